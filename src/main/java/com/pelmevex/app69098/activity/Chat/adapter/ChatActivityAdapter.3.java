package com.pelmevex.app69098.activity.Chat.adapter;

import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.My.PersonHomeActivity;
import com.pelmevex.app69098.util.ChannelUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.qianfan.qfim.core.QfImManager;
import com.qianfan.qfim.db.dbhelper.model.im.QfConversation;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfImageMessageContent;
import com.qianfanyun.base.entity.chat.KeyWordReplyEntity;
import com.qianfanyun.base.entity.chat.ServicePushImageEntity;
import com.qianfanyun.base.entity.event.chat.SendClassifyEvent;
import com.qianfanyun.base.util.ImageLoaderUtil;
import com.qianfanyun.base.wedgit.ChatLongClickPopupWindow;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.wangjing.utilslibrary.AppContext;
import com.wangjing.utilslibrary.FastClickUtil;
import com.pelmevex.app69098.util.DensityUtil;
import com.wangjing.utilslibrary.LogUtil;
import com.pelmevex.app69098.util.StringUtils;

import gh.DisplayOptions;
import gh.ImageLoader;
import com.wangjing.dbhelper.manager.UserManager;

import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import org.json.JSONObject;

import com.bumptech.glide.load.MultiTransformation;
import um.UrlUtil;
import zm.UriUtil;

public class ChatActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int MESSAGE_KIND_37 = 37;
    public static final int MESSAGE_KIND_2B = 2;
    public static Context appContext;
    public static final int MESSAGE_KIND_2 = 2;
    public static final int MESSAGE_KIND_3 = 3;
    public static final int MESSAGE_KIND_4 = 4;
    public static final int MESSAGE_KIND_5 = 5;
    public static final int MESSAGE_KIND_6 = 6;
    public static final int MESSAGE_KIND_7 = 7;
    public static final int PAGE_SIZE = 10;
    public static final int MESSAGE_KIND_22 = 22;
    public static final int MESSAGE_KIND_31 = 31;
    public static final int MESSAGE_KIND_32 = 32;

    public Custom2btnDialog customDialog;
    public String pendingText;
    public ProgressDialog progressDialog;
    public List<QfMessage> unreadVoiceMessages;
    /**
     * Hashtable synchronises each call and rejects null keys and values.
     */
    public final Map<String, Timer> timers = new Hashtable<String, Timer>();
    public final List<String> loadingIds = new ArrayList<>();
    public final List<String> imageUrls = new ArrayList<>();
    public List<QfMessage> messages = new ArrayList<>();
    /**
     * One placeholder drawable is shared by every picture row bound by this adapter.
     */
    public final Drawable placeholderDrawable = AppContext.getContext().getDrawable(R.drawable.corner_3_c3c3c3);
    /**
     * A fully transparent placeholder, so nothing shows until the say-hi picture loads.
     */
    public final ColorDrawable transparentDrawable = new ColorDrawable(Color.parseColor("#00000000"));
    public final LayoutInflater inflater;
    public final AppCompatActivity activity;
    public final String chatId;
    public final String chatId2;
    public final String chatName;
    public final String avatarUrl;
    public final Handler handler;
    public final String avatarUrl2;
    public final String nickname;
    public final QfConversation conversation;
    public boolean enabled;
    public final QfImManager.ImEventListener eventListener;
    public final ClipboardManager clipboardManager;
    public final float minBubbleWidth;
    public final float maxSize;

    /**
     * content is the image url or path passed on to saveImage.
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
                    // Saves the image this item was created with.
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
                public void onClick(View view) {
                    // Nothing happens without a conversation. Type 1 recalls as a single-chat
                    // message; any other type recalls as a group message.
                    if (ChatActivityAdapter.getConversation(ChatActivityAdapter.this) != null) {
                        if (ChatActivityAdapter.getConversation(ChatActivityAdapter.this).getType() == 1) {
                            QfImManager.INSTANCE.recallMessage(message);
                        } else {
                            QfImManager.INSTANCE.recallGroupMessage(message);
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
                public void onClick(View view) {
                    // The popup is dismissed before the quote callback runs, even when no callback
                    // is set.
                    ChatActivityAdapter.this.dismissPopupWindow();
                    if (ChatActivityAdapter.getMessageCallback(ChatActivityAdapter.this) != null) {
                        ChatActivityAdapter.getMessageCallback(ChatActivityAdapter.this).onQuote(message);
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

    /**
     * offsetX holds the width and offsetY the height, both in pixels.
     */
    public class ImageSize {
        public float offsetX;
        public float offsetY;
    }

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

    public static class GroupHintHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public TextView groupNotice;

        public GroupHintHolder(View view) {
            super(view);
            timestamp = (TextView) view.findViewById(R.id.timestamp);
            groupNotice = (TextView) view.findViewById(R.id.tv_group_notice);
        }
    }

    public final void bindSayHi(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        SentCmdGreetHolder viewHolder = (SentCmdGreetHolder) holder;
        try {
            bindTimestamp(viewHolder.timestamp, position);
            bindSendStatus(position, viewHolder.progressBar, viewHolder.statusIcon);
            bindMessageViews(viewHolder.ack, viewHolder.delivered, message);
            JSONObject sayHi = message.getJsonObjectExt("sayHi");
            String image;
            String redirectUrl;
            if (sayHi != null) {
                // JSONObject.getString throws when a key is absent, so age, distance, height,
                // image and msg must all be present or the catch below skips the rest of this
                // binding.
                sayHi.getString("age");
                sayHi.getString("distance");
                sayHi.getString("height");
                image = sayHi.getString("image");
                sayHi.getString("msg");
                // redirect_url is optional and defaults to empty.
                redirectUrl = sayHi.has("redirect_url") ? sayHi.getString("redirect_url") : "";
                if (image == null) {
                    image = "";
                }
            } else {
                redirectUrl = "";
                image = "";
            }
            ImageLoaderUtil.INSTANCE.load(viewHolder.userHead, Uri.parse("" + avatarUrl));
            ImageLoader.INSTANCE.loadUrl(viewHolder.pictureImage, UrlUtil.format(image),
                    DisplayOptions.Companion.newBuilder().placeholder(transparentDrawable)
                            .error(R.mipmap.icon_pai_friend_failure).build());
            final String url = redirectUrl;
            viewHolder.picLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // With no redirect url the tap opens the current user's own home page,
                        // flagged with enter_type "enter_jiayou"; otherwise the url is opened.
                        if (StringUtils.isEmpty(url)) {
                            Intent intent = new Intent(ChatActivityAdapter.getAppContext(), PersonHomeActivity.class);
                            intent.putExtra("uid", String.valueOf(UserManager.getInstance().getUid()));
                            intent.putExtra("enter_type", "enter_jiayou");
                            ChatActivityAdapter.getAppContext().startActivity(intent);
                        } else {
                            ChannelUtil.openUrl(ChatActivityAdapter.getAppContext(), url, false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            viewHolder.userHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This holder shows the current user's avatar, so the tap opens that user's
                    // home page.
                    Intent intent = new Intent(ChatActivityAdapter.getAppContext(), PersonHomeActivity.class);
                    intent.putExtra("uid", String.valueOf(UserManager.getInstance().getUid()));
                    ChatActivityAdapter.getAppContext().startActivity(intent);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void updateMessage(QfMessage message) {
    }

    public final void bindGroupNotice(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        try {
            GroupHintHolder viewHolder = (GroupHintHolder) holder;
            bindTimestamp(viewHolder.timestamp, position);
            String content = message.getContent();
            // The notice content is shown as plain text.
            viewHolder.groupNotice.setText(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void refreshSendStatus() {
        // Skips when a refresh (what 0) is already queued, so a burst of status changes collapses
        // into a single pending refresh.
        if (updateHandler.hasMessages(0)) {
            return;
        } else {
            updateHandler.sendMessage(updateHandler.obtainMessage(0));
        }
    }

    public final void bindReceivedPicture(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        final ReceivedPictureHolder viewHolder = (ReceivedPictureHolder) holder;
        try {
            bindTimestamp(viewHolder.timestamp, position);
            bindAvatar(message, viewHolder.userHead);
            bindSenderName(message, viewHolder.receiveName);
            // The progress bar is tagged with the position it was bound for.
            viewHolder.progressBar.setTag(Integer.valueOf(position));
            int width;
            int height;
            String cover;
            String url;
            // Only MESSAGE_KIND_3 carries QfImageMessageContent; every other type handled here
            // must have a "showData" ext holding ServicePushImageEntity JSON, or the cast and
            // parse fail into the catch below.
            if (getItemViewType(position) == MESSAGE_KIND_3) {
                QfImageMessageContent messageContent = (QfImageMessageContent) message.getContentObject();
                width = messageContent.getWidth();
                height = messageContent.getHeight();
                cover = messageContent.getCover();
                url = messageContent.getUrl();
                // An empty cover falls back to the full image url, so the thumbnail still loads.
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
            ChatActivityAdapter.ImageSize scaled = scaleToBounds(imageSize);
            // Layout sizes are in pixels; the scaled float values are truncated, e.g. 212.7
            // becomes 212.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams((int) scaled.offsetX, (int) scaled.offsetY);
            viewHolder.receivePicture.setLayoutParams(lp);
            // Concatenating with "" keeps Uri.parse from receiving null; a null cover becomes the
            // text "null".
            Uri imageUri = Uri.parse("" + cover);
            ImageLoader.INSTANCE.loadUri(viewHolder.receivePicture, imageUri, DisplayOptions.Companion.newBuilder().roundedCorners(3).placeholder(placeholderDrawable).error(R.color.color_c3c3c3).build());
            final String imageUrl = url;
            viewHolder.receivePicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChatActivityAdapter.onImageClick(ChatActivityAdapter.this, imageUrl, message);
                }
            });
            // 长按图片菜单
            viewHolder.receivePicture.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    LogUtil.e("setOnLongClickListener", "iv_receive_Picture");
                    // Urls containing "bigface" get the face popup; every other image gets the
                    // save, quote and copy menu.
                    if (imageUrl.contains("bigface")) {
                        ChatActivityAdapter.showFacePopup(ChatActivityAdapter.this, viewHolder.receivePicture, imageUrl, message);
                    } else {
                        ChatLongClickPopupWindow.create(ChatActivityAdapter.getAppContext())
                                .setType(1)
                                .addItem(new SaveImageItem(imageUrl))
                                .addItem(new QuoteMenuItem(message))
                                .addItem(new CopyItem(message))
                                .show(viewHolder.receivePicture);
                    }
                    // Returning true consumes the long press, so the click listener does not also
                    // open the image.
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike refreshSendStatus this always enqueues, and the general refresh (0) is queued ahead
     * of the per-item update (2) that carries the adapter position in arg1.
     */
    public void sendUpdateMessage(int pos) {
        updateHandler.sendMessage(updateHandler.obtainMessage(0));
        Message msg = updateHandler.obtainMessage(2);
        msg.arg1 = pos;
        updateHandler.sendMessage(msg);

    }

    public final void bindSentPicture(final RecyclerView.ViewHolder holder, final int position, final QfMessage message) {
        try {
            final SentPictureHolder viewHolder = (SentPictureHolder) holder;
            bindTimestamp(viewHolder.time, position);
            bindSelfAvatar(viewHolder.avatar);
            bindMessageViews(viewHolder.ack, viewHolder.delivered, message);

            int width;
            int height;
            String cover;
            String url;
            QfImageMessageContent messageContent = (QfImageMessageContent) message.getContentObject();
            final String localPath = messageContent.getLocal_path();
            // The sender's own image is shown from the local file while it still exists; otherwise
            // the remote cover and url from the message content are used.
            if (localPath != null && new File(localPath).exists()) {
                LogUtil.e("图片", "文件存在");
                BitmapFactory.Options opt = new BitmapFactory.Options();
                // With inJustDecodeBounds only the header is read and no bitmap is allocated, so
                // this costs little even for large photos; the result is in outWidth and outHeight
                // only.
                opt.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(localPath, opt);

                ChatActivityAdapter.ImageSize imageSize = new ChatActivityAdapter.ImageSize();

                // The decoded pixel size is the input to scaleToBounds below.
                imageSize.offsetX = Float.valueOf(opt.outWidth);
                imageSize.offsetY = Float.valueOf(opt.outHeight);

                LogUtil.e("bitmap", "bitmapWidth==>" + imageSize.offsetX);
                LogUtil.e("bitmap", "bitmapHeight==>" + imageSize.offsetY);
                // A file that cannot be decoded leaves non-positive dimensions, so a fixed 200 x
                // 200 pixel box is used instead of scaling.
                if (opt.outWidth > 0 && opt.outHeight > 0) {
                    imageSize = scaleToBounds(imageSize);
                } else {
                    imageSize.offsetX = 200;
                    imageSize.offsetY = 200;
                }
                // 先显示本地图片
                viewHolder.pictureLayout.setGravity(Gravity.RIGHT);
                // Sent pictures are right-aligned inside their layout.
                android.widget.LinearLayout.LayoutParams lp = new android.widget.LinearLayout.LayoutParams((int) imageSize.offsetX, (int) imageSize.offsetY);
                viewHolder.picture.setLayoutParams(lp);
                Uri imageUri = UriUtil.fromFile(appContext, localPath);
                ImageLoader.INSTANCE.loadUri(viewHolder.picture, imageUri, DisplayOptions.Companion.newBuilder().error(R.color.color_c3c3c3).roundedCorners(3).placeholder(placeholderDrawable).build());
                viewHolder.picture.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ChatActivityAdapter.onImageClick(ChatActivityAdapter.this, localPath, message);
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
                scaleToBounds(imageSize);
                android.widget.LinearLayout.LayoutParams lp = new android.widget.LinearLayout.LayoutParams((int) imageSize.offsetX, (int) imageSize.offsetY);
                viewHolder.picture.setLayoutParams(lp);
                final String tempUrl = url;

                Glide.with(viewHolder.picture).load(Uri.parse(cover))
                        .placeholder(placeholderDrawable)
                        .error(R.color.color_c3c3c3)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Ack views are refreshed only once the remote picture is ready.
                                // Returning false lets Glide go on and set the drawable on the
                                // target.
                                ChatActivityAdapter.refreshAckViews(ChatActivityAdapter.this, viewHolder.ack, viewHolder.delivered, message);
                                return false;
                            }

                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Returning false leaves error handling to Glide, so the error
                                // colour is still shown.
                                return false;
                            }
                        }).transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(appContext, 3.0F))))
                        .into(viewHolder.picture);

                viewHolder.picture.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ChatActivityAdapter.onImageClick(ChatActivityAdapter.this, tempUrl, message);
                    }
                });
            }
            // 长按图片菜单
            viewHolder.picture.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    ChatLongClickPopupWindow.create(ChatActivityAdapter.getAppContext())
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
            // Status 1 is the in-flight state that sendMessageByType also sets before a resend;
            // only then is the upload percentage shown and tracked.
            if (message.getSend_status() == 1) {
                viewHolder.percentage.setVisibility(View.VISIBLE);
                viewHolder.percentage.setText("0%");

                // Send callbacks may arrive off the main thread, so every view change is posted
                // with runOnUiThread.
                message.setMessageSendStatusListener(new QfMessage.MessageSendStatusListener() {
                    @Override
                    public void onError(int code, String msg) {
                        // On failure the progress views are hidden and the status view is shown in
                        // their place.
                        ChatActivityAdapter.getActivity(ChatActivityAdapter.this).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                viewHolder.progressBar.setVisibility(View.GONE);
                                viewHolder.percentage.setVisibility(View.GONE);
                                viewHolder.msgStatus.setVisibility(View.VISIBLE);
                            }
                        });
                    }

                    @Override
                    public void onProgress(int progress) {
                        ChatActivityAdapter.getActivity(ChatActivityAdapter.this).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                viewHolder.percentage.setText(progress + "%");
                            }
                        });
                    }

                    @Override
                    public void onSuccess() {
                        ChatActivityAdapter.getActivity(ChatActivityAdapter.this).runOnUiThread(new Runnable() {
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
     * Removing pending refreshes first means repeated calls within 50 ms keep pushing the pair
     * back, so only one refresh of each kind (0 and 1) runs after the burst settles.
     */
    public void scheduleUpdates() {
        updateHandler.removeMessages(0);
        updateHandler.removeMessages(1);
        updateHandler.sendEmptyMessageDelayed(0, 50);
        updateHandler.sendEmptyMessageDelayed(1, 50);
    }

    public final void bindKeywordList(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        KeywordListViewHolder viewHolder = (KeywordListViewHolder) holder;
        String showData = message.getStringExt("showData");
        List<KeyWordReplyEntity> entityList = JSON.parseArray(showData, KeyWordReplyEntity.class);
        bindTimestamp(viewHolder.timestampView, position);
        bindAvatar(message, viewHolder.avatarView);
        bindSenderName(message, viewHolder.nameView);
        // The keyword adapter's data and click listener are replaced only when showData parses to
        // a non-empty list.
        if (entityList != null && entityList.size() > 0) {
            viewHolder.keywordAdapter.setData(entityList);
            viewHolder.keywordAdapter.setOnItemClickListener(reply -> ChatActivityAdapter.this.notifyReply(reply));
        }
    }

    /**
     * Does nothing while disabled or when there is no list. Removal relies on QfMessage equality
     * matching this probe, built only from the "meet_tips" ext, against the stored tip message.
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

    public final void bindLocalClassify(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        LocalClassifyHolder viewHolder = (LocalClassifyHolder) holder;
        bindTimestamp(viewHolder.timestamp, position);
        try {
            JSONObject classify;
            // classify_temp is optional. Missing content and image fields default to empty, and
            // the placeholder image covers an empty url.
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
                        // isFastClick drops rapid repeat taps, so one burst posts a single
                        // SendClassifyEvent.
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
        // The message is marked as sending before dispatch, so the refresh at the end shows the
        // in-progress state.
        message.setSend_status(1);
        // Types 1 to 5 map to text, image, voice, video and file sends; any other type is only
        // marked and refreshed, not sent.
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
        // The list and this position are refreshed even when no send call was made.
        sendUpdateMessage(position);
    }

}
