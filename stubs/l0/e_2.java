package l0;

import java.util.Locale;
import java.util.Objects;

/** Stand-in for the database library's TableInfo.Column. */
public final class e_2 {
    public final String name;
    public final String type;
    public final boolean notNull;
    public final int primaryKeyPosition;
    public final String defaultValue;
    public final int createdFrom;

    public e_2(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        this.name = name;
        this.type = type.toUpperCase(Locale.ROOT);
        this.notNull = notNull;
        this.primaryKeyPosition = primaryKeyPosition;
        this.defaultValue = defaultValue;
        this.createdFrom = createdFrom;
    }

    /**
     * Compares the upper-cased declared type and the raw default, ignoring createdFrom; Room
     * compares type affinity and weighs defaults by createdFrom.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof e_2)) return false;
        e_2 that = (e_2) other;
        return name.equals(that.name) && type.equals(that.type) && notNull == that.notNull
                && primaryKeyPosition == that.primaryKeyPosition && Objects.equals(defaultValue, that.defaultValue);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, type, notNull, primaryKeyPosition);
    }

    @Override
    public String toString() {
        return "Column{name='" + name + "', type='" + type + "', notNull=" + notNull + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
    }
}
