/*
 * Runs the activity under Robolectric and checks the state right after startup: only the start
 * controls show, and the notes database file already holds exactly the expected tables and indexes
 * at version 1. The second test checks the stored schema against DatabaseCallback. It then expects
 * the same h0.o_2 call to throw IllegalStateException once the stored identity hash differs.
 */
package com.pelveno.musikerhelfer

import android.database.sqlite.SQLiteDatabase
import app.notes.DatabaseCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startsWithStartLayoutAndOpenDatabase() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            assertTrue(activity.visible(R.id.layout_start_controls))
            for (group in listOf(R.id.layout_folder_info, R.id.layout_multipage_files, R.id.layout_player_buttons,
                    R.id.layout_player_buttons2, R.id.konzertSettings, R.id.konzertControl, R.id.konzertRechner,
                    R.id.konzertRechnerMan, R.id.pdf_view, R.id.draw_view)) {
                assertFalse(activity.visible(group))
            }
            val file = RuntimeEnvironment.getApplication().getDatabasePath("notes_database")
            // The query below leaves out internal sqlite entries and the android_metadata table,
            // and ORDER BY name gives the fixed order the list comparison needs.
            SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
                db.rawQuery("SELECT name FROM sqlite_master WHERE name NOT LIKE 'sqlite%' AND name != 'android_metadata' ORDER BY name", null).use {
                    val names = generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList()
                    assertEquals(listOf("index_konzert_teil", "index_notes_documentUri_pageNumber_modulFlag", "konzert", "notes", "room_master_table"), names)
                }
                assertEquals(1, db.version)
            }
        }
    }

    @Test
    fun reopenedDatabaseMatchesItsSchemaAndRejectsAnotherIdentity() {
        val database = h0.o_2(RuntimeEnvironment.getApplication()).a() as AppDatabase_Impl
        database.useConnection { connection ->
            val result = DatabaseCallback(database).v(connection as db.driver.SqliteConnection)
            // expectedFoundMsg serves as the failure text when the check reports a mismatch.
            assertTrue(result.expectedFoundMsg, result.isValid)
            // The final assertion depends only on this changed identity_hash; tables and indexes
            // stay as they were.
            h0.B.p(connection, "UPDATE room_master_table SET identity_hash = 'other'")
        }
        val error = runCatching { h0.o_2(RuntimeEnvironment.getApplication()).a() }.exceptionOrNull()
        assertTrue(error is IllegalStateException)
    }
}
