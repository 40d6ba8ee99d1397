/*
 * Binds the agent-registration screen's views into the fields of an AgentAddActivity, looking each
 * one up by resource id under a root view, and clears those fields again on unbind. The
 * one-argument constructor uses the activity window's decor view as the root. Each lookup must
 * find a view of the stated type. A binding can be unbound only once.
 */
package com.sl.animalquarantine.ui.agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;
import com.zhy.autolayout.AutoLinearLayout;

//注册代理人
public class AgentAddActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null means the bindings were already cleared.
   */
  private AgentAddActivity target;

  @UiThread
  public AgentAddActivity_ViewBinding(AgentAddActivity target) {
    // The decor view is the root of the whole window, so every id below must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentAddActivity_ViewBinding(AgentAddActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes binding throw, with
    // the quoted field name in the message.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.ivSfzFont = Utils.findRequiredViewAsType(source, R.id.iv_sfz_font, "field 'ivSfzFont'", ImageView.class);
    target.ivSfzBack = Utils.findRequiredViewAsType(source, R.id.iv_sfz_back, "field 'ivSfzBack'", ImageView.class);
    target.etSfzCardName = Utils.findRequiredViewAsType(source, R.id.et_sfz_card_name, "field 'etSfzCardName'", EditText.class);
    target.etSfzCardNumber = Utils.findRequiredViewAsType(source, R.id.et_sfz_card_number, "field 'etSfzCardNumber'", EditText.class);
    target.etSfzCardAddress = Utils.findRequiredViewAsType(source, R.id.et_sfz_card_address, "field 'etSfzCardAddress'", EditText.class);
    // The two validity-date fields and the send-code field are bound as TextView, not EditText, so
    // the layout only has to supply TextViews for them.
    target.etSfzCardTimeStart = Utils.findRequiredViewAsType(source, R.id.et_sfz_card_time_start, "field 'etSfzCardTimeStart'", TextView.class);
    target.etSfzCardTimeEnd = Utils.findRequiredViewAsType(source, R.id.et_sfz_card_time_end, "field 'etSfzCardTimeEnd'", TextView.class);
    target.etAgentPhone = Utils.findRequiredViewAsType(source, R.id.et_agent_phone, "field 'etAgentPhone'", EditText.class);
    target.etAgentPassword = Utils.findRequiredViewAsType(source, R.id.et_agent_password, "field 'etAgentPassword'", EditText.class);
    target.tvAgentSave = Utils.findRequiredViewAsType(source, R.id.tv_agent_save, "field 'tvAgentSave'", TextView.class);
    target.etAgentSendCode = Utils.findRequiredViewAsType(source, R.id.et_agent_send_code, "field 'etAgentSendCode'", TextView.class);
    target.llAgentCode = Utils.findRequiredViewAsType(source, R.id.ll_agent_code, "field 'llAgentCode'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the target into a local and nulling the field first makes any second unbind call hit
    // the exception above.
    AgentAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the activity no longer holds its views after unbind.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.ivSfzFont = null;
    target.ivSfzBack = null;
    target.etSfzCardName = null;
    target.etSfzCardNumber = null;
    target.etSfzCardAddress = null;
    target.etSfzCardTimeStart = null;
    target.etSfzCardTimeEnd = null;
    target.etAgentPhone = null;
    target.etAgentPassword = null;
    target.tvAgentSave = null;
    target.etAgentSendCode = null;
    target.llAgentCode = null;
  }
}
