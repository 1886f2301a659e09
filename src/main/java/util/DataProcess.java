package util;

public class DataProcess {

	/**
	 * When the text after the last dot starts with a digit, the enclosing name is kept, so
	 * "a.b.C.1" gives "C.1" while "a.b.C.x" gives "x".
	 */
	public static String removePackageName(String fieldName) {
		String ref = null;

		int index = fieldName.lastIndexOf('.');

		// no package name
		if (index < 0)
			ref = fieldName;
		else {
			// field name followed by a special number containing character
			if (!(fieldName.charAt(index + 1) > '9' || fieldName.charAt(index + 1) < '0')) {
				// field name with its container
				String contained = fieldName.substring(0, index);
				// remove package name of the container
				int containerIndex = contained.lastIndexOf('.');
				if (containerIndex >= 0)
					contained = contained.substring(containerIndex + 1);
				// The tail keeps its leading dot.
				ref = contained + fieldName.substring(index);
			} else
				// remove package name of the field
				ref = fieldName.substring(index + 1);
		}
		return ref;
	}
}
