/*
 * Holds one menu entry as plain data: a name, an icon value, a sort value and a URL.
 */
package com.solrovex.yjsx.entity;

public class HomeMenu {

    private String MENU_NAME;
    private String MENU_ICO;
    /**
     * A String here, unlike the int SORT of HomeDataEntity.
     */
    private String SORT;
    private String URL;

    public HomeMenu() {
    }

    /**
     * Sets only the name and the icon, leaving SORT and URL null until their setters run.
     */
    public HomeMenu(String MENU_NAME, String MENU_ICO) {
        this.MENU_NAME = MENU_NAME;
        this.MENU_ICO = MENU_ICO;
    }


    public String getMENU_NAME() {
        return MENU_NAME;
    }

    public void setMENU_NAME(String MENU_NAME) {
        this.MENU_NAME = MENU_NAME;
    }

    public String getMENU_ICO() {
        return MENU_ICO;
    }

    public void setMENU_ICO(String MENU_ICO) {
        this.MENU_ICO = MENU_ICO;
    }

    public String getSORT() {
        return SORT;
    }

    public void setSORT(String SORT) {
        this.SORT = SORT;
    }

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }
}
