package h0;

/** Stand-in for the invalidation tracker's trigger state: c says whether its log table is TEMP, g its init state. */
public final class K_2 {
    public final boolean c = true;
    public final c0.a_2 g = new c0.a_2();
}
