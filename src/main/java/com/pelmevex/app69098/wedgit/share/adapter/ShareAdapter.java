/*
 * Shows one tappable text cell for each entry of a fixed list of six platform labels;
 * bindShareData stores the page and its bitmap, and a tap hands them, with a 1-based platform
 * index, to ShareDialogUtil.shareTo, then sends message 999 to the caller's handler. Of
 * bindShareData's arguments, only the entity and the bitmap are kept.
 */
package com.pelmevex.app69098.wedgit.share.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmevex.app69098.entity.webview.ShareEntity;
import com.pelmevex.app69098.util.ShareDialogUtil;

/**
 * The platforms row of the share sheet. A tap shares the bound page there (the chats through the
 * recent-chats picker) and closes the sheet.
 */
public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.Holder> {

    /**
     * The order of this array sets the index each cell passes to shareTo: position 0 becomes 1 and
     * position 5 becomes 6.
     */
    private static final String[] NAMES = {"微信", "朋友圈", "QQ", "QQ空间", "微博", "聊天"};
    private final Context context;
    private final Handler handler;
    private ShareEntity entity;
    private Bitmap bitmap;

    public ShareAdapter(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    /**
     * The page to share; the platforms do not change with it.
     */
    public void bindShareData(ShareEntity entity, Bitmap bitmap, boolean hideOutOpen, boolean layerFlag) {
        this.entity = entity;
        this.bitmap = bitmap;
        // Rebinds every cell so that later taps use the new entity and bitmap; the cell count
        // stays at NAMES.length.
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        // 14 dp of padding on each side, e.g. 42 px at density 3.
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        ((TextView) holder.itemView).setText(NAMES[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener reads the entity and bitmap fields at tap time, so a page bound
                // after this cell was drawn is still the one that gets shared; if nothing has been
                // bound yet, both are null.
                ShareDialogUtil.shareTo(context, entity, bitmap, position + 1);
                // Sent only after shareTo returns; what 999 triggers is up to the handler passed
                // to the constructor.
                handler.sendEmptyMessage(999);
            }
        });
    }

    @Override
    public int getItemCount() {
        return NAMES.length;
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
