/*
 * Maps a LinearLayout root with the ivTransitionIcon image and tvTransitionName text into a
 * three-slot array and passes both children to ItemTransitionBinding's constructor in slot order.
 * A dirty-flag word, reset by executeBindings, tracks whether a rebind is pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import miaoz.yayo.xjiayga.R;

public class ItemTransitionBindingImpl extends ItemTransitionBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.ivTransitionIcon, 1);
        viewIdMap.put(R.id.tvTransitionName, 2);
    }
    /**
     * The initial -1 already counts as pending before invalidateAll runs.
     */
    public long dirtyFlags = -1;
    public ItemTransitionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in slot 0, the icon in slot 1 and the name in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }
    private ItemTransitionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, after the fields and root tag are set, so the first rebind is requested on
        // a complete object.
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
            // Resetting to 0 is the whole rebind; no view is written.
            this.dirtyFlags = 0;
        }
    }
}
