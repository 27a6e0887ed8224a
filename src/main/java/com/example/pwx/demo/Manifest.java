/*
 * Holds custom permission names as string constants inside the nested permission class.
 */
package com.example.pwx.demo;

public final class Manifest {
    public static final class permission {
        public static final String AUDIO_RECV_BROADCAST = "com.pwx.petalgo.permissions.AUDIO_RECV_BROADCAST";
        public static final String MESSAGE_SENDSTATUS_BROADCAST = "com.pwx.petalgo.MESSAGE_SENDSTATUS_BROADCAST";

    }
}
