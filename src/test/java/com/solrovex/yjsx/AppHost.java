package com.solrovex.yjsx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.solrovex.yjsx.mvp.ui.account.login.LoginActivity;
import com.solrovex.yjsx.util.AccountUtil;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.Util;
import com.solrovex.yjsx.util.VolleyUtil;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.FakeMediaProvider;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import stubs.server.ApiStub;

/**
 * The host: starts the app under Robolectric the way Android would (README: "Start the app").
 * It starts the server replacement on 127.0.0.1 and points the app at it (the JVM proxy setting), gives the
 * location stand-in a fix in Taiyuan, launches the manifest's launcher activity (or -Dstart.activity with
 * -Dstart.extras=key=value;key=value), runs the main looper for -Dstart.seconds (default 8) following the
 * activities it starts (see run), then prints the resumed screen and writes target/screen.png.
 * At a test's end (its server stops) it ends the test's work, so that none reaches the next test; a new test finds the
 * app's statics as a new process would.
 * Not a test: surefire runs it only when named (-Dtest=AppHost).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    /** The longest a run, or a test's end, waits in real time for the app's work. */
    private static final long BOUND_MS = 30_000;
    /** The app's activities as Android keeps them in its task, bottom first. */
    private static final List<Screen> task = new ArrayList<>();
    private static Application taskApp;
    private static ApiStub stub;
    /** The device's MediaStore, once a test has put a photo in it. */
    private static FakeMediaProvider media;
    /** RxJava's io work (the app's requests) not ended yet. */
    private static final AtomicInteger ioBusy = new AtomicInteger();
    private static final Executor ioPool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "app-io");
        t.setDaemon(true);
        return t;
    });
    private static final Scheduler io = Schedulers.from(r -> {
        ioBusy.incrementAndGet();
        ioPool.execute(() -> {
            try {
                r.run();
            } finally {
                ioBusy.decrementAndGet();
            }
        });
    });
    /** RxJava's timers (delay, interval, timeout: the computation scheduler) run on the main looper by its clock. */
    private static final Scheduler looperTime = new Scheduler() {
        @Override
        public long now(TimeUnit unit) {
            return unit.convert(SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        }

        @Override
        public Worker createWorker() {
            Worker main = AndroidSchedulers.mainThread().createWorker();
            return new Worker() {
                @Override
                public long now(TimeUnit unit) {
                    return looperTime.now(unit);
                }

                @Override
                public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                    return main.schedule(run, delay, unit);
                }

                @Override
                public void dispose() {
                    main.dispose();
                }

                @Override
                public boolean isDisposed() {
                    return main.isDisposed();
                }
            };
        }
    };

    /** An activity in the task; caller started it for a result (else null) with that target and request code. */
    private static final class Screen {
        final ActivityController<?> controller;
        final Activity caller;
        final String target;
        final int requestCode;

        Screen(ActivityController<?> controller, Activity caller, String target, int requestCode) {
            this.controller = controller;
            this.caller = caller;
            this.target = target;
            this.requestCode = requestCode;
        }
    }

    /** Starts the server replacement and points the app's HTTP traffic and location at this machine. */
    public static ApiStub startServer() {
        host();
        stub = ApiStub.start(0);
        stub.beforeStop(AppHost::end);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(stub.port()));
        System.setProperty("http.nonProxyHosts", "");
        System.setProperty("amap.location.lat", "37.736");
        System.setProperty("amap.location.lng", "112.565");
        System.setProperty("amap.location.province", "山西省");
        System.setProperty("amap.location.city", "太原市");
        System.setProperty("amap.location.district", "小店区");
        System.setProperty("amap.location.adCode", "140105");
        return stub;
    }

    /**
     * Runs the main looper for the given time as a device would. Before each of its tasks the host waits (up to
     * BOUND_MS of real time in all) until the app is quiet: no request in flight, nothing due on the looper, each
     * activity the app started launched (by its launch mode and flags), each finished one ended and its result
     * handed to its caller. Returns the top activity.
     */
    public static Activity run(ActivityController<?> first, long millis) throws InterruptedException {
        host();
        if (task.stream().noneMatch(s -> s.controller == first) && (task.isEmpty() || !first.get().isFinishing())) {
            if (!task.isEmpty() && top().get().isResumed()) {
                top().pause().stop();
            }
            task.add(new Screen(first, null, null, -1));
        }
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long deadline = System.currentTimeMillis() + BOUND_MS;
        long end = SystemClock.uptimeMillis() + millis;
        settle(deadline, true);
        for (long next; (next = looper.getNextScheduledTaskTime().toMillis()) > 0 && next <= end; ) {
            looper.idleFor(Duration.ofMillis(Math.max(0, next - SystemClock.uptimeMillis())));
            settle(deadline, true);
        }
        looper.idleFor(Duration.ofMillis(Math.max(0, end - SystemClock.uptimeMillis())));
        settle(deadline, true);
        return top().get();
    }

    /** Runs what is due on the main looper (launching and ending activities) until the app is quiet or the deadline. */
    private static void settle(long deadline, boolean launch) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        while (true) {
            boolean quiet = quiet();
            boolean ran = !looper.isIdle();
            looper.idle();
            ran |= launch && launchAndFinish();
            if (quiet && !ran) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                System.out.println("=== the app is still busy after " + BOUND_MS + " ms");
                return;
            }
            if (!ran) {
                LockSupport.parkNanos(1_000_000);
            }
        }
    }

    /** No request of the app in flight: RxJava's io work, Volley's requests (till delivered), the server's. */
    private static boolean quiet() {
        if (ioBusy.get() > 0 || stub != null && stub.inFlight() > 0) {
            return false;
        }
        VolleyUtil volley = ReflectionHelpers.getStaticField(VolleyUtil.class, "mInstance");
        Set<?> current = volley == null ? null : ReflectionHelpers.getField(volley.getRequestQueue(), "mCurrentRequests");
        if (current == null) {
            return true;
        }
        synchronized (current) {
            return current.isEmpty();
        }
    }

    /** Launches the activities the app started and ends the finished ones; true if there were any. */
    private static boolean launchAndFinish() {
        boolean any = false;
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; any = true) {
            launch(next);
        }
        for (int i = task.size() - 1; i >= 0 && task.size() > 1; i--) {
            if (i < task.size() && task.get(i).controller.get().isFinishing()) {
                finish(i, true);
                any = true;
            }
        }
        return any;
    }

    /**
     * Launches an activity as Android does: a new one on top or, by the manifest's launch mode (singleTop, singleTask)
     * and the flags CLEAR_TOP and SINGLE_TOP, onNewIntent on the one there, ending those above it.
     */
    private static void launch(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        Object started = ReflectionHelpers.callInstanceMethod(Shadow.extract(InstrumentationRegistry.getInstrumentation()),
                "getTargetAndRequestCodeForIntent", ReflectionHelpers.ClassParameter.from(Intent.class, intent));
        int requestCode = ReflectionHelpers.getField(started, "requestCode");
        Activity caller = requestCode < 0 || task.isEmpty() ? null : top().get();
        ComponentName component = intent.getComponent() != null ? intent.getComponent() : intent.resolveActivity(app.getPackageManager());
        if (component == null || !component.getPackageName().equals(app.getPackageName())) {
            System.out.println("=== started outside the app: " + intent);
            return;
        }
        int mode = ActivityInfo.LAUNCH_MULTIPLE;
        try {
            mode = app.getPackageManager().getActivityInfo(component, 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            // not in the manifest: a standard activity
        }
        boolean reuse = mode != ActivityInfo.LAUNCH_MULTIPLE || (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        boolean clear = mode >= ActivityInfo.LAUNCH_SINGLE_TASK || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        int same = task.size() - 1;
        while (same >= 0 && (task.get(same).controller.get().isFinishing()
                || !task.get(same).controller.get().getClass().getName().equals(component.getClassName()))) {
            same--;
        }
        if (same >= 0 && (clear || reuse && same == task.size() - 1)) {
            while (task.size() > same + 1) {
                finish(task.size() - 1, false);
            }
            if (reuse) {
                if (top().get().isResumed()) {
                    top().pause();
                } else {
                    top().restart();
                }
                top().newIntent(intent).resume();
                return;
            }
            finish(same, false);
        }
        ActivityController<?> below = task.isEmpty() || !top().get().isResumed() ? null : top();
        if (below != null) {
            below.pause();
        }
        task.add(new Screen(start(new Intent(intent).setComponent(component)), caller,
                ReflectionHelpers.getField(started, "target"), requestCode));
        if (below != null) {
            below.stop();
        }
    }

    /**
     * Ends the activity at i (finishing, as Android marks one it ends for CLEAR_TOP too), handing its result to its
     * caller; with resumeBelow the one under it comes to the top.
     */
    private static void finish(int i, boolean resumeBelow) {
        Screen s = task.remove(i);
        Activity activity = s.controller.get();
        ReflectionHelpers.setField(activity, "mFinished", true);
        if (activity.isResumed()) {
            s.controller.pause();
        }
        ActivityController<?> below = resumeBelow && i == task.size() && !task.isEmpty() && !top().get().isResumed() ? top() : null;
        if (below != null) {
            below.restart();
        }
        if (s.caller != null && !s.caller.isDestroyed()) {
            shadowOf(s.caller).internalCallDispatchActivityResult(s.target, s.requestCode,
                    shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        }
        if (below != null) {
            below.resume();
        }
        s.controller.close();
    }

    private static ActivityController<?> top() {
        return task.get(task.size() - 1).controller;
    }

    /** Counts RxJava's io work and runs its timers on the looper; in a new test, first drops what the last one left. */
    private static void host() {
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        RxJavaPlugins.setComputationSchedulerHandler(s -> looperTime);
        if (taskApp != RuntimeEnvironment.getApplication()) {
            task.clear();
            drop();
            taskApp = RuntimeEnvironment.getApplication();
            // a new test is a new process: the app's statics (screen size, preference store, user) are this test's
            Util.getDeviceSize(taskApp);
            ReflectionHelpers.setStaticField(SharedPreferencesUtil.class, "sharedInstance", null);
            AccountUtil.updateAppUser(taskApp);
        }
    }

    /**
     * The end of a test (its server stops): waits for the app's requests and runs what they posted while the test's
     * activities are there, then closes those (their presenters drop their subscriptions), so that nothing the test
     * started reaches the next one. Robolectric drops the looper's timers between tests.
     */
    private static void end() {
        settle(System.currentTimeMillis() + BOUND_MS, false);
        for (int i = task.size() - 1; i >= 0; i--) {
            task.get(i).controller.close();
        }
        task.clear();
        drop();
        shadowOf(Looper.getMainLooper()).idle();
        if (media != null) {
            media.shutdown();
            media = null;
        }
        stub = null;
    }

    /** Drops Volley's requests (their answers are not delivered) and waits until no request is in flight. */
    private static void drop() {
        VolleyUtil volley = ReflectionHelpers.getStaticField(VolleyUtil.class, "mInstance");
        if (volley != null) {
            volley.getRequestQueue().cancelAll(request -> true);
        }
        for (long deadline = System.currentTimeMillis() + BOUND_MS; !quiet() && System.currentTimeMillis() < deadline; ) {
            LockSupport.parkNanos(1_000_000);
        }
    }

    /** Runs the app (see run) until done holds, for at most BOUND_MS of real time. */
    public static void until(ActivityController<?> c, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + BOUND_MS;
        do {
            run(c, 100);
        } while (!done.getAsBoolean() && System.currentTimeMillis() < end);
    }

    /** A finger's tap at x, y on the view. */
    public static void tap(View v, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The first view under v that matches. */
    public static View find(View v, Predicate<View> match) {
        if (match.test(v)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), match);
            if (found != null) return found;
        }
        return null;
    }

    /** Pulls the page down and up twice as a finger does, and tells whether a spinner is left on. */
    public static boolean pullsLeaveASpinner(ActivityController<?> c, PullToRefreshBase<?> page) throws Exception {
        for (int i = 0; i < 2; i++) {
            drag(page, 10, 600);
            drag(page, 600, 10);
        }
        run(c, 300);
        return page.isRefreshing();
    }

    /** A finger's drag down the middle of the view from fromY to toY, in ten moves. */
    public static void drag(View v, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 10, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 250, MotionEvent.ACTION_UP, x, toY, 0));
    }

    /**
     * The screen's pull frame pulled down while the network is gone (the server's replacement stops, the screens stay):
     * the pull ends with 出错了, the list's rows stay (list is null where the screen has none), and the frame can be
     * pulled again. restart starts the test's new server, which answers the test's end.
     */
    public static void aFailedPullEnds(ActivityController<?> c, PtrFrameLayout ptr, RecyclerView list, Runnable restart)
            throws InterruptedException {
        int rows = list == null ? 0 : list.getAdapter().getItemCount();
        assertTrue(list == null || rows > 0);
        stub.beforeStop(() -> { });
        stub.stop();
        try {
            drag(ptr, 10, 600);
            assertTrue(ptr.isRefreshing());
            run(c, 500);
            assertEquals("出错了，请稍后重试", ShadowToast.getTextOfLatestToast());
            assertFalse(ptr.isRefreshing());
            assertEquals(rows, list == null ? 0 : list.getAdapter().getItemCount());
            drag(ptr, 10, 600);
            assertTrue(ptr.isRefreshing());
            run(c, 500);
        } finally {
            restart.run();
        }
    }

    /**
     * The screen turned while its dialog shows: the activity is made again in landscape, its dialog shows the message
     * again, and its positive button is tapped.
     */
    public static void turnAndConfirm(ActivityController<?> c, Activity screen, String message) throws InterruptedException {
        RuntimeEnvironment.setQualifiers("+land");
        screen.recreate();
        assertEquals(screen.getClass(), run(c, 1000).getClass());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** A finger's tap on the view where it shows in its window, as the window hands it on. */
    public static void tap(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        tap(v.getRootView(), at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f);
    }

    /** The text of the view id under v. */
    public static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The text of the view id on the screen. */
    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A finger's tap on the list's shown item i, as the lists' item touch listeners see it. */
    public static void tap(RecyclerView list, int i) {
        View item = list.getChildAt(i);
        tap(list, item.getLeft() + item.getWidth() / 2f, item.getTop() + item.getHeight() / 2f);
    }

    /** Row i of the list as its adapter builds and binds it, shown or not. */
    @SuppressWarnings("unchecked")
    public static View row(RecyclerView list, int i) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    /** The text of the view id in every row of the list, as its adapter binds them. */
    public static List<String> column(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) row(list, i).findViewById(id)).getText().toString().trim());
        }
        return texts;
    }

    /** The list of the screen's pull-to-refresh list (refresh_list). */
    public static ListView refreshList(Activity screen) {
        return ((PullToRefreshListView) screen.findViewById(R.id.refresh_list)).getRefreshableView();
    }

    /** The rows a list view holds, its headers and footers not counted. */
    public static int count(ListView list) {
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** Starts the app from its launcher icon, as a user does (on a first start the splash fills the area table). */
    public static ActivityController<?> launch() {
        Application app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Follows a solrovex:// link as the app's link handler does, from a blank screen (run it to open the link's screen). */
    public static ActivityController<?> link(String url) {
        ActivityController<?> c = start(new Intent(RuntimeEnvironment.getApplication(), Activity.class));
        ActivityUtil.startSolrovexAction(c.get(), url);
        return c;
    }

    /** Logs in as a user does: the login screen, the phone and password typed, 登录 (seed users: seed.json "user"). */
    public static void login(String phone, String password) throws InterruptedException {
        ActivityController<?> c = start(LoginActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        Activity login = c.get();
        ((EditText) login.findViewById(R.id.et_user_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_user_pwd)).setText(password);
        login.findViewById(R.id.login).performClick();
        run(c, 100);
        if (!login.isFinishing()) {
            throw new IllegalStateException("not logged in: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** A photo in the device's gallery, saved as a camera app saves one: a PNG added to the MediaStore. */
    public static void photo(String name) throws Exception {
        if (media == null) {
            media = Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        try (OutputStream out = resolver.openOutputStream(resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** In the image picker the app has opened: taps the newest photo once it shows, then 完成 where several may be picked. */
    public static void pickPhoto(ActivityController<?> c) throws InterruptedException {
        ViewGroup picker = (ViewGroup) ((ViewGroup) run(c, 100).findViewById(android.R.id.content)).getChildAt(0);
        GridView cells = (GridView) picker.getChildAt(1);
        for (long end = System.currentTimeMillis() + BOUND_MS; cells.getCount() < 2 && System.currentTimeMillis() < end; ) {
            run(c, 10);
        }
        cells.performItemClick(null, 1, 1);
        View done = ((ViewGroup) picker.getChildAt(0)).getChildAt(2);
        if (done.getVisibility() == View.VISIBLE) {
            done.performClick();
        }
        run(c, 100);
    }

    @SuppressWarnings("unchecked")
    public static ActivityController<?> start(Intent intent) {
        host();
        grantPermissions();
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>)
                    Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Grants what the manifest asks for, as a user answering the permission dialogs would. */
    public static void grantPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(),
                    PackageManager.GET_PERMISSIONS).requestedPermissions;
            if (asked != null) {
                shadowOf(app).grantPermissions(asked);
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The visible views of a screen, one a line, with their text. */
    public static String describe(Activity activity) {
        StringBuilder sb = new StringBuilder(activity.getClass().getName()).append('\n');
        describe(activity.getWindow().getDecorView(), 1, sb);
        return sb.toString();
    }

    private static void describe(View view, int depth, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        for (int i = 0; i < depth; i++) {
            sb.append("  ");
        }
        sb.append(view.getClass().getSimpleName());
        if (view.getId() > 0) {
            try {
                sb.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id made in code has no name
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(" \"").append(((TextView) view).getText()).append('"');
        }
        sb.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), depth + 1, sb);
            }
        }
    }

    /** Writes a picture of the screen as a PNG. */
    public static void picture(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        int w = root.getWidth() > 0 ? root.getWidth() : 720;
        int h = root.getHeight() > 0 ? root.getHeight() : 1280;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void start() throws Exception {
        ApiStub server = startServer();
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent intent;
            String name = System.getProperty("start.activity", "");
            if (name.isEmpty()) {
                intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            } else {
                intent = new Intent().setClassName(app, name.startsWith(".") ? app.getPackageName() + name : name);
            }
            for (String pair : System.getProperty("start.extras", "").split(";")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
            Activity top = run(start(intent), Long.parseLong(System.getProperty("start.seconds", "8")) * 1000);
            System.out.println("=== screen ===");
            System.out.print(describe(top));
            File png = new File(System.getProperty("screen.png", "target/screen.png"));
            picture(top, png);
            System.out.println("=== picture: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }
}
