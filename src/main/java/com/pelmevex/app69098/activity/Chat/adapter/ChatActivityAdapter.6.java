package com.pelmevex.app69098.activity.Chat.adapter;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.My.PersonHomeActivity;
import com.pelmevex.app69098.activity.Pai.MapAddressLauncher;
import com.pelmevex.app69098.activity.Pai.VideoPlayActivity;
import com.pelmevex.app69098.activity.photo.PhotoSeeAndSaveChatActivity;
import com.pelmevex.app69098.util.ChannelUtil;
import com.pelmevex.app69098.util.MessageContentUtil;
import com.pelmevex.app69098.util.SmileUtils;
import com.pelmevex.app69098.wedgit.dialog.DisplayTextDialog;
import com.qianfan.qfim.core.QfImManager;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfImageMessageContent;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfLocationMessageContent;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfVideoMessageContent;
import com.qianfanyun.base.BaseView;
import com.pelmevex.app69098.entity.BaseResponseEntity;
import com.qianfanyun.base.entity.MapAddressResultData;
import com.qianfanyun.base.entity.photo.PhotoPreviewEntity;
import com.qianfanyun.base.util.ImageLoaderUtil;
import com.qianfanyun.base.util.ImageSaveUtil;
import com.qianfanyun.base.wedgit.ChatLongClickPopupWindow;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.base.wedgit.expression.entity.EveryBigSmileExpression;
import com.qianfanyun.base.wedgit.expression.entity.ExpressionCollectionState;
import com.wangjing.utilslibrary.AppContext;
import com.wangjing.utilslibrary.LogUtil;

import com.wangjing.dbhelper.manager.UserManager;
import api.ExpressionApi;
import audio.AudioHelper;
import callback.HttpCallback;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import listener.DataCallback;
import network.HttpClient;
import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Call;
import voice.DownloadCallback;
import voice.VoiceDownloader;

public class ChatActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int MESSAGE_KIND_2 = 2;
    public static final int MESSAGE_KIND_20 = 20;
    public static final int MESSAGE_KIND_21 = 21;
    public static final int MESSAGE_KIND_22 = 22;
    public static final int MESSAGE_KIND_23 = 23;
    public static final int MESSAGE_KIND_31 = 31;

    public static Context appContext;
    public final LayoutInflater inflater;

    public final float density;

    public final String chatId;

    public final String avatarUrl;
    public final String avatarUrl2;
    public final String nickname;
    public final AppCompatActivity activity;
    public Custom2btnDialog confirmDialog;

    public final String chatId2;

    public final String chatName;

    public final Handler handler;


    /**
     * Hashtable synchronizes each call, so timers can be added or removed from other threads one
     * call at a time.
     */
    public final Map<String, Timer> timers = new Hashtable<String, Timer>();


    public final List<String> loadingIds = new ArrayList<>();
    public final List<String> imageUrls = new ArrayList<>();

    public final ClipboardManager clipboardManager;

    public boolean enabled;

    /**
     * Loaded once, when the adapter is constructed, from the holder context rather than the
     * activity.
     */
    public final Drawable placeholderDrawable = AppContext.getContext().getDrawable(R.drawable.corner_3_c3c3c3);
    public static final int PAGE_SIZE = 10;
    /**
     * Keyed by message id and looked up when a quoted voice message is clicked.
     */
    public Map<String, VoicePlayTask> downloadTasks = new HashMap<>();

    // 静态内部类
    public static class SensitiveHintHolder extends BaseView {
        public TextView titleView;
        public TextView contentView;

        /**
         * The layout must contain tv_hint_title and tv_hint_content, or these fields stay null.
         */
        public SensitiveHintHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_hint_title);
            contentView = itemView.findViewById(R.id.tv_hint_content);
        }
    }

    // 绑定敏感词提示视图
    public final void bindSensitiveHint(RecyclerView.ViewHolder holder, int position, QfMessage currentRobotMessage) {
        SensitiveHintHolder sensitiveHolder = (SensitiveHintHolder) holder;
        // The "sensitive_hint" extra is a JSON string. Its "title" and "des" fields fill the two
        // lines.
        com.alibaba.fastjson.JSONObject sensitiveHint = JSON.parseObject(currentRobotMessage.getStringExt("sensitive_hint"));
        sensitiveHolder.titleView.setText(sensitiveHint.getString("title"));
        sensitiveHolder.contentView.setText(sensitiveHint.getString("des"));
    }

    /**
     * This and the other menu items are inner classes, so each holds a reference to the adapter
     * for the helper it calls.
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
                    ChatActivityAdapter.addEmoji(ChatActivityAdapter.this, content);
                }
            };
        }
    }

    public class SaveImageItem implements ChatLongClickPopupWindow.MenuItem {

        public final String content;

        public SaveImageItem(String content) {
            this.content = content;
        }

        @NonNull
        @Override
        public String getText() {
            return "保存";
        }

        @NonNull
        @Override
        public View.OnClickListener getClickListener() {
            return new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChatActivityAdapter.requestSaveImage(ChatActivityAdapter.this, content);
                }
            };
        }
    }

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
                    // Nothing happens when there is no conversation. Type 1 uses the single-chat
                    // recall, and every other type uses the group recall.
                    if (ChatActivityAdapter.getConversation(ChatActivityAdapter.this) == null) {
                        return;
                    }
                    if (ChatActivityAdapter.getConversation(ChatActivityAdapter.this).getType() == 1) {
                        QfImManager.INSTANCE.recallMessage(message);
                    } else {
                        QfImManager.INSTANCE.recallGroupMessage(message);
                    }
                }
            };
        }
    }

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
                    // The popup is closed first, and the quote is passed on only when a message
                    // callback is set.
                    dismissPopupWindow();
                    if (ChatActivityAdapter.getMessageCallback(ChatActivityAdapter.this) != null) {
                        ChatActivityAdapter.getMessageCallback(ChatActivityAdapter.this).onQuoteMessage(message);
                    }
                }
            };
        }
    }

    /**
     * Asks the server for the content's collection state before building the menu. The menu opens
     * only when the response has data. A failure or any other result code shows nothing, so a long
     * press can end with no popup.
     */
    public final void showMessageMenu(View view, String content, QfMessage message) {
        HttpClient.getInstance().create(ExpressionApi.class).getCollectionState(content).enqueue(new HttpCallback<BaseResponseEntity<ExpressionCollectionState>>() {
            @Override
            public void onSuc(BaseResponseEntity<ExpressionCollectionState> data) {
                List<ChatLongClickPopupWindow.MenuItem> menuList = new ArrayList<>();
                if (data.getData() != null) {
                    // Status 0 adds "添加到表情" before the other items. Any other status leaves it
                    // out, so the remaining items (quote, save, copy) keep the same order in both
                    // branches.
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
            public void onFail(Call<BaseResponseEntity<ExpressionCollectionState>> call, Throwable t, int errCode) {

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
            // These defaults stay in place when the "red_packet" object lacks a field or a
            // JSONException stops parsing partway. In that case the row shows an empty message
            // with the "查看红包" style.
            int status = 0;
            String tv_msg = "";
            try {
                JSONObject packetMsg = null;
                // Without a "red_packet" extra the method returns here, before any text, tint or
                // listener is set on this holder.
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
            // Statuses 2, 3 and 4 share the faded color_cf3a3f_40 tint and differ only in label.
            // Every other value, including the default 0, gets the full color_cf3a3f tint and
            // "查看红包".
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
            // Both listeners capture this call's message, so they are set on every bind to replace
            // the ones from the message the recycled holder showed before.
            sendHolder.pictureRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChatActivityAdapter.goToOpenRedPacket(ChatActivityAdapter.this, message);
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

    public final void showResendDialog(QfMessage message, int position) {
        // One dialog is created lazily and reused for every resend prompt.
        if (confirmDialog == null) {
            confirmDialog = new Custom2btnDialog(appContext);
        }
        confirmDialog.showInfo("重发该消息？", "重发",
                "取消");
        // Both listeners are reassigned on every call so they act on the message and position
        // passed in this time, not on those from an earlier prompt.
        confirmDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatActivityAdapter.getConfirmDialog(ChatActivityAdapter.this).dismiss();
                ChatActivityAdapter.resendMessage(ChatActivityAdapter.this, message, position);
            }
        });
        confirmDialog.getCancelButton()
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ChatActivityAdapter.getConfirmDialog(ChatActivityAdapter.this).dismiss();

                    }
                });

    }

    public final void bindReference(ViewGroup pictureRow, QfMessage message) {
        // Rows without "reference_message" hide the quote area. Because this branch always sets
        // the visibility, a recycled row never keeps an older quote.
        if (message.containsKey("reference_message")) {
            QfMessage referenceMessage = JSON.parseObject(message.getStringExt("reference_message"), QfMessage.class);
            pictureRow.setVisibility(View.VISIBLE);
            TextView tv_reference = pictureRow.findViewById(R.id.tv_reference);
            // The quote line reads as the quoted sender's "from_nickname", a full-width colon,
            // then the message's text, with smileys drawn in color_15bfff.
            String content = referenceMessage.getStringExt("from_nickname") + "：" + MessageContentUtil.getContentText(referenceMessage);
            tv_reference.setText(SmileUtils.getSmiledText(appContext, content, tv_reference, R.color.color_15bfff));
            pictureRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only types 1 to 5 react to a click. For any other type the click does
                    // nothing.
                    switch (referenceMessage.getType()) {
                        case 1:
                            // For type 1, "classify_info" takes precedence over "shareInfo". A
                            // message with neither opens its plain content in a text dialog.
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
                                            // A missing "classify_info_direct" is passed on as an
                                            // empty string.
                                            ChannelUtil.openDirect(getAppContext(), classify_info_direct, false);
                                        } catch (JSONException e) {
                                            // A malformed field throws out of the click handler
                                            // instead of being ignored.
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
                                            // Outside shareType 5 the direct link is preferred.
                                            // When it is missing or empty, "shareURL" is opened
                                            // instead, and that may also be empty.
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
                                dialog.show(ChatActivityAdapter.getActivity(ChatActivityAdapter.this).getSupportFragmentManager(), "");
                            }
                            break;
                        case 2:
                            // Previews the single quoted image at index 0.
                            String url = ((QfImageMessageContent) referenceMessage.getContentObject()).getUrl();
                            List<PhotoPreviewEntity> list = new ArrayList<>();
                            PhotoPreviewEntity photoPreviewEntity = new PhotoPreviewEntity();
                            photoPreviewEntity.src = url;
                            list.add(photoPreviewEntity);
                            PhotoSeeAndSaveChatActivity.navToActivity(getAppContext(), list, 0, true);
                            break;
                        case 3:
                            // A task already kept for this message id is reused and told to play
                            // once it is ready, so the voice file is not downloaded a second time.
                            if (downloadTasks.containsKey(referenceMessage.getId())) {
                                VoicePlayTask downloadTask = downloadTasks.get(referenceMessage.getId());
                                downloadTask.setAutoPlay(Boolean.TRUE);
                                downloadTask.start();
                            } else {
                                // With no kept task, the file is downloaded and played once on a
                                // new MediaPlayer that is not stored in downloadTasks. A later
                                // click downloads again.
                                VoiceDownloader.INSTANCE.download(referenceMessage, new DownloadCallback() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onSuccess(@NonNull String filePath) {
                                        // The audio setup from AudioHelper runs before the new
                                        // player is created.
                                        AudioHelper.INSTANCE.prepareAudio(AppContext.getCurrentActivity());
                                        MediaPlayer mediaPlayer = new MediaPlayer();
                                        try {
                                            mediaPlayer.setDataSource(filePath);
                                            mediaPlayer.prepare();
                                            mediaPlayer.start();
                                            // The player releases itself only when playback
                                            // completes. If prepare throws, it is not released,
                                            // and the error is rethrown.
                                            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                @Override
                                                public void onCompletion(MediaPlayer mediaPlayer) {
                                                    mediaPlayer.release();
                                                }
                                            });
                                        } catch (IOException e) {
                                            throw new RuntimeException(e);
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
                            QfVideoMessageContent videoMessageContent = (QfVideoMessageContent) referenceMessage.getContentObject();
                            Intent intent = new Intent(ChatActivityAdapter.getActivity(ChatActivityAdapter.this), VideoPlayActivity.class);
                            intent.putExtra("video_path", videoMessageContent.getUrl());
                            // The long-press dialog is turned off and looping is left on for
                            // quoted videos.
                            intent.putExtra("show_long_click_dialog", false);
                            intent.putExtra("cover_url", videoMessageContent.getCover());
                            intent.putExtra("width", videoMessageContent.getWidth());
                            intent.putExtra("height", videoMessageContent.getHeight());
                            intent.putExtra("no_loop", false);
                            ChatActivityAdapter.getActivity(ChatActivityAdapter.this).startActivity(intent);
                            break;
                        case 5:
                            QfLocationMessageContent locationMessageContent = (QfLocationMessageContent) referenceMessage.getContentObject();
                            String title = locationMessageContent.getAddress();
                            double longitude = locationMessageContent.getLng();
                            double latitude = locationMessageContent.getLat();
                            // Coordinates are passed as strings in latitude, longitude order,
                            // which differs from the order they are read in. The result callback
                            // ignores what comes back.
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

    public final void collectExpression(String path) {
        HttpClient.getInstance().create(ExpressionApi.class).collectExpression(path).enqueue(new HttpCallback<BaseResponseEntity<EveryBigSmileExpression>>() {
            @Override
            public void onSuc(BaseResponseEntity<EveryBigSmileExpression> data) {
                // Only success gives feedback. Other result codes and failures show nothing.
                Toast.makeText(getAppContext(), "收藏成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onOtherRet(BaseResponseEntity<EveryBigSmileExpression> data, int errCode) {

            }

            @Override
            public void onAfter() {

            }

            @Override
            public void onFail(Call<BaseResponseEntity<EveryBigSmileExpression>> call, Throwable t, int errCode) {

            }
        });
    }

    /**
     * Sorts in place in ascending send time, oldest first. Collections.sort is stable, so messages
     * with equal times keep their relative order.
     */
    public void sortMessages(List<QfMessage> messages) {
        Collections.sort(messages, new Comparator<QfMessage>() {
            @Override
            public int compare(QfMessage o1, QfMessage o2) {
                // Compares instead of subtracting, so large time values cannot overflow into the
                // wrong sign.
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

    public final void bindAvatar(ImageView userHead) {
        // The empty-string concatenation turns a null avatarUrl2 into the text "null" instead of
        // passing null to Uri.parse.
        ImageLoaderUtil.INSTANCE.loadImage(userHead, Uri.parse("" + avatarUrl2));
        userHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click always opens the page of the user held by UserManager, whatever row
                // the avatar sits in.
                Intent intent = new Intent(getAppContext(), PersonHomeActivity.class);// 进入个人中心
                // The uid is sent as a String extra, so the receiver must read it with
                // getStringExtra.
                intent.putExtra("uid", "" + UserManager.getInstance().getUid());
                getAppContext().startActivity(intent);
            }
        });

    }

    public final void saveImage(String imgUrl) {
        ImageSaveUtil.saveImage(imgUrl, new ImageSaveUtil.SaveCallback() {
            @Override
            public void onSuccess(String filePath) {
                // Success and error both use a long toast. On error, the message from
                // ImageSaveUtil is shown as given.
                Toast.makeText(getAppContext(), "保存成功", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onError(String msg) {
                Toast.makeText(getAppContext(), msg, Toast.LENGTH_LONG).show();

            }
        });
    }

}
