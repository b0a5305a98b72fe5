/* Stand-in for the app's backend, which can't be had here: a small HTTP server on this machine that
 * answers every code the app sends through AddShow, with users, coins and redeem requests kept in
 * memory and the settings, offers and notifications read from seed.json beside it. */
package com.cyvolia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.imageio.ImageIO;

public class Backend {

    public static final String SEED = "stubs/server/seed.json";
    static final int PAGE_SIZE = 30;
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final HttpServer server;
    private final JsonObject seed;
    private final Map<String, User> users = new LinkedHashMap<>();
    private int nextUserId = 1001;

    static class User {
        String id, name, email, phone, socialId, referrer;
        LocalDateTime joined = LocalDateTime.now();
        List<Entry> transactions = new ArrayList<>();
        List<Entry> withdrawals = new ArrayList<>();
        Set<String> completed = new HashSet<>();
    }

    /** A credit (title, amount) or a redeem request (method, number, amount, status). */
    static class Entry {
        String title, method, number, status;
        int amount;
        LocalDateTime date = LocalDateTime.now();
    }

    private Backend(int port) throws IOException {
        seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(SEED)), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.createContext("/icon.png", this::icon);
        server.start();
    }

    /** Starts a server on 127.0.0.1 at the given port; 0 takes a free one. */
    public static Backend start(int port) throws IOException {
        return new Backend(port);
    }

    /** Starts it alone: the port is the first argument, by default 8080, the client's default. */
    public static void main(String[] args) throws IOException {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend at " + backend.url());
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The offer network's postback: credits the user for the offer, records the transaction and
     * marks the offer completed for that user.
     */
    public synchronized void credit(String userId, String offerId, int amount) {
        User user = users.get(userId);
        JsonObject offer = offer(offerId);
        if (user == null || offer == null) {
            throw new IllegalArgumentException("unknown user or offer");
        }
        Entry entry = new Entry();
        entry.title = offer.get("title").getAsString();
        entry.amount = amount;
        user.transactions.add(entry);
        user.completed.add(offerId);
    }

    /** The placeholder image that every offer icon points at. */
    private void icon(HttpExchange exchange) throws IOException {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 48; x++) {
            for (int y = 0; y < 48; y++) {
                image.setRGB(x, y, 0x2E8B57);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(exchange, 200, "image/png", png.toByteArray());
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject request = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        Map<String, String> params = new LinkedHashMap<>();
        if (request.has("params") && request.get("params").isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : request.getAsJsonObject("params").entrySet()) {
                params.put(e.getKey(), e.getValue().isJsonNull() ? "" : e.getValue().getAsString());
            }
        }
        String userId = request.has("user_id") ? request.get("user_id").getAsString() : "";
        JsonObject answer;
        synchronized (this) {
            answer = answer(request.get("code").getAsInt(), userId, params);
        }
        send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The answer to one request of the app: its code, the user id the client sent and the params. */
    public JsonObject answer(int code, String userId, Map<String, String> params) {
        if (code == 10001) {
            return register(params);
        }
        if (code == 10018) {
            return ok(seed.get("settings"));
        }
        User user = users.get(userId);
        if (user == null) {
            return fail("Unknown user");
        }
        switch (code) {
            case 10003:
                return ok(entries(user.transactions, false));
            case 10004:
                return ok(balance(user));
            case 10005:
                return ok(entries(user.withdrawals, true));
            case 10009:
                return redeem(user, params);
            case 10016:
                return ok(seed.get("notifications"));
            case 10020:
                return ok(levelPage(user, params));
            case 10025:
                return ok(offers(user));
            default:
                return fail("Unknown code " + code);
        }
    }

    private JsonObject register(Map<String, String> params) {
        String socialId = params.getOrDefault("social_id", "");
        String email = params.getOrDefault("email", "");
        if (socialId.isEmpty() || email.isEmpty()) {
            return fail("social_id and email are required");
        }
        User user = users.values().stream().filter(u -> u.socialId.equals(socialId)).findFirst().orElse(null);
        boolean isNew = user == null;
        if (isNew) {
            user = new User();
            user.id = String.valueOf(nextUserId++);
            user.socialId = socialId;
            user.name = params.getOrDefault("name", "");
            user.email = email;
            user.phone = params.getOrDefault("phone", "");
            String code = params.getOrDefault("code", "");
            user.referrer = users.containsKey(code) ? code : null;
            users.put(user.id, user);
        }
        JsonObject profile = new JsonObject();
        profile.addProperty("user_id", user.id);
        profile.addProperty("name", user.name);
        profile.addProperty("email", user.email);
        profile.addProperty("phone", user.phone);
        JsonObject data = new JsonObject();
        data.addProperty("is_singup", isNew ? 1 : 0);
        data.add("data", profile);
        return ok(data);
    }

    private JsonObject redeem(User user, Map<String, String> params) {
        String detail = params.getOrDefault("detail", "").trim();
        if (detail.isEmpty()) {
            return fail("Please enter redeem detail");
        }
        int amount;
        try {
            amount = Integer.parseInt(params.getOrDefault("amount", ""));
        } catch (NumberFormatException e) {
            return fail("Invalid amount");
        }
        if (amount <= 0 || amount > balanceOf(user)) {
            return fail("Insufficient balance");
        }
        Entry entry = new Entry();
        entry.method = params.getOrDefault("method", "");
        entry.number = detail;
        entry.amount = amount;
        entry.status = "0";
        user.withdrawals.add(entry);
        JsonObject answer = ok(null);
        answer.addProperty("msg", "Redeem request submitted");
        return answer;
    }

    /** Credits less the redeem requests that did not fail (status "2"). */
    private static int balanceOf(User user) {
        int balance = earned(user, null);
        for (Entry w : user.withdrawals) {
            if (!"2".equals(w.status)) {
                balance -= w.amount;
            }
        }
        return balance;
    }

    /** The user's credits on the given day, or on all days when day is null. */
    private static int earned(User user, LocalDate day) {
        int sum = 0;
        for (Entry t : user.transactions) {
            if (day == null || t.date.toLocalDate().equals(day)) {
                sum += t.amount;
            }
        }
        return sum;
    }

    private JsonObject balance(User user) {
        LocalDate today = LocalDate.now();
        JsonObject data = new JsonObject();
        data.addProperty("today_earning", String.valueOf(earned(user, today)));
        data.addProperty("yesterday_earning", String.valueOf(earned(user, today.minusDays(1))));
        data.addProperty("total_earning", String.valueOf(earned(user, null)));
        data.addProperty("balance", String.valueOf(balanceOf(user)));
        int team = 0, joining = 0, networkToday = 0;
        JsonArray levels = new JsonArray();
        List<User> members = Collections.singletonList(user);
        for (int level = 1; level <= seed.get("levels").getAsInt(); level++) {
            int earning = 0;
            members = referredBy(members);
            for (User member : members) {
                earning += earned(member, null);
                networkToday += earned(member, today);
                joining += member.joined.toLocalDate().equals(today) ? 1 : 0;
            }
            team += members.size();
            JsonObject row = new JsonObject();
            row.addProperty("member", members.size());
            row.addProperty("earning", String.valueOf(earning));
            levels.add(row);
        }
        JsonObject network = new JsonObject();
        network.addProperty("total_team", team);
        network.addProperty("today_joining", joining);
        network.addProperty("today_earning", String.valueOf(networkToday));
        network.add("level", levels);
        data.add("network", network);
        return data;
    }

    /** Level 1 is the users this user referred, level 2 the users they referred, and so on. */
    private List<User> level(User user, int level) {
        List<User> members = Collections.singletonList(user);
        for (int i = 0; i < level; i++) {
            members = referredBy(members);
        }
        return members;
    }

    /** The users whom the given users referred: the next level down. */
    private List<User> referredBy(List<User> referrers) {
        List<User> referred = new ArrayList<>();
        for (User u : users.values()) {
            if (u.referrer != null && referrers.contains(users.get(u.referrer))) {
                referred.add(u);
            }
        }
        return referred;
    }

    private JsonArray levelPage(User user, Map<String, String> params) {
        List<User> members = level(user, Integer.parseInt(params.getOrDefault("level", "1")));
        int from = Integer.parseInt(params.getOrDefault("page", "0")) * PAGE_SIZE;
        JsonArray page = new JsonArray();
        for (User member : members.subList(Math.min(from, members.size()), Math.min(from + PAGE_SIZE, members.size()))) {
            JsonObject row = new JsonObject();
            row.addProperty("name", member.name);
            row.addProperty("phone", member.phone);
            row.addProperty("email", member.email);
            page.add(row);
        }
        return page;
    }

    private JsonObject offers(User user) {
        JsonArray pending = new JsonArray();
        JsonArray completed = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("offers")) {
            JsonObject offer = e.getAsJsonObject().deepCopy();
            offer.addProperty("icon", url() + offer.get("icon").getAsString());
            (user.completed.contains(offer.get("id").getAsString()) ? completed : pending).add(offer);
        }
        JsonObject data = new JsonObject();
        data.add("pending", pending);
        data.add("completed", completed);
        return data;
    }

    private JsonObject offer(String offerId) {
        for (JsonElement e : seed.getAsJsonArray("offers")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(offerId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Transactions (title, created_date, amount) or redeem requests, newest first. */
    private static JsonArray entries(List<Entry> entries, boolean withdrawals) {
        JsonArray rows = new JsonArray();
        for (int i = entries.size() - 1; i >= 0; i--) {
            Entry entry = entries.get(i);
            JsonObject row = new JsonObject();
            if (withdrawals) {
                row.addProperty("method", entry.method);
                row.addProperty("number", entry.number);
                row.addProperty("status", entry.status);
            } else {
                row.addProperty("title", entry.title);
            }
            row.addProperty("amount", String.valueOf(entry.amount));
            row.addProperty("created_date", entry.date.format(DATE));
            rows.add(row);
        }
        return rows;
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "1");
        if (data != null) {
            answer.add("data", data);
        }
        return answer;
    }

    private static JsonObject fail(String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "0");
        answer.addProperty("msg", msg);
        return answer;
    }
}
