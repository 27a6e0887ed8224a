package com.example.pwx.demo.trending.DataHelper;

/**
 * 三方服务常量
 */
public class HdcConstants {

    /**
     * 音乐
     */
    public static final String MUSIC = "music";
    /**
     * 视频
     */
    public static final String VIDEO = "video";
    /**
     * 明星
     */
    public static final String CELEBRITY = "celebrity";
    /**
     * 天气
     */
    public static final String WEATHER = "weather";
    /**
     * 单位换算
     */
    public static final String UNIT_CONVERTER = "unitConverter";

    /**
     * 计算
     */
    public static final String CALCULATE = "calculate";

    /**
     * 日历
     */
    public static final String CALENDAR = "calendar";

    /**
     * 翻译
     */
    public static final String TRANSLATOR = "translator";

    /**
     * 名言
     */
    public static final String QUOTES = "quotes";

    /**
     * 诗词
     */
    public static final String POEMS = "poems";

    /**
     * 百科
     */
    public static final String BAIKE = "baike";

    /**
     * 新闻
     */
    public static final String NEWS = "news";

    /**
     * 词典
     */
    public static final String WORDS = "words";

    /**
     * 汇率
     */
    public static final String EXCHANGE_RATE = "exchangeRate";

    /**
     * 股票
     */
    public static final String STOCK = "stock";

    /**
     * 时区时差
     */
    public static final String TIMEZONE = "timeZone";

    /**
     * 菜谱
     */
    public static final String FOOD = "food";

    /**
     * 星座
     */
    public static final String CONSTELLATION = "constellation";

    /**
     * 生肖
     */
    public static final String ZODIAC = "zodiac";

    /**
     * 笑话
     */
    public static final String JOKE = "joke";

    /**
     * 卡路里消耗
     */
    public static final String CALORIES = "calories";

    /**
     * 平价机票
     */
    public static final String PLAIN_TICKET = "plainTicket";

    /**
     * 酒店
     */
    public static final String HOTEL = "hotel";

    /**
     * 小说
     */
    public static final String FICTION = "fiction";

    /**
     * 会议时间
     */
    public static final String MEETING_TIME = "meetingTime";

    /**
     * 会议安排
     */
    public static final String MEETING_PLAN = "meetingPlan";

    /**
     * 会议主题
     */
    public static final String MEETING_THEME = "meetingTheme";

    /**
     * 菜谱
     */
    public static final String RECIPES = "recipes";

}
