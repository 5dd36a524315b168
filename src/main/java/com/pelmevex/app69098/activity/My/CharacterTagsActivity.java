/*
 * Lets the user pick character tags. At start it fetches the tag list through
 * tagRequest.loadSettings, copies colours from same-named entries in the shared
 * MyApplication.mTags list onto the fetched tags, and hands them to lab_tags. Selecting a label
 * adds an entry to mTags and deselecting removes one, so mTags holds the selection state that
 * outlives this screen. Leaving through rl_finish or the back button sends the comma-joined ids in
 * mTags via loadTagItems and then finishes at once. A failed fetch or a nonzero ret shows an error
 * view whose click runs loadTags again.
 */
package com.pelmevex.app69098.activity.My;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.my.TagsData;
import com.pelmevex.app69098.entity.my.TagsEntity;
import com.pelmevex.app69098.request.ApiRequests;
import com.pelmevex.app69098.wedgit.labelLayout.LabelLayout;
import com.pelmevex.app69098.wedgit.labelLayout.OnLabelSelectedStateChangedListener;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.List;

public class CharacterTagsActivity extends BaseActivity {

    @BindView(R.id.lab_tags)
    LabelLayout lab_tags;
    @BindView(R.id.rl_finish)
    LinearLayout rl_finish;
    /**
     * Holds the whole list returned by loadSettings, not only the chosen tags; it stays null until
     * a load succeeds with data.
     */
    private List<TagsData> selectedTags;
    /**
     * Created in setupTagLabels and used by both loadTags and submitSelectedTags, so it must exist
     * before either one runs.
     */
    private ApiRequests<TagsEntity> tagRequest;
    @Override
    protected void setupLayout() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, or the bound views would not be found.
        setContentView(R.layout.activity_character_tags);
        setSlidrCanBack();
        ButterKnife.bind(this);

        setupTagLabels();
    }

    /**
     * Creates tagRequest before loadTags uses it, then keeps MyApplication.mTags in step
     * with label selection.
     */
    private void setupTagLabels() {
        tagRequest = new ApiRequests<>();

        loadTags();

        lab_tags.setOnLabelSelectedStateChangedListener(new OnLabelSelectedStateChangedListener() {
            @Override
            public void onLabelSelected(int position, String name, int textColor, int background) {

                // A fresh entry is appended on every selection, and nothing checks for an existing
                // entry with the same name.
                TagsData data = new TagsData();
                // The label position is stored as the id; these ids are what submitSelectedTags sends.
                data.setId(position);
                data.setBackground(background);
                data.setName(name);
                data.setTextColor(textColor);

                MyApplication.mTags.add(data);


            }

            @Override
            public void onLabelDeselected(int position, String name, int textColor, int background) {
                // Only the first entry whose name matches is collected; it is removed after the
                // loop so mTags is not changed while it is being indexed.
                List<TagsData> list = new ArrayList<>();
                for (int i = 0; i < MyApplication.mTags.size(); i++) {
                    TagsData data = MyApplication.mTags.get(i);
                    if (data.getName().equals(name)) {
                        list.add(data);
                        break;
                    }

                }
                MyApplication.mTags.removeAll(list);
            }
        });
    }

    private void loadTags() {
        // The spinner is shown only when the base class has created loadingView.
        if (loadingView != null) {
            loadingView.setLoading(true);
        }
        tagRequest.loadSettings(new TypedResultCallback<TagsEntity>() {
            @Override
            public void onSuccess(TagsEntity response) {
                onTagsLoaded(response);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onError(Request request, Exception e, int code) {
                // The retry click calls loadTags again, which shows the spinner and repeats the
                // same request.
                loadingView.showError(code);
                loadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadTags();
                    }
                });
            }

            public void onTagsLoaded(TagsEntity entity) {
                // The base callback's success handling runs before the tag-specific work.
                super.onSuccess(entity);
                loadingView.hideLoading();
                // A ret of 0 means success; any other value is passed to showError as the error
                // code and a retry is offered.
                if (entity.getRet() == 0) {

                    selectedTags = entity.getData();

                    if (selectedTags != null) {


                        for (int i = 0; i < selectedTags.size(); i++) {
                            TagsData data = selectedTags.get(i);

                            String tagName = data.getName();
                            // For each fetched tag, every mTags entry with the same name is
                            // checked, and the last match decides the colours. For example, a
                            // fetched "Calm" takes the colours stored for "Calm" in mTags, so tags
                            // chosen earlier keep their look.
                            for (int j = 0; j < MyApplication.mTags.size(); j++) {

                                TagsData tagsData = MyApplication.mTags.get(j);

                                if (tagName.equals(tagsData.getName())) {
                                    data.setTextColor(tagsData.getTextColor());
                                    data.setBackground(tagsData.getBackground());

                                }
                            }


                        }

                        // This is reached only when the data list is non-null; a null list leaves
                        // the labels as they were.
                        lab_tags.setLabels(selectedTags, true);
                    }

                } else {
                    loadingView.showError(entity.getRet());
                    loadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadTags();
                        }
                    });
                }
            }
        });
    }

    @OnClick({R.id.rl_finish})
    public void onClick(View view) {
        // The request is fired and the activity finishes without waiting; the reply callback only
        // runs the base success handling.
        submitSelectedTags();
        finish();
    }

    private void submitSelectedTags() {
        StringBuilder builder = new StringBuilder();
        // Ids are joined with commas: ids 3, 0 and 5 give "3,0,5". An empty mTags gives "", which
        // is still sent.
        if (MyApplication.mTags.size() > 0) {
            for (int i = 0; i < MyApplication.mTags.size(); i++) {
                // The last id gets no trailing comma.
                if (i == MyApplication.mTags.size() - 1) {
                    builder.append(MyApplication.mTags.get(i).getId());
                } else {
                    builder.append(MyApplication.mTags.get(i).getId());
                    builder.append(",");
                }
            }
        }
        tagRequest.loadTagItems(builder.toString(), new TypedResultCallback<TagsEntity>() {
            @Override
            public void onSuccess(TagsEntity response) {
                onTagsLoaded(response);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            public void onTagsLoaded(TagsEntity entity) {
                super.onSuccess(entity);
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Back does the same as the finish view: submit the selection, then close.
        submitSelectedTags();
        finish();
    }

}
