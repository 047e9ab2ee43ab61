/*
 * A Runnable so it can be posted to the UI thread, where the AlertDialog has to be built; its OK
 * button hands the loader and activity to RestartOnClickListener, and KonzertTest expects the
 * start layout after that click.
 */
package app.notes;

import androidx.appcompat.app.AlertDialog;

import com.pelveno.musikerhelfer.MainActivity;

/**
 * The end of a resumed Konzert plan: the dialog "FINE", whose OK restarts at the start layout.
 */
public final class PlanEndDialog implements Runnable {
    public final PdfPageLoader loader;
    public final MainActivity activity;

    public PlanEndDialog(PdfPageLoader loader, MainActivity activity) {
        this.loader = loader;
        this.activity = activity;
    }

    @Override
    public void run() {
        new AlertDialog.Builder(activity)
                .setTitle("ACHTUNG!!!")
                .setMessage("FINE")
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton("OK", new RestartOnClickListener(loader, activity))
                .create()
                .show();
    }
}
