// Stands in for Kawa's gnu.expr.ModuleBody: a compiled module, which runs the bodies of its ModuleMethods.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody implements Runnable {
	@Override
	public void run() {
	}

	// Runs the body that the method's selector names.
	public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
		throw new IllegalArgumentException("no procedure #" + method.selector + " in " + getClass().getName());
	}

	// Gives the context its consumer back, and rethrows what the module body threw.
	public static void runCleanup(CallContext ctx, Throwable error, Consumer consumer) {
		ctx.consumer = consumer;
		if (error instanceof RuntimeException)
			throw (RuntimeException) error;
		if (error instanceof Error)
			throw (Error) error;
		if (error != null)
			throw new RuntimeException(error);
	}
}
