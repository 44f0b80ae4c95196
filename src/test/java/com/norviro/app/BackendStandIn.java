package com.norviro.app;

import com.commonlib.model.net.OkBaseHttpImpl;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Runs the backend stand-in (stubs/server/ApiServer.java) on loopback and points the app at it. */
public final class BackendStandIn implements AutoCloseable {

    private final Process server;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    public BackendStandIn(String dataDir) throws Exception {
        // The java launcher runs the server from a single source file. Port 0 lets it pick a free
        // port, and stderr is merged into the log stream.
        server = new ProcessBuilder("java", "stubs/server/ApiServer.java", dataDir, "0")
                .redirectErrorStream(true).start();
        BufferedReader log = new BufferedReader(new InputStreamReader(server.getInputStream(), StandardCharsets.UTF_8));
        // This blocks until the server prints its first line; everything from "http" on becomes
        // the app's API host. If the server ends first, readLine gives null and the constructor
        // throws.
        String first = log.readLine();
        System.out.println(first);
        OkBaseHttpImpl.setApiHost(first.substring(first.indexOf("http")));
        // Every later line is counted as a request line. Reading ends at end of stream once the
        // process is destroyed.
        Thread logger = new Thread(() -> {
            try {
                for (String line; (line = log.readLine()) != null; ) {
                    System.out.println("server: " + line);
                    requests.add(line);
                }
            } catch (Exception ignored) {
                // the server was stopped
            }
        });
        // Daemon, so a blocked read does not keep the JVM alive after the tests.
        logger.setDaemon(true);
        logger.start();
    }

    /** The logged request lines so far, e.g. "POST /login {iso=CN, mobile=...}". */
    public List<String> requests() {
        // The copy is taken under the list's lock, so callers can iterate it while the logger
        // thread keeps appending.
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The last logged request line for that request name, or null. */
    public String lastRequest(String name) {
        List<String> lines = requests();
        for (int i = lines.size() - 1; i >= 0; i--) {
            // The trailing space keeps "upload" from matching a longer name that starts with it.
            if (lines.get(i).startsWith("POST /" + name + " ")) return lines.get(i);
        }
        return null;
    }

    /** How many times that request was sent so far. */
    public int count(String name) {
        return (int) requests().stream().filter(line -> line.startsWith("POST /" + name + " ")).count();
    }

    /** Runs the main looper until no request of the app is in flight, so replies have reached their screens. */
    public static void awaitReplies() throws InterruptedException {
        okhttp3.Dispatcher calls = OkBaseHttpImpl.getInstance().getOkHttpClient().dispatcher();
        // At most 1000 rounds of 20 ms, about 20 s. Idling before the count lets posted work start
        // new calls before they are counted.
        for (int i = 0; i < 1000; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            if (calls.runningCallsCount() + calls.queuedCallsCount() == 0) break;
            Thread.sleep(20);
        }
        // A final idle delivers the callbacks posted by the last calls that finished.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Override
    public void close() {
        server.destroy();
    }
}
