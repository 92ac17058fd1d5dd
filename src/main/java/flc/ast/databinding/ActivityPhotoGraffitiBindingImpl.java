/*
 * Binds a screen built from a FrameLayout, an ImageView, a DrawingView, a RecyclerView, a SeekBar
 * and two further ImageViews, with the included topPartStyle binding. The static tables give the
 * include index 1 and seven id views indices 2 to 8. mapBindings fills a 9-slot array from them,
 * and the private constructor casts each slot into ActivityPhotoGraffitiBinding's fields. No
 * variables exist, so binding only clears mDirtyFlags and binds the include; value 1 marks an
 * include change and value 2 a full invalidation.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.vilyever.drawingview.DrawingView;

import miaoz.yayo.xjiayga.R;

public class ActivityPhotoGraffitiBindingImpl extends ActivityPhotoGraffitiBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 keeps hasPendingBindings true until the first executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public ActivityPhotoGraffitiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: root at 0, include at 1 and id views at 2 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    // Receives the views already located by mapBindings
    private ActivityPhotoGraffitiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The three ImageView arguments are ivEraser from objects[8], ivImage from objects[3] and
        // ivPen from objects[7], in that order. A swap between them would still compile but wire
        // the wrong view.
        super(bindingComponent, root, 1, (DrawingView) objects[4], (FrameLayout) objects[2], (ItemTopPartStyleBinding) objects[1], (ImageView) objects[8], (ImageView) objects[3], (ImageView) objects[7], (RecyclerView) objects[5], (SeekBar) objects[6]);
        // Registers this binding as the include's container.
        setContainedBinding(this.topPartStyle);
        ((LinearLayout) objects[0]).setTag(null);
        // Stores this binding on the root view, where DataBindingUtil looks it up.
        setRootTag(root);
        // Sets the full-invalidation value and requests the first bind.
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // item_top_part_style is the only include and goes to index 1.
        sIncludes.setIncludes(0, new String[]{"item_top_part_style"}, new int[]{1}, new int[]{R.layout.item_top_part_style});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flPhoto, 2);
        sViewsWithIds.put(R.id.ivImage, 3);
        sViewsWithIds.put(R.id.drawingView, 4);
        sViewsWithIds.put(R.id.rvPenColor, 5);
        sViewsWithIds.put(R.id.sbSize, 6);
        sViewsWithIds.put(R.id.ivPen, 7);
        sViewsWithIds.put(R.id.ivEraser, 8);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags, so a pending value 1 merges into the full invalidation.
            this.mDirtyFlags = 2L;
        }
        // The include is invalidated as well, since this class only forwards binding to it.
        this.topPartStyle.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock that guards every write to mDirtyFlags in this class.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // A pending bind in the include alone also makes this return true.
        if (this.topPartStyle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id is answered with true and the value is discarded.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTopPartStyle((ItemTopPartStyleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTopPartStyle(ItemTopPartStyleBinding topPartStyle, int fieldId) {
        // Only field id 0 marks this binding dirty with value 1; other ids return false.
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
        // Passed on so the include observes the same lifecycle owner.
        this.topPartStyle.setLifecycleOwner(lifecycleOwner);
    }

    public void executeBindings() {
        synchronized (this) {
            // Clearing first lets a change raised while the include binds set the flags again.
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.topPartStyle);
    }
}
