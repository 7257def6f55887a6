// Stands in for Kawa's kawa.lib.lists: cons, reverse and the car/cdr walks.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists {
	public static final Procedure car = walk("a");
	public static final Procedure cdr = walk("d");
	public static final Procedure cadr = walk("da");
	public static final Procedure caddr = walk("dda");
	public static final Procedure cadddr = walk("ddda");

	public static Pair cons(Object car, Object cdr) {
		return Pair.make(car, cdr);
	}

	public static LList reverse(LList list) {
		LList reversed = LList.Empty;
		for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr())
			reversed = cons(((Pair) rest).getCar(), reversed);
		return reversed;
	}

	// Takes the car ('a') or the cdr ('d') of a list for each step, in order.
	private static Procedure walk(String steps) {
		return new Procedure() {
			@Override
			public Object applyN(Object[] args) {
				Object value = args[0];
				for (char step : steps.toCharArray())
					value = step == 'a' ? ((Pair) value).getCar() : ((Pair) value).getCdr();
				return value;
			}
		};
	}
}
