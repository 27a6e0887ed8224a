/*
 * Stores a list of ChineseBean for Room as a single JSON string via Gson and rebuilds the typed
 * list from that string on read.
 */
package com.example.pwx.demo.bean.roomdb;

import androidx.room.TypeConverter;

import com.example.pwx.demo.bean.ChineseBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class ChineseBeanConverter {

    Gson gson = new Gson();

    @TypeConverter
    public List<ChineseBean> stringToSomeObjectList(String data) {
        // A null column reads back as an immutable empty list; adding to that result would throw.
        if (data == null) {
            return Collections.emptyList();
        }

        // 定义列表的类型
        Type listType = new TypeToken<List<ChineseBean>>() {}.getType();
        // 反序列化字符串为List对象
        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public String someObjectListToString(List<ChineseBean> someObjects) {
        return gson.toJson(someObjects);
    }

}
