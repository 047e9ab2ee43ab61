/*
 * Declares the two DAO accessors; AppDatabase_Impl supplies them, each created lazily once.
 */
package com.pelveno.musikerhelfer;

import app.notes.KonzertDao;
import app.notes.NoteDao;

/** The app's database "notes_database": the drawn notes and the Konzert plan. */
public abstract class AppDatabase extends h0.s_2 {
    public abstract NoteDao noteDao();

    public abstract KonzertDao konzertDao();
}
