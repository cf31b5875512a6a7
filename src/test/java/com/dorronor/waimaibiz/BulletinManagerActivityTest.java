/*
 * Robolectric tests of the shop notice editor against a local ShopServer that TestShop starts on a
 * temporary orders.json file. Each test opens the screen with a notice passed in the info extra.
 * The tests cover saving, the blank-input check, a refused connection, a reply that ends the
 * session, and leaving with back. The server is stopped after every test.
 */
package com.dorronor.waimaibiz;

import static com.dorronor.waimaibiz.TestShop.click;
import static com.dorronor.waimaibiz.TestShop.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.dorronor.waimaibiz.activity.BulletinManagerActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class BulletinManagerActivityTest {

    /**
     * Passed in the info extra, and expected back unchanged when the user leaves without saving.
     */
    private static final String INFO = "营业时间 9:00-21:00";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ShopServer server;
    private Activity activity;
    private EditText notice;

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh orders file from the TemporaryFolder rule.
        server = TestShop.startServer(folder.newFile("orders.json").toPath());
        Intent intent = new Intent().putExtra("info", INFO);
        activity = Robolectric.buildActivity(BulletinManagerActivity.class, intent).setup().get();
        notice = activity.findViewById(R.id.et_declare);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void commitSavesTheNoticeOnTheServer() throws Exception {
        assertEquals(INFO, notice.getText().toString());
        // The cursor is expected at the end of the prefilled text.
        assertEquals(INFO.length(), notice.getSelectionStart());
        // The surrounding spaces check that the screen trims before sending: both the server and
        // the result intent get the text without them.
        notice.setText("  今日休息  ");
        click(activity.findViewById(R.id.bt_commit));
        // Saving does not finish within the click, so the test waits for the screen to close
        // before checking the server.
        waitFor(activity::isFinishing);
        assertEquals("今日休息", server.getNotice());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("今日休息", shadowOf(activity).getResultIntent().getStringExtra("info"));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void blankNoticeIsNotSent() {
        notice.setText("   ");
        click(activity.findViewById(R.id.bt_commit));
        assertEquals("请输入公告信息", ShadowToast.getTextOfLatestToast());
        // No progress dialog appeared, which shows the blank text was rejected before any request
        // started.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(server.getNotice());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void withoutServerTheScreenStaysWithTheText() throws Exception {
        // Stopping the server first makes the request fail at the connection, which must leave the
        // screen open with the typed text.
        server.stop();
        notice.setText("今日休息");
        activity.findViewById(R.id.bt_commit).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        // A progress dialog shows while the request runs and is closed once it fails.
        assertTrue(progress.isShowing());
        waitFor(() -> !progress.isShowing());
        assertEquals("网络连接失败", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals("今日休息", notice.getText().toString());
    }

    @Test
    public void endedSessionAsksToSignInAgain() throws Exception {
        // A second server on a free loopback port answers every path with error 101 and a message,
        // which this test expects to end the session.
        HttpServer ended = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        ended.createContext("/", exchange -> {
            byte[] reply = "{\"error\":\"101\",\"message\":\"请重新登录\"}".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        ended.start();
        // Setting biz.api points the app's requests at this server instead of the ShopServer.
        System.setProperty("biz.api", "http://localhost:" + ended.getAddress().getPort() + "/");
        try {
            click(activity.findViewById(R.id.bt_commit));
            waitFor(activity::isFinishing);
            assertEquals("请重新登录", ShadowToast.getTextOfLatestToast());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // Stopped in finally so that a failed assertion does not leave the port bound.
            ended.stop(0);
        }
    }

    @Test
    public void backReturnsTheOriginalNotice() {
        // Edits are dropped on back: the result still carries the notice the screen opened with.
        notice.setText("改了");
        click(activity.findViewById(R.id.title_back));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(INFO, shadowOf(activity).getResultIntent().getStringExtra("info"));

        Activity again = Robolectric.buildActivity(BulletinManagerActivity.class,
                new Intent().putExtra("info", INFO)).setup().get();
        // The system back key must take the same path as the title-bar arrow.
        again.onBackPressed();
        assertTrue(again.isFinishing());
        assertEquals(INFO, shadowOf(again).getResultIntent().getStringExtra("info"));
    }
}
