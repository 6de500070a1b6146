/*
 * Robolectric test of the first screen: Host.boot starts the app, and Host.mainPage returns its
 * b4xmainpage, whose panels, login button text and visible texts are checked. tearDown stops the
 * Host kept in the host field, so each test must assign it through Host.boot.
 */
package com.app.home.smart.mobile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private Host host;

    @After
    public void tearDown() {
        host.stop();
    }

    /** J1: a new user starting the app sees the mobile-number form of MainPage. */
    @Test
    public void newUserSeesMobileForm() {
        host = Host.boot();
        b4xmainpage page = Host.mainPage();
        assertTrue(page._pnlmobile.getVisible());
        assertFalse(page._pnlconfirmation.getVisible());
        assertFalse(page._pnlwelcome.getVisible());
        assertEquals("Login to account", page._btnlogin.getText());
        assertTrue(Host.texts((android.view.View) page._root.getObject()).contains("Mobile number"));
    }
}
