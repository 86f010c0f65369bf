package oracle.sysman.emo.adm.schema.srctype.plsqlobject;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.schema.SchemaAttributes;

/**
 * Plain holder whose public fields PLSqlObject reads and mutates directly.
 */
public class PLSqlObjectAttributes extends SchemaAttributes
{
	public String plSqlObjectType; // type of the PL/SQL object
	public boolean valid;
	public Vector errors;
	public String sourceCode;
         public String methodsText;
	public int functionCnt = 0;
	public int procedureCnt = 0;
 
	/**
	* PLSqlObjectAttributes constructor.
	*/
	public PLSqlObjectAttributes()
	{
		super();
		errors = new Vector();
		sourceCode = "";
                 methodsText = "";
	}		

	/**
	* Return the PL/SQL object type.
	*/
	public String getPlSqlObjectType()
	{
		return plSqlObjectType;
	}

	public boolean isValid()
	{
		return valid;
	}

	public void setValid(boolean valid)
	{
		this.valid = valid;
	}


	/**
	* Return an instance of Vector object containing all Errors, if any
	*/
	public Vector getErrors()
	{
		return errors;
	}

	/**
	* Getting error string
	*/
	public String getErrorsString()
	{
		// Each error's toString() is followed by a newline, and an empty list gives "".
		int count = errors.size();
		String errorString = new String();

		for(int i = 0; i < count; i++)
		{
			PLSqlObjectError curr = (PLSqlObjectError)errors.elementAt(i);
			errorString += curr.toString()+"\n";
		}

		return errorString;

	}

	/**
	* Get the error count
	*/
	public int getErrorCount()
	{
		return errors.size();
	}

	/**
	* Add error
	*/
	public void addError(PLSqlObjectError error)
	{
		errors.addElement(error);
	}

	public void removeAllErrors()
	{
		errors.removeAllElements();
	}

	/**
	* Return the source code in String form
	*/
	public String getSourceCode()
	{
		return sourceCode;
	}

    /**
     * Set the source code with sourceCode
     */
    public void setSourceCode(String sourceCode)
    {
        this.sourceCode = sourceCode;
    }

	/**
	* Return the methods text in String form
	*/
	public String getMethodsText()
	{
		return methodsText;
	}

    /**
     * Set method text with methods
     */
    public void setMethodsText(String methods)
    {
        methodsText = methods;
    }

    /**
     * append the source code in String sourceCode to the end of
     * the existing source code
     */
    public void appendSourceCode(String sourceCode) 
    {
        this.sourceCode += sourceCode;
    } 

    /**
     * returns true if both current and original mean the same thing
     */
    public static boolean diff(Attributes curr, Attributes orig)
    {
    	PLSqlObjectAttributes current = (PLSqlObjectAttributes) curr;
    	PLSqlObjectAttributes original = (PLSqlObjectAttributes) orig;

		String origSource = oracle.sysman.db.adm.util.SearchKeyUtils.yankCharFromString(original.getSourceCode(), '\r');
		String currSource = oracle.sysman.db.adm.util.SearchKeyUtils.yankCharFromString(current.getSourceCode(), '\r');
		origSource = oracle.sysman.db.adm.util.SearchKeyUtils.yankEmptyLinesInFront(origSource);
		currSource = oracle.sysman.db.adm.util.SearchKeyUtils.yankEmptyLinesInFront(currSource);

		return origSource.equals(currSource);	
    }
    
    /**
     * Clones an object of PLSqlObjectAttributes by returning a deep copy.
     * @return a clone object of PLSqlObjectAttributes
     */
	public Object clone() {
		
		PLSqlObjectAttributes attr = null;
		
		// The errors vector is rebuilt with new PLSqlObjectError objects so the clone's list is
		// independent. All other fields are copied as super.clone() leaves them.
		attr = (PLSqlObjectAttributes) super.clone();

		if (attr != null && errors != null ) {
			attr.errors = new Vector();
			for (int i = 0, size = errors.size(); i < size; i++) {
				PLSqlObjectError objError = (PLSqlObjectError) errors.elementAt(i);
				PLSqlObjectError newObjError = new PLSqlObjectError(objError.lineNum,objError.columnNum,objError.errorText);
				attr.errors.addElement(newObjError);
			}
		}
		
		return attr;
	} 
     
}
