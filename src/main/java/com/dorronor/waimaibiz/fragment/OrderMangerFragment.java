/*
 * Shows five order tabs over a pager of five order-list pages, plus title-bar actions that open
 * the scan and advance-order screens. onCreateView inflates and binds the layout and registers
 * with EventBus; onActivityCreated then builds the pages and selects the first tab. Tab clicks and
 * page changes both go through checked, which marks one tab row as selected. Order counts arrive
 * as EventBus maps and fill the count labels. onDestroyView unregisters and unbinds, after which
 * the view fields are null.
 */
package com.dorronor.waimaibiz.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.activity.AdvanceOrderActivity;
import com.dorronor.waimaibiz.activity.ScanOrderActivity;
import com.dorronor.waimaibiz.adapter.OrderFragmentAdapter;
import com.dorronor.waimaibiz.model.RefreshEvent;
import com.dorronor.waimaibiz.utils.Utils;
import com.dorronor.waimaibiz.widget.NoSlideViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderMangerFragment extends BaseFragment {
    TextView titleName;
    LinearLayout llReceiveOrder;
    LinearLayout llSendOrder;
    LinearLayout llTakeOrder;
    LinearLayout llReminderOrder;
    LinearLayout llBackOrder;
    NoSlideViewPager viewPage;
    ImageView ivScan;
    TextView rightTv;
    TextView rightSecondTv;
    TextView tvReceiveNum;
    TextView tvSendOrderNum;
    TextView tvTakeOrderNum;
    TextView tvReminderOrderNum;
    TextView tvBackOrderNum;
    ImageView ivReadPoint;
    /**
     * Index of the page last reported by onPageSelected. It starts at 0 and is sent in a
     * RefreshEvent when the fragment is shown again.
     */
    int currentPosition = 0;
    private OrderFragmentAdapter mFragmentAdapter;
    /**
     * Belongs to the fragment, not its view, so it outlives onDestroyView; initData fills it only
     * while it is empty.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    /**
     * Returns the list object itself, not a copy.
     */
    public List<Fragment> getmFragmentList() {
        return mFragmentList;
    }

    public NoSlideViewPager getViewPage() {
        return viewPage;
    }

    public void setViewPage(NoSlideViewPager viewPage) {
        this.viewPage = viewPage;
    }

    /**
     * Set in onCreateView and released once in onDestroyView.
     */
    private Unbinder bind;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_manager, null);
        // Fills the view fields through the fragment's ViewBinder, so none of them may be touched
        // before this line.
        bind = ButterKnife.bind(this, view);
        // Each view creation registers once and onDestroyView unregisters once, keeping the pair
        // balanced across view rebuilds.
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * With no thread mode given, EventBus calls this on the posting thread, so posts must come
     * from the main thread for these setText calls. A missing key shows as 0; for example, a map
     * holding only refund=5 shows 5 on the back-order tab and 0 on the other four.
     */
    @Subscribe
    public void onOrderCountChange(HashMap<String, String> map) {
        tvReceiveNum.setText(validateOrderCount(map.get("wait_jiedan")));
        tvSendOrderNum.setText(validateOrderCount(map.get("wait_pei")));
        tvTakeOrderNum.setText(validateOrderCount(map.get("wait_ziti")));
        tvReminderOrderNum.setText(validateOrderCount(map.get("cui")));
        tvBackOrderNum.setText(validateOrderCount(map.get("refund")));
        // A parsed value above zero shows the dot; zero or less hides it with GONE, so it takes no
        // space.
        int yuding = Utils.parseInt(map.get("yuding"));
        ivReadPoint.setVisibility(yuding > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Null or empty text becomes "0". Any other text, numeric or not, is shown unchanged.
     */
    private String validateOrderCount(String s) {
        return TextUtils.isEmpty(s) ? "0" : s;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the fields initData uses are already bound.
        initData();
    }

    private void initData() {
        ivScan.setImageResource(R.mipmap.ic_scan);
        rightTv.setText(R.string.录单);
        titleName.setText(R.string.订单管理);
        //预订单
        rightSecondTv.setText("预订单");
        rightSecondTv.setVisibility(View.VISIBLE);
        // List order is tab order: index 0 belongs to llReceiveOrder and index 4 to llBackOrder,
        // matching checked and onClick. A view made again keeps the pages of the first one.
        if (mFragmentList.isEmpty()) {
            // Each page is a WaiMaiOrderListFragment created with a different first argument, 18
            // to 22, in tab order.
            mFragmentList.add(WaiMaiOrderListFragment.newInstance(18, null, null));
            mFragmentList.add(WaiMaiOrderListFragment.newInstance(19, null, null));
            mFragmentList.add(WaiMaiOrderListFragment.newInstance(20, null, null));
            mFragmentList.add(WaiMaiOrderListFragment.newInstance(21, null, null));
            mFragmentList.add(WaiMaiOrderListFragment.newInstance(22, null, null));
        }
        // A new adapter over the same list is built each time the view is made, using the child
        // fragment manager so the pages are owned by this fragment.
        mFragmentAdapter = new OrderFragmentAdapter(getChildFragmentManager(), mFragmentList);
        viewPage.setAdapter(mFragmentAdapter);
        // With five pages, a limit of 4 keeps every other page alive beside the current one, so
        // switching tabs does not rebuild pages.
        viewPage.setOffscreenPageLimit(4);
        viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The position is stored before checked runs, so a later onHiddenChanged refreshes
                // the page now on screen.
                currentPosition = position;
                checked(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // false jumps without a scroll animation. checked(0) is called directly as well, so the
        // first tab is marked whether or not the listener fires.
        viewPage.setCurrentItem(0, false);
        checked(0);
    }

    /**
     * Selects only the row whose index equals i and clears the other four; an i outside 0..4
     * clears all five.
     */
    public void checked(int i) {
        llReceiveOrder.setSelected(i == 0);
        llSendOrder.setSelected(i == 1);
        llTakeOrder.setSelected(i == 2);
        llReminderOrder.setSelected(i == 3);
        llBackOrder.setSelected(i == 4);

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // The position is sent as a decimal string; for example, page 2 posts "2".
            EventBus.getDefault().post(new RefreshEvent(currentPosition + ""));
        }
    }

    public void onClick(View view) {
        // Made on every click but used only by the two cases that start an activity.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_receive_order:
                viewPage.setCurrentItem(0, false);
                checked(0);
                break;
            case R.id.ll_send_order:
                viewPage.setCurrentItem(1, false);
                checked(1);
                break;
            case R.id.ll_take_order:
                viewPage.setCurrentItem(2, false);
                checked(2);
                break;
            case R.id.ll_reminder_order:
                viewPage.setCurrentItem(3, false);
                checked(3);
                break;
            case R.id.ll_back_order:
                viewPage.setCurrentItem(4, false);
                checked(4);
                break;
            // This case matches the title_back id that the ViewBinder bound to ivScan.
            case com.wohou.waimaibiz.R.id.title_back:
                intent.setClass(this.getActivity(), ScanOrderActivity.class);
                startActivity(intent);
                break;
            case R.id.right_second_tv:
                intent.setClass(this.getActivity(), AdvanceOrderActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before unbind stops count events from reaching the label fields once they
        // are nulled.
        EventBus.getDefault().unregister(this);
        bind.unbind();
    }

    /**
     * Index 0 is the receive-order page. get(0) throws if initData has not yet filled the list,
     * and the type check skips any page that is not a WaiMaiOrderListFragment.
     */
    public void refreshNewOrder() {
        Fragment fragment = mFragmentList.get(0);
        if (fragment != null) {
            if (fragment instanceof WaiMaiOrderListFragment) {
                WaiMaiOrderListFragment orderListFragment = (WaiMaiOrderListFragment) fragment;
                orderListFragment.refreshNewOrder();
            }
        }

    }
}
