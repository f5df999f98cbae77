/*
 * Wraps the callback-style LocationService.locate in an RxJava source, so each subscription starts
 * a location request and emits the resulting bean, then completes.
 */
package com.solrovex.yjsx.util.Location;

import android.content.Context;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class LocationOnSubscribe implements ObservableOnSubscribe<LocationBean> {
    Context mContext;

    public LocationOnSubscribe(Context context) {
        mContext = context;
    }

    @Override
    public void subscribe(ObservableEmitter<LocationBean> e) throws Exception {

        // Failed fixes arrive through onNext as beans carrying an error code, never through
        // onError.
        LocationService.getInstance(mContext).locate(new LocationListener.LocationCallback() {
            @Override
            public void onResult(LocationBean bean) {
                e.onNext(bean);
                e.onComplete();
            }
        });
    }
}
