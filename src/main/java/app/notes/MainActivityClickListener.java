/*
 * Routes each click on the main screen to one branch, picked by actionId (cases 0 to 28, plus a
 * default branch), and every branch acts on state held by the MainActivity. That state includes
 * the uiManager layouts, the VoiceRecorder, the PdfPageLoader, the PDFView and the DrawingView.
 * Several branches parse numbers from EditText fields, falling back to fixed defaults, and then
 * start a CountdownLabel or a job passed through Q1.z_2.i. The loader's job field holds one
 * running job, so the page and file branches cancel it before they move, store a new job or stop.
 * The loader's rendering flag is shared as well: cases 8 and 9 refuse to start while it is set,
 * and case 16 clears it.
 */
package app.notes;

import kotlinx.coroutines.Job;

import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.github.barteksc.pdfviewer.PDFView;
import com.pelveno.musikerhelfer.DrawingView;
import com.pelveno.musikerhelfer.MainActivity;
import com.pelveno.musikerhelfer.R;

import java.util.ArrayList;

import kotlin.text.StringsKt;

/**
 * Shared click handler for the main screen's buttons; the action to run is chosen
 * by the index passed to the constructor.
 */
public final class MainActivityClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and read on every click to pick the branch. Any value outside 0 to 28,
     * negatives included, runs the default part-settings branch.
     */
    public final int actionId;
    /**
     * The only route to the screen's state. The listener keeps nothing else, so every change a
     * branch makes lands in this activity's fields.
     */
    public final MainActivity activity;

    /**
     * One activity can back many listeners, one per button, each with its own index. A change one
     * listener makes, such as the loader's rendering flag, is seen by all the others because they
     * share these fields.
     */
    public MainActivityClickListener(MainActivity mainActivity, int i) {
        this.actionId = i;
        this.activity = mainActivity;
    }

    /**
     * Each case ends in a return or a throw, so no case falls through into the next one.
     */
    @Override
    public final void onClick(View v) {
        int i = this.actionId;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                PdfViewModeController pdfViewModeController = mainActivity.uiManager;
                // Every null check in this method has this shape. When the activity field is still
                // null, H1.h.g gets the field's name and throw null follows, so the branch stops
                // before it touches the view.
                if (pdfViewModeController == null) {
                    H1.h.g("uiManager");
                    throw null;
                }
                // Only makes the calculator layout visible. Unlike case 3, it calls no hideAll
                // first, so other visible layouts stay as they were.
                pdfViewModeController.konzertRechnerLayout.setVisibility(View.VISIBLE);
                return;
            case 1:
                VoiceRecorder voiceRecorder = mainActivity.stream;
                if (voiceRecorder == null) {
                    H1.h.g("stream");
                    throw null;
                }
                // Case 1 toggles on voiceRecorder.started. When not started it takes the start
                // path below; when started it falls through to stopRecording and re-enables the
                // manual button.
                if (!voiceRecorder.started) {
                    // checkSelfPermission returns 0 (PERMISSION_GRANTED) once audio is allowed.
                    // Otherwise a request goes out with the activity's permissionRequestCode, and
                    // recording does not begin in this click.
                    if (androidx.core.app.ActivityCompat.checkSelfPermission(mainActivity, "android.permission.RECORD_AUDIO") != 0) {
                        androidx.core.app.ActivityCompat.requestPermissions(mainActivity, new String[]{"android.permission.RECORD_AUDIO"}, mainActivity.permissionRequestCode);
                    } else {
                        VoiceRecorder voiceRecorder2 = mainActivity.stream;
                        if (voiceRecorder2 != null) {
                            voiceRecorder2.startRecording2();
                        } else {
                            H1.h.g("stream");
                            throw null;
                        }
                    }
                    // Runs on both the permission-request path and the start path. The start
                    // button turns green and the manual button is disabled either way.
                    View view2 = mainActivity.buttonStartRechner;
                    if (view2 == null) {
                        H1.h.g("buttonStartRechner");
                        throw null;
                    }
                    view2.setBackgroundColor(Color.GREEN);
                    View view3 = mainActivity.buttonManuell;
                    if (view3 != null) {
                        view3.setEnabled(false);
                        return;
                    } else {
                        H1.h.g("buttonManuell");
                        throw null;
                    }
                }
                // Stop path, reached only when started was true. The start button's colour is left
                // unchanged here.
                voiceRecorder.stopRecording();
                View view4 = mainActivity.buttonManuell;
                if (view4 != null) {
                    view4.setEnabled(true);
                    return;
                } else {
                    H1.h.g("buttonManuell");
                    throw null;
                }
            case 2:
                // recreate() is called first, then showStartLayout runs on the uiManager the
                // activity holds at this moment.
                mainActivity.recreate();
                PdfViewModeController pdfViewModeController2 = mainActivity.uiManager;
                if (pdfViewModeController2 != null) {
                    pdfViewModeController2.showStartLayout();
                    return;
                } else {
                    H1.h.g("uiManager");
                    throw null;
                }
            case 3:
                PdfViewModeController pdfViewModeController3 = mainActivity.uiManager;
                if (pdfViewModeController3 == null) {
                    H1.h.g("uiManager");
                    throw null;
                }
                // hideAll runs before the manual calculator layout is shown, so the previous
                // layout does not stay on screen beside it.
                pdfViewModeController3.hideAll();
                pdfViewModeController3.konzertRechnerManLayout.setVisibility(View.VISIBLE);
                return;
            case 4:
                PdfViewModeController pdfViewModeController4 = mainActivity.uiManager;
                if (pdfViewModeController4 == null) {
                    H1.h.g("uiManager");
                    throw null;
                }
                // Both result texts are cleared before a new manual run, so values from an earlier
                // run are not shown next to the new countdown.
                pdfViewModeController4.countdownRechnerManText.setText("");
                PdfViewModeController pdfViewModeController5 = mainActivity.uiManager;
                if (pdfViewModeController5 == null) {
                    H1.h.g("uiManager");
                    throw null;
                }
                pdfViewModeController5.countdownErgebnisManText.setText("");
                View view5 = mainActivity.buttonStartRechnerMan;
                if (view5 == null) {
                    H1.h.g("buttonStartRechnerMan");
                    throw null;
                }
                // The start button stays green and disabled until case 5 re-enables it and
                // restores its colour.
                view5.setBackgroundColor(Color.GREEN);
                View view6 = mainActivity.buttonStartRechnerMan;
                if (view6 == null) {
                    H1.h.g("buttonStartRechnerMan");
                    throw null;
                }
                view6.setEnabled(false);
                PdfPageLoader pdfPageLoader = mainActivity.pdfLoader;
                if (pdfPageLoader == null) {
                    H1.h.g("pdfLoader");
                    throw null;
                }
                // The countdown text view is reached through pdfLoader.status rather than
                // uiManager. The ManualTimingStart action is handed to the CountdownLabel together
                // with that view.
                ManualTimingStart action = new ManualTimingStart(mainActivity);
                TextView targetView = pdfPageLoader.status.countdownRechnerManText;
                new CountdownLabel(targetView, action).start();
                return;
            case 5:
                // Case 5. The colour is parsed once up front and applied to the start button at
                // the end of the branch.
                int parseColor = Color.parseColor("#287575");
                VoiceRecorder voiceRecorder3 = mainActivity.stream;
                if (voiceRecorder3 == null) {
                    H1.h.g("stream");
                    throw null;
                }
                // Only a started recorder is stopped. Elapsed time is now minus firstLoudMillis:
                // at 12500 with firstLoudMillis 10000, the text reads "2500 ms". Removing stopTask
                // from the handler keeps a scheduled stop from running later, and the callback
                // then gets false.
                if (voiceRecorder3.started) {
                    voiceRecorder3.speaking = false;
                    voiceRecorder3.started = false;
                    long currentTimeMillis = System.currentTimeMillis() - voiceRecorder3.firstLoudMillis;
                    PdfViewModeController uiManager2 = voiceRecorder3.ui;
                    uiManager2.countdownErgebnisManText.setText(currentTimeMillis + " ms");
                    voiceRecorder3.handler.removeCallbacks(voiceRecorder3.stopTask);
                    voiceRecorder3.recordingCallback.invoke(Boolean.FALSE);
                }
                // Runs whether or not the recorder was started, so the button always returns to
                // enabled with the teal colour.
                View view7 = mainActivity.buttonStartRechnerMan;
                if (view7 == null) {
                    H1.h.g("buttonStartRechnerMan");
                    throw null;
                }
                view7.setEnabled(true);
                View view8 = mainActivity.buttonStartRechnerMan;
                if (view8 != null) {
                    view8.setBackgroundColor(parseColor);
                    return;
                } else {
                    H1.h.g("buttonStartRechnerMan");
                    throw null;
                }
            case 6:
                // Case 6 does the same as case 2: recreate, then showStartLayout.
                mainActivity.recreate();
                PdfViewModeController pdfViewModeController6 = mainActivity.uiManager;
                if (pdfViewModeController6 != null) {
                    pdfViewModeController6.showStartLayout();
                    return;
                } else {
                    H1.h.g("uiManager");
                    throw null;
                }
            case 7:
                PdfPageLoader pdfPageLoader2 = mainActivity.pdfLoader;
                if (pdfPageLoader2 == null) {
                    H1.h.g("pdfLoader");
                    throw null;
                }
                // scratchCount is set to 1 and cancelled to true before recreate() is called.
                pdfPageLoader2.scratchCount = 1;
                pdfPageLoader2.cancelled = true;
                mainActivity.recreate();
                PdfViewModeController pdfViewModeController7 = mainActivity.uiManager;
                if (pdfViewModeController7 != null) {
                    pdfViewModeController7.showStartLayout();
                    return;
                } else {
                    H1.h.g("uiManager");
                    throw null;
                }
            case 8:
                EditText editText = mainActivity.editTextInterval;
                if (editText == null) {
                    H1.h.g("editTextInterval");
                    throw null;
                }
                // Case 8. An unparsable interval becomes 1000 and an unparsable start delay
                // becomes 5000.
                Long parsedInterval = StringsKt.toLongOrNull(editText.getText().toString());
                long longValue = parsedInterval != null ? parsedInterval.longValue() : 1000L;
                EditText editText2 = mainActivity.editTextStartDelayFolder;
                if (editText2 == null) {
                    H1.h.g("editTextStartDelayFolder");
                    throw null;
                }
                Long parsedStartDelay = StringsKt.toLongOrNull(editText2.getText().toString());
                long longValue2 = parsedStartDelay != null ? parsedStartDelay.longValue() : 5000L;
                EditText editText3 = mainActivity.editTextPageNumberFold;
                if (editText3 == null) {
                    H1.h.g("editTextPageNumberFold");
                    throw null;
                }
                Integer parsedPage = StringsKt.toIntOrNull(editText3.getText().toString());
                // The typed one-based page becomes a zero-based index: "3" gives 2. Empty text,
                // letters, "0" or "-4" all give 0.
                int intValue = (parsedPage == null || parsedPage.intValue() <= 0) ? 0 : parsedPage.intValue() - 1;
                PdfPageLoader pdfPageLoader3 = mainActivity.pdfLoader;
                if (pdfPageLoader3 == null) {
                    H1.h.g("pdfLoader");
                    throw null;
                }
                PdfViewModeController pdfViewModeController8 = pdfPageLoader3.status;
                // Checked in this order: no pending files gives one message, a countdown already
                // running gives another, and only otherwise does a countdown start.
                if (pdfPageLoader3.pending.isEmpty()) {
                    pdfViewModeController8.showMessage("Keine Dateien sind geladen.");
                } else if (pdfPageLoader3.rendering) {
                    pdfViewModeController8.showMessage("Der Countdown l\u00e4uft bereits..");
                } else {
                    // ready and rendering are set before the countdown starts, so a second tap
                    // during the countdown gets the already-running message.
                    pdfPageLoader3.ready = true;
                    pdfPageLoader3.rendering = true;
                    MainActivity mainActivity2 = pdfPageLoader3.activity;
                    TextView textView = mainActivity2.findViewById(R.id.countdown_folder);
                    pdfViewModeController8.showMessage("Starte Anzeige...");
                    // The delay is cut to whole seconds: 2500 gives 2 and then 2000 ms, and 999
                    // gives 0.
                    int i7 = (int) (longValue2 / 1000);
                    H1.h.b(textView);
                    // DeferredAction gets the loader, the page index, the interval and 1. Case 9
                    // builds it with 0 as the last argument.
                    DeferredAction deferredAction = new DeferredAction(pdfPageLoader3, intValue, longValue, 1);
                    textView.setVisibility(View.VISIBLE);
                    new CountdownLabel(i7 * 1000L, textView, deferredAction).start();
                }
                // Runs after any of the three outcomes above: the note button and drawing view are
                // hidden, and drawing is disabled, even when only a message was shown.
                View view9 = mainActivity.buttonNoteMode;
                if (view9 == null) {
                    H1.h.g("buttonNoteMode");
                    throw null;
                }
                view9.setVisibility(View.GONE);
                View view10 = mainActivity.drawingView;
                if (view10 == null) {
                    H1.h.g("drawingView");
                    throw null;
                }
                view10.setVisibility(View.GONE);
                DrawingView drawingView = mainActivity.drawingView;
                if (drawingView == null) {
                    H1.h.g("drawingView");
                    throw null;
                }
                drawingView.setIsDrawingEnabled(false);
                PdfViewModeController pdfViewModeController9 = mainActivity.uiManager;
                if (pdfViewModeController9 == null) {
                    H1.h.g("uiManager");
                    throw null;
                }
                pdfViewModeController9.hideNoteButtons();
                return;
            case 9:
                EditText editText4 = mainActivity.editTextMultiPageInterval;
                if (editText4 == null) {
                    H1.h.g("editTextMultiPageInterval");
                    throw null;
                }
                // Case 9. The defaults are the same as in case 8: 1000 for the interval and 5000
                // for the delay.
                Long parsedInterval2 = StringsKt.toLongOrNull(editText4.getText().toString());
                long longValue3 = parsedInterval2 != null ? parsedInterval2.longValue() : 1000L;
                EditText editText5 = mainActivity.editTextStartDelayMultiPage;
                if (editText5 == null) {
                    H1.h.g("editTextStartDelayMultiPage");
                    throw null;
                }
                Long parsedStartDelay2 = StringsKt.toLongOrNull(editText5.getText().toString());
                long longValue4 = parsedStartDelay2 != null ? parsedStartDelay2.longValue() : 5000L;
                EditText editText6 = mainActivity.editTextPageNumber;
                if (editText6 == null) {
                    H1.h.g("editTextPageNumber");
                    throw null;
                }
                Integer parsedPage2 = StringsKt.toIntOrNull(editText6.getText().toString());
                // Empty text gives 1, which becomes index 0. A typed "0" gives -1 here, and that
                // is raised to 0 only inside the start branch below.
                int intValue2 = (parsedPage2 != null ? parsedPage2.intValue() : 1) - 1;
                PdfPageLoader pdfPageLoader4 = mainActivity.pdfLoader;
                if (pdfPageLoader4 == null) {
                    H1.h.g("pdfLoader");
                    throw null;
                }
                PdfViewModeController pdfViewModeController10 = pdfPageLoader4.status;
                // A document needs both a pendingUri and a non-zero pageCount before a countdown
                // can start.
                if (pdfPageLoader4.pendingUri == null || pdfPageLoader4.pageCount == 0) {
                    pdfViewModeController10.showMessage("Kein Dokument geladen.");
                } else if (pdfPageLoader4.rendering) {
                    pdfViewModeController10.showMessage("Der Countdown l\u00e4uft bereits.");
                } else {
                    pdfPageLoader4.rendering = true;
                    int i8 = pdfPageLoader4.pageCount;
                    // Clamps the index into 0 to pageCount-1: with 10 pages, an input of 15 gives
                    // 14, which becomes 9.
                    if (intValue2 < 0) {
                        intValue2 = 0;
                    } else if (intValue2 >= i8) {
                        intValue2 = i8 - 1;
                    }
                    MainActivity mainActivity3 = pdfPageLoader4.activity;
                    TextView textView2 = mainActivity3.findViewById(R.id.countdown_multi_page);
                    // Same whole-second truncation as case 8.
                    int i9 = (int) (longValue4 / 1000);
                    H1.h.b(textView2);
                    DeferredAction deferredAction2 = new DeferredAction(pdfPageLoader4, intValue2, longValue3, 0);
                    textView2.setVisibility(View.VISIBLE);
                    new CountdownLabel(i9 * 1000L, textView2, deferredAction2).start();
                }
                // Hidden in every outcome. Unlike case 8, buttonNoteMode and the note buttons are
                // not changed here.
                View view11 = mainActivity.drawingView;
                if (view11 == null) {
                    H1.h.g("drawingView");
                    throw null;
                }
                view11.setVisibility(View.GONE);
                DrawingView drawingView2 = mainActivity.drawingView;
                if (drawingView2 != null) {
                    drawingView2.setIsDrawingEnabled(false);
                    return;
                } else {
                    H1.h.g("drawingView");
                    throw null;
                }
            case 10:
                // Case 10 launches the folder picker with no input.
                mainActivity.folderPickerLauncher.launch(null);
                return;
            case 11:
                // Case 11 passes NoteActionContinuation with variant 2 and the activity's
                // lifecycle scope to Q1.z_2.i.
                Q1.z_2.i(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(mainActivity), null, new NoteActionContinuation(mainActivity, null, 2), 3);
                return;
            case 12:
                // Case 12 is the same call with variant 3.
                Q1.z_2.i(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(mainActivity), null, new NoteActionContinuation(mainActivity, null, 3), 3);
                return;
            case 13:
                PdfViewModeController pdfViewModeController11 = mainActivity.uiManager;
                if (pdfViewModeController11 == null) {
                    H1.h.g("uiManager");
                    throw null;
                }
                // Case 13 shows the delete, clear, save and read-mode buttons and hides the
                // note-mode button, so only one of the two mode buttons is visible.
                pdfViewModeController11.deleteNoteNfButton.setVisibility(View.VISIBLE);
                pdfViewModeController11.clearNoteNfButton.setVisibility(View.VISIBLE);
                pdfViewModeController11.saveNoteNfButton.setVisibility(View.VISIBLE);
                pdfViewModeController11.noteModeNfButton.setVisibility(View.GONE);
                pdfViewModeController11.readModeNfButton.setVisibility(View.VISIBLE);
                View view12 = mainActivity.drawingView;
                if (view12 == null) {
                    H1.h.g("drawingView");
                    throw null;
                }
                view12.setVisibility(View.VISIBLE);
                DrawingView drawingView3 = mainActivity.drawingView;
                if (drawingView3 == null) {
                    H1.h.g("drawingView");
                    throw null;
                }
                // Drawing is enabled, then the notes are loaded for the loader's current pdfUri.
                drawingView3.setIsDrawingEnabled(true);
                PdfPageLoader pdfPageLoader5 = mainActivity.pdfLoader;
                if (pdfPageLoader5 != null) {
                    mainActivity.loadNotesForUri(pdfPageLoader5.pdfUri);
                    return;
                } else {
                    H1.h.g("pdfLoader");
                    throw null;
                }
            case 14:
                View view13 = mainActivity.drawingView;
                if (view13 == null) {
                    H1.h.g("drawingView");
                    throw null;
                }
                // Case 14 reverses case 13's drawing state: the view is hidden and drawing is
                // disabled before the note-mode button comes back.
                view13.setVisibility(View.GONE);
                DrawingView drawingView4 = mainActivity.drawingView;
                if (drawingView4 == null) {
                    H1.h.g("drawingView");
                    throw null;
                }
                drawingView4.setIsDrawingEnabled(false);
                PdfViewModeController pdfViewModeController12 = mainActivity.uiManager;
                if (pdfViewModeController12 != null) {
                    pdfViewModeController12.showNoteModeNfButton();
                    return;
                } else {
                    H1.h.g("uiManager");
                    throw null;
                }
            case 15:
                DrawingView drawingView5 = mainActivity.drawingView;
                if (drawingView5 == null) {
                    H1.h.g("drawingView");
                    throw null;
                }
                // The old state is captured before the toggle, and the colour and message below
                // are chosen from it.
                boolean wasErasing = drawingView5.isErasing;
                drawingView5.setIsErasing(!wasErasing);
                View view14 = mainActivity.buttonClearNoteNF;
                if (view14 == null) {
                    H1.h.g("buttonClearNoteNF");
                    throw null;
                }
                // Red when erasing has just been turned on, grey when it has been turned off.
                // Starting from false, the tap turns erasing on, shows red and shows the eraser
                // message.
                view14.setBackgroundColor(!wasErasing ? Color.RED : Color.GRAY);
                if (!wasErasing) {
                    PdfViewModeController pdfViewModeController13 = mainActivity.uiManager;
                    if (pdfViewModeController13 != null) {
                        pdfViewModeController13.showMessage("Radiergummi Modus Aktiv.");
                        return;
                    } else {
                        H1.h.g("uiManager");
                        throw null;
                    }
                }
                PdfViewModeController pdfViewModeController14 = mainActivity.uiManager;
                if (pdfViewModeController14 != null) {
                    pdfViewModeController14.showMessage("Zeichen Modus Aktiv (Rot).");
                    return;
                } else {
                    H1.h.g("uiManager");
                    throw null;
                }
            case 16:
                PdfPageLoader pdfPageLoader6 = mainActivity.pdfLoader;
                if (pdfPageLoader6 == null) {
                    H1.h.g("pdfLoader");
                    throw null;
                }
                // Case 16 cancels any stored job before reading the current page, so the page
                // indicator shows where the stop happened.
                Job coroutineJob = pdfPageLoader6.job;
                if (coroutineJob != null) {
                    coroutineJob.cancel(null);
                }
                // Clearing rendering lets cases 8 and 9 start a new countdown afterwards.
                pdfPageLoader6.rendering = false;
                PDFView pDFView = mainActivity.pdfView;
                if (pDFView == null) {
                    H1.h.g("pdfView");
                    throw null;
                }
                int currentPage = pDFView.getCurrentPage();
                PdfViewModeController pdfViewModeController15 = mainActivity.uiManager;
                if (pdfViewModeController15 == null) {
                    H1.h.g("uiManager");
                    throw null;
                }
                PDFView pDFView2 = mainActivity.pdfView;
                if (pDFView2 == null) {
                    H1.h.g("pdfView");
                    throw null;
                }
                pdfViewModeController15.showPageIndicator(currentPage, pDFView2.getPageCount());
                // Note mode is switched off after the indicator is updated.
                mainActivity.setNoteMode(false);
                return;
            case 17:
                PdfPageLoader pdfPageLoader7 = mainActivity.pdfLoader;
                if (pdfPageLoader7 == null) {
                    H1.h.g("pdfLoader");
                    throw null;
                }
                // Case 17 cancels the stored job and keeps the loader's scratch index.
                Job coroutineJob2 = pdfPageLoader7.job;
                if (coroutineJob2 != null) {
                    coroutineJob2.cancel(null);
                }
                PdfPageLoader pdfPageLoader8 = mainActivity.pdfLoader;
                if (pdfPageLoader8 == null) {
                    H1.h.g("pdfLoader");
                    throw null;
                }
                int i12 = pdfPageLoader8.scratch + 1;
                TextView textView3 = mainActivity.editTextPageNumberFold;
                if (textView3 == null) {
                    H1.h.g("editTextPageNumberFold");
                    throw null;
                }
                // Writes the one-based position into the folder page field: scratch 2 gives "3",
                // which case 8 later turns back into index 2.
                textView3.setText(String.valueOf(i12));
                View view15 = mainActivity.buttonNoteMode;
                if (view15 == null) {
                    H1.h.g("buttonNoteMode");
                    throw null;
                }
                view15.setVisibility(View.GONE);
                View view16 = mainActivity.drawingView;
                if (view16 == null) {
                    H1.h.g("drawingView");
                    throw null;
                }
                view16.setVisibility(View.GONE);
                PdfViewModeController pdfViewModeController16 = mainActivity.uiManager;
                if (pdfViewModeController16 != null) {
                    pdfViewModeController16.showNoteModeNfButton();
                    return;
                } else {
                    H1.h.g("uiManager");
                    throw null;
                }
            case 18:
                EditText editText7 = mainActivity.editTextMultiPageInterval;
                if (editText7 == null) {
                    H1.h.g("editTextMultiPageInterval");
                    throw null;
                }
                Long parsedInterval3 = StringsKt.toLongOrNull(editText7.getText().toString());
                // Case 18 uses the same interval default, 1000, as case 9.
                long longValue5 = parsedInterval3 != null ? parsedInterval3.longValue() : 1000L;
                PDFView pDFView3 = mainActivity.pdfView;
                if (pDFView3 == null) {
                    H1.h.g("pdfView");
                    throw null;
                }
                int currentPage2 = pDFView3.getCurrentPage();
                PdfPageLoader pdfPageLoader9 = mainActivity.pdfLoader;
                if (pdfPageLoader9 == null) {
                    H1.h.g("pdfLoader");
                    throw null;
                }
                // The current page is clamped to 0 to pageCount-1. A negative page gives 0, and
                // with 5 pages a current page of 7 gives 4.
                int i13 = 0;
                if (currentPage2 >= 0) {
                    int i14 = pdfPageLoader9.pageCount;
                    i13 = currentPage2 >= i14 ? i14 - 1 : currentPage2;
                }
                // The document view is shown before the old job is cancelled and the new one is
                // built.
                pdfPageLoader9.status.showPdfDocument();
                // The old job is cancelled before the new one is stored in job, so the loader
                // keeps only the latest.
                Job coroutineJob3 = pdfPageLoader9.job;
                if (coroutineJob3 != null) {
                    coroutineJob3.cancel(null);
                }
                // PageAutoAdvance gets the start index, the loader and the interval. The value
                // Q1.z_2.i returns is stored in job, so cases 16, 17, 23 and 25, and this branch
                // on its next run, can cancel it.
                pdfPageLoader9.job = Q1.z_2.i(Q1.z_2.a(kotlinx.coroutines.Dispatchers.getMain()), null, new PageAutoAdvance(i13, pdfPageLoader9, longValue5, null, 0), 3);
                // Note mode is turned off and its button hidden while the auto-advance runs.
                mainActivity.setNoteMode(false);
                View view17 = mainActivity.buttonNoteMode;
                if (view17 != null) {
                    view17.setVisibility(View.GONE);
                    return;
                } else {
                    H1.h.g("buttonNoteMode");
                    throw null;
                }
            case 19:
                EditText editText8 = mainActivity.editTextInterval;
                if (editText8 == null) {
                    H1.h.g("editTextInterval");
                    throw null;
                }
                // Case 19. The interval comes from editTextInterval, which case 8 also reads, and
                // defaults to 1000.
                Long parsedInterval4 = StringsKt.toLongOrNull(editText8.getText().toString());
                long longValue6 = parsedInterval4 != null ? parsedInterval4.longValue() : 1000L;
                PdfViewModeController pdfViewModeController17 = mainActivity.uiManager;
                if (pdfViewModeController17 == null) {
                    H1.h.g("uiManager");
                    throw null;
                }
                // The page comes from uiManager.pageNumberFoldEdit and is kept one-based: "3"
                // stays 3, where case 8 gives 2. Empty text gives 1, and "0" or "-2" gives 0.
                Integer parsedPage3 = StringsKt.toIntOrNull(pdfViewModeController17.pageNumberFoldEdit.getText().toString());
                int intValue3 = parsedPage3 != null ? parsedPage3.intValue() : 1;
                int i15 = intValue3 > 0 ? intValue3 : 0;
                PdfPageLoader pdfPageLoader11 = mainActivity.pdfLoader;
                if (pdfPageLoader11 == null) {
                    H1.h.g("pdfLoader");
                    throw null;
                }
                // As in case 18, the previous job is cancelled before job is replaced.
                Job coroutineJob4 = pdfPageLoader11.job;
                if (coroutineJob4 != null) {
                    coroutineJob4.cancel(null);
                }
                // The UriSlideshow job replaces the stored one, so later branches can cancel it.
                pdfPageLoader11.job = Q1.z_2.i(Q1.z_2.a(kotlinx.coroutines.Dispatchers.getMain()), null, new UriSlideshow(i15, pdfPageLoader11, longValue6, null, 0), 3);
                PdfViewModeController pdfViewModeController23 = mainActivity.uiManager;
                if (pdfViewModeController23 == null) {
                    H1.h.g("uiManager");
                    throw null;
                }
                // Every drawing control is hidden and drawing is disabled while the slideshow
                // runs.
                pdfViewModeController23.hideNoteButtons();
                View view21 = mainActivity.buttonNoteModeNF;
                if (view21 == null) {
                    H1.h.g("buttonNoteModeNF");
                    throw null;
                }
                view21.setVisibility(View.GONE);
                View view22 = mainActivity.drawingView;
                if (view22 == null) {
                    H1.h.g("drawingView");
                    throw null;
                }
                view22.setVisibility(View.GONE);
                DrawingView drawingView8 = mainActivity.drawingView;
                if (drawingView8 == null) {
                    H1.h.g("drawingView");
                    throw null;
                }
                drawingView8.setIsDrawingEnabled(false);
                return;
            case 20:
                // Case 20 shows only a long toast and changes no state.
                Toast.makeText(mainActivity, "Testzeitraum abgelaufen (30 Tage)", Toast.LENGTH_LONG).show();
                return;
            case 21:
                PDFView pDFView4 = mainActivity.pdfView;
                if (pDFView4 == null) {
                    H1.h.g("pdfView");
                    throw null;
                }
                // Case 21. Page and count are read from the PDFView itself, not from the loader.
                int currentPage3 = pDFView4.getCurrentPage();
                PDFView pDFView5 = mainActivity.pdfView;
                if (pDFView5 == null) {
                    H1.h.g("pdfView");
                    throw null;
                }
                int pageCount = pDFView5.getPageCount();
                // On the last page nothing happens: with 5 pages and current index 4, 4 < 4 fails.
                if (currentPage3 < pageCount - 1) {
                    int i17 = currentPage3 + 1;
                    // i17 is the zero-based target for jumpTo and showPageIndicator, and the drawing
                    // view gets the one-based number. From index 3 the view moves to 4, and the
                    // drawing view is told 5.
                    int i18 = currentPage3 + 2;
                    PDFView pDFView6 = mainActivity.pdfView;
                    if (pDFView6 == null) {
                        H1.h.g("pdfView");
                        throw null;
                    }
                    pDFView6.jumpTo(i17, true);
                    DrawingView drawingView6 = mainActivity.drawingView;
                    if (drawingView6 == null) {
                        H1.h.g("drawingView");
                        throw null;
                    }
                    drawingView6.setCurrentPageNumber(i18);
                    PdfViewModeController pdfViewModeController18 = mainActivity.uiManager;
                    if (pdfViewModeController18 == null) {
                        H1.h.g("uiManager");
                        throw null;
                    }
                    pdfViewModeController18.showPageIndicator(i17, pageCount);
                    // The notes are loaded after setCurrentPageNumber, so they match the page just
                    // reached.
                    mainActivity.loadNotesForCurrentPage();
                    return;
                }
                return;
            case 22:
                // Case 22 opens the multi-page picker limited to the PDF MIME type.
                mainActivity.multiPagePickerLauncher.launch(new String[]{"application/pdf"});
                return;
            case 23:
                PdfPageLoader pdfPageLoader12 = mainActivity.pdfLoader;
                if (pdfPageLoader12 == null) {
                    H1.h.g("pdfLoader");
                    throw null;
                }
                PdfViewModeController pdfViewModeController19 = pdfPageLoader12.status;
                // Case 23. scratch is the loader's index into its pending list of URIs.
                ArrayList arrayList = pdfPageLoader12.pending;
                // The stored job is cancelled before the index changes, whether or not any files
                // are loaded.
                Job coroutineJob5 = pdfPageLoader12.job;
                if (coroutineJob5 != null) {
                    coroutineJob5.cancel(null);
                }
                if (arrayList.isEmpty()) {
                    pdfViewModeController19.showMessage("Es sind keine Dateien geladen.");
                } else {
                    // From scratch 0 with 3 files, the index moves to 1 and the message reads
                    // "2/3". At the last index the end message is shown and scratch stays as it
                    // was.
                    int i19 = pdfPageLoader12.scratch + 1;
                    if (i19 < arrayList.size()) {
                        pdfPageLoader12.scratch = i19;
                        pdfPageLoader12.loadPdf((Uri) arrayList.get(i19));
                        pdfViewModeController19.showPageNumber(pdfPageLoader12.scratch, arrayList.size());
                        pdfViewModeController19.showMessage("Zur n\u00e4chsten Datei gesprungen: " + (pdfPageLoader12.scratch + 1) + "/" + arrayList.size());
                    } else {
                        pdfViewModeController19.showMessage("Anzeige beendet.");
                    }
                }
                // Runs after either branch. The notes are loaded for pdfUri as it reads after any
                // loadPdf call.
                View view18 = mainActivity.buttonNoteMode;
                if (view18 == null) {
                    H1.h.g("buttonNoteMode");
                    throw null;
                }
                view18.setVisibility(View.GONE);
                PdfPageLoader pdfPageLoader13 = mainActivity.pdfLoader;
                if (pdfPageLoader13 != null) {
                    mainActivity.loadNotesForUri(pdfPageLoader13.pdfUri);
                    return;
                } else {
                    H1.h.g("pdfLoader");
                    throw null;
                }
            case 24:
                PDFView pDFView7 = mainActivity.pdfView;
                if (pDFView7 == null) {
                    H1.h.g("pdfView");
                    throw null;
                }
                // Case 24 mirrors case 21 for the previous page.
                int currentPage4 = pDFView7.getCurrentPage();
                PDFView pDFView8 = mainActivity.pdfView;
                if (pDFView8 == null) {
                    H1.h.g("pdfView");
                    throw null;
                }
                int pageCount2 = pDFView8.getPageCount();
                // On the first page, index 0, nothing happens.
                if (currentPage4 > 0) {
                    int i20 = currentPage4 - 1;
                    PDFView pDFView9 = mainActivity.pdfView;
                    if (pDFView9 == null) {
                        H1.h.g("pdfView");
                        throw null;
                    }
                    pDFView9.jumpTo(i20, true);
                    DrawingView drawingView7 = mainActivity.drawingView;
                    if (drawingView7 == null) {
                        H1.h.g("drawingView");
                        throw null;
                    }
                    // currentPage4 equals the one-based number of the target page: moving from
                    // index 3 to 2, the drawing view is told 3.
                    drawingView7.setCurrentPageNumber(currentPage4);
                    PdfViewModeController pdfViewModeController20 = mainActivity.uiManager;
                    if (pdfViewModeController20 == null) {
                        H1.h.g("uiManager");
                        throw null;
                    }
                    pdfViewModeController20.showPageIndicator(i20, pageCount2);
                    mainActivity.loadNotesForCurrentPage();
                    return;
                }
                return;
            case 25:
                PdfPageLoader pdfPageLoader14 = mainActivity.pdfLoader;
                if (pdfPageLoader14 == null) {
                    H1.h.g("pdfLoader");
                    throw null;
                }
                PdfViewModeController pdfViewModeController21 = pdfPageLoader14.status;
                ArrayList arrayList2 = pdfPageLoader14.pending;
                // Case 25 mirrors case 23. The job is cancelled before any check, even when no
                // files are loaded.
                Job coroutineJob6 = pdfPageLoader14.job;
                if (coroutineJob6 != null) {
                    coroutineJob6.cancel(null);
                }
                if (arrayList2.isEmpty()) {
                    pdfViewModeController21.showMessage("Es sind keine Dateien geladen.");
                } else {
                    // From scratch 0, the index would be -1, so the start-of-folder message is
                    // shown and scratch stays 0.
                    int i21 = pdfPageLoader14.scratch - 1;
                    if (i21 >= 0) {
                        pdfPageLoader14.scratch = i21;
                        pdfPageLoader14.loadPdf((Uri) arrayList2.get(i21));
                        pdfViewModeController21.showPageNumber(pdfPageLoader14.scratch, arrayList2.size());
                        pdfViewModeController21.showMessage("Zur vorherigen Datei gesprungen: " + (pdfPageLoader14.scratch + 1) + "/" + arrayList2.size());
                    } else {
                        pdfViewModeController21.showMessage("Anfang des Ordners erreicht. Es gibt keine fr\u00fchere Datei.");
                    }
                }
                View view19 = mainActivity.buttonNoteMode;
                if (view19 == null) {
                    H1.h.g("buttonNoteMode");
                    throw null;
                }
                view19.setVisibility(View.GONE);
                PdfPageLoader pdfPageLoader15 = mainActivity.pdfLoader;
                if (pdfPageLoader15 != null) {
                    mainActivity.loadNotesForUri(pdfPageLoader15.pdfUri);
                    return;
                } else {
                    H1.h.g("pdfLoader");
                    throw null;
                }
            case 26:
                // Case 26 runs variant 4 only when notes are loaded; with no notes the tap does
                // nothing.
                if (mainActivity.currentNotes != null) {
                    Q1.z_2.i(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(mainActivity), null, new NoteActionContinuation(mainActivity, null, 4), 3);
                    return;
                }
                return;
            case 27:
                // Case 27 is the same guard with variant 5.
                if (mainActivity.currentNotes != null) {
                    Q1.z_2.i(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(mainActivity), null, new NoteActionContinuation(mainActivity, null, 5), 3);
                    return;
                }
                return;
            case 28:
                // Case 28 opens the extra picker limited to the PDF MIME type.
                mainActivity.extraPickerLauncher.launch(new String[]{"application/pdf"});
                return;
            default:
                // Default branch, taken for every actionId outside 0 to 28.
                PdfPageLoader pdfPageLoader16 = mainActivity.pdfLoader;
                if (pdfPageLoader16 == null) {
                    H1.h.g("pdfLoader");
                    throw null;
                }
                // A selected pdfUri is required; without one, only a message is shown before the
                // settings layout appears.
                if (pdfPageLoader16.pdfUri == null) {
                    PdfViewModeController pdfViewModeController22 = mainActivity.uiManager;
                    if (pdfViewModeController22 != null) {
                        pdfViewModeController22.showMessage("Sie haben keine Datei ausgew\u00e4hlt!");
                    } else {
                        H1.h.g("uiManager");
                        throw null;
                    }
                } else {
                    // The five fields are looked up by id on each click, not through activity
                    // fields.
                    Integer firstInput = StringsKt.toIntOrNull(((EditText) mainActivity.findViewById(R.id.et_part)).getText().toString());
                    Integer secondInput = StringsKt.toIntOrNull(((EditText) mainActivity.findViewById(R.id.et_delay)).getText().toString());
                    Integer thirdInput = StringsKt.toIntOrNull(((EditText) mainActivity.findViewById(R.id.et_pageStart)).getText().toString());
                    Integer fourthInput = StringsKt.toIntOrNull(((EditText) mainActivity.findViewById(R.id.et_pageEnd)).getText().toString());
                    Integer fifthInput = StringsKt.toIntOrNull(((EditText) mainActivity.findViewById(R.id.et_interval)).getText().toString());
                    // All five must parse as integers, and only the first is also checked against
                    // 0. The other four may be 0 or negative and still pass.
                    if (firstInput == null || firstInput.intValue() == 0 || secondInput == null || thirdInput == null || fourthInput == null || fifthInput == null) {
                        mainActivity.showAlertDialog("Bitte f\u00fcllen Sie alle Felder korrekt aus (Zahlen gr\u00f6\u00dfer 0)!");
                    } else {
                        // The activity's lifecycle scope, the IO dispatcher and
                        // PartInsertCoroutine are passed to Q1.z_2.i, with 2 as the last argument
                        // where the other calls in this method pass 3.
                        androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(mainActivity);
                        kotlinx.coroutines.CoroutineDispatcher coroutineContext = kotlinx.coroutines.Dispatchers.getIO();
                        PartInsertCoroutine settingsTask = new PartInsertCoroutine(mainActivity, firstInput, secondInput, thirdInput, fourthInput, fifthInput, null);
                        Q1.z_2.i(lifecycleScope, coroutineContext, settingsTask, 2);
                    }
                }
                // The settings layout is made visible in all three outcomes: missing file, invalid
                // input, or a started task.
                View view20 = mainActivity.konzertSettingsLayout;
                if (view20 != null) {
                    view20.setVisibility(View.VISIBLE);
                    return;
                } else {
                    H1.h.g("konzertSettingsLayout");
                    throw null;
                }
        }
    }
}
