/*
 * Holds an amount as a float, a count and a message. All three are set in the constructor and can
 * be changed later through setters.
 */
package com.pelmevex.app69098.entity.packet;

public class RedPacketMoneyNumEntity {
    /**
     * A float is binary floating point, so amounts such as 0.1 are not stored exactly, and sums
     * can drift by small fractions.
     */
    private float money;
    private int num;
    private String msg;

    public RedPacketMoneyNumEntity(float money, int num, String msg) {
        this.money = money;
        this.num = num;
        this.msg = msg;
    }

    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
