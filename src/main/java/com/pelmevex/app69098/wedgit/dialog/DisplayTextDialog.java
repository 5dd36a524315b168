/*
 * Shows a string full screen in a scrolling, selectable text view inside a DialogFragment; a tap
 * on the text dismisses it. The text is set through setContent before showing. It is also written
 * to the saved state, so a recreated fragment shows it again.
 */
package com.pelmevex.app69098.wedgit.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * A quoted message's full text, selectable; a tap closes it.
 */
public class DisplayTextDialog extends DialogFragment {

    private String content = "";

    public void setContent(String content) {
        // Null becomes empty, so the field never holds null.
        this.content = content == null ? "" : content;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the "content" key that onCreateDialog reads back.
        outState.putString("content", content);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // After recreation the field is back to "", so the saved value takes precedence when
        // present.
        if (savedInstanceState != null && savedInstanceState.getString("content") != null) {
            content = savedInstanceState.getString("content");
        }
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
        ScrollView scroll = new ScrollView(getActivity());
        TextView text = new TextView(getActivity());
        // 24dp converted to pixels, e.g. 72px at density 3.0.
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setTextSize(18);
        text.setText(content);
        text.setTextIsSelectable(true);
        text.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                dismiss();
            }
        });
        scroll.addView(text);
        dialog.setContentView(scroll);
        return dialog;
    }
}
