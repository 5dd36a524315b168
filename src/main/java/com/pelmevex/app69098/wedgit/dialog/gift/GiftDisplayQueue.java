/*
 * Shows at most five gift display dialogs at a time, one per slot in dialogs, and each slot index
 * becomes that dialog's vertical position. enqueue puts a new dialog into the lowest free slot. It
 * then has the handler free that slot and dismiss the dialog 3 seconds later. When all five slots
 * are busy, the entity is not shown.
 */
package com.pelmevex.app69098.wedgit.dialog.gift;

import android.os.Handler;
import android.support.v4.app.FragmentManager;

import com.pelmevex.app69098.entity.gift.GiftDisplayEntity;

public class GiftDisplayQueue {
    private static GiftDisplayQueue instance;

    private GiftDisplayDialog[] dialogs = new GiftDisplayDialog[5];

    private FragmentManager fragmentManager;

    /**
     * A Handler made without a Looper uses the Looper of the thread that builds the queue, so the
     * first getInstance call must run on a Looper thread.
     */
    private Handler handler = new Handler();

    private GiftDisplayQueue(){}

    public static GiftDisplayQueue getInstance(){
        if(instance == null){
            synchronized (GiftDisplayQueue.class){
                if(instance == null){
                    instance = new GiftDisplayQueue();
                }
            }
        }
        return instance;
    }

    public void enqueue(GiftDisplayEntity entity, FragmentManager manager){
        GiftDisplayDialog dialog = new GiftDisplayDialog();
        this.fragmentManager = manager;
        for(int i=0;i<dialogs.length;i++){
            if(dialogs[i] == null){
                dialog.setData(entity, i);
                dialog.show(manager);
                dialogs[i] = dialog;
                // The slot is freed before dismiss, so 3 s after slot 0 fills, the next enqueue
                // can reuse position 0.
                final int finalI = i;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialogs[finalI] = null;
                        dialog.dismiss();
                    }

                }, 3000);
                break;
            }
        }
    }
}
