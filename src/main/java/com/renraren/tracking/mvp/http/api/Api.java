/*
 * Shared string constants: service addresses, a refuel redirect URL that ends in authCode= so a
 * code can be appended, and two success status codes.
 */
package com.renraren.tracking.mvp.http.api;

public interface Api {
    String APP_DOMAIN = "http://app.example/";

    String QI_IMG = "http://img.example/";

    String REFUEL_WEB_URL = "https://open.czb365.com/redirection/todo/?platformType=YOUR_PLATFORM_TYPE&authCode=";
    String GET_REFUEL_CODE = "http://refuel.example/czs-app/system/getTuanYouCode.do";

    String RequestSuccess = "0";

    String RequestSuccess2 = "1";

}
