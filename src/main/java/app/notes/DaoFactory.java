package app.notes;

import com.pelveno.musikerhelfer.AppDatabase_Impl;

/**
 * Each call to a() builds a new DAO on the shared database. Nothing is cached here.
 */
public final class DaoFactory implements G1.a_2 {
   // 0 creates the note DAO, any other value the konzert DAO
   public final int daoType;

   public final AppDatabase_Impl database;

   public DaoFactory(AppDatabase_Impl database, int daoType) {
      this.daoType = daoType;
      this.database = database;
   }

   @Override
   public final Object a() {
      switch(this.daoType) {
      case 0:
         return new NoteDao(this.database);
      default:
         return new KonzertDao(this.database);
      }
   }
}
