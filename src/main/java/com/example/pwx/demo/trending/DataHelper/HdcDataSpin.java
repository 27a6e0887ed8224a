/*
 * Builds a fixed catalogue of 140 Spanish-language suggestion entries. Each entry pairs a
 * localized category label with a sample query and a category icon. getHdcData fills a 140-slot
 * array by explicit index, giving each category one contiguous index range, and calls
 * HotDataUtil.createHdcData once per slot with a label resolved through the private getString
 * helper. The filled array is then copied in index order into a new ArrayList, and that list is
 * returned. Label lookup goes through the BaseApplication singleton's resources, so the
 * application instance must be available before getHdcData is called.
 */
package com.example.pwx.demo.trending.DataHelper;

import com.common.lib.base.BaseApplication;
import com.example.pwx.demo.R;
import com.example.pwx.demo.bean.HdcData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The class keeps no fields, so nothing is cached between calls. Every call to getHdcData resolves
 * all labels and calls createHdcData for all 140 slots again. Callers that need the list
 * repeatedly pay this whole cost each time.
 */
public class HdcDataSpin {
    /**
     * The result is built in two phases: fill the array slot by slot, then bulk-copy it into the
     * list. To add an entry, enlarge the array length and assign the next free index, which is
     * currently 140. Assigning past the array's end throws ArrayIndexOutOfBoundsException. A slot
     * that is allocated but never assigned stays null, and that null is still copied into the
     * returned list.
     */
    public static List<HdcData> getHdcData() {
        // The list stays empty until the single bulk copy at the end. Until then every entry lives
        // only in the array, whose fixed length of 140 must match the highest assigned index plus
        // one.
        List<HdcData> itemlist = new ArrayList<>();

        //esp
        HdcData hdcData[] = new HdcData[140];

        //电影
        hdcData[0] = HotDataUtil.createHdcData(getString(R.string.function_movie),
                "Joker película", R.drawable.ic_film);
        // Indices 0 to 9 hold the ten movie entries, each built from R.string.function_movie and
        // R.drawable.ic_film. The label resource and the drawable are passed as separate
        // arguments, so nothing here ties an icon to its label. Keeping each pair consistent
        // within a range is a manual rule.
        hdcData[1] = HotDataUtil.createHdcData(getString(R.string.function_movie),
                "Los misterios de Laura", R.drawable.ic_film);
        hdcData[2] = HotDataUtil.createHdcData(getString(R.string.function_movie),
                "Nacho Libre", R.drawable.ic_film);
        hdcData[3] = HotDataUtil.createHdcData(getString(R.string.function_movie),
                "Quien a hierro mata", R.drawable.ic_film);
        hdcData[4] = HotDataUtil.createHdcData(getString(R.string.function_movie),
                "El método", R.drawable.ic_film);
        hdcData[5] = HotDataUtil.createHdcData(getString(R.string.function_movie),
                "Las chicas del cable", R.drawable.ic_film);
        hdcData[6] = HotDataUtil.createHdcData(getString(R.string.function_movie),
                "The Gentlemen", R.drawable.ic_film);
        hdcData[7] = HotDataUtil.createHdcData(getString(R.string.function_movie),
                "The call of the wild", R.drawable.ic_film);
        hdcData[8] = HotDataUtil.createHdcData(getString(R.string.function_movie),
                "Wonder", R.drawable.ic_film);
        hdcData[9] = HotDataUtil.createHdcData(getString(R.string.function_movie),
                "Wonder Woman", R.drawable.ic_film);

        //明星
        hdcData[10] = HotDataUtil.createHdcData(getString(R.string.function_celebrity),
                "Jorge Perugorría", R.drawable.ic_celebrity);
        // Indices 10 to 22 hold thirteen celebrity names. The next range therefore starts at 23
        // (10 + 13). Accented characters such as "í" and "á" are plain Java string literals, so
        // the source must be compiled with an encoding that preserves them.
        hdcData[11] = HotDataUtil.createHdcData(getString(R.string.function_celebrity),
                "Augusto Benedico", R.drawable.ic_celebrity);
        hdcData[12] = HotDataUtil.createHdcData(getString(R.string.function_celebrity),
                "Javier Bódalo", R.drawable.ic_celebrity);
        hdcData[13] = HotDataUtil.createHdcData(getString(R.string.function_celebrity),
                "Mario Casas", R.drawable.ic_celebrity);
        hdcData[14] = HotDataUtil.createHdcData(getString(R.string.function_celebrity),
                "Blanca Suárez", R.drawable.ic_celebrity);
        hdcData[15] = HotDataUtil.createHdcData(getString(R.string.function_celebrity),
                "Arón Piper", R.drawable.ic_celebrity);
        hdcData[16] = HotDataUtil.createHdcData(getString(R.string.function_celebrity),
                "María Pedraza", R.drawable.ic_celebrity);
        hdcData[17] = HotDataUtil.createHdcData(getString(R.string.function_celebrity),
                "Miguel Herrán", R.drawable.ic_celebrity);
        hdcData[18] = HotDataUtil.createHdcData(getString(R.string.function_celebrity),
                "Miguel Bernardeau", R.drawable.ic_celebrity);
        hdcData[19] = HotDataUtil.createHdcData(getString(R.string.function_celebrity),
                "Karol G", R.drawable.ic_celebrity);
        hdcData[20] = HotDataUtil.createHdcData(getString(R.string.function_celebrity),
                "Itzan Escamilla", R.drawable.ic_celebrity);
        hdcData[21] = HotDataUtil.createHdcData(getString(R.string.function_celebrity),
                "Álvaro Morte", R.drawable.ic_celebrity);
        hdcData[22] = HotDataUtil.createHdcData(getString(R.string.function_celebrity),
                "Álvaro Soler", R.drawable.ic_celebrity);


        //APP
        hdcData[23] = HotDataUtil.createHdcData(getString(R.string.function_app),
                "descargar garena free fire", R.drawable.ic_app);
        // Indices 23 to 36 hold fourteen app queries, all using R.string.function_app with
        // R.drawable.ic_app. Some are phrased as download searches and some are bare app names.
        // Either way, the text is passed to createHdcData exactly as written.
        hdcData[24] = HotDataUtil.createHdcData(getString(R.string.function_app),
                "descargar messenger", R.drawable.ic_app);
        hdcData[25] = HotDataUtil.createHdcData(getString(R.string.function_app),
                "dropbox descargar", R.drawable.ic_app);
        hdcData[26] = HotDataUtil.createHdcData(getString(R.string.function_app),
                "descargar kaspersky", R.drawable.ic_app);
        hdcData[27] = HotDataUtil.createHdcData(getString(R.string.function_app),
                "pinterest descargar gratis", R.drawable.ic_app);
        hdcData[28] = HotDataUtil.createHdcData(getString(R.string.function_app),
                "xbox app descargar", R.drawable.ic_app);
        hdcData[29] = HotDataUtil.createHdcData(getString(R.string.function_app),
                "descargar spotify", R.drawable.ic_app);
        hdcData[30] = HotDataUtil.createHdcData(getString(R.string.function_app),
                "utorrent descargar", R.drawable.ic_app);
        hdcData[31] = HotDataUtil.createHdcData(getString(R.string.function_app),
                "descargar microsoft word gratis", R.drawable.ic_app);
        hdcData[32] = HotDataUtil.createHdcData(getString(R.string.function_app),
                "descargar nuevo google chrome gratis", R.drawable.ic_app);
        hdcData[33] = HotDataUtil.createHdcData(getString(R.string.function_app),
                "Facebook", R.drawable.ic_app);
        hdcData[34] = HotDataUtil.createHdcData(getString(R.string.function_app),
                "Instagram", R.drawable.ic_app);
        hdcData[35] = HotDataUtil.createHdcData(getString(R.string.function_app),
                "Traductor de Google", R.drawable.ic_app);
        hdcData[36] = HotDataUtil.createHdcData(getString(R.string.function_app),
                "Twitter", R.drawable.ic_app);


        //歌曲
        hdcData[37] = HotDataUtil.createHdcData(getString(R.string.function_music),
                "Fiesta Acústica", R.drawable.ic_music);
        // Indices 37 to 45 hold nine music queries. The last one sits at 45, so the exchange-rate
        // range that follows begins at 46 (37 + 9).
        hdcData[38] = HotDataUtil.createHdcData(getString(R.string.function_music),
                "Pienso en tu mirá", R.drawable.ic_music);
        hdcData[39] = HotDataUtil.createHdcData(getString(R.string.function_music),
                "musica cristiana temprano yo te buscare", R.drawable.ic_music);
        hdcData[40] = HotDataUtil.createHdcData(getString(R.string.function_music),
                "Con Altura", R.drawable.ic_music);
        hdcData[41] = HotDataUtil.createHdcData(getString(R.string.function_music),
                "cuando te besé", R.drawable.ic_music);
        hdcData[42] = HotDataUtil.createHdcData(getString(R.string.function_music),
                "colgando en tus manos", R.drawable.ic_music);
        hdcData[43] = HotDataUtil.createHdcData(getString(R.string.function_music),
                "como olvidarte", R.drawable.ic_music);
        hdcData[44] = HotDataUtil.createHdcData(getString(R.string.function_music),
                "cuando un amigo se va", R.drawable.ic_music);
        hdcData[45] = HotDataUtil.createHdcData(getString(R.string.function_music),
                "Malamente", R.drawable.ic_music);


        //汇率
        hdcData[46] = HotDataUtil.createHdcData(getString(R.string.function_exchange_rate),
                "valor del dólar en México", R.drawable.ic_exchange_rate);
        // Indices 46 to 59 hold fourteen exchange-rate queries. Numeric text such as "100 soles"
        // is only a string in this code; nothing here parses or converts it.
        hdcData[47] = HotDataUtil.createHdcData(getString(R.string.function_exchange_rate),
                "pesos mexicanos a euros", R.drawable.ic_exchange_rate);
        hdcData[48] = HotDataUtil.createHdcData(getString(R.string.function_exchange_rate),
                "cuanto vale un dólar", R.drawable.ic_exchange_rate);
        hdcData[49] = HotDataUtil.createHdcData(getString(R.string.function_exchange_rate),
                "precio del dólar hoy en España", R.drawable.ic_exchange_rate);
        hdcData[50] = HotDataUtil.createHdcData(getString(R.string.function_exchange_rate),
                "convertir euro a dólar", R.drawable.ic_exchange_rate);
        hdcData[51] = HotDataUtil.createHdcData(getString(R.string.function_exchange_rate),
                "dólar hoy en Argentina", R.drawable.ic_exchange_rate);
        hdcData[52] = HotDataUtil.createHdcData(getString(R.string.function_exchange_rate),
                "dólares a euros", R.drawable.ic_exchange_rate);
        hdcData[53] = HotDataUtil.createHdcData(getString(R.string.function_exchange_rate),
                "dolar hoy", R.drawable.ic_exchange_rate);
        hdcData[54] = HotDataUtil.createHdcData(getString(R.string.function_exchange_rate),
                "dólar", R.drawable.ic_exchange_rate);
        hdcData[55] = HotDataUtil.createHdcData(getString(R.string.function_exchange_rate),
                "cuanto vale un euro", R.drawable.ic_exchange_rate);
        hdcData[56] = HotDataUtil.createHdcData(getString(R.string.function_exchange_rate),
                "precio del dólar", R.drawable.ic_exchange_rate);
        hdcData[57] = HotDataUtil.createHdcData(getString(R.string.function_exchange_rate),
                "dinero guatemala", R.drawable.ic_exchange_rate);
        hdcData[58] = HotDataUtil.createHdcData(getString(R.string.function_exchange_rate),
                "Dólares jamaiquinos", R.drawable.ic_exchange_rate);
        hdcData[59] = HotDataUtil.createHdcData(getString(R.string.function_exchange_rate),
                "100 soles", R.drawable.ic_exchange_rate);


        //时区
        hdcData[60] = HotDataUtil.createHdcData(getString(R.string.function_time_zone),
                "hora en Colombia", R.drawable.ic_time_zone);
        // Indices 60 to 68 hold nine time-zone queries. Some of them include the Spanish inverted
        // question mark "¿", which is kept as part of the literal.
        hdcData[61] = HotDataUtil.createHdcData(getString(R.string.function_time_zone),
                "hora de Corea del Norte", R.drawable.ic_time_zone);
        hdcData[62] = HotDataUtil.createHdcData(getString(R.string.function_time_zone),
                "hora en Beijing", R.drawable.ic_time_zone);
        hdcData[63] = HotDataUtil.createHdcData(getString(R.string.function_time_zone),
                "¿Qué hora es en Argentina?", R.drawable.ic_time_zone);
        hdcData[64] = HotDataUtil.createHdcData(getString(R.string.function_time_zone),
                "¿Qué hora es en Perú?", R.drawable.ic_time_zone);
        hdcData[65] = HotDataUtil.createHdcData(getString(R.string.function_time_zone),
                "horario de verano", R.drawable.ic_time_zone);
        hdcData[66] = HotDataUtil.createHdcData(getString(R.string.function_time_zone),
                "hora de España", R.drawable.ic_time_zone);
        hdcData[67] = HotDataUtil.createHdcData(getString(R.string.function_time_zone),
                "hora de Cuba", R.drawable.ic_time_zone);
        hdcData[68] = HotDataUtil.createHdcData(getString(R.string.function_time_zone),
                "hora en China", R.drawable.ic_time_zone);


        //计算器
        hdcData[69] = HotDataUtil.createHdcData(getString(R.string.function_calculation),
                "pi", R.drawable.ic_calculation);
        // Indices 69 to 78 hold ten calculator expressions such as "3^2" and "2.4/0.125". They are
        // stored as raw text and are not evaluated here, so any syntax in them is only what the
        // consumer of HdcData will see.
        hdcData[70] = HotDataUtil.createHdcData(getString(R.string.function_calculation),
                "sin 45", R.drawable.ic_calculation);
        hdcData[71] = HotDataUtil.createHdcData(getString(R.string.function_calculation),
                "cos 30", R.drawable.ic_calculation);
        hdcData[72] = HotDataUtil.createHdcData(getString(R.string.function_calculation),
                "log 100", R.drawable.ic_calculation);
        hdcData[73] = HotDataUtil.createHdcData(getString(R.string.function_calculation),
                "3^2", R.drawable.ic_calculation);
        hdcData[74] = HotDataUtil.createHdcData(getString(R.string.function_calculation),
                "log2 32", R.drawable.ic_calculation);
        hdcData[75] = HotDataUtil.createHdcData(getString(R.string.function_calculation),
                "2.4/0.125", R.drawable.ic_calculation);
        hdcData[76] = HotDataUtil.createHdcData(getString(R.string.function_calculation),
                "135*45", R.drawable.ic_calculation);
        hdcData[77] = HotDataUtil.createHdcData(getString(R.string.function_calculation),
                "4^(1/2)", R.drawable.ic_calculation);
        hdcData[78] = HotDataUtil.createHdcData(getString(R.string.function_calculation),
                "10^4", R.drawable.ic_calculation);


        //资讯
        hdcData[79] = HotDataUtil.createHdcData(getString(R.string.function_news),
                "noticias París", R.drawable.ic_news);
        // Indices 79 to 89 hold eleven news queries. With them, the running total reaches 90
        // entries before the recipe range.
        hdcData[80] = HotDataUtil.createHdcData(getString(R.string.function_news),
                "noticias de última hora", R.drawable.ic_news);
        hdcData[81] = HotDataUtil.createHdcData(getString(R.string.function_news),
                "noticias Madrid", R.drawable.ic_news);
        hdcData[82] = HotDataUtil.createHdcData(getString(R.string.function_news),
                "noticias internacionales", R.drawable.ic_news);
        hdcData[83] = HotDataUtil.createHdcData(getString(R.string.function_news),
                "noticias local", R.drawable.ic_news);
        hdcData[84] = HotDataUtil.createHdcData(getString(R.string.function_news),
                "noticias entretenidas", R.drawable.ic_news);
        hdcData[85] = HotDataUtil.createHdcData(getString(R.string.function_news),
                "noticias de economía", R.drawable.ic_news);
        hdcData[86] = HotDataUtil.createHdcData(getString(R.string.function_news),
                "noticias de China", R.drawable.ic_news);
        // This literal ends with a trailing space. Nothing in this method trims query text, so the
        // space is passed to createHdcData unchanged.
        hdcData[87] = HotDataUtil.createHdcData(getString(R.string.function_news),
                "noticias de España ", R.drawable.ic_news);
        hdcData[88] = HotDataUtil.createHdcData(getString(R.string.function_news),
                "noticias de portada", R.drawable.ic_news);
        hdcData[89] = HotDataUtil.createHdcData(getString(R.string.function_news),
                "noticias de laliga", R.drawable.ic_news);

        //菜谱
        hdcData[90] = HotDataUtil.createHdcData(getString(R.string.function_recipes),
                "Macarrones con nata y tomate", R.drawable.ic_recipes);
        // Indices 90 to 99 hold ten recipe entries. Index 99 is the last slot with a two-digit
        // index, and the weather range continues at 100.
        hdcData[91] = HotDataUtil.createHdcData(getString(R.string.function_recipes),
                "Macarrones con atún y cebolla", R.drawable.ic_recipes);
        hdcData[92] = HotDataUtil.createHdcData(getString(R.string.function_recipes),
                "Canelones de espinacas, morcilla y piñones", R.drawable.ic_recipes);
        hdcData[93] = HotDataUtil.createHdcData(getString(R.string.function_recipes),
                "risotto de calabaza", R.drawable.ic_recipes);
        hdcData[94] = HotDataUtil.createHdcData(getString(R.string.function_recipes),
                "Macarrones con queso en taza", R.drawable.ic_recipes);
        hdcData[95] = HotDataUtil.createHdcData(getString(R.string.function_recipes),
                "Salmón al horno con bacon", R.drawable.ic_recipes);
        hdcData[96] = HotDataUtil.createHdcData(getString(R.string.function_recipes),
                "Pastel de verduras rápido", R.drawable.ic_recipes);
        hdcData[97] = HotDataUtil.createHdcData(getString(R.string.function_recipes),
                "Merluza rellena en papillote", R.drawable.ic_recipes);
        hdcData[98] = HotDataUtil.createHdcData(getString(R.string.function_recipes),
                "Huevos al plato con verduras", R.drawable.ic_recipes);
        hdcData[99] = HotDataUtil.createHdcData(getString(R.string.function_recipes),
                "Salmorejo de melocotón", R.drawable.ic_recipes);


        //天气
        hdcData[100] = HotDataUtil.createHdcData(getString(R.string.function_weather),
                "tiempo Santander", R.drawable.ic_weather);
        // Indices 100 to 111 hold twelve weather queries. They mix capitalized and lowercase city
        // names, and the case is kept as written because no normalization happens here.
        hdcData[101] = HotDataUtil.createHdcData(getString(R.string.function_weather),
                "el tiempo en bilbao", R.drawable.ic_weather);
        hdcData[102] = HotDataUtil.createHdcData(getString(R.string.function_weather),
                "tiempo lagos de covadonga", R.drawable.ic_weather);
        hdcData[103] = HotDataUtil.createHdcData(getString(R.string.function_weather),
                "el tiempo sabadell", R.drawable.ic_weather);
        hdcData[104] = HotDataUtil.createHdcData(getString(R.string.function_weather),
                "tiempo en Paracuellos de Jarama", R.drawable.ic_weather);
        hdcData[105] = HotDataUtil.createHdcData(getString(R.string.function_weather),
                "tiempo brunete", R.drawable.ic_weather);
        hdcData[106] = HotDataUtil.createHdcData(getString(R.string.function_weather),
                "bolonia pronóstico de tiempo", R.drawable.ic_weather);
        hdcData[107] = HotDataUtil.createHdcData(getString(R.string.function_weather),
                "el tiempo en murcia", R.drawable.ic_weather);
        hdcData[108] = HotDataUtil.createHdcData(getString(R.string.function_weather),
                "va a llover en Bilbao", R.drawable.ic_weather);
        hdcData[109] = HotDataUtil.createHdcData(getString(R.string.function_weather),
                "tiempo en torrevieja", R.drawable.ic_weather);
        hdcData[110] = HotDataUtil.createHdcData(getString(R.string.function_weather),
                "tiempo alzira", R.drawable.ic_weather);
        hdcData[111] = HotDataUtil.createHdcData(getString(R.string.function_weather),
                "El tiempo en villena", R.drawable.ic_weather);

        //翻译
        hdcData[112] = HotDataUtil.createHdcData(getString(R.string.function_traslation),
                "por favor en ingles", R.drawable.ic_translate);
        // Indices 112 to 117 hold six translation queries. They use the resource id
        // R.string.function_traslation with R.drawable.ic_translate, and that id name must be used
        // exactly as spelled because it refers to a generated resource field.
        hdcData[113] = HotDataUtil.createHdcData(getString(R.string.function_traslation),
                "traducir espanol a ingles martes", R.drawable.ic_translate);
        hdcData[114] = HotDataUtil.createHdcData(getString(R.string.function_traslation),
                "traducir español a inglés café", R.drawable.ic_translate);
        hdcData[115] = HotDataUtil.createHdcData(getString(R.string.function_traslation),
                "traducir trabajar en inglés", R.drawable.ic_translate);
        hdcData[116] = HotDataUtil.createHdcData(getString(R.string.function_traslation),
                "te amo en inglés", R.drawable.ic_translate);
        hdcData[117] = HotDataUtil.createHdcData(getString(R.string.function_traslation),
                "traducir español a italiano hola", R.drawable.ic_translate);


        //单位换算
        hdcData[118] = HotDataUtil.createHdcData(getString(R.string.function_convert),
                "milímetros a pulgadas", R.drawable.ic_unit_convert);
        // Indices 118 and 119 are the only unit-conversion entries, making this the smallest
        // category at two slots. Any added conversion must take index 120 or later, which would
        // shift the ranges that follow.
        hdcData[119] = HotDataUtil.createHdcData(getString(R.string.function_convert),
                "metros a hectareas", R.drawable.ic_unit_convert);

        //知道
        hdcData[120] = HotDataUtil.createHdcData(getString(R.string.function_qa),
                "aportes culturales de grecia", R.drawable.ic_question);
        // Indices 120 to 126 hold seven question-style queries. One literal includes a comma and a
        // trailing period, and both are kept verbatim.
        hdcData[121] = HotDataUtil.createHdcData(getString(R.string.function_qa),
                "los aditivos para gasolina, para qué sirven y cómo funcionan.", R.drawable.ic_question);
        hdcData[122] = HotDataUtil.createHdcData(getString(R.string.function_qa),
                "cual fue el aforismo de socrates", R.drawable.ic_question);
        hdcData[123] = HotDataUtil.createHdcData(getString(R.string.function_qa),
                "en que año inicio la arquitectura", R.drawable.ic_question);
        hdcData[124] = HotDataUtil.createHdcData(getString(R.string.function_qa),
                "como insertar imagen", R.drawable.ic_question);
        hdcData[125] = HotDataUtil.createHdcData(getString(R.string.function_qa),
                "10 paises que conforman asia", R.drawable.ic_question);
        hdcData[126] = HotDataUtil.createHdcData(getString(R.string.function_qa),
                "como limpiar mi cara", R.drawable.ic_question);

        //运动
        hdcData[127] = HotDataUtil.createHdcData(getString(R.string.function_sport),
                "deporte", R.drawable.ic_sport);
        // Indices 127 to 131 hold five sport entries.
        hdcData[128] = HotDataUtil.createHdcData(getString(R.string.function_sport),
                "la liga", R.drawable.ic_sport);
        hdcData[129] = HotDataUtil.createHdcData(getString(R.string.function_sport),
                "ACF Fiorentina", R.drawable.ic_sport);
        hdcData[130] = HotDataUtil.createHdcData(getString(R.string.function_sport),
                "Arsenal", R.drawable.ic_sport);
        hdcData[131] = HotDataUtil.createHdcData(getString(R.string.function_sport),
                "Aston Villa", R.drawable.ic_sport);


        //百科
        hdcData[132] = HotDataUtil.createHdcData(getString(R.string.function_encyclopedia),
                "Formentera España", R.drawable.ic_wiki);
        // Indices 132 to 139 hold eight encyclopedia entries. Eight is the count that brings the
        // total to exactly 140.
        hdcData[133] = HotDataUtil.createHdcData(getString(R.string.function_encyclopedia),
                "afip", R.drawable.ic_wiki);
        hdcData[134] = HotDataUtil.createHdcData(getString(R.string.function_encyclopedia),
                "tejidos musculares", R.drawable.ic_wiki);
        hdcData[135] = HotDataUtil.createHdcData(getString(R.string.function_encyclopedia),
                "que son los fenicios", R.drawable.ic_wiki);
        hdcData[136] = HotDataUtil.createHdcData(getString(R.string.function_encyclopedia),
                "que es una tarjeta madre", R.drawable.ic_wiki);
        hdcData[137] = HotDataUtil.createHdcData(getString(R.string.function_encyclopedia),
                "parque natural cabo de gata-níjar españa", R.drawable.ic_wiki);
        hdcData[138] = HotDataUtil.createHdcData(getString(R.string.function_encyclopedia),
                "que es elasticidad", R.drawable.ic_wiki);
        // Index 139 is the last valid slot for an array of length 140. It is the entry that ends
        // up last in the returned list.
        hdcData[139] = HotDataUtil.createHdcData(getString(R.string.function_encyclopedia),
                "persona 5", R.drawable.ic_wiki);

        // Collections.addAll walks the array from index 0 upward and appends each element in turn.
        // The list order therefore equals the index order: "Joker película" is at position 0 and
        // "persona 5" at position 139. The method does not skip null elements, so any unfilled
        // slot would appear as a null entry at its index.
        Collections.addAll(itemlist, hdcData);
        // The returned ArrayList is a new object built on this call and kept nowhere else in this
        // class. A caller can reorder or modify it without affecting the result of later calls.
        return itemlist;
    }

    /**
     * Resolves a string resource id to text through the application's Resources. Each category
     * label therefore follows the app's current resource configuration, while the query literals
     * stay in Spanish regardless of locale. If an id has no matching string resource, Android's
     * Resources.getString throws Resources.NotFoundException, which would abort the whole
     * getHdcData call.
     */
    private static String getString(int resId){
        // The singleton lookup and the resource lookup both run again on every call. With 140
        // entries, one getHdcData call performs 140 lookups even though only 15 distinct label ids
        // are used.
        return BaseApplication.getInstance().getResources().getString(resId);
    }


}
