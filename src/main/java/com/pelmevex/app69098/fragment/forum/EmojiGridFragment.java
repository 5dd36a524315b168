/*
 * Builds one page of a 7-column emoji grid. The constructor with page and type fills the list at
 * creation. A fragment the system recreates through the empty constructor rebuilds it in
 * onCreateView from the page and type kept by onSaveInstanceState. Item clicks do nothing here.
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
import android.widget.GridView;

import com.pelmevex.app69098.MainTabActivity;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.d.adapter.ImageGridAdapter;
import com.pelmevex.app69098.emoji.entity.EmojiEntity;
import com.qianfan.DisplayRules;
import com.wangjing.utilslibrary.AppContext;

import java.util.ArrayList;
import java.util.List;

public class EmojiGridFragment extends Fragment {

    private ImageGridAdapter adapter;
    private GridView gridView;
    private List<EmojiEntity> emojiList;
    private int page;
    private int type;

    public EmojiGridFragment() {

    }

    @SuppressLint("ValidFragment")
    public EmojiGridFragment(int i, int type) {
        this.page = i;
        this.type = type;
        loadEmojis(i, type);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("emoji_page", page);
        outState.putInt("emoji_type", type);
    }

    /**
     * If EMOJI_TAB_CONTENT is above 1, the list is the whole type's list with no delete entry.
     * Otherwise it takes a slice of 20 per page plus a final delete entry. Example: page 2 of 45
     * emojis takes indices 40 to 44, which makes 6 items with the delete entry.
     */
    private void loadEmojis(int i, int type) {
        emojiList = new ArrayList<>();
        if (MainTabActivity.EMOJI_TAB_CONTENT > 1) {
            emojiList = DisplayRules.getAllByType(type);
        } else {
            List<EmojiEntity> allEmojis = DisplayRules.getAllByType(type);
            int size = allEmojis.size();
            // Clamping to size keeps a short last page within bounds.
            int end = Math.min((i + 1) * 20, size);
            for (int j = i * 20; j < end; j++) {
                emojiList.add(allEmojis.get(j));
            }
            emojiList.add(new EmojiEntity(R.mipmap.del_on, 1, "delete:"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A fragment the system recreated came through the no-argument constructor.
        if (emojiList == null && savedInstanceState != null) {
            page = savedInstanceState.getInt("emoji_page");
            type = savedInstanceState.getInt("emoji_type");
            loadEmojis(page, type);
        }
        gridView = new GridView(getActivity());
        gridView.setNumColumns(7);
        adapter = new ImageGridAdapter(getActivity(), emojiList, getScreenWidth());
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {

            }
        });
        gridView.setSelector(ContextCompat.getDrawable(AppContext.getContext(), R.color.transparent));
        return gridView;
    }

    /**
     * Reads the display width in pixels for the adapter to size the icons. It needs an attached
     * activity.
     */
    public int getScreenWidth() {
        WindowManager wm = getActivity().getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }
}
