/*
 * Binds the same screen as ActivityMusicAlbumBinding. The static tables state that layout slot 0
 * includes item_top_part_style at index 1 and map ten view ids to indices 2 to 12. mapBindings
 * uses the tables to fill a 13-slot array, and the private constructor casts the slots into the
 * base class fields. The screen has no layout variables, so binding work is only clearing
 * mDirtyFlags and passing rebinds, invalidation and lifecycle on to the included topPartStyle. In
 * mDirtyFlags, value 1 marks a change reported by the include and value 2 a full invalidation.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.photomovie.render.GLTextureView;

import miaoz.yayo.xjiayga.R;

public class ActivityMusicAlbumBindingImpl extends ActivityMusicAlbumBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 with all bits set, so hasPendingBindings is true even before invalidateAll
     * runs; any non-zero value means a bind is pending.
     */
    public long mDirtyFlags = -1L;

    public ActivityMusicAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: index 0 is the root, 1 the include and 2 to 12 the id views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    // Receives the views already located by mapBindings
    private ActivityMusicAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The local field count of 1 is the include, watched as local field 0 in onFieldChange.
        // Each index must match the table: ivMusic is put at 5 in sViewsWithIds and read from
        // objects[5].
        super(bindingComponent, root, 1, (GLTextureView) objects[2], (ItemTopPartStyleBinding) objects[1], (ImageView) objects[8], (ImageView) objects[5], (ImageView) objects[11], (LinearLayout) objects[7], (LinearLayout) objects[4], (LinearLayout) objects[10], (RecyclerView) objects[3], (TextView) objects[9], (TextView) objects[6], (TextView) objects[12]);
        // Links the included binding to this one as its container.
        setContainedBinding(this.topPartStyle);
        ((LinearLayout) objects[0]).setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from the root.
        setRootTag(root);
        // Marks everything dirty and requests the first bind.
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Layout slot 0 holds one include, item_top_part_style, whose binding is placed at index
        // 1.
        sIncludes.setIncludes(0, new String[]{"item_top_part_style"}, new int[]{1}, new int[]{R.layout.item_top_part_style});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.glTextureView, 2);
        sViewsWithIds.put(R.id.rvList, 3);
        sViewsWithIds.put(R.id.llMusic, 4);
        sViewsWithIds.put(R.id.ivMusic, 5);
        sViewsWithIds.put(R.id.tvMusic, 6);
        sViewsWithIds.put(R.id.llFilter, 7);
        sViewsWithIds.put(R.id.ivFilter, 8);
        sViewsWithIds.put(R.id.tvFilter, 9);
        sViewsWithIds.put(R.id.llTransition, 10);
        sViewsWithIds.put(R.id.ivTransition, 11);
        sViewsWithIds.put(R.id.tvTransition, 12);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing folds any pending value-1 change into the full
            // invalidation.
            mDirtyFlags = 2L;
        }
        // The include has to be invalidated too, because executeBindings here only passes the bind
        // on to it.
        this.topPartStyle.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that executeBindings and onChangeTopPartStyle use when they
            // write the flags.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // A pending change in the include alone also counts as pending here.
        if (this.topPartStyle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is answered with true and the value is dropped.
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
        // Only field id 0 sets dirty value 1 and returns true; any other id is ignored and causes
        // no rebind.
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
        // Passed on so the include follows the same lifecycle owner.
        this.topPartStyle.setLifecycleOwner(lifecycleOwner);
    }

    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the include binds, so a change raised during that pass sets
            // them again and is not lost.
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.topPartStyle);
    }
}
