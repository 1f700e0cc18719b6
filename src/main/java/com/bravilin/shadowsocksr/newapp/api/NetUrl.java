package com.bravilin.shadowsocksr.newapp.api;

public final class NetUrl {
    public static final NetUrl INSTANCE = new NetUrl();

    public static final String SENDSMS = "api/sendsms";
    /**
     * Private, so getHELP is the only way other classes can read it.
     */
    private static final String HELP = "api/help";
    public static final String LOGIN = "api/login";

    /**
     * Not final, so it can be reassigned at run time; each joined URL uses whatever value it holds
     * then.
     */
    public static String BASE_URL = "https://api.example/";

    public static final String CHECKHB = "api/checkhb";
    /**
     * The only path not under "api/", so it resolves directly under BASE_URL.
     */
    public static final String BANNER = "lb.php";
    public static final String NOTICE = "api/notice";
    public static final String VERSION = "api/androidver";
    public static final String APP_LIST = "api/gamelist";
    public static final String REGISTER = "api/register";
    public static final String RESETPASS = "api/resetpass";
    public static final String NOTIFY = "api/getnotify";
    public static final String GoodsList = "api/getgoodslist";
    public static final String pay = "api/pay";
    public static final String resetpassnocode = "api/resetpassnocode";
    public static final String forgetpass = "api/forgetpass";
    public static final String loginbyuuid = "api/loginbyuuid";
    public static final String checklogin = "api/checklogin";
    public static final String getnodelist = "api/getnodelist";
    public static final String checktraffic = "api/checktraffic";
    public static final String loginbyuuidinaes = "api/loginbyuuidinaes";
    /**
     * Private, so INSTANCE is the only instance.
     */
    private NetUrl() {

    }

    /**
     * Not an endpoint: it has no getter, unlike the paths.
     */
    public static final String SUCCESS_CODE = "success";

    /**
     * Each of the 20 path constants has one getter; BASE_URL, SUCCESS_CODE and INSTANCE have none.
     */
    public final String getAPP_LIST() {
        return APP_LIST;
    }

    public final String getBANNER() {
        return BANNER;
    }

    public final String getCHECKHB() {
        return CHECKHB;
    }

    public final String getChecklogin() {
        return checklogin;
    }

    public final String getChecktraffic() {
        return checktraffic;
    }

    public final String getForgetpass() {
        return forgetpass;
    }

    public final String getGetnodelist() {
        return getnodelist;
    }

    public final String getGoodsList() {
        return GoodsList;
    }

    public final String getHELP() {
        return HELP;
    }

    public final String getLOGIN() {
        return LOGIN;
    }

    public final String getLoginbyuuid() {
        return loginbyuuid;
    }

    public final String getLoginbyuuidinaes() {
        return loginbyuuidinaes;
    }

    public final String getNOTICE() {
        return NOTICE;
    }

    public final String getNOTIFY() {
        return NOTIFY;
    }

    public final String getPay() {
        return pay;
    }

    public final String getREGISTER() {
        return REGISTER;
    }

    public final String getRESETPASS() {
        return RESETPASS;
    }

    public final String getResetpassnocode() {
        return resetpassnocode;
    }

    public final String getSENDSMS() {
        return SENDSMS;
    }

    public final String getVERSION() {
        return VERSION;
    }
}
