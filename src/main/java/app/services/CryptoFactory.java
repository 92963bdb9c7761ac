/*
 * Declares a factory for Java Cryptography Architecture engine objects: key factories, signatures,
 * certificate factories, MACs, digests, ciphers, secure random generators, algorithm parameters
 * and secret key factories. Every method except createSecureRandom takes an algorithm name. Each
 * method returns a new engine object, and a failed lookup is reported through the checked
 * exceptions it declares.
 */
package app.services;

import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;

public interface CryptoFactory {

    KeyFactory createKeyFactory(String algorithm)
            throws NoSuchAlgorithmException, NoSuchProviderException;

    Signature createSignature(String algorithm)
            throws NoSuchAlgorithmException, NoSuchProviderException;

    /**
     * Declares CertificateException instead of NoSuchAlgorithmException, matching
     * CertificateFactory.getInstance, which reports an unknown certificate type that way.
     */
    CertificateFactory createCertificateFactory(String algorithm)
            throws NoSuchProviderException, CertificateException;

    Mac createMac(String algorithm)
            throws NoSuchAlgorithmException, NoSuchProviderException;

    MessageDigest createMessageDigest(String algorithm)
            throws NoSuchAlgorithmException, NoSuchProviderException;

    /**
     * The algorithm may be a full transformation such as a cipher, mode and padding, so an
     * unsupported padding is reported separately through NoSuchPaddingException.
     */
    Cipher createCipher(String algorithm)
            throws NoSuchAlgorithmException, NoSuchProviderException, NoSuchPaddingException;

    /**
     * Takes no algorithm name, so the implementation decides which generator to return.
     */
    SecureRandom createSecureRandom() throws NoSuchAlgorithmException, NoSuchProviderException;

    AlgorithmParameters createAlgorithmParameters(String algorithm)
            throws NoSuchAlgorithmException, NoSuchProviderException;

    SecretKeyFactory createSecretKeyFactory(String algorithm)
            throws NoSuchAlgorithmException, NoSuchProviderException;
}
