/*
 * Receives a named event with JSON-style params and an optional byte range.
 */
package com.example.speechrcdrcg;

public interface EventListener {
    void onEvent(String name, String params, byte[] data, int offset, int length);
}
