package com.norviro.app.ui.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.manager.UserManager;
import com.norviro.app.BackendStandIn;
import com.norviro.app.JobViews;
import com.norviro.app.R;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.ui.material.fragment.addsHomeMateriaTypeCollegeFragment;
import com.norviro.app.ui.material.fragment.addsHomeMateriaTypelFragment;
import com.norviro.app.ui.webview.addsApiLinkH5Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Materials: the page builds a tab per material type, each tab loads its list, a college article opens, and the college
 * feed keeps paging. */
@RunWith(RobolectricTestRunner.class)
public class MaterialJobsTest {

    @Test
    public void tabsLoadListsAndArticleOpens() throws Exception {
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/material")) {
            Fragment page = openMaterialPage();
            assertEquals(2, ((androidx.viewpager.widget.ViewPager) page.getView()
                    .findViewById(R.id.home_material_viewPager)).getAdapter().getCount());

            RecyclerView materials = null;
            RecyclerView articles = null;
            for (Fragment tab : page.getChildFragmentManager().getFragments()) {
                RecyclerView list = JobViews.layout(tab.getView().findViewById(R.id.meterial_type_recycleView));
                if (tab instanceof addsHomeMateriaTypelFragment) materials = list;
                if (tab instanceof addsHomeMateriaTypeCollegeFragment) articles = list;
            }
            assertEquals(2, materials.getAdapter().getItemCount());
            assertEquals("Good morning", ((TextView) materials.getLayoutManager().findViewByPosition(0)
                    .findViewById(R.id.meterial_des)).getText().toString());
            assertEquals(2, articles.getAdapter().getItemCount());

            articles.getLayoutManager().findViewByPosition(1).performClick();
            settle();
            Intent next = shadowOf(page.requireActivity()).getNextStartedActivity();
            assertEquals(addsApiLinkH5Activity.class.getName(), next.getComponent().getClassName());
            assertEquals("http://h5.example/businessCollege/index.html?xid=x1#/detail?id=72", next.getStringExtra("h5_url"));
        }
    }

    @Test
    public void savingAMaterialPutsItsPictureInTheGallery() throws Exception {
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/material")) {
            Fragment page = openMaterialPage();
            materials(page).getLayoutManager().findViewByPosition(0).findViewById(R.id.view_save_img).performClick();
            // the pictures download on a background thread: wait for its toast
            for (int i = 0; i < 200 && !"保存本地成功".equals(ShadowToast.getTextOfLatestToast()); i++) {
                settle();
            }
            assertEquals("保存本地成功", ShadowToast.getTextOfLatestToast());
            assertEquals(1, shadowOf(page.requireActivity().getContentResolver()).getInsertStatements().size());
        }
    }

    @Test
    public void postingWithTheAssistantLoggedOutOffersCustomerService() throws Exception {
        JobViews.signIn("tok-1");
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/material")) {
            Fragment page = openMaterialPage();
            materials(page).getLayoutManager().findViewByPosition(0).findViewById(R.id.view_yfd_btn).performClick();
            settle();
            // the assistant is not logged in: confirming the prompt opens customer service, not available here
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            settle();
            assertEquals("\u5ba2\u670d\u670d\u52a1\u4e0d\u53ef\u7528", ShadowToast.getTextOfLatestToast());
        } finally {
            UserManager.getInstance().logout();
        }
    }

    @Test
    public void postingAGoodsMaterialWithoutACommentSendsIt() throws Exception {
        JobViews.signIn("tok-1");
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/material/goodsCopy")) {
            Fragment page = openMaterialPage();
            materials(page).getLayoutManager().findViewByPosition(0).findViewById(R.id.view_yfd_btn).performClick();
            settle();
            assertEquals("发圈成功", ShadowToast.getTextOfLatestToast());
            assertTrue(b.lastRequest("addSendRingWord"), b.lastRequest("addSendRingWord").contains("word=Tea time"));
        } finally {
            UserManager.getInstance().logout();
        }
    }

    /** The material page (its tabs loaded) as the app opens it for a web page's /android/MaterialPage. */
    private static Fragment openMaterialPage() throws InterruptedException {
        addsPageManager.openHomeMaterial(RuntimeEnvironment.getApplication(), "", false);
        addsHomeMaterialActivity activity = Robolectric.buildActivity(addsHomeMaterialActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        settle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }

    /** The laid-out list of the page's material tab. */
    private static RecyclerView materials(Fragment page) {
        for (Fragment tab : page.getChildFragmentManager().getFragments()) {
            if (tab instanceof addsHomeMateriaTypelFragment) {
                return JobViews.layout(tab.getView().findViewById(R.id.meterial_type_recycleView));
            }
        }
        return null;
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 12; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        BackendStandIn.awaitReplies();
    }

    @Test
    public void pullingUpTheCollegeFeedTwiceAsksTwoMorePages() throws Exception {
        try (BackendStandIn b = new BackendStandIn("src/test/resources/data/material")) {
            Fragment page = openMaterialPage();
            Fragment college = null;
            for (Fragment tab : page.getChildFragmentManager().getFragments()) {
                if (tab instanceof addsHomeMateriaTypeCollegeFragment) college = tab;
            }
            JobViews.layout(college.getView());
            View layout = college.getView().findViewById(R.id.shiplist_refreshLayout);

            // the user pulls up at the end of the feed: page 2 comes; a second pull asks page 3
            pullUp(layout);
            assertTrue(b.lastRequest("collegeIndexList"), b.lastRequest("collegeIndexList").contains("page=2"));
            pullUp(layout);
            assertTrue(b.lastRequest("collegeIndexList"), b.lastRequest("collegeIndexList").contains("page=3"));
        }
    }

    private static void pullUp(View layout) throws InterruptedException {
        JobViews.pullUp(layout);
        settle();
    }
}
