/*
 * Lists followed anchors in a RecyclerView, each row showing an avatar, a user name and a
 * verification icon. The adapter keeps its own list, which setData refills. One shared click
 * listener is attached to each row's root when the holder is built. It reads the anchor bound to
 * that row and opens that anchor's basketball home page by uid.
 */
package cn.alsafen.liveplus.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.CbaAttenAnchorBean;
import cn.alsafen.liveplus.view.AvatarImageView;

import com.bumptech.glide.Glide;
import com.weldalia.basketball.activity.mine.BasketballHomePageActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeMyAttenAdapter extends RecyclerView.Adapter<HomeMyAttenAdapter.AttenViewHolder> {

    private Context context;
    private List<CbaAttenAnchorBean> items;
    private LayoutInflater inflater;

    public HomeMyAttenAdapter(Context context){
        this.context = context;
        items = new ArrayList<>();
        inflater = LayoutInflater.from(context);

    }


    /**
     * Falls back to defImg when Glide fails to load the url.
     */
    private void loadImage(ImageView iv, String url, int defImg) {
        Glide.with(context).load(url)
                .error(defImg)
                .into(iv);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setData(List<CbaAttenAnchorBean> items) {
        // A null list is ignored and the current rows stay. Otherwise the elements are copied into
        // the adapter's own list, so later changes to the caller's list are not seen until setData
        // runs again.
        if (this.items == null || items == null) return;
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() ==  R.id.lp_anchor_root) {
                // The anchor comes from the tag set in onBindViewHolder, so it follows the row
                // through recycling.
                CbaAttenAnchorBean anchor = (CbaAttenAnchorBean) view.getTag(R.id.tag_key);
             BasketballHomePageActivity.launch(context, anchor.getUid());
            }
        }
    };

    @Override
    public void onBindViewHolder(@NonNull AttenViewHolder holder, int position) {
        CbaAttenAnchorBean anchorBean = items.get(position);
        loadImage(holder.avatar, anchorBean.getImgUrl(), R.drawable.l_default_avatar);
        holder.nickname.setText(anchorBean.getUserName());

        // The icon shows only when the anchor has non-empty auth info.
        holder.authIcon.setVisibility(TextUtils.isEmpty(anchorBean.getAuthInfo()) ? View.GONE : View.VISIBLE);

        holder.root.setTag(R.id.tag_key, anchorBean);
    }

    @NonNull
    @Override
    public AttenViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new AttenViewHolder(inflater.inflate(R.layout.lp_home_my_atten_item, null));
    }

    class AttenViewHolder extends RecyclerView.ViewHolder {
        View root;
        AvatarImageView avatar;
        TextView nickname;
        ImageView authIcon;//认证图标

        public AttenViewHolder(@NonNull View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.lp_anchor_root);
            avatar = itemView.findViewById(R.id.lp_img);
            nickname = itemView.findViewById(R.id.lp_nickname);
            authIcon = itemView.findViewById(R.id.authinfo_iv);

            // Attached once per holder; the bound anchor changes only through the root's tag.
            root.setOnClickListener(clickListener);
        }
    }
}
