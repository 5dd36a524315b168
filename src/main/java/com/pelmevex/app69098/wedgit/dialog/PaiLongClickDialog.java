package com.pelmevex.app69098.wedgit.dialog;

import android.content.Context;

/**
 * Long press on a pai's text: copy that text (PaiLongPressListener passes the text shown).
 */
public class PaiLongClickDialog extends LongClickCopyDialog {

    public PaiLongClickDialog(final Context context, final String paiId) {
        super(context, paiId);
    }
}
