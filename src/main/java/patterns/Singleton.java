/*
 * Holds one singleton instance from three strings in the order client, singleton class, static
 * method.
 */
package patterns;

public class Singleton {
	public String client, singleton, staticMethod;

	public Singleton(String[] s){
		client = new String(s[0]);
		singleton = new String(s[1]);
		staticMethod = new String(s[2]);
	}
	public String toString(){
		return new String(client+" "+singleton+" "+staticMethod+"\n");
	}
}
