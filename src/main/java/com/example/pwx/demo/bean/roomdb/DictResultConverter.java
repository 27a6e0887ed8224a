/*
 * Lets Room keep a list of DictResult in one text column by writing it as a Gson JSON string and
 * parsing it back on read.
 */
package com.example.pwx.demo.bean.roomdb;

import androidx.room.TypeConverter;

import com.example.pwx.demo.bean.DictResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class DictResultConverter {

    Gson gson = new Gson();

    @TypeConverter
    public List<DictResult> stringToSomeObjectList(String data) {
        // A null column reads back as an immutable empty list, so callers never see null but must
        // not add to the result.
        if (data == null) {
            return Collections.emptyList();
        }

        // 定义列表的类型
        Type listType = new TypeToken<List<DictResult>>() {}.getType();
        // 反序列化字符串为List对象
        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public String someObjectListToString(List<DictResult> someObjects) {
        return gson.toJson(someObjects);
    }
}
