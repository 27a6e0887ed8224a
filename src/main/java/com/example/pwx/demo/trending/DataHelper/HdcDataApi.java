/*
 * Holds server-provided trending query data and turns it into display items for three panels,
 * falling back to locally built items while no server data is present. getHdcData stores the three
 * lists from a non-null response; the first two live in static fields and the third in the
 * singleton instance. Each panel getter picks beans, chooses one random query string from each
 * bean and maps its type to a drawable through picIdMap, with a generic icon for unknown types.
 */
package com.example.pwx.demo.trending.DataHelper;

import com.common.lib.network.NetworkManager;
import com.example.pwx.demo.R;
import com.example.pwx.demo.bean.HdcData;
import com.example.pwx.demo.trending.DataHelper.bean.HDCDataResponse;
import com.example.pwx.demo.trending.DataHelper.bean.HdcFuncBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HdcDataApi {

    private static final String TAG = "HdcDataApi";
    private static HdcDataApi hdcDataApi;
    private static List<HdcFuncBean> firsQueryList;
    private static List<HdcFuncBean> secondQueryList;
    private List<HdcFuncBean> hotQueryList;
    /**
     * Maps a type key to a drawable id; food and recipes share one icon, and any type absent here
     * gets ic_wiki in getPicId.
     */
    private Map<String, Integer> picIdMap = new HashMap<>();

    private HdcDataApi() {
        picIdMap.put(HdcConstants.MEETING_PLAN, R.drawable.ic_meeting_plan);
        picIdMap.put(HdcConstants.MEETING_TIME, R.drawable.ic_meeting_time);
        picIdMap.put(HdcConstants.MEETING_THEME, R.drawable.ic_meeting_agenda);
        picIdMap.put(HdcConstants.VIDEO, R.drawable.ic_film);
        picIdMap.put(HdcConstants.MUSIC, R.drawable.ic_music);
        picIdMap.put(HdcConstants.CELEBRITY, R.drawable.ic_celebrity);
        picIdMap.put(HdcConstants.WEATHER, R.drawable.ic_weather);
        picIdMap.put(HdcConstants.UNIT_CONVERTER, R.drawable.ic_unit_convert);
        picIdMap.put(HdcConstants.CALCULATE, R.drawable.ic_calculation);
        picIdMap.put(HdcConstants.CALENDAR, R.drawable.ic_calendar);
        picIdMap.put(HdcConstants.TRANSLATOR, R.drawable.ic_translate);
        picIdMap.put(HdcConstants.QUOTES, R.drawable.ic_saying);
        picIdMap.put(HdcConstants.POEMS, R.drawable.ic_poetry);
        picIdMap.put(HdcConstants.WORDS, R.drawable.ic_dictionary);
        picIdMap.put(HdcConstants.BAIKE, R.drawable.ic_wiki);
        picIdMap.put(HdcConstants.EXCHANGE_RATE, R.drawable.ic_exchange_rate);
        picIdMap.put(HdcConstants.STOCK, R.drawable.ic_stock);
        picIdMap.put(HdcConstants.TIMEZONE, R.drawable.ic_time_zone);
        picIdMap.put(HdcConstants.FOOD, R.drawable.ic_recipes);
        picIdMap.put(HdcConstants.CONSTELLATION, R.drawable.ic_constellation);
        picIdMap.put(HdcConstants.ZODIAC, R.drawable.ic_zodiac);
        picIdMap.put(HdcConstants.JOKE, R.drawable.ic_joke);
        picIdMap.put(HdcConstants.CALORIES, R.drawable.ic_calorie);
        picIdMap.put(HdcConstants.NEWS, R.drawable.ic_news);
        picIdMap.put(HdcConstants.PLAIN_TICKET, R.drawable.ic_plane_ticket);
        picIdMap.put(HdcConstants.HOTEL, R.drawable.ic_hotel);
        picIdMap.put(HdcConstants.FICTION, R.drawable.ic_fiction);
        picIdMap.put(HdcConstants.RECIPES, R.drawable.ic_recipes);
    }

    /**
     * Same double-checked lazy singleton as the manager; the constructor fills picIdMap exactly
     * once.
     */
    public static HdcDataApi getInstance() {
        if (hdcDataApi == null) {
            syncInit();
        }
        return hdcDataApi;
    }

    private static synchronized void syncInit() {
        if (hdcDataApi == null) {
            hdcDataApi = new HdcDataApi();
        }
    }

    /**
     * The lists change only when the callback delivers a non-null response. A null response keeps
     * whatever was stored before, and until the first response arrives the panel getters use their
     * fallbacks.
     */
    public void getHdcData() {
        HdcDataNetManager.getInstance().getHdcData(new NetworkManager.ResposeBean<HDCDataResponse>() {
            @Override
            public void getBean(HDCDataResponse hdcDataResponse) {
                if (hdcDataResponse != null) {
                    firsQueryList = hdcDataResponse.getHotQUBeanList();
                    secondQueryList = hdcDataResponse.getFuncBeanList();
                    hotQueryList = hdcDataResponse.getHotQueryList();
                }
            }
        });
    }

    /**
     * 板块一 获取猜你想问
     */
    public List<HdcData> getRandomHotQus(int num) {
        List<HdcData> hdcDataList = new ArrayList<>();
        // Unlike the other panels, this takes beans in list order: indexes from num on are
        // skipped, so a list of 8 with num 3 yields beans 0, 1 and 2. Null beans are dropped, so
        // fewer than num items can come back.
        if (firsQueryList != null && firsQueryList.size() > 0) {
            for (int i = 0; i < firsQueryList.size(); i++) {
                if (i < num) {
                    HdcFuncBean hdcFuncBean = firsQueryList.get(i);
                    if (hdcFuncBean != null) {
                        HdcData hdcData = HotDataUtil.createHdcData(hdcFuncBean.getTypeName(),
                                getRandomStr(hdcFuncBean.getQueryList()),
                                getPicId(hdcFuncBean.getType()));
                        hdcDataList.add(hdcData);
                    }
                }
            }
        } else {
            // This panel falls back to HdcIssueHelper, while the other two panels use
            // HdcDataHelper.
            hdcDataList = HdcIssueHelper.getInstance().getRandomHdcDatas(num);
        }

        return hdcDataList;
    }

    /**
     * 板块二 获取服务类传参 用于跳转
     * @param num
     * @return
     */
    public List<HdcData> getRandomFuncs(int num) {
        List<HdcData> hdcDataList = new ArrayList<>();
        if (secondQueryList != null && secondQueryList.size() > 0) {
            // getRandomList returns the whole list when it has num or fewer entries, so the result
            // can be shorter than num and keeps the server's order.
            List<HdcFuncBean> funcBeans = getRandomList(secondQueryList, num);
            for (HdcFuncBean hdcFuncBean : funcBeans) {
                if (hdcFuncBean != null) {
                    HdcData hdcData = HotDataUtil.createHdcData(hdcFuncBean.getTypeName(),
                            getRandomStr(hdcFuncBean.getQueryList()),
                            getPicId(hdcFuncBean.getType()));
                    hdcDataList.add(hdcData);
                }
            }
        } else {
            hdcDataList = HdcDataHelper.getInstance().getRandomHdcDatas(num);
        }

        return hdcDataList;
    }

    /**
     * 板块三 获取猜你想问
     * @param num
     * @return
     */
    public List<HdcData> getRandomHotQueryList(int num) {
        List<HdcData> hdcDataList = new ArrayList<>();
        if (hotQueryList != null && hotQueryList.size() > 0) {
            List<HdcFuncBean> funcBeans = getRandomList(hotQueryList, num);
            for (HdcFuncBean hdcFuncBean : funcBeans) {
                if (hdcFuncBean != null) {
                    HdcData hdcData = HotDataUtil.createHdcData(hdcFuncBean.getTypeName(),
                            getRandomStr(hdcFuncBean.getQueryList()),
                            getPicId(hdcFuncBean.getType()));
                    hdcDataList.add(hdcData);
                }
            }
        } else {
            hdcDataList = HdcDataHelper.getInstance().getRandomHdcDatas(num);
        }

        return hdcDataList;
    }

    private String getRandomStr(List<String> queryStrList) {
        String currentQuery = "";
        if (queryStrList != null && queryStrList.size() > 0) {
            // Math.random() lies in [0, 1), so the product truncates to a valid index: size 3 and
            // random 0.7 give 2.1, index 2. A null or empty list yields an empty query.
            currentQuery = queryStrList.get((int) (Math.random() * queryStrList.size()));
        }
        return currentQuery;
    }

    private int getPicId(String key) {
        int resId = R.drawable.ic_wiki;
        // A null key also misses the map and falls back to ic_wiki.
        if (picIdMap.containsKey(key)) {
            resId = picIdMap.get(key);
        }
        return resId;
    }

    /**
     * 从总表个数中随机取num条数据
     *
     * @param mDatas
     * @param num
     * @return
     */
    private List<HdcFuncBean> getRandomList(List<HdcFuncBean> mDatas,
                                            int num) {
        // 总表个数
        int sum = mDatas.size();
        List<HdcFuncBean> resultDatas = new ArrayList<HdcFuncBean>();
        // 实际取出个数
        int count = 0;
        Set<Integer> set = new HashSet<Integer>();
        // When the table has no more entries than requested, the input list itself is returned,
        // not a new list; with 4 beans and num 6 the caller gets all 4 in original order.
        if (mDatas == null || sum <= num) {
            return mDatas;
        }
        // Draws indexes until num distinct ones are collected, adding beans in draw order. With
        // sum 5 and num 2, draws of 3, 3 and 0 give beans 3 and 0. A num of zero returns an empty
        // list.
        while (set.size() != num) {
            int index = (int) (Math.random() * sum);
            // 若当前位置还没有取到，则加入结果集
            if (!set.contains(index)) {
                set.add(index);
                resultDatas.add(mDatas.get(index));
                count++;
            }
            if (count == num) {
                break;
            }
        }
        return resultDatas;
    }
}
