package com.pelmevex.app69098.activity.Chat.adapter;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.wedgit.FullyLinearLayoutManager;
import com.pelmevex.app69098.wedgit.Button.VariableStateButton;

/**
 * 聊天消息列表adapter
 */
public class ChatActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type code for RecyclerView. It has to differ from every other view-type value this
     * adapter reports, because RecyclerView pools and reuses holders by that number, and a clash
     * would hand a bind step the wrong holder class.
     */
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

        /**
         * Inner (non-static) class, so it can only be created through an adapter instance. The
         * inflated layout must contain every id looked up here. findViewById returns null for a
         * missing id, and the recyclerView calls below would then throw a NullPointerException
         * while the row is being created.
         */
        public MixedListViewHolder(@NonNull View itemView) {
            super(itemView);
            timestamp = itemView.findViewById(R.ViewIds.tv_timestamp);
            topImage = itemView.findViewById(R.ViewIds.sdv_top);
            topInnerTitle = itemView.findViewById(R.ViewIds.tv_top_inner_title);
            topOuterTitle = itemView.findViewById(R.ViewIds.tv_top_outer_title);
            recyclerView = itemView.findViewById(R.ViewIds.recyclerView);
            // The nested list needs a layout manager before it can lay out any child; without one
            // it draws nothing.
            recyclerView.setLayoutManager(new LinearLayoutManager(getAppContext()));
            // One MixedItemAdapter is made per holder and kept for the holder's lifetime.
            // Rebinding a recycled row should refill this adapter's data through getMixedAdapter
            // rather than attach a new one.
            mixedAdapter = new MixedItemAdapter(getAppContext());
            recyclerView.addItemDecoration(new MixedItemAdapter.ItemDivider(getAppContext()));
            // Keeps the inner list out of nested scrolling, so drags and flings that start inside
            // it move the outer chat list instead.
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

        /**
         * The same layout rule applies as in the mixed holder. If the recyclerView id is missing,
         * the setup calls below fail with a NullPointerException before the holder exists.
         */
        public PushTemplateHolder(@NonNull View itemView) {
            super(itemView);
            timestamp = itemView.findViewById(R.ViewIds.tv_timestamp);
            title = itemView.findViewById(R.ViewIds.tv_title);
            date = itemView.findViewById(R.ViewIds.tv_date);
            recyclerView = itemView.findViewById(R.ViewIds.recyclerView);
            content = itemView.findViewById(R.ViewIds.tv_content);
            detailLayout = itemView.findViewById(R.ViewIds.rl_detail);
            divider = itemView.findViewById(R.ViewIds.divider);
            // Unlike the mixed holder, this nested list uses FullyLinearLayoutManager rather than
            // the plain LinearLayoutManager.
            recyclerView.setLayoutManager(new FullyLinearLayoutManager(getAppContext()));
            recyclerView.setNestedScrollingEnabled(false);
            // Final, so the holder keeps one TemplateItemAdapter for every message it is bound to;
            // its contents are changed through getTemplateAdapter.
            templateAdapter = new TemplateItemAdapter(getAppContext());
            recyclerView.setAdapter(templateAdapter);

        }

        public TemplateItemAdapter getTemplateAdapter() {
            return templateAdapter;
        }
    }

    public static class LocalClassifyHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public ImageView statusIcon;
        public TextView ackText;
        public TextView deliveredText;
        public ProgressBar progressBar;
        public ImageView image;
        public TextView content;
        public Button sendButton;

        /**
         * Static holder, so it keeps no reference to the adapter. An id the inflated layout lacks
         * leaves the matching field null, and code binding this holder has to allow for that.
         */
        public LocalClassifyHolder(View itemView) {
            super(itemView);
            timestamp = (TextView) itemView.findViewById(R.ViewIds.timestamp);
            statusIcon = itemView.findViewById(R.ViewIds.msg_status);
            ackText = (TextView) itemView.findViewById(R.ViewIds.tv_ack);
            deliveredText = (TextView) itemView.findViewById(R.ViewIds.tv_delivered);
            progressBar = itemView.findViewById(R.ViewIds.pb_sending);
            image = itemView.findViewById(R.ViewIds.imageView);
            content = itemView.findViewById(R.ViewIds.tv_content);
            sendButton = itemView.findViewById(R.ViewIds.btn_send);
        }
    }

    public static class ReceivedClassifyHolder extends RecyclerView.ViewHolder {
        public TextView timeView;
        public ImageView avatarView;
        public ImageView classifyImage;
        public TextView content;
        public LinearLayout classifyLayout;

        /**
         * The received classify row has no send-state views (status icon, ack, delivered,
         * progress); those exist only on the sent side.
         */
        public ReceivedClassifyHolder(View itemView) {
            super(itemView);
            timeView = (TextView) itemView.findViewById(R.ViewIds.timestamp);
            avatarView = itemView.findViewById(R.ViewIds.iv_userhead);
            classifyImage = itemView.findViewById(R.ViewIds.sdv_classify);
            content = itemView.findViewById(R.ViewIds.tv_content);
            classifyLayout = itemView.findViewById(R.ViewIds.row_recv_classify);
        }
    }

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
            timestamp = (TextView) itemView.findViewById(R.ViewIds.timestamp);
            userHead = itemView.findViewById(R.ViewIds.iv_userhead);
            // Sent and received classify rows look up different container ids, row_sent_classify
            // here and row_recv_classify on the received side, so their layouts are not
            // interchangeable.
            classifyLayout = itemView.findViewById(R.ViewIds.row_sent_classify);
            classifyImage = itemView.findViewById(R.ViewIds.sdv_classify);
            content = itemView.findViewById(R.ViewIds.tv_content);
            statusIcon = itemView.findViewById(R.ViewIds.msg_status);
            ackText = (TextView) itemView.findViewById(R.ViewIds.tv_ack);
            deliveredText = (TextView) itemView.findViewById(R.ViewIds.tv_delivered);
            progressBar = itemView.findViewById(R.ViewIds.pb_sending);
        }
    }

    /**
     * Inner class like the mixed holder, although nothing in this constructor uses the enclosing
     * adapter.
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
            timestamp = (TextView) itemView.findViewById(R.ViewIds.timestamp);
            userHead = itemView.findViewById(R.ViewIds.iv_userhead);
            myHeader = itemView.findViewById(R.ViewIds.smv_my_header);
            heHeader = itemView.findViewById(R.ViewIds.smv_he_header);
            ageText = itemView.findViewById(R.ViewIds.tv_age);
            heightText = itemView.findViewById(R.ViewIds.tv_height);
            pairDesText = itemView.findViewById(R.ViewIds.tv_pair_des);
            statusIcon = itemView.findViewById(R.ViewIds.msg_status);
            ackText = (TextView) itemView.findViewById(R.ViewIds.tv_ack);
            deliveredText = (TextView) itemView.findViewById(R.ViewIds.tv_delivered);
            progressBar = itemView.findViewById(R.ViewIds.pb_sending);
            dividerLine = itemView.findViewById(R.ViewIds.line1);
            picLayout = itemView.findViewById(R.ViewIds.row_sent_pic);
        }
    }

    /**
     * Mirrors SentCmdPairHolder without the send-state views (status icon, ack, delivered,
     * progress).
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
            timestamp = (TextView) itemView.findViewById(R.ViewIds.timestamp);
            userHead = itemView.findViewById(R.ViewIds.iv_userhead);
            myHeader = itemView.findViewById(R.ViewIds.smv_my_header);
            heHeader = itemView.findViewById(R.ViewIds.smv_he_header);
            ageText = itemView.findViewById(R.ViewIds.tv_age);
            dividerLine = itemView.findViewById(R.ViewIds.line1);
            heightText = itemView.findViewById(R.ViewIds.tv_height);
            pairDesText = itemView.findViewById(R.ViewIds.tv_pair_des);
            picLayout = itemView.findViewById(R.ViewIds.row_sent_pic);
        }
    }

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
            timestamp = (TextView) itemView.findViewById(R.ViewIds.timestamp);
            userHead = itemView.findViewById(R.ViewIds.iv_userhead);
            pictureImage = itemView.findViewById(R.ViewIds.iv_send_Picture);
            content = itemView.findViewById(R.ViewIds.tv_content);
            viewButton = itemView.findViewById(R.ViewIds.bt_view);
            // Greet rows look up R.ViewIds.progressBar next to the percentage text, not the
            // pb_sending id that the classify, file, voice and location rows use, so their layouts
            // must carry that id.
            progressBar = itemView.findViewById(R.ViewIds.progressBar);
            percentageText = itemView.findViewById(R.ViewIds.percentage);
            statusIcon = itemView.findViewById(R.ViewIds.msg_status);
            ackText = (TextView) itemView.findViewById(R.ViewIds.tv_ack);
            deliveredText = (TextView) itemView.findViewById(R.ViewIds.tv_delivered);
            picLayout = itemView.findViewById(R.ViewIds.row_sent_pic);
        }
    }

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
            timestamp = (TextView) itemView.findViewById(R.ViewIds.timestamp);
            userHead = itemView.findViewById(R.ViewIds.iv_userhead);
            pictureImage = itemView.findViewById(R.ViewIds.iv_receive_Picture);
            nameText = itemView.findViewById(R.ViewIds.tv_name);
            content = itemView.findViewById(R.ViewIds.tv_content);
            viewButton = itemView.findViewById(R.ViewIds.bt_view);
            progressBar = itemView.findViewById(R.ViewIds.progressBar);
            percentageText = itemView.findViewById(R.ViewIds.percentage);
            picLayout = itemView.findViewById(R.ViewIds.row_recv_pic);
        }
    }

    /**
     * One holder covers both plain files and GIFs, since the file container and the fl_gif/sdv_gif
     * views all come from the same layout. A recycled holder keeps whatever visibility its
     * previous bind left, so each bind has to set which one shows.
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
            timestamp = (TextView) itemView.findViewById(R.ViewIds.timestamp);
            userHead = itemView.findViewById(R.ViewIds.iv_userhead);
            fileContainer = itemView.findViewById(R.ViewIds.ll_file_container);
            fileName = (TextView) itemView.findViewById(R.ViewIds.tv_file_name);
            fileSize = (TextView) itemView.findViewById(R.ViewIds.tv_file_size);
            fileState = (TextView) itemView.findViewById(R.ViewIds.tv_file_state);
            statusIcon = itemView.findViewById(R.ViewIds.msg_status);
            ackText = (TextView) itemView.findViewById(R.ViewIds.tv_ack);
            deliveredText = (TextView) itemView.findViewById(R.ViewIds.tv_delivered);
            progressBar = itemView.findViewById(R.ViewIds.pb_sending);
            percentageText = (TextView) itemView.findViewById(R.ViewIds.percentage);
            gifLayout = itemView.findViewById(R.ViewIds.fl_gif);
            gifImage = itemView.findViewById(R.ViewIds.sdv_gif);
        }
    }

    /**
     * The received file row has gifImage but no fl_gif container field, and no status, ack or
     * delivered views.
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
            timestamp = (TextView) itemView.findViewById(R.ViewIds.timestamp);
            receiveName = (TextView) itemView.findViewById(R.ViewIds.tv_receive_name);
            userHead = itemView.findViewById(R.ViewIds.iv_userhead);
            fileContainer = itemView.findViewById(R.ViewIds.ll_file_container);
            fileName = (TextView) itemView.findViewById(R.ViewIds.tv_file_name);
            fileSize = (TextView) itemView.findViewById(R.ViewIds.tv_file_size);
            fileState = (TextView) itemView.findViewById(R.ViewIds.tv_file_state);
            progressBar = itemView.findViewById(R.ViewIds.pb_sending);
            gifImage = itemView.findViewById(R.ViewIds.sdv_gif);
        }
    }

    /**
     * The sent video row uses tv_time and sdv_head instead of timestamp and iv_userhead, the same
     * id set as the sent voice and location rows.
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
            timeText = itemView.findViewById(R.ViewIds.tv_time);
            headImage = itemView.findViewById(R.ViewIds.sdv_head);
            contentImage = itemView.findViewById(R.ViewIds.chatting_content_iv);
            sizeText = itemView.findViewById(R.ViewIds.chatting_size_iv);
            lengthText = itemView.findViewById(R.ViewIds.chatting_length_iv);
            statusButton = itemView.findViewById(R.ViewIds.chatting_status_btn);
            progressBar = itemView.findViewById(R.ViewIds.progressBar);
            percentageText = itemView.findViewById(R.ViewIds.percentage);
            statusIcon = itemView.findViewById(R.ViewIds.msg_status);
            ackText = itemView.findViewById(R.ViewIds.tv_ack);
            deliveredText = itemView.findViewById(R.ViewIds.tv_delivered);
            coverImage=itemView.findViewById(R.ViewIds.sdv_cover);
        }
    }

    public static class ReceivedVideoHolder extends RecyclerView.ViewHolder {
        public TextView receiveName;
        public TextView timestamp;
        public ImageView userHead;
        public ImageView contentImage;
        public TextView sizeText;
        public TextView lengthText;
        public ImageView statusButton;
        public ImageView coverImage;
        /**
         * The received video row uses timestamp and iv_userhead, unlike SentVideoHolder, while the
         * chatting_* and sdv_cover ids are shared by both video rows.
         */
        public ReceivedVideoHolder(View itemView) {
            super(itemView);
            receiveName = itemView.findViewById(R.ViewIds.tv_receive_name);
            timestamp = itemView.findViewById(R.ViewIds.timestamp);
            userHead = itemView.findViewById(R.ViewIds.iv_userhead);
            contentImage = itemView.findViewById(R.ViewIds.chatting_content_iv);
            sizeText = itemView.findViewById(R.ViewIds.chatting_size_iv);
            lengthText = itemView.findViewById(R.ViewIds.chatting_length_iv);
            statusButton = itemView.findViewById(R.ViewIds.chatting_status_btn);
            coverImage=itemView.findViewById(R.ViewIds.sdv_cover);
        }
    }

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
            timeText = (TextView) itemView.findViewById(R.ViewIds.tv_time);
            headImage = itemView.findViewById(R.ViewIds.sdv_head);
            voiceLayout = itemView.findViewById(R.ViewIds.ll_voice);
            voiceIcon = itemView.findViewById(R.ViewIds.iv_voice);
            lengthText = (TextView) itemView.findViewById(R.ViewIds.tv_length);
            statusIcon = itemView.findViewById(R.ViewIds.msg_status);
            ackText = (TextView) itemView.findViewById(R.ViewIds.tv_ack);
            deliveredText = (TextView) itemView.findViewById(R.ViewIds.tv_delivered);
            progressBar = itemView.findViewById(R.ViewIds.pb_sending);
        }
    }

    /**
     * unreadIcon exists only on this received voice row. It has no ack or delivered views, though
     * it still looks up pb_sending for its progress bar.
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
            timestamp = (TextView) itemView.findViewById(R.ViewIds.timestamp);
            receiveName = (TextView) itemView.findViewById(R.ViewIds.tv_receive_name);
            userHead = itemView.findViewById(R.ViewIds.iv_userhead);
            voiceLayout = itemView.findViewById(R.ViewIds.ll_voice);
            voiceIcon = itemView.findViewById(R.ViewIds.iv_voice);
            lengthText = (TextView) itemView.findViewById(R.ViewIds.tv_length);
            unreadIcon = itemView.findViewById(R.ViewIds.iv_unread_voice);
            progressBar = itemView.findViewById(R.ViewIds.pb_sending);
        }
    }

    /**
     * Uses the same tv_time and sdv_head ids as the sent video and voice rows and carries the full
     * send-state set: status icon, ack, delivered and progress.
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
            timeText = (TextView) itemView.findViewById(R.ViewIds.tv_time);
            headImage = itemView.findViewById(R.ViewIds.sdv_head);
            locationText = (TextView) itemView.findViewById(R.ViewIds.tv_location);
            statusIcon = itemView.findViewById(R.ViewIds.msg_status);
            ackText = (TextView) itemView.findViewById(R.ViewIds.tv_ack);
            deliveredText = (TextView) itemView.findViewById(R.ViewIds.tv_delivered);
            progressBar = itemView.findViewById(R.ViewIds.pb_sending);
            locationLayout = itemView.findViewById(R.ViewIds.rel_location);
        }
    }
}
