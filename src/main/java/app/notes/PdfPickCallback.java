/*
 * Result callback for MainActivity's document pickers, with action choosing what happens to the
 * returned Uri. It can open one PDF through the loader, list every PDF in a picked folder tree, or
 * display a picked PDF in the PDF view with one of two load listeners. A null Uri makes every
 * branch return at once. Folder listing clears the loader's pending list, fills it, and reports
 * the count or an error through the loader's status controller.
 */
package app.notes;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.util.Log;
import android.view.View;

import com.github.barteksc.pdfviewer.PDFView;
import com.pelveno.musikerhelfer.MainActivity;

import java.util.ArrayList;

import kotlin.ExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PdfPickCallback implements androidx.activity.result.ActivityResultCallback<Uri> {
    public final int action;
    public final MainActivity mainActivity;

    public PdfPickCallback(MainActivity mainActivity, int i) {
        this.action = i;
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onActivityResult(Uri obj) {
        Uri uri = (Uri) obj;
        // 0, 1 and 2 have their own cases; any other action takes the default branch.
        switch (this.action) {
            case 0:
                if (uri != null) {
                    PdfPageLoader pdfLoader = this.mainActivity.pdfLoader;
                    if (pdfLoader != null) {
                        // The loader does the opening itself; this branch only forwards the Uri.
                        pdfLoader.loadPdf(uri);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("pdfLoader");
                        throw null;
                    }
                } else {
                    return;
                }
            case 1:
                if (uri != null) {
                    // Read access to the tree is kept across restarts.
                    this.mainActivity.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    PdfPageLoader pdfLoader2 = this.mainActivity.pdfLoader;
                    if (pdfLoader2 != null) {
                        Uri treeUri = uri;
                        PdfViewModeController status = pdfLoader2.status;
                        ArrayList pending = pdfLoader2.pending;
                        // Clearing first means each pick replaces the previous folder's list
                        // instead of adding to it, and an empty folder leaves the list empty.
                        pending.clear();
                        try {
                            // Lists the direct children of the picked tree's root document;
                            // subfolders are not descended into.
                            Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, DocumentsContract.getTreeDocumentId(treeUri));
                            // Only the document id and MIME type columns are requested, and they
                            // are read below by position 0 and 1. The null arguments mean no
                            // selection, no selection args and no sort order, so rows come in the
                            // provider's order.
                            Cursor cursor = pdfLoader2.activity.getContentResolver().query(childrenUri, new String[]{"document_id", "mime_type"}, (String) null, (String[]) null, (String) null);
                            if (cursor != null) {
                                try {
                                    while (cursor.moveToNext()) {
                                        String docId = cursor.getString(0);
                                        String mimeType = cursor.getString(1);
                                        // The match ignores case, so "APPLICATION/PDF" also
                                        // counts, and a row with no MIME type is skipped.
                                        if (mimeType != null ? mimeType.equalsIgnoreCase("application/pdf") : false) {
                                            Uri docUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, docId);
                                            Intrinsics.checkNotNullExpressionValue(docUri, "buildDocumentUriUsingTree(...)");
                                            // Each match is rebuilt as a document Uri under the
                                            // same tree, so it is addressed through the tree the
                                            // permission was taken on.
                                            pending.add(docUri);
                                        }
                                    }
                                } catch (Throwable th) {
                                    // close the cursor, keeping a close failure as suppressed
                                    try {
                                        cursor.close();
                                    } catch (Throwable closeError) {
                                        ExceptionsKt.addSuppressed(th, closeError);
                                    }
                                    throw th;
                                }
                                // Close on the normal path; the catch above handles the early
                                // exit.
                                cursor.close();
                            }
                            // A folder holding three PDFs and a text file ends in
                            // showFolderFileCount(3).
                            if (!pending.isEmpty()) {
                                status.showFolderFileCount(pending.size());
                                return;
                            } else {
                                status.showMessage("Keine PDF-Dateien in diesem Ordner gefunden.");
                                return;
                            }
                        } catch (Exception e) {
                            Log.e("PdfLoader", "Fehler beim Laden des Ordners", e);
                            status.showMessage("Fehler beim Ordnerzugriff: " + e.getMessage());
                            return;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("pdfLoader");
                        throw null;
                    }
                } else {
                    return;
                }
            case 2:
                if (uri != null) {
                    PdfPageLoader pdfLoader3 = this.mainActivity.pdfLoader;
                    if (pdfLoader3 != null) {
                        // pdfUri and pendingUri both get the same Uri before loading is set up.
                        pdfLoader3.pdfUri = uri;
                        pdfLoader3.pendingUri = uri;
                        // This branch switches the screen through showPdfDocument, while the
                        // default only makes the status controller's pdfView visible. The two
                        // branches also attach PdfLoadListener variants 0 and 1.
                        pdfLoader3.status.showPdfDocument();
                        PDFView pdfView = pdfLoader3.pdfView;
                        // document source for the picked Uri
                        A0.a_2 source = new A0.a_2('\0', 2);
                        source.b = uri;
                        y0.f_2 configurator = new y0.f_2(pdfView, source);
                        configurator.d = true;
                        configurator.f = true;
                        configurator.h = true;
                        configurator.b = new PdfLoadListener(pdfLoader3, 0);
                        configurator.a();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("pdfLoader");
                    throw null;
                } else {
                    return;
                }
            default:
                if (uri != null) {
                    PdfPageLoader pdfLoader4 = this.mainActivity.pdfLoader;
                    if (pdfLoader4 != null) {
                        pdfLoader4.pdfUri = uri;
                        pdfLoader4.pendingUri = uri;
                        pdfLoader4.status.pdfView.setVisibility(View.VISIBLE);
                        PDFView pdfView2 = pdfLoader4.pdfView;
                        A0.a_2 source2 = new A0.a_2('\0', 2);
                        source2.b = uri;
                        y0.f_2 configurator2 = new y0.f_2(pdfView2, source2);
                        configurator2.d = true;
                        configurator2.f = true;
                        configurator2.h = true;
                        configurator2.b = new PdfLoadListener(pdfLoader4, 1);
                        configurator2.a();
                        // Only the default branch enables the play button, and only after the
                        // configurator's a() call.
                        View buttonPlayKonzert = this.mainActivity.buttonPlayKonzert;
                        if (buttonPlayKonzert != null) {
                            buttonPlayKonzert.setEnabled(true);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("buttonPlayKonzert");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("pdfLoader");
                        throw null;
                    }
                } else {
                    return;
                }
        }
    }
}
