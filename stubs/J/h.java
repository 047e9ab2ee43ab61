package J;

/** Stand-in for the database library's schema validation result. */
public final class h {
    public final String expectedFoundMsg;
    public final boolean isValid;

    public h(String expectedFoundMsg, boolean isValid) {
        this.expectedFoundMsg = expectedFoundMsg;
        this.isValid = isValid;
    }
}
