/*
 * Robolectric tests that start the real launcher activity against a local shop server and check
 * the order manager screen. setUp gives each test its own copy of the sample orders, starts the
 * server and then the app, and waits until all five pages have loaded rows. Tests then tap tabs
 * and title-bar views, post counts on EventBus, append orders to the file, or rebuild the
 * fragment's view, and read the results back through rows and text. The server reads the file
 * again on every request, so an order added with addOrder shows up on the app's next request
 * without a restart.
 */
package com.dorronor.waimaibiz;

import static com.dorronor.waimaibiz.TestShop.click;
import static com.dorronor.waimaibiz.TestShop.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dorronor.waimaibiz.activity.AdvanceOrderActivity;
import com.dorronor.waimaibiz.activity.ScanOrderActivity;
import com.dorronor.waimaibiz.fragment.OrderMangerFragment;
import com.dorronor.waimaibiz.fragment.WaiMaiOrderListFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.stream.IntStream;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class OrderManagerTest {

    /**
     * Tab views in page order: tab i belongs to ViewPager item i and to getmFragmentList().get(i).
     * The tests expect page 0 to list wait_jiedan orders and page 1 to list wait_pei orders.
     */
    private static final int[] TABS = {R.id.ll_receive_order, R.id.ll_send_order, R.id.ll_take_order,
            R.id.ll_reminder_order, R.id.ll_back_order};

    /**
     * Gives each test its own orders.json, so orders added by one test never reach another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Path orders;
    private ShopServer server;
    private ActivityController<? extends Activity> app;
    private Activity activity;
    private OrderMangerFragment manager;

    @Before
    public void setUp() throws Exception {
        orders = folder.newFile("orders.json").toPath();
        // This must run before launchApp, because startServer sets biz.api and the app's first
        // requests read that property.
        server = TestShop.startServer(orders);
        app = TestShop.launchApp();
        activity = app.get();
        // This assumes the launcher is a FragmentActivity holding the manager under
        // R.id.order_manager.
        manager = (OrderMangerFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.order_manager);
        // Every test starts only after the server's replies fill each page. If any page is still
        // empty after 500 rounds of idling and sleeping, waitFor throws an AssertionError.
        waitFor(() -> IntStream.range(0, TABS.length).noneMatch(page -> rows(page).isEmpty()));
    }

    @After
    public void tearDown() {
        // The activity goes through pause, stop and destroy first, and only then is the server
        // shut down.
        app.pause().stop().destroy();
        server.stop();
    }

    /** The order numbers that page i lists. */
    private List<String> rows(int i) {
        // Each page fragment's root view must be a ListView, or this cast fails.
        ListAdapter adapter = ((ListView) manager.getmFragmentList().get(i).getView()).getAdapter();
        List<String> ids = new ArrayList<>();
        for (int row = 0; row < adapter.getCount(); row++) {
            // The first space-separated word of a row is its order number. A row such as "1001 …"
            // gives "1001", and a row with no space is kept whole.
            ids.add(((String) adapter.getItem(row)).split(" ")[0]);
        }
        return ids;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void addOrder(String id, String status) throws Exception {
        // The file must hold a JSON array with at least one element. The code cuts off the last
        // character (the closing bracket) and always adds a comma before the new object.
        String json = new String(Files.readAllBytes(orders), "UTF-8").trim();
        json = json.substring(0, json.length() - 1) + ",{\"order_id\":\"" + id + "\",\"status\":\"" + status
                + "\",\"contact\":\"新客\",\"amount\":\"9.90\"}]";
        Files.write(orders, json.getBytes("UTF-8"));
    }

    @Test
    public void startShowsTheOrderManagerOnTheFirstTab() {
        assertEquals("订单管理", text(R.id.title_name));
        assertEquals("录单", text(R.id.right_tv));
        assertEquals("预订单", text(R.id.right_second_tv));
        // The advance-order entry in the title bar must be visible on this screen.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.right_second_tv).getVisibility());
        assertTrue(activity.findViewById(R.id.ll_receive_order).isSelected());
        assertFalse(activity.findViewById(R.id.ll_send_order).isSelected());
    }

    @Test
    public void eachTabShowsItsPageOfOrders() {
        // The loop runs from the last tab down, starting from tab 0 being selected, so every click
        // moves the selection. Clicking tab 0 first would check nothing.
        for (int tab = TABS.length - 1; tab >= 0; tab--) {
            click(activity.findViewById(TABS[tab]));
            assertEquals(tab, manager.getViewPage().getCurrentItem());
            for (int other = 0; other < TABS.length; other++) {
                // Only the clicked tab may be selected.
                assertEquals(other == tab, activity.findViewById(TABS[other]).isSelected());
            }
        }
        assertEquals(List.of("1001", "1002"), rows(0));
        assertEquals(List.of("1003"), rows(1));
        assertEquals(List.of("1004"), rows(2));
        assertEquals(List.of("1005"), rows(3));
        assertEquals(List.of("1006"), rows(4));
    }

    @Test
    public void tabCountsFollowTheServer() throws Exception {
        // The counts arrive with the server's reply, so the test waits for them. The server counts
        // orders by status across the whole file; the two wait_jiedan orders 1001 and 1002 give
        // "2".
        waitFor(() -> text(R.id.tv_receive_num).equals("2"));
        assertEquals("1", text(R.id.tv_send_order_num));
        assertEquals("1", text(R.id.tv_take_order_num));
        assertEquals("1", text(R.id.tv_reminder_order_num));
        assertEquals("1", text(R.id.tv_back_order_num));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_read_point).getVisibility());

        // The map is a HashMap because EventBus matches subscribers by the event's class and its
        // supertypes. A singletonMap would not reach a subscriber that takes HashMap. The
        // assertions expect every count missing from the map to show "0".
        HashMap<String, String> counts = new HashMap<>(Collections.singletonMap("yuding", "0"));
        EventBus.getDefault().post(counts);
        // There is no waitFor here, so the check expects post to update the views before it
        // returns.
        assertEquals("0", text(R.id.tv_receive_num));
        assertEquals("0", text(R.id.tv_back_order_num));
        assertEquals(View.GONE, activity.findViewById(R.id.iv_read_point).getVisibility());
    }

    @Test
    public void newOrdersShowAfterARefresh() throws Exception {
        addOrder("1009", "wait_jiedan");
        manager.refreshNewOrder();
        // The new wait_jiedan order raises the first tab's count from 2 to 3.
        waitFor(() -> rows(0).contains("1009"));
        assertEquals("3", text(R.id.tv_receive_num));

        // Page 1 is current when the manager is hidden and shown again. The test expects that
        // round trip to reload the page.
        click(activity.findViewById(R.id.ll_send_order));
        addOrder("1010", "wait_pei");
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().hide(manager).commitNow();
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().show(manager).commitNow();
        waitFor(() -> rows(1).contains("1010"));
    }

    @Test
    public void aRemadeViewKeepsFivePages() throws Exception {
        FragmentManager fragments = ((FragmentActivity) activity).getSupportFragmentManager();
        // Removing the manager and adding it back, then covering it with an empty fragment and
        // popping the back stack, makes its view again.
        fragments.beginTransaction().remove(manager).commitNow();
        fragments.beginTransaction().add(android.R.id.content, manager).commitNow();
        // This uses commit with executePendingTransactions because commitNow does not accept
        // addToBackStack.
        fragments.beginTransaction().replace(android.R.id.content, new Fragment()).addToBackStack(null).commit();
        fragments.executePendingTransactions();
        fragments.popBackStackImmediate();
        // Making the view again must not add pages to the list.
        assertEquals(5, manager.getmFragmentList().size());
        click(activity.findViewById(R.id.ll_back_order));
        waitFor(() -> rows(4).equals(List.of("1006")));
    }

    @Test
    public void advanceOrdersOpenFromTheTitleBar() throws Exception {
        click(activity.findViewById(R.id.right_second_tv));
        // Robolectric only records the started intent, so the test builds the activity itself from
        // that intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdvanceOrderActivity.class.getName(), intent.getComponent().getClassName());
        Activity advance = Robolectric.buildActivity(AdvanceOrderActivity.class, intent).setup().get();
        assertEquals("预订单", ((TextView) advance.findViewById(R.id.title_name)).getText().toString());
        ListView list = (ListView) ((FragmentActivity) advance).getSupportFragmentManager()
                .findFragmentById(R.id.fl_container).getView();
        // The test expects the server's advance list to hold orders 1007 and 1008, in that order.
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertTrue(((String) list.getAdapter().getItem(0)).startsWith("1007"));
        assertTrue(((String) list.getAdapter().getItem(1)).startsWith("1008"));
        click(advance.findViewById(R.id.title_back));
        assertTrue(advance.isFinishing());
    }

    @Test
    public void scanIconLooksUpAnOrder() throws Exception {
        // On this screen the title_back view opens the scanner, not a back action.
        click(activity.findViewById(R.id.title_back));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScanOrderActivity.class.getName(), intent.getComponent().getClassName());
        Activity scan = Robolectric.buildActivity(ScanOrderActivity.class, intent).setup().get();
        TextView result = scan.findViewById(R.id.tv_result);
        ((TextView) scan.findViewById(R.id.et_code)).setText("1003");
        // The search asks the server's detail endpoint. Order 1003 is expected to come back with
        // contact 王五 and amount 45.00.
        click(scan.findViewById(R.id.bt_search));
        waitFor(() -> result.getText().toString().contains("王五"));
        assertTrue(result.getText().toString().contains("1003"));
        assertTrue(result.getText().toString().contains("45.00"));

        ((TextView) scan.findViewById(R.id.et_code)).setText("9999");
        click(scan.findViewById(R.id.bt_search));
        // For an unknown id the server answers with error "1" and the message 订单不存在.
        // HttpRequestUtil hands that to onFailure, and the test expects the message shown
        // unchanged.
        waitFor(() -> result.getText().toString().equals("订单不存在"));
    }
}
