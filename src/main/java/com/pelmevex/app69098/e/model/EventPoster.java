/*
 * Static helpers that wrap their arguments in a new event object and post it on the bus from
 * MyApplication.getBus(). Callers therefore need no reference to the bus.
 */
package com.pelmevex.app69098.e.model;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.entity.pai.newpai.PaiReplyEntity;
import com.pelmevex.app69098.event.pai.LayoutSpec;
import com.pelmevex.app69098.event.pai.ModeSettings;
import com.pelmevex.app69098.event.pai.PaiReplyItem;

public class EventPoster {

  public static void postRefresh(int mode, boolean enabled) {
    // The mode and the enabled flag travel together in one ModeSettings object.
    ModeSettings setting = new ModeSettings();
    setting.setMode(mode);
    setting.setEnabled(enabled);
    MyApplication.getBus().post(setting);
  }

  public static void postReply(int position, PaiReplyEntity item) {
    MyApplication.getBus().post(new PaiReplyItem(position, item));
  }

  public static void postSelection(int position) {
    MyApplication.getBus().post(new SelectionEvent(position));
  }

  public static void postItemClick(int position, int mode, DelegateAdapter.Adapter layout) {
    MyApplication.getBus().post(new LayoutSpec(position, mode, layout));
  }
}
