/*
 * Bundles several unrelated jobs behind one class whose three Object fields change meaning with
 * the constructor used: FTP status message lookup across languages, private-key parsing chosen by
 * algorithm identifier, forwarding of SessionContext calls, combining two flows, and building or
 * adjusting image request options and error results. Each method casts the fields to the type it
 * needs, so it only works on an instance built with matching objects, and a mismatch surfaces as
 * ClassCastException at the call. For messages, the int constructor with any value but 5 loads the
 * default language eagerly and getMessage reads it back.
 */
package ftp.message;

import smb.core.SessionContext;
import smb.core.SessionKeyParser;
import smb.core.SessionKeyStore;
import smb.core.SessionKeyWriter;
import smb.core.SessionSpec;

import callback.SessionCallbacks;

import http.HttpHeaders;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;

import flows.CombineTransform;
import flows.Flow;
import flows.FlowCollector;
import flows.NullArrayFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.target.CachePolicy;
import app.target.ErrorResult;
import app.target.ImageRequest;
import app.target.RequestOptions;
import app.target.RequestParameters;
import app.target.Tags;

import sizing.Scale;
import sizing.Size;
import sizing.UndefinedDimension;

import pkcs.PrivateKeyInfo;

import imageutil.BitmapConfigs;
import imageutil.HardwareBitmapService;
import imageutil.NetworkMonitor;
import imageutil.RequestUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.drawable.Drawable;
import android.view.View;

import engine.DefaultSessionCache;
import engine.SessionCache;
import engine.SessionEngine;

import coil.request.NullRequestDataException;

import kotlin.Unit;


import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.ftpserver.FtpServerConfigurationException;

import app.util.FileUtilsKt;
import app.flow.CombineBlock;
import app.flow.ChildCancelAwareCollector;
import app.coroutines.NtlmMessage;
import kotlin.jvm.internal.Intrinsics;
import common.Preconditions;
import arrays.ArrayUtils;
import coroutine.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import org.apache.ftpserver.util.IoUtils;
import strings.StringConcat;
import functions.CombineFunction;
import keyparams.PrivateKeyParams;
import keyparsers.AlternatePrivateKeyParser;
import keyparsers.PkcsPrivateKeyParser;
import keyparsers.PrimaryPrivateKeyParser;
import session.BaseSessionContext;
import viewtarget.ViewTarget;

public final class MessageResourceImpl implements SessionContext, Flow {
    /**
     * What these three fields hold depends on the constructor: for message lookup delegate is the
     * Logger and languages maps a language key to its PropertiesPair; elsewhere they hold parsers,
     * session objects, flows, a hardware bitmap service or a network monitor.
     */
    public Object delegate;
    public Object helper;
    public Object languages;

    /**
     * Argument 5 fills all three fields with ten-element int arrays; any other value prepares
     * message lookup and can throw FtpServerConfigurationException when the default messages are
     * missing from the classpath.
     */
    public MessageResourceImpl(int i) {
        switch (i) {
            case 5:
                this.delegate = new int[10];
                this.helper = new int[10];
                this.languages = new int[10];
                return;
            default:
                // The logger has to be stored before createPropertiesPair runs below, because that
                // method logs read failures through delegate cast to Logger.
                this.delegate = LoggerFactory.getLogger(MessageResourceImpl.class);
                this.helper = null;
                HashMap map = new HashMap();
                this.languages = map;
                // The null key holds the default-language pair that getMessage falls back to.
                map.put(null, createPropertiesPair(null));
                return;
        }
    }

    /**
     * A NullRequestDataException prefers the fallback drawable and only drops to the error
     * drawable when no fallback resolves; any other throwable goes straight to the error drawable.
     * The chosen drawable can still be null and is handed to ErrorResult as is.
     */
    public static ErrorResult createErrorResult(ImageRequest target, Throwable e) {
        Drawable drawable;
        if (e instanceof NullRequestDataException) {
            Drawable fallback = target.defaults.fallback;
            drawable = RequestUtils.resolveDrawable(target, target.fallbackDrawable, target.fallbackRes, fallback);
            if (drawable == null) {
                Drawable error = target.defaults.error;
                drawable = RequestUtils.resolveDrawable(target, target.errorDrawable, target.errorRes, error);
            }
        } else {
            Drawable error = target.defaults.error;
            drawable = RequestUtils.resolveDrawable(target, target.errorDrawable, target.errorRes, error);
        }
        return new ErrorResult(drawable, target, e);
    }

    /**
     * Non-hardware configs always pass. A hardware config needs allowHardware set and, for a
     * ViewTarget, fails only when the view is attached to a window without hardware acceleration,
     * so a detached view still passes.
     */
    public static boolean isHardwareAllowed(ImageRequest target, Bitmap.Config config) {
        if (!FileUtilsKt.isHardware(config)) {
            return true;
        }
        if (!target.allowHardware) {
            return false;
        }
        if (target.requestTarget instanceof ViewTarget) {
            View view = ((ViewTarget) target.requestTarget).view;
            if (view.isAttachedToWindow() && !view.isHardwareAccelerated()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds the classpath message set for a language, null meaning the default file, then
     * overlays an optional generated file from disk, keeping both in one PropertiesPair. A missing
     * or unreadable classpath resource throws FtpServerConfigurationException, while a missing
     * generated file just leaves generatedProperties empty.
     */
    public PropertiesPair createPropertiesPair(String language) {
        String resourcePath;
        if (language == null) {
            resourcePath = "org/apache/ftpserver/message/FtpStatus.properties";
        } else {
            resourcePath = Preconditions.concat("org/apache/ftpserver/message/FtpStatus_", language, ".properties");
        }
        PropertiesPair pair = new PropertiesPair();
        pair.resourceProperties = new Properties();
        pair.generatedProperties = new Properties();
        InputStream resourceStream = null;
        try {
            resourceStream = MessageResourceImpl.class.getClassLoader().getResourceAsStream(resourcePath);
            // getResourceAsStream returns null rather than throwing when the path is not on the
            // classpath, so the absence is checked here.
            if (resourceStream == null) {
                throw new FtpServerConfigurationException("Failed to load messages from \"" + resourcePath + "\", file not found in classpath");
            }
            try {
                pair.resourceProperties.load(resourceStream);
            } catch (IOException e) {
                throw new FtpServerConfigurationException("Failed to load messages from \"" + resourcePath + "\", file not found in classpath");
            }
        } finally {
            // Closing in finally releases the stream whether loading succeeded or threw.
            IoUtils.close(resourceStream);
        }

        // Optional generated overrides, resolved against the working directory.
        File generatedFile;
        if (language == null) {
            generatedFile = new File((File) null, "FtpStatus.gen");
        } else {
            generatedFile = new File((File) null, Preconditions.concat("FtpStatus_", language, ".gen"));
        }
        FileInputStream fileInputStream = null;
        try {
            // Any failure opening or reading an existing generated file is logged and rethrown
            // wrapped, so a corrupt override file stops loading instead of being skipped.
            if (generatedFile.exists()) {
                fileInputStream = new FileInputStream(generatedFile);
                pair.generatedProperties.load(fileInputStream);
            }
        } catch (Exception e) {
            ((Logger) this.delegate).error("MessageResourceImpl.createPropertiesPair()", e);
            throw new FtpServerConfigurationException("MessageResourceImpl.createPropertiesPair()", e);
        } finally {
            IoUtils.close(fileInputStream);
        }
        return pair;
    }

    /**
     * Chooses a parser by the key's algorithm identifier: RSA uses languages, EC uses helper and
     * DSA uses delegate, each cast to its parser type. A null argument fails with
     * NullPointerException carrying the message below, and any other algorithm throws
     * IllegalArgumentException naming it.
     */
    public PrivateKeyParams toPrivateKeyParameters(Object obj) throws IOException {
        PrivateKeyInfo keyInfo = (PrivateKeyInfo) obj;
        Objects.requireNonNull(keyInfo, "Private Key Info required");
        ASN1ObjectIdentifier algorithm = keyInfo.algorithmId.algorithm;
        if (PKCSObjectIdentifiers.rsaEncryption.equals(algorithm)) {
            return ((PkcsPrivateKeyParser) this.languages).parse(keyInfo);
        }
        if (X9ObjectIdentifiers.id_ecPublicKey.equals(algorithm)) {
            return ((PrimaryPrivateKeyParser) this.helper).parse(keyInfo);
        }
        if (X9ObjectIdentifiers.id_dsa.equals(algorithm)) {
            return ((AlternatePrivateKeyParser) this.delegate).parse(keyInfo);
        }
        throw new IllegalArgumentException(StringConcat.concat("Unsupported Algorithm [", algorithm, "]"));
    }

    /**
     * This and the other SessionContext getters below forward to delegate, which must be a
     * SessionContext for them to work.
     */
    @Override
    public SessionKeyParser getKeyParser() {
        return ((SessionContext) this.delegate).getKeyParser();
    }

    @Override
    public SessionKeyWriter getKeyWriter() {
        return ((SessionContext) this.delegate).getKeyWriter();
    }

    @Override
    public SessionKeyStore getKeyStore() {
        return ((SessionContext) this.delegate).getKeyStore();
    }

    @Override
    public SessionEngine getEngine() {
        // The engine is created on first use, bound to this instance, and then reused from helper
        // on later calls.
        if (((SessionEngine) this.helper) == null) {
            this.helper = new SessionEngine(this);
        }
        return (SessionEngine) this.helper;
    }

    @Override
    public SessionContext getDelegate() {
        return ((SessionContext) this.delegate).getDelegate();
    }

    @Override
    public SessionContext getDelegateCopy() {
        return ((SessionContext) this.delegate).getDelegateCopy();
    }

    @Override
    public SessionCallbacks getCallbacks() {
        return ((SessionContext) this.delegate).getCallbacks();
    }

    @Override
    public SessionSpec getSpec() {
        return ((SessionContext) this.delegate).getSpec();
    }

    @Override
    public SessionCache getCache() {
        // Hands back languages directly as the cache, as stored by the constructor taking a
        // DefaultSessionCache.
        return (SessionCache) this.languages;
    }

    @Override
    public Object execute(FlowCollector collector, Continuation continuation) {
        // Combines the flows held in delegate and helper with the CombineFunction in languages,
        // emits into collector, and starts that work undispatched in the caller's coroutine
        // context.
        Flow[] flows = {(Flow) this.delegate, (Flow) this.helper};
        NullArrayFactory arrayFactory = NullArrayFactory.INSTANCE;
        CombineTransform transform = new CombineTransform((CombineFunction) this.languages, null, 1);
        CombineBlock combineBlock = new CombineBlock(flows, arrayFactory, transform, collector, null);
        ChildCancelAwareCollector coroutine = new ChildCancelAwareCollector(continuation, continuation.getContext());
        Object result = NtlmMessage.startUndispatched(coroutine, coroutine, combineBlock);
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
        }
        // The suspension marker is passed through so the caller resumes later; a run that
        // completed reports Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public String getMessage(int code, String subId, String language) {
        // The key is the code plus an optional sub id, so code 550 with sub id "abc" gives
        // "550.abc" and with a null sub id gives "550".
        String key = String.valueOf(code);
        if (subId != null) {
            key = key + "." + subId;
        }
        HashMap pairs = (HashMap) this.languages;
        PropertiesPair pair;
        String property;
        // Language-specific messages first, then the default (null) language.
        if (language == null || (pair = (PropertiesPair) pairs.get(language.toLowerCase())) == null) {
            property = null;
        } else {
            // Within a pair, generated overrides win over classpath messages for the same key.
            property = pair.generatedProperties.getProperty(key);
            if (property == null) {
                property = pair.resourceProperties.getProperty(key);
            }
        }
        // Reached when no language was given, its lowercased key has no pair, or neither of its
        // sets has the key; null comes back if the default pair also lacks it.
        if (property == null) {
            PropertiesPair defaultPair = (PropertiesPair) pairs.get(null);
            if (defaultPair != null) {
                property = defaultPair.generatedProperties.getProperty(key);
                if (property == null) {
                    property = defaultPair.resourceProperties.getProperty(key);
                }
            }
        }
        return property;
    }

    public RequestOptions createOptions(ImageRequest target, Size size) {
        List transformations = target.transformations;
        boolean empty = transformations.isEmpty();
        Bitmap.Config config = target.bitmapConfig;
        // With && binding tighter than ||, the config falls back to ARGB_8888 when there are
        // transformations and the requested config is not one they accept, or when a hardware
        // config is refused by isHardwareAllowed or by the service for this size. For example, a
        // hardware config on a request with allowHardware false becomes ARGB_8888.
        if (!empty && !ArrayUtils.contains(BitmapConfigs.TRANSFORMATION_CONFIGS, config)
                || FileUtilsKt.isHardware(config) && (!isHardwareAllowed(target, config) || !((HardwareBitmapService) this.languages).allowsHardwareForSize(size))) {
            config = Bitmap.Config.ARGB_8888;
        }
        UndefinedDimension undefined = UndefinedDimension.INSTANCE;
        Scale scale;
        // An undefined width or height forces FIT, whatever scale the request asked for.
        if (Intrinsics.areEqual(size.width, undefined) || Intrinsics.areEqual(size.height, undefined)) {
            scale = Scale.FIT;
        } else {
            scale = target.scale;
        }
        // RGB_565 is only permitted with no transformations and a config other than ALPHA_8,
        // checked against the possibly downgraded config.
        boolean allowRgb565 = target.allowRgb565 && transformations.isEmpty() && config != Bitmap.Config.ALPHA_8;
        ColorSpace colorSpace = target.colorSpace;
        boolean allowInexactSize = RequestUtils.allowsInexactSize(target);
        CachePolicy diskCachePolicy = target.diskCachePolicy;
        CachePolicy networkCachePolicy = target.networkCachePolicy;
        Context context = target.context;
        boolean premultipliedAlpha = target.premultipliedAlpha;
        String diskCacheKey = target.diskCacheKey;
        HttpHeaders headers = target.headers;
        Tags tags = target.tags;
        RequestParameters parameters = target.parameters;
        CachePolicy memoryCachePolicy = target.memoryCachePolicy;
        return new RequestOptions(context, config, colorSpace, size, scale, allowInexactSize, allowRgb565, premultipliedAlpha, diskCacheKey, headers, tags, parameters, memoryCachePolicy, diskCachePolicy, networkCachePolicy);
    }

    /**
     * Applies conditions checked at resolve time: a hardware config becomes ARGB_8888 when the
     * service disallows hardware, and an enabled network policy becomes DISABLED when the monitor
     * reports offline. The same instance comes back when neither applies, otherwise a copy with
     * only those two values replaced.
     */
    public RequestOptions resolveOptions(RequestOptions options) {
        Bitmap.Config config = options.config;
        CachePolicy networkPolicy = options.networkCachePolicy;
        boolean changed;
        if (FileUtilsKt.isHardware(config) && !((HardwareBitmapService) this.languages).allowsHardware()) {
            config = Bitmap.Config.ARGB_8888;
            changed = true;
        } else {
            changed = false;
        }
        if (options.networkCachePolicy.enabled) {
            NetworkMonitor monitor = (NetworkMonitor) this.helper;
            boolean online;
            // Refresh and read happen under the monitor's lock so the online flag read is the one
            // this refresh produced.
            synchronized (monitor) {
                monitor.refresh();
                online = monitor.online;
            }
            if (!online) {
                networkPolicy = CachePolicy.DISABLED;
                changed = true;
            }
        }
        if (changed) {
            Context context = options.context;
            ColorSpace colorSpace = options.colorSpace;
            Size size = options.size;
            Scale scale = options.scale;
            boolean allowInexactSize = options.allowInexactSize;
            boolean allowRgb565 = options.allowRgb565;
            boolean premultipliedAlpha = options.premultipliedAlpha;
            String diskCacheKey = options.diskCacheKey;
            HttpHeaders headers = options.headers;
            Tags tags = options.tags;
            RequestParameters parameters = options.parameters;
            CachePolicy memoryCachePolicy = options.memoryCachePolicy;
            CachePolicy diskCachePolicy = options.diskCachePolicy;
            return new RequestOptions(context, config, colorSpace, size, scale, allowInexactSize, allowRgb565, premultipliedAlpha, diskCacheKey, headers, tags, parameters, memoryCachePolicy, diskCachePolicy, networkPolicy);
        }
        return options;
    }

    /**
     * Session-context form: delegate supplies the forwarded getters and languages is the cache,
     * while helper starts null for the lazily created engine.
     */
    public MessageResourceImpl(BaseSessionContext context, DefaultSessionCache cache) {
        this.delegate = context;
        this.languages = cache;
    }

    /**
     * Stores all three fields as given; callers must pass the types that the methods they call
     * will cast to.
     */
    public MessageResourceImpl(Object delegate, Object helper, Object languages) {
        this.delegate = delegate;
        this.helper = helper;
        this.languages = languages;
    }

    /**
     * Keeps the runnable in delegate, with a thread-safe list in helper and an empty map in
     * languages.
     */
    public MessageResourceImpl(Runnable delegate) {
        this.helper = new CopyOnWriteArrayList<>();
        this.languages = new HashMap<>();
        this.delegate = delegate;
    }

    /**
     * Leaves all fields null; being public, they must be assigned before any method that casts
     * them is called.
     */
    public MessageResourceImpl() {}
}
