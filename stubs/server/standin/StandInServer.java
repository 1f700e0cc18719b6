// Stand-in for the app's own backend server, which cannot be had: it serves every path the app
// calls, on the JDK's HTTP server at 127.0.0.1, with state in memory seeded from seed.json, and
// listens as each node too (a TCP echo per node, for the VPN stand-in).
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class StandInServer {
    /** The key shared with the app (its Token.Token): 16 characters, as AESUtils needs. */
    public static final String TOKEN = "standin-token-16";

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Gson REPLY = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final String EMAIL = "[A-Za-z\\d]+([-_.+][A-Za-z\\d]+)*@([A-Za-z\\d]+[-.])+[A-Za-z\\d]{2,}";
    private static final String PHONE = "0?(13|14|15|16|17|18|19)[0-9]{9}";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final long CODE_MILLIS = 10 * 60 * 1000;
    // Callers parse these replies as ApiResValue in plain JSON, though they send encrypted bodies.
    private static final Set<String> PLAIN_REPLY = Set.of("api/register", "api/resetpassnocode");
    // Callers post plain JSON here but decrypt the reply.
    private static final Set<String> ENCRYPTED_REPLY = Set.of("api/getnotify", "api/androidver");

    private static final class Account {
        String username, password, device = "", hbcode = "", expire;
        int level;
        long traffic, used, heartbeat;

        long rest() { return Math.max(0, traffic - used); }
        boolean expired() { return !LocalDate.parse(expire).isAfter(LocalDate.now()); }
    }

    private static final class Node {
        JsonObject json;
        int load;
        ServerSocket echo;
        final AtomicInteger connections = new AtomicInteger();
    }

    private record Code(String code, long at) { }

    /** A refusal: answered with status "fail" and this message. */
    @SuppressWarnings("serial")
    private static final class Fail extends Exception {
        Fail(String message) { super(message); }
    }

    private final JsonObject seed;
    private final File outbox;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final List<Node> nodes = new ArrayList<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final List<Map<String, Object>> orders = new ArrayList<>();
    private int orderSeq;

    private StandInServer(int port, File seedFile, File outbox) throws IOException {
        this.seed = JsonParser.parseString(Files.readString(seedFile.toPath(), UTF_8)).getAsJsonObject();
        this.outbox = outbox;
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            Account a = GSON.fromJson(e, Account.class);
            a.expire = day(a.expire);
            accounts.put(a.username, a);
        }
        InetAddress local = InetAddress.getByName("127.0.0.1");
        for (JsonElement e : seed.getAsJsonArray("nodes")) {
            Node n = new Node();
            n.json = seed.getAsJsonObject("node_defaults").deepCopy();
            e.getAsJsonObject().entrySet().forEach(f -> n.json.add(f.getKey(), f.getValue()));
            n.load = n.json.remove("load").getAsInt();
            n.echo = new ServerSocket(0, 50, local);
            n.json.addProperty("server", "127.0.0.1");
            n.json.addProperty("server_port", String.valueOf(n.echo.getLocalPort()));
            n.json.addProperty("mm", "未知");
            n.json.addProperty("delay", 999);
            nodes.add(n);
            daemon(() -> echo(n));
        }
        http = HttpServer.create(new InetSocketAddress(local, port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    public static StandInServer start(int port, File seedFile, File outbox) throws IOException {
        return new StandInServer(port, seedFile, outbox);
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        for (Node n : nodes) {
            try { n.echo.close(); } catch (IOException ignored) { }
        }
    }

    /** The last code mailed to an address (e-mail or phone), or null. */
    public synchronized String lastCode(String address) { return lastCodes.get(address); }

    /** When the account's last heartbeat came (epoch millis), 0 for none. */
    public synchronized long lastHeartbeat(String username) {
        Account a = accounts.get(username);
        return a == null ? 0 : a.heartbeat;
    }

    /** Sets the newest version the server announces. */
    public synchronized void setVersion(String ver) { seed.getAsJsonObject("version").addProperty("ver", ver); }

    /** The pay orders created so far; none is ever marked paid. */
    public synchronized List<Map<String, Object>> orders() { return new ArrayList<>(orders); }

    public static void main(String[] args) throws IOException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                new File("stubs/server/seed.json"), new File("stubs/server/outbox.txt"));
        System.out.println("Stand-in server at " + s.baseUrl() + " (token " + TOKEN + ", mails in stubs/server/outbox.txt)");
        for (Account a : s.accounts.values()) {
            System.out.println("  " + a.username + " / " + a.password + "  level " + a.level + ", expires " + a.expire
                    + (a.expired() ? " (expired)" : "") + ", left " + gb(a.rest()) + " of " + gb(a.traffic));
        }
        for (Node n : s.nodes) {
            System.out.println("  node " + n.json.get("name").getAsString() + " (group " + n.json.get("group_id").getAsString()
                    + ") echoes on 127.0.0.1:" + n.echo.getLocalPort());
        }
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        String body = new String(ex.getRequestBody().readAllBytes(), UTF_8).trim();
        try {
            if (path.startsWith("img/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", png(path));
                return;
            }
            if (path.equals("api/help") || path.equals("api/getgoods")) {
                String html;
                synchronized (this) { html = path.equals("api/help") ? helpPage() : goodsPage(query.getOrDefault("username", "")); }
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(UTF_8));
                return;
            }
            boolean encrypted = !body.isEmpty() && !body.startsWith("{");
            JsonObject in;
            if (encrypted) {
                String plain = decrypt(body);
                if (plain == null) throw new Fail("加密内容錯誤");
                in = JsonParser.parseString(plain).getAsJsonObject();
            } else {
                in = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            }
            query.forEach((k, v) -> { if (!in.has(k)) in.addProperty(k, v); });
            Object data;
            synchronized (this) { data = api(path, in); }
            if (data == null) {
                reply(ex, 404, "fail", "接口不存在", null);
                return;
            }
            boolean post = ex.getRequestMethod().equals("POST");
            if (!PLAIN_REPLY.contains(path) && (encrypted || post && ENCRYPTED_REPLY.contains(path))) {
                data = encrypt(data instanceof String s ? s : GSON.toJson(data));
            }
            reply(ex, 200, "success", "成功", data);
        } catch (Fail f) {
            reply(ex, 200, "fail", f.getMessage(), null);
        } catch (RuntimeException e) {
            reply(ex, 400, "fail", "请求格式错误", null);
        }
    }

    private Object api(String path, JsonObject in) throws Fail, IOException {
        String name = str(in, "username");
        switch (path) {
            case "api/login", "api/loginbyuuid", "api/loginbyuuidinaes": return login(in);
            case "api/register": return register(in);
            case "api/sendsms", "api/forgetpass": return sendCode(in.has("email") ? str(in, "email") : name);
            case "api/resetpass":
                if (in.has("origin_password")) {
                    change(in);
                    return Map.of("code", 100, "message", "修改成功");
                }
                return reset(in);
            case "api/resetpassnocode":
                change(in);
                return resValue("修改成功", Map.of("username", name));
            case "api/checklogin": {
                Account a = accounts.get(name);
                return a != null && !a.device.isEmpty() && a.device.equals(str(in, "uuid")) ? "1" : "0";
            }
            case "api/checkhb": return heartbeat(in);
            case "api/checktraffic": return traffic(need(name));
            case "api/getnodelist": {
                if (!name.isEmpty()) need(name);
                return Map.of("nodes", nodeList(str(in, "group_id")));
            }
            case "api/gamelist": {
                JsonArray games = seed.getAsJsonArray("games").deepCopy();
                games.forEach(g -> resolve(g.getAsJsonObject(), "logo"));
                return games;
            }
            case "api/getgoodslist": return goodsList(name, in.has("is_vip") ? in.get("is_vip").getAsInt() : 0);
            case "api/pay": return pay(need(name), str(in, "goods_id"), str(in, "iotpaytype"));
            case "api/getnotify": return notifyData();
            case "api/notice": return Map.of("title", seed.get("notice").getAsString());
            case "api/androidver": return resolve(seed.getAsJsonObject("version").deepCopy(), "url");
            case "lb.php": {
                JsonArray banners = seed.getAsJsonArray("banners").deepCopy();
                banners.forEach(b -> resolve(resolve(b.getAsJsonObject(), "picture"), "url"));
                return banners;
            }
            default: return null;
        }
    }

    // ---- accounts ----

    private Account need(String name) throws Fail {
        Account a = accounts.get(name);
        if (a == null) throw new Fail("賬號不存在");
        return a;
    }

    /** By password, or by the device uuid the account last logged in from with an empty password. */
    private Map<String, Object> login(JsonObject in) throws Fail {
        Account a = accounts.get(str(in, "username"));
        String password = str(in, "password"), uuid = str(in, "uuid");
        if (a == null || !(a.password.equals(password) || password.isEmpty() && !uuid.isEmpty() && uuid.equals(a.device))) {
            throw new Fail("用户名或密码错误");
        }
        // The device logging in becomes the account's only active one.
        if (!uuid.isEmpty()) a.device = uuid;
        if (in.has("hbcode")) a.hbcode = str(in, "hbcode");
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("status", 1);
        u.put("level", a.level);
        u.put("expire_in", a.expire);
        u.put("text", seed.get("notice").getAsString());
        u.put("buy_link", baseUrl() + "api/getgoods?type=wap&username=" + URLEncoder.encode(a.username, UTF_8));
        u.put("money", 0.0);
        u.put("sspannelName", a.username);
        u.put("usedTraffic", String.valueOf(a.used));
        u.put("Traffic", String.valueOf(a.rest()));
        u.put("all", String.valueOf(a.traffic));
        u.put("residue", String.valueOf(a.rest()));
        u.put("nodes", nodeList(""));
        u.put("link", baseUrl() + "api/help");
        u.put("invite_code", "");
        u.put("guoqi", a.expired());
        u.put("user_level", a.level);
        u.put("agent_level", 0);
        u.put("total", String.valueOf(a.traffic));
        return u;
    }

    private Map<String, Object> register(JsonObject in) throws Fail, IOException {
        String name = str(in, "username"), password = str(in, "password");
        if (accounts.containsKey(name)) throw new Fail("该账号已注册");
        if (password.length() < 6) throw new Fail("密码长度不能小于6位");
        useCode(name, in);
        Account a = GSON.fromJson(seed.get("new_account"), Account.class);
        a.username = name;
        a.password = password;
        a.expire = day(a.expire);
        accounts.put(name, a);
        mail(name, "注册成功", "您的账号 " + name + " 已注册成功，到期时间 " + a.expire + "。");
        return resValue("注册成功", Map.of("username", name));
    }

    /** Mails a code to an e-mail address or phone number: for registering, or for a forgotten password. */
    private Map<String, Object> sendCode(String address) throws Fail, IOException {
        if (!address.matches(EMAIL) && !address.matches(PHONE)) throw new Fail("请输入正确的邮箱格式");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(address, new Code(code, System.currentTimeMillis()));
        lastCodes.put(address, code);
        mail(address, accounts.containsKey(address) ? "重置密码验证码" : "注册验证码", "您的验证码是 " + code + "，10分钟内有效。");
        return Map.of("code", 100, "message", "验证码已发送");
    }

    private void useCode(String address, JsonObject in) throws Fail {
        String given = in.has("jiqi_code") ? str(in, "jiqi_code") : str(in, "mail_code");
        Code c = codes.get(address);
        if (c == null || !c.code().equals(given) || System.currentTimeMillis() - c.at() > CODE_MILLIS) {
            throw new Fail("验证码错误或已过期");
        }
        codes.remove(address);
    }

    /** Forgotten password: a new one set with the mailed code. */
    private Map<String, Object> reset(JsonObject in) throws Fail {
        Account a = need(str(in, "username"));
        String password = str(in, "password");
        if (password.length() < 6) throw new Fail("密码长度不能小于6位");
        useCode(a.username, in);
        a.password = password;
        return Map.of("code", 100, "message", "密码已重置");
    }

    /** Change password: the old one must match. */
    private void change(JsonObject in) throws Fail {
        Account a = need(str(in, "username"));
        String password = str(in, "password"), old = str(in, "origin_password");
        if (!a.password.equals(old)) throw new Fail("舊密碼錯誤");
        if (password.equals(old)) throw new Fail("新密碼和舊密碼不可以一致");
        if (password.length() < 6) throw new Fail("密码长度不能小于6位");
        a.password = password;
    }

    /** Also the notice: the heartbeat's answer is read as the notice entity. */
    private Map<String, Object> heartbeat(JsonObject in) throws Fail {
        String name = str(in, "username");
        if (!name.isEmpty()) {
            Account a = need(name);
            a.heartbeat = System.currentTimeMillis();
            if (in.has("hbcode")) a.hbcode = str(in, "hbcode");
        }
        Map<String, Object> m = notifyData();
        m.put("title", seed.get("notice").getAsString());
        return m;
    }

    private static Map<String, Object> traffic(Account a) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("user_level", a.level);
        t.put("expire_in", a.expire);
        t.put("restTraffic", String.valueOf(a.rest()));
        t.put("usedTraffic", String.valueOf(a.used));
        t.put("traffic", gb(a.rest()));
        return t;
    }

    /** An ApiResValue: its data is encrypted on its own, inside a plain reply. */
    private static Map<String, Object> resValue(String message, Object data) {
        return Map.of("status", "success", "code", 100, "data", encrypt(GSON.toJson(data)), "message", message);
    }

    private void mail(String to, String subject, String text) throws IOException {
        if (outbox == null) return;
        try (Writer w = new FileWriter(outbox, UTF_8, true)) {
            w.write("---- " + LocalDateTime.now().format(TIME) + "\n收件人: " + to + "\n主题: " + subject + "\n" + text + "\n\n");
        }
    }

    // ---- nodes, goods, pay, notify ----

    private List<JsonObject> nodeList(String group) {
        List<JsonObject> list = new ArrayList<>();
        for (Node n : nodes) {
            if (!group.isEmpty() && !group.equals(n.json.get("group_id").getAsString())) continue;
            JsonObject j = n.json.deepCopy();
            // Load: the seed's base plus 10 per open connection.
            j.addProperty("node_status", Math.min(100, n.load + 10 * n.connections.get()));
            list.add(j);
        }
        return list;
    }

    private void echo(Node n) {
        while (!n.echo.isClosed()) {
            try {
                Socket s = n.echo.accept();
                daemon(() -> {
                    n.connections.incrementAndGet();
                    try (s; InputStream i = s.getInputStream(); OutputStream o = s.getOutputStream()) {
                        byte[] buf = new byte[8192];
                        for (int r; (r = i.read(buf)) > 0; ) {
                            o.write(buf, 0, r);
                            o.flush();
                        }
                    } catch (IOException ignored) {
                    } finally {
                        n.connections.decrementAndGet();
                    }
                });
            } catch (IOException closed) {
                return;
            }
        }
    }

    private static final String[] GOODS_KEYS = {"id", "sku", "name", "logo", "traffic", "type", "price", "iosid", "desc",
            "days", "color", "sort", "is_limit", "is_hot", "is_vip", "status", "created_at", "updated_at", "deleted_at"};
    private static final Set<String> INT_KEYS = Set.of("type", "sort", "is_limit", "is_hot", "is_vip", "status");

    private JsonObject goods(String id) {
        for (JsonElement e : seed.getAsJsonArray("goods")) {
            if (str(e.getAsJsonObject(), "id").equals(id)) return full(e.getAsJsonObject());
        }
        return null;
    }

    private JsonObject full(JsonObject g) {
        JsonObject f = new JsonObject();
        for (String k : GOODS_KEYS) {
            if (g.has(k)) f.add(k, g.get(k));
            else if (k.equals("status")) f.addProperty(k, 1);
            else if (INT_KEYS.contains(k)) f.addProperty(k, 0);
            else f.addProperty(k, "");
        }
        return resolve(f, "logo");
    }

    /** The goods of one VIP tier: type 2 is bandwidth goods, any other type basic goods. */
    private Map<String, Object> goodsList(String user, int vip) {
        List<JsonObject> basic = new ArrayList<>(), bandwidth = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("goods")) {
            JsonObject g = full(e.getAsJsonObject());
            if (g.get("is_vip").getAsInt() != vip) continue;
            (g.get("type").getAsInt() == 2 ? bandwidth : basic).add(g);
        }
        return Map.of("user", user, "basicgoodslist", basic, "bandwidthgoodslist", bandwidth);
    }

    /** Creates an unpaid order and answers what the pay SDK is given; nothing here marks it paid. */
    private Map<String, Object> pay(Account a, String goodsId, String payType) throws Fail {
        JsonObject g = goods(goodsId);
        if (g == null) throw new Fail("商品不存在");
        if (!payType.equals("ALIPAY_MOBILE") && !payType.equals("WX_APP")) throw new Fail("不支持的支付方式");
        String id = "SI" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%04d", ++orderSeq);
        String price = g.get("price").getAsString(), title = g.get("name").getAsString();
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderId", id);
        order.put("username", a.username);
        order.put("goods_id", goodsId);
        order.put("name", title);
        order.put("amount", price);
        order.put("paytype", payType);
        order.put("status", "unpaid");
        order.put("created", LocalDateTime.now().format(TIME));
        orders.add(order);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("resCode", "SUCCESS");
        r.put("retCode", "SUCCESS");
        r.put("payOrderId", id);
        r.put("mchOrderNo", id);
        if (payType.equals("WX_APP")) {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("sign", "");
            p.put("prepayId", id);
            p.put("partnerId", "");
            p.put("appId", "");
            p.put("packageValue", "Sign=WXPay");
            p.put("timeStamp", (int) (System.currentTimeMillis() / 1000));
            p.put("nonceStr", Long.toHexString(random.nextLong()));
            r.put("retParams", p);
            r.put("retDetail", p);
            r.put("payParams", p);
        } else {
            // Unsigned order text: no key is held here, so no payment can pass.
            r.put("payParams", "out_trade_no=" + id + "&subject=" + title + "&total_amount=" + price + "&product_code=QUICK_MSECURITY_PAY");
        }
        r.put("sign", "");
        return r;
    }

    private Map<String, Object> notifyData() {
        JsonObject n = seed.getAsJsonObject("notify").deepCopy();
        resolve(resolve(n, "posterlink1"), "posterlink2");
        Map<String, Object> m = new LinkedHashMap<>();
        n.entrySet().forEach(e -> m.put(e.getKey(), e.getValue().getAsString()));
        return m;
    }

    // ---- pages and images ----

    private String helpPage() {
        StringBuilder b = page("帮助中心");
        for (JsonElement e : seed.getAsJsonArray("help")) {
            b.append("<h4>").append(esc(str(e.getAsJsonObject(), "q"))).append("</h4><p>")
                    .append(esc(str(e.getAsJsonObject(), "a"))).append("</p>");
        }
        return b.append("</body></html>").toString();
    }

    private String goodsPage(String user) {
        StringBuilder b = page("购买套餐");
        Account a = accounts.get(user);
        b.append("<p>").append(a == null ? "未找到账号" : "账号：" + esc(a.username) + "<br>到期时间：" + a.expire
                + "<br>剩余流量：" + gb(a.rest())).append("</p>");
        for (int vip = 0; vip <= 1; vip++) {
            b.append("<h3>").append(vip == 0 ? "普通会员" : "高级会员").append("</h3><table border=1><tr><th>套餐</th><th>流量</th><th>天数</th><th>价格</th></tr>");
            for (JsonElement e : seed.getAsJsonArray("goods")) {
                JsonObject g = full(e.getAsJsonObject());
                if (g.get("is_vip").getAsInt() != vip) continue;
                b.append("<tr><td>").append(esc(str(g, "name"))).append("</td><td>").append(esc(str(g, "traffic")))
                        .append("</td><td>").append(esc(str(g, "days"))).append("</td><td>$").append(esc(str(g, "price"))).append("</td></tr>");
            }
            b.append("</table>");
        }
        return b.append("<p>请在应用的用户中心选择套餐和支付方式完成购买。</p></body></html>").toString();
    }

    private static StringBuilder page(String title) {
        return new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>")
                .append(title).append("</title></head><body><h2>").append(title).append("</h2>");
    }

    /** A gradient picture, its colours taken from the name; game logos are square. */
    private static byte[] png(String name) throws IOException {
        boolean square = name.startsWith("img/game");
        int w = square ? 128 : 720, h = square ? 128 : 280, c = name.hashCode();
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int t = 255 * (x + y) / (w + h);
                img.setRGB(x, y, ((c >> 16 & 0xff) * (255 - t) / 255 << 16) | ((c >> 8 & 0xff) << 8) | (c & 0xff) * t / 255);
            }
        }
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        ImageIO.write(img, "png", o);
        return o.toByteArray();
    }

    // ---- helpers ----

    /** As AESUtils: AES/CBC/NoPadding, zero-filled to the block, key and IV both the token, Base64. */
    static String encrypt(String plain) {
        try {
            byte[] b = plain.getBytes(UTF_8);
            return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(Arrays.copyOf(b, (b.length + 15) / 16 * 16)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The text AESUtils.encrypt_06 sent (Base64 with line breaks), or null if it is not one. */
    static String decrypt(String base64) {
        try {
            byte[] b = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getMimeDecoder().decode(base64));
            int n = b.length;
            while (n > 0 && b[n - 1] == 0) n--;
            return new String(b, 0, n, UTF_8).trim();
        } catch (Exception e) {
            return null;
        }
    }

    private static Cipher cipher(int mode) throws Exception {
        Cipher c = Cipher.getInstance("AES/CBC/NoPadding");
        byte[] k = TOKEN.getBytes(UTF_8);
        c.init(mode, new SecretKeySpec(k, "AES"), new IvParameterSpec(k));
        return c;
    }

    private void reply(HttpExchange ex, int code, String status, String message, Object data) throws IOException {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("status", status);
        r.put("message", message);
        r.put("data", data);
        send(ex, code, "application/json; charset=utf-8", REPLY.toJson(r).getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(body);
        }
    }

    /** Makes a path from the seed absolute against this server's base URL. */
    private JsonObject resolve(JsonObject o, String key) {
        String v = str(o, key);
        if (!v.isEmpty() && !v.contains("://")) o.addProperty(key, baseUrl() + v);
        return o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String p : raw.split("&")) {
            int i = p.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(p.substring(0, i), UTF_8), URLDecoder.decode(p.substring(i + 1), UTF_8));
        }
        return m;
    }

    /** "yyyy-MM-dd" as it is, "+N" / "-N" as that many days from today. */
    private static String day(String s) {
        return s.startsWith("+") || s.startsWith("-") ? LocalDate.now().plusDays(Long.parseLong(s)).toString() : s;
    }

    private static String gb(long bytes) { return String.format("%.2fGB", bytes / 1073741824.0); }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r);
        t.setDaemon(true);
        t.start();
    }
}
