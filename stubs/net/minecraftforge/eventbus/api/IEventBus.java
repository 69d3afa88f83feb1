// Stand-in for Forge's IEventBus: register(Object) subscribes each @SubscribeEvent method by its parameter
// type, a RegistryEvent.Register<T> by its generic type too; post calls those that match.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.event.RegistryEvent;

public interface IEventBus {
	void register(Object target);

	void post(Event event);

	static IEventBus create() {
		record Listener(Object target, Method method, Type generic) {
		}
		List<Listener> listeners = new ArrayList<>();
		return new IEventBus() {
			public void register(Object target) {
				for (Method method : target.getClass().getMethods()) {
					// Methods that do not take exactly one argument are skipped here; Forge throws
					// an exception for them instead.
					if (!method.isAnnotationPresent(SubscribeEvent.class) || method.getParameterCount() != 1)
						continue;
					Type parameter = method.getGenericParameterTypes()[0];
					Type generic = parameter instanceof ParameterizedType ? ((ParameterizedType) parameter).getActualTypeArguments()[0] : null;
					if (generic instanceof ParameterizedType)
						generic = ((ParameterizedType) generic).getRawType();
					listeners.add(new Listener(target, method, generic));
				}
			}

			public void post(Event event) {
				// Listeners run in registration order, without Forge's event priorities.
				for (Listener listener : new ArrayList<>(listeners)) {
					if (!listener.method().getParameterTypes()[0].isInstance(event))
						continue;
					if (listener.generic() != null && event instanceof RegistryEvent && ((RegistryEvent<?>) event).getGenericType() != listener.generic())
						continue;
					try {
						listener.method().invoke(listener.target(), event);
					} catch (InvocationTargetException e) {
						throw new RuntimeException(e.getCause());
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
				}
			}
		};
	}
}
