/*
 * Coroutine body that shows a failed table operation to the user through MainActivity's uiManager.
 * One class serves two messages, chosen by type: 0 for an error while clearing the table, and any
 * other value for an error while saving. invoke builds a fresh copy through k with the given
 * continuation and runs l once with Unit. Each run therefore shows the message for the error
 * captured at construction.
 */
package app.notes;

import com.pelveno.musikerhelfer.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorReportCoroutine extends y1.f_2 implements Function2<Object, Object, Object> {
    /**
     * Selects the message in l. k keeps 0 as 0 and maps every other value to 1, so copies carry
     * only these two.
     */
    public final int type;
    public final MainActivity activity;
    public final Exception error;

    public ErrorReportCoroutine(MainActivity mainActivity, Exception exc, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.type = i;
        this.activity = mainActivity;
        this.error = exc;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches are identical. The copy made by k carries the same activity and error, so
        // the instance that invoke is called on is never run itself.
        switch (this.type) {
            case 0:
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
                ErrorReportCoroutine errorReportCoroutine = (ErrorReportCoroutine) k(coroutineScope, (kotlin.coroutines.Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                errorReportCoroutine.l(unit);
                return unit;
            default:
                kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) obj;
                ErrorReportCoroutine errorReportCoroutine2 = (ErrorReportCoroutine) k(coroutineScope2, (kotlin.coroutines.Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                errorReportCoroutine2.l(unit2);
                return unit2;
        }
    }

    @Override
    public final kotlin.coroutines.Continuation k(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.type) {
            case 0:
                ErrorReportCoroutine errorReportCoroutine = new ErrorReportCoroutine(this.activity, this.error, continuation, 0);
                return errorReportCoroutine;
            default:
                ErrorReportCoroutine errorReportCoroutine2 = new ErrorReportCoroutine(this.activity, this.error, continuation, 1);
                return errorReportCoroutine2;
        }
    }

    @Override
    public final Object l(Object obj) {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        Throwable exc = this.error;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                // Throws if the resumed value holds a failure, before any message is shown.
                ResultKt.throwOnFailure(obj);
                PdfViewModeController uiManager = mainActivity.uiManager;
                if (uiManager != null) {
                    // The text is a fixed German prefix plus the error's localized message; a
                    // message of "disk full" is appended after the colon, and a null message
                    // appears as "null" through string concatenation.
                    uiManager.showMessage("Fehler beim Leeren der Tabelle: " + exc.getLocalizedMessage());
                    return unit;
                }
                // Reached only when uiManager was never set: this throws
                // UninitializedPropertyAccessException, so the message is lost and the throw null
                // below never runs.
                Intrinsics.throwUninitializedPropertyAccessException("uiManager");
                throw null;
            default:
                ResultKt.throwOnFailure(obj);
                PdfViewModeController uiManager2 = mainActivity.uiManager;
                if (uiManager2 != null) {
                    uiManager2.showMessage("Fehler beim Speichern: " + exc.getLocalizedMessage());
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("uiManager");
                throw null;
        }
    }
}
