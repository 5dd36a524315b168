package com.pelmevex.app69098.activity.Chat.adapter;

import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.pelmevex.app69098.activity.Pai.VideoPlayActivity;
import com.pelmevex.app69098.wedgit.MaxWidthRecyclerView;
import com.qianfan.qfim.core.QfImManager;
import com.qianfan.qfim.db.dbhelper.model.im.QfConversation;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfVideoMessageContent;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfVoiceMessageContent;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.wedgit.ChatLongClickPopupWindow;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.base.wedgit.freecopy.FreeCopyHelper;
import com.wangjing.utilslibrary.AppContext;
import com.pelmevex.app69098.util.DensityUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import chatdb.MessageStore;
import imageload.ImageLoader;
import imageload.ImageOptions;
import pathutil.PathUtils;
import sizeutil.FileSizeUtils;
import timeutil.TimeFormatUtils;

/**
 * Binds chat rows for received and sent video and voice messages and builds their long-press
 * menus. Menu items are inner classes, so each one acts on this adapter's conversation, handler
 * and callbacks.
 */
public class ChatActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int MESSAGE_KIND_41 = 41;
    public static final int MESSAGE_KIND_0B = 0;
    public static Context appContext;
    public static final int MESSAGE_KIND_02 = 2;
    public static final int PAGE_SIZE = 10;
    public static final int MESSAGE_KIND_22 = 22;
    public static final int MESSAGE_KIND_31 = 31;
    public static final int MESSAGE_KIND_32 = 32;
    public static final int MESSAGE_KIND_33 = 33;
    public static final int MESSAGE_KIND_34 = 34;
    public static final int MESSAGE_KIND_35 = 35;
    public static final int MESSAGE_KIND_36 = 36;
    /**
     * Static, so this list is shared by every adapter instance and lives as long as the class is
     * loaded.
     */
    public static List<FreeCopyHelper> freeCopyHelpers = new ArrayList<>();
    public Custom2btnDialog confirmDialog;
    public String pendingText;
    public ProgressDialog progressDialog;
    public ChatItemListener itemListener;
    /**
     * Each Hashtable call is synchronized. Null keys and null values throw instead of being
     * stored.
     */
    public final Map<String, Timer> timers = new Hashtable<>();
    public final List<String> imageUrls = new ArrayList<>();
    public final List<String> thumbUrls = new ArrayList<>();
    /**
     * Keyed by message id, with one play listener per message. Binding the same message again
     * replaces the earlier entry.
     */
    public Map<String, VoicePlayListener> downloadTasks = new HashMap<>();
    public Map<String, ItemVoice_ReceivedViewHolder> voiceHolders = new HashMap<>();
    /**
     * Loaded once per adapter and reused for every cover load, as the placeholder and as the error
     * or fallback image.
     */
    public final Drawable placeholderDrawable = AppContext.getContext()
            .getDrawable(com.pelmevex.app69098.R.drawable.corner_3_c3c3c3);
    /**
     * Fully transparent: alpha and all colour channels are zero.
     */
    public final ColorDrawable transparentDrawable = new ColorDrawable(Color.parseColor("#00000000"));
    public final LayoutInflater inflater;
    public final AppCompatActivity activity;
    public final String chatId;
    public final String chatName;
    public final String nickname;
    public final String avatarUrl;
    public final Handler handler;
    public final String avatarUrl2;
    public final String userId;
    public final QfConversation conversation;
    public boolean enabled;
    public final QfImManager.ImEventListener eventListener;
    public final ClipboardManager clipboardManager;
    public final float minBubbleWidth;
    public final float maxBubbleWidth;

    /**
     * Binds a received video row: timestamp, avatar, sender name, cover image and duration and
     * size labels. Tapping the cover opens the player and long-pressing opens the menu.
     */
    public final void bindReceivedVideo(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        final ReceivedVideoHolder videoHolder = (ReceivedVideoHolder) holder;
        bindTimestamp(videoHolder.timestampView, position);
        bindAvatar(message, videoHolder.avatarView);
        bindSenderName(message, videoHolder.nameView);
        videoHolder.coverView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ChatLongClickPopupWindow.with(getAppContext())
                        .setType(1)
                        .addItem(new SaveVideoMenuItem(message))
                        .addItem(new QuoteMenuItem(message))
                        .addItem(new CopyItem(message))
                        .showAt(videoHolder.contentLayout);
                return true;
            }
        });
        // The message must carry QfVideoMessageContent, or this cast throws ClassCastException.
        final QfVideoMessageContent content = (QfVideoMessageContent) message.getContentObject();
        content.getLocal_path();
        content.getLocal_cover();
        final String url = content.getUrl();
        final String cover = content.getCover();
        float length = content.getLength();
        long size = content.getSize();
        // Length is cut to whole units before formatting, so 12.9 formats as 12. A zero or
        // negative length leaves the label's current text as it is.
        if (length > 0.0F) {
            String duration = TimeFormatUtils.formatDuration((int) length);
            videoHolder.durationView.setText("" + duration);
        }
        // A zero size also leaves the size label unchanged.
        if (size > 0L) {
            String sizeText = FileSizeUtils.formatSize(size);
            videoHolder.sizeView.setText(sizeText);
        }
        // Only the cover is shown. The content layout stays hidden but is still used as the popup
        // anchor.
        videoHolder.contentLayout.setVisibility(View.GONE);
        videoHolder.coverView.setVisibility(View.VISIBLE);
        Uri uri = Uri.parse(cover);
        ImageLoader.instance.load(videoHolder.coverView, uri,
                ImageOptions.Companion.placeholder(placeholderDrawable).error(placeholderDrawable).cornerRadius(3).build());
        videoHolder.coverView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Received videos always play from the remote URL and cover, because no local path
                // is used here.
                String videoPath = url;
                String coverUrl = cover;
                Intent intent = new Intent(ChatActivityAdapter.getActivity(ChatActivityAdapter.this), VideoPlayActivity.class);
                intent.putExtra("video_path", videoPath);
                intent.putExtra("show_long_click_dialog", false);
                intent.putExtra("cover_url", coverUrl);
                intent.putExtra("width", content.getWidth());
                intent.putExtra("height", content.getHeight());
                intent.putExtra("no_loop", false);
                // The message is reported as opened before the player activity starts.
                ChatActivityAdapter.onVideoMessageOpened(ChatActivityAdapter.this, message);
                ChatActivityAdapter.getActivity(ChatActivityAdapter.this).startActivity(intent);
            }
        });
    }

    /**
     * Binds a sent video row. It differs from the received row by preferring local files, adding a
     * recall item to the menu, and showing upload progress while sending.
     */
    public final void bindSentVideo(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        final SentVideoHolder videoHolder = (SentVideoHolder) holder;
        bindTimestamp(videoHolder.timestampView, position);
        bindOwnAvatar(videoHolder.avatarView);
        bindMessageViews(videoHolder.ackView, videoHolder.readAckView, message);
        final QfVideoMessageContent content = (QfVideoMessageContent) message.getContentObject();
        final String localPath = content.getLocal_path();
        final String localCover = content.getLocal_cover();
        final String url = content.getUrl();
        final String cover = content.getCover();
        float length = content.getLength();
        long size = content.getSize();
        videoHolder.contentLayout.setVisibility(View.GONE);
        videoHolder.coverView.setVisibility(View.VISIBLE);
        // 本地有封面时优先显示本地封面
        Uri uri = !TextUtils.isEmpty(localCover)
                ? Uri.parse("file://" + PathUtils.toLocalPath(localCover))
                : Uri.parse(cover);
        ImageLoader.instance.load(videoHolder.coverView, uri,
                ImageOptions.Companion.error(placeholderDrawable).fallback(placeholderDrawable).cornerRadius(3).build());
        videoHolder.coverView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty local path falls back to the remote URL, and the cover follows
                // the same rule.
                String videoPath = !TextUtils.isEmpty(localPath) ? localPath : url;
                String coverUrl = !TextUtils.isEmpty(localCover) ? localCover : cover;
                Intent intent = new Intent(ChatActivityAdapter.getActivity(ChatActivityAdapter.this), VideoPlayActivity.class);
                intent.putExtra("video_path", videoPath);
                intent.putExtra("show_long_click_dialog", false);
                intent.putExtra("cover_url", coverUrl);
                intent.putExtra("width", content.getWidth());
                intent.putExtra("height", content.getHeight());
                intent.putExtra("no_loop", false);
                ChatActivityAdapter.getActivity(ChatActivityAdapter.this).startActivity(intent);
            }
        });
        // The duration and size are set only when positive, as in the received row.
        if (length > 0.0F) {
            String duration = TimeFormatUtils.formatDuration((int) length);
            videoHolder.durationView.setText(duration);
        }
        if (size > 0L) {
            String sizeText = FileSizeUtils.formatSize(size);
            videoHolder.sizeView.setText(sizeText);
        }
        videoHolder.coverView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ChatLongClickPopupWindow.with(getAppContext())
                        .setType(MESSAGE_KIND_02)
                        .addItem(new QuoteMenuItem(message))
                        .addItem(new CopyItem(message))
                        .addItem(new RecallMenuItem(message))
                        .showAt(videoHolder.contentLayout);
                return true;
            }
        });
        // Send status 1 is the only state that shows the percentage label, resets it to 0% on
        // every bind and attaches a status listener. Every other status hides the label.
        bindSendStatus(position, videoHolder.progressBar, videoHolder.statusView);
        if (message.getSend_status() == 1) {
            videoHolder.progressView.setVisibility(View.VISIBLE);
            videoHolder.progressView.setText("0%");
            message.setMessageSendStatusListener(new QfMessage.MessageSendStatusListener() {
                @Override
                public void onError(int code, String msg) {
                    // All view changes are posted with runOnUiThread, so they run on the main
                    // thread whichever thread reports the status.
                    ChatActivityAdapter.getActivity(ChatActivityAdapter.this).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // On error both progress views are hidden and the status view is
                            // shown.
                            videoHolder.progressBar.setVisibility(View.GONE);
                            videoHolder.progressView.setVisibility(View.GONE);
                            videoHolder.statusView.setVisibility(View.VISIBLE);
                        }
                    });
                }

                @Override
                public void onProgress(int progress) {
                    ChatActivityAdapter.getActivity(ChatActivityAdapter.this).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The value is shown as given, so 42 becomes "42%". It is not clamped
                            // to the 0 to 100 range.
                            videoHolder.progressView.setText(progress + "%");
                        }
                    });
                }

                @Override
                public void onSuccess() {
                    ChatActivityAdapter.getActivity(ChatActivityAdapter.this).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Success hides only the progress views and leaves the status view
                            // untouched.
                            videoHolder.progressBar.setVisibility(View.GONE);
                            videoHolder.progressView.setVisibility(View.GONE);
                        }
                    });
                }
            });
        } else {
            videoHolder.progressView.setVisibility(View.GONE);
        }
    }

    /**
     * Binds a received voice row: length, unread marker, play animation and the download state of
     * the audio.
     */
    public final void bindReceivedVoice(
            final RecyclerView.ViewHolder holder, int position, final QfMessage message) {
        final ItemVoice_ReceivedViewHolder voiceHolder = (ItemVoice_ReceivedViewHolder) holder;
        if (!voiceHolders.containsValue(message.getId())) {
            voiceHolders.put(message.getId(), voiceHolder);
        }
        bindTimestamp(voiceHolder.timestampView, position);
        bindAvatar(message, voiceHolder.avatarView);
        bindSenderName(message, voiceHolder.nameView);
        // Both branches set the margin because holders are recycled. The avatar gets 7dp from the
        // top when the sender name is visible, and 0dp otherwise.
        if (voiceHolder.nameView.getVisibility() == View.VISIBLE) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) voiceHolder.avatarView.getLayoutParams();
            layoutParams.topMargin = DensityUtil.dp2px(appContext, 7.0F);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) voiceHolder.avatarView.getLayoutParams();
            layoutParams.topMargin = DensityUtil.dp2px(appContext, 0.0F);
        }
        QfVoiceMessageContent voiceMessageContent = (QfVoiceMessageContent) message.getContentObject();
        int duration = voiceMessageContent.getLength();
        if (duration > 0) {
            // A length of 5 shows as 5". INVISIBLE rather than GONE keeps the label's space when
            // the length is zero or less.
            voiceHolder.lengthView.setText(duration + "\"");
            voiceHolder.lengthView.setVisibility(View.VISIBLE);
        } else {
            voiceHolder.lengthView.setVisibility(View.INVISIBLE);
        }

        //是否已听
        boolean isListened = voiceMessageContent.getListened();

        // The last argument is true only while the voice has not been listened to yet. The unread
        // view is passed so the listener can act on it.
        final VoicePlayListener voiceDownloadTask =
                new VoicePlayListener(message, voiceHolder.voiceView, voiceHolder.unreadView, this, !isListened);
        // Keeps exactly one listener per message id, and the newest bind wins.
        downloadTasks.remove(message.getId());
        downloadTasks.put(message.getId(), voiceDownloadTask);
        voiceHolder.bubbleLayout.setOnClickListener(voiceDownloadTask);
        voiceHolder.bubbleLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ChatLongClickPopupWindow.with(getAppContext())
                        .setType(1)
                        .addItem(new QuoteMenuItem(message))
                        .addItem(new CopyItem(message))
                        .showAt(voiceHolder.bubbleLayout);
                return true;
            }
        });
        if (getChatTitle() != null && getChatTitle().equals(message.getId())) {
            voiceHolder.voiceView.setImageDrawable(ContextCompat.getDrawable(appContext, com.pelmevex.app69098.R.drawable.voice_from_icon));
            // This cast holds only while voice_from_icon is an animation drawable. Any other
            // drawable type throws here.
            AnimationDrawable animationDrawable = (AnimationDrawable) voiceHolder.voiceView.getDrawable();
            animationDrawable.start();
        } else {
            voiceHolder.voiceView.setImageResource(com.pelmevex.app69098.R.mipmap.icon_voice_chatfrom_playing_03);
        }
        // 还没听过则显示提示,反之则隐藏.
        if (voiceMessageContent.getListened()) {
            voiceHolder.unreadView.setVisibility(View.INVISIBLE);
        } else {
            voiceHolder.unreadView.setVisibility(View.VISIBLE);
        }
        // Status 1 shows the progress view and status 2 hides it. Any value other than 0, 1, 2 or
        // 3 returns and leaves the progress view as it was. Only 0 and 3 start a download on each
        // bind.
        int downloadStatus = voiceMessageContent.getDownload_status();
        if (downloadStatus != 0) {
            if (downloadStatus == 1) {
                voiceHolder.progressView.setVisibility(View.VISIBLE);
                return;
            }
            if (downloadStatus == 2) {
                voiceHolder.progressView.setVisibility(View.GONE);
                return;
            }
            if (downloadStatus != 3) {
                return;
            }
        }
        // 状态为0或3时重新下载
        voiceHolder.progressView.setVisibility(View.GONE);
        downloadVoice(message, position);
    }

    /**
     * Binds a sent voice row. The bubble width follows the voice length, and send-status changes
     * redraw the status views.
     */
    public final void bindSentVoice(
            final RecyclerView.ViewHolder holder, int position, final QfMessage message) {
        final SentVoiceHolder voiceHolder = (SentVoiceHolder) holder;

        bindTimestamp(voiceHolder.timestampView, position);
        bindOwnAvatar(voiceHolder.avatarView);
        bindMessageViews(voiceHolder.ackView, voiceHolder.readAckView, message);

        int duration = ((QfVoiceMessageContent) message.getContentObject()).getLength();
        if (duration > 0) {
            voiceHolder.lengthView.setText(duration + "\"");
            voiceHolder.lengthView.setVisibility(View.VISIBLE);
        } else {
            voiceHolder.lengthView.setVisibility(View.INVISIBLE);
        }
        // Sets the bubble width from the length, so a longer voice gets a wider bubble within the
        // adapter's bounds.
        applyVoiceBubbleWidth(duration, voiceHolder.bubbleLayout);
        // False here because sent voices have no unread state. The status view is passed in place
        // of an unread marker.
        VoicePlayListener voiceDownloadTask = new VoicePlayListener(message, voiceHolder.voiceView, voiceHolder.statusView, this, false);
        downloadTasks.put(message.getId(), voiceDownloadTask);
        voiceHolder.bubbleLayout.setOnClickListener(voiceDownloadTask);
        voiceHolder.bubbleLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ChatLongClickPopupWindow.with(getAppContext())
                        .setType(MESSAGE_KIND_02)
                        .addItem(new QuoteMenuItem(message))
                        .addItem(new CopyItem(message))
                        .addItem(new RecallMenuItem(message))
                        .showAt(voiceHolder.bubbleLayout);
                return true;
            }
        });
        if (getChatTitle() != null && getChatTitle().equals(message.getId())) {
            voiceHolder.voiceView.setImageDrawable(ContextCompat.getDrawable(appContext, com.pelmevex.app69098.R.drawable.voice_to_icon));
            AnimationDrawable animationDrawable = (AnimationDrawable) voiceHolder.voiceView.getDrawable();
            animationDrawable.start();
        } else {
            voiceHolder.voiceView.setImageResource(com.pelmevex.app69098.R.mipmap.icon_voice_chatto_playing_03);
        }
        bindSendStatus(position, voiceHolder.progressBar, voiceHolder.statusView);
        if (message.getSend_status() == 1) {
            // Every status change, progress updates included, triggers the same refresh. No
            // per-percentage text exists for voice.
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

    public interface MessageCallback {
        void onMessage(QfMessage message);
    }

    public class CopyMenuItem implements ChatLongClickPopupWindow.PopupItem {

        @NonNull
        @Override
        public View.OnClickListener getClickListener() {
            return new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChatActivityAdapter.copyMessage(ChatActivityAdapter.this);
                }
            };
        }

        @NonNull
        @Override
        public String getText() {
            return "复制";
        }
    }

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
                    // The current time in milliseconds keeps repeated saves from sharing a name,
                    // unless two saves fall in the same millisecond.
                    String fileName = "qf_im_video_" + System.currentTimeMillis();
                    ChatActivityAdapter.downloadVideo(ChatActivityAdapter.this, url, fileName);
                }
            };
        }

        @NonNull
        @Override
        public String getText() {
            return "保存";
        }
    }

    public class AddEmojiMenuItem implements ChatLongClickPopupWindow.PopupItem {

        public final String content;

        public AddEmojiMenuItem(String content) {
            this.content = content;
        }

        @NonNull
        @Override
        public View.OnClickListener getClickListener() {
            return new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChatActivityAdapter.addToEmoji(ChatActivityAdapter.this, content);
                }
            };
        }

        @NonNull
        @Override
        public String getText() {
            return "添加到表情";
        }
    }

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
                public void onClick(View v) {
                    ChatActivityAdapter.saveImage(ChatActivityAdapter.this, content);
                }
            };
        }

        @NonNull
        @Override
        public String getText() {
            return "保存";
        }
    }

    public class RecallMenuItem implements ChatLongClickPopupWindow.PopupItem {
        public final QfMessage message;

        public RecallMenuItem(QfMessage message) {
            this.message = message;
        }

        @NonNull
        @Override
        public View.OnClickListener getClickListener() {
            return new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 根据会话类型决定撤回方式
                    if (ChatActivityAdapter.getConversation(ChatActivityAdapter.this) != null) {
                        if (ChatActivityAdapter.getConversation(ChatActivityAdapter.this).getType() == 1) {
                            QfImManager.instance.recallMessage(message);
                        } else {
                            QfImManager.instance.recallGroupMessage(message);
                        }
                    }
                }
            };
        }

        @NonNull
        @Override
        public String getText() {
            return "撤回";
        }
    }

    public class QuoteMenuItem implements ChatLongClickPopupWindow.PopupItem {

        public final QfMessage message;

        public QuoteMenuItem(QfMessage message) {
            this.message = message;
        }

        @NonNull
        @Override
        public View.OnClickListener getClickListener() {
            return new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup is dismissed before the callback runs. With no callback set,
                    // dismissing is the only effect.
                    ChatActivityAdapter.this.dismissPopupWindow();
                    if (ChatActivityAdapter.getMessageCallback(ChatActivityAdapter.this) != null) {
                        ChatActivityAdapter.getMessageCallback(ChatActivityAdapter.this).onMessage(message);
                    }
                }
            };
        }

        @NonNull
        @Override
        public String getText() {
            return "引用";
        }
    }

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
                    // Removes the message from the conversation's list and from the message store,
                    // then asks the handler to refresh. A null message skips the removal but still
                    // sends both handler messages. Any exception is caught and printed, so the
                    // click does not crash the app.
                    try {
                        if (message != null) {
                            ChatActivityAdapter.getConversation(ChatActivityAdapter.this).getMessageList().remove(message);
                            MessageStore.instance.delete(message);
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

    public interface ChatActionCallback {
        void onAction(String userId, String nickname);
    }

    public class ImageSize {
        public float offsetX;
        public float offsetY;
    }

    /**
     * Draws the text in the paint's link colour with no underline. Clicks on the span do nothing.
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

    public static class SensitiveHintHolder extends BaseView {
        public TextView titleView;
        public TextView contentView;

        public SensitiveHintHolder(@NonNull View view) {
            super(view);
            titleView = (TextView) view.findViewById(com.pelmevex.app69098.R.ViewIds.tv_hint_title);
            contentView = (TextView) view.findViewById(com.pelmevex.app69098.R.ViewIds.tv_hint_content);
        }
    }

    public static class MeetTipsHolder extends BaseView {
        public TextView tipsView;

        public MeetTipsHolder(@NonNull View view) {
            super(view);
            tipsView = (TextView) view.findViewById(com.pelmevex.app69098.R.ViewIds.tv_tips1);
        }
    }

    public class RecallHolder extends BaseView {
        public TextView timeView;
        public TextView recallView;

        public RecallHolder(@NonNull View view) {
            super(view);
            timeView = (TextView) view.findViewById(com.pelmevex.app69098.R.ViewIds.tv_time);
            recallView = (TextView) view.findViewById(com.pelmevex.app69098.R.ViewIds.tv_recall);
        }
    }

    public class KeywordListViewHolder extends BaseView {
        /**
         * Field initializers run after super(view) has returned, so getView can already find these
         * children in the item view.
         */
        public TextView timestampView = (TextView) getView(com.pelmevex.app69098.R.ViewIds.timestamp);
        public ImageView avatarView = (ImageView) getView(com.pelmevex.app69098.R.ViewIds.iv_userhead);
        public TextView nameView = (TextView) getView(com.pelmevex.app69098.R.ViewIds.tv_receive_name);
        public RelativeLayout pictureLayout = (RelativeLayout) getView(com.pelmevex.app69098.R.ViewIds.row_recv_pic);
        public LinearLayout messageLayout = (LinearLayout) getView(com.pelmevex.app69098.R.ViewIds.ll_received_message);
        public MaxWidthRecyclerView keywordList = (MaxWidthRecyclerView) getView(com.pelmevex.app69098.R.ViewIds.rlv_keyword_list);
        public LinearLayoutManager layoutManager;
        public KeyWordReplyAdapter keywordAdapter;

        public KeywordListViewHolder(@NonNull View view) {
            super(view);
            layoutManager = new LinearLayoutManager(ChatActivityAdapter.getAppContext());
            //将创建的布局管理器设置到RecyclerView中
            keywordList.setLayoutManager(layoutManager);
            //创建适配器
            keywordAdapter = new KeyWordReplyAdapter(ChatActivityAdapter.getAppContext());
            //设置适配器
            keywordList.setAdapter(keywordAdapter);
        }
    }
}
