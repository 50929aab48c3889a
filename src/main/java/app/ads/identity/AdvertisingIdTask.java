/*
 * Runs as a Runnable that, given a non-null Context, reads two string values from h_2 and stores
 * them in the listener under the keys "gaid" and "lat". It then calls set(false) on the listener's
 * b field. Any Exception thrown while reading or storing is swallowed.
 */
package app.ads.identity;

import android.content.Context;
import android.text.TextUtils;

import com.ironsource.environment.c.a_2;
import com.ironsource.environment.h_2;

public final class AdvertisingIdTask implements Runnable
{
    public final a_2 listener;
    public final Context context;
	   
    public AdvertisingIdTask(a_2 CollectorImpl, Context ob){
        listener = CollectorImpl;
        context = ob;
    }

    public final void run(){
        a_2 CollectorImpl = listener;
        try{
            Context context = this.context;
            if(context != null){ 
                String adid = h_2.C(context);
                if(!TextUtils.isEmpty(adid))
                    CollectorImpl.a("gaid", adid);

                String advertising = h_2.D(context);
                // A blank result skips the put. Any non-empty text other than "true"
                // (case-insensitive) is stored as false by Boolean.parseBoolean.
                if(!TextUtils.isEmpty(advertising))
                    CollectorImpl.a("lat", Boolean.valueOf(Boolean.parseBoolean(advertising)));
            }
        }
        catch(Exception e){ 
        } 
        // This runs after the try block whether the block finished or threw, so b is cleared even
        // when a read fails or the context is null.
        CollectorImpl.b.set(false);
    }
}
