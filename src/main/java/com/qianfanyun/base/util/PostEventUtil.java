package com.qianfanyun.base.util;

import com.pelmevex.app69098.entity.pai.newpai.PaiReplyEntity;
import com.pelmevex.app69098.event.pai.ModeSettings;
import com.pelmevex.app69098.event.pai.PaiReplyItem;

import de.greenrobot.event.EventBus;

/**
 * Tells the other screens (on the app bus) that a post was liked or replied to, so they show the
 * same state.
 */
public class PostEventUtil {

    /**
     * A post's like state changed: the lists hear it as ModeSettings (mode the post id, enabled
     * liked).
     */
    public static class LikeSyncEvent extends ModeSettings {
        public final int targetId;
        public final boolean liked;

        public LikeSyncEvent(int targetId, boolean liked) {
            this.targetId = targetId;
            this.liked = liked;
            setMode(targetId);
            setEnabled(liked);
        }
    }

    /**
     * A reply was added to a post: the lists hear it as PaiReplyItem (the post id and the reply).
     */
    public static class ReplySyncEvent extends PaiReplyItem {
        public final int targetId;
        public final Object reply;

        public ReplySyncEvent(int targetId, Object reply) {
            super(targetId, reply instanceof PaiReplyEntity ? (PaiReplyEntity) reply : null);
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
