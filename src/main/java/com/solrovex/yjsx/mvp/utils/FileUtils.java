/*
 * Wraps a path string in a File without touching the file system.
 */
package com.solrovex.yjsx.mvp.utils;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * 由本地路径得到文件
     */
    public static File from(String path) {
        return new File(path);
    }
}
