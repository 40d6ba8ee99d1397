/*
 * Holds the input views of one SFZ form, found under the view passed to the constructor: two
 * images plus fields for name, number, address, qfjg, and start and end time.
 */
package com.sl.animalquarantine.ui.register;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.R;

public class ViewHolderSFZ {
    @BindView(R.id.iv_sfz_font)
    public ImageView ivSfzFont;
    @BindView(R.id.iv_sfz_back)
    public ImageView ivSfzBack;
    @BindView(R.id.et_sfz_card_name)
    public EditText etSfzCardName;
    @BindView(R.id.et_sfz_card_number)
    public EditText etSfzCardNumber;
    @BindView(R.id.et_sfz_card_address)
    public EditText etSfzCardAddress;
    @BindView(R.id.et_sfz_card_qfjg)
    public EditText etSfzCardQfjg;
    /**
     * The two time fields are TextViews, unlike the four EditText fields above.
     */
    @BindView(R.id.et_sfz_card_time_start)
    public TextView etSfzCardTimeStart;
    @BindView(R.id.et_sfz_card_time_end)
    public TextView etSfzCardTimeEnd;
    /**
     * ButterKnife.bind fills every public field from the given view and throws if any of them is
     * missing.
     */
    public ViewHolderSFZ(View view) {
        ButterKnife.bind(this, view);
    }
}
