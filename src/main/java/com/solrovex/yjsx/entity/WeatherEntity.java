/*
 * Plain holder for one weather record: three int temperatures plus string fields for city,
 * quality, condition text and code, identifiers and update data. Each field has its own getter and
 * setter, with no checks or conversions.
 */
package com.solrovex.yjsx.entity;

public class WeatherEntity {

    /**
     * The temperatures are ints and default to 0 when never set, so an unset value can't be told
     * apart from a real 0 by value alone.
     */
    private int tmp;
    private int tmp_max;
    private int tmp_min;
    /**
     * weather_basic_id and Weather_Basic_ID are two separate fields, and so are update_data and
     * Update_Data, each pair with its own accessors. Setting one leaves the other unchanged, so
     * readers must use the same variant that was filled.
     */
    private String weather_basic_id;
    private String update_data;
    private String Weather_Basic_ID;
    private String city;
    private String quality;
    private String Update_Data;
    private String cond_txt;
    private String cond_code;

    public String getCond_txt() {
        return cond_txt;
    }

    public void setCond_txt(String cond_txt) {
        this.cond_txt = cond_txt;
    }

    public String getCond_code() {
        return cond_code;
    }

    public void setCond_code(String cond_code) {
        this.cond_code = cond_code;
    }

    public int getTmp_max() {
        return tmp_max;
    }

    public void setTmp_max(int tmp_max) {
        this.tmp_max = tmp_max;
    }

    public String getWeather_basic_id() {
        return weather_basic_id;
    }

    public void setWeather_basic_id(String weather_basic_id) {
        this.weather_basic_id = weather_basic_id;
    }

    public String getUpdate_Data() {
        return Update_Data;
    }

    public void setUpdate_Data(String Update_Data) {
        this.Update_Data = Update_Data;
    }

    public int getTmp_min() {
        return tmp_min;
    }

    public void setTmp_min(int tmp_min) {
        this.tmp_min = tmp_min;
    }

    public int getTmp() {
        return tmp;
    }

    public void setTmp(int tmp) {
        this.tmp = tmp;
    }

    public String getUpdate_data() {
        return update_data;
    }

    public void setUpdate_data(String update_data) {
        this.update_data = update_data;
    }

    public String getWeather_Basic_ID() {
        return Weather_Basic_ID;
    }

    public void setWeather_Basic_ID(String Weather_Basic_ID) {
        this.Weather_Basic_ID = Weather_Basic_ID;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

}
