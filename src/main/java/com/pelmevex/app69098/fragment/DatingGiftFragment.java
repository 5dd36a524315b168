package com.pelmevex.app69098.fragment;

/**
 * The gifts of the current user (arg "type": 0 received, 1 sent): who sent or got them and how
 * many, in the rows of {@link DatingCharmFragment}.
 */
public class DatingGiftFragment extends DatingCharmFragment {

    @Override
    protected String listPath() {
        return "gift-list";
    }
}
