package com.business.cd1236;

import android.os.Looper;

import com.business.cd1236.base.DataHelper;
import com.business.cd1236.bean.PersonInfoBean;
import com.business.cd1236.utils.ClickUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import butterknife.internal.DebouncingOnClickListener;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.function.BooleanSupplier;

import server.MockServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the server stand-in on a free port for each test and points the app at it (server.url);
 * the application is made lazily, after the server has started.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public abstract class AppTestCase {
    /** This test's requests on their way: the app sends each one on Schedulers.io() (net/HttpCallback), counted here. */
    private static AtomicInteger requests;
    protected MockServer server;

    @Before
    public void startServer() throws Exception {
        // the app's repeat-click guard keeps the last click time in a static: start each test clear of it
        Field last = ClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.set(null, 0L);
        // ButterKnife's debounce flag is static too, and re-enabled only by a task on the main looper
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        AtomicInteger count = new AtomicInteger();
        requests = count;
        RxJavaPlugins.setIoSchedulerHandler(io -> counting(io, count));
        server = MockServer.start(0);
        System.setProperty("server.url", server.baseUrl());
    }

    @After
    public void stopServer() {
        // ButterKnife's click debounce resets on the main looper; without this a later test's clicks are lost
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        RxJavaPlugins.setIoSchedulerHandler(null);
    }

    /** The io scheduler, counting each task from when it is scheduled until it has run (a request, up to posting its answer). */
    private static Scheduler counting(Scheduler io, AtomicInteger count) {
        return new Scheduler() {
            @Override
            public Worker createWorker() {
                Worker worker = io.createWorker();
                return new Worker() {
                    @Override
                    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                        count.incrementAndGet();
                        return worker.schedule(() -> {
                            try {
                                run.run();
                            } finally {
                                count.decrementAndGet();
                            }
                        }, delay, unit);
                    }

                    @Override
                    public void dispose() {
                        worker.dispose();
                    }

                    @Override
                    public boolean isDisposed() {
                        return worker.isDisposed();
                    }
                };
            }
        };
    }

    /** Logs a seeded user in as the login screen leaves it: a server session and the stored personal info. */
    protected JsonObject loginAs(String mobile) {
        JsonObject user = server.db.where("users", "mobile", mobile).get(0);
        server.sessions.put("test-" + mobile, user);
        getApplication().getSharedPreferences("session", 0).edit().putString("sid", "test-" + mobile).commit();
        DataHelper.setPersonalInfo(new Gson().fromJson(user, PersonInfoBean.class));
        return user;
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Runs the main looper until every request sent is answered and its answer handled, with none sent since. */
    protected static void waitForAnswers() {
        waitFor(() -> requests.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }
}
