package com.pelmevex.app69098.activity.photo.photodraweeview;

import android.view.View;

/**
 * A tap on a PhotoDraweeView; x and y are the tap position as fractions of the view size.
 */
public interface OnPhotoTapListener {
    void onPhotoTap(View view, float x, float y);
}
