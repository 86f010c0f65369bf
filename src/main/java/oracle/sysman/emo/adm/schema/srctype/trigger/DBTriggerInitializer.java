/*
 * Reads one database trigger's definition from the data dictionary views into a TriggerAttributes
 * object. initialize runs three passes in a fixed order: validity and compile errors, then the
 * general row from dba_triggers (table, enable flag, timing, events, referencing names, when
 * clause, body), then the table's columns and the ones named in the trigger's column list. The
 * column pass reads onSchema, onObject and beforeAfterInsteadof set by the general pass, so it
 * must run after it. initializeForDDL fills only the source text. SQL failures, including a null
 * connection, are rethrown as AdminObjectException, and statements and result sets are closed in
 * finally blocks.
 */
package oracle.sysman.emo.adm.schema.srctype.trigger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.schema.srctype.plsqlobject.PLSqlObjectError;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class DBTriggerInitializer extends EMObjectInitializer
{
  /**
   * Shared instance created on the first getInstance call; the class keeps no per-trigger fields,
   * so one instance serves every trigger.
   */
  private static DBTriggerInitializer s_instance = null;
  /**
   * Value the status query's decode returns for a VALID object; every other status decodes to 0.
   */
  private static int VALID              = 1;  
  
  public static DBTriggerInitializer getInstance()
  {
   if (s_instance == null)
      s_instance = new DBTriggerInitializer();
    return s_instance;
  }
  
  // Initialize the object at the DDL level (keeping other attributes untouched)
  public void initializeForDDL(Attributes attribute,EMConnection con)
   throws AdminObjectException
  {
    PreparedStatement stmt    = null;
    ResultSet result          = null;
    TriggerAttributes attr    = (TriggerAttributes)attribute;
      
    try
    {
      // A null connection is turned into an SQLException so it leaves through the same
      // AdminObjectException path as a query failure.
      if (con == null) throw new SQLException();
      int i = 1;
      stmt = con.prepareStatement("SELECT text FROM sys.dba_source WHERE type='TRIGGER' and owner=? and name=?");
      stmt.setString(i++,attr.m_schemaName);
      stmt.setString(i++,attr.name);
      result          = stmt.executeQuery();
      // Reset before appending so a repeated call does not double the text; rows are concatenated
      // as returned, with no separator added.
      attr.source = "";
      while(result.next())
      {
        attr.source += result.getString(1);
      }
    }
    catch( SQLException e )
    {
      throw new AdminObjectException("Failed initialize Trigger object: " +
				     e.getMessage());
    }
    finally
    {
      JDBCUtil.close( stmt, result );
    }
  }
  
  public  void initialize( Attributes    attribute,
                           EMConnection  con
                         )
   throws AdminObjectException
  {
    // Passing true to the column pass also sets which columns fire the trigger.
    this.initializeStatusAndErrors(attribute, con);
    this.initializeGeneralInfo(attribute, con);
    this.initializeOnUpdateColumns(attribute, con, true);

  } // end of initialize....()
    
  public void initializeStatusAndErrors( Attributes    attribute,
                                         EMConnection  con
                                       )
   throws AdminObjectException
  {
    TriggerAttributes attr = (TriggerAttributes)attribute;

    // Errors are cleared first so none from an earlier load remain, and they are queried again
    // only when the trigger is not valid.
    attr.removeAllErrors();
    if(!this.initializeStatus(attribute, con))
    {
      this.initializeErrors(attribute, con);
    }
  }

  private boolean initializeStatus(Attributes    attribute,
                                   EMConnection  con
                                  )
    throws AdminObjectException
  {
    PreparedStatement stmt    = null;
    ResultSet result          = null;
    // Stays false when no dba_objects row matches; then setValid is not called and the error query
    // still runs.
    boolean valid		      = false;
    TriggerAttributes attr    = (TriggerAttributes)attribute;
      
    try
    {
      int i = 1;
      if (con == null) throw new SQLException();
      stmt = con.prepareStatement(this.getStatusInitializationSQL());
      
      stmt.setString(i++,attr.m_schemaName);
      stmt.setString(i++,attr.name);
      stmt.setString(i++,"TRIGGER");
      result          = stmt.executeQuery();
	    
      if (result.next())
      {
	    int status	= result.getInt(1);
	    // Any status other than 1 counts as invalid, so the caller goes on to load errors.
	    valid		= (status == VALID) ;
		attr.setValid(valid);
      }
    }
    catch( SQLException e )
    {
      throw new AdminObjectException("Failed initialize Trigger object: " +
				     e.getMessage());
    }
    finally
    {
      JDBCUtil.close( stmt, result );
    }
    return valid;
  }

  private void initializeErrors(Attributes    attribute,
                                EMConnection  con
                               )
    throws AdminObjectException
  {
    PreparedStatement stmt    = null;
    ResultSet result          = null;
    TriggerAttributes attr    = (TriggerAttributes)attribute;
      
    try
    {
      int i = 1;
      if (con == null) throw new SQLException();
      stmt = con.prepareStatement(this.getErrorsInitializationSQL());

      stmt.setString(i++,attr.m_schemaName);
      stmt.setString(i++,attr.name);
      stmt.setString(i++,"TRIGGER");
      result          = stmt.executeQuery();

      while(result.next())
      {
	    // Rows arrive ordered by line, so errors are added in source order.
	    initializeError(attr, result);
      }
    }
    catch( SQLException e )
    {
      throw new AdminObjectException("Failed initialize Trigger object: " +
				     e.getMessage());
    }
    finally
    {
      JDBCUtil.close( stmt, result );
    }
  }

  private void initializeError(TriggerAttributes    attribute,
			                   ResultSet  result
			                  )
  throws AdminObjectException, SQLException
  {
    // Columns 1 to 3 of the error query are line, position and text, in that order.
    PLSqlObjectError error	= new PLSqlObjectError(result.getShort(1),
						   result.getShort(2),
						   result.getString(3));
    attribute.addError(error);
  }

  private void initializeGeneralInfo(Attributes    attribute,
                                     EMConnection  con
                                    )
    throws AdminObjectException
  {
    PreparedStatement stmt    = null;
    ResultSet result          = null;
    TriggerAttributes attr    = (TriggerAttributes)attribute;
      
    try
    {
      int i = 1;
      if (con == null) throw new SQLException();
      this.getTriggerInfoSQL(con);
      stmt = con.prepareStatement(this.getTriggerInfoSQL(con));		// get general info
      stmt.setString(i++,attr.m_schemaName);				// set schema
      stmt.setString(i++,attr.name);				    // set trigger name
      result    = stmt.executeQuery();
	  
      // Every returned row is applied in turn, each one overwriting the fields set by the previous
      // row.
      while (result.next())
      {
	    this.initializeGeneralInfo(attr, result, con);
      }
    }
    catch( SQLException e )
    {
      throw new AdminObjectException("Failed initialize Trigger object: " +
				     e.getMessage());
    }
    finally
    {
      JDBCUtil.close( stmt, result );
    }
  }

  private void initializeGeneralInfo(TriggerAttributes attribute,
			                         ResultSet  result,
			                         EMConnection con
			                        )
  throws AdminObjectException, SQLException
  {
    // The version decides which query shape was used and so where description and base_object_type
    // sit in the row.
    boolean is81orAbove = con.isVersionEqualOrHigher("8.1");
    String triggerBody = "";

    attribute.setOnSchema(result.getString(1));

    String onObject = result.getString(2);
    // A null table name is stored as an empty string.
    attribute.setOnObject(onObject != null? onObject : "");

    attribute.setReplace(true);


    String status = result.getString(3);
    // Substring test: "DISABLED" does not contain "ENABLED", so only an enabled status sets the
    // flag.
    attribute.setEnable(status.indexOf("ENABLED") != -1);

    triggerBody = result.getString(4);

    String triggerType = result.getString(5);
    String triggerEvent = (result.getString(6)).trim();

    // Codes are 0 for BEFORE, 1 for AFTER and 2 for anything else; for example "BEFORE EACH ROW"
    // gives 0.
    if (triggerType.indexOf("BEFORE") != -1)
    {
      attribute.setBeforeAfterInsteadof((short)0);
    }
    else if (triggerType.indexOf("AFTER") != -1)
    {
      attribute.setBeforeAfterInsteadof((short)1);
    }
    else
    {
      attribute.setBeforeAfterInsteadof((short)2);
    }

    // Events are rebuilt from scratch on each load; clearing the new Vector has no effect.
    attribute.events = new Vector<String>();
    attribute.events.removeAllElements();


    // Splits on " OR ", and ind0 skips its 4 characters. For example, "INSERT OR UPDATE OR DELETE"
    // gives INSERT, UPDATE, DELETE. Any "ERROR" event is stored as
    // "SERVERERROR".
    int ind0 = 0;
    int ind1 = -1;
    while(triggerEvent.indexOf(" OR ", ind0) != -1)
    {
      ind1 = triggerEvent.indexOf(" OR ", ind0);
      String event = triggerEvent.substring(ind0, ind1);

      if(event.equalsIgnoreCase("ERROR"))
      {
       event = "SERVERERROR";
      }
      attribute.events.addElement(event);
      ind0 = ind1 + 4;
    }
    // Text after the last separator, or the whole string when there is no " OR ", becomes the
    // final event.
    String event = triggerEvent.substring(ind0);

    if (event.endsWith(" "))
    {
      event = event.substring(0, event.length()-1);
    }
    if(event.equalsIgnoreCase("ERROR"))
    {
     event = "SERVERERROR";
    }
    attribute.events.addElement(event);

    // the description column follows base_object_type on 8.1 and above
    int index = 9;

    if (is81orAbove)
    {
      index += 1;
    }

    String description = result.getString(index);
    String comment = getInitialComment(description);
    // The comment block taken from the description is placed in front of the stored body.
    attribute.setTriggerBody(comment + triggerBody);
    

    if (attribute.beforeAfterInsteadof == 2)
    {
      // For code 2 the row-level test reads the description text rather than trigger_type.
      attribute.forEachRow = description.indexOf("EACH ROW") != -1;
    }
    else
    {
      attribute.forEachRow = triggerType.indexOf("EACH ROW") != -1;
    }
    
  // get the new and old for referencing ...
    if (attribute.forEachRow)
    {
      // Referencing names and the when clause are read only for row-level triggers; otherwise
      // newRef, oldRef and condition keep whatever values they had.
      String referencingNames = result.getString(7);
      boolean bWasNull = result.wasNull();
    
      if (!bWasNull)
      {
        String tmpString0 = "REFERENCING NEW AS ";
        if (referencingNames.indexOf(tmpString0) != -1)
        {
          String tmpString1 = referencingNames.substring(tmpString0.length());
          String tmpString2 = " OLD AS ";
          // index is reused here; the description column was already read, so overwriting it is
          // harmless.
          index = tmpString1.indexOf(tmpString2);
          if (index != -1)
          {
            // Example: "REFERENCING NEW AS NEW OLD AS OLD" leaves "NEW OLD AS OLD"; " OLD AS " is
            // found at 3, giving newRef "NEW" and oldRef "OLD".
            attribute.newRef = tmpString1.substring(0, index);
            attribute.oldRef = tmpString1.substring(index+tmpString2.length());
          }
          else
          {
            attribute.newRef = tmpString1;
            attribute.oldRef = "";
          }
        }
      }
      
    // when condition ...
      String tmpCondition = result.getString(8);
      bWasNull = result.wasNull();
      if (!bWasNull)
      {
        attribute.condition = tmpCondition;
      }
    }
    

    
  // get the base object type...
    if (is81orAbove)
    {
      // Column 9 is base_object_type only in the 8.1 query shape, so older servers leave
      // objectType unchanged.
      attribute.objectType = (result.getString(9)).trim();
    }
  }

  /*
  * This method will get the initial comment of the source of the trigger
  */
  public String getInitialComment(String description)
  {
    // Scans from the first "--" line by line and returns the last run of comment or blank lines in
    // the description, not necessarily the first.
    int index = 0;
    int lenRead = 0;

    if(description == null || description.trim().equals(""))
    {
      return "";
    }

    index = description.indexOf("--");
    if(index == -1)
    {
      return "";
    }
    
    // lenRead tracks the offset in description where the current line starts.
    lenRead = index;

    String line = null;

    BufferedReader reader = new BufferedReader(new StringReader(description.substring(lenRead)));
    
    try
    {
      while ((line = reader.readLine()) != null)
      {
        if(line.trim().length() == 0 || line.trim().startsWith("--"))
        {
          // Only the first line of a run records its start; a later code line resets index to -1,
          // so a following comment run records a new start.
          if(index == -1)
          {
            index = lenRead;
          }  
        }
        else
        {
          index = -1;
        }

        lenRead += line.length()+1;
        if(lenRead < description.length())
        {
          // A CRLF ending counts as two characters, since readLine drops both but the +1 covers
          // one.
          if(description.charAt(lenRead-1) == '\r' && description.charAt(lenRead) == '\n')
          {
            lenRead++;
          }
        }
      }
    }
    catch (IOException ioe)
    {
      // reading from a string does not fail
    }

    if(index > 0)
    {
      // The returned text begins one character before the run, normally the preceding line break.
      // Example: "T1 BEFORE INSERT ON EMP\n-- note\n" finds "--" at 24 and returns "\n-- note\n".
      // A "--" at offset 0 gives index 0 and returns "".
      return description.substring(index-1);
    }
    else
    {
      return "";
    }
  }

  public void initializeOnUpdateColumns(Attributes    attribute,
                                           EMConnection  con,
                                           boolean       setFireTrigger
                                          )
  throws AdminObjectException
  {
    TriggerAttributes attr                  = (TriggerAttributes)attribute;

    // The list is cleared before either early return, so a trigger without an update event or with
    // code 2 ends with no columns.
    attr.onUpdColumns.removeAllColumns();				// Initialize column list.
    
    if( !attr.isUpdate() )
    {
	  return;
	}

    if (attr.beforeAfterInsteadof == 2)
    {
      return;
    }


    PreparedStatement stmt    = null;
    ResultSet result          = null;


    try
    {
      int i = 1;
      if (con == null) throw new SQLException();
      stmt              = con.prepareStatement(this.getColumnListSQL());		// get column info
      stmt.setString(i++,attr.onSchema);				// 1st is schema
      stmt.setString(i++,attr.onObject);				// 2nd is table name

      result          = stmt.executeQuery();			// execute prepared statement

      boolean found		= false;
      // All table columns are loaded, in name order, before any fire flags are set.
      while (result.next())
      {
		found			= true;
	    attr.addColumnToOnUpdColumnList(result.getString(1));
      }
      
      if( !found )
      {
	    // Not an SQLException, so it passes the catch below unchanged while finally still closes
	    // the statement.
	    throw new AdminObjectException("the table doesn't exist or no column found in the table.");
      }

    }
    catch( SQLException e )
    {
      throw new AdminObjectException("Failed initialize Trigger object: " +
				     e.getMessage());
    }
    finally
    {
      JDBCUtil.close( stmt, result );
    }
    
    if( setFireTrigger )
    {
      // result still refers to the closed set until it is reassigned by the next query.
      stmt					= null;

      try
      {
	    int i = 1;
	    
        if (con == null) throw new SQLException();
	    stmt				= con.prepareStatement(this.getOnUpdColumnsListSQL());							// get column list
	    stmt.setString(i++,attr.m_schemaName);				// 1st is trigger schema
	    stmt.setString(i++,attr.name);					// 2nd is trigger name
	    stmt.setString(i++,attr.onSchema);				// 3rd is table schema
	    stmt.setString(i++,attr.onObject);					// 4th is table name

	    result= stmt.executeQuery();			// execute prepared statement

	    while (result.next())
	    {
	      // Only columns returned here are flagged; other columns keep whatever flag the list
	      // entries had when added.
	      attr.onUpdColumns.setColumnFireTrigger(result.getString(1), true); 	// set flag for update column
	    }
      }
      catch( SQLException e )
      {
	throw new AdminObjectException("Failed initialize Trigger object: " +
				       e.getMessage());
      }
      finally
      {
	JDBCUtil.close( stmt, result );
      }
    }
  }

  protected String getStatusInitializationSQL()
  {
    // The decode maps VALID to 1 to match the VALID constant; binds are owner, name, type in that
    // order.
    return  "SELECT decode(status, 'VALID', 1, 0) FROM sys.dba_objects WHERE owner = ?" +
      " AND object_name = ?" +
      " AND object_type = ?";
  }
  
  protected String getErrorsInitializationSQL()
  {
    // Binds are owner, name and type; ordering by line keeps errors in source order.
    return  "SELECT line, position, text FROM sys.dba_errors WHERE owner = ?" +
            " AND name = ?" +
            " AND type = ?" +
            " ORDER BY line";
  }

  protected String getTriggerInfoSQL(EMConnection con) {
    // This check must agree with the one in the row reader, which picks column positions from it.
    if (con.isVersionEqualOrHigher("8.1")) {
    return "SELECT table_owner, table_name, status, trigger_body, " +
        "trigger_type, triggering_event, referencing_names, when_clause, " +
        "base_object_type, description " +
        "FROM sys.dba_triggers " +
        "WHERE owner = ? " +
        "AND trigger_name = ?";
    }
    else {
      return "SELECT table_owner, table_name, status, trigger_body, " +
        "trigger_type, triggering_event, referencing_names, when_clause, "
        + "description " +
        "FROM sys.dba_triggers " +
        "WHERE owner = ? " +
        "AND trigger_name = ?";
    }
  }
  
  protected String getColumnListSQL()
  {
    // Binds are the table owner and table name; the caller treats an empty result as an error.
    return  "SELECT column_name" +
      " FROM sys.dba_tab_columns" +
      " WHERE owner = ?" +
      " AND table_name = ?" +
      " ORDER BY column_name";
  }
  
  protected String getOnUpdColumnsListSQL()
  {
	// COLUMN_LIST = 'YES' keeps only columns named in the trigger's column list; binds are trigger
	// owner, trigger name, table owner, table name.
	return "SELECT column_name" +
	 " FROM sys.dba_trigger_cols" +
     " WHERE trigger_owner = ?" +
     " AND trigger_name = ?" +
     " AND table_owner = ?" +
     " AND table_name = ? " +
     " AND COLUMN_LIST = 'YES'";
  }

}
