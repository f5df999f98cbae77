/*
 * Holds a city's value, key, first letter and pinyin spelling, with getters and setters for each
 * field.
 */
package com.solrovex.yjsx.entity;

public class CityEntity {
   private String VALUE;
   private String KEY;
   private String firstLetter;
   private String pinyin;

   public CityEntity(){}
   /**
    * Stores the name argument in VALUE, not in a field called name. KEY and firstLetter stay null
    * until their setters are called.
    */
   public CityEntity(String name, String pinyin){
       VALUE = name;
       this.pinyin = pinyin;
   }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getVALUE() {
        return VALUE;
    }

    public void setVALUE(String VALUE) {
        this.VALUE = VALUE;
    }

    public String getKEY() {
        return KEY;
    }

    public void setKEY(String KEY) {
        this.KEY = KEY;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }
}
