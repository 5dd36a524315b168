/*
 * Starts a Baidu location request with a fixed set of options and, for each location the client
 * reports, turns the BDLocation into a BaiduEntity for the caller's callback and logs a readable
 * dump of the result. The client passed in is kept in the public locationClient field, and the
 * listener is registered right after start(). The callback fires for every report, failed ones
 * included, because the location type is passed on as the error code rather than filtered.
 */
package com.pelmevex.app69098.util;

import com.pelmevex.app69098.entity.BaiduEntity;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;
import com.wangjing.utilslibrary.LogUtil;

import java.util.List;

public class LocationHelper {

    public LocationClient locationClient = null;

    public void startLocation(LocationClient locationClient, final LocationCallback locationCallback) {
        this.locationClient = locationClient;
        final LocationClientOption option = new LocationClientOption();
        // The options ask for high-accuracy mode, bd09ll coordinates, address text, a location
        // description and a POI list, with GPS turned on and simulated GPS not accepted.
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setScanSpan(0);
        option.setIsNeedAddress(true);//是否需要地址信息
        option.setOpenGps(true);
        option.setLocationNotify(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);

        locationClient.setLocOption(option);
        locationClient.start();
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // A fresh buffer with capacity 256 is made for each report, so text from an
                // earlier report never mixes in even though the field is shared.
                locationLog = new StringBuffer(256);
                locationLog.append("time : ");
                locationLog.append(bdLocation.getTime());
                locationLog.append("\nerror code : ");
                locationLog.append(bdLocation.getLocType());
                locationLog.append("\nlatitude : ");
                locationLog.append(bdLocation.getLatitude());
                locationLog.append("\nlontitude : ");
                locationLog.append(bdLocation.getLongitude());
                locationLog.append("\nradius : ");
                locationLog.append(bdLocation.getRadius());
                // Only GPS results add speed, satellites, altitude and direction, and network
                // results add address and operator. The offline and failure types add only a
                // description line, and any other type adds none.
                if (bdLocation.getLocType() == BDLocation.TypeGpsLocation) {

                    locationLog.append("\nspeed : ");
                    locationLog.append(bdLocation.getSpeed());
                    locationLog.append("\nsatellite : ");
                    locationLog.append(bdLocation.getSatelliteNumber());
                    locationLog.append("\nheight : ");
                    locationLog.append(bdLocation.getAltitude());
                    locationLog.append("\ndirection : ");
                    locationLog.append(bdLocation.getDirection());
                    locationLog.append("\naddr : ");
                    locationLog.append(bdLocation.getAddrStr());
                    locationLog.append("\ndescribe : ");
                    locationLog.append("gps定位成功");

                } else if (bdLocation.getLocType() == BDLocation.TypeNetWorkLocation) {

                    locationLog.append("\naddr : ");
                    locationLog.append(bdLocation.getAddrStr());
                    //运营商信息
                    locationLog.append("\noperationers : ");
                    locationLog.append(bdLocation.getOperators());
                    locationLog.append("\ndescribe : ");
                    locationLog.append("网络定位成功");
                } else if (bdLocation.getLocType() == BDLocation.TypeOffLineLocation) {
                    locationLog.append("\ndescribe : ");
                    locationLog.append("离线定位成功，离线定位结果也是有效的");
                } else if (bdLocation.getLocType() == BDLocation.TypeServerError) {
                    locationLog.append("\ndescribe : ");
                    locationLog.append("服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
                } else if (bdLocation.getLocType() == BDLocation.TypeNetWorkException) {
                    locationLog.append("\ndescribe : ");
                    locationLog.append("网络不同导致定位失败，请检查网络是否通畅");
                } else if (bdLocation.getLocType() == BDLocation.TypeCriteriaException) {
                    locationLog.append("\ndescribe : ");
                    locationLog.append("无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
                }

                locationLog.append("\nlocationdescribe : ");
                locationLog.append(bdLocation.getLocationDescribe());

                // The POI section is skipped when the list is null; an empty list still writes a
                // size of 0.
                List<Poi> poiList = bdLocation.getPoiList();
                if (poiList != null) {
                    locationLog.append("\npoilist size = : ");
                    locationLog.append(poiList.size());
                    for (Poi poi : poiList) {
                        locationLog.append("\npoi= : ");
                        locationLog.append(poi.getId() + " " + poi.getName() + " " + poi.getRank());
                    }
                }

                // Only position, POI list, address, city, district and location type reach the
                // caller; speed and the other logged values do not.
                BaiduEntity entity = new BaiduEntity();
                entity.setLatitude(bdLocation.getLatitude());
                entity.setLongitude(bdLocation.getLongitude());
                entity.setPoiList(bdLocation.getPoiList());
                entity.setAddress(bdLocation.getAddrStr());
                entity.setCity(bdLocation.getCity());
                entity.setDistrict(bdLocation.getDistrict());
                entity.setErrorCode(bdLocation.getLocType());

                // The callback runs before the log line is written, so a callback that throws also
                // skips the logging and the buffer reset.
                locationCallback.response(entity);
                LogUtil.log(locationLog.toString());
                // Leaves the shared field holding an empty buffer until the next report replaces
                // it.
                locationLog = new StringBuffer("");
            }
        });
    }

    /**
     * Declared after the method but still an ordinary instance field; only the listener writes it.
     */
    private StringBuffer locationLog = new StringBuffer();

    /**
     * Implemented by callers to receive one BaiduEntity per location report.
     */
    public interface LocationCallback {
        void response(BaiduEntity baiduEntity);
    }
}
