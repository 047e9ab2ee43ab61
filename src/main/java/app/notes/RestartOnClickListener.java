/*
 * Handles a dialog button for a PdfPageLoader and a MainActivity. It finds the playback container
 * through the loader's own activity reference but recreates the separately given MainActivity. It
 * then resets the loader's PdfViewModeController and closes the dialog.
 */
package app.notes;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import com.pelveno.musikerhelfer.MainActivity;
import com.pelveno.musikerhelfer.R;

/**
 * Hides the playback container, recreates the activity and shows the start layout.
 */
public final class RestartOnClickListener implements DialogInterface.OnClickListener {

        public final PdfPageLoader owner;
        public final MainActivity activity;

        public RestartOnClickListener(PdfPageLoader pdfHelper, MainActivity mainActivity) {
            this.owner = pdfHelper;
            this.activity = mainActivity;
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            PdfPageLoader pdfHelper = this.owner;
            // The lookup goes through pdfHelper.activity, not the activity field. The container is
            // hidden (8 is View.GONE) only if the layout has it.
            View container = pdfHelper.activity.findViewById(R.id.playback_container);
            if (container != null) {
                container.setVisibility(8);
            }

            Activity activity = this.activity;
            // A null MainActivity skips recreate, and the start layout is still shown and the
            // dialog still closed.
            if (activity != null) {
                activity.recreate();
            }

            PdfViewModeController status = pdfHelper.status;
            status.showStartLayout();
            // The dialog is dismissed last, after the views have been switched.
            dialog.dismiss();
        }
    }
