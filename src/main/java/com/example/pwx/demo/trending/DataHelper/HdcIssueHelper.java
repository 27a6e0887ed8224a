/*
 * Holds one process-wide, in-memory list of conference trending queries and picks a small random
 * sample with at most one entry per type. The private constructor fills the list from HotDataUtil
 * and ranks the three types 1 to 3 in typeMap; getInstance builds that once on first use. Callers
 * can read the list or change it through add and remove. getRandomHdcDatas draws from whatever the
 * list holds at call time and orders the draw by typeMap rank.
 */
package com.example.pwx.demo.trending.DataHelper;

import com.example.pwx.demo.R;
import com.example.pwx.demo.bean.HdcData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class HdcIssueHelper {
    /**
     * Created lazily by syncInit and never reset, so every caller of getInstance shares the same
     * lists.
     */
    private static HdcIssueHelper hdcIssueHelper;
    /**
     * Starts with 39 entries: 15 of type 会议安排, 10 of 会议时间 and 14 of 专题议程, in that order.
     */
    private List<HdcData> datas = new ArrayList<>();
    /**
     * Sort rank for each type, used only by the comparator in getRandomHdcDatas; a type added
     * later without a rank here sorts as equal to anything.
     */
    private HashMap<String, Integer> typeMap = new HashMap<>();
    private HdcIssueHelper() {
        // Every entry uses the drawable overload of createHdcData, so picId is set and logo is
        // left unset.
        datas.add(HotDataUtil.createHdcData("会议安排", "如何开发票", R.drawable.ic_meeting_plan));
        datas.add(HotDataUtil.createHdcData("会议安排", "参会注意点", R.drawable.ic_meeting_plan));
        datas.add(HotDataUtil.createHdcData("会议安排", "参会须知", R.drawable.ic_meeting_plan));
        datas.add(HotDataUtil.createHdcData("会议安排", "疫情参会注意事项", R.drawable.ic_meeting_plan));
        datas.add(HotDataUtil.createHdcData("会议安排", "如何签到", R.drawable.ic_meeting_plan));
        datas.add(HotDataUtil.createHdcData("会议安排", "签到入场", R.drawable.ic_meeting_plan));
        datas.add(HotDataUtil.createHdcData("会议安排",  "签到时间", R.drawable.ic_meeting_plan));
        datas.add(HotDataUtil.createHdcData("会议安排",  "参会渠道", R.drawable.ic_meeting_plan));
        datas.add(HotDataUtil.createHdcData("会议安排",  "HMS Core 5.0 Media地点", R.drawable.ic_meeting_plan));
        datas.add(HotDataUtil.createHdcData("会议安排",  "陈一 主讲人", R.drawable.ic_meeting_plan));
        datas.add(HotDataUtil.createHdcData("会议安排",  "林二 主讲人", R.drawable.ic_meeting_plan));
        datas.add(HotDataUtil.createHdcData("会议安排",  "周三 主讲人", R.drawable.ic_meeting_plan));
        datas.add(HotDataUtil.createHdcData("会议安排",  "吴四 主讲人", R.drawable.ic_meeting_plan));
        datas.add(HotDataUtil.createHdcData("会议安排",  "餐饮安排", R.drawable.ic_meeting_plan));
        datas.add(HotDataUtil.createHdcData("会议安排",  "入场安检", R.drawable.ic_meeting_plan));
        datas.add(HotDataUtil.createHdcData("会议时间", "Petal Search分会场时间", R.drawable.ic_meeting_time));
        datas.add(HotDataUtil.createHdcData("会议时间",  "AI智慧全场景论坛时间", R.drawable.ic_meeting_time));
        datas.add(HotDataUtil.createHdcData("会议时间",  "AR&VR论坛时间", R.drawable.ic_meeting_time));
        datas.add(HotDataUtil.createHdcData("会议时间",  "HarmonyOS应用开发论坛时间", R.drawable.ic_meeting_time));
        datas.add(HotDataUtil.createHdcData("会议时间",  "11日上午议程", R.drawable.ic_meeting_time));
        datas.add(HotDataUtil.createHdcData("会议时间",  "11日下午议程", R.drawable.ic_meeting_time));
        datas.add(HotDataUtil.createHdcData("会议时间",  "12日上午议程", R.drawable.ic_meeting_time));
        datas.add(HotDataUtil.createHdcData("会议时间",  "12日下午议程", R.drawable.ic_meeting_time));
        datas.add(HotDataUtil.createHdcData("会议时间",  "技术论坛时间", R.drawable.ic_meeting_time));
        datas.add(HotDataUtil.createHdcData("会议时间",  "Codelabs时间", R.drawable.ic_meeting_time));
        datas.add(HotDataUtil.createHdcData("专题议程", "HarmonyOS生态", R.drawable.ic_meeting_agenda));
        datas.add(HotDataUtil.createHdcData("专题议程", "华为HiLink", R.drawable.ic_meeting_agenda));
        datas.add(HotDataUtil.createHdcData("专题议程", "HMS新生态", R.drawable.ic_meeting_agenda));
        datas.add(HotDataUtil.createHdcData("专题议程", "华为河图", R.drawable.ic_meeting_agenda));
        datas.add(HotDataUtil.createHdcData("专题议程",  "Petal Search 议程", R.drawable.ic_meeting_agenda));
        datas.add(HotDataUtil.createHdcData("专题议程",  "快应用专题", R.drawable.ic_meeting_agenda));
        datas.add(HotDataUtil.createHdcData("专题议程",  "对话精英开发者", R.drawable.ic_meeting_agenda));
        datas.add(HotDataUtil.createHdcData("专题议程",  "智慧助手专题", R.drawable.ic_meeting_agenda));
        datas.add(HotDataUtil.createHdcData("专题议程",  "AR&VR专题", R.drawable.ic_meeting_agenda) );
        datas.add(HotDataUtil.createHdcData("专题议程", "鸿蒙专场", R.drawable.ic_meeting_agenda));
        datas.add(HotDataUtil.createHdcData("专题议程", "AR相关的codelab", R.drawable.ic_meeting_agenda));
        datas.add(HotDataUtil.createHdcData("专题议程", "HMS分会场", R.drawable.ic_meeting_agenda));
        datas.add(HotDataUtil.createHdcData("专题议程",  "松湖对话", R.drawable.ic_meeting_agenda));
        datas.add(HotDataUtil.createHdcData("专题议程",  "AI智慧全场景专题", R.drawable.ic_meeting_agenda));
        typeMap.put("会议安排", 1);
        typeMap.put("会议时间", 2);
        typeMap.put("专题议程", 3);


    }

    /**
     * Returns the live list rather than a copy, so callers see, and can cause, the same changes
     * that add and remove make.
     */
    public List<HdcData> getIssueData() {
        return datas;
    }

    public static HdcIssueHelper getInstance() {
        // The unsynchronized check skips the lock once the instance exists; syncInit checks again
        // under the lock so two first callers build only one instance there.
        if (hdcIssueHelper == null) {
            syncInit();
        }
        return hdcIssueHelper;
    }

    private static synchronized void syncInit() {
        if (hdcIssueHelper == null) {
            hdcIssueHelper = new HdcIssueHelper();
        }
    }
    public void add(HdcData hdcData) {
        datas.add(hdcData);
    }

    /**
     * Removes the first element that List.remove finds equal to hdcData; nothing happens if none
     * matches.
     */
    public void remove(HdcData hdcData) {
        datas.remove(hdcData);
    }

    /**
     * A pos at or past the end is ignored, so for example remove(39) on the 39 initial entries
     * leaves the list unchanged.
     */
    public void remove(int pos){
        if (pos<datas.size()){
            datas.remove(pos);
        }
    }

    // Picks entries of distinct types at random, sorted by type order
    public List<HdcData> getRandomHdcDatas(int befor_length){
        // Entries drawn so far; ranset holds their types so a second entry of an already drawn
        // type is skipped.
        List<HdcData>temp = new ArrayList<>();
        Set<String> ranset = new HashSet<>();
        int length = datas.size();
        // A request of at least the list size returns null rather than a list, so with 39 entries,
        // befor_length 39 gives null.
        if (befor_length<length)
        {
            // The loop ends once befor_length distinct types have been drawn, or once every type in
            // the list has been drawn; 0 or less gives an empty list.
            Set<String> types = new HashSet<>();
            for (HdcData data : datas) {
                types.add(data.getType());
            }
            while (ranset.size()<befor_length && ranset.size()<types.size()) {
                // Index in 0 to length - 1; picks can repeat, and the loop keeps drawing until it
                // meets a new type.
                int ran = (int) (Math.random()*length);
                if(!ranset.contains(datas.get(ran).getType()))
                {
                    ranset.add(datas.get(ran).getType());
                    temp.add(datas.get(ran));
                }
            }
            // With the initial data and befor_length 5, the loop stops at 3 entries, and this sort
            // puts them in the order 会议安排, 会议时间, 专题议程 by their ranks 1, 2, 3.
            Collections.sort(temp, new Comparator<HdcData>() {
                @Override
                public int compare(HdcData o1, HdcData o2) {
                    if (typeMap.get(o1.getType()) != null &&
                            typeMap.get(o2.getType()) != null) {
                        if (typeMap.get(o1.getType())
                                > typeMap.get(o2.getType())) {
                            return 1;
                        }
                        // Equal ranks also give -1, which cannot arise here because each drawn
                        // entry has a different type.
                        return -1;
                    } else {
                        return 0;
                    }

                }
            });

            return temp;
        }
        return null;

    }

}
