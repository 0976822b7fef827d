// The phone's part that Robolectric leaves out: as a device does, it starts the content providers the manifest
// names (the SDKs' start-up providers among them) before the Application's onCreate, runs it in the process
// named after its package (WorkManager runs work only in the app's default process), has an ANDROID_ID, and
// starts each test as a fresh process would: the process-wide singletons that outlive a Robolectric test
// (WorkManager, androidx.startup, the process lifecycle) start over. Otherwise a plain RobolectricTestRunner.
package com.midelix.device

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

class DeviceRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        // A phone's VM is Dalvik: Retrofit reads this to hand its callbacks to the main thread.
        System.setProperty("java.vm.name", "Dalvik")
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        // Android classes as the sandbox loads them.
        val loader = sandbox.robolectricClassLoader
        val workManager = loader.loadClass("androidx.work.impl.WorkManagerImpl")
        workManager.getMethod("setDelegate", workManager).invoke(null, null)
        set(workManager, null, "sDefaultInstance", null)
        set(loader.loadClass("androidx.startup.AppInitializer"), null, "sInstance", null)
        val lifecycle = loader.loadClass("androidx.lifecycle.ProcessLifecycleOwner")
        val owner = lifecycle.getMethod("get").invoke(null)
        val registry = loader.loadClass("androidx.lifecycle.LifecycleRegistry")
        set(lifecycle, owner, "registry", registry.getConstructor(loader.loadClass("androidx.lifecycle.LifecycleOwner")).newInstance(owner))
        set(lifecycle, owner, "startedCounter", 0)
        set(lifecycle, owner, "resumedCounter", 0)
        set(lifecycle, owner, "pauseSent", true)
        set(lifecycle, owner, "stopSent", true)
        // Robolectric's settings are a static map, so the id is there before the Application starts.
        loader.loadClass("android.provider.Settings\$Secure")
            .getMethod("putString", loader.loadClass("android.content.ContentResolver"), String::class.java, String::class.java)
            .invoke(null, null, "android_id", "5f2a8c31d04e7b96")
        super.beforeTest(sandbox, method, bootstrappedMethod)
        loader.loadClass("org.robolectric.shadows.ShadowApplication").getMethod("setProcessName", String::class.java)
            .invoke(null, "com.midelix.onapp")
        val app = loader.loadClass("org.robolectric.RuntimeEnvironment").getMethod("getApplication").invoke(null)
        val info = app.javaClass.getMethod("getApplicationInfo").invoke(app)
        info.javaClass.getField("processName").set(info, "com.midelix.onapp")
    }

    private fun set(type: Class<*>, target: Any?, name: String, value: Any?) {
        type.getDeclaredField(name).apply { isAccessible = true }.set(target, value)
    }
}
