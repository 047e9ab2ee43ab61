package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import java.io.InputStream;

import org.apache.pdfbox.pdmodel.PDDocument;

/**
 * Stand-in for the PDF viewer library's PDFView, whose native renderer can't load here: it reads
 * the document through the ContentResolver, counts its real pages (PDFBox), keeps the current page
 * and draws a plain page placeholder with the page number instead of the page.
 */
public class PDFView extends View {
    private int currentPage;
    private int pageCount;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public y0.f_2 fromUri(Uri uri) {
        A0.a_2 source = new A0.a_2('\0', 2);
        source.b = uri;
        return new y0.f_2(this, source);
    }

    public void load(Uri uri, OnLoadCompleteListener listener) {
        try (InputStream in = getContext().getContentResolver().openInputStream(uri); PDDocument document = PDDocument.load(in)) {
            pageCount = document.getNumberOfPages();
        } catch (Exception e) {
            Log.e("PDFView", "load " + uri, e);
            return;
        }
        currentPage = 0;
        invalidate();
        if (listener != null) {
            listener.loadComplete(pageCount);
        }
    }

    public void jumpTo(int page, boolean withAnimation) {
        if (pageCount == 0) return;
        currentPage = Math.max(0, Math.min(page, pageCount - 1));
        invalidate();
    }

    public void jumpTo(int page) {
        jumpTo(page, false);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int margin = getWidth() / 20;
        paint.setColor(Color.WHITE);
        canvas.drawRect(margin, margin, getWidth() - margin, getHeight() - margin, paint);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(getHeight() / 12f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText((currentPage + 1) + " / " + pageCount, getWidth() / 2f, getHeight() / 2f, paint);
    }
}
