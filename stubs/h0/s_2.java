package h0;

import android.content.Context;

import db.driver.AndroidSqliteDriver;
import db.driver.SqliteConnection;
import db.driver.SqliteStatement;

import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the database library's database class that the generated code extends: opens the
 * file, creates a new one through the open delegate (a, then r), stores its version and checks
 * the identity hash of an existing one, runs the delegate's s on every open, and hands the DAOs
 * its connection.
 */
public abstract class s_2 {
    private final f_2 invalidationTracker = new f_2();
    private SqliteConnection connection;

    protected abstract T.g_2 createOpenDelegate();

    public final f_2 d() {
        return invalidationTracker;
    }

    public final void open(Context context, String name) {
        T.g_2 delegate = createOpenDelegate();
        SqliteConnection opened = new AndroidSqliteDriver(context).open(name);
        long version = queryLong(opened, "PRAGMA user_version");
        if (version == 0) {
            delegate.a(opened);
            delegate.r(opened);
            B.p(opened, "PRAGMA user_version = " + delegate.version);
        } else {
            SqliteStatement statement = opened.prepare("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1");
            String hash;
            try {
                hash = statement.step() ? statement.getText(0) : null;
            } finally {
                AutoCloseableKt.closeFinally(statement, null);
            }
            // Any difference in version throws here, whereas Room would run a registered migration
            // or a fallback instead.
            if (version != delegate.version || !(delegate.identityHash.equals(hash) || delegate.legacyIdentityHash.equals(hash))) {
                throw new IllegalStateException("The database " + name + " has schema version " + version + " (" + hash
                        + "), this app expects version " + delegate.version + " (" + delegate.identityHash + ")");
            }
        }
        delegate.s(opened);
        connection = opened;
    }

    /** Runs block with the database's connection, one caller at a time. */
    public final synchronized Object useConnection(Function1<Object, Object> block) {
        return block.invoke(connection);
    }

    private static long queryLong(SqliteConnection connection, String sql) {
        SqliteStatement statement = connection.prepare(sql);
        try {
            return statement.step() ? statement.getLong(0) : 0L;
        } finally {
            AutoCloseableKt.closeFinally(statement, null);
        }
    }
}
