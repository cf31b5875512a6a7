/*
 * Robolectric tests that drive six dialog classes inside a bare Activity. Each test sets the
 * caller's texts and listeners, shows the dialog, clicks its buttons, and checks toasts,
 * visibility and what reached the listeners. Every listener appends to handed, so one list records
 * both the values passed and the order of calls. The dialogs that take input or a choice are
 * checked to refuse an empty entry with a toast while staying open.
 */
package com.dorronor.waimaibiz;

import static com.dorronor.waimaibiz.TestShop.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorronor.waimaibiz.dialog.AddTipDialog;
import com.dorronor.waimaibiz.dialog.ClassifyDialog;
import com.dorronor.waimaibiz.dialog.EditDialog;
import com.dorronor.waimaibiz.dialog.ExitTipDialog;
import com.dorronor.waimaibiz.dialog.LiveTipDialog;
import com.dorronor.waimaibiz.dialog.SetTipDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    /**
     * A plain Activity is enough as the dialogs' context, since none of them needs a particular
     * screen.
     */
    private Activity activity;
    /** What the listeners were handed, in order. */
    private final List<Object> handed = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Shows the dialog and lets it lay out, as it has before a finger can reach it. */
    private static void show(Dialog dialog) {
        dialog.show();
        // Queued main-thread work runs here, so the classify test's RecyclerView rows exist before
        // they are clicked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Sets the text straight on the view with no key events, which is enough for dialogs that read
     * getText on click.
     */
    private static void type(Dialog dialog, int id, String text) {
        ((TextView) dialog.findViewById(id)).setText(text);
    }

    @Test
    public void addTipHandsTheTip() {
        AddTipDialog dialog = new AddTipDialog(activity);
        dialog.setPriceStr("配送费 ¥5");
        dialog.setPositiveListener((v, content) -> handed.add(content));
        show(dialog);
        assertEquals("追加小费", text(dialog, R.id.tv_title));
        assertEquals("配送费 ¥5", text(dialog, R.id.tv_price));
        // Confirm with the tip field empty must toast and leave handed untouched.
        click(dialog.findViewById(R.id.tv_confirm));
        assertEquals("请输入小费", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        type(dialog, R.id.et_msg, "3");
        click(dialog.findViewById(R.id.tv_confirm));
        assertEquals(Arrays.asList("3"), handed);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void editHandsTheTextAndCancelHandsNull() {
        EditDialog dialog = new EditDialog(activity);
        dialog.setTitleText("备注");
        dialog.setContent("少辣");
        dialog.setNegativeListener((v, content) -> handed.add(content));
        show(dialog);
        assertEquals("少辣", text(dialog, R.id.et_msg));
        type(dialog, R.id.et_msg, "");
        click(dialog.findViewById(R.id.tv_confirm));
        assertEquals("请输入说明", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.tv_cancel));
        // EditDialog's negative listener receives null as its content, not the edited text.
        assertEquals(Arrays.asList((Object) null), handed);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void exitTipTellsEachButton() {
        ExitTipDialog dialog = new ExitTipDialog(activity);
        dialog.setMessage("确定退出吗？");
        dialog.setNegativeListener(v -> handed.add("negative"));
        dialog.setPositiveListener(v -> handed.add("positive"));
        show(dialog);
        assertEquals("确定退出吗？", text(dialog, R.id.tip_message));
        click(dialog.findViewById(R.id.tip_negative));
        // After a button dismisses the dialog, the same instance is shown again to test the other
        // button.
        assertFalse(dialog.isShowing());
        show(dialog);
        click(dialog.findViewById(R.id.tip_positive));
        // Both labels, in click order, show that each button called only its own listener.
        assertEquals(Arrays.asList("negative", "positive"), handed);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void liveTipHasOnlyThePositiveButton() {
        LiveTipDialog dialog = new LiveTipDialog(activity);
        dialog.setMessage("直播开始了");
        // Only a positive listener is set, matching the single visible button.
        dialog.setPositiveListener(v -> handed.add("positive"));
        show(dialog);
        // GONE rather than INVISIBLE, so the hidden button takes no space.
        assertEquals(View.GONE, dialog.findViewById(R.id.tip_negative).getVisibility());
        click(dialog.findViewById(R.id.tip_positive));
        assertEquals(Arrays.asList("positive"), handed);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void setTipHandsTheTip() {
        SetTipDialog dialog = new SetTipDialog(activity);
        dialog.setTitleText("加小费");
        dialog.setDeliveryAmount("¥6.00");
        dialog.setPositiveListener((v, content) -> handed.add(content));
        show(dialog);
        assertEquals("¥6.00", text(dialog, R.id.tv_delivery_amount));
        click(dialog.findViewById(R.id.tv_positive));
        assertEquals("请输入小费", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        type(dialog, R.id.et_add_tip, "2");
        click(dialog.findViewById(R.id.tv_positive));
        assertEquals(Arrays.asList("2"), handed);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void classifyHandsTheSelectedName() {
        ClassifyDialog dialog = new ClassifyDialog(activity);
        // Three names give three rows; index 1 is the row tapped below.
        dialog.setNames(Arrays.asList("热菜", "凉菜", "饮品"));
        dialog.setPositiveListener((v, content) -> handed.add(content));
        show(dialog);
        RecyclerView list = dialog.findViewById(R.id.rv_list);
        click(dialog.findViewById(R.id.tv_confirm));
        assertEquals("请选择分类", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // Clicking the row's view goes through the row listener, which records the adapter
        // position and redraws every row.
        click(list.getChildAt(1));
        assertTrue(list.getChildAt(1).isSelected());
        // The first row stays unselected, so only the tapped row carries the highlight.
        assertFalse(list.getChildAt(0).isSelected());
        click(dialog.findViewById(R.id.tv_confirm));
        // The listener gets the name at the selected index, not the index itself.
        assertEquals(Arrays.asList("凉菜"), handed);
        assertFalse(dialog.isShowing());
    }
}
