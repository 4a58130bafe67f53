/*
 * Screen for one national-team data category, opened by start() with a MatchTypeEntity.Wrap
 * serialized as JSON in the "child" extra. onCreate parses that JSON into matchType, sets the
 * title from the match type name and the header from its background image. It then adds a pager
 * container fragment built from the season id, parent id and event type. With no image URL the
 * header shows a solid color drawable that is created once and reused. Otherwise Glide loads the
 * bitmap into the background view.
 */
package com.weldalia.basketball.schedule.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.databinding.ScheduleDataNationalTeamActivityBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.weldalia.basketball.activity.BaseFragmentActivity;
import com.weldalia.basketball.schedule.entity.MatchTypeEntity;
import com.weldalia.basketball.schedule.fragment.data.ScheduleDataNationalTeamPagerContainerFragment;
import com.lib.common.util.JsonUtils;

public class ScheduleDataNationalTeamListActivity extends BaseFragmentActivity {
    private ScheduleDataNationalTeamActivityBinding binding;
    /**
     * Null until onCreate parses the extra; it stays null when the extra is missing or empty, or
     * when fromJson returns null.
     */
    private MatchTypeEntity.Wrap matchType;

    /**
     * Reads matchType, so it adds nothing unless the "child" extra was parsed in onCreate.
     * onCreate calls this even when parsing yields nothing.
     */
    private void addPagerFragment() {
        if (matchType == null) return;
        getSupportFragmentManager().beginTransaction()

                .add(R.id.content_fl, ScheduleDataNationalTeamPagerContainerFragment.newInstance(
                        this.matchType.getMatchSeasonId(),
                        matchType.getParentId(),
                        matchType.getEventType()
                ))
                .commitNowAllowingStateLoss();
    }

    /**
     * The entity travels as a JSON string, so onCreate must parse it back as the same Wrap class.
     */
    public static void start(Context context, MatchTypeEntity.Wrap child) {
        Intent intent = new Intent(context, ScheduleDataNationalTeamListActivity.class);
        intent.putExtra("child", JsonUtils.toJson(child));
        context.startActivity(intent);
    }
    /**
     * Created on the first empty-image call and reused after that.
     */
    private ColorDrawable defaultBackground;

    /**
     * Null and "" both take the solid-color branch; any other string goes to Glide. Until the
     * bitmap arrives, or if loading fails, the view keeps what it showed before. Both branches
     * write to binding, so it must be inflated before this is called.
     */
    public void loadBackground(String backgroundImg) {
        if(backgroundImg==null|| backgroundImg.isEmpty()) {
            if(defaultBackground==null) defaultBackground=new ColorDrawable(getResources().getColor(R.color.header_background_color));
            binding.backgroundView.setImageDrawable(defaultBackground);
        }else{
            // Glide.with(this) ties the request to this activity's lifecycle.
            Glide.with(this)
                    .asBitmap()
                    .load(backgroundImg)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            binding.backgroundView.setImageBitmap(resource);
                        }
                    });
        }
    }

    public  ScheduleDataNationalTeamActivityBinding inflateBinding(){
        return ScheduleDataNationalTeamActivityBinding.inflate(getLayoutInflater());
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding=inflateBinding();
        setContentView(binding.getRoot());

        overridePendingTransition(com.common.R.anim.slide_in_right, android.R.anim.fade_out);
        binding.titleBar.setImmersive(false);
        binding.titleBar.setTitleColor(Color.WHITE);
        binding.titleBar.setLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Title and background are set only when parsing yields an entity; otherwise the title bar
        // keeps its default text and the background view is left as laid out.
        if (getIntent() != null) {
            String childJson = getIntent().getStringExtra("child");
            if (!TextUtils.isEmpty(childJson)) {
                matchType = JsonUtils.fromJson(childJson, MatchTypeEntity.Wrap.class);
                if (matchType != null) {
                    binding.titleBar.setTitle(matchType.getMatchTypeName());
                    loadBackground(matchType.getBackgroundImg());
                }
            }
        }
        // On re-creation the fragment manager restores the pager fragment, so adding here would
        // duplicate it.
        if (savedInstanceState == null) {
            addPagerFragment();
        }
    }

}
