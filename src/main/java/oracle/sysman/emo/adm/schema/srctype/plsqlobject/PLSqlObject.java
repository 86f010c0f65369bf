package oracle.sysman.emo.adm.schema.srctype.plsqlobject;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.schm.PLSqlObjectMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.EMObjectXmlInitializer;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Abstract base for PL/SQL schema objects. All object state lives in a PLSqlObjectAttributes pair
 * (current and original), and every accessor casts the current attributes to that type.
 */
public abstract class PLSqlObject extends SchemaObject
{

	// Inherit all attribute methods from SchemaObject.
    // General Information
    private PLSqlObjectSQLGenerator m_PLSqlObjectSQLGenerator = null;

	private boolean m_showErrors = false;
	private boolean m_isWrapped = false;

	public boolean getShowErrors() {
		return m_showErrors;
	}

	public void setShowErrors(boolean show) {
		m_showErrors = show;
	}

	public String getErrorButtonName()
	{
		ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
		return (m_showErrors ? rb.getString("HIDE_ERRORS") : rb.getString("SHOW_ERRORS"));
	}

    protected String m_eventType = "";
	public void setEventType(String event)
	{
		m_eventType = event;
	}

	public boolean getIsViewing()
	{
		return (m_eventType.equals("view") || isXmlInitialized());
	}

    protected String m_header = "";
    
    /**
     * This constructor initializes a PL/SQL object of the given type.
     * @param plSqlObjectType String
     */
    public PLSqlObject(String plSqlObjectType) {
        
        // Need to set the current and original attributes for the AdminObject
        setCurrentAttributes(new PLSqlObjectAttributes());
        // Both current and original attributes must exist before use, because commit() compares
        // the two through PLSqlObjectAttributes.diff.
        setOriginalAttributes(new PLSqlObjectAttributes());
        PLSqlObjectAttributes current = (PLSqlObjectAttributes) getCurrentAttributes();
        current.plSqlObjectType = plSqlObjectType;
        //since a DB object needs 3 parts to fully define it: DATABASE NAME.SCHEMA NAME.OBJECT NAME, AdminObject.setName() will not work
        //we overrode it as in SchemaObject
        setSchemaName("");
    }   

    /**
     * get the type of this DB PL/SQL object
     * 
     * @return String
     */
    public String getPlSqlObjectType() {
        PLSqlObjectAttributes current = (PLSqlObjectAttributes) getCurrentAttributes();
        return current.plSqlObjectType;
    }
    
    public String getDisplayName() { //displayed on main page, do not prep here
        return getPlSqlObjectType() + " " + getSchemaName() + "." + getObjectName();
    }   
    
    /**
     * if the object is valid
     * 
     * @return boolean
     */
    public boolean isValid() {
        PLSqlObjectAttributes current = (PLSqlObjectAttributes) getCurrentAttributes();
        return current.valid;
    }
    
    public void setValid(boolean valid) {
        PLSqlObjectAttributes current = (PLSqlObjectAttributes) getCurrentAttributes();
        current.setValid(valid);
    }
    
    public String getStatus() {
        PLSqlObjectAttributes current = (PLSqlObjectAttributes) getCurrentAttributes();
        ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
        return current.isValid() ? rb.getString("VALID") : rb.getString("INVALID");
    }
    
    /**
     * get errors for this DB PL/SQL object
     * 
     * @return String
     */
    public String getErrors() {
        PLSqlObjectAttributes current = (PLSqlObjectAttributes) getCurrentAttributes();
        return current.getErrorsString();
    }

    public void addError(PLSqlObjectError error) {
        PLSqlObjectAttributes current = (PLSqlObjectAttributes) getCurrentAttributes();
        current.errors.addElement(error);
    }
    
    public void removeAllErrors() {
        PLSqlObjectAttributes current = (PLSqlObjectAttributes) getCurrentAttributes();
        current.errors.removeAllElements();
    }  
    
    private boolean m_isEditCreate = false;
    public void setFromEditCreate(boolean value)
    {
    	m_isEditCreate = value;
    }
    
    public boolean isFromEditCreate()
    {
    	return m_isEditCreate;
    }
    
    public String getSourceCodeTemplate()
    {
    	return "";
    }

    /**
     * get source code for this DB PL/SQL object
     * 
     * @return String
     */
    public String getSourceCode() {
        PLSqlObjectAttributes current = (PLSqlObjectAttributes) getCurrentAttributes();
        return current.getSourceCode();
    }
    
    public String getMethodsText() {
        PLSqlObjectAttributes current = (PLSqlObjectAttributes) getCurrentAttributes();
        return current.methodsText;
    }

    public String getNumProcFunc() {
        PLSqlObjectAttributes current = (PLSqlObjectAttributes) getCurrentAttributes();

        ResourceBundle rb = ResourceBundle.getBundle(PLSqlObjectMsg.class.getName(), getLocale());
        MessageFormat fmt = new MessageFormat(rb.getString("NUM_PROC_FUNC"));
        Object[] args = new Object[2];
        args[0] = "" + current.procedureCnt;
        args[1] = "" + current.functionCnt;
        return fmt.format(args);
    }

    public void setWrappedSourceCode()
    {
        ResourceBundle rb = ResourceBundle.getBundle(PLSqlObjectMsg.class.getName(), getLocale());
        setSourceCode(rb.getString("SOURCECODE_WRAPPED_TXT"));
    }

    /**
     * Only the first line is checked for the word "wrapped". If the source has no newline,
     * the source is reported as not wrapped, and getDisabledFlag reads the cached value.
     */
    public boolean isSourceCodeWrapped()
    {
        PLSqlObjectAttributes current = (PLSqlObjectAttributes) getCurrentAttributes();
        String sourceCode = current.getSourceCode();
        boolean isWrapped = false;
        int retIndex = sourceCode.indexOf("\n");
        if(retIndex != -1)
        {
            String firstLine = sourceCode.substring(0, retIndex);
            isWrapped = firstLine.indexOf("wrapped") != -1;
        }
        m_isWrapped = isWrapped;
        return m_isWrapped;
    }

	/**
	 * Returns the flag cached by the last isSourceCodeWrapped call. It is false until that method
	 * has run.
	 */
	public boolean getDisabledFlag()
	{
		return m_isWrapped;
	}
   
    /**
     * Counts newline characters, not lines, then enforces a minimum of 5 and adds one. For
     * example, 2 newlines become 5 and return "6", and 12 newlines return "13". An XML-initialized
     * object starts at -1 and so also returns "6".
     */
    public String getNumRows() {
            int numRows = 0;
            if(!isXmlInitialized())
            {
                    PLSqlObjectAttributes current = (PLSqlObjectAttributes) getCurrentAttributes();
                    String sourceCode = current.getSourceCode();

                    String restStr = sourceCode;
                    int retIndex = restStr.indexOf("\n");
                    int len = restStr.length();
                    while (retIndex != -1)
                    {
                            restStr = restStr.substring(retIndex + 1, len);
                            len = restStr.length();
                            retIndex = restStr.indexOf("\n");
                            numRows++;
                    }

            }
            else
                    numRows = -1;

            if (numRows < 5) numRows = 5; // At least 5 rows of text.
            numRows++; // extra line is needed

            return new Integer(numRows).toString();
    }
    
    public boolean getDisplayMethods()
    {
    	//only display methods for package and package body
    	String type = getPlSqlObjectType();
    	if (type.equals("PACKAGE") || type.equals("PACKAGE BODY"))
    		return getMethodsText().trim().length() > 0;
    	
    	return false;
    }
    
    /**
     * A newline count below 5 becomes 3 and one above 10 becomes 10, then one is added. For
     * example, 0 returns "4", 7 returns "8" and 20 returns "11"; no value between 5 and 6 is ever
     * produced.
     */
    public String getNumMethodRows()
    {
        PLSqlObjectAttributes current = (PLSqlObjectAttributes) getCurrentAttributes();

        int numRows = 0;
        String restStr = current.methodsText;
        int retIndex = restStr.indexOf("\n");
        int len = restStr.length();

        while(retIndex != -1)
        {
            restStr = restStr.substring(retIndex+1, len);
            len = restStr.length();
            retIndex = restStr.indexOf("\n");
            numRows++;
        }

        if (numRows < 5) numRows = 3;
        else if (numRows > 10) numRows = 10;

        return new Integer(numRows+1).toString();
    }
    
    /**
     * set source code for this DB PL/SQL object
     * 
     * @param sourceCode - the source code
     * @return void
     */
    public void setSourceCode(String sourceCode) {
        PLSqlObjectAttributes current = (PLSqlObjectAttributes) getCurrentAttributes();
        current.setSourceCode(sourceCode);
    }
    
    /**
     * get the HTML encoded original object name which was set and entered by the user
     * HTML encode to allow '>' or <' 
     * @return String
     */
    public String getObjectName() 
    {
        // The name is stored in prepForSQL form by setObjectName and HTML-encoded here on every
        // read.
        return BeanUtils.prepForDisplay(getName());
    }
    
    /**
     * set the object name for this DB PL/SQL object
     * 
     * @param s the raw string
     * @return void
     */
    public void setObjectName(String s)
    {
        setName(BeanUtils.prepForSQL(s));
    } 
        
    public void appendSource(String source) {
        PLSqlObjectAttributes current = (PLSqlObjectAttributes) getCurrentAttributes();
        current.sourceCode += source;
    }    
        
    public void removeAllSource() {
        PLSqlObjectAttributes current = (PLSqlObjectAttributes) getCurrentAttributes();
        current.sourceCode = "";
    }   
    
    /**
     * get the SQLGenerator
     * 
     * @return EMObjectSQLGenerator
     */
    public EMObjectSQLGenerator getSQLGenerator() {
        // The generator is created once per object and reused on later calls.
        if (m_PLSqlObjectSQLGenerator == null)  m_PLSqlObjectSQLGenerator = PLSqlObjectSQLGenerator.getInstance();
        return m_PLSqlObjectSQLGenerator;
    }    
    
    /**
     * get the initializer
     * 
     * @return EMObjectInitializer
     */
    public EMObjectInitializer getInitializer() {
        EMObjectInitializer initializer = null;
        int iniType = getInitializationType();
        // Only initialization type 0 gets an initializer. Every other type returns null, so
        // callers must allow for that.
        switch (iniType) {
            case 0 :
                initializer = DBPLSqlObjectInitializer.getInstance();
                break;
            default :
                // no initializer for non-DB types
                break;
        }

        return initializer;
    }  
    
    public void compile() throws AdminObjectException {
        EMConnection conn = getEMConnection();
        // Fails before any SQL is generated when there is no connection.
        if (conn == null) throw new AdminObjectException("There is no existing database connection");

        Vector stmts = ((PLSqlObjectSQLGenerator) getSQLGenerator()).getCompileSQLs(this);
        try {
            // A null list runs nothing. Statements run in order and the first failure stops the
            // rest, but the statements that already ran stay executed.
            for (int i=0; (stmts != null) && (i < stmts.size()); i++)
            {
                conn.executeDDL((String)stmts.elementAt(i));
            }
        }
        catch(SQLException se)
        {
            throw new AdminObjectException("Failed to compile: "+se.getMessage());
        }
    }

    public void refreshStatus() throws AdminObjectException
    {
        getEMConnection().getDBVersion(); //if not initialized, initialize it
        DBPLSqlObjectInitializer initializer = DBPLSqlObjectInitializer.getInstance();
        initializer.initializeStatusAndErrors(getCurrentAttributes(), getEMConnection());
		// After a refresh, the error panel is shown exactly when the object is not VALID.
		setShowErrors(!isValid());
    }

	public String getHeader()
	{
		return "";
	}


	public String getDestination()
	{
		return "";
	}


	public String getSelectSchemaDest()
	{
		return "javascript:launchLov('" + getDestination() + "?event=selectSchema',700,500)";
	}


    public void initializeAll() throws AdminObjectException
	{
		initialize();
	}
	
	public EMObjectXmlInitializer getXmlInitializer()
	{
		return DBPLSqlXmlInitializer.instance();
	}
	
	public String getEditButtonText()
	{
		return "";
	}
	
	public String getEditEventName()
	{
		return "";
	}


    public String getSQLText()
    {
        String sql = "";
        Vector SQLs;

        // Creating objects use the create statements, others the edit statements. Each statement
        // is followed by a newline, and a null list gives "".
        if(isCreating())
        {
            SQLs = getCreateSQLs();
        }
        else
        {
            SQLs = getEditSQLs();
        }
        if(SQLs != null)
        {
            for(int i=0;i<SQLs.size();i++)
            {
                sql += (String)SQLs.elementAt(i);
                sql += "\n";
            }
        }

        return sql;
    }


	/* 
	 * This method returns true if you can find an object in the catalog 
	 * in the specified schema that has the given name and given type.
	 */
	public static boolean objectExists(EMConnection conn, String schemaName, String objectName,
			String objectType) throws AdminObjectException
	{
		PreparedStatement stmt = null;
		ResultSet result = null;
		boolean exists = false;
		
		try
		{
			// A missing connection leaves through the catch below as an AdminObjectException with
			// no message.
			if(conn == null)
				throw new SQLException();


			stmt = conn.prepareStatement("SELECT count(*) FROM sys.dba_objects WHERE owner = ? AND object_name = ? AND object_type = ?");

			// The names go through prepForSQL, matching the form setObjectName stores. The type is
			// bound as given.
			stmt.setString(1, BeanUtils.prepForSQL(schemaName));
			stmt.setString(2, BeanUtils.prepForSQL(objectName));
			stmt.setString(3, objectType);
			result = stmt.executeQuery();

			if (result.next())
				exists = (result.getInt(1) != 0);
		}
		catch(SQLException e)
		{
			throw new AdminObjectException(e.getMessage());
		}
		finally
		{
			// The statement and result set are closed on both the success and the failure path.
			JDBCUtil.close(stmt, result);
		}
		return exists;
	}


	public void validate(Hashtable errors)
	{
		// Each failed check puts one entry under a fixed key into the caller's table, replacing
		// any entry already stored under that key.
		if((getSourceCode() == null) || (getSourceCode().equals("")))
			errors.put("sourceCode", getNLSMsg("PLSQLOBJ_NEED_SOURCE_CODE"));
		if((getSchemaName() == null) || (getSchemaName().equals("")))
			errors.put("schemaName", getNLSMsg("PLSQLOBJ_NEED_SCHEMA"));
		if((getObjectName() == null) || (getObjectName().equals("")))
			errors.put("objectName", getNLSMsg("PLSQLOBJ_NEED_NAME"));
	}


	/**
	 * The source this object is compared with; each object keeps its own.
	 */
	protected String counterpart_sourceCode = "";
	public void setCounterPartSourceCode(String source)
	{
		counterpart_sourceCode = source;
	}


	public String getCounterPartSourceCode()
	{
		return counterpart_sourceCode;
	}


    public void commit() throws AdminObjectException
    {
		boolean isCompiling = m_eventType.equals("compile"); 
		boolean nothingChanged = PLSqlObjectAttributes.diff(getCurrentAttributes(), getOriginalAttributes());
		// This reduces to isCompiling && nothingChanged. The commit is skipped only for a
		// "compile" event whose source compares equal to the original, and every other case goes
		// to super.commit().
		if(isCompiling && (!isCompiling || nothingChanged))
		{
			if(nothingChanged && isCompiling)
		    	return; //recompiled from source, nothing change, nothing to do
		}
		else
		{
    		super.commit();
    	}
    }

	public String getNLSMsg(String msgID)
	{
		return super.getNLSMsg(PLSqlObjectMsg.class.getName(), msgID);
	}			

	public String getNLSMsg(String msgID, Object[] args)
	{
		return super.getNLSMsg(PLSqlObjectMsg.class.getName(), msgID, args);
	}			


	/*
	 * Returns true if the new object is valid.
	 */
	public boolean isCreatedObjectValid(String sname, String oname, String otype) throws SQLException
	{
		PreparedStatement stmt = null;
		ResultSet result = null;
		boolean valid = true;

		EMConnection conn = getEMConnection();

		try
		{
			if(conn == null)
				throw new SQLException();

			stmt = conn.prepareStatement("SELECT decode(status, 'VALID', 1, 0) FROM sys.dba_objects WHERE owner = ? AND object_name = ? AND object_type = ?");

			// Unlike objectExists, the names are bound exactly as passed, without prepForSQL.
			stmt.setString(1, sname);
			stmt.setString(2, oname);
			stmt.setString(3, otype);
			result = stmt.executeQuery();
			if(result.next())
			{
				valid = (result.getInt(1) != 0);
			}
			else    //something is wrong, but who cares if it is invalid or not at this point
			{
				valid = true;
			}
		}
		catch(SQLException e)
		{
			return valid;
		}
		finally
		{
			JDBCUtil.close(stmt, result);
		}

		return valid;
	}
}
