/*
 * Holds one user post in the feed. This covers author data (avatar, nickname, gender, level
 * strings, vip, group name and color), the content, like and reply counts, liker and reply lists,
 * tags, attachments, an optional video, share data and target fields. Three static nested classes,
 * Like, VideoBean and Reply, carry the list and video entries. Every accessor stores or returns
 * its field with no copying, parsing or cross-checking, so counts, lists and flags stay consistent
 * only if callers set them together.
 */
package com.pelmevex.app69098.entity.infoflowmodule;

import com.pelmevex.app69098.entity.AttachesEntity;
import com.pelmevex.app69098.entity.WxParams;
import com.pelmevex.app69098.entity.pai.TopicEntity;
import com.pelmevex.app69098.entity.pai.newpai.PaiShareEntity;
import java.util.ArrayList;
import java.util.List;

public class InfoFlowPaiEntity {
    private String avatar;
    private String nickname;
    /**
     * content and textViewContent are two independent strings; setting one never changes the
     * other.
     */
    private String content;
    /**
     * like_num and reply_num are stored counts, not the sizes of likes or replies. With 25 likes
     * and a likes list of 3 entries, getLike_num still returns 25.
     */
    private int like_num;
    private int reply_num;
    private int id;
    private int user_id;
    /**
     * created_at is kept as a String, so no date parsing or time zone handling happens here.
     */
    private String created_at;
    private String user_tags;
    /**
     * is_liked is an int flag, and nothing here updates like_num or likes when it changes.
     * Toggling it from 0 to 1 leaves like_num at its old value.
     */
    private int is_liked;
    /**
     * Declared as the concrete ArrayList, so setLikes accepts only an ArrayList; a value typed as
     * List, such as one from List.of, must first be copied into an ArrayList.
     */
    private ArrayList<InfoFlowPaiEntity.Like> likes;
    /**
     * tags reuses TopicEntity.DataEntity; the user_tags String field is separate and is not
     * derived from this list.
     */
    private List<TopicEntity.DataEntity> tags;
    private int module_from;
    /**
     * is_ad and show_ad are independent ints, both 0 when unset.
     */
    private int is_ad;
    /**
     * to_type, to_id, to_url and direct are four separate target fields; no code here picks one of
     * them or checks that they agree.
     */
    private int to_type;
    private int to_id;
    private String to_url;
    private String direct;
    private String textViewContent;
    private String address;
    private int show_ad;
    private int vip;
    private int redpkg;
    /**
     * Null until setVideo is called, so a post that only sets attaches leaves it null.
     */
    private VideoBean video;
    /**
     * The attachment list is stored by reference, so changes to the passed list show through
     * getAttaches.
     */
    private List<AttachesEntity> attaches;
    private int is_top;
    private List<Reply> replies;
    /**
     * Share data is held twice: once as a PaiShareEntity in share and again as the separate
     * share_url and share_img strings, and nothing keeps the two in step.
     */
    private PaiShareEntity share;
    private String share_url;
    private String share_img;
    /**
     * The WxParams object is held as is and is null until set.
     */
    private WxParams wxMiniProgram;
    private int gender;
    /**
     * u_level and lv_name are Strings while gender and vip are ints, so a level is stored as text
     * and never parsed here.
     */
    private String u_level;
    private String lv_name;
    private int is_join_meet;
    private String group_name;
    private String group_color;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public int getReply_num() {
        return reply_num;
    }

    public void setReply_num(int reply_num) {
        this.reply_num = reply_num;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUser_tags() {
        return user_tags;
    }

    public void setUser_tags(String user_tags) {
        this.user_tags = user_tags;
    }

    public int getIs_liked() {
        return is_liked;
    }

    public void setIs_liked(int is_liked) {
        this.is_liked = is_liked;
    }

    public ArrayList<InfoFlowPaiEntity.Like> getLikes() {
        return likes;
    }

    public void setLikes(ArrayList<InfoFlowPaiEntity.Like> likes) {
        this.likes = likes;
    }

    public List<TopicEntity.DataEntity> getTags() {
        return tags;
    }

    public void setTags(List<TopicEntity.DataEntity> tags) {
        this.tags = tags;
    }

    public int getModule_from() {
        return module_from;
    }

    public void setModule_from(int module_from) {
        this.module_from = module_from;
    }

    public int getIs_ad() {
        return is_ad;
    }

    public void setIs_ad(int is_ad) {
        this.is_ad = is_ad;
    }

    public int getTo_type() {
        return to_type;
    }

    public void setTo_type(int to_type) {
        this.to_type = to_type;
    }

    public int getTo_id() {
        return to_id;
    }

    public void setTo_id(int to_id) {
        this.to_id = to_id;
    }

    public String getTo_url() {
        return to_url;
    }

    public void setTo_url(String to_url) {
        this.to_url = to_url;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public String getTextViewContent() {
        return textViewContent;
    }

    public void setTextViewContent(String textViewContent) {
        this.textViewContent = textViewContent;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getShow_ad() {
        return show_ad;
    }

    public void setShow_ad(int show_ad) {
        this.show_ad = show_ad;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public int getRedpkg() {
        return redpkg;
    }

    public void setRedpkg(int redpkg) {
        this.redpkg = redpkg;
    }

    public VideoBean getVideo() {
        return video;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }

    public List<AttachesEntity> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<AttachesEntity> attaches) {
        this.attaches = attaches;
    }

    public int getIs_top() {
        return is_top;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public List<Reply> getReplies() {
        return replies;
    }

    public void setReplies(List<Reply> replies) {
        this.replies = replies;
    }

    public PaiShareEntity getShare() {
        return share;
    }

    public void setShare(PaiShareEntity share) {
        this.share = share;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getShare_img() {
        return share_img;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img;
    }

    public WxParams getWxMiniProgram() {
        return wxMiniProgram;
    }

    public void setWxMiniProgram(WxParams wxMiniProgram) {
        this.wxMiniProgram = wxMiniProgram;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getU_level() {
        return u_level;
    }

    public void setU_level(String u_level) {
        this.u_level = u_level;
    }

    public String getLv_name() {
        return lv_name;
    }

    public void setLv_name(String lv_name) {
        this.lv_name = lv_name;
    }

    public int getIs_join_meet() {
        return is_join_meet;
    }

    public void setIs_join_meet(int is_join_meet) {
        this.is_join_meet = is_join_meet;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getGroup_color() {
        return group_color;
    }

    public void setGroup_color(String group_color) {
        this.group_color = group_color;
    }

    /**
     * One liker entry with an id, an avatar and a username; it is static, so it can be built
     * without a post.
     */
    public static class Like {
        private int user_id;
        private String avatar;
        private String username;

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }

    /**
     * Wraps a single url string and holds no other video data.
     */
    public static class VideoBean {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * One reply entry: it has its own id, content, nickname and user_id, and reply_nickname with
     * reply_user_id forms a second name-and-id pair beside them.
     */
    public static class Reply {
        private String content;
        private int id;
        private String nickname;
        private String reply_nickname;
        private int reply_user_id;
        /**
         * reward_type is an int with no range checked, and it defaults to 0.
         */
        private int reward_type;
        private int user_id;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getReply_nickname() {
            return reply_nickname;
        }

        public void setReply_nickname(String reply_nickname) {
            this.reply_nickname = reply_nickname;
        }

        public int getReply_user_id() {
            return reply_user_id;
        }

        public void setReply_user_id(int reply_user_id) {
            this.reply_user_id = reply_user_id;
        }

        public int getReward_type() {
            return reward_type;
        }

        public void setReward_type(int reward_type) {
            this.reward_type = reward_type;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }
}
