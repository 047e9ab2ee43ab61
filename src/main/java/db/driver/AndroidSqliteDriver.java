/*
 * Each open call opens or creates a private database file and wraps it in a Connection. A
 * statement prepared there keeps its SQL, its bound values and at most one cursor. A statement
 * that returns rows runs its query lazily, on the first step or column lookup, and binds the
 * values into the query program before the cursor exists. reset closes the cursor, so the next
 * step runs the query again with the bindings still held.
 */
package db.driver;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;

import java.util.ArrayList;
import java.util.List;

/**
 * The driver over android.database.sqlite: files live in the app's database folder. Queries and
 * PRAGMAs step through a cursor, every other statement runs once on its first step.
 */
public final class AndroidSqliteDriver implements SqliteDriver {
    private final Context context;
    /**
     * Every opened database stays in this list, so isOpen reports true while any of them is still
     * open.
     */
    private final List<SQLiteDatabase> opened = new ArrayList<>();

    public AndroidSqliteDriver(Context context) {
        this.context = context;
    }

    @Override
    public SqliteConnection open(String fileName) {
        SQLiteDatabase database = context.openOrCreateDatabase(fileName, Context.MODE_PRIVATE, null);
        opened.add(database);
        return new Connection(database);
    }

    @Override
    public boolean isOpen() {
        for (SQLiteDatabase database : opened) {
            if (database.isOpen()) return true;
        }
        return false;
    }

    private static final class Connection implements SqliteConnection {
        private final SQLiteDatabase database;

        Connection(SQLiteDatabase database) {
            this.database = database;
        }

        @Override
        public SqliteStatement prepare(String sql) {
            return new Statement(database, sql);
        }

        @Override
        public boolean isOpen() {
            return database.isOpen();
        }

        @Override
        public void close() {
            database.close();
        }
    }

    private static final class Statement implements SqliteStatement {
        private final SQLiteDatabase database;
        private final String sql;
        private final boolean returnsRows;
        private final List<Object> args = new ArrayList<>();
        private Cursor cursor;

        Statement(SQLiteDatabase database, String sql) {
            this.database = database;
            this.sql = sql;
            int type = DatabaseUtils.getSqlStatementType(sql);
            this.returnsRows = type == DatabaseUtils.STATEMENT_SELECT || type == DatabaseUtils.STATEMENT_PRAGMA;
        }

        /**
         * Indexes start at 1 as in SQLite: binding index 3 first grows args to three nulls and
         * fills slot 2, and an index below 1 fails at set.
         */
        private void bind(int index, Object value) {
            while (args.size() < index) args.add(null);
            args.set(index - 1, value);
        }

        @Override
        public void reset() {
            close();
        }

        @Override
        public void bindLong(long value, int index) {
            bind(index, value);
        }

        @Override
        public void bindText(int index, String value) {
            bind(index, value);
        }

        @Override
        public boolean step() {
            // Returns false after execSQL, so a caller's loop over rows stops at once.
            if (!returnsRows) {
                database.execSQL(sql, args.toArray());
                return false;
            }
            return rows().moveToNext();
        }

        private void bindAll(SQLiteProgram program) {
            for (int i = 0; i < args.size(); i++) {
                Object value = args.get(i);
                // Only Long, null or String can be in args, since bindLong and bindText are the
                // only setters, so the String cast holds.
                if (value instanceof Long) program.bindLong(i + 1, (Long) value);
                else if (value == null) program.bindNull(i + 1);
                else program.bindString(i + 1, (String) value);
            }
        }

        private Cursor rows() {
            if (cursor == null) {
                // The factory binds args into the query program before the cursor is made, which
                // is why null selection arguments are passed.
                cursor = database.rawQueryWithFactory((db, driver, table, query) -> {
                    bindAll(query);
                    return new SQLiteCursor(driver, table, query);
                }, sql, null, null);
            }
            return cursor;
        }

        @Override
        public String getText(int index) {
            // Reads the cursor directly, so it is valid only after step returned true; before any
            // step the cursor is null.
            return cursor.getString(index);
        }

        @Override
        public long getLong(int index) {
            return cursor.getLong(index);
        }

        @Override
        public boolean isNull(int index) {
            return cursor.isNull(index);
        }

        @Override
        public int getColumnCount() {
            // Goes through rows(), so column details are available before the first step; that
            // call runs the query.
            return rows().getColumnCount();
        }

        @Override
        public String getColumnName(int index) {
            return rows().getColumnName(index);
        }

        @Override
        public void close() {
            if (cursor != null) cursor.close();
            cursor = null;
        }
    }
}
