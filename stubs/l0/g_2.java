package l0;

import java.util.List;
import java.util.Objects;

/** Stand-in for the database library's TableInfo.Index. */
public final class g_2 {
    public final String name;
    public final boolean unique;
    public final List columns;
    public final List orders;

    public g_2(String name, boolean unique, List columns, List orders) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
        this.orders = orders;
    }

    /**
     * Names must match exactly, whereas Room treats any two names with its generated index_ prefix
     * as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof g_2)) return false;
        g_2 that = (g_2) other;
        return name.equals(that.name) && unique == that.unique && columns.equals(that.columns) && orders.equals(that.orders);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, unique, columns, orders);
    }

    @Override
    public String toString() {
        return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + ", orders=" + orders + "}";
    }
}
