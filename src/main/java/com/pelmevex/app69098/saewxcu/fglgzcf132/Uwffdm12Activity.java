/*
 * Uwffdm12Activity is an Android screen. Its only lifecycle work, in onCreate, is to run the
 * framework setup and then show its own layout. The remaining public methods declare no fields and
 * never call one another. Static helpers print a fixed greeting; instance helpers return a new
 * timestamp, throw a wrapped exception, compare clock readings, or count to ten with an empty
 * body. None of these helpers relies on being called in any order.
 */
package com.pelmevex.app69098.saewxcu.fglgzcf132;

import android.app.Activity;
import android.os.Bundle;

import com.pelmevex.app69098.R;

import java.util.Date;

public class Uwffdm12Activity extends Activity {
    /**
     * Writes "Hello" and a line break to System.out. The args array is never read, so null or an
     * empty array gives the same output.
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

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    //Get the current date
    public Date currentDateA() {
        // new Date() records the wall-clock time to the millisecond. Each call builds a separate
        // object, so a caller that changes the returned Date does not affect later calls.
        Date currentDate = new Date();
        return currentDate;
    }

    //Throws an exception
    public void throwFailureB() {
        // The checked Exception is caught at once and rethrown inside a RuntimeException, so the
        // method needs no throws clause. It never returns normally: callers always get a
        // RuntimeException whose getCause() is the original exception with message "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    //Test the current timestamp
    public void checkClockTimeC() {
        // This is the baseline reading. Each comparison below reads the clock again, so the two
        // tests can see different times.
        long clockTimeOne = System.currentTimeMillis();
        // The wall clock can be set back, so a later reading can be smaller than the baseline. For
        // example, baseline 1000 followed by a reading of 999 takes this branch.
        if (System.currentTimeMillis() < clockTimeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTimeOne) {
            // The equality test makes a third clock read, so this branch depends on that read. For
            // example, readings of 1000, 1000 and 1000 land here.
            System.out.println("Time stood still!");
        } else {
            // Reached when the first comparison saw no drop and the third reading differs from the
            // baseline. For example, 1000, 1000, then 1001 ends here, and so does a clock set back
            // between the two comparisons.
            System.out.println("Ok, time still moving forward");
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

    //Get the current date
    public Date currentDateE() {
        Date currentDate = new Date();
        return currentDate;
    }

    //Throws an exception
    public void throwFailureF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    //Get the current date
    public Date currentDateG() {
        Date currentDate = new Date();
        return currentDate;
    }

    //Throws an exception
    public void throwFailureH() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    //Test the current timestamp
    public void checkClockTimeI() {
        long clockTimeOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTimeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTimeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    //Get the current date
    public Date currentDateJ() {
        Date currentDate = new Date();
        return currentDate;
    }

    //Throws an exception
    public void throwFailureK() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    //Runs an empty loop
    public void idleLoopL() {
        // Runs ten passes, idleLoop 0 through 9, with an empty body. It returns nothing and
        // changes no state.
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

    //Throws an exception
    public void throwFailureN() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    //Runs an empty loop
    public void idleLoopO() {
        for (int idleLoop = 0; idleLoop < 10; idleLoop++) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first, because Android throws SuperNotCalledException if
        // Activity.onCreate is skipped. savedInstanceState is null on a first launch and is passed
        // on as it is.
        super.onCreate(savedInstanceState);
        // Inflates the generated layout resource as this activity's content. Any findViewById call
        // has to come after this line.
        setContentView(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_fglgzcf132_activity_uwffdm12);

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
        // Uses the same three-read pattern as checkClockTimeC. Output goes only to System.out and
        // nothing is returned.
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

    //Test the current timestamp
    public void checkClockTimeS() {
        long clockTimeOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTimeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTimeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    //Throws an exception
    public void throwFailureT() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    //Get the current date
    public Date currentDateU() {
        Date currentDate = new Date();
        return currentDate;
    }

    //Throws an exception
    public void throwFailureV() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    //Get the current date
    public Date currentDateW() {
        Date currentDate = new Date();
        return currentDate;
    }

    //Throws an exception
    public void throwFailureX() {
        // Like the other throwFailure methods, this wraps a new "Failed" exception in a
        // RuntimeException. Each call creates both exception objects anew.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    //Runs an empty loop
    public void idleLoopY() {
        for (int idleLoop = 0; idleLoop < 10; idleLoop++) {
        }
    }


}
