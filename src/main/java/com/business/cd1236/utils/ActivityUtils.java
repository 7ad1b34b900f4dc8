/*
 * Keeps three separate stacks of live activities in one lazily created instance: the main stack, a
 * second stack and a stack of entry activities. Each add method pushes onto its own stack. Each
 * finish method removes an activity from its stack before calling finish on it, and the finish-all
 * methods walk from the top down and then clear. Lookup, current-activity and exit calls use only
 * the main stack, so activities in the other two stacks are finished only through their own
 * methods.
 */
package com.business.cd1236.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.text.TextUtils;

import java.util.List;
import java.util.Stack;

/**
 * Activity工具类
 */

public class ActivityUtils {

    private ActivityUtils() {
    }

    private static final String TAG = ActivityUtils.class.getSimpleName();

    private static ActivityUtils sActivityUtil;

    public Stack<Activity> mActivityStack = new Stack<>();
    public Stack<Activity> mWlActivityStack = new Stack<>();
    public Stack<Activity> mIntoActivityStack = new Stack<>();

    /**
     * The second null check inside the lock stops a thread that waited on the lock from creating
     * another instance.
     */
    public static ActivityUtils getInstance() {
        if (sActivityUtil == null) {
            synchronized (ActivityUtils.class) {
                if (sActivityUtil == null) {
                    sActivityUtil = new ActivityUtils();
                }
            }
        }
        return sActivityUtil;
    }

    /**
     * 添加activity
     */
    public void addActivity(Activity activity) {
        mActivityStack.add(activity);
    }

    public void addWlActivity(Activity activity) {
        mWlActivityStack.add(activity);
    }

    /**
     * 添加进入的activity
     */
    public void addIntoActivity(Activity activity) {
        mIntoActivityStack.add(activity);
    }

    /**
     * 移除activity
     */
    public void removeActivity(Activity activity) {
        if (activity != null && mActivityStack.contains(activity)) {
            mActivityStack.remove(activity);
        }
    }

    /**
     * 获取当前最顶部activity
     */
    public Activity getCurrentActivity() {
        // Stack.lastElement throws NoSuchElementException when the main stack is empty.
        return mActivityStack.lastElement();
    }

    /**
     * 在activityStack查询相对应的Class的activity是否存在
     */
    public Activity getActivity(Class<?> cls) {
        // Returns the earliest pushed activity whose class equals cls exactly; a subclass does not
        // match.
        if (mActivityStack != null)
            for (Activity activity : mActivityStack) {
                if (activity.getClass().equals(cls)) {
                    return activity;
                }
            }
        return null;
    }

    /**
     * 结束当前activity(堆栈中最后一个)
     */
    public void finishCurrentActivity() {
        // Throws NoSuchElementException on an empty main stack.
        Activity activity = mActivityStack.lastElement();
        finishActivity(activity);
    }

    /**
     * 结束指定activity
     */
    public void finishActivity(Activity activity) {
        // The contains guard leaves null, or an activity not tracked in the main stack, untouched
        // and running.
        if (activity != null && mActivityStack.contains(activity)) {
            mActivityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * 结束指定activity
     */
    public void finishWlActivity(Activity activity) {
        if (activity != null && mWlActivityStack.contains(activity)) {
            mWlActivityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * 结束指定进入的activity
     */
    public void finishIntoctivity(Activity activity) {
        if (activity != null && mIntoActivityStack.contains(activity)) {
            mIntoActivityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * 结束指定类名的第一个activity
     */
    public void finishActivity(Class<?> cls) {
        // The break is required: finishActivity removes from the stack being iterated, and
        // continuing would make the iterator throw ConcurrentModificationException.
        for (Activity activity : mActivityStack) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
                break;
            }
        }
    }

    /**
     * 结束所有activity
     */
    public void finishAllActivity() {
        // Walking from the top down keeps the remaining indices valid as each finish call removes
        // an element; clear afterwards drops any null entries the loop skipped.
        for (int i = (mActivityStack.size() - 1); i >= 0; i--) {
            if (mActivityStack.get(i) != null) {
                finishActivity(mActivityStack.get(i));
            }
        }
        mActivityStack.clear();
    }

    /**
     * 结束所有activity
     */
    public void finishAllWlActivity() {
        for (int i = (mWlActivityStack.size() - 1); i >= 0; i--) {
            if (mWlActivityStack.get(i) != null) {
                finishWlActivity(mWlActivityStack.get(i));
            }
        }
        mWlActivityStack.clear();
    }

    /**
     * 结束所有进入的activity
     */
    public void finishAllIntoActivity() {
        for (int i = (mIntoActivityStack.size() - 1); i >= 0; i--) {
            if (mIntoActivityStack.get(i) != null) {
                finishIntoctivity(mIntoActivityStack.get(i));
            }
        }
        mIntoActivityStack.clear();
    }

    /**
     * 除了某个activity全部finish掉
     *
     * @param cls
     */
    public void finishAllActivityExcept(Class<?> cls) {
        // Unlike finishAllActivity, the stack is not cleared, so the kept activities stay tracked.
        for (int i = (mActivityStack.size() - 1); i >= 0; i--) {
            if (mActivityStack.get(i) != null && !mActivityStack.get(i).getClass().equals(cls)) {
                finishActivity(mActivityStack.get(i));
            }
        }
    }

    /**
     * 结束所有activity,退出应用
     */
    public void exitApp() {
        // finally makes System.exit(0) run even if finishing an activity throws.
        try {
            finishAllActivity();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            System.exit(0);
        }
    }

    public static boolean isForeground(Context context, String className) {
        // A null context or empty class name returns false without querying the system.
        if (context == null || TextUtils.isEmpty(className)) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the first task returned is checked; its top activity's fully qualified class name
        // must equal className exactly.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            ComponentName cpn = list.get(0).topActivity;
            if (className.equals(cpn.getClassName())) {
                return true;
            }
        }
        return false;
    }

}
