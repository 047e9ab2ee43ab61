package A0;

import android.net.Uri;

/** Short name for the PDF viewer library's UriSource (stand-in, see PDFView): b is the document's Uri. */
public final class a_2 {
    public Uri b;

    public a_2(char unused, int flags) {
    }
}
