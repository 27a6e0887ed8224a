package com.huawei.secure.android.common.ssl;

import android.content.Context;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

/**
 * Stand-in for the secure kit's TLS socket factory: the platform's TLS with the default trust
 * manager (SecureX509TrustManager).
 */
public class SecureSSLSocketFactory extends SSLSocketFactory {
    private static SecureSSLSocketFactory instance;
    private final SSLSocketFactory delegate;

    private SecureSSLSocketFactory(Context context) throws IOException, NoSuchAlgorithmException,
            KeyStoreException, CertificateException, KeyManagementException {
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, new TrustManager[]{new SecureX509TrustManager(context)}, null);
        delegate = sslContext.getSocketFactory();
    }

    public static synchronized SecureSSLSocketFactory getInstance(Context context) throws IOException,
            NoSuchAlgorithmException, KeyStoreException, CertificateException, KeyManagementException,
            IllegalAccessException {
        if (instance == null) {
            instance = new SecureSSLSocketFactory(context);
        }
        return instance;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    /**
     * Sockets pass through with the platform's default protocols and cipher suites, unlike the
     * secure kit's factory, which restricts both on each socket it creates.
     */
    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        return delegate.createSocket(socket, host, port, autoClose);
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return delegate.createSocket(host, port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return delegate.createSocket(host, port, localHost, localPort);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return delegate.createSocket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
            throws IOException {
        return delegate.createSocket(address, port, localAddress, localPort);
    }
}
