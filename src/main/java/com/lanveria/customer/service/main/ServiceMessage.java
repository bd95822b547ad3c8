package com.lanveria.customer.service.main;

import android.os.Bundle;

/**
 * Pairs an action with its Bundle extras. Neither reference has a setter.
 */
public class ServiceMessage{
    private ServiceAction action;
    private Bundle extras;
    public ServiceMessage(ServiceAction action,Bundle extras){
        this.extras = extras;
        this.action = action;
    }

    public Bundle getExtras() {
        return extras;
    }

    public ServiceAction getAction() {
        return action;
    }
}
