package com.bravalix.v.entitys;

/**
 * One tab of GuShiFragment's grid: background image, title and the two opening lines of a poem.
 */
public class TabItemEntity {
    private final int imageResId;
    private final String title;
    private final String subTitle;

    public TabItemEntity(int imageResId, String title, String subTitle) {
        this.imageResId = imageResId;
        this.title = title;
        this.subTitle = subTitle;
    }

    public int getImageResId() {
        return imageResId;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }
}
