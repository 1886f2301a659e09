/*
 * Holds one chain instance from a string array ordered client, handler, concrete handler; toString
 * joins them with spaces and a trailing newline.
 */
package patterns;

public class Chain {
	public String client, handler, concreteHandler;

	public Chain(String[] s){
		client = new String(s[0]);
		handler = new String(s[1]);
		concreteHandler = new String(s[2]);
	}
	public String toString(){
		return new String(client+" "+handler+" "+concreteHandler+"\n");
	}
}
