/*
 * Shows a PaiLongClickDialog for one item id on a long press. It returns true, which consumes the
 * event, so no ordinary click follows.
 */
package com.pelmevex.app69098.fragment.pai.listener;

import android.content.Context;
import android.view.View;

import com.pelmevex.app69098.wedgit.dialog.PaiLongClickDialog;

public class PaiLongPressListener implements View.OnLongClickListener {

    private Context context;
    private String paiId;

    public PaiLongPressListener(Context context, String paiId) {
        this.context = context;
        this.paiId = paiId;
    }

    @Override
    public boolean onLongClick(View v) {
        new PaiLongClickDialog(context, paiId).show();
        return true;
    }

}
