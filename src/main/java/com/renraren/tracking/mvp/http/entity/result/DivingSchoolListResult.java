/*
 * Carries one driving school from the list reply, with getters only. Being Serializable, the whole
 * object can go into an Intent or Bundle extra without copying its five fields one by one.
 */
package com.renraren.tracking.mvp.http.entity.result;

import java.io.Serializable;

/**
 * One driving school.
 */
public class DivingSchoolListResult implements Serializable {
    private String name;
    private String address;
    private String phoneNo;
    private String mainPic;
    private String detailPic;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getMainPic() {
        return mainPic;
    }

    public String getDetailPic() {
        return detailPic;
    }
}
