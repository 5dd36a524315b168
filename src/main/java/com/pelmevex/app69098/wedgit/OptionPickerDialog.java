package com.pelmevex.app69098.wedgit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.profile.UserProfileInfo;

/**
 * A list of options for a profile field; the pick is posted as a UserProfileInfo whose gender
 * is the field type, nickname the option text and status its 1-based index.
 */
public class OptionPickerDialog {

    private final Activity activity;
    private final String[] options;

    public OptionPickerDialog(Activity activity, String[] options) {
        this.activity = activity;
        this.options = options;
    }

    public OptionPickerDialog(Activity activity, int arrayRes) {
        this(activity, activity.getResources().getStringArray(arrayRes));
    }

    public void showPicker(final int type) {
        new AlertDialog.Builder(activity).setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                UserProfileInfo info = new UserProfileInfo();
                info.setGender(type);
                info.setNickname(options[which]);
                info.setStatus(which + 1);
                MyApplication.getBus().post(info);
            }
        }).show();
    }
}
