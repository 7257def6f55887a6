// Stands in for Kawa's gnu.kawa.functions.Format: fills each ~A of a format with its argument's text.
package gnu.kawa.functions;

public class Format {
	public static String formatToString(int argumentOffset, String format, Object... args) {
		StringBuilder text = new StringBuilder();
		int next = argumentOffset;
		for (int i = 0; i < format.length(); i++) {
			// Only ~A is read here and everything else is copied as text; Kawa's Format also
			// handles other directives, such as ~S and ~%.
			if (format.startsWith("~A", i)) {
				text.append(args[next++]);
				i++;
			} else
				text.append(format.charAt(i));
		}
		return text.toString();
	}
}
