/*
 * Preloads a fixed set of raw sound resources into one SoundPool, held by a lazily created
 * singleton, and plays them by resource id. The constructor loads every entry of soundlist and
 * maps each resource id to the sample id that SoundPool returns. Play looks that sample id up and
 * plays it once, at full volume and normal rate.
 */
package com.jt.photo.ui.activity.jsqactivity;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.jt.microbusiness.R;

import java.util.HashMap;

public class SoundUtils {

    private static SoundUtils instance;//声音
    private SoundPool soundPool;
    /**
     * Keyed by the R.raw id from soundlist, not by position, so callers pass the resource id
     * itself.
     */
    private HashMap<Integer, Integer> soundID;
    private Context context;
    private int[] soundlist = new int[]{R.raw.num0, R.raw.num1, R.raw.num2, R.raw.num3, R.raw.num4, R.raw.num5,
            R.raw.num6, R.raw.num7, R.raw.num8, R.raw.num9, R.raw.point, R.raw.equal, R.raw.add, R.raw.minus,
            R.raw.multiply, R.raw.divide, R.raw.clear, R.raw.delete};

    private SoundUtils(Context context) {
        this.context = context;
        // At most three samples can sound at the same time.
        soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
        soundID = new HashMap<>();
        initAllsound();
    }

    private void initAllsound() {
        soundID.clear();
        for (int i = 0; i < soundlist.length; i++) {
            soundID.put(soundlist[i], soundPool.load(context, soundlist[i], 1));
        }
    }

    /**
     * Only the first caller's context is kept, and later calls get the same instance whatever
     * context they pass.
     */
    public static SoundUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (SoundUtils.class) {
                if (instance == null) {
                    instance = new SoundUtils(context);
                }
            }
        }

        return instance;
    }

    public void Play(int resourceID, boolean isplay) {
        // When isplay is false the call does nothing, so callers can pass a mute setting straight
        // through.
        if (isplay)
            soundPool.play(soundID.get(resourceID), 1, 1, 0, 0, 1);
    }

    public void Play(int resourceID) {
        Play(resourceID, true);
    }
}
