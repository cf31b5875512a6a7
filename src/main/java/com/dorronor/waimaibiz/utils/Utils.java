package com.dorronor.waimaibiz.utils;

import android.app.Activity;

public class Utils {

    /**
     * The number in s, or 0 when s is empty or not a number.
     */
    public static int parseInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The session has ended. Sign-in is a service this app does not hold, so this asks the user to
     * sign in again and closes the calling screen.
     */
    public static void goLogin(Activity activity) {
        ToastUtil.show(activity, "请重新登录");
        activity.finish();
    }
}
