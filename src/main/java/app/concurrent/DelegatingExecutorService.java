/*
 * Wraps a ThreadPoolExecutor and forwards every ExecutorService call, plus toString, to it
 * unchanged. It adds no queuing, naming or error handling of its own, so shutdown and termination
 * state are exactly those of the wrapped pool.
 */
package app.concurrent;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService
{
   public final ExecutorService delegate;
   public static volatile int poolCount;
   /**
    * Ten seconds, expressed as 10000 milliseconds.
    */
   public static final long keepAliveMillis = TimeUnit.SECONDS.toMillis(10);

   /**
    * Only a ThreadPoolExecutor is accepted, but it is kept behind the plain ExecutorService
    * interface, so callers cannot reach pool-specific settings through this field.
    */
   public DelegatingExecutorService(ThreadPoolExecutor threadpoolexecutor){
   	delegate = threadpoolexecutor;
   }

   public final boolean awaitTermination(long l, TimeUnit timeunit) throws InterruptedException{
   	return delegate.awaitTermination(l, timeunit);
   }

   public final void execute(Runnable ob){
   	delegate.execute(ob);
   }

   /**
    * Blocks until every task finishes and returns their futures in the collection's iteration
    * order.
    */
   public final List invokeAll(Collection collection) throws InterruptedException{
   	return delegate.invokeAll(collection);
   }

   public final List invokeAll(Collection collection, long l, TimeUnit timeunit) throws InterruptedException{
   	return delegate.invokeAll(collection, l, timeunit);
   }

   public final Object invokeAny(Collection collection) throws InterruptedException, ExecutionException{
   	return delegate.invokeAny(collection);
   }

   /**
    * This overload can also throw TimeoutException when no task completes successfully within the
    * given time.
    */
   public final Object invokeAny(Collection collection, long l, TimeUnit timeunit) throws InterruptedException, ExecutionException, TimeoutException{
    	return delegate.invokeAny(collection, l, timeunit);
   }

   public final boolean isShutdown(){
   	return delegate.isShutdown();
   }

   public final boolean isTerminated(){
   	return delegate.isTerminated();
   }

   public final void shutdown(){
   	delegate.shutdown();
   }

   /**
    * Returns the wrapped pool's list of tasks that were queued but never started.
    */
   public final List shutdownNow(){
   	return delegate.shutdownNow();
   }
   
   public final Future submit(Runnable ob){
   	return delegate.submit(ob);
   }

   /**
    * The returned future yields obj, not null, once the runnable completes.
    */
   public final Future submit(Runnable ob, Object obj){
   	return delegate.submit(ob, obj);
   }

   public final Future submit(Callable callable){
   	return delegate.submit(callable);
   }

	/**
	 * Returning the pool's own text lets logs show its state, such as its thread and queue counts.
	 */
	public final String toString(){
   	return delegate.toString();
	}
}
