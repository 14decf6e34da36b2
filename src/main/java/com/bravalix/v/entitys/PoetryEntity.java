/*
 * Room entity for one poem, holding its text, author, dynasty, type and commentary fields as
 * nullable strings. Being Serializable, an instance can be passed whole, for example inside a
 * Bundle or Intent extra.
 */
package com.bravalix.v.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class PoetryEntity implements Serializable {
    public String annotation;
    public String appreciation;
    public String author;
    public String categoryType;
    public String content;
    public String dynasty;
    /**
     * A Long rather than a long, so a new object with a null id is inserted and Room assigns the
     * generated key.
     */
    @PrimaryKey(autoGenerate = true)
    public Long id;
    public String name;
    public String translation;
    public String type;

    /**
     * Getters return fields as stored, so annotation, author, content, dynasty, translation and
     * type may be null; only getAppreciation, getCategoryType and getName replace null with "".
     */
    public String getAnnotation() {
        return annotation;
    }

    public String getAppreciation() {
        return appreciation == null ? "" : appreciation;
    }

    public String getAuthor() {
        return author;
    }

    public String getCategoryType() {
        return categoryType == null ? "" : categoryType;
    }

    public String getContent() {
        return content;
    }

    public String getDynasty() {
        return dynasty;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        // Returns "" for a null name so callers can display or compare it without a null check.
        return name == null ? "" : name;
    }

    public String getTranslation() {
        return translation;
    }

    public String getType() {
        return type;
    }

    public void setAnnotation(String annotation) {
        this.annotation = annotation;
    }

    public void setAppreciation(String appreciation) {
        this.appreciation = appreciation;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDynasty(String dynasty) {
        this.dynasty = dynasty;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public void setType(String type) {
        this.type = type;
    }
}
