/*
 * Builds a TLS socket factory for mutual authentication. The client key comes from a PKCS12 raw
 * resource, and server trust is limited to one CA certificate read from another raw resource. Each
 * call rereads both resources and builds fresh managers.
 */
package vn.zenrebex.driver.network

import android.content.Context
import java.io.InputStream
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import timber.log.Timber
import vn.zenrebex.driver.R

class SSLSocketConnection(val context: Context) {
    fun getSSLSocketFactory(): SSLSocketFactory {
        val keyInput: InputStream = context.resources.openRawResource(R.raw.grpc_cert)
        val keyStore: KeyStore = KeyStore.getInstance("PKCS12")
        val password = "".toCharArray()
        keyInput.use { keyStore.load(it, password) }
        val keyManagerFactory: KeyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        keyManagerFactory.init(keyStore, null)
        val sslContext: SSLContext = SSLContext.getInstance("TLS")
        // A null SecureRandom lets the provider choose its default source.
        sslContext.init(keyManagerFactory.keyManagers, trustManagers, null)
        return sslContext.socketFactory
    }

    /**
     * Recomputed on every read, since this getter has no backing field.
     */
    private val trustManagers: Array<TrustManager>
        get() {
            val certificateFactory: CertificateFactory = CertificateFactory.getInstance("X.509")
            val caInput: InputStream = context.resources.openRawResource(R.raw.godee_ca)
            val ca: X509Certificate = caInput.use { certificateFactory.generateCertificate(it) } as X509Certificate
            // Create a KeyStore containing our trusted CAs
            val keyStoreType = KeyStore.getDefaultType()
            val keyStore = KeyStore.getInstance(keyStoreType)
            // Loading with null creates an empty in-memory store, ready to take the CA entry.
            keyStore.load(null, null)
            // The CA's subject name is the alias; only this certificate is trusted, so servers
            // that do not chain to it fail the handshake.
            keyStore.setCertificateEntry(ca.subjectX500Principal.name, ca)
            Timber.d("Principal " + ca.subjectX500Principal.name)
            // Create a TrustManager trusting the CA in our KeyStore
            val tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm()
            val tmf = TrustManagerFactory.getInstance(tmfAlgorithm)
            tmf.init(keyStore)
            return tmf.trustManagers
        }
}
