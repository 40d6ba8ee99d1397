/*
 * Holds the input views of one YYZZ form: one image and five EditTexts for name, number, fzr,
 * phone and address. All are found under the view given to the constructor.
 */
package com.sl.animalquarantine.ui.register;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.R;

public class ViewHolderYYZZ {
    @BindView(R.id.iv_yyzz)
    public ImageView ivYyzz;
    @BindView(R.id.et_yyzz_card_name)
    public EditText etYyzzCardName;
    @BindView(R.id.et_yyzz_card_number)
    public EditText etYyzzCardNumber;
    @BindView(R.id.et_yyzz_card_fzr)
    public EditText etYyzzCardFzr;
    @BindView(R.id.et_yyzz_card_phone)
    public EditText etYyzzCardPhone;
    @BindView(R.id.et_yyzz_card_address)
    public EditText etYyzzCardAddress;

    /**
     * Binding runs in the constructor, so by the time the holder is returned every field is set,
     * or bind has thrown.
     */
    public ViewHolderYYZZ(View view) {
        ButterKnife.bind(this, view);
    }
}
