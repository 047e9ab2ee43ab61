/*
 * Plays a chosen folder of PDFs as a timed slideshow and checks the counts, the timing and the
 * player buttons step by step. Both tests start from the same folder: three PDFs with one, two and
 * three pages, plus one text file. A count of 3 therefore also shows that the text file was
 * skipped.
 */
package com.pelveno.musikerhelfer

import android.net.Uri
import android.provider.DocumentsContract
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
class FolderSlideshowTest {
    @get:Rule val folder = TemporaryFolder()

    /** A folder of three PDFs (1, 2 and 3 pages) and a text file, chosen in the app. */
    private fun MainActivity.chooseFolder(): Uri {
        for ((name, pages) in listOf("a.pdf" to 1, "b.pdf" to 2, "c.pdf" to 3)) makePdf(File(folder.root, name), pages)
        File(folder.root, "liesmich.txt").writeText("kein PDF")
        val tree = registerFolder(folder.root)
        click(R.id.button_select_folder)
        pick(tree)
        return tree
    }

    /**
     * Builds the document URI the app is expected to show, with a document id of the form
     * root/<name> inside the picked tree.
     */
    private fun document(tree: Uri, name: String) = DocumentsContract.buildDocumentUriUsingTree(tree, "root/$name")

    @Test
    fun countsThePdfsAndShowsThemInTurn() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val tree = activity.chooseFolder()
            assertEquals("Anzahl der in Ordner gefundenen Dateien: 3", activity.text(R.id.text_view_status))
            activity.type(R.id.edit_text_interval, "1000")
            activity.type(R.id.edit_text_start_delay_folder, "2000")
            activity.click(R.id.button_start_slideshow)
            // The 2000 delay reads as whole seconds in the countdown field.
            assertEquals("Start in: 2s", activity.text(R.id.countdown_folder))
            activity.click(R.id.button_start_slideshow)
            // A second start while the countdown runs is refused with a status message instead of
            // starting twice.
            assertEquals("Der Countdown läuft bereits..", activity.text(R.id.text_view_status))
            advance(2000)
            assertTrue(activity.visible(R.id.layout_player_buttons2))
            // From here each 1000 of advance moves on one file: counter 1 / 3 at 3000 in all, 2 /
            // 3 with b.pdf at 4000, and at 5000 the show has ended.
            advance(1000)
            assertEquals("1 / 3", activity.text(R.id.text_view_folder_count))
            advance(1000)
            assertEquals("2 / 3", activity.text(R.id.text_view_folder_count))
            assertEquals(document(tree, "b.pdf"), activity.pdfLoader.pdfUri)
            // The page count confirms that b.pdf, the two-page file, is what the PDF view holds.
            assertEquals(2, activity.pdfView.pageCount)
            advance(1000)
            assertEquals("Anzeige beendet.", activity.text(R.id.text_view_status))
        }
    }

    @Test
    fun playerPausesResumesStepsGoesToStopsAndEnds() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val tree = activity.chooseFolder()
            activity.type(R.id.edit_text_start_delay_folder, "0")
            activity.click(R.id.button_start_slideshow)
            advance(1000)
            activity.click(R.id.button_pause_folder)
            // Pausing puts page number 1 into the jump field and offers the note mode button.
            assertEquals("1", activity.text(R.id.edit_text_page_number_fold))
            assertTrue(activity.visible(R.id.button_note_modeNF))
            advance(5000)
            // 5000 more of advance leaves a.pdf in place, so the pause holds the show.
            assertEquals(document(tree, "a.pdf"), activity.pdfLoader.pdfUri)

            activity.click(R.id.button_resume_folder)
            assertEquals(document(tree, "b.pdf"), activity.pdfLoader.pdfUri)
            activity.click(R.id.button_add_folder)
            // Resume went straight on to b.pdf, and add_folder now jumps to the third file; at the
            // last file a further jump ends the show.
            assertEquals("Zur nächsten Datei gesprungen: 3/3", activity.text(R.id.text_view_status))
            advance(5000)
            activity.click(R.id.button_add_folder)
            assertEquals("Anzeige beendet.", activity.text(R.id.text_view_status))
            activity.click(R.id.button_start_folder)
            assertEquals("Zur vorherigen Datei gesprungen: 2/3", activity.text(R.id.text_view_status))
            // From 2/3 the next click reaches the first file, and the one after finds nothing
            // earlier and leaves a.pdf shown.
            activity.click(R.id.button_start_folder)
            activity.click(R.id.button_start_folder)
            assertEquals("Anfang des Ordners erreicht. Es gibt keine frühere Datei.", activity.text(R.id.text_view_status))
            assertEquals(document(tree, "a.pdf"), activity.pdfLoader.pdfUri)

            activity.type(R.id.edit_text_page_number_fold, "3")
            activity.click(R.id.button_subtract_folder)
            // subtract_folder reads the typed number as a file position, so 3 opens c.pdf.
            assertEquals(document(tree, "c.pdf"), activity.pdfLoader.pdfUri)
            activity.type(R.id.edit_text_page_number_fold, "drei")
            activity.click(R.id.button_subtract_folder)
            assertEquals("Keine gültige Seitennummer.", activity.text(R.id.text_view_status))

            activity.click(R.id.button_stop_folder)
            assertEquals("Wiedergabe beendet.", activity.text(R.id.text_view_status))
            activity.click(R.id.button_beenden_folder_slideshow)
            assertTrue(activity.visible(R.id.layout_start_controls))
            // Ending the show empties the loader's pending list; after that a new start finds no
            // files and the player stays hidden.
            assertTrue(activity.pdfLoader.pending.isEmpty())
            activity.click(R.id.button_start_slideshow)
            assertEquals("Keine Dateien sind geladen.", activity.text(R.id.text_view_status))
            assertFalse(activity.visible(R.id.layout_player_buttons2))
        }
    }
}
