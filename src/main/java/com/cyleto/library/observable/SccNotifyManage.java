/*
 * Keeps an ordered list of observers and pushes a shared data map to them: setData stores the map
 * and at once calls each registered observer's notifyMessage with it, on the caller's thread, in
 * registration order.
 */
package com.cyleto.library.observable;

import java.util.ArrayList;
import java.util.Map;

/**
 * 消息处理类
 */
public class SccNotifyManage implements SccNotifySubject {

    private ArrayList observer;
    private Map data;

    public SccNotifyManage(){
        observer=new ArrayList();
    }

    @Override
    public void registerObserver(SccNotifyObserver o) {
        this.observer.add(o);
    }

    @Override
    public void removeObserver(SccNotifyObserver o) {
        // Only the first equal entry is removed; an observer that is not registered is ignored.
        int i=this.observer.indexOf(o);
        if(i>=0){
            this.observer.remove(i);
        }
    }

    @Override
    public void notifyObserver() {
        for (int i=0; i<observer.size(); i++){
            SccNotifyObserver scopecanNotifyObserver= (SccNotifyObserver) observer.get(i);
            scopecanNotifyObserver.notifyMessage(data);
        }
    }
    public void setData(Map data){
        this.data=data;
        dataChange();
    }

    private void dataChange(){
        notifyObserver();
    }
}
