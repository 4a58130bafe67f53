/*
 * Lists program search results, each row showing a cover, title, subtitle, a new badge, up to two
 * latest videos and a divider. onBindViewHolder first clears the video texts, tags and listeners
 * left on the recycled holder, then fills one or two video rows from the bean's video list. The
 * cover, the title area and each filled video row share the single listener passed in, with the
 * SearchProgramBean under R.id.tag_key.
 */
package com.weldalia.basketball.adapter.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.sports.SearchProgramBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.alriria.live.view.RoundedCornersTransformation;

import java.util.List;

public class SearchProgramListAdapter extends RecyclerView.Adapter<SearchProgramListAdapter.ViewHolder> {
    private Context context;
    private List<SearchProgramBean> items;
    private View.OnClickListener listener;

    public SearchProgramListAdapter(Context context, View.OnClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * The list is held by reference and fully rebound; getItemCount treats null as empty.
     */
    public void setItems(List<SearchProgramBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SearchProgramBean bean = items.get(position);
        if (bean != null) {
            holder.programTitle.setText(bean.getTitle());
            holder.programSubtitle.setText(bean.getSubtitle());
            // The cover is loaded with rounded corners and falls back to the goods cover
            // background both while loading and on error.
            RequestBuilder<?> requestBuilder = Glide.with(context).asBitmap().load(bean.getCoverImgUrl() + "").transform(new RoundedCornersTransformation(context,
                    5))
                    .error(R.drawable.l_search_goods_cover_bg)
                    .placeholder(R.drawable.l_search_goods_cover_bg);
            requestBuilder.into(holder.programImage);

            // 最新节目 View
            holder.videoDate.setText("");
            holder.videoTitle.setText("");
            holder.videoDate2.setText("");
            holder.videoTitle2.setText("");
            holder.rootLayout.setTag(R.id.tag_key, null);
            holder.rootLayout.setOnClickListener(null);
            holder.rootLayout2.setTag(R.id.tag_key, null);
            holder.rootLayout2.setOnClickListener(null);
            if(null != bean.getVideo() && !bean.getVideo().isEmpty()) {
                // Only the first two videos are used, however many the list holds; with a single
                // video the second row stays blank.
                if (bean.getVideo().size() >= 2) {
                    holder.videoDate.setText(bean.getVideo().get(0).getVideoPeriod());
                    holder.videoTitle.setText(bean.getVideo().get(0).getTitle());
                    holder.videoDate2.setText(bean.getVideo().get(1).getVideoPeriod());
                    holder.videoTitle2.setText(bean.getVideo().get(1).getTitle());

                    // Both video rows carry the whole program bean, not a single video.
                    holder.rootLayout.setTag(R.id.tag_key, bean);
                    holder.rootLayout.setOnClickListener(listener);

                    holder.rootLayout2.setTag(R.id.tag_key, bean);
                    holder.rootLayout2.setOnClickListener(listener);
                } else {
                    holder.videoDate.setText(bean.getVideo().get(0).getVideoPeriod());
                    holder.videoTitle.setText(bean.getVideo().get(0).getTitle());

                    holder.rootLayout.setTag(R.id.tag_key, bean);
                    holder.rootLayout.setOnClickListener(listener);

                    holder.rootLayout2.setOnClickListener(null);
                }
            }
            holder.titleLayout.setTag(R.id.tag_key, bean);
            holder.titleLayout.setOnClickListener(listener);

            holder.programImage.setTag(R.id.tag_key, bean);
            holder.programImage.setOnClickListener(listener);

            // The divider is hidden under the last row only.
            if(position == items.size()-1) {
                holder.line.setVisibility(View.GONE);
            } else {
                holder.line.setVisibility(View.VISIBLE);
            }

            if(bean.isNew()) {
                holder.newBadge.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the badge's space reserved when the program is
                // not new.
                holder.newBadge.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Single view type: every row uses the same program layout.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.l_list_item_search_program, parent, false));
    }

    /**
     * Views are looked up once in the constructor, so binding only sets values on the cached
     * references.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView programTitle;
        TextView programSubtitle;
        ImageView programImage;
        ImageView newBadge;
        LinearLayout titleLayout;
        View line;

        TextView videoDate;
        TextView videoTitle;
        TextView videoDate2;
        TextView videoTitle2;

        LinearLayout rootLayout;
        LinearLayout rootLayout2;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleLayout = itemView.findViewById(R.id.ll_program_title);
            programTitle = itemView.findViewById(R.id.tv_program_title);
            programSubtitle = itemView.findViewById(R.id.tv_program_title_sub);
            programImage = itemView.findViewById(R.id.iv_program);
            newBadge = itemView.findViewById(R.id.iv_new);
            line = itemView.findViewById(R.id.line);

            videoDate = itemView.findViewById(R.id.tv_video_date);
            videoTitle = itemView.findViewById(R.id.tv_video_title);
            videoDate2 = itemView.findViewById(R.id.tv_video_date2);
            videoTitle2 = itemView.findViewById(R.id.tv_video_title2);

            rootLayout = itemView.findViewById(R.id.root);
            rootLayout2 = itemView.findViewById(R.id.root2);
        }
    }

}
