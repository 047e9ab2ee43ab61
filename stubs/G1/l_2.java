package G1;

import kotlin.jvm.functions.Function1;

/** Short name for kotlin.jvm.functions.Function1: i(p) is invoke(p). */
public interface l_2 extends Function1<Object, Object> {
    Object i(Object p0);

    @Override
    default Object invoke(Object p0) {
        return i(p0);
    }
}
