/*
 * Binds the photo colour screen declared by ActivityPhotoColorBinding. Its static block lists
 * item_top_part_style as the one include of layout slot 0, at index 1, and gives the sixteen id
 * views indices 2 to 17. mapBindings fills an 18-slot array from these tables, and the private
 * constructor casts the slots into the base fields. No layout variables exist, so executeBindings
 * only clears mDirtyFlags and binds the include. Dirty value 1 comes from a change in the include
 * and value 2 from invalidateAll.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import miaoz.yayo.xjiayga.R;

public class ActivityPhotoColorBindingImpl extends ActivityPhotoColorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 has every bit set, so a bind counts as pending from construction until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityPhotoColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root at 0, the include at 1 and the id views at 2 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    // Receives the views already located by mapBindings
    private ActivityPhotoColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The base constructor takes fields by type, so the indices here jump around. Each still
        // matches the table: sbLight is put at 4 in sViewsWithIds and read from objects[4], and
        // tvSaturation at 17 comes last. The 1 is the single observed local field, the include.
        super(bindingComponent, root, 1, (FrameLayout) objects[5], (FrameLayout) objects[3], (FrameLayout) objects[7], (ItemTopPartStyleBinding) objects[1], (ImageViewTouch) objects[2], (LinearLayout) objects[12], (LinearLayout) objects[9], (LinearLayout) objects[15], (RelativeLayout) objects[10], (RelativeLayout) objects[13], (RelativeLayout) objects[16], (SeekBar) objects[6], (SeekBar) objects[4], (SeekBar) objects[8], (TextView) objects[14], (TextView) objects[11], (TextView) objects[17]);
        // Makes this binding the container of the included binding.
        setContainedBinding(this.topPartStyle);
        ((LinearLayout) objects[0]).setTag(null);
        // Ties this binding to the root view for later lookup through DataBindingUtil.
        setRootTag(root);
        // Sets the full-invalidation flag and schedules the first pass.
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // One include in layout slot 0: item_top_part_style, bound at index 1.
        sIncludes.setIncludes(0, new String[]{"item_top_part_style"}, new int[]{1}, new int[]{R.layout.item_top_part_style});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivEnhanceImage, 2);
        sViewsWithIds.put(R.id.flLight, 3);
        sViewsWithIds.put(R.id.sbLight, 4);
        sViewsWithIds.put(R.id.flContrast, 5);
        sViewsWithIds.put(R.id.sbContrast, 6);
        sViewsWithIds.put(R.id.flSaturation, 7);
        sViewsWithIds.put(R.id.sbSaturation, 8);
        sViewsWithIds.put(R.id.llLight, 9);
        sViewsWithIds.put(R.id.rlBorder1, 10);
        sViewsWithIds.put(R.id.tvLight, 11);
        sViewsWithIds.put(R.id.llContrast, 12);
        sViewsWithIds.put(R.id.rlBorder2, 13);
        sViewsWithIds.put(R.id.tvContrast, 14);
        sViewsWithIds.put(R.id.llSaturation, 15);
        sViewsWithIds.put(R.id.rlBorder3, 16);
        sViewsWithIds.put(R.id.tvSaturation, 17);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending value 1, since a full invalidation covers it.
            mDirtyFlags = 2L;
        }
        // Needed because this class binds nothing itself; all real binding happens in the include.
        this.topPartStyle.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the lock because other methods write mDirtyFlags inside synchronized
            // blocks.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The include's own pending state also makes this binding pending.
        if (this.topPartStyle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables declared, any id is reported as set and the object is ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the include registered by the local field count of 1 in the
                // constructor.
                return onChangeTopPartStyle((ItemTopPartStyleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTopPartStyle(ItemTopPartStyleBinding topPartStyle, int fieldId) {
        // Field id 0 sets dirty value 1 and asks for a rebind; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        this.topPartStyle.setLifecycleOwner(lifecycleOwner);
    }

    public void executeBindings() {
        synchronized (this) {
            // Cleared before the include binds, so a change arriving during that bind marks the
            // flags dirty again.
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.topPartStyle);
    }
}
