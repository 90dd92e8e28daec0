// Stand-in for AndroidPdfViewer (native, not served here): told when the document is first shown.
package com.github.barteksc.pdfviewer.listener;

public interface OnRenderListener {
	void onInitiallyRendered(int nbPages, float pageWidth, float pageHeight);
}
