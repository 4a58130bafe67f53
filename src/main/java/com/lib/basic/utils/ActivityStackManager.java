/*
 * Keeps one app-wide stack of activities, oldest first and newest last, which callers fill with
 * pushActivity and drain with removeActivity so that the top element tracks the foreground screen.
 * The lookup methods only read the stack, while finishActivitiesAbove both finishes activities and
 * pops them.
 */
package com.lib.basic.utils;

import android.app.Activity;

import java.util.Stack;

public class ActivityStackManager {

    private static Stack<Activity> activityStack = new Stack<>();
    private static ActivityStackManager instance;

    private ActivityStackManager(){}

    public static ActivityStackManager getInstance(){
        if(instance == null){
            instance = new ActivityStackManager();
        }
        return instance;
    }

    /**
     * 当前Activity
     */
    public Activity getTopActivity(){
        return activityStack.empty() ? null : activityStack.lastElement();
    }

    /**
     * 返回到Activity之前那一个Activity
     */
    public Activity getActivityBelow(Activity activity){
        Activity result = null;
        if(!activityStack.isEmpty() && activity != null){
            // lastIndexOf gives -1 when the activity is absent, so the first decrement makes it -2
            // and the method returns null. For stack [A, B, C] and C, index 2 steps to 1 and B is
            // returned; null entries are skipped further down.
            int index = activityStack.lastIndexOf(activity);
            while(result == null) {
                if(--index < 0){
                    break;
                }
                result = activityStack.get(index);
            }
        }
        return result;
    }

    /**
     * 移除一个指定的Activity
     */
    public void removeActivity(Activity activity){
        if(activity != null){
            activityStack.remove(activity);
        }
    }

    /**
     * 将当前Activity推入栈中
     */
    public void pushActivity(Activity activity){
        if(activityStack == null){
            activityStack = new Stack<>();
        }
        activityStack.add(activity);
    }

    /**
     * 关闭当前 Activity 上面的所有 Activity，直到指定类型为止
     */
    public void finishActivitiesAbove(Class<?> targetActivityClass) {
        while (true) {
            Activity topActivity = getTopActivity();
            if (topActivity == null || topActivity.getClass().equals(targetActivityClass)) {
                break;
            }
            topActivity.finish();
            // Removing here is what moves the loop forward, since finish() does not touch this
            // stack. If no activity of exactly targetActivityClass is present (subclasses do not
            // match), every activity is finished and the stack ends empty.
            activityStack.remove(topActivity);
        }
    }

    public String getTopActivityName() {
        Activity top = activityStack.empty() ? null : activityStack.lastElement();
        // Empty string, not null, when the stack is empty.
        return top != null ? top.getClass().getSimpleName() : "";
    }
}
