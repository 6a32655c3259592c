/*
 * Implements many unrelated one-argument callbacks in one class: each instance carries a caseIndex
 * that picks a branch of invoke, and one captured object that the branch casts to the type it
 * needs. Some branches do UI work in several activities, such as gating list items behind premium,
 * in-app update handling, crop cancel and language choice. Others do descriptor work for
 * reflection-based Java and Kotlin class loading, such as member filters, annotation loading, type
 * parameter resolution and package lookup. Some indices go to the helpers resolveType, matches and
 * onItemSelected, which switch on caseIndex again, so a helper's branches must stay in step with
 * the indices that route into it. Any index without its own branch in invoke falls through to the
 * package lookup at the end.
 */
package app.callbacks2

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.result.IntentSenderRequest
import androidx.core.view.ViewCompat
import app.config.AdConfig
import annotations.JavaAnnotationMapper
import binary.AnnotationLoader
import binary.AnnotationsContainerWithConstants
import binary.FunctionEnhancementBuilder
import binary.KotlinJvmBinaryClass
import binary.MemberSignature
import binary.MemberVisitor
import builtins.PrimitiveType
import builtins.PrimitiveTypeRef
import com.canhub.cropper.CropImageActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.weltevo.smartprinter.ui.activities.advanceFeature.multiImageAtOnePage.MultiPhotoAtSamePageActivity
import com.weltevo.smartprinter.ui.activities.advanceFeature.poster.PosterDesignListActivity
import com.weltevo.smartprinter.ui.activities.advanceFeature.printWithFrames.PrintWithFrameImageViewActivity
import com.weltevo.smartprinter.ui.activities.advanceFeature.printWithFrames.SeeAllFrameActivity
import com.weltevo.smartprinter.ui.activities.label.LabelListActivity
import com.weltevo.smartprinter.ui.activities.languages.LanguageActivity
import com.weltevo.smartprinter.ui.activities.premiums.FirstPremiumActivity
import com.weltevo.smartprinter.ui.activities.printable.SeeAllTemplateActivity
import com.weltevo.smartprinter.ui.activities.scanner.ScannerFileListActivity
import app.config.LookupTables as LanguageData
import locale.Language
import app.config.AppDataLoader
import app.config.PreferenceStore
import context.LazyJavaResolverContext
import deserialization.DeserializedPackageFragmentProvider
import descriptors.CallableMemberDescriptor
import descriptors.ClassDescriptor
import descriptors.ModuleDescriptor
import enhancement.PredefinedQualifiers
import loader.ImageLoader
import impl.FunctionDescriptorImpl
import impl.ValueParameterDescriptorImpl
import loading.NullabilityAnnotationStates
import loading.SpecialSignatures
import members.ClassDeclaredMemberIndex
import members.LazyJavaClassDescriptor
import members.LazyJavaClassMemberScope
import members.LazyJavaTypeParameterDescriptor
import names.FqName
import names.Name
import names.SpecialNames
import platform.JvmBuiltInsCustomizer
import reflection.ReflectClassUtil
import reflection.ReflectJavaClass
import reflection.ReflectJavaClassifierType
import reflection.ReflectJavaMethod
import reflection.ReflectJavaTypeParameter
import resolution.LazyJavaAnnotations
import resolution.LazyJavaTypeParameterResolver
import print.frames.GalleryLauncher as ActivityTask
import runtime.ReflectAnnotationSource
import runtime.ReflectKotlinClass
import sets.ElementSet
import signatures.SignatureFactory
import structure.JavaAnnotation
import structure.JavaClass
import structure.JavaClassifierType
import types.KotlinType
import util.AnnotationProcessing
import util.ContextUtils
import util.ReflectUtils
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * The captured value is cast only where it is used, so an instance built with a caseIndex whose
 * branch expects another type fails with ClassCastException when invoked, not when constructed.
 * The arity 1 given to Lambda matches the single parameter of invoke.
 */
class CallbackDispatcher(
    val caseIndex: Int,
    val captured: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Reached from invoke for indices 15, 27 and 28. Index 15 wraps the captured primitive in an
     * array type, and 27 gives the plain primitive type from the module's built-ins. Index 28
     * ignores the module and returns the captured KotlinType unchanged.
     */
    fun resolveType(module: ModuleDescriptor): KotlinType {
        when (caseIndex) {
            15 -> {
                return module.builtIns.getPrimitiveArrayKotlinType((captured as PrimitiveTypeRef).primitiveType)
            }
            27 -> {
                return module.builtIns.getPrimitiveKotlinType(captured as PrimitiveType)
            }
            else -> {
                return captured as KotlinType
            }
        }
    }

    /**
     * Reached for indices 14 and 17. Index 14 accepts only callables whose kind equals 1 and whose
     * containing class the captured customizer's mapper reports as mutable. Index 17 ignores the
     * callable and asks whether the captured function's JVM signature is a key of
     * SpecialSignatures.signatures, so it gives the same answer for every argument.
     */
    fun matches(callable: CallableMemberDescriptor): Boolean {
        when (caseIndex) {
            14 -> {
                if (callable.kind != 1) return false
                // The cast assumes that callables of the accepted kind are declared in a class;
                // any other container would throw here.
                val classDescriptor = callable.containingDeclaration as ClassDescriptor
                return (captured as JvmBuiltInsCustomizer).classMapper.isMutable(classDescriptor)
            }
            else -> {
                return SpecialSignatures.signatures.containsKey(
                    ReflectUtils.computeJvmSignature(captured as FunctionDescriptorImpl)
                )
            }
        }
    }

    /**
     * Shared item-click handler for indices 4, 5, 7, 8, 9 and 10. The position indexes the list
     * that belongs to the branch, so a position out of range throws. Every branch returns -1
     * except 9, which returns the position.
     */
    fun onItemSelected(position: Int): Int {
        when (caseIndex) {
            4 -> {
                val activity = captured as MultiPhotoAtSamePageActivity
                val card = AppDataLoader.multiPhotoLayouts[position]
                if (card.isPremium) {
                    // A true remove_ads preference counts as premium. It defaults to false, so
                    // until it is set every premium item is gated.
                    val isPremium = PreferenceStore.sharedPreferences.getBoolean("remove_ads", false)
                    if (!isPremium) {
                        // Resetting selectedCount to 0 and dimming the selection view to 0.3 alpha
                        // marks that nothing usable was picked. The premium screen then opens, and
                        // selectedCount is not taken from the layout.
                        activity.selectedCount = 0
                        activity.binding.selectionView.alpha = 0.3f
                        activity.startActivity(Intent(activity, FirstPremiumActivity::class.java))
                        return -1
                    } else {
                        activity.binding.selectionView.alpha = 1f
                    }
                } else {
                    activity.binding.selectionView.alpha = 1f
                }
                // Reached only when the layout is free or the user has premium; for example, a
                // layout with totalPlace 4 sets selectedCount to 4.
                activity.selectedCount = AppDataLoader.multiPhotoLayouts[position].totalPlace
                return -1
            }
            5 -> {
                val activity = captured as PosterDesignListActivity
                // Gated the same way as index 4, but over posterDesigns, and rootLayout is dimmed
                // instead of the selection view.
                val btn = AppDataLoader.posterDesigns[position]
                if (btn.isPremium) {
                    val isPremium = PreferenceStore.sharedPreferences.getBoolean("remove_ads", false)
                    if (!isPremium) {
                        activity.selectedCount = 0
                        (activity.binding.rootLayout as RelativeLayout).alpha = 0.3f
                        activity.startActivity(Intent(activity, FirstPremiumActivity::class.java))
                        return -1
                    } else {
                        (activity.binding.rootLayout as RelativeLayout).alpha = 1f
                    }
                } else {
                    (activity.binding.rootLayout as RelativeLayout).alpha = 1f
                }
                activity.selectedCount = AppDataLoader.posterDesigns[position].totalPlace
                return -1
            }
            7 -> {
                val activity = captured as SeeAllFrameActivity
                // The path is read before the premium check but used only after the check passes.
                val imageUri = activity.imageDataList[position].path
                if (activity.imageDataList[position].isPremium) {
                    val isPremium = PreferenceStore.sharedPreferences.getBoolean("remove_ads", false)
                    if (!isPremium) {
                        activity.startActivity(Intent(activity, FirstPremiumActivity::class.java))
                        return -1
                    }
                }
                try {
                    // frameHelper is nullable; when it is null no task runs and the method still
                    // returns -1.
                    activity.frameHelper?.execute(ActivityTask(activity, imageUri, 1))
                } catch (e: Exception) { /* degrade silently */ }
                return -1
            }
            8 -> {
                val activity = captured as LabelListActivity
                val label = AppDataLoader.labels[position]
                if (label.isPremiumLabel) {
                    val isPremium = PreferenceStore.sharedPreferences.getBoolean("remove_ads", false)
                    if (!isPremium) {
                        // A gated label resets selectedPosition to 0 before the premium screen
                        // opens.
                        activity.selectedPosition = 0
                        activity.startActivity(Intent(activity, FirstPremiumActivity::class.java))
                        return -1
                    } else {
                        activity.binding.selectionView.alpha = 1f
                    }
                } else {
                    activity.binding.selectionView.alpha = 1f
                }
                // selectedPosition takes the label's totalPlace, not the list position.
                activity.selectedPosition = label.totalPlace
                return -1
            }
            9 -> {
                val activity = captured as LanguageActivity
                // adapter stores the chosen position as an Int, and the language code comes from
                // the LanguageData.languages entry at that same index.
                activity.adapter = position
                activity.languageCode = (LanguageData.languages[position] as Language).code
                Log.d("tracingLangCode", "languageCode 2 :  ${activity.languageCode}")
                return position
            }
            else -> {
                // From invoke, only index 10 reaches this branch.
                val activity = captured as SeeAllTemplateActivity
                val imagePath = activity.imageDataList[position].templatePath
                val isPremiumItem = activity.imageDataList[position].isPremium
                if (isPremiumItem) {
                    val isPremium = PreferenceStore.sharedPreferences.getBoolean("remove_ads", false)
                    // Premium users and free items both open the viewer; the boolean argument says
                    // whether the item is premium.
                    if (isPremium) {
                        SeeAllTemplateActivity.openImageViewer(activity, true, imagePath)
                    } else {
                        // premiumOpenCount goes up by one each time a locked template sends the
                        // user to the premium screen.
                        AdConfig.premiumOpenCount++
                        activity.startActivity(Intent(activity, FirstPremiumActivity::class.java))
                    }
                } else {
                    SeeAllTemplateActivity.openImageViewer(activity, false, imagePath)
                }
                return -1
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Index 0 runs on completion with a nullable cause. A non-null throwable is
                // published as Final on downstreamFlow so collectors see the failure, and in every
                // case the store's file path is removed from activeFiles.
                val throwable = p1 as Throwable?
                if (throwable != null) (captured as SingleProcessDataStore).downstreamFlow.value = Final(throwable)
                // activeFiles is a shared static set, so the removal holds activeFilesLock to keep
                // concurrent removals from interleaving.
                synchronized(SingleProcessDataStore.activeFilesLock) {
                    SingleProcessDataStore.activeFiles.remove((captured as SingleProcessDataStore).file.absolutePath)
                }
                return Unit
            }
            1 -> {
                // A predicate over map entries whose values are views: it is true when the view's
                // transition name is in the captured collection. A view without a transition name
                // gives null, which matches only if the collection holds null.
                val entry = p1 as Map.Entry<*, *>
                val names = captured as Collection<String>
                return names.contains(ViewCompat.getTransitionName(entry.value as View))
            }
            2 -> {
                val activity = captured as CropImageActivity
                // Reports cancellation to the caller before closing the crop screen.
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
                return Unit
            }
            3 -> {
                val updateInfo = p1 as AppUpdateInfo
                val imageLoader = captured as ImageLoader
                try {
                    // Only the availability value 2 goes on; any other value logs that no updates
                    // are available.
                    if (updateInfo.updateAvailability() == 2) {
                        when {
                            // Update type 1 is tried first, and type 0 only when type 1 is not
                            // allowed, so at most one flow starts per callback.
                            updateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(1)) -> {
                                try {
                                    (imageLoader.appUpdateManager as AppUpdateManager)
                                        .startUpdateFlowForResult(updateInfo, 1, imageLoader.activity as Activity, 101)
                                } catch (e: IntentSender.SendIntentException) {
                                    e.printStackTrace()
                                    Log.e("InAppUpdate", "Error starting update: ${e.message}")
                                }
                            }
                            // This launch has no inner catch, so a SendIntentException it throws
                            // lands in the outer catch.
                            updateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(0)) -> {
                                Log.d("InAppUpdate", "Flexible update available")
                                (imageLoader.appUpdateManager as AppUpdateManager)
                                    .startUpdateFlowForResult(updateInfo, 0, imageLoader.activity as Activity, 102)
                            }
                            else -> {
                                Log.d("InAppUpdate", "No update types are allowed")
                            }
                        }
                    } else {
                        Log.d("InAppUpdate", "No updates available")
                    }
                } catch (e: Exception) {
                    // Any failure is logged and swallowed, and the callback still returns Unit.
                    e.printStackTrace()
                    Log.e("InAppUpdate", "Error handling update: ${e.message}")
                }
                return Unit
            }
            4 -> {
                // Indices 4, 5, 7, 8, 9 and 10 take the item position as a Number and share
                // onItemSelected, whose Int result is returned boxed.
                return onItemSelected((p1 as Number).toInt())
            }
            5 -> {
                return onItemSelected((p1 as Number).toInt())
            }
            6 -> {
                val list = p1 as List<*>
                val activity = captured as PrintWithFrameImageViewActivity
                // The cast is unchecked: list elements are not checked, so a non-Bitmap element
                // fails only later, when it is read from previewList.
                activity.previewList = list as List<android.graphics.Bitmap>
                return Unit
            }
            7 -> {
                return onItemSelected((p1 as Number).toInt())
            }
            8 -> {
                return onItemSelected((p1 as Number).toInt())
            }
            9 -> {
                return onItemSelected((p1 as Number).toInt())
            }
            10 -> {
                return onItemSelected((p1 as Number).toInt())
            }
            11 -> {
                val intentSender = p1 as IntentSender
                val activity = captured as ScannerFileListActivity
                // Wraps the IntentSender in a request for the activity's registered launcher; the
                // outcome arrives in that launcher's callback.
                activity.intentSenderLauncher.launch(IntentSenderRequest.Builder(intentSender).build())
                return Unit
            }
            12 -> {
                // Element renderer for a collection's string form: an element that is the
                // collection itself prints as (this Collection) instead of recursing into its own
                // toString, and null prints as null.
                return if (p1 === captured) "(this Collection)" else p1.toString()
            }
            // Appends each received string to the captured list.
            13 -> {
                val element = p1 as String
                (captured as ArrayList<String>).add(element)
                return Unit
            }
            14 -> {
                // Indices 14 and 17 both go through matches, and 15, 27 and 28 go through
                // resolveType.
                return matches(p1 as CallableMemberDescriptor)
            }
            15 -> {
                return resolveType(p1 as ModuleDescriptor)
            }
            16 -> {
                val method = p1 as Method
                val reflectClass = captured as ReflectJavaClass
                // A method filter: synthetic methods are rejected before any enum check.
                if (method.isSynthetic) return false
                if (reflectClass.klass.isEnum) {
                    // Skips the compiler-made values() and valueOf(String) of enums
                    when (method.name) {
                        "values" -> return method.parameterTypes.isNotEmpty()
                        "valueOf" -> if (method.parameterTypes.contentEquals(arrayOf(String::class.java))) return false
                    }
                }
                // Every method not rejected above is kept, including a values overload with
                // parameters and a valueOf whose parameters differ from a single String.
                return true
            }
            17 -> {
                return matches(p1 as CallableMemberDescriptor)
            }
            18 -> {
                // Finds the nullability annotation state configured for fqName itself or for its
                // direct parent package; ancestors further up are not considered.
                val fqName = p1 as FqName
                val states = (captured as NullabilityAnnotationStates).states
                val suitable = LinkedHashMap<Any?, Any?>()
                for (entry in states.entries) {
                    val key = entry.key as FqName
                    // A root name has no parent, so null is compared and only an exact key can
                    // match. For example, for a.b.c the keys a.b.c and a.b qualify, but a does
                    // not.
                    if (fqName == key || (if (fqName.isRoot) null else fqName.parent()) == key) {
                        suitable[entry.key] = entry.value
                    }
                }
                // Null means no configured state applies to this package.
                if (suitable.isEmpty()) return null
                // The entry with the shortest remaining tail is the most specific package
                return suitable.entries
                    .minByOrNull { ReflectUtils.tail(it.key as FqName, fqName).asString().length }
                    ?.value
            }
            19 -> {
                val annotation = p1 as JavaAnnotation
                val annotations = captured as LazyJavaAnnotations
                // Index 19 maps each Java annotation through the captured annotations' resolver
                // context, passing on their deprecation flag.
                return JavaAnnotationMapper.mapOrResolveJavaAnnotation(
                    annotations.context,
                    annotation,
                    annotations.areDeprecationsEnabled
                )
            }
            20 -> {
                val typeParameter = p1 as ReflectJavaTypeParameter
                val resolver = captured as LazyJavaTypeParameterResolver
                // Returns null for type parameters that are not in this resolver's typeParameters
                // map.
                val index = resolver.typeParameters[typeParameter] ?: return null
                val context = resolver.context
                // The child context uses this resolver as its type parameter resolver, so lookups
                // made through it see these parameters.
                val childContext = LazyJavaResolverContext(
                    context.components,
                    resolver,
                    context.delegateForDefaultTypeQualifiers
                )
                val containingDeclaration = resolver.containingDeclaration
                // The descriptor index is the resolver's offset plus the local index; for example,
                // offset 2 and local index 1 give 3.
                return LazyJavaTypeParameterDescriptor(
                    ContextUtils.copyWithNewDefaultTypeQualifiers(childContext, containingDeclaration.annotations),
                    typeParameter,
                    resolver.typeParametersIndexOffset + index.toInt(),
                    containingDeclaration
                )
            }
            21 -> {
                val method = p1 as ReflectJavaMethod
                val memberIndex = captured as ClassDeclaredMemberIndex
                // The index's own memberFilter must pass before the Object-method check runs.
                if (!memberIndex.memberFilter(method)) return false
                val declaringClass = (method.member as Method).declaringClass
                // Object methods redeclared in interfaces are left out
                if (declaringClass.isInterface) {
                    when (method.name.asString()) {
                        "toString" -> if (method.valueParameters.isEmpty()) return false
                        "hashCode" -> if (method.valueParameters.isEmpty()) return false
                        "equals" -> {
                            // equals is dropped only when it has exactly one parameter whose
                            // classifier is java.lang.Object; overloads with other parameter types
                            // are kept.
                            val firstParam = method.valueParameters.singleOrNull()
                            val type = firstParam?.type as? JavaClassifierType
                            if (type != null) {
                                val classifier = (type as ReflectJavaClassifierType).classifier
                                if (classifier is JavaClass &&
                                    (classifier as ReflectJavaClass).fqName.asString() == "java.lang.Object"
                                ) return false
                            }
                        }
                    }
                }
                return true
            }
            22 -> {
                val klass = captured as LazyJavaClassDescriptor
                // The fourth argument is true exactly when the class has an additional supertype
                // class descriptor.
                return LazyJavaClassMemberScope(
                    klass.context,
                    klass,
                    klass.jClass,
                    klass.additionalSupertypeClassDescriptor != null,
                    klass.unsubstitutedMemberScope
                )
            }
            // Index 25 reads a class's annotations through Java reflection and feeds them to a
            // MemberVisitor, visiting declared methods first, then constructors, then fields.
            25 -> {
                val kotlinClass = p1 as KotlinJvmBinaryClass
                val loader = captured as AnnotationLoader
                // memberAnnotations and propertyConstants are filled through memberVisitor;
                // annotationDefaults gets no entries in this branch and is passed on as created.
                val memberAnnotations = HashMap<MemberSignature, MutableList<Any>>()
                val propertyConstants = HashMap<MemberSignature, Any>()
                val annotationDefaults = HashMap<MemberSignature, Any>()
                val memberVisitor = MemberVisitor(loader, memberAnnotations, propertyConstants)
                val classContainer = (kotlinClass as ReflectKotlinClass).klass
                for (method in classContainer.declaredMethods) {
                    val name = Name.identifier(method.name)
                    val builder = StringBuilder("(")
                    for (parameterType in method.parameterTypes) {
                        builder.append(ReflectClassUtil.desc(parameterType))
                    }
                    val desc = builder.append(")").append(ReflectClassUtil.desc(method.returnType)).toString()
                    val methodVisitor = memberVisitor.visitMethod(name, desc)
                    for (annotation in method.declaredAnnotations) {
                        val annotationType = annotation.annotationClass.java
                        val classId = ReflectClassUtil.classId(annotationType)
                        val source = ReflectAnnotationSource(annotation)
                        // Method-level annotations go into the visitor's result list. When
                        // loadAnnotationIfNotSpecial returns null, that annotation's arguments are
                        // not read.
                        val annotationVisitor = methodVisitor.memberVisitor.loader
                            .loadAnnotationIfNotSpecial(classId, source, methodVisitor.result)
                        if (annotationVisitor != null) {
                            AnnotationProcessing.processAnnotationArguments(annotationVisitor, annotation, annotationType)
                        }
                    }
                    val parameterAnnotations = method.parameterAnnotations
                    // Here parameter annotation arrays are indexed directly, with no shift, unlike
                    // the constructor loop below.
                    for (index in parameterAnnotations.indices) {
                        for (annotation in parameterAnnotations[index]) {
                            val annotationType = annotation.annotationClass.java
                            val annotationVisitor = methodVisitor.visitParameterAnnotation(
                                index,
                                ReflectClassUtil.classId(annotationType),
                                ReflectAnnotationSource(annotation)
                            )
                            if (annotationVisitor != null) {
                                AnnotationProcessing.processAnnotationArguments(annotationVisitor, annotation, annotationType)
                            }
                        }
                    }
                    // visitEnd closes each method visit after all of its annotations have been
                    // fed.
                    methodVisitor.visitEnd()
                }
                for (constructor in classContainer.declaredConstructors) {
                    val name = SpecialNames.INIT
                    val builder = StringBuilder("(")
                    for (parameterType in constructor.parameterTypes) {
                        builder.append(ReflectClassUtil.desc(parameterType))
                    }
                    // Constructors are visited under the special INIT name, and their descriptor
                    // always ends in V.
                    val desc = builder.append(")V").toString()
                    val methodVisitor = memberVisitor.visitMethod(name, desc)
                    for (annotation in constructor.declaredAnnotations) {
                        val annotationType = annotation.annotationClass.java
                        val classId = ReflectClassUtil.classId(annotationType)
                        val source = ReflectAnnotationSource(annotation)
                        val annotationVisitor = methodVisitor.memberVisitor.loader
                            .loadAnnotationIfNotSpecial(classId, source, methodVisitor.result)
                        if (annotationVisitor != null) {
                            AnnotationProcessing.processAnnotationArguments(annotationVisitor, annotation, annotationType)
                        }
                    }
                    val parameterAnnotations = constructor.parameterAnnotations
                    // When there are no annotation arrays, the shift is not computed and nothing
                    // is visited for parameters.
                    if (parameterAnnotations.isNotEmpty()) {
                        // Synthetic leading parameters carry no annotations, so indices are shifted
                        val containersCount = constructor.parameterTypes.size - parameterAnnotations.size
                        // For example, 3 parameter types with 2 annotation arrays give a shift of
                        // 1, so array 0 is reported for parameter 1.
                        for (index in parameterAnnotations.indices) {
                            for (annotation in parameterAnnotations[index]) {
                                val annotationType = annotation.annotationClass.java
                                val annotationVisitor = methodVisitor.visitParameterAnnotation(
                                    index + containersCount,
                                    ReflectClassUtil.classId(annotationType),
                                    ReflectAnnotationSource(annotation)
                                )
                                if (annotationVisitor != null) {
                                    AnnotationProcessing.processAnnotationArguments(annotationVisitor, annotation, annotationType)
                                }
                            }
                        }
                    }
                    methodVisitor.visitEnd()
                }
                for (field in classContainer.declaredFields) {
                    val name = Name.identifier(field.name)
                    val desc = ReflectClassUtil.desc(field.type)
                    // A field is keyed by its name plus its type descriptor and has no visitor of
                    // its own; its annotations are collected straight into result.
                    val signature = SignatureFactory.fromFieldNameAndDesc(name.asString(), desc)
                    val result = ArrayList<Any>()
                    for (annotation in field.declaredAnnotations) {
                        val annotationType = annotation.annotationClass.java
                        val classId = ReflectClassUtil.classId(annotationType)
                        val source = ReflectAnnotationSource(annotation)
                        val annotationVisitor = memberVisitor.loader.loadAnnotationIfNotSpecial(classId, source, result)
                        if (annotationVisitor != null) {
                            AnnotationProcessing.processAnnotationArguments(annotationVisitor, annotation, annotationType)
                        }
                    }
                    // A field with no loaded annotations leaves no entry in memberAnnotations.
                    if (result.isNotEmpty()) memberVisitor.memberAnnotations[signature] = result
                }
                return AnnotationsContainerWithConstants(memberAnnotations, propertyConstants, annotationDefaults)
            }
            24 -> {
                val callable = p1 as CallableMemberDescriptor
                val parameter = captured as ValueParameterDescriptorImpl
                // Returns the type of the parameter in the given callable at the captured
                // parameter's index; the callable needs at least index plus one parameters, or
                // this throws.
                return callable.valueParameters[parameter.index].type
            }
            23 -> {
                val builder = p1 as FunctionEnhancementBuilder
                // Index 23 sets the builder's return type to java/util/Spliterator, with the
                // NOT_PLATFORM qualifier given twice.
                builder.returns(
                    "java/util/" + "Spliterator",
                    PredefinedQualifiers.NOT_PLATFORM,
                    PredefinedQualifiers.NOT_PLATFORM
                )
                return Unit
            }
            // Adds each received value, null included, to the captured set.
            26 -> {
                (captured as ElementSet<Any?>).add(p1)
                return Unit
            }
            27 -> {
                return resolveType(p1 as ModuleDescriptor)
            }
            28 -> {
                return resolveType(p1 as ModuleDescriptor)
            }
            else -> {
                val fqName = p1 as FqName
                val provider = captured as DeserializedPackageFragmentProvider
                // Any index without its own branch lands here. A package fragment that is found is
                // initialized with the provider's components before it is returned, and null means
                // there is no package for fqName.
                return provider.findPackage(fqName)?.apply { initialize(provider.components) }
            }
        }
    }
}
