package h0;

/** Short name for kotlin's AutoCloseable closeFinally: closes, keeping a close failure as suppressed. */
public final class v_2 {
    private v_2() {}

    public static void o(AutoCloseable resource, Throwable cause) {
        try {
            resource.close();
        } catch (Exception closeError) {
            if (cause == null) {
                throw closeError instanceof RuntimeException ? (RuntimeException) closeError : new IllegalStateException(closeError);
            }
            cause.addSuppressed(closeError);
        }
    }
}
