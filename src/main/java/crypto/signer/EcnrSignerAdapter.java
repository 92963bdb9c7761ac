/*
 * Combines an EC-NR signer with unrelated helpers that share the fields primary, secondary and
 * bSign; what those fields hold depends on which constructor or init call set them. For signing,
 * init stores an EcPrivateKey and a SecureRandom, and generateSignature draws an ephemeral k and
 * sets r = (x(kG) + e) mod n and s = (k - r*d) mod n. For verifying, init stores an EcPublicKey,
 * and verifySignature rebuilds a point from s and r and checks (r - x) mod n against e. The other
 * constructors serve precompute (scaled wNAF points), setHeld (wake and Wi-Fi locks), getLogger
 * (substitute loggers) and attach, performRestore and performSave (a saved-state registry).
 * Methods cast the fields to the type they expect, so one used on an object set up for another
 * purpose can fail with ClassCastException.
 */
package crypto.signer;

import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.PowerManager;

import androidx.appcompat.widget.u_2;
import androidx.lifecycle.Lifecycle;

import signers.SignerUtils;

import kotlin.jvm.internal.Intrinsics;

import collection.IterableMap;
import collection.IterableMapIterator;

import ec.FieldElement;
import ec.Point;
import ec.PointMultiplier;
import ec.WNafPrecomp;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

import lifecycle.BaseBinding;

import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;
import org.slf4j.helpers.SubstituteLogger;

import observers.RegistryObserver;

import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.CryptoServicePurpose;
import org.bouncycastle.crypto.CryptoServicesRegistrar;
import org.bouncycastle.crypto.DSAExt;
import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.math.ec.ECConstants;
import org.bouncycastle.math.ec.PreCompCallback;
import org.bouncycastle.math.ec.PreCompInfo;
import org.bouncycastle.util.BigIntegers;

import params.EcDomain;
import params.EcKey;
import params.EcPrivateKey;
import params.EcPublicKey;
import params.RandomizedParams;

import pointmap.ScaleMap;

import savedstate.Recreator;
import savedstate.SavedStateOwner;
import savedstate.StateProvider;

import services.SystemServices;

/**
 * EC-NR signer. Depending on the constructor used, the two object fields also hold a
 * precomputation and its scale map, wake and Wi-Fi locks, a saved-state owner and registry,
 * a logger map and event queue, or a substitute and print name.
 */
public final class EcnrSignerAdapter implements DSAExt, PreCompCallback, ILoggerFactory
{
    public Object primary;
    /**
     * Each path reads this flag differently: the signer methods treat it as the signing mode and
     * precompute as the negated-points switch. The saved-state path treats it as attached, setHeld
     * as held, and getLogger hands it to each new SubstituteLogger.
     */
    public boolean bSign;
    public Object secondary;

    public EcnrSignerAdapter(
        WNafPrecomp params,
        ScaleMap combined)
    {
        // As a precomputation callback, bSign is set true, so precompute both requires and builds
        // negated points.
        this.primary = params;
        this.bSign = true;
        this.secondary = combined;
    }

    public void attach() {
        SavedStateOwner owner = (SavedStateOwner) this.primary;
        BaseBinding binding = owner.getLifecycle();
        // Observers may only be added while the owner is still INITIALIZED; attaching once the
        // owner has reached CREATED throws.
        if (binding.getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        binding.addObserver(new Recreator(owner));
        u_2 registry = (u_2) this.secondary;
        // attach sets q at its end, so a second attach on the same registry throws here.
        if (registry.q) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        binding.addObserver(new RegistryObserver(2, registry));
        registry.q = true;
        // Marks the attach as done, so performRestore does not repeat it.
        this.bSign = true;
    }

    public void performRestore(Bundle savedState) {
        // attach sets bSign true, so later restores skip this call.
        if (!this.bSign) attach();

        BaseBinding binding = ((SavedStateOwner) this.primary).getLifecycle();
        // Restoring is allowed only before STARTED. By enum order, DESTROYED, INITIALIZED and
        // CREATED pass, while STARTED and RESUMED throw.
        if (binding.getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            throw new IllegalStateException("performRestore cannot be called when owner is " + binding.getCurrentState());
        }

        u_2 registry = (u_2) this.secondary;
        if (!registry.q) {
            throw new IllegalStateException("You must call performAttach() before calling performRestore(Bundle).");
        }
        // x is set true below, so a second restore throws here.
        if (registry.x) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        // Only the nested bundle under the registry key is kept. A null savedState or a missing
        // key leaves c null, so performSave has no restored entries to carry over.
        registry.c = (savedState != null) ? savedState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key") : null;
        registry.x = true;
    }

    public void performSave(Bundle outBundle) {
        Intrinsics.checkNotNullParameter(outBundle, "outBundle");
        u_2 registry = (u_2) this.secondary;
        Bundle bundle = new Bundle();
        // Restored entries are copied first, so a component saving under the same key overwrites
        // its restored bundle.
        Bundle restoredState = (Bundle) registry.c;
        if (restoredState != null) {
            bundle.putAll(restoredState);
        }
        IterableMap components = (IterableMap) registry.X_3;
        IterableMapIterator iter = new IterableMapIterator(components);
        components.iterators.put(iter, Boolean.FALSE);
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            // Each provider's saveState is called once per save and stored under the entry's
            // String key.
            bundle.putBundle((String) entry.getKey(), ((StateProvider) entry.getValue()).saveState());
        }
        // The bundle is empty only when there is no restored state and no component, and then
        // outBundle gets no registry key at all.
        if (!bundle.isEmpty()) {
            outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle);
        }
    }

    public void setHeld(boolean held) {
        // A call asking for the current state does nothing. With the String constructor bSign
        // starts false, so a first setHeld(false) is a no-op.
        if (this.bSign == held) return;
        WifiManager.WifiLock wifiLock = (WifiManager.WifiLock) this.secondary;
        PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) this.primary;
        // The wake lock is acquired before the Wi-Fi lock, and the two are released in reverse
        // order.
        if (held)
            { wakeLock.acquire(); wifiLock.acquire(); }
        else
            { wifiLock.release(); wakeLock.release(); }
        this.bSign = held;
    }

    @Override
    public synchronized Logger getLogger(String name) {
        // The synchronized lookup and insert give every caller asking for the same name the same
        // logger instance.
        SubstituteLogger logger = (SubstituteLogger) ((HashMap) this.primary).get(name);
        if (logger == null) {
            // Every logger shares the one event queue and gets bSign as it stood when the logger
            // was created.
            logger = new SubstituteLogger(name, (LinkedBlockingQueue) this.secondary, this.bSign);
            ((HashMap) this.primary).put(name, logger);
        }
        return logger;
    }

    @Override
    public PreCompInfo precompute(PreCompInfo existing) {
        // Anything other than a WNafPrecomp, including null, is treated as absent and gets
        // replaced.
        WNafPrecomp existingPrecomp = (existing instanceof WNafPrecomp) ? (WNafPrecomp) existing : null;
        WNafPrecomp source = (WNafPrecomp) this.primary;
        int width = source.width;
        int size = source.points.length;

        // Reuse the existing precomputation if it is wide enough.
        if (existingPrecomp != null
            && existingPrecomp.width >= width
            && existingPrecomp.points != null
            && existingPrecomp.points.length >= size
            && (!this.bSign || existingPrecomp.negatedPoints != null && existingPrecomp.negatedPoints.length >= size))
        {
            // Example of reuse: a source of width 4 with 8 points is served by an existing
            // precomputation of width 5 with 8 points, plus 8 negated points when bSign is true. A
            // positive countdown drops by one on each reuse and stays at zero once it gets there.
            int bound = existingPrecomp.countdown;
            if (bound > 0)
            {
                bound--;
                existingPrecomp.countdown = bound;
            }
            return existingPrecomp;
        }

        // Build a new one
        WNafPrecomp result = new WNafPrecomp();
        // A new precomputation copies countdown and width and scales twice and every point by the
        // ScaleMap factor. It adds the negations when bSign is true; twice stays null when the
        // source has none.
        result.countdown = source.countdown;
        Point twice = source.twice;
        if (twice != null)
            result.twice = twice.scale((FieldElement) ((ScaleMap) this.secondary).factor);
        Point[] sourcePoints = source.points;
        int length = sourcePoints.length;
        Point[] scaledPoints = new Point[length];
        for (int i = 0; i < sourcePoints.length; i++)
            scaledPoints[i] = sourcePoints[i].scale((FieldElement) ((ScaleMap) this.secondary).factor);

        result.points = scaledPoints;
        result.width = width;

        if (this.bSign)
        {
            Point[] negatedPoints = new Point[length];
            for (int i = 0; i < length; i++)
                negatedPoints[i] = scaledPoints[i].negate();

            result.negatedPoints = negatedPoints;
        }

        return result;
    }

    /**
     * return the order of the curve backing the key for this signer.
     *
     * @return the order of the signer's curve.
     */
    public BigInteger getOrder()
    {
        // Works for either key type once init has run; before that primary may hold something
        // else, and the cast can fail.
        return ((EcKey) this.primary).domain.order;
    }

    /**
     * Generate an EC-NR signature for the passed in message.
     *
     * @param message the digest to be signed.
     * @return a two element array containing the R and S components of the signature.
     */
    public BigInteger[] generateSignature(byte[] message) {
        // bSign comes from init(true); verifySignature requires it to be false.
        if (!this.bSign)
        {
            throw new IllegalStateException("not initialised for signing");
        }

        BigInteger order = getOrder();
        // Unsigned big-endian, so bytes 01 02 give 258.
        BigInteger input = new BigInteger(1, message);

        EcPrivateKey key = (EcPrivateKey) this.primary;

        // Inputs equal to or above n are rejected rather than reduced.
        if (input.compareTo(order) >= 0)
        {
            throw new DataLengthException("input too large for ECNR key");
        }

        AsymmetricCipherKeyPair kp;

        BigInteger r;
        do // generate r
        {
            EcDomain domain = key.domain;
            SecureRandom source = (SecureRandom) this.secondary;
            domain.order.bitLength();
            // Uses the stored SecureRandom when one is present and the registrar's default
            // otherwise.
            SecureRandom random = CryptoServicesRegistrar.getSecureRandom(source);
            SignerUtils.securityStrength(domain.curve);
            if ((Object) domain instanceof CryptoServicePurpose) {
                throw new IllegalArgumentException("params should not be CryptoServicePurpose");
            }
            CryptoServicesRegistrar.getServicesConstraints().getClass();
            BigInteger n = domain.order;
            int nBitLength = n.bitLength();
            // The minimum NAF weight is a quarter of n's bit length, for example 64 for a 256-bit
            // n.
            int minWeight = nBitLength >>> 2;

            // ephemeral key in [1, n-1] with a minimum NAF weight
            BigInteger ephemeral;
            // Each draw has nBitLength bits, so values at or above n do occur and are discarded
            // along with zero and low-weight values.
            do {
                ephemeral = BigIntegers.createRandomBigInteger(nBitLength, random);
            } while (ephemeral.compareTo(ECConstants.ONE) < 0
                    || ephemeral.compareTo(n) >= 0
                    || FieldElement.nafWeight(ephemeral) < minWeight);

            Point q = new PointMultiplier(0).multiplyPoint(domain.generator, ephemeral);
            // The pair only carries k and kG; after the loop, k is read back from the last pair
            // built.
            kp = new AsymmetricCipherKeyPair(new EcPublicKey(q, domain),
                    new EcPrivateKey(ephemeral, domain));

            Point p = ((EcPublicKey) kp.getPublic()).point;

            p.checkNormalized();
            // r = (x(kG) + e) mod n; a zero r restarts the whole draw with a new k.
            r = p.affineX.toBigInteger().add(input).mod(order);

        }
        while (r.equals(ECConstants.ZERO));

        // k comes from the last pair, the one whose nonzero r ended the loop.
        BigInteger ephemeralValue = ((EcPrivateKey) kp.getPrivate()).privateValue;

        // generate s
        BigInteger s = ephemeralValue.subtract(r.multiply(key.privateValue)).mod(order);

        // s has been reduced into [0, n-1] and may be zero, which verifySignature accepts.
        return new BigInteger[]{ r, s };
    }

    /**
     * Initialise the signer for signing or verification.
     *
     * @param forSigning
     *            true if for signing, false otherwise
     * @param param
     *            necessary parameters.
     */
    public void init(boolean forSigning, CipherParameters param)
    {
        // Records the mode that generateSignature and verifySignature check.
        this.bSign = forSigning;
        if (forSigning)
        {
            if (param instanceof RandomizedParams)
            {
                RandomizedParams rParam = (RandomizedParams) param;

                this.secondary = rParam.random;
                // A wrapped key that is not an EcPrivateKey fails this cast with
                // ClassCastException.
                this.primary = (EcPrivateKey) rParam.parameters;
            }
            else
            {
                this.secondary = CryptoServicesRegistrar.getSecureRandom();
                this.primary = (EcPrivateKey) param;
            }
        }
        else
        {
            // Verifying stores only the public key; secondary keeps whatever it held before.
            this.primary = (EcPublicKey) param;
        }

        CryptoServicesRegistrar.checkConstraints(SignerUtils.serviceProperties("ECNR", (EcKey) this.primary, forSigning));
    }

    public boolean verifySignature(byte[] message, BigInteger r, BigInteger s) {
        return verifySignature(r, s, message);
    }

    /**
     * Verify an EC-NR signature for the passed in message.
     *
     * @param r the r component of the signature.
     * @param s the s component of the signature.
     * @param message the output of the message digest.
     * @return true if the signature verifies, false otherwise.
     */
    public boolean verifySignature(BigInteger r, BigInteger s, byte[] message) {
        // Requires bSign false, which init(false) sets.
        if (this.bSign)
        {
            throw new IllegalStateException("not initialised for verifying");
        }

        EcPublicKey key = (EcPublicKey) this.primary;
        BigInteger order = key.domain.order;
        BigInteger input = new BigInteger(1, message);

        // The check is by bit length only: an input with as many bits as n but larger than n
        // passes, and is compared after reduction mod n.
        if (input.bitLength() > order.bitLength())
        {
            throw new DataLengthException("input too large for ECNR key.");
        }

        EcDomain parameters = key.domain;
        BigInteger n = parameters.order;

        // r in the range [1,n-1]
        if (r.compareTo(ECConstants.ONE) < 0 || r.compareTo(n) >= 0)
        {
            return false;
        }

        // s in the range [0,n-1]
        if (s.compareTo(ECConstants.ZERO) < 0 || s.compareTo(n) >= 0)
        {
            return false;
        }

        BigInteger t;
        {
            // For a public point Q = dG and s = k - r*d, this sum is (k - r*d)G + r*dG = kG. So
            // the x-coordinate recovered here is the one signing added to e.
            Point point = FieldElement.sumOfTwoMultiplies(parameters.generator, s, key.point, r).normalize();

            // Check for point at infinity
            if (point.isInfinity())
            {
                return false;
            }

            point.checkNormalized();

            // Since r = (x + e) mod n, t = (r - x) mod n gives back e mod n for a genuine
            // signature.
            t = r.subtract(point.affineX.toBigInteger()).mod(n);
        }

        return t.equals(input.mod(order));
    }

    public EcnrSignerAdapter(String name) {
        PowerManager powerManager = (PowerManager) SystemServices.powerManager.getValue();
        PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, name);
        // Non-reference-counted locks are undone by one release however many acquires came before,
        // which matches setHeld's single acquire and release.
        wakeLock.setReferenceCounted(false);
        this.primary = wakeLock;

        WifiManager wifiManager = (WifiManager) SystemServices.wifiManager.getValue();
        WifiManager.WifiLock wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, name);
        wifiLock.setReferenceCounted(false);
        this.secondary = wifiLock;
    }

    public EcnrSignerAdapter(String substituteName, String printName, boolean noDirectCrypt) {
        // Null names throw before any field is set.
        Intrinsics.checkNotNullParameter(substituteName, "substituteName");
        Intrinsics.checkNotNullParameter(printName, "printName");
        this.primary = substituteName;
        this.secondary = printName;
        this.bSign = noDirectCrypt;
    }

    /**
     * The registry starts with an empty component map. bSign is false, so performRestore attaches
     * first.
     */
    public EcnrSignerAdapter(SavedStateOwner owner) {
        this.primary = owner;
        u_2 registry = new u_2();
        registry.X_3 = new IterableMap();
        registry.y = true;
        this.secondary = registry;
    }

    public EcnrSignerAdapter() {
        // Logger cache and shared event queue for getLogger; bSign stays false and is handed to
        // each logger.
        this.primary = new HashMap();
        this.secondary = new LinkedBlockingQueue();
    }
}
