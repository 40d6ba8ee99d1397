/*
 * Fills the five TextView fields of AgentAdapter.MyViewHolder from an item view and clears them on
 * unbind. Each lookup is by resource id and fails if the view is absent or is not a TextView. A
 * second unbind throws, because target is null after the first.
 */
package com.sl.animalquarantine.ui.agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class AgentAdapter$MyViewHolder_ViewBinding implements Unbinder{
    private AgentAdapter.MyViewHolder target;

    @UiThread
    public AgentAdapter$MyViewHolder_ViewBinding(AgentAdapter.MyViewHolder target, View source) {
        this.target = target;

        // The quoted field name is used to describe a failed lookup in the thrown exception.
        target.tvItemAgentName = Utils.findRequiredViewAsType(source, R.id.tv_item_agent_name, "field 'tvItemAgentName'", TextView.class);
        target.tvItemAgentPhone = Utils.findRequiredViewAsType(source, R.id.tv_item_agent_phone, "field 'tvItemAgentPhone'", TextView.class);
        target.tvItemAgentAddress = Utils.findRequiredViewAsType(source, R.id.tv_item_agent_address, "field 'tvItemAgentAddress'", TextView.class);
        target.tvItemAgentEdit = Utils.findRequiredViewAsType(source, R.id.tv_item_agent_edit, "field 'tvItemAgentEdit'", TextView.class);
        target.tvItemAgentJin = Utils.findRequiredViewAsType(source, R.id.tv_item_agent_jin, "field 'tvItemAgentJin'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AgentAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the holder's fields are null, so binding data to it would throw a
        // NullPointerException.
        target.tvItemAgentName = null;
        target.tvItemAgentPhone = null;
        target.tvItemAgentAddress = null;
        target.tvItemAgentEdit = null;
        target.tvItemAgentJin = null;
    }
}
