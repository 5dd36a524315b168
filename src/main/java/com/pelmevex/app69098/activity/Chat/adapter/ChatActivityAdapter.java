/*
 * Renders one IM conversation as a RecyclerView chat list. getItemViewType maps each QfMessage to
 * an integer kind from its type, direction and JSON extras, onCreateViewHolder inflates the row
 * holder for that kind, and onBindViewHolder walks an instanceof chain to the bind method for that
 * holder. The messages list is the shared state, and every bind step indexes it by adapter
 * position. updateHandler refreshes it: what 0 reloads it from the conversation, sorts it, inserts
 * the safety tip, rebuilds imageUrls and notifies, and what 1 and what 2 then scroll. Menus,
 * resend, recall, delete, voice and red-packet taps all go through QfImManager and this refresh
 * path.
 */
package com.pelmevex.app69098.activity.Chat.adapter;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.fastjson.JSON;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Chat.ChatActivity;
import com.qianfan.qfim.core.QfImManager;
import com.qianfan.qfim.db.dbhelper.model.im.QfConversation;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfImageMessageContent;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfVoiceMessageContent;
import com.qianfanyun.base.entity.chat.ServicePushImageEntity;
import com.qianfanyun.base.util.VideoSaveUtil;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.wangjing.utilslibrary.AppContext;
import com.pelmevex.app69098.util.DensityUtil;
import com.wangjing.utilslibrary.video.VideoUtils;
import com.pelmevex.app69098.base.http.PicDownloadListener;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import com.pelmevex.app69098.util.DialogFactory;
import com.pelmevex.app69098.base.http.DownloadCallback;
import okhttp3.Call;
import com.pelmevex.app69098.callback.AppConstants;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.pelmevex.app69098.activity.My.PersonHomeActivity;
import com.pelmevex.app69098.activity.photo.PhotoSeeAndSaveChatActivity;
import com.pelmevex.app69098.util.ChannelUtil;
import com.qianfanyun.base.entity.photo.PhotoPreviewEntity;
import com.qianfanyun.base.wedgit.ChatLongClickPopupWindow;
import com.pelmevex.app69098.util.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.imageloader.DisplayOptions;
import com.wangjing.imageloader.ImageLoader;
import com.pelmevex.app69098.util.SettingManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.Gravity;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import com.pelmevex.app69098.MyApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.qianfanyun.base.entity.chat.KeyWordReplyEntity;
import com.qianfanyun.base.entity.event.chat.SendClassifyEvent;
import com.qianfanyun.base.util.ImageLoaderUtil;
import com.wangjing.utilslibrary.FastClickUtil;
import com.wangjing.utilslibrary.LogUtil;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.MultiTransformation;
import com.wangjing.utilslibrary.UrlUtil;
import android.text.Html;
import android.text.Spanned;
import androidx.core.content.ContextCompat;
import com.pelmevex.app69098.activity.Pai.MapAddressLauncher;
import com.pelmevex.app69098.util.LatLng;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfLocationMessageContent;
import com.qianfanyidong.bury_point.BuryPointManager;
import com.qianfanyun.base.entity.MapAddressResultData;
import com.qianfanyun.base.entity.chat.ServicePushMixedEntity;
import com.qianfanyun.base.wedgit.freecopy.SelectableTextHelper;
import com.pelmevex.app69098.callback.DataCallback;
import android.content.res.ColorStateList;
import android.text.SpannableStringBuilder;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import com.pelmevex.app69098.entity.chat.ChatAdminDirectEntity;
import com.pelmevex.app69098.util.SmileUtils;
import com.pelmevex.app69098.util.TimeUtils;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfVideoMessageContent;
import com.qianfanyun.base.BaseView;
import com.pelmevex.app69098.entity.chat.ChatRedPacketEntity;
import com.pelmevex.app69098.entity.packet.SendPacketEntity;
import com.qianfanyun.base.util.LinkSpanUtil;
import com.pelmevex.app69098.util.RedPacketUtil;
import java.util.Date;
import com.pelmevex.app69098.listener.NoDoubleClickListener;
import org.json.JSONArray;
import com.pelmevex.app69098.util.DateUtils;
import android.media.AudioManager;
import android.media.MediaPlayer;
import com.pelmevex.app69098.activity.Pai.VideoPlayActivity;
import com.pelmevex.app69098.util.MessageContentUtil;
import com.pelmevex.app69098.wedgit.dialog.DisplayTextDialog;
import com.pelmevex.app69098.entity.BaseResponseEntity;
import com.qianfanyun.base.util.ImageSaveUtil;
import com.qianfanyun.base.wedgit.expression.entity.EveryBigSmileExpression;
import com.qianfanyun.base.wedgit.expression.entity.ExpressionCollectionState;
import com.pelmevex.app69098.api.ExpressionApi;
import com.pelmevex.app69098.callback.HttpCallback;
import java.io.IOException;
import java.util.Collections;
import java.util.Comparator;
import com.pelmevex.app69098.base.http.HttpClient;
import com.pelmevex.app69098.activity.Chat.ServiceDetailActivity;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfTextMessageContent;
import com.qianfanyun.base.entity.chat.ServicePushTemplateEntity;
import com.qianfanyun.base.entity.chat.ServicePushTextEntity;
import com.wangjing.utilslibrary.ResourceUtils;
import com.pelmevex.app69098.util.MessageLimitChecker;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import com.pelmevex.app69098.wedgit.MaxWidthRecyclerView;
import com.pelmevex.app69098.util.FileSizeUtils;
import android.widget.Button;
import com.pelmevex.app69098.wedgit.FullyLinearLayoutManager;
import com.pelmevex.app69098.wedgit.Button.VariableStateButton;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The MESSAGE_KIND constants are plain ints used as view types.
 */
public class ChatActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These three hold 2, 1 and 0, the same numbers as MESSAGE_KIND_2, MESSAGE_KIND_1 and
     * MESSAGE_KIND_0. A view type written with either name therefore reaches the same case in
     * onCreateViewHolder.
     */
    public static final int MESSAGE_KIND_2B = 2;
    public static final int MESSAGE_KIND_1B = 1;
    public static final int MESSAGE_KIND_0B = 0;
    /**
     * getItemViewType returns these kinds as literal numbers, and onCreateViewHolder matches them
     * as cases. 41 is the inserted safety tip row, 42 the sensitive-word hint and 40 a recalled
     * message. 35 to 39 are the service-push rows chosen by the showType extra: 100 gives 35, 200
     * gives 36, 101 gives 37, 201 gives 38 and 300 gives 39. If a number changes on one side only,
     * the row falls to the default case, which returns no holder.
     */
    public static final int MESSAGE_KIND_42 = 42;
    public static final int MESSAGE_KIND_41 = 41;
    public static final int MESSAGE_KIND_40 = 40;
    public static final int MESSAGE_KIND_39 = 39;
    public static final int MESSAGE_KIND_38 = 38;
    public static final int MESSAGE_KIND_37 = 37;
    public static final int MESSAGE_KIND_36 = 36;
    public static final int MESSAGE_KIND_35 = 35;
    public static final int MESSAGE_KIND_34 = 34;
    public static final int MESSAGE_KIND_33 = 33;
    public static final int MESSAGE_KIND_32 = 32;
    public static final int MESSAGE_KIND_31 = 31;
    public static final int MESSAGE_KIND_30 = 30;
    public static final int MESSAGE_KIND_29 = 29;
    public static final int MESSAGE_KIND_28 = 28;
    public static final int MESSAGE_KIND_27 = 27;
    public static final int MESSAGE_KIND_26 = 26;
    public static final int MESSAGE_KIND_25 = 25;
    public static final int MESSAGE_KIND_24 = 24;
    public static final int MESSAGE_KIND_23 = 23;
    public static final int MESSAGE_KIND_22 = 22;
    public static final int MESSAGE_KIND_21 = 21;
    public static final int MESSAGE_KIND_20 = 20;
    public static final int MESSAGE_KIND_19 = 19;
    public static final int MESSAGE_KIND_18 = 18;
    public static final int MESSAGE_KIND_17 = 17;
    public static final int MESSAGE_KIND_16 = 16;
    public static final int MESSAGE_KIND_15 = 15;
    public static final int MESSAGE_KIND_14 = 14;
    public static final int MESSAGE_KIND_13 = 13;
    public static final int MESSAGE_KIND_12 = 12;
    public static final int MESSAGE_KIND_11 = 11;
    public static final String TAG = "ChatActivityAdapter";

    /**
     * Kinds 0 to 9 come in pairs keyed on getDirect(): 0/1 text, 3/2 picture, 5/4 location, 7/6
     * voice and 9/8 video. The first number of each pair is the one returned for direct 0. Kinds
     * 10 to 15 select file and call row layouts in onCreateViewHolder.
     */
    public static final int MESSAGE_KIND_10 = 10;
    public static final int MESSAGE_KIND_9 = 9;
    public static final int MESSAGE_KIND_8 = 8;
    public static final int MESSAGE_KIND_7 = 7;
    public static final int MESSAGE_KIND_6 = 6;
    public static final int MESSAGE_KIND_5 = 5;
    public static final int MESSAGE_KIND_4 = 4;
    public static final int MESSAGE_KIND_3 = 3;
    public static final int MESSAGE_KIND_2 = 2;
    public static final int MESSAGE_KIND_1 = 1;
    public static final int MESSAGE_KIND_0 = 0;
    /**
     * Static, so every adapter instance shares one list. bindSelectableText's onLongClick adds the
     * helper that opened a selection, and its onReset empties the list. dismissPopupWindow
     * dismisses each entry, and clearCopyListeners empties the list for all adapters at once.
     */
    public static List<SelectableTextHelper> copyListeners = new ArrayList<>();
    /**
     * Loaded once from the global AppContext, not from the constructor's context. Picture rows use
     * it as the loading placeholder, and video rows use it as the error and fallback image.
     */
    public final Drawable placeholderDrawable;
    /**
     * The constructor's context. The same object is cast to AppCompatActivity for activity, so the
     * adapter must be created with an AppCompatActivity or the constructor throws
     * ClassCastException.
     */
    public Context appContext;

    public Context getAppContext() {
        return appContext;
    }
    /**
     * Used for runOnUiThread in the download and send callbacks and for the isDestroyed and
     * isFinishing checks. It also starts the video player and gives the quoted-text dialog its
     * fragment manager.
     */
    public final AppCompatActivity activity;
    public final Map<String, Timer> timers = new Hashtable<>();
    /**
     * avatarUrl is the other party's avatar: bindAvatar with a message uses it in chat type 1.
     * avatarUrl2 is the current user's own avatar, loaded by bindAvatar without a message and by
     * the encounter rows. nickname is the other party's name, used in encounter text and
     * one-to-one red packets. chatId is also copied into userId.
     */
    public final String chatId, chatName, avatarUrl, avatarUrl2, chatId2, nickname;
    /**
     * The hosting screen's Handler. sendRefreshMessage posts what 2 to it and
     * handleRedPacketMessage posts what 4; the receiver decides what those codes do.
     */
    public final Handler handler;
    public final List<String> loadingIds = new ArrayList<>();
    /**
     * Rebuilt by refreshMessages in list order. Each image message records its index here through
     * setImagePosition, and previewImages opens the gallery over the whole list at that index, so
     * both are rebuilt in the same pass.
     */
    public final List<String> imageUrls = new ArrayList<>();
    public final QfConversation conversation;
    /**
     * Holds 145dp converted to pixels; it is not a display density. calcImageSize uses it as the
     * base side length of image bubbles and as the fallback for a zero width or height.
     */
    public final float density;
    /**
     * maxSize, maxPortraitSize, minBubbleWidth and maxBubbleWidth are derived from density in the
     * constructor. maxSize is 1.094 times density and maxPortraitSize is 1.25 times density.
     * minBubbleWidth and maxBubbleWidth are those two values divided by 2.5. With 435 pixels for
     * 145dp they come to about 475.9, 543.75, 190.4 and 217.5 pixels.
     */
    public final float maxSize;
    public final float maxPortraitSize;
    /**
     * calcImageSize uses minBubbleWidth as the smallest height of a very wide image and
     * maxBubbleWidth as the smallest width of a very tall one.
     */
    public final float minBubbleWidth;
    public final float maxBubbleWidth;
    /**
     * Fully transparent. The greeting rows load their picture over it, so nothing shows until the
     * image arrives.
     */
    public final ColorDrawable transparentDrawable;
    public final LayoutInflater inflater;
    /**
     * Passed to QfImManager.sendMessage when sendMessageByType resends a message, so send results
     * reach the hosting screen.
     */
    public final QfImManager.ImEventListener eventListener;
    /**
     * The system clipboard, looked up once in the constructor. copyTextToClipboard and the type 1
     * copy button of the popup menu both check it for null before use.
     */
    public final ClipboardManager clipboardManager;
    public String pendingText;
    /**
     * Receives long-presses on a sender avatar outside chat type 1. It is called with the sender's
     * from_uid first and from_nickname second.
     */
    public ChatActionCallback listener;
    /**
     * The voice binders compare this value with message ids: the row whose id equals it shows the
     * animated playing icon. hasSessionId reports whether it is set.
     */
    public String chatTitle;
    /**
     * The service id used by bindAvatar. While it is negative, tapping an avatar opens the
     * sender's profile. At zero or above, the tap opens ServiceDetailActivity with this value as
     * service_id.
     */
    public int selectedPosition = -1;
    public boolean enabled;//是否启用结识页文案提示
    /**
     * Fixed when the constructor runs, as the conversation's message count at that moment, or 0
     * without a conversation. Every later insertMeetTips adds the tip at this index. For example,
     * with 12 messages at start the tip sits at index 12 even after more messages arrive and are
     * sorted in.
     */
    public int tipsInsertIndex;//提示文案需要插入的位置
    /**
     * Created on first use by showResendDialog and reused after that; its buttons are rewired on
     * each call.
     */
    public Custom2btnDialog confirmDialog;
    public boolean loadingMore = false;
    /**
     * Stored by setEventListener and returned by getPlayer.
     */
    public VoicePlayListener currentPlayer = null;
    /**
     * One voice play listener per message id. Both voice binders put the listener they create
     * here. bindReference looks up a quoted voice message by its id and restarts that listener
     * with autoplay.
     */
    public Map<String, VoicePlayListener> downloadTasks = new HashMap<>();
    /**
     * Received-voice holders keyed by message id, filled as rows are bound.
     */
    public Map<String, ItemVoice_ReceivedViewHolder> voiceHolders = new HashMap<>();
    /**
     * The adapter's data. It starts empty and only refreshMessages replaces it, so getItemCount
     * returns 0 until the first what 0 message is handled. The positions given to the bind
     * methods, showSendStatus and bindTimeLabel index this list directly.
     */
    public List<QfMessage> messages = new ArrayList<>();
    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * creates the adapter. Code 0 reloads the list, 1 scrolls to the last row and 2 scrolls to
     * msg.arg1. Messages are handled in queue order. The delete and resend paths rely on that
     * order so the reload runs before the scroll.
     */
    @SuppressLint("HandlerLeak")
    public Handler updateHandler = new Handler() {

        // Reloads the message list, collects image urls and unread voice messages
        public final void refreshMessages() {
            // The steps run in a set order. The caches are cleared first. The list is reloaded,
            // sorted by send time and marked read, and the tip is inserted. Only then are image
            // indexes and unread voices collected in the final order. Any exception stops the pass
            // before notifyDataSetChanged and is only printed.
            try {
                loadingIds.clear();
                imageUrls.clear();
                unreadVoiceMessages = new ArrayList<>();
                // Without a conversation, messages keeps its previous contents, and only the tip
                // insertion and the scan below run on it.
                if (conversation != null) {
                    messages = conversation.getMessageList();
                    sortMessages(messages);
                    // Marking read is skipped once the activity is destroyed, so a reload handled
                    // after destruction leaves unread counts alone.
                    if (!activity.isDestroyed()) {
                        conversation.markAllMessageRead(QfImManager.INSTANCE.getCurrentUid());
                    }
                }
                insertMeetTips(messages);
                for (QfMessage message : messages) {
                    if (message.getType() == 2) {
                        QfImageMessageContent content = (QfImageMessageContent) message.getContentObject();
                        // Own messages that have not reached send status 2 point at the local
                        // file; all others point at the server url. For example, direct 1 with
                        // status 1 uses getLocal_path, direct 1 with status 2 uses getUrl, and
                        // direct 0 uses getUrl whatever its status. A direct value other than 0 or
                        // 1 also takes the local path.
                        if (message.getDirect() != 0 && (message.getDirect() != 1 || message.getSend_status() != 2)) {
                            imageUrls.add(content.getLocal_path());
                        } else {
                            imageUrls.add(content.getUrl());
                        }
                        // Stores the index of the url just added, so previewImages can open the
                        // gallery on this image.
                        message.setImagePosition(imageUrls.size() - 1);
                    }
                    if (message.getType() == 1) {
                        // Service push images (showType 200) join the same gallery list through
                        // the icon in showData.
                        if (message.containsKey("showType") && message.getIntExt("showType") == 200) {
                            ServicePushImageEntity entity = JSON.parseObject(message.getStringExt("showData"),
                                    ServicePushImageEntity.class);
                            imageUrls.add(entity.getIcon());
                        }
                        // Runs for every type 1 message, image or not. A plain text message
                        // therefore takes the index of the last url added before it, or -1 when
                        // none has been added yet. previewImages ignores -1.
                        message.setImagePosition(imageUrls.size() - 1);
                    }
                    // Only direct 0 voice messages whose content is not yet listened are
                    // collected. The list is rebuilt from scratch on each pass.
                    if (message.getType() == 3 && message.getDirect() == 0
                            && !((QfVoiceMessageContent) message.getContentObject()).getListened()) {
                        unreadVoiceMessages.add(message);
                    }
                }
                notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    refreshMessages();
                    break;

                case 1:

                    try {
                        if (activity instanceof ChatActivity) {
                            android.support.v7.widget.LinearLayoutManager listView = ((ChatActivity) activity).getListView();
                            if (messages.size() > 0) {
                                // Scrolls so the last row's top sits at the list's top edge
                                // (offset 0); an empty list is left alone.
                                listView.scrollToPositionWithOffset(messages.size() - 1, 0);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case 2:
                    try {
                        // arg1 carries the target position chosen by whoever queued the message,
                        // often getItemCount() - 1 computed at queue time.
                        int position = msg.arg1;
                        if (activity instanceof ChatActivity) {
                            android.support.v7.widget.LinearLayoutManager listView = ((ChatActivity) activity).getListView();
                            listView.scrollToPosition(position);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                default:
                    break;
            }
        }
    };
    /**
     * Created by downloadVideo on first use and reused for later downloads.
     */
    public ProgressDialog progressDialog;
    /**
     * Null until the first refresh; each refresh assigns a new list.
     */
    public List<QfMessage> unreadVoiceMessages;
    /**
     * The text last reported by a selection helper's onTextSelected. It is stored as "" +
     * selectedText, so a null selection becomes the text "null". copyTextToClipboard copies this
     * value.
     */
    public String copyText = "";

    public OnReplyListener itemListener;
    /**
     * Receives the message chosen through QuoteMenuItem.
     */
    public MessageCallback messageCallback;

    /**
     * Called by bindAvatar's long-press. action receives the sender's from_uid and index receives
     * the sender's from_nickname.
     */
    public interface ChatActionCallback {
        void onAction(String action, String index);
    }

    public interface MessageCallback {
        void onMessage(QfMessage qfMessage);
    }

    public interface OnReplyListener {
        void onResult(String result);
    }

    /**
     * Needs an AppCompatActivity context. It resolves the conversation for chatId and chatType,
     * clears its unread count and computes the bubble size limits. When isTips is set, it inserts
     * the tip message into the conversation's own list. messages itself stays empty until the
     * first reload through updateHandler.
     */
    public ChatActivityAdapter(Context context, String chatId, String chatName, String nickname, String avatarUrl, String avatarUrl2, int chatType, String chatId2, Handler handler, QfImManager.ImEventListener eventListener, boolean isTips) {
        inflater = LayoutInflater.from(context);
        // Each adapter keeps the context it was built with, so its dialogs and screens open from
        // its own activity.
        appContext = context;
        activity = (AppCompatActivity) context;
        this.chatId = chatId;
        this.chatName = chatName;
        this.avatarUrl = avatarUrl;
        this.avatarUrl2 = avatarUrl2;
        this.handler = handler;
        this.nickname = nickname;
        this.chatId2 = chatId2;
        // The other side of a one-to-one chat.
        this.userId = chatId;
        // Loaded from the application-wide context returned by AppContext.getContext(), not from
        // the context passed in.
        this.placeholderDrawable = AppContext.getContext().getDrawable(R.drawable.corner_3_c3c3c3);
        // getConversation may return null; the constructor and refreshMessages test for that
        // before using it.
        this.conversation = QfImManager.INSTANCE.getConversation(chatId, chatType);
        this.enabled = isTips;
        if (this.conversation != null) {
            //进入这个聊天窗口清除所有未读消息数
            this.conversation.markAllMessageRead(QfImManager.INSTANCE.getCurrentUid());
        }
        this.transparentDrawable = new ColorDrawable(Color.parseColor("#00000000"));
        this.eventListener = eventListener;
        this.clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 145dp in pixels, for example 435 pixels on a 3x screen; the four limits below are
        // derived from this value.
        this.density = DensityUtil.dp2px(context, 145.0F);
        this.maxSize = density * 1.094F;
        this.maxPortraitSize = 1.25F * density;
        minBubbleWidth = maxSize / 2.5F;
        maxBubbleWidth = maxPortraitSize / 2.5F;
        //结识页文案插入
        List<QfMessage> qfMessages = conversation != null ? conversation.getMessageList() : null;
        if (qfMessages == null) {
            qfMessages = new ArrayList<>();
            tipsInsertIndex = 0;
        } else {
            tipsInsertIndex = qfMessages.size();
        }
        insertMeetTips(qfMessages);
    }

    /**
     * Empties the static list, which affects every adapter instance.
     */
    public void clearCopyListeners() {
        if (!copyListeners.isEmpty()) {
            copyListeners.clear();
        }
    }

    /**
     * Copies copyText, the current selection, not the message content, then dismisses every open
     * selection helper. The dismiss runs even when no clipboard was found.
     */
    public final void copyTextToClipboard() {
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText((CharSequence) null, ("" + copyText)));
            Toast.makeText(appContext, "内容已复制", Toast.LENGTH_SHORT).show();
        }
        dismissPopupWindow();
    }

    /**
     * Removes by position from the conversation's list, so position must index that list. A null
     * message skips the deletion but still refreshes. The scroll target getItemCount() - 1 is
     * computed now, before the queued reload runs, so it reflects the list as it was.
     */
    public final void removeMessage(QfMessage qfMessage, int position) {
        try {
            if (qfMessage != null) {
                List<QfMessage> qfMessages = conversation.getMessageList();
                // If deleteMessage throws, the entry is already gone from the in-memory list, but
                // the refresh and dismissal below are skipped.
                qfMessages.remove(position);
                QfImManager.INSTANCE.deleteMessage(qfMessage);
            }
            updateHandler.sendEmptyMessage(0);
            Message msg = updateHandler.obtainMessage(2);
            msg.arg1 = getItemCount() - 1;
            updateHandler.sendMessage(msg);
            dismissPopupWindow();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves a remote video into the album. If a file with this name already exists under
     * AppConstants.ROOT_DIR, the method only toasts success. The shown callers build the name from
     * the current time in milliseconds. Otherwise the shared progress dialog tracks the HttpClient
     * download. Each callback switches to the UI thread through runOnUiThread before it touches
     * the dialog or toasts.
     */
    public final void downloadVideo(final String url, final String fileName) {
        String filePath = AppConstants.ROOT_DIR + fileName + ".mp4";
        if (new File(filePath).exists()) {
            Toast.makeText(appContext, "保存成功", Toast.LENGTH_SHORT).show();
        } else {
            if (progressDialog == null) {
                progressDialog = DialogFactory.createProgressDialog(appContext);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            }
            // Reset to 0% before each download because the dialog is reused.
            progressDialog.setMessage("正在下载中0%");
            HttpClient.getInstance().download(url, new DownloadCallback() {
                @Override
                public void updateProgress(long current, long total, boolean done) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The percentage is 100 × current / total in float, then truncated:
                            // 512 of 2048 bytes shows 25%. With total 0 the division gives
                            // infinity or NaN, and the int cast turns those into Integer.MAX_VALUE
                            // or 0.
                            progressDialog.setMessage("正在下载中" + (int) (100 * (current * 1.0f / total)) + "%");
                        }
                    });
                }

                @Override
                public void onFileSaved(String filePath) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The file is copied into the album only after the download finishes.
                            // Only this callback or onError dismisses the dialog.
                            VideoSaveUtil.saveToAlbum(appContext, filePath, new VideoUtils.SaveCallback() {
                                @Override
                                public void onSuccess() {
                                    if (progressDialog != null && progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                    Toast.makeText(appContext, "保存成功", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onFail() {
                                    if (progressDialog != null && progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                    Toast.makeText(appContext, "保存失败", Toast.LENGTH_SHORT).show();
                                }
                            });

                        }
                    });
                }

                @Override
                public void onError(String msg) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            Toast.makeText(appContext, "保存失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }

                @Override
                public void onStart(Call call) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The dialog is not shown for a finishing activity. A dialog shown
                            // here stays up until a later callback dismisses it.
                            if (!activity.isFinishing()) {
                                progressDialog.show();
                            }
                        }
                    });
                }
            });
        }

    }

    /**
     * Only the success callback acts: it rebinds the row at the position captured when the
     * download began, so bindReceivedVoice reads the new download status. Start, progress and
     * failure are ignored.
     */
    public final void downloadVoice(QfMessage message, final int position) {
        QfImManager.INSTANCE.downloadVoice(message, new PicDownloadListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onSuccess(@NonNull String path) {
                notifyItemChanged(position);
            }

            @Override
            public void onFailure(@NonNull String error) {

            }
        });
    }

    /**
     * Width (offsetX) and height (offsetY) in pixels. calcImageSize overwrites both in place with
     * the bubble size.
     */
    public class ImageSize {
        public float offsetX;
        public float offsetY;
    }

    /**
     * List.get(0) throws IndexOutOfBoundsException while messages is empty, for example before the
     * first reload.
     */
    public QfMessage getFirstMessage() {
        return messages.get(0);
    }

    public String getChatTitle() {
        return chatTitle;
    }

    public QfConversation getConversation() {
        return conversation;
    }

    /**
     * Fits an image into a chat bubble from its width and height. It keeps the aspect ratio within
     * clamps, changes the passed object and returns it. With 435 pixels for 145dp: 800×600 gives
     * 435×326.25, and 100×100 gives 435×435. 3000×500 gives 475.9×190.4 after the height clamp.
     * 400×2000 gives 217.5×543.75 after the width clamp.
     */
    public ImageSize calcImageSize(ImageSize size) {
        float width = size.offsetX;
        float height = size.offsetY;
        // A missing dimension falls back to the base side, so 0×600 is treated as 435×600 and 0×0
        // as a square.
        if (width == 0.0F)
            width = density;
        if (height == 0.0F)
            height = density;
        float maxWidth;
        float maxHeight;
        // Only strictly wider images take this branch. Equal sides go to the portrait branch,
        // which gives the same square result.
        if (width > height) {
            float aspectRatio = width / height;

            // A ratio up to 2 inclusive keeps the base width and derives the height: 900×450 gives
            // 435×217.5.
            if (aspectRatio <= 2.0F) {
                maxWidth = density;
                maxHeight = maxWidth / aspectRatio;
            } else {
                // Panoramic images get the wider maxSize, and their height is never set below
                // minBubbleWidth.
                maxWidth = maxSize;
                maxHeight = maxWidth / aspectRatio;
                if (maxHeight < minBubbleWidth) {
                    maxHeight = minBubbleWidth;
                }
            }
        } else {
            // Here aspectRatio is height over width, so it is at least 1.
            float aspectRatio = height / width;
            // Unlike the landscape branch, a ratio of exactly 2 goes to the tall branch: 450×900
            // gives about 271.9×543.75.
            if (aspectRatio < 2.0F) {
                maxHeight = density;
                maxWidth = maxHeight / aspectRatio;
            } else {
                maxHeight = maxPortraitSize;
                maxWidth = maxHeight / aspectRatio;
                // Very tall images keep at least maxBubbleWidth of width, so the width stops
                // following the ratio.
                if (maxWidth < maxBubbleWidth) {
                    maxWidth = maxBubbleWidth;
                }
            }
        }

        size.offsetY = maxHeight;
        size.offsetX = maxWidth;
        return size;
    }

    public VoicePlayListener getPlayer() {
        return currentPlayer;
    }

    /**
     * 插入文案提示
     *
     * @param qfMessages
     */
    public final synchronized void insertMeetTips(List<QfMessage> qfMessages) {
        // Locks both the adapter (the method is synchronized) and the list itself. An earlier tip
        // found by contains is removed and a new one is added at tipsInsertIndex. Whether the old
        // tip is found depends on QfMessage equality between two tip messages. An index past the
        // list's end throws after that removal, and the catch only prints it, leaving the list
        // without a tip.
        synchronized (qfMessages) {
            try {
                if (enabled) {
                    QfMessage qfMessage = new QfMessage();
                    qfMessage.putExt("meet_tips", "tips");
                    if (qfMessages.contains(qfMessage)) {
                        qfMessages.remove(qfMessage);
                    }
                    qfMessages.add(tipsInsertIndex, qfMessage);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Dismisses every helper in the static list but leaves them in it; onReset in
     * bindSelectableText empties the list.
     */
    public void dismissPopupWindow() {
        try {
            if (!copyListeners.isEmpty() && copyListeners.size() > 0) {
                for (SelectableTextHelper listener : copyListeners) {
                    listener.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delegates to updateSendStatus; either view may be null.
     */
    public final void bindMessageViews(@Nullable TextView sendbyTv, @Nullable TextView timeTv, QfMessage message) {
        updateSendStatus(sendbyTv, timeTv, message);
    }

    /**
     * One-to-one rows (chat type 1) hide the name; other rows show the from_nickname extra. A null
     * message changes nothing, so a recycled row keeps its old visibility.
     */
    public final void bindSenderName(QfMessage message, TextView senderNameTextView) {
        if (message != null) {
            if (message.getChat_type() == 1) {
                senderNameTextView.setVisibility(View.GONE);
            } else {
                senderNameTextView.setVisibility(View.VISIBLE);
                senderNameTextView.setText(message.getStringExt("from_nickname"));
            }
        }
    }
    public static final int PAGE_SIZE = 10;


    /**
     * Row holder for kind 33, a classify message with direct 0.
     */
    public static class ReceivedClassifyHolder extends RecyclerView.ViewHolder {
        public TextView timeView;
        public ImageView avatarView;
        public ImageView classifyImage;
        public TextView content;
        public LinearLayout classifyLayout;

        public ReceivedClassifyHolder(View view) {
            super(view);
            timeView = (TextView) view.findViewById(R.id.timestamp);
            avatarView = (ImageView) view.findViewById(R.id.iv_userhead);
            classifyImage = (ImageView) view.findViewById(R.id.sdv_classify);
            content = (TextView) view.findViewById(R.id.tv_content);
            classifyLayout = (LinearLayout) view.findViewById(R.id.row_recv_classify);
        }
    }


    /**
     * 自己发送的分类信息
     */
    public final void bindClassifySend(final RecyclerView.ViewHolder holder, int position, final QfMessage message) {
        try {
            SentClassifyHolder viewHolder = (SentClassifyHolder) holder;
            bindTimestamp(viewHolder.timestamp, position);
            bindAvatar(viewHolder.userHead);
            bindMessageViews(viewHolder.ackText, viewHolder.deliveredText, message);
            bindSendStatus(position, viewHolder.progressBar, viewHolder.statusIcon);
            String classify_info_content = "";
            String classify_info_image = "";
            String classify_info_direct = "";
            try {
                JSONObject classify_info = null;
                if (message.containsKey("classify_info")) {
                    classify_info = message.getJsonObjectExt("classify_info");
                }
                // Without classify_info, the text, image and click listener are not reset, so a
                // recycled row keeps the previous card's values.
                if (null != classify_info) {
                    if (classify_info.has("classify_info_content")) {
                        classify_info_content = classify_info.getString("classify_info_content");
                    }
                    if (classify_info.has("classify_info_image")) {
                        classify_info_image = classify_info.getString("classify_info_image");
                    }
                    if (classify_info.has("classify_info_direct")) {
                        classify_info_direct = classify_info.getString("classify_info_direct");
                    }
                    viewHolder.content.setText(classify_info_content);
                    // An empty image key loads the local no-image picture instead of a url.
                    if (!TextUtils.isEmpty(classify_info_image)) {
                        ImageLoader.INSTANCE.loadUrl(viewHolder.classifyImage, classify_info_image,
                                DisplayOptions.Companion.builder().error(R.color.color_c3c3c3).placeholder(R.color.color_c3c3c3).build());
                    } else {
                        ImageLoader.INSTANCE.loadResource(viewHolder.classifyImage, R.mipmap.bg_classify_noimage,
                                DisplayOptions.Companion.builder().error(R.color.color_c3c3c3).placeholder(R.color.color_c3c3c3).build());
                    }
                    final String finalClassify_info_direct = classify_info_direct;
                    viewHolder.classifyLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ChannelUtil.openUrl(getAppContext(), finalClassify_info_direct, false);
                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Replaces the listener bindAvatar set; both open the current user's profile.
            viewHolder.userHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getAppContext(), PersonHomeActivity.class);
                    intent.putExtra("uid", "" + UserManager.getInstance().getUid());
                    getAppContext().startActivity(intent);
                }
            });

            // Sent rows pass menu type 2 and received rows pass 1.
            viewHolder.classifyLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ChatLongClickPopupWindow.with(getAppContext())
                            .setType(2)
                            .addItem(new QuoteMenuItem(message))
                            .addItem(new CopyItem(message))
                            .addItem(new RecallMenuItem(message))
                            .show(viewHolder.classifyLayout);
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    /**
     * True only when the stored VIP status equals 1.
     */
    public final boolean isVipUser() {
        return SettingManager.getInstance().getVipStatus() == 1;
    }


    /**
     * 对方发来的分类信息
     */
    public final void bindClassifyRecv(final RecyclerView.ViewHolder holder, int position, final QfMessage message) {

        try {
            ReceivedClassifyHolder viewHolder = (ReceivedClassifyHolder) holder;
            bindTimestamp(viewHolder.timeView, position);
            bindAvatar(message, viewHolder.avatarView);
            String classify_info_content = "";
            String classify_info_image = "";
            String classify_info_direct = "";
            try {
                JSONObject classify_info = null;
                if (message.containsKey("classify_info")) {
                    classify_info = message.getJsonObjectExt("classify_info");
                }
                if (null != classify_info) {
                    if (classify_info.has("classify_info_content")) {
                        classify_info_content = classify_info.getString("classify_info_content");
                    }
                    if (classify_info.has("classify_info_image")) {
                        classify_info_image = classify_info.getString("classify_info_image");
                    }
                    if (classify_info.has("classify_info_direct")) {
                        classify_info_direct = classify_info.getString("classify_info_direct");
                    }
                    viewHolder.content.setText(classify_info_content);
                    if (!TextUtils.isEmpty(classify_info_image)) {
                        ImageLoader.INSTANCE.loadUrl(viewHolder.classifyImage, classify_info_image, DisplayOptions.Companion.builder().placeholder(R.color.color_c3c3c3).error(R.color.color_c3c3c3).build());
                    } else {
                        ImageLoader.INSTANCE.loadResource(viewHolder.classifyImage, R.mipmap.bg_classify_noimage, DisplayOptions.Companion.builder().placeholder(R.color.color_c3c3c3).error(R.color.color_c3c3c3).build());
                    }

                    final String finalClassify_info_direct = classify_info_direct;
                    viewHolder.classifyLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ChannelUtil.openUrl(getAppContext(), finalClassify_info_direct, false);
                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            viewHolder.classifyLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ChatLongClickPopupWindow.with(getAppContext())
                            .setType(1)
                            .addItem(new QuoteMenuItem(message))
                            .addItem(new CopyItem(message))
                            .show(viewHolder.classifyLayout);
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Binds a received card (kind 23) from the card extra. A non-empty bottom value shows the
     * detail line. A type of 1 shows the buy button, which calls actionListener.onBuyClick. If
     * getJsonObjectExt returns null, extra.has throws NullPointerException; the inner
     * JSONException catch lets it through to the outer catch, which ends the bind.
     */
    public final void bindCardRecv(final RecyclerView.ViewHolder holder, int position, final QfMessage message) {
        try {
            ReceivedGiftHolder viewHolder = (ReceivedGiftHolder) holder;
            bindTimestamp(viewHolder.timestamp, position);
            bindAvatar(message, viewHolder.userHead);
            String title = "";
            String picture = "";
            String desc = "";
            String url = "";
            String right = "";
            int type = 0;
            String bottom = "";
            try {
                // Missing keys keep empty strings and type 0, so an incomplete card still binds
                // with blanks.
                JSONObject extra = message.getJsonObjectExt("card");
                if (extra.has("icon")) {
                    picture = extra.getString("icon");
                }
                if (extra.has("title")) {
                    title = extra.getString("title");
                }
                if (extra.has("desc")) {
                    desc = extra.getString("desc");
                }
                if (extra.has("right")) {
                    right = extra.getString("right");
                }
                if (extra.has("bottom")) {
                    bottom = extra.getString("bottom");
                }
                if (extra.has("url")) {
                    url = extra.getString("url");
                }
                if (extra.has("type")) {
                    type = extra.getInt("type");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ImageLoader.INSTANCE.loadUrl(viewHolder.picture, picture, DisplayOptions.Companion.builder().placeholder(R.color.color_c3c3c3).error(R.color.color_c3c3c3).build());
            viewHolder.giftName.setText(title);
            viewHolder.giftHot.setText(desc);
            viewHolder.giftValue.setText(right);
            if (!TextUtils.isEmpty(bottom)) {
                viewHolder.detail.setVisibility(View.VISIBLE);
                viewHolder.detail.setText(bottom);
                viewHolder.detailLine.setVisibility(View.VISIBLE);
            } else {
                viewHolder.detail.setVisibility(View.GONE);
                viewHolder.detailLine.setVisibility(View.GONE);
            }
            // The url is copied into a final local for the click listener; an empty url is still
            // passed to ChannelUtil.openUrl.
            final String finalUrl = url;
            viewHolder.pictureRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChannelUtil.openUrl(getAppContext(), finalUrl, false);
                }
            });
            if (type == 1) {
                viewHolder.buyGiftLayout.setVisibility(View.VISIBLE);
                viewHolder.buyGift.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (actionListener != null) {
                            actionListener.onBuyClick();
                        }
                    }
                });
            } else {
                viewHolder.buyGiftLayout.setVisibility(View.GONE);
            }
            // Only CopyItem, the delete entry, is offered on received cards.
            viewHolder.pictureRow.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ChatLongClickPopupWindow.with(getAppContext())
                            .setType(1)
                            .addItem(new CopyItem(message))
                            .show(viewHolder.pictureRow);
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a preview entry for every url in imageUrls and opens the gallery at the clicked
     * message's stored index. Nothing opens when there are no urls or the index is negative.
     */
    public final void previewImages(String url, QfMessage clickMessage) {
        if (imageUrls.size() > 0 && clickMessage.getImagePosition() >= 0) {
            List<PhotoPreviewEntity> list = new ArrayList<>();
            for (int i = 0; i < imageUrls.size(); i++) {
                PhotoPreviewEntity entity = new PhotoPreviewEntity();
                entity.src = imageUrls.get(i);
                list.add(entity);
            }

            if (list.size() > 0) {
                PhotoSeeAndSaveChatActivity.navToActivity(appContext, list, clickMessage.getImagePosition(), true);
            }
        }
    }

    /**
     * Binds an own card (kind 24). It shows the same fields as bindCardRecv plus the send status,
     * and its long-press menu offers delete and recall.
     */
    public final void bindCardSend(final RecyclerView.ViewHolder holder, int position, final QfMessage message) {
        try {
            SentGiftHolder viewHolder = (SentGiftHolder) holder;
            bindTimestamp(viewHolder.timestamp, position);
            bindAvatar(viewHolder.userHead);
            bindSendStatus(position, viewHolder.progressBar, viewHolder.msgStatus);
            String title = "";
            String picture = "";
            String desc = "";
            String url = "";
            String right = "";
            String bottom = "";
            try {
                JSONObject extra = message.getJsonObjectExt("card");
                if (extra.has("icon")) {
                    picture = extra.getString("icon");
                }
                if (extra.has("title")) {
                    title = extra.getString("title");
                }
                if (extra.has("desc")) {
                    desc = extra.getString("desc");
                }
                if (extra.has("right")) {
                    right = extra.getString("right");
                }
                if (extra.has("bottom")) {
                    bottom = extra.getString("bottom");
                }
                if (extra.has("url")) {
                    url = extra.getString("url");
                }
                if (extra.has("type")) {
                    extra.getInt("type");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            ImageLoader.INSTANCE.loadUrl(viewHolder.picture, picture, DisplayOptions.Companion.builder().error(R.color.color_c3c3c3).placeholder(R.color.color_c3c3c3).build());
            viewHolder.giftName.setText(title);
            viewHolder.giftHot.setText(desc);
            viewHolder.giftValue.setText(right);

            if (!TextUtils.isEmpty(bottom)) {
                viewHolder.sendMore.setVisibility(View.VISIBLE);
                viewHolder.detailLine.setVisibility(View.VISIBLE);
                viewHolder.sendMore.setText(bottom);
            } else {
                viewHolder.sendMore.setVisibility(View.GONE);
                viewHolder.detailLine.setVisibility(View.GONE);
            }
            final String finalUrl = url;
            viewHolder.pictureRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChannelUtil.openUrl(getAppContext(), finalUrl, false);
                }
            });

            viewHolder.pictureRow.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ChatLongClickPopupWindow.with(getAppContext())
                            .setType(2)
                            .addItem(new CopyItem(message))
                            .addItem(new RecallMenuItem(message))
                            .show(viewHolder.pictureRow);
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards to replyListener, not itemListener; without a listener the reply is dropped.
     */
    public final void dispatchReply(String reply) {
        OnReplyListener listener = replyListener;
        if (listener != null) {
            listener.onResult(reply);
        }
    }

    /**
     * Binds a received greeting (kind 20). age, distance and height are read with getString, which
     * throws JSONException when a key is missing. The catch then ends the bind before the image,
     * click handlers and text are set. A missing or empty redirect_url makes the picture tap open
     * the other party's profile instead of a link.
     */
    public final void bindSayHi(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        ReceivedCmdGreetHolder viewHolder = (ReceivedCmdGreetHolder) holder;
        try {
            bindTimestamp(viewHolder.timestamp, position);
            bindAvatar(message, viewHolder.userHead);
            JSONObject sayHi = message.getJsonObjectExt("sayHi");
            message.getStringExt("from_nickname");
            String image = "";
            String msg;
            String redirectUrl;
            if (sayHi != null) {
                sayHi.getString("age");
                sayHi.getString("distance");
                sayHi.getString("height");
                image = sayHi.getString("image");
                msg = sayHi.getString("msg");
                redirectUrl = sayHi.has("redirect_url") ? sayHi.getString("redirect_url") : "";
                if (image == null) {
                    image = "";
                }
                if (msg == null) {
                    msg = "";
                }
            } else {
                redirectUrl = "";
                msg = "";
            }
            ImageLoader.INSTANCE.loadUrl(viewHolder.pictureImage, UrlUtil.formatUrl(image),
                    DisplayOptions.Companion.builder().placeholderDrawable(transparentDrawable).error(R.mipmap.icon_pai_friend_failure).build());
            final String finalRedirectUrl = redirectUrl;
            viewHolder.picLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (StringUtils.isEmpty(finalRedirectUrl)) {
                            Intent intent = new Intent(getAppContext(), PersonHomeActivity.class);
                            // The profile opened is userId's, the chat's other party, not a uid
                            // from the greeting extras.
                            intent.putExtra("uid", userId);
                            intent.putExtra("enter_type", "enter_jiayou");
                            getAppContext().startActivity(intent);
                        } else {
                            ChannelUtil.openUrl(getAppContext(), finalRedirectUrl, false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            viewHolder.userHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getAppContext(), PersonHomeActivity.class);
                    intent.putExtra("uid", "" + userId);
                    getAppContext().startActivity(intent);
                }
            });
            viewHolder.viewButton.setTag(Integer.valueOf(position));
            viewHolder.content.setText(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The sent side of a greeting: own avatar, the greeting image and text, receipts and send status.
     */
    public final void bindSentCmdGreet(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        SentCmdGreetHolder viewHolder = (SentCmdGreetHolder) holder;
        bindTimestamp(viewHolder.timestamp, position);
        bindAvatar(viewHolder.userHead);
        bindMessageViews(viewHolder.ackText, viewHolder.deliveredText, message);
        JSONObject sayHi = message.getJsonObjectExt("sayHi");
        // optString returns an empty string for a missing key, so unlike bindSayHi this binding
        // does not stop on absent fields. A missing sayHi extra shows an empty image and empty
        // text.
        ImageLoader.INSTANCE.loadUrl(viewHolder.pictureImage, UrlUtil.formatUrl(sayHi == null ? "" : sayHi.optString("image")),
                DisplayOptions.Companion.builder().placeholderDrawable(transparentDrawable).error(R.mipmap.icon_pai_friend_failure).build());
        viewHolder.content.setText(sayHi == null ? "" : sayHi.optString("msg"));
        bindSendStatus(position, viewHolder.progressBar, viewHolder.statusIcon);
    }

    /**
     * Sends only for chat type 1 and a status other than 2. onBindViewHolder calls this for
     * received rows, so each rebind sends again while the status stays different from 2.
     */
    public final void sendReceipt(QfMessage message) {
        if (message != null && message.getStatus() != 2 && message.getChat_type() == 1) {
            QfImManager.INSTANCE.sendReceipt(message);
        }
    }
    /**
     * Implemented by the host to react to the buy button on received cards of type 1.
     */
    public interface ActionListener {
        void onBuyClick();
    }

    public ActionListener actionListener;
    public OnReplyListener replyListener;

    /**
     * True once setChatTitle has stored a non-null value.
     */
    public boolean hasSessionId() {
        return chatTitle != null;
    }


    /**
     * Recall entry for own messages. A conversation of type 1 uses recallMessage and any other
     * type uses recallGroupMessage. With no conversation, the tap does nothing.
     */
    public class RecallMenuItem implements ChatLongClickPopupWindow.MenuItem {
        public final QfMessage message;

        public RecallMenuItem(QfMessage message) {
            this.message = message;
        }

        @NonNull
        @Override
        public String getText() {
            return "撤回";
        }

        @NonNull
        @Override
        public View.OnClickListener getClickListener() {
            return new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (conversation != null) {
                        if (conversation.getType() == 1) {
                            QfImManager.INSTANCE.recallMessage(RecallMenuItem.this.message);
                        } else {
                            QfImManager.INSTANCE.recallGroupMessage(RecallMenuItem.this.message);
                        }
                    }
                }
            };
        }
    }

    /**
     * Dismisses any open text selection first, then passes the message to messageCallback if one
     * is set.
     */
    public class QuoteMenuItem implements ChatLongClickPopupWindow.MenuItem {
        public final QfMessage message;

        public QuoteMenuItem(QfMessage message) {
            this.message = message;
        }

        @NonNull
        @Override
        public String getText() {
            return "引用";
        }

        @NonNull
        @Override
        public View.OnClickListener getClickListener() {
            return new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChatActivityAdapter.this.dismissPopupWindow();
                    if (messageCallback != null) {
                        messageCallback.onMessage(QuoteMenuItem.this.message);
                    }
                }
            };
        }
    }

    public Custom2btnDialog customDialog;

    /**
     * Menu entry that saves the image at the given url through saveImage.
     */
    public class SaveImageItem implements ChatLongClickPopupWindow.PopupItem {

        public final String content;

        public SaveImageItem(String content) {
            this.content = content;
        }

        @NonNull
        @Override
        public View.OnClickListener getClickListener() {
            return new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    saveImage(content);
                }
            };
        }

        @NonNull
        @Override
        public String getText() {
            return "保存";
        }
    }

    /**
     * Holder for kinds 3 and 36: received pictures and service push pictures.
     */
    public static class ReceivedPictureHolder extends RecyclerView.ViewHolder {

        public TextView timestamp;
        public TextView receiveName;
        public ImageView userHead;
        public ImageView receivePicture;
        public ProgressBar progressBar;
        public TextView percentage;

        public ReceivedPictureHolder(View view) {
            super(view);
            timestamp = (TextView) view.findViewById(R.id.timestamp);
            receiveName = (TextView) view.findViewById(R.id.tv_receive_name);
            userHead = (ImageView) view.findViewById(R.id.iv_userhead);
            receivePicture = (ImageView) view
                    .findViewById(R.id.iv_receive_Picture);
            progressBar = (ProgressBar) view
                    .findViewById(R.id.progressBar);
            percentage = (TextView) view.findViewById(R.id.percentage);
        }
    }

    /**
     * Holder for kind 22.
     */
    public static class GroupHintHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public TextView groupNotice;

        public GroupHintHolder(View view) {
            super(view);
            timestamp = (TextView) view.findViewById(R.id.timestamp);
            groupNotice = (TextView) view.findViewById(R.id.tv_group_notice);
        }
    }

    public final void updateMessage(QfMessage message) {
    }

    /**
     * Kind 22 rows show the message's plain content, with no sender or avatar.
     */
    public final void bindGroupNotice(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        try {
            GroupHintHolder viewHolder = (GroupHintHolder) holder;
            bindTimestamp(viewHolder.timestamp, position);
            String content = message.getContent();
            viewHolder.groupNotice.setText(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps at most one reload pending: while a what 0 message is waiting, further calls return.
     * Three send callbacks that arrive before the reload runs produce one reload.
     */
    public void refreshSendStatus() {
        if (updateHandler.hasMessages(0)) {
            return;
        } else {
            updateHandler.sendMessage(updateHandler.obtainMessage(0));
        }
    }

    /**
     * Binds a received picture: kind 3 from image content, or kind 36 from a service push image in
     * showData. calcImageSize sizes the bubble from the reported width and height, and the image
     * loads from the cover or url. A tap opens the gallery. A long-press shows a menu whose
     * entries depend on whether the url contains bigface.
     */
    public final void bindReceivedPicture(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        final ReceivedPictureHolder viewHolder = (ReceivedPictureHolder) holder;
        try {
            bindTimestamp(viewHolder.timestamp, position);
            bindAvatar(message, viewHolder.userHead);
            bindSenderName(message, viewHolder.receiveName);
            viewHolder.progressBar.setTag(Integer.valueOf(position));
            int width;
            int height;
            String cover;
            String url;
            // The kind is recomputed rather than passed in, so it must still match the holder type
            // chosen when the row was created.
            if (getItemViewType(position) == MESSAGE_KIND_3) {
                QfImageMessageContent messageContent = (QfImageMessageContent) message.getContentObject();
                width = messageContent.getWidth();
                height = messageContent.getHeight();
                cover = messageContent.getCover();
                url = messageContent.getUrl();
                // When no cover was stored, the full image url is shown instead.
                if (StringUtils.isEmpty(cover)) {
                    cover = url;
                }
            } else {
                ServicePushImageEntity entity = JSON.parseObject(message.getStringExt("showData"),
                        ServicePushImageEntity.class);
                width = entity.getWidth();
                height = entity.getHeight();
                cover = entity.getIcon();
                url = entity.getIcon();
            }
            ChatActivityAdapter.ImageSize imageSize = new ChatActivityAdapter.ImageSize();
            imageSize.offsetX = width;
            imageSize.offsetY = height;
            ChatActivityAdapter.ImageSize scaled = calcImageSize(imageSize);
            // RelativeLayout params, which match the picture's parent in the received layout.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams((int) scaled.offsetX, (int) scaled.offsetY);
            viewHolder.receivePicture.setLayoutParams(lp);
            Uri imageUri = Uri.parse("" + cover);
            ImageLoader.INSTANCE.loadUri(viewHolder.receivePicture, imageUri, DisplayOptions.Companion.newBuilder().roundedCorners(3).placeholder(placeholderDrawable).error(R.color.color_c3c3c3).build());
            final String imageUrl = url;
            viewHolder.receivePicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    previewImages(imageUrl, message);
                }
            });
            // 长按图片菜单
            viewHolder.receivePicture.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    LogUtil.e("setOnLongClickListener", "iv_receive_Picture");
                    // Urls that contain bigface go through showMessageMenu, which first asks the
                    // server whether the sticker is already collected. Other pictures get the
                    // save, quote and delete menu at once.
                    if (imageUrl.contains("bigface")) {
                        showMessageMenu(viewHolder.receivePicture, imageUrl, message);
                    } else {
                        ChatLongClickPopupWindow.with(getAppContext())
                                .setType(1)
                                .addItem(new SaveImageItem(imageUrl))
                                .addItem(new QuoteMenuItem(message))
                                .addItem(new CopyItem(message))
                                .show(viewHolder.receivePicture);
                    }
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Queues a reload, then a scroll to pos. The handler runs them in that order, so the scroll
     * sees the reloaded list.
     */
    public void sendUpdateMessage(int pos) {
        updateHandler.sendMessage(updateHandler.obtainMessage(0));
        Message msg = updateHandler.obtainMessage(2);
        msg.arg1 = pos;
        updateHandler.sendMessage(msg);

    }

    /**
     * Binds an own picture (kind 2). When the local file still exists, its bounds are read without
     * decoding pixels and it is shown from disk. Otherwise Glide loads the remote cover or url,
     * cropped and rounded, and the receipts refresh once it arrives. While sending (status 1), a
     * percentage label follows the upload progress.
     */
    public final void bindSentPicture(final RecyclerView.ViewHolder holder, final int position, final QfMessage message) {
        try {
            final SentPictureHolder viewHolder = (SentPictureHolder) holder;
            bindTimestamp(viewHolder.time, position);
            bindAvatar(viewHolder.avatar);
            bindMessageViews(viewHolder.ack, viewHolder.delivered, message);

            int width;
            int height;
            String cover;
            String url;
            QfImageMessageContent messageContent = (QfImageMessageContent) message.getContentObject();
            final String localPath = messageContent.getLocal_path();
            // A recorded path whose file no longer exists falls through to the remote branch.
            if (localPath != null && new File(localPath).exists()) {
                LogUtil.e("图片", "文件存在");
                BitmapFactory.Options opt = new BitmapFactory.Options();
                // With inJustDecodeBounds set, decodeFile fills in only outWidth and outHeight and
                // allocates no bitmap.
                opt.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(localPath, opt);

                ChatActivityAdapter.ImageSize imageSize = new ChatActivityAdapter.ImageSize();

                imageSize.offsetX = Float.valueOf(opt.outWidth);
                imageSize.offsetY = Float.valueOf(opt.outHeight);

                LogUtil.e("bitmap", "bitmapWidth==>" + imageSize.offsetX);
                LogUtil.e("bitmap", "bitmapHeight==>" + imageSize.offsetY);
                // BitmapFactory reports -1 for both sizes when the file cannot be decoded. An
                // unreadable file therefore gets a fixed 200×200 pixel bubble instead of going
                // through calcImageSize.
                if (opt.outWidth > 0 && opt.outHeight > 0) {
                    imageSize = calcImageSize(imageSize);
                } else {
                    imageSize.offsetX = 200;
                    imageSize.offsetY = 200;
                }
                // 先显示本地图片
                viewHolder.pictureLayout.setGravity(Gravity.RIGHT);
                // LinearLayout params, which match the picture's parent in the sent layout.
                android.widget.LinearLayout.LayoutParams lp = new android.widget.LinearLayout.LayoutParams((int) imageSize.offsetX, (int) imageSize.offsetY);
                viewHolder.picture.setLayoutParams(lp);
                Uri imageUri = Uri.fromFile(new File(localPath));
                ImageLoader.INSTANCE.loadUri(viewHolder.picture, imageUri, DisplayOptions.Companion.newBuilder().error(R.color.color_c3c3c3).roundedCorners(3).placeholder(placeholderDrawable).build());
                viewHolder.picture.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        previewImages(localPath, message);
                    }
                });

                bindMessageViews(viewHolder.ack, viewHolder.delivered, message);
            } else {

                url = messageContent.getUrl();
                cover = messageContent.getCover();

                if (StringUtils.isEmpty(cover)) {
                    cover = url;
                }

                ChatActivityAdapter.ImageSize imageSize = new ChatActivityAdapter.ImageSize();
                width = messageContent.getWidth();
                height = messageContent.getHeight();
                imageSize.offsetX = width;
                imageSize.offsetY = height;
                // calcImageSize changes imageSize in place, so its return value is not needed
                // here.
                calcImageSize(imageSize);
                android.widget.LinearLayout.LayoutParams lp = new android.widget.LinearLayout.LayoutParams((int) imageSize.offsetX, (int) imageSize.offsetY);
                viewHolder.picture.setLayoutParams(lp);
                final String tempUrl = url;

                // Glide.with(view) ties the request to the view, so this request replaces one
                // still loading into a recycled row.
                Glide.with(viewHolder.picture).load(Uri.parse(cover))
                        .placeholder(placeholderDrawable)
                        .error(R.color.color_c3c3c3)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                updateSendStatus(viewHolder.ack, viewHolder.delivered, message);
                                // Returning false lets Glide still set the drawable into the view;
                                // the listener only adds the receipt refresh.
                                return false;
                            }

                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }
                        }).transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(appContext, 3.0F))))
                        .into(viewHolder.picture);

                viewHolder.picture.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        previewImages(tempUrl, message);
                    }
                });
            }
            // 长按图片菜单
            viewHolder.picture.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    ChatLongClickPopupWindow.with(getAppContext())
                            .addItem(new CopyItem(message))
                            .addItem(new QuoteMenuItem(message))
                            .addItem(new RecallMenuItem(message))
                            .setType(2)
                            .show(viewHolder.picture);
                    return true;
                }

            });

            // 显示消息状态
            bindSendStatus(position, viewHolder.progressBar,
                    viewHolder.msgStatus);
            // Only status 1 (sending) gets the upload listener, which is set on the message
            // itself. Each callback posts its view change to the UI thread. Any other status hides
            // the percentage label.
            if (message.getSend_status() == 1) {
                viewHolder.percentage.setVisibility(View.VISIBLE);
                viewHolder.percentage.setText("0%");

                message.setMessageSendStatusListener(new QfMessage.MessageSendStatusListener() {
                    @Override
                    public void onError(int code, String msg) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // On error the spinner and percentage hide and the failure icon
                                // appears, the same views showSendStatus shows for status 3.
                                viewHolder.progressBar.setVisibility(View.GONE);
                                viewHolder.percentage.setVisibility(View.GONE);
                                viewHolder.msgStatus.setVisibility(View.VISIBLE);
                            }
                        });
                    }

                    @Override
                    public void onProgress(int progress) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                viewHolder.percentage.setText(progress + "%");
                            }
                        });
                    }

                    @Override
                    public void onSuccess() {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                viewHolder.progressBar.setVisibility(View.GONE);
                                viewHolder.percentage.setVisibility(View.GONE);
                            }
                        });
                    }
                });
            } else {
                viewHolder.percentage.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels pending reload and scroll messages, then queues new ones 50 ms ahead. A burst of
     * calls therefore collapses into one reload followed by one scroll to the last row.
     */
    public void scheduleUpdates() {
        updateHandler.removeMessages(0);
        updateHandler.removeMessages(1);
        updateHandler.sendEmptyMessageDelayed(0, 50);
        updateHandler.sendEmptyMessageDelayed(1, 50);
    }

    /**
     * Binds a keyword auto-reply list (kind 39) parsed from showData. A non-empty list goes to the
     * nested adapter, and each tapped reply goes through dispatchReply. A null or empty list
     * leaves the nested adapter with whatever the recycled row held.
     */
    public final void bindKeywordList(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        KeywordListViewHolder viewHolder = (KeywordListViewHolder) holder;
        String showData = message.getStringExt("showData");
        List<KeyWordReplyEntity> entityList = JSON.parseArray(showData, KeyWordReplyEntity.class);
        bindTimestamp(viewHolder.timestampView, position);
        bindAvatar(message, viewHolder.avatarView);
        bindSenderName(message, viewHolder.nameView);
        if (entityList != null && entityList.size() > 0) {
            viewHolder.keywordAdapter.setData(entityList);
            viewHolder.keywordAdapter.setOnItemClickListener(reply -> ChatActivityAdapter.this.dispatchReply(reply));
        }
    }

    /**
     * When tips are enabled, removes the tip from messages, matched through QfMessage equality as
     * in insertMeetTips. It does not notify, so the row stays on screen until the next notify.
     * tipsInsertIndex is unchanged, so the next reload inserts the tip again.
     */
    public void removeMeetTips() {
        if (!enabled) {
            return;
        }
        QfMessage qfMessage = new QfMessage();
        qfMessage.putExt("meet_tips", "tips");
        if (messages != null) {
            if (messages.contains(qfMessage)) {
                messages.remove(qfMessage);
            }
        }

    }

    /**
     * Binds the local classify preview (kind 34) from the classify_temp extra. Its send button
     * posts a SendClassifyEvent on the app bus, and FastClickUtil drops rapid repeat taps. The
     * event's receiver does the sending.
     */
    public final void bindLocalClassify(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        LocalClassifyHolder viewHolder = (LocalClassifyHolder) holder;
        bindTimestamp(viewHolder.timestamp, position);
        try {
            JSONObject classify;
            if (message.containsKey("classify_temp")) {
                classify = message.getJsonObjectExt("classify_temp");
            } else {
                classify = null;
            }
            if (classify != null) {
                String content = classify.has("classify_info_content")
                        ? classify.getString("classify_info_content") : "";
                String image = classify.has("classify_info_image")
                        ? classify.getString("classify_info_image") : "";
                if (classify.has("classify_info_direct")) {
                    classify.getString("classify_info_direct");
                }
                viewHolder.content.setText("" + content);
                ImageLoader.INSTANCE.loadUrl(viewHolder.image, image,
                        DisplayOptions.Companion.placeholder(R.mipmap.bg_classify_noimage)
                                .error(R.mipmap.bg_classify_noimage).centerCrop().build());
                viewHolder.sendButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!FastClickUtil.isFastClick()) {
                            MyApplication.getBus().post(new SendClassifyEvent());
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 按消息类型重新发送
     */
    public final void sendMessageByType(QfMessage message, int position) {
        // Status 1 is set first so the reload below shows the row as sending. Types 1 to 5 are
        // resent through QfImManager with the conversation's type and eventListener; this needs a
        // non-null conversation. Other types only get the status change and the refresh. position
        // is also the scroll target.
        message.setSend_status(1);
        switch (message.getType()) {
            case 1:
                QfImManager.INSTANCE.sendMessage(conversation.getType(), message, eventListener);
                break;
            case 2:
                QfImManager.INSTANCE.sendMessage(conversation.getType(), message, eventListener);
                break;
            case 3:
                QfImManager.INSTANCE.sendMessage(conversation.getType(), message, eventListener);
                break;
            case 4:
                QfImManager.INSTANCE.sendMessage(conversation.getType(), message, eventListener);
                break;
            case 5:
                QfImManager.INSTANCE.sendMessage(conversation.getType(), message, eventListener);
                break;
        }
        sendUpdateMessage(position);
    }

    public String cachedText;

    public void setMessageCallback(MessageCallback messageCallback) {
        this.messageCallback = messageCallback;
    }

    public interface StringPairListener {
        void onStrings(String first, String second);
    }

    public StringPairListener stringPairListener;

    public void setStringPairListener(StringPairListener stringPairListener) {
        this.stringPairListener = stringPairListener;
    }

    /**
     * Click handler for location rows. It ignores fast repeat taps, then opens the map screen at
     * the stored latitude and longitude with the address as title. The map result callback does
     * nothing.
     */
    public class LocationClickListener implements View.OnClickListener {
        public LatLng latLng;
        public String address;

        public LocationClickListener(LatLng latLng, String address) {
            this.latLng = latLng;
            this.address = address;
        }

        @Override
        public void onClick(View v) {
            if (FastClickUtil.isFastClick()) return;

            MapAddressLauncher.launch(getAppContext(), "" + latLng.latitude, "" + latLng.longitude, address, true, "聊天发送位置信息", new DataCallback<MapAddressResultData>() {
                @Override
                public void getData(MapAddressResultData entity) {

                }
            });

        }
    }

    /**
     * Copy entry for selected text: it copies copyText, the current selection, not the whole
     * message.
     */
    public class CopyMenuItem implements ChatLongClickPopupWindow.MenuItem {

        @NonNull
        @Override
        public View.OnClickListener getClickListener() {
            return new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    copyTextToClipboard();
                }
            };
        }

        @NonNull
        @Override
        public String getText() {
            return "复制";
        }
    }

    /**
     * Holder for kind 5.
     */
    public static class LocationReceiveHolder extends RecyclerView.ViewHolder {

        public TextView receiveName;
        public TextView timestamp;
        public ImageView userHead;
        public TextView location;
        public RelativeLayout locationLayout;

        public LocationReceiveHolder(@NonNull View itemView) {
            super(itemView);

            receiveName = (TextView) itemView.findViewById(R.id.tv_receive_name);
            timestamp = (TextView) itemView.findViewById(R.id.timestamp);
            userHead = (ImageView) itemView.findViewById(R.id.iv_userhead);
            location = (TextView) itemView.findViewById(R.id.tv_location);
            locationLayout = (RelativeLayout) itemView.findViewById(R.id.rel_location);
        }
    }

    public void setItemListener(OnReplyListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Binds a received location (kind 5). It shows the address, a tap opens the map, and the
     * long-press menu offers quote and delete.
     */
    public final void bindLocationReceive(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        LocationReceiveHolder locationReceiveHolder = (LocationReceiveHolder) holder;

        bindTimestamp(locationReceiveHolder.timestamp, position);
        bindAvatar(message, locationReceiveHolder.userHead);
        bindSenderName(message, locationReceiveHolder.receiveName);

        QfLocationMessageContent locationMessageContent = (QfLocationMessageContent) message.getContentObject();
        String address = locationMessageContent.getAddress();
        double longitude = locationMessageContent.getLng();
        double latitude = locationMessageContent.getLat();

        locationReceiveHolder.location.setText(address);

        LatLng latLng = new LatLng(latitude, longitude);
        locationReceiveHolder.locationLayout.setOnClickListener(new LocationClickListener(latLng, address));
        locationReceiveHolder.locationLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ChatLongClickPopupWindow.with(getAppContext())
                        .setType(1)
                        .addItem(new QuoteMenuItem(message))
                        .addItem(new CopyItem(message))
                        .show(locationReceiveHolder.locationLayout);

                return true;
            }
        });
    }

    /**
     * Makes the text selectable and shows the long-click menu; sent messages also get the recall item.
     */
    public void bindSelectableText(QfMessage message, TextView textView, int position, boolean isSend) {
        try {
            // A new helper is built on every bind, and its callbacks connect to adapter state.
            // onLongClick records the helper in the static copyListeners so dismissPopupWindow can
            // close it. onTextSelected stores the selection in copyText for CopyMenuItem. onReset
            // empties the whole static list. The other callbacks only log.
            new SelectableTextHelper.Builder(textView)
                    .setCursorHandleColor(ContextCompat.getColor(appContext, R.color.color_ff5964))
                    .setCursorHandleSizeInDp(12.0F)
                    .setSelectedColor(ContextCompat.getColor(appContext, R.color.label_unselected))
                    .setSelectAll(true)
                    .setScrollShow(false)
                    .setMagnifierShow(false)
                    .setSelectedAllNoPop(false)
                    .setPopSpanCount(2)
                    .build()
                    .setSelectListener(new SelectableTextHelper.OnSelectListener() {
                        @Override
                        public void onShowCustomPop() {
                            // Sent text uses menu type 2 and also gets recall. Both sides get
                            // copy, quote and delete.
                            ChatLongClickPopupWindow window = ChatLongClickPopupWindow.with(getAppContext())
                                    .setType(isSend ? 2 : 1)
                                    .addItem(new CopyMenuItem())
                                    .addItem(new QuoteMenuItem(message))
                                    .addItem(new CopyItem(message));
                            if (isSend) {
                                window.addItem(new RecallMenuItem(message));
                            }
                            window.show(textView);
                        }

                        @Override
                        public void onDismissCustomPop() {
                            LogUtil.log("====", "onDismissCustomPop--" + copyListeners.size());
                        }

                        @Override
                        public void onClickUrl(@Nullable String url) {
                            LogUtil.log("====", "onClickUrl--" + copyListeners.size());
                        }

                        @Override
                        public void onTextSelected(@Nullable String selectedText) {
                            copyText = "" + selectedText;
                        }

                        @Override
                        public void onSelectAllShowCustomPop() {
                            LogUtil.log("====", "onSelectAllShowCustomPop--" + copyListeners.size());
                        }

                        @Override
                        public void onLongClick(@Nullable View view, SelectableTextHelper helper) {
                            LogUtil.log("====", "onLongClick--" + copyListeners.size());
                            copyListeners.add(helper);
                        }

                        @Override
                        public void onScrolling() {
                            LogUtil.log("====", "onScrolling--" + copyListeners.size());
                        }

                        @Override
                        public void onReset() {
                            LogUtil.log("====", "onReset--" + copyListeners.size());
                            copyListeners.clear();
                        }

                        @Override
                        public void onClick(@Nullable View view, @Nullable String text) {
                            LogUtil.log("====", "onClick--" + copyListeners.size());
                        }

                        @Override
                        public void onDismiss() {
                            LogUtil.log("====", "onDismiss--" + copyListeners.size());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void bindLocationSend(RecyclerView.ViewHolder holder, int position, final QfMessage message) {
        final LocationViewHolder locationViewHolder = (LocationViewHolder) holder;

        bindTimestamp(locationViewHolder.timeText, position);
        bindAvatar(locationViewHolder.headImage);
        bindMessageViews(locationViewHolder.ackText, locationViewHolder.deliveredText, message);

        QfLocationMessageContent locationMessageContent = (QfLocationMessageContent) message.getContentObject();
        String address = locationMessageContent.getAddress();
        double longitude = locationMessageContent.getLng();
        double latitude = locationMessageContent.getLat();

        locationViewHolder.locationText.setText(address);
        LatLng latLng = new LatLng(latitude, longitude);
        locationViewHolder.locationLayout.setOnClickListener(new LocationClickListener(latLng, address));
        locationViewHolder.locationLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ChatLongClickPopupWindow.with(getAppContext())
                        .setType(2)
                        .addItem(new QuoteMenuItem(message))
                        .addItem(new CopyItem(message))
                        .addItem(new RecallMenuItem(message))
                        .show(locationViewHolder.locationLayout);
                return true;
            }
        });

        bindSendStatus(position, locationViewHolder.progressBar, locationViewHolder.statusIcon);
    }

    /**
     * Widens the voice bubble with the voice length: 60dp plus 2dp per unit above 2, at most 180dp.
     */
    public final void adjustVoiceLayoutWidth(int duration, RelativeLayout layout) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layout.getLayoutParams();
        // Both sizes are converted to pixels with appContext, so it must be set before
        // any voice item is bound.
        int width = DensityUtil.dp2px(appContext, 60.0F);
        int step = DensityUtil.dp2px(appContext, 2.0F);
        // Once duration exceeds 2, every unit adds 2dp, up to the 60 limit. A duration of 2 or
        // less gives 60dp, 3 gives 66dp and 30 gives 120dp. 60 gives 180dp, and anything above 60
        // is set to 180dp directly.
        if (duration > 2) {
            if (duration <= 60) {
                width += duration * step;
            } else {
                width = DensityUtil.dp2px(appContext, 180.0F);
            }
        }
        layoutParams.width = width;
        layout.setLayoutParams(layoutParams);
    }

    /**
     * Delegates to showSendStatus, which reads the message at position from messages.
     */
    public final void bindSendStatus(int position, ProgressBar progressBar, ImageView statusIcon) {
        showSendStatus(position, progressBar, statusIcon);
    }

    /**
     * Binds a mixed service push (kind 38). showData is a JSON array: the first entry fills the
     * top image and title, and the remaining entries go to the nested list. Every entry is first
     * stamped with service_message_id for click tracking. One entry shows the outer title and
     * hides the list; two or more show the inner title above the list. An empty array binds only
     * the timestamp.
     */
    public final void bindServicePush(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        final MixedListViewHolder mixedListViewHolder = (MixedListViewHolder) holder;
        List<ServicePushMixedEntity> servicePushListEntityList = JSON.parseArray(message.getStringExt("showData"), ServicePushMixedEntity.class);
        bindTimestamp(mixedListViewHolder.timestamp, position);
        int serviceMessageId = message.getIntExt("service_message_id");
        for (ServicePushMixedEntity servicePushListEntity : servicePushListEntityList) {
            servicePushListEntity.setService_message_id(serviceMessageId);
        }

        if (servicePushListEntityList.size() > 0) {
            final ServicePushMixedEntity first = servicePushListEntityList.get(0);
            ImageLoader.INSTANCE.loadImage(mixedListViewHolder.topImage, first.getIcon(),
                    DisplayOptions.Companion.builder().setPlaceholder(R.color.color_c3c3c3).setErrorImage(R.color.color_c3c3c3).setCrossFade(true).build());
            mixedListViewHolder.topImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records the click with the entry's id and the service message id before
                    // opening the entry's link.
                    BuryPointManager.getInstance().toutiaoClick(first.getId(), first.getService_message_id() + "");
                    ChannelUtil.openUrl(getAppContext(), first.getDirect(), false);
                }
            });
            if (servicePushListEntityList.size() == 1) {
                mixedListViewHolder.topInnerTitle.setVisibility(View.GONE);
                mixedListViewHolder.topOuterTitle.setVisibility(View.VISIBLE);
                mixedListViewHolder.topOuterTitle.setText(first.getTitle());
                mixedListViewHolder.topOuterTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BuryPointManager.getInstance().toutiaoClick(first.getId(), first.getService_message_id() + "");
                        ChannelUtil.openUrl(getAppContext(), first.getDirect(), false);
                    }
                });
                mixedListViewHolder.recyclerView.setVisibility(View.GONE);
            } else {
                mixedListViewHolder.topOuterTitle.setVisibility(View.GONE);
                mixedListViewHolder.topInnerTitle.setVisibility(View.VISIBLE);
                mixedListViewHolder.topInnerTitle.setText(first.getTitle());
                mixedListViewHolder.recyclerView.setVisibility(View.VISIBLE);
                // subList(1, size) skips the first entry, which is already shown on top; with
                // three entries, the list gets the last two.
                mixedListViewHolder.getMixedAdapter().setData(servicePushListEntityList.subList(1, servicePushListEntityList.size()));
            }

        }

    }

    /**
     * Binds a received match card (kind 18). The name and avatar default to the adapter's nickname
     * and the message's from_avatar, and the encounter object may override both. The small header
     * shows the current user's avatar and the other header the sender's. The card text puts the
     * name into HTML markup rendered in bold.
     */
    public final void bindEncounterReceive(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        try {
            final ReceivedCmdPairHolder cmdHolder = (ReceivedCmdPairHolder) holder;
            String fromNickname = nickname;
            bindTimestamp(cmdHolder.timestamp, position);
            final JSONObject encounterJsonObject = message.getJsonObjectExt("encounter");
            String fromAvatar = message.getStringExt("from_avatar");
            String age = "";
            String height = "";
            String redirectUrl = "";
            if (encounterJsonObject != null) {
                // getString throws JSONException for a missing age, distance or height. The outer
                // catch then ends the bind, leaving the avatars, click handlers and texts below
                // unset.
                age = encounterJsonObject.getString("age");
                encounterJsonObject.getString("distance");
                height = encounterJsonObject.getString("height");
                if (encounterJsonObject.has("from_nickname")) {
                    fromNickname = encounterJsonObject.getString("from_nickname");
                }
                if (encounterJsonObject.has("from_avatar")) {
                    fromAvatar = encounterJsonObject.getString("from_avatar");
                }
                if (encounterJsonObject.has("redirect_url")) {
                    redirectUrl = encounterJsonObject.getString("redirect_url");
                }
                if (age == null) {
                    age = "";
                }

                if (height == null) {
                    height = "";
                }
            }

            ImageLoaderUtil.INSTANCE.loadAvatar(cmdHolder.myHeader, Uri.parse("" + avatarUrl2));
            ImageLoaderUtil.INSTANCE.loadAvatar(cmdHolder.heHeader, Uri.parse("" + fromAvatar));
            ImageLoaderUtil.INSTANCE.loadAvatar(cmdHolder.userHead, Uri.parse("" + avatarUrl));

            cmdHolder.userHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getAppContext(), PersonHomeActivity.class);
                    intent.putExtra("uid", "" + userId);
                    getAppContext().startActivity(intent);
                }
            });
            String finalRedirectUrl = redirectUrl;
            cmdHolder.picLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (StringUtils.isEmpty(finalRedirectUrl)) {
                            Intent intent = new Intent(getAppContext(), PersonHomeActivity.class);
                            intent.putExtra("uid", userId);
                            intent.putExtra("enter_type", "enter_jiayou");
                            getAppContext().startActivity(intent);
                        } else {
                            ChannelUtil.openUrl(getAppContext(), finalRedirectUrl, false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // An age of "0岁" or an empty age hides both the age and its divider.
            if ("0岁".equals(age) || StringUtils.isEmpty(age)) {
                cmdHolder.ageText.setVisibility(View.GONE);
                cmdHolder.dividerLine.setVisibility(View.GONE);
            } else {
                cmdHolder.ageText.setVisibility(View.VISIBLE);
                cmdHolder.dividerLine.setVisibility(View.VISIBLE);
                cmdHolder.ageText.setText(age);
            }
            // Html.fromHtml also parses any markup inside the name, so tags in a nickname change
            // the rendering.
            Spanned stringBuilder = Html.fromHtml("你和 <b><font>" + fromNickname + "</font></b> 互相喜欢了对方");
            cmdHolder.pairDesText.setText(stringBuilder);
            cmdHolder.heightText.setText(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds an own match card (kind 19). The row avatar and the small header both use the current
     * user's avatar, the other header uses to_avatar, and the text names the adapter's nickname. A
     * missing age, distance or height ends the bind in the same way as on the received side.
     */
    public final void bindEncounterSend(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        try {
            final SentCmdPairHolder cmdHolder = (SentCmdPairHolder) holder;
            bindTimestamp(cmdHolder.timestamp, position);
            bindMessageViews(cmdHolder.ackText, cmdHolder.deliveredText, message);
            bindSendStatus(position, cmdHolder.progressBar, cmdHolder.statusIcon);
            final JSONObject encounterJsonObject = message.getJsonObjectExt("encounter");
            String age = "";
            String height = "";
            String redirectUrl = "";
            if (encounterJsonObject != null) {
                age = encounterJsonObject.getString("age");
                encounterJsonObject.getString("distance");
                height = encounterJsonObject.getString("height");
                if (encounterJsonObject.has("redirect_url")) {
                    redirectUrl = encounterJsonObject.getString("redirect_url");
                }
                if (age == null) {
                    age = "";
                }

                if (height == null) {
                    height = "";
                }
            }

            // Read from the to_avatar extra and loaded into the other header.
            String fid = message.getStringExt("to_avatar");
            ImageLoaderUtil.INSTANCE.loadAvatar(cmdHolder.userHead, Uri.parse("" + avatarUrl2));
            ImageLoaderUtil.INSTANCE.loadAvatar(cmdHolder.myHeader, Uri.parse("" + avatarUrl2));
            ImageLoaderUtil.INSTANCE.loadAvatar(cmdHolder.heHeader, Uri.parse("" + fid));

            cmdHolder.userHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getAppContext(), PersonHomeActivity.class);
                    intent.putExtra("uid", "" + UserManager.getInstance().getUid());
                    getAppContext().startActivity(intent);
                }
            });
            String finalRedirectUrl = redirectUrl;
            cmdHolder.picLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (StringUtils.isEmpty(finalRedirectUrl)) {
                            Intent intent = new Intent(getAppContext(), PersonHomeActivity.class);
                            intent.putExtra("uid", userId);
                            intent.putExtra("enter_type", "enter_jiayou");
                            getAppContext().startActivity(intent);
                        } else {
                            ChannelUtil.openUrl(getAppContext(), finalRedirectUrl, false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            if ("0岁".equals(age) || StringUtils.isEmpty(age)) {
                cmdHolder.ageText.setVisibility(View.GONE);
                cmdHolder.dividerLine.setVisibility(View.GONE);
            } else {
                cmdHolder.ageText.setVisibility(View.VISIBLE);
                cmdHolder.dividerLine.setVisibility(View.VISIBLE);
                cmdHolder.ageText.setText(age);
            }
            Spanned stringBuilder = Html.fromHtml("你和 <b><font>" + nickname + "</font></b> 互相喜欢了对方");
            cmdHolder.pairDesText.setText(stringBuilder);
            cmdHolder.heightText.setText(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setChatTitle(String chatTitle) {
        this.chatTitle = chatTitle;
    }

    /**
     * Shows one of the two status views for sent group messages when the receipt switch is on,
     * otherwise hides both.
     */
    public final void updateSendStatus(TextView ackTextView, TextView deliveredTextView, QfMessage message) {
        // All three conditions must hold: the receipt switch is 1, the chat type is 1 and the send
        // status is 2. Then status 1 shows the delivered view and any other status shows the ack
        // view. Otherwise both views become INVISIBLE, which keeps their layout space.
        if (SettingManager.getInstance().getReadReceiptSwitch() == 1 && message.getChat_type() == 1 && message.getSend_status() == 2) {
            if (message.getStatus() != 1) {
                if (deliveredTextView != null) {
                    deliveredTextView.setVisibility(View.INVISIBLE);
                }
                if (ackTextView != null) {
                    ackTextView.setVisibility(View.VISIBLE);
                }
            } else {
                if (ackTextView != null) {
                    ackTextView.setVisibility(View.INVISIBLE);
                }
                if (deliveredTextView != null) {
                    deliveredTextView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (ackTextView != null) {
                ackTextView.setVisibility(View.INVISIBLE);
            }
            if (deliveredTextView != null) {
                deliveredTextView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Stores the id that bindAvatar uses as service_id.
     */
    public void setSelectedPosition(int index) {
        selectedPosition = index;
    }

    /**
     * Holder for kind 40.
     */
    public class RecallHolder extends BaseView {
        public TextView timeView;
        public TextView recallView;

        public RecallHolder(@NonNull View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.tv_time);
            recallView = itemView.findViewById(R.id.tv_recall);
        }
    }


    /**
     * Maps the send status of an own message to the two views. Status 2 hides both, and 3 shows
     * only the failure icon, wired to resend. Any other value, such as 0 or 1, shows only the
     * spinner. The retry resends the message captured here and scrolls to the position bound with
     * it.
     */
    public final void showSendStatus(final int position, ProgressBar bar, ImageView status) {
        final QfMessage message = messages.get(position);
        //接收的不处理
        if (1 != message.getDirect()) {
            return;
        }

        //根据发送状态显示进度条或失败图标
        switch (message.getSend_status()) {
            case 2:
                bar.setVisibility(View.GONE);
                status.setVisibility(View.GONE);
                break;
            case 3:
                bar.setVisibility(View.GONE);
                status.setVisibility(View.VISIBLE);
                //显示错误按钮icon，注册重试按钮事件
                status.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sendMessageByType(message,position);//触发重试
                    }
                });
                break;
            default:
                bar.setVisibility(View.VISIBLE);
                status.setVisibility(View.GONE);
                break;
        }
    }




    /**
     * set listener
     *
     * @param listener listener
     */
    public void setEventListener(VoicePlayListener listener) {
        this.currentPlayer = listener;
    }



    /**
     * 加载时间提示
     *
     * @param timestamp 显示时间的控件
     * @param position  当前位置
     */
    public final void bindTimeLabel(TextView timestamp, int position) {
        long dateTime = messages.get(position).getSend_time();
        // The first row always shows its time. A later row hides its time when
        // DateUtils.isCloseEnough judges its send time close to the previous row's, so a run of
        // quick messages shows one label at its start.
        if (position == 0) {
            timestamp.setText(TimeUtils.formatTimestamp(new Date(dateTime)));
            timestamp.setVisibility(View.VISIBLE);
        } else {
            QfMessage preMsg = messages.get(position - 1);
            if (preMsg != null && DateUtils.isCloseEnough(dateTime, preMsg.getSend_time())) {
                timestamp.setVisibility(View.GONE);
            } else {
                timestamp.setText(TimeUtils.formatTimestamp(new Date(dateTime)));
                timestamp.setVisibility(View.VISIBLE);
            }
        }
    }







    /**
     * Posts what 2 to the hosting screen's handler, not to updateHandler.
     */
    public final void sendRefreshMessage(){
        handler.sendEmptyMessage(2);
    };
    /**
     * Own recalls show the fixed send_recall string; other recalls show whatever text the recall
     * message carries as its content.
     */
    public final void bindRecallMessage(RecyclerView.ViewHolder holder, final int position, QfMessage qfMessage) {
        RecallHolder ht = (RecallHolder) holder;
        bindTimestamp(ht.timeView, position);
        if (qfMessage.getDirect() == 1) {
            ht.recallView.setText(appContext.getString(R.string.send_recall));
        } else {
            String from_name = qfMessage.getContent();
            ht.recallView.setText(from_name);
        }
    }

    /**
     * 根据消息中的红包信息组装红包实体并交给红包工具处理
     */
    public final void handleRedPacketMessage(QfMessage qfMessage) {
        // Posted before the fast-click check, so it goes out on every tap, including taps the
        // check drops.
        handler.sendEmptyMessage(4);
        //防重提交
        if (FastClickUtil.isFastClick()) {
            return;
        }

        try {
            JSONObject messageExt;
            // Without a red_packet extra nothing is built and RedPacketUtil is not called.
            // Missing red_packet_* keys keep their defaults of 0 or an empty string.
            if (qfMessage.containsKey("red_packet")) {
                messageExt = qfMessage.getJsonObjectExt("red_packet");
            } else {
                messageExt = null;
            }
            if (messageExt == null) {
                return;
            }
            int pid = 0;
            String msg = "";
            int status = 0;
            String failureMessage = "";
            if (messageExt.has("red_packet_id")) {
                pid = messageExt.getInt("red_packet_id");
            }
            if (messageExt.has("red_packet_msg")) {
                msg = messageExt.getString("red_packet_msg");
            }
            if (messageExt.has("red_packet_status")) {
                status = messageExt.getInt("red_packet_status");
            }
            if (messageExt.has("red_packet_failure_msg")) {
                failureMessage = messageExt.getString("red_packet_failure_msg");
            }
            ChatRedPacketEntity chatRedPacketEntity = new ChatRedPacketEntity();
            // The entity gets this message's id and the chat id; the sender fields below depend on
            // chat type and direction.
            chatRedPacketEntity.setEmMessageId(qfMessage.getId());
            chatRedPacketEntity.setEid(chatId);
            // Chat type 1 takes the other party from the adapter's userId, nickname and avatarUrl.
            // Any other type reads the sender from the message's from_uid, from_nickname and
            // from_avatar extras. Own messages (direct 1) use the current user in both cases.
            if (qfMessage.getChat_type() == 1) {
                chatRedPacketEntity.setTargetType(SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_CHAT);
                //1 为自己发送的消息
                if (qfMessage.getDirect() == 1) {
                    chatRedPacketEntity.setUid(UserManager.getInstance().getUid());
                    chatRedPacketEntity.setUserName(UserManager.getInstance().getUserName());
                    chatRedPacketEntity.setUserAvatar(avatarUrl2);
                } else {
                    // Integer.parseInt throws NumberFormatException for a null or non-numeric uid.
                    // The catch below then ends the tap without handing anything to
                    // RedPacketUtil.
                    chatRedPacketEntity.setUid(Integer.parseInt(userId));
                    chatRedPacketEntity.setUserName(nickname);
                    chatRedPacketEntity.setUserAvatar(avatarUrl);
                }
            } else {
                chatRedPacketEntity.setTargetType(SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_GROUP);
                if (qfMessage.getDirect() == 1) {
                    chatRedPacketEntity.setUid(UserManager.getInstance().getUid());
                    chatRedPacketEntity.setUserName(UserManager.getInstance().getUserName());
                    chatRedPacketEntity.setUserAvatar(avatarUrl2);
                } else {
                    // A missing or non-numeric from_uid throws NumberFormatException here as well,
                    // and the same catch ends the tap.
                    chatRedPacketEntity.setUid(Integer.parseInt(qfMessage.getStringExt("from_uid")));
                    chatRedPacketEntity.setUserName(qfMessage.getStringExt("from_nickname"));
                    chatRedPacketEntity.setUserAvatar(qfMessage.getStringExt("from_avatar"));
                }
            }
            chatRedPacketEntity.setPid(pid);
            chatRedPacketEntity.setStatus(status);
            chatRedPacketEntity.setMsg(msg);
            chatRedPacketEntity.setFailureMsg(failureMessage);
            RedPacketUtil.openRedPacket(chatRedPacketEntity);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NumberFormatException n) {
            n.printStackTrace();
        }
    }

    public Context getContext() {
        return appContext;
    }

    @Override
    public int getItemCount() {
        return messages == null ? 0 : messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        QfMessage msg = messages.get(position);
        if (msg == null) {
            return -1;
        }
        try {
            // Any non-empty meet_tips extra marks the inserted tip row.
            String meet_tips = msg.getStringExt("meet_tips");
            if (!StringUtils.isEmpty(meet_tips)) {
                return 41;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Limited messages show as plain text rows whatever their type: 0 for direct 0, 1
        // otherwise.
        if (MessageLimitChecker.isLimited(msg)) {
            return (msg.getDirect() == 0) ? 0 : 1;
        }

        switch (msg.getType()) {
            case -1:
                return 40;
            // Type 0 with sys_msg returns 27 at once; without it, type 0 falls through to the
            // extras checks just like type 1.
            case 0:
                if(msg.containsKey("sys_msg")){
                    return 27;
                }
                break;
            case 1:
                break;
            case 2:
                return (msg.getDirect() == 0) ? 3 : 2;
            case 3:
                return (msg.getDirect() == 0) ? 7 : 6;
            case 4:
                return (msg.getDirect() == 0) ? 9 : 8;
            case 5:
                return (msg.getDirect() == 0) ? 5 : 4;
            // Unknown types become plain text rows.
            default:
                return (msg.getDirect() == 0) ? 0 : 1;
        }

        if (msg.containsKey("sensitive_hint")){
            return 42;
        }

        if (msg.containsKey("red_packet")) {
            return (msg.getDirect() == 0) ? 25 : 26;
        }
        if (msg.containsKey("card")) {
            return (msg.getDirect() == 0) ? 23 : 24;
        }

        // sayHi must be present and non-empty as a string to count.
        if (msg.containsKey("sayHi") && !TextUtils.isEmpty(msg.getStringExt("sayHi"))) {
            return (msg.getDirect() == 0) ? 20 : 21;
        }
        // encounter must parse to a JSON object with at least one key.
        if (msg.containsKey("encounter")
                && msg.getJsonObjectExt("encounter") != null && msg.getJsonObjectExt("encounter").length() > 0) {
            return (msg.getDirect() == 0) ? 18 : 19;
        }
        if(msg.containsKey("sys_msg")){
            return 27;
        }
        //群消息中没有发送者
        if (msg.getChat_type() == 2
                && TextUtils.isEmpty(msg.getStringExt("from_uid"))) {
            return 22;
        }
        if (msg.containsKey("showType")) {
            int showType = msg.getIntExt("showType");
            if (showType == 100) {
                return 35;
            } else if (showType == 101) {
                return 37;
            } else if (showType == 200) {
                return 36;
            } else if (showType == 201) {
                return 38;
            } else if (showType == 300) {
                return 39;
            }

        }
        // classify_temp is checked before classify_info, so a message with both shows as the local
        // preview (34).
        if (msg.containsKey("classify_temp")) {
            return 34;
        }

        if (msg.containsKey("classify_info")) {
            // The pairing is reversed here: direct 0 gives 33 and other directions give 32.
            return (msg.getDirect() == 0) ? 33 : 32;
        }
        if (msg.containsKey("shareInfo")) {
            // If shareType is absent and getInteger returns null, unboxing into int throws
            // NullPointerException out of getItemViewType.
            int type = msg.getFastJsonObjectExt("shareInfo").getInteger("shareType");
            // shareType 5 selects the contact-card rows (30/31); any other share type selects the
            // link-share rows (28/29).
            if (type == 5) {
                return (msg.getDirect() == 0) ? 30 : 31;
            } else {
                return (msg.getDirect() == 0) ? 28 : 29;
            }
        }
        //群组公告
        if (msg.getChat_type() == 2 && msg.getIntExt("group_notice") == 1) {
            return 22;
        }
        return (msg.getDirect() == 0) ? 0 : 1;
    }

    /**
     * Binds a system notice (kind 27). When present, the sys_msg extra supplies type and text;
     * otherwise the content text is used with type 0. Type 1 adds the red packet icon on the left,
     * type 0 clears the icons, and any other type keeps the recycled view's icon. Named links from
     * the redirct extra become spans. Exceptions are swallowed without logging.
     */
    public final void bindSystemMessage(RecyclerView.ViewHolder holder, final int position, QfMessage msg) {
        try {
            GroupNoticeHolder gnHolder = (GroupNoticeHolder) holder;
            bindTimestamp(gnHolder.timestamp, position);
            int type = 0;
            String text = msg.getContent();
            try {
                if(msg.containsKey("sys_msg")) {
                    JSONObject sys_msg = msg.getJsonObjectExt("sys_msg");
                    type = sys_msg.getInt("type");
                    text = sys_msg.getString("text");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (type == 0) {
                gnHolder.groupNotice.setCompoundDrawables(null, null, null, null);
            } else if (type == 1) {       //红包
                Drawable drawable = appContext.getResources().getDrawable(R.mipmap.icon_chat_red_packet);
                // setCompoundDrawables needs the bounds already set, so they are set here from the
                // drawable's minimum size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                gnHolder.groupNotice.setCompoundDrawables(drawable, null, null, null);
                // 14 is in pixels, not dp.
                gnHolder.groupNotice.setCompoundDrawablePadding(14);
            }
            // The text is turned into smiley text with link color color_15bfff; the link spans
            // below are added to this same builder.
            SpannableStringBuilder span = SmileUtils.getSmiledText(appContext, text, gnHolder.groupNotice,R.color.color_15bfff);
            JSONArray custom = null;
            if (msg.containsKey("redirct")) {
                try {
                    custom = msg.getJsonArrayExt("redirct");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (custom != null) {
                String jsonstr = custom.toString();
                List<ChatAdminDirectEntity> mList = JSON.parseArray(jsonstr,ChatAdminDirectEntity.class);
                for (ChatAdminDirectEntity directEntity : mList) {
                    LinkSpanUtil.addLinkSpan(appContext, gnHolder.groupNotice, span, directEntity.getRedirect_name(), directEntity.getRedirct_url(), R.color.color_15bfff);
                }
            }
            gnHolder.groupNotice.setText(span);
        } catch (Exception e) {

        }
    }





    /**
     * 显示消息菜单
     *
     * @param viewHolder 弹窗依附的控件
     * @param text       消息文本
     * @param type       菜单类型
     * @param position   消息位置
     */
    public final void showMessageMenu(final View viewHolder, final String text, final int type, final int position) {
        // Open text selections are dismissed before the menu is built.
        dismissPopupWindow();
        // position must be a valid index into messages; the delete below removes the same index
        // from the conversation's list.
        final QfMessage $message = messages.get(position);
        View itemView = LayoutInflater.from(appContext).inflate(R.layout.chat_popwindow_choose, null);
        final TextView $copy = (TextView) itemView.findViewById(R.id.tv_copy);
        final View $del = (TextView) itemView.findViewById(R.id.tv_delete);
        final TextView $add_face = (TextView) itemView.findViewById(R.id.tv_add_smile);
        itemView.findViewById(R.id.add_smile_divier);

        $add_face.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {

            }
        });


        final View $divider = itemView.findViewById(R.id.divier);
        // Full width, content height and focusable (the last argument), so it takes key and touch
        // focus while shown.
        PopupWindow popupWindow = new PopupWindow(itemView,
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);

        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));

        int[] location = new int[2];
        viewHolder.getLocationOnScreen(location);
        switch (type) {
            case 1:
                $copy.setVisibility(View.VISIBLE);
                $divider.setVisibility(View.VISIBLE);
                $copy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clipboardManager != null) {
                            try {
                                if ($message != null) {
                                    clipboardManager.setPrimaryClip(ClipData
                                            .newPlainText(null, "" + $message.getContent()));
                                    Toast.makeText($copy.getContext(), "复制成功", Toast.LENGTH_SHORT)
                                            .show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                        popupWindow.dismiss();
                    }
                });
                break;
            case 2:
                $copy.setVisibility(View.VISIBLE);
                $divider.setVisibility(View.VISIBLE);
                $copy.setText("取消");
                $copy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
                break;

            case 3:
                //大表情可添加到表情
                if (text.contains("bigface")) {
                    $copy.setVisibility(View.VISIBLE);
                    $divider.setVisibility(View.VISIBLE);
                    $copy.setText("添加到表情");
                    $copy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            collectExpression(text);
                            popupWindow.dismiss();
                        }
                    });
                } else {
                    $copy.setVisibility(View.VISIBLE);
                    $divider.setVisibility(View.VISIBLE);
                    $copy.setText("保存");
                    $copy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            saveImage(text);
                            popupWindow.dismiss();
                        }
                    });
                }
                break;
            case 4:
                $copy.setVisibility(View.VISIBLE);
                $divider.setVisibility(View.VISIBLE);
                $copy.setText("保存");
                $copy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        QfVideoMessageContent contentVideo = (QfVideoMessageContent) $message.getContentObject();
                        String videoUrl = contentVideo.getUrl();

                        // 当前的毫秒时间戳
                        String millis = System.currentTimeMillis() + "";
                        // The file name includes the current time in milliseconds, so it differs
                        // from earlier saves and the existence check in downloadVideo does not
                        // skip it.
                        final String fileName = "qf_im_video_" + millis;
                        downloadVideo(videoUrl,fileName);
                    }
                });
                break;
            case 5:
                $copy.setVisibility(View.GONE);
                $divider.setVisibility(View.GONE);
                break;
            case 6:
                $copy.setVisibility(View.GONE);
                $divider.setVisibility(View.GONE);
                break;
            default:
                $copy.setVisibility(View.VISIBLE);
                $divider.setVisibility(View.VISIBLE);
                $copy.setText("取消");
                $copy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
                break;
        }
        final View $divider_recall = itemView.findViewById(R.id.divier_recall);
        final View $recall = (TextView) itemView.findViewById(R.id.tv_recall);
        if ($message.getDirect() == 1) {
            $divider_recall.setVisibility(View.VISIBLE);
            $recall.setVisibility(View.VISIBLE);
            $recall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A conversation of type 1 recalls as a single chat; any other type recalls as
                    // a group.
                    if (conversation.getType() == 1) {
                        QfImManager.INSTANCE.recallMessage($message);
                    } else {
                        QfImManager.INSTANCE.recallGroupMessage($message);
                    }

                    popupWindow.dismiss();
                }
            });
        } else {
            $divider_recall.setVisibility(View.GONE);
            $recall.setVisibility(View.GONE);
        }

        // Deletes by index from the conversation's list and from the store. It then queues a
        // reload and a scroll to the last row, counted before the reload runs.
        $del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if ($message != null) {
                        //删除内存中的
                        conversation.getMessageList().remove(position);
                        //删除本地的消息
                        QfImManager.INSTANCE.deleteMessage($message);
                    }
                    //刷新界面
                    updateHandler.sendEmptyMessage(0);
                    Message msgNew = updateHandler.obtainMessage(2);
                    msgNew.arg1 = ChatActivityAdapter.this.getItemCount() - 1;
                    updateHandler.sendMessage(msgNew);
                    popupWindow.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // PopupWindow.getHeight returns the configured WRAP_CONTENT value (-2), not a measured
        // height, so the y offset works out to the anchor's top plus two pixels.
        popupWindow.showAtLocation(viewHolder, Gravity.NO_GRAVITY, location[0], location[1] - popupWindow.getHeight());

    }

    /**
     * Binds a received red packet (kind 25) from the red_packet extra through fastjson. Status 2,
     * 3 and 4 show a final state on the faded tint; any other status shows the open prompt on the
     * full colour. A tap goes to handleRedPacketMessage, and a long-press offers only delete.
     */
    public final void bindRedPacketMessage(RecyclerView.ViewHolder holder, final int position, QfMessage message) {
        try {
            ReceivedPacketHolder acceptHolder = (ReceivedPacketHolder) holder;
            bindTimestamp(acceptHolder.timestamp, position);
            bindAvatar(message, acceptHolder.userHead);
            bindSenderName(message, acceptHolder.receiveName);
            com.alibaba.fastjson.JSONObject redPacket = message.getFastJsonObjectExt("red_packet");
            String msg = redPacket.getString("red_packet_msg");
            int status = 0;
            // A missing status counts as 0, which shows the open prompt.
            if (redPacket.containsKey("red_packet_status")) {
                status = redPacket.getIntValue("red_packet_status");
            }
            acceptHolder.msg.setText(msg);
            switch (status) {
                case 2:
                    acceptHolder.status.setText("已领取");
                    acceptHolder.pictureRow.setBackgroundTintList(ColorStateList.valueOf(appContext.getResources().getColor(R.color.color_cf3a3f_40)));
                    break;
                case 3:
                    acceptHolder.status.setText("红包已领完");
                    acceptHolder.pictureRow.setBackgroundTintList(ColorStateList.valueOf(appContext.getResources().getColor(R.color.color_cf3a3f_40)));
                    break;
                case 4:
                    acceptHolder.status.setText("红包已失效");
                    acceptHolder.pictureRow.setBackgroundTintList(ColorStateList.valueOf(appContext.getResources().getColor(R.color.color_cf3a3f_40)));
                    break;
                default:
                    acceptHolder.status.setText("查看红包");
                    acceptHolder.pictureRow.setBackgroundTintList(ColorStateList.valueOf(appContext.getResources().getColor(R.color.color_cf3a3f)));
                    break;
            }
            acceptHolder.pictureRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleRedPacketMessage(message);
                }
            });
            acceptHolder.pictureRow.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    ChatLongClickPopupWindow.with(getAppContext())
                            .setType(1)
                            .addItem(new CopyItem(message))
                            .show(acceptHolder.pictureRow);
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holder for kind 27; it inflates the red packet hint layout for every system notice.
     */
    public static class GroupNoticeHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public TextView groupNotice;

        public GroupNoticeHolder(View itemView) {
            super(itemView);
            timestamp = itemView.findViewById(R.id.timestamp);
            groupNotice = itemView.findViewById(R.id.tv_group_notice);

        }

    }

    // 静态内部类
    public static class SensitiveHintHolder extends BaseView {
        public TextView titleView;
        public TextView contentView;

        public SensitiveHintHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_hint_title);
            contentView = itemView.findViewById(R.id.tv_hint_content);
        }
    }

    // 绑定敏感词提示视图
    public final void bindSensitiveHint(RecyclerView.ViewHolder holder, int position, QfMessage currentRobotMessage) {
        SensitiveHintHolder sensitiveHolder = (SensitiveHintHolder) holder;
        com.alibaba.fastjson.JSONObject sensitiveHint = JSON.parseObject(currentRobotMessage.getStringExt("sensitive_hint"));
        sensitiveHolder.titleView.setText(sensitiveHint.getString("title"));
        sensitiveHolder.contentView.setText(sensitiveHint.getString("des"));
    }

    /**
     * Menu entry that collects the sticker at content through collectExpression.
     */
    public class AddEmojiMenuItem implements ChatLongClickPopupWindow.MenuItem {
        public final String content;

        public AddEmojiMenuItem(String content) {
            this.content = content;
        }

        @NonNull
        @Override
        public String getText() {
            return "添加到表情";
        }

        @NonNull
        @Override
        public View.OnClickListener getClickListener() {
            return new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    collectExpression(content);
                }
            };
        }
    }

    /**
     * Asks the server whether the sticker is collected and builds the menu only when the reply
     * arrives. Status 0 puts the add-to-stickers entry before quote, save and delete; other
     * statuses leave it out. A reply without data, a non-success reply or a failure shows no menu.
     */
    public final void showMessageMenu(View view, String content, QfMessage message) {
        HttpClient.getInstance().create(ExpressionApi.class).getCollectionState(content).enqueue(new HttpCallback<BaseResponseEntity<ExpressionCollectionState>>() {
            @Override
            public void onSuc(BaseResponseEntity<ExpressionCollectionState> data) {
                List<ChatLongClickPopupWindow.MenuItem> menuList = new ArrayList<>();
                if (data.getData() != null) {
                    if (data.getData().getStatus() == 0) {
                        ChatLongClickPopupWindow.with(getAppContext()).setType(1).addItem(new AddEmojiMenuItem(content)).addItem(new QuoteMenuItem(message)).addItem(new SaveImageItem(content)).addItem(new CopyItem(message)).show(view);
                    } else {
                        ChatLongClickPopupWindow.with(getAppContext()).setType(1).addItem(new QuoteMenuItem(message)).addItem(new SaveImageItem(content)).addItem(new CopyItem(message)).show(view);
                    }
                }
            }

            @Override
            public void onOtherRet(BaseResponseEntity<ExpressionCollectionState> data, int errCode) {

            }

            @Override
            public void onAfter() {

            }

            @Override
            public void onFail(retrofit2.Call<BaseResponseEntity<ExpressionCollectionState>> call, Throwable t, int errCode) {

            }
        });
    }
    // 绑定绑定红包视图
    public final void bindRedPacket(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        try {
            SentPacketHolder sendHolder = (SentPacketHolder) holder;
            bindTimestamp(sendHolder.timestamp, position);
            bindAvatar(sendHolder.userHead);
            bindSendStatus(position, sendHolder.progressBar, sendHolder.msgStatus);
            int status = 0;
            String tv_msg = "";
            try {
                JSONObject packetMsg = null;
                if (message.containsKey("red_packet")) {
                    packetMsg = message.getJsonObjectExt("red_packet");
                } else {
                    return;
                }
                if (packetMsg.has("red_packet_msg")) {
                    tv_msg = packetMsg.getString("red_packet_msg");
                }
                if (packetMsg.has("red_packet_status")) {
                    status = packetMsg.getInt("red_packet_status");
                }
                LogUtil.log("绑定红包状态 -->" + packetMsg.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            sendHolder.msg.setText(tv_msg);
            switch (status) {
                case 2:
                    sendHolder.status.setText("已领取");
                    sendHolder.pictureRow.setBackgroundTintList(ColorStateList.valueOf(appContext.getResources().getColor(R.color.color_cf3a3f_40)));
                    break;
                case 4:
                    sendHolder.status.setText("红包已失效");
                    sendHolder.pictureRow.setBackgroundTintList(ColorStateList.valueOf(appContext.getResources().getColor(R.color.color_cf3a3f_40)));
                    break;
                case 3:
                    sendHolder.status.setText("红包已领完");
                    sendHolder.pictureRow.setBackgroundTintList(ColorStateList.valueOf(appContext.getResources().getColor(R.color.color_cf3a3f_40)));
                    break;
                default:
                    sendHolder.status.setText("查看红包");
                    sendHolder.pictureRow.setBackgroundTintList(ColorStateList.valueOf(appContext.getResources().getColor(R.color.color_cf3a3f)));
                    break;
            }
            sendHolder.pictureRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleRedPacketMessage(message);
                }
            });
            sendHolder.pictureRow.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ChatLongClickPopupWindow.with(getAppContext()).setType(2).addItem(new CopyItem(message)).addItem(new RecallMenuItem(message)).show(sendHolder.pictureRow);
                    return true;
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Confirms a resend. The one dialog is reused, and both buttons are rewired on each call so
     * they act on the latest message and position.
     */
    public final void showResendDialog(QfMessage message, int position) {
        if (confirmDialog == null) {
            confirmDialog = new Custom2btnDialog(appContext);
        }
        confirmDialog.showInfo("重发该消息？", "重发",
                "取消");
        confirmDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
                sendMessageByType(message, position);
            }
        });
        confirmDialog.getCancelButton()
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.dismiss();

                    }
                });

    }

    /**
     * Binds the quote box under a message. The reference_message extra is a JSON QfMessage, shown
     * as its sender's nickname and a content summary with smileys. A tap acts on the quoted
     * message's type. Type 1 opens its classify or share link or shows the full text, and 2
     * previews the image. 3 plays the voice, 4 opens the video player and 5 opens the map. Without
     * the extra, the box is hidden.
     */
    public final void bindReference(ViewGroup pictureRow, QfMessage message) {
        if (message.containsKey("reference_message")) {
            QfMessage referenceMessage = JSON.parseObject(message.getStringExt("reference_message"), QfMessage.class);
            pictureRow.setVisibility(View.VISIBLE);
            TextView tv_reference = pictureRow.findViewById(R.id.tv_reference);
            String content = referenceMessage.getStringExt("from_nickname") + "：" + MessageContentUtil.getContentText(referenceMessage);
            tv_reference.setText(SmileUtils.getSmiledText(appContext, content, tv_reference, R.color.color_15bfff));
            pictureRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (referenceMessage.getType()) {
                        case 1:
                            // Type 1 quotes open a link only when they carry classify_info or
                            // shareInfo; plain text opens DisplayTextDialog instead.
                            if (referenceMessage.containsKey("classify_info")) {
                                if (referenceMessage.containsKey("classify_info")) {
                                    JSONObject classifyInfo = referenceMessage.getJsonObjectExt("classify_info");
                                    if (classifyInfo != null) {
                                        String classify_info_content = "";
                                        String classify_info_image = "";
                                        String classify_info_direct = "";
                                        try {
                                            if (classifyInfo.has("classify_info_content")) {
                                                classify_info_content = classifyInfo.getString("classify_info_content");
                                            }
                                            if (classifyInfo.has("classify_info_image")) {
                                                classify_info_image = classifyInfo.getString("classify_info_image");
                                            }
                                            if (classifyInfo.has("classify_info_direct")) {
                                                classify_info_direct = classifyInfo.getString("classify_info_direct");
                                            }
                                            ChannelUtil.openDirect(getAppContext(), classify_info_direct, false);
                                        } catch (JSONException e) {
                                            // The checked exception is wrapped in RuntimeException
                                            // and rethrown out of the click handler.
                                            throw new RuntimeException(e);
                                        }
                                    }
                                }

                            } else if (referenceMessage.containsKey("shareInfo")) {
                                // shareType 5 only carries a direct link
                                if (referenceMessage.getFastJsonObjectExt("shareInfo").getInteger("shareType").intValue() == 5) {
                                    if (referenceMessage.containsKey("shareInfo")) {
                                        JSONObject shareInfo = referenceMessage.getJsonObjectExt("shareInfo");
                                        try {
                                            String shareDirect = shareInfo.has("shareDirect")
                                                    ? shareInfo.getString("shareDirect") : "";
                                            ChannelUtil.openDirect(getAppContext(), shareDirect, false);
                                        } catch (JSONException e) {
                                            throw new RuntimeException(e);
                                        }
                                    }
                                } else if (referenceMessage.containsKey("shareInfo")) {
                                    JSONObject shareInfo = referenceMessage.getJsonObjectExt("shareInfo");
                                    if (shareInfo != null) {
                                        try {
                                            if (shareInfo.has("shareTitle")) {
                                                shareInfo.getString("shareTitle");
                                            }
                                            String shareContent = shareInfo.has("shareContent")
                                                    ? shareInfo.getString("shareContent") : "";
                                            if (shareInfo.has("shareImageURL")) {
                                                shareInfo.getString("shareImageURL");
                                            }
                                            String shareDirect = shareInfo.has("shareDirect")
                                                    ? shareInfo.getString("shareDirect") : "";
                                            String shareUrl = shareInfo.has("shareURL")
                                                    ? shareInfo.getString("shareURL") : "";
                                            TextUtils.isEmpty(shareContent);
                                            ChannelUtil.openDirect(getAppContext(),
                                                    TextUtils.isEmpty(shareDirect) ? shareUrl : shareDirect, false);
                                        } catch (JSONException e) {
                                            throw new RuntimeException(e);
                                        }
                                    }
                                }
                            } else {
                                DisplayTextDialog dialog = new DisplayTextDialog();
                                dialog.setContent(referenceMessage.getContent());
                                dialog.show(activity.getSupportFragmentManager(), "");
                            }
                            break;
                        case 2:
                            String url = ((QfImageMessageContent) referenceMessage.getContentObject()).getUrl();
                            List<PhotoPreviewEntity> list = new ArrayList<>();
                            PhotoPreviewEntity photoPreviewEntity = new PhotoPreviewEntity();
                            photoPreviewEntity.src = url;
                            list.add(photoPreviewEntity);
                            PhotoSeeAndSaveChatActivity.navToActivity(getAppContext(), list, 0, true);
                            break;
                        case 3:
                            // If the quoted voice's own row has been bound, its listener is stored
                            // under the same id and restarts with autoplay. Otherwise the file is
                            // downloaded and played once by a new MediaPlayer.
                            if (downloadTasks.containsKey(referenceMessage.getId())) {
                                VoicePlayListener downloadTask = downloadTasks.get(referenceMessage.getId());
                                downloadTask.setAutoPlay(Boolean.TRUE);
                                downloadTask.start();
                            } else {
                                QfImManager.INSTANCE.downloadVoice(referenceMessage, new PicDownloadListener() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onSuccess(@NonNull String filePath) {
                                        // Points the current activity's volume keys at the music
                                        // stream while the voice plays.
                                        AppContext.getCurrentActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);
                                        MediaPlayer mediaPlayer = new MediaPlayer();
                                        try {
                                            mediaPlayer.setDataSource(filePath);
                                            mediaPlayer.prepare();
                                            // prepare() is synchronous, so it blocks the thread
                                            // that delivers onSuccess until the player is ready.
                                            mediaPlayer.start();
                                            // The player releases itself when playback
                                            // completes. If setup or playback throws, it is
                                            // released and the error is printed.
                                            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                @Override
                                                public void onCompletion(MediaPlayer mediaPlayer) {
                                                    mediaPlayer.release();
                                                }
                                            });
                                        } catch (IOException | RuntimeException e) {
                                            e.printStackTrace();
                                            mediaPlayer.release();
                                        }
                                    }


                                    @Override
                                    public void onFailure(@NonNull String error) {

                                    }

                                    @Override
                                    public void onProgress(int progress) {

                                    }

                                });
                            }

                            break;
                        case 4:
                            // Passes the same extras as bindReceivedVideo, taken from the quoted
                            // message's video content.
                            QfVideoMessageContent videoMessageContent = (QfVideoMessageContent) referenceMessage.getContentObject();
                            Intent intent = new Intent(activity, VideoPlayActivity.class);
                            intent.putExtra("video_path", videoMessageContent.getUrl());
                            intent.putExtra("show_long_click_dialog", false);
                            intent.putExtra("cover_url", videoMessageContent.getCover());
                            intent.putExtra("width", videoMessageContent.getWidth());
                            intent.putExtra("height", videoMessageContent.getHeight());
                            intent.putExtra("no_loop", false);
                            activity.startActivity(intent);
                            break;
                        case 5:
                            QfLocationMessageContent locationMessageContent = (QfLocationMessageContent) referenceMessage.getContentObject();
                            String title = locationMessageContent.getAddress();
                            double longitude = locationMessageContent.getLng();
                            double latitude = locationMessageContent.getLat();
                            MapAddressLauncher.launch(getAppContext(), latitude + "", longitude + "", title, true, "聊天发送位置信息", new DataCallback<MapAddressResultData>() {
                                @Override
                                public void getData(MapAddressResultData data) {

                                }
                            });
                            break;
                    }
                }
            });
        } else {
            pictureRow.setVisibility(View.GONE);
        }
    }

    /**
     * Collects the sticker at path on the server. Success shows a toast; other outcomes are
     * silent.
     */
    public final void collectExpression(String path) {
        HttpClient.getInstance().create(ExpressionApi.class).collectExpression(path).enqueue(new HttpCallback<BaseResponseEntity<EveryBigSmileExpression>>() {
            @Override
            public void onSuc(BaseResponseEntity<EveryBigSmileExpression> data) {
                Toast.makeText(getAppContext(), "收藏成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onOtherRet(BaseResponseEntity<EveryBigSmileExpression> data, int errCode) {

            }

            @Override
            public void onAfter() {

            }

            @Override
            public void onFail(retrofit2.Call<BaseResponseEntity<EveryBigSmileExpression>> call, Throwable t, int errCode) {

            }
        });
    }

    /**
     * Sorts in place by ascending send time. Collections.sort is stable, so messages with equal
     * times keep their relative order. For example, times 300, 100, 300 become 100, 300, 300, with
     * the two 300s in their original order.
     */
    public void sortMessages(List<QfMessage> messages) {
        Collections.sort(messages, new Comparator<QfMessage>() {
            @Override
            public int compare(QfMessage o1, QfMessage o2) {
                if (o1.getSend_time() > o2.getSend_time()) {
                    return 1;
                } else if (o1.getSend_time() == o2.getSend_time()) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });
    }

    /**
     * Loads the current user's avatar from avatarUrl2; a tap opens the current user's profile.
     */
    public final void bindAvatar(ImageView userHead) {
        ImageLoaderUtil.INSTANCE.loadImage(userHead, Uri.parse("" + avatarUrl2));
        userHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getAppContext(), PersonHomeActivity.class);// 进入个人中心
                intent.putExtra("uid", "" + UserManager.getInstance().getUid());
                getAppContext().startActivity(intent);
            }
        });

    }

    /**
     * Success shows a fixed toast and failure shows the message ImageSaveUtil returns, both as
     * long toasts.
     */
    public final void saveImage(String imgUrl) {
        ImageSaveUtil.saveImage(imgUrl, new ImageSaveUtil.SaveCallback() {
            @Override
            public void onSuccess(String filePath) {
                Toast.makeText(getAppContext(), "保存成功", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onError(String msg) {
                Toast.makeText(getAppContext(), msg, Toast.LENGTH_LONG).show();

            }
        });
    }

    /**
     * Holder for kind 41; onBindViewHolder fills its text.
     */
    public static class MeetTipsHolder extends BaseView {

        public TextView tipsView;

        public MeetTipsHolder(@NonNull View itemView) {
            super(itemView);
            tipsView = itemView.findViewById(R.id.tv_tips1);
        }
    }

    /**
     * Holder for kind 28.
     */
    public static class ReceivedShareHolder extends RecyclerView.ViewHolder {
        public TextView timestamp; //时间
        public ImageView avatarView; //头像
        public TextView receiveName; //昵称
        public LinearLayout pictureRow; //分享的页面
        public TextView shareTitle; //分享标题
        public TextView shareContent; //分享内容
        public ImageView image;  //分享图片

        public ReceivedShareHolder(View itemView) {
            super(itemView);
            timestamp = (TextView) itemView.findViewById(R.id.timestamp);
            avatarView = (ImageView) itemView.findViewById(R.id.iv_userhead);
            receiveName = (TextView) itemView.findViewById(R.id.tv_receive_name);
            pictureRow = (LinearLayout) itemView.findViewById(R.id.row_rec_pic);
            shareTitle = (TextView) itemView.findViewById(R.id.tv_share_title);
            shareContent = (TextView) itemView.findViewById(R.id.tv_share_content);
            image = (ImageView) itemView.findViewById(R.id.smv_image);
        }
    }

    /**
     * Binds a received link share (kind 28) from shareInfo. Missing keys stay empty, empty content
     * shows a fixed prompt, and an empty image url shows the launcher icon. A tap opens
     * shareDirect, or shareURL when shareDirect is empty. Without shareInfo, the texts and click
     * handler stay as the recycled row had them, though the long-press menu is still set.
     */
    public final void bindReceivedShare(RecyclerView.ViewHolder convertView, int position, QfMessage message) {
        try {
            final ReceivedShareHolder holder = (ReceivedShareHolder) convertView;
            bindTimestamp(holder.timestamp, position);
            bindAvatar(message, holder.avatarView);
            bindSenderName(message, holder.receiveName);
            JSONObject shareInfo = null;
            try {
                if (message.containsKey("shareInfo")) {
                    shareInfo = message.getJsonObjectExt("shareInfo");
                }
                if (shareInfo != null) {
                    String shareTitle = "";
                    if (shareInfo.has("shareTitle")) {
                        shareTitle = shareInfo.getString("shareTitle");
                    }
                    String shareContent = "";
                    if (shareInfo.has("shareContent")) {
                        shareContent = shareInfo.getString("shareContent");
                    }
                    String shareImageURL = "";
                    if (shareInfo.has("shareImageURL")) {
                        shareImageURL = shareInfo.getString("shareImageURL");
                    }
                    String shareDirect = "";
                    if (shareInfo.has("shareDirect")) {
                        shareDirect = shareInfo.getString("shareDirect");
                    }
                    String shareURL = "";
                    if (shareInfo.has("shareURL")) {
                        shareURL = shareInfo.getString("shareURL");
                    }
                    if (TextUtils.isEmpty(shareContent)) {
                        shareContent = "点击查看详情";
                    }
                    String finalShareDirect = shareDirect;
                    String finalShareURL = shareURL;
                    holder.shareTitle.setText(shareTitle);
                    holder.shareContent.setText(shareContent);
                    if (TextUtils.isEmpty(shareImageURL)) {
                        ImageLoader.INSTANCE.loadResource(holder.image, R.mipmap.ic_launcher, DisplayOptions.Companion.builder()
                                .placeholder(R.color.color_c3c3c3).error(R.color.color_c3c3c3).build());
                    } else {
                        ImageLoader.INSTANCE.load(holder.image, shareImageURL, DisplayOptions.Companion.builder()
                                .placeholder(R.color.color_c3c3c3).error(R.color.color_c3c3c3).build());
                    }
                    holder.pictureRow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ChannelUtil.jumpToUrl(getAppContext(),
                                    TextUtils.isEmpty(finalShareDirect) ? finalShareURL : finalShareDirect, false);
                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            holder.pictureRow.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    ChatLongClickPopupWindow.with(getAppContext())
                            .setType(1)
                            .addItem(new QuoteMenuItem(message))
                            .addItem(new CopyItem(message))
                            .show(holder.pictureRow);
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Binds an own link share (kind 29) with the same fields and fallbacks as bindReceivedShare,
     * plus receipts, send status and a menu with recall.
     */
    public final void bindSentShare(RecyclerView.ViewHolder convertView, int position, QfMessage message) {
        try {
            final SentChatShareHolder holder = (SentChatShareHolder) convertView;
            bindTimestamp(holder.timestamp, position);
            bindAvatar(holder.userHead);
            bindMessageViews(holder.ack, holder.delivered, message);
            bindSendStatus(position, holder.progressBar, holder.msgStatus);

            JSONObject shareInfo = null;
            try {
                if (message.containsKey("shareInfo")) {
                    shareInfo = message.getJsonObjectExt("shareInfo");
                }
                if (shareInfo != null) {
                    String shareTitle = "";
                    if (shareInfo.has("shareTitle")) {
                        shareTitle = shareInfo.getString("shareTitle");
                    }
                    String shareContent = "";
                    if (shareInfo.has("shareContent")) {
                        shareContent = shareInfo.getString("shareContent");
                    }
                    String shareImageURL = "";
                    if (shareInfo.has("shareImageURL")) {
                        shareImageURL = shareInfo.getString("shareImageURL");
                    }
                    String shareDirect = "";
                    if (shareInfo.has("shareDirect")) {
                        shareDirect = shareInfo.getString("shareDirect");
                    }
                    String shareURL = "";
                    if (shareInfo.has("shareURL")) {
                        shareURL = shareInfo.getString("shareURL");
                    }
                    if (TextUtils.isEmpty(shareContent)) {
                        shareContent = "点击查看详情";
                    }
                    String finalShareDirect = shareDirect;
                    String finalShareURL = shareURL;

                    holder.shareTitle.setText(shareTitle);
                    holder.shareContent.setText(shareContent);
                    if (TextUtils.isEmpty(shareImageURL)) {
                        ImageLoader.INSTANCE.loadResource(holder.image, R.mipmap.ic_launcher, DisplayOptions.Companion.builder()
                                .error(R.color.color_c3c3c3).placeholder(R.color.color_c3c3c3).build());
                    } else {
                        ImageLoader.INSTANCE.load(holder.image, shareImageURL, DisplayOptions.Companion.builder()
                                .error(R.color.color_c3c3c3).placeholder(R.color.color_c3c3c3).build());
                    }
                    holder.pictureRow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ChannelUtil.jumpToUrl(getAppContext(),
                                    TextUtils.isEmpty(finalShareDirect) ? finalShareURL : finalShareDirect, false);
                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            holder.userHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getAppContext(), PersonHomeActivity.class);
                    intent.putExtra("uid", "" + UserManager.getInstance().getUid());
                    getAppContext().startActivity(intent);
                }
            });
            holder.pictureRow.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    ChatLongClickPopupWindow.with(getAppContext())
                            .setType(2)
                            .addItem(new QuoteMenuItem(message))
                            .addItem(new CopyItem(message))
                            .addItem(new RecallMenuItem(message))
                            .show(holder.pictureRow);
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case MESSAGE_KIND_0:
            case MESSAGE_KIND_35:
                return new ReceivedReferenceHolder(inflater.inflate(R.layout.row_received_message, parent, false));
            case MESSAGE_KIND_1:
                return new SentReferenceHolder(inflater.inflate(R.layout.row_sent_message, parent, false));

            case MESSAGE_KIND_2:
                return new SentPictureHolder(inflater.inflate(R.layout.row_sent_picture, parent, false));
            case MESSAGE_KIND_3:
            case MESSAGE_KIND_36:
                return new ReceivedPictureHolder(inflater.inflate(R.layout.row_received_picture, parent, false));
            case MESSAGE_KIND_4:
                return new LocationViewHolder(inflater.inflate(R.layout.row_sent_location, parent, false));
            case MESSAGE_KIND_5:
                return new LocationReceiveHolder(inflater.inflate(R.layout.row_received_location, parent, false));
            case MESSAGE_KIND_6:
                return new SentVoiceHolder(inflater.inflate(R.layout.row_sent_voice, parent, false));
            case MESSAGE_KIND_7:
                return new ItemVoice_ReceivedViewHolder(inflater.inflate(R.layout.row_received_voice, parent, false));
            case MESSAGE_KIND_8:
                return new SentVideoHolder(inflater.inflate(R.layout.row_sent_video, parent, false));
            case MESSAGE_KIND_9:
                return new ReceivedVideoHolder(inflater.inflate(R.layout.row_received_video, parent, false));
            case 10:
                return new SentFileHolder(inflater.inflate(R.layout.row_sent_file, parent, false));
            case 11:
                return new ReceivedFileHolder(inflater.inflate(R.layout.row_received_file, parent, false));
            case 12:
                return new SentTextStatusHolder(inflater.inflate(R.layout.row_sent_voice_call, parent, false));
            case 13:
                return new ReceivedTextAvatarHolder(inflater.inflate(R.layout.row_received_voice_call, parent, false));
            case 14:
                return new SentTextHolder(inflater.inflate(R.layout.row_sent_video_call, parent, false));
            case 15:
                return new ReceivedTextHolder(inflater.inflate(R.layout.row_received_video_call, parent, false));
            case MESSAGE_KIND_18:
                return new ReceivedCmdPairHolder(inflater.inflate(R.layout.row_received_cmd_pair, parent, false));
            case MESSAGE_KIND_19:
                return new SentCmdPairHolder(inflater.inflate(R.layout.row_sent_cmd_pair, parent, false));
            case MESSAGE_KIND_20:
                return new ReceivedCmdGreetHolder(inflater.inflate(R.layout.row_received_cmd_greet, parent, false));
            case 21:
                return new SentCmdGreetHolder(inflater.inflate(R.layout.row_sent_cmd_greet, parent, false));
            case MESSAGE_KIND_22:
                return new GroupHintHolder(inflater.inflate(R.layout.row_group_hint, parent, false));
            case MESSAGE_KIND_23:
                return new ReceivedGiftHolder(inflater.inflate(R.layout.row_received_gift, parent, false));
            case MESSAGE_KIND_24:
                return new SentGiftHolder(inflater.inflate(R.layout.row_sent_gift, parent, false));
            case MESSAGE_KIND_25:
                return new ReceivedPacketHolder(inflater.inflate(R.layout.row_received_packet, parent, false));
            case 26:
                return new SentPacketHolder(inflater.inflate(R.layout.row_sent_packet, parent, false));

            case MESSAGE_KIND_27:
                return new GroupNoticeHolder(inflater.inflate(R.layout.row_hint_red_packet, parent, false));
            case MESSAGE_KIND_28:
                return new ReceivedShareHolder(inflater.inflate(R.layout.row_received_chat_share, parent, false));
            case MESSAGE_KIND_29:
                return new SentChatShareHolder(inflater.inflate(R.layout.row_sent_chat_share, parent, false));
            case MESSAGE_KIND_30:
                return new ReceiveShareCardHolder(inflater.inflate(R.layout.row_received_chat_share_user, parent, false));
            case MESSAGE_KIND_31:
                return new SentChatShareUserHolder(inflater.inflate(R.layout.row_sent_chat_share_user, parent, false));
            case MESSAGE_KIND_32:
                return new SentClassifyHolder(inflater.inflate(R.layout.row_send_classify_item, parent, false));
            case MESSAGE_KIND_33:
                return new ReceivedClassifyHolder(inflater.inflate(R.layout.row_recv_classify_item, parent, false));
            case MESSAGE_KIND_34:
                return new LocalClassifyHolder(inflater.inflate(R.layout.raw_local_classify_info, parent, false));
            case 37:
                return new PushTemplateHolder(inflater.inflate(R.layout.row_push_template, parent, false));
            case 38:
                return new MixedListViewHolder(inflater.inflate(R.layout.row_mixed_push, parent, false));
            case 39:
                return new KeywordListViewHolder(inflater.inflate(R.layout.row_keyword_reply, parent, false));
            case 40:
                return new RecallHolder(inflater.inflate(R.layout.row_recall, parent, false));
            case 41:
                return new MeetTipsHolder(inflater.inflate(R.layout.row_meet_tips, parent, false));
            case 42:
                return new SensitiveHintHolder(inflater.inflate(R.layout.row_sensitive_hint, parent, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QfMessage message = messages.get(position);
        if (holder instanceof MeetTipsHolder) {
            MeetTipsHolder tipsHolder = (MeetTipsHolder) holder;

            // Built from fixed HTML with inline colours on every bind.
            Spanned tips = Html.fromHtml("<font color='#666666'>在交友过程中，需注意</font>" +
                    "<font color='#FF3939'>资金财产安全</font>" +
                    "<font color='#666666'>。" +
                    "若对方引导你参与网络设置、赌博、" +
                    "炒币等，并承诺带你赚大钱，那就是诈骗！请务必谨慎！</font>");
            tipsHolder.tipsView.setText(tips);
        }

        if (holder instanceof SentReferenceHolder) {
            // Rows for kind 1 (own text) go to bindSystemTextMessage.
            bindSystemTextMessage(holder, position, message);
        } else if (holder instanceof ReceivedReferenceHolder) {
            bindTextMessage(holder, position, message);
            sendReceipt(message);
        } else if (holder instanceof SentPictureHolder) {
            bindSentPicture(holder, position, message);
        } else if (holder instanceof ReceivedPictureHolder) {
            bindReceivedPicture(holder, position, message);
            sendReceipt(message);
        } else if (holder instanceof SentVoiceHolder) {
            bindSentVoice(holder, position, message);
        } else if (holder instanceof ItemVoice_ReceivedViewHolder) {
            bindReceivedVoice(holder, position, message);
        } else if (holder instanceof SentVideoHolder) {
            bindSentVideo(holder, position, message);
        } else if (holder instanceof ReceivedVideoHolder) {
            bindReceivedVideo(holder, position, message);
        } else if (holder instanceof LocationViewHolder) {
            bindLocationSend(holder, position, message);
        } else if (holder instanceof LocationReceiveHolder) {
            bindLocationReceive(holder, position, message);
            sendReceipt(message);
        } else if (holder instanceof RecallHolder) {
            bindRecallMessage(holder, position, message);
        } else if (holder instanceof ReceivedPacketHolder) {
            bindRedPacketMessage(holder, position, message);
            sendReceipt(message);
        } else if (holder instanceof SentPacketHolder) {
            bindRedPacket(holder, position, message);
        } else if (holder instanceof ReceivedCmdGreetHolder) {
            bindSayHi(holder, position, message);
            sendReceipt(message);
        } else if (holder instanceof SentCmdGreetHolder) {
            bindSentCmdGreet(holder, position, message);
        } else if (holder instanceof ReceivedCmdPairHolder) {
            bindEncounterReceive(holder, position, message);
            sendReceipt(message);
        } else if (holder instanceof SentCmdPairHolder) {
            bindEncounterSend(holder, position, message);

        } else if (holder instanceof GroupHintHolder) {
            bindGroupNotice(holder, position, message);
        } else if (holder instanceof GroupNoticeHolder) {
            bindSystemMessage(holder, position, message);
        } else if (holder instanceof ReceivedGiftHolder) {
            bindCardRecv(holder, position, message);
            sendReceipt(message);
        } else if (holder instanceof SentGiftHolder) {
            bindCardSend(holder, position, message);

        } else if (holder instanceof ReceivedShareHolder) {
            bindReceivedShare(holder, position, message);
            sendReceipt(message);
        } else if (holder instanceof SentChatShareHolder) {
            bindSentShare(holder, position, message);
        } else if (holder instanceof ReceiveShareCardHolder) {
            bindShareCardMessage(holder, position, message);
            sendReceipt(message);
        } else if (holder instanceof SentChatShareUserHolder) {
            bindPersonalCardMessage(holder, position, message);
        } else if (holder instanceof LocalClassifyHolder) {
            bindLocalClassify(holder, position, message);
        } else if (holder instanceof ReceivedClassifyHolder) {
            bindClassifyRecv(holder, position, message);
            sendReceipt(message);
        } else if (holder instanceof SentClassifyHolder) {
            bindClassifySend(holder, position, message);
        } else if (holder instanceof PushTemplateHolder) {
            bindServicePushTemplate(holder, position, message);
        } else if (holder instanceof MixedListViewHolder) {
            bindServicePush(holder, position, message);
        } else if (holder instanceof KeywordListViewHolder) {
            bindKeywordList(holder, position, message);
        } else if (holder instanceof SensitiveHintHolder) {
            bindSensitiveHint(holder, position, message);
        }

    }

    /**
     * Holder for kind 30.
     */
    public static class ReceiveShareCardHolder extends RecyclerView.ViewHolder {
        public ImageView avatar;
        public ImageView avatarView;
        public LinearLayout picRow;
        public TextView contentView;
        public TextView receiveName;
        public TextView timeView;
        public TextView userName;

        public ReceiveShareCardHolder(@NonNull View view) {
            super(view);
            this.avatarView = (ImageView) view.findViewById(com.pelmevex.app69098.R.id.iv_userhead);
            this.timeView = (TextView) view.findViewById(com.pelmevex.app69098.R.id.timestamp);
            this.avatar = (ImageView) view.findViewById(com.pelmevex.app69098.R.id.smv_avatar);
            this.receiveName = (TextView) view.findViewById(com.pelmevex.app69098.R.id.tv_receive_name);
            this.userName = (TextView) view.findViewById(com.pelmevex.app69098.R.id.tv_user_name);
            this.picRow = (LinearLayout) view.findViewById(com.pelmevex.app69098.R.id.row_recv_pic);
            this.contentView = (TextView) view.findViewById(com.pelmevex.app69098.R.id.tv_msg);
        }
    }

    /**
     * Binds a received contact card (kind 30) from shareInfo. When is_user is present and not 1 it
     * is labelled a company card; otherwise it is labelled a personal card. The title becomes the
     * name, and the image url or the launcher icon becomes the avatar. A tap opens shareDirect.
     */
    public final void bindShareCardMessage(RecyclerView.ViewHolder viewHolder, int position, QfMessage qfMessage) {
        try {
            final ReceiveShareCardHolder receiveShareCardHolder = (ReceiveShareCardHolder) viewHolder;
            String shareDirect = "";
            bindTimestamp(receiveShareCardHolder.timeView, position);
            bindAvatar(qfMessage, receiveShareCardHolder.avatarView);
            bindSenderName(qfMessage, receiveShareCardHolder.receiveName);
            try {
                if (qfMessage.containsKey("shareInfo")) {
                    JSONObject jsonObjectExt = qfMessage.getJsonObjectExt("shareInfo");
                    if (jsonObjectExt != null) {
                        String shareTitle = jsonObjectExt.has("shareTitle") ? jsonObjectExt.getString("shareTitle") : "";
                        String shareImageUrl = jsonObjectExt.has("shareImageURL") ? jsonObjectExt.getString("shareImageURL") : "";
                        // A missing is_user counts as a personal card.
                        if (jsonObjectExt.has("is_user") && jsonObjectExt.getInt("is_user") != 1) {
                            receiveShareCardHolder.contentView.setText("企业名片");
                        } else {
                            receiveShareCardHolder.contentView.setText("个人名片");
                        }
                        if (jsonObjectExt.has("shareDirect")) {
                            shareDirect = jsonObjectExt.getString("shareDirect");
                        }
                        receiveShareCardHolder.userName.setText(shareTitle);
                        if (!TextUtils.isEmpty(shareImageUrl)) {
                            ImageLoader.INSTANCE.loadImage(receiveShareCardHolder.avatar, shareImageUrl, DisplayOptions.Companion.builder().placeholder(com.pelmevex.app69098.R.color.color_c3c3c3).error(com.pelmevex.app69098.R.color.color_c3c3c3).build());
                        } else {
                            ImageLoader.INSTANCE.loadResource(receiveShareCardHolder.avatar, com.pelmevex.app69098.R.mipmap.ic_launcher, DisplayOptions.Companion.builder().placeholder(com.pelmevex.app69098.R.color.color_c3c3c3).error(com.pelmevex.app69098.R.color.color_c3c3c3).build());
                        }
                        // A final copy is needed because the listener can only capture effectively
                        // final locals, and shareDirect is reassigned above. The link is empty when
                        // shareDirect is absent.
                        final String link = shareDirect;
                        receiveShareCardHolder.picRow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ChannelUtil.openLink(getAppContext(), link, false);
                            }
                        });
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            receiveShareCardHolder.picRow.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    ChatLongClickPopupWindow.with(getAppContext()).setType(1).addItem(new QuoteMenuItem(qfMessage)).addItem(new CopyItem(qfMessage)).show(receiveShareCardHolder.picRow);
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds an own contact card (kind 31). The shareInfo object is used without a null check, so a
     * null return makes has throw NullPointerException. That exception passes the inner catch, and
     * the outer catch prints it after the long-press setup has been skipped.
     */
    public final void bindPersonalCardMessage(RecyclerView.ViewHolder viewHolder, int position, final QfMessage qfMessage) {
        try {
            final SentChatShareUserHolder sentChatShareUserHolder = (SentChatShareUserHolder) viewHolder;
            bindTimestamp(sentChatShareUserHolder.timestamp, position);
            bindAvatar(sentChatShareUserHolder.userHead);
            bindSendStatus(position, sentChatShareUserHolder.progressBar, sentChatShareUserHolder.msgStatus);
            try {
                if (qfMessage.containsKey("shareInfo")) {
                    JSONObject jsonObjectExt = qfMessage.getJsonObjectExt("shareInfo");
                    String shareTitle = jsonObjectExt.has("shareTitle") ? jsonObjectExt.getString("shareTitle") : "";
                    String shareImageUrl = jsonObjectExt.has("shareImageURL") ? jsonObjectExt.getString("shareImageURL") : "";
                    if (jsonObjectExt.has("is_user") && jsonObjectExt.getInt("is_user") != 1) {
                        sentChatShareUserHolder.msg.setText("企业名片");
                    } else {
                        sentChatShareUserHolder.msg.setText("个人名片");
                    }
                    final String shareDirect = jsonObjectExt.has("shareDirect") ? jsonObjectExt.getString("shareDirect") : "";
                    sentChatShareUserHolder.userName.setText(shareTitle);
                    if (!TextUtils.isEmpty(shareImageUrl)) {
                        ImageLoader.INSTANCE.loadImage(sentChatShareUserHolder.avatar, shareImageUrl, DisplayOptions.Companion.builder().error(com.pelmevex.app69098.R.color.color_c3c3c3).placeholder(com.pelmevex.app69098.R.color.color_c3c3c3).build());
                    } else {
                        ImageLoader.INSTANCE.loadResource(sentChatShareUserHolder.avatar, com.pelmevex.app69098.R.mipmap.ic_launcher, DisplayOptions.Companion.builder().error(com.pelmevex.app69098.R.color.color_c3c3c3).placeholder(com.pelmevex.app69098.R.color.color_c3c3c3).build());
                    }
                    sentChatShareUserHolder.pictureRow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ChannelUtil.openLink(getAppContext(), shareDirect, false);
                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            sentChatShareUserHolder.pictureRow.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    ChatLongClickPopupWindow.with(getAppContext()).setType(2).addItem(new QuoteMenuItem(qfMessage)).addItem(new CopyItem(qfMessage)).addItem(new RecallMenuItem(qfMessage)).show(sentChatShareUserHolder.pictureRow);
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds a template push (kind 37) from showData. The settings list shows when non-empty. The
     * content text sits flush when the list is hidden and gets the template top margin when the
     * list shows. A url shows the detail row and makes the whole item clickable. Without a url,
     * the detail row and divider hide, but a click listener from an earlier bind of the recycled
     * item stays.
     */
    public final void bindServicePushTemplate(RecyclerView.ViewHolder viewHolder, int position, QfMessage qfMessage) {
        PushTemplateHolder pushTemplateHolder = (PushTemplateHolder) viewHolder;
        bindTimestamp(pushTemplateHolder.timestamp, position);
        final ServicePushTemplateEntity servicePushTemplateEntity = JSON.parseObject(qfMessage.getStringExt("showData"), ServicePushTemplateEntity.class);
        pushTemplateHolder.title.setText(servicePushTemplateEntity.getTitle());
        pushTemplateHolder.date.setText(servicePushTemplateEntity.getDate());
        if (servicePushTemplateEntity.getSetting() != null && servicePushTemplateEntity.getSetting().size() > 0) {
            pushTemplateHolder.recyclerView.setVisibility(View.VISIBLE);
            pushTemplateHolder.getTemplateAdapter().setData(servicePushTemplateEntity.getSetting());
        } else {
            pushTemplateHolder.recyclerView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(servicePushTemplateEntity.getContent())) {
            pushTemplateHolder.content.setVisibility(View.VISIBLE);
            pushTemplateHolder.content.setText(servicePushTemplateEntity.getContent());
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) pushTemplateHolder.content.getLayoutParams();
            // Reads the visibility set just above, so the settings list decides the margin.
            if (pushTemplateHolder.recyclerView.getVisibility() == View.GONE) {
                layoutParams.topMargin = 0;
            } else {
                layoutParams.topMargin = (int) ResourceUtils.getDimension(com.pelmevex.app69098.R.dimen.template_content_margin_top);
            }
        } else {
            pushTemplateHolder.content.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(servicePushTemplateEntity.getUrl())) {
            pushTemplateHolder.detailLayout.setVisibility(View.VISIBLE);
            pushTemplateHolder.divider.setVisibility(View.VISIBLE);
            pushTemplateHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ChannelUtil.openLink(getAppContext(), servicePushTemplateEntity.getUrl(), false);
                }
            });
            return;
        }
        pushTemplateHolder.detailLayout.setVisibility(View.GONE);
        pushTemplateHolder.divider.setVisibility(View.GONE);
    }

    public final void bindTextMessage(RecyclerView.ViewHolder viewHolder, int position, QfMessage qfMessage) {
        try {
            final ReceivedReferenceHolder receivedReferenceHolder = (ReceivedReferenceHolder) viewHolder;
            bindTimestamp(receivedReferenceHolder.timestamp, position);
            bindAvatar(qfMessage, receivedReferenceHolder.userHead);
            bindSenderName(qfMessage, receivedReferenceHolder.receiveName);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            String messageText = "";
            // Kind 0 also covers limited messages of any type, so the instanceof check keeps
            // non-text content from being cast; such rows start with empty text. Kind 35 reads
            // content from the service push text in showData.
            if (getItemViewType(position) == 0) {
                if (qfMessage.getContentObject() instanceof QfTextMessageContent) {
                    messageText = ((QfTextMessageContent) qfMessage.getContentObject()).getMessageText();
                }
            } else {
                messageText = JSON.parseObject(qfMessage.getStringExt("showData"), ServicePushTextEntity.class).getContent();
            }
            // Limited messages show limitedStr, or a fixed unsupported-type notice when it is
            // empty.
            if (MessageLimitChecker.isLimited(qfMessage)) {
                String stringExt = qfMessage.getStringExt("limitedStr");
                if (TextUtils.isEmpty(stringExt)) {
                    stringExt = "暂不支持此类型消息";
                }
                spannableStringBuilder = SmileUtils.getSmiledText(appContext, stringExt);
            } else {
                spannableStringBuilder = SmileUtils.getSmiledText(appContext, messageText, receivedReferenceHolder.content, com.pelmevex.app69098.R.color.color_15bfff);
            }
            // Turn the redirect entries attached to the message into clickable links
            try {
                JSONArray jSONArray = null;
                try {
                    // The key is spelled redirct, as stored in the extras.
                    jSONArray = qfMessage.getJsonArrayExt("redirct");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (jSONArray != null) {
                    for (ChatAdminDirectEntity chatAdminDirectEntity : JSON.parseArray(jSONArray.toString(), ChatAdminDirectEntity.class)) {
                        LinkSpanUtil.addLinkSpan(appContext, receivedReferenceHolder.content, spannableStringBuilder, chatAdminDirectEntity.getRedirect_name(), chatAdminDirectEntity.getRedirct_url(), com.pelmevex.app69098.R.color.color_15bfff);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // BufferType.SPANNABLE stores the text as a Spannable, so spans on it can still change
            // after display.
            receivedReferenceHolder.content.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
            bindSelectableText(qfMessage, receivedReferenceHolder.content, position, false);
            bindReference(receivedReferenceHolder.referenceLayout, qfMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds an own text message (kind 1). Text matching the chat_file, chat_map, chat_picture,
     * chat_voice or chat_video pattern has that pattern replaced with replace_chat_error. Limited
     * messages show limitedStr or the fixed notice, and other text shows as smiley text with link
     * colour color_b0edff. The content is cast to QfTextMessageContent, so a limited non-text
     * message lands in the catch and the row stays unbound.
     */
    public final void bindSystemTextMessage(RecyclerView.ViewHolder viewHolder, int position, QfMessage qfMessage) {
        try {
            SentReferenceHolder sentReferenceHolder = (SentReferenceHolder) viewHolder;
            bindTimestamp(sentReferenceHolder.time, position);
            bindAvatar(sentReferenceHolder.avatar);
            bindMessageViews(sentReferenceHolder.ack, sentReferenceHolder.delivered, qfMessage);
            bindSendStatus(position, sentReferenceHolder.progressBar, sentReferenceHolder.sendFail);
            bindReference(sentReferenceHolder.referenceLayout, qfMessage);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            String messageText = ((QfTextMessageContent) qfMessage.getContentObject()).getMessageText();
            // Each resource string is used twice: as a whole-string regex in matches and as a
            // literal in replace.
            if (messageText.matches(appContext.getResources().getString(com.pelmevex.app69098.R.string.chat_file))) {
                spannableStringBuilder = SmileUtils.getSmiledText(appContext, messageText.replace(appContext.getResources().getString(com.pelmevex.app69098.R.string.chat_file), appContext.getResources().getString(com.pelmevex.app69098.R.string.replace_chat_error)));
            } else if (messageText.matches(appContext.getResources().getString(com.pelmevex.app69098.R.string.chat_map))) {
                spannableStringBuilder = SmileUtils.getSmiledText(appContext, messageText.replace(appContext.getResources().getString(com.pelmevex.app69098.R.string.chat_map), appContext.getResources().getString(com.pelmevex.app69098.R.string.replace_chat_error)));
            } else if (messageText.matches(appContext.getResources().getString(com.pelmevex.app69098.R.string.chat_picture))) {
                spannableStringBuilder = SmileUtils.getSmiledText(appContext, messageText.replace(appContext.getResources().getString(com.pelmevex.app69098.R.string.chat_picture), appContext.getResources().getString(com.pelmevex.app69098.R.string.replace_chat_error)));
            } else if (messageText.matches(appContext.getResources().getString(com.pelmevex.app69098.R.string.chat_voice))) {
                spannableStringBuilder = SmileUtils.getSmiledText(appContext, messageText.replace(appContext.getResources().getString(com.pelmevex.app69098.R.string.chat_voice), appContext.getResources().getString(com.pelmevex.app69098.R.string.replace_chat_error)));
            } else if (messageText.matches(appContext.getResources().getString(com.pelmevex.app69098.R.string.chat_video))) {
                spannableStringBuilder = SmileUtils.getSmiledText(appContext, messageText.replace(appContext.getResources().getString(com.pelmevex.app69098.R.string.chat_video), appContext.getResources().getString(com.pelmevex.app69098.R.string.replace_chat_error)));
            } else if (MessageLimitChecker.isLimited(qfMessage)) {
                String stringExt = qfMessage.getStringExt("limitedStr");
                if (TextUtils.isEmpty(stringExt)) {
                    stringExt = "暂不支持此类型消息";
                }
                spannableStringBuilder = SmileUtils.getSmiledText(appContext, stringExt);
            } else {
                spannableStringBuilder = SmileUtils.getSmiledText(appContext, messageText, sentReferenceHolder.content, com.pelmevex.app69098.R.color.color_b0edff);
            }
            sentReferenceHolder.content.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
            bindSelectableText(qfMessage, sentReferenceHolder.content, position, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delegates to bindTimeLabel.
     */
    public final void bindTimestamp(TextView textView, int position) {
        bindTimeLabel(textView, position);
    }

    /**
     * Shows the other side's avatar: in chat type 1 the adapter's avatarUrl when set, otherwise
     * the sender's from_avatar extra. A tap opens the sender's profile while selectedPosition is
     * negative, and the service detail screen otherwise. A long-press outside chat type 1 reports
     * the sender to listener. It returns true even when nothing happens, which marks the
     * long-press as handled.
     */
    public final void bindAvatar(final QfMessage qfMessage, ImageView imageView) {
        String stringExt = qfMessage.getStringExt("from_avatar");
        if (!TextUtils.isEmpty(this.avatarUrl) && qfMessage.getChat_type() == 1) {
            ImageLoaderUtil.INSTANCE.loadUri(imageView, Uri.parse("" + this.avatarUrl));
        } else {
            ImageLoaderUtil.INSTANCE.loadUri(imageView, Uri.parse("" + stringExt));
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedPosition < 0) {
                    Intent intent = new Intent(getAppContext(), PersonHomeActivity.class);
                    intent.putExtra("uid", qfMessage.getStringExt("from_uid"));
                    getAppContext().startActivity(intent);
                    return;
                }
                Intent intent2 = new Intent(getAppContext(), ServiceDetailActivity.class);
                intent2.putExtra("service_id", selectedPosition);
                getAppContext().startActivity(intent2);
            }
        });
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (qfMessage.getChat_type() != 1) {
                    String stringExt1 = qfMessage.getStringExt("from_nickname");
                    String stringExt2 = qfMessage.getStringExt("from_uid");
                    if (listener != null) {
                        listener.onAction(stringExt2, stringExt1);
                    }
                }
                return true;
            }
        });
    }
    public final List<String> thumbUrls = new ArrayList<>();
    /**
     * A copy of chatId, used as the other party's uid for profile taps and one-to-one red packets.
     */
    public final String userId;

    /**
     * Binds a received video (kind 9). It shows the server cover, duration and size. A tap sends
     * the read receipt and opens VideoPlayActivity with the server url. The long-press menu offers
     * save, quote and delete.
     */
    public final void bindReceivedVideo(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        final ReceivedVideoHolder videoHolder = (ReceivedVideoHolder) holder;
        bindTimestamp(videoHolder.timestamp, position);
        bindAvatar(message, videoHolder.userHead);
        bindSenderName(message, videoHolder.receiveName);
        videoHolder.coverImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ChatLongClickPopupWindow.with(getAppContext())
                        .setType(1)
                        .addItem(new SaveVideoMenuItem(message))
                        .addItem(new QuoteMenuItem(message))
                        .addItem(new CopyItem(message))
                        .show(videoHolder.contentImage);
                return true;
            }
        });
        final QfVideoMessageContent content = (QfVideoMessageContent) message.getContentObject();
        content.getLocal_path();
        content.getLocal_cover();
        final String url = content.getUrl();
        final String cover = content.getCover();
        float length = content.getLength();
        long size = content.getSize();
        // A zero or negative length leaves lengthText as the recycled row had it; size works the
        // same way.
        if (length > 0.0F) {
            // (int) applies before the multiplication, so fractional seconds are dropped: a length
            // of 12.7 becomes 12000 ms.
            String duration = DateUtils.formatDuration((int) length * 1000L);
            videoHolder.lengthText.setText("" + duration);
        }
        if (size > 0L) {
            String sizeText = FileSizeUtils.formatSize(size);
            videoHolder.sizeText.setText(sizeText);
        }
        videoHolder.contentImage.setVisibility(View.GONE);
        videoHolder.coverImage.setVisibility(View.VISIBLE);
        Uri uri = Uri.parse(cover);
        ImageLoader.instance.load(videoHolder.coverImage, uri,
                DisplayOptions.Companion.placeholder(placeholderDrawable).error(placeholderDrawable).cornerRadius(3).build());
        videoHolder.coverImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String videoPath = url;
                String coverUrl = cover;
                Intent intent = new Intent(activity, VideoPlayActivity.class);
                intent.putExtra("video_path", videoPath);
                intent.putExtra("show_long_click_dialog", false);
                intent.putExtra("cover_url", coverUrl);
                intent.putExtra("width", content.getWidth());
                intent.putExtra("height", content.getHeight());
                intent.putExtra("no_loop", false);
                sendReceipt(message);
                activity.startActivity(intent);
            }
        });
    }

    /**
     * Binds an own video (kind 8). It prefers the local cover and file while they are recorded and
     * falls back to the server ones. While sending (status 1), it shows the upload percentage
     * through the message's status listener.
     */
    public final void bindSentVideo(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        final SentVideoHolder videoHolder = (SentVideoHolder) holder;
        bindTimestamp(videoHolder.timeText, position);
        bindAvatar(videoHolder.headImage);
        bindMessageViews(videoHolder.ackText, videoHolder.deliveredText, message);
        final QfVideoMessageContent content = (QfVideoMessageContent) message.getContentObject();
        final String localPath = content.getLocal_path();
        final String localCover = content.getLocal_cover();
        final String url = content.getUrl();
        final String cover = content.getCover();
        float length = content.getLength();
        long size = content.getSize();
        videoHolder.contentImage.setVisibility(View.GONE);
        videoHolder.coverImage.setVisibility(View.VISIBLE);
        // 本地有封面时优先显示本地封面
        Uri uri = !TextUtils.isEmpty(localCover)
                ? Uri.parse("file://" + localCover)
                : Uri.parse(cover);
        ImageLoader.instance.load(videoHolder.coverImage, uri,
                DisplayOptions.Companion.error(placeholderDrawable).fallback(placeholderDrawable).cornerRadius(3).build());
        videoHolder.coverImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty local path switches playback to the server url, and an empty local
                // cover to the server cover.
                String videoPath = !TextUtils.isEmpty(localPath) ? localPath : url;
                String coverUrl = !TextUtils.isEmpty(localCover) ? localCover : cover;
                Intent intent = new Intent(activity, VideoPlayActivity.class);
                intent.putExtra("video_path", videoPath);
                intent.putExtra("show_long_click_dialog", false);
                intent.putExtra("cover_url", coverUrl);
                intent.putExtra("width", content.getWidth());
                intent.putExtra("height", content.getHeight());
                intent.putExtra("no_loop", false);
                activity.startActivity(intent);
            }
        });
        if (length > 0.0F) {
            String duration = DateUtils.formatDuration((int) length * 1000L);
            videoHolder.lengthText.setText(duration);
        }
        if (size > 0L) {
            String sizeText = FileSizeUtils.formatSize(size);
            videoHolder.sizeText.setText(sizeText);
        }
        videoHolder.coverImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ChatLongClickPopupWindow.with(getAppContext())
                        .setType(2)
                        .addItem(new QuoteMenuItem(message))
                        .addItem(new CopyItem(message))
                        .addItem(new RecallMenuItem(message))
                        .show(videoHolder.contentImage);
                return true;
            }
        });
        bindSendStatus(position, videoHolder.progressBar, videoHolder.statusIcon);
        if (message.getSend_status() == 1) {
            videoHolder.percentageText.setVisibility(View.VISIBLE);
            videoHolder.percentageText.setText("0%");
            message.setMessageSendStatusListener(new QfMessage.MessageSendStatusListener() {
                @Override
                public void onError(int code, String msg) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            videoHolder.progressBar.setVisibility(View.GONE);
                            videoHolder.percentageText.setVisibility(View.GONE);
                            videoHolder.statusIcon.setVisibility(View.VISIBLE);
                        }
                    });
                }

                @Override
                public void onProgress(int progress) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            videoHolder.percentageText.setText(progress + "%");
                        }
                    });
                }

                @Override
                public void onSuccess() {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            videoHolder.progressBar.setVisibility(View.GONE);
                            videoHolder.percentageText.setVisibility(View.GONE);
                        }
                    });
                }
            });
        } else {
            videoHolder.percentageText.setVisibility(View.GONE);
        }
    }

    /**
     * Binds a received voice (kind 7). The holder is remembered by message id, and the avatar
     * moves down 7dp when a sender name shows. A fresh VoicePlayListener replaces any earlier one
     * for the id. The download status then decides whether to show a spinner, leave the row as it
     * is, or start downloadVoice, whose success rebinds the row.
     */
    public final void bindReceivedVoice(
            final RecyclerView.ViewHolder holder, int position, final QfMessage message) {
        final ItemVoice_ReceivedViewHolder voiceHolder = (ItemVoice_ReceivedViewHolder) holder;
        if (!voiceHolders.containsValue(message.getId())) {
            voiceHolders.put(message.getId(), voiceHolder);
        }
        bindTimestamp(voiceHolder.timestamp, position);
        bindAvatar(message, voiceHolder.userHead);
        bindSenderName(message, voiceHolder.receiveName);
        if (voiceHolder.receiveName.getVisibility() == View.VISIBLE) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) voiceHolder.userHead.getLayoutParams();
            layoutParams.topMargin = DensityUtil.dp2px(appContext, 7.0F);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) voiceHolder.userHead.getLayoutParams();
            layoutParams.topMargin = DensityUtil.dp2px(appContext, 0.0F);
        }
        QfVoiceMessageContent voiceMessageContent = (QfVoiceMessageContent) message.getContentObject();
        int duration = (int) voiceMessageContent.getLength();
        if (duration > 0) {
            voiceHolder.lengthText.setText(duration + "\"");
            voiceHolder.lengthText.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the label's space.
            voiceHolder.lengthText.setVisibility(View.INVISIBLE);
        }

        //是否已听
        boolean isListened = voiceMessageContent.getListened();

        // The last argument is true while the voice is still unlistened.
        final VoicePlayListener voiceDownloadTask =
                new VoicePlayListener(message, voiceHolder.voiceIcon, voiceHolder.unreadIcon, this, !isListened);
        downloadTasks.remove(message.getId());
        downloadTasks.put(message.getId(), voiceDownloadTask);
        voiceHolder.voiceLayout.setOnClickListener(voiceDownloadTask);
        voiceHolder.voiceLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ChatLongClickPopupWindow.with(getAppContext())
                        .setType(1)
                        .addItem(new QuoteMenuItem(message))
                        .addItem(new CopyItem(message))
                        .show(voiceHolder.voiceLayout);
                return true;
            }
        });
        // Compared with chatTitle: a match starts the frame animation, and any other row shows the
        // static icon.
        if (getChatTitle() != null && getChatTitle().equals(message.getId())) {
            voiceHolder.voiceIcon.setImageDrawable(ContextCompat.getDrawable(appContext, com.pelmevex.app69098.R.drawable.voice_from_icon));
            AnimationDrawable animationDrawable = (AnimationDrawable) voiceHolder.voiceIcon.getDrawable();
            animationDrawable.start();
        } else {
            voiceHolder.voiceIcon.setImageResource(com.pelmevex.app69098.R.mipmap.icon_voice_chatfrom_playing_03);
        }
        // 还没听过则显示提示,反之则隐藏.
        if (voiceMessageContent.getListened()) {
            voiceHolder.unreadIcon.setVisibility(View.INVISIBLE);
        } else {
            voiceHolder.unreadIcon.setVisibility(View.VISIBLE);
        }
        int downloadStatus = voiceMessageContent.getDownload_status();
        if (downloadStatus != 0) {
            // Status 1 shows the spinner and 2 hides it. A status outside 0 to 3 returns with the
            // spinner as the recycled row left it.
            if (downloadStatus == 1) {
                voiceHolder.progressBar.setVisibility(View.VISIBLE);
                return;
            }
            if (downloadStatus == 2) {
                voiceHolder.progressBar.setVisibility(View.GONE);
                return;
            }
            if (downloadStatus != 3) {
                return;
            }
        }
        // 状态为0或3时重新下载
        voiceHolder.progressBar.setVisibility(View.GONE);
        downloadVoice(message, position);
    }

    /**
     * Binds an own voice (kind 6). The bubble width follows the duration, and the
     * VoicePlayListener gets false as its last argument. While sending, every status callback
     * calls refreshSendStatus, which merges them into one reload.
     */
    public final void bindSentVoice(
            final RecyclerView.ViewHolder holder, int position, final QfMessage message) {
        final SentVoiceHolder voiceHolder = (SentVoiceHolder) holder;

        bindTimestamp(voiceHolder.timeText, position);
        bindAvatar(voiceHolder.headImage);
        bindMessageViews(voiceHolder.ackText, voiceHolder.deliveredText, message);

        int duration = (int) ((QfVoiceMessageContent) message.getContentObject()).getLength();
        if (duration > 0) {
            voiceHolder.lengthText.setText(duration + "\"");
            voiceHolder.lengthText.setVisibility(View.VISIBLE);
        } else {
            voiceHolder.lengthText.setVisibility(View.INVISIBLE);
        }
        // The received voice binder does not call this, so only sent bubbles change width with the
        // duration.
        adjustVoiceLayoutWidth(duration, voiceHolder.voiceLayout);
        VoicePlayListener voiceDownloadTask = new VoicePlayListener(message, voiceHolder.voiceIcon, voiceHolder.statusIcon, this, false);
        downloadTasks.put(message.getId(), voiceDownloadTask);
        voiceHolder.voiceLayout.setOnClickListener(voiceDownloadTask);
        voiceHolder.voiceLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ChatLongClickPopupWindow.with(getAppContext())
                        .setType(2)
                        .addItem(new QuoteMenuItem(message))
                        .addItem(new CopyItem(message))
                        .addItem(new RecallMenuItem(message))
                        .show(voiceHolder.voiceLayout);
                return true;
            }
        });
        if (getChatTitle() != null && getChatTitle().equals(message.getId())) {
            voiceHolder.voiceIcon.setImageDrawable(ContextCompat.getDrawable(appContext, com.pelmevex.app69098.R.drawable.voice_to_icon));
            AnimationDrawable animationDrawable = (AnimationDrawable) voiceHolder.voiceIcon.getDrawable();
            animationDrawable.start();
        } else {
            voiceHolder.voiceIcon.setImageResource(com.pelmevex.app69098.R.mipmap.icon_voice_chatto_playing_03);
        }
        bindSendStatus(position, voiceHolder.progressBar, voiceHolder.statusIcon);
        if (message.getSend_status() == 1) {
            message.setMessageSendStatusListener(new QfMessage.MessageSendStatusListener() {
                @Override
                public void onError(int code, String msg) {
                    ChatActivityAdapter.this.refreshSendStatus();
                }

                @Override
                public void onProgress(int progress) {
                    ChatActivityAdapter.this.refreshSendStatus();
                }

                @Override
                public void onSuccess() {
                    ChatActivityAdapter.this.refreshSendStatus();
                }
            });
        }
    }

    /**
     * Saves the video of the given message to the album under a file name made from the current
     * time.
     */
    public class SaveVideoMenuItem implements ChatLongClickPopupWindow.PopupItem {

        public final QfMessage message;

        public SaveVideoMenuItem(QfMessage message) {
            this.message = message;
        }

        @NonNull
        @Override
        public View.OnClickListener getClickListener() {
            return new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = ((QfVideoMessageContent) message.getContentObject()).getUrl();
                    String fileName = "qf_im_video_" + System.currentTimeMillis();
                    downloadVideo(url, fileName);
                }
            };
        }

        @NonNull
        @Override
        public String getText() {
            return "保存";
        }
    }

    /**
     * This entry deletes: it removes the message object from the conversation's list by equality
     * and deletes it from the store. It then queues a reload and a scroll to the row count taken
     * before the reload.
     */
    public class CopyItem implements ChatLongClickPopupWindow.PopupItem {

        public final QfMessage message;

        public CopyItem(QfMessage message) {
            this.message = message;
        }

        @NonNull
        @Override
        public View.OnClickListener getClickListener() {
            return new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (message != null) {
                            conversation.getMessageList().remove(message);
                            QfImManager.INSTANCE.deleteMessage(message);
                        }
                        updateHandler.sendEmptyMessage(0);
                        Message msg = updateHandler.obtainMessage(2);
                        //传递刷新消息条数
                        msg.arg1 = getItemCount() - 1;
                        updateHandler.sendMessage(msg);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
        }

        @NonNull
        @Override
        public String getText() {
            return "删除";
        }
    }

    /**
     * Link span drawn in the paint's link colour without an underline; its onClick is empty.
     */
    public class NoUnderlineClickableSpan extends ClickableSpan {
        @Override
        public void onClick(View widget) {
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }
    }

    /**
     * Holder for kind 39. The field initializers run after super(view), so getView can already
     * find the views. The nested list gets its layout manager and adapter once per holder and
     * reuses them across binds.
     */
    public class KeywordListViewHolder extends BaseView {
        public TextView timestampView = (TextView) getView(com.pelmevex.app69098.R.id.timestamp);
        public ImageView avatarView = (ImageView) getView(com.pelmevex.app69098.R.id.iv_userhead);
        public TextView nameView = (TextView) getView(com.pelmevex.app69098.R.id.tv_receive_name);
        public RelativeLayout pictureLayout = (RelativeLayout) getView(com.pelmevex.app69098.R.id.row_recv_pic);
        public LinearLayout messageLayout = (LinearLayout) getView(com.pelmevex.app69098.R.id.ll_received_message);
        public MaxWidthRecyclerView keywordList = (MaxWidthRecyclerView) getView(com.pelmevex.app69098.R.id.rlv_keyword_list);
        public LinearLayoutManager layoutManager;
        public KeyWordReplyAdapter keywordAdapter;

        public KeywordListViewHolder(@NonNull View view) {
            super(view);
            layoutManager = new LinearLayoutManager(getAppContext());
            //将创建的布局管理器设置到RecyclerView中
            keywordList.setLayoutManager(layoutManager);
            //创建适配器
            keywordAdapter = new KeyWordReplyAdapter(getAppContext());
            //设置适配器
            keywordList.setAdapter(keywordAdapter);
        }
    }

    public static final int VIEW_TYPE_TWO = 2;
    public boolean flag;

    /**
     * 混合类型
     */
    public class MixedListViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;
        public ImageView topImage;
        public TextView topOuterTitle;
        public TextView timestamp;
        public TextView topInnerTitle;
        public MixedItemAdapter mixedAdapter;

        public MixedListViewHolder(@NonNull View itemView) {
            super(itemView);
            timestamp = itemView.findViewById(R.id.tv_timestamp);
            topImage = itemView.findViewById(R.id.sdv_top);
            topInnerTitle = itemView.findViewById(R.id.tv_top_inner_title);
            topOuterTitle = itemView.findViewById(R.id.tv_top_outer_title);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(getAppContext()));
            mixedAdapter = new MixedItemAdapter(getAppContext());
            recyclerView.addItemDecoration(new MixedItemAdapter.ItemDivider(getAppContext()));
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(mixedAdapter);
        }

        public MixedItemAdapter getMixedAdapter() {
            return mixedAdapter;
        }
    }

    /**
     * 模板类型
     */
    public class PushTemplateHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public TextView title;
        public TextView date;
        public RelativeLayout detailLayout;
        public RecyclerView recyclerView;
        public View divider;
        public TextView content;
        public final TemplateItemAdapter templateAdapter;

        public PushTemplateHolder(@NonNull View itemView) {
            super(itemView);
            timestamp = itemView.findViewById(R.id.tv_timestamp);
            title = itemView.findViewById(R.id.tv_title);
            date = itemView.findViewById(R.id.tv_date);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            content = itemView.findViewById(R.id.tv_content);
            detailLayout = itemView.findViewById(R.id.rl_detail);
            divider = itemView.findViewById(R.id.divider);
            recyclerView.setLayoutManager(new FullyLinearLayoutManager(getAppContext()));
            recyclerView.setNestedScrollingEnabled(false);
            templateAdapter = new TemplateItemAdapter(getAppContext());
            recyclerView.setAdapter(templateAdapter);

        }

        public TemplateItemAdapter getTemplateAdapter() {
            return templateAdapter;
        }
    }

    /**
     * Holder for kind 34.
     */
    public static class LocalClassifyHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public ImageView statusIcon;
        public TextView ackText;
        public TextView deliveredText;
        public ProgressBar progressBar;
        public ImageView image;
        public TextView content;
        public Button sendButton;

        public LocalClassifyHolder(View itemView) {
            super(itemView);
            timestamp = (TextView) itemView.findViewById(R.id.timestamp);
            statusIcon = itemView.findViewById(R.id.msg_status);
            ackText = (TextView) itemView.findViewById(R.id.tv_ack);
            deliveredText = (TextView) itemView.findViewById(R.id.tv_delivered);
            progressBar = itemView.findViewById(R.id.pb_sending);
            image = itemView.findViewById(R.id.imageView);
            content = itemView.findViewById(R.id.tv_content);
            sendButton = itemView.findViewById(R.id.btn_send);
        }
    }

    /**
     * Holder for kind 32.
     */
    public static class SentClassifyHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public ImageView userHead;
        public LinearLayout classifyLayout;
        public ImageView classifyImage;
        public TextView content;
        public ImageView statusIcon;
        public TextView ackText;
        public TextView deliveredText;
        public ProgressBar progressBar;

        public SentClassifyHolder(View itemView) {
            super(itemView);
            timestamp = (TextView) itemView.findViewById(R.id.timestamp);
            userHead = itemView.findViewById(R.id.iv_userhead);
            classifyLayout = itemView.findViewById(R.id.row_sent_classify);
            classifyImage = itemView.findViewById(R.id.sdv_classify);
            content = itemView.findViewById(R.id.tv_content);
            statusIcon = itemView.findViewById(R.id.msg_status);
            ackText = (TextView) itemView.findViewById(R.id.tv_ack);
            deliveredText = (TextView) itemView.findViewById(R.id.tv_delivered);
            progressBar = itemView.findViewById(R.id.pb_sending);
        }
    }

    /**
     * Holder for kind 19.
     */
    public class SentCmdPairHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public ImageView userHead;
        public ImageView myHeader;
        public ImageView heHeader;
        public TextView ageText;
        public View dividerLine;
        public TextView heightText;
        public TextView pairDesText;
        public ImageView statusIcon;
        public TextView ackText;
        public TextView deliveredText;
        public ProgressBar progressBar;
        public RelativeLayout picLayout;

        public SentCmdPairHolder(View itemView) {
            super(itemView);
            timestamp = (TextView) itemView.findViewById(R.id.timestamp);
            userHead = itemView.findViewById(R.id.iv_userhead);
            myHeader = itemView.findViewById(R.id.smv_my_header);
            heHeader = itemView.findViewById(R.id.smv_he_header);
            ageText = itemView.findViewById(R.id.tv_age);
            heightText = itemView.findViewById(R.id.tv_height);
            pairDesText = itemView.findViewById(R.id.tv_pair_des);
            statusIcon = itemView.findViewById(R.id.msg_status);
            ackText = (TextView) itemView.findViewById(R.id.tv_ack);
            deliveredText = (TextView) itemView.findViewById(R.id.tv_delivered);
            progressBar = itemView.findViewById(R.id.pb_sending);
            dividerLine = itemView.findViewById(R.id.line1);
            picLayout = itemView.findViewById(R.id.row_sent_pic);
        }
    }

    /**
     * Holder for kind 18; its tap area uses the row_sent_pic id in the received layout too.
     */
    public class ReceivedCmdPairHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public ImageView userHead;
        public ImageView myHeader;
        public ImageView heHeader;
        public TextView ageText;
        public View dividerLine;
        public TextView heightText;
        public TextView pairDesText;
        public RelativeLayout picLayout;

        public ReceivedCmdPairHolder(View itemView) {
            super(itemView);
            timestamp = (TextView) itemView.findViewById(R.id.timestamp);
            userHead = itemView.findViewById(R.id.iv_userhead);
            myHeader = itemView.findViewById(R.id.smv_my_header);
            heHeader = itemView.findViewById(R.id.smv_he_header);
            ageText = itemView.findViewById(R.id.tv_age);
            dividerLine = itemView.findViewById(R.id.line1);
            heightText = itemView.findViewById(R.id.tv_height);
            pairDesText = itemView.findViewById(R.id.tv_pair_des);
            picLayout = itemView.findViewById(R.id.row_sent_pic);
        }
    }

    /**
     * Holder for kind 21.
     */
    public class SentCmdGreetHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public ImageView userHead;
        public ImageView pictureImage;
        public TextView content;
        public VariableStateButton viewButton;
        public ProgressBar progressBar;
        public TextView percentageText;
        public ImageView statusIcon;
        public TextView ackText;
        public TextView deliveredText;
        public RelativeLayout picLayout;

        public SentCmdGreetHolder(View itemView) {
            super(itemView);
            timestamp = (TextView) itemView.findViewById(R.id.timestamp);
            userHead = itemView.findViewById(R.id.iv_userhead);
            pictureImage = itemView.findViewById(R.id.iv_send_Picture);
            content = itemView.findViewById(R.id.tv_content);
            viewButton = itemView.findViewById(R.id.bt_view);
            // Greet rows look up R.id.progressBar next to the percentage text, not the
            // pb_sending id that the classify, file, voice and location rows use, so their layouts
            // must carry that id.
            progressBar = itemView.findViewById(R.id.progressBar);
            percentageText = itemView.findViewById(R.id.percentage);
            statusIcon = itemView.findViewById(R.id.msg_status);
            ackText = (TextView) itemView.findViewById(R.id.tv_ack);
            deliveredText = (TextView) itemView.findViewById(R.id.tv_delivered);
            picLayout = itemView.findViewById(R.id.row_sent_pic);
        }
    }

    /**
     * Holder for kind 20.
     */
    public class ReceivedCmdGreetHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public ImageView userHead;
        public ImageView pictureImage;
        public TextView content;
        public TextView nameText;
        public VariableStateButton viewButton;
        public ProgressBar progressBar;
        public TextView percentageText;
        public RelativeLayout picLayout;

        public ReceivedCmdGreetHolder(View itemView) {
            super(itemView);
            timestamp = (TextView) itemView.findViewById(R.id.timestamp);
            userHead = itemView.findViewById(R.id.iv_userhead);
            pictureImage = itemView.findViewById(R.id.iv_receive_Picture);
            nameText = itemView.findViewById(R.id.tv_name);
            content = itemView.findViewById(R.id.tv_content);
            viewButton = itemView.findViewById(R.id.bt_view);
            progressBar = itemView.findViewById(R.id.progressBar);
            percentageText = itemView.findViewById(R.id.percentage);
            picLayout = itemView.findViewById(R.id.row_recv_pic);
        }
    }

    /**
     * Holder for kind 10.
     */
    public static class SentFileHolder extends RecyclerView.ViewHolder {
        public ImageView gifImage;
        public LinearLayout gifLayout;
        public TextView timestamp;
        public ImageView userHead;
        public LinearLayout fileContainer;
        public TextView fileName;
        public TextView fileSize;
        public TextView fileState;
        public ImageView statusIcon;
        public TextView ackText;
        public TextView deliveredText;
        public ProgressBar progressBar;
        public TextView percentageText;

        public SentFileHolder(View itemView) {
            super(itemView);
            timestamp = (TextView) itemView.findViewById(R.id.timestamp);
            userHead = itemView.findViewById(R.id.iv_userhead);
            fileContainer = itemView.findViewById(R.id.ll_file_container);
            fileName = (TextView) itemView.findViewById(R.id.tv_file_name);
            fileSize = (TextView) itemView.findViewById(R.id.tv_file_size);
            fileState = (TextView) itemView.findViewById(R.id.tv_file_state);
            statusIcon = itemView.findViewById(R.id.msg_status);
            ackText = (TextView) itemView.findViewById(R.id.tv_ack);
            deliveredText = (TextView) itemView.findViewById(R.id.tv_delivered);
            progressBar = itemView.findViewById(R.id.pb_sending);
            percentageText = (TextView) itemView.findViewById(R.id.percentage);
            gifLayout = itemView.findViewById(R.id.fl_gif);
            gifImage = itemView.findViewById(R.id.sdv_gif);
        }
    }

    /**
     * Holder for kind 11.
     */
    public static class ReceivedFileHolder extends RecyclerView.ViewHolder {
        public ImageView gifImage;
        public TextView timestamp;
        public TextView receiveName;
        public ImageView userHead;
        public LinearLayout fileContainer;
        public TextView fileName;
        public TextView fileSize;
        public TextView fileState;
        public ProgressBar progressBar;

        public ReceivedFileHolder(View itemView) {
            super(itemView);
            timestamp = (TextView) itemView.findViewById(R.id.timestamp);
            receiveName = (TextView) itemView.findViewById(R.id.tv_receive_name);
            userHead = itemView.findViewById(R.id.iv_userhead);
            fileContainer = itemView.findViewById(R.id.ll_file_container);
            fileName = (TextView) itemView.findViewById(R.id.tv_file_name);
            fileSize = (TextView) itemView.findViewById(R.id.tv_file_size);
            fileState = (TextView) itemView.findViewById(R.id.tv_file_state);
            progressBar = itemView.findViewById(R.id.pb_sending);
            gifImage = itemView.findViewById(R.id.sdv_gif);
        }
    }

    /**
     * Holder for kind 8. contentImage and coverImage are separate views; bindSentVideo hides the
     * first and shows the second.
     */
    public static class SentVideoHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public ImageView headImage;
        public ImageView coverImage;
        public ImageView contentImage;
        public TextView sizeText;
        public TextView lengthText;
        public ImageView statusButton;
        public ProgressBar progressBar;
        public TextView percentageText;
        public ImageView statusIcon;
        public TextView ackText;
        public TextView deliveredText;

        public SentVideoHolder(View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.tv_time);
            headImage = itemView.findViewById(R.id.sdv_head);
            contentImage = itemView.findViewById(R.id.chatting_content_iv);
            sizeText = itemView.findViewById(R.id.chatting_size_iv);
            lengthText = itemView.findViewById(R.id.chatting_length_iv);
            statusButton = itemView.findViewById(R.id.chatting_status_btn);
            progressBar = itemView.findViewById(R.id.progressBar);
            percentageText = itemView.findViewById(R.id.percentage);
            statusIcon = itemView.findViewById(R.id.msg_status);
            ackText = itemView.findViewById(R.id.tv_ack);
            deliveredText = itemView.findViewById(R.id.tv_delivered);
            coverImage=itemView.findViewById(R.id.sdv_cover);
        }
    }

    /**
     * Holder for kind 9.
     */
    public static class ReceivedVideoHolder extends RecyclerView.ViewHolder {
        public TextView receiveName;
        public TextView timestamp;
        public ImageView userHead;
        public ImageView contentImage;
        public TextView sizeText;
        public TextView lengthText;
        public ImageView statusButton;
        public ImageView coverImage;
        public ReceivedVideoHolder(View itemView) {
            super(itemView);
            receiveName = itemView.findViewById(R.id.tv_receive_name);
            timestamp = itemView.findViewById(R.id.timestamp);
            userHead = itemView.findViewById(R.id.iv_userhead);
            contentImage = itemView.findViewById(R.id.chatting_content_iv);
            sizeText = itemView.findViewById(R.id.chatting_size_iv);
            lengthText = itemView.findViewById(R.id.chatting_length_iv);
            statusButton = itemView.findViewById(R.id.chatting_status_btn);
            coverImage=itemView.findViewById(R.id.sdv_cover);
        }
    }

    /**
     * Holder for kind 6.
     */
    public static class SentVoiceHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public ImageView headImage;
        public RelativeLayout voiceLayout;
        public ImageView voiceIcon;
        public TextView lengthText;
        public ImageView statusIcon;
        public TextView ackText;
        public TextView deliveredText;
        public ProgressBar progressBar;

        public SentVoiceHolder(View itemView) {
            super(itemView);
            timeText = (TextView) itemView.findViewById(R.id.tv_time);
            headImage = itemView.findViewById(R.id.sdv_head);
            voiceLayout = itemView.findViewById(R.id.ll_voice);
            voiceIcon = itemView.findViewById(R.id.iv_voice);
            lengthText = (TextView) itemView.findViewById(R.id.tv_length);
            statusIcon = itemView.findViewById(R.id.msg_status);
            ackText = (TextView) itemView.findViewById(R.id.tv_ack);
            deliveredText = (TextView) itemView.findViewById(R.id.tv_delivered);
            progressBar = itemView.findViewById(R.id.pb_sending);
        }
    }

    /**
     * Holder for kind 7; bindReceivedVoice also stores it in voiceHolders.
     */
    public static class ItemVoice_ReceivedViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public TextView receiveName;
        public ImageView userHead;
        public RelativeLayout voiceLayout;
        public ImageView voiceIcon;
        public TextView lengthText;
        public ImageView unreadIcon;
        public ProgressBar progressBar;

        public ItemVoice_ReceivedViewHolder(View itemView) {
            super(itemView);
            timestamp = (TextView) itemView.findViewById(R.id.timestamp);
            receiveName = (TextView) itemView.findViewById(R.id.tv_receive_name);
            userHead = itemView.findViewById(R.id.iv_userhead);
            voiceLayout = itemView.findViewById(R.id.ll_voice);
            voiceIcon = itemView.findViewById(R.id.iv_voice);
            lengthText = (TextView) itemView.findViewById(R.id.tv_length);
            unreadIcon = itemView.findViewById(R.id.iv_unread_voice);
            progressBar = itemView.findViewById(R.id.pb_sending);
        }
    }

    /**
     * Holder for kind 4.
     */
    public static class LocationViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public ImageView headImage;
        public TextView locationText;
        public ImageView statusIcon;
        public TextView ackText;
        public TextView deliveredText;
        public ProgressBar progressBar;
        public RelativeLayout locationLayout;

        public LocationViewHolder(View itemView) {
            super(itemView);
            timeText = (TextView) itemView.findViewById(R.id.tv_time);
            headImage = itemView.findViewById(R.id.sdv_head);
            locationText = (TextView) itemView.findViewById(R.id.tv_location);
            statusIcon = itemView.findViewById(R.id.msg_status);
            ackText = (TextView) itemView.findViewById(R.id.tv_ack);
            deliveredText = (TextView) itemView.findViewById(R.id.tv_delivered);
            progressBar = itemView.findViewById(R.id.pb_sending);
            locationLayout = itemView.findViewById(R.id.rel_location);
        }
    }

    public static class ReceivedLocationHolder extends RecyclerView.ViewHolder {
        public TextView receiveName, timestamp;
        public ImageView userHead;
        public TextView location;
        public RelativeLayout locationLayout;

        public ReceivedLocationHolder(View view) {
            super(view);
            receiveName = view.findViewById(R.id.tv_receive_name);
            timestamp = view.findViewById(R.id.timestamp);
            userHead = view.findViewById(R.id.iv_userhead);
            location = view.findViewById(R.id.tv_location);
            locationLayout = view.findViewById(R.id.rel_location);
        }
    }

    /**
     * Holder for kind 14.
     */
    public static class SentTextHolder extends RecyclerView.ViewHolder {
        public TextView timestamp, content, ack;
        public ImageView userHead;
        public ImageView msgStatus;

        public SentTextHolder(View view) {
            super(view);
            timestamp = view.findViewById(R.id.timestamp);
            userHead = (ImageView) view.findViewById(R.id.iv_userhead);
            content = view.findViewById(R.id.tv_chatcontent);
            msgStatus = view.findViewById(R.id.msg_status);
            ack = view.findViewById(R.id.tv_ack);
        }
    }

    /**
     * Holder for kind 12.
     */
    public static class SentTextStatusHolder extends RecyclerView.ViewHolder {
        public TextView timestamp, content, ack;
        public ImageView userHead;
        public ImageView msgStatus;

        public SentTextStatusHolder(View view) {
            super(view);
            timestamp = view.findViewById(R.id.timestamp);
            userHead = (ImageView) view.findViewById(R.id.iv_userhead);
            content = view.findViewById(R.id.tv_chatcontent);
            msgStatus = view.findViewById(R.id.msg_status);
            ack = view.findViewById(R.id.tv_ack);
        }
    }

    /**
     * Holder for kind 29.
     */
    public static class SentChatShareHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public ImageView userHead;
        public ImageView msgStatus;
        public TextView ack;
        public TextView delivered;
        public ProgressBar progressBar;
        public LinearLayout pictureRow;
        public TextView shareTitle;
        public TextView shareContent;
        public ImageView image;

        public SentChatShareHolder(View view) {
            super(view);
            timestamp = view.findViewById(R.id.timestamp);
            userHead = (ImageView) view.findViewById(R.id.iv_userhead);
            msgStatus = view.findViewById(R.id.msg_status);
            ack = view.findViewById(R.id.tv_ack);
            delivered = view.findViewById(R.id.tv_delivered);
            progressBar = view.findViewById(R.id.pb_sending);

            pictureRow = view.findViewById(R.id.row_sent_pic);
            shareTitle = view.findViewById(R.id.tv_share_title);
            shareContent = view.findViewById(R.id.tv_share_content);
            image = view.findViewById(R.id.smv_image);
        }
    }

    /**
     * Holder for kind 31.
     */
    public static class SentChatShareUserHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public ImageView userHead;
        public ImageView msgStatus;
        public TextView ack;
        public TextView delivered;
        public ProgressBar progressBar;
        public LinearLayout pictureRow;

        public TextView msg;
        public ImageView avatar;
        public TextView userName;

        public SentChatShareUserHolder(View view) {
            super(view);
            msg = view.findViewById(R.id.tv_msg);
            timestamp = view.findViewById(R.id.timestamp);
            userHead = (ImageView) view.findViewById(R.id.iv_userhead);
            msgStatus = view.findViewById(R.id.msg_status);
            ack = view.findViewById(R.id.tv_ack);
            delivered = view.findViewById(R.id.tv_delivered);
            progressBar = view.findViewById(R.id.pb_sending);

            pictureRow = view.findViewById(R.id.row_sent_pic);
            avatar = view.findViewById(R.id.smv_avatar);
            userName = view.findViewById(R.id.tv_user_name);
        }
    }


    /**
     * Holder for kind 1; sendFail is the failure icon that showSendStatus toggles.
     */
    public static class SentReferenceHolder extends RecyclerView.ViewHolder {
        public TextView time;
        public ImageView avatar;
        public TextView content;
        public ImageView sendFail;
        public TextView ack;
        public TextView delivered;
        public ProgressBar progressBar;
        public FrameLayout referenceLayout;

        public SentReferenceHolder(View view) {
            super(view);

            time = view.findViewById(R.id.tv_time);
            avatar = view.findViewById(R.id.sdv_head);
            content = view.findViewById(R.id.tv_chatcontent);
            sendFail = view.findViewById(R.id.imv_send_fail);
            ack = view.findViewById(R.id.tv_ack);
            delivered = view.findViewById(R.id.tv_delivered);
            progressBar = view.findViewById(R.id.pb_sending);
            referenceLayout = view.findViewById(R.id.fl_chat_reference);
        }
    }

    /**
     * Holder for kinds 0 and 35.
     */
    public static class ReceivedReferenceHolder extends RecyclerView.ViewHolder {
        public TextView timestamp, receiveName, content;
        public ImageView userHead;
        public RelativeLayout pictureRow;
        public LinearLayout messageLayout;
        public FrameLayout referenceLayout;

        public ReceivedReferenceHolder(View view) {
            super(view);
            timestamp = view.findViewById(R.id.timestamp);
            userHead = view.findViewById(R.id.iv_userhead);
            receiveName = view.findViewById(R.id.tv_receive_name);
            content = view.findViewById(R.id.tv_chatcontent);
            pictureRow = view.findViewById(R.id.row_recv_pic);
            messageLayout = view.findViewById(R.id.ll_received_message);
            referenceLayout = view.findViewById(R.id.fl_chat_reference);
        }
    }

    /**
     * Holder for kind 15.
     */
    public static class ReceivedTextHolder extends RecyclerView.ViewHolder {
        public TextView timestamp, content;
        public ImageView userHead;

        public ReceivedTextHolder(View view) {
            super(view);
            timestamp = view.findViewById(R.id.timestamp);
            userHead = view.findViewById(R.id.iv_userhead);
            content = view.findViewById(R.id.tv_chatcontent);
        }
    }

    /**
     * Holder for kind 13.
     */
    public static class ReceivedTextAvatarHolder extends RecyclerView.ViewHolder {

        public TextView timestamp, content;
        public ImageView userHead;

        public ReceivedTextAvatarHolder(View view) {
            super(view);
            timestamp = view.findViewById(R.id.timestamp);
            userHead = view.findViewById(R.id.iv_userhead);
            content = view.findViewById(R.id.tv_chatcontent);
        }

    }

    /**
     * Holder for kind 26; its pictureRow is the tinted, clickable bubble.
     */
    public static class SentPacketHolder extends RecyclerView.ViewHolder {

        public TextView timestamp;
        public ImageView userHead;
        public ImageView msgStatus;
        public TextView ack;
        public TextView delivered;
        public ProgressBar progressBar;
        public TextView msg;
        public LinearLayout pictureRow;
        public TextView status;
        public ConstraintLayout packetLayout;

        public SentPacketHolder(View view) {
            super(view);
            timestamp = view.findViewById(R.id.timestamp);
            userHead = view.findViewById(R.id.iv_userhead);
            msgStatus = view.findViewById(R.id.msg_status);
            ack = view.findViewById(R.id.tv_ack);
            delivered = view.findViewById(R.id.tv_delivered);
            progressBar = view.findViewById(R.id.pb_sending);
            msg = view.findViewById(R.id.tv_msg);
            pictureRow = view.findViewById(R.id.row_sent_pic);
            status = view.findViewById(R.id.tv_status);
            packetLayout = view.findViewById(R.id.cl_bg_packet);
        }
    }

    /**
     * Holder for kind 25.
     */
    public static class ReceivedPacketHolder extends RecyclerView.ViewHolder {

        public TextView timestamp, receiveName, msg, status;
        public ImageView userHead;
        public LinearLayout pictureRow;
        public ConstraintLayout packetLayout;

        public ReceivedPacketHolder(View view) {
            super(view);
            timestamp = view.findViewById(R.id.timestamp);
            userHead = view.findViewById(R.id.iv_userhead);
            receiveName = view.findViewById(R.id.tv_receive_name);
            msg = view.findViewById(R.id.tv_msg);
            pictureRow = view.findViewById(R.id.row_rec_pic);
            status = view.findViewById(R.id.tv_status);
            packetLayout = view.findViewById(R.id.cl_bg_packet);
        }

    }


    /**
     * Holder for kind 2.
     */
    public static class SentPictureHolder extends RecyclerView.ViewHolder {
        public LinearLayout messageLayout;
        public TextView time, ack, delivered, percentage;
        public ImageView avatar, msgStatus;
        public ImageView picture;
        public ProgressBar progressBar;
        public LinearLayout pictureLayout;

        public SentPictureHolder(View view) {
            super(view);
            messageLayout = view.findViewById(R.id.ll_sent_message);
            time = view.findViewById(R.id.tv_time);
            avatar = view.findViewById(R.id.sdv_head);
            pictureLayout = view.findViewById(R.id.rl_picture);
            picture = view.findViewById(R.id.iv_sendPicture);
            progressBar = view.findViewById(R.id.progressBar);
            percentage = view.findViewById(R.id.percentage);
            msgStatus = view.findViewById(R.id.msg_status);
            ack = view.findViewById(R.id.tv_ack);
            delivered = view.findViewById(R.id.tv_delivered);
        }
    }

    /**
     * Holder for kind 24.
     */
    public static class SentGiftHolder extends RecyclerView.ViewHolder {
        public TextView timestamp, ack, delivered;
        public ImageView userHead;
        public ImageView msgStatus;
        public LinearLayout pictureRow;
        public ProgressBar progressBar;
        public ImageView picture;

        public TextView giftName, giftHot, giftValue, sendMore;
        public View detailLine;

        public SentGiftHolder(View view) {
            super(view);
            timestamp = view.findViewById(R.id.timestamp);
            userHead = view.findViewById(R.id.iv_userhead);
            msgStatus = view.findViewById(R.id.msg_status);
            ack = view.findViewById(R.id.tv_ack);
            delivered = view.findViewById(R.id.tv_delivered);
            progressBar = view.findViewById(R.id.pb_sending);
            picture = view.findViewById(R.id.iv_send_Picture);

            giftName = view.findViewById(R.id.tv_gift_name);
            giftHot = view.findViewById(R.id.tv_gift_hot);
            giftValue = view.findViewById(R.id.tv_gift_value);
            sendMore = view.findViewById(R.id.tv_send_more);
            detailLine = view.findViewById(R.id.detail_line);
            pictureRow = view.findViewById(R.id.row_sent_pic);
        }
    }

    /**
     * Holder for kind 23.
     */
    public static class ReceivedGiftHolder extends RecyclerView.ViewHolder {
        public TextView timestamp, receiveName, chatContent;
        public ImageView userHead;
        public LinearLayout messageLayout;
        public ImageView picture;
        public LinearLayout pictureRow;
        public TextView giftName, giftHot, giftValue, detail, buyGift;
        public View detailLine;
        public FrameLayout buyGiftLayout;

        public ReceivedGiftHolder(View view) {
            super(view);
            timestamp = view.findViewById(R.id.timestamp);
            userHead = view.findViewById(R.id.iv_userhead);
            receiveName = view.findViewById(R.id.tv_receive_name);
            chatContent = view.findViewById(R.id.tv_chatcontent);
            messageLayout = view.findViewById(R.id.ll_received_message);
            picture = view.findViewById(R.id.iv_receive_Picture);
            pictureRow = view.findViewById(R.id.row_recv_pic);

            giftName = view.findViewById(R.id.tv_gift_name);
            giftHot = view.findViewById(R.id.tv_gift_hot);
            giftValue = view.findViewById(R.id.tv_gift_value);
            detail = view.findViewById(R.id.tv_detail);
            buyGift = view.findViewById(R.id.tv_buy_gift);
            detailLine = view.findViewById(R.id.detail_line);
            buyGiftLayout = view.findViewById(R.id.fl_buy_gift);
        }
    }
}
