/*
 * Feeds a ListView with a user's activity entries followed by one footer row that shows loading,
 * no more data or retry. getCount adds one to the entry count, and getItem, getItemViewType and
 * getView all treat the last position as the footer. Rows are recycled through holders stored as
 * view tags; each entry bind fills avatar, name, time, hit count, text and up to three thumbnails,
 * and attaches clicks that open the post or a photo viewer. The owner edits the list returned by
 * getDynamics and drives the footer with setFooterState, and taps on retry go back through
 * OnRetryListener.
 */
package com.pelmevex.app69098.fragment.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Forum.PostActivity;
import com.pelmevex.app69098.activity.Pai.PaiDetailActivity;
import com.pelmevex.app69098.activity.photo.PhotoSeeAndSaveActivity;
import com.pelmevex.app69098.entity.AttachesEntity;
import com.pelmevex.app69098.entity.my.ResultUserDynamicEntity.UserDynamicEntity;
import com.pelmevex.app69098.util.AtUserParser;
import com.pelmevex.app69098.util.ImageLoader;
import com.pelmevex.app69098.util.StringUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * footerState holds 1 for loading, 2 for no more data and 3 for retry; getView ignores any other
 * value and leaves the footer as it was last bound.
 */
public class HomepageDynamicAdapter extends BaseAdapter {
    // FooterView状态
    private int footerState = 1;
    // 内容View
    private static int contentViewType = 0;
    // FooterView
    private static int footerViewType = 1;
    private Context context;
    private LayoutInflater inflater;

    private List<UserDynamicEntity> dynamics;

    private OnRetryListener retryListener;

    public HomepageDynamicAdapter(Context context) {
        dynamics = new ArrayList<>();
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The extra slot is the footer: with three entries the count is 4 and position 3 is the
        // footer, and with no entries the list still shows one footer row.
        return dynamics.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // The footer has no entity behind it, so null is returned for the last position instead of
        // indexing past the end of the list.
        if (position + 1 == getCount()) {
            return null;
        }
        return dynamics.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the same last-position test as getItem, so the footer position maps to
        // footerViewType and every other position to contentViewType.
        if (position + 1 == getCount()) {
            return footerViewType;
        }
        return contentViewType;
    }

    @Override
    public int getViewTypeCount() {
        // getItemViewType only ever returns 0 or 1; the count reported here has to be larger than
        // any returned type for the list's recycling to keep row kinds apart.
        return 4;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The type decides which layout a new row inflates and which holder class a recycled row's
        // tag is cast to.
        int viewType = getItemViewType(position);
        DynamicItemHolder dynamicItemHolder = null;
        FooterHolder footerHolder = null;
        View view = convertView;
        // 获取到列表布局
        if (view == null) {
            // 根据不同的视图类型，获取对应的布局初始控件
            if (viewType == footerViewType) {
                // Child views are looked up once and cached in a holder set as the tag, so later
                // binds of this view skip findViewById.
                footerHolder = new FooterHolder();
                view = inflater.inflate(R.layout.item_footer, parent, false);
                footerHolder.noMoreView = (TextView) view.findViewById(R.id.tv_footer_nomore);
                footerHolder.retryView = (TextView) view.findViewById(R.id.tv_footer_again);
                footerHolder.progressBar = (ProgressBar) view.findViewById(R.id.pro_footer);
                view.setTag(footerHolder);
            } else if (viewType == contentViewType) {
                dynamicItemHolder = new DynamicItemHolder();
                view = inflater.inflate(R.layout.item_homepage_dynamic, parent, false);
                dynamicItemHolder.avatarView = (SimpleDraweeView) view.findViewById(R.id.img_head);
                dynamicItemHolder.usernameView = (TextView) view.findViewById(R.id.tv_username);
                dynamicItemHolder.postTimeView = (TextView) view.findViewById(R.id.tv_post_time);
                dynamicItemHolder.viewNumView = (TextView) view.findViewById(R.id.tv_view_num);
                dynamicItemHolder.subjectView = (TextView) view.findViewById(R.id.tv_subject);
                dynamicItemHolder.imageContainer = (LinearLayout) view.findViewById(R.id.ll_image);
                dynamicItemHolder.firstContainer = (RelativeLayout) view.findViewById(R.id.rl_image_first);
                dynamicItemHolder.firstImage = (SimpleDraweeView) view.findViewById(R.id.image_first);
                dynamicItemHolder.firstGifIcon = (SimpleDraweeView) view.findViewById(R.id.icon_gif_first);
                dynamicItemHolder.secondContainer = (RelativeLayout) view.findViewById(R.id.rl_image_second);
                dynamicItemHolder.secondImage = (SimpleDraweeView) view.findViewById(R.id.image_second);
                dynamicItemHolder.secondGifIcon = (SimpleDraweeView) view.findViewById(R.id.icon_gif_second);
                dynamicItemHolder.thirdContainer = (RelativeLayout) view.findViewById(R.id.rl_image_third);
                dynamicItemHolder.thirdImage = (SimpleDraweeView) view.findViewById(R.id.image_third);
                dynamicItemHolder.thirdGifIcon = (SimpleDraweeView) view.findViewById(R.id.icon_gif_third);
                dynamicItemHolder.imageCountView = (TextView) view.findViewById(R.id.tv_image_num);
                view.setTag(dynamicItemHolder);
            }
        } else {
            // The list only hands back a recycled view of the same type, so the tag cast matches
            // the holder created for that type.
            if (viewType == footerViewType) {
                footerHolder = (FooterHolder) view.getTag();
            } else {
                dynamicItemHolder = (DynamicItemHolder) view.getTag();
            }
        }

        // 配置数据
        if (viewType == footerViewType) {
            // Each case sets all three views so a recycled footer never keeps a state from an
            // earlier bind.
            switch (footerState) {
                case 1:
                    // 加载中
                    footerHolder.progressBar.setVisibility(View.VISIBLE);
                    footerHolder.retryView.setVisibility(View.GONE);
                    footerHolder.noMoreView.setVisibility(View.GONE);
                    break;
                case 3:
                    // 重试状态
                    footerHolder.progressBar.setVisibility(View.GONE);
                    footerHolder.retryView.setVisibility(View.VISIBLE);
                    footerHolder.noMoreView.setVisibility(View.GONE);
                    break;
                case 2:
                    // 到底了状态
                    footerHolder.progressBar.setVisibility(View.GONE);
                    footerHolder.retryView.setVisibility(View.GONE);
                    footerHolder.noMoreView.setVisibility(View.VISIBLE);
                    break;
            }
            // The listener is reattached on every bind and reads retryListener only when clicked,
            // so a listener set after the footer appears still receives the retry.
            footerHolder.retryView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (retryListener != null) {
                        retryListener.onRetry();
                    }
                }
            });
        } else if (viewType == contentViewType && dynamicItemHolder != null) {
            // This branch runs only for entry rows, where position is always below
            // dynamics.size().
            final UserDynamicEntity dynamic = dynamics.get(position);

            // 头像
            String urlAvatar = dynamic.getFace();
            // Missing values are replaced with empty text before display so every field of a
            // recycled row is overwritten on each bind.
            if (StringUtils.isEmpty(urlAvatar)) {
                urlAvatar = "";
            }
            ImageLoader.loadThumbnail(dynamicItemHolder.avatarView, Uri.parse(urlAvatar));
            // 用户名
            String username = dynamic.getAuthor();
            if (StringUtils.isEmpty(username)) {
                username = "";
            }
            dynamicItemHolder.usernameView.setText(username);
            // 发布时间
            String postTime = dynamic.getDateline();
            if (StringUtils.isEmpty(postTime)) {
                postTime = "";
            }
            dynamicItemHolder.postTimeView.setText(postTime);
            // 浏览次数
            String viewNum = dynamic.getHits() + "";
            if (StringUtils.isEmpty(viewNum)) {
                viewNum = "";
            }
            dynamicItemHolder.viewNumView.setText(viewNum);
            // 内容
            String subject;
            // Source 1 entries show their content text and every other source shows the subject;
            // the text then goes through AtUserParser before being set.
            if (dynamic.getSource() == 1) {
                subject = dynamic.getContent();
            } else {
                subject = dynamic.getSubject();
            }
            if (StringUtils.isEmpty(subject)) {
                subject = "";
            }
            dynamicItemHolder.subjectView.setText(AtUserParser.parse(context, dynamicItemHolder.subjectView, "" + subject));

            // 图片处理
            List<UserDynamicEntity.ImgsEntity> imgs = dynamic.getImgs();
            // With no images the whole strip is hidden; otherwise slots two and three start
            // INVISIBLE so they keep their space, and are revealed only if the entry has that many
            // images.
            if (imgs == null || imgs.size() == 0) {
                dynamicItemHolder.imageContainer.setVisibility(View.GONE);
            } else {
                dynamicItemHolder.imageContainer.setVisibility(View.VISIBLE);
                dynamicItemHolder.firstContainer.setVisibility(View.VISIBLE);
                dynamicItemHolder.secondContainer.setVisibility(View.INVISIBLE);
                dynamicItemHolder.thirdContainer.setVisibility(View.INVISIBLE);
                // gif标识初始化为隐藏
                dynamicItemHolder.firstGifIcon.setVisibility(View.GONE);
                dynamicItemHolder.secondGifIcon.setVisibility(View.GONE);
                dynamicItemHolder.thirdGifIcon.setVisibility(View.GONE);
                // imageCount decides which slots are filled: 1 fills only the first, 2 the first
                // two, 3 or more all three; images past the third reach the user only through the
                // count label and the photo viewer.
                int imageCount = dynamic.getImgs().size();
                // 判断数据来源，来自拍的gif/webp图片追加后缀/format/jpg
                int source = dynamic.getSource();
                // Slots left unfilled keep this value, so every image view still gets a URI set on
                // each bind.
                String first = "";
                if (imageCount >= 1) {
                    first = imgs.get(0).getAttachurl();
                    if (StringUtils.isEmpty(first)) {
                        first = "";
                    }
                    // A gif or webp URL is detected by substring and marks the slot with the gif
                    // icon; for source 1 the suffix is appended, so "a.gif" becomes
                    // "a.gif/format/jpg", while other sources load the URL unchanged.
                    if (first.contains(".gif") || first.contains(".webp")) {
                        dynamicItemHolder.firstGifIcon.setVisibility(View.VISIBLE);
                        if (source == 1) {
                            first += "/format/jpg";
                        }
                    }
                }
                String second = "";
                if (imageCount >= 2) {
                    dynamicItemHolder.secondContainer.setVisibility(View.VISIBLE);
                    second = imgs.get(1).getAttachurl();
                    if (StringUtils.isEmpty(second)) {
                        second = "";
                    }
                    if (second.contains(".gif") || second.contains(".webp")) {
                        dynamicItemHolder.secondGifIcon.setVisibility(View.VISIBLE);
                        if (source == 1) {
                            second += "/format/jpg";
                        }
                    }
                }
                String third = "";
                // The third slot is filled when there are 3 or more images.
                if (imageCount >= 3) {
                    dynamicItemHolder.thirdContainer.setVisibility(View.VISIBLE);
                    third = imgs.get(2).getAttachurl();
                    if (StringUtils.isEmpty(third)) {
                        third = "";
                    }
                    if (third.contains(".gif") || third.contains(".webp")) {
                        dynamicItemHolder.thirdGifIcon.setVisibility(View.VISIBLE);
                        if (source == 1) {
                            third += "/format/jpg";
                        }
                    }
                }

                // All three URIs are set on every bind, including slots that stay invisible.
                dynamicItemHolder.firstImage.setImageURI(Uri.parse(first));
                dynamicItemHolder.secondImage.setImageURI(Uri.parse(second));
                dynamicItemHolder.thirdImage.setImageURI(Uri.parse(third));
                // Each slot gets its own listener built from this position; the id of the clicked
                // container later picks the starting photo.
                dynamicItemHolder.firstContainer.setOnClickListener(new PhotoClickListener(position));
                dynamicItemHolder.secondContainer.setOnClickListener(new PhotoClickListener(position));
                dynamicItemHolder.thirdContainer.setOnClickListener(new PhotoClickListener(position));
            }
            // 图片总数
            String imgCount = dynamic.getImgcount();
            // A non-empty image count turns on the count label and hides the third slot's gif
            // badge, overriding what the third-image check set above.
            if (StringUtils.isEmpty(imgCount)) {
                dynamicItemHolder.imageCountView.setVisibility(View.GONE);
            } else {
                dynamicItemHolder.thirdGifIcon.setVisibility(View.GONE);
                dynamicItemHolder.imageCountView.setVisibility(View.VISIBLE);
                dynamicItemHolder.imageCountView.setText(imgCount);
            }

            // 设置每项的点击事件
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Source 1 opens the detail screen with the tid under "id", source 0 the post
                    // screen under "tid"; any other source leaves intent null and the click does
                    // nothing.
                    Intent intent = null;
                    int source = dynamic.getSource();
                    if (source == 1) {
                        // 拍
                        intent = new Intent(context, PaiDetailActivity.class);
                        intent.putExtra("id", dynamic.getTid() + "");
                    } else if (source == 0) {
                        // 论坛
                        intent = new Intent(context, PostActivity.class);
                        intent.putExtra("tid", dynamic.getTid() + "");
                    }
                    if (intent != null) {
                        context.startActivity(intent);
                    }
                }
            });
        }

        return view;
    }

    /**
     * Returns the adapter's own list, so callers that add or remove entries change what is shown
     * and must trigger notifyDataSetChanged, which setFooterState also does.
     */
    public List<UserDynamicEntity> getDynamics() {
        return dynamics;
    }

    /**
     * Storing the state and notifying rebinds the visible rows, which is how the footer shows the
     * new state.
     */
    public void setFooterState(int footerState) {
        this.footerState = footerState;
        notifyDataSetChanged();
    }

    public void setRetryListener(OnRetryListener retryListener) {
        this.retryListener = retryListener;
    }

    /**
     * Caches the child views of one entry row so getView fills them without searching the layout
     * again.
     */
    public static class DynamicItemHolder {

        SimpleDraweeView avatarView;
        TextView usernameView;
        TextView postTimeView;
        TextView viewNumView;
        TextView subjectView;
        // 图片处理
        LinearLayout imageContainer;
        RelativeLayout firstContainer;
        SimpleDraweeView firstImage;
        SimpleDraweeView firstGifIcon;
        RelativeLayout secondContainer;
        SimpleDraweeView secondImage;
        SimpleDraweeView secondGifIcon;
        RelativeLayout thirdContainer;
        SimpleDraweeView thirdImage;
        SimpleDraweeView thirdGifIcon;
        TextView imageCountView;
    }

    public static class FooterHolder {
        TextView noMoreView;
        TextView retryView;
        ProgressBar progressBar;
    }

    /**
     * Implemented by the owner and called when the footer's retry text is tapped.
     */
    public interface OnRetryListener {
        void onRetry();
    }

    /**
     * Built per image slot in getView, which only happens when the entry has at least one image,
     * so the constructor's loop always gets a non-null list.
     */
    private class PhotoClickListener implements View.OnClickListener {

        Intent intent;
        /**
         * Holds every image of the entry, not just the three shown, converted for the photo
         * viewer.
         */
        List<AttachesEntity> attaches = new ArrayList<>();

        PhotoClickListener(int position) {
            // The entry is looked up at construction, so the listener keeps the entry that was at
            // this position when the row was bound.
            dynamic = dynamics.get(position);

            intent = new Intent(context, PhotoSeeAndSaveActivity.class);
            if (dynamic != null) {
                List<UserDynamicEntity.ImgsEntity> imgs = dynamic.getImgs();
                // Each image becomes an attachment of type 0 carrying its size, normal URL and big
                // URL; null URLs become the text "null" through the string concatenation.
                for (UserDynamicEntity.ImgsEntity imgsEntity : imgs) {
                    AttachesEntity attachesEntity = new AttachesEntity();
                    attachesEntity.setType(0);
                    attachesEntity.setWidth(imgsEntity.getWidth());
                    attachesEntity.setHeight(imgsEntity.getHeight());
                    attachesEntity.setUrl("" + imgsEntity.getAttachurl());
                    attachesEntity.setBig_url("" + imgsEntity.getBig_url());
                    attaches.add(attachesEntity);
                }
            }
            // The ArrayList is passed as a Serializable extra under "photo_list".
            intent.putExtra("photo_list", (Serializable) attaches);
        }

        UserDynamicEntity dynamic;

        @Override
        public void onClick(View v) {
            // The clicked container's id sets "position" to 0, 1 or 2 as the photo to open first;
            // the same intent is reused, so a later click overwrites that extra.
            switch (v.getId()) {
                case R.id.rl_image_first:
                    intent.putExtra("position", 0);
                    break;
                case R.id.rl_image_second:
                    intent.putExtra("position", 1);
                    break;
                case R.id.rl_image_third:
                    intent.putExtra("position", 2);
                    break;
                default:
                    intent = null;
                    break;
            }
            if (intent != null) {
                context.startActivity(intent);
            }
        }
    }
}
