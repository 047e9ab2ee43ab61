package app.notes;

import java.lang.reflect.Type;

/**
 * Shared converter instance and the list type taken from {@link PageListType}.
 */
public abstract class TypeConstants {

    /**
     * Both fields are built once, when the class is first initialised, and then shared.
     */
    public static final com.google.gson.Gson converter = new com.google.gson.Gson();
    public static final Type listType = new PageListType().getType();
}
