/*
 * Holds one Builder instance taken from a string array in the order director, builder, concrete
 * builder, product; the array needs at least four entries.
 */
package patterns;

public class Builder {
	public String director, builder, concreteBuilder, product;

	public Builder(String[] s){
		director = new String(s[0]);
		builder = new String(s[1]);
		concreteBuilder = new String(s[2]);
		product = new String(s[3]);
	}
	public String toString(){
		return new String(director+" "+builder+" "+concreteBuilder+" "+product+"\n");
	}
}
