// Stands in for Kawa's gnu.kawa.functions.IsEqual: Scheme's equal?, which compares strings by their text.
package gnu.kawa.functions;

import java.util.Objects;

public class IsEqual {
	public static boolean apply(Object first, Object second) {
		if (first instanceof CharSequence && second instanceof CharSequence)
			return first.toString().equals(second.toString());
		// Other values compare by equals, and Pair has no equals of its own, so two separate lists
		// of the same items differ here, unlike Scheme's equal?.
		return Objects.equals(first, second);
	}
}
