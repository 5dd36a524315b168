/*
 * Shows a list of red packet entries followed by one extra footer row in a RecyclerView. The
 * footer always takes the last position, so the row count is the list size plus one. Item rows
 * bind through RedPacketViewHolder, and the footer binds through BaseViewHolder with the current
 * footer status and the handler given at construction. setItems replaces the whole list,
 * appendItems adds a page before the footer, and updateStatus and applyOpenResult change one entry
 * found by its user envelope id and redraw only that row.
 */
package com.pelmevex.app69098.activity.My.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.adapter.BaseViewHolder;
import com.pelmevex.app69098.entity.my.OpenRedPacketEntity;
import com.pelmevex.app69098.entity.my.RedPacketListEntity;

import java.util.ArrayList;
import java.util.List;

public class RedPacketAdapter extends RecyclerView.Adapter{
    private Context context;
    private Handler handler;
    /**
     * Status handed to the footer holder on every bind; it changes only through setFooterStatus,
     * which also redraws the footer row.
     */
    private int footerStatus = 1104;
    List<RedPacketListEntity.RedPacketEntity> redPackets = new ArrayList<>();

    private static int TYPE_ITEM = 1;
    private static int TYPE_FOOTER = 2;

    public RedPacketAdapter(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_red_packet, parent, false);
            return new RedPacketViewHolder(view, context);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_footer, parent, false);
            return new BaseViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer: with 3 packets getItemCount is 4, so position 3 is the
        // footer and positions 0 to 2 are items.
        if(position == getItemCount() - 1){
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(getItemViewType(position) == TYPE_ITEM) {
            RedPacketViewHolder redPacketViewHolder = (RedPacketViewHolder) holder;
            // Item positions equal list indexes because the footer comes after every entry.
            RedPacketListEntity.RedPacketEntity redPacketEntity = redPackets.get(position);
            redPacketViewHolder.bindRedPacket(context, redPacketEntity);
        } else {
            ((BaseViewHolder) holder).setFooterState(footerStatus, handler);
        }
    }

    @Override
    public int getItemCount() {
        // The extra row is the footer, so an empty list still yields one row.
        return redPackets.size() + 1;
    }

    public void setFooterStatus(int footerStatus){
        this.footerStatus = footerStatus;
        this.notifyItemChanged(getItemCount() - 1);
    }

    public int getFooterStatus(){
        return footerStatus;
    }

    public void setItems(List<RedPacketListEntity.RedPacketEntity> items) {
        this.redPackets.clear();
        this.redPackets.addAll(items);
        notifyDataSetChanged();
    }

    public void appendItems(List<RedPacketListEntity.RedPacketEntity> items) {
        // Insertion starts at the old list size, which was the footer's position, so new rows go
        // in before the footer: with 5 entries and 3 new ones, rows 5 to 7 are inserted and the
        // footer moves to 8.
        int insertPosition = this.redPackets.size();
        this.redPackets.addAll(items);
        notifyItemRangeInserted(insertPosition, items.size());
    }

    /**
     * Sets the status on the first entry with this id and redraws that row only; if no entry
     * matches, nothing changes.
     */
    public void updateStatus (int userEnvelopeId, int status) {
        for (int i = 0; i < redPackets.size(); i++) {
            RedPacketListEntity.RedPacketEntity redPacket = redPackets.get(i);
            if(redPacket.getUser_envelope_id() == userEnvelopeId){
                redPacket.setStatus(status);
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Copies an open result onto the matching entry: status and open time always, reward and
     * contact fields only when the result carries an item, with has_real_code stored as 1 or 0.
     */
    public void applyOpenResult(OpenRedPacketEntity.RedPacketContentEntity result) {
        for (int i = 0; i < redPackets.size(); i++) {
            RedPacketListEntity.RedPacketEntity redPacket = redPackets.get(i);
            if(redPacket.getUser_envelope_id() != result.getUser_envelope_id())continue;

            redPacket.setStatus(result.getStatus());
            redPacket.setOpen_time(result.getOpen_time());
            if(result.getItem() != null){
                redPacket.setReward(result.getItem().getUnion_name());
                redPacket.setReal_linkman(result.getItem().getReal_linkman());
                redPacket.setReal_tel(result.getItem().getReal_tel());
                redPacket.setReal_address(result.getItem().getReal_address());
                if(result.getItem().isHas_real_code()){
                    redPacket.setReal_code(1);
                } else {
                    redPacket.setReal_code(0);
                }
                redPacket.setActive_time(result.getItem().getActive_time());
            }
            notifyItemChanged(i);
            break;
        }
    }
}
