/*
 * Holds one template-method instance from four strings ordered abstract class, concrete class,
 * template method, primitive method, and prints them in the same order.
 */
package patterns;

public class TemplateMethod {
	public String abstractClass, concreteClass, templateMethod, primitiveMethod;
	
	public TemplateMethod(String[] s){
		abstractClass = new String(s[0]);
		concreteClass = new String(s[1]);
		templateMethod = new String(s[2]);
		primitiveMethod = new String(s[3]);
	}
	public String toString(){
		return new String(abstractClass+" "+concreteClass+" "+templateMethod+" "+primitiveMethod+"\n");
	}
}
