/*
 * Gives subclasses a background-then-main-thread pattern. execute() wraps the runner in a worker
 * callable and then in a future, and submits it to one cached pool that all runners share. Results
 * and cancellations come back as messages to a single main-looper handler, which routes each one
 * by its what code to the runner the message carries.
 */
package app.point.camera.common;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs execute(Object[]) on a worker thread and hands its result to onPostExecute on the main
 * thread.
 */
public abstract class TaskRunner {
    /**
     * One pool serves every runner. A cached pool starts threads on demand and reuses idle ones,
     * so tasks never queue behind each other.
     */
    private static final Executor executor = Executors.newCachedThreadPool(new NamedThreadFactory());

    /**
     * Message 1 carries the result, message 3 the cancellation.
     */
    static final Handler ResultHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            // Every message sent here must carry a TaskMessage, or this cast throws
            // ClassCastException.
            TaskMessage taskMessage = (TaskMessage) message.obj;
            if (message.what == 1) {
                // Only the first element of data is delivered as the result.
                taskMessage.runner.onPostExecute(taskMessage.data[0]);
            } else if (message.what == 3) {
                taskMessage.runner.onCancelled();
            }
        }
    };

    static class TaskMessage {
        final TaskRunner runner;
        final Object[] data;

        TaskMessage(TaskRunner runner, Object[] data) {
            this.runner = runner;
            this.data = data;
        }
    }

    abstract static class TaskBase implements Callable {
        Object[] task;
    }

    private ResultFutureTask future;

    /**
     * The background work.
     */
    protected abstract Object execute(Object[] params);

    protected void onPostExecute(Object result) {
    }

    protected void onCancelled() {
    }

    /**
     * Starts the background work on a thread from NamedThreadFactory.
     */
    public void execute() {
        WorkerCallable worker = new WorkerCallable(this);
        // The worker gets an empty parameter array, since execute() takes no arguments to pass on.
        worker.task = new Object[0];
        // The future is kept so cancel() can reach it. Calling execute() again replaces it, so
        // cancel only reaches the latest run.
        future = new ResultFutureTask(this, worker);
        executor.execute(future);
    }

    /**
     * Cancels the work; onCancelled follows on the main thread instead of onPostExecute.
     */
    public boolean cancel() {
        // Before execute() there is no future, so this returns false. cancel(true) also interrupts
        // the worker thread if it is running.
        return future != null && future.cancel(true);
    }
}
