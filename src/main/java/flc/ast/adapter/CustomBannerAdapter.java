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

public class CustomBannerAdapter extends BannerAdapter {

    public CustomBannerAdapter(List data) {
        super(data);
    }

    @Override
    public Object onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the banner's RecyclerView attaches the view itself.
        return new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false));
    }

    @Override
    public void onBindView(Object holder, Object data, int position, int size) {
        BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
        // The raw data must be Integer resource IDs; any other type fails this cast at bind time.
        int imgId = (int) data;
        bannerViewHolder.image.setImageResource(imgId);
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public BannerViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.ivImage);
        }
    }
}
