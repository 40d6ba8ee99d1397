/*
 * Maps a file on disk to a way of opening it. openFile tests the path's suffix against
 * string-array resources in a fixed order, then either starts the in-app photo viewer or builds a
 * typed view Intent and starts it. Most typed builders delegate to getIntent, which finds every
 * matching activity, builds one package-targeted Intent per app and wraps them in a chooser; when
 * none is usable it falls back to showDialog, which offers a market search. openAssetsFile first
 * copies an asset to storage with copyFilesFassets and then hands the copy to openFile. All
 * methods are static and share no state.
 */
package com.sl.animalquarantine.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.widget.Toast;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.base.PhotosViewActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class OpenFilesUtils {
    /**
     * 获取html文件
     */
    public static Intent getHtmlFileIntent(File file) {
        // Builds a content URI with a fixed authority whose path is the raw file path, without
        // going through FileProvider.
        Uri uri = Uri.parse(file.toString()).buildUpon().encodedAuthority("com.android.htmlfileprovider").scheme(
                "content").encodedPath(file.toString()).build();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "text/html");
        return intent;
    }

    /**
     * 获取图片文件
     */
    public static Intent getImageFileIntent(Context context, File param) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        // The context argument is not read here; NEW_TASK lets the Intent be started from a
        // non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.fromFile(param);
        intent.setDataAndType(uri, "image/*");
        return intent;
    }

    /**
     * 获取pdf文件
     */
    public static Intent getPdfFileIntent(Context context, File param) {
        // Each wrapper below passes a MIME type and a market search word to getIntent; the word is
        // used only when no app can open the file.
        return getIntent(context, param, "application/pdf", "pdf");
    }


    /**
     * 获取文本文件
     */
    public static Intent getTextFileIntent(Context context, File param) {
        return getIntent(context, param, "text/plain", "text");
    }

    /**
     * 获取音频文件
     */
    public static Intent getAudioFileIntent(Context context, File param) {
        return getIntent(context, param, "audio/*", "audio");
    }

    /**
     * 获取视频文件
     */
    public static Intent getVideoFileIntent(Context context, File param) {
        return getIntent(context, param, "video/*", "video");
    }


    /**
     * 获取chm文件
     */
    public static Intent getChmFileIntent(Context context, File param) {
        return getIntent(context, param, "application/x-chm", "chm");
    }

    /**
     * 获取word文件
     */
    public static Intent getWordFileIntent(Context context, File param) {
        return getIntent(context, param, "application/msword", "word");
    }

    /**
     * 获取excel文件
     */
    public static Intent getExcelFileIntent(Context context, File param) {
        return getIntent(context, param, "application/vnd.ms-excel", "Excel");
    }


    /**
     * 获取ppt文件
     */
    public static Intent getPPTFileIntent(Context context, File param) {
        return getIntent(context, param, "application/vnd.ms-powerpoint", "ppt");
    }

    /**
     * 获取压缩文件
     */
    public static Intent getZipFileIntent(Context context, File param) {
        return getIntent(context, param, "application/x-rar-compressed", "rar");
    }


    /**
     * 获取apk文件
     */
    public static Intent getApkFileIntent(Context context, File param) {
        return getIntent(context, param, "application/vnd.android.package-archive", "apk");
    }


    /**
     * 生成选择打开方式的Intent；没有可用应用时弹框提示安装
     *
     * @param type2 文件的MIME类型
     * @param type3 应用市场的搜索关键字
     */
    public static Intent getIntent(Context context, File param, String type2,
                                    String type3) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Intent intent2 = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From API 24 the file is exposed through this app's FileProvider authority; getUriForFile
        // throws if the file lies outside the paths that provider is configured to share.
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setDataAndType(FileProvider.getUriForFile(context, "com.sl.animalquarantine" +
                    ".fileprovider", param), type2);

        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setDataAndType(Uri.fromFile(param), type2);
        }

        // This intent only serves as a query and is never started; flags 0 lists every activity
        // that declares a filter for this URI and MIME type.
        List<ResolveInfo> resolveInfoList =
                context.getPackageManager().queryIntentActivities(intent, 0);
        if (!resolveInfoList.isEmpty()) {
            List<Intent> intentHeadlist = new ArrayList<>();
            for (ResolveInfo resolveInfo : resolveInfoList) {
                // A fresh intent per app carries the same data and type plus a read grant, so the
                // chooser can show each app as its own target.
                Intent destIntent = new Intent(Intent.ACTION_VIEW);
                destIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                if (Build.VERSION.SDK_INT >= 24) {
                    destIntent.setDataAndType(FileProvider.getUriForFile(context, "com.sl.animalquarantine.fileprovider", param), type2);
                } else {
                    destIntent.setDataAndType(Uri.fromFile(param), type2);
                }
                // 获取应用信息
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                // Any package whose name contains this fixed string is left out of the list.
                if (activityInfo.packageName.contains("com.tencent.mobileqq")) {
                    // 去掉某些应用
                    continue;
                }
                // 设置包名
                destIntent.setPackage(activityInfo.packageName);
                intentHeadlist.add(destIntent);
            }
            // If filtering removed every app, the user sees the install prompt and intent2 stays
            // the blank Intent created above.
            if (intentHeadlist.size() == 0) {
                showDialog(context, type3);
            } else {
                // The first app's intent becomes the chooser target and the rest go in
                // EXTRA_INITIAL_INTENTS. For example, apps A, B and C with C filtered give target
                // A and extras [B]. remove(0) must run before toArray, or A would be listed twice.
                intent2 = Intent.createChooser(intentHeadlist.remove(0), "选择打开方式");
                intent2.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentHeadlist.toArray(new Parcelable[0]));
            }
        } else {
            showDialog(context, type3);
        }
        // With no usable app this Intent has no action or data, so starting it fails and openFile
        // only logs the exception.
        return intent2;
    }


    /**
     * 弹出弹框，如果没有应用程序来处理打开文件
     */
    public static void showDialog(final Context context, final String searchKeyword) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示");
        builder.setMessage("无法打开，请安装相应的软件！");
        builder.setPositiveButton("去安装", new DialogInterface.OnClickListener() { // 去应用市场搜索

            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    // The keyword is appended unencoded to a market search URI; if no app handles
                    // it, startActivity throws and the catch turns that into a toast.
                    Uri uri = Uri.parse("market://search?q=" + searchKeyword);
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    it.setAction(Intent.ACTION_VIEW);
                    context.startActivity(it);
                } catch (Exception e) {
                    Toast.makeText(context, "未能找到手机应用市场！", Toast.LENGTH_SHORT).show();
                }
                // The dialog is closed whether or not the market opened.
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() { // 取消

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * 打开文件
     *
     * @param context  上下文
     * @param filePath 文件路径和名称，如：SD卡目录下有一个公开文件夹FileFolder文件夹，其文件夹中有AA.pdf文档，则路径：/mnt/sdcard/FileFolder/AA.pdf
     */
    public static void openFile(Context context, String filePath) {
        File f = new File(filePath);
        // isFile is false both for directories and for paths that do not exist, and both cases end
        // in the last toast.
        if (f.isFile()) {
            String str = f.toString();
            // Suffix checks run top to bottom against resource arrays and the first match wins, so
            // a suffix that appears in two arrays opens through the earlier branch.
            if (checkEndsWithInStringArray(str, context.getResources().getStringArray(R.array.fileEndingImage))) {
                try {
                    // Images stay inside the app: the viewer receives the original path under
                    // "pic" and start position 0 rather than a URI.
                    Intent intent = new Intent(context, PhotosViewActivity.class);
                    intent.putExtra("pic", filePath);
                    intent.putExtra("pos", 0);
                    context.startActivity(intent);
                } catch (Exception e) {
                    Log.i("qwe", e.toString());
                }
            } else if (checkEndsWithInStringArray(str, context.getResources().getStringArray(R.array.fileEndingWebText))) {
                // Each branch below catches any failure from startActivity, such as the blank
                // Intent from getIntent, and only logs it, so the user sees nothing.
                Intent intent = getHtmlFileIntent(f);
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    Log.i("qwe", e.toString());
                }
            } else if (checkEndsWithInStringArray(str, context.getResources().getStringArray(R.array.fileEndingPackage))) {
                Intent intent = getApkFileIntent(context, f);
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    Log.i("qwe", e.toString());
                }
            } else if (checkEndsWithInStringArray(str, context.getResources().getStringArray(R.array.fileEndingZip))) {
                Intent intent = getZipFileIntent(context, f);
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    Log.i("qwe", e.toString());
                }
            } else if (checkEndsWithInStringArray(str, context.getResources().getStringArray(R.array.fileEndingAudio))) {
                Intent intent = getAudioFileIntent(context, f);
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    Log.i("qwe", e.toString());
                }
            } else if (checkEndsWithInStringArray(str, context.getResources().getStringArray(R.array.fileEndingVideo))) {
                Intent intent = getVideoFileIntent(context, f);
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    Log.i("qwe", e.toString());
                }
            } else if (checkEndsWithInStringArray(str, context.getResources().getStringArray(R.array.fileEndingText))) {
                Intent intent = getTextFileIntent(context, f);
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    Log.i("qwe", e.toString());
                }
            } else if (checkEndsWithInStringArray(str, context.getResources().getStringArray(R.array.fileEndingPdf))) {
                Intent intent = getPdfFileIntent(context, f);
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    Log.i("qwe", e.toString());
                }
            } else if (checkEndsWithInStringArray(str, context.getResources().getStringArray(R.array.fileEndingWord))) {
                Intent intent = getWordFileIntent(context, f);
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    Log.i("qwe", e.toString());
                }
            } else if (checkEndsWithInStringArray(str, context.getResources().getStringArray(R.array.fileEndingExcel))) {
                Intent intent = getExcelFileIntent(context, f);
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    Log.i("qwe", e.toString());
                }
            } else if (checkEndsWithInStringArray(str, context.getResources().getStringArray(R.array.fileEndingPPT))) {
                Intent intent = getPPTFileIntent(context, f);
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    Log.i("qwe", e.toString());
                }
            } else {
                // Reached when the suffix matches no array; only a toast is shown, with no chooser
                // or market prompt.
                Toast.makeText(context, "无法打开，请安装相应的软件！", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, "对不起，这不是文件！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 判断字符串是否以数组中某个字符串结尾
     *
     * @param checkItsEnd 要判断的字符串
     * @param fileEndings 可能的结尾
     *
     * @return boolean 判断字符串是否以某些字符串结尾
     */
    public static boolean checkEndsWithInStringArray(String checkItsEnd, String[] fileEndings) {
        // Loops in array order and returns at the first suffix that matches; an empty array gives
        // false. Example: "/a/B.PDF" against {".pdf"} is false because endsWith is case-sensitive.
        for (String aEnd : fileEndings) {
            if (checkItsEnd.endsWith(aEnd)) {
                return true;
            }
        }
        return false;
    }

    /*
     * 将assets文件夹下文件单个文件复制至手机内部存储中去；如果是目录则只创建目标目录
     */
    public static void copyFilesFassets(Context context, String oldPath, String newPath) {
        try {
            String[] fileNames = context.getAssets().list(oldPath);
            // A non-empty listing means oldPath is an asset folder, so only newPath is created and
            // nothing inside is copied. A path with no children, including one that does not
            // exist, takes the file branch, where open throws and the outer catch logs it.
            if (fileNames.length > 0) {
                new File(newPath).mkdirs();
            } else {
                //如果是文件
                InputStream is = context.getAssets().open(oldPath);
                FileOutputStream fos = null;
                boolean copied = false;
                try {
                    fos = new FileOutputStream(new File(newPath));
                    // Copies in 1024-byte chunks until read returns -1; each write uses byteCount
                    // because the last chunk is usually short.
                    byte[] buffer = new byte[1024];
                    int byteCount;
                    while ((byteCount = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, byteCount);
                    }
                    fos.flush();
                    // copied becomes true only after every byte is written and flushed, so a
                    // failure at any earlier step leaves it false.
                    copied = true;
                } finally {
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } finally {
                        // The nested finally closes the input even if closing the output throws,
                        // then deletes a partial target so openAssetsFile does not find a
                        // truncated file.
                        is.close();
                        if (!copied) {
                            new File(newPath).delete();
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Errors such as a missing asset or an unwritable target are swallowed; callers learn
            // of them only by checking whether newPath exists.
            Log.i("qwe", e.toString());
            e.printStackTrace();
        }
    }

    /**
     * 描述：打开assets的文件
     *
     * @param context      the context
     * @param assetsPath   the assets path
     * @param storagePaths the storage paths
     */
    public static void openAssetsFile(Context context, String assetsPath, String storagePaths) {
        //把文件复制到指定路径中
        copyFilesFassets(context, assetsPath, storagePaths);
        //把复制好的文件使用系统软件打开
        if (new File(storagePaths).exists()) {
            // Existence is checked here because the copy reports no failure; a directory path
            // passes this check, but openFile then shows its not-a-file toast.
            openFile(context, storagePaths);
        } else {
            Toast.makeText(context, "文件不存在", Toast.LENGTH_SHORT).show();
        }
    }

}
