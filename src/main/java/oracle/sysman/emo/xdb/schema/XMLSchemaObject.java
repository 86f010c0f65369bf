/*
 * Models an XML schema registration object for the admin UI. Its settings live in
 * XMLSchemaAttributes, and SQL building and loading go to a generator and an initializer that are
 * each created on first use. The class also supplies page headers, render flags and create-time
 * validation. The resource source value picks one of four inputs (URL, local file, typed text, XML
 * DB resource); that choice sets which render flags are true, which fields validate checks and how
 * executeDDL runs. For file and typed-text sources, executeDDL binds the schema text through a
 * temporary CLOB filled by fillCLOB and frees it afterwards; other sources go to the base class
 * execution.
 */
package oracle.sysman.emo.xdb.schema;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Writer;
import java.sql.CallableStatement;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.tree.SimpleTreeData;
import oracle.sql.CLOB;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.xdb.XDBErrMsg;
import oracle.sysman.db.rsc.xdb.XDBResMsg;
import oracle.sysman.db.rsc.xdb.XDBSchemaMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.xdb.XDBBaseSchemaObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Priority;

public class XMLSchemaObject extends XDBBaseSchemaObject
{
  private static final String SCHEMADOC_EXP = "schemadoc => ?";

  /**
   * Created on the first getSQLGenerator call and reused for the life of this object; the
   * initializer below follows the same pattern.
   */
  private XMLSchemaSQLGenerator m_objSchemaSQLGen =null;
  private XMLSchemaInitializer m_objSchemaInit =null;

  public XMLSchemaObject()
  {
    super();
    // Initialize the current and the original attributes
    setOriginalAttributes(new XMLSchemaAttributes());
    // Original and current attributes start as two separate empty XMLSchemaAttributes. Every
    // accessor below casts getCurrentAttributes() to this type, so storing another type there
    // makes them throw ClassCastException.
    setCurrentAttributes(new XMLSchemaAttributes());
  }
  
  public EMObjectSQLGenerator getSQLGenerator() {
    if (m_objSchemaSQLGen == null)
      m_objSchemaSQLGen = new XMLSchemaSQLGenerator();
  
    return m_objSchemaSQLGen;
  }

  public EMObjectInitializer getInitializer() {
    if (m_objSchemaInit == null)
      m_objSchemaInit = new XMLSchemaInitializer();
    
    return m_objSchemaInit;

  }
  /**
   * In creation mode nothing is loaded; otherwise the work is delegated to initialize().
   */
  public void initializeAll() throws AdminObjectException
  {
    // if the object is in creation mode then do not initialize all
    // attributes...
    if ( !isCreating() )
    {
      initialize();
    }
  }
  public String getHeader()
  {
    // Stays empty when there is no name, so the delete and view headers are then formatted with an
    // empty argument.
    String displayText = "";
    
    ResourceBundle rb;
    rb = ResourceBundle.getBundle(XDBSchemaMsg.class.getName(), getLocale());

    if ( getName() != null )
    {
      displayText = getName();
    }
    Object args[] =
    {
      displayText
    };
    // Mode 0 is create, 3 is delete and 2 is view, as the message keys show; any other mode
    // returns the plain name or an empty string. For example, mode 2 with the name po.xsd formats
    // XMLSCHEMA_VIEW_HEADER with po.xsd as argument {0}.
    if ( 0 == getMode() ) // Show Create Page.
    {
      displayText = rb.getString("XMLSCHEMA_CREATE_HEADER");
    }
    else if ( 3 == getMode() )
    {
      MessageFormat fmt = new MessageFormat(rb
          .getString("XMLSCHEMA_DELETE_HEADER"));
      displayText = fmt.format(args);
    }
    else if ( 2 == getMode() )
    {
      MessageFormat fmt = new MessageFormat(rb
          .getString("XMLSCHEMA_VIEW_HEADER"));
      displayText = fmt.format(args);
    }
    return displayText;
  }

  /**
   * Rendering Support for the UI.
   */

  public boolean isFromFileAtURLRendered()
  {
    // Each render flag compares the resource source ignoring case, so the source must be set
    // first; a null source throws NullPointerException here.
    return (getResSource().equalsIgnoreCase("URLSOURCE"));
  }

  public boolean isFromFileAtFSRendered()
  {
    return (getResSource().equalsIgnoreCase("FILESOURCE"));
  }

  public boolean isFromUserRendered()
  {
    return (getResSource().equalsIgnoreCase("USERSOURCE"));
  }

  public boolean isFromXMLDBRendered()
  {
    return (getResSource().equalsIgnoreCase("XMLDBSOURCE"));
  }

  public boolean isSchemaLocal()
  {
    // PRIVATE in any case marks the schema as local; every other scope value counts as not local.
    return (getResScope().equalsIgnoreCase("PRIVATE"));
  }
  public String getDeleteOption()
  {
    return m_strDeleteOption;
  }

  /**
   * Kept on this object rather than in the attributes, and starts as the string "0".
   */
  private String m_strDeleteOption = "0";

  public void setDeleteOption(String val)
  {
    m_strDeleteOption = val;
  }
  

  public void executeDDL(String sql)throws SQLException
  {
    logDebugMessage(" ###### XMLSchemaObject.executeDDL() called for sql:" + sql);  
    // USERSOURCE and FILESOURCE bind the schema text through a CLOB. Every other source, including
    // URLSOURCE and XMLDBSOURCE, runs the same SQL through the base class.
    if(isRegisterSchemaUsingCLOB())
    {
      logDebugMessage("RegisterSchema is being done using CLOB....") ;            
      executeRegSchemaUsingCLOB(sql);
    }
    else
    {
      logDebugMessage("RegisterSchema is being done using URI, use base class implementation....") ;            
      super.executeDDL(sql);      
    }    
    logDebugMessage(" ###### XMLSchemaObject.executeDDL() ended ......") ;
  }
  
  public void validate(Hashtable errors)
  {
    int mode = getMode();
    // Only create mode is checked; other modes leave errors untouched. Each error is stored under
    // its localized field label, so a second error for the same label replaces the first.
    if ( 0 == mode )  // Creating
    {
      ResourceBundle dbMsgBundle = ResourceBundle.getBundle(
          DBObjectMsg.class.getName(), getLocale());
      
      ResourceBundle xmlSchBundle = ResourceBundle.getBundle(
          XDBSchemaMsg.class.getName(), getLocale());

      ResourceBundle xdbResBundle = ResourceBundle.getBundle(
          XDBResMsg.class.getName(), getLocale());

      ResourceBundle xdbMsgBundle = ResourceBundle.getBundle(
          XDBErrMsg.class.getName(), getLocale());

      
      
      if (getSchemaName() == null ||
          getSchemaName().length() == 0)
      {
        errors.put(dbMsgBundle.getString("OWNER"),
                   getValidationMsg("SCHEMA_MUST_SPECIFY"));
      }   

      if (getResURLName() == null ||
          getResURLName().length() == 0)
      {
        // Schema URL
        errors.put(xmlSchBundle.getString("XMLSCHEMA_SCH_URL"),
                   getValidationMsg("XMLSCHEMAURLNAME_MUST_SPECIFY"));
      }
      // For the URL source, an empty URL gives a missing-value error. Only a non-empty URL is
      // fetched, and a null result from getContentsFromURL is reported as an invalid resource URL
      // under the same label.
      if (isFromFileAtURLRendered() &&  
          (getResURL() == null ||
           getResURL().length() == 0))
      {
        // Resource URL
        errors.put(xdbResBundle.getString("XDBRES_URL"),
                   getValidationMsg("XMLSCHEMAURL_MUST_SPECIFY"));
      }        
      else if (isFromFileAtURLRendered())
      {
        // wrong URL, might not point to a valid file
        String urlContent = XMLSchemaSQLGenerator.getContentsFromURL(getResURL());      
        if (urlContent == null)
          errors.put(xdbResBundle.getString("XDBRES_URL"),
                     xdbMsgBundle.getString("INVALID_RESOURCE_URL"));
      }
      if (isFromFileAtFSRendered() &&  
          (getResFilePath() == null || getResFilePath().length() == 0))
      {
        // Local file path
        errors.put(xdbResBundle.getString("XDBRES_PATHTOFILE"),
                   getValidationMsg("XMLSCHEMALOCALFILE_MUST_SPECIFY"));
      }        
      if (isFromUserRendered() &&
          (getResContents() == null ||
           getResContents().length() == 0))
      {
        // Resource contents
        errors.put(xdbResBundle.getString("XDBRES_CONTENTS"),
                   getValidationMsg("XMLSCHEMACONTENTS_MUST_SPECIFY"));
      }        
      if (isFromXMLDBRendered() &&
          (getXmlDBResName() == null ||
           getXmlDBResName().length() == 0))
      {
        // XMLDBResource name
        errors.put(xdbResBundle.getString("XDBRES_COL_HEADER"),
                   getValidationMsg("XMLSCHEMARES_MUST_SPECIFY"));
      }            
    }      
  }

  /************************************ 
   *  ACCESSOR/MUTATOR METHODS
   ************************************/

  public String getResURLName()
  {
    // Accessors read and write the current attributes only; the original attributes set in the
    // constructor are not touched here.
    return ((XMLSchemaAttributes)getCurrentAttributes()).getResURLName();
  }
  
  public void setResURLName(String val)
  {
    ((XMLSchemaAttributes)getCurrentAttributes()).setResURLName(val);
  }

  public String getResScope()
  {
    return ((XMLSchemaAttributes)getCurrentAttributes()).getResScope();
  }
  
  public void setResScope(String val)
  {
    ((XMLSchemaAttributes)getCurrentAttributes()).setResScope(val);
  }

  public String getResSource()
  {
    return ((XMLSchemaAttributes)getCurrentAttributes()).getResSource();
  }
  
  public void setResSource(String val)
  {
    ((XMLSchemaAttributes)getCurrentAttributes()).setResSource(val);
  }

  
  public String getResURL()
  {
    return ((XMLSchemaAttributes)getCurrentAttributes()).getResURL();
  }
  
  public void setResURL(String val)
  {
    ((XMLSchemaAttributes)getCurrentAttributes()).setResURL(val);
  }

  
  public String getResFilePath()
  {
    return ((XMLSchemaAttributes)getCurrentAttributes()).getResFilePath();
  }
  
  public void setResFilePath(String val)
  {
    ((XMLSchemaAttributes)getCurrentAttributes()).setResFilePath(val);
  }

  
  public String getResContents()
  {
    return ((XMLSchemaAttributes)getCurrentAttributes()).getResContents();
  }
  
  public void setResContents(String val)
  {
    ((XMLSchemaAttributes)getCurrentAttributes()).setResContents(val);
  }

  public String getXmlDBResName()
  {
    return ((XMLSchemaAttributes)getCurrentAttributes()).getXmlDBResName();
  }
  
  public void setXmlDBResName(String val)
  {
    ((XMLSchemaAttributes)getCurrentAttributes()).setXmlDBResName(val);
  }

  public boolean isGenObjTypes()
  {
	    XMLSchemaAttributes attributes = (XMLSchemaAttributes) getCurrentAttributes();
	    
	    String registerFor = attributes.getRegisterFor();
    // True only for OBJECT-RELATIONAL ignoring case. A null registerFor gives false because the
    // constant is the receiver of equalsIgnoreCase.
    return "OBJECT-RELATIONAL".equalsIgnoreCase(registerFor);
  }

  public boolean isGenObjTables()
  {
    // Unlike isGenObjTypes, this returns a stored flag instead of deriving it from registerFor.
    return ((XMLSchemaAttributes)getCurrentAttributes()).isGenObjTables();
  }
  
  public void setGenObjTables(boolean val)
  {
    ((XMLSchemaAttributes)getCurrentAttributes()).setGenObjTables(val);
  }

  public boolean isIgnoreRegErrors()
  {
    return ((XMLSchemaAttributes)getCurrentAttributes()).isIgnoreRegErrors();
  }
  
  public void setIgnoreRegErrors(boolean val)
  {
    ((XMLSchemaAttributes)getCurrentAttributes()).setIgnoreRegErrors(val);
  }
  
  public String getRegisterFor()
  {
    return ((XMLSchemaAttributes)getCurrentAttributes()).getRegisterFor();
  }
  
  public void setRegisterFor(String registerFor)
  {
    ((XMLSchemaAttributes)getCurrentAttributes()).setRegisterFor(registerFor);
  }
  public String getResFilePathFileName()
  {
	    return ((XMLSchemaAttributes)getCurrentAttributes()).getResFilePathFileName();
  }
  
  public void setResFilePathFileName(String resFilePathFileName)
  {
	    ((XMLSchemaAttributes)getCurrentAttributes()).setResFilePathFileName(resFilePathFileName);
  }
  
  // Single-item list holding the root tree node.
  class NodeData implements DataObjectList
  {
    SimpleTreeData rootNode = null;

    NodeData(SimpleTreeData data)
    {      
      rootNode = data;
    }
    /**
     * Length is fixed at 1 and getItem returns rootNode whatever the index, so callers always see
     * exactly one item, which may be null.
     */
    public int getLength()
    {
      return 1;
    }
    public DataObject getItem(int index)
    {
      if (rootNode == null && index >= 1 && index < 0)
        return null;
      return rootNode;
    }
  }

  public boolean isBinaryXML()
  {
	  String registerFor = getRegisterFor();

	  // Same pattern as isGenObjTypes: BINARY ignoring case, and null gives false.
	  return "BINARY".equalsIgnoreCase(registerFor);
  }
  
  public boolean isExecuteOnMultipleDatabasesRequired()
  {
	// Fixed to false for this object type.
	return false;  
  }
  protected void executeRegSchemaUsingCLOB(String sql)throws SQLException
  {
    logDebugMessage(" #### XMLSchemaObject.executeRegSchemaUsingCLOB() called ......");
    CLOB tempCLOB = null;
    EMConnection conn = getEMConnection();
    CallableStatement callStmt = null;
    try
    {
      logDebugMessage(" Using CLOB.DURATION_SESSION for CLOB.createTemporary..."); 
      // Temporary CLOB with caching off and duration value 10, which the log line above calls
      // session duration. The finally block frees it whether filling or execution succeeds or
      // fails.
      tempCLOB = 
        CLOB.createTemporary(
                             conn.getUnWrappedConnection(),
                             false,
                             10);
      
      // fill this temp CLOB from contents...
      fillCLOB(tempCLOB);
     
      logDebugMessage("Preparing callable statement....") ;  
    callStmt = conn.prepareCall(sql);
      logDebugMessage("Prepared callable statement...") ;  
      // The sql must carry three bind markers in this order: schema URL name, schema document
      // CLOB, owner schema name.
      callStmt.setString(1,getResURLName());
      callStmt.setClob(2,tempCLOB);
      callStmt.setString(3,getSchemaName());
        logDebugMessage("Execute the statement....") ;    
    callStmt.executeUpdate();
      logDebugMessage("Executed the statement...") ;  
    }
    finally
    {
      // The statement is closed before the CLOB is freed. A SQLException from fillCLOB or
      // executeUpdate still reaches the caller after this cleanup.
      JDBCUtil.close(callStmt);
      callStmt = null;

      if (tempCLOB != null)
      {
        CLOB.freeTemporary(tempCLOB);
        tempCLOB = null;
      }       
    }
    logDebugMessage(" #### XMLSchemaObject.executeRegSchemaUsingCLOB() ended ......");
  }

  private boolean isRegisterSchemaUsingCLOB()
  {
    // if content is coming from 
    // 1. user
    // 2. file
    // then we need to use CLOB to get schema contents registered 
    boolean usingCLOB = false;    
    String  resSource = getResSource();

    // Compared ignoring case; a null source throws NullPointerException before any CLOB is
    // created.
    if (resSource.equalsIgnoreCase("USERSOURCE") ||
        resSource.equalsIgnoreCase("FILESOURCE") )
      {
      usingCLOB = true;
    }    
    return usingCLOB;
  }

  private void fillCLOB(CLOB clobObj)throws SQLException
  {
    logDebugMessage(" ##### XMLSchemaObject.fillCLOB called.... ");
    String resSource = getResSource();
    // This comparison is case-sensitive, so only the exact values FILESOURCE and USERSOURCE write
    // text; any other value writes nothing.
    if (resSource.equals("FILESOURCE") )
    {
      fillCLOBFromFile(clobObj);      
    }
    else if (resSource.equals("USERSOURCE") )
    {
      fillCLOBFromUserText(clobObj);
    }
    logDebugMessage(" ##### XMLSchemaObject.fillCLOB ended.... ");
  }

  
  private void fillCLOBFromFile(CLOB clobObj)throws SQLException
  {
    logDebugMessage(" ###### XMLSchemaObject.fillCLOBFromFile() called....");
    if (clobObj != null)
    {
      // The writer starts at the beginning of the CLOB and is closed in the finally block even
      // when reading fails.
      Writer outStream = clobObj.setCharacterStream(0L);
      
      logDebugMessage("Reading contents from file name:" + getResFilePath()) ;    
      char[] arrChars = null ;
      File file = null ;
      BufferedReader fileReader = null;
      try 
      {
        file = new File(getResFilePath()) ;

        // read the file contents as UTF-8
        fileReader = 
          new BufferedReader(new InputStreamReader(
              new FileInputStream(file),"UTF-8"));

        
        int length = -1;
        int offset = 0;
        // Chunks match the CLOB buffer size, and offset stays 0, so each read refills the array
        // from its start. For example, a 20000-character file with a buffer of 8192 is written as
        // 8192, 8192 and then 3616 characters.
        int bufSize = clobObj.getBufferSize();
        arrChars = new char[bufSize];

        logDebugMessage("Reading from file in chunks of: "+  bufSize) ;    
        while( (length = fileReader.read(arrChars,offset,bufSize)) != -1)
        {
          outStream.write(arrChars,offset,length);
        }
      }
      catch(FileNotFoundException fileExcp)
      {
        // File and I/O errors are logged and rethrown as SQLException, so the caller's finally
        // block still frees the CLOB.
        String errMsg= "File " + getResFilePath() 
                       + " not found, message is:" + fileExcp.getMessage();
         
        logMessage(errMsg, Priority.ERROR) ;      
        throw new SQLException(errMsg);
      }
      catch(IOException ioExcp)
      {
        String errMsg= "Error in reading from file, mesage is: " + ioExcp.getMessage();
        logMessage(errMsg, Priority.ERROR);       
        throw new SQLException(errMsg);
      }
      finally
      {
        try
        {
          outStream.close();
        }
        catch(IOException io)
        {
          // if not closed ....
        }
        if (arrChars != null)
          arrChars = null ;
        try
        {
          if (fileReader != null)
          {
            fileReader.close();
            fileReader = null ;

          } 
        }
        catch(IOException e)
        {
          // nothing much can be done
        }
      }
      logDebugMessage("Successfully read contents from file name:" + getResFilePath()) ;    
    }
    logDebugMessage(" ###### XMLSchemaObject.fillCLOBFromFile() completed....");
  }


  private void fillCLOBFromUserText(CLOB clobObj)throws SQLException
  {
    logDebugMessage(" ###### XMLSchemaObject.fillCLOBFromUserText() called....");
    if (clobObj != null)
    {
      Writer outStream = clobObj.setCharacterStream(0L);
      try
      {
      logDebugMessage("Write " + getResContents() + " to CLOB ") ;
        // The whole user text goes into the CLOB in one write. An IOException is logged and
        // rethrown as SQLException.
        outStream.write(getResContents()); 
      logDebugMessage("Wrote successfully .....") ;
      }
      catch(IOException ioExcp)
      {
        logMessage("IOException in filling CLOB from text, message is:" + ioExcp.getMessage(),
        Priority.ERROR) ;
      throw new SQLException("IOException in filling CLOB from text, message is:" + ioExcp.getMessage());
      }
      finally
      {
        try
        {
          outStream.close(); 
        }
        catch(IOException io )
        {
          // if not closed ....
        }
      }
    }
    
    logDebugMessage(" ###### XMLSchemaObject.fillCLOBFromUserText() completed....");
    
  }

  private String getDisplaySQLForRegUsingCLOB()
  {
    StringBuffer buff = new StringBuffer();    
    // Builds a display form, schemadoc => '...', with the schema text inlined. Only the user and
    // file sources get their text and the closing quote appended.
    buff.append("schemadoc => '");
    String  resSource = getResSource();
    if (resSource.equalsIgnoreCase("USERSOURCE"))
    {
      buff.append(getResContents()).append("'"); 
    }      
    else if (resSource.equalsIgnoreCase("FILESOURCE"))
    {
        buff.append(readFromFile(getResFilePath())).append("'"); 
    }
    return buff.toString();
  }
    

  private String readFromFile(String fileName)
  {
    StringBuffer buff = new StringBuffer();
    BufferedReader buffReader = null;    
    try
    {
      // FileReader uses the platform default charset and reads line by line.
      buffReader = new BufferedReader(new FileReader(fileName));
      String temp = null;
      
      while((temp = buffReader.readLine()) != null)
      {
        // Each line is followed by \n, so line endings become \n and a final newline is always
        // added; for example, a\r\nb becomes a\nb\n.
        buff.append(temp).append('\n');
      }
    }
    catch(IOException ioExcp)
    {
      // The error is logged, not thrown, so the method returns whatever was read before the
      // failure, possibly an empty string.
      logException("Exception while reading from file for showSQL", ioExcp,Priority.ERROR);      
    }
    finally
    {
      if (buffReader != null)
      {
        try
        {
          buffReader.close(); 
        }
        catch (IOException excp)
        {
          //nothing much can be done....
        }
      }
    }
    return buff.toString();
  }



}
