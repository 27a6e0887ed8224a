package com.common.lib.network;

/**
 * Network callbacks of the common library.
 */
public class NetworkManager {

    /**
     * Receives the parsed result of a request.
     */
    public interface ResposeBean<T> {
        void getBean(T t);
    }
}
