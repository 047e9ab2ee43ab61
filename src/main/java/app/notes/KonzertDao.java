/*
 * Reads and writes the konzert table inside lambdas passed to the database object's useConnection.
 * It inserts one part through the konzert insert adapter, lists all parts, lists the part numbers
 * in use and deletes every row. Each query prepares its statement inside the lambda and closes it
 * in a finally block, so the statement is closed before the lambda returns.
 */
package app.notes;

import db.driver.SqliteConnection;
import db.driver.SqliteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.jdk7.AutoCloseableKt;

public final class KonzertDao {
   public final h0.s_2 database;

   public final EntityInsertAdapter insertAdapter;

   public KonzertDao(h0.s_2 database) {
      this.database = database;
      this.insertAdapter = new EntityInsertAdapter(0);
   }

   public final void insertKonzert(KonzertEntity konzert) {
      database.useConnection(connection -> {
         // With the unique teil index, inserting a part whose teil already exists replaces the
         // stored part.
         insertAdapter.insert((SqliteConnection) connection, konzert);
         return null;
      });
   }

   /** Every part, in the order of its number. */
   @SuppressWarnings("unchecked")
   public final List<KonzertEntity> getAll() {
      return (List<KonzertEntity>) database.useConnection(connection -> {
         SqliteStatement statement = ((SqliteConnection) connection).prepare("SELECT * FROM konzert ORDER BY teil");
         try {
            // Column positions are looked up by name once before stepping, so the reads do not
            // depend on the column order of SELECT *.
            int[] columns = {h0.B.u(statement, "id"), h0.B.u(statement, "teil"), h0.B.u(statement, "delay"),
                  h0.B.u(statement, "pageAn"), h0.B.u(statement, "pageEnd"), h0.B.u(statement, "interval")};
            List<KonzertEntity> parts = new ArrayList<>();
            while (statement.step()) {
               int[] values = new int[6];
               // Values are read as long and narrowed to int, then passed in the order id, teil,
               // delay, pageAn, pageEnd, interval to match the constructor.
               for (int i = 0; i < 6; i++) values[i] = (int) statement.getLong(columns[i]);
               parts.add(new KonzertEntity(values[0], values[1], values[2], values[3], values[4], values[5]));
            }
            return parts;
         } finally {
            AutoCloseableKt.closeFinally(statement, null);
         }
      });
   }

   /** The part numbers already in the plan. */
   @SuppressWarnings("unchecked")
   public final List<Integer> getUsedParts() {
      return (List<Integer>) database.useConnection(connection -> {
         SqliteStatement statement = ((SqliteConnection) connection).prepare("SELECT teil FROM konzert");
         try {
            // With no ORDER BY, the numbers come back in whatever order SQLite returns; an empty
            // table gives an empty list.
            List<Integer> numbers = new ArrayList<>();
            while (statement.step()) numbers.add((int) statement.getLong(0));
            return numbers;
         } finally {
            AutoCloseableKt.closeFinally(statement, null);
         }
      });
   }

   public final void deleteAll() {
      database.useConnection(connection -> {
         // DELETE does not reset the AUTOINCREMENT counter, so parts added later get ids above the
         // deleted ones.
         h0.B.p((SqliteConnection) connection, "DELETE FROM konzert");
         return null;
      });
   }
}
