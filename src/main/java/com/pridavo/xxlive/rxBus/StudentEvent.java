/*
 * Immutable event value: id and name are fixed at construction and exposed only through getters.
 */
package com.pridavo.xxlive.rxBus;

/**
 * RxBus 事件：id 标明事件（"001" 入住人，"003" 联系人姓名，"004" 联系人电话，"pay"，"login"），name 为携带的值
 */
public class StudentEvent {
    private String id;
    private String name;

    public StudentEvent(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
