/*
 * Holds one prototype instance from four strings, in array order: client, prototype interface,
 * prototype and clone method.
 */
package patterns;

public class Prototype {
	public String client, prototypeInterface, prototype, cloneMethod;
	
	public Prototype(String[] s){
		client = new String(s[0]);
		prototypeInterface = new String(s[1]);
		prototype = new String(s[2]);
		cloneMethod = new String(s[3]);
	}
	public String toString(){
		return new String(client+" "+prototypeInterface+" "+prototype+" "+cloneMethod+"\n");
	}
}
