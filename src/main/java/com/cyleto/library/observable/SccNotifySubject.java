/*
 * Subject side of the observer pattern: observers are added, removed, and told of new data through
 * notifyObserver.
 */
package com.cyleto.library.observable;

/**
 * Android 主题接口
 */

public interface SccNotifySubject {
    void registerObserver(SccNotifyObserver o);
    void removeObserver(SccNotifyObserver o);
    void notifyObserver();
}
