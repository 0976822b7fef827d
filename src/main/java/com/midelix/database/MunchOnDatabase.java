/*
 * Declares the Room database over the Menu, Meals, OrderWindows and MealTags tables and hands out
 * one DAO per table group through abstract getters. A single process-wide instance is built on
 * first request and reused afterwards.
 */
package com.midelix.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.midelix.database.dto.MealDao;
import com.midelix.database.dto.MealTagsDao;
import com.midelix.database.dto.MenuDao;
import com.midelix.database.dto.OrderWindowDao;

@Database(entities = {Menu.class, Meals.class, OrderWindows.class, MealTags.class},version = 1,exportSchema = false)
public abstract class MunchOnDatabase extends RoomDatabase {
    public abstract MenuDao getMenuDao();
    public abstract MealDao getMealDao();
    public abstract OrderWindowDao getOrderWindows();

    public abstract MealTagsDao getMealTagDao();

    private static volatile MunchOnDatabase instance;
    private static final String DBName="MunchOnDatabase";

    // synchronized makes the null check and creation one step, so concurrent first calls build
    // only one database; the context from that first call is the one Room keeps.
    public static synchronized MunchOnDatabase getInstance(Context context){
        if(instance==null)
            instance=create(context);
        return instance;
    }

    private static MunchOnDatabase create(final Context context){
        // Queries may run on the main thread, and when the schema version changes the tables are
        // dropped and recreated instead of migrated, so stored rows are lost.
        return Room.databaseBuilder(context,MunchOnDatabase.class,DBName)
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
    }
}
