/*
 * Common FragmentActivity parent for the app's screens; it adds nothing.
 */
package com.dorronor.waimaibiz.activity;

import androidx.fragment.app.FragmentActivity;

public class BaseActivity extends FragmentActivity {
}
