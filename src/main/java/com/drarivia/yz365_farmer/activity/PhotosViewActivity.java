package com.drarivia.yz365_farmer.activity;

/**
 * 查看照片：与 com.sl.animalquarantine.base.PhotosViewActivity 是同一个界面（extra "pic"、"pos"）
 */
public class PhotosViewActivity extends com.sl.animalquarantine.base.PhotosViewActivity {
}
