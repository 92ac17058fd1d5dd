/*
 * Finds the sticker screen's views by id, and the included title bar's binding, for
 * ActivityPhotoStickerBinding. The layout has no variables, so there is never a rebind pending.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import miaoz.yayo.xjiayga.R;

public class ActivityPhotoStickerBindingImpl extends ActivityPhotoStickerBinding {

    public ActivityPhotoStickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local fields, since nothing observable is bound. The title bar's root is bound with
        // DataBindingUtil.bind to get its own binding.
        super(bindingComponent, root, 0, root.findViewById(R.id.flPhoto),
                DataBindingUtil.bind(root.findViewById(R.id.topPartStyle)), root.findViewById(R.id.ivImage),
                root.findViewById(R.id.rvStickers), root.findViewById(R.id.stickerView));
        // Makes this binding the parent of the title bar's binding.
        setContainedBinding(topPartStyle);
        // Tags root with this binding so that DataBindingUtil can later find the binding from the
        // view.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        // With no variables of its own, invalidating, the pending check and execution all pass
        // through to the title bar binding.
        topPartStyle.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        return topPartStyle.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        executeBindingsOn(topPartStyle);
    }
}
