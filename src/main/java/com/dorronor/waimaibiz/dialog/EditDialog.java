/*
 * A dialog with a title and an editable text field prefilled from content; its confirm and cancel
 * views call back through two OnButtonClickListener instances. The setters only store title and
 * content, and onCreate copies them into the views once, so they must be set before the dialog is
 * first shown. Confirm requires non-empty text and hands that text to the positive listener;
 * cancel hands null to the negative listener.
 */
package com.dorronor.waimaibiz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.dorronor.waimaibiz.R;

public class EditDialog extends Dialog {


    /**
     * 提示信息
     */
    TextView tvTitle;
    /**
     * Filled by the binder when onCreate calls ButterKnife.bind; null before that.
     */
    EditText etMsg;
    TextView tvConfirm;
    TextView tvCancel;
    private OnButtonClickListener negativeListener;
    private OnButtonClickListener positiveListener;
    private String title;
    private String content;

    public void setNegativeListener(OnButtonClickListener negativeListener) {
        this.negativeListener = negativeListener;
    }

    public void setPositiveListener(OnButtonClickListener positiveListener) {
        this.positiveListener = positiveListener;
    }


    public interface OnButtonClickListener {
        void onClick(View v, Object content);
    }

    public EditDialog(Context context) {
        this(context, 0);
    }

    public void setTitleText(int titleRes) {
        // Resolves the resource to a string at once, so both overloads store into the same field
        // and the last call made before onCreate wins.
        this.title = getContext().getString(titleRes);
    }

    public void setTitleText(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public EditDialog(Context context, int themeResId) {
        super(context, R.style.custom_dialog2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_layout);
        // Runs after setContentView so that the dialog spans the screen width and wraps its
        // content height.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Binding must follow setContentView, because the binder finds the views in that layout.
        ButterKnife.bind(this);
        tvTitle.setText(title);
        // content only prefills the field. The listener receives whatever the field holds when
        // confirm is tapped.
        etMsg.setText(content);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // Example: if the user clears the field, a toast appears and the dialog stays
                // open. If the field holds "late", that string goes to positiveListener and the
                // dialog closes.
                String msg = etMsg.getText().toString();
                if (TextUtils.isEmpty(msg)){
                    Toast.makeText(getContext(), R.string.请输入说明, Toast.LENGTH_SHORT).show();
                    return;
                }
                // With no positive listener set, confirm does nothing further and the dialog
                // remains open.
                if (null != positiveListener) {

                    positiveListener.onClick(view, msg);
                    dismiss();
                }
                break;
            case com.wohou.waimaibiz.R.id.tv_cancel:
                if (null != negativeListener) {
                    negativeListener.onClick(view, null);
                }
                // Cancel dismisses the dialog whether or not a negative listener is set.
                dismiss();
                break;
        }
    }
}
