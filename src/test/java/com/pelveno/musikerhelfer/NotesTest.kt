package com.pelveno.musikerhelfer

import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class NotesTest {
    @get:Rule val folder = TemporaryFolder()

    private fun notes(): List<Pair<Int, String>> {
        val file = RuntimeEnvironment.getApplication().getDatabasePath("notes_database")
        return SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT pageNumber, drawingJson FROM notes WHERE modulFlag = 'M' ORDER BY pageNumber", null).use {
                generateSequence { if (it.moveToNext()) it.getInt(0) to it.getString(1) else null }.toList()
            }
        }
    }

    private fun MainActivity.stroke() {
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 40f, MotionEvent.ACTION_UP to 80f)) {
            drawingView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 20f, 0))
        }
    }

    @Test
    fun openedPdfFillsTheScreen() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            activity.click(R.id.select_pdf_button)
            activity.pick(makePdf(File(folder.root, "solo.pdf"), 2))
            assertTrue(activity.visible(R.id.pdf_view))
            assertTrue(!activity.visible(R.id.layout_start_controls) && !activity.visible(R.id.text_view_status))
            assertEquals(2, activity.pdfView.pageCount)
        }
    }

    @Test
    fun noteIsSavedPerPageAndComesBackOnItsPage() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            activity.openPaused(makePdf(File(folder.root, "score.pdf"), 3))
            activity.click(R.id.button_note_mode)
            assertEquals("Notizmodus Aktiv: Zeichnen möglich.", activity.text(R.id.text_view_status))
            activity.stroke()
            activity.click(R.id.button_save_note)
            val saved = notes()
            assertEquals(0, saved.single().first)
            assertTrue(saved.single().second, saved.single().second.contains("\"isEraser\":false"))

            activity.click(R.id.button_next_page)
            assertEquals("[]", activity.drawingView.getDrawingPathsAsJson())
            activity.click(R.id.button_previous_page)
            assertEquals(saved.single().second, activity.drawingView.getDrawingPathsAsJson())

            activity.click(R.id.button_delete_notiz)
            activity.click(R.id.button_next_page)
            activity.click(R.id.button_previous_page)
            assertEquals("[]", activity.drawingView.getDrawingPathsAsJson())
            assertEquals(listOf(0 to "[]"), notes())
        }
    }

    @Test
    fun folderPlayerNoteButtonsSwitchModeAndEraserAndLeavingSaves() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        makePdf(File(folder.root, "a.pdf"), 1)
        activity.click(R.id.button_select_folder)
        activity.pick(registerFolder(folder.root))
        activity.type(R.id.edit_text_start_delay_folder, "0")
        activity.click(R.id.button_start_slideshow)
        advance(1000)
        activity.click(R.id.button_pause_folder)
        activity.click(R.id.button_note_modeNF)
        assertTrue(activity.visible(R.id.draw_view) && activity.visible(R.id.button_read_modeNF) && activity.visible(R.id.button_save_noteNF))
        activity.stroke()
        activity.click(R.id.button_clear_noteNF)
        assertEquals("Radiergummi Modus Aktiv.", activity.text(R.id.text_view_status))
        assertEquals(Color.RED, (activity.buttonClearNoteNF.background as ColorDrawable).color)
        activity.stroke()
        activity.click(R.id.button_clear_noteNF)
        assertEquals("Zeichen Modus Aktiv (Rot).", activity.text(R.id.text_view_status))
        activity.click(R.id.button_read_modeNF)
        assertTrue(!activity.visible(R.id.draw_view) && activity.visible(R.id.button_note_modeNF))

        controller.pause().stop().destroy()
        waitUntil { notes().isNotEmpty() }
        val json = notes().single().second
        assertTrue(json, json.contains("\"isEraser\":true") && json.contains("\"isEraser\":false"))
    }
}
