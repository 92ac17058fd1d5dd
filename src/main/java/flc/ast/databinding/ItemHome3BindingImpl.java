/*
 * Binds a five-slot view array to the four typed fields of its base class. The static ID table
 * assigns the slots, and the constructor reorders them into the base's argument order. The dirty
 * flags record whether a rebind is pending, and a rebind only resets them because nothing is bound
 * to the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import miaoz.yayo.xjiayga.R;

public class ItemHome3BindingImpl extends ItemHome3Binding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Example: ivImage is slot 1 and ivHot slot 2, yet the constructor passes slot 2 first
        // because the base expects ivHot before ivImage.
        viewIdMap.put(R.id.ivImage, 1);
        viewIdMap.put(R.id.ivHot, 2);
        viewIdMap.put(R.id.tvName, 3);
        viewIdMap.put(R.id.tvDesc, 4);
    }
    public long dirtyFlags = -1;
    public ItemHome3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 is the root in slot 0 plus the four mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    private ItemHome3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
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
            // Any nonzero bit counts as pending, including the initial -1.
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
            this.dirtyFlags = 0;
        }
    }
}
