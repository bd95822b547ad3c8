/*
 * Estimates the length of an AMR file in milliseconds by stepping from frame to frame through a
 * 6-byte header and a lookup on each frame's first byte. It returns -1 if the file cannot be
 * opened or read.
 */
package com.lanveria.customer.service.utils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class AmrDuration {
	
	/**
	 * 跳过6字节文件头，按每帧首字节查表逐帧跳过，每帧计20毫秒
	 */
	public static  long getDurationMillis(File file) {
		
		// Indexed by a 4-bit value, so all 16 entries can be reached.
		int[] frameSizes = {12,13,15,17,19,20,26,31,5,0,0,0,0,0,0,0};
		// Stays -1 when an exception skips the end-of-file branch.
		long result = -1;
		int headerLength = 6;
		
		RandomAccessFile raf = null;
		
		try {
			// A missing file throws here and gives -1.
			raf = new RandomAccessFile(file, "r");
			long filesize = file.length();
			int seek_pos = 0;
			int frameCount = 0;
			byte []read_byte = new byte[1];
			
			seek_pos = headerLength;
			int byte_read = -1;
			// A read at or past the end fails, so every count ends in the branch below.
			while (true) {
				raf.seek(seek_pos);
				byte_read = raf.read(read_byte, 0, 1);
				
				if (byte_read == 1) {
					// Bits 3 to 6 of the first byte index the table. The step adds one for that
					// byte, so byte 0x18 gives index 3, a 17+1 byte step.
					seek_pos += (frameSizes[((read_byte[0] >> 3) & 15)] + 1);
					frameCount++;
				} else {
					// At end of file this replaces the -1 start, so 1306 bytes gives 2. It stays
					// -1 if exceptions occur.
					result = filesize > 0 ? (filesize - headerLength) / 650 : 0;
					break;
				}
			}
			// Example: a 6-byte file fails its first read, so the base is (6 - 6) / 650 = 0, there
			// are no frames, and it returns 0.
			result += frameCount * 20;
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			// A failure to close is only printed and does not change the result.
			try {
				if (raf != null) {
					raf.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return result;
	}
}
