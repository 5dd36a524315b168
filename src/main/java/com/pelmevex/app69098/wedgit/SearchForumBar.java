/*
 * Builds a horizontal search row in code: a back label, a single-line EditText that takes the
 * remaining width, a clear label shown only while there is text, and a search label. Button taps,
 * the keyboard's search action, focus gains and text changes all go to one OnSearchListener.
 * Submitting sends the trimmed text to onSearchSubmit and then onSearch. The back label finishes
 * whatever Activity was given to setActivity and does nothing before that.
 */
package com.pelmevex.app69098.wedgit;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A search row: back, the search field with a clear mark, and a search button.
 */
public class SearchForumBar extends LinearLayout {

    /**
     * Search events; override the ones needed.
     */
    public abstract static class OnSearchListener {
        public void onSearchSubmit(String keyword) {
        }

        public void onSearchFocus() {
        }

        public void onSearch(String keyword) {
        }

        public void onClear() {
        }

        public void onTextChanged(String keyword) {
        }
    }

    private final EditText editText;
    private final TextView clearView;
    /**
     * Optional. Back taps are ignored while it is null.
     */
    private Activity activity;
    private OnSearchListener listener;

    public SearchForumBar(Context context) {
        this(context, null);
    }

    public SearchForumBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        // 10 dp of side padding for each label, for example 30 px at density 3.
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        TextView back = text("‹", 24, pad);
        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setHint("搜索");
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        clearView = text("×", 18, pad);
        // Hidden at start. afterTextChanged shows it once the field holds any text.
        clearView.setVisibility(GONE);
        TextView search = text("搜索", 15, pad);
        addView(back);
        // Width 0 with weight 1 gives the field whatever width the three labels leave.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(clearView);
        addView(search);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        clearView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text also runs afterTextChanged, so the mark hides and the
                // listener gets onTextChanged("") before onClear.
                editText.setText("");
                if (listener != null) {
                    listener.onClear();
                }
            }
        });
        search.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Soft keyboards often pass a null event, while a hardware Enter arrives as a down
                // and an up; acting only on null or down submits once per press. Returning true
                // marks every editor action, including the up event, as handled.
                if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                    submit();
                }
                return true;
            }
        });
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only gaining focus is reported; losing focus is ignored.
                if (hasFocus && listener != null) {
                    listener.onSearchFocus();
                }
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shown only for a non-empty field; whitespace still counts as text here, even
                // though getSearchText would trim it away.
                clearView.setVisibility(s.length() > 0 ? VISIBLE : GONE);
                if (listener != null) {
                    listener.onTextChanged(s.toString());
                }
            }
        });
    }

    private TextView text(String text, int size, int pad) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(size);
        view.setPadding(pad, 0, pad, 0);
        return view;
    }

    private void submit() {
        if (listener != null) {
            // Whitespace-only input is still submitted, as an empty string. The text is read
            // separately for each call, so a change made inside the first callback reaches the
            // second.
            listener.onSearchSubmit(getSearchText());
            listener.onSearch(getSearchText());
        }
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns the field itself, so callers can set its text or focus directly. Such changes still
     * pass through the watcher above.
     */
    public EditText getSearchEditText() {
        return editText;
    }

    public String getSearchText() {
        // Trims leading and trailing whitespace, so "  cat " becomes "cat".
        return editText.getText().toString().trim();
    }

    public void setOnSearchListener(OnSearchListener listener) {
        this.listener = listener;
    }
}
