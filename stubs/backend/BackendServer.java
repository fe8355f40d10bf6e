/*
 * Stands in for the app's own backend, which cannot be had: a small in-process HTTP server that answers the
 * app's "index.php?s=/Home/<Ctrl>/<action>" calls and serves the site's static pages and images. Every reply is
 * computed from the state it holds, seeded from data/seed.json. The SMS gateway is replaced by an outbox.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Replacement of the app's backend. Routes are the "s" query parameter, "/Home/&lt;Ctrl&gt;/&lt;action&gt;" plus
 * optional "/name/value" pairs; replies are {"code":1,"message":…,"&lt;key&gt;":payload}, failures code 0 (or -100
 * when a user is needed and none is known). Files under data/site/ are served at "/site/…", uploaded avatars at
 * "/upload/…".
 */
public final class BackendServer {

    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");
    private static final Pattern BOUNDARY = Pattern.compile("(?i)boundary=(\"?)([^\";]+)\\1");
    private static final Pattern PART_NAME = Pattern.compile("(?i)(?:^|;)\\s*name=\"([^\"]*)\"");
    private static final Pattern PART_FILENAME = Pattern.compile("(?i);\\s*filename=\"([^\"]*)\"");
    private static final String SESSION_COOKIE = "PHPSESSID";
    private static final String PASSWORD_CHARS = "abcdefghjkmnpqrstuvwxyz23456789";
    private static final int MAX_BODY = 10 * 1024 * 1024;
    private static final int MIN_PASSWORD = 6;
    private static final int MAX_FEEDBACK = 200;

    /** Income entry types, as ComeinListAdapter shows them. */
    private static final int TYPE_SIGN = 1;
    private static final int TYPE_LOTTERY = 6;
    private static final int TYPE_WITHDRAW = 7;

    private final Path dataDir;
    private final Path siteDir;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom secureRandom = new SecureRandom();
    private final Random random = new Random();

    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final List<Category> categories = new ArrayList<>();
    private final List<Prize> prizes = new ArrayList<>();
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final List<String[]> outbox = new ArrayList<>();
    private BigDecimal signReward;
    private String notice;
    private String defaultAvatar;
    private String rulesPage;
    private String noobPage;
    private int nextUserId;
    private int nextFeedbackId;

    private HttpServer server;
    private ExecutorService executor;
    private int port = 8800;
    private Path uploadDir;

    public BackendServer(Path dataDir) {
        this.dataDir = dataDir.toAbsolutePath().normalize();
        this.siteDir = this.dataDir.resolve("site");
        reset();
    }

    /** Binds 127.0.0.1:port and starts answering. */
    public void start(int port) throws IOException {
        if (server != null) {
            throw new IllegalStateException("already started");
        }
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-http");
            t.setDaemon(true);
            return t;
        });
        s.setExecutor(executor);
        s.createContext("/", this::handle);
        s.start();
        this.port = s.getAddress().getPort();
        server = s;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
        }
        synchronized (this) {
            deleteUploads(true);
        }
    }

    /** Back to the seed state; outbox, codes, sessions and uploads cleared. */
    public synchronized void reset() {
        users.clear();
        categories.clear();
        prizes.clear();
        sessions.clear();
        codes.clear();
        outbox.clear();
        nextFeedbackId = 1;
        deleteUploads(false);
        JsonObject seed;
        try (Reader in = Files.newBufferedReader(dataDir.resolve("seed.json"), StandardCharsets.UTF_8)) {
            seed = new JsonParser().parse(in).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        notice = seed.get("notice").getAsString();
        signReward = money(seed.get("sign_reward").getAsString());
        defaultAvatar = seed.get("default_avatar").getAsString();
        rulesPage = seed.get("rules_page").getAsString();
        noobPage = seed.get("noob_page").getAsString();
        nextUserId = 1;
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = o.get("id").getAsInt();
            u.tel = o.get("user_tel").getAsString();
            u.password = o.get("password").getAsString();
            u.nickname = o.get("user_nicename").getAsString();
            u.sex = o.get("sex").getAsInt();
            u.avatar = o.get("avatar").getAsString();
            u.money = money(o.get("money").getAsString());
            u.taskmoney = money(o.get("taskmoney").getAsString());
            u.fansmoney = money(o.get("fansmoney").getAsString());
            u.historymoney = money(o.get("historymoney").getAsString());
            u.jifen = o.get("jifen").getAsInt();
            u.weixin = o.get("weixin").getAsString();
            u.master = o.get("master").getAsInt();
            if (o.has("incomes")) {
                for (JsonElement i : o.getAsJsonArray("incomes")) {
                    JsonObject io = i.getAsJsonObject();
                    u.incomes.add(new Income(io.get("desc").getAsString(), money(io.get("money").getAsString()),
                            io.get("jifen").getAsInt(), io.get("type").getAsInt(), io.get("time").getAsLong()));
                }
            }
            users.put(u.id, u);
            nextUserId = Math.max(nextUserId, u.id + 1);
        }
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            JsonObject o = e.getAsJsonObject();
            Category c = new Category();
            c.classId = o.get("class_id").getAsString();
            c.name = o.get("name").getAsString();
            c.pageSize = Integer.parseInt(o.get("page").getAsString());
            c.ad = o.getAsJsonObject("ad");
            for (JsonElement t : o.getAsJsonArray("tasks")) {
                c.tasks.add(t.getAsJsonObject());
            }
            categories.add(c);
        }
        for (JsonElement e : seed.getAsJsonArray("prizes")) {
            JsonObject o = e.getAsJsonObject();
            prizes.add(new Prize(o.get("name").getAsString(), o.get("points").getAsInt(), o.get("weight").getAsInt()));
        }
    }

    /** Every SMS sent, in order: {phone, text}. */
    public synchronized List<String[]> outbox() {
        List<String[]> copy = new ArrayList<>();
        for (String[] sms : outbox) {
            copy.add(sms.clone());
        }
        return copy;
    }

    /** Text of the latest SMS to that phone, or null. */
    public synchronized String lastSms(String phone) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            if (outbox.get(i)[0].equals(phone)) {
                return outbox.get(i)[1];
            }
        }
        return null;
    }

    /**
     * For tests: the user with that phone as the app receives it, plus "profile" (fields stored by editAccount)
     * and "feedback" (what the user submitted); null if no such user.
     */
    public synchronized String userJson(String phone) {
        User u = userByTel(phone);
        if (u == null) {
            return null;
        }
        JsonObject o = userJson(u, "http://127.0.0.1:" + port + "/");
        JsonObject profile = new JsonObject();
        u.profile.forEach(profile::addProperty);
        o.add("profile", profile);
        JsonArray feedback = new JsonArray();
        for (String[] f : u.feedback) {
            JsonObject fo = new JsonObject();
            fo.addProperty("qq", f[0]);
            fo.addProperty("content", f[1]);
            feedback.add(fo);
        }
        o.add("feedback", feedback);
        return gson.toJson(o);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8800;
        BackendServer backend = new BackendServer(Paths.get("stubs/backend/data"));
        backend.start(port);
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + port + "/");
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("/index.php".equals(path)) {
                api(ex);
            } else if (path.startsWith("/site/")) {
                serveFile(ex, dataDir, path.substring(1), siteDir);
            } else if (path.startsWith("/upload/")) {
                Path dir;
                synchronized (this) {
                    dir = uploadDir;
                }
                if (dir == null) {
                    send(ex, 404, "text/plain; charset=utf-8", "404 Not Found".getBytes(StandardCharsets.UTF_8));
                } else {
                    serveFile(ex, dir, path.substring("/upload/".length()), dir);
                }
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "404 Not Found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", "500 Internal Server Error".getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex) throws IOException {
        Request req = new Request();
        String host = ex.getRequestHeaders().getFirst("Host");
        req.base = "http://" + (host != null ? host : "127.0.0.1:" + port) + "/";
        Map<String, String> query = parseUrlEncoded(ex.getRequestURI().getRawQuery());
        String s = query.remove("s");
        String[] parts = s == null ? new String[0] : Stream.of(s.split("/")).filter(p -> !p.isEmpty()).toArray(String[]::new);
        if (parts.length < 3 || !"Home".equalsIgnoreCase(parts[0])) {
            sendJson(ex, fail("接口不存在"), null);
            return;
        }
        String action = parts[2].endsWith(".html") ? parts[2].substring(0, parts[2].length() - 5) : parts[2];
        String route = (parts[1] + "/" + action).toLowerCase(Locale.ROOT);
        if ("public/noob".equals(route)) {
            serveFile(ex, dataDir, noobPage, siteDir);
            return;
        }
        for (int i = 3; i + 1 < parts.length; i += 2) {
            req.params.put(parts[i], parts[i + 1]);
        }
        req.params.putAll(query);
        byte[] body = readBody(ex.getRequestBody());
        if (body == null) {
            sendJson(ex, fail("上传内容过大"), null);
            return;
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/form-data")) {
            Matcher m = BOUNDARY.matcher(type);
            if (m.find()) {
                parseMultipart(body, m.group(2), req.params, req.files);
            }
        } else if (body.length > 0) {
            req.params.putAll(parseUrlEncoded(new String(body, StandardCharsets.UTF_8)));
        }
        req.sessionId = sessionCookie(ex.getRequestHeaders().get("Cookie"));
        JsonObject reply;
        synchronized (this) {
            try {
                reply = dispatch(route, req);
            } catch (ApiError e) {
                reply = e.reply;
            }
        }
        sendJson(ex, reply, req.newSession);
    }

    private void sendJson(HttpExchange ex, JsonObject reply, String newSession) throws IOException {
        if (newSession != null) {
            ex.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + newSession + "; Path=/; HttpOnly");
        }
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : data.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(data);
            }
        }
    }

    /** Serves root/relative if it lies inside allowed and is a file, else 404. */
    private static void serveFile(HttpExchange ex, Path root, String relative, Path allowed) throws IOException {
        Path file = root.resolve(relative).normalize();
        if (!file.startsWith(allowed) || !Files.isRegularFile(file)) {
            send(ex, 404, "text/plain; charset=utf-8", "404 Not Found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, contentType(file.getFileName().toString()), Files.readAllBytes(file));
    }

    private static String contentType(String name) {
        String ext = extension(name);
        switch (ext) {
            case "html":
            case "htm":
                return "text/html; charset=utf-8";
            case "css":
                return "text/css; charset=utf-8";
            case "js":
                return "application/javascript; charset=utf-8";
            case "png":
                return "image/png";
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "gif":
                return "image/gif";
            case "webp":
                return "image/webp";
            case "bmp":
                return "image/bmp";
            default:
                return "application/octet-stream";
        }
    }

    private static String extension(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    /** The body, or null when it is larger than MAX_BODY. */
    private static byte[] readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
            if (out.size() > MAX_BODY) {
                return null;
            }
        }
        return out.toByteArray();
    }

    private static Map<String, String> parseUrlEncoded(String text) {
        Map<String, String> map = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return map;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                map.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (IllegalArgumentException | java.io.UnsupportedEncodingException e) {
                map.put(k, v);
            }
        }
        return map;
    }

    /**
     * Splits a multipart/form-data body on its boundary. The body is read as ISO-8859-1 so that every byte is one
     * char; text values are then decoded as UTF-8 and file parts kept as bytes.
     */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> fields, Map<String, Upload> files) {
        String s = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int pos = s.indexOf(delimiter);
        while (pos >= 0) {
            int start = pos + delimiter.length();
            if (s.startsWith("--", start)) {
                break;
            }
            if (s.startsWith("\r\n", start)) {
                start += 2;
            }
            int next = s.indexOf("\r\n" + delimiter, start);
            if (next < 0) {
                break;
            }
            String part = s.substring(start, next);
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd >= 0) {
                String disposition = "";
                String partType = null;
                for (String line : part.substring(0, headerEnd).split("\r\n")) {
                    String lower = line.toLowerCase(Locale.ROOT);
                    if (lower.startsWith("content-disposition:")) {
                        disposition = line.substring(line.indexOf(':') + 1);
                    } else if (lower.startsWith("content-type:")) {
                        partType = line.substring(line.indexOf(':') + 1).trim();
                    }
                }
                byte[] content = part.substring(headerEnd + 4).getBytes(StandardCharsets.ISO_8859_1);
                Matcher name = PART_NAME.matcher(disposition);
                Matcher filename = PART_FILENAME.matcher(disposition);
                if (name.find()) {
                    String key = utf8(name.group(1));
                    if (filename.find()) {
                        files.put(key, new Upload(utf8(filename.group(1)), partType, content));
                    } else {
                        fields.put(key, new String(content, StandardCharsets.UTF_8));
                    }
                }
            }
            pos = next + 2;
        }
    }

    private static String utf8(String latin1) {
        return new String(latin1.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }

    private static String sessionCookie(List<String> headers) {
        if (headers == null) {
            return null;
        }
        for (String header : headers) {
            for (String c : header.split(";")) {
                String kv = c.trim();
                if (kv.startsWith(SESSION_COOKIE + "=")) {
                    return kv.substring(SESSION_COOKIE.length() + 1);
                }
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- routes

    private JsonObject dispatch(String route, Request r) throws ApiError {
        switch (route) {
            case "public/login":
                return login(r);
            case "public/getvalidcode":
                return getValidCode(r);
            case "public/register":
                return register(r);
            case "public/validcode":
                return validCode(r);
            case "public/resetpassword":
                return resetPassword(r);
            case "public/resetpwd":
                return resetPwd(r);
            case "public/notice":
                return ok("获取成功").put("notice", notice).json;
            case "user/edituser":
                return editUser(r);
            case "user/editaccount":
                return editAccount(r);
            case "user/editpassword":
                return editPassword(r);
            case "user/getuserinfo":
                return ok("获取成功").put("uinfo", userJson(user(r, "uid"), r.base)).json;
            case "user/qiandao":
                return signIn(r);
            case "user/invitation":
                return invitation(r);
            case "user/scoreyj":
                return lottery(r);
            case "user/getcantxmoney":
                return ok("获取成功").put("money", user(r, "uid").money).json;
            case "user/tixian":
                return withdraw(r);
            case "user/accountlist":
                return accountList(r);
            case "user/gettudi":
                return master(r);
            case "user/feedback":
                return feedback(r);
            case "article/getcategorylist":
                return categoryList();
            case "article/getarticlebypage":
                return articlePage(r);
            default:
                return fail("接口不存在");
        }
    }

    private JsonObject login(Request r) throws ApiError {
        String tel = require(r, "username", "请输入手机号");
        String password = require(r, "password", "请输入密码");
        User u = userByTel(tel);
        if (u == null) {
            return fail("用户不存在");
        }
        if (!u.password.equals(password)) {
            return fail("密码错误");
        }
        openSession(r, u);
        return ok("登录成功").put("uinfo", userJson(u, r.base)).json;
    }

    private JsonObject getValidCode(Request r) {
        String tel = r.param("mob");
        if (tel == null || !MOBILE.matcher(tel).matches()) {
            return fail("请输入正确的手机号码");
        }
        String code = String.format(Locale.ROOT, "%06d", secureRandom.nextInt(1000000));
        codes.put(tel, code);
        sendSms(tel, "您的验证码为" + code + "，请勿泄露给他人。");
        return ok("验证码已发送，请注意查收").put("sss", tel).put("dd", tel).json;
    }

    private JsonObject register(Request r) throws ApiError {
        String tel = r.param("username");
        if (tel == null || !MOBILE.matcher(tel).matches()) {
            return fail("请输入正确的手机号码");
        }
        String password = checkNewPassword(r.param("password"));
        String vcode = require(r, "vcode", "请输入验证码");
        if (!vcode.equals(codes.get(tel))) {
            return fail("验证码错误");
        }
        if (userByTel(tel) != null) {
            return fail("该手机号已注册");
        }
        codes.remove(tel);
        User u = new User();
        u.id = nextUserId++;
        u.tel = tel;
        u.password = password;
        u.nickname = tel;
        u.sex = 1;
        u.avatar = defaultAvatar;
        u.weixin = "";
        users.put(u.id, u);
        openSession(r, u);
        return ok("注册成功").put("uinfo", userJson(u, r.base)).json;
    }

    private JsonObject validCode(Request r) throws ApiError {
        String tel = require(r, "account", "请输入手机号");
        String code = require(r, "code", "请输入验证码");
        if (!code.equals(codes.get(tel))) {
            return fail("验证码错误");
        }
        return ok("验证码正确").put("dd", tel).json;
    }

    private JsonObject resetPassword(Request r) throws ApiError {
        String tel = require(r, "tel", "请输入手机号");
        String vcode = require(r, "vcode", "请输入验证码");
        if (!vcode.equals(codes.get(tel))) {
            return fail("验证码错误");
        }
        User u = userByTel(tel);
        if (u == null) {
            return fail("用户不存在");
        }
        codes.remove(tel);
        StringBuilder password = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            password.append(PASSWORD_CHARS.charAt(secureRandom.nextInt(PASSWORD_CHARS.length())));
        }
        u.password = password.toString();
        sendSms(tel, "您的新密码为" + u.password + "，请登录后及时修改密码。");
        return ok("新密码已通过短信发送，请查收").put("dd", tel).json;
    }

    private JsonObject resetPwd(Request r) throws ApiError {
        User u = userByTel(r.param("account"));
        if (u == null) {
            return fail("用户不存在");
        }
        u.password = checkNewPassword(r.param("password"));
        return ok("密码修改成功").json;
    }

    private JsonObject editUser(Request r) throws ApiError {
        User u = user(r, "uid");
        String nickname = require(r, "user_nicename", "请输入昵称");
        int sex = intParam(r, "sex", 0);
        if (sex != 1 && sex != 2) {
            return fail("性别不正确");
        }
        u.nickname = nickname.trim();
        u.sex = sex;
        return ok("修改成功").put("uinfo", userJson(u, r.base)).json;
    }

    private JsonObject editAccount(Request r) throws ApiError {
        User u = user(r, "token");
        Upload picture = r.files.get("headPicFile");
        String pictureExt = null;
        if (picture != null && picture.data.length > 0) {
            pictureExt = imageExtension(picture);
            if (pictureExt == null) {
                return fail("头像格式不正确");
            }
        }
        for (Map.Entry<String, String> e : r.params.entrySet()) {
            if (!"token".equals(e.getKey())) {
                u.profile.put(e.getKey(), e.getValue());
            }
        }
        String nickname = r.param("userName");
        if (nickname != null && !nickname.trim().isEmpty()) {
            u.nickname = nickname.trim();
        }
        int sex = intParam(r, "extend.sex", 0);
        if (sex == 1 || sex == 2) {
            u.sex = sex;
        }
        if (r.params.containsKey("extend.weixin")) {
            u.weixin = r.params.get("extend.weixin").trim();
        }
        if (pictureExt != null) {
            try {
                if (uploadDir == null || !Files.isDirectory(uploadDir)) {
                    uploadDir = Files.createTempDirectory("backend-upload");
                }
                String name = u.id + "-" + Long.toHexString(secureRandom.nextLong() & Long.MAX_VALUE) + "." + pictureExt;
                Files.write(uploadDir.resolve(name), picture.data);
                u.avatar = "upload/" + name;
            } catch (IOException e) {
                return fail("头像保存失败");
            }
        }
        return ok("修改成功").json;
    }

    private JsonObject editPassword(Request r) throws ApiError {
        User u = user(r, null);
        String old = require(r, "password_old", "请输入原密码");
        if (!u.password.equals(old)) {
            return fail("原密码错误");
        }
        u.password = checkNewPassword(r.param("password_new"));
        return ok("密码修改成功").put("sss", String.valueOf(u.id)).json;
    }

    private JsonObject signIn(Request r) throws ApiError {
        User u = user(r, "uid");
        String today = LocalDate.now().toString();
        if (today.equals(u.lastSign)) {
            return fail("今天已经签到过了");
        }
        u.lastSign = today;
        u.money = u.money.add(signReward);
        u.taskmoney = u.taskmoney.add(signReward);
        u.historymoney = u.historymoney.add(signReward);
        u.incomes.add(new Income("每日签到", signReward, 0, TYPE_SIGN));
        return ok("签到成功，获得" + signReward.stripTrailingZeros().toPlainString() + "元")
                .put("uinfo", format(u.money)).json;
    }

    private JsonObject invitation(Request r) throws ApiError {
        User u = user(r, "uid");
        List<User> apprentices = new ArrayList<>();
        for (User a : users.values()) {
            if (a.master == u.id) {
                apprentices.add(a);
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("id", String.valueOf(u.id));
        info.addProperty("user_nicename", u.nickname);
        info.addProperty("avatar", absolute(r.base, u.avatar));
        info.addProperty("historymoney", format(u.historymoney));
        JsonArray list = new JsonArray();
        for (User a : page(apprentices, intParam(r, "pageNo", 1), intParam(r, "pageSize", 20))) {
            list.add(userJson(a, r.base));
        }
        return ok("获取成功").put("info", info).put("ulist", list).put("url", absolute(r.base, rulesPage)).json;
    }

    private JsonObject lottery(Request r) throws ApiError {
        User u = user(r, null);
        int total = 0;
        for (Prize p : prizes) {
            total += p.weight;
        }
        int pick = random.nextInt(total);
        Prize prize = prizes.get(prizes.size() - 1);
        for (Prize p : prizes) {
            if (pick < p.weight) {
                prize = p;
                break;
            }
            pick -= p.weight;
        }
        if (prize.points <= 0) {
            return ok("很遗憾，没有抽中，再接再厉！").put("jifen", "0").json;
        }
        u.jifen += prize.points;
        u.incomes.add(new Income("摇一摇抽中" + prize.name, BigDecimal.ZERO, prize.points, TYPE_LOTTERY));
        return ok("恭喜你抽中了" + prize.name).put("jifen", String.valueOf(prize.points)).json;
    }

    private JsonObject withdraw(Request r) throws ApiError {
        User u = user(r, "uid");
        BigDecimal amount;
        try {
            amount = new BigDecimal(require(r, "money", "请输入提现金额").trim());
        } catch (NumberFormatException e) {
            return fail("提现金额不正确");
        }
        if (amount.signum() <= 0 || amount.stripTrailingZeros().scale() > 2) {
            return fail("提现金额不正确");
        }
        if (amount.compareTo(u.money) > 0) {
            return fail("提现金额超过可提现金额");
        }
        int type = intParam(r, "type", 0);
        String desc;
        if (type == 1) {
            if (u.weixin == null || u.weixin.isEmpty()) {
                return fail("请先绑定微信");
            }
            desc = "提现到微信";
        } else if (type == 2) {
            String account = require(r, "zfb", "请输入支付宝账号");
            require(r, "zfbuname", "请输入真实姓名");
            desc = "提现到支付宝（" + account.trim() + "）";
        } else {
            return fail("提现方式不正确");
        }
        amount = amount.setScale(2, RoundingMode.UNNECESSARY);
        u.money = u.money.subtract(amount);
        u.incomes.add(new Income(desc, amount.negate(), 0, TYPE_WITHDRAW));
        return ok("提现申请已提交").put("money", format(u.money)).json;
    }

    private JsonObject accountList(Request r) throws ApiError {
        User u = user(r, "uid");
        List<Income> newestFirst = new ArrayList<>(u.incomes);
        Collections.reverse(newestFirst);
        newestFirst.sort(Comparator.comparingLong((Income i) -> i.time).reversed());
        if (r.param("p") != null) {
            newestFirst = page(newestFirst, intParam(r, "p", 1), intParam(r, "pSize", 10));
        }
        JsonArray list = new JsonArray();
        for (Income i : newestFirst) {
            JsonObject o = new JsonObject();
            o.addProperty("desc", i.desc);
            o.addProperty("time", String.valueOf(i.time));
            o.addProperty("money", format(i.money));
            o.addProperty("jifen", String.valueOf(i.jifen));
            o.addProperty("type", String.valueOf(i.type));
            list.add(o);
        }
        return ok("获取成功").put("list", list).json;
    }

    private JsonObject master(Request r) throws ApiError {
        User u = user(r, "uid");
        List<User> masters = new ArrayList<>();
        if (users.containsKey(u.master)) {
            masters.add(users.get(u.master));
        }
        JsonArray list = new JsonArray();
        for (User m : page(masters, intParam(r, "p", 1), intParam(r, "pSize", 10))) {
            list.add(userJson(m, r.base));
        }
        return ok("获取成功").put("list", list).json;
    }

    private JsonObject feedback(Request r) throws ApiError {
        String content = require(r, "content", "请输入反馈内容").trim();
        if (content.length() > MAX_FEEDBACK) {
            return fail("反馈内容不能超过" + MAX_FEEDBACK + "字");
        }
        User u = r.has("uid") || r.sessionId != null && sessions.containsKey(r.sessionId) ? user(r, "uid") : null;
        String qq = r.param("qq") == null ? "" : r.param("qq");
        String[] entry = {qq, content};
        if (u != null) {
            u.feedback.add(entry);
        } else {
            System.out.println("[feedback] anonymous: " + qq + " " + content);
        }
        return ok("提交成功").put("aa", String.valueOf(nextFeedbackId++)).json;
    }

    private JsonObject categoryList() {
        JsonArray list = new JsonArray();
        for (Category c : categories) {
            JsonObject o = new JsonObject();
            o.addProperty("class_id", c.classId);
            o.addProperty("name", c.name);
            o.addProperty("page", String.valueOf(c.pageSize));
            list.add(o);
        }
        return ok("获取成功").put("list", list).json;
    }

    private JsonObject articlePage(Request r) throws ApiError {
        user(r, "uid");
        Category category = null;
        for (Category c : categories) {
            if (c.classId.equals(r.param("class_id"))) {
                category = c;
            }
        }
        if (category == null) {
            return reply(0, "分类不存在").put("list", new JsonArray()).put("ad", new JsonObject()).json;
        }
        JsonArray list = new JsonArray();
        for (JsonObject t : page(category.tasks, intParam(r, "p", 1), intParam(r, "pSize", category.pageSize))) {
            JsonObject o = t.deepCopy();
            o.addProperty("class_id", category.classId);
            o.addProperty("fxurl", absolute(r.base, t.get("aurl").getAsString()));
            list.add(o);
        }
        JsonObject ad = new JsonObject();
        ad.addProperty("ad_name", category.ad.get("ad_name").getAsString());
        ad.addProperty("ad_img", category.ad.get("ad_img").getAsString());
        ad.addProperty("ad_link", absolute(r.base, category.ad.get("ad_link").getAsString()));
        return ok("获取成功").put("list", list).put("ad", ad).json;
    }

    // ---------------------------------------------------------------- helpers

    /**
     * The user a call acts for: the one named by the uidParam parameter when present, else the session's user.
     * Neither → code -100; an unknown id → code -100 as well (the stored login no longer matches a user).
     */
    private User user(Request r, String uidParam) throws ApiError {
        Integer id = null;
        if (uidParam != null && r.has(uidParam)) {
            try {
                id = Integer.valueOf(r.param(uidParam).trim());
            } catch (NumberFormatException e) {
                id = -1;
            }
        } else if (r.sessionId != null) {
            id = sessions.get(r.sessionId);
        }
        if (id == null) {
            throw new ApiError(reply(-100, "请先登录").json);
        }
        User u = users.get(id);
        if (u == null) {
            throw new ApiError(reply(-100, "用户不存在，请重新登录").json);
        }
        return u;
    }

    private void openSession(Request r, User u) {
        if (r.sessionId != null) {
            sessions.remove(r.sessionId);
        }
        byte[] bytes = new byte[16];
        secureRandom.nextBytes(bytes);
        StringBuilder id = new StringBuilder();
        for (byte b : bytes) {
            id.append(String.format(Locale.ROOT, "%02x", b & 0xff));
        }
        sessions.put(id.toString(), u.id);
        r.newSession = id.toString();
    }

    private void sendSms(String phone, String text) {
        outbox.add(new String[]{phone, text});
        System.out.println("[SMS to " + phone + "] " + text);
    }

    private User userByTel(String tel) {
        for (User u : users.values()) {
            if (u.tel.equals(tel)) {
                return u;
            }
        }
        return null;
    }

    private JsonObject userJson(User u, String base) {
        int apprentices = 0;
        for (User a : users.values()) {
            if (a.master == u.id) {
                apprentices++;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(u.id));
        o.addProperty("user_nicename", u.nickname);
        o.addProperty("avatar", absolute(base, u.avatar));
        o.addProperty("money", format(u.money));
        o.addProperty("taskmoney", format(u.taskmoney));
        o.addProperty("fansmoney", format(u.fansmoney));
        o.addProperty("jifen", String.valueOf(u.jifen));
        o.addProperty("weixin", u.weixin);
        o.addProperty("user_tel", u.tel);
        o.addProperty("sex", u.sex);
        o.addProperty("kk", "收徒" + apprentices + "人，累计收益" + format(u.historymoney) + "元");
        return o;
    }

    private static String checkNewPassword(String password) throws ApiError {
        if (password == null || password.isEmpty()) {
            throw new ApiError(fail("请输入密码"));
        }
        if (password.length() < MIN_PASSWORD) {
            throw new ApiError(fail("密码不能少于" + MIN_PASSWORD + "位"));
        }
        return password;
    }

    private static String require(Request r, String name, String message) throws ApiError {
        if (!r.has(name)) {
            throw new ApiError(fail(message));
        }
        return r.param(name);
    }

    private static int intParam(Request r, String name, int fallback) {
        try {
            return r.has(name) ? Integer.parseInt(r.param(name).trim()) : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Rows of 1-based page p of size pageSize (p below 1 counts as 1, pageSize below 1 as 10). */
    private static <T> List<T> page(List<T> all, int p, int pageSize) {
        int size = pageSize < 1 ? 10 : pageSize;
        long from = (long) (Math.max(p, 1) - 1) * size;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + size)));
    }

    private static String imageExtension(Upload upload) {
        String ext = extension(upload.filename == null ? "" : upload.filename);
        if (ext.equals("jpeg")) {
            ext = "jpg";
        }
        if (ext.matches("png|jpg|gif|webp|bmp")) {
            return ext;
        }
        String type = upload.contentType == null ? "" : upload.contentType.toLowerCase(Locale.ROOT);
        switch (type) {
            case "image/png":
                return "png";
            case "image/jpeg":
            case "image/jpg":
                return "jpg";
            case "image/gif":
                return "gif";
            case "image/webp":
                return "webp";
            default:
                return null;
        }
    }

    private void deleteUploads(boolean removeDir) {
        if (uploadDir == null || !Files.isDirectory(uploadDir)) {
            return;
        }
        try (Stream<Path> files = Files.list(uploadDir)) {
            for (Path f : (Iterable<Path>) files::iterator) {
                Files.deleteIfExists(f);
            }
            if (removeDir) {
                Files.deleteIfExists(uploadDir);
                uploadDir = null;
            }
        } catch (IOException e) {
            System.err.println("backend: could not clean " + uploadDir + ": " + e);
        }
    }

    private static String absolute(String base, String path) {
        if (path == null || path.isEmpty() || path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return base + path;
    }

    private static BigDecimal money(String text) {
        return new BigDecimal(text).setScale(2, RoundingMode.HALF_UP);
    }

    private static String format(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static Reply ok(String message) {
        return reply(1, message);
    }

    private static JsonObject fail(String message) {
        return reply(0, message).json;
    }

    private static Reply reply(int code, String message) {
        Reply r = new Reply();
        r.json.addProperty("code", code);
        r.json.addProperty("message", message);
        return r;
    }

    /** Builds a reply envelope member by member. */
    private static final class Reply {
        final JsonObject json = new JsonObject();

        Reply put(String key, String value) {
            json.addProperty(key, value);
            return this;
        }

        Reply put(String key, Number value) {
            json.addProperty(key, value);
            return this;
        }

        Reply put(String key, JsonElement value) {
            json.add(key, value);
            return this;
        }
    }

    /** A failure reply thrown out of a route. */
    private static final class ApiError extends Exception {
        private static final long serialVersionUID = 1L;
        final JsonObject reply;

        ApiError(JsonObject reply) {
            super(reply.get("message").getAsString(), null, false, false);
            this.reply = reply;
        }
    }

    /** One parsed API call. */
    private static final class Request {
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, Upload> files = new HashMap<>();
        String base;
        String sessionId;
        String newSession;

        String param(String name) {
            return params.get(name);
        }

        /** True when the parameter is present and not blank. */
        boolean has(String name) {
            String v = params.get(name);
            return v != null && !v.trim().isEmpty();
        }
    }

    private static final class Upload {
        final String filename;
        final String contentType;
        final byte[] data;

        Upload(String filename, String contentType, byte[] data) {
            this.filename = filename;
            this.contentType = contentType;
            this.data = data;
        }
    }

    private static final class User {
        int id;
        String tel;
        String password;
        String nickname;
        int sex;
        String avatar;
        BigDecimal money = BigDecimal.ZERO.setScale(2);
        BigDecimal taskmoney = BigDecimal.ZERO.setScale(2);
        BigDecimal fansmoney = BigDecimal.ZERO.setScale(2);
        BigDecimal historymoney = BigDecimal.ZERO.setScale(2);
        int jifen;
        String weixin;
        int master;
        String lastSign;
        final List<Income> incomes = new ArrayList<>();
        final Map<String, String> profile = new LinkedHashMap<>();
        final List<String[]> feedback = new ArrayList<>();
    }

    private static final class Income {
        final String desc;
        final long time;
        final BigDecimal money;
        final int jifen;
        final int type;

        Income(String desc, BigDecimal money, int jifen, int type) {
            this(desc, money, jifen, type, System.currentTimeMillis() / 1000);
        }

        Income(String desc, BigDecimal money, int jifen, int type, long time) {
            this.desc = desc;
            this.money = money;
            this.jifen = jifen;
            this.type = type;
            this.time = time;
        }
    }

    private static final class Category {
        String classId;
        String name;
        int pageSize;
        JsonObject ad;
        final List<JsonObject> tasks = new ArrayList<>();
    }

    private static final class Prize {
        final String name;
        final int points;
        final int weight;

        Prize(String name, int points, int weight) {
            this.name = name;
            this.points = points;
            this.weight = weight;
        }
    }
}
