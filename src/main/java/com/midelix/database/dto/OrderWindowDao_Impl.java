/*
 * Stores and reads OrderWindows rows in SQLite through Room, implementing OrderWindowDao. The
 * constructor prepares one insertion adapter and three reusable write statements, all tied to the
 * same database. Each write method acquires its statement, binds parameters by position, runs it
 * inside a transaction and releases it in a finally block. getOrderWindows builds a pooled query,
 * walks the cursor and rebuilds each row into an OrderWindows. Every method calls
 * assertNotSuspendingTransaction before touching the database and blocks the calling thread until
 * the SQL finishes.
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

import com.midelix.database.OrderWindows;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderWindowDao_Impl implements OrderWindowDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OrderWindows> __insertionAdapterOfOrderWindows;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOrderWindow;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCutOffTimeOfPastDays;

  public OrderWindowDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles the insert query once and calls bind for each entity, so bind positions
    // 1 to 11 must follow the column order in createQuery.
    this.__insertionAdapterOfOrderWindows = new EntityInsertionAdapter<OrderWindows>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL instead of an _id of 0, which for an integer primary key lets
        // SQLite choose the key; OR REPLACE overwrites any existing row whose key or unique
        // columns conflict.
        return "INSERT OR REPLACE INTO `OrderWindows` (`_id`,`menuId`,`date`,`timingId`,`isCutoffTimeRemaining`,`cutOffTime`,`deliversBy`,`userDeliveryTime`,`userDeliveryTimeAr`,`cutOffColorId`,`mealLimit`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderWindows value) {
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getMenuId());
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        if (value.getTimingId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTimingId());
        }
        // The boolean is stored as 1 or 0, and getOrderWindows turns any non-zero value back into
        // true.
        final int _tmp;
        _tmp = value.isCutoffTimeRemaining() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getCutOffTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCutOffTime());
        }
        if (value.getDeliversBy() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDeliversBy());
        }
        if (value.getUserDeliveryTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserDeliveryTime());
        }
        if (value.getUserDeliveryTimeAr() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserDeliveryTimeAr());
        }
        // cutOffColorId is a primitive and always bound, while mealLimit below is nullable, so a
        // missing limit is stored as SQL NULL rather than 0.
        stmt.bindLong(10, value.getCutOffColorId());
        if (value.getMealLimit() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getMealLimit());
        }
      }
    };
    // Shared statements are compiled once and reused, so each acquire must be matched by a
    // release.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from OrderWindows where date =? and menuId =? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOrderWindow = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from OrderWindows where date =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCutOffTimeOfPastDays = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The date comparison is on text, so rows whose date string sorts before the argument have
        // their flag cleared; the rows themselves are kept.
        final String _query = "Update OrderWindows set isCutoffTimeRemaining = 0 where date < ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final OrderWindows orderWindows) {
    // Fails fast when called inside a suspending transaction, where this blocking call would not
    // join that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderWindows.insert(orderWindows);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only when setTransactionSuccessful was reached; if insert throws,
      // the flag stays unset and the insert is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String date, final int menuId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null date binds SQL NULL, and date = NULL never matches, so passing null deletes nothing.
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, menuId);
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded, so callers cannot tell whether anything matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release happens after endTransaction and inside finally, so the statement returns to its
      // pool even when the delete fails.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteOrderWindow(final String date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrderWindow.acquire();
    int _argIndex = 1;
    // As in delete, a null date matches no row, so nothing is removed.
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
      __preparedStmtOfDeleteOrderWindow.release(_stmt);
    }
  }

  @Override
  public void updateCutOffTimeOfPastDays(final String date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCutOffTimeOfPastDays.acquire();
    int _argIndex = 1;
    // date < NULL is never true, so a null argument updates no rows.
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
      __preparedStmtOfUpdateCutOffTimeOfPastDays.release(_stmt);
    }
  }

  @Override
  public List<OrderWindows> getOrderWindows(final int menuId, final String date) {
    // LIKE lets the caller pass wildcards, so a value ending in % matches every date beginning
    // with that prefix; without wildcards it acts as equality, apart from ignoring ASCII case.
    final String _sql = "Select * from OrderWindows where menuId =? and date like ?";
    // The query object comes from a pool sized for two arguments and must be released in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, menuId);
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is used directly, with no in-memory copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name rather than assumed from the SELECT * order, and
      // a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "menuId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTimingId = CursorUtil.getColumnIndexOrThrow(_cursor, "timingId");
      final int _cursorIndexOfIsCutoffTimeRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "isCutoffTimeRemaining");
      final int _cursorIndexOfCutOffTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cutOffTime");
      final int _cursorIndexOfDeliversBy = CursorUtil.getColumnIndexOrThrow(_cursor, "deliversBy");
      final int _cursorIndexOfUserDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "userDeliveryTime");
      final int _cursorIndexOfUserDeliveryTimeAr = CursorUtil.getColumnIndexOrThrow(_cursor, "userDeliveryTimeAr");
      final int _cursorIndexOfCutOffColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "cutOffColorId");
      final int _cursorIndexOfMealLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "mealLimit");
      // The list is sized to the row count, so no match gives an empty list, never null.
      final List<OrderWindows> _result = new ArrayList<OrderWindows>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OrderWindows _item;
        final int _tmpId;
        // _id, menuId and cutOffColorId are read with getInt, so a NULL in those columns would
        // come back as 0.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpMenuId;
        _tmpMenuId = _cursor.getInt(_cursorIndexOfMenuId);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpTimingId;
        if (_cursor.isNull(_cursorIndexOfTimingId)) {
          _tmpTimingId = null;
        } else {
          _tmpTimingId = _cursor.getString(_cursorIndexOfTimingId);
        }
        final boolean _tmpIsCutoffTimeRemaining;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCutoffTimeRemaining);
        _tmpIsCutoffTimeRemaining = _tmp != 0;
        final String _tmpCutOffTime;
        if (_cursor.isNull(_cursorIndexOfCutOffTime)) {
          _tmpCutOffTime = null;
        } else {
          _tmpCutOffTime = _cursor.getString(_cursorIndexOfCutOffTime);
        }
        final String _tmpDeliversBy;
        if (_cursor.isNull(_cursorIndexOfDeliversBy)) {
          _tmpDeliversBy = null;
        } else {
          _tmpDeliversBy = _cursor.getString(_cursorIndexOfDeliversBy);
        }
        final String _tmpUserDeliveryTime;
        if (_cursor.isNull(_cursorIndexOfUserDeliveryTime)) {
          _tmpUserDeliveryTime = null;
        } else {
          _tmpUserDeliveryTime = _cursor.getString(_cursorIndexOfUserDeliveryTime);
        }
        final String _tmpUserDeliveryTimeAr;
        if (_cursor.isNull(_cursorIndexOfUserDeliveryTimeAr)) {
          _tmpUserDeliveryTimeAr = null;
        } else {
          _tmpUserDeliveryTimeAr = _cursor.getString(_cursorIndexOfUserDeliveryTimeAr);
        }
        final int _tmpCutOffColorId;
        _tmpCutOffColorId = _cursor.getInt(_cursorIndexOfCutOffColorId);
        final Integer _tmpMealLimit;
        // mealLimit is checked for NULL so the Integer stays null instead of becoming 0, mirroring
        // how bind stores it.
        if (_cursor.isNull(_cursorIndexOfMealLimit)) {
          _tmpMealLimit = null;
        } else {
          _tmpMealLimit = _cursor.getInt(_cursorIndexOfMealLimit);
        }
        // The constructor arguments must stay in this order to land in the matching fields.
        _item = new OrderWindows(_tmpId,_tmpMenuId,_tmpDate,_tmpTimingId,_tmpIsCutoffTimeRemaining,_tmpCutOffTime,_tmpDeliversBy,_tmpUserDeliveryTime,_tmpUserDeliveryTimeAr,_tmpCutOffColorId,_tmpMealLimit);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
