// Stands in for Kawa's gnu.expr.ModuleMethod: a procedure whose body its module runs by selector.
package gnu.expr;

import gnu.mapping.Procedure;

public class ModuleMethod extends Procedure {
	public final ModuleBody module;
	public final int selector;
	private final Object name;
	// The least argument count in the low 12 bits, the most above them (negative: no most).
	private final int numArgs;

	public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
		this.module = module;
		this.selector = selector;
		this.name = name;
		this.numArgs = numArgs;
	}

	@Override
	public Object applyN(Object[] args) throws Throwable {
		int most = numArgs >> 12;
		if (args.length < (numArgs & 0xFFF) || (most >= 0 && args.length > most))
			throw new IllegalArgumentException("call to '" + name + "' has wrong number of arguments (" + args.length + ")");
		return module.applyN(this, args);
	}
}
