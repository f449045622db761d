/*
 * Checks that StopWatch calls its minutes-and-seconds callback once per second of main-looper
 * time, and that after stop() it neither calls it nor keeps any elapsed time.
 */
package com.dravaria.utils;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.dravaria.AppTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The call timer of VidCallActivity: ticks once a second on the main looper, silent after stop(). */
@RunWith(AppTestRunner.class)
public class StopWatchTest {

    @Test
    public void ticksWithMinutesAndSecondsUntilStopped() {
        List<String> ticks = new ArrayList<>();
        StopWatch watch = new StopWatch();
        watch.start((min, sec) -> ticks.add(min + ":" + sec));

        ShadowLooper looper = org.robolectric.Shadows.shadowOf(Looper.getMainLooper());
        // idleFor moves the main looper's clock 65 seconds, running each tick that falls due on
        // the way.
        looper.idleFor(Duration.ofSeconds(65));
        assertEquals(65, ticks.size());

        watch.stop();
        looper.idleFor(Duration.ofSeconds(5));
        assertEquals(65, ticks.size());
        assertEquals(0, watch.getElapsedMillis());
    }
}
