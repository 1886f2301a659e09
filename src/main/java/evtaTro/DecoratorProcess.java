package evtaTro;

import framework.AbstractProcess;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;

import patterns.Decorator;

import util.IOProcess;

/**
 * Builds a five-column table with one group per distinct Component and Decorator pair.
 * readInPatterns, groupPatterns and dataPreparation must run in that order.
 */
public class DecoratorProcess extends AbstractProcess {
	//holding patterns read from in
	ArrayList<Decorator> patterns;
	//set after read in all patterns
	TreeSet<ComponentAndDecorator> componentAndDecorators;
	//clients grouped by component and decorator pair
	ArrayList<TreeSet<String>> clients;
	//concrete components grouped by component and decorator pair
	ArrayList<TreeSet<String>> concreteComponents;
	//concrete decorators grouped by component and decorator pair
	ArrayList<TreeSet<String>> concreteDecorators;

	//constructor
	public DecoratorProcess(String prefix) {
		inputPrefix = new String(prefix);
		patternName = new String("Decorator");
		patterns = new ArrayList<Decorator>();
        	componentAndDecorators = new TreeSet<ComponentAndDecorator>();
        	clients = new ArrayList<TreeSet<String>>();
        	concreteComponents = new ArrayList<TreeSet<String>>();
        	concreteDecorators = new ArrayList<TreeSet<String>>();
	}

	//read in file, store all disgn patterns in patterns
	@Override
	public void readInPatterns(String fileName) {
		IOProcess r = new IOProcess(fileName);
    		r.getRoles();  //just to get rid of the 1st line
    		String[] patternData = r.readNextPattern();
    		while(patternData != null) {
        		Decorator pd = new Decorator(patternData);
        		patterns.add(pd);
        		// The TreeSet drops repeated pairs and keeps them sorted, so each distinct pair
        		// becomes exactly one group.
        		componentAndDecorators.add(new ComponentAndDecorator(pd.component, pd.decorator));
        		patternData = r.readNextPattern();
    		}
    		r.closeFile();
	}

	//group patterns in patterns by anchor class
  	//Note: 1st group of classes specified in each design pattern and all clients specified in each design pattern form a table, with unknown number of rows. 
	//assign each client a group.
  	//need to know how many rows this table has in
  	//dataPreparation method.
	@Override
	public void groupPatterns() {
		// The three lists are only appended to, so this runs once per object. Index i of each list
		// belongs to the i-th pair in sorted order.
		numOfRows = 0;
		int p;
		Iterator<ComponentAndDecorator> pairIter = componentAndDecorators.iterator(); 
		while(pairIter.hasNext()) {
			ComponentAndDecorator compon = pairIter.next();
			TreeSet<String> clis = new TreeSet<String>();
			TreeSet<String> conComs = new TreeSet<String>();
			TreeSet<String> conDecs = new TreeSet<String>();

			//group by Component and Decorator pair
			for(p = 0; p < patterns.size(); ++p) {
				Decorator dp = patterns.get(p);
				// Every pair came from at least one pattern, so no group's sets end up empty.
				if((compon.component.equals(dp.component)) && (compon.decorator.equals(dp.decorator))) {    
               				clis.add(dp.client);
               				conComs.add(dp.concreteComponent);  
					conDecs.add(dp.concreteDecorator);
				}
			}	
			// The row count must cover what dataPreparation writes: as many rows as the largest of
			// the three sets, plus one blank row. For example, 3 clients, 2 concrete components
			// and 1 concrete decorator need 4 rows.
			clients.add(clis);
			concreteComponents.add(conComs);
			concreteDecorators.add(conDecs);  
			//one extra row separates each group
			numOfRows += maxRows(clis.size(), conComs.size(), conDecs.size(), 0) + 1;  
		}    
	}

 	//subclass override method
	@Override
  	public void dataPreparation() {
		tableHeader = new String[]{"Component", "Decorator", "Concrete Decorator", "Concrete Component", "Client"};  
		numOfColumns = 5;
		int row = 0;
		grouppedPatterns = new String[numOfRows][numOfColumns];
		//go through componentAndDecorators
		//grouppedPatterns and get Lists
		Iterator<ComponentAndDecorator> pairIter = componentAndDecorators.iterator();
		// These advance in step with pairIter. Both walks use the TreeSet's sorted order, so the
		// i-th sets belong to the i-th pair.
		Iterator<TreeSet<String>> clientsIter = clients.iterator();
		Iterator<TreeSet<String>> conComsIter = concreteComponents.iterator();
		Iterator<TreeSet<String>> conDecsIter = concreteDecorators.iterator();
		while(pairIter.hasNext()) {
			// The pair shares its first row with the first members of its sets. Later rows of the
			// group leave columns 0 and 1 null.
			ComponentAndDecorator t = pairIter.next();
			//fill in the pair elements to the leftmost two columns at the beginning
 			grouppedPatterns[row][0] = new String(t.component);
			grouppedPatterns[row][1] = new String(t.decorator);
			Iterator<String> cliIter = clientsIter.next().iterator();
			Iterator<String> conComIter = conComsIter.next().iterator();
			Iterator<String> conDecIter = conDecsIter.next().iterator();
			// Concrete decorators go in column 2, ahead of concrete components. A set that is used
			// up leaves null in its column. The extra increment after the loop leaves the blank
			// separator row.
			while(cliIter.hasNext() || conComIter.hasNext() || conDecIter.hasNext()) {
				//still not finishing filling this row
                		if(conDecIter.hasNext()) 
                		        grouppedPatterns[row][2] = new String(conDecIter.next());
                		else
                		        grouppedPatterns[row][2] = null;
                		if(conComIter.hasNext())
                		         grouppedPatterns[row][3] = new String(conComIter.next());
                		else
                		         grouppedPatterns[row][3] = null;
                		if(cliIter.hasNext())
                		         grouppedPatterns[row][4] = new String(cliIter.next());
                		else
                		         grouppedPatterns[row][4] = null;
                		++row;
            		}
            		//go on to next row after one
            		//inner loop
            		++row;
       		}
	}
}
