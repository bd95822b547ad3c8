/*
 * A TimerTask that calls stopLogCat on the LogcatRecorder it was built with when its timer fires,
 * so the call runs on the Timer's own thread.
 */
package com.lanveria.customer.service.utils;

import java.util.TimerTask;

class StopLogTask extends TimerTask {
    final LogcatRecorder recorder;
    StopLogTask(LogcatRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void run() {
        recorder.stopLogCat();
    }
}
