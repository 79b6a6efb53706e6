/* Stand-in for Baidu's map SDK (com.baidu.mapapi), which no registry here serves: only what this app calls. */
package com.baidu.mapapi.map;

/** The device position shown by the map's location layer. */
public class MyLocationData {
    public final double latitude;
    public final double longitude;

    MyLocationData(Builder builder) {
        latitude = builder.mLatitude;
        longitude = builder.mLongitude;
    }

    public static class Builder {
        private double mLatitude;
        private double mLongitude;

        /** The dot has no accuracy circle here. */
        public Builder accuracy(float accuracy) {
            return this;
        }

        /** The dot has no heading here. */
        public Builder direction(float direction) {
            return this;
        }

        public Builder latitude(double latitude) {
            mLatitude = latitude;
            return this;
        }

        public Builder longitude(double longitude) {
            mLongitude = longitude;
            return this;
        }

        public MyLocationData build() {
            return new MyLocationData(this);
        }
    }
}
