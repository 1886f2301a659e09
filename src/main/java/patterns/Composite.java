/*
 * Holds one composite instance from five strings. The array order is client, leaf, component,
 * composite, component array, which differs from the field declaration order.
 */
package patterns;

public class Composite {
	public String client, component, leaf, composite, componentArray;

	public Composite(String[] s) {
		client = new String(s[0]);
		leaf = new String(s[1]);
		component = new String(s[2]);
		composite = new String(s[3]);
		componentArray = new String(s[4]);
	}
	
	/**
	 * Overwrites all five fields using the same array order as the constructor, so one object can
	 * hold another instance.
	 */
	public void setInstances(String[] s){
		client = new String(s[0]);
		leaf = new String(s[1]);
		component = new String(s[2]);
		composite = new String(s[3]);
		componentArray = new String(s[4]);
	}

	public String toString() {
		return new String(client + " " + leaf + " " + component + " "
				+ composite + " " + componentArray + "\n");
	}
}
