package db.support;

import java.io.Closeable;

/**
 * An interface for binding values to a compiled statement.
 */
public interface SupportStatement extends Closeable {

    /**
     * The value comes first and the index second here, the reverse of the other bind methods.
     */
    void bindLong(long value, int index);
    void bindString(int index, String value);
    void bindNull(int index);
    void bindDouble(int index, double value);
    void bindBlob(int index, byte[] value);

}
