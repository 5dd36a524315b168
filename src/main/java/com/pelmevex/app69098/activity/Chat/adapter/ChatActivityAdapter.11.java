package com.pelmevex.app69098.activity.Chat.adapter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Pai.MapAddressLauncher;
import com.pelmevex.app69098.util.LatLng;
import com.qianfanyun.base.entity.MapAddressResultData;
import com.wangjing.utilslibrary.FastClickUtil;

import callback.DataCallback;
import java.util.Hashtable;
import java.util.Map;
import java.util.Timer;

/**
 * Adapter with one ViewHolder class per message layout. Each holder looks up its views once, in
 * its constructor. findViewById returns null for an id the inflated layout lacks, so a holder must
 * be paired with a layout carrying all of its ids, or it fails later on first use of that field.
 * The holders are static nested classes, so they keep no reference to the adapter.
 */
public class ChatActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Hashtable locks each single call, but it rejects null keys and null values with
     * NullPointerException, so every key and Timer stored here must be non-null. A compound step
     * such as check-then-put is not atomic, and needs its own lock on the map.
     */
    public final Map<String, Timer> timers = new Hashtable<>();

    public final AppCompatActivity activity;

    public boolean enabled;

    public interface OnReplyListener {
        void onResult(String content);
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
     * Looks up exactly the same ids with the same types as SentTextHolder, so any layout that
     * satisfies one satisfies the other.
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
     * pictureRow reads row_sent_pic as a LinearLayout, as SentChatShareUserHolder,
     * SentPacketHolder and SentGiftHolder do. A layout shared between these holders needs a
     * LinearLayout under that id.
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

    public static class ReceivedShareHolder extends RecyclerView.ViewHolder {
        public TextView timestamp, receiveName;
        public ImageView avatarView;
        public LinearLayout pictureRow;
        public TextView shareTitle;
        public TextView shareContent;
        public ImageView image;

        public ReceivedShareHolder(View view) {
            super(view);
            timestamp = view.findViewById(R.id.timestamp);
            avatarView = view.findViewById(R.id.iv_userhead);
            receiveName = view.findViewById(R.id.tv_receive_name);
            // Reads row_rec_pic, as ReceivedPacketHolder does, while the other received holders
            // read row_recv_pic. Each layout must carry the exact id its holder asks for.
            pictureRow = view.findViewById(R.id.row_rec_pic);
            shareTitle = view.findViewById(R.id.tv_share_title);
            shareContent = view.findViewById(R.id.tv_share_content);
            image = view.findViewById(R.id.smv_image);
        }
    }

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
            // tv_msg is also read by ReceiveShareCardHolder and both packet holders. Only the
            // holder type decides how its text is used.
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

    public static class ReceiveShareCardHolder extends RecyclerView.ViewHolder {
        public TextView timeView, receiveName, userName, contentView;
        public ImageView avatar,avatarView;
        public LinearLayout picRow;

        public ReceiveShareCardHolder(View view) {
            super(view);
            avatarView = view.findViewById(R.id.iv_userhead);
            timeView = view.findViewById(R.id.timestamp);
            avatar = view.findViewById(R.id.smv_avatar);
            receiveName = view.findViewById(R.id.tv_receive_name);
            userName = view.findViewById(R.id.tv_user_name);
            picRow = view.findViewById(R.id.row_recv_pic);
            contentView = view.findViewById(R.id.tv_msg);
        }
    }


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

            // Reads tv_time and sdv_head rather than the timestamp and iv_userhead ids most
            // holders use, so its layout must carry these ids instead.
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

    public static class ReceivedReferenceHolder extends RecyclerView.ViewHolder {
        public TextView timestamp, receiveName, content;
        public ImageView userHead;
        /**
         * This pictureRow is a RelativeLayout, but ReceiveShareCardHolder and ReceivedGiftHolder
         * read the same row_recv_pic id as a LinearLayout. findViewById casts to the field's type,
         * so a layout whose view under this id has another class throws ClassCastException when
         * the holder is built.
         */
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

    public static class GroupNoticeHolder extends RecyclerView.ViewHolder {
        public TextView timestamp, groupNotice;

        public GroupNoticeHolder(View view) {
            super(view);
            timestamp = view.findViewById(R.id.timestamp);
            // Shares both ids with GroupHintHolder, so either holder can be built on the other's
            // layout.
            groupNotice = view.findViewById(R.id.tv_group_notice);
        }
    }

    public static class GroupHintHolder extends RecyclerView.ViewHolder {
        public TextView timestamp, groupNotice;

        public GroupHintHolder(View view) {
            super(view);
            timestamp = view.findViewById(R.id.timestamp);
            groupNotice = view.findViewById(R.id.tv_group_notice);
        }
    }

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
            // Like SentReferenceHolder, this uses tv_time and sdv_head rather than timestamp and
            // iv_userhead.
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

    public static class ReceivedPictureHolder extends RecyclerView.ViewHolder {
        public ImageView userHead, receivePicture;
        public TextView timestamp, receiveName, percentage;
        public ProgressBar progressBar;

        public ReceivedPictureHolder(View view) {
            super(view);
            timestamp = view.findViewById(R.id.timestamp);
            receiveName = view.findViewById(R.id.tv_receive_name);
            userHead = view.findViewById(R.id.iv_userhead);
            receivePicture = view.findViewById(R.id.iv_receive_Picture);
            progressBar = view.findViewById(R.id.progressBar);
            percentage = view.findViewById(R.id.percentage);
        }
    }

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
            // Sent gifts read iv_send_Picture, while received gifts and pictures read
            // iv_receive_Picture. Both ids are case-sensitive as written.
            picture = view.findViewById(R.id.iv_send_Picture);

            giftName = view.findViewById(R.id.tv_gift_name);
            giftHot = view.findViewById(R.id.tv_gift_hot);
            giftValue = view.findViewById(R.id.tv_gift_value);
            sendMore = view.findViewById(R.id.tv_send_more);
            detailLine = view.findViewById(R.id.detail_line);
            pictureRow = view.findViewById(R.id.row_sent_pic);
        }
    }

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

    /** Opens the map page for a location shared in the chat. */
    public class LocationClickListener implements View.OnClickListener {

        /**
         * Public and not final, so code can reassign either field after construction. onClick
         * reads them when the click happens, so the newest values are the ones used.
         */
        public LatLng latLng;
        public String address;

        /**
         * Stores both arguments without checks, so bad values only surface in onClick. This is an
         * inner class, so each listener also holds a reference to the enclosing adapter, and
         * through it to the activity, for as long as the view keeps the listener.
         */
        public LocationClickListener(LatLng latLng, String address) {
            this.latLng = latLng;
            this.address = address;
        }

        @Override
        public void onClick(View v) {
            // ignore repeated quick clicks
            if (FastClickUtil.isFastClick()) {
                return;
            }
            // Both coordinates pass through string concatenation, which uses Double.toString.
            // 31.2304 becomes "31.2304", but a value below 0.001 in magnitude, such as 0.0005,
            // becomes "5.0E-4". A null latLng throws NullPointerException here, on the click, not
            // when the listener was created.
            MapAddressLauncher.launch(ChatActivityAdapter.getAppContext(), "" + latLng.latitude, "" + latLng.longitude, address, true, "聊天发送位置信息", new DataCallback<MapAddressResultData>() {
                @Override
                public void getData(MapAddressResultData data) {

                }
            });
        }
    }

}
