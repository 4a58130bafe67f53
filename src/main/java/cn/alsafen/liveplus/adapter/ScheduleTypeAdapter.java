/*
 * Lists match classes by name in a RecyclerView, one item layout per class. Each bind installs a
 * click handler that reports the bound position to the OnItemClickListener. The listener is read
 * at click time, so it can be set before or after binding.
 */
package cn.alsafen.liveplus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.MatchClass;

import java.util.ArrayList;

public class ScheduleTypeAdapter extends RecyclerView.Adapter<ScheduleTypeAdapter.ViewHolder> {
    private Context context;
    private ArrayList<MatchClass> matchClasses;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public ScheduleTypeAdapter(Context context, ArrayList<MatchClass> data) {
        this.context = context;
        this.matchClasses = data;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.lp_grid_item_schedule_type, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The position passed in is captured by the click handler, so a row reports the index it
        // had when it was last bound.
        MatchClass mc = matchClasses.get(position);
        holder.nameText.setText(mc.getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return matchClasses == null ? 0 : matchClasses.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The name view is looked up once per holder and reused on every bind.
            nameText = itemView.findViewById(R.id.name);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
