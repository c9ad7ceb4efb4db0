/*
 * Callback that receives the map each time the subject it registered with publishes new data.
 */
package com.cyleto.library.observable;

import java.util.Map;

/**
 * Android 观察者接口
 */

public interface SccNotifyObserver {
    void notifyMessage(Map data);
}
