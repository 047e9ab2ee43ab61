package com.pelveno.musikerhelfer

import android.app.Activity
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Looper
import android.provider.DocumentsContract
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import documents.LocalFolderProvider
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

fun makePdf(file: File, pages: Int): Uri {
    PDDocument().use { document ->
        repeat(pages) { document.addPage(PDPage()) }
        document.save(file)
    }
    return Uri.fromFile(file)
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Moves the clock on; tasks that the due ones post are timed from the end, so step one delay at a time. */
fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** Lets work on other threads finish: polls the main looper until the condition holds. */
fun waitUntil(seconds: Long = 5, condition: () -> Boolean) {
    val deadline = System.nanoTime() + seconds * 1_000_000_000L
    while (!condition() && System.nanoTime() < deadline) {
        Thread.sleep(5)
        idle()
    }
}

fun MainActivity.click(id: Int) {
    findViewById<View>(id).performClick()
    idle()
}

fun MainActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

fun MainActivity.visible(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

/** Answers the picker that the last click opened with the given document or folder. */
fun MainActivity.pick(uri: Uri) {
    val shadow = shadowOf(this)
    val started = shadow.nextStartedActivityForResult
    shadow.receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri))
    idle()
}

/** Opens a multi-page document and pauses its slideshow on the first page, the note button showing. */
fun MainActivity.openPaused(uri: Uri) {
    click(R.id.button_open_multi_page)
    pick(uri)
    type(R.id.edit_text_start_delay_multi_page, "0")
    click(R.id.button_start_multi_page_slideshow)
    click(R.id.button_pause_page)
}

/** The document storage stand-in over dir; returns the tree Uri that the folder picker gives. */
fun registerFolder(dir: File): Uri {
    Robolectric.setupContentProvider(LocalFolderProvider::class.java, LocalFolderProvider.AUTHORITY).root = dir
    return DocumentsContract.buildTreeDocumentUri(LocalFolderProvider.AUTHORITY, LocalFolderProvider.ROOT_ID)
}

fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

fun latestDialogMessage(): String = latestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString()

fun konzertParts(): List<String> {
    val file = RuntimeEnvironment.getApplication().getDatabasePath("notes_database")
    return SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
        db.rawQuery("SELECT teil, delay, pageAn, pageEnd, interval FROM konzert ORDER BY teil", null).use {
            generateSequence { if (it.moveToNext()) (0..4).joinToString("/") { i -> it.getString(i) } else null }.toList()
        }
    }
}
