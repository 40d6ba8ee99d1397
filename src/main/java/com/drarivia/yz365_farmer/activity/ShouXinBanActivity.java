/*
 * Collects a handwritten signature on a MyView and returns it to the caller as JPEG bytes. The
 * static MyView.b flag gates the buttons: save proceeds only when it is 1, clearing sets it to 0,
 * and going back skips the confirmation when it is 0. Saving sends message 2 to
 * handWrite.handler1. When message 3 reaches the static handler hh, the drawn bitmap is compressed
 * and returned under the "bitmap" extra with result code RESULICODE, and the screen closes.
 */
package com.drarivia.yz365_farmer.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.widget.MyView;

import java.io.ByteArrayOutputStream;

public class ShouXinBanActivity extends Activity {
    private MyView handWrite = null;// 手写板
    private TextView clear = null;// 清除按钮
    private TextView save = null;
    private View xian;
    /**
     * Static, so code outside this instance can post to it. Each onCreate replaces it with a
     * handler bound to the newest activity.
     */
    public static Handler hh;
    private TextView mReturn,mTitle;
    /**
     * Result code passed to setResult along with the signature image. It is public and static but
     * not final, so it can be reassigned.
     */
    public static int RESULICODE = 222222;
    private PopupWindow popupWindow;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shou_xin_ban);
        xian = findViewById(R.id.view_huanban_view);
        handWrite = (MyView) findViewById(R.id.handwriteview);
        save = (TextView) findViewById(R.id.tv_save);
        clear = (TextView) findViewById(R.id.tv_clear_at_huaban);
        mReturn = (TextView) findViewById(R.id.get_back_tv);
        mTitle = (TextView) findViewById(R.id.suchdeaths_tv);
        mTitle.setText("签字");
        clear.setOnClickListener(new clearListener());
        save.setOnClickListener(new saveListener());
        mReturn.setOnClickListener(new returnBtnListener());
        handerl();
    }

    public void handerl() {
        // The no-argument Handler binds to the looper of the thread running onCreate, the main
        // thread, so handleMessage may touch views.
        hh = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Only what == 3 is handled. The image is taken before handWrite.setImge runs, and
                // the JPEG bytes travel back in the result Intent.
                if (msg.what == 3) {
                    // 保存图片
                    Bitmap bitmap = handWrite.saveImage();
                    handWrite.setImge();
                    Intent intent = new Intent();
                    byte[] bytes = Bitmap2Bytes(bitmap);
                    intent.putExtra("bitmap",bytes);
                    setResult(RESULICODE,intent);
                    finish();
                }
                super.handleMessage(msg);
            }
        };
    }

    /**
     * 清除事件监听
     *
     */
    private class clearListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            new AlertDialog.Builder(ShouXinBanActivity.this)
                    .setTitle("提示")
                    .setMessage("此操作会清除所有签名")
                    .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            handWrite.clear();
                            // Resets the shared flag, so save asks for a signature again and back
                            // closes without asking.
                            MyView.b = 0;
                        }
                    })
                    .setNeutralButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).show();
        }
    }

    /**
     * 保存事件监听器
     */
    private class saveListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The save itself continues in MyView's handler1, which receives what 2. Otherwise a
            // dialog asks the user to sign first.
            if (MyView.b == 1) {
                Message msg = new Message();
                msg = Message.obtain(handWrite.handler1, 2);
                handWrite.handler1.sendMessage(msg);
            } else {
                new AlertDialog.Builder(ShouXinBanActivity.this)
                        .setTitle("提示")
                        .setMessage("请写上签名")
                        .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).show();
            }
        }
    }


    /**
     * 退出事件监听
     *
     */
    private class returnBtnListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // With nothing signed, back closes at once. Otherwise the user must confirm that the
            // signature is discarded.
            if (MyView.b == 0) {
                finish();
            } else {
                new AlertDialog.Builder(ShouXinBanActivity.this)
                        .setTitle("提示")
                        .setMessage("已签名,返回将清除是否返回")
                        .setNegativeButton("是", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        })
                        .setNeutralButton("否", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).show();
            }
        }
    }

    /**
     * Opens the popup above the clicked view.
     */
    private class huabiwithListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            showPopupWindow(v);
        }

    }

    /**
     * Places the popup so its bottom edge meets the top of v. With v at screen y 800 and a popup
     * height of 200, it is shown at y 600. Returning false from the interceptor lets touches reach
     * the popup as usual.
     */
    private void showPopupWindow(View v) {
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("mengdd", "onTouch : ");

                return false;
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.beijing));
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        Log.i("TAG", "location[1]:" + location[1]);
        Log.i("TAG", ":" + popupWindow.getHeight());
        popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, location[0], location[1] - popupWindow.getHeight());
    }

    /**
     * Quality 100 keeps as much detail as JPEG allows. The whole image is held in memory as one
     * array.
     */
    private byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return baos.toByteArray();
    }
}
