/*
 * Full-width two-button dialog whose message is copied into tip_message once in onCreate, so
 * setMessage must come before the first show. Each button has its own optional listener. A click
 * first calls that button's listener if one is set, then dismisses, so the dialog closes even when
 * no listener is attached.
 */
package com.dorronor.waimaibiz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorronor.waimaibiz.R;

/**
 * Asks the user to confirm leaving. The caller sets the message and the listeners.
 */
public class ExitTipDialog extends Dialog {

    TextView tipMessage;
    LinearLayout tipTipMessage;
    TextView tipNegative;
    TextView tipPositive;
    private OnButtonClickListener negativeListener;
    private OnButtonClickListener positiveListener;
    /**
     * Read only in onCreate, so setting it after the first show does not change the text.
     */
    private String message;

    public interface OnButtonClickListener {
        void onClick(View v);
    }

    public ExitTipDialog(Context context) {
        super(context, R.style.custom_dialog2);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNegativeListener(OnButtonClickListener negativeListener) {
        this.negativeListener = negativeListener;
    }

    public void setPositiveListener(OnButtonClickListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tip_layout);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this);
        tipMessage.setText(message);
    }

    /**
     * The listener runs before dismiss, so it can still read the dialog's views. A null listener
     * is skipped and the button just closes the dialog.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tip_negative:
                if (null != negativeListener) {
                    negativeListener.onClick(view);
                }
                dismiss();
                break;
            case R.id.tip_positive:
                if (null != positiveListener) {
                    positiveListener.onClick(view);
                }
                dismiss();
                break;
        }
    }
}
