package oracle.sysman.db.dg.xml;

import java.io.ByteArrayOutputStream;
import java.sql.Types;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.TableInfo;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLParseException;

/**
 * Base implementation shared by standby objects: executes XML requests
 * through DBMS_DRS, gets properties and gets status.
 *
 */
public class StandbyImpl
{

  /**
   * Not referenced by any method shown in this class.
   */
  private static int STARTUP = 1;
  private static int IMMEDIATE = 2;

   protected short m_mode = 0;
  /**
   * Message buffer
   */
   private String m_msg = null;
   protected ResourceBundle m_DGBundle;



  /**
   * Object id used when a caller passes none. This base returns "0", and subclasses may override
   * it to address their own object.
   */
  protected String getObjectID()
  {
    return "0";
  };

  protected void setMessage(String msg)
  {
    m_msg = msg;
  };

  protected String getMessage()
  {
    return m_msg;
  }

  // prepare the doControlRaw non-blocking API call
  public static String DoControlRawNB =  "/* SKIPDataGuard %s */ \nBEGIN \n? := SYS.DBMS_DRS.Do_Control_Raw(?); \nEND;";
  public static String GetResponseNB = "/* SKIPDataGuard %s */ \nBEGIN \n? := SYS.DBMS_DRS.get_response_raw(?, ?); \nEND;";
  public static String CancelRequest = "/* SKIPDataGuard %s */ \nBEGIN \nSYS.DBMS_DRS.cancel_request(?); \nEND;";
  public static String DeleteRequest = "/* SKIPDataGuard */ \nBEGIN \nSYS.DBMS_DRS.delete_request(?); \nEND;";
  /**
   * Four bind parameters, in order: request bytes, response bytes, request id and piece number.
   * executeSyncXML registers all four as in/out.
   */
  public static String DoControlRaw = "/* DataGuard %s */ BEGIN SYS.DBMS_DRS.Do_Control_Raw(?, ?, ?, ?); END;";
  /**
   * the DoControlRaw call with rdbms context
   */
  public static String DoControlRawContext = "/* DataGuard %s */ \nBEGIN \nSYS.DBMS_DRS.Do_Control_Raw(?, ?, ?, ?,'%s'); \nEND;";

  /**
   * constructor
   */
  public StandbyImpl(ResourceBundle bundle)
  {
    m_DGBundle = bundle;
  }

 /*
  * Internal method to execute XML string and parse results.
  * The request is always executed synchronously through executeSyncXML
  * without context.
  *
  * On errors, it throws VxxStandbyException.
  *
  * @param	xr 	  - A StandbyXMLReader instance.
  * @param      inXMLDoc  - XML document to send.
  * @param      getStatus - Not used.
  * @param	session	  - A Connection to the target database.
  * @return     String    - The request string that was sent.
  * @exception  VxxStandbyException	      on database or parse errors
  */
  protected String executeAsyncXML(StandbyXMLReader xr,
                                XMLDocument inXMLDoc,
                                boolean getStatus,
                                OracleConnection session)
    throws VxxStandbyException
  {
    return executeSyncXML(xr, inXMLDoc, null, session);
  }


  /**
   * Internal method to invoke executeXML with context.
   * This method performs the following tasks:
   *
   * (1) prints the input XML document into a byte stream
   * (2) prepares and executes the DBMS_DRS.DO_CONTROL_RAW call on the database,
   *     repeating it while a request id is returned
   * (3) collects the returned byte pieces
   * (4) parses the collected response with the given StandbyXMLReader
   *
   * On errors, it throws VxxStandbyException.
   *
   * @param	xr 	  - A StandbyXMLReader instance.
   * @param	inXMLDoc - XML document to send.
   * @param	context - context string, or null
   * @param	session - A Connection to the target database.
   * @return            - The request string that was sent.
   * @exception  VxxStandbyException	      on database or parse errors
   */
  protected String executeSyncXML(StandbyXMLReader xr,
                                XMLDocument inXMLDoc,
                                String context,
                                OracleConnection session)
    throws VxxStandbyException
  {
    ByteArrayOutputStream inDocStream = new ByteArrayOutputStream();
    String inDocString = "";
    ByteArrayOutputStream outDocStream = new ByteArrayOutputStream();;
    OracleCallableStatement callStmt;

    // get the input xml document and convert to string
    try
    {
      inXMLDoc.print(inDocStream);
      // This assignment makes callStmt definitely assigned before the finally block below. null
      // there means the call was never prepared.
      callStmt = null;
    }
    catch (java.io.IOException e)
    {
    	StandbyUtil.logger.error("xml print error: ");
    	throw new VxxStandbyException(0, "INTERNAL_ERROR", new String[0]);
    }
    try
    {
      inDocString = inDocStream.toString();
      if (StandbyUtil.logger.isInfoEnabled())
      {
    	// With info logging on, the string returned and the one attached to errors are this
    	// trimmed single-line form. Otherwise they are the raw printed text.
    	inDocString = inDocString.trim().replace('\n', ' ');
      	StandbyUtil.logger.info ("Request: " +  inDocString);
      }

      // Without a context, the %s stays inside the SQL comment and is never substituted. It is not
      // a bind marker.
      String plsql = DoControlRaw;

      if (context != null)
      {
        if (StandbyUtil.logger.isInfoEnabled())
        {
          StandbyUtil.logger.info("VboStandbyImpl:executeXML: adding context " + context);
        }
        Vector subs = new Vector();
        // the context is placed in a quoted PL/SQL literal
        subs.add(context.replace("'", "''"));
        plsql = DoControlRawContext;
        // Example: a context of a'b ends up in the statement as the literal 'a''b'.
        plsql = StandbyUtil.doSubs(subs, plsql);
      }
      callStmt = (OracleCallableStatement) session.prepareCall(plsql);

      // first parameter is the string input
      callStmt.setString(1, inDocString);

      // These printed bytes, not inDocString, are what is actually sent. They are resent unchanged
      // on every pass.
      byte[] inDocBytes = inDocStream.toByteArray();
      // Starting 4096-byte value for the in/out response parameter. After the first pass, the
      // previous piece is bound here instead.
      byte[] outDocBytes = new byte[4096];

      // use the same request id for successive calls
      // initially we can pass a null
      //
      int request_id = 0;
      // Pieces are numbered from 1, and each pass asks for the next one.
      int piece = 1;
      // Clears error state left on the reader so it cannot show up in this request's result.
      xr.clearPrevErrors();

      while (true)
      {
   		// Later passes clear the previous bindings before all four parameters are bound again.
   		if(piece > 1)
   		{
	        if (StandbyUtil.logger.isInfoEnabled())
	        {
	          StandbyUtil.logger.info("VboStandbyImpl:executeXML: Sending XML string one more time");
	        }
	      callStmt.clearParameters();
		}

        callStmt.setBytes(1, inDocBytes);
        callStmt.registerOutParameter(1, Types.BINARY);

        callStmt.setBytes(2, outDocBytes);
        callStmt.registerOutParameter(2, Types.BINARY);
        // 0 means no request id has been issued yet, so the first pass sends SQL NULL instead of
        // 0.
        if (request_id == 0)
        {
          callStmt.setNull(3, Types.INTEGER);
        }
        else
        {
          callStmt.setInt(3, request_id);
        }
        callStmt.registerOutParameter(3, Types.INTEGER);

        callStmt.setInt(4, piece);
        callStmt.registerOutParameter(4, Types.INTEGER);

        callStmt.execute();

        // get the output stream
        //
        outDocBytes = callStmt.getBytes(2);

        // Pieces are appended in arrival order. Parsing waits until the last piece is in.
        outDocStream.write(outDocBytes);

        // Example: if the first pass returns id 7, the second pass sends id 7 with piece 2. A
        // returned 0 or negative id, or SQL NULL (read as 0), ends the loop after that piece is
        // kept.
        request_id = callStmt.getInt(3);
        piece += 1;
        if (request_id <= 0)
        {
          break;
        }

      }

      // run this through the XML parser
      //
      xr.parseDocFromByteArray(outDocStream.toByteArray(), m_DGBundle);

    }
    catch (VxxStandbyException e)
    {
    	StandbyUtil.logError("StandbyImpl.executeAsyncXML: VxxStandbyException " + e.getMessage());
    	// exceptionId is kept so callers such as getStatus can still match specific error numbers.
    	// Message arguments are dropped.
    	throw new VxxStandbyException(e.exceptionId, e.getMessage(), new String[0]);
    }
    catch (XMLParseException e)
    {
        StandbyUtil.logger.error("StandbyImpl.executeAsyncXML: xml parse error: ");
        // The response text is appended so the error carries both what was sent and what came
        // back.
        inDocString = inDocString  + "\n\n" + outDocStream.toString();
      throw new VxxStandbyException(0, "Invalid XML: " + e.getMessage(),
              new String[] {inDocString});

    }
    catch (java.sql.SQLException e)
    {
      	StandbyUtil.logError("StandbyImpl.executeAsyncXML: SQLException: " + e.getMessage());
        throw new VxxStandbyException(0, "SQL Exception: " + e.getMessage(),
                new String[] {inDocString});
    }
    catch (org.xml.sax.SAXException e)
    {
        StandbyUtil.logger.error("StandbyImpl.executeAsyncXML: SAXException: ");
        throw new VxxStandbyException(0, "Invalid XML: " + e.getMessage(),
                new String[] {inDocString});
    }
    catch (java.io.IOException e2)
    {
        StandbyUtil.logger.error( "StandbyImpl:executeAsyncXML: IOException");
        throw new VxxStandbyException(0, e2.getMessage(), new String[0]);

    }
    finally
    {
      // A failure to close is ignored so it cannot replace an exception already being thrown.
      try
      {
        if (callStmt != null)
        {
          callStmt.close();
        }
      }
      catch (java.sql.SQLException f)
      {
      }  // no action required
    }
    // Returns the request text, not the response. The parsed response is held in xr.
    return inDocString;
  }


  /*
   * Returns an StandbyXMLDoc object. This method should only be used by
   * subclasses for easy access to objects in the associated StandbyXMLReader
   * instance and should not be called by external classes.
   *
   * @param xr  - A StandbyXMLReader instance.
   * @return  An StandbyXMLDoc object reference.
   */
  protected StandbyXMLDoc getXMLDoc(StandbyXMLReader xr)
  {
    return xr.getXMLDoc();
  }


  /*
   * Returns the string value in target StandbyXMLReader instance.
   * This method should only be used by
   * subclasses for easy access to objects in the associated StandbyXMLReader
   * instance and should not be called by external classes.
   *
   * @param  xr   - A StandbyXMLReader instance.
   * @return - A string with the value of xr.
   */
  protected String getValue(StandbyXMLReader xr)
  {
    return xr.getValue();
  }


  /*
   * Returns the error text from an StandbyXMLReader object.
   *
   * @param xr  - A StandbyXMLReader instance.
   * @return  - A string with the errorText.
   */
  protected String getValueErrorText(StandbyXMLReader xr)
  {
    return xr.getValueErrorText();
  }


  /**
   * Get the value of a property.  An exception is thrown if no value is found.
   *
   * @param propName  - The name of the property.
   * @param objectID  - The id of the object.
   * @param oconn   - A Connection to the target database.
   */
  public String getPropertyUsingID(String propName, String objectID, OracleConnection oconn)
      throws VxxStandbyException
  {
    return getProperty(propName, objectID, oconn);
  }

  protected String getProperty(String propName, String objectID, OracleConnection oconn)
      throws VxxStandbyException
  {
    StandbyXMLReader xr = new StandbyXMLReader();

    XMLDocument inDoc = RequestXMLDoc.buildPropertyRequest(propName, objectID);

    // Any database or parse failure surfaces here as VxxStandbyException before the value is read.
    executeAsyncXML(xr, inDoc, false, oconn);

    return (getValue(xr));
  }


  /**
   * Get the status information of an object such as ENABLED ERRORS.
   *
   * @param oconn - A Connection to the target database.
   * @return  An String array containing the following fileds:
   *       array[0] - Object severity (SUCCESS FAILURE WARNING).
   *       array[1] - status info (Sysgen Enabled Null - normal), "None", etc)
   *       array[2] - error number
   */
  public String[] getStatusInfo(OracleConnection oconn)
  {
    // Never throws VxxStandbyException. Failures are reported in the returned array.
    return getStatus(getObjectID(),oconn);
  }

  public String[] getStatusInfoID(String objectID, OracleConnection oconn)
  {
    return getStatus(objectID,oconn);
  }

  /*
  * Get the summary details including other members not part of instance
  *
  * @param id  - id (site_id or res_id)
  * @param oconn   - A Connection to the target database.
  *
  */
  public TableInfo getStatusDetails(OracleConnection oconn, String id) throws VxxStandbyException
  {
    StandbyXMLReader xr = new StandbyXMLReader();

    XMLDocument inDoc = RequestXMLDoc.buildPropertyRequest(StandbyXML.DRC.STATUS_SUMMARY, id);

    executeAsyncXML(xr, inDoc, true, oconn);

    StandbyXMLDoc outDoc = getXMLDoc(xr);
    TableInfo table = new TableInfo(m_DGBundle);

    // A response that is not a table yields the empty TableInfo built above, never null.
    if (outDoc != null && outDoc instanceof TableXMLDoc)
    {
      TableXMLDoc tableXMLDoc = (TableXMLDoc) outDoc;

      table = tableXMLDoc.getInfoObject();
    }
    else
    {
    	// none found, still return default value
    	if (StandbyUtil.logger.isInfoEnabled())
    	{
        	StandbyUtil.logger.info("VboStandbyImpl::getStatusDetails - returning an empty table");
        }
    }
     return table;
  }




  /**
   * Get the status information of an object such as ENABLED ERRORS.
   * This is the actual method that does the work to get the status
   *
   * @param oconn - A Connection to the target database.
   * @return  An String array containing the following fileds:
   *       array[0] - Object severity (SUCCESS, FAILURE, WARNING).
   *       array[1] - status info (Sysgen Enabled Null - normal), "None", etc)
   *       array[2] - error number
   */
  public String [] getStatus(String objectID, OracleConnection oconn)
  {
    // defaults returned when there is no error and no warning
    //
    String [] errors = new String [3];
    // These defaults stand only when the request succeeds with no warning.
    errors[0] = "SUCCESS";
    errors[1] = "Normal";
    errors[2] = "0";
    StandbyXMLReader xr = new StandbyXMLReader();
    XMLDocument inDoc = RequestXMLDoc.buildGetStatusRequest(objectID);
    try
    {
      executeAsyncXML(xr, inDoc, true, oconn);
   }
   catch (VxxStandbyException e)
   {
      //  If error is 16555 then return unknown/not enabled
      //

       errors[0] = xr.getSeverity();
       // On failure, all three fields are taken from what the reader recorded.
       errors[1] = xr.getValueErrorText();
       errors[2] = Integer.toString(xr.getErrorNum());
       // Error 16555 is reported as the localized INACTIVE text with severity "Unknown". The error
       // number is kept.
       if (e.exceptionId == 16555)
       {
           errors[1] = m_DGBundle.getString("INACTIVE");
           errors[0] = "Unknown";
       }
    }

    // This also runs after the catch, so a warning on the reader overrides what the catch set.
    if ((xr.IsWarning()))
    {

        errors[0] = xr.getSeverity();
        errors[1] = xr.getValueErrorText();
        errors[2] = Integer.toString(xr.getErrorNum());

        // A warning carries no exception id, so 16555 is detected in the error text instead.
        if (errors[1].indexOf("ORA-16555") != -1)
        {
            errors[1] = m_DGBundle.getString("INACTIVE");
            errors[0] = "Unknown";
        }
    }

    return (errors);
  }

  /**
   * Get the value of a property.  An exception is thrown if no value
   * is found.
   *
   * @param propName  - The name of the property.
   * @param oconn   - A Connection to the target database.
   */
  public String getProperty(String propName, OracleConnection oconn) throws VxxStandbyException
  {
    // Uses this object's own id from getObjectID.
    return getProperty(propName, getObjectID(), oconn);
  }

   /*
  * Enable - used to enable
  *
  * @param id  - id (site_id or res_id)
  * @param oconn   - A Connection to the target database.
  *
  */
  public TableInfo enable(OracleConnection oconn, String id) throws VxxStandbyException
  {
    StandbyXMLReader xr = new StandbyXMLReader();

    XMLDocument inDoc = RequestXMLDoc.buildDoCommandRequest("Enable", id);

    executeSyncXML(xr, inDoc, null,oconn);

    StandbyXMLDoc outDoc = getXMLDoc(xr);
    TableInfo table = new TableInfo(m_DGBundle);

    if (outDoc != null && outDoc instanceof TableXMLDoc)
    {
      TableXMLDoc tableXMLDoc = (TableXMLDoc) outDoc;

      table = tableXMLDoc.getInfoObject();
    }
    else
    {
    	// none found, still return default value
    	if (StandbyUtil.logger.isInfoEnabled())
    	{
        	StandbyUtil.logger.info("VboStandbyImpl::enable - returning an empty table");
        }
    }
     return table;
  }


   /*
  * verify - used to verify
  *
  * @param oconn   - A Connection to the target database.
  *
  */
  public void verifyObject(OracleConnection oconn) throws VxxStandbyException
  {
    StandbyXMLReader xr = new StandbyXMLReader();

    // Always sends id "0", even in subclasses that override getObjectID.
    XMLDocument inDoc = RequestXMLDoc.buildVerifyRequest("0");

    executeSyncXML(xr, inDoc, null, oconn);

  }



      /*
  * get the ENABLED FSFO conditions for an entire configuration
  *
  * @param id  - id (site_id or res_id)
  * @param oconn   - A Connection to the target database.
  *
  */
  public TableInfo getFSFOConditions(OracleConnection oconn, String id) throws VxxStandbyException
  {
    StandbyXMLReader xr = new StandbyXMLReader();

    XMLDocument inDoc = RequestXMLDoc.buildPropertyRequest(StandbyXML.DRC.FSFO_CONDITIONS, id);

    executeAsyncXML(xr, inDoc, true, oconn);

    StandbyXMLDoc outDoc = getXMLDoc(xr);
    TableInfo table = new TableInfo(m_DGBundle);

    if (outDoc != null && outDoc instanceof TableXMLDoc)
    {
      TableXMLDoc tableXMLDoc = (TableXMLDoc) outDoc;

      table = tableXMLDoc.getInfoObject();
    }
    else
    {
    	// none found, still return default value
    	if (StandbyUtil.logger.isInfoEnabled())
    	{
        	StandbyUtil.logger.info("VboStandbyImpl::getStatusDetails - returning an empty table");
        }
    }
     return table;
  }




}
