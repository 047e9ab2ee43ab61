/*
 * Dialog button listener that hides MainActivity's konzertSettingsLayout, shows the start layout,
 * asks the activity to recreate itself and dismisses the dialog.
 */
package app.notes;

import android.content.DialogInterface;
import android.view.View;

import com.pelveno.musikerhelfer.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsDismissListener implements DialogInterface.OnClickListener {
    public final MainActivity mainActivity;

    public SettingsDismissListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MainActivity activity = this.mainActivity;
        View konzertSettingsLayout = activity.konzertSettingsLayout;
        if (konzertSettingsLayout != null) {
            // If konzertSettingsLayout or uiManager was never set,
            // UninitializedPropertyAccessException is thrown and the dialog stays open. A missing
            // uiManager is detected only after the layout is already hidden.
            konzertSettingsLayout.setVisibility(View.GONE);
            PdfViewModeController uiManager = activity.uiManager;
            if (uiManager != null) {
                uiManager.showStartLayout();
                activity.recreate();
                // Dismissing comes last, after recreate has been requested, because recreate does
                // not end this method.
                dialog.dismiss();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("uiManager");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("konzertSettingsLayout");
            throw null;
        }
    }
}
