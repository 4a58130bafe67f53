/*
 * Plays a queue of comments as a two-slot ticker: a comment slides into downView, pauses, then
 * moves to upView, which slides up and fades while the next comment slides into downView. Control
 * passes between animator listeners and a Handler: the end of the down slide posts MSG_NEXT after
 * 2000ms, and the end of the up slide posts MSG_FADE_OUT after 500ms. The comments list, index and
 * running flag are shared by the add methods, the handler and reset. When MSG_NEXT finds index on
 * the last comment, reset empties the queue and hides both views, so the next add starts again
 * from index 0.
 */
package com.alriria.live.view.atlas;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.alsafen.liveplus.R;

import com.weldalia.basketball.bean.comment.CommentNewBean;
import com.lib.basic.utils.ScreenUtils2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 吐槽视图最多显示两条
 */
public class AtlasFlyViewLayout extends ConstraintLayout {

    private static final int MSG_NEXT = 0x800;

    private static final int MSG_FADE_OUT = 0x801;

    Handler handler;

    AtlasFlyView upView;

    AtlasFlyView downView;

    ObjectAnimator downMoveAnimator;

    ObjectAnimator upMoveAnimator;

    ObjectAnimator upFadeAnimator;

    List<CommentNewBean> comments = new ArrayList<>();
    /**
     * Position in comments of the comment shown in downView; after each MSG_NEXT, upView holds the
     * one at index - 1.
     */
    int index;

    /**
     * True from the first add until reset; while true, adds only append, and the running chain
     * picks them up.
     */
    public boolean running;

    private PreLoadListener preLoadListener;

    public AtlasFlyViewLayout(Context context) {
        super(context);
        initView();
    }

    public AtlasFlyViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AtlasFlyViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        LayoutInflater.from(getContext()).inflate(R.layout.l_atlas_fly_container_layout,this);
        handler = new LayoutHandler(this);
        upView = findViewById(R.id.fly_up_view);
        downView = findViewById(R.id.fly_down_view);
        // The slide range comes from getY() read during construction, so both end values are fixed
        // then.
        downMoveAnimator = ObjectAnimator.ofFloat(downView, "translationY",
                downView.getY() + ScreenUtils2.dip2px(44.0F), downView.getY());
        downMoveAnimator.setDuration(500);
        downMoveAnimator.addListener(new SimpleAnimatorListener(){
            @Override
            public void onAnimationEnd(Animator animation) {
                handler.sendEmptyMessageDelayed(MSG_NEXT, 2000);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if(preLoadListener != null){
                    // Fires when the second-to-last queued comment starts sliding in. With 5
                    // queued, it fires as comments[3] appears, leaving time to append more before
                    // MSG_NEXT on index 4 would reset.
                    if(index == comments.size() - 2){
                        preLoadListener.onPreLoad();
                    }
                }
            }
        });
        upMoveAnimator = ObjectAnimator.ofFloat(upView, "translationY",
                upView.getY(), upView.getY() - ScreenUtils2.dip2px(50.0F));
        upMoveAnimator.addListener(new SimpleAnimatorListener(){
            @Override
            public void onAnimationEnd(Animator animation) {
                handler.sendEmptyMessageDelayed(MSG_FADE_OUT, 500);
            }
        });
        upMoveAnimator.setDuration(500);
        upFadeAnimator = ObjectAnimator.ofFloat(upView, "alpha", 1, 0);
        upFadeAnimator.setDuration(500);
        upFadeAnimator.addListener(new SimpleAnimatorListener(){
            @Override
            public void onAnimationEnd(Animator animation) {
                // Puts upView back by its current translation and restores full opacity, so the
                // next up slide starts visible.
                upView.setY(-upView.getTranslationY());
                upView.setVisibility(GONE);
                upView.setAlpha(1);
            }
        });
    }

    public void addComment(CommentNewBean commentNewBean){
        comments.add(commentNewBean);
        // Only the first add after construction or reset starts the chain; index is 0 then, so the
        // first queued comment is shown.
        if(!running){
            if(downView.getVisibility() == GONE){
                downView.setVisibility(VISIBLE);
            }
            downView.setFlyContent(comments.get(index));
            downMoveAnimator.start();
            running = true;
        }
    }

    /**
     * Batch form of addComment with the same start rule.
     */
    public void addComments(List<CommentNewBean> list){
        comments.addAll(list);
        if(!running){
            if(downView.getVisibility() == GONE){
                downView.setVisibility(VISIBLE);
            }
            downView.setFlyContent(comments.get(index));
            downMoveAnimator.start();
            running = true;
        }
    }

    /**
     * Holds the layout through a WeakReference, so delayed messages do not keep it alive after it
     * is dropped. The Handler binds to the Looper of the thread that constructs the view.
     */
    private static class LayoutHandler extends Handler{
        private WeakReference<AtlasFlyViewLayout> outerRef;

        private LayoutHandler(AtlasFlyViewLayout outer){
            outerRef = new WeakReference<>(outer);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case MSG_NEXT:
                    AtlasFlyViewLayout flyViewLayout;
                    if(outerRef.get() != null){
                        flyViewLayout = outerRef.get();
                        if(flyViewLayout.index < flyViewLayout.comments.size()){
                            // 如果最后一条作为底部文字的下一条了，不显示丢弃
                            if(flyViewLayout.index == flyViewLayout.comments.size() - 1){
                                flyViewLayout.reset();
                                return;
                            }
                            flyViewLayout.upView.setVisibility(VISIBLE);
                            flyViewLayout.upView.setFlyContent(flyViewLayout.comments.get(flyViewLayout.index));
                            flyViewLayout.upMoveAnimator.start();
                            // Advancing here makes downView show the next comment while upView
                            // keeps the one just moved up.
                            flyViewLayout.index ++;
                            if(flyViewLayout.index < flyViewLayout.comments.size()){
                                flyViewLayout.downView.setFlyContent(flyViewLayout.comments.get(flyViewLayout.index));
                                flyViewLayout.downMoveAnimator.start();
                            }
                        }
                    }
                    break;
                case MSG_FADE_OUT:
                    if(outerRef.get() != null){
                        outerRef.get().upFadeAnimator.start();
                    }
                    break;
            }
        }
    }

    /**
     * Also true after reset, because reset clears the list.
     */
    public boolean isQueueEmpty(){
        return comments == null || comments.size() == 0;
    }

    public void reset(){
        // Drops any pending MSG_NEXT or MSG_FADE_OUT so none runs against the cleared queue.
        handler.removeCallbacksAndMessages(null);
        comments.clear();
        index = 0;
        running = false;
        upView.setVisibility(GONE);
        upView.setAlpha(1);
        upView.setY(-upView.getTranslationY());
        downView.setVisibility(GONE);
    }

    public void setPreLoadListener(PreLoadListener preLoadListener) {
        this.preLoadListener = preLoadListener;
    }

    public interface PreLoadListener{
        void onPreLoad();
    }
}
