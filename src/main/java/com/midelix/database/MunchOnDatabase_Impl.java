/*
 * Room database implementation for four cached tables (Menu, Meals, MealTags, OrderWindows): it
 * creates, drops, validates and clears them, and hands out one lazily built DAO per table.
 * createOpenHelper wraps a RoomOpenHelper.Delegate in the open-helper callback, so Room calls
 * createAllTables for a new file, dropAllTables on destructive migration, onValidateSchema after
 * migrations and onOpen once the file is ready. Every SQL statement goes through a type check that
 * sends framework SQLiteDatabase instances to SQLiteInstrumentation.execSQL and all other handles
 * to plain execSQL. The DAO getters share this instance as their lock and keep their results in
 * volatile fields, so every caller gets the same DAO object.
 */
package com.midelix.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import com.midelix.database.dto.MealDao;
import com.midelix.database.dto.MealDao_Impl;
import com.midelix.database.dto.MealTagsDao;
import com.midelix.database.dto.MealTagsDao_Impl;
import com.midelix.database.dto.MenuDao;
import com.midelix.database.dto.MenuDao_Impl;
import com.midelix.database.dto.OrderWindowDao;
import com.midelix.database.dto.OrderWindowDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Unchecked and deprecation warnings are silenced for the whole class because the Room base types
 * and callback lists used below are raw or deprecated at this level.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MunchOnDatabase_Impl extends MunchOnDatabase {
  // Cached DAO, built on first call to getMenuDao; volatile so a thread that reads it outside the
  // lock sees a fully built object, not a half-published one.
  private volatile MenuDao _menuDao;

  private volatile MealDao _mealDao;

  private volatile MealTagsDao _mealTagsDao;

  private volatile OrderWindowDao _orderWindowDao;

  // Builds the SupportSQLiteOpenHelper that Room uses for every connection; the schema version,
  // identity hashes and table SQL all live in the delegate passed in here.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 9 is what RoomOpenHelper compares with the file's stored version to decide
    // between create, migrate or plain open. The first string after the delegate is checked
    // against the hash row written to room_master_table, and the second is accepted as a legacy
    // value. Changing any table below without bumping the version and hash makes validation or the
    // hash check fail on existing installs.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
      // Runs only for a brand-new database file and creates all four entity tables plus Room's
      // bookkeeping table, in one fixed order; IF NOT EXISTS makes a rerun harmless.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // SupportSQLiteDatabase is an interface, so the handle is cast through Object to test it
        // against the framework class. Both branches run the identical statement; only the route
        // differs, and any new table must be added to both branches in the same way.
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `Menu` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `restaurant` TEXT NOT NULL, `restaurantTags` TEXT NOT NULL, `branchId` INTEGER NOT NULL, `deliveryFee` REAL NOT NULL, `restaurant_ar` TEXT, `restaurantTags_ar` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, `deliverAtHome` INTEGER NOT NULL, `emojiName` TEXT NOT NULL, `date` TEXT NOT NULL, `avgRating` REAL NOT NULL, `avgRatingColor` TEXT NOT NULL)");
        } else {
          // Reached only when the instanceof test passed, so this cast cannot throw.
          SQLiteDatabase sqliteDb = (SQLiteDatabase) (Object) _db;
          SQLiteInstrumentation.execSQL(sqliteDb, "CREATE TABLE IF NOT EXISTS `Menu` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `restaurant` TEXT NOT NULL, `restaurantTags` TEXT NOT NULL, `branchId` INTEGER NOT NULL, `deliveryFee` REAL NOT NULL, `restaurant_ar` TEXT, `restaurantTags_ar` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, `deliverAtHome` INTEGER NOT NULL, `emojiName` TEXT NOT NULL, `date` TEXT NOT NULL, `avgRating` REAL NOT NULL, `avgRatingColor` TEXT NOT NULL)");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `Meals` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mealId` INTEGER NOT NULL, `menuId` INTEGER NOT NULL, `branchId` INTEGER NOT NULL, `name` TEXT NOT NULL, `name_ar` TEXT, `description` TEXT NOT NULL, `description_ar` TEXT, `comesWith` TEXT NOT NULL, `comesWith_ar` TEXT, `image` TEXT NOT NULL, `isSpicy` INTEGER NOT NULL, `caloriesCount` TEXT NOT NULL, `imageName` TEXT NOT NULL, `soldOut` INTEGER NOT NULL, `isProPrice` INTEGER NOT NULL, `isPromoPrice` INTEGER NOT NULL, `showProLink` INTEGER NOT NULL, `canPlaceOrder` INTEGER NOT NULL, `mealLimit` INTEGER NOT NULL, `savings` REAL NOT NULL, `categoryId` INTEGER NOT NULL, `date` TEXT NOT NULL, `userDeliveryTime` TEXT, `deliveryDateTime` TEXT, `imageUrl` TEXT NOT NULL, `deliverAtHome` INTEGER NOT NULL, `deliveryFees` REAL NOT NULL, `creditsUsed` REAL NOT NULL, `promoSaving` REAL NOT NULL, `avgRating` REAL NOT NULL, `mealLimitWithTimingIdList` TEXT NOT NULL, `price` TEXT NOT NULL, `price_ar` TEXT NOT NULL, `originalPrice` TEXT NOT NULL, `originalPrice_ar` TEXT NOT NULL, `discountedPrice` TEXT NOT NULL, `discountedPrice_ar` TEXT NOT NULL, `newUserProPrice` TEXT NOT NULL, `newUserProPrice_ar` TEXT NOT NULL, `promoText` TEXT NOT NULL, `promoText_ar` TEXT NOT NULL, `perkText` TEXT NOT NULL, `perkText_ar` TEXT NOT NULL, `isMealFavourite` INTEGER NOT NULL)");
        } else {
          SQLiteDatabase sqliteDb = (SQLiteDatabase) (Object) _db;
          SQLiteInstrumentation.execSQL(sqliteDb, "CREATE TABLE IF NOT EXISTS `Meals` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mealId` INTEGER NOT NULL, `menuId` INTEGER NOT NULL, `branchId` INTEGER NOT NULL, `name` TEXT NOT NULL, `name_ar` TEXT, `description` TEXT NOT NULL, `description_ar` TEXT, `comesWith` TEXT NOT NULL, `comesWith_ar` TEXT, `image` TEXT NOT NULL, `isSpicy` INTEGER NOT NULL, `caloriesCount` TEXT NOT NULL, `imageName` TEXT NOT NULL, `soldOut` INTEGER NOT NULL, `isProPrice` INTEGER NOT NULL, `isPromoPrice` INTEGER NOT NULL, `showProLink` INTEGER NOT NULL, `canPlaceOrder` INTEGER NOT NULL, `mealLimit` INTEGER NOT NULL, `savings` REAL NOT NULL, `categoryId` INTEGER NOT NULL, `date` TEXT NOT NULL, `userDeliveryTime` TEXT, `deliveryDateTime` TEXT, `imageUrl` TEXT NOT NULL, `deliverAtHome` INTEGER NOT NULL, `deliveryFees` REAL NOT NULL, `creditsUsed` REAL NOT NULL, `promoSaving` REAL NOT NULL, `avgRating` REAL NOT NULL, `mealLimitWithTimingIdList` TEXT NOT NULL, `price` TEXT NOT NULL, `price_ar` TEXT NOT NULL, `originalPrice` TEXT NOT NULL, `originalPrice_ar` TEXT NOT NULL, `discountedPrice` TEXT NOT NULL, `discountedPrice_ar` TEXT NOT NULL, `newUserProPrice` TEXT NOT NULL, `newUserProPrice_ar` TEXT NOT NULL, `promoText` TEXT NOT NULL, `promoText_ar` TEXT NOT NULL, `perkText` TEXT NOT NULL, `perkText_ar` TEXT NOT NULL, `isMealFavourite` INTEGER NOT NULL)");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `MealTags` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mealId` INTEGER NOT NULL, `menuId` INTEGER NOT NULL, `date` TEXT NOT NULL, `priorityTag` INTEGER, `tags` TEXT NOT NULL, `tags_ar` TEXT)");
        } else {
          SQLiteDatabase sqliteDb = (SQLiteDatabase) (Object) _db;
          SQLiteInstrumentation.execSQL(sqliteDb, "CREATE TABLE IF NOT EXISTS `MealTags` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mealId` INTEGER NOT NULL, `menuId` INTEGER NOT NULL, `date` TEXT NOT NULL, `priorityTag` INTEGER, `tags` TEXT NOT NULL, `tags_ar` TEXT)");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `OrderWindows` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `menuId` INTEGER NOT NULL, `date` TEXT NOT NULL, `timingId` TEXT NOT NULL, `isCutoffTimeRemaining` INTEGER NOT NULL, `cutOffTime` TEXT NOT NULL, `deliversBy` TEXT NOT NULL, `userDeliveryTime` TEXT NOT NULL, `userDeliveryTimeAr` TEXT NOT NULL, `cutOffColorId` INTEGER NOT NULL, `mealLimit` INTEGER)");
        } else {
          SQLiteDatabase sqliteDb = (SQLiteDatabase) (Object) _db;
          SQLiteInstrumentation.execSQL(sqliteDb, "CREATE TABLE IF NOT EXISTS `OrderWindows` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `menuId` INTEGER NOT NULL, `date` TEXT NOT NULL, `timingId` TEXT NOT NULL, `isCutoffTimeRemaining` INTEGER NOT NULL, `cutOffTime` TEXT NOT NULL, `deliversBy` TEXT NOT NULL, `userDeliveryTime` TEXT NOT NULL, `userDeliveryTimeAr` TEXT NOT NULL, `cutOffColorId` INTEGER NOT NULL, `mealLimit` INTEGER)");
        }
        // room_master_table holds the identity hash that RoomOpenHelper reads back on later opens
        // to confirm the file matches this compiled schema.
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
          SQLiteDatabase sqliteDb = (SQLiteDatabase) (Object) _db;
          SQLiteInstrumentation.execSQL(sqliteDb, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        // INSERT OR REPLACE with a fixed primary key keeps exactly one hash row: writing it again
        // overwrites that row instead of adding a second one.
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0dbb356332e80198dcbe12e23c6f695c')");
        } else {
          SQLiteDatabase sqliteDb = (SQLiteDatabase) (Object) _db;
          SQLiteInstrumentation.execSQL(sqliteDb, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0dbb356332e80198dcbe12e23c6f695c')");
        }
      }

      // Used for destructive migration: drops the four entity tables but not room_master_table,
      // whose hash row is rewritten when createAllTables runs next. IF EXISTS lets it run on a
      // partly built file without failing.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `Menu`");
        } else {
          SQLiteDatabase sqliteDb = (SQLiteDatabase) (Object) _db;
          SQLiteInstrumentation.execSQL(sqliteDb, "DROP TABLE IF EXISTS `Menu`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `Meals`");
        } else {
          SQLiteDatabase sqliteDb = (SQLiteDatabase) (Object) _db;
          SQLiteInstrumentation.execSQL(sqliteDb, "DROP TABLE IF EXISTS `Meals`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `MealTags`");
        } else {
          SQLiteDatabase sqliteDb = (SQLiteDatabase) (Object) _db;
          SQLiteInstrumentation.execSQL(sqliteDb, "DROP TABLE IF EXISTS `MealTags`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `OrderWindows`");
        } else {
          SQLiteDatabase sqliteDb = (SQLiteDatabase) (Object) _db;
          SQLiteInstrumentation.execSQL(sqliteDb, "DROP TABLE IF EXISTS `OrderWindows`");
        }
        // Registered callbacks are told only after every drop has run, so they see a database with
        // no entity tables left; a null list means no callbacks were given.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after createAllTables on a new file; the tables already exist, so user callbacks
      // can seed rows here.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every successful open, after creation or migration and validation.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open handle on the database object before anything else, so code reached from
        // the callbacks below already has a live database.
        mDatabase = _db;
        // The invalidation tracker sets up its own bookkeeping on this connection here; it happens
        // before user callbacks so queries they run are already tracked for change notices.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step; it removes the FTS sync triggers that DBUtil manages so
      // migrations do not fire them, and Room can recreate them afterwards.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: no work is needed after migrations for this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares the live schema with the one the entities expect, table by table, after a
      // migration. It returns at the first table that differs, so a failure message names only
      // that table and later tables go unchecked. It returns a valid result only when all four
      // match.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity equals the column count, 14; it sizes the map and does not cap it.
        final HashMap<String, TableInfo.Column> _columnsMenu = new HashMap<String, TableInfo.Column>(14);
        // Column arguments are name, SQL type, NOT NULL flag, primary-key position (1 for the key,
        // 0 otherwise), default value (none) and where the column came from. Each entry must match
        // the CREATE statement exactly: if `_id` were built without NOT NULL, the live column
        // would read notNull false and the whole table would fail validation.
        _columnsMenu.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenu.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenu.put("restaurant", new TableInfo.Column("restaurant", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenu.put("restaurantTags", new TableInfo.Column("restaurantTags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenu.put("branchId", new TableInfo.Column("branchId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenu.put("deliveryFee", new TableInfo.Column("deliveryFee", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // restaurant_ar is the one Menu column that may be NULL (false here, no NOT NULL in the
        // CREATE text), while restaurantTags_ar is required; swapping either flag alone breaks
        // validation.
        _columnsMenu.put("restaurant_ar", new TableInfo.Column("restaurant_ar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenu.put("restaurantTags_ar", new TableInfo.Column("restaurantTags_ar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenu.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenu.put("deliverAtHome", new TableInfo.Column("deliverAtHome", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenu.put("emojiName", new TableInfo.Column("emojiName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenu.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenu.put("avgRating", new TableInfo.Column("avgRating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenu.put("avgRatingColor", new TableInfo.Column("avgRatingColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Menu declares no foreign keys or indices, so empty sets are expected; an index added to
        // the file by hand would cause a mismatch.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMenu = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMenu = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMenu = new TableInfo("Menu", _columnsMenu, _foreignKeysMenu, _indicesMenu);
        // Reads the table as it actually stands in the file; for a missing table the result holds
        // no columns and will not equal the expected info.
        final TableInfo _existingMenu = TableInfo.read(_db, "Menu");
        // The mismatch message prints both descriptions so the differing column, type or
        // nullability can be spotted in logs.
        if (!_infoMenu.equals(_existingMenu)) {
          return new RoomOpenHelper.ValidationResult(false, "Menu(com.midelix.database.Menu).\n"
                  + " Expected:\n" + _infoMenu + "\n"
                  + " Found:\n" + _existingMenu);
        }
        // Meals is the widest table at 45 columns; each one below has to stay in step with the 45
        // in its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsMeals = new HashMap<String, TableInfo.Column>(45);
        _columnsMeals.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeals.put("mealId", new TableInfo.Column("mealId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeals.put("menuId", new TableInfo.Column("menuId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeals.put("branchId", new TableInfo.Column("branchId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeals.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The nullable Meals columns are name_ar, description_ar, comesWith_ar, userDeliveryTime
        // and deliveryDateTime; every other column, the remaining _ar price and text columns
        // included, is NOT NULL, matching the CREATE text.
        _columnsMeals.put("name_ar", new TableInfo.Column("name_ar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeals.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeals.put("description_ar", new TableInfo.Column("description_ar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeals.put("comesWith", new TableInfo.Column("comesWith", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeals.put("comesWith_ar", new TableInfo.Column("comesWith_ar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeals.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeals.put("isSpicy", new TableInfo.Column("isSpicy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeals.put("caloriesCount", new TableInfo.Column("caloriesCount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeals.put("imageName", new TableInfo.Column("imageName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeals.put("soldOut", new TableInfo.Column("soldOut", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeals.put("isProPrice", new TableInfo.Column("isProPrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeals.put("isPromoPrice", new TableInfo.Column("isPromoPrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeals.put("showProLink", new TableInfo.Column("showProLink", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeals.put("canPlaceOrder", new TableInfo.Column("canPlaceOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeals.put("mealLimit", new TableInfo.Column("mealLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeals.put("savings", new TableInfo.Column("savings", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeals.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeals.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeals.put("userDeliveryTime", new TableInfo.Column("userDeliveryTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeals.put("deliveryDateTime", new TableInfo.Column("deliveryDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeals.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeals.put("deliverAtHome", new TableInfo.Column("deliverAtHome", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeals.put("deliveryFees", new TableInfo.Column("deliveryFees", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeals.put("creditsUsed", new TableInfo.Column("creditsUsed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeals.put("promoSaving", new TableInfo.Column("promoSaving", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeals.put("avgRating", new TableInfo.Column("avgRating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeals.put("mealLimitWithTimingIdList", new TableInfo.Column("mealLimitWithTimingIdList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeals.put("price", new TableInfo.Column("price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeals.put("price_ar", new TableInfo.Column("price_ar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeals.put("originalPrice", new TableInfo.Column("originalPrice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeals.put("originalPrice_ar", new TableInfo.Column("originalPrice_ar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeals.put("discountedPrice", new TableInfo.Column("discountedPrice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeals.put("discountedPrice_ar", new TableInfo.Column("discountedPrice_ar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeals.put("newUserProPrice", new TableInfo.Column("newUserProPrice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeals.put("newUserProPrice_ar", new TableInfo.Column("newUserProPrice_ar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeals.put("promoText", new TableInfo.Column("promoText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeals.put("promoText_ar", new TableInfo.Column("promoText_ar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeals.put("perkText", new TableInfo.Column("perkText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeals.put("perkText_ar", new TableInfo.Column("perkText_ar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeals.put("isMealFavourite", new TableInfo.Column("isMealFavourite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMeals = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMeals = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMeals = new TableInfo("Meals", _columnsMeals, _foreignKeysMeals, _indicesMeals);
        final TableInfo _existingMeals = TableInfo.read(_db, "Meals");
        // Returning here means MealTags and OrderWindows are not read at all for this open.
        if (!_infoMeals.equals(_existingMeals)) {
          return new RoomOpenHelper.ValidationResult(false, "Meals(com.midelix.database.Meals).\n"
                  + " Expected:\n" + _infoMeals + "\n"
                  + " Found:\n" + _existingMeals);
        }
        // MealTags holds 7 columns with id as the auto-increment key.
        final HashMap<String, TableInfo.Column> _columnsMealTags = new HashMap<String, TableInfo.Column>(7);
        _columnsMealTags.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMealTags.put("mealId", new TableInfo.Column("mealId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMealTags.put("menuId", new TableInfo.Column("menuId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMealTags.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // priorityTag and tags_ar are the only nullable MealTags columns, matching the CREATE
        // statement where both lack NOT NULL.
        _columnsMealTags.put("priorityTag", new TableInfo.Column("priorityTag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMealTags.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMealTags.put("tags_ar", new TableInfo.Column("tags_ar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMealTags = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMealTags = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMealTags = new TableInfo("MealTags", _columnsMealTags, _foreignKeysMealTags, _indicesMealTags);
        final TableInfo _existingMealTags = TableInfo.read(_db, "MealTags");
        if (!_infoMealTags.equals(_existingMealTags)) {
          return new RoomOpenHelper.ValidationResult(false, "MealTags(com.midelix.database.MealTags).\n"
                  + " Expected:\n" + _infoMealTags + "\n"
                  + " Found:\n" + _existingMealTags);
        }
        // OrderWindows uses `_id` as its key column, like Menu, rather than id as in Meals and
        // MealTags.
        final HashMap<String, TableInfo.Column> _columnsOrderWindows = new HashMap<String, TableInfo.Column>(11);
        _columnsOrderWindows.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderWindows.put("menuId", new TableInfo.Column("menuId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderWindows.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderWindows.put("timingId", new TableInfo.Column("timingId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderWindows.put("isCutoffTimeRemaining", new TableInfo.Column("isCutoffTimeRemaining", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderWindows.put("cutOffTime", new TableInfo.Column("cutOffTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderWindows.put("deliversBy", new TableInfo.Column("deliversBy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderWindows.put("userDeliveryTime", new TableInfo.Column("userDeliveryTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderWindows.put("userDeliveryTimeAr", new TableInfo.Column("userDeliveryTimeAr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderWindows.put("cutOffColorId", new TableInfo.Column("cutOffColorId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // mealLimit is nullable here but NOT NULL in Meals; each table is validated alone, so the
        // two are not required to agree.
        _columnsOrderWindows.put("mealLimit", new TableInfo.Column("mealLimit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderWindows = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderWindows = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderWindows = new TableInfo("OrderWindows", _columnsOrderWindows, _foreignKeysOrderWindows, _indicesOrderWindows);
        final TableInfo _existingOrderWindows = TableInfo.read(_db, "OrderWindows");
        // Last table checked; reaching the line after this block means all four tables matched.
        if (!_infoOrderWindows.equals(_existingOrderWindows)) {
          return new RoomOpenHelper.ValidationResult(false, "OrderWindows(com.midelix.database.OrderWindows).\n"
                  + " Expected:\n" + _infoOrderWindows + "\n"
                  + " Found:\n" + _existingOrderWindows);
        }
        // A valid result carries no message; RoomOpenHelper then goes on to open the database.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0dbb356332e80198dcbe12e23c6f695c", "bbd38ce16fb1e7631140ae67b886ea31");
    // The helper configuration carries only the context, file name from the Room configuration and
    // the callback built above; the factory decides how the file is actually opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Whatever factory the configuration supplies builds the helper, so the callback above runs
    // through that factory's open path.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose writes the tracker watches so observers of those tables are told about
  // changes.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views are declared, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names must match the tables created in createAllTables; a table left out here would
    // change without any observer being told.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Menu","Meals","MealTags","OrderWindows");
  }

  // Deletes every row from all four tables in one transaction, then checkpoints and compacts the
  // file. The tables themselves and room_master_table are left in place.
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread unless the database was built to allow main-thread
    // queries, because this does blocking disk work.
    super.assertNotMainThread();
    // Opens or reuses the writable connection; the same handle is used for the transaction, the
    // checkpoint and the vacuum.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes commit together or not at all; no foreign keys are declared, so their
      // order does not matter.
      super.beginTransaction();
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `Menu`");
      } else {
        SQLiteDatabase sqliteDb = (SQLiteDatabase) (Object) _db;
        SQLiteInstrumentation.execSQL(sqliteDb, "DELETE FROM `Menu`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `Meals`");
      } else {
        SQLiteDatabase sqliteDb = (SQLiteDatabase) (Object) _db;
        SQLiteInstrumentation.execSQL(sqliteDb, "DELETE FROM `Meals`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `MealTags`");
      } else {
        SQLiteDatabase sqliteDb = (SQLiteDatabase) (Object) _db;
        SQLiteInstrumentation.execSQL(sqliteDb, "DELETE FROM `MealTags`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `OrderWindows`");
      } else {
        SQLiteDatabase sqliteDb = (SQLiteDatabase) (Object) _db;
        SQLiteInstrumentation.execSQL(sqliteDb, "DELETE FROM `OrderWindows`");
      }
      // Marks the transaction for commit; if any delete throws, this is skipped and endTransaction
      // rolls all of them back.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction in finally so the connection is never left mid-transaction, even
      // after a failed delete.
      super.endTransaction();
      // A full WAL checkpoint moves the logged deletes into the main file, and the cursor is
      // closed at once since its rows are not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when an outer transaction is
      // still open on this connection, such as when the call is made from within one; the deletes
      // still stand but the file is not shrunk.
      if (!_db.inTransaction()) {
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("VACUUM");
        } else {
          SQLiteDatabase sqliteDb = (SQLiteDatabase) (Object) _db;
          SQLiteInstrumentation.execSQL(sqliteDb, "VACUUM");
        }
      }
    }
  }

  // Double-checked lazy creation: the unlocked read serves the common case, and the lock keeps two
  // threads from each building a DAO.
  @Override
  public MenuDao getMenuDao() {
    // Fast path without locking; it is correct only because the field is volatile.
    if (_menuDao != null) {
      return _menuDao;
    } else {
      // Locks on the database instance, which the other three getters use as well, so first-time
      // creation of any DAO is serialized.
      synchronized(this) {
        // Checked again inside the lock because another thread may have built the DAO after the
        // first check failed.
        if(_menuDao == null) {
          _menuDao = new MenuDao_Impl(this);
        }
        return _menuDao;
      }
    }
  }

  // Same lazy, locked creation as getMenuDao, for the Meals table DAO.
  @Override
  public MealDao getMealDao() {
    if (_mealDao != null) {
      return _mealDao;
    } else {
      synchronized(this) {
        if(_mealDao == null) {
          _mealDao = new MealDao_Impl(this);
        }
        return _mealDao;
      }
    }
  }

  // Same lazy, locked creation, for the MealTags DAO; the getter name differs from the field name
  // but returns the same cached instance.
  @Override
  public MealTagsDao getMealTagDao() {
    if (_mealTagsDao != null) {
      return _mealTagsDao;
    } else {
      synchronized(this) {
        if(_mealTagsDao == null) {
          _mealTagsDao = new MealTagsDao_Impl(this);
        }
        return _mealTagsDao;
      }
    }
  }

  // Same lazy, locked creation, for the OrderWindows DAO held in _orderWindowDao.
  @Override
  public OrderWindowDao getOrderWindows() {
    if (_orderWindowDao != null) {
      return _orderWindowDao;
    } else {
      synchronized(this) {
        if(_orderWindowDao == null) {
          _orderWindowDao = new OrderWindowDao_Impl(this);
        }
        return _orderWindowDao;
      }
    }
  }
}
