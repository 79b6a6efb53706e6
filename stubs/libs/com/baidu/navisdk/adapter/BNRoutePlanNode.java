/* Stand-in for Baidu's navigation SDK (com.baidu.navisdk.adapter), which no registry here serves: only what this app calls. */
package com.baidu.navisdk.adapter;

import java.io.Serializable;

/** A start or end point of a route. */
public class BNRoutePlanNode implements Serializable {
    private static final long serialVersionUID = 1L;

    private final double mLatitude;
    private final double mLongitude;
    private final String mName;

    BNRoutePlanNode(Builder builder) {
        mLatitude = builder.mLatitude;
        mLongitude = builder.mLongitude;
        mName = builder.mName;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public String getName() {
        return mName;
    }

    public static class Builder {
        private double mLatitude;
        private double mLongitude;
        private String mName;

        public Builder latitude(double latitude) {
            mLatitude = latitude;
            return this;
        }

        public Builder longitude(double longitude) {
            mLongitude = longitude;
            return this;
        }

        public Builder name(String name) {
            mName = name;
            return this;
        }

        /** Only the name is shown on the guide page, so the description is not kept. */
        public Builder description(String description) {
            return this;
        }

        /** There is no real route plan here, so the coordinate type is not kept. */
        public Builder coordinateType(int coordinateType) {
            return this;
        }

        public BNRoutePlanNode build() {
            return new BNRoutePlanNode(this);
        }
    }
}
