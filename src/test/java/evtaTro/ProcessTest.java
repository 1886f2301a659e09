/*
 * Runs each pattern processor over its sample file under stubs/ and compares the whole grouped
 * table against a literal expectation. Each test builds one processor from a path, and the shared
 * helper drives reading, grouping and preparation before checking the column header and every row.
 * The expected tables share one layout: a group's first row is filled, later rows of that group
 * leave some cells null, and an all-null row closes every group, the last one included.
 */
package evtaTro;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

import framework.AbstractProcess;

/**
 * Each processor on its stubs/ sample, driven as Present drives it: the whole grouped table.
 */
public class ProcessTest {

	/**
	 * Patterns are read from the processor's own inputPrefix, then grouped, then prepared, and the
	 * header and rows are compared only after all three steps. JUnit's assertArrayEquals compares
	 * nested arrays element by element, so the nulls and the blank separator rows must sit in
	 * exactly the same places.
	 */
	private static void assertTable( AbstractProcess process, String [] header, String [][] rows ){
		process.readInPatterns( process.inputPrefix );
		process.groupPatterns();
		process.dataPreparation();
		assertArrayEquals( header, process.tableHeader );
		assertArrayEquals( rows, process.grouppedPatterns );
	}

	@Test
	public void builder() {
		// Two builder groups: the first takes three rows, the second only one, and each is
		// followed by a blank four-cell row.
		assertTable( new BuilderProcess( "stubs/builder.txt" ),
				new String[] { "Builder", "Product", "Director", "Concrete Builder" },
				new String[][] {
					{ "shop.Builder", "shop.Doc", "shop.ui.Director", "shop.HtmlBuilder" },
					{ null, null, "shop.ui.Editor", "shop.RtfBuilder" },
					{ null, null, null, "shop.TextBuilder" },
					new String[4],
					{ "shop.PdfBuilder", "shop.Pdf", "shop.ui.Director", "shop.PdfWriter" },
					new String[4] } );
	}

	@Test
	public void factoryMethod() {
		// Six columns, with the method name sitting between two class names; the second group has
		// a single row.
		assertTable( new FactoryMethodProcess( "stubs/factoryMethod.txt" ),
				new String[] { "Creator", "Factory Method", "Product", "Concrete Creator", "Concrete Product", "Client" },
				new String[][] {
					{ "app.Creator", "create", "app.Image", "app.GifCreator", "app.Gif", "app.Main" },
					{ null, null, null, "app.PngCreator", "app.Png", "app.Viewer" },
					new String[6],
					{ "app.Dialog", "makeButton", "app.Button", "app.WinDialog", "app.WinButton", "app.Main" },
					new String[6] } );
	}

	@Test
	public void state() {
		// The second group's third row fills Context again with net.Socket and repeats net.Open,
		// so a later row can carry a value that the row above already shows.
		assertTable( new StateProcess( "stubs/state.txt" ),
				new String[] { "State", "Context", "Concrete State" },
				new String[][] {
					{ "net.DoorState", "net.Door", "net.Locked" },
					new String[3],
					{ "net.State", "net.Conn", "net.Closed" },
					{ null, null, "net.Open" },
					{ null, "net.Socket", "net.Open" },
					new String[3] } );
	}

	@Test
	public void templateMethod() {
		// io.FileReader appears in two rows of the second group, once for each primitive method.
		assertTable( new TemplateMethodProcess( "stubs/templateMethod.txt" ),
				new String[] { "Abstract Class", "Template Method", "Primitive Method", "Concrete Class" },
				new String[][] {
					{ "io.Game", "play", "move", "io.Chess" },
					new String[4],
					{ "io.Reader", "read", "close", "io.FileReader" },
					{ null, null, "open", "io.FileReader" },
					{ null, null, null, "io.NetReader" },
					new String[4] } );
	}

	@Test
	public void chain() {
		// Concrete handlers in one group may have different clients, such as web.App and web.Cli.
		assertTable( new ChainProcess( "stubs/chain.txt" ),
				new String[] { "Hanlder", "Concrete Hanlder", "Client" },
				new String[][] {
					{ "web.Filter", "web.GzipFilter", "web.App" },
					new String[3],
					{ "web.Handler", "web.AuthHandler", "web.App" },
					{ null, "web.LogHandler", "web.Cli" },
					new String[3] } );
	}

	@Test
	public void composite() {
		// The ComponentArray column holds the composite's class name plus a member name, such as
		// fs.Dir.entries.
		assertTable( new CompositeProcess( "stubs/composite.txt" ),
				new String[] { "Component", "Leaf", "Composite", "ComponentArray", "Client" },
				new String[][] {
					{ "fs.Node", "gui.File", "fs.Dir", "fs.Dir.entries", "gui.App" },
					new String[5],
					{ "gui.Widget", "gui.Button", "gui.Panel", "gui.Panel.children", "gui.App" },
					{ null, "gui.Label", "gui.Window", "gui.Window.items", "gui.Editor" },
					new String[5] } );
	}

	@Test
	public void decorator() {
		// In the second group's later row, the Client cell stays null while the concrete cells are
		// filled.
		assertTable( new DecoratorProcess( "stubs/decorator.txt" ),
				new String[] { "Component", "Decorator", "Concrete Decorator", "Concrete Component", "Client" },
				new String[][] {
					{ "io.Stream", "io.FilterStream", "io.Buffered", "io.FileStream", "io.App" },
					new String[5],
					{ "txt.Text", "txt.TextDecorator", "txt.Bold", "txt.HtmlText", "txt.App" },
					{ null, null, "txt.Italic", "txt.PlainText", null },
					new String[5] } );
	}

	@Test
	public void flyweight() {
		// The factory method column repeats getGlyph on the later row even though the factory cell
		// there is null.
		assertTable( new FlyweightProcess( "stubs/flyweight.txt" ),
				new String[] { "Flyweight Factory", "Flyweight", "Concrete Flyweight", "Flyweight Factory Method", "Client" },
				new String[][] {
					{ "doc.FontPool", "doc.Font", "doc.TrueType", "getFont", "doc.Editor" },
					new String[5],
					{ "doc.GlyphFactory", "doc.Glyph", "doc.CharGlyph", "getGlyph", "doc.Editor" },
					{ null, null, "doc.ImageGlyph", "getGlyph", null },
					new String[5] } );
	}

	@Test
	public void interpreter() {
		// The first group's second row leaves both Context and Client null.
		assertTable( new InterpreterProcess( "stubs/interpreter.txt" ),
				new String[] { "Abstract Expression", "Terminal Expression", "Nonterminal Expression", "Context", "Client" },
				new String[][] {
					{ "calc.Expr", "calc.Number", "calc.Plus", "calc.Env", "calc.Main" },
					{ null, "calc.Variable", "calc.Times", null, null },
					new String[5],
					{ "re.Node", "re.Literal", "re.Seq", "re.State", "re.Matcher" },
					new String[5] } );
	}

	@Test
	public void observer() {
		// ui.App repeats as Client on the second group's later row.
		assertTable( new ObserverProcess( "stubs/observer.txt" ),
				new String[] { "Subject", "Observer", "Concrete Subject", "Client", "Concrete Observer" },
				new String[][] {
					{ "ui.Clock", "ui.Tick", "ui.Timer", "ui.Main", "ui.Alarm" },
					new String[5],
					{ "ui.Model", "ui.View", "ui.Table", "ui.App", "ui.Chart" },
					{ null, null, "ui.Tree", "ui.App", null },
					new String[5] } );
	}

	@Test
	public void prototype() {
		// Here the clone method and the client stay null on the later row.
		assertTable( new PrototypeProcess( "stubs/prototype.txt" ),
				new String[] { "Prototype", "Clone Method", "Concrete Prototype", "Client" },
				new String[][] {
					{ "art.Cell", "copy", "art.Sheet", "art.Editor" },
					new String[4],
					{ "art.Shape", "clone", "art.Circle", "art.Editor" },
					{ null, null, "art.Square", null },
					new String[4] } );
	}

	@Test
	public void singleton() {
		// app.Main.1 is kept whole here; DataProcessTest covers how numbered names like this are
		// shortened.
		assertTable( new SingletonProcess( "stubs/singleton.txt" ),
				new String[] { "Singleton", "Static Method", "Client" },
				new String[][] {
					{ "app.Config", "getInstance", "app.Main" },
					{ null, null, "app.Main.1" },
					new String[3],
					{ "app.Log", "get", "app.Main" },
					new String[3] } );
	}

	@Test
	public void visitor() {
		// Both Concrete columns change together on the first group's second row.
		assertTable( new VisitorProcess( "stubs/visitor.txt" ),
				new String[] { "Element", "Visitor", "Concrete Element", "Concrete Visitor" },
				new String[][] {
					{ "ast.Node", "ast.Visitor", "ast.Add", "ast.Checker" },
					{ null, null, "ast.Num", "ast.Printer" },
					new String[4],
					{ "car.Part", "car.Visitor", "car.Wheel", "car.Painter" },
					new String[4] } );
	}
}
