/*
 * Date helpers for expiry checks: ctime compares two date strings by calendar day and getTime
 * formats the current moment. Output of getTime can be fed to ctime, because parse reads only the
 * leading date and ignores the time that follows.
 */
package com.bravilin.shadowsocksr.newapp.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {

    /**
     * Returns true only when s falls on a strictly later day than com; the same day gives false,
     * and either string failing to parse is printed and also gives false.
     */
    public static boolean ctime(String s, String com){
        boolean b;
        //对时间格式进行规定 yyyy-MM-dd HH:mm:ss在后面可以自己定义
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date d1;
        Date d2;
        try {
            d1 = sdf.parse(s);//将字符串转换为日期格式
            d2 = sdf.parse(com);
            if (d1.getTime() > d2.getTime()) {//比较时间戳的大小
                System.out.println("到期时间大于当前时间");
                b = true;
            } else {
                System.out.println("到期时间小于当前时间");
                b = false;
            }
        } catch (ParseException ex) {
            System.out.println("时间戳比对" + ex);
            b = false;
        }

        return b;
    }


    /**
     * Formats the current instant in the device's default time zone, to the second.
     */
    public static String getTime(){
        Date date = new Date();

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        String time = format.format(date);

        return time;
    }
}
