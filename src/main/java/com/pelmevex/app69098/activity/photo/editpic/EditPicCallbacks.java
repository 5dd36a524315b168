package com.pelmevex.app69098.activity.photo.editpic;

import com.pelmevex.app69098.callback.DataCallback;

/**
 * Where the screen that opens EditPicActivity leaves the callback for the saved picture's path.
 */
public class EditPicCallbacks {

    public static class Holder {
        private static DataCallback<String> callback;

        public static DataCallback<String> getCallback() {
            return callback;
        }

        public static void setCallback(DataCallback<String> callback) {
            Holder.callback = callback;
        }
    }
}
