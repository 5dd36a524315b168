/*
 * Shows a list of chat image paths or URLs in a swipeable pager with a page counter, and saves the
 * current page's image into the app image directory. navToActivity packs the photo src strings,
 * the start position and the counter flag into the intent. initData reads them back and either
 * finishes on an empty list or wires the controls and the pager. Saving looks up Fresco's disk
 * cache with the encoded key for the current URL, falls back to the file itself for local paths,
 * copies the bytes to a timestamped file named by its detected format and registers it with the
 * media store. The look button loads the current image into a standalone ImageView that replaces
 * the pager. A tap on that image, or a message with what 1203 on the handler given to the adapter,
 * closes the screen.
 */
package com.pelmevex.app69098.activity.photo;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.photo.adapter.ChatPhotoPagerAdapter;
import com.pelmevex.app69098.activity.photo.photodraweeview.MultiTouchViewPager;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.AppConstants;
import com.pelmevex.app69098.easemob.task.ImageLoadTask;
import com.pelmevex.app69098.util.StringUtils;
import com.facebook.cache.common.CacheKey;
import com.facebook.imageformat.ImageFormatChecker;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.request.ImageRequest;
import com.wangjing.utilslibrary.LogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import com.qianfanyun.base.entity.photo.PhotoPreviewEntity;

import uk.co.senab.photoview.PhotoViewAttacher;

@SuppressWarnings("deprecation")
public class PhotoSeeAndSaveChatActivity extends BaseActivity {

	/**
	 * Intent extra keys: PHOTO_LIST carries an ArrayList of path or URL strings, and POSITION
	 * carries the zero-based start page.
	 */
	public static final String PHOTO_LIST = "photo_list";
	public static final String POSITION = "position";

	/**
	 * Opens the viewer on the src of the photos, starting at position; showNum false hides the counter.
	 */
	public static void navToActivity(Context context, List<PhotoPreviewEntity> photos, int position, boolean showNum) {
		// Only the src strings travel, in an ArrayList so putExtra stores them as Serializable;
		// initData casts them back.
		ArrayList<String> list = new ArrayList<>();
		for (PhotoPreviewEntity photo : photos) {
			list.add(photo.src);
		}
		Intent intent = new Intent(context, PhotoSeeAndSaveChatActivity.class);
		intent.putExtra(PHOTO_LIST, list);
		intent.putExtra(POSITION, position);
		// Stored inverted, so a caller that omits the extra gets the default false in
		// setupPagerControls and the counter shows.
		intent.putExtra("hide_num", !showNum);
		context.startActivity(intent);
	}

	@BindView(R.id.viewpager)
	MultiTouchViewPager viewpager;

	@BindView(R.id.tv_num)
	TextView tv_num;

	@BindView(R.id.btn_save)
	Button btn_save;

	@BindView(R.id.img)
	ImageView imageView;

	@BindView(R.id.btn_look)
	Button btn_look;

	private PhotoViewAttacher photoViewAttacher;

	/**
	 * Replaced in initData by the intent's list; entries are either local paths or network URLs,
	 * and saveImage treats them differently.
	 */
	private List<String> photoList = new ArrayList<String>();// 展示的图片的filePath列表
	private int position = 0;// 当前页码

	/**
	 * Only nullity matters: any String under "isNeedShowLookBtn" makes the look button visible.
	 */
	private String needShowLookBtn;

	private ProgressDialog progressDialog;

	private ChatPhotoPagerAdapter adapter;

	@Override
	protected void setupLayout() {
		setBarStatus(false);
		com.samluys.statusbar.StatusBarUtil.setDarkMode(this);
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		setContentView(R.layout.activity_photoseeandsave_chat);
		ButterKnife.bind(this);

        setSlidrCanBack();
		// If the extra is absent, get returns null and the empty check below finishes the
		// activity; a cast failure is caught and leaves the empty default list, with the same
		// result.
		try {
			photoList = (List<String>) getIntent().getExtras().get(
					PHOTO_LIST);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// A non-String value is caught here and leaves the field null, which keeps the look
			// button hidden.
			needShowLookBtn = (String) getIntent().getExtras().get("isNeedShowLookBtn");
		} catch (Exception e) {
			e.printStackTrace();
		}
		position = getIntent().getExtras().getInt(POSITION, 0);
		if (photoList == null || photoList.isEmpty()){
			Toast.makeText(activityContext,"图片不能为空",Toast.LENGTH_SHORT).show();
			finish();
		}else{
			setupPagerControls();
			setupPhotoPager();
		}

	}

	private void setupPagerControls() {
		if (getIntent().getBooleanExtra("hide_num", false)) {
			tv_num.setVisibility(View.GONE);
		} else {
			tv_num.setVisibility(View.VISIBLE);
		}
		// The counter is 1-based: start position 2 of 5 photos shows "3/5".
		tv_num.setText(position + 1 + "/" + photoList.size());
		btn_save.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				LogUtil.d("onClick", "点击保存图片");
				saveImage();
			}
		});

		viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int arg0) {

			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageSelected(int arg0) {
				// The page index is zero-based, so page 0 shows "1/n".
				tv_num.setText(arg0 + 1 + "/" + photoList.size());
			}
		});
		// Created once here and shared by the original-image load in setImageView and by
		// onBackPressed.
		progressDialog = new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage("正在加载原图");
		if (needShowLookBtn != null) {
			btn_look.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Loads the photo of the page currently shown in the pager into the single ImageView. When the
	 * load finishes, it hides the pager.
	 */
	public void setImageView() {
		imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		// The image is taken from the pager's current page at click time, not from the start
		// position.
		ImageLoadTask imageLoadTask = new ImageLoadTask(photoList.get(viewpager.getCurrentItem()), new ImageLoadTask.ImageLoadCallback() {
			@Override
			public void onStart() {
				// Hiding the button on start keeps it from being pressed again while this load
				// runs.
				btn_look.setVisibility(View.GONE);
				progressDialog.show();
			}

			@Override
			public void onProgress(int progress) {
			}

			@Override
			public void onFinish(Drawable drawable) {
				try {
					// The pager is hidden even when the drawable is null, so a failed load leaves
					// the empty ImageView in place with the toast.
					viewpager.setVisibility(View.GONE);
					imageView.setVisibility(View.VISIBLE);
					progressDialog.dismiss();
					if(drawable!=null){
						imageView.setImageDrawable(drawable);
						// update() makes the attacher recompute its zoom and scale for the newly
						// set drawable.
						photoViewAttacher.update();
					}else{
						Toast.makeText(PhotoSeeAndSaveChatActivity.this, "加载失败，请选择网络较好的环境", Toast.LENGTH_SHORT).show();
					}

				} catch (Exception e){

				}
			}
		});
		imageLoadTask.execute();

		// A tap on the standalone image finishes the activity instead of returning to the pager.
		photoViewAttacher = new PhotoViewAttacher(imageView);
		photoViewAttacher.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {

			@Override
			public void onViewTap(View view, float x, float y) {
				finish();
			}

		});
	}

	private void setupPhotoPager() {
		viewpager.setVisibility(View.VISIBLE);
		adapter = new ChatPhotoPagerAdapter(this, photoList,new WeakActivityHandler(this));
		viewpager.setAdapter(adapter);
		// ViewPager clamps an out-of-range index, so a position past the end opens on the last
		// page.
		viewpager.setCurrentItem(position);
	}

	@Override
	public void onBackPressed() {
		// The first back press only dismisses the loading dialog; the image task keeps running and
		// its onFinish still swaps the views.
		if (progressDialog.isShowing()) {
			progressDialog.dismiss();
		} else {
			finish();
		}
	}

	@SuppressWarnings("deprecation")
	private void saveImage() {
		// The mkdirs result is not checked; a failure shows up later as an IOException when the
		// output file is opened.
		File parent = new File(AppConstants.IMAGES_DIR);
		if (!parent.exists()) {
			parent.mkdirs();
		}

		String imageUrl;
		imageUrl = photoList.get(viewpager.getCurrentItem());
		ImageRequest imageRequest;
		if (imageUrl.startsWith("/storage/") || imageUrl.startsWith("/data")) { // 加载本地文件
			Uri imageUri = Uri.parse("file://" + getPackageName() + "/"
					+ imageUrl);
			imageRequest = ImageRequest.fromUri(imageUri);
		} else { // 加载网络资源
			imageRequest = ImageRequest.fromUri(Uri.parse(imageUrl));
		}
		// The encoded key identifies the undecoded bytes in Fresco's disk cache; the caller
		// context is null.
		CacheKey cacheKey = DefaultCacheKeyFactory
				.getInstance().getEncodedCacheKey(imageRequest, null);

		// The disk cache is checked first, even for local paths. On a miss only a local path that
		// still exists is saved, and an uncached network URL saves nothing and shows no toast.
		if (com.facebook.imagepipeline.core.ImagePipelineFactory.getInstance().getMainFileCache()
				.hasKey(cacheKey)) {
			File cacheFile = ((com.facebook.binaryresource.FileBinaryResource) com.facebook.imagepipeline.core.ImagePipelineFactory
					.getInstance().getMainFileCache().getResource(cacheKey)).getFile();
			saveFile(cacheFile, parent);
		} else if (imageUrl.startsWith("/storage/")
				|| imageUrl.startsWith("/data")) {
			File file = new File(imageUrl);
			if (file.exists()) {
				saveFile(file, parent);
			}
		}
	}

	private void saveFile(File file, File parent) {
		// the format check reads from its own stream, the copy uses a fresh one
		FileInputStream formatInput;
		try {
			formatInput = new FileInputStream(file);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			formatInput = null;
		}
		FileOutputStream output = null;
		FileInputStream input = null;
		// Starts as the directory; the finally block registers it only once it has been named.
		File f1 = parent;
		String errorMsg = "";
		boolean failed = false;
		try {
			// The extension comes from the file's header bytes, not its name. gif, jpeg and png
			// map to .gif, .jpg and .png, and any other format gets .png.
			String s = ImageFormatChecker.getImageFormat_WrapIOException(formatInput).getFileExtension();
			Log.d("ImageFormat", s + "");
			if ("gif".equals(s)) {
				LogUtil.d("cacheFile==>", file.toString() + "");
				// The name joins IMAGES_DIR and the millisecond time with no separator, so
				// IMAGES_DIR must end with one for the file to land inside parent.
				f1 = new File(AppConstants.IMAGES_DIR
						+ System.currentTimeMillis() + ".gif");
			} else if ("jpeg".equals(s)) {
				f1 = new File(AppConstants.IMAGES_DIR
						+ System.currentTimeMillis() + ".jpg");
			} else if ("png".equals(s)) {
				f1 = new File(AppConstants.IMAGES_DIR
						+ System.currentTimeMillis() + ".png");
			} else {
				f1 = new File(AppConstants.IMAGES_DIR
						+ System.currentTimeMillis() + ".png");
			}
			output = new FileOutputStream(f1);
			input = new FileInputStream(file);
			copyStream(input, output);
		} catch (IOException e) {
			e.printStackTrace();
			String message = e.getMessage();
			// Only a permission-denied message gets a specific hint; any other IOException shows
			// the plain failure toast.
			if (message.contains("Permission denied")) {
                errorMsg = "请检查存储权限";
			}
			failed = true;
		} finally {
			// Each stream is closed in its own try, so a failing close neither skips the others
			// nor suppresses the result toast.
			if (input != null) {
				try {
					input.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (output != null) {
				try {
					output.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (formatInput != null) {
				try {
					formatInput.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			// The MediaStore insert and the scan broadcast happen only after a successful copy.
			if (!failed && f1 != parent) {
				try {
					// Errors from the media-store insert are only logged, and the scan broadcast
					// is still sent.
					MediaStore.Images.Media.insertImage(getContentResolver(), f1.getAbsolutePath(), f1.getName(), null);
				} catch (Exception e) {
					e.printStackTrace();
				}
				Intent localIntent = new Intent(
						Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
						Uri.fromFile(f1));
				sendBroadcast(localIntent);
			}
			if (failed) {
				if (StringUtils.isEmpty(errorMsg)) {
					Toast.makeText(activityContext, "保存失败",
							Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(activityContext, "保存失败," + errorMsg,
							Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(activityContext, "保存成功",
						Toast.LENGTH_LONG).show();
			}
		}
	}


	private void copyStream(FileInputStream input, FileOutputStream output)
			throws IOException {
		// Reads in 1024-byte chunks and writes only the bytes actually read, so the last partial
		// chunk is not padded.
		byte[] buffer = new byte[1024];
		int read;
		while ((read = input.read(buffer)) != -1) {
			output.write(buffer, 0, read);
		}
	}

	@OnClick
	public void OnClick(View view){
		int id = view.getId();
		if (id == R.id.btn_look){
			setImageView();
		}
	}

	/**
	 * Only message what 1203 does anything: it finishes the activity if the reference still holds
	 * it; other codes are ignored.
	 */
	public class WeakActivityHandler extends Handler {
		private final WeakReference<PhotoSeeAndSaveChatActivity> activityRef;

		WeakActivityHandler(PhotoSeeAndSaveChatActivity activity) {
			activityRef = new WeakReference<PhotoSeeAndSaveChatActivity>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 1203:
					PhotoSeeAndSaveChatActivity activityPhotoUrl = activityRef.get();
					if (activityPhotoUrl != null) {
						activityPhotoUrl.finish();
					}
					break;
			}
		}
	}

}
