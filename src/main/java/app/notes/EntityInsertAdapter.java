/*
 * Binds one entity's fields to the positional parameters of an INSERT OR REPLACE statement and
 * supplies that statement's SQL, for the konzert or the notes table as picked by the type code.
 * Here 0 means konzert, the reverse of the code used by DaoFactory.
 */
package app.notes;

import db.driver.SqliteStatement;

public final class EntityInsertAdapter extends S.e_2 {
   // 0 inserts konzert rows, any other value note rows
   public final int entityType;

   public EntityInsertAdapter(int entityType) {
      this.entityType = entityType;
   }

   @Override
   public final void f(SqliteStatement statement, Object entity) {
      // The cast throws ClassCastException if the entity does not match entityType. bindLong takes
      // the value first and the index second, the reverse of bindText, and the indices must follow
      // the column order in q's SQL.
      switch(this.entityType) {
      case 0:
         KonzertEntity konzert = (KonzertEntity)entity;
         H1.h.e(statement, "statement");
         // Parameter 1 is wrapped in nullif(?, 0): an id of 0 inserts under a new generated id,
         // while a non-zero id replaces that row.
         statement.bindLong(konzert.id, 1);
         statement.bindLong(konzert.teil, 2);
         statement.bindLong(konzert.delay, 3);
         statement.bindLong(konzert.pageAn, 4);
         statement.bindLong(konzert.pageEnd, 5);
         statement.bindLong(konzert.interval, 6);
         break;
      default:
         NoteEntity note = (NoteEntity)entity;
         H1.h.e(statement, "statement");
         statement.bindLong(note.noteId, 1);
         statement.bindText(2, note.documentUri);
         statement.bindLong(note.pageNumber, 3);
         statement.bindText(4, note.modulFlag);
         statement.bindText(5, note.drawingJson);
      }

   }

   @Override
   public final String q() {
      switch(this.entityType) {
      case 0:
         return "INSERT OR REPLACE INTO `konzert` (`id`,`teil`,`delay`,`pageAn`,`pageEnd`,`interval`) VALUES (nullif(?, 0),?,?,?,?,?)";
      default:
         return "INSERT OR REPLACE INTO `notes` (`id`,`documentUri`,`pageNumber`,`modulFlag`,`drawingJson`) VALUES (nullif(?, 0),?,?,?,?)";
      }
   }
}
