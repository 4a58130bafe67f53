/*
 * Supplies banner pages to a PosterViewPager from a list of ScrollBean items. instantiateItem
 * inflates a new page or reuses one that destroyItem parked in recycledViews. It binds the item at
 * the position modulo the item count and records the page in positionViews, where getViewAt can
 * find it until destroyItem drops it. setImageHeight must run before pages are first inflated,
 * because only new pages get their heights. One click listener goes on every page and image, and
 * each of them carries its ScrollBean under R.id.tag_key.
 */
package cn.alsafen.liveplus.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.ScrollBean;
import cn.alsafen.liveplus.view.PosterViewPager;

import com.bumptech.glide.Glide;
import com.lib.basic.utils.ScreenUtils2;

import java.util.LinkedList;
import java.util.List;

public class HomeBannerAdapter extends PosterViewPager.PosterPagerAdapter {
    public String titleText;
    public String subtitleText;

	private List<ScrollBean> data=null;
   private Context context;
   private LayoutInflater inflater;
   private View.OnClickListener listener;
   private LinkedList<View> recycledViews = new LinkedList<View>();
   private SparseArray<View> positionViews = new SparseArray<View>();
   private int width;
   private int height;
	private boolean showTitle=true;
	 private int horizontalMargin;
	 private float bannerHeightRatio;
	public HomeBannerAdapter(Context context, View.OnClickListener l){
		this.context=context;
		this.listener=l;
		 inflater = LayoutInflater.from(context);
		 horizontalMargin = context.getResources().getDimensionPixelSize(R.dimen.l_home_margin_h);
		 // Screen width less both side margins, scaled to 16:9; e.g. a 1080 px screen with 30 px
		 // margins gives 1020 × 9 / 16 = 573.75.
		 bannerHeightRatio = (ScreenUtils2.getScreenWidth(context) - horizontalMargin*2)*1.0f* 9.f / 16.f;
	}

	@Override
	public int getRealCount() {
		 // Counts only the real items, with no wraparound, so it is 0 before setData.
		 return data == null ? 0 : data.size();
	}

   public void setData(List<ScrollBean> circleMainBeans) {
		this.data = circleMainBeans;
   }

	@Override
	public Object instantiateItem(View container, int position) {
		return super.instantiateItem(container, position);
	}

   public List getData() {
       return data;
   }

   public View getViewAt(int position) {
		if (positionViews == null) {
			return null;
		}
       return positionViews.get(position);
   }

   @Override
   public void destroyItem(ViewGroup container, int position, Object object) {
       View view = (View) object;
       container.removeView(view);
       // Detached pages queue at the tail and instantiateItem takes them from the head, reusing
       // the holder kept in the view's plain tag.
       recycledViews.addLast(view);
       positionViews.remove(position);
   }

   @Override
   public boolean isViewFromObject(View arg0, Object arg1) {
       return arg0 == arg1;
   }

   public boolean isEmpty() {
       return data == null || data.size() == 0;
   }

   public void setSize(int width, int height) {
       this.width = width;
       this.height = height;
   }
   public void setAction(fm.jiecao.jcvideoplayer_lib.JCUserAction action) {
       this.playAction = action;
   }

   private fm.jiecao.jcvideoplayer_lib.JCUserAction playAction;

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = null;
        BannerViewHolder holder = null;
        if (recycledViews.size() == 0) {
            holder = new BannerViewHolder();
             itemView = inflater.inflate(R.layout.lp_layout_scroll, null);
            holder.bgTop = itemView.findViewById(R.id.bg_top);
            holder.bgBottom = itemView.findViewById(R.id.bg_bottom);
            holder.image = (ImageView)itemView.findViewById(R.id.home_scroll_img);
            holder.title = (TextView) itemView.findViewById(R.id.home_scroll_title);

			int paddingRight;
			if (data.size() > 1) {
				// Reserves right-hand room that grows with the item count: with 3 items, if
				// dip2px(15) is 30 and dip2px(4) is 8, this is 60 + 6.5 × 8 = 112. Reused pages
				// keep the padding computed when they were inflated.
				paddingRight = (int) (ScreenUtils2.dip2px(15) * 2 + (data.size() * 2 + .5f) * ScreenUtils2.dip2px(4));
			} else {
				paddingRight = ScreenUtils2.dip2px(15);
			}
			holder.title.setPadding(ScreenUtils2.dip2px(15), 0, paddingRight, 0);
			 ViewGroup.LayoutParams layoutParams = holder.image.getLayoutParams();
			 layoutParams.height=imageHeight;
			 layoutParams = holder.bgTop.getLayoutParams();
			 // Top and bottom overlays scale with the image on a 250-unit basis, so an imageHeight
			 // of 500 gives 88 and 200.
			 layoutParams.height = (int) (imageHeight * 1f / 250 * 44);
			 layoutParams = holder.bgBottom.getLayoutParams();
			 layoutParams.height = (int) (imageHeight * 1f / 250 * 100);
             itemView.setTag(holder);
			 itemView.setOnClickListener(listener);
        } else {
            itemView = recycledViews.poll();
             holder = (BannerViewHolder) itemView.getTag();
        }
        // Wraps positions past the real count, e.g. position 7 over 3 items binds item 1; requires
        // a set, non-empty list.
        ScrollBean scrollBean = data.get(position % data.size());
        holder.title.setText(scrollBean.getTitle());
        holder.title.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        holder.image.setVisibility(View.VISIBLE);
		 // Decodes at half the size given to setSize.
		 Glide.with(context).asBitmap()
				 .load(scrollBean.getImgUrl())
				 .override(width / 2, height / 2)
				 .error(R.drawable.cba_default_video_cover)
				 .into(holder.image);
		 holder.image.setTag(R.id.tag_key,scrollBean);
		 holder.image.setOnClickListener(listener);
         container.addView(itemView);
        positionViews.put(position, itemView);
		 // This keyed tag sits beside the holder stored under the plain tag, so the shared
		 // listener can read the bean from either the page or its image.
		 itemView.setTag(R.id.tag_key,scrollBean);
         return itemView;
    }

    private int imageHeight;
    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

	public void setShowTitle(boolean showTitle){
		this.showTitle=showTitle;
	}
	private class BannerViewHolder{
        ImageView image;
		View bgTop;
		View bgBottom;
        TextView title;
    }
}
