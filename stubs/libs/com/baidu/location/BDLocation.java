/* Stand-in for Baidu's location SDK (com.baidu.location), which no registry here serves: only what this app calls. */
package com.baidu.location;

import java.util.ArrayList;
import java.util.List;

/**
 * One location result, filled by {@link LocationClient} from Android's LocationManager (and its Geocoder for the
 * address fields, which are empty strings when no address is known).
 */
public class BDLocation {
    /** A fix from the GPS provider; the app ignores these. */
    public static final int TypeGpsLocation = 61;
    /** No provider knows a location. */
    public static final int TypeCriteriaException = 62;
    /** A fix from any other provider (network, fused, passive): the only type the app acts on. */
    public static final int TypeNetWorkLocation = 161;

    int locType = TypeCriteriaException;
    double latitude;
    double longitude;
    float radius;
    float direction;
    String time = "";
    String addrStr = "";
    String country = "";
    String countryCode = "";
    String city = "";
    String district = "";
    String street = "";
    String streetNumber = "";

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    /** Heading in degrees, from the fix's bearing. */
    public float getDirection() {
        return direction;
    }

    /** "yyyy-MM-dd HH:mm:ss" of the fix. */
    public String getTime() {
        return time;
    }

    public String getLocationID() {
        return "";
    }

    public String getAddrStr() {
        return addrStr;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return "";
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public String getLocationDescribe() {
        return "";
    }

    public List<Poi> getPoiList() {
        return new ArrayList<>();
    }

    /** Indoor location is not known here: null, as for any outdoor fix. */
    public String getBuildingID() {
        return null;
    }

    public String getBuildingName() {
        return null;
    }

    public String getFloor() {
        return null;
    }
}
