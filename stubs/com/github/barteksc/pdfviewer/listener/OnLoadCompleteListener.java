package com.github.barteksc.pdfviewer.listener;

/** Stand-in for the PDF viewer library's on-load listener: called with the document's page count. */
public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
