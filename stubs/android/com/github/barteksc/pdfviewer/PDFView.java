// Stand-in for AndroidPdfViewer's PDFView (a native renderer, not served here): it opens the document with
// PDFBox and reports its page count and first page's size to the listeners, but draws nothing.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;

import java.io.InputStream;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;

public class PDFView extends View {

	public PDFView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void useBestQuality(boolean bestQuality) {
	}

	public void fitToWidth() {
	}

	public Configurator fromAsset(String assetName) {
		return new Configurator(assetName);
	}

	public class Configurator {
		private final String assetName;
		private int defaultPage;
		private String password;
		private OnPageChangeListener onPageChangeListener;
		private OnRenderListener onRenderListener;

		private Configurator(String assetName) {
			this.assetName = assetName;
		}

		public Configurator enableSwipe(boolean enable) {
			return this;
		}

		public Configurator swipeHorizontal(boolean horizontal) {
			return this;
		}

		public Configurator enableDoubletap(boolean enable) {
			return this;
		}

		public Configurator enableAnnotationRendering(boolean enable) {
			return this;
		}

		public Configurator enableAntialiasing(boolean enable) {
			return this;
		}

		public Configurator defaultPage(int defaultPage) {
			this.defaultPage = defaultPage;
			return this;
		}

		public Configurator password(String password) {
			this.password = password;
			return this;
		}

		public Configurator onPageChange(OnPageChangeListener listener) {
			this.onPageChangeListener = listener;
			return this;
		}

		public Configurator onRender(OnRenderListener listener) {
			this.onRenderListener = listener;
			return this;
		}

		/**
		 * Unlike the library, which decodes and renders in the background and draws the pages,
		 * this stub loads with PDFBox on the calling thread, draws nothing, and calls both
		 * listeners at once.
		 */
		public void load() {
			try (InputStream in = getContext().getAssets().open(assetName);
					PDDocument document = PDDocument.load(in, password)) {
				int pages = document.getNumberOfPages();
				PDRectangle box = document.getPage(0).getMediaBox();
				onPageChangeListener.onPageChanged(defaultPage, pages);
				onRenderListener.onInitiallyRendered(pages, box.getWidth(), box.getHeight());
			} catch (Exception e) {
				Log.e("PDFView", "cannot load " + assetName, e);
			}
		}
	}
}
