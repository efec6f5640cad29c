/*
 * Wraps a callable for TaskRunner and, once the task completes, posts the outcome to TaskRunner's
 * result handler as a message. A normal completion is sent as code 1 with the result in a
 * one-element array. Cancellation is sent as code 3 with no payload. Both messages carry the
 * owning runner.
 */
package app.point.camera.common;

import android.os.Message;
import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import app.point.camera.utils.StringDecoder;

class ResultFutureTask extends FutureTask {
final TaskRunner owner;
    ResultFutureTask(TaskRunner runner, Callable callable) {
        super(callable);
        this.owner = runner;
    }

    @Override
    protected void done() {
        Object result = null;
        Message message;
        try {
            // done runs only after completion, so get does not block here. It rethrows a failed
            // task's exception wrapped in ExecutionException.
            result = this.get();
        } catch (InterruptedException e) {
            Log.w(StringDecoder.decode("Adb8s2t7r3afc0t2A-s7y0n7caT-a4s6kc"), e);
        } catch (ExecutionException e) {
            throw new RuntimeException(StringDecoder.decode("Adn8 2e7r3rfo0r2 -o7c0c7uar-e4d6 cw1h-i8l2e6 fe-x6e2c7u8tbi2n1gf cd5o0I0ndB8a2c7k3gfr0o2u-n7d0(7)a"), e.getCause());
        } catch (CancellationException e) {
            message = TaskRunner.ResultHandler.obtainMessage(3, new TaskRunner.TaskMessage(this.owner, null));
            message.sendToTarget();
            return;
        } catch (Throwable e) {
            new RuntimeException(StringDecoder.decode("Adn8 2e7r3rfo0r2 -o7c0c7uar-e4d6 cw1h-i8l2e6 fe-x6e2c7u8tbi2n1gf cd5o0I0ndB8a2c7k3gfr0o2u-n7d0(7)a"), e);
        }


        message = TaskRunner.ResultHandler.obtainMessage(1, new TaskRunner.TaskMessage(this.owner, new Object[]{result}));
        message.sendToTarget();
    }
}
