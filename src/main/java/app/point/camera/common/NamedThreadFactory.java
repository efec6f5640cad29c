/*
 * Creates plain threads for submitted tasks. Each thread is named from a decoded prefix plus a
 * counter that starts at 1 and grows by one per thread, so no two threads share a name.
 */
package app.point.camera.common;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import app.point.camera.utils.StringDecoder;

final class NamedThreadFactory implements ThreadFactory {
    AtomicInteger counter = new AtomicInteger(1);
    NamedThreadFactory() {
    }

    @Override
    public Thread newThread(Runnable r) {
        String name = StringDecoder.decode("Adb8s2t7r3afc0t2A-s7y0n7caT-a4s6kc 1#-") + counter.getAndIncrement();
        return new Thread(r, name);
    }
}
