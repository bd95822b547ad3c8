/*
 * Answers a single question before recording starts: whether there is room for it. The check fails
 * if the file has already reached its size limit, or if external storage cannot hold MAX_SECONDS
 * of audio at the current bit rate.
 */
package com.lanveria.customer.service.record;

import android.os.Environment;

import java.io.File;

/**
 * 录音前的存储检查：外部存储上要能放下一段最长（60 秒）的语音；设了文件大小上限时，录音文件还没到上限。
 */
public class RecordSession {
	/** 语音消息最长 60 秒 */
	private static final int MAX_SECONDS = 60;

	/** 每秒的比特数 */
	private int bitRate = 16384;
	/**
	 * Both limit fields stay unset until setFileSizeLimit is called, and reset clears them again.
	 */
	private File file;
	private long maxFileSize = -1;

	/** 清掉上一次录音的文件大小上限 */
	public void reset() {
		file = null;
		maxFileSize = -1;
	}

	public void setBitRate(int bitRate) {
		this.bitRate = bitRate;
	}

	public void setFileSizeLimit(File file, long maxFileSize) {
		this.file = file;
		this.maxFileSize = maxFileSize;
	}

	public boolean hasStorageSpace() {
		// Skipped when no file or no positive limit is set; a file that does not exist has length
		// 0.
		if (file != null && maxFileSize > 0 && file.length() >= maxFileSize) {
			return false;
		}
		// The cast to long is applied before the multiplication. Example: the default 16384 gives
		// 16384 / 8 * 60 = 122880 bytes.
		long needed = (long) bitRate / 8 * MAX_SECONDS;
		return Environment.getExternalStorageDirectory().getUsableSpace() >= needed;
	}
}
