/*
 * Maps an inflated RelativeLayout root and three children, an ImageView and two TextViews, into a
 * four-slot array and feeds them to ItemTopPartStyleBinding's fields. It keeps a dirty-flag word
 * that a rebind only clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import miaoz.yayo.xjiayga.R;

public class ItemTopPartStyleBindingImpl extends ItemTopPartStyleBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.ivBack, 1);
        // The tvTitle ID is taken from the stark.common.api R class, not the app's R; mapBindings
        // matches on the numeric ID, so it must be the one the layout's view carries.
        viewIdMap.put(stark.common.api.R.id.tvTitle, 2);
        viewIdMap.put(R.id.tvSave, 3);
    }
    public long dirtyFlags = -1;
    public ItemTopPartStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }
    private ItemTopPartStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are slots 1, 3 and 2: the back image, then tvSave, then tvTitle, matching
        // the base parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this reset, hasPendingBindings reports false until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
}
