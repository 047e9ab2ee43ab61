package app.notes;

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
        I.j_2 builder = new I.j_2(activity);
        builder.b.e = "ACHTUNG!!!";
        builder.b.g = "FINE";
        builder.b.c = android.R.drawable.ic_dialog_alert;
        builder.b.h = "OK";
        builder.b.i = new RestartOnClickListener(loader, activity);
        builder.a().show();
    }
}
