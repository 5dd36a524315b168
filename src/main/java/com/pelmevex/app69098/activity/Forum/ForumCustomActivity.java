package com.pelmevex.app69098.activity.Forum;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.fragment.forum.CustomForumFragment;

public class ForumCustomActivity extends BaseActivity {


    @Override
    protected void setupLayout() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_forum_custom);
        setSlidrCanBack();

        // This default title is used unless the activity is opened by an ACTION_VIEW intent with
        // data that has a "forumname" query parameter. In that case the title comes from that parameter.
        String forumName = "社区";
        if (getIntent() != null && Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            Uri presentLink = getIntent().getData();
            if (presentLink != null) {
                String linkForumName = presentLink.getQueryParameter("forumname");
                if (linkForumName != null) {
                    forumName = linkForumName;
                }
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("top_tab_name", forumName);
        bundle.putBoolean("fromActivity", true);
        CustomForumFragment forumFragment = CustomForumFragment.newInstance(bundle);
        loadRootFragment(R.id.fl_container, forumFragment);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
