/*
 * Zuzsmi8Activity is an Android screen whose onCreate runs the framework setup and then sets its
 * own layout. Its other public methods share no fields and call nothing of one another. Static
 * helpers print "Hello"; instance helpers return a new Date, throw a RuntimeException wrapping a
 * checked "Failed" exception, print one of three messages from three clock reads, or loop ten
 * times with nothing in the body. Each helper gives the same kind of result whenever and however
 * often it is called.
 */
package com.pelmevex.app69098.saewxcu.fglgzcf132;

import android.app.Activity;
import android.os.Bundle;

import com.pelmevex.app69098.R;

import java.util.Date;

public class Zuzsmi8Activity extends Activity {
    /**
     * Ignores args and writes the single line "Hello" to standard output. Being static, it needs
     * no activity instance.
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

    public static void printHelloSeventeen(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEleven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTen(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEighteen(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwelve(String[] args) {
        System.out.println("Hello");
    }

    //Throws an exception
    public void throwFailureA() {
        // The checked exception cannot escape a method without a throws clause, so it is wrapped
        // as the cause of a RuntimeException. Every call ends with that exception.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    //Runs an empty loop
    public void idleLoopB() {
        // Ten empty passes, with the counter going from 0 to 9. Nothing is read or written outside
        // the loop.
        for (int idleLoop = 0; idleLoop < 10; idleLoop++) {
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

    //Runs an empty loop
    public void idleLoopD() {
        for (int idleLoop = 0; idleLoop < 10; idleLoop++) {
        }
    }

    //Test the current timestamp
    public void checkClockTimeE() {
        // The baseline is kept in a local long. Each branch test below reads the clock again
        // instead of reusing a second value.
        long clockTimeOne = System.currentTimeMillis();
        // True only if the wall clock went backwards between reads. For example, baseline 7000 and
        // a second read of 6990 after the time was adjusted.
        if (System.currentTimeMillis() < clockTimeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTimeOne) {
            // Checked against a third read. Baseline 7000 and later reads of 7000 and 7000 print
            // this message.
            System.out.println("Time stood still!");
        } else {
            // Reached when the third read is not the baseline and the second was not smaller. For
            // example, 7000, 7000, then 7001 ends here.
            System.out.println("Ok, time still moving forward");
        }
    }

    //Runs an empty loop
    public void idleLoopF() {
        for (int idleLoop = 0; idleLoop < 10; idleLoop++) {
        }
    }

    //Runs an empty loop
    public void idleLoopG() {
        for (int idleLoop = 0; idleLoop < 10; idleLoop++) {
        }
    }

    //Runs an empty loop
    public void idleLoopH() {
        for (int idleLoop = 0; idleLoop < 10; idleLoop++) {
        }
    }

    //Get the current date
    public Date currentDateI() {
        // Returns a Date built at the moment of the call. Every call creates a new object, so
        // results can be changed independently.
        Date currentDate = new Date();
        return currentDate;
    }

    //Test the current timestamp
    public void checkClockTimeJ() {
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

    //Test the current timestamp
    public void checkClockTimeL() {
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
    public void idleLoopM() {
        for (int idleLoop = 0; idleLoop < 10; idleLoop++) {
        }
    }

    //Runs an empty loop
    public void idleLoopN() {
        for (int idleLoop = 0; idleLoop < 10; idleLoop++) {
        }
    }

    //Test the current timestamp
    public void checkClockTimeO() {
        long clockTimeOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTimeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTimeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Superclass setup must run first, or Android throws SuperNotCalledException. The Bundle
        // is null on a first launch and is forwarded untouched.
        super.onCreate(savedInstanceState);
        // Sets this activity's content from the generated R.layout entry. Views inside it can only
        // be found after this call.
        setContentView(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_fglgzcf132_activity_zuzsmi8);

    }

    //Test the current timestamp
    public void checkClockTimeP() {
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
    public void checkClockTimeQ() {
        // Uses the same three-read comparison as the other check methods. Its output varies
        // between runs depending on timing.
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
    public Date currentDateR() {
        // The last helper here returns a fresh Date reflecting the current time, independent of
        // every earlier call.
        Date currentDate = new Date();
        return currentDate;
    }


}
