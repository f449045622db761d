/*
 * Stand-in for the app's REST backend (Apis.apiBaseUrl, ".../api/1/<path>") and its socket.io server (Apis.socketUrl),
 * written from the app's calls (callers/*, models/*, service/MySocket.java, JOBS.md sections 3 and 4). All state is in
 * memory: users with salted PBKDF2 passwords and cookie sessions, posts, comments, likes, follows, blocks, activities,
 * schedules, bookings, time requests, calls, the wallet and its financial activity, referrals and recordings.
 * start() binds HTTP and socket.io on 127.0.0.1 (ephemeral ports) and sets the properties dravaria.apiBaseUrl and
 * dravaria.socketUrl that Apis reads. Socket clients name themselves with the connection query "userId=<id>".
 */
package backend;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class BackendStandIn {
    public static final String COOKIE = "session";
    private static final Set<String> OPEN = Set.of("user/check-username", "user/email-registration", "user/username-login",
            "user/social-login", "user/forgot-password", "user/industry-categories", "user/get-all-main-sub-categories",
            "user/referral-step-text", "report/reason-list");
    private static final List<String> UPDATABLE = List.of("first_name", "last_name", "username", "public_location", "website",
            "bio", "email", "location", "address", "phone_number", "is_phone_verified", "tags", "charge", "minTimeSlot",
            "maxTimeSlot", "muteNotification", "deviceToken", "recordingFlag", "recordingPrice", "nationality", "country",
            "industry_category", "instagram_name", "instagram_followers", "twitter_name", "twitter_followers",
            "youtube_name", "youtube_subscriber", "referral_code");
    private static final Set<String> INTS = Set.of("minTimeSlot", "maxTimeSlot", "muteNotification", "is_phone_verified", "recordingFlag");
    private static final Set<String> LIVE = Set.of("booked", "ringing", "accepted", "connected", "ended");
    /** Privacy settings (PrivacyActivity): who else sees each contact field, by the fields it covers. */
    private static final Map<String, List<String>> PRIVACY = Map.of("email", List.of("email"),
            "phone_number", List.of("phone_number"), "address", List.of("address", "location"));
    private static final String[][] INDUSTRIES = {{"Business", "Marketing", "Finance", "Sales"},
            {"Health", "Fitness", "Nutrition", "Mental health"}, {"Creative", "Music", "Design", "Writing"},
            {"Technology", "Software", "Data", "Hardware"}};
    private static final List<Map<String, Object>> REASONS = List.of(
            m("id", "2", "parentId", "1", "title", "Spam", "desc", "Misleading or repetitive posts"),
            m("id", "3", "parentId", "1", "title", "Nudity", "desc", "Sexual content or nudity"),
            m("id", "4", "parentId", "1", "title", "Hate speech", "desc", "Attacks on people for who they are"),
            m("id", "5", "parentId", "1", "title", "Violence", "desc", "Threats or violent content"));
    private static final List<String> STEPS = List.of("<p>Share your referral link or code with people you know.</p>",
            "<p>They sign up with your code.</p>", "<p>They show up in <b>My referrals</b>, where you can follow them.</p>");
    private static final int REFERRAL_PERCENT = 5;
    private static final DateTimeFormatter TIME_OUT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter TIME_IN = DateTimeFormatter.ofPattern("yyyy-M-d[ ]['T']H:m[:s]");
    private static final Pattern MENTION = Pattern.compile("@\\[(\\d+)]"), TAG = Pattern.compile("#(\\w+)");
    private static BackendStandIn instance;

    public final String apiBaseUrl, socketUrl;
    private final String fileUrl;
    private final SocketIOServer io;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, User> users = new TreeMap<>();
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<Integer, Post> posts = new TreeMap<>();
    private final Map<Integer, Comment> comments = new TreeMap<>();
    private final Map<Integer, Slot> slots = new TreeMap<>();
    private final Map<Integer, Booking> bookings = new TreeMap<>();
    private final List<Act> acts = new ArrayList<>();
    private final List<Fin> fins = new ArrayList<>();
    private final List<Referral> referrals = new ArrayList<>();
    private final List<Map<String, String>> reports = new ArrayList<>(), messages = new ArrayList<>();
    private final Map<String, Upload> files = new HashMap<>();
    private int nextId = 1;
    private ZoneId zone = ZoneId.systemDefault();
    private String token, msg;

    static class User {
        int id;
        Integer referredBy;
        final Instant created = Instant.now();
        final Map<String, Object> p = new LinkedHashMap<>();
        String salt = "", hash = "", social = "";
        double wallet, pending, earned, redeem;
        ZoneId zone = ZoneId.systemDefault();
        final Set<Integer> following = new LinkedHashSet<>(), blocked = new LinkedHashSet<>(), subscribers = new HashSet<>();
        final Map<String, String> settings = new LinkedHashMap<>();
        final Map<String, Object> application = new LinkedHashMap<>();
        Map<String, Object> billing;
        final List<Map<String, Object>> work = new ArrayList<>(), education = new ArrayList<>(), links = new ArrayList<>();

        String str(String k) {
            Object v = p.get(k);
            return v == null ? "" : v.toString();
        }
    }

    static class Post {
        int id, userId;
        String content = "", bg, address = "";
        boolean disabled;
        final Instant created = Instant.now();
        final List<Map<String, Object>> images = new ArrayList<>(), videos = new ArrayList<>();
        final Set<Integer> likes = new LinkedHashSet<>();
        List<String> mentions = new ArrayList<>();
    }

    static class Comment {
        int id, postId, userId;
        String content;
        final Instant created = Instant.now();
        final Set<Integer> likes = new LinkedHashSet<>();
    }

    static class Slot {
        int id, userId;
        Instant start, end;
        double price;
    }

    /** A booked meeting, or a time request while its status is "requested"/"rejected". */
    static class Booking {
        int id, slot, sellerId, customerId, requestedMinutes;
        Instant start, end, reviewAt, recordedAt;
        double rate, recRate, price;
        boolean recording, fromRequest, recordingDeleted;
        String status = "booked", description = "", cancelReason = "", review, session, recordingUrl;
    }

    static class Act {
        int id, to, from, post;
        String kind, text, reason = "";
        final Instant at = Instant.now();
    }

    static class Fin {
        int id, partner, debit;
        User user;
        boolean seller, pending, extra;
        String type, status = "active", reason = "", cancelBy = "", redeemType = "", tx = "";
        double total;
        Booking b;
        final Instant at = Instant.now();
    }

    record Upload(String name, String type, byte[] bytes) {
    }

    /** A referral earning (a share of what a referred person paid in or earned) or a withdrawal of them. */
    record Referral(User to, String username, long cents, boolean redeem, String description) {
    }

    static class Fail extends RuntimeException {
        final int status, code;

        Fail(int status, String message) {
            this(status, status, message);
        }

        Fail(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    /** Starts the stand-in once (per class loader) and points the app's URL settings at it. */
    public static synchronized BackendStandIn start() {
        if (instance == null) {
            try {
                instance = new BackendStandIn();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        System.setProperty("dravaria.apiBaseUrl", instance.apiBaseUrl);
        System.setProperty("dravaria.socketUrl", instance.socketUrl);
        return instance;
    }

    private BackendStandIn() throws IOException {
        ThreadFactory daemon = r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        };
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(daemon));
        http.start();
        String base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        apiBaseUrl = base + "api/1/";
        fileUrl = base + "files/";
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            config.setPort(free.getLocalPort());
        }
        io = new SocketIOServer(config);
        io.addConnectListener(client -> {
            String id = client.getHandshakeData().getSingleUrlParam("userId");
            if (id != null) client.joinRoom("u" + id);
        });
        io.start();
        socketUrl = "http://127.0.0.1:" + config.getPort() + "/";
        Executors.newSingleThreadScheduledExecutor(daemon).scheduleWithFixedDelay(() -> {
            try {
                startDueCalls(Duration.ZERO);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }, 1, 1, TimeUnit.SECONDS);
    }

    /**
     * Rings (start-call to both parties) every booked call that starts before now + ahead, and ends (deactivate-call)
     * running calls whose end has passed. Runs every second; tests call it to ring calls without waiting.
     */
    public synchronized int startDueCalls(Duration ahead) {
        Instant now = Instant.now();
        int rung = 0;
        for (Booking b : bookings.values()) {
            String event = null;
            if (b.status.equals("booked") && !b.start.isAfter(now.plus(ahead))) {
                b.status = "ringing";
                event = "start-call";
                rung++;
            } else if (Set.of("ringing", "accepted", "connected").contains(b.status) && !b.end.isAfter(now)) {
                b.status = "ended";
                event = "deactivate-call";
            }
            if (event != null) for (int id : List.of(b.sellerId, b.customerId)) push(id, event, u -> bv(b, u));
        }
        return rung;
    }

    private void serve(HttpExchange x) throws IOException {
        try (x) {
            String path = x.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                Upload f;
                synchronized (this) {
                    f = files.get(path.substring(7));
                }
                if (f == null) {
                    x.sendResponseHeaders(404, -1);
                    return;
                }
                x.getResponseHeaders().set("Content-Type", f.type());
                x.sendResponseHeaders(200, f.bytes().length == 0 ? -1 : f.bytes().length);
                x.getResponseBody().write(f.bytes());
                return;
            }
            Map<String, String> q = new LinkedHashMap<>();
            Map<String, Upload> up = new LinkedHashMap<>();
            form(x.getRequestURI().getRawQuery(), q);
            byte[] body = x.getRequestBody().readAllBytes();
            String type = Objects.requireNonNullElse(x.getRequestHeaders().getFirst("Content-Type"), "");
            if (type.startsWith("multipart/")) multipart(body, type, q, up);
            else if (body.length > 0 && body[0] == '{')
                gson.fromJson(new String(body, UTF_8), JsonObject.class).entrySet().forEach(e ->
                        q.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
            else form(new String(body, UTF_8), q);
            Map<String, Object> env;
            int status = 200;
            synchronized (this) {
                zone = zone(x.getRequestHeaders().getFirst("timeZoneOffset"));
                token = cookie(x.getRequestHeaders().getFirst("Cookie"));
                User me = users.get(sessions.getOrDefault(token, 0));
                if (me != null) me.zone = zone;
                msg = "Success";
                try {
                    if (!path.startsWith("/api/1/")) throw new Fail(404, "Not found");
                    String route = path.substring(7);
                    if (me == null && !OPEN.contains(route)) throw new Fail(401, "Please log in");
                    Object data = route(route, q, up, me, x);
                    env = m("status", 200, "code", 200, "message", msg, "data", data);
                } catch (Fail f) {
                    env = m("status", f.status, "code", f.code, "message", f.getMessage());
                    if (f.status == 401 || f.status == 404 && f.getMessage().equals("Not found")) status = f.status;
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    env = m("status", 500, "code", 500, "message", "Server error: " + e);
                    status = 500;
                }
            }
            byte[] out = gson.toJson(env).getBytes(UTF_8);
            x.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            x.sendResponseHeaders(status, out.length);
            x.getResponseBody().write(out);
        }
    }

    private Object route(String path, Map<String, String> q, Map<String, Upload> up, User me, HttpExchange x) {
        return switch (path) {
            // account
            case "user/check-username" -> {
                String name = s(q, "username");
                if (name.isEmpty()) throw new Fail(400, "Enter a username");
                if (byName(name) != null) throw new Fail(400, "This username is already taken");
                msg = "This username is available";
                yield null;
            }
            case "user/email-registration" -> {
                String name = s(q, "username"), email = s(q, "email"), password = q.getOrDefault("password", "");
                if (name.isEmpty() || email.isEmpty() || password.isEmpty()) throw new Fail(400, "Username, email and password are required");
                if (byName(name) != null) throw new Fail(400, "This username is already taken");
                if (byEmail(email) != null) throw new Fail(400, "This email is already registered");
                User referrer = referrer(s(q, "referral_code"), null);
                User u = newUser(name, email, s(q, "first_name"), s(q, "last_name"), s(q, "public_location"));
                password(u, password);
                refer(u, referrer);
                yield login(u, x);
            }
            case "user/username-login" -> {
                String name = s(q, "username");
                User u = Objects.requireNonNullElse(byName(name), Objects.requireNonNullElse(byEmail(name), new User()));
                if (!checkPassword(u, q.getOrDefault("password", ""))) throw new Fail(400, "Wrong username or password");
                yield login(u, x);
            }
            case "user/social-login" -> {
                String social = s(q, "social"), given = s(q, "token"), id = s(q, "user_id");
                if (social.isEmpty() || given.isEmpty()) throw new Fail(400, "The social login was not completed");
                String key = social + ":" + (id.isEmpty() ? given : id);
                User u = users.values().stream().filter(o -> o.social.equals(key)).findFirst().orElse(null);
                if (u == null) {
                    u = newUser("", "", "", "", s(q, "public_location"));
                    u.social = key;
                    u.p.put("is_social", "1");
                }
                yield login(u, x);
            }
            case "user/forgot-password" -> {
                if (byEmail(s(q, "email")) == null) throw new Fail(404, "No account uses this email");
                // No email goes out in this stub, although the message says the instructions were
                // sent. A backend that mails reset instructions would send one to this address.
                msg = "Password reset instructions have been sent to " + s(q, "email");
                yield null;
            }
            case "user/change-password" -> {
                if (!checkPassword(me, q.getOrDefault("oldPassword", ""))) throw new Fail(400, "The old password is wrong");
                if (q.getOrDefault("password", "").isEmpty()) throw new Fail(400, "Enter a new password");
                password(me, q.get("password"));
                msg = "Your password has been changed";
                yield null;
            }
            case "user/logout" -> {
                sessions.remove(token);
                me.p.put("deviceToken", "");
                yield null;
            }
            // profile and settings
            case "user/update" -> {
                update(me, q, up, UPDATABLE);
                yield uv(me, me);
            }
            case "user/seller-registration" -> {
                if (num(me.str("is_phone_verified")) != 1) throw new Fail(400, "Verify your phone number first");
                update(me, q, up, List.of("first_name", "last_name", "email", "phone_number", "address", "nationality", "country",
                        "instagram_name", "instagram_followers", "twitter_name", "twitter_followers", "youtube_name",
                        "youtube_subscriber", "tags", "industry_category", "charge"));
                for (String k : List.of("altemail", "altphone_number", "title", "qualification", "why_you_want"))
                    me.application.put(k, s(q, k));
                me.application.put("documents", up.values().stream().map(this::store).toList());
                me.p.put("is_seller", "1");
                me.p.put("seller_type", "1");
                msg = "You are now registered as a seller";
                yield uv(me, me);
            }
            case "user/info" -> {
                User u = q.containsKey("id") ? user(s(q, "id")) : q.containsKey("username")
                        ? Optional.ofNullable(byName(s(q, "username").replace("@", ""))).orElseThrow(() -> new Fail(404, "User not found")) : me;
                if (u.blocked.contains(me.id)) throw new Fail(404, "User not found");
                yield uv(u, me);
            }
            case "user-setting/detail" -> settings(me);
            case "user-setting/update" -> {
                for (String k : PRIVACY.keySet())
                    if (q.containsKey(k) && !Set.of("public", "friends", "private").contains(q.get(k)))
                        throw new Fail(400, "Choose public, friends or private");
                q.forEach((k, v) -> {
                    if (!k.isEmpty()) me.settings.put(k, v);
                });
                msg = "Settings saved";
                yield settings(me);
            }
            case "user/add-edit-charity" -> {
                boolean on = "1".equals(s(q, "is_charity"));
                double pct = dec(s(q, "percentage"));
                if (on && (pct <= 0 || pct > 100)) throw new Fail(400, "The percentage must be above 0 and at most 100");
                me.p.put("is_charity", on ? 1 : 0);
                me.p.put("percentage", on ? s(q, "percentage") : "0");
                msg = "Charity settings saved";
                yield uv(me, me);
            }
            case "user/update-request-price" -> {
                double price = dec(s(q, "requestPrice"));
                if (price < 0) throw new Fail(400, "The price can't be negative");
                me.p.put("requestPrice", money(price));
                me.p.put("allowRequestPrice", price > 0 ? 1 : 0);
                msg = "Request price saved";
                yield uv(me, me);
            }
            case "user/update-industry-category" -> {
                me.p.put("industry_category", s(q, "industry_category").isEmpty() ? "0" : s(q, "industry_category"));
                msg = "Industries saved";
                yield uv(me, me);
            }
            case "friend/add" -> {
                List<Map<String, Object>> found = new ArrayList<>();
                for (JsonElement e : json(s(q, "batchInfo"))) {
                    User u = Objects.requireNonNullElse(byName(str(e, "username")), Objects.requireNonNullElse(byEmail(str(e, "email")), me));
                    if (u != me && found.stream().noneMatch(f -> f.get("id").equals(u.id))) {
                        act(u.id, me, "new friend", "found you in their contacts.", 0);
                        found.add(uv(u, me));
                    }
                }
                msg = "Contacts imported";
                yield found;
            }
            case "support/contact-us" -> {
                if (s(q, "content").isEmpty()) throw new Fail(400, "Write a message");
                messages.add(Map.of("userId", "" + me.id, "content", s(q, "content")));
                msg = "Thanks, we will get back to you";
                yield null;
            }
            // search and industries
            case "user/search" -> page(users.values().stream().filter(u -> u != me && visible(u, me)
                    && (u.str("username") + " " + u.str("first_name") + " " + u.str("last_name")).toLowerCase().contains(s(q, "keyword").toLowerCase()))
                    .map(u -> uv(u, me)).toList(), q, 10);
            case "user/search-tag" -> page(users.values().stream().filter(u -> u != me && visible(u, me) && !s(q, "tags").isEmpty()
                    && u.str("tags").toLowerCase().contains(s(q, "tags").toLowerCase())).map(u -> uv(u, me)).toList(), q, 10);
            case "user/search-nickname" -> users.values().stream().filter(u -> u != me && visible(u, me)
                    && u.str("username").toLowerCase().startsWith(s(q, "nickname").replace("@", "").toLowerCase())).limit(10).map(u -> uv(u, me)).toList();
            case "tag/search" -> {
                Map<String, Integer> counts = new TreeMap<>();
                for (Post p : visiblePosts(me)) for (String t : tags(p.content)) counts.merge(t, 1, Integer::sum);
                yield page(counts.entrySet().stream().filter(e -> e.getKey().contains(s(q, "keyword").toLowerCase()))
                        .sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
                        .map(e -> m("tag", e.getKey(), "postCounts", e.getValue())).toList(), q, 10);
            }
            case "user/industry-categories" -> m("categories", industries(s(q, "keyword")).values().stream().flatMap(List::stream).toList());
            case "user/get-all-main-sub-categories" -> m("categories", industries(s(q, "keyword")).entrySet().stream()
                    .filter(e -> !e.getValue().isEmpty()).map(e -> m("name", e.getKey(), "subcategory", e.getValue())).toList());
            case "user/get-users-by-category" -> m("users", page(users.values().stream().filter(u -> u != me && visible(u, me)
                    && Arrays.asList(u.str("industry_category").split(",")).contains(s(q, "category_id"))
                    && (u.str("username") + " " + u.str("first_name") + " " + u.str("last_name")).toLowerCase().contains(s(q, "keyword").toLowerCase()))
                    .map(u -> uv(u, me)).toList(), q, 10));
            // social graph
            case "follow/add" -> {
                User u = user(s(q, "followUserId"));
                if (u == me || !visible(u, me)) throw new Fail(400, "You can't follow this user");
                if (me.following.add(u.id)) act(u.id, me, "new follower", "started following you.", 0);
                yield null;
            }
            case "follow/remove" -> {
                me.following.remove(user(s(q, "followUserId")).id);
                yield null;
            }
            case "follow/following-list", "follow/followers-list" -> {
                String id = q.containsKey("userId") ? s(q, "userId") : s(q, "followUserId");
                User u = id.isEmpty() ? me : user(id);
                yield page(users.values().stream().filter(o -> path.endsWith("following-list") ? u.following.contains(o.id)
                        : o.following.contains(u.id)).map(o -> uv(o, me)).toList(), q, 10);
            }
            case "block/add" -> {
                User u = user(s(q, "toUserId"));
                if (u == me) throw new Fail(400, "You can't block yourself");
                me.blocked.add(u.id);
                me.following.remove(u.id);
                u.following.remove(me.id);
                msg = "User blocked";
                yield null;
            }
            case "block/remove" -> {
                me.blocked.remove(user(s(q, "toUserId")).id);
                msg = "User unblocked";
                yield null;
            }
            case "block/list" -> me.blocked.stream().map(id -> uv(users.get(id), me)).toList();
            case "subscribe-schedule/add" -> {
                user(s(q, "toUserId")).subscribers.add(me.id);
                yield null;
            }
            case "subscribe-schedule/remove" -> {
                user(s(q, "toUserId")).subscribers.remove(me.id);
                yield null;
            }
            case "user/referral-list" -> m("users", users.values().stream().filter(u -> Objects.equals(u.referredBy, me.id)).map(u -> uv(u, me)).toList());
            case "user/referral-step-text" -> m("list", STEPS);
            // work, education, social links
            case "work/add" -> add(me.work, m("id", nextId++, "designation", s(q, "designation"), "company", s(q, "company"),
                    "start_date", s(q, "start_date"), "startDate", s(q, "start_date"), "end_date", s(q, "end_date"),
                    "endDate", s(q, "end_date"), "is_present", num(s(q, "is_present")), "isPresent", num(s(q, "is_present"))));
            case "education/add" -> add(me.education, m("id", nextId++, "institute", s(q, "institute"), "degree", s(q, "degree"),
                    "start_date", s(q, "start_date"), "startDate", s(q, "start_date"), "end_date", s(q, "end_date"),
                    "endDate", s(q, "end_date"), "is_pursuing", num(s(q, "is_pursuing")), "isPresent", num(s(q, "is_pursuing"))));
            case "social-link/add" -> {
                if (s(q, "title").isEmpty() || s(q, "link").isEmpty()) throw new Fail(400, "Enter a title and a link");
                yield add(me.links, m("id", nextId++, "title", s(q, "title"), "link", s(q, "link")));
            }
            case "social-link/update" -> {
                Map<String, Object> link = item(me.links, s(q, "id"));
                link.put("title", s(q, "title"));
                link.put("link", s(q, "link"));
                yield link;
            }
            case "work/remove", "education/remove", "social-link/remove" -> {
                List<Map<String, Object>> list = path.startsWith("work") ? me.work : path.startsWith("edu") ? me.education : me.links;
                list.remove(item(list, s(q, "id")));
                yield null;
            }
            case "social-link/list" -> m("list", (s(q, "userId").isEmpty() ? me : user(s(q, "userId"))).links);
            // posts, likes, comments, reports, activities
            case "post/list-v1" -> {
                User u = s(q, "userId").isEmpty() ? null : user(s(q, "userId"));
                yield postList(cursor(visiblePosts(me).stream().filter(p -> u == null || p.userId == u.id).toList(), q), me);
            }
            case "post/search" -> {
                String tag = s(q, "tag").replace("#", "").toLowerCase();
                yield postList(cursor(visiblePosts(me).stream().filter(p -> tags(p.content).contains(tag)).toList(), q), me);
            }
            case "post/view" -> postList(List.of(post(s(q, "id"), me)), me);
            case "location/near", "location/search" -> {
                // Places people have tagged or live in: near = mine and those of people I follow; search = all, plus the typed one.
                boolean near = path.endsWith("near");
                Set<String> places = new LinkedHashSet<>(List.of(near ? "" : s(q, "keyword"), me.str("public_location")));
                for (User u : users.values()) if (visible(u, me) && (!near || me.following.contains(u.id))) places.add(u.str("public_location"));
                for (Post p : visiblePosts(me)) if (!near || p.userId == me.id || me.following.contains(p.userId)) places.add(p.address);
                yield places.stream().filter(pl -> !pl.isBlank() && pl.toLowerCase().contains(s(q, "keyword").toLowerCase())).limit(20)
                        .map(pl -> m("location", pl, "titleLocation", pl.split(",")[0].trim())).toList();
            }
            case "post/add" -> {
                Post p = new Post();
                p.userId = me.id;
                editPost(p, q, up, me);
                if (p.content.isBlank() && p.images.isEmpty() && p.videos.isEmpty()) throw new Fail(400, "Write something or add a photo or video");
                p.id = nextId++;
                posts.put(p.id, p);
                for (User u : users.values()) if (u.following.contains(me.id)) act(u.id, me, "new post", "shared a new post.", p.id);
                for (String id : p.mentions) act(num(id), me, "mention post", "mentioned you in a post.", p.id);
                msg = "Posted";
                yield postList(List.of(p), me);
            }
            case "post/update" -> {
                Post p = own(post(s(q, "id"), me), me);
                List<String> before = p.mentions;
                List<String> deleted = List.of(s(q, "deleted_media").split(","));
                p.images.removeIf(i -> deleted.contains("" + i.get("id")));
                p.videos.removeIf(i -> deleted.contains("" + i.get("id")));
                editPost(p, q, up, me);
                for (String id : p.mentions) if (!before.contains(id)) act(num(id), me, "mention post", "mentioned you in a post.", p.id);
                yield postList(List.of(p), me);
            }
            case "post/remove" -> {
                Post p = own(post(s(q, "id"), me), me);
                posts.remove(p.id);
                comments.values().removeIf(c -> c.postId == p.id);
                yield null;
            }
            case "post/likers" -> post(s(q, "id"), me).likes.stream().map(id -> uv(users.get(id), me)).toList();
            case "like/add-post" -> {
                Post p = post(s(q, "postId"), me);
                if (p.disabled) throw new Fail(400, "Likes are turned off for this post");
                if (p.likes.add(me.id)) act(p.userId, me, "like post", "liked your post.", p.id);
                yield null;
            }
            case "like/remove-post" -> {
                post(s(q, "postId"), me).likes.remove(me.id);
                yield null;
            }
            case "comment/list" -> {
                Post p = post(s(q, "postId"), me);
                List<Comment> list = comments.values().stream().filter(c -> c.postId == p.id).toList();
                yield m("comments", list.stream().map(c -> cv(c, me)).toList(), "users", uvs(list.stream().map(c -> c.userId).toList(), me));
            }
            case "comment/add" -> {
                Post p = post(s(q, "postId"), me);
                if (p.disabled) throw new Fail(400, "Comments are turned off for this post");
                if (s(q, "content").isEmpty()) throw new Fail(400, "Write a comment");
                Comment c = new Comment();
                c.id = nextId++;
                c.postId = p.id;
                c.userId = me.id;
                c.content = s(q, "content");
                comments.put(c.id, c);
                act(p.userId, me, "add comment", "commented on your post.", p.id);
                for (String id : mentions(c.content)) act(num(id), me, "mention comment", "mentioned you in a comment.", p.id);
                yield cv(c, me);
            }
            case "comment/remove" -> {
                Comment c = comment(s(q, "id"));
                if (c.userId != me.id && posts.get(c.postId).userId != me.id) throw new Fail(403, "You can't delete this comment");
                comments.remove(c.id);
                yield null;
            }
            case "comment/add-comment-like", "comment/remove-comment-like" -> {
                Comment c = comment(s(q, "commentId"));
                if (path.endsWith("add-comment-like")) c.likes.add(me.id);
                else c.likes.remove(me.id);
                yield null;
            }
            case "comment/get-all-comment-like" -> comment(s(q, "commentId")).likes.stream().map(id -> uv(users.get(id), me)).toList();
            case "report/reason-list" -> REASONS;
            case "report/post" -> {
                post(s(q, "postId"), me);
                reports.add(Map.of("by", "" + me.id, "postId", s(q, "postId"), "reasonId", s(q, "reasonId"), "parentId", s(q, "parentId")));
                msg = "Thanks for reporting this post";
                yield null;
            }
            case "report/user" -> {
                user(s(q, "toUserId"));
                reports.add(Map.of("by", "" + me.id, "userId", s(q, "toUserId"), "reason", s(q, "reason"), "bookingId", s(q, "booking_id")));
                msg = "User reported";
                yield null;
            }
            case "activity/list" -> {
                List<Act> mine = new ArrayList<>();
                for (int i = acts.size() - 1; i >= 0; i--) {
                    Act a = acts.get(i);
                    if (a.to == me.id && users.containsKey(a.from) && (a.post == 0 || posts.containsKey(a.post))) mine.add(a);
                }
                Set<Integer> ids = new LinkedHashSet<>();
                List<Map<String, Object>> list = new ArrayList<>(), postViews = new ArrayList<>();
                for (Act a : page(mine, q, 50)) {
                    ids.add(a.from);
                    if (a.post > 0 && postViews.stream().noneMatch(v -> v.get("id").equals(a.post)))
                        postViews.add(pv(posts.get(a.post), me, ids));
                    list.add(m("id", a.id, "notificationType", a.kind, "type", a.text, "updatedAt", time(a.at), "reason", a.reason,
                            "params", m("users", List.of("" + a.from), "posts", a.post > 0 ? List.of("" + a.post) : List.of())));
                }
                yield m("activities", list, "users", uvs(ids, me), "posts", postViews);
            }
            // availability, bookings, requests
            case "schedule/list" -> {
                User u = s(q, "userId").isEmpty() ? me : user(s(q, "userId"));
                YearMonth month = month(s(q, "schedule_month"));
                List<Booking> list = bookings.values().stream().filter(b -> b.sellerId == u.id && LIVE.contains(b.status) && in(b.start, month)).toList();
                yield m("schedules", slots.values().stream().filter(sl -> sl.userId == u.id && in(sl.start, month)).map(this::sv).toList(),
                        "booking", list.stream().map(b -> bv(b, me)).toList(), "users", parties(list, me, u.id));
            }
            case "schedule/add" -> {
                if (!"1".equals(me.str("is_seller"))) throw new Fail(403, "Only sellers can post availability");
                if (me.wallet < 0) throw new Fail(402, "Your wallet is $" + money(me.wallet) + " after cancellation fees. Add money to post availability.");
                List<Slot> made = new ArrayList<>();
                for (JsonElement e : json(s(q, "booking_schedule"))) {
                    Slot sl = new Slot();
                    sl.userId = me.id;
                    sl.start = parseTime(str(e, "startTime"));
                    sl.end = parseTime(str(e, "endTime"));
                    sl.price = dec(str(e, "price"));
                    if (!sl.end.isAfter(sl.start)) throw new Fail(400, "The end time must be after the start time");
                    if (sl.price < 0) throw new Fail(400, "The price can't be negative");
                    if (made.stream().anyMatch(o -> overlap(o.start, o.end, sl.start, sl.end)) || slots.values().stream()
                            .anyMatch(o -> o.userId == me.id && overlap(o.start, o.end, sl.start, sl.end)))
                        throw new Fail(400, "This time overlaps your availability");
                    made.add(sl);
                }
                for (Slot sl : made) slots.put(sl.id = nextId++, sl);
                scheduleChanged(me);
                msg = "Availability posted";
                yield made.stream().map(this::sv).toList();
            }
            case "schedule/remove" -> {
                Slot sl = slots.get(num(s(q, "id")));
                if (sl == null || sl.userId != me.id) throw new Fail(404, "Availability not found");
                if (!"1".equals(s(q, "removeWithoutBooking")))
                    for (Booking b : bookings.values()) if (b.slot == sl.id && b.status.equals("booked")) cancel(b, me, s(q, "reason"), "cancel-call");
                slots.remove(sl.id);
                scheduleChanged(me);
                msg = "Availability removed";
                yield null;
            }
            case "schedule/clear" -> {
                slots.values().removeIf(sl -> sl.userId == me.id);
                scheduleChanged(me);
                msg = "Your schedule has been cleared";
                yield null;
            }
            case "schedule/order-list" -> {
                YearMonth month = month(s(q, "schedule_month"));
                // The meetings the user booked; those on the user's own slots come with schedule/list.
                List<Booking> list = bookings.values().stream().filter(b -> b.customerId == me.id
                        && !b.status.equals("requested") && !b.status.equals("rejected") && in(b.start, month)).toList();
                yield m("booking", list.stream().map(b -> bv(b, me)).toList(), "users", parties(list, me, me.id));
            }
            case "booking/add" -> {
                User seller = user(s(q, "sellerId"));
                Booking b = newBooking(me, seller, q);
                Slot sl = slots.values().stream().filter(o -> o.userId == seller.id && !b.start.isBefore(o.start) && !b.end.isAfter(o.end))
                        .findFirst().orElseThrow(() -> new Fail(400, "This time is not in the seller's availability"));
                long minutes = Duration.between(b.start, b.end).toMinutes();
                int min = num(seller.str("minTimeSlot")), max = num(seller.str("maxTimeSlot"));
                if (min > 0 && minutes < min || max > 0 && minutes > max)
                    throw new Fail(400, "Meetings with this seller last " + min + " to " + max + " minutes");
                b.slot = sl.id;
                price(b, sl.price);
                charge(b);
                msg = "Meeting booked";
                yield bv(b, me);
            }
            case "request-time/add" -> {
                User seller = user(s(q, "sellerId"));
                if (!"1".equals(seller.str("is_seller")) || dec(seller.str("requestPrice")) <= 0)
                    throw new Fail(400, "This seller does not take time requests");
                Booking b = newBooking(me, seller, q);
                price(b, dec(seller.str("requestPrice")));
                if (me.wallet < b.price) throw new Fail(402, cantCover(me, b));
                b.status = "requested";
                b.fromRequest = true;
                b.description = s(q, "message");
                bookings.put(b.id = nextId++, b);
                act(seller.id, me, "request time new", "requested a meeting time.", 0);
                push(seller.id, "request-time", u -> bv(b, u));
                msg = "Your request has been sent";
                yield bv(b, me);
            }
            case "request-time/accept", "request-time/reject" -> {
                Booking b = bookings.get(num(s(q, "id")));
                if (b == null || b.sellerId != me.id || !b.status.equals("requested")) throw new Fail(404, "Request not found");
                if (b.start.isBefore(Instant.now())) throw new Fail(400, "The requested time has passed");
                if (path.endsWith("reject")) {
                    b.status = "rejected";
                    push(b.customerId, "request-time-reject", u -> bv(b, u));
                } else {
                    if (busy(me.id, b.start, b.end, b)) throw new Fail(400, "This time is already booked");
                    charge(b);
                    act(b.customerId, me, "new booking", "accepted your meeting request.", 0);
                    push(b.customerId, "request-time-accept", u -> bv(b, u));
                }
                yield bv(b, me);
            }
            case "request-time/get-allbooking-request" -> {
                List<Booking> list = bookings.values().stream().filter(b -> b.sellerId == me.id && b.status.equals("requested")
                        && b.start.isAfter(Instant.now())).toList();
                yield m("booking", list.stream().map(b -> bv(b, me)).toList(), "users", parties(list, me, me.id));
            }
            case "notification/free-schedule" -> {
                Slot sl = slots.get(num(s(q, "id")));
                if (sl == null || sl.userId != me.id) throw new Fail(404, "Availability not found");
                for (User u : users.values()) if (u.following.contains(me.id)) act(u.id, me, "free gap", "posted available time.", 0);
                yield null;
            }
            // calls
            case "booking/accept-call" -> {
                Booking b = party(s(q, "id"), me);
                if (!Set.of("ringing", "accepted", "connected").contains(b.status)) throw new Fail(400, "This call is not running");
                if (b.status.equals("ringing")) b.status = "accepted";
                if (b.session == null) b.session = "session-" + b.id + "-" + hex(8);
                // The token is a fixed prefix with random hex after it, and the API key is a fixed
                // word. Neither was issued by OpenTok, so an OpenTok client can't join a real
                // session with them. A backend that creates sessions and tokens through OpenTok
                // returns values the client can connect with.
                yield m("token", "T1==" + hex(24), "sessionId", b.session, "apiKey", "stand-in");
            }
            case "booking/decline-call" -> {
                Booking b = party(s(q, "id"), me);
                if (!b.status.equals("booked") && !b.status.equals("ringing")) throw new Fail(400, "This call can't be declined now");
                cancel(b, me, "Declined", "decline-call");
                yield null;
            }
            case "booking/cancel-call" -> {
                Booking b = party(s(q, "id"), me);
                if ("1".equals(s(q, "isDisconnect")) && Set.of("accepted", "connected", "ended").contains(b.status)) {
                    finish(b, me, false);
                    push(me.id, "cancel-call", u -> bv(b, u));
                } else if (b.status.equals("booked") || b.status.equals("ringing")) {
                    cancel(b, me, s(q, "cancelReason"), "cancel-call");
                } else throw new Fail(400, "This meeting can't be cancelled now");
                msg = "Meeting cancelled";
                yield null;
            }
            case "booking/finish-call" -> {
                Booking b = party(s(q, "id"), me);
                if (!Set.of("accepted", "connected", "ended", "finished").contains(b.status)) throw new Fail(400, "This call has not started");
                finish(b, me, "1".equals(s(q, "othernotappear")));
                yield bv(b, me);
            }
            case "connect/start", "connect/process", "connect/break" -> {
                Booking b = party(s(q, "bookingId"), me);
                if (Set.of("accepted", "connected").contains(b.status)) b.status = path.endsWith("break") ? "accepted" : "connected";
                yield null;
            }
            case "booking/extended-time" -> {
                Booking b = party(s(q, "id"), me);
                int minutes = num(s(q, "minutes"));
                if (me.id != b.customerId) throw new Fail(403, "Only the customer can ask for more time");
                if (!Set.of("accepted", "connected").contains(b.status) || minutes <= 0) throw new Fail(400, "More time can't be asked now");
                if (me.wallet < minutes * rate(b)) throw new Fail(402, "Your wallet can't cover " + minutes + " more minutes");
                b.requestedMinutes = minutes;
                // The request is the booking as it would be once granted: the app keeps it as the booking on "yes".
                push(b.sellerId, "request-extended", u -> {
                    Map<String, Object> v = bv(b, u);
                    v.put("endTime", time(b.end.plusSeconds(60L * minutes)));
                    return v;
                });
                yield null;
            }
            case "booking/confirm-extended-time" -> {
                Booking b = party(s(q, "id"), me);
                if (me.id != b.sellerId || b.requestedMinutes == 0) throw new Fail(400, "There is no request for more time");
                User c = users.get(b.customerId);
                double cost = b.requestedMinutes * rate(b);
                if ("1".equals(s(q, "answer"))) {
                    if (c.wallet < cost) throw new Fail(402, "The customer's wallet can't cover the extra time");
                    c.wallet -= cost;
                    me.pending += cost;
                    b.price += cost;
                    b.end = b.end.plus(Duration.ofMinutes(b.requestedMinutes));
                    fin(c, false, "payment", 1, cost, me.id, b).extra = true;
                    Fin f = fin(me, true, "payment", 0, cost, c.id, b);
                    f.extra = f.pending = true;
                    b.requestedMinutes = 0;
                    for (int id : List.of(b.sellerId, b.customerId)) push(id, "accept-extended", u -> bv(b, u));
                } else {
                    b.requestedMinutes = 0;
                    push(c.id, "reject-extended", u -> bv(b, u));
                }
                yield bv(b, me);
            }
            case "review/set-review" -> {
                Booking b = party(s(q, "id"), me);
                double tips = dec(s(q, "tips"));
                if (me.id != b.customerId || !Set.of("accepted", "connected", "ended", "finished").contains(b.status))
                    throw new Fail(400, "Only the customer can review a meeting that took place");
                if (tips < 0 || me.wallet < tips) throw new Fail(402, "Your wallet can't cover this tip");
                User seller = users.get(b.sellerId);
                if (tips > 0) {
                    me.wallet -= tips;
                    seller.earned += tips;
                    fin(me, false, "tips", 1, tips, seller.id, b);
                    fin(seller, true, "tips", 0, tips, me.id, b);
                }
                b.review = s(q, "review");
                b.reviewAt = Instant.now();
                act(seller.id, me, "review", "reviewed your meeting.", 0).reason = b.review;
                msg = "Thanks for your review";
                yield null;
            }
            case "review/search" -> {
                int max = num(s(q, "maxId")), limit = num(s(q, "limit")) > 0 ? num(s(q, "limit")) : 50;
                List<Booking> list = bookings.values().stream().filter(b -> b.sellerId == num(s(q, "sellerId")) && b.review != null
                        && (max <= 0 || b.id < max)).sorted(Comparator.comparingInt((Booking b) -> b.id).reversed()).limit(limit).toList();
                // Each review's user is its reviewer, whoever reads the list.
                yield m("reviews", list.stream().map(b -> {
                    Map<String, Object> r = bv(b, me);
                    r.put("user", uv(users.get(b.customerId), me));
                    return r;
                }).toList(), "users", uvs(list.stream().map(b -> b.customerId).toList(), me));
            }
            case "booking/recording-list" -> m("list", bookings.values().stream().filter(b -> b.recordingUrl != null && !b.recordingDeleted
                    && (b.sellerId == me.id || b.customerId == me.id)).map(b -> {
                User o = users.get(other(b, me));
                return m("status", "completed", "createdAt", b.recordedAt.toEpochMilli(), "size", 0, "duration",
                        Duration.between(b.start, b.end).toSeconds(), "customerId", "" + b.customerId, "sellerId", "" + b.sellerId,
                        "booking_id", "" + b.id, "user_id", o.id, "url", b.recordingUrl, "thumb_url", "", "username", o.str("username"));
            }).toList());
            case "booking/delete-recording" -> {
                Booking b = party(s(q, "booking_id"), me);
                if (b.recordingUrl == null || b.recordingDeleted) throw new Fail(404, "Recording not found");
                b.recordingDeleted = true;
                msg = "Recording deleted";
                yield null;
            }
            // money
            case "user/genrate-client-token", "user/genrate-client-token-with-merchant" -> {
                if (dec(s(q, "amt")) <= 0) throw new Fail(400, "Enter an amount");
                yield m("clientToken", "stand-in-" + hex(16), "amt", s(q, "amt"));
            }
            case "user/payment" -> {
                double credits = dec(s(q, "credits")), amount = dec(s(q, "amount"));
                if (s(q, "nonce").isEmpty() || credits <= 0 || amount < credits) throw new Fail(400, "The payment was not completed");
                me.wallet += credits;
                fin(me, false, "purchase", 0, credits, me.id, null).tx = "tx-" + hex(8);
                referralEarning(me, credits, "added money to the wallet");
                msg = "$" + money(credits) + " has been added to your wallet";
                yield uv(me, me);
            }
            case "redeem/add" -> {
                if (me.earned <= 0) throw new Fail(400, "There are no earnings to withdraw");
                if (me.billing == null || String.valueOf(me.billing.get("payPalAddress")).isBlank())
                    throw new Fail(400, 600, "Enter your PayPal details to get paid");
                Fin f = fin(me, true, "redeem", 1, me.earned, me.id, null);
                f.redeemType = "request";
                me.redeem += me.earned;
                me.earned = 0;
                msg = "Request received";
                yield uv(me, me);
            }
            case "financial-activity/referral-financial-activity" -> {
                List<Map<String, Object>> list = new ArrayList<>();
                for (int i = referrals.size() - 1; i >= 0; i--) {
                    Referral r = referrals.get(i);
                    if (r.to() == me) list.add(m("username", r.username(), "earnAmount", money(r.cents() / 100.0),
                            "description", r.description(), "is_redeem", r.redeem() ? 1 : 0));
                }
                yield m("list", list);
            }
            case "redeem/withdraw-referral-amount" -> {
                long cents = referrals.stream().filter(r -> r.to() == me).mapToLong(r -> r.redeem() ? -r.cents() : r.cents()).sum();
                if (cents <= 0) throw new Fail(400, "There are no referral earnings to withdraw");
                if (me.billing == null || String.valueOf(me.billing.get("payPalAddress")).isBlank())
                    throw new Fail(400, 600, "Enter your PayPal details to get paid");
                referrals.add(new Referral(me, me.str("username"), cents, true, "You withdrew " + money(cents / 100.0) + " USD to PayPal."));
                msg = "Request received";
                yield null;
            }
            case "financial-activity/list-by-type-new" -> {
                boolean seller = "1".equals(s(q, "as_seller"));
                List<Fin> list = new ArrayList<>();
                for (int i = fins.size() - 1; i >= 0; i--) if (fins.get(i).user == me && fins.get(i).seller == seller) list.add(fins.get(i));
                List<Fin> pg = page(list, q, 10);
                Set<Integer> ids = new LinkedHashSet<>(List.of(me.id));
                pg.forEach(f -> ids.add(f.partner));
                yield m("list", pg.stream().map(this::fv).toList(), "users", uvs(ids, me));
            }
            case "billing-info/info" -> me.billing;
            case "billing-info/add", "billing-info/update" -> {
                if (path.endsWith("update") && me.billing == null) throw new Fail(404, "Billing information not found");
                Map<String, Object> b = m("id", me.billing == null ? "" + nextId++ : me.billing.get("id"));
                for (String k : List.of("fullName", "address", "phoneNumber", "state", "country", "city", "zip", "payPalAddress",
                        "parentsFullName", "parentsPhoneNumber", "parentsPayPalAddress")) b.put(k, s(q, k));
                me.billing = b;
                msg = "Billing information saved";
                yield b;
            }
            default -> throw new Fail(404, "Not found");
        };
    }

    // ---- users and sessions

    private User newUser(String name, String email, String first, String last, String location) {
        User u = new User();
        u.id = nextId++;
        String code = String.format("%08X", random.nextInt());
        u.p.putAll(m("username", name, "email", email, "first_name", first, "last_name", last, "public_location", location,
                "referral_code", code, "referral_link", apiBaseUrl.replace("api/1/", "r/") + code, "is_seller", "0",
                "seller_type", "0", "is_social", "0", "has_username", name.isEmpty() ? 0 : 1, "tags", "", "industry_category", "0",
                "charge", "0.00", "requestPrice", "0.00", "allowRequestPrice", 0, "minTimeSlot", 15, "maxTimeSlot", 60,
                "muteNotification", 0, "is_phone_verified", 0, "phone_number", "", "is_charity", 0, "percentage", "0",
                "recordingFlag", 0, "recordingPrice", 0.0, "address", "", "location", "", "country", "", "nationality", "",
                "website", "", "bio", "", "deviceToken", "", "dev_mode", false, "ask_to_seller", false, "bank", 0,
                "profileImage", image(""), "coverImage", image("")));
        users.put(u.id, u);
        return u;
    }

    private Map<String, Object> login(User u, HttpExchange x) {
        String t = hex(24);
        sessions.put(t, u.id);
        x.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + t + "; Path=/; HttpOnly");
        return uv(u, u);
    }

    private void password(User u, String password) {
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        u.salt = HexFormat.of().formatHex(salt);
        u.hash = hash(password, salt);
    }

    private static boolean checkPassword(User u, String password) {
        return !u.hash.isEmpty() && MessageDigest.isEqual(u.hash.getBytes(UTF_8), hash(password, HexFormat.of().parseHex(u.salt)).getBytes(UTF_8));
    }

    private static String hash(String password, byte[] salt) {
        try {
            return HexFormat.of().formatHex(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                    .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 256)).getEncoded());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private void update(User u, Map<String, String> q, Map<String, Upload> up, List<String> keys) {
        for (String k : keys) {
            if (!q.containsKey(k)) continue;
            String v = s(q, k);
            if (k.equals("username")) {
                User o = byName(v);
                if (v.isEmpty() || o != null && o != u) throw new Fail(400, "This username is already taken");
                u.p.put("has_username", 1);
            } else if (k.equals("email") && !v.isEmpty() && byEmail(v) != null && byEmail(v) != u) {
                throw new Fail(400, "This email is already registered");
            } else if (k.equals("referral_code")) {
                if (u.referredBy == null && !v.isEmpty()) refer(u, referrer(v, u));
                continue;
            }
            u.p.put(k, INTS.contains(k) ? (Object) num(v) : k.equals("recordingPrice") ? (Object) dec(v) : k.equals("charge") ? money(dec(v)) : v);
        }
        Upload logo = up.get("files[imageLogo][0]"), cover = up.get("files[imageBackground][0]");
        if (logo != null) u.p.put("profileImage", image(store(logo)));
        if (cover != null) u.p.put("coverImage", image(store(cover)));
    }

    private User referrer(String code, User self) {
        if (code.isEmpty()) return null;
        return users.values().stream().filter(o -> o != self && o.str("referral_code").equalsIgnoreCase(code)).findFirst()
                .orElseThrow(() -> new Fail(400, "This referral code is not valid"));
    }

    private void refer(User u, User referrer) {
        if (referrer == null) return;
        u.referredBy = referrer.id;
        act(referrer.id, u, "new friend", "joined with your referral code.", 0);
    }

    private Map<String, Object> uv(User u, User v) {
        Map<String, Object> r = new LinkedHashMap<>(u.p);
        r.put("id", u.id);
        r.put("createdAt", time(u.created));
        r.put("amountFollowers", (int) users.values().stream().filter(o -> o.following.contains(u.id)).count());
        r.put("amountFollowing", u.following.size());
        r.put("follow", v != null && v.following.contains(u.id) ? "1" : "0");
        // An account is new until its profile is complete: both photos and an email, as the app asks for them.
        if (u == v) r.put("isNewUser", u.str("email").isEmpty() || Stream.of("profileImage", "coverImage")
                .anyMatch(k -> ((Map<?, ?>) u.p.get(k)).get("url").equals("")));
        r.put("work", u.work);
        r.put("education", u.education);
        r.put("review_count", (int) bookings.values().stream().filter(b -> b.sellerId == u.id && b.review != null).count());
        r.put("meetCount", "" + bookings.values().stream().filter(b -> b.sellerId == u.id && b.status.equals("finished")).count());
        r.put("cancellationAllow", "disallow".equals(u.settings.get("cancellation_allowed")) ? 0 : 1);
        r.put("cancellationTime", u.settings.getOrDefault("cancellation_time_before", "0"));
        r.put("cancellationPrice", u.settings.getOrDefault("cancellation_charges", "0"));
        Instant now = Instant.now();
        slots.values().stream().filter(sl -> sl.userId == u.id && sl.end.isAfter(now)).min(Comparator.comparing(sl -> sl.start)).ifPresentOrElse(sl -> {
            r.put("availability", sl.start.atZone(zone).toLocalDate().equals(LocalDate.now(zone)) ? 1 : 2);
            r.put("startTime", time(sl.start));
            r.put("endTime", time(sl.end));
            r.put("price", (int) sl.price);
        }, () -> r.put("availability", 0));
        // Friends are people who follow each other.
        boolean friends = v != null && u.following.contains(v.id) && v.following.contains(u.id);
        PRIVACY.forEach((k, fields) -> {
            String level = u.settings.getOrDefault(k, "public");
            if (u != v && (level.equals("private") || level.equals("friends") && !friends)) fields.forEach(f -> r.put(f, ""));
        });
        if (u == v) {
            r.putAll(m("wallet", money(u.wallet), "pending", money(u.pending), "earned", money(u.earned), "redeem", money(u.redeem),
                    "emailPayPal", u.billing == null ? "" : u.billing.get("payPalAddress")));
        }
        return r;
    }

    private List<Map<String, Object>> uvs(Collection<Integer> ids, User v) {
        return new LinkedHashSet<>(ids).stream().map(users::get).filter(Objects::nonNull).map(u -> uv(u, v)).toList();
    }

    private User user(String id) {
        User u = users.get(num(id));
        if (u == null) throw new Fail(404, "User not found");
        return u;
    }

    private User byName(String name) {
        return name.isEmpty() ? null : users.values().stream().filter(u -> u.str("username").equalsIgnoreCase(name)).findFirst().orElse(null);
    }

    private User byEmail(String email) {
        return email.isEmpty() ? null : users.values().stream().filter(u -> u.str("email").equalsIgnoreCase(email)).findFirst().orElse(null);
    }

    private static boolean visible(User a, User b) {
        return !a.blocked.contains(b.id) && !b.blocked.contains(a.id);
    }

    private Map<String, Object> settings(User u) {
        Map<String, Object> r = new LinkedHashMap<>(u.settings);
        r.putIfAbsent("cancellation_allowed", "allow");
        r.putIfAbsent("cancellation_time_before", "0");
        r.putIfAbsent("cancellation_charges", "0");
        PRIVACY.keySet().forEach(k -> r.putIfAbsent(k, "public"));
        r.putAll(m("cancellationAllowed", r.get("cancellation_allowed"), "cancellationTimeBefore", r.get("cancellation_time_before"),
                "cancellationCharges", r.get("cancellation_charges")));
        return r;
    }

    private Map<String, List<Map<String, Object>>> industries(String keyword) {
        Map<String, List<Map<String, Object>>> r = new LinkedHashMap<>();
        int id = 1;
        for (String[] main : INDUSTRIES) {
            List<Map<String, Object>> subs = new ArrayList<>();
            for (int i = 1; i < main.length; i++, id++) {
                String sid = "" + id;
                if ((main[0] + " " + main[i]).toLowerCase().contains(keyword.toLowerCase()))
                    subs.add(m("id", sid, "name", main[i], "image", "", "image_url", "", "users", (int) users.values().stream()
                            .filter(u -> Arrays.asList(u.str("industry_category").split(",")).contains(sid)).count()));
            }
            r.put(main[0], subs);
        }
        return r;
    }

    // ---- posts, comments, activities

    private List<Post> visiblePosts(User me) {
        List<Post> list = new ArrayList<>();
        for (Post p : posts.values()) if (visible(users.get(p.userId), me)) list.add(0, p);
        return list;
    }

    private Post post(String id, User me) {
        Post p = posts.get(num(id));
        if (p == null || !visible(users.get(p.userId), me)) throw new Fail(404, "Post not found");
        return p;
    }

    private static Post own(Post p, User me) {
        if (p.userId != me.id) throw new Fail(403, "This is not your post");
        return p;
    }

    private Comment comment(String id) {
        Comment c = comments.get(num(id));
        if (c == null) throw new Fail(404, "Comment not found");
        return c;
    }

    private void editPost(Post p, Map<String, String> q, Map<String, Upload> up, User me) {
        if (q.containsKey("content")) {
            p.content = s(q, "content");
            p.mentions = mentions(p.content).stream().filter(id -> users.containsKey(num(id)) && num(id) != me.id).toList();
        }
        if (q.containsKey("address")) p.address = s(q, "address");
        if (q.containsKey("disableCommentLike")) p.disabled = "1".equals(s(q, "disableCommentLike"));
        if (q.containsKey("text_background")) p.bg = s(q, "text_background");
        new TreeMap<>(up).forEach((k, f) -> {
            String url = store(f);
            if (k.startsWith("files[image]")) p.images.add(m("id", nextId++, "image", url, "url", url));
            if (k.startsWith("files[video]")) p.videos.add(m("id", nextId++, "url", url, "thumbnail", ""));
        });
    }

    private static List<String> mentions(String text) {
        List<String> r = new ArrayList<>();
        for (Matcher mt = MENTION.matcher(text); mt.find(); ) if (!r.contains(mt.group(1))) r.add(mt.group(1));
        return r;
    }

    /** The text as people read it: each "@[id]" mention shows as "@username". */
    private String named(String text) {
        return MENTION.matcher(text).replaceAll(mt -> Matcher.quoteReplacement(users.containsKey(num(mt.group(1)))
                ? "@" + users.get(num(mt.group(1))).str("username") : mt.group()));
    }

    private static Set<String> tags(String text) {
        Set<String> r = new LinkedHashSet<>();
        for (Matcher mt = TAG.matcher(text); mt.find(); ) r.add(mt.group(1).toLowerCase());
        return r;
    }

    private static List<Post> cursor(List<Post> newestFirst, Map<String, String> q) {
        int max = num(s(q, "maxId")), limit = num(s(q, "limit")) > 0 ? num(s(q, "limit")) : 10;
        return newestFirst.stream().filter(p -> max <= 0 || p.id < max).limit(limit).toList();
    }

    /** A post as the viewer sees it; adds the ids of the users it refers to. */
    private Map<String, Object> pv(Post p, User v, Set<Integer> ids) {
        List<String> liked = p.likes.stream().filter(v.following::contains).map(String::valueOf).toList();
        ids.add(p.userId);
        liked.forEach(id -> ids.add(num(id)));
        firstComments(p).forEach(c -> ids.add(c.userId));
        return m("id", p.id, "userId", p.userId, "content", named(p.content), "text_background", p.bg, "amountLike", p.likes.size(),
                "amountComment", comments.values().stream().filter(c -> c.postId == p.id).count(), "disableCommentLike", p.disabled ? 1 : 0,
                "createdAt", time(p.created), "like", p.likes.contains(v.id) ? 1 : 0, "post_image", p.images, "post_video", p.videos,
                "titleLocation", p.address.split(",")[0].trim(), "location", p.address, "likeByFollowering", liked,
                "comments", firstComments(p).stream().map(c -> "" + c.id).toList(), "mentionIds", p.mentions);
    }

    private List<Comment> firstComments(Post p) {
        return comments.values().stream().filter(c -> c.postId == p.id).limit(2).toList();
    }

    private Map<String, Object> postList(List<Post> list, User v) {
        Set<Integer> ids = new LinkedHashSet<>();
        List<Map<String, Object>> views = list.stream().map(p -> pv(p, v, ids)).toList();
        return m("posts", views, "users", uvs(ids, v), "comments", list.stream().flatMap(p -> firstComments(p).stream()).map(c -> cv(c, v)).toList());
    }

    private Map<String, Object> cv(Comment c, User v) {
        return m("id", c.id, "postId", c.postId, "userId", c.userId, "content", named(c.content), "createdAt", time(c.created),
                "likecount", c.likes.size(), "islike", c.likes.contains(v.id) ? 1 : 0, "postOwnerId", posts.get(c.postId).userId);
    }

    private Act act(int to, User from, String kind, String text, int post) {
        Act a = new Act();
        if (to == from.id || !users.containsKey(to)) return a;
        a.id = nextId++;
        a.to = to;
        a.from = from.id;
        a.kind = kind;
        a.text = text;
        a.post = post;
        acts.add(a);
        return a;
    }

    // ---- schedules, bookings, money

    private Map<String, Object> sv(Slot sl) {
        return m("id", sl.id, "userId", sl.userId, "startTime", time(sl.start), "endTime", time(sl.end), "price", sl.price);
    }

    private Map<String, Object> bv(Booking b, User v) {
        User seller = users.get(b.sellerId), customer = users.get(b.customerId);
        return m("id", b.id, "bookingId", b.id, "slotId", b.id, "availabilityId", "" + b.slot, "userId", v.id == b.customerId ? b.sellerId : b.customerId,
                "customerId", b.customerId, "hostId", b.sellerId, "sellerId", b.sellerId, "startTime", time(b.start),
                "endTime", time(b.end), "price", b.price, "ratePerMinute", rate(b), "recordStatus", b.recording ? 1 : 0,
                "recording", b.recording ? 1 : 0, "recordingPrice", b.recRate, "status", b.status,
                "isConfirmed", LIVE.contains(b.status) || b.status.equals("finished"),
                "isCancelled", b.status.equals("cancelled") || b.status.equals("declined"), "cancelReason", b.cancelReason,
                "description", b.description, "requestedMinutes", b.requestedMinutes, "review", b.review, "date", b.reviewAt == null ? null : time(b.reviewAt),
                "seller", uv(seller, v), "user", uv(v.id == b.customerId ? seller : customer, v), "users", List.of(uv(seller, v), uv(customer, v)));
    }

    private List<Map<String, Object>> parties(List<Booking> list, User v, int self) {
        Set<Integer> ids = new LinkedHashSet<>(List.of(self));
        list.forEach(b -> ids.addAll(List.of(b.sellerId, b.customerId)));
        return uvs(ids, v);
    }

    private Booking newBooking(User customer, User seller, Map<String, String> q) {
        if (seller == customer) throw new Fail(400, "You can't book yourself");
        Booking b = new Booking();
        b.sellerId = seller.id;
        b.customerId = customer.id;
        b.start = parseTime(s(q, "startTime"));
        b.end = parseTime(s(q, "endTime"));
        b.recording = "1".equals(s(q, "recordingFlag")) && num(seller.str("recordingFlag")) == 1;
        b.recRate = b.recording ? dec(seller.str("recordingPrice")) : 0;
        if (!b.end.isAfter(b.start) || b.start.isBefore(Instant.now())) throw new Fail(400, "Choose a time in the future");
        if (busy(seller.id, b.start, b.end, b)) throw new Fail(400, "This time is already booked");
        return b;
    }

    private static void price(Booking b, double rate) {
        b.rate = rate;
        b.price = Duration.between(b.start, b.end).toMinutes() * rate(b);
    }

    private static double rate(Booking b) {
        return b.rate + b.recRate;
    }

    private boolean busy(int seller, Instant start, Instant end, Booking self) {
        return bookings.values().stream().anyMatch(b -> b != self && b.sellerId == seller && LIVE.contains(b.status) && overlap(b.start, b.end, start, end));
    }

    private static String cantCover(User u, Booking b) {
        return "The wallet has $" + money(u.wallet) + " and this meeting costs $" + money(b.price) + ". Add money to book it.";
    }

    /** Takes the price from the customer's wallet and holds it as the seller's pending earnings. */
    private void charge(Booking b) {
        User c = users.get(b.customerId), s = users.get(b.sellerId);
        if (c.wallet < b.price) throw new Fail(402, cantCover(c, b));
        c.wallet -= b.price;
        s.pending += b.price;
        b.status = "booked";
        if (b.id == 0) bookings.put(b.id = nextId++, b);
        fin(c, false, "payment", 1, b.price, s.id, b);
        fin(s, true, "payment", 0, b.price, c.id, b).pending = true;
        act(s.id, c, "new booking", "booked a meeting with you.", 0);
        scheduleChanged(s);
        scheduleChanged(c);
    }

    /**
     * Cancels (or declines) a meeting before it runs. A customer cancelling inside the seller's cancellation window
     * pays the seller's cancellation charge (percent); a seller cancelling pays that percent as a fee.
     */
    private void cancel(Booking b, User by, String reason, String event) {
        User seller = users.get(b.sellerId), c = users.get(b.customerId);
        double pct = dec(seller.settings.getOrDefault("cancellation_charges", "0")), charge = 0;
        if (by == c) {
            if ("disallow".equals(seller.settings.get("cancellation_allowed"))) throw new Fail(400, "This seller does not allow cancellations");
            long window = (long) (dec(seller.settings.getOrDefault("cancellation_time_before", "0")) * 3600);
            if (Instant.now().plusSeconds(window).isAfter(b.start)) charge = b.price * pct / 100;
        }
        for (Fin f : fins)
            if (f.b == b) {
                f.status = "refund";
                f.pending = false;
                f.cancelBy = by.str("username");
                f.reason = reason;
            }
        c.wallet += b.price - charge;
        seller.pending -= b.price;
        seller.earned += charge;
        if (charge > 0) {
            fin(c, false, "charge", 1, charge, seller.id, b);
            fin(seller, true, "charge", 0, charge, c.id, b);
        } else if (by == seller && pct > 0) {
            seller.wallet -= b.price * pct / 100;
            fin(seller, true, "fee", 1, b.price * pct / 100, c.id, b).reason = "Cancellation fee";
        }
        b.status = event.equals("decline-call") ? "declined" : "cancelled";
        b.cancelReason = reason;
        int other = other(b, by);
        act(other, by, event.equals("decline-call") ? "call cancel" : "cancel booking", "cancelled a meeting with you.", 0).reason = reason;
        push(other, event, u -> bv(b, u));
        scheduleChanged(seller);
        scheduleChanged(c);
    }

    /** Settles a call: the seller earns the price (less the charity share), or the customer gets it back if the seller did not appear. */
    private void finish(Booking b, User by, boolean otherAbsent) {
        if (b.status.equals("finished")) return;
        User seller = users.get(b.sellerId), c = users.get(b.customerId);
        seller.pending -= b.price;
        boolean refund = otherAbsent && by == c;
        if (refund) c.wallet += b.price;
        else seller.earned += b.price * (1 - (num(seller.str("is_charity")) == 1 ? dec(seller.str("percentage")) : 0) / 100);
        for (Fin f : fins)
            if (f.b == b && f.status.equals("active")) {
                f.pending = false;
                if (refund) {
                    f.status = "refund";
                    f.reason = "The seller did not appear";
                }
            }
        b.status = "finished";
        if (!refund) referralEarning(seller, b.price, "completed a meeting");
        if (b.recording) {
            // The recording stored here is an empty MP4 with no bytes, so the file at recordingUrl
            // holds no audio or video. A real recording of the call would contain the meeting's
            // media.
            b.recordingUrl = store(new Upload("recording.mp4", "video/mp4", new byte[0]));
            b.recordedAt = Instant.now();
        }
        push(other(b, by), "end-call", u -> bv(b, u));
    }

    /** The person who referred u (if any) earns REFERRAL_PERCENT of amount, which u paid in or earned. */
    private void referralEarning(User u, double amount, String what) {
        long cents = Math.round(amount * 100 * REFERRAL_PERCENT / 100);
        if (u.referredBy == null || cents <= 0) return;
        referrals.add(new Referral(users.get(u.referredBy), u.str("username"), cents, false,
                "You earned " + money(cents / 100.0) + " USD when @" + u.str("username") + " " + what + "."));
    }

    private Booking party(String id, User me) {
        Booking b = bookings.get(num(id));
        if (b == null || b.sellerId != me.id && b.customerId != me.id) throw new Fail(404, "Booking not found");
        return b;
    }

    private static int other(Booking b, User me) {
        return me.id == b.sellerId ? b.customerId : b.sellerId;
    }

    private Fin fin(User u, boolean seller, String type, int debit, double total, int partner, Booking b) {
        Fin f = new Fin();
        f.id = nextId++;
        f.user = u;
        f.seller = seller;
        f.type = type;
        f.debit = debit;
        f.total = total;
        f.partner = partner;
        f.b = b;
        fins.add(f);
        return f;
    }

    private Map<String, Object> fv(Fin f) {
        return m("id", f.id, "financialType", f.type, "status", f.status, "total", money(f.total), "debit", f.debit,
                "createdAt", time(f.at), "bookingStartTime", f.b == null ? "" : time(f.b.start), "bookingEndTime", f.b == null ? "" : time(f.b.end),
                "cancelBy", f.cancelBy, "reason", f.reason, "redeemType", f.redeemType, "relatedToRequest", f.b != null && f.b.fromRequest ? 1 : 0,
                "partnerId", "" + f.partner, "transactionId", f.tx, "isPending", f.pending ? 1 : 0, "isExtraTime", f.extra ? 1 : 0);
    }

    // ---- socket

    /** Sends {"data": <payload built for the receiver>} to the receiver's sockets. */
    private void push(int to, String event, Function<User, Object> data) {
        User u = users.get(to);
        ZoneId z = zone;
        zone = u.zone;
        try {
            io.getRoomOperations("u" + to).sendEvent(event, m("data", data.apply(u)));
        } finally {
            zone = z;
        }
    }

    /** change-schedule {"data"|"payload": {"userId"}} to the user and to those who subscribed to their schedule. */
    private void scheduleChanged(User u) {
        Map<String, Object> d = m("userId", "" + u.id);
        Set<Integer> to = new HashSet<>(u.subscribers);
        to.add(u.id);
        for (int id : to) io.getRoomOperations("u" + id).sendEvent("change-schedule", m("data", d, "payload", d));
    }

    // ---- plumbing

    private String store(Upload f) {
        String name = f.name(), ext = name.contains(".") ? name.substring(name.lastIndexOf('.'))
                : "." + f.type().substring(f.type().indexOf('/') + 1);
        String key = "f" + nextId++ + ext.toLowerCase();
        files.put(key, f);
        return fileUrl + key;
    }

    private static Map<String, Object> image(String url) {
        return m("image", url, "url", url);
    }

    private static Map<String, Object> add(List<Map<String, Object>> list, Map<String, Object> item) {
        list.add(item);
        return item;
    }

    private static Map<String, Object> item(List<Map<String, Object>> list, String id) {
        return list.stream().filter(i -> ("" + i.get("id")).equals(id)).findFirst().orElseThrow(() -> new Fail(404, "Item not found"));
    }

    private static <T> List<T> page(List<T> list, Map<String, String> q, int limit) {
        if (num(s(q, "limit")) > 0) limit = num(s(q, "limit"));
        int from = (Math.max(num(s(q, "offset")), 1) - 1) * limit;
        return from >= list.size() ? List.of() : list.subList(from, Math.min(list.size(), from + limit));
    }

    private JsonArray json(String text) {
        try {
            return Objects.requireNonNull(gson.fromJson(text, JsonArray.class));
        } catch (RuntimeException e) {
            throw new Fail(400, "Invalid list");
        }
    }

    private static String str(JsonElement e, String key) {
        JsonElement v = e.isJsonObject() ? e.getAsJsonObject().get(key) : null;
        return v == null || v.isJsonNull() ? "" : v.getAsString().trim();
    }

    private String time(Instant t) {
        return TIME_OUT.format(t.atZone(zone));
    }

    private Instant parseTime(String text) {
        try {
            return LocalDateTime.parse(text, TIME_IN).atZone(zone).toInstant();
        } catch (RuntimeException e) {
            throw new Fail(400, "Invalid time: " + text);
        }
    }

    private YearMonth month(String text) {
        try {
            return text.isEmpty() ? YearMonth.now(zone) : YearMonth.from(LocalDate.parse(text, DateTimeFormatter.ofPattern("yyyy-M-d")));
        } catch (RuntimeException e) {
            throw new Fail(400, "Invalid month: " + text);
        }
    }

    private boolean in(Instant t, YearMonth month) {
        return YearMonth.from(t.atZone(zone)).equals(month);
    }

    private static boolean overlap(Instant a1, Instant a2, Instant b1, Instant b2) {
        return a1.isBefore(b2) && b1.isBefore(a2);
    }

    /** The timeZoneOffset header is minutes east of UTC ("+330", "-300", "0"). */
    private static ZoneId zone(String minutes) {
        try {
            return ZoneOffset.ofTotalSeconds(Integer.parseInt(minutes.trim().replace("+", "")) * 60);
        } catch (RuntimeException e) {
            return ZoneId.systemDefault();
        }
    }

    private static String cookie(String header) {
        for (String c : (header == null ? "" : header).split(";")) {
            String[] kv = c.trim().split("=", 2);
            if (kv.length == 2 && kv[0].equals(COOKIE)) return kv[1];
        }
        return "";
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private static void form(String text, Map<String, String> q) {
        if (text == null || text.isEmpty()) return;
        for (String kv : text.split("&")) {
            int i = kv.indexOf('=');
            q.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
    }

    private static void multipart(byte[] body, String type, Map<String, String> q, Map<String, Upload> up) {
        String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split), value = part.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            Matcher name = Pattern.compile("(?:^|[; ])name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head), ct = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
            byte[] bytes = value.getBytes(ISO_8859_1);
            String key = name.group(1);
            if (file.find()) up.put(up.containsKey(key) ? key + "#" + up.size() : key, new Upload(file.group(1), ct.find() ? ct.group(1) : "application/octet-stream", bytes));
            else q.put(key, new String(bytes, UTF_8));
        }
    }

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    private static String s(Map<String, String> q, String key) {
        String v = q.get(key);
        return v == null ? "" : v.trim();
    }

    private static int num(String v) {
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static double dec(String v) {
        try {
            return Double.parseDouble(v.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }
}
