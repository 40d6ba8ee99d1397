/*
 * Gives the addfarmer ImageAdapter a view-package name; the constructor passes context, photo list
 * and edit flag straight to it.
 */
package com.sl.animalquarantine.view;

import android.content.Context;

import com.sl.animalquarantine.ui.addfarmer.ImageAdapter;

import java.util.List;

/**
 * 照片列表：与 ui.addfarmer.ImageAdapter 是同一个适配器（编辑模式下末尾有添加项，每张照片可删除）
 */
public class AdminPhotoAdapter extends ImageAdapter {

  public AdminPhotoAdapter(Context context, List<String> data, boolean isEdit) {
    super(context, data, isEdit);
  }
}
