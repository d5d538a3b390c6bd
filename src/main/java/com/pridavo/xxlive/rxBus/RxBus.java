/*
 * Process-wide event bus: one lazily created instance wraps a serialized PublishSubject. post
 * pushes any object into it, and toObserverable gives subscribers a stream filtered to one class.
 * Only subscribers attached before a post receive it, because a PublishSubject replays nothing.
 */
package com.pridavo.xxlive.rxBus;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class RxBus {
    private final Subject bus;   //Subject既是Observable又是Obersver
    public RxBus(){
        bus =new SerializedSubject<>(PublishSubject.create());
    }
    private static volatile RxBus mInstance=null;//调用双重校验单例需要mInstance变量使用volatile修饰

    public static RxBus getInstance(){
        RxBus instance=mInstance;
        if (instance==null){
            synchronized (RxBus.class){
                instance=mInstance;
                if (mInstance==null){
                    mInstance=instance=new RxBus();
                }
            }
        }
        return instance;
    }

    //传递发送消息
    public void post(Object o){
        bus.onNext(o);
    }

    //接收监听事件
    public <T> Observable<T> toObserverable(Class<T> type){
        // ofType filters by instance check and then casts, so posting a subclass also reaches
        // subscribers of its superclass.
        return bus.ofType(type);
    }
}
