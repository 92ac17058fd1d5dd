/*
 * Feeds a banner with image pages; each item is a drawable resource ID shown in one ImageView.
 */
package flc.ast.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import miaoz.yayo.xjiayga.R;

public class CustomBannerAdapter extends BannerAdapter<Integer, CustomBannerAdapter.BannerViewHolder> {

    public CustomBannerAdapter(List<Integer> data) {
        super(data);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the banner's RecyclerView attaches the view itself.
        return new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false));
    }

    @Override
    public void onBindView(BannerViewHolder holder, Integer data, int position, int size) {
        holder.image.setImageResource(data);
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public BannerViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.ivImage);
        }
    }
}
