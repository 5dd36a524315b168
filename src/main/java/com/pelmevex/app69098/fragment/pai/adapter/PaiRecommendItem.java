/*
 * Wraps one InfoFlowPaiEntity so it can sit in the recommend list, with equality based on the
 * entity id.
 */
package com.pelmevex.app69098.fragment.pai.adapter;

import com.pelmevex.app69098.base.item.ValueHolder;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowPaiEntity;

public class PaiRecommendItem  extends ValueHolder {
    private InfoFlowPaiEntity t;
    public InfoFlowPaiEntity getEntity(){
        return t;
    }
    public void setEntity(InfoFlowPaiEntity t){
        this.t=t;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj instanceof PaiRecommendItem){
            PaiRecommendItem e=(PaiRecommendItem)obj;
            // When the compared item's entity is an ad, the result is false. Otherwise two items
            // are equal exactly when their entity ids match.
            if(e.getEntity().getIs_ad()==1){
                return false;
            }
            if(e.getEntity().getId()==getEntity().getId()){
                return true;
            }
        }
        return false;
    }
}
