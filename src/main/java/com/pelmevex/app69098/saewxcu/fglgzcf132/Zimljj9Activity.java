/*
 * Zimljj9Activity is an Android screen that, on creation, calls the framework first and then shows
 * its own layout. Beside it sit independent public helpers with no shared fields. Static methods
 * print "Hello"; instance methods throw a wrapped exception, print a message chosen from repeated
 * clock reads, or run a ten-pass empty loop. Unlike its sibling activities, it has no
 * Date-returning method and does not import java.util.Date.
 */
package com.pelmevex.app69098.saewxcu.fglgzcf132;

import android.app.Activity;
import android.os.Bundle;

import com.pelmevex.app69098.R;

public class Zimljj9Activity extends Activity {
    /**
     * Prints "Hello" on its own line through System.out. The String[] parameter is accepted but
     * not used, so any value, including null, works.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Behaves exactly like the other static print helpers. Its output does not depend on the
     * number in its name.
     */
    public static void printHelloSeventeen(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFourteen(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    //Test the current timestamp
    public void checkClockTimeA() {
        // Stores the first millisecond reading. The branches below compare it against readings
        // made later, not against each other.
        long clockTimeOne = System.currentTimeMillis();
        // A smaller second reading means the system wall clock was moved back.
        // System.currentTimeMillis is not monotonic, so this branch can run.
        if (System.currentTimeMillis() < clockTimeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTimeOne) {
            // Printed when the third read equals the baseline. For example, a baseline of 200,
            // then reads of 200 and 200, all within one millisecond.
            System.out.println("Time stood still!");
        } else {
            // Chosen when the second read was not smaller and the third differs from the baseline.
            // For example, 200, 201, 201 prints this line.
            System.out.println("Ok, time still moving forward");
        }
    }

    //Throws an exception
    public void throwFailureB() {
        // The try block can only throw, so the catch always runs. It wraps the "Failed" exception
        // in a RuntimeException that propagates out of the method.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    //Throws an exception
    public void throwFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    //Throws an exception
    public void throwFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    //Throws an exception
    public void throwFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    //Runs an empty loop
    public void idleLoopF() {
        // Counts idleLoop from 0 up to 10, exclusive, doing nothing on each pass. It has no
        // observable effect.
        for (int idleLoop = 0; idleLoop < 10; idleLoop++) {
        }
    }

    //Test the current timestamp
    public void checkClockTimeG() {
        long clockTimeOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTimeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTimeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    //Test the current timestamp
    public void checkClockTimeH() {
        long clockTimeOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTimeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTimeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    //Runs an empty loop
    public void idleLoopI() {
        for (int idleLoop = 0; idleLoop < 10; idleLoop++) {
        }
    }

    //Throws an exception
    public void throwFailureJ() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    //Test the current timestamp
    public void checkClockTimeK() {
        long clockTimeOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTimeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTimeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    //Runs an empty loop
    public void idleLoopL() {
        for (int idleLoop = 0; idleLoop < 10; idleLoop++) {
        }
    }

    //Throws an exception
    public void throwFailureM() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    //Runs an empty loop
    public void idleLoopN() {
        for (int idleLoop = 0; idleLoop < 10; idleLoop++) {
        }
    }

    //Runs an empty loop
    public void idleLoopO() {
        for (int idleLoop = 0; idleLoop < 10; idleLoop++) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calling the superclass onCreate first is required by Android; skipping it raises
        // SuperNotCalledException. savedInstanceState is null unless the activity is being
        // recreated.
        super.onCreate(savedInstanceState);
        // Inflates the matching generated layout and makes it this screen's content. Code that
        // looks up views must follow this line.
        setContentView(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_fglgzcf132_activity_zimljj9);

    }

    //Throws an exception
    public void throwFailureP() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    //Test the current timestamp
    public void checkClockTimeQ() {
        // The message depends on the relative order of three separate clock reads. Repeated calls
        // can print different lines.
        long clockTimeOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTimeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTimeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    //Runs an empty loop
    public void idleLoopR() {
        for (int idleLoop = 0; idleLoop < 10; idleLoop++) {
        }
    }

    //Throws an exception
    public void throwFailureS() {
        // Callers must catch RuntimeException, or let it propagate, since every call throws. The
        // wrapped cause carries the message "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    //Test the current timestamp
    public void checkClockTimeT() {
        long clockTimeOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTimeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTimeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    //Runs an empty loop
    public void idleLoopU() {
        // The final empty loop matches the others: ten iterations, no state change, no return
        // value.
        for (int idleLoop = 0; idleLoop < 10; idleLoop++) {
        }
    }


}
