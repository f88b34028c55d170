/*
 * Stand-in for the servers the app talks to and that can't be had here: the app's API host
 * (`host` in host.properties: login, points, sign-in, tasks, medals, red packets, withdraw, news,
 * feedback...), the report host (report-api.example: report config, events, IP, withdraw method,
 * /currentTime, the ad service), the tools API (the *.toolbox.example hosts and the exchange-rate
 * host), the short-video host of com.alrafen.callshow (getRecommendVideos), the Douyin open API
 * (open.douyin.com/aweme/open/export_sdk/...), the tools' help pages (h5.example, h5.app.example) and
 * the sites the speed test times (each answers as itself). One local HTTP server on 127.0.0.1, port from
 * src/main/assets/host.properties (`host`), every other host a path prefix of it (see that file).
 * It keeps its state while it runs; items come from the data files in stubs/localserver/data.
 * The API host speaks the app's encoding: form values encrypted with requestKey as
 * RequestInterceptor does (with its per-URL exemptions), answers encrypted as
 * ResponseBodyConverter reads them (unnamed.ClickThrottle, the app's own helper).
 */
package localserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executors;

import unnamed.ClickThrottle;

public final class LocalServer {
    static final Gson GSON = new com.google.gson.GsonBuilder().setObjectToNumberStrategy(com.google.gson.ToNumberPolicy.LONG_OR_DOUBLE).create();
    private static HttpServer server;
    /** One request at a time changes the state. */
    private static final Object STATE = new Object();
    static String requestKey = "", base = "";

    /** Paths RequestInterceptor encrypts completely even when exempt (its inner list). */
    private static final List<String> ALL_ENCRYPTED = Arrays.asList("login/doBindWechat", "news/getNewsTypeAll",
            "news/getMineNewsTypes", "news/changeMineNewsTypes", "news/getNewsList", "news/getHotSearch",
            "news/v2/getHotSearch", "news/getNewsSearch", "news/getCollectList", "news/collect", "news/isCollect",
            "withdraw/submit");
    /** Paths whose fields RequestInterceptor leaves plain (besides doublePointSecret and errorMsg). */
    private static final List<String> PLAIN = Arrays.asList("v4/point/receiveDailyTaskPoint", "v4/point/dailyTaskPoint",
            "v4/point/getEarnPointInfo", "prize/getPrizePoint", "prize/addVideoRecord");
    /** Added by RequestInterceptor after the fields, never encrypted. */
    private static final List<String> COMMON = Arrays.asList("token", "version", "channel", "appClient", "projectId");

    private LocalServer() {
    }

    public static synchronized int start() {
        if (server != null) return server.getAddress().getPort();
        try {
            Properties hosts = new Properties();
            try (InputStream in = open("src/main/assets/host.properties", "host.properties")) {
                hosts.load(new java.io.InputStreamReader(in, StandardCharsets.UTF_8));
            }
            requestKey = hosts.getProperty("requestKey", "");
            base = System.getProperty("localserver.host", hosts.getProperty("host"));
            int port = URI.create(base).getPort();
            Api.load();
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            } catch (java.net.BindException e) { // a LocalServer of another class loader (Robolectric sandbox) of this JVM runs there
                if (!String.valueOf(port).equals(System.getProperty("localserver.bound"))) throw e; // another process's: not this run's, it may stop mid-run
                java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(base + "h5/policy").openConnection();
                if (c.getResponseCode() == 200 && new String(readAll(c.getInputStream()), StandardCharsets.UTF_8).contains("本地服务器")) return port;
                throw e;
            }
            server.createContext("/", LocalServer::handle);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "LocalServer");
                t.setDaemon(true);
                return t;
            }));
            server.start();
            System.setProperty("localserver.bound", String.valueOf(port));
            return port;
        } catch (Exception e) {
            throw new IllegalStateException("local server: " + e, e);
        }
    }

    /** The SMS code the server sent to a mobile (no SMS gateway here: what the phone would show), or null. */
    public static String smsCode(String mobile) {
        synchronized (STATE) {
            return Api.SMS.get(mobile);
        }
    }

    /** The SMS code the server sent last, to whichever mobile (what the phone that asked shows), or null. */
    public static String lastSmsCode() {
        synchronized (STATE) {
            return Api.lastSms;
        }
    }

    /** A file of the project (run from its root or below target/), else the class path. */
    static InputStream open(String projectPath, String resource) throws Exception {
        File dir = new File(System.getProperty("user.dir")).getAbsoluteFile();
        for (int i = 0; dir != null && i < 4; i++, dir = dir.getParentFile()) {
            File f = new File(dir, projectPath);
            if (f.isFile()) return new FileInputStream(f);
        }
        InputStream in = LocalServer.class.getClassLoader().getResourceAsStream(resource);
        if (in == null) in = LocalServer.class.getClassLoader().getResourceAsStream("assets/" + resource);
        if (in == null) throw new IllegalStateException("not found: " + projectPath);
        return in;
    }

    static String readData(String name) {
        try (InputStream in = open("stubs/localserver/data/" + name, "localserver/data/" + name)) {
            return new String(readAll(in), StandardCharsets.UTF_8).replace("{base}", base);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void handle(HttpExchange ex) {
        String path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceFirst("^/", "");
        Object answer;
        boolean encrypt = false;
        try {
            String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            Map<String, String> p = new HashMap<>();
            addForm(p, ex.getRequestURI().getRawQuery());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (body.trim().startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                    p.put(e.getKey(), e.getValue().isJsonNull() ? "" : e.getValue().isJsonPrimitive()
                            ? e.getValue().getAsString() : e.getValue().toString());
                }
            } else if (type.contains("form")) {
                addForm(p, body);
            }
            answer = null;
            synchronized (STATE) {
                String prefix = path.contains("/") ? path.substring(0, path.indexOf('/')) : path;
                String rest = path.substring(prefix.length()).replaceFirst("^/", "");
                if (prefix.equals("tools") || prefix.equals("wallpaper")) {
                    // the tools' clients encrypt their fields unless a call says "Encrypt: notNeed"
                    for (Map.Entry<String, String> e : p.entrySet()) {
                        String plain = ClickThrottle.decrypt(e.getValue(), requestKey);
                        if (plain != null) e.setValue(plain);
                    }
                }
                switch (prefix) {
                    case "report-api": answer = Report.handle(rest, p); break;
                    case "tools": answer = Tools.handle(rest, p); break;
                    case "callshow": answer = Videos.callshow(rest, p); break;
                    case "douyin": {
                        String me = ex.getRequestHeaders().getFirst("access-token");
                        answer = Videos.douyin(rest, p, me != null ? me : ex.getRequestHeaders().getFirst("ao-device-id"));
                        break;
                    }
                    case "wallpaper": answer = Tools.wallpaper(rest, p); break;
                    case "page": answer = Api.page(rest); break;
                    case "h5": answer = h5(rest, p); break;
                    case "site": answer = html(rest.replaceFirst("/$", ""), "<p>本地服务器代替此网站应答测速。</p>"); break;
                    case "media": answer = rest.equals("speedtest.png") && ex.getRequestMethod().equals("GET") ? noise(1920, 1080)
                            : rest.endsWith(".png") ? png(rest) : null; break;
                    default:
                        if (body.trim().startsWith("{")) {
                            for (Map.Entry<String, String> e : p.entrySet()) {
                                String plain = encrypted(path, e.getKey()) ? ClickThrottle.decrypt(e.getValue(), requestKey) : null;
                                if (plain != null) e.setValue(plain);
                            }
                        }
                        encrypt = true;
                        answer = Api.handle(path, p);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            answer = fail(500, "服务器错误: " + e);
        }
        try {
            String json = answer instanceof String ? (String) answer : answer instanceof byte[] ? "" : GSON.toJson(answer);
            byte[] out = answer instanceof byte[] ? (byte[]) answer
                    : (encrypt ? ClickThrottle.encrypt(json, requestKey) : json).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", answer instanceof byte[] ? "image/png" : answer instanceof String
                    ? "text/html;charset=utf-8" : encrypt ? "text/plain;charset=utf-8" : "application/json;charset=utf-8");
            ex.sendResponseHeaders(answer == null ? 404 : 200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } catch (java.io.IOException e) {
            // the client went before the whole answer came (the speed test's delay probe reads only the status)
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ex.close();
        }
    }

    /** As RequestInterceptor decides whether a field of this path goes out encrypted. */
    static boolean encrypted(String path, String name) {
        if (COMMON.contains(name)) return false;
        boolean exempt = name.equals("doublePointSecret") || name.equals("errorMsg");
        for (String s : PLAIN) exempt |= path.contains(s);
        if (!exempt) return true;
        for (String s : ALL_ENCRYPTED) if (path.contains(s)) return true;
        return false;
    }

    private static void addForm(Map<String, String> p, String raw) throws Exception {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    /**
     * The app's web pages: privacy policy and user agreement (policyUrl / serviceUrl), the withdraw rules, and the tools'
     * help pages from data/help.json: a network topic (networkNews?type=), an article (find_detail?id=)
     * and the list of the articles (find).
     */
    static String h5(String name, Map<String, String> p) {
        String title = name.startsWith("policy") ? "隐私政策" : name.startsWith("service") ? "用户协议" : null;
        if (title != null) return html(title, "<p>本应用由本地服务器提供此页面。我们仅在提供服务所需的范围内处理您的信息。</p>");
        if (name.equals("withdraw")) { // the withdraw rules (news.example/withdraw): the tiers the server pays
            StringBuilder tiers = new StringBuilder();
            for (Object[] t : Api.WITHDRAW) tiers.append("<p>").append(t[1]).append("元：").append(t[2]).append("金币").append(t[3].equals(1) ? "，限提一次" : "").append("</p>");
            return html("提现规则", tiers.toString());
        }
        JsonObject topics = json("help.json").getAsJsonObject(name.equals("networkNews") ? "networkNews" : "find");
        if (name.equals("find")) {
            StringBuilder list = new StringBuilder();
            for (Map.Entry<String, JsonElement> e : topics.entrySet()) {
                list.append("<p><a href=\"find_detail?id=").append(e.getKey()).append("\">")
                        .append(e.getValue().getAsJsonObject().get("title").getAsString()).append("</a></p>");
            }
            return html("网络常识", list.toString());
        }
        JsonElement item = name.equals("networkNews") ? topics.get(String.valueOf(p.get("type")))
                : name.equals("find_detail") ? topics.get(String.valueOf(p.get("id"))) : null;
        return item == null ? null : html(item.getAsJsonObject().get("title").getAsString(), "<p>" + item.getAsJsonObject().get("text").getAsString() + "</p>");
    }

    /** A plain page: the title, then the body. */
    static String html(String title, String body) {
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h2>" + title + "</h2>" + body + "</body></html>";
    }

    /** A picture for a media name: a small PNG of one colour taken from the name. */
    static byte[] png(String name) throws java.io.IOException {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(36, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = name.startsWith("medal_") ? (name.contains("_grey") ? 0x9e9e9e : 0xe0b030) // a medal: gold when lit, grey when not
                : name.hashCode() & 0x7f7f7f | 0x404040;
        for (int x = 0; x < 36; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** The speed test's download: a full-HD picture of fresh random pixels (about 6 MB, incompressible), PNG with stored blocks. */
    static byte[] noise(int width, int height) throws java.io.IOException {
        byte[] rows = new byte[(width * 3 + 1) * height];
        new java.util.SplittableRandom().nextBytes(rows);
        for (int y = 0; y < height; y++) rows[y * (width * 3 + 1)] = 0; // each row's filter: none
        ByteArrayOutputStream idat = new ByteArrayOutputStream(rows.length + rows.length / 8000 + 64);
        try (java.util.zip.DeflaterOutputStream z = new java.util.zip.DeflaterOutputStream(idat, new java.util.zip.Deflater(0), 65536)) {
            z.write(rows);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(idat.size() + 64);
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        pngChunk(out, "IHDR", java.nio.ByteBuffer.allocate(13).putInt(width).putInt(height).put(new byte[]{8, 2, 0, 0, 0}).array());
        pngChunk(out, "IDAT", idat.toByteArray());
        pngChunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void pngChunk(ByteArrayOutputStream out, String type, byte[] data) {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.writeBytes(java.nio.ByteBuffer.allocate(8).putInt(data.length).put(type.getBytes(StandardCharsets.US_ASCII)).array());
        out.writeBytes(data);
        out.writeBytes(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ---- answers

    static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 200);
        m.put("msg", "success");
        m.put("data", data);
        return m;
    }

    static Map<String, Object> fail(int code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", null);
        return m;
    }

    /** A JSON object from alternating keys and values. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static int num(Map<String, String> p, String key, int def) {
        try {
            return Integer.parseInt(p.get(key).trim());
        } catch (Exception e) {
            return def;
        }
    }

    static List<Map<String, Object>> list(String json) {
        return GSON.fromJson(json, new TypeToken<List<Map<String, Object>>>() {
        }.getType());
    }

    static JsonObject json(String file) {
        return JsonParser.parseString(readData(file)).getAsJsonObject();
    }

    static <T> List<T> page(List<T> all, int pageNo, int pageSize) {
        int from = Math.max(0, (pageNo - 1) * pageSize);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }
}
