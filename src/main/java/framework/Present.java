/*
 * Command-line entry point that picks a pattern processor by the first argument, compared
 * case-insensitively, and builds it from the second argument, the input file name. Every
 * recognised branch runs the same fixed sequence: read patterns, group them, prepare data, build
 * the two tables, and open the window. The order matters because generateJTabledata uses the
 * grouped data and createGUI uses the tables it creates. Anything other than exactly two arguments
 * prints usage; an unrecognised pattern name prints an error and nothing is shown.
 */
package framework;

import evtaTro.BuilderProcess;
import evtaTro.FactoryMethodProcess;
import evtaTro.VisitorProcess;

public class Present {
	public static void main(String[] args) {
		// Checked first, so args[0] and args[1] are always present in the branches below.
		if( args.length != 2) 
		{
			System.out.println("Wrong number of  parameters");
			System.out.println("Usage: Java -jar presenter.jar patternName inputFileName");
		}
		else if( args[0].equalsIgnoreCase("builder"))
		{
			// inputPrefix is read from the object right after construction, so whatever the
			// constructor leaves there is what readInPatterns receives.
			BuilderProcess presentProcess = new BuilderProcess( args[1] );
			presentProcess.readInPatterns( presentProcess.inputPrefix );
			presentProcess.groupPatterns();
			presentProcess.dataPreparation();
			// Must follow dataPreparation and precede createGUI, which wraps the tables built
			// here.
			presentProcess.generateJTabledata();
			// main returns after this call while the window stays open; closing it disposes the
			// frame.
			presentProcess.createGUI("Detected " + presentProcess.patternName + " Patterns");
		}
		else if( args[0].equalsIgnoreCase("factoryMethod"))
		{
			// Same five steps as the builder branch, run on FactoryMethodProcess.
			FactoryMethodProcess presentProcess = new FactoryMethodProcess( args[1] );

			presentProcess.readInPatterns( presentProcess.inputPrefix );
			presentProcess.groupPatterns();
			presentProcess.dataPreparation();
			presentProcess.generateJTabledata();
			presentProcess.createGUI("Detected " + presentProcess.patternName + " Patterns");
		}
		else if( args[0].equalsIgnoreCase("state") ){
			
			// From here on the classes are named with their package instead of imported, but the
			// steps are identical.
			evtaTro.StateProcess presentProcess = new evtaTro.StateProcess( args[1] );

			presentProcess.readInPatterns( presentProcess.inputPrefix );
			presentProcess.groupPatterns();				
			presentProcess.dataPreparation();				
			presentProcess.generateJTabledata();				
			presentProcess.createGUI("Detected " + presentProcess.patternName + " Patterns" );			
		}
		else if( args[0].equalsIgnoreCase("templateMethod") ){
			
			evtaTro.TemplateMethodProcess presentProcess = new evtaTro.TemplateMethodProcess( args[1] );

			presentProcess.readInPatterns( presentProcess.inputPrefix );
			presentProcess.groupPatterns();				
			presentProcess.dataPreparation();				
			presentProcess.generateJTabledata();				
			presentProcess.createGUI("Detected " + presentProcess.patternName + " Patterns");			
		}
		else if( args[0].equalsIgnoreCase("chain") ){
			
			evtaTro.ChainProcess presentProcess = new evtaTro.ChainProcess( args[1] );

			presentProcess.readInPatterns( presentProcess.inputPrefix );
			presentProcess.groupPatterns();				
			presentProcess.dataPreparation();				
			presentProcess.generateJTabledata();				
			presentProcess.createGUI("Detected " + presentProcess.patternName + " Patterns" );			
		}
		else if( args[0].equalsIgnoreCase("composite") ){
			
			evtaTro.CompositeProcess presentProcess = new evtaTro.CompositeProcess( args[1] );

			presentProcess.readInPatterns( presentProcess.inputPrefix );
			presentProcess.groupPatterns();				
			presentProcess.dataPreparation();				
			presentProcess.generateJTabledata();				
			presentProcess.createGUI("Detected " + presentProcess.patternName + " Patterns" );			
		}
		else if( args[0].equalsIgnoreCase("decorator") ){			
			evtaTro.DecoratorProcess presentProcess = new evtaTro.DecoratorProcess( args[1] );

			presentProcess.readInPatterns( presentProcess.inputPrefix );
			presentProcess.groupPatterns();				
			presentProcess.dataPreparation();				
			presentProcess.generateJTabledata();				
			presentProcess.createGUI("Detected " + presentProcess.patternName + " Patterns");			
		}
		
		else if( args[0].equalsIgnoreCase("flyweight") ){
			
			evtaTro.FlyweightProcess presentProcess = new evtaTro.FlyweightProcess( args[1] );			

			presentProcess.readInPatterns( presentProcess.inputPrefix );
			presentProcess.groupPatterns();				
			presentProcess.dataPreparation();				
			presentProcess.generateJTabledata();				
			// This title, like the interpreter one, omits the " Patterns" suffix used by the other
			// branches.
			presentProcess.createGUI("Detected " + presentProcess.patternName );
		}
		else if( args[0].equalsIgnoreCase("interpreter") ){
			
			evtaTro.InterpreterProcess presentProcess = new evtaTro.InterpreterProcess( args[1] );			

			presentProcess.readInPatterns( presentProcess.inputPrefix );
			presentProcess.groupPatterns();				
			presentProcess.dataPreparation();				
			presentProcess.generateJTabledata();				
			presentProcess.createGUI("Detected " + presentProcess.patternName  );
		}
		else if( args[0].equalsIgnoreCase("observer") ){
			
			evtaTro.ObserverProcess presentProcess = new evtaTro.ObserverProcess( args[1] );
						
			presentProcess.readInPatterns( presentProcess.inputPrefix );
			presentProcess.groupPatterns();				
			presentProcess.dataPreparation();				
			presentProcess.generateJTabledata();				
			presentProcess.createGUI("Detected " + presentProcess.patternName + " Patterns" );
		}
		else if( args[0].equalsIgnoreCase("prototype") ){
			
			evtaTro.PrototypeProcess presentProcess = new evtaTro.PrototypeProcess( args[1] );

			presentProcess.readInPatterns( presentProcess.inputPrefix );
			presentProcess.groupPatterns();				
			presentProcess.dataPreparation();				
			presentProcess.generateJTabledata();				
			presentProcess.createGUI("Detected " + presentProcess.patternName + " Patterns" );
		}
		else if( args[0].equalsIgnoreCase("singleton") ){
			
			evtaTro.SingletonProcess presentProcess = new evtaTro.SingletonProcess( args[1] );
						
			presentProcess.readInPatterns( presentProcess.inputPrefix );
			presentProcess.groupPatterns();				
			presentProcess.dataPreparation();				
			presentProcess.generateJTabledata();				
			presentProcess.createGUI("Detected " + presentProcess.patternName + " Patterns" );
		}
		else if( args [0].equalsIgnoreCase("visitor") )
		{
			// Last recognised name; VisitorProcess is imported like BuilderProcess and
			// FactoryMethodProcess.
			VisitorProcess presentProcess = new VisitorProcess( args [1] );
	
			presentProcess.readInPatterns( presentProcess.inputPrefix );
			presentProcess.groupPatterns();				
			presentProcess.dataPreparation();				
			presentProcess.generateJTabledata();				
			presentProcess.createGUI( "Detected " + presentProcess.patternName + " Patterns" );
					
		}
		else 
		{	
			// Reached for any first argument not matched above; no processor is created.
			System.out.println("Pattern name error.");
		}
	}
}
