/*
 * Checks the input reader: token splitting on inline strings, and line skipping on a file written
 * to a temporary folder.
 */
package util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class IOProcessTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void getTokensSplitsOnSlashesAndSpacesAndDropsDpTokens() {
		// Slashes and runs of spaces both separate tokens, tokens such as DP and DP_Builder are
		// dropped, and leading or trailing spaces produce no empty tokens.
		assertArrayEquals( new String[] { "a.A", "b.B", "c.C" }, IOProcess.getTokens( "DP a.A/b.B   c.C" ) );
		assertArrayEquals( new String[] { "a.A", "b.B" }, IOProcess.getTokens( " a.A DP_Builder b.B " ) );
	}

	@Test
	public void readNextPatternSkipsOptionAndEmptyLines() throws Exception {
		File input = folder.newFile( "in.txt" );
		// The first line supplies the roles. The option line and the empty lines are never
		// returned as patterns, and null marks the end of the file.
		Files.write( input.toPath(), "R1 R2\nwith option -x\na.A b.B\n\n\nc.C d.D\n\n".getBytes() );
		IOProcess reader = new IOProcess( input.getPath() );
		assertArrayEquals( new String[] { "R1", "R2" }, reader.getRoles() );
		assertArrayEquals( new String[] { "a.A", "b.B" }, reader.readNextPattern() );
		assertArrayEquals( new String[] { "c.C", "d.D" }, reader.readNextPattern() );
		assertNull( reader.readNextPattern() );
		reader.closeFile();
	}
}
