package evtaTro;

import framework.AbstractProcess;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;

import patterns.Flyweight;

import util.IOProcess;

/**
 * Five-column table with one group per distinct flyweightFactory and flyweight pair.
 * readInPatterns must fill the anchors before groupPatterns and dataPreparation run.
 */
public class FlyweightProcess extends AbstractProcess {
    //holding patterns read from in
    ArrayList<Flyweight> patterns;
    //set after read in all patterns
    TreeSet<FlyweightFactoryAndFlyweight> flyweightFactoryAndFlyweights;
    //concreteFlyweight and factoryMethod pairs grouped by anchor
    ArrayList<TreeSet<ConcreteFlyweightAndFactoryMethod>> concreteFlyweights;
    //clients grouped by anchor
    ArrayList<TreeSet<String>> clients;

    //constructor
    public FlyweightProcess(String prefix) {
        	inputPrefix = new String(prefix);
        	patternName = new String("Flyweight");
        	patterns = new ArrayList<Flyweight>();
        	flyweightFactoryAndFlyweights = new TreeSet<FlyweightFactoryAndFlyweight>();
        	concreteFlyweights = new ArrayList<TreeSet<ConcreteFlyweightAndFactoryMethod>>();
        	clients = new ArrayList<TreeSet<String>>();
    }

    //read in file, store all disgn patterns in patterns
    @Override
    public void readInPatterns(String fileName) {
        	IOProcess r = new IOProcess(fileName);
    		r.getRoles();  //just to get rid of the 1st line
    		String[] patternData = r.readNextPattern();
    		while(patternData != null) {
        		Flyweight pd = new Flyweight(patternData);
        		patterns.add(pd);
        		// The TreeSet drops repeated pairs, so each distinct pair becomes one group.
        		flyweightFactoryAndFlyweights.add(new FlyweightFactoryAndFlyweight(pd.flyweightFactory, pd.flyweight));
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
           numOfRows = 0;
           int p;
           // The lists are only appended to, so this runs once per object. Index i matches the
           // i-th anchor in sorted order.
           Iterator<FlyweightFactoryAndFlyweight> anchorIter = flyweightFactoryAndFlyweights.iterator();
           TreeSet<String> clis = null;
           TreeSet<ConcreteFlyweightAndFactoryMethod> cons = null;
           // Each group needs rows for the larger of the pair and client sets, plus one blank row.
           // For example, 3 pairs and 1 client take 4 rows.
           while(anchorIter.hasNext()) {
                FlyweightFactoryAndFlyweight anchor = anchorIter.next();
                clis = new TreeSet<>();
                cons = new TreeSet<>();
                
                //group by flyweightFactory and flyweight pair
                for(p = 0; p < patterns.size(); ++p) {
                     Flyweight dp = patterns.get(p);
                     // Each anchor came from some pattern, so both sets get at least one entry.
                     if((anchor.flyweightFactory.equals(dp.flyweightFactory)) && (anchor.flyweight.equals(dp.flyweight))) {
                           cons.add(new ConcreteFlyweightAndFactoryMethod(dp.concreteFlyweight, dp.factoryMethod));
                           clis.add(dp.client);
                     }
                }      
                //grouping by flyweightFactory set
                concreteFlyweights.add(cons);
                //add client set
                clients.add(clis);
                //one extra row separates each group
                //cons.size() means concreteFlyweight and factoryMethod pair Nums
                numOfRows += maxRows(clis.size(), cons.size(), 0, 0) + 1;
           }
    }

    //subclass override method
    @Override
    public void dataPreparation() {
           tableHeader = new String[]{"Flyweight Factory", "Flyweight", "Concrete Flyweight", "Flyweight Factory Method", "Client"};  
           numOfColumns = 5;
           int row = 0;
           grouppedPatterns = new String[numOfRows][numOfColumns];
           //go through anchorandaffiliates
           //grouppedPatterns
           Iterator<FlyweightFactoryAndFlyweight> anchorIter = flyweightFactoryAndFlyweights.iterator();
           // These advance in step with anchorIter. Both follow the TreeSet's order, so the i-th
           // sets belong to the i-th anchor.
           Iterator<TreeSet<ConcreteFlyweightAndFactoryMethod>> consIter = concreteFlyweights.iterator();
           Iterator<TreeSet<String>> cliSetIter = clients.iterator();
           while(anchorIter.hasNext()) {
               FlyweightFactoryAndFlyweight anchor = anchorIter.next();
               //fill in the flyweightFactory and flyweight
               //at the beginning of each group
               grouppedPatterns[row][0] = new String(anchor.flyweightFactory);
               grouppedPatterns[row][1] = new String(anchor.flyweight);
               Iterator<ConcreteFlyweightAndFactoryMethod> conIter = consIter.next().iterator();
               Iterator<String> cliIter = cliSetIter.next().iterator();
               // The anchor shares its first row with the first pair and client. Sets that are
               // used up leave nulls in their columns.
               while(conIter.hasNext() || cliIter.hasNext()) {
                   if(conIter.hasNext()) {
                         ConcreteFlyweightAndFactoryMethod t = conIter.next();
                         grouppedPatterns[row][2] = new String(t.concreteFlyweight);
                         grouppedPatterns[row][3] = new String(t.factoryMethod);
                   } else {
                         grouppedPatterns[row][2] = null;
                         grouppedPatterns[row][3] = null;
                   }
                   if(cliIter.hasNext())
                          grouppedPatterns[row][4] = new String(cliIter.next());
                   else
                          grouppedPatterns[row][4] = null;
                   ++row;
               }
               // Skips the blank separator row counted in groupPatterns.
               ++row;
           }
    }

}
