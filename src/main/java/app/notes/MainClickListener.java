/*
 * Click handler shared by many MainActivity controls, with action choosing the branch. The
 * branches toggle button enabled states and the loader's cancelled flag, launch the two PDF
 * pickers, clear multi-page fields, recreate the activity, and toggle eraser mode and note mode.
 * Work that runs outside the click is handed as a numbered NoteActionContinuation to Q1.z_2.i,
 * together with the activity's lifecycle scope. Branches read MainActivity properties that may be
 * unset; meeting one throws UninitializedPropertyAccessException, and steps already done in that
 * branch stay done.
 */
package app.notes;

import android.graphics.Color;
import android.view.View;

import com.pelveno.musikerhelfer.DrawingView;
import com.pelveno.musikerhelfer.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MainClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 to 7 have their own cases, and any other value falls to the
     * default, which launches pdfPickerLauncher.
     */
    public final int action;
    public final MainActivity mainActivity;

    public MainClickListener(MainActivity mainActivity, int i) {
        this.action = i;
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // The start button is disabled and the loader's parts are cleared before the hand-off,
            // and the play button is disabled after it. If buttonPlayKonzert is unset, the earlier
            // steps have already happened when the exception is thrown.
            case 0:
                MainActivity activity = this.mainActivity;
                View buttonStartKonzert = activity.buttonStartKonzert;
                if (buttonStartKonzert != null) {
                    buttonStartKonzert.setEnabled(false);
                    PdfPageLoader pdfLoader = activity.pdfLoader;
                    if (pdfLoader != null) {
                        pdfLoader.parts = null;
                        Q1.z_2.i(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), null, new NoteActionContinuation(activity, null, 6), 3);
                        View buttonPlayKonzert = activity.buttonPlayKonzert;
                        if (buttonPlayKonzert != null) {
                            buttonPlayKonzert.setEnabled(false);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("buttonPlayKonzert");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("pdfLoader");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("buttonStartKonzert");
                    throw null;
                }
            case 1:
                // Passes the PDF MIME type as the only type. The result goes to the callback
                // registered for extraPickerLauncher, not to the one for pdfPickerLauncher.
                this.mainActivity.extraPickerLauncher.launch(new String[]{"application/pdf"});
                return;
            case 2:
                MainActivity activity2 = this.mainActivity;
                // Multi-page fields are cleared before NoteActionContinuation type 0 is passed
                // along with kotlinx.coroutines.Dispatchers.getIO().
                activity2.clearMultiPageFields();
                androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity2);
                // Unlike cases 0 and 5, this hand-off names the IO dispatcher and passes 2 as the
                // last argument, where they pass null and 3.
                Q1.z_2.i(scope, kotlinx.coroutines.Dispatchers.getIO(), new NoteActionContinuation(activity2, null, 0), 2);
                return;
            case 3:
                MainActivity activity3 = this.mainActivity;
                activity3.clearMultiPageFields();
                // recreate does not end this method, so showStartLayout still runs on the current
                // instance's uiManager after recreation has been requested.
                activity3.recreate();
                PdfViewModeController uiManager = activity3.uiManager;
                if (uiManager != null) {
                    uiManager.showStartLayout();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("uiManager");
                    throw null;
                }
            case 4:
                PdfPageLoader pdfLoader2 = this.mainActivity.pdfLoader;
                if (pdfLoader2 != null) {
                    // Cases 4 and 5 mirror each other. Case 4 sets cancelled and re-enables the
                    // start button; case 5 clears cancelled, disables the start button and hands
                    // off type 1. Only case 4 also sets scratchCount to 1, before setting the
                    // flag.
                    pdfLoader2.scratchCount = 1;
                    pdfLoader2.cancelled = true;
                    View buttonStartKonzert2 = this.mainActivity.buttonStartKonzert;
                    if (buttonStartKonzert2 != null) {
                        buttonStartKonzert2.setEnabled(true);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("buttonStartKonzert");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pdfLoader");
                    throw null;
                }
            case 5:
                PdfPageLoader pdfLoader3 = this.mainActivity.pdfLoader;
                if (pdfLoader3 != null) {
                    pdfLoader3.cancelled = false;
                    View buttonStartKonzert3 = this.mainActivity.buttonStartKonzert;
                    if (buttonStartKonzert3 != null) {
                        buttonStartKonzert3.setEnabled(false);
                        Q1.z_2.i(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.mainActivity), null, new NoteActionContinuation(this.mainActivity, null, 1), 3);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("buttonStartKonzert");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pdfLoader");
                    throw null;
                }
            case 6:
                MainActivity activity4 = this.mainActivity;
                DrawingView drawingView = activity4.drawingView;
                if (drawingView != null) {
                    // Toggle trace: with wasErasing false, erasing becomes true, the button turns
                    // red and the eraser message shows. Pressing again sets erasing false, turns
                    // the button gray and shows the drawing message.
                    boolean wasErasing = drawingView.isErasing;
                    boolean erasing = !wasErasing;
                    drawingView.setIsErasing(erasing);
                    View buttonClearNote = activity4.buttonClearNote;
                    if (buttonClearNote != null) {
                        // highlight always equals erasing, since both are the negation of
                        // wasErasing.
                        boolean highlight = !wasErasing;
                        // Red while erasing, gray otherwise.
                        buttonClearNote.setBackgroundColor(highlight ? Color.RED : Color.GRAY);
                        if (erasing) {
                            PdfViewModeController uiManager2 = activity4.uiManager;
                            if (uiManager2 != null) {
                                uiManager2.showMessage("Radiergummi Modus Aktiv.");
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("uiManager");
                                throw null;
                            }
                        } else {
                            PdfViewModeController uiManager3 = activity4.uiManager;
                            if (uiManager3 != null) {
                                uiManager3.showMessage("Zeichen Modus Aktiv (Rot).");
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("uiManager");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("buttonClearNote");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("drawingView");
                    throw null;
                }
            case 7:
                MainActivity activity5 = this.mainActivity;
                View drawingView2 = activity5.drawingView;
                if (drawingView2 != null) {
                    // 8 is View.GONE, so note mode is switched on when the drawing view is gone,
                    // and off when it is visible or merely invisible.
                    activity5.setNoteMode(drawingView2.getVisibility() == 8);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("drawingView");
                throw null;
            default:
                this.mainActivity.pdfPickerLauncher.launch(new String[]{"application/pdf"});
                return;
        }
    }
}
