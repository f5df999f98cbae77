package com.solrovex.yjsx.mvp.ui.function.hotel.list;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

/**
 * Hotel list actions: filter conditions for an area, a page of hotels, and the map entry.
 */
public interface HotelListMvpPresenter<V extends HotelListMvpView> extends MvpPresenter<V> {

    void onGetQueryCode(String productId);

    void onGetHotelList(String productId, String arrivalDateStr, String departureDateStr,
                        String searchTheme, String distance, String id_country, String business, String star,
                        String seatchprice, String seatchpriceParam, int pid, int psize);

    void onMapClick();
}
