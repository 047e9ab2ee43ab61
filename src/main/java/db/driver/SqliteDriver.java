package db.driver;

/**
 * Factory for {@link SqliteConnection} instances.
 */
public interface SqliteDriver {
    /**
     * Opens a database connection.
     *
     * @param fileName The db's filename
     * @return The new connection.
     */
    SqliteConnection open(String fileName);

    /**
     * Whether the driver itself is open, separate from each connection's isOpen().
     */
    boolean isOpen();
}
