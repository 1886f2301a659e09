package evtaTro;

import framework.AbstractProcess;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;

import patterns.FactoryMethod;

import util.IOProcess;

/**
 * Six-column table grouped by distinct creator, factory method and product triple. Groups appear
 * in CreatorAndProduct's sort order.
 */
public class FactoryMethodProcess extends AbstractProcess {
    //holding patterns read from in
    ArrayList<FactoryMethod> patterns;
    //set after read in all patterns
    TreeSet<CreatorAndProduct> creatorAndProducts;
    //concreteCreator and concreteProduct pairs grouped by anchor
    ArrayList<TreeSet<FactoryMethodAffiliated>> affiliates;
    //clients grouped by anchor
    ArrayList<TreeSet<String>> clients;

    //constructor
    public FactoryMethodProcess(String prefix) {
        inputPrefix = new String(prefix);
        patternName = new String("FactoryMethod");
        patterns = new ArrayList<FactoryMethod>();
        creatorAndProducts = new TreeSet<CreatorAndProduct>();
        affiliates = new ArrayList<TreeSet<FactoryMethodAffiliated>>();
        clients = new ArrayList<TreeSet<String>>();
    }

    //read in file, store all disgn patterns in patterns
    @Override
    public void readInPatterns(String fileName) {
        IOProcess r = new IOProcess(fileName);
        r.getRoles();  //just to get rid of the 1st line
        String[] patternData = r.readNextPattern();
        while(patternData != null) {
            FactoryMethod pd = new FactoryMethod(patternData);
            patterns.add(pd);
            // Repeated triples collapse into one anchor in the TreeSet.
            creatorAndProducts.add(new CreatorAndProduct(pd.creator, pd.factoryMethod, pd.product));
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
        // affiliates and clients are only appended to, so this runs once per object. Index i
        // matches the i-th anchor.
        Iterator<CreatorAndProduct> anchorIter = creatorAndProducts.iterator();
        TreeSet<FactoryMethodAffiliated> affs = null;
        TreeSet<String> clis = null;
        while(anchorIter.hasNext()) {
               CreatorAndProduct anchor = anchorIter.next();
               affs = new TreeSet<>();
               clis = new TreeSet<>();
               //group by creator and product pair
               for(p = 0; p < patterns.size(); ++p) {
                   FactoryMethod dp = patterns.get(p);
                   // All three fields must match. Every anchor came from some pattern, so each
                   // group gets at least one affiliate and one client.
                   if((anchor.creator.equals(dp.creator)) && (anchor.factoryMethod.equals(dp.factoryMethod)) && (anchor.product.equals(dp.product))) {
                        affs.add(new FactoryMethodAffiliated(dp.concreteCreator, dp.concreteProduct));
                        clis.add(new String(dp.client));
                   }
               }      
               //grouping by creator set
               affiliates.add(affs);
               //add client set
               clients.add(clis);
               //one extra row separates each group
               numOfRows += maxRows(clis.size(), affs.size(), 0, 0) + 1;
       }
    }

    //subclass override method
    @Override
    public void dataPreparation() {
        tableHeader = new String[]{"Creator", "Factory Method", "Product", "Concrete Creator", "Concrete Product", "Client"};  
        numOfColumns = 6;
        int row = 0;
        grouppedPatterns = new String[numOfRows][numOfColumns];
        //go through anchorandaffiliates
        //grouppedPatterns
        Iterator<CreatorAndProduct> anchorIter = creatorAndProducts.iterator();
        // anchorIndex walks the lists in the same sorted order as anchorIter, so get(anchorIndex)
        // returns this anchor's sets.
        int anchorIndex = 0;
        while(anchorIter.hasNext()) {
             CreatorAndProduct anchor = anchorIter.next();
             //fill in the creator, factory method, product
             //at the beginning of each group
             grouppedPatterns[row][0] = new String(anchor.creator);
             grouppedPatterns[row][1] = new String(anchor.factoryMethod);
             grouppedPatterns[row][2] = new String(anchor.product);
             TreeSet<FactoryMethodAffiliated> affSet = affiliates.get(anchorIndex);
             // Incremented only after both lists are read at the same index.
             TreeSet<String> clis = clients.get(anchorIndex++); 
             Iterator<FactoryMethodAffiliated> affIter = affSet.iterator();
             Iterator<String> cliIter = clis.iterator();
             // The anchor shares its first row with the first pair and client. A set that is used
             // up leaves nulls in its columns.
             while(affIter.hasNext() || cliIter.hasNext()) {
                  if(affIter.hasNext()) {
                      FactoryMethodAffiliated fmA = affIter.next();
                      grouppedPatterns[row][3] = new String(fmA.concreteCreator);
                      grouppedPatterns[row][4] = new String(fmA.concreteProduct);
                  } else {
                      grouppedPatterns[row][3] = null;
                      grouppedPatterns[row][4] = null;
                  }
                  if(cliIter.hasNext())
                      grouppedPatterns[row][5] = new String(cliIter.next());
                  else
                      grouppedPatterns[row][5] = null;
                  ++row;
             }
             // Skips the blank separator row counted in groupPatterns.
             ++row;
        }
    }
}
