package com.sl.animalquarantine.ui.shouzheng;

/**
 * 手动输入 from the QR scanner: the same choice of certificate kind as 收证; the number is then typed on
 * the chosen kind's screen.
 */
public class ReceiveInputActivity extends ShouZhengMainActivity {

    @Override
    protected String title() {
        return "手动输入检疫证号";
    }
}
