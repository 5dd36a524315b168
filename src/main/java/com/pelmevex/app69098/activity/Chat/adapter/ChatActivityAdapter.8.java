package com.pelmevex.app69098.activity.Chat.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app69098.activity.Chat.ServiceDetailActivity;
import com.pelmevex.app69098.activity.My.PersonHomeActivity;
import com.pelmevex.app69098.entity.chat.ChatAdminDirectEntity;
import com.pelmevex.app69098.util.SmileUtils;
import com.pelmevex.app69098.util.ChannelUtil;
import com.qianfan.qfim.core.QfImManager;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfTextMessageContent;
import com.qianfanyun.base.entity.chat.ServicePushTemplateEntity;
import com.qianfanyun.base.entity.chat.ServicePushTextEntity;
import com.qianfanyun.base.util.ImageLoaderUtil;
import com.qianfanyun.base.util.LinkSpanUtil;
import com.qianfanyun.base.wedgit.ChatLongClickPopupWindow;
import com.wangjing.utilslibrary.ResourceUtils;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import imageloader.ImageLoader;
import imageloader.ImageOptions;
import messagelimit.MessageLimitChecker;

public class ChatActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int PAGE_SIZE = 10;
    public static final int MESSAGE_KIND_2 = 2;
    public static final int MESSAGE_KIND_16 = 16;
    public static final int MESSAGE_KIND_21 = 21;
    public static final int MESSAGE_KIND_22 = 22;
    public static final int MESSAGE_KIND_27 = 27;
    public static final int MESSAGE_KIND_28 = 28;
    public static final int MESSAGE_KIND_29 = 29;
    public static final int MESSAGE_KIND_30 = 30;
    public static final int MESSAGE_KIND_31 = 31;
    public static final int MESSAGE_KIND_32 = 32;

    public ProgressDialog progressDialog;
    public final AppCompatActivity activity;
    public final LayoutInflater inflater;
    public final String avatarUrl;
    public final String avatarUrl2;
    public final String nickname;
    public final String chatId;
    public final String chatName;
    public final Handler handler;
    /**
     * Hashtable is synchronized and rejects null keys and values.
     */
    public final Map<String, Timer> timers = new Hashtable<>();
    public final List<String> loadingIds = new ArrayList<>();
    /**
     * Static, so one context is shared by every adapter instance and read through getAppContext.
     */
    public static Context appContext;
    public final List<String> imageUrls = new ArrayList<>();
    /**
     * -1 sends avatar taps to the personal home page; see bindAvatar.
     */
    public int selectedPosition = -1;
    public boolean enabled;

    /**
     * Long-press menu entry that recalls the message it was built with.
     */
    public class RecallMenuItem implements ChatLongClickPopupWindow.MenuItem {
        public final QfMessage message;

        public RecallMenuItem(QfMessage qfMessage) {
            this.message = qfMessage;
        }

        @Override
        @NonNull
        public String getText() {
            return "撤回";
        }

        @Override
        @NonNull
        public View.OnClickListener getClickListener() {
            return new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no conversation the tap does nothing. Type 1 recalls as a single chat
                    // and every other type as a group chat.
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

    /**
     * Long-press menu entry that hands its message to the message callback for quoting.
     */
    public class QuoteMenuItem implements ChatLongClickPopupWindow.MenuItem {
        public final QfMessage message;

        public QuoteMenuItem(QfMessage qfMessage) {
            this.message = qfMessage;
        }

        @Override
        @NonNull
        public String getText() {
            return "引用";
        }

        @Override
        @NonNull
        public View.OnClickListener getClickListener() {
            return new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The popup is closed first; with no callback the tap only closes it.
                    ChatActivityAdapter.this.dismissPopupWindow();
                    if (ChatActivityAdapter.getMessageCallback(ChatActivityAdapter.this) != null) {
                        ChatActivityAdapter.getMessageCallback(ChatActivityAdapter.this).onQuote(QuoteMenuItem.this.message);
                    }
                }
            };
        }
    }

    /**
     * Holder for received share cards; every view is looked up once here and reused when the row
     * is recycled.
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
     * Binds a received share card: timestamp, sender avatar and name, then the card fields from
     * the shareInfo extra. Any failure, including a holder of the wrong type, is caught and
     * printed, and the row stays partly bound.
     */
    public final void bindShareCardMessage(RecyclerView.ViewHolder viewHolder, int i10, QfMessage qfMessage) {
        try {
            final ReceiveShareCardHolder receiveShareCardHolder = (ReceiveShareCardHolder) viewHolder;
            String str = "";
            bindTimestamp(receiveShareCardHolder.timeView, i10);
            bindAvatar(qfMessage, receiveShareCardHolder.avatarView);
            bindSenderName(qfMessage, receiveShareCardHolder.receiveName);
            try {
                // With no shareInfo, or a null object, the card fields and tap link are left as
                // they were. The long press below is still set.
                if (qfMessage.containsKey("shareInfo")) {
                    JSONObject jsonObjectExt = qfMessage.getJsonObjectExt("shareInfo");
                    if (jsonObjectExt != null) {
                        String string = jsonObjectExt.has("shareTitle") ? jsonObjectExt.getString("shareTitle") : "";
                        String string2 = jsonObjectExt.has("shareImageURL") ? jsonObjectExt.getString("shareImageURL") : "";
                        // Only a present is_user that differs from 1 gives the enterprise-card
                        // label. A missing key, or a value of 1, gives the personal-card label.
                        if (jsonObjectExt.has("is_user") && jsonObjectExt.getInt("is_user") != 1) {
                            receiveShareCardHolder.contentView.setText("企业名片");
                        } else {
                            receiveShareCardHolder.contentView.setText("个人名片");
                        }
                        if (jsonObjectExt.has("shareDirect")) {
                            str = jsonObjectExt.getString("shareDirect");
                        }
                        receiveShareCardHolder.userName.setText(string);
                        if (!TextUtils.isEmpty(string2)) {
                            // The same colour serves as placeholder and error image, so a failed
                            // load looks like a pending one.
                            ImageLoader.INSTANCE.loadImage(receiveShareCardHolder.avatar, string2, ImageOptions.Companion.builder().placeholder(com.pelmevex.app69098.R.color.color_c3c3c3).error(com.pelmevex.app69098.R.color.color_c3c3c3).build());
                        } else {
                            ImageLoader.INSTANCE.loadResource(receiveShareCardHolder.avatar, com.pelmevex.app69098.R.mipmap.ic_launcher, ImageOptions.Companion.builder().placeholder(com.pelmevex.app69098.R.color.color_c3c3c3).error(com.pelmevex.app69098.R.color.color_c3c3c3).build());
                        }
                        // A final copy is needed because the listener can only capture effectively
                        // final locals, and str is reassigned above. The link is empty when
                        // shareDirect is absent.
                        final String str2 = str;
                        receiveShareCardHolder.picRow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ChannelUtil.openLink(ChatActivityAdapter.getAppContext(), str2, false);
                            }
                        });
                    }
                }
            } catch (JSONException e10) {
                e10.printStackTrace();
            }
            receiveShareCardHolder.picRow.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // A received card offers quote and copy only.
                    ChatLongClickPopupWindow.with(ChatActivityAdapter.getAppContext()).setMode(1).addItem(new QuoteMenuItem(qfMessage)).addItem(new CopyItem(qfMessage)).show(receiveShareCardHolder.picRow);
                    return true;
                }
            });
        } catch (Exception e11) {
            e11.printStackTrace();
        }
    }

    /**
     * Binds a sent share card with the own avatar and send status. The fields come from the same
     * shareInfo keys as the received card.
     */
    public final void bindPersonalCardMessage(RecyclerView.ViewHolder viewHolder, int i10, final QfMessage qfMessage) {
        try {
            final SentChatShareUserHolder sentChatShareUserHolder = (SentChatShareUserHolder) viewHolder;
            bindTimestamp(sentChatShareUserHolder.timestamp, i10);
            bindOwnAvatar(sentChatShareUserHolder.userHead);
            bindSendStatus(i10, sentChatShareUserHolder.progressBar, sentChatShareUserHolder.msgStatus);
            try {
                if (qfMessage.containsKey("shareInfo")) {
                    JSONObject jsonObjectExt = qfMessage.getJsonObjectExt("shareInfo");
                    String string = jsonObjectExt.has("shareTitle") ? jsonObjectExt.getString("shareTitle") : "";
                    String string2 = jsonObjectExt.has("shareImageURL") ? jsonObjectExt.getString("shareImageURL") : "";
                    // Same label rule as the received card: the personal-card label unless is_user
                    // is present and not 1.
                    if (jsonObjectExt.has("is_user") && jsonObjectExt.getInt("is_user") != 1) {
                        sentChatShareUserHolder.msg.setText("企业名片");
                    } else {
                        sentChatShareUserHolder.msg.setText("个人名片");
                    }
                    final String string3 = jsonObjectExt.has("shareDirect") ? jsonObjectExt.getString("shareDirect") : "";
                    sentChatShareUserHolder.userName.setText(string);
                    if (!TextUtils.isEmpty(string2)) {
                        ImageLoader.INSTANCE.loadImage(sentChatShareUserHolder.avatar, string2, ImageOptions.Companion.builder().error(com.pelmevex.app69098.R.color.color_c3c3c3).placeholder(com.pelmevex.app69098.R.color.color_c3c3c3).build());
                    } else {
                        ImageLoader.INSTANCE.loadResource(sentChatShareUserHolder.avatar, com.pelmevex.app69098.R.mipmap.ic_launcher, ImageOptions.Companion.builder().error(com.pelmevex.app69098.R.color.color_c3c3c3).placeholder(com.pelmevex.app69098.R.color.color_c3c3c3).build());
                    }
                    sentChatShareUserHolder.pictureRow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ChannelUtil.openLink(ChatActivityAdapter.getAppContext(), string3, false);
                        }
                    });
                }
            } catch (JSONException e10) {
                e10.printStackTrace();
            }
            sentChatShareUserHolder.pictureRow.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // A sent card adds recall to the quote and copy items.
                    ChatLongClickPopupWindow.with(ChatActivityAdapter.getAppContext()).setMode(2).addItem(new QuoteMenuItem(qfMessage)).addItem(new CopyItem(qfMessage)).addItem(new RecallMenuItem(qfMessage)).show(sentChatShareUserHolder.pictureRow);
                    return true;
                }
            });
        } catch (Exception e11) {
            e11.printStackTrace();
        }
    }

    /**
     * Binds a service push template card. There is no catch here, so a wrong holder type or
     * unparseable showData propagates to the caller.
     */
    public final void bindServicePushTemplate(RecyclerView.ViewHolder viewHolder, int i10, QfMessage qfMessage) {
        PushTemplateHolder pushTemplateHolder = (PushTemplateHolder) viewHolder;
        bindTimestamp(pushTemplateHolder.timestamp, i10);
        final ServicePushTemplateEntity servicePushTemplateEntity = JSON.parseObject(qfMessage.getStringExt("showData"), ServicePushTemplateEntity.class);
        pushTemplateHolder.title.setText(servicePushTemplateEntity.getTitle());
        pushTemplateHolder.date.setText(servicePushTemplateEntity.getDate());
        if (servicePushTemplateEntity.getSetting() != null && servicePushTemplateEntity.getSetting().size() > 0) {
            // 0 is View.VISIBLE and 8 is View.GONE throughout this method.
            pushTemplateHolder.recyclerView.setVisibility(0);
            pushTemplateHolder.getTemplateAdapter().setData(servicePushTemplateEntity.getSetting());
        } else {
            pushTemplateHolder.recyclerView.setVisibility(8);
        }
        if (!TextUtils.isEmpty(servicePushTemplateEntity.getContent())) {
            pushTemplateHolder.content.setVisibility(0);
            pushTemplateHolder.content.setText(servicePushTemplateEntity.getContent());
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) pushTemplateHolder.content.getLayoutParams();
            // This reads the visibility set a few lines above, so the recycler must be shown or
            // hidden before the content margin is chosen. With no settings list the content sits
            // flush at the top; otherwise it gets the template_content_margin_top gap.
            if (pushTemplateHolder.recyclerView.getVisibility() == 8) {
                layoutParams.topMargin = 0;
            } else {
                layoutParams.topMargin = (int) ResourceUtils.getDimension(com.pelmevex.app69098.R.dimen.template_content_margin_top);
            }
        } else {
            pushTemplateHolder.content.setVisibility(8);
        }
        if (!TextUtils.isEmpty(servicePushTemplateEntity.getUrl())) {
            pushTemplateHolder.detailLayout.setVisibility(0);
            pushTemplateHolder.divider.setVisibility(0);
            pushTemplateHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ChannelUtil.openLink(ChatActivityAdapter.getAppContext(), servicePushTemplateEntity.getUrl(), false);
                }
            });
            // The early return skips hiding the detail row and divider, which happens only when
            // the url is empty.
            return;
        }
        pushTemplateHolder.detailLayout.setVisibility(8);
        pushTemplateHolder.divider.setVisibility(8);
    }

    /**
     * Binds a received text row, which also serves pushed service text, with optional redirect
     * links and a quoted reference.
     */
    public final void bindTextMessage(RecyclerView.ViewHolder viewHolder, int i10, QfMessage qfMessage) {
        try {
            final ReceivedReferenceHolder receivedReferenceHolder = (ReceivedReferenceHolder) viewHolder;
            bindTimestamp(receivedReferenceHolder.timestamp, i10);
            bindAvatar(qfMessage, receivedReferenceHolder.userHead);
            bindSenderName(qfMessage, receivedReferenceHolder.receiveName);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            String messageText = "";
            // View type 0 reads the text from the message content and stays empty if that content
            // isn't text. Every other type reads it from the showData JSON.
            if (getItemViewType(i10) == 0) {
                if (qfMessage.getContentObject() instanceof QfTextMessageContent) {
                    messageText = ((QfTextMessageContent) qfMessage.getContentObject()).getMessageText();
                }
            } else {
                messageText = JSON.parseObject(qfMessage.getStringExt("showData"), ServicePushTextEntity.class).getContent();
            }
            // A limited message shows its limitedStr extra, or the fixed fallback when that is
            // empty, and gets no link colour.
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
                    // This has its own catch, so a failing lookup leaves the array null and skips
                    // links without losing the message text.
                    jSONArray = qfMessage.getJsonArrayExt("redirct");
                } catch (Exception e10) {
                    e10.printStackTrace();
                }
                if (jSONArray != null) {
                    // A parse failure here lands in the outer catch: links added so far stay,
                    // later ones are dropped, and the text is still set below.
                    for (ChatAdminDirectEntity chatAdminDirectEntity : JSON.parseArray(jSONArray.toString(), ChatAdminDirectEntity.class)) {
                        LinkSpanUtil.addLinkSpan(appContext, receivedReferenceHolder.content, spannableStringBuilder, chatAdminDirectEntity.getRedirect_name(), chatAdminDirectEntity.getRedirct_url(), com.pelmevex.app69098.R.color.color_15bfff);
                    }
                }
            } catch (Exception e11) {
                e11.printStackTrace();
            }
            // The text must be set before bindContent runs, which gets false here and true in the
            // sent-side binder.
            receivedReferenceHolder.content.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
            bindContent(qfMessage, receivedReferenceHolder.content, i10, false);
            bindReference(receivedReferenceHolder.referenceLayout, qfMessage);
        } catch (Exception e12) {
            e12.printStackTrace();
        }
    }

    /**
     * Binds a sent text row with ack and delivered marks, send status and a quoted reference. Text
     * matching a media placeholder is replaced by the error text.
     */
    public final void bindSystemTextMessage(RecyclerView.ViewHolder viewHolder, int i10, QfMessage qfMessage) {
        try {
            SentReferenceHolder sentReferenceHolder = (SentReferenceHolder) viewHolder;
            bindTimestamp(sentReferenceHolder.time, i10);
            bindOwnAvatar(sentReferenceHolder.avatar);
            bindMessageViews(sentReferenceHolder.ack, sentReferenceHolder.delivered, qfMessage);
            bindSendStatus(i10, sentReferenceHolder.progressBar, sentReferenceHolder.sendFail);
            bindReference(sentReferenceHolder.referenceLayout, qfMessage);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            // This cast has no instanceof check. Content that isn't text ends in the outer catch
            // before any text is set.
            String messageText2 = ((QfTextMessageContent) qfMessage.getContentObject()).getMessageText();
            // Each placeholder resource string is used as a regular expression in matches(), which
            // must cover the whole text, but as literal text in replace(). The swap to the error
            // text only happens when both readings agree. These five checks run before the limit
            // check, so a limited message whose text matches a placeholder shows the replacement
            // rather than limitedStr.
            if (messageText2.matches(appContext.getResources().getString(com.pelmevex.app69098.R.string.chat_file))) {
                spannableStringBuilder = SmileUtils.getSmiledText(appContext, messageText2.replace(appContext.getResources().getString(com.pelmevex.app69098.R.string.chat_file), appContext.getResources().getString(com.pelmevex.app69098.R.string.replace_chat_error)));
            } else if (messageText2.matches(appContext.getResources().getString(com.pelmevex.app69098.R.string.chat_map))) {
                spannableStringBuilder = SmileUtils.getSmiledText(appContext, messageText2.replace(appContext.getResources().getString(com.pelmevex.app69098.R.string.chat_map), appContext.getResources().getString(com.pelmevex.app69098.R.string.replace_chat_error)));
            } else if (messageText2.matches(appContext.getResources().getString(com.pelmevex.app69098.R.string.chat_picture))) {
                spannableStringBuilder = SmileUtils.getSmiledText(appContext, messageText2.replace(appContext.getResources().getString(com.pelmevex.app69098.R.string.chat_picture), appContext.getResources().getString(com.pelmevex.app69098.R.string.replace_chat_error)));
            } else if (messageText2.matches(appContext.getResources().getString(com.pelmevex.app69098.R.string.chat_voice))) {
                spannableStringBuilder = SmileUtils.getSmiledText(appContext, messageText2.replace(appContext.getResources().getString(com.pelmevex.app69098.R.string.chat_voice), appContext.getResources().getString(com.pelmevex.app69098.R.string.replace_chat_error)));
            } else if (messageText2.matches(appContext.getResources().getString(com.pelmevex.app69098.R.string.chat_video))) {
                spannableStringBuilder = SmileUtils.getSmiledText(appContext, messageText2.replace(appContext.getResources().getString(com.pelmevex.app69098.R.string.chat_video), appContext.getResources().getString(com.pelmevex.app69098.R.string.replace_chat_error)));
            } else if (MessageLimitChecker.isLimited(qfMessage)) {
                String stringExt = qfMessage.getStringExt("limitedStr");
                if (TextUtils.isEmpty(stringExt)) {
                    stringExt = "暂不支持此类型消息";
                }
                spannableStringBuilder = SmileUtils.getSmiledText(appContext, stringExt);
            } else {
                spannableStringBuilder = SmileUtils.getSmiledText(appContext, messageText2, sentReferenceHolder.content, com.pelmevex.app69098.R.color.color_b0edff);
            }
            sentReferenceHolder.content.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
            bindContent(qfMessage, sentReferenceHolder.content, i10, true);
        } catch (Exception e10) {
            e10.printStackTrace();
        }
    }

    /**
     * Kept as a separate entry point; it only forwards to bindTimeLabel with the adapter position.
     */
    public final void bindTimestamp(TextView textView, int i10) {
        bindTimeLabel(textView, i10);
    }

    public final void bindAvatar(final QfMessage qfMessage, ImageView imageView) {
        String stringExt = qfMessage.getStringExt("from_avatar");
        // The adapter's avatarUrl wins only for chat type 1 and only when non-empty; otherwise the
        // sender's from_avatar extra is used. The "" + prefix turns a null into the text "null",
        // so Uri.parse never receives null.
        if (!TextUtils.isEmpty(this.avatarUrl) && qfMessage.getChat_type() == 1) {
            ImageLoaderUtil.INSTANCE.loadUri(imageView, Uri.parse("" + this.avatarUrl));
        } else {
            ImageLoaderUtil.INSTANCE.loadUri(imageView, Uri.parse("" + stringExt));
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With the default selectedPosition of -1 a tap opens the sender's home page by
                // from_uid. Any value of 0 or more is passed on as the int extra service_id
                // instead.
                if (ChatActivityAdapter.getSelectedPosition(ChatActivityAdapter.this) < 0) {
                    Intent intent = new Intent(ChatActivityAdapter.getAppContext(), PersonHomeActivity.class);
                    intent.putExtra("uid", qfMessage.getStringExt("from_uid"));
                    ChatActivityAdapter.getAppContext().startActivity(intent);
                    return;
                }
                Intent intent2 = new Intent(ChatActivityAdapter.getAppContext(), ServiceDetailActivity.class);
                intent2.putExtra("service_id", ChatActivityAdapter.getSelectedPosition(ChatActivityAdapter.this));
                ChatActivityAdapter.getAppContext().startActivity(intent2);
            }
        });
        // Returning true consumes the long press so the tap listener above does not also fire.
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (qfMessage.getChat_type() != 1) {
                    String stringExt1 = qfMessage.getStringExt("from_nickname");
                    String stringExt2 = qfMessage.getStringExt("from_uid");
                    if (ChatActivityAdapter.getPresenter(ChatActivityAdapter.this) != null) {
                        // The uid goes first and the nickname second, the reverse of the order
                        // they are read. The long press is consumed even for chat type 1, where
                        // nothing else happens.
                        ChatActivityAdapter.getPresenter(ChatActivityAdapter.this).onAvatarLongClick(stringExt2, stringExt1);
                    }
                }
                return true;
            }
        });
    }

}
