/*
 * Supplies the image, title and text of a SimpleFlowItem for the profile header, reading them from
 * a PersonHeadItemEntity. The avatar is kept in a field of its own, so it can be taken from the
 * extra item first and replaced later through setAvatar.
 */
package com.pelmevex.app69098.activity.My.adapter;

import android.content.Context;

import com.pelmevex.app69098.activity.infoflow.SimpleFlowItem;
import com.pelmevex.app69098.entity.my.CompanyActivityEntity;
import com.pelmevex.app69098.entity.my.PersonHeadItemEntity;

/**
 * The header of a person's profile: avatar, name (or remark name) and signature.
 */
public class PersonHeaderModuleAdapter extends SimpleFlowItem<PersonHeadItemEntity> {

    public PersonHeaderModuleAdapter(Context context, PersonHeadItemEntity entity, CompanyActivityEntity.ExtItemEntity extItem) {
        super(context, entity);
        // The avatar comes from the user of extItem, not from the head entity; if that user is
        // absent, it stays null until setAvatar is called.
        if (extItem.getUser() != null) setAvatar(extItem.getUser().getAvatar());
    }

    private String avatar;

    public PersonHeadItemEntity getHeadItem() {
        return entity;
    }

    /** The avatar shown in the header. */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    protected int viewType() {
        return 1134;
    }

    @Override
    protected String image() {
        return avatar;
    }

    @Override
    protected CharSequence title() {
        String remark = entity.getRemark_name();
        // A non-empty remark name wins; otherwise the username is shown, or an empty title when
        // there is no user.
        return remark != null && !remark.isEmpty() ? remark : entity.getUser() == null ? "" : entity.getUser().getUsername();
    }

    @Override
    protected CharSequence text() {
        return entity.getUser() == null ? null : entity.getUser().getSignature();
    }

    @Override
    protected String direct() {
        // No direct target is given for this item.
        return null;
    }
}
