package com.sl.animalquarantine.util;

import android.support.v4.content.FileProvider;

/**
 * 本包的 FileProvider（authority com.sl.animalquarantine.fileprovider），与养殖端的 FileProvider 分开声明
 */
public class SlFileProvider extends FileProvider {
}
