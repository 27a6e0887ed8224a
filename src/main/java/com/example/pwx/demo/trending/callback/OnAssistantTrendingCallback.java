/*
 * Receives trending item clicks with position, hot word and topic, and a loaded list of strings.
 */
package com.example.pwx.demo.trending.callback;

import java.util.List;

public interface OnAssistantTrendingCallback {

  void onTrendingItemClicked(int position, String hotword, String topic);
  void onLoadSuccess(List<String> dataList);
}
