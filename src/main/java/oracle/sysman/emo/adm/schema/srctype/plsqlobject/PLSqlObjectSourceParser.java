/*
 * Extracts procedure and function signatures from PL/SQL source text, such as a package spec or
 * body. getMethods splits the source into words and single delimiter characters, then walks them
 * through a state machine held in status, while quote parity and counts of begin, end and case
 * decide which tokens count as code. A method keyword is taken only at declaration level, where
 * num_begins + num_cases == num_ends, so nested blocks are skipped. Each method is collected with
 * its name, zero-based starting row and argument list.
 */
package oracle.sysman.emo.adm.schema.srctype.plsqlobject;

import java.util.StringTokenizer;
import java.util.Vector;

public class PLSqlObjectSourceParser
{
    private String m_source;
	StringTokenizer m_st;

	/**
	 * Zero-based count of line breaks read so far; it is stored as each method's m_lineNum.
	 */
	private int row;
	private int status;
	private int num_begins;
	private int num_ends;
	/**
	 * Odd counts of single or double quote tokens mean the scanner is inside a literal or quoted
	 * identifier.
	 */
	private int num_quotes;
	private int num_quotes2;
	/**
	 * Each "case" that opens a statement pairs with the "end" of its "end case", so the balance
	 * check still holds.
	 */
	private int num_cases;

	private static final int COMMENT 					= 0;
	private static final int LINE_COMMENT				= 1;
	private static final int LOOKING_FOR_METHOD_NAME	= 2;
	private static final int LOOKING_FOR_ARGUMENT_NAME	= 3;
	private static final int LOOKING_FOR_ARGUMENT_DATATYPE	= 4;
	private static final int LOOKING_FOR_COMMA			= 5;
	private static final int LOOKING_FOR_LEFT_PAREN		= 6;
	private static final int OTHERS						= 7;

	public static final String FUNCTION		= "function";
	public static final String PROCEDURE	= "procedure";
	private final String IN = "in";
	private final String OUT = "out";
	private final String NOCOPY = "nocopy";
	private final String BEGIN = "begin";
	private final String END = "end";
	private final String IS = "is";
	private final String AS = "as";
	private final String IF = "if";
	private final String CASE = "case";
	private final String LOOP = "loop";




	public PLSqlObjectSourceParser(String source)
    {
    	m_source = source;
 		num_begins = 0;
		num_ends = 0;
		num_quotes = 0;
		num_quotes2 = 0;
		num_cases = 0;
    }


	public Vector getMethods()
	{
		Vector methods = new Vector();
		methods.removeAllElements();

  		// Delimiters are returned as tokens, so comment markers, quotes and parentheses arrive one
  		// character at a time and are paired up through prevToken.
  		m_st = new StringTokenizer(m_source, "\r\n\t /*(),-'\";", true);
		PLSqlObjectMethod currMethod = null;
		PLSqlObjectArgument currArgument = null;
		Vector arguments = null;
		row = 0;
		status = OTHERS;
		String prevToken = "";
		String token;
		int prevStatus = OTHERS;
		boolean prevCR = false;
		// Tracks nested parentheses inside one argument, e.g. NUMBER(10,2), so that the inner
		// comma and ")" do not close the argument.
		int parenDepth = 0;

		boolean notInComments, notInQuotes, valid;
		while(m_st.hasMoreTokens())
		{
			notInComments = (status != LINE_COMMENT && status != COMMENT);
			notInQuotes = (num_quotes % 2 == 0) && (num_quotes2 % 2 == 0);
			valid = notInComments && notInQuotes;

			token = m_st.nextToken();
			boolean crlf = prevCR && token.equals("\n");
			prevCR = token.equals("\r");
			if (token.equals(" ") || token.equals("\t"))
			{
			  continue;
			}
			token.trim();

			if ( (token.equals("\r") || token.equals("\n")))
			{
				if(status == LINE_COMMENT)
				    status = prevStatus;
				// The row count increases on each "\r" and each "\n" token, except a "\n" that
				// directly follows a "\r", so CRLF input advances it by one per line.
				if (!crlf)
					row += 1;
				continue;
			}
			else if (token.equals("-"))
			{
				// Two "-" tokens in a row start a line comment; the next line break restores the
				// saved status.
				if(valid && prevToken.equals("-"))
				{
					//start of line comment
					prevStatus = status;
					status = LINE_COMMENT;
					prevToken = "";
					continue;
				}
				else
				{
					prevToken = token;
					continue;
				}
			}
			else if (token.equals("/"))
			{
				// "*" followed by "/" closes a block comment only when status is COMMENT, and the
				// status from before the comment comes back.
				if((status == COMMENT) && prevToken.equals("*") && notInQuotes)
				{
					//end of comments
					status = prevStatus;
					prevToken = "";
					continue;
				}
				else
				{
					prevToken = token;
					continue;
				}
			}
			else if (token.equals("*"))
			{
				if (valid && prevToken.equals("/"))
				{
					//start of comments
					prevStatus = status;
					status = COMMENT;
					prevToken = "";
					continue;
				}
				else
				{
					prevToken = token;
					continue;
				}
			}
			else if(token.equals("("))
			{
				if(valid)
				{
					// An opening parenthesis right after the method name starts its argument list.
					if(status == LOOKING_FOR_LEFT_PAREN)
					{
						arguments = new Vector();
						parenDepth = 0;
						status = LOOKING_FOR_ARGUMENT_NAME;
					}
					else if(status == LOOKING_FOR_COMMA)
						parenDepth++;
					prevToken = token;
					continue;
				}
			}
			else if(token.equals(")"))
			{
				if(valid)
				{
					if(status == LOOKING_FOR_COMMA && parenDepth > 0)
						parenDepth--;
					else if(status == LOOKING_FOR_COMMA)
					{
						arguments.addElement(currArgument);
						currArgument = null;

						PLSqlObjectArgument[] argArray = new PLSqlObjectArgument[arguments.size()];
						arguments.copyInto(argArray);
						arguments = null;

						currMethod.m_arguments = argArray;
						methods.addElement(currMethod);
						status = OTHERS;
					}
					prevToken = token;
					continue;
				}
			}
			else if(token.equals(","))
			{
				if(valid)
				{
					// Only top-level commas end an argument; the parser then waits for the next
					// argument name.
					if(status == LOOKING_FOR_COMMA && parenDepth == 0)
					{
						arguments.addElement(currArgument);
						currArgument = null;
						status = LOOKING_FOR_ARGUMENT_NAME;
					}
					prevToken = token;
					continue;
				}
			}
			else if (token.equals("'"))
			{
				if(notInComments)
				{
					num_quotes++;
				}
				prevToken = token;
				continue;
			}
			else if (token.equals("\""))
			{
				// A double quote inside a single-quoted literal is part of the literal and is not
				// counted.
				if(notInComments && (num_quotes % 2 == 0))
				{
					num_quotes2++;
				}
				prevToken = token;
				continue;
			}
			else if (token.equalsIgnoreCase(FUNCTION) || token.equalsIgnoreCase(PROCEDURE))
			{
				// Method keywords inside a body, where begins and cases outnumber ends, are
				// ignored, so local subprograms are not reported.
				if(valid && (num_begins + num_cases == num_ends))
				{
					switch(status)
					{
						case LOOKING_FOR_LEFT_PAREN:
						{
							//this is an orphan method with no arguments
							currMethod.m_arguments = new PLSqlObjectArgument[0];
							methods.addElement(currMethod);

							currMethod = new PLSqlObjectMethod();
							currMethod.m_methodType = token.toLowerCase();
							currMethod.m_lineNum = (short)row;
							status = LOOKING_FOR_METHOD_NAME;
							prevToken = token;
							continue;
						}
						case OTHERS:
						{
							currMethod = new PLSqlObjectMethod();
							currMethod.m_methodType = token.toLowerCase();
							currMethod.m_lineNum = (short)row;
							status = LOOKING_FOR_METHOD_NAME;
							prevToken = token;
							continue;
						}
					}
				}
				else
				{
					continue;
				}
			}
			else if (token.equalsIgnoreCase(IS) || token.equalsIgnoreCase(AS))
			{
				if(valid)
				{
					// "is" or "as" before any "(" ends a parameterless declaration such as
					// "function f return number is".
					if(status == LOOKING_FOR_LEFT_PAREN)
					{
						//orphan method with not arguments
						currMethod.m_arguments = new PLSqlObjectArgument[0];
						methods.addElement(currMethod);
						status = OTHERS;
					}
				}
				prevToken = token;
				continue;
			}	
			else if(token.equalsIgnoreCase(BEGIN))
			{
				if (valid) num_begins++;
				prevToken = token;
				continue;
			}	
			else if(token.equalsIgnoreCase(END))
			{
				if(valid) num_ends++;
				prevToken = token;
				continue;
			}
			else if(prevToken.equalsIgnoreCase(END) && valid && (token.equalsIgnoreCase(IF) || token.equalsIgnoreCase(LOOP)))
			{
				//we are looking at "end if" or "end loop"
				num_ends--;
				prevToken = token;
				continue;
			}
			else if(!prevToken.equalsIgnoreCase(END) && valid && token.equalsIgnoreCase(CASE))
			{
				//we are looking at the start of a case statement
				num_cases++;
				prevToken = token;
				continue;
			}

			if((status == LOOKING_FOR_METHOD_NAME) && (currMethod != null))
			{	//we already have the method type so now look for the name
				currMethod.m_methodName = token;
				status = LOOKING_FOR_LEFT_PAREN;
			}
			else if((status == LOOKING_FOR_ARGUMENT_NAME) && (currMethod != null))
			{
				currArgument = new PLSqlObjectArgument();
				currArgument.m_argName = token;
				currArgument.m_inOrOut = "";
				status = LOOKING_FOR_ARGUMENT_DATATYPE;
			}
			else if((status == LOOKING_FOR_ARGUMENT_DATATYPE) && (currMethod != null) && (currArgument != null))
			{
				// Mode words add up in order: "in out nocopy" becomes m_inOrOut "in out nocopy".
				// The first other token becomes the data type, and later tokens such as a default
				// value are skipped until a comma or ")".
				if(token.equalsIgnoreCase(IN) || token.equalsIgnoreCase(OUT) || token.equalsIgnoreCase(NOCOPY))
				{
					if(!currArgument.m_inOrOut.equals(""))
						currArgument.m_inOrOut += " ";
					currArgument.m_inOrOut += token;
				}	
				else
				{
					currArgument.m_dataType = token;
					status = LOOKING_FOR_COMMA;
				}
			}
			prevToken = token;
		}

		//if there is one last orphan method with no arguments
		if(status == LOOKING_FOR_LEFT_PAREN && (currMethod != null))
		{
			currMethod.m_arguments = new PLSqlObjectArgument[0];
			methods.addElement(currMethod);
			currMethod = null;
		}

		return methods;
	}
}
