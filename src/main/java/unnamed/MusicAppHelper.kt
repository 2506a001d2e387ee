/*
 * Gathers several unrelated services behind one class whose byte `type` picks the behaviour of
 * some overrides: encoder registration for a Firebase EncoderConfig, app-window bounds read by
 * reflection, fixed density and layout values, and an equality policy that depends on `type`. The
 * companion holds shared state, including a lazily built Tink AEAD primitive guarded by
 * double-checked locking; getEncryptedStore hands that primitive to each DataStoreImpl it creates.
 * Account linking takes two calls in order: startTelegramLink saves a pending state and opens the
 * auth URL in a browser, then pollTelegramLink polls the backend with that same state. The
 * companion also converts DataStore preferences to and from a protobuf message, and holds many
 * alias fields that point at a few shared setter and dispatcher objects.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.DisplayCutout
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Density
import com.google.crypto.tink.KeyTemplates
import com.google.firebase.encoders.config.Configurator
import com.google.firebase.encoders.config.EncoderConfig
import java.io.FileInputStream
import java.lang.reflect.InvocationTargetException
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import kotlinx.coroutines.delay
import music.aoi.shared.api.AuthProviderMutationResponseDto
import music.aoi.shared.api.BackendApi

/**
 * The type byte is fixed at construction; policyEquals and toString branch on it, and the
 * companion creates one shared instance for each value in use.
 */
class MusicAppHelper(@JvmField val type: Byte) :
	Configurator,
	WindowBoundsCalculator,
	DensityCalculator,
	DrawCacheParams,
	DensitySource,
	LayoutDirectionSource,
	MutationPolicy {
  /**
   * Each call pairs a model class with the encoder object next to it, so a class and its encoder
   * must be added or removed together.
   */
  override fun configure(paramEncoderConfig: EncoderConfig<*>) {
    paramEncoderConfig.registerEncoder(pw5::class.java, zi0.a)
    paramEncoderConfig.registerEncoder(w61::class.java, vi0.a)
    paramEncoderConfig.registerEncoder(tf7::class.java, bj0.a)
    paramEncoderConfig.registerEncoder(pv3::class.java, yi0.a)
    paramEncoderConfig.registerEncoder(nv3::class.java, xi0.a)
    paramEncoderConfig.registerEncoder(ho2::class.java, wi0.a)
    paramEncoderConfig.registerEncoder(r37::class.java, aj0.a)
  }
  
  /**
   * Returns the shared Ltr constant from the companion for every instance, whatever its type.
   */
  override fun getLayoutDirection(): LayoutDirection {
    return ltrDirection
  }
  
  /**
   * Density comes from this context's own display metrics, unlike density() below, which returns a
   * fixed unit scale.
   */
  override fun getScale(paramContext: Context): Float {
    return paramContext.resources.displayMetrics.density
  }
  
  // Both packed halves hold the bit pattern of a float NaN.
  override fun getPackedSize(): Long {
    return 9205357640488583168L
  }
  
  /**
   * Returns the shared 1.0 by 1.0 ScaleSize and does not look at any device or context.
   */
  override fun density(): Density {
    return unitScale
  }
  
  /**
   * Type 15 reports any two values as different, so every write counts as a change; all other
   * types use Kotlin ==, which calls equals and treats two nulls as equal.
   */
  override fun policyEquals(paramObject1: Any?, paramObject2: Any?): Boolean {
    when (type.toInt()) {
      15 -> {
        return false
      }
    }
    return paramObject1 == paramObject2
  }
  
  /**
   * Only types 15 and 21 have a readable name; every other type falls back to the default
   * class-and-hash string.
   */
  override fun toString(): String {
    when (type.toInt()) {
      15 -> {
        return "NeverEqualPolicy"
      }
      21 -> {
        return "StructuralEqualityPolicy"
      }
    }
    return super.toString()
  }

	/**
	 * The first unlocked read of the volatile flag skips the lock after setup; the second check
	 * inside synchronized stops two threads that both passed the first check from registering
	 * twice. The flag is set only after both registrations return, so if one throws, the next call
	 * tries again.
	 */
	fun ensureInitialized() {
		if (initialized) return
		synchronized(this) {
			if (!initialized) {
				AeadRegistry.register()
				KeysetManagerRegistry.register()
				initialized = true
			}
		}
	}

	/**
	 * In multi-window mode it reads the full window bounds from the hidden windowConfiguration,
	 * and otherwise the app bounds. Reflection failures are logged and replaced by the default
	 * display's rect size; any other exception is rethrown.
	 */
	override fun computeAppBounds(activity: Activity): Rect {
		val bounds = Rect()

		val config = activity.resources.configuration
		try {
			val windowConfigField = Configuration::class.java.getDeclaredField("windowConfiguration")
			windowConfigField.isAccessible = true
			val windowConfig = windowConfigField.get(config)
			val bundle =
				(if (activity.isInMultiWindowMode) {
					windowConfig.javaClass.getDeclaredMethod("getBounds")
						.invoke(windowConfig)
				} else {
					windowConfig.javaClass.getDeclaredMethod("getAppBounds")
						.invoke(windowConfig)
				}) as Rect
			bounds.set(bundle)
		} catch (e: Exception) {
			@Suppress("USELESS_CAST")
			when (e) {
				is NoSuchFieldException,
				is NoSuchMethodException,
				is IllegalAccessException,
				is InvocationTargetException,
				-> {
					Log.w(WindowBoundsCalculator.TAG, e)
					activity.windowManager.defaultDisplay.getRectSize(bounds)
				}
				else -> throw e
			}
		}

		// The real size is the whole physical display, and every edge check below compares against
		// it.
		val display = activity.windowManager.defaultDisplay
		val realSize = Point()
		display.getRealSize(realSize)

		// App bounds leave out the navigation bar; if the bar sits exactly against one edge, the
		// bounds grow over it. Example: bottom 2280, bar 120, real height 2400 gives 2280+120 =
		// 2400, so bottom becomes 2400. Only the first match applies, checked bottom, then right,
		// then left.
		if (!activity.isInMultiWindowMode) {
			val resources = activity.resources
			// getIdentifier returns 0 when the dimen is missing; the height is then 0, and every
			// edge adjustment below becomes a no-op.
			val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")

			val navigationBarHeight =
				if (resourceId > 0) {
					resources.getDimensionPixelSize(resourceId)
				} else {
					0
				}
			if (bounds.bottom + navigationBarHeight == realSize.y) {
				bounds.bottom += navigationBarHeight
			} else if (bounds.right + navigationBarHeight == realSize.x) {
				bounds.right += navigationBarHeight
			} else if (bounds.left == navigationBarHeight) {
				bounds.left = 0
			}
		}

		// Returns early when the bounds already cover the whole display, and in multi-window mode,
		// so cutout compensation runs only for a single window smaller than the display.
		if (bounds.width() >= realSize.x && bounds.height() >= realSize.y ||
			activity.isInMultiWindowMode
		) {
			return bounds
		}
		// The cutout comes from the hidden DisplayInfo class via getDisplayInfo. On reflection
		// failure it is logged and remainder stays null, so the cutout step is skipped.
		var remainder: DisplayCutout? = null
		try {
			val infoClass = Class.forName("android.view.DisplayInfo")
			val infoConstructor = infoClass.getConstructor()
			infoConstructor.isAccessible = true
			val displayInfo: Any = infoConstructor.newInstance()

			val method = display::class.java.getDeclaredMethod("getDisplayInfo", displayInfo::class.java)
			method.isAccessible = true
			method.invoke(display, displayInfo)

			val field = displayInfo::class.java.getDeclaredField("displayCutout")
			field.isAccessible = true
			val cutout = field.get(displayInfo)
			if (cutout is DisplayCutout) {
				remainder = cutout
			}
		} catch (e: Exception) {
			@Suppress("USELESS_CAST")
			when (e) {
				is ClassNotFoundException,
				is NoSuchMethodException,
				is NoSuchFieldException,
				is IllegalAccessException,
				is InvocationTargetException,
				is InstantiationException,
				-> {
					Log.w(WindowBoundsCalculator.TAG, e)
				}
				else -> throw e
			}
		}

		// Each edge that stops exactly at the cutout's safe inset is pushed out to the display
		// edge. Example: top 80 with safeInsetTop 80 becomes 0; right 1000 on a 1080-wide display
		// with safeInsetRight 80 becomes 1080.
		if (remainder != null) {
			if (bounds.left == remainder.safeInsetLeft) {
				bounds.left = 0
			}
			if (realSize.x - bounds.right == remainder.safeInsetRight) {
				bounds.right += remainder.safeInsetRight
			}
			if (bounds.top == remainder.safeInsetTop) {
				bounds.top = 0
			}
			if (realSize.y - bounds.bottom == remainder.safeInsetBottom) {
				bounds.bottom += remainder.safeInsetBottom
			}
		}

		return bounds
	}

	/**
	 * Returns a new DataStoreImpl on each call, built from the application context, the shared
	 * AEAD and the given file name; only the AEAD is shared between calls.
	 */
	fun getEncryptedStore(
		context: Context,
		fileName: String,
	): DataStoreImpl {
		val appCtx = context.applicationContext

		// The AEAD primitive is built once and shared by every store.
		val aead =
			aeadHandle ?: synchronized(this) {
				// Re-reading aeadHandle inside the lock stops two callers that both saw null from
				// building two key managers. ensureInitialized must run first so the registries
				// exist before the builder needs them.
				aeadHandle ?: run {
					typeOne.ensureInitialized()

					// The builder settings are fixed strings, so they take effect only on the
					// first build; later calls return the cached handle without reading them.
					val builder = KeyManagerFactory(1)
					// A null application context fails here with IllegalArgumentException, before
					// any keyset work starts.
					val builderContext = context.applicationContext
						?: throw IllegalArgumentException("need an Android context")
					builder.context = builderContext
					builder.keysetName = "aoi_aead_keyset"
					builder.prefFileName = "aoi_keyset_prefs"
					builder.keyTemplate = KeyTemplates.get("AES256_GCM")
					builder.masterKeyUri = "android-keystore://aoi_master_key"
					val handle =
						builder.build().keyManager.getPrimitive(AeadHandle::class.java)
					// The handle is stored before it is returned, so later callers get it from the
					// volatile field without taking the lock.
					aeadHandle = handle
					handle
				}
			}

		return DataStoreImpl(appCtx, aead, fileName)
	}

	/**
	 * Builds a PKCE-style pair: 64 random bytes become an 86-character unpadded base64url
	 * verifier, and its SHA-256 digest becomes a 43-character challenge encoded the same way, sent
	 * with a random UUID state.
	 */
	suspend fun startTelegramLink(
		ctx: Context,
		apiClient: BackendApi,
	): String {
		val state = UUID.randomUUID().toString()
		val verifierBytes = ByteArray(64).also { SecureRandom().nextBytes(it) }
		val codeVerifier = Base64.getUrlEncoder().withoutPadding().encodeToString(verifierBytes)
		val challengeBytes = java.security.MessageDigest.getInstance("SHA-256").digest(codeVerifier.toByteArray())
		val codeChallenge = Base64.getUrlEncoder().withoutPadding().encodeToString(challengeBytes)
		AppLogger.debug(logTag, "link_start state=$state flow=oidc_browser")

		val response =
			try {
				// Any backend error is logged with the state and rethrown unchanged; nothing has
				// been written to preferences at this point.
				apiClient.initTelegramOidc(
					state,
					codeVerifier,
					codeChallenge,
					true,
				)
			} catch (e: Exception) {
				AppLogger.error(logTag, "link_init_failed state=$state: ${e.message}", e)
				throw e
			}

		val targetUri = Uri.parse(response.authUrl)
		// Saves the pending state and start time before the browser opens, so they exist while the
		// user is away; the catch below removes both keys if no browser can be started.
		ctx
			.getSharedPreferences("aoi_telegram_link", Context.MODE_PRIVATE)
			.edit()
			.putString("pending_link_state", state)
			.putLong("pending_link_started_at", System.currentTimeMillis())
			.apply()
		AppLogger.debug(logTag, "link_init_ok state=$state host=${targetUri.host} path=${targetUri.path}")

		try {
			val intent = Intent(Intent.ACTION_VIEW, targetUri)
			// A plain ACTION_VIEW is tried first. If it throws, an intent from
			// BrowserIntentBuilder(6) gets the same URI and starts with its animation bundle. If
			// that also throws, the outer catch clears the pending keys and rethrows.
			try {
				ctx.startActivity(intent)
			} catch (primaryError: Exception) {
				val fallback = BrowserIntentBuilder(6).build()
				val fallbackIntent = fallback.intent as Intent
				fallbackIntent.data = targetUri
				ctx.startActivity(fallbackIntent, fallback.startAnimationBundle as Bundle?)
			}
			AppLogger.debug(logTag, "link_browser_opened state=$state")
			// The caller passes this state to pollTelegramLink to find the matching result.
			return state
		} catch (e: Exception) {
			ctx
				.getSharedPreferences("aoi_telegram_link", Context.MODE_PRIVATE)
				.edit()
				.remove("pending_link_state")
				.remove("pending_link_started_at")
				.apply()
			AppLogger.error(logTag, "link_browser_open_failed state=$state: ${e.message}", e)
			throw e
		}
	}

	/**
	 * Polls about every 500 ms until a response is ready and carries a result, returning that
	 * result, or until timeoutMs has passed, returning null. A failed poll is logged and retried
	 * after the same delay instead of ending the loop.
	 */
	suspend fun pollTelegramLink(
		apiClient: BackendApi,
		state: String,
		timeoutMs: Long,
	): AuthProviderMutationResponseDto? {
		val startedAt = System.currentTimeMillis()
		var attempts = 0
		var lastReady = false
		AppLogger.debug(logTag, "link_poll_started requestId=$state timeoutMs=$timeoutMs")
		// The deadline is checked before each attempt, so a request can start just before the
		// deadline and finish after it. A timeoutMs of zero or less returns null without sending
		// any request.
		while (System.currentTimeMillis() - startedAt < timeoutMs) {
			attempts += 1
			val response =
				try {
					apiClient.pollProviderLink(state)
				} catch (e: Exception) {
					AppLogger.warn(logTag, "link_poll_error requestId=$state attempt=$attempts: ${e.message}", e)
					delay(500)
					continue
				}
			lastReady = response.ready
			val result = response.result
			// ready alone does not end polling: a ready response whose result is null keeps the
			// loop going.
			if (response.ready && result != null) {
				val providers = result.providers.joinToString(",") { it.provider }
				AppLogger.debug(
					logTag,
					"link_poll_success requestId=$state attempts=$attempts elapsedMs=${System.currentTimeMillis() - startedAt} providers=$providers",
				)
				return result
			}
			// Logs the waiting status on attempt 1 and then every tenth attempt (10, 20, 30…) to
			// keep the log short.
			if (attempts == 1 || attempts % 10 == 0) {
				AppLogger.debug(logTag, "link_poll_waiting requestId=$state attempt=$attempts ready=${response.ready}")
			}
			delay(500)
		}
		AppLogger.info(logTag, "link_poll_timeout requestId=$state attempts=$attempts elapsedMs=${System.currentTimeMillis() - startedAt} lastReady=$lastReady")
		return null
	}

	companion object {

		private val logTag = "TelegramLink"

		/** pollTelegramLink in the static form its callers use (TelegramLinkPollCoroutine, MultiTaskCoroutine2). */
		suspend fun pollTelegramLink(apiClient: BackendApi, state: String, timeoutMs: Long): AuthProviderMutationResponseDto? =
			typeOne.pollTelegramLink(apiClient, state, timeoutMs)

		/**
		 * Set once by getEncryptedStore; volatile so the unlocked fast path sees a fully published
		 * handle.
		 */
		@JvmField
		@Volatile
		var aeadHandle: AeadHandle? = null

		@JvmField
		@Volatile
		var sharedInstance: KeysetManager? = null

		@JvmField
		var instance: MusicAppHelper? = null

		/**
		 * Written by ensureInitialized after both registries are registered, and read there
		 * without the lock.
		 */
		@JvmField
		@Volatile
		var initialized: Boolean = false

		/**
		 * Shared instances, one per type value; getEncryptedStore uses typeOne to run the crypto
		 * setup.
		 */
		@JvmField val typeOne: MusicAppHelper = MusicAppHelper(1)
		@JvmField val typeTwo: MusicAppHelper = MusicAppHelper(2)
		@JvmField val typeThree: MusicAppHelper = MusicAppHelper(3)
		@JvmField val typeFour: MusicAppHelper = MusicAppHelper(4)

		@JvmField val sharedHandler: SharedHandler = SharedHandler(0)

		@JvmField val policyTwelve: ComposeNodeSetter = ComposeNodeSetter(12)
		@JvmField val policyThirteen: ComposeNodeSetter = ComposeNodeSetter(13)
		@JvmField val policyFourteen: ComposeNodeSetter = ComposeNodeSetter(14)
		@JvmField val policyFifteen: ComposeNodeSetter = ComposeNodeSetter(15)

		@JvmField val dispatcherTen: ActionDispatcher3 = ActionDispatcher3(10)

		// ComposeUiNode's setters and its deactivated-node check, under the names the lowered code uses.
		@JvmField val setModifier: ComposeNodeSetter = policyTwelve
		/**
		 * The alias fields hold the same object as their source field, so comparing any two
		 * aliases by reference gives true.
		 */
		@JvmField val SET_MODIFIER: ComposeNodeSetter = policyTwelve
		@JvmField val modifierSetter: ComposeNodeSetter = policyTwelve
		@JvmField val SetModifier: ComposeNodeSetter = policyTwelve
		@JvmField val setLocalMap: ComposeNodeSetter = policyThirteen
		@JvmField val SET_LOCALS: ComposeNodeSetter = policyThirteen
		@JvmField val setLocals: ComposeNodeSetter = policyThirteen
		@JvmField val setLocalScope: ComposeNodeSetter = policyThirteen
		@JvmField val SET_CONTEXT: ComposeNodeSetter = policyThirteen
		@JvmField val contextSetter: ComposeNodeSetter = policyThirteen
		@JvmField val localsSetter: ComposeNodeSetter = policyThirteen
		@JvmField val setCompositionLocals: ComposeNodeSetter = policyThirteen
		@JvmField val SetLocalMap: ComposeNodeSetter = policyThirteen
		@JvmField val setMeasurePolicy: ComposeNodeSetter = policyFourteen
		@JvmField val SET_MEASURE_POLICY: ComposeNodeSetter = policyFourteen
		@JvmField val SET_POLICY: ComposeNodeSetter = policyFourteen
		@JvmField val measurePolicySetter: ComposeNodeSetter = policyFourteen
		@JvmField val SetMeasurePolicy: ComposeNodeSetter = policyFourteen
		@JvmField val neverEqualPolicy: ComposeNodeSetter = policyFifteen
		@JvmField val setKeyHash: ComposeNodeSetter = policyFifteen
		@JvmField val SET_KEY_HASH: ComposeNodeSetter = policyFifteen
		@JvmField val SET_HASH: ComposeNodeSetter = policyFifteen
		@JvmField val setCompositeKeyHash: ComposeNodeSetter = policyFifteen
		@JvmField val SET_COMPOSITE_KEY: ComposeNodeSetter = policyFifteen
		@JvmField val keyHashSetter: ComposeNodeSetter = policyFifteen
		@JvmField val hashSetter: ComposeNodeSetter = policyFifteen
		@JvmField val SetKeyHash: ComposeNodeSetter = policyFifteen
		@JvmField val structuralEqualityPolicy: ActionDispatcher3 = dispatcherTen
		@JvmField val REFRESH_HASH: ActionDispatcher3 = dispatcherTen
		@JvmField val applyKeyHash: ActionDispatcher3 = dispatcherTen
		@JvmField val APPLY_HASH: ActionDispatcher3 = dispatcherTen
		@JvmField val reconcilePolicy: ActionDispatcher3 = dispatcherTen
		@JvmField val onReuse: ActionDispatcher3 = dispatcherTen
		@JvmField val nodeCallback: ActionDispatcher3 = dispatcherTen
		@JvmField val initializeNode: ActionDispatcher3 = dispatcherTen
		@JvmField val UPDATE_KEY: ActionDispatcher3 = dispatcherTen
		@JvmField val onAttach: ActionDispatcher3 = dispatcherTen
		@JvmField val nodeUpdater: ActionDispatcher3 = dispatcherTen
		@JvmField val keyHashApplier: ActionDispatcher3 = dispatcherTen
		@JvmField val deactivatedNodeAssertion: ActionDispatcher3 = dispatcherTen
		@JvmField val UpdateKeyHash: ActionDispatcher3 = dispatcherTen
		@JvmField val ON_REUSE: ActionDispatcher3 = dispatcherTen
		@JvmField val typeFive: MusicAppHelper = MusicAppHelper(5)
		@JvmField val typeSix: MusicAppHelper = MusicAppHelper(6)
		@JvmField val typeSeven: MusicAppHelper = MusicAppHelper(7)
		@JvmField val typeEight: MusicAppHelper = MusicAppHelper(8)

		/**
		 * Returned by getLayoutDirection for every instance.
		 */
		@JvmField val ltrDirection: LayoutDirection =
			LayoutDirection.Ltr

		/**
		 * Returned by density() for every instance.
		 */
		@JvmField val unitScale: ScaleSize =
			ScaleSize(1.0f, 1.0f)

		@JvmField val typeTen: MusicAppHelper = MusicAppHelper(10)
		@JvmField val typeEleven: MusicAppHelper = MusicAppHelper(11)
		@JvmField val typeTwelve: MusicAppHelper = MusicAppHelper(12)
		@JvmField val typeFourteen: MusicAppHelper = MusicAppHelper(14)
		/**
		 * This instance's policyEquals returns false for any pair, and its toString gives
		 * "NeverEqualPolicy".
		 */
		@JvmField val typeFifteen: MusicAppHelper = MusicAppHelper(15)

		@JvmField val optionOne: IndexedOption = IndexedOption(1)
		@JvmField val optionZero: IndexedOption = IndexedOption(0)

		@JvmField val typeSeventeen: MusicAppHelper = MusicAppHelper(17)

		@JvmField val typeNineteen: MusicAppHelper = MusicAppHelper(19)

		@JvmField val keyPolicyTwentyThree: KeyPolicy =
			KeyPolicy(23)

		@JvmField val keyPolicyTwentyFour: KeyPolicy =
			KeyPolicy(24)

		@JvmField val keyPolicyTwentyFive: KeyPolicy =
			KeyPolicy(25)

		@JvmField val keyPolicyTwentySix: KeyPolicy =
			KeyPolicy(26)

		/**
		 * This instance compares with == and names itself "StructuralEqualityPolicy".
		 */
		@JvmField val typeTwentyOne: MusicAppHelper = MusicAppHelper(21)

		@JvmField val typeTwentyTwo: MusicAppHelper = MusicAppHelper(22)

		@JvmField val typeTwentyThree: MusicAppHelper = MusicAppHelper(23)

		@JvmField val typeTwentyFour: MusicAppHelper = MusicAppHelper(24)

		@JvmField val lazyHolder: LazyHolderType = LazyHolderType()

		@JvmField val typeTwentySix: MusicAppHelper = MusicAppHelper(26)

		@JvmField val typeTwentySeven: MusicAppHelper = MusicAppHelper(27)

		@JvmField val typeTwentyEight: MusicAppHelper = MusicAppHelper(28)

		@JvmField val typeTwentyNine: MusicAppHelper = MusicAppHelper(29)

		@JvmStatic
		@Composable
		fun readSlot(): ColorScheme = LocalColorScheme.current

		/** MaterialTheme.typography where the composer stands, as the lowered Java reads it. */
		@JvmStatic
		fun typography(composer: androidx.compose.runtime.Composer): SessionState = m19.g(composer)

		/** MaterialTheme.colorScheme where the composer stands, as the lowered Java reads it. */
		@JvmStatic
		fun colors(composer: androidx.compose.runtime.Composer): ColorPalette = m19.f(composer)

		/** The same scheme under the name the playback settings read it by. */
		@JvmStatic
		fun composition(composer: androidx.compose.runtime.Composer): ColorPalette = m19.f(composer)

		/**
		 * Reads LocalColors at the call site; it also needs an active composition.
		 */
		@JvmStatic
		@Composable
		fun readSecondSlot(): SessionState = LocalColors.current

		/** The colour scheme and type scale where the composer stands, as RenderLambda reads them (short fields: s81, km7). */
		@JvmStatic
		fun readSlot(composer: androidx.compose.runtime.Composer): s81 = m19.f(composer)

		@JvmStatic
		fun readSecondSlot(composer: androidx.compose.runtime.Composer): km7 = m19.g(composer)

		/**
		 * A protobuf parse failure is rethrown as CorruptionException, so the DataStore can send
		 * it to its corruption handler. Each entry is copied into a fresh BooleanResult by its
		 * value case, and the result is rebuilt from a LinkedHashMap copy with the flag true.
		 */
		@JvmStatic
		fun readPreferences(
			input: FileInputStream
		): BooleanResult {
			val preferencesProto: PreferencesProto = try {
				PreferencesProto.parseFrom(input)
			} catch (invalidProtocolBufferException: InvalidProtocolBufferException) {
				throw CorruptionException(
					"Unable to parse preferences proto. Consider providing a CorruptionHandler " +
						"to the DataStore factory to handle such scenarios.",
					invalidProtocolBufferException,
				)
			}

			val parsedData = preferencesProto

			val mutablePreferences: BooleanResult =
				BooleanResult(false)
			mutablePreferences.checkNotFrozen()
			val preferencesMap: Map<String, ValueProto> = parsedData.preferencesMap

			for ((key, value) in preferencesMap) {
				val name = key
				val value = value
				when (value.valueCase) {
					ValueProto.ValueCase.BOOLEAN -> {
						mutablePreferences.put(
							PreferenceKey(name),
							value.boolean
						)
					}

					ValueProto.ValueCase.FLOAT -> {
						mutablePreferences.put(
							PreferenceKey(name), value.float
						)
					}

					ValueProto.ValueCase.DOUBLE -> {
						mutablePreferences.put(
							PreferenceKey(name), value.double
						)
					}

					ValueProto.ValueCase.INTEGER -> {
						mutablePreferences.put(
							PreferenceKey(name),
							value.integer
						)
					}

					ValueProto.ValueCase.LONG -> {
						mutablePreferences.put(
							PreferenceKey(name),
							value.long
						)
					}

					ValueProto.ValueCase.STRING -> {
						mutablePreferences.put(
							PreferenceKey(name),
							value.string
						)
					}

					// The repeated string list becomes a Kotlin Set, so duplicates merge: [a, a,
					// b] reads back as {a, b}.
					ValueProto.ValueCase.STRING_SET -> {
						mutablePreferences.put(
							PreferenceKey(name),
							value.stringSet.stringsList.toSet()
						)
					}

					// The protobuf byte string is turned into a plain ByteArray before it is
					// stored.
					ValueProto.ValueCase.BYTES -> {
						mutablePreferences.put(
							PreferenceKey(name),
							value.bytes.toByteArray()
						)
					}

					// An entry with no value, or a null case, aborts the whole read, so one bad
					// entry fails the file.
					ValueProto.ValueCase.VALUE_NOT_SET ->
						throw CorruptionException("Value not set.", null)

					null ->
						throw CorruptionException("Value case is null.", null)
				}
			}

			// The LinkedHashMap copy keeps the entry order from the loop and does not share the
			// map that was filled above.
			return BooleanResult(
				LinkedHashMap(mutablePreferences.asMap()),
				true,
			)
		}

		/**
		 * Builds one space-separated debug line. Step and favPl (run through
		 * StringUtils.shorten(8, …)) come first, then each optional field only when it is
		 * non-null, in a fixed order; extra is added as-is with no key. Example: step=add,
		 * liked=true, delta=1 gives "step=add favPl=… liked=true delta=1".
		 */
		@JvmStatic
		fun logFavoriteDiag(
			step: String,
			favPl: String,
			trackId: String? = null,
			isrc: String? = null,
			liked: Boolean? = null,
			wasInFav: Boolean? = null,
			memBefore: Int? = null,
			memAfter: Int? = null,
			plCount: Int? = null,
			delta: Int? = null,
			pagingVer: Long? = null,
			extra: String? = null,
		) {
			val parts = buildList {
				add("step=$step")
				add("favPl=${StringUtils.shorten(8, favPl)}")
				trackId?.let { add("trackId=$it") }
				isrc?.let { add("isrc=$it") }
				liked?.let { add("liked=$it") }
				wasInFav?.let { add("wasInFav=$it") }
				memBefore?.let { add("memBefore=$it") }
				memAfter?.let { add("memAfter=$it") }
				plCount?.let { add("plCount=$it") }
				delta?.let { add("delta=$it") }
				pagingVer?.let { add("pagingVer=$it") }
				extra?.let { add(it) }
			}
			AppLogger.debug("FavoriteDiag", parts.joinToString(" "))
		}

		/**
		 * data must be a FavoriteSync and each key a PreferenceKey, or the casts throw
		 * ClassCastException. Each value is wrapped in a ValueProto chosen by its runtime type and
		 * stored under the key's name; any other type fails through error with
		 * IllegalStateException.
		 */
		@JvmStatic
		fun writePreferences(
			data: Any,
			output: StreamWriter,
		) {
			val preferences = (data as FavoriteSync).asMap()

			val prefBuilder = PreferencesProto.newBuilder()
			for ((key, value) in preferences) {
				val preferenceName = (key as PreferenceKey<*>).name
				val preferenceValue: ValueProto =
					when (value) {
						is Boolean -> {
							val builder = ValueProto.newBuilder()
							// Every setter on builder.instance comes right after copyOnWrite; a
							// new value type should keep the same pairing.
							builder.copyOnWrite()
							builder.instance.setBoolean(value)
							builder.build()
						}

						is Float -> {
							val builder = ValueProto.newBuilder()
							builder.copyOnWrite()
							builder.instance.setFloat(value)
							builder.build()
						}

						is Double -> {
							val builder = ValueProto.newBuilder()
							builder.copyOnWrite()
							builder.instance.setDouble(value)
							builder.build()
						}

						is Int -> {
							val builder = ValueProto.newBuilder()
							builder.copyOnWrite()
							builder.instance.setInteger(value)
							builder.build()
						}

						is Long -> {
							val builder = ValueProto.newBuilder()
							builder.copyOnWrite()
							builder.instance.setLong(value)
							builder.build()
						}

						is String -> {
							val builder = ValueProto.newBuilder()
							builder.copyOnWrite()
							builder.instance.setString(value)
							builder.build()
						}

						is Set<*> -> {
							val builder = ValueProto.newBuilder()
							val setBuilder = StringSetProto.newBuilder()
							setBuilder.copyOnWrite()
							// The strings are added in the set's iteration order.
							setBuilder.instance.addAllStrings(value as Set<String>)
							builder.copyOnWrite()
							builder.instance.setStringSet(setBuilder.build())
							builder.build()
						}

						is ByteArray -> {
							val builder = ValueProto.newBuilder()
							val bytes =
								try {
									// The whole array, from 0 to size, goes into the byte string;
									// the checked exception is rethrown as AssertionError.
									ByteStringFactory.copyFrom(value, 0, value.size)
								} catch (e: InvalidProtocolBufferException) {
									throw AssertionError(
										"Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
										e,
									)
								}
							builder.copyOnWrite()
							builder.instance.setBytes(bytes)
							builder.build()
						}

						else -> {
							error(
								"PreferencesSerializer does not support type: ${value.javaClass.name}",
							)
						}
					}

				prefBuilder.copyOnWrite()
				// Writing the same name twice keeps the later value, since the map is keyed by
				// name.
				prefBuilder.instance.getMutablePreferencesMap()[preferenceName] = preferenceValue
			}

			val preferencesProto: PreferencesProto = prefBuilder.build()
			// The buffer size is the serialized size, capped at 4096 here and raised to at least
			// 20 below. A 3-byte message gets a 20-byte buffer; a 10000-byte message gets 4096.
			val bufferSize = preferencesProto.getSerializedSize(null)
			val writeBufferSize = if (bufferSize > 4096) 4096 else bufferSize
			val bufferedOutput = BufferedStreamWriter()
			bufferedOutput.output = output
			if (writeBufferSize < 0) {
				throw IllegalArgumentException("bufferSize must be >= 0")
			}
			val capacity = Math.max(writeBufferSize, 20)
			bufferedOutput.buffer = ByteArray(capacity)
			bufferedOutput.limit = capacity
			preferencesProto.writeTo(bufferedOutput)
			// Bytes still in the buffer after writeTo are flushed only when position is above
			// zero.
			if (bufferedOutput.position > 0) {
				bufferedOutput.flushBuffer()
			}
		}
	}
}
