/*
 * Launcher screen that only inflates activity_main, so all of its content comes from that layout.
 */
package com.dorronor.waimaibiz.activity;

import android.os.Bundle;

import com.dorronor.waimaibiz.R;

/**
 * The launcher: its layout shows OrderMangerFragment.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
