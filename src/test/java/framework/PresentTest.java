/*
 * Starts the presenter through its main method and inspects the real Swing window: the title, the
 * table in the north, the toggle button in the center and the selection count in the south. Other
 * tests capture standard output to check the messages for a wrong argument count or an unknown
 * pattern name, and confirm that no frame opens.
 */
package framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Present as a user starts it: the window and its controls, and the argument mistakes.
 */
public class PresentTest {

	/**
	 * Frame.getFrames still lists disposed frames, so only displayable ones count as open; this
	 * keeps windows closed by earlier tests out of the checks.
	 */
	private static List<Frame> openFrames() {
		return Arrays.stream( Frame.getFrames() ).filter( Frame::isDisplayable ).collect( Collectors.toList() );
	}

	private static JTable shownTable( BorderLayout layout ) {
		return (JTable) ((JScrollPane) layout.getLayoutComponent( BorderLayout.NORTH )).getViewport().getView();
	}

	/**
	 * Swaps in a capturing stream and restores the real System.out in finally, so a failing main
	 * cannot leave output redirected for later tests.
	 */
	private static String printedBy( String... args ) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut( new PrintStream( printed, true ) );
		try {
			Present.main( args );
		}
		finally {
			System.setOut( out );
		}
		return printed.toString();
	}

	@Test
	public void builderWindowSwapsTablesCountsSelectionAndShowsFullNames() throws Exception {
		Present.main( new String[] { "builder", "stubs/builder.txt" } );
		// Takes the first open frame, which assumes no other window is displayable at this point.
		JFrame frame = (JFrame) openFrames().get( 0 );
		try {
			assertEquals( "Detected Builder Patterns", frame.getTitle() );
			BorderLayout layout = (BorderLayout) frame.getContentPane().getLayout();
			JButton button = (JButton) layout.getLayoutComponent( BorderLayout.CENTER );
			JTextField rowCount = (JTextField) layout.getLayoutComponent( BorderLayout.SOUTH );
			JTable withPackages = shownTable( layout );
			assertEquals( "Director", withPackages.getColumnName( 2 ) );
			assertEquals( "shop.ui.Director", withPackages.getValueAt( 0, 2 ) );
			// Selections run through invokeAndWait so the listener has updated the count field
			// before it is read.
			SwingUtilities.invokeAndWait( () -> withPackages.setRowSelectionInterval( 0, 1 ) );
			assertEquals( "2 item(s) selected.", rowCount.getText() );

			// The first click swaps in the table without package names and changes the button
			// label.
			SwingUtilities.invokeAndWait( button::doClick );
			assertEquals( "Display package name", button.getText() );
			JTable withoutPackages = shownTable( layout );
			assertEquals( "Director", withoutPackages.getValueAt( 0, 2 ) );
			SwingUtilities.invokeAndWait( () -> withoutPackages.setRowSelectionInterval( 4, 4 ) );
			assertEquals( "1 item(s) selected.", rowCount.getText() );
			// A selection on the hidden table still reports the shown one.
			SwingUtilities.invokeAndWait( () -> withPackages.setRowSelectionInterval( 0, 2 ) );
			assertEquals( "1 item(s) selected.", rowCount.getText() );

			// The tooltip is requested directly with a synthetic mouse move just inside the cell,
			// and it returns the full name that the short cell hides.
			Rectangle cell = withoutPackages.getCellRect( 0, 2, false );
			MouseEvent over = new MouseEvent( withoutPackages, MouseEvent.MOUSE_MOVED, 0, 0,
					cell.x + 1, cell.y + 1, 0, false );
			assertEquals( "shop.ui.Director", withoutPackages.getToolTipText( over ) );

			SwingUtilities.invokeAndWait( button::doClick );
			assertEquals( "Hide package name", button.getText() );
			// The second click puts back the very same table instance rather than a rebuilt one.
			assertSame( withPackages, shownTable( layout ) );
		}
		finally {
			frame.dispose();
		}
	}

	@Test
	public void wrongArgumentCountPrintsUsageAndOpensNoWindow() {
		// One argument instead of two gives the usage line.
		assertTrue( printedBy( "builder" ).contains( "Usage: Java -jar presenter.jar patternName inputFileName" ) );
		assertTrue( openFrames().isEmpty() );
	}

	@Test
	public void unknownPatternNamePrintsError() {
		// trim drops surrounding whitespace such as the line ending.
		assertEquals( "Pattern name error.", printedBy( "adapter", "stubs/builder.txt" ).trim() );
		assertTrue( openFrames().isEmpty() );
	}
}
