/*
 * Builds the rows of an AdapterView list whose items are objects of mixed classes held in the
 * inherited dataList. getView asks getItemViewType for a type and hands the row to one builder.
 * Empty, comment and comment-label rows go to builders inherited from BaseCommentAdapter; label,
 * text and header rows, and three horizontal RecyclerView strips (clip, points, recommend), are
 * built here. Each builder reuses convertView through a ChinaSportViewHolder kept in the view's
 * tag. The add, remove and set methods change dataList in place and notify only when asked, and
 * the strip listeners from setClickListeners reach inner adapters when a strip is inflated.
 */
package cn.alsafen.liveplus.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.ChinaSportVideoDetailBean;
import cn.alsafen.liveplus.bean.ChinaSportVideoHeardBean;
import cn.alsafen.liveplus.bean.ChinaSportVideoPointsListBean;
import cn.alsafen.liveplus.bean.LabelBean;
import cn.alsafen.liveplus.bean.SmallVideoCommentBean;
import cn.alsafen.liveplus.view.AvatarImageView;
import cn.alsafen.liveplus.view.CenterLayoutManager;

import com.weldalia.basketball.adapter.BaseCommentAdapter;
import com.weldalia.basketball.bean.comment.CommentEmptyBean;
import com.weldalia.basketball.bean.comment.CommentLabelBean;
import com.weldalia.basketball.bean.comment.CommentNewBean;

import java.util.List;

/**
 * Mixed-row list adapter over the inherited dataList. Each row's type follows from the class of
 * its item, and list items are told apart by their first element.
 */
public class ChinaSportAdapter extends BaseCommentAdapter {

    /**
     * The inner clip, recommend and points adapters receive these when a strip row is inflated. A
     * strip built earlier keeps the listener it got then, so setClickListeners should run before
     * the first rows are drawn.
     */
    private View.OnClickListener clipClickListener;
    private View.OnClickListener recommendClickListener;
    private View.OnClickListener pointsClickListener;
    /*
     *  0:空布局
     *  1:评论信息布局
     *  2:热门评论或全部评论标签
     *  3:标签布局
     *  4:视频集
     *  5:文本信息
     *  6:推荐列表
     *  7:视频数据
     *  8:头部信息
     */
    private static final int TYPE_EMPTY = 0;
    private static final int TYPE_COMMENT = 1;
    private static final int TYPE_COMMENT_LABEL = 2;
    private static final int TYPE_LABEL = 3;
    public static final int TYPE_CLIP = 4;
    private static final int TYPE_STRING = 5;
    private static final int TYPE_RECOMMEND = 6;
    public static final int TYPE_POINTS = 7;
    public static final int TYPE_HEADER = 8;

    /**
     * hasEndPlaceholder compares this value with SmallVideoCommentBean.getItemType() to detect a
     * placeholder row at the end of the list.
     */
    public static final String COMMENT_PLACEHOLDER_TYPE = "-1";

    private ForegroundColorSpan highlightSpan;
    private SpannableStringBuilder spannableBuilder;

    public ChinaSportAdapter(Context con, View.OnClickListener onClickListener,
                                View.OnLongClickListener onLongClickListener) {
        super(con, 1, onClickListener, onLongClickListener);
        spannableBuilder = new SpannableStringBuilder();
        highlightSpan = new ForegroundColorSpan(Color.parseColor("#fe9f11"));
    }

    /**
     * Binds a LabelBean row, putting the name into the title view and getFlag() into the
     * play-count view.
     */
    private View createLabelView(View convertView, ViewGroup parent, int position) {
        ChinaSportViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.lp_chinasport_item_label_name, null);
            holder = new ChinaSportViewHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.lp_name);
            holder.playCountView = (TextView) convertView.findViewById(R.id.lp_play_count);
            convertView.setTag(holder);

        } else {
            // The list hands back only views of the same type, so a recycled view here carries the
            // holder this method set on inflation.
            holder = (ChinaSportViewHolder) convertView.getTag();
        }
        LabelBean label = (LabelBean) dataList.get(position);
        holder.titleView.setText(label.getName());
        holder.playCountView.setText(label.getFlag());
        return convertView;
    }

    /**
     * Binds a plain String item, such as the common label text that indexOfCommonLabel looks for,
     * as a single title line.
     */
    private View createTextView(View convertView, ViewGroup parent, int position) {
        ChinaSportViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.lp_chinasport_item_label, null);
            holder = new ChinaSportViewHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.lp_name);
            convertView.setTag(holder);
        } else {
            holder = (ChinaSportViewHolder) convertView.getTag();
        }
        String name = (String) dataList.get(position);
        holder.titleView.setText(name);
        return convertView;
    }

    /**
     * Builds or reuses a horizontal strip whose inner ChinaSportClipAdapter receives the whole
     * List<ChinaSportVideoDetailBean> item. On reuse only the inner data is replaced.
     */
    private View createClipView(View convertView, ViewGroup parent, int position) {
        // Rows carry the refreshFlag they were built with. When the flag is non-zero and a
        // recycled row's flag differs, the row is dropped and rebuilt so its inner RecyclerView
        // matches the current size. With a flag of 0, any recycled row is reused.
        if (refreshFlag != 0) {
            if (convertView != null) {
                // Unboxes the stored Integer. Every row this method inflates sets that tag, so
                // recycled clip rows carry it.
                if(((Integer)convertView.getTag(R.id.screen_size_flag)) != refreshFlag){   // 当前行布局尺寸标识符与容器不匹配
                    convertView = null;
                }
            }
        }
        ChinaSportViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.lp_chinasport_item_recyclerview, null);

            // Records the flag in force at inflation so the check above can spot rows built for an
            // earlier size. Example: a row inflated with flag 1 is discarded once refreshFlag
            // becomes 2.
            convertView.setTag(R.id.screen_size_flag,refreshFlag);
            holder = new ChinaSportViewHolder();
            holder.recyclerView = (RecyclerView) convertView.findViewById(R.id.lp_chinasport_recyclerview);

            // The layout manager and inner adapter are created once per inflated row and kept for
            // as long as the list reuses that row.
            LinearLayoutManager layoutManager = new CenterLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.recyclerView.setLayoutManager(layoutManager);

            ChinaSportClipAdapter clipAdapter = new ChinaSportClipAdapter(context, clipClickListener);
            holder.recyclerView.setAdapter(clipAdapter);
            // The decoration is added only on inflation, because each addItemDecoration call on a
            // reused row would add one more divider.
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.l_recycle_divider));
            holder.recyclerView.addItemDecoration(dividerItemDecoration);

            convertView.setTag(holder);
            convertView.setTag(R.id.obj_key, TYPE_CLIP);
        } else {
            holder = (ChinaSportViewHolder) convertView.getTag();
        }
        // Unchecked cast: getItemViewType chose TYPE_CLIP only because the first element is a
        // ChinaSportVideoDetailBean, and the remaining elements are not checked.
        List<ChinaSportVideoDetailBean> detailBeans = (List<ChinaSportVideoDetailBean>) dataList.get(position);
        ((ChinaSportClipAdapter) holder.recyclerView.getAdapter()).setData(detailBeans);

        return convertView;
    }
    /**
     * Follows the same flow as createClipView, but a ChinaSportListVideoPointsAdapter is fed the
     * List<ChinaSportVideoPointsListBean> item and the row is tagged TYPE_POINTS under obj_key.
     */
    private View createPointsView(View convertView, ViewGroup parent, int position) {
        if (refreshFlag != 0) {
            if (convertView != null) {
                if(((Integer)convertView.getTag(R.id.screen_size_flag)) != refreshFlag){   // 当前行布局尺寸标识符与容器不匹配
                    convertView = null;
                }
            }
        }
        ChinaSportViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.lp_chinasport_item_recyclerview, null);

            convertView.setTag(R.id.screen_size_flag,refreshFlag);
            holder = new ChinaSportViewHolder();
            holder.recyclerView = (RecyclerView) convertView.findViewById(R.id.lp_chinasport_recyclerview);

            LinearLayoutManager layoutManager = new CenterLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.recyclerView.setLayoutManager(layoutManager);

            ChinaSportListVideoPointsAdapter pointsAdapter = new ChinaSportListVideoPointsAdapter(context, pointsClickListener);
            holder.recyclerView.setAdapter(pointsAdapter);
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.l_recycle_divider));
            holder.recyclerView.addItemDecoration(dividerItemDecoration);

            convertView.setTag(holder);
            convertView.setTag(R.id.obj_key, TYPE_POINTS);
        } else {
            holder = (ChinaSportViewHolder) convertView.getTag();
        }
        List<ChinaSportVideoPointsListBean> detailBeans = (List<ChinaSportVideoPointsListBean>) dataList.get(position);
        ((ChinaSportListVideoPointsAdapter) holder.recyclerView.getAdapter()).setData(detailBeans);

        return convertView;
    }

    /**
     * Handles empty lists and lists whose first element matches neither clip nor points beans, so
     * setData may receive an empty or raw List. Unlike the other strips, it sets no obj_key tag
     * and uses a plain LinearLayoutManager instead of CenterLayoutManager.
     */
    private View createRecommendView(View convertView, ViewGroup parent, int position) {
        if (refreshFlag != 0) {
            if (convertView != null) {
                if(((Integer)convertView.getTag(R.id.screen_size_flag)) != refreshFlag){   // 当前行布局尺寸标识符与容器不匹配
                    convertView = null;
                }
            }
        }
        ChinaSportViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.lp_chinasport_item_recyclerview, null);

            convertView.setTag(R.id.screen_size_flag,refreshFlag);

            holder = new ChinaSportViewHolder();
            holder.recyclerView = (RecyclerView) convertView.findViewById(R.id.lp_chinasport_recyclerview);
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            ChinaSportRecommendAdapter recommendAdapter = new ChinaSportRecommendAdapter(context, recommendClickListener);
            holder.recyclerView.setAdapter(recommendAdapter);
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.l_recycle_divider));
            holder.recyclerView.addItemDecoration(dividerItemDecoration);

            convertView.setTag(holder);
        } else {
            holder = (ChinaSportViewHolder) convertView.getTag();
        }
        List recommendBeans = (List) dataList.get(position);
        ((ChinaSportRecommendAdapter) holder.recyclerView.getAdapter()).setData(recommendBeans);
        return convertView;
    }

    /**
     * Binds a ChinaSportVideoHeardBean into the title, play-count and body text views.
     */
    private View createHeaderView(View convertView, ViewGroup parent, int position) {
        ChinaSportViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.lp_chinasport_item_heard, null);
            holder = new ChinaSportViewHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            holder.playCountView = (TextView) convertView.findViewById(R.id.tv_play_counts);
            holder.bodyView = (TextView) convertView.findViewById(R.id.tv_body);
            convertView.setTag(holder);
        } else {
            holder = (ChinaSportViewHolder) convertView.getTag();
        }
        ChinaSportVideoHeardBean item = (ChinaSportVideoHeardBean) dataList.get(position);
        holder.titleView.setText(item.getTitle());
        holder.playCountView.setText(item.getCounts());

        holder.bodyView.setText(item.getBody());
        return convertView;
    }

    /**
     * Appends one row whose kind follows from the item's class via getItemViewType; for example, a
     * String becomes a text row and a LabelBean a label row.
     */
    public void addItem(Object item, boolean notify) {
        dataList.add(item);
        if (notify) {
            notifyDataSetChanged();
        }
    }
    /**
     * Appends each element as its own row, unlike addListAsItem. A null list is ignored, and an
     * empty one adds nothing but still notifies when asked.
     */
    public void addAllItems(List items, boolean notify) {
        if (items == null) {
            return;
        }
        this.dataList.addAll(items);
        if (notify) {
            notifyDataSetChanged();
        }
    }
    /**
     * Appends the list itself as one row, which getItemViewType turns into a clip, points or
     * recommend strip by its first element. Example: a list starting with a
     * ChinaSportVideoPointsListBean becomes one TYPE_POINTS row.
     */
    public void addListAsItem(List items, boolean notify) {
        if (items == null) {
            return;
        }
        this.dataList.add(items);
        if (notify) {
            notifyDataSetChanged();
        }
    }
    /**
     * Notifies only when there was something to clear, so an empty list causes no refresh even
     * with notify true.
     */
    public void clearItems(boolean notify) {
        if (dataList != null && !dataList.isEmpty()) {
            dataList.clear();
            if (notify) {
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Returns the live list, not a copy, and the adapter sees changes made through it only after a
     * notify.
     */
    public List getItems(){
        return dataList;
    }
    /**
     * 获取视频集列表在 items 中的索引
     * @return 如果不存在视频集列表，返回 -1
     */
    public int indexOfClipItem() {
        // Scans front to back and returns the first strip whose list starts with a
        // ChinaSportVideoDetailBean. Example: items [header, "text", clip list] give 2.
        int count = dataList.size();
        for (int i = 0; i < count; i++) {
            int itemVize = getItemViewType(i);
            if (itemVize == TYPE_CLIP) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 获取通用标签 在 items 中的索引
     * @return 如果不存在，返回 -1
     */
    public int indexOfCommonLabel() {
        // Matches by equals against the resource string, so only String rows with exactly that
        // text count, and the first match wins.
        String key = context.getResources().getString(R.string.lp_chinasport_label_common);
        int count = dataList.size();
        for (int i = 0; i < count; i++) {
            Object o = dataList.get(i);
            if (o instanceof String && key.equals((String) o)) {
                return i;
            }
        }
        return -1;
    }

    public void removeItems(List items, boolean notify) {
        if (items == null || items.isEmpty()) {
            return;
        }
        // removeAll drops every element equal to any entry of items, so duplicates go as well.
        this.dataList.removeAll(items);
        if (notify) {
            notifyDataSetChanged();
        }
    }
    public void removeLastItem() {
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        // Removes without notifying, so the caller must call notifyDataSetChanged to refresh.
        dataList.remove(dataList.size() - 1);
    }
    public void setItems(List items) {
        // Keeps the caller's list object itself, so later add and remove calls here change that
        // same list.
        this.dataList = items;
        notifyDataSetChanged();
    }

    public void setClickListeners(View.OnClickListener clipClickListener, View.OnClickListener recommendClickListener, View.OnClickListener pointsOnClickListener) {
        this.clipClickListener = clipClickListener;
        this.recommendClickListener = recommendClickListener;
        this.pointsClickListener = pointsOnClickListener;
    }
    /**
     * 底部是否含有占位图
     *
     * @return
     */
    public boolean hasEndPlaceholder() {
        // Only the last element is checked. The result is true when it is a SmallVideoCommentBean
        // whose item type equals COMMENT_PLACEHOLDER_TYPE, and an empty list gives false.
        if (dataList.size() > 0) {
            Object obj = dataList.get(dataList.size() - 1);
            if (obj != null && obj instanceof SmallVideoCommentBean) {
                SmallVideoCommentBean temp = (SmallVideoCommentBean) obj;
                return COMMENT_PLACEHOLDER_TYPE.equals(temp.getItemType());
            }
        }
        return false;
    }
    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the element; elements are read through getItems().
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Types 0 to 8 are in use, so this count must stay one above the highest type constant.
        return 9;
    }

    @Override
    public int getItemViewType(int position) {
        // The first matching test decides the type. A list is classed by its first element only,
        // and an empty list counts as a recommend strip.
        Object object = dataList.get(position);
        if (object instanceof CommentNewBean) {
            return TYPE_COMMENT;
        } else if (object instanceof CommentLabelBean) {
            return TYPE_COMMENT_LABEL;
        } else if (object instanceof CommentEmptyBean) {
            return TYPE_EMPTY;
        }else if (object instanceof ChinaSportVideoHeardBean) {
            return TYPE_HEADER;
        } else if (object instanceof LabelBean) {
            return TYPE_LABEL;
        } else if (object instanceof List<?>) {
            List l = (List) object;
            if (l == null || l.isEmpty()) {
                return TYPE_RECOMMEND;
            }
            Object o = l.get(0);
            if (o instanceof ChinaSportVideoDetailBean) {
                return TYPE_CLIP;
            } else if (o instanceof ChinaSportVideoPointsListBean) {
                return TYPE_POINTS;
            } else {
                return TYPE_RECOMMEND;
            }
        } else if (object instanceof String) {
            return TYPE_STRING;
        }
        // -1 equals Adapter.IGNORE_ITEM_VIEW_TYPE, so rows of an unrecognised class are not
        // recycled.
        return -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Types 0 to 2 go to the inherited BaseCommentAdapter builders, which take the position
        // first; the builders of this class take convertView first.
        int type = getItemViewType(position);

        if (type == TYPE_EMPTY) {
            convertView = getEmptyView(position, convertView, parent);
        } else if (type == TYPE_COMMENT) {
            convertView = getCommentView(position, convertView, parent);
        } else if (type == TYPE_COMMENT_LABEL) {
            convertView = getLabelView(position, convertView, parent);
        } else if (type == TYPE_LABEL) {
            convertView = createLabelView(convertView, parent, position);
        } else if (type == TYPE_CLIP) {
            convertView = createClipView(convertView, parent, position);
        } else if (type == TYPE_STRING) {
            convertView = createTextView(convertView, parent, position);
        } else if (type == TYPE_RECOMMEND) {
            convertView = createRecommendView(convertView, parent, position);
        } else if (type == TYPE_POINTS) {
            convertView = createPointsView(convertView, parent, position);
        } else if (type == TYPE_HEADER) {
            convertView = createHeaderView(convertView, parent, position);
        }

        return convertView;
    }

    @Override
    public boolean isEmpty() {
        return dataList == null || dataList.size() == 0;
    }

    /**
     * One holder class serves every row kind built here. Each builder fills only the fields its
     * layout has and leaves the rest null.
     */
    class ChinaSportViewHolder {
        ImageView coverImage;
        ImageView iconImage;
        AvatarImageView avatarView;
        TextView titleView;
        TextView playCountView;
        TextView nameView;
        TextView timeView;
        TextView countView;
        TextView descView;
        RecyclerView recyclerView;
        TextView bodyView;
    }
    public interface CommentClickListener {
        void onCommentClick(SmallVideoCommentBean counts);
    }
}
