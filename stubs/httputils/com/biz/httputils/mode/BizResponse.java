/*
 * Stand-in for the maker's HTTP library (com.biz.httputils): a successful reply.
 */
package com.biz.httputils.mode;

import org.json.JSONObject;

public class BizResponse {

    private final JSONObject reply;

    public BizResponse(JSONObject reply) {
        this.reply = reply;
    }

    /** The reply's "data" object, or null when it has none. */
    public JSONObject getData() {
        return reply.optJSONObject("data");
    }
}
