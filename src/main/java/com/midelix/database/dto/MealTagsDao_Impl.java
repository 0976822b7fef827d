/*
 * Stores and reads per-meal tag rows in the MealTags table through a RoomDatabase. insert goes
 * through an adapter that replaces a row with the same key, the two delete overloads reuse shared
 * prepared statements that are acquired, bound, run and released on each call, and getMealTags
 * maps at most one row back into a MealTags object. Tag lists cross the database boundary as JSON
 * text through a RoomTypeConverter. Every write runs in its own transaction, so it either commits
 * fully or rolls back.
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

import com.midelix.database.MealTags;
import com.midelix.database.converters.RoomTypeConverter;

import java.util.List;

public final class MealTagsDao_Impl implements MealTagsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MealTags> __insertionAdapterOfMealTags;

  /**
   * One converter instance serves both binding on insert and mapping on read.
   */
  private final RoomTypeConverter __roomTypeConverter = new RoomTypeConverter();

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  public MealTagsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMealTags = new EntityInsertionAdapter<MealTags>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new row id; any other id is
        // kept, and OR REPLACE then overwrites the existing row with that key.
        return "INSERT OR REPLACE INTO `MealTags` (`id`,`mealId`,`menuId`,`date`,`priorityTag`,`tags`,`tags_ar`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MealTags value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMealId());
        stmt.bindLong(3, value.getMenuId());
        // Nullable fields bind SQL NULL explicitly because bindString rejects a null argument.
        if (value.getDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDate());
        }
        if (value.getPriorityTag() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPriorityTag());
        }
        // Tags are stored as JSON text; if the converter returns null the column gets SQL NULL.
        final String _tmp = __roomTypeConverter.listToJson(value.getTags());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final String _tmp_1 = __roomTypeConverter.listToJson(value.getTagsAr());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // date is matched with LIKE, so % or _ in the argument act as wildcards and one call can
        // remove tags for several dates of the same menu and meal; without wildcards it matches
        // text equal apart from ASCII letter case.
        final String _query = "Delete from MealTags where menuId =? and mealId =? and date like ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // >= compares the date strings as text, so this removes rows on or after the given date
        // only when stored dates use a format that sorts lexically, such as year first.
        final String _query = "Delete from MealTags where date >=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MealTags tags) {
    // Room rejects this blocking call while a coroutine transaction is suspended on this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMealTags.insert(tags);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran; an exception from insert
      // skips it and rolls the write back.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final int menuId, final int mealId, final String date) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed for this call and handed back in finally, so later calls
    // reuse it instead of compiling the SQL again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, menuId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, mealId);
    _argIndex = 3;
    // A null date binds NULL, and since LIKE NULL is never true in SQL, the delete then removes
    // nothing.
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
      // Released only after the transaction ends, so the statement is not reused while still
      // executing.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void delete(final String date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_1.acquire();
    int _argIndex = 1;
    // With a null bound, date >= NULL matches no row and nothing is deleted.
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
      __preparedStmtOfDelete_1.release(_stmt);
    }
  }

  @Override
  public MealTags getMealTags(final int menuId, final String date, final int mealId) {
    final String _sql = "Select * from MealTags where menuId =? and date =? and mealId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, menuId);
    _argIndex = 2;
    // A null date matches no row here, so the method returns null.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, mealId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing, for example
      // after the table schema changes.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMealId = CursorUtil.getColumnIndexOrThrow(_cursor, "mealId");
      final int _cursorIndexOfMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "menuId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfPriorityTag = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityTag");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfTagsAr = CursorUtil.getColumnIndexOrThrow(_cursor, "tags_ar");
      final MealTags _result;
      // Only the first matching row is read; further matches are ignored and no match yields null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpMealId;
        _tmpMealId = _cursor.getInt(_cursorIndexOfMealId);
        final int _tmpMenuId;
        _tmpMenuId = _cursor.getInt(_cursorIndexOfMenuId);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final Integer _tmpPriorityTag;
        // priorityTag is read as an Integer so a stored NULL stays null instead of becoming 0.
        if (_cursor.isNull(_cursorIndexOfPriorityTag)) {
          _tmpPriorityTag = null;
        } else {
          _tmpPriorityTag = _cursor.getInt(_cursorIndexOfPriorityTag);
        }
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfTags);
        final List<String> _tmpTags;
        _tmpTags = __roomTypeConverter.jsonToList(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTagsAr);
        final List<String> _tmpTagsAr;
        _tmpTagsAr = __roomTypeConverter.jsonToList(_tmp_1);
        _result = new MealTags(_tmpId,_tmpMealId,_tmpMenuId,_tmpDate,_tmpPriorityTag,_tmpTags,_tmpTagsAr);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
