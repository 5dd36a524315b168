/*
 * Holds relative API endpoint paths as string constants and turns them into full request urls
 * against HostManager.HOST. The outer class and its nested ApiUrls2 each keep their own set of
 * constants. Some names exist in both with different paths, so the qualifying class decides which
 * path a caller gets. Every url-building method here ends in ApiUrls2.resolve, which reads the
 * host at call time and adds or drops a single slash where host and path meet. ApiUrls instead
 * keeps a base url that is computed once, when that class first loads.
 */
package com.pelmevex.app69098.callback;

import com.pelmevex.app69098.base.retrofit.HostManager;

/**
 * Endpoint paths of the app's API, relative to HostManager.HOST.
 */
public class ApiPath {

    public static final String CARE_FEED = "side/care-feed";
    public static final String FEED_PAGE = "side/feed-page";
    public static final String HOME = "side/home";
    public static final String HOT_PAGE = "side/hot-page";
    public static final String LATEST_PAGE = "side/latest-page";
    public static final String LOAD_ALL = "side/load-all";
    public static final String LOAD_BY_ID = "side/load-by-id";
    public static final String LOAD_BY_PAGE_AND_ID = "side/load-by-page-and-id";
    public static final String LOAD_BY_TYPE = "side/load-by-type";
    public static final String LOAD_PAGE = "side/load-page";
    public static final String MY_TOPIC_LIST = "side/my-topic-list";
    public static final String NEARBY = "side/nearby";
    public static final String NEARBY_SIDE = "side/nearby-side";
    public static final String NEXT_PAGE = "side/next-page";
    public static final String NOTIFY_READ = "side/notify-read";
    public static final String PUBLISH_POST = "side/publish-post";
    public static final String RECOMMENDED = "side/recommended";
    public static final String RECORD_ACTION = "side/record-action";
    public static final String REPLIES = "side/replies";
    /**
     * The same name in ApiUrls2 holds "reward/reward-user", not this value. ApiPath.REWARD_USER
     * and ApiPath.ApiUrls2.REWARD_USER therefore reach different endpoints, and an import or
     * qualifier change silently switches between them.
     */
    public static final String REWARD_USER = "reward/user-rewards";
    public static final String SEARCH_KEYWORD = "side/search-keyword";
    public static final String SEARCH_PAGE = "side/search-page";
    public static final String SEND_REWARD = "reward/send-reward";
    public static final String SIDE = "side/side";
    public static final String SIDE_BY_ID = "side/side-by-id";
    public static final String SIDE_PAGE = "side/side-page";
    public static final String SIDE_POSITION = "side/side-position";
    public static final String SIDE_REPLIES = "side/side-replies";
    public static final String SUBMIT_COMMENT = "side/submit-comment";
    /**
     * Has no trailing slash, unlike ApiUrls.THREAD_URL_PATH ("wap/thread/"). Appending a segment
     * to this value needs its own "/" first.
     */
    public static final String THREAD = "wap/thread";
    public static final String TOPIC = "side/topic";
    public static final String TOPIC_FOR_ANDROID = "side/topic-for-android";
    public static final String TOPIC_PAGE = "side/topic-page";
    public static final String TOPIC_WITH_NAME = "side/topic-with-name";
    /**
     * ApiUrls2.TYPED_PAGE is "common/typed-page", so the two same-named constants point to
     * different endpoints.
     */
    public static final String TYPED_PAGE = "side/typed-page";
    public static final String TYPE_CURSOR = "side/type-cursor";
    public static final String USERS_PAGE = "side/users-page";
    public static final String USER_HISTORY = "user/user-history";
    public static final String USER_LIST = "user/user-list";
    public static final String USER_POSTS = "side/user-posts";
    /**
     * ApiUrls2.USER_PROFILE is "common/user-profile", a different path under the same name. Check
     * which class a caller qualifies before editing either one.
     */
    public static final String USER_PROFILE = "user/user-profile";
    /**
     * Shares its value with ApiUrls2.VERIFY_CODE_IMAGE, CAPTCHA_IMAGE, IMAGE_CODE,
     * IMAGE_VERIFY_CODE, PIC_CODE and PIC_CODE_PATH. Each is a separate literal, so changing the
     * captcha path means changing all of them.
     */
    public static final String VERIFY_CODE_IMAGE = "user/captcha-image";

    /**
     * Full url of a path, for example "user/login" -> HOST + "user/login".
     */
    public static String getUrl(String path) {
        // Resolves on every call, so the result follows the value HostManager.HOST has at that
        // moment. That value can differ from ApiUrls.BASE_URL, which was fixed when ApiUrls
        // loaded. With HOST "H", the path "user/login" yields "H/user/login", because resolve
        // inserts the missing slash.
        return ApiUrls2.resolve(path);
    }

    /**
     * BASE_URL comes from resolve(""), and the empty path never starts with a scheme or a slash.
     * If HOST is "H/" the result is "H/" unchanged; if HOST is "H" the result is "H/". So BASE_URL
     * always ends with "/". The field is not final, so code elsewhere can reassign it.
     */
    public static class ApiUrls {
        /**
         * The host as read when this class loads.
         */
        public static String BASE_URL = ApiUrls2.resolve("");
        /**
         * Ends with "/", so a value concatenated after it forms the next path segment without an
         * extra separator.
         */
        public static final String THREAD_URL_PATH = "wap/thread/";
    }

    /**
     * Holds the larger constant set, grouped by first path segment: user/, wallet/, chat/, forum/,
     * thread/, fenlei/, common/, app/, wap/, upload/, reward/ and side/. It also holds resolve,
     * which every url builder in this file uses. getUrl(String) and buildUrl(String) are plain
     * aliases of resolve, so all three give identical results for the same path.
     */
    public static class ApiUrls2 {
        public static final String ACCOUNT_INFO = "user/account-info";
        public static final String ADDRESS_ADD = "wallet/address-add";
        public static final String ADDRESS_DELETE = "wallet/address-delete";
        public static final String ADDRESS_LIST = "wallet/address-list";
        public static final String ADDRESS_SET_DEFAULT = "wallet/address-set-default";
        public static final String ADDRESS_UPDATE = "wallet/address-update";
        public static final String ADD_GROUP_MEMBERS = "chat/add-group-members";
        public static final String ALL_FORUMS = "forum/all-forums";
        public static final String APPLY_DETAIL = "chat/apply-detail";
        public static final String APP_CONFIG = "app/app-config";
        public static final String BATCH_NOTIFY_USERS = "common/batch-notify-users";
        public static final String BIND_THIRD_PARTY = "user/bind-third-party";
        public static final String BOARD_BY_NAME = "app/board-by-name";
        public static final String BY_ID = "forum/by-id";
        public static final String BY_NAME = "forum/by-name";
        /**
         * Several constants here hold exactly this string, and ApiPath.VERIFY_CODE_IMAGE does too.
         * Any of them can be used interchangeably today, but they are independent literals that
         * must be kept in step by hand.
         */
        public static final String CAPTCHA_IMAGE = "user/captcha-image";
        public static final String CHANGE_PHONE = "user/change-phone";
        public static final String CHECK_THIRD_PARTY = "user/check-third-party";
        public static final String CHECK_USERNAME = "user/check-username";
        public static final String CHECK_VERSION = "app/check-version";
        public static final String CODE_BIND = "wallet/code-bind";
        public static final String CODE_CHECK = "wallet/code-check";
        public static final String CODE_SEND = "wallet/code-send";
        public static final String CODE_UNBIND = "wallet/code-unbind";
        public static final String CREATE_GROUP = "chat/create-group";
        public static final String CURRENT = "forum/current";
        public static final String DEFAULT_BLOCK = "common/default-block";
        public static final String DEFAULT_CONFIG = "common/default-config";
        public static final String DEFAULT_FEED = "common/default-feed";
        public static final String DEFAULT_LIST = "common/default-list";
        public static final String DETAIL_BY_ID = "common/detail-by-id";
        public static final String DETAIL_BY_TYPE = "common/detail-by-type";
        public static final String DISSOLVE_GROUP = "chat/dissolve-group";
        public static final String EVENT_BY_ID = "chat/event-by-id";
        public static final String EVENT_DETAIL = "chat/event-detail";
        public static final String FANS_PAGE = "common/fans-page";
        public static final String FEEDBACK = "common/feedback";
        public static final String FEED_BY_TYPE = "chat/feed-by-type";
        public static final String FOLLOW = "common/follow";
        public static final String FOLLOW_ALIAS = "common/follow-alias";
        public static final String FOLLOW_PAGE = "common/follow-page";
        public static final String FORUM_COLLECT = "thread/forum-collect";
        public static final String FORUM_CONTENT = "thread/forum-content";
        public static final String FORUM_DEFAULT = "forum/forum-default";
        public static final String FORUM_FAVORITE = "thread/forum-favorite";
        public static final String FORUM_INFO = "thread/forum-info";
        public static final String FORUM_PAGE = "thread/forum-page";
        public static final String GOLD_EXCHANGE = "wallet/gold-exchange";
        public static final String GROUP_APPLIES = "chat/group-applies";
        public static final String GROUP_BY_ID = "common/group-by-id";
        public static final String GROUP_CATEGORIES = "chat/group-categories";
        public static final String GROUP_DETAIL = "chat/group-detail";
        public static final String GROUP_FEED = "chat/group-feed";
        public static final String GROUP_MEMBERS = "chat/group-members";
        public static final String GROUP_MEMBER_TYPE = "chat/group-member-type";
        public static final String GROUP_NOTICE = "chat/group-notice";
        public static final String GROUP_PAGE = "chat/group-page";
        public static final String GROUP_POSTS = "chat/group-posts";
        public static final String GROUP_ROLE = "chat/group-role";
        public static final String GROUP_SETTINGS = "chat/group-settings";
        public static final String GROUP_TEXT = "chat/group-text";
        public static final String HANDLE_JOIN_REQUEST = "chat/handle-join-request";
        public static final String HOME_LIST = "chat/home-list";
        public static final String HOT_LIST = "common/hot-list";
        public static final String IGNORE_ITEM = "common/ignore-item";
        public static final String IMAGE_CODE = "user/captcha-image";
        public static final String IMAGE_VERIFY_CODE = "user/captcha-image";
        /**
         * All INFO_ constants share the "fenlei/" segment. If that segment changes, every one of
         * these literals must be edited, because nothing builds them from a common prefix.
         */
        public static final String INFO_BIND = "fenlei/info-bind";
        public static final String INFO_CANCEL = "fenlei/info-cancel";
        public static final String INFO_CATEGORY_COUNT = "fenlei/info-category-count";
        public static final String INFO_CATEGORY_INFOS = "fenlei/info-category-infos";
        public static final String INFO_CATEGORY_LIST = "fenlei/info-category-list";
        public static final String INFO_CLEAR_LINKS = "fenlei/info-clear-links";
        public static final String INFO_COMMIT = "fenlei/info-commit";
        public static final String INFO_CURSOR_LIST = "fenlei/info-cursor-list";
        public static final String INFO_DELETE = "fenlei/info-delete";
        public static final String INFO_DETAIL = "fenlei/info-detail";
        public static final String INFO_FAVORITES = "fenlei/info-favorites";
        public static final String INFO_GROUP = "fenlei/info-group";
        public static final String INFO_GROUP_CATEGORY = "fenlei/info-group-category";
        public static final String INFO_HIDE = "fenlei/info-hide";
        public static final String INFO_LIST = "fenlei/info-list";
        public static final String INFO_LIST_ALL = "fenlei/info-list-all";
        public static final String INFO_LIST_BY_CATEGORY = "fenlei/info-list-by-category";
        public static final String INFO_LIST_BY_TYPE = "fenlei/info-list-by-type";
        public static final String INFO_MY_LIST = "fenlei/info-my-list";
        public static final String INFO_ORDER = "fenlei/info-order";
        public static final String INFO_PROMOTE = "fenlei/info-promote";
        public static final String INFO_QUERY_TYPE = "fenlei/info-query-type";
        public static final String INFO_REFRESH = "fenlei/info-refresh";
        public static final String INFO_REFRESH_TIMES = "fenlei/info-refresh-times";
        public static final String INFO_SEARCH = "fenlei/info-search";
        public static final String INFO_SEARCH_BY_CATEGORY = "fenlei/info-search-by-category";
        public static final String INFO_SEARCH_IN_CATEGORY = "fenlei/info-search-in-category";
        public static final String INFO_SEND_CODE = "fenlei/info-send-code";
        public static final String INFO_SORT_ATTACHES = "fenlei/info-sort-attaches";
        public static final String INFO_TOP = "fenlei/info-top";
        public static final String INFO_USER_LIST = "fenlei/info-user-list";
        public static final String INFO_VERIFY_PHONE = "fenlei/info-verify-phone";
        public static final String JOIN_GROUP = "chat/join-group";
        public static final String JSON_SUBMIT = "wallet/json-submit";
        public static final String LEVEL_VALUE = "common/level-value";
        public static final String LIST_AFTER_LAST_ID = "chat/list-after-last-id";
        public static final String LIST_AFTER_NUMERIC_ID = "chat/list-after-numeric-id";
        public static final String LIST_AFTER_NUMERIC_ID_ALT = "chat/list-after-numeric-id-alt";
        public static final String LIST_BY_OFFSET = "chat/list-by-offset";
        public static final String LOGIN = "user/login";
        public static final String LOGIN_BY_EMAIL = "user/login-by-email";
        public static final String LOGIN_BY_PASSWORD = "user/login-by-password";
        public static final String LOGIN_BY_PHONE_CODE = "user/login-by-phone-code";
        public static final String LOGOUT = "user/logout";
        /**
         * PostActionHelper resolves this path and appends "?tid=", "&pid=" and "&action="
         * parameters to it. The value must stay free of its own query string, or the appended "?"
         * would produce a second one.
         */
        public static final String MANAGE_REPLY = "wap/reply-manage";
        public static final String THREAD_MANAGE = "wap/thread-manage";
        public static final String MESSAGES = "forum/messages";
        public static final String MINE_LIST = "app/mine-list";
        public static final String MODIFY_GROUP = "chat/modify-group";
        public static final String NEARBY_FRIENDS = "chat/nearby-friends";
        public static final String NEARBY_LIST = "common/nearby-list";
        public static final String NEARBY_USERS = "chat/nearby-users";
        public static final String NEW_POSTS = "forum/new-posts";
        public static final String NOTICE_PAGE = "common/notice-page";
        public static final String OFFSET_LIST = "common/offset-list";
        public static final String OPEN_ENVELOPE = "common/open-envelope";
        public static final String ORDER_BY_ID = "wallet/order-by-id";
        public static final String ORDER_CANCEL = "wallet/order-cancel";
        public static final String ORDER_DETAIL = "wallet/order-detail";
        public static final String ORDER_PAY = "wallet/order-pay";
        public static final String ORDER_STATUS = "wallet/order-status";
        public static final String ORDER_SUBMIT = "wallet/order-submit";
        public static final String PACKAGE_CREATE = "wallet/package-create";
        public static final String PACKAGE_DETAIL = "wallet/package-detail";
        public static final String PACKAGE_RECEIVE = "wallet/package-receive";
        public static final String PACKAGE_RECORDS = "wallet/package-records";
        public static final String PACKAGE_RECORDS_BY_TYPE = "wallet/package-records-by-type";
        public static final String PAGED_UPDATES = "common/paged-updates";
        public static final String PAGE_INDEX = "common/page-index";
        public static final String PAGE_LIST = "common/page-list";
        /**
         * The "wap/" constants (MANAGE_REPLY, THREAD_MANAGE, PAI_MANAGE, REPLY_MANAGE,
         * URL_THREAD_SHARE and BELONG_PATH) share that segment with the outer THREAD.
         */
        public static final String PAI_MANAGE = "wap/side-manage";
        public static final String PASSWORD_CHANGE = "wallet/password-change";
        public static final String PASSWORD_RESET = "wallet/password-reset";
        public static final String PAY_RESULT = "wallet/pay-result";
        public static final String PIC_CODE = "user/captcha-image";
        public static final String PIC_CODE_PATH = "user/captcha-image";
        public static final String POSTS_BY_CURSOR = "forum/posts-by-cursor";
        public static final String POSTS_BY_TID = "side/posts-by-tid";
        public static final String POSTS_PAGE = "common/posts-page";
        public static final String QUIT_GROUP = "chat/quit-group";
        public static final String RANKING_LIST = "common/ranking-list";
        public static final String RECHARGE = "wallet/recharge";
        public static final String RECOMMEND_LIST = "common/recommend-list";
        public static final String REFRESH_TOKEN = "user/refresh-token";
        public static final String REGISTER_BY_PHONE = "user/register-by-phone";
        public static final String REGISTER_WITH_THIRD_PARTY = "user/register-with-third-party";
        public static final String REMOVE_GROUP_MEMBERS = "chat/remove-group-members";
        public static final String REPLY_FULL = "thread/reply-full";
        public static final String REPLY_MANAGE = "wap/side-reply-manage";
        public static final String REPLY_QUICK = "thread/reply-quick";
        public static final String REPORT_CHANNEL = "app/report-channel";
        public static final String REPORT_GROUP = "chat/report-group";
        public static final String REPORT_SHARE = "app/report-share";
        public static final String REPORT_USER = "chat/report-user";
        public static final String REWARD_LIST = "reward/reward-list";
        /**
         * Differs from the outer ApiPath.REWARD_USER ("reward/user-rewards"). The simple name
         * REWARD_USER maps to this value only when code qualifies it through ApiUrls2.
         */
        public static final String REWARD_USER = "reward/reward-user";
        public static final String SAVE_PROFILE = "common/save-profile";
        public static final String SCREEN_HEIGHT_PATH = "home/base-setting";
        public static final String SEARCH_GROUPS = "chat/search-groups";
        public static final String SEARCH_WORD = "app/search-word";
        public static final String SECONDARY_PAGE_LIST = "forum/secondary-page-list";
        public static final String SEND_EMAIL_CODE = "user/send-email-code";
        public static final String SEND_ENVELOPE = "common/send-envelope";
        public static final String SEND_MESSAGE = "chat/send-message";
        public static final String SEND_PHONE_CODE = "user/send-phone-code";
        public static final String SERVICE_BY_ID = "common/service-by-id";
        public static final String SERVICE_COMMENTS = "chat/service-comments";
        public static final String SERVICE_ITEMS = "chat/service-items";
        public static final String SERVICE_LIST = "chat/service-list";
        public static final String SETTINGS = "common/settings";
        public static final String SHOP_DETAIL = "wallet/shop-detail";
        public static final String SHOP_DETAIL_BY_AID = "wallet/shop-detail-by-aid";
        public static final String SHOP_FILTERED_PAGE = "wallet/shop-filtered-page";
        public static final String SHOP_HOME = "wallet/shop-home";
        public static final String SHOP_LOAD_ALL = "wallet/shop-load-all";
        public static final String SHOP_PAGE_BY_TYPE = "wallet/shop-page-by-type";
        public static final String SHOP_SETTINGS = "wallet/shop-settings";
        public static final String SHOP_SUMMARY = "wallet/shop-summary";
        public static final String SIDE_MOVE = "thread/side-move";
        public static final String SIDE_POSTS = "side/side-posts";
        public static final String SID_TAG_FEED = "forum/sid-tag-feed";
        public static final String STATUS_VALUE = "common/status-value";
        public static final String SUBJECT_BY_NAME = "app/subject-by-name";
        public static final String TAB_FEED = "forum/tab-feed";
        public static final String TAB_PAGE = "common/tab-page";
        public static final String TAB_THREADS = "thread/tab-threads";
        public static final String TAG_ITEMS = "common/tag-items";
        public static final String TARGET_PAGE = "common/target-page";
        public static final String THIRD_PARTY_BIND = "wallet/third-party-bind";
        public static final String THREAD_COLLECT = "thread/thread-collect";
        public static final String THREAD_FETCH = "thread/thread-fetch";
        public static final String THREAD_LIST = "thread/thread-list";
        public static final String THREAD_LIST_BY_TYPE = "thread/thread-list-by-type";
        public static final String THREAD_LIST_SORTED = "thread/thread-list-sorted";
        public static final String THREAD_PAGE = "thread/thread-page";
        public static final String THREAD_POST = "thread/thread-post";
        public static final String THREAD_SET_TYPE = "thread/thread-set-type";
        public static final String TOPIC_BY_NAME = "app/topic-by-name";
        public static final String TYPED_LIST_PAGE = "common/typed-list-page";
        public static final String TYPED_PAGE = "common/typed-page";
        public static final String TYPE_COUNT = "common/type-count";
        public static final String TYPE_LIST = "common/type-list";
        public static final String TYPE_PAGE = "forum/type-page";
        public static final String TYPE_VALUE = "common/type-value";
        public static final String UPDATE_GROUP_INFO = "chat/update-group-info";
        public static final String UPDATE_GROUP_NOTICE = "chat/update-group-notice";
        public static final String UPDATE_PROFILE_FIELD = "common/update-profile-field";
        public static final String UPLOAD_FILES = "upload/upload-files";
        public static final String UPLOAD_REMOTE_AVATAR = "common/upload-remote-avatar";
        public static final String UPLOAD_STATISTICS = "app/upload-statistics";
        /**
         * Ends with the query key and "=", so after resolve the caller's thread id is concatenated
         * directly. With HOST "H" and tid 5 this gives "H/wap/thread-share?tid=5".
         */
        public static final String URL_THREAD_SHARE = "wap/thread-share?tid=";
        public static final String USER_BY_NAME = "common/user-by-name";
        public static final String USER_DATA = "common/user-data";
        public static final String USER_FEED = "common/user-feed";
        public static final String USER_INFO = "common/user-info";
        public static final String USER_ITEMS = "user/user-items";
        public static final String USER_LIST_BY_TYPE = "user/user-list-by-type";
        public static final String USER_PAGE = "forum/user-page";
        public static final String USER_PAGE_BY_TYPE = "common/user-page-by-type";
        /**
         * Same name as the outer ApiPath.USER_PROFILE but a different endpoint ("common/" here,
         * "user/" there).
         */
        public static final String USER_PROFILE = "common/user-profile";
        public static final String VERIFY_CODE_CHECK = "wallet/verify-code-check";
        public static final String VERIFY_CODE_CONFIRM = "wallet/verify-code-confirm";
        /**
         * One more copy of the captcha path, identical to CAPTCHA_IMAGE, IMAGE_CODE,
         * IMAGE_VERIFY_CODE, PIC_CODE and PIC_CODE_PATH.
         */
        public static final String VERIFY_CODE_IMAGE = "user/captcha-image";
        public static final String VERIFY_EMAIL = "user/verify-email";
        public static final String VERIFY_PHONE_CODE = "user/verify-phone-code";
        public static final String WITHDRAW = "wallet/withdraw";
        public static final String WITHDRAW_LIST = "wallet/withdraw-list";

        /**
         * Base of the statistics link that BelongApi appends its query to.
         */
        public static final String BELONG_PATH = "wap/belong?";

        /**
         * Prefixes a path with the current host; full urls are returned as given.
         */
        public static String resolve(String path) {
            if (path.startsWith("http://") || path.startsWith("https://")) {
                return path;
            }
            // HOST is read on every call instead of being cached, so later host changes affect all
            // subsequent resolve, getUrl and buildUrl results.
            String host = HostManager.HOST;
            // Both sides carry a slash, so one is dropped. For example, "H/" and "/user/login"
            // give "H/user/login". Only a single leading character is removed.
            if (host.endsWith("/") && path.startsWith("/")) {
                return host + path.substring(1);
            }
            // Neither side carries a slash, so one is inserted. For example, "H" and "user/login"
            // give "H/user/login", and an empty path gives "H/".
            if (!host.endsWith("/") && !path.startsWith("/")) {
                return host + "/" + path;
            }
            // Reached when exactly one side has the slash. "H/" with "user/login", and "H" with
            // "/user/login", both give "H/user/login".
            return host + path;
        }

        public static String getUrl(String path) {
            return resolve(path);
        }

        /**
         * Resolves BELONG_PATH, which ends with "?". The result is host + "wap/belong?" (with a
         * "/" added if HOST lacks one), ready for query parameters to be appended directly.
         */
        public static String getUrl() {
            return resolve(BELONG_PATH);
        }

        public static String buildUrl(String path) {
            return resolve(path);
        }
    }
}
