package app.notes;

public final class NoteDao {
    public final h0.s_2 database;
    public final EntityInsertAdapter insertAdapter;

    /**
     * Holds the database; one adapter is built per DAO.
     */
    public NoteDao(h0.s_2 database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(1);
    }

    /** Stores the note; the adapter's INSERT OR REPLACE keeps one row per document, page and flag. */
    public final void insertNote(NoteEntity note) {
        database.useConnection(connection -> {
            insertAdapter.insert((db.driver.SqliteConnection) connection, note);
            return null;
        });
    }

    /** The note of a document's page and flag, or null. */
    public final NoteEntity getNote(String documentUri, int pageNumber, String modulFlag) {
        return (NoteEntity) database.useConnection(new NoteLookup(pageNumber, documentUri, modulFlag));
    }
}
