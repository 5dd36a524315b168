/*
 * Binds the place-chooser activity's seven views by id from a root view and clears them again,
 * using ButterKnife's Unbinder contract for the ButterKnife.bind call in that activity.
 */
package com.pelmevex.app69098.activity.Pai;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;
import com.baidu.mapapi.map.TextureMapView;

public class PaiPublishChoosePoiActivity_ViewBinding implements Unbinder {
    private PaiPublishChoosePoiActivity target;

    /**
     * Each lookup throws if the id is missing from the layout or the view has another type, so a
     * layout mismatch shows up at bind time rather than on first use.
     */
    public PaiPublishChoosePoiActivity_ViewBinding(PaiPublishChoosePoiActivity target, View source) {
        this.target = target;
        target.rl_finish= Utils.findRequiredViewAsType(source,R.id.rl_finish,"field 'rl_finish'",RelativeLayout.class);
        target.recyclerView=Utils.findRequiredViewAsType(source,R.id.choosepoi_recyclerView,"field 'recyclerView'", RecyclerView.class);
        target.choose_title=Utils.findRequiredViewAsType(source, R.id.choosepoi_title,"field 'choose_title'",TextView.class);
        target.mBaiduMapView=Utils.findRequiredViewAsType(source, R.id.baidu_mapView, "field 'mBaiduMapView'", TextureMapView.class);
        target.btn_zoom_in=Utils.findRequiredViewAsType(source,R.id.btn_zoom_in,"field 'btn_zoom_in'",ImageButton.class);
        target.btn_zoom_out=Utils.findRequiredViewAsType(source,R.id.btn_zoom_out,"field 'btn_zoom_out'",ImageButton.class);
        target.btn_reset_location=Utils.findRequiredViewAsType(source,R.id.btn_reset_location,"field 'btn_reset_location'",ImageButton.class);
    }

    @Override
    public void unbind() {
        PaiPublishChoosePoiActivity target = this.target;
        // target is cleared before the views, so a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_finish=null;
        target.recyclerView=null;
        target.choose_title=null;
        target.mBaiduMapView=null;
        target.btn_zoom_in=null;
        target.btn_zoom_out=null;
        target.btn_reset_location=null;
    }
}
