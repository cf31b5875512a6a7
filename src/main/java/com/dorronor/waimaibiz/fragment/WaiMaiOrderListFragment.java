/*
 * Builds a plain ListView page whose rows are one-line summaries of the orders fetched for the
 * type given to newInstance. A load runs when the view is created, when refreshNewOrder is called,
 * and when a RefreshEvent names this page's index in a parent OrderMangerFragment. Each success
 * replaces all rows, then posts the server's count object on EventBus as a HashMap<String,
 * String>. The fragment stays registered from onCreateView to onDestroyView, so events reach it
 * only while its view exists.
 */
package com.dorronor.waimaibiz.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.mode.BizResponse;
import com.dorronor.waimaibiz.model.RefreshEvent;
import com.dorronor.waimaibiz.utils.ToastUtil;
import com.dorronor.waimaibiz.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

/**
 * One page of orders: those of its type on the shop server, one row each. After each load the
 * server's counts go to EventBus, where the order manager shows them on its tabs.
 */
public class WaiMaiOrderListFragment extends BaseFragment {

    private static final String ARG_TYPE = "type";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private ArrayAdapter<String> adapter;

    /**
     * The type is kept in the arguments bundle, so it survives recreation and is read again by
     * every requestData call.
     */
    public static WaiMaiOrderListFragment newInstance(int type, String param1, String param2) {
        WaiMaiOrderListFragment fragment = new WaiMaiOrderListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(getActivity());
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        // Pairs with the unregister in onDestroyView; EventBus throws if the same subscriber is
        // registered twice.
        EventBus.getDefault().register(this);
        requestData();
        return listView;
    }

    /**
     * Loads again when the event names this page's position in the order manager.
     */
    @Subscribe
    public void onRefreshEvent(RefreshEvent event) {
        Fragment parent = getParentFragment();
        // Matches by position text: a page third in the parent's list answers RefreshEvent("2")
        // and ignores other positions. Outside an OrderMangerFragment, no event triggers a load.
        if (parent instanceof OrderMangerFragment && event.getPosition().equals(
                String.valueOf(((OrderMangerFragment) parent).getmFragmentList().indexOf(this)))) {
            requestData();
        }
    }

    public void refreshNewOrder() {
        requestData();
    }

    private void requestData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", getArguments().getInt(ARG_TYPE));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpRequestUtil.httpRequest("biz/v3/order/order/items", jsonObject.toString(), new HttpRequestCallback() {
            @Override
            public void onSuccess(BizResponse response) {
                JSONObject data = response.getData();
                JSONArray items = data.optJSONArray("items");
                // Clearing first makes a response replace the rows instead of appending to them,
                // and a missing items array leaves the list empty.
                adapter.clear();
                for (int i = 0; items != null && i < items.length(); i++) {
                    JSONObject order = items.optJSONObject(i);
                    // Each row joins id, contact and amount with two spaces; for example, order
                    // 1001 with amount 12.5 shows as "1001  <contact>  ¥12.5".
                    adapter.add(order.optString("order_id") + "  " + order.optString("contact")
                            + "  ¥" + order.optString("amount"));
                }
                JSONObject count = data.optJSONObject("count");
                HashMap<String, String> map = new HashMap<>();
                // Every count value is read as text, so a number such as 3 arrives as "3" in the
                // posted map.
                for (Iterator<String> keys = count.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    map.put(key, count.optString(key));
                }
                EventBus.getDefault().post(map);
            }

            @Override
            public void onFailure(int code, String msg) {
                // The reply can arrive after the fragment is detached, so isAdded guards the calls
                // that need its activity.
                if (isAdded()) {
                    ToastUtil.show(getActivity(), msg);
                }
            }

            @Override
            public void goLogin() {
                if (isAdded()) {
                    Utils.goLogin(getActivity());
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
