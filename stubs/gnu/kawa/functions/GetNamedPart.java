// Stands in for Kawa's gnu.kawa.functions.GetNamedPart: (object:name) gives a procedure that calls that
// method of the object, its arguments made the types that the method takes.
package gnu.kawa.functions;

import gnu.mapping.Procedure;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart {
	public static final Procedure getNamedPart = new Procedure() {
		@Override
		public Object applyN(Object[] part) {
			Object object = part[0];
			String name = part[1].toString();
			return new Procedure() {
				@Override
				public Object applyN(Object[] args) throws Throwable {
					// The first public method with this name and argument count is taken, without
					// choosing among overloads by argument type as Kawa's method resolution does.
					for (Method method : object.getClass().getMethods())
						if (method.getName().equals(name) && method.getParameterCount() == args.length)
							return invoke(method, object, args);
					throw new NoSuchMethodException(object.getClass().getName() + "." + name);
				}
			};
		}
	};

	private static Object invoke(Method method, Object object, Object[] args) throws Throwable {
		Class<?>[] types = method.getParameterTypes();
		for (int i = 0; i < args.length; i++) {
			if (types[i] == int.class && args[i] instanceof Number)
				args[i] = ((Number) args[i]).intValue();
			else if (types[i] == String.class && args[i] instanceof CharSequence)
				args[i] = args[i].toString();
		}
		try {
			return method.invoke(object, args);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}
}
