/*
 * Lists provinces by name and passes the tapped province's data to an optional listener.
 * setProvinces copies the given entries into the adapter's own list and refreshes every row.
 * RecyclerView then inflates item_address_province rows and binds each one to its entry.
 */
package com.pelmevex.app69098.activity.My.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.entity.wallet.AddressAreaEntity;

import java.util.ArrayList;
import java.util.List;

public class ProvinceAdapter extends RecyclerView.Adapter {

    private static final String TAG = "a";
    private ProvinceClickListener listener;
    List<AddressAreaEntity.AddressAreaData> provinces;
    Context context;
    private LayoutInflater inflater;

    public ProvinceAdapter(Context context) {
        this.context = context;
        // Starts empty, so getItemCount returns 0 until setProvinces is called.
        provinces = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getItemCount() {
        return provinces.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProvinceViewHolder(inflater.inflate(R.layout.item_address_province, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type check guards the cast. onCreateViewHolder only creates ProvinceViewHolder, so
        // every row passes it.
        if (holder instanceof ProvinceViewHolder) {
            ProvinceViewHolder viewHolder = (ProvinceViewHolder) holder;
            final AddressAreaEntity.AddressAreaData province = provinces.get(position);
            viewHolder.nameView.setText(province.getName());
            // Each bind sets a new handler that captures this row's entity, so a recycled row
            // reports the province it currently shows.
            viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no listener set, taps are ignored.
                    if (listener != null) {
                        listener.onProvinceClick(province);
                    }
                }
            });
        }
    }

    class ProvinceViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        View rootView;

        ProvinceViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

    public void setProvinces(List<AddressAreaEntity.AddressAreaData> provinces) {
        // Clearing and then adding keeps this same list object and leaves it holding exactly the
        // given entries, with none left from earlier calls.
        this.provinces.clear();
        this.provinces.addAll(provinces);
        notifyDataSetChanged();
    }

    public interface ProvinceClickListener {
        void onProvinceClick(AddressAreaEntity.AddressAreaData provinceEntity);
    }

    public void setOnProvinceClickListener(ProvinceClickListener listener) {
        this.listener = listener;
    }
}
