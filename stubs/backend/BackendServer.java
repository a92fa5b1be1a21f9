// Stand-in for the app's backend server (not to be had here): a small HTTP server on loopback that
// answers the endpoints the app calls, each answer computed from the request and from the data
// files in stubs/backend/data, and serves the files and pages those answers point at.
// Start: mvn -q compile exec:java (README); port 8080 unless given as the first argument.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public class BackendServer {
    private final Path data;
    private final HttpServer server;
    private final Gson gson = new Gson();
    /** The users the server has seen in requests' HEADER, until Users/clearUser forgets one. */
    public final Set<String> users = ConcurrentHashMap.newKeySet();
    /** The videos each user was paid for, as user/video. */
    private final Set<String> rewarded = ConcurrentHashMap.newKeySet();
    /** The walk module's users: their gold, days signed in, and header tasks and days taken, as user/what. */
    private final Map<String, Integer> walkGold = new ConcurrentHashMap<>();
    private final Map<String, Integer> walkSigned = new ConcurrentHashMap<>();
    private final Set<String> walkTaken = ConcurrentHashMap.newKeySet();
    /** When the home data last gave each header task, as user/task: its wait counts from there. */
    private final Map<String, Long> walkGiven = new ConcurrentHashMap<>();
    /** The answer module's users: their red packet in yuan, and what they did, as user/what. */
    private final Map<String, BigDecimal> answerMoney = new ConcurrentHashMap<>();
    private final Set<String> answerDone = ConcurrentHashMap.newKeySet();

    private BackendServer(int port, Path data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        Map<String, Function<Request, Object>> api = new LinkedHashMap<>();
        api.put("/ChongdianTool/jxldyinyuelist", this::musicList);
        api.put("/ChongdianTool/jxcdMe", this::me);
        api.put("/Users/clearUser", this::clearUser);
        api.put("/Index/appUpdate", this::appUpdate);
        api.put("/ChongdianTool/birthdayPassword", this::birthdayPassword);
        api.put("/ChongdianTool/gnyj", this::oilPrice);
        api.put("/ChongdianTool/loanCalc", this::loanCalc);
        api.put("/ChongdianTool/charconvert", this::charConvert);
        api.put("/Wallpaper/list", this::wallpaperList);
        api.put("/Video/feed", this::videoFeed);
        api.put("/Video/reward", this::videoReward);
        api.put("/Walk/home", this::walkHome);
        api.put("/Walk/signIn", this::walkSignIn);
        api.put("/Walk/headerTask", this::walkHeaderTask);
        api.put("/Walk/flowReward", this::walkFlowReward);
        api.put("/Walk/withdrawInfo", this::walkWithdrawInfo);
        api.put("/Walk/withdraw", this::walkWithdraw);
        api.put("/Walk/targetWithdraw", this::walkTargetWithdraw);
        api.put("/chuangguan/userindex", this::answerHome);
        api.put("/chuangguan/signinpage", this::answerSignInPage);
        api.put("/chuangguan/signed", this::answerSignIn);
        api.put("/Task/taskList", this::answerTasks);
        api.put("/Task/getTaskRed", this::answerTaskRed);
        api.put("/chuangguan/txapply", this::answerWithdraw);
        api.put("/Yidun/sendCode", this::sendCode);
        api.put("/Users/bindPhone", this::bindPhone);
        api.put("/Users/bindwx", this::bindWechat);
        api.put("/AliPay/authStr", this::alipayAuthStr);
        api.put("/AliPay/userAuth", this::alipayBind);
        api.put("/Withdraw/cgtxym", this::walletInfo);
        api.put("/Withdraw/cycgtx", this::walletWithdraw);
        api.put("/chuangguan/baoming", this::signUp);
        api.put("/getuserlive", this::freeLives);
        api.put("/Yidun/oneclick", this::phoneCheck);
        api.put("/Yidun/verify", this::captchaVerify);
        api.put("/Yidun/errRecord", this::captchaError);
        api.forEach((path, handler) -> server.createContext(path, exchange -> answer(exchange, handler)));
        server.createContext("/sns/", this::wechatApi);
        server.createContext("/files/", exchange -> serveFile(exchange, "files"));
        server.createContext("/pages/", exchange -> serveFile(exchange, "pages"));
    }

    /** Starts a server on [port] (0: a free one) over the data folder [data]. */
    public static BackendServer start(int port, Path data) throws IOException {
        BackendServer backend = new BackendServer(port, data);
        backend.server.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer backend = start(port, Paths.get("stubs/backend/data"));
        System.out.println("backend stand-in on http://localhost:" + backend.port() + "/");
    }

    /** A request: its form fields, its HEADER and the address it reached the server at. */
    static final class Request {
        final Map<String, String> form = new LinkedHashMap<>();
        String header;
        String base;

        String field(String name) {
            String value = form.get(name);
            if (value == null || value.isEmpty()) throw new BadRequest("missing " + name);
            return value;
        }
    }

    static final class BadRequest extends RuntimeException {
        BadRequest(String message) {
            super(message);
        }
    }

    private void answer(HttpExchange exchange, Function<Request, Object> handler) throws IOException {
        Request request = new Request();
        request.header = exchange.getRequestHeaders().getFirst("HEADER");
        request.base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            request.form.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        String who = user(request);
        if (!who.isEmpty() && !exchange.getRequestURI().getPath().equals("/Users/clearUser")) users.add(who);
        JsonObject envelope = new JsonObject();
        try {
            envelope.add("result", gson.toJsonTree(handler.apply(request)));
            envelope.addProperty("code", 200);
            envelope.addProperty("msg", "ok");
        } catch (BadRequest e) {
            envelope.addProperty("code", 400);
            envelope.addProperty("msg", e.getMessage());
        }
        send(exchange, 200, "application/json; charset=utf-8", envelope.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void serveFile(HttpExchange exchange, String folder) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(folder.length() + 2);
        Path file = data.resolve(folder).resolve(name).normalize();
        if (!file.startsWith(data.resolve(folder)) || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".wav") ? "audio/wav" : "text/html; charset=utf-8";
        send(exchange, 200, type, Files.readAllBytes(file));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject json(String name) {
        try {
            return JsonParser.parseString(Files.readString(data.resolve(name))).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("data file " + name, e);
        }
    }

    /** The music list: each track's texts, and its cover and track as files of this server. */
    private Object musicList(Request request) {
        JsonArray list = new JsonArray();
        int level = 1;
        for (JsonElement element : json("music.json").getAsJsonArray("tracks")) {
            JsonObject track = element.getAsJsonObject();
            JsonObject yin = new JsonObject();
            yin.addProperty("level", String.valueOf(level++));
            yin.addProperty("mb3", request.base + "files/" + track.get("track").getAsString());
            yin.addProperty("mb3_img1", request.base + "files/" + track.get("cover").getAsString());
            yin.addProperty("mb3_img2", request.base + "files/" + track.get("cover").getAsString());
            yin.addProperty("mb3_txt1", track.get("title").getAsString());
            yin.addProperty("mb3_txt2", track.get("subtitle").getAsString());
            list.add(yin);
        }
        JsonObject result = new JsonObject();
        result.add("yin_list", list);
        return result;
    }

    /** The settings page: the user's picture, the channel flag and the menu, its urls on this server. */
    private Object me(Request request) {
        JsonObject me = json("me.json");
        JsonObject userInfo = new JsonObject();
        userInfo.addProperty("pic", request.base + "files/" + me.get("pic").getAsString());
        JsonArray list = new JsonArray();
        for (JsonElement element : me.getAsJsonArray("menu")) {
            JsonObject menu = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("title", menu.get("title").getAsString());
            item.addProperty("icon", request.base + "files/" + menu.get("icon").getAsString());
            item.addProperty("url", menu.get("page").getAsString().isEmpty() ? "" : request.base + "pages/" + menu.get("page").getAsString());
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("userinfo", userInfo);
        result.add("isViVo", me.get("isViVo"));
        result.add("list", list);
        return result;
    }

    /**
     * The entries of [array] in [data] on the request's page (from 1), pageSize a page,
     * each made by [entry]; a page past the last is empty.
     */
    private JsonArray page(Request request, JsonObject data, String array, Function<JsonObject, JsonObject> entry) {
        int page = number(request, "page");
        if (page < 1) throw new BadRequest("bad page");
        JsonArray all = data.getAsJsonArray(array);
        int size = data.get("pageSize").getAsInt();
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            list.add(entry.apply(all.get(i).getAsJsonObject().deepCopy()));
        }
        return list;
    }

    /** The wallpapers of the page asked for, their images files of this server, with the report page's URL. */
    private Object wallpaperList(Request request) {
        JsonObject data = json("wallpapers.json");
        JsonObject result = new JsonObject();
        result.addProperty("count", data.getAsJsonArray("wallpapers").size());
        result.addProperty("url", request.base + "pages/" + data.get("report").getAsString());
        result.add("list", page(request, data, "wallpapers", wallpaper -> {
            wallpaper.addProperty("img", request.base + "files/" + wallpaper.get("img").getAsString());
            return wallpaper;
        }));
        return result;
    }

    /** The video feed's page, each video's cover a file of this server; what it pays stays here. */
    private Object videoFeed(Request request) {
        JsonObject result = new JsonObject();
        result.add("list", page(request, json("videos.json"), "videos", video -> {
            video.addProperty("cover", request.base + "files/" + video.get("cover").getAsString());
            video.remove("coins");
            return video;
        }));
        return result;
    }

    /** The gold for the watched video [video_id]: its coins, paid once a user; a video it doesn't know pays nothing. */
    private Object videoReward(Request request) {
        String id = request.field("video_id");
        String user = user(request);
        JsonObject result = new JsonObject();
        int gold = 0;
        for (JsonElement element : json("videos.json").getAsJsonArray("videos")) {
            JsonObject video = element.getAsJsonObject();
            if (video.get("id").getAsString().equals(id) && rewarded.add(user + "/" + id)) gold = video.get("coins").getAsInt();
        }
        result.addProperty("gold", gold);
        return result;
    }

    /** The whole number in the request's [field]. */
    private static int number(Request request, String field) {
        try {
            return Integer.parseInt(request.field(field));
        } catch (NumberFormatException e) {
            throw new BadRequest("bad " + field);
        }
    }

    private static String user(Request request) {
        if (request.header == null) return "";
        JsonElement id = JsonParser.parseString(request.header).getAsJsonObject().get("user_id");
        return id == null ? "" : id.getAsString();
    }

    private int gold(String user, JsonObject home) {
        return walkGold.computeIfAbsent(user, u -> home.get("gold").getAsInt());
    }

    private JsonObject paid(String user, JsonObject home, int gold) {
        walkGold.put(user, gold(user, home) + gold);
        JsonObject result = new JsonObject();
        result.addProperty("gold", String.valueOf(gold));
        result.addProperty("user_gold", String.valueOf(walkGold.get(user)));
        return result;
    }

    /** The day of the sign-in cycle that is today: the next after those signed, unless signed today. */
    private int signDay(String user) {
        int signed = walkSigned.getOrDefault(user, 0);
        return walkTaken.contains(user + "/signed/" + LocalDate.now()) ? 0 : signed + 1;
    }

    /**
     * The walk home page: the user's gold (10000 a yuan), the header tasks not yet taken, the
     * sign-in cycle with today marked, and the rows of walk_home.json, files of this server.
     */
    private Object walkHome(Request request) {
        String user = user(request);
        JsonObject home = json("walk_home.json");
        JsonObject result = new JsonObject();
        JsonObject me = new JsonObject();
        int gold = gold(user, home);
        me.addProperty("gold", String.valueOf(gold));
        me.addProperty("money", gold / 10000.0);
        for (String icon : new String[] {"pfhb_icon", "cgpfrk_icon"}) {
            String file = home.get(icon).getAsString();
            me.addProperty(icon, file.isEmpty() ? "" : request.base + "files/" + file);
        }
        me.add("isBaiyuan_guide", home.get("baiyuan_guide"));
        me.add("yundong_red_time", home.get("red_time"));
        result.add("user", me);
        JsonArray header = new JsonArray();
        home.getAsJsonArray("header_tasks").forEach(task -> {
            String key = user + "/" + task.getAsJsonObject().get("id").getAsString();
            if (!walkTaken.contains(key)) {
                header.add(task);
                walkGiven.put(key, System.currentTimeMillis());
            }
        });
        result.add("header_tasks", header);
        JsonArray days = new JsonArray();
        int signed = walkSigned.getOrDefault(user, 0), today = signDay(user);
        JsonArray golds = home.getAsJsonArray("sign_in");
        for (int day = 1; day <= golds.size(); day++) {
            JsonObject entry = new JsonObject();
            entry.addProperty("day", day);
            entry.add("gold", golds.get(day - 1));
            entry.addProperty("is_sign", day <= signed ? 1 : 0);
            entry.addProperty("istoday", day == today ? 1 : 0);
            entry.addProperty("jlsp_num", day == home.get("sign_video_day").getAsInt() ? 1 : 0);
            days.add(entry);
        }
        JsonObject signIn = new JsonObject();
        signIn.add("daily_gold", days);
        result.add("sign_in", signIn);
        for (String row : new String[] {"banner", "single_task", "double_task", "lottery", "image_task", "tool_image", "video_task", "atm_task", "task_title"}) {
            JsonElement value = home.get(row).deepCopy();
            if (value.isJsonObject() && value.getAsJsonObject().has("img")) {
                value.getAsJsonObject().addProperty("img", request.base + "files/" + value.getAsJsonObject().get("img").getAsString());
            }
            result.add(row, value);
        }
        JsonArray tasks = new JsonArray();
        home.getAsJsonArray("tasks").forEach(element -> {
            JsonObject task = element.getAsJsonObject().deepCopy();
            task.addProperty("url", request.base + task.get("url").getAsString());
            tasks.add(task);
        });
        result.add("tasks", tasks);
        return result;
    }

    /** Signs in on [day], which must be today's day of the cycle: that day's gold. */
    private Object walkSignIn(Request request) {
        String user = user(request);
        JsonObject home = json("walk_home.json");
        int day = number(request, "day");
        if (day != signDay(user) || day > home.getAsJsonArray("sign_in").size()) throw new BadRequest("not today's day");
        walkTaken.add(user + "/signed/" + LocalDate.now());
        walkSigned.merge(user, 1, Integer::sum);
        return paid(user, home, home.getAsJsonArray("sign_in").get(day - 1).getAsInt());
    }

    /**
     * A header task's gold, once, when its wait is over: its times less one, in seconds, since the
     * home data gave it to the user (the page counts it down to 1).
     */
    private Object walkHeaderTask(Request request) {
        String user = user(request), id = request.field("task_id");
        JsonObject home = json("walk_home.json");
        Long given = walkGiven.get(user + "/" + id);
        for (JsonElement element : home.getAsJsonArray("header_tasks")) {
            JsonObject task = element.getAsJsonObject();
            if (task.get("id").getAsString().equals(id) && !task.get("type").getAsString().equals("sign") && given != null
                    && System.currentTimeMillis() - given >= (task.get("times").getAsInt() - 1) * 1000L
                    && walkTaken.add(user + "/" + id)) {
                return paid(user, home, task.get("gold").getAsInt());
            }
        }
        throw new BadRequest("no such task");
    }

    /** The floating red packet's gold, once a user. */
    private Object walkFlowReward(Request request) {
        String user = user(request);
        JsonObject home = json("walk_home.json");
        if (!walkTaken.add(user + "/flow/" + request.field("task_id"))) throw new BadRequest("already taken");
        return paid(user, home, home.get("flow_gold").getAsInt());
    }

    /** The withdrawal the user's gold allows: walk_home.json's, when there is gold enough. */
    private Object walkWithdrawInfo(Request request) {
        JsonObject home = json("walk_home.json"), withdraw = home.getAsJsonObject("withdraw");
        if (gold(user(request), home) < withdraw.get("gold").getAsInt()) throw new BadRequest("金币不足");
        JsonObject result = new JsonObject();
        result.add("money", withdraw.get("money"));
        result.addProperty("payType", 1);
        return result;
    }

    /** Withdraws [money] (the one withdrawal there is), paid the [pay_type] way: its gold is taken. */
    private Object walkWithdraw(Request request) {
        String user = user(request);
        JsonObject home = json("walk_home.json"), withdraw = home.getAsJsonObject("withdraw");
        int cost = withdraw.get("gold").getAsInt();
        if (!withdraw.get("money").getAsString().equals(request.field("money"))) throw new BadRequest("bad money");
        if (gold(user, home) < cost) throw new BadRequest("金币不足");
        walkGold.put(user, gold(user, home) - cost);
        JsonObject result = new JsonObject();
        result.add("money", withdraw.get("money"));
        result.addProperty("payType", Integer.parseInt(request.field("pay_type")));
        result.addProperty("isShowCalendarRemind", true);
        result.addProperty("user_gold", String.valueOf(walkGold.get(user)));
        return result;
    }

    /** The target withdrawal (login 1: the one offered at login): its amount, the user's money and whether it is reached. */
    private Object walkTargetWithdraw(Request request) {
        JsonObject home = json("walk_home.json");
        String target = home.get("1".equals(request.form.get("login")) ? "login_target" : "target").getAsString();
        BigDecimal money = BigDecimal.valueOf(gold(user(request), home)).divide(BigDecimal.valueOf(10000), 2, RoundingMode.DOWN);
        JsonObject result = new JsonObject();
        result.addProperty("target", target);
        result.addProperty("money", money.toPlainString());
        result.addProperty("reached", money.compareTo(new BigDecimal(target)) >= 0);
        return result;
    }

    /**
     * The answer page of the user: a guest or the user by id, their lives, level and red packet,
     * the rules' page, and whether WeChat and Alipay are bound.
     */
    private Object answerHome(Request request) {
        String user = user(request);
        JsonObject data = json("answer.json"), result = new JsonObject();
        result.addProperty("nickname", user.isEmpty() ? "游客" : "用户" + user);
        result.addProperty("lives", lives(user));
        for (String field : new String[] {"level", "right_num"}) result.add(field, data.get(field));
        result.addProperty("money", answerMoney(user).toPlainString());
        result.addProperty("ctivity_rules_link", request.base + "pages/" + data.get("rules").getAsString());
        result.addProperty("bind_wx", answerDone.contains(user + "/wx"));
        result.addProperty("bind_ali", answerDone.contains(user + "/ali"));
        return result;
    }

    private BigDecimal answerMoney(String user) {
        return answerMoney.getOrDefault(user, BigDecimal.ZERO.setScale(2));
    }

    private void addAnswerMoney(String user, BigDecimal money) {
        answerMoney.put(user, answerMoney(user).add(money));
    }

    /**
     * The sign-in days: answer.json's today is the cycle's day; a day up to today that is not
     * signed can be claimed (is_signed 1), a signed one says so.
     */
    private Object answerSignInPage(Request request) {
        String user = user(request);
        JsonObject data = json("answer.json");
        int today = data.get("today").getAsInt();
        JsonArray days = new JsonArray();
        JsonArray money = data.getAsJsonArray("sign_in");
        for (int day = 1; day <= money.size(); day++) {
            boolean signed = answerDone.contains(user + "/sign/" + day);
            JsonObject entry = new JsonObject();
            entry.addProperty("day", day);
            entry.add("money", money.get(day - 1));
            entry.addProperty("is_today", day == today);
            entry.addProperty("is_signed", day <= today && !signed ? 1 : 0);
            if (signed) entry.addProperty("status", "已领取");
            days.add(entry);
        }
        JsonObject result = new JsonObject();
        result.add("daily_gold", days);
        return result;
    }

    /** Claims the sign-in of [day] (today or a day before it, once): its red packet. */
    private Object answerSignIn(Request request) {
        String user = user(request);
        JsonObject data = json("answer.json");
        int day = number(request, "day");
        if (day < 1 || day > data.get("today").getAsInt() || !answerDone.add(user + "/sign/" + day)) throw new BadRequest("不可签到");
        BigDecimal money = new BigDecimal(data.getAsJsonArray("sign_in").get(day - 1).getAsString());
        addAnswerMoney(user, money);
        JsonObject result = new JsonObject();
        result.addProperty("money", money.toPlainString());
        return result;
    }

    /**
     * A task's status for the user: 2 taken; 1 to take (the sign-in once signed, the withdrawal
     * once withdrawn, the gift always); else 0 to do.
     */
    private int taskStatus(String user, JsonObject task) {
        if (answerDone.contains(user + "/task/" + task.get("id").getAsInt())) return 2;
        switch (task.get("type").getAsInt()) {
            case 1: return answerDone.stream().anyMatch(done -> done.startsWith(user + "/sign/")) ? 1 : 0;
            case 3: return 1;
            case 8: return answerDone.contains(user + "/withdrew") ? 1 : 0;
            default: return 0;
        }
    }

    /** The tasks of tab [is_new] (1 or 2) with their status for the user. */
    private Object answerTasks(Request request) {
        String user = user(request);
        JsonArray tasks = json("answer.json").getAsJsonObject("tasks").getAsJsonArray(request.field("is_new"));
        if (tasks == null) throw new BadRequest("no such tab");
        JsonArray list = new JsonArray();
        tasks.forEach(element -> {
            JsonObject task = element.getAsJsonObject().deepCopy();
            task.addProperty("status", taskStatus(user, task));
            list.add(task);
        });
        JsonObject result = new JsonObject();
        result.add("taskList", list);
        return result;
    }

    /** Takes the red packet of task [task_id], when its status is 1. */
    private Object answerTaskRed(Request request) {
        String user = user(request), id = request.field("task_id");
        for (Map.Entry<String, JsonElement> tab : json("answer.json").getAsJsonObject("tasks").entrySet()) {
            for (JsonElement element : tab.getValue().getAsJsonArray()) {
                JsonObject task = element.getAsJsonObject();
                if (task.get("id").getAsString().equals(id) && taskStatus(user, task) == 1) {
                    answerDone.add(user + "/task/" + id);
                    addAnswerMoney(user, new BigDecimal(task.get("red").getAsString()));
                    JsonObject result = new JsonObject();
                    result.add("red", task.get("red"));
                    return result;
                }
            }
        }
        throw new BadRequest("没有可领取的奖励");
    }

    /** Withdraws answer.json's amount the [pay_type] way (1 WeChat, 2 Alipay), once that way is bound and the red packet holds it. */
    private Object answerWithdraw(Request request) {
        String user = user(request), payType = request.field("pay_type");
        if (!answerDone.contains(user + ("1".equals(payType) ? "/wx" : "/ali"))) throw new BadRequest("未绑定");
        BigDecimal amount = new BigDecimal(json("answer.json").get("withdraw").getAsString());
        if (answerMoney(user).compareTo(amount) < 0) throw new BadRequest("余额不足");
        answerMoney.put(user, answerMoney(user).subtract(amount));
        answerDone.add(user + "/withdrew");
        JsonObject result = new JsonObject();
        result.addProperty("money", amount.toPlainString());
        result.addProperty("pay_type", Integer.parseInt(payType));
        return result;
    }

    /** A mainland mobile number: 11 digits, 1 then 3 to 9. */
    private static boolean isPhone(String phone) {
        return phone.matches("1[3-9]\\d{9}");
    }

    /** Sends a code to [phone] (a mainland mobile number); here the code is its last four digits. */
    private Object sendCode(Request request) {
        String phone = request.field("phone");
        if (!isPhone(phone)) throw new BadRequest("手机号不正确");
        JsonObject result = new JsonObject();
        result.addProperty("phone", phone);
        return result;
    }

    /** Binds [phone] when [yzm] is the code sent to it. */
    private Object bindPhone(Request request) {
        String phone = request.field("phone");
        if (!isPhone(phone) || !phone.substring(7).equals(request.field("yzm"))) throw new BadRequest("验证码错误");
        answerDone.add(user(request) + "/phone");
        return new JsonObject();
    }

    /** Binds the WeChat user [openid]. */
    private Object bindWechat(Request request) {
        request.field("openid");
        answerDone.add(user(request) + "/wx");
        return new JsonObject();
    }

    /** The string that starts Alipay's authorisation of the user. */
    private Object alipayAuthStr(Request request) {
        JsonObject result = new JsonObject();
        result.addProperty("auth_str", "apiname=com.alipay.account.auth&target_id=" + user(request));
        return result;
    }

    /** Binds Alipay when [auth_code] answers the user's auth string (Alipay's stand-in: auth_ and its hash in hex). */
    private Object alipayBind(Request request) {
        String user = user(request);
        String expected = "auth_" + Integer.toHexString(("apiname=com.alipay.account.auth&target_id=" + user).hashCode());
        if (!expected.equals(request.field("auth_code"))) throw new BadRequest("授权失败");
        answerDone.add(user + "/ali");
        return new JsonObject();
    }

    /** The user's one count of lives, which the answer page and the wallet read: the free lives once taken. */
    private int lives(String user) {
        return answerDone.contains(user + "/lives") ? json("answer.json").getAsJsonObject("wallet").get("free_lives").getAsInt() : 0;
    }

    /**
     * The wallet: the red packet, WeChat bound, the activity's status (2 signed up, 1 offered once
     * the user has lives and activity_money in the red packet, else 0), the lives, the rules' page,
     * and the level's withdrawal tasks, each withdrawn one at status 3.
     */
    private Object walletInfo(Request request) {
        String user = user(request);
        JsonObject data = json("answer.json"), wallet = data.getAsJsonObject("wallet"), result = new JsonObject();
        result.addProperty("money", answerMoney(user).toPlainString());
        result.addProperty("bind_wx", answerDone.contains(user + "/wx"));
        int lives = lives(user);
        boolean offered = lives > 0 && answerMoney(user).compareTo(new BigDecimal(wallet.get("activity_money").getAsString())) >= 0;
        result.addProperty("bmCgStatus", answerDone.contains(user + "/signup") ? 2 : offered ? 1 : 0);
        result.addProperty("lives", lives);
        result.addProperty("ctivity_rules_link", request.base + "pages/" + data.get("rules").getAsString());
        JsonObject level = wallet.getAsJsonObject("level").deepCopy();
        JsonArray rules = new JsonArray();
        wallet.getAsJsonArray("rules").forEach(element -> {
            JsonObject rule = element.getAsJsonObject().deepCopy();
            if (answerDone.contains(user + "/withdrawn/" + rule.get("withdraw_id").getAsString())) rule.addProperty("withdraw_status", 3);
            rules.add(rule);
        });
        level.add("rule_list", rules);
        result.add("level_withdraw", level);
        return result;
    }

    /**
     * A withdrawal task's step [type]: 1 checks WeChat is bound and the red packet holds its
     * amount; 2, after 1, pays it out.
     */
    private Object walletWithdraw(Request request) {
        String user = user(request), id = request.field("withdraw_id"), type = request.field("type");
        JsonObject rule = null;
        for (JsonElement element : json("answer.json").getAsJsonObject("wallet").getAsJsonArray("rules")) {
            if (element.getAsJsonObject().get("withdraw_id").getAsString().equals(id)) rule = element.getAsJsonObject();
        }
        if (rule == null || rule.get("withdraw_status").getAsInt() != 2 || answerDone.contains(user + "/withdrawn/" + id)) throw new BadRequest("不可提现");
        BigDecimal money = new BigDecimal(rule.get("money").getAsString());
        if (!answerDone.contains(user + "/wx")) throw new BadRequest("未绑定微信");
        if (answerMoney(user).compareTo(money) < 0) throw new BadRequest("余额不足");
        JsonObject result = new JsonObject();
        result.addProperty("money", money.toPlainString());
        if ("1".equals(type)) {
            answerDone.add(user + "/step1/" + id);
        } else if ("2".equals(type) && answerDone.remove(user + "/step1/" + id)) {
            answerMoney.put(user, answerMoney(user).subtract(money));
            answerDone.add(user + "/withdrawn/" + id);
            result.addProperty("withdraw_tips_title", rule.get("title").getAsString() + "提现成功");
            result.addProperty("withdraw_tips", "已到账微信零钱");
        } else {
            throw new BadRequest("bad step");
        }
        return result;
    }

    /** Signs the user up to the answer activity, once they have lives: bm_is_success "1", else "0" and why. */
    private Object signUp(Request request) {
        String user = user(request);
        JsonObject result = new JsonObject();
        boolean can = lives(user) > 0;
        if (can) answerDone.add(user + "/signup");
        result.addProperty("bm_is_success", can ? "1" : "0");
        if (!can) result.addProperty("msg", "体力不足");
        return result;
    }

    /** The free lives, once a user. */
    private Object freeLives(Request request) {
        String user = user(request);
        if (!answerDone.add(user + "/lives")) throw new BadRequest("已领取");
        JsonObject result = new JsonObject();
        result.addProperty("lives", lives(user));
        return result;
    }

    /** The phone check with the device's ids: both must be there. */
    private Object phoneCheck(Request request) {
        request.field("imei");
        request.field("seid");
        answerDone.add(user(request) + "/phone");
        return new JsonObject();
    }

    /** The captcha's token: it holds when it is validate_ and the captcha id. */
    private Object captchaVerify(Request request) {
        JsonObject result = new JsonObject();
        result.addProperty("result", request.field("validate").equals("validate_" + request.field("captcha_id")));
        return result;
    }

    /** A failed captcha: after captcha_tries of them the tries have run out. */
    private Object captchaError(Request request) {
        String user = user(request);
        int tries = json("answer.json").getAsJsonObject("wallet").get("captcha_tries").getAsInt();
        int failed = 1;
        while (!answerDone.add(user + "/captcha/" + failed)) failed++;
        JsonObject result = new JsonObject();
        result.addProperty("captcha_verify_out", failed >= tries);
        result.addProperty("captcha_verify_out_text", failed >= tries ? "验证失败次数过多，请明天再试" : "验证失败，请重试");
        return result;
    }

    /**
     * WeChat's web API: sns/oauth2/access_token turns a code into a token and openid, sns/userinfo
     * the token into answer.json's WeChat user with that openid.
     */
    private void wechatApi(HttpExchange exchange) throws IOException {
        Map<String, String> query = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        JsonObject answer = new JsonObject();
        String path = exchange.getRequestURI().getPath();
        // Any code is accepted and turned straight into a token and an openid, and appid, secret
        // and grant_type are ignored. WeChat checks those and also returns expires_in,
        // refresh_token and scope.
        if (path.equals("/sns/oauth2/access_token") && query.get("code") != null) {
            answer.addProperty("access_token", "token_" + query.get("code"));
            answer.addProperty("openid", "openid_" + query.get("code"));
        } else if (path.equals("/sns/userinfo") && query.getOrDefault("access_token", "").startsWith("token_")) {
            // Any token that starts with token_ passes, and the openid is echoed back as sent,
            // whereas WeChat checks that the token belongs to that openid.
            answer = json("answer.json").getAsJsonObject("wechat").deepCopy();
            answer.addProperty("openid", query.get("openid"));
            answer.addProperty("unionid", "union_" + query.get("openid"));
        } else {
            answer.addProperty("errcode", 40029);
            answer.addProperty("errmsg", "invalid code");
        }
        send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Forgets the user: status 1 where the server knew them, 0 where it did not. */
    private Object clearUser(Request request) {
        String user = request.form.getOrDefault("user_id", "");
        JsonObject result = new JsonObject();
        result.addProperty("status", users.remove(user) ? 1 : 0);
        return result;
    }

    /** Compares the version sent with the latest, part by part. */
    private Object appUpdate(Request request) {
        JsonObject latest = json("version.json");
        String[] sent = request.field("version").split("\\.");
        String[] newest = latest.get("version").getAsString().split("\\.");
        int compare = 0;
        for (int i = 0; i < Math.max(sent.length, newest.length) && compare == 0; i++) {
            compare = Integer.compare(part(newest, i), part(sent, i));
        }
        latest.addProperty("is_update", compare > 0);
        return latest;
    }

    private static int part(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i]) : 0;
        } catch (NumberFormatException e) {
            throw new BadRequest("bad version");
        }
    }

    /**
     * The birthday password of "year-month-day": the star sign of the month and day, the flower
     * of the month, and the life number (the digits of month and day added until one is left),
     * each with its text from birthday.json.
     */
    private Object birthdayPassword(Request request) {
        String date = request.field("date");
        String[] parts = date.split("-");
        int month, day;
        try {
            month = Integer.parseInt(parts[parts.length - 2]);
            day = Integer.parseInt(parts[parts.length - 1]);
        } catch (RuntimeException e) {
            throw new BadRequest("bad date");
        }
        if (month < 1 || month > 12 || day < 1 || day > 31) throw new BadRequest("bad date");
        JsonObject rules = json("birthday.json");
        JsonObject sign = null;
        for (JsonElement element : rules.getAsJsonArray("signs")) {
            JsonObject candidate = element.getAsJsonObject();
            int from = candidate.get("from").getAsInt();
            if (month * 100 + day >= from) sign = candidate;
        }
        if (sign == null) sign = last(rules.getAsJsonArray("signs"));
        int number = month + day;
        while (number > 9) number = number / 10 + number % 10;
        JsonArray list = new JsonArray();
        list.add(item("星座：" + sign.get("name").getAsString(), sign.get("text").getAsString()));
        list.add(item("生日花：" + rules.getAsJsonArray("flowers").get(month - 1).getAsString(),
                "<b>" + month + "月</b>的生日花，象征" + rules.getAsJsonArray("meanings").get(month - 1).getAsString() + "。"));
        list.add(item("生命灵数：" + number, rules.getAsJsonArray("numbers").get(number - 1).getAsString()));
        JsonObject password = new JsonObject();
        password.addProperty("date", date);
        password.add("list", list);
        JsonObject result = new JsonObject();
        result.add("d_list", password);
        return result;
    }

    private static JsonObject last(JsonArray array) {
        return array.get(array.size() - 1).getAsJsonObject();
    }

    private static JsonObject item(String title, String desc) {
        JsonObject item = new JsonObject();
        item.addProperty("title", title);
        item.addProperty("desc", desc);
        return item;
    }

    /** The oil prices: a row of labels, then a row a region. */
    private Object oilPrice(Request request) {
        JsonObject oil = json("oil.json");
        JsonArray rows = new JsonArray();
        rows.add(oil.get("labels"));
        oil.getAsJsonArray("regions").forEach(rows::add);
        JsonObject result = new JsonObject();
        result.add("d_list", rows);
        return result;
    }

    /**
     * The loan of [money] yuan over [year] years at [active] percent a year, repaid in equal
     * monthly payments, or with type 1 in equal parts of the principal and the interest on what is
     * left: the total, the interest, and the schedule a month.
     */
    private Object loanCalc(Request request) {
        BigDecimal principal, rate;
        int months;
        try {
            principal = new BigDecimal(request.field("money"));
            months = Integer.parseInt(request.field("year")) * 12;
            rate = new BigDecimal(request.field("active"));
        } catch (NumberFormatException e) {
            throw new BadRequest("bad number");
        }
        if (principal.signum() <= 0 || months <= 0 || rate.signum() < 0) throw new BadRequest("bad loan");
        double monthlyRate = rate.doubleValue() / 100 / 12;
        double payment = monthlyRate == 0 ? principal.doubleValue() / months
                : principal.doubleValue() * monthlyRate * Math.pow(1 + monthlyRate, months) / (Math.pow(1 + monthlyRate, months) - 1);
        boolean equalPrincipal = "1".equals(request.form.get("type"));
        double left = principal.doubleValue(), total = 0;
        JsonArray list = new JsonArray();
        for (int i = 1; i <= months; i++) {
            double interest = left * monthlyRate;
            double part = equalPrincipal ? principal.doubleValue() / months : payment - interest;
            if (equalPrincipal) payment = part + interest;
            total += payment;
            left -= part;
            JsonObject month = new JsonObject();
            month.addProperty("period", String.valueOf(i));
            month.addProperty("payment", money(payment));
            month.addProperty("principal", money(part));
            month.addProperty("interest", money(interest));
            list.add(month);
        }
        JsonObject result = new JsonObject();
        result.addProperty("total", money(total));
        result.addProperty("interest", money(total - principal.doubleValue()));
        result.add("list", list);
        return result;
    }

    private static String money(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Converts [text]: type 1 simplified to traditional Chinese and type 2 back, by the pairs of
     * chars.txt (a character with no pair stays); type 3 to Unicode escapes.
     */
    private Object charConvert(Request request) {
        String text = request.field("text");
        String type = request.field("type");
        StringBuilder out = new StringBuilder();
        if (type.equals("3")) {
            text.codePoints().forEach(c -> out.append(String.format("\\u%04x", c)));
        } else if (type.equals("1") || type.equals("2")) {
            Map<Integer, Integer> table = new LinkedHashMap<>();
            try {
                for (String line : Files.readAllLines(data.resolve("chars.txt"))) {
                    int[] pair = line.codePoints().filter(c -> !Character.isWhitespace(c)).toArray();
                    if (pair.length != 2) continue;
                    if (type.equals("1")) table.put(pair[0], pair[1]);
                    else table.put(pair[1], pair[0]);
                }
            } catch (IOException e) {
                throw new IllegalStateException("data file chars.txt", e);
            }
            text.codePoints().forEach(c -> out.appendCodePoint(table.getOrDefault(c, c)));
        } else {
            throw new BadRequest("bad type");
        }
        JsonObject result = new JsonObject();
        result.addProperty("text", out.toString());
        return result;
    }
}
