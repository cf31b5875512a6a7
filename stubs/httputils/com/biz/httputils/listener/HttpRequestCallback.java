/*
 * Stand-in for the maker's HTTP library (com.biz.httputils): the answer to one request.
 */
package com.biz.httputils.listener;

import com.biz.httputils.mode.BizResponse;

public interface HttpRequestCallback {

    void onSuccess(BizResponse response);

    /** code is the server's error code, or -1 when no readable reply came. */
    void onFailure(int code, String msg);

    /** The server says the session has ended. */
    void goLogin();
}
