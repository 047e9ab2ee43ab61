package h0;

/** Stand-in for the database library's invalidation tracker: b its trigger state, g its lock. */
public final class f_2 {
    public final K_2 b = new K_2();
    public final Object g = new Object();
}
