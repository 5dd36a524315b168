/*
 * Hosts a one-to-one, group or chat-room conversation on top of the Hyphenate chat SDK. The peer
 * comes from a view intent's query parameters or from extras; after the login and target checks,
 * the screen is built in a fixed order: views, input bar, then listeners, which also open the
 * conversation and create the adapter. Server replies then fill the permission state (mute flag,
 * the two relation codes, media support, service-account menus), and the click handlers and input
 * checks read it before acting. Outgoing messages are built by ChatSendUtils with the shared
 * sendCallback and are followed by an adapter refresh. SDK callbacks, event-bus events and a weak
 * handler refresh or scroll the list, while a touch listener and a 60-second countdown drive voice
 * recording.
 */
package com.pelmevex.app69098.activity.Chat;

import android.animation.Animator;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.GlobalState;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Chat.adapter.ChatMessageAdapter;
import com.pelmevex.app69098.activity.Chat.adapter.ExpressionGridAdapter;
import com.pelmevex.app69098.activity.Chat.adapter.ExpressionPagerAdapter;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.activity.photo.PhotoActivity;
import com.pelmevex.app69098.activity.publish.camera.CameraConfig;
import com.pelmevex.app69098.activity.redpacket.SendRedPacketActivity;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.AppConstants;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.easemob.ChatHelper;
import com.pelmevex.app69098.easemob.ChatSendCallback;
import com.pelmevex.app69098.easemob.manager.ChatManagerHelper;
import com.pelmevex.app69098.easemob.utils.ChatSendUtils;
import com.pelmevex.app69098.entity.SimpleReplyEntity;
import com.pelmevex.app69098.entity.chat.ChatInitEntity;
import com.pelmevex.app69098.entity.chat.ChatPermissionEntity;
import com.pelmevex.app69098.entity.chat.ChatPermissionsRequestEntity;
import com.pelmevex.app69098.entity.chat.Chat_BadManEntity;
import com.pelmevex.app69098.entity.chat.ContactsDetailEntity;
import com.pelmevex.app69098.entity.chat.service.ServiceMenuEntity;
import com.pelmevex.app69098.entity.gift.GiftSourceEntity;
import com.pelmevex.app69098.entity.js.JsChatClassifyParams;
import com.pelmevex.app69098.entity.packet.SendPacketEntity;
import com.pelmevex.app69098.contact.ChatMessageEvent;
import com.pelmevex.app69098.contact.ContactCounter;
import com.pelmevex.app69098.contact.ContactsPageResult;
import com.pelmevex.app69098.contact.ContactsPlaceholder;
import com.pelmevex.app69098.contact.ContactsResult;
import com.pelmevex.app69098.forum.ForumPostSummary;
import com.pelmevex.app69098.paging.TextHolder;
import com.pelmevex.app69098.profile.ShareParams;
import com.pelmevex.app69098.listener.setting.BaseSettingListener2;
import com.pelmevex.app69098.request.ApiRequests;
import com.pelmevex.app69098.request.SocialApi;
import com.pelmevex.app69098.util.BlackListUtil;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.FileUtils;
import com.pelmevex.app69098.util.ImageLoader;
import com.pelmevex.app69098.util.PermissionUtil;
import com.pelmevex.app69098.util.SettingManager;
import com.pelmevex.app69098.util.SmileUtils;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.util.UrlOpener;
import com.pelmevex.app69098.wedgit.BlacklistDialog;
import com.pelmevex.app69098.wedgit.CircleIndicator;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.pelmevex.app69098.wedgit.KeyBoardChangeRelativeLayout;
import com.pelmevex.app69098.wedgit.NoScrollGridView;
import com.pelmevex.app69098.wedgit.PasteEditText;
import com.pelmevex.app69098.wedgit.ServiceMenuPopupWindow;
import com.pelmevex.app69098.wedgit.VoiceShortToast;
import com.pelmevex.app69098.wedgit.dialog.gift.GiftDialog;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.VoiceRecorder;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.squareup.okhttp.Request;
import com.umeng.analytics.MobclickAgent;
import com.wangjing.dbhelper.entity.AtTagEntity;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.PreferenceHelper;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 聊天类Activity
 */
public class ChatActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener,
        BaseSettingListener2, EMMessageListener {
    /**
     * Result codes that the message context-menu screen returns. onActivityResult handles COPY and
     * DELETE under REQUEST_CODE_CONTEXT_MENU. EXIT_GROUP is checked before anything else, whatever
     * the request code, and closes this screen with RESULT_OK so the caller can react.
     */
    public static final int RESULT_CODE_COPY = 1;
    public static final int RESULT_CODE_DELETE = 2;
    public static final int RESULT_CODE_FORWARD = 3;
    public static final int RESULT_CODE_OPEN = 4;
    public static final int RESULT_CODE_DWONLOAD = 5;
    public static final int RESULT_CODE_TO_CLOUD = 6;
    public static final int RESULT_CODE_EXIT_GROUP = 7;
    public static final int RESULT_CODE_SAVE = 8;

    /**
     * Request codes for started screens. SELECT_VIDEO carries "video_path" and "cover_path" back,
     * and SELECT_FILE carries a content or file Uri. For the group detail screen, onActivityResult
     * compares against the literal 21 rather than this constant.
     */
    public static final int REQUEST_CODE_SELECT_VIDEO = 23;
    public static final int REQUEST_CODE_SELECT_FILE = 24;
    public static final int REQUEST_CODE_ADD_TO_BLACKLIST = 25;
    public static final int REQUEST_CODE_GROUP_DETAIL = 21;
    public static final int REQUEST_CODE_CONTEXT_MENU = 3;
    // 聊天
    public static final int REQUEST_CODE_TEXT = 5;
    /**
     * TEXT, VOICE, PICTURE, LOCATION, VIDEO and FILE form one group: a RESULT_OK under any of them
     * routes to resendMessage in onActivityResult.
     */
    public static final int REQUEST_CODE_VOICE = 6;
    public static final int REQUEST_CODE_PICTURE = 7;
    public static final int REQUEST_CODE_LOCATION = 8;
    public static final int REQUEST_CODE_NET_DISK = 9;
    public static final int REQUEST_CODE_FILE = 10;
    public static final int REQUEST_CODE_COPY_AND_PASTE = 11;
    public static final int REQUEST_CODE_PICK_VIDEO = 12;
    public static final int REQUEST_CODE_DOWNLOAD_VIDEO = 13;
    public static final int REQUEST_CODE_VIDEO = 14;
    public static final int REQUEST_CODE_DOWNLOAD_VOICE = 15;
    public static final int REQUEST_CODE_SELECT_USER_CARD = 16;
    public static final int REQUEST_CODE_SEND_USER_CARD = 17;
    /**
     * CAMERA results carry a "photo_path" extra. LOCAL results carry no data; the picked paths are
     * read from the application-wide selected-image list, which is cleared after sending.
     */
    public static final int REQUEST_CODE_CAMERA = 18;
    public static final int REQUEST_CODE_LOCAL = 19;
    public static final int REQUEST_CODE_CLICK_DESTORY_IMG = 20;
    // 聊天详情
    public static final int REQUEST_CODE_CHAT_DETAIL = 101;
    private final static String TAG = "ChatActivity";
    /**
     * Pasted clipboard text that starts with this prefix is sent as an image whose path is the
     * text with the prefix removed (see the REQUEST_CODE_COPY_AND_PASTE branch).
     */
    public static final String COPY_IMAGE = "EASEMOBIMG";
    // 联系人
    public static final String UID = "uid";
    /**
     * These keys are used both to read this screen's extras and to pass the same values on to the
     * call and detail screens, so renaming one changes both sides.
     */
    public static final String USERNAME = "nickname";
    public static final String ToHeadImageName = "headimagename";
    public static final int SENT_MESSAGE_AT = 1;
    // Intent
    public static final String EXTRA_CHAT_TYPE = "chatType";
    public static final String CLASSIFY_PARAMS = "classify_params";
    /**
     * Every check in this class is either "== CHATTYPE_SINGLE" or "!= CHATTYPE_SINGLE", so group
     * chats and chat rooms share the same code paths. BlackListUtil maps these values to the SDK's
     * conversation and message chat types.
     */
    public static final int CHATTYPE_SINGLE = 1;
    public static final int CHATTYPE_GROUP = 2;
    public static final int CHATTYPE_CHATROOM = 3;

    @BindView(R.id.tool_bar)
    Toolbar tool_bar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    @BindView(R.id.buttonSetModeVoice)
    Button buttonSetModeVoice;
    @BindView(R.id.buttonSetModeKeyboard)
    Button buttonSetModeKeyboard;
    @BindView(R.id.btn_press_to_speak)
    LinearLayout buttonPressToSpeak;
    @BindView(R.id.btn_send)
    Button buttonSend;
    @BindView(R.id.edittext_layout)
    RelativeLayout edittext_layout;
    @BindView(R.id.mEditTextContent)
    PasteEditText mEditTextContent;
    @BindView(R.id.iv_emoticons_normal)
    ImageView iv_emoticons_normal;
    @BindView(R.id.iv_emoticons_checked)
    ImageView iv_emoticons_checked;
    @BindView(R.id.emojiIconContainer)
    LinearLayout emojiIconContainer;
    @BindView(R.id.btnMore)
    Button btnMore;
    @BindView(R.id.btn_more_detail)
    ImageView btn_more_detail;
    @BindView(R.id.btn_picture)
    ImageView btnPicture;
    @BindView(R.id.btn_video)
    ImageView btnVideo;
    @BindView(R.id.btn_take_picture)
    ImageView btnTakePicture;
    @BindView(R.id.btn_location)
    ImageView locationImgview;
    @BindView(R.id.more)
    LinearLayout more;
    @BindView(R.id.expressionViewpager)
    ViewPager expressionViewpager;
    @BindView(R.id.ll_black)
    LinearLayout ll_black;
    @BindView(R.id.ll_follow)
    LinearLayout ll_follow;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_group_number)
    TextView tv_group_number;
    @BindView(R.id.tv_bak_name)
    TextView tv_bak_name;
    @BindView(R.id.tv_followed)
    TextView tv_followed;
    @BindView(R.id.tv_no_follow)
    TextView tv_no_follow;
    @BindView(R.id.tv_no_black)
    TextView tv_no_black;
    @BindView(R.id.tv_blacked)
    TextView tv_blacked;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.iv_horn)
    ImageView iv_horn;
    @BindView(R.id.ll_chat_call)
    LinearLayout llChatCall;
    @BindView(R.id.video_call_btn)
    ImageView videoCallBtn;
    @BindView(R.id.voice_call_btn)
    ImageView voiceCallBtn;
    @BindView(R.id.btn_voice_call)
    LinearLayout container_voice_call;
    @BindView(R.id.btn_video_call)
    LinearLayout container_video_call;
    @BindView(R.id.imv_finish)
    ImageView imv_finish;
    @BindView(R.id.ll_bottom_chat)
    LinearLayout llBottomChat;
    @BindView(R.id.ll_bottom_menu)
    LinearLayout llBottomMenu;
    @BindView(R.id.menu_divider)
    View menuDivider;
    @BindView(R.id.imv_keyboard)
    ImageView imvKeyboard;
    @BindView(R.id.imv_bottom_menu)
    ImageView imvBottomMenu;
    @BindView(R.id.ll_menu1)
    LinearLayout llMenuOne;
    @BindView(R.id.ll_menu2)
    LinearLayout llMenuTwo;
    @BindView(R.id.ll_menu3)
    LinearLayout llMenuThree;
    @BindView(R.id.tv_menu1)
    TextView tvMenuOne;
    @BindView(R.id.tv_menu2)
    TextView tvMenuTwo;
    @BindView(R.id.tv_menu3)
    TextView tvMenuThree;
    @BindView(R.id.imv_menu1)
    ImageView imvMenuOne;
    @BindView(R.id.imv_menu2)
    ImageView imvMenuTwo;
    @BindView(R.id.imv_menu3)
    ImageView imvMenuThree;
    @BindView(R.id.ll_keyboard)
    KeyBoardChangeRelativeLayout ll_keyboard;
    // 更多消息菜单
    @BindView(R.id.btn_container)
    LinearLayout btnContainer;
    @BindView(R.id.btnRedPacket)
    ImageView btnRedPacket;
    @BindView(R.id.btn_red_packet)
    LinearLayout containerRedPacket;
    @BindView(R.id.ll_unread_msg)
    LinearLayout llUnreadMsg;
    @BindView(R.id.btn_gift)
    LinearLayout containerGift;
    @BindView(R.id.iv_redCircle)
    ImageView ivRedCircle;
    @BindView(R.id.tv_unread_msg)
    TextView tvUnreadMsg;
    //录音相关
    @BindView(R.id.recording_container)
    RelativeLayout recordingContainer;
    @BindView(R.id.mic_image)
    ImageView micImage;
    @BindView(R.id.recording_hint)
    TextView recordingHint;
    @BindView(R.id.tv_voice_press)
    TextView tv_voice_press;
    @BindView(R.id.tv_record_text)
    TextView tv_record_text;
    @BindView(R.id.btn_close_unread_msg)
    FrameLayout flCloseUnreadMsg;
    @BindView(R.id.fl_user_guide)
    FrameLayout flUserGuide;

    @BindView(R.id.iv_guide_close)
    ImageView ivGuideClose;

    // 表情页指示器
    @BindView(R.id.circleIndicator)
    CircleIndicator circleIndicator;
    public String playMsgId;
    /**
     * For a single chat this is the peer's user id; for groups and chat rooms it is the
     * conversation id. It is also the key that incoming messages, command messages and bus events
     * are matched against.
     */
    private String userId = "";
    private String nickname = "";
    private String avatarUrl = "";
    private boolean ignoreNotice = false;
    private boolean fromPaiFriend = false;
    private int chatType = CHATTYPE_SINGLE;
    /**
     * When present, a classify card is inserted into the conversation on open, and it is sent for
     * real when a ContactsPlaceholder event arrives.
     */
    private JsChatClassifyParams classifyParams = null;

    private ServiceMenuPopupWindow chatMenuDialog;

    private LinearLayoutManager layoutManager;
    /**
     * Opened (and created if missing) in initConversation, which runs inside initListeners;
     * message paging and deletion read it afterwards.
     */
    private EMConversation conversation;
    private ChatMessageAdapter chatAdapter;
    private InputMethodManager inputMethodManager;
    /**
     * Holds the names "1" to "78" produced by getExpressionRes. createExpressionPage slices it
     * into four grid pages.
     */
    private List<String> expressionList;
    private File cameraFile;
    static int pendingIndex;
    private ClipboardManager clipboardManager;
    private VoiceRecorder voiceRecorder;
    private PowerManager.WakeLock wakeLock;
    /**
     * While true, micVolumeHandler does not swap the microphone frames. The move-above-button
     * gesture sets it true and moving back sets it false; it starts out true.
     */
    private boolean recordCancelled_ = true;
    /**
     * Paging guards for loadMoreMessages. hasMoreHistory_ turns false once a database page comes
     * back shorter than pageSize or empty.
     */
    private boolean loadingHistory = false;
    private boolean hasMoreHistory_ = true;
    /**
     * Page size for loading history from the local database, used both on open and on
     * pull-to-refresh.
     */
    private final int pageSize = 20;
    /**
     * True when a view intent started this screen as the root of its task. Back and close then go
     * through finishToMain instead of finish, so the user does not drop out of the app.
     */
    private boolean fromExternalTask = false;
    private ApiRequests<SimpleReplyEntity> replyRequest;
    private SocialApi<ChatPermissionsRequestEntity> permissionsRequest;
    private int groupMemberCount;
    private int groupId;
    /**
     * 1 means the current user is muted here. forbidReason supplies the toast text, and while
     * muted the text field is made unfocusable.
     */
    private int forbidFlag;
    private String forbidReason;
    private SocialApi<ChatInitEntity> chatInitRequest;
    private String showName;
    /**
     * usersRelative == 2 means the peer blocks messages (privacy toast); calls need usersRelative
     * == 1. Command messages update it from their "mefollowed" attribute. meRelative == 2 means
     * the peer is on the user's blacklist, and setFollow sets it to 1 after a follow.
     */
    private int usersRelative = 0;
    private int meRelative = 0;
    /**
     * mediaAllowed false drops media sends silently. supportMedia false replaces each media send
     * with a plain text placeholder from resources.
     */
    private boolean mediaAllowed = true;
    private boolean supportMedia = true;
    private SocialApi<Chat_BadManEntity> badManRequest;
    private CountDownTimer recordTimer;
    /**
     * Set by the countdown's onFinish after it has already sent the recording, so the later finger
     * lift does not send it a second time.
     */
    private boolean recordTimedOut;
    private ConfirmDialog unblacklistDialog;
    private BlacklistDialog blacklistDialog;
    private Drawable[] recordAnimFrames;
    /**
     * Static, so the 800 ms double-click window in isFastDoubleClick1 is shared by every
     * ChatActivity instance.
     */
    private static long lastClickTime;
    /**
     * For groups, the unread count captured before the conversation is marked read. The unread
     * banner and its click handler lower it as older pages load.
     */
    private int unreadCount;
    /**
     * True when the first loaded page held fewer messages than were unread, so the banner has to
     * pull more from the database instead of just scrolling.
     */
    private boolean unreadOverLimit;
    /**
     * Only read for the encounter greeting. The age, distance and height strings are filled from
     * extras only when joinStatus is 1, and otherwise stay null.
     */
    private int joinStatus;
    private String height;
    private String distance;
    private String age;
    /**
     * Delayed UI work posted by this activity and by the adapter it is passed to; see WeakHandler
     * for the codes.
     */
    private WeakHandler weakHandler = new WeakHandler(this);
    private GiftDialog giftDialog;
    /**
     * Id of the locally inserted classify card. onDestroy removes that message if it is still set,
     * so the card does not stay in history.
     */
    private String pendingMessageId;
    /**
     * 1 when the peer is a service account. It switches the detail button to the service screen
     * and tags outgoing messages in onBeforeSend.
     */
    private int serviceAccountFlag;
    private int serviceId;

    @Override
    protected void onPause() {
        // Releases the recording wake lock, stops any voice playback and throws away a recording
        // in progress, so nothing keeps running after the screen leaves the foreground. Errors
        // from the recorder are ignored.
        super.onPause();
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        if (GlobalState.getInstance().voicePlaying && GlobalState.getInstance().voicePlayer != null) {
            GlobalState.getInstance().voicePlayer.stop();
        }
        try {
            if (voiceRecorder != null && voiceRecorder.isRecording()) {
                voiceRecorder.discardRecording();
                recordingContainer.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onResume() {
        // Collapses the more/emoji panel, so returning from a picker or call shows a plain input
        // bar.
        super.onResume();
        if (more != null && more.getVisibility() == View.VISIBLE) {
            more.setVisibility(View.GONE);
            iv_emoticons_normal.setVisibility(View.VISIBLE);
            iv_emoticons_checked.setVisibility(View.GONE);
            emojiIconContainer.setVisibility(View.GONE);
            btnContainer.setVisibility(View.GONE);
        }
        // 通话按钮重置
        voiceCallBtn.setEnabled(true);
        // The call buttons are disabled when a call screen is launched, which stops a second tap
        // from opening another call. Re-enabling them here makes them usable after coming back.
        videoCallBtn.setEnabled(true);
        if (chatAdapter != null) {
            chatAdapter.refresh();
        }
        // If an earlier visit showed the login error and the user has since logged in, this
        // re-runs the target check and the full chat setup.
        if (loadingView != null) {
            if (loadingView.isErrorShowing()) {
                if (UserManager.getInstance().isLoggedIn()) {
                    checkChatTarget();
                }
            }
        }
        // The listeners registered here are removed again in onStop, so messages are only handled
        // while the screen is visible.
        GlobalState.getInstance().addListener(this);
        if (UserManager.getInstance().isLoggedIn()) {
            EMClient.getInstance().chatManager().addMessageListener(this);
            if (conversation != null) {
                // For groups the helper is told which conversation is open; onDestroy resets the
                // helper for the same case.
                if (chatType != CHATTYPE_SINGLE) {
                    ChatManagerHelper.getInstance().setCurrentConversation(conversation.conversationId());
                }
            }
            if (chatType != CHATTYPE_SINGLE) {
                // 获取当前群组对象
                EMGroup group = EMClient.getInstance().groupManager().getGroup(userId);
                if (group != null) {
                    // The group name and notice horn come from the SDK's local group cache.
                    // Exceptions are only logged, so the rest of onResume still runs.
                    try {
                        nickname = group.getGroupName();
                        if (ChatHelper.getInstance().hasGroupNotice(userId)) {
                            iv_horn.setVisibility(View.VISIBLE);
                        } else {
                            iv_horn.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    protected void onStop() {
        // Unregisters the SDK message listener only when logged in, matching the condition under
        // which onResume added it.
        if (UserManager.getInstance().isLoggedIn()) {
            EMClient.getInstance().chatManager().removeMessageListener(this);
        }
        GlobalState.getInstance().removeListener(this);
        super.onStop();
    }

    /**
     * 清理资源
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SettingManager.getInstance().removeSettingListener(this);
        if (unblacklistDialog != null) {
            unblacklistDialog.dismiss();
            unblacklistDialog = null;
        }
        recordAnimFrames = null;
        MyApplication.getmSeletedImg().clear();
        // For groups the helper's per-conversation state is reset before the conversation id is
        // set again.
        if (chatType != CHATTYPE_SINGLE) {
            ChatManagerHelper.getInstance().reset();
            if (conversation != null) {
                ChatManagerHelper.getInstance().setCurrentConversation(conversation.conversationId());
            }
        }
        // Drops the local-only classify card inserted on open, if it is still pending.
        if (!TextUtils.isEmpty(pendingMessageId) && conversation != null) {
            conversation.removeMessage(pendingMessageId);
        }
        MyApplication.getBus().unregister(this);
    }

    @Override
    protected void setupLayout() {
    }

    /**
     * 聊天初始化
     *
     * @param savedInstanceState Bundle
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, and bind must come before anything reads
        // a bound view.
        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);
        setSlidrCanBack();
        // The bus holds this activity until onDestroy unregisters it; the guard avoids registering
        // twice.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        try {
            if (getIntent() != null) {
                // A view intent comes from outside the app and names the peer through "uid",
                // "name" and "avatar" query parameters; such a chat is always single. Other
                // intents use the extras keys, defaulting to empty strings and a single chat.
                if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
                    // 来自外部app的intent
                    Uri uri = getIntent().getData();
                    if (uri != null) {
                        userId = uri.getQueryParameter(UID);
                        nickname = uri.getQueryParameter("name");
                        avatarUrl = uri.getQueryParameter("avatar");
                    }
                    // A task root here means no screen of the app sits below, so back navigation
                    // has to open the main screen.
                    if (isTaskRoot()) {
                        fromExternalTask = true;
                    } else {
                        fromExternalTask = false;
                    }
                    chatType = CHATTYPE_SINGLE;
                } else {
                    // 来自后台自身的intent
                    if (getIntent().getExtras() != null) {
                        userId = getIntent().getExtras().getString(UID, "");
                        nickname = getIntent().getExtras().getString(USERNAME, "");
                        avatarUrl = getIntent().getExtras().getString(ToHeadImageName, "");
                        chatType = getIntent().getExtras().getInt(EXTRA_CHAT_TYPE, CHATTYPE_SINGLE);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        MyApplication.getmSeletedImg().clear();
        // A camera path saved by onSaveInstanceState is sent right away when the activity is
        // recreated.
        if (savedInstanceState != null && savedInstanceState.getString("camera_path") != null) {
            sendPicByPhoto(savedInstanceState.getString("camera_path"));
        }
        if (getIntent() != null) {
            // Classify and encounter extras are read for both intent kinds. An encounter chat
            // posts message 0 to the weak handler one second later, which sends the greeting.
            classifyParams = (JsChatClassifyParams) getIntent().getSerializableExtra(CLASSIFY_PARAMS);
            fromPaiFriend = getIntent().getBooleanExtra("isFromPaiFriend", false);
            if (fromPaiFriend) {
                joinStatus = getIntent().getIntExtra("is_join", 0);
                if (joinStatus == 1) {
                    if (getIntent().getStringExtra("age") != null) {
                        age = getIntent().getStringExtra("age");
                    } else {
                        age = "";
                    }
                    if (getIntent().getStringExtra("distance") != null) {
                        distance = getIntent().getStringExtra("distance");
                    } else {
                        distance = "";
                    }
                    if (getIntent().getStringExtra("height") != null) {
                        height = getIntent().getStringExtra("height");
                    } else {
                        height = "";
                    }
                }
                weakHandler.sendEmptyMessageDelayed(0, 1000);
            }
        }
        // A logged-out user gets an error view whose retry opens login, and setup stops here.
        // onResume re-runs the check once the user has logged in.
        if (!UserManager.getInstance().isLoggedIn()) {
            loadingView.showError(1122);
            loadingView.setOnFailedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activityContext, LoginActivity.class);
                    startActivity(intent);
                }
            });
            return;
        }
        checkChatTarget();
        // Debug-only action that builds a fake received text message with share attributes, hands
        // it to the SDK and refreshes the list, so the share layout can be tried without a real
        // sender.
        addDebugFunction(new com.hulab.debugkit.DebugFunction("发送纯文字消息") {

            @Override
            public Object call() throws Exception {
                return execute();
            }

            @Override
            public String execute() throws Exception {
                // 创建一条接收消息
                EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);

                // 设置消息body
                EMTextMessageBody txtBody = new EMTextMessageBody("你好啊,小朋友");
                message.addBody(txtBody);
                // 设置发送人
                message.setFrom("40");
                message.setUnread(true);
                // 设置额外属性 showType
                message.setAttribute("showType", 101);
                JSONObject shareDesc = new JSONObject();
                shareDesc.put("title", "");
                shareDesc.put("date", "");
                shareDesc.put("content", "");
                shareDesc.put("url", "http://www.baidu.com");
                new JSONArray();
                message.setAttribute("showData", shareDesc.toJSONString());
                message.setAttribute("from", "");
                message.setAttribute("fheadimg", "http://avatar.example/uc_server/data/avatar/000/13/08/80_avatar_small.jpg");
                message.setAttribute("theadimg", "" + UserManager.getInstance().getAvatar());
                message.setAttribute("", "" + UserManager.getInstance().getUsername());
                message.setAttribute("followed", 1);
                message.setTo("" + UserManager.getInstance().getUserId());
                message.setMsgTime(System.currentTimeMillis());
                EMClient.getInstance().chatManager().sendMessage(message);
                refreshList();
                return null;
            }
        });
    }

    private void checkChatTarget() {
        // Rejects a single chat with oneself and a single chat with no target, closing the screen
        // in both cases. Group chats skip both checks. Otherwise the loading view is hidden and
        // the chat is built.
        if (chatType == CHATTYPE_SINGLE && ("" + UserManager.getInstance().getUserId()).equals(userId)) {
            Toast.makeText(activityContext, "自己不能和自己聊天哦……", Toast.LENGTH_LONG).show();
            finish();
        } else if (chatType == CHATTYPE_SINGLE && StringUtils.isEmpty(userId)) {
            Toast.makeText(activityContext, "", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            if (loadingView != null)
                loadingView.setLoadingVisible(false);
            initChat();
        }
    }

    private void initChat() {
        // The order matters: initViews sets the layout manager, initInputViews builds the recorder
        // and emoji pages, and initListeners opens the conversation and creates the adapter that
        // later steps use.
        initViews();
        initInputViews();
        initListeners();
        // 注册设置监听
        SettingManager.getInstance().addSettingListener(this);
        // Single chats load the permission and relation profile; groups hide the user bar, guide
        // and call buttons, then load group permissions.
        if (chatType == CHATTYPE_SINGLE) {
            // 请求用户聊天信息
            getData();
            containerGift.setVisibility(View.VISIBLE);
            // The red dot on the gift entry stays until onGiftClick sets the per-user "chat_gift"
            // preference.
            if (!PreferenceHelper.getInstance().getBoolean("chat_gift" + UserManager
                    .getInstance().getUserId(), false)) {
                ivRedCircle.setVisibility(View.VISIBLE);
            } else {
                ivRedCircle.setVisibility(View.GONE);
            }
        } else {
            containerGift.setVisibility(View.GONE);
            // 隐藏用户状态栏
            ll_top.setVisibility(View.GONE);
            flUserGuide.setVisibility(View.GONE);
            // 群组不需要语音视频通话功能
            container_voice_call.setVisibility(View.GONE);
            container_video_call.setVisibility(View.GONE);
            showChatBottom();
            getGroupPermissions();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // 保证只有一个聊天页面
        try {
            // Only one chat screen is kept: the same target and type reuse this instance, anything
            // else closes it and starts a fresh one. A missing uid extra becomes the string "null"
            // here. On any exception it also restarts.
            String newUserId = "" + intent.getStringExtra(UID);
            int newChatType = intent.getIntExtra(EXTRA_CHAT_TYPE, CHATTYPE_SINGLE);
            if (userId.equals(newUserId) && newChatType == chatType) {
                super.onNewIntent(intent);
            } else {
                finish();
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
            startActivity(intent);
        }
    }

    @Override
    public void onBaseSettingSucceed(boolean isSucceed) {
        // On success the listener is removed, so this runs once per load. For single chats the
        // detail button is hidden when the target id equals the logged-in user's id, and the
        // red-packet entry follows the server switch. A failure shows an error whose retry reloads
        // the user info.
        if (isSucceed) {
            SettingManager.getInstance().removeSettingListener(this);
            if (chatType == CHATTYPE_SINGLE) {
                if (userId.equals("" + SettingManager.getInstance().getUserId())) {
                    btn_more_detail.setVisibility(View.GONE);
                } else {
                    btn_more_detail.setVisibility(View.VISIBLE);
                }
            }
            if (SettingManager.getInstance().getRedPacketSwitch() == 1) {
                containerRedPacket.setVisibility(View.VISIBLE);
            } else {
                containerRedPacket.setVisibility(View.GONE);
            }
        } else {
            if (loadingView != null) {
                loadingView.showError(9998);
                loadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SettingManager.getInstance().loadUserInfo();
                    }
                });
            }
        }
    }

    /**
     * 获取聊天基本信息，用于黑名单和关注状态
     */
    public void getData() {
        // Full profile load: the true flag lets a following relation hide the user bar.
        loadChatInit(true);
    }

    /**
     * Fetches the peer's chat profile and applies it in handleChatInit. showMoreDetail is false on
     * reloads after a follow or blacklist change, so a following relation does not hide the user
     * bar that was just updated.
     */
    private void loadChatInit(final boolean showMoreDetail) {
        if (chatInitRequest == null) {
            chatInitRequest = new SocialApi<>();
        }
        chatInitRequest.getUserProfileById(userId, new TypedResultCallback<ChatInitEntity>() {

            @Override
            public void onSuccess(ChatInitEntity rsp) {
                handleChatInit(rsp);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                if (loadingView != null) {
                    loadingView.hideLoading();
                }
                // The detail button is shown after the request ends, whether it succeeded or
                // failed.
                btn_more_detail.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Request request, Exception e, int ret) {
                super.onError(request, e, ret);
                if (loadingView != null) {
                    loadingView.showError(ret);
                    // On failure media stays allowed and the normal input bar is shown, so the
                    // user can still type while the error view offers a retry.
                    mediaAllowed = true;
                    loadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getData();
                        }
                    });
                    showChatBottom();
                }
            }

            // Applies a ret == 0 reply: media support, notice flag, remark name, both relation
            // codes, the user bar, the input lock and the service-account layout. Any other ret
            // shows an error with retry. Exceptions, such as missing data, are only logged.
            public void handleChatInit(ChatInitEntity response) {
                super.onSuccess(response);
                try {
                    mediaAllowed = true;
                    if (response.getRet() == 0) {
                        ChatPermissionEntity permission = response.getData().getPermission();
                        if (permission.getSupport_media() == 1) {
                            supportMedia = true;
                        } else {
                            supportMedia = false;
                        }
                        if (permission.getIgnore_notice() == 0) {
                            ignoreNotice = false;
                        } else {
                            ignoreNotice = true;
                        }
                        showName = permission.getShow_name();
                        if (StringUtils.isEmpty(showName)) {
                            tv_bak_name.setVisibility(View.GONE);
                        } else {
                            tv_bak_name.setVisibility(View.VISIBLE);
                            tv_bak_name.setText("" + showName + "");
                        }
                        usersRelative = permission.getUsers_relative();
                        meRelative = permission.getMe_relative();
                        int me_relative = permission.getMe_relative();
                        int loginUserId = SettingManager.getInstance().getUserId();
                        // With no logged-in id (0), the admin id from resources is used for
                        // comparison. Chatting with that id never shows the user bar.
                        String hxadmin = loginUserId == 0 ? DensityUtil
                                .getString(R.string.hxadmin_uid) : String.valueOf(loginUserId);
                        //表明该相关联的账号并不是服务类账号
                        if (response.getData().getIsServiceAccount() == 0) {
                            // Relation 1 hides the bar only on the first load. Other relations
                            // show it with "not followed" state, the blacklist state taken from
                            // me_relative == 2, and the guide until the user closes it.
                            if (me_relative == 1) {
                                if (showMoreDetail) {
                                    ll_top.setVisibility(View.GONE);
                                    flUserGuide.setVisibility(View.GONE);
                                }
                            } else if (userId.equals(hxadmin)) {
                                ll_top.setVisibility(View.GONE);
                                flUserGuide.setVisibility(View.GONE);
                            } else {
                                ll_top.setVisibility(View.VISIBLE);
                                if (!PreferenceHelper.getInstance().getBoolean("chatUserGuide", false)) {
                                    flUserGuide.setVisibility(View.VISIBLE);
                                } else {
                                    flUserGuide.setVisibility(View.GONE);
                                }
                                tv_no_follow.setVisibility(View.VISIBLE);
                                tv_followed.setVisibility(View.GONE);
                                if (me_relative == 2) {
                                    tv_blacked.setVisibility(View.VISIBLE);
                                    tv_no_black.setVisibility(View.GONE);
                                } else {
                                    tv_no_black.setVisibility(View.VISIBLE);
                                    tv_blacked.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            ll_top.setVisibility(View.GONE);
                            flUserGuide.setVisibility(View.GONE);
                        }
                        forbidFlag = permission.getIs_forbid();
                        forbidReason = permission.getForbid_reason();
                        // Muted, blocked by the peer or blacklisted by the user all lock the text
                        // field. Otherwise, for non-service accounts, focus and keyboard are
                        // requested in a posted runnable, after the view has been laid out.
                        if (forbidFlag == 1 || usersRelative == 2 || meRelative == 2) {
                            hideKeyboard();
                            mEditTextContent.setFocusable(false);
                            mEditTextContent.setFocusableInTouchMode(false);
                        } else {
                            if (response.getData().getIsServiceAccount() == 0) {
                                mEditTextContent.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        mEditTextContent.setFocusable(true);
                                        mEditTextContent.setFocusableInTouchMode(true);
                                        showKeyboard(mEditTextContent);
                                    }
                                });
                            }
                        }
                        //0表示不是服务账号，1表示是服务账号
                        serviceAccountFlag = response.getData().getIsServiceAccount();
                        // A service account passes its id to the adapter. A non-empty menu list
                        // swaps the input bar for the menu bar, and an empty list keeps the normal
                        // input.
                        if (serviceAccountFlag == 1) {//说明是服务账号
                            serviceId = response.getData().getServiceId();
                            //再将服务id塞给adapter
                            chatAdapter.setServiceId(serviceId);
                            List<ServiceMenuEntity> menuEntityList = response.getData().getServiceMenus();
                            if (menuEntityList == null || menuEntityList.size() == 0) {
                                showChatBottom();
                            } else {
                                showMenuBottom();
                                initServiceMenus(menuEntityList);
                            }
                        } else {
                            showChatBottom();
                        }
                    } else {
                        if (loadingView != null) {
                            loadingView.showError(response.getRet());
                            loadingView.setOnFailedClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    getData();
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows the text input bar and hides the menu bar together with its toggle and divider.
     */
    private void showChatBottom() {
        imvBottomMenu.setVisibility(View.GONE);
        menuDivider.setVisibility(View.GONE);
        llBottomMenu.setVisibility(View.GONE);
        llBottomChat.setVisibility(View.VISIBLE);
    }

    /**
     * The chat bar is made INVISIBLE rather than GONE, so it keeps its measured height; the slide
     * animation in initListeners reads that height.
     */
    private void showMenuBottom() {
        imvBottomMenu.setVisibility(View.VISIBLE);
        menuDivider.setVisibility(View.VISIBLE);
        llBottomChat.setVisibility(View.INVISIBLE);
        llBottomMenu.setVisibility(View.VISIBLE);
    }

    /**
     * Fills one, two or three menu slots and hides the unused ones. Lists longer than three match
     * no branch, so the slots stay as they were.
     */
    private void initServiceMenus(List<ServiceMenuEntity> menuEntityList) {
        if (menuEntityList.size() == 0) {
            return;
        }
        if (menuEntityList.size() == 1) {
            llMenuOne.setVisibility(View.VISIBLE);
            llMenuTwo.setVisibility(View.GONE);
            llMenuThree.setVisibility(View.GONE);
            initServiceMenu(llMenuOne, imvMenuOne, tvMenuOne, menuEntityList.get(0));
        } else if (menuEntityList.size() == 2) {
            llMenuOne.setVisibility(View.VISIBLE);
            llMenuTwo.setVisibility(View.VISIBLE);
            llMenuThree.setVisibility(View.GONE);
            initServiceMenu(llMenuOne, imvMenuOne, tvMenuOne, menuEntityList.get(0));
            initServiceMenu(llMenuTwo, imvMenuTwo, tvMenuTwo, menuEntityList.get(1));
        } else if (menuEntityList.size() == 3) {
            llMenuOne.setVisibility(View.VISIBLE);
            llMenuTwo.setVisibility(View.VISIBLE);
            llMenuThree.setVisibility(View.VISIBLE);
            initServiceMenu(llMenuOne, imvMenuOne, tvMenuOne, menuEntityList.get(0));
            initServiceMenu(llMenuTwo, imvMenuTwo, tvMenuTwo, menuEntityList.get(1));
            initServiceMenu(llMenuThree, imvMenuThree, tvMenuThree, menuEntityList.get(2));
        }
    }

    /**
     * A menu without children opens its direct link on click and hides the arrow. A menu with
     * children opens a popup of the child names on click, and the chosen index maps back to the
     * child whose link is opened.
     */
    private void initServiceMenu(final LinearLayout container, ImageView imgvMenu, TextView tvMenu,
                                 final ServiceMenuEntity item) {
        tvMenu.setText(item.getName());
        //如果不包含子菜单
        if (item.getChild() == null || item.getChild().size() == 0) {
            imgvMenu.setVisibility(View.GONE);
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DensityUtil.openUrl(activityContext, item.getDirect(),
                            false);
                }
            });
            return;
        }
        imgvMenu.setVisibility(View.VISIBLE);
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> menuItems = new ArrayList<>();
                for (ServiceMenuEntity i : item.getChild()) {
                    menuItems.add(i.getName());
                }
                // One popup is shared by all menus and filled again with the clicked menu's
                // children each time. The select listener is also replaced on each click, so the
                // index always refers to the current list.
                if (chatMenuDialog == null) {
                    chatMenuDialog = new ServiceMenuPopupWindow(activityContext, menuItems);
                } else {
                    chatMenuDialog.updateData(menuItems);
                }
                chatMenuDialog.show(container);
                chatMenuDialog.setOnMenuSelectListener(new ServiceMenuPopupWindow.OnMenuSelectListener() {
                    @Override
                    public void onSelect(int index) {
                        DensityUtil.openUrl(activityContext, item.getChild().get(index).getDirect(), false);
                        chatMenuDialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * 获取群聊权限信息
     */
    private void getGroupPermissions() {
        // Loads the group permission record for this conversation id and applies it in
        // handlePermissions; errors and non-zero ret show a retry that calls this method again.
        if (permissionsRequest == null) {
            permissionsRequest = new SocialApi<>();
        }
        permissionsRequest.getEventDetail(userId, new TypedResultCallback<ChatPermissionsRequestEntity>() {
            @Override
            public void onSuccess(ChatPermissionsRequestEntity rsp) {
                handlePermissions(rsp);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                if (loadingView != null) {
                    loadingView.hideLoading();
                }
            }

            @Override
            public void onError(Request request, Exception e, int ret) {
                super.onError(request, e, ret);
                if (loadingView != null) {
                    loadingView.showError(ret);
                    loadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getGroupPermissions();
                        }
                    });
                }
            }

            public void handlePermissions(ChatPermissionsRequestEntity response) {
                super.onSuccess(response);
                // A reply counts only with ret 0 and data present. It sets the mute flag, the
                // numeric group id used by @ picking, red packets and bus events, the detail
                // button and the member count in the title.
                if (response.getRet() == 0 && response.getData() != null) {
                    if (loadingView != null) {
                        loadingView.hideLoading();
                    }
                    // 是否禁言(0未禁言，1已禁言)
                    forbidFlag = response.getData().getIs_forbid();
                    // 群id
                    groupId = response.getData().getGid();
                    // 是否关闭活动（0，正常，1已关闭）
                    if (response.getData().getIs_close() == 1) {
                        btn_more_detail.setVisibility(View.GONE);
                    } else {
                        btn_more_detail.setImageResource(R.mipmap.icon_group_detail);
                        btn_more_detail.setVisibility(View.VISIBLE);
                    }
                    // 群参与人数
                    groupMemberCount = response.getData().getUser_num();
                    // Title before member count: updateTitle reads groupMemberCount, which was set
                    // just above.
                    updateTitle();
                    if (forbidFlag == 1) {
                        // 已经禁言了
                        hideKeyboard();
                        forbidReason = response.getData().getForbid_reason();
                        mEditTextContent.setFocusable(false);
                        mEditTextContent.setFocusableInTouchMode(false);
                    } else {
                        mEditTextContent.setFocusable(true);
                        mEditTextContent.setFocusableInTouchMode(true);
                        showKeyboard(mEditTextContent);
                    }
                } else {
                    if (loadingView != null) {
                        loadingView.showError(response.getRet());
                        loadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getGroupPermissions();
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Shows the nickname (or the id when it is empty), the member count in brackets such as "(12)"
     * when it is not zero, and the remark name when one is set.
     */
    private void updateTitle() {
        String displayName = "";
        if (!StringUtils.isEmpty(nickname)) {
            displayName = nickname;
        } else {
            displayName = "" + userId;
        }
        tv_name.setText(displayName);
        if (groupMemberCount != 0) {
            tv_group_number.setText("(" + groupMemberCount + ")");
        } else {
            tv_group_number.setText("");
        }
        if (StringUtils.isEmpty(showName)) {
            tv_bak_name.setVisibility(View.GONE);
        } else {
            tv_bak_name.setVisibility(View.VISIBLE);
            tv_bak_name.setText("" + showName + "");
        }
    }

    /**
     * Sets up the input area: nine recording frames, four emoji pages, the recorder, the
     * press-to-speak listener and the text field's focus, click and change handlers.
     */
    private void initInputViews() {
        LogUtil.debug("chatActivity", "initViews");
        iv_emoticons_normal.setVisibility(View.VISIBLE);
        iv_emoticons_checked.setVisibility(View.GONE);
        edittext_layout.setBackgroundResource(R.drawable.input_bar_bg_normal);
        // Nine frames, indices 0 to 8, matching the clamp to 8 in micVolumeHandler.
        recordAnimFrames = new Drawable[]{
                ContextCompat.getDrawable(this, R.mipmap.record_animate_01),
                ContextCompat.getDrawable(this, R.mipmap.record_animate_02),
                ContextCompat.getDrawable(this, R.mipmap.record_animate_03),
                ContextCompat.getDrawable(this, R.mipmap.record_animate_04),
                ContextCompat.getDrawable(this, R.mipmap.record_animate_05),
                ContextCompat.getDrawable(this, R.mipmap.record_animate_06),
                ContextCompat.getDrawable(this, R.mipmap.record_animate_07),
                ContextCompat.getDrawable(this, R.mipmap.record_animate_08),
                ContextCompat.getDrawable(this, R.mipmap.record_animate_09)};
        // 78 names fill pages of 20, 20, 20 and 18; each page also ends with a delete key.
        expressionList = getExpressionRes(78);
        List<View> views = new ArrayList<>();
        views.add(createExpressionPage(1));
        views.add(createExpressionPage(2));
        views.add(createExpressionPage(3));
        views.add(createExpressionPage(4));
        expressionViewpager.setAdapter(new ExpressionPagerAdapter(views));
        circleIndicator.setViewPager(expressionViewpager);
        edittext_layout.requestFocus();
        // The recorder reports volume levels to micVolumeHandler, which animates micImage.
        voiceRecorder = new VoiceRecorder(micVolumeHandler);
        buttonPressToSpeak.setOnTouchListener(new VoiceTouchListener());
        mEditTextContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    edittext_layout.setBackgroundResource(R.drawable.input_bar_bg_active);
                } else {
                    edittext_layout.setBackgroundResource(R.drawable.input_bar_bg_normal);
                }
            }
        });
        // Tapping the field repeats the mute, privacy and blacklist checks: a blocked state shows
        // its toast and takes focus away. Any tap also collapses the more and emoji panels.
        mEditTextContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (forbidFlag == 1) {
                    String noForwardMsg = !TextUtils.isEmpty(forbidReason) ? forbidReason : "";
                    Toast.makeText(ChatActivity.this, noForwardMsg, Toast.LENGTH_SHORT).show();
                    mEditTextContent.setFocusable(false);
                    mEditTextContent.setFocusableInTouchMode(false);
                } else if (usersRelative == 2) {
                    Toast.makeText(ChatActivity.this, "对方设置了隐私保护，消息发送失败", Toast.LENGTH_SHORT).show();
                    mEditTextContent.setFocusable(false);
                    mEditTextContent.setFocusableInTouchMode(false);
                } else if (meRelative == 2) {
                    Toast.makeText(ChatActivity.this, "对方在您的黑名单列表中，消息发送失败", Toast
                            .LENGTH_SHORT).show();
                    mEditTextContent.setFocusable(false);
                    mEditTextContent.setFocusableInTouchMode(false);
                } else {
                    mEditTextContent.setFocusable(true);
                    mEditTextContent.setFocusableInTouchMode(true);
                }
                edittext_layout.setBackgroundResource(R.drawable.input_bar_bg_active);
                more.setVisibility(View.GONE);
                iv_emoticons_normal.setVisibility(View.VISIBLE);
                iv_emoticons_checked.setVisibility(View.GONE);
                emojiIconContainer.setVisibility(View.GONE);
                btnContainer.setVisibility(View.GONE);
            }
        });
        mEditTextContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A non-empty field swaps the more button for the send button.
                if (!TextUtils.isEmpty(s)) {
                    btnMore.setVisibility(View.GONE);
                    buttonSend.setVisibility(View.VISIBLE);
                } else {
                    btnMore.setVisibility(View.VISIBLE);
                    buttonSend.setVisibility(View.GONE);
                }
                // In a group whose numeric id is known, typing a single "@" opens the member
                // picker with request code 26. count == 1 and charAt(start) test only the newly
                // inserted character, so pasted text containing "@" does not trigger it.
                if (chatType == CHATTYPE_GROUP && count == 1 && groupId != 0 && "@".equals(String.valueOf(s.charAt
                        (start)))) {

                    startActivityForResult(new Intent(activityContext, PickAtUserActivity.class).putExtra
                            ("groupId", groupId), 26);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Sets the title, the detail button routing, pull-to-refresh, the list layout manager,
     * scrolling to the bottom when the keyboard opens, and the guide's close button.
     */
    private void initViews() {
        LogUtil.debug("chatActivity", "initViews");
        tool_bar.setContentInsetsAbsolute(0, 0);
        String displayName = "";
        if (!StringUtils.isEmpty(nickname)) {
            displayName = nickname;
        } else {
            displayName = "" + userId;
        }
        tv_name.setText(displayName);
        btn_more_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // Service accounts open the service screen. Single chats open chat detail for a
                // result, so blacklist changes made there come back through
                // REQUEST_CODE_CHAT_DETAIL; groups open group detail without a result.
                if (serviceAccountFlag == 1) {//是服务号
                    Intent intent = new Intent(activityContext, ServiceDetailActivity.class);
                    intent.putExtra("service_id", serviceId);
                    startActivity(intent);
                } else {//是普通的账号
                    if (chatType == CHATTYPE_SINGLE) {
                        Intent intent = new Intent(ChatActivity.this, ChatDetailActivity.class);
                        // 私聊的时候传的头像，群聊传userid
                        intent.putExtra("headimg", "" + avatarUrl);
                        intent.putExtra("uid", "" + userId);
                        startActivityForResult(intent, REQUEST_CODE_CHAT_DETAIL);
                    } else {
                        Intent intent = new Intent(ChatActivity.this, GroupDetailActivity.class);
                        intent.putExtra(USERNAME, "" + nickname);
                        intent.putExtra("", "" + userId);
                        intent.putExtra("headimg", "" + avatarUrl);
                        startActivity(intent);
                    }
                }
            }
        });
        swiperefreshlayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        swiperefreshlayout.setOnRefreshListener(this);
        // Nested scrolling is off and the size is fixed; the list scrolls by itself inside the
        // swipe layout.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        ll_keyboard.setOnKeyBoardChangeListener(new KeyBoardChangeRelativeLayout.OnKeyBoardChangeListener() {
            @Override
            public void onKeyBoardShow() {
                chatAdapter.refreshToBottom();
            }

            @Override
            public void onKeyBoardHide() {
            }
        });
        ivGuideClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is global, not per user, so closing the guide once hides it in every
                // chat.
                PreferenceHelper.getInstance().putBoolean("chatUserGuide", true);
                flUserGuide.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Pull-to-refresh handler. It loads up to pageSize older messages from the local database, but
     * only when the first row is visible and more history exists; otherwise it shows "no more
     * messages". The refresh spinner is stopped in every case.
     */
    private void loadMoreMessages() {
        if (layoutManager.findFirstVisibleItemPosition() == 0 && !loadingHistory && hasMoreHistory_) {
            // 拉取更多消息
            List<EMMessage> messages;
            try {
                // The oldest message in the adapter anchors the query. An empty adapter throws
                // here; the spinner is then stopped and the method returns.
                messages = conversation.loadMoreMsgFromDB(chatAdapter.getMessage(0).getMsgId(), pageSize);
            } catch (Exception e1) {
                swiperefreshlayout.setRefreshing(false);
                e1.printStackTrace();
                return;
            }
            // The list is kept near the old top by scrolling to the last newly loaded row. A short
            // page, for example 12 of 20, marks the end of history.
            if (messages != null && messages.size() > 0) {
                chatAdapter.notifyDataSetChanged();
                chatAdapter.scrollToPosition(messages.size() - 1);
                if (messages.size() != pageSize) {
                    hasMoreHistory_ = false;
                }
                // Each loaded message counts as read for the banner: 30 unread minus 20 loaded
                // leaves 10 and the banner stays; at 0 or below it hides.
                if (llUnreadMsg.getVisibility() == View.VISIBLE) {
                    unreadCount -= messages.size();
                    if (unreadCount <= 0) {
                        llUnreadMsg.setVisibility(View.GONE);
                    }
                }
            } else {
                hasMoreHistory_ = false;
                if (llUnreadMsg.getVisibility() == View.VISIBLE) {
                    llUnreadMsg.setVisibility(View.GONE);
                }
            }
            loadingHistory = false;
        } else {
            Toast.makeText(this, getResources().getString(R.string.no_more_messages), Toast.LENGTH_SHORT).show();
        }
        if (swiperefreshlayout != null && swiperefreshlayout.isRefreshing()) {
            swiperefreshlayout.setRefreshing(false);
        }
    }

    /**
     * Wires the unread banner, close button, blacklist and follow toggles, system services,
     * conversation and adapter, @-mention clicks and the bottom menu animations.
     */
    private void initListeners() {
        iv_emoticons_normal.setOnClickListener(this);
        iv_emoticons_checked.setOnClickListener(this);
        flCloseUnreadMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unreadCount = 0;
                llUnreadMsg.setVisibility(View.GONE);
            }
        });
        // Jumps to the first unread message. If all unread messages are already loaded, it scrolls
        // to itemCount - unreadCount, for example 50 - 12 = 38. Otherwise it pulls the rest from
        // the database, at most 100 per tap.
        llUnreadMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //加载这么多未读消息
                if (!unreadOverLimit) {
                    llUnreadMsg.setVisibility(View.GONE);
                    chatAdapter.scrollToPosition(chatAdapter.getItemCount() - unreadCount);
                    unreadCount = 0;
                } else {
                    // Below 100 remaining, the remaining number is loaded in one go and the banner
                    // closes. From 100 up, 100 are loaded and the banner stays with the new count:
                    // 250 becomes 150.
                    if (unreadCount < 100) {
                        llUnreadMsg.setVisibility(View.GONE);
                        swiperefreshlayout.setRefreshing(true);
                        try {
                            List<EMMessage> messages = conversation.loadMoreMsgFromDB(chatAdapter
                                    .getMessage(0).getMsgId(), unreadCount);
                            if (messages != null && messages.size() > 0) {
                                chatAdapter.scrollToPosition(0);
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        } finally {
                            if (swiperefreshlayout != null && swiperefreshlayout.isRefreshing()) {
                                swiperefreshlayout.setRefreshing(false);
                            }
                            unreadCount = 0;
                        }
                    } else {
                        llUnreadMsg.setVisibility(View.VISIBLE);
                        swiperefreshlayout.setRefreshing(true);
                        try {
                            List<EMMessage> messages = conversation.loadMoreMsgFromDB(chatAdapter
                                    .getMessage(0).getMsgId(), 100);
                            if (messages != null && messages.size() > 0) {
                                chatAdapter.scrollToPosition(0);
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        } finally {
                            if (swiperefreshlayout != null && swiperefreshlayout.isRefreshing()) {
                                swiperefreshlayout.setRefreshing(false);
                            }
                            unreadCount -= 100;
                            if (unreadCount > 0) {
                                tvUnreadMsg.setText(unreadCount + "");
                            } else {
                                llUnreadMsg.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        });
        imv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // A screen opened from outside as the task root goes to the main screen instead of
                // closing the task.
                if (fromExternalTask) {
                    finishToMain();
                } else {
                    finish();
                }
            }
        });
        // The visible label decides the action: "not blacklisted" asks to blacklist and calls
        // setBlacklist with "0", otherwise the user is asked to remove the block and setBlacklist
        // is called with "1". Both dialogs are created once and reused.
        ll_black.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //处理黑名单
                if (tv_no_black.getVisibility() == View.VISIBLE) {
                    if (blacklistDialog == null) {
                        blacklistDialog = new BlacklistDialog(activityContext);
                    }
                    blacklistDialog.show(nickname, "", "");
                    blacklistDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setBlacklist("0", "" + userId);
                            blacklistDialog.dismiss();
                        }
                    });
                    blacklistDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            blacklistDialog.dismiss();
                        }
                    });
                } else {
                    if (unblacklistDialog == null) {
                        unblacklistDialog = new ConfirmDialog(activityContext);
                    }
                    unblacklistDialog.show("" + nickname + "移出黑名单？", "", "");
                    unblacklistDialog.getConfirmButton().setTextColor(getResources().getColor(R.color
                            .color_0072ff));
                    unblacklistDialog.getCancelButton().setTextColor(getResources().getColor(R.color
                            .color_0072ff));
                    unblacklistDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setBlacklist("1", "" + userId);
                            unblacklistDialog.dismiss();
                        }
                    });
                    unblacklistDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            unblacklistDialog.dismiss();
                        }
                    });
                }
            }
        });
        // The same label check as for the blacklist: "not followed" sends follow (1), otherwise
        // unfollow (0).
        ll_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 处理关注和取消关注
                if (tv_no_follow.getVisibility() == View.VISIBLE) {
                    // 加关注
                    setFollow(userId, 1);
                } else {
                    setFollow(userId, 0);
                }
            }
        });
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Partial wake lock taken while recording a voice note, so the CPU keeps running; it is
        // released on lift, on errors and in onPause.
        wakeLock = ((PowerManager) getSystemService(Context.POWER_SERVICE)).newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK, "voice_record");

        // show forward message if the message is not null
        String forward_msg_id = getIntent().getStringExtra("forward_msg_id");
        // An empty nickname falls back to the id, so adapter headers and outgoing messages always
        // carry a display name.
        if (TextUtils.isEmpty(nickname)) {
            nickname = userId;
        }
        if (TextUtils.isEmpty(avatarUrl)) {
            avatarUrl = "";
        }
        // The conversation must exist before the adapter, because initAdapter reads the message
        // count that initConversation loaded.
        initConversation();
        initAdapter();
        // Tapping a user's @ in the list inserts an @ tag for that user into the input field and
        // registers the uid with the helper.
        chatAdapter.setOnAtUserClickListener(new ChatMessageAdapter.OnMessageClickListener() {
            @Override
            public void onAtUserClick(String uid, String name) {
                AtTagEntity tag = new AtTagEntity(name);
                mEditTextContent.requestFocus();
                mEditTextContent.setObject(tag);
                ChatManagerHelper.getInstance().insertAtUser(uid, name);
            }
        });
        // A "forward_msg_id" extra is sent right after setup: text as text, images as images.
        if (forward_msg_id != null) {
            forwardMessage(forward_msg_id);
        }
        // Menu to keyboard: the menu slides down by its own height over 200 ms and is hidden when
        // that ends, and the chat bar starts one height lower and slides up after a 200 ms delay.
        imvKeyboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llBottomMenu.animate().setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        llBottomMenu.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                llBottomMenu.animate().translationY(llBottomMenu.getHeight()).setDuration(200).start();
                llBottomChat.setVisibility(View.VISIBLE);
                llBottomChat.setTranslationY(llBottomChat.getHeight());
                llBottomChat.animate().translationY(0).setDuration(200).setStartDelay(200);
            }
        });
        // Keyboard to menu: the listener is cleared first, so the hide-on-end set by the keyboard
        // button does not hide the menu after it slides in. The chat bar slides out, and the menu
        // slides in after 200 ms.
        imvBottomMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llBottomMenu.animate().setListener(null);
                llBottomChat.animate().translationY(llBottomMenu.getHeight()).setDuration(200).start();
                llBottomMenu.setVisibility(View.VISIBLE);
                llBottomMenu.setTranslationY(llBottomMenu.getHeight());
                llBottomMenu.animate().translationY(0).setDuration(200).setStartDelay(200);
                hideKeyboard();
                more.setVisibility(View.GONE);
                iv_emoticons_normal.setVisibility(View.VISIBLE);
                iv_emoticons_checked.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Opens or creates the SDK conversation for this id and type, then makes sure at least one
     * page of history is in memory.
     */
    private void initConversation() {
        // 获取当前会话
        conversation = EMClient.getInstance().chatManager().getConversation(userId,
                BlackListUtil.getConversationType(chatType), true);
        if (chatType != CHATTYPE_SINGLE) {
            // For groups, the unread count is read before the next line marks everything read; in
            // the other order it would always be zero.
            unreadCount = conversation.getUnreadMsgCount();
        }
        conversation.markAllMessagesAsRead();
        // 获取此会话的所有消息
        List<EMMessage> messages = conversation.getAllMessages();
        int msgCount = messages != null ? messages.size() : 0;

        // Loads one page of older messages when fewer are in memory than are stored and fewer than
        // a page: 5 in memory of 40 stored loads 20 more before the oldest. With nothing in memory
        // the anchor is null.
        if (msgCount < conversation.getAllMsgCount() && msgCount < pageSize) {
            String msgId = null;
            if (messages != null && messages.size() > 0) {
                msgId = messages.get(0).getMsgId();
            }
            conversation.loadMoreMsgFromDB(msgId, pageSize);
        }
        // The classify card is only inserted locally; its id is kept so onDestroy can remove it if
        // it is never sent.
        if (classifyParams != null) {
            pendingMessageId = ChatSendUtils.insertClassifyMessage("", BlackListUtil.getChatType(chatType), userId,
                    nickname, avatarUrl, usersRelative, meRelative, ignoreNotice, classifyParams.getContent(),
                    classifyParams.getImg_url(), classifyParams.getDirect());
        }
    }

    /**
     * Creates the adapter, scrolls to the bottom, closes the keyboard and panels whenever the list
     * is touched, and works out the group unread banner.
     */
    protected void initAdapter() {
        chatAdapter = new ChatMessageAdapter(this, "" + userId, nickname, "" + avatarUrl, "" + UserManager
                .getInstance().getAvatar(), chatType, userId, weakHandler);
        recyclerView.setAdapter(chatAdapter);
        chatAdapter.refreshToBottom();
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard();
                more.setVisibility(View.GONE);
                iv_emoticons_normal.setVisibility(View.VISIBLE);
                iv_emoticons_checked.setVisibility(View.GONE);
                emojiIconContainer.setVisibility(View.GONE);
                btnContainer.setVisibility(View.GONE);
                // Returning false lets the list still scroll on the same touch.
                return false;
            }
        });
        // The banner shows from 11 unread upward. If the loaded messages cover the unread ones, no
        // more loading is needed; otherwise the count keeps only the part not loaded yet: 35
        // unread with 20 loaded leaves 15.
        if (chatType != CHATTYPE_SINGLE) {
            // 未读消息大于10条时显示提示
            if (unreadCount > 10) {
                llUnreadMsg.setVisibility(View.VISIBLE);
                tvUnreadMsg.setText("" + unreadCount);
            }
            if (chatAdapter.getMessageCount() >= unreadCount) {
                unreadOverLimit = false;
            } else {
                unreadOverLimit = true;
                unreadCount -= chatAdapter.getMessageCount();
            }
        }
    }

    /**
     * Lazily creates a vertical layout manager if initViews has not set one.
     */
    public LinearLayoutManager getListView() {
        if (layoutManager != null) {
            return layoutManager;
        }
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        return layoutManager;
    }

    /**
     * Routes results from pickers and sub-screens. Exit-group comes first, then context-menu copy
     * and delete, then RESULT_OK results by request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_CODE_EXIT_GROUP) {
            setResult(RESULT_OK);
            finish();
            return;
        }
        if (requestCode == REQUEST_CODE_CONTEXT_MENU) {
            switch (resultCode) {
                case RESULT_CODE_COPY: // 复制消息
                    // Copy expects a text message at the returned position; the body is cast to a
                    // text body.
                    EMMessage copyMsg = (chatAdapter.getMessage(data.getIntExtra("position", -1)));
                    clipboardManager.setPrimaryClip(ClipData.newPlainText(null, ((EMTextMessageBody) copyMsg
                            .getBody()).getMessage()));
                    break;
                case RESULT_CODE_DELETE: // 删除消息
                    EMMessage deleteMsg = (chatAdapter.getMessage(data.getIntExtra("position", -1)));
                    conversation.removeMessage(deleteMsg.getMsgId());
                    // After a delete, the list scrolls to the row before the deleted position.
                    chatAdapter.scrollToPosition(data.getIntExtra("position", chatAdapter.getItemCount()) - 1);
                    break;
            }
        }
        if (resultCode == RESULT_OK) {
            // Request 2 clears the whole conversation, local history included, and then redraws
            // the list.
            if (requestCode == 2) {
                // 清空会话
                EMClient.getInstance().chatManager().deleteConversation(userId, true);
                chatAdapter.refresh();
            } else if (requestCode == REQUEST_CODE_SELECT_VIDEO) { // 发送选中的视频
                String local_video_path = data.getStringExtra("video_path");
                String thumbnail_path = data.getStringExtra("cover_path");
                if (!TextUtils.isEmpty(local_video_path)) {
                    PLMediaFile mediaFile = new PLMediaFile(local_video_path);
                    int duration = (int) mediaFile.getDurationMs();
                    // Without a cover from the picker, the first frame is saved as a "thvideo"
                    // image, and the bitmap is recycled after saving.
                    if (TextUtils.isEmpty(thumbnail_path)) {
                        // 创建缩略图
                        Bitmap bitmap = mediaFile.getVideoFrameByTime(0, true).toBitmap();
                        thumbnail_path = AppConstants.IMAGES_DIR + "thvideo" + System.currentTimeMillis();
                        FileUtils.saveBitmap(bitmap, thumbnail_path);
                        bitmap.recycle();
                    }
                    // The duration is given to the sender in whole seconds: 12,480 ms becomes 12.
                    if (mediaAllowed) {
                        if (supportMedia) {
                            if (!TextUtils.isEmpty(local_video_path)) {
                                sendVideoMessage(local_video_path, thumbnail_path, duration / 1000);
                            }
                        } else {
                            sendText(getResources().getString(R.string.chat_video));
                        }
                    }
                }
            } else if (requestCode == REQUEST_CODE_LOCAL) { // 发送本地图片
                LogUtil.debug("onActivityResult", "REQUEST_CODE_LOCAL");
                // Every path the photo picker put into the shared list is sent; the list is then
                // cleared for the next pick.
                for (int i = 0; i < MyApplication.getmSeletedImg().size(); i++) {
                    sendPicByPhoto(MyApplication.getmSeletedImg().get(i));
                }
                MyApplication.getmSeletedImg().clear();
            } else if (requestCode == REQUEST_CODE_CAMERA) { // 发送照片
                sendPicByPhoto(data.getStringExtra("photo_path"));
            } else if (requestCode == REQUEST_CODE_SELECT_FILE) { // 发送选中的文件
                if (data != null) {
                    Uri uri = data.getData();
                    if (uri != null && mediaAllowed) {
                        if (supportMedia) {
                            sendFileByUri(uri);
                        } else {
                            sendText(getResources().getString(R.string.chat_file));
                        }
                    }
                }
            } else if (requestCode == 4) { // 位置
                // Location result from the map screen, request 4. An empty address counts as
                // failure and shows a toast; otherwise the more panel is toggled and the location
                // sent.
                double latitude = data.getDoubleExtra("latitude", 0);
                double longitude = data.getDoubleExtra("longitude", 0);
                String locationAddress = data.getStringExtra("address");
                if (locationAddress != null && !locationAddress.equals("")) {
                    toggleMore(more);
                    if (mediaAllowed) {
                        if (supportMedia) {
                            sendLocationMessage(latitude, longitude, "", locationAddress);
                        } else {
                            sendText(getResources().getString(R.string.chat_map));
                        }
                    }
                } else {
                    Toast.makeText(this, getResources().getString(R.string.unable_to_get_loaction), Toast
                            .LENGTH_SHORT).show();
                }
            } else if (requestCode == REQUEST_CODE_TEXT || requestCode == REQUEST_CODE_VOICE ||
                    requestCode == REQUEST_CODE_PICTURE || requestCode == REQUEST_CODE_LOCATION ||
                    requestCode == REQUEST_CODE_VIDEO || requestCode == REQUEST_CODE_FILE) {// 重发消息
                // Every resend request code ends here.
                resendMessage();
            } else if (requestCode == REQUEST_CODE_COPY_AND_PASTE) { // 粘贴
                // Only clipboard text with the image prefix is acted on; plain text is left for
                // normal pasting.
                if (!TextUtils.isEmpty(clipboardManager.getText())) {
                    String pasteText = clipboardManager.getText().toString();
                    if (pasteText.startsWith(COPY_IMAGE) && mediaAllowed) {// 发送粘贴过来的表情图片
                        if (supportMedia) {
                            sendImage(pasteText.replace(COPY_IMAGE, ""));
                        } else {
                            sendText(getResources().getString(R.string.chat_picture));
                        }
                    }
                }
            } else if (requestCode == REQUEST_CODE_ADD_TO_BLACKLIST) { // 移入黑名单
                EMMessage deleteMsg = chatAdapter.getMessage(data.getIntExtra("position", -1));
                moveToBlacklist(deleteMsg.getFrom());
            } else if (requestCode == 21) {
                chatAdapter.refresh();
            } else if (requestCode == REQUEST_CODE_CHAT_DETAIL) {
                // The detail screen reports "blackaction": 1 means unblocked (relation 0) and 2
                // means blocked (relation 2). The input lock is then worked out again, and the
                // profile is reloaded whether or not data came back.
                if (data != null) {
                    int ret = data.getIntExtra("blackaction", 0);
                    if (ret == 1) {
                        meRelative = 0;
                        tv_no_black.setVisibility(View.VISIBLE);
                        tv_blacked.setVisibility(View.GONE);
                    } else if (ret == 2) {
                        meRelative = 2;
                        tv_blacked.setVisibility(View.VISIBLE);
                        tv_no_black.setVisibility(View.GONE);
                    }
                    if (forbidFlag == 1 || usersRelative == 2 || meRelative == 2) {
                        hideKeyboard();
                        mEditTextContent.setFocusable(false);
                        mEditTextContent.setFocusableInTouchMode(false);
                    } else {
                        mEditTextContent.setFocusable(true);
                        mEditTextContent.setFocusableInTouchMode(true);
                    }
                }
                getData();
            } else if (requestCode == 26) {
                if (data != null) {
                    ContactsDetailEntity entity = (ContactsDetailEntity) data.getSerializableExtra("entity");
                    if (entity != null) {
                        // The "@" the user typed just before the caret is deleted, so the inserted
                        // tag does not follow a second "@".
                        int index = mEditTextContent.getSelectionStart() - 1;
                        String message = mEditTextContent.getText().toString();
                        if (index >= 0 && index < message.length()) {
                            if (message.charAt(index) == '@') {
                                mEditTextContent.getText().delete(index, index + 1);
                            }
                        }
                        AtTagEntity tag = new AtTagEntity(entity.getNickname());
                        mEditTextContent.requestFocus();
                        mEditTextContent.setObject(tag);
                        ChatManagerHelper.getInstance().insertAtUser("" + entity.getUid(), entity.getNickname());
                    }
                }
            } else {
                // Other RESULT_OK results redraw the list and pass RESULT_OK to the caller, but
                // only when the conversation has messages.
                if (conversation.getAllMsgCount() > 0) {
                    chatAdapter.refresh();
                    setResult(RESULT_OK);
                }
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the camera file path, so initData can send the photo after the activity is
        // recreated.
        super.onSaveInstanceState(outState);
        if (cameraFile != null && cameraFile.exists()) {
            outState.putString("camera_path", cameraFile.getAbsolutePath());
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Redraws on the UI thread. The list only jumps to the bottom when the user is less than one
     * screen away from it: with a range of 3000, an extent of 1000 and an offset of 500, the
     * remaining 1500 is at least 1000, so the position stays.
     */
    private void refreshMessages() {
        if (chatAdapter == null)
            return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent() -
                        recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollExtent()) {
                    chatAdapter.refresh();
                } else {
                    chatAdapter.refreshToBottom();
                }
            }
        });
    }

    /**
     * Redraws without scrolling and is posted to the UI thread, because SDK callbacks call it.
     */
    private void refreshList() {
        if (chatAdapter == null)
            return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                chatAdapter.refresh();
            }
        });
    }

    /**
     * 移入黑名单
     *
     * @param username
     */
    private void moveToBlacklist(final String username) {
        // Blacklists a sender through the SDK on a worker thread, since the call blocks and can
        // throw. The progress dialog is dismissed and the result toasted on the UI thread.
        final ProgressDialog progressDialog = new ProgressDialog(ChatActivity.this);
        String st = getResources().getString(R.string.Is_moved_into_blacklist);
        progressDialog.setMessage(st);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // 移入黑名单
                    EMClient.getInstance().contactManager().addUserToBlackList(username, false);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            Toast.makeText(getApplicationContext(), R.string.Move_into_blacklist_success, Toast
                                    .LENGTH_SHORT).show();
                        }
                    });
                } catch (HyphenateException e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            Toast.makeText(getApplicationContext(), R.string.Move_into_blacklist_failure,
                                    Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * 照相获取图片
     */
    public void selectPicFromCamera() {
        // Needs external storage; the shared selection list is cleared before the camera opens.
        // The result comes back as REQUEST_CODE_CAMERA.
        if (!ChatSendUtils.isSdCardAvailable()) {
            String st = getResources().getString(R.string.sd_card_does_not_exist);
            Toast.makeText(getApplicationContext(), st, Toast.LENGTH_LONG).show();
            return;
        }
        MyApplication.getmSeletedImg().clear();
        UrlOpener.openCamera(this, CameraConfig.CAMERA_USE_MODE.PHOTO, REQUEST_CODE_CAMERA);
    }

    /**
     * 选择文件
     */
    private void selectFileFromLocal() {
        // Before KitKat a generic openable content picker is used; from KitKat the image gallery
        // pick is used. Both return through REQUEST_CODE_SELECT_FILE.
        Intent intent;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        startActivityForResult(intent, REQUEST_CODE_SELECT_FILE);
    }

    /**
     * 从图库获取图片
     */
    public void selectPicFromLocal() {
        // Opens the in-app photo picker without its camera tile. It writes the selected paths into
        // the shared list that the REQUEST_CODE_LOCAL branch reads.
        MyApplication.getmSeletedImg().clear();
        Intent intent2 = new Intent(activityContext, PhotoActivity.class);
        intent2.putExtra("show_take_photo", false);
        startActivityForResult(intent2, REQUEST_CODE_LOCAL);
    }

    /**
     * 发送文本消息
     *
     * @param content message content
     */
    public void sendText(String content) {
        LogUtil.debug("sendText", "sendText");
        // Empty text sends nothing. After sending, the field is cleared and RESULT_OK tells the
        // caller that the chat changed.
        if (content.length() > 0) {
            ChatSendUtils.sendTextMessage(content, BlackListUtil.getChatType(chatType), userId, nickname, avatarUrl,
                    usersRelative, meRelative, ignoreNotice, sendCallback);
            chatAdapter.refreshToBottom();
            mEditTextContent.setText("");
            setResult(RESULT_OK);
        }
    }

    public void sendEncounterText(String content) {
        LogUtil.debug("sendText", "sendText");
        // The greeting is due a second after initData, also when initData returned before the chat
        // was set up (logged out, or a target checkChatTarget closes on); then none is sent.
        if (chatAdapter == null)
            return;
        if (content.length() > 0) {
            // Same as sendText, but it also passes the match data (join status, age, distance,
            // height) for the encounter greeting.
            ChatSendUtils.sendEncounterTextMessage(content, BlackListUtil.getChatType(chatType), userId, nickname,
                    avatarUrl, usersRelative, meRelative, ignoreNotice, joinStatus, age, distance, height,
                    sendCallback);
            chatAdapter.refreshToBottom();
            mEditTextContent.setText("");
            setResult(RESULT_OK);
        }
    }

    /**
     * 发送语音
     *
     * @param filePath
     * @param fileName
     * @param length
     * @param isResend
     */
    private void sendVoiceMessage(String filePath, String fileName, String length, boolean isResend) {
        // A missing file sends nothing. Only the path, length and conversation data go to the
        // sender; exceptions are only logged.
        if (!(new File(filePath).exists())) {
            return;
        }
        try {
            ChatSendUtils.sendVoiceMessage(BlackListUtil.getChatType(chatType), userId, nickname, avatarUrl,
                    usersRelative, meRelative, ignoreNotice, length, filePath, sendCallback);
            chatAdapter.refreshToBottom();
            setResult(RESULT_OK);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送图片
     *
     * @param filePath
     */
    private void sendImage(final String filePath) {
        // Sent without further checks; callers apply mediaAllowed and supportMedia first.
        LogUtil.debug("sendPicture", "sendPicture-->" + filePath);
        ChatSendUtils.sendImageMessage(BlackListUtil.getChatType(chatType), userId, nickname, avatarUrl,
                usersRelative, meRelative, ignoreNotice, filePath, sendCallback);
        chatAdapter.refreshToBottom();
        setResult(RESULT_OK);
    }

    /**
     * 发送视频消息
     */
    private void sendVideoMessage(String videoPath, String thumbPath, int videoLength) {
        // A missing video file sends nothing. The length is in seconds, as the callers compute it.
        if (!(new File(videoPath).exists())) {
            return;
        }
        try {
            ChatSendUtils.sendVideoMessage(BlackListUtil.getChatType(chatType), userId, nickname, avatarUrl,
                    usersRelative, meRelative, ignoreNotice, videoPath, thumbPath, videoLength, sendCallback);
            chatAdapter.refreshToBottom();
            setResult(RESULT_OK);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据图片路径发送图片
     *
     * @param selectedImage
     */
    private void sendPicByPhoto(String selectedImage) {
        LogUtil.debug("", "sendPicByPhoto");
        if (selectedImage != null && !selectedImage.equals("null")) {
            if (selectedImage.startsWith("file")) {
                selectedImage = selectedImage.substring(7);
            }
            if (mediaAllowed) {
                if (supportMedia) {
                    // Any path containing ".gif" is sent as a file message, so the animation is
                    // kept.
                    if (selectedImage.contains(".gif")) {
                        sendFileByPath(selectedImage);
                    } else {
                        sendImage(selectedImage);
                    }
                } else {
                    sendText(getResources().getString(R.string.chat_picture));
                }
            }
        } else {
            Toast mToast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
            mToast.setGravity(Gravity.CENTER, 0, 0);
            mToast.show();
        }
    }

    /**
     * 发送位置消息
     *
     * @param latitude
     * @param longitude
     * @param imagePath
     * @param locationAddress
     */
    private void sendLocationMessage(double latitude, double longitude, String imagePath, String
            locationAddress) {
        // The image path argument is not passed to the sender; only the coordinates and address
        // are.
        ChatSendUtils.sendLocationMessage(BlackListUtil.getChatType(chatType), userId, nickname, avatarUrl,
                usersRelative, meRelative, ignoreNotice, latitude, longitude, locationAddress, sendCallback);
        chatAdapter.refreshToBottom();
        setResult(RESULT_OK);
    }

    /**
     * 根据文件方式发送文件消息
     *
     * @param filePath 文件Uri
     */
    private void sendFileByUri(Uri filePath) {
        // Turns the Uri into a file path: content Uris are queried for the "_data" column and file
        // Uris use their path. Other schemes leave no path and report that the file does not
        // exist.
        String filename = null;
        if ("content".equalsIgnoreCase(filePath.getScheme())) {
            String[] projection = {"_data"};
            Cursor cursor = null;
            try {
                cursor = getContentResolver().query(filePath, projection, null, null, null);
                int column_index = cursor.getColumnIndexOrThrow("_data");
                if (cursor.moveToFirst()) {
                    filename = cursor.getString(column_index);
                }
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
                if (cursor != null)
                    cursor.close();
            }
        } else if ("file".equalsIgnoreCase(filePath.getScheme())) {
            filename = filePath.getPath();
        }
        File file = filename != null ? new File(filename) : null;
        if (file == null || !file.exists()) {
            String st = getResources().getString(R.string.File_does_not_exist);
            Toast.makeText(getApplicationContext(), st, Toast.LENGTH_SHORT).show();
            return;
        }
        // The limit is 10 * 1024 * 1024 = 10,485,760 bytes; a file one byte larger is refused with
        // a toast.
        if (file.length() > 10 * 1024 * 1024) {
            String st = getResources().getString(R.string.The_file_is_not_greater_than_10_m);
            Toast.makeText(getApplicationContext(), st, Toast.LENGTH_SHORT).show();
            return;
        }
        ChatSendUtils.sendFileMessage(BlackListUtil.getChatType(chatType), userId, nickname, avatarUrl,
                usersRelative, meRelative, ignoreNotice, filename, sendCallback);
        chatAdapter.refreshToBottom();
        setResult(RESULT_OK);
    }

    /**
     * 以文件消息发送本地文件（用于gif图片）
     */
    private void sendFileByPath(String filePath) {
        // Same checks and 10 MB limit as sendFileByUri, for a plain path; sendPicByPhoto uses it
        // for GIFs.
        if (TextUtils.isEmpty(filePath)) {
            Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT).show();
            return;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            String st = getResources().getString(R.string.File_does_not_exist);
            Toast.makeText(getApplicationContext(), st, Toast.LENGTH_SHORT).show();
            return;
        }
        if (file.length() > 10 * 1024 * 1024) {
            String st = getResources().getString(R.string.The_file_is_not_greater_than_10_m);
            Toast.makeText(getApplicationContext(), st, Toast.LENGTH_SHORT).show();
            return;
        }
        ChatSendUtils.sendFileMessage(BlackListUtil.getChatType(chatType), userId, nickname, avatarUrl,
                usersRelative, meRelative, ignoreNotice, filePath, sendCallback);
        chatAdapter.refreshToBottom();
        setResult(RESULT_OK);
    }

    /**
     * 显示语音图标按钮
     */
    public void setModeVoice(View view) {
        // Mute blocks voice mode with its reason. Privacy and blacklist show their toasts;
        // otherwise the text field is swapped for the press-to-speak button and both panels close.
        if (forbidFlag == 1) {
            String errorMsg = !TextUtils.isEmpty(forbidReason) ? forbidReason : "";
            Toast.makeText(this, errorMsg, Toast.LENGTH_LONG).show();
            return;
        }
        hideKeyboard();
        if (usersRelative == 2) {
            Toast.makeText(this, "对方设置了隐私保护，消息发送失败", Toast.LENGTH_SHORT).show();
        } else if (meRelative == 2) {
            Toast.makeText(this, "对方在您的黑名单列表中，消息发送失败", Toast.LENGTH_SHORT).show();
        } else {
            edittext_layout.setVisibility(View.GONE);
            more.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            buttonSetModeKeyboard.setVisibility(View.VISIBLE);
            buttonSend.setVisibility(View.GONE);
            btnMore.setVisibility(View.VISIBLE);
            buttonPressToSpeak.setVisibility(View.VISIBLE);
            iv_emoticons_normal.setVisibility(View.VISIBLE);
            iv_emoticons_checked.setVisibility(View.GONE);
            btnContainer.setVisibility(View.GONE);
            emojiIconContainer.setVisibility(View.GONE);
        }
    }

    /**
     * 显示键盘图标
     */
    public void setModeKeyboard(View view) {
        // Switches back to the text field and picks send or more by whether text is already
        // present.
        edittext_layout.setVisibility(View.VISIBLE);
        more.setVisibility(View.GONE);
        view.setVisibility(View.GONE);
        buttonSetModeVoice.setVisibility(View.VISIBLE);
        mEditTextContent.requestFocus();
        buttonPressToSpeak.setVisibility(View.GONE);
        if (TextUtils.isEmpty(mEditTextContent.getText())) {
            btnMore.setVisibility(View.VISIBLE);
            buttonSend.setVisibility(View.GONE);
        } else {
            btnMore.setVisibility(View.GONE);
            buttonSend.setVisibility(View.VISIBLE);
        }
    }

    // 空实现
    private void resendMessage() {
    }

    /**
     * Privacy and blacklist stop it with a toast. Otherwise, with the panel closed it opens
     * showing the action buttons; with emoji showing it switches to the buttons; with the buttons
     * showing it closes.
     */
    public void toggleMore(View view) {
        if (usersRelative == 2) {
            Toast.makeText(this, "对方设置了隐私保护，消息发送失败", Toast.LENGTH_SHORT).show();
        } else if (meRelative == 2) {
            Toast.makeText(this, "对方在您的黑名单列表中，消息发送失败", Toast.LENGTH_SHORT).show();
        } else if (more.getVisibility() == View.GONE) {
            hideKeyboard();
            more.setVisibility(View.VISIBLE);
            btnContainer.setVisibility(View.VISIBLE);
            emojiIconContainer.setVisibility(View.GONE);
            chatAdapter.refreshToBottom();
        } else {
            if (emojiIconContainer.getVisibility() == View.VISIBLE) {
                emojiIconContainer.setVisibility(View.GONE);
                btnContainer.setVisibility(View.VISIBLE);
                iv_emoticons_normal.setVisibility(View.VISIBLE);
                iv_emoticons_checked.setVisibility(View.GONE);
                chatAdapter.refreshToBottom();
            } else {
                more.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 点击文字输入框
     */
    public void editClick(View view) {
        // Scrolls to the newest message and collapses the panel when the text field is tapped.
        layoutManager.scrollToPosition(chatAdapter.getItemCount() - 1);
        if (more.getVisibility() == View.VISIBLE) {
            more.setVisibility(View.GONE);
            iv_emoticons_normal.setVisibility(View.VISIBLE);
            iv_emoticons_checked.setVisibility(View.GONE);
        }
    }

    public void onGiftClick(View view) {
        // Fast repeated taps are ignored. The first successful open stores the per-user flag that
        // hides the red dot from now on.
        if (DensityUtil.isFastClick()) {
            return;
        }
        if (usersRelative == 2) {
            Toast.makeText(this, "对方设置了隐私保护，消息发送失败", Toast.LENGTH_SHORT).show();
        } else if (meRelative == 2) {
            Toast.makeText(this, "对方在您的黑名单列表中，消息发送失败", Toast.LENGTH_SHORT).show();
        } else {
            if (!PreferenceHelper.getInstance().getBoolean("chat_gift" + UserManager
                    .getInstance().getUserId(), false)) {
                PreferenceHelper.getInstance().putBoolean("chat_gift" + UserManager
                        .getInstance().getUserId(), true);
                ivRedCircle.setVisibility(View.GONE);
            }
            showGiftDialog();
        }
    }

    @Override
    public void onClick(View v) {
        // Checks run in order: mute, privacy, blacklist, then the fast-click guard; each stops the
        // action. The button id then picks the action.
        if (forbidFlag == 1) {
            String errorMsg = !TextUtils.isEmpty(forbidReason) ? forbidReason : "";
            Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
            return;
        }
        if (usersRelative == 2) {
            Toast.makeText(this, "对方设置了隐私保护，消息发送失败", Toast.LENGTH_SHORT).show();
            return;
        }
        if (meRelative == 2) {
            Toast.makeText(this, "对方在您的黑名单列表中，消息发送失败", Toast.LENGTH_SHORT).show();
            return;
        }
        if (DensityUtil.isFastClick()) {
            return;
        }
        String notConnectServerMsg = getResources().getString(R.string.not_connect_to_server);
        int id = v.getId();
        if (id == R.id.btn_send) {
            String s = mEditTextContent.getText().toString();
            sendText(s);
        } else if (id == R.id.btn_take_picture) {
            if (PermissionUtil.checkCameraPermission(this)) {
                selectPicFromCamera();
            }
        } else if (id == R.id.btn_picture) {
            selectPicFromLocal();
        } else if (id == R.id.btn_location) {
            if (PermissionUtil.checkLocationPermission(this)) {
                goToBaiduMap();
            }
        } else if (id == R.id.iv_emoticons_normal) {
            // Opening emoji also leaves voice mode, showing the text field and focusing it,
            // because emoji only insert into the text field.
            more.setVisibility(View.VISIBLE);
            iv_emoticons_normal.setVisibility(View.GONE);
            iv_emoticons_checked.setVisibility(View.VISIBLE);
            btnContainer.setVisibility(View.GONE);
            emojiIconContainer.setVisibility(View.VISIBLE);
            hideKeyboard();
            chatAdapter.refreshToBottom();
            buttonSetModeKeyboard.setVisibility(View.GONE);
            buttonSetModeVoice.setVisibility(View.VISIBLE);
            if (edittext_layout.getVisibility() != View.VISIBLE) {
                edittext_layout.setVisibility(View.VISIBLE);
                buttonPressToSpeak.setVisibility(View.GONE);
                mEditTextContent.requestFocus();
            }
        } else if (id == R.id.iv_emoticons_checked) {
            iv_emoticons_normal.setVisibility(View.VISIBLE);
            iv_emoticons_checked.setVisibility(View.GONE);
            btnContainer.setVisibility(View.VISIBLE);
            emojiIconContainer.setVisibility(View.GONE);
            more.setVisibility(View.GONE);
        } else if (id == R.id.btn_video) {
            // The media picker is limited to video: 10 MB and 30,000 ms of recording, with the
            // duration check turned off.
            MyApplication.getmSeletedImg().clear();
            Bundle bundle = new Bundle();
            bundle.putBoolean("show_video", true);
            bundle.putBoolean("show_photo", false);
            bundle.putLong("MAX_VIDEO_SIZE", 10 * 1024 * 1024);
            bundle.putInt("max_video_record_time", 30000);
            bundle.putBoolean("NEED_CHECK_MAX_DURATION", false);
            bundle.putLong("VIDEO_MAX_SIZE", 10 * 1024 * 1024);
            UrlOpener.openMediaPicker(this, bundle, REQUEST_CODE_SELECT_VIDEO);
        } else if (id == R.id.btn_file) {
            selectFileFromLocal();
        } else if (id == R.id.btn_voice_call) {// 音频通话
            // Set before the permission check, so a later grant under request 126 starts a voice
            // call rather than a video call.
            pendingVoiceCall = true;
            if (PermissionUtil.checkAudioPermission(this)) {
                if (!EMClient.getInstance().isConnected()) {
                    Toast.makeText(this, notConnectServerMsg, Toast.LENGTH_SHORT).show();
                } else {
                    // Calls are only started when usersRelative is 1; the button is disabled until
                    // onResume, and the panel is closed.
                    if (usersRelative == 1) {
                        startActivity(new Intent(this, VoiceCallActivity.class).putExtra("uid", userId)
                                .putExtra("isComingCall", false)
                                .putExtra(ToHeadImageName, "" + avatarUrl)
                                .putExtra(USERNAME, "" + nickname));
                        voiceCallBtn.setEnabled(false);
                        toggleMore(null);
                    } else {
                        Toast.makeText(activityContext, "对方未关注你，不能视频/语音通话哦！", Toast
                                .LENGTH_SHORT).show();
                    }
                }
                MobclickAgent.onEvent(activityContext, "");
            }
        } else if (id == R.id.btn_video_call) { // 视频通话
            // Video calls need both audio and camera permission; without them nothing starts here.
            if (PermissionUtil.checkAudioPermission(this) && PermissionUtil.checkCameraPermission(this)) {
                if (!EMClient.getInstance().isConnected())
                    Toast.makeText(this, notConnectServerMsg, Toast.LENGTH_SHORT).show();
                else {
                    if (usersRelative == 1) {
                        startActivity(new Intent(this, VideoCallActivity.class).putExtra("uid", userId)
                                .putExtra("isComingCall", false)
                                .putExtra(ToHeadImageName, "" + avatarUrl)
                                .putExtra(USERNAME, "" + nickname));
                        videoCallBtn.setEnabled(false);
                        toggleMore(null);
                    } else {
                        Toast.makeText(activityContext, "对方未关注你，不能视频/语音通话哦！", Toast
                                .LENGTH_SHORT).show();
                    }
                }
                MobclickAgent.onEvent(activityContext, "");
            }
        } else if (id == R.id.btn_red_packet) {
            // Single chats target the numeric user id; groups target the numeric group id and also
            // pass the conversation id as eid.
            Intent sendLuckyMoneyIntent = new Intent(this, SendRedPacketActivity.class);
            SendPacketEntity data;
            if (chatType == CHATTYPE_SINGLE) {
                data = new SendPacketEntity(SendPacketEntity.RedPacketTargetType
                        .RED_PACKET_TARGET_TYPE_CHAT, Integer.parseInt(userId), nickname, avatarUrl);
            } else {
                data = new SendPacketEntity(SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_GROUP,
                        groupId, nickname, avatarUrl);
                data.setEid(userId);
            }
            sendLuckyMoneyIntent.putExtra("red_packet_entity", data);
            startActivity(sendLuckyMoneyIntent);
        }
    }

    /**
     * Opens the gift sheet for the peer: type 5, with the numeric user id as recipient, target and
     * fid. A non-numeric id is only logged.
     */
    private void showGiftDialog() {
        if (giftDialog == null) {
            giftDialog = new GiftDialog();
        }
        try {
            int uid = Integer.parseInt(userId);
            GiftSourceEntity giftSourceEntity = new GiftSourceEntity();
            giftSourceEntity.setType(5);
            giftSourceEntity.setToUid(uid);
            giftSourceEntity.setTargetId(uid);
            giftSourceEntity.setFid(uid);
            giftDialog.show(getSupportFragmentManager(), giftSourceEntity);
            // The dialog is dropped after showing, so each open creates a new one.
            giftDialog = null;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the action back up after a grant: 124 opens the map picker, 125 the camera, and 126
     * the pending voice or video call. A refusal shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 124:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("GPS", "");
                    goToBaiduMap();
                } else {
                    // 权限被拒绝
                    Log.e("GPS", "");
                    Toast.makeText(this, "没有权限无法进行操作哦", Toast.LENGTH_SHORT).show();
                }
                break;
            case 125:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    selectPicFromCamera();
                } else {
                    // 权限被拒绝
                    Toast.makeText(this, "没有权限无法进行操作哦", Toast.LENGTH_SHORT).show();
                }
                break;
            case 126:
                String noConnectMsg = getResources().getString(R.string.not_connect_to_server);
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // A grant requested from the press-to-speak button sets this flag, and the
                    // grant is then used up without starting a call.
                    if (ignoreCallPermission) {
                        ignoreCallPermission = false;
                        return;
                    }
                    if (pendingVoiceCall) {
                        if (!EMClient.getInstance().isConnected()) {
                            Toast.makeText(this, noConnectMsg, Toast.LENGTH_SHORT).show();
                        } else {
                            if (usersRelative == 1) {
                                startActivity(new Intent(this, VoiceCallActivity.class).putExtra("uid", userId)
                                        .putExtra("isComingCall", false)
                                        .putExtra(ToHeadImageName, "" + avatarUrl)
                                        .putExtra(USERNAME, "" + nickname));
                                voiceCallBtn.setEnabled(false);
                                toggleMore(null);
                            } else {
                                Toast.makeText(activityContext, "对方未关注你，不能视频/语音通话哦！", Toast
                                        .LENGTH_SHORT).show();
                            }
                        }
                        MobclickAgent.onEvent(activityContext, "");
                        pendingVoiceCall = false;
                    } else {
                        if (!EMClient.getInstance().isConnected())
                            Toast.makeText(this, noConnectMsg, Toast.LENGTH_SHORT).show();
                        else {
                            if (usersRelative == 1) {
                                startActivity(new Intent(this, VideoCallActivity.class).putExtra("uid", userId)
                                        .putExtra("isComingCall", false)
                                        .putExtra(ToHeadImageName, "" + avatarUrl)
                                        .putExtra(USERNAME, "" + nickname));
                                videoCallBtn.setEnabled(false);
                                toggleMore(null);
                            } else {
                                Toast.makeText(activityContext, "对方未关注你，不能视频/语音通话哦！", Toast
                                        .LENGTH_SHORT).show();
                            }
                        }
                        MobclickAgent.onEvent(activityContext, "");
                    }
                } else {
                    // 权限被拒绝
                    Toast.makeText(this, "没有权限无法进行操作哦", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    // 隐藏软键盘
    protected void hideKeyboard() {
        // Does nothing when the window's soft input state is HIDDEN or when no view has focus.
        if (getWindow().getAttributes().softInputMode !=
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null)
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Group and chat-room messages are matched by their recipient (the group id), single messages
     * by their sender. Only messages for this conversation trigger a redraw.
     */
    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            String username = null;
            // 群组消息
            if (message.getChatType() == EMMessage.ChatType.GroupChat || message.getChatType() ==
                    EMMessage.ChatType.ChatRoom) {
                username = message.getTo();
            } else {
                // 单聊消息
                username = message.getFrom();
            }
            // 如果是当前会话的消息，刷新聊天页面
            if (username.equals(userId)) {
                refreshMessages();
            }
        }
    }

    /**
     * Command messages from the peer update usersRelative from "mefollowed" (0 when missing)
     * unless the action is "card". "card" and empty actions post a redraw to the bottom after 100
     * ms; a pending one suppresses duplicates. Exceptions, such as a body that is not a command
     * body, are dropped.
     */
    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
        LogUtil.debug("EMNotifierEvent", "EventNewCMDMessage");
        try {
            for (EMMessage message : messages) {
                String action = ((EMCmdMessageBody) message.getBody()).action();
                String msgFrom = message.getFrom();
                if (!action.equals("card") && msgFrom.equals(userId)) {
                    int mefollowed = message.getIntAttribute("mefollowed", 0);
                    usersRelative = mefollowed;
                }
                if (action.equals("card") && msgFrom.equals(userId)) {
                    if (!weakHandler.hasMessages(3)) {
                        weakHandler.sendEmptyMessageDelayed(3, 100);
                    }
                } else if (action.equals("") && msgFrom.equals(userId)) {
                    if (!weakHandler.hasMessages(3)) {
                        weakHandler.sendEmptyMessageDelayed(3, 100);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Read, delivered, recalled and changed states only change the row look, so each redraws
     * without scrolling.
     */
    @Override
    public void onMessageRead(List<EMMessage> messages) {
        refreshList();
    }

    @Override
    public void onMessageDelivered(List<EMMessage> message) {
        refreshList();
    }

    @Override
    public void onMessageRecalled(List<EMMessage> messages) {
        refreshList();
    }

    @Override
    public void onMessageChanged(EMMessage message, Object change) {
        refreshList();
    }

    /**
     * 拉取更多消息
     */
    @Override
    public void onRefresh() {
        // The load runs after a one-second delay, so the refresh spinner is visible before the
        // page appears.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                loadMoreMessages();
            }
        }, 1000);
    }

    /**
     * Press-to-speak gesture: down starts recording and the countdown, move above the button (y <
     * 0) switches to cancel, and up either discards the recording or sends it.
     */
    class VoiceTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Cleared on each press, so only this recording's countdown can block its
                    // send.
                    recordTimedOut = false;
                    // Without audio permission recording does not start, and the flag makes the
                    // later grant callback skip the call launch.
                    if (!PermissionUtil.checkAudioPermission(ChatActivity.this)) {
                        ignoreCallPermission = true;
                        tv_voice_press.setText("");
                        return false;
                    }
                    if (!ChatSendUtils.isSdCardAvailable()) {
                        String st4 = getResources().getString(R.string
                                .Send_voice_need_sdcard_support);
                        Toast.makeText(ChatActivity.this, st4, Toast.LENGTH_SHORT).show();
                        tv_voice_press.setText("");
                        return false;
                    }
                    try {
                        v.setPressed(true);
                        // Playback is stopped before recording starts, so the two do not overlap.
                        wakeLock.acquire();
                        if (GlobalState.getInstance().voicePlaying)
                            GlobalState.getInstance().voicePlayer.stop();
                        tv_voice_press.setText("");
                        recordingContainer.setVisibility(View.VISIBLE);
                        micImage.setVisibility(View.VISIBLE);
                        tv_record_text.setVisibility(View.GONE);
                        recordingHint.setText(getString(R.string.move_up_to_cancel));
                        recordingHint.setBackgroundColor(Color.TRANSPARENT);
                        voiceRecorder.startRecording(null, userId, getApplicationContext());
                        initRecordTimer();
                        recordTimer.start();
                    } catch (Exception e) {
                        // If starting fails, every step is undone: pressed state, wake lock,
                        // recorder and overlay.
                        e.printStackTrace();
                        v.setPressed(false);
                        if (wakeLock.isHeld()) {
                            wakeLock.release();
                        }
                        if (voiceRecorder != null)
                            voiceRecorder.discardRecording();
                        recordingContainer.setVisibility(View.INVISIBLE);
                        tv_voice_press.setText("");
                        Toast.makeText(ChatActivity.this, R.string.recoding_fail, Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    return true;
                case MotionEvent.ACTION_MOVE: {
                    // The height of the finger above the button's top edge decides the mode. The
                    // last ten seconds show the countdown text instead of the microphone.
                    if (event.getY() < 0.0f) {
                        // 取消发送语音
                        tv_voice_press.setText("");
                        micImage.setImageDrawable(ContextCompat.getDrawable(ChatActivity.this, R
                                .mipmap.ic_cancel_record));
                        micImage.setVisibility(View.VISIBLE);
                        tv_record_text.setVisibility(View.GONE);
                        recordingHint.setText(getString(R.string.release_to_cancel));
                        recordingHint.setBackgroundResource(R.drawable.recording_text_hint_bg);
                        recordCancelled_ = true;
                    } else {
                        // 恢复正常录音、发送语音
                        tv_voice_press.setText("");
                        recordCancelled_ = false;
                        if (recordNearEnd) {
                            micImage.setVisibility(View.GONE);
                            tv_record_text.setVisibility(View.VISIBLE);
                        } else {
                            micImage.setVisibility(View.VISIBLE);
                            tv_record_text.setVisibility(View.GONE);
                        }
                        recordingHint.setText(getString(R.string.move_up_to_cancel));
                        recordingHint.setBackgroundColor(Color.TRANSPARENT);
                    }
                    return true;
                }
                case MotionEvent.ACTION_UP:
                    v.setPressed(false);
                    recordingContainer.setVisibility(View.INVISIBLE);
                    micImage.setVisibility(View.VISIBLE);
                    tv_record_text.setVisibility(View.GONE);
                    tv_voice_press.setText("");
                    // The timer is cancelled before sending, so onFinish does not send the same
                    // recording again.
                    recordTimer.cancel();
                    if (wakeLock.isHeld()) {
                        wakeLock.release();
                    }
                    // Lifting above the button discards; lifting inside sends, unless the
                    // countdown already sent at 60 seconds.
                    if (event.getY() < 0.0f) {
                        // 放弃发送语音
                        voiceRecorder.discardRecording();
                    } else {
                        // 发送语音
                        if (!recordTimedOut) {
                            sendVoice();
                        }
                    }
                    return true;
                // Cancel and other actions discard the recording and hide the overlay.
                default:
                    recordingContainer.setVisibility(View.INVISIBLE);
                    if (voiceRecorder != null)
                        voiceRecorder.discardRecording();
                    return false;
            }
        }
    }

    /**
     * Stops the recorder and sends by length: a positive length sends the file (or the text
     * placeholder when media is unsupported), -1011 shows the no-permission message, and 0 or
     * other negative values show "too short".
     */
    private void sendVoice() {
        String noPermissionMsg = getResources().getString(R.string.Recording_without_permission);
        String shortDurationMsg = getResources().getString(R.string.The_recording_time_is_too_short);
        String failureDurationMsg = getResources().getString(R.string.send_failure_please);
        try {
            int length = voiceRecorder.stopRecoding();
            if (length > 0) {
                if (mediaAllowed) {
                    if (supportMedia) {
                        sendVoiceMessage(voiceRecorder.getVoiceFilePath(),
                                voiceRecorder.getVoiceFileName(userId), Integer.toString(length), false);
                    } else {
                        sendText(getResources().getString(R.string.chat_voice));
                    }
                }
            } else if (length == -1011) {
                Toast.makeText(this, noPermissionMsg, Toast.LENGTH_SHORT).show();
            } else {
                VoiceShortToast.makeText(this, shortDurationMsg, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, failureDurationMsg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A 60-second countdown with one-second ticks, created once and restarted on each press.
     */
    private void initRecordTimer() {
        if (recordTimer == null) {
            recordTimer = new CountDownTimer(60 * 1000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division: 9,500 ms left shows 9. From ten seconds down the text
                    // replaces the microphone.
                    long remainingSeconds = millisUntilFinished / 1000;
                    if (remainingSeconds <= 10) {
                        tv_record_text.setText("" + remainingSeconds);
                        recordNearEnd = true;
                    } else {
                        recordNearEnd = false;
                    }
                }

                @Override
                public void onFinish() {
                    // At 60 seconds the recording is sent automatically and the flag stops the
                    // finger lift from sending it again.
                    recordTimedOut = true;
                    recordNearEnd = false;
                    recordingContainer.setVisibility(View.INVISIBLE);
                    micImage.setVisibility(View.VISIBLE);
                    tv_record_text.setVisibility(View.GONE);
                    tv_voice_press.setText("");
                    sendVoice();
                }
            };
        }
    }

    /**
     * 获取表情图片名
     */
    public List<String> getExpressionRes(int getSum) {
        // Returns the names "1" up to getSum; 78 gives "1" to "78".
        List<String> resList = new ArrayList<>();
        for (int i = 1; i <= getSum; i++) {
            resList.add("" + i);
        }
        return resList;
    }

    /**
     * 生成表情GridView
     */
    private View createExpressionPage(int i) {
        // Builds one emoji grid page: page 1 covers indexes 0–19, page 2 20–39, page 3 40–59 and
        // page 4 60 to the end, followed by a delete key.
        View view = View.inflate(this, R.layout.expression_gridview, null);
        NoScrollGridView gv = (NoScrollGridView) view.findViewById(R.id.gridview);
        List<String> list = new ArrayList<>();
        if (i == 1) {
            List<String> list1 = expressionList.subList(0, 20);
            list.addAll(list1);

        } else if (i == 2) {
            list.addAll(expressionList.subList(20, 40));
        } else if (i == 3) {
            list.addAll(expressionList.subList(40, 60));
        } else if (i == 4) {
            list.addAll(expressionList.subList(60, expressionList.size()));
        }
        list.add("delete_expression");
        final ExpressionGridAdapter expressionAdapter = new ExpressionGridAdapter(this, 1, list);
        gv.setAdapter(expressionAdapter);
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                String filename = expressionAdapter.getItem(position).toString();
                try {
                    // Emoji only edit the text when not in voice mode, which is when the
                    // keyboard-mode button is hidden.
                    if (buttonSetModeKeyboard.getVisibility() != View.VISIBLE) {
                        if (!filename.equals("delete_expression")) {
                            // The grid item name is looked up as a public static field of
                            // SmileUtils, and its value is turned into smiley text. Any failure is
                            // silently ignored.
                            Class clazz = Class.forName("com.pelmevex.app69098.util.SmileUtils");
                            Field field = clazz.getField(filename);
                            mEditTextContent.append(SmileUtils.getSmiledText(ChatActivity.this,
                                    (String) field.get(null)));
                        } else {
                            if (!TextUtils.isEmpty(mEditTextContent.getText())) {
                                // Delete removes a whole smiley code before the caret: for
                                // "hi[smile]" with the caret at 9, the last "[" is at 2, and
                                // "[smile]" is removed when SmileUtils knows it. Otherwise one
                                // character is removed.
                                int selectionStart = mEditTextContent.getSelectionStart();
                                if (selectionStart > 0) {
                                    String body = mEditTextContent.getText().toString()
                                            .substring(0, selectionStart);
                                    int tempStart = body.lastIndexOf("[");
                                    if (tempStart != -1) {
                                        CharSequence cs = body.substring(tempStart, selectionStart);
                                        if (SmileUtils.containsKey(cs.toString())) {
                                            mEditTextContent.getEditableText().delete(tempStart,
                                                    selectionStart);
                                        } else {
                                            mEditTextContent.getEditableText().delete(
                                                    selectionStart - 1,
                                                    selectionStart);
                                        }
                                    } else {
                                        mEditTextContent.getEditableText().delete(
                                                selectionStart - 1,
                                                selectionStart);
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
        return view;
    }

    /**
     * 转发消息
     *
     * @param forward_msg_id
     */
    protected void forwardMessage(String forward_msg_id) {
        // Re-sends a stored message by type: text is sent again as text, and images use their
        // local file or, if that file is gone, the thumbnail path. Other types are ignored.
        EMMessage forward_msg = EMClient.getInstance().chatManager().getMessage(forward_msg_id);
        EMMessage.Type type = forward_msg.getType();
        switch (type) {
            case TXT: // 文本
                sendText(((EMTextMessageBody) forward_msg.getBody()).getMessage());
                break;
            case IMAGE: // 图片
                EMImageMessageBody ImageBody = (EMImageMessageBody) forward_msg.getBody();
                String filePath = ImageBody.getLocalUrl();
                if (filePath != null) {
                    if (!new File(filePath).exists()) {
                        filePath = ImageLoader.getThumbPath(filePath);
                    }
                    if (mediaAllowed) {
                        if (supportMedia) {
                            sendImage(filePath);
                        } else {
                            sendText(getResources().getString(R.string.chat_picture));
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /***
     * 关注操作
     *
     * @param fid
     * @param relation
     */
    private void setFollow(final String fid, final int relation) {
        // Follows (1) or unfollows (0) the peer. On ret 0 it reloads the profile without hiding
        // the bar, updates meRelative and the labels, and sends a relation notice with the new
        // state.
        if (replyRequest == null) {
            replyRequest = new ApiRequests<>();
        }
        replyRequest.followUser("" + fid, relation, new TypedResultCallback<SimpleReplyEntity>() {
            @Override
            public void onSuccess(SimpleReplyEntity rsp) {
                handleReplyResult(rsp);
            }

            public void handleReplyResult(SimpleReplyEntity response) {
                super.onSuccess(response);
                if (response.getRet() == 0) {
                    loadChatInit(false);
                    if (relation == 1) {// 表示为关注
                        meRelative = 1;
                        tv_no_black.setVisibility(View.VISIBLE);
                        tv_blacked.setVisibility(View.GONE);
                        tv_no_follow.setVisibility(View.GONE);
                        tv_followed.setVisibility(View.VISIBLE);
                        // Following also shows "not blacklisted" and removes the peer from the
                        // local blacklist, because the two states exclude each other.
                        BlackListUtil.removeFromBlackList(fid);
                    } else {
                        meRelative = 0;
                        tv_no_follow.setVisibility(View.VISIBLE);
                        tv_followed.setVisibility(View.GONE);
                    }
                    ChatSendUtils.sendRelationNotice(BlackListUtil.getChatType(chatType), userId, nickname, avatarUrl,
                            usersRelative, meRelative, ignoreNotice, serviceAccountFlag);
                }
            }
        });
    }

    /**
     * 黑名单操作
     *
     * @param isForbid
     * @param fid
     */
    private void setBlacklist(final String isForbid, final String fid) {
        // isForbid "0" blacklists and "1" unblocks. On success the labels, meRelative and local
        // blacklist are updated, the profile is reloaded and the input lock is worked out again.
        if (badManRequest == null) {
            badManRequest = new SocialApi<>();
        }
        badManRequest.reportUser(isForbid, fid, new TypedResultCallback<Chat_BadManEntity>() {
            @Override
            public void onSuccess(Chat_BadManEntity rsp) {
                handleBadManResult(rsp);
            }

            public void handleBadManResult(Chat_BadManEntity response) {
                super.onSuccess(response);
                if (response.getRet() == 0) {
                    loadChatInit(false);
                    // Blacklisting also shows "not followed".
                    if (isForbid.equals("0")) {// 表示为拉黑
                        tv_no_follow.setVisibility(View.VISIBLE);
                        tv_followed.setVisibility(View.GONE);
                        tv_blacked.setVisibility(View.VISIBLE);
                        tv_no_black.setVisibility(View.GONE);
                        meRelative = 2;
                        BlackListUtil.addToBlackList(fid);
                    } else {
                        meRelative = 0;
                        tv_blacked.setVisibility(View.GONE);
                        tv_no_black.setVisibility(View.VISIBLE);
                        BlackListUtil.removeFromBlackList(fid);
                    }
                    if (forbidFlag == 1 || usersRelative == 2 || meRelative == 2) {
                        // 禁言或黑名单时不可输入
                        hideKeyboard();
                        mEditTextContent.setFocusable(false);
                        mEditTextContent.setFocusableInTouchMode(false);
                    } else {
                        mEditTextContent.setFocusable(true);
                        mEditTextContent.setFocusableInTouchMode(true);
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first closes the more panel; only when it is hidden does it leave the screen.
        if (more.getVisibility() == View.VISIBLE) {
            more.setVisibility(View.GONE);
            iv_emoticons_normal.setVisibility(View.VISIBLE);
            iv_emoticons_checked.setVisibility(View.GONE);
        } else {
            if (fromExternalTask) {
                finishToMain();
            } else {
                finish();
            }
        }
    }

    /**
     * Returns true for a click within 800 ms of the last accepted one. Only accepted clicks move
     * the reference: clicks at 1000, 1500 and 1900 ms are accepted, rejected and accepted.
     */
    public static boolean isFastDoubleClick1() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < 800) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 百度地图
     */
    public void goToBaiduMap() {
        // Opens the map picker with zero coordinates and request code 4; double taps are ignored.
        hideKeyboard();
        if (isFastDoubleClick1()) {
            return;
        }
        startActivityForResult(new Intent(this, BaiduMapActivity.class).putExtra("latitude", 0).putExtra
                ("longitude", 0).putExtra("address", ""), 4);
    }

    //消息发送回调
    private ChatSendCallback sendCallback = new ChatSendCallback() {
        // Shared by every ChatSendUtils call in this class. Errors and successes redraw the list;
        // code 210 shows the privacy message, other errors a generic failure.
        @Override
        public void onProgress(int progress, String status) {

        }

        @Override
        public void onError(final int code, String error) {
            if (recyclerView != null && chatAdapter != null) {
                chatAdapter.refresh();
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (code == 210) {
                        Toast.makeText(activityContext, "对方设置了隐私保护，消息发送失败", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(activityContext, getString(R.string.send_fail) + getString(R.string
                                .connect_failuer_toast), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        @Override
        public void onBeforeSend(EMMessage message) {
            // In service-account chats, messages from the logged-in user get "is_service_send".
            // Otherwise, when the logged-in user is a service, they get "is_service".
            if (serviceAccountFlag == 1) {
                if (message.getFrom().equals("" + UserManager.getInstance().getUserId())) {
                    message.setAttribute("is_service_send", true);
                } else if (SettingManager.getInstance().getUserInfo().getIs_service()) {
                    message.setAttribute("is_service", true);
                }
            }
        }

        @Override
        public void onSuccess() {
            if (recyclerView != null && chatAdapter != null) {
                chatAdapter.refresh();
            }
        }
    };

    /**
     * Updates the remark name below the title from the bus text.
     */
    public void onEvent(TextHolder event) {
        String nickname = event.getText();
        if (StringUtils.isEmpty(nickname)) {
            tv_bak_name.setVisibility(View.GONE);
        } else {
            tv_bak_name.setVisibility(View.VISIBLE);
            tv_bak_name.setText("" + nickname + "");
        }
    }

    public void onEvent(ContactCounter counter) {
        // Closes the chat when the event's count equals this group's id.
        if (counter != null && counter.getCount() == groupId) {
            finish();
        }
    }

    //群人数增加
    public void onEvent(ContactsResult contactsResult) {
        // The member count rises by the number of contacts, but only when the event's total
        // matches this group's id and the list is not empty.
        if (contactsResult != null && groupId == contactsResult.getTotal() && contactsResult.getContacts() != null &&
                contactsResult.getContacts().size() > 0) {
            groupMemberCount += contactsResult.getContacts().size();
            updateTitle();
        }
    }

    //群人数减少
    public void onEvent(ContactsPageResult contactsPageResult) {
        // The counterpart that lowers the member count, with the same matching rules.
        if (contactsPageResult != null && groupId == contactsPageResult.getTotal()
                && contactsPageResult.getContacts() != null && contactsPageResult.getContacts().size() > 0) {
            groupMemberCount -= contactsPageResult.getContacts().size();
            updateTitle();
        }
    }

    //发送分类信息消息
    public void onEvent(ContactsPlaceholder placeholder) {
        LogUtil.debug("onEvent", "收到SendClassifyEvent");
        // Sends the classify card with the same mute, privacy and blacklist gates as the buttons;
        // without classify params nothing is sent.
        if (placeholder != null) {
            // 是否禁言(0不禁言，1已禁言)
            if (forbidFlag == 1) {
                String errorMsg = !TextUtils.isEmpty(forbidReason) ? forbidReason : "";
                Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
                return;
            }
            if (usersRelative == 2) {
                Toast.makeText(this, "对方设置了隐私保护，消息发送失败", Toast.LENGTH_SHORT).show();
                return;
            }
            if (meRelative == 2) {
                Toast.makeText(this, "对方在您的黑名单列表中，消息发送失败", Toast.LENGTH_SHORT).show();
                return;
            }
            if (classifyParams != null) {
                ChatSendUtils.sendClassifyMessage("", BlackListUtil
                        .getChatType(chatType), userId, nickname, avatarUrl, usersRelative, meRelative, ignoreNotice,
                        classifyParams.getContent(), classifyParams.getImg_url(), classifyParams
                                .getDirect(), serviceAccountFlag);
                chatAdapter.refreshToBottom();
                setResult(RESULT_OK);
            }
        }
    }

    /**
     * Redraws with refreshMessages only when the event names this class, this conversation id and
     * the count 9000.
     */
    public void onEvent(ShareParams params) {
        if (params == null) {
            return;
        }
        if (params.getUrl().equals(ChatActivity.class.getSimpleName())) {
            if (userId.equals(params.getImageUrl())) {
                if (params.getCount() == 9000) {
                    refreshMessages();
                }
            }
        }
    }

    public void onEvent(ChatMessageEvent chatMessageEvent) {
        if (chatMessageEvent != null) {
            // Events for this conversation either redraw the list or scroll to the given position.
            if (chatMessageEvent.getUid().equals(userId)) {
                if (chatMessageEvent.isRefresh()) {
                    refreshMessages();
                } else {
                    chatAdapter.scrollToPosition(chatMessageEvent.getPosition());
                }
            }
        }
    }

    //发送选中的视频
    public void onEvent(ForumPostSummary forumPostSummary) {
        // Sends a chosen video with a cached cover, or with a first frame saved as the cover when
        // none exists; the duration is in seconds.
        if (mediaAllowed) {
            if (supportMedia) {
                if (forumPostSummary != null) {
                    if (!TextUtils.isEmpty(forumPostSummary.getVideoPath())) {
                        String selectedVideoPath = forumPostSummary.getVideoPath();
                        String selectedVideoCover = FileUtils.getVideoThumbPath(selectedVideoPath);
                        PLMediaFile mediaFile = new PLMediaFile(selectedVideoPath);
                        int selectedVideoDuration = (int) mediaFile.getDurationMs();
                        if (!new File(selectedVideoCover).exists()) {
                            // 创建缩略图
                            Bitmap bitmap = mediaFile.getVideoFrameByTime(0, true).toBitmap();
                            selectedVideoCover = AppConstants.IMAGES_DIR + "thvideo" + System.currentTimeMillis();
                            FileUtils.saveBitmap(bitmap, selectedVideoCover);
                            bitmap.recycle();
                        }
                        sendVideoMessage(selectedVideoPath, selectedVideoCover, selectedVideoDuration / 1000);
                    }
                }
            }
        } else {
            sendText(getResources().getString(R.string.chat_video));
        }
    }

    /**
     * Handler for delayed UI work: 0 sends the encounter greeting, 2 opens the gift sheet, 3
     * scrolls to the bottom and 4 hides the keyboard.
     */
    class WeakHandler extends Handler {
        private WeakReference<ChatActivity> activityRef;

        WeakHandler(ChatActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The reference object is checked, not the activity it points to; the cases call this
            // activity's methods directly.
            if (activityRef != null) {
                switch (msg.what) {
                    case 0:
                        sendEncounterText("哇哦！居然配对成功啦！很高兴认识你，我们来聊聊吧！");
                        break;
                    case 2:
                        showGiftDialog();
                        break;
                    case 3:
                        chatAdapter.refreshToBottom();
                        break;
                    case 4:
                        hideKeyboard();
                        break;
                }
            }
        }
    }

    /**
     * Receives volume levels from the recorder and shows the matching frame; levels above 8 use
     * the last of the nine frames.
     */
    private Handler micVolumeHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (!recordCancelled_) {
                int index = msg.what >= 8 ? 8 : msg.what;
                micImage.setImageDrawable(recordAnimFrames[index]);
            }
        }

    };
    /**
     * Chooses between voice and video when a call permission is granted; it is cleared after a
     * voice call starts.
     */
    private boolean pendingVoiceCall = false;
    /**
     * Set by press-to-speak when audio permission is missing, and cleared by the next grant
     * callback for request 126.
     */
    private boolean ignoreCallPermission = false;
    /**
     * True during the last ten seconds of recording, so the move handler keeps showing the
     * countdown instead of the microphone.
     */
    private boolean recordNearEnd = false;
}
