// Stand-in.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.*;
import net.jodah.typetools.*;

public class IEventBus {
    private record Listener(EventPriority priority, Class<?> type, Consumer<Event> call) {}

    private final List<Listener> listeners = new ArrayList<>();

    public void register(Object target) {
        for (Method method : target.getClass().getMethods())
            if (method.isAnnotationPresent(SubscribeEvent.class)) listeners.add(new Listener(method.getAnnotation(SubscribeEvent.class).priority(), method.getParameterTypes()[0], event -> {
                try {
                    method.invoke(target, event);
                } catch (ReflectiveOperationException e) {
                    // Handler exceptions come out wrapped in RuntimeException and
                    // InvocationTargetException, whereas Forge's bus rethrows the handler's own
                    // exception.
                    throw new RuntimeException(e);
                }
            }));
    }

    public <T extends Event> void addListener(Consumer<T> listener) {
        listeners.add(new Listener(EventPriority.NORMAL, TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), (Consumer<Event>) listener));
    }

    public boolean post(Event event) {
        listeners.sort(Comparator.comparing(Listener::priority));
        for (Listener listener : listeners)
            if (!event.isCanceled() && listener.type().isInstance(event)) listener.call().accept(event);
        return event.isCanceled();
    }
}
