/*
 * Moves file bytes to and from Base64 strings in two pairs: readSDFile and writeSDFile for plain
 * content, and readSDFile2 and writeSDFile2, which gzip the content before encoding and gunzip it
 * after decoding. Each writer ends by asking the media scanner to index updatePath, which need not
 * be the path of the file it wrote. I/O errors are printed and swallowed, so readers return an
 * empty string or a null stream, and writers return without running the scan.
 */
package com.solrovex.yjsx.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.util.Base64;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class AndroidFileTools {
    /**
     * Returns null rather than throwing when the file cannot be opened; the caller owns the
     * returned stream and must close it.
     */
    public static final InputStream readFile(File file) {
        BufferedInputStream inStream = null;
        try {
            inStream = new BufferedInputStream(new FileInputStream(file));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return inStream;
    }

    /**
     * Same null-on-failure contract as the File overload, but the stream is not buffered.
     */
    public static final FileInputStream readFile(String filePath) {
        FileInputStream inStream = null;
        try {
            inStream = new FileInputStream(filePath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return inStream;
    }

    public static final String readSDFile(File file) {
        String content = "";
        try {
            FileInputStream inputStream = new FileInputStream(file);
            // The buffer size comes from available(), and a single read call is used to fill it.
            int length = inputStream.available();
            byte[] buffer = new byte[length];
            inputStream.read(buffer);
            // Flag 0 is Base64.DEFAULT, the same flag writeSDFile decodes with.
            content = Base64.encodeToString(buffer, 0, length, 0);
            inputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return content;
    }

    public static final void writeSDFile(File file, String content,
                                         Context context, String updatePath) {
        try {
            // Input that is not valid Base64 makes Base64.decode throw IllegalArgumentException,
            // which the IOException handlers below do not catch.
            byte[] buffer = Base64.decode(content, 0);
            FileOutputStream outputStream = new FileOutputStream(file);
            try {
                outputStream.write(buffer);
            } finally {
                outputStream.close();
            }
            // Reached only after the file has been fully written and closed.
            updateSD(context, updatePath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static final String readSDFile2(File file) {
        String content = "";
        FileInputStream inputStream = null;
        ByteArrayOutputStream outputStream = null;
        GZIPOutputStream gzipOutputStream = null;
        try {
            inputStream = new FileInputStream(file);
            int length = inputStream.available();
            byte[] buffer = new byte[length];
            inputStream.read(buffer);
            inputStream.close();
            outputStream = new ByteArrayOutputStream();
            // The gzip stream wraps an in-memory buffer; finish() writes the gzip trailer, so
            // toByteArray has to come after it or the output would be truncated.
            gzipOutputStream = new GZIPOutputStream(outputStream);
            gzipOutputStream.write(buffer);
            gzipOutputStream.finish();
            gzipOutputStream.flush();
            buffer = outputStream.toByteArray();
            // The result has the form writeSDFile2 expects: gzip bytes, Base64-encoded with
            // DEFAULT flags.
            content = Base64.encodeToString(buffer, 0);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing the gzip stream also closes the in-memory buffer it wraps.
            if (gzipOutputStream != null) {
                try {
                    gzipOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return content;
    }

    public static final void writeSDFile2(File file, String content,
                                          Context context, String updatePath) {
        try {
            // Reverses readSDFile2: decode Base64, then gunzip; the GZIPInputStream constructor
            // reads the header and throws IOException if the bytes are not gzip data.
            byte[] buffer = Base64.decode(content, 0);
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(
                    buffer);
            GZIPInputStream gzipInputStream = new GZIPInputStream(
                    byteArrayInputStream);

            // available() does not report the decompressed size, so read until the end
            ByteArrayOutputStream decompressed = new ByteArrayOutputStream();
            byte[] chunk = new byte[1024];
            int count;
            try {
                while ((count = gzipInputStream.read(chunk)) != -1) {
                    decompressed.write(chunk, 0, count);
                }
            } finally {
                gzipInputStream.close();
            }
            buffer = decompressed.toByteArray();

            // FileOutputStream truncates an existing file, so the decompressed bytes replace its
            // whole content.
            FileOutputStream outputStream = new FileOutputStream(file);
            try {
                outputStream.write(buffer);
            } finally {
                outputStream.close();
            }
            updateSD(context, updatePath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static final void updateSD(Context context, String path) {
        // With null MIME types and a null callback, the scan is fire-and-forget, and the caller
        // gets no notice of when it completes.
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
