package l;

/** Stand-in for the support library's query type that db.support.SupportDatabase.query takes. */
public interface a0_2 {
}
