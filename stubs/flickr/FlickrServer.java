// Stand-in (stubs/) for the Flickr REST API: a local HTTP server serving photos.txt as photoset/search pages and solid JPEGs.
package flickr;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;
import javax.imageio.ImageIO;

public final class FlickrServer {
    private final List<String[]> photos = new ArrayList<>(); // name, tags, #RRGGBB
    private final AtomicInteger requests = new AtomicInteger();
    private final HttpServer server;
    private final String base;
    private volatile String stat = "ok";

    private FlickrServer() throws IOException {
        for (String line : Files.readAllLines(Paths.get("stubs/flickr/photos.txt")))
            if (!line.isBlank() && !line.startsWith("#")) photos.add(line.trim().split("\\|"));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/services/rest", this::api);
        server.createContext("/photos/", this::image);
        server.start();
    }

    /** Starts on a free port and points the system property flickr.host at it. */
    public static FlickrServer start() throws IOException {
        FlickrServer s = new FlickrServer();
        System.setProperty("flickr.host", s.base);
        return s;
    }

    public void stop() { server.stop(0); }

    public void setStat(String stat) { this.stat = stat; }

    public int requests() { return requests.get(); }

    private void api(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        for (String kv : query == null ? new String[0] : query.split("&"))
            if (kv.indexOf('=') > 0) q.put(kv.substring(0, kv.indexOf('=')), URLDecoder.decode(kv.substring(kv.indexOf('=') + 1), StandardCharsets.UTF_8));
        String method = q.getOrDefault("method", "");
        boolean search = method.equals("flickr.photos.search");
        String json;
        if (!"ok".equals(stat)) {
            json = "{\"stat\":\"fail\",\"code\":1,\"message\":\"Stand-in server set to fail\"}";
        } else if (!search && !method.equals("flickr.photosets.getPhotos")) {
            json = "{\"stat\":\"fail\",\"code\":112,\"message\":\"Method not found\"}";
        } else {
            List<String[]> hits = new ArrayList<>(photos);
            List<String> wanted = Arrays.asList(q.getOrDefault("tags", "").toLowerCase().split("[,\\s]+"));
            if (search) hits.removeIf(p -> Collections.disjoint(wanted, Arrays.asList(p[1].split(" "))));
            int per = Math.max(1, Math.min(500, number(q.get("per_page"), 100))), page = Math.max(1, number(q.get("page"), 1));
            int total = hits.size();
            StringJoiner list = new StringJoiner(",");
            for (int i = (page - 1) * per; i < Math.min(total, (long) page * per); i++) {
                String[] p = hits.get(i);
                list.add(String.format("{\"id\":\"%1$s\",\"title\":\"%1$s\",\"tags\":\"%2$s\",\"url_s\":\"%3$s/photos/%1$s_s.jpg\",\"url_o\":\"%3$s/photos/%1$s_o.jpg\"}", p[0], p[1], base));
            }
            json = String.format("{\"%s\":{\"page\":\"%d\",\"pages\":%d,\"perpage\":\"%d\",\"total\":\"%d\",\"photo\":[%s]},\"stat\":\"ok\"}",
                    search ? "photos" : "photoset", page, Math.max(1, (total + per - 1) / per), per, total, list);
        }
        requests.incrementAndGet();
        send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private void image(HttpExchange ex) throws IOException {
        String file = ex.getRequestURI().getPath().substring("/photos/".length());
        for (String[] p : photos) {
            boolean small = file.equals(p[0] + "_s.jpg");
            if (small || file.equals(p[0] + "_o.jpg")) {
                // Serves a solid-colour JPEG, 150 by 150 for _s and 640 by 480 for _o, where the
                // real service serves the photo itself.
                int w = small ? 150 : 640, h = small ? 150 : 480;
                int[] pixels = new int[w * h];
                Arrays.fill(pixels, Integer.parseInt(p[2].substring(1), 16));
                BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
                img.setRGB(0, 0, w, h, pixels, 0, w);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(img, "jpg", out);
                send(ex, 200, "image/jpeg", out.toByteArray());
                return;
            }
        }
        send(ex, 404, "text/plain", ("No photo " + file).getBytes(StandardCharsets.UTF_8));
    }

    private static int number(String s, int fallback) {
        return s != null && s.trim().matches("-?\\d{1,9}") ? Integer.parseInt(s.trim()) : fallback;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }
}
