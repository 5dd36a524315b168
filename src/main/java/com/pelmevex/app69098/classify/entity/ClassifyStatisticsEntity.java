/*
 * Describes a styled line of text with a color, a separator string and a list of ItemsBean
 * entries, each a unit, value and label all kept as strings. Nothing is joined here; the separator
 * is only stored alongside the items.
 */
package com.pelmevex.app69098.classify.entity;

import java.util.List;

public class ClassifyStatisticsEntity {
    private String color;
    private String text;
    private String separator;
    private List<ItemsBean> items;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getSeparator() {
        return separator;
    }

    public void setSeparator(String separator) {
        this.separator = separator;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * value is a String rather than a number, so any numeric formatting or parsing is left to
     * whoever reads the bean.
     */
    public static class ItemsBean {
        private String unit;
        private String value;
        private String label;

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }
}
