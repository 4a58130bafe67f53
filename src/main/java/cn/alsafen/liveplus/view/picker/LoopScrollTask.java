/*
 * Timer task that scrolls a LoopView by the distance between initialPosition and its selected
 * index. Each run moves totalScrollY by at most 10 units and posts message 1000 for a redraw; once
 * less than one unit remains it cancels its Timer and posts 2000 to finish the scroll.
 */
package cn.alsafen.liveplus.view.picker;

import java.util.Timer;
import java.util.TimerTask;

final class LoopScrollTask extends TimerTask {

    final LoopView loopView;

    float velocity;
    float remaining;
    final int initialPosition;
    final Timer timer;

    LoopScrollTask(LoopView loopView, int initialPosition, Timer timer) {
        this.loopView = loopView;
        this.initialPosition = initialPosition;
        this.timer = timer;
        this.remaining = 2.147484E9F;
        this.velocity = 0.0F;
    }

    @Override
    public final void run() {
        // The sentinel marks the first run, which computes the distance. Example: initialPosition
        // 3, selected 1 and spacing times height 60 give 120, covered in steps of 10; a final step
        // smaller than 10 is clipped to what remains.
        if (remaining == 2.147484E9F) {
            remaining = (initialPosition - LoopView.getSelectedIndex(loopView)) * loopView.itemSpacing * loopView.itemHeight;
            if (initialPosition > LoopView.getSelectedIndex(loopView)) {
                velocity = -1000f;
            } else {
                velocity = 1000f;
            }
        }
        if (Math.abs(remaining) < 1.0F) {
            timer.cancel();
            loopView.handler.sendEmptyMessage(2000);
            return;
        }
        int i = (int) ((velocity * 10F) / 1000F);
        if (Math.abs(remaining) < Math.abs(i)) {
            i = (int) -remaining;
        }
        loopView.totalScrollY -= i;
        remaining = remaining + i;
        loopView.handler.sendEmptyMessage(1000);
    }
}
