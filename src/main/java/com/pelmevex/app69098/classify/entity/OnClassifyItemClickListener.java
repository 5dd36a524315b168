/*
 * Defines the six callbacks a classify form raises, most of them carrying the int position of the
 * row acted on.
 */
package com.pelmevex.app69098.classify.entity;

import java.util.ArrayList;
import java.util.List;

public interface OnClassifyItemClickListener {
    /**
     * selected is an ArrayList while options is any List, so an implementation may change the
     * selected list in place.
     */
    void onSelect(String title, List<String> options, ArrayList<String> selected, String field_id, int max, int position);

    void onTimeSelect(int position, String date);

    void onSticky(int position);

    void onPublish();

    void onCountryCode(int position);

    void onSelectAddress(int position);
}
