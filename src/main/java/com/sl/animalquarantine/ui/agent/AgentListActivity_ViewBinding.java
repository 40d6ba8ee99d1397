/*
 * Binds the agent-list screen's views into the fields of an AgentListActivity by resource id and
 * clears them on unbind. Without an explicit root, the activity window's decor view is searched. A
 * binding can be unbound only once; a second call throws.
 */
package com.sl.animalquarantine.ui.agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.view.ClearEditText;
import com.sl.animalquarantine.view.recyclerview.SwipeRecyclerView;

public class AgentListActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null once unbind has run.
   */
  private AgentListActivity target;

  @UiThread
  public AgentListActivity_ViewBinding(AgentListActivity target) {
    // Searching from the decor view lets the ids be found anywhere in the window's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentListActivity_ViewBinding(AgentListActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a different view type throws, naming the quoted
    // field.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.etSearchAgent = Utils.findRequiredViewAsType(source, R.id.et_search_agent, "field 'etSearchAgent'", ClearEditText.class);
    target.tvSearchAgent = Utils.findRequiredViewAsType(source, R.id.tv_search_agent, "field 'tvSearchAgent'", TextView.class);
    target.tvAgentNodata = Utils.findRequiredViewAsType(source, R.id.tv_agent_nodata, "field 'tvAgentNodata'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_agent_list, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.smartAgent = Utils.findRequiredViewAsType(source, R.id.smart_agent, "field 'smartAgent'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the target before the fields makes a repeated unbind fail fast instead of nulling
    // views twice.
    AgentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.etSearchAgent = null;
    target.tvSearchAgent = null;
    target.tvAgentNodata = null;
    target.mRecyclerView = null;
    target.smartAgent = null;
  }
}
