/*
 * Full-width dialog that shows a caller-given title and delivery amount above a tip field. Both
 * texts are copied into the views once in onCreate, so they must be set before the first show.
 * Confirm passes the tip text, unparsed, to the positive listener and closes, while an empty field
 * shows a toast and keeps the dialog open. Cancel closes without calling any listener.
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

/**
 * Shows the delivery amount and takes a tip. Confirm hands the tip text to the positive listener.
 */
public class SetTipDialog extends Dialog {

    TextView title;
    TextView tvDeliveryAmount;
    EditText etAddTip;
    TextView tvNegative;
    TextView tvPositive;
    private OnButtonClickListener positiveListener;
    private String titleText;
    private String deliveryAmount;

    public interface OnButtonClickListener {
        void onClick(View v, Object content);
    }

    public SetTipDialog(Context context) {
        super(context, R.style.custom_dialog2);
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setDeliveryAmount(String deliveryAmount) {
        this.deliveryAmount = deliveryAmount;
    }

    public void setPositiveListener(OnButtonClickListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_set_tip_layout);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this);
        title.setText(titleText);
        tvDeliveryAmount.setText(deliveryAmount);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_positive:
                // There is no trim here, so a tip of only spaces passes the empty check and is
                // handed on as it stands.
                String tip = etAddTip.getText().toString();
                if (TextUtils.isEmpty(tip)) {
                    // The toast text comes from a string resource, unlike the literal messages in
                    // the other dialogs.
                    Toast.makeText(getContext(), R.string.请输入小费, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (null != positiveListener) {
                    positiveListener.onClick(view, tip);
                }
                dismiss();
                break;
            case R.id.tv_negative:
                dismiss();
                break;
        }
    }
}
