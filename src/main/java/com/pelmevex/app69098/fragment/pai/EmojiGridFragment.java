/*
 * Shows one page of one emoji type as a 7-column grid, and on each tap either inserts the tapped
 * emoji into the hosting activity's pai_publish_et_input field or deletes that field's last
 * character. The two-argument constructor fills emojiList at once. onSaveInstanceState stores page
 * and type so that onCreateView can rebuild the list when it finds it null after the system
 * recreates the fragment. When MainTabActivity.EMOJI_TAB_CONTENT is above 1, every emoji of the
 * type is shown with no delete key; otherwise a 20-item slice is shown with a delete cell at the
 * end.
 */
package com.pelmevex.app69098.fragment.pai;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;

import com.pelmevex.app69098.MainTabActivity;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.emoji.entity.EmojiEntity;
import com.pelmevex.app69098.d.adapter.ImageGridAdapter;
import com.pelmevex.app69098.d.text.EmojiTextHelper;
import com.qianfan.DisplayRules;
import com.wangjing.utilslibrary.AppContext;

import java.util.ArrayList;
import java.util.List;

public class EmojiGridFragment extends Fragment {
    private GridView gridView;
    private List<EmojiEntity> emojiList;
    private ImageGridAdapter emojiAdapter;
    /**
     * Zero-based page index used to slice the type's emoji list; it is ignored when
     * EMOJI_TAB_CONTENT is above 1.
     */
    private int page;
    /**
     * Emoji category, passed unchanged to DisplayRules.getAllByType.
     */
    private int type;

    /**
     * Leaves emojiList null, so onCreateView can fill it only from a saved-state bundle.
     */
    public EmojiGridFragment() {

    }

    /**
     * Page and type are not stored in arguments; they are kept in the saved instance state so
     * emojiList can be refilled when the system recreates this fragment.
     */
    @SuppressLint("ValidFragment")
    public EmojiGridFragment(int page, int type) {
        super();
        this.page = page;
        this.type = type;
        // Loading here, before any view exists, means onCreateView finds a non-null list and skips
        // the saved-state branch.
        loadPage(page, type);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreateView.
        outState.putInt("emoji_page", page);
        outState.putInt("emoji_type", type);
    }

    private void loadPage(int page, int type) {
        // Starts from an empty list so the sliced branch can append. The other branch replaces it
        // with the list returned for the type.
        emojiList = new ArrayList<>();
        if (MainTabActivity.EMOJI_TAB_CONTENT > 1) {
            emojiList = DisplayRules.getAllByType(type);
        } else {
            List<EmojiEntity> data = DisplayRules.getAllByType(type);

            // 20 emojis per page, followed by a delete key
            int size = Math.min((page + 1) * 20, data.size());

            // With 45 emojis, page 2 gives size = min(60, 45) = 45, so i runs from 40 to 44 and
            // adds 5 emojis. Page 3 starts at 60, past 45, so it adds none and leaves only the
            // delete cell.
            for (int i = page * 20; i < size; i++) {
                emojiList.add(data.get(i));
            }
            // The delete cell is always appended last, and onItemClick recognises it only by that
            // position.
            emojiList.add(new EmojiEntity(R.mipmap.del_on, 1, "delete:"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Runs only when the constructor did not fill the list and a saved state exists, which is
        // the recreated-fragment case.
        if (emojiList == null && savedInstanceState != null) {
            page = savedInstanceState.getInt("emoji_page");
            type = savedInstanceState.getInt("emoji_type");
            loadPage(page, type);
        }
        gridView = new GridView(getActivity());
        // Seven columns, so a full page of 20 emojis plus the delete cell fills exactly three
        // rows.
        gridView.setNumColumns(7);
        emojiAdapter = new ImageGridAdapter(getActivity(), emojiList,
                getScreenWidth());

        gridView.setAdapter(emojiAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position,
                                    long id) {
                // The input field is looked up in the hosting activity on every tap rather than
                // held by this fragment.
                EditText mEditText = (EditText) getActivity().findViewById(
                        R.id.pai_publish_et_input);

                // The last cell acts as delete when a delete key was added; every other cell inserts its emoji.
                if (MainTabActivity.EMOJI_TAB_CONTENT > 1 || position + 1 != emojiList.size()) {
                    EmojiTextHelper.insertEmoji(mEditText, (EmojiEntity) parent
                            .getAdapter().getItem(position));
                } else {
                    EmojiTextHelper.deleteLastChar(mEditText);
                }
            }
        });
        // A transparent selector removes the default pressed highlight from the cells.
        gridView.setSelector(ContextCompat.getDrawable(AppContext.getContext(), R.color.transparent));
        return gridView;
    }

    /**
     * Returns the full display width in pixels, not the width of the grid itself.
     */
    public int getScreenWidth() {
        WindowManager w = getActivity().getWindowManager();
        Display d = w.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        d.getMetrics(metrics);
        return metrics.widthPixels;
    }
}
