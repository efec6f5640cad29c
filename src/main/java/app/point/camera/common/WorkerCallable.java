/*
 * Task body for a worker thread: it lowers the thread to background priority (10), then hands the
 * inherited task field to the runner's execute and returns that result.
 */
package app.point.camera.common;

class WorkerCallable extends TaskRunner.TaskBase {
final TaskRunner runner;
WorkerCallable(TaskRunner runner) {
        this.runner = runner;
        }

@Override
public Object call() {
                android.os.Process.setThreadPriority(10);
                return this.runner.execute(this.task);
                }
                }
