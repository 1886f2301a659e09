/*
 * Checks that removePackageName keeps only the last dotted segment, except that a trailing number
 * also keeps the name before it; a name without dots comes back unchanged.
 */
package util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DataProcessTest {

	@Test
	public void removePackageNameKeepsTheContainerOfANumberedName() {
		assertEquals( "Plain", DataProcess.removePackageName( "Plain" ) );
		assertEquals( "Director", DataProcess.removePackageName( "shop.ui.Director" ) );
		assertEquals( "Outer.1", DataProcess.removePackageName( "app.Outer.1" ) );
		assertEquals( "Outer.1", DataProcess.removePackageName( "Outer.1" ) );
	}
}
