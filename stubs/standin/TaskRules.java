package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Stand-in for the assistant's task recognition: the requests the app runs as tasks (TaskExecution)
 * answered with their task, from the rules of tasks.json. A rule's patterns must match the whole
 * query (after the optional polite prefix and suffix); {table} in a pattern stands for the names of
 * that table. The first rule that matches answers: its task values and reply are filled from the
 * pattern's named groups and from values computed from the query and the request's place: hour and
 * minute of the time named, daily (1 for 每天), date of the day named (else today) and next_day, city
 * (the request's city) and here (the same, when the question names no city); a group the question
 * fills wins over the computed value of its name. {name|table} takes the table's word for the value.
 * When a value the rule needs is missing, the reply asks for it and no task is sent.
 */
final class TaskRules {
    private static final Pattern VAR = Pattern.compile("\\{(\\w+)(?:\\|(\\w+))?}");
    private static final Pattern GROUP = Pattern.compile("\\(\\?<(\\w+)>");
    private static final Pattern DAILY = Pattern.compile("每天|每日|every ?day|daily");
    private final Map<String, Map<String, String>> tables = new HashMap<>();
    private final List<Rule> rules = new ArrayList<>();
    private final Gazetteer gazetteer;

    private static final class Rule {
        final List<Pattern> patterns = new ArrayList<>();
        final JsonObject json;

        Rule(JsonObject json) {
            this.json = json;
        }
    }

    TaskRules(JsonObject data, Gazetteer gazetteer) {
        this.gazetteer = gazetteer;
        for (Map.Entry<String, JsonElement> table : data.getAsJsonObject("tables").entrySet()) {
            Map<String, String> words = new HashMap<>();
            table.getValue().getAsJsonObject().entrySet().forEach(word -> words.put(word.getKey(), word.getValue().getAsString()));
            tables.put(table.getKey(), words);
        }
        String prefix = data.get("prefix").getAsString();
        String suffix = data.get("suffix").getAsString();
        for (JsonElement element : data.getAsJsonArray("rules")) {
            Rule rule = new Rule(element.getAsJsonObject());
            for (JsonElement match : rule.json.getAsJsonArray("match")) {
                rule.patterns.add(Pattern.compile("^" + prefix + "(?:" + expand(match.getAsString()) + ")" + suffix + "$"));
            }
            rules.add(rule);
        }
    }

    /** {table} as the alternation of the table's names, the longest first. */
    private String expand(String pattern) {
        Matcher matcher = VAR.matcher(pattern);
        StringBuilder out = new StringBuilder();
        while (matcher.find()) {
            Map<String, String> table = tables.get(matcher.group(1));
            String names = table == null ? matcher.group() : table.keySet().stream().filter(name -> !name.isEmpty())
                    .sorted(Comparator.comparingInt(String::length).reversed()).map(Pattern::quote)
                    .collect(Collectors.joining("|", "(?:", ")"));
            matcher.appendReplacement(out, Matcher.quoteReplacement(names));
        }
        return matcher.appendTail(out).toString();
    }

    /**
     * The task answer (srcid, source, answertype, avoice, answer) for the query, or null when no
     * rule matches. city: the request's city, may be empty.
     */
    JsonObject answer(String query, boolean zh, String city) {
        String text = query.toLowerCase(Locale.ROOT).trim().replaceAll("[。？！，、,.?!\\s]+$", "")
                .replaceAll("\\s*(\\p{IsHan})\\s*", "$1").replaceAll("\\s+", " ");
        for (Rule rule : rules) {
            for (Pattern pattern : rule.patterns) {
                Matcher matcher = pattern.matcher(text);
                if (matcher.matches()) {
                    return reply(rule.json, values(text, city, matcher), zh);
                }
            }
        }
        return null;
    }

    private Map<String, String> values(String text, String city, Matcher matcher) {
        Map<String, String> values = new HashMap<>();
        int[] time = AnswerIndex.alarmTime(text);
        if (time != null) {
            values.put("hour", String.valueOf(time[0]));
            values.put("minute", String.format(Locale.ROOT, "%02d", time[1]));
        }
        values.put("daily", DAILY.matcher(text).find() ? "1" : "0");
        LocalDate date = LocalDate.now().plusDays(dayOffset(text));
        values.put("date", date.toString());
        values.put("next_day", date.plusDays(1).toString());
        String shortCity = Gazetteer.shortCity(city);
        if (!shortCity.isEmpty()) {
            values.put("city", shortCity);
            if (gazetteer.cityIn(text) == null) {
                values.put("here", city);
            }
        }
        Matcher groups = GROUP.matcher(matcher.pattern().pattern());
        while (groups.find()) {
            String value = matcher.group(groups.group(1));
            if (value != null && !value.trim().isEmpty()) {
                values.put(groups.group(1), value.trim());
            }
        }
        return values;
    }

    /** The rule's task and reply, or its question when a value it needs is missing. */
    private JsonObject reply(JsonObject rule, Map<String, String> values, boolean zh) {
        boolean complete = true;
        if (rule.has("needs")) {
            for (JsonElement need : rule.getAsJsonArray("needs")) {
                complete &= values.containsKey(need.getAsString());
            }
        }
        String reply = fill(rule.getAsJsonObject(complete ? "reply" : "ask").get(zh ? "zh" : "en").getAsString(), values);
        JsonObject first = new JsonObject();
        first.addProperty("value", reply);
        if (complete) {
            JsonObject task = new JsonObject();
            rule.getAsJsonObject("task").entrySet().forEach(value -> task.addProperty(value.getKey(), fill(value.getValue().getAsString(), values)));
            first.add("taskvalue", task);
        }
        JsonObject response = new JsonObject();
        response.addProperty("srcid", "7000");
        response.addProperty("source", "task");
        response.addProperty("answertype", "answer");
        response.addProperty("avoice", reply);
        JsonArray answer = new JsonArray();
        answer.add(first);
        response.add("answer", answer);
        return response;
    }

    /** {name} as its value (empty when missing), {name|table} as the table's word for it. */
    private String fill(String template, Map<String, String> values) {
        Matcher matcher = VAR.matcher(template);
        StringBuilder out = new StringBuilder();
        while (matcher.find()) {
            String value = values.getOrDefault(matcher.group(1), "");
            if (matcher.group(2) != null) {
                value = tables.get(matcher.group(2)).getOrDefault(value, value);
            }
            matcher.appendReplacement(out, Matcher.quoteReplacement(value));
        }
        return matcher.appendTail(out).toString();
    }

    /** The word for the day the query names (今天, 明天, tomorrow ...), the longest one; null without one. */
    String dayWord(String query) {
        String lower = query.toLowerCase(Locale.ROOT);
        return tables.get("day").keySet().stream().filter(lower::contains)
                .max(Comparator.comparingInt(String::length)).orElse(null);
    }

    /** Days from today that the query names; 0 without a day. */
    int dayOffset(String query) {
        String word = dayWord(query);
        return word == null ? 0 : Integer.parseInt(tables.get("day").get(word));
    }
}
