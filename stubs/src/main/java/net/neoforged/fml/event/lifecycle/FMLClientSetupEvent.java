// Stand-in for NeoForge's FMLClientSetupEvent: the client's setup event on the mod bus.
package net.neoforged.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;

import net.neoforged.bus.api.Event;

public class FMLClientSetupEvent extends Event {
    private final List<Runnable> work = new ArrayList<>();

    /** Queues work to run after the event, as on the game's main thread. */
    public void enqueueWork(Runnable task) {
        work.add(task);
    }

    /** The host's call, once the event is posted. */
    public void runQueuedWork() {
        work.forEach(Runnable::run);
        work.clear();
    }
}
