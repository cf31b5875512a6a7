/*
 * Robolectric tests of the printer settings screen's copy counter, shown in printer_num. They
 * check that the add and sub buttons change the count, and that the value outlives the activity
 * because it is stored in Hawk under print_num. They also check that the count is held between 1
 * and 99, with a toast at each limit.
 */
package com.dorronor.waimaibiz;

import static com.dorronor.waimaibiz.TestShop.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.dorronor.waimaibiz.activity.BluPrintSetActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BluPrintSetActivityTest {

    private static String count(Activity activity) {
        return ((TextView) activity.findViewById(R.id.printer_num)).getText().toString();
    }

    @Test
    public void copiesChangeAndAreKept() {
        ActivityController<BluPrintSetActivity> screen = Robolectric.buildActivity(BluPrintSetActivity.class).setup();
        Activity activity = screen.get();
        assertEquals("打印机设置", ((TextView) activity.findViewById(R.id.title_name)).getText().toString());
        // Starting from 1, two adds and one sub leave 2.
        assertEquals("1", count(activity));
        click(activity.findViewById(R.id.printer_add));
        click(activity.findViewById(R.id.printer_add));
        click(activity.findViewById(R.id.printer_sub));
        assertEquals("2", count(activity));
        screen.pause().stop().destroy();

        // A second activity, built after the first is destroyed, still reads 2, so the count is
        // kept outside the activity.
        activity = Robolectric.buildActivity(BluPrintSetActivity.class).setup().get();
        assertEquals("2", count(activity));
        click(activity.findViewById(R.id.title_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void copiesStayBetweenOneAndNinetyNine() {
        // Presetting print_num before launch puts the counter at its upper bound without 98
        // clicks.
        Hawk.put("print_num", 99);
        Activity activity = Robolectric.buildActivity(BluPrintSetActivity.class).setup().get();
        click(activity.findViewById(R.id.printer_add));
        assertEquals("不能再加啦", ShadowToast.getTextOfLatestToast());
        assertEquals("99", count(activity));
        // The stored value must stay 99 as well, not only the label.
        assertEquals(99, (int) Hawk.get("print_num"));

        Hawk.put("print_num", 1);
        activity = Robolectric.buildActivity(BluPrintSetActivity.class).setup().get();
        click(activity.findViewById(R.id.printer_sub));
        assertEquals("不能再减啦", ShadowToast.getTextOfLatestToast());
        assertEquals("1", count(activity));
    }
}
