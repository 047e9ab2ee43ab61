/*
 * Carries the generic type List of StorablePath for Gson, which needs a TypeToken subclass to keep
 * that type at runtime.
 */
package app.notes;

import java.util.List;

public final class NoteListType extends com.google.gson.reflect.TypeToken<List<? extends StorablePath>> {
}
