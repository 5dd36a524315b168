package com.pelmevex.app69098.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.pelmevex.app69098.activity.weather.WeatherDetailActivity;
import com.pelmevex.app69098.base.adapter.RowListAdapter;

import java.util.List;

/**
 * Cities matching the typed name; a tap opens that city's weather. The result state (0 results,
 * 2 none found) shows in the footer.
 */
public class SuggestCityAdapter extends RowListAdapter<Object> {
    private int resultState;

    public SuggestCityAdapter(Context context) {
        super(context);
    }

    public void setInputState(int state) {
    }

    public void setResultState(int state) {
        resultState = state;
        setFooterState(state == 2 ? 1105 : 1104);
    }

    @Override
    protected void bindRow(RowHolder holder, final Object item, int position) {
        holder.show(null, String.valueOf(item), null, null);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WeatherDetailActivity.class);
                intent.putExtra("city_name", String.valueOf(item));
                intent.putExtra("change_city", true);
                context.startActivity(intent);
            }
        });
    }
}
