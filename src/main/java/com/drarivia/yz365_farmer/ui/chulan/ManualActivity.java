/*
 * Screen for typing a document number by hand. onCreate inflates the layout and initView sets the
 * title and routes the start button and the back text to onClick. The start button stores the
 * typed text in maual, and the back text closes the keyboard and finishes. The progress dialog
 * helpers run only when called, and onPause hides the keyboard whenever the screen loses the
 * foreground.
 */
package com.drarivia.yz365_farmer.ui.chulan;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.utils.KeyboardUtil;

public class ManualActivity extends Activity implements View.OnClickListener {
	private ProgressDialog mProgressDialog;
	private TextView mget_back_tv;//返回
	private TextView msuchdeaths_tv;//标题
	private EditText mmanual_et;//数据
	private Button mmanual_but;//开始
	/**
	 * Holds the text read by the last start-button press; it stays null until the button is
	 * pressed and is empty if the field was empty.
	 */
	private String maual;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.manual_activity);
        initView();
    }

    private void initView() {
    	mget_back_tv = (TextView) findViewById(R.id.get_back_tv);
    	msuchdeaths_tv = (TextView) findViewById(R.id.suchdeaths_tv);
    	msuchdeaths_tv.setText("输入单据编号");
    	mmanual_et = (EditText) findViewById(R.id.manual_et);
    	mmanual_but = (Button) findViewById(R.id.manual_but);
    	
    	
    	mmanual_but.setOnClickListener(this);
    	mget_back_tv.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.manual_but:
			maual = mmanual_et.getText().toString();
			break;
		case R.id.get_back_tv:
			// Hides the keyboard before finishing so it does not linger over the previous screen.
			KeyboardUtil.closeKeyBoard(this);//关闭软键盘
			finish();
			break;
		default:
			break;
		}

	}

	public void showProgressDialog() {
		// A new dialog is built on each call, and the field points at the newest one.
		mProgressDialog = new ProgressDialog(ManualActivity.this);
		// With both flags false, neither the back key nor a touch outside closes the dialog, so
		// only dismissProgressDialog does.
		mProgressDialog.setCancelable(false);
		mProgressDialog.setCanceledOnTouchOutside(false);
		if (mProgressDialog != null && !mProgressDialog.isShowing()) {
			mProgressDialog.setMessage("数据加载中....");
			mProgressDialog.show();
		}
	}

	public void dismissProgressDialog() {
		// The checks make a call with no dialog, or with one already closed, do nothing.
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}
	}
	 @Override
	    protected void onPause() {
	        super.onPause();
	        // hideSoftInputFromWindow with HIDE_NOT_ALWAYS hides a keyboard opened without SHOW_FORCED
	        // when leaving the screen.
	        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
	        // The system service lookup can return null, so the hide call is guarded.
	        if (imm != null) {
	                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	        }
	    }
}
