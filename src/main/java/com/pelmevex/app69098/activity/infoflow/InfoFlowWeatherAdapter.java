/*
 * Shows one weather row in a vlayout list with tip text and an icon, and opens a weather screen
 * when tapped. The entity is fixed at construction and read again on every bind, so changes made
 * to that same object appear on the next bind. The tap target depends on weather_type: -1 goes to
 * city search with a location-failure extra. Types other than -1 and -2 go to the detail screen
 * for the entity's city.
 */
package com.pelmevex.app69098.activity.infoflow;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.weather.SearchCityActivity;
import com.pelmevex.app69098.activity.weather.WeatherDetailActivity;
import com.pelmevex.app69098.base.adapter2.BaseLayoutAdapter;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowWeatherEntity;
import com.pelmevex.app69098.util.StringUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.wangjing.imageloader.ImageLoader;

public class InfoFlowWeatherAdapter extends BaseLayoutAdapter {
    private Context context;
    /**
     * Created once in the constructor and returned by every onCreateLayoutHelper call, so vlayout
     * always gets the same helper instance.
     */
    private LayoutHelper layoutHelper;
    private InfoFlowWeatherEntity weather;
    private LayoutInflater inflater;

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, int viewType) {
        // The cast holds because onCreateViewHolder only ever creates a WeatherViewHolder.
        bindViewHolder((WeatherViewHolder) holder, position, viewType);
    }

    @Override
    public Object getData() {
        return getWeather();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public InfoFlowWeatherAdapter(Context context, InfoFlowWeatherEntity weather) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        this.weather = weather;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    public WeatherViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new WeatherViewHolder(inflater.inflate(R.layout.item_weather, parent, false));
    }

    public InfoFlowWeatherEntity getWeather() {
        return weather;
    }

    static class WeatherViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        TextView tipsView;
        SimpleDraweeView iconView;

        public WeatherViewHolder(View itemView) {
            super(itemView);
            container = (LinearLayout) itemView.findViewById(R.id.ll_weather);
            tipsView = (TextView) itemView.findViewById(R.id.tv_weather);
            iconView = (SimpleDraweeView) itemView.findViewById(R.id.imv_weather);
        }

        @Override
        protected void finalize() throws Throwable {
            super.finalize();

        }
    }

    public void bindViewHolder(WeatherViewHolder holder, int position, int viewType) {
        // Visibility is set on every bind rather than relying on the inflated layout's default.
        holder.container.setVisibility(View.VISIBLE);
        holder.tipsView.setText(weather.getTips());

        // An empty icon falls back to the bundled ic_weather_02 mipmap; otherwise the icon is
        // loaded at 50 by 50.
        if (!StringUtils.isEmpty(weather.getIcon())) {
            ImageLoader.display(holder.iconView, "" + weather.getIcon(), 50, 50);
        } else {
            holder.iconView.setImageResource(R.mipmap.ic_weather_02);
        }
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type -1 opens SearchCityActivity with the extra LOCATION_FAIL set to -1.
                if(weather.getWeather_type() == -1) { //地理位置
                    Intent intent = new Intent(context, SearchCityActivity.class);
                    intent.putExtra("LOCATION_FAIL", -1);
                    context.startActivity(intent);
                }else {
                    if (weather.getWeather_type() == -2) {

                    }else{
                        // For any type other than -1 and -2, the detail screen opens with the
                        // entity's city under the key "city_name".
                        Intent intent = new Intent(context, WeatherDetailActivity.class);
                        intent.putExtra("city_name",weather.getCity());
                        context.startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always one row; weather must be non-null before binding, because bindViewHolder reads it
        // without a check.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 207;
    }
}
