/*
 * Static file helpers built on java.io and the app's assets: whole-file reads and writes of text
 * or bytes, asset copying, and creating, deleting and listing files and directories. Most failures
 * are caught and printed, so callers see them only as "", null or false. Asset access goes through
 * AppContextHolder.getContext(), so a context must be available before the asset methods run.
 */
package com.e4a.runtime;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件管理
 *
 */

@ComponentInfo
public final class FileUtils {

    static String EMPTY = "";
    
    /**************************************************************************/
    //读文本
    public static String readText(final String filePath, final String charset) {
        File file = new File(filePath);
        String result = "";
        // A missing path returns "" instead of failing. An existing file that cannot be read also
        // falls into the catch and yields "".
        if (!file.exists()) {
            return result;
        }
        try {
            FileInputStream inputStream = new FileInputStream(file);
            // The buffer is sized by available() and filled with one read call, then exactly that
            // many bytes are decoded in the given charset. An unknown charset name throws and is
            // caught.
            int length = inputStream.available();
            byte[] bytes = new byte[length];
            inputStream.read(bytes);
            inputStream.close();
            result = new String(bytes, 0, length, charset);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    
    
    //读字节
    public static byte[] readFileBytes(final String filePath) {
        File file = new File(filePath);
        byte[] buffer = null;
        // Unlike readText, a missing file gives null, and a failed open also leaves buffer null. A
        // failure after allocation returns the allocated array.
        if (!file.exists()) {
            return buffer;
        }
        try {
            FileInputStream inputStream = new FileInputStream(file);
            int length = inputStream.available();
            buffer = new byte[length];
            inputStream.read(buffer);
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return buffer;
    }
    
    
    //写文本
    public static boolean writeText(String filePath, String text, String charset) {
        try {
            // Encoding runs before the file is opened, so an unsupported charset returns false
            // without touching the file.
            byte[] cs = text.getBytes(charset);
            // FileOutputStream replaces any existing content. A missing parent directory makes the
            // open throw, and the method returns false.
            FileOutputStream outputStream = new FileOutputStream(filePath);
            outputStream.write(cs);
            outputStream.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    
    
    //写字节
    public static boolean writeBytes(String filePath, byte[] bytes) {
        try {
            // Overwrites like writeText, but the bytes are written as given, with no encoding
            // step.
            FileOutputStream outputStream = new FileOutputStream(filePath);
            outputStream.write(bytes);
            outputStream.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    
    
    //复制文件
    public static boolean copyAsset(String assetPath, String filePath) {
        try {
            // Only IOException is caught here, so any other exception thrown while reaching the
            // context goes to the caller.
            InputStream inputStream = AppContextHolder.getContext().getAssets().open(assetPath);
            if (inputStream != null) {
                File file = new File(filePath);
                // copyStream closes the input stream whether or not the copy succeeds.
                if (copyStream(inputStream, file)) {
                    return true;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }
    
    
    private static boolean copyStream(InputStream inputStream, File file) {
        OutputStream outputStream = null;
        boolean success = false;
        try {
            outputStream = new FileOutputStream(file);
            byte[] bytes = new byte[1024];
            int len;
            // Copies in 1024-byte chunks until read returns -1, writing only the len bytes filled
            // each time.
            while ((len = inputStream.read(bytes)) != -1) {
                outputStream.write(bytes, 0, len);
            }
            outputStream.flush();
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            // Both streams are closed here even after a copy failure. If the loop threw, success
            // stays false.
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
                try { inputStream.close(); } catch (IOException ignored) { }
                // 关闭失败时一律返回 false
                return false;
            }
        }
        return success;
    }
    
    
    //读Assets的某个文件
    public static String readAssetText(String fileName,String charset) {
        String result = "";
        try {
            InputStream inputStream = AppContextHolder.getContext().getAssets().open(fileName);
            if (inputStream == null) {
				return result;
			}
            // Reads the same way as readText, with one available()-sized read. Any failure,
            // including an unknown charset, resets the result to "".
            int length = inputStream.available();
            byte[] bytes = new byte[length];
            inputStream.read(bytes);
            inputStream.close();
            result = new String(bytes, 0, length, charset);
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }
        return result;
    }
    
    
    //读Assets的某个文件
    public static byte[] readAssetBytes(String fileName) {
        byte[] buffer = null;
        try {
            InputStream inputStream = AppContextHolder.getContext().getAssets().open(fileName);
            if (inputStream != null) {
                // On failure buffer is forced back to null, so callers get either a filled array
                // or null.
                buffer = new byte[inputStream.available()];
                inputStream.read(buffer);
                inputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            buffer = null;
        }
        return buffer;
    }
    
    
    /**************************************************************************/
    //创建文件
    public static boolean createFile(String filePath) {
        File file = new File(filePath);
        // An existing path counts as success even if it is a directory. A missing parent directory
        // shows up as false through the caught IOException.
        if (!file.exists()) {
            try {
            	return file.createNewFile();
            } catch (IOException e) {
            	return false;
            }
        }
        return true;
    }
    
    
    //删除文件
    public static boolean deleteFile(String filePath) {
        File file = new File(filePath);
        // Directories are refused with false; deleteDirectory handles those.
        if (file.exists() && !file.isDirectory()) {
            return file.delete();
        }
        else {
            return false;
        }
    }
    
    
    /**************************************************************************/
    /*
     * ensureDirectories: 按 "/" 逐级创建路径中不存在的目录，
     *   返回最后一次创建目录的结果
     */
    public static boolean ensureDirectories(String path) {
        boolean 是否成功 = false;
        // Example: "/a/b" splits to ["", "a", "b"], so "/a" and then "/a/b" are checked; "a/b"
        // checks "a" first.
        String[] arr = path.split("/");
        // A leading slash leaves arr[0] empty, so no check is made on the root itself. The path
        // "/" splits to an empty array and returns false. A path whose directories all exist
        // returns true.
        String 父级 = arr.length > 0 ? arr[0] : "";
        if (arr.length > 0) {
            是否成功 = true;
            if (父级.length() > 0 && !new File(父级).exists()) 是否成功 = new File(父级).mkdir();
            for (int i = 1; i < arr.length; i++) {
                // Segments are joined one at a time, so each parent is created before its child.
                // An empty segment from a doubled slash just repeats the previous prefix with an
                // extra slash.
                父级 = 父级 + "/" + arr[i];
                File 目录 = new File(父级);
                if (!目录.exists()) {
                    是否成功 = 目录.mkdir();
                }
            }
        }
        return 是否成功;
    }
    
    
    /*
     * isDirectory: 此文件是否为路径
     */
    public static boolean isDirectory(String path) {
        boolean 是否成功 = false;
        File 判断 = new File(path);
        // False both for a missing path and for an existing regular file.
        if (判断.exists()) {
            if (判断.isDirectory()) {
                是否成功 = true;
            }
        }
        return 是否成功;
    }
    
    
    //文件是否存在
    public static boolean exists(String filePath) {
        return new File(filePath).exists();
    }
    
    
    /*
     * 删除目录及目录下的文件或文件夹
     */
    public static boolean deleteDirectory(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
        	return false;
        }
        // A missing path returns false without trying any deletion.
        return deleteRecursive(file);
    }
    
    
    private static boolean deleteRecursive(File file) {
        // Children are removed depth-first before their directory, since File.delete only removes
        // empty directories. The first failure stops the walk and returns false, and anything
        // already deleted stays deleted.
        if (file.isDirectory()) {
            String[] children = file.list();
            for (int i = 0; i < children.length; i++) {
              	boolean success = deleteRecursive(new File(file, children[i]));
              	if (!success) {
                	return false;
			   	}
            }
			return file.delete();
        }
		return file.delete();
    }
    
    
    //返回目录下文件名包含指定文本的文件路径列表(换行分隔)
    public static String listFilesContaining(String filePathAndName,String txt) {  
        File path = new File(filePathAndName);  
        File[] files = path.listFiles();
		String result = "";
		
        for (File file:files) {
			// Matching is case-sensitive, and an empty txt matches every entry.
			if (file.getName().indexOf(txt) >= 0) {
				// Each hit is prepended, so paths come out in reverse listFiles order, each
				// followed by a newline, including the last.
				result = file.getPath() + "\n" + result;
			}
		}
        
        return result;
    }  
    
}
