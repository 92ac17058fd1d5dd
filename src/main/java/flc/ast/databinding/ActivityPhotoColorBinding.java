/*
 * Holds the views of a screen with a zoomable ImageViewTouch, the included topPartStyle binding
 * and three parallel groups named light, contrast and saturation. Each group has a FrameLayout, a
 * SeekBar, a LinearLayout, a RelativeLayout border and a TextView. Every field is public, final
 * and annotated non-null. The constructor passes the binding component, root and local field count
 * to ViewDataBinding and stores the views that ActivityPhotoColorBindingImpl supplies.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

public abstract class ActivityPhotoColorBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flContrast;
    @NonNull
    public final FrameLayout flLight;
    @NonNull
    public final FrameLayout flSaturation;
    @NonNull
    public final ItemTopPartStyleBinding topPartStyle;
    @NonNull
    public final ImageViewTouch ivEnhanceImage;
    @NonNull
    public final LinearLayout llContrast;
    @NonNull
    public final LinearLayout llLight;
    @NonNull
    public final LinearLayout llSaturation;
    /**
     * rlBorder1, 2 and 3 belong to light, contrast and saturation in that order. The Impl's id
     * table places each one between that group's LinearLayout and TextView, for example rlBorder1
     * at 10 between llLight at 9 and tvLight at 11.
     */
    @NonNull
    public final RelativeLayout rlBorder1;
    @NonNull
    public final RelativeLayout rlBorder2;
    @NonNull
    public final RelativeLayout rlBorder3;
    /**
     * The three SeekBars share one type, so mixing up their constructor slots would compile but
     * tie a slider to the wrong group.
     */
    @NonNull
    public final SeekBar sbContrast;
    @NonNull
    public final SeekBar sbLight;
    @NonNull
    public final SeekBar sbSaturation;
    @NonNull
    public final TextView tvContrast;
    @NonNull
    public final TextView tvLight;
    @NonNull
    public final TextView tvSaturation;

    /**
     * Parameters are ordered by field type and then by name, not by view index. This order is the
     * positional contract with the casts in ActivityPhotoColorBindingImpl.
     */
    public ActivityPhotoColorBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContrast, FrameLayout flLight, FrameLayout flSaturation, ItemTopPartStyleBinding topPartStyle, ImageViewTouch ivEnhanceImage, LinearLayout llContrast, LinearLayout llLight, LinearLayout llSaturation, RelativeLayout rlBorder1, RelativeLayout rlBorder2, RelativeLayout rlBorder3, SeekBar sbContrast, SeekBar sbLight, SeekBar sbSaturation, TextView tvContrast, TextView tvLight, TextView tvSaturation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContrast = flContrast;
        this.flLight = flLight;
        this.flSaturation = flSaturation;
        this.topPartStyle = topPartStyle;
        this.ivEnhanceImage = ivEnhanceImage;
        this.llContrast = llContrast;
        this.llLight = llLight;
        this.llSaturation = llSaturation;
        this.rlBorder1 = rlBorder1;
        this.rlBorder2 = rlBorder2;
        this.rlBorder3 = rlBorder3;
        this.sbContrast = sbContrast;
        this.sbLight = sbLight;
        this.sbSaturation = sbSaturation;
        this.tvContrast = tvContrast;
        this.tvLight = tvLight;
        this.tvSaturation = tvSaturation;
    }
}
