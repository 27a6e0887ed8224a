/*
 * Single-method listener for trending row clicks and the expand action, told apart by isExpand.
 */
package com.example.pwx.demo.trending.viewmodel;

/**
 *  条目点击事件的回调接口
 * */

public interface OnItemClickListener {

    void onClick(int position, String query, String type,boolean isExpand);
}
