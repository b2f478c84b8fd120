/*
 * Hosts the app's single screen: it wires dependency-injected services, hands off from the splash
 * screen, requests ad consent and shows a Compose UI driven by one shared UI state. onCreate runs
 * in a fixed order: it first restores framework state and the retained holder, then swaps the
 * theme and attaches splash listeners, starts the startup coroutines, refreshes consent and
 * initialises ads, and only then installs content. The same activeUiState is written by UiStateJob
 * and the user-data collector, read by the splash keep condition and rendered by the content
 * lambda. onDestroy clears the holder's delegate that initViewModel filled in.
 */
package com.daldelin.blurface

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.p0
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import app.ads.RewardedAdManager
import app.analytics.ActivityComponentImpl
import app.analytics.ActivityValueSupplier
import app.analytics.AnalyticsManager
import app.analytics.StartupJob
import app.analytics.UiStateJob
import app.analytics.UserDataViewModel
import app.billing.BillingRepository
import app.callbacks.ConsentFailureListener
import app.common.ConsentUpdateTask
import app.common.DebugLog
import app.common.RequestParameters
import app.compat.BaseComponentActivity
import app.compat.EdgeToEdgeHelper
import app.component.ComponentProvider
import app.compose.ComposeHostView
import app.composition.ComposeLambda
import app.consent.ConsentComponents
import app.consent.ConsentInfo
import app.consent.ConsentProvider
import app.content.ContentLayout
import app.di.ComponentManager
import app.di.RetainedComponentViewModel
import app.di.SavedStateHandleHolder
import app.di.builder.ViewModelScopeBuilder
import app.di.factory.InjectingViewModelFactory
import app.di.factory.RetainedComponentFactory
import app.di.factory.ViewModelEntryPoint
import app.dispatch2.Launcher
import app.editor.ConsentSuccessListener
import app.editor.ContentLambda
import app.labels2.SettingsRepository
import app.pager.InjectionListener
import app.provider.ViewModelLookup
import app.runtime.ComposerUtil
import app.runtime.MutableColorState
import app.savedstate.SavedStateOwnerTree
import app.splash.CanvasWrapper
import app.splash.condition.SplashKeepCondition
import app.splash.listeners.SplashHierarchyListener
import app.splash.listeners.SplashPreDrawListener
import app.state.UiStateWrapper
import app.ui.batch.EntryPointAccessor
import app.viewmodel.ViewModelLazyImpl
import com.apkmanager.dialog.abror
import com.daldelin.storage.preferences.models.UserData
import java.util.Objects
import java.util.concurrent.Executor
import javax.inject.Inject
import review.ReviewPromptManager

/**
 * The activity is a ComponentProvider whose generated component comes from the lazily built
 * componentManager.
 */
class MainActivity : BaseComponentActivity(), ComponentProvider {

    /**
     * Filled from the retained RetainedComponentViewModel in initViewModel; onDestroy clears its
     * delegate.
     */
    var viewModelHolder: SavedStateHandleHolder? = null

    /**
     * Volatile so the unlocked null check in componentManager sees a fully published instance from
     * another thread.
     */
    @Volatile
    var componentManagerCache: ComponentManager? = null

    @Inject
    lateinit var adManager: RewardedAdManager
    @Inject
    lateinit var billingRepository: BillingRepository
    @Inject
    lateinit var analyticsManager: AnalyticsManager
    @Inject
    lateinit var settingsRepository: SettingsRepository
    @Inject
    lateinit var reviewPromptManager: ReviewPromptManager

    /**
     * Monitor for the double-checked creation of componentManagerCache.
     */
    val lock = Any()

    var injected = false

    /**
     * Registered in the constructor so the listener is in place before onCreate runs.
     */
    init {
        addContextAvailableListener(InjectionListener(this, 1))
        ArrayList<Any>()
    }

    /**
     * Resolves UserDataViewModel on first read of value, using the store, factory and creation
     * extras supplied by this activity; onCreate reads it after the content is set.
     */
    val viewModelLazy = ViewModelLazyImpl(0).apply {
        viewModelClass = UserDataViewModel::class
        storeProducer = ActivityValueSupplier(this@MainActivity, 1)
        factoryProducer = ActivityValueSupplier(this@MainActivity, 0)
        extrasProducer = ActivityValueSupplier(this@MainActivity, 2)
    }

    /**
     * Alpha 230 of 255 gives a nearly opaque white; the dark scrim uses 128, about half opaque.
     */
    val lightScrimColor = Color.argb(230, 255, 255, 255)
    val darkScrimColor = Color.argb(128, 27, 27, 27)

    /**
     * Double-checked locking: the second null check inside the lock stops two threads from each
     * building a ComponentManager.
     */
    val componentManager: ComponentManager
        get() {
            if (componentManagerCache == null) {
                synchronized(lock) {
                    if (componentManagerCache == null) {
                        componentManagerCache = ComponentManager(this, 0)
                    }
                }
            }
            return componentManagerCache as ComponentManager;
        }

    /**
     * Calls super.onCreate before touching the ViewModelStore, so restored state and creation
     * extras already exist when the retained view model is looked up; it does nothing more unless
     * the application is a ComponentProvider.
     */
    fun initViewModel(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val application = application
        if (application is ComponentProvider) {
            val holderManager = componentManager.source as ComponentManager
            val owner = holderManager.activity
            val factory = RetainedComponentFactory(1, holderManager.source as MainActivity)
            val store = owner.obtainViewModelStore()
            val extras = owner.creationExtras()
            val viewModelProvider = ViewModelLookup(store, factory, extras)

            val kClass = RetainedComponentViewModel::class
            // qualifiedName is null for local and anonymous classes, so those are rejected before
            // any lookup.
            val modelClass = kClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")

            // This key has the same form as ViewModelProvider's default key, so it returns the
            // same retained instance that a plain get on the class would, across configuration
            // changes.
            val fullAttachedSavedStateViewModel =
                viewModelProvider.get(kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$modelClass") as RetainedComponentViewModel

            viewModelHolder = fullAttachedSavedStateViewModel.holder
            viewModelHolder?.run {
                // Only fills an empty delegate, so a holder that survives recreation keeps its
                // existing value.
                if (delegate == null) {
                    delegate = this@MainActivity.creationExtras()
                }
            }
        }
    }

    /**
     * Building the component manager on first use means this call also triggers its creation.
     */
    override fun getGeneratedComponent(): Any = componentManager.getGeneratedComponent()

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Wraps the default factory so view models listed in viewModelKeys are built through the
     * injected component; requireNonNull throws if the superclass returns null.
     */
    override fun createViewModelFactory(): ViewModelProvider.Factory {
        val factory = super.createViewModelFactory()
        val entryPoint = EntryPointAccessor.get(this, ViewModelEntryPoint::class.java) as ActivityComponentImpl
        val viewModelKeys = entryPoint.viewModelKeys()
        val componentBuilder = ViewModelScopeBuilder(entryPoint.appComponent, entryPoint.retainedComponent)
        return InjectingViewModelFactory(
            viewModelKeys,
            Objects.requireNonNull(factory),
            componentBuilder,
        )
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        abror.sD(this)

        // Must come first, because it calls super.onCreate and later steps read the ViewModelStore
        // and injected fields.
        initViewModel(savedInstanceState)

        val splashScreenHelper = CanvasWrapper(this)

        // Applies postSplashScreenTheme only after the splash helper exists, so the splash is
        // created under the launch theme.
        setTheme()

        attachDecorViewHierrachyListener(splashScreenHelper)

        val initialUiState = UserData()
        // Starts from an empty UserData; the jobs, the splash condition and the content all share
        // this one state object.
        val activeUiState = ComposerUtil.mutableColorState(UiStateWrapper(4, initialUiState))
        Launcher.launch(lifecycleScope, null, null, StartupJob(this, null, 0), 3)

        // Request a consent information update, then initialise ads if that has not happened yet
        val manager = adManager
        Objects.toString(manager.initializedState.value)
        val args = arrayOfNulls<Any>(0)
        DebugLog.log(*args)
        manager.activity = this
        val requestParameters = RequestParameters(22)
        // Consent info may be null, in which case no update is requested and only ad
        // initialisation below runs.
        val consentInfo = (ConsentComponents.from(manager.context).consentInfoProvider as ConsentProvider).get() as ConsentInfo?
        manager.consentInformation = consentInfo
        val activity = manager.activity
        if (activity != null && consentInfo != null) {
            val onSuccess = ConsentSuccessListener(9, manager)
            val onFailure = ConsentFailureListener(6)
            // The requested flag is written under the consent lock, and the task then runs on the
            // components' background executor, not on the main thread.
            synchronized(consentInfo.lock) {
                consentInfo.updateRequested = true
            }
            consentInfo.requestParameters = requestParameters
            val components = consentInfo.components
            val updateTask = ConsentUpdateTask(components, activity, requestParameters, onSuccess, onFailure, 5)
            (components.backgroundExecutor as Executor).execute(updateTask)
        }
        // Ads are initialised only while initializedState is false; markInitialized sets it so a
        // later onCreate with the same manager skips this branch.
        if (!(manager.initializedState.value as Boolean)) {
            DebugLog.log()
            manager.initialize()
            manager.markInitialized(true)
        } else {
            DebugLog.log()
        }

        Launcher.launch(lifecycleScope, null, null, StartupJob(this, null, 1), 3)
        Launcher.launch(lifecycleScope, null, null, StartupJob(this, null, 2), 3)

        EdgeToEdgeHelper.enable(this)

        // UiStateJob is handed activeUiState, which the splash condition and the content below
        // also use.
        Launcher.launch(lifecycleScope, null, null, UiStateJob(this, activeUiState, null, 1), 3)

        // The splash stays up while this condition over activeUiState holds; the pre-draw listener
        // on the content view checks it before each frame.
        splashScreenHelper.keepOnScreenCondition = SplashKeepCondition(activeUiState)
        (findViewById<View>(android.R.id.content)!!).attachDecorViewLayoutListener(splashScreenHelper)

        setContent(activeUiState)

        // The first read of value creates UserDataViewModel through createViewModelFactory; its
        // userData flow is then handed to a job together with activeUiState.
        val uiStateFlow = (viewModelLazy.value as UserDataViewModel).userData
        Launcher.launch(lifecycleScope, null, null, p0(this, uiStateFlow, null, activeUiState), 3)
        // At this point the state may still be the initial empty UserData, so the logged flag can
        // differ from the stored one.
        DebugLog.log(((activeUiState.value as UiStateWrapper).data as UserData).boardingCompleted)
    }

    private fun attachDecorViewHierrachyListener(splashScreenHelper: CanvasWrapper) {
        (window.decorView as ViewGroup).apply {
            // Replaces any earlier hierarchy listener on the decor view with the splash helper's
            // one.
            setOnHierarchyChangeListener(splashScreenHelper.hierarchyChangeListener as SplashHierarchyListener)
        }
    }

    private fun View.attachDecorViewLayoutListener(splashScreenHelper: CanvasWrapper) {
        viewTreeObserver.apply {
            // A ViewTreeObserver that is no longer alive throws on removal, so the old listener is
            // removed only from a live observer before the new one is stored and added.
            if (splashScreenHelper.preDrawListener != null && isAlive) {
                removeOnPreDrawListener(splashScreenHelper.preDrawListener as SplashPreDrawListener)
            }
            val listener = SplashPreDrawListener(splashScreenHelper, this@attachDecorViewLayoutListener)
            splashScreenHelper.preDrawListener = listener
            addOnPreDrawListener(listener)
        }
    }

    // Reuses an existing compose host under the content view or installs a new one
    private fun setContent(activeUiState: MutableColorState<UiStateWrapper>) {
        val content = ComposeLambda(
            -962295020,
            ContentLambda(this, 5, activeUiState),
            true
        )
        // Only a ComposeHostView that is the first child of the content view is reused; any other
        // view leads to a new host.
        val existingView = window.decorView.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as? ComposeHostView
        if (existingView != null) {
            existingView.setParentCompositionContext(null)
            existingView.setContent(content)
        } else {
            val composeView = ComposeHostView(this)
            composeView.setParentCompositionContext(null)
            composeView.setContent(content)
            val decorView = window.decorView
            // Each owner is set only when missing, so owners already placed on the decor view are
            // kept while the Compose host can still find a lifecycle, store and saved-state owner.
            if (decorView.findViewTreeLifecycleOwner() == null) {
                decorView.setViewTreeLifecycleOwner(this)
            }
            if (decorView.findViewTreeViewModelStoreOwner() == null) {
                decorView.setViewTreeViewModelStoreOwner(this)
            }
            if (SavedStateOwnerTree.get(decorView) == null) {
                SavedStateOwnerTree.set(decorView, this)
            }
            setContentView(composeView, ContentLayout.defaultLayoutParams)
        }
    }

    /**
     * resolveAttribute follows references; a resourceId of 0 means the attribute holds no theme,
     * so the current one is kept.
     */
    private fun setTheme() {
        val typedValue = TypedValue()
        val theme = theme
        val hasNonNullActivityTheme =
            theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true)

        if (hasNonNullActivityTheme && typedValue.resourceId != 0) {
            setTheme(typedValue.resourceId)
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Clearing the delegate stops the retained holder from keeping this destroyed activity's
        // creation extras.
        viewModelHolder?.run {
            delegate = null
        }
    }
}
