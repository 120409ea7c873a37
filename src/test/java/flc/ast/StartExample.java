/*
 * Walks the app through its screens in the order a user might and prints what they would read.
 * Each step waits a fixed 2000 ms through AppTest.waitFor, which also runs the queued zombie-tab
 * commit and delivers the list rows, then prints every visible, non-empty text in the window. The
 * launcher stays open while each more list is built from the intent its entry recorded.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.HomeMoreActivity;

/**
 * The start, run only when named (README): Robolectric hosts the app as a device would. It opens
 * the launcher, its zombie tab and both "more" lists, and prints the texts that each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() throws InterruptedException {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        show("Launcher, plant tab", home);
        home.mDataBinding.zombieTab.performClick();
        show("Launcher, zombie tab", home);
        home.mDataBinding.moreButton1.performClick();
        show("More list 1", Robolectric.buildActivity(HomeMoreActivity.class, shadowOf(home).getNextStartedActivity()).setup().get());
        home.mDataBinding.moreButton2.performClick();
        show("More list 2", Robolectric.buildActivity(HomeMoreActivity.class, shadowOf(home).getNextStartedActivity()).setup().get());
    }

    private static void show(String screen, Activity activity) throws InterruptedException {
        AppTest.waitFor(2000, () -> false);
        System.out.println("== " + screen);
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A TextView is printed and never descended into; hidden and empty ones print nothing.
        // Other groups are walked depth first in child order, so the output follows layout order.
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
