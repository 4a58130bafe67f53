/*
 * Binds goods search results into cards with a square rounded thumbnail, title, current price,
 * optional VIP price, struck-through original price, a group-buy tag, a bind-VIP note and coupon
 * labels. The list is untyped and each entry is cast to GoodsBean at bind time, so only GoodsBean
 * objects may be added. updateData appends a page or restarts the list, setData swaps in a new
 * list, and both trigger a full rebind. The thumbnail size is computed once in the constructor
 * from the screen width and reused by every holder. Every card reports clicks to the single
 * listener given at construction, with its bean under R.id.tag_key.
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

import com.bumptech.glide.Glide;
import com.lib.basic.utils.ScreenUtils2;
import com.alriria.live.view.RoundedCornersTransformation;

import java.util.List;

public class SearchGoodsAdapter extends RecyclerView.Adapter<SearchGoodsAdapter.GoodsViewHolder> {
    private LayoutInflater inflater;

    private List data;
    private Context context;
    private View.OnClickListener listener;
    protected int itemMarginH;
    protected int itemSpace;
    protected int itemSize;

    public SearchGoodsAdapter(Context context,View.OnClickListener l) {
        this.context = context;
        this.listener = l;
        inflater = LayoutInflater.from(context);
        itemMarginH = context.getResources().getDimensionPixelOffset(R.dimen.l_search_goods_item_margin_h);
        itemSpace = context.getResources().getDimensionPixelOffset(R.dimen.l_search_goods_item_space);
        // Half of the width left after two side margins and one gap between columns, so two cards
        // fit side by side; for example a 1080 px screen with 30 px margins and a 20 px gap gives
        // (1080 - 60 - 20) / 2 = 500 px.
        itemSize = (int) ((ScreenUtils2.getScreenWidth(context) - itemMarginH * 2 - itemSpace) / 2.0f);
    }

    /**
     * With clear set, the held list is emptied and the new page is appended to it; when no list is
     * held yet, dataList itself is adopted, so the caller's list becomes the adapter's storage and
     * later pages are added into it.
     */
    public void updateData(List dataList, boolean clear) {
        if (clear) {
            if (this.data != null) {
                this.data.clear();
            }
        }
        if (this.data == null) {
            this.data = dataList;
        } else {
            this.data.addAll(dataList);
        }
        this.notifyDataSetChanged();
    }

    public boolean isEmpty() {
        if (data == null || data.size() == 0) {
            return true;
        } else {
            return false;
        }
    }

    public List getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        if (data != null) {
            return data.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder holder, int position) {
        GoodsBean goodsBean = (GoodsBean) data.get(position);
        holder.title.setText(goodsBean.getTitle());
        Glide.with(context.getApplicationContext()).asBitmap().load(goodsBean.getThumbImg()).transform(new RoundedCornersTransformation(context,
                5))
                .error(R.drawable.l_bg_search_goods_img)
                .placeholder(R.drawable.l_bg_search_goods_img)
                .into(holder.image);
        // The VIP price shows only when the show flag is the string "1" and a VIP price is
        // present.
        if ("1".equals(goodsBean.getShowVipPrice()) && !TextUtils.isEmpty(goodsBean.getVipPrice())) {
            holder.vipPrice.setVisibility(View.VISIBLE);
            String vipPriceStr = "会员价 ￥" + goodsBean.getVipPrice();
            SpannableStringBuilder builder = new SpannableStringBuilder(vipPriceStr);
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(10, true);
            // Spans index into the composed text: for VIP price "99.50" the text is "会员价 ￥99.50",
            // so the yuan sign (index 4) and the fraction "50" (8 to 10) become 10 dp and the
            // integer "99" (5 to 7) becomes 18 dp, leaving the dot at default size. Without a dot
            // only the yuan sign is resized.
            builder.setSpan(sizeSpan,vipPriceStr.indexOf("￥"),vipPriceStr.indexOf("￥") + 1,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            if(goodsBean.getVipPrice().contains(".")) {
                String[] vipPrice = goodsBean.getVipPrice().split("\\.");
                if(vipPrice != null) {
                    if(vipPrice.length>1 && !TextUtils.isEmpty(vipPrice[1])) {
                        // lastIndexOf picks the trailing occurrence, so a fraction that repeats
                        // the integer digits, as in "99.99", still marks the part after the dot.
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
        if ("1".equals(goodsBean.getShowBargainingPrice())) {
            holder.group.setVisibility(View.VISIBLE);
        } else {
            holder.group.setVisibility(View.GONE);
        }
        SpannableStringBuilder builder = new SpannableStringBuilder("￥" + goodsBean.getPrice());
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(10, true);
        builder.setSpan(sizeSpan,0,1,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        holder.discountPrice.setText(builder);
        // The original price is shown only when it is non-empty and not a zero written as "0",
        // "0.0" or "0.00"; otherwise the view is blanked so a recycled card does not keep the
        // previous value.
        if(!TextUtils.isEmpty(goodsBean.getOrginalPrice()) && !"0".equals(goodsBean.getOrginalPrice()) && !"0.0".equals(goodsBean.getOrginalPrice()) && !"0.00".equals(goodsBean.getOrginalPrice())) {
            SpannableStringBuilder originalPriceBuilder = new SpannableStringBuilder("￥" + goodsBean.getOrginalPrice());

            AbsoluteSizeSpan originalSizeSpan = new AbsoluteSizeSpan(10, true);
            originalPriceBuilder.setSpan(originalSizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.price.setText(originalPriceBuilder);

        }else {
            holder.price.setText("");
        }

        int maxLenght;
        // A bind-VIP note takes room from the coupons: without it up to two coupon labels show,
        // with it only one.
        if(TextUtils.isEmpty(goodsBean.getBindVip())) {
            holder.donation.setVisibility(View.GONE);
            maxLenght = 2;
            bindBenefits(holder.benefits, goodsBean.getCoupons(),maxLenght);
        } else {
            holder.donation.setVisibility(View.VISIBLE);
            holder.donation.setText(goodsBean.getBindVip());
            maxLenght = 1;
            bindBenefits(holder.benefits, goodsBean.getCoupons(),maxLenght);
        }
        // setFlags replaces all paint flags, so anti-aliasing is set again together with the
        // strike-through.
        holder.price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 添加删除线
        // 为itemView组件设置数据，以便后期获取
        holder.itemView.setTag(R.id.tag_key, goodsBean);
        // 为itemView组件设置点击监听
        holder.itemView.setOnClickListener(listener);
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.l_list_item_goods_sub, parent, false);// 创建视图对象view
        GoodsViewHolder holder = new GoodsViewHolder(view);

        // The image is forced square at the computed column width before its first layout.
        holder.image.getLayoutParams().width = itemSize;
        holder.image.getLayoutParams().height = itemSize;

        view.setOnClickListener(listener);// 为itemView视图设置点击监听器
        return holder;
    }

    class GoodsViewHolder extends RecyclerView.ViewHolder {
        ImageView image; // 商品图片
        TextView title;  // 商品名称
        TextView discountPrice;  // 优惠价格
        TextView price;  // 商品价格
        TextView vipPrice;  // 会员价格
        TextView group;  // 拼团
        TextView donation; // 绑定VIP
        View donationParent; 
        LinearLayout benefits;

        View itemView; // 视图

        public GoodsViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView; // 获得组件对象

            image = (ImageView) itemView.findViewById(R.id.img);
            title = (TextView) itemView.findViewById(com.common.R.id.title);
            discountPrice = itemView.findViewById(R.id.discount_price);
            price = itemView.findViewById(R.id.price);
            donationParent = itemView.findViewById(R.id.donation_parent);
            donation = itemView.findViewById(R.id.donation);
            benefits = itemView.findViewById(R.id.lp_benefits);
            vipPrice = itemView.findViewById(R.id.vip_price);
            group = itemView.findViewById(R.id.group);
        }

    }

    /**
     * Shows the first min(maxLenght, list size, 3) child TextViews of llbenefits with coupon names
     * and hides every other child; a null or empty list hides them all. For 4 coupons and
     * maxLenght 2, children 0 and 1 show and the rest are gone. The layout must hold at least that
     * many TextView children.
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

    /**
     * Replaces the list reference outright, unlike updateData, which may append into the held
     * list.
     */
    public void setData(List data) {
        this.data = data;
        notifyDataSetChanged();
    }
}
