/*
 * Keeps one Room database per application context and hands out its two DAOs. getInstance creates
 * the manager lazily with double-checked locking on a volatile field. The constructor lets Room
 * run queries on the main thread and registers a creation callback. Room calls that callback only
 * when the database file is first created: it reads the poem JSON asset with Gson and inserts each
 * poem as a raw row, so the table is filled during that first open.
 */
package com.bravalix.v.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.bravalix.v.entitys.PoetryEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Holds the one Room database. Screens query it on the main thread, so the builder allows that.
 * When the database file is first created, the poems of assets/poems.json are inserted.
 */
public class DatabaseManager {
    private static final String DB_NAME = "poetry.db";
    private static final String POEMS_ASSET = "poems.json";

    /**
     * volatile so a thread that skips the synchronized block still sees a fully constructed
     * manager.
     */
    private static volatile DatabaseManager instance;

    private final Context appContext;
    private final AppDatabase database;

    private DatabaseManager(Context appContext) {
        this.appContext = appContext;
        // build() does not open the file; Room opens it on first use, so the callback runs then,
        // on the calling thread.
        this.database = Room.databaseBuilder(appContext, AppDatabase.class, DB_NAME)
                .allowMainThreadQueries()
                .addCallback(new RoomDatabase.Callback() {
                    @Override
                    public void onCreate(@NonNull SupportSQLiteDatabase db) {
                        insertPoems(DatabaseManager.this.appContext, db);
                    }
                })
                .build();
    }

    public static DatabaseManager getInstance(Context context) {
        // Falls back to the given context when getApplicationContext returns null; the identity
        // check below compares against this choice.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // One instance per application (a new Application, e.g. in tests, gets a new one).
        if (instance == null || instance.appContext != app) {
            synchronized (DatabaseManager.class) {
                // Checked again under the lock, so two threads that both passed the first check
                // create only one manager.
                if (instance == null || instance.appContext != app) {
                    instance = new DatabaseManager(app);
                }
            }
        }
        return instance;
    }

    public PoetryDao getPoetryDao() {
        return database.poetryDao();
    }

    public WriteDao getWriteDao() {
        return database.writeDao();
    }

    /**
     * 读取assets中的诗词并逐条插入（值以参数传入）
     */
    private static void insertPoems(Context context, SupportSQLiteDatabase db) {
        List<PoetryEntity> poems;
        try (Reader reader = new InputStreamReader(context.getAssets().open(POEMS_ASSET), StandardCharsets.UTF_8)) {
            poems = new Gson().fromJson(reader, new TypeToken<List<PoetryEntity>>() {
            }.getType());
        } catch (IOException e) {
            // An IOException from the asset stream leaves the poem table empty, and onCreate is
            // not called again for an existing file.
            e.printStackTrace();
            return;
        }
        // Gson yields null for an asset holding no JSON value at all.
        if (poems == null) {
            return;
        }
        for (PoetryEntity p : poems) {
            ContentValues values = new ContentValues();
            // Keys must be the table's column names, because this insert goes around the DAO and
            // Room's entity mapping.
            values.put("name", p.name);
            values.put("author", p.author);
            values.put("dynasty", p.dynasty);
            values.put("content", p.content);
            values.put("annotation", p.annotation);
            values.put("translation", p.translation);
            values.put("appreciation", p.appreciation);
            values.put("type", p.type);
            values.put("categoryType", p.categoryType);
            db.insert("PoetryEntity", SQLiteDatabase.CONFLICT_ABORT, values);
        }
    }
}
