package G1;

import kotlin.jvm.functions.Function2;

/** Short name for kotlin.jvm.functions.Function2: g(p, q) is invoke(p, q). */
public interface p_2 extends Function2<Object, Object, Object> {
    Object g(Object p0, Object p1);

    @Override
    default Object invoke(Object p0, Object p1) {
        return g(p0, p1);
    }
}
