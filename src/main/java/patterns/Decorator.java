/*
 * Holds one decorator instance from strings ordered client, concrete component, component,
 * decorator, concrete decorator; toString prints them space-separated with a trailing newline.
 */
package patterns;

public class Decorator {
	public String client, concreteComponent, component, decorator, concreteDecorator;

	public Decorator(String[] s){
		client = new String(s[0]);
		concreteComponent = new String(s[1]);
		component = new String(s[2]);
		decorator = new String(s[3]);
		concreteDecorator = new String(s[4]);
	}
	public String toString(){
		return new String(client+" "+concreteComponent+" "+component+" "+decorator+" "+concreteDecorator+"\n");
	}
}
