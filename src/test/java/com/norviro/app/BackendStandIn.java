package com.norviro.app;

import com.commonlib.model.net.OkBaseHttpImpl;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/** Runs the backend stand-in (stubs/server/ApiServer.java) on loopback and points the app at it. */
public final class BackendStandIn implements AutoCloseable {

    private final Process server;

    public BackendStandIn(String dataDir) throws Exception {
        server = new ProcessBuilder("java", "stubs/server/ApiServer.java", dataDir, "0")
                .redirectErrorStream(true).start();
        BufferedReader log = new BufferedReader(new InputStreamReader(server.getInputStream(), StandardCharsets.UTF_8));
        String first = log.readLine();
        System.out.println(first);
        OkBaseHttpImpl.setApiHost(first.substring(first.indexOf("http")));
        Thread logger = new Thread(() -> {
            try {
                for (String line; (line = log.readLine()) != null; ) System.out.println("server: " + line);
            } catch (Exception ignored) {
                // the server was stopped
            }
        });
        logger.setDaemon(true);
        logger.start();
    }

    @Override
    public void close() {
        server.destroy();
    }
}
