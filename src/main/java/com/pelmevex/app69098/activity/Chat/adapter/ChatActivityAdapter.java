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
import androidx.appcompat.app.AppCompatActivity;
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
import com.qianfanyun.base.wedgit.freecopy.FreeCopyPopup;
import com.wangjing.utilslibrary.AppContext;
import com.pelmevex.app69098.util.DensityUtil;
import com.wangjing.utilslibrary.video.VideoUtils;

import attachment.AttachmentDownloadListener;
import attachment.AttachmentDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import dialogs.DialogFactory;
import downloader.DownloadCallback;
import downloader.FileDownloader;
import im.ImClient;
import okhttp3.Call;
import paths.StoragePaths;

/**
 * The MESSAGE_KIND constants are plain ints. They are also used as handler codes, list indexes and
 * Toast durations, where 0 is Toast.LENGTH_SHORT.
 */
public class ChatActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int MESSAGE_KIND_2B = 2;
    public static final int MESSAGE_KIND_1B = 1;
    public static final int MESSAGE_KIND_0B = 0;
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
     * Static, so popups registered by any adapter instance are shared and dismissed together.
     */
    public static List<FreeCopyPopup> copyListeners = new ArrayList<>();
    public final Drawable placeholderDrawable;
    public static Context appContext;
    public final AppCompatActivity activity;
    public final Map<String, Timer> timers = new Hashtable<>();
    public final String chatId, chatName, avatarUrl, avatarUrl2, chatId2, nickname;
    public final Handler handler;
    public final List<String> loadingIds = new ArrayList<>();
    public final List<String> imageUrls = new ArrayList<>();
    public final QfConversation conversation;
    public final float density;
    public final float maxSize;
    public final float maxPortraitSize;
    public final float minBubbleWidth;
    public final float maxBubbleWidth;
    public final ColorDrawable transparentDrawable;
    public final LayoutInflater inflater;
    public final QfImManager.ImEventListener eventListener;
    public final ClipboardManager clipboardManager;
    public String pendingText;
    public ChatActionCallback listener;
    public String chatTitle;
    public int selectedPosition = -1;
    public boolean enabled;//是否启用结识页文案提示
    public int tipsInsertIndex;//提示文案需要插入的位置
    public Custom2btnDialog confirmDialog;
    public boolean loadingMore = false;
    public VoicePlayer currentPlayer = null;
    public Map<String, VoicePlayer> downloadTasks = new HashMap<>();
    public Map<String, ItemVoice_ReceivedViewHolder> voiceHolders = new HashMap<>();
    public List<QfMessage> messages = new ArrayList<>();
    /**
     * Created without a Looper argument, so it binds to the thread that builds the adapter, which
     * must have a looper. Code 0 rebuilds the list, 1 scrolls to the last row, and 2 scrolls to
     * arg1.
     */
    @SuppressLint("HandlerLeak")
    public Handler updateHandler = new Handler() {

        // Reloads the message list, collects image urls and unread voice messages
        public final void refreshMessages() {
            try {
                loadingIds.clear();
                imageUrls.clear();
                unreadVoiceMessages = new ArrayList<>();
                if (conversation != null) {
                    messages = conversation.getMessageList();
                    updateMessageList(messages);
                    // Messages are marked read only while the activity is not destroyed, so a
                    // refresh after destruction leaves them unread.
                    if (!activity.isDestroyed()) {
                        conversation.markAllMessageRead(ImClient.INSTANCE.getCurrentUid());
                    }
                }
                // Runs even with no conversation, so the tip is placed again in the current list.
                // Any earlier tip is removed first, so repeated refreshes keep only one.
                insertMeetTips(messages);
                for (QfMessage message : messages) {
                    if (message.getType() == 2) {
                        QfImageMessageContent content = (QfImageMessageContent) message.getContentObject();
                        // The remote url is used when direct is 0, or when direct is 1 with send
                        // status 2. Every other case uses the local path.
                        if (message.getDirect() != 0 && (message.getDirect() != 1 || message.getSend_status() != 2)) {
                            imageUrls.add(content.getLocal_path());
                        } else {
                            imageUrls.add(content.getUrl());
                        }
                        // Records this image's index in imageUrls, so it must follow the add.
                        message.setImagePosition(imageUrls.size() - 1);
                    }
                    if (message.getType() == 1) {
                        if (message.containsKey("showType") && message.getIntExt("showType") == 200) {
                            ServicePushImageEntity entity = JSON.parseObject(message.getStringExt("showData"),
                                    ServicePushImageEntity.class);
                            imageUrls.add(entity.getIcon());
                        }
                        // This runs whether or not a url was added. A type 1 message without
                        // showType 200 therefore gets the index of the last collected url, or -1
                        // when there is none.
                        message.setImagePosition(imageUrls.size() - 1);
                    }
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
                            LinearLayoutManager listView = ((ChatActivity) activity).getListView();
                            if (messages.size() > 0) {
                                listView.scrollToPositionWithOffset(messages.size() - 1, 0);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case 2:
                    try {
                        int position = msg.arg1;
                        if (activity instanceof ChatActivity) {
                            LinearLayoutManager listView = ((ChatActivity) activity).getListView();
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
    public ProgressDialog progressDialog;
    public List<QfMessage> unreadVoiceMessages;
    public String copyText = "";

    public OnReplyListener itemListener;
    public MessageCallback messageCallback;

    public interface ChatActionCallback {
        void onAction(String action, String index);
    }

    public interface MessageCallback {
        void onMessage(QfMessage qfMessage);
    }

    public interface OnReplyListener {
        void onResult(String result);
    }

    public ChatActivityAdapter(Context context, String chatId, String chatName, String nickname, String avatarUrl, String avatarUrl2, int chatType, String chatId2, Handler handler, QfImManager.ImEventListener eventListener, boolean isTips) {
        inflater = LayoutInflater.from(context);
        // This field is static and overwritten by each new adapter, so it holds the context of the
        // most recently built one.
        appContext = context;
        // The context must be an AppCompatActivity, or this cast throws.
        activity = (AppCompatActivity) context;
        this.chatId = chatId;
        this.chatName = chatName;
        this.avatarUrl = avatarUrl;
        this.avatarUrl2 = avatarUrl2;
        this.handler = handler;
        this.nickname = nickname;
        this.chatId2 = chatId2;
        this.placeholderDrawable = AppContext.getContext().getDrawable(R.drawable.corner_3_c3c3c3);
        this.conversation = QfImManager.INSTANCE.getConversation(chatId, chatType);
        this.enabled = isTips;
        if (this.conversation != null) {
            //进入这个聊天窗口清除所有未读消息数
            this.conversation.markAllMessageRead(ImClient.INSTANCE.getCurrentUid());
        }
        this.transparentDrawable = new ColorDrawable(Color.parseColor("#00000000"));
        this.eventListener = eventListener;
        this.clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // This is a pixel length despite the name: 145 dp converted for this screen. The four
        // sizes below all scale from it. At 435 px they are maxSize 475.9, maxPortraitSize 543.75,
        // and floors of 190.4 and 217.5.
        this.density = DensityUtil.dp2px(context, 145.0F);
        this.maxSize = density * 1.094F;
        this.maxPortraitSize = 1.25F * density;
        minBubbleWidth = maxSize / 2.5F;
        maxBubbleWidth = maxPortraitSize / 2.5F;
        //结识页文案插入
        List<QfMessage> qfMessages = conversation.getMessageList();
        if (qfMessages == null) {
            qfMessages = new ArrayList<>();
            tipsInsertIndex = MESSAGE_KIND_0;
        } else {
            // The tip goes after the messages present when the adapter is built, and later
            // messages follow it. This index is not changed again in this class.
            tipsInsertIndex = qfMessages.size();
        }
        insertMeetTips(qfMessages);
    }

    public void clearCopyListeners() {
        if (!copyListeners.isEmpty()) {
            copyListeners.clear();
        }
    }

    public final void copyTextToClipboard() {
        if (clipboardManager != null) {
            // The concatenation turns a null copyText into the text "null".
            clipboardManager.setPrimaryClip(ClipData.newPlainText((CharSequence) null, ("" + copyText)));
            Toast.makeText(appContext, "内容已复制", MESSAGE_KIND_0).show();
        }
        dismissPopupWindow();
    }

    public final void removeMessage(QfMessage qfMessage, int position) {
        try {
            if (qfMessage != null) {
                List<QfMessage> qfMessages = conversation.getMessageList();
                // position indexes the conversation's own list, which may include the tip entry. A
                // null message skips removal, but the list still refreshes.
                qfMessages.remove(position);
                ImClient.INSTANCE.deleteMessage(qfMessage);
            }
            // The handler runs these in order, so the rebuild happens before the scroll. arg1 is
            // computed now, before the rebuild.
            updateHandler.sendEmptyMessage(MESSAGE_KIND_0);
            Message msg = updateHandler.obtainMessage(MESSAGE_KIND_2);
            msg.arg1 = getItemCount() - 1;
            updateHandler.sendMessage(msg);
            dismissPopupWindow();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void downloadVideo(final String url, final String fileName) {
        String filePath = StoragePaths.VIDEO_DIR + fileName + ".mp4";
        // An existing file counts as saved, so no download and no album copy happen.
        if (new File(filePath).exists()) {
            Toast.makeText(appContext, "保存成功", MESSAGE_KIND_0).show();
        } else {
            // A single dialog is reused across downloads and created on first use.
            if (progressDialog == null) {
                progressDialog = DialogFactory.createProgressDialog(appContext);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            }
            progressDialog.setMessage("正在下载中0%");
            FileDownloader.getInstance().download(url, new DownloadCallback() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onDownloadProgress(long current, long total, boolean done) {
                    // Dialog and toast updates are posted to the UI thread, whichever thread the
                    // callback arrives on.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The percentage comes from the byte counts: 512 of 2048 gives 25%.
                            // With a total of 0, the float division yields NaN or infinity, which
                            // the cast turns into 0 or Integer.MAX_VALUE.
                            progressDialog.setMessage("正在下载中" + (int) (100 * (current * 1.0f / total)) + "%");
                        }
                    });
                }

                @Override
                public void onDownloadSuccess(String filePath) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            VideoSaveUtil.saveToAlbum(appContext, filePath, new VideoUtils.SaveCallback() {
                                @Override
                                public void onSuccess() {
                                    if (progressDialog != null && progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                    Toast.makeText(appContext, "保存成功", MESSAGE_KIND_0).show();
                                }

                                @Override
                                public void onFail() {
                                    if (progressDialog != null && progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                    Toast.makeText(appContext, "保存失败", MESSAGE_KIND_0).show();
                                }
                            });

                        }
                    });
                }

                @Override
                public void onDownloadFailure(String msg) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            Toast.makeText(appContext, "保存失败", MESSAGE_KIND_0).show();
                        }
                    });
                }

                @Override
                public void onStartDownload(Call call) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The dialog is shown only if the activity is not finishing.
                            if (!activity.isFinishing()) {
                                progressDialog.show();
                            }
                        }
                    });
                }
            });
        }

    }

    public final void downloadVoice(QfMessage message, final int position) {
        AttachmentDownloader.INSTANCE.download(message, new AttachmentDownloadListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onSuccess(@NonNull String path) {
                // position is captured when the download starts. If rows shift in the meantime,
                // whatever row is now at that index is rebound.
                notifyItemChanged(position);
            }

            @Override
            public void onFailure(@NonNull String error) {

            }
        });
    }

    public class ImageSize {
        public float offsetX;
        public float offsetY;
    }

    public QfMessage getFirstMessage() {
        // Throws IndexOutOfBoundsException when the list is empty.
        return messages.get(0);
    }

    public String getChatTitle() {
        return chatTitle;
    }

    public QfConversation getConversation() {
        return conversation;
    }

    /**
     * Fits an image into a bubble while keeping its aspect ratio. offsetX and offsetY are read as
     * width and height, then overwritten with the result, and the same object is returned. A zero
     * side is replaced by density, so 0x0 comes out density by density.
     */
    public ImageSize calcImageSize(ImageSize size) {
        float width = size.offsetX;
        float height = size.offsetY;
        if (width == 0.0F)
            width = density;
        if (height == 0.0F)
            height = density;
        float maxWidth;
        float maxHeight;
        if (width > height) {
            float aspectRatio = width / height;

            // Wide images up to 2:1 get width density. Wider ones get maxSize, with the height
            // floored at minBubbleWidth. With density 435, 400x100 gives a width of 475.9 and a
            // height of 119, which is raised to 190.4.
            if (aspectRatio <= 2.0F) {
                maxWidth = density;
                maxHeight = maxWidth / aspectRatio;
            } else {
                maxWidth = maxSize;
                maxHeight = maxWidth / aspectRatio;
                if (maxHeight < minBubbleWidth) {
                    maxHeight = minBubbleWidth;
                }
            }
        } else {
            float aspectRatio = height / width;
            // Square images land here. An exact 2:1 ratio takes the tall branch here but the
            // moderate branch for wide images. With density 435, 100x300 gives a height of 543.75
            // and a width of 181.25, which is raised to 217.5.
            if (aspectRatio < 2.0F) {
                maxHeight = density;
                maxWidth = maxHeight / aspectRatio;
            } else {
                maxHeight = maxPortraitSize;
                maxWidth = maxHeight / aspectRatio;
                if (maxWidth < maxBubbleWidth) {
                    maxWidth = maxBubbleWidth;
                }
            }
        }

        size.offsetY = maxHeight;
        size.offsetX = maxWidth;
        return size;
    }

    public VoicePlayer getPlayer() {
        return currentPlayer;
    }

    /**
     * 插入文案提示
     *
     * @param qfMessages
     */
    public final synchronized void insertMeetTips(List<QfMessage> qfMessages) {
        // Holds both the adapter lock and the list lock, so two calls on the same list cannot
        // insert tips at once.
        synchronized (qfMessages) {
            try {
                if (enabled) {
                    QfMessage qfMessage = new QfMessage();
                    qfMessage.putExt("meet_tips", "tips");
                    // Relies on QfMessage equality to find an earlier tip.
                    if (qfMessages.contains(qfMessage)) {
                        qfMessages.remove(qfMessage);
                    }
                    // If tipsInsertIndex is larger than the list size, add throws
                    // IndexOutOfBoundsException. It is caught and printed, and the list is left
                    // without a tip.
                    qfMessages.add(tipsInsertIndex, qfMessage);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void dismissPopupWindow() {
        try {
            if (!copyListeners.isEmpty() && copyListeners.size() > 0) {
                // An exception from one popup ends the loop and leaves the remaining ones open.
                for (FreeCopyPopup listener : copyListeners) {
                    listener.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void bindMessageViews(@Nullable TextView sendbyTv, @Nullable TextView timeTv, QfMessage message) {
        bindMessageContent(sendbyTv, timeTv, message);
    }

    public final void bindSenderName(QfMessage message, TextView senderNameTextView) {
        if (message != null) {
            // Chat type 1 hides the sender name; any other type shows the from_nickname extra. A
            // null message leaves the view as it was.
            if (message.getChat_type() == MESSAGE_KIND_1) {
                senderNameTextView.setVisibility(View.GONE);
            } else {
                senderNameTextView.setVisibility(View.VISIBLE);
                senderNameTextView.setText(message.getStringExt("from_nickname"));
            }
        }
    }

}
