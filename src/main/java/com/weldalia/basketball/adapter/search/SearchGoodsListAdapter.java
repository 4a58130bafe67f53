/*
 * Binds goods search results into cards with a rounded cover, title, current, VIP and
 * struck-through original prices, a group-buy tag, a bind-VIP note and coupon labels, plus an
 * optional footer row. Each GoodsBean's getFooter value is its view type: 0 inflates and fills a
 * goods card, and 1 wraps the footer view that PullLeftToRefreshLayout hands over through
 * onFooterAdded, which must happen before a footer item is created. Card width depends on the list
 * size at bind time, compared with sizes read once in the constructor. Clicks on a card reach the
 * shared listener with its bean under R.id.tag_key.
 */
package com.weldalia.basketball.adapter.search;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.BenefitsBean;
import cn.alsafen.liveplus.bean.GoodsBean;
import cn.alsafen.liveplus.view.pulllefttorefresh.PullLeftToRefreshLayout;

import com.bumptech.glide.Glide;
import com.lib.basic.utils.ScreenUtils2;
import com.alriria.live.view.RoundedCornersTransformation;

import java.util.List;

public class SearchGoodsListAdapter extends RecyclerView.Adapter<SearchGoodsListAdapter.VHolder> implements PullLeftToRefreshLayout.AddFooterListener {
    private Context context;
    private LayoutInflater inflater;
    private List<GoodsBean> items;
    private View.OnClickListener listener;
    private View footerView;
    protected int marginH;
    private int itemWidth;
    private int contentWidth;

    public SearchGoodsListAdapter(Context ctx, View.OnClickListener l) {
        context = ctx;
        listener = l;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        marginH = context.getResources().getDimensionPixelOffset(R.dimen.l_home_margin_h);
        itemWidth = context.getResources().getDimensionPixelOffset(R.dimen.l_search_goods_item_width);
        // Screen width minus both side margins; used as the card width when the list holds a
        // single entry.
        contentWidth = (int) (ScreenUtils2.getScreenWidth(context) - marginH * 2);
    }

    @Override
    public void onFooterAdded(View footerView) {
        this.footerView = footerView;
    }

    /**
     * Held by reference and fully rebound; getItemCount counts a null list as empty.
     */
    public void setItems(List<GoodsBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull VHolder holder, int position) {
        int footer = getItemViewType(position);
        // 0: normal item, 1: footer
        if (footer == 0) {
            // A lone entry stretches to contentWidth, otherwise each card takes the fixed
            // itemWidth dimension; the size counts every entry, footer included, so one card plus
            // a footer uses itemWidth. Layout params are touched only when the current width
            // differs.
            if (items.size() == 1) {
                if (holder.root.getWidth() != contentWidth) {
                    holder.root.getLayoutParams().width = contentWidth;
                }
            } else {
                if (holder.root.getWidth() != itemWidth) {
                    holder.root.getLayoutParams().width = itemWidth;
                }
            }
            GoodsBean bean = items.get(position);
            holder.title.setText(bean.getTitle());
            Glide.with(context.getApplicationContext()).asBitmap().load(bean.getThumbImg()).transform(new RoundedCornersTransformation(context,
                    5))
                    .error(R.drawable.l_search_goods_cover_bg)
                    .placeholder(R.drawable.l_search_goods_cover_bg)
                    .into(holder.image);


            if ("1".equals(bean.getShowVipPrice()) && !TextUtils.isEmpty(bean.getVipPrice())) {
                holder.vipPrice.setVisibility(View.VISIBLE);
                String vipPriceStr = "会员价 ￥" + bean.getVipPrice();
                SpannableStringBuilder builder = new SpannableStringBuilder(vipPriceStr);
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(10, true);
                // For VIP price "12.8" the text is "会员价 ￥12.8": the yuan sign (index 4) and the
                // fraction "8" (index 8) get 10 dp, and the integer "12" (5 to 7) gets 18 dp.
                builder.setSpan(sizeSpan,vipPriceStr.indexOf("￥"),vipPriceStr.indexOf("￥") + 1,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                if(bean.getVipPrice().contains(".")) {
                    String[] vipPrice = bean.getVipPrice().split("\\.");
                    if(vipPrice != null) {
                        // The fraction is located with lastIndexOf so it lands after the dot even
                        // when its digits also occur in the integer part.
                        if(vipPrice.length>1 && !TextUtils.isEmpty(vipPrice[1])) {
                            builder.setSpan(new AbsoluteSizeSpan(10, true), vipPriceStr.lastIndexOf(vipPrice[1]), vipPriceStr.lastIndexOf(vipPrice[1]) + vipPrice[1].length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        }
                        if(vipPrice.length>0) {
                            AbsoluteSizeSpan integerSizeSpan = new AbsoluteSizeSpan(18, true);
                            if(!TextUtils.isEmpty(vipPrice[0])) {
                                builder.setSpan(integerSizeSpan, vipPriceStr.indexOf(vipPrice[0]), vipPriceStr.indexOf(vipPrice[0]) + vipPrice[0].length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            }
                        }
                    }
                }
                holder.vipPrice.setText(builder);
            } else {
                holder.vipPrice.setVisibility(View.GONE);
            }
            if ("1".equals(bean.getShowBargainingPrice())) {
                holder.group.setVisibility(View.VISIBLE);
            } else {
                holder.group.setVisibility(View.GONE);
            }
            SpannableStringBuilder builder = new SpannableStringBuilder("￥" + bean.getPrice());
            // The one-argument AbsoluteSizeSpan takes pixels, so here the yuan sign is 20 px,
            // while the VIP spans above are in dp.
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(20);
            builder.setSpan(sizeSpan,0,1,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.discountPrice.setText(builder);

            // Unlike SearchGoodsAdapter, the original price is always filled in, with no check for
            // an empty or zero value.
            SpannableStringBuilder originalPriceBuilder = new SpannableStringBuilder("￥" + bean.getOrginalPrice());

            AbsoluteSizeSpan originalSizeSpan = new AbsoluteSizeSpan(20);
            originalPriceBuilder.setSpan(originalSizeSpan,0,1,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.price.setText(originalPriceBuilder);

            // setFlags overwrites the paint's flags, so anti-aliasing is kept by setting it
            // together with the strike-through.
            holder.price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            // Without a bind-VIP note up to two coupon labels show; when the note is shown, only
            // one.
            if (TextUtils.isEmpty(bean.getBindVip())) {
                holder.donation.setVisibility(View.GONE);
                bindBenefits(holder.benefits, bean.getCoupons(),2);
            } else {
                holder.donation.setVisibility(View.VISIBLE);
                holder.donation.setText(bean.getBindVip());
                bindBenefits(holder.benefits, bean.getCoupons(),1);
            }

            // The tag carries the bean so the shared listener knows which goods item was clicked;
            // the listener is set here as well as at creation.
            holder.root.setTag(R.id.tag_key, bean);
            holder.root.setOnClickListener(listener);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Reached only for positions below getItemCount, which is 0 while items is null.
        GoodsBean item = items.get(position);
        return item.getFooter();
    }

    @NonNull
    @Override
    public VHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        VHolder holder = null;
        switch (viewType) {
            case 0:
                View view = inflater.inflate(R.layout.l_recycler_item_goods, viewGroup, false);
                holder = new VHolder(view);
                holder.root = view.findViewById(R.id.root);
                holder.image = (ImageView) view.findViewById(R.id.img);
                holder.title = (TextView) view.findViewById(com.common.R.id.title);
                holder.discountPrice = view.findViewById(R.id.discount_price);
                holder.price = view.findViewById(R.id.price);
                holder.donation = view.findViewById(R.id.donation);
                holder.donationParent = view.findViewById(R.id.donation_parent);
                holder.benefits = view.findViewById(R.id.lp_benefits);
                holder.vipPrice = view.findViewById(R.id.vip_price);
                holder.group = view.findViewById(R.id.group);
                holder.root.setOnClickListener(listener);
                break;
            case 1:
                // Every footer holder wraps the same footerView instance received through
                // onFooterAdded.
                holder = new VHolder(footerView);
                holder.footerView = footerView;
                break;
            default:
                // Footer values other than 0 or 1 reach this branch and throw.
                throw new IllegalStateException("Unexpected value: " + viewType);
        }

        return holder;
    }

    public static class VHolder extends RecyclerView.ViewHolder {
        View root;
        ImageView image;
        TextView title;
        TextView discountPrice;  // 优惠价格
        TextView price;  // 商品价格
        TextView vipPrice;  // 会员价格
        TextView group; // 拼团
        TextView donation; // 绑定VIP
        LinearLayout benefits; // 优惠信息
        View donationParent;
        View footerView;

        View footerSpace;

        public VHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
    /**
     * Fills up to min(maxLenght, list size, 3) child TextViews with coupon names and hides the
     * remaining children; a null or empty list hides them all. With 1 coupon and maxLenght 2,
     * child 0 shows and every child from index 1 on is hidden.
     */
    public void bindBenefits(LinearLayout llbenefits, List<BenefitsBean> benefitslist,int maxLenght) {
        if(benefitslist!=null && !benefitslist.isEmpty()){
            int count = Math.min(maxLenght, benefitslist.size());
            maxLenght = Math.min(count,3);
            for(int i=0;i<maxLenght;i++){
                BenefitsBean bene = benefitslist.get(i);
                TextView tv = (TextView) llbenefits.getChildAt(i);
                tv.setVisibility(View.VISIBLE);
                tv.setText(bene.getName());
            }
            for(int i=maxLenght;i<llbenefits.getChildCount();i++){
                View tv = llbenefits.getChildAt(i);
                tv.setVisibility(View.GONE);
            }
        }
        else{
            for(int i=0;i<llbenefits.getChildCount();i++){
                View tv = llbenefits.getChildAt(i);
                tv.setVisibility(View.GONE);
            }
        }
    }
}
