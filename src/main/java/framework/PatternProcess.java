/*
 * Declares the read, group and prepare steps every pattern processor must provide.
 */
package framework;

public interface PatternProcess {
	
	public abstract void groupPatterns();
	public abstract void readInPatterns(String preFix);
	public abstract void dataPreparation();

}
