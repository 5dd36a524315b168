package com.pelmevex.app69098.activity.Chat.adapter;

import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.My.PersonHomeActivity;
import com.pelmevex.app69098.activity.photo.PhotoSeeAndSaveChatActivity;
import com.pelmevex.app69098.util.ChannelUtil;
import com.qianfan.qfim.core.QfImManager;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfanyun.base.entity.photo.PhotoPreviewEntity;
import com.qianfanyun.base.wedgit.ChatLongClickPopupWindow;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.pelmevex.app69098.util.StringUtils;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import org.json.JSONException;
import org.json.JSONObject;

import com.wangjing.dbhelper.manager.UserManager;
import imageloader.DisplayOptions;
import imageloader.ImageLoader;
import imageutil.ImageUrlUtil;
import settings.SettingManager;

public class ChatActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "ChatActivityAdapter";

    public static Context appContext;

    public static final int MESSAGE_KIND_0 = 0;
    public static final int MESSAGE_KIND_1 = 1;
    public static final int MESSAGE_KIND_2 = 2;
    public static final int PAGE_SIZE = 10;

    public static final int MESSAGE_KIND_22 = 22;
    public static final int MESSAGE_KIND_31 = 31;
    public static final int MESSAGE_KIND_32 = 32;


    public interface OnReplyListener {
        void onResult(String reply);
    }


    public static class ReceivedClassifyHolder extends RecyclerView.ViewHolder {
        public TextView timeView;
        public ImageView avatarView;
        public ImageView classifyImage;
        public TextView content;
        public LinearLayout classifyLayout;

        /**
         * findViewById returns null for an id missing from the row layout, so any layout used with
         * this holder needs all five ids.
         */
        public ReceivedClassifyHolder(View view) {
            super(view);
            timeView = (TextView) view.findViewById(R.ViewIds.timestamp);
            avatarView = (ImageView) view.findViewById(R.ViewIds.iv_userhead);
            classifyImage = (ImageView) view.findViewById(R.ViewIds.sdv_classify);
            content = (TextView) view.findViewById(R.ViewIds.tv_content);
            classifyLayout = (LinearLayout) view.findViewById(R.ViewIds.row_recv_classify);
        }
    }


    public String nickname = "";

    // fully transparent placeholder for images
    public final ColorDrawable transparentDrawable = new ColorDrawable(Color.parseColor("#00000000"));


    /**
     * 自己发送的分类信息
     */
    public final void bindClassifySend(final RecyclerView.ViewHolder holder, int position, final QfMessage message) {
        // Any exception, including a ClassCastException from a wrong holder type, is printed and
        // swallowed. A bad message leaves its row partly bound rather than stopping the list from
        // binding.
        try {
            SentClassifyHolder viewHolder = (SentClassifyHolder) holder;
            bindTimestamp(viewHolder.timestamp, position);
            bindSelfAvatar(viewHolder.userHead);
            bindMessageViews(viewHolder.ackText, viewHolder.deliveredText, message);
            bindSendStatus(position, viewHolder.progressBar, viewHolder.statusIcon);
            String classify_info_content = "";
            String classify_info_image = "";
            String classify_info_direct = "";
            // A JSONException keeps whatever fields were read before it, and the remaining ones
            // stay "".
            try {
                JSONObject classify_info = null;
                if (message.containsKey("classify_info")) {
                    classify_info = message.getJsonObjectExt("classify_info");
                }
                // Text, image and click target are only set when the message carries a
                // classify_info object.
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
                    // An empty or missing image URL falls back to the bundled no-image picture
                    // instead of loading an empty URL.
                    if (!TextUtils.isEmpty(classify_info_image)) {
                        ImageLoader.INSTANCE.loadUrl(viewHolder.classifyImage, classify_info_image,
                                DisplayOptions.Companion.builder().error(R.color.color_c3c3c3).placeholder(R.color.color_c3c3c3).build());
                    } else {
                        ImageLoader.INSTANCE.loadResource(viewHolder.classifyImage, R.mipmap.bg_classify_noimage,
                                DisplayOptions.Companion.builder().error(R.color.color_c3c3c3).placeholder(R.color.color_c3c3c3).build());
                    }
                    // Anonymous listeners may only capture effectively final locals, and
                    // classify_info_direct is reassigned above, so a final copy is taken.
                    final String finalClassify_info_direct = classify_info_direct;
                    viewHolder.classifyLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ChannelUtil.openUrl(ChatActivityAdapter.getAppContext(), finalClassify_info_direct, false);
                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            viewHolder.userHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ChatActivityAdapter.getAppContext(), PersonHomeActivity.class);
                    // Concatenating with "" stores the uid as a String extra, so the receiving
                    // screen reads it as a string.
                    intent.putExtra("uid", "" + UserManager.getInstance().getUid());
                    ChatActivityAdapter.getAppContext().startActivity(intent);
                }
            });

            // Sent rows also offer recall in this menu. Received rows in bindClassifyRecv offer
            // only quote and copy.
            viewHolder.classifyLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ChatLongClickPopupWindow.with(ChatActivityAdapter.getAppContext())
                            .setDirection(2)
                            .addItem(new QuoteMenuItem(message))
                            .addItem(new CopyItem(message))
                            .addItem(new RecallMenuItem(message))
                            .showAt(viewHolder.classifyLayout);
                    // Returning true consumes the long press, so the click listener on the same
                    // layout does not also fire and open the link.
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    /**
     * Only status 1 counts as VIP; any other value, including 0, gives false.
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
                            ChannelUtil.openUrl(ChatActivityAdapter.getAppContext(), finalClassify_info_direct, false);
                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            viewHolder.classifyLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ChatLongClickPopupWindow.with(ChatActivityAdapter.getAppContext())
                            .setDirection(1)
                            .addItem(new QuoteMenuItem(message))
                            .addItem(new CopyItem(message))
                            .showAt(viewHolder.classifyLayout);
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Binds a received card. Icon, title, desc, right, bottom, url and type come from the "card"
     * extra, each keeping "" or 0 when its key is absent.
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
            // Both branches set visibility for the same reuse reason. An empty or absent bottom
            // hides the detail text and its divider line together.
            if (!TextUtils.isEmpty(bottom)) {
                viewHolder.detail.setVisibility(View.VISIBLE);
                viewHolder.detail.setText(bottom);
                viewHolder.detailLine.setVisibility(View.VISIBLE);
            } else {
                viewHolder.detail.setVisibility(View.GONE);
                viewHolder.detailLine.setVisibility(View.GONE);
            }
            final String finalUrl = url;
            viewHolder.pictureRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChannelUtil.openUrl(ChatActivityAdapter.getAppContext(), finalUrl, false);
                }
            });
            // Both branches set visibility because RecyclerView reuses holders. Without the else,
            // a buy button shown for one card would stay visible on a recycled row whose type is
            // not 1.
            if (type == 1) {
                viewHolder.buyGiftLayout.setVisibility(View.VISIBLE);
                viewHolder.buyGift.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ChatActivityAdapter.onBuyClick(ChatActivityAdapter.this);
                    }
                });
            } else {
                viewHolder.buyGiftLayout.setVisibility(View.GONE);
            }
            viewHolder.pictureRow.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ChatLongClickPopupWindow.with(ChatActivityAdapter.getAppContext())
                            .setDirection(1)
                            .addItem(new CopyItem(message))
                            .showAt(viewHolder.pictureRow);
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void previewImages(String url, QfMessage clickMessage) {
        // Nothing opens when no image URLs have been collected or the clicked message has a
        // negative image position.
        if (imageUrls.size() > 0 && clickMessage.getImagePosition() >= 0) {
            List<PhotoPreviewEntity> list = new ArrayList<>();
            for (int i = 0; i < imageUrls.size(); i++) {
                PhotoPreviewEntity entity = new PhotoPreviewEntity();
                entity.src = imageUrls.get(i);
                list.add(entity);
            }

            if (list.size() > 0) {
                // The clicked message's image position is used as the start index into the list
                // built from imageUrls, in the same order.
                PhotoSeeAndSaveChatActivity.navToActivity(appContext, list, clickMessage.getImagePosition(), true);
            }
        }
    }

    /**
     * Binds a sent card the same way as bindCardRecv, but with no buy button and with recall added
     * to the long-press menu.
     */
    public final void bindCardSend(final RecyclerView.ViewHolder holder, int position, final QfMessage message) {
        try {
            SentGiftHolder viewHolder = (SentGiftHolder) holder;
            bindTimestamp(viewHolder.timestamp, position);
            bindSelfAvatar(viewHolder.userHead);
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
                    ChannelUtil.openUrl(ChatActivityAdapter.getAppContext(), finalUrl, false);
                }
            });

            viewHolder.pictureRow.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ChatLongClickPopupWindow.with(ChatActivityAdapter.getAppContext())
                            .setDirection(2)
                            .addItem(new CopyItem(message))
                            .addItem(new RecallMenuItem(message))
                            .showAt(viewHolder.pictureRow);
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void dispatchReply(String reply) {
        // Reading the field once into a local means the null check and the call use the same
        // listener even if the field is reassigned in between.
        OnReplyListener listener = replyListener;
        if (listener != null) {
            listener.onResult(reply);
        }
    }

    public final void bindSayHi(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        // The cast sits outside the try, so unlike the other binders a holder of the wrong type
        // throws out of this method instead of being printed and swallowed.
        SayHiHolder viewHolder = (SayHiHolder) holder;
        try {
            bindTimestamp(viewHolder.timestamp, position);
            bindAvatar(message, viewHolder.userHead);
            JSONObject sayHi = message.getJsonObjectExt("sayHi");
            message.getStringExt("from_nickname");
            String image = "";
            String msg;
            String redirectUrl;
            if (sayHi != null) {
                // org.json getString throws when a key is missing, so age, distance, height, image
                // and msg must all be present. One missing key jumps to the outer catch and skips
                // the image, both click listeners and the text below. Only redirect_url is
                // optional.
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
            // The transparent placeholder leaves the slot empty until the image arrives, and a
            // failed load shows the failure icon.
            ImageLoader.INSTANCE.loadUrl(viewHolder.sayHiImage, ImageUrlUtil.format(image),
                    DisplayOptions.Companion.builder().placeholderDrawable(transparentDrawable).error(R.mipmap.icon_pai_friend_failure).build());
            final String finalRedirectUrl = redirectUrl;
            viewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // With no redirect_url the tap opens the other user's profile with
                        // enter_type "enter_jiayou"; otherwise the URL is opened. Any failure here
                        // is printed and swallowed.
                        if (StringUtils.isEmpty(finalRedirectUrl)) {
                            Intent intent = new Intent(ChatActivityAdapter.getAppContext(), PersonHomeActivity.class);
                            intent.putExtra("uid", ChatActivityAdapter.getTargetUid(ChatActivityAdapter.this));
                            intent.putExtra("enter_type", "enter_jiayou");
                            ChatActivityAdapter.getAppContext().startActivity(intent);
                        } else {
                            ChannelUtil.openUrl(ChatActivityAdapter.getAppContext(), finalRedirectUrl, false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            viewHolder.userHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ChatActivityAdapter.getAppContext(), PersonHomeActivity.class);
                    intent.putExtra("uid", "" + ChatActivityAdapter.getTargetUid(ChatActivityAdapter.this));
                    ChatActivityAdapter.getAppContext().startActivity(intent);
                }
            });
            // The tag holds the position at bind time. It is not updated if rows later move
            // without a rebind.
            viewHolder.actionView.setTag(Integer.valueOf(position));
            viewHolder.sayHiText.setText(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void sendReceipt(QfMessage message) {
        // Receipts go out only for non-null messages whose status is not 2 and whose chat type is
        // 1.
        if (message != null && message.getStatus() != 2 && message.getChat_type() == 1) {
            QfImManager.INSTANCE.sendReceipt(message);
        }
    }

    public final AppCompatActivity activity;
    public final LayoutInflater inflater;
    public final Handler handler;
    public final ClipboardManager clipboardManager;
    public final String chatId;
    public final String chatId2;
    public final String chatName;
    public final String avatarUrl;
    public final String avatarUrl2;
    public final String chatExtra;
    public String chatTitle;
    public boolean enabled;
    /**
     * Hashtable is synchronized and rejects null keys and values, so a timer can never be stored
     * under a null id.
     */
    public final Map<String, Timer> timers = new Hashtable<>();
    public ActionListener actionListener;
    public OnReplyListener replyListener;
    public final List<String> loadingIds = new ArrayList<>();
    public final List<String> imageUrls = new ArrayList<>();
    public Custom2btnDialog confirmDialog;
    public ProgressDialog progressDialog;
    public String pendingText;

    /**
     * True whenever chatTitle is non-null, including when it is an empty string.
     */
    public boolean hasSessionId() {
        return chatTitle != null;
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
                    // With no conversation the tap does nothing. Type 1 recalls the message as a
                    // chat message; any other type recalls it as a group message.
                    if (ChatActivityAdapter.getConversation(ChatActivityAdapter.this) != null) {
                        if (ChatActivityAdapter.getConversation(ChatActivityAdapter.this).getType() == 1) {
                            QfImManager.INSTANCE.recallMessage(RecallMenuItem.this.message);
                        } else {
                            QfImManager.INSTANCE.recallGroupMessage(RecallMenuItem.this.message);
                        }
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
                    // The popup is closed before the message is handed on. The quote is dropped
                    // when no callback is registered.
                    ChatActivityAdapter.this.dismissPopupWindow();
                    if (ChatActivityAdapter.getMessageCallback(ChatActivityAdapter.this) != null) {
                        ChatActivityAdapter.getMessageCallback(ChatActivityAdapter.this).onQuote(QuoteMenuItem.this.message);
                    }
                }
            };
        }
    }

}
