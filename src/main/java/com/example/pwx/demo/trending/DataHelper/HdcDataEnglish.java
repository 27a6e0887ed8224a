/*
 * Builds the English list of hot-word suggestions. HdcDataHelper uses this list for any locale
 * that does not start with zh and is not exactly ar or es. getHdcData creates a new ArrayList on
 * every call and appends 124 entries through HotDataUtil.createHdcData. Each entry has a category
 * label read from string resources, a query text and the icon for that category. Entries are
 * grouped by category in a fixed order, so each category fills one run of list indices. Labels are
 * looked up through getString, so the text depends on the resource configuration active at call
 * time.
 */
package com.example.pwx.demo.trending.DataHelper;

import com.common.lib.base.BaseApplication;
import com.example.pwx.demo.R;
import com.example.pwx.demo.bean.HdcData;

import java.util.ArrayList;
import java.util.List;

/**
 * 热词英文热词库
 */
public class HdcDataEnglish {

    /**
     * Returns a newly built list on every call, so callers may reorder or remove items without
     * affecting later calls; each call repeats all 124 resource lookups. In every entry the first
     * argument is the localized category label and the third is the drawable for that category, so
     * when an entry moves to another category both must change together.
     */
    public static List<HdcData> getHdcData() {

        // Entries are added in source order, and an entry's position is the index HdcDataHelper's
        // random draw hits, uniformly between 0 and the list size minus 1.
        List<HdcData> data = new ArrayList<>();
        // Movie block: 24 entries at indices 0 to 23, the largest group. One uniform draw over 124
        // entries lands here with probability 24/124, about 19 percent, so movie entries tend to
        // fill a slot early when the helper collects entries of different types.
        data.add(HotDataUtil.createHdcData(getString(R.string.function_movie) ,
                "tenet", R.drawable.ic_film));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_movie) ,
                "Marvel Movies",  R.drawable.ic_film));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_movie) ,
                "The Godfather",  R.drawable.ic_film));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_movie) ,
                "super rookie",  R.drawable.ic_film));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_movie) ,
                "the big bang theory",  R.drawable.ic_film));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_movie) ,
                "the lion king 2019",  R.drawable.ic_film));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_movie) ,
                "film after",  R.drawable.ic_film));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_movie) ,
                "Gone Girl film",  R.drawable.ic_film));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_movie) ,
                "gossip girl",  R.drawable.ic_film));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_movie) ,
                "humans",  R.drawable.ic_film));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_movie) ,
                "mission to mars 2000",  R.drawable.ic_film));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_movie) ,
                "movie overlord",  R.drawable.ic_film));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_movie) ,
                "Out of Africa film",  R.drawable.ic_film));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_movie),
                "the adventures of elmo in grouchland" , R.drawable.ic_film));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_movie),
                "the adventures of rocky and bullwinkle 2000", R.drawable.ic_film));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_movie),
                "the dark crystal age of resistance" , R.drawable.ic_film));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_movie),
                "what a girl wants" , R.drawable.ic_film));
        // The last six movie entries are generic queries (a year, a ranking, a director, a release
        // date, a season) rather than titles, yet they carry the same label and icon as the titles
        // above.
        data.add(HotDataUtil.createHdcData(getString(R.string.function_movie),
                "2010 movies", R.drawable.ic_film));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_movie),
                "Best movies", R.drawable.ic_film));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_movie),
                "new movies", R.drawable.ic_film));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_movie),
                "2019 movies", R.drawable.ic_film));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_movie),
                "Captain America director", R.drawable.ic_film));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_movie),
                "dolittle release date", R.drawable.ic_film));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_movie),
                "the walking dead season", R.drawable.ic_film));

// 音乐
        data.add(HotDataUtil.createHdcData(getString(R.string.function_music) ,
                "the official west point march", R.drawable.ic_music));
        // Music block: 13 entries at indices 24 to 36, counting the entry just above. All of them
        // pair the music label with ic_music.
        data.add(HotDataUtil.createHdcData(getString(R.string.function_music) ,
                "amazing grace my chains are gone",  R.drawable.ic_music));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_music) ,
                "he drinks tequila",  R.drawable.ic_music));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_music) ,
                "The Head And The Heart - Missed Connection",   R.drawable.ic_music));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_music) ,
                "hate me",  R.drawable.ic_music));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_music) ,
                "saint motel my type",  R.drawable.ic_music));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_music) ,
                "song baby, baby",  R.drawable.ic_music));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_music) ,
                "YG Go Loko song",  R.drawable.ic_music));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_music) ,
                "casting crowns lifesong",  R.drawable.ic_music));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_music),
                "dean blunt the redeemer",R.drawable.ic_music));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_music),
                "Lady Pank - Tacy Sami", R.drawable.ic_music ));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_music),
                "music sad", R.drawable.ic_music));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_music),
                "gospel songs", R.drawable.ic_music));
// 明星
        data.add(HotDataUtil.createHdcData(getString(R.string.function_celebrity) ,
                "Tom hanks", R.drawable.ic_celebrity));
        // Celebrity block: 5 entries at indices 37 to 41, counting the entry just above.
        data.add(HotDataUtil.createHdcData(getString(R.string.function_celebrity) ,
                "Taylor Swift",  R.drawable.ic_celebrity));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_celebrity) ,
                "john denver",  R.drawable.ic_celebrity));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_celebrity) ,
                "the eagles",  R.drawable.ic_celebrity));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_celebrity) ,
                "mark harmon",  R.drawable.ic_celebrity));
// 天气
        data.add(HotDataUtil.createHdcData(getString(R.string.function_weather) ,
                "weather today", R.drawable.ic_weather));
        // Weather block: 18 entries at indices 42 to 59, counting the entry just above. It is the
        // second largest group, so one draw lands here with probability 18/124, about 15 percent.
        data.add(HotDataUtil.createHdcData(getString(R.string.function_weather) ,
                "weather forecast",  R.drawable.ic_weather));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_weather) ,
                "weather report",  R.drawable.ic_weather));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_weather) ,
                "current temperature",  R.drawable.ic_weather));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_weather) ,
                "weather tomorrow",  R.drawable.ic_weather));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_weather) ,
                "weather Friday",  R.drawable.ic_weather));
        // The last weather entries vary the place named in the query instead of the day; label and
        // icon stay the same.
        data.add(HotDataUtil.createHdcData(getString(R.string.function_weather) ,
                "weather now",  R.drawable.ic_weather));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_weather) ,
                "weather next week",  R.drawable.ic_weather));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_weather) ,
                "weather in atlanta",  R.drawable.ic_weather));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_weather) ,
                "weather in chicago",  R.drawable.ic_weather));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_weather) ,
                "weather in florida",  R.drawable.ic_weather));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_weather) ,
                "weather in houston",  R.drawable.ic_weather));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_weather) ,
                "weather in las vegas",  R.drawable.ic_weather));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_weather) ,
                "weather in los angeles",  R.drawable.ic_weather));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_weather) ,
                "weather in new york",  R.drawable.ic_weather));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_weather) ,
                "weather myrtle beach",  R.drawable.ic_weather));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_weather) ,
                "weather orlando",  R.drawable.ic_weather));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_weather) ,
                "durban weather forecast",  R.drawable.ic_weather));
// 单位换算
        data.add(HotDataUtil.createHdcData(getString(R.string.function_convert),
                "feet to meters",  R.drawable.ic_unit_convert));
        // Unit conversion block: 5 entries at indices 60 to 64, counting the entry just above.
        // Amounts and units are plain query text, and nothing is converted here.
        data.add(HotDataUtil.createHdcData(getString(R.string.function_convert),
                "1km to cm", R.drawable.ic_unit_convert));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_convert),
                "4 kilometers per liter",  R.drawable.ic_unit_convert));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_convert),
                "cm km", R.drawable.ic_unit_convert));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_convert),
                "5 gram is equal to",  R.drawable.ic_unit_convert));
// 计算
        data.add(HotDataUtil.createHdcData(getString(R.string.function_calculation) ,
                "sin45", R.drawable.ic_calculation));
        // Calculation block: 6 entries at indices 65 to 70, counting the entry just above.
        // Expressions are stored as plain strings, and nothing is evaluated here.
        data.add(HotDataUtil.createHdcData(getString(R.string.function_calculation) ,
                "61-3＋42",  R.drawable.ic_calculation));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_calculation) ,
                "25*37*0.4",  R.drawable.ic_calculation));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_calculation) ,
                "log 100",  R.drawable.ic_calculation));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_calculation) ,
                "135*45",  R.drawable.ic_calculation));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_calculation) ,
                "10^4",  R.drawable.ic_calculation));
// 翻译
        data.add(HotDataUtil.createHdcData(getString(R.string.function_traslation) ,
                "hello in chinese", R.drawable.ic_translate));
        // Translation block: 4 entries at indices 71 to 74, counting the entry just above. The
        // label comes from R.string.function_traslation.
        data.add(HotDataUtil.createHdcData(getString(R.string.function_traslation) ,
                "good in chinese",  R.drawable.ic_translate));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_traslation) ,
                "Hello in japanese",  R.drawable.ic_translate));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_traslation) ,
                "good in japanese",  R.drawable.ic_translate));
// 百科
        data.add(HotDataUtil.createHdcData(getString(R.string.function_encyclopedia) ,
                "Classical element", R.drawable.ic_wiki));
        // Encyclopedia block: 4 entries at indices 75 to 78, counting the entry just above.
        data.add(HotDataUtil.createHdcData(getString(R.string.function_encyclopedia) ,
                "BIG W",  R.drawable.ic_wiki));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_encyclopedia) ,
                "Blind carbon copy",  R.drawable.ic_wiki));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_encyclopedia) ,
                "Stephen Morin",  R.drawable.ic_wiki));
// 时区
        data.add(HotDataUtil.createHdcData(getString(R.string.function_time_zone) ,
                "Moscow time", R.drawable.ic_time_zone));
        // Time zone block: 10 entries at indices 79 to 88, counting the entry just above.
        data.add(HotDataUtil.createHdcData(getString(R.string.function_time_zone) ,
                "time in Spain",  R.drawable.ic_time_zone));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_time_zone) ,
                "London time",  R.drawable.ic_time_zone));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_time_zone) ,
                "new york time",  R.drawable.ic_time_zone));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_time_zone) ,
                "China Time Zone",  R.drawable.ic_time_zone));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_time_zone) ,
                "Russia time",  R.drawable.ic_time_zone));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_time_zone) ,
                "Australia time",  R.drawable.ic_time_zone));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_time_zone) ,
                "Russia time zone",  R.drawable.ic_time_zone));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_time_zone) ,
                "time in mexico",  R.drawable.ic_time_zone));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_time_zone) ,
                "Canada time zone",  R.drawable.ic_time_zone));
// 汇率
        data.add(HotDataUtil.createHdcData(getString(R.string.function_exchange_rate) ,
                "5 dollars to rmb", R.drawable.ic_exchange_rate));
        // Exchange rate block: 7 entries at indices 89 to 95, counting the entry just above.
        data.add(HotDataUtil.createHdcData(getString(R.string.function_exchange_rate) ,
                "australian dollars to USD",  R.drawable.ic_exchange_rate));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_exchange_rate) ,
                "100 eur in usd",  R.drawable.ic_exchange_rate));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_exchange_rate) ,
                "5 usd to cad",  R.drawable.ic_exchange_rate));
        // This entry and the two after it name no amount, unlike the earlier exchange entries that
        // start with a number.
        data.add(HotDataUtil.createHdcData(getString(R.string.function_exchange_rate) ,
                "peso to dollar today",  R.drawable.ic_exchange_rate));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_exchange_rate) ,
                "dollar rate to philippine peso",  R.drawable.ic_exchange_rate));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_exchange_rate) ,
                "pound sterling",  R.drawable.ic_exchange_rate));
// 应用
        data.add(HotDataUtil.createHdcData(getString(R.string.function_app) ,
                "Adobe Acrobat Reader", R.drawable.ic_app));
        // App block: 7 entries at indices 96 to 102, counting the entry just above.
        data.add(HotDataUtil.createHdcData(getString(R.string.function_app) ,
                "book app",  R.drawable.ic_app));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_app) ,
                "skype",  R.drawable.ic_app));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_app) ,
                "microsoft word download",  R.drawable.ic_app));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_app) ,
                "spotify",  R.drawable.ic_app));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_app) ,
                "Messenger ",  R.drawable.ic_app));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_app) ,
                "Reddit",  R.drawable.ic_app));
// 资讯
        data.add(HotDataUtil.createHdcData(getString(R.string.function_news) ,
                "news about taylor swift", R.drawable.ic_news));
// 问答
        data.add(HotDataUtil.createHdcData(getString(R.string.function_qa) ,
                "What does a computer engineer do?", R.drawable.ic_question));
        // Question block: 8 entries at indices 104 to 111, counting the entry just above. The news
        // entry before it, at index 103, is the only entry with the news label, so a draw returns
        // that exact query with probability 1/124.
        data.add(HotDataUtil.createHdcData(getString(R.string.function_qa) ,
                "how to get rid of acne",  R.drawable.ic_question));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_qa) ,
                "how do i change my desktop background",  R.drawable.ic_question));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_qa) ,
                "how to get cough cured",  R.drawable.ic_question));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_qa) ,
                "how to get refund",  R.drawable.ic_question));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_qa) ,
                "how to draw a dog",  R.drawable.ic_question));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_qa) ,
                "how to take a screenshot",  R.drawable.ic_question));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_qa) ,
                "how many countries in the world",  R.drawable.ic_question));
// 菜谱

        data.add(HotDataUtil.createHdcData(getString(R.string.function_recipes) ,
                "chicken recipes", R.drawable.ic_recipes));
        // Recipe block: 12 entries at indices 112 to 123, counting the entry just above. It closes
        // the list.
        data.add(HotDataUtil.createHdcData(getString(R.string.function_recipes) ,
                "how to cook rice",  R.drawable.ic_recipes));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_recipes) ,
                "healthy smoothie",  R.drawable.ic_recipes));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_recipes) ,
                "classic stuffed peppers",  R.drawable.ic_recipes));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_recipes) ,
                "recipe cake mix cookie bars",  R.drawable.ic_recipes));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_recipes) ,
                "mexican strawberry water ",  R.drawable.ic_recipes));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_recipes) ,
                "Easy Spaghetti with Tomato Sauce",  R.drawable.ic_recipes));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_recipes) ,
                "chicken soup ",  R.drawable.ic_recipes));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_recipes) ,
                "Hot Smoked Salmon Salad",  R.drawable.ic_recipes));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_recipes) ,
                "pasta salad easy recipe",  R.drawable.ic_recipes));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_recipes) ,
                "avocado smoothie",  R.drawable.ic_recipes));
        data.add(HotDataUtil.createHdcData(getString(R.string.function_recipes) ,
                "Easy Decadent Truffles",  R.drawable.ic_recipes));

        // The list holds 124 entries in block order, indices 0 to 123, which is the count
        // HdcDataHelper compares the requested size against.
        return data;

    }

    /**
     * Reads the string from the application's resources at call time, so labels follow the
     * configuration active at that moment. BaseApplication.getInstance() must already return the
     * running application before getHdcData is called.
     */
    private static String getString(int res) {
        return BaseApplication.getInstance().getResources().getString(res);
    }
}
