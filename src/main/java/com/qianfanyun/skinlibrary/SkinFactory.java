package com.qianfanyun.skinlibrary;

import android.app.Activity;
import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

/**
 * The inflater factory of the screens. It takes AppCompat's place (a LayoutInflater has only one
 * factory), so views are still created by the activity's AppCompat delegate; null lets the
 * inflater create the view itself.
 */
public class SkinFactory implements LayoutInflater.Factory2 {

    private final Activity activity;

    public SkinFactory(Activity activity) {
        this.activity = activity;
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        if (activity instanceof AppCompatActivity) {
            return ((AppCompatActivity) activity).getDelegate().createView(parent, name, context, attrs);
        }
        return null;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return onCreateView(null, name, context, attrs);
    }
}
