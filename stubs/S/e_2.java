package S;

import db.driver.SqliteConnection;
import db.driver.SqliteStatement;

import kotlin.jdk7.AutoCloseableKt;

/** Stand-in for the database library's insert adapter: f binds an entity, q is the SQL, insert runs it. */
public abstract class e_2 {
    public abstract void f(SqliteStatement statement, Object entity);

    public abstract String q();

    public final void insert(SqliteConnection connection, Object entity) {
        SqliteStatement statement = connection.prepare(q());
        try {
            f(statement, entity);
            statement.step();
        } finally {
            AutoCloseableKt.closeFinally(statement, null);
        }
    }
}
