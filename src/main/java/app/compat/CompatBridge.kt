/*
 * Implements nine callback and factory interfaces in one open class, mostly with empty or
 * pass-through bodies. Bitmaps are allocated fresh and recycled on release, and view models are
 * built through ViewModelFactoryHelper. Corruption errors are rethrown, and component creation is
 * delegated to the Firebase analytics connector registrar. The real logic is in setCardRadius,
 * which syncs a RoundedDrawable with its CardView's flags before setting shadow padding. The
 * companion holds the rest: a shared mutable instance slot, a migration cleanup runner and a
 * type-argument projection chooser.
 */
package app.compat

import app.storage.ResultDispatcher
import app.storage.StorageManager

import app.typesystem.KotlinType
import app.typesystem.Projections
import app.typesystem.TypeArgument
import app.typesystem.TypeAttributes
import app.typesystem.TypeParameterUpperBoundEraser
import app.typesystem.Variance

import app.support.ViewModelFactoryHelper

import app.callbacks2.ApplyMigrations
import app.callbacks2.CorruptionCallback
import app.callbacks2.CorruptionError
import app.callbacks2.DataUpdater

import app.providers.ComponentProvider

import app.bitmaps.BitmapStore

import app.descriptors.TypeParameter
import app.descriptorutils.DescriptorTypes
import app.javatypes.JavaTypeAttr
import app.ordinals.Ordinals
import app.errors.CodedException

import app.roundrect.RoundedDrawable
import app.roundrect.ShadowPadding

import app.digests.DigestUpdater
import app.ads.interstitial.LoadListener as CompletionListener

import android.graphics.Bitmap
import android.util.Log

import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

import app.billing2.PurchaseCallback
import com.android.billingclient.api.ProductDetails

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.google.firebase.components.ComponentContainer

import java.io.InterruptedIOException
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap

import kotlin.math.ceil
import kotlin.reflect.KClass

import app.bundles.AnalyticsBundleFactory

import app.bindings.SelectedImageShowBinding

import app.cards.CacheConfig

open class CompatBridge : DigestUpdater, ComponentProvider, CorruptionCallback, BitmapStore,
    ViewModelProvider.Factory, PurchaseCallback, CompletionListener, AnalyticsBundleFactory,
    SelectedImageShowBinding {

    constructor(variant: Int)

    constructor(storageManager: StorageManager) {
        ResultDispatcher.label
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    constructor()

    /**
     * Nothing is pooled: every call allocates a new bitmap, obtainDirty does the same, and release
     * recycles outright.
     */
    override fun obtain(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    /**
     * After this call the caller must not draw or read the bitmap again.
     */
    override fun release(bitmap: Bitmap) {
        bitmap.recycle()
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ViewModelFactoryHelper.newInstance(modelClass) as T
    }

    /**
     * Returns null for every key, never the fallback.
     */
    override fun lookup(key: String, fallback: String): String? {
        return null
    }

    override fun updateDigest(keyBytes: ByteArray, value: Any?, messageDigest: MessageDigest) {}

    override fun clear() {}

    override fun obtainDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun onPurchaseFinished(enabled: Boolean) {}

    /**
     * Chains through the extras overload, which drops the extras and ends at the single-argument
     * create.
     */
    fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        return create(modelClass.java, extras)
    }

    override fun trim(level: Int) {}

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return create(modelClass)
    }

    /**
     * Rethrows the error, so no recovery value is ever returned.
     */
    override fun handleCorruption(error: CorruptionError): Any? {
        throw error
    }

    override fun create(container: ComponentContainer): Any {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }

    override fun onProductsLoaded(items: ArrayList<ProductDetails>) {}

    override fun onComplete() {}

    open fun setCardRadius(delegate: CacheConfig, radius: Float) {
        val drawable = drawableOf(delegate)
        val useCompatPadding = (delegate.cardView as CardView).useCompatPadding
        val preventCornerOverlap = (delegate.cardView as CardView).preventCornerOverlap
        // The drawable is changed, re-bounded and invalidated only when its padding or either flag
        // differs from the card; otherwise it is left untouched.
        if (radius != drawable.padding || drawable.useCompatPadding != useCompatPadding || drawable.preventCornerOverlap != preventCornerOverlap) {
            drawable.padding = radius
            drawable.useCompatPadding = useCompatPadding
            drawable.preventCornerOverlap = preventCornerOverlap
            drawable.updateBounds(null)
            drawable.invalidateSelf()
        }
        val cardView = delegate.cardView as CardView
        // With compat padding off, the shadow padding is zeroed and no inset is computed.
        if (!cardView.useCompatPadding) {
            delegate.setShadowPadding(0, 0, 0, 0)
            return
        }
        // These values are read back after the update above, so padding now equals the radius
        // whenever it was changed.
        val current = delegate.drawable as RoundedDrawable
        val padding = current.padding
        val cornerRadius = current.radius
        val cardView2 = delegate.cardView as CardView
        // ceil rounds fractional insets up to whole pixels, for example 4.2 becomes 5; the
        // horizontal value is used for left and right, the vertical for top and bottom.
        val horizontal = ceil(ShadowPadding.horizontal(padding, cornerRadius, cardView2.preventCornerOverlap).toDouble()).toInt()
        val cardView3 = delegate.cardView as CardView
        val vertical = ceil(ShadowPadding.vertical(padding, cornerRadius, cardView3.preventCornerOverlap).toDouble()).toInt()
        delegate.setShadowPadding(horizontal, vertical, horizontal, vertical)
    }

    @Throws(InterruptedIOException::class)
    open fun throwIfInterrupted() {
        // Thread.interrupted() clears the flag, so it is set again before throwing, letting
        // callers further up still see the interrupt.
        if (Thread.interrupted()) {
            Thread.currentThread().interrupt()
            throw InterruptedIOException("interrupted")
        }
    }

    companion object {
        /**
         * A shared mutable slot that nothing in this class assigns.
         */
        @JvmField
        var instance: CompatBridge? = null

        // Runs every collected cleanup; the first failure is rethrown with later ones suppressed.
        @JvmStatic
        suspend fun runMigrations(owner: CompatBridge, migrations: List<*>, updater: DataUpdater) {
            // The updater fills cleanUps through ApplyMigrations, and they run only after update
            // returns, in list order.
            val cleanUps = ArrayList<suspend () -> Unit>()
            updater.update(ApplyMigrations(migrations, cleanUps, null))
            var failure: Throwable? = null
            // If the second and third cleanups both fail, the second's error is thrown with the
            // third's attached as suppressed.
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (e: Throwable) {
                    if (failure == null) {
                        failure = e
                    } else {
                        failure.addSuppressed(e)
                    }
                }
            }
            if (failure != null) {
                throw failure
            }
        }

        @JvmStatic
        fun computeProjection(
            typeParameter: TypeParameter,
            typeAttr: TypeAttributes,
            typeParameterUpperBoundEraser: TypeParameterUpperBoundEraser,
            erasedUpperBound: KotlinType
        ): TypeArgument {
            // Attributes that are not JavaTypeAttr always get an out projection on the erased
            // bound.
            if (typeAttr !is JavaTypeAttr) {
                return TypeArgument(erasedUpperBound, Variance.OUT_VARIANCE)
            }
            var attr: JavaTypeAttr = typeAttr
            // An unprepared attribute is replaced by withUsage(1) before its usage is read.
            if (!attr.isPrepared) {
                attr = attr.withUsage(1)
            }
            return when (Ordinals.indexOf(attr.usage)) {
                // For usage index 0 or 1: a position that disallows out gets an invariant fallback
                // type, an erased bound whose constructor has parameters gets an out projection,
                // and anything else gets a star projection.
                0, 1 -> if (!typeParameter.positionInfo().allowsOut) {
                    TypeArgument(DescriptorTypes.builtInsOf(typeParameter).fallbackType(), Variance.INVARIANT)
                } else if (erasedUpperBound.constructor.parameters.isNotEmpty()) {
                    TypeArgument(erasedUpperBound, Variance.OUT_VARIANCE)
                } else {
                    Projections.starProjection(typeParameter, attr)
                }
                // Usage index 2 keeps the erased bound invariant, and any other index throws
                // CodedException 16.
                2 -> TypeArgument(erasedUpperBound, Variance.INVARIANT)
                else -> throw CodedException(16, null)
            }
        }

        @JvmStatic
        fun drawableOf(delegate: CacheConfig): RoundedDrawable {
            // The cast throws ClassCastException when the delegate's drawable is not a
            // RoundedDrawable.
            return delegate.drawable as RoundedDrawable
        }

        @JvmStatic
        fun logAdCompleted() {
            Log.d("tracingOpenAdCalls", "onShowAdCompleted: onStart App Application Class  ")
        }
    }
}
