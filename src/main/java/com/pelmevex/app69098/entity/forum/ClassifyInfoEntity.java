/*
 * Describes one classification entry with a required flag, several strings, an integer kindid and
 * an optional nested ImageData, and each accessor only stores or returns its field.
 */
package com.pelmevex.app69098.entity.forum;

public class ClassifyInfoEntity {
    /**
     * required is an int that reads 0 when unset, while type below is a String, unlike the int
     * type fields in the other classes here.
     */
    private int required;
    private String select;
    private String type;
    private String name;
    /**
     * maxlength is a String, not an int, so any length limit must be parsed before use; this class
     * does no parsing and accepts any text.
     */
    private String maxlength;
    /**
     * Null until setImage runs, so the image's url, width and height can be reached only after a
     * null check.
     */
    private ClassifyInfoEntity.ImageData image;
    private int kindid;
    private String identifier;

    public int getRequired() {
        return required;
    }

    public void setRequired(int required) {
        this.required = required;
    }

    public String getSelect() {
        return select;
    }

    public void setSelect(String select) {
        this.select = select;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMaxlength() {
        return maxlength;
    }

    public void setMaxlength(String maxlength) {
        this.maxlength = maxlength;
    }

    public ClassifyInfoEntity.ImageData getImage() {
        return image;
    }

    public void setImage(ClassifyInfoEntity.ImageData image) {
        this.image = image;
    }

    public int getKindid() {
        return kindid;
    }

    public void setKindid(int kindid) {
        this.kindid = kindid;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public static class ImageData {
        private String url;
        private int width;
        private int height;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }
}
