/*
 * A stored callback that, on invoke, clears the owner's rendering flag and switches which
 * PdfViewModeController views are visible. It then cancels the owner's current job and stores the
 * value returned by z_2.i in its place. Kind 0 passes a PageAutoAdvance body and any other kind
 * passes a UriSlideshow body, each built from the saved index, owner and timestamp. The fields are
 * fixed at construction, so each further invoke repeats the swap. It returns Unit.INSTANCE as a
 * Kotlin Function0.
 */
package app.notes;

import Q1.z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import android.view.View;


public final class DeferredAction implements Function0<Object> {
    public final PdfPageLoader owner;
    public final int index;
    public final long timestamp;
    public final int kind;

    /**
     * nowMs is kept unchanged and handed to the coroutine body built on each invoke.
     */
    public DeferredAction(PdfPageLoader pdfHelper, int index, long nowMs, int kind) {
        this.kind = kind;
        this.owner = pdfHelper;
        this.index = index;
        this.timestamp = nowMs;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                PdfPageLoader pdfHelper = this.owner;
                pdfHelper.rendering = false;
                pdfHelper.status.showPdfDocument();
                // The previous job is cancelled before the field is overwritten, so only the
                // newest job stays referenced.
                Job job = pdfHelper.job;
                if (job != null) {
                    job.cancel(null);
                }


                // Dispatchers.getMain() goes through z_2.a first, and the result of z_2.i is kept
                // in job so the next invoke can cancel it.
                pdfHelper.job = z_2.i(z_2.a(Dispatchers.getMain()), null, new PageAutoAdvance(this.index, pdfHelper, this.timestamp, null, 1), 3);
                break;
            }
            // Every kind other than 0 takes this slideshow branch.
            default: {
                PdfPageLoader pdfHelper = this.owner;
                pdfHelper.rendering = false;
                PdfViewModeController status = pdfHelper.status;
                // hideAll runs first. Then only pdfView and folderPlayerLayout are shown (0 is
                // View.VISIBLE) and playerButtonsLayout is hidden (8 is View.GONE).
                status.hideAll();
                status.pdfView.setVisibility(0);
                status.folderPlayerLayout.setVisibility(0);
                status.playerButtonsLayout.setVisibility(8);
                View _indicator = status.pageIndicator;
                // Moves the indicator to the front of its parent's child order and invalidates it
                // so it redraws there.
                _indicator.bringToFront();
                _indicator.invalidate();
                // Same order as kind 0: the old job is cancelled before the field is replaced.
                Job job = pdfHelper.job;
                if (job != null) {
                    job.cancel(null);
                }
                pdfHelper.job = z_2.i(z_2.a(Dispatchers.getMain()), null, new UriSlideshow(this.index, pdfHelper, this.timestamp, null, 1), 3);
            }
        }

        return Unit.INSTANCE;
    }

}
