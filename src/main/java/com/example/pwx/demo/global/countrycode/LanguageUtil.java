/*
 * Picks a language tag for the device's default Locale from its language, country and script.
 * getMobileEmuiLan reads those three values on each call and switches on the lowercased language.
 * For en, es, pt, ko and my, getExactLan chooses between a default tag and an alternate one: it
 * returns the alternate only when the uppercased country is in that alternate's set in exactLans.
 * zh goes to getZHLan, which looks at script and country, and any other language is looked up in
 * abstractLans, falling back to en-US. The private constructor of the lazily created singleton
 * returned by instance() fills every table, and the shown methods only read them afterwards.
 */
package com.example.pwx.demo.global.countrycode;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Maps the device's default Locale to a language tag, using per-language country lists
 * instead of taking the Locale's values as they are.
 */
public class LanguageUtil {
    /**
     * Null until the first call to instance() creates it.
     */
    private static LanguageUtil instance = null;

    /**
     * Keyed by lowercase language code; the value is the one tag returned for a language with no
     * case of its own in the switch, whatever the country, e.g. both fil and tl give tl-PH.
     */
    private Map<String, String> abstractLans = new HashMap<>();//语言
    /**
     * Keyed by an alternate tag such as en-GB; the value holds the uppercase country codes that
     * select that tag over the language's default.
     */
    private Map<String,Set<String>> exactLans = new HashMap<>();  //国家
    /**
     * Keys are lowercase language-country tags; values add a script or region subtag, e.g. zh-hk
     * becomes zh-Hant-hk.
     */
    private Map<String,String> localeTrans = new HashMap<>();
    private Set<String> excludeShowLans = new HashSet<>();

    /**
     * Checks without a lock first, then the synchronized syncInit checks null again before
     * constructing, so the common path after creation takes no lock.
     */
    public static LanguageUtil instance(){
        if(instance == null){
            syncInit();
        }
        return instance;
    }

    private static synchronized void syncInit() {
        if (instance == null) {
            instance = new LanguageUtil();
        }
    }

    /**
     * Builds every lookup table; no shown method adds to or removes from them afterwards.
     */
    private LanguageUtil(){
        abstractLans.put("am","am-ET");
        abstractLans.put("ar","ar-EG");
        abstractLans.put("as","as-IN");
        abstractLans.put("az","az-AZ");
        abstractLans.put("be","be-BY");
        abstractLans.put("bg","bg-BG");
        abstractLans.put("bn","bn-BD");
        abstractLans.put("bo","bo-CN");
        abstractLans.put("bs","bs-BA");
        abstractLans.put("ca","ca-ES");
        abstractLans.put("cs","cs-CZ");
        abstractLans.put("da","da-DK");
        abstractLans.put("de","de-DE");
        abstractLans.put("el","el-GR");
        abstractLans.put("et","et-EE");
        abstractLans.put("eu","eu-ES");
        abstractLans.put("fa","fa-IR");
        abstractLans.put("fi","fi-FI");
        abstractLans.put("tl","tl-PH");
        abstractLans.put("fil","tl-PH");
        abstractLans.put("fr","fr-FR");
        abstractLans.put("gl","gl-ES");
        abstractLans.put("gu","gu-IN");
        abstractLans.put("iw","iw-IL");
        abstractLans.put("he","iw-IL");
        abstractLans.put("hi","hi-IN");
        abstractLans.put("hr","hr-HR");
        abstractLans.put("hu","hu-HU");
        abstractLans.put("hy","hy-AM");
        abstractLans.put("in","in-ID");
        abstractLans.put("id", "in-ID");
        abstractLans.put("is","is-IS");
        abstractLans.put("it","it-IT");
        abstractLans.put("ja","ja-JP");
        abstractLans.put("jv","jv-ID");
        abstractLans.put("ka","ka-GE");
        abstractLans.put("kk","kk-KZ");
        abstractLans.put("km","km-KH");
        abstractLans.put("kn","kn-IN");
        abstractLans.put("ky","ky-KG");
        abstractLans.put("lo","lo-LA");
        abstractLans.put("lt","lt-LT");
        abstractLans.put("lv","lv-LV");
        abstractLans.put("mk","mk-MK");
        abstractLans.put("ml","ml-IN");
        abstractLans.put("mr","mr-IN");
        abstractLans.put("ms","ms-MY");
        abstractLans.put("nb","nb-NO");
        abstractLans.put("ne","ne-NP");
        abstractLans.put("nl","nl-NL");
        abstractLans.put("pa","pa-IN");
        abstractLans.put("pl","pl-PL");
        abstractLans.put("ro","ro-RO");
        abstractLans.put("ru","ru-RU");
        abstractLans.put("si","si-LK");
        abstractLans.put("sk","sk-SK");
        abstractLans.put("sl","sl-SI");
        abstractLans.put("sq","sq-AL");
        abstractLans.put("sr","sr-RS");
        abstractLans.put("sv","sv-SE");
        abstractLans.put("sw","sw-TZ");
        abstractLans.put("ta","ta-IN");
        abstractLans.put("te","te-IN");
        abstractLans.put("th","th-TH");
        abstractLans.put("tr","tr-TR");
        abstractLans.put("ug","ug-CN");
        abstractLans.put("uk","uk-UA");
        abstractLans.put("ur","ur-PK");
        abstractLans.put("uz","uz-UZ");
        abstractLans.put("vi","vi-VN");
        abstractLans.put("mi","mi-NZ");
        abstractLans.put("or","or-IN");
        abstractLans.put("mai","mai-IN");
        abstractLans.put("mn","mn-MN");
        abstractLans.put("zu","zu-ZA");
        abstractLans.put("tt","tt-RU");

        //en-GB
        Set<String> enGBCountries = new HashSet<>();
        // Countries that turn an English locale into en-GB instead of en-US, e.g. en with AU gives
        // en-GB, while en with CA gives en-US because CA is not listed.
        enGBCountries.add("AG");
        enGBCountries.add("AI");
        enGBCountries.add("AU");
        enGBCountries.add("BB");
        enGBCountries.add("BE");
        enGBCountries.add("BM");
        enGBCountries.add("BS");
        enGBCountries.add("BZ");
        enGBCountries.add("CC");
        enGBCountries.add("CK");
        enGBCountries.add("CX");
        enGBCountries.add("DG");
        enGBCountries.add("ER");
        enGBCountries.add("FK");
        enGBCountries.add("FM");
        enGBCountries.add("GB");
        enGBCountries.add("GD");
        enGBCountries.add("GG");
        enGBCountries.add("GI");
        enGBCountries.add("GY");
        enGBCountries.add("HK");
        enGBCountries.add("IE");
        enGBCountries.add("IM");
        enGBCountries.add("IN");
        enGBCountries.add("IO");
        enGBCountries.add("JE");
        enGBCountries.add("KI");
        enGBCountries.add("KN");
        enGBCountries.add("KY");
        enGBCountries.add("LC");
        enGBCountries.add("LR");
        enGBCountries.add("LS");
        enGBCountries.add("MO");
        enGBCountries.add("MS");
        enGBCountries.add("MT");
        enGBCountries.add("MY");
        enGBCountries.add("MM");
        enGBCountries.add("NF");
        enGBCountries.add("NR");
        enGBCountries.add("NU");
        enGBCountries.add("NZ");
        enGBCountries.add("PG");
        enGBCountries.add("PK");
        enGBCountries.add("PN");
        enGBCountries.add("PW");
        enGBCountries.add("SB");
        enGBCountries.add("SC");
        enGBCountries.add("SD");
        enGBCountries.add("SG");
        enGBCountries.add("SH");
        enGBCountries.add("SL");
        enGBCountries.add("SS");
        enGBCountries.add("SX");
        enGBCountries.add("SZ");
        enGBCountries.add("TC");
        enGBCountries.add("TK");
        enGBCountries.add("TT");
        enGBCountries.add("TV");
        enGBCountries.add("VC");
        enGBCountries.add("VG");
        enGBCountries.add("WS");
        enGBCountries.add("ZG");

        //es-US
        Set<String> esUSCountries = new HashSet<>();
        // Countries that pick es-US over es-ES, e.g. es-MX gives es-US; ES itself is absent, so
        // Spain and any unlisted country give es-ES.
        esUSCountries.add("AR");
        esUSCountries.add("BO");
        esUSCountries.add("BR");
        esUSCountries.add("CL");
        esUSCountries.add("CO");
        esUSCountries.add("CR");
        esUSCountries.add("CU");
        esUSCountries.add("DO");
        esUSCountries.add("EC");
        esUSCountries.add("GT");
        esUSCountries.add("HN");
        esUSCountries.add("MX");
        esUSCountries.add("NI");
        esUSCountries.add("PA");
        esUSCountries.add("PE");
        esUSCountries.add("PR");
        esUSCountries.add("PY");
        esUSCountries.add("SV");
        esUSCountries.add("US");
        esUSCountries.add("UY");
        esUSCountries.add("VE");

        //pt-PT
        Set<String> ptPTCountries = new HashSet<>();
        // Countries that pick pt-PT over pt-BR; BR is absent, so Brazil and any unlisted country
        // give pt-BR.
        ptPTCountries.add("AO");
        ptPTCountries.add("CV");
        ptPTCountries.add("GW");
        // MO is also in the en-GB set; each set is consulted only for its own language, so the two
        // entries do not interact.
        ptPTCountries.add("MO");
        ptPTCountries.add("MZ");
        ptPTCountries.add("PT");
        ptPTCountries.add("ST");
        ptPTCountries.add("LU");
        ptPTCountries.add("GQ");
        ptPTCountries.add("CH");
        ptPTCountries.add("TL");

        //ko-KP
        HashSet<String> koPKCountries = new HashSet<>();
        // Only KP selects ko-KP; every other country, including KR or none, gives ko-KR.
        koPKCountries.add("KP");

        //my-ZG
        HashSet<String> myZGCountries = new HashSet<>();
        // ZG also appears in the en-GB set, so en with ZG gives en-GB and my with ZG gives my-ZG.
        myZGCountries.add("ZG");

        // getExactLan reads the set for its pre argument without a null check, so every pre passed
        // from getMobileEmuiLan needs an entry here.
        exactLans.put("en-GB",enGBCountries);
        exactLans.put("es-US",esUSCountries);
        exactLans.put("pt-PT",ptPTCountries);
        exactLans.put("ko-KP",koPKCountries);
        exactLans.put("my-ZG",myZGCountries);


        localeTrans.put("es-us","es-419");
        localeTrans.put("zh-cn","zh-Hans-cn");
        localeTrans.put("zh-hk","zh-Hant-hk");
        localeTrans.put("zh-tw","zh-Hant-tw");

        excludeShowLans.add("zh-Hant-hk");
        excludeShowLans.add("en-us");
        excludeShowLans.add("en-gb");
        excludeShowLans.add("ko-kp");
        excludeShowLans.add("my-zg");
    }

    /**
     * Returns pre when country is in pre's set, otherwise def; country must already be uppercase
     * because the sets hold uppercase codes, e.g. (AU, en-US, en-GB) gives en-GB but (au, en-US,
     * en-GB) gives en-US.
     */
    private String getExactLan(String country,String def,String pre){
        if(exactLans.get(pre).contains(country)){
            return pre;
        } else {
            return def;
        }
    }

    /**
     * Script decides first: any script other than Hant, including an empty one, gives zh-CN
     * whatever the country; Hant with MO or HK gives zh-HK; Hant with any other country, such as
     * TW or none, gives zh-TW.
     */
    private String getZHLan(String country, String script){
        String ret = null;
        //Hant 繁体
        if("Hant".equals(script)) {
            if(!"MO".equals(country) && !"HK".equals(country)) {
                ret = "zh-TW";
            } else {
                ret = "zh-HK";
            }
        } else {
            ret = "zh-CN";
        }
        return ret;
    }



    /**
     * Never returns null, since every switch branch assigns ret from a literal, from getExactLan
     * or getZHLan (both return one of their literal choices), or from a non-null abstractLans
     * value.
     */
    public String getMobileEmuiLan(){
        String ret = null;
        // Language is lowercased and country uppercased to match the switch labels, the
        // abstractLans keys and the country sets in exactLans.
        String lan = Locale.getDefault().getLanguage().toLowerCase();
        String country = Locale.getDefault().getCountry().toUpperCase();
        // Compared as returned, without any change of case, against Hant and Qaag.
        String script = Locale.getDefault().getScript();

        switch (lan) {
            case "en":
                // Script Qaag forces en-GB whatever the country; otherwise the country decides,
                // e.g. en-IN gives en-GB, while en-US or en with no country gives en-US.
                if("Qaag".equals(script)){
                    ret = "en-GB";
                } else {
                    ret = getExactLan(country,"en-US","en-GB");
                }
                break;
            case "es":
                ret = getExactLan(country, "es-ES", "es-US");
                break;
            case "pt":
                ret = getExactLan(country, "pt-BR", "pt-PT");
                break;
            case "zh":
                ret = getZHLan(country,script);
                break;
            case "ko":
                ret = getExactLan(country, "ko-KR", "ko-KP");
                break;
            case "my":
                // Works like the en case: script Qaag forces my-ZG; otherwise only country ZG
                // does, and my-MM or no country gives my-MM.
                if("Qaag".equals(script)) {
                    ret = "my-ZG";
                } else {
                    ret = getExactLan(country, "my-MM","my-ZG");
                }
                break;
            default:
                // The country is ignored here, e.g. de-AT gives de-DE; a code not in the table,
                // including an empty language, gives en-US.
                if(abstractLans.containsKey(lan)){
                    ret = abstractLans.get(lan);
                } else {
                    ret = "en-US";
                }
                break;
        }
        return ret;
    }
}
