// Stand-in for net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent: a setup event whose queued work the loader runs.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class ParallelDispatchEvent extends Event {
    public void enqueueWork(Runnable work) {
        // The work runs at once, unlike Forge, which queues it to run after the event.
        work.run();
    }
}
