/*
 * Keeps decoded bitmaps for the voice ball's idle and listening drawables in two static caches
 * shared by every caller. preloadResource queues one background decode per cache on a cached
 * thread pool. The getters block under each cache's lock until a pending decode ends, then read
 * the map. destroyCache waits the same way and empties both maps, so a later preload decodes
 * again. A volatile loading flag tells other threads whether a decode is pending.
 */
package com.huawei.voiceball.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.huawei.voiceball.R;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * ResourcePool's thread action:
 * 1. resource loading thread.
 * 2. clear resource thread.
 * 3. get resource main thread.
 */
public class VoiceBallResourcePool {
	private static final String TAG = "VoiceBallResourcePool";

	/**
	 * Ids decoded into the idle cache; getIdleBitmapByResourceId answers only for ids in this
	 * array.
	 */
	private static int[] idleResourceIds = {R.drawable.idle_cyan_souce_circle,
        	R.drawable.idle_cyan_mask,
        	R.drawable.idle_cyan_c,
        	R.drawable.idle_purple_souce_circle,
        	R.drawable.idle_purple_mask,
        	R.drawable.idle_purple_c,
        	R.drawable.idle_yellow_souce_circle,
        	R.drawable.idle_yellow_mask,
        	R.drawable.idle_yellow_c,
		R.drawable.idle_souce_d
    	};

	/**
	 * Ids decoded into the listening cache; passing an idle id to getListeningBitmapByResourceId
	 * returns null, and the reverse holds too.
	 */
	private static int[] listeningResourceIds = {R.drawable.listening_yellow_background,
        	R.drawable.listening_yellow_flat_a,
        	R.drawable.listening_yellow_flat_b,
        	R.drawable.listening_purple_background,
        	R.drawable.listening_purple_flat_a,
        	R.drawable.listening_purple_flat_b,
        	R.drawable.listening_blue_background,
        	R.drawable.listening_blue_flat_a,
        	R.drawable.listening_blue_flat_b,
        	R.drawable.listening_mask
    	};

	private static int[] honorIdleResourceIds = { R.drawable.honor_idle };

	private static int[] honorListeningResourceIds = {
            R.drawable.honor_listening_backgroud,
            R.drawable.honor_listening_point_3
    	};

	/**
	 * Worker threads for startLoad; each call that passes its guards submits one decode task.
	 */
	private static ExecutorService executor = Executors.newCachedThreadPool();

	private static ResourceCache idleCache = new ResourceCache(1, idleResourceIds);
	private static ResourceCache listeningCache = new ResourceCache(2, listeningResourceIds);

	/** Prohibit new this class */
	private VoiceBallResourcePool() {}

	/**
	 * Starts loading the idle and listening bitmaps in the background.
	 *
	 * @param ctx context used to decode the resources
	 */
	public static void preloadResource(Context ctx) {
		Log.d(TAG, "preloadResource");
		idleCache.startLoad(ctx);
		listeningCache.startLoad(ctx);
	}

	public static void destroyCache() {
		Log.d(TAG, "destroyCache");
		idleCache.clear();
		listeningCache.clear();
	}

	public static Bitmap getIdleBitmapByResourceId(int resourceId) {
		return idleCache.getBitmap(resourceId);
	}

	public static Bitmap getListeningBitmapByResourceId(int resourceId) {
		return listeningCache.getBitmap(resourceId);
	}

	/**
	 * Cache of decoded bitmaps for one set of resource ids.
	 */
	private static class ResourceCache {
		final int cacheId;
		final int[] resourceIds;

		/* Bitmap storage */
		final Map<Integer, Bitmap> bitmaps;

		final Lock lock;
		final Condition condition;
		private volatile boolean loading = false;

		private ResourceCache(int cacheId, int[] resourceIds) {
		    this.cacheId = cacheId;
		    this.resourceIds = resourceIds;
		    this.bitmaps = new HashMap<Integer, Bitmap>(resourceIds.length);

		    this.lock = new ReentrantLock();
		    this.condition = lock.newCondition();
		}
	
		/**
		 * Skips the load when a decode is pending or the map already holds bitmaps, so a second
		 * preload after a successful load does nothing, while a preload after clear() decodes
		 * again. loading is set before the task runs, so a getBitmap call made right after preload
		 * waits instead of returning null.
		 */
		private void startLoad(final Context context) {
		    if (loading) {
		        return;
		    }
		    if (!bitmaps.isEmpty()) {
		        return;
		    }
	
		    loading = true;
		    // The task holds the lock for the whole decode, so getBitmap and clear block at lock()
		    // until the map is filled.
		    Runnable loadRunnable = new Runnable() {
		        @Override
		        public void run() {
		            // Load all resources one time.
		            lock.lock();
		            try {
		                // loading is cleared before signalAll, both under the lock, even if decoding
		                // throws, so woken waiters see false and leave their loop.
		                loadBitmaps(context);
		            } finally {
		                loading = false;
		                condition.signalAll();
		                lock.unlock();
		            }
		        }
		    };
		    executor.execute(loadRunnable);
		}

		private void loadBitmaps(Context context) {
		    BitmapFactory.Options options = new BitmapFactory.Options();
		    // Do not do density convert
		    options.inScaled = false;
		
		    // A resource that fails to decode is left out of the map, so getBitmap returns null
		    // for it while the other resources still load.
		    for (int resourceId : this.resourceIds) {
		        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId, options);
		        if (bitmap != null) {
		            bitmaps.put(resourceId, bitmap);
		        }
		    }
		    loading = false;
		}
	
		/**
		 * Waits under the lock for a pending decode to finish, so the map is not emptied while it
		 * is being filled; an interrupt ends the wait early and the map is cleared anyway.
		 */
		private void clear() {
		    lock.lock();
		    try {
		        // await releases the lock while waiting; the 3000 ms timeout only re-checks the
		        // flag, so the loop keeps waiting while loading stays true.
		        while (loading) {
		            // Wait for the images to finish loading.
		            condition.await(3000, TimeUnit.MILLISECONDS);
		        }
		    } catch (InterruptedException e) {
		        Log.w(TAG, "getIdleBitmapByResourceId InterruptedException");
		    } finally {
		        lock.unlock();
		    }
		    bitmaps.clear();
		}	
	
		private Bitmap getBitmap(int resourceId) {
		    boolean isContain = false;
		    for (int id : this.resourceIds) {
		        if (id == resourceId) {
		            isContain = true;
		            break;
		        }
		    }
		    if (!isContain) {
		        return null;
		    }
		    
		    // With nothing loaded and no decode pending, either preload was never called or the
		    // cache was cleared, so null is returned without taking the lock.
		    if (bitmaps.isEmpty() && !loading) {
		        return null;
		    }
		
		    lock.lock();
		    try {
		        while (loading) {
		            condition.await(3000, TimeUnit.MILLISECONDS);
		        }
		    } catch (InterruptedException e) {
		        Log.w(TAG, "getIdleBitmapByResourceId InterruptedException");
		    } finally {
		        lock.unlock();
		    }
		
		    // Read after the wait; null here means this id failed to decode.
		    return bitmaps.get(resourceId);
		}
	}
}
