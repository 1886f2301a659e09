/*
 * Reads a text file line by line: getRoles opens it and tokenizes its first line, then each
 * readNextPattern call tokenizes the next non-blank line. Both use the shared reader field, so
 * getRoles must run before readNextPattern, and closeFile releases the reader. getTokens splits a
 * line on spaces or slashes and drops "DP" tokens, while reserveTokens joins tokens back into a
 * comma-separated line.
 */
package util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class IOProcess {

	BufferedReader inputReader = null;
	String inputLine = null;
	String tokens[];
	int numOfRoles;

	String fileName;

	public IOProcess(String fName) {
		fileName = new String(fName);
	}

	public String[] getRoles() {
		try {
			File inputFile = new File(fileName);
			if (!inputFile.exists()) {
				System.out.println("Can't read the input file");
				// A missing file ends the whole program instead of returning null.
				System.exit(1);
			}
			inputReader = new BufferedReader(new FileReader(inputFile));

			inputLine = inputReader.readLine();
			if (inputLine == null) {
				return null;
			}
			return getTokens(inputLine);
		} catch (java.io.IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	public void closeFile() {
		if (inputReader != null)
			try {
				inputReader.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
	}

	public String[] readNextPattern() {
		String str[];
		try {

			// empty line or ending of the file
			inputLine = inputReader.readLine();
			while (inputLine != null && inputLine.trim().length() == 0) {
				inputLine = inputReader.readLine();
			}

			if (inputLine == null) {
				return null;
			}

			// skip the option line
			if (inputLine.startsWith("with option")) {
				inputLine = inputReader.readLine();
				if (inputLine == null)
					return null;
			}
			str = getTokens(inputLine);
		} catch (java.io.IOException e) {
			e.printStackTrace();
			return null;
		}
		return str;
	}

	/*
	 * Fetch a set of tokens from one line using space as delimiter and
	 * return them as an array
	 */
	public static String[] getTokens(String str) {

		str = str.replace('/', ' ');
		str = str.trim();
		// Lines must hold at most ten kept tokens, or storing the next one overflows this array.
		String t[] = new String[10];
		int numOfToken = 0;

		int current = 0;

		current = str.indexOf(' ');
		while (current != -1) {
			// Runs of spaces leave a leading space that trimming skips, so "a  b" yields
			// ["a","b"].
			if (current == 0) {
				str = str.trim();
				current = str.indexOf(' ');
				continue;
			} else {

				t[numOfToken++] = str.substring(0, current);
				// Only tokens before the last space are dropped this way, so a final "DP" token is
				// kept.
				if (t[numOfToken - 1].equals("DP") || t[numOfToken - 1].startsWith("DP_")) {
					// Get rid of the "DP" field in the dominance pattern
					numOfToken--;
				}
				str = str.substring(current + 1);
				current = str.indexOf(' ');
			}

		}
		// The remainder is always added, so an empty line gives one empty token.
		t[numOfToken++] = str;

		String tokens[] = new String[numOfToken];
		for (int i = 0; i < numOfToken; i++) {
			tokens[i] = t[i];
		}

		return tokens;
	}

	// Join the tokens with ", " and end the line
	public static String reserveTokens(String[] tokens) {

		StringBuffer tmp = new StringBuffer();

		int i;
		// For ["a", null, "c"] this builds "a, , c\n".
		for (i = 0; i < tokens.length - 1; i++) {
			if (tokens[i] != null)
				tmp.append(tokens[i] + ", ");
			else
				tmp.append(", ");

		}

		if (tokens[i] != null)
			tmp.append(tokens[i] + "\n");
		else
			tmp.append("\n");

		return tmp.toString();
	}

}
