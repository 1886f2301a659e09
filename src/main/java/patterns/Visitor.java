/*
 * Holds one visitor instance from four strings ordered visitor, concrete visitor, element,
 * concrete element; a null entry makes the String copy throw.
 */
package patterns;

public class Visitor {
	public String visitor, concreteVisitor, element, concreteElement;

	public Visitor(String[] s){
		visitor = new String(s[0]);
		concreteVisitor = new String(s[1]);
		element = new String(s[2]);
		concreteElement = new String(s[3]);
	}
	public String toString(){
		return new String(visitor+" "+concreteVisitor+" "+element+" "+concreteElement+"\n");
	}
}
