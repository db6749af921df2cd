// Stand-in for the app's backend, which can't be had: a plain JDK HTTP server on 127.0.0.1.
package standin.backend;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Answers every endpoint of the app's app/api interfaces in the app's own transport: request bodies
 * and every response body are Base64 of IV and AES ciphertext (see {@link Crypto}), and each answer
 * but the ip-api lookup (GET /json/) is the envelope {"code","msg","data"} with code 200 on success.
 * Each user's state is kept in memory under the tokens that /api/v1/login and /api/v1/auth issue.
 */
public final class BackendServer {
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Deque<Endpoints.Fail>> failures = new HashMap<>();
    private HttpServer http;
    private Endpoints api;

    private BackendServer() {
    }

    /** Starts on a free port. */
    public static BackendServer start() throws IOException {
        return start(0);
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer();
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.api = new Endpoints(server.baseUrl());
        server.http.createContext("/", server::handle);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:PORT/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        Endpoints.skew = 0;
    }

    /** Lets this many seconds pass on the server's clock (spin and energy refills, countdowns). */
    public void passTime(long seconds) {
        Endpoints.skew += seconds;
    }

    /** The next request to path (e.g. "/api/v1/login") is refused with this code and msg, whatever it holds. */
    public synchronized void failNext(String path, int code, String msg) {
        failures.computeIfAbsent(path, p -> new ArrayDeque<>()).add(new Endpoints.Fail(code, msg));
    }

    /** The reports that the user logged in with this token has sent: each its request fields, "path" and "at". */
    public synchronized List<Map<String, Object>> reports(String token) {
        return api.reports(token);
    }

    /** Credits gold to the user logged in with this token (tests that start from a balance). */
    public synchronized void credit(String token, int gold) {
        api.credit(token, gold);
    }

    /**
     * The monopoly page: it asks the app for the board (callInit), rolls (callStep), shows the roll's
     * result (callResult) once the piece has moved, and opens the rules, awards and energy offers (callCommon).
     */
    static final String MONOPOLY_PAGE = "<html><body><h3>Monopoly</h3><p id='board'>Loading</p><p id='move'></p>"
            + "<button onclick='jsObj.callStep()'>Roll</button> <button onclick=\"jsObj.callCommon('help')\">Rules</button>"
            + " <button onclick=\"jsObj.callCommon('reward')\">My awards</button>"
            + " <button onclick=\"jsObj.callCommon('gold')\">Energy for gold</button>"
            + " <button onclick=\"jsObj.callCommon('video')\">Energy for a video</button><script>"
            + "function initData(cell, energy, countDown, videos, golds) {"
            + " document.getElementById('board').textContent = 'Square ' + cell + ', energy ' + energy"
            + " + (energy > 0 ? '' : ', refills in ' + countDown + ' s') + ', videos ' + videos + ', gold buys ' + golds; }"
            + "function stepData(cell, energy, countDown, step) { initData(cell, energy, countDown, '-', '-');"
            + " document.getElementById('move').textContent = 'Moved ' + step; setTimeout(function() { jsObj.callResult(); }, 500); }"
            + "jsObj.callInit();</script></body></html>";

    /** Credits diamonds to the user logged in with this token (tests that need a diamond history). */
    public synchronized void creditDiamond(String token, int diamond) {
        api.creditDiamond(token, diamond);
    }

    /** The invites that the user logged in with this token has made are moved days back (e.g. 7: into last week). */
    public synchronized void backdateInvites(String token, int days) {
        api.backdateInvites(token, days);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        int status = 200;
        String text;
        if (path.startsWith("/web/")) { // the pages of the web tasks
            send(ex, 200, "text/html", "<html><body>Web task " + path.substring(5) + "</body></html>");
            return;
        }
        if (path.equals("/monopoly")) { // the monopoly board, which talks to the app through its jsObj bridge
            send(ex, 200, "text/html", MONOPOLY_PAGE);
            return;
        }
        if (path.equals("/service")) { // the customer-service page of the help center
            send(ex, 200, "text/html", "<html><body><h3>Customer service</h3><p>Ask us through the feedback below.</p></body></html>");
            return;
        }
        synchronized (this) {
            try {
                text = gson.toJson(answer(ex, path, body));
            } catch (RuntimeException e) {
                e.printStackTrace();
                text = gson.toJson(Endpoints.m("code", 500, "msg", "Server error: " + e));
                status = 500;
            }
        }
        send(ex, status, "text/plain", Crypto.encrypt(text));
    }

    private Object answer(HttpExchange ex, String path, String body) {
        try {
            Deque<Endpoints.Fail> queue = failures.get(path);
            if (queue != null && !queue.isEmpty()) throw queue.poll();
            if (path.equals("/json/")) return Endpoints.ipInfo(ex.getRequestURI().getQuery(), ex.getRemoteAddress());
            Endpoints.Req req = Endpoints.Req.parse(body, ex.getRequestHeaders().getFirst("Content-Type"));
            Object data = api.call(path, req, ex.getRequestHeaders().getFirst("token"));
            return Endpoints.m("code", 200, "msg", api.message, "data", data);
        } catch (Endpoints.Fail e) {
            return Endpoints.m("code", e.code, "msg", e.getMessage());
        }
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server by hand: an optional port, else a free one; prints the base URL. */
    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).baseUrl());
    }
}
