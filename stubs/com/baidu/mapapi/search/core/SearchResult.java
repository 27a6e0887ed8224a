package com.baidu.mapapi.search.core;

/**
 * Stand-in for the map SDK's search result base: its error state.
 */
public class SearchResult {
    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND,
        NETWORK_ERROR
    }

    public ERRORNO error = ERRORNO.NO_ERROR;
}
