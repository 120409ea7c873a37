/*
 * Drives the app's activities and fragments under Robolectric against the HTTP server from
 * ResServer, which is started once on a free port for the whole class. Before every test, the
 * system property read by StkResApi is pointed at that server. Lists load on a background thread
 * and answer through the main looper. Each test therefore calls waitFor to run the looper until
 * the expected row count appears, then checks rows, tabs and started intents through the helpers
 * below.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.HomeMoreActivity;
import flc.ast.adapter.HomeMoreAdapter;
import flc.ast.fragment.PlantFragment;
import flc.ast.fragment.ZombieFragment;
import jianx.leyuan.app.R;
import server.ResServer;
import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;

/** The app's jobs, through its own screens, against the stand-in content server. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private static HttpServer server;
    private static String host;

    @BeforeClass
    public static void startServer() throws IOException {
        // Port 0 lets the system pick a free port, and host is built from the port actually bound,
        // so no test depends on a fixed one.
        server = ResServer.start(0);
        host = "http://localhost:" + server.getAddress().getPort();
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    @Before
    public void pointApiAtServer() {
        // This is reset before every test because checkPaging points the property at a dead port
        // partway through; a test that failed there would otherwise leave it set for the next one.
        // The property is JVM-wide, so StkResApi's worker threads see it too.
        System.setProperty(StkResApi.HOST_PROPERTY, host);
    }

    @Test
    public void launcherOffersBothMoreListsAndThePlantGrid() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(home.getString(R.string.home_text1), entryText(home.mDataBinding.moreButton1));
        assertEquals(home.getString(R.string.home_text2), entryText(home.mDataBinding.moreButton2));
        // setup() takes the activity through start and resume, which runs the fragment commit
        // queued by initData, so the plant fragment is already in place without idling.
        assertTrue(shownFragment(home) instanceof PlantFragment);
        assertTrue(home.mDataBinding.plantTab.isSelected());
    }

    @Test
    public void firstMoreListShowsItsHeaderAndRows() throws InterruptedException {
        HomeMoreActivity more = openMore(false);
        assertEquals(R.drawable.tx1, shadowOf(more.mDataBinding.image.getDrawable()).getCreatedFromResId());
        assertEquals(more.getString(R.string.home_text1), more.mDataBinding.nameText.getText().toString());
        RecyclerView list = more.mDataBinding.recyclerView;
        // Five is one page of the first list. The wait ends as soon as the adapter holds five
        // rows, and the assert after it catches a timeout.
        waitFor(5000, () -> count(list) == 5);
        assertEquals(5, count(list));
        View row = row(list, 0);
        assertEquals("Spring event opens", text(row, R.id.tvHomeMoreItemName));
        assertEquals("A new garden event starts this week.", text(row, R.id.tvHomeMoreItemDesc));
        assertEquals("2024-03-01", text(row, R.id.tvHomeMoreItemDate));
        List<String> six = new ArrayList<>();
        for (int id : new int[] {R.string.home_item_text1, R.string.home_item_text2, R.string.home_item_text3,
                R.string.home_item_text4, R.string.home_item_text5, R.string.home_item_text6}) {
            six.add(more.getString(id));
        }
        // Each row shows three labels taken from the six home_item strings. The set must keep all
        // three, so no label repeats within a row, and every one must be among the six; which
        // three appear is not fixed here.
        Set<String> three = new HashSet<>(Arrays.asList(text(row, R.id.tvHomeMoreItemText1),
                text(row, R.id.tvHomeMoreItemText2), text(row, R.id.tvHomeMoreItemText3)));
        assertEquals(3, three.size());
        assertTrue(six.containsAll(three));
        assertThumbnail(row, R.id.ivHomeMoreItemImg);
    }

    @Test
    public void rowDateIsShownWholeWithoutATAndEmptyWithoutADate() throws InterruptedException {
        HomeMoreActivity more = openMore(false);
        RecyclerView list = more.mDataBinding.recyclerView;
        waitFor(5000, () -> count(list) == 5);
        // The rows are replaced by hand: one has a createAt with no T separator, and one has no
        // createAt at all. This checks how the adapter fills the date column.
        Gson gson = new Gson();
        ((HomeMoreAdapter) list.getAdapter()).setList(Arrays.asList(
                gson.fromJson("{\"name\":\"a\",\"createAt\":\"2024-05-06\"}", StkResBean.class),
                gson.fromJson("{\"name\":\"b\"}", StkResBean.class)));
        // The condition never holds, so this always runs the full 1000 ms, 20 looper steps, giving
        // the adapter time to rebind the two new rows.
        waitFor(1000, () -> false);
        assertEquals("2024-05-06", text(row(list, 0), R.id.tvHomeMoreItemDate));
        assertEquals("", text(row(list, 1), R.id.tvHomeMoreItemDate));
    }

    @Test
    public void secondMoreListShowsItsOwnHeaderAndRows() throws InterruptedException {
        HomeMoreActivity more = openMore(true);
        assertEquals(R.drawable.tx2, shadowOf(more.mDataBinding.image.getDrawable()).getCreatedFromResId());
        assertEquals(more.getString(R.string.home_text2), more.mDataBinding.nameText.getText().toString());
        RecyclerView list = more.mDataBinding.recyclerView;
        waitFor(5000, () -> count(list) == 5);
        assertEquals("Plan your sun", text(row(list, 0), R.id.tvHomeMoreItemName));
    }

    @Test
    public void plantGridShowsFifteenPlantsInThreeColumns() throws InterruptedException {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView grid = shownFragment(home).requireView().findViewById(R.id.rvPlantList);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        waitFor(5000, () -> count(grid) == 15);
        assertEquals(15, count(grid));
        assertEquals("Sunflower", text(row(grid, 0), R.id.tvPlantItemName));
        assertThumbnail(row(grid, 0), R.id.ivPlantItemImg);
    }

    @Test
    public void zombieTabShowsFifteenZombiesInThreeColumns() throws InterruptedException {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mDataBinding.zombieTab.performClick();
        // performClick only queues the fragment replace; idling the main looper runs the commit,
        // so shownFragment finds the zombie fragment.
        shadowOf(getMainLooper()).idle();
        assertTrue(shownFragment(home) instanceof ZombieFragment);
        assertTrue(home.mDataBinding.zombieTab.isSelected());
        RecyclerView grid = shownFragment(home).requireView().findViewById(R.id.rvZombieList);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        waitFor(5000, () -> count(grid) == 15);
        assertEquals(15, count(grid));
        View row = row(grid, 0);
        assertEquals("Basic Zombie", text(row, R.id.tvZombieItemName));
        assertEquals("Slow and steady.", text(row, R.id.tvZombieItemDesc));
        assertThumbnail(row, R.id.ivZombieItemImg);
    }

    @Test
    public void eachListPagesRefreshesAndKeepsItsRowsOnAnEmptyPageOrAFailedCall() throws Exception {
        HomeMoreActivity more = openMore(false);
        // The page sizes and totals differ by list. The first more list has 5 rows a page and 7 in
        // all, and the plant and zombie lists have 15 a page and 17 in all, so each second page
        // adds 2 rows.
        checkPaging(more.mDataBinding.refreshLayout, more.mDataBinding.recyclerView, 5, 7);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View plant = shownFragment(home).requireView();
        checkPaging(plant.findViewById(R.id.refreshPlant), plant.findViewById(R.id.rvPlantList), 15, 17);
        home.mDataBinding.zombieTab.performClick();
        shadowOf(getMainLooper()).idle();
        View zombie = shownFragment(home).requireView();
        checkPaging(zombie.findViewById(R.id.refreshZombie), zombie.findViewById(R.id.rvZombieList), 15, 17);
    }

    @Test
    public void tappingARowOpensItsPageInEachList() throws InterruptedException {
        HomeMoreActivity more = openMore(true);
        checkTap(more, more.mDataBinding.recyclerView);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        checkTap(home, shownFragment(home).requireView().findViewById(R.id.rvPlantList));
        home.mDataBinding.zombieTab.performClick();
        shadowOf(getMainLooper()).idle();
        checkTap(home, shownFragment(home).requireView().findViewById(R.id.rvZombieList));
    }

    @Test
    public void backButtonClosesTheMoreList() {
        HomeMoreActivity more = openMore(false);
        more.mDataBinding.backButton.performClick();
        assertTrue(more.isFinishing());
    }

    /** Opens a "more" list as the launcher does, through the entry of that kind. */
    private static HomeMoreActivity openMore(boolean secondKind) {
        // The click sets HomeMoreActivity.isKind and records a start intent that Robolectric does
        // not launch. The test builds HomeMoreActivity itself from that intent, right after the
        // click, so the screen reads the kind just set.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        (secondKind ? home.mDataBinding.moreButton2 : home.mDataBinding.moreButton1).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(HomeMoreActivity.class, intent).setup().get();
    }

    /**
     * Page 1 is shown; load more appends page 2; a page past the end and a failed call leave the
     * rows as they are; refresh brings back page 1 alone.
     */
    private static void checkPaging(SmartRefreshLayout layout, RecyclerView list, int pageSize, int total)
            throws IOException, InterruptedException {
        waitFor(5000, () -> count(list) == pageSize);
        // The first name is kept to show that loading more appends after the existing rows and
        // that refresh brings the same first row back.
        String first = name(list, 0);
        layout.autoLoadMore();
        waitFor(5000, () -> count(list) == total);
        assertEquals(total, count(list));
        assertEquals(first, name(list, 0));
        layout.autoLoadMore();
        // With 7 rows at 5 a page, page 3 would start at row 10, past the end, so the server
        // answers an empty array; with 17 at 15 a page, page 3 starts at 30. The fixed 1000 ms
        // wait then shows the count unchanged.
        waitFor(1000, () -> false);
        assertEquals(total, count(list));
        // Binding port 0 and closing the socket at once leaves a port where nothing listens for
        // now, so the refresh call fails to connect and the earlier rows must stay.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty(StkResApi.HOST_PROPERTY, "http://localhost:" + closed.getLocalPort());
        }
        layout.autoRefresh();
        waitFor(1000, () -> false);
        assertEquals(total, count(list));
        System.setProperty(StkResApi.HOST_PROPERTY, host);
        layout.autoRefresh();
        waitFor(5000, () -> count(list) == pageSize);
        assertEquals(pageSize, count(list));
        assertEquals(first, name(list, 0));
    }

    /** Tapping the first row opens BaseWebviewActivity on its url, titled with its name. */
    private static void checkTap(Activity activity, RecyclerView list) throws InterruptedException {
        waitFor(5000, () -> count(list) > 0);
        StkResBean item = (StkResBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(0);
        row(list, 0).performClick();
        // The started intent must target BaseWebviewActivity. Building that activity from the
        // intent lets the test read the title it shows and the url its WebView loaded.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), intent.getComponent().getClassName());
        // The expected layout is a ViewGroup under the content frame, with the title TextView as
        // child 0 and the WebView as child 1; any other arrangement breaks these casts.
        ViewGroup page = (ViewGroup) ((ViewGroup) Robolectric.buildActivity(BaseWebviewActivity.class, intent)
                .setup().get().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(item.getName(), ((TextView) page.getChildAt(0)).getText().toString());
        assertEquals(item.getUrl(), shadowOf((WebView) page.getChildAt(1)).getLastLoadedUrl());
    }

    private static void assertThumbnail(View row, int imageId) throws InterruptedException {
        ImageView image = row.findViewById(imageId);
        // The drawable may be set later than the row is bound, so the image is polled for up to 5
        // seconds before the assert.
        waitFor(5000, () -> image.getDrawable() != null);
        assertNotNull(image.getDrawable());
    }

    /** Runs the main looper, 50 ms of its clock at a time, until done or millis have passed. */
    static void waitFor(int millis, BooleanSupplier done) throws InterruptedException {
        // millis / 50 gives the step count, so 5000 allows 100 steps and values under 50 allow
        // none. Each step sleeps 50 ms of real time so background calls can finish, then advances
        // the main looper's clock by 50 ms, running posted callbacks such as StkResApi's results.
        // The loop returns early once done holds and returns silently on timeout, so callers
        // assert afterwards.
        for (int i = 0; i < millis / 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static Fragment shownFragment(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.flHomeContainer);
    }

    private static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    private static View row(RecyclerView list, int position) {
        // The position needs a bound view holder; for a row not laid out,
        // findViewHolderForAdapterPosition gives null and this throws NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String name(RecyclerView list, int position) {
        return ((StkResBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(position)).getName();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String entryText(ViewGroup entry) {
        return ((TextView) entry.getChildAt(1)).getText().toString();
    }
}
