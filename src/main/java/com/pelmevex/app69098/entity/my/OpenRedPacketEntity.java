/*
 * Holds an int ret and a RedPacketContentEntity payload. The payload carries int ids and status,
 * String open_time and desc, a boolean has_new_envelope and an int has_item. It also holds two
 * nested objects: a ShareEntity of five Strings and an ItemBean of nine Strings and one boolean.
 * Nothing here checks has_item against item, so item may be null whatever has_item holds. Callers
 * must null-check share and item before reading them.
 */
package com.pelmevex.app69098.entity.my;

public class OpenRedPacketEntity {
    /**
     * Null until setData runs; ret is a primitive int and reads 0 until set.
     */
    private RedPacketContentEntity data;
    private int ret;

    public RedPacketContentEntity getData() {
        return data;
    }

    public void setData(RedPacketContentEntity data) {
        this.data = data;
    }

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public static class RedPacketContentEntity {
        /**
         * Declared with its full nested path, which names the same class as a bare ShareEntity
         * inside this class.
         */
        private OpenRedPacketEntity.RedPacketContentEntity.ShareEntity share;
        /**
         * has_item is an int while has_new_envelope is a boolean; the two flags use different
         * types, so has_item is compared as a number and has_new_envelope is used directly.
         */
        private int has_item;
        /**
         * user_envelope_id and packetId are separate ints, both 0 when unset; nothing here relates
         * them.
         */
        private int user_envelope_id;
        /**
         * Primitive int that reads 0 when unset; no range is enforced.
         */
        private int status;
        /**
         * open_time is a String, so comparing times needs parsing first.
         */
        private String open_time;
        private ItemBean item;
        /**
         * Primitive boolean, so it reads false when unset; its getter is isHas_new_envelope,
         * following the JavaBeans is-prefix for booleans.
         */
        private boolean has_new_envelope;
        private String desc;
        /**
         * packetId is the one camelCase field among snake_case ones; renaming it also means
         * renaming getPacketId and setPacketId.
         */
        private int packetId;

        public OpenRedPacketEntity.RedPacketContentEntity.ShareEntity getShare() {
            return share;
        }

        public void setShare(OpenRedPacketEntity.RedPacketContentEntity.ShareEntity share) {
            this.share = share;
        }

        public int getHas_item() {
            return has_item;
        }

        public void setHas_item(int has_item) {
            this.has_item = has_item;
        }

        public int getUser_envelope_id() {
            return user_envelope_id;
        }

        public void setUser_envelope_id(int user_envelope_id) {
            this.user_envelope_id = user_envelope_id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getOpen_time() {
            return open_time;
        }

        public void setOpen_time(String open_time) {
            this.open_time = open_time;
        }

        public ItemBean getItem() {
            return item;
        }

        public void setItem(ItemBean item) {
            this.item = item;
        }

        public boolean isHas_new_envelope() {
            return has_new_envelope;
        }

        public void setHas_new_envelope(boolean has_new_envelope) {
            this.has_new_envelope = has_new_envelope;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getPacketId() {
            return packetId;
        }

        public void setPacketId(int packetId) {
            this.packetId = packetId;
        }

        public static class ShareEntity {
            private String title;
            private String url;
            private String content;
            private String logo;
            /**
             * direct is a plain String; nothing here checks it against url.
             */
            private String direct;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getDirect() {
                return direct;
            }

            public void setDirect(String direct) {
                this.direct = direct;
            }
        }

        public static class ItemBean {
            private String union_name;
            /**
             * real_linkman, real_tel and real_address are separate Strings, each null until set.
             */
            private String real_linkman;
            private String real_tel;
            private String real_address;
            /**
             * The only non-String field in ItemBean; as a primitive boolean it reads false when
             * unset, and isHas_real_code is its getter.
             */
            private boolean has_real_code;
            /**
             * active_time is kept as a String, like open_time, so any date handling needs parsing
             * by the caller.
             */
            private String active_time;
            /**
             * virtual_name and real_name are independent Strings; both may be set, or neither.
             */
            private String virtual_name;
            private String real_name;
            private String sponsor;
            private String notice;

            public String getUnion_name() {
                return union_name;
            }

            public void setUnion_name(String union_name) {
                this.union_name = union_name;
            }

            public String getReal_linkman() {
                return real_linkman;
            }

            public void setReal_linkman(String real_linkman) {
                this.real_linkman = real_linkman;
            }

            public String getReal_tel() {
                return real_tel;
            }

            public void setReal_tel(String real_tel) {
                this.real_tel = real_tel;
            }

            public String getReal_address() {
                return real_address;
            }

            public void setReal_address(String real_address) {
                this.real_address = real_address;
            }

            public boolean isHas_real_code() {
                return has_real_code;
            }

            public void setHas_real_code(boolean has_real_code) {
                this.has_real_code = has_real_code;
            }

            public String getActive_time() {
                return active_time;
            }

            public void setActive_time(String active_time) {
                this.active_time = active_time;
            }

            public String getVirtual_name() {
                return virtual_name;
            }

            public void setVirtual_name(String virtual_name) {
                this.virtual_name = virtual_name;
            }

            public String getReal_name() {
                return real_name;
            }

            public void setReal_name(String real_name) {
                this.real_name = real_name;
            }

            public String getSponsor() {
                return sponsor;
            }

            public void setSponsor(String sponsor) {
                this.sponsor = sponsor;
            }

            public String getNotice() {
                return notice;
            }

            public void setNotice(String notice) {
                this.notice = notice;
            }
        }
    }
}
