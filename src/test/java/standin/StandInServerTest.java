package standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipInputStream;

/**
 * Each endpoint of the stand-in server over plain HTTP, under a path prefix as the app's hosts
 * have: answers follow the index or the query, speech is real (espeak-ng out, pocketsphinx back in),
 * the data endpoints answer from their files and the geocoder from the gazetteer.
 */
public class StandInServerTest {
    private static StandInServer server;
    private static String base;

    @BeforeClass
    public static void start() throws IOException {
        server = StandInServer.start(0);
        base = "http://127.0.0.1:" + server.port() + "/render_server_hdc/v1.0.0/";
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    private static byte[] call(String path, String body) throws IOException {
        return call(path, body == null ? null : body.getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] call(String path, byte[] body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
        }
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return in.readAllBytes();
        }
    }

    private static JsonObject json(String path, String body) throws IOException {
        return JsonParser.parseString(new String(call(path, body), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static JsonObject ask(String query, String locale) throws IOException {
        JsonObject request = new JsonObject();
        request.addProperty("query", query);
        request.addProperty("locale", locale);
        return json("search/api/dispatchpolicy/conversation", request.toString());
    }

    private static JsonObject first(JsonObject response) {
        return response.getAsJsonArray("answer").get(0).getAsJsonObject();
    }

    @Test
    public void conversationAnswersFromTheIndexOrFromTheQuery() throws IOException {
        for (JsonElement element : StandInServer.load("answers.json").getAsJsonArray()) {
            JsonObject entry = element.getAsJsonObject();
            String query = entry.getAsJsonArray("keys").get(0).getAsString();
            JsonObject response = ask(query, "zh");
            assertEquals(query, 0, response.get("ret").getAsInt());
            assertEquals(query, entry.get("srcid"), response.get("srcid"));
            assertEquals(query, entry.get("answertype"), response.get("answertype"));
            assertEquals(query, entry.get("source"), response.get("source"));
        }
        JsonObject alarm = first(ask("明天早上七点半叫我起床", "zh")).getAsJsonObject("taskvalue");
        assertEquals("alarm_clock 7 30", alarm.get("task_type").getAsString() + " " + alarm.get("hour").getAsString()
                + " " + alarm.get("minute").getAsString());
        alarm = first(ask("set an alarm for 8:15 pm", "en")).getAsJsonObject("taskvalue");
        assertEquals("20 15", alarm.get("hour").getAsString() + " " + alarm.get("minute").getAsString());
        assertEquals("深圳北站", first(ask("打车去深圳北站", "zh")).getAsJsonObject("taskvalue").get("destination").getAsString());
        assertEquals("11", first(ask("3加4乘2等于几", "zh")).get("value").getAsString());
        JsonObject unknown = ask("what is love", "en");
        assertEquals("text en", unknown.get("answertype").getAsString() + " " + unknown.get("locale").getAsString());
        assertTrue(first(unknown).get("text").getAsString().contains("what is love"));
        assertTrue(unknown.get("avoice").getAsString().contains("what is love"));
    }

    private static byte[] speak(String text, String locale) throws IOException {
        return call("texttospeech/0.0.1/" + locale, "{\"text\":\"" + text + "\"}");
    }

    private static int peak(byte[] pcm, int from) {
        ByteBuffer samples = ByteBuffer.wrap(pcm, from, pcm.length - from).order(ByteOrder.LITTLE_ENDIAN);
        int peak = 0;
        while (samples.remaining() >= 2) {
            peak = Math.max(peak, Math.abs(samples.getShort()));
        }
        return peak;
    }

    private static JsonObject recognise(String type, byte[] audio) throws IOException {
        return JsonParser.parseString(new String(call("voicesearch/?sn=s1&rid=r1&type=" + type, audio),
                StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Test
    public void speechIsSynthesisedAndRecognised() throws IOException {
        byte[] shortPcm = speak("the stock market", "en");
        byte[] longPcm = speak("the stock market closed higher today after a quiet week", "en");
        assertTrue(longPcm.length > shortPcm.length + 32000);
        assertEquals(0, shortPcm.length % 2);
        assertTrue(peak(shortPcm, 0) > 3000);
        byte[] wav = speak("你好，世界", "zh");
        ByteBuffer header = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals("RIFF", new String(wav, 0, 4, StandardCharsets.US_ASCII));
        assertEquals("1 16000 16", header.getShort(22) + " " + header.getInt(24) + " " + header.getShort(34));
        assertTrue(peak(wav, 44) > 3000);

        JsonObject result = recognise("2", shortPcm);
        assertEquals("0 final", result.get("err_no").getAsInt() + " " + result.get("type").getAsString());
        assertTrue(result.get("result").getAsString(), result.get("result").getAsString().contains("stock market"));
        ByteArrayOutputStream asWav = new ByteArrayOutputStream();
        asWav.write(wav, 0, 44);
        asWav.write(shortPcm);
        result = recognise("1", asWav.toByteArray());
        assertEquals("0 partial", result.get("err_no").getAsInt() + " " + result.get("type").getAsString());
        assertTrue(result.get("result").getAsString(), result.get("result").getAsString().contains("stock market"));
        assertNotEquals(0, recognise("2", new byte[0]).get("err_no").getAsInt());
        assertNotEquals(0, recognise("3", shortPcm).get("err_no").getAsInt());
    }

    @Test
    public void dataEndpointsAnswerFromTheirFilesAndTheGazetteer() throws IOException {
        assertEquals("Weather", json("search/api/dispatchpolicy/conversation_skills", "{\"locale\":\"en\"}")
                .getAsJsonArray("skills").get(0).getAsJsonObject().get("skillname").getAsString());
        JsonObject hdc = json("hdcConfig", null);
        assertTrue(hdc.getAsJsonArray("hotQus").size() > 0 && hdc.getAsJsonArray("functions").size() > 0);
        JsonObject version = json("apk_version", null);
        assertEquals('V', version.get("versionCode").getAsString().charAt(0));
        try (ZipInputStream apk = new ZipInputStream(new java.io.ByteArrayInputStream(
                call(version.get("downloadUrl").getAsString().substring(1), (String) null)))) {
            assertEquals("META-INF/MANIFEST.MF", apk.getNextEntry().getName());
        }
        assertEquals(0, json("feedback", "{\"query\":\"q\",\"feedback_msg\":\"wrong card\"}").get("ret").getAsInt());
        assertNotEquals(0, json("feedback", "{\"query\":\"q\",\"feedback_msg\":\" \"}").get("ret").getAsInt());

        JsonObject station = json("geocoder?output=json&city=" + URLEncoder.encode("深圳市", "UTF-8") + "&address="
                + URLEncoder.encode("深圳北站东广场", "UTF-8"), null);
        assertEquals("OK 22.615", station.get("status").getAsString() + " "
                + station.getAsJsonObject("result").getAsJsonObject("location").get("lat").getAsString());
        assertEquals("ZERO_RESULTS", json("geocoder?address=" + URLEncoder.encode("月球", "UTF-8"), null)
                .get("status").getAsString());
        JsonObject near = json("geocoder?location=31.20,121.33&output=json", null).getAsJsonObject("result")
                .getAsJsonObject("addressComponent");
        assertEquals("上海市 闵行区", near.get("city").getAsString() + " " + near.get("district").getAsString());
    }
}
