/*
 * Maps numeric API result codes to display messages through message_code_res, which reads the
 * public static message fields below. These fields are not final, so any reassignment elsewhere
 * changes what later lookups return.
 */
package com.bravilin.shadowsocksr.newapp.util;

public class Token {
    /**
     * token 密钥
     */
    public static String Token = "YOUR_API_TOKEN";

    /**
     * API 相关返回code码
     */
    public static String code_100 = "成功";
    public static String code_201 = "加密内容錯誤";
    public static String code_202 = "賬號不存在";
    public static String code_309 = "系统未开启重置密码功能";
    public static String code_310 = "舊密碼錯誤";
    public static String code_311 = "新密碼和舊密碼不可以一致";
    public static String code_312 = "重設密碼失敗";

    /**
     * Covers exactly the seven codes declared above; any other code, including 0 or a negative
     * one, yields an empty string rather than null.
     */
    public static String message_code_res(int code) {

        switch (code) {
            case 100:
                return code_100;
            case 201:
                return code_201;
            case 202:
                return code_202;
            case 309:
                return code_309;
            case 310:
                return code_310;
            case 311:
                return code_311;
            case 312:
                return code_312;
            default:
                return "";
        }
    }

}
