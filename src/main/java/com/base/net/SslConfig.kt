package com.base.net

import com.common.game.StringDecoder

import java.io.InputStream
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

import javax.net.ssl.KeyManager
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class SslConfig @Throws(KeyManagementException::class, KeyStoreException::class, NoSuchAlgorithmException::class) constructor(
    bksFile: InputStream?,
    password: String?,
    vararg cerInputStreams: InputStream
) {

    val sslSocketFactory: SSLSocketFactory
    val trustManager: X509TrustManager

    init {
        val trustManagers = createTrustManagers(*cerInputStreams)
        val keyManagers = createKeyManagers(bksFile, password)
        val sslContext = SSLContext.getInstance(StringDecoder.decode(""))

        trustManager = trustManagers?.let { CompositeTrustManager(findX509TrustManager(it)) } ?: PlatformTrustManager()

        sslContext.init(keyManagers, arrayOf(trustManager), null)

        sslSocketFactory = sslContext.socketFactory
    }

    // Only the first certificate stream is loaded into the key store
    private fun createTrustManagers(vararg cerInputStreams: InputStream): Array<TrustManager>? {
        if (cerInputStreams.isEmpty()) return null
        try {
            val certificateFactory = CertificateFactory.getInstance(StringDecoder.decode(""))
            val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
            keyStore.load(null)
            cerInputStreams.firstOrNull()?.let { inputStream ->
                val certCount = 1
                keyStore.setCertificateEntry(certCount.toString(), certificateFactory.generateCertificate(inputStream))
                inputStream.close()
                val trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                trustManagerFactory.init(keyStore)
                return trustManagerFactory.trustManagers
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    private fun createKeyManagers(bksFile: InputStream?, password: String?): Array<KeyManager>? {
        if (bksFile == null || password == null) return null
        try {
            val keyStore = KeyStore.getInstance(StringDecoder.decode(""))
            val passwordChars = password.toCharArray()
            keyStore.load(bksFile, passwordChars)
            val keyManagerFactory =
                KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            keyManagerFactory.init(keyStore, password.toCharArray())
            return keyManagerFactory.keyManagers
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    private fun findX509TrustManager(trustManagers: Array<TrustManager>): X509TrustManager? {
        trustManagers.forEach {
            if (it is X509TrustManager) {
                return it
            }
        }
        return null
    }

    // Used when no certificate is supplied: server certificates are checked against the system trust store
    inner class PlatformTrustManager : X509TrustManager {
        private val systemTrustManager: X509TrustManager?

        init {
            val trustManagerFactory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trustManagerFactory.init(null as KeyStore?)
            systemTrustManager = findX509TrustManager(trustManagerFactory.trustManagers)
        }

        override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {}

        @Throws(CertificateException::class)
        override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {
            systemTrustManager?.checkServerTrusted(chain, authType)
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> = emptyArray()
    }

    // Checks against the system trust store first, then falls back to the supplied certificate
    inner class CompositeTrustManager @Throws(KeyStoreException::class, NoSuchAlgorithmException::class) constructor(
        private val localTrustManager: X509TrustManager?
    ) : X509TrustManager {
        private var defaultTrustManager: X509TrustManager? = null

        init {
            val trustManagerFactory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trustManagerFactory.init(null as KeyStore?)
            defaultTrustManager = findX509TrustManager(trustManagerFactory.trustManagers)
        }

        @Throws(CertificateException::class)
        override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {
            try {
                defaultTrustManager?.checkServerTrusted(chain, authType)
            } catch (e: CertificateException) {
                localTrustManager?.checkServerTrusted(chain, authType) ?: throw e
            }
        }

        override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {}

        override fun getAcceptedIssuers(): Array<X509Certificate> = emptyArray()

    }

}
