/*
 * A plain holder that Gson fills through its private fields. It has no setters, so values come
 * only from parsing, and any key missing from the JSON leaves its getter returning null.
 */
package com.bravalix.v.entitys;

/**
 * One audio poem of the remote data file, parsed by Gson.
 */
public class AudioPoetryEntity {
    private String title;
    private String author;
    private String content;
    private String translate;
    private String briefAnalysis;
    private String audio;

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getContent() {
        return content;
    }

    public String getTranslate() {
        return translate;
    }

    public String getBriefAnalysis() {
        return briefAnalysis;
    }

    public String getAudio() {
        return audio;
    }
}
