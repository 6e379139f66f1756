/*
 * Measures and deletes the app's cache directories so their size can be shown and cleared.
 * getCacheSizeText adds up getFolderSize over the internal cache and, when external storage is
 * mounted, the external cache. It then turns the byte total into text with formatFileSize.
 * clearCache removes those same directories through deleteRecursively.
 */
package com.velnevio.myapplication.tools;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

public class CacheUtils {

    /**
     * Deletes the internal cache directory, the external one when storage is mounted and the
     * directory is available, and the application context's cache directory. Any exception only
     * prints a stack trace.
     */
    public static void clearCache(Context context) {
        try {
            // deleteRecursively removes the directory itself as well as its contents.
            deleteRecursively(context.getCacheDir());
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                    && context.getExternalCacheDir() != null) {
                deleteRecursively(context.getExternalCacheDir());
                // Deleting also removes the external cache directory itself, so it is made again
                // when it no longer exists.
                if (context.getExternalCacheDir() == null || !context.getExternalCacheDir().exists()) {
                    context.getExternalCacheDir().mkdirs();
                }
            }
            deleteRecursively(context.getApplicationContext().getCacheDir());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes children depth first and then the directory, e.g. for cache/a/b.txt it deletes
     * b.txt, then a, then cache. It stops and returns false at the first entry that cannot be
     * deleted, which leaves the remaining entries in place.
     */
    public static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            if (file.isDirectory()) {
                String[] listFiles = file.list();
                for (int i = 0; i < listFiles.length; i++) {
                    if (!deleteRecursively(new File(file, listFiles[i]))) {
                        return false;
                    }
                }
            }
            return file.delete();
        }
        return file.delete();
    }

    //获取指定文件夹内所有文件大小的和
    /**
     * 取得文件夹大小
     */
    public static long getFolderSize(File file) throws Exception {
        // A null, missing or non-directory argument gives 0, so a null external cache dir adds
        // nothing to the total. An exception while listing keeps the sum counted so far.
        long size = 0;
        if (file != null && file.exists() && file.isDirectory()) {
            try {
                File fileList[] = file.listFiles();
                for (int i = 0; i < fileList.length; i++) {
                    // 如果下面还有文件
                    if (fileList[i].isDirectory()) {
                        size = size + getFolderSize(fileList[i]);
                    } else {
                        size = size + fileList[i].length();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return size;
    }

    //根据文件大小的byte，返回对应的大小的数字 + 单位的格式
    public static String formatFileSize(double fileS) {// 转换文件大小
        // Each tier divides by the matching power of 1024 and rounds half up to two decimals. For
        // example, 1536 bytes gives 1.5, which is written as "1.50K", and 3145728 bytes gives
        // "3.00M". Anything under 1024 bytes is written as "0K".
        String fileSizeString = "";
        if (fileS < 1024) {
            return "0K";
        } else if (fileS < 1048576) {
            BigDecimal bigDecimal = new BigDecimal(Double.toString(fileS / 1024));
            fileSizeString = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "K";
        } else if (fileS < 1073741824) {
            BigDecimal bigDecimal = new BigDecimal(Double.toString(fileS / 1048576));
            fileSizeString = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
        } else if (fileS < 1099511627776L) {
            BigDecimal bigDecimal = new BigDecimal(Double.toString(fileS / 1073741824));
            fileSizeString = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "G";
        } else {
            // This branch builds the BigDecimal from the double itself rather than from its string
            // form, so the double's exact binary value is what gets rounded.
            BigDecimal bigDecimal = new BigDecimal(fileS / 1099511627776L);
            fileSizeString = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "T";
        }
        return fileSizeString;
    }

    //得到缓存文件夹中的文件总大小
    public static String getCacheSizeText(Context context) throws Exception {
        return formatFileSize(getTotalCacheSize(context));
    }

    //得到缓存文件夹中的文件总大小
    public static long getTotalCacheSize(Context context) throws Exception {
        // External cache counts only when storage is mounted, the same test clearCache makes
        // before deleting it.
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return cacheSize;
    }

}
