/*
 * A plain ListView subclass with the two standard constructors, used as AddressPickerDialog's
 * right column, which lists the chosen province's cities.
 */
package com.pelmevex.app69098.wedgit.dialog.address;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The city column of the address picker.
 */
public class CityPicker extends ListView {

    public CityPicker(Context context) {
        super(context);
    }

    public CityPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
