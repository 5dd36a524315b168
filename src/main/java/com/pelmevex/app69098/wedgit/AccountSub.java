/*
 * A horizontal counter view built in code: a minus label, the number and a plus label. Each tap
 * asks change() for the value one step away. change() checks that value against buyMin, inventory
 * and buyMax in that order, reports the first limit broken to the warn listener, and otherwise
 * stores the value and tells the change listener. The setters configure the limits and, except the
 * change-listener setter, return this for chaining.
 */
package com.pelmevex.app69098.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.ParseException;

/**
 * A "- n +" counter kept within a minimum, a maximum and the stock; steps outside call the
 * warn listener.
 */
public class AccountSub extends LinearLayout {

    public interface OnNumberChangeListener {
        /**
         * rom is the stock left after the change, inventory minus number; change() catches a
         * thrown ParseException and prints it.
         */
        void onNumberChange(int number, int rom) throws ParseException;
    }

    public interface OnWarnListener {
        void onBelowMin(int number);

        void onAboveMax(int number);

        void onAboveInventory(int number);
    }

    private final TextView numberView;
    /**
     * Starts at 0, as buyMin does; the MAX_VALUE defaults of buyMax and inventory mean there is no
     * upper limit until one is set.
     */
    private int number;
    private int buyMin;
    private int buyMax = Integer.MAX_VALUE;
    private int inventory = Integer.MAX_VALUE;
    private int step = 1;
    private OnNumberChangeListener changeListener;
    private OnWarnListener warnListener;

    public AccountSub(Context context) {
        this(context, null);
    }

    public AccountSub(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView minus = button("－");
        numberView = new TextView(context);
        numberView.setGravity(Gravity.CENTER);
        // A minimum width of 40 dp, converted to pixels by the screen density.
        numberView.setMinWidth((int) (40 * getResources().getDisplayMetrics().density));
        TextView plus = button("＋");
        addView(minus);
        addView(numberView);
        addView(plus);
        minus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                change(number - step);
            }
        });
        plus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                change(number + step);
            }
        });
        numberView.setText(String.valueOf(number));
    }

    private TextView button(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(18);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, 0, pad, 0);
        return view;
    }

    /**
     * Only the first limit broken is reported, and the listener gets that limit, not the value
     * tried. E.g. number 5, step 1, inventory 5, buyMax 3: plus tries 6, which exceeds inventory
     * first, so onAboveInventory(5) fires and the number stays 5.
     */
    private void change(int value) {
        if (value < buyMin) {
            if (warnListener != null) {
                warnListener.onBelowMin(buyMin);
            }
            return;
        }
        if (value > inventory) {
            if (warnListener != null) {
                warnListener.onAboveInventory(inventory);
            }
            return;
        }
        if (value > buyMax) {
            if (warnListener != null) {
                warnListener.onAboveMax(buyMax);
            }
            return;
        }
        // The change listener hears only values that passed every check; with no warn listener, a
        // rejected tap does nothing.
        setCurrentNumber(value);
        if (changeListener != null) {
            try {
                changeListener.onNumberChange(number, inventory - number);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    public int getNumber() {
        return number;
    }

    /**
     * Sets the number with no limit check and calls neither listener.
     */
    public AccountSub setCurrentNumber(int number) {
        this.number = number;
        numberView.setText(String.valueOf(number));
        return this;
    }

    /**
     * Changing a limit does not recheck the number already shown.
     */
    public AccountSub setBuyMax(int buyMax) {
        this.buyMax = buyMax;
        return this;
    }

    public AccountSub setBuyMin(int buyMin) {
        this.buyMin = buyMin;
        return this;
    }

    public AccountSub setInventory(int inventory) {
        this.inventory = inventory;
        return this;
    }

    public AccountSub setStep(int step) {
        this.step = step;
        return this;
    }

    public AccountSub setOnWarnListener(OnWarnListener listener) {
        warnListener = listener;
        return this;
    }

    public void setOnNumberChangeListener(OnNumberChangeListener listener) {
        changeListener = listener;
    }
}
