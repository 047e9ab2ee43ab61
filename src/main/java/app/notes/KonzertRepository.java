/*
 * Passes konzert reads through to the DAO; getAll returns the parts sorted by teil.
 */
package app.notes;

public final class KonzertRepository {
   public final KonzertDao konzertDao;

   public KonzertRepository(KonzertDao konzertDao) {
      H1.h.e(konzertDao, "konzertDao");
      this.konzertDao = konzertDao;
   }

   public final java.util.List<KonzertEntity> getAll() {
      return this.konzertDao.getAll();
   }
}
