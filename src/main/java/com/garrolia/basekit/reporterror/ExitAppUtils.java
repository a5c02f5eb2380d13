/*
 * Tracks open activities in two ways. One is an instance list of AppCompatActivity that callers
 * fill and empty through addActivity and delActivity; it is treated as a stack with the newest
 * entry at the end. The other is a set of static helpers that read the Stack held by
 * AppActivityTracker's tracker. The list methods finish activities from the end backwards or read
 * the last entries; the static methods inspect, fetch or finish the top of the tracked stack, or
 * remove an entry by class. Finishing an activity through the list methods never removes it from
 * the list; only delActivity does that.
 */
package com.garrolia.basekit.reporterror;

import android.app.Activity;

import androidx.annotation.Keep;
import androidx.appcompat.app.AppCompatActivity;

import com.elravia.base.util.activity.ActivityStack;
import com.elravia.base.util.activity.AppActivityTracker;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

@Keep
public class ExitAppUtils {

    private static ExitAppUtils instance = new ExitAppUtils();
    /**
     * The order follows the addActivity calls; the last element counts as the top.
     */
    private List<AppCompatActivity> mActivityList = new LinkedList<AppCompatActivity>();

    private ExitAppUtils() {
    }

    public static ExitAppUtils getInstance() {
        return instance;
    }

    public void addActivity(AppCompatActivity activity) {
        mActivityList.add(activity);
    }

    /**
     * Finishes every listed activity but leaves all of them in the list; destroyAll does exactly
     * the same.
     */
    public void exit() {
        for (AppCompatActivity activity : mActivityList) {
            activity.finish();
        }
    }

    public List<AppCompatActivity> getList(){
        return mActivityList;
    }

    public void backToActivity(Class<? extends AppCompatActivity> clz) {
        // Walks from newest to oldest, finishing each activity until the first exact instance of
        // clz. For [A, B, C] with clz B, C is finished and the walk stops at B, so A stays. If clz
        // is absent, every listed activity is finished.
        for (int i = mActivityList.size() - 1; i > -1; i--) {
            if (mActivityList.get(i) != null) {
                if (mActivityList.get(i).getClass().equals(clz)) {
                    break;
                } else {
                    mActivityList.get(i).finish();
                    // Passing 0, 0 suppresses the closing animation.
                    mActivityList.get(i).overridePendingTransition(0, 0);
                }
            }
        }

    }

    public boolean containsActivity(Class<? extends AppCompatActivity> clz) {
        for (AppCompatActivity activity : mActivityList) {
            // Compares the exact runtime class, so subclasses of clz do not match.
            if (activity.getClass().equals(clz)) {
                return true;
            }
        }
        return false;
    }

    public void delActivity(AppCompatActivity activity) {
        if (mActivityList.contains(activity)) {
            mActivityList.remove(activity);
        }
    }

    public void destroyAll() {
        for (AppCompatActivity activity : mActivityList) {
            activity.finish();
        }
    }

    public void destroyWithOutActivity(Class<? extends AppCompatActivity> clz) {
        // Unlike backToActivity, this keeps walking past matches: every instance of clz survives
        // and all other activities are finished, wherever they sit in the list.
        for (int i = mActivityList.size() - 1; i > -1; i--) {
            if (mActivityList.get(i) != null) {
                if (mActivityList.get(i).getClass().equals(clz)) {
                    continue;
                } else {
                    mActivityList.get(i).finish();
                    mActivityList.get(i).overridePendingTransition(0, 0);
                }
            }
        }
    }

    public  AppCompatActivity getTopActivity(){
        if(mActivityList!=null&&mActivityList.size()>0){
            // Returns the last added entry, which may already be finishing, since finish() does
            // not remove it from the list.
            return  mActivityList.get(mActivityList.size()-1);
        }
       return null;
    }

    public  AppCompatActivity getBackActivity(){
        if(mActivityList!=null&&mActivityList.size()>1){
            // Returns the second-to-last entry: for [A, B, C] that is B. With fewer than two
            // entries it returns null.
            return  mActivityList.get(mActivityList.size()-2);
        }
        return null;
    }


    /**
     * 是否是当前Activity , 活动中的Activity
     */
    public static boolean isTopActivity(Activity activity){
        ActivityStack tracker=AppActivityTracker.getInstance().getTracker();
        if(tracker!=null){
            Stack<Activity> stack= tracker.getStack();
            if(stack.size()-1>=0){
                // The check uses object identity, not class equality.
                if(stack.get(stack.size()-1)==activity){
                    return true;
                }else{
                    return false;
                }
            }
            // An empty tracked stack counts as activity being on top; only a null tracker returns
            // false.
            return true;

        }
        return false;
    }



    /**
     * 结束栈顶的Activity
     */
    public static void destroyTopActivity(){
        ActivityStack tracker=AppActivityTracker.getInstance().getTracker();
        if(tracker!=null){
            Stack<Activity> stack= tracker.getStack();
            if(stack.size()-1>=0){
                // Calls finish() only; this method does not pop the activity from the stack.
                stack.get(stack.size()-1).finish();
            }
        }
    }

    // 获取栈顶的Activity
    public static Activity topActivity(){
        ActivityStack tracker=AppActivityTracker.getInstance().getTracker();
        if(tracker!=null){
            Stack<Activity> stack= tracker.getStack();
            if(stack.size()-1>=0){
                return stack.get(stack.size()-1);
            }
        }
        return null;
    }


    /**
     * 是否位于栈顶或栈顶下面一个
     */
    public static boolean canActivityResume(Activity activity){
        ActivityStack tracker=AppActivityTracker.getInstance().getTracker();
        if(tracker!=null){
            Stack<Activity> stack= tracker.getStack();
            if(stack.size()>1){
                // Only the top two indices are checked: for [A, B, C] the result is true for B or
                // C and false for A. A stack of size 1 is skipped by the size check above.
                for (int i = stack.size()-1; i >=stack.size()-2; i--) {
                    if(stack.get(i)==activity)
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean destroyActivity(Class<?> cls){
        boolean result =false;
        ActivityStack tracker=AppActivityTracker.getInstance().getTracker();
        if(tracker!=null){
            Stack<Activity> stack= tracker.getStack();
            // The loop breaks right after stack.remove, so the iterator is never advanced after
            // the stack has changed under it.
            Iterator<Activity> iterator= stack.iterator();
            while (iterator.hasNext()) {
                Activity activity=iterator.next();
                // Matches the exact class and removes only the first match from the bottom of the
                // stack.
                if(activity.getClass()==cls){
                    stack.remove(activity);
                    activity.finish();
                    result =true;
                    break;
                }
             }
        }
        return result ;
    }

    public static boolean  containsActivity(String classSimpleName){
        ActivityStack tracker=AppActivityTracker.getInstance().getTracker();
        if(tracker!=null){
            Stack<Activity> stack= tracker.getStack();
            Iterator<Activity> iterator= stack.iterator();
            while (iterator.hasNext()){
                Activity activity= iterator.next();
                // Compares simple names only, so classes with the same name in different packages
                // all match.
                if(activity.getClass().getSimpleName().equals(classSimpleName)){
                    return true;
                }
            }
        }
        return false ;

    }

}
