package app.notes;

public final class KonzertDao {
   public final h0.s_2 database;

   public final EntityInsertAdapter insertAdapter;

   public KonzertDao(h0.s_2 database) {
      this.database = database;
      // The insert adapter is fixed to type 0, so it always writes konzert rows.
      this.insertAdapter = new EntityInsertAdapter(0);
   }
}
