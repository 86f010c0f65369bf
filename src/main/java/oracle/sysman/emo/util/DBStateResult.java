package oracle.sysman.emo.util;

import oracle.sysman.db.rac.util.SrvctlDatabaseInfo;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;

/**
 * Utility class to track the results of a db state
 * check operation.
 */
public class DBStateResult extends RemoteOperationResult
{
  
  private SrvctlDatabaseInfo m_racInfo;
  private boolean m_hasParseErr = false;
  /**
   * Error type defaults to 1. parseDBStatus sets 2 on a parse failure, and getErrorType may
   * replace the value with 6.
   */
  private int m_errType = 1;
  /**
   * Used by parseDBStatus(String) until parseSRVCTLVersion finds a version.
   */
  private String m_srvctlVersion = "10";


  public DBStateResult()
  {
    
  }

  public DBStateResult(String output, int exitCode)
  {
    super(output, exitCode);

  }
  
  public DBStateResult(String output, int exitCode, int errType)
  {
    super(output, exitCode);
    m_errType = errType;
  }
  
  public boolean hasErr()
  {
    return (getExitVal() != 0 || m_hasParseErr);
  }

  /**
   * Maps the known OC4J failure exit values to error type 6;
   * otherwise returns the current error type.
   */
  public int getErrorType()
  {
    // The match is written back into m_errType, so the 6 stays until setErrorType is called again.
    if (getExitVal() == -4096 ||
        getExitVal() == -2048 ||
        getExitVal() == 4101 ||
        getExitVal() == 4102 ||
        getExitVal() == 4103 ||
        getExitVal() == 2056 ||
        getExitVal() == 2057 ||
        getExitVal() == 2058 ||
        getExitVal() == 2060)
    { 
      m_errType = 6;
    }
    return m_errType;
  }
  
  public void setErrorType(int errType)
  {
    m_errType = errType;
  }
  
  public SrvctlDatabaseInfo getDBInfo()
  {
    return m_racInfo;
  }

  public String getSRVCTLVersion()
  {
    return m_srvctlVersion;
  }
  
  public void parseDBStatus(String targetType, String srvctlVers)
  {
               
    // Only RAC targets are parsed; for other types the result keeps no database info and no parse
    // error.
    if (targetType.equalsIgnoreCase(DBParamsObject.RAC_DATABASE))
    {
        m_racInfo = new SrvctlDatabaseInfo(super.getOutput(), 
                                           1);
        // doParse returning true marks a parse failure, which hasErr then reports even with a zero
        // exit value.
        m_hasParseErr = m_racInfo.doParse(srvctlVers);
        if (m_hasParseErr)
        {
            setErrorType(2);
        }
    }
  }

  /**
   * Parses the db state using the currently known srvctl version.
   */
  public void parseDBStatus(String targetType)
  {
    parseDBStatus(targetType, m_srvctlVersion);
  }


  /**
   * Parses the output of a "srvctl -version" returned exit val.  The results
   * are stored in the object itself.  The version is one of:
   * 
   * - 8
   * - 9.0
   * - 9.2
   * - 10
   * - 10.1
   * - 10.2
   * - 11.2
   * 
   * Example string of the version line is: 
   * "srvctl version: 10.1.0.2.0"
   */
  public void parseSRVCTLVersion()
  {
    String versString = getOutput();
      
    // Cutting the output at the marker keeps text before the version line from matching. Without
    // the marker the whole output is searched.
    if (versString.indexOf("srvctl version: ") >=0)
    {
      int index = versString.indexOf("srvctl version: ");
      versString = versString.substring(index);
      
      parseSRVCTLVersionNum(versString);
    }
    else
    {
      parseSRVCTLVersionNum(versString);
    }
  }

  /**
   * Private method used to parse the string in search of any possible version numbers in the 
   * version line of the srvctl -version command. 
   * @param versString
   */
  private void parseSRVCTLVersionNum(String versString)
  {
    // The first match in this order wins, and if nothing matches the previous version is kept.
    // Example: "srvctl version: 10.1.0.2.0" gives "10.1".
    if (versString.indexOf("10.1") >=0)
    {
      m_srvctlVersion = "10.1";
    }
    else if (versString.indexOf("10.2") >= 0)
    {
      m_srvctlVersion = "10.2";
    }
    else if (versString.indexOf("9.2") >=0)
    {
      m_srvctlVersion = "9.2";
    }
    else if (versString.indexOf("9.0") >=0)
    {
      m_srvctlVersion = "9.0";
    }
    else if (java.util.regex.Pattern.compile("(?<![\\d.])8\\.\\d").matcher(versString).find())
    {
      m_srvctlVersion = "8";
    }
    else if (versString.indexOf("11.0") >= 0)
    {
      m_srvctlVersion = "11.2";
    }
    else if (versString.indexOf("11.2") >= 0)
    {
      m_srvctlVersion = "11.2";
    }
  }  
  
}
