/*
 * Shows a three-option edit menu whose title and option labels switch between picture and video
 * wording, and reports the chosen option to a listener. The caller configures it with setIsPic and
 * setListener; initContentView reads mIsPic to fill the labels and wires all four views to
 * onClick, which closes the dialog and then passes the option position 0, 1 or 2 to the listener
 * if one is set.
 */
package flc.ast.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogEditBinding;

import miaoz.yayo.xjiayga.R;

import stark.common.basic.base.BaseEventDialog;

public class EditDialog extends BaseEventDialog<DialogEditBinding> implements View.OnClickListener{

    private MenuSelectListener listener;

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_edit;
    }

    public EditDialog(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    public void initContentView(View contentView) {
        mContentDataBinding.tvTitle.setText(getContext().getString(mIsPic ? R.string.edit_pic : R.string.edit_video));
        mContentDataBinding.tvMenu1.setText(getContext().getString(!mIsPic ? R.string.clip : R.string.parameter));
        mContentDataBinding.tvMenu2.setText(getContext().getString(!mIsPic ? R.string.filter : R.string.sticker));
        mContentDataBinding.tvMenu3.setText(getContext().getString(!mIsPic ? R.string.captions : R.string.graffiti));
        mContentDataBinding.tvMenu1.setOnClickListener(this);
        mContentDataBinding.tvMenu2.setOnClickListener(this);
        mContentDataBinding.tvMenu3.setOnClickListener(this);
        mContentDataBinding.ivCancel.setOnClickListener(this);
    }

    /**
     * Receives the tapped option's position: tvMenu1 gives 0, tvMenu2 gives 1, tvMenu3 gives 2;
     * with mIsPic false these are clip, filter and captions, with it true they are parameter,
     * sticker and graffiti.
     */
    public interface MenuSelectListener {
        void onMenuSelected(int pos);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivCancel) {
            dismiss();
        } else if (id == R.id.tvMenu1) {
            dismiss();
            if (listener != null) {
                listener.onMenuSelected(0);
            }
        } else if (id == R.id.tvMenu2) {
            dismiss();
            if (listener != null) {
                listener.onMenuSelected(1);
            }
        } else if (id == R.id.tvMenu3) {
            dismiss();
            if (listener != null) {
                listener.onMenuSelected(2);
            }
        }
    }

    /**
     * Read only in initContentView, so a value set after that has run does not change the labels
     * already shown; it defaults to false, which selects the video wording.
     */
    private boolean mIsPic;

    public void setIsPic(boolean isPic) {
        mIsPic = isPic;
    }

    public void setListener(MenuSelectListener listener) {
        this.listener = listener;
    }
}
