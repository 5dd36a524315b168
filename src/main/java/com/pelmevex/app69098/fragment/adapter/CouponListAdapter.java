/*
 * Keeps a set of picked coupon ids next to the inherited coupon rows. Edit mode shows a check box
 * on each row and turns a row tap into a toggle of that row's id. A tap or a select-all redraws
 * the list and reports the size of the picked set to the listener. The owner reads the picked ids
 * as a comma string and then calls removeSelected to drop those rows from the list.
 */
package com.pelmevex.app69098.fragment.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.qianfanyun.base.entity.CouponBean;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * The user's coupons with a footer row; in edit mode a tap picks a coupon for deleting and the
 * listener gets the number picked.
 */
public class CouponListAdapter extends CouponHistoryAdapter {
    private final OnSelectChangeListener selectChangeListener;
    /**
     * Holds ids rather than positions, so picks still match their rows when rows shift. The set is
     * cleared when edit mode ends, when the data is replaced and after the picked rows are
     * removed.
     */
    private final Set<Integer> selectedIds = new HashSet<>();
    private boolean editMode;

    public interface OnSelectChangeListener {
        void onSelectChange(int num);
    }

    public CouponListAdapter(Context context, OnSelectChangeListener selectChangeListener, OnLoadMoreListener loadMoreListener) {
        super(context, 0, loadMoreListener);
        this.selectChangeListener = selectChangeListener;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Leaving edit mode drops every pick, so edit mode starts again with nothing checked; the
        // listener is not told about this.
        if (!editMode) {
            selectedIds.clear();
        }
        notifyDataSetChanged();
    }

    public void setAllSelected(boolean allSelected) {
        selectedIds.clear();
        if (allSelected) {
            for (CouponBean bean : data) {
                selectedIds.add(bean.getId());
            }
        }
        notifyDataSetChanged();
        selectChangeListener.onSelectChange(selectedIds.size());
    }

    /**
     * The picked coupon ids, comma separated.
     */
    public String getSelectedIds() {
        StringBuilder ids = new StringBuilder();
        // Walks data rather than the set, so ids come out in list order: picks {7, 3} over rows 3,
        // 5, 7 give "3,7", and no picks give an empty string.
        for (CouponBean bean : data) {
            if (selectedIds.contains(bean.getId())) {
                ids.append(ids.length() == 0 ? "" : ",").append(bean.getId());
            }
        }
        return ids.toString();
    }

    public void removeSelected() {
        // Removes through the iterator, because calling data.remove inside a for-each loop would
        // throw ConcurrentModificationException.
        for (Iterator<CouponBean> it = data.iterator(); it.hasNext(); ) {
            if (selectedIds.contains(it.next().getId())) {
                it.remove();
            }
        }
        selectedIds.clear();
        notifyDataSetChanged();
    }

    @Override
    public void setData(List<CouponBean> list) {
        // Clears the picks before the new rows arrive, so ids from the old rows cannot match rows
        // in the new list.
        selectedIds.clear();
        super.setData(list);
    }

    @Override
    protected void bindCoupon(CouponHolder holder, final CouponBean bean) {
        holder.check.setVisibility(editMode ? ViewGroup.VISIBLE : ViewGroup.GONE);
        holder.check.setChecked(selectedIds.contains(bean.getId()));
        // Outside edit mode the click listener is set to null, because a reused holder may still
        // carry the toggle listener from edit mode.
        holder.itemView.setOnClickListener(!editMode ? null : v -> {
            // remove returns false when the id was not picked, so this one call both unpicks a
            // picked row and tells when the id must be added.
            if (!selectedIds.remove(bean.getId())) {
                selectedIds.add(bean.getId());
            }
            notifyDataSetChanged();
            selectChangeListener.onSelectChange(selectedIds.size());
        });
    }
}
