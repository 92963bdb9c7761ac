/*
 * Performs SSH user authentication either by password or by public key, chosen by the constructor
 * through state. buildInitialRequest produces the first USERAUTH_REQUEST, and handle reacts to the
 * server's USERAUTH_60 reply, either answering a password change request or sending a signed
 * public-key request. Every request begins with the header from newRequest. In public-key state,
 * findKeyAlgorithm caches the candidate key algorithms in pending and returns the head, and
 * hasMoreAlgorithms drops that head so the next attempt uses the following candidate.
 */
package ssh.userauth;

import j6.A_2;
import j6.B_2;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import net.schmizz.sshj.common.Buffer;
import net.schmizz.sshj.common.Factory;
import net.schmizz.sshj.common.KeyType;
import net.schmizz.sshj.common.Message;
import net.schmizz.sshj.common.SSHRuntimeException;
import net.schmizz.sshj.transport.TransportException;
import net.schmizz.sshj.userauth.UserAuthException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import p6.h_2;

public final class AuthenticationMethod
    implements B_2
{
    public Logger log = LoggerFactory.getLogger(getClass());

    public b6.c_2 session;

    public final String methodName;

    /**
     * Shared value the password constructor puts in pending; the password branch of handle only
     * checks that pending is non-null.
     */
    public static final d7.a_2 INITIAL_STATE = new d7.a_2(1);

    // 0 for "password", 1 for "publickey"
    public int state;
    /**
     * Holds a B6.a_2 in password state and a y6.a_2 in public-key state; the casts in each branch
     * rely on this pairing.
     */
    public Object credentials;
    /**
     * In public-key state this is null until findKeyAlgorithm first runs, then the LinkedList of
     * candidate algorithms; in password state it holds INITIAL_STATE.
     */
    public Object pending;


    @Override
    public void handle(Message cmd, A_2 buf)
        throws UserAuthException, TransportException
    {
        h_2 trans;
        // Only 0 is matched explicitly; every other state value, including 1, takes the public-key
        // branch.
        switch (this.state)
        {
            case 0:
                // The change path needs a non-null pending, which the password constructor sets;
                // with the name-only constructor a USERAUTH_60 reaches the unsupported-operation
                // throw instead.
                if ((cmd == Message.USERAUTH_60) && (this.pending != null)) {
                    this.log.info("Received SSH_MSG_USERAUTH_PASSWD_CHANGEREQ.");

                    try
                    {
                        // The two strings of the change request are read and discarded to move
                        // past them; a truncated buffer raises BufferException, rethrown as
                        // TransportException.
                        buf.readString();
                        buf.readString();


                        buildIdentity();
                        A_2 req = newRequest();
                        // Flag 1 marks a password change reply, where buildInitialRequest uses
                        // flag 0; reqPassword() is written first, then a null password.
                        req.putByte((byte)1);
                        req.putPassword(((B6.a_2)this.credentials).reqPassword());
                        req.putPassword(null);

                        ((x6.a_2)this.session.client).transport.write(req);
                        return;
                    }
                    catch (Buffer.BufferException e) {
                        throw new TransportException(e);
                    }
                }
                if (cmd == Message.USERAUTH_60)
                {
                    throw new UserAuthException("Password change request received; unsupported operation (newPassword was 'null')");
                }
                failUnknownPacket(cmd, buf);
                return;


            default:
                // Only USERAUTH_60 is accepted here, logged as the server finding the offered key
                // acceptable.
                if (cmd != Message.USERAUTH_60) {
                    failUnknownPacket(cmd, buf);
                    return;
                }
                this.log.debug("Key acceptable, sending signed request");

                trans = ((x6.a_2)this.session.client).transport;
                // Rebuilt with the signature flag set; it names the same algorithm as the unsigned
                // offer because findKeyAlgorithm returns the head of the cached pending list.
                A_2 req = buildPublicKeyRequest(true);
                y6.a_2 key = (y6.a_2)this.credentials;
                PrivateKey priv;
                try
                {
                    KeyPair pair = key.keyPair;
                    // The key pair is loaded once and cached on key.keyPair for later signings.
                    if (pair == null) {
                        key.keyPair = (pair = key.loadKeyPair());
                    }
                    priv = pair.getPrivate();
                } catch (IOException ioe) {
                    throw new UserAuthException("Problem getting private key from " + key, ioe);
                }
                // The key type comes from the private key here, while buildPublicKeyRequest takes
                // it from the public key.
                KeyType keyType = KeyType.fromKey(priv);


                o6.a_2 signer;
                try
                {
                    // A missing algorithm surfaces as TransportException and is rethrown as
                    // UserAuthException without its cause.
                    signer = (o6.a_2)findKeyAlgorithm(keyType).signatureFactory.create();
                } catch (TransportException e) {
                    throw new UserAuthException("No KeyAlgorithm configured for key " + keyType);
                }
                Signature signature = signer.signature;
                try
                {
                    signature.initSign(priv);
                } catch (InvalidKeyException e) {
                    throw new SSHRuntimeException(e.getMessage(), e);
                }
                byte[] bytes;
                // The signed data is the copied session id bytes followed by the request built so far.
                // The order must stay this way.
                Buffer.PlainBuffer sig = new Buffer.PlainBuffer();
                bytes = Arrays.copyOf(((x6.a_2)this.session.client).transport.kexer.sessionID, ((x6.a_2)this.session.client).transport.kexer.sessionID.length);
                sig.putBytes(bytes, 0, bytes.length);
                sig.putBuffer(req);
                bytes = sig.getCompactData();
                signer.update(bytes, bytes.length);
                try
                {
                    bytes = signature.sign();
                } catch (SignatureException e) {
                    throw new SSHRuntimeException(e.getMessage(), e);
                }

                // The raw signature is passed through signer.encode before it is wrapped.
                bytes = signer.encode(bytes);


                // The blob holds the algorithm name signer.signatureName, then the signature bytes. It is
                // appended after the public key already in req.
                Buffer.PlainBuffer sigBlob = new Buffer.PlainBuffer();
                sigBlob.putString(signer.signatureName, StandardCharsets.UTF_8);
                sigBlob.putBytes(bytes, 0, bytes.length);
                bytes = sigBlob.getCompactData();


                // req now holds the header, flag 1, algorithm name, public key blob and this
                // signature blob, in that order.
                req.putBytes(bytes, 0, bytes.length);
                trans.write(req);
                return;
        }
    }


    /**
     * State 0 sends a password request with flag 0 and reqPassword(); every other state sends an
     * unsigned public-key offer.
     */
    public final A_2 buildInitialRequest()
        throws UserAuthException
    {
        switch (this.state) {
            case 0:
                B6.b_2 identity = buildIdentity();
                this.log.debug("Requesting password for {}", identity);


                A_2 req = newRequest();
                req.putByte((byte)0);
                req.putPassword(((B6.a_2)this.credentials).reqPassword());

                return req;
        }
        return buildPublicKeyRequest(false);
    }


    /**
     * The flag is 0 for an offer without signature and 1 when handle will append one; the layout
     * after the header is flag, algorithm name, then public key blob.
     */
    public A_2 buildPublicKeyRequest(boolean sign)
        throws UserAuthException
    {
        y6.a_2 key = (y6.a_2)this.credentials;
        this.log.debug("Attempting authentication using {}", key);
        A_2 req = newRequest();
        req.putByte(sign ? (byte)1 : 0);

        PublicKey pub;
        try
        {
            pub = key.getPublic();
        } catch (IOException ioe) {
            throw new UserAuthException("Problem getting public key from " + key, ioe);
        }
        KeyType keyType = KeyType.fromKey(pub);
        try {
            P2.a_2 alg = findKeyAlgorithm(keyType);
            // alg is null once hasMoreAlgorithms has removed every candidate, and that case ends
            // in the throw below.
            if (alg != null) {
                req.putString(alg.keyAlgorithm, StandardCharsets.UTF_8);
                Buffer.PlainBuffer buf = new Buffer.PlainBuffer();

                KeyType.fromKey(pub).putPubKeyIntoBuffer(pub, buf);
                byte[] keyBytes = buf.getCompactData();
                req.putBytes(keyBytes, 0, keyBytes.length);
                return req;
            }
        }
        catch (IOException e) {
            throw new UserAuthException("No KeyAlgorithm configured for key " + keyType, e);
        }
        throw new UserAuthException("No KeyAlgorithm configured for key " + keyType);
    }


    public final A_2 newRequest()
    {
        // Every request starts with session.username, nextService.name and the method name, in that order.
        A_2 req = new A_2(Message.USERAUTH_REQUEST);
        req.putString((String)this.session.username, StandardCharsets.UTF_8);
        req.putString(((i6.a_2)this.session.nextService).name, StandardCharsets.UTF_8);
        req.putString(this.methodName, StandardCharsets.UTF_8);
        return req;
    }


    public P2.a_2 findKeyAlgorithm(KeyType type)
        throws TransportException
    {
        // The list is built once per instance; later calls return its current head without looking
        // at type again.
        if (this.pending == null) {
            List<Factory.Named<?>> supportedAlgos = ((x6.a_2)this.session.client).transport.config.keyAlgorithms;
            LinkedList algos = new LinkedList();
            if (supportedAlgos != null) {
                for (Factory.Named<?> ka : supportedAlgos) {
                    // P2.b_2 entries match by key type, and other entries match by name against
                    // type.toString().
                    if (((ka instanceof P2.b_2)) && (((P2.b_2)ka).keyType.equals(type)) || (
                        (!(ka instanceof P2.b_2)) && (ka.getName().equals(type.toString())))) {
                        // Matching factories are created in configured order, so the first
                        // configured match is tried first.
                        algos.add(ka.create());
                    }
                }
            }
            // A null key algorithm configuration, an empty one, or one with no match all end here.
            if (algos.isEmpty()) {
                throw new TransportException("Cannot find an available KeyAlgorithm for type " + type);
            }
            this.pending = new LinkedList(algos);
        }
        // peek returns null rather than throwing once the list is empty.
        return (P2.a_2)((LinkedList)this.pending).peek();
    }


    public final void failUnknownPacket(Message cmd, A_2 buf)
        throws UserAuthException
    {
        throw new UserAuthException("Unknown packet received during " + this.methodName + " auth: " + cmd);
    }


    public final B6.b_2 buildIdentity()
    {
        return new B6.b_2(1, u4.a_2.e((String)this.session.username, "@", (String)((x6.a_2)this.session.client).transport.connInfo.host));
    }


    /**
     * Leaves state at 0 and pending and credentials null.
     */
    public AuthenticationMethod(String name)
    {
        this.methodName = name;
    }


    public AuthenticationMethod(B6.a_2 password)
    {
        this.methodName = "password";
        this.state = 0;
        this.pending = INITIAL_STATE;
        this.credentials = password;
    }


    public AuthenticationMethod(y6.a_2 key)
    {
        this.methodName = "publickey";
        this.state = 1;
        this.credentials = key;
    }


    /**
     * In password state it always returns false. In public-key state it discards the algorithm
     * just tried and reports whether one remains: with [A, B] the first call leaves [B] and
     * returns true, the second leaves [] and returns false; a null pending gives false.
     */
    public final boolean hasMoreAlgorithms()
    {
        switch (this.state) {
            case 0:
                buildIdentity();
                return false;
        }
        LinkedList ka = (LinkedList)this.pending;
        if (ka != null) {
            ka.poll();
            return !((LinkedList)this.pending).isEmpty();
        }
        return false;
    }
}
