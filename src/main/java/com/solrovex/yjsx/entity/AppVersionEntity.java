/*
 * Carries the answer to a version check: a flag for whether an update exists, the version string,
 * a download address and a description.
 */
package com.solrovex.yjsx.entity;

public class AppVersionEntity {
    /**
     * The flag uses the boolean accessor pair isUPDATE and setUPDATE. The other three fields are
     * plain strings with matching getters and setters.
     */
    private boolean UPDATE;
    private String VERSION;
    private String URL;
    private String DESCRIPTION;

    public String getVERSION() {
        return VERSION;
    }

    public void setVERSION(String VERSION) {
        this.VERSION = VERSION;
    }

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public String getDESCRIPTION() {
        return DESCRIPTION;
    }

    public void setDESCRIPTION(String DESCRIPTION) {
        this.DESCRIPTION = DESCRIPTION;
    }

    public boolean isUPDATE() {
        return UPDATE;
    }

    public void setUPDATE(boolean UPDATE) {
        this.UPDATE = UPDATE;
    }
}
