package com.lanveria.customer.service.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

@RunWith(RobolectricTestRunner.class)
public class IMFileHelperTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static File text(File file, String content) throws IOException {
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), content.getBytes("UTF-8"));
		return file;
	}

	private static String read(File file) throws IOException {
		return new String(Files.readAllBytes(file.toPath()), "UTF-8");
	}

	/** Whether this process still holds the file open (Linux lists its descriptors in /proc). */
	private static boolean isOpen(File file) throws IOException {
		Path path = file.getCanonicalFile().toPath();
		for (File fd : new File("/proc/self/fd").listFiles()) {
			try {
				if (Files.readSymbolicLink(fd.toPath()).equals(path)) {
					return true;
				}
			} catch (IOException e) {
				// closed while listing
			}
		}
		return false;
	}

	@Test
	public void unZipFileKeepsTheFilesThatZipFileStoredAndClosesTheArchive() throws Exception {
		File src = tmp.newFolder("src");
		text(new File(src, "logs/a.txt"), "one");
		File zip = new File(tmp.getRoot(), "logs.zip");
		assertTrue(IMFileHelper.zipFile(src.getPath(), "logs", zip.getPath()));
		File out = new File(tmp.getRoot(), "out");
		assertTrue(IMFileHelper.unZipFile(zip.getPath(), out.getPath()));
		assertEquals("one", read(new File(out, "logs/a.txt")));
		assertFalse(isOpen(zip));
	}

	@Test
	public void writersMakeTheMissingFolderAndCreateFileNamesTheFileAsAsked() throws Exception {
		File dir = tmp.getRoot();
		File a = new File(dir, "new/a.txt");
		assertTrue(IMFileHelper.writeFile(a.getPath(), new ByteArrayInputStream("one".getBytes("UTF-8"))));
		assertEquals("one", read(a));

		File e = IMFileHelper.createFile(new File(dir, "e").getPath(), "e.txt");
		assertEquals(new File(dir, "e/e.txt"), e);
		assertTrue(e.getParentFile().isDirectory());
	}

	@Test
	public void readersCloseTheFile() throws Exception {
		File file = text(new File(tmp.getRoot(), "r.txt"), "data");
		assertArrayEquals("data".getBytes("UTF-8"), IMFileHelper.readGZipFile(file.getPath()));
		assertArrayEquals("data".getBytes("UTF-8"), IMFileHelper.readFile(context, Uri.fromFile(file)));
		assertFalse(isOpen(file));
	}
}
