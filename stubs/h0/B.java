package h0;

import db.driver.SqliteConnection;
import db.driver.SqliteStatement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jdk7.AutoCloseableKt;

/**
 * Short name for the database library's SQL helpers that the generated code calls (execSQL,
 * getColumnIndexOrThrow and TableInfo.read), running on db.driver.
 */
public final class B {
    private B() {}

    /** execSQL */
    public static void p(SqliteConnection connection, String sql) {
        SqliteStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } finally {
            AutoCloseableKt.closeFinally(statement, null);
        }
    }

    /** getColumnIndexOrThrow */
    public static int u(SqliteStatement statement, String name) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < statement.getColumnCount(); i++) {
            names.add(statement.getColumnName(i));
            if (names.get(i).equals(name) || names.get(i).equals("`" + name + "`")) {
                return i;
            }
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist. Available columns: " + names);
    }

    /** TableInfo.read: the table's columns and its indices as the file has them */
    public static l0.h H(SqliteConnection connection, String table) {
        Map<String, l0.e_2> columns = new LinkedHashMap<>();
        SqliteStatement statement = connection.prepare("SELECT name, type, \"notnull\", pk, dflt_value FROM pragma_table_info(?)");
        try {
            statement.bindText(1, table);
            while (statement.step()) {
                String name = statement.getText(0);
                columns.put(name, new l0.e_2(name, statement.getText(1), statement.getLong(2) != 0, (int) statement.getLong(3),
                        statement.isNull(4) ? null : statement.getText(4), 2));
            }
        } finally {
            AutoCloseableKt.closeFinally(statement, null);
        }
        Set<l0.g_2> indices = new LinkedHashSet<>();
        statement = connection.prepare("SELECT name, \"unique\" FROM pragma_index_list(?) WHERE origin = 'c'");
        try {
            statement.bindText(1, table);
            while (statement.step()) {
                String index = statement.getText(0);
                List<String> names = new ArrayList<>();
                List<String> orders = new ArrayList<>();
                SqliteStatement info = connection.prepare("SELECT name, \"desc\" FROM pragma_index_xinfo(?) WHERE key = 1 ORDER BY seqno");
                try {
                    info.bindText(1, index);
                    while (info.step()) {
                        names.add(info.getText(0));
                        orders.add(info.getLong(1) != 0 ? "DESC" : "ASC");
                    }
                } finally {
                    AutoCloseableKt.closeFinally(info, null);
                }
                indices.add(new l0.g_2(index, statement.getLong(1) != 0, names, orders));
            }
        } finally {
            AutoCloseableKt.closeFinally(statement, null);
        }
        return new l0.h(table, columns, new LinkedHashSet<>(), indices);
    }
}
