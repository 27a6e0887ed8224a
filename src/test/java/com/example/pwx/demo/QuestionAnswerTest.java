/*
 * Asks questions on the launched main screen with ask(text, rows), then reads the resulting rows,
 * the spoken log, the stored history and the started intents to check the answer path end to end
 * against the server. Some tests replace the server's front handler to script replies or capture
 * request bodies. fixAt plants a GPS fix before launch and clears the location singleton so that
 * the fix is read afresh. Asynchronous results such as storage, task intents and wifi changes are
 * awaited with waitFor.
 */
package com.example.pwx.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.AlarmClock;
import android.provider.Settings;

import com.example.pwx.demo.utl.LocationUtil;
import com.example.pwx.demo.utl.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A question typed on the main screen: its bubble, then the stand-in server's answer card, both
 * stored, and the answer spoken in its locale; a device command, a task answer and the location
 * sent along; offline the no-internet answer; server errors show the server's message or the
 * default text.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionAnswerTest extends AppStartTest {
    private static final String QUESTION = "why is the sky blue";

    @Test
    public void typedQuestionGetsTheServersAnswerStoredAndSpoken() throws Exception {
        launch();
        // The second argument is the row count to wait for: the question plus its answer.
        ask(QUESTION, 2);
        assertEquals("Q " + QUESTION, row(0));
        // An answer row joins its fields with |, and the card is checked by a fragment of the
        // server's reply.
        assertTrue(row(1), row(1).contains("|答：阳光穿过大气时，波长较短的蓝光被空气分子散射得更强"));
        // The last spoken text is in English under the en prefix and differs from the card's text.
        assertEquals("en: Because air scatters blue light more", spoken.get(spoken.size() - 1));
        waitFor(() -> history().size() == 2);
    }

    @Test
    public void offlineTheQuestionGetsTheNoInternetAnswer() throws Exception {
        // With no active network, the answer row carries the no-internet text as its first field.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        launch();
        ask(QUESTION, 2);
        assertTrue(row(1), row(1).contains(app.getString(R.string.hdc_no_internet) + "|"));
    }

    /** ret 0 or 1 is an answer; another ret shows the server's message, a failed request the app's text. */
    @Test
    public void serverErrorsShowTheirMessageOrTheDefault() throws Exception {
        String[] answers = {"{\"ret\":1,\"srcid\":\"9999\"}", "{\"ret\":3,\"msg\":\"busy\"}"};
        // A one-element array lets the lambda count calls, because captured locals must be
        // effectively final.
        int[] calls = {0};
        server.front(exchange -> {
            // Conversation requests get indices 0, 1, 2 and so on in order. Any other path gets
            // index 2, which falls past the scripted answers.
            int call = exchange.getRequestURI().getPath().endsWith("/conversation") ? calls[0]++ : 2;
            // Calls 0 and 1 get 200 with the scripted JSON, and anything later gets 500 with {}.
            // Traced: ret 1 with an unknown srcid shows cannot_find_result, ret 3 shows its msg
            // "busy", and the 500 shows data_return_exception.
            StandIn.reply(exchange, call < 2 ? 200 : 500, (call < 2 ? answers[call] : "{}").getBytes(StandardCharsets.UTF_8));
        });
        launch();
        ask(QUESTION, 2);
        assertTrue(row(1), row(1).contains(app.getString(R.string.cannot_find_result) + "|"));
        ask(QUESTION, 4);
        assertTrue(row(3), row(3).contains("busy|"));
        ask(QUESTION, 6);
        assertTrue(row(5), row(5).contains(app.getString(R.string.data_return_exception) + "|"));
    }

    @Test
    public void typedDeviceCommandOpensItsSettingsScreenWithItsReplyShown() throws Exception {
        launch();
        ask("打开蓝牙设置", 2);
        assertTrue(row(1), row(1).contains("好的|"));
        // The settings screen is started from a delayed post, so the main looper is advanced one
        // second first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void alarmTaskAnswerSetsTheAlarmAndIsStoredAsDone() throws Exception {
        // Registers an app that handles SET_ALARM in the default category, so the intent can
        // resolve.
        installActivity("com.example.clock", AlarmClock.ACTION_SET_ALARM, Intent.CATEGORY_DEFAULT, null);
        launch();
        ask("每天早上七点半叫我起床", 2);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null, true);
        Intent alarm = shadowOf(app).getNextStartedActivity();
        assertEquals(AlarmClock.ACTION_SET_ALARM, alarm.getAction());
        // Seven-thirty arrives as hour 7 and minutes 30.
        assertEquals("7:30", alarm.getIntExtra(AlarmClock.EXTRA_HOUR, -1) + ":" + alarm.getIntExtra(AlarmClock.EXTRA_MINUTES, -1));
        // Every day means all seven weekdays in EXTRA_DAYS.
        assertEquals(7, alarm.getIntegerArrayListExtra(AlarmClock.EXTRA_DAYS).size());
        // After the task runs, the stored answer's taskvalue flag is rewritten to "5".
        waitFor(() -> history().size() == 2 && "5".equals(history().get(1).getAnswer().get(0).getTaskvalue().getFlag()));
    }

    /**
     * Task requests the app passes on (a device switch, a booking) come back as their tasks, with the
     * question's values; a ticket whose departure is not named leaves from the fix's city.
     */
    @Test
    public void typedTaskRequestsRunTheirTasks() throws Exception {
        WifiManager wifi = app.getSystemService(WifiManager.class);
        wifi.setWifiEnabled(true);
        fixAt(31.2304, 121.4737);
        launch();
        ask("关闭wifi", 2);
        // The wifi command is carried out off the test thread, so the test waits for wifi to turn
        // off.
        waitFor(() -> !wifi.isWifiEnabled(), true);
        String today = LocalDate.now().toString();
        String tomorrow = LocalDate.now().plusDays(1).toString();
        String[][] cases = {
                {"订明天北京到上海的火车票", "touch.train.qunar.com 北京 上海 " + tomorrow},
                {"订明天去北京的火车票", "touch.train.qunar.com 上海 北京 " + tomorrow},
                {"订一张明天去北京的机票", "touch.qunar.com 上海 北京 " + tomorrow},
                {"去北京的机票", "touch.qunar.com 上海 北京 " + today},
                {"明天从深圳飞北京的航班", "touch.qunar.com 深圳 北京 " + tomorrow}};
        int rows = 2;
        for (String[] task : cases) {
            // rows += 2 passes 4, 6, 8 and so on, since each question adds a question row and an
            // answer row.
            ask(task[0], rows += 2);
            waitFor(() -> shadowOf(app).peekNextStartedActivity() != null, true);
            Uri ticket = shadowOf(app).getNextStartedActivity().getData();
            // Train and flight links name their query parameters differently, so the host decides
            // which three to read.
            boolean train = ticket.getHost().startsWith("touch.train");
            // The case's question serves as the assertion message.
            assertEquals(task[0], task[1], ticket.getHost() + " " + ticket.getQueryParameter(train ? "startStation" : "depCity") + " "
                    + ticket.getQueryParameter(train ? "endStation" : "arrCity") + " " + ticket.getQueryParameter(train ? "date" : "goDate"));
        }
    }

    /** The phone's last fix; the app, as a new process, geocodes it once. */
    private void fixAt(double latitude, double longitude) {
        // Clearing the singleton makes the app's start build a new LocationUtil that reads this
        // fix.
        ReflectionHelpers.setStaticField(LocationUtil.class, "instance", null);
        LocationManager locations = app.getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** The first fix is reverse-geocoded by the map SDK's geocoder (the stand-in's gazetteer); a weather answer is for its city. */
    @Test
    public void firstFixIsStoredAsCityAndDistrictAndSentWithTheQuestion() throws Exception {
        List<String> sent = new CopyOnWriteArrayList<>();
        server.front(exchange -> {
            // The body is read once, because the stream cannot be read twice. The same bytes are
            // recorded and then forwarded.
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (exchange.getRequestURI().getPath().endsWith("/conversation")) {
                sent.add(new String(body, StandardCharsets.UTF_8));
            }
            // Passes the request on to the normal handler with the body already read.
            server.forward(exchange, body);
        });
        fixAt(39.9087, 116.3975);
        launch();
        ask("明天天气怎么样", 2);
        // The weather card's first field is the city, and one field is tomorrow's ISO date.
        assertTrue(row(1), row(1).startsWith("北京|") && row(1).contains("|" + LocalDate.now().plusDays(1) + "|"));
        assertEquals("北京市 东城区", SharedPreferencesUtil.getInstance().getString("city") + " "
                + SharedPreferencesUtil.getInstance().getString("district"));
        // Keeps only the inside of the first conversation request's location object. For
        // {"location":{"city":"X","latitude":1}} it yields "city":"X","latitude":1. The [^}]*
        // stops at the first closing brace.
        String location = sent.get(0).replaceAll(".*\"location\":\\{([^}]*)}.*", "$1");
        for (String field : new String[]{"\"city\":\"北京市\"", "\"district\":\"东城区\"", "\"latitude\":39.9087"}) {
            assertTrue(location, location.contains(field));
        }
    }
}
