package db.driver;

/**
 * A database connection.
 */
public interface SqliteConnection extends AutoCloseable {

    /**
     * Prepares an SQL statement and returns a handle to a new {@link SqliteStatement}
     * object for managing the prepared statement state.
     *
     * @param sql The SQL statement to prepare.
     * @return The new {@link SqliteStatement} object.
     */
    SqliteStatement prepare(String sql);

    /**
     * Whether the connection is still open; close() comes from AutoCloseable.
     */
    boolean isOpen();
}
