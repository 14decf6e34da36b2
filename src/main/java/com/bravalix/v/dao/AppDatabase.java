package com.bravalix.v.dao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.bravalix.v.entitys.PoetryEntity;
import com.bravalix.v.entitys.WriteEntity;

/**
 * The app's Room database: the shipped poems and the user's notes.
 */
@Database(entities = {PoetryEntity.class, WriteEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract PoetryDao poetryDao();

    public abstract WriteDao writeDao();
}
