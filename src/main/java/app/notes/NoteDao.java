package app.notes;

public final class NoteDao {
    public final h0.s_2 database;
    public final EntityInsertAdapter guard;

    /**
     * Holds the database; one adapter is built per DAO.
     */
    public NoteDao(h0.s_2 database) {
        this.database = database;
        this.guard = new EntityInsertAdapter(1);
    }
}
