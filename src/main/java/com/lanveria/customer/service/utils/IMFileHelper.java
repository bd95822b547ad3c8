/*
 * Static file helpers for an Android app: they read and write files by path, stream or content
 * Uri, pack and unpack zip archives, build storage folder paths, format sizes and delete files or
 * folders. Most methods report failure by logging and returning false, null, 0 or an empty string
 * rather than throwing. The zip methods are the exception: unZipFile and fileToZip rethrow checked
 * exceptions unchanged through sneakyThrow. Several writers clear a directory standing at the
 * target path with deleteDirectoryAt before opening the file. readFile(Context, Uri) builds on
 * readFile(String) and readAll, and zipFile walks a tree through dirToZip, fileToZip and
 * getEntryName.
 */
package com.lanveria.customer.service.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.StatFs;
import android.text.TextUtils;
import android.provider.MediaStore;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class IMFileHelper {
	/**
	 * Buffer length in bytes (50 × 1024) for the zip pack and unpack loops; the other copy loops
	 * use their own 1024-byte buffers.
	 */
	private static final int FILE_BUFFER_SIZE = 51200;

	/**
	 * 文件存储路径
	 */
	public static String getSaveFilePath() {
		// Either branch yields the SystemUtils storage path with the same fixed files subfolder
		// appended.
		if (SystemUtils.isExternalStorageMounted()) {
			return SystemUtils.getStoragePath() + "com.appkefu/files/";
		} else {
			return SystemUtils.getStoragePath() + "com.appkefu/files/";
		}
	}
	
	/**
	 * 判断filePath对应的文件是否存在
	 * @param filePath
	 * @return
	 */
	public static boolean fileIsExist(String filePath) {
		boolean isExist = false;
		// A null or empty path gives false without touching the file system; a directory at the
		// path also counts, since only exists() is checked.
		if(null == filePath || filePath.length() < 1) {
			Log.d("", "param invalid, filePath: " + filePath);
			return isExist;
		}
		File file = new File(filePath);
		if (!file.exists()) {
			return isExist;
		}
		return true;
	}
	
	/**
	 * 读文件,失败返回null
	 * @param  filePath  路径名
	 * @return InputStream
	 */
	public static InputStream readFile(String filePath) {
		if(filePath == null) {
			Log.d("", "Invalid param. filePath: " + filePath);
			return null;
		}
		FileInputStream ips = null;
		try {
			// A missing file gives null rather than an exception; the caller owns the returned
			// stream and must close it.
			if (!fileIsExist(filePath)) {
				return null;
			}
			File file = new File(filePath);
			ips = new FileInputStream(file);
			return ips;
		} catch (Exception ex) {
			Log.d("", "Exception, ex: " + ex.toString());
			return null;
		}
	}
	
	/**
	 * 将文件流写入文件
	 * @param  filePath  路径名
	 * @param  ios  文件流
	 * @return 文件是否写入成功
	 */
	public static boolean writeFile(String filePath, InputStream ios) {
		if(null == filePath || filePath.length() < 1) {
			Log.d("", "Invalid param. filePath: " + filePath);
			return false;
		}
		FileOutputStream fos = null;
		try {
			
			File file = new File(filePath);
			// A directory at the path is removed with its files, so a plain file can be opened.
			if (file.isDirectory()) {
				deleteDirectoryAt(file);
			}
			// The parent folder is the text before the last '/'; with no '/' lastIndexOf gives -1,
			// substring throws, and the catch returns false.
			String path = filePath.substring(0, filePath.lastIndexOf("/"));
			// 创建目录
			boolean result = new File(path).mkdirs() || new File(path).isDirectory();
			if (!result) {
				Log.d("", "createDirectory fail path = " + path);
				return false;
			}
			// createNewFile returns false for an existing file; the FileOutputStream below then
			// truncates it anyway.
			file.createNewFile();
			if (!result) {
				Log.d("", "createNewFile fail filePath = " + filePath);
				return false;
			}

			fos = new FileOutputStream(file);
			int read = 0;
		    byte[] buffer = new byte[1024];
		    // Copies until read returns -1; the input stream is left open for the caller to close.
		    while (-1 != (read = ios.read(buffer))) {
		    	fos.write(buffer, 0, read);
		    }
		    fos.flush();
			fos.close();
			// fos is nulled after a successful close so the finally block does not close it again.
			fos = null;
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
	        try {
	            if(null != fos) {
	                fos.close();
	            }
	        } catch (Exception ex) {}
		}
	}
	
	public static boolean writeFile(String filePath, String fileContent) {
		// Overwrites rather than appends.
		return writeFile(filePath, fileContent, false);
	}
	
	public static boolean writeFile(String filePath, String fileContent, boolean append) {
		// Empty content counts as invalid, so this method cannot truncate a file to zero length.
		if(null == filePath || null == fileContent || filePath.length() < 1 || fileContent.length() < 1) {
			Log.d("", "Invalid param. filePath: " + filePath + ", fileContent: " + fileContent);
			return false;
		}
		FileWriter fw = null;
		try {
			File f = new File(filePath);
			// Parent folders are not created here; if one is missing, createNewFile throws
			// IOException and the method returns false.
			if (!f.exists()) {
				if(!f.createNewFile()) {
					return false;
				}
			} 
			// With append true the text goes after the existing bytes; FileWriter encodes with the
			// platform default charset.
			fw = new FileWriter(f, append);
			BufferedWriter bw = new BufferedWriter(fw);
			bw.write(fileContent);
			bw.flush();
			// Closing the BufferedWriter also closes the FileWriter it wraps.
			bw.close();
			
		} catch (IOException e) {
			Log.d("", "writeFile ioe: " + e.toString());
			return false;
		}
		return true;
	}
	
	/**
	 * Length in bytes, or 0 for a null path or missing file, so a missing file and an empty one
	 * look the same.
	 */
	public static long getFileSize(String filePath) {
		if(filePath == null) {
			Log.d("", "Invalid param. filePath: " + filePath);
			return 0;
		}
		File f = new File(filePath);
		if(null != f && f.exists()) {
			return f.length();
		} 
		return 0;
	}
	
	/**
	 * Milliseconds since the epoch, or 0 when the path is null or nothing exists there.
	 */
	public static long getFileModifyTime(String filePath) {
		if(filePath == null) {
			Log.d("", "Invalid param. filePath: " + filePath);
			return 0;
		}
		File f = new File(filePath);
		if(null != f && f.exists()) {
			return f.lastModified();
		} 
		return 0;
	}
	
	/**
	 * Returns what setLastModified reports, or false when the path is null or missing.
	 */
	public static boolean setFileModifyTime(String filePath, long time) {
		if(filePath == null) {
			Log.d("", "Invalid param. filePath: " + filePath);
			return false;
		}
		File f = new File(filePath);
		if(null != f && f.exists()) {
			return f.setLastModified(time);
		} 
		return false;
	}
	
	public static boolean copyFile(ContentResolver cr, String fromPath, String destUri) {
		
		if(cr == null || fromPath == null || fromPath.length() < 1
				|| destUri == null || destUri.length() < 1) {
			Log.d("", "copyFile Invalid param. cr=" + cr
					+ ", fromPath=" + fromPath
					+ ", destUri=" + destUri);
			return false;
		}

		InputStream ips = null;
		OutputStream ops = null;
		try {
			ips = new FileInputStream(fromPath);
			if(ips == null) {
				Log.d("", "Failed to open inputStream: " + fromPath + "->" + destUri);
				
				return false;
			}
			String destPath = null;
			Uri destFileUri = null;
			String curState = destUri.toLowerCase();
			if(curState.startsWith("content://")) {
				destFileUri = Uri.parse(destUri);
			} else if(curState.startsWith("file://")){
				destFileUri = Uri.parse(destUri);
				destPath = destFileUri.getPath();
			} else {
				destPath = destUri;
			}
			if(null != destPath) {
				File wrFile = new File(destPath);
				// The parent is the text before the last '/'; a plain file that holds the parent's
				// name is deleted so the folder can be made there.
				String parentFileAbsPath = destPath.substring(0, destPath.lastIndexOf("/"));
				File parentFile = new File(parentFileAbsPath);
				if(parentFile.exists() && !parentFile.isDirectory()) {
					parentFile.delete();
				}
	            File dirMaker = new File(parentFileAbsPath + File.separator);
	            if(!dirMaker.exists()) {
	        		// A failure to make the folders is only logged; the FileOutputStream below
	        		// then fails and the catch returns false.
	        		if(!dirMaker.mkdirs()) {
	        			Log.d("", "Can't make dirs, path=" + parentFileAbsPath);
	        		}
	            }
				File destFile = new File(destPath);
				// Any directory or file already at the destination is removed first, so the copy
				// never merges with old content.
				if(destFile.exists()) {
					if(destFile.isDirectory()) {
						deleteDirectoryAt(destFile);
					} else {
						destFile.delete();
					}
				}
				ops = new FileOutputStream(destPath);
				// Stamps the time when the empty output file has just been opened, before any
				// bytes are copied.
				wrFile.setLastModified(System.currentTimeMillis());
			} else {
				// Opened in write mode; AutoCloseOutputStream closes the descriptor when the
				// stream is closed.
				ParcelFileDescriptor pfd = cr.openFileDescriptor(destFileUri, "w");
				ops = new ParcelFileDescriptor.AutoCloseOutputStream(pfd);
			}
			
		    byte[] buffer = new byte[1024];
		    int read = ips.read(buffer);

		    while (-1 != read) {
		        ops.write(buffer, 0, read);
		        read = ips.read(buffer);
			}

		    ips.close();
		    // Both streams are nulled after closing so the finally block only closes what an
		    // exception left open.
		    ips = null;
		    
		    ops.flush();
		    ops.close();
		    ops = null;
		    
			return true;
		} catch(Exception ex) {
		    Log.d("", "Exception, ex: " + ex.toString());
		    return false;
		} finally {
		    if(null != ips) {
		        try {
					ips.close();
				} catch (Exception e) {}
		    }
		    if(null != ops) {
		        try {
		        	ops.close();
				} catch (Exception ex) {}
		    }
		}
	}

	/**
	 * Reads to the end of the stream into memory, so the whole content must fit on the heap; the
	 * stream is not closed here.
	 */
	public static byte[] readAll(InputStream ips) throws IOException {
	    ByteArrayOutputStream bos = new ByteArrayOutputStream(1024);

	    int read = 0;
	    byte[] buffer = new byte[1024];
	    read = ips.read(buffer);

	    while (-1 != read) {
	        bos.write(buffer, 0, read);
	        read = ips.read(buffer);
	    }

	    bos.flush();
	    bos.close();

	    return bos.toByteArray();
	}

	public static byte[] readFile(Context ctx, Uri fileUri) {
	    if(ctx == null || fileUri == null) {
	        Log.d("", "Invalid param. ctx: " + ctx + ", uri: " + fileUri);
	        return null;
	    }
	    
	    InputStream ips = null;

	    Log.d("lanveria_kefu", "IMFileHelper readFile uri: " + fileUri);

	    // A Uri with no scheme gets "", skips both branches and goes straight to the resolver
	    // below.
	    String scheme = fileUri.getScheme() == null ? "" : fileUri.getScheme().toLowerCase(); 
	    if(scheme.equals("file")){ 
	        ips = IMFileHelper.readFile(fileUri.getPath());
	    }else if(scheme.equals("content")){

	        String path = null;
	        String orientation = null;
	        // Asks the provider for the file path column; the orientation is read only for
	        // logging.
	        final String[] filePathColumn = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.ORIENTATION};
	        Cursor cursor =ctx.getContentResolver().query(fileUri, filePathColumn, null, null, null);

	        if (null != cursor) { 
	            if (cursor.moveToFirst()){
	                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
	                // A provider without the path column gives index -1, and the direct path read
	                // is skipped.
	                if (columnIndex > -1){
	                    path = cursor.getString(columnIndex);
	                    orientation = cursor.getString(cursor.getColumnIndex(filePathColumn[1]));
	                    Log.e("", "orientation = " + orientation);

	                    Log.e("", "path = " + path);

	                    // When the path is null or no longer there, readFile returns null and the
	                    // resolver fallback below is used.
	                    ips = IMFileHelper.readFile(path);
	                }
	            }

	            cursor.close(); 
	        }
	    }

	    try {
	        // The resolver opens the Uri when the branches above opened no file.
	        if(ips == null) {
	            ips = ctx.getContentResolver().openInputStream(fileUri);
	        }
	        if(ips == null) {
	            return null;
	        }
	        // readAll leaves the stream open, so it is closed and nulled here; the finally block
	        // covers the failure paths.
	        byte[] data = IMFileHelper.readAll(ips);
	        ips.close();
	        ips = null;
	        return data;
	    } catch (FileNotFoundException e) {
	        Log.d("", "FilNotFoundException, ex: " + e.toString());
	        return null;
	    } catch(Exception ex) {
	        Log.d("", "Exception, ex: " + ex.toString());
	        return null;
	    } finally {
	        if(null != ips) {
	            try {
	                ips.close();
	            } catch (Exception e) {
	            	
	            }
	        }
	    }
	}
	
	/**
	 * Replaces whatever is at filePath with the given bytes, making the parent folders when
	 * needed.
	 */
	public static boolean writeFile(String filePath, byte[] fileContent) {

		if(filePath == null || fileContent == null) {
			Log.d("", "Invalid param. filePath: " + filePath + ", content: " + fileContent);
			return false;
		}
		
		FileOutputStream fos = null;
		try {
			
	        // With no '/' in filePath, substring throws and the catch returns false.
	        String parentFileAbsPath = filePath.substring(0, filePath.lastIndexOf("/"));
	        

			File parentFile = new File(parentFileAbsPath);
			// A plain file that holds the parent folder's name is removed so mkdirs below can make
			// the folder.
			if(parentFile.exists() && !parentFile.isDirectory()) {
				parentFile.delete();
			}
			
			// An existing file, or a directory with its direct children, is deleted before
			// writing.
			File destFile = new File(filePath);
			if(destFile.exists()) {
				if(destFile.isDirectory()) {
					deleteDirectoryAt(destFile);
				} else {
					destFile.delete();
				}
			}
			
            File dirMaker = new File(parentFileAbsPath + File.separator);
            if(!dirMaker.exists()) {
        		// A mkdirs failure is only logged; the FileOutputStream then throws and the method
        		// returns false.
        		if(!dirMaker.mkdirs()) {
        			Log.d("", "Can't make dirs, path=" + parentFileAbsPath);
        		}
            }
            
			fos = new FileOutputStream(filePath);
			
			fos.write(fileContent);
			fos.flush();
			fos.close();
			fos = null;

			// The time stamp goes on the parent folder, not on the file just written.
			dirMaker.setLastModified(System.currentTimeMillis());

			return true;
		} catch(Exception ex) {
			Log.d("", "Exception, ex: " + ex.toString());
			return false;
		} finally {
	        try {
	            if(null != fos) {
	                fos.close();
	            }
	        } catch (Exception ex) {}
		}
	}
	
	/**
	 * Appends each entry's CRC and size as "crc, size: n" with no separator between entries; for
	 * entries whose local header lacks them, ZipInputStream reports -1 for both.
	 */
	public static boolean readZipFile(String zipFileName, StringBuffer strBuffer){
		
		 try{  
		        java.util.zip.ZipInputStream inZip = new java.util.zip.ZipInputStream(new java.io.FileInputStream(zipFileName));  
		        ZipEntry zipEntry;    
		        
		        while((zipEntry = inZip.getNextEntry()) != null){  
		            long size = zipEntry.getSize();  
		            long crc = zipEntry.getCrc();
		            
		            strBuffer.append(crc + ", size: " + size);
		        }  
		        inZip.close();  
		    } catch(Exception e){
		        Log.d("", "Exception: "+ e.toString());
		        return false;
		    }  
		
		
		return true;
	}
	
	/**
	 * Returns the file's raw bytes with no decompression, or null when the file is missing or
	 * reading fails.
	 */
	public static byte[] readGZipFile(String zipFileName){
		byte[] b = null;

		 if(IMFileHelper.fileIsExist(zipFileName)){
			 Log.d("", "zipFileName: " + zipFileName);
			 FileInputStream fin = null;
			 try{  
				 fin = new FileInputStream(zipFileName);
			        byte[] bb = new byte[1024];
			        int res;        

			        ByteArrayOutputStream baos = new ByteArrayOutputStream();
			        while((res = fin.read(bb, 0, bb.length)) != -1){
			            baos.write(bb, 0, res);
			        }
			        b = baos.toByteArray();
			        return b;
			    } catch(Exception e){
			        Log.d("", "read zipRecorder file error");
			        return null;
			    } finally {
			        try {
			            if(null != fin) {
			                fin.close();
			            }
			        } catch (Exception ex) {}
			    }
		}
		return null;
		}

	/**
	 * Packs resFilePath, resolved under fatherPath, into a new archive; entry names are relative
	 * to fatherPath, so packing "logs" under /data/x stores /data/x/logs/a.txt as logs/a.txt.
	 */
	public static boolean zipFile(String fatherPath, String resFilePath, String zipFilePath) throws IOException {  
        // 相关判定    
		if (fatherPath == null || "".equals(fatherPath)) {  
            return false;
        }  
        File fatherFile = new File(fatherPath);  
        if (!fatherFile.exists() || !fatherFile.isDirectory()) {  
            return false;  
        }  
        // The absolute form is needed because getEntryName searches for this prefix inside each
        // file's absolute path.
        fatherPath = fatherFile.getAbsolutePath();  
        boolean flag = true;  
        File zipFile = new File(zipFilePath);  
        // The archive file is created before the source is checked, so an existing file at
        // zipFilePath is truncated even when packing then fails.
        ZipOutputStream zipOut = new ZipOutputStream(new FileOutputStream(zipFile));  
        // 对单个文件进行打包,目录则创建空目录  
        File file = new File(fatherFile, resFilePath);  
        // If resFilePath is neither a file nor a folder, dirToZip returns false and an empty
        // archive is left behind.
        if (file.isFile()) {  
            flag = fileToZip(fatherPath, file, zipOut);  
        } else {  
            flag = dirToZip(fatherPath, file, zipOut);  
        }  
        // Closing writes the archive's central directory; without it the zip cannot be read.
        zipOut.close();  
        return flag;  
    }  


    /**
     * Extracts every entry under unZipDir and returns true; any failure is rethrown unchanged
     * through sneakyThrow instead of returning false.
     */
    public static boolean unZipFile(String zipFilePath, String unZipDir) {  
        BufferedInputStream bis = null;
        RandomAccessFile raf = null;
        ZipFile zipFile = null;
        try {  
            File dir = new File(unZipDir);  
            if(!dir.exists()) {
            	dir.mkdirs();
            }

            zipFile = new ZipFile(zipFilePath);
            Enumeration<ZipEntry> e = (Enumeration<ZipEntry>) zipFile.entries();  
            ZipEntry zipEn = null;  
            byte[] buf = new byte[FILE_BUFFER_SIZE];  
            int len = 0;  
            File file = null;
            // The canonical folder path ends with a separator so the prefix test cannot match a
            // sibling such as /data/out2 for /data/out.
            String dirPath = dir.getCanonicalPath();
            if (!dirPath.endsWith(File.separator)) {
                dirPath = dirPath + File.separator;
            }
            
            Log.d("", "unZipDir: " + unZipDir);
            while (e.hasMoreElements()) {  
                zipEn = e.nextElement();  
                // 跳过指向解压目录之外的条目
                File target = new File(unZipDir + "/" + zipEn.getName());
                // An entry such as "../x" under /data/out resolves to /data/x, fails the prefix
                // test and is skipped.
                if (!target.getCanonicalPath().startsWith(dirPath)) {
                    continue;
                }
                if (zipEn.isDirectory()) { 
                    file = new File(unZipDir + "/" + zipEn.getName());  
                    Log.d("", "entry.isDirectory XXX " + file.getPath());

                    if(!file.exists()){
                        file.mkdirs();
                    }
                    continue;
                }  
                 
                bis = new BufferedInputStream(zipFile.getInputStream(zipEn));

                String directory = unZipDir + "/" + zipEn.getName();
                raf = null;
                
                file = new File(directory);
                
                // An existing file of the same name is replaced rather than written over in place.
                if(file.exists()){
                    file.delete();
                }

                // An archive need not hold an entry for each folder (zipFile writes none for a
                // folder with files), so the entry's folder is made here.
                file.getParentFile().mkdirs();
                file.createNewFile();
                
                // The entry is written from offset 0 by seeking to the running byte count before
                // each chunk.
                raf = new RandomAccessFile(file, "rw");  
                int count = 0;  
                while ((len = bis.read(buf, 0, FILE_BUFFER_SIZE)) != -1) {  
                    try {  
                        raf.seek(count);  
                    } catch (Exception ex) {  
                        Log.d("", "exception, ex: " + ex.toString());
                    }  

                    raf.write(buf, 0, len);  
                    count += len;  
                } 
                
                // Each entry's streams are closed before the next; the finally block closing raf
                // again does no harm.
                raf.close();  
                bis.close();  
               
            }
            
			return true;
            
        } catch(Exception ex) {
        	throw sneakyThrow(ex);
        } finally {
            // Closing the zip file also closes the entry streams it handed out.
            try {
                if (raf != null) {
                    raf.close();
                }
                if (zipFile != null) {
                    zipFile.close();
                }
            } catch (IOException e) {}
        }
    }  
 
    /**
     * Writes one file as one entry; an IOException inside gives false, while an exception from the
     * finally block's close reaches the outer catch and is rethrown.
     */
    private static boolean fileToZip(String fatherPath, File file, ZipOutputStream zipOut) {  
    	try {
    		    InputStream in = null;  
    	        byte[] buf = new byte[FILE_BUFFER_SIZE];  
    	        int len = 0;  
    	        try {  
    	            in = new FileInputStream(file);  
    	            // The entry name is the file path relative to fatherPath, as built by
    	            // getEntryName.
    	            String entryName = getEntryName(fatherPath, file);  
    	            ZipEntry entry = new ZipEntry(entryName);  
    	            zipOut.putNextEntry(entry);  
    	            while ((len = in.read(buf)) != -1) {  
    	                zipOut.write(buf, 0, len);  
    	            }  
    	            zipOut.closeEntry();  
    	            in.close();  
    	            return true;
    	        } catch (IOException e) {
    	        	Log.d("", "Exception, ex: " + e.toString());
    	        	return false;
    	        } finally {  
    	            if (null != zipOut) {  
    	                zipOut.closeEntry();  
    	            }  
    	            if (null != in) {  
    	                in.close();  
    	            }  
    	        }  
    	} catch (Exception ex) {
    		throw sneakyThrow(ex);
    	}
    }  
 
    /**
     * Adds a folder's whole tree; a path that is not a folder gives false.
     */
    private static boolean dirToZip(String fatherPath, File dir, ZipOutputStream zipOut) {  
        if (!dir.isDirectory()) {  
            return false;  
        }  
        File[] files = dir.listFiles();  
        // An empty folder gets its own entry ending in '/' so it survives unpacking; folders with
        // content get none, since their files' entry names carry the path.
        if (files.length == 0) {  
            ZipEntry entry = new ZipEntry(getEntryName(fatherPath, dir));  
            try {  
                zipOut.putNextEntry(entry);  
                zipOut.closeEntry();  
            } catch (IOException e) {  
                // A failure on the empty-folder entry is only logged and does not change the
                // result.
                Log.d("", "Exception, ex: " + e.toString());
            }  
        }  
        // Recurses depth-first. Every file is tried, and the result is false if any of them
        // failed.
        boolean flag = true;
        for (int i = 0; i < files.length; i++) {  
            if (files[i].isFile()) {  
                flag &= fileToZip(fatherPath, files[i], zipOut);  
            } else {  
                flag &= dirToZip(fatherPath, files[i], zipOut);  
            }  
        }  
        return flag;  
    }  

	
    
 
    /**
     * Strips basePath from the file's absolute path: base /data/x and file /data/x/logs/a.txt give
     * logs/a.txt, while the folder /data/x/logs gives logs/.
     */
    private static String getEntryName(String basePath, File file) {  
        if (!basePath.endsWith(File.separator)) {  
            basePath = basePath + File.separator;  
        }  
        String filePath = file.getAbsolutePath();  
        if (file.isDirectory()) {  
            // Zip marks directory entries by a trailing '/', whatever the platform separator.
            filePath = filePath + "/";  
        }  
        // indexOf finds the first match of basePath in the path; the name is what follows it.
        int index = filePath.indexOf(basePath);  
        return filePath.substring(index + basePath.length());  
    }

    
    
  public static boolean isSDCardExist()
  {
      // Only the MEDIA_MOUNTED state counts; a read-only mount is treated as no storage.
      if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
      {
          return true;
      } else {
    	  return false;
      }
  }
  
  
  /**
   * When storage is not mounted no folder is made and the result is "/" followed by name.
   */
  public static String getPictureWritePath(Context context, String name) {
      String filePath = "";
      if(isSDCardExist()) {
        File file = getPictureDir(context);
        filePath = file.getAbsolutePath();
        Log.d("lanveria_kefu", "getPictureWritePath filePath=" + filePath);
        File obj = new File(filePath);
        if(!obj.exists()) {
            // mkdir makes only the last folder level; getPictureDir above has already made it.
            obj.mkdir();
        }
      }
      return filePath + "/" + name;
  }
  
  
  /**
   * Folder path and name are concatenated as given, with no separator added; with storage
   * unmounted the result is name alone.
   */
  public static String getVoiceWritePath(Context context, String name) {
      String filePath = "";
      if(isSDCardExist()) {
        File file = getVoiceDir(context);
        filePath = file.getAbsolutePath();
        Log.d("lanveria_kefu", "getVoiceWritePath filePath=" + filePath);
        File obj = new File(filePath);
        if(!obj.exists()) {
            // Creates the voice folder, which getVoiceDir only names and never makes.
            obj.mkdir();
        }
      }
      return filePath + name;
  }
  
  /**
   * Returns null when storage is not mounted; File normalises the slashes around the child name,
   * giving the pictures folder plus one image subfolder.
   */
  public static File getPictureDir(Context context){
	  File file = null;
      if(isSDCardExist()) {
    	file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath(), "/LanveriaKefuImage/");
        if(!file.exists()) {
            file.mkdir();
        }
      }
      return file;
  }
  
  
  /**
   * Only builds the File; the folder is not created here.
   */
  public static File getVoiceDir(Context context) {
	  File file = null;
      if(isSDCardExist()) {
    	file = new File(context.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "LanveriaKefuVoice");
      }
      return file;
  }
  
  public static String getAvatarWritePath(String name) {
      String filePath = "";
      if(isSDCardExist()) {
        // Uses the shared external storage root, not the app-specific folder; mkdir makes only the
        // last level, so the parent must already exist.
        filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/AppKeFu/Avatar/";
        File obj = new File(filePath);
        if(!obj.exists()) {
            obj.mkdir();
        }
      }
      // ".jpg" is always appended, so name should come without an extension.
      return filePath + name+".jpg";
  }
  
	
	/**
	 * 写入内部文件
	 * 
	 * @param context
	 * @param fileName
	 * @param content
	 */
	public static void write(Context context, String fileName, String content) {
		// A null content writes an empty file; MODE_PRIVATE replaces any earlier internal file of
		// that name, and the bytes use the default charset.
		if (content == null)
			content = "";
		try {
			FileOutputStream fos = context.openFileOutput(fileName,
					context.MODE_PRIVATE);
			fos.write(content.getBytes());
			fos.close();
		} catch (Exception e) {
			// Errors are only printed; callers get no sign of failure.
			e.printStackTrace();
		}
	}

	/**
	 * 读取内部文件内容
	 * 
	 * @param context
	 * @param fileName
	 * @return
	 */
	public static String read(Context context, String fileName) {
		// Gives "" when the file cannot be opened and null when readInStream fails partway.
		String content = "";
		try {
			FileInputStream fis = context.openFileInput(fileName);

			content = readInStream(fis);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return content;
	}

	/**
	 * Reads the stream to the end, closes it, and decodes the bytes with the default charset.
	 */
	private static String readInStream(FileInputStream inStream) {
		try {
			ByteArrayOutputStream outStream = new ByteArrayOutputStream();
			byte[] buffer = new byte[512];
			int length = -1;
			while ((length = inStream.read(buffer)) != -1) {
				outStream.write(buffer, 0, length);
			}

			outStream.close();
			inStream.close();
			return outStream.toString();
		} catch (IOException e) {
			Log.i("FileTest", e.getMessage());
		}
		return null;
	}

	/**
	 * description: 创建根目录文件
	 * 
	 * @param dir
	 * @param fileName
	 */
	public static File createFile(String dir, String fileName) {
		// Makes the folder but not the file; the returned File may not exist yet.
		File file = new File(dir);
		if (!file.exists()) {
			file.mkdirs();
		}
		return new File(dir, fileName);
	}

	/**
	 * description: 将内容写入SD卡上指定目录的文件
	 * 
	 * @param fileContent
	 * @param path
	 * @param fileName
	 */
	public static boolean writeFile(byte[] fileContent, String path,
			String fileName) {
		String filePath = "";
		boolean flag = true;
		boolean sdCardExit = Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED); // 判断sd卡是否存在

		// With storage unmounted filePath stays empty, so the folder step does nothing and
		// fileName is written as a path relative to the process working folder.
		if (sdCardExit) {
			// path "Download" and fileName "a.txt" give <storage root>/Download/a.txt; any
			// existing file there is overwritten.
			filePath = Environment.getExternalStorageDirectory() + File.separator + path + File.separator;
		}

		// 文件夹不存在则自动创建
		File dirname = new File(filePath);
		if (!dirname.exists()) {
			dirname.mkdirs();
		}

		String wr = filePath + fileName;
		FileOutputStream fos = null;

		try {
			fos = new FileOutputStream(wr);
			fos.write(fileContent);
		} catch (Exception e) {
			e.printStackTrace();
			flag = false;
		} finally {
			try {
				if (fos != null) {
					fos.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		return flag;
	}

	/**
	 * description: 读取文件名称
	 */
	public static String getFileName(String path) {
		if (TextUtils.isEmpty(path)) {
			return "";
		}
		// With no separator lastIndexOf gives -1, so the whole path is returned; "/a/b.txt" gives
		// "b.txt".
		return path.substring(path.lastIndexOf(File.separator) + 1);
	}

	/**
	 * description: 获取不带扩展名的文件名
	 * 
	 * @param path
	 * @return
	 */
	public static String getFileNameNoFormat(String path) {
		if (TextUtils.isEmpty(path)) {
			return "";
		}
		// "/a/b.txt" gives point 4 and start 3, so the result is "b".
		int point = path.lastIndexOf('.');
		return path.substring(path.lastIndexOf(File.separator) + 1, point);
	}

	/**
	 * description: 获取文件扩展名
	 * 
	 * @param path
	 * @return
	 */
	public static String getFileFormat(String path) {
		if (TextUtils.isEmpty(path)) {
			return "";
		}
		// "/a/b.tar.gz" gives "gz"; a path with no dot is returned whole, since -1 + 1 is 0.
		int point = path.lastIndexOf('.');
		return path.substring(point + 1);
	}

	/**
	 * description: 文件容量大小转换
	 * 
	 * @param fileSize
	 * @return
	 */
	public static String getFileSize(long fileSize) {
		// Zero or negative gives "0" with no unit; 1536 gives "1.5K", 500 gives "0.49K", and
		// 3,145,728 gives "3M", with up to two decimals and trailing zeros dropped.
		if (fileSize <= 0) {
			return "0";
		}
		DecimalFormat df = new DecimalFormat("##.##");
		float temp = (float) fileSize / 1024;
		if (temp >= 1024) {
			return df.format(temp / 1024) + "M";
		} else {
			return df.format(temp) + "K";
		}
	}

	/**
	 * description: 转换文件大小
	 * 
	 * @param fileS
	 * @return
	 */
	public static String formatFileSize(long fileS) {// 转换文件大小
		// "#.00" always prints two decimals and no leading zero: 512 gives "512.00B", 1536 gives
		// "1.50KB", and 0 gives ".00B".
		DecimalFormat df = new DecimalFormat("#.00");
		String fileSize = "";
		if (fileS < 1024) {
			fileSize = df.format((double) fileS) + "B";
		} else if (fileS < 1048576) {
			fileSize = df.format((double) fileS / 1024) + "KB";
		} else if (fileS < 1073741824) {
			fileSize = df.format((double) fileS / 1048576) + "MB";
		} else {
			fileSize = df.format((double) fileS / 1073741824) + "G";
		}
		return fileSize;
	}

	/**
	 * description: 计算文件夹大小
	 * 
	 * @param dir
	 * @return
	 */
	public static long getDirSize(File dir) {

		if (dir == null) {
			return 0;
		}
		// A missing path or a plain file gives 0.
		if (!dir.isDirectory()) {
			return 0;
		}
		
		long dirSize = 0;
		File[] files = dir.listFiles();
		for (File file : files) {
			if (file.isFile()) {
				dirSize += file.length();
			} else if (file.isDirectory()) {
				// Adds the subfolder entry's own length as File.length reports it, which depends
				// on the file system, and then the size of its contents.
				dirSize += file.length();
				dirSize += getDirSize(file); // 递归调用继续统计
			}
		}

		return dirSize;
	}

	/**
	 * description: 统计目录下文件个数
	 * 
	 * @param f
	 * @return
	 */
	public long getFileList(File f) {// 递归求取目录文件个数
		long size = 0;
		File flist[] = f.listFiles();
		// Every entry in f counts once; for each subfolder its own count is added and one is
		// subtracted so the folder itself is not counted, e.g. files x, y and folder d holding z
		// give 3 + 1 - 1 = 3.
		size = flist.length;
		for (File file : flist) {
			if (file.isDirectory()) {
				size = size + getFileList(file);
				size--;
			}
		}
		return size;
	}

	/**
	 * description: 读取输入流的全部字节
	 * 
	 * @param input
	 * @return
	 * @throws IOException
	 */
	public static byte[] toBytes(java.io.InputStream input) throws IOException {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		// Reads one byte per call until -1; the stream is not closed here.
		int data = input.read();
		while (data != -1) {
			output.write(data);
			data = input.read();
		}
		byte[] bytes = output.toByteArray();
		output.close();
		return bytes;
	}

	/**
	 * description: 判断SDCard上的文件夹是否存在
	 * 
	 * @param fileName
	 * @return
	 */
	public static boolean checkFileExists(String fileName) {
		boolean status;
		// fileName is appended to the storage root with no separator, so "/Download" checks
		// <root>/Download; files count as well as folders.
		if (!fileName.equals("")) {
			File path = Environment.getExternalStorageDirectory();
			File newPath = new File(path.toString() + fileName);
			status = newPath.exists();
		} else {
			status = false;
		}
		return status;

	}

	/**
	 * description: 判断文件是否存在
	 * 
	 * @param filePath
	 * @return
	 */
	public static boolean checkFilePathExists(String filePath) {
		File file = new File(filePath);
		return file.exists();
	}

	/**
	 * description: 获取SDCard剩余空间(KB),未挂载返回-1
	 * 
	 * @return
	 */
	public static long getFreeDiskSpace() {
		String status = Environment.getExternalStorageState();
		long freeSpace = 0;
		if (status.equals(Environment.MEDIA_MOUNTED)) {
			try {
				File path = Environment.getExternalStorageDirectory();
				StatFs stat = new StatFs(path.getPath());
				long blockSize = stat.getBlockSize();
				long availableBlocks = stat.getAvailableBlocks();
				// blockSize 4096 and 1000 available blocks give 4,096,000 / 1024 = 4000 KB; an
				// exception leaves 0 while storage is mounted.
				freeSpace = availableBlocks * blockSize / 1024;
			} catch (Exception e) {
				e.printStackTrace();

			}
			return (freeSpace);
		} else {
			return -1;
		}
	}

	/**
	 * description: 新建目录
	 * 
	 * @param directoryName
	 * @return
	 */
	public static boolean createDirectory(String directoryName) {
		boolean status;
		// The name is joined to the storage root with no separator added; mkdir makes one level,
		// and an existing folder counts as success.
		if (!directoryName.equals("")) {
			File path = Environment.getExternalStorageDirectory();
			File newPath = new File(path.toString() + directoryName);
			status = newPath.mkdir() || newPath.isDirectory();
		} else
			status = false;
		return status;
	}

	/**
	 * description: 检查是否安装SD卡
	 * 
	 * @return
	 */
	public static boolean checkSaveLocationExists() {
		String sDCardStatus = Environment.getExternalStorageState();
		boolean status;
		// The same test as isSDCardExist: only MEDIA_MOUNTED counts.
		if (sDCardStatus.equals(Environment.MEDIA_MOUNTED)) {
			status = true;
		} else
			status = false;
		return status;
	}

	/**
	 * description: 删除目录(包括：目录里的所有文件)
	 * 
	 * @param fileName
	 * @return
	 */
	public static boolean deleteDirectory(String fileName) {
		boolean status;
		SecurityManager checker = new SecurityManager();

		// The name is joined to the storage root with no separator added, as in checkFileExists.
		if (!fileName.equals("")) {
			File path = Environment.getExternalStorageDirectory();
			File newPath = new File(path.toString() + fileName);
			checker.checkDelete(newPath.toString());
			if (newPath.isDirectory()) {
				// Only direct children are deleted, and delete results are not checked, so true
				// means the loop finished, not that every entry is gone.
				String[] listfile = newPath.list();
				// delete all files within the specified directory and then
				// delete the directory
				try {
					for (int i = 0; i < listfile.length; i++) {
						File deletedFile = new File(newPath.toString() + "/"
								+ listfile[i].toString());
						deletedFile.delete();
					}
					newPath.delete();
					Log.i("DirectoryManager deleteDirectory", fileName);
					status = true;
				} catch (Exception e) {
					e.printStackTrace();
					status = false;
				}

			} else
				status = false;
		} else
			status = false;
		return status;
	}

	/**
	 * Deletes the directory at dir with its direct children, as deleteDirectory does under the
	 * storage root.
	 */
	private static void deleteDirectoryAt(File dir) {
		// File.delete does not remove a non-empty subfolder, and then dir itself stays too.
		for (File child : dir.listFiles()) {
			child.delete();
		}
		dir.delete();
	}

	/**
	 * description: 删除文件
	 * 
	 * @param fileName
	 * @return
	 */
	public static boolean deleteFile(String fileName) {
		boolean status;
		SecurityManager checker = new SecurityManager();

		if (!fileName.equals("")) {
			File path = Environment.getExternalStorageDirectory();
			File newPath = new File(path.toString() + fileName);
			checker.checkDelete(newPath.toString());
			// Only plain files are deleted; the delete result is not checked, so true means a file
			// was found and delete was called.
			if (newPath.isFile()) {
				try {
					Log.i("DirectoryManager deleteFile", fileName);
					newPath.delete();
					status = true;
				} catch (SecurityException se) {
					se.printStackTrace();
					status = false;
				}
			} else
				status = false;
		} else
			status = false;
		return status;
	}

	/**
	 * description: 删除空目录 返回 0代表成功 ,1 代表没有删除权限, 2代表不是空目录,3 代表未知错误
	 * 
	 * @return
	 */
	public static int deleteBlankPath(String path) {
		// A missing path cannot be written, so it gives 1, as does a folder without write
		// permission.
		java.io.File f = new java.io.File(path);
		if (!f.canWrite()) {
			return 1;
		}
		if (f.list() != null && f.list().length > 0) {
			return 2;
		}
		if (f.delete()) {
			return 0;
		}
		return 3;
	}

	/**
	 * description: 重命名
	 * 
	 * @param oldName
	 * @param newName
	 * @return
	 */
	public static boolean reNamePath(String oldName, String newName) {
		File f = new File(oldName);
		// Returns what renameTo reports; neither path is checked first.
		return f.renameTo(new File(newName));
	}

	/**
	 * description: 删除文件
	 * 
	 * @param filePathAndName
	 * @return
	 */
	public static boolean deleteFileWithPath(String filePathAndName) {
		boolean status;
		SecurityManager checker = new SecurityManager();
		File newPath = new File(filePathAndName);
		checker.checkDelete(filePathAndName);
		// Takes a full path, unlike deleteFile, which joins the name to the storage root; true
		// means a file was found and delete was called.
		if (newPath.isFile()) {
			Log.i("DirectoryManager deleteFile", filePathAndName);
			newPath.delete();
			status = true;
		} else
			status = false;
		return status;
	}

	/**
	 * description: 获取sd卡路径
	 * 
	 * @return
	 */
	public static String getSDRoot() {
		// Always ends with a separator, so a relative name can be appended directly.
		return Environment.getExternalStorageDirectory().getAbsolutePath()
				+ File.separator;
	}

	/**
	 * description: 列出当前目录下所有子目录
	 * 
	 * @param path
	 * @return
	 */
	public static List listPath(String path) {
		List pathlist = new ArrayList();
		SecurityManager checker = new SecurityManager();
		File newPath = new File(path);
		checker.checkRead(path);
		// Lists only direct subfolders, as absolute paths; a path that is not a folder gives an
		// empty list.
		if (newPath.isDirectory()) {
			File[] listfile = newPath.listFiles();
			for (File file : listfile) {
				if (file.isDirectory()) {
					pathlist.add(file.getAbsolutePath());
				}
			}
		}
		return pathlist;
	}

	/**
	 * description: 获取路径名称
	 * 
	 * @param fileUri
	 * @return
	 */
	public static String getFileNameByUri(String fileUri) {
		// Same as getFileName but with no empty check, so a null fileUri throws.
		return fileUri.substring(fileUri.lastIndexOf(File.separator) + 1);
	}

	/**
	 * description: 创建目录
	 * 
	 * @param path
	 * @return
	 */
	public static PathStatus createPath(String path) {
		File dir = new File(path);
		// Anything already at the path, file or folder, gives EXITS; mkdir makes only the last
		// level, so a missing parent gives ERROR.
		if (dir.exists()) {
			return PathStatus.EXITS;
		}
		if (dir.mkdir()) {
			return PathStatus.SUCCESS;
		} else {
			return PathStatus.ERROR;
		}
	}

	/**
	 * Returns the text after the last separator, or the whole path when it has none.
	 */
	public static String getPathName(String path) {
		return path.substring(path.lastIndexOf(File.separator) + 1, path.length());
	}
	
	public static File getPackageResourceUri(Context context, String packageName, String defType, String name){
		Resources res = context.getResources();
		// getIdentifier gives 0 for an unknown name, and the name lookups below then throw
		// Resources.NotFoundException.
		int resId = res.getIdentifier(name, defType, packageName);
		Uri resourceUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + res.getResourcePackageName(resId) + "/" + res.getResourceTypeName(resId) + "/" + res.getResourceEntryName(resId));
		String resPath = obtainFilePathFromUri(context, resourceUri);
		Log.d("lanveria_kefu", "getPackageResourceUri uri=" + resourceUri + ";resPath=" + resPath);

		return null;
	}
	
	public static String obtainFilePathFromUri(Context context, Uri uri){
		String filePath = "";
		String[] filePathColumn                = {MediaStore.Images.Media.DATA};
		
        // Gives "" when the query returns no cursor, no row, or no path column.
        Cursor  cursor =context.getContentResolver().query(uri, filePathColumn, null, null, null); 
        if(null != cursor)
        {
            if (cursor.moveToFirst() && cursor.getColumnIndex(filePathColumn[0]) > -1) {
                filePath = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));  
            }
            cursor.close();
        }
		
		return filePath;
	}

	/**
	 * 将受检异常原样抛出,无需在方法签名中声明
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Erasure makes this cast a no-op at run time, so the original Throwable leaves unchanged;
		// T is inferred as RuntimeException at call sites, and the return type lets callers write
		// "throw sneakyThrow(ex)".
		throw (T) thrown;
	}
}
