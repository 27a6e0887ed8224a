/*
 * Converts a list of string-to-string maps to one Gson JSON string for Room and parses it back, so
 * each map keeps its keys and values inside a single column.
 */
package com.example.pwx.demo.bean.roomdb;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public class DefinitionConverter {

    Gson gson = new Gson();

    /**
     * Unlike the sibling converters, this method hands the input to Gson with no null check first.
     */
    @TypeConverter
    public List<Map<String, String>> stringToSomeObjectList(String data) {
        // 定义列表的类型
        Type listType = new TypeToken<List<Map<String, String>>>() {}.getType();
        // 反序列化字符串为List对象
        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public String someObjectListToString(List<Map<String, String>> someObjects) {
        return gson.toJson(someObjects);
    }

}
