/*
 * Checks once, in a static initializer, whether java.sql.Date can be loaded. It then fills public
 * static fields with Gson DateType helpers for java.sql.Date and Timestamp, and with the factories
 * Gson ships for SQL date, time and timestamp types. If the class is absent, every field stays
 * null, so callers must check SQL_AVAILABLE or null before they register any of them.
 */
package app.json.date;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.DefaultDateTypeAdapter;
import com.google.gson.internal.sql.SqlDateTypeAdapter;
import com.google.gson.internal.sql.SqlTimeTypeAdapter;
import com.google.gson.internal.sql.SqlTimestampTypeAdapter;

import java.sql.Date;
import java.sql.Timestamp;

public final class SqlDateAdapters {
  private SqlDateAdapters() {
  }

  public static final boolean SQL_AVAILABLE;

  public static DefaultDateTypeAdapter.DateType<? extends java.util.Date> sqlDateAdapter;

  public static DefaultDateTypeAdapter.DateType<? extends java.util.Date> sqlTimestampAdapter;

  /**
   * 数据库时间匹配
   */
  public static TypeAdapterFactory sqlDateFactory;

  public static TypeAdapterFactory sqlTimeFactory;

  public static TypeAdapterFactory sqlTimestampFactory;

  static {
    // SQL_AVAILABLE is final and can be assigned only once, so the outcome of the try goes through
    // a local first.
    boolean available;
    try {
      Class.forName("java.sql.Date");
      available = true;
    } catch (ClassNotFoundException e) {
      available = false;
    }
    SQL_AVAILABLE = available;

    if (SQL_AVAILABLE) {
      // Each DateType turns the java.util.Date that Gson's default date adapter parsed into the
      // SQL subtype by copying its epoch milliseconds; for example, 1000 ms becomes a
      // java.sql.Date at 1000 ms.
      sqlDateAdapter = new DefaultDateTypeAdapter.DateType<Date>(Date.class) {
        @Override
        public Date deserialize(java.util.Date date) {
          return new Date(date.getTime());
        }
      };
      sqlTimestampAdapter = new DefaultDateTypeAdapter.DateType<Timestamp>(Timestamp.class) {
        @Override
        public Timestamp deserialize(java.util.Date date) {
          return new Timestamp(date.getTime());
        }
      };

      sqlDateFactory = SqlDateTypeAdapter.FACTORY;
      sqlTimeFactory = SqlTimeTypeAdapter.FACTORY;
      sqlTimestampFactory = SqlTimestampTypeAdapter.FACTORY;
    } else {

      // These explicit nulls keep both branches symmetric; static fields would already default to
      // null.
      sqlDateAdapter = null;
      sqlTimestampAdapter = null;
      sqlDateFactory = null;
      sqlTimeFactory = null;
      sqlTimestampFactory = null;
    }
  }
}
