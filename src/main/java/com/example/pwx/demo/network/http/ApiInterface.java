/*
 * Supplies host and path strings from which ApiHttpUrl builds its request endpoints.
 */
package com.example.pwx.demo.network.http;

/**
 * API管理的url地址
 * 整个参数可能跟地区有所不同
 */
public interface ApiInterface {
    String getBaseHost();

    /*
     * 搜索输入参数接口
     */
    String getQuery();

    String getTextSpeechHost();

    String getTextSpeechQuery();
}
