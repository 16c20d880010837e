/*
 * Subclasses get a LoanServer started before their first test and kept in one static field, a
 * fresh logged-out session pointed at it before each test, and teardown of every screen the test
 * left open. Between these, a test builds screens, creates users with newAccount and loginAs, and
 * waits for network answers with idleUntil. A lifecycle Tracker fills a per-test activity list as
 * screens are created and empties it as they are destroyed; the @After step reads that list.
 */
package com.sylavel.pdl.support;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.test.platform.app.InstrumentationRegistry;

import com.sylavel.pdl.mvp.data.remote.UserSession;
import com.sylavel.pdl.mvp.entry.UserInfo;
import com.sylavel.pdl.server.ServerApi;

import loanserver.Account;
import loanserver.LoanServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the loan server stand-in once on a free loopback port, points the app's server setting
 * at it and starts every test logged out.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {
    /**
     * Static and never cleared here, so every later test and subclass shares the same port and the
     * same accounts map; tests should use distinct mobiles.
     */
    protected static LoanServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // @BeforeClass runs once per test class, so this guard keeps a second class from starting
        // another server.
        if (server == null) {
            server = LoanServer.start(0);
        }
    }

    /**
     * Screens of the current test not yet destroyed; only the Tracker adds or removes entries.
     */
    private final List<Activity> activities = new ArrayList<>();

    @Before
    public void pointAppAtServer() {
        // Registered before the test builds any screen, so every activity it creates is recorded.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Tracker());
        // The trailing slash stays part of the saved base address.
        new ServerApi().saveServerUrl("http://127.0.0.1:" + server.port() + "/");
        // Clears any session a loginAs of an earlier test saved in the UserSession singleton.
        UserSession.getInstance().logout();
    }

    /**
     * Runs what is still queued, such as the re-enabling of ButterKnife's debounced clicks, which
     * would otherwise stay off for the tests after this one.
     */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
        // Screens still open are destroyed, so their event-bus subscriptions end with the test.
        for (Activity activity : new ArrayList<>(activities)) {
            try {
                InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
            } catch (RuntimeException ignored) {
                // A screen that cannot be torn down any more is left as it is.
            }
        }
        // Runs what the destroys themselves posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Not static, so it writes to the list of the test instance that registered it.
     */
    private class Tracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activities.add(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activities.remove(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }

    /**
     * Runs the main looper until condition holds, as answers arrive from the server; fails after
     * ten seconds.
     */
    protected static void idleUntil(Callable<Boolean> condition) throws Exception {
        // Deadline of 10000 ms; each round idles first, then checks, so work already queued
        // counts. An exception from condition ends the wait at once.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            // The pause gives the server threads time to answer before the next idle.
            Thread.sleep(20);
        }
        fail("condition not reached");
    }

    /**
     * A registered account on the server, made directly, with every certification item in state
     * 2 (not certified).
     */
    protected static Account newAccount(String mobile, String password) {
        // The userId is 100000 plus the accounts already stored: an empty map gives "100000", the
        // next "100001". Reusing a mobile replaces its account without growing the map, so the
        // next id repeats that count.
        Account account = new Account(mobile, password, String.valueOf(100000 + server.accounts.size()));
        server.accounts.put(mobile, account);
        return account;
    }

    /**
     * Logs the account in on the server and stores its session in the app, as a login does.
     */
    protected static Account loginAs(Account account) {
        UserInfo userInfo = new UserInfo();
        // The token comes from the server's own login, so the app's next requests carry a session
        // the server knows.
        userInfo.setSession_token(server.login(account));
        userInfo.setMobile(account.mobile);
        UserSession.getInstance().saveUser(userInfo);
        return account;
    }
}
