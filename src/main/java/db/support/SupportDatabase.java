package db.support;

import android.database.Cursor;

import java.io.Closeable;

import l.a0_2;

import db.support.SupportStatement;

/**
 * Interface to Database
 *
 * @see SupportOpenHelper
 */
public interface SupportDatabase extends Closeable {

    /**
     * Callers keep the order begin, setTransactionSuccessful, endTransaction. This interface does
     * not check that order.
     */
    void beginTransaction();

    void beginTransactionNonExclusive();

    void endTransaction();

    void setTransactionSuccessful();

    boolean inTransaction();

    /**
     * @return True if the database is opened.
     */
    boolean isOpen();

    void yieldIfContendedSafely();

    /**
     * Compiles the given SQL statement.
     *
     * @param sql The SQL statement to compile.
     * @return The compiled statement.
     */
    SupportStatement compileStatement(String sql);

    /**
     * Runs the given query and returns the result.
     *
     * @param query The SQL query.
     * @return The query result.
     */
    Cursor query(a0_2 query);
}
