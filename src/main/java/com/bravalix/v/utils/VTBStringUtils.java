/*
 * Two static helpers. One returns the selected media's path exactly as the picture selector gives
 * it; the other returns a fixed prompt text. Neither uses its context argument.
 */
package com.bravalix.v.utils;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

public class VTBStringUtils {

    /**
     * 选择器返回的图片地址（内容Uri字符串）
     */
    public static String getPictureSelectorPath(Context context, LocalMedia media) {
        return media.getPath();
    }

    /**
     * 存储权限的用途说明
     */
    public static String getPersmissionsPrompt(Context context) {
        return "存储权限：用于从相册中选择图片，添加到您的观后感笔记中。";
    }
}
