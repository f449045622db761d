package com.dravaria;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import backend.BackendStandIn;

/**
 * Robolectric with the backend stand-in running before the app's Application is made, so Apis
 * reads the stand-in's address when it loads. The stand-in stays outside Robolectric's sandbox:
 * the runner and the tests share the one server.
 */
public class AppTestRunner extends RobolectricTestRunner {
    static {
        BackendStandIn.start();
    }

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("backend.").build();
    }
}
