/*
 * Stand-in for the maker's HTTP library (com.biz.httputils), which no registry serves. It POSTs the
 * JSON body to the shop server, whose base address is the system property biz.api (default
 * http://localhost:8080/), and answers on the main thread.
 */
package com.biz.httputils;

import android.os.Handler;
import android.os.Looper;

import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.mode.BizResponse;

import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpRequestUtil {

    /** The reply's error code when the session has ended. */
    private static final String SESSION_ENDED = "101";

    public static void httpRequest(final String url, final String json, final HttpRequestCallback callback) {
        new Thread(() -> {
            Runnable answer;
            try {
                JSONObject reply = post(url, json);
                String error = reply.getString("error");
                if ("0".equals(error)) {
                    BizResponse response = new BizResponse(reply);
                    answer = () -> callback.onSuccess(response);
                } else if (SESSION_ENDED.equals(error)) {
                    answer = callback::goLogin;
                } else {
                    int code = Integer.parseInt(error);
                    String message = reply.optString("message");
                    answer = () -> callback.onFailure(code, message);
                }
            } catch (Exception e) {
                answer = () -> callback.onFailure(-1, "网络连接失败");
            }
            new Handler(Looper.getMainLooper()).post(answer);
        }).start();
    }

    private static JSONObject post(String url, String json) throws Exception {
        String base = System.getProperty("biz.api", "http://localhost:8080/");
        HttpURLConnection connection = (HttpURLConnection) new URL(base + url).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } finally {
            connection.disconnect();
        }
    }
}
