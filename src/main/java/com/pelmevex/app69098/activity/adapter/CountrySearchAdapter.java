/*
 * Shows a flat list of country search results, one name and mobile prefix per row, and reports the
 * tapped country through CountryClickListener. setCountries replaces the results and
 * clearCountries empties them, and each is followed by a full rebind. onCreateViewHolder and
 * onBindViewHolder delegate to the public createCountryHolder and bindCountry.
 */
package com.pelmevex.app69098.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.entity.login.CountryDetailEntity;

import java.util.ArrayList;
import java.util.List;

public class CountrySearchAdapter extends RecyclerView.Adapter {
    private List<CountryDetailEntity> countries;
    private Context context;
    private LayoutInflater inflater;
    private CountryClickListener listener;

    public CountrySearchAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        countries = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCountryHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCountry((CountrySearchHolder)holder,position);
    }

    public CountrySearchHolder createCountryHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_search_country_detail,
                parent, false);
        return new CountrySearchHolder(itemView);
    }

    /**
     * Any exception while binding, such as an index out of range, is printed and leaves the row
     * showing whatever it held before.
     */
    public void bindCountry(CountrySearchHolder holder, int position) {
        try {
            final CountryDetailEntity countryEntity = countries.get(position);
            holder.nameView.setText(countryEntity.getCountry());
            holder.codeView.setText(countryEntity.getMobile_prefix());
            // A new listener is set on each bind, so a recycled row reports the country it now
            // shows. The listener must be set before a tap.
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCountryClick(countryEntity);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    /**
     * Copies the given results into the adapter's own list.
     */
    public void setCountries(List<CountryDetailEntity> countries) {
        this.countries.clear();
        this.countries.addAll(countries);
        this.notifyDataSetChanged();
    }

    public void clearCountries() {
        this.countries.clear();
        this.notifyDataSetChanged();
    }

    public void setListener(CountryClickListener listener) {
        this.listener = listener;
    }

    /**
     * Inner holder whose whole row is the tap target.
     */
    public class CountrySearchHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView codeView;
        View rootView;
        public CountrySearchHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            codeView = itemView.findViewById(R.id.tv_country_code);
            nameView = itemView.findViewById(R.id.tv_country_name);
        }
    }

    public interface CountryClickListener {
        void onCountryClick(CountryDetailEntity countryDetailEntity);
    }
}
