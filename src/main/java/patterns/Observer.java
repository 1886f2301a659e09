/*
 * Holds one observer instance from five strings ordered client, subject, concrete subject,
 * observer, concrete observer, and prints them space-separated.
 */
package patterns;

public class Observer {
	public String client, subject, concreteSubject, observer, concreteObserver;

	public Observer(String[] s){
		client = new String(s[0]);
		subject = new String(s[1]);
		concreteSubject = new String(s[2]);
		observer = new String(s[3]);
		concreteObserver = new String(s[4]);
	}
	public String toString(){
		return new String(client+" "+subject+" "+concreteSubject+" "+observer+" "+concreteObserver+"\n");
	}
}
