package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the servers the app calls (none of them reachable here), for local runs and tests.
 * Point the app at it with the system property demo.server (e.g. http://127.0.0.1:8001/). Requests
 * are routed by the tail of their path, so a base URL with any path prefix works:
 * <ul>
 * <li>POST .../conversation: search and answer ({@link TaskRules}, {@link AnswerIndex}, {@link Conversions})</li>
 * <li>POST .../conversation_skills: {"locale"} to the skills list (skills.json)</li>
 * <li>POST .../texttospeech/{version}/{locale}: {"text"} to speech ({@link Speech})</li>
 * <li>POST .../voicesearch/?sn=&amp;rid=&amp;type=1|2: audio to text ({@link Speech})</li>
 * <li>GET .../hdcConfig: trending and guide queries (hdc.json)</li>
 * <li>GET .../apk_version and the .apk it names (version.json)</li>
 * <li>POST .../feedback</li>
 * <li>GET .../geocoder?address=&amp;city= or ?location=lat,lng ({@link Gazetteer})</li>
 * </ul>
 * Start: java standin.StandInServer [port] (default 8001), or start(port) in process (0: any free
 * port).
 */
public final class StandInServer {
    private static final Gson GSON = new Gson();
    /** The update package's body: a few fixed bytes, enough for a download to finish. */
    private static final byte[] APK = "stand-in update package\n".getBytes(StandardCharsets.UTF_8);
    private final HttpServer server;
    private final ExecutorService executor;
    private final AnswerIndex answers;
    private final Gazetteer gazetteer;
    private final Speech speech = new Speech();
    private final JsonObject skills;
    private final JsonObject hdc;
    private final JsonObject version;

    private StandInServer(int port) throws IOException {
        gazetteer = new Gazetteer(load("gazetteer.json").getAsJsonArray());
        answers = new AnswerIndex(load("answers.json").getAsJsonArray(), gazetteer,
                new TaskRules(load("tasks.json").getAsJsonObject(), gazetteer), new Conversions(load("conversions.json").getAsJsonObject()));
        skills = load("skills.json").getAsJsonObject();
        hdc = load("hdc.json").getAsJsonObject();
        version = load("version.json").getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8001;
        StandInServer server = start(port);
        System.out.println("Stand-in server on http://127.0.0.1:" + server.port()
                + "/ (run the app with -Ddemo.server=http://127.0.0.1:" + server.port() + "/)");
    }

    private static JsonElement load(String name) throws IOException {
        InputStream in = StandInServer.class.getResourceAsStream("/standin/" + name);
        if (in == null) {
            throw new IOException("missing data file standin/" + name);
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            while (path.endsWith("/") && path.length() > 1) {
                path = path.substring(0, path.length() - 1);
            }
            Map<String, String> params = params(exchange.getRequestURI().getRawQuery());
            if (path.endsWith("/conversation_skills")) {
                skills(exchange);
            } else if (path.endsWith("/conversation")) {
                JsonObject request = jsonBody(exchange);
                JsonObject location = request.has("location") && request.get("location").isJsonObject()
                        ? request.getAsJsonObject("location") : new JsonObject();
                sendJson(exchange, 200, answers.answer(string(request, "query"), string(request, "locale"),
                        string(location, "city"), string(location, "district")));
            } else if (path.contains("/texttospeech/")) {
                textToSpeech(exchange, path.substring(path.lastIndexOf('/') + 1));
            } else if (path.endsWith("/voicesearch")) {
                speechToText(exchange, params.get("type"));
            } else if (path.endsWith("/hdcConfig")) {
                sendJson(exchange, 200, hdc);
            } else if (path.endsWith("/apk_version")) {
                sendJson(exchange, 200, version);
            } else if (path.endsWith(".apk")) {
                // The body sent here is a few bytes of plain text rather than a ZIP archive, which
                // every real APK is, so the download completes but Android's package installer
                // cannot install the file.
                send(exchange, 200, "application/vnd.android.package-archive", APK);
            } else if (path.endsWith("/feedback")) {
                feedback(exchange);
            } else if (path.endsWith("/geocoder")) {
                sendJson(exchange, 200, gazetteer.geocode(params));
            } else {
                JsonObject error = new JsonObject();
                error.addProperty("ret", 404);
                error.addProperty("msg", "no such endpoint: " + path);
                sendJson(exchange, 404, error);
            }
        } catch (Exception e) {
            JsonObject error = new JsonObject();
            error.addProperty("ret", 500);
            error.addProperty("code", 500);
            error.addProperty("msg", String.valueOf(e.getMessage()));
            sendJson(exchange, 500, error);
        } finally {
            exchange.close();
        }
    }

    private void skills(HttpExchange exchange) throws IOException {
        String locale = string(jsonBody(exchange), "locale");
        String language = locale.toLowerCase(Locale.ROOT).startsWith("zh") || locale.isEmpty() ? "zh" : "en";
        JsonObject response = new JsonObject();
        response.addProperty("ret", 0);
        response.add("skills", skills.get(language));
        sendJson(exchange, 200, response);
    }

    private void textToSpeech(HttpExchange exchange, String locale) throws IOException, InterruptedException {
        String text = string(jsonBody(exchange), "text").trim();
        if (text.isEmpty()) {
            JsonObject error = new JsonObject();
            error.addProperty("code", 400);
            error.addProperty("message", "empty text");
            sendJson(exchange, 400, error);
            return;
        }
        send(exchange, 200, Speech.isWavLocale(locale) ? "audio/wav" : "audio/L16; rate=16000; channels=1",
                speech.textToSpeech(text, locale));
    }

    private void speechToText(HttpExchange exchange, String type) throws IOException {
        JsonObject response = new JsonObject();
        byte[] audio = readAll(exchange.getRequestBody());
        if (audio.length == 0) {
            response.addProperty("err_no", 2);
            response.addProperty("err_msg", "no audio");
        } else {
            try {
                String text = speech.speechToText(audio);
                response.addProperty("err_no", 0);
                response.addProperty("result", text);
                response.addProperty("type", "1".equals(type) ? "partial" : "final");
            } catch (IOException | InterruptedException e) {
                response.addProperty("err_no", 3);
                response.addProperty("err_msg", "recognition failed: " + e.getMessage());
            }
        }
        sendJson(exchange, 200, response);
    }

    private void feedback(HttpExchange exchange) throws IOException {
        JsonObject request = jsonBody(exchange);
        String message = string(request, "feedback_msg").trim();
        JsonObject response = new JsonObject();
        response.addProperty("query", string(request, "query"));
        if (message.isEmpty()) {
            response.addProperty("ret", 2);
            response.addProperty("msg", "feedback_msg is empty");
        } else {
            System.out.println("feedback from " + string(request, "uid") + " (" + string(request, "apk_version")
                    + ") on \"" + string(request, "query") + "\": " + message);
            response.addProperty("ret", 0);
            response.addProperty("msg", "success");
        }
        sendJson(exchange, 200, response);
    }

    private static JsonObject jsonBody(HttpExchange exchange) throws IOException {
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        JsonElement json = body.trim().isEmpty() ? null : JsonParser.parseString(body);
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    private static String string(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static Map<String, String> params(String rawQuery) {
        Map<String, String> params = new HashMap<>();
        if (rawQuery == null) {
            return params;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void sendJson(HttpExchange exchange, int status, JsonElement json) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
