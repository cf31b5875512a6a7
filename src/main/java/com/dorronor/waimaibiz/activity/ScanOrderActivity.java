/*
 * Fetches one order's detail from the shop server by the code the user enters and writes a
 * four-line summary into tv_result. A tap on bt_search trims the input, refuses empty text with a
 * toast, and otherwise posts it as order_id to the detail endpoint. The callback fills tv_result
 * with the order's fields, or with the server's failure message. An ended session goes through
 * Utils.goLogin, which closes this screen.
 */
package com.dorronor.waimaibiz.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.mode.BizResponse;
import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.utils.ToastUtil;
import com.dorronor.waimaibiz.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Looks up an order by its code and shows it. The code is typed into et_code, which stands in for
 * the camera scanner these machines lack.
 */
public class ScanOrderActivity extends BaseActivity implements View.OnClickListener {

    private EditText etCode;
    private TextView tvResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_order);
        ((TextView) findViewById(R.id.title_name)).setText("扫码查单");
        etCode = findViewById(R.id.et_code);
        tvResult = findViewById(R.id.tv_result);
        findViewById(R.id.title_back).setOnClickListener(this);
        findViewById(R.id.bt_search).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.bt_search:
                // Trimming means input of only spaces counts as empty and is never sent.
                String code = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.show(this, "请输入订单号");
                } else {
                    requestData(code);
                }
                break;
        }
    }

    private void requestData(String code) {
        JSONObject jsonObject = new JSONObject();
        try {
            // JSONObject.put throws only for a null key or a non-finite number, so with this
            // literal key and string value the catch is not reached in practice.
            jsonObject.put("order_id", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpRequestUtil.httpRequest("biz/v3/order/order/detail", jsonObject.toString(), new HttpRequestCallback() {
            @Override
            public void onSuccess(BizResponse response) {
                JSONObject order = response.getData().optJSONObject("order");
                // optString yields an empty string for a missing field, so an absent contact or
                // amount shows as a blank after its label.
                tvResult.setText("订单号：" + order.optString("order_id")
                        + "\n联系人：" + order.optString("contact")
                        + "\n金额：¥" + order.optString("amount")
                        + "\n状态：" + order.optString("status"));
            }

            @Override
            public void onFailure(int code, String msg) {
                tvResult.setText(msg);
            }

            @Override
            public void goLogin() {
                Utils.goLogin(ScanOrderActivity.this);
            }
        });
    }
}
