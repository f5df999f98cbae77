/*
 * Process-wide singleton around one AMap location client, plus state about the device's last
 * stored fix and the user's chosen city. locate registers a listener that removes itself after one
 * update, then starts the client. The default option requests a single high-accuracy fix with
 * address lookup. Fixes reach the position getters only through setMapLocation, and the chosen
 * city only through setCityEntity. When either is missing, the getters fall back to the Guizhou
 * constants.
 */
package com.solrovex.yjsx.util.Location;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.solrovex.yjsx.mvp.data.db.model.BaseCityEntity;

public class LocationService {

    public final static String CITY = "贵州";
    public final static String CODE = "520000";//贵州省城市编码

    private static final  String PROVINCE="贵州省";

    /**
     * Fallback coordinates that getLng and getLat return while no fix has been stored.
     */
    private static final double LNG = 106.636576;
    private static final double LAT = 26.653226;

    private static LocationService mInstance;

    private AMapLocationClient client = null;
    private AMapLocationClientOption mOption, DIYoption;
    /**
     * Only setMapLocation writes this flag, and only ever to true, so once a Guizhou fix is seen
     * it stays true for this instance.
     */
    private boolean isGuiZhou = false;


    //记录地图定位
    private AMapLocation mapLocation;

    /**
     * Lazily defaults in getCityEntity to the province-level CODE and CITY.
     */
    private BaseCityEntity cityEntity;


    private LocationService(Context context) {
        if (client == null) {
            // The application context is used so the long-lived singleton does not retain an
            // Activity.
            client = new AMapLocationClient(context.getApplicationContext());
            client.setLocationOption(getDefaultLocationClientOption());
        }
    }

    /**
     * Synchronized so concurrent first calls cannot create two clients.
     */
    public static synchronized LocationService getInstance(@NonNull Context context) {
        if (mInstance == null) {
            mInstance = new LocationService(context.getApplicationContext());
        }
        return mInstance;
    }

    /**
     * Returns false only for a null listener, and the client then keeps whatever listener it had.
     */
    public boolean registerListener(AMapLocationListener listener) {
        boolean isSuccessRegister = false;
        if (listener != null) {
            client.setLocationListener(listener);
            isSuccessRegister = true;
        }
        return isSuccessRegister;
    }

    public void unregisterListener(AMapLocationListener listener) {
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    /**
     * A running client is stopped before the option swap, so the caller must call start again. The
     * option is also kept so getOption can return it; getOption stays null until this succeeds.
     */
    public boolean setLocationOption(AMapLocationClientOption option) {
        boolean isSuccess = false;
        if (option != null) {
            if (client.isStarted()) {
                client.stopLocation();
            }
            DIYoption = option;
            client.setLocationOption(DIYoption);
            isSuccess = true;
        }
        return isSuccess;
    }

    public AMapLocationClientOption getOption() {
        return DIYoption;
    }

    /**
     * Built once and shared, so a caller that edits the returned object changes the default for
     * everyone. Once-location is on, so a start yields a single fix. The 1000 ms interval is set
     * anyway, and the HTTP timeout is 30000 ms.
     */
    public AMapLocationClientOption getDefaultLocationClientOption() {
        if (null == mOption) {
            mOption = new AMapLocationClientOption();
            mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mOption.setInterval(1000);
            mOption.setOnceLocation(true);
            mOption.setNeedAddress(true);
            mOption.setMockEnable(true);
            mOption.setHttpTimeOut(30000);
        }
        return mOption;
    }

    /**
     * 开始定位
     */
    public synchronized void start() {
        if (client != null) {
            client.startLocation();
        }
    }

    /**
     * 停止定位
     */
    public synchronized void stop() {
        if (client != null) {
            client.stopLocation();
        }
    }

    /**
     * 销毁定位
     */
    public synchronized void destroy() {
        if (client != null) {
            client.onDestroy();
        }
        // Clears the singleton only if it is still this object, so destroying an old instance
        // cannot discard a newer one.
        synchronized (LocationService.class) {
            if (mInstance == this) {
                mInstance = null;
            }
        }
    }

    /**
     * The wrapper stops the client and unregisters itself before the base class logs and calls
     * back, so each call delivers one result. That result is not stored in mapLocation; callers
     * must pass it to setMapLocation themselves.
     */
    public void locate(LocationListener.LocationCallback callback) {
        registerListener(new LocationListener(callback) {
            @Override
            public void onLocationChanged(AMapLocation location) {
                stop();
                unregisterListener(this);
                super.onLocationChanged(location);
            }
        });
        start();
    }

    public synchronized AMapLocation getMapLocation() {
        return mapLocation;
    }

    public synchronized void setMapLocation(@NonNull AMapLocation location) {
        // Compared against the full province name, not CITY, so the fix's province must match it
        // exactly.
        if (PROVINCE.equals(location.getProvince())) {
            isGuiZhou = true;
        }
        this.mapLocation = location;
    }

    public boolean isGuiZhou() {
        return isGuiZhou;
    }

    /**
     * Falls back to CITY when outside Guizhou or when no fix is stored.
     */
    public String getCurPosName() {
        if (isGuiZhou && mapLocation != null)
            return mapLocation.getDistrict();
        else
            return CITY;
    }

    /**
     * Inside Guizhou this returns the selected city's code, not the fix's ad code.
     */
    public String getCurPosCode() {
        if (isGuiZhou)
            return getUsedIdArea();
        else
            return LocationService.CODE;
    }

    //地图所定位的城市
    public String getLocationCity(){
        return mapLocation != null ? mapLocation.getDistrict() : "";
    }

    public String getLocationCode(){
        return mapLocation != null && mapLocation.getAdCode() != null ? mapLocation.getAdCode() : "";
    }


    //实际使用的城市
    public String getUsedCity(){
        return getCityEntity().getAreaName();
    }

    //实际使用城市的code
    public String getUsedIdArea(){
        return getCityEntity().getAreaCode();
    }



    /**
    * 地图定位的经纬度，未定位时使用贵州的默认经纬度
    **/
    public double getLng() {
        return getMapLocation() != null ? getMapLocation().getLongitude() : LNG;
    }

    public double getLat() {
        return getMapLocation() != null ? getMapLocation().getLatitude() : LAT;
    }



    //获取实际城市的经纬度
    public double getLatOfCity(){
        return isSameCity() ? getLat() : getCityEntity().getLat();
    }

    public double getLngOfCity(){
        return isSameCity() ? getLng() : getCityEntity().getLng();
    }

    /**
     * 判断定位城市和所选是否一致
     */
    public boolean isSameCity(){
        String cityname = getLocationCity();
        String usedcity = getUsedCity();
        // An empty located name never matches, so isSameCity is false until a fix with a district
        // is stored.
        return !TextUtils.isEmpty(cityname) && cityname.equals(usedcity);
    }


    public BaseCityEntity getCityEntity() {

        if(cityEntity == null){
            cityEntity = new BaseCityEntity(LocationService.CODE, LocationService.CITY);
        }
        return cityEntity;
    }

    /**
     * Passing null makes the next getCityEntity call rebuild the Guizhou default.
     */
    public void setCityEntity(BaseCityEntity cityEntity) {
        this.cityEntity = cityEntity;
    }
}
