/*
 * Shows a paged list of nearby users for a logged-in user, fetched from the social API using the
 * device's current location. Every load runs the same chain: requestLocation checks the permission
 * and gets a location fix, loadNearby sends the request for the current page, and renderData fills
 * the adapter and advances page. Pull-to-refresh, the filter dialog, the failure and empty
 * screens, scrolling to the end, and handler messages all restart that chain. The fields page,
 * isFirst and isLoadingMore are shared across these callbacks and decide whether the whole screen
 * or only the list footer shows loading, failure or end states.
 */
package com.pelmevex.app69098.activity.Chat;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Chat.adapter.ChatNearbyAdapter;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.BaiduEntity;
import com.pelmevex.app69098.entity.chat.NearbyEntity;
import com.pelmevex.app69098.request.SocialApi;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.LocationHelper;
import com.pelmevex.app69098.util.PermissionUtil;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.pelmevex.app69098.wedgit.dialog.NearbyDialog;
import com.baidu.location.LocationClient;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.utilslibrary.LogUtil;

/**
 * Nearby people.
 */
public class NearbyActivity extends BaseActivity {
	@BindView(R.id.tool_bar) Toolbar tool_bar;
	@BindView(R.id.nearby_recyclerView) RecyclerView recyclerView;
	@BindView(R.id.swiperefreshlayout_nearby) SwipeRefreshLayout swiperefreshlayout;
	@BindView(R.id.rl_finish) RelativeLayout rl_finish;
	@BindView(R.id.rl_select) RelativeLayout rl_select;
	/**
	 * Set to the class name in initData and used as the log tag for request parameters.
	 */
	private String tag;
	private LinearLayoutManager layoutManager;

	private SocialApi<NearbyEntity> socialApi;
	/**
	 * True until the first successful response; while true, loading and failures use the
	 * full-screen loadingView instead of the list footer.
	 */
	private boolean isFirst = true;
	private LocationHelper locationHelper;
	private ChatNearbyAdapter adapter;
	private LocationClient locationClient;
	private String longitude, latitude;
	/**
	 * Next page to request; it starts at 1 and is reset to 1 by refresh and by a new filter
	 * choice.
	 */
	private int page = 1;
	private boolean canLoad = true;
	private NearbyDialog filterDialog;      // Filter dialog
	private int filterOne = 0;              // Filter values chosen in the filter dialog
	private int filterTwo = 0;
	private int filterThree = 0;
	/**
	 * Starts true, so scrolling cannot start a page load until the first response sets it to
	 * false.
	 */
	private boolean isLoadingMore = true;   // Whether a page request is in progress
	public static final int FootView_GET_DATA_AGAIN = 1204;
	public static final int RESET_LOACTIONCLIENT = 1205;

	/**
	 * This handler is passed to ChatNearbyAdapter, and it is also used here to replace the
	 * location client after each fix.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case FootView_GET_DATA_AGAIN:
					requestLocation();
					adapter.setFooterState(5);
					break;
				case RESET_LOACTIONCLIENT:
					// The client is null after onDestroy, so a message that arrives late does
					// nothing.
					if (locationClient == null) {
						break;
					}
					locationClient.stop();
					// A new client replaces the stopped one, so the next requestLocation starts
					// from a new LocationClient.
					locationClient = new LocationClient(NearbyActivity.this);
					break;
			}
		}
	};

	@Override
	protected void initData(Bundle savedInstanceState) {
		setContentView(R.layout.activity_nearby);
		ButterKnife.bind(this);
		setSlidrCanBack();
		tool_bar.setContentInsetsAbsolute(0, 0);
		tag = getClass().getName();

		// A user who is not logged in is sent away at once, and none of the API or location
		// objects are created.
		if (!UserManager.getInstance().isLoggedIn()) {
			// 未登录
			finish();
		} else {
			initViews();
			// initViews must run first because it sets up the adapter and listeners that the
			// location callback later uses.
			loadingView.showLoading(true);
			socialApi = new SocialApi<>();
			locationHelper = new LocationHelper();
			locationClient = new LocationClient(this);

			requestLocation();
		}
	}

	@Override
	protected void setupLayout() {

	}

	/**
	 * Initialize all views
	 */
	private void initViews() {
		swiperefreshlayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
				android.R.color.holo_orange_light, android.R.color.holo_red_light);
		layoutManager = new LinearLayoutManager(this);
		layoutManager.setSmoothScrollbarEnabled(true);
		recyclerView.setHasFixedSize(true);
		recyclerView.setNestedScrollingEnabled(false);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		recyclerView.setLayoutManager(layoutManager);
		adapter = new ChatNearbyAdapter(this, handler);
		recyclerView.setAdapter(adapter);
		filterDialog = new NearbyDialog(this);    // Filter dialog

		initListeners();
	}

	/**
	 * Sets up listeners and callbacks
	 */
	private void initListeners() {
		swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Page is reset to 1 before locating again, so renderData clears the old list
				// instead of appending to it.
				adapter.setFooterState(5);
				page = 1;
				requestLocation();
			}
		});
		rl_finish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
			}

			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);

				// The end of the list has been reached when the last visible position plus one
				// equals the item count. For example, 21 items with the last visible position at
				// 20.
				if (layoutManager.findLastVisibleItemPosition() + 1 == adapter.getItemCount()) {
					if (newState == RecyclerView.SCROLL_STATE_IDLE) {
						// The isLoadingMore flag allows only one page request at a time, and the
						// request's callbacks clear it again.
						if (!isLoadingMore) {
							adapter.setFooterState(5);
							isLoadingMore = true;
							requestLocation();
						}
					}
				}
			}
		});
		rl_select.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The filter dialog is not opened while a refresh is still in progress.
				if (!swiperefreshlayout.isRefreshing()) {
					filterDialog.show();
				}
			}
		});
		filterDialog.setFilterSelectedListener(new NearbyDialog.FilterSelectedListener() {
			@Override
			public void onFilterSelected(int filterOne, int filterTwo, int thirdFilter) {
				NearbyActivity.this.filterOne = filterOne;
				NearbyActivity.this.filterTwo = filterTwo;
				NearbyActivity.this.filterThree = thirdFilter;
				// A new filter starts again from page 1 with an empty list, and the refresh
				// spinner stays on until onAfter turns it off.
				page = 1;
				swiperefreshlayout.setRefreshing(true);
				adapter.clear();
				requestLocation();
			}
		});
	}

	/**
	 * Displays a dialog box indicating the location privilege
	 */
	private void showPermissionDialog() {
		// When a fix fails while GPS or Wi-Fi is on, this dialog opens this app's own system
		// settings page so the user can grant location access.
		final ConfirmDialog dialog = new ConfirmDialog(activityContext);
		dialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
				Intent intent = new Intent();
				intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
				intent.addCategory(Intent.CATEGORY_DEFAULT);
				intent.setData(Uri.parse("package:" + DensityUtil.getStringById(R.string.package_name)));
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			}
		});
		dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
			}
		});

		dialog.showDialog("\u8bf7\u68c0\u67e5\u662f\u5426\u6253\u5f00\u5b9a\u4f4d\u6743\u9650", "\u53bb\u8bbe\u7f6e",
				"\u53d6\u6d88");
	}

	/**
	 * Checks the location permission and, if granted, starts locating;
	 * the located position is then used to load nearby users.
	 */
	private void requestLocation() {
		// When the permission check fails, nothing is loaded here; the result is handled in
		// onRequestPermissionsResult.
		if (PermissionUtil.checkLocationPermission(this)) {
			locationHelper.startLocation(locationClient, new LocationHelper.LocationCallback() {
				@Override
				public void response(BaiduEntity baiduEntity) {
					// A null longitude, or one equal to Double.MIN_VALUE, counts as no fix. If GPS
					// or Wi-Fi is on, the missing permission is the assumed cause; if both are
					// off, the user is sent to the general settings.
					if ((null == baiduEntity.getLongitude()) || (baiduEntity.getLongitude() == Double.MIN_VALUE)) {
                        if (isGpsEnabled() || isWifiConnected(NearbyActivity.this)) {
                            showPermissionDialog();
                        } else {
                            showGpsDialog();
                        }
					} else {
						longitude = baiduEntity.getLongitude().toString();
						latitude = baiduEntity.getLatitude().toString();
						if (StringUtils.isEmpty(longitude)) {
							longitude = "";
						}
						if (StringUtils.isEmpty(latitude)) {
							latitude = "";
						}
						loadNearby(longitude, latitude);
						// The location client is reset after every successful fix, through the
						// handler.
						handler.sendEmptyMessage(RESET_LOACTIONCLIENT);
					}
				}
			});
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode) {
			// For request code 124, a grant runs the same locate-then-load steps as
			// requestLocation, and a denial closes the screen.
			case 124:
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					locationHelper.startLocation(locationClient, new LocationHelper.LocationCallback() {
						@Override
						public void response(BaiduEntity baiduEntity) {
							if ((null == baiduEntity.getLongitude()) || (baiduEntity.getLongitude() == Double.MIN_VALUE)) {
                                if (isGpsEnabled() || isWifiConnected(NearbyActivity.this)) {
                                    showPermissionDialog();
                                } else {
                                    showGpsDialog();
                                }
							} else {
								longitude = baiduEntity.getLongitude().toString();
								latitude = baiduEntity.getLatitude().toString();
								if (StringUtils.isEmpty(longitude)) {
									longitude = "";
								}
								if (StringUtils.isEmpty(latitude)) {
									latitude = "";
								}
								loadNearby(longitude, latitude);
								handler.sendEmptyMessage(RESET_LOACTIONCLIENT);
							}
						}
					});
				} else {
					finish();
					Toast.makeText(this, "\u6ca1\u6709\u6743\u9650\u65e0\u6cd5\u8fdb\u884c\u64cd\u4f5c\u54e6", Toast.LENGTH_SHORT).show();
				}
				break;
			default:
				break;
		}
	}

    /**
     * Display a dialog box indicating that the GPS or WIFI is not turned on
     */
    private void showGpsDialog() {
        ConfirmDialog dialog = createSettingsDialog();
        dialog.showDialog("\u8bf7\u68c0\u67e5\u662f\u5426\u5f00\u542fGPS\u6216Wifi", "\u53bb\u8bbe\u7f6e",
                "\u53d6\u6d88");
    }

	/**
	 * Get the nearby user
	 */
	private void loadNearby(final String longitude, final String latitude) {
		if (socialApi == null) {
			socialApi = new SocialApi<>();
		}
		// The page is captured at send time, so a response that arrives after refresh or a filter
		// changed page is ignored. For example, a page 3 reply that arrives after a reset to page
		// 1 is dropped.
		final int requestPage = page;
		socialApi.searchNearbyUsers(longitude, latitude, filterOne, filterTwo, filterThree, page, new TypedResultCallback<NearbyEntity>() {
			@Override
			public void onBefore(Request request) {
				super.onBefore(request);
				LogUtil.log(tag, longitude + "," + latitude + "," + filterOne + "," + filterTwo + "," + filterThree + "," + page);
				// The full-screen loading view is shown only until the first success; after that,
				// progress appears in the list footer.
				if (isFirst) {
					loadingView.showLoading(true);
				}
			}
			@Override
			public void onError(Request request, Exception e, int failed) {
				isLoadingMore = false;
				if (isFirst) {
					loadingView.showFailed(true, failed);
					loadingView.setOnFailedClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							requestLocation();
						}
					});
				} else {
					adapter.setFooterState(8);
				}
			}
			@Override
			public void onSuccess(NearbyEntity entity) {
				super.onSuccess(entity);
				// isLoadingMore is cleared before the stale check, so paging works again even when
				// the response is dropped.
				isLoadingMore = false;
				if (requestPage != page) {
					return;
				}
				renderData(entity);
			}
			@Override
			public void onAfter() {
				super.onAfter();
				// The refresh spinner is stopped after both success and error; the null check
				// covers a view that is already unbound.
				if (null != swiperefreshlayout && swiperefreshlayout.isRefreshing()) {
					swiperefreshlayout.setRefreshing(false);
				}
			}
		});
	}

	/**
	 * Render the request data
	 */
	private void renderData(NearbyEntity entity) {
		// A nonzero ret is treated as a server-side failure and is shown in the same way as a
		// network error.
		if (entity.getRet() != 0) {
			// err
			if (isFirst) {
				loadingView.showFailed(true, entity.getRet());
				loadingView.setOnFailedClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						requestLocation();
					}
				});
			} else {
				adapter.setFooterState(8);
			}
		} else {
			if (isFirst) {
				loadingView.dismissLoadingView();
				isFirst = false;
			}
			// Each non-empty page is appended and moves page forward by one; page 1 first clears
			// whatever the list held before.
			if (entity.getData().size() != 0) {
				if (page == 1) {
					adapter.clear();
					adapter.addData(entity.getData());
					page += 1;
				} else {
					adapter.addData(entity.getData());
					page += 1;
				}
				adapter.setFooterState(6);
			} else {
				if (page == 1) {
					// An empty first page sets isFirst back to true, so the next attempt uses the
					// full-screen loading view again.
					isFirst = true;
					loadingView.showEmpty(R.mipmap.icon_empty,
							"\u9644\u8fd1\u548b\u4e00\u4e2a\u4eba\u90fd\u6ca1\u6709\u5462");
					// The decrement cancels the increment below, so page stays 1 (1 - 1 + 1). An
					// empty later page still moves forward, for example from 3 to 4.
					page -= 1;
					loadingView.setOnEmptyClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							loadingView.showLoading(true);
							requestLocation();
						}
					});
				} else {
					adapter.setFooterState(7);
				}
				page += 1;
			}
		}
	}

	/**
	 * Create a dialog that leads to the system settings
	 * @return ConfirmDialog
	 */
	private ConfirmDialog createSettingsDialog() {
		// Used when GPS and Wi-Fi are both off; confirming opens the general system settings
		// screen.
		final ConfirmDialog dialog = new ConfirmDialog(this, R.style.DialogTheme);
		dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				Intent intent = new Intent(Settings.ACTION_SETTINGS);
				startActivity(intent);
			}
		});
		return dialog;
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pending messages are removed before the location client is nulled, so no queued message
		// runs against the torn-down fields.
		handler.removeMessages(FootView_GET_DATA_AGAIN);
		handler.removeMessages(RESET_LOACTIONCLIENT);
		layoutManager = null;
		socialApi = null;
		if (locationClient != null) {
			locationClient.stop();
		}
		locationClient = null;
		locationHelper = null;
		filterDialog = null;
	}

	@Override
	public void onBackPressed() {
		finish();
	}

    /**
     * Whether the active network is Wi-Fi
     */
	private static boolean isWifiConnected(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifiNetworkInfo = cm.getActiveNetworkInfo();

		// Returns false when there is no active network, and true only when the active network is
		// Wi-Fi.
		return (wifiNetworkInfo != null && wifiNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI);
	}

    /**
     * Detect if the GPS is on or not
     * @return true on or else return false
     */
	private boolean isGpsEnabled(){
		LocationManager locationManager = (LocationManager) activityContext.getSystemService(Context.LOCATION_SERVICE);
		// Checks only the GPS provider; network-based location does not count here.
		return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
	}

}
