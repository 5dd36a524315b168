/*
 * Callbacks from LabelTextView on selection changes, carrying position, text and resource ids.
 */
package com.pelmevex.app69098.wedgit.labelLayout;

/**
 * 设置的标签回调接口
 */
public interface OnLabelSelectedStateChangedListener {

    void onLabelSelected(int position, String text, int textColor, int background);

    void onLabelDeselected(int position, String text, int textColor, int background);

}
