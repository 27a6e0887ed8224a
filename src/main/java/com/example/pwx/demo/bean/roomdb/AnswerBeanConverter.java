/*
 * Lets Room keep a whole list of AnswerBean in one text column by writing it as a JSON string with
 * Gson and parsing it back on read.
 */
package com.example.pwx.demo.bean.roomdb;

import androidx.room.TypeConverter;

import com.example.pwx.demo.bean.AnswerBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class AnswerBeanConverter {

    Gson gson = new Gson();

    @TypeConverter
    public List<AnswerBean> stringToSomeObjectList(String data) {
        // A null column reads back as an immutable empty list, so callers never get null but must
        // not add to the result.
        if (data == null) {
            return Collections.emptyList();
        }

        // 定义列表的类型
        Type listType = new TypeToken<List<AnswerBean>>() {}.getType();
        // 反序列化字符串为List对象
        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public String someObjectListToString(List<AnswerBean> someObjects) {
        return gson.toJson(someObjects);
    }
}
