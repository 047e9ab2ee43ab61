package l0;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

/** Stand-in for the database library's TableInfo: a table's name, columns, foreign keys and indices. */
public final class h {
    public final String name;
    public final Map columns;
    public final Set foreignKeys;
    public final Set indices;

    public h(String name, Map columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /**
     * Null indices throw here, whereas Room skips comparing indices when either side is null.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof h)) return false;
        h that = (h) other;
        return name.equals(that.name) && columns.equals(that.columns) && foreignKeys.equals(that.foreignKeys) && indices.equals(that.indices);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, foreignKeys);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys + ", indices=" + indices + "}";
    }
}
