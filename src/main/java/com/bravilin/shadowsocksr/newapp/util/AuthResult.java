package com.bravilin.shadowsocksr.newapp.util;

import java.util.Map;

/**
 * The Alipay SDK's auth answer: resultStatus "9000" with result_code "200" means authorised. The
 * result is "key=value" pairs joined by '&'; removeBrackets drops the quotes around a value.
 */
public class AuthResult {
    private final String resultStatus;
    private final String result;
    private final String memo;
    private String resultCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        if (result == null) return;
        for (String pair : result.split("&")) {
            if (pair.startsWith("result_code=")) {
                String value = pair.substring("result_code=".length());
                resultCode = removeBrackets ? value.replace("\"", "") : value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
