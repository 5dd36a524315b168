/*
 * Vhhtik10Activity is an Android screen whose onCreate runs the framework setup and then sets its
 * layout. The other methods share no fields and none calls another. Static helpers print "Hello".
 * Instance helpers return a new Date, throw a RuntimeException wrapping a checked one, print one
 * of three messages from successive clock reads, or loop ten times with an empty body. Callers may
 * use these helpers in any order, and each call stands alone.
 */
package com.pelmevex.app69098.saewxcu.fglgzcf132;

import android.app.Activity;
import android.os.Bundle;

import com.pelmevex.app69098.R;

import java.util.Date;

public class Vhhtik10Activity extends Activity {
    /**
     * Static, so it works without an activity instance. It prints "Hello" to standard output and
     * ignores its argument, which may be null.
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

    //Throws an exception
    public void throwFailureA() {
        // Rethrowing as an unchecked RuntimeException lets this void method skip a throws clause.
        // The caller can reach the original "Failed" exception through getCause().
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    //Throws an exception
    public void throwFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    //Test the current timestamp
    public void checkClockTimeC() {
        // Baseline time in milliseconds since the epoch. The comparisons below each take their own
        // reading rather than reuse a second stored value.
        long clockTimeOne = System.currentTimeMillis();
        // The first comparison uses a second clock read. It is true only if the wall clock moved
        // backwards, for example after a manual or network time adjustment.
        if (System.currentTimeMillis() < clockTimeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTimeOne) {
            // The equality test reads the clock a third time. Both later reads returning the
            // baseline, such as 5000 and 5000 after a baseline of 5000, prints this line.
            System.out.println("Time stood still!");
        } else {
            // The fallback covers any third reading that differs from the baseline. Example:
            // baseline 5000, a second read of 5000 (not less), then a third read of 5002.
            System.out.println("Ok, time still moving forward");
        }
    }

    //Test the current timestamp
    public void checkClockTimeD() {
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
    public void checkClockTimeE() {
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
    public void throwFailureF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    //Get the current date
    public Date currentDateG() {
        // Returns a freshly constructed Date holding the time of the call. Two calls within the
        // same millisecond give equal but distinct objects.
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

    //Runs an empty loop
    public void idleLoopI() {
        // The counter stays local and the loop body is empty. The method ends after ten increments
        // with no result.
        for (int idleLoop = 0; idleLoop < 10; idleLoop++) {
        }
    }

    //Runs an empty loop
    public void idleLoopJ() {
        for (int idleLoop = 0; idleLoop < 10; idleLoop++) {
        }
    }

    //Runs an empty loop
    public void idleLoopK() {
        for (int idleLoop = 0; idleLoop < 10; idleLoop++) {
        }
    }

    //Runs an empty loop
    public void idleLoopL() {
        for (int idleLoop = 0; idleLoop < 10; idleLoop++) {
        }
    }

    //Get the current date
    public Date currentDateM() {
        Date currentDate = new Date();
        return currentDate;
    }

    //Test the current timestamp
    public void checkClockTimeN() {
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
    public void idleLoopO() {
        for (int idleLoop = 0; idleLoop < 10; idleLoop++) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run before the activity does its own setup.
        // The saved state Bundle is forwarded without being read here.
        super.onCreate(savedInstanceState);
        // Sets the content view from the generated R.layout resource. Views in that layout exist
        // only after this call.
        setContentView(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_fglgzcf132_activity_vhhtik10);

    }

    //Test the current timestamp
    public void checkClockTimeP() {
        // Each check method here repeats the same baseline-plus-two-reads logic. The printed
        // message depends on how the clock moved between those reads.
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
    public void idleLoopQ() {
        for (int idleLoop = 0; idleLoop < 10; idleLoop++) {
        }
    }

    //Test the current timestamp
    public void checkClockTimeR() {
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
    public void throwFailureS() {
        // Always ends in a RuntimeException. There is no path that returns normally, so code after
        // a call to it in the same block never runs.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    //Runs an empty loop
    public void idleLoopT() {
        // Runs from 0 to 9 inclusive, for ten iterations. The counter is scoped to the loop and
        // discarded afterwards.
        for (int idleLoop = 0; idleLoop < 10; idleLoop++) {
        }
    }

    //Test the current timestamp
    public void checkClockTimeU() {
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
    public void idleLoopV() {
        for (int idleLoop = 0; idleLoop < 10; idleLoop++) {
        }
    }

    //Get the current date
    public Date currentDateW() {
        // Each call returns a new Date, so changing the returned object through setTime does not
        // affect other callers.
        Date currentDate = new Date();
        return currentDate;
    }

    //Test the current timestamp
    public void checkClockTimeX() {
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
    public void checkClockTimeY() {
        // If the clock is set back between the first and second reads, the first branch prints. A
        // backward jump after the second read still falls through to the else branch.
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
    public Date currentDateZ() {
        // Gives the current time as a new Date. This is the last helper in the class and shares
        // nothing with the others.
        Date currentDate = new Date();
        return currentDate;
    }


}
