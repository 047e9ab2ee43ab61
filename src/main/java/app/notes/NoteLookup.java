package app.notes;

import kotlin.jvm.internal.Intrinsics;

/**
 * Finds at most one note by document, page and modulFlag, and returns null when no row matches.
 */
public final class NoteLookup implements G1.l_2 {
    public final String documentUri;
    public final int pageNumber;
    public final String modulFlag;

    public NoteLookup(int pageNumber, String documentUri, String modulFlag) {
        this.documentUri = documentUri;
        this.pageNumber = pageNumber;
        this.modulFlag = modulFlag;
    }

    @Override
    public final Object i(Object obj) {
        try {
            String documentUri = this.documentUri;
            int pageNumber = this.pageNumber;
            String modulFlag = this.modulFlag;
            o0.a_2 sqliteConnection = (o0.a_2) obj;
            Intrinsics.checkNotNullParameter(sqliteConnection, "_connection");
            // The three placeholders are bound in order: documentUri, pageNumber, modulFlag.
            o0.c_2 prepare = sqliteConnection.D("SELECT * FROM notes WHERE documentUri = ? AND pageNumber = ? AND modulFlag = ? LIMIT 1");
            NoteEntity noteEntity;
            try {
                prepare.r(1, documentUri);
                prepare.b(pageNumber, 2);
                prepare.r(3, modulFlag);
                int columnIndex = h0.B.u(prepare, "id");
                int columnIndex2 = h0.B.u(prepare, "documentUri");
                int columnIndex3 = h0.B.u(prepare, "pageNumber");
                int columnIndex4 = h0.B.u(prepare, "modulFlag");
                int columnIndex5 = h0.B.u(prepare, "drawingJson");
                if (prepare.y()) {
                    // id and pageNumber come back as long and are narrowed to int.
                    noteEntity = new NoteEntity((int) prepare.getLong(columnIndex), prepare.f(columnIndex2), (int) prepare.getLong(columnIndex3), prepare.f(columnIndex4), prepare.f(columnIndex5));
                } else {
                    noteEntity = null;
                }
            } finally {
                // The statement is closed even when binding or reading throws.
                prepare.close();
            }
            return noteEntity;
        } catch (Throwable th) {
            // Any failure propagates unchanged, checked exceptions included.
            throw sneakyThrow(th);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
