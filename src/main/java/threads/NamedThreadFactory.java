package threads;

import java.util.concurrent.ThreadFactory;

/** Makes the threads of a realm's writer: each carries [name] (and a number when [count] allows several). */
public final class NamedThreadFactory implements ThreadFactory {
    private final String name;
    private final int count;
    private int created;

    public NamedThreadFactory(String name, int count) {
        this.name = name;
        this.count = count;
    }

    @Override
    public synchronized Thread newThread(Runnable runnable) {
        created++;
        Thread thread = new Thread(runnable, count == 1 ? name : name + "-" + created);
        thread.setDaemon(true);
        return thread;
    }
}
