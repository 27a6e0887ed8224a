package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.ibm.icu.text.DateFormatSymbols;
import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.icu.text.TimeZoneNames;
import com.ibm.icu.util.ChineseCalendar;
import com.ibm.icu.util.TimeZone;
import com.ibm.icu.util.ULocale;

import java.math.BigDecimal;
import java.math.MathContext;
import java.text.FieldPosition;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the assistant's search-and-answer service. Each query is answered from a small
 * index (answers.json: one entry at least per answer card the app draws, with its srcid,
 * answertype, source, spoken reply and answer list). The entry whose keys cover most of the query
 * wins; some entries fill in parts computed from the query or the clock (time, time zone, calendar,
 * weather day and city, nearby place, translation, exchange rate); where the query names no place, the
 * city and district sent with it stand in. An entry with zones answers only for a zone the query
 * names, and then before entries matched on other words only. Task requests are answered by
 * {@link TaskRules} first. A query no entry matches is computed when it is arithmetic, and otherwise
 * gets a text answer built from it.
 */
final class AnswerIndex {
    private static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
    private static final Pattern ZH_TIME = Pattern.compile("(\\d{1,2})\\s*[点:：時时]\\s*(?:(\\d{1,2})\\s*分?|(半)|(一刻))?");
    private static final Pattern EN_TIME = Pattern.compile("(\\d{1,2})(?::(\\d{2}))?\\s*(a\\.?m\\.?|p\\.?m\\.?)?");
    private static final Pattern AFTERNOON = Pattern.compile("下午|晚上|傍晚|\\bp\\.?m\\b");
    /** The score of a named zone: above any sum of key lengths. */
    private static final int NAMED_ZONE = 1000;
    private static final Pattern ARITHMETIC = Pattern.compile("[0-9.]+(?:\\s*[-+*/]\\s*[0-9.]+)+");
    private static final ULocale CHINESE = new ULocale("zh@calendar=chinese");
    private final JsonArray entries;
    private final Gazetteer gazetteer;
    private final TaskRules tasks;
    private final Conversions conversions;

    AnswerIndex(JsonArray entries, Gazetteer gazetteer, TaskRules tasks, Conversions conversions) {
        this.entries = entries;
        this.gazetteer = gazetteer;
        this.tasks = tasks;
        this.conversions = conversions;
    }

    /** city and district: the request's place, empty when it sent none. */
    JsonObject answer(String query, String locale, String city, String district) {
        String text = query == null ? "" : query.trim();
        String lower = text.toLowerCase(Locale.ROOT);
        boolean zh = locale == null || locale.isEmpty() || locale.toLowerCase(Locale.ROOT).startsWith("zh");
        JsonObject best = null;
        int bestScore = 0;
        for (JsonElement element : entries) {
            JsonObject entry = element.getAsJsonObject();
            String zone = entry.has("zones") ? zone(entry.getAsJsonObject("zones"), lower) : "";
            if (zone == null) {
                continue;
            }
            int score = zone.isEmpty() ? 0 : NAMED_ZONE;
            for (JsonElement key : entry.getAsJsonArray("keys")) {
                if (matches(lower, key.getAsString().toLowerCase(Locale.ROOT))) {
                    score += key.getAsString().length();
                }
            }
            if (score > bestScore) {
                best = entry;
                bestScore = score;
            }
        }
        JsonObject response = tasks.answer(text, zh, city);
        if (response == null) {
            response = best != null ? fromEntry(best, text, lower, zh, city, district) : computed(text, zh);
        }
        response.addProperty("ret", 0);
        response.addProperty("msg", "success");
        response.addProperty("query", text);
        response.addProperty("locale", locale == null || locale.isEmpty() ? "zh" : locale);
        response.add("recommend", new JsonArray());
        return response;
    }

    /**
     * Latin keys match whole words, others any part of the query.
     */
    static boolean matches(String query, String key) {
        if (key.isEmpty()) {
            return false;
        }
        if (key.chars().allMatch(c -> c < 128)) {
            return Pattern.compile("(?<![a-z0-9])" + Pattern.quote(key) + "(?![a-z0-9])").matcher(query).find();
        }
        return query.contains(key);
    }

    private JsonObject fromEntry(JsonObject entry, String query, String lower, boolean zh, String city, String district) {
        JsonArray answer = entry.getAsJsonArray("answer").deepCopy();
        JsonObject avoices = entry.getAsJsonObject("avoice");
        String avoice = avoices.has(zh ? "zh" : "en") ? avoices.get(zh ? "zh" : "en").getAsString()
                : avoices.get("zh").getAsString();
        Map<String, String> vars = new HashMap<>();
        String generate = entry.has("generate") ? entry.get("generate").getAsString() : "";
        JsonObject first = answer.get(0).getAsJsonObject();
        ZonedDateTime now = ZonedDateTime.now();
        switch (generate) {
            case "time":
                vars.put("time", now.format(DateTimeFormatter.ofPattern("HH:mm")));
                break;
            case "timezones":
                otherZones(entry.getAsJsonArray("otherZones"), zh, first);
                // the zone asked as for "timezone"
            case "timezone":
                timeZone(entry.getAsJsonObject("zones"), lower, zh, first, vars);
                break;
            case "calendar":
                calendar(now.toLocalDate(), zh, first, vars);
                break;
            case "weather":
                weather(query, now.toLocalDate(), zh, city, answer, vars);
                break;
            case "nearby":
                for (JsonElement item : answer) {
                    JsonObject poi = item.getAsJsonObject().getAsJsonObject("poi");
                    if (!city.isEmpty() && !district.isEmpty()) {
                        poi.addProperty("area", city);
                        poi.addProperty("street", district);
                    }
                }
                break;
            case "translate":
                if (!conversions.translate(lower, zh, vars)) {
                    return computed(query, zh);
                }
                break;
            case "exchange":
                if (!conversions.exchange(lower, vars)) {
                    return computed(query, zh);
                }
                break;
            default:
                break;
        }
        JsonObject response = new JsonObject();
        response.addProperty("srcid", entry.get("srcid").getAsString());
        response.addProperty("source", entry.get("source").getAsString());
        if (entry.has("answertype")) {
            response.addProperty("answertype", entry.get("answertype").getAsString());
        }
        response.addProperty("avoice", fill(avoice, vars));
        response.add("answer", fill(answer, vars));
        return response;
    }

    /** The first of the zones the query names, or null. */
    private static String zone(JsonObject zones, String lower) {
        return zones.keySet().stream().filter(key -> matches(lower, key)).findFirst().orElse(null);
    }

    private static void timeZone(JsonObject zones, String lower, boolean zh, JsonObject first, Map<String, String> vars) {
        String key = zone(zones, lower);
        String zone = zones.get(key).getAsString();
        String place = key.chars().allMatch(c -> c < 128) ? zone.substring(zone.indexOf('/') + 1).replace('_', ' ') : key;
        ZonedDateTime there = ZonedDateTime.now(ZoneId.of(zone));
        vars.put("time", there.format(DateTimeFormatter.ofPattern("HH:mm")));
        vars.put("place", place);
        first.addProperty("answerWord", vars.get("time"));
        first.getAsJsonObject("location").addProperty("dateWord", zh
                ? there.format(DateTimeFormatter.ofPattern("yyyy年M月d日 ")) + WEEK[there.getDayOfWeek().getValue() - 1]
                : there.format(DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", Locale.ENGLISH)));
    }

    /**
     * The time now in each of the country's other zones, with the zone's and its city's names.
     */
    private static void otherZones(JsonArray zones, boolean zh, JsonObject first) {
        Locale locale = zh ? Locale.CHINA : Locale.ENGLISH;
        TimeZoneNames names = TimeZoneNames.getInstance(locale);
        JsonArray others = new JsonArray();
        for (JsonElement zone : zones) {
            ZonedDateTime there = ZonedDateTime.now(ZoneId.of(zone.getAsString()));
            JsonObject other = new JsonObject();
            other.addProperty("answerTime", there.format(DateTimeFormatter.ofPattern("HH:mm")));
            other.addProperty("timeZoneName", there.format(DateTimeFormatter.ofPattern("vvvv", locale)));
            other.addProperty("city", names.getExemplarLocationName(zone.getAsString()));
            others.add(other);
        }
        first.getAsJsonObject("location").add("otherTimeZonesInCountry", others);
    }

    /**
     * The month of today in whole weeks from Sunday to Saturday, today selected; each day with its
     * lunar month, day, stem-branch year and zodiac animal from ICU's Chinese calendar.
     */
    private static void calendar(LocalDate today, boolean zh, JsonObject first, Map<String, String> vars) {
        LocalDate firstDay = today.withDayOfMonth(1);
        LocalDate lastDay = today.withDayOfMonth(today.lengthOfMonth());
        LocalDate day = firstDay.minusDays(firstDay.getDayOfWeek().getValue() % 7);
        LocalDate end = lastDay.plusDays(6 - lastDay.getDayOfWeek().getValue() % 7);
        ChineseCalendar lunar = new ChineseCalendar(TimeZone.GMT_ZONE, CHINESE);
        SimpleDateFormat cnMonth = new SimpleDateFormat("MMM", CHINESE);
        SimpleDateFormat cnDay = new SimpleDateFormat("d", "d=hanidays", CHINESE);
        SimpleDateFormat cnYear = new SimpleDateFormat("U", CHINESE);
        String[] animals = cnYear.getDateFormatSymbols().getZodiacNames(DateFormatSymbols.FORMAT, DateFormatSymbols.ABBREVIATED);
        JsonArray days = new JsonArray();
        for (; !day.isAfter(end); day = day.plusDays(1)) {
            JsonObject bean = new JsonObject();
            bean.addProperty("id", day.toString());
            bean.addProperty("day", String.valueOf(day.getDayOfMonth()));
            bean.addProperty("week", WEEK[day.getDayOfWeek().getValue() - 1]);
            bean.addProperty("month", String.valueOf(day.getMonthValue()));
            bean.addProperty("year", String.valueOf(day.getYear()));
            lunar.setTimeInMillis(day.toEpochDay() * 86_400_000L);
            bean.addProperty("cnmonth", cnMonth.format(lunar, new StringBuffer(), new FieldPosition(0)).toString());
            bean.addProperty("cnday", cnDay.format(lunar, new StringBuffer(), new FieldPosition(0)).toString());
            bean.addProperty("hyear", cnYear.format(lunar, new StringBuffer(), new FieldPosition(0)).toString());
            bean.addProperty("animal", animals[(lunar.get(ChineseCalendar.YEAR) - 1) % animals.length]);
            bean.add("festival", new JsonArray());
            days.add(bean);
        }
        first.addProperty("date", today.toString());
        first.add("calendar", days);
        first.add("holiday", new JsonArray());
        vars.put("date", zh ? today.format(DateTimeFormatter.ofPattern("yyyy年M月d日 ")) + WEEK[today.getDayOfWeek().getValue() - 1]
                : today.format(DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", Locale.ENGLISH)));
    }

    /**
     * Dates from the day the query names (else today) on, and the city named in the query (else the
     * request's, else the entry's).
     */
    private void weather(String query, LocalDate today, boolean zh, String requestCity, JsonArray answer, Map<String, String> vars) {
        String named = gazetteer.cityIn(query);
        String city = named != null ? named : requestCity;
        String dayWord = tasks.dayWord(query);
        vars.put("day", dayWord != null ? dayWord : zh ? "今天" : "today");
        LocalDate from = today.plusDays(tasks.dayOffset(query));
        for (int i = 0; i < answer.size(); i++) {
            JsonObject weather = answer.get(i).getAsJsonObject().getAsJsonObject("weather");
            LocalDate day = from.plusDays(i);
            if (!city.isEmpty()) {
                weather.addProperty("city", Gazetteer.shortCity(city));
            }
            weather.addProperty("ymd", day.toString());
            weather.addProperty("week", WEEK[day.getDayOfWeek().getValue() - 1]);
            weather.addProperty("date", day.format(DateTimeFormatter.ofPattern("M月d日")));
            vars.put("city", weather.get("city").getAsString());
        }
    }

    /**
     * Hour and minute of "七点半", "下午3点15分", "7:30 pm" and the like; null without a time.
     */
    static int[] alarmTime(String query) {
        String text = chineseNumbers(query).toLowerCase(Locale.ROOT);
        Matcher zh = ZH_TIME.matcher(text);
        int hour;
        int minute = 0;
        if (zh.find()) {
            hour = Integer.parseInt(zh.group(1));
            if (zh.group(2) != null) {
                minute = Integer.parseInt(zh.group(2));
            } else if (zh.group(3) != null) {
                minute = 30;
            } else if (zh.group(4) != null) {
                minute = 15;
            }
        } else {
            Matcher en = EN_TIME.matcher(text);
            boolean found = false;
            hour = 0;
            while (en.find()) {
                if (en.group(2) != null || en.group(3) != null || text.startsWith("at ", Math.max(0, en.start() - 3))) {
                    hour = Integer.parseInt(en.group(1));
                    minute = en.group(2) == null ? 0 : Integer.parseInt(en.group(2));
                    found = true;
                    break;
                }
            }
            if (!found) {
                return null;
            }
        }
        if (AFTERNOON.matcher(text).find() && hour < 12) {
            hour += 12;
        }
        return hour < 24 && minute < 60 ? new int[]{hour, minute} : null;
    }

    /**
     * Chinese numerals up to 99 as digits: 七 -> 7, 十五 -> 15, 二十三 -> 23, 两 -> 2.
     */
    private static String chineseNumbers(String text) {
        String digits = "零一二三四五六七八九";
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            int j = i;
            while (j < text.length() && (digits.indexOf(text.charAt(j)) >= 0 || text.charAt(j) == '十' || text.charAt(j) == '两')) {
                j++;
            }
            if (j == i) {
                out.append(text.charAt(i++));
                continue;
            }
            String number = text.substring(i, j).replace('两', '二');
            int ten = number.indexOf('十');
            int value;
            if (ten < 0) {
                value = 0;
                for (char c : number.toCharArray()) {
                    value = value * 10 + digits.indexOf(c);
                }
            } else {
                int tens = ten == 0 ? 1 : digits.indexOf(number.charAt(ten - 1));
                int ones = ten == number.length() - 1 ? 0 : digits.indexOf(number.charAt(ten + 1));
                value = tens * 10 + ones;
            }
            out.append(value);
            i = j;
        }
        return out.toString();
    }

    /**
     * Arithmetic ("3+4", "12 乘以 3", "7 divided by 2") as a "question = value" text answer, else a
     * text answer that repeats the query.
     */
    private static JsonObject computed(String query, boolean zh) {
        String expression = query.replace("加上", "+").replace("加", "+").replace("减去", "-").replace("减", "-")
                .replace("乘以", "*").replace("乘", "*").replace("除以", "/").replace("×", "*").replace("÷", "/")
                .replaceAll("(?i)\\s*plus\\s*", "+").replaceAll("(?i)\\s*minus\\s*", "-")
                .replaceAll("(?i)\\s*(times|multiplied by)\\s*", "*").replaceAll("(?i)\\s*divided by\\s*", "/");
        Matcher matcher = ARITHMETIC.matcher(chineseNumbers(expression));
        JsonObject response = new JsonObject();
        JsonObject first = new JsonObject();
        BigDecimal value = matcher.find() ? evaluate(matcher.group()) : null;
        String avoice;
        if (value != null) {
            String question = matcher.group().replaceAll("\\s+", "");
            String result = value.stripTrailingZeros().toPlainString();
            response.addProperty("srcid", "1262");
            response.addProperty("source", "calculator");
            first.addProperty("question", question);
            first.addProperty("value", result);
            avoice = question + (zh ? "等于" : " equals ") + result;
        } else {
            response.addProperty("srcid", "8888");
            response.addProperty("source", "chat");
            avoice = zh ? "关于“" + query + "”，我暂时还没有答案。" : "I have no answer about \"" + query + "\" yet.";
            first.addProperty("text", avoice);
        }
        response.addProperty("answertype", "text");
        response.addProperty("avoice", avoice);
        JsonArray answer = new JsonArray();
        answer.add(first);
        response.add("answer", answer);
        return response;
    }

    /**
     * + - * / with the usual precedence; null on division by zero or a malformed number.
     */
    private static BigDecimal evaluate(String expression) {
        try {
            String[] terms = expression.replaceAll("\\s+", "").split("(?=[-+])|(?<=[-+])");
            BigDecimal sum = BigDecimal.ZERO;
            int sign = 1;
            for (String term : terms) {
                if (term.equals("+") || term.equals("-")) {
                    sign = term.equals("+") ? 1 : -1;
                    continue;
                }
                String[] factors = term.split("(?=[*/])|(?<=[*/])");
                BigDecimal product = new BigDecimal(factors[0]);
                for (int i = 1; i + 1 < factors.length; i += 2) {
                    BigDecimal factor = new BigDecimal(factors[i + 1]);
                    if (factors[i].equals("*")) {
                        product = product.multiply(factor);
                    } else if (factor.signum() == 0) {
                        return null;
                    } else {
                        product = product.divide(factor, MathContext.DECIMAL64);
                    }
                }
                sum = sign > 0 ? sum.add(product) : sum.subtract(product);
            }
            return sum.round(new MathContext(12));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String fill(String text, Map<String, String> vars) {
        for (Map.Entry<String, String> var : vars.entrySet()) {
            text = text.replace("{" + var.getKey() + "}", var.getValue());
        }
        return text;
    }

    private static JsonElement fill(JsonElement element, Map<String, String> vars) {
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            return new JsonPrimitive(fill(element.getAsString(), vars));
        }
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, fill(array.get(i), vars));
            }
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> member : element.getAsJsonObject().entrySet()) {
                member.setValue(fill(member.getValue(), vars));
            }
        }
        return element;
    }
}
