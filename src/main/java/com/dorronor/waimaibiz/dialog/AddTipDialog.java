/*
 * A dialog in which the user enters text under a title and a price line; its confirm and cancel
 * views report back through two OnButtonClickListener callbacks. onCreate reads titleRes and
 * priceStr only once, when it builds the views, so callers must set them and the listeners before
 * the dialog is first shown. The view fields are filled by ButterKnife.bind in onCreate and stay
 * null until then.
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

public class AddTipDialog extends Dialog {


    /**
     * 添加小费
     */
    TextView tvTitle;
    /**
     * Filled by the binder when onCreate calls ButterKnife.bind.
     */
    EditText etMsg;
    TextView tvConfirm;
    TextView tvCancel;
    TextView tvPrice;
    private OnButtonClickListener negativeListener;
    private OnButtonClickListener positiveListener;
    /**
     * Default title resource, used unless setTitleText is called before onCreate.
     */
    private int titleRes = R.string.追加小费2;
    /**
     * If this is still null at onCreate, the price view is given null text.
     */
    private String priceStr;

    public void setNegativeListener(OnButtonClickListener negativeListener) {
        this.negativeListener = negativeListener;
    }

    public void setPositiveListener(OnButtonClickListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr;
    }

    public interface OnButtonClickListener {
        /**
         * content is the entered string on confirm and null on cancel.
         */
        void onClick(View v, Object content);
    }

    public AddTipDialog(Context context) {
        this(context, 0);
    }

    /**
     * Takes a string resource id. A call made after onCreate does not change the title already on
     * screen.
     */
    public void setTitleText(int titleRes) {

        this.titleRes = titleRes;
    }

    public AddTipDialog(Context context, int themeResId) {
        super(context, R.style.custom_dialog2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_tip_layout);
        // Runs after setContentView so that the dialog fills the screen width and is only as tall
        // as its content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The binder looks the views up in the layout just set, so binding must follow
        // setContentView.
        ButterKnife.bind(this);
        tvTitle.setText(titleRes);
        tvPrice.setText(priceStr);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // Example: an empty field shows a toast and returns, leaving the dialog open. Text
                // such as "5" is passed as content to positiveListener, and then the dialog
                // closes.
                String msg = etMsg.getText().toString();
                if (TextUtils.isEmpty(msg)){
                    Toast.makeText(getContext(), R.string.请输入小费, Toast.LENGTH_SHORT).show();
                    return;
                }
                // With no positive listener set, confirm does nothing more and the dialog stays
                // open.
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
