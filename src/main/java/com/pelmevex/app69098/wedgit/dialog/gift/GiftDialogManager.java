/*
 * Holds the gift picked in the gift dialog and how many of it to send, in one instance shared by
 * the whole process. setGift works as a toggle. Picking the current gift again clears it and calls
 * onRemoved on every registered GiftSelectionListener. Picking any other gift replaces it and
 * calls onGiftChanged. Either way the count goes back to 1, and the single CountChangeListener
 * hears of it. next and previous step the count. reset wipes the selection, the count and the
 * selection listeners.
 */
package com.pelmevex.app69098.wedgit.dialog.gift;

import android.util.SparseArray;

import com.pelmevex.app69098.entity.gift.GiftDialogEntity;

public class GiftDialogManager {
    public interface GiftSelectionListener{
        void onGiftChanged(GiftDialogEntity entity);
        void onRemoved();
    }

    public interface CountChangeListener{
        void onCountChanged(int count);
        void onLimitReached();
    }

    /**
     * Null marker for "no gift selected"; setGift stores it when the selected gift is picked a
     * second time.
     */
    public static final GiftDialogEntity EMPTY_GIFT = null;

    private static GiftDialogManager instance;

    private int count = 1;

    private GiftDialogEntity currentGift;

    /**
     * Selection listeners keyed by the int given to registerListener; registering again under the
     * same key replaces the earlier listener.
     */
    private SparseArray<GiftSelectionListener> listeners = new SparseArray<>();

    private CountChangeListener countListener;

    public static GiftDialogManager getInstance(){
        if(instance == null){
            synchronized (GiftDialogManager.class){
                if(instance == null){
                    instance = new GiftDialogManager();
                }
            }
        }
        return instance;
    }

    public void setGift(GiftDialogEntity entity){
        // A null entity is ignored: no listener fires and the count is left as it is.
        if(entity != null){
            // Uses equals, so picking A and then A again gives onRemoved and a null selection,
            // while picking A and then B gives onGiftChanged(B).
            if(entity.equals(currentGift)){
                // Listeners run before currentGift is updated, so a listener that calls getGift
                // still sees the previous gift.
                for(int i=0;i<listeners.size();i++){
                    listeners.get(listeners.keyAt(i)).onRemoved();
                }

                currentGift = EMPTY_GIFT;
            }else {
                for(int i=0;i<listeners.size();i++){
                    listeners.get(listeners.keyAt(i)).onGiftChanged(entity);
                }

                currentGift = entity;
            }

            /**
             * 重置礼物数量
             */
            setCount(1);
        }
    }

    public GiftDialogEntity getGift(){
        return currentGift;
    }

    public void next(){
        if (count >= 0 ) {
            // The pre-increment already writes count, and setCount then writes the same value and
            // notifies; for example 3 becomes 4.
            setCount(++count);
        }else {
            if(countListener != null){
                countListener.onLimitReached();
            }
        }
    }

    public void previous(){
        // previous never takes the count below 1: from 2 it goes to 1, and at 1 it reports
        // onLimitReached instead.
        if(count > 1){
            setCount(--count);
        }else {
            if(countListener != null){
                countListener.onLimitReached();
            }
        }
    }

    /**
     * Stores any value without a range check, then notifies the count listener if one is set.
     */
    public void setCount(int num){
        count = num;
        if(countListener != null){
            countListener.onCountChanged(count);
        }
    }

    public int getCount(){
        return count;
    }

    public void registerListener(int i, GiftSelectionListener listener){
        listeners.put(i, listener);
    }

    public void setCountListener(CountChangeListener listener){
        countListener = listener;
    }

    /**
     * countListener is kept, so it still hears later count changes.
     */
    public void reset(){
        currentGift = null;
        count = 1;
        listeners.clear();
    }
}
