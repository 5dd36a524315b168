/*
 * Shows the user's shipping addresses in a RecyclerView, loaded through ShopApi.loadSummary. A
 * non-empty successful response is diffed against the adapter's current list on a worker thread.
 * The DiffResult and the new list go to AddressHandler as message 1, which applies them to the
 * adapter on the main thread. An empty response clears the adapter and shows an inflated empty
 * view instead. Adapter delete and default-change callbacks, plus result codes 101, 102 or 106
 * from AddShippingAddressActivity, set addressChanged, which makes leaving the screen return
 * result 101.
 */
package com.pelmevex.app69098.activity.My.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.request.ShopApi;
import com.pelmevex.app69098.activity.My.adapter.ShippingAddressAdapter;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.wallet.MyShippingAddressEntity;
import com.squareup.okhttp.Request;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * @ 功能: 管理收货地址
 */
public class ManageShippingAddressActivity extends BaseActivity {
	private Toolbar toolbar;
	private Button addAddressButton, emptyAddButton;
	private LinearLayout emptyLayout;
	/**
	 * Null until the first showEmptyView call, which inflates it; later calls only set its
	 * visibility back to VISIBLE.
	 */
	private ViewStub emptyViewStub;
	
	private RecyclerView recyclerView;
	private ShippingAddressAdapter adapter;
	
	/**
	 * Set by the adapter callbacks and by onActivityResult, and read only in onBackPressed to
	 * decide whether to set result 101.
	 */
	private boolean addressChanged;
	
	private ShopApi<MyShippingAddressEntity> request;
	// UI异步消息通讯
	private AddressHandler handler = new AddressHandler(this);
	
	/**
	 * Holds the last non-empty address list from the server and is reassigned on each such load.
	 */
	private List<MyShippingAddressEntity.MyShippingAddressData> addressList;
	
	/**
	 * Left empty because initData sets the content view itself.
	 */
	@Override protected void setupLayout() {}
	
	@Override protected void initData(Bundle savedInstanceState) {
		setContentView(R.layout.activity_manage_shipping_address);
		setSlidrCanBack();
		// Views must be looked up before anything touches them, and the adapter must exist before
		// setupListeners sets its listener, so this order is fixed. The list loads last.
		findViews();
		// Zero insets let the toolbar's custom content start at its left and right edges.
		toolbar.setContentInsetsAbsolute(0, 0);
		setupList();
		setupListeners();
		loadAddresses();
	}
	
	private void setupList() {
		adapter = new ShippingAddressAdapter(this);
		// Tells the RecyclerView that adapter changes don't change its own size, so it can skip a
		// full layout pass on item updates.
		recyclerView.setHasFixedSize(true);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		recyclerView.setAdapter(adapter);
		recyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
	}
	
	private void findViews() {
		toolbar = (Toolbar) findViewById(R.id.tool_bar);
		addAddressButton = (Button) findViewById(R.id.btn_add_address);
		recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
	}
	
	private void setupListeners() {
		addAddressButton.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				openAddAddress();
			}
		});
		
		// A delete is counted after the adapter has removed the item, so a count of 0 means the
		// last address just went and the empty view replaces the list.
		adapter.setListener(new ShippingAddressAdapter.AddressChangeListener() {
			// 删除了收货地址
			@Override public void onAddressDeleted() {
				if (adapter.getItemCount() == 0) {
					showEmptyView();
				}
				addressChanged = true;
			}
			
			// 地址的默认值发生改变
			@Override public void onDefaultChanged() {
				addressChanged = true;
			}
		});
	}
	
	/**
	 * Used for the first load, for retries from both failure paths and after an address screen
	 * returns. The request object is created once and reused.
	 */
	private void loadAddresses() {
		if (loadingView != null) {
			loadingView.showLoading(false);
		}
		if (request == null) {
			request = new ShopApi<>();
		}
		request.loadSummary(new TypedResultCallback<MyShippingAddressEntity>() {

			@Override
			public void onSuccess(MyShippingAddressEntity result) {
                handleResult(result);
			}

            @Override public void onBefore(Request call) {
            	super.onBefore(call);
            }
            
            @Override public void onAfter() {
            	super.onAfter();
            }
            
            @Override
            public void onError(Request call, Exception e, int id) {
                if (loadingView != null) {
                    // The error id is passed on as the failure code, and tapping the failed view
                    // runs the whole load again.
                    loadingView.showFailedView(false, id);
                    loadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadAddresses();
                        }
                    });
                }
            }

            public void handleResult(MyShippingAddressEntity response) {
            	super.onSuccess(response);
				// Only ret 0 counts as success; any other ret is shown as a failure code with the
				// same retry behaviour as a network error.
				if (response.getRet() == 0) {
					if (loadingView != null) {
						loadingView.dismissLoadingView();
					}
					
					// With ret 0 and null data, the loading view is dismissed but the list and the
					// empty view are left as they were.
					if (response.getData() != null) {
						if (response.getData().size() > 0) {
							if (emptyLayout != null) {
								emptyLayout.setVisibility(View.GONE);
							}
							// showEmptyView hides this button, so a later non-empty load has to
							// show it again.
							if (addAddressButton.getVisibility() != View.VISIBLE) {
								addAddressButton.setVisibility(View.VISIBLE);
							}

							addressList = response.getData();
							// The final local fixes the list this diff works on, even if a later
							// load reassigns addressList before the thread runs.
							final List<MyShippingAddressEntity.MyShippingAddressData> newList = addressList;
							// The diff runs off the main thread and is posted back as message 1.
							// Moves are detected, and items are matched by aid. Only the diff updates the
							// adapter: setting the list here as well raced the diff thread's read of it.
							new Thread(new Runnable() {
								@Override public void run() {
									DiffUtil.DiffResult result = DiffUtil.calculateDiff(new AddressDiffCallback(adapter.getAddresses(), newList), true);
									
									Message msg = handler.obtainMessage(1);
									// Index 0 holds the DiffResult and index 1 the new list;
									// AddressHandler case 1 reads them in this order.
									msg.obj = new Object[]{result, newList};
									msg.sendToTarget();
								}
							}).start();

						} else {
							// Clearing the adapter first keeps an earlier list from staying
							// visible behind the empty view.
							adapter.clearAddresses();
							showEmptyView();
						}
					}
				} else {
					if (loadingView != null) {
						loadingView.showFailedView(false, response.getRet());
						loadingView.setOnFailedClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								loadAddresses();
							}
						});
					}
				}

            }
		});
	}

	/**
	 * The first call inflates the stub and then looks up btn_add and ll_empty_address in the
	 * inflated layout. The null checks mean the click listener is attached once. Hiding the top
	 * add button leaves the empty layout's button as the only way to add.
	 */
	private void showEmptyView() {
		if (emptyViewStub == null) {
			emptyViewStub = (ViewStub) findViewById(R.id.vs_empty_address);
			emptyViewStub.inflate();
		} else {
			emptyViewStub.setVisibility(View.VISIBLE);
		}
		
		if (emptyAddButton == null) {
			emptyAddButton = (Button) findViewById(R.id.btn_add);
			emptyAddButton.setOnClickListener(new View.OnClickListener() {
				@Override public void onClick(View v) {
					openAddAddress();
				}
			});
		}
		
		if (emptyLayout == null) {
			emptyLayout = (LinearLayout) findViewById(R.id.ll_empty_address);
		}
		
		addAddressButton.setVisibility(View.GONE);
	}
	
	/**
	 * 添加收货地址
	 */
	private void openAddAddress() {
		Intent intent = new Intent(activityContext, AddShippingAddressActivity.class);
		// onActivityResult checks only the result code, not this request code 100.
		startActivityForResult(intent, 100);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any of these three codes reloads the list from the server and marks it changed, so the
		// caller gets result 101 later.
		if (resultCode == 101
				|| resultCode == 102
				|| resultCode == 106) {
			loadAddresses();
			addressChanged = true;
		}
	}
	
	public void finish(View view) {
		// Goes through onBackPressed rather than finish so a changed list still sets result 101.
		onBackPressed();
	}
	
	@Override
	public void onBackPressed() {
		if (addressChanged) {
			// If nothing changed, no result is set here.
			setResult(101);
		}
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		recyclerView.setAdapter(null);
		// Dropping queued messages keeps a diff that finishes after destroy from reaching the
		// adapter.
		handler.removeCallbacksAndMessages(null);
	}

	/**
	 * Holds the activity only weakly. Once the activity is gone or finishing, it drops every
	 * queued message instead of touching the list.
	 */
	private class AddressHandler extends Handler {
		private WeakReference<ManageShippingAddressActivity> activityRef;
		
		AddressHandler(ManageShippingAddressActivity activity) {
			activityRef = new WeakReference<>(activity);
		}
		
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			final ManageShippingAddressActivity activity = activityRef.get();
			if (activity == null || activity.isFinishing()) {
				removeCallbacksAndMessages(null);
				return;
			}
			
			switch (msg.what) {
				case 1:
					Object[] pair = (Object[]) msg.obj;
					@SuppressWarnings("unchecked")
					List<MyShippingAddressEntity.MyShippingAddressData> diffList =
							(List<MyShippingAddressEntity.MyShippingAddressData>) pair[1];
					if (diffList != null) {
						DiffUtil.DiffResult result = (DiffUtil.DiffResult) pair[0];
						// The adapter's data is replaced with the same list the diff was computed
						// against, so it matches the changes just dispatched.
						result.dispatchUpdatesTo(adapter);
						adapter.replaceAddresses(diffList);
					}
					break;
			}
			
		}
	}
	
	/**
	 * RecyclerView使用DiffUtil进行局部刷新
	 *
	 * 步骤：
	 * 1.继承DiffUtil.Callback
	 * 2.实现其中的抽象方法
	 * 3.在子线程中通过DiffUtil.calculateDiff(Callback cb, boolean detectMoves)方法获得DiffResult集合
	 * 4.通过handler将上面的结果集传到UI线程
	 * 5.在UI线程通过result.dispatchUpdatesTo(adapter)刷新列表
	 *
	 * 6.注意使用RecyclerView的adapter.notifyDataSetChanged()方法刷新列表，它的调用会导致 整
	 * 个列表项的重新绑定，即调用 RecyclerView.ViewHolder的onBindViewHolder(VH holder, int
	 * position)方法，我们知道局部刷新的作用是，仅仅要更新变化了，才进行界面更新，因此这与局部刷新初衷相违背。
	 *
	 * 7.实现Payload式局部刷新
	 * Payload的含义是有效负载。
	 * 它实现的方法是：在类DiffUtil.Callback中重写getChangePayload(int oldItemPosition, int newItemPosition)方法，
	 * 给出有效负载，明确不同的地方不需要全部进行更新，只需更新有效负载部分；
	 */
	class AddressDiffCallback extends DiffUtil.Callback {
		/**
		 * A null list is treated as size 0 by the two size methods.
		 */
		private List<MyShippingAddressEntity.MyShippingAddressData> oldList;
		private List<MyShippingAddressEntity.MyShippingAddressData> newList;
		
		public AddressDiffCallback(List<MyShippingAddressEntity.MyShippingAddressData> oldList,
				List<MyShippingAddressEntity.MyShippingAddressData> newList) {
			super();
			this.oldList = oldList;
			this.newList = newList;
		}
		
		@Override
		public int getOldListSize() {
			return oldList != null ? oldList.size () : 0;
		}
		
		@Override
		public int getNewListSize() {
			return newList != null ? newList.size () : 0;
		}
		
		@Override
		public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
			// Called by the DiffUtil to decide whether two objects represent the same Item.
			long oldId = oldList.get(oldItemPosition).getAid();
			long newId = newList.get(newItemPosition).getAid();
			// Items are matched by aid alone. For example, old [aid 5, aid 7] and new [aid 7]
			// gives a removal of aid 5, while aid 7 is kept and its contents are compared.
			return oldId == newId;
		}
		
		@Override
		public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
			// Called by the DiffUtil when areItemsTheSame(int, int) returns true.
			MyShippingAddressEntity.MyShippingAddressData oldItem = oldList.get(oldItemPosition);
			MyShippingAddressEntity.MyShippingAddressData newItem = newList.get(newItemPosition);
			
			// The six text fields are compared with equals and is_default by value. Any difference
			// makes DiffUtil treat the item as changed and ask getChangePayload for the details.
			if (!oldItem.getName().equals(newItem.getName())) {
				return false;
			}
			if (!oldItem.getMobile().equals(newItem.getMobile())) {
				return false;
			}
			if (!oldItem.getProvince().equals(newItem.getProvince())) {
				return false;
			}
			if (!oldItem.getCity().equals(newItem.getCity())) {
				return false;
			}
			if (!oldItem.getArea().equals(newItem.getArea())) {
				return false;
			}
			if (!oldItem.getDetail().equals(newItem.getDetail())) {
				return false;
			}
			if (oldItem.getIs_default() != newItem.getIs_default()) {
				return false;
			}
			return true;
		}
		
		@Override
		public Object getChangePayload(int oldItemPosition, int newItemPosition) {
			MyShippingAddressEntity.MyShippingAddressData oldItem = oldList.get(oldItemPosition);
			MyShippingAddressEntity.MyShippingAddressData newItem = newList.get(newItemPosition);
			// Returns an optional payload object for the Item given its old and new positions.
			Bundle bundle = new Bundle();
			if (!oldItem.getName().equals(newItem.getName())) {
				bundle.putString("name", newItem.getName());
			}
			if (!oldItem.getMobile().equals(newItem.getMobile())) {
				bundle.putString("mobile", newItem.getMobile());
			}
			if (!oldItem.getProvince().equals(newItem.getProvince())) {
				bundle.putString("province", newItem.getProvince());
			}
			if (!oldItem.getCity().equals(newItem.getCity())) {
				bundle.putString("city", newItem.getCity());
			}
			if (!oldItem.getArea().equals(newItem.getArea())) {
				bundle.putString("area", newItem.getArea());
			}
			if (!oldItem.getDetail().equals(newItem.getDetail())) {
				bundle.putString("detail", newItem.getDetail());
			}
			if (oldItem.getIs_default() != newItem.getIs_default()) {
				bundle.putInt("is_default", newItem.getIs_default());
			}
			if (bundle.size() == 0) {
				return null;
			}
			return bundle;
		}
	}
}
