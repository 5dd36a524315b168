/*
 * A plain ListView subclass with the two standard constructors, used as AddressPickerDialog's left
 * column, which lists the loaded provinces.
 */
package com.pelmevex.app69098.wedgit.dialog.address;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The province column of the address picker.
 */
public class ProPicker extends ListView {

    public ProPicker(Context context) {
        super(context);
    }

    public ProPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
