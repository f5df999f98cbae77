/*
 * Holds one search theme as a VALUE string and a CODE string, both null until set, with no
 * constructor beyond the default.
 */
package com.solrovex.yjsx.entity;

public class SearchThemeEntity {

    private String VALUE;
    private String CODE;

    public String getVALUE() {
        return VALUE;
    }

    public void setVALUE(String VALUE) {
        this.VALUE = VALUE;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }
}
