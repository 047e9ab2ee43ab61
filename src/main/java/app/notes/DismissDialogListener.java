package app.notes;

import android.content.DialogInterface;

import com.pelveno.musikerhelfer.MainActivity;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int flag = MainActivity.DEFAULT_FLAG;
        // Only dismisses the dialog; the pressed button is ignored.
        dialog.dismiss();
    }
}
