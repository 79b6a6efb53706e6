package com.renraren.tracking.mvp.http.entity.bean;

import java.util.Map;

/**
 * The map returned by Alipay's PayTask.payV2: resultStatus ("9000" = paid) and result (the signed
 * reply to be checked by the server).
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
