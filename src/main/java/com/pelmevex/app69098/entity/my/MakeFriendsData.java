/*
 * Gathers a profile into one object: a UserInfo of String values under list, a UserInfoStatus of
 * int values under list_visible, and a completion number in Profile_percentBean, plus photos,
 * audio, a declaration and tags. The two nested profile classes share seven attribute names:
 * weight, education, job, income, house, car and marital_status. No code here links or syncs them,
 * so a caller that updates one must update the other itself. Getters hand back the stored objects
 * and lists themselves, so changes made through them show up in this object.
 */
package com.pelmevex.app69098.entity.my;

import java.util.List;

public class MakeFriendsData {
    /**
     * Stays null until setList_visible runs, so callers reading its ints must check for null
     * first.
     */
    private MakeFriendsData.UserInfoStatus list_visible;
    /**
     * Null until set, so reaching getPercent_int through it needs a null check first.
     */
    private Profile_percentBean profile_percent;
    private List<PhotoInfoEntity> photos;
    /**
     * Primitive int, so it reads 0 when never set; no range is enforced on this or on the other
     * int flags below.
     */
    private int sync_avatar;
    /**
     * Holds the String-valued profile; it is a single UserInfo, not a collection.
     */
    private MakeFriendsData.UserInfo list;
    private AudioInfoEntity audio;
    private String declaration;
    /**
     * Kept separate from declaration itself; setting one does not touch the other.
     */
    private int declaration_status;
    /**
     * TagsData elements are kept as given; an empty list and null are distinct states, and nothing
     * here turns one into the other.
     */
    private List<TagsData> tags;
    private int admin_need_vip;
    /**
     * is_meet_vip and admin_need_vip are separate ints, and nothing here derives one from the
     * other.
     */
    private int is_meet_vip;

    public MakeFriendsData.UserInfoStatus getList_visible() {
        return list_visible;
    }

    public void setList_visible(MakeFriendsData.UserInfoStatus list_visible) {
        this.list_visible = list_visible;
    }

    public Profile_percentBean getProfile_percent() {
        return profile_percent;
    }

    public void setProfile_percent(Profile_percentBean profile_percent) {
        this.profile_percent = profile_percent;
    }

    /**
     * Returns the list passed to setPhotos, not a copy, so adding or removing items through it
     * changes this object's photos.
     */
    public List<PhotoInfoEntity> getPhotos() {
        return photos;
    }

    /**
     * Stores the caller's list reference; null is accepted, and getPhotos then returns null.
     */
    public void setPhotos(List<PhotoInfoEntity> photos) {
        this.photos = photos;
    }

    public int getSync_avatar() {
        return sync_avatar;
    }

    public void setSync_avatar(int sync_avatar) {
        this.sync_avatar = sync_avatar;
    }

    public MakeFriendsData.UserInfo getList() {
        return list;
    }

    public void setList(MakeFriendsData.UserInfo list) {
        this.list = list;
    }

    public AudioInfoEntity getAudio() {
        return audio;
    }

    public void setAudio(AudioInfoEntity audio) {
        this.audio = audio;
    }

    public String getDeclaration() {
        return declaration;
    }

    public void setDeclaration(String declaration) {
        this.declaration = declaration;
    }

    public int getDeclaration_status() {
        return declaration_status;
    }

    public void setDeclaration_status(int declaration_status) {
        this.declaration_status = declaration_status;
    }

    public List<TagsData> getTags() {
        return tags;
    }

    public void setTags(List<TagsData> tags) {
        this.tags = tags;
    }

    public int getAdmin_need_vip() {
        return admin_need_vip;
    }

    public void setAdmin_need_vip(int admin_need_vip) {
        this.admin_need_vip = admin_need_vip;
    }

    public int getIs_meet_vip() {
        return is_meet_vip;
    }

    public void setIs_meet_vip(int is_meet_vip) {
        this.is_meet_vip = is_meet_vip;
    }

    /**
     * Holds one int per attribute, each 0 until set. It has constellation, which UserInfo lacks,
     * and lacks UserInfo's gender, birthday, height and want_gender.
     */
    public static class UserInfoStatus {
        private int constellation;
        private int weight;
        private int education;
        private int job;
        private int income;
        private int house;
        private int car;
        private int marital_status;

        public int getConstellation() {
            return constellation;
        }

        public void setConstellation(int constellation) {
            this.constellation = constellation;
        }

        public int getWeight() {
            return weight;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public int getEducation() {
            return education;
        }

        public void setEducation(int education) {
            this.education = education;
        }

        public int getJob() {
            return job;
        }

        public void setJob(int job) {
            this.job = job;
        }

        public int getIncome() {
            return income;
        }

        public void setIncome(int income) {
            this.income = income;
        }

        public int getHouse() {
            return house;
        }

        public void setHouse(int house) {
            this.house = house;
        }

        public int getCar() {
            return car;
        }

        public void setCar(int car) {
            this.car = car;
        }

        public int getMarital_status() {
            return marital_status;
        }

        public void setMarital_status(int marital_status) {
            this.marital_status = marital_status;
        }
    }

    /**
     * Wraps a single int; nothing clamps percent_int, so negative or very large values are stored
     * as given.
     */
    public static class Profile_percentBean {
        private int percent_int;

        public int getPercent_int() {
            return percent_int;
        }

        public void setPercent_int(int percent_int) {
            this.percent_int = percent_int;
        }
    }

    /**
     * Stores every attribute as a String, even weight and height, so numeric comparisons need
     * parsing by the caller; unset fields read null.
     */
    public static class UserInfo {
        private String gender;
        private String birthday;
        private String height;
        /**
         * weight here is a String while UserInfoStatus.weight is an int; the two classes keep
         * separate values under the same name.
         */
        private String weight;
        private String education;
        private String job;
        private String income;
        private String house;
        private String car;
        private String marital_status;
        /**
         * want_gender has no counterpart in UserInfoStatus, so no int entry exists for it.
         */
        private String want_gender;

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public String getJob() {
            return job;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public String getHouse() {
            return house;
        }

        public void setHouse(String house) {
            this.house = house;
        }

        public String getCar() {
            return car;
        }

        public void setCar(String car) {
            this.car = car;
        }

        public String getMarital_status() {
            return marital_status;
        }

        public void setMarital_status(String marital_status) {
            this.marital_status = marital_status;
        }

        public String getWant_gender() {
            return want_gender;
        }

        public void setWant_gender(String want_gender) {
            this.want_gender = want_gender;
        }
    }

    /**
     * One option of a meet filter group; enable 1 marks the picked one.
     */
    public static class OptionsEntity {
        /**
         * name, desc and text are independent Strings, and no rule here ties them together.
         */
        private String name;
        private String desc;
        private String text;
        /**
         * Primitive int, so an option built without setEnable reads 0.
         */
        private int enable;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getEnable() {
            return enable;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }
    }

    /**
     * A meet filter group: its key (name), its label (desc) and its options.
     */
    public static class ListOptionsEntity {
        private String name;
        private String desc;
        /**
         * Null until setOptions runs, and the getter returns that same list, so callers must check
         * for null before iterating.
         */
        private List<OptionsEntity> options;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public List<OptionsEntity> getOptions() {
            return options;
        }

        public void setOptions(List<OptionsEntity> options) {
            this.options = options;
        }
    }
}
