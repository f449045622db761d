/*
 * Measures wall-clock time from start() and, through a Handler on the thread that called start(),
 * delivers a tick to the listener about once a second until stop(). The getters compute elapsed
 * time from startTime on each call and read 0 whenever running is false, so after stop() they no
 * longer report the last reading.
 */
package com.dravaria.utils;

import android.os.Handler;

public class StopWatch {
    private long startTime = 0;
    private boolean running = false;
    private long pausedTime = 0;
    private StopwatchListener listener;
    private Handler handler;

    public long getHours() {
        return running ? ((System.currentTimeMillis() - startTime) / 1000) / 60/60 : 0;
    }

    public long getElapsedMillis(){
        return running ? System.currentTimeMillis() - startTime : 0;
    }

    public long getMinutes() {
        return running ? ((System.currentTimeMillis() - startTime)/1000)/60 % 60 : 0;
    }

    public long getSeconds() {
        return running ? ((System.currentTimeMillis() - startTime)/1000) % 60 : 0;
    }

    public void start(StopwatchListener stopwatchListener) {
        this.startTime = System.currentTimeMillis();
        this.running = true;
        this.listener = stopwatchListener;
        // Clears ticks still queued on the previous handler, so restarting does not leave two tick
        // chains running side by side.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = new Handler();
        scheduleTick();
    }

    @Override
    public String toString() {
        // The part after the dot is the whole elapsed time in milliseconds, not the remainder
        // within the current second.
        return getHours() + ":" + getMinutes() + ":" + getSeconds() + "." + getElapsedMillis();
    }

    private void scheduleTick(){
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(running && listener != null) {
                    // Minutes are a running total, not wrapped at 60: 3725 elapsed seconds give
                    // onTick(62, 5).
                    long allElapsedSeconds = getElapsedMillis() / 1000;
                    long elapsedMin = allElapsedSeconds / 60;
                    long elapsedSec = allElapsedSeconds % 60;
                    listener.onTick(elapsedMin, elapsedSec);
                }
                // Rescheduled only while running; stop() also removes any pending tick.
                if (running) {
                    scheduleTick();
                }
            }
        }, 1000);
    }

    public void stop() {
        this.running = false;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public interface StopwatchListener{
        public void onTick(long min, long sec);
    }
}
