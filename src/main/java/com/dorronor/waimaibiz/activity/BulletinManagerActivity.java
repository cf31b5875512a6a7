/*
 * Edits a shop bulletin: the incoming "info" extra fills the input, and commit posts the trimmed
 * text as JSON to "biz/v3/shop/shop/set_info". On success the screen returns RESULT_OK with the
 * new text under "info". Leaving by back returns the original extra unchanged. A progress dialog
 * shows while the request runs and is dismissed in each callback.
 */
package com.dorronor.waimaibiz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.mode.BizResponse;
import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.utils.ProgressDialogUtil;
import com.dorronor.waimaibiz.utils.ToastUtil;
import com.dorronor.waimaibiz.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class BulletinManagerActivity extends BaseActivity {

    TextView titleName;
    EditText etDeclare;
    private String info;
    private String trim;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bulletin_manager);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        info = intent.getStringExtra("info");
        titleName.setText("公告管理");
        etDeclare.setText(info);
        // Puts the cursor after the existing text; the guard keeps a null extra from reaching
        // length().
        if (!TextUtils.isEmpty(info)){

            etDeclare.setSelection(info.length());
        }

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case com.wohou.waimaibiz.R.id.title_back:
                //返回
               goBack();
                break;
            case R.id.bt_commit:
                trim = etDeclare.getText().toString().trim();
                // Trimming first means input of only spaces counts as empty and shows the prompt
                // instead of sending a request.
                if (TextUtils.isEmpty(trim)) {

                    ToastUtil.show(BulletinManagerActivity.this, "请输入公告信息");

                } else {
                    requestData("biz/v3/shop/shop/set_info", trim);

                }

                break;


        }


    }

    private void goBack() {
        Intent intent=new Intent();
        // Sends back info as it was received, so the caller gets RESULT_OK even when nothing was
        // saved and sees only the unchanged text.
        intent.putExtra("info", info);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void requestData(String url, final String content) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The body is a one-key object, so the text "Open 9-5" becomes {"info":"Open 9-5"}.
            jsonObject.put("info", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ProgressDialogUtil.showProgressDialog(BulletinManagerActivity.this);
        HttpRequestUtil.httpRequest(url, jsonObject.toString(), new HttpRequestCallback() {
            @Override
            public void onSuccess(BizResponse response) {
                ProgressDialogUtil.dismiss();
                //成功
                Intent intent = new Intent();
                intent.putExtra("info", content);
                setResult(RESULT_OK, intent);
                finish();
                ToastUtil.show(BulletinManagerActivity.this, R.string.保存成功);


            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure the dialog closes and the reason shows, so the screen stays open with
                // the input kept for another try.
                ProgressDialogUtil.dismiss();
                ToastUtil.show(BulletinManagerActivity.this, msg);

            }

            @Override
            public void goLogin() {
                // The dialog closes before the login hand-off, so it does not stay on screen once
                // that hand-off starts.
                ProgressDialogUtil.dismiss();
                Utils.goLogin(BulletinManagerActivity.this);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // goBack sets the result before finishing
        goBack();
    }
}
