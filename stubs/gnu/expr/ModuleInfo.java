// Stands in for Kawa's gnu.expr.ModuleInfo: the one instance of each module, by class name.
package gnu.expr;

import java.util.HashMap;

public class ModuleInfo {
	private static final HashMap<String, Object> modules = new HashMap<>();

	public static synchronized void register(Object module) {
		modules.put(module.getClass().getName(), module);
	}

	public static synchronized Object find(String className) throws ReflectiveOperationException {
		Object module = modules.get(className);
		if (module == null)
			register(module = Class.forName(className).getDeclaredConstructor().newInstance());
		return module;
	}
}
