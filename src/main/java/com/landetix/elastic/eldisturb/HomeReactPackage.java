/*
 * Registers the Disturb native module with React Native; the package contributes no view managers,
 * only a module list built for each context it is given.
 */
package com.landetix.elastic.eldisturb;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

public class HomeReactPackage implements ReactPackage {

    @Nonnull
    @Override
    public List<ViewManager> createViewManagers(@Nonnull ReactApplicationContext context) {
        return Collections.emptyList();
    }

    @Nonnull
    @Override
    public List<NativeModule> createNativeModules(@Nonnull ReactApplicationContext reactContext) {
        // A new list on every call, so each React context gets its own HomeModule instance.
        List<NativeModule> modules = new ArrayList<>();
        modules.add(new HomeModule(reactContext));
        return modules;
    }
}
