/*
 * Shows agents in a RecyclerView, one item_agent row each, with name, phone number and ID card
 * number. The adapter keeps the list it was given, so callers change that list and then notify the
 * adapter. Each row's text views are looked up once, in MyViewHolder, through ButterKnife.
 */
package com.sl.animalquarantine.ui.agent;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.bean.result.AgentListResult;
import com.sl.animalquarantine.util.StringReplaceUtil;

import java.util.List;

public class AgentAdapter extends RecyclerView.Adapter<AgentAdapter.MyViewHolder> {

    private List<AgentListResult.MyJsonModelBean.MyModelBean> list;

    private Context context;

    /**
     * Stores the caller's list reference, not a copy, so getItemCount and onBindViewHolder read it
     * as it is at call time.
     */
    public AgentAdapter(List<AgentListResult.MyJsonModelBean.MyModelBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with attachToRoot false, because the RecyclerView attaches the row itself.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_agent, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        myViewHolder.tvItemAgentName.setText("姓名："+list.get(i).getAgentName());
        myViewHolder.tvItemAgentPhone.setText(list.get(i).getPhoneNum());
        // The ID card number goes through idCardReplaceWithStar2 and is shown after a label. The
        // name also gets a label, while the phone number is shown as it is.
        myViewHolder.tvItemAgentAddress.setText("身份证：" +
                StringReplaceUtil.idCardReplaceWithStar2(list.get(i).getIDCardNum()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_agent_name)
        TextView tvItemAgentName;
        @BindView(R.id.tv_item_agent_phone)
        TextView tvItemAgentPhone;
        @BindView(R.id.tv_item_agent_address)
        TextView tvItemAgentAddress;
        @BindView(R.id.tv_item_agent_edit)
        TextView tvItemAgentEdit;
        @BindView(R.id.tv_item_agent_jin)
        TextView tvItemAgentJin;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
