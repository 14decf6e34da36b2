package com.bravalix.v.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class WriteEntity implements Serializable  {
    /**
     * Private, unlike the other fields; Room reaches it through getBelongingDate and
     * setBelongingDate, whose names match it.
     */
    private String belongingDate;
    @PrimaryKey(autoGenerate = true)
    public Long id;
    public String writeContent;
    public String writeName;
    public String writeUrl;

    public String getBelongingDate() {
        return belongingDate;
    }

    public Long getId() {
        return id;
    }

    public String getWriteContent() {
        return writeContent;
    }

    public String getWriteName() {
        return writeName;
    }

    public String getWriteUrl() {
        return writeUrl;
    }

    public void setBelongingDate(String belongingDate) {
        this.belongingDate = belongingDate;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setWriteContent(String writeContent) {
        this.writeContent = writeContent;
    }

    public void setWriteName(String writeName) {
        this.writeName = writeName;
    }

    public void setWriteUrl(String writeUrl) {
        this.writeUrl = writeUrl;
    }
}
