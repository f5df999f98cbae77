package com.solrovex.yjsx.entity;

/**
 * Function button of the parking home page: icon resource and name.
 */
public class PHFuncitonEntity {

    private int icon; //图标资源id
    private String function; //功能名称

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getFunction() {
        return function;
    }

    public void setFunction(String function) {
        this.function = function;
    }
}
