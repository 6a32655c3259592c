/*
 * Routes many unrelated callbacks through one function object: the constructor's kind code picks a
 * branch, and receiver and argument are cast to whatever that branch expects. invoke is the entry
 * point for every use. It sends kinds 1 to 6 to onItemClick, kinds 8 and 13 to resolveDescriptor,
 * and kind 0 plus any unlisted kind to onComplete, and it runs the lookups for kinds 7 and 9 to 12
 * itself. The click branches drive list screens and the whiteboard menu. The descriptor branches
 * build class, enum-entry and type-qualifier data for reflection-based resolution. onComplete
 * settles futures, removes handler callbacks or unlocks a mutex. All three fields are read-only,
 * so a mismatched kind and receiver shows up only as a ClassCastException at call time.
 */
package app.ui.dispatch

import com.weltevo.smartprinter.R
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import com.weltevo.smartprinter.ads.appOpen.AppApplicationClass
import com.weltevo.smartprinter.ui.activities.advanceFeature.gallery.ImageGalleryAdvanceFActivity
import com.weltevo.smartprinter.ui.activities.advanceFeature.printWithFrames.PrintWithFrameListActivity
import com.weltevo.smartprinter.ui.activities.premiums.FirstPremiumActivity
import com.weltevo.smartprinter.ui.activities.printable.PrintableListActivity
import com.weltevo.smartprinter.ui.activities.whiteboard.CreationListActivity
import com.weltevo.smartprinter.ui.activities.whiteboard.WhiteboardActivity
import com.weltevo.smartprinter.ui.activities.whiteboard.WhiteboardImageViewActivity
import app.config.AdConfig
import app.adapters.PhotoAdapter as EmojiAdapter
import app.callbacks.WhiteboardCallback
import app.dialogs.DialogActionListener
import app.model.photo.PhotoModel as EmojiModel
import print.frames.FrameListHolder as FrameClickListener
import app.ui.adapter.NativeAdsAdapter as FrameAdapter
import app.model.frame.FrameImage as FrameModel
import app.loader.EmojiLoader
import app.model.GalleryImageModel
import app.model.WhiteBoardMenuModel
import app.model.printable.PrintableTemplate as PrintableModel
import app.ui.printable.PrintableHandler as PrintableClickListener
import app.adapter.StickerListAdapter as PrintableAdapter
import app.whiteboard.ui.CancelDialogListener
import app.whiteboard.ui.WhiteboardClickListener
import app.config.AppDataLoader as AppData2
import app.config.PreferenceStore
import annotations.AnnotationDescriptor
import builtins.BuiltInFqNames
import builtins.BuiltInTypes
import com.jaredrummler.android.colorpicker.ColorPickerDialog as ColorDialog
import descriptorimpl.EnumEntryClassDescriptor
import descriptorimpl.PropertyDescriptor
import descriptors.ClassDescriptor
import descriptors.SourceElement
import descriptorutil.DescriptorUtils
import deserialized.DeserializedAnnotations
import deserialized.DeserializedClassDescriptor
import dispatchers.HandlerDispatcher
import enhancement.JavaTypeQualifiers
import enhancement.TypeAndDefaultQualifiers
import enhancement.TypeEnhancementInfo
import enumentries.EnumEntryDescriptors
import header.HeaderKind
import javacontext.LazyJavaResolverContext
import jvm.jvmMetadataVersion
import kotlinclass.KotlinClassResult
import kotlinclasses.KotlinClasses
import lambdas.DescriptorLambda
import lazyjava.FindClassRequest
import lazyjava.KotlinClassFound
import lazyjava.KotlinClassNotFound
import lazyjava.LazyClassMemberScope
import lazyjava.LazyJavaAnnotationDescriptor
import lazyjava.LazyJavaClassDescriptor
import lazyjava.LazyPackageScope
import lazyjava.ScopeLambda
import lazyjava.SyntheticKotlinClass
import names.ClassId
import names.Name
import qualifiers.QualifierApplicabilityType
import reflectstructure.ReflectClassUtil
import reflectstructure.ReflectJavaClass
import runtime.ReflectKotlinClass
import runtime.ReflectKotlinClassFinder
import signature.SignatureParts
import storage.LockBasedLazyValue
import storage.LockBasedStorageManager
import support.ClassLoaders
import support.JavaAnnotationsResolver
import support.LookupResult
import kotlinx.coroutines.sync.Mutex as OwnedLock
import types.KotlinType
import types.TypeProjection
import typesystem.TypeParameterMarker
import typesystem.TypeSystemContext
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * One function object shared by several callbacks: [kind] picks the body that
 * runs, [receiver] and [argument] are the values that body works on.
 */
class ActionDispatcher(
    @JvmField val receiver: Any?,
    @JvmField val kind: Int,
    @JvmField val argument: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Returns a class descriptor for name, or null. Kind 8 reads receiver as a Java member scope
     * and argument as its resolver context. Every other kind, reached through invoke as 13, reads
     * receiver as deserialized enum entries and argument as the owning deserialized class.
     */
    fun resolveDescriptor(name: Name): ClassDescriptor? {
        var descriptor: ClassDescriptor? = null
        when (kind) {
            // Three sources are checked in a fixed order: real nested classes, then generated
            // ones, then enum entry fields. The first whose name set contains name decides the
            // result, even if that branch produces nothing.
            8 -> {
                val scope = receiver as LazyClassMemberScope
                val owner = scope.ownerDescriptor
                if (scope.nestedClassNames.invoke().contains(name)) {
                    val context = argument as LazyJavaResolverContext
                    val finder = context.components.finder
                    // The double-bang throws a NullPointerException if DescriptorUtils returns no
                    // class id for the owner.
                    val nestedClassId = DescriptorUtils.classId(owner)!!.createNestedClassId(name)
                    val packageFqName = nestedClassId.packageFqName()
                    // Nested parts are joined with '$' to form the binary name. Package a.b with
                    // relative name Outer.Inner gives a.b.Outer$Inner, and a root package gives
                    // just Outer$Inner.
                    val relativeName = nestedClassId.relativeClassName().asString().replace('.', '$')
                    val className =
                        if (!packageFqName.isRoot()) packageFqName.asString() + "." + relativeName else relativeName
                    // When the loader finds no class, descriptor stays null and the method returns
                    // null instead of failing.
                    val loaded = ClassLoaders.tryLoadClass(finder.classLoader, className)
                    val javaClass = if (loaded != null) ReflectJavaClass(loaded) else null
                    if (javaClass != null) {
                        descriptor = LazyJavaClassDescriptor(context, owner, javaClass, null)
                    }
                } else if (scope.generatedNestedClassNames.invoke().contains(name)) {
                    val context = argument as LazyJavaResolverContext
                    // The provider adds into the set passed as this, so the same descriptor added
                    // twice counts once before the size is checked.
                    val generated = buildSet<ClassDescriptor> {
                        context.components.syntheticPartsProvider.generateNestedClass(context, owner, name, this)
                    }
                    // No generated class gives null and exactly one is returned. Two or more
                    // distinct descriptors throw an IllegalStateException whose message lists the
                    // set.
                    when (generated.size) {
                        0 -> {}
                        1 -> descriptor = generated.single()
                        else -> error("Multiple classes with same name are generated: $generated")
                    }
                } else {
                    val field = scope.enumEntryFields.invoke()[name]
                    if (field != null) {
                        val context = argument as LazyJavaResolverContext
                        // The member-name set is wrapped in a lazy value bound to the context's
                        // lock-based storage manager, so it is produced on first use rather than
                        // here.
                        val enumMemberNames = LockBasedLazyValue(
                            context.storageManager() as LockBasedStorageManager,
                            ScopeLambda(scope, 2),
                        )
                        // Annotations are resolved eagerly from the Java field, and the source
                        // element is built from that same field.
                        descriptor = EnumEntryClassDescriptor.create(
                            context.storageManager(),
                            scope.ownerDescriptor,
                            name,
                            enumMemberNames,
                            JavaAnnotationsResolver.resolveAnnotations(context, field),
                            context.components.sourceElementFactory.source(field),
                        )
                    }
                }
            }
            else -> {
                // Only names present in the proto map produce an enum entry; any other name
                // returns null.
                val entries = receiver as EnumEntryDescriptors
                val proto = entries.enumEntryProtos[name]
                if (proto != null) {
                    val owner = argument as DeserializedClassDescriptor
                    // Annotations are deferred through a lambda over the owner and proto, and the
                    // descriptor gets NO_SOURCE because it comes from binary data.
                    descriptor = EnumEntryClassDescriptor.create(
                        owner.context.storageManager(),
                        owner,
                        name,
                        entries.enumMemberNames,
                        DeserializedAnnotations(owner.context.storageManager(), DescriptorLambda(owner, 18, proto)),
                        SourceElement.NO_SOURCE,
                    )
                }
            }
        }
        return descriptor
    }

    /**
     * Handles a tap at position for click kinds 1 to 5 and, through the else branch, kind 6, the
     * whiteboard menu. receiver is the backing list and argument is the adapter or activity. Kinds
     * 1 to 3 return -1, kinds 4 to 6 return position, and invoke passes that value back unchanged.
     */
    fun onItemClick(position: Int): Int {
        return when (kind) {
            // For a printable template tap, the adapter's owner must be the printable handler, and
            // its activity opens the template or the premium screen.
            1 -> {
                val model = (receiver as List<*>)[position] as PrintableModel
                val listener = (argument as PrintableAdapter).owner as PrintableClickListener
                val activity = listener.activity
                val path = model.templatePath
                // A premium template opens with the premium flag only when remove_ads is true.
                // Otherwise AdConfig's counter is incremented and the premium screen starts. A
                // free template opens with the flag set to false.
                if (model.isPremium) {
                    if (PreferenceStore.sharedPreferences.getBoolean("remove_ads", false)) {
                        PrintableListActivity.openPrintable(activity, true, path)
                    } else {
                        AdConfig.premiumOpenCount++
                        activity.startActivity(Intent(activity, FirstPremiumActivity::class.java))
                    }
                } else {
                    PrintableListActivity.openPrintable(activity, false, path)
                }
                -1
            }
            // For a frame tap, everything after the casts runs inside a try. A failure while
            // applying the frame or logging is written to the tracingException log tag, and the
            // tap still returns -1.
            2 -> {
                val model = (receiver as List<*>)[position] as FrameModel
                val listener = (argument as FrameAdapter).listener as FrameClickListener
                try {
                    val isPremium = model.isPremium
                    val activity = listener.activity
                    val name = model.imageName
                    val category = model.categoryName
                    val framePath = model.path
                    // A premium frame is blocked unless remove_ads is set, and the early return
                    // skips storing, applying and logging. No counter is incremented here, unlike
                    // kind 1.
                    if (isPremium && !PreferenceStore.sharedPreferences.getBoolean("remove_ads", false)) {
                        activity.startActivity(Intent(activity, FirstPremiumActivity::class.java))
                        return -1
                    }
                    // The path is recorded before applyFrame is called, so it stays set even if
                    // applyFrame or the analytics calls after it throw.
                    activity.selectedFramePath = framePath
                    activity.applyFrame(framePath)
                    // The event name embeds the category and image name. For example, category
                    // Birthday and name f1 give select_frame_is_Birthday_f1, and the same string
                    // is sent as the item_name parameter.
                    val eventName = "select_frame_is_" + category + "_" + name
                    val analytics = FirebaseAnalytics.getInstance(activity)
                    val bundle = Bundle()
                    bundle.putString("item_name", eventName)
                    analytics.logEvent(eventName, bundle)
                    Log.d("eventTracing", eventName)
                } catch (e: Exception) {
                    Log.d("tracingException", "childItemClick: " + e.message)
                }
                -1
            }
            // For a gallery tap, only the chosen image path is stored on the activity. The list
            // element is cast once for the log and again for the assignment.
            3 -> {
                val images = receiver as List<*>
                Log.d("tracingClickEvent", "path click: " + (images[position] as GalleryImageModel).imagePath)
                (argument as ImageGalleryAdvanceFActivity).selectedImagePath =
                    (images[position] as GalleryImageModel).imagePath
                -1
            }
            // For a saved creation, receiver holds plain path strings. The viewer opens with that
            // path and with isWhiteboardParent set to false.
            4 -> {
                val imagePath = (receiver as List<*>)[position] as String
                val context: Context = argument as CreationListActivity
                val intent = Intent(context, WhiteboardImageViewActivity::class.java)
                intent.putExtra("imagePath", imagePath)
                intent.putExtra("isWhiteboardParent", false)
                context.startActivity(intent)
                position
            }
            // For an emoji tap, the list is the one given to the adapter built in the Emoji menu
            // branch below. Loading goes to EmojiLoader with a WhiteboardCallback of kind 3 on the
            // same activity.
            5 -> {
                val url = ((receiver as List<*>)[position] as EmojiModel).path
                val activity = argument as WhiteboardActivity
                EmojiLoader(activity, url, WhiteboardCallback(activity, 3))
                position
            }
            else -> {
                // Menu entries are matched by their title text. A title other than these six
                // literals hits the empty branch, and the tap only returns position.
                val title = ((receiver as ArrayList<*>)[position] as WhiteBoardMenuModel).title
                when (title) {
                    "Text" -> {
                        // Text mode focuses the text field and asks for the soft keyboard,
                        // disables touch drawing and shows only the text options. The done button
                        // gets a WhiteboardClickListener of kind 7.
                        val activity = argument as WhiteboardActivity
                        val textView: View = activity.binding.edtTextView
                        val manager = activity.getSystemService("input_method") as InputMethodManager
                        textView.requestFocus()
                        manager.showSoftInput(textView, InputMethodManager.SHOW_IMPLICIT)
                        activity.drawView?.isTouchDisabled = true
                        activity.binding.textOptionsLayout.visibility = View.VISIBLE
                        activity.binding.emojiLayout.visibility = View.GONE
                        activity.binding.brushOptionsLayout.visibility = View.GONE
                        activity.binding.menuOptionsLayout.visibility = View.GONE
                        activity.binding.edtTextView.visibility = View.VISIBLE
                        activity.binding.btnTextDone.setOnClickListener(WhiteboardClickListener(activity, 7))
                    }
                    "Brush" -> {
                        // Brush mode re-enables drawing, shows the brush and colour rows, turns
                        // the eraser off and restores currentColour. This reverses what the Eraser
                        // branch sets.
                        val activity = argument as WhiteboardActivity
                        val textView: EditText = activity.binding.edtTextView
                        activity.hideKeyboard(textView)
                        activity.drawView?.isTouchDisabled = false
                        activity.binding.brushOptionsLayout.visibility = View.VISIBLE
                        activity.binding.colorLayout.visibility = View.VISIBLE
                        activity.binding.emojiLayout.visibility = View.GONE
                        WhiteboardActivity.closePanels(activity)
                        activity.drawView?.setEraser(false)
                        activity.drawView?.setColour(activity.currentColour)
                    }
                    "Clear" -> {
                        // Clear first disables drawing, turns the eraser off and closes the
                        // panels. It then shows either a toast or a confirmation dialog.
                        val activity = argument as WhiteboardActivity
                        val textView: EditText = activity.binding.edtTextView
                        activity.hideKeyboard(textView)
                        val drawView = activity.drawView
                        drawView?.isTouchDisabled = true
                        drawView?.setEraser(false)
                        WhiteboardActivity.closePanels(activity)
                        activity.binding.brushOptionsLayout.visibility = View.GONE
                        activity.binding.emojiLayout.visibility = View.GONE
                        // The dialog appears if any of three checks finds content: the static
                        // isDrawn flag, a non-empty static paths list, or hasContent on the
                        // activity. Only when all three find nothing does the nothing-to-clear
                        // toast show.
                        if (!WhiteboardActivity.isDrawn && WhiteboardActivity.paths.isEmpty() && !activity.hasContent()) {
                            Toast.makeText(
                                activity,
                                activity.resources.getString(R.string.nothing_to_clear),
                                Toast.LENGTH_SHORT,
                            ).show()
                        } else {
                            val builder = AlertDialog.Builder(activity)
                            builder.setTitle(activity.resources.getString(R.string.clear_board_title))
                            builder.setMessage(activity.resources.getString(R.string.clear_board_message))
                            // The positive button's action is handled by DialogActionListener with
                            // code 1 on this activity. The negative button uses
                            // CancelDialogListener.
                            builder.setPositiveButton(
                                activity.resources.getString(R.string.clear),
                                DialogActionListener(1, activity),
                            )
                            builder.setNegativeButton(
                                activity.resources.getString(R.string.cancel),
                                CancelDialogListener(),
                            )
                            builder.show()
                        }
                    }
                    "Emoji" -> {
                        val activity = argument as WhiteboardActivity
                        val textView: EditText = activity.binding.edtTextView
                        activity.hideKeyboard(textView)
                        // Connectivity is read through the application context. A network counts
                        // as usable when its capabilities report Wi-Fi, cellular or VPN transport.
                        // No active network, or null capabilities, counts as offline.
                        val manager =
                            AppApplicationClass.appContext.getSystemService("connectivity") as ConnectivityManager
                        val activeNetwork = manager.activeNetwork
                        val networkCapabilities =
                            if (activeNetwork != null) manager.getNetworkCapabilities(activeNetwork) else null
                        val messageId: Int
                        if (networkCapabilities != null &&
                            (
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                                )
                        ) {
                            val categories = AppData2.emojiCategories
                            // When online and categories are loaded, only the first category's
                            // emojis are shown. They are wired to a new dispatcher of kind 5, so
                            // an emoji tap comes back into this class.
                            if (categories != null && !categories.isEmpty()) {
                                val emojis = categories[0].emojis
                                // If building or attaching the adapter throws, the panel below
                                // still opens with whatever adapter the recycler already held.
                                try {
                                    val adapter = EmojiAdapter(emojis, ActionDispatcher(emojis, 5, activity))
                                    activity.binding.emojiRecyclerView.adapter = adapter
                                } catch (e: Exception) {
                                    // the emoji list is left without an adapter
                                }
                                activity.drawView?.isTouchDisabled = true
                                WhiteboardActivity.closePanels(activity)
                                activity.isEmojiMode = true
                                activity.binding.brushOptionsLayout.visibility = View.GONE
                                activity.binding.emojiLayout.visibility = View.VISIBLE
                                activity.binding.btnCloseEmoji.setOnClickListener(WhiteboardClickListener(activity, 8))
                                // Returning here skips the toast at the end of this branch.
                                return position
                            }
                            // When online but no categories are loaded yet, a remote config fetch
                            // starts with a null argument and the user is told emojis are loading.
                            // The panel stays closed.
                            AppData2.fetchRemoteConfig(null)
                            messageId = R.string.emojis_loading
                        } else {
                            messageId = R.string.no_internet
                        }
                        // One toast covers both the loading case and the offline case, using the
                        // message id chosen above.
                        Toast.makeText(activity, messageId, Toast.LENGTH_SHORT).show()
                    }
                    "Background" -> {
                        val activity = argument as WhiteboardActivity
                        val textView: EditText = activity.binding.edtTextView
                        activity.hideKeyboard(textView)
                        val drawView = activity.drawView
                        drawView?.isTouchDisabled = true
                        drawView?.setEraser(false)
                        WhiteboardActivity.closePanels(activity)
                        activity.binding.brushOptionsLayout.visibility = View.GONE
                        activity.binding.emojiLayout.visibility = View.GONE
                        // isPickingBackground is set before the dialog opens. The picker starts at
                        // backgroundColour with presets and an alpha slider, under dialog id 0 and
                        // the tag color-picker-dialog.
                        activity.isPickingBackground = true
                        Log.d("tracingColorSelected", "currentColour 3: " + activity.currentColour)
                        val builder = ColorDialog.newBuilder()
                        builder.setDialogType(1)
                        builder.setAllowPresets(true)
                        builder.setDialogId(0)
                        builder.setColor(activity.backgroundColour)
                        builder.setShowAlphaSlider(true)
                        builder.create().show(activity.supportFragmentManager, "color-picker-dialog")
                    }
                    "Eraser" -> {
                        // Eraser keeps drawing enabled but hides the colour row and switches the
                        // eraser on. It sets the stroke colour to backgroundColour instead of
                        // currentColour.
                        val activity = argument as WhiteboardActivity
                        val textView: EditText = activity.binding.edtTextView
                        activity.hideKeyboard(textView)
                        activity.drawView?.isTouchDisabled = false
                        WhiteboardActivity.closePanels(activity)
                        activity.binding.brushOptionsLayout.visibility = View.VISIBLE
                        activity.binding.colorLayout.visibility = View.GONE
                        activity.binding.emojiLayout.visibility = View.GONE
                        activity.drawView?.setEraser(true)
                        activity.drawView?.setColour(activity.backgroundColour)
                    }
                    else -> {}
                }
                // Every menu title, whether matched or not, ends by returning the tapped position.
                position
            }
        }
    }

    /**
     * Handles completion. Kind 0 settles a CallbackToFutureAdapter completer from the Deferred in
     * argument. Kind 14 removes the Runnable in argument from the dispatcher's handler. Any other
     * kind unlocks the Mutex in receiver, passing argument as the owner.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    fun onComplete(t: Throwable?) {
        when (kind) {
            0 -> {
                val completer = receiver as CallbackToFutureAdapter.Completer<Any?>
                if (t != null) {
                    // Cancellation becomes a cancelled future rather than an exceptional one.
                    // Every other throwable becomes the future's exception.
                    if (t is CancellationException) {
                        completer.setCancelled()
                    } else {
                        completer.setException(t)
                    }
                } else {
                    // A null throwable means success. getCompleted throws if the Deferred is not
                    // yet complete, so this branch depends on being called only after completion.
                    completer.set((argument as Deferred<*>).getCompleted())
                }
            }
            // The throwable is ignored for this kind and for the unlock in the else branch.
            14 -> (receiver as HandlerDispatcher).handler.removeCallbacks(argument as Runnable)
            else -> (receiver as OwnedLock).unlock(argument)
        }
    }

    /**
     * Entry point for every use of the dispatcher, with p1 cast per kind. The result depends on
     * kind: Unit, an Int position, a list, a descriptor, qualifiers, a Boolean or null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                onComplete(p1 as Throwable?)
                Unit
            }
            // Positions may arrive as any Number and are narrowed to Int. Kind 6 reaches the
            // whiteboard menu through onItemClick's else branch.
            1, 2, 3, 4, 5, 6 -> onItemClick((p1 as Number).toInt())
            // Looks up accessors by name. A name equal to the property's own name returns just
            // that property. Otherwise inherited accessors come first, followed by declared ones.
            7 -> {
                val accessorName = p1 as Name
                val property = receiver as PropertyDescriptor
                if (property.name == accessorName) {
                    listOf(property)
                } else {
                    val scope = argument as LazyClassMemberScope
                    val declared = LazyClassMemberScope.declaredAccessors(scope, accessorName)
                    LazyClassMemberScope.inheritedAccessors(scope, accessorName) + declared
                }
            }
            8 -> resolveDescriptor(p1 as Name)
            // Looks up a class in a package scope for a find request. The Kotlin binary class is
            // tried first, and a Java class is used only when the lookup ends as not found.
            9 -> {
                val request = p1 as FindClassRequest
                val packageScope = receiver as LazyPackageScope
                val classId = ClassId(packageScope.packageFragment.fqName, request.name)
                val packageContext = packageScope.ownerContext
                var foundClass = request.foundJavaClass
                val context = argument as LazyJavaResolverContext
                val kotlinClassFinder = context.components.kotlinClassFinder as ReflectKotlinClassFinder
                val metadataVersion = packageContext.components.deserializedDescriptorResolver
                    .components().configuration.jvmMetadataVersion
                // If the request already carries a Java class, its name is loaded again through
                // the Kotlin finder's loader and wrapped as a Kotlin class. A missing class, or
                // null from KotlinClasses.create, gives no result. Without a Java class, the
                // finder searches by class id and metadata version.
                val kotlinClassResult: KotlinClassResult? = if (foundClass != null) {
                    val className = (foundClass as ReflectJavaClass).fqName().asString()
                    val loaded = ClassLoaders.tryLoadClass(kotlinClassFinder.classLoader, className)
                    if (loaded != null) {
                        val kotlinClass = KotlinClasses.create(loaded)
                        if (kotlinClass != null) KotlinClassResult(kotlinClass) else null
                    } else {
                        null
                    }
                } else {
                    kotlinClassFinder.findKotlinClass(classId, metadataVersion)
                }
                val binaryClass = kotlinClassResult?.kotlinJvmBinaryClass
                val binaryClassId =
                    if (binaryClass != null) ReflectClassUtil.classId((binaryClass as ReflectKotlinClass).klass) else null
                // result stays null unless a branch below assigns it. A nested or local binary
                // class leaves it null, and the Java fallback is not tried.
                var result: Any? = null
                // only top-level, non-local classes are looked up in this package
                if (binaryClassId == null ||
                    (binaryClassId.relativeName.parent().isRoot() && !binaryClassId.isLocal)
                ) {
                    // The lookup starts as not found. A binary class with a CLASS header whose
                    // data reads and deserializes becomes found. A CLASS header whose data cannot
                    // be read stays not found. Any other header kind counts as synthetic and
                    // yields null.
                    var lookup: LookupResult = KotlinClassNotFound.INSTANCE
                    if (binaryClass != null) {
                        val reflectClass = binaryClass as ReflectKotlinClass
                        if (reflectClass.classHeader.kind == HeaderKind.CLASS) {
                            val resolver = packageContext.components.deserializedDescriptorResolver
                            val classData = resolver.readClassData(binaryClass)
                            val deserialized = if (classData == null) {
                                null
                            } else {
                                val components = resolver.components()
                                val ownClassId = ReflectClassUtil.classId(reflectClass.klass)
                                components.classDeserializer.deserializeClass(ownClassId, classData)
                            }
                            if (deserialized != null) {
                                lookup = KotlinClassFound(deserialized)
                            }
                        } else {
                            lookup = SyntheticKotlinClass.INSTANCE
                        }
                    }
                    when (lookup) {
                        is KotlinClassFound -> result = lookup.descriptor
                        is SyntheticKotlinClass -> {}
                        is KotlinClassNotFound -> {
                            // In the Java fallback with no class from the request, the binary name
                            // is built as in resolveDescriptor and loaded through the Java
                            // finder's loader.
                            if (foundClass == null) {
                                val finder = context.components.finder
                                val packageFqName = classId.packageFqName()
                                val relativeName = classId.relativeClassName().asString().replace('.', '$')
                                val className =
                                    if (!packageFqName.isRoot()) packageFqName.asString() + "." + relativeName else relativeName
                                val loaded = ClassLoaders.tryLoadClass(finder.classLoader, className)
                                foundClass = if (loaded != null) ReflectJavaClass(loaded) else null
                            }
                            val javaClass = foundClass
                            val fqName = if (javaClass != null) (javaClass as ReflectJavaClass).fqName() else null
                            // A Java class is accepted only if its qualified name is not root and
                            // its parent is this package. For example, a.b.C in package a.b is
                            // accepted, but a.b.C.D is not.
                            if (javaClass != null && fqName != null && !fqName.isRoot()) {
                                val packageFragment = packageScope.packageFragment
                                if (fqName.parent() == packageFragment.fqName) {
                                    result = LazyJavaClassDescriptor(context, packageFragment, javaClass, null)
                                }
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                result
            }
            // Looks up qualifiers by index, and receiver may be null. An entry in the enhancement
            // map wins. Otherwise the array element is used, and an index past the end gives NONE;
            // for example, index 3 with no map entry and a two-element array returns NONE.
            10 -> {
                val index = (p1 as Number).toInt()
                val enhancementInfo = receiver as TypeEnhancementInfo?
                val qualifiers = enhancementInfo?.map?.get(index)
                if (qualifiers != null) {
                    return qualifiers
                }
                (argument as Array<JavaTypeQualifiers>).getOrNull(index) ?: JavaTypeQualifiers.NONE
            }
            // Predicate on an annotation. It returns true at once for a type-use Java annotation,
            // or for any Java annotation when the container applies to type parameter bounds.
            11 -> {
                val annotation = p1 as AnnotationDescriptor
                val parts = receiver as SignatureParts
                val type = (argument as TypeAndDefaultQualifiers).type
                if (annotation is LazyJavaAnnotationDescriptor) {
                    if (annotation.isTypeUseAnnotation ||
                        parts.containerApplicabilityType == QualifierApplicabilityType.TYPE_PARAMETER_BOUNDS
                    ) {
                        return true
                    }
                }
                // Otherwise a primitive array type accepts the annotation only if its Target lists
                // TYPE. A missing Target, a non-array type or a null type gives false.
                if (type != null) {
                    val classifier = (type as KotlinType).typeConstructor().declarationDescriptor()
                    if (classifier != null && BuiltInTypes.primitiveArrayType(classifier) != null) {
                        val resolver = parts.annotationTypeQualifierResolver()
                        val target = resolver.findAnnotation(annotation, BuiltInFqNames.target)
                        if (target != null) {
                            return resolver.enumArguments(target, false).any { it == "TYPE" }
                        }
                    }
                }
                false
            }
            // Expands a type into one TypeAndDefaultQualifiers per type argument, or returns null.
            // With skipRawTypeArguments set, a raw flexible type stops here with null.
            12 -> {
                val typeAndQualifiers = p1 as TypeAndDefaultQualifiers
                val parts = receiver as SignatureParts
                val type = typeAndQualifiers.type
                if (parts.skipRawTypeArguments) {
                    val rawType = if (type != null) {
                        val typeSystem = argument as TypeSystemContext
                        val flexibleType = typeSystem.asFlexibleType(type)
                        if (flexibleType != null) typeSystem.asRawType(flexibleType) else null
                    } else {
                        null
                    }
                    if (rawType != null) {
                        return null
                    }
                }
                if (type != null) {
                    val typeSystem = argument as TypeSystemContext
                    val typeConstructor = typeSystem.typeConstructor(type)
                    if (typeConstructor != null) {
                        val parameters = typeSystem.parameters(typeConstructor) as Iterable<*>
                        val arguments = typeSystem.arguments(type) as Iterable<*>
                        // zip pairs parameters with arguments by position and stops at the shorter
                        // list, so extra entries on either side are dropped.
                        return parameters.zip(arguments) { parameter, typeArgument ->
                            val projection = typeArgument as TypeProjection
                            val typeParameter = parameter as TypeParameterMarker
                            val defaultQualifiers = typeAndQualifiers.defaultQualifiers
                            // A star projection has no type, so it carries only the inherited
                            // default qualifiers. Other arguments merge those defaults with the
                            // argument type's own annotations.
                            if (typeSystem.isStarProjection(projection)) {
                                TypeAndDefaultQualifiers(null, defaultQualifiers, typeParameter)
                            } else {
                                val argumentType = typeSystem.projectionType(projection)
                                val merged = parts.annotationTypeQualifierResolver()
                                    .extractAndMergeDefaultQualifiers(defaultQualifiers, argumentType.annotations())
                                TypeAndDefaultQualifiers(argumentType, merged, typeParameter)
                            }
                        }
                    }
                }
                // A null type or a type with no constructor also yields null.
                null
            }
            // Kind 13 takes the deserialized enum-entry path of resolveDescriptor, because that
            // method treats every kind except 8 that way.
            13 -> resolveDescriptor(p1 as Name)
            else -> {
                // Kind 14 and any other unlisted code go to onComplete. There only 14 is handled
                // separately, and every other such kind unlocks the mutex.
                onComplete(p1 as Throwable?)
                Unit
            }
        }
    }
}
