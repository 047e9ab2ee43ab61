package I;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** Short name for androidx.appcompat.app.AlertDialog.Builder: b holds the params, a() is create(). */
public final class j_2 {
    public final g.b_2 b = new g.b_2();
    private final Context context;

    public j_2(Context context) {
        this.context = context;
    }

    public AlertDialog a() {
        return new AlertDialog.Builder(context)
                .setIcon(b.c)
                .setTitle(b.e)
                .setMessage(b.g)
                .setPositiveButton(b.h, b.i)
                .create();
    }
}
