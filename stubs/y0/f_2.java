package y0;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

/**
 * Short name for the PDF viewer library's PDFView.Configurator (stand-in, see PDFView): b is the
 * on-load listener, d, f and h are the swipe, double-tap and annotation switches that the stand-in
 * keeps without drawing, a() is load().
 */
public final class f_2 {
    private final PDFView view;
    private final A0.a_2 source;
    public OnLoadCompleteListener b;
    public boolean d;
    public boolean f;
    public boolean h;

    public f_2(PDFView view, A0.a_2 source) {
        this.view = view;
        this.source = source;
    }

    /**
     * Passes only the source and listener, so the swipe, double-tap and annotation switches are
     * never applied as the library applies them.
     */
    public void a() {
        view.load(source.b, b);
    }

    public void load() {
        a();
    }
}
