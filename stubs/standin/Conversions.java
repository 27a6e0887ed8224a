package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the translation and exchange-rate services, from conversions.json: a small
 * Chinese-English word list and a rate table (each currency's worth in the base currency).
 * Translation takes the longest listed word the query names, in either language; an exchange
 * takes the currencies the query names in their order (one alone is measured in the base
 * currency) and an amount written in digits before the first. A word or currency outside the
 * data gives nothing, and the caller answers with plain text.
 */
final class Conversions {
    private static final Pattern PAIR = Pattern.compile("对|兑|换|(?<![a-z])(?:to|into|in)(?![a-z])");
    private final JsonObject words;
    private final List<JsonObject> currencies = new ArrayList<>();
    private final String base;

    Conversions(JsonObject data) {
        words = data.getAsJsonObject("words");
        data.getAsJsonArray("currencies").forEach(currency -> currencies.add(currency.getAsJsonObject()));
        base = data.get("base").getAsString();
    }

    /** Sets zh, en, from, to and lang for the word the query names; false without one. */
    boolean translate(String lower, boolean zh, Map<String, String> vars) {
        String chinese = null;
        String english = null;
        boolean fromChinese = false;
        int length = 0;
        for (Map.Entry<String, JsonElement> word : words.entrySet()) {
            String en = word.getValue().getAsString();
            boolean named = AnswerIndex.matches(lower, word.getKey());
            if (named || AnswerIndex.matches(lower, en.toLowerCase(Locale.ROOT))) {
                int wordLength = named ? word.getKey().length() : en.length();
                if (wordLength > length) {
                    chinese = word.getKey();
                    english = en;
                    fromChinese = named;
                    length = wordLength;
                }
            }
        }
        if (chinese == null) {
            return false;
        }
        vars.put("zh", chinese);
        vars.put("en", english);
        vars.put("from", fromChinese ? chinese : english);
        vars.put("to", fromChinese ? english : chinese);
        vars.put("lang", fromChinese ? (zh ? "英文" : "English") : (zh ? "中文" : "Chinese"));
        return true;
    }

    /** Sets amount, from, to, from_en, to_en and value for the currencies the query names; false without a known pair. */
    boolean exchange(String lower, Map<String, String> vars) {
        List<JsonObject> named = new ArrayList<>();
        int first = -1;
        for (int i = 0; i < lower.length(); ) {
            JsonObject found = null;
            int length = 0;
            for (JsonObject currency : currencies) {
                for (JsonElement name : currency.getAsJsonArray("names")) {
                    String text = name.getAsString();
                    if (text.length() > length && startsWith(lower, i, text)) {
                        found = currency;
                        length = text.length();
                    }
                }
            }
            if (found != null && !named.contains(found)) {
                named.add(found);
                first = first < 0 ? i : first;
            }
            i += Math.max(length, 1);
        }
        JsonObject from;
        JsonObject to;
        if (named.size() >= 2) {
            from = named.get(0);
            to = named.get(1);
        } else if (named.size() == 1 && !named.get(0).get("zh").getAsString().equals(base) && !PAIR.matcher(lower).find()) {
            from = named.get(0);
            to = currencies.stream().filter(currency -> currency.get("zh").getAsString().equals(base)).findFirst().orElse(null);
        } else {
            return false;
        }
        Matcher amount = Pattern.compile("(\\d+(?:\\.\\d+)?)\\s*$").matcher(lower.substring(0, first));
        BigDecimal value = amount.find() ? new BigDecimal(amount.group(1)) : BigDecimal.ONE;
        BigDecimal result = value.multiply(from.get("rate").getAsBigDecimal())
                .divide(to.get("rate").getAsBigDecimal(), new MathContext(4));
        vars.put("amount", value.stripTrailingZeros().toPlainString());
        vars.put("from", from.get("zh").getAsString());
        vars.put("to", to.get("zh").getAsString());
        vars.put("from_en", from.get("en").getAsString());
        vars.put("to_en", to.get("en").getAsString());
        vars.put("value", result.stripTrailingZeros().toPlainString());
        return true;
    }

    /** The name at position i of the query; a Latin name as a whole word, plural or not. */
    private static boolean startsWith(String query, int i, String name) {
        if (!query.startsWith(name, i)) {
            return false;
        }
        if (name.chars().anyMatch(c -> c >= 128)) {
            return true;
        }
        int end = i + name.length();
        end += end < query.length() && query.charAt(end) == 's' ? 1 : 0;
        return (i == 0 || !Character.isLetterOrDigit(query.charAt(i - 1)))
                && (end == query.length() || !Character.isLetterOrDigit(query.charAt(end)));
    }
}
