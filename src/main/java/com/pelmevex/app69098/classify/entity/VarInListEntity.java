/*
 * Groups fourteen named slots, each a small bean that wraps a val. Most slots wrap one String;
 * StartBean and RemarksBean also carry a name, ImagesBean wraps a list of AttachesEntity, and
 * TagsBean wraps a list of unknown element type. The slots are independent, and any slot or its
 * val can be null, so readers must check each level before use.
 */
package com.pelmevex.app69098.classify.entity;

import com.pelmevex.app69098.entity.AttachesEntity;
import java.util.List;

public class VarInListEntity {
    /**
     * Each slot is null until its setter runs, so getTitle().getVal() throws when the title slot
     * was never filled.
     */
    private TitleBean title;
    private AddressBean address;
    private PriceBean price;
    private TagsBean tags;
    private ImagesBean images;
    private MobileBean mobile;
    private StartBean start;
    private RemarksBean remarks;
    private SrcBean src;
    private DestBean dest;
    private ContentBean content;
    private PositionBean position;
    private PaymentBean payment;
    private CompanyBean company;

    public TitleBean getTitle() {
        return title;
    }

    public void setTitle(TitleBean title) {
        this.title = title;
    }

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public PriceBean getPrice() {
        return price;
    }

    public void setPrice(PriceBean price) {
        this.price = price;
    }

    public TagsBean getTags() {
        return tags;
    }

    public void setTags(TagsBean tags) {
        this.tags = tags;
    }

    public ImagesBean getImages() {
        return images;
    }

    public void setImages(ImagesBean images) {
        this.images = images;
    }

    public MobileBean getMobile() {
        return mobile;
    }

    public void setMobile(MobileBean mobile) {
        this.mobile = mobile;
    }

    public StartBean getStart() {
        return start;
    }

    public void setStart(StartBean start) {
        this.start = start;
    }

    public RemarksBean getRemarks() {
        return remarks;
    }

    public void setRemarks(RemarksBean remarks) {
        this.remarks = remarks;
    }

    public SrcBean getSrc() {
        return src;
    }

    public void setSrc(SrcBean src) {
        this.src = src;
    }

    public DestBean getDest() {
        return dest;
    }

    public void setDest(DestBean dest) {
        this.dest = dest;
    }

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public PositionBean getPosition() {
        return position;
    }

    public void setPosition(PositionBean position) {
        this.position = position;
    }

    public PaymentBean getPayment() {
        return payment;
    }

    public void setPayment(PaymentBean payment) {
        this.payment = payment;
    }

    public CompanyBean getCompany() {
        return company;
    }

    public void setCompany(CompanyBean company) {
        this.company = company;
    }

    /**
     * val is a List<?>, so any list can be set, but its elements come back typed as Object and
     * need a cast or an instanceof check before use.
     */
    public static class TagsBean {
        private List<?> val;

        public List<?> getVal() {
            return val;
        }

        public void setVal(List<?> val) {
            this.val = val;
        }
    }

    /**
     * The String-only slots share this one-field shape but are separate classes, so a value of one
     * can't be passed where another is expected.
     */
    public static class TitleBean {
        private String val;

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }
    }

    public static class AddressBean {
        private String val;

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }
    }

    /**
     * price is kept as a String val, so no number formatting or parsing happens in this bean.
     */
    public static class PriceBean {
        private String val;

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }
    }

    /**
     * Unlike the other slots, val here is a typed list of AttachesEntity, so an empty list and a
     * null val are two different states to handle.
     */
    public static class ImagesBean {
        private List<AttachesEntity> val;

        public List<AttachesEntity> getVal() {
            return val;
        }

        public void setVal(List<AttachesEntity> val) {
            this.val = val;
        }
    }

    /**
     * mobile's val is a String, so any leading zeros or symbols in it are kept exactly as set.
     */
    public static class MobileBean {
        private String val;

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }
    }

    /**
     * StartBean adds a name next to its val; both are Strings and either may be null on its own.
     */
    public static class StartBean {
        private String name;
        private String val;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }
    }

    /**
     * Has the same two fields as StartBean in the opposite order; the classes are distinct, so
     * neither can stand in for the other.
     */
    public static class RemarksBean {
        private String val;
        private String name;

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class SrcBean {
        private String val;

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }
    }

    public static class DestBean {
        private String val;

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }
    }

    public static class ContentBean {
        private String val;

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }
    }

    public static class PositionBean {
        private String val;

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }
    }

    public static class PaymentBean {
        private String val;

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }
    }

    /**
     * The last of the single-String slots; like the others it does no checks, so an empty string
     * and null both pass through as set.
     */
    public static class CompanyBean {
        private String val;

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }
    }
}
