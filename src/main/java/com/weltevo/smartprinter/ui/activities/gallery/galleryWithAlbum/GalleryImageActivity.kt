/*
 * Shows two grids in one RecyclerView, the lists MediaGalleryHelper returns as allImages and
 * allAlbums, with a pair of tabs that switch between them. onCreate styles the status bar, builds
 * GalleryImageScreenBinding by looking up each view by ID, and picks which ad loader to create
 * from two preference flags. It then calls setupContent, which loads both lists, shows the image
 * grid and wires the tab, back and premium clicks to GalleryImageClickListener. showImages and
 * showAlbums swap the adapter, selectTab restyles the tabs, and inImageList decides whether back
 * returns to the album grid or closes the screen.
 */
package com.weltevo.smartprinter.ui.activities.gallery.galleryWithAlbum

import com.weltevo.smartprinter.R
import androidx.core.content.ContextCompat as ColorCompat
import app.dialogs.ErrorMessageDialog
import insets.ApiInsets26
import insets.ApiInsets30
import insets.LegacyWindowInsets
import androidx.core.view.ViewCompat
import base.BaseActivity
import androidx.viewbinding.ViewBindings
import insets.WindowInsetsHelper
import app.adapter.MediaAdapter
import app.ads.AdRequestHandler
import app.config.PreferenceStore
import app.gallery.MediaGalleryHelper
import app.gallery2.AlbumClickListener
import app.gallery2.GalleryImageClickListener
import app.json.adapters.SwitchingTypeAdapter as InsetsListener
import app.ui.listeners.TaggedHolder
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import app.binding.GalleryImageScreenBinding
import com.weltevo.smartprinter.ads.nativeAd.TemplateView
import app.model.GalleryAlbumModel
import app.ads.AdRequestHandler as BannerAdLoader
import app.config.AdConfig

@SuppressLint("CustomSplashScreen")
class GalleryImageActivity : BaseActivity() {
    /**
     * Assigned in onCreate before setupContent runs; every later method reads views through it
     * with casts inside try blocks, so a wrong view type is swallowed there rather than crashing.
     */
    lateinit var binding: GalleryImageScreenBinding
    /**
     * Null until setupContent creates it; the album list is read from this same instance right
     * after the images.
     */
    var galleryLoader: MediaGalleryHelper? = null
    /**
     * Holds whatever allImages returns; setupContent shows it only when non-empty, so an empty
     * list leaves the grid with no adapter.
     */
    var albums: ArrayList<*> = ArrayList<Any?>()
    /**
     * Starts empty and is replaced in setupContent; onBackPressed shows this list, so if loading
     * failed the back press shows an empty album grid.
     */
    var galleryAlbums: ArrayList<GalleryAlbumModel> = ArrayList<GalleryAlbumModel>()
    /**
     * This class only clears this flag; while it is true, back shows the albums instead of
     * finishing.
     */
    var inImageList: Boolean = false

    companion object {
        /**
         * Passed to the premium animation's click listener, apart from the codes 1, 2 and 3 that
         * setupContent gives the tab and back listeners.
         */
        const val DEFAULT_MODE: Int = 0
        const val REQUEST_CODE = 0
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any failure while styling the status bar is swallowed, so the screen still opens when
        // one of these calls throws.
        try {
            val window: Window = getWindow()
            window.addFlags(Int.Companion.MIN_VALUE)
            window.setStatusBarColor(ColorCompat.getColor(this, R.color.status_bar))
            val decorView: View = window.getDecorView()
            val holder: TaggedHolder = TaggedHolder(decorView)
            val windowInsetsHelper: WindowInsetsHelper
            // Chooses the helper by API level, for example SDK 28 gets ApiInsets26 and SDK 24 gets
            // LegacyWindowInsets; whichever is built is then asked for light status-bar icons.
            if (Build.VERSION.SDK_INT >= 30) {
                val controller30: ApiInsets30 =
                    ApiInsets30(window.getInsetsController(), holder)
                // The API 30 helper receives the window through a property after construction, not
                // through its constructor.
                controller30.window = window
                windowInsetsHelper = controller30
            } else {
                windowInsetsHelper = if (Build.VERSION.SDK_INT >= 26)
                    ApiInsets26(window, holder)
                else
                    LegacyWindowInsets(window, holder)
            }
            windowInsetsHelper.setLightStatusBars(true)
        } catch (e: Exception) {
        }

        // Inflate the layout and look up every view the binding needs
        val root: View = getLayoutInflater().inflate(R.layout.activity_gallery_image, null, false)
        // Returns Nothing, so each lookup below is typed non-null; a missing ID throws
        // NullPointerException naming the resource, while a view of another type fails its
        // nullable cast with ClassCastException first.
        fun missingView(id: Int): Nothing =
            throw NullPointerException(
                "Missing required view with ID: ".plus(root.getResources().getResourceName(id))
            )
        val tabAlbum: TextView =
            ViewBindings.findChildViewById<View>(root, R.id.albumsTab) as TextView? ?: missingView(R.id.albumsTab)
        val tabVideos: TextView =
            ViewBindings.findChildViewById<View>(root, R.id.allPhotosTab) as TextView? ?: missingView(R.id.allPhotosTab)
        val backButton: AppCompatImageView =
            ViewBindings.findChildViewById<View>(root, R.id.backButton) as AppCompatImageView? ?: missingView(R.id.backButton)
        val bannerAdContainer: RelativeLayout =
            ViewBindings.findChildViewById<View>(root, R.id.bannerAdContainer) as RelativeLayout? ?: missingView(R.id.bannerAdContainer)
        val headerLayout: ConstraintLayout =
            ViewBindings.findChildViewById<View>(root, R.id.galleryHeaderLayout) as ConstraintLayout? ?: missingView(R.id.galleryHeaderLayout)
        val recyclerView: RecyclerView =
            ViewBindings.findChildViewById<View>(root, R.id.galleryRecyclerView) as RecyclerView? ?: missingView(R.id.galleryRecyclerView)
        val premiumAnimation: LottieAnimationView =
            ViewBindings.findChildViewById<View>(root, R.id.loadingAnimation) as LottieAnimationView? ?: missingView(R.id.loadingAnimation)
        val separator: View =
            ViewBindings.findChildViewById<View>(root, R.id.divider) ?: missingView(R.id.divider)
        val contentLayout: ConstraintLayout =
            ViewBindings.findChildViewById<View>(root, R.id.mainContainer) as ConstraintLayout? ?: missingView(R.id.mainContainer)
        // The layout's root must itself be a FrameLayout, or this cast throws.
        val rootLayout: FrameLayout = root as FrameLayout
        val nativeAdView: TemplateView =
            ViewBindings.findChildViewById<View>(root, R.id.nativeAdView) as TemplateView? ?: missingView(R.id.nativeAdView)
        val shimmerLayoutAdView: ShimmerFrameLayout =
            ViewBindings.findChildViewById<View>(root, R.id.shimmerLayoutAdView) as ShimmerFrameLayout? ?: missingView(R.id.shimmerLayoutAdView)
        val titleText: TextView =
            ViewBindings.findChildViewById<View>(root, R.id.title) as TextView? ?: missingView(R.id.title)
        val toolbarLayout: RelativeLayout =
            ViewBindings.findChildViewById<View>(root, R.id.toolbar) as RelativeLayout? ?: missingView(R.id.toolbar)
        // The casts on the binding's views later in this class rely on this argument
        // order. A mismatch fails with ClassCastException. rootLayout is passed twice.
        binding = GalleryImageScreenBinding(
            rootLayout, tabAlbum, tabVideos, backButton, bannerAdContainer,
            headerLayout, recyclerView, premiumAnimation, separator, contentLayout, rootLayout,
            nativeAdView, shimmerLayoutAdView, titleText, toolbarLayout
        )
        setContentView(rootLayout)
        // Runs after setContentView so that findViewById can reach R.id.main inside the inflated
        // layout.
        ViewCompat.setOnApplyWindowInsetsListener(
            findViewById<View>(R.id.main),
            InsetsListener(28)
        )

        // Show either the collapsible banner or the native ad, depending on the ad flags
        if ((AdConfig.preferences?.getBoolean("photoListSmartNative", true) ?: true) &&
            (AdConfig.preferences?.getBoolean("photosListCollapsibleBanner", true) ?: true)) {
            Log.d("tracingAdsCallingInP", "loadAd: 1")
            (binding.nativeAdView as TemplateView).visibility = View.GONE

            // The flag passed here is always true, because this branch runs only when the banner
            // flag is true or preferences is null.
            BannerAdLoader(
                this,
                AdConfig.preferences?.getBoolean(
                    "photosListCollapsibleBanner",
                    true
                ) ?: true,
                binding.bannerAdContainer as RelativeLayout,
                binding.shimmerLayoutAdView as ShimmerFrameLayout
            )
        } else if (AdConfig.preferences?.getBoolean("photoListSmartNative", true) == false) {
            // Both flags are off here: no loader is created, and only the banner container is
            // hidden, so the native view and shimmer keep their layout visibility.
            if (AdConfig.preferences?.getBoolean("photosListCollapsibleBanner", true) == false) {
                (binding.bannerAdContainer as RelativeLayout).visibility = View.GONE
            } else {
                Log.d("tracingAdsCallingInP", "loadAd: 3")
                (binding.nativeAdView as TemplateView).visibility = View.GONE

                // Preferences is non-null in this branch and the banner flag is not false, so the
                // value passed is true.
                BannerAdLoader(
                    this,
                    AdConfig.preferences?.getBoolean(
                        "photosListCollapsibleBanner",
                        true
                    ) ?: true,
                    binding.bannerAdContainer as RelativeLayout,
                    binding.shimmerLayoutAdView as ShimmerFrameLayout
                )
            }
        } else {
            Log.d("tracingAdsCallingInP", "loadAd: 2")
            // Reached only with preferences present, the native flag true and the banner flag
            // false, so this also passes true.
            AdRequestHandler(
                this, AdConfig.preferences?.getBoolean(
                    "photoListSmartNative",
                    true
                ) ?: true,
                binding.nativeAdView as TemplateView,
                binding.shimmerLayoutAdView as ShimmerFrameLayout
            )
        }

        // setupContent reports its own exceptions, so this dialog only reports failures from the
        // remove_ads check or the listener setup.
        try {
            setupContent()
            // Hiding the animation for users with remove_ads does not stop the click listener
            // below from being set.
            if (PreferenceStore.sharedPreferences.getBoolean("remove_ads", false)) {
                (binding.premiumAnimation as LottieAnimationView).setVisibility(View.GONE)
            }
            (binding.premiumAnimation as LottieAnimationView).setOnClickListener(
                GalleryImageClickListener(
                    this,
                    DEFAULT_MODE
                )
            )
        } catch (e: Exception) {
            ErrorMessageDialog(
                this,
                e.message.toString(),
                true
            )
        }
    }

    /**
     * From the image grid, back switches to the albums tab and album grid instead of leaving;
     * otherwise the activity finishes, and exceptions are swallowed so a failure leaves it open.
     */
    public override fun onBackPressed() {
        // Read before the try, so the list shown is the one current at the moment of the press.
        val albumList = this.galleryAlbums
        try {
            if (this.inImageList) {
                // Cleared before switching so that the next back press reaches finish.
                this.inImageList = false
                this.selectTab(2)
                this.showAlbums(albumList)
                return
            }
            finish()
            return
        } catch (e: Exception) {
        }
    }

    fun setupContent() {
        try {
            // Each call builds a new loader and replaces both lists, so state from an earlier call
            // is not kept.
            val loader: MediaGalleryHelper = MediaGalleryHelper(
                this
            )
            this.galleryLoader = loader
            this.albums = loader.allImages
            // If allAlbums is null or not an ArrayList, the cast throws and the catch shows a
            // dialog; galleryAlbums keeps its previous list and the layout manager and click
            // listeners are never set.
            this.galleryAlbums = this.galleryLoader?.allAlbums as ArrayList<GalleryAlbumModel>

            // The image grid is the starting view; with no images the RecyclerView has no adapter
            // until a tab sets one.
            if (this.albums.isNotEmpty()) {
                this.showImages(
                    this.albums
                )
            }

            (binding.recyclerView as RecyclerView).setLayoutManager(GridLayoutManager(this, 3))

            // View click listeners
            (binding.tabVideos as TextView).setOnClickListener(
                GalleryImageClickListener(this, 1)
            )
            (binding.tabAlbum as TextView).setOnClickListener(
                GalleryImageClickListener(this, 2)
            )
            (binding.backButton as AppCompatImageView).setOnClickListener(
                GalleryImageClickListener(this, 3)
            )
        } catch (e: Exception) {
            ErrorMessageDialog(
                this,
                e.message.toString(),
                true
            )
        }
    }

    /**
     * Mode 1 highlights binding.tabVideos and clears binding.tabAlbum. Mode 2 is the mirror. Other values change
     * nothing. A background resource of 0 removes the background.
     */
    fun selectTab(mode: Int) {
        when (mode) {
            // Modes 1 and 2 match the codes given to the tabVideos and tabAlbum listeners in
            // setupContent.
            1 -> {
                try {
                    val tabVideos = binding.tabVideos as TextView
                    tabVideos.setBackgroundResource(R.drawable.bg_tab_left_selected)
                    tabVideos.setTextColor(tabVideos.getResources().getColor(R.color.status_bar))
                    val tabAlbum = binding.tabAlbum as TextView
                    tabAlbum.setBackgroundResource(0)
                    tabAlbum.setTextColor(tabAlbum.getResources().getColor(R.color.text_unselected))
                } catch (_: Exception) {
                    // A throw part way leaves the tabs half restyled, for example tabVideos
                    // selected while tabAlbum still looks selected too.
                    return
                }
            }
            2 -> {
                try {
                    val tabVideos = binding.tabVideos as TextView
                    tabVideos.setBackgroundResource(0)
                    tabVideos.setTextColor(tabVideos.getResources().getColor(R.color.text_unselected))
                    val tabAlbum = binding.tabAlbum as TextView
                    tabAlbum.setBackgroundResource(R.drawable.bg_tab_right_selected)
                    tabAlbum.setTextColor(tabAlbum.getResources().getColor(R.color.status_bar))
                } catch (_: Exception) {
                    return
                }
            }
            else -> return
        }
    }

    /**
     * Builds a new adapter on each call; the adapter and its AlbumClickListener share the same
     * list and the same mode, 1 here, so a clicked position maps to the item the adapter shows.
     */
    fun showImages(items: List<Any?>) {
        try {
            (binding.recyclerView as RecyclerView).setAdapter(
                MediaAdapter(
                    1,
                    items,
                    AlbumClickListener(
                        this,
                        items,
                        1
                    )
                )
            )
        } catch (_: Exception) {
        }
    }

    /**
     * Same as showImages with mode 0; onBackPressed calls it with galleryAlbums to leave the image
     * grid.
     */
    fun showAlbums(items: ArrayList<GalleryAlbumModel>) {
        try {
            (binding.recyclerView as RecyclerView).setAdapter(
                MediaAdapter(
                    0,
                    items,
                    AlbumClickListener(
                        this,
                        items,
                        0
                    )
                )
            )
        } catch (_: Exception) {
        }
    }
}
