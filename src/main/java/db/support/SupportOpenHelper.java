package db.support;

import java.io.Closeable;

/**
 * A helper to manage {@link SupportDatabase} access.
 */
public interface SupportOpenHelper extends Closeable {

    /**
     * @return The name of the database.
     */
    String getDatabaseName();

    /**
     * Enables or disables Write-Ahead Logging (WAL) for the database.
     */
    void setWriteAheadLoggingEnabled(boolean enabled);

    /**
     * @return a read/write database object.
     */
    SupportDatabase getWritableDatabase();
}
