/*
 * Shows suggested city names as text rows. A tap saves the name as the newest stored city, stores
 * it under select_name, and posts a refresh_data PairHolder on the app bus. It then opens
 * WeatherDetailActivity with the name and change_city set. setResultState drives the footer from
 * the search result.
 */
package com.pelmevex.app69098.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.greendao.CityInfoEntityDao;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.activity.weather.WeatherDetailActivity;
import com.pelmevex.app69098.base.adapter.RowListAdapter;
import com.pelmevex.app69098.e.model.PairHolder;
import com.wangjing.dbhelper.DaoManager;
import com.wangjing.dbhelper.model.CityInfoEntity;
import com.wangjing.utilslibrary.PreferenceHelper;

import java.util.List;

/**
 * Cities matching the typed name; a tap adds the city to the saved cities, makes it the chosen
 * city and opens its weather. The result state (0 results, 2 none found) shows in the footer.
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
        // Only state 2 maps to 1105; every other value, including 0, maps to 1104.
        setFooterState(state == 2 ? 1105 : 1104);
    }

    @Override
    protected void bindRow(RowHolder holder, final Object item, int position) {
        holder.show(null, String.valueOf(item), null, null);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = String.valueOf(item);
                // Deleting every stored row with the same name first means the insert below leaves
                // that name stored once, with the current time.
                DaoManager.getInstance().getCityQueryBuilder().where(CityInfoEntityDao.Properties.City_name.eq(name))
                        .buildDelete().executeDeleteWithoutDetachingEntities();
                CityInfoEntity city = new CityInfoEntity();
                // The name also serves as the city id, since a suggestion carries only its text.
                city.setCity_id(name);
                city.setCity_name(name);
                city.setTime(System.currentTimeMillis());
                DaoManager.getCityInfoDao().insert(city);
                PreferenceHelper.getInstance().putString("select_name", name);
                MyApplication.getBus().post(new PairHolder("refresh_data", name));
                Intent intent = new Intent(context, WeatherDetailActivity.class);
                intent.putExtra("city_name", String.valueOf(item));
                intent.putExtra("change_city", true);
                context.startActivity(intent);
            }
        });
    }
}
