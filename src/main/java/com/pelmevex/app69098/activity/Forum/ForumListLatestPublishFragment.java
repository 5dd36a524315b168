package com.pelmevex.app69098.activity.Forum;

/**
 * The "newest threads" tab of the board page: the board's thread list as in ForumListHotFragment.
 */
public class ForumListLatestPublishFragment extends ForumListHotFragment {
}
