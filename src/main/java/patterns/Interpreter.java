/*
 * Holds one interpreter instance from five strings ordered client, terminal expression,
 * nonterminal expression, abstract expression, context; each entry is copied into a new String.
 */
package patterns;

public class Interpreter {
	public String client, terminalExpression, nonterminalExpression, abstractExpression, context;

	public Interpreter(String[] s){
		client = new String(s[0]);
		terminalExpression = new String(s[1]);
		nonterminalExpression = new String(s[2]);
		abstractExpression = new String(s[3]);
		context = new String(s[4]);
	}
	public String toString(){
		return new String(client+" "+terminalExpression+" "+nonterminalExpression+" "+abstractExpression+" "+context+"\n");
	}
}
