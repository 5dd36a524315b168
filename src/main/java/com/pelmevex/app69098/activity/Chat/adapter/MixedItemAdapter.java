/*
 * Lists the further entries of a mixed service-push message, each as a row built in code. A title
 * of up to two lines fills the free width, with a 44dp picture on the right. setData copies the
 * entries into the adapter's own list. Each bind fills the title and picture and sets a click
 * listener. The listener first records the click through BuryPointManager with the entry id and
 * its service message id, then opens the entry's direct link via ChannelUtil. ItemDivider is a
 * separate decoration, added by the caller, that draws a thin line above each row.
 */
package com.pelmevex.app69098.activity.Chat.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmevex.app69098.util.ChannelUtil;
import com.qianfanyidong.bury_point.BuryPointManager;
import com.qianfanyun.base.entity.chat.ServicePushMixedEntity;
import com.wangjing.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries after the first of a mixed service push: title on the left, picture on the right;
 * a tap is counted and opens the entry's link.
 */
public class MixedItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<ServicePushMixedEntity> data = new ArrayList<>();

    public MixedItemAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<ServicePushMixedEntity> list) {
        data.clear();
        // A null list makes addAll throw, and the caller's later changes do not show here.
        data.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // All sizes are dp times the density. At density 3, the 12dp padding is 36 px and the 44dp
        // picture is 132 px.
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(Math.round(12 * dp), Math.round(10 * dp), Math.round(12 * dp), Math.round(10 * dp));
        // RecyclerView layout params let the row span the full width of the list.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        title.setTextColor(Color.parseColor("#333333"));
        title.setMaxLines(2);
        // Width 0 with weight 1 gives the title all the width left after the picture. A long title
        // then wraps instead of pushing the picture out.
        row.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        SimpleDraweeView image = new SimpleDraweeView(context);
        row.addView(image, new LinearLayout.LayoutParams(Math.round(44 * dp), Math.round(44 * dp)));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ServicePushMixedEntity entity = data.get(position);
        // Children are read by index: 0 is the title and 1 the picture, the order
        // onCreateViewHolder added them. Changing that order breaks these casts.
        LinearLayout row = (LinearLayout) holder.itemView;
        ((TextView) row.getChildAt(0)).setText(entity.getTitle());
        ImageLoader.load((ImageView) row.getChildAt(1), entity.getIcon());
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The service message id becomes a string by concatenation. The click is recorded
                // before the link is opened.
                BuryPointManager.getInstance().toutiaoClick(entity.getId(), entity.getService_message_id() + "");
                ChannelUtil.openUrl(context, entity.getDirect(), false);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /** A thin grey line between the rows. */
    public static class ItemDivider extends RecyclerView.ItemDecoration {
        private final Paint paint = new Paint();
        private final int height;

        public ItemDivider(Context context) {
            paint.setColor(Color.parseColor("#EEEEEE"));
            // The line is half a dp, but at least 1 px. Density 1.5 gives 0.75, which truncates to
            // 0, so the result is 1; density 4 gives 2.
            height = Math.max(1, (int) (0.5f * context.getResources().getDisplayMetrics().density));
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Every row, the first included, gets space the height of the line above it.
            outRect.set(0, height, 0, 0);
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Each visible child gets a rectangle in the gap above it, between the list's side
            // paddings. Only children on screen at draw time are painted.
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                c.drawRect(parent.getPaddingLeft(), child.getTop() - height, parent.getWidth() - parent.getPaddingRight(), child.getTop(), paint);
            }
        }
    }
}
