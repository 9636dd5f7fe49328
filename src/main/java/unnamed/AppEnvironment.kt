/*
 * Gathers many unrelated single-method callbacks into one class. The primary-constructor typeId
 * picks the variant only in convert and getReturnType, which both branch on id 3, while every
 * other member ignores it. The companion holds fixed instances built with ids 1 through 8 and
 * stateless helpers for device and app description, reflective view toggling and declaration
 * unwrapping. areTypesEqual and areTypeArgumentsEqual call each other, walking outward through
 * declaration containers until class names, keys or plain equality decide. getMetroHost stores its
 * result, empty or not, in the companion's metroHost field, and later calls return that stored
 * value without starting getprop again.
 */
package unnamed

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.GestureDetector
import android.view.View
import android.view.ViewConfiguration
import java.io.BufferedReader
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.concurrent.atomic.AtomicReference
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.Pair

class AppEnvironment(val typeId: Int) : ValueConsumer, DeclarationErrorReporter, ValueConverter, FailureListener,
    InstanceFactory, FeatureFlag, DependencyProvider, ImageSizeReader, AttributesProvider {
    companion object {
        @JvmField
        var sharedInstance: AppEnvironment? = null
        /**
         * Null means getprop has not been queried yet; an empty string means the query failed or
         * printed nothing.
         */
        @JvmField
        var metroHost: String? = null // Cache this value to avoid repeatedly checking prop
        @JvmField
        val kindOne: AppEnvironment = AppEnvironment(1)
        @JvmField
        val kindTwo: AppEnvironment = AppEnvironment(2)
        @JvmField
        val kindThree: AppEnvironment = AppEnvironment(3)
        @JvmField
        val kindFour: AppEnvironment = AppEnvironment(4)
        @JvmField
        val kindFive: AppEnvironment = AppEnvironment(5)
        @JvmField
        val kindSix: AppEnvironment = AppEnvironment(6)
        /**
         * kindSix through kindSixF are distinct objects with the same id 6, so they differ by
         * identity only, not by behavior in any shown member.
         */
        @JvmField
        val kindSixB: AppEnvironment = AppEnvironment(6)
        @JvmField
        val kindSixC: AppEnvironment = AppEnvironment(6)
        @JvmField
        val kindSixD: AppEnvironment = AppEnvironment(6)
        @JvmField
        val kindSixE: AppEnvironment = AppEnvironment(6)
        @JvmField
        val kindSixF: AppEnvironment = AppEnvironment(6)
        @JvmField
        val kindSeven: AppEnvironment = AppEnvironment(7)
        @JvmField
        val kindEight: AppEnvironment = AppEnvironment(8)

        @JvmStatic
        fun buildEvent(name: String, id: String, title: String, userId: String): EventDescriptor {
            // Only id is passed through EventNames.normalize; name, title and userId are stored
            // exactly as given.
            return EventDescriptor(name, EventNames.normalize(id), title, userId)
        }

        @JvmStatic
        fun setViewBooleanProperty(view: View?, isVisible: Boolean?): Boolean {
            // Returns false when the setter is absent, when view is null or not an instance of the
            // setter's declaring class, or when invoke throws a ReflectiveOperationException,
            // which includes exceptions raised inside the setter itself.
            val method = ReflectionHelpers.booleanSetter.value as java.lang.reflect.Method?
            if (method != null && method.declaringClass.isInstance(view)) {
                return try {
                    method.invoke(view, isVisible)
                    true
                } catch (exception: ReflectiveOperationException) {
                    false
                }
            }
            return false
        }

        @JvmStatic
        fun getDeviceDescription(): String {
            val fingerprint = Build.FINGERPRINT
            // A fingerprint containing "vbox" yields the bare model; otherwise the result reads as
            // "MODEL - RELEASE - API SDK_INT", for example "X - 13 - API 33".
            return if (StringChecks.contains(fingerprint, "vbox")) {
                Build.MODEL
            } else {
                "${Build.MODEL} - ${Build.VERSION.RELEASE} - API ${Build.VERSION.SDK_INT}"
            }
        }

        @JvmStatic
        fun getAppInfoMap(context: Context?): Map<String, Any?> {
            val (appDisplayName, appIdentifier) = if (context != null) {
                val applicationInfo = context.applicationInfo
                val labelResId = applicationInfo.labelRes
                // A labelRes of 0 means the label has no string resource, so the non-localized
                // label is used instead.
                val displayName = if (labelResId == 0) applicationInfo.nonLocalizedLabel.toString() else context.getString(labelResId)
                displayName to context.packageName
            } else {
                // Without a context both app entries are null, but platform, deviceName and the
                // version string are still filled in.
                null to null
            }
            // The version string joins major.minor.patch and adds "-prerelease" only when present;
            // major 1, minor 2, patch 3 with no prerelease gives "1.2.3", and with prerelease
            // "rc.1" gives "1.2.3-rc.1".
            return MapFactory.of(
                arrayOf(
                    "appDisplayName" to appDisplayName,
                    "appIdentifier" to appIdentifier,
                    "platform" to "android",
                    "deviceName" to TextJoin.join(Build.MANUFACTURER, " ", Build.MODEL),
                    "reactNativeVersion" to ReactNativeVersion.values.let { version ->
                        val prerelease = version["prerelease"]
                        "${version["major"]}.${version["minor"]}.${version["patch"]}${if (prerelease != null) "-$prerelease" else ""}"
                    }
                )
            )
        }

        @JvmStatic
        fun unwrapSingleArgument(declaration: CallableDeclaration): SourceInfo? {
            var instance: CallableDeclaration = declaration
            // Follows members of kind 2 through their single overridden member until the
            // declaration is no longer such a member; zero or several overridden members make
            // singleOrNull yield null, and the method returns null.
            while (instance is MemberDeclaration && instance.kind() == 2) {
                instance = CollectionHelpers.singleOrNull(instance.overriddenMembers()) as MemberDeclaration? ?: return null
            }
            return instance.source()
        }
    }

    /**
     * Each secondary constructor fixes typeId by its signature: no arguments gives 10,
     * ConfigSource 17, list with options 18, a set 0, and context with target 26.
     */
    constructor() : this(10) {
        val capacity = 20
        LinkedHashSet<Any>(capacity)
    }

    constructor(source: ConfigSource) : this(17)

    constructor(items: List<Any?>, options: ListOptions) : this(18)

    constructor(set: Set<Any?>) : this(0) {
        HashMap<Any, Any>()
        HashMap<Any, Any>()
        val iterator = set.iterator()

        // A non-empty set makes construction throw what Failures.unexpected returns, so only an
        // empty set yields an instance.
        if (iterator.hasNext()) {
            throw Failures.unexpected(iterator)
        }
    }

    constructor(context: Context, target: GestureTarget) : this(26) {
        val configuration = ViewConfiguration.get(context)
        val touchSlop = configuration.scaledTouchSlop
        val listener = GestureHandler(2, this)
        val gestureDetector = GestureDetector(context, listener)
    }

    /**
     * Classes compare by qualified name, type parameters by container and index, callables by the
     * override rules below, keyed declarations by key, and anything else by plain equality.
     */
    fun areTypesEqual(first: Declaration?, second: Declaration?, allowCopies: Boolean): Boolean {
        if (first is ClassDeclaration && second is ClassDeclaration) {
            return Equality.areEqual((first as QualifiedDeclaration).qualifiedName(), (second as QualifiedDeclaration).qualifiedName())
        }
        if (first is TypeParameterDeclaration && second is TypeParameterDeclaration) {
            val matcher = DeclarationMatchers.fallbackMatcher
            return areTypeArgumentsEqual(first, second, allowCopies, matcher)
        }
        if (first is CallableDeclaration && second is CallableDeclaration) {
            if (first == second) {
                return true
            }
            // Names must match, flags must match when both are flagged, and neither may be
            // skipped; if the containers are equal, allowCopies must be true and both unwrapped
            // sources must be equal, otherwise the pair is rejected.
            if (Equality.areEqual(first.name, second.name) && !(first is FlaggedDeclaration && second is FlaggedDeclaration && first.flag() != second.flag()) && !(Equality.areEqual(first.container(), second.container()) && (!allowCopies || !Equality.areEqual(unwrapSingleArgument(first), unwrapSingleArgument(second)))) && !DeclarationChecks.isSkipped(first) && !DeclarationChecks.isSkipped(second)) {
                val firstContainer = first.container()
                val secondContainer = second.container()
                run {
                    // If either container is itself a member, or the containers are not equal by
                    // this same method, the callables count as unequal.
                    if (firstContainer !is MemberDeclaration && secondContainer !is MemberDeclaration && areTypesEqual(firstContainer, secondContainer, allowCopies)) {
                        val context = OverrideMatchContext(first, second, allowCopies)
                        val checker = OverrideChecker(context)
                        // Both directions must return result code 1, so an override relation that
                        // holds one way only is not enough.
                        return checker.check(first, second, null, true).resultCode() == 1 && checker.check(second, first, null, true).resultCode() == 1
                    }
                }
            }
            return false
        }
        return if (first is KeyedDeclaration && second is KeyedDeclaration) {
            Equality.areEqual((first as KeyedDeclarationImpl).key, (second as KeyedDeclarationImpl).key)
        } else {
            Equality.areEqual(first, second)
        }
    }

    fun areTypeArgumentsEqual(first: TypeParameterDeclaration, second: TypeParameterDeclaration, allowCopies: Boolean, containerMatcher: Function2<Any?, Any?, Any?>): Boolean {
        if (first == second) {
            return true
        }

        // Two different parameters of the same container are distinct by definition, so equal
        // containers with non-identical parameters give false.
        if (Equality.areEqual(first.container(), second.container())) {
            return false
        }

        // Member containers go to the supplied matcher, and other containers recurse into
        // areTypesEqual; equal containers with parameter indexes 0 and 0 give true, while indexes
        // 0 and 1 give false.
        val equal: Boolean = when {
            first.container() is MemberDeclaration || second.container() is MemberDeclaration -> {
                containerMatcher.invoke(first.container(), second.container()) as Boolean
            }
            else -> areTypesEqual(first.container(), second.container(), allowCopies)
        }
        return equal && first.index == second.index
    }

    @Throws(IOException::class)
    fun openConnection2(connectTimeout: Int, readTimeout: Int, url: String): ConnectionHandle {
        // Timeouts are in milliseconds as HttpURLConnection defines them; no connection is made
        // here, since openConnection only prepares one, and the result is wrapped with id 15.
        val httpUrlConnection = URL(url).openConnection() as HttpURLConnection
        httpUrlConnection.connectTimeout = connectTimeout
        httpUrlConnection.readTimeout = readTimeout
        httpUrlConnection.requestMethod = "GET"
        httpUrlConnection.doInput = true
        return ConnectionHandle(15, httpUrlConnection)
    }

    @Synchronized
    fun getMetroHost(): String {
        metroHost?.let {
            return@getMetroHost it
        }

        var reader: BufferedReader? = null
        var process: Process? = null
        try {
            process = Runtime.getRuntime().exec(arrayOf("/system/bin/getprop", "metro.host"))
            reader = BufferedReader(InputStreamReader(process.inputStream, Charset.forName("UTF-8")))
            // Starts empty, so a getprop run that prints no lines stores an empty string.
            var line = ""
            // Keep the last line printed by getprop
            while (reader.readLine()?.also { line = it } != null) {
            }
            metroHost = line
        } catch (e: Exception) {
            // Any failure, including a failed exec, stores an empty string, so the query is not
            // retried on later calls.
            DebugLog.warn("me5", "Failed to query for metro.host prop:", e)
            metroHost = ""
        } finally {
            // Runs on success and failure alike, so the reader is closed and the child process
            // destroyed whether or not the query worked.
            reader?.close()
            process?.destroy()
        }
        return metroHost ?: ""
    }

    fun loadLibrary(location: Int, path: String) {
        // Only the first listener in the array is notified at each stage, and the array is re-read
        // before each stage, so changes made during the load are seen.
        val hooks: AtomicReference<*> = LibraryLoadHooks.listeners
        val before = hooks.get() as Array<LibraryLoadListener>?
        if (before != null && before.size > 0) {
            val listener = before[0]
            listener.beforeLoad(location, path)
        }
        try {
            // System.load needs an absolute file path; a relative name throws and takes the
            // failure path.
            System.load(path)
        } catch (e: Throwable) {
            try {
                // The finally block reports the failure to the first listener before the same
                // throwable propagates, so afterLoad is never reached when loading fails.
                throw e
            } finally {
                val failed = LibraryLoadHooks.listeners.get() as Array<LibraryLoadListener>?
                if (failed != null && failed.size > 0) {
                    val listener = failed[0]
                    listener.onLoadFailed(location, path, e)
                }
            }
        }
        val after = hooks.get() as Array<LibraryLoadListener>?
        if (after != null && after.size > 0) {
            val listener = after[0]
            listener.afterLoad(location, path)
        }
    }

    override fun accept(value: Any?) {
        // Null is ignored, and a non-Closeable value throws ClassCastException; only an
        // IOException from close is logged as a warning, while any other exception propagates.
        val closeable = value as Closeable?
        val logger: Logger = CloseableLogging.logger
        if (closeable != null) {
            try {
                closeable.close()
            } catch (e: IOException) {
                logger.log(Level.WARNING, "IOException thrown while closing Closeable.", e)
            }
        }
    }

    override fun reportUnresolvedHierarchy(classDeclaration: ClassDeclaration, list: ArrayList<*>) {}

    /**
     * Id 3 delegates to IndexedConverters with index 2; other ids treat the value as a Pair, and a
     * null value converts to null.
     */
    override fun convert(value: Any?): Any? = when (typeId) {
        3 -> IndexedConverters.convert(2, value)
        else -> (value as Pair<Any, Any>?)?.let { PairConverters.convert(it, VisionModule.PAIR_FORMAT) }
    }

    override fun onFailure(e: Exception) {
        val logTag = "MobileVisionBase"

        // The entry is written only when that tag allows error logging.
        if (Log.isLoggable(VisionLogging.logger.tag, Log.ERROR)) {
            Log.e(logTag, VisionLogging.logger.format("Error preloading model resource"), e)
        }
    }

    override fun create(): Any? = try {
        DigestWrapper(MessageDigest.getInstance("SHA-256"))
    } catch (e: NoSuchAlgorithmException) {
        // The null after the propagate call is returned only if propagate returns normally.
        ErrorUtils.propagate(e)
        null
    }

    override fun isEnabled(): Boolean = true

    override fun reportCannotInferVisibility(descriptor: MemberDeclaration) {}

    override fun provide(container: DependencyContainer): Any {
        val dependency = container.get(VisionDependency::class.java) as VisionDependency

        // The nested lock is on the same class object and is reentrant; the cache is created once,
        // with argument 3, on the first call, and each call returns a new VisionModule.
        synchronized(ModelRegistry::class.java) {
            val key = ModelKey()
            synchronized(ModelRegistry::class.java) {
                if (ModelRegistry.cache == null) {
                    ModelRegistry.cache = ModelCache(3)
                }
                val handle = ModelRegistry.cache!!.get(key) as ModelHandle

                handle
            }
        }
        return VisionModule()
    }

    override suspend fun readImageSize(uri: Uri, file: File, resolver: ContentResolver): Any? {
        IoRunner.execute(UriFileTask(file, uri, resolver, 0))
        val metadata = ImageMetadata(file)
        val rotated = metadata.rotated.value as Boolean
        val options = metadata.options.value as BitmapFactory.Options

        // A rotated image swaps the decoded dimensions; outWidth 4000 and outHeight 3000 with
        // rotation give width 3000 and height 4000.
        return ImageSize((if (rotated) options.outHeight else options.outWidth), if (rotated) options.outWidth else options.outHeight, file)
    }

    /**
     * Id 3 reports UNKNOWN, and every other id reports WRITEABLE_ARRAY.
     */
    override fun getReturnType(): ReturnKind = when (typeId) {
        3 -> ReturnKind.UNKNOWN
        else -> ReturnKind.WRITEABLE_ARRAY
    }

    override fun collectDeviceIdentifiers(application: Application, callback: AttributesCallback) {
        var advertisingId: String? = null
        try {
            val contentResolver = application.contentResolver
            // getInt without a default throws SettingNotFoundException when the setting is
            // missing, which sends control to the logging branch and leaves advertisingId null.
            val isTrackingLimited = Settings.Secure.getInt(contentResolver, "limit_ad_tracking")

            // The advertising id is read only when the limit flag is exactly 0; any other value
            // leaves it null.
            if (isTrackingLimited == 0) {
                advertisingId = Settings.Secure.getString(contentResolver, "advertising_id")
            }
        } catch (e: Settings.SettingNotFoundException) {
            val category = LogCategory.AMAZON_ERROR
            val error = ErrorMessageLambda(category, 0, e)
            // Each LogCategory is written at the level it maps to
            when (LogCategoryMapping.CASE_BY_ORDINAL[category.ordinal]) {
                // Ordinals 1, 5, 8 and 9 log at debug, 3, 10, 11 and 13 at warn, and 4 and 7 at
                // info; any ordinal not listed writes nothing.
                1, 5, 8, 9 -> {
                    val level = LogSeverity.DEBUG
                    val handler = LogHandlers.current()
                    // Entries below the configured LogConfig level are dropped; the error branch
                    // always logs.
                    if (LogConfig.currentLevel().compareTo(level) <= 0) {
                        handler.debug(LogFormat.withSeverity(level, StringBuilder("[Purchases] - ")), error.invoke() as String)
                    }
                }
                2, 6, 12, 14 -> LogHandlers.current().error(error.invoke() as String, null)
                3, 10, 11, 13 -> {
                    val level = LogSeverity.WARN
                    val handler = LogHandlers.current()
                    if (LogConfig.currentLevel().compareTo(level) <= 0) {
                        handler.warn(LogFormat.withSeverity(level, StringBuilder("[Purchases] - ")), error.invoke() as String)
                    }
                }
                4, 7 -> {
                    val level = LogSeverity.INFO
                    val handler = LogHandlers.current()
                    if (LogConfig.currentLevel().compareTo(level) <= 0) {
                        handler.info(LogFormat.withSeverity(level, StringBuilder("[Purchases] - ")), error.invoke() as String)
                    }
                }
                else -> {
                }
            }
        }
        // The callback always receives all three entries, with both flags set to "true" and the
        // advertising id null whenever it was limited or unreadable.
        val identifiers = MapFactory.of(
            arrayOf(
                AdvertisingIdAttribute.INSTANCE.key to advertisingId,
                CollectedFlagAttribute.INSTANCE.key to "true",
                EnabledFlagAttribute.INSTANCE.key to "true"
            )
        )
        callback.invoke(AttributeMaps.wrap(identifiers))
    }
}
