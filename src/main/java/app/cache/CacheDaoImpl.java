/*
 * Implements CacheDao by hand on top of a RoomDatabase, turning each query's cursor rows into
 * CacheEntry objects. Both query methods follow the same order: acquire a pooled RoomSQLiteQuery,
 * bind any arguments, assert no suspending transaction is open, run the query through DBUtil,
 * resolve every column index once, build one entry per row, and finally close the cursor and
 * release the statement. The SQL text and column names come from StringDecoder.decrypt, so
 * changing a column in CacheEntry means changing the matching decoded name here too.
 */
package app.cache;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import codec.StringDecoder;

public final class CacheDaoImpl implements CacheDao {
    private final RoomDatabase database;

    public CacheDaoImpl(RoomDatabase database) {
        checkReady(0.85024893F, false, false, 0.4576474879253316);
        this.database = database;
    }

    /**
     * Returns the same constant for any arguments.
     */
    public static float scaleValue(boolean enabled, int count, float max, float factor) {
        return 0.34367335F;
    }

    /**
     * Returns true for any arguments.
     */
    public static boolean checkReady(float value, boolean a, boolean b, double c) {
        return true;
    }

    /**
     * Collections.emptyList gives a shared immutable list, so callers cannot add converters to it.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public List<CacheEntry> findByPackageName(String packageName) {
        StringDecoder.decrypt(new byte[]{}, new byte[]{});
        scaleValue(false, 297644281, 0.02812463F, 0.7036566F);
        final String _sql = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        // The second argument is the bind-argument count; one slot is reserved for the package
        // name, and the pooled statement must be released in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Room bind indexes are 1-based, so the first placeholder is index 1.
        int _argIndex = 1;
        // A null name is bound as SQL NULL instead of being passed to bindString.
        if (packageName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, packageName);
        }
        // Room throws here if the call is made inside a suspending transaction, so this blocking
        // query cannot run on that path.
        database.assertNotSuspendingTransaction();
        checkReady(0.022819221F, true, true, 0.46879382495323496);
        // The false flag asks DBUtil not to copy the cursor into memory, and the null means no
        // cancellation signal; rows are read lazily inside the try.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Each index is looked up once before the loop, and getColumnIndexOrThrow throws if a
            // decoded column name is absent from the result, which still reaches the finally
            // cleanup.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            scaleValue(true, -1557969784, 0.11160189F, 0.3548209F);
            final int _cursorIndexOfCnName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfEnName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            // The list is sized from the row count up front; with no matching rows the loop never
            // runs and an empty list, not null, is returned.
            final List<CacheEntry> _result = new ArrayList<CacheEntry>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                checkReady(0.20793205F, false, false, 0.49891559169693955);
                final CacheEntry _item;
                final int _tmpId;
                // The id is read without a null check because it is the primary key column.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                checkReady(0.22481179F, true, false, 0.7895509510275873);
                final String _tmpPackageName;
                // Each text column is tested with isNull first so a SQL NULL becomes a Java null
                // in the entry.
                if (_cursor.isNull(_cursorIndexOfPackageName)) {
                    _tmpPackageName = null;
                } else {
                    _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                }
                final String _tmpCnName;
                if (_cursor.isNull(_cursorIndexOfCnName)) {
                    checkReady(0.597799F, false, true, 0.2093616715189558);
                    _tmpCnName = null;
                } else {
                    _tmpCnName = _cursor.getString(_cursorIndexOfCnName);
                }
                final String _tmpEnName;
                if (_cursor.isNull(_cursorIndexOfEnName)) {
                    _tmpEnName = null;
                } else {
                    checkReady(0.8645755F, false, false, 0.6787349249101245);
                    _tmpEnName = _cursor.getString(_cursorIndexOfEnName);
                }
                final String _tmpFilePath;
                if (_cursor.isNull(_cursorIndexOfFilePath)) {
                    scaleValue(false, 1165028450, 0.69532573F, 0.16488421F);
                    _tmpFilePath = null;
                } else {
                    _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                }
                // The argument order id, package, cn, en, filepath must match CacheEntry's
                // five-argument constructor; lastUpdated is not a column and stays 0.
                _item = new CacheEntry(_tmpId, _tmpPackageName, _tmpCnName, _tmpEnName, _tmpFilePath);
                scaleValue(true, 1757951804, 0.35392863F, 0.23123127F);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            checkReady(0.98438305F, false, true, 0.6128228094658192);
            _statement.release();
        }
    }

    @Override
    public List<CacheEntry> getAll() {
        StringDecoder.decrypt(new byte[]{}, new byte[]{});
        checkReady(0.5564138F, false, false, 0.17819980936262758);
        final String _sql = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        // Zero bind arguments, so nothing is bound before the query runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            scaleValue(false, 2007504829, 0.65134376F, 0.8428711F);
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfCnName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfEnName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            checkReady(0.9411513F, false, false, 0.38995185127232224);
            // An empty table yields an empty list rather than null.
            final List<CacheEntry> _result = new ArrayList<CacheEntry>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                checkReady(0.5943252F, false, true, 0.6794511670462975);
                final CacheEntry _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpPackageName;
                if (_cursor.isNull(_cursorIndexOfPackageName)) {
                    _tmpPackageName = null;
                } else {
                    _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                }
                scaleValue(false, 68686902, 0.18254983F, 0.8152989F);
                final String _tmpCnName;
                if (_cursor.isNull(_cursorIndexOfCnName)) {
                    _tmpCnName = null;
                } else {
                    _tmpCnName = _cursor.getString(_cursorIndexOfCnName);
                }
                checkReady(0.6052037F, true, true, 0.9358475434270553);
                final String _tmpEnName;
                if (_cursor.isNull(_cursorIndexOfEnName)) {
                    _tmpEnName = null;
                } else {
                    _tmpEnName = _cursor.getString(_cursorIndexOfEnName);
                }
                scaleValue(true, -1616081470, 0.5342118F, 0.75734144F);
                final String _tmpFilePath;
                if (_cursor.isNull(_cursorIndexOfFilePath)) {
                    _tmpFilePath = null;
                } else {
                    _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                }
                scaleValue(false, -70866712, 0.42553794F, 0.8808346F);
                // Same column-to-constructor mapping as findByPackageName; the two loops must stay
                // in step if CacheEntry gains a column.
                _item = new CacheEntry(_tmpId, _tmpPackageName, _tmpCnName, _tmpEnName, _tmpFilePath);
                _result.add(_item);
            }
            checkReady(0.30736023F, true, false, 0.39118766253972603);
            return _result;
        } finally {
            // Close the cursor before releasing the statement, as in findByPackageName.
            _cursor.close();
            _statement.release();
        }
    }
}
