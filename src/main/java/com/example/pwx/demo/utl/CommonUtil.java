/*
 * Recognizes spoken Chinese commands with anchored regular expressions and extracts their slots.
 * Every matcher first cleans the text. `is` then requires a full, case-insensitive match, while
 * `find` tries its patterns in order and returns the first non-blank capture group. Boolean
 * matchers only report the command type, string matchers return the slot or "" (matchClothes
 * returns null), and the countdown and reminder matchers turn their duration into seconds through
 * parseDuration and parseNumber. The other helpers look up contact numbers, convert dp, filter
 * Chinese characters, make ids and compare versions; no state is kept between calls.
 */
package com.example.pwx.demo.utl;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Matching of spoken commands (ControlByZH tries them in order; the first match runs) and lookup
 * of contacts' numbers.
 */
public class CommonUtil {

    /** An optional polite prefix. */
    private static final String PLEASE = "(?:请|请你|帮我|给我|麻烦)?";
    /** The prefix of a request to open a settings screen. */
    private static final String OPEN = "^" + PLEASE + "(?:打开|进入|查看|去|跳转到)?(?:一下)?";
    /**
     * Optional trailing word for screen or page plus the end anchor, so "打开蓝牙设置页面" matches as well
     * as "蓝牙设置".
     */
    private static final String PAGE = "(?:界面|页面)?$";
    /** A duration: Arabic or Chinese numbers with hours/minutes/seconds, read by parseDuration. */
    private static final String DURATION = "([0-9零一二两三四五六七八九十百千半个小时钟头分秒]+)";
    /**
     * Every number in a duration is optional, so hours, minutes and seconds may each be left out.
     */
    private static final String NUM = "([0-9零一二两三四五六七八九十百千]+)?";
    /**
     * Groups: 1 hours, 2 a half hour, 3 minutes, 4 and 5 a half minute before or after 分, 6
     * seconds. For "一个半小时" group 1 is "一" and group 2 is "半", giving 5400 seconds.
     */
    private static final Pattern DURATION_PARTS = Pattern.compile("^(?:" + NUM + "个?(半)?个?(?:小时|钟头))?(?:"
            + NUM + "(半)?分(?:钟)?(半)?)?(?:" + NUM + "秒(?:钟)?)?$");

    /** Trims blanks and the closing punctuation that recognition results often carry. */
    private static String clean(String text) {
        if (text == null) {
            return "";
        }
        // Only trailing marks go: "打开蓝牙设置。" becomes "打开蓝牙设置", while inner punctuation stays and
        // can make a pattern fail.
        return text.trim().replaceAll("[。？！，、,.?!\\s]+$", "");
    }

    private static boolean is(String regex, String text) {
        // matches needs the whole cleaned text; case-insensitivity lets "WiFi设置" hit the lowercase
        // wifi alternative.
        return Pattern.compile(regex, Pattern.CASE_INSENSITIVE).matcher(clean(text)).matches();
    }

    /** The first non-empty group of the first matching regex; null when none matches. */
    private static String find(String text, String... regexes) {
        for (String regex : regexes) {
            Matcher matcher = Pattern.compile(regex, Pattern.CASE_INSENSITIVE).matcher(clean(text));
            if (matcher.matches()) {
                // Groups that took no part are null, so optional leading groups are skipped and
                // the first filled one wins.
                for (int i = 1; i <= matcher.groupCount(); i++) {
                    if (matcher.group(i) != null && !matcher.group(i).trim().isEmpty()) {
                        return matcher.group(i).trim();
                    }
                }
            }
        }
        return null;
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    public static boolean matchWallpaper(String text) {
        // "帮我换一张壁纸" matches the first form, "打开壁纸设置" the second.
        return is("^" + PLEASE + "(?:换|更换|设置|修改)(?:一下|一个|一张|个|张)?(?:手机|桌面|锁屏)?壁纸$", text)
                || is(OPEN + "壁纸设置" + PAGE, text);
    }

    public static boolean macthSetingLocation(String text) {
        return is(OPEN + "(?:位置信息|位置服务|定位服务|(?:位置|定位|GPS)设置)" + PAGE, text);
    }

    public static boolean macthSetingGreen(String text) {
        return is(OPEN + "(?:屏幕保护|屏保)(?:设置)?" + PAGE, text);
    }

    public static boolean macthSetingVoilet(String text) {
        return is(OPEN + "(?:声音|声音和振动|声音与振动|提示音)设置" + PAGE, text);
    }

    public static boolean matchProgrammer(String text) {
        return is(OPEN + "(?:开发者|开发人员)(?:选项|模式)" + PAGE, text);
    }

    public static boolean macthWIFISetting(String text) {
        return is(OPEN + "(?:wifi|wi-fi|wlan|无线局域网)设置" + PAGE, text);
    }

    public static boolean macthNetSetting(String text) {
        return is(OPEN + "(?:移动网络|网络|无线和网络)设置" + PAGE, text);
    }

    public static boolean macthDisplaySetting(String text) {
        return is(OPEN + "(?:显示|显示和亮度|显示与亮度)设置" + PAGE, text);
    }

    public static boolean macthLangugeSetting(String text) {
        return is(OPEN + "(?:语言|系统语言|语言和地区|语言与地区)设置" + PAGE, text);
    }

    public static boolean macthInputSetting(String text) {
        return is(OPEN + "(?:输入法|键盘)设置" + PAGE, text);
    }

    public static boolean macthTimeSetting(String text) {
        return is(OPEN + "(?:时间|日期|日期和时间|日期与时间|时间和日期)设置" + PAGE, text);
    }

    public static boolean macthNotifacationSetting(String text) {
        return is(OPEN + "通知(?:使用权|使用权限|访问权限)(?:设置)?" + PAGE, text);
    }

    public static boolean macthDoNOtDisturbPemmision(String text) {
        return is(OPEN + "勿扰(?:模式)?(?:权限|设置)" + PAGE, text);
    }

    public static boolean macthBoothSetting(String text) {
        return is(OPEN + "蓝牙设置" + PAGE, text);
    }

    public static boolean macthHomeSetting(String text) {
        return is(OPEN + "(?:主屏幕|主屏|桌面)设置" + PAGE, text);
    }

    public static boolean macthSecuritySetting(String text) {
        return is(OPEN + "(?:安全|安全和隐私|安全与隐私)设置" + PAGE, text);
    }

    public static boolean macthBackupSetting(String text) {
        return is(OPEN + "(?:备份(?:和|与)?(?:还原|恢复|重置)|备份设置)" + PAGE, text);
    }

    public static boolean macthSynchronizationSetting(String text) {
        return is(OPEN + "(?:同步|账户同步|帐户同步)设置" + PAGE, text);
    }

    public static boolean macthBarrierFreeSetting(String text) {
        return is(OPEN + "(?:无障碍|辅助功能)(?:设置|功能|服务)?" + PAGE, text);
    }

    public static boolean macthManagerStoary(String text) {
        return is(OPEN + "(?:存储|存储空间|内部存储)(?:设置|管理)?" + PAGE, text);
    }

    public static boolean macthManagerAbout(String text) {
        return is(OPEN + "(?:关于(?:手机|本机|设备)|本机信息)" + PAGE, text);
    }

    public static boolean macthManagerApplication(String text) {
        return is(OPEN + "(?:应用(?:程序)?管理|应用设置|管理应用)" + PAGE, text);
    }

    public static boolean macthLookPhotoModel(String text) {
        return is("^" + PLEASE + "(?:查看|查询|看看|看一下)?(?:我的)?(?:手机|本机)的?型号(?:是什么|是多少)?$", text);
    }

    public static boolean macthManagerPeople(String text) {
        return is(OPEN + "(?:我的)?(?:联系人|通讯录)(?:列表)?" + PAGE, text);
    }

    public static boolean matchCloseMusice(String text) {
        // The last two forms take no polite prefix: "停止播放" and "别放了" match only as whole phrases.
        return is("^" + PLEASE + "(?:停止|关闭|关掉|暂停)(?:播放)?(?:音乐|歌曲|歌)$|^停止播放$|^别(?:唱|放)了$", text);
    }

    public static boolean matchShowAlarm(String text) {
        return is("^" + PLEASE + "(?:查看|看看|看一下|显示|打开|查询)(?:一下)?(?:我的|所有的?|全部的?)?闹钟(?:列表|信息)?$"
                + "|^我(?:设了|定了|有)(?:哪些|几个|什么)闹钟$", text);
    }

    /** Torch: the caller turns it on or off by whether the text holds "开". */
    public static boolean matchFlash(String text) {
        // The second form covers the noun-first order, as in "手电筒关掉".
        return is("^" + PLEASE + "(?:打开|开启|开|关闭|关掉|关上|关)(?:一下)?(?:手电筒|手电|闪光灯)$"
                + "|^(?:手电筒|手电|闪光灯)(?:打开|开启|开|关闭|关掉|关上|关)$", text);
    }

    public static boolean matchTakePhoto(String text) {
        return is("^" + PLEASE + "(?:打开(?:照)?相机|拍照|拍(?:个|张|一张)照片?|照相|拍(?:个|张|一张)?相片)$", text);
    }

    /**
     * @return 1 volume up, 2 volume down, 0 not a volume command
     */
    public static int matchVolume(String text) {
        String up = "(?:调大|调高|增大|增加|提高|加大|放大|开大)";
        String down = "(?:调小|调低|减小|减少|降低|关小)";
        String more = "(?:一点|一些|点)?";
        // Up is tested first; "把音量调大一点" and "大声点" give 1, "调小声音" gives 2.
        if (is("^" + PLEASE + "(?:把|将)?(?:音量|声音)" + up + more + "$|^" + PLEASE + up + more + "(?:音量|声音)$|^大声" + more + "$", text)) {
            return 1;
        }
        if (is("^" + PLEASE + "(?:把|将)?(?:音量|声音)" + down + more + "$|^" + PLEASE + down + more + "(?:音量|声音)$|^小声" + more + "$", text)) {
            return 2;
        }
        return 0;
    }

    public static boolean matchBluetoothName(String text) {
        return is("^" + PLEASE + "(?:查看|查询|看看)?(?:我的|手机的?|本机的?)?蓝牙(?:名称|名字)(?:是什么)?$|^(?:我的|手机的?)?蓝牙叫什么(?:名字)?$", text);
    }

    public static boolean matchOpenSendMessage(String text) {
        // Adds 看看 to OPEN's verbs by rewriting its literal "(?:打开|" text; if that text changes,
        // the replace does nothing.
        return is(OPEN.replace("(?:打开|", "(?:打开|看看|") + "(?:短信|信息|短消息)(?:应用)?" + PAGE, text);
    }

    /**
     * Switching a phone function (Bluetooth, Wi-Fi, hotspot, the modes ...) is a task the server
     * sends, not an app to open.
     */
    public static boolean matchFunction(String text) {
        // "打开蓝牙", "关闭飞行模式" and "开手电筒" all match; any word after the function name makes the match
        // fail.
        return is("^" + PLEASE + "(?:打开|开启|关闭|关掉|关上|启动|开|关)(?:一下)?(?:手机的?)?(?:蓝牙|wifi|wlan|无线网络?|个人热点|热点"
                + "|飞行模式|自动旋转|屏幕旋转|静音模式|静音|震动模式|震动|振动模式|振动|省电模式|勿扰模式|护眼模式|驾车模式"
                + "|数据流量|移动数据|流量|gps|定位|nfc|手电筒|手电|闪光灯|自拍|镜子)$", text);
    }

    /** An open command that names an app as such: the app's name. */
    public static String matchOpen(String text) {
        // "打开应用微信" gives "微信" through the first pattern; "打开微信这个应用" gives "微信" through the second,
        // whose lazy group stops before the suffix.
        return orEmpty(find(text,
                "^" + PLEASE + "(?:打开|启动|运行)(?:一下)?(?:应用|软件|app)(.+)$",
                "^" + PLEASE + "(?:打开|启动|运行)(?:一下)?(.+?)(?:这个)?(?:应用|软件|app|客户端)$"));
    }

    /** The general way of opening an app: the app's name. */
    public static String matchOpenAPP(String text) {
        // The suffix is optional and the group lazy, so "打开微信" and "打开微信APP" both give "微信".
        return orEmpty(find(text, "^" + PLEASE + "(?:打开|启动|运行|开启)(?:一下)?(.+?)(?:应用|软件|app|客户端)?$"));
    }

    public static String matchDownloadApplication(String text) {
        // "我想下载一个微信" gives "微信".
        return orEmpty(find(text, "^" + PLEASE + "(?:我想|我要)?(?:下载|安装)(?:一下|一个|个)?(.+?)(?:应用|软件|app|客户端)?$"));
    }

    /** The keywords of a Baidu search. */
    public static String matchBaiduSearch(String text) {
        // "百度一下天气" gives "天气"; the second form covers "上网搜一下" requests.
        return orEmpty(find(text,
                "^" + PLEASE + "(?:用|在)?百度(?:一下|搜索|搜|查询|查)(?:一下)?(.+)$",
                "^" + PLEASE + "(?:上网|网上)(?:搜索|搜|查)(?:一下)?(.+)$"));
    }

    public static boolean matchOneMusic(String text) {
        // The captured song is not returned, only whether the phrase is a play request.
        return is("^" + PLEASE + "(?:播放|来一首|放一首|唱一首|我想听|我要听|听一首)(.+)$", text);
    }

    public static boolean matchFood(String text) {
        return is("^" + PLEASE + "(?:我)?(?:想|要)?(?:点|叫|订)(?:个|一份|份)?外卖$|^我(?:好)?饿了$|^(?:打开)?美团外卖$", text);
    }

    public static boolean matchCar(String text) {
        return is("^" + PLEASE + "(?:打开)?汽车之家$|^(?:我想|我要)?(?:买车|看车|看看车)$|^.*(?:汽车|车型)报价$", text);
    }

    /** Online shopping: the goods, or null if it is no shopping command (tickets go to the server). */
    public static String matchClothes(String text) {
        // The lookahead rejects any text with 票 after the verb, so "买火车票" gives null; "我要买一件外套"
        // gives "外套".
        return find(text, "^" + PLEASE + "(?:我想|我要)?(?:去京东|在京东|上京东)?(?:买|购买|网购)(?!.*票)(?:一件|一条|一双|一个|件|条|双|个|点)?(.+)$");
    }

    /** Taxi: the destination. */
    public static String matchTakeTaxi(String text) {
        // "打车去机场" gives "机场".
        return orEmpty(find(text,
                "^" + PLEASE + "(?:我要|我想)?(?:打车|打个车|叫车|叫个车|叫辆车|叫一辆车|约车|打的)(?:去|到)(.+)$",
                "^" + PLEASE + "叫(?:个|辆|一辆)?(?:出租车|的士|快车|专车)(?:去|到)(.+)$"));
    }

    public static boolean matchMyLocation(String text) {
        // Same literal rewrite as matchOpenSendMessage, adding 显示 to the verbs.
        return is(OPEN.replace("(?:打开|", "(?:打开|显示|") + "(?:我的位置|我的定位|当前位置|我(?:现在)?在哪(?:里|儿)?)$", text);
    }

    /** Nearby search: what to look for (weather goes to the server). */
    public static String matchSearch(String text) {
        // "附近有什么餐厅" gives "餐厅"; any text naming 天气 fails the lookahead and gives "".
        return orEmpty(find(text, "^" + PLEASE + "(?:搜索|查找|找|查)?(?:一下)?(?:附近|周边|周围|旁边)(?!.*天气)(?:有什么|有哪些|有没有|的)?(.+)$"));
    }

    /** Route: "start-destination". */
    public static String matchRoute(String text) {
        // "从北京到上海怎么走" gives "北京-上海" through the first pattern; the second takes the rest of the
        // text after 到 or 去 as the destination.
        String[] regexes = {
                "^" + PLEASE + "(?:查一下|看看|规划一下|规划)?从(.+?)(?:到|去)(.+?)(?:怎么走|怎么去|的路线|路线|的路)$",
                "^" + PLEASE + "(?:导航|规划路线)从(.+?)(?:到|去)(.+)$"};
        for (String regex : regexes) {
            Matcher matcher = Pattern.compile(regex).matcher(clean(text));
            // A destination holding 票 is passed over, so ticket requests fall through to the next
            // pattern or to "".
            if (matcher.matches() && !matcher.group(2).contains("票")) {
                return matcher.group(1) + "-" + matcher.group(2);
            }
        }
        return "";
    }

    /** Phone call: the contact's name or number ("报警" gives the police). */
    public static String matchCallPhone(String text) {
        // This one phrase returns fixed English text instead of a name or number.
        if (is("^(?:我要)?报警$", text)) {
            return "the police";
        }
        // "给妈妈打个电话" gives "妈妈"; a trailing 的电话 is dropped by the lazy group.
        return orEmpty(find(text,
                "^" + PLEASE + "(?:打电话给|打个电话给|打给|呼叫|拨打|拨通)(?:一下)?(.+?)(?:的电话)?$",
                "^" + PLEASE + "给(.+?)打(?:个|一个)?电话$"));
    }

    /** Text message: the contact's name or number. */
    public static String matchSendMessage(String text) {
        // "给妈妈发条短信" gives "妈妈"; in the 发短信给 order the rest of the text is the name.
        return orEmpty(find(text,
                "^" + PLEASE + "(?:发|发送)(?:个|一条|条)?(?:短信|信息)给(.+)$",
                "^" + PLEASE + "给(.+?)发(?:个|一条|条)?(?:短信|信息)$"));
    }

    /** The digits of name when it is itself a phone number, else "". */
    public static String isNum(String name) {
        // An optional plus, a leading digit, then digits, spaces or hyphens: "+1 234-5" gives
        // "+12345", while "妈妈" gives "".
        if (name != null && name.matches("^\\+?[0-9][0-9 \\-]*$")) {
            return name.replaceAll("[ \\-]", "");
        }
        return "";
    }

    /** The numbers of the contacts called name. */
    public static List<String> getPhoneNum(String name, Context context) {
        List<String> numbers = new ArrayList<>();
        // Matches the display name exactly; every number of every contact with that name is added.
        // try-with-resources closes the cursor, and a null cursor just ends the loop.
        try (Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + "=?", new String[]{name}, null)) {
            while (cursor != null && cursor.moveToNext()) {
                numbers.add(cursor.getString(0).replaceAll("[ \\-]", ""));
            }
        } catch (Exception e) {
            // Any failure, such as a denied contacts permission, is logged and the numbers read so
            // far are returned.
            LogUtil.e("CommonUtil", "getPhoneNum: " + e.getMessage());
        }
        return numbers;
    }

    /** Countdown: its seconds, or 0 when it is no countdown command. */
    public static int matchCountDown(String text) {
        // Both orders work: "倒计时五分钟" and "五分钟倒计时" give 300.
        String set = "^" + PLEASE + "(?:设置|设定|开始|定|设|来|开)?(?:一个|个)?";
        return parseDuration(find(text, set + "(?:倒计时|计时)" + DURATION + "$", set + DURATION + "的?(?:倒计时|计时)$"));
    }

    /** Reminder: the seconds until it, or 0 when it is no reminder command. */
    public static int matchRemind(String text) {
        // "十分钟后提醒我喝水" gives 600; the reminder text after 提醒 is not kept.
        return parseDuration(find(text,
                "^" + PLEASE + "(?:过|在)?" + DURATION + "(?:以后|之后|后)提醒我?.*$",
                "^" + PLEASE + "提醒我?" + DURATION + "(?:以后|之后|后).*$"));
    }

    private static int parseDuration(String duration) {
        // No match gives 0, the same as a zero-length duration, so for callers 0 means no command.
        if (duration == null) {
            return 0;
        }
        Matcher m = DURATION_PARTS.matcher(duration);
        // DURATION's loose character class admits strings such as "分小时" that fail this stricter
        // pattern; those give 0.
        if (!m.matches()) {
            return 0;
        }
        // Hours: a number and an optional "半" (half); minutes alike; seconds
        double seconds = (parseNumber(m.group(1)) + (m.group(2) != null ? 0.5 : 0)) * 3600
                + (parseNumber(m.group(3)) + (m.group(4) != null || m.group(5) != null ? 0.5 : 0)) * 60
                + parseNumber(m.group(6));
        // The cast drops fractions and saturates at Integer.MAX_VALUE, so huge values cannot wrap;
        // "半分钟" gives 30 through group 4.
        return (int) seconds;
    }

    /** An Arabic number or a Chinese one below ten thousand. */
    private static long parseNumber(String number) {
        // Null or empty means the part was absent and counts as zero.
        if (number == null || number.isEmpty()) {
            return 0;
        }
        if (number.matches("[0-9]+")) {
            // Longer Arabic numbers are capped at Integer.MAX_VALUE; nine digits always fit a
            // long.
            return number.length() > 9 ? Integer.MAX_VALUE : Long.parseLong(number);
        }
        // section sums finished digit-unit pairs; digit holds the last digit not yet given a unit.
        long section = 0;
        long digit = 0;
        for (char c : number.toCharArray()) {
            // indexOf yields the value itself because 零 sits at index 0; 两 is mapped to 2
            // separately.
            int d = "零一二三四五六七八九".indexOf(c);
            if (c == '两') {
                d = 2;
            }
            if (d >= 0) {
                digit = d;
            } else {
                int unit = c == '十' ? 10 : c == '百' ? 100 : c == '千' ? 1000 : 1;
                // A unit without a digit counts as one: "十五" gives 10 + 5 = 15, and "两千零五" gives
                // 2000, then 零 and 五 leave digit 5, so 2005.
                section += (digit == 0 ? 1 : digit) * unit;
                digit = 0;
            }
        }
        return section + digit;
    }

    /**
     * dp to pixels for context's screen, rounded.
     */
    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the cast rounds positive values to the nearest pixel.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The Chinese characters of text, in order ("初五" stays "初五", "5th" gives "").
     */
    public static String getChinese(String text) {
        StringBuilder chinese = new StringBuilder();
        if (text != null) {
            for (char c : text.toCharArray()) {
                // Chinese punctuation, digits and Latin letters fall outside this range and are
                // dropped.
                if (c >= '\u4e00' && c <= '\u9fa5') {
                    chinese.append(c);
                }
            }
        }
        return chinese.toString();
    }

    /**
     * A new random id of 32 hex digits.
     */
    public static String getUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * True when serverVersion is newer than localVersion, comparing dot-separated numbers
     * ("1.10.0" is newer than "1.9.3"; a missing part counts as 0).
     */
    public static boolean checkVersion(String serverVersion, String localVersion) {
        if (serverVersion == null || localVersion == null) {
            return false;
        }
        String[] server = serverVersion.trim().split("\\.");
        String[] local = localVersion.trim().split("\\.");
        // Parts are compared left to right and the first difference decides; equal versions such
        // as "1.0" and "1" give false.
        for (int i = 0; i < Math.max(server.length, local.length); i++) {
            int s = i < server.length ? versionPart(server[i]) : 0;
            int l = i < local.length ? versionPart(local[i]) : 0;
            if (s != l) {
                return s > l;
            }
        }
        return false;
    }

    private static int versionPart(String part) {
        try {
            // Non-digits are stripped first, so "3b" reads 3; an empty or too long result throws
            // and counts as 0.
            return Integer.parseInt(part.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
