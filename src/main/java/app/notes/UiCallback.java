/*
 * Routes three kinds of callbacks from a MainActivity into one Kotlin Function1, chosen by the
 * integer kind fixed at construction. Kind 0 writes a countdown string into a text view, kind 1
 * shows a running flag on the start button, and any other kind handles a back press. Each case
 * reads the activity's view, loader and controller fields at the moment it needs them, and it
 * stops with a throw when one of them is unset. The back press is resolved in priority order: note
 * mode first, then an active or ready page loader, then a visible PDF view, then the folder and
 * multi-page layouts, and finally finishing the activity. All cases that complete return Kotlin's
 * Unit.
 */
package app.notes;

import kotlinx.coroutines.Job;

import android.view.View;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.pelveno.musikerhelfer.MainActivity;

import kotlin.jvm.functions.Function1;

/**
 * Implements Function1 so an instance can be passed wherever a Kotlin one-argument lambda is
 * expected. The argument type depends on kind, so both generic parameters are Object.
 */
public final class UiCallback implements Function1<Object, Object> {
    /**
     * Selects the branch in invoke: 0 and 1 are the two display updates, and every other value
     * means back-press handling.
     */
    public final int kind;
    /**
     * Owner of every view, loader and controller that invoke touches. Its fields are read through
     * it at call time rather than cached in this class.
     */
    public final MainActivity activity;

    /**
     * Nothing is validated here, so an unexpected kind such as 7 simply lands in the back-press
     * branch.
     */
    public UiCallback(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * p0 must match kind: a String for 0, a non-null Boolean for 1, otherwise the OnBackPressedCallback receiver. A
     * wrong type fails the cast, and a null Boolean fails on unboxing.
     */
    @Override
    public final Object invoke(Object p0) {
        int kind = this.kind;
        // Fallback page count for both showPageCount calls, used when the PDF view reports no
        // pages.
        int pages = 1;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MainActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    // Kind 0 puts the given string into the countdown view as is, with no
                    // formatting done here.
                    String timeStr = (String) p0;
                    H1.h.e(timeStr, "timeStr");
                    TextView view = activity.countdownRechner;
                    if (view == null) {
                        H1.h.g("countdownRechner");
                        throw null;
                    }
                    view.setText(timeStr);
                    return unit;
                }
            case 1:
                {
                    boolean running = (Boolean) p0;
                    TextView view = activity.buttonStartRechner;
                    if (view == null) {
                        H1.h.g("buttonStartRechner");
                        throw null;
                    }
                    // The flag picks the label: true shows the running text, and false restores
                    // the start text.
                    view.setText(running ? "Läuft..." : "Start Monitoring");
                    View view1 = activity.buttonStartRechner;
                    if (view1 == null) {
                        H1.h.g("buttonStartRechner");
                        throw null;
                    }
                    // The button is disabled while running and enabled otherwise, so invoke(true)
                    // followed by invoke(false) leaves a tappable Start Monitoring button.
                    view1.setEnabled(!running);
                    return unit;
                }
            default:
                {
                    // Back press: leave note mode, stop a running mode, or step back through the layouts
                    androidx.activity.OnBackPressedCallback callback = (androidx.activity.OnBackPressedCallback) p0;
                    H1.h.e(callback, "$this$addCallback");
                    View view2 = activity.buttonSaveNote;
                    if (view2 == null) {
                        H1.h.g("buttonSaveNote");
                        throw null;
                    }
                    // 0 is View.VISIBLE. A visible save button is taken as the sign that note mode
                    // is on, and leaving note mode is the whole back action in that case.
                    if (view2.getVisibility() == 0) {
                        // Only note mode changes here; the loader, its job and the layouts are
                        // left as they are.
                        activity.setNoteMode(false);
                    } else {
                        PdfPageLoader loader = activity.pdfLoader;
                        if (loader == null) {
                            H1.h.g("pdfLoader");
                            throw null;
                        }
                        Job job = loader.job;
                        // && binds tighter than ||, so this reads (job present and job.isActive()) or
                        // loader.ready. A ready loader enters here even when it has no job.
                        if (job != null && job.isActive() || loader.ready) {
                            // In a running or ready session, the four note buttons are hidden
                            // directly before the controller hides its own note buttons.
                            View view8 = activity.buttonNoteMode;
                            if (view8 == null) {
                                H1.h.g("buttonNoteMode");
                                throw null;
                            }
                            view8.setVisibility(View.GONE);
                            View view9 = activity.buttonSaveNote;
                            if (view9 == null) {
                                H1.h.g("buttonSaveNote");
                                throw null;
                            }
                            view9.setVisibility(View.GONE);
                            View view10 = activity.buttonClearNote;
                            if (view10 == null) {
                                H1.h.g("buttonClearNote");
                                throw null;
                            }
                            view10.setVisibility(View.GONE);
                            View view11 = activity.buttonDeleteNotiz;
                            if (view11 == null) {
                                H1.h.g("buttonDeleteNotiz");
                                throw null;
                            }
                            view11.setVisibility(View.GONE);
                            PdfViewModeController uiManager = activity.uiManager;
                            if (uiManager == null) {
                                H1.h.g("uiManager");
                                throw null;
                            }
                            uiManager.hideNoteButtons();
                            PdfPageLoader loader2 = activity.pdfLoader;
                            if (loader2 == null) {
                                H1.h.g("pdfLoader");
                                throw null;
                            }
                            // The loader's job is cancelled whether or not the loader is ready.
                            // The branches below then reset state according to the ready flag.
                            Job job2 = loader2.job;
                            if (job2 != null) {
                                job2.cancel(null);
                            }
                            PdfPageLoader loader3 = activity.pdfLoader;
                            if (loader3 == null) {
                                H1.h.g("pdfLoader");
                                throw null;
                            }
                            // A ready loader is sent back to the folder setup: its page count is
                            // zeroed and ready is cleared, so the next back press no longer counts
                            // it as ready.
                            if (loader3.ready) {
                                Job job3 = loader3.job;
                                if (job3 != null) {
                                    job3.cancel(null);
                                }
                                loader3.pageCount = 0;
                                loader3.ready = false;
                                PdfViewModeController uiManager1 = activity.uiManager;
                                if (uiManager1 == null) {
                                    H1.h.g("uiManager");
                                    throw null;
                                }
                                // The folder inputs are set to delay 0, interval 1000 and page 1
                                // before the folder layout is shown, so that layout opens with
                                // these defaults.
                                uiManager1.folderStartDelayEdit.setText("0");
                                uiManager1.intervalEdit.setText("1000");
                                uiManager1.pageNumberFoldEdit.setText("1");
                                PdfViewModeController uiManager2 = activity.uiManager;
                                if (uiManager2 == null) {
                                    H1.h.g("uiManager");
                                    throw null;
                                }
                                uiManager2.showFolderMode();
                                PdfViewModeController uiManager3 = activity.uiManager;
                                if (uiManager3 == null) {
                                    H1.h.g("uiManager");
                                    throw null;
                                }
                                // Called after showFolderMode, so the note buttons end up hidden
                                // once the layout switch has run.
                                uiManager3.hideNoteButtons();
                            } else {
                                Job job3 = loader3.job;
                                if (job3 != null) {
                                    job3.cancel(null);
                                }
                                // rendering is cleared, and the page inputs get the same
                                // defaults: delay 0, interval 1000, page 1.
                                loader3.rendering = false;
                                PdfViewModeController uiManager1 = activity.uiManager;
                                if (uiManager1 == null) {
                                    H1.h.g("uiManager");
                                    throw null;
                                }
                                uiManager1.multiPageStartDelayEdit.setText("0");
                                uiManager1.multiPageIntervalEdit.setText("1000");
                                uiManager1.pageNumberEdit.setText("1");
                                PDFView pdfView = activity.pdfView;
                                if (pdfView == null) {
                                    H1.h.g("pdfView");
                                    throw null;
                                }
                                // A count of 0 leaves pages at 1. For example, a 12-page document
                                // yields showPageCount(12).
                                if (pdfView.getPageCount() > 0) {
                                    PDFView pdfView2 = activity.pdfView;
                                    if (pdfView2 == null) {
                                        H1.h.g("pdfView");
                                        throw null;
                                    }
                                    pages = pdfView2.getPageCount();
                                }
                                PdfViewModeController uiManager2 = activity.uiManager;
                                if (uiManager2 == null) {
                                    H1.h.g("uiManager");
                                    throw null;
                                }
                                // Passes the page count worked out above, which is at least 1, to
                                // the controller.
                                uiManager2.showPageCount(pages);
                            }
                        } else {
                            // With no active job and no ready loader, the choice now depends on
                            // which view is on screen.
                            PDFView pdfView = activity.pdfView;
                            if (pdfView == null) {
                                H1.h.g("pdfView");
                                throw null;
                            }
                            if (pdfView.getVisibility() == 0) {
                                PdfPageLoader loader2 = activity.pdfLoader;
                                if (loader2 == null) {
                                    H1.h.g("pdfLoader");
                                    throw null;
                                }
                                if (loader2.ready) {
                                    PdfViewModeController uiManager = activity.uiManager;
                                    if (uiManager == null) {
                                        H1.h.g("uiManager");
                                        throw null;
                                    }
                                    uiManager.showFolderMode();
                                    PdfViewModeController uiManager1 = activity.uiManager;
                                    if (uiManager1 == null) {
                                        H1.h.g("uiManager");
                                        throw null;
                                    }
                                    uiManager1.hideNoteButtons();
                                } else if (loader2.pendingUri != null) {
                                    PDFView pdfView2 = activity.pdfView;
                                    if (pdfView2 == null) {
                                        H1.h.g("pdfView");
                                        throw null;
                                    }
                                    if (pdfView2.getPageCount() > 0) {
                                        PDFView pdfView3 = activity.pdfView;
                                        if (pdfView3 == null) {
                                            H1.h.g("pdfView");
                                            throw null;
                                        }
                                        pages = pdfView3.getPageCount();
                                    }
                                    PdfViewModeController uiManager = activity.uiManager;
                                    if (uiManager == null) {
                                        H1.h.g("uiManager");
                                        throw null;
                                    }
                                    uiManager.showPageCount(pages);
                                } else {
                                    // With nothing loaded or pending, the loader is reset and the
                                    // controller returns to the start layout.
                                    loader2.reset();
                                    PdfViewModeController uiManager = activity.uiManager;
                                    if (uiManager == null) {
                                        H1.h.g("uiManager");
                                        throw null;
                                    }
                                    uiManager.showStartLayout();
                                }
                            } else {
                                // When the PDF view is hidden and neither the folder info nor the
                                // multi-page layout is visible, the back press leaves the
                                // activity.
                                View view11 = activity.folderInfoLayout;
                                if (view11 == null) {
                                    H1.h.g("folderInfoLayout");
                                    throw null;
                                }
                                if (view11.getVisibility() != 0) {
                                    View view12 = activity.multiPageLayout;
                                    if (view12 == null) {
                                        H1.h.g("multiPageLayout");
                                        throw null;
                                    }
                                    if (view12.getVisibility() != 0) {
                                        // Returning at once skips the loader reset and the
                                        // recreate that follow.
                                        activity.finish();
                                        return unit;
                                    }
                                }
                                PdfPageLoader loader3 = activity.pdfLoader;
                                if (loader3 == null) {
                                    H1.h.g("pdfLoader");
                                    throw null;
                                }
                                // When one of the two layouts is visible, the loader is reset
                                // first and the activity is then recreated, which rebuilds its
                                // screen with fresh state.
                                loader3.reset();
                                activity.recreate();
                            }
                        }
                    }
                    // Every back-press path except the finish path, which returned earlier, ends
                    // here with Unit.
                    return unit;
                }
        }
    }
}
