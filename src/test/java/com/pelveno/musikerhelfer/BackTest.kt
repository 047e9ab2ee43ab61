/*
 * Drives the back button through the OnBackPressedDispatcher and checks each level it leaves: note
 * mode returns to reading, reading returns to the multi-page settings, a running folder slideshow
 * stops, and the start screen finishes the activity.
 */
package com.pelveno.musikerhelfer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BackTest {
    @get:Rule val folder = TemporaryFolder()

    private fun MainActivity.back() {
        onBackPressedDispatcher.onBackPressed()
        idle()
    }

    @Test
    fun backLeavesNoteModeFirstThenStepsUp() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            activity.openPaused(makePdf(File(folder.root, "stueck.pdf"), 2))
            activity.click(R.id.button_note_mode)
            // One back leaves only note mode: the drawing layer hides while the PDF stays, and a
            // second back is needed to reach the settings.
            activity.back()
            assertEquals("Lesemodus Aktiv.", activity.text(R.id.text_view_status))
            assertFalse(activity.visible(R.id.draw_view))
            assertTrue(activity.visible(R.id.pdf_view))
            activity.back()
            assertEquals("Dokument hat 2 Seiten", activity.text(R.id.text_view_status))
            assertTrue(activity.visible(R.id.layout_multipage_files))
        }
    }

    @Test
    fun backStopsARunningFolderSlideshowAndRestoresItsInputs() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            for (name in listOf("a.pdf", "b.pdf")) makePdf(File(folder.root, name), 1)
            activity.click(R.id.button_select_folder)
            activity.pick(registerFolder(folder.root))
            activity.type(R.id.edit_text_start_delay_folder, "0")
            activity.click(R.id.button_start_slideshow)
            advance(1000)
            // The document shown after the first 1000 of advance is kept to prove that nothing
            // moves on after back.
            val shown = activity.pdfLoader.pdfUri
            activity.back()
            advance(3000)
            assertEquals(shown, activity.pdfLoader.pdfUri)
            // Interval "1000" was never typed here, yet the field holds it after back; the delay
            // keeps the "0" typed above.
            assertEquals(listOf("0", "1000", "1"), listOf(R.id.edit_text_start_delay_folder, R.id.edit_text_interval,
                R.id.edit_text_page_number_fold).map { activity.text(it) })
            assertTrue(activity.visible(R.id.layout_folder_info))
            // Back on a running slideshow must not close the activity, unlike back on the start
            // screen.
            assertFalse(activity.isFinishing)
        }
    }

    @Test
    fun backOnTheStartScreenFinishes() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            activity.back()
            assertTrue(activity.isFinishing)
        }
    }
}
