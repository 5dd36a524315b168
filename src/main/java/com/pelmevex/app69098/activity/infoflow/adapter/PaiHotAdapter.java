/*
 * Shows today's hottest posts as tiles. Each tile binds a content image with a placeholder picked
 * at random, a GIF marker when the image URL is a GIF, the author's name and a 50 by 50 avatar.
 * The adapter owns its list, which starts empty and is replaced in full by setItems. Tapping the
 * image follows the post's direct target with its need-login flag, and tapping the bottom bar
 * follows the author's target with login always required.
 */
package com.pelmevex.app69098.activity.infoflow.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowPaiHotEntity;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.StaticUtil;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.wangjing.imageloader.ImageLoader;
import com.wangjing.utilslibrary.UrlUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 今日最热
 */

public class PaiHotAdapter extends RecyclerView.Adapter {

    private Context context;

    /**
     * The adapter's own list; setItems copies entries into it and does not keep the caller's list.
     */
    private List<InfoFlowPaiHotEntity.Item> items;

    /**
     * One instance per adapter, used only in loadImage to choose a placeholder.
     */
    private Random random;

    /**
     * Caches the views of item_pai_recommend_today_hot so binding needs no repeated lookups.
     */
    class PaiHotHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView imageView;
        TextView authorView;
        ImageView likeView;
        RelativeLayout holderLayout;
        SimpleDraweeView avatarView;
        RelativeLayout bottomLayout;
        ImageView gifBadge;


        public PaiHotHolder(View itemView) {
            super(itemView);
            imageView = (SimpleDraweeView) itemView.findViewById(R.id.simpleDraweeView);
            authorView = (TextView) itemView.findViewById(R.id.tv_name);
            likeView = (ImageView) itemView.findViewById(R.id.imv_like);
            holderLayout = (RelativeLayout) itemView.findViewById(R.id.rl_holder);
            avatarView = (SimpleDraweeView) itemView.findViewById(R.id.sdv_avatar);
            bottomLayout = (RelativeLayout) itemView.findViewById(R.id.rl_bottom);
            gifBadge = (ImageView) itemView.findViewById(R.id.imv_gif);
        }
    }

    public PaiHotAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
        random = new Random();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_pai_recommend_today_hot, parent, false);
        return new PaiHotHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PaiHotHolder paiHotHolder = (PaiHotHolder) holder;
        final InfoFlowPaiHotEntity.Item item = items.get(position);

        loadImage(paiHotHolder.imageView, item.getImage());
        // The GIF marker is set to VISIBLE or GONE in both cases, so a recycled tile never keeps a
        // stale marker.
        if(UrlUtil.isGif(item.getImage())){
            paiHotHolder.gifBadge.setVisibility(View.VISIBLE);
        }else{
            paiHotHolder.gifBadge.setVisibility(View.GONE);
        }
        paiHotHolder.authorView.setText(item.getAuthor());
        ImageLoader.load(paiHotHolder.avatarView, item.getAvatar() + "",50,50);

        // 内容点击
        paiHotHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DensityUtil.jumpByDirect(context, item.getDirect(), item.getNeed_login());
            }
        });
        // 用户点击
        paiHotHolder.bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing true means an author page always needs login, whatever the post's own
                // need-login flag says.
                DensityUtil.jumpByDirect(context, item.getUser_direct(), true);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Every tile uses the same fixed view type.
        return 1011;
    }

    @Override
    public int getItemCount() {
        if (items != null) return items.size();
        else return 0;
    }

    /**
     * Clears the list and copies in the new entries, then rebinds everything with
     * notifyDataSetChanged, so no per-item change animations run.
     */
    public void setItems(List<InfoFlowPaiHotEntity.Item> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * 加载内容图片
     *
     * @param simpleDraweeView 容器
     * @param url              图片地址
     */
    private void loadImage(SimpleDraweeView simpleDraweeView, String url) {
        GenericDraweeHierarchy hierarchy = simpleDraweeView.getHierarchy();
        // nextInt(7) returns 0 to 6, so each bind picks one of the first seven shared
        // placeholders, and a rebind of the same tile can pick a different one. The same drawable
        // is used while loading and on failure.
        Drawable loaderDrawable = StaticUtil.placeholderDrawables[random.nextInt(7)];
        hierarchy.setPlaceholderImage(loaderDrawable);
        hierarchy.setFailureImage(loaderDrawable);
        // Asks for the content image at 200 by 200.
        ImageLoader.load(simpleDraweeView, "" + url, 200, 200);
    }
}
