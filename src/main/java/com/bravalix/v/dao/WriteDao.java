/*
 * Room access to the user's notes: list all, insert, update and delete.
 */
package com.bravalix.v.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.bravalix.v.entitys.WriteEntity;

import java.util.List;

@Dao
public interface WriteDao {

    /**
     * No ORDER BY, so row order is whatever SQLite returns.
     */
    @Query("SELECT * FROM WriteEntity")
    List<WriteEntity> getAll();

    @Insert
    void insert(WriteEntity entity);

    @Update
    void update(WriteEntity entity);

    @Delete
    void delete(WriteEntity... entities);
}
