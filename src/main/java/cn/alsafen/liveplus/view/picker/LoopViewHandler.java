/*
 * Runs scroll messages on the Looper of the thread that created it: 1000 redraws the LoopView,
 * 2000 finishes the scroll through LoopView.finishScroll, 3000 calls onScrollStopped.
 */
package cn.alsafen.liveplus.view.picker;

import android.os.Handler;
import android.os.Message;

final class LoopViewHandler extends Handler {

    final LoopView loopView;

    LoopViewHandler(LoopView loopView) {
        this.loopView = loopView;
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.what == 1000) {
            loopView.invalidate();
        }
        if (message.what == 2000) {
            LoopView.finishScroll(loopView);
        } else if (message.what == 3000) {
            loopView.onScrollStopped();
        }
        super.handleMessage(message);
    }
}
