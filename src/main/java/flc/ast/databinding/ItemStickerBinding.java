/*
 * Binding of item_sticker.xml: its views by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import miaoz.yayo.xjiayga.R;

public class ItemStickerBinding extends SimpleBinding {
    public final ImageView ivImage;

    public ItemStickerBinding(View root) {
        super(root);
        ivImage = find(R.id.ivImage);
    }
}
