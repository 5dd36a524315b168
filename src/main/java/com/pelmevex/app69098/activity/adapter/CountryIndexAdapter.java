/*
 * Backs a country picker ListView with a fast-scroll section index. setCountries stores grouped
 * data, and buildIndex flattens it into allCountries as a letter header followed by that letter's
 * countries, recording each header's row in letterIndex. Row 0 is a search bar, so row r shows
 * allCountries[r - 1], and the recorded rows already include that offset. getPositionForSection
 * turns an index-bar section into a row through letterIndex. Taps on the search bar or a country
 * row go to the two listener interfaces.
 */
package com.pelmevex.app69098.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.entity.login.AllCountryEntity;
import com.pelmevex.app69098.entity.login.CountryDetailEntity;
import com.pelmevex.app69098.entity.login.SelectCountryEntity;
import com.pelmevex.app69098.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CountryIndexAdapter extends BaseAdapter implements SectionIndexer{
    SearchClickListener searchListener;
    CountrySelectListener countryListener;
    private List<SelectCountryEntity.CountryDataEntity> countries = new ArrayList<>();
    private List<AllCountryEntity> allCountries = new ArrayList<>();
    private Map<String,Integer> letterIndex = new HashMap<>();
    /**
     * Index-bar labels. The first maps to row 0, the search bar, and buildIndex can overwrite the
     * last slot.
     */
    private String[] sectionLetters = {"↑","A","B","C","D","E","F","G","H","I","J","K","L","M","N","O","P","Q","R","S","T","U","V","W","X","Y","Z","~"};
    /**
     * Labels that actually have a row after buildIndex, in group order; getPositionForSection
     * checks against it.
     */
    private List<String> sectionList = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object[] getSections() {
        return getSectionLetters();
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Walks back from the requested section to the nearest label that has a row. If B has no
        // group, touching B jumps to A's header; if nothing is found, the result is 0, the search
        // bar.
        int index = sectionIndex;
        while (index >= 0) {
            if (sectionList.contains(sectionLetters[index])) {
                return letterIndex.get(sectionLetters[index]);
            }
            index--;
        }
        return 0;
    }

    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }

    public CountryIndexAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    private void buildIndex() {
        sectionList.clear();
        sectionList.clear();
        letterIndex.clear();
        allCountries.clear();
        // The first label always maps to row 0, so the index bar can scroll back to the search
        // bar.
        sectionList.add(sectionLetters[0]);
        letterIndex.put(sectionLetters[0],0);
        List<String> list = Arrays.asList(sectionLetters);
        int position = 0;
        // position counts rows including the search bar. With group A of 3 countries followed by
        // B, A's header is row 1, its countries are rows 2 to 4, and B's header is row 5.
        for (int i = 0; i < countries.size(); i++) {
            String letter = countries.get(i).getLetter();
            //letter不在sectionLetters的原始数组中
            if (i == countries.size() - 1 && !list.contains(letter)) {
                // The last group's letter takes the final slot, so the index bar can reach that
                // group.
                sectionLetters[sectionLetters.length - 1] = letter;
            }
            AllCountryEntity letterEntity = new AllCountryEntity();
            letterEntity.setLetter(letter);
            allCountries.add(letterEntity);
            position ++;
            letterIndex.put(letter,position);
            sectionList.add(letter);
            for (int j = 0; j < countries.get(i).getList().size(); j++) {
                AllCountryEntity countryEntity = new AllCountryEntity();
                countryEntity.setCountryEntity(countries.get(i).getList().get(j));
                allCountries.add(countryEntity);
                position++;
            }
        }
    }

    // one extra row for the search bar at the top
    @Override
    public int getCount() {
        int count = 0;
        // The count is every flattened entry plus the search row, so with no countries it is 1.
        if (countries!= null&& countries.size() >= 0) {
            count += allCountries.size();
        }
        count += 1;
        return count;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View itemView;
        // Row 0 always gets the search bar layout. Other rows choose between the letter and detail
        // layouts by their entry.
        if (position == 0) {
            itemView = inflater.inflate(R.layout.item_country_top, parent, false);
            LinearLayout searchBar = itemView.findViewById(R.id.rl_searchbar);
            searchBar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (searchListener != null) {
                        searchListener.onSearchClick();
                    }
                }
            });
        } else {
            final AllCountryEntity allCountryEntity = allCountries.get(position - 1);
            // A non-empty letter marks a header entry. Entries built from a country only have
            // their country set in buildIndex and use the detail layout.
            if (!StringUtils.isEmpty(allCountryEntity.getLetter())) {
                itemView = inflater.inflate(R.layout.item_country_letter, parent, false);
                TextView letterView = itemView.findViewById(R.id.tv_letter);
                letterView.setText(""+allCountryEntity.getLetter());
            } else {
                itemView = inflater.inflate(R.layout.item_country_detail, parent, false);
                TextView countryView = itemView.findViewById(R.id.tv_country_name);
                TextView codeView = itemView.findViewById(R.id.tv_country_code);
                countryView.setText(allCountryEntity.getCountryEntity().getCountry());
                codeView.setText(allCountryEntity.getCountryEntity().getMobile_prefix());
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // countryListener must be set before a country row is tapped. The search
                        // bar click, by contrast, checks its listener for null.
                        countryListener.onCountrySelected(allCountryEntity.getCountryEntity());
                    }
                });
            }
        }
        return itemView;
    }

    public String[] getSectionLetters() {
        return sectionLetters;
    }

    /**
     * Replaces the data and rebuilds every index from scratch, then refreshes. buildIndex runs
     * first so that getCount and getView see the new rows.
     */
    public void setCountries(List<SelectCountryEntity.CountryDataEntity> countries) {
        if (this.countries != null) {
            this.countries.clear();
        }
        this.countries.addAll(countries);
        buildIndex();
        notifyDataSetChanged();
    }

    public void setSearchListener(SearchClickListener searchListener) {
        this.searchListener = searchListener;
    }

    public void setCountryListener(CountrySelectListener countryListener) {
        this.countryListener = countryListener;
    }

    public List<AllCountryEntity> getAllCountries() {
        return this.allCountries;
    }

    public interface CountrySelectListener {
        void onCountrySelected(CountryDetailEntity countryDetailEntity);
    }

    public interface SearchClickListener {
        void onSearchClick();
    }
}
