/*
 * Immutable value for one stored drawing note: the document it belongs to, its page, a flag
 * string, the drawing as JSON, and a numeric id. equals, hashCode and toString all cover the five
 * fields, so two notes match only when their ids match too. NoteLookup builds it from a row of the
 * notes table.
 */
package app.notes;

import kotlin.jvm.internal.Intrinsics;

public final class NoteEntity {
    public final String documentUri;
    public final String drawingJson;
    public final String modulFlag;
    public final int noteId;
    public final int pageNumber;

    public NoteEntity(int id, String documentUri, int pageNumber, String modulFlag, String drawingJson) {
        // The three strings must be non-null; a null argument throws before any field is set.
        // noteId and pageNumber accept any int.
        Intrinsics.checkNotNullParameter(documentUri, "documentUri");
        Intrinsics.checkNotNullParameter(modulFlag, "modulFlag");
        Intrinsics.checkNotNullParameter(drawingJson, "drawingJson");
        this.noteId = id;
        this.documentUri = documentUri;
        this.pageNumber = pageNumber;
        this.modulFlag = modulFlag;
        this.drawingJson = drawingJson;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoteEntity)) {
            return false;
        }
        NoteEntity noteEntity = (NoteEntity) obj;
        if (noteId != noteEntity.noteId || !Intrinsics.areEqual(documentUri, noteEntity.documentUri) || pageNumber != noteEntity.pageNumber || !Intrinsics.areEqual(modulFlag, noteEntity.modulFlag)) {
            return false;
        }
        if (Intrinsics.areEqual(drawingJson, noteEntity.drawingJson)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A fold with multiplier 31 in field order, noteId first. For noteId 1, pageNumber 2 and
        // three strings that hash to 0, the result is ((1·31+0)·31+2)·31·31 = 925443.
        return drawingJson.hashCode() + ((modulFlag.hashCode() + ((Integer.hashCode(pageNumber) + ((documentUri.hashCode() + (Integer.hashCode(noteId) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        int id = noteId;
        String uri = documentUri;
        int page = pageNumber;
        String flag = modulFlag;
        String json = drawingJson;
        StringBuilder sb = new StringBuilder();
        sb.append("NoteEntity(id=");
        sb.append(id);
        sb.append(", documentUri=");
        sb.append(uri);
        sb.append(", pageNumber=");
        sb.append(page);
        sb.append(", modulFlag=");
        sb.append(flag);
        sb.append(", drawingJson=");
        sb.append(json);
        sb.append(")");
        return sb.toString();
    }
}
