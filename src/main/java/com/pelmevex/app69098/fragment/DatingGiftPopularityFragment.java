package com.pelmevex.app69098.fragment;

import com.pelmevex.app69098.entity.UserSend;

/**
 * The gift popularity ranking of a dating user (args "uid", "type": 0 this week, 1 in total); the
 * current user's own row goes to the listener after each load.
 */
public class DatingGiftPopularityFragment extends DatingCharmFragment {
    private OnUserSendListener onUserSendListener;

    public interface OnUserSendListener {
        void onUserSend(UserSend mine);
    }

    public void setOnUserSendListener(OnUserSendListener onUserSendListener) {
        this.onUserSendListener = onUserSendListener;
    }

    @Override
    protected String listPath() {
        return "popularity-rank";
    }

    @Override
    protected void onLoaded(RankData data) {
        if (onUserSendListener != null) {
            onUserSendListener.onUserSend(data.mine);
        }
    }
}
