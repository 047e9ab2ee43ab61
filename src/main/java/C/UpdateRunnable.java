package C;

import app.notes.PdfPageLoader;
import app.notes.RestartOnClickListener;

import com.pelveno.musikerhelfer.MainActivity;

/**
 * The end of a resumed Konzert plan (kind 5): the dialog "FINE", whose OK restarts at the start
 * layout.
 */
public final class UpdateRunnable implements Runnable {
    public final PdfPageLoader loader;
    public final MainActivity activity;
    public final int kind;

    public UpdateRunnable(PdfPageLoader loader, MainActivity activity, int kind) {
        this.loader = loader;
        this.activity = activity;
        this.kind = kind;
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
