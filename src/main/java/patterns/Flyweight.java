/*
 * Holds one flyweight instance from five strings ordered client, flyweight factory, flyweight,
 * concrete flyweight, factory method; toString prints them in that order on one line.
 */
package patterns;

public class Flyweight {
	public String client, flyweightFactory, flyweight, concreteFlyweight, factoryMethod;
	
	public Flyweight(String[] s){
		client = new String(s[0]);
		flyweightFactory = new String(s[1]);
		flyweight = new String(s[2]);
		concreteFlyweight = new String(s[3]);
		factoryMethod = new String(s[4]);
	}
	public String toString(){
		return new String(client+" "+flyweightFactory+" "+flyweight+" "+concreteFlyweight+" "+factoryMethod+"\n");
	}
}
