package com.example.speechrcdrcg;

/**
 * Listeners registered here stay strongly referenced until unregistered, so pair every register
 * with an unregister.
 */
public interface EventManager {

    /**
     * 注册回调类，用户收到SDK发出的事件时的处理
     * @param listener 回调实例
     */
    void registerListener(EventListener listener);

    /**
     * 注销回调类， 没有调用注销，回调实例将被一直强引用。有可能导致内存泄漏。
     * @param listener 回调实例
     */
    void unregisterListener(EventListener listener);

    /**
     *
     * @param name 名称。
     * @param pram 请求的JSON格式字串。
     * @param data 请求的数据。
     * @param offset data数组的开始位置。
     * @param length data数组的长度。
     */
    void send(String name, String pram, byte[] data, int offset, int length);
}
