/*
 * Empty serializable type with no fields, so it carries no data.
 */
package com.renraren.tracking.mvp.http.entity.bean;

import java.io.Serializable;

public class BaiduLicenResult implements Serializable {
}
