/*
 * Feedback entry screen. A text watcher caps the text at 500 characters and keeps a
 * remaining-count label current. Submit rejects blank input; otherwise it shows a success toast,
 * clears the field and finishes the activity two seconds later from a background thread. onPause
 * hides the soft keyboard.
 */
package com.drarivia.yz365_farmer.ui.setting;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.drarivia.yz365_farmer.R;

public class OpinionActivity extends Activity implements View.OnClickListener {
	private TextView mget_back_tv;
	private Button msubmit_btn;
	private TextView mtv_feedback;
	private EditText met_feedback;
	private TextView msuchdeaths_tv;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.opinion_activity);
		initView();
		setOnClick();
	}

	private void initView() {
		mget_back_tv = (TextView) findViewById(R.id.get_back_tv);
		msubmit_btn = (Button) findViewById(R.id.submit_btn);
		mtv_feedback = (TextView) findViewById(R.id.tv_feedback);
		met_feedback = (EditText) findViewById(R.id.et_feedback);
		msuchdeaths_tv = (TextView) findViewById(R.id.suchdeaths_tv);
		msuchdeaths_tv.setText("意见反馈");
		
	}

	private void setOnClick() {
		mget_back_tv.setOnClickListener(this);
		msubmit_btn.setOnClickListener(this);
		met_feedback.addTextChangedListener(new TextWatcher() {
			private CharSequence temp;
			private int start;
			private int end;

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				// Keeps the sequence passed in before the edit so afterTextChanged can check its
				// length.
				temp = s;

			}

			@Override
			public void afterTextChanged(Editable s) {
				start = met_feedback.getSelectionStart();
				end = met_feedback.getSelectionEnd();
				// Past 500 characters, the character just before the cursor is deleted; that
				// deletion re-enters this watcher, which then updates the counter again.
				if (temp.length() > 500) {
					s.delete(start - 1, end);
				}

				int i = met_feedback.getText().toString().length();
				// The remaining count is 500 minus the current length; for example, 120 characters
				// typed shows 380.
				mtv_feedback.setText("您还可以输入" + (500 - i) + "字");

			}

		});

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.get_back_tv:
			finish();
			break;
		case R.id.submit_btn:
			String trim = met_feedback.getText().toString().trim();
			// Trimming first means input made only of spaces counts as empty.
			if (TextUtils.isEmpty(trim)) {
				Toast.makeText(getApplicationContext(), "反馈内容不能为空", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(this, "数据提交成功", Toast.LENGTH_LONG).show();
				met_feedback.setText("");
				new Thread(new Runnable() {
					@Override
					public void run() {
						try {
							// Sleeping on a separate thread keeps the UI responsive while the
							// toast shows; finish() is then called from that thread.
							Thread.sleep(2000);
							finish();
						} catch (InterruptedException e) {
							e.printStackTrace();
						}

					}
				}).start();
			}
			break;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Hides the keyboard tied to the feedback field's window whenever the screen pauses,
		// including when finish() closes it.
		InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		if (null != inputMethodManager) {
			inputMethodManager.hideSoftInputFromWindow(met_feedback.getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}
}
