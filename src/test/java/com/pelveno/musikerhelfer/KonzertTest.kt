/*
 * Drives the Konzert plan through the UI. It covers saving parts and their checks, playing a plan
 * part by part with its delays, stopping and resuming, and deleting. It also checks the Konzert
 * button after the trial has run out. A part is typed as number, delay, first page, last page and
 * interval; savePart fills the fields in that order, and konzertParts reads them back in it.
 */
package com.pelveno.musikerhelfer

import android.content.Context
import android.content.DialogInterface
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class KonzertTest {
    @get:Rule val folder = TemporaryFolder()

    private fun MainActivity.savePart(part: String, delay: String, from: String, to: String, interval: String) {
        type(R.id.et_part, part)
        type(R.id.et_delay, delay)
        type(R.id.et_pageStart, from)
        type(R.id.et_pageEnd, to)
        type(R.id.et_interval, interval)
        click(R.id.button_saveKonzert)
    }

    /** Plays a plan for a PDF of 4 pages: part 1 (pages 1-2, 1 s delay), part 2 (pages 3-4, 2 s delay). */
    private fun MainActivity.playPlanOfTwoParts() {
        click(R.id.button_konzert)
        click(R.id.button_plan_pdf)
        pick(makePdf(File(folder.root, "konzert.pdf"), 4))
        savePart("1", "1000", "1", "2", "1000")
        savePart("2", "2000", "3", "4", "1000")
        click(R.id.button_playKonzert)
        // The helper returns only once the hint line has text, so every test starts from a visible
        // first part.
        waitUntil { text(R.id.textViewHintStatus).isNotEmpty() }
    }

    @Test
    fun savingChecksThePartAndRefusesADuplicate() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            activity.click(R.id.button_konzert)
            assertTrue(activity.visible(R.id.konzertSettings))
            // An empty delay with part and interval filled trips the first check.
            activity.savePart("1", "", "", "", "1000")
            assertEquals("Es müssen mind. Nr., Startverz. und Interv. gefüllt sein", latestDialogMessage())
            activity.savePart("1", "1000", "3", "", "1000")
            assertEquals("Wenn Seitenzahlen verwendet werden, müssen sowohl Start als auch Ende gefüllt sein.", latestDialogMessage())
            // A start of 5 after an end of 3 is refused.
            activity.savePart("1", "1000", "5", "3", "1000")
            assertEquals("Die Seitennummern sind ungültig.", latestDialogMessage())
            activity.savePart("1", "5s", "", "", "1000")
            // A non-numeric delay gets past the dialog checks and fails while saving, so the error
            // lands in the status line instead of a dialog.
            assertTrue(activity.text(R.id.text_view_status).startsWith("Fehler beim Speichern des Plans: "))

            activity.savePart("1", "1000", "2", "3", "1500")
            assertEquals("Teil 1 gespeichert", activity.text(R.id.text_view_status))
            assertEquals("", activity.text(R.id.et_part))
            activity.savePart("1", "2000", "", "", "1000")
            assertEquals("Teil 1 existiert bereits!", latestDialogMessage())
            // Only the first part 1 is stored; the duplicate with delay 2000 left no row.
            assertEquals(listOf("1/1000/2/3/1500"), konzertParts())
        }
    }

    @Test
    fun playsEachPartAfterItsDelayAndEndsWithFine() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            activity.playPlanOfTwoParts()
            assertEquals("Starte Ablaufplan: 2 Teile werden geladen.", activity.text(R.id.text_view_status))
            assertEquals("Teil 1 - Seite 1", activity.text(R.id.textViewHintStatus))
            // Part 1's delay of 1000 shows as 1 on the timer.
            assertEquals("1", activity.text(R.id.timerTextView))
            // part 1's delay is counted down on screen, with its hint line, while the settings show
            assertTrue(activity.findViewById<View>(R.id.timerTextView).isShown)
            assertTrue(activity.findViewById<View>(R.id.textViewHintStatus).isShown)
            // pdfView.currentPage counts from 0, so plan pages 1 to 4 read as 0 to 3.
            val shown = mutableListOf<Int>()
            repeat(6) {
                advance(1000)
                shown += activity.pdfView.currentPage
            }
            // part 1 after its second of delay: pages 1 and 2; part 2 shows page 3 during its two
            // seconds of delay, then pages 3 and 4
            assertEquals(listOf(0, 1, 2, 2, 2, 3), shown)
            assertEquals("Teil 2 - Seite 3", activity.text(R.id.textViewHintStatus))
            advance(1000)
            // One more second after the last page brings the FINE dialog, whose OK returns to the
            // start screen.
            assertEquals("FINE", latestDialogMessage())
            latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
            assertTrue(activity.visible(R.id.layout_start_controls))
        }
    }

    @Test
    fun stopAndStartResumeThenDeleteEmptiesThePlan() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            activity.playPlanOfTwoParts()
            advance(1000)
            advance(1000)
            // The stop comes after two seconds, while part 1 shows its second page, and it freezes
            // playback: currentPage 1 stays through five more seconds.
            activity.click(R.id.button_stop)
            advance(1000)
            assertEquals("Konzertmodus aktiv.", activity.text(R.id.text_view_status))
            assertEquals(1, activity.pdfView.currentPage)
            advance(5000)
            assertEquals(1, activity.pdfView.currentPage)

            activity.click(R.id.button_stream)
            activity.click(R.id.button_backKonzert)
            activity.click(R.id.button_start)
            // part 1 was shown to its last page: playback goes on with part 2
            assertEquals("Teil 2 - Seite 3", activity.text(R.id.textViewHintStatus))
            repeat(4) { advance(1000) }
            // Four seconds of advance end part 2 on index 3, plan page 4, with the FINE dialog
            // already up.
            assertEquals(3, activity.pdfView.currentPage)
            assertEquals("FINE", latestDialogMessage())

            activity.click(R.id.button_deleteKonzert)
            assertEquals("Der Ablaufplan wurde erfolgreich gelöscht.", latestDialogMessage())
            assertEquals(emptyList<String>(), konzertParts())
            // A second delete on the now empty plan reports that nothing was found.
            activity.click(R.id.button_deleteKonzert)
            assertEquals("Es wurden keine \n Dateien gefunden", latestDialogMessage())
        }
    }

    @Test
    fun expiredTrialDisablesAutomatik() {
        // The install date is written before the activity starts. 31 days in milliseconds is
        // 2,678,400,000, past Int's maximum of 2,147,483,647, so the product is built as Long from
        // 31L.
        RuntimeEnvironment.getApplication().getSharedPreferences("FlipFlowPrefs", Context.MODE_PRIVATE).edit()
            .putLong("install_date", System.currentTimeMillis() - 31L * 24 * 60 * 60 * 1000).commit()
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            assertFalse(activity.buttonKonzert.isEnabled)
            // A disabled Konzert button is also dimmed to half alpha.
            assertEquals(0.5f, activity.buttonKonzert.alpha)
        }
    }
}
