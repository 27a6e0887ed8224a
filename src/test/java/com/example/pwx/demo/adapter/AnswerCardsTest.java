/*
 * Parses server answer JSON with Gson into BaseResponse, binds it through AppStartTest.bind on a
 * plain Activity, and checks the resulting card row by its texts, icons and click targets.
 * answer() reshapes each parsed answer into the stored form (type 2, content copied from avoice or
 * set to empty); questions are built by hand with type 1. assertShows reads the row's texts as one
 * |-separated string and requires each expected text as a whole item. Cards are chosen by
 * answertype together with srcid, or by srcid alone when answertype is absent. tearDown resets the
 * default locale because sourceRow changes it.
 */
package com.example.pwx.demo.adapter;

import static com.example.pwx.demo.AppStartTest.bind;
import static com.example.pwx.demo.AppStartTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.pwx.demo.LinkingWebActivity;
import com.example.pwx.demo.R;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.widget.expandtextview.ExpandTextView;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Locale;

/** Server answers (JSON as sent) bound through the conversation list adapter, one card family at a time. */
@RunWith(RobolectricTestRunner.class)
public class AnswerCardsTest {
    /**
     * A bare Activity is enough here: it serves both as the inflation context and as the recorder
     * of started activities.
     */
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Restores the US locale after sourceRow switches it, so source labels in later tests do
        // not depend on the order tests run in.
        Locale.setDefault(Locale.US);
    }

    /** An answer as MainImplAPI stores it: type 2, content = avoice. */
    private View answer(String json) {
        BaseResponse response = new Gson().fromJson(json, BaseResponse.class);
        // avoice may be missing; content then becomes the empty string.
        response.setContent(response.getAvoice() == null ? "" : response.getAvoice());
        response.setType(2);
        return bind(activity, response);
    }

    private static void assertShows(View row, String... texts) {
        // The leading | and the |-wrapped search make each expected text match only a whole item,
        // so "1" does not match inside "100". The last item matches only because texts() ends
        // every item with a |.
        String shown = "|" + texts(row);
        for (String text : texts) {
            assertTrue("'" + text + "' not in " + shown, shown.indexOf("|" + text + "|") >= 0);
        }
    }

    private static int iconOf(View row, int id) {
        // getCreatedFromResId returns the resource id the drawable was loaded from, so icons are
        // compared as R ids.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void questionsAndPlainAnswers() {
        BaseResponse question = new BaseResponse();
        // The trailing space in the question is trimmed when the question is shown.
        question.setContent("今天天气怎么样 ");
        question.setType(1);
        assertShows(bind(activity, question), "今天天气怎么样");

        // no srcid: network errors and broadcast replies (ret 1: QuestionAnswerTest)
        assertShows(answer("{\"ret\":0,\"avoice\":\"网络不给力\"}"), "网络不给力");
    }

    @Test
    public void textCards() {
        // Card for srcid 2000: shows the answer's value and the raw source string "spo".
        assertShows(answer("{\"ret\":0,\"answertype\":\"text\",\"srcid\":\"2000\",\"source\":\"spo\",\"answer\":[{\"value\":\"8848.86米\"}]}"),
                "8848.86米", "spo");
        // The unit card shows the sentence, the title and each side of the conversion as a
        // separate text, plus its source label.
        assertShows(answer("""
                {"ret":0,"answertype":"text","srcid":"1261","answer":[{"text":"1米等于100厘米","title":"长度",
                 "source_value":"1","source_unit":"米","target_value":"100","target_unit":"厘米"}]}"""),
                "1米等于100厘米", "长度", "1", "米", "100", "厘米", "Unit conversion");
        // A <br> in the joke text becomes a newline.
        assertShows(answer("{\"ret\":0,\"answertype\":\"text\",\"srcid\":\"1330\",\"answer\":[{\"text\":\"第一句<br>第二句\"}]}"),
                "第一句\n第二句", "Jokes");
        // Question and answer are shown with the prefixes 问： and 答：.
        assertShows(answer("{\"ret\":0,\"answertype\":\"text\",\"srcid\":\"4000\",\"answer\":[{\"question\":\"猫会游泳吗\",\"text\":\"会\",\"show_flag\":0}]}"),
                "问：猫会游泳吗", "答：会", "知识聚合·知道");
        // For a calculation, question and value are joined as "1+1  =  2", with two spaces on each
        // side of =.
        assertShows(answer("{\"ret\":0,\"answertype\":\"text\",\"srcid\":\"1262\",\"answer\":[{\"question\":\"1+1\",\"value\":\"2\"}]}"),
                "1+1  =  2");

        // The dream card folds at 7 lines; a tap lifts the limit to Integer.MAX_VALUE.
        View dream = answer("{\"ret\":0,\"answertype\":\"text\",\"srcid\":\"4005\",\"answer\":[{\"text\":\"梦见下雨，预示好运\"}]}");
        ExpandTextView expand = dream.findViewById(R.id.tv_answer_expandtv);
        assertEquals(7, expand.getMaxLines());
        expand.performClick();
        assertEquals(Integer.MAX_VALUE, expand.getMaxLines());
        assertShows(dream, "梦见下雨，预示好运", "知识聚合·解梦");
    }

    @Test
    public void answerCards() {
        // The calendar entry whose id equals date gets the lunar date, year-and-animal and
        // festival lines. Because the date is listed in holiday, its cell is marked 休.
        assertShows(answer("""
                {"ret":0,"answertype":"answer","srcid":"1230","answer":[{"date":"2024-02-10","holiday":["2024-02-10"],"calendar":[
                 {"id":"2024-02-09","day":"9","week":"星期五","month":"2","year":"2024","cnday":"廿九","cnmonth":"腊月"},
                 {"id":"2024-02-10","day":"10","week":"星期六","month":"2","year":"2024","cnday":"初一","cnmonth":"正月",
                  "hyear":"甲辰","animal":"龙","festival":["春节"]}]}]}"""),
                "2024年", "2月", "正月初一", "甲辰龙年", "春节", "9", "廿九", "10", "正月", "休");

        // A translation card shows both languages and hides the source row.
        View translate = answer("{\"ret\":0,\"answertype\":\"answer\",\"srcid\":\"1205\",\"answer\":[{\"zh\":\"你好\",\"en\":\"hello\"}]}");
        assertShows(translate, "你好", "hello");
        assertEquals(View.GONE, translate.findViewById(R.id.rl_source).getVisibility());

        // current_price 10.12345 is shown as 10.123, three decimals. Code and type are joined as
        // 600000_sh. With change_value 0.25, the price is red and the up icon is shown.
        View stock = answer("""
                {"ret":0,"answertype":"answer","srcid":"1210","answer":[{"stock":{"name":"浦发银行","code":"600000","type":"sh",
                 "current_price":"10.12345","change_value":"0.25","change_rate":"2.5%","opening_price":"9.9","high_price":"10.2",
                 "low_price":"9.8","last_closing_price":"9.87","volume":"12万手","turnover_rate":"0.1%","pe_ratio":"5.1","total_value":"3000亿"}}]}""");
        assertShows(stock, "浦发银行", "600000_sh", "10.123", "0.25", "2.5%", "9.9", "10.2", "9.8", "9.87", "12万手", "0.1%", "5.1", "3000亿");
        assertEquals(activity.getColor(R.color.red), ((TextView) stock.findViewById(R.id.tv_stock_value)).getCurrentTextColor());
        assertEquals(R.mipmap.icon_stock_up, iconOf(stock, R.id.image_upordown));

        // All three matches are listed with both teams and their start times.
        assertShows(answer("""
                {"ret":0,"answertype":"answer","srcid":"1801","answer":[{"latest":[
                 {"homeTeam":{"teamName":"湖人"},"awayTeam":{"teamName":"勇士"},"beginTime":"08:00"},
                 {"homeTeam":{"teamName":"火箭"},"awayTeam":{"teamName":"马刺"},"beginTime":"09:00"},
                 {"homeTeam":{"teamName":"公牛"},"awayTeam":{"teamName":"凯尔特人"},"beginTime":"10:00"}]}]}"""),
                "湖人", "勇士", "08:00", "火箭", "马刺", "公牛", "凯尔特人", "10:00");
        assertShows(answer("{\"ret\":0,\"answertype\":\"answer\",\"srcid\":\"2100\",\"answer\":[{\"name\":\"长城\",\"result\":[{\"desc\":\"古代军事防御工程\"}]}]}"),
                "长城", "古代军事防御工程", "Wikipedia");
        assertShows(answer("{\"ret\":0,\"answertype\":\"answer\",\"srcid\":\"3000\",\"answer\":[{\"title\":\"姚明身高\",\"value\":\"2.26米\",\"desc\":\"篮球运动员\"}]}"),
                "姚明身高", "2.26米", "篮球运动员");
        assertShows(answer("{\"ret\":0,\"answertype\":\"answer\",\"srcid\":\"1026\",\"answer\":[{\"value\":\"张三\",\"desc\":\"常见的名字\"}]}"),
                "张三", "常见的名字");
        // An empty result list still shows the value.
        assertShows(answer("{\"ret\":0,\"answertype\":\"answer\",\"srcid\":\"1026\",\"answer\":[{\"value\":\"张三\",\"result\":[]}]}"), "张三");
        // An empty items list falls back to the avoice text.
        assertShows(answer("{\"ret\":0,\"answertype\":\"answer\",\"srcid\":\"1801\",\"avoice\":\"暂无赛程\",\"answer\":[{\"items\":[]}]}"), "暂无赛程");

        // Tapping tv_take on a travel card opens LinkingWebActivity with the answer's value as its
        // "Linking" extra.
        View travel = answer("{\"ret\":0,\"answertype\":\"answer\",\"source\":\"task\",\"srcid\":\"7316\",\"answer\":[{\"value\":\"https://trip.example/flights\"}]}");
        travel.findViewById(R.id.tv_take).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LinkingWebActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://trip.example/flights", started.getStringExtra("Linking"));
    }

    @Test
    public void entityCards() {
        // A song entity shows its name, album, artist and release date.
        assertShows(answer("""
                {"ret":0,"answertype":"entity","srcid":"1003","answer":[{"entityBean":"晴天","albumList":["叶惠美"],
                 "artistList":["周杰伦"],"releasedate":"2003-07-31"}]}"""),
                "晴天", "叶惠美", "周杰伦", "2003-07-31");
        // A 字 entry shows its pinyin in brackets followed by the stroke count, then the meaning.
        assertShows(answer("{\"ret\":0,\"answertype\":\"entity\",\"srcid\":\"1300\",\"answer\":[{\"chinese\":{\"type\":\"字\",\"num\":\"6\",\"yinyi\":[{\"sound\":\"hǎo\",\"meaning\":\"优点多的\"}]}}]}"),
                "[hǎo]  笔画：6", "释义：优点多的", "Dictionary");
        // A 词语 entry shows the word, then 拼音 and 解释 lines, instead of brackets and a stroke count.
        assertShows(answer("{\"ret\":0,\"answertype\":\"entity\",\"srcid\":\"1300\",\"answer\":[{\"entityBean\":\"美丽\",\"chinese\":{\"type\":\"词语\",\"yinyi\":[{\"sound\":\"měi lì\",\"meaning\":\"好看\"}]}}]}"),
                "美丽", "拼音：měi lì", "解释：好看");
        // Period and author are joined by ▪ above the poem line and its title.
        assertShows(answer("""
                {"ret":0,"answertype":"entity","srcid":"1301","query":"明月","answer":[{"entityBean":"床前明月光，疑是地上霜。",
                 "chinese":{"period":"唐","author":"李白","title":"静夜思"}}]}"""),
                "唐▪李白", "床前明月光，疑是地上霜。", "静夜思");
        // A word card labels phonetics with 音标 and synonyms with 近义词, and shows each part of
        // speech with its meaning.
        assertShows(answer("""
                {"ret":0,"answertype":"entity","srcid":"1302","answer":[{"entityBean":"apple","phonetic":["ˈæpl"],
                 "definition":{"n.":"苹果"},"synonyms":["fruit"]}]}"""),
                "apple", "音标", "ˈæpl", "n.", "苹果", "近义词", "fruit");
        // Season names follow "episodes :", each followed by a space.
        assertShows(answer("""
                {"ret":0,"answertype":"entity","srcid":"1012","answer":[{"name":"老友记","cardInfoList":[
                 {"cardType":"desc","desc":"美国情景喜剧"},{"cardType":"episode","seasonList":["第1季","第2季"]}]}]}"""),
                "老友记", "美国情景喜剧", "episodes :第1季 第2季 ");
    }

    /**
     * A null first element in answer is skipped, and the card is built from the next element.
     */
    @Test
    public void listWithANullFirstAnswer() {
        assertShows(answer("{\"ret\":0,\"answertype\":\"entitylist\",\"srcid\":\"1050\",\"answer\":[null,"
                        + "{\"subject\":\"流浪地球\",\"predicate\":\"电影\",\"entityBean\":\"流浪地球\",\"desc\":\"科幻电影\"}]}"),
                "流浪地球", "/ 电影", "科幻电影");
        assertShows(answer("""
                {"ret":0,"answertype":"answerlist","srcid":"1100","answer":[null,{"subject":"范特西","predicate":"歌曲","cardInfoList":[{"result":[
                 {"name":"简单爱","artistlist":["周杰伦"],"albumlist":["范特西"]},{"name":"双截棍"}]}]}]}"""),
                "范特西", "/ 歌曲", "简单爱", "周杰伦", "双截棍");
    }

    @Test
    public void listCards() {
        // Fields shared by the weather answers below; high 25.0 and low 18.0 are shown as 25/18.
        String day = "\"city\":\"北京\",\"date\":\"10日\",\"high\":\"25.0\",\"low\":\"18.0\",\"type\":\"晴\",\"ymd\":\"2024-02-10\",\"fx\":\"北风\",\"fl\":\"3级\"";
        View oneDay = answer("{\"ret\":0,\"answertype\":\"answerlist\",\"srcid\":\"1200\",\"answer\":[{\"weather\":{" + day + ",\"week\":\"星期六\",\"quality\":\"良\"}}]}");
        // fx and fl are joined as 北风3级, and type 晴 selects icon_sunny.
        assertShows(oneDay, "北京", "25/18", "星期六", "2024-02-10", "北风3级", "晴", "良");
        assertEquals(R.mipmap.icon_sunny, iconOf(oneDay, R.id.imag_weather));
        // With three days, the card lists every day's week name.
        assertShows(answer("{\"ret\":0,\"answertype\":\"answerlist\",\"srcid\":\"1200\",\"answer\":[{\"weather\":{" + day + ",\"week\":\"星期六\"}},"
                        + "{\"weather\":{" + day + ",\"week\":\"星期日\"}},{\"weather\":{" + day + ",\"week\":\"星期一\"}}]}"),
                "北京", "25/18", "星期日", "星期一");

        // a forecast dated in another day of this month whose text holds today's digits; no picture
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // For today = 10, the date reads "10月11日", and for 31 it reads "31月4日", because 31 % 28 +
        // 1 = 4. The temperature must still read 25/18 from high and low rather than wendu 20, and
        // Partly Cloudy maps to icon_cloudy.
        View forecast = answer("{\"ret\":0,\"answertype\":\"answerlist\",\"srcid\":\"1200\",\"answer\":[{\"weather\":{\"date\":\""
                + today + "月" + (today % 28 + 1) + "日\",\"wendu\":\"20\",\"high\":\"25.0\",\"low\":\"18.0\",\"type\":\"Partly Cloudy\"}}]}");
        assertEquals("25/18", ((TextView) forecast.findViewById(R.id.tv_answer_temperature)).getText().toString());
        assertEquals(R.mipmap.icon_cloudy, iconOf(forecast, R.id.imag_weather));

        // The world clock shows the main time, the date and the place, and then each other time
        // zone with its city.
        assertShows(answer("""
                {"ret":0,"answertype":"answerlist","srcid":"1241","answer":[{"answerWord":"14:30","location":{"placeWord":"纽约",
                 "dateWord":"2月10日 星期六","otherTimeZonesInCountry":[{"answerTime":"11:30","timeZoneName":"太平洋时间","city":"洛杉矶"}]}}]}"""),
                "14:30", "2月10日 星期六", "纽约", "11:30", "太平洋时间", "洛杉矶");
        // 1999.00 is shown as ¥1999 without its zero cents, while 2999.05 keeps its cents.
        assertShows(answer("""
                {"ret":0,"answertype":"answerlist","srcid":"1400","answer":[{"goodsBean":{"show":"compare","brief_name":"甲手机","price":"1999.00"}},
                 {"goodsBean":{"brief_name":"乙手机","price":"2999.05"}}]}"""),
                "甲手机", "乙手机", "¥1999", "价格", "¥2999.05");

        // An answerlist of songs shows the first entry's artist and album along with later
        // entries' names.
        assertShows(answer("""
                {"ret":0,"answertype":"answerlist","srcid":"1100","answer":[{"entityBean":"晴天","artistList":["周杰伦"],"albumList":["叶惠美"]},
                 {"entityBean":"七里香"}]}"""),
                "晴天", "周杰伦", "叶惠美", "七里香");
        // The same song list as in listWithANullFirstAnswer, here without the leading null.
        assertShows(answer("""
                {"ret":0,"answertype":"answerlist","srcid":"1100","answer":[{"subject":"范特西","predicate":"歌曲","cardInfoList":[{"result":[
                 {"name":"简单爱","artistlist":["周杰伦"],"albumlist":["范特西"]},{"name":"双截棍"}]}]}]}"""),
                "范特西", "/ 歌曲", "简单爱", "周杰伦", "双截棍");
        // Each recipe's score is shown as "score: 9.1", and the recipe list scrolls horizontally.
        View recipes = answer("""
                {"ret":0,"answertype":"recipeList","srcid":"1351","answer":[{"list":[{"name":"番茄炒蛋","rating":{"score":"9.1"}},
                 {"name":"蒸水蛋"},{"name":"茶叶蛋"},{"name":"韭菜炒鸡蛋"}]}]}""");
        assertShows(recipes, "番茄炒蛋", "score: 9.1", "蒸水蛋");
        RecyclerView recipeList = recipes.findViewById(R.id.rcyl_interlocution_answer);
        assertEquals(LinearLayoutManager.HORIZONTAL, ((LinearLayoutManager) recipeList.getLayoutManager()).getOrientation());
        assertShows(answer("{\"ret\":0,\"answertype\":\"answerlist\",\"srcid\":\"2100\",\"answer\":[{\"result\":[{\"name\":\"西湖\"},{\"name\":\"灵隐寺\"}]}]}"),
                "西湖", "灵隐寺");
        // The quote's author is prefixed with "--".
        assertShows(answer("{\"ret\":0,\"answertype\":\"answerlist\",\"srcid\":\"1340\",\"answer\":[{\"entityBean\":\"学而不思则罔\",\"author\":\"孔子\"}]}"),
                "学而不思则罔", "--孔子");
        // The series is added in brackets after the name, and distance, area and street share one
        // line. comment_num 1024.0 is shown as 1024, while average_price keeps 10.05.
        assertShows(answer("""
                {"ret":0,"answertype":"entitylist","srcid":"1370","answer":[{"poi":{"name":"全聚德","series":"前门店","distance":"1.2km",
                 "area":"东城区","street":"前门大街","comment_num":"1024.0","average_price":"10.05","star":"4.5"}}]}"""),
                "全聚德(前门店)", "1.2km | 东城区-前门大街", "1024 条评论 | 人均 ¥10.05");
        assertShows(answer("{\"ret\":0,\"answertype\":\"entitylist\",\"srcid\":\"1050\",\"answer\":[{\"entityBean\":\"流浪地球\",\"desc\":\"科幻电影\"}]}"),
                "流浪地球", "科幻电影");

        // no answertype: the general query card and the news list go by srcid
        assertShows(answer("""
                {"ret":0,"srcid":"1510","answer":[{"cardInfoList":[{"type":"text_list","question":"如何煮饭","sourceName":"百科",
                 "desc":"步骤如下","answer":[{"desc":"淘米"},{"desc":"加水"}]}]}]}"""),
                "如何煮饭-百科", "步骤如下", "淘米", "加水");
        // time and answerNum are joined as "2023 · 2answers".
        assertShows(answer("""
                {"ret":0,"srcid":"1510","answer":[{"cardInfoList":[{"type":"text","question":"水的沸点","sourceName":"百科","time":"2023",
                 "answerNum":"2","desc":"100摄氏度"}]}]}"""),
                "水的沸点-百科", "2023 · 2answers", "100摄氏度");
        // A text_img_step card numbers its steps from 1.
        assertShows(answer("""
                {"ret":0,"srcid":"1510","answer":[{"cardInfoList":[{"type":"text_img_step","question":"如何包饺子","sourceName":"百科",
                 "desc":"三步","answer":[{"desc":"放馅"},{"desc":"对折"},{"desc":"捏紧"}]}]}]}"""),
                "如何包饺子-百科", "三步", "1. 放馅", "2. 对折", "3. 捏紧");
        // Five identical answers; each shows its desc and its upVote count as "12 upVote".
        String asked = "{\"desc\":\"Speak every day\",\"upVote\":\"12\"}";
        assertShows(answer("{\"ret\":0,\"srcid\":\"1510\",\"answer\":[{\"cardInfoList\":[{\"type\":\"People also ask\",\"question\":\"Learn English\","
                        + "\"sourceName\":\"Q&A\",\"desc\":\"Related\",\"answer\":[" + String.join(",", asked, asked, asked, asked, asked) + "]}]}]}"),
                "Learn English-Q&A", "Related", "Speak every day", "12 upVote");
        // The news source and issue time are joined with two spaces, under the News label.
        assertShows(answer("{\"ret\":0,\"srcid\":\"1320\",\"answer\":[{\"entityBean\":\"新闻标题\",\"news_source\":\"新华社\",\"issue_time\":\"2024-02-10\"}]}"),
                "新闻标题", "新华社  2024-02-10", "News");
    }

    @Test
    public void sourceRow() {
        String weather = "\"answertype\":\"answerlist\",\"srcid\":\"1200\",\"answer\":[{\"weather\":{\"date\":\"1日\",\"high\":\"1\",\"low\":\"0\"}}]";
        // Under the US locale, an unrecognised source on a weather card shows the Weather label
        // and the ic_weather icon.
        View row = answer("{\"ret\":0,\"source\":\"weather.example\"," + weather + "}");
        assertShows(row, "Weather");
        assertEquals(R.drawable.ic_weather, iconOf(row, R.id.image_resource));

        // Under Simplified Chinese, "spo" is shown as 知识聚合·百科, while any other source string is
        // shown as it is.
        Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
        assertShows(answer("{\"ret\":0,\"source\":\"spo\"," + weather + "}"), "知识聚合·百科");
        assertShows(answer("{\"ret\":0,\"source\":\"weather.example\"," + weather + "}"), "weather.example");
    }
}
