package com.lc.ydl.area.yangquan.bean;

import java.util.Map;

/**
 * Alipay payV2 result map; "9000" in resultStatus means paid.
 */
public class PayResult {
    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
