/*
 * Backs the point-of-interest picker with a RecyclerView list. Position 0 is a fixed header row,
 * and each later position shows pois[position - 1]. Tapping any row puts a name, the coordinates
 * and the callback name into an OK result on the hosting activity, then finishes it. Every POI row
 * sends the same latitude and longitude, the pair last handed to addPois, not coordinates taken
 * from its own entity. addPois appends rows and announces them, and clearPois empties the list and
 * redraws it.
 */
package com.pelmevex.app69098.activity.Pai.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Pai.PaiPublishChoosePoiActivity;
import com.pelmevex.app69098.entity.pai.PaiLocationPoiEntity;

import java.util.List;

public class PaiChoosePoiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    /**
     * Held by reference from the constructor, so addPois and clearPois change the caller's list as
     * well.
     */
    private List<PaiLocationPoiEntity.ResultEntity.PoisEntity> pois;
    private Context context;
    private Handler handler;
    private PaiPublishChoosePoiActivity activity;
    private String callbackName;

    /**
     * Both start empty, so a POI tapped before any addPois call returns empty coordinate strings.
     */
    private String latitude = "";
    private String longitude = "";

    public PaiChoosePoiAdapter(List<PaiLocationPoiEntity.ResultEntity.PoisEntity> pois, Context context,
                               Handler handler, PaiPublishChoosePoiActivity activity, String callbackName) {
        inflater = LayoutInflater.from(context);
        this.pois = pois;
        this.context = context;
        this.handler = handler;
        this.activity = activity;
        this.callbackName = callbackName;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Only position 0 reports view type 1 (see getItemViewType), so exactly one header holder
        // is bound at a time.
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.item_choosepoi_head, parent, false);
            holder = new HeadViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_choosepoi, parent, false);
            holder = new PoiViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PoiViewHolder) {
            // The header takes position 0, so list positions are shifted by one: position 1 maps
            // to pois.get(0).
            final PaiLocationPoiEntity.ResultEntity.PoisEntity entity = pois.get(position - 1);
            PoiViewHolder poiHolder = ((PoiViewHolder) holder);
            String addr = "";
            // Addresses longer than 18 characters are cut to their first 17 plus "...". A
            // 25-character address shows 17 characters and the dots, 20 characters in all.
            if (entity.getAddr().length() <= 18) {
                addr = entity.getAddr();
            } else {
                addr = entity.getAddr().substring(0,17) + "...";
            }
            poiHolder.locationText.setText(addr);

            String info = "";
            // Names use the same rule with a limit of 12: anything longer keeps 11 characters plus
            // "...".
            if (entity.getName().length() <= 12) {
                info = entity.getName();
            } else {
                info = entity.getName().substring(0,11) + "...";
            }
            poiHolder.infoText.setText(info);

            poiHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // The full, untruncated name is returned, not the shortened text shown in the
                    // row.
                    intent.putExtra("poi_name", entity.getName());
                    intent.putExtra("latitude", latitude + "");
                    // The key is spelled "lontitude", and whatever reads this result must use the
                    // same spelling.
                    intent.putExtra("lontitude", longitude + "");
                    intent.putExtra("jsCallbackName",callbackName);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
            });
        } else if (holder instanceof HeadViewHolder) {
            HeadViewHolder headHolder = (HeadViewHolder) holder;
            headHolder.infoText.setText("不显示位置");
            // The header is always drawn as the selected row: accent-coloured text, check icon
            // shown, divider hidden.
            headHolder.infoText.setTextColor(activity.getResources().getColor(R.color.blue_53BCF5));
            headHolder.divider.setVisibility(View.GONE);
            headHolder.checkIcon.setVisibility(View.VISIBLE);

            headHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // Choosing the header returns a fixed label with empty latitude and longitude
                    // strings, no matter what addPois last set.
                    intent.putExtra("poi_name", "显示位置");
                    intent.putExtra("latitude", "");
                    intent.putExtra("lontitude", "");
                    intent.putExtra("jsCallbackName",callbackName);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
            });
        }
    }

    /**
     * startPosition is the list position of the first appended POI; all appended rows are
     * announced as inserted from there.
     */
    public void addPois(List<PaiLocationPoiEntity.ResultEntity.PoisEntity> pois, int startPosition, String lat, String lon) {
        // The coordinates are replaced on every call, so rows from earlier batches also send the
        // newest pair.
        latitude = lat;
        longitude = lon;
        this.pois.addAll(pois);
        // Here "pois" is the parameter, which hides the field, so the count is the size of the new
        // batch. With 5 POIs already shown (positions 1 to 5), a batch of 3 should pass
        // startPosition 6.
        notifyItemRangeInserted(startPosition, pois.size());
    }

    public void clearPois() {
        pois.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The extra row is the header, so an empty list still shows one row.
        return pois.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        } else {
            return 0;
        }
    }

    static class HeadViewHolder extends RecyclerView.ViewHolder {
        TextView infoText;
        RelativeLayout container;
        View divider;
        ImageView checkIcon;

        public HeadViewHolder(View view) {
            super(view);
            infoText = (TextView) view.findViewById(R.id.poi_info);
            container = (RelativeLayout) view.findViewById(R.id.poi_ll);
            divider = view.findViewById(R.id.line);
            checkIcon = (ImageView) view.findViewById(R.id.ic_choose);
        }
    }

    static class PoiViewHolder extends RecyclerView.ViewHolder {
        TextView infoText;
        RelativeLayout container;
        TextView locationText;
        ImageView checkIcon;

        public PoiViewHolder(View view) {
            super(view);
            infoText = (TextView) view.findViewById(R.id.poi_info);
            container = (RelativeLayout) view.findViewById(R.id.poi_ll);
            locationText = (TextView) view.findViewById(R.id.poi_location);
            checkIcon = (ImageView) view.findViewById(R.id.ic_choose);
        }
    }
}
