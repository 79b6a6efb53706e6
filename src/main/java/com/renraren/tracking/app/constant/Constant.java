/*
 * Shared constants for the app: intent extra keys, a payment type key, a recognition endpoint
 * prefix whose trailing access_token parameter must be completed by string concatenation, a VIP
 * amount and the WeChat app id used for registration.
 */
package com.renraren.tracking.app.constant;

/**
 * @Description: 常量
 */
public class Constant {

    public static String EXTRA_KEY_FRAGMENT = "EXTRA_KEY_FRAGMENT";
    public static String EXTRA_KEY_ORDER_INDEX = "EXTRA_KEY_ORDER_INDEX";

    public static String PAY_TYPE = "PAY_TYPE";

    public static final String DRIVER_LICENSE_RECOGNITION = "https://aip.baidubce.com/rest/2.0/ocr/v1/vehicle_license?access_token=";

    public static final int VIP_AMOUNT_VALUE = 500;

    /*****************************************微信****************************************************/
    public final static String APP_ID = "YOUR_WECHAT_APP_ID";

}
