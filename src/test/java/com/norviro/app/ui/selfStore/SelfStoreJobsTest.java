package com.norviro.app.ui.selfStore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.norviro.app.R;
import com.norviro.app.ui.homePage.activity.addsDzHomeTypeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Self store: its entry opens the store's home type page. */
@RunWith(RobolectricTestRunner.class)
public class SelfStoreJobsTest {

    @Test
    public void entryOpensStoreHomeType() {
        // A bare FragmentActivity hosts the fragment, so any intent recorded on its shadow can
        // only come from the fragment's click.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        addsHomeSelfStoreFragment fragment = new addsHomeSelfStoreFragment();
        // commitNow builds the fragment's view at once; getView() on the next line relies on it
        // being non-null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.getView().findViewById(R.id.two_test).performClick();
        // getNextStartedActivity removes the intent it returns and gives null if the click started
        // nothing.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(addsDzHomeTypeActivity.class.getName(), next.getComponent().getClassName());
    }
}
