/*
 * Shows one of two images, picked by comparing the app's current base URL with a fixed string,
 * under a fixed title, and closes when the back text is tapped. Closing also clears one entry from
 * the stored preferences.
 */
package com.drarivia.yz365_farmer.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.base.Url;
import com.drarivia.yz365_farmer.utils.ShareUtils;

public class CredentialActivity extends Activity {


    private ImageView mCredential;
    private TextView mget_back_tv;
    private TextView msuchdeaths_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.credential_activity);
        mCredential = (ImageView) findViewById(R.id.credential_img);
        mget_back_tv = (TextView) findViewById(R.id.get_back_tv);
        msuchdeaths_tv = (TextView) findViewById(R.id.suchdeaths_tv);
        msuchdeaths_tv.setText("微信公众号");
        initViw();
    }
    private void initViw() {
        // Only an exact match with this string, trailing slash included, selects the first image;
        // any other base URL shows the second.
        if(Url.getBaseUrl().equals("http://203.0.113.10:9002/")){
            mCredential.setImageResource(R.drawable.vx_c);
        }else{
            mCredential.setImageResource(R.drawable.vx);
        }
        mget_back_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish only schedules the close, so the preference entry below is still cleared
                // in the same click.
                finish();
                ShareUtils.ClearXML("系统时间",CredentialActivity.this);
            }

        });

    }

}
