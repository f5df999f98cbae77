/*
 * Presenter for the hotel list screen that builds requests from the view's filters, runs them
 * through DataManager on the io scheduler and pushes results back to the view on the ui scheduler.
 * Each of its three methods returns silently when no view is attached, and each subscription goes
 * into the CompositeDisposable held by BasePresenter. onGetQueryCode loads filter conditions,
 * onGetHotelList loads one page of hotels, and onMapClick picks where to open the map from the
 * stored area code, area level and located district.
 */
package com.solrovex.yjsx.mvp.ui.function.hotel.list;

import android.text.TextUtils;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.AppConstants;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class HotelListPresenter<V extends HotelListMvpView> extends BasePresenter<V> implements HotelListMvpPresenter<V> {

    @Inject
    public HotelListPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onGetQueryCode(String productId) {
        if (!isViewAttached()) return;
        // A null or empty productId falls back to the area code kept by DataManager; otherwise
        // productId itself is used as the area id.
        String id_area = TextUtils.isEmpty(productId)?getDataManager().getAreaCode():productId;
        V vi = getMvpView();
        vi.showLoading();
        // Work runs on the io scheduler and results arrive on the ui scheduler, so the view calls
        // inside the lambdas happen on the main thread.
        getCompositeDisposable().add(getDataManager().getQueryCode(id_area, "2")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(model -> {
                    // Loading is hidden before the status check, so it clears for both status 1
                    // and any other status; the error path calls only handleApiError.
                    getMvpView().hideLoading();
                    if(model.getStatus()==1){
                        getMvpView().updateCondition(model.getResult());
                    }else {
                        // Concatenating with an empty string turns a null message into the text
                        // "null" instead of throwing.
                        getMvpView().showMessage(""+model.getMsg());
                    }
                }, throwable -> handleApiError(throwable)));
    }

    @Override
    public void onGetHotelList(final String productId, String arrivalDateStr, String departureDateStr,
                               String searchTheme, String distance, String id_country, String business, String star,String seatchprice,String seatchpriceParam, int pid, int psize) {
        if (!isViewAttached()) return;
        V vi = getMvpView();
        vi.showLoading();
        Map<String,String> searchParams = new HashMap<>();
        //pid|每页数量
        searchParams.put("pid",""+pid);
        // Page number and page size are always sent; every other filter below is added only when
        // non-empty, so the server sees a missing key rather than a blank one.
        searchParams.put("psize",""+psize);
        if(!TextUtils.isEmpty(arrivalDateStr)){
            searchParams.put("arrivalDate",arrivalDateStr);
        }
        if(!TextUtils.isEmpty(departureDateStr)){
            searchParams.put("departureDate",departureDateStr);
        }
        if(!TextUtils.isEmpty(searchTheme)){
            searchParams.put("searchtheme",searchTheme);
        }
        if(!TextUtils.isEmpty(distance)){
            searchParams.put("distance",distance);
        }
        if(!TextUtils.isEmpty(id_country)){
            searchParams.put("id_country",id_country);
        }
        if(!TextUtils.isEmpty(business)){
            searchParams.put("business",business);
        }
        if(!TextUtils.isEmpty(star)){
            searchParams.put("star",star);
        }
        if(!TextUtils.isEmpty(seatchprice)){
            searchParams.put("seatchprice",seatchprice);
        }
        // seatchpriceParam carries its own key and value as "key,value"; for "lowprice,200" the
        // map gets lowprice=200, and text after a second comma is dropped.
        if(!TextUtils.isEmpty(seatchpriceParam)&&seatchpriceParam.contains(",")){
            // A limit of -1 keeps trailing empty strings, so "lowprice," still gives a two-element
            // array with an empty value instead of failing on key_value[1].
            String[] key_value = seatchpriceParam.split(",",-1);
            searchParams.put(key_value[0],key_value[1]);
        }

        //位置信息
        String id_area = TextUtils.isEmpty(productId)?getDataManager().getAreaCode():productId;
        // id_area is put last, so it overwrites any id_area key that seatchpriceParam may have
        // added.
        searchParams.put("id_area",id_area);
        getCompositeDisposable().add(getDataManager().findHotelList(searchParams)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(model -> {
                    // Both success and non-1 status end the refresh and hide loading before the
                    // result is inspected.
                    getMvpView().hideLoading();
                    getMvpView().onCompleteRefresh();
                    if(model.getStatus()==1){
                        // Recommendations are replaced only for the first page (pid == 1); later
                        // pages pass only their rows to updateList.
                        if(pid==1){
                            getMvpView().updateTopRecommend(model.getResult().getRecommend());
                        }
                        getMvpView().updateList(model.getResult().getRows());
                    }else {
                        getMvpView().showMessage(""+model.getMsg());
                        // On a non-1 status both lists are replaced with empty ones, whatever page
                        // was requested.
                        getMvpView().updateTopRecommend(new ArrayList<>());
                        getMvpView().updateList(new ArrayList<>());
                    }
                }, throwable -> {
                    // A thrown error still ends the refresh, while the lists are left as they
                    // were.
                    getMvpView().onCompleteRefresh();
                    handleApiError(throwable);
                }));
    }

    @Override
    public void onMapClick() {
        //地图定位入口
        if(!isViewAttached())return ;
        String currentDistrictCode = getDataManager().getAreaCode();
        // When the selected area is the whole-province default code, no map is opened at all.
        if(AppConstants.DEF_AREA_CODE_ALL.equals(currentDistrictCode)){//如果是全省排序
            return ;
        }
        if(getDataManager().isCurrentProvince()){//当前定位是全省定位
            // Selected area equals the located district, so the map opens at the stored device
            // coordinates with no network request.
            if(currentDistrictCode.equals(getDataManager().getLocDistrictCode())){//区域编码与定位一致->定位到当前位置
                getMvpView().openMapActivity(getDataManager().getLatitude(),getDataManager().getLongitude());
            }else {
                // Otherwise the located district is looked up so its parent id can be compared
                // with the selected area, which decides between the device position and the
                // selected area's centre.
                getCompositeDisposable().add(getDataManager().queryArea(getDataManager().getLocDistrictCode())
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(baseCityEntity->{
                            // Level 2 compares the located district's parent with the selected
                            // area code; level 3 checks that both share a parent. Any other level
                            // matches no case and opens no map.
                            int currLevel = getDataManager().getAreaLevel();
                            switch (currLevel){
                                case 2:
                                    //查询当前城市一下是否包含当地城市
                                    if(baseCityEntity.getPId().equals(getDataManager().getAreaCode())){//包含->定位
                                        getMvpView().openMapActivity(getDataManager().getLatitude(),getDataManager().getLongitude());
                                    }else {//不包含->定位到城市中心点
                                        getMvpView().openMapActivity(getDataManager().getAreaLatitude(),getDataManager().getAreaLongitude());
                                    }
                                    break;
                                case 3:
                                    if(getDataManager().getAreaPId().equals(baseCityEntity.getPId())){
                                        getMvpView().openMapActivity(getDataManager().getLatitude(),getDataManager().getLongitude());
                                    }else {
                                        getMvpView().openMapActivity(getDataManager().getAreaLatitude(),getDataManager().getAreaLongitude());
                                    }
                                    break;
                            }
                        },throwable -> {
                            // If the lookup fails, an error is shown and the map falls back to the
                            // fixed default coordinates in AppConstants.
                            getMvpView().onError("发生错误");
                            //定位到太原
                            getMvpView().openMapActivity(AppConstants.DEF_LAT,AppConstants.DEF_LNG );
                        }));
            }
        }else {//非定位城市->得到地区的中心位置
            getMvpView().openMapActivity(getDataManager().getAreaLatitude(), getDataManager().getAreaLongitude());
        }
    }
}
