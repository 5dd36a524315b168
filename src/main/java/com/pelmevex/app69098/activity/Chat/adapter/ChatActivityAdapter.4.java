package com.pelmevex.app69098.activity.Chat.adapter;

import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.My.PersonHomeActivity;
import com.pelmevex.app69098.activity.Pai.MapAddressLauncher;
import com.pelmevex.app69098.util.ChannelUtil;
import com.pelmevex.app69098.util.LatLng;
import com.qianfan.qfim.core.QfImManager;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfLocationMessageContent;
import com.qianfanyidong.bury_point.BuryPointManager;
import com.qianfanyun.base.entity.MapAddressResultData;
import com.qianfanyun.base.entity.chat.ServicePushMixedEntity;
import com.qianfanyun.base.util.ImageLoaderUtil;
import com.qianfanyun.base.wedgit.ChatLongClickPopupWindow;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.base.wedgit.freecopy.SelectableTextHelper;
import com.pelmevex.app69098.util.DensityUtil;
import com.wangjing.utilslibrary.FastClickUtil;
import com.wangjing.utilslibrary.LogUtil;
import com.pelmevex.app69098.util.StringUtils;

import callback.DataCallback;
import config.AppConfig;
import image.DisplayOptions;
import image.ImageLoader;
import com.wangjing.dbhelper.manager.UserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import org.json.JSONObject;

/**
 * chat activity adapter
 */
public class ChatActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = "ChatActivityAdapter";
    /**
     * Shared by every adapter instance. The dp conversions and color lookups read it directly, so
     * it has to be assigned before binding starts.
     */
    public static Context appContext;
    public static final int MESSAGE_KIND_0 = 0;
    public static final int MESSAGE_KIND_1 = 1;
    public static final int MESSAGE_KIND_2 = 2;

    public static final int MESSAGE_KIND_8 = 8;
    public static final int MESSAGE_KIND_9 = 9;
    public static final int PAGE_SIZE = 10;
    public static final int MESSAGE_KIND_11 = 11;
    public static final int MESSAGE_KIND_12 = 12;
    public static final int MESSAGE_KIND_13 = 13;
    public static final int MESSAGE_KIND_14 = 14;
    public static final int MESSAGE_KIND_15 = 15;
    public static final int MESSAGE_KIND_16 = 16;
    public static final int MESSAGE_KIND_22 = 22;
    public static final int MESSAGE_KIND_31 = 31;
    public static final int MESSAGE_KIND_32 = 32;

    public final AppCompatActivity activity;
    public final LayoutInflater inflater;
    public final String nickname;
    public final String avatarUrl;
    public final String avatarUrl2;
    public final Handler handler;

    /**
     * Hashtable synchronizes each call and throws on a null key or value, so every timer entry
     * needs a non-null id and Timer.
     */
    public final Map<String, Timer> timers = new Hashtable<String, Timer>();
    public final List<String> loadingIds = new ArrayList<String>();
    public final ClipboardManager clipboardManager;
    public boolean enabled;
    public int tipsInsertIndex;

    public final List<String> imageUrls = new ArrayList<>();

    /**
     * Starts at -1, which is outside any adapter position.
     */
    public int selectedPosition = -1;

    public final String chatId;
    public final String chatName;

    public Custom2btnDialog confirmDialog;
    public ProgressDialog progressDialog;

    public String chatTitle;

    public String cachedText;

    public static interface MessageCallback {
        void onMessage(QfMessage message);
    }

    public void setMessageCallback(MessageCallback messageCallback) {
        this.messageCallback = messageCallback;
    }

    public MessageCallback messageCallback;

    public Map<String, DownloadTask> downloadTasks = new HashMap<>();

    public Map<String, ItemVoice_ReceivedViewHolder> voiceHolders = new HashMap<>();

    public String copyText = "";

    public interface StringPairListener {
        void onStrings(String first, String second);
    }

    public StringPairListener stringPairListener;

    public void setStringPairListener(StringPairListener stringPairListener) {
        this.stringPairListener = stringPairListener;
    }

    public class LocationClickListener implements View.OnClickListener {
        public LatLng latLng;
        public String address;

        public LocationClickListener(LatLng latLng, String address) {
            this.latLng = latLng;
            this.address = address;
        }

        @Override
        public void onClick(View v) {
            // Repeated taps within the fast-click window are ignored, so the map screen is not
            // launched twice.
            if (FastClickUtil.isFastClick()) return;

            // Coordinates are passed as strings built by concatenation. The returned address
            // result is not used.
            MapAddressLauncher.launch(getAppContext(), "" + latLng.latitude, "" + latLng.longitude, address, true, "聊天发送位置信息", new DataCallback<MapAddressResultData>() {
                @Override
                public void getData(MapAddressResultData entity) {

                }
            });

        }
    }

    public class RecallMenuItem implements ChatLongClickPopupWindow.MenuItem {

        public final QfMessage message;

        public RecallMenuItem(QfMessage message) {
            this.message = message;
        }

        @NonNull
        @Override
        public View.OnClickListener getOnClickListener() {
            return new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Recall does nothing when there is no conversation. Type 1 conversations go
                    // through the receipt recall call, all others through plain recall.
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

    public class CopyMenuItem implements ChatLongClickPopupWindow.MenuItem {

        @NonNull
        @Override
        public View.OnClickListener getOnClickListener() {
            return new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChatActivityAdapter.invokeCopyText(ChatActivityAdapter.this);
                }
            };
        }

        @NonNull
        @Override
        public String getText() {
            return "复制";
        }
    }

    public class QuoteMenuItem implements ChatLongClickPopupWindow.MenuItem {
        public final QfMessage message;

        public QuoteMenuItem(QfMessage message) {
            this.message = message;
        }

        @NonNull
        @Override
        public View.OnClickListener getOnClickListener() {
            return new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup is dismissed first, so it closes even when no message callback is
                    // registered.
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

    public interface OnReplyListener {
        void onResult(String s);
    }

    public OnReplyListener itemListener;

    public void setItemListener(OnReplyListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * The holder must be a LocationReceiveHolder and the message content a
     * QfLocationMessageContent; otherwise the casts throw.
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
        // Received locations get popup type 1 with quote and copy only. The sent variant below
        // adds recall and uses type 2.
        locationReceiveHolder.locationLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ChatLongClickPopupWindow.create(getAppContext())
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
        // Any exception while building the selection helper is printed and swallowed, and the bind
        // goes on.
        try {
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
                            // Popup type and the recall item both follow isSend, matching the
                            // long-click menus on location items.
                            ChatLongClickPopupWindow window = ChatLongClickPopupWindow.create(getAppContext())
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
                            LogUtil.log("====", "onDismissCustomPop--" + ChatActivityAdapter.getSelectableTextHelpers().size());
                        }

                        @Override
                        public void onClickUrl(@Nullable String url) {
                            LogUtil.log("====", "onClickUrl--" + ChatActivityAdapter.getSelectableTextHelpers().size());
                        }

                        @Override
                        public void onTextSelected(@Nullable String selectedText) {
                            // Concatenation turns a null selection into the text "null" rather
                            // than a null copyText.
                            ChatActivityAdapter.setCopyText(ChatActivityAdapter.this, "" + selectedText);
                        }

                        @Override
                        public void onSelectAllShowCustomPop() {
                            LogUtil.log("====", "onSelectAllShowCustomPop--" + ChatActivityAdapter.getSelectableTextHelpers().size());
                        }

                        @Override
                        public void onLongClick(@Nullable View view, SelectableTextHelper helper) {
                            LogUtil.log("====", "onLongClick--" + ChatActivityAdapter.getSelectableTextHelpers().size());
                            // Each long-pressed helper is collected here; onReset below empties
                            // the collection.
                            ChatActivityAdapter.getSelectableTextHelpers().add(helper);
                        }

                        @Override
                        public void onScrolling() {
                            LogUtil.log("====", "onScrolling--" + ChatActivityAdapter.getSelectableTextHelpers().size());
                        }

                        @Override
                        public void onReset() {
                            LogUtil.log("====", "onReset--" + ChatActivityAdapter.getSelectableTextHelpers().size());
                            ChatActivityAdapter.getSelectableTextHelpers().clear();
                        }

                        @Override
                        public void onClick(@Nullable View view, @Nullable String text) {
                            LogUtil.log("====", "onClick--" + ChatActivityAdapter.getSelectableTextHelpers().size());
                        }

                        @Override
                        public void onDismiss() {
                            LogUtil.log("====", "onDismiss--" + ChatActivityAdapter.getSelectableTextHelpers().size());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The holder must be a LocationViewHolder. Timestamp, own avatar, receipt views and send
     * status are bound around the location content.
     */
    public final void bindLocationSend(RecyclerView.ViewHolder holder, int position, final QfMessage message) {
        final LocationViewHolder locationViewHolder = (LocationViewHolder) holder;

        bindTimestamp(locationViewHolder.timeText, position);
        bindMyAvatar(locationViewHolder.headImage);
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
                ChatLongClickPopupWindow.create(getAppContext())
                        .setType(2)
                        .addItem(new QuoteMenuItem(message))
                        .addItem(new CopyItem(message))
                        .addItem(new RecallMenuItem(message))
                        .show(locationViewHolder.locationLayout);
                return true;
            }
        });

        // Progress and failure icon are driven by position, not by the message object.
        bindSendStatus(position, locationViewHolder.progressBar, locationViewHolder.statusIcon);
    }

    /**
     * Widens the voice bubble with the voice length: 60dp plus 2dp per unit above 2, at most 180dp.
     */
    public final void adjustVoiceLayoutWidth(int duration, RelativeLayout layout) {
        // The cast assumes the bubble's parent is a RelativeLayout; any other parent makes this
        // throw ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layout.getLayoutParams();
        // Both sizes are converted to pixels with the static appContext, so it must be set before
        // any voice item is bound.
        int width = DensityUtil.dp2px(appContext, 60.0F);
        int step = DensityUtil.dp2px(appContext, 2.0F);
        // Two units or fewer keep the 60dp base. From 3 to 60 the full duration is multiplied by
        // 2dp, so 3 gives 66dp, 10 gives 80dp and 60 gives 180dp. Anything above 60 is pinned to
        // that same 180dp.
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

    public final void bindSendStatus(int position, ProgressBar progressBar, ImageView statusIcon) {
        updateSendProgress(position, progressBar, statusIcon);
    }

    /**
     * Parses the "showData" extra as a list of mixed entries. The first entry fills the top image;
     * any further entries go to the nested list.
     */
    public final void bindServicePush(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        final MixedListViewHolder mixedListViewHolder = (MixedListViewHolder) holder;
        List<ServicePushMixedEntity> servicePushListEntityList = JSON.parseArray(message.getStringExt("showData"), ServicePushMixedEntity.class);
        bindTimestamp(mixedListViewHolder.timestamp, position);
        // Every entry carries the message's service_message_id, so the click tracking below can
        // report it.
        String serviceMessageId = message.getStringExt("service_message_id");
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
                    BuryPointManager.getInstance().toutiaoClick(first.getId(), first.getService_message_id() + "");
                    ChannelUtil.openUrl(getAppContext(), first.getDirect(), false);
                }
            });
            // With exactly one entry the title sits outside the image and the nested list is
            // hidden. With more, the title overlays the image.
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
                // Entries 1 to n-1 go to the nested adapter; for 4 parsed entries that is entries
                // 1, 2 and 3. subList is a view backed by the parsed list.
                mixedListViewHolder.getMixedAdapter().setData(servicePushListEntityList.subList(1, servicePushListEntityList.size()));
            }

        }

    }

    /**
     * Everything is inside one try. A failure part-way leaves the remaining views as they were and
     * only prints the stack trace.
     */
    public final void bindEncounterReceive(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        try {
            final ReceivedCmdPairHolder cmdHolder = (ReceivedCmdPairHolder) holder;
            // The adapter nickname is the fallback; the encounter's from_nickname replaces it when
            // present.
            String fromNickname = nickname;
            bindTimestamp(cmdHolder.timestamp, position);
            final JSONObject encounterJsonObject = message.getJsonObjectExt("encounter");
            // The avatar comes from the message extra unless the encounter object carries its own
            // from_avatar.
            String fromAvatar = message.getStringExt("from_avatar");
            String age = "";
            String height = "";
            String redirectUrl = "";
            // Without an encounter object, age, height and redirect stay empty. The age row is
            // then hidden, height is blank, and a tap opens the profile.
            if (encounterJsonObject != null) {
                // org.json getString throws when the key is absent, which ends the bind through
                // the outer catch. So age, distance and height must all be present.
                age = encounterJsonObject.getString("age");
                // The value is discarded, but the call still requires the key to exist.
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

            // Prefixing "" makes a null URL the text "null", so Uri.parse never receives null.
            ImageLoaderUtil.INSTANCE.loadAvatar(cmdHolder.myHeader, Uri.parse("" + avatarUrl2));
            ImageLoaderUtil.INSTANCE.loadAvatar(cmdHolder.heHeader, Uri.parse("" + fromAvatar));
            ImageLoaderUtil.INSTANCE.loadAvatar(cmdHolder.userHead, Uri.parse("" + avatarUrl));

            cmdHolder.userHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getAppContext(), PersonHomeActivity.class);
                    // Concatenation passes the uid as a String extra here.
                    intent.putExtra("uid", "" + ChatActivityAdapter.getUserId(ChatActivityAdapter.this));
                    getAppContext().startActivity(intent);
                }
            });
            String finalRedirectUrl = redirectUrl;
            cmdHolder.picLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // An empty redirect_url opens the profile with enter_type "enter_jiayou";
                        // any other value is opened as a URL.
                        if (StringUtils.isEmpty(finalRedirectUrl)) {
                            Intent intent = new Intent(getAppContext(), PersonHomeActivity.class);
                            intent.putExtra("uid", ChatActivityAdapter.getUserId(ChatActivityAdapter.this));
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
            // Age and its divider are hidden together, either for the literal "0岁" or for empty
            // text, so no separator is left alone.
            if ("0岁".equals(age) || StringUtils.isEmpty(age)) {
                cmdHolder.ageText.setVisibility(View.GONE);
                cmdHolder.dividerLine.setVisibility(View.GONE);
            } else {
                cmdHolder.ageText.setVisibility(View.VISIBLE);
                cmdHolder.dividerLine.setVisibility(View.VISIBLE);
                cmdHolder.ageText.setText(age);
            }
            Spanned stringBuilder = Html.fromHtml("你和 <b><font>" + fromNickname + "</font></b> 互相喜欢了对方");
            cmdHolder.pairDesText.setText(stringBuilder);
            cmdHolder.heightText.setText(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same layout as the received variant, plus receipt and send-status views. Here the user's own
     * avatar fills both userHead and myHeader.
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

            // The to_avatar extra is the other side's picture shown in heHeader.
            String fid = message.getStringExt("to_avatar");
            ImageLoaderUtil.INSTANCE.loadAvatar(cmdHolder.userHead, Uri.parse("" + avatarUrl2));
            ImageLoaderUtil.INSTANCE.loadAvatar(cmdHolder.myHeader, Uri.parse("" + avatarUrl2));
            ImageLoaderUtil.INSTANCE.loadAvatar(cmdHolder.heHeader, Uri.parse("" + fid));

            cmdHolder.userHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getAppContext(), PersonHomeActivity.class);
                    // The own avatar opens the current user's profile, not the chat partner's.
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
                            intent.putExtra("uid", ChatActivityAdapter.getUserId(ChatActivityAdapter.this));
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
            // The adapter nickname is used because the sent encounter has no from_nickname
            // override.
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
        // Receipt views appear only when the switch is 1, chat type is 1 and send status is 2.
        // Status 1 shows deliveredTextView; any other status shows ackTextView.
        if (AppConfig.getInstance().getReadReceiptSwitch() == 1 && message.getChat_type() == 1 && message.getSend_status() == 2) {
            if (message.getStatus() != 1) {
                if (deliveredTextView != null) {
                    // INVISIBLE rather than GONE keeps the views' space, so the bubble does not
                    // shift when the state changes.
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
            // Holders without receipt views pass null, hence the checks on each view.
            if (ackTextView != null) {
                ackTextView.setVisibility(View.INVISIBLE);
            }
            if (deliveredTextView != null) {
                deliveredTextView.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void setSelectedPosition(int index) {
        selectedPosition = index;
    }
}
