/*
 * Loads the display data for an OSM instance target from the management repository into an
 * OsmInstance bean, using stored-procedure calls and plain queries over JDBC. initialize runs the
 * steps in a fixed order. The general attributes come first, because the target GUID, type meta
 * version, category properties and host name they set are inputs to the database and host-alert
 * lookups that follow. The database step reads six cursors and builds a merged list of database
 * rows, disk group rows with one usage column per database, fail group lists, and OFS and other
 * volume sizes; the disk group rows refer to databases by list position. The steps catch and log
 * their own failures (the incident meter and platform checks only SQL ones), so a failed step
 * leaves its fields empty or partly filled and the later steps still run.
 */
package oracle.sysman.emo.adm.osm;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.cabo.servlet.BajaContext;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sql.ARRAY;
import oracle.sql.STRUCT;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.util.mtrx.MetricUtil;
import oracle.sysman.eml.mntr.target.TargetUtil;
import oracle.sysman.emo.adm.OurBajaContext;
import oracle.sysman.emo.smap.DBInstanceInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * OsmInstanceInitializer is used to initialize interesting targetname,
 * targettype data for an OSM instance. A shared instance is available through getInstance().
 */
public class OsmInstanceInitializer
{
  /**
   * getInstance: get the shared OsmInstanceInitializer instance.
   */
  public static OsmInstanceInitializer getInstance()
  {
    // The instance is created on the first call and reused afterwards. The class has no instance
    // fields, so all per-call state lives in the OsmInstance bean passed to initialize.
    if (s_instance == null)
    {
      s_instance = new OsmInstanceInitializer();
    }
    return s_instance;
  }


  //===========================================================================
  // PUBLIC METHODS
  //===========================================================================

  /**
   * Get depenent information that needs to be retrieved by employing a tabular resultset retrieval.
   */
  public void initialize(OsmInstance attribute, EMConnection con)
  {
    // get the main attributes of the instance
    initializeGeneral(attribute, con);
    // Incident data is fetched only while the bean reports the workbench as available. The fetch
    // itself may mark it unavailable if the repository says so.
    if (attribute.isSupportWorkbenchAvailable())
    {
      // get the support workbench status info
      initializeIncidentMeter(attribute, con);
    }
    // get the OracleHome
    initializeOracleHome(attribute, con);

    // get information about the databases, disk groups, and their usage
    initializeDatabases(attribute, con);

    // get all the alert information related to the instance
    initializeAlerts(attribute, con);

    // get all the alert information related to the host where this instance is being run
    initializeRelatedAlerts(attribute, con);
    
    // let's check first if target platform supports ACFS
    initPlatformSupportACFS(attribute, con);
      
    // initPlatformSupportACFS must run before this check because it sets the flag that getShowOfs
    // reads. Both OFS lookups then run only for a Linux or Windows host whose bean reports OFS as
    // ready.
    if (attribute.getShowOfs() && attribute.getOfsReady())
    {
      // get information about the serviced OFS file systems
      initializeServicedOFS(attribute, con);
      // Non-OFS volumes load under the same condition as the serviced OFS list, and right after
      // it.
      initializeOtherVolume(attribute, con);
    }
  }

  // ===========================================================================
  // PRIVATE METHODS
  // ===========================================================================

  /*
   * initializeGeneral
   */
  private void initializeGeneral(OsmInstance attribute, EMConnection con)
  {
    OracleCallableStatement stmt = null;

    try
    {
      // A missing connection is turned into an SQLException so it follows the same logged, no-op
      // path as a failed database call.
      if (con == null)
      {
        throw new SQLException();
      }

      // Anonymous block that calls the procedure with target name and type as inputs and one
      // object-typed value as output.
      String getOsmSiteMapInfo = "begin emd_osm.getOsmSiteMapInfo(?,?,?); end;";

      stmt = (OracleCallableStatement) con.prepareCall(getOsmSiteMapInfo);
      stmt.setString(1, attribute.getTargetName());
      stmt.setString(2, attribute.getTargetType());
      // The single OUT value is a database object whose attributes arrive in the order given by
      // the OSMSITEMAP_* index constants declared at the end of the class.
      stmt.registerOutParameter(3, OracleTypes.STRUCT, "SMP_EMD_OSMSITEMAP_OBJ");

      stmt.execute();

      STRUCT osmSiteMapObject = (STRUCT)stmt.getSTRUCT(3);
      Object[] osmSiteMapAttributes = osmSiteMapObject.getAttributes();

      // The object must carry exactly 19 attributes. Any other count is thrown as a
      // RuntimeException, caught below and logged at debug level, and leaves every general field
      // of the bean unset.
      if (osmSiteMapAttributes.length != OSMSITEMAP_ATTRIBUTES_LENGTH)
      {
        throw new RuntimeException("Error: incorrect number of attributes for dbsitemap");
      }

      // Copies the attributes into the bean. The target GUID, meta version, category properties
      // and host name set here are later read by initializeDatabases and initializeRelatedAlerts.
      initializeGeneral(osmSiteMapAttributes, attribute, con);
    }
    catch (SQLException e)
    {
      // Failures are logged only when debug is enabled and are not rethrown, so initialize carries
      // on with the next step.
      if (s_log.isDebugEnabled())
      {
        s_log.debug("Failed general initialize of object: " + e.getMessage());
      }
    }
    catch (Exception e)
    {
      if (s_log.isDebugEnabled())
      {
        s_log.debug("Failed general initialize of object: " + e.getMessage());
      }
    }
    finally
    {
      // The statement is closed whether or not the call succeeded. An error while closing is
      // ignored.
      try
      {
        if (stmt != null)
        {
          stmt.close();
        }
      }
      catch (SQLException ex)
      {
      }
    }
  }


  /**
   * initializeIncidentMeter: get the incident meter summary for the targetEntityBean
   */
  private void initializeIncidentMeter(OsmInstance osmSitemapBean, EMConnection repCxn)
  {
    OracleCallableStatement stmt = null;

    try
    {
      // Only SQLException is caught in this method; any other exception reaches initialize and
      // stops the remaining steps.
      stmt = (OracleCallableStatement) repCxn.prepareCall(OSMSQLList.CMD_GETINCIDENTMETER);
      stmt.setString(1, osmSitemapBean.getTargetName());
      stmt.setString(2, osmSitemapBean.getTargetType());

      // availability flag, severity index and the two impact counts
      stmt.registerOutParameter(3, java.sql.Types.VARCHAR);
      stmt.registerOutParameter(4, java.sql.Types.VARCHAR);
      stmt.registerOutParameter(5, java.sql.Types.NUMERIC);
      stmt.registerOutParameter(6, java.sql.Types.NUMERIC);

      stmt.execute();

      // Boolean.valueOf is true only for the text "true" in any letter case. A null or any other
      // text marks the workbench as unavailable.
      boolean available = Boolean.valueOf(stmt.getString(3)).booleanValue();
      if (available)
      {
        String severityIndex = stmt.getString(4);
        // The severity text maps to a fixed number: CRITICAL gives 25, WARNING gives 20, NORMAL
        // gives 15, and anything else, including null, gives 515.
        if (_INCMETER_SEVINDEX_CRITICAL.equals(severityIndex))
        {
          osmSitemapBean.setActiveIncidentsSeverity(25);
        }
        else if (_INCMETER_SEVINDEX_WARNING.equals(severityIndex))
        {
          osmSitemapBean.setActiveIncidentsSeverity(20);
        }
        else if (_INCMETER_SEVINDEX_NORMAL.equals(severityIndex))
        {
          osmSitemapBean.setActiveIncidentsSeverity(15);
        }
        else
        {
          // UNKNOWN maps to 515 silently. Any other unmatched value, null included, is logged as a
          // warning first.
          if (!_INCMETER_SEVINDEX_UNKNOWN.equals(severityIndex))
            s_log.warn("Unexpected severity index [" + severityIndex + "], " +
                    "using UNKNOWN instead.");
          osmSitemapBean.setActiveIncidentsSeverity(515);
        }
        // Each impact count is clamped at zero before the two are summed, and getInt yields 0 for
        // SQL NULL. For example, counts of 3 and -1 give 3 active incidents.
        osmSitemapBean.setActiveIncidents(Math.max(stmt.getInt(5), 0) + Math.max(stmt.getInt(6), 0));
      }
      else
      {
        osmSitemapBean.setSupportWorkbenchUnavailable();
      }
    }
    catch (SQLException sqlx)
    {
      // The error is logged at error level, and the bean keeps whatever values were set before the
      // failure.
      s_log.error("Failed to get incident meter data from repository: " + sqlx.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }

  // Retrieves the OFS file systems serviced by this instance and stores
  // each of them as a string row in the instance bean
  private void initializeServicedOFS(OsmInstance attribute, EMConnection con)
  {
    OracleCallableStatement stmt = null;

    try
    {
      // As in the other lookups, a null connection becomes an SQLException that is only logged.
      if (con == null)
      {
        throw new SQLException();
      }
      String getServicedOfsInfo = "begin emd_osm.getSingleInstanceOFSSummary(?,?,?); end;";

      stmt = (OracleCallableStatement) con.prepareCall(getServicedOfsInfo);
      stmt.setString(1, attribute.getTargetName());
      stmt.setString(2, attribute.getTargetType());
      // The OUT value is a collection of database objects, one per OFS entry serviced by this
      // instance.
      stmt.registerOutParameter(3, OracleTypes.ARRAY, "SMP_EMD_ASM_SERVED_OFS_ARRAY");

      stmt.execute();
      //retrieve OFS gors information
      ARRAY servicedOfsList = (ARRAY)stmt.getARRAY(3);
      //convert them into string array
      Object[] servicedOfsAttributes = (Object[])servicedOfsList.getArray();
      //initialize the attributes
      initializeServicedOFSAttributes(servicedOfsAttributes, attribute);
    }
    catch (SQLException e)
    {
      // Errors are logged at debug level with the same text as the general step. m_ofs is replaced
      // only after the array has been read, so an early failure keeps its earlier content.
      if (s_log.isDebugEnabled())
      {
        s_log.debug("Failed general initialize of object: " + e.getMessage());
      }
    }
    catch (Exception e)
    {
      if (s_log.isDebugEnabled())
      {
        s_log.debug("Failed general initialize of object: " + e.getMessage());
      }

    }
    finally
    {
      try
      {
        if (stmt != null)
        {
          stmt.close();
        }
      }
      catch (SQLException ex)
      {
      }
    }
  }
  
  //initialize serviced ofs attributes
  private void initializeServicedOFSAttributes(Object[] servicedOfsAttributes, OsmInstance current)
  {
    // m_ofs gets a fresh list on every call, so rows are never appended to an older result.
    current.m_ofs = new ArrayList();
    //for each ofs gor
    for (Object obj : servicedOfsAttributes)
    {
      // Each attribute becomes a string, with null stored as the empty string, so each row's
      // length equals its object's attribute count. An element whose attributes cannot be read is
      // skipped without logging. A non-STRUCT element throws ClassCastException to the caller's
      // handler, and the rows already added are kept.
      try
      {        
        //convert into structure
        STRUCT attrStruct = (STRUCT)obj;
        //convert the structure into attribute array
        Object[] ofsAttr = attrStruct.getAttributes();
        //create a new row to store them as String array
        String[] oneRow = new String[ofsAttr.length];
        //loop through all the collected attributes
        for (int j = 0; j < ofsAttr.length; j++)
        {
          //convert them into string format
          String value = (ofsAttr[j] == null) ? "" : ofsAttr[j].toString();
          //and sotre them into the target array
          oneRow[j] = value;
        }
        //add row to ofs values
        current.m_ofs.add(oneRow);
      }
      catch (SQLException ex)
      {        
      }
    }
  }
  
  /*
   * initializeGeneral
   */
  private void initializeGeneral(Object[] osmSiteMapAttributes, OsmInstance current, EMConnection conn)
  {
    // Holds the text of the current attribute so the error log can show it. If toString itself
    // fails, it still holds the previous attribute's text.
    String  value = new String();

    for (int i = 0; i < osmSiteMapAttributes.length; i++)
    {
      // A null attribute leaves its bean field untouched, except the alert log timestamp, which is
      // explicitly reset to null.
      if (osmSiteMapAttributes[i] == null)
      {
        // a missing alert log timestamp is kept as null
        if (i == OSMSITEMAP_ALERTLOG_TIMESTAMP)
        {
          current.m_alertLogTimestamp = null;
        }
      }
      else
      {
        try
        {
          // Every non-null attribute is first turned into text. Cases that need a number or a
          // timestamp cast or parse the raw object instead.
          value = osmSiteMapAttributes[i].toString();

          switch (i)
          {
          case OSMSITEMAP_TYPE_DISPLAY_NAME:
            current.m_typeDisplayName = value;
            break;
          case OSMSITEMAP_LAST_UPDATED_TIME:
            current.m_lastUpdatedTime = value;
            break;
          case OSMSITEMAP_CURRENT_STATUS:
            // The raw attribute is cast to Number and narrowed to short. A non-numeric object
            // throws ClassCastException, which is caught below and logged.
            Number curStat = (Number)osmSiteMapAttributes[i];
            if (curStat != null)
            {
                current.m_currentStatus = curStat.shortValue();            
            }          
            break;
          case OSMSITEMAP_AVAIL_PCT:
            if (value != null)
            {
              // Parsed from the text form, so "99.5" gives 99.5. Text that cannot be parsed goes
              // to the catch below and leaves m_availPct unchanged.
              current.m_availPct = Double.parseDouble(value);
            }
            break;
          case OSMSITEMAP_START_TIMESTAMP:
            current.m_startTimestamp = (Timestamp)osmSiteMapAttributes[i];
            break;
          case OSMSITEMAP_INSTANCE_NAME:
            current.m_instanceName = value;
            break;
          case OSMSITEMAP_INSTANCE_STARTTIME:
            // The Timestamp cast is tried first. If the value is not a Timestamp, its text is
            // parsed as dd-MM-yy with US rules and reformatted as a MEDIUM-style date in the
            // bean's locale into m_instanceStartTimeStr. If that parse also fails, the raw text is
            // kept. On either fallback, m_instanceStartTime is left unchanged.
            try
            {
              //A timestamp has been returned; use it.
              current.m_instanceStartTime = (Timestamp)osmSiteMapAttributes[i];
            }
            catch (Exception ex)
            {
              //The value is not a timestamp; treat it as a dd-MM-yy date string
              //and format it for the client locale.
              SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yy",  Locale.US);
              Calendar cal = new GregorianCalendar();
              try
              {
                Date aDate = dateFormat.parse(value);
                cal.setTime(aDate);
                //Get the client locale to format the instance start time accordingly
                DateFormat nlsFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, current.getLocale());
                current.m_instanceStartTimeStr = nlsFormat.format(cal.getTime());
              }
              catch (Exception e)
              {
                //An exception happend while parsing; let's display what we can
                current.m_instanceStartTimeStr = value;
              }
            }
            break;
          case OSMSITEMAP_INSTANCE_STARTSTR:
            current.m_instanceStartStr = value;
            break;
          case OSMSITEMAP_INSTANCE_VERSION:
            current.m_instanceVersion = value;
            break;
          case OSMSITEMAP_ALERTLOG_TIMESTAMP:
            current.m_alertLogTimestamp = (Timestamp)osmSiteMapAttributes[i];
            break;
          case OSMSITEMAP_ALERTLOG_SEVERITY:
              if (value != null)
              {
                // The text is parsed to a short. Non-integer text or a value outside the short
                // range is logged and skipped.
                current.m_alertLogSeverity = Short.parseShort(value);                
              }
            break;
          case OSMSITEMAP_HOST_NAME:
            current.m_hostName = value;
            break;
          // The GUID, meta version and five category properties are kept as text and passed
          // unchanged as the seven inputs of getDatabasesFGInfo.
          case OSMSITEMAP_TARGET_GUID:
            current.m_targetGuid = value;
            break;
          case OSMSITEMAP_META_VER:
            current.m_metaVer = value;
            break;
          case OSMSITEMAP_CAT_PROP_1:
            current.m_catProp1 = value;
            break;
          case OSMSITEMAP_CAT_PROP_2:
            current.m_catProp2 = value;
            break;
          case OSMSITEMAP_CAT_PROP_3:
            current.m_catProp3 = value;
            break;
          case OSMSITEMAP_CAT_PROP_4:
            current.m_catProp4 = value;
            break;
          case OSMSITEMAP_CAT_PROP_5:
            current.m_catProp5 = value;
            break;
          }
        }
        catch (Exception e)
        {
          // log the failure and continue to next attribute
          if (s_log.isEnabledFor(Priority.ERROR))
          {
            // Each per-attribute failure is logged with its index and text, and the loop moves on,
            // so one bad attribute does not block the rest.
            s_log.error("Failed to initialize attribute number: " +
                             i + " = " + value, e);
          }
        }
      }
    }
  }


  /*
   * initializeDatabases
   */
  private void initializeDatabases(OsmInstance attribute, EMConnection con)
  {
    OracleCallableStatement stmt = null;
    ResultSet databasesCur = null;
    // All five collections are replaced before any query runs. A failure therefore leaves them
    // empty or partly filled, never holding data from an earlier call.
    attribute.m_databases = new ArrayList();
    
    ResultSet diskgroupsCur = null;
    attribute.m_diskgroups = new Vector();

    ResultSet dgusageCur = null;
    attribute.m_ofsList = new Vector();
    
    ResultSet ofsusageCur = null;
    attribute.m_otherVolumesList = new Vector();
    
    ResultSet noneOfsVolUsageCur = null;
    attribute.m_failgroups = new Hashtable();    
    
    ResultSet failgroupsCur = null;

    try
    {
      if (con == null)
      {
        throw new SQLException();
      }
      // Seven IN values identify the target's metric metadata. Six OUT cursors are read in order
      // by the loops below: databases, disk groups, usage per database and disk group, OFS usage,
      // other volume usage, and fail groups.
      String getDatabasesFGInfo = "begin emd_osm.getDatabasesFGInfo(?,?,?,?,?,?,?,?,?,?,?,?,?); end;";

      stmt = (OracleCallableStatement) con.prepareCall(getDatabasesFGInfo);

      // All seven inputs are set by initializeGeneral, so that step has to run before this one.
      stmt.setString(1, attribute.m_targetGuid);
      stmt.setString(2, attribute.m_metaVer);
      stmt.setString(3, attribute.m_catProp1);
      stmt.setString(4, attribute.m_catProp2);
      stmt.setString(5, attribute.m_catProp3);
      stmt.setString(6, attribute.m_catProp4);
      stmt.setString(7, attribute.m_catProp5);
      stmt.registerOutParameter(8, OracleTypes.CURSOR);
      stmt.registerOutParameter(9, OracleTypes.CURSOR);
      stmt.registerOutParameter(10, OracleTypes.CURSOR);
      stmt.registerOutParameter(11, OracleTypes.CURSOR);
      stmt.registerOutParameter(12, OracleTypes.CURSOR);
      stmt.registerOutParameter(13, OracleTypes.CURSOR);

      stmt.execute();

      databasesCur = (ResultSet) stmt.getCursor(8);
      diskgroupsCur = (ResultSet) stmt.getCursor(9);
      dgusageCur = (ResultSet) stmt.getCursor(10);
      ofsusageCur = (ResultSet) stmt.getCursor(11);
      noneOfsVolUsageCur = (ResultSet) stmt.getCursor(12);
      failgroupsCur = (ResultSet) stmt.getCursor(13);
      
      // Each cursor row becomes a 16-column string array; rows with a blank target name are
      // dropped.
      while (databasesCur.next())
      {
        initializeDatabases(databasesCur, attribute.m_databases, attribute.getBajaContext());
      }
      
      // Rows that share a database name in column 12 are merged before disk groups are read,
      // because each disk group row gets one usage column per merged database.
      attribute.m_databases = getUniqueDBList(attribute.m_databases);
      
      while (diskgroupsCur.next())
      {
        // The size of the merged database list decides how many per-database columns each disk
        // group row receives.
        initializeDiskGroups(diskgroupsCur, attribute.m_diskgroups,
                             attribute.m_databases.size());
      }
      
      // Usage rows need both lists in place because they locate the database and the disk group by
      // position. Databases not in the list are appended here as unmonitored entries.
      while (dgusageCur.next())
      {
        updateDatabaseDGUsage(dgusageCur, attribute);
      }
      
      // Fail groups are matched against column 12 of the database list. Because this runs after
      // the usage rows, unmonitored databases added there are matched too; rows for any other name
      // are ignored.
      while (failgroupsCur.next())
      {
        initializeFailGroups(failgroupsCur, attribute);
      }
      
      // Runs once every database row exists, so merged and unmonitored rows alike get their fail
      // group link in column 15.
      initializeFGLinks(attribute);
      
      // OFS and other volume sizes are only collected in these loops. updateDGVolumesUsage
      // subtracts them from the disk groups after both cursors have been read.
      while (ofsusageCur.next())
      {
        updateOFSUsage(ofsusageCur, attribute);
      }
      
      while (noneOfsVolUsageCur.next())
      {
        updateNoneOFSVolumesUsage(noneOfsVolUsageCur, attribute);
      }
      
      updateDGVolumesUsage(attribute);
    }
    catch (SQLException e)
    {
      // SQL failures are logged at error level; anything else, such as an unparsable number in a
      // cursor, only at debug. In both cases the remaining cursors and the volume adjustment are
      // skipped.
      if (s_log.isEnabledFor(Priority.ERROR))
      {
        s_log.error("Failed database initialize of object: " + e.getMessage());
      }
    }
    catch (Exception e)
    {
      if (s_log.isDebugEnabled())
      {
        s_log.debug("Failed database initialize of object: " + e.getMessage());
      }
    }
    finally
    {
      try
      {
        if (stmt != null)
        {
          stmt.close();
        }
        JDBCUtil.close(databasesCur);
        JDBCUtil.close(diskgroupsCur);
        JDBCUtil.close(dgusageCur);        
        JDBCUtil.close(ofsusageCur);
        JDBCUtil.close(noneOfsVolUsageCur);
        JDBCUtil.close(failgroupsCur);
      }
      catch (SQLException ex)
      {
      }
    }
  }
  
  /**
  * Merges database rows that share the same SID (index 12) into a single row
  * whose name (index 0) lists all their database names.
  */
  public static ArrayList getUniqueDBList(ArrayList originalDBList)
  {
    //Array contains all unique databases
    ArrayList dbList = new ArrayList();
    // A null list is returned as is. Otherwise a new list is built and the input list is not
    // changed, although merged rows have column 0 rewritten in place.
    if (originalDBList == null)
    {
      return originalDBList;
    }
    
    // rows that still have to be processed
    ArrayList remainingList = originalDBList;

    // take the first remaining row each time and merge later rows with the same SID into it
    while (remainingList.size() > 0)
    {
      //Get the first row of the remaining rows
      String[] row = (String[]) remainingList.get(0);
      //SID used to find the rows of the same database
      String oraSID = row[12];

      //Get the rows after it for comparison
      remainingList = getRemainingList(remainingList, 1);
      
      //Get the duplicate row only for the given SID.
      // here oraSID -> Used for validation for the traverse data.
      ArrayList rows = getDuplicateDBList(oraSID,remainingList);
      // Example: rows A (SID X), B (SID Y) and C (SID x). The first pass takes A, matches C
      // case-insensitively and removes it, so A's name becomes "A, C". The second pass takes B
      // alone. The result is two rows, in first-seen order.
      if ((rows == null) || (rows.size() == 0))
      {
        //If values not found for the given SID then adding it to the new
        // Array for unique values.
        dbList.add(row);
      }
      else
      {
        //Values found for the given SID, hence concatenating it into a single
        // string of Database.
        String dbNames = row[0];

        // Sub loop used to concate all remaining DB names that the common SID.
        for (int j = 0; j < rows.size(); j++)
        {
          //to add comma separation between the Database names.
          if (j < rows.size())
          {
            // A separator goes before each appended name, so two merged rows after A give "A, C,
            // D".
            dbNames += ", ";
          }
          //dtabase name value add to the dbName
          String[] oneRow = (String[]) rows.get(j);
          dbNames += oneRow[0];
        }
        //modification done for the uniuques DB names into Orginal DB Names.
        row[0] = dbNames;
        //Adding the dbNamefor the SID to the Unique Array.
        dbList.add(row);
      }

    }
    return dbList;
  }
  
  /**
  * Returns a new list with the elements of origList from startIndex on,
  * or origList itself if it is null or shorter than startIndex.
  */
  private static ArrayList getRemainingList(ArrayList origList, int startIndex)
  {
    // With startIndex 1, a one-element list gives an empty copy. An empty list (size 0 < 1) is
    // returned itself rather than copied.
    ArrayList list = new ArrayList();

    if ((origList == null) || (origList.size() < startIndex))
    {
      return origList;
    }

    for (int i = startIndex; i < origList.size(); i++)
    {
      list.add(origList.get(i));
    }
    
    return list;
  }
  
  /**
  * Find and returns the duplicate row for gven SID.
  * Also removes the duplicates and maintain only unique SIDs.
  */
  private static ArrayList getDuplicateDBList(String key, ArrayList list)
  {
    // The list passed in is changed in place: matched rows are removed from it so later passes of
    // getUniqueDBList do not see them again.
    ArrayList resultList = new ArrayList();
    Vector indexes = new Vector();

    /**
    * Duplicates get collected to see if common values are there for a Index 12
    */
    for (int i = 0; i < list.size(); i++)
    {
      String[] row = (String[]) list.get(i);
      // Matching ignores case; a null key matches nothing, and a row with a null column 12 is
      // never matched.
      if (key != null && key.equalsIgnoreCase(row[12]))
      {
        resultList.add(row);
        indexes.add(new Integer(i));
      }
    }

    // Loop used to remove the extra values for which common values found.
    for (int j = 0; j < indexes.size(); j++)
    {
      // Indexes were collected in ascending order, and each earlier removal shifts later rows left
      // by one, hence idx - j. For example, matches at 1 and 3 remove index 1, then index 2.
      int idx = ((Integer) indexes.get(j)).intValue();
      //to remove from the Temp Array for avaoiding subsequent computations.
      list.remove(idx - j);
    }
    return resultList;
  }
  
  /*
   * initializeDatabases
   */
  private void initializeDatabases(ResultSet databasesCur,
                                   ArrayList dbs, BajaContext context) throws SQLException
  {
    // Cursor columns: 1 target name, 2 target type, 3 availability, 4 status, 5 warning count, 6
    // critical count, 7 database name.
    String dbTargetName    = databasesCur.getString(1);
    String dbTargetType    = databasesCur.getString(2);
    int    targetAvail     = databasesCur.getInt(3);
    int    targetStatus    = databasesCur.getInt(4);
    int    warningAlert    = databasesCur.getInt(5);
    int    criticalAlert   = databasesCur.getInt(6);
    //database name from the cursor
    String dbName          = databasesCur.getString(7);

    // A null or blank target name produces no row at all.
    if (dbTargetName == null || dbTargetName.trim().equals(""))
    {
      return;
    }

    // Column layout: 0 display name(s), 1 comma-separated disk groups, 3 usage in GB as locale
    // text, 4 availability, 5 status icon, 6 and 7 warning and critical counts, 8 home page URL, 9
    // to 11 availability and alert links, 12 database name used as the key, 13 and 14 fail group
    // counters, 15 fail group link.
    String[] row = new String[16];
    row[0] = dbTargetName;
    row[1] = "";
    row[2] = "";
    // Column 3 starts at "0" so updateDatabaseDGUsage can parse it and add to it.
    row[3] = "0";
    row[4] = String.valueOf(targetAvail);
    // availability status icon of the target
    row[5] = MetricUtil.getAvailClickableShortIconDest(context.getServletRequest(),
                                                       targetStatus);
    row[6] = String.valueOf(warningAlert);
    row[7] = String.valueOf(criticalAlert);
    java.util.HashMap props = new java.util.HashMap();
    props.put("target", dbTargetName);
    props.put("type", dbTargetType);
    row[8] = IntegrationManager.getTargetHomepageURL(((OurBajaContext)context).getServletContext(), 
                                                     context.getServletRequest(), dbTargetType, 
                                                     props);
    // Links to the availability history by day and to the current warning and critical status
    // views of this database target.
    row[9] = TargetUtil.getDestination(context.getServletRequest(), 
                                       null,
                                       dbTargetName, 
                                       dbTargetType, 
                                       null, 
                                       "monitoring/availOverview",
                                       "byDay");
    row[10] = TargetUtil.getDestination(context.getServletRequest(), 
                                        null,
                                        dbTargetName, 
                                        dbTargetType, 
                                        null, 
                                        "monitoring/statusCurrent", 
                                        null, 
                                        "warning");
    row[11] = TargetUtil.getDestination(context.getServletRequest(), 
                                        null,
                                        dbTargetName, 
                                        dbTargetType, 
                                        null, 
                                        "monitoring/statusCurrent", 
                                        null, 
                                        "critical");
    // database name, used as the key of the database row
    row[12] = dbName;
    // The fail group counters start at "0" because initializeFailGroups parses and increments
    // them.
    row[13] = "0";
    row[14] = "0";
    row[15] = "";
    dbs.add(row);
  }

  /*
   * initializeDiskGroups
   */
  private void initializeDiskGroups(ResultSet diskgroupsCur,
                                    Vector dgs,
                                    int dbsLength) throws SQLException
  {
    // Cursor columns: 1 name, 2 total size, 3 free size. The later usage arithmetic treats these
    // sizes as MB.
    String dgName  = diskgroupsCur.getString(1);
    int    dgSize  = diskgroupsCur.getInt(2);
    int    freeSize = diskgroupsCur.getInt(3);

    if (dgName == null || dgName.trim().equals(""))
    {
      return;
    }
    
    // Row layout: 0 name, 1 free, 2 used (total minus free), then one "0" per database, then two
    // "0" slots for OFS and other volume usage. For example, total 10000, free 4000 and 2
    // databases give [name, "4000", "6000", "0", "0", "0", "0"].
    Vector row = new Vector();
    row.addElement(dgName);
    row.addElement(String.valueOf(freeSize));
    row.addElement(String.valueOf(dgSize-freeSize));
    for (int i = 0; i < dbsLength; i++)
    {
      row.addElement("0");
    }
    row.addElement("0");
    row.addElement("0");
    dgs.addElement(row);
  }
  
  /*
   * initializeFailgroups
   */
  private void initializeFailGroups(ResultSet result, OsmInstance attribute) throws SQLException
  {
    // Cursor columns: 1 database name; 2 and 3 are names stored in row[1] and row[0] and sent as
    // oname and mname; 4 is a count stored in row[3]; 5 is a flag that picks the icon and the
    // counter.
    String dbName   = result.getString(1);
    int dbIndex = getIndex(dbName, attribute.m_databases, 12);
    // Fail groups whose database is not in the merged list are dropped.
    if (dbIndex < 0)
    {
      return;
    }

    // Lists are keyed by database name and created on the first row seen for that name.
    ArrayList fgList = (ArrayList)attribute.m_failgroups.get(dbName);
    
    if (fgList == null)
    {
      fgList = new ArrayList();
      attribute.m_failgroups.put(dbName, fgList);
    }
    
    String[] row = new String[5];
    row[0] = result.getString(3);
    row[1] = result.getString(2);
    String[] dbRow = (String[])attribute.m_databases.get(dbIndex);
    
    // A positive column 5 gives the icon for status 1 and increments the database's column 13.
    // Zero, a negative value or NULL gives status 0 and increments column 14.
    if(result.getInt(5) > 0)
    {
      row[2] = MetricUtil.getAvailClickableShortIconDest(attribute.getBajaContext().getServletRequest(),
                                                         1);
      dbRow[13] = String.valueOf(Integer.parseInt(dbRow[13]) + 1);
    }
    else
    {
      row[2] = MetricUtil.getAvailClickableShortIconDest(attribute.getBajaContext().getServletRequest(),
                                                         0);
      dbRow[14] = String.valueOf(Integer.parseInt(dbRow[14]) + 1);
    }
    
    row[3] = String.valueOf(result.getInt(4));
    
    java.util.HashMap props = new java.util.HashMap();
    props.put("target", attribute.getTargetName());
    props.put("type", attribute.getTargetType());
    props.put("event", "showFG");
    props.put("mname", result.getString(3)); 
    props.put("oname", result.getString(2));
    
    // Link to the disk group page with the showFG event and the two fail group names.
    row[4] = OsmUtil.getURL(attribute.getBajaContext().getServletRequest().getContextPath() +
                            "/console/database/osm/diskGroup", 
                            null, props);
    fgList.add(row);
  }
  
  /**
   * Writes into column 15 of each database row a sitemap link carrying its key (column 12) and
   * display name (column 0). It is called only after all rows exist, including merged and
   * unmonitored ones.
   */
  private static void initializeFGLinks(OsmInstance attribute)
  {
    for (int i = 0; i < attribute.m_databases.size(); i++)
    {
      String[] dbRow = (String[])attribute.m_databases.get(i);
      
      java.util.HashMap props = new java.util.HashMap();
      props.put("target", attribute.getTargetName());
      props.put("type", attribute.getTargetType());
      props.put("event", "showFG");
      props.put("name", dbRow[12]);      
      props.put("dispName", dbRow[0]);
      
      dbRow[15] = OsmUtil.getURL(attribute.getBajaContext().getServletRequest().getContextPath() +
                                 "/console/database/osm/osmSitemap", 
                                 null, props);
    }
  }

  /**
   * Appends a database row for a name found only in the usage data. Its status, alert and link
   * columns stay null, and the name serves as both display name and key. A "0" is then appended at
   * the end of every disk group row.
   */
  private void addUnMonitoredDB(OsmInstance attribute, String dbName)
  {
    String[] row = new String[16];
    row[0] = dbName;
    row[1] = "";
    row[2] = "";
    row[3] = "0";
    row[4] = null;
    row[5] = null;
    row[6] = null;
    row[7] = null;
    row[8] = null;
    row[9] = null;
    row[10] = null;
    row[11] = null;
    row[12] = dbName;
    row[13] = "0";
    row[14] = "0";
    row[15] = "";
    attribute.m_databases.add(row);

    for (int i = 0; i < attribute.m_diskgroups.size(); i++)
    {
      Vector dgRow = (Vector)attribute.m_diskgroups.elementAt(i);
      dgRow.addElement("0");
    }
  }

  /*
   * updateDatabaseDGUsage
   */
  private void updateDatabaseDGUsage(ResultSet result, OsmInstance attribute) throws SQLException
  {
    // Cursor columns: 1 disk group name, 2 database name, 3 space in MB used by that database in
    // that disk group.
    String dgName = result.getString(1);
    String dbName = result.getString(2);
    int    totalMB = result.getInt(3);

    int dbIndex = getIndex(dbName, attribute.m_databases, 12);
    int dgIndex = getIndex(dgName, attribute.m_diskgroups, 0);
    // Usage for a disk group not in the list is ignored, and this check happens before any
    // unmonitored database is added.
    if (dgIndex < 0)
    {
      return;
    }
    Vector dgRow = (Vector)attribute.m_diskgroups.elementAt(dgIndex);

    // database is not a monitored target; add it as an unmonitored entry
    if (dbIndex < 0)
    {
      addUnMonitoredDB(attribute, dbName);
      // The new row is the last one, so its index is size - 1.
      dbIndex = attribute.m_databases.size() - 1;
    }

    // Adds the amount to the disk group column at dbIndex + 3; the first three columns are name,
    // free and used.
    dgRow.setElementAt(String.valueOf(Integer.parseInt((String)dgRow.elementAt(dbIndex+3)) + totalMB),
                       dbIndex+3);
    // Column 2 is reduced only when it covers the amount, so it never goes negative. For example,
    // 6000 and 1536 leave 4464, while 1000 and 1536 leave 1000.
    if (Integer.parseInt((String)dgRow.elementAt(2)) >= totalMB)
    {
      dgRow.setElementAt(String.valueOf(Integer.parseInt((String)dgRow.elementAt(2)) - totalMB),
                         2);
    }
    else
    {
      dgRow.setElementAt((String)dgRow.elementAt(2), 2);
    }
    
    String[] dbRow = (String[])attribute.m_databases.get(dbIndex);
    // Disk group names are joined with ", " in the order the usage rows arrive.
    if (dbRow[1] != null && !dbRow[1].equals(""))
    {
      dbRow[1] += ", "+dgName;
    }
    else
    {
      dbRow[1] = dgName;
    }
    double totalGB = totalMB;
    
    // Converts MB to GB, so 1536 MB is 1.5 GB. At most two decimals are kept when formatting, so
    // 1000 MB shows as 0.98.
    totalGB = totalGB / 1024;
    NumberFormat fmt = NumberFormat.getInstance(attribute.getLocale());
    fmt.setMaximumFractionDigits(2);
    double tempTotal = totalGB;
    try
    {
      // dbRow[3] holds a locale-formatted total, so the locale parser is tried first and
      // parseDouble next. If both fail, the previous total is dropped and only this amount is kept.
      tempTotal = fmt.parse(dbRow[3]).doubleValue() + totalGB;
    }
    catch (Exception ne)
    {
      try
      {
        tempTotal = Double.parseDouble(dbRow[3]) + totalGB;
      }
      catch (Exception pe)
      {
        if (s_log.isDebugEnabled())
        {
          s_log.debug("Failed to parse Database DiskGroup Usage: " + pe.getMessage());
        }
      }
    }

    // Stored as locale text, for example "1.5", and "3.5" after a further 2048 MB. Large totals
    // may include grouping separators, which the locale parser above reads back.
    dbRow[3] = fmt.format(tempTotal);
  }

  /*
   * updateOFSUsage
   */
  private void updateOFSUsage(ResultSet result, OsmInstance attribute) throws SQLException
  {
    // Cursor columns: 1 disk group name, 2 size in GB as text. The size is converted to MB and
    // truncated, so "2.5" gives 2560. NULL or non-numeric text throws, which ends the cursor
    // processing in initializeDatabases.
    String dgName = result.getString(1);
    String totalGB = result.getString(2);    
    double dTotalMB = Double.parseDouble(totalGB) * 1024;
    int    totalMB = (int)dTotalMB;
    
    // Sizes for disk groups that are not in the list are ignored.
    int dgIndex = getIndex(dgName, attribute.m_diskgroups, 0);
    if (dgIndex < 0)
    {
      return;
    }
    Vector dgRow = (Vector)attribute.m_diskgroups.elementAt(dgIndex);

    if (dgName == null || dgName.trim().length() == 0)
    {
      return ;
    }

    // Each entry is a two-element row of disk group name and MB text, applied later by
    // updateDGVolumesUsage.
    Vector row = new Vector();
    row.addElement(dgName);
    row.addElement(String.valueOf(totalMB));
    attribute.m_ofsList.addElement(row);
  }
  
  /*
   * updateNoneOFSVolumesUsage
   */
  private void updateNoneOFSVolumesUsage(ResultSet result, OsmInstance attribute) throws SQLException
  {
    // Uses the same GB-to-MB conversion and disk group check as updateOFSUsage, but adds its rows
    // to m_otherVolumesList.
    String dgName = result.getString(1);
    String totalGB = result.getString(2);    
    double dTotalMB = Double.parseDouble(totalGB) * 1024;
    int    totalMB = (int)dTotalMB;
    
    int dgIndex = getIndex(dgName, attribute.m_diskgroups, 0);
    if (dgIndex < 0)
    {
      return;
    }
    Vector dgRow = (Vector)attribute.m_diskgroups.elementAt(dgIndex);

    if (dgName == null || dgName.trim().length() == 0)
    {
      return ;
    }

    Vector row = new Vector();
    row.addElement(dgName);
    row.addElement(String.valueOf(totalMB));
    attribute.m_otherVolumesList.addElement(row);
  }
  
  /*
   * Update system space, subtract ofs and other volume usage from system space
   */
  private void updateDGVolumesUsage(OsmInstance attribute)
  {
   // Nothing to adjust when neither volume list has entries.
   if (attribute.m_ofsList.size() == 0 && attribute.m_otherVolumesList.size() == 0)
   {
     return;
   }
   
   for (int i = 0; i < attribute.m_ofsList.size(); i++)
   {
    Vector ofsRow = (Vector)attribute.m_ofsList.elementAt(i);
    String dgName = (String)ofsRow.elementAt(0);
    // Entries were collected only for disk groups in the list, so this lookup finds a row.
    int dgIndex = getIndex(dgName, attribute.m_diskgroups, 0);
    if (dgIndex < 0)
    {
      return;
    }
    Vector dgRow = (Vector)attribute.m_diskgroups.elementAt(dgIndex);
    int ofsSizeMB = Integer.parseInt((String)ofsRow.elementAt(1));
    int systemSizeMB = Integer.parseInt((String)dgRow.elementAt(2));
    
    // The volume size is taken out of column 2 only when it fits. For example, 4464 used and 2560
    // for OFS leave 1904.
    if (systemSizeMB >= ofsSizeMB)
    {
      systemSizeMB -= ofsSizeMB;
      dgRow.setElementAt(String.valueOf(systemSizeMB), 2);
    }
    //insert ofs usage into diskgroup array
    dgRow.setElementAt(String.valueOf(ofsSizeMB), dgRow.size() - 2);
   }
   
   // Other volumes follow the same rule but write into the last column. The size replaces the slot
   // rather than adding to it, so several entries for one disk group leave the last one's size.
   for (int i = 0; i < attribute.m_otherVolumesList.size(); i++)
   {
    Vector volRow = (Vector)attribute.m_otherVolumesList.elementAt(i);
    String dgName = (String)volRow.elementAt(0);
    int dgIndex = getIndex(dgName, attribute.m_diskgroups, 0);
    if (dgIndex < 0)
    {
      return;
    }
    Vector dgRow = (Vector)attribute.m_diskgroups.elementAt(dgIndex);
    int otherVolSizeMB = Integer.parseInt((String)volRow.elementAt(1));
    int systemSizeMB = Integer.parseInt((String)dgRow.elementAt(2));

    if (systemSizeMB >= otherVolSizeMB)
    {
      systemSizeMB -= otherVolSizeMB;
      dgRow.setElementAt(String.valueOf(systemSizeMB), 2);
    }
    //insert other volume usage into diskgroup array
    dgRow.setElementAt(String.valueOf(otherVolSizeMB), dgRow.size() - 1);
   }
  }
  
  /*
   * getIndex
   */
  private int getIndex(String value, ArrayList list, int compareIndex)
  {
    // Exact, case-sensitive match on the given column of each String[] row; returns -1 when no row
    // matches. The value must not be null because equals is called on it.
    for (int i = 0; i < list.size(); i++)
    {
      String[] row = (String[])list.get(i);
      
      if (value.equals(row[compareIndex]))
      {
        return i;
      }
    }
    
    return -1; 
  }
  
  /*
   * getIndex
   */
  private int getIndex(String value, Vector list, int compareIndex)
  {
    // A null value returns -1 without scanning, so callers can pass cursor values that may be
    // NULL.
    if (value == null) 
    {
      return -1;
    }

    for (int i = 0; i < list.size(); i++)
    {
      Vector row = (Vector)list.get(i);
      
      if (value.equals((String)row.elementAt(compareIndex)))
      {
        return i;
      }
    }
    
    return -1; 
  }


  /*
   * initializeOracleHome
   */
  private void initializeOracleHome(OsmInstance attribute, EMConnection con)
  {
    PreparedStatement stmt = null;
    ResultSet result = null;
    
    try
    {
      if (con == null)
      {
        throw new SQLException();
      }
      // Reads the target's OracleHome property; only the first column of the first row is used.
      stmt = (PreparedStatement)con.prepareCall("select p.property_value, t.DISPLAY_NAME, t.TYPE_DISPLAY_NAME from mgmt_target_properties p, mgmt_targets t where t.target_name=? and t.target_type=? and  t.target_guid = p.target_guid and p.property_name='OracleHome'");
      stmt.setString(1, attribute.getTargetName());
      stmt.setString(2, attribute.getTargetType());

      result = stmt.executeQuery();

      // When no row matches, m_oracleHome keeps its earlier value.
      if (result.next())
      {
        initializeOracleHome(result, attribute); 
      }
    }
    catch (SQLException e)
    {
      if (s_log.isDebugEnabled())
      {
        s_log.debug("Failed oracle home initialize of object: " + e.getMessage());
      }
    }
    catch (Exception e)
    {
      if (s_log.isDebugEnabled())
      {
        s_log.debug("Failed oracle home initialize of object: " + e.getMessage());
      }
    }
    finally
    {
      try
      {
        if (stmt != null)
        {
          stmt.close();
        }
        JDBCUtil.close(result);
      }
      catch (SQLException ex)
      {
      }
    }
  }

  /*
   * initializeOracleHome
   */
  private void initializeOracleHome(ResultSet result, OsmInstance current)
  {
    try
    {
      current.m_oracleHome = result.getString(1);
      // A NULL property value becomes the empty string, so readers of m_oracleHome never see null
      // after a successful read.
      if (current.m_oracleHome == null)
      {
        current.m_oracleHome = "";
      }
    }
    catch (SQLException e)
    {
      if (s_log.isDebugEnabled())
      {
        s_log.debug("Failed initialize OracleHome location: " + e.getMessage());
      }
    }
  }

  /*
   * initializeAlerts
   */
  private void initializeAlerts(OsmInstance attribute, EMConnection con)
  {
    PreparedStatement sqlStmt = null;
    ResultSet resultSet = null;
    ArrayList al = new ArrayList();
    
    try
    {
      if (con == null)
      {
        if (s_log.isDebugEnabled())
        {
          s_log.debug("OSM Connection is null");
        }
        throw new SQLException();
      }
      // Current severities of the target's metrics, outer-joined to current metric values, with
      // labels from the metric metadata and rows ordered by severity code descending. The impact
      // column is filled only for the adrAlertLogIncidentError metric.
      sqlStmt = con.prepareStatement("select severity_code, message, b.collection_timestamp, d.value, d.collection_timestamp, c.metric_name, metric_column, b.key_value, c.metric_label, c.column_label, a.target_name, b.message_nlsid, b.message_params, case when c.metric_name != 'adrAlertLogIncidentError' then NULL else (select p.string_value from mgmt_current_metrics p, mgmt_metrics q       where p.metric_guid = q.metric_guid and             q.metric_name = 'adrAlertLogIncidentError' and             q.metric_column = 'impact' and             p.key_value = b.key_value and             p.target_guid = b.target_guid and             q.type_meta_ver = a.type_meta_ver and             (q.category_prop_1 = a.category_prop_1 or              q.category_prop_1 = ' ') and             (q.category_prop_2 = a.category_prop_2 or              q.category_prop_2 = ' ') and             (q.category_prop_3 = a.category_prop_3 or              q.category_prop_3 = ' ') and             (q.category_prop_4 = a.category_prop_4 or              q.category_prop_4 = ' ') and             (q.category_prop_5 = a.category_prop_5 or              q.category_prop_5 = ' ')) end as impact, e.metric_label_nlsid, c.column_label_nlsid from mgmt_targets a, mgmt_current_severity b, mgmt_metrics c, mgmt_current_metrics d, (select category_prop_1, category_prop_2, category_prop_3,  category_prop_4, category_prop_5,metric_name, target_type,  type_meta_ver, metric_label_nlsid from mgmt_metrics where metric_column = ' ') e where a.target_guid = b.target_guid and b.metric_guid = c.metric_guid and b.metric_guid = d.metric_guid(+) and b.target_guid = d.target_guid(+) and e.target_type = a.target_type and e.metric_name = c.metric_name and b.key_value = d.key_value(+) and a.target_name = ? and a.target_type = ? and c.type_meta_ver = e.type_meta_ver AND c.type_meta_ver = a.type_meta_ver AND (c.category_prop_1 = a.category_prop_1 OR           c.category_prop_1 = ' ')      AND (c.category_prop_2 = a.category_prop_2 OR            c.category_prop_2 = ' ')      AND (c.category_prop_3 = a.category_prop_3 OR            c.category_prop_3 = ' ')      AND (c.category_prop_4 = a.category_prop_4 OR            c.category_prop_4 = ' ')      AND (c.category_prop_5 = a.category_prop_5 OR            c.category_prop_5 = ' ') AND (e.category_prop_1 = a.category_prop_1 OR          e.category_prop_1 = ' ')     AND (e.category_prop_2 = a.category_prop_2 OR          e.category_prop_2 = ' ')     AND (e.category_prop_3 = a.category_prop_3 OR          e.category_prop_3 = ' ')     AND (e.category_prop_4 = a.category_prop_4 OR          e.category_prop_4 = ' ')     AND (e.category_prop_5 = a.category_prop_5 OR          e.category_prop_5 = ' ') ORDER BY 1 desc");
      sqlStmt.setString(1, attribute.getTargetName());
      sqlStmt.setString(2, attribute.getTargetType());
      
      resultSet = sqlStmt.executeQuery();
        
      while (resultSet.next())
      {
        // Each row is converted into an alert entry and added to al by the shared database
        // instance helper, using the bean's locale and the current request.
        DBInstanceInitializer.initializeAlerts(resultSet, al, attribute.getTargetType(), 
                                               attribute.getLocale(), 
                                               attribute.getBajaContext().getServletRequest());
      }
    }
    catch (SQLException e)
    {
      if (s_log.isDebugEnabled())
      {
        s_log.debug("Failed alert initialize of object: " + e.getMessage());
      }
    }
    catch (Exception e)
    {
      if (s_log.isDebugEnabled())
      {
        s_log.debug("Failed alert initialize of object: " + e.getMessage());
      }
    }
    finally
    {
      // Assigned in finally, so m_alerts always receives a list, which is empty or partial after a
      // failure.
      attribute.m_alerts = al;
      try
      {
        if (sqlStmt != null)
        {
          sqlStmt.close();
        }
        JDBCUtil.close(resultSet);
      }
      catch (SQLException ex)
      {
      }
    }
  }
  
  /*
   * initializeRelatedAlerts
   */
  private void initializeRelatedAlerts(OsmInstance attribute, EMConnection con)
  {
    PreparedStatement sqlStmt = null;
    ResultSet resultSet = null;
    ArrayList al = new ArrayList();
    
    try
    {
      if (con == null)
      {
        if (s_log.isDebugEnabled())
        {
          s_log.debug("OSM connection null");
        }
        throw new SQLException();
      }
      // Same query as initializeAlerts, bound to the host target instead: the host name from
      // initializeGeneral and the fixed type "host".
      sqlStmt = con.prepareStatement("select severity_code, message, b.collection_timestamp, d.value, d.collection_timestamp, c.metric_name, metric_column, b.key_value, c.metric_label, c.column_label, a.target_name, b.message_nlsid, b.message_params, case when c.metric_name != 'adrAlertLogIncidentError' then NULL else (select p.string_value from mgmt_current_metrics p, mgmt_metrics q       where p.metric_guid = q.metric_guid and             q.metric_name = 'adrAlertLogIncidentError' and             q.metric_column = 'impact' and             p.key_value = b.key_value and             p.target_guid = b.target_guid and             q.type_meta_ver = a.type_meta_ver and             (q.category_prop_1 = a.category_prop_1 or              q.category_prop_1 = ' ') and             (q.category_prop_2 = a.category_prop_2 or              q.category_prop_2 = ' ') and             (q.category_prop_3 = a.category_prop_3 or              q.category_prop_3 = ' ') and             (q.category_prop_4 = a.category_prop_4 or              q.category_prop_4 = ' ') and             (q.category_prop_5 = a.category_prop_5 or              q.category_prop_5 = ' ')) end as impact, e.metric_label_nlsid, c.column_label_nlsid from mgmt_targets a, mgmt_current_severity b, mgmt_metrics c, mgmt_current_metrics d, (select category_prop_1, category_prop_2, category_prop_3,  category_prop_4, category_prop_5,metric_name, target_type,  type_meta_ver, metric_label_nlsid from mgmt_metrics where metric_column = ' ') e where a.target_guid = b.target_guid and b.metric_guid = c.metric_guid and b.metric_guid = d.metric_guid(+) and b.target_guid = d.target_guid(+) and e.target_type = a.target_type and e.metric_name = c.metric_name and b.key_value = d.key_value(+) and a.target_name = ? and a.target_type = ? and c.type_meta_ver = e.type_meta_ver AND c.type_meta_ver = a.type_meta_ver AND (c.category_prop_1 = a.category_prop_1 OR           c.category_prop_1 = ' ')      AND (c.category_prop_2 = a.category_prop_2 OR            c.category_prop_2 = ' ')      AND (c.category_prop_3 = a.category_prop_3 OR            c.category_prop_3 = ' ')      AND (c.category_prop_4 = a.category_prop_4 OR            c.category_prop_4 = ' ')      AND (c.category_prop_5 = a.category_prop_5 OR            c.category_prop_5 = ' ') AND (e.category_prop_1 = a.category_prop_1 OR          e.category_prop_1 = ' ')     AND (e.category_prop_2 = a.category_prop_2 OR          e.category_prop_2 = ' ')     AND (e.category_prop_3 = a.category_prop_3 OR          e.category_prop_3 = ' ')     AND (e.category_prop_4 = a.category_prop_4 OR          e.category_prop_4 = ' ')     AND (e.category_prop_5 = a.category_prop_5 OR          e.category_prop_5 = ' ') ORDER BY 1 desc");
      sqlStmt.setString(1, attribute.m_hostName);
      sqlStmt.setString(2, "host");
      
      resultSet = sqlStmt.executeQuery();
        
      while (resultSet.next())
      {
        DBInstanceInitializer.initializeAlerts(resultSet, al, "host", attribute.getLocale(), 
                                               attribute.getBajaContext().getServletRequest());
      }
    }
    catch (SQLException e)
    {
      if (s_log.isDebugEnabled())
      {
        s_log.debug("Failed related alert initialize of object: " + e.getMessage());
      }
    }
    catch (Exception e)
    {
      if (s_log.isDebugEnabled())
      {
        s_log.debug("Failed related alert initialize of object: " + e.getMessage());
      }
    }
    finally
    {
      // As with m_alerts, the list is stored even when the query fails.
      attribute.m_relatedAlerts = al;
      try
      {
        if (sqlStmt != null)
        {
          sqlStmt.close();
        }
        JDBCUtil.close(resultSet);
      }
      catch (SQLException ex)
      {
      }
    }
  }
  
  private void initializeOtherVolume(OsmInstance attribute, EMConnection con)
  {
    OracleCallableStatement stmt = null;

    try
    {
      if (con == null)
      {
        throw new SQLException();
      }
      String getServicedOfsInfo = "begin emd_osm.getNoneOfsVolumesInfo(?,?,?); end;";

      stmt = (OracleCallableStatement) con.prepareCall(getServicedOfsInfo);
      stmt.setString(1, attribute.getTargetName());
      stmt.setString(2, attribute.getTargetType());
      // The OUT value is a collection of non-OFS volume objects for this instance, handled like
      // the serviced OFS array.
      stmt.registerOutParameter(3, OracleTypes.ARRAY, "SMP_EMD_NONEOFS_VOL_ARRAY");

      stmt.execute();
      //retrieve other volumes information
      ARRAY otherVolumesList = (ARRAY)stmt.getARRAY(3);
      //convert them into string array
      Object[] otherVolumesAttributes = (Object[])otherVolumesList.getArray();
      //initialize the attributes
      initializeOtherVolumeAttributes(otherVolumesAttributes, attribute);
    }
    catch (SQLException e)
    {
      if (s_log.isDebugEnabled())
      {
        s_log.debug("Failed general initialize of object: " + e.getMessage());
      }
    }
    catch (Exception e)
    {
      if (s_log.isDebugEnabled())
      {
        s_log.debug("Failed general initialize of object: " + e.getMessage());
      }

    }
    finally
    {
      try
      {
        if (stmt != null)
        {
          stmt.close();
        }
      }
      catch (SQLException ex)
      {
      }
    }
  }
  
  private void initializeOtherVolumeAttributes(Object[] otherVolumeAttributes, OsmInstance current)
  {
    // m_other_vol is replaced on each call. Null attributes become empty strings, and elements
    // whose attributes cannot be read are skipped.
    current.m_other_vol = new ArrayList();
    for (int i = 0; i < otherVolumeAttributes.length; i++)
    {
      try
      {
        STRUCT attrStruct = (STRUCT)otherVolumeAttributes[i];
        //convert the structure into attribute array
        Object[] volAttr = attrStruct.getAttributes();
        String[] oneRow = new String[volAttr.length];
        for (int j = 0; j < volAttr.length; j++)
        {
          oneRow[j] = (volAttr[j] == null) ? "" : volAttr[j].toString();
        }
        current.m_other_vol.add(oneRow);
      }
      catch (SQLException ex)
      {        
      }
    }
  }
  
  /**
   * Check if target runs under Linux or Windows to decide whether to 
   * show ACFS specific information
   */        
  private void initPlatformSupportACFS(OsmInstance attribute, EMConnection repConn)
  {
      String target_os = null;
      String target = attribute.getTargetName();
      ResultSet rset = null;
      PreparedStatement stmt = null;

      // Skipped when there is no connection or the target name is blank, which leaves the OS text
      // empty and turns OFS display off.
      if (repConn != null && target != null && target.trim().length() > 0)
      {
        try 
        {
          // Takes category_prop_1 of the host target named by the instance's host_name. The
          // instance type is fixed as osm_instance rather than taken from the bean.
          stmt = repConn.prepareStatement("select h.category_prop_1 from mgmt_targets h,mgmt_targets t where t.target_name=? and t.target_type='osm_instance' and h.target_name=t.host_name and h.target_type='host'");
          stmt.setString(1, target);
          rset = stmt.executeQuery();
          if (rset != null && rset.next())
          {
            target_os = rset.getString(1);
          }
        }
        catch (SQLException e)
        {
          // Lookup errors are logged at info level and treated as an unknown OS.
          s_log.info(e);
        }
        finally
        {
          JDBCUtil.close(stmt, rset);
        }
      }

      target_os = target_os != null ? target_os.trim().toUpperCase() : "";
      // Upper-cased OS text containing LINUX or WINDOW turns OFS display on, so "Windows" becomes
      // "WINDOWS" and matches. Anything else, including empty text, turns it off.
      attribute.setShowOfs(target_os.indexOf("LINUX") >= 0 || target_os.indexOf("WINDOW") >= 0);
  }
  
  // ===========================================================================
  // PRIVATE MEMBERS
  // ===========================================================================

  private static Category s_log =
    Category.getInstance("oracle.sysman.emo.adm.osm.OsmInstanceInitializer");
  private static OsmInstanceInitializer s_instance = null; // shared instance

  //Attribute indexes of the SMP_EMD_OSMSITEMAP_OBJ returned by getOsmSiteMapInfo

  /** The type display name of the object */
  static final int OSMSITEMAP_TYPE_DISPLAY_NAME = 0;
  /** last updated time */
  static final int OSMSITEMAP_LAST_UPDATED_TIME = 1;
  /** current status of the object */
  static final int OSMSITEMAP_CURRENT_STATUS = 2;
  /** availability percentage */
  static final int OSMSITEMAP_AVAIL_PCT = 3;
  /** start timestamp */
  static final int OSMSITEMAP_START_TIMESTAMP = 4;
  /** instance name */
  static final int OSMSITEMAP_INSTANCE_NAME = 5;
  /** instance start time */
  static final int OSMSITEMAP_INSTANCE_STARTTIME = 6;
  /** string to display for the instance start time */
  static final int OSMSITEMAP_INSTANCE_STARTSTR = 7;
  /** instance version */
  static final int OSMSITEMAP_INSTANCE_VERSION = 8;
  /** alert log timestamp */
  static final int OSMSITEMAP_ALERTLOG_TIMESTAMP = 9;
  /** alert log severity */
  static final int OSMSITEMAP_ALERTLOG_SEVERITY = 10;
  /** host name */
  static final int OSMSITEMAP_HOST_NAME = 11;
  /** target guid */
  static final int OSMSITEMAP_TARGET_GUID = 12;
  /** type meta ver of the object */
  static final int OSMSITEMAP_META_VER = 13;
  /** category prop 1 of the object */
  static final int OSMSITEMAP_CAT_PROP_1 = 14;
  /** category prop 2 of the object */
  static final int OSMSITEMAP_CAT_PROP_2 = 15;
  /** category prop 3 of the object */
  static final int OSMSITEMAP_CAT_PROP_3 = 16;
  /** category prop 4 of the object */
  static final int OSMSITEMAP_CAT_PROP_4 = 17;
  /** category prop 5 of the object */
  static final int OSMSITEMAP_CAT_PROP_5 = 18;
  /** total number of items */
  static final int OSMSITEMAP_ATTRIBUTES_LENGTH = 19;
  /** total number of serviced OFS items */
  static final int SERVICED_OFS_ATTRIBUTES_LENGTH = 11;
  
  private static int NUM_UNAVAILABLE = -1;
  /**
   * Severity texts compared with the fourth OUT value of the incident meter call in
   * initializeIncidentMeter.
   */
  private static final String _INCMETER_SEVINDEX_NORMAL = "NORMAL";
  private static final String _INCMETER_SEVINDEX_WARNING = "WARNING";
  private static final String _INCMETER_SEVINDEX_CRITICAL = "CRITICAL";
  private static final String _INCMETER_SEVINDEX_UNKNOWN = "UNKNOWN";
}
