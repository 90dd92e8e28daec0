// Stand-in for AndroidPdfViewer (native, not served here): told when the page changes.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
	void onPageChanged(int page, int pageCount);
}
