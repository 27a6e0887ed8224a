/*
 * Same contract as the assistant callback, except loaded data arrives as a list of string lists.
 */
package com.example.pwx.demo.trending.callback;

import java.util.List;

public interface OnFunctionTrendingCallback {

  void onTrendingItemClicked(int position, String hotword, String topic);
  void onLoadSuccess(List<List<String>> dataList);
}
