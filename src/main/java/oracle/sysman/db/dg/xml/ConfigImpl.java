/*
 * Builds and refreshes an in-memory model of a standby configuration (ConfigInfo holding DBInfo
 * and InstanceInfo objects) and sends the edits and commands that change it. Almost every method
 * builds an XML request document, runs it through executeSyncXML on the shared connection, and
 * turns the reply returned by getXMLDoc into ConfigInfo, DBInfo or TableInfo objects. Version
 * flags computed once in the constructor pick between the older per-site path (getDatabaseList,
 * updateState) and the newer status-summary path (updateDatabaseList). initDRC must run first,
 * because the refresh methods read the ConfigInfo it attaches to the ConfigBean. The fromStandby
 * field is shared state: updateDatabaseList sets it and updateState reads it.
 */
package oracle.sysman.db.dg.xml;

import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.dg.ConfigBean;
import oracle.sysman.db.dg.FailoverCondsProperties;
import oracle.sysman.db.dg.util.ConfigInfo;
import oracle.sysman.db.dg.util.ConnectionUtil;
import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.EnumInfo;
import oracle.sysman.db.dg.util.InstanceInfo;
import oracle.sysman.db.dg.util.PropertyInfo;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.StatusReport;
import oracle.sysman.db.dg.util.TableInfo;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.xml.parser.v2.XMLDocument;

/**
 * This class is the used to initialize the data for DRC
 *
 */

public class ConfigImpl extends StandbyImpl
{
  /**
   * Message of the VxxStandbyException that initDRC throws when it gets a null ConfigBean, so
   * callers can tell this case from other failures by comparing the message.
   */
  public static final String NULL_INIT = "NULL_INIT";

  /**
   * Every request and SQL statement here goes through this connection; the constructor casts it to
   * EMConnection, so a connection that is not also an EMConnection fails there with a
   * ClassCastException.
   */
  OracleConnection oconn = null;

  Hashtable m_errors = new Hashtable();
  boolean is10i;
  boolean is102;
  boolean is10203;
  boolean is10204;
  boolean is110;

  /**
   * Set only through setBypassPrmyCheck; when true, checkPrimaryConnectionStatus returns at once
   * and the primary's status is left unchanged.
   */
  private boolean bypassPrmyCheck;
  /**
   * Set to true by updateDatabaseList when the status summary had to be read through a standby; no
   * method here sets it back, so once set it stays true for this object and steers later
   * non-primary status reads to the status-report path.
   */
  boolean fromStandby = false;

  /**
   * Constructor for direct driver connection
   * @param oconn OracleConnection
   * @param bundle ResourceBundle
   */
  public ConfigImpl(
              OracleConnection oconn,
              ResourceBundle bundle)
  {
    super(bundle);
    this.oconn = oconn;

    // Every flag is derived from the constructor's connection; setConnection does not recompute
    // them, so a replacement connection to a server of a different version keeps the old flags.
    is10i = 
    (
      ((EMConnection) oconn).isVersionEqualOrHigher("10.0.0") 
      && 
      (StandbyUtil.getDGMode("9i") != true)
    );
    is102 = ((EMConnection)oconn).isVersionEqualOrHigher("10.2.0") 
      && (StandbyUtil.getDGMode("9i") != true);
    is10203 = ((EMConnection)oconn).isVersionEqualOrHigher("10.2.0.3") 
      && (StandbyUtil.getDGMode("9i") != true);
    is10204 = ((EMConnection)oconn).isVersionEqualOrHigher("10.2.0.4") 
      && (StandbyUtil.getDGMode("9i") != true);
    is110 = ((EMConnection)oconn).isVersionEqualOrHigher("11.0.0") 
      && (StandbyUtil.getDGMode("9i") != true);
  }

  /**
   * Returns the connection
   * @return OracleConnection
   */
  public OracleConnection getConnection()
  {
    return oconn;
  }

  /**
   * Sets Connection
   * @param conn OracleConnection
   */
  public void setConnection(EMConnection conn)
  {
    // Only the connection is replaced; the version flags and fromStandby keep the values they had
    // before.
    this.oconn = conn;
  }

  /**    
   * Method used to initialize the XML Document in the Config Obj.
   * @param configBean The config bean to attach the config info to
   * @exception VxxStandbyException If an internal error occurs
   */
  public ConfigInfo initDRC(ConfigBean configBean)
                           throws VxxStandbyException
  {
    ConfigInfo config = null;

    // The guard checks info level but the message is written at debug level, so it appears only
    // when both levels are enabled.
    if (StandbyUtil.logger.isInfoEnabled())
      StandbyUtil.logger.debug("ConfigImpl.initDRC()");

    StandbyXMLReader xr = new StandbyXMLReader();

    XMLDocument inDoc;

    //drc table and arg don't matter for enum
    if (is10i == true)
    {
      inDoc = RequestXMLDoc.buildEnumDRCRequest("??");
    }
    else
    {
      inDoc = RequestXMLDoc.buildDRCRequest("??");
    }

    // The request is sent before the ConfigBean is checked, so a null bean still costs one round
    // trip and then raises NULL_INIT.
    executeSyncXML(xr, inDoc, null, oconn);
    

    if (configBean == null)
    {
      // No config in wizard so throw init Exception
      throw new VxxStandbyException(NULL_INIT);
    }

    StandbyXMLDoc outDoc = getXMLDoc(xr);
    // Only a ConfigXMLDoc reply yields a ConfigInfo; any other reply leaves config null, nothing
    // is attached to the bean, and the later getDatabaseList or updateDatabaseList call works with
    // whatever ConfigInfo the bean already held.
    if ((outDoc != null) && (outDoc instanceof ConfigXMLDoc))
    {
      ConfigXMLDoc configXMLDoc = (ConfigXMLDoc) outDoc;
      config = configXMLDoc.getInfoObject();
      // Set the bean and version info
      config.setConfigBean(configBean);
      // The version flags are copied onto the ConfigInfo so that code holding only the model can
      // branch on server version without this object.
      config.setVersion(is10i);
      config.setIs102(is102);
      config.setIs10203(is10203);
      config.setIs10204(is10204);
      config.setIs110(is110);
      configBean.setConfig(config);
    }

    //set the bundle 
    if (config != null)
    {
      // The bundle is pushed down to each DBInfo as well, because the databases produce their own
      // localized text.
      config.setBundle(m_DGBundle);
      Vector dbList = config.getDBList();
      if (dbList != null)
      {
        for (int i=0 ; i < dbList.size() ; i++)
        {
          DBInfo dbInfo = (DBInfo) dbList.elementAt(i);
          dbInfo.setBundle(m_DGBundle);
        }
      }
    }

    // Pre-10i servers need one site request per enumerated database, which getDatabaseList issues;
    // for 10i and later the list is already filled in, so updateDatabaseList only refreshes
    // status, state and log data.
    if (is10i != true)
    {
      getDatabaseList(config);
    }
    else
    {
      updateDatabaseList(configBean);
    }

    if (StandbyUtil.logger.isDebugEnabled())
    {
      StandbyUtil.logger.debug("ConfigImpl.initDRC(): done");
    }
    return config;
  }

  /**
   * Called to check primary connection status
   */
  public void checkPrimaryConnectionStatus(ConfigBean configBean)
  {
    // skipping Prmy Check
    if (bypassPrmyCheck)
    {
      return;
    }

    // The probe runs only when a configuration, its primary and a target name are all present;
    // otherwise the method does nothing.
    ConfigInfo config = configBean.getConfig();
    if((config != null) 
    && (config.getPrimary() != null) 
    && (configBean.getTargetName() != null))
    {
      // An existing primary session counts as success, so no new connection is opened.
      boolean status = StandbyUtil.isConnectedToPrimary(configBean);
      // primary status
      if (status == true)
      {
        return;
      }

      // A new connection is opened only to test reachability; on success it is closed at once on
      // the following branch.
      EMConnection primarySession = 
        ConnectionUtil.getDBConnection(configBean.getPageInfo(),
                                       configBean,
                                       config.getPrimary());
      
      if (primarySession == null)
      {
        DBInfo primary = config.getPrimary();
        // look at exception text first 
        String exc = configBean.getLastConnExc();
        // Only pre-10.2 servers are judged from the exception text; for 10.2 and later a failed
        // connection leaves the primary unchanged here, and updateDatabaseList handles an
        // unreachable primary through its own error path.
        if( !is102 && exc != null )
        {
          // A match marks the primary as FAILURE and sets primaryError, which later makes
          // updateState, updateDatabaseList and getPDLandRNA skip the primary's own property
          // reads.
          if( exc.indexOf("=12505") != -1
          || exc.indexOf("=12514") != -1 )
          {
            primary.setStatus("FAILURE");
            // mark the primary as in error
            primary.primaryError = true;
            primary.setErrorText(exc);
            // If the text holds both codes, 12505 is recorded because it is tested first.
            if( exc.indexOf("=12505") != -1 )
            {
              primary.setErrorNum("12505");
            }
            else
            {
              primary.setErrorNum("12514");
            }
          }
        }
        return;
      }
      else
      {
        JDBCUtil.close( primarySession );
      }
    }
  }

  public void setBypassPrmyCheck(boolean val)
  {
    bypassPrmyCheck = val;
  }


  /*
   * Updates databse list based on the super status
   */ 
  public void updateDatabaseList(ConfigBean configBean) 
                                 throws VxxStandbyException
  {
    // Returns without work when initDRC attached no configuration.
    ConfigInfo config = configBean.getConfig();

    if(config == null)
    {
      return;
    }

    boolean statusListValid = false;

    DBInfo primary = config.getPrimary();
    TableInfo statusList = null;
    // From 10.2 on, one status-details table for the whole configuration replaces most
    // per-database getStatus calls; it is requested by the primary's object ID unless the primary
    // is already known to be in error.
    if (is102)
    {
      // The configuration must have a primary on this path, since its object ID is read without a
      // null check.
      String id = config.getPrimary().getDBObjectID();

      // primary in error - get super status from a standby instead
      if( primary.primaryError )
      {
        // If no standby can supply the summary, the method returns before any database is updated,
        // so every DBInfo keeps its earlier status.
        DBInfo info = 
          StandbyUtil.getStandbyDBInfoForSuperStatus(configBean);

        if (info == null)
        {
          return;
        }
        else
        {
          id = info.getDBObjectID();
          fromStandby = true;
        }
      }
      
      // A failure whose message contains 16625 causes one retry through a standby; any other
      // VxxStandbyException is dropped and statusList stays null, so every database falls back to
      // its own getStatus call below.
      try
      {
        statusList = getStatusDetails(oconn, id);
      }
      catch (VxxStandbyException e)
      {
        // if primary, look at error for 
        // 16625 -- primary not reachable
        if( e.getMessage().indexOf("16625") != -1  )
        {
          DBInfo info = 
              StandbyUtil.getStandbyDBInfoForSuperStatus(configBean);

          if (info == null)
          {
            return;
          }
          else
          {
            id = info.getDBObjectID();
            if( StandbyUtil.logger.isDebugEnabled())
            {
              StandbyUtil.logger.debug(
                "ConfigImpl.updateDatabaseList: "
                +"getting StatusSummary from standby "+id
                +" due to primary unreachbable");
            }
            fromStandby = true;
            try
            {
              // A failure of this second attempt is only logged; statusList stays null and the
              // per-database fallback takes over.
              statusList = getStatusDetails(oconn, id);
            }
            catch (VxxStandbyException ex)
            {
              if( StandbyUtil.logger.isDebugEnabled())
              {
                StandbyUtil.logger.debug(
                    "ConfigImpl.updateDatabaseList: "
                   +"error getting StatusSummary from standby "+ id
                   +": "+ex.getMessage());
              }
              // ok to continue at this point
            }
          }
        }
      }
      // Only a fetched table turns on the summary path; the protection mode can be parsed from the
      // same table unless the bean asks to skip it.
      if( statusList != null )
      {
        statusListValid = true;
        // protection mode may be skipped
        if( !config.getConfigBean().skipProtMode )
        {
          parseProtMode(config, statusList);
        }
      }
    }

    Vector dbList = config.getDBList();

    for (int i=0 ; i < dbList.size() ; i++)
    {
      DBInfo dbInfo = (DBInfo) dbList.elementAt(i);
      if( StandbyUtil.logger.isDebugEnabled() ) 
      {
        StandbyUtil.logger.debug(
          "ConfigImpl.updateDatabaseList: processing db "+dbInfo.getName());
      }

      if (dbInfo.getConfigBean() == null)
      {
        // Each DBInfo gets the bean, bundle and version flags before its status is worked out,
        // because checkDisabled and updateLogInfo branch on dbInfo.is10i().
        dbInfo.setConfigBean(config.getConfigBean());
      }
      dbInfo.setBundle(m_DGBundle);
      dbInfo.set10iVer(is10i);
      dbInfo.setIs102(is102);
      dbInfo.setIs10203(is10203);
      dbInfo.setIs10204(is10204);
      dbInfo.setIs110(is110);
      String dbID = dbInfo.getObjectID();

      // check for disabled db
      if (dbInfo.isEnabled() != true)
      {
        checkDisabled(dbInfo, dbID);
      }
      // primary not reachable - skip getStatus
      else if( dbInfo.isPrimary() && dbInfo.primaryError )
      {
        if( StandbyUtil.logger.isDebugEnabled() ) 
        {
          StandbyUtil.logger.debug(
            "ConfigImpl.updateDatabaseList: "
            +"skipping primary getStatus due to error...");
        }
      }
      else
      {
        /* for 102, take status from the status details summary
            (or from the db status report when read from a standby);
            if no status is found, fall back to getStatus
        */
        String[] status = null;
        // With a valid table, a standby read while fromStandby is true uses its own status report,
        // and every other database is looked up by name in the table; for example, a standby
        // missing from both leaves status null and falls back to getStatus.
        if( statusListValid )
        {
          if( fromStandby && !dbInfo.isPrimary() )
          {
            status = getStatusFromRpt(dbInfo, statusList);
          }
          else
          {
            status = getStatusFromDetails(dbInfo, statusList);
          }
        }
        if( !statusListValid || status == null )
        {
          status = getStatus(dbID, oconn);
        }

        // Every status array used here is ordered as state, error text, error number.
        String errText = status[1];

        // For errors containing ORA-16821 the text is rewritten from the LogApplyInitStatus
        // property by formatLoadPercentage; a missing or unparsable property leaves the original
        // text.
        if (errText != null && 
          errText.indexOf("ORA-16821") != -1)
        {
          String prop = getProperty("LogApplyInitStatus",
                                    dbID, oconn);
          errText = formatLoadPercentage(errText, prop, dbID);
        }

        /* set status for dbinfo */
        dbInfo.setStatus(status[0]);
        dbInfo.setErrorText(errText);
        dbInfo.setErrorNum(status[2]);

        // A fast refresh stops after status; the log sequence data is fetched only on a full
        // refresh.
        if( !config.getConfigBean().fastRefresh )
        {
          try
          {
            updateLogInfo(dbInfo);
          }
          catch (VxxStandbyException e)
          {
            // Errors that StandbyUtil.alreadyHandledError has recorded on the DBInfo are dropped;
            // any other error except ORA-16757 is rethrown, leaving the remaining databases of the
            // list unrefreshed.
            if( !StandbyUtil.alreadyHandledError(e, dbInfo) )
            {
              // ORA-16757 skips only this database, so later databases and the PDL/RNA step
              // are still processed.
              if( e.getMessage().indexOf("ORA-16757") != -1 ) // mount/nomount
              {
                // no instances
                continue;
              }
              else
              {
                throw e;
              }
            }
          }
        }
      }
    }

    // Potential data loss and redo-not-applied are fetched only on a full refresh of a pre-10.2
    // server.
    if( !config.getConfigBean().fastRefresh && !is102 )
    {
      // get potential data loss and redo not applied for config
      getPDLandRNA(config);
    }
  }

  /*
   * Parse protection mode
   */ 
  public void parseProtMode(ConfigInfo configInfo, 
                            TableInfo statusList)
  {
    // Rows are name and value pairs; names match case-insensitively, but the failover value must
    // be exactly "NOT READY", and rows with other values leave the configuration's levels
    // untouched.
    Vector rows = statusList.getAllRows();
    for (int i = 0 ; i < rows.size() ; i++)
    {
      String[] row = (String[]) rows.elementAt(i);
      String name = row[0];
      if (name.equalsIgnoreCase("PROTECTION LEVEL"))
      {
        String level = row[1];
        if( level != null && level.equalsIgnoreCase("RESYNCHRONIZATION") )
        {
          //resynchronization
          configInfo.setProtectionLevel(m_DGBundle.getString("RESYNC"));
        }
      }

      if (name.equalsIgnoreCase("FAST START FAILOVER"))
      {
        String ready = row[1];
        if (ready != null && ready.equals("NOT READY"))
        {
          StandbyUtil.logger.error(
            "ConfigImpl::parseProtMode: FSFO Status: "+ready);
            //Not Ready
            configInfo.setAFOLevel(m_DGBundle.getString("NOTREADY"));
        }
      }
    }
  }

  /**
   * Reads the database's own status report rather than the shared table: null when the DBInfo has
   * no report, table lookup when the report is empty, a generic FAILURE with number 16810 for
   * several rows, and for one row the state from column 1, text from column 2 and number from
   * column 4; for example a row whose column 1 is "warning" gives WARNING.
   */
  public String[] getStatusFromRpt(DBInfo dbInfo, TableInfo statusList)
  {
    String[] status = new String[3];
    StatusReport rpt = dbInfo._getStatusReport();

    if( rpt == null )
    {
      return null;
    }

    if( rpt.getRowCount() == 0 )
    {
      // With a null table, as updateState passes, an empty report yields null, so the caller falls
      // back to getStatus.
      status = getStatusFromDetails(dbInfo, statusList);
    }
    else if( rpt.getRowCount() > 1 )
    {
      status[0] = "FAILURE";
      status[1] = m_DGBundle.getString("MUTLIPLE_ERRORS");
      status[2] = "16810";
    }
    else //row count == 1
    {
      status[0] = (((String)rpt.getDataAt(0, 1))
                    .equalsIgnoreCase("Warning"))?"WARNING":"FAILURE";
      status[1] = (String) rpt.getDataAt(0, 2);
      status[2] = (String) rpt.getDataAt(0, 4);
    }
    return status;
  }


  /**
   * Tries the broker name first and then the database name, returning null when neither appears in
   * the table or the table itself is null.
   */
  public String[] getStatusFromDetails(
                    DBInfo dbInfo, TableInfo statusList)
  {
    if( statusList == null )
    {
      return null;
    }

    String[] status = null;

    status = getStatusFromName(dbInfo.getBrokerName(),
                               statusList);

    if( status != null )
    {
      return status;
    }

    // if broker name is not found, use db name
    if( StandbyUtil.logger.isDebugEnabled() )
    {
      StandbyUtil.logger.debug(
        "ConfigImpl:getStatusDetails: name not found "
        +"using broker name "+dbInfo.getBrokerName());
    }
 
    status = getStatusFromName(dbInfo.getName(),
                               statusList);

    return status;
  }

  /**
   * Matches the first column case-insensitively and returns the first matching row; the table
   * carries no error number, so "0" is filled in, for example a row {"db1", "SUCCESS", ""} gives
   * {"SUCCESS", "", "0"}.
   */
  public String[] getStatusFromName(String name,
                                    TableInfo statusList)
  {
    Vector rows = statusList.getAllRows();

    for( int i=0; i < rows.size(); i++)
    {
      String[] row = (String[]) rows.elementAt(i);
      String rname = row[0];
      if( name.equalsIgnoreCase(rname) )
      {
        String[] errors = new String[3];
        /* set status and error from row */
        errors[0] = row[1];
        errors[1] = row[2];
        errors[2] = "0";

        return errors;
      }
    }
    return null;
  }

  /**
   * Takes the second comma-separated token of the property as a percentage; for example "a,45"
   * gives the LOADING_DICTIONARY message with argument 45, while an empty property or a
   * non-numeric token returns the original status text.
   */
  public String formatLoadPercentage(String dgStatus, 
                                     String prop, 
                                     String dbID)
  {
    if (prop == null || prop.equals(""))
    {
      return dgStatus;
    }

    StringTokenizer tokenizer = new StringTokenizer( prop, ",");

    tokenizer.nextToken();
    String percent = tokenizer.nextToken();
    double val;

    try
    {
      if (percent == null || percent.equals(""))
      {
        return dgStatus;
      }

      val = Double.valueOf(percent).doubleValue();

      try
      {
        // At exactly 100 percent verifyObject is run on the connection; any exception it throws is
        // only logged, and the loading message is still returned.
        if (val == 100)
        {
          verifyObject(oconn);
        }
      }
      catch (Exception e)
      {
        StandbyUtil.logger.error(
          "ConfigImpl::verifyException..." + e.getMessage());
      }

      Object[] arg = {percent};
      return StandbyUtil.getMessage("LOADING_DICTIONARY", arg, m_DGBundle);
    }
    catch (NumberFormatException nfe)
    {
      StandbyUtil.logger.error(
        "ConfigImpl::formatLoadPercentage: NumberFormatException");
      return dgStatus;
    }
  }

  /*
   * Get potential dataloss and redo not applied - only useful for
   * config level information
   */
  public void getPDLandRNA(ConfigInfo config) 
              throws VxxStandbyException
  {
    // Needs a primary whose properties can be read and that is not flagged in error; the
    // redo-not-applied loop sits inside the same check, so an unusable primary also skips every
    // standby.
    DBInfo dbInfo = config.getPrimary();
    if (dbInfo == null)
    {
      return;
    }

    //Require valid db status for PDL.
    if ((dbInfo.validDBPropStatus()) && !dbInfo.primaryError) 
    {
      String id = dbInfo.getObjectID();
      String prop = "";
      try
      {
        // PotentialDataLoss is read from the primary but holds values for several sites, which
        // setPotentialDataLoss spreads to the matching databases; failures are logged and never
        // thrown.
        prop = getProperty("PotentialDataLoss", id, oconn);
        setPotentialDataLoss(config, dbInfo, prop);
      }
      catch (Exception e)
      {
        StandbyUtil.logError(
          "ConfigImpl.getPDLandRNA: PDL Exception: "+e.getMessage());
      }

      //Require valid db status for RNA.
      Vector dbList = config.getDBList();
      for (int i=0; i < dbList.size(); i++)
      {
        dbInfo = (DBInfo) dbList.elementAt(i);

        if (!dbInfo.isPrimary()) //only need this for secondary
        {
          if ((dbInfo.validDBPropStatus())) 
          {
            try
            {
              id = dbInfo.getObjectID();
              // RedoNotApplied is read per standby, and only for those whose property status is
              // valid; a failure on one is logged and the loop goes on.
              prop = getProperty("RedoNotApplied", id, oconn);
              setRedoNotApplied(dbInfo, prop);
            }
            catch (Exception e)
            {
              StandbyUtil.logError(
                "ConfigImpl.getPDLandRNA:  RNA Exception: "+e.getMessage());
            }
          }
        }
      }
    }
  }

  public void setPotentialDataLoss(ConfigInfo config, 
                                   DBInfo primary, 
                                   String pdlStr)
  {
    // A token containing '=' names a site by the text before the first '='. The token after it is
    // that site's value, so "4=a,30" gives site 4 the value "30". If the site is unknown, the
    // value token is skipped. A token without '=' stops parsing.
    StringTokenizer tokenizer = new StringTokenizer( pdlStr, ",");

    while (tokenizer.hasMoreTokens())
    {
      String db = tokenizer.nextToken();
      int idLen = db.indexOf('=');
      int len   = db.length();
      if (len == -1 || idLen == -1) break;
      String  id = db.substring(0, idLen);
      // Site IDs are the enumeration IDs set by getDatabaseList, so databases added through
      // getSiteList, which sets none, are not found here.
      DBInfo dbInfo = config.getDBBySiteID(id); 
      if (dbInfo != null)
      {
        String pdl = tokenizer.nextToken();
        dbInfo.setPotentialDataLoss(pdl);
      }
      else
      {
        if (tokenizer.hasMoreTokens())
        {
          tokenizer.nextToken();
        }
        StandbyUtil.logger.error(
            "ConfigImpl.setPotentialDataLoss:  "+
            "DB not found:"+id);
      }
    }
  }


  /**
   * Keeps everything after the first comma, so "3,120" stores "120"; a value with no comma leaves
   * the DBInfo unchanged.
   */
  public void setRedoNotApplied(DBInfo dbInfo, String rnaStr)
  {
    int start = rnaStr.indexOf(',');
    int len   = rnaStr.length();
    if (len == -1 || start == -1) return;
    String rna = rnaStr.substring(start+1, len);
    dbInfo.setRedoNotApplied(rna);
  }

  /*
   * Used to get the DRC member DBInfo information
   * @exception VxxStandbyException if retrieving the database list fails,
   * or an error occurs.
   */
  public void getDatabaseList(ConfigInfo config)
           throws VxxStandbyException
  {
    if( config == null )
    {
      return;
    }

    // The enumeration array comes from the initial reply; an empty array means no requests are
    // made.
    int size = config.dbEnum.length;

    if( size == 0 )
    {
      return;
    }

    StandbyXMLReader xr = new StandbyXMLReader();
	XMLDocument inDoc = null;


    for (int i=0; i < size; i++)
    {
      EnumInfo dbEnum = config.dbEnum[i];

      if( StandbyUtil.logger.isDebugEnabled() )
      {
        StandbyUtil.logger.debug(
          "ConfigImpl:getDatabaseList: getting info for "+dbEnum.name);
      }
      
      // One site request per enumerated database; the reader is reused, and each reply replaces
      // the previous one before getXMLDoc reads it.
      inDoc = RequestXMLDoc.buildGetSiteRequest(dbEnum.id);

      executeSyncXML(xr, inDoc, null, oconn);

      StandbyXMLDoc outDoc = getXMLDoc(xr);

      DBInfo dbInfo = null;
      // Replies that are not DBXMLDoc documents are skipped silently, so that database is simply
      // absent from the list.
      if ((outDoc != null) && (outDoc instanceof DBXMLDoc))
      {
        DBXMLDoc dbXMLDoc = (DBXMLDoc) outDoc;
        dbInfo = dbXMLDoc.getInfoObject();
        dbInfo.setBundle(m_DGBundle);
        config.addDB(dbInfo);
        // The site ID is set after the DBInfo is added, and updateState then loads enabled state,
        // status, intended state and log data with the log step included.
        dbInfo.setSiteID(dbEnum.id);
        updateState(dbInfo, true); //include log info
      }
    }
  }

  /**
   * Initialize state and status of db
   */
  public void updateState(DBInfo dbInfo, boolean getloginfo)
                          throws VxxStandbyException
  {
    // skip when the primary reported an error
    if( dbInfo.primaryError )
    {
      // A primary flagged by checkPrimaryConnectionStatus keeps the FAILURE status set there, and
      // none of its properties are read.
      return;
    }

    InstanceInfo instInfo = dbInfo.getSingleInstance();
    String resID = dbInfo.getDBObjectID();

    // Without an object ID no property can be requested, so the DBInfo is left as parsed.
    if (resID == null)
    {
      if( StandbyUtil.logger.isDebugEnabled() )
      {
        StandbyUtil.logger.debug(
          "ConfigImpl.updateState(): No instance object found in site");
      }
      return;
    }

    // The ENABLED value is copied to both the single instance, when there is one, and the
    // database, and decides which branch follows.
    String enabled = getProperty("ENABLED", resID, oconn);

    if (instInfo != null)
    {
      instInfo.setEnabled(enabled);
    }
    dbInfo.setEnabled(enabled);

    if (dbInfo.isEnabled() != true)
    {
      // For 10i a disabled database reads its intended state before checkDisabled, which compares
      // that state against OFFLINE.
      if ( dbInfo.is10i() )
      {
        String state = getProperty("INTENDED_STATE", resID, oconn);
        dbInfo.setState(state);
      }

      checkDisabled( dbInfo, resID);
    }
    else  //enabled == yes
    {
      String[] status = null;

      // Only the 10i standby path uses the status report, with no table, so an empty or missing
      // report falls back to getStatus.
      if( dbInfo.is10i() && fromStandby && !dbInfo.isPrimary() )
      {
        /* get status through obtain status report */
        status = getStatusFromRpt(dbInfo, null);
      }

      if( status == null )
      {
        status = getStatus(resID, oconn);
      }

      dbInfo.setStatus(status[0]);
      dbInfo.setErrorText(status[1]);
      dbInfo.setErrorNum(status[2]);

      /* instance object intended state */
      String state = getProperty("INTENDED_STATE", resID, oconn);

      if (instInfo != null) 
      {
        instInfo.setState(state);
      }
      dbInfo.setState(state);

      if( getloginfo )
      {
        try
        {
          // log properties for db primary/standby
          updateLogInfo(dbInfo);
        }
        catch (VxxStandbyException e)
        {
          StandbyUtil.logger.error(
            "ConfigImpl.updateState:  Standby Exception: "+e.getMessage());
          // Unlike updateDatabaseList, every log-info error is logged first; ORA-16757 ends this
          // update without an exception, and other unhandled errors are rethrown.
          if( !StandbyUtil.alreadyHandledError(e, dbInfo) )
          {
            if( e.getMessage().indexOf("ORA-16757") != -1 ) // mount/nomount
            {
              // no instances - so return
              return;
            }
            else
            {
              throw e;
            }
          }
        }
      }
    }
  }

  
  /**
   * getStatus is still called for a disabled database, but only its error number is used; status
   * and error text are always replaced by the localized DISABLED_STATE text.
   */
  private void checkDisabled( DBInfo dbInfo, String dbID )
  {
    String[] status = getStatus(dbID, oconn);

    // DataGuard is disabled
    dbInfo.setStatus(m_DGBundle.getString("DISABLED_STATE"));
    dbInfo.setErrorText(m_DGBundle.getString("DISABLED_STATE"));

    // error 16661 keeps the error number, 16631 marks the db as offline
    if(( status[2] != null ) && ( status[2]).equals("16661") )
    {
      // Override State if resource is Off
      if (dbInfo.is10i() && (dbInfo.getState()).equals("OFFLINE"))
      {
        dbInfo.setState("Unknown");
      }
      dbInfo.setErrorNum(status[2]);
    }
    else if(( status[2] != null ) && ( status[2]).equals("16631") )
    {
      // db instance is down -  errorStatus is 16631
      dbInfo.setState("OFFLINE");
      dbInfo.setEnabled("Yes");
    }
    else
    {
      if( StandbyUtil.logger.isDebugEnabled() )
      {
         StandbyUtil.logger.debug("ConfigImpl:checkDisabled:");
      }

      // Override State if create status is unknown

      if (dbInfo.is10i() && 
          (dbInfo.getState()).equals("OFFLINE") && 
          dbInfo.isCreateFailed() == false && 
          dbInfo.isCreating()     == false && 
          dbInfo.isCreateUnknown() == true)
      {
        dbInfo.setState("Unknown");
      }
    }
  }

  /**
   * Initialize current log for primary and standby
   */
  public void updateLogInfo(DBInfo dbInfo) 
                  throws VxxStandbyException
  {
    // Log values only apply to enabled db 
    // (also primary db properties may not be accessible)
    if (dbInfo.validDBPropStatus() == false)
    {
      if( StandbyUtil.logger.isDebugEnabled() )
      {
        StandbyUtil.logger.debug(
          "ConfigImpl:updateLogInfo: skipping update LogInfo.");
      }
      return;
    }

    String resID = dbInfo.getDBObjectID();

    // 10i primaries parse per-thread logs with getCurrentLog10i and 10i standbys load their own
    // log data; before 10i the single instance and object ID are both required, and standbys use
    // getLastLogInfo unless the 9i mode is set.
    if ( dbInfo.is10i() )
    {
      if (dbInfo.isPrimary())
      {
	    getCurrentLog10i(dbInfo);
      }
	  else
      {
	    dbInfo.getStbyLogInfo();
      }
    }
	else
	{
      InstanceInfo instInfo = dbInfo.getSingleInstance();
      if ((instInfo == null) || (resID == null))
      {
        return;
      }

      if (dbInfo.isPrimary())
      {
        instInfo.setCurrentLog(getCurrentLog(resID));
      }
      else
      {
        if (StandbyUtil.getDGMode("9i"))
          dbInfo.getStbyLogInfo();
        else
          getLastLogInfo(instInfo, resID);
      }
    }
  }

  /**
   * Used to get the DRC member DBInfo information
   */
  public void getSiteList(ConfigInfo config)
           throws VxxStandbyException
  {
    // Same request loop as getDatabaseList, but it neither sets site IDs nor calls updateState, so
    // the added databases carry only what the site reply holds.
    if( config == null )
    {
      return;
    }

    int size = config.dbEnum.length;

    if( size == 0 )
    {
      return;
    }

    StandbyXMLReader xr = new StandbyXMLReader();
    XMLDocument inDoc = null;

    for (int i=0; i < size; i++)
    {
      EnumInfo dbEnum = config.dbEnum[i];

      if( StandbyUtil.logger.isDebugEnabled() )
      {
         StandbyUtil.logger.debug(
           "ConfigImpl:getSiteList: getting info for "+dbEnum.name);
      }

      inDoc = RequestXMLDoc.buildGetSiteRequest(dbEnum.id);

      executeSyncXML(xr, inDoc, null, oconn);

      StandbyXMLDoc outDoc = getXMLDoc(xr);
      DBInfo dbInfo = null;
      if ((outDoc != null) && (outDoc instanceof DBXMLDoc))
      {
        DBXMLDoc dbXMLDoc = (DBXMLDoc) outDoc;
        dbInfo = dbXMLDoc.getInfoObject();
        dbInfo.setBundle(m_DGBundle);
        config.addDB(dbInfo);
      }
    }
  }

  /**
   * Used to convert site name to site id
   */
  public String getSiteID(ConfigInfo config, String name)
           throws VxxStandbyException
  {
    if( config == null )
    {
      return null;
    }

    int size = config.dbEnum.length;

    if( size == 0 )
    {
      return null;
    }

    // Exact, case-sensitive name match over the enumeration; the first match wins, and null comes
    // back when nothing matches or the configuration is missing.
    for (int i=0; i < size; i++)
    {
      EnumInfo dbEnum = config.dbEnum[i];
      if( dbEnum.name.equals(name) )
      {
        return dbEnum.id;
      }
    }
    
    return null;
  }

  /**
   *  Get the current log 
   */
  public String getCurrentLog(String id) 
                 throws VxxStandbyException
  {   
    // Returns the text before the first comma of PrimaryLogSeqNumbers, so "57,12" gives "57"; a
    // null value, a value with no comma, or a leading "-1" all give "0".
    String prop = getProperty("PrimaryLogSeqNumbers", id, oconn);

    int idx = -1;
    String currLog = "0";

    if( prop != null )
    {
      idx = prop.indexOf(",");
    }

    if (idx != -1)
    {
      currLog = prop.substring(0, idx);
     if (currLog.equals("-1")) currLog = "0";
    }

    return currLog;
  }

  /**
   * Unlike getCurrentLog, the property is read by the database object ID, and earlier per-thread
   * values are cleared first so stale threads do not remain.
   */
  private void getCurrentLog10i(DBInfo dbInfo) 
                 throws VxxStandbyException
  {
    dbInfo.resetCurrentLogs();
    String id = dbInfo.getObjectID();

    String prop = getProperty("PrimaryLogSeqNumbers", id, oconn);

    if( prop == null )
    {
      StandbyUtil.logger.error(
        "ConfigImpl::getCurrentLog10i() PrimaryLogSeqNumbers is null");
      return;
    }

    String thread = "";
    String currLog = "";
    String percent = "";
    int startIndex = 0;
    int endIndex = 0;
    int propLen = prop.length();


    StringTokenizer tokenizer = new StringTokenizer( prop, ",");
    // More than three tokens means more than one thread, each given as a thread, current-log and
    // percent triple.
    if( tokenizer.countTokens() > 3)
    {
      dbInfo.setMultiThreadedPrimary(true);
    }


    // Parse thread, current log and percent triples from the property value
    while (endIndex < propLen && endIndex != -1)
    {
      endIndex = prop.indexOf(",", startIndex);
      if (endIndex != - 1)
      {
        thread = prop.substring(startIndex, endIndex);

        startIndex = endIndex + 1;
        endIndex   = prop.indexOf(",", startIndex);
        if (endIndex != - 1)      
        {
          currLog    = prop.substring(startIndex, endIndex);

          startIndex = endIndex + 1;
        }
      
        startIndex = endIndex + 1;
        endIndex   = prop.indexOf(",", startIndex);
        if (endIndex != - 1)      
        {
          percent    = prop.substring(startIndex, endIndex);
        
          // Assuming percent is always the last token
          startIndex = endIndex+1;
        }
        else
        {
          // The last triple has no trailing comma, so the percent runs to the end of the string
          // and endIndex is set to the length to end the loop.
          if( startIndex < propLen )
          {
            percent    = prop.substring(startIndex, propLen);
          }
          endIndex = propLen;
        }

        if( dbInfo.isMultiThreadedPrimary() )
        {
          dbInfo.setCurrentLogs(thread, currLog, percent);
        }
        else
        {
          InstanceInfo instInfo = dbInfo.getSingleInstance();
          instInfo.setCurrentLog(currLog);
          double val;
          try
          {
            if (percent == null || percent.equals(""))
            {
              // An empty percent skips only the percent update; the current log has already been
              // stored.
              continue;
            }

            val = Double.valueOf(percent).doubleValue();
            instInfo.setPercentCompleted(val);
          }
          catch (NumberFormatException nfe)
          {
            StandbyUtil.logger.error(
              "ConfigImpl::getCurrentLog10i: NumberFormatException");
          }
        }
      }
    }

   
  }

  /**
   * Get the last log received and last log applied for the standby site
   */
  public void getLastLogInfo(InstanceInfo instInfo, String id) 
                throws VxxStandbyException
  {  
    // SbyLogSeqNumbers is read as received,applied; for example "120,118" sets 120 and 118, and
    // "-1" in either place becomes "0".
    String prop = getProperty("SbyLogSeqNumbers", id, oconn);

    int idx = -1;
    String lastLogReceived = "0";
    String lastLogApplied = "0";

    if( prop != null )
    {
      idx = prop.indexOf(",");
    }

    // With no comma, or a null property, the instance keeps its earlier values; the "0" defaults
    // are never written.
    if (idx != -1)
    {
     lastLogReceived = prop.substring(0, idx);
     if (lastLogReceived.equals("-1")) lastLogReceived = "0";

     lastLogApplied = prop.substring(idx+1, prop.length());
     if (lastLogApplied.equals("-1")) lastLogApplied = "0";

     instInfo.setLastReceivedLog(lastLogReceived);
     instInfo.setLastAppliedLog(lastLogApplied);
    }  
  }

  /** Mthod used initialize a TableInfo object from a given table */
  public TableInfo getTable(String paramName, String id)
          throws VxxStandbyException
  {
    // An empty table is returned when the reply is not a table, so callers always get a non-null
    // TableInfo.
    TableInfo table = new TableInfo(m_DGBundle);

    StandbyXMLReader xr = new StandbyXMLReader();

    executeSyncXML(
      xr,
      RequestXMLDoc.buildPropertyRequest(paramName, id),
      null,
      oconn);

    StandbyXMLDoc outDoc = getXMLDoc(xr);
    if ((outDoc != null) && (outDoc instanceof TableXMLDoc))
    {
      TableXMLDoc tableXMLDoc = (TableXMLDoc) outDoc;
      table = tableXMLDoc.getInfoObject();
    }

    return table;
  }


  public void initLogXptMode(ConfigInfo config)
  {
    if ( StandbyUtil.logger.isDebugEnabled() )
    {
      StandbyUtil.logger.debug("ConfigImpl::initLogXptMode()");
    }

    if( config == null )
    {
      return;
    }

    // set LogXptMode for each db
    Vector dbList = config.getDBList();
    for (int i=0; i < dbList.size(); i++)
    {
      DBInfo dbInfo = (DBInfo) dbList.elementAt(i);

      String resID = dbInfo.getDBObjectID();
      String logXptMode = "";
      
      try
      {
        // The first failure logs and returns, so databases after it keep whatever mode they held
        // before.
        logXptMode = getProperty("LogXptMode", resID, oconn);
      }
      catch (VxxStandbyException e)
      {
        StandbyUtil.logger.error(
          "ConfigImpl::initLogXptMode() VxxStandbyException: "+e.getMessage());
        return;
      }

      if ( StandbyUtil.logger.isDebugEnabled() )
      {
        StandbyUtil.logger.debug(
          "ConfigImpl::initLogXptMode() logXptMode="+logXptMode);
      }

      dbInfo.setLogXptMode(logXptMode);
    }
  }

  public void
  updateLogXptModeToSYNC(ConfigInfo config, Vector selLogXptModeList)
  throws VxxStandbyException
  {
    if ( StandbyUtil.logger.isDebugEnabled() )
    {
      StandbyUtil.logger.debug("ConfigImpl::updateLogXptModeToSYNC()");
    }

    if( config == null )
    {
      return;
    }

    // An empty selection changes nothing, the primary included.
    if(selLogXptModeList.isEmpty())
    {
      return;
    }

    // set new LogXptMode property for dests
    Vector dbList = config.getDBList();

    for (int i=0; i < dbList.size(); i++)
    {
      DBInfo dbInfo = (DBInfo) dbList.elementAt(i);
      // The primary is always included, and other databases only when their name is in the
      // selection; ones already in SYNC get no request.
      if(dbInfo.isPrimary() || (selLogXptModeList.contains(dbInfo.getName())))
      {
        String resID = dbInfo.getDBObjectID();

        if (!dbInfo.getLogXptMode().equals("SYNC"))
        {
          // The in-memory mode is changed before the request is sent, so if setDBProperty throws,
          // this DBInfo already reads SYNC and later databases are not processed.
          dbInfo.setLogXptMode("SYNC");
          setDBProperty(dbInfo, "LogXptMode", "SYNC", resID);
        }
      }
    }
  }

  public void updateLogXptModeToASYNC(ConfigInfo config)
  throws VxxStandbyException
  {
    // Switches every database now in SYNC to ASYNC.
    updateLogXptModeToASYNC(config,"SYNC");
  }

  public void updateLogXptModeToASYNC(ConfigInfo config, String mode)
  throws VxxStandbyException
  {
    if ( StandbyUtil.logger.isDebugEnabled() )
    {
      StandbyUtil.logger.debug("ConfigImpl::updateLogXptModeToASYNC()");
    }

    if( config == null )
    {
      return;
    }

    // set new LogXptMode property for dests
    Vector dbList = config.getDBList();
    for (int i=0; i < dbList.size(); i++)
    {
      DBInfo dbInfo = (DBInfo) dbList.elementAt(i);

      // Any database whose mode equals the given mode, the primary included, is switched to ASYNC.
      if (dbInfo.getLogXptMode().equals(mode))
      {
        String resID = dbInfo.getDBObjectID();

        dbInfo.setLogXptMode("ASYNC");
        setDBProperty(dbInfo, "LogXptMode", "ASYNC", resID);
      }
    }
  }

  public void updateLogXptModeToASYNC(
          ConfigInfo config, Vector selLogXptModeList)
  throws VxxStandbyException
  {
    if ( StandbyUtil.logger.isDebugEnabled() )
    {
      StandbyUtil.logger.debug("ConfigImpl::updateLogXptModeToASYNC()");
    }

    if( config == null )
    {
      return;
    }

    // set new LogXptMode property for dests
    Vector dbList = config.getDBList();
    for (int i=0; i < dbList.size(); i++)
    {
      DBInfo dbInfo = (DBInfo) dbList.elementAt(i);
      // Unlike the SYNC variant, an empty selection still switches the primary to ASYNC when it is
      // not already in that mode.
      if(dbInfo.isPrimary() || (selLogXptModeList.contains(dbInfo.getName())))
      {
        if (!dbInfo.getLogXptMode().equals("ASYNC"))
        {
          String resID = dbInfo.getDBObjectID();
          dbInfo.setLogXptMode("ASYNC");
          setDBProperty(dbInfo, "LogXptMode", "ASYNC", resID);
        }
      }
    }
  }


  /** Method called to update the ProtectionMode on the database.
   * @param configInfo ConfigInfo.
   * @return bounce list (TableInfo) or null
   */
  public TableInfo updateProtectionMode(ConfigInfo configInfo)
         throws VxxStandbyException
  {
  
     if ( StandbyUtil.logger.isDebugEnabled() )
    {
      StandbyUtil.logger.debug("ConfigImpl:updateProtectionMode()");
    }

    StandbyXMLReader xr = new StandbyXMLReader();
    XMLDocument doc  = new XMLDocument();
    ConfigXMLDoc config = new ConfigXMLDoc(configInfo);

    // The request is built from the ConfigInfo's current values, so callers set the new protection
    // mode on it before calling.
    config.buildEditDRCProtModeRequest(doc, configInfo);

    executeSyncXML(xr, doc, null, oconn);
    StandbyXMLDoc outDoc = getXMLDoc(xr);

    TableInfo table = new TableInfo(m_DGBundle);
    // A table reply is returned to the caller; any other reply yields null.
    if ((outDoc != null) && (outDoc instanceof TableXMLDoc))
    {
      TableXMLDoc tableXMLDoc = (TableXMLDoc) outDoc;
      table = tableXMLDoc.getInfoObject();
      return table;
    }

    if( StandbyUtil.logger.isDebugEnabled() )
    {
      StandbyUtil.logger.debug(
        "ConfigImpl.updateProtectionMode() - no bounce list to return...");
    }
    return null;
  }

  /** Method called to update the AfoMode on the database.
   * @param configInfo ConfigInfo.
   */
  public void updateAfoMode(ConfigInfo configInfo)
         throws VxxStandbyException
  {
     StandbyXMLReader xr = new StandbyXMLReader();
     XMLDocument doc = new XMLDocument();
     ConfigXMLDoc config = new ConfigXMLDoc(configInfo);

     config.buildEditDRCAfoModeRequest (doc, configInfo);

     executeSyncXML(xr, doc, null, oconn);
  }

  /** Method to call to stop observer
   */
  public void stopObserver() throws VxxStandbyException
  {
     StandbyXMLReader xr         = new StandbyXMLReader();
     XMLDocument      doc        = new XMLDocument();
     // The stop-observer request takes only the document, so a fresh empty ConfigInfo is enough
     // here.
     ConfigXMLDoc     config     = new ConfigXMLDoc(new ConfigInfo());

     config.buildStopObserverRequest(doc);

     executeSyncXML(xr, doc, null, oconn);
  }

  /** Method called to add the configuration for the database.
   */
  public void addConfig(ConfigInfo configInfo)
         throws VxxStandbyException
  {
    StandbyXMLReader xr = new StandbyXMLReader();
    XMLDocument doc = new XMLDocument();
    ConfigXMLDoc config = new ConfigXMLDoc(configInfo);

    config.buildAddDRCRequest (doc);

    executeSyncXML(xr, doc, null, oconn);
  }

  /** Method called to remove a configuration.
   */
  public void removeConfig(ConfigInfo configInfo, boolean removeDest)
         throws VxxStandbyException
  {
     if ( StandbyUtil.logger.isDebugEnabled() )
    {
      StandbyUtil.logger.debug("ConfigImpl:removeConfig()");
    }

    StandbyXMLReader xr = new StandbyXMLReader();
    XMLDocument      doc    = new XMLDocument();
    ConfigXMLDoc     config = new ConfigXMLDoc(configInfo);

    // For 10i the destination removal travels inside the removal request; older servers instead
    // have the archive destinations cleared by SQL after the request succeeds.
    config.buildRemoveConfigRequest(doc, (is10i && removeDest));

    executeSyncXML(xr, doc, null, oconn);


    if (!is10i && removeDest)
    {
      removeDestination(true, null);
    }
  }

  /** Method called to add a site to an existing configuration.
   */    
  public void addSite(DBInfo dbInfo)
         throws VxxStandbyException
  {
    // 10i and later servers add the database through addDB instead of a site request.
    if (is10i)
    {
      addDB(dbInfo);
      return;
    }

    StandbyXMLReader xr     = new StandbyXMLReader();
    XMLDocument      doc    = new XMLDocument();
    DBXMLDoc         site   = new DBXMLDoc(dbInfo);

    site.buildAddSiteRequest(doc);

    executeSyncXML(xr, doc, null, oconn);
  }

  /** Method called to add a disabled db to an existing configuration.
   */
  public void addDBDisabled(DBInfo dbInfo)
         throws VxxStandbyException
  {
    StandbyXMLReader xr     = new StandbyXMLReader();
    XMLDocument      doc    = new XMLDocument();
    DBXMLDoc         site   = new DBXMLDoc(dbInfo, "DATABASE");

    // The only difference from addDB is the true flag passed to buildAddDBRequest.
    site.buildAddDBRequest(doc, true);

    executeSyncXML(xr, doc, null, oconn);

  }

  /** Method called to add a db to an existing configuration.
   */
  public void addDB(DBInfo dbInfo)
         throws VxxStandbyException
  {
    StandbyXMLReader xr     = new StandbyXMLReader();
    XMLDocument      doc    = new XMLDocument();
    DBXMLDoc         site   = new DBXMLDoc(dbInfo, "DATABASE");

    site.buildAddDBRequest(doc, false);

    executeSyncXML(xr, doc, null, oconn);
  }


  /** Method called to remove a site from an existing configuration.
   */
  public void removeSite(DBInfo dbInfo, boolean removeDest)
         throws VxxStandbyException
  {
     if ( StandbyUtil.logger.isDebugEnabled() )
    {
      StandbyUtil.logger.debug("ConfigImpl:removeSite()");
    }

    StandbyXMLReader xr         = new StandbyXMLReader();
    XMLDocument      doc        = new XMLDocument();
    DBXMLDoc         site       = new DBXMLDoc(dbInfo);

    // For 10i the destination removal is part of the request; older servers then clear only the
    // destinations matching this database's connect descriptor.
    site.buildRemoveSiteRequest(doc, (is10i && removeDest));

    executeSyncXML(xr, doc, null, oconn);

    if (!is10i && removeDest)
    {
      removeDestination(false, dbInfo);
    }
  }


  private void removeDestination(boolean removeAll, DBInfo dbInfo)
  {
    if( StandbyUtil.logger.isInfoEnabled() )
    {
      StandbyUtil.logger.info("ConfigImpl:removeDestination()");
    }

    Statement stmt = null;
    Statement stmt2 = null;
    ResultSet result = null;

    try
    {
      // Only active destinations whose target is STANDBY are considered.
      String sql = 
        "select destination, dest_id from v$archive_dest "
        +"where status != 'INACTIVE' and target = 'STANDBY'";
      stmt = oconn.createStatement();
      result = stmt.executeQuery(sql);

      String destName = "";
      String destID = "";
      String dest1, dest2="";
      
      while( result.next() )
      {
        destName = result.getString(1);
        destID = result.getString(2);

        dest1 = StandbyUtil.getConnectString(destName);

        if( dbInfo != null )
        {
          dest2 = StandbyUtil.getConnectString(dbInfo.getConnectDescriptor());
          if( StandbyUtil.logger.isDebugEnabled() )
          {
            StandbyUtil.logger.debug(
              "ConfigImpl:removeDestination() comparing "
              +dest1+" and "+dest2);
          }
        }

        // With removeAll every listed destination is cleared; otherwise the destination's connect
        // string must match the database's according to StandbyUtil.compareDestinations.
        if( removeAll || StandbyUtil.compareDestinations(dest1, dest2) )
        {
          if( StandbyUtil.logger.isDebugEnabled() )
          {
            StandbyUtil.logger.debug(
              "ConfigImpl:removeDestination() removing destination "+destID);
          }
          // remove destination
          sql = "ALTER SYSTEM SET log_archive_dest_"+destID+" = '' SCOPE=BOTH";
          stmt2 = oconn.createStatement();
          stmt2.executeUpdate(sql);
          JDBCUtil.close(stmt2);
        } // end if remove
      } // end while
    }
    catch (Exception e)
    {
      StandbyUtil.logger.error(
          "ConfigImpl:removeDestination()"
          + " Exception "+e.toString());
    }
    finally
    {
      // stmt2 is closed both inside the loop and here, so a statement left open by an exception
      // thrown mid-update is still released.
      JDBCUtil.close(stmt, result);
      JDBCUtil.close(stmt2);
    }
  }

    /** Method called to add a resource to an existing configuration.
   */
  public void addDBRes(InstanceInfo instInfo, String parentID)
         throws VxxStandbyException
  {
    StandbyXMLReader xr     = new StandbyXMLReader();
    XMLDocument      doc    = new XMLDocument();
    InstanceXMLDoc   resource   = new InstanceXMLDoc(instInfo);

    resource.buildAddDBResourceRequest(doc, parentID);
    
    executeSyncXML(xr, doc, null, oconn);
  }

  /**
   * Initialize log summary of database
   * this method calls for broker property retrieval:
   *   SendQEntries (Primary)
   *   RecvQEntries / SbyLogQueue (Standby)
   * 
   * It needs to:
   *   generate logs receiver queue for standby databases
   *   generate logs shipped queue for primary database
   *   for each db, generate log summary
   *
   */
  public void initLogSummary(ConfigInfo configInfo)
  throws VxxStandbyException
  {
    if (configInfo == null)
    {
      return;
    }

    Vector dbList = configInfo.getDBList();

    DBInfo dbInfo = null;
    InstanceInfo instInfo = null;
    String resID = "";

    // find primary and issue property request
    TableInfo pLogTable = null;

    // Only the first primary found supplies the sent-queue table; with no primary pLogTable stays
    // null and standby summaries are built without the primary's part.
    for (int i=0; i < dbList.size(); i++)
    {
      dbInfo = (DBInfo) dbList.elementAt(i);
      resID = dbInfo.getDBObjectID();

      if (dbInfo.isPrimary())
      {       
        pLogTable = getTable("SendQEntries", resID);
        break;
      } 
    }

    TableInfo sLogTable = null;

    // for each non-primary db, issue property request
    for (int i=0; i < dbList.size(); i++)
    {
      Vector logEntries = new Vector();

      dbInfo = (DBInfo) dbList.elementAt(i);
      
      resID = dbInfo.getDBObjectID();

      if (!dbInfo.isDBValid())
      {
        if( StandbyUtil.logger.isDebugEnabled() )
        {
          StandbyUtil.logger.debug(
            "ConfigImpl.initLogSummary: db not valid : "+dbInfo.getName());
        }
      }
      else
      {
        if (!dbInfo.isPrimary())
        {

          if (dbInfo.is10i())
          {
            // 10i standbys read RecvQEntries and 9i standbys SbyLogQueue; the summary is built
            // from that table and then extended with the primary's entries.
            sLogTable = getTable("RecvQEntries", resID);
          }
          else if (dbInfo.is9i())
          {
            sLogTable = getTable("SbyLogQueue", resID);
          }

          if (sLogTable != null)
          {

		    // The locale comes from the configuration's bean, so the summary text follows the
		    // user's locale.
		    sLogTable.setLocale(configInfo.getConfigBean().getLocale());

		    sLogTable.convertToLogSummary(logEntries, dbInfo, 
                  configInfo.getPrimary().isMultiThreadedPrimary());

            if (pLogTable != null)
            {
              sLogTable.appendPrimaryToLogSummary(logEntries, pLogTable,
                dbInfo, configInfo.getPrimary().isMultiThreadedPrimary());
            }

            dbInfo.setLogEntries(logEntries);
          }
        }

        // retrieve log shipping/apply delay properties for each database
        try
        {
          // Shipping and delay are read for every valid database, the primary included; both reads
          // share one try, so a LogShipping failure also skips DelayMins.
          String logShipping = getProperty("LogShipping", resID, oconn);
          dbInfo.setLogShipping(logShipping);

          String applyDelay = getProperty("DelayMins", resID, oconn);
          dbInfo.setApplyDelay(applyDelay);
        }
        catch (VxxStandbyException e)
        {
          StandbyUtil.logger.error(
            "ConfigImpl::initLogSummary() VxxStandbyException "
            +"retrieving propertyies: "+e.getMessage());
        }
      }
    }
  }

  /** Method called to set a property..
   */
  public void setDBProperty(DBInfo dbInfo, String propName,
             String propValue, String resID)
         throws VxxStandbyException
  {
    // Wraps the name and value in a PropertyInfo and delegates to the overload that builds the
    // edit request.
    PropertyInfo propInfo = new PropertyInfo(propName, propValue, 0, "");

    setDBProperty(dbInfo, propInfo, resID);
  }

  public void setDBProperty(DBInfo dbInfo, PropertyInfo prop, String resID)
         throws VxxStandbyException
  {
    StandbyXMLReader xr = new StandbyXMLReader();
    XMLDocument doc = new XMLDocument();

    DBXMLDoc.buildEditResourcePropertiesRequest(doc, dbInfo, prop, resID);

    executeSyncXML(xr, doc, null, oconn);
  }

  public void setConfigProperty(String propname, String propval)
         throws VxxStandbyException
  {
    StandbyXMLReader xr = new StandbyXMLReader();
    XMLDocument doc  = new XMLDocument();

    // Edits a configuration-wide property, not a database resource property.
    ConfigXMLDoc.buildEditConfigRequest(doc, propname, propval);

    executeSyncXML(xr, doc, null, oconn);
  }

  public void setFSFOConfigProperty(String propname, boolean enable)
         throws VxxStandbyException
  {
    StandbyXMLReader xr = new StandbyXMLReader();
    XMLDocument doc  = new XMLDocument();

    // Switches one named failover condition on or off through a configuration-level edit request.
    ConfigXMLDoc.buildEditFSFOConditionRequest(doc, propname, enable);

    executeSyncXML(xr, doc, null, oconn);
  }
 
  public TableInfo enable(String objectID)
         throws VxxStandbyException
  {


    StandbyXMLReader xr = new StandbyXMLReader();

    // The reply is not read, and null is returned in every case.
    XMLDocument inDoc = RequestXMLDoc.buildDoCommandRequest("Enable",objectID);


    executeSyncXML(xr, inDoc, null, oconn);

    return null; 
  }

  public void toggleHC(String objectID, String interval)
         throws VxxStandbyException
  {

    StandbyXMLReader xr = new StandbyXMLReader();

    // The interval value is sent in seconds for the given object.
    XMLDocument inDoc = 
        RequestXMLDoc.buildSetIntervalRequest(objectID,"seconds",interval);

    executeSyncXML(
      xr, inDoc, null, oconn);

    return;
  }


  public void disable(String objectID)
  throws VxxStandbyException
  {
    StandbyXMLReader xr = new StandbyXMLReader();

    XMLDocument inDoc = RequestXMLDoc.buildDoCommandRequest("Disable",objectID);

    executeSyncXML(xr, inDoc, null, oconn);

    return;
  }


  public TableInfo reinstateDB(String objectID)
  throws VxxStandbyException
  {
     XMLDocument inDoc;

     StandbyXMLReader xr = new StandbyXMLReader();

     String args = "manual";
     // Sends the Reinst-Enable command with the "manual" argument and returns the reply when it is
     // a table, otherwise null.
     inDoc = RequestXMLDoc.buildDoCommandRequest("Reinst-Enable",objectID,args);
     executeSyncXML(xr, inDoc, null, oconn);

    StandbyXMLDoc outDoc = getXMLDoc(xr);
    TableInfo table = new TableInfo(m_DGBundle);
    if ((outDoc != null) && (outDoc instanceof TableXMLDoc))
    {
      TableXMLDoc tableXMLDoc = (TableXMLDoc) outDoc;
      table = tableXMLDoc.getInfoObject();
      return table;
    }

    if( StandbyUtil.logger.isDebugEnabled() )
    {
      StandbyUtil.logger.debug(
        "ConfigImpl.setState: - no bounce list to return...");
    }

    return null;
  }


  /**
   * Set a dgmgrl state 
   * @arg String ResourceID and newState
   * @return bounce list (TableInfo) or null
   */
  public TableInfo setState(String objectID, String newState)
  throws VxxStandbyException
  {
     // Same as the three-argument form with empty arguments.
     return (setState(objectID,newState,""));
  }

  
  /**
   * Set a dgmgrl state 
   * @arg String ResourceID and newState and
   *  args, args that is optionally required for this set state 
   *   operation
   * @return bounce list (TableInfo) or null
   */
  public TableInfo setState(String objectID, String newState, String args)
  throws VxxStandbyException
  {
    StandbyXMLReader xr = new StandbyXMLReader();

    XMLDocument inDoc = 
        RequestXMLDoc.buildSetStateRequest(objectID,newState, args);

    // This request and doMove's graceful switchover are the only ones here that pass a non-null
    // third argument to executeSyncXML.
    executeSyncXML(xr, inDoc, "ignore_session", oconn);
    
    StandbyXMLDoc outDoc = getXMLDoc(xr);
    TableInfo table = new TableInfo(m_DGBundle);
    if ((outDoc != null) && (outDoc instanceof TableXMLDoc))
    {
      TableXMLDoc tableXMLDoc = (TableXMLDoc) outDoc;
      table = tableXMLDoc.getInfoObject();
      return table;
    }

    if( StandbyUtil.logger.isDebugEnabled() )
    {
      StandbyUtil.logger.debug(
        "ConfigImpl.setState: - no bounce list to return...");
    }

    return null;
  }

  /** Method called to doMove on the Database.
   */
  public TableInfo doMove(DBInfo siteInfo, boolean failover, boolean context)
         throws VxxStandbyException
  {
    String switchoverContext = null;
    StandbyXMLReader xr      = new StandbyXMLReader();
    XMLDocument      doc     = new XMLDocument();
    DBXMLDoc         site    = new DBXMLDoc(siteInfo);

    // The two flags map directly to the request: failover picks Failover or Switchover, and
    // context picks graceful or forced.
    String type = failover ? "Failover" : "Switchover";
    String level = context ? "graceful" : "forced";
    site.buildDoMoveRequest(doc, type, level);


    // The "switchover" context is passed only for a graceful switchover; failovers and forced
    // moves pass null.
    if (!failover && context)
    {
      switchoverContext = "switchover";
    }
    executeSyncXML(xr, doc, switchoverContext, oconn);
    StandbyXMLDoc outDoc = getXMLDoc(xr);

    TableInfo table = new TableInfo(m_DGBundle);
    if ((outDoc != null) && (outDoc instanceof TableXMLDoc))
    {
      TableXMLDoc tableXMLDoc = (TableXMLDoc) outDoc;
      table = tableXMLDoc.getInfoObject();
      return table;
    }

    if( StandbyUtil.logger.isDebugEnabled() )
    {
      StandbyUtil.logger.debug(
        "ConfigImpl.doMove: - no bounce list to return...");
    }

    return null;
  }

  public void setFailoverCondsProperties(
    ConfigBean configBean, 
    FailoverCondsProperties fsfoConfigProperties)
   throws VxxStandbyException
  {
    ConfigInfo config = configBean.getConfig();

    String id = config.getObjectID(); 
    
    // Conditions are read by the configuration's object ID as name and value rows.
    TableInfo conditionsList = getFSFOConditions(oconn,id);

    Vector errorName = new Vector();
    Vector errorDesc = new Vector();

    Vector condName = new Vector();
    Vector condStatus = new Vector();

    Vector rows = conditionsList.getAllRows();

    for( int i=0; i < rows.size(); i++ )
    {
      String row[] = (String[]) rows.elementAt(i);
       
      String name = row[0];
      String value = row[1];

      // Rows whose name starts with ORA-, in any case, are error conditions; note the value column
      // goes into errorName and the ORA- name into errorDesc, while other rows keep name and
      // status in that order.
      if(name.toUpperCase().startsWith("ORA-")) // error conditions
      {
        errorName.add(row[1]);
        errorDesc.add(name);
      }
      else //auto condtions/stative
      {
        condName.add(row[0]);
        condStatus.add(row[1]);
      }
    }
 
    // The condition lists are handed over only when condStatus is non-empty, and the error lists
    // only when both are non-empty, so an empty category leaves the properties object unchanged.
    if(condName != null &&  
       !condStatus.isEmpty() && condStatus != null && 
       !condStatus.isEmpty())
    { 
      fsfoConfigProperties.initFailoverCondName(condName);
      fsfoConfigProperties.initFailoverCondStatus(condStatus);
    }

    if(errorName != null && !errorName.isEmpty() && 
       errorDesc != null && !errorDesc.isEmpty())
    {
      fsfoConfigProperties.initErrorName(errorName);
      fsfoConfigProperties.initErrorDesc(errorDesc);
    }
  }

 /** Method called to convert a standby database.
   */
  public TableInfo convertStandby(ConfigInfo configInfo, String objectId,
                                       String dBType, boolean isFailover)
  throws VxxStandbyException
  {
    if ( StandbyUtil.logger.isDebugEnabled() )
    {
      StandbyUtil.logger.debug("ConfigImpl:convertStandby()");
    }

    StandbyXMLReader xr = new StandbyXMLReader();
    XMLDocument doc = new XMLDocument();
    ConfigXMLDoc config = new ConfigXMLDoc(configInfo);

    // The request carries the target object ID, the database type and whether this is a failover;
    // a table reply is returned and any other reply yields null.
    config.buildConvertStandby(doc, configInfo, objectId, dBType, isFailover);
    
    executeSyncXML(xr, doc, null, oconn);
    StandbyXMLDoc outDoc = getXMLDoc(xr);
    
    TableInfo table = new TableInfo(m_DGBundle);
    if ((outDoc != null) && (outDoc instanceof TableXMLDoc))
    {
      TableXMLDoc tableXMLDoc = (TableXMLDoc) outDoc;
      table = tableXMLDoc.getInfoObject();
      return table;
    }

    if( StandbyUtil.logger.isDebugEnabled() )
    {
      StandbyUtil.logger.debug(
        "ConfigImpl.convertStandby: - no bounce list to return...");
    }

    return null;

  }
}
