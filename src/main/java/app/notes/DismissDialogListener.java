/*
 * Dialog button listener that only dismisses the clicked dialog, whatever button was pressed.
 */
package app.notes;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
