package com.example.pwx.demo.rxandroid;

import com.example.pwx.demo.bean.PositionBean;

/**
 * Usage:地址解析请求的线程切换与错误处理
 */
public class LocationTransformer extends ThreadSwitchTransformer<PositionBean> {
}
