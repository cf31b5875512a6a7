/*
 * Hosts a single order list page for type 23 under a title bar whose back arrow closes the screen.
 */
package com.dorronor.waimaibiz.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.fragment.WaiMaiOrderListFragment;

/**
 * The advance (预订单) orders, type 23.
 */
public class AdvanceOrderActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advance_order);
        ((TextView) findViewById(R.id.title_name)).setText("预订单");
        findViewById(R.id.title_back).setOnClickListener(view -> finish());
        // The list is added only on a fresh start, because after recreation the fragment manager
        // restores the earlier fragment and adding again would stack a second list.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, WaiMaiOrderListFragment.newInstance(23, null, null))
                    .commit();
        }
    }
}
