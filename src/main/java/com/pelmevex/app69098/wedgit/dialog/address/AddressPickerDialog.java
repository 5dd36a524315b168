/*
 * Builds two equal-width single-choice lists in code. The left list is filled with provinces
 * loaded through ShopApi. Tapping a province requests that province's cities for the right list,
 * and tapping a city sends the combined name to the listener and closes the dialog. Two province
 * names are tracked: province is the last one whose cities were requested, and citiesProvince is
 * the one whose cities are shown. A city reply that arrives after the user has moved to another
 * province is therefore dropped. Whenever a list is filled, an entry matching the given default is
 * checked.
 */
package com.pelmevex.app69098.wedgit.dialog.address;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.wallet.AddressAreaEntity;
import com.pelmevex.app69098.request.ShopApi;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a province and then one of its cities; the listener gets the province followed by the
 * city (the name once when both are the same). The given province and city start checked.
 */
public class AddressPickerDialog extends Dialog {
    private final ProPicker proPicker;
    private final CityPicker cityPicker;
    private final String defaultPro;
    private final String defaultCity;
    private List<AddressAreaEntity.AddressAreaData> provinces = new ArrayList<>();
    private List<AddressAreaEntity.AddressAreaData> cities = new ArrayList<>();
    /**
     * Name of the province whose cities were last requested; the city callback compares against it
     * to drop stale replies.
     */
    private String province;
    /**
     * Name of the province whose cities currently fill the right list; it is the prefix of the
     * result sent to the listener.
     */
    private String citiesProvince;
    private OnAddressSelectListener listener;

    public interface OnAddressSelectListener {
        void onAddressSelect(String address);
    }

    public AddressPickerDialog(Context context, String defaultPro, String defaultCity) {
        super(context);
        this.defaultPro = defaultPro;
        this.defaultCity = defaultCity;
        proPicker = new ProPicker(context);
        cityPicker = new CityPicker(context);
        proPicker.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        cityPicker.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        LinearLayout root = new LinearLayout(context);
        // 300 dp converted to pixels; for example, density 2.0 gives 600 px. Each column has width
        // 0 and weight 1, so the two split the width equally.
        int height = (int) (300 * context.getResources().getDisplayMetrics().density);
        root.addView(proPicker, new LinearLayout.LayoutParams(0, height, 1));
        root.addView(cityPicker, new LinearLayout.LayoutParams(0, height, 1));
        setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // position indexes provinces directly, which works because show lists the names in the
        // same order as the list.
        proPicker.setOnItemClickListener((parent, view, position, id) -> loadCities(provinces.get(position)));
        cityPicker.setOnItemClickListener((parent, view, position, id) -> {
            String city = cities.get(position).getName();
            if (listener != null) {
                // For example, province "A" with city "B" yields "AB". When the city's name equals
                // the province's, the name is sent only once.
                listener.onAddressSelect(city.equals(citiesProvince) ? city : citiesProvince + city);
            }
            dismiss();
        });
        new ShopApi<AddressAreaEntity>().loadAddressList(new TypedResultCallback<AddressAreaEntity>() {
            @Override
            public void onSuccess(AddressAreaEntity response) {
                super.onSuccess(response);
                // Only a non-null reply with ret 0 and data fills the provinces. Any other reply
                // leaves the left list empty.
                if (response != null && response.getRet() == 0 && response.getData() != null) {
                    provinces = response.getData();
                    int checked = show(proPicker, provinces, AddressPickerDialog.this.defaultPro);
                    // When the default province is found, its cities are loaded at once, so both
                    // defaults can appear checked without a tap.
                    if (checked >= 0) {
                        loadCities(provinces.get(checked));
                    }
                }
            }
        });
    }

    public void setOnAddressSelectListener(OnAddressSelectListener listener) {
        this.listener = listener;
    }

    private void loadCities(final AddressAreaEntity.AddressAreaData pro) {
        province = pro.getName();
        // Each province tap issues its own request, and the replies may come back in any order.
        new ShopApi<AddressAreaEntity>().loadDetailById(pro.getId(), new TypedResultCallback<AddressAreaEntity>() {
            @Override
            public void onSuccess(AddressAreaEntity response) {
                super.onSuccess(response);
                // Example: tap X, then Y; province is now Y, so X's late reply fails the name
                // check and does not replace Y's cities.
                if (response != null && response.getRet() == 0 && response.getData() != null && pro.getName().equals(province)) {
                    cities = response.getData();
                    citiesProvince = pro.getName();
                    show(cityPicker, cities, defaultCity);
                }
            }
        });
    }

    /**
     * Lists the areas in the column and checks the one named checkedName; returns its index or -1.
     */
    private int show(ListView column, List<AddressAreaEntity.AddressAreaData> areas, String checkedName) {
        List<String> names = new ArrayList<>();
        int checked = -1;
        for (AddressAreaEntity.AddressAreaData area : areas) {
            if (area.getName() != null && area.getName().equals(checkedName)) {
                // The index is taken before the add, so it is this area's position. When several
                // names match, the last one stays checked.
                checked = names.size();
            }
            // Null names are added too, so list rows keep the same indices as areas.
            names.add(area.getName());
        }
        column.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, names));
        if (checked >= 0) {
            column.setItemChecked(checked, true);
        }
        return checked;
    }
}
