/*
 * Keys under which the app stores values through SPUtils. GlobalHttpHandleImpl reads
 * SP_LOGIN_TOKEN for every request's token header and removes it when the server reports an
 * expired token. Each value equals its field name, so no two keys collide.
 */
package com.renraren.tracking.app.constant;

public class SParamKey {

    // 车牌号
    public static String SP_CAR_NUMBER = "SP_CAR_NUMBER";
    // 车牌分类
    public static String SP_CAR_TYPE = "SP_CAR_TYPE";

    public static final String IS_RUN_IN_BACKGROUND = "IS_RUN_IN_BACKGROUND";

    public static final String EW_GIFT_BAG = "EW_GIFT_BAG";

    // 是否首次进入
    public static final String IS_FIRST_ENTER = "IS_FIRST_ENTER";
    /**
     * Left and right values are kept under separate keys for each of the three prefixes, so a pair
     * is written and read as two independent entries.
     */
    public static final String ROAD_LEFT_VALUE = "ROAD_LEFT_VALUE";
    public static final String ROAD_RIGHT_VALUE = "ROAD_RIGHT_VALUE";
    public static final String PL_LEFT_VALUE = "PL_LEFT_VALUE";
    public static final String PL_RIGHT_VALUE = "PL_RIGHT_VALUE";
    public static final String CL_LEFT_VALUE = "CL_LEFT_VALUE";
    public static final String CL_RIGHT_VALUE = "CL_RIGHT_VALUE";

    // 登录账号
    public static final String SP_LOGIN_PHONE = "SP_LOGIN_PHONE";
    // 登录 token
    public static final String SP_LOGIN_TOKEN = "SP_LOGIN_TOKEN";

    // 是否有了新的消息
    public static final String IS_NEW_MESSAGE_ARRIVED = "IS_NEW_MESSAGE_ARRIVED";

    // 邮箱认证状态
    public static String SP_MAIL_CHECK = "SP_MAIL_CHECK";

    public static String CITY_NAME = "CITY_NAME";

    public static String LICENSE_FRONT = "LICENSE_FRONT";

    public static String LICENSE_BACK = "LICENSE_BACK";

    public static String WALLET_TOTAL_MONEY = "WALLET_TOTAL_MONEY";

    // 当前用户是否是VIP
    public static String IS_VIP_USER = "IS_VIP_USER";

    public static String IS_NEW_PACKAGE = "IS_NEW_PACKAGE";

    // 是否添加车辆信息
    public static String IS_ADD_CAR = "IS_ADD_CAR";

    // 用户经纬度
    public static String USER_LATITUDE = "USER_LATITUDE";
    /**
     * Latitude and longitude are separate entries, so both must be written together to stay a
     * consistent position.
     */
    public static String USER_LONGITUDE = "USER_LONGITUDE";

    public static String HOT_LINE_PHONE = "HOT_LINE_PHONE";

    public static String PUSH_SETTING_ALIAS_SUCCESS = "PUSH_SETTING_ALIAS_SUCCESS";

    /**
     * Kept apart from SP_LOGIN_TOKEN; clearing the login token on expiry does not remove this
     * entry.
     */
    public static String BAIDU_TOKEN = "BAIDU_TOKEN";
}
