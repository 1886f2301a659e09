/*
 * Checks the text export of a prepared singleton table: each row becomes one line, its cells
 * joined by a comma and a space, and null cells are written as empty text.
 */
package framework;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import evtaTro.SingletonProcess;

public class AbstractProcessTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void generateExcelFileWritesHeaderAndEveryGroupedRow() throws Exception {
		SingletonProcess process = new SingletonProcess( "stubs/singleton.txt" );
		process.readInPatterns( process.inputPrefix );
		process.groupPatterns();
		process.dataPreparation();
		File excel = new File( folder.getRoot(), "singleton.txt" );
		// The file goes into a temporary folder, so nothing is left behind. A blank three-column
		// row comes out as ", , ", which is three empty cells and two separators.
		process.generateExcelFile( excel.getPath() );
		assertEquals( "Singleton, Static Method, Client\n"
				+ "app.Config, getInstance, app.Main\n"
				+ ", , app.Main.1\n"
				+ ", , \n"
				+ "app.Log, get, app.Main\n"
				+ ", , \n", new String( Files.readAllBytes( excel.toPath() ) ) );
	}
}
