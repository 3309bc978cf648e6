// A stand-in for the app's backend: the in-memory state, seeded from stubs/server/seed.json, and one
// plain handler per path the app posts to. Each answer is the JSON of the bean the app reads, with
// the Kotlin property names; "files/..." strings become absolute URLs on the way out.
package stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Api {
    /** A failure answer: the app shows the message for 1040000/1040001/1050000, re-logs in on 1040100. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A user and what the user did. */
    static final class User {
        JSONObject info;
        long videoVip, comicVip;
        final List<String> favs = new ArrayList<>();
        final Set<String> zans = new LinkedHashSet<>(), focusUsers = new LinkedHashSet<>(),
                focusTopics = new LinkedHashSet<>(), bought = new LinkedHashSet<>(), claimed = new LinkedHashSet<>();
        final Map<String, Long> history = new LinkedHashMap<>();
        final Map<String, Integer> counters = new HashMap<>();
        final List<JSONObject> payLogs = new ArrayList<>();
        String lastSign = "";
        int signDays;

        String id() {
            return info.getString("id");
        }
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final long DAY = 24L * 3600 * 1000;

    String base = "http://127.0.0.1/";
    final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final JSONObject seed;
    private final Map<String, User> users = new LinkedHashMap<>();
    /** Every seeded or created item (albums, episodes, short videos, comics, chapters, posts, comments, topics) by id. */
    private final Map<String, JSONObject> items = new HashMap<>();
    private final List<JSONObject> videos = new ArrayList<>(), comics = new ArrayList<>(), posts = new ArrayList<>(),
            comments = new ArrayList<>(), orders = new ArrayList<>();
    final List<JSONObject> feedback = new ArrayList<>();
    private final Map<String, JSONObject> categories = new LinkedHashMap<>();
    private final Random random = new Random();
    private int nextId = 2000;

    private User me;
    private JSONObject b;

    Api(JSONObject seed) {
        this.seed = seed;
        for (JSONObject c : list(seed, "categories")) {
            categories.put(c.getString("id"), c);
            for (JSONObject s : list(c, "children")) {
                s.put("parentId", c.getString("id"));
                categories.put(s.getString("id"), s);
            }
        }
        for (JSONObject v : list(seed, "videos")) {
            videos.add(v);
            for (JSONObject e : list(v, "episodes")) {
                e.put("albumId", v.getString("id"));
                items.put(e.getString("id"), e);
            }
        }
        for (JSONObject c : list(seed, "comics")) {
            comics.add(c);
            for (JSONObject ch : list(c, "chapters")) {
                ch.put("comicId", c.getString("id"));
                items.put(ch.getString("id"), ch);
            }
        }
        for (String key : new String[] {"videos", "comics", "shortVideos", "posts", "comments", "topics"}) {
            for (JSONObject x : list(seed, key)) items.put(x.getString("id"), x);
        }
        posts.addAll(list(seed, "posts"));
        for (JSONObject c : list(seed, "comments")) {
            c.putIfAbsent("parentId", "");
            if (!c.getString("parentId").isEmpty()) c.putIfAbsent("topId", c.getString("parentId"));
            comments.add(c);
        }
        for (JSONObject u : list(seed, "users")) {
            User user = new User();
            user.info = o("mobile", "", "introduction", "", "sex", 0, "isUp", 0, "balance", 0, "headUrl", "files/head.png", "createTime", now());
            user.info.putAll(u);
            users.put(user.id(), user);
        }
    }

    /** Answers one path; me is the token's user, else the body's userId. */
    Object call(String path, String userId, JSONObject body) {
        b = body;
        String id = userId.isEmpty() ? str("userId") : userId;
        me = users.get(id);
        return switch (path) {
            // account
            case "user/sendCode" -> sendCode();
            case "user/loginUser" -> loginUser();
            case "user/loginByPhone" -> loginByPhone();
            case "user/registerGuest" -> login(register());
            case "user/bindPhone" -> bindPhone();
            case "user/getUserInfo" -> getUserInfo();
            case "user/getUpUserInfo" -> profile(user());
            case "user/updateUserInfo" -> updateUserInfo();
            case "user/updatePwd" -> updatePwd();
            case "user/temp/getUserData" -> getUserData();
            case "user/feedback" -> feedback();
            case "getVersion" -> seed.getJSONObject("version");
            // catalogue
            case "getConfig" -> o("config", seed.getJSONObject("config"));
            case "indexData" -> indexData();
            case "getIndexColByPage" -> indexCol();
            case "getList" -> getList();
            case "getRandList" -> randList();
            case "getCategories" -> getCategories();
            case "getSubCategories" -> subCategories(str("parentId"));
            // videos and comics
            case "getShortVideoList" -> shortVideos();
            case "getAlbum" -> album();
            case "getVideo" -> video();
            case "user/coinPay" -> coinPayVideo();
            case "user/history/album/add" -> addHistory();
            case "user/history/list" -> history();
            case "getFavItem/v2" -> favourites();
            case "user/temp/updateFavList" -> updateFavList();
            case "user/temp/updateZanList" -> updateZanList();
            case "getComic" -> comic();
            case "getChapter" -> chapter();
            case "comic/coinPay" -> coinPayChapter();
            case "user/comicProgress" -> comicProgress();
            case "getCommentsList" -> commentsList();
            case "user/sendComment" -> sendComment();
            // community
            case "getTopicList" -> topics(x -> true);
            case "topic/category" -> topicCategories();
            case "user/getTopicFocusList" -> topics(t -> user().focusTopics.contains(t.getString("id")));
            case "user/changeTopicFocus" -> changeTopicFocus();
            case "user/changeUserFocus" -> changeUserFocus();
            case "getInformationListByUser" -> postsByUser();
            case "getInformationListByFocusUser" -> postsOfFocused();
            case "getPosts" -> allPosts();
            case "user/sendInformation" -> sendInformation();
            // tasks
            case "user/getTaskList" -> taskList();
            case "user/getTaskReward" -> taskReward();
            case "user/checkSign" -> checkSign();
            case "user/getSignList" -> signList();
            // wallet
            case "getGoldList" -> seed.getJSONArray("goldPackages");
            case "getVipList" -> seed.getJSONArray("vipPlans");
            case "getPayChannels" -> seed.getJSONArray("payChannels");
            case "pay/toPay" -> toPay();
            case "pay/checkOrderStatus" -> checkOrderStatus();
            case "pay/listOrderByUser" -> listOrders();
            case "user/listPayLog" -> listPayLog();
            default -> throw new Fail(1040000, "没有这个接口：" + path);
        };
    }

    // ---------------------------------------------------------------- account

    private User user() {
        if (me == null) throw new Fail(1040100, "请先登录");
        return me;
    }

    private Object sendCode() {
        String mobile = str("mobile");
        if (!mobile.matches("1\\d{10}")) throw new Fail(1040001, "手机号格式不正确");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(mobile + ":" + b.getIntValue("type"), code);
        lastCodes.put(mobile, code);
        System.out.println("[stand-in] verification code for " + mobile + " (type " + b.getIntValue("type") + "): " + code);
        return o();
    }

    private void checkCode(int type) {
        String key = str("mobile") + ":" + type;
        if (str("code").isEmpty() || !str("code").equals(codes.get(key))) throw new Fail(1040001, "验证码错误");
        codes.remove(key);
    }

    private Object loginUser() {
        for (User u : users.values()) {
            boolean named = str("account").equals(u.info.getString("account")) || str("account").equals(u.info.getString("mobile"));
            if (named && !str("pwd").isEmpty() && str("pwd").equals(u.info.getString("pwd"))) return login(u);
        }
        throw new Fail(1040001, "账号或密码错误");
    }

    private Object loginByPhone() {
        checkCode(1);
        String mobile = str("mobile");
        User u = users.values().stream().filter(x -> mobile.equals(x.info.getString("mobile"))).findFirst().orElse(null);
        if (u == null && me != null && me.info.getString("mobile").isEmpty()) u = me;
        if (u == null) u = register();
        u.info.put("mobile", mobile);
        return login(u);
    }

    private Object login(User u) {
        u.info.put("lastLoginTime", now());
        me = u;
        return profile(u);
    }

    /** A new user: a guest gets a generated account and password, and the config's starting coins. */
    private User register() {
        User u = new User();
        String id = String.valueOf(nextId++);
        u.info = o("id", id, "account", "guest" + id, "pwd", String.format("%06d", random.nextInt(1_000_000)),
                "nickName", "游客" + id, "headUrl", "files/head.png", "mobile", "", "sex", 0, "introduction", "",
                "balance", seed.getJSONObject("config").getIntValue("defCoin"), "isUp", 0, "createTime", now());
        users.put(id, u);
        return u;
    }

    private Object bindPhone() {
        User u = user();
        checkCode(2);
        String mobile = str("mobile");
        for (User other : users.values()) {
            if (other != u && mobile.equals(other.info.getString("mobile"))) throw new Fail(1040001, "该手机号已绑定其他账号");
        }
        u.info.put("mobile", mobile);
        return profile(u);
    }

    private Object getUserInfo() {
        String id = str("parentId");
        User u = id.isEmpty() ? user() : users.get(id);
        if (u == null) throw new Fail(1040001, "用户不存在");
        return profile(u);
    }

    /** The UserInfoBean of a user, as seen by the caller (isFocus). */
    private JSONObject profile(User u) {
        JSONObject p = copy(u.info);
        long now = System.currentTimeMillis();
        boolean video = u.videoVip > now, comic = u.comicVip > now;
        p.putAll(o("appId", "stub", "devCode", "", "devType", 3, "discount", 0, "profit", "0", "status", 1, "version", 1,
                "phone", u.info.getString("mobile"),
                "fans", users.values().stream().filter(x -> x.focusUsers.contains(u.id())).count(),
                "focus", u.focusUsers.size(),
                "zan", posts.stream().filter(x -> u.id().equals(x.getString("userId"))).mapToInt(x -> x.getIntValue("zan")).sum(),
                "isFocus", me != null && me.focusUsers.contains(u.id()),
                "isVideoVip", video, "videoVip", video ? time(u.videoVip) : "",
                "isComicVip", comic, "comicVip", comic ? time(u.comicVip) : "",
                "isVip", video || comic, "vipTimp", video || comic ? time(Math.max(u.videoVip, u.comicVip)) : ""));
        p.putIfAbsent("lastLoginTime", p.getString("createTime"));
        if (u != me) p.putAll(o("pwd", "", "mobile", "", "phone", "", "balance", 0));
        return p;
    }

    private Object updateUserInfo() {
        User u = user();
        for (String key : new String[] {"headUrl", "introduction", "nickName"}) {
            if (b.containsKey(key)) u.info.put(key, str(key));
        }
        if (b.containsKey("sex")) {
            int sex = b.getIntValue("sex");
            if (sex < 0 || sex > 2) throw new Fail(1040001, "性别不正确");
            u.info.put("sex", sex);
        }
        if (u.info.getString("nickName").isBlank()) throw new Fail(1040001, "昵称不能为空");
        return profile(u);
    }

    private Object updatePwd() {
        User u = user();
        if (str("pwd").length() < 6) throw new Fail(1040001, "密码至少6位");
        u.info.put("pwd", str("pwd"));
        return o();
    }

    private Object getUserData() {
        User u = user();
        return o("id", u.id(), "userId", u.id(), "zanList", new ArrayList<>(u.zans),
                "videoFavList", u.favs.stream().filter(id -> !isComic(items.get(id))).collect(Collectors.toList()),
                "comicFavList", u.favs.stream().filter(id -> isComic(items.get(id))).collect(Collectors.toList()));
    }

    private Object feedback() {
        if (str("content").isBlank()) throw new Fail(1040001, "请填写反馈内容");
        JSONObject f = o("title", str("title"), "content", str("content"), "account", str("account"), "createTime", now());
        feedback.add(f);
        System.out.println("[stand-in] feedback: " + f);
        return o();
    }

    // ---------------------------------------------------------------- catalogue

    private boolean isVideo(JSONObject work) {
        return work != null && work.containsKey("episodes");
    }

    private boolean isComic(JSONObject work) {
        return work != null && work.containsKey("chapters");
    }

    private JSONObject top(JSONObject work) {
        JSONObject c = categories.get(work.getString("categoryId"));
        return c == null ? new JSONObject() : c.containsKey("parentId") ? categories.get(c.getString("parentId")) : c;
    }

    /** videoType as the app's lists route it: 1 series video, 2 other (welfare) video, 3 comic. */
    private String videoType(JSONObject work) {
        return !isVideo(work) ? "3" : top(work).getIntValue("categoryType") == 1 ? "1" : "2";
    }

    /** A work as the lists show it: ExtBean, SearchBeanItem and RandVideoBean read from this. */
    private JSONObject summary(JSONObject w) {
        List<JSONObject> parts = list(w, isVideo(w) ? "episodes" : "chapters");
        JSONObject last = parts.isEmpty() ? o("title", "") : parts.get(parts.size() - 1);
        JSONObject c = categories.getOrDefault(w.getString("categoryId"), new JSONObject());
        int payMode = w.getIntValue("payMode");
        return o("id", w.getString("id"), "title", w.getString("title"), "pic", w.getString("pic"), "bigPic", w.getString("pic"),
                "note", w.getString("note"), "author", w.getString("author"), "tags", w.getString("tags"), "tagIds", "",
                "categoryId", w.getString("categoryId"), "categoryId_dictText", c.getString("title"),
                "clickCount", w.getIntValue("clickCount"), "favCount", w.getIntValue("favCount"), "isSyn", 0,
                "payMode", payMode, "payMode_dictText", payMode == 1 ? "免费" : payMode == 2 ? "付费" : "VIP", "payCoin", w.getIntValue("payCoin"),
                "videoType", videoType(w), "videoType_dictText", top(w).getString("title"), "videoCount", parts.size(),
                "overType", w.getIntValue("overType"), "overType_dictText", w.getIntValue("overType") == 2 ? "完结" : "连载",
                "ext", o("title", last.getString("title"), "sort", parts.size()));
    }

    private List<JSONObject> works() {
        List<JSONObject> all = new ArrayList<>(videos);
        all.addAll(comics);
        return all;
    }

    private List<JSONObject> sorted(List<JSONObject> list, int order) {
        Comparator<JSONObject> by = switch (order) {
            case 1 -> Comparator.comparingInt((JSONObject x) -> x.getIntValue("clickCount")).reversed();
            case 2 -> Comparator.comparingInt((JSONObject x) -> x.getIntValue("favCount")).reversed();
            case 3 -> Comparator.comparing((JSONObject x) -> x.getString("createTime")).reversed();
            default -> Comparator.comparingInt((JSONObject x) -> x.getIntValue("sort"));
        };
        List<JSONObject> out = new ArrayList<>(list);
        out.sort(by);
        return out;
    }

    private Object indexData() {
        JSONArray cols = new JSONArray();
        for (JSONObject col : list(seed, "cols")) {
            cols.add(o("id", col.getString("id"), "title", col.getString("title"), "categoryType", 1, "sort", cols.size(),
                    "status", 1, "createBy", "", "createTime", "", "ext", colItems(col, 1)));
        }
        JSONArray cats = new JSONArray();
        for (JSONObject c : list(seed, "categories")) {
            String id = c.getString("id");
            cats.add(o("id", id, "title", c.getString("title"), "categoryType", c.getIntValue("categoryType"),
                    "style", c.getIntValue("style"), "parentId", "", "sort", String.valueOf(cats.size()), "status", 1,
                    "createBy", "", "createTime", "",
                    "ext", works().stream().filter(w -> id.equals(top(w).getString("id"))).limit(6).map(this::summary).collect(Collectors.toList())));
        }
        JSONArray ranks = new JSONArray();
        for (JSONObject r : list(seed, "ranks")) {
            ranks.add(o("title", r.getString("title"),
                    "list", sorted(works(), r.getIntValue("order")).stream().limit(10).map(this::summary).collect(Collectors.toList())));
        }
        JSONArray banners = new JSONArray();
        for (JSONObject x : list(seed, "banners")) {
            JSONObject banner = o("subTitle", "", "position", 1, "status", 1, "sort", banners.size(), "appIds", "", "createBy", "", "createTime", "");
            banner.putAll(x);
            banners.add(banner);
        }
        return o("banner", banners, "cols", cols, "categoryList", cats, "rank", ranks, "topNotes", new JSONArray(),
                "config", seed.getJSONObject("config"));
    }

    private List<JSONObject> colItems(JSONObject col, int page) {
        List<JSONObject> all = col.getJSONArray("items").stream().map(id -> items.get((String) id)).map(this::summary).collect(Collectors.toList());
        return slice(all, page, 6);
    }

    private Object indexCol() {
        JSONObject col = list(seed, "cols").stream().filter(c -> c.getString("id").equals(str("id"))).findFirst()
                .orElseThrow(() -> new Fail(1040001, "栏目不存在"));
        return pageBean(col.getJSONArray("items").stream().map(id -> summary(items.get((String) id))).collect(Collectors.toList()), 6);
    }

    /** getList: category, type, payMode and key filters, then order, then the page. */
    private Object getList() {
        String parentId = str("parentId"), categoryId = str("categoryId"), payMode = str("payMode"), key = str("key");
        int type = b.getIntValue("type");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject w : works()) {
            if (!parentId.isEmpty() && !parentId.equals(top(w).getString("id"))) continue;
            if (parentId.isEmpty() && type >= 1 && type <= 3 && !videoType(w).equals(String.valueOf(type))) continue;
            if (!categoryId.isEmpty() && !categoryId.equals(w.getString("categoryId"))) continue;
            if (payMode.matches("[123]") && !payMode.equals(w.getString("payMode"))) continue;
            if (!key.isEmpty() && !w.getString("title").contains(key)) continue;
            found.add(w);
        }
        return o("records", slice(sorted(found, b.getIntValue("order")), page(), limit(10)).stream().map(this::summary).collect(Collectors.toList()));
    }

    private Object randList() {
        List<JSONObject> all = works();
        Collections.shuffle(all, random);
        return all.stream().limit(6).map(this::summary).collect(Collectors.toList());
    }

    private Object getCategories() {
        JSONArray out = new JSONArray();
        for (JSONObject c : list(seed, "categories")) {
            JSONObject item = category(c, "");
            item.put("children", subCategories(c.getString("id")));
            out.add(item);
        }
        return out;
    }

    private JSONObject category(JSONObject c, String parentId) {
        return o("id", c.getString("id"), "title", c.getString("title"), "parentId", parentId, "categoryType",
                c.getIntValue("categoryType"), "style", c.getIntValue("style"), "sort", "0", "status", 1, "createBy", "", "createTime", "");
    }

    private JSONArray subCategories(String parentId) {
        JSONObject parent = categories.get(parentId);
        if (parent == null || parent.containsKey("parentId")) throw new Fail(1040001, "分类不存在");
        JSONArray out = new JSONArray();
        for (JSONObject s : list(parent, "children")) {
            JSONObject item = category(parent, parentId);
            item.putAll(o("id", s.getString("id"), "title", s.getString("title"), "sort", String.valueOf(out.size())));
            out.add(item);
        }
        return out;
    }

    // ---------------------------------------------------------------- videos

    private Object shortVideos() {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject s : slice(list(seed, "shortVideos"), page(), limit(10))) {
            String id = s.getString("id");
            out.add(o("id", id, "title", s.getString("title"), "imgUrl", s.getString("imgUrl"), "videoUrl", "files/video.mp4",
                    "demoUrl", "files/preview.mp4", "zan", s.getIntValue("zan"), "payCoin", 0, "payMode", 1, "payMode_dictText", "免费",
                    "collectionId", "", "collectionId_dictText", "", "serverCode", "", "serverCode_dictText", "", "sort", out.size(),
                    "ext", new JSONArray(), "comments", comments.stream().filter(c -> id.equals(c.getString("rootId"))).count()));
        }
        return o("records", out);
    }

    private JSONObject find(String id, Predicate<JSONObject> kind, String missing) {
        JSONObject x = items.get(id);
        if (x == null || !kind.test(x)) throw new Fail(1040001, missing);
        return x;
    }

    private Object album() {
        JSONObject v = find(str("id"), this::isVideo, "视频不存在");
        v.put("clickCount", v.getIntValue("clickCount") + 1);
        JSONObject out = summary(v);
        List<JSONObject> episodes = new ArrayList<>();
        for (JSONObject e : list(v, "episodes")) {
            episodes.add(o("id", e.getString("id"), "title", e.getString("title"), "imgUrl", v.getString("pic"), "sort", episodes.size() + 1,
                    "payMode", e.getIntValue("payMode"), "payCoin", price(e, v), "serverCode", ""));
        }
        List<JSONObject> others = new ArrayList<>(videos);
        others.remove(v);
        Collections.shuffle(others, random);
        out.putAll(o("videoList", episodes, "randList", others.stream().limit(6).map(this::summary).collect(Collectors.toList()),
                "createTime", v.getString("createTime"), "indexCol", "", "isTop", 0, "sort", 0, "status", 1));
        return out;
    }

    private int price(JSONObject part, JSONObject work) {
        return part.containsKey("payCoin") ? part.getIntValue("payCoin") : work.getIntValue("payCoin");
    }

    /** Free, bought, or a VIP part while the caller's VIP of that kind lasts. */
    private boolean paid(JSONObject part, boolean video) {
        int mode = part.getIntValue("payMode");
        if (mode <= 1) return true;
        if (me == null) return false;
        if (me.bought.contains(part.getString("id"))) return true;
        return mode == 3 && (video ? me.videoVip : me.comicVip) > System.currentTimeMillis();
    }

    private Object video() {
        JSONObject e = find(str("id"), x -> x.containsKey("albumId"), "视频不存在");
        JSONObject v = items.get(e.getString("albumId"));
        boolean paid = paid(e, true);
        return o("id", e.getString("id"), "title", v.getString("title") + " " + e.getString("title"), "collectionId", v.getString("id"),
                "imgUrl", v.getString("pic"), "isPay", paid, "payCoin", price(e, v), "payMode", e.getIntValue("payMode"),
                "videoUrl", paid ? "files/video.mp4" : "files/preview.mp4", "demoUrl", "files/preview.mp4",
                "favCount", v.getIntValue("favCount"), "zan", e.getIntValue("zan"), "playCount", v.getIntValue("clickCount"),
                "playAdv", new JSONArray(), "videoType", videoType(v), "createBy", "", "createTime", v.getString("createTime"),
                "isTop", 0, "payTotal", 0, "playTime", "", "sales", 0, "score", 0, "serverCode", "", "sort", 0, "status", 1,
                "tagIds", "", "userId", "");
    }

    /** Pays coins for a part once; "余额不足" when the balance is short. Returns the new balance. */
    private int buy(JSONObject part, JSONObject work, boolean video) {
        User u = user();
        int balance = u.info.getIntValue("balance");
        if (paid(part, video)) return balance;
        int cost = price(part, work);
        if (balance < cost) throw new Fail(1040001, "余额不足，请先充值");
        u.info.put("balance", balance - cost);
        u.bought.add(part.getString("id"));
        count(u, "spend", cost);
        u.payLogs.add(0, o("id", "l" + (nextId++), "price", cost, "balance", balance - cost, "videoTitle", work.getString("title") + " " + part.getString("title"),
                "videoId", video ? part.getString("id") : "", "comicId", video ? "" : work.getString("id"), "chapterId", video ? "" : part.getString("id"),
                "parentId", work.getString("id"), "userId", u.id(), "userAccount", u.info.getString("account"), "ext", "", "createTime", now()));
        return balance - cost;
    }

    private Object coinPayVideo() {
        JSONObject e = find(str("id"), x -> x.containsKey("albumId"), "视频不存在");
        return String.valueOf(buy(e, items.get(e.getString("albumId")), true));
    }

    private Object addHistory() {
        User u = user();
        JSONObject v = find(str("albumId"), this::isVideo, "视频不存在");
        u.history.remove(v.getString("id"));
        u.history.put(v.getString("id"), System.currentTimeMillis());
        count(u, "watch", 1);
        return o();
    }

    /** A work as MyFavOrHistoryBean's VideoRecord, with times in ms. */
    private JSONObject record(JSONObject w, long time) {
        JSONObject r = summary(w);
        r.putAll(o("createTime", time, "updateTime", time, "indexCol", "", "isTop", 0, "feelCount", w.getIntValue("zan"),
                "praiseCount", w.getIntValue("zan"), "payTotal", 0, "sales", 0, "sort", 0, "status", 1));
        return r;
    }

    private Object history() {
        User u = user();
        List<JSONObject> out = new ArrayList<>();
        u.history.forEach((id, time) -> out.add(0, record(items.get(id), time)));
        return o("records", slice(out, page(), limit(10)));
    }

    private Object favourites() {
        User u = user();
        List<JSONObject> out = new ArrayList<>();
        for (String id : u.favs) if (isVideo(items.get(id)) || isComic(items.get(id))) out.add(0, record(items.get(id), System.currentTimeMillis()));
        return o("records", slice(out, page(), limit(10)));
    }

    /** {id, type, mode "update"/"remove"}: favourite (subscribe to) a video album, short video or comic; idempotent. */
    private Object updateFavList() {
        User u = user();
        JSONObject w = find(str("id"), x -> isVideo(x) || isComic(x) || list(seed, "shortVideos").contains(x), "作品不存在");
        boolean add = !"remove".equals(str("mode"));
        if (add && !u.favs.contains(w.getString("id"))) {
            u.favs.add(w.getString("id"));
            w.put("favCount", w.getIntValue("favCount") + 1);
            count(u, "subscribe", 1);
        } else if (!add && u.favs.remove(w.getString("id"))) {
            w.put("favCount", Math.max(0, w.getIntValue("favCount") - 1));
        }
        return o();
    }

    /** {id, type, mode}: like a video, short video, comic, post or comment; idempotent. */
    private Object updateZanList() {
        User u = user();
        JSONObject x = find(str("id"), y -> true, "内容不存在");
        boolean add = !"remove".equals(str("mode"));
        if (add && u.zans.add(str("id"))) {
            x.put("zan", x.getIntValue("zan") + 1);
            count(u, "like", 1);
        } else if (!add && u.zans.remove(str("id"))) {
            x.put("zan", Math.max(0, x.getIntValue("zan") - 1));
        }
        return o();
    }

    // ---------------------------------------------------------------- comics

    private Object comic() {
        JSONObject c = find(str("comicId"), x -> x.containsKey("chapters"), "漫画不存在");
        c.put("clickCount", c.getIntValue("clickCount") + 1);
        JSONObject out = summary(c);
        List<JSONObject> chapters = new ArrayList<>();
        for (JSONObject ch : list(c, "chapters")) {
            chapters.add(o("id", ch.getString("id"), "title", ch.getString("title"), "pic", c.getString("pic"), "sort", chapters.size() + 1,
                    "payMode", ch.getIntValue("payMode"), "createTime", c.getString("createTime"), "formatTime", c.getString("createTime"),
                    "feel", ch.getIntValue("zan"), "isSyn", 0));
        }
        out.putAll(o("ext", chapters, "categoryName", out.getString("categoryId_dictText"), "comments", 0, "createTime", c.getString("createTime"),
                "updateTime", c.getString("createTime"), "formatTime", c.getString("createTime"), "feelCount", c.getIntValue("zan"),
                "praiseCount", c.getIntValue("zan"), "isTop", 0, "payTotal", 0, "sales", 0, "sort", 0, "status", 1));
        return out;
    }

    /** A chapter; unpaid, only its first page. */
    private Object chapter() {
        JSONObject ch = find(str("chapterId"), x -> x.containsKey("comicId"), "章节不存在");
        JSONObject c = items.get(ch.getString("comicId"));
        boolean paid = paid(ch, false);
        JSONArray pages = ch.containsKey("pages") ? ch.getJSONArray("pages") : c.getJSONArray("pages");
        return o("id", ch.getString("id"), "comicId", c.getString("id"), "title", ch.getString("title"), "isPay", paid,
                "content", paid ? pages : pages.subList(0, 1), "pic", c.getString("pic"), "price", price(ch, c),
                "sort", list(c, "chapters").indexOf(ch) + 1, "createTime", c.getString("createTime"), "isSyn", 0, "status", 1);
    }

    private Object coinPayChapter() {
        JSONObject ch = find(str("chapterId"), x -> x.containsKey("comicId"), "章节不存在");
        return buy(ch, items.get(ch.getString("comicId")), false);
    }

    private Object comicProgress() {
        User u = user();
        JSONObject ch = find(str("chapterId"), x -> x.containsKey("comicId"), "章节不存在");
        if (u.claimed.add("read:" + ch.getString("id") + "@" + today())) count(u, "read", 1);
        u.history.remove(ch.getString("comicId"));
        u.history.put(ch.getString("comicId"), System.currentTimeMillis());
        return o();
    }

    // ---------------------------------------------------------------- comments

    private JSONObject commentOut(JSONObject c) {
        User u = users.get(c.getString("userId"));
        JSONObject out = copy(c);
        out.putAll(o("nickName", u == null ? "" : u.info.getString("nickName"), "headUrl", u == null ? "" : u.info.getString("headUrl"), "status", 1));
        return out;
    }

    /** {page, rootId, limit}: top comments of a post or video, newest first, each with its replies. */
    private Object commentsList() {
        String root = str("rootId");
        List<JSONObject> top = new ArrayList<>();
        for (JSONObject c : comments) {
            if (!root.equals(c.getString("rootId")) || !c.getString("parentId").isEmpty()) continue;
            List<JSONObject> child = comments.stream().filter(r -> c.getString("id").equals(r.getString("topId"))).map(this::commentOut).collect(Collectors.toList());
            JSONObject out = commentOut(c);
            out.putAll(o("child", child, "total", child.size()));
            top.add(0, out);
        }
        return o("records", slice(top, page(), limit(10)), "total", top.size());
    }

    /** {rootId, content, parentId ("" or a comment id)}. */
    private Object sendComment() {
        User u = user();
        String root = str("rootId"), parent = str("parentId");
        if (str("content").isBlank()) throw new Fail(1040001, "评论内容不能为空");
        find(root, x -> true, "内容不存在");
        String topId = "";
        if (!parent.isEmpty()) {
            JSONObject p = find(parent, x -> root.equals(x.getString("rootId")), "评论不存在");
            topId = p.getString("topId") == null || p.getString("topId").isEmpty() ? parent : p.getString("topId");
        }
        JSONObject c = o("id", "m" + (nextId++), "rootId", root, "parentId", parent, "topId", topId, "userId", u.id(),
                "content", str("content"), "zan", 0, "createTime", now());
        comments.add(c);
        items.put(c.getString("id"), c);
        return o();
    }

    // ---------------------------------------------------------------- community

    private Object topics(Predicate<JSONObject> which) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject t : list(seed, "topics")) if (which.test(t)) out.add(topic(t));
        return out;
    }

    private JSONObject topic(JSONObject t) {
        String id = t.getString("id");
        JSONObject out = copy(t);
        out.putAll(o("focus", me != null && me.focusTopics.contains(id), "status", 1, "createTime", "",
                "userCount", t.getIntValue("userCount") + users.values().stream().filter(u -> u.focusTopics.contains(id)).count()));
        return out;
    }

    private Object topicCategories() {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : list(seed, "topicCategories")) {
            out.add(o("id", c.getString("id"), "title", c.getString("title"), "sort", out.size(), "status", 1, "createTime", "",
                    "topicList", topics(t -> c.getString("id").equals(t.getString("cid")))));
        }
        return out;
    }

    private Object changeTopicFocus() {
        User u = user();
        String id = find(str("id"), x -> x.containsKey("cid"), "话题不存在").getString("id");
        if (!u.focusTopics.remove(id)) u.focusTopics.add(id);
        return o();
    }

    private Object changeUserFocus() {
        User u = user();
        if (!users.containsKey(str("id"))) throw new Fail(1040001, "用户不存在");
        if (str("id").equals(u.id())) throw new Fail(1040001, "不能关注自己");
        if (!u.focusUsers.remove(str("id"))) u.focusUsers.add(str("id"));
        return o();
    }

    /** A post as PostBeans' RecordBean. */
    private JSONObject postOut(JSONObject p) {
        User u = users.get(p.getString("userId"));
        JSONObject info = u == null ? o("id", "", "nickName", "", "headUrl", "", "isUp", 0) : u.info;
        String topicIds = p.getString("topicIds") == null ? "" : p.getString("topicIds");
        String topicTitles = java.util.Arrays.stream(topicIds.split(",")).map(items::get).filter(t -> t != null)
                .map(t -> t.getString("title")).collect(Collectors.joining(","));
        JSONArray pics = p.getJSONArray("pics") == null ? new JSONArray() : p.getJSONArray("pics");
        return o("id", p.getString("id"), "content", p.getString("content"), "pics", pics, "userId", p.getString("userId"),
                "nickName", info.getString("nickName"), "createTime", p.getString("createTime"), "zan", p.getIntValue("zan"),
                "commentsCount", comments.stream().filter(c -> p.getString("id").equals(c.getString("rootId"))).count(), "topicIds", topicIds, "topicIds_dictText", topicTitles,
                "informationType", pics.isEmpty() ? 1 : 2, "informationType_dictText", pics.isEmpty() ? "文字" : "图文",
                "isTop", 0, "isTop_dictText", "否", "params", "", "status", 1, "status_dictText", "正常",
                "ext", o("id", info.getString("id"), "nickName", info.getString("nickName"), "headUrl", info.getString("headUrl"),
                        "isUp", info.getIntValue("isUp"), "lastLoginTime", info.getString("createTime") == null ? "" : info.getString("createTime")));
    }

    private Object postPage(Predicate<JSONObject> which, boolean hottest) {
        List<JSONObject> found = posts.stream().filter(which).collect(Collectors.toList());
        Comparator<JSONObject> by = hottest ? Comparator.comparingInt((JSONObject p) -> p.getIntValue("zan"))
                : Comparator.comparing((JSONObject p) -> p.getString("createTime"));
        found.sort(by.reversed());
        return o("records", slice(found, page(), limit(10)).stream().map(this::postOut).collect(Collectors.toList()));
    }

    /** {page, ids, limit}: posts of the users in ids (comma list), or a topic's posts; all when empty. */
    private Object postsByUser() {
        List<String> ids = List.of(str("ids").split(","));
        return postPage(p -> str("ids").isEmpty() || ids.contains(p.getString("userId"))
                || List.of((p.getString("topicIds") + "").split(",")).stream().anyMatch(ids::contains), false);
    }

    private Object postsOfFocused() {
        User u = user();
        return postPage(p -> u.focusUsers.contains(p.getString("userId")), false);
    }

    /** {page, type, limit}: every post; type 2 hottest first, else newest first. */
    private Object allPosts() {
        return postPage(p -> true, b.getIntValue("type") == 2);
    }

    private Object sendInformation() {
        User u = user();
        if (str("content").isBlank()) throw new Fail(1040001, "内容不能为空");
        Object pics = b.get("pics");
        JSONArray list = pics instanceof JSONArray ? (JSONArray) pics : new JSONArray();
        if (pics instanceof String && !((String) pics).isEmpty()) list.addAll(List.of(((String) pics).split(",")));
        JSONObject p = o("id", "p" + (nextId++), "userId", u.id(), "content", str("content"), "pics", list,
                "topicIds", str("topicIds"), "zan", 0, "createTime", now());
        posts.add(p);
        items.put(p.getString("id"), p);
        return o();
    }

    // ---------------------------------------------------------------- tasks and sign-in

    private void count(User u, String what, int n) {
        u.counters.merge(what, n, Integer::sum);
        u.counters.merge(what + "@" + today(), n, Integer::sum);
    }

    /** Progress of a task: first-day tasks (taskType 1) count for good, the others per day. */
    private int progress(User u, JSONObject t) {
        String trigger = t.getString("trigger");
        if (trigger.equals("bind")) return u.info.getString("mobile").isEmpty() ? 0 : 1;
        if (trigger.equals("vip")) return u.videoVip > System.currentTimeMillis() || u.comicVip > System.currentTimeMillis() ? 1 : 0;
        return u.counters.getOrDefault(t.getIntValue("taskType") == 1 ? trigger : trigger + "@" + today(), 0);
    }

    private String claimKey(JSONObject t) {
        return "task:" + t.getIntValue("taskNo") + (t.getIntValue("taskType") == 1 ? "" : "@" + today());
    }

    private JSONObject taskOut(User u, JSONObject t) {
        int done = Math.min(progress(u, t), t.getIntValue("triggerValue"));
        JSONObject out = copy(t);
        out.putAll(o("id", "task" + t.getIntValue("taskNo"), "completeCount", done, "isComplete", done >= t.getIntValue("triggerValue"),
                "ext", u.claimed.contains(claimKey(t)) ? 1 : 0, "hrefUrl", "", "createTime", ""));
        return out;
    }

    private Object taskList() {
        User u = user();
        return list(seed, "tasks").stream().map(t -> taskOut(u, t)).collect(Collectors.toList());
    }

    /** {taskNo}: only a complete, unclaimed task pays its coins and VIP days, once. */
    private Object taskReward() {
        User u = user();
        JSONObject t = list(seed, "tasks").stream().filter(x -> x.getIntValue("taskNo") == b.getIntValue("taskNo")).findFirst()
                .orElseThrow(() -> new Fail(1040001, "任务不存在"));
        if (u.claimed.contains(claimKey(t))) throw new Fail(1040001, "奖励已领取");
        if (!taskOut(u, t).getBooleanValue("isComplete")) throw new Fail(1040001, "任务未完成");
        u.claimed.add(claimKey(t));
        reward(u, t.getIntValue("giveCoin"), t.getIntValue("giveVip"));
        return taskOut(u, t);
    }

    private void reward(User u, int coins, int vipDays) {
        u.info.put("balance", u.info.getIntValue("balance") + coins);
        if (vipDays > 0) {
            u.videoVip = extend(u.videoVip, vipDays);
            u.comicVip = extend(u.comicVip, vipDays);
        }
    }

    private static long extend(long until, int days) {
        return Math.max(until, System.currentTimeMillis()) + days * DAY;
    }

    /** Days signed in a row, 1 to 7, while the run is alive (signed today or yesterday). */
    private int run(User u) {
        return u.lastSign.equals(today()) || u.lastSign.equals(LocalDate.now().minusDays(1).toString()) ? u.signDays : 0;
    }

    /** Signs today once and pays that day's reward; signing again today only answers. */
    private Object checkSign() {
        User u = user();
        List<JSONObject> days = list(seed, "signDays");
        if (!u.lastSign.equals(today())) {
            u.signDays = run(u) % days.size() + 1;
            u.lastSign = today();
            JSONObject day = days.get(u.signDays - 1);
            reward(u, day.getIntValue("giveCoin"), day.getIntValue("giveVip"));
        }
        JSONObject day = days.get(u.signDays - 1);
        return o("id", "sign" + u.id(), "userId", u.id(), "signSort", u.signDays, "isSign", 1, "giveCoin", day.getIntValue("giveCoin"),
                "giveVip", day.getIntValue("giveVip"), "createTime", now());
    }

    private Object signList() {
        User u = user();
        int run = run(u);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject d : list(seed, "signDays")) {
            JSONObject item = copy(d);
            item.putAll(o("id", "day" + d.getIntValue("sort"), "sign", d.getIntValue("sort") <= run, "signType", 1, "createTime", ""));
            out.add(item);
        }
        return out;
    }

    // ---------------------------------------------------------------- wallet

    /** {itemId (a gold package or VIP plan), payType (a pay channel id)}: an unpaid order; answers its number. */
    private Object toPay() {
        User u = user();
        JSONObject item = null;
        int itemType = 1;
        for (JSONObject g : list(seed, "goldPackages")) if (g.getString("id").equals(str("itemId"))) item = g;
        for (JSONObject group : list(seed, "vipPlans")) {
            for (JSONObject p : list(group, "vipBeans")) {
                if (p.getString("id").equals(str("itemId"))) {
                    item = copy(p);
                    item.put("vipType", group.getString("vipType"));
                    itemType = 2;
                }
            }
        }
        if (item == null) throw new Fail(1040001, "商品不存在");
        JSONObject channel = list(seed, "payChannels").stream().filter(c -> c.getString("id").equals(str("payType"))).findFirst()
                .orElse(list(seed, "payChannels").get(0));
        double money = itemType == 1 ? item.getDoubleValue("price") : item.getDoubleValue("disCount");
        String num = "NO" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + (nextId++);
        orders.add(o("id", num, "orderNum", num, "userId", u.id(), "nickName", u.info.getString("nickName"), "item", item,
                "itemId", item.getString("id"), "itemType", itemType, "itemType_dictText", itemType == 1 ? "金币" : "VIP",
                "itemName", itemType == 1 ? item.getIntValue("coins") + "金币" : item.getString("title"),
                "money", money, "payMoney", money, "payType", channel.getIntValue("id"), "payType_dictText", channel.getString("title"),
                "payChannel", channel.getIntValue("id"), "payChannel_dictText", channel.getString("title"), "isCustom", 0,
                "isCustom_dictText", "否", "isFirst", 0, "orderState", 0, "orderState_dictText", "未支付", "payTime", "", "createTime", now()));
        return num;
    }

    private JSONObject order(String num) {
        return orders.stream().filter(x -> x.getString("orderNum").equals(num)).findFirst().orElse(null);
    }

    private Object checkOrderStatus() {
        User u = user();
        JSONObject order = order(str("orderNum"));
        if (order == null || !order.getString("userId").equals(u.id())) throw new Fail(1040001, "订单不存在");
        return order.getIntValue("orderState") == 1;
    }

    /** Only the test API calls this: marks the order paid once and credits its coins or VIP days. */
    boolean markPaid(String num) {
        JSONObject order = order(num);
        if (order == null || order.getIntValue("orderState") == 1) return false;
        order.putAll(o("orderState", 1, "orderState_dictText", "已支付", "payTime", now()));
        User u = users.get(order.getString("userId"));
        JSONObject item = order.getJSONObject("item");
        if (order.getIntValue("itemType") == 1) {
            reward(u, item.getIntValue("coins"), 0);
        } else {
            int days = item.getIntValue("payMonth") * 30;
            String type = item.getString("vipType");
            if (!type.equals("comic")) u.videoVip = extend(u.videoVip, days);
            if (!type.equals("video")) u.comicVip = extend(u.comicVip, days);
        }
        return true;
    }

    private Object listOrders() {
        User u = user();
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject x : orders) {
            if (!x.getString("userId").equals(u.id())) continue;
            JSONObject out = copy(x);
            out.remove("item");
            mine.add(0, out);
        }
        return pageBean(mine, 10);
    }

    private Object listPayLog() {
        return o("records", slice(user().payLogs, page(), limit(10)));
    }

    // ---------------------------------------------------------------- helpers

    private static JSONObject copy(JSONObject x) {
        return new JSONObject(new HashMap<>(x));
    }

    static JSONObject o(Object... kv) {
        JSONObject j = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) j.put((String) kv[i], kv[i + 1]);
        return j;
    }

    @SuppressWarnings("unchecked")
    private static List<JSONObject> list(JSONObject parent, String key) {
        JSONArray a = parent.getJSONArray(key);
        return a == null ? new ArrayList<>() : (List<JSONObject>) (List<?>) a;
    }

    private String str(String key) {
        String s = b.getString(key);
        return s == null ? "" : s.trim();
    }

    private int page() {
        return Math.max(1, b.getIntValue("page"));
    }

    private int limit(int otherwise) {
        int l = b.getIntValue("limit");
        return l > 0 ? l : otherwise;
    }

    private static <T> List<T> slice(List<T> all, int page, int limit) {
        int from = Math.min(all.size(), (page - 1) * limit);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }

    /** A paged answer with the page fields LoadMoreBean and RechargeLogBeans read. */
    private JSONObject pageBean(List<JSONObject> all, int otherwise) {
        int limit = limit(otherwise);
        return o("records", slice(all, page(), limit), "total", all.size(), "size", limit, "current", page(),
                "pages", (all.size() + limit - 1) / limit, "orders", new JSONArray(), "hitCount", false,
                "optimizeCountSql", true, "searchCount", true);
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static String time(long ms) {
        return LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(ms), java.time.ZoneId.systemDefault()).format(TIME);
    }

    private static String today() {
        return LocalDate.now().toString();
    }
}
