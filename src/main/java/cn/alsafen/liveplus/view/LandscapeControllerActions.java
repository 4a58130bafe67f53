package cn.alsafen.liveplus.view;

import android.view.View;

import com.weldalia.basketball.schedule.activity.BaseLiveFragment;

/**
 * The landscape controller's buttons for the live-room features (gifts, chat, barrage, guessing,
 * camera angles, goldmine, ads, ...) that a match page does not have. The match fragments forward
 * those clicks here, and each is received and ignored; the buttons the match pages use (play, full
 * screen, close, share, definition on the live page) they handle themselves.
 */
public final class LandscapeControllerActions {

    private LandscapeControllerActions() {
    }

    public static void onAdDetailClick(BaseLiveFragment host, View view) {
    }

    public static void onAdSkipClick(BaseLiveFragment host, View view) {
    }

    public static void onAngleClick(BaseLiveFragment host, View view) {
    }

    public static void onBarrageClick(BaseLiveFragment host, View view) {
    }

    public static void onChatClick(BaseLiveFragment host, View view) {
    }

    public static void onFollowClick(BaseLiveFragment host, View view) {
    }

    public static void onGameEggClick(BaseLiveFragment host, View view) {
    }

    public static void onGiftClick(BaseLiveFragment host, View view) {
    }

    public static void onGoldmineClick(BaseLiveFragment host, View view) {
    }

    public static void onGuessingClick(BaseLiveFragment host, View view) {
    }

    public static void onHdClick(BaseLiveFragment host, View view) {
    }

    public static void onHotClick(BaseLiveFragment host, View view) {
    }

    public static void onJiayouClick(BaseLiveFragment host, View view) {
    }

    public static void onSwitcherClick(BaseLiveFragment host, View view) {
    }

    public static void onTrialVipClick(BaseLiveFragment host, View view) {
    }

    public static void onTvClick(BaseLiveFragment host, View view) {
    }

    public static void onVoiceClick(BaseLiveFragment host, View view) {
    }
}
