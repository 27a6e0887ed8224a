/*
 * Holds nothing yet; the private constructor stops code outside the class from creating instances.
 */
package com.example.speechrcdrcg.Audio;

public class MsRecorder {
    private MsRecorder(){}


}
