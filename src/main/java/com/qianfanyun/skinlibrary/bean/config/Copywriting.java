/*
 * Holds seven text strings from the config's other_setting section, each matched by its JSON key:
 * topic_name, male, female, male_god, female_god, pai_name and anonymous. An absent key stays
 * null, so callers need their own fallback text. None of these fields has a default.
 */
package com.qianfanyun.skinlibrary.bean.config;

public class Copywriting implements java.io.Serializable {

    private String topic_name;
    private String male;
    private String female;
    private String male_god;
    private String female_god;
    private String pai_name;
    private String anonymous;

    public String getTopic_name() {
        return topic_name;
    }

    public void setTopic_name(String topic_name) {
        this.topic_name = topic_name;
    }

    public String getMale() {
        return male;
    }

    public void setMale(String male) {
        this.male = male;
    }

    public String getFemale() {
        return female;
    }

    public void setFemale(String female) {
        this.female = female;
    }

    public String getMale_god() {
        return male_god;
    }

    public void setMale_god(String male_god) {
        this.male_god = male_god;
    }

    public String getFemale_god() {
        return female_god;
    }

    public void setFemale_god(String female_god) {
        this.female_god = female_god;
    }

    public String getPai_name() {
        return pai_name;
    }

    public void setPai_name(String pai_name) {
        this.pai_name = pai_name;
    }

    public String getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(String anonymous) {
        this.anonymous = anonymous;
    }
}
