/*
 * Supplies the schema callbacks for a database of two tables, notes and konzert. It drops them,
 * creates them with their unique indices and the identity hash row, prepares change tracking when
 * a connection opens, and validates the live schema against the expected one. Each hook receives
 * an open SQLite connection and passes its SQL statements to h0.B.p. The first hash given to the
 * superclass constructor is the same value written into room_master_table when the tables are
 * created, so the two change together.
 */
package app.notes;

import com.pelveno.musikerhelfer.AppDatabase_Impl;

import db.driver.SqliteConnection;
import db.driver.SqliteStatement;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jdk7.AutoCloseableKt;
import kotlin.text.StringsKt;

public final class DatabaseCallback extends T.g_2 {
   public final AppDatabase_Impl database;

   public DatabaseCallback(AppDatabase_Impl database) {
      super(1, "397047079a914f03b4559eba02d6778f", "992ad259edc2922b50a0daa514b85a17");
      this.database = database;
   }

   // Drops all tables
   @Override
   public final void c(SqliteConnection connection) {
      H1.h.e(connection, "connection");
      // IF EXISTS turns each drop into a no-op when the table is absent, so this also succeeds on
      // a partly created database.
      h0.B.p(connection, "DROP TABLE IF EXISTS `notes`");
      h0.B.p(connection, "DROP TABLE IF EXISTS `konzert`");
   }

   // Drops the FTS content sync triggers
   @Override
   public final void u(SqliteConnection connection) {
      H1.h.e(connection, "connection");
      // Trigger names are collected and the statement closed before any DROP runs, so no trigger
      // is dropped while the sqlite_master query is still stepping.
      kotlin.collections.builders.ListBuilder triggerNames = new kotlin.collections.builders.ListBuilder(10);
      SqliteStatement statement = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");

      // On an error while stepping, the statement is closed with that error attached and the error
      // is rethrown; on success it is closed after the loop.
      try {
         while(statement.step()) {
            triggerNames.add(statement.getText(0));
         }
      } catch (Throwable error) {
         try {
            throw error;
         } finally {
            AutoCloseableKt.closeFinally(statement, error);
         }
      }

      AutoCloseableKt.closeFinally(statement, null);
      ListIterator iterator = triggerNames.build().listIterator(0);

      while(true) {
         ListIterator namesIterator = (ListIterator)iterator;
         if (!namesIterator.hasNext()) {
            return;
         }

         String triggerName = (String)namesIterator.next();
         // Only triggers whose names start with room_fts_content_sync_ are dropped, compared
         // case-sensitively since ignoreCase is false; every other trigger stays.
         if (StringsKt.startsWith(triggerName, "room_fts_content_sync_", false)) {
            h0.B.p(connection, "DROP TRIGGER IF EXISTS ".concat(triggerName));
         }
      }
   }

   // Creates all tables
   @Override
   public final void a(SqliteConnection connection) {
      H1.h.e(connection, "connection");
      // AUTOINCREMENT pairs with the nullif(?, 0) in the insert adapter: an id of 0 is stored as
      // NULL and SQLite assigns the next id.
      h0.B.p(connection, "CREATE TABLE IF NOT EXISTS `notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `documentUri` TEXT NOT NULL, `pageNumber` INTEGER NOT NULL, `modulFlag` TEXT NOT NULL, `drawingJson` TEXT NOT NULL)");
      // This unique index makes the adapter's INSERT OR REPLACE overwrite the existing row for the
      // same document, page and flag instead of adding a second one.
      h0.B.p(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_notes_documentUri_pageNumber_modulFlag` ON `notes` (`documentUri`, `pageNumber`, `modulFlag`)");
      h0.B.p(connection, "CREATE TABLE IF NOT EXISTS `konzert` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `teil` INTEGER NOT NULL, `delay` INTEGER NOT NULL, `pageAn` INTEGER NOT NULL, `pageEnd` INTEGER NOT NULL, `interval` INTEGER NOT NULL)");
      // One row per teil: saving a part number that already exists replaces that row.
      h0.B.p(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_konzert_teil` ON `konzert` (`teil`)");
      h0.B.p(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // Row id 42 holds the identity hash; INSERT OR REPLACE keeps a single row however often
      // creation runs.
      h0.B.p(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '397047079a914f03b4559eba02d6778f')");
   }

   // Prepares the invalidation tracking on open unless the database is query-only
   @Override
   public final void s(SqliteConnection connection) {
      H1.h.e(connection, "connection");
      h0.f_2 invalidationTracker = this.database.d();
      h0.K_2 trackerState = invalidationTracker.b;
      boolean queryOnly = false;
      SqliteStatement statement = connection.prepare("PRAGMA query_only");

      try {
         statement.step();
         long queryOnlyValue = statement.getLong(0);
         if (queryOnlyValue != 0L) {
            queryOnly = true;
         }
      } catch (Throwable error) {
         try {
            throw error;
         } finally {
            AutoCloseableKt.closeFinally(statement, error);
         }
      }

      AutoCloseableKt.closeFinally(statement, null);
      if (!queryOnly) {
         h0.B.p(connection, "PRAGMA temp_store = MEMORY");
         h0.B.p(connection, "PRAGMA recursive_triggers = 1");
         // Any earlier log table is dropped first, so each open starts with an empty one.
         h0.B.p(connection, "DROP TABLE IF EXISTS room_table_modification_log");
         // When trackerState.c is false, the same statement runs with the TEMP keyword removed,
         // which creates an ordinary table instead of a temporary one.
         if (trackerState.c) {
            h0.B.p(connection, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
         } else {
            h0.B.p(connection, StringsKt.replace("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)", "TEMP", "", false));
         }

         c0.a_2 initState = trackerState.g;
         ReentrantLock lock = (ReentrantLock)initState.b;
         // The flag is set under the lock kept in initState.b and only after the log table exists,
         // so code taking that lock never sees it set before the table is there.
         lock.lock();

         try {
            initState.a = true;
         } finally {
            lock.unlock();
         }
      }

      synchronized(invalidationTracker.g) {
      }
   }

   @Override
   public final void r(SqliteConnection connection) {
      H1.h.e(connection, "connection");
   }

   @Override
   public final void t(SqliteConnection connection) {
      H1.h.e(connection, "connection");
   }

   // Compares the expected table schemas with the ones found in the database
   @Override
   public final J.h v(SqliteConnection connection) {
      H1.h.e(connection, "connection");
      // The expected notes schema is rebuilt column by column and must match the CREATE statement
      // above, or validation fails on every open.
      Map columns = new LinkedHashMap();
      columns.put("id", new l0.e_2("id", "INTEGER", true, 1, null, 1));
      columns.put("documentUri", new l0.e_2("documentUri", "TEXT", true, 0, null, 1));
      columns.put("pageNumber", new l0.e_2("pageNumber", "INTEGER", true, 0, null, 1));
      columns.put("modulFlag", new l0.e_2("modulFlag", "TEXT", true, 0, null, 1));
      columns.put("drawingJson", new l0.e_2("drawingJson", "TEXT", true, 0, null, 1));
      LinkedHashSet foreignKeys = new LinkedHashSet();
      LinkedHashSet indices = new LinkedHashSet();
      indices.add(new l0.g_2("index_notes_documentUri_pageNumber_modulFlag", true, kotlin.collections.ArraysKt.asList(new String[]{"documentUri", "pageNumber", "modulFlag"}), kotlin.collections.ArraysKt.asList(new String[]{"ASC", "ASC", "ASC"})));
      l0.h expectedNotes = new l0.h("notes", columns, foreignKeys, indices);
      l0.h foundNotes = h0.B.H(connection, "notes");
      // Validation stops at the first mismatch: a bad notes table returns without checking
      // konzert, and the message holds both the expected and the found description.
      if (!expectedNotes.equals(foundNotes)) {
         return new J.h("notes(com.pelveno.musikerhelfer.NoteEntity).\n Expected:\n" + expectedNotes + "\n Found:\n" + foundNotes, false);
      } else {
         columns = new LinkedHashMap();
         columns.put("id", new l0.e_2("id", "INTEGER", true, 1, null, 1));
         columns.put("teil", new l0.e_2("teil", "INTEGER", true, 0, null, 1));
         columns.put("delay", new l0.e_2("delay", "INTEGER", true, 0, null, 1));
         columns.put("pageAn", new l0.e_2("pageAn", "INTEGER", true, 0, null, 1));
         columns.put("pageEnd", new l0.e_2("pageEnd", "INTEGER", true, 0, null, 1));
         columns.put("interval", new l0.e_2("interval", "INTEGER", true, 0, null, 1));
         foreignKeys = new LinkedHashSet();
         LinkedHashSet konzertIndices = new LinkedHashSet();
         konzertIndices.add(new l0.g_2("index_konzert_teil", true, kotlin.collections.CollectionsKt.listOf("teil"), kotlin.collections.CollectionsKt.listOf("ASC")));
         l0.h expectedKonzert = new l0.h("konzert", columns, foreignKeys, konzertIndices);
         l0.h foundKonzert = h0.B.H(connection, "konzert");
         // Returns J.h with a message and false on a konzert mismatch, or with a null message and
         // true when both tables match.
         return !expectedKonzert.equals(foundKonzert) ? new J.h("konzert(com.pelveno.musikerhelfer.KonzertEntity).\n Expected:\n" + expectedKonzert + "\n Found:\n" + foundKonzert, false) : new J.h((String)null, true);
      }
   }
}
