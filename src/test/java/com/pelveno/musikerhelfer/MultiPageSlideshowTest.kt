package com.pelveno.musikerhelfer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MultiPageSlideshowTest {
    @get:Rule val folder = TemporaryFolder()

    private fun MainActivity.open(pages: Int) {
        click(R.id.button_open_multi_page)
        pick(makePdf(File(folder.root, "etude.pdf"), pages))
    }

    @Test
    fun reportsThePagesAndAdvancesFromTheChosenPage() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            activity.open(4)
            assertEquals("Dokument hat 4 Seiten", activity.text(R.id.text_view_status))
            assertTrue(activity.visible(R.id.layout_multipage_files))
            activity.type(R.id.edit_text_page_number, "2")
            activity.type(R.id.edit_text_multi_page_interval, "1000")
            activity.type(R.id.edit_text_start_delay_multi_page, "2000")
            activity.click(R.id.button_start_multi_page_slideshow)
            assertEquals("Start in: 2s", activity.text(R.id.countdown_multi_page))
            activity.click(R.id.button_start_multi_page_slideshow)
            assertEquals("Der Countdown läuft bereits.", activity.text(R.id.text_view_status))
            advance(2000)
            assertEquals("Seite: 2 / 4", activity.text(R.id.text_view_folder_count))
            advance(1000)
            assertEquals(2, activity.pdfView.currentPage)
            assertEquals("Seite: 3 / 4", activity.text(R.id.text_view_folder_count))
            advance(1000)
            advance(1000)
            assertEquals("Dokument vollständig angezeigt.", activity.text(R.id.text_view_status))
            advance(2000)
            assertTrue(activity.visible(R.id.layout_start_controls))
        }
    }

    @Test
    fun playerPausesResumesAndSteps() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            activity.click(R.id.button_start_multi_page_slideshow)
            assertEquals("Kein Dokument geladen.", activity.text(R.id.text_view_status))
            activity.open(3)
            activity.type(R.id.edit_text_start_delay_multi_page, "0")
            activity.click(R.id.button_start_multi_page_slideshow)
            advance(1000)
            activity.click(R.id.button_pause_page)
            advance(3000)
            assertEquals(1, activity.pdfView.currentPage)
            assertEquals("Seite: 2 / 3", activity.text(R.id.text_view_folder_count))
            assertTrue(activity.visible(R.id.button_note_mode))

            activity.click(R.id.button_next_page)
            activity.click(R.id.button_next_page)
            assertEquals(2, activity.pdfView.currentPage)
            activity.click(R.id.button_previous_page)
            activity.click(R.id.button_previous_page)
            activity.click(R.id.button_previous_page)
            assertEquals(0, activity.pdfView.currentPage)

            activity.click(R.id.button_resume_page)
            advance(1000)
            assertEquals(1, activity.pdfView.currentPage)

            activity.type(R.id.et_part, "3")
            activity.click(R.id.button_back_file)
            assertTrue(activity.visible(R.id.layout_start_controls))
            assertEquals("", activity.text(R.id.et_part))
        }
    }
}
