/*
 * Turns each update from the AMap location client into a log dump and, when a callback was
 * supplied, into a LocationBean handed to that callback. The log text and the bean follow the same
 * three-way split: a null update, a non-success error code, or a successful fix. Both are built
 * from the same AMapLocation, so they report the same outcome. Built with the no-argument
 * constructor, the listener only logs.
 */
package com.solrovex.yjsx.util.Location;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.solrovex.yjsx.mvp.utils.AppLogger;
import com.solrovex.yjsx.util.DateTimeUtil;

public class LocationListener implements AMapLocationListener {

	public interface LocationCallback {
		void onResult(LocationBean bean);
	}

	/**
	 * Stays null when the no-argument constructor is used, and onLocationChanged then skips the
	 * bean conversion entirely.
	 */
	private LocationCallback mCallback;

	public LocationListener(){};

	public LocationListener(LocationCallback callback) {
		mCallback = callback;
	}

	@Override
	public void onLocationChanged(AMapLocation location) {
		// The 256 is only an initial capacity, and the buffer grows past it for long addresses.
		StringBuffer sb = new StringBuffer(256);
		if (location != null) {
			if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
				sb.append("time : ");
				sb.append(DateTimeUtil.getTime(location.getTime()));
				sb.append("\nlocation type : ");
				sb.append(location.getLocationType());
				sb.append("\nlatitude : ");
				sb.append(location.getLatitude());
				sb.append("\nlontitude : ");
				sb.append(location.getLongitude());
				sb.append("\nCountry : ");
				sb.append(location.getCountry());
				sb.append("\nProvince : ");
				sb.append(location.getProvince());
				sb.append("\nCity : ");
				sb.append(location.getCity());
				sb.append(", CityCode : ");
				sb.append(location.getCityCode());
				sb.append("\nDistrict : ");
				sb.append(location.getDistrict());
				sb.append(", DistrictCode : ");
				sb.append(location.getAdCode());
				sb.append("\nStreet : ");
				sb.append(location.getStreet());
				sb.append(", StreetNum : ");
				sb.append(location.getStreetNum());
				sb.append("\nAddress : ");
				sb.append(location.getAddress());
				sb.append("\nDescribe: ");
				sb.append(location.getDescription());
				sb.append("\nLocation Detail : ");
				sb.append(location.getLocationDetail());
				sb.append("\nPoiName : ");
				sb.append(location.getPoiName());
				sb.append("\nAoiName : ");
				sb.append(location.getAoiName());
				// Only GPS fixes add speed, satellite count and altitude; types 5 and 8 add just a
				// description line, and any other type code adds nothing after the AOI name.
				if (location.getLocationType() == AMapLocation.LOCATION_TYPE_GPS) {
					sb.append("\nspeed : ");
					sb.append(location.getSpeed());
					sb.append("\nsatellite : ");
					sb.append(location.getSatellites());
					sb.append("\nheight : ");
					sb.append(location.getAltitude());
					sb.append("\ndescribe : ");
					sb.append("gps定位成功");
				} else if (location.getLocationType() == 5) {
					// 网络定位结果
					sb.append("\ndescribe : ");
					sb.append("网络定位成功");
				} else if (location.getLocationType() == 8) {
					// 离线定位结果
					sb.append("\ndescribe : ");
					sb.append("离线定位成功，离线定位结果也是有效的");
				}
			} else {
				// Failures log only the code and the SDK's error text, not coordinates or address
				// fields.
				sb.append("\nErrorCode : ");
				sb.append(location.getErrorCode());
				sb.append("\nErrorInfo : ");
				sb.append(location.getErrorInfo());
			}
		} else {
			sb.append("未知错误");
		}
		// Logged at warning level for every outcome, and before the callback runs, so the log line
		// exists even if the callback throws.
		AppLogger.w("onReceiveLocation: %s", sb.toString());
		// The callback also fires for null and failed updates, so receivers must check the bean's
		// error code rather than assume a fix.
		if (mCallback != null)
			mCallback.onResult(getLocationBean(location));
	}

	/**
	 * Maps the update onto a new LocationBean; on failure only the error code and info are set,
	 * and every other field keeps LocationBean's own defaults.
	 */
	private LocationBean getLocationBean(AMapLocation location) {
		LocationBean bean = new LocationBean();
		if (location != null) {
			if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
				bean.setErrorCode(LocationBean.SUCCESS_CODE);
				bean.setErrorInfo(location.getErrorInfo());

				bean.setLocationType(location.getLocationType());
				bean.setLatitude(location.getLatitude());

				bean.setLongitude(location.getLongitude());
				bean.setAccuracy(location.getAccuracy());
				bean.setAltitude(location.getAltitude());
				bean.setSpeed(location.getSpeed());
				bean.setBearing(location.getBearing());

				bean.setAddress(location.getAddress());
				bean.setCountry(location.getCountry());
				bean.setProvince(location.getProvince());
				bean.setCity(location.getCity());
				bean.setDistrict(location.getDistrict());
				bean.setStreet(location.getStreet());
				bean.setStreetNum(location.getStreetNum());
				bean.setCityCode(location.getCityCode());
				bean.setAdCode(location.getAdCode());
				bean.setAoiName(location.getAoiName());
				bean.setPoiName(location.getPoiName());

				// Uses the same DateTimeUtil formatting as the log line, so logged and delivered
				// times match.
				bean.setTime(DateTimeUtil.getTime(location.getTime()));
				bean.setLocationDetail(location.getLocationDetail());
			} else {
				bean.setErrorCode(LocationBean.FAIL_CODE);
				bean.setErrorInfo(location.getErrorInfo());
			}
		} else {
			// A null update gets UNKNOWN_CODE and the same fixed message that the log prints for
			// this case.
			bean.setErrorCode(LocationBean.UNKNOWN_CODE);
			bean.setErrorInfo("未知错误");
		}
		return bean;
	}
}
