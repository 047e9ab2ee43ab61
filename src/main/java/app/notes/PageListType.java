/*
 * Gson type token capturing List<? extends StorablePath> for generic JSON conversion.
 */
package app.notes;

import java.util.List;

public final class PageListType extends com.google.gson.reflect.TypeToken<List<? extends StorablePath>> {
}
