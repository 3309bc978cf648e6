/*
 * Counts touch-downs on a view and, clickDelay after the first one, reports a single or double tap
 * to a listener, then resets the count.
 */
package net.talvomex.baidu.ui.main.fragment.adapter.touchrepeat;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

public class MultiTapDetector implements View.OnTouchListener {
    public int tapCount = 0;
    /**
     * Static, so every detector shares this one delay in milliseconds.
     */
    public static int clickDelay = 400;
    public TapListener callback;
    public Handler handler;

    public interface TapListener {
        void onSingleTap();
        void onDoubleTap();
    }

    public MultiTapDetector(TapListener callback){
        this.callback = callback;
        handler = new Handler();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            tapCount ++;

            // Once the delay after a tap has passed, report how many taps were seen and reset
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (tapCount == 1){
                        callback.onSingleTap();
                    } else if (tapCount == 2){
                        callback.onDoubleTap();
                    }
                    // Clearing the handler drops the runnables posted by later taps: taps at 0 and
                    // 200 ms give one double tap at 400 ms, and three quick taps report nothing.
                    handler.removeCallbacksAndMessages(null);
                    tapCount = 0;
                }
            }, clickDelay);
        }
        return false;
    }
}
