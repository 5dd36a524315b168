/*
 * Builds itself in code as a vertical stack: a row of four display boxes, then four rows of three
 * keys. Every key press goes to onKey, which edits the password buffer, redraws the boxes and,
 * once four digits are present, passes the code to the listener. The buffer keeps its contents
 * until clearPasswordText is called.
 */
package com.pelmevex.app69098.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Young mode code entry: a row of four boxes and a digit pad. When the fourth digit is typed the
 * code is handed to the listener.
 */
public class PasswordKeyboardView extends LinearLayout {

    public interface OnInputPasswordSuccess {
        void onSuccess(String password);
    }

    private static final int LENGTH = 4;
    private final StringBuilder password = new StringBuilder();
    private final TextView[] boxes = new TextView[LENGTH];
    private OnInputPasswordSuccess listener;

    public PasswordKeyboardView(Context context) {
        this(context, null);
    }

    public PasswordKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout row = newRow();
        for (int i = 0; i < LENGTH; i++) {
            boxes[i] = newCell("");
            row.addView(boxes[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // Read three characters per row into a 4x3 pad: 1-9, then a blank cell, 0 and delete. The
        // blank cell gets no click listener, so it does nothing.
        String keys = "123456789 0<";
        for (int r = 0; r < 4; r++) {
            LinearLayout keyRow = newRow();
            for (int c = 0; c < 3; c++) {
                final char key = keys.charAt(r * 3 + c);
                TextView cell = newCell(key == '<' ? "删除" : String.valueOf(key));
                if (key != ' ') {
                    cell.setOnClickListener(v -> onKey(key));
                }
                keyRow.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
        }
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView newCell(String text) {
        TextView cell = new TextView(getContext());
        cell.setGravity(Gravity.CENTER);
        // The padding is in raw pixels, not dp, so the key height varies with screen density.
        cell.setPadding(0, 24, 0, 24);
        cell.setText(text);
        return cell;
    }

    private void onKey(char key) {
        if (key == '<') {
            // Delete on an empty buffer does nothing.
            if (password.length() > 0) {
                password.deleteCharAt(password.length() - 1);
            }
        } else if (password.length() < LENGTH) {
            password.append(key);
        }
        showBoxes();
        // Once the buffer is full, each further digit press is dropped but calls onSuccess again
        // with the same code, until clearPasswordText empties the buffer.
        if (key != '<' && password.length() == LENGTH && listener != null) {
            listener.onSuccess(password.toString());
        }
    }

    private void showBoxes() {
        for (int i = 0; i < LENGTH; i++) {
            // A box shows a dot for each digit entered, never the digit itself.
            boxes[i].setText(i < password.length() ? "●" : "");
        }
    }

    public void setOnInputPasswordSuccess(OnInputPasswordSuccess listener) {
        this.listener = listener;
    }

    public void clearPasswordText() {
        password.setLength(0);
        showBoxes();
    }
}
