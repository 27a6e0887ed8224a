package com.common.lib.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.net.ConnectException;

/**
 * The answer path shows ExceptionHandle's message: the server's text for a failed answer, none
 * (so the app's own text) for a transport failure.
 */
public class ExceptionHandleTest {

    @Test
    public void keepsServerMessageAndDropsTransportText() {
        ExceptionHandle.ResponseThrowable server = ExceptionHandle.handleException(new APIException(3, "no answer"));
        assertEquals("no answer", server.message);
        assertEquals(3, server.code);

        ExceptionHandle.ResponseThrowable offline = ExceptionHandle.handleException(new ConnectException("refused"));
        assertNull(offline.message);
        assertEquals(ExceptionHandle.NETWORK_ERROR, offline.code);
    }
}
