package O1;

import kotlin.text.StringsKt;

/** Short name for kotlin.text.StringsKt, which the decompiled code calls; hands on to it. */
public final class h {
    private h() {}

    /** toIntOrNull */
    public static Integer A0(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /** toLongOrNull */
    public static Long B0(String text) {
        return StringsKt.toLongOrNull(text);
    }

    /** startsWith */
    public static boolean y0(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    /** replace, every occurrence */
    public static String x0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
