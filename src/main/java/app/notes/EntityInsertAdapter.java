package app.notes;

public final class EntityInsertAdapter extends S.e_2 {
   // 0 inserts konzert rows, any other value note rows
   public final int entityType;

   public EntityInsertAdapter(int entityType) {
      this.entityType = entityType;
   }

   @Override
   public final void f(o0.c_2 statement, Object entity) {
      switch(this.entityType) {
      case 0:
         KonzertEntity konzert = (KonzertEntity)entity;
         H1.h.e(statement, "statement");
         statement.b(konzert.id, 1);
         statement.b(konzert.teil, 2);
         statement.b(konzert.delay, 3);
         statement.b(konzert.pageAn, 4);
         statement.b(konzert.pageEnd, 5);
         statement.b(konzert.interval, 6);
         break;
      default:
         NoteData note = (NoteData)entity;
         H1.h.e(statement, "statement");
         statement.b(note.id, 1);
         statement.r(2, note.documentUri);
         statement.b(note.pageNumber, 3);
         statement.r(4, note.modulFlag);
         statement.r(5, note.drawingJson);
      }

   }

   @Override
   public final String q() {
      switch(this.entityType) {
      case 0:
         // nullif turns an id of 0 into NULL, so AUTOINCREMENT assigns a new id. A nonzero id
         // replaces the row that has that id.
         return "INSERT OR REPLACE INTO `konzert` (`id`,`teil`,`delay`,`pageAn`,`pageEnd`,`interval`) VALUES (nullif(?, 0),?,?,?,?,?)";
      default:
         return "INSERT OR REPLACE INTO `notes` (`id`,`documentUri`,`pageNumber`,`modulFlag`,`drawingJson`) VALUES (nullif(?, 0),?,?,?,?)";
      }
   }
}
