package h0;

import android.content.Context;

import com.pelveno.musikerhelfer.AppDatabase_Impl;

/**
 * Stand-in for the database library's builder as this app's compiled code calls it (specialised
 * to AppDatabase on "notes_database"): a() builds and opens the database.
 */
public final class o_2 {
    private final Context context;

    public o_2(Context context) {
        this.context = context;
    }

    /**
     * Opens the database immediately, whereas Room defers opening until first access.
     */
    public Object a() {
        AppDatabase_Impl database = new AppDatabase_Impl();
        database.open(context, "notes_database");
        return database;
    }
}
