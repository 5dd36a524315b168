/*
 * Hosts ImageGridFragment over the whole content area; the tag lookup skips the add when the
 * fragment already exists after recreation, which keeps the grid from being stacked twice.
 */
package com.pelmevex.app69098.activity.Chat;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

/**
 * 照片选择主Activity
 */
public class ImageGridActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getSupportFragmentManager().findFragmentByTag("ImageGridActivity") == null) {
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			transaction.add(android.R.id.content, new ImageGridFragment(), "ImageGridActivity");
			transaction.commit();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Back closes the whole screen rather than popping fragments.
	 */
	@Override
	public void onBackPressed() {
		finish();
	}

}
