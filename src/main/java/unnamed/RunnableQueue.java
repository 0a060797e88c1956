package unnamed;

import java.util.ArrayDeque;

public final class RunnableQueue
{
    public boolean paused = true;
    public boolean finished;
    public boolean draining;

    public final ArrayDeque tasks = new ArrayDeque();

    public final void drain()
    {
        if (draining)
            return;
        try
        {
            draining = true;
            while (!tasks.isEmpty() && (finished || !paused))
            {
                Runnable runnable = (Runnable) tasks.poll();
                if (runnable != null)
                    runnable.run();
            }
        }
        finally
        {
            draining = false;
        }
    }
}
