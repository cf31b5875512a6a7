package com.dorronor.waimaibiz.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * A notice with a single button: ExitTipDialog's layout and handling, with tip_negative hidden
 * because this dialog's binder gives it no handler.
 */
public class LiveTipDialog extends ExitTipDialog {

    public LiveTipDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tipNegative.setVisibility(View.GONE);
    }
}
