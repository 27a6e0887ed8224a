/*
 * Builds, on every call, a fixed list of Arabic sample query texts, each paired with a localized
 * category label and a category icon. Entries are added in category blocks, and each block uses
 * one label resource and one drawable. The texts are hard-coded literals, but the labels are
 * looked up through the application's resources each time the list is built. Each entry is built
 * by HotDataUtil.createHdcData, and the finished list goes back to the caller.
 */
package com.example.pwx.demo.trending.DataHelper;

import com.common.lib.base.BaseApplication;
import com.example.pwx.demo.R;
import com.example.pwx.demo.bean.HdcData;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state: it has one public factory method and a private helper for resource lookup, so it
 * can be used from anywhere once the application instance exists.
 */
public class HdcDataArabic {
    /**
     * Returns a new ArrayList on each call, so a caller that sorts, filters or removes items never
     * affects a later call. The 127 entries keep insertion order, grouped into fifteen category
     * blocks. Nothing here checks for repeated texts or sorts the entries. Each createHdcData call
     * gets its arguments in the same order: the resolved category label, then the query text, then
     * the icon resource id.
     */
    public static List<HdcData> getHdcData() {
        // Starts with default capacity and grows as the 127 adds run; the final size follows only
        // from the number of add calls below.
        List<HdcData> hdcDataList = new ArrayList<>();
        // Movie block at indices 0 to 6: seven entries with the movie label and film icon. Because
        // the list is positional, adding or removing a line here shifts the index of every later
        // entry.
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_movie), "سراياعابدين", R.drawable.ic_film));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_movie), "الخلية", R.drawable.ic_film));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_movie), "الفيلالأزرق", R.drawable.ic_film));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_movie), "الجزيرة2", R.drawable.ic_film));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_movie), "إشاعةحب", R.drawable.ic_film));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_movie), "البدلة", R.drawable.ic_film));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_movie), "فلانتينو", R.drawable.ic_film));

        // Celebrity block at indices 7 to 18, since the seven movie entries come first; twelve
        // entries share one label and one icon.
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_celebrity), "أحمدخليل", R.drawable.ic_celebrity));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_celebrity), "يسرا", R.drawable.ic_celebrity));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_celebrity), "عمردياب", R.drawable.ic_celebrity));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_celebrity), "سليمكلاس", R.drawable.ic_celebrity));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_celebrity), "مشعلالخلف", R.drawable.ic_celebrity));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_celebrity), "إلياسالرحباني", R.drawable.ic_celebrity));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_celebrity), "بوراكأوزجيفيت", R.drawable.ic_celebrity));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_celebrity), "فيفيعبده", R.drawable.ic_celebrity));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_celebrity), "تومهانكس", R.drawable.ic_celebrity));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_celebrity), "آدمساندلر", R.drawable.ic_celebrity));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_celebrity), "ويلسميث", R.drawable.ic_celebrity));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_celebrity), "كيفنسبيسي", R.drawable.ic_celebrity));

        // App block at indices 19 and 20; the first of these texts contains a space, unlike most
        // of the joined-up texts in the other blocks.
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_app), "قارئ الباركود", R.drawable.ic_app));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_app), "ماينكرافت", R.drawable.ic_app));

        // Music block at indices 21 to 25: five entries, some texts with spaces and some without,
        // each kept exactly as written.
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_music), "سنة الحياة", R.drawable.ic_music));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_music), "ست الحبايب", R.drawable.ic_music));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_music), "بعيد عنك", R.drawable.ic_music));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_music), "سهران", R.drawable.ic_music));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_music), "شهالحلاوة", R.drawable.ic_music));

        // Exchange-rate block at indices 26 and 27; the currency pair is written as free text, not
        // as codes, so any consumer gets the phrase unchanged.
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_exchange_rate), "درهم إماراتي إلى دولار", R.drawable.ic_exchange_rate));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_exchange_rate), "دينار عراقي دولار", R.drawable.ic_exchange_rate));

        // Time-zone block at indices 28 to 34: seven entries, each a city or zone phrase under the
        // same label and icon.
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_time_zone), "الوقتفينيويورك", R.drawable.ic_time_zone));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_time_zone), "الوقتفيبكين", R.drawable.ic_time_zone));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_time_zone), "توقيتغرينتش", R.drawable.ic_time_zone));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_time_zone), "توقيتدمشق", R.drawable.ic_time_zone));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_time_zone), "توقيتباريس", R.drawable.ic_time_zone));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_time_zone), "توقيتلندن", R.drawable.ic_time_zone));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_time_zone), "الوقتفيسيدني", R.drawable.ic_time_zone));

        // Calculation block at indices 35 to 43, found as 7+12+2+5+2+7 = 35 earlier entries. The
        // expressions are stored as plain strings and nothing here evaluates them, so mixed
        // operator forms such as "*", "x", "/", parentheses and a comma stay verbatim. For
        // example, "(10*8-10)+(6*5)" would come to 70+30 = 100 if a consumer evaluated it.
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_calculation), "84/96", R.drawable.ic_calculation));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_calculation), "1,2*7", R.drawable.ic_calculation));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_calculation), "1/5*2", R.drawable.ic_calculation));
        // The first operand, 12000394567890, is larger than Integer.MAX_VALUE (2147483647) but
        // fits in a long. Any consumer that parses the operands as int cannot hold it.
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_calculation), "12000394567890+21-89075", R.drawable.ic_calculation));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_calculation), "2/3*60", R.drawable.ic_calculation));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_calculation), "84/5x3/168", R.drawable.ic_calculation));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_calculation), "5.42x0.21", R.drawable.ic_calculation));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_calculation), "8+(-11)", R.drawable.ic_calculation));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_calculation), "(10*8-10)+(6*5)", R.drawable.ic_calculation));

        // News block holds a single entry at index 44, and unlike the other blocks its text is in
        // Latin script.
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_news), "top news", R.drawable.ic_news));

        // Recipes block at indices 45 to 59: fifteen entries under the recipes label and icon.
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_recipes), "دجاجبارميزان", R.drawable.ic_recipes));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_recipes), "سبانخ", R.drawable.ic_recipes));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_recipes), "فطيرةالتفاح", R.drawable.ic_recipes));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_recipes), "دجاجبالكاري", R.drawable.ic_recipes));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_recipes), "تشيزكيك", R.drawable.ic_recipes));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_recipes), "وصفةالبامية", R.drawable.ic_recipes));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_recipes), "دجاجمشوي", R.drawable.ic_recipes));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_recipes), "وصفاتدجاج", R.drawable.ic_recipes));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_recipes), "وصفةالبيتزا", R.drawable.ic_recipes));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_recipes), "ديكرومي", R.drawable.ic_recipes));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_recipes), "سمكمشوي", R.drawable.ic_recipes));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_recipes), "وصفاتمعكرونة", R.drawable.ic_recipes));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_recipes), "فطيرةالفراولة", R.drawable.ic_recipes));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_recipes), "شوربةالعدس", R.drawable.ic_recipes));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_recipes), "وصفاتشوربة", R.drawable.ic_recipes));

        // Weather block at indices 60 to 74: fifteen entries, each naming a city in joined-up
        // text.
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_weather), "جوالرياض", R.drawable.ic_weather));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_weather), "درجةالحرارةفيالرياض", R.drawable.ic_weather));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_weather), "الطقسفيلندن", R.drawable.ic_weather));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_weather), "حالةالطقسفيجدة", R.drawable.ic_weather));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_weather), "درجةالحرارةفيدبي", R.drawable.ic_weather));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_weather), "الطقسفيالقاهرة", R.drawable.ic_weather));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_weather), "حالةالطقسفيبيروت", R.drawable.ic_weather));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_weather), "الطقسفيروما", R.drawable.ic_weather));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_weather), "الجوفيموسكو", R.drawable.ic_weather));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_weather), "طقسأبوظبي", R.drawable.ic_weather));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_weather), "الطقسفيالشارقة", R.drawable.ic_weather));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_weather), "حالةالطقسفيأبها", R.drawable.ic_weather));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_weather), "الجوفيبغداد", R.drawable.ic_weather));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_weather), "الطقسفيبرلين", R.drawable.ic_weather));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_weather), "حالةالطقسفيمدريد", R.drawable.ic_weather));

        // Translation block at indices 75 to 89 uses the resource named function_traslation as it
        // stands. Its fifteen texts combine a word or phrase with a target language.
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_traslation), "سيارةبالانجليزي", R.drawable.ic_translate));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_traslation), "ترجمةتكلفةبالفرنسي", R.drawable.ic_translate));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_traslation), "ترجمةنجمبالانجليزي", R.drawable.ic_translate));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_traslation), "ترجمةصديقبالتركي", R.drawable.ic_translate));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_traslation), "صباحالخيرباللغةالروسية", R.drawable.ic_translate));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_traslation), "ترجمةمرحباإلىالفرنسية", R.drawable.ic_translate));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_traslation), "ترجمةيومجيدبللغةالألمانية", R.drawable.ic_translate));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_traslation), "طيارةباللغةالألمانية", R.drawable.ic_translate));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_traslation), "ترجمةالمدرسةبالفرنسية", R.drawable.ic_translate));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_traslation), "ترجمةالحافلةبالانجليزي", R.drawable.ic_translate));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_traslation), "محطةالقطارباللغةالألمانية", R.drawable.ic_translate));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_traslation), "فندقباللغةالتركية", R.drawable.ic_translate));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_traslation), "ترجمةشكراإلىالصينية", R.drawable.ic_translate));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_traslation), "ترجمةمطارباللغةالروسية", R.drawable.ic_translate));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_traslation), "ترجمcustoms", R.drawable.ic_translate));

        // Unit-conversion block at indices 90 to 96: seven entries that name a source unit and a
        // target unit, with the ic_unit_convert icon.
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_convert), "ميلبحريالىميل", R.drawable.ic_unit_convert));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_convert), "مترإلىقدم", R.drawable.ic_unit_convert));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_convert), "كيلومترإلىمتر", R.drawable.ic_unit_convert));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_convert), "ميلإلىمتر", R.drawable.ic_unit_convert));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_convert), "ميلفيالساعةإلىكيلومترفيالساعة", R.drawable.ic_unit_convert));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_convert), "فدانإلىمترمربع", R.drawable.ic_unit_convert));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_convert), "قدمإلىميل", R.drawable.ic_unit_convert));

        // Question block at indices 97 to 99: three entries stored exactly as written, with no
        // deduplication, so identical texts each take their own index.
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_qa), "كيفية التخلص من الزكام", R.drawable.ic_question));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_qa), "كيف اخفي الكدمات", R.drawable.ic_question));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_qa), "كيفية التخلص من الزكام", R.drawable.ic_question));

        // Sport block at indices 100 to 111: twelve entries with the sport label and icon.
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_sport), "ناديتشيلسي", R.drawable.ic_sport));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_sport), "ناديبورتو", R.drawable.ic_sport));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_sport), "ناديبازل", R.drawable.ic_sport));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_sport), "سبورتينغبراغا", R.drawable.ic_sport));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_sport), "الدوريالانجليزي", R.drawable.ic_sport));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_sport), "فالنسيا", R.drawable.ic_sport));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_sport), "ريالبيتيس", R.drawable.ic_sport));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_sport), "ناديالهلال", R.drawable.ic_sport));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_sport), "ناديالنصر", R.drawable.ic_sport));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_sport), "ريالمدريد", R.drawable.ic_sport));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_sport), "ناديروما", R.drawable.ic_sport));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_sport), "مانشستريونايتد", R.drawable.ic_sport));

        // Encyclopedia block at indices 112 to 126 ends the list, with the ic_wiki icon. After its
        // fifteen entries the list size is 127, which any caller that relies on counts or
        // positions should keep in step with edits here.
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_encyclopedia), "يومعرفة", R.drawable.ic_wiki));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_encyclopedia), "يومالطفل", R.drawable.ic_wiki));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_encyclopedia), "يومالام", R.drawable.ic_wiki));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_encyclopedia), "هيثمبنطارق", R.drawable.ic_wiki));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_encyclopedia), "نباتالصبار", R.drawable.ic_wiki));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_encyclopedia), "الياسمين", R.drawable.ic_wiki));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_encyclopedia), "سكرنبات", R.drawable.ic_wiki));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_encyclopedia), "طارقبنزياد", R.drawable.ic_wiki));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_encyclopedia), "أينشتاين", R.drawable.ic_wiki));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_encyclopedia), "إديسون", R.drawable.ic_wiki));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_encyclopedia), "فتحمكة", R.drawable.ic_wiki));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_encyclopedia), "يومالمعلم", R.drawable.ic_wiki));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_encyclopedia), "يومالمرأةالعالمي", R.drawable.ic_wiki));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_encyclopedia), "نباتالحرمل", R.drawable.ic_wiki));
        hdcDataList.add(HotDataUtil.createHdcData(getString(R.string.function_encyclopedia), "طائرالكناري", R.drawable.ic_wiki));

        // Hands the caller the list itself, with no unmodifiable wrapper, so the caller may change
        // it freely; the next call builds a fresh one anyway.
        return hdcDataList;
    }

    /**
     * Resolves a string resource through BaseApplication.getInstance(), so it depends on that
     * singleton returning an instance at call time. Calling getHdcData before the application
     * instance is set up would fail on the first label lookup. The label text follows whatever
     * resource configuration the application has when the list is built, while the query texts
     * stay as hard-coded Arabic.
     */
    private static String getString(int stringId) {
        // Resources.getString throws Resources.NotFoundException for an id that has no string
        // resource, which would abort building the whole list at that entry.
        return BaseApplication.getInstance().getResources().getString(stringId);
    }
}
