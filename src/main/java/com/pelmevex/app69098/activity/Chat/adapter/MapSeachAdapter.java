/*
 * Shows address search results as rows of a name and an address. The first place the search
 * keyword appears in the name is coloured. The two-argument setData stores the keyword before the
 * rows are set, so the binds that follow highlight it. A tap reports the row position, which the
 * caller resolves through getDataList.
 */
package com.pelmevex.app69098.activity.Chat.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.pelmevex.app69098.base.adapter.RowListAdapter;
import com.pelmevex.app69098.entity.pai.PaiLocationPoiEntity;

import java.util.List;

/**
 * Address search results with the keyword highlighted; a tap goes to the listener by position.
 */
public class MapSeachAdapter extends RowListAdapter<PaiLocationPoiEntity.ResultEntity.PoisEntity> {
    private String keyword;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public MapSeachAdapter(Context context) {
        super(context);
    }

    @Override
    protected boolean hasFooter() {
        // There is no footer row, so positions match indexes in data.
        return false;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setData(List<PaiLocationPoiEntity.ResultEntity.PoisEntity> list, String keyword) {
        this.keyword = keyword;
        setData(list);
    }

    public List<PaiLocationPoiEntity.ResultEntity.PoisEntity> getDataList() {
        // Returns the adapter's own list, not a copy, so the position from a tap indexes it
        // directly.
        return data;
    }

    @Override
    protected void bindRow(RowHolder holder, PaiLocationPoiEntity.ResultEntity.PoisEntity item, final int position) {
        // A null name becomes empty, so indexOf and the span have a string to work on.
        String name = item.getName() == null ? "" : item.getName();
        SpannableString title = new SpannableString(name);
        // indexOf is case sensitive and finds only the first match. The name "Park Road Park" with
        // keyword "Park" colours characters 0 to 4. An empty keyword, or no match, gives -1 and no
        // colour.
        int start = TextUtils.isEmpty(keyword) ? -1 : name.indexOf(keyword);
        if (start >= 0) {
            title.setSpan(new ForegroundColorSpan(0xff0072ff), start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // No avatar is passed; the address goes in the subtitle slot.
        holder.show(null, title, item.getAddr(), null);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // This is the position captured when the row was bound.
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }
}
