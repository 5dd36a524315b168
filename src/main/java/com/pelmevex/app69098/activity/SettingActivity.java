/*
 * Runs the app's settings screen. It binds the layout's rows, shows or hides some of them by login
 * state and the reward switch, and routes taps to other screens or to the login screen. It also
 * handles the destructive actions: logout, clearing chat history and clearing caches, which each
 * ask for confirmation first. Cache clearing runs on a worker thread, which then posts to
 * cacheHandler so the spinner is dismissed on the main thread. The version check goes through
 * AppApi callbacks that show and dismiss checkUpdateDialog and may offer an update link. The night
 * toggle saves its flag to preferences and then posts a bus event.
 */
package com.pelmevex.app69098.activity;

import android.app.AlertDialog.Builder;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Forum.ForumPublishActivity;
import com.pelmevex.app69098.activity.My.SetPrivateInfoActivity;
import com.pelmevex.app69098.activity.Setting.ManagerAccountActivity;
import com.pelmevex.app69098.activity.Setting.SettingAccountActivity;
import com.pelmevex.app69098.activity.Setting.SettingAppFontSizeActivity;
import com.pelmevex.app69098.activity.Setting.SettingEMChatActivity;
import com.pelmevex.app69098.activity.Setting.SettingNotificationActivity;
import com.pelmevex.app69098.activity.Setting.SettingRewardActivity;
import com.pelmevex.app69098.activity.Setting.SettingVideoActivity;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.AppConstants;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.e.model.NightModeChangedEvent;
import com.pelmevex.app69098.entity.CheckVersionEntity;
import com.pelmevex.app69098.js.system.SystemCookieUtil;
import com.pelmevex.app69098.request.AppApi;
import com.pelmevex.app69098.util.AccountManager;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.FileUtils;
import com.pelmevex.app69098.util.SettingManager;
import com.pelmevex.app69098.util.SignInfoUtil;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.squareup.okhttp.Request;
import com.wangjing.androidwebview.CustomWebview;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.PreferenceHelper;

import java.io.File;

/**
 * Most rows share the single onClick switch below because this class is their listener; rows whose
 * handlers build dialogs inline or call other methods get anonymous listeners in
 * setupClickListeners.
 */
public class SettingActivity extends BaseActivity implements OnClickListener {
	private static final String TAG = SettingActivity.class.getSimpleName();

	@BindView(R.id.tv_setting_login_or_logout)TextView tv_setting_login_or_logout;
	@BindView(R.id.rl_setting_login_or_logout)RelativeLayout rl_setting_login_or_logout;
	@BindView(R.id.rl_finish)RelativeLayout rl_finish;
	@BindView(R.id.tool_bar)  Toolbar toolbar;
	@BindView(R.id.setting_message) RelativeLayout setting_message;
	@BindView(R.id.setting_notification) RelativeLayout setting_notification;
	@BindView(R.id.setting_read_history) RelativeLayout setting_read_history;
	@BindView(R.id.setting_clear_cache) RelativeLayout setting_clear_cache;
	@BindView(R.id.setting_app_info) RelativeLayout setting_app_info;
	@BindView(R.id.setting_feed_back) RelativeLayout setting_feed_back;

	@BindView(R.id.setting_cache_num) TextView setting_cache_num;
	@BindView(R.id.rl_setting_reward) RelativeLayout rl_setting_reward;
	@BindView(R.id.rl_setting_video) RelativeLayout rl_setting_video;
	@BindView(R.id.setting_font) RelativeLayout setting_font;
	@BindView(R.id.setting_update) RelativeLayout setting_update;
	@BindView(R.id.setting_clear_chat) RelativeLayout setting_clear_chat;
	@BindView(R.id.rl_setting_private)
	RelativeLayout rl_setting_private;
	@BindView(R.id.rl_setting_account)
	RelativeLayout rl_setting_account;
	@BindView(R.id.rl_manage_account)
	RelativeLayout rl_manager_account;

	@BindView(R.id.tb_night)
	com.pelmevex.app69098.wedgit.ToggleButton tb_night;

	@BindView(R.id.tv_setting)
	TextView tv_setting;

	/**
	 * Spinner shown when a cache clear is confirmed and dismissed by cacheHandler message 1; it is
	 * built in initData, so it exists before any row can be tapped.
	 */
	private ProgressDialog deleteDialog;

	private int joinMeetFlag;
	/**
	 * Built in initData; onBefore rebuilds it only if it has been nulled.
	 */
	private ProgressDialog checkUpdateDialog;
	/**
	 * Created on the first version check and reused for every later one.
	 */
	private AppApi<CheckVersionEntity> versionRequest;
	private Builder updateDialogBuilder;

	/**
	 * Holds the most recent cache-clearing thread; each confirmation replaces it with a new
	 * thread.
	 */
	Thread cacheThread;
	// 0: show the cache size, 1: cache clearing finished
	Handler cacheHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				String size = msg.getData().getString("size");
				setting_cache_num.setText(size);
				break;
			case 1:
				// The isShowing check makes the dismiss harmless if the spinner has already been
				// closed before the delayed message arrives.
				if (deleteDialog.isShowing()) {
					deleteDialog.dismiss();
				}
				break;
			default:
				break;
			}
		}
	};

	@Override
	protected void initData(Bundle savedInstanceState) {
		// The content view must be set before ButterKnife.bind, because binding looks up every
		// annotated id in it and throws if one is missing.
		setContentView(R.layout.activity_setting);
		ButterKnife.bind(this);

		setSlidrCanBack();

		// Defaults to 0 when the launching intent carries no IS_JOIN_MEET extra.
		joinMeetFlag = getIntent().getIntExtra("IS_JOIN_MEET", 0);
		// setupViews also calls setupClickListeners, so toolbar, login label and every click
		// listener are set before the dialogs below are built.
		setupViews();
		setupSignInfoDialog();

		deleteDialog = new ProgressDialog(this);
		deleteDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		deleteDialog.setMessage("正在删除...");
		checkUpdateDialog = new ProgressDialog(this);
		checkUpdateDialog.setMessage(getString(R.string.check_update));

		// The reward row is visible only when the switch is exactly 1; any other value hides it.
		if (SettingManager.getInstance().getRewardSwitch() == 1) {
			rl_setting_reward.setVisibility(View.VISIBLE);
		} else {
			rl_setting_reward.setVisibility(View.GONE);
		}

		// Logged-out users never see this row, which is why its branch in onClick does no login
		// check.
		if (UserManager.getInstance().isLogin()){
			rl_manager_account.setVisibility(View.VISIBLE);
		}else {
			rl_manager_account.setVisibility(View.GONE);
		}
	}

	/**
	 * Wires the login row, installs the toolbar as the action bar with zero insets and no title,
	 * hides the cache count, and sets the login/logout label and the night toggle from current
	 * state.
	 */
	private void setupViews() {
		rl_setting_login_or_logout.setOnClickListener(this);
		setSupportActionBar(toolbar);
		toolbar.setContentInsetsAbsolute(0, 0);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		setting_cache_num.setVisibility(View.GONE);
		if (UserManager.getInstance().isLogin()){
			tv_setting_login_or_logout.setText("退出当前帐号");
		}else {
			tv_setting_login_or_logout.setText("登录");
		}

		// Restores the saved night flag, false if it was never saved; the toggle listener is only
		// attached later in setupClickListeners, so restoring the state cannot trigger it.
		tb_night.setChecked(PreferenceHelper.getInstance().getBoolean("isShowNight",false),false);
		setupClickListeners();
	}

	private void setupClickListeners() {
		rl_finish.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		setting_font.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(activityContext, SettingAppFontSizeActivity.class);
				startActivity(intent);
			}
		});

		setting_update.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Passes true so that a positive check (ret 0) opens the update dialog.
				checkVersion(true);
			}
		});

		setting_clear_chat.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clearing chat needs a logged-in user; otherwise gotoLogin opens login and also
				// closes this screen.
				if (UserManager.getInstance().isLogin()){
					Builder builder = new Builder(SettingActivity.this);
					builder.setMessage("将清空所有聊天记录");
					builder.setPositiveButton("清空", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Walks every conversation and deletes each by id, passing true so its
							// stored messages go with it.
							for(EMConversation con: EMClient.getInstance().chatManager().getAllConversations().values()){
								EMClient.getInstance().chatManager().deleteConversation(con.conversationId(), true);
							}
							dialog.dismiss();
						}
					});
					builder.setNegativeButton("取消", null);
					// Not cancelable, so back or an outside tap cannot close the prompt; the user
					// must pick one of the buttons (the null negative listener just closes it).
					builder.setCancelable(false);
					builder.create().show();
				}else {
					gotoLogin();
				}
			}
		});

		setting_app_info.setOnClickListener(this);
		setting_clear_cache.setOnClickListener(this);
		setting_feed_back.setOnClickListener(this);
		setting_read_history.setOnClickListener(this);
		setting_notification.setOnClickListener(this);
		setting_message.setOnClickListener(this);
		rl_setting_reward.setOnClickListener(this);
		rl_setting_video.setOnClickListener(this);
		rl_setting_private.setOnClickListener(this);
		rl_setting_account.setOnClickListener(this);
		rl_manager_account.setOnClickListener(this);

		// The flag is written before the mask changes and before the event is posted, so listeners
		// of NightModeChangedEvent read the new value.
		tb_night.setOnToggleChanged(new com.pelmevex.app69098.wedgit.ToggleButton.ToggleChangeListener() {
			@Override
			public void onToggleChanged(boolean isChecked) {
				// The flag is saved before the mask changes and before the bus event is posted, so
				// anything reacting to NightModeChangedEvent reads the new value.
				PreferenceHelper.getInstance().putBoolean("isShowNight",isChecked);
				if (isChecked){
					updateNightMask();
				}else {
					fadeInDayBackground();
				}
				MyApplication.getBus().post(new NightModeChangedEvent());
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Attaches a hidden action to tv_setting that does nothing unless
	 * MyApplication.isWebViewDebug() is true and SignInfoUtil returns a non-empty string; in that
	 * case it shows the text with a copy button.
	 */
	private void setupSignInfoDialog() {
		LogUtil.debug("setQfAdapters","setData了了了了了了");
		LogUtil.debug("setData","setData了了了了了了");
		tv_setting.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (MyApplication.isWebViewDebug()){
					final String signInfo = SignInfoUtil.getSignInfo(activityContext);
					if (!TextUtils.isEmpty(signInfo)){
						// Reuses the alertDialogBuilder field, building a fresh dialog on each
						// qualifying tap.
						alertDialogBuilder = new AlertDialog.Builder(activityContext);
						alertDialogBuilder.setTitle("公钥信息");
						alertDialogBuilder.setMessage(""+signInfo);
						alertDialogBuilder.setPositiveButton("复制", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// Clipboard errors are caught here so the dialog is still
								// dismissed below.
								try {
									android.content.ClipboardManager cm= (android.content.ClipboardManager)getSystemService(activityContext.CLIPBOARD_SERVICE);
									ClipData clip = ClipData.newPlainText("SignLabel", ""+signInfo);
									cm.setPrimaryClip(clip);
								}catch (Exception e){
									e.printStackTrace();
								}
								dialog.dismiss();
							}
						});
						alertDialogBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
						alertDialogBuilder.setCancelable(true);
						alertDialogBuilder.create().show();
					}
				}
			}
		});
	}

	@Override
	protected void setupLayout() {

	}
	AlertDialog.Builder	alertDialogBuilder;
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_setting_login_or_logout:
			// When logged in, confirming runs logout() and then closes the dialog, and cancel only
			// closes it.
			if (UserManager.getInstance().isLogin()){
				final ConfirmDialog logoutDialog = new ConfirmDialog(this);
				logoutDialog.setMessage("确定要退出登录吗？", "确定", "取消");
				logoutDialog.getConfirmButton().setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View view) {
						logout();
						logoutDialog.dismiss();
					}
				});
				logoutDialog.getCancelButton().setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View view) {
						logoutDialog.dismiss();
					}
				});
			}else {
				gotoLogin();
			}
			break;
		case R.id.setting_app_info:
			Intent it = new Intent(SettingActivity.this,AboutUsActivity.class);
			startActivity(it);
			break;
		case R.id.setting_clear_cache:// 清除缓存
			confirmClearCache();
			break;
		case R.id.setting_feed_back:// 意见反馈
			// Feedback needs a login; after that, the forum bean and forum name from
			// SettingManager decide whether the publish screen opens with fid/fname extras or a
			// failure toast appears.
			if (!UserManager.getInstance().isLogin()){
				Intent intent1 = new Intent(activityContext,LoginActivity.class);
				activityContext.startActivity(intent1);
			}else {
				if (SettingManager.getInstance().getForumBean() != null
						&& !StringUtils.isEmpty(SettingManager.getInstance().getForumId() + "")
						&& !StringUtils.isEmpty(SettingManager.getInstance().getForumName())) {
					try {
						//意见反馈发布
						Intent intent1 = new Intent(activityContext, ForumPublishActivity.class);
						intent1.putExtra("fid",SettingManager.getInstance().getForumId()+"");
						intent1.putExtra("fname",SettingManager.getInstance().getForumName()+"");
						activityContext.startActivity(intent1);
				}catch (Exception e){
					e.printStackTrace();
				}

				}else {
					Toast.makeText(this,"意见反馈失败",Toast.LENGTH_SHORT).show();
				}

			}
			break;

		case R.id.setting_read_history:
			Intent intent2 = new Intent(this,ViewHistoryActivity.class);
			startActivity(intent2);
			break;
		case R.id.setting_notification:
			Intent intent3 = new Intent(this,SettingNotificationActivity.class);
			startActivity(intent3);
			break;
		case R.id.setting_message:
			if (UserManager.getInstance().isLogin()){
				Intent intent4 = new Intent(this,SettingEMChatActivity.class);
				startActivity(intent4);
			}else {
				// Unlike gotoLogin, this starts login without finishing, so back returns to
				// settings.
				Intent intent5 = new Intent(this,LoginActivity.class);
				startActivity(intent5);
			}

			break;

		case R.id.rl_setting_reward:
			//奖励设置
			if (UserManager.getInstance().isLogin()){
				Intent intent1 = new Intent(activityContext, SettingRewardActivity.class);
				startActivity(intent1);
			}else {
				Intent intent1 = new Intent(activityContext, LoginActivity.class);
				startActivity(intent1);
			}

			break;
			case R.id.rl_setting_video:
				//视频设置
				Intent intent1 = new Intent(activityContext, SettingVideoActivity.class);
				startActivity(intent1);

				break;

			case R.id.rl_setting_private:
				//隐私
				if (UserManager.getInstance().isLogin()){
					Intent privateIntent = new Intent(activityContext, SetPrivateInfoActivity.class);
					startActivity(privateIntent);
				}else {
					Intent privateIntent = new Intent(activityContext, LoginActivity.class);
					startActivity(privateIntent);
				}

				break;
			case R.id.rl_setting_account:
				if (UserManager.getInstance().isLogin()){
					Intent accountIntent = new Intent(activityContext, SettingAccountActivity.class);
					startActivity(accountIntent);
				}else {
					Intent accountIntent = new Intent(activityContext, LoginActivity.class);
					startActivity(accountIntent);
				}

				break;
			case R.id.rl_manage_account:
				startActivity(new Intent(activityContext, ManagerAccountActivity.class));
				break;
			default:
				break;
		}
	}

	/**
	 * Builds a confirm dialog; confirming shows the spinner, clears the WebView cache on the main
	 * thread, starts cacheThread for the remaining work and closes the confirm dialog at once,
	 * without waiting for the thread.
	 */
	private void confirmClearCache() {
		final ConfirmDialog confirmDialog = new ConfirmDialog(this);
		confirmDialog.setMessage("确定要清除缓存？", "确定", "取消");
		confirmDialog.getConfirmButton().setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				deleteDialog.show();
				CustomWebview webview = new CustomWebview(activityContext);
				// WebView calls belong on the main thread, so this runs before the worker starts;
				// true also removes the on-disk cache files.
				webview.clearCache(true);
				cacheThread = new Thread(new Runnable() {
					@Override
					public void run() {
						// Everything in run() happens off the main thread, and the only UI effect
						// is the final message to cacheHandler.
						SystemCookieUtil.removeCookie();
						// 删除图片缓存，还有运行中产生的缓存文件
						ImagePipeline imagePipeline = com.facebook.drawee.backends.pipeline.Fresco.getImagePipeline();
						imagePipeline.clearMemoryCaches();
						imagePipeline.clearDiskCaches();
						imagePipeline.clearCaches();
						// Builds <external storage>/<package name>/imagepipeline_cache; if that
						// directory does not exist, deleteFilesRecursively does nothing.
						File dir = new File(Environment.getExternalStorageDirectory() + "/" + getPackageName(), "imagepipeline_cache");
						deleteFilesRecursively(dir);

						FileUtils.clearAppCache(activityContext);
						FileUtils.deleteFile(new File(AppConstants.VIDEO_COVER_CACHE_DIR));
						FileUtils.deleteFile(new File(AppConstants.VIDEO_COVER_DIR));

						// The 1000 ms delay keeps the spinner up for at least a second after the
						// work ends; message 1 then dismisses it on the main thread.
						cacheHandler.sendEmptyMessageDelayed(1,1000);
					}
				});
				cacheThread.start();
				confirmDialog.dismiss();
			}
		});
		confirmDialog.getCancelButton().setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				confirmDialog.dismiss();
			}
		});
	}

	/**
	 * Deletes files at every depth but leaves the directories themselves, the root included, in
	 * place. listFiles returns null for a missing path or a plain file, so those cases are no-ops.
	 * Each file's delete result is only logged, and a failure does not stop the walk.
	 */
	private void deleteFilesRecursively(File file) {
		File[] files = file.listFiles();
		if (files != null) {
			for (int i = 0; i < files.length; i++) {
				if (files[i].isDirectory()) {
					deleteFilesRecursively(files[i]);
				} else {
					boolean deleteSuccess = files[i].delete();
					LogUtil.info("isSuccess","isSuccess:" + deleteSuccess);
				}
			}
		}
	}

	/**
	 * Opens login and finishes settings, so back from login does not return here.
	 */
	private void gotoLogin(){
		startActivity(new Intent(this, LoginActivity.class));
		finish();
	}

	/**
	 * 执行退出登录
	 */
	private void logout() {
		// Only success closes this screen; an error shows a toast and leaves the user on settings.
		AccountManager.logout(new AccountManager.LogoutCallback() {
			@Override
			public void onStart() {

			}

			@Override
			public void onSuccess() {
				finish();
			}

			@Override
			public void onError(String error) {
				Toast.makeText(activityContext,"退出登录失败……",Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * 版本检测
	 *
	 * @param showDialog 是否显示对话框
	 */
	private void checkVersion(final boolean showDialog) {
		if (versionRequest == null) {
			versionRequest = new AppApi<>();
		}
		// Sends the fixed string "500", the versionName string resource and the installed version
		// code from getVersionName as the check parameters.
		versionRequest.checkVersion("500", DensityUtil.getString(R.string.versionName), getVersionName(), new TypedResultCallback<CheckVersionEntity>() {

			@Override
			public void onBefore(Request request) {
				super.onBefore(request);

				try {
					// The null check only matters if the dialog was cleared; show() errors are
					// caught and printed so the request still goes ahead.
					if (checkUpdateDialog == null) {
						checkUpdateDialog = new ProgressDialog(SettingActivity.this);
						checkUpdateDialog.setMessage(activityContext.getString(R.string.check_update));
					}
					checkUpdateDialog.show();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onError(Request request, Exception e,int messageCode) {
				// Errors close the progress dialog; the user gets no other feedback on failure.
				if (checkUpdateDialog != null && checkUpdateDialog.isShowing()) {
					checkUpdateDialog.dismiss();
				}
			}

			@Override
			public void onAfter() {
				super.onAfter();
				// onAfter closes it again as a fallback; the isShowing guard makes repeated
				// dismisses harmless.
				if (checkUpdateDialog != null && checkUpdateDialog.isShowing()) {
					checkUpdateDialog.dismiss();
				}
			}

			@Override
			public void onSuccess(CheckVersionEntity result) {
				handleVersionEntity(result);
			}

			// ret 0 means an update exists and opens the dialog only if showDialog is true; ret
			// 10001 shows the entity's text as a toast; any other ret just ends with the progress
			// dialog closed.
			public void handleVersionEntity(final CheckVersionEntity entity) {
				super.onSuccess(entity);
				if (checkUpdateDialog != null && checkUpdateDialog.isShowing()) {
					checkUpdateDialog.dismiss();
				}

				if (entity.getRet() == 0) {
					if (showDialog) {
						updateDialogBuilder = new Builder(SettingActivity.this);
						updateDialogBuilder.setTitle("发现新版本");
						updateDialogBuilder.setMessage("" + entity.getData().getContent());
						updateDialogBuilder.setPositiveButton("去更新", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								try {
									// resolveActivity returning null means no app can open the
									// URL, so nothing starts instead of an exception; the catch
									// also covers parse failures.
									Uri uri      = Uri.parse("" + entity.getData().getUrl());
									Intent intent = new Intent(Intent.ACTION_VIEW, uri);
									if(intent.resolveActivity(getPackageManager()) != null){
										startActivity(intent);
									}
								}catch (Exception e){
									e.printStackTrace();
								}
								dialog.dismiss();
							}
						});
						updateDialogBuilder.setNegativeButton("取消", null);
						updateDialogBuilder.setCancelable(false);
						updateDialogBuilder.create().show();
					}
				} else if (entity.getRet() == 10001) {
					Toast.makeText(activityContext,""+entity.getText(),Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	/**
	 * Despite the name, returns the installed versionCode as text, e.g. versionCode 42 gives "42";
	 * if the package lookup fails it falls back to the versionCode string resource.
	 */
	private String getVersionName() {
		String    versionCode = "";
		try {
			PackageInfo manager = getPackageManager().getPackageInfo(getPackageName(), 0);
			versionCode = "" + manager.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			versionCode = "" + DensityUtil.getString(R.string.versionCode);
		}
		return versionCode;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes this activity from the application bus as it is destroyed.
		MyApplication.getBus().unregister(this);
	}
}
