package com.bravalix.v.entitys;

import java.io.Serializable;

/**
 * One appreciation entry of the remote data file, parsed by Gson. Serializable so it can travel
 * in Intent extras.
 */
public class AppreciationEntity implements Serializable {
    private String name;
    private String content;
    private String imgUrl;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
