/*
 * Writes, deletes and reads cached menu rows in the Menu table through a RoomDatabase. insert uses
 * an adapter with INSERT OR REPLACE, the two deleteMenu overloads run shared prepared statements
 * that remove either one menu for a date, category and delivery mode or every row from a date
 * onward, and getSavedMenu maps each row for one date, category and delivery mode into a Menu.
 * Booleans are stored as 1 or 0 and tag lists as JSON text via RoomTypeConverter, and the same
 * encodings are used for writing, filtering and reading. Every write runs in its own transaction.
 */
package com.midelix.database.dto;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.midelix.database.Menu;
import com.midelix.database.converters.RoomTypeConverter;

import java.util.ArrayList;
import java.util.List;

public final class MenuDao_Impl implements MenuDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Menu> __insertionAdapterOfMenu;

  /**
   * The same converter instance turns tag lists into JSON on insert and back into lists on read.
   */
  private final RoomTypeConverter __roomTypeConverter = new RoomTypeConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteMenu;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMenu_1;

  public MenuDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMenu = new EntityInsertionAdapter<Menu>(__db) {
      @Override
      public String createQuery() {
        // _id is the row key: a value of 0 becomes NULL through nullif so SQLite assigns a new
        // one; the separate id column holds the menu id from getMenuId.
        return "INSERT OR REPLACE INTO `Menu` (`_id`,`id`,`restaurant`,`restaurantTags`,`branchId`,`deliveryFee`,`restaurant_ar`,`restaurantTags_ar`,`categoryId`,`deliverAtHome`,`emojiName`,`date`,`avgRating`,`avgRatingColor`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Menu value) {
        // Bind positions 1 to 14 follow the column list in the INSERT text; reordering one without
        // the other writes values into the wrong columns.
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getMenuId());
        if (value.getRestaurant() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRestaurant());
        }
        // Restaurant tag lists become JSON text, and a null result from the converter is stored as
        // SQL NULL.
        final String _tmp = __roomTypeConverter.listToJson(value.getRestaurantTags());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        stmt.bindLong(5, value.getBranchId());
        // deliveryFee and avgRating are primitive doubles, so they are bound directly and never
        // stored as NULL.
        stmt.bindDouble(6, value.getDeliveryFee());
        if (value.getRestaurantAr() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRestaurantAr());
        }
        final String _tmp_1 = __roomTypeConverter.listToJson(value.getRestaurantTagsAr());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        stmt.bindLong(9, value.getCategoryId());
        // SQLite has no boolean type, so deliverAtHome is stored as 1 for true and 0 for false;
        // the deletes and getSavedMenu bind the same encoding.
        final int _tmp_2 = value.getDeliverAtHome() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        if (value.getEmojiName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEmojiName());
        }
        if (value.getDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDate());
        }
        stmt.bindDouble(13, value.getAvgRating());
        if (value.getAvgRatingColor() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAvgRatingColor());
        }
      }
    };
    this.__preparedStmtOfDeleteMenu = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // All four conditions must hold; for example date "d", category 3, home delivery true and
        // menu 7 bind as ("d", 3, 1, 7) and remove only the rows matching all of them.
        final String _query = "Delete from Menu where date =? and categoryId = ? and deliverAtHome =? and id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMenu_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // >= compares date strings as text, so this removes rows on or after the given date only
        // when stored dates sort lexically, such as year first.
        final String _query = "Delete from Menu where date >=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Menu menu) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMenu.insert(menu);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMenu(final String date, final int categoryId, final boolean deliverAtHome,
      final int menuId) {
    // Room rejects this blocking call while a coroutine transaction is suspended on this thread.
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed here and returned in finally, so each call reuses the
    // compiled SQL.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMenu.acquire();
    int _argIndex = 1;
    // A null date binds NULL, and date = NULL is never true, so nothing is deleted.
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, categoryId);
    _argIndex = 3;
    // The boolean argument is converted to 1 or 0 so it compares equal to the stored encoding.
    final int _tmp = deliverAtHome ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, menuId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran; if the delete throws, the
      // change is rolled back before the statement is released.
      __db.endTransaction();
      __preparedStmtOfDeleteMenu.release(_stmt);
    }
  }

  @Override
  public void deleteMenu(final String date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMenu_1.acquire();
    int _argIndex = 1;
    // date >= NULL matches no row, so a null date deletes nothing.
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMenu_1.release(_stmt);
    }
  }

  /**
   * Returns an empty list, never null, when no row matches; a null date always gives an empty
   * list.
   */
  @Override
  public List<Menu> getSavedMenu(final String date, final int categoryId,
      final boolean deliverAtHome) {
    final String _sql = "Select * from Menu where date =? and categoryId = ? and deliverAtHome =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, categoryId);
    _argIndex = 3;
    // Encoded as 1 or 0 to match how insert stores deliverAtHome.
    final int _tmp_3 = deliverAtHome ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_3);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once before the loop; a missing column throws
      // IllegalArgumentException instead of reading the wrong data.
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRestaurant = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant");
      final int _cursorIndexOfRestaurantTags = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurantTags");
      final int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "branchId");
      final int _cursorIndexOfDeliveryFee = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryFee");
      final int _cursorIndexOfRestaurantAr = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_ar");
      final int _cursorIndexOfRestaurantTagsAr = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurantTags_ar");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfDeliverAtHome = CursorUtil.getColumnIndexOrThrow(_cursor, "deliverAtHome");
      final int _cursorIndexOfEmojiName = CursorUtil.getColumnIndexOrThrow(_cursor, "emojiName");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfAvgRating = CursorUtil.getColumnIndexOrThrow(_cursor, "avgRating");
      final int _cursorIndexOfAvgRatingColor = CursorUtil.getColumnIndexOrThrow(_cursor, "avgRatingColor");
      // The list is sized to the row count up front, so adding rows never regrows it.
      final List<Menu> _result = new ArrayList<Menu>(_cursor.getCount());
      // moveToNext starts before the first row and visits every row once; the query has no ORDER
      // BY, so list order is whatever SQLite returns.
      while (_cursor.moveToNext()) {
        final Menu _item;
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOf_id);
        final int _tmpMenuId;
        _tmpMenuId = _cursor.getInt(_cursorIndexOfMenuId);
        final String _tmpRestaurant;
        _tmpRestaurant = _cursor.getString(_cursorIndexOfRestaurant);
        final List<String> _tmpRestaurantTags;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfRestaurantTags);
        // The stored JSON, which may be null for a NULL column, is passed straight to the
        // converter, which decides the resulting list.
        _tmpRestaurantTags = __roomTypeConverter.jsonToList(_tmp);
        final int _tmpBranchId;
        _tmpBranchId = _cursor.getInt(_cursorIndexOfBranchId);
        final double _tmpDeliveryFee;
        _tmpDeliveryFee = _cursor.getDouble(_cursorIndexOfDeliveryFee);
        final String _tmpRestaurantAr;
        _tmpRestaurantAr = _cursor.getString(_cursorIndexOfRestaurantAr);
        final List<String> _tmpRestaurantTagsAr;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfRestaurantTagsAr);
        _tmpRestaurantTagsAr = __roomTypeConverter.jsonToList(_tmp_1);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final boolean _tmpDeliverAtHome;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDeliverAtHome);
        // Any nonzero stored value reads as true, so the check does not depend on exactly 1 being
        // stored.
        _tmpDeliverAtHome = _tmp_2 != 0;
        final String _tmpEmojiName;
        _tmpEmojiName = _cursor.getString(_cursorIndexOfEmojiName);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final double _tmpAvgRating;
        _tmpAvgRating = _cursor.getDouble(_cursorIndexOfAvgRating);
        final String _tmpAvgRatingColor;
        _tmpAvgRatingColor = _cursor.getString(_cursorIndexOfAvgRatingColor);
        _item = new Menu(_tmp_id,_tmpMenuId,_tmpRestaurant,_tmpRestaurantTags,_tmpBranchId,_tmpDeliveryFee,_tmpRestaurantAr,_tmpRestaurantTagsAr,_tmpCategoryId,_tmpDeliverAtHome,_tmpEmojiName,_tmpDate,_tmpAvgRating,_tmpAvgRatingColor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if building a Menu throws.
      _cursor.close();
      _statement.release();
    }
  }
}
