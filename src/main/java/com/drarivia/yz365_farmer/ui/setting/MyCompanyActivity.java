/*
 * Static introduction screen: onCreate sets the layout and finds the back and title views, then
 * setOnClick wires the back click to finish the activity and sets the title text.
 */
package com.drarivia.yz365_farmer.ui.setting;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.drarivia.yz365_farmer.R;

public class MyCompanyActivity extends Activity implements View.OnClickListener {
	private TextView mget_back_tv;
	private TextView msuchdeaths_tv;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mycompany_activity);
		mget_back_tv = (TextView) findViewById(R.id.get_back_tv);
		msuchdeaths_tv = (TextView) findViewById(R.id.suchdeaths_tv);
		setOnClick();
	}

	private void setOnClick() {
		mget_back_tv.setOnClickListener(this);
		// The title is set here, not where the view is found, so it relies on setOnClick running
		// after the lookups in onCreate.
		msuchdeaths_tv.setText("闪联简介");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.get_back_tv:
			finish();
			break;

		}

	}
}
