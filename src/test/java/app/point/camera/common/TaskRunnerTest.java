/*
 * Checks TaskRunner's threading contract: execute runs on another thread, and the result reaches
 * onPostExecute on the main thread. When the work is cancelled, onCancelled runs instead of
 * onPostExecute. Results reach the main thread only when its looper is idled, so both tests poll
 * for up to about five seconds.
 */
package app.point.camera.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {
    @Test
    public void workRunsOnAWorkerAndTheResultComesBackOnTheMainThread() throws Exception {
        final Thread main = Thread.currentThread();
        // An array lets the anonymous class record values that the test thread reads later.
        final Object[] seen = new Object[3];
        TaskRunner task = new TaskRunner() {
            @Override
            protected Object execute(Object[] params) {
                seen[0] = Thread.currentThread();
                return "done";
            }

            @Override
            protected void onPostExecute(Object result) {
                seen[1] = result;
                seen[2] = Thread.currentThread();
            }
        };
        task.execute();
        // Polls until onPostExecute has stored the result, idling the main looper each round.
        for (int i = 0; i < 500 && seen[1] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("done", seen[1]);
        // The work ran on a thread other than the test's main thread.
        assertNotEquals(main, seen[0]);
        assertEquals(main, seen[2]);
    }

    @Test
    public void cancelledWorkReportsTheCancellationInstead() throws Exception {
        // The latch makes sure the work has started before cancel is called, so a running task is
        // cancelled.
        final java.util.concurrent.CountDownLatch running = new java.util.concurrent.CountDownLatch(1);
        final String[] seen = new String[1];
        TaskRunner task = new TaskRunner() {
            @Override
            protected Object execute(Object[] params) {
                running.countDown();
                // The long sleep keeps the task busy; an interrupt ends it early with a different
                // result that must still not reach onPostExecute.
                try {
                    Thread.sleep(5000);
                } catch (InterruptedException e) {
                    return "interrupted";
                }
                return "done";
            }

            @Override
            protected void onPostExecute(Object result) {
                seen[0] = "result";
            }

            @Override
            protected void onCancelled() {
                seen[0] = "cancelled";
            }
        };
        task.execute();
        running.await();
        task.cancel();
        for (int i = 0; i < 500 && seen[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Only onCancelled ran, whatever execute returned.
        assertEquals("cancelled", seen[0]);
    }
}
