/*
 * Holds a name, SKIP_URL, TITLE_PIC and SPECIAL_ID, filled either by the four-argument constructor
 * or by setters.
 */
package com.solrovex.yjsx.entity;

public class SpecialEntity {

    private String NAME;
    private String SKIP_URL;
    private String TITLE_PIC;
    private String SPECIAL_ID;

    /**
     * Leaves all four fields null.
     */
    public SpecialEntity() {
    }

    /**
     * Arguments come in the order SPECIAL_ID, NAME, SKIP_URL, TITLE_PIC, which differs from the
     * field order; swapping two String arguments still compiles but stores values in the wrong
     * fields.
     */
    public SpecialEntity(String SPECIAL_ID, String NAME, String SKIP_URL, String TITLE_PIC) {
        this.SPECIAL_ID = SPECIAL_ID;
        this.NAME = NAME;
        this.SKIP_URL = SKIP_URL;
        this.TITLE_PIC = TITLE_PIC;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getSKIP_URL() {
        return SKIP_URL;
    }

    public void setSKIP_URL(String SKIP_URL) {
        this.SKIP_URL = SKIP_URL;
    }

    public String getTITLE_PIC() {
        return TITLE_PIC;
    }

    public void setTITLE_PIC(String TITLE_PIC) {
        this.TITLE_PIC = TITLE_PIC;
    }
}
