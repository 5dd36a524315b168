package com.qianfanyun.base.util;

import de.greenrobot.event.EventBus;

/**
 * Tells the other screens (on the app bus) that a post was liked or replied to, so they show the
 * same state.
 */
public class PostEventUtil {

    /**
     * A post's like state changed.
     */
    public static class LikeSyncEvent {
        public final int targetId;
        public final boolean liked;

        public LikeSyncEvent(int targetId, boolean liked) {
            this.targetId = targetId;
            this.liked = liked;
        }
    }

    /**
     * A reply was added to a post.
     */
    public static class ReplySyncEvent {
        public final int targetId;
        public final Object reply;

        public ReplySyncEvent(int targetId, Object reply) {
            this.targetId = targetId;
            this.reply = reply;
        }
    }

    public static void syncLike(int targetId, boolean liked) {
        EventBus.getDefault().post(new LikeSyncEvent(targetId, liked));
    }

    public static void syncReply(int targetId, Object reply) {
        EventBus.getDefault().post(new ReplySyncEvent(targetId, reply));
    }
}
