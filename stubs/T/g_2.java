package T;

import db.driver.SqliteConnection;

/**
 * Stand-in for the database library's open delegate (generated code extends it): the schema's
 * version and identity hashes and the callbacks that h0.s_2 runs when it opens the file.
 */
public abstract class g_2 {
    public final int version;
    public final String identityHash;
    public final String legacyIdentityHash;

    public g_2(int version, String identityHash, String legacyIdentityHash) {
        this.version = version;
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    /** creates all tables */
    public abstract void a(SqliteConnection connection);

    /** drops all tables */
    public abstract void c(SqliteConnection connection);

    /** after the tables of a new file are created */
    public abstract void r(SqliteConnection connection);

    /** on every open */
    public abstract void s(SqliteConnection connection);

    /** before a migration */
    public abstract void t(SqliteConnection connection);

    /** after a migration */
    public abstract void u(SqliteConnection connection);

    /** compares the expected schema with the file's */
    public abstract J.h v(SqliteConnection connection);
}
