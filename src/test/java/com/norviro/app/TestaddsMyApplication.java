package com.norviro.app;

/**
 * The Application Robolectric runs the app's tests with (picked by name): it seeds ARouter's route cache,
 * since there is no dex to scan under Robolectric, then starts as the app does.
 */
public class TestaddsMyApplication extends addsMyApplication {

    @Override
    public void onCreate() {
        // Seeded before super.onCreate, so the routes exist when startup uses them.
        ARouterTestSupport.seedRouteCache(this);
        super.onCreate();
    }
}
