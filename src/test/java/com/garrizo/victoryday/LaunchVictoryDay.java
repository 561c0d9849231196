/*
 * Runs one whole activity lifecycle with nothing asserted, so it fails only if a step throws.
 */
package com.garrizo.victoryday;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: Robolectric hosts the game here, as a device would. Takes VictoryDay through
 * create, resume, pause and destroy, printing the app's log. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchVictoryDay {
    @Test
    public void run() {
        // Must be set before the activity is built, or the log lines written during create are not
        // echoed.
        ShadowLog.stream = System.out;
        System.out.println("== create");
        ActivityController<VictoryDay> controller = Robolectric.buildActivity(VictoryDay.class).create().start();
        System.out.println("== resume");
        controller.resume();
        System.out.println("== pause");
        controller.pause().stop();
        System.out.println("== destroy");
        controller.destroy();
        System.out.println("== VictoryDay finished its life");
    }
}
