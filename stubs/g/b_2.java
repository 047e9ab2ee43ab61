package g;

import android.content.DialogInterface;

/**
 * Short name for AlertDialog.Builder's params (androidx.appcompat AlertController.AlertParams),
 * which the real builder keeps private: the code writes these fields, I.j_2.a() hands them on.
 */
public final class b_2 {
    /** icon resource id */
    public int c;
    /** title */
    public CharSequence e;
    /** message */
    public CharSequence g;
    /** positive button text */
    public CharSequence h;
    /** positive button listener */
    public DialogInterface.OnClickListener i;
}
