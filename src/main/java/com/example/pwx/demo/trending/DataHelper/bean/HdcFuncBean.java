/*
 * Holds one group of suggested queries: its type key, the name shown for that type, and the query
 * texts, read through getters only.
 */
package com.example.pwx.demo.trending.DataHelper.bean;

import java.util.List;

/**
 * A group of suggested queries of one type.
 */
public class HdcFuncBean {
    private String type;
    private String typeName;
    private List<String> queryList;

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public List<String> getQueryList() {
        return queryList;
    }
}
