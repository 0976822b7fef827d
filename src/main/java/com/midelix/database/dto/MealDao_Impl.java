/*
 * Stores, updates, deletes and reads rows of the Meals table through a Room database. The
 * constructor prepares one insertion adapter and four reusable shared statements, all bound to the
 * same database. Each write method binds its arguments, runs inside a database transaction, and
 * hands any shared statement back in a finally block. getMeals runs a pooled query and maps each
 * cursor row, column by column, into a Meals object. addMealForFavourite compiles new SQL on every
 * call because its IN list grows with the number of meal ids. Flags are written as 1 or 0 and read
 * back as true for any non-zero value.
 */
package com.midelix.database.dto;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.midelix.database.Meals;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements MealDao. Instances hold only the database and the statements prepared once in the
 * constructor, so no state is carried from one call to the next apart from reused compiled SQL.
 */
@SuppressWarnings("unchecked")
public final class MealDao_Impl implements MealDao {
  /**
   * The database that runs every statement, query and transaction in this class.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole Meals objects. Its column list and bind order fix the 45-column layout that
   * getMeals reads back by name.
   */
  private final EntityInsertionAdapter<Meals> __insertionAdapterOfMeals;

  /**
   * Deletes rows that match a date pattern, a category, a delivery mode and a menu. The
   * four-argument deleteMeals uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMeals;

  /**
   * Deletes every row whose date is at or after a given value. The one-argument deleteMeals uses
   * it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMeals_1;

  /**
   * Rewrites pricing, promo and credit columns of rows matched on six key columns. updateMeal uses
   * it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateMeal;

  /**
   * Sets the favourite flag on every row with a given mealId, whatever its menu or date.
   */
  private final SharedSQLiteStatement __preparedStmtOfMakeMealFavourites;

  /**
   * Only creates the adapter and statement holders. Each SQL string is compiled when its holder is
   * first acquired, not here.
   */
  public MealDao_Impl(@NonNull RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMeals = new EntityInsertionAdapter<Meals>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE removes any existing row that conflicts on a unique or primary key and then
        // inserts the new one. nullif turns an id of 0 into NULL, while an id of 7 is stored as 7.
        // If id is the integer primary key, that NULL makes SQLite pick a new key.
        return "INSERT OR REPLACE INTO `Meals` (`id`,`mealId`,`menuId`,`branchId`,`name`,`name_ar`,`description`,`description_ar`,`comesWith`,`comesWith_ar`,`image`,`isSpicy`,`caloriesCount`,`imageName`,`soldOut`,`isProPrice`,`isPromoPrice`,`showProLink`,`canPlaceOrder`,`mealLimit`,`savings`,`categoryId`,`date`,`userDeliveryTime`,`deliveryDateTime`,`imageUrl`,`deliverAtHome`,`deliveryFees`,`creditsUsed`,`promoSaving`,`avgRating`,`mealLimitWithTimingIdList`,`price`,`price_ar`,`originalPrice`,`originalPrice_ar`,`discountedPrice`,`discountedPrice_ar`,`newUserProPrice`,`newUserProPrice_ar`,`promoText`,`promoText_ar`,`perkText`,`perkText_ar`,`isMealFavourite`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final Meals value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMealId());
        stmt.bindLong(3, value.getMenuId());
        stmt.bindLong(4, value.getBranchId());
        // Nullable text is bound as SQL NULL, not as an empty string, so the isNull checks in
        // getMeals can return null again.
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getNameAr() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNameAr());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getDescriptionAr() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescriptionAr());
        }
        if (value.getComesWith() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getComesWith());
        }
        if (value.getComesWithAr() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getComesWithAr());
        }
        if (value.getImage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImage());
        }
        final int _tmp;
        // SQLite has no boolean type, so each flag is stored as 1 or 0.
        _tmp = value.isSpicy() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        if (value.getCaloriesCount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCaloriesCount());
        }
        if (value.getImageName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getImageName());
        }
        final int _tmp_1;
        _tmp_1 = value.getSoldOut() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isProPrice() ? 1 : 0;
        stmt.bindLong(16, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isPromoPrice() ? 1 : 0;
        stmt.bindLong(17, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getShowProLink() ? 1 : 0;
        stmt.bindLong(18, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getCanPlaceOrder() ? 1 : 0;
        stmt.bindLong(19, _tmp_5);
        stmt.bindLong(20, value.getMealLimit());
        stmt.bindDouble(21, value.getSavings());
        stmt.bindLong(22, value.getCategoryId());
        if (value.getDate() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDate());
        }
        if (value.getUserDeliveryTime() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUserDeliveryTime());
        }
        if (value.getDeliveryDateTime() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getDeliveryDateTime());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getImageUrl());
        }
        // deliverAtHome is an int on the entity and is stored as it is. The filters in deleteMeals
        // and getMeals therefore compare it with 1, 0 or whatever int the caller passes.
        stmt.bindLong(27, value.getDeliverAtHome());
        stmt.bindDouble(28, value.getDeliveryFees());
        stmt.bindDouble(29, value.getCreditsUsed());
        stmt.bindDouble(30, value.getPromoSaving());
        stmt.bindDouble(31, value.getAvgRating());
        // The list is kept as a single text column. Nothing in this class splits or parses it.
        if (value.getMealLimitWithTimingIdList() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getMealLimitWithTimingIdList());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getPrice());
        }
        if (value.getPriceAr() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getPriceAr());
        }
        if (value.getOriginalPrice() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getOriginalPrice());
        }
        if (value.getOriginalPriceAr() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getOriginalPriceAr());
        }
        if (value.getDiscountedPrice() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getDiscountedPrice());
        }
        if (value.getDiscountedPriceAr() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getDiscountedPriceAr());
        }
        if (value.getNewUserProPrice() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getNewUserProPrice());
        }
        if (value.getNewUserProPriceAr() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getNewUserProPriceAr());
        }
        if (value.getPromoText() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getPromoText());
        }
        if (value.getPromoTextAr() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getPromoTextAr());
        }
        if (value.getPerkText() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getPerkText());
        }
        if (value.getPerkTextAr() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getPerkTextAr());
        }
        // Binds the 45th and last placeholder, so the bind count matches the 45 columns listed in
        // createQuery.
        final int _tmp_6;
        _tmp_6 = value.isMealFavourite() ? 1 : 0;
        stmt.bindLong(45, _tmp_6);
      }
    };
    this.__preparedStmtOfDeleteMeals = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // LIKE lets a caller pass a pattern containing % or _ to match several dates at once. A
        // value with no wildcards matches equal text, ignoring ASCII letter case.
        final String _query = "Delete from Meals \n"
                + "            where date like ? and categoryId = ? and deliverAtHome =? and menuId =?\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMeals_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The date column is compared with the bound string, so the order depends on the column's
        // stored type. For text it is character by character, and a prefix sorts before any longer
        // string that starts with it.
        final String _query = "Delete from Meals \n"
                + "            where date >=? \n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMeal = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // perktext_ar differs only in letter case from perkText_ar. SQLite matches column names
        // without regard to case, so it resolves to the same column.
        final String _query = "\n"
                + "            update Meals set price =? , originalPrice =? , \n"
                + "            isProPrice =? , isPromoPrice =? , savings =? , promoText =?,\n"
                + "            promoText_ar =? ,newUserProPrice =? , newUserProPrice_ar =? ,\n"
                + "            showProLink =? , discountedPrice =? , discountedPrice_ar =? ,\n"
                + "            originalPrice_ar =?, price_ar =? , perkText =? , perktext_ar =?,\n"
                + "            promoSaving =? , creditsUsed =?\n"
                + "            where mealId =? and menuId =? and categoryId =? \n"
                + "            and date =? and deliverAtHome =?  and branchId =?\n"
                + "          ";
        return _query;
      }
    };
    this.__preparedStmtOfMakeMealFavourites = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no menuId filter, so the flag changes for every row sharing that mealId.
        // addMealForFavourite narrows the change to one menu.
        final String _query = "\n"
                + "        Update Meals set isMealFavourite =? where mealId =?  \n"
                + "        ";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Meals meals) {
    // Room throws here if the calling thread is inside a suspending transaction, where this
    // blocking call is not allowed.
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMeals.insert(meals);
      // Without this mark, endTransaction would roll the work back even after a successful insert.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * branchMenuId filters the menuId column. deliverAtHome true matches rows stored as 1 and false
   * matches rows stored as 0, so rows holding any other int are never deleted here.
   */
  @Override
  public void deleteMeals(final String date, final int categoryId, final boolean deliverAtHome,
      final int branchMenuId) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the shared compiled statement, or a new one if the shared one is in use. The
    // binds below replace any values left from an earlier call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMeals.acquire();
    // With a null date the statement tests LIKE NULL, which is never true, so no row is deleted.
    if (date == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, date);
    }
    _stmt.bindLong(2, categoryId);
    final int _tmp;
    _tmp = deliverAtHome ? 1 : 0;
    _stmt.bindLong(3, _tmp);
    _stmt.bindLong(4, branchMenuId);
    // Binding happens before the transaction opens, so only the delete itself falls inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the shared statement even when the delete or the commit
      // throws. Without it, later calls would keep compiling new statements.
      __preparedStmtOfDeleteMeals.release(_stmt);
    }
  }

  @Override
  public void deleteMeals(final String date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMeals_1.acquire();
    // A null date makes the test date >= NULL, which is never true, so nothing is deleted.
    if (date == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, date);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMeals_1.release(_stmt);
    }
  }

  /**
   * The parameter order does not follow the column order. The binds below map isProComes to
   * isProPrice, isItOnPromo to isPromoPrice, promoDiscount to savings, titleText and titleTextAr
   * to the newUserProPrice columns, and priceInAr to price_ar. They map creditsDiscount to
   * promoSaving, usedCredits to creditsUsed, and branchMenuId to menuId.
   */
  @Override
  public void updateMeal(final int branchMenuId, final int mealId, final String price,
      final String originalPrice, final boolean isProComes, final boolean isItOnPromo,
      final double promoDiscount, final String promoText, final String promoTextAr,
      final String titleText, final String titleTextAr, final boolean showProLink,
      final String discountedPrice, final String discountedPriceAr, final String originalPriceAr,
      final String priceInAr, final String perkText, final String perkTextAr,
      final Integer categoryId, final String date, final Boolean deliverAtHome,
      final double usedCredits, final double creditsDiscount, final int branchId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMeal.acquire();
    if (price == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, price);
    }
    if (originalPrice == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, originalPrice);
    }
    final int _tmp;
    _tmp = isProComes ? 1 : 0;
    _stmt.bindLong(3, _tmp);
    final int _tmp_1;
    _tmp_1 = isItOnPromo ? 1 : 0;
    _stmt.bindLong(4, _tmp_1);
    // Index 5 is the savings column in the SET list, so promoDiscount is stored there.
    _stmt.bindDouble(5, promoDiscount);
    if (promoText == null) {
      _stmt.bindNull(6);
    } else {
      _stmt.bindString(6, promoText);
    }
    if (promoTextAr == null) {
      _stmt.bindNull(7);
    } else {
      _stmt.bindString(7, promoTextAr);
    }
    // Indexes 8 and 9 are newUserProPrice and newUserProPrice_ar in the SET list.
    if (titleText == null) {
      _stmt.bindNull(8);
    } else {
      _stmt.bindString(8, titleText);
    }
    if (titleTextAr == null) {
      _stmt.bindNull(9);
    } else {
      _stmt.bindString(9, titleTextAr);
    }
    final int _tmp_2;
    _tmp_2 = showProLink ? 1 : 0;
    _stmt.bindLong(10, _tmp_2);
    if (discountedPrice == null) {
      _stmt.bindNull(11);
    } else {
      _stmt.bindString(11, discountedPrice);
    }
    if (discountedPriceAr == null) {
      _stmt.bindNull(12);
    } else {
      _stmt.bindString(12, discountedPriceAr);
    }
    if (originalPriceAr == null) {
      _stmt.bindNull(13);
    } else {
      _stmt.bindString(13, originalPriceAr);
    }
    if (priceInAr == null) {
      _stmt.bindNull(14);
    } else {
      _stmt.bindString(14, priceInAr);
    }
    if (perkText == null) {
      _stmt.bindNull(15);
    } else {
      _stmt.bindString(15, perkText);
    }
    if (perkTextAr == null) {
      _stmt.bindNull(16);
    } else {
      _stmt.bindString(16, perkTextAr);
    }
    // Index 17 is promoSaving and index 18 is creditsUsed. The two doubles are bound in the
    // reverse of their parameter order.
    _stmt.bindDouble(17, creditsDiscount);
    _stmt.bindDouble(18, usedCredits);
    // Binds 19 to 24 fill the WHERE clause. Binds 1 to 18 fill the SET list.
    _stmt.bindLong(19, mealId);
    _stmt.bindLong(20, branchMenuId);
    // A null categoryId binds NULL. The test categoryId = NULL is never true, so the update then
    // changes no rows. The same holds for a null date or a null deliverAtHome below.
    if (categoryId == null) {
      _stmt.bindNull(21);
    } else {
      _stmt.bindLong(21, categoryId);
    }
    if (date == null) {
      _stmt.bindNull(22);
    } else {
      _stmt.bindString(22, date);
    }
    // A boxed Boolean has three states. Null stays NULL, and true or false become 1 or 0.
    final Integer _tmp_3;
    if (deliverAtHome == null) {
      _tmp_3 = null;
    } else {
      _tmp_3 = deliverAtHome ? 1 : 0;
    }
    if (_tmp_3 == null) {
      _stmt.bindNull(23);
    } else {
      _stmt.bindLong(23, _tmp_3);
    }
    // branchId is the sixth key. Rows with matching meal, menu, category, date and delivery mode
    // but a different branch are left unchanged.
    _stmt.bindLong(24, branchId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMeal.release(_stmt);
    }
  }

  @Override
  public void makeMealFavourites(final int mealId, final boolean fav) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMakeMealFavourites.acquire();
    final int _tmp;
    _tmp = fav ? 1 : 0;
    _stmt.bindLong(1, _tmp);
    _stmt.bindLong(2, mealId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMakeMealFavourites.release(_stmt);
    }
  }

  /**
   * Returns the rows for one menu whose date matches the LIKE pattern and whose deliverAtHome
   * equals isHomeDelivery exactly. The list comes back in no defined order, since the SQL has no
   * ORDER BY.
   */
  @Override
  public List<Meals> getMeals(final int branchMenuId, final String date, final int isHomeDelivery) {
    final String _sql = "Select * from Meals where menuId =? and date like ? and deliverAtHome =?";
    // Takes a pooled query object sized for three arguments. It is handed back with release in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, branchMenuId);
    _argIndex = 2;
    // A null date binds NULL, so LIKE never matches and the result is an empty list.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 3;
    // isHomeDelivery is compared directly with the stored int. Passing 1 matches rows saved with a
    // deliverAtHome of 1.
    _statement.bindLong(_argIndex, isHomeDelivery);
    __db.assertNotSuspendingTransaction();
    // The read runs without an explicit transaction. It is a single SELECT returning one cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. Each lookup throws if the
      // column is missing from the result, so a renamed column fails here rather than while
      // reading rows.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMealId = CursorUtil.getColumnIndexOrThrow(_cursor, "mealId");
      final int _cursorIndexOfMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "menuId");
      final int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "branchId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ar");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDescriptionAr = CursorUtil.getColumnIndexOrThrow(_cursor, "description_ar");
      final int _cursorIndexOfComesWith = CursorUtil.getColumnIndexOrThrow(_cursor, "comesWith");
      final int _cursorIndexOfComesWithAr = CursorUtil.getColumnIndexOrThrow(_cursor, "comesWith_ar");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfIsSpicy = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpicy");
      final int _cursorIndexOfCaloriesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriesCount");
      final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
      final int _cursorIndexOfSoldOut = CursorUtil.getColumnIndexOrThrow(_cursor, "soldOut");
      final int _cursorIndexOfIsProPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "isProPrice");
      final int _cursorIndexOfIsPromoPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "isPromoPrice");
      final int _cursorIndexOfShowProLink = CursorUtil.getColumnIndexOrThrow(_cursor, "showProLink");
      final int _cursorIndexOfCanPlaceOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "canPlaceOrder");
      final int _cursorIndexOfMealLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "mealLimit");
      final int _cursorIndexOfSavings = CursorUtil.getColumnIndexOrThrow(_cursor, "savings");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfUserDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "userDeliveryTime");
      final int _cursorIndexOfDeliveryDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryDateTime");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfDeliverAtHome = CursorUtil.getColumnIndexOrThrow(_cursor, "deliverAtHome");
      final int _cursorIndexOfDeliveryFees = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryFees");
      final int _cursorIndexOfCreditsUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "creditsUsed");
      final int _cursorIndexOfPromoSaving = CursorUtil.getColumnIndexOrThrow(_cursor, "promoSaving");
      final int _cursorIndexOfAvgRating = CursorUtil.getColumnIndexOrThrow(_cursor, "avgRating");
      final int _cursorIndexOfMealLimitWithTimingIdList = CursorUtil.getColumnIndexOrThrow(_cursor, "mealLimitWithTimingIdList");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPriceAr = CursorUtil.getColumnIndexOrThrow(_cursor, "price_ar");
      final int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "originalPrice");
      final int _cursorIndexOfOriginalPriceAr = CursorUtil.getColumnIndexOrThrow(_cursor, "originalPrice_ar");
      final int _cursorIndexOfDiscountedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discountedPrice");
      final int _cursorIndexOfDiscountedPriceAr = CursorUtil.getColumnIndexOrThrow(_cursor, "discountedPrice_ar");
      final int _cursorIndexOfNewUserProPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "newUserProPrice");
      final int _cursorIndexOfNewUserProPriceAr = CursorUtil.getColumnIndexOrThrow(_cursor, "newUserProPrice_ar");
      final int _cursorIndexOfPromoText = CursorUtil.getColumnIndexOrThrow(_cursor, "promoText");
      final int _cursorIndexOfPromoTextAr = CursorUtil.getColumnIndexOrThrow(_cursor, "promoText_ar");
      final int _cursorIndexOfPerkText = CursorUtil.getColumnIndexOrThrow(_cursor, "perkText");
      final int _cursorIndexOfPerkTextAr = CursorUtil.getColumnIndexOrThrow(_cursor, "perkText_ar");
      final int _cursorIndexOfIsMealFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isMealFavourite");
      // The list is sized from the cursor's row count. No matches produce an empty list, never
      // null.
      final List<Meals> _result = new ArrayList<Meals>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Meals _item;
        final int _tmpId;
        // Primitive columns are read without an isNull check. Only text columns go through isNull.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpMealId;
        _tmpMealId = _cursor.getInt(_cursorIndexOfMealId);
        final int _tmpMenuId;
        _tmpMenuId = _cursor.getInt(_cursorIndexOfMenuId);
        final int _tmpBranchId;
        _tmpBranchId = _cursor.getInt(_cursorIndexOfBranchId);
        final String _tmpName;
        // Checking isNull keeps a stored NULL as null instead of turning it into text.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpNameAr;
        if (_cursor.isNull(_cursorIndexOfNameAr)) {
          _tmpNameAr = null;
        } else {
          _tmpNameAr = _cursor.getString(_cursorIndexOfNameAr);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpDescriptionAr;
        if (_cursor.isNull(_cursorIndexOfDescriptionAr)) {
          _tmpDescriptionAr = null;
        } else {
          _tmpDescriptionAr = _cursor.getString(_cursorIndexOfDescriptionAr);
        }
        final String _tmpComesWith;
        if (_cursor.isNull(_cursorIndexOfComesWith)) {
          _tmpComesWith = null;
        } else {
          _tmpComesWith = _cursor.getString(_cursorIndexOfComesWith);
        }
        final String _tmpComesWithAr;
        if (_cursor.isNull(_cursorIndexOfComesWithAr)) {
          _tmpComesWithAr = null;
        } else {
          _tmpComesWithAr = _cursor.getString(_cursorIndexOfComesWithAr);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final boolean _tmpIsSpicy;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSpicy);
        // Any non-zero value reads as true. A stored 2 would come back as true and, if saved
        // again, be written as 1.
        _tmpIsSpicy = _tmp != 0;
        final String _tmpCaloriesCount;
        if (_cursor.isNull(_cursorIndexOfCaloriesCount)) {
          _tmpCaloriesCount = null;
        } else {
          _tmpCaloriesCount = _cursor.getString(_cursorIndexOfCaloriesCount);
        }
        final String _tmpImageName;
        if (_cursor.isNull(_cursorIndexOfImageName)) {
          _tmpImageName = null;
        } else {
          _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
        }
        final boolean _tmpSoldOut;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSoldOut);
        _tmpSoldOut = _tmp_1 != 0;
        final boolean _tmpIsProPrice;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsProPrice);
        _tmpIsProPrice = _tmp_2 != 0;
        final boolean _tmpIsPromoPrice;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPromoPrice);
        _tmpIsPromoPrice = _tmp_3 != 0;
        final boolean _tmpShowProLink;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfShowProLink);
        _tmpShowProLink = _tmp_4 != 0;
        final boolean _tmpCanPlaceOrder;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfCanPlaceOrder);
        _tmpCanPlaceOrder = _tmp_5 != 0;
        final int _tmpMealLimit;
        _tmpMealLimit = _cursor.getInt(_cursorIndexOfMealLimit);
        final double _tmpSavings;
        _tmpSavings = _cursor.getDouble(_cursorIndexOfSavings);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpUserDeliveryTime;
        if (_cursor.isNull(_cursorIndexOfUserDeliveryTime)) {
          _tmpUserDeliveryTime = null;
        } else {
          _tmpUserDeliveryTime = _cursor.getString(_cursorIndexOfUserDeliveryTime);
        }
        final String _tmpDeliveryDateTime;
        if (_cursor.isNull(_cursorIndexOfDeliveryDateTime)) {
          _tmpDeliveryDateTime = null;
        } else {
          _tmpDeliveryDateTime = _cursor.getString(_cursorIndexOfDeliveryDateTime);
        }
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        // Read as a plain int, matching how bind writes it, so values other than 0 and 1 survive a
        // round trip.
        final int _tmpDeliverAtHome;
        _tmpDeliverAtHome = _cursor.getInt(_cursorIndexOfDeliverAtHome);
        final double _tmpDeliveryFees;
        _tmpDeliveryFees = _cursor.getDouble(_cursorIndexOfDeliveryFees);
        final double _tmpCreditsUsed;
        _tmpCreditsUsed = _cursor.getDouble(_cursorIndexOfCreditsUsed);
        final double _tmpPromoSaving;
        _tmpPromoSaving = _cursor.getDouble(_cursorIndexOfPromoSaving);
        final double _tmpAvgRating;
        _tmpAvgRating = _cursor.getDouble(_cursorIndexOfAvgRating);
        final String _tmpMealLimitWithTimingIdList;
        if (_cursor.isNull(_cursorIndexOfMealLimitWithTimingIdList)) {
          _tmpMealLimitWithTimingIdList = null;
        } else {
          _tmpMealLimitWithTimingIdList = _cursor.getString(_cursorIndexOfMealLimitWithTimingIdList);
        }
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        final String _tmpPriceAr;
        if (_cursor.isNull(_cursorIndexOfPriceAr)) {
          _tmpPriceAr = null;
        } else {
          _tmpPriceAr = _cursor.getString(_cursorIndexOfPriceAr);
        }
        final String _tmpOriginalPrice;
        if (_cursor.isNull(_cursorIndexOfOriginalPrice)) {
          _tmpOriginalPrice = null;
        } else {
          _tmpOriginalPrice = _cursor.getString(_cursorIndexOfOriginalPrice);
        }
        final String _tmpOriginalPriceAr;
        if (_cursor.isNull(_cursorIndexOfOriginalPriceAr)) {
          _tmpOriginalPriceAr = null;
        } else {
          _tmpOriginalPriceAr = _cursor.getString(_cursorIndexOfOriginalPriceAr);
        }
        final String _tmpDiscountedPrice;
        if (_cursor.isNull(_cursorIndexOfDiscountedPrice)) {
          _tmpDiscountedPrice = null;
        } else {
          _tmpDiscountedPrice = _cursor.getString(_cursorIndexOfDiscountedPrice);
        }
        final String _tmpDiscountedPriceAr;
        if (_cursor.isNull(_cursorIndexOfDiscountedPriceAr)) {
          _tmpDiscountedPriceAr = null;
        } else {
          _tmpDiscountedPriceAr = _cursor.getString(_cursorIndexOfDiscountedPriceAr);
        }
        final String _tmpNewUserProPrice;
        if (_cursor.isNull(_cursorIndexOfNewUserProPrice)) {
          _tmpNewUserProPrice = null;
        } else {
          _tmpNewUserProPrice = _cursor.getString(_cursorIndexOfNewUserProPrice);
        }
        final String _tmpNewUserProPriceAr;
        if (_cursor.isNull(_cursorIndexOfNewUserProPriceAr)) {
          _tmpNewUserProPriceAr = null;
        } else {
          _tmpNewUserProPriceAr = _cursor.getString(_cursorIndexOfNewUserProPriceAr);
        }
        final String _tmpPromoText;
        if (_cursor.isNull(_cursorIndexOfPromoText)) {
          _tmpPromoText = null;
        } else {
          _tmpPromoText = _cursor.getString(_cursorIndexOfPromoText);
        }
        final String _tmpPromoTextAr;
        if (_cursor.isNull(_cursorIndexOfPromoTextAr)) {
          _tmpPromoTextAr = null;
        } else {
          _tmpPromoTextAr = _cursor.getString(_cursorIndexOfPromoTextAr);
        }
        final String _tmpPerkText;
        if (_cursor.isNull(_cursorIndexOfPerkText)) {
          _tmpPerkText = null;
        } else {
          _tmpPerkText = _cursor.getString(_cursorIndexOfPerkText);
        }
        final String _tmpPerkTextAr;
        if (_cursor.isNull(_cursorIndexOfPerkTextAr)) {
          _tmpPerkTextAr = null;
        } else {
          _tmpPerkTextAr = _cursor.getString(_cursorIndexOfPerkTextAr);
        }
        final boolean _tmpIsMealFavourite;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsMealFavourite);
        _tmpIsMealFavourite = _tmp_6 != 0;
        // The 45 values are passed positionally. Their order must match the Meals constructor's
        // parameters, or values of the same type would land in the wrong fields.
        _item = new Meals(_tmpId,_tmpMealId,_tmpMenuId,_tmpBranchId,_tmpName,_tmpNameAr,_tmpDescription,_tmpDescriptionAr,_tmpComesWith,_tmpComesWithAr,_tmpImage,_tmpIsSpicy,_tmpCaloriesCount,_tmpImageName,_tmpSoldOut,_tmpIsProPrice,_tmpIsPromoPrice,_tmpShowProLink,_tmpCanPlaceOrder,_tmpMealLimit,_tmpSavings,_tmpCategoryId,_tmpDate,_tmpUserDeliveryTime,_tmpDeliveryDateTime,_tmpImageUrl,_tmpDeliverAtHome,_tmpDeliveryFees,_tmpCreditsUsed,_tmpPromoSaving,_tmpAvgRating,_tmpMealLimitWithTimingIdList,_tmpPrice,_tmpPriceAr,_tmpOriginalPrice,_tmpOriginalPriceAr,_tmpDiscountedPrice,_tmpDiscountedPriceAr,_tmpNewUserProPrice,_tmpNewUserProPriceAr,_tmpPromoText,_tmpPromoTextAr,_tmpPerkText,_tmpPerkTextAr,_tmpIsMealFavourite);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Sets the favourite flag for the listed meal ids within one menu only. Unlike
   * makeMealFavourites, it leaves other menus unchanged.
   */
  @Override
  public void addMealForFavourite(final int branchMenuId, final ArrayList<Integer> mealIds,
      final boolean fav) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built on each call because the number of IN placeholders depends on the size of
    // mealIds.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        Update Meals set isMealFavourite =");
    _stringBuilder.append("?");
    _stringBuilder.append(" where menuId =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and mealId IN (");
    // A null mealIds throws NullPointerException here, before any SQL is compiled or run.
    final int _inputSize = mealIds.size();
    // For mealIds [4, 9, 12], three placeholders are appended, giving "mealId IN (?,?,?)". fav is
    // bound at 1, the menu at 2, and 4, 9 and 12 at 3, 4 and 5.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")  ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled fresh from the database rather than acquired from a shared holder,
    // so there is nothing to release afterwards.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final int _tmp;
    _tmp = fav ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, branchMenuId);
    _argIndex = 3;
    // Ids are bound in the list's iteration order, starting at index 3. A null element is bound as
    // NULL, which matches no mealId in the IN test.
    for (Integer _item : mealIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The update runs in a transaction, so if it throws, endTransaction rolls it back without
    // setTransactionSuccessful.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
