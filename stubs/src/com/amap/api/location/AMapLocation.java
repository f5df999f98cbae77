// Plain stand-in for the AMap location SDK's AMapLocation (not served, not rebuilt): written from this app's calls.
package com.amap.api.location;

import android.location.Location;

/**
 * A location fix with its address. The stand-in makes it from system properties (see
 * {@link #fromSystemProperties()}); without amap.location.lat and amap.location.lng it is an error.
 */
public class AMapLocation extends Location {

    public static final int LOCATION_SUCCESS = 0;
    /** The stand-in's error: no position was given to it. */
    public static final int ERROR_CODE_FAILURE_LOCATION = 12;
    public static final int LOCATION_TYPE_GPS = 1;

    private int errorCode;
    private String errorInfo = "success";
    private String country;
    private String province;
    private String city;
    private String cityCode;
    private String district;
    private String adCode;
    private String street;
    private String streetNum;
    private String address;
    private String poiName;
    private String aoiName;

    public AMapLocation(String provider) {
        super(provider);
    }

    /**
     * The fix the properties amap.location.lat/lng give, with the address parts amap.location.country,
     * .province, .city, .cityCode, .district, .adCode, .street, .streetNum, .address, .poiName and
     * .aoiName when set; an error location when lat or lng is missing or not a number.
     */
    static AMapLocation fromSystemProperties() {
        AMapLocation location = new AMapLocation("gps");
        try {
            location.setLatitude(Double.parseDouble(System.getProperty("amap.location.lat")));
            location.setLongitude(Double.parseDouble(System.getProperty("amap.location.lng")));
        } catch (NullPointerException | NumberFormatException e) {
            location.errorCode = ERROR_CODE_FAILURE_LOCATION;
            location.errorInfo = "定位失败：没有给出位置 (amap.location.lat / amap.location.lng)";
            return location;
        }
        location.setTime(System.currentTimeMillis());
        location.setAccuracy(10f);
        location.country = System.getProperty("amap.location.country");
        location.province = System.getProperty("amap.location.province");
        location.city = System.getProperty("amap.location.city");
        location.cityCode = System.getProperty("amap.location.cityCode");
        location.district = System.getProperty("amap.location.district");
        location.adCode = System.getProperty("amap.location.adCode");
        location.street = System.getProperty("amap.location.street");
        location.streetNum = System.getProperty("amap.location.streetNum");
        location.address = System.getProperty("amap.location.address");
        location.poiName = System.getProperty("amap.location.poiName");
        location.aoiName = System.getProperty("amap.location.aoiName");
        return location;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public int getLocationType() {
        return errorCode == LOCATION_SUCCESS ? LOCATION_TYPE_GPS : 0;
    }

    public String getLocationDetail() {
        return errorCode == LOCATION_SUCCESS ? "" : errorInfo;
    }

    public String getDescription() {
        return address;
    }

    public int getSatellites() {
        return 0;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public String getAddress() {
        return address;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getAoiName() {
        return aoiName;
    }
}
