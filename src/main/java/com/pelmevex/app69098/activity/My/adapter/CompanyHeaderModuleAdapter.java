/*
 * Feeds a company header entity into SimpleFlowItem, supplying its logo as the image, its name as
 * the title and its description as the text, with a fixed view type.
 */
package com.pelmevex.app69098.activity.My.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.pelmevex.app69098.activity.infoflow.SimpleFlowItem;
import com.pelmevex.app69098.entity.my.CompanyHeadItemEntity;

/**
 * The header of a company profile: its logo, name and introduction.
 */
public class CompanyHeaderModuleAdapter extends SimpleFlowItem<CompanyHeadItemEntity> {

    public CompanyHeaderModuleAdapter(Context context, CompanyHeadItemEntity entity, RecyclerView.RecycledViewPool pool) {
        super(context, entity);
    }

    /**
     * A constant view type, shared by every instance of this header.
     */
    @Override
    protected int viewType() {
        return 1135;
    }

    @Override
    protected String image() {
        return entity.getLogo();
    }

    @Override
    protected CharSequence title() {
        return entity.getName();
    }

    @Override
    protected CharSequence text() {
        return entity.getDesc();
    }

    /**
     * direct() returns null for every header.
     */
    @Override
    protected String direct() {
        return null;
    }
}
