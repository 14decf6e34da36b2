/*
 * Read-only queries over the shipped poems: distinct authors, lists by author, category or type
 * plus category, and random picks.
 */
package com.bravalix.v.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.bravalix.v.entitys.PoetryEntity;

import java.util.List;

@Dao
public interface PoetryDao {

    /**
     * 去重后的作者列表，按首次出现的顺序
     */
    @Query("SELECT author FROM PoetryEntity WHERE author IS NOT NULL AND author != '' GROUP BY author ORDER BY MIN(id)")
    List<String> getAuthorList();

    /**
     * Exact match; a null author binds as NULL, and author = NULL matches no row, so the list is
     * empty.
     */
    @Query("SELECT * FROM PoetryEntity WHERE author = :author")
    List<PoetryEntity> listByAuthor(String author);

    /**
     * SQLite treats a negative LIMIT as no limit, so n < 0 returns every poem shuffled, while n =
     * 0 returns none.
     */
    @Query("SELECT * FROM PoetryEntity ORDER BY RANDOM() LIMIT :n")
    List<PoetryEntity> listRandom(int n);

    @Query("SELECT * FROM PoetryEntity WHERE categoryType = :c")
    List<PoetryEntity> listByCategory(String c);

    /**
     * 随机取一首该分类的诗，没有时返回null
     */
    @Query("SELECT * FROM PoetryEntity WHERE categoryType = :c ORDER BY RANDOM() LIMIT 1")
    PoetryEntity randomByCategory(String c);

    @Query("SELECT * FROM PoetryEntity WHERE type = :type AND categoryType = :c")
    List<PoetryEntity> listByTypeAndCategory(String type, String c);
}
