/*
 * Requests an upload token through the app API and hands the result to one of two listeners. The
 * space type and the first mine type are sent as enum ordinals. Companion.requestToken forwards to
 * getToken unchanged.
 */
package com.qianfan.qfim.qiniu.uploadtoken;

import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.js.UploadTokenEntity;
import com.pelmevex.app69098.request.AppApi;

/**
 * Asks the server for a Qiniu upload token (type: the space, mine_type: the file kind).
 */
public class QiNiuTokenProvider {

    public interface OnTokenListener {
        void onToken(UploadToken token);
    }

    public interface OnFailListener {
        void onFail(String errorMsg);
    }

    /**
     * A token the upload manager takes.
     */
    public static class UploadToken {
        private final String token;

        public UploadToken(String token) {
            this.token = token;
        }

        public String getToken() {
            return token;
        }
    }

    public static void getToken(SpaceType spaceType, Position position, TokenMineType[] mineTypes, final OnTokenListener onToken, final OnFailListener onFail) {
        // A null or empty array sends 0, the same as IMG, whose ordinal is 0. Only the first
        // element counts.
        int mineType = mineTypes == null || mineTypes.length == 0 ? 0 : mineTypes[0].ordinal();
        new AppApi<UploadTokenEntity>().loadMineList(spaceType.ordinal(), mineType, new TypedResultCallback<UploadTokenEntity>() {
            // Set on any onSuccess. If onSuccess has not run by the time onAfter is called,
            // failure is reported with a null message.
            private boolean answered;

            @Override
            public void onSuccess(UploadTokenEntity entity) {
                super.onSuccess(entity);
                answered = true;
                // A token is given only when ret is 0 and data is present. Otherwise onFail gets
                // the entity's text, or null when the entity is null.
                if (entity != null && entity.getRet() == 0 && entity.getData() != null) {
                    onToken.onToken(new UploadToken(entity.getData().getUpload_token()));
                } else {
                    onFail.onFail(entity == null ? null : entity.getText());
                }
            }

            @Override
            public void onAfter() {
                super.onAfter();
                if (!answered) {
                    onFail.onFail(null);
                }
            }
        });
    }

    /**
     * The same request, reached as QiNiuTokenProvider.Companion.requestToken.
     */
    public static final class Companion {
        public static void requestToken(SpaceType spaceType, Position position, TokenMineType[] mineTypes, OnTokenListener onToken, OnFailListener onFail) {
            getToken(spaceType, position, mineTypes, onToken, onFail);
        }
    }
}
