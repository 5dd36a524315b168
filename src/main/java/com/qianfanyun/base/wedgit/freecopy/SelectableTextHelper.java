package com.qianfanyun.base.wedgit.freecopy;

import android.text.Spannable;
import android.text.style.BackgroundColorSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Free copy of a chat text: a long press selects the text (all of it with selectAll), highlights it
 * and tells the listener, which shows its own menu; a tap clears the selection.
 */
public class SelectableTextHelper {

    public interface OnSelectListener {
        void onShowCustomPop();

        void onDismissCustomPop();

        void onClickUrl(String url);

        void onTextSelected(String selectedText);

        void onSelectAllShowCustomPop();

        void onLongClick(View view, SelectableTextHelper helper);

        void onScrolling();

        void onReset();

        void onClick(View view, String text);

        void onDismiss();
    }

    private final TextView textView;
    private final int selectedColor;
    private final boolean selectAll;
    private final boolean selectedAllNoPop;
    private OnSelectListener listener;
    private BackgroundColorSpan selectionSpan;
    private Spannable spannable;

    private SelectableTextHelper(Builder builder) {
        textView = builder.textView;
        selectedColor = builder.selectedColor;
        selectAll = builder.selectAll;
        selectedAllNoPop = builder.selectedAllNoPop;
        textView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                select();
                return true;
            }
        });
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectionSpan != null) {
                    reset();
                    return;
                }
                CharSequence text = textView.getText();
                if (listener != null && text instanceof Spannable) {
                    URLSpan[] urls = ((Spannable) text).getSpans(0, text.length(), URLSpan.class);
                    if (urls.length > 0) {
                        listener.onClickUrl(urls[0].getURL());
                        return;
                    }
                }
                if (listener != null) {
                    listener.onClick(v, String.valueOf(text));
                }
            }
        });
    }

    public SelectableTextHelper setSelectListener(OnSelectListener listener) {
        this.listener = listener;
        return this;
    }

    private void select() {
        reset();
        CharSequence text = textView.getText();
        if (text == null || text.length() == 0) {
            return;
        }
        if (!(text instanceof Spannable)) {
            textView.setText(text, TextView.BufferType.SPANNABLE);
            text = textView.getText();
        }
        spannable = (Spannable) text;
        // Without selectAll only the first word (up to a space) is selected.
        int end = text.length();
        if (!selectAll) {
            int space = text.toString().indexOf(' ');
            end = space > 0 ? space : end;
        }
        selectionSpan = new BackgroundColorSpan(selectedColor);
        spannable.setSpan(selectionSpan, 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (listener != null) {
            listener.onLongClick(textView, this);
            listener.onTextSelected(text.subSequence(0, end).toString());
            if (end == text.length() && selectedAllNoPop) {
                listener.onSelectAllShowCustomPop();
            } else {
                listener.onShowCustomPop();
            }
        }
    }

    /** Clears the selection. */
    public void reset() {
        if (selectionSpan != null && spannable != null) {
            spannable.removeSpan(selectionSpan);
            selectionSpan = null;
            if (listener != null) {
                listener.onReset();
            }
        }
    }

    /** Clears the selection and tells the listener its menu is gone. */
    public void dismiss() {
        reset();
        if (listener != null) {
            listener.onDismissCustomPop();
            listener.onDismiss();
        }
    }

    public static class Builder {
        private final TextView textView;
        private int selectedColor = 0xFFAFE1F4;
        private boolean selectAll;
        private boolean selectedAllNoPop;

        public Builder(TextView textView) {
            this.textView = textView;
        }

        /** The selection has no drag handles; the colour is accepted and not used. */
        public Builder setCursorHandleColor(int color) {
            return this;
        }

        /** The selection has no drag handles; the size is accepted and not used. */
        public Builder setCursorHandleSizeInDp(float size) {
            return this;
        }

        public Builder setSelectedColor(int color) {
            selectedColor = color;
            return this;
        }

        public Builder setSelectAll(boolean selectAll) {
            this.selectAll = selectAll;
            return this;
        }

        /** The menu is not kept up while scrolling in any case. */
        public Builder setScrollShow(boolean show) {
            return this;
        }

        /** There is no magnifier. */
        public Builder setMagnifierShow(boolean show) {
            return this;
        }

        public Builder setSelectedAllNoPop(boolean noPop) {
            selectedAllNoPop = noPop;
            return this;
        }

        /** The caller's menu lays out its own items. */
        public Builder setPopSpanCount(int count) {
            return this;
        }

        public SelectableTextHelper build() {
            return new SelectableTextHelper(this);
        }
    }
}
