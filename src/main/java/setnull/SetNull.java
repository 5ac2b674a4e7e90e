/*
 * Walks an object graph by reflection and sets to null any collection field whose emptiness check
 * or iteration throws a RuntimeException. A static stack holds the objects on the current descent
 * path. shouldDescend consults it to stop at objects already being visited, which keeps cyclic
 * graphs from recursing forever.
 */
package setnull;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.Date;
import java.util.Stack;

public class SetNull {


	private static Stack<Object> pilha = new Stack<Object>();

	public static void setNull(Object bean) {

		try {

			descend(bean, null);

		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}

	}

	private static void descend(Object bean, Object pai)
			throws IllegalArgumentException, IllegalAccessException,
			InvocationTargetException, SecurityException, NoSuchMethodException {
		pilha.push(bean);

		try {
			Class clazz = bean.getClass();

			for (Field field : clazz.getDeclaredFields()) {
				// Fields that cannot be opened (JDK internals) hold no lazy collection; they are skipped.
				if (!field.trySetAccessible()) {
					continue;
				}
				Object value = field.get(bean);

				if (value != null) {
					// Collections are rejected here so a collection field is not walked as a bean;
					// its elements are handled below.
					if (shouldDescend(value, pai, true)) {
						descend(value, bean);
					}

					if (value instanceof Collection) {
						try {

							if (!((Collection) value).isEmpty()) {
								for (Object ob : (Collection) value) {
									// Collections are allowed here, so an element that is itself a
									// collection is walked as a bean.
									if (shouldDescend(ob, pai, false)) {
										descend(ob, bean);
									}
								}
							}

						} catch (RuntimeException e) {
							// Any RuntimeException from checking or iterating the collection
							// clears the field on its owning bean.
							field.setAccessible(true);
							field.set(bean, null);
						}
					}

				}

			}
		} finally {
			// Popping in finally keeps the stack matching the call path even when an exception
			// propagates.
			pilha.pop();
		}

	}

	private static boolean shouldDescend(Object f, Object pai,
			Boolean rejectCollections) {
		Boolean verifica = true;
		String aux = "";
		if (f != null) {
			aux = f.getClass().getName();
		}

		// Reference identity decides whether f is already on the path; a match blocks descent.
		for (int x = 0; x < pilha.size() && verifica; x++) {
			if (f == pilha.get(x)) {
				verifica = false;
			}
		}

		// Nulls, the parent, Hibernate lazy initializers (matched by class-name prefix), dates,
		// numbers, strings, characters and booleans are never descended into.
		if ((f != null && !f.getClass().isPrimitive()) && (!(f == pai))
				&& (!aux.startsWith("org.hibernate.proxy.LazyInitializer"))
				&& (!aux
						.startsWith("org.hibernate.proxy.pojo.cglib.CGLIBLazyInitializer"))
				&& (!(f instanceof Date))
				&& (!(f instanceof Collection && rejectCollections))
				&& (!(f instanceof java.lang.Number))
				&& (!(f instanceof java.lang.String))
				&& (!(f instanceof java.lang.Character))
				&& (!(f instanceof java.lang.Boolean)) && verifica) {
			return true;
		}

		else {
			return false;
		}

	}

}
