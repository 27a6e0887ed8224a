package com.example.pwx.demo.utl;

import static org.junit.Assert.assertEquals;

import com.example.pwx.demo.bean.GPS;

import org.junit.Test;

import java.util.function.Function;

/**
 * The command matchers return what ControlByZH acts on and refuse the near misses that belong to
 * another command or to the server; the coordinate conversions hit known points.
 */
public class CommonUtilTest {

    private static void check(Function<String, Object> matcher, Object... sentenceAndResult) {
        for (int i = 0; i < sentenceAndResult.length; i += 2) {
            assertEquals((String) sentenceAndResult[i], sentenceAndResult[i + 1], matcher.apply((String) sentenceAndResult[i]));
        }
    }

    @Test
    public void matchersTakeTheirPhrasesAndRefuseNearMisses() {
        check(CommonUtil::matchCountDown, "倒计时5分钟", 300, "设置一个一个半小时的倒计时。", 5400, "倒计时", 0, "5分钟后提醒我", 0);
        check(CommonUtil::matchRemind, "十分钟后提醒我喝水", 600, "提醒我半小时后开会", 1800, "明天提醒我开会", 0);
        check(CommonUtil::matchVolume, "把音量调大一点", 1, "小声点", 2, "音量设置", 0, "放大字体", 0);
        check(CommonUtil::matchCallPhone, "给妈妈打电话", "妈妈", "拨打10086", "10086", "报警", "the police", "打电话", "");
        check(CommonUtil::matchSendMessage, "发短信给张三", "张三", "给张三发微信", "");
        check(CommonUtil::isNum, "138 0013 8000", "13800138000", "张三", "");
        check(CommonUtil::matchOpen, "打开微信应用", "微信", "打开微信", "");
        check(CommonUtil::matchOpenAPP, "启动淘宝", "淘宝", "淘宝", "");
        check(CommonUtil::matchFunction, "打开蓝牙", true, "打开蓝牙设置", false, "打开淘宝", false);
        check(CommonUtil::macthBoothSetting, "打开蓝牙设置", true, "打开蓝牙", false);
        check(CommonUtil::matchFlash, "关掉手电筒", true, "手电筒多少钱", false);
        check(CommonUtil::matchDownloadApplication, "帮我下载抖音", "抖音", "抖音", "");
        check(CommonUtil::matchBaiduSearch, "百度一下刘德华", "刘德华", "百度", "");
        check(CommonUtil::matchClothes, "我想买衣服", "衣服", "买火车票", null);
        check(CommonUtil::matchTakeTaxi, "打车去机场", "机场", "机场怎么走", "");
        check(CommonUtil::matchSearch, "附近有什么好吃的", "好吃的", "附近天气", "");
        check(CommonUtil::matchRoute, "从北京到上海怎么走", "北京-上海", "从北京到上海的机票", "");
        check(CommonUtil::matchMyLocation, "我现在在哪里", true, "北京在哪里", false);
        check(CommonUtil::matchOneMusic, "播放稻香", true, "播放", false);
        check(CommonUtil::matchShowAlarm, "查看闹钟", true, "设置闹钟", false);
        check(CommonUtil::matchWallpaper, "换个壁纸", true, "壁纸好看吗", false);
    }

    @Test
    public void convertsBetweenCoordinateSystems() {
        GPS gcj = GPSConverterUtils.gps84_To_Gcj02(39.90734, 116.39139);
        assertEquals(39.90874, gcj.getLat(), 1e-5);
        assertEquals(116.39763, gcj.getLon(), 1e-5);
        GPS bd = GPSConverterUtils.gcj02_To_Bd09(gcj.getLat(), gcj.getLon());
        assertEquals(39.91508, bd.getLat(), 1e-5);
        GPS back = GPSConverterUtils.bd09_To_Gcj02(bd.getLat(), bd.getLon());
        assertEquals(gcj.getLat(), back.getLat(), 1e-5);
        assertEquals(gcj.getLon(), back.getLon(), 1e-5);
        // no offset outside China
        assertEquals(2.35, GPSConverterUtils.gps84_To_Gcj02(48.85, 2.35).getLon(), 0);
    }
}
