/*
 * Shows a vertical list backed by PaiDemoAdapter inside a HeaderScrollableFragment. The list is
 * set up in initData. loadData, onFirstLoad and onRelease do nothing, and no data is handed to the
 * adapter here.
 */
package com.pelmevex.app69098.fragment.pai;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.HeaderScrollableFragment;
import com.pelmevex.app69098.fragment.pai.adapter.PaiDemoAdapter;

public class PaiCustomFragment_New extends HeaderScrollableFragment {

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;

  @Override
  public void loadData() {

  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_paicustom_new;
  }

  @Override
  protected void initData() {
    initRecyclerView();
  }

  private void initRecyclerView(){
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    recyclerView.setLayoutManager(layoutManager);
    // The adapter is built from context alone, and neither it nor the layout manager is kept in a
    // field.
    PaiDemoAdapter adapter = new PaiDemoAdapter(context);
    recyclerView.setAdapter(adapter);
  }

  @Override
  public void onFirstLoad() {

  }

  @Override
  public void onRelease() {

  }

  @Override
  public View getScrollableView() {
    return recyclerView;
  }
}
