/*
 * Backs a list of dating user cards, laid out as a grid when a GridLayoutManager is used, followed
 * by one load-state footer that always sits in the last position. Callers fill the cards through
 * setData or addData, which map each feed module item to a DatingHomeHeaderEntity. They drive the
 * footer through setFooterState, which rebinds only that last row by sending a payload. Tapping a
 * card opens the user's home page, and tapping its greeting icon while logged in runs
 * loadHiPaiData, which reads the avatarUrl, userName and vip fields set just before the call. The
 * footer's retry text forwards to the registered JiaoyouRetryListener.
 */
package com.pelmevex.app69098.fragment.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.DatingHomeActivity;
import com.pelmevex.app69098.entity.home.DatingHomeHeaderEntity;
import com.pelmevex.app69098.entity.pai.PaiHiEntity;
import com.pelmevex.app69098.util.ChatLauncher;
import com.pelmevex.app69098.util.DatingHiUtil;
import com.pelmevex.app69098.wedgit.dialog.DatingHiDialog;
import com.qianfan.module_delegate_adapter.BaseQfDelegateAdapter;
import com.qianfanyun.base.BaseView;
import com.pelmevex.app69098.entity.BaseResponseEntity;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleDataEntity;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleItemEntity;
import com.wangjing.utilslibrary.FastClickUtil;

import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.imageloader.DisplayOptions;
import com.wangjing.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class JiaoyouFragmentAdapter extends RecyclerView.Adapter<BaseView> {

    public static final int TYPE_ITEM = 1;

    public static final int TYPE_FOOTER = 2;

    /**
     * Current footer state, read by JiaoyouFooterHolder.applyState; the starting value 1107 hides
     * every footer view until a caller sets another state.
     */
    public int footerState = 1107;

    public Context context;

    /**
     * Cards in display order; the footer is not stored here but added by getItemCount, so a card's
     * index equals its adapter position.
     */
    public List<DatingHomeHeaderEntity> entities = new ArrayList<>();

    /**
     * avatarUrl, userName and vip hold the card whose greeting icon was tapped last; the click
     * handler writes them right before loadHiPaiData, whose callback passes them to
     * DatingHiDialog.
     */
    public String avatarUrl;

    public String userName;

    public boolean vip;

    /**
     * Optional; footer retry taps do nothing while it is null.
     */
    public JiaoyouRetryListener retryListener;

    public JiaoyouFragmentAdapter(Context context) {
        this.context = context;
    }


    /**
     * Only a GridLayoutManager gets a span lookup: the footer spans the whole row so it never
     * shares a line with a card, and every card takes one span. With a span count of 2, the footer
     * gets 2 and each card 1.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return ((TYPE_FOOTER == getItemViewType(position)) ? gridLayoutManager.getSpanCount() : 1);
                }
            });
        }
    }

    /**
     * Replaces all cards with the feed's items, each mapped through getInfoFlowEntity, then
     * redraws everything. The feed is iterated without a null check, so getFeed() must return a
     * list.
     */
    public void setData(ModuleDataEntity.DataEntity dataEntity) {
        entities.clear();
        List<ModuleItemEntity> module_date = dataEntity.getFeed();
        for (ModuleItemEntity datum : module_date) {
            DatingHomeHeaderEntity infoFlowEntity = BaseQfDelegateAdapter.getInfoFlowEntity(datum.getData(), DatingHomeHeaderEntity.class);
            entities.add(infoFlowEntity);
        }
        notifyDataSetChanged();
    }


    /**
     * Appends the feed's items after the current cards. The footer sits at index entities.size(),
     * so inserting at that old size pushes it down: with 10 cards and 5 new ones, positions 10 to
     * 14 are inserted and the footer moves from 10 to 15.
     */
    public void addData(ModuleDataEntity.DataEntity dataEntity) {
        int positionStart = entities.size();
        List<ModuleItemEntity> module_date = dataEntity.getFeed();
        for (ModuleItemEntity datum : module_date) {
            DatingHomeHeaderEntity infoFlowEntity = BaseQfDelegateAdapter.getInfoFlowEntity(datum.getData(), DatingHomeHeaderEntity.class);
            entities.add(infoFlowEntity);
        }
        notifyItemRangeInserted(positionStart, dataEntity.getFeed().size());
    }

    /**
     * Passes TYPE_FOOTER as a payload so the three-argument onBindViewHolder updates just the
     * footer views instead of rebinding the row from scratch.
     */
    public void setFooterState(int footerState) {
        this.footerState = footerState;
        notifyItemChanged(getItemCount() - 1, TYPE_FOOTER);
    }

    public int getFooterState() {
        return footerState;
    }

    @NonNull
    @Override
    public BaseView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than TYPE_ITEM gets a footer holder, matching getItemViewType, which only
        // returns these two constants.
        if (viewType == TYPE_ITEM) {
            return new JiaoyouItemHolder(LayoutInflater.from(context).inflate(R.layout.item_jiaoyoucon, parent, false));
        } else {
            return new JiaoyouFooterHolder(LayoutInflater.from(context).inflate(R.layout.item_footer, parent, false));
        }
    }


    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer; with no cards, position 0 is the footer.
        if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }


    @Override
    public void onBindViewHolder(@NonNull BaseView holder, int position) {
        if (getItemViewType(position) == TYPE_ITEM) {

            final JiaoyouItemHolder jiaoyouItemHolder = (JiaoyouItemHolder) holder;
            // Card positions run from 0 to entities.size() - 1, so the position indexes entities
            // directly.
            final DatingHomeHeaderEntity entity = entities.get(position);

            ImageLoader.displayImage(jiaoyouItemHolder.avatarImage, entity.getAvatar(), DisplayOptions.create(8).setLoadingRes(R.drawable.bg_corner_8_dddddd).
                    setFailRes(R.drawable.bg_corner_8_dddddd).setCacheOnDisk().build());
            jiaoyouItemHolder.nameText.setText(entity.getUsername());

            // Joins age, height and job with a middle dot and skips empty parts; isMe records
            // whether anything has been written yet, so a separator only goes between two parts.
            // Example: age "25", height "", job "Teacher" starts as "25", skips height, then
            // appends "·Teacher" to give "25·Teacher". All three getters must return non-null
            // strings, since isEmpty is called on each.
            StringBuilder stringBuilder = new StringBuilder(entity.getAge());
            boolean isMe = !entity.getAge().isEmpty();
            if (!entity.getHeight().isEmpty()) {
                if (isMe) {
                    stringBuilder.append("·");
                }
                stringBuilder.append(entity.getHeight());
                isMe = true;
            }
            if (!entity.getJob().isEmpty()) {
                if (isMe) {
                    stringBuilder.append("·");
                }
                stringBuilder.append(entity.getJob());
            }


            jiaoyouItemHolder.infoText.setText(stringBuilder);

            // Every branch sets both badge views' visibility because holders are recycled, and a
            // badge left visible from an earlier card would otherwise remain. Otherwise hot_tag 1
            // or 2 picks one of two icons, any other value hides payVipImage, and vipImage is
            // hidden on that whole path.
            if (entity.is_vip().intValue() == 1) {// 充值会员
                jiaoyouItemHolder.payVipImage.setVisibility(View.VISIBLE);
                jiaoyouItemHolder.payVipImage.setImageResource(R.mipmap.ic_pay_memb);
                jiaoyouItemHolder.vipImage.setVisibility(View.VISIBLE);
            } else {
                if (entity.getHot_tag().intValue() == 1) {// 男性用户受欢迎
                    jiaoyouItemHolder.payVipImage.setVisibility(View.VISIBLE);
                    jiaoyouItemHolder.payVipImage.setImageResource(R.mipmap.ic_pop_boy);
                } else if (entity.getHot_tag().intValue() == 2) {// 女用户受欢迎
                    jiaoyouItemHolder.payVipImage.setVisibility(View.VISIBLE);
                    jiaoyouItemHolder.payVipImage.setImageResource(R.mipmap.ic_pop_gril);
                } else {
                    jiaoyouItemHolder.payVipImage.setVisibility(View.GONE);
                }
                jiaoyouItemHolder.vipImage.setVisibility(View.GONE);
            }


            // Set in both branches for the same recycling reason.
            if (entity.is_online().intValue() == 1) {// 在线
                jiaoyouItemHolder.lineLayout.setVisibility(View.VISIBLE);
            } else {
                jiaoyouItemHolder.lineLayout.setVisibility(View.GONE);
            }

            jiaoyouItemHolder.hiImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Returns early whenever isFastClick() reports true, as every click handler in
                    // this adapter does.
                    if (FastClickUtil.isFastClick()) {
                        return;
                    }

                    // A user who is not logged in is sent to login, and no request is made.
                    if (!UserManager.getInstance().isLogin()) {
                        ChatLauncher.startLogin();
                    } else {
                        // 打招呼
                        int useId = Integer.valueOf(entity.getUser_id());
                        // These three fields must be assigned before loadHiPaiData, because its
                        // callback reads them to fill the dialog instead of receiving them as
                        // arguments.
                        avatarUrl = entity.getAvatar();
                        userName = entity.getUsername();
                        // Unboxes is_vip() for the comparison, so it must be non-null.
                        vip = entity.is_vip() == 1;
                        loadHiPaiData(useId);
                    }
                }
            });

            jiaoyouItemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (FastClickUtil.isFastClick()) {
                        return;
                    }
                    // Opens the user's home page, passing user_id as a String built by
                    // concatenation, whatever type getUser_id() returns.
                    Intent intent = new Intent(context, DatingHomeActivity.class);
                    intent.putExtra("user_id", "" + entity.getUser_id());
                    context.startActivity(intent);
                }
            });


        } else if (getItemViewType(position) == TYPE_FOOTER) {

            // Shows the current footerState and wires retry taps to retryListener.
            JiaoyouFooterHolder jiaoyouFooterHolder = (JiaoyouFooterHolder) holder;
            jiaoyouFooterHolder.applyState(footerState);
            jiaoyouFooterHolder.retryText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (FastClickUtil.isFastClick()) {
                        return;
                    }
                    if (retryListener != null) {
                        retryListener.onRetry();
                    }
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseView holder, int position, @NonNull List<Object> payloads) {
        // With no payload this is an ordinary full bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Only the first payload is read, and it is cast to int; setFooterState supplies
            // TYPE_FOOTER, which is the only value acted on, so any other payload leaves the
            // holder unchanged. The instanceof check below keeps a card holder from being cast to
            // the footer type.
            int type = (int) payloads.get(0);
            if (type == TYPE_FOOTER) {
                // footer状态变化更新
                if (holder instanceof JiaoyouFooterHolder) {
                    JiaoyouFooterHolder jiaoyouFooterHolder = (JiaoyouFooterHolder) holder;
                    jiaoyouFooterHolder.applyState(footerState);
                    jiaoyouFooterHolder.retryText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (FastClickUtil.isFastClick()) {
                                return;
                            }
                            if (retryListener != null) {
                                retryListener.onRetry();
                            }
                        }
                    });
                }
            }
        }
    }


    @Override
    public int getItemCount() {
        // Always one more than the card count for the footer, so the count is at least 1 even with
        // no cards.
        return entities != null ? entities.size() + 1 : 0 + 1;
    }

    /**
     * Looks up its child views once at creation, so each bind reuses the references.
     */
    public class JiaoyouItemHolder extends BaseView {

        public ImageView avatarImage;

        public ImageView payVipImage;

        public LinearLayout lineLayout;

        public ImageView hiImage;

        public TextView nameText;

        public ImageView vipImage;

        public TextView infoText;

        public JiaoyouItemHolder(View itemView) {
            super(itemView);
            avatarImage = getView(R.id.iv_item_jiaoyou);
            payVipImage = getView(R.id.iv_payvip_item_jiaoyou);
            lineLayout = getView(R.id.ll_line_item_jiaoyou);
            hiImage = getView(R.id.iv_hi_item_jiaoyou);
            nameText = getView(R.id.tv_name_item_jiaoyou);
            vipImage = getView(R.id.iv_vip_item_jiaoyou);
            infoText = getView(R.id.tv_info_item_jiaoyou);
        }
    }

    public class JiaoyouFooterHolder extends BaseView {

        public TextView noMoreText;

        public TextView retryText;

        public ProgressBar progressBar;

        public LinearLayout footerLayout;

        public TextView loadMoreText;

        public JiaoyouFooterHolder(View itemView) {
            super(itemView);
            progressBar = getView(R.id.pro_footer);
            noMoreText = getView(R.id.tv_footer_nomore);
            retryText = getView(R.id.tv_footer_again);
            loadMoreText = getView(R.id.tv_footer_loadmore);
            footerLayout = getView(R.id.ll_footer);
        }

        /**
         * 根据加载状态切换底部视图
         *
         * @param state   加载状态
         */
        public void applyState(int state) {

            // States without a case leave the views as they were. 1106 shows only the retry text,
            // and 1107 hides all four, matching footerState's starting value.
            switch (state) {
                // 正在加载
                case 1103:
                    progressBar.setVisibility(View.VISIBLE);
                    retryText.setVisibility(View.GONE);
                    noMoreText.setVisibility(View.GONE);
                    loadMoreText.setVisibility(View.GONE);
                    break;
                // 加载更多
                case 1104:
                    progressBar.setVisibility(View.GONE);
                    retryText.setVisibility(View.GONE);
                    noMoreText.setVisibility(View.GONE);
                    loadMoreText.setVisibility(View.VISIBLE);
                    break;
                // 无更多数据
                case 1105:
                    progressBar.setVisibility(View.GONE);
                    retryText.setVisibility(View.GONE);
                    noMoreText.setVisibility(View.VISIBLE);
                    loadMoreText.setVisibility(View.GONE);
                    break;
                case 1106:
                    progressBar.setVisibility(View.GONE);
                    retryText.setVisibility(View.VISIBLE);
                    noMoreText.setVisibility(View.GONE);
                    loadMoreText.setVisibility(View.GONE);
                    break;
                case 1107:
                    progressBar.setVisibility(View.GONE);
                    retryText.setVisibility(View.GONE);
                    noMoreText.setVisibility(View.GONE);
                    loadMoreText.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Requests the greeting list for user_id through DatingHiUtil and acts in the callback. When
     * the second argument is 0 and the data list is non-empty, it shows a DatingHiDialog with that
     * list and the stored avatarUrl, userName and vip. With a null or empty list, a toast shows
     * the response text, and any other second argument does nothing.
     */
    public final void loadHiPaiData(int user_id) {
        DatingHiUtil.INSTANCE.requestHiList(user_id, new Function2<BaseResponseEntity<List<PaiHiEntity.PaiHiData>>, Integer, Unit>() {
            @Override
            public Unit invoke(BaseResponseEntity<List<PaiHiEntity.PaiHiData>> paiHiDataBaseEntity, Integer integer) {
                if (integer == 0) {
                    if (paiHiDataBaseEntity.getData() != null && paiHiDataBaseEntity.getData().size() > 0) {
                        DatingHiDialog dialog = new DatingHiDialog(context, "TopJiaoYouFragment");
                        dialog.show(user_id, paiHiDataBaseEntity.getData(), avatarUrl, userName, vip);
                    } else {
                        // Appending "" turns the text into a String for makeText.
                        Toast.makeText(context, paiHiDataBaseEntity.getText() + "", Toast.LENGTH_SHORT).show();
                    }
                }
                // Returning null satisfies Kotlin's Unit return type from Java.
                return null;
            }
        });
    }


    /**
     * Sets the callback run by footer retry taps; passing null turns retries off.
     */
    public void setRetryListener(JiaoyouRetryListener retryListener) {
        this.retryListener = retryListener;
    }

    /**
     * Called when the footer's retry text is tapped and no fast-click check blocks it.
     */
    public interface JiaoyouRetryListener {
        void onRetry();
    }
}
