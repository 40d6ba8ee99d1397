package com.sl.animalquarantine.view;

/**
 * The same base screen as com.drarivia.yz365_farmer.base.BaseActivity, under the name the sl
 * screens import.
 */
public abstract class BaseActivity extends com.drarivia.yz365_farmer.base.BaseActivity {
}
