/*
 * Lists the device's external-storage videos in a grid, with an extra first tile that launches
 * video recording, and returns the chosen or recorded video's path and duration as the host
 * activity's result. onCreate fills videoList from MediaStore before the adapter is built, and the
 * adapter maps grid position p to videoList[p-1], keeping position 0 for the record tile. A layout
 * listener sizes the tiles once the grid has a real width, then removes itself. The ImagePicker's
 * work is paused on fling and on item clicks, and resumed in onResume. Both selection paths end by
 * setting RESULT_OK with "path" and "dur" extras and finishing the activity.
 */
package com.pelmevex.app69098.activity.Chat;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.easemob.video.ImagePicker;
import com.pelmevex.app69098.easemob.video.MediaUtil;
import com.pelmevex.app69098.easemob.video.cache.ImageConfig;
import com.pelmevex.app69098.easemob.domain.VideoEntity;
import com.pelmevex.app69098.util.PermissionUtil;
import com.pelmevex.app69098.util.DateUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hyphenate.util.EMLog;
import com.hyphenate.util.TextFormater;
import com.wangjing.imageloader.ImageLoader;
import com.wangjing.utilslibrary.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地视频列表
 */
public class ImageGridFragment extends Fragment implements AdapterView.OnItemClickListener{
	/**
	 * Target tile edge in pixels, read from resources. Together with thumbnailSpacing it decides
	 * how many columns fit the grid width.
	 */
	private int thumbnailSize;
	private int thumbnailSpacing;
	private ImageGridAdapter gridAdapter;
	/**
	 * Paused while the grid flings and after a click, resumed in onResume, and given the measured
	 * tile size by setItemHeight. The tiles themselves are drawn through ImageLoader.loadImage in
	 * getView.
	 */
	private ImagePicker imageLoader;
	/**
	 * Filled once by loadVideos in display-name order. Entry i appears at grid position i+1.
	 */
	List<VideoEntity> videoList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		thumbnailSize = getResources().getDimensionPixelSize(R.dimen.image_thumbnail_size);
		thumbnailSpacing = getResources().getDimensionPixelSize(R.dimen.image_thumbnail_spacing);
		videoList = new  ArrayList<VideoEntity>();
		// Must run before the adapter is used, because getCount and getView read videoList
		// directly. It needs the host activity for its ContentResolver.
		loadVideos();
		gridAdapter = new ImageGridAdapter(getActivity());
		ImageConfig config=new ImageConfig();
		config.setMemCacheSizePercent(0.25f);
		imageLoader=new ImagePicker(getActivity(), thumbnailSize);
		imageLoader.setLoadingImage(R.mipmap.preview_default);
		imageLoader.addImageCache(getActivity().getSupportFragmentManager(), config);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.image_grid_fragment, container, false);
		final GridView gridView = (GridView) view.findViewById(R.id.gridView);
		gridView.setAdapter(gridAdapter);
		gridView.setOnItemClickListener(this);
		gridView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Work pauses only on a fling, and only when MediaUtil says loading during a fling
				// is not allowed. Any other state, such as idle or touch scrolling, resumes it.
				if (scrollState == SCROLL_STATE_FLING) {
					if(! MediaUtil.canLoadWhileFling()){
						imageLoader.setPauseWork(true);
					}
				} else {
					imageLoader.setPauseWork(false);
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {}
		});

		gridView.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
					@Override
					public void onGlobalLayout() {
						// Both operands are ints, so the division already truncates and the floor
						// changes nothing. For example, a 1080px grid with 100px tiles and 8px
						// spacing gives 1080/108 = 10 columns, and then columnWidth = 1080/10 - 8
						// = 100.
						final int numColumns = (int) Math.floor(gridView
								.getWidth() / (thumbnailSize + thumbnailSpacing));
						// Before the grid is measured its width is 0, which gives 0 columns. The
						// listener then stays registered and retries on the next layout pass,
						// removing itself only after a real size has been applied.
						if (numColumns > 0) {
							final int columnWidth = (gridView.getWidth() / numColumns)
									- thumbnailSpacing;
							// The column width is used as the tile height, so tiles are square.
							gridAdapter.setItemHeight(columnWidth);
							// Older platforms only offer the deprecated removal method, so the
							// call is chosen by platform version.
							if (MediaUtil.isJellyBeanOrLater()) {
								gridView.getViewTreeObserver()
										.removeOnGlobalLayoutListener(this);
							} else {
								gridView.getViewTreeObserver()
										.removeGlobalOnLayoutListener(this);
							}
						}
					}
				});
		return view;
	}
	


	@Override
	public void onResume() {
		super.onResume();
		// Lifts the pause set by onItemClick or by a fling, then rebinds the visible tiles.
		imageLoader.setExitTasksEarly(false);
		imageLoader.setPauseWork(false);
		gridAdapter.notifyDataSetChanged();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		imageLoader.closeCache();
		imageLoader.clearCache();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
		// Stops thumbnail work while the recorder is launched or the activity finishes. onResume
		// lifts the pause if the user returns.
		imageLoader.setPauseWork(true);
		if (position==0) {
			// && short-circuits, so the audio check runs only after the camera check passes. If
			// either check returns false, nothing starts here, and the recorder can instead be
			// launched from onRequestPermissionsResult.
			if (PermissionUtil.checkCameraPermission(getContext(), this)&&PermissionUtil.checkRecordAudioPermission(getContext(), this)) {
				Intent intent= new Intent();
				intent.setClass(getActivity(), RecorderVideoActivity.class);
				// Request code 100 is matched in onActivityResult, which turns the recorded video
				// into this screen's result.
				startActivityForResult(intent, 100);
			}
		}else {
			// Grid position 1 maps to videoList[0] because position 0 is the record tile.
			VideoEntity videoEntity=videoList.get(position-1);
			// The limit is 10 × 1024 × 1024 = 10,485,760 bytes. Larger files only show a toast,
			// and the screen stays open. Sizes were clamped to Integer.MAX_VALUE, so very large
			// files still exceed the limit.
			if (videoEntity.size>1024*1024*10) {
				String temporary_does_not=getResources().getString(R.string.temporary_does_not);
				Toast.makeText(getActivity(),temporary_does_not, Toast.LENGTH_SHORT).show();
			}else {
				Intent intent=getActivity().getIntent()
						.putExtra("path", videoEntity.path)
						.putExtra("dur", videoEntity.duration);
				// The path and dur extras are added to the host activity's own intent.
				getActivity().setResult(Activity.RESULT_OK, intent);
				// Finishing delivers the result set above to the activity that started the host
				// for a result.
				getActivity().finish();
			}
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Each branch needs the first returned permission granted, then runs the other permission
		// check, so the recorder starts only when both checks succeed. An empty grantResults
		// array, as when the request is interrupted, falls through to the toast.
		if (requestCode==126) {
			if (grantResults.length>0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
					&& PermissionUtil.checkRecordAudioPermission(getContext(),ImageGridFragment.this)){
				Intent intent= new Intent();
				intent.setClass(getActivity(), RecorderVideoActivity.class);
				startActivityForResult(intent, 100);
			}else{
				Toast.makeText(getContext(),"没有权限无法进行操作哦",Toast.LENGTH_SHORT).show();
			}

		}
		if (requestCode==125) {
			if (grantResults.length>0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
					&& PermissionUtil.checkCameraPermission(getContext(),ImageGridFragment.this)){
				Intent intent= new Intent();
				intent.setClass(getActivity(), RecorderVideoActivity.class);
				startActivityForResult(intent, 100);
			}else{
				Toast.makeText(getContext(),"没有权限无法进行操作哦",Toast.LENGTH_SHORT).show();
			}

		}
	}

	/**
	 * Adapter with one extra leading item. getCount is videoList.size()+1, so three videos give
	 * four tiles, and getItem(0) returns null for the record tile.
	 */
	private class ImageGridAdapter extends BaseAdapter {
		private final Context context;
		private RelativeLayout.LayoutParams layoutParams;
		/**
		 * Stays 0 until setItemHeight receives the measured column width. Until then, thumbnails
		 * use MATCH_PARENT height.
		 */
		private int itemHeight = 0;

		public ImageGridAdapter(Context context) {
			this.context = context;
			layoutParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		}

		@Override
		public int getCount() {
			return videoList.size()+1;
		}

		@Override
		public Object getItem(int position) {
			return position==0?null:videoList.get(position-1);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view;
			ImageGridFragment.ImageGridAdapter.ViewHolder holder;
			// Recycled views carry their ViewHolder in the tag, so the child lookups run only when
			// a new tile is inflated.
			if (convertView == null) {
				holder = new ImageGridFragment.ImageGridAdapter.ViewHolder();
				view = LayoutInflater.from(context).inflate(
						R.layout.choose_griditem, parent, false);
				holder.thumbnail = (SimpleDraweeView) view.findViewById(R.id.imageView);
				holder.icon = (ImageView) view.findViewById(R.id.video_icon);
				holder.lengthText = (TextView) view.findViewById(R.id.chatting_length_iv);
				holder.sizeText = (TextView) view.findViewById(R.id.chatting_size_iv);
				holder.thumbnail.setLayoutParams(layoutParams);
				view.setTag(holder);
			} else {
				view = convertView;
				holder = (ImageGridFragment.ImageGridAdapter.ViewHolder) view.getTag();
			}

			// A recycled tile may still hold layout params from before setItemHeight changed the
			// size, so the current params are re-applied when the height differs.
			if (holder.thumbnail.getLayoutParams().height != itemHeight) {
				holder.thumbnail.setLayoutParams(layoutParams);
			}
			String Video_footage=getResources().getString(R.string.Video_footage);
			if (position==0){
				holder.icon.setVisibility(View.GONE);

				holder.lengthText.setVisibility(View.GONE);
				holder.sizeText.setText(Video_footage);
				ImageLoader.loadImage(holder.thumbnail,"res://" + context.getPackageName() + "/" + R.mipmap.local_recording, 100,100);
			}else {
				holder.icon.setVisibility(View.VISIBLE);
				VideoEntity videoEntity=videoList.get(position-1);
				holder.lengthText.setVisibility(View.VISIBLE);
				holder.lengthText.setText(DateUtils.formatDuration(videoEntity.duration));
				holder.sizeText.setText(TextFormater.getDataSize(videoEntity.size));

				// Loads the thumbnail from the MediaStore file path at a requested 100×100.
				ImageLoader.loadImage(holder.thumbnail, "file://" + videoEntity.path,100,100);
			}
			return view;
		}

		public void setItemHeight(int height) {
			// Skipping an unchanged height avoids rebuilding the params and rebinding the whole
			// grid.
			if (height == itemHeight) {
				return;
			}
			itemHeight = height;
			layoutParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, itemHeight);
			imageLoader.setImageSize(height);
			notifyDataSetChanged();
		}
		class ViewHolder {
			SimpleDraweeView thumbnail;
			ImageView icon;
			TextView lengthText;
			TextView sizeText;
		}
	}
	//本地视频地址
	private void loadVideos() {
		// Reads every row of the external video store, sorted by display name, and copies id,
		// title, path, duration and size into videoList. getColumnIndexOrThrow throws if a column
		// is absent. A null cursor or a store with no rows leaves the list empty, so the grid
		// shows only the record tile.
		ContentResolver contentResolver = getActivity().getContentResolver();
		Cursor cursor = contentResolver.query(
				MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
				null,
				null,
				null,
				MediaStore.Video.VideoColumns.DISPLAY_NAME);//按名称排序
		// Did we get a Cursor?
		if (cursor != null && cursor.moveToFirst()) {
			do {
				int id = cursor.getInt(
						cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns._ID));
				String title = cursor.getString(
						cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.TITLE));
				LogUtil.d("title","title==>"+title);
				String path = cursor.getString(
						cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DATA));
				LogUtil.d("url","url==>"+path);
				int  duration = cursor.getInt(
						cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DURATION));//时长
				LogUtil.d("duration","duration==>"+duration);

				long  size = cursor.getLong(
						cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.SIZE));//大小
				LogUtil.d("size","size==>"+size);
				VideoEntity videoEntity=new VideoEntity();
				videoEntity.id=id;
				videoEntity.title=title;
				videoEntity.path=path;

				videoEntity.duration=duration;
				// size is a long, but the entity stores an int, so it is clamped. A
				// 3,000,000,000-byte file becomes 2,147,483,647 instead of wrapping to a negative
				// number.
				videoEntity.size=(int)Math.min(size, Integer.MAX_VALUE);
				videoList.add(videoEntity);

			} while ( cursor.moveToNext() );
		} else {
          LogUtil.d("cursor","cursor==null");
          if(cursor!=null){
			  LogUtil.d("cursor","cursor.moveToFirst()"+cursor.moveToFirst());
		  }

        }

		// Closes the cursor in both branches, including when it had no rows.
		if (  cursor != null ) {
			cursor.close();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Handles only the recorder launched with code 100. The returned "uri" extra is resolved
		// through the content resolver into a file path and a duration.
		if(resultCode==Activity.RESULT_OK && requestCode==100) {
			Uri uri = data.getParcelableExtra("uri");
			String[] proj = {MediaStore.Images.Media.DATA, MediaStore.Video.VideoColumns.DURATION};
			int duration = 0;
			Cursor cursor = getActivity().getContentResolver().query(uri, proj,null,null,null);
			String path = null;
			// If the query yields no row, path stays null and duration stays 0, and those values
			// are still returned as the result.
			if(cursor.moveToFirst()){
				int column_index = cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DATA);
				path = cursor.getString(column_index);
				duration =cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DURATION));
			    EMLog.d("ImageGridFragment", "duration:" + duration);
			}
			if(cursor != null){
				cursor.close();
			}
			// Uses the same extras as picking an existing video, so the caller handles recorded
			// and chosen videos alike.
			getActivity().setResult(Activity.RESULT_OK, getActivity().getIntent().putExtra("path", path).putExtra("dur", duration));
			getActivity().finish();
		}
	}

}
