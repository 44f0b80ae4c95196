// Stand-in for the app's backend (not the real service): a small JDK-only HTTP server for runs and tests.
// It answers POST /<name> with DATA_DIR/<name>.json when that file exists, else with
// {"rsp_code":0,"rsp_msg":"no data"}, and logs each request's path and form fields (of an upload, a multipart
// POST, its text fields and each file's name and size).
// Run: java stubs/server/ApiServer.java DATA_DIR [PORT]   (listens on 127.0.0.1, default port 8080)

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiServer {

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: java ApiServer.java DATA_DIR [PORT]");
            System.exit(2);
        }
        HttpServer server = start(Paths.get(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("ApiServer listening on http://127.0.0.1:" + server.getAddress().getPort());
    }

    /** Starts the server on loopback; port 0 picks a free port. */
    public static HttpServer start(Path dataDir, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String name = exchange.getRequestURI().getPath().replaceAll("^/+", "");
            String body = read(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            System.out.println(exchange.getRequestMethod() + " /" + name + " "
                    + (type != null && type.startsWith("multipart/form-data") ? parts(body, type) : fields(body)));
            Path file = dataDir.resolve(name + ".json").normalize();
            byte[] reply = !name.isEmpty() && file.startsWith(dataDir.normalize()) && Files.isRegularFile(file)
                    ? Files.readAllBytes(file)
                    : "{\"rsp_code\":0,\"rsp_msg\":\"no data\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        return server;
    }

    private static Map<String, String> fields(String body) throws IOException {
        Map<String, String> map = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return map;
    }

    /** The parts of a multipart body (read byte for byte as ISO-8859-1): text fields, and a file as its name and size. */
    private static Map<String, String> parts(String body, String type) {
        Map<String, String> map = new LinkedHashMap<>();
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        for (String part : body.split(Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            Matcher field = Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?").matcher(part);
            if (end < 0 || !field.find() || field.start() > end) continue;
            String value = part.substring(end + 4, Math.max(end + 4, part.length() - 2));
            map.put(field.group(1), field.group(3) == null
                    ? new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8)
                    : field.group(3) + " (" + value.length() + " bytes)");
        }
        return map;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) > 0; ) buffer.write(chunk, 0, n);
        return new String(buffer.toByteArray(), StandardCharsets.ISO_8859_1);
    }
}
