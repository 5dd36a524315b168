/*
 * Stands in for the storage of the app's API server: the in-memory state that ApiServer's
 * endpoints write and read.
 */
package com.pelmevex.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Users, sent codes and the other records of the server, kept in memory.
 */
public class Store {

    public static class User {
        public int uid;
        public String username;
        public String passwordMd5;
        public String phone = "";
        public String email = "";
        public int gender;
        public String avatar = "";
        public String sign = "";
        public String birthday = "";
        public String token = "";
        public String imPassword = "";
        public int level = 1;
        /** Wallet: balance in fen, gold coins, pay password as the app encrypts it ("" = not set). */
        public int balance;
        public int gold;
        public String payPassword = "";
        /** Third-party bindings: platform name (QQ, Wechat, SinaWeibo, the app's weiboType) -> openId. */
        public final Map<String, String> third = new HashMap<>();
        /** The nickname of each bound third-party account: platform name -> nickname. */
        public final Map<String, String> thirdNames = new HashMap<>();

        /** The fields UserDataEntity reads. */
        public JSONObject toJson() {
            JSONObject json = new JSONObject(true);
            json.put("uid", uid);
            json.put("username", username);
            json.put("faceurl", avatar);
            json.put("phone", phone);
            json.put("email", email);
            json.put("country", "");
            json.put("intelCode", "");
            json.put("sign", sign);
            json.put("gender", gender);
            json.put("birthday", birthday);
            json.put("cover", "");
            json.put("token", token);
            json.put("u_level", level);
            json.put("u_level_name", "Lv" + level);
            json.put("u_level_num", level);
            json.put("has_received", 0);
            json.put("im_password", imPassword);
            return json;
        }
    }

    /** A code sent by SMS or e-mail, with what it was sent for. */
    public static class Code {
        public final String code;
        public final int type;
        public boolean verified;
        public long sentAt = System.currentTimeMillis();

        Code(String code, int type) {
            this.code = code;
            this.type = type;
        }
    }

    public static final List<User> users = new ArrayList<>();
    /** phone or e-mail -> the last code sent there */
    public static final Map<String, Code> codes = new ConcurrentHashMap<>();
    /** The text of the last captcha image served. */
    public static String captcha = "";
    /** 1 when sending a code needs the captcha. */
    public static int captchaOpen = 0;
    /** The released app version, or null when none is newer than the installed one. */
    public static JSONObject release;
    public static String privacyPolicy;
    /** Boards: fid, fname, descrip, logo. */
    public static final List<JSONObject> forums = new ArrayList<>();
    /** Threads, newest last: tid, fid, uid, title, content, time (ms); a deleted thread leaves the list. */
    public static final List<JSONObject> threads = new ArrayList<>();
    private static int lastTid;
    /** Replies by tid, oldest first: pid, tid, topid, uid, username, touid, content, time (ms). */
    public static final Map<Integer, List<JSONObject>> replies = new ConcurrentHashMap<>();
    /** Shipping addresses: aid, uid, name, mobile, province, city, area, detail, is_default. */
    public static final List<JSONObject> addresses = new ArrayList<>();
    /** Orders, id = index + 1: uid, kind (recharge, gold, packet, withdraw), fen, count, paid. */
    public static final List<JSONObject> orders = new ArrayList<>();

    /**
     * Classified categories: id, name, logo, children (id, name, allow_link, fields: field_id, name, type, require;
     * title: the field_ids whose values, joined by sep, are an ad's title; allow_top with its top placement plans payment: days, payment_type, payment_cost, cost, pretty;
     * allow_share_reward 1: its ads take share red packets).
     */
    public static final List<JSONObject> categories = new ArrayList<>();
    /**
     * Classified ads: info_id, uid, category_id, fields (field_id, value), status, hidden, views, refreshed (ms),
     * top_days bought on publishing and top_until (ms) once paid.
     */
    public static final List<JSONObject> infos = new ArrayList<>();

    /** Weather by city name: temperature, low, weather, weather_code, wind, uv, air, season, advices. */
    public static final Map<String, JSONObject> weather = new java.util.LinkedHashMap<>();
    /** uid -> the uids that user follows */
    public static final Map<Integer, Set<Integer>> follows = new HashMap<>();
    /** Chat groups: gid, eid (IM group id), name, cover, desc, uid (owner), status (1 open, 2 refused, 3 in review, 0 deleted), text (why refused), max, members (uids). */
    public static final List<JSONObject> groups = new ArrayList<>();
    /** Requests to join a group: apply_id, gid, uid, reason, time, status (1 waiting, 2 agreed, 3 refused). */
    public static final List<JSONObject> applies = new ArrayList<>();
    /** uid -> the uids on that user's black list */
    public static final Map<Integer, Set<Integer>> blacks = new HashMap<>();
    /** Boards each user follows: uid -> fids. */
    public static final Map<Integer, Set<Integer>> favoriteForums = new ConcurrentHashMap<>();
    /** Threads each user collected, and the users who liked each thread: uid -> tids, tid -> uids. */
    public static final Map<Integer, Set<Integer>> collectedThreads = new ConcurrentHashMap<>();
    public static final Map<Integer, Set<Integer>> threadLikes = new ConcurrentHashMap<>();
    /** Pai posts, newest last: id, uid, content, address, attaches, video, tags, likes (uids), time (ms), deleted. */
    public static final List<JSONObject> pais = new ArrayList<>();
    /** Pai comments, oldest first: id, side_id, uid, to_uid, content, time (ms). */
    public static final List<JSONObject> paiReplies = new ArrayList<>();
    /** Topics: id, name, desc, gid (the topic's chat group, set by the site). */
    public static final List<JSONObject> topics = new ArrayList<>();
    /** How pai posts are rewarded (site data): 1 tips (RewardActivity), 2 gifts (GiftDialog), 0 neither. */
    public static int paiRewardMode;

    static synchronized void reset() {
        users.clear();
        codes.clear();
        captcha = "";
        release = null;
        privacyPolicy = "欢迎使用本应用。我们仅在提供服务所需的范围内收集和使用您的信息，"
                + "不会向第三方出售您的个人信息。继续使用即表示您同意本隐私政策和服务条款。";
        forums.clear();
        threads.clear();
        lastTid = 0;
        replies.clear();
        addresses.clear();
        orders.clear();
        follows.clear();
        blacks.clear();
        groups.clear();
        applies.clear();
        favoriteForums.clear();
        collectedThreads.clear();
        threadLikes.clear();
        pais.clear();
        paiReplies.clear();
        topics.clear();
        paiRewardMode = 2;
        resetChat();
        reports.clear();
        User admin = addUser("admin", UUID.randomUUID().toString(), "");
        admin.level = 10;
        JSONObject forum = new JSONObject(true);
        forum.put("fid", 1);
        forum.put("fname", "综合讨论");
        forum.put("descrip", "大家的交流区");
        forum.put("logo", "");
        forums.add(forum);
        addThread(1, admin.uid, "欢迎来到社区", "这里是综合讨论区，欢迎发帖交流。");
        infos.clear();
        weather.clear();
        weather.put("北京", com.alibaba.fastjson.JSON.parseObject("{temperature:'26℃',low:'15℃',weather:'晴',weather_code:0,"
                + "wind_direction:'北风',wind_power:'3级',uv:'紫外线',uv_power:'强',air:'空气质量',air_quality:'良',season:'立夏',"
                + "advices:[{title:'温度',detail:'早晚温差大'},{title:'紫外线',detail:'注意防晒'},{title:'污染',detail:'适宜户外活动'},{title:'穿衣',detail:'建议穿薄外套'}]}"));
        weather.put("上海", com.alibaba.fastjson.JSON.parseObject("{temperature:'24℃',low:'19℃',weather:'小雨',weather_code:7,"
                + "wind_direction:'东风',wind_power:'2级',uv:'紫外线',uv_power:'弱',air:'空气质量',air_quality:'优',season:'立夏',"
                + "advices:[{title:'温度',detail:'气温适宜'},{title:'紫外线',detail:'无需防晒'},{title:'污染',detail:'空气清新'},{title:'穿衣',detail:'建议穿长袖'}]}"));
        categories.clear();
        com.alibaba.fastjson.JSONArray fields = com.alibaba.fastjson.JSON.parseArray("[{field_id:1,name:'标题',type:'input',require:1},"
                + "{field_id:2,name:'描述',type:'multi_input',require:0},{field_id:3,name:'联系电话',type:'mobile',require:1}]");
        JSONObject child = new JSONObject(true);
        child.put("id", 2);
        child.put("name", "二手闲置");
        child.put("logo", "");
        child.put("allow_link", 0);
        child.put("fields", fields);
        child.put("title", com.alibaba.fastjson.JSON.parseObject("{sep:'-',field_ids:['1']}"));
        JSONObject parent = new JSONObject(true);
        parent.put("id", 1);
        parent.put("name", "二手市场");
        parent.put("logo", "");
        parent.put("allow_link", 2);
        // a category that allows top placement, with its plans (days, payment_type 2: yuan), and share red packets
        JSONObject topped = new JSONObject(true);
        topped.put("id", 3);
        topped.put("name", "二手车");
        topped.put("logo", "");
        topped.put("allow_link", 0);
        topped.put("fields", fields.clone());
        topped.put("title", child.getJSONObject("title").clone());
        topped.put("allow_top", 1);
        topped.put("allow_share_reward", 1);
        topped.put("payment", com.alibaba.fastjson.JSON.parseArray("[{days:1,payment_type:2,payment_cost:2,cost:'2.00元',pretty:'1天 2.00元'},"
                + "{days:7,payment_type:2,payment_cost:5,cost:'5.00元',pretty:'7天 5.00元'}]"));
        parent.put("children", new com.alibaba.fastjson.JSONArray(java.util.Arrays.asList(child, topped)));
        categories.add(parent);
        resetClassify();
        resetStart();
        resetProfile();
        resetForum();
        resetMedia();
        resetAccount();
        resetUpload();
    }

    public static synchronized User addUser(String username, String password, String phone) {
        User user = new User();
        user.uid = users.size() + 1;
        user.username = username;
        user.passwordMd5 = ApiServer.md5(password == null || password.isEmpty() ? UUID.randomUUID().toString() : password);
        user.phone = phone == null ? "" : phone;
        user.imPassword = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        users.add(user);
        return user;
    }

    public static synchronized JSONObject addThread(int fid, int uid, String title, String content) {
        JSONObject thread = new JSONObject(true);
        thread.put("tid", ++lastTid);
        thread.put("fid", fid);
        thread.put("uid", uid);
        thread.put("title", title);
        thread.put("content", content);
        thread.put("time", System.currentTimeMillis());
        threads.add(thread);
        return thread;
    }

    public static synchronized JSONObject addGroup(String eid, String name, int owner, int status) {
        JSONObject group = new JSONObject(true);
        group.put("gid", groups.size() + 1);
        group.put("eid", eid);
        group.put("name", name);
        group.put("cover", "");
        group.put("desc", "");
        group.put("uid", owner);
        group.put("status", status);
        group.put("max", 500);
        JSONArray members = new JSONArray();
        members.add(owner);
        group.put("members", members);
        groups.add(group);
        return group;
    }

    public static JSONObject group(int gid) {
        return gid >= 1 && gid <= groups.size() ? groups.get(gid - 1) : null;
    }

    public static synchronized JSONObject addPai(int uid, String content) {
        JSONObject pai = new JSONObject(true);
        pai.put("id", pais.size() + 1);
        pai.put("uid", uid);
        pai.put("content", content);
        pai.put("address", "");
        pai.put("attaches", new JSONArray());
        pai.put("video", null);
        pai.put("tags", new JSONArray());
        pai.put("likes", new JSONArray());
        pai.put("time", System.currentTimeMillis());
        pais.add(pai);
        return pai;
    }

    public static synchronized JSONObject addTopic(String name, String desc) {
        JSONObject topic = new JSONObject(true);
        topic.put("id", topics.size() + 1);
        topic.put("name", name);
        topic.put("desc", desc);
        topics.add(topic);
        return topic;
    }

    public static synchronized JSONObject thread(int tid) {
        for (JSONObject thread : threads) {
            if (thread.getIntValue("tid") == tid) {
                return thread;
            }
        }
        return null;
    }

    public static User byUid(int uid) {
        return uid >= 1 && uid <= users.size() ? users.get(uid - 1) : null;
    }

    public static User byName(String username) {
        for (User user : users) {
            if (user.username.equalsIgnoreCase(username)) {
                return user;
            }
        }
        return null;
    }

    public static User byPhone(String phone) {
        for (User user : users) {
            if (!phone.isEmpty() && phone.equals(user.phone)) {
                return user;
            }
        }
        return null;
    }

    public static User byEmail(String email) {
        for (User user : users) {
            if (!email.isEmpty() && email.equalsIgnoreCase(user.email)) {
                return user;
            }
        }
        return null;
    }

    public static User byThird(String type, String openId) {
        for (User user : users) {
            if (openId != null && !openId.isEmpty() && openId.equals(user.third.get(type))) {
                return user;
            }
        }
        return null;
    }

    /** The user whose session this is, or null. */
    public static synchronized User byToken(String userId, String token) {
        if (userId == null || token == null || token.isEmpty()) {
            return null;
        }
        try {
            User user = byUid(Integer.parseInt(userId.trim()));
            return user != null && token.equals(user.token) ? user : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The uids that uid follows (kind follows) or has blocked (kind blacks), created on first use. */
    public static Set<Integer> of(Map<Integer, Set<Integer>> kind, int uid) {
        return kind.computeIfAbsent(uid, k -> new LinkedHashSet<>());
    }

    /** Starts a new session; an older one of the same user ends. */
    public static String newToken(User user) {
        user.token = UUID.randomUUID().toString().replace("-", "");
        return user.token;
    }

    // ---- classify, weather and settings: favourites, footprints, paid services, refreshes, privacy, chat notices ----

    /** uid -> the info_ids the user collected. */
    public static final Map<Integer, Set<Integer>> infoCollects = new ConcurrentHashMap<>();
    /** uid -> the info_ids the user viewed, last viewed first. */
    public static final Map<Integer, List<Integer>> infoFootprints = new ConcurrentHashMap<>();
    /** Paid classified services (a list a run can fill): uid, info_id, title, cost (yuan), time (ms). */
    public static final List<JSONObject> infoConsumes = new ArrayList<>();
    /** "yyyyMMdd:uid" -> the free refreshes used that day. */
    public static final Map<String, Integer> infoRefreshes = new ConcurrentHashMap<>();
    /** uid -> user_list_who, user_list_how_long, privacy_status, chat_privacy_status (0 = open). */
    public static final Map<Integer, JSONObject> privacy = new ConcurrentHashMap<>();
    /** The chat notice kinds a user may mute: item, item_name. */
    public static final List<JSONObject> chatNoticeItems = new ArrayList<>();
    /** uid -> the chat notice items the user ignores. */
    public static final Map<Integer, Set<Integer>> chatIgnores = new ConcurrentHashMap<>();
    /** The board that takes feedback. */
    public static int feedbackFid;

    static void resetClassify() {
        infoCollects.clear();
        infoFootprints.clear();
        infoConsumes.clear();
        infoRefreshes.clear();
        privacy.clear();
        chatIgnores.clear();
        chatNoticeItems.clear();
        String[] names = {"私信", "评论", "点赞", "系统通知"};
        for (int i = 0; i < names.length; i++) {
            JSONObject item = new JSONObject(true);
            item.put("item", i + 1);
            item.put("item_name", names[i]);
            chatNoticeItems.add(item);
        }
        feedbackFid = 1;
    }

    // ---- media: matchmaker card, dating, coupons ----

    /** The matchmaker's WeChat account and its QR picture (base settings). */
    public static String wxAccount;
    public static String wxQrCodeUrl;
    /** The avatar offered at registration (common/recommend-list). */
    public static String defaultAvatar;
    /** The dating pool, a list a run can fill: uid, height (cm), updated_at (s). */
    public static final List<JSONObject> meets = new ArrayList<>();
    /** The dating tab's banner (side/home), a list a run can fill: id, img, url, to_type, to_id, is_ad. */
    public static final List<JSONObject> datingAds = new ArrayList<>();
    /** The greetings say-hi offers: id, text. */
    public static final List<JSONObject> greetTexts = new ArrayList<>();
    /** Greetings sent: from, to, text, time (ms). */
    public static final List<JSONObject> greets = new ArrayList<>();
    /** Likes between pool members, a list a run can fill: id, from, to, time (ms). */
    public static final List<JSONObject> meetLikes = new ArrayList<>();
    /** Dating nicknames by uid, and the names suggested for them. */
    public static final Map<Integer, String> datingNames = new HashMap<>();
    public static final List<String> datingNameSuggestions = new ArrayList<>();
    /** 1: dating uses its own nicknames and home pages (base settings' dating_mode). */
    public static int datingMode;
    /** 1: phone numbers take a country code (base settings' open_national). */
    public static int openNational;
    /** Pictures the site holds, by name (served at files/<name>), a list a run can fill. */
    public static final Map<String, byte[]> files = new HashMap<>();
    /** Coupons, a list a run can fill: id, uid, type, name, cash, remark, expire (ms), used, deleted. */
    public static final List<JSONObject> coupons = new ArrayList<>();

    /** Gives uid a coupon ending in days. */
    public static synchronized JSONObject addCoupon(int uid, String name, String cash, int days) {
        JSONObject coupon = new JSONObject(true);
        coupon.put("id", coupons.size() + 1);
        coupon.put("uid", uid);
        coupon.put("type", 1);
        coupon.put("name", name);
        coupon.put("cash", cash);
        coupon.put("remark", "满" + cash + "元可用");
        coupon.put("expire", System.currentTimeMillis() + days * 86400000L);
        coupon.put("used", false);
        coupon.put("deleted", false);
        coupons.add(coupon);
        return coupon;
    }

    /** Dating VIP cards' prices in fen: month, quarter, year. */
    public static final int[] vipPrices = {3000, 8000, 24000};
    /** Dating VIP: uid -> paid until (ms). */
    public static final Map<Integer, Long> datingVip = new HashMap<>();

    /** Puts a user in the dating pool, updated now; returns the entry. */
    public static synchronized JSONObject addMeet(int uid, int height) {
        JSONObject member = new JSONObject(true);
        member.put("uid", uid);
        member.put("height", height);
        member.put("updated_at", System.currentTimeMillis() / 1000 + meets.size());
        meets.add(member);
        return member;
    }

    /** Records that from likes to. */
    public static synchronized JSONObject addMeetLike(int from, int to) {
        JSONObject like = new JSONObject(true);
        like.put("id", meetLikes.isEmpty() ? 1 : meetLikes.get(meetLikes.size() - 1).getIntValue("id") + 1);
        like.put("from", from);
        like.put("to", to);
        like.put("time", System.currentTimeMillis());
        meetLikes.add(like);
        return like;
    }

    static void resetMedia() {
        wxAccount = "pelmevex_hn";
        wxQrCodeUrl = "https://www.pelmevex.com/static/wx_qrcode.png";
        defaultAvatar = "";
        meets.clear();
        datingAds.clear();
        greetTexts.clear();
        String[] texts = {"你好，很高兴认识你", "看了你的资料，想和你交个朋友", "嗨，周末有空一起喝杯咖啡吗"};
        for (int i = 0; i < texts.length; i++) {
            JSONObject text = new JSONObject(true);
            text.put("id", i + 1);
            text.put("text", texts[i]);
            greetTexts.add(text);
        }
        greets.clear();
        meetLikes.clear();
        datingNames.clear();
        datingNameSuggestions.clear();
        datingNameSuggestions.addAll(java.util.Arrays.asList("晚风", "星河", "南山", "小满"));
        datingVip.clear();
        datingMode = 0;
        openNational = 0;
        coupons.clear();
        files.clear();
    }

    // chat: the message tab's entrances, remarks, service accounts, group notices and settings
    /** The message tab's row of entrances: avatar, nickname, target_type (1 contacts, 2 my groups, 3 notices, 4 services), target_val. */
    public static final List<JSONObject> homeFixed = new ArrayList<>();
    /** uid -> (other uid -> the remark name uid gave other) */
    public static final Map<Integer, Map<Integer, String>> aliases = new HashMap<>();

    /** uid -> the last place that user looked for people nearby: longitude, latitude, time in ms (cleared by common/settings). */
    public static final Map<Integer, double[]> locations = new HashMap<>();
    /** The character tags a user may pick: id, name. */
    public static final List<JSONObject> characterTags = new ArrayList<>();

    /** Service accounts (a run adds them): service_id, uid (its user), desc, menu, messages (type, pushAt, items: title, direct, cover, width, height), newest last. */
    public static final List<JSONObject> services = new ArrayList<>();
    /** uid -> the service ids whose notices that user ignores */
    public static final Map<Integer, Set<Integer>> serviceIgnores = new HashMap<>();
    /** uid -> the gid of the group linked to that user's company page */
    public static final Map<Integer, Integer> companyGroups = new HashMap<>();
    /** uid -> the notices that user cleared (type/tid/pid, likes 0/t|p id/uid) */
    public static final Map<Integer, Set<String>> clearedNotices = new HashMap<>();

    static void resetChat() {
        services.clear();
        serviceIgnores.clear();
        companyGroups.clear();
        clearedNotices.clear();
        homeFixed.clear();
        aliases.clear();
        locations.clear();
        characterTags.clear();
        String[] tags = {"运动达人", "吃货", "旅行", "摄影", "音乐", "宅"};
        for (int i = 0; i < tags.length; i++) {
            JSONObject tag = new JSONObject(true);
            tag.put("id", i + 1);
            tag.put("name", tags[i]);
            characterTags.add(tag);
        }
        String[] names = {"通讯录", "我的群组", "系统通知", "服务号"};
        for (int i = 0; i < names.length; i++) {
            JSONObject fixed = new JSONObject(true);
            fixed.put("avatar", "");
            fixed.put("nickname", names[i]);
            fixed.put("target_type", i + 1);
            fixed.put("target_val", "");
            homeFixed.add(fixed);
        }
    }

    // ---- start: site data the server holds (splash and pop-up ads, feed modules, columns, share words) ----
    /** Splash ads that home/base-setting carries as start_ad: module items {type 500, data: QfAdEntity}. */
    public static final List<JSONObject> startAds = new ArrayList<>();
    /** The daily pop-up ad feed (forum/messages): module items {type 500 or 501, data}. */
    public static final List<JSONObject> globalAds = new ArrayList<>();
    /** Modules the home feed carries ahead of its threads (101 ads, 215 goods, 216 tasks): {type, data, line}. */
    public static final List<JSONObject> feedModules = new ArrayList<>();
    /** Home columns offered besides the boards (forum/current "others"): col_id, col_name, col_type, col_extra. */
    public static final List<JSONObject> otherColumns = new ArrayList<>();
    /** The gold coin mall's goods (base settings' mall_url page): title, gold; none = no mall in the wallet. */
    public static final List<JSONObject> mallGoods = new ArrayList<>();
    /** The site's activities (the wap/activity page), a list a run fills: title, url (what it names). */
    public static final List<JSONObject> activities = new ArrayList<>();
    /** Share words made for the shares the app reported: word -> title, image, from_username, direct. */
    public static final Map<String, JSONObject> shareWords = new ConcurrentHashMap<>();
    /** The pages the server offered for sharing: url -> title, image, direct. */
    public static final Map<String, JSONObject> sharePages = new ConcurrentHashMap<>();

    static void resetStart() {
        startAds.clear();
        globalAds.clear();
        feedModules.clear();
        otherColumns.clear();
        mallGoods.clear();
        activities.clear();
        shareWords.clear();
        sharePages.clear();
    }

    // ---- profile: the "My" page, profile editing ----

    /**
     * The "My" page's entrances, site data: block (208 list, 209 icons), title, icon, route (after
     * "scheme://", "" = none), subscript (10 = the drafts entrance).
     */
    public static final List<JSONObject> myEntrances = new ArrayList<>();

    /** uid -> the id of the profile cover chosen (1-12). */
    public static final Map<Integer, Integer> covers = new ConcurrentHashMap<>();

    /** Merchant albums (a run can fill them): uid -> photos in order (aid, type, url, origin_url, width, height). */
    public static final Map<Integer, List<JSONObject>> companyAlbums = new ConcurrentHashMap<>();
    public static int lastAttachId;

    /**
     * Dating profiles: uid -> photos (id, url, big_url, video_url, key, width, height, sort), audio
     * (url, txt, attach_time), declaration, tags (character tag ids), the option codes gender,
     * height, weight, education, job, income, house, car, marital_status, want_gender, sync_avatar.
     */
    public static final Map<Integer, JSONObject> datingProfiles = new ConcurrentHashMap<>();
    /** The texts of the profile options (site data): code n is text n - 1. */
    public static final Map<String, List<String>> datingOptions = new HashMap<>();

    /** Gift income drawn into the wallet, oldest first: uid, gold, time (ms). */
    public static final List<JSONObject> giftDraws = new ArrayList<>();

    /** Red packet shares taken, oldest first: package_id (the order id), uid, fen, time (ms). */
    public static final List<JSONObject> packetReceipts = new ArrayList<>();

    /**
     * Activity red packets given to users (a run fills it): user_envelope_id, envelope_id, uid, name,
     * source, reward (text), fen (cash in it, 0 = goods), real_code (1 = claimed with code), code,
     * status as the list shows it (1 closed, 3 cash paid in, 4 goods to claim, 5 claimed), get_time,
     * open_time.
     */
    public static final List<JSONObject> userEnvelopes = new ArrayList<>();

    /** Daily sign-ins on the sign-in page (wap/sign-in), oldest first: uid, day (yyyy-MM-dd), time (ms). */
    public static final List<JSONObject> signIns = new ArrayList<>();
    /** The site's coin (base settings' coin_name, gold_name) and 1 when it is sold (open_buy_gold). */
    public static String coinName;
    public static int openBuyGold;
    /** 1 when red packets are on (base settings' open_red_packet and open_forum_red_packet: the chat's and the share sheet's red packet). */
    public static int openRedPacket;

    static void resetProfile() {
        signIns.clear();
        coinName = "金币";
        openBuyGold = 1;
        openRedPacket = 1;
        userEnvelopes.clear();
        packetReceipts.clear();
        giftDraws.clear();
        datingProfiles.clear();
        datingOptions.put("gender", java.util.Arrays.asList("男", "女"));
        datingOptions.put("want_gender", java.util.Arrays.asList("男", "女", "不限"));
        datingOptions.put("education", java.util.Arrays.asList("高中及以下", "中专", "大专", "本科", "硕士", "博士"));
        datingOptions.put("job", java.util.Arrays.asList("学生", "企业职员", "公务员", "教师", "医生", "自由职业", "个体经营", "其他"));
        datingOptions.put("income", java.util.Arrays.asList("3000元以下", "3000-5000元", "5000-8000元", "8000-12000元", "12000-20000元", "20000元以上"));
        datingOptions.put("house", java.util.Arrays.asList("已购房", "租房", "与父母同住", "暂无"));
        datingOptions.put("car", java.util.Arrays.asList("已购车", "暂无"));
        datingOptions.put("marital_status", java.util.Arrays.asList("单身", "恋爱中", "已婚", "离异", "保密"));
        covers.clear();
        companyAlbums.clear();
        lastAttachId = 0;
        myEntrances.clear();
        addEntrance(209, "我的钱包", "wallet", 0);
        addEntrance(209, "草稿箱", "", 10);
        addEntrance(208, "设置", "setting?need_login=true", 0);
    }

    public static synchronized JSONObject addEntrance(int block, String title, String route, int subscript) {
        JSONObject entrance = new JSONObject(true);
        entrance.put("id", myEntrances.size() + 1);
        entrance.put("block", block);
        entrance.put("title", title);
        entrance.put("icon", "");
        entrance.put("route", route);
        entrance.put("subscript", subscript);
        myEntrances.add(entrance);
        return entrance;
    }

    /** The name of a character tag, "" when there is none of that id. */
    static String characterTagName(int id) {
        for (JSONObject tag : characterTags) {
            if (tag.getIntValue("id") == id) {
                return tag.getString("name");
            }
        }
        return "";
    }

    // ---- forum: gifts and tips, special topics, cleared messages ----
    /** Gifts on sale (site data): gid, name, cover, gold (price in gold coins), vip (1 = the VIP tab). */
    public static final List<JSONObject> gifts = new ArrayList<>();
    /** Gifts sent, oldest first: id, uid, to_uid, gid, num, gold (paid), type, target_id, time (ms). */
    public static final List<JSONObject> giftSends = new ArrayList<>();
    /** Tips, oldest first: id, uid, to_uid, kind (1 gold, 2 cash in fen), amount, desc, targetid, targettype, time (ms). */
    public static final List<JSONObject> rewards = new ArrayList<>();
    /** Special topics (a run fills it): sid, name, desc, tags (tag_id, tag_name, tids). */
    public static final List<JSONObject> specialTopics = new ArrayList<>();
    /** Messages a user cleared: uid + "/" + type -> the newest mid cleared. */
    public static final Map<String, Integer> clearedMessages = new ConcurrentHashMap<>();

    static void resetForum() {
        gifts.clear();
        giftSends.clear();
        rewards.clear();
        specialTopics.clear();
        clearedMessages.clear();
        String[] names = {"玫瑰", "棒棒糖", "跑车"};
        int[] prices = {10, 50, 500};
        for (int i = 0; i < names.length; i++) {
            JSONObject gift = new JSONObject(true);
            gift.put("gid", i + 1);
            gift.put("name", names[i]);
            gift.put("cover", "");
            gift.put("gold", prices[i]);
            gift.put("vip", i == 2 ? 1 : 0);
            gifts.add(gift);
        }
    }

    // ---- account: certification centre ----

    /** Auth types, site data: group_id, type (1 personal, 3 company), name, is_vip. */
    public static final List<JSONObject> authTypes = new ArrayList<>();
    /** What the certification centre's tips say, by type (1 personal, 3 company). */
    public static final Map<Integer, String> authInstructions = new HashMap<>();
    /**
     * Applications sent from the apply pages: apply_id, group_id, uid, realname, desc, status
     * (0 in review, 1 approved, 2 refused: the site's staff decide), is_show (1 the badge shows).
     */
    public static final List<JSONObject> authApplies = new ArrayList<>();

    static void resetAccount() {
        authTypes.clear();
        authApplies.clear();
        authInstructions.clear();
        addAuthType(1, "实名认证", 0);
        addAuthType(1, "达人认证", 1);
        addAuthType(3, "企业认证", 0);
        authInstructions.put(1, "认证通过后，认证标识将展示在你的个人主页。");
        authInstructions.put(3, "企业认证需提交营业执照信息，审核通过后展示企业标识。");
    }

    public static synchronized JSONObject addAuthType(int type, String name, int isVip) {
        JSONObject auth = new JSONObject(true);
        auth.put("group_id", authTypes.size() + 1);
        auth.put("type", type);
        auth.put("name", name);
        auth.put("is_vip", isVip);
        authTypes.add(auth);
        return auth;
    }

    /** The user's latest application for the auth group, or null. */
    public static JSONObject authApply(int uid, int groupId) {
        JSONObject found = null;
        for (JSONObject apply : authApplies) {
            if (apply.getIntValue("uid") == uid && apply.getIntValue("group_id") == groupId) {
                found = apply;
            }
        }
        return found;
    }

    // ---- pai ----
    /** Reports filed on the report page (wap/belong): belong_type, belong_id, user_id, type, extend_id, reason, time (ms). */
    public static final List<JSONObject> reports = new ArrayList<>();

    // ---- upload: the cloud storage replacement (UploadApi) ----
    /** Upload tokens that app/mine-list issued: token -> uid, deadline (ms). */
    public static final Map<String, JSONObject> uploadTokens = new ConcurrentHashMap<>();
    /** Uploaded files: key -> bytes. */
    public static final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    /** How long an upload token holds, in seconds (a setting of the site; a run can change it). */
    public static int uploadTokenSeconds;

    static void resetUpload() {
        uploadTokens.clear();
        uploads.clear();
        uploadTokenSeconds = 3600;
    }
}
