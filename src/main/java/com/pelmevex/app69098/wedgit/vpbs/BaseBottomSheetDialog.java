package com.pelmevex.app69098.wedgit.vpbs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.DialogFragment;

/**
 * A DialogFragment shown as a bottom sheet (the design library's BottomSheetDialog).
 */
public class BaseBottomSheetDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(getActivity(), getTheme());
    }
}
