package com.drarivia.yz365_farmer.ui.chengbao;

/**
 * 承保 entry the home tile opens instead of AbleSowListActivity when SP boolean "isfirst" is set:
 * the same list of the farm's underwriting applications (sows are "cow" in the code).
 */
public class CowActivity extends AbleSowListActivity {
}
