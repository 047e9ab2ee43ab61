/*
 * Builds each DAO on first request through DaoFactory, index 0 for notes and 1 for the plan, and
 * then caches it; Kotlin's default lazy is synchronized, so concurrent first calls still share one
 * instance.
 */
package com.pelveno.musikerhelfer;

import app.notes.DaoFactory;
import app.notes.DatabaseCallback;
import app.notes.KonzertDao;
import app.notes.NoteDao;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AppDatabase_Impl extends AppDatabase {
    private final Lazy<Object> noteDao = LazyKt.lazy(new DaoFactory(this, 0));
    private final Lazy<Object> konzertDao = LazyKt.lazy(new DaoFactory(this, 1));

    @Override
    protected T.g_2 createOpenDelegate() {
        return new DatabaseCallback(this);
    }

    @Override
    public NoteDao noteDao() {
        return (NoteDao) noteDao.getValue();
    }

    @Override
    public KonzertDao konzertDao() {
        return (KonzertDao) konzertDao.getValue();
    }
}
