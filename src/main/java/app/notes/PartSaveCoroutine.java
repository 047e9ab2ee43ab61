/*
 * Coroutine body that reports on saving a numbered part. Type 0 alerts that the part number
 * already exists. Any other type confirms the save, clears the multi-page fields and enables the
 * play button. invoke makes a fresh copy through k bound to the given continuation and runs l once
 * with Unit, so the activity and part number captured at construction are all a run uses.
 */
package app.notes;

import android.view.View;

import com.pelveno.musikerhelfer.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PartSaveCoroutine extends y1.f_2 implements Function2<Object, Object, Object> {
    public final int type;
    public final MainActivity activity;
    /**
     * Must be non-null when l runs, because both branches call intValue on it.
     */
    public final Integer partNumber;

    public PartSaveCoroutine(MainActivity mainActivity, Integer num, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.type = i;
        this.activity = mainActivity;
        this.partNumber = num;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
                PartSaveCoroutine partSaveCoroutine = (PartSaveCoroutine) k(coroutineScope, (kotlin.coroutines.Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                partSaveCoroutine.l(unit);
                return unit;
            default:
                kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) obj;
                PartSaveCoroutine partSaveCoroutine2 = (PartSaveCoroutine) k(coroutineScope2, (kotlin.coroutines.Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                partSaveCoroutine2.l(unit2);
                return unit2;
        }
    }

    @Override
    public final kotlin.coroutines.Continuation k(Object obj, kotlin.coroutines.Continuation continuation) {
        // Type 0 stays 0 and every other value becomes 1 in the copy.
        switch (this.type) {
            case 0:
                PartSaveCoroutine partSaveCoroutine = new PartSaveCoroutine(this.activity, this.partNumber, continuation, 0);
                return partSaveCoroutine;
            default:
                PartSaveCoroutine partSaveCoroutine2 = new PartSaveCoroutine(this.activity, this.partNumber, continuation, 1);
                return partSaveCoroutine2;
        }
    }

    @Override
    public final Object l(Object obj) {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        Integer num = this.partNumber;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                // A failure carried in obj is rethrown before the alert.
                ResultKt.throwOnFailure(obj);
                // For partNumber 3 the alert reads "Teil 3 existiert bereits!"; this branch saves
                // and clears nothing.
                String message = "Teil " + num.intValue() + " existiert bereits!";
                mainActivity.showAlertDialog(message);
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                // The message shows first, then the fields are cleared, then play is enabled. An
                // unset buttonPlayKonzert throws after the first two steps have happened; an unset
                // uiManager throws before any of them.
                PdfViewModeController uiManager = mainActivity.uiManager;
                if (uiManager != null) {
                    uiManager.showMessage("Teil " + num.intValue() + " gespeichert");
                    mainActivity.clearMultiPageFields();
                    View buttonPlayKonzert = mainActivity.buttonPlayKonzert;
                    if (buttonPlayKonzert != null) {
                        buttonPlayKonzert.setEnabled(true);
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("buttonPlayKonzert");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("uiManager");
                throw null;
        }
    }
}
