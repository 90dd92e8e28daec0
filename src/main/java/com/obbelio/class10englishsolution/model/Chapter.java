/*
 * Immutable pair of a chapter's list label and the asset path that the reader opens for it.
 */
package com.obbelio.class10englishsolution.model;

public class Chapter {

	private String fileDisplayName;
	private String filePath;

	public Chapter(String fileDisplayName, String filePath) {
		this.fileDisplayName = fileDisplayName;
		this.filePath = filePath;
	}

	public String getFileDisplayName() {
		return fileDisplayName;
	}

	public String getFilePath() {
		return filePath;
	}
}
