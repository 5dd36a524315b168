/*
 * Lists goods items in a plain RecyclerView. Each row shows a title, the price in the description
 * field, an image, and an optional coloured tag with a matching triangle. setItems empties the
 * adapter's own list, adds the given entries and refreshes every row. The tag colour comes from
 * parseTagColor, and adjustBrightness gives the triangle the same hue and saturation at a fixed
 * brightness. Tapping a row opens the item's direct target unless DensityUtil.isFastClick reports
 * a repeat tap.
 */
package com.pelmevex.app69098.activity.infoflow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowGoodsEntity;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.StaticUtil;
import com.pelmevex.app69098.wedgit.TriangleView;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.wangjing.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class GoodsAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private Context context;
    private Random random;
    /**
     * Created in the constructor and only cleared and refilled afterwards, never replaced.
     */
    private List<InfoFlowGoodsEntity.ItemsBean> items;

    public GoodsAdapter(Context context) {
        this.context = context;
        random = new Random();
        items = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new GoodsViewHolder(inflater.inflate(R.layout.item_goods_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        GoodsViewHolder holder = (GoodsViewHolder) viewHolder;
        final InfoFlowGoodsEntity.ItemsBean item = items.get(i);


        // Null or empty tag text hides both tag and triangle; both branches set visibility because
        // a recycled holder may still show the previous row's tag.
        if (TextUtils.isEmpty(item.getTag_text())) {
            holder.subscript.setVisibility(View.GONE);
            holder.arrow.setVisibility(View.GONE);
        } else {
            holder.subscript.setVisibility(View.VISIBLE);
            holder.arrow.setVisibility(View.VISIBLE);
            holder.subscript.setText(item.getTag_text());
            int stateColor = parseTagColor(item);

            holder.subscript.setBackgroundColor(stateColor);
            // The triangle gets the tag's colour with brightness forced to 0.6, so it reads as a
            // darker shade of the tag.
            holder.arrow.setColor(adjustBrightness(stateColor));
        }

        holder.title.setText(item.getTitle());
        holder.desc.setText(item.getPrice());

        loadImage(holder.image, item.getImage());

        // A new listener is set on each bind, so a recycled row opens its current item rather than
        // the one it showed before.
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops the tap when DensityUtil.isFastClick reports it as too soon after the
                // previous one.
                if (DensityUtil.isFastClick()) {
                    return;
                }
                DensityUtil.openDirect(context, item.getDirect(), item.getNeed_login());
            }
        });
    }

    private int parseTagColor(InfoFlowGoodsEntity.ItemsBean item) {
        // 状态的背景色
        int stateColor;

        // Any exception below, including a null tag colour, falls through to the catch.
        try {
            // Accepts the colour with or without the leading "#": "336699" is parsed as "#336699".
            if (item.getTag_color().contains("#")) {
                stateColor = Color.parseColor(item.getTag_color());
            } else {
                stateColor = Color.parseColor("#" + item.getTag_color());
            }
        } catch (Exception e) {
            // Fallback for missing or unparsable colours: the color_ff5c36 resource.
            stateColor = context.getResources().getColor(R.color.color_ff5c36);
        }

        return stateColor;
    }

    private int adjustBrightness(int color) {
        float[] arrayOfFloat = new float[3];
        Color.colorToHSV(color, arrayOfFloat);
        // 亮度固定为0.6
        arrayOfFloat[2] = 0.6f;
        // Hue and saturation are kept and only value changes; for example, red #FF0000 is HSV (0,
        // 1, 1), becomes (0, 1, 0.6) and comes back as #990000.
        return Color.HSVToColor(arrayOfFloat);
    }

    @Override
    public int getItemViewType(int position) {
        return 1006;
    }

    public void setItems(List<InfoFlowGoodsEntity.ItemsBean> items) {
        this.items.clear();
        // The argument must not be null, since addAll would throw; an empty list clears all rows.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    class GoodsViewHolder extends RecyclerView.ViewHolder {
        TextView desc;
        SimpleDraweeView image;
        TextView title;
        TextView subscript;
        TriangleView arrow;
        View root;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            desc = ((TextView) itemView.findViewById(R.id.tv_desc));
            image = (SimpleDraweeView) itemView.findViewById(R.id.simpleDraweeView);
            title = ((TextView) itemView.findViewById(R.id.tv_title));
            subscript = (TextView) itemView.findViewById(R.id.tv_subscript);
            arrow = (TriangleView) itemView.findViewById(R.id.iv_arrow);
            root = itemView;
        }
    }

    private void loadImage(SimpleDraweeView image, String url) {
        GenericDraweeHierarchy draweeHierarchy = image.getHierarchy();
        // One of the first seven StaticUtil drawables is picked at random as both placeholder and
        // failure image, so a row can show a different placeholder each time it is bound.
        Drawable drawable = StaticUtil.drawables[random.nextInt(7)];
        draweeHierarchy.setPlaceholderImage(drawable);
        draweeHierarchy.setFailureImage(drawable);
        // Appending "" turns a null url into the string "null" instead of passing null.
        ImageLoader.load(image, url + "", 200, 200);
    }
}
