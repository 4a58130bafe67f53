/*
 * Seek-bar controller for a JCVideoPlayerStandard supplied through setPlayer. A click toggles
 * playback according to the player's state. Dragging the seek bar stops every ancestor from
 * intercepting touches, and on release seeks the shared media player to a percentage of the
 * duration. Until a player is set, the click, drag and reset handlers return early. Several public
 * setters are no-ops, so only the seek bar reflects state.
 */
package com.alriria.live.view.atlas;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.alsafen.liveplus.R;

import com.lib.basic.utils.ClickThrottle;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;
import fm.jiecao.jcvideoplayer_lib.JCMediaManager;

public class AtlasVideoController extends ConstraintLayout implements
        View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    SeekBar progressBar;
    JCVideoPlayerStandard player;

    public AtlasVideoController(Context context) {
        super(context);
        initView();
    }

    public AtlasVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AtlasVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        LayoutInflater.from(getContext()).inflate(R.layout.l_atlas_video_controller_layout, this);
        progressBar = findViewById(R.id.video_seekBar);
        progressBar.setOnSeekBarChangeListener(this);
    }

    public void setClickListener(OnClickListener listener){
        // do nothing
    }

    public void setOperateEnable(boolean enable){
        progressBar.setEnabled(enable);
    }

    public void setPlayImgResource(int resource){
        //do nothing
    }

    public void updateTime(int position, int duration){
        //do nothing
    }

    public void setProgress(int position){
        progressBar.setProgress(position);
    }

    public void setSecondProgress(int position){
        progressBar.setSecondaryProgress(position);
    }

    public void resetProgress(){
        // Without a player the bar is left as is; the checks skip redundant setProgress calls.
        if(player == null) return;
        if(progressBar.getProgress() != 0)
            progressBar.setProgress(0);
        if(progressBar.getSecondaryProgress() != 0)
            progressBar.setSecondaryProgress(0);
    }


    @Override
    public void onClick(View v) {
        // Throttles repeated taps, so a quick double tap does not pause and resume at once.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        if(player == null)
            return;
        // toggle playback according to the player's current state
        switch (player.currentState) {
            // Normal, error and auto-complete states start playback through startVideo. Playing or
            // preparing pauses the shared media player and then the player's UI state. Pause
            // resumes both. Other states are ignored.
            case JCVideoPlayer.CURRENT_STATE_NORMAL:
            case JCVideoPlayer.CURRENT_STATE_ERROR:
                player.startVideo();
                break;
            case JCVideoPlayer.CURRENT_STATE_PLAYING:
            case JCVideoPlayer.CURRENT_STATE_PREPARING:
                JCMediaManager.instance().mediaPlayer.pause();
                player.onStatePause();
                break;
            case JCVideoPlayer.CURRENT_STATE_PAUSE:
                JCMediaManager.instance().mediaPlayer.start();
                player.onStatePlaying();
                break;
            case JCVideoPlayer.CURRENT_STATE_AUTO_COMPLETE:
                player.startVideo();
                break;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (player == null)
            return;
        player.onSeekBarDragStart();
        // Walks up every ancestor so no scrolling parent takes the drag away from the seek bar.
        ViewParent esc = getParent();
        while (esc != null) {
            esc.requestDisallowInterceptTouchEvent(true);
            esc = esc.getParent();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if(player == null)
            return;
        // Treats progress as a percentage: 25 on a 60000ms video gives 15000ms. It is computed
        // before onSeekBarDragEnd runs.
        int time = seekBar.getProgress() * player.getDuration() / 100;
        player.onSeekBarDragEnd();
        // Mirrors the drag start, giving touch interception back to all ancestors.
        ViewParent esc = getParent();
        while (esc != null) {
            esc.requestDisallowInterceptTouchEvent(false);
            esc = esc.getParent();
        }
        // The seek is applied only while playing or paused; in other states the released position
        // is not used.
        if (player.currentState == JCVideoPlayer.CURRENT_STATE_PLAYING || player.currentState == JCVideoPlayer.CURRENT_STATE_PAUSE) {
            JCMediaManager.instance().mediaPlayer.seekTo(time);
        }
    }

    public void setPlayer(JCVideoPlayerStandard player) {
        this.player = player;
    }
}
