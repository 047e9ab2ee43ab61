/*
 * Jumps the PDF view to one page of a part, stores the 1-based page and the part on the loader,
 * labels them, starts the countdown and swaps the status views for the visible PDF and concert
 * controls.
 */
package app.notes

import android.view.View
import android.widget.TextView
import com.pelveno.musikerhelfer.R

suspend fun pageIndicatorUpdate(
    viewer: PdfPageLoader,
    pageIndex: Int,
    partNumber : Int,
    offset: Int /* Millisekunden */
) {
    val status = viewer.status
    val pdfView = viewer.pdfView
    viewer.currentPage = pageIndex + 1
    viewer.currentPart = partNumber
    pdfView.jumpTo(pageIndex, false)
    val timerTextView = viewer.activity.findViewById<TextView>(R.id.timerTextView)
    val statusTextView = viewer.activity.findViewById<TextView>(R.id.textViewHintStatus)
    statusTextView?.text = "Teil $partNumber " + "- Seite ${viewer.currentPage}"
    // Integer division drops the remainder, so an offset of 2500 ms gives a 2-second countdown.
    val totalSeconds = offset / 1000
    viewer.countdown(timerTextView, totalSeconds) // Countdown starten
    viewer.rendering = false
    status.hideAll()

    pdfView.setVisibility(View.VISIBLE)

    status.konzertControlLayout.setVisibility(View.VISIBLE)
}
