/*
 * Builds a Dialog from one inflated layout, with texts and click listeners set by view id before
 * the dialog exists. DialogBuilder inflates the layout lazily on the first call that needs it, and
 * every later call works on that same view tree. setLayout must therefore come before any setText,
 * setButton or create call; a layout set afterwards has no effect. create makes the dialog once
 * and then returns the same instance, and build shows that instance.
 */
package com.pelmevex.app69098.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

/**
 * A dialog made from a layout, its texts and buttons filled by id through DialogBuilder.
 */
public class CustomDialog extends Dialog {

    /**
     * Private, so instances come only from DialogBuilder.create.
     */
    private CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class DialogBuilder {
        private final Context context;
        private int layout;
        private int theme;
        /**
         * Defaults to true, so a dialog built without setCancelable can be closed by back press.
         */
        private boolean cancelable = true;
        private View view;
        private CustomDialog dialog;

        public DialogBuilder(Context context) {
            this.context = context;
        }

        public DialogBuilder setLayout(int layout) {
            this.layout = layout;
            return this;
        }

        public DialogBuilder setContentView(int layout) {
            return setLayout(layout);
        }

        public DialogBuilder setTheme(int theme) {
            this.theme = theme;
            return this;
        }

        public DialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        private View view() {
            if (view == null) {
                // The view is inflated once without a parent and cached, so texts set earlier stay
                // on the tree that create later attaches.
                view = LayoutInflater.from(context).inflate(layout, null);
            }
            return view;
        }

        public DialogBuilder setText(int id, CharSequence text) {
            View target = view().findViewById(id);
            // A missing id makes findViewById return null, which fails the instanceof check, so
            // unknown or non-text ids are skipped without error.
            if (target instanceof TextView) {
                ((TextView) target).setText(text);
            }
            return this;
        }

        public DialogBuilder setContentText(int id, CharSequence text) {
            return setText(id, text);
        }

        public DialogBuilder setButton(int id, CharSequence text, View.OnClickListener listener) {
            // Null or empty text keeps the label from the layout, but the listener is still
            // attached below.
            if (text != null && text.length() > 0) {
                setText(id, text);
            }
            View target = view().findViewById(id);
            if (target != null) {
                target.setOnClickListener(listener);
            }
            return this;
        }

        public DialogBuilder setPositiveButton(int id, CharSequence text, View.OnClickListener listener) {
            return setButton(id, text, listener);
        }

        public DialogBuilder setNegativeButton(int id, CharSequence text, View.OnClickListener listener) {
            return setButton(id, text, listener);
        }

        /**
         * The dialog, not yet shown.
         */
        public CustomDialog create() {
            // The dialog is made only once, so setTheme or setCancelable calls after the first
            // create do not reach it.
            if (dialog == null) {
                // When setTheme was never called the theme is 0, and Dialog then uses the
                // context's default dialog theme.
                dialog = new CustomDialog(context, theme);
                dialog.setContentView(view());
                dialog.setCancelable(cancelable);
            }
            return dialog;
        }

        /**
         * The dialog, shown.
         */
        public CustomDialog build() {
            // create runs first, so build also works when create was never called.
            create().show();
            return dialog;
        }
    }
}
