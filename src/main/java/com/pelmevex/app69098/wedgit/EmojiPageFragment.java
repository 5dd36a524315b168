/*
 * Builds one page of an emoji grid that inserts the tapped emoji into a target EditText. The
 * page's emojis come from DisplayRules for one type. When MainTabActivity.EMOJI_TAB_CONTENT is
 * above 1, the page holds the whole list for that type; otherwise it holds a 20-item slice for its
 * index plus a trailing delete entry. The list is built in the constructor, or in onCreateView
 * from the saved arguments if it is still missing. A tap either inserts through EmojiTextHelper
 * or, on the delete entry, removes the last character.
 */
package com.pelmevex.app69098.wedgit;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;

import com.pelmevex.app69098.MainTabActivity;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.d.adapter.ImageGridAdapter;
import com.pelmevex.app69098.emoji.entity.EmojiEntity;
import com.pelmevex.app69098.d.text.EmojiTextHelper;
import com.qianfan.DisplayRules;
import com.wangjing.utilslibrary.AppContext;

import java.util.ArrayList;
import java.util.List;

public class EmojiPageFragment extends Fragment {

    /**
     * Used when the system recreates the fragment; emojiList stays null until onCreateView
     * rebuilds it from the arguments.
     */
    public EmojiPageFragment() {

    }

    /**
     * Package-visible so EmojiPagerAdapter can assign it from outside.
     */
    EditText inputEditText;
    private NoScrollGridView gridView;
    private ImageGridAdapter adapter;
    private List<EmojiEntity> emojiList;

    /**
     * Page data and the target EditText are set here. Page and type are also kept in the
     * arguments, so a fragment the system recreates through the no-argument constructor builds its
     * page again in onCreateView; EmojiPagerAdapter hands it the EditText again.
     */
    @SuppressLint("ValidFragment")
    public EmojiPageFragment(int index, int type, EditText editText) {
        Bundle args = new Bundle();
        args.putInt("emoji_page", index);
        args.putInt("emoji_type", type);
        setArguments(args);
        loadEmojis(index, type, editText);
    }

    /**
     * In slice mode, index 2 with a 50-item list loops i from 40 up to min(60, 50) = 50. That
     * gives 10 emojis plus the delete entry. An index past the end makes the loop empty, so the
     * page holds only delete. In the other mode the empty list is replaced by the returned list,
     * and no delete entry is added.
     */
    private void loadEmojis(int index, int type, EditText editText) {
        emojiList = new ArrayList<>();
        if (MainTabActivity.EMOJI_TAB_CONTENT > 1) {
            emojiList = DisplayRules.getAllByType(type);
        } else {
            // 得到总的表情List
            List<EmojiEntity> list = DisplayRules.getAllByType(type);
            // 取出每一页的表情
            int maxItem = Math.min((index + 1) * 20, list.size());
            for (int i = index * 20; i < maxItem; i++) {
                emojiList.add(list.get(i));
            }
            // 添加删除按钮
            emojiList.add(new EmojiEntity(R.mipmap.del_on, 1, "delete:"));
        }

        this.inputEditText = editText;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Rebuilds only when no list exists yet and arguments are present. It passes whatever
        // inputEditText currently holds.
        if (emojiList == null && getArguments() != null) {
            loadEmojis(getArguments().getInt("emoji_page"), getArguments().getInt("emoji_type"), inputEditText);
        }

        // Seven columns; a new grid and adapter are created on each onCreateView.
        gridView = new NoScrollGridView(getActivity());
        gridView.setVerticalScrollBarEnabled(false);
        gridView.setNumColumns(7);
        adapter = new ImageGridAdapter(getActivity(), emojiList, getScreenWidth());
        gridView.setAdapter(adapter);
        // The last position means delete only in slice mode. A full page has 21 items, so position
        // 20 deletes and positions 0 to 19 insert.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 添加表情，最后一项为删除
                if (MainTabActivity.EMOJI_TAB_CONTENT > 1 || position + 1 != emojiList.size()) {
                    EmojiEntity emojiEntity = (EmojiEntity) parent.getAdapter().getItem(position);
                    EmojiTextHelper.insertEmoji(inputEditText, emojiEntity);
                } else {
                    EmojiTextHelper.deleteLastChar(inputEditText);
                }
            }
        });
        gridView.setGravity(Gravity.CENTER);
        // The transparent selector means a tap leaves no highlight on the cell.
        gridView.setSelector(ContextCompat.getDrawable(AppContext.getContext(), R.color.transparent));
        return gridView;
    }

    /**
     * Needs the fragment to be attached to an activity. Returns the default display's width in
     * pixels.
     */
    public int getScreenWidth() {
        WindowManager windowManager = getActivity().getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }
}
