/*
 * Plain holder for four string properties (a name, a type, an id and a URL), filled either by the
 * four-argument constructor or one field at a time through setters; nothing checks or links the
 * values, so any may be null.
 */
package com.solrovex.yjsx.entity;

public class DestType {
    private String destName;
    private String destType;
    private String destId;
    private String typeUrl;

    public DestType() {
    }

    /**
     * Stores the arguments in parameter order with no validation.
     */
    public DestType(String destName,String	destType,String destId,String typeUrl) {
        this.destName = destName;
        this.destType=destType;
        this.destId=destId;
        this.typeUrl=typeUrl;

    }

    public String getDestName() {
        return destName;
    }

    public void setDestName(String destName) {
        this.destName = destName;
    }

    public String getDestType() {
        return destType;
    }

    public void setDestType(String destType) {
        this.destType = destType;
    }

    public String getDestId() {
        return destId;
    }

    public void setDestId(String destId) {
        this.destId = destId;
    }

    public String getTypeUrl() {
        return typeUrl;
    }

    public void setTypeUrl(String typeUrl) {
        this.typeUrl = typeUrl;
    }
}
