package com.norviro.app.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.commonlib.entity.BaseEntity;
import com.commonlib.model.net.OkBaseHttpImpl;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/** The request manager posts to {@code <api host>/<method>} with the call's arguments as form fields. */
@RunWith(RobolectricTestRunner.class)
public class addsRequestManagerTest {

    private HttpServer server;
    /**
     * Capacity 4; add() throws IllegalStateException if a fifth request arrives before the test
     * polls.
     */
    private final BlockingQueue<String[]> requests = new ArrayBlockingQueue<>(4);

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, read back below, so parallel runs don't clash.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // Reads the whole body before replying; the loop ends when read() returns -1 at end of
            // stream.
            for (int n; (n = in.read(buf)) > 0; ) {
                body.write(buf, 0, n);
            }
            // Path and body are queued on the server thread; the test thread takes them with
            // poll().
            requests.add(new String[]{exchange.getRequestURI().getPath(), body.toString("UTF-8")});
            // A fixed reply so every call completes; the body is the same whatever the request.
            byte[] reply = "{\"rsp_code\":1,\"rsp_msg\":\"\"}".getBytes(StandardCharsets.UTF_8);
            // The declared length must equal the bytes written, or the client waits for more.
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        OkBaseHttpImpl.setApiHost("http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void tearDown() {
        // Clears the host so a later test cannot reach this server once it is stopped.
        OkBaseHttpImpl.setApiHost(null);
        server.stop(0);
    }

    @Test
    public void commodityListSendsNumbersAsText() throws Exception {
        addsRequestManager.commodityList(7, 2, 20, callback());
        Map<String, String> form = expect("/commodityList");
        assertEquals("7", form.get("plate_id"));
        assertEquals("2", form.get("page"));
        assertEquals("20", form.get("page_size"));
    }

    private static SimpleHttpCallback<BaseEntity> callback() {
        return new SimpleHttpCallback<BaseEntity>(RuntimeEnvironment.getApplication()) {
        };
    }

    /** Waits for the next request, checks its path and returns its decoded form fields. */
    private Map<String, String> expect(String path) throws Exception {
        // The call is sent off the test thread, so wait up to 10 s; poll() returns null on
        // timeout.
        String[] request = requests.poll(10, TimeUnit.SECONDS);
        assertNotNull("no request reached the server", request);
        assertEquals(path, request[0]);
        Map<String, String> form = new HashMap<>();
        for (String pair : request[1].split("&")) {
            int eq = pair.indexOf('=');
            // eq > 0 drops pairs with no '=' or an empty name, so an empty body yields an empty
            // map.
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }
}
