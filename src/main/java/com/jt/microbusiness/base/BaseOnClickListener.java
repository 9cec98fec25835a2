/*
 * Ignores taps on a view within 300 ms of its last accepted tap, keeping that time in the view's
 * tag under R.id.time.
 */
package com.jt.microbusiness.base;

import android.view.View;

import com.jt.microbusiness.R;

public abstract class BaseOnClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        if(view.getTag(R.id.time)!=null){
            long lastTime=(long)view.getTag(R.id.time);
            long currentTime=System.currentTimeMillis();
            // Dropped taps keep the old time: after an accepted tap at 1000 ms, a tap at 1200 is
            // dropped and one at 1350 fires.
            if(currentTime-lastTime>300){
                view.setTag(R.id.time,currentTime);
                click(view);
            }
        }else{
            view.setTag(R.id.time,System.currentTimeMillis());
            click(view);
        }

    }
    protected abstract void click(View view);

}
