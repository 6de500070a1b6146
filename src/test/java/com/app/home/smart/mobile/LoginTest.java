package com.app.home.smart.mobile;

import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    static final String USER = "09120000001";
    private Host host;

    @After
    public void tearDown() throws Exception {
        host.stop();
    }

    /** Clicks btnLogin and runs until its request is answered (the button is enabled again). */
    private void clickLogin() {
        b4xmainpage page = Host.mainPage();
        ((View) page._btnlogin.getObject()).performClick();
        host.runUntil(5000, () -> ((View) page._btnlogin.getObject()).isEnabled());
        host.run(1500);
    }

    private void login(String mobile) {
        Host.mainPage()._txtmobile.setText(mobile);
        clickLogin();
    }

    /** J2 and J3: a valid number gets a code by SMS; the right code stores the account and opens pgHome. */
    @Test
    public void loginWithSmsCode() throws Exception {
        host = Host.boot();
        b4xmainpage page = Host.mainPage();
        login(USER);
        assertTrue(host.server.requests().contains("POST /api/login mobile=" + USER));
        assertTrue(page._pnlconfirmation.getVisible());
        assertFalse(page._pnlmobile.getVisible());
        assertEquals("Check Code", page._btnlogin.getText());
        assertTrue(((View) page._txtcode.getObject()).isFocused());

        page._txtcode.setText(host.server.lastCode(USER));
        clickLogin();
        assertEquals("pghome", b4xpages._mmanager._gettoppage().Id);
        assertTrue(env._config.GetBoolean("login_"));
        assertEquals("Sara Ahmadi", env._config.GetString("user_name"));
        assertEquals(env._config.GetString("token"), env._public_key);
        assertEquals(2, env._db._gethome().getSize());
        assertEquals(12, env._db._getmodules("", "").getSize());
    }

    private void loginWithCode(String mobile) {
        login(mobile);
        Host.mainPage()._txtcode.setText(host.server.lastCode(mobile));
        clickLogin();
    }

    /** J4: a returning user goes to pgHome after 1.5 s, and the saved token is sent again. */
    @Test
    public void returningUserLogsInAutomatically() throws Exception {
        host = Host.boot();
        loginWithCode(USER);
        env._public_key = "YOUR_PUBLIC_KEY";
        host.controller = Robolectric.buildActivity(main.class).setup();
        host.run(1000);
        assertEquals("mainpage", b4xpages._mmanager._gettoppage().Id);
        host.run(600);
        assertEquals("pghome", b4xpages._mmanager._gettoppage().Id);
        pghome home = (pghome) b4xpages._getpage(null, "pgHome");
        host.runUntil(5000, () -> home._lbltoday_weather.getText().equals("21\u00b0"));
        assertEquals(env._config.GetString("token"), env._public_key);
    }

    /**
     * J22: an account without homes is logged out back to the mobile form; another account then logs in.
     * When that returning user's homes are gone on a reload, the mobile form shows, not the splash.
     */
    @Test
    public void accountWithoutHomesIsLoggedOut() throws Exception {
        host = Host.boot();
        loginWithCode("09120000002");
        host.run(3500);
        b4xmainpage page = Host.mainPage();
        assertEquals("mainpage", b4xpages._mmanager._gettoppage().Id);
        assertFalse(env._config.GetBoolean("login_"));
        assertEquals("YOUR_PUBLIC_KEY", env._public_key);
        assertTrue(page._pnlmobile.getVisible());
        assertFalse(page._pnlconfirmation.getVisible());
        loginWithCode(USER);
        host.run(6500);
        assertEquals("pghome", b4xpages._mmanager._gettoppage().Id);
        assertTrue(env._config.GetBoolean("login_"));
        assertEquals("Welcome Sara Ahmadi", ((pghome) b4xpages._getpage(null, "pgHome"))._lblusername.getText());

        host.controller = Robolectric.buildActivity(main.class).setup();
        host.run(2000);
        assertEquals("pghome", b4xpages._mmanager._gettoppage().Id);
        java.lang.reflect.Field data = homeserver.HomeServer.class.getDeclaredField("data");
        data.setAccessible(true);
        ((org.json.JSONObject) data.get(host.server)).getJSONArray("users").getJSONObject(0).put("homes", new org.json.JSONArray());
        host.click("btnMenu");
        host.click("btnReload");
        host.runUntil(5000, () -> b4xpages._mmanager._gettoppage().Id.equals("mainpage"));
        page = Host.mainPage();
        assertFalse(env._config.GetBoolean("login_"));
        assertFalse(page._pnlwelcome.getVisible());
        assertTrue(((View) page._txtmobile.getObject()).isShown());
    }

    /** J2: a short number shakes the field and sends nothing; a refused number toasts the server's answer. */
    @Test
    public void badNumbers() throws Exception {
        host = Host.boot();
        b4xmainpage page = Host.mainPage();
        login("0912");
        assertEquals("Please enter mobile number", page._toast_._lblcaption.getText());
        assertTrue(host.server.requests().isEmpty());
        login("09129999999");
        assertEquals("This mobile number is not registered", page._toast_._lblcaption.getText());
        assertTrue(page._pnlmobile.getVisible());
        assertEquals("Login to account", page._btnlogin.getText());
    }

    /** J3: a wrong code toasts the server's answer and keeps the user logged out. */
    @Test
    public void wrongCode() throws Exception {
        host = Host.boot();
        b4xmainpage page = Host.mainPage();
        login(USER);
        page._txtcode.setText("00000x");
        clickLogin();
        assertEquals("mainpage", b4xpages._mmanager._gettoppage().Id);
        assertFalse(page._toast_._lblcaption.getText().isEmpty());
        assertFalse(env._config.GetBoolean("login_"));
    }

    /** J23: with the server down the login reaches main.Request_OnError and toasts the mapped error. */
    @Test
    public void serverDown() throws Exception {
        host = Host.boot();
        host.stop();
        b4xmainpage page = Host.mainPage();
        login(USER);
        assertEquals("HOST_UNAVAILABLE", page._toast_._lblcaption.getText());
        assertTrue(org.robolectric.shadows.ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals("Request error: HOST_UNAVAILABLE")));
        assertEquals("Login to account", page._btnlogin.getText());
        assertTrue(((View) page._btnlogin.getObject()).isEnabled());
    }
}
