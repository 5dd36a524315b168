/*
 * Keeps one shared, ordered list of activity class names behind a single instance and answers
 * questions about it: whether the main tab activity is present, whether the start activity is
 * last, and how many entries there are with or without it. Counts stay right only if each
 * addActivity is matched by a removeActivity.
 */
package com.pelmevex.app69098.util;

import com.pelmevex.app69098.MainTabActivity;
import com.pelmevex.app69098.activity.StartActivity;

import java.util.ArrayList;
import java.util.List;

public class ActivityStack {

    private static ActivityStack instance = new ActivityStack();

    /**
     * Static, so all callers share one list; the same name may be added more than once.
     */
    private static List<String> activityNames = new ArrayList<>();

    public static ActivityStack getInstance() {
        return instance;
    }


    public void addActivity(String view) {
        activityNames.add(view);
    }

    public void removeActivity(String view) {
        // Removes only the first matching name, so a duplicate entry stays.
        activityNames.remove(view);
    }

    public boolean isBackToMainTab() {
        boolean isBackToMain = false;
        // More than one entry gives true without checking names; a single entry gives true only if
        // it is the main tab; an empty list gives false.
        if (activityNames.size() > 1) {
            return true;
        } else {
            for (String activity : activityNames) {
                if (activity.equals(MainTabActivity.class.getName())) {
                    return true;
                }
            }
        }
        return isBackToMain;
    }

    public boolean isMainTabInStack() {
        boolean isBackToMain = false;
        if (activityNames.size() > 0) {
            for (String activity : activityNames) {
                if (activity.equals(MainTabActivity.class.getName())) {
                    return true;
                }
            }
        }
        return isBackToMain;
    }

    public int getStackSize() {
        return activityNames.size();
    }

    public boolean isStartActivityOnTop() {
        if (activityNames.size() > 0) {
            if (activityNames.get(activityNames.size() - 1).equals(StartActivity.class.getName())) {
                return true;
            }
        }
        return false;
    }

    public int getActivityCountExcludingStart() {
        boolean hasStartActivity = false;
        // At most one is subtracted even if the start name appears twice: [Start, Start, Main]
        // gives 2.
        for (String activity : activityNames) {
            if (activity.equals(StartActivity.class.getName())) {
                hasStartActivity = true;
            }
        }
        if (hasStartActivity) {
            return activityNames.size() - 1;
        }
        return activityNames.size();
    }
}
