/*
 * Shrinks photos into the app cache directory in one of three ways: through the Luban library
 * alone; through Luban followed by a JPEG quality loop aimed at a size limit in KB; or
 * synchronously, with quality reduction and then downscaling. The asynchronous paths report
 * through an OnCompressListener that may be null, and each callback is forwarded only when the
 * listener is set. Output files are named IMG_ZJ_ plus the current time in milliseconds, with a
 * .jpg ending.
 */
package com.nornelin.kuaipaizhengjianzhao.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ImageCompressUtil {

    /**
     * 监听压缩状态
     *
     * @param oriPicPath 存储图片原路径
     */
    public static void startImageCompress(Context context, String oriPicPath, final OnCompressListener listener) {
        // Files of 100 KB or less are left uncompressed by Luban, and the results are written to
        // the cache directory.
        Luban.with(context).load(oriPicPath).ignoreBy(100).setTargetDir(context.getCacheDir().getAbsolutePath()).filter(new CompressionPredicate() {
            @Override
            public boolean apply(String path) {
                // apply returns false for an empty path or for one ending in .gif in any letter
                // case, which keeps those files out of compression.
                if (TextUtils.isEmpty(path)) {
                    return false;
                }
                return !path.toLowerCase().endsWith(".gif");
            }
        }).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
                if (null != listener) {
                    listener.onStart();
                }
            }

            @Override
            public void onSuccess(File file) {
                if (null != listener) {
                    listener.onSuccess(file);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (null != listener) {
                    listener.onError(e);
                }
            }
        }).launch();
    }

    /**
     * 监听压缩状态
     *
     * @param oriPicPath          存储图片原路径
     * @param maxCompressSize     单位Kb
     */
    public static void startImageCompress(final Context context, final String oriPicPath, final int maxCompressSize, final OnCompressListener listener) {
        // Luban is configured and launched from a new thread, so this method returns at once and
        // the result arrives later through the listener.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Luban.with(context).load(oriPicPath).ignoreBy(maxCompressSize)
                        .setTargetDir(context.getCacheDir().getAbsolutePath())
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                if (TextUtils.isEmpty(path)) {
                                    return false;
                                }
                                return !path.toLowerCase().endsWith(".gif");
                            }
                        }).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        if (null != listener) {
                            listener.onStart();
                        }
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Size of Luban's output, truncated to whole KB.
                        int kbSize = (int) BitmapUtil.getFileSizeInKB(file);
                        File finalFile;
                        // If Luban's output is still at or above the limit, that output is
                        // re-encoded; otherwise the original file is re-encoded instead. For
                        // example, with a 200 KB limit a 150 KB Luban file sends the source path
                        // to furtherCompress. Either way, furtherCompress can hand null to
                        // onSuccess when it fails.
                        if (maxCompressSize <= kbSize) {
                            finalFile = furtherCompress(context, file, maxCompressSize);
                        } else {
                            finalFile = furtherCompress(context, new File(oriPicPath), maxCompressSize);
                        }

                        if (null != listener) {
                            listener.onSuccess(finalFile);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != listener) {
                            listener.onError(e);
                        }
                    }
                }).launch();
            }
        }).start();

    }


    /**
     * Decodes the file, re-encodes it as JPEG at falling quality until it fits, writes the bytes
     * to a new cache file and returns that file. It returns null when decoding, encoding or
     * writing throws; a null decode surfaces as a NullPointerException that is caught here.
     */
    private static File furtherCompress(Context context, File originFile, int maxCompressSize) {
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(originFile.getAbsolutePath());
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int quality = 100;// 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
            do {
                //循环判断压缩后图片是否太大。
                baos.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                // Size in whole KB rounded down, so 1023 bytes count as 0.
                int length = baos.toByteArray().length / 1024;
                // Stops at the first size that fits or at quality 10. Going from 100 in steps of
                // 5, that is at most 19 encodings, and at quality 10 the result is kept even if it
                // is still too large.
                if (length <= maxCompressSize || quality <= 10) {
                    break;
                }
                quality -= 5;
            } while (true);

            //输出到文件
            File fileDir = new File(context.getCacheDir().getAbsolutePath());
            File resultFile = new File(fileDir, "IMG_ZJ_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream outputStream = new FileOutputStream(resultFile);
            outputStream.write(baos.toByteArray());
            outputStream.flush();
            outputStream.close();

            bitmap.recycle();
            return resultFile;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 压缩图片并保存到缓存目录
     * @param context 上下文
     * @param sourcePath 原始图片路径
     * @param targetSizeKB 目标文件大小（KB）
     * @return 压缩后的文件路径
     * @throws IOException 文件操作异常
     */
    public static String compressImage(Context context, String sourcePath, int targetSizeKB) throws IOException {
        // 1. 验证原始文件是否存在
        File sourceFile = new File(sourcePath);
        // A missing source is reported as IOException before any decoding happens.
        if (!sourceFile.exists()) {
            throw new IOException("原始文件不存在: " + sourcePath);
        }

        // 2. 加载原始图片
        Bitmap bitmap = BitmapFactory.decodeFile(sourcePath);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        // 3. 质量压缩（从100开始逐步降低）
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);

        // 4. 循环压缩直到达到目标大小
        while (baos.toByteArray().length / 1024 > targetSizeKB && quality > 10) {
            baos.reset();
            quality -= 5;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }

        // 5. 如果质量压缩仍未达标，则逐步缩小尺寸
        if (baos.toByteArray().length / 1024 > targetSizeKB) {
            Bitmap scaledBitmap;
            int newWidth = bitmap.getWidth();
            int newHeight = bitmap.getHeight();
            double scale = 0.9; // 每次缩小按比例计算

            // Each pass shrinks width and height to 90% with truncation, e.g. 1000x800 becomes
            // 900x720 and then 810x648, and re-encodes at the last quality reached above.
            while (baos.toByteArray().length / 1024 > targetSizeKB) {
                baos.reset();
                newWidth = (int)(newWidth * scale);
                newHeight = (int)(newHeight * scale);
                scaledBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
                // createScaledBitmap has already read from the previous bitmap, so recycling it
                // leaves only the newest scaled copy held in memory.
                bitmap.recycle(); // 回收原图
                bitmap = scaledBitmap;
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            }
        }

        // 6. 创建缓存目录
        String compressedImagePath = context.getCacheDir().getAbsolutePath();
        File outputDir = new File(compressedImagePath);
        // A missing directory is created, and failure to create it is reported as IOException.
        if (!outputDir.exists()) {
            boolean mkdirsSuccess = outputDir.mkdirs();
            if (!mkdirsSuccess) {
                throw new IOException("无法创建输出目录: " + compressedImagePath);
            }
        }

        // 7. 生成唯一文件名
        String outputFilename = "IMG_ZJ_" + System.currentTimeMillis() + ".jpg";
        File outputFile = new File(outputDir, outputFilename);

        // 8. 写入文件
        try (FileOutputStream fos = new FileOutputStream(outputFile)) {
            fos.write(baos.toByteArray());
        }

        // 9. 释放资源
        bitmap.recycle();
        baos.close();

        // The caller receives the absolute path of the new file, not a File object.
        return outputFile.getAbsolutePath();
    }
}
