/*
 * Robolectric tests that launch SoldierGoGo through the package's launch intent and check how it
 * passes billing results to the game. Setup redirects System.out into a buffer once the activity
 * is built, so each test compares the printed nativeBuyResult lines, and teardown restores the
 * console. Billing answers come from the stub GameInterface, which replies to every request with
 * code 2.
 */
package org.cocos2dx.go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Process;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class SoldierGoGoTest {
    private final ByteArrayOutputStream game = new ByteArrayOutputStream();
    private final PrintStream console = System.out;
    private ActivityController<SoldierGoGo> launched;

    @Before
    public void launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("org.cocos2dx.go");
        assertEquals(SoldierGoGo.class.getName(), intent.getComponent().getClassName());
        launched = Robolectric.buildActivity(SoldierGoGo.class, intent).setup();
        // Redirected only after setup, so nothing printed while the activity starts ends up in the
        // buffer the tests compare.
        System.setOut(new PrintStream(game, true));
    }

    @After
    public void restoreConsole() {
        System.setOut(console);
    }

    @Test
    public void launchMakesTheActivityTheBillingContext() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof CmgameApplication);
        assertSame(launched.get(), SoldierGoGo.getContext());
    }

    @Test
    public void eachBillChargesItsPaycodeAndTheGameHearsTheUnpaidAnswer() throws Exception {
        for (int i = 0; i <= 6; i++) {
            // Bill0 to Bill6 are called reflectively as static methods, and each must return true;
            // the stub answers each with code 2, so Bill i reports paycode i+1 padded to three
            // digits.
            assertEquals(true, SoldierGoGo.class.getMethod("Bill" + i).invoke(null));
        }
        assertEquals(String.format("nativeBuyResult(001, 2)%nnativeBuyResult(002, 2)%nnativeBuyResult(003, 2)%n"
                + "nativeBuyResult(004, 2)%nnativeBuyResult(005, 2)%nnativeBuyResult(006, 2)%n"
                + "nativeBuyResult(007, 2)%n"), game.toString());
    }

    @Test
    public void paidCancelledAndUnknownCodesReachTheGameAsOneThreeThree() {
        SoldierGoGo.payCallback.onResult(1, "001", null);
        SoldierGoGo.payCallback.onResult(3, "002", null);
        // Code 9 is not a known result and is expected to reach the game as 3, the same as a
        // cancel.
        SoldierGoGo.payCallback.onResult(9, "003", null);
        assertEquals(String.format("nativeBuyResult(001, 1)%nnativeBuyResult(002, 3)%nnativeBuyResult(003, 3)%n"),
                game.toString());
    }

    @Test
    public void destroyingTheActivityEndsTheProcess() {
        launched.pause().stop().destroy();
        // Robolectric records the kill instead of ending the test JVM.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
