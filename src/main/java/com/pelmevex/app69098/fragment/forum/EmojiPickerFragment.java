/*
 * Builds one page of a 7-column emoji picker in a NoScrollGridView. The constructor with page and
 * type fills the list, and a recreated fragment rebuilds it from saved state. A tap posts a
 * PostPublishForm on the app event bus with the tapped item's position.
 */
package com.pelmevex.app69098.fragment.forum;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;

import com.pelmevex.app69098.MainTabActivity;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.d.adapter.ImageGridAdapter;
import com.pelmevex.app69098.emoji.entity.EmojiEntity;
import com.pelmevex.app69098.forum.PostPublishForm;
import com.pelmevex.app69098.wedgit.NoScrollGridView;
import com.qianfan.DisplayRules;
import com.wangjing.utilslibrary.AppContext;

import java.util.ArrayList;
import java.util.List;

public class EmojiPickerFragment extends Fragment {

	private ImageGridAdapter adapter;
	private NoScrollGridView gridView;
	private List<EmojiEntity> emojiList;
	private int page;
	private int type;

	public EmojiPickerFragment() {

	}

	@SuppressLint("ValidFragment")
	public EmojiPickerFragment(int i, int type) {
		// The list is built here; a fragment the system recreates through the no-argument
		// constructor builds it again in onCreateView from the saved page and type.
		this.page = i;
		this.type = type;
		loadEmojis(i,type);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("emoji_page", page);
		outState.putInt("emoji_type", type);
	}

	/**
	 * If EMOJI_TAB_CONTENT is above 1, the whole list for the type is used with no delete entry.
	 * Otherwise 20 emojis per page are taken, followed by a delete entry; page 1 of 30 gives
	 * indices 20 to 29 plus the delete entry.
	 */
	private void loadEmojis(int i, int type) {
		emojiList = new ArrayList<>();
		if (MainTabActivity.EMOJI_TAB_CONTENT > 1) {
			emojiList = DisplayRules.getAllByType(type);
		} else {
			List<EmojiEntity> allEmojis = DisplayRules.getAllByType(type);
			int size = allEmojis.size();
			int end = Math.min((i + 1)*20, size);
			for (int j = i * 20; j < end; j++) {
				emojiList.add(allEmojis.get(j));
			}
			emojiList.add(new EmojiEntity(R.mipmap.del_on,1,"delete:"));
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// A list is still missing only when the fragment came through the no-argument constructor
		// and is now being restored.
		if (emojiList == null && savedInstanceState != null) {
			page = savedInstanceState.getInt("emoji_page");
			type = savedInstanceState.getInt("emoji_type");
			loadEmojis(page, type);
		}
		gridView = new NoScrollGridView(getActivity());
		
		gridView.setNumColumns(7);
		adapter = new ImageGridAdapter(getActivity(), emojiList,getScreenWidth());
		gridView.setAdapter(adapter);
		
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
					// The form holds the tag "type_emoji", the grid, the page's full list and the
					// tapped position as the type id. On a paged grid the last position is the
					// delete entry.
					PostPublishForm form = new PostPublishForm();
					form.setTags("type_emoji");
					form.setSpinner(parent);
					form.setSelectedItems(emojiList);
					form.setTypeId(position);
					MyApplication.getBus().post(form);

			}
		});
		gridView.setSelector(ContextCompat.getDrawable(AppContext.getContext(), R.color.transparent));
		return gridView;
	}

	/**
	 * 获取屏幕宽度设置Emoji图标的大小
	 */
	public int getScreenWidth() {
		// Needs an attached activity to reach its WindowManager and read the display width in
		// pixels.
		WindowManager wm = getActivity().getWindowManager();
		DisplayMetrics outMetrics = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(outMetrics);
		return outMetrics.widthPixels;
	}
}
