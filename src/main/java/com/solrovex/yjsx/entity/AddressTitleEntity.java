/*
 * Holds one address-category pair, a type code plus its display name, with a no-argument
 * constructor and getters and setters for both.
 */
package com.solrovex.yjsx.entity;

public class AddressTitleEntity {
    private String Type;
    private String Type_Name;

    public AddressTitleEntity(){}
    /**
     * The display name comes first here and the type second, the reverse of the field order, so
     * swapping the arguments stores each value in the wrong field.
     */
    public AddressTitleEntity(String type_name, String type){
        Type_Name = type_name;
        Type = type;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getType_Name() {
        return Type_Name;
    }

    public void setType_Name(String type_name) {
        Type_Name = type_name;
    }

    @Override
    public String toString() {
        return "MapTypeEntity{" +
                "Type='" + Type + '\'' +
                ", Type_Name='" + Type_Name + '\'' +
                '}';
    }
}
