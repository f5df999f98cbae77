/*
 * Mutable holder for an activity's status, type, count, discount and one further float value, with
 * the string constants "1" and "2" alongside; every setter stores its value unchecked and every
 * getter returns it unchanged.
 */
package com.solrovex.yjsx.ui.special.bean;

public class SpecialStandardBean2 {
    /**
     * Nothing in this class compares activity_type against these constants, so any matching
     * against them happens in callers.
     */
    public static final String TYPE_1="1";
    public static final String TYPE_2="2";
    private String activity_status;
    private float activity_theminus;
    private String activity_type;
    /**
     * activity_num and activity_discount start at 0, the same value activity_theminus gets by
     * default as a float field, so a bean whose setters were never called reads zero for all three
     * numbers.
     */
    private int activity_num=0;
    private float activity_discount=0;

    public float getActivity_discount() {
        return activity_discount;
    }

    public void setActivity_discount(float activity_discount) {
        this.activity_discount = activity_discount;
    }

    public int getActivity_num() {
        return activity_num;
    }

    public void setActivity_num(int activity_num) {
        this.activity_num = activity_num;
    }

    public String getActivity_status() {
        return activity_status;
    }

    public void setActivity_status(String activity_status) {
        this.activity_status = activity_status;
    }

    public float getActivity_theminus() {
        return activity_theminus;
    }

    public void setActivity_theminus(float activity_theminus) {
        this.activity_theminus = activity_theminus;
    }

    public String getActivity_type() {
        return activity_type;
    }

    public void setActivity_type(String activity_type) {
        this.activity_type = activity_type;
    }
}
