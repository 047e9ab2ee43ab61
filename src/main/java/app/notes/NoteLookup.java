/*
 * Database callback that fetches at most one note for a document, page and flag. NoteDao.getNote
 * passes it to the database's useConnection. invoke prepares the query, binds the three values,
 * and reads the first row into a NoteEntity, or yields null when no row matches. The statement is
 * closed once it has been prepared, whether the read succeeds or fails.
 */
package app.notes;

import db.driver.SqliteConnection;
import db.driver.SqliteStatement;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NoteLookup implements Function1<Object, Object> {
    public final String documentUri;
    public final int pageNumber;
    public final String modulFlag;

    /**
     * Parameters come page first, then uri and flag, unlike the field order; NoteDao.getNote
     * passes them in this order.
     */
    public NoteLookup(int pageNumber, String documentUri, String modulFlag) {
        this.documentUri = documentUri;
        this.pageNumber = pageNumber;
        this.modulFlag = modulFlag;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            String documentUri = this.documentUri;
            int pageNumber = this.pageNumber;
            String modulFlag = this.modulFlag;
            SqliteConnection sqliteConnection = (SqliteConnection) obj;
            Intrinsics.checkNotNullParameter(sqliteConnection, "_connection");
            SqliteStatement prepare = sqliteConnection.prepare("SELECT * FROM notes WHERE documentUri = ? AND pageNumber = ? AND modulFlag = ? LIMIT 1");
            NoteEntity noteEntity;
            try {
                prepare.bindText(1, documentUri);
                prepare.bindLong(pageNumber, 2);
                prepare.bindText(3, modulFlag);
                int columnIndex = h0.B.u(prepare, "id");
                int columnIndex2 = h0.B.u(prepare, "documentUri");
                int columnIndex3 = h0.B.u(prepare, "pageNumber");
                int columnIndex4 = h0.B.u(prepare, "modulFlag");
                int columnIndex5 = h0.B.u(prepare, "drawingJson");
                // Only the first result is read. LIMIT 1 already caps the rows, so step returning
                // false means no note matches.
                if (prepare.step()) {
                    // Integer columns are read as long and narrowed to int.
                    noteEntity = new NoteEntity((int) prepare.getLong(columnIndex), prepare.getText(columnIndex2), (int) prepare.getLong(columnIndex3), prepare.getText(columnIndex4), prepare.getText(columnIndex5));
                } else {
                    noteEntity = null;
                }
            } finally {
                // Runs on success and failure alike, so the statement is released before the
                // result or the error leaves.
                prepare.close();
            }
            return noteEntity;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
