/*
 * Holds one factory-method instance from six strings ordered client, creator, concrete creator,
 * product, concrete product, factory method; a shorter array makes the constructor throw.
 */
package patterns;

public class FactoryMethod {
	public String client, creator, concreteCreator, product, concreteProduct, factoryMethod;

	public FactoryMethod(String[] s){
		client = new String(s[0]);
		creator = new String(s[1]);
		concreteCreator = new String(s[2]);
		product = new String(s[3]);
		concreteProduct = new String(s[4]);
		factoryMethod = new String(s[5]);
	}
	public String toString(){
		return new String(client+" "+creator+" "+concreteCreator+" "+product+" "+concreteProduct+" "+factoryMethod+"\n");
	}
}
