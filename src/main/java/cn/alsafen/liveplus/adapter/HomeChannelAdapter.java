/*
 * Lists home channels in a RecyclerView, each row showing a name and a logo. setData swaps in the
 * list and redraws every row. Clicks go to one listener supplied by the caller, which can find the
 * row's HomeChannelBean under R.id.tag_key.
 */
package cn.alsafen.liveplus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.HomeChannelBean;

import com.lib.basic.utils.BackgroundUtils;

import java.util.List;

public class HomeChannelAdapter extends RecyclerView.Adapter<HomeChannelAdapter.VHolder> {
	private List<HomeChannelBean> data;
	private Context context;
	private LayoutInflater inflater;
	private View.OnClickListener listener;
	public HomeChannelAdapter(Context context, View.OnClickListener listener){
		this.context=context;
		this.listener=listener;
		inflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
    public void setData(List<HomeChannelBean> data){
		this.data=data;
    	notifyDataSetChanged();
    }
    public static class VHolder extends RecyclerView.ViewHolder{
		public TextView name;
		public ImageView icon;
   public VHolder(View itemView){
   	super(itemView);
   	}
    }
	@Override
	public void onBindViewHolder(VHolder holder, int i) {
		HomeChannelBean channelBean= data.get(i);
		holder.name.setText(channelBean.getName());
		// Tagging the bean at bind time, not at creation, keeps the tag correct after a holder is
		// recycled to another position.
		holder.itemView.setTag(R.id.tag_key,channelBean);
		com.android.volley.toolbox.ImageLoader.getInstance().loadImage(channelBean.getLogo(),holder.icon,0,true);
	}

	@Override
	public int getItemCount() {
		// A list that was never set counts as empty.
		return data==null?0:data.size();
	}

	@Override
	public VHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		View convertView =inflater.inflate(R.layout.l_recycler_item_home_channel,viewGroup,false);
		VHolder vHolder=new VHolder(convertView);
		vHolder.name=(TextView)convertView.findViewById(R.id.name);
		vHolder.icon=(ImageView)convertView.findViewById(R.id.icon);
		// The listener and pressed background are set once per created view, not on every bind.
		convertView.setOnClickListener(listener);
		BackgroundUtils.setPressedBackground(context,convertView,R.drawable.selector_drawable);
		return vHolder;
	}
}
