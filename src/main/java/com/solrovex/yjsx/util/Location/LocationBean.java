/*
 * Holds one location fix: a result code and message, coordinates with accuracy, altitude, speed
 * and bearing, and the address broken down from country to street number, plus point names, a time
 * and a detail text. Every field is set separately through its setter, so a partly filled bean is
 * possible.
 */
package com.solrovex.yjsx.util.Location;

/**
 * 一次定位的结果（LocationListener 由定位回调填充）
 */
public class LocationBean {

	public static final int SUCCESS_CODE = 0;
	public static final int FAIL_CODE = -1;
	public static final int UNKNOWN_CODE = -2;

	/**
	 * Starts at UNKNOWN_CODE instead of the int default 0, because 0 equals SUCCESS_CODE and a
	 * bean nobody filled would otherwise read as a successful fix.
	 */
	private int errorCode = UNKNOWN_CODE;
	/**
	 * Null unless set, including on success.
	 */
	private String errorInfo;
	private int locationType;
	/**
	 * Coordinates default to 0.0, which is a valid point on the map, so check errorCode before
	 * trusting them.
	 */
	private double latitude;
	private double longitude;
	/**
	 * Accuracy, speed and bearing are floats while the coordinates and altitude are doubles, so
	 * keep the setter types when copying values from a fix.
	 */
	private float accuracy;
	private double altitude;
	private float speed;
	private float bearing;
	private String address;
	private String country;
	private String province;
	private String city;
	private String district;
	private String street;
	private String streetNum;
	private String cityCode;
	private String adCode;
	private String aoiName;
	private String poiName;
	/**
	 * The time is kept as already formatted text, not a number, so it cannot be compared or sorted
	 * without parsing.
	 */
	private String time;
	private String locationDetail;

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorInfo() {
		return errorInfo;
	}

	public void setErrorInfo(String errorInfo) {
		this.errorInfo = errorInfo;
	}

	public int getLocationType() {
		return locationType;
	}

	public void setLocationType(int locationType) {
		this.locationType = locationType;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public float getAccuracy() {
		return accuracy;
	}

	public void setAccuracy(float accuracy) {
		this.accuracy = accuracy;
	}

	public double getAltitude() {
		return altitude;
	}

	public void setAltitude(double altitude) {
		this.altitude = altitude;
	}

	public float getSpeed() {
		return speed;
	}

	public void setSpeed(float speed) {
		this.speed = speed;
	}

	public float getBearing() {
		return bearing;
	}

	public void setBearing(float bearing) {
		this.bearing = bearing;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getDistrict() {
		return district;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public String getStreet() {
		return street;
	}

	public void setStreet(String street) {
		this.street = street;
	}

	public String getStreetNum() {
		return streetNum;
	}

	public void setStreetNum(String streetNum) {
		this.streetNum = streetNum;
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public String getAdCode() {
		return adCode;
	}

	public void setAdCode(String adCode) {
		this.adCode = adCode;
	}

	public String getAoiName() {
		return aoiName;
	}

	public void setAoiName(String aoiName) {
		this.aoiName = aoiName;
	}

	public String getPoiName() {
		return poiName;
	}

	public void setPoiName(String poiName) {
		this.poiName = poiName;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getLocationDetail() {
		return locationDetail;
	}

	public void setLocationDetail(String locationDetail) {
		this.locationDetail = locationDetail;
	}
}
