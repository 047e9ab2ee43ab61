/*
 * Coroutine body with three outcomes chosen by type: an alert that the schedule was deleted, a
 * message that the repository is not ready, or restoring the start screen after a PDF run unless
 * the loader was cancelled. invoke makes a fresh copy through k bound to the given continuation
 * and runs l once with Unit. The captured owner is the only state a run uses.
 */
package app.notes;

import com.pelveno.musikerhelfer.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class holds three bodies. Types 0 and 1 need a MainActivity owner and any other type a
 * PdfPageLoader, because k casts owner that way.
 */
public final class NoteActionCoroutine extends y1.f_2 implements Function2<Object, Object, Object> {
    public final int type;
    /**
     * Either the MainActivity or the PdfPageLoader, as type requires; it is held as Object so one
     * field serves both.
     */
    public final Object owner;

    public NoteActionCoroutine(Object owner, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.type = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
                NoteActionCoroutine noteActionCoroutine = (NoteActionCoroutine) k(coroutineScope, (kotlin.coroutines.Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                noteActionCoroutine.l(unit);
                return unit;
            case 1:
                kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) obj;
                NoteActionCoroutine noteActionCoroutine2 = (NoteActionCoroutine) k(coroutineScope2, (kotlin.coroutines.Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                noteActionCoroutine2.l(unit2);
                return unit2;
            default:
                kotlinx.coroutines.CoroutineScope coroutineScope3 = (kotlinx.coroutines.CoroutineScope) obj;
                NoteActionCoroutine noteActionCoroutine3 = (NoteActionCoroutine) k(coroutineScope3, (kotlin.coroutines.Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                noteActionCoroutine3.l(unit3);
                return unit3;
        }
    }

    @Override
    public final kotlin.coroutines.Continuation k(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.type) {
            case 0:
                return new NoteActionCoroutine((MainActivity) this.owner, continuation, 0);
            case 1:
                return new NoteActionCoroutine((MainActivity) this.owner, continuation, 1);
            default:
                // Any type beyond 1 becomes 2 in the copy, so the default branch of l handles it.
                return new NoteActionCoroutine((PdfPageLoader) this.owner, continuation, 2);
        }
    }

    @Override
    public final Object l(Object obj) {
        // Every branch first rethrows a failure carried in obj, so nothing is shown for a failed
        // resume.
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                ResultKt.throwOnFailure(obj);
                MainActivity mainActivity = (MainActivity) this.owner;
                mainActivity.showAlertDialog("Der Ablaufplan wurde erfolgreich gelöscht.");
                return unit;
            case 1:
                ResultKt.throwOnFailure(obj);
                // An unset uiManager throws UninitializedPropertyAccessException instead of
                // showing the message.
                PdfViewModeController uiManager = ((MainActivity) this.owner).uiManager;
                if (uiManager != null) {
                    uiManager.showMessage("Fehler: Repository nicht bereit!");
                    return unit;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("uiManager");
                    throw null;
                }
            default:
                ResultKt.throwOnFailure(obj);
                // The loader supplies both the view to hide and, through status, the controller
                // whose layouts are switched.
                PdfPageLoader pdfLoader = (PdfPageLoader) this.owner;
                PdfViewModeController uiManager2 = pdfLoader.status;
                // When cancelled is set, the screen is left unchanged. Otherwise 8 (View.GONE)
                // hides the PDF view and the player buttons, and 0 (View.VISIBLE) shows the start
                // layout.
                if (!pdfLoader.cancelled) {
                    pdfLoader.pdfView.setVisibility(8);
                    uiManager2.playerButtonsLayout.setVisibility(8);
                    uiManager2.startLayout.setVisibility(0);
                }
                return unit;
        }
    }
}
