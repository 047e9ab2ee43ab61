package db.driver;

/**
 * A compiled statement.
 */
public interface SqliteStatement extends AutoCloseable {

    /**
     * Resets the statement.
     */
    void reset();

    /**
     * The value comes first and the index second, as every caller passes them.
     */
    void bindLong(long value, int index);

    /**
     * @param index Column index.
     * @return The value of the column.
     */
    String getText(int index);

    /**
     * Number of result columns; this bounds the index passed to the column getters.
     */
    int getColumnCount();

    /**
     * @param index Column number.
     * @return The column name of this statement.
     */
    String getColumnName(int index);

    /**
     * @param index Column number.
     * @return The value of the column.
     */
    long getLong(int index);

    /**
     * @param index Column index.
     * @return True if the column is NULL.
     * @see #getText(int)
     */
    boolean isNull(int index);

    /**
     * @param index The address where the string will be bound.
     * @param value The string.
     */
    void bindText(int index, String value);

    /**
     * @return True if there is a row of results.
     */
    boolean step();
}
