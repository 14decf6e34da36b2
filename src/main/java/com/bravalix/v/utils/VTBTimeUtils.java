/*
 * Formats epoch milliseconds as date-and-minute text in the default time zone, building a new
 * SimpleDateFormat on every call.
 */
package com.bravalix.v.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBTimeUtils {

    /**
     * 毫秒时间戳转为 "yyyy-MM-dd HH:mm"（默认时区）
     */
    public static String formatDateTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(millis));
    }
}
