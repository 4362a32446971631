// Stand-in for Forge's EventBus: static handler methods, called for each event of their parameter's type (a registry event only for its own registry type); post says whether the event was cancelled.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.event.RegistryEvent;

public class EventBus
{
    private final List<Method> listeners = new ArrayList<>();

    public void register(Method method)
    {
        method.setAccessible(true);
        listeners.add(method);
    }

    public boolean post(Event event)
    {
        // Handlers run in registration order with no priorities, and keep running after one
        // cancels the event, while Forge by default skips a cancelled event for later handlers.
        for (Method method : new ArrayList<>(listeners))
        {
            if (!method.getParameterTypes()[0].isInstance(event)) continue;
            Type parameter = method.getGenericParameterTypes()[0];
            if (event instanceof RegistryEvent.Register && parameter instanceof ParameterizedType
                && ((ParameterizedType) parameter).getActualTypeArguments()[0] != ((RegistryEvent.Register<?>) event).getGenericType()) continue;
            try
            {
                method.invoke(null, event);
            }
            catch (InvocationTargetException e)
            {
                if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
                if (e.getCause() instanceof Error) throw (Error) e.getCause();
                throw new RuntimeException(e.getCause());
            }
            catch (IllegalAccessException e)
            {
                throw new RuntimeException(e);
            }
        }
        return event.isCanceled();
    }
}
