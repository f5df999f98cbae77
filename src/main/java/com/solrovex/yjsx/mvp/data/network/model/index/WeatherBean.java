/*
 * Holds one weather reading as five strings (weather, temperature, humidity, windDirection and
 * windPower), each with a getter and setter. Temperature and humidity stay text, so any unit or
 * symbol in them is kept exactly as set, and numeric use needs a parse that tolerates null.
 */
package com.solrovex.yjsx.mvp.data.network.model.index;

/**
 * 实时天气
 */
public class WeatherBean {

    private String weather;
    private String temperature;
    private String humidity; //湿度
    private String windDirection; //风向
    private String windPower; //风力

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getHumidity() {
        return humidity;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public String getWindDirection() {
        return windDirection;
    }

    public void setWindDirection(String windDirection) {
        this.windDirection = windDirection;
    }

    public String getWindPower() {
        return windPower;
    }

    public void setWindPower(String windPower) {
        this.windPower = windPower;
    }
}
