package com.pelmevex.app69098.activity.Forum;

/**
 * The "newest replies" tab of the board page: the board's thread list as in ForumListHotFragment.
 */
public class ForumListLatestReplyFragment extends ForumListHotFragment {
}
