package com.lanveria.customer.service.utils;

import java.util.TimerTask;

class StopLogTask extends TimerTask {
    final ActivityRegistry registry;
    StopLogTask(ActivityRegistry registry) {
        this.registry = registry;
    }

    @Override
    public void run() {
        registry.stopLogCat();
    }
}
