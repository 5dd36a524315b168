/*
 * Holds three int values, groupChoice, sex and lastLogin, that can be changed after creation
 * through setters.
 */
package com.pelmevex.app69098.entity.pai;

public class PaiNearbyDiaogEntity {
    private int groupChoice;
    private int sex;
    private int lastLogin;

    /**
     * Declaring this constructor removes the implicit no-argument one, so every instance must be
     * built with all three values supplied.
     */
    public PaiNearbyDiaogEntity(int groupChoice, int sex, int lastLogin) {
        this.groupChoice = groupChoice;
        this.sex = sex;
        this.lastLogin = lastLogin;
    }

    public int getGroupChoice() {
        return groupChoice;
    }

    public void setGroupChoice(int groupChoice) {
        this.groupChoice = groupChoice;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getLastLogin() {
        return lastLogin;
    }

    public void setLastLogin(int lastLogin) {
        this.lastLogin = lastLogin;
    }
}
