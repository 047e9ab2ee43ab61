package app.notes;

import java.util.List;

/**
 * An empty subclass keeps List<? extends StorablePath> readable through getGenericSuperclass().
 */
public final class PageListType extends n1.a_2<List<? extends StorablePath>> {
}
