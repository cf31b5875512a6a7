/*
 * Stand-in for the shop's server, which can't be had. It listens on the loopback address, keeps the
 * shop's notice in memory and reads the orders again from a JSON file on every request. The tests
 * and the README's start command run it; the app reaches it through com.biz.httputils.
 */
package shopserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class ShopServer {

    /** Order statuses by list type: type 18 is the first, 23 the last. */
    private static final List<String> STATUSES =
            Arrays.asList("wait_jiedan", "wait_pei", "wait_ziti", "cui", "refund", "yuding");
    private static final int FIRST_TYPE = 18;

    private final HttpServer server;
    private final Path ordersFile;
    private volatile String notice;

    /** Starts on the given port (0: any free one), with the orders in ordersFile. */
    public ShopServer(int port, Path ordersFile) throws IOException {
        this.ordersFile = ordersFile;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The address to give the app as biz.api. */
    public String getAddress() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public String getNotice() {
        return notice;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JSONObject reply;
        try {
            JSONObject body = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            reply = answer(exchange.getRequestURI().getPath().substring(1), body);
        } catch (Exception e) {
            reply = error("请求无效：" + e.getMessage());
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JSONObject answer(String path, JSONObject body) throws Exception {
        switch (path) {
            case "biz/v3/shop/shop/set_info":
                String info = body.optString("info");
                if (info.trim().isEmpty()) {
                    return error("请输入公告信息");
                }
                notice = info;
                return success(new JSONObject());
            case "biz/v3/order/order/items":
                int index = body.optInt("type") - FIRST_TYPE;
                if (index < 0 || index >= STATUSES.size()) {
                    return error("未知的订单类型");
                }
                JSONArray orders = orders();
                JSONArray items = new JSONArray();
                int[] counts = new int[STATUSES.size()];
                for (int i = 0; i < orders.length(); i++) {
                    JSONObject order = orders.getJSONObject(i);
                    int status = STATUSES.indexOf(order.optString("status"));
                    if (status >= 0) {
                        counts[status]++;
                    }
                    if (status == index) {
                        items.put(order);
                    }
                }
                JSONObject count = new JSONObject();
                for (int i = 0; i < counts.length; i++) {
                    count.put(STATUSES.get(i), String.valueOf(counts[i]));
                }
                return success(new JSONObject().put("items", items).put("count", count));
            case "biz/v3/order/order/detail":
                String orderId = body.optString("order_id");
                JSONArray all = orders();
                for (int i = 0; i < all.length(); i++) {
                    if (orderId.equals(all.getJSONObject(i).optString("order_id"))) {
                        return success(new JSONObject().put("order", all.getJSONObject(i)));
                    }
                }
                return error("订单不存在");
            default:
                return error("未知的接口：" + path);
        }
    }

    private JSONArray orders() throws Exception {
        return new JSONArray(new String(Files.readAllBytes(ordersFile), StandardCharsets.UTF_8));
    }

    private static JSONObject success(JSONObject data) {
        return new JSONObject(Map.of("error", "0", "message", "success", "data", data));
    }

    private static JSONObject error(String message) {
        return new JSONObject(Map.of("error", "1", "message", message));
    }
}
