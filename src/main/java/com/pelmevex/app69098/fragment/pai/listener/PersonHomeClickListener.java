/*
 * Opens the profile screen for a user on click, sending the uid as the string extra "uid".
 */
package com.pelmevex.app69098.fragment.pai.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.pelmevex.app69098.activity.My.PersonHomeActivity;

public class PersonHomeClickListener implements View.OnClickListener {

    private Context context;
    private int uid;

    public PersonHomeClickListener(Context context, int uid) {
        this.context = context;
        this.uid = uid;
    }

    @Override
    public void onClick(View v) {
        // A uid of 0 is ignored, so the tap does nothing.
        if(uid == 0)return;
        Intent intent = new Intent(context, PersonHomeActivity.class);
        intent.putExtra("uid", uid + "");
        context.startActivity(intent);
    }

}
