/*
 * Presents a single-choice report list anchored at the bottom. FansReportBuilder carries the
 * title, the ReportBean list and a submit listener, and createView binds them into a RecyclerView
 * through FansReportAdapter. Tapping a row clears the check flag on every bean and sets it on the
 * tapped one. Confirm gathers the checked beans, hands them to the listener and dismisses; cancel
 * only dismisses. The flags are changed in place on the same list object given to setReports, so
 * the caller's beans reflect the last selection.
 */
package cn.alsafen.liveplus.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.alsafen.liveplus.R;

import com.weldalia.basketball.schedule.entity.ReportBean;
import com.lib.basic.utils.ScreenUtils2;

import java.util.ArrayList;
import java.util.List;

public class FansReportDialog extends BuilderDialog {

    public FansReportDialog(Context context, DialogBuilder builder) {
        super(context, builder);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public View createView() {
        // Passing viewContainer as the parent, with attachToRoot false, gives the root layout
        // params without attaching it; the width assignment below writes into those params.
        builder.customView = LayoutInflater.from(context).inflate(R.layout.lp_dialog_fans_report, viewContainer, false);
        TextView titleView = builder.customView.findViewById(R.id.title);
        RecyclerView rv = builder.customView.findViewById(R.id.rv);
        // The title is filled and shown only when it is non-empty; otherwise the title view keeps
        // the visibility set in the layout.
        if (!TextUtils.isEmpty(((FansReportBuilder) builder).title)) {
            titleView.setText(((FansReportBuilder) builder).title);
            titleView.setVisibility(View.VISIBLE);
        }
        // The sheet is stretched to the full screen width, truncated to an int.
        builder.customView.getLayoutParams().width = (int) ScreenUtils2.screenWidth;
        rv.setLayoutManager(new LinearLayoutManager(context));
        // A null reports list is allowed here, because getItemCount then reports 0 rows.
        FansReportAdapter adapter = new FansReportAdapter(((FansReportBuilder) builder).reports, context);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new FansReportAdapter.ItemClickListener() {
            @Override
            public void onItemClick(ReportBean reportBean, int position) {
                // This enforces a single choice. With three rows where row 0 is checked, tapping
                // row 2 clears all three flags, sets row 2, and redraws every row so that only row
                // 2 shows its check icon.
                List<ReportBean> reports = adapter.getReports();
                for (ReportBean bean : reports) {
                    bean.setCheck(false);
                }
                adapter.getReports().get(position).setCheck(true);
                adapter.notifyDataSetChanged();
            }
        });
        builder.customView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If nothing was tapped and no bean arrived already checked, an empty list is
                // submitted. The dialog still dismisses whether or not a listener is set.
                List<ReportBean> submits = new ArrayList<>();
                for (ReportBean bean : adapter.getReports()) {
                    if (bean.isCheck()) {
                        submits.add(bean);
                    }
                }
                if (((FansReportBuilder) builder).listener != null) {
                    ((FansReportBuilder) builder).listener.onSubmit(submits);
                }
                dismiss();
            }
        });
        builder.customView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return builder.customView;
    }

    public static class FansReportBuilder extends DialogBuilder {

        List<ReportBean> reports;
        String title;

        private ReportSubmitListener listener;

        public FansReportBuilder(Context context) {
            super(context);
            // Bottom gravity, together with the full-width layout in createView, makes this a
            // bottom sheet.
            setGravity(LGravity.BOTTOM);
        }

        @Override
        public BuilderDialog create() {
            return new FansReportDialog(context, this);
        }

        public FansReportBuilder setReports(List<ReportBean> reports) {
            this.reports = reports;
            return this;
        }

        public FansReportBuilder setListener(ReportSubmitListener listener) {
            this.listener = listener;
            return this;
        }

        public FansReportBuilder setTitle(String title) {
            this.title = title;
            return this;
        }
    }

    public static class FansReportAdapter extends RecyclerView.Adapter<FansReportAdapter.ReportViewHolder> {

        private List<ReportBean> reports;
        private Context context;
        private FansReportAdapter.ItemClickListener listener;

        public FansReportAdapter(List<ReportBean> reports, Context context) {
            this.reports = reports;
            this.context = context;
        }

        private void dispatchItemClick(int pos, View view) {
            if (listener != null) {
                listener.onItemClick(reports.get(pos), pos);
            }
        }

        public List<ReportBean> getReports() {
            return reports;
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so the dialog can open before setReports is called.
            return reports == null ? 0 : reports.size();
        }

        @Override
        public void onBindViewHolder(@NonNull FansReportAdapter.ReportViewHolder holder, int position) {
            ReportBean home = reports.get(position);
            holder.titleView.setText(home.getTitle());
            holder.checkView.setVisibility(home.isCheck()?View.VISIBLE:View.GONE);
            // The lambda captures the position at bind time. The list is never reordered and
            // notifyDataSetChanged rebinds every row after each tap, so the captured index stays
            // valid for reports.get.
            holder.itemView.setOnClickListener(view -> dispatchItemClick(position, view));
        }

        @NonNull
        @Override
        public FansReportAdapter.ReportViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // The item is inflated with a null parent, so layout params on the item's root in the
            // XML are not applied.
            return new FansReportAdapter.ReportViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.cba_item_fans_report, null));
        }

        public void setOnItemClickListener(FansReportAdapter.ItemClickListener listener) {
            this.listener = listener;
        }

        public interface ItemClickListener {
            void onItemClick(ReportBean reportBean, int position);
        }

        public static class ReportViewHolder extends RecyclerView.ViewHolder {

            TextView titleView;
            ImageView checkView;

            public ReportViewHolder(@NonNull View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.tv_title);
                checkView = itemView.findViewById(R.id.iv_check);
            }
        }
    }


    public interface ReportSubmitListener {
        void onSubmit(List<ReportBean> submits);
    }


}
