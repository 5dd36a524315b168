/*
 * A frame holding a translucent panel in its bottom-end corner, with an output text first and then
 * one button per debug function. DebugTool adds the buttons; a tap runs the function and writes
 * its result, or the exception text, to the output. isDebugEnabled only reads a preference flag.
 */
package com.pelmevex.app69098.wedgit;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hulab.debugkit.DebugFunction;
import com.wangjing.utilslibrary.PreferenceHelper;

/**
 * A small panel in the screen's corner (debug builds, "debug_window" on) with one button per
 * debug function; a tap runs it and shows its answer.
 */
public class DebugWindow extends FrameLayout {

    private final DebugTool debugTool;

    /**
     * Returns false while the preference has never been set.
     */
    public static boolean isDebugEnabled() {
        return PreferenceHelper.getInstance().getBoolean("debug_window", false);
    }

    public DebugWindow(Context context) {
        super(context);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(0x88000000);
        TextView output = new TextView(context);
        output.setTextColor(0xFFFFFFFF);
        output.setTextSize(10);
        panel.addView(output);
        addView(panel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM));
        debugTool = new DebugTool(panel, output);
    }

    public DebugTool getDebugTool() {
        return debugTool;
    }

    /**
     * The functions shown in the panel.
     */
    public static class DebugTool {
        private final LinearLayout panel;
        private final TextView output;

        DebugTool(LinearLayout panel, TextView output) {
            this.panel = panel;
            this.output = output;
        }

        public void addFunction(final DebugFunction function) {
            Button button = new Button(panel.getContext());
            // The label counts the panel's children, including the output text, so the first
            // function is "F1" and the second "F2".
            button.setText("F" + panel.getChildCount());
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // String.valueOf turns a null result into "null". Any Exception thrown is
                        // caught and shown as text, so a failing function does not end the click
                        // handler with an error.
                        output.setText(String.valueOf(function.call()));
                    } catch (Exception e) {
                        output.setText(e.toString());
                    }
                }
            });
            panel.addView(button);
        }
    }
}
