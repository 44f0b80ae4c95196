package com.commonlib.model.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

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
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class OkBaseHttpImplTest {

    /** A reply bean. */
    public static class Item {
        String name;
    }

    private HttpServer server;
    private final Map<String, String> replies = new HashMap<>();
    private volatile String lastPath;
    private volatile String lastBody;

    /** What the callback heard. */
    private Item successItem;
    private Integer errorCode;
    private String errorMsg;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            lastPath = exchange.getRequestURI().getPath();
            lastBody = read(exchange.getRequestBody());
            byte[] out = replies.get(lastPath).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        OkBaseHttpImpl.setApiHost("http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        OkBaseHttpImpl.setApiHost(null);
        server.stop(0);
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        int n;
        while ((n = in.read(buf)) != -1) {
            bytes.write(buf, 0, n);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    private void request(String method, String reply) throws InterruptedException {
        replies.put("/" + method, reply);
        Map<String, String> params = new HashMap<>();
        params.put("page", "2");
        Context context = RuntimeEnvironment.getApplication();
        OkBaseHttpImpl.getInstance().post(method, params, new SimpleHttpCallback<Item>(context) {
            @Override
            public void success(Item entity) {
                successItem = entity;
            }

            @Override
            public void error(int code, String msg) {
                errorCode = code;
                errorMsg = msg;
            }
        });
        for (int i = 0; i < 250 && successItem == null && errorCode == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void postsFormToMethodPathAndParsesSuccess() throws Exception {
        request("goodsList", "{\"rsp_code\":1,\"rsp_msg\":\"\",\"name\":\"tea\"}");
        assertEquals("/goodsList", lastPath);
        assertEquals("page=2", lastBody);
        assertEquals("tea", successItem.name);
        assertNull(errorCode);
    }

    @Test
    public void otherRspCodeGoesToErrorWithMessage() throws Exception {
        request("goodsList", "{\"rsp_code\":0,\"rsp_msg\":\"no data\"}");
        assertNull(successItem);
        assertEquals(Integer.valueOf(0), errorCode);
        assertEquals("no data", errorMsg);
    }

    @Test
    public void unparseableReplyGoesToError() throws Exception {
        request("goodsList", "<html>oops</html>");
        assertNull(successItem);
        assertEquals(Integer.valueOf(SimpleHttpCallback.CODE_PARSE_ERROR), errorCode);
        assertTrue(errorMsg.length() > 0);
    }
}
