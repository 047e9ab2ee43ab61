/*
 * Runs the main sheet-music screen. It looks up the views of activity_main, opens the database and
 * builds the two repositories, a PdfViewModeController and a PdfPageLoader, then attaches click
 * handlers for PDF picking, slideshows, concert schedules and drawn notes. Many handlers hand this
 * activity and an integer that selects the action to MainActivityClickListener, PdfPickCallback,
 * UiCallback or a continuation class. Drawn notes are keyed by the URI string from
 * pdfLoader.pdfUri plus the zero-based pdfView.currentPage. onCreate must finish before other
 * members are used, because nearly every field is lateinit and is first assigned there.
 */
package com.pelveno.musikerhelfer

import Q1.z_2

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers

import com.github.barteksc.pdfviewer.PDFView

import h0.o_2

import app.data.NoteRepository

import app.notes.DismissDialogListener
import app.notes.KonzertEntity
import app.notes.KonzertRepository
import app.notes.LoadDrawingContinuation
import app.notes.MainActivityClickListener
import app.notes.NoteActionContinuation
import app.notes.NoteEntity
import app.notes.NoteSaveCoroutine
import app.notes.PartInsertCoroutine
import app.notes.PdfPageLoader
import app.notes.PdfPickCallback
import app.notes.PdfViewModeController
import app.notes.SettingsDismissListener
import app.notes.UiCallback
import app.notes.VoiceRecorder

// --- KONSTANTEN UND PROPERTIES ---

class MainActivity : AppCompatActivity() {
    /**
     * Built in onCreate after uiManager, because it takes uiManager as its status sink, the folder
     * counter view and the concert DAO. Its pdfUri is the document key that the note load and save
     * methods use.
     */
    lateinit var pdfLoader: PdfPageLoader
    lateinit var selectPdfButton: Button
    lateinit var selectFolderButton : Button
    lateinit var buttonOpenMultiPage: Button
    lateinit var startSlideshowButton : Button
    lateinit var editTextInterval : EditText
    lateinit var editTextStartDelayFolder : EditText
    lateinit var startMultiPageSlideshowButton : Button
    lateinit var editTextMultiPageInterval : EditText
    lateinit var editTextStartDelayMultiPage: EditText
    lateinit var editTextPageNumber: EditText
    lateinit var pdfView : PDFView
    lateinit var folderInfoLayout: LinearLayout
    lateinit var multiPageLayout: LinearLayout
    lateinit var playerButtonsLayout: LinearLayout
    lateinit var drawingView: DrawingView
    lateinit var buttonClearNote: Button
    lateinit var buttonSaveNote: Button
    lateinit var buttonNoteMode: Button
    lateinit var buttonDeleteNotiz: Button
    /**
     * Nullable, unlike the other collaborators. loadNotesForUri, loadNotesForCurrentPage and
     * saveCurrentNote each check it for null before touching notes.
     */
    var noteStore: NoteRepository? = null
    lateinit var playlistRepository: KonzertRepository
    lateinit var noteDatabase: AppDatabase
    lateinit var editTextPageNumberFold: EditText
    lateinit var textViewGoToPageFold: TextView
    lateinit var buttonSubtractFolder: Button
    lateinit var buttonStopFolder: Button
    lateinit var buttonStartFolder: Button
    lateinit var buttonAddFolder: Button
    lateinit var playerButtonsFolderLayout: LinearLayout
    lateinit var startControlsFolderLayout: LinearLayout
    lateinit var debugLayout: LinearLayout
    lateinit var editTestFehler: EditText
    lateinit var buttonDeleteNotizNF: Button
    lateinit var buttonClearNoteNF: Button
    lateinit var buttonSaveNoteNF: Button
    lateinit var buttonNoteModeNF: Button
    lateinit var buttonReadModeNF: Button
    lateinit var buttonKonzert: Button
    lateinit var konzertSettingsLayout: LinearLayout
    lateinit var etTeil: EditText
    lateinit var etDelay: EditText
    lateinit var etPageAn: EditText
    lateinit var etPageEnd: EditText
    lateinit var etInterval: EditText
    lateinit var buttonSaveKonzert: Button
    lateinit var buttonPlayKonzert: Button
    lateinit var buttonDeleteKonzert: Button
    lateinit var countdownKonzert: TextView
    lateinit var konzertControlLayout: LinearLayout
    lateinit var buttonStartKonzert: Button
    lateinit var buttonStopKonzert: Button
    lateinit var uiManager: PdfViewModeController
    lateinit var buttonStream: Button
    lateinit var konzertRechner: LinearLayout
    lateinit var buttonStartRechner: Button
    lateinit var buttonBack: Button
    lateinit var buttonBackKonzert: Button
    lateinit var konzertRechnerMan: LinearLayout
    lateinit var buttonManuell: Button
    lateinit var buttonStartRechnerMan: Button
    lateinit var buttonStopMan: Button
    lateinit var buttonBackMan: Button
    lateinit var buttonAbbrechen: Button
    lateinit var countdownRechner: TextView
    lateinit var countdownErgebnis: TextView
    lateinit var countdownRechnerMan: TextView
    lateinit var countdownErgebnisMan: TextView
    lateinit var stream: VoiceRecorder

    /**
     * Checked in onRequestPermissionsResult. A permission result that carries any other request
     * code is ignored there.
     */
    @JvmField val permissionRequestCode = 101
    @JvmField var currentNotes: NoteEntity? = null

    /**
     * registerForActivityResult must be called before the activity reaches STARTED, and field
     * initializers run during construction, which meets that rule. The four launchers share
     * PdfPickCallback and differ only in the integer passed with the activity.
     */
    @JvmField val pdfPickerLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.OpenDocument(),
        PdfPickCallback(this, 0)
    )
    /**
     * OpenDocumentTree takes an optional starting folder as its input, and the folder button
     * launches it with null.
     */
    @JvmField val folderPickerLauncher: ActivityResultLauncher<Uri?> = registerForActivityResult(
        ActivityResultContracts.OpenDocumentTree(),
        PdfPickCallback(this, 1)
    )
    @JvmField val multiPagePickerLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.OpenDocument(),
        PdfPickCallback(this, 2)
    )
    @JvmField val extraPickerLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.OpenDocument(),
        PdfPickCallback(this, 3)
    )

    // --- LIFECYCLE ---

    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout must be inflated before any findViewById below, or every lookup returns null.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        findViewById<TextView>(R.id.countdown_rechner)
        val textViewStatus: TextView = findViewById(R.id.text_view_status)
        pdfView = findViewById(R.id.pdf_view)
        val startControlsLayout: LinearLayout = findViewById(R.id.layout_start_controls)
        folderInfoLayout = findViewById(R.id.layout_folder_info)
        multiPageLayout = findViewById(R.id.layout_multipage_files)
        playerButtonsLayout = findViewById(R.id.layout_player_buttons)
        val textViewGoToPage: TextView = findViewById(R.id.text_view_go_to_page)
        val textViewFolderPage: TextView = findViewById(R.id.text_view_folder_page)
        // Nullable here, but the PdfViewModeController call below unwraps it with !!, so onCreate
        // throws if the layout has no text_view_folder_count.
        val folderCountTextView: TextView? = findViewById(R.id.text_view_folder_count)

        // Datenbankname darf nicht leer sein
        if ("notes_database".isBlank()) {
            throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
        }
        noteDatabase = o_2(applicationContext).a() as AppDatabase
        // Both DAOs come from the same database instance, so notes and schedule parts share one
        // database.
        val noteDao = noteDatabase.noteDao()
        noteStore = NoteRepository(noteDao)
        val konzertDao = noteDatabase.konzertDao()
        playlistRepository = KonzertRepository(konzertDao)

        buttonNoteMode = findViewById(R.id.button_note_mode)
        drawingView = findViewById(R.id.draw_view)
        buttonClearNote = findViewById(R.id.button_clear_note)
        buttonSaveNote = findViewById(R.id.button_save_note)
        buttonDeleteNotiz = findViewById(R.id.button_delete_notiz)
        editTextPageNumberFold = findViewById(R.id.edit_text_page_number_fold)
        textViewGoToPageFold = findViewById(R.id.text_view_go_to_page_fold)
        buttonSubtractFolder = findViewById(R.id.button_subtract_folder)
        buttonStopFolder = findViewById(R.id.button_stop_folder)
        buttonStartFolder = findViewById(R.id.button_start_folder)
        buttonAddFolder = findViewById(R.id.button_add_folder)
        buttonDeleteNotizNF = findViewById(R.id.button_delete_notizNF)
        buttonClearNoteNF = findViewById(R.id.button_clear_noteNF)
        buttonSaveNoteNF = findViewById<Button>(R.id.button_save_noteNF)
        buttonNoteModeNF = findViewById(R.id.button_note_modeNF)
        buttonReadModeNF = findViewById(R.id.button_read_modeNF)
        selectPdfButton = findViewById(R.id.select_pdf_button)
        selectFolderButton = findViewById(R.id.button_select_folder)
        buttonOpenMultiPage = findViewById(R.id.button_open_multi_page)
        startSlideshowButton = findViewById(R.id.button_start_slideshow)
        editTextInterval = findViewById(R.id.edit_text_interval)
        editTextStartDelayFolder = findViewById(R.id.edit_text_start_delay_folder)
        startMultiPageSlideshowButton = findViewById(R.id.button_start_multi_page_slideshow)
        editTextMultiPageInterval = findViewById(R.id.edit_text_multi_page_interval)
        editTextStartDelayMultiPage = findViewById(R.id.edit_text_start_delay_multi_page)
        editTextPageNumber = findViewById(R.id.edit_text_page_number)
        playerButtonsFolderLayout = findViewById(R.id.layout_player_buttons2)
        startControlsFolderLayout = findViewById(R.id.layout_start_controls_folder)
        debugLayout = findViewById(R.id.layout_debug)
        konzertSettingsLayout = findViewById(R.id.konzertSettings)
        buttonKonzert = findViewById(R.id.button_konzert)
        etTeil = findViewById(R.id.et_part)
        etDelay = findViewById(R.id.et_delay)
        etPageAn = findViewById(R.id.et_pageStart)
        etPageEnd = findViewById(R.id.et_pageEnd)
        etInterval = findViewById(R.id.et_interval)
        buttonSaveKonzert = findViewById(R.id.button_saveKonzert)
        buttonPlayKonzert = findViewById(R.id.button_playKonzert)
        buttonDeleteKonzert = findViewById(R.id.button_deleteKonzert)
        countdownKonzert = findViewById(R.id.countdown_konzert)
        konzertControlLayout = findViewById(R.id.konzertControl)
        buttonStartKonzert = findViewById(R.id.button_start)
        buttonStopKonzert = findViewById(R.id.button_stop)
        editTestFehler = findViewById(R.id.edit_text_error)
        buttonStream = findViewById(R.id.button_stream)
        konzertRechner = findViewById(R.id.konzertRechner)
        buttonStartRechner = findViewById(R.id.button_startRechner)
        countdownRechner = findViewById(R.id.countdown_rechner)
        countdownErgebnis = findViewById(R.id.countdown_ergebnis)
        buttonBack = findViewById(R.id.button_back)
        buttonBackKonzert = findViewById(R.id.button_backKonzert)
        konzertRechnerMan = findViewById(R.id.konzertRechnerMan)
        buttonManuell = findViewById(R.id.button_manuell)
        buttonStartRechnerMan = findViewById(R.id.button_startRechnerMan)
        countdownRechnerMan = findViewById(R.id.countdown_rechnerMan)
        countdownErgebnisMan = findViewById(R.id.countdown_ergebnisMan)
        buttonStopMan = findViewById(R.id.button_stopMan)
        buttonBackMan = findViewById(R.id.button_backMan)
        buttonAbbrechen = findViewById(R.id.button_abbrechen)
        // Every view reference goes to the controller positionally. Adding or reordering a view
        // means matching the constructor's parameter order exactly, and the lateinit fields used
        // here must already be assigned above.
        uiManager = PdfViewModeController(
            textViewStatus, pdfView, startControlsLayout, folderInfoLayout, multiPageLayout,
            playerButtonsLayout, textViewGoToPage, textViewFolderPage, folderCountTextView!!,
            buttonNoteMode, buttonDeleteNotiz, editTextPageNumberFold, textViewGoToPageFold,
            buttonSubtractFolder, buttonStopFolder, buttonStartFolder, buttonAddFolder,
            playerButtonsFolderLayout, startControlsFolderLayout, editTextStartDelayFolder,
            editTextInterval, editTextStartDelayMultiPage, editTextMultiPageInterval,
            editTextPageNumber, debugLayout, editTestFehler, buttonDeleteNotizNF,
            buttonClearNoteNF, buttonSaveNoteNF, buttonNoteModeNF, buttonReadModeNF,
            buttonKonzert, konzertSettingsLayout, etTeil, etDelay, etPageAn,
            etPageEnd, etInterval, buttonSaveKonzert, buttonPlayKonzert, buttonDeleteKonzert,
            countdownKonzert, konzertControlLayout, buttonStartKonzert, buttonStopKonzert,
            buttonStream, konzertRechner, buttonStartRechner, countdownRechner,
            countdownErgebnis, buttonBack, buttonBackKonzert, konzertRechnerMan,
            buttonManuell, buttonStartRechnerMan, countdownRechnerMan,
            countdownErgebnisMan, buttonStopMan, buttonBackMan, buttonAbbrechen
        )

        pdfLoader = PdfPageLoader(
            activity = this,
            pdfView = pdfView,
            status = uiManager,
            lifecycleScope = lifecycleScope,
            pageIndicator = folderCountTextView,
            database = konzertDao
        )

        // Clears only the canvas. Nothing is stored until a save or delete button calls
        // saveCurrentNote.
        buttonClearNote.setOnClickListener { drawingView.clearCanvas() }
        // Toggles note mode based on whether the drawing layer is currently visible.
        buttonNoteMode.setOnClickListener { setNoteMode(drawingView.visibility != View.VISIBLE) }
        selectPdfButton.setOnClickListener {
            pdfPickerLauncher.launch(arrayOf("application/pdf"))
        }

        selectFolderButton.setOnClickListener {
            folderPickerLauncher.launch(null)
        }
        buttonOpenMultiPage.setOnClickListener { multiPagePickerLauncher.launch(arrayOf("application/pdf")) }

        buttonKonzert.setOnClickListener {
            if (uiManager.isKonzertSettingsVisible) {
                uiManager.switchLayout("start")
                uiManager.showMessage("Automatik Beendet")
                buttonKonzert.text = "Automatik"
                buttonPlayKonzert.isEnabled = true
                clearMultiPageFields()
            } else {
                uiManager.switchLayout("konzert")
                uiManager.showMessage("Automatik 1. Plan laden")
                buttonKonzert.setText("Zurück")
                buttonPlayKonzert.isEnabled = true
                clearMultiPageFields()
            }
        }

        buttonSaveKonzert.setOnClickListener {
            // All five fields are trimmed, so an entry of only spaces counts as empty in the
            // checks below.
            val partNummer = etTeil.text.toString().trim()
            val interval = etInterval.text.toString().trim()
            val startDelay = etDelay.text.toString().trim()
            val pageStartStr = etPageAn.text.toString().trim()
            val pageEndStr = etPageEnd.text.toString().trim()

            val partInt = partNummer.toIntOrNull()

            try {
                var pageAnInt: Int = 0
                var pageEndInt: Int = 0

                // Page range mode needs both page fields filled. With both empty, pageAnInt and
                // pageEndInt stay 0, and that pair is what gets saved for a plan part without a
                // page range.
                val isMultiPageMode = (pageStartStr != "" && pageEndStr != "")

                // partInt is null for non-numeric text. For example, part "2a" with interval "8"
                // and delay "5" is rejected here, before any number conversion that could throw.
                if (partNummer == "" || interval == "" || startDelay == "" || partInt == null) {
                    showAlertDialog("Es müssen mind. Nr., Startverz. und Interv. gefüllt sein")
                    return@setOnClickListener
                }

                if (isMultiPageMode) {
                    pageAnInt = pageStartStr.toIntOrNull() ?: 0
                    pageEndInt = pageEndStr.toIntOrNull() ?: 0

                    // Non-numeric page text becomes 0 and fails the positive check. For example,
                    // start "3" and end "1" fails because 3 > 1, while "1" and "3" passes.
                    if (pageAnInt <= 0 || pageEndInt <= 0 || pageAnInt > pageEndInt) {
                        showAlertDialog("Die Seitennummern sind ungültig.")
                        return@setOnClickListener
                    }
                } else {
                    // Reached only when not both page fields are filled. If exactly one is filled,
                    // the entry is rejected rather than saved as a single page.
                    if (pageStartStr != "" || pageEndStr != "") {
                        showAlertDialog("Wenn Seitenzahlen verwendet werden, müssen sowohl Start als auch Ende gefüllt sein.")
                        return@setOnClickListener
                    }
                }

                // startDelay.toInt() and interval.toInt() throw NumberFormatException on text
                // like "5s". The catch below turns that into a status message and saves nothing.
                val konzertEntity = KonzertEntity(
                    0,
                    partInt,
                    startDelay.toInt(),
                    pageAnInt,
                    pageEndInt,
                    interval.toInt()
                )

                // Only the entity's field values are handed to PartInsertCoroutine. The id of 0
                // given to the KonzertEntity constructor is not passed on.
                z_2.i(
                    lifecycleScope,
                    null,
                    PartInsertCoroutine(this, konzertEntity.teil, konzertEntity.delay, konzertEntity.pageAn, konzertEntity.pageEnd, konzertEntity.interval, null),
                    3
                )
            } catch (e: Exception) {
                uiManager.showMessage("Fehler beim Speichern des Plans: ${e.message}")
            }
        }

        // loadAndPlaySchedule is a suspend function, so it is called from the block given to
        // z_2.i. Disabling the button blocks repeated starts; loadAndPlaySchedule re-enables it
        // only when no plan is found.
        buttonPlayKonzert.setOnClickListener {
            z_2.i(lifecycleScope, null, {
                loadAndPlaySchedule()
            }, 3)
            buttonPlayKonzert.isEnabled = false
        }

        buttonDeleteKonzert.setOnClickListener {
            z_2.i(lifecycleScope, null, {
                // A null result from getAll falls through to the else branch, the same as a
                // non-empty list. Only a list that is known to be empty produces the alert.
                val alleso = playlistRepository.getAll()
                if (alleso != null && alleso.isEmpty()) {
                    showAlertDialog("Es wurden keine \n Dateien gefunden")
                } else {
                    // Field clearing runs right after handing off the delete action, without
                    // waiting for its outcome.
                    z_2.i(lifecycleScope, null,
                        NoteActionContinuation(this@MainActivity, null, 0), 3
                    )
                    clearMultiPageFields()
                }
            }, 3)
        }

        // Does the same as the stop button below: it stops pdfLoader playback and returns to the
        // "konzert" layout. Only the order of message and stop differs.
        buttonAbbrechen.setOnClickListener { uiManager.showMessage("Konzertmodus aktiv.")
            pdfLoader.stopPlayback()
            uiManager.switchLayout("konzert") }
        buttonStopKonzert.setOnClickListener {
            pdfLoader.stopPlayback()
            uiManager.showMessage("Konzertmodus aktiv.")
            uiManager.switchLayout("konzert") }

        buttonStartKonzert.setOnClickListener {
            // Leaves note mode after resuming, so the drawing layer is hidden and cannot take
            // input during playback.
            pdfLoader.resumePlayback()
            setNoteMode(false)
        }
        // Layout names go to switchLayout exactly as written. "Rechner" starts with a capital
        // letter while "konzert", "manuell", "start" and "startKonzert" do not, so spellings must
        // match exactly.
        buttonStream.setOnClickListener{uiManager.switchLayout("Rechner")}

        buttonStartRechner.setOnClickListener(MainActivityClickListener(this, 1))

        buttonBack.setOnClickListener{uiManager.switchLayout("konzert")}
        buttonManuell.setOnClickListener{uiManager.switchLayout("manuell")}
        buttonStartRechnerMan.setOnClickListener(MainActivityClickListener(this, 4))
        buttonStopMan.setOnClickListener(MainActivityClickListener(this, 5))
        buttonBackMan.setOnClickListener{uiManager.switchLayout("Rechner") }
        buttonBackKonzert.setOnClickListener{uiManager.switchLayout("startKonzert") }

        startSlideshowButton.setOnClickListener(MainActivityClickListener(this, 8))

        startMultiPageSlideshowButton.setOnClickListener(MainActivityClickListener(this, 9))

        // Both save buttons call the same method, so either one saves under the same URI and page
        // key.
        buttonSaveNote.setOnClickListener{ saveCurrentNote() }
        buttonSaveNoteNF.setOnClickListener{ saveCurrentNote() }

        // Default pen is red, 2 px wide, in draw mode, set once at startup. Buttons 13 and 14
        // switch the eraser on and off later.
        drawingView.setPaintColor(Color.RED)
        drawingView.setStrokeWidth(2f)
        drawingView.setIsErasing(false)

        // Radiergummi Ein
        buttonNoteModeNF.setOnClickListener(MainActivityClickListener(this, 13))

        // Radiergummi Aus (Zeichnen weiter)
        buttonReadModeNF.setOnClickListener(MainActivityClickListener(this, 14))


        // alles löschen
        buttonClearNoteNF.setOnClickListener(MainActivityClickListener(this, 15))

        // Pause
        findViewById<Button>(R.id.button_pause_folder).setOnClickListener(MainActivityClickListener(this, 17))

        // FBS
        buttonStopFolder.setOnClickListener {
            // Only stops playback. Unlike the end-slideshow button, it neither resets pdfLoader
            // nor rebuilds the UI.
            pdfLoader.stopPlayback()
            uiManager.showMessage("Wiedergabe beendet.") }

        // weiter
        findViewById<Button>(R.id.button_resume_folder).setOnClickListener(MainActivityClickListener(this, 19))

        // rückwärts
        findViewById<Button>(R.id.button_start_folder).setOnClickListener(MainActivityClickListener(this, 25))

        // Ends the folder slideshow by rebuilding the initial UI state and then resetting the
        // loader.
        findViewById<Button>(R.id.button_beenden_folder_slideshow).setOnClickListener{
            uiManager.initUi()
            pdfLoader.reset()
        }

        // vorwärts
        findViewById<Button>(R.id.button_add_folder).setOnClickListener(MainActivityClickListener(this, 23))

        // Mehrseiten-Player und PDF des Ablaufplans
        findViewById<Button>(R.id.button_previous_page).setOnClickListener(MainActivityClickListener(this, 24))
        findViewById<Button>(R.id.button_next_page).setOnClickListener(MainActivityClickListener(this, 21))
        findViewById<Button>(R.id.button_pause_page).setOnClickListener(MainActivityClickListener(this, 16))
        findViewById<Button>(R.id.button_resume_page).setOnClickListener(MainActivityClickListener(this, 18))
        findViewById<Button>(R.id.button_plan_pdf).setOnClickListener(MainActivityClickListener(this, 28))

        findViewById<Button>(R.id.button_back_file).setOnClickListener { uiManager.switchLayout("start")
            clearMultiPageFields()
        }

        // Same view as the buttonSubtractFolder field. The page comes from editTextPageNumberFold;
        // an empty or non-integer entry such as "abc" makes toInt throw NumberFormatException and
        // only shows a message.
        findViewById<Button>(R.id.button_subtract_folder).setOnClickListener {
            val pageNumberText = editTextPageNumberFold.text.toString()
            try {
                val pageNumber = pageNumberText.toInt()
                // Manager neu überladen (PDFView übergeben)
                pdfLoader.loadCurrentFolderFile(pageNumber, pdfView)
            } catch (e: NumberFormatException) {
                uiManager.showMessage("Keine gültige Seitennummer.")
            }
        }

        // Notiz der aktuellen Seite löschen
        buttonDeleteNotiz.setOnClickListener {
            // Clears the drawing and then saves the cleared drawing for the current URI and page.
            // Deleting a note is therefore a save of an empty drawing, not a separate delete call.
            drawingView.clearCanvas()
            saveCurrentNote()
        }

        buttonDeleteNotizNF.setOnClickListener {
            drawingView.clearCanvas()
            saveCurrentNote()
        }

        // Zurück-Taste
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // Passing this activity as lifecycle owner to addCallback ties the callback to the
            // activity lifecycle. The enabled flag of true lets it take every back press.
            override fun handleOnBackPressed() {
                UiCallback(this@MainActivity, 2).invoke(this)
            }
        })

        // Runs after all listeners are set, so the starting layout is applied once everything is
        // wired.
        uiManager.initUi()

        // Startsetzen
        drawingView.setCurrentPageNumber(1)

        // Handler initialisieren
        stream = VoiceRecorder(
            // Countdown-Anzeige
            UiCallback(this, 0),
            // Start-Button
            UiCallback(this, 1),
            uiManager
        )

        // The first launch stores the current time as install_date. A stored value of 0 means none
        // has been stored yet, so it is replaced.
        val prefs = getSharedPreferences("FlipFlowPrefs", Context.MODE_PRIVATE)
        var installDate = prefs.getLong("install_date", 0)

        // Wenn das Datum noch nicht gespeichert ist, setzen wir es jetzt auf "Heute"
        if (installDate == 0L) {
            installDate = System.currentTimeMillis()
            prefs.edit().putLong("install_date", installDate).apply()
        }

        // Thirty days in milliseconds: 30 × 24 × 60 × 60 × 1000 = 2,592,000,000. Example: 31 days
        // after the first launch the difference is 2,678,400,000, which is greater, so isExpired
        // is true. If the device clock is behind installDate, the difference is negative and the
        // check stays false.
        val oneMonthInMillis = 30L * 24 * 60 * 60 * 1000
        val isExpired = (System.currentTimeMillis() - installDate) > oneMonthInMillis

        // The listener set in either branch replaces any click listener placed on buttonKonzert
        // earlier in onCreate, since a View keeps only one click listener.
        if (isExpired) {
            // --- DER BUTTON IST TOT ---
            buttonKonzert.isEnabled = false
            buttonKonzert.alpha = 0.5f // Optisch ausgrauen, damit man es sieht
            // Because the button was just disabled, Android does not deliver taps to it, so this
            // alert only appears if the button is enabled again elsewhere.
            buttonKonzert.setOnClickListener {
                // Eine Meldung anzeigen, wenn man auf den toten Button klickt
                showAlertDialog("Testphase beendet!\n" +
                        "Um den Automatik-Modus weiterhin nutzen zu können, " +
                        "gib mir bitte ein Feedback im asktool.\n\n" +
                        "Instrument auswählen: Pic Flip é g\n" +
                        "App auswählen: PDF Musikerhelfer\n\n" +
                        "Vielen Dank für dein Feedback!")
            }

        } else {
            // --- DER BUTTON LEBT ---
            buttonKonzert.isEnabled = true
            buttonKonzert.alpha = 1.0f

            // While the trial period lasts, the button only opens the concert layout and empties
            // the form. It does not change the button text or the play button state.
            buttonKonzert.setOnClickListener {
                uiManager.switchLayout("konzert")
                clearMultiPageFields()
            }
        }
    }
    // --- LIFECYCLE ---

    override fun onDestroy() {
        super.onDestroy()
        // Cleanup runs after super.onDestroy. saveCurrentNote detects isDestroyed and does not use
        // the lifecycle scope.
        pdfLoader.reset()
        saveCurrentNote()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            // An empty grantResults array is treated as a denial, and the microphone error is
            // shown.
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                stream.startRecording2()
            } else {
                countdownErgebnis.text = "Fehler: Mikrofon-Berechtigung verweigert."
            }
        }
    }

    // --- NAV & KONZERT STEUERUNG ---

    // Setzt die Eingabefelder in der Konzertmaske zurück
    fun clearMultiPageFields() {
        // Looks up the same EditTexts that are held in etTeil, etDelay, etPageAn, etPageEnd and
        // etInterval, and empties all five.
        findViewById<EditText>(R.id.et_part).setText("")
        findViewById<EditText>(R.id.et_delay).setText("")
        findViewById<EditText>(R.id.et_pageStart).setText("")
        findViewById<EditText>(R.id.et_pageEnd).setText("")
        findViewById<EditText>(R.id.et_interval).setText("")
    }

    // --- NOTIZEN KONTROLLE ---

    /**
     * Lädt die Zeichnungen für die angegebene PDF-URI und die aktuelle Seitenzahl.
     */
    fun loadNotesForUri(uri: Uri?) {
        // This passes the zero-based index, as loadNotesForCurrentPage does and as saveCurrentNote
        // stores it.
        val pageNumber = pdfView.currentPage

        // Without a repository or a URI, the drawing view is given an empty string instead of
        // stored data, and nothing is queried.
        if (noteStore == null || uri == null) {
            drawingView.setDrawingPathsFromJson("")
            return
        }

        z_2.i(lifecycleScope, null, LoadDrawingContinuation(this, uri, pageNumber, null, 0), 3)
    }

    // Lädt die Zeichnungen der aktuellen Seite (nutzt pdfLoader.pdfUri)
    fun loadNotesForCurrentPage() {
        // Unlike loadNotesForUri, the URI always comes from the loader, so this follows whatever
        // document pdfLoader last set.
        val uri = pdfLoader.pdfUri
        val pageIndex = pdfView.currentPage

        // A negative currentPage is treated as no open page and handled like a missing URI.
        if (uri == null || pageIndex < 0) {
            drawingView.setDrawingPathsFromJson("")
            return
        }

        if (noteStore == null) {
            drawingView.setDrawingPathsFromJson("")
            return
        }

        z_2.i(lifecycleScope, null, LoadDrawingContinuation(this, uri, pageIndex, null, 1), 3)
    }

    // Speichert die Zeichnung der aktuellen Seite (nutzt pdfLoader.pdfUri)
    fun saveCurrentNote() {
        // Holt die Zeichnungsdaten im JSON-Format
        val drawingData = drawingView.getDrawingPathsAsJson()

        val uri = pdfLoader.pdfUri
        val page = pdfView.currentPage

        // Without a document, a valid page or a repository, nothing is saved and no message is
        // shown.
        if (uri == null || page < 0 || noteStore == null) {
            return
        }

        val noteEntity = NoteEntity(
            0,
            uri.toString(),
            page,
            "M",
            drawingData
        )

        // Führt die Coroutine zum Speichern der Notiz aus.
        // From onDestroy the lifecycle scope is already cancelled, so the last save runs on its own scope.
        z_2.i(if (isDestroyed) z_2.a(Dispatchers.IO) else lifecycleScope, null, NoteSaveCoroutine(this, noteEntity, null, 1), 3)
    }

    fun setNoteMode(enable: Boolean) {
        val visibility = if (enable) View.VISIBLE else View.GONE

        // The drawing layer and its clear, save and delete buttons share one visibility value, so
        // they always show and hide together.
        drawingView.visibility = visibility
        drawingView.setIsDrawingEnabled(enable)
        buttonClearNote.visibility = visibility
        buttonSaveNote.visibility = visibility
        buttonDeleteNotiz.visibility = visibility

        // The mode button itself always stays visible, so note mode can be switched off again.
        buttonNoteMode.visibility = View.VISIBLE

        if (enable) {
            buttonNoteMode.text = "Lesemodus beenden"
            uiManager.showMessage("Notizmodus Aktiv: Zeichnen möglich.")
            // The drawing view gets a one-based page number (currentPage 0 becomes 1, matching the
            // 1 set in onCreate), while notes are loaded and saved by the zero-based index.
            drawingView.setCurrentPageNumber(pdfView.currentPage + 1)
            loadNotesForCurrentPage()
        } else {
            buttonNoteMode.text = "Notizmodus"
            uiManager.showMessage("Lesemodus Aktiv.")
            // Leaving note mode also turns the eraser off, so the next time note mode starts it is
            // in draw mode.
            drawingView.setIsErasing(false)
        }
    }

    /**
     * Shared warning dialog used for validation errors and empty plan or delete results. Every
     * call builds and shows a new dialog with a single OK button.
     */
    fun showAlertDialog(message: String) {
        // 1. Erstelle den Builder
        val builder = AlertDialog.Builder(this)

        // 2. Setze die Parameter
        builder.setTitle("ACHTUNG!!!") // Der Titel der Box

        builder.setMessage(message) // Die eigentliche Nachricht

        // Warn-Icon
        builder.setIcon(android.R.drawable.ic_dialog_alert)

        // 3. Button-Listener
        val listener = DismissDialogListener()

        builder.setPositiveButton("OK", listener)


        // 4. Dialog anzeigen
        builder.create().show()
    }

    /**
     * Lädt den Ablaufplan (KonzertEntitys) aus der DB und startet die Planzeige.
     */
    suspend fun loadAndPlaySchedule() {
        try {
            // Only the database read is given this dispatcher. The UI and loader calls below are
            // made where loadAndPlaySchedule itself runs.
            val readDispatcher =  Dispatchers.IO

            // 0. Datenbank-Operation auf dem IO-Dispatcher ausführen
            val planEntities = z_2.p( readDispatcher, NoteActionContinuation(
                this@MainActivity,
                null,
                7
            )) as List<KonzertEntity>?

            // 1. Neue Instanzen der Einträge anlegen
            val planItems = planEntities?.map {
                KonzertEntity(it.id, it.teil, it.delay, it.pageAn, it.pageEnd, it.interval)
            } ?: emptyList()

            // 2. Daten an den Loader übergeben
            pdfLoader.parts = planItems

            // The early return also skips the final check below. After an exception other than a
            // cancellation, by contrast, execution continues to the final check.
            if (planEntities.isNullOrEmpty()) {
                showAlertDialog("Kein Ablaufplan gefunden.")
                buttonPlayKonzert.isEnabled = true
                return
            }

            // Example: three stored parts give the message "Starte Ablaufplan: 3 Teile werden
            // geladen." and loadParts(planEntities, 3).
            val totalCount = planEntities.size
            uiManager.showMessage("Starte Ablaufplan: $totalCount Teile werden geladen.")

            // 3. Planzeige ausführen
            pdfLoader.loadParts(planEntities, totalCount)

        } catch (e: CancellationException) {
            // Rethrowing lets coroutine cancellation propagate. Without it, the general catch
            // below would treat a cancelled load as an ordinary error and go on to the final
            // check.
            throw e
        } catch (e: Exception) {
            uiManager.showMessage("Fehler bei der Planzeige: ${e.localizedMessage}")
        }

        // 4. Final Check
        if (pdfLoader.scratchCount == 0) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("ACHTUNG!!!")
            builder.setMessage("FINE")

            // Unlike showAlertDialog, the OK button gets a listener that holds this activity, so
            // this dialog is built here rather than through showAlertDialog.
            val listener = SettingsDismissListener(this)

            builder.setPositiveButton("OK", listener)

            builder.setIcon(android.R.drawable.ic_dialog_alert)

            builder.create().show()
        }
    }
}
