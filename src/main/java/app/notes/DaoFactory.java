/*
 * Builds a DAO on demand as a no-argument function: the stored type code picks which DAO class is
 * created over the stored database.
 */
package app.notes;

import com.pelveno.musikerhelfer.AppDatabase_Impl;

import kotlin.jvm.functions.Function0;

public final class DaoFactory implements Function0<Object> {
   // 0 creates the note DAO, any other value the konzert DAO
   public final int daoType;

   public final AppDatabase_Impl database;

   public DaoFactory(AppDatabase_Impl database, int daoType) {
      this.daoType = daoType;
      this.database = database;
   }

   @Override
   public final Object invoke() {
      // Each call returns a new DAO instance; nothing is cached between calls.
      switch(this.daoType) {
      case 0:
         return new NoteDao(this.database);
      default:
         return new KonzertDao(this.database);
      }
   }
}
