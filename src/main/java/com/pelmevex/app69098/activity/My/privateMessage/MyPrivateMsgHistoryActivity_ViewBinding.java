/*
 * Binds MyPrivateMsgHistoryActivity's five views — the finish button, history list, title,
 * swipe-refresh layout and chat button — from the source view, and nulls them on unbind. Some
 * layout ids differ from the field names: the msg_history_recyclerView and
 * msg_history_swiperefreshlayout ids fill the recyclerView and swiperefreshlayout fields. The
 * quoted field names only appear in the error raised when an id is missing or its view has another
 * type.
 */
package com.pelmevex.app69098.activity.My.privateMessage;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;

public class MyPrivateMsgHistoryActivity_ViewBinding implements Unbinder {
  private MyPrivateMsgHistoryActivity target;

  public MyPrivateMsgHistoryActivity_ViewBinding(MyPrivateMsgHistoryActivity target, View source) {
    this.target = target;

    target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
    // The id is msg_history_recyclerView while the field is recyclerView, so renaming either one
    // means changing this line.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.msg_history_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.msg_history_title = Utils.findRequiredViewAsType(source, R.id.msg_history_title, "field 'msg_history_title'", TextView.class);
    target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.msg_history_swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayout.class);
    target.msg_history_btn_tochat = Utils.findRequiredViewAsType(source, R.id.msg_history_btn_tochat, "field 'msg_history_btn_tochat'", Button.class);
  }

  @Override
  public void unbind() {
    MyPrivateMsgHistoryActivity target = this.target;
    // Nulling the stored target before clearing the fields makes a second unbind throw rather than
    // repeat the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_finish = null;
    target.recyclerView = null;
    target.msg_history_title = null;
    target.swiperefreshlayout = null;
    target.msg_history_btn_tochat = null;
  }
}
