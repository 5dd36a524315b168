package com.pelmevex.app69098.activity;

import android.os.Bundle;

import com.pelmevex.app69098.activity.My.PersonHomeActivity;

/**
 * A user's home page reached from the dating lists, which pass the user as "user_id" (or "uid").
 */
public class DatingHomeActivity extends PersonHomeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (getIntent().getStringExtra("uid") == null) {
            getIntent().putExtra("uid", getIntent().getStringExtra("user_id"));
        }
        super.onCreate(savedInstanceState);
    }
}
