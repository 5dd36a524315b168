/*
 * Accepts an edit only if the whole resulting text would still match a plain decimal with up to
 * two places and fit in maxLength characters.
 */
package com.pelmevex.app69098.wedgit.EditText;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Money input: digits with at most one point and two decimals, at most maxLength characters.
 */
public class DecimalInputFilter implements InputFilter {

    private final int maxLength;

    public DecimalInputFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The text as it would be after the edit: kept prefix, inserted part, kept suffix.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        // Returning an empty string drops the change; "12.3" plus "45" gives "12.345", three
        // decimals, so it is refused.
        if (result.length() > maxLength || !result.matches("\\d*(\\.\\d{0,2})?")) {
            return "";
        }
        return null;
    }
}
