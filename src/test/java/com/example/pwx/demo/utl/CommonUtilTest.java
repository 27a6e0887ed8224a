/*
 * Feeds sentences straight to the CommonUtil matchers, with no Android runtime, and compares each
 * result with the value expected for it. check reads its arguments as sentence and result pairs,
 * so every list must have even length, and the sentence doubles as the assertion message that
 * names a failing input.
 */
package com.example.pwx.demo.utl;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.function.Function;

/**
 * The command matchers return what ControlByZH acts on and refuse the near misses that belong to
 * another command or to the server (the sentences DeviceCommandsTest says are not repeated here).
 */
public class CommonUtilTest {

    private static void check(Function<String, Object> matcher, Object... sentenceAndResult) {
        for (int i = 0; i < sentenceAndResult.length; i += 2) {
            // assertEquals compares boxed values, so int results are expected as Integer literals,
            // and an empty string or null must match exactly; a one and a half hour countdown
            // gives 1.5 × 3600 = 5400 seconds.
            assertEquals((String) sentenceAndResult[i], sentenceAndResult[i + 1], matcher.apply((String) sentenceAndResult[i]));
        }
    }

    @Test
    public void matchersTakeTheirPhrasesAndRefuseNearMisses() {
        check(CommonUtil::matchCountDown, "设置一个一个半小时的倒计时。", 5400, "倒计时", 0, "5分钟后提醒我", 0);
        // Half an hour gives 30 × 60 = 1800 seconds; 0 marks no match for the matchers that return
        // a number.
        check(CommonUtil::matchRemind, "提醒我半小时后开会", 1800, "明天提醒我开会", 0);
        check(CommonUtil::matchVolume, "小声点", 2, "音量设置", 0, "放大字体", 0);
        check(CommonUtil::matchCallPhone, "拨打10086", "10086", "报警", "the police", "打电话", "");
        check(CommonUtil::matchSendMessage, "给张三发微信", "");
        // isNum drops the spaces, so 138 0013 8000 becomes 13800138000, while a name gives the
        // empty string.
        check(CommonUtil::isNum, "138 0013 8000", "13800138000", "张三", "");
        check(CommonUtil::matchOpen, "打开微信应用", "微信", "打开微信", "");
        check(CommonUtil::matchOpenAPP, "启动淘宝", "淘宝", "淘宝", "");
        check(CommonUtil::matchFunction, "打开蓝牙", true, "打开蓝牙设置", false, "打开淘宝", false);
        check(CommonUtil::macthBoothSetting, "打开蓝牙", false);
        check(CommonUtil::matchFlash, "手电筒多少钱", false);
        check(CommonUtil::matchDownloadApplication, "抖音", "");
        check(CommonUtil::matchBaiduSearch, "百度", "");
        // matchClothes gives null on a miss, unlike the empty string the other text matchers
        // return.
        check(CommonUtil::matchClothes, "我想买衣服", "衣服", "买火车票", null);
        check(CommonUtil::matchTakeTaxi, "机场怎么走", "");
        check(CommonUtil::matchSearch, "附近天气", "");
        // A route comes back as origin and destination joined by a hyphen, and a ticket sentence
        // naming the same cities gives no route.
        check(CommonUtil::matchRoute, "从北京到上海怎么走", "北京-上海", "从北京到上海的机票", "");
        check(CommonUtil::matchMyLocation, "我现在在哪里", true, "北京在哪里", false);
        check(CommonUtil::matchOneMusic, "播放稻香", true, "播放", false);
        check(CommonUtil::matchShowAlarm, "设置闹钟", false);
        check(CommonUtil::matchWallpaper, "换个壁纸", true, "壁纸好看吗", false);
    }
}
