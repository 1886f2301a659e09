/*
 * Holds one state instance from three strings ordered context, state, concrete state; toString
 * ends with a newline.
 */
package patterns;

public class State {
	public String context, state, concreteState;
	
	public State(String[] s) {
		context = new String(s[0]);
		state = new String(s[1]);
		concreteState = new String(s[2]);
	}
	public String toString(){
		return new String(context + " " + state + " "
				+ concreteState + "\n");
	}
}
