/*
 * Opens the detail screen for one item when the view is clicked. The item id goes to
 * PaiDetailActivity as the string extra "id", and both the context and the id are fixed when the
 * listener is built.
 */
package com.pelmevex.app69098.fragment.pai.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.pelmevex.app69098.activity.Pai.PaiDetailActivity;

public class PaiDetailClickListener implements View.OnClickListener {

    private Context context;
    private String paiId;

    public PaiDetailClickListener(Context context, String paiId) {
        this.context = context;
        this.paiId = paiId;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(context, PaiDetailActivity.class);
        intent.putExtra("id", paiId);
        context.startActivity(intent);
    }
}
