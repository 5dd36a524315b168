/*
 * Builds and shows a bottom-sheet share panel with two horizontal lists and an ad slot filled when
 * ads are configured. ShareDialog.Builder collects visibility flags, and build turns them into a
 * list of integer item codes chosen by the dialog type. The dialog gives that list to the forum
 * adapter and gives messageHandler to both adapters. Item clicks come back as Handler messages
 * that close the dialog and call the ShareActionListener. The dialog's setters change the
 * builder's flags and refill the same list. showShareWithAd then refreshes the adapters before
 * showing.
 */
package com.pelmevex.app69098.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.entity.webview.LocalShareEntity;
import com.pelmevex.app69098.entity.webview.ShareEntity;
import com.pelmevex.app69098.util.AdViewHelper;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.SettingManager;
import com.pelmevex.app69098.wedgit.share.ShareActionListener;
import com.pelmevex.app69098.wedgit.share.adapter.ShareManagerAdapter;
import com.pelmevex.app69098.wedgit.share.adapter.ShareAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ShareDialog extends Dialog {
    private Context context;
    private RecyclerView shareRecycler;
    private RecyclerView forumRecycler;
    private Button cancelButton;
    private FrameLayout adContainer;
    private ShareAdapter shareAdapter;
    private ShareManagerAdapter forumAdapter;

    /**
     * Passed to the share adapter on each showShareWithAd call; setLayerFlag also sets the
     * builder's showLayer to its inverse.
     */
    private boolean layerFlag;
    /**
     * Kept so the setters can change flags and refill builder.shareItems after construction; the
     * forum adapter was given that same list reference in the constructor.
     */
    private Builder builder;
    private ShareActionListener listener;
    /**
     * Chooses which configured ad is shown on each showShareWithAd call.
     */
    private Random random;

    // Message codes are sent by the adapters when an item is clicked
    Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Every handled code dismisses the dialog. Codes 12, 13, 14, 15 and 16 call the
            // listener before dismissing, the others after. A null listener only skips the
            // callback. Codes 7, 12 and 13 pass msg.arg1 on, and unlisted codes are ignored,
            // leaving the dialog open.
            switch (msg.what) {
                case 1:
                    dismiss();
                    if (listener != null) {
                        listener.onRefresh();
                    }
                    break;
                case 4:
                    dismiss();
                    if (listener != null) {
                        listener.onClose();
                    }
                    break;
                case 7:
                    dismiss();
                    if (listener != null) {
                        listener.onCollectChanged(msg.arg1);
                    }
                    break;
                case 12:
                    if (listener != null) {
                        listener.onSortChanged(msg.arg1);
                    }
                    dismiss();
                    break;
                case 10:
                    dismiss();
                    if (listener != null) {
                        listener.onAddBlacklist();
                    }
                    break;
                case 11:
                    dismiss();
                    if (listener != null) {
                        listener.onRemoveBlacklist();
                    }
                    break;
                case 13:
                    if (listener != null) {
                        listener.onFilterChanged(msg.arg1);
                    }
                    dismiss();
                    break;
                case 15:
                    if (listener != null) {
                        listener.onEdit();
                    }
                    dismiss();
                    break;
                case 16:
                    if (listener != null) {
                        listener.onManage();
                    }
                    dismiss();
                    break;
                case 14:
                    if (listener != null) {
                        listener.onReplyPageInput();
                    }
                    dismiss();
                    break;
                case 999:
                    dismiss();
                    break;
            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });

    /**
     * Private, so instances come only from Builder.build, which fills builder.shareItems first.
     * The window animation and layout are applied only when getWindow returns non-null.
     */
    private ShareDialog(Builder builder) {
        super(builder.context, R.style.DialogTheme);
        this.builder = builder;
        this.context = builder.context;

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_forum_share, null);
        setContentView(view);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.AnimBottom);
            window.setLayout(DensityUtil.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setCanceledOnTouchOutside(true);

        shareRecycler = (RecyclerView) view.findViewById(R.id.share_recyclerView);
        forumRecycler = (RecyclerView) view.findViewById(R.id.forum_recyclerView);
        cancelButton = (Button) view.findViewById(R.id.btn_cancel);
        adContainer = (FrameLayout) view.findViewById(R.id.fl_container);

        shareAdapter = new ShareAdapter(context, messageHandler);
        shareRecycler.setAdapter(shareAdapter);
        shareRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        shareRecycler.setItemAnimator(new DefaultItemAnimator());

        // The forum adapter receives the builder's list itself, the list that later fill calls
        // clear and refill.
        forumAdapter = new ShareManagerAdapter(context, messageHandler, builder.shareItems);
        forumRecycler.setAdapter(forumAdapter);
        forumRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        forumRecycler.setItemAnimator(new DefaultItemAnimator());

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // At construction the first configured ad is shown; each showShareWithAd call then shows a
        // randomly chosen one. The three checks guard against a missing config, a missing ad list
        // and an empty ad list.
        if (SettingManager.getInstance().getConfig() != null
                && SettingManager.getInstance().getConfig().getShare_layer_top_ad() != null
                && SettingManager.getInstance().getConfig().getShare_layer_top_ad().size() > 0) {
            AdViewHelper.showQfAd(context, adContainer,
                    "3", SettingManager.getInstance().getConfig().getShare_layer_top_ad().get(0), false);
        }

        random = new Random();
    }

    public void setListener(ShareActionListener listener) {
        this.listener = listener;
    }

    /**
     * Builds the LocalShareEntity from the share entity's webview URL and share word, then takes
     * the same path as showShareWithAd.
     */
    public void showShare(ShareEntity shareEntity, Bitmap imageBitmap) {
        showShareWithAd(shareEntity,
                new LocalShareEntity(shareEntity.getWebviewUrl(), shareEntity.getShareWord()),
                imageBitmap);
    }

    public void showShareWithAd(ShareEntity shareEntity, LocalShareEntity localShareEntity, Bitmap imageBitmap) {
        if (SettingManager.getInstance().getConfig() != null
                && SettingManager.getInstance().getConfig().getShare_layer_top_ad() != null
                && SettingManager.getInstance().getConfig().getShare_layer_top_ad().size() > 0) {
            // nextInt(size) yields an index from 0 to size - 1; e.g. with three ads the index is
            // 0, 1 or 2. The empty-list check above keeps nextInt from receiving zero.
            int index = random.nextInt(SettingManager.getInstance().getConfig().getShare_layer_top_ad().size());
            AdViewHelper.showQfAd(context, adContainer,
                    "3", SettingManager.getInstance().getConfig().getShare_layer_top_ad().get(index), false);
        }

        // layerFlag is read here, so set it before this call; a later change only shows on the
        // next call (setHideOutOpen refills the layer list at once).
        shareAdapter.bindShareData(shareEntity, imageBitmap, builder.hideOutOpen, layerFlag);
        // The forum adapter's entity and bitmap are replaced, then notifyDataSetChanged redraws
        // it. Item lists refilled by the setters therefore take effect before show.
        forumAdapter.setShareEntity(localShareEntity);
        forumAdapter.bitmap = imageBitmap;
        forumAdapter.notifyDataSetChanged();
        show();
    }

    /**
     * true hides the 浏览器打开 item (11) of the layer list and false shows it; the layer list is
     * rebuilt with fillLayerItems.
     */
    public void setHideOutOpen(boolean hide) {
        builder.hideOutOpen = hide;
        // Only layer-only dialogs (type 3) are refilled. For other types the new value still
        // reaches the share adapter on the next showShareWithAd call.
        if (builder.dialogType == 3) {
            builder.fillLayerItems();
        }
    }

    /**
     * true drops layer item 2 and false includes it. The layer list is refilled whatever the
     * dialog type, so on a type 0, 7 or default dialog this replaces its share items with layer
     * items.
     */
    public void setLayerFlag(boolean flag) {
        this.layerFlag = flag;
        if (flag) {
            builder.showLayer = false;
        } else {
            builder.showLayer = true;
        }
        builder.fillLayerItems();
    }

    /**
     * Adds or removes item 8 by refilling with the default item order, whatever the dialog type.
     */
    public void setMultiSelect(boolean enabled) {
        builder.showSave = enabled;
        builder.fillDefaultItems();
    }

    /**
     * Adds or removes items 5 and 6 by refilling with the default item order, also whatever the
     * dialog type.
     */
    public void setSharePermissions(boolean qzone, boolean sina) {
        builder.showQzone = qzone;
        builder.showSina = sina;
        builder.fillDefaultItems();
    }

    /**
     * All flags start false. The setters chain, and build reads the flags to fill shareItems; the
     * dialog's setters can refill that list later.
     */
    public static class Builder {
        private Context context;
        private List<Integer> shareItems;
        private int dialogType;

        private boolean showWeChat;
        private boolean showWeChatMoments;
        private boolean showQq;
        private boolean showQzone;
        private boolean showSina;
        private boolean showCopyLink;
        private boolean showSave;
        private boolean showReport;
        private boolean showLayer;
        private boolean showCancelOption;
        private boolean showForum;
        private boolean showFriends;
        private boolean hideOutOpen;

        /**
         * dialogType is read by build: 3, 0 and 7 each have their own item list, and any other
         * value uses the default list.
         */
        public Builder(Context context, int dialogType) {
            this.context = context;
            this.shareItems = new ArrayList<>();
            this.dialogType = dialogType;
        }

        public Builder setShowWeChat(boolean showWeChat) {
            this.showWeChat = showWeChat;
            return this;
        }

        public Builder setShowWeChatMoments(boolean showWeChatMoments) {
            this.showWeChatMoments = showWeChatMoments;
            return this;
        }

        public Builder setShowQq(boolean showQq) {
            this.showQq = showQq;
            return this;
        }

        public Builder setShowQzone(boolean showQzone) {
            this.showQzone = showQzone;
            return this;
        }

        public Builder setShowSina(boolean showSina) {
            this.showSina = showSina;
            return this;
        }

        public Builder setShowCopyLink(boolean showCopyLink) {
            this.showCopyLink = showCopyLink;
            return this;
        }

        public Builder setShowSave(boolean showSave) {
            this.showSave = showSave;
            return this;
        }

        public Builder setShowReport(boolean showReport) {
            this.showReport = showReport;
            return this;
        }

        public Builder setShowLayer(boolean showLayer) {
            this.showLayer = showLayer;
            return this;
        }

        public Builder setShowCancelOption(boolean showCancelOption) {
            this.showCancelOption = showCancelOption;
            return this;
        }

        public Builder setShowForum(boolean showForum) {
            this.showForum = showForum;
            return this;
        }

        public Builder setShowFriends(boolean showFriends) {
            this.showFriends = showFriends;
            return this;
        }

        private ShareDialog createDefault() {
            fillDefaultItems();
            return new ShareDialog(this);
        }

        /**
         * Clears, then appends codes in a fixed order. Code 2 is always present, and showQq has no
         * effect here. Example: with only showWeChat, showCopyLink and showCancelOption true the
         * list is [3, 7, 2, 1].
         */
        private void fillDefaultItems() {
            shareItems.clear();

            if (showWeChat) {
                shareItems.add(3);
            }
            if (showWeChatMoments) {
                shareItems.add(4);
            }
            if (showQzone) {
                shareItems.add(5);
            }
            if (showSina) {
                shareItems.add(6);
            }
            if (showCopyLink) {
                shareItems.add(7);
            }

            if (showFriends) {
                shareItems.add(16);
            }
            if (showSave) {
                shareItems.add(8);
            }

            if (showForum) {
                shareItems.add(9);
            }

            shareItems.add(2);
            if (showCancelOption) {
                shareItems.add(1);
            }
            if (showReport) {
                shareItems.add(10);
            }
        }

        /**
         * Appends to the list without clearing it; on a fresh Builder that list is empty. Seven
         * fixed codes follow the optional ones; e.g. with only showWeChat true the list is [3, 7,
         * 12, 14, 9, 13, 2, 1].
         */
        private ShareDialog createCompactLayout() {
            if (showWeChat) {
                shareItems.add(3);
            }
            if (showWeChatMoments) {
                shareItems.add(4);
            }
            if (showQq) {
                shareItems.add(15);
            }
            if (showQzone) {
                shareItems.add(5);
            }
            if (showSina) {
                shareItems.add(6);
            }

            shareItems.add(7);
            shareItems.add(12);
            shareItems.add(14);
            shareItems.add(9);
            shareItems.add(13);
            shareItems.add(2);
            shareItems.add(1);

            return new ShareDialog(this);
        }

        private ShareDialog createLayerOnly() {
            fillLayerItems();
            return new ShareDialog(this);
        }

        /**
         * Public because the dialog's setters call it to rebuild the list. Item 11 can appear only
         * when showCancelOption is true. Example: showLayer and showCancelOption true give [2, 11,
         * 1], or [2, 1] with hideOutOpen true; all three false give an empty list.
         */
        public void fillLayerItems() {
            shareItems.clear();
            if (showLayer) {
                shareItems.add(2);
            }
            if (showCancelOption) {
               if (!hideOutOpen) {
                   shareItems.add(11);
               }
               shareItems.add(1);
            }
        }

        private ShareDialog createFullLayout() {
            fillFullItems();
            return new ShareDialog(this);
        }

        /**
         * Uses the same optional codes as the default list, but orders the share targets
         * differently and adds 15 for showQq. For example, showQzone, showWeChat and
         * showCancelOption true give [5, 3, 2, 1].
         */
        private void fillFullItems() {
            shareItems.clear();

            if (showQzone) {
                shareItems.add(5);
            }
            if (showSina) {
                shareItems.add(6);
            }
            if (showQq) {
                shareItems.add(15);
            }
            if (showWeChat) {
                shareItems.add(3);
            }
            if (showCopyLink) {
                shareItems.add(7);
            }
            if (showWeChatMoments) {
                shareItems.add(4);
            }
            if (showFriends) {
                shareItems.add(16);
            }
            if (showSave) {
                shareItems.add(8);
            }

            if (showForum) {
                shareItems.add(9);
            }
            shareItems.add(2);
            if (showCancelOption) {
                shareItems.add(1);
            }
            if (showReport) {
                shareItems.add(10);
            }
        }

        // The dialog type picks which item list is built
        public ShareDialog build() {
            // Any type other than 3, 0 or 7, e.g. 5, falls through to the default list.
            if (dialogType == 3) {
                return createLayerOnly();
            } else if (dialogType == 0) {
                return createCompactLayout();
            } else if (dialogType == 7) {
                return createFullLayout();
            }
            return createDefault();
        }
    }
}
