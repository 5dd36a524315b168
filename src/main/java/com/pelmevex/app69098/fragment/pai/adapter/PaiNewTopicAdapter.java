/*
 * Shows a list of topics followed by one footer row, and lets a logged-in user follow or unfollow
 * a topic from its row. The caller owns both the topics list and the Handler: it grows or clears
 * the list through addTopics and clearTopics, drives the footer through setFooterState, and
 * receives message 2 when the retry text is tapped. A follow tap shows one shared progress dialog
 * and sends the follow request. On a zero ret code the reply flips that row's is_follow value and
 * redraws the row. Tapping a row body opens PaiTagActivity with the topic id, follow state and row
 * position.
 */
package com.pelmevex.app69098.fragment.pai.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.activity.Pai.PaiTagActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.SimpleReplyEntity;
import com.pelmevex.app69098.entity.pai.PaiNewTopicEntity;
import com.pelmevex.app69098.request.PostApi2;
import com.pelmevex.app69098.util.DensityUtil;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.manager.UserManager;

import java.util.List;
import java.util.Random;

public class PaiNewTopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PaiNewTopicEntity.DataEntity> topics;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Footer mode is read on each footer bind: 1 shows the progress bar, 2 the no-more text and 3
     * the retry text. Any other value leaves the footer views as they were.
     */
    private int footerState = 1;//1.加载中 2.暂无更多 3.重新加载
    private Handler handler;
    /**
     * Placeholder colour resources, picked at random for topic icons while the image loads.
     */
    private static final int[] colors = new int[]{R.color.color_1, R.color.color_2, R.color.color_3, R.color.color_4, R.color.color_5, R.color.color_6, R.color.color_7, R.color.color_8};
    /**
     * Created lazily on the first follow tap and reused by every row; the request callbacks
     * dismiss it.
     */
    private ProgressDialog progressDialog;

    public PaiNewTopicAdapter(Context context, List<PaiNewTopicEntity.DataEntity> list, Handler handler) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.handler = handler;
        this.topics = list;
    }

    /**
     * The last position is the footer (type 1) and every other position is a topic (type 0). With
     * 3 topics the count is 4, so position 3 is the footer.
     */
    @Override
    public int getItemViewType(int position) {
        int itemCount = getItemCount();
        if (position + 1 == itemCount) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot is reserved for the footer, so an empty list still shows a single footer
        // row.
        return topics.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view;
        if (i == 0) {
            view = inflater.inflate(R.layout.item_pai_newtopic, viewGroup, false);
            return new TopicViewHolder(view);
        } else {
            view = inflater.inflate(R.layout.item_footer, viewGroup, false);
            return new FooterViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof FooterViewHolder) {//底部
            final FooterViewHolder footerViewHolder = (FooterViewHolder) viewHolder;
            footerViewHolder.footerLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            if (footerState == 1) {
                footerViewHolder.progressBar.setVisibility(View.VISIBLE);
                footerViewHolder.againText.setVisibility(View.GONE);
                footerViewHolder.noMoreText.setVisibility(View.GONE);
            } else if (footerState == 2) {
                footerViewHolder.progressBar.setVisibility(View.GONE);
                footerViewHolder.againText.setVisibility(View.GONE);
                footerViewHolder.noMoreText.setVisibility(View.VISIBLE);
            } else if (footerState == 3) {
                footerViewHolder.progressBar.setVisibility(View.GONE);
                footerViewHolder.againText.setVisibility(View.VISIBLE);
                footerViewHolder.noMoreText.setVisibility(View.GONE);
            }
            // The retry text only posts message 2 to the caller's Handler; reloading and resetting
            // the footer state are left to the Handler's owner.
            footerViewHolder.againText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handler.sendEmptyMessage(2);
                }
            });
        } else if (viewHolder instanceof TopicViewHolder) {//话题
            // Any exception while binding a topic row is printed, and the row keeps whatever its
            // recycled views last showed.
            try {
                final TopicViewHolder topicViewHolder = (TopicViewHolder) viewHolder;
                final PaiNewTopicEntity.DataEntity topic = topics.get(position);
                topicViewHolder.name.setText(topic.getName() + "");
                topicViewHolder.description.setText(topic.getNum_str() + "");
                GenericDraweeHierarchy hierarchy = topicViewHolder.icon.getHierarchy();
                // The placeholder index is drawn anew on every bind, from 0 to 6, so a row's
                // colour can change when it is rebound.
                int pos = new Random().nextInt(7);
                hierarchy.setPlaceholderImage(PaiNewTopicAdapter.colors[pos]);
                topicViewHolder.icon.setImageURI(Uri.parse(topic.getIcon() + ""));
                topicViewHolder.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, PaiTagActivity.class);
                        intent.putExtra("tag_id", "" + topic.getId());//记录话题ID
                        intent.putExtra("pai_follow_topic", topic.getIs_follow());//记录话题关注状态
                        intent.putExtra("pai_new_topic_item_position", position);//记录从话题列表点击的话题的位置
                        context.startActivity(intent);
                    }
                });
                // Both branches set text, colour and background, because holders are recycled;
                // without this a row could keep another topic's followed style.
                if (topic.getIs_follow() == 1) {
                    topicViewHolder.followButton.setText("已关注");
                    topicViewHolder.followButton.setTextColor(context.getResources().getColor(R.color.color_999999_50));
                    topicViewHolder.followButton.setBackgroundResource(R.drawable.corner_999_50_hollow);
                } else {
                    topicViewHolder.followButton.setText("关注");
                    topicViewHolder.followButton.setTextColor(context.getResources().getColor(R.color.color_15bfff));
                    topicViewHolder.followButton.setBackgroundResource(R.drawable.corner_15b);
                }
                topicViewHolder.followButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The checks run in order: fast repeat taps are dropped, a logged-out user
                        // is sent to LoginActivity with no request, and only after that is the
                        // dialog shown and the request sent.
                        if (DensityUtil.isFastClick()) return;
                        if (!UserManager.getInstance().isLogin()) {
                            Intent intent = new Intent(context, LoginActivity.class);
                            context.startActivity(intent);
                            return;
                        }
                        if (progressDialog == null) {
                            progressDialog = new ProgressDialog(context);
                        }
                        progressDialog.setMessage("正在加载中");
                        progressDialog.show();
                        // position is the index captured when this row was bound; the reply
                        // handler later uses it to index topics.
                        followTopic(topic.getId(), position);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the follow request with topicId as a string and applies the result to
     * topics[position]. The new state is not read from the reply: on ret 0 the local is_follow is
     * toggled, 1 becoming 0 and any other value becoming 1.
     */
    private void followTopic(int topicId, final int position) {
        PostApi2 topicApi = new PostApi2<>();
        topicApi.loadTopic(topicId + "", new TypedResultCallback<SimpleReplyEntity>() {
            @Override
            public void onSuccess(SimpleReplyEntity result) {
                handleReply(result);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onError(Request request, Exception ex, int httpStatus) {
                // On failure only the dialog is dismissed; the row's follow state is left
                // unchanged.
                super.onError(request, ex, httpStatus);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            // Called from onSuccess. It first hands the reply to the base callback and then closes
            // the dialog. For ret 0 it flips is_follow and redraws only that row; any other ret
            // leaves the row as it was.
            public void handleReply(SimpleReplyEntity response) {
                super.onSuccess(response);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (response.getRet() == 0) {
                    if (topics.get(position).getIs_follow() == 1) {
                        topics.get(position).setIs_follow(0);
                    } else {
                        topics.get(position).setIs_follow(1);
                    }
                    notifyItemChanged(position);
                }
            }
        });

    }

    /**
     * lastPosition is treated as an item count that includes the footer, so the insert index is
     * lastPosition - 1. With 10 topics and lastPosition 11, the new topics go in at index 10, just
     * before the footer. Values outside 1 to topics.size()+1 make List.addAll throw
     * IndexOutOfBoundsException.
     */
    public void addTopics(List<PaiNewTopicEntity.DataEntity> topicsEntity, int lastPosition) {
        int addStartPosition = lastPosition - 1;
        topics.addAll(addStartPosition, topicsEntity);
        notifyItemRangeInserted(addStartPosition, topicsEntity.size());
    }

    /**
     * The adapter keeps the caller's list reference, so this empties the caller's list as well,
     * leaving only the footer row.
     */
    public void clearTopics() {
        topics.clear();
        notifyDataSetChanged();
    }

    /**
     * position indexes topics directly, the same kind of index sent to PaiTagActivity as
     * pai_new_topic_item_position. The state is stored as given and the row is redrawn.
     */
    public void setTopicFollowState(int position, int state) {
        PaiNewTopicEntity.DataEntity dataEntity = topics.get(position);
        dataEntity.setIs_follow(state);
        notifyItemChanged(position);
    }

    /**
     * Only the footer, the last item, is redrawn.
     */
    public void setFooterState(int state) {
        this.footerState = state;
        notifyItemChanged(getItemCount() - 1);
    }

    /**
     * Holds the views of one topic row, looked up once when the holder is created.
     */
    static class TopicViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView description;
        SimpleDraweeView icon;
        RelativeLayout container;
        TextView followButton;

        public TopicViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            description = itemView.findViewById(R.id.tv_description);
            icon = itemView.findViewById(R.id.simpleDraweeView);
            container = itemView.findViewById(R.id.rel_item_topic);
            followButton = itemView.findViewById(R.id.tv_follow);
        }
    }

    /**
     * Footer views whose visibility onBindViewHolder switches according to footerState.
     */
    static class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView noMoreText;
        TextView againText;
        ProgressBar progressBar;
        LinearLayout footerLayout;

        public FooterViewHolder(View itemView) {
            super(itemView);
            noMoreText = itemView.findViewById(R.id.tv_footer_nomore);
            againText = itemView.findViewById(R.id.tv_footer_again);
            progressBar = itemView.findViewById(R.id.pro_footer);
            footerLayout = itemView.findViewById(R.id.ll_footer);
        }
    }

}
