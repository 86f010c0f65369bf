/*
 * Loads the data behind a database instance's home and performance pages into a DBInstance or
 * HistPerfPageBean bean, and writes chart data back out as XML. Page entry points run repository
 * stored procedures and SQL that fill status fields and alert lists, and turn metric-history
 * vectors fetched through DBUtil into chart series (SVG) or lists of {label, date, value} rows
 * (GIF). Baselines, ADDM icons and chart sizes are layered on top of the filled charts afterwards.
 * All state lives on the bean passed in, except a lazily built static ranking of I/O function
 * names shared by all callers. Order matters: header and general data load before the alert, DG
 * and RAC steps that read the fields they set, and the waits chart sets the time window that the
 * host chart and ADDM icons use.
 */
package oracle.sysman.emo.smap;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Comparator;
import java.util.HashMap;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sql.STRUCT;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorTarget;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorTimeoutException;
import oracle.sysman.emo.perf.metric.rt.SgaMetricCollectorTarget;
import oracle.sysman.emo.perf.metric.rt.WaitsList;
import oracle.sysman.emo.util.ValueResolver;
import java.util.Locale;
import java.util.ResourceBundle;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emo.perf.metric.rt.DbHost112;
import java.util.HashSet;
import oracle.sysman.emo.perf.metric.rt.DbPQ;
import oracle.sysman.emo.perf.metric.rt.DbServiceSummary;
import java.util.TreeSet;
import oracle.sysman.emo.perf.metric.rt.DbIOConsumerGroup;
import oracle.sysman.emo.perf.metric.rt.DbIOFunction;
import java.sql.Connection;
import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.StringTokenizer;
import oracle.sysman.dbTarget.db.bsln.model.BSLNEngine;
import oracle.sysman.dbTarget.db.console.databeans.DBHomeBaseDB;
import oracle.sysman.dbTarget.db.emSDKOverride.page.mtrx.DatabeanBase;
import oracle.sysman.dbTarget.db.emSDKOverride.page.mtrx.GetDataException;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.mtrx.TargetMetricUtil;
import oracle.sysman.eml.rsc.target.EMSysMsg;
import oracle.sysman.emo.adm.OurBajaContext;
import oracle.sysman.emo.perf.hist.ExceptionLogger;
import oracle.sysman.eml.jobs.hpage.JobStatusBean;
import oracle.sysman.emo.dist.streams.StreamsStatusInfo;
import oracle.sysman.emo.dist.streams.StreamsStatusUtil;
import oracle.sysman.db.adm.util.AreaChartGraphicsSVG;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emo.rac.cluster.RacClusterInitializer;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Map;
import oracle.sysman.db.rac.util.ClusterUtil;
import oracle.sysman.emo.perf.bean.hdm.HDMResultsInitializer;
import oracle.sysman.emo.rac.RacDB;

/**
 * Holds only static methods; each one takes the bean it fills or reads as an argument, so no
 * instance is ever created. s_log receives nearly all messages, and m_log is used only by the two
 * localization helpers.
 */
public class DBInstanceInitializer
{
  // Logging category.
  private static Category s_log = Category.getInstance("em.db.perf.sitemap");
  private static final Category m_log = Category.getInstance(DBInstanceInitializer.class);

  /**
   * Does nothing; pages are initialized through the overload taking a page number.
   */
  public static void initialize(DBInstance attribute, EMConnection con)
  {
  }

  /**
   * Refresh the properties of the instance that the given page shows.
   */
  public static void initialize(DBInstance attribute, EMConnection con, 
                                int pagenum)
  {
    
    // Every page step runs inside one try whose empty catch swallows any exception. A failure part
    // way through skips the remaining steps of that page and leaves the bean partly filled, while
    // initializeRacInterconns below still runs.
    try
    {
      // Runs first on every page so that m_isRacInstance is known before page 1 decides on cell
      // alerts and before initializeRacInterconns reads it at the end.
      initializeHeader(attribute, con);

      // Page 1 is the home page. initializeGeneral must come before the alert steps because it
      // sets m_hostName and m_targetGuid, which the related-alert queries and the job status bean
      // use. initializeRelatedAlerts must come before the listener, OSM and cell steps: it
      // replaces m_relatedAlerts, and they append to that list.
      if(pagenum==1)
      {
            // isInstanceInit gates only the per-instance steps. The common, DG, DV and streams
            // steps below run whatever it returns.
            if( attribute.isInstanceInit() )
            {
              initializeGeneral(attribute, con);

              initializeAlerts( attribute, con ); 
              initializeRelatedAlerts( attribute, con );
              initializeListenerAlerts( attribute, con);
              initializeOsmAlerts( attribute, con );
              
              // Cell alerts are gathered only for a single-instance database; m_isRacInstance was
              // set by initializeHeader at the top of this method.
              if ( !attribute.m_isRacInstance )
              {
                initializeCellAlerts( attribute, con );
              }

              initializeJobStatus( attribute, con );
              // HDM data is looked up by the target GUID loaded in initializeGeneral;
              // initializeHDM itself returns early for versions it does not accept.
              initializeHDM(attribute, con,
                            attribute.m_instanceVersion);
              
            }
            // Must run before initializeDGStatus, because it sets m_DGRole, m_prmyEMName and
            // m_prmyType, which the DG status lookup reads to decide whose status to fetch.
            initializeDbCommon( attribute, con ); 
          
            initializeDGStatus(attribute, con);
            initializeDVStatus(attribute, con);
            initializeStreamsStatus(attribute, con);
            
      if( attribute.isInstanceInit() )
          {
              // Runs last on the home page. It reads the agent's home tab metric and returns at
              // once when the bean reports the target down.
              initializeFromAgent(attribute, con);
          }
      }
      else if (pagenum == 2)
      {
        // Page 2 is the performance page. In repository mode the general info is loaded first,
        // then max CPU is read, and then either the SVG chart names are set up or the GIF data
        // sets are built.
        if( attribute.isInstanceInit() )
      {
        if( attribute.isRepositoryMode() )
        {
        initializeGeneral(attribute, con);
    }

        initializeMaxCpu(attribute);
        
        // In SVG mode this method only names the charts. The SVG series are filled by the
        // protected initializeX methods, which this method does not call.
        if(attribute.getUseSVG())
        {
          
          setupSVGCharts(attribute);
        }
        else
        {                  
      // The waits GIF comes first on every GIF path. Through initializeWaits it also sets
      // m_firstTimestamp and m_lastTimestamp from the waits chart.
      initializeWaitsGIF(attribute, con);
      
        boolean sgaMode = "SGA".equals(attribute.getDatasource());

		// From release 11 on, with the agent rather than the SGA as data source, the selected tab
		// decides which single data set is built. Otherwise both the throughput set and the
		// 10gR2-style I/O set are built.
		if ( !sgaMode && attribute.getTargetDBConnection().isVersionEqualOrHigher("11") )
		{
		   if ( DBInstance.TAB_IO.equals(attribute.getTabSelection()) )
	 	   {        
                        if ("SGA".equals(attribute.getDatasource()) && attribute.getTargetDBConnection() != null)
                        {
                            initializeIOGIF(attribute, con);
                        }
                        else
                        {
                            // The rate type doubles as the I/O radio choice: 0 builds per-function
                            // data, 1 builds per-type data, and any other value builds
                            // per-consumer-group data. outputXMLMetadata writes the same mapping
                            // as onIOFunction, onIOTypes and onIOCG.
                            if ( attribute.getRateType() == 0 )
                            {         
            initializeIOFunctionGIF(attribute, con);
            
                            }
                            else if ( attribute.getRateType() == 1 )
                            {
            initializeIOTypeGIF(attribute, con);
                            }
                            else
                            {
            initializeIOConsumerGroupGIF(attribute, con);
           }
         // Must run after one of the three calls above, because it inserts the latency rows at
         // index 0 of the m_ioData list those calls assign.
         initializeIOLatencyGIF(attribute, con);
                        }			
		      }
		      else if ( DBInstance.TAB_PQ.equals(attribute.getTabSelection()) )
		      {
		         initializePQGIF(attribute, con);
		      }    
		      else if ( DBInstance.TAB_SERVICES.equals(attribute.getTabSelection()) )
	        {
            initializeServicesGIF(attribute, con);
              } 
    		  else
    		  {
    		     // Any other tab, the throughput tab included, builds the logons/transactions set
    		     // and the block throughput set.
    		     initializeThroughputGIF(attribute, con);
    		  }
          }
        else
        {
               // Releases before 11 and SGA mode build both sets; the I/O one is built only when
               // the 10gR2 I/O chart is to be rendered.
               initializeThroughputGIF(attribute, con);
            initializeIOGIF(attribute, con);
        }
      }
    }
      }
      else if (pagenum == 3)
      {
        // Pages 3, 4, 5, 7 and 8 need only the general site map data, and page 4 needs the DV
        // status as well. Page 6 and any unlisted number refresh just the header.
        if( attribute.isInstanceInit() )
        {
          initializeGeneral(attribute, con); 
        }
      }
      else if (pagenum == 4)
      {
        if( attribute.isInstanceInit() )
        {
                initializeGeneral(attribute, con);
          initializeDVStatus(attribute, con);
        }
      }
      else if (pagenum == 5)
      {
        if( attribute.isInstanceInit() )
        {
          initializeGeneral(attribute, con);
        }
      }
      else if (pagenum == 7)
      {
        if( attribute.isInstanceInit() )
        {
          initializeGeneral(attribute, con);
        }
      }
      else if (pagenum == 8)
      {
        if( attribute.isInstanceInit() )
        {
          initializeGeneral(attribute, con);
        }
      }

    }
    catch (Exception e) 
    {
    }

    // Sits outside the try, so RAC interconnect data is loaded even when a page step failed. It
    // relies on m_isRacInstance from initializeHeader.
    initializeRacInterconns(attribute, con);
  }

  /**
   * Refresh the general, Data Guard, Streams, Database Vault and header
   * properties of the instance.
   */
  public static void initializeInstanceProperties(DBInstance attribute, EMConnection con)
  {
    // Reloads the status fields without any page logic, and any exception ends the sequence
    // silently. initializeDGStatus reads m_DGRole and the primary fields, which this method does
    // not load: they come from an earlier initializeDbCommon on the same bean, if one ran. The
    // header is refreshed last here, whereas initialize refreshes it first.
    try
    {
            initializeGeneral(attribute, con);
      initializeDGStatus(attribute, con);
	  initializeStreamsStatus(attribute, con);
      initializeDVStatus(attribute, con);
            initializeHeader(attribute, con);
    }
    catch (Exception e) {}
  }

  
  /**
   * Populate the host fields of the historical performance page.
   */
  public static void initialize(HistPerfPageBean attribute, EMConnection con, Interval i)
  {
    // Host name and agent URL are loaded first because the pre-10.2 host queries bind m_hostName.
    // SVG mode uses the bean's own 11.2 host chart where supported and the historic host chart
    // otherwise; GIF mode builds row lists instead.
    initializeHistoricalHostInfo(attribute, con);
    if ( attribute.getUseSVG() )
    {
       if ( attribute.getVersion_gte11_2() )
           attribute.initializeHost112();
       else
    initializeHistoricalHost(attribute, con, i);
    }
    else
    {
    initializeHistoricalHostGIF(attribute, con, i);
  }
  }

  /**
   * Use the general database connection to populate the member fields.
   *
   * @oracle:type    jdbc.procedure
   * @oracle:procedure_name  emd_database.getDBSiteMapInfo
   */
  private static void initializeGeneral(DBInstance attribute, EMConnection con)
  {
    // Init flag 1 makes this a load-once step per bean. The flag is set after the query even when
    // the SQL failed, so a failed load is not retried. A RuntimeException from the attribute count
    // check, however, skips setInitFlag and leaves the flag unset.
    if (attribute.initialized(1))
    {
      return;
    }

    OracleCallableStatement stmt = null;

    try
    {
      // A null connection is turned into an SQLException, so it takes the same log-and-continue
      // path as a database error.
      if(con == null)
        throw new SQLException();

      // The procedure takes target name and type and returns one SMP_EMD_DBSITEMAP_OBJ object in
      // the third parameter. Its attribute array is then decoded by position.
      stmt = (OracleCallableStatement) con.prepareCall("begin emd_database.getDBSiteMapInfo(?,?,?); end;" );

      stmt.setString(1, attribute.getTargetName());
      stmt.setString(2, attribute.getTargetType());
      stmt.registerOutParameter(3, OracleTypes.STRUCT, "SMP_EMD_DBSITEMAP_OBJ");
      
      stmt.execute();
      STRUCT dbSiteMapObject = stmt.getSTRUCT(3);
      Object [] dbSiteMapAttributes = dbSiteMapObject.getAttributes();


          // The position constants below assume exactly DBSITEMAP_ATTRIBUTES_LENGTH attributes.
          // Any other count means the object type and this code disagree: nothing is copied, and
          // the RuntimeException goes up to the caller's catch.
          if (dbSiteMapAttributes.length != DBSITEMAP_ATTRIBUTES_LENGTH)
          {
            throw new RuntimeException ("Error: incorrect number of attributes for dbsitemap.  Your repository may not be up to date.");
          }

          // Set general attributes
          initializeGeneral(dbSiteMapAttributes, attribute, con);
          attribute.getInstanceVersion();
    }
    catch (SQLException e)
    {
      if(s_log.isEnabledFor(Priority.ERROR))
        s_log.error("Failed to initialize object: " + e.getMessage());
    }
    finally
    {
      // Closing in finally releases the statement on every path, including the RuntimeException
      // above.
      JDBCUtil.close(stmt);
    }

    attribute.setInitFlag(1);
  }

  /**
   * Round a double to 2 decimal points.
   *
   * @param d The double to round
   *
   * @return  The rounded value, e.g. 0.95
   */
  private static double convertTo2DecimalPoints(double d)
  {
    // Scales by 100, rounds half up to a long, and scales back. For example 0.956 gives
    // round(95.6) = 96 and then 0.96, while -1.0 gives -100 and then -1.0, so negative sentinels
    // pass through unchanged.
    return ((double) java.lang.Math.round(d * 100)) / 100;
  }

  /**
   * Use the database connection to populate the member fields.
   */
  private static void initializeGeneral(Object[] dbSiteMapAttributes, DBInstance current, EMConnection conn)
  {
    // Copies each attribute into the bean field chosen by its position. A null entry is skipped,
    // so its field keeps its previous value, and a cast failure at one position is logged without
    // stopping the others.
    for (int i = 0; i < dbSiteMapAttributes.length; i++)
    {
      if (dbSiteMapAttributes[i] == null)
      {
        //have an error or a null value -- don't bother parsing value, just get next one
        continue;
      }
      try
      {
        // Numbers arrive as Number objects and are narrowed with shortValue or intValue, so a
        // value too large for the field wraps silently. Timestamps are cast straight to Timestamp,
        // and a wrong type lands in the catch below.
        switch (i)
        {
          case DBSITEMAP_TYPE_DISPLAY_NAME:
            current.m_typeDisplayName = dbSiteMapAttributes[i].toString();
            break;
          case DBSITEMAP_LAST_UPDATED_TIME:
            current.m_lastUpdatedTime = (Timestamp) dbSiteMapAttributes[i];
            break;
          case DBSITEMAP_CURRENT_STATUS:
            current.m_currentStatus = ((Number) dbSiteMapAttributes[i]).shortValue();
            break;
          case DBSITEMAP_AVAIL_PCT:
            current.m_availPct = ((Number) dbSiteMapAttributes[i]).doubleValue();
            break;
          case DBSITEMAP_START_TIMESTAMP:
            current.m_startTimestamp = (Timestamp) dbSiteMapAttributes[i];
            break;
          case DBSITEMAP_TIME_ZONE:
            current.m_timezone = dbSiteMapAttributes[i].toString();
            break;
          case DBSITEMAP_INSTANCE_NAME:
            current.m_instanceName = dbSiteMapAttributes[i].toString();
            break;
          case DBSITEMAP_INSTANCE_STARTTIME:
            current.m_instanceStartTime = (Timestamp) dbSiteMapAttributes[i];
            break;
          case DBSITEMAP_INSTANCE_VERSION:
            current.m_instanceVersion = dbSiteMapAttributes[i].toString();
            break;
          case DBSITEMAP_ORACLE_HOME:
            current.m_oracleHome = dbSiteMapAttributes[i].toString();
            break;
          case DBSITEMAP_CPU_COUNT:
            current.m_maxCpu = ((Number) dbSiteMapAttributes[i]).shortValue();
            break;
          case DBSITEMAP_OPEN_MODE:
            current.m_openMode = dbSiteMapAttributes[i].toString();
            break;
          case DBSITEMAP_SQL_COUNT:
            current.m_sqlCount = ((Number) dbSiteMapAttributes[i]).intValue();
            break;
          case DBSITEMAP_SQL_SEVERITY:
            current.m_sqlSeverity = ((Number) dbSiteMapAttributes[i]).shortValue();
            break;
          case DBSITEMAP_TBSP_COUNT:
            current.m_tbspCount = ((Number) dbSiteMapAttributes[i]).intValue();
            break;
          case DBSITEMAP_TBSP_SEVERITY:
            current.m_tbspSeverity = ((Number) dbSiteMapAttributes[i]).shortValue();
            break;
          case DBSITEMAP_ARCHLOG_MODE:
            current.m_archLogMode = ((Number) dbSiteMapAttributes[i]).intValue();
            break;
          case DBSITEMAP_ARCHAREA_PCTUSED:
            current.m_archAreaPctUsed = ((Number) dbSiteMapAttributes[i]).doubleValue();
            break;
          case DBSITEMAP_ARCHAREA_SEVERITY:
            current.m_archAreaSeverity = ((Number) dbSiteMapAttributes[i]).shortValue();
            break;
          case DBSITEMAP_DUMPAREA_PCTUSED:
            current.m_dumpAreaPctUsed = ((Number) dbSiteMapAttributes[i]).doubleValue();
            break;
          case DBSITEMAP_DUMPAREA_SEVERITY:
            current.m_dumpAreaSeverity = ((Number) dbSiteMapAttributes[i]).shortValue();
            break;
          case DBSITEMAP_ALERTLOG_TIMESTAMP:
            current.m_alertLogTimestamp = (Timestamp) dbSiteMapAttributes[i];
            break;
          case DBSITEMAP_ALERTLOG_SEVERITY:
            current.m_alertLogSeverity = ((Number) dbSiteMapAttributes[i]).shortValue();
            break;
          case DBSITEMAP_HOST_NAME:
            current.m_hostName = dbSiteMapAttributes[i].toString();
            break;
          case DBSITEMAP_TARGET_GUID:
            current.m_targetGuid = dbSiteMapAttributes[i].toString();
            break;
          case DBSITEMAP_DUP_SQL_COUNT:
            current.m_dupSqlCount = ((Number) dbSiteMapAttributes[i]).intValue();
            break;
          case DBSITEMAP_RESPONSE_SEVERITY:
            current.m_responseSeverity = ((Number) dbSiteMapAttributes[i]).shortValue();
            break;
          case DBSITEMAP_TOPSQL_COUNT:
            current.m_topSqlCount = ((Number) dbSiteMapAttributes[i]).intValue();
            break;
          case DBSITEMAP_STG_PERF_COUNT:
            current.m_stgPerfCount = ((Number) dbSiteMapAttributes[i]).intValue();
            break;
          case DBSITEMAP_STG_PERF_SEVERITY:
            current.m_stgPerfSeverity = ((Number) dbSiteMapAttributes[i]).shortValue();
            break;
          case DBSITEMAP_ARCH_COUNT:
            current.m_archCount = ((Number) dbSiteMapAttributes[i]).intValue();
            break;
          case DBSITEMAP_BADARCH_COUNT:
            current.m_badArchCount = ((Number) dbSiteMapAttributes[i]).intValue();
            break;
          case DBSITEMAP_LISTENER_NAME:
            current.m_listenerName = dbSiteMapAttributes[i].toString();
            break;
          case DBSITEMAP_MTTR:
            current.m_dbMTTR = ((Number) dbSiteMapAttributes[i]).intValue();
            break;
          case DBSITEMAP_ASM_TARGET_NAME:
                // The ASM target name goes through a setter rather than a field write.
                // initializeOsmAlerts later binds it as the osm_instance target name.
                current.setOsmTargetName(dbSiteMapAttributes[i].toString());
            break;
          case DBSITEMAP_DB_REGISTERED:
                current.m_dbRegistered = dbSiteMapAttributes[i].toString();
            break;
          case DBSITEMAP_KEYPROFILE_COUNT:
                current.m_keyProfileCount = 
                 ((Number)dbSiteMapAttributes[i]).intValue();
            break;
          case DBSITEMAP_KEYPROFILE_ENABLE:
                // Only the exact upper-case text ENABLED counts as true. Any other value, lower
                // case included, gives false; the same rule applies to the auto-implementation
                // flag below.
                current.m_keyProfileEnable = dbSiteMapAttributes[i].toString().equals("ENABLED");
            break;
          case DBSITEMAP_AUTOIMPL_ENABLE:
                current.m_autoImplEnable = dbSiteMapAttributes[i].toString().equals("ENABLED");
            break;
        } // end switch
      }

      catch (Exception e)
      {
        // Logs the position number, so the failing attribute can be matched against the DBSITEMAP
        // constants.
        if(s_log.isEnabledFor(Priority.ERROR))
          s_log.error("DBInstanceInitializer.initializeGeneral: failed to initialize attribute number: " + i, e);
      }

    } // for
  }

  /**
   * Use the general database connection to populate the member fields.
   *
   * @oracle:type    jdbc.procedure
   * @oracle:procedure_name  emd_database.getDBSiteMapCommonInfo
   */
  private static void initializeDbCommon(DBInstance attribute, EMConnection con)
  {
    // There is no init flag here, unlike initializeGeneral, so this query runs on every call.
    OracleCallableStatement stmt = null;

    try
    {
      if(con == null)
        throw new SQLException();

      // Returns one SMP_EMD_DBSITEMAP_COMMON_OBJ object. Its attribute count must equal
      // DBCOMMON_ATTRIBUTES_LENGTH, or a RuntimeException escapes to the caller's catch without
      // anything being copied.
      stmt = (OracleCallableStatement) con.prepareCall("begin emd_database.getDBSiteMapCommonInfo(?,?,?); end;" );

      stmt.setString(1, attribute.getTargetName());
      stmt.setString(2, attribute.getTargetType());
      stmt.registerOutParameter(3, OracleTypes.STRUCT, "SMP_EMD_DBSITEMAP_COMMON_OBJ");
      
      stmt.execute();
      STRUCT dbSiteMapObject = stmt.getSTRUCT(3);
      Object [] dbSiteMapAttributes = dbSiteMapObject.getAttributes();


          if (dbSiteMapAttributes.length != DBCOMMON_ATTRIBUTES_LENGTH)
          {
            throw new RuntimeException ("Error: incorrect number of attributes for dbsitemap.  Your repository may not be up to date.");
          }

          // Set common attributes
          initializeDbCommon(dbSiteMapAttributes, attribute, con);
    }
    catch (SQLException e)
    {
      if(s_log.isEnabledFor(Priority.ERROR))
        s_log.error("Failed to initialize object: " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }

  /**
   * Use the database connection to populate the member fields.
   */
  private static void initializeDbCommon(Object [] dbSiteMapAttributes, DBInstance current, EMConnection conn)
  {
    // Same positional copy as the general site map: null attributes keep the old field value, and
    // a failing cast loses only that one position.
    for (int i = 0; i < dbSiteMapAttributes.length; i++)
    {
      if (dbSiteMapAttributes[i] == null)
      {
        //have an error or a null value -- don't bother parsing value, just get next one
        continue;
      }
      try
      {
        switch (i)
        {
          case DBCOMMON_TARGET_GUID:
            current.m_targetGuid = dbSiteMapAttributes[i].toString();
            break;
          case DBCOMMON_DB_SIZE:
            // The size is divided by 1024 before it is stored, so a returned 2048 becomes 2.0 and
            // 512 becomes 0.5.
            current.setDBSize(((Number) dbSiteMapAttributes[i]).floatValue()/1024f);
            break;
	      case DBCOMMON_DG_ROLE:
            current.m_DGRole = dbSiteMapAttributes[i].toString();
            break;
	      case DBCOMMON_PRMY_EM_NAME:
            current.m_prmyEMName = dbSiteMapAttributes[i].toString();
            break;
          case DBCOMMON_PRMY_TYPE:
            current.m_prmyType = dbSiteMapAttributes[i].toString();
            break;
	      case DBCOMMON_BACKUP_STATUS:
            current.m_backupStatus = dbSiteMapAttributes[i].toString();
            break;
          case DBCOMMON_BACKUP_TIMESTAMP:
            current.m_backupTimestamp = (Timestamp) dbSiteMapAttributes[i];
            break;
          case DBCOMMON_FLASHBACK_TIME:
            current.m_flashbackTimestamp = (Timestamp) dbSiteMapAttributes[i];
            break;
          case DBCOMMON_RECOVERY_PCT:
          current.m_recoveryReclaimablePct = ((Number) dbSiteMapAttributes[i]).doubleValue();
            break;
          case DBCOMMON_FRA:
            current.m_flashRecoveryArea = dbSiteMapAttributes[i].toString();
            break;
          case DBCOMMON_LOG_MODE:
            // Maps the text to the same 0/1 convention as DBSITEMAP_ARCHLOG_MODE: NOARCHIVELOG in
            // any letter case gives 0, and every other non-null value gives 1. On page 1 this runs
            // after initializeGeneral and so overrides the value set there.
            current.m_archLogMode = (dbSiteMapAttributes[i].toString().equalsIgnoreCase("NOARCHIVELOG") ? 0 : 1);
            break;
          case DBCOMMON_FLASHBACK_ON:
            current.m_flashbackLogging = dbSiteMapAttributes[i].toString();
            break;
        case DBCOMMON_CELL_COUNT:
            // Kept as the returned text; it is not parsed as a number.
            current.m_cellCount = dbSiteMapAttributes[i].toString();
            break;
           
        } // end switch
      }
      catch (Exception e)
      {
        if(s_log.isEnabledFor(Priority.ERROR))
          s_log.error("DBInstanceInitializer.initializeCommon: failed to initialize attribute number: " + i, e);
      }
    } // for
    
  }

  /**
   * Rank of each I/O function name. It is built by _setupIOFunctionComparator and then read and
   * extended inside the comparator whenever an unknown name is compared.
   */
  private static HashMap s_ioFunctionMap;
  /**
   * Built once, on first request, by getIOFunctionComparator.
   */
  private static Comparator s_ioFunctionComparator;
  /**
   * Next free rank for a name not yet in the map. It starts at 12, one past the last fixed rank,
   * and grows with each new name.
   */
  private static int s_ioFunctionMapSize;

  // Attribute positions in the object returned by emd_database.getDBSiteMapInfo
  
  static final int DBSITEMAP_TYPE_DISPLAY_NAME = 0;
  /**
   * Positions 0 through 38 of the getDBSiteMapInfo result. Each constant is a case label in
   * initializeGeneral, so any change to the object type's attribute order means renumbering these
   * constants and DBSITEMAP_ATTRIBUTES_LENGTH together.
   */
  static final int DBSITEMAP_LAST_UPDATED_TIME = 1;
  static final int DBSITEMAP_CURRENT_STATUS    = 2;
  static final int DBSITEMAP_AVAIL_PCT         = 3;
  static final int DBSITEMAP_START_TIMESTAMP   = 4;
  static final int DBSITEMAP_TIME_ZONE         = 5;
  static final int DBSITEMAP_INSTANCE_NAME     = 6;
  static final int DBSITEMAP_INSTANCE_STARTTIME= 7;
  static final int DBSITEMAP_INSTANCE_VERSION  = 8;
  static final int DBSITEMAP_ORACLE_HOME       = 9;
  static final int DBSITEMAP_CPU_COUNT         = 10;
  static final int DBSITEMAP_OPEN_MODE         = 11;
  static final int DBSITEMAP_SQL_COUNT         = 12;
  static final int DBSITEMAP_SQL_SEVERITY      = 13;
  static final int DBSITEMAP_TBSP_COUNT        = 14;
  static final int DBSITEMAP_TBSP_SEVERITY     = 15;
  static final int DBSITEMAP_ARCHLOG_MODE      = 16;
  static final int DBSITEMAP_ARCHAREA_PCTUSED  = 17;
  static final int DBSITEMAP_ARCHAREA_SEVERITY = 18;
  static final int DBSITEMAP_DUMPAREA_PCTUSED  = 19;
  static final int DBSITEMAP_DUMPAREA_SEVERITY = 20;
  static final int DBSITEMAP_ALERTLOG_TIMESTAMP= 21;
  static final int DBSITEMAP_ALERTLOG_SEVERITY = 22;
  static final int DBSITEMAP_HOST_NAME         = 23;
  static final int DBSITEMAP_TARGET_GUID       = 24;
  static final int DBSITEMAP_DUP_SQL_COUNT     = 25;
  static final int DBSITEMAP_RESPONSE_SEVERITY = 26;
  static final int DBSITEMAP_TOPSQL_COUNT      = 27;
  static final int DBSITEMAP_STG_PERF_COUNT    = 28;
  static final int DBSITEMAP_STG_PERF_SEVERITY = 29;
  static final int DBSITEMAP_ARCH_COUNT        = 30;
  static final int DBSITEMAP_BADARCH_COUNT     = 31;
  static final int DBSITEMAP_LISTENER_NAME     = 32;
  static final int DBSITEMAP_MTTR              = 33;
  static final int DBSITEMAP_ASM_TARGET_NAME   = 34;
  static final int DBSITEMAP_DB_REGISTERED     = 35;
  static final int DBSITEMAP_KEYPROFILE_COUNT = 36;
  static final int DBSITEMAP_KEYPROFILE_ENABLE = 37;
  static final int DBSITEMAP_AUTOIMPL_ENABLE = 38;
  

// NOTE!!: Remember to update the value in ATTRIBUTES_LENGTH if an attribute is added!!!

  static final int DBSITEMAP_ATTRIBUTES_LENGTH = 39;
  
  // Attribute positions in the object returned by emd_database.getDBSiteMapCommonInfo
  static final int DBCOMMON_TARGET_GUID         = 0;
  /**
   * Positions 0 through 12 of the getDBSiteMapCommonInfo result, used as case labels in
   * initializeDbCommon.
   */
  static final int DBCOMMON_DB_SIZE             = 1;
  static final int DBCOMMON_DG_ROLE             = 2;
  static final int DBCOMMON_PRMY_EM_NAME        = 3;
  static final int DBCOMMON_PRMY_TYPE		    = 4;
  static final int DBCOMMON_BACKUP_STATUS       = 5;
  static final int DBCOMMON_BACKUP_TIMESTAMP    = 6;
  static final int DBCOMMON_FLASHBACK_TIME      = 7;
  static final int DBCOMMON_RECOVERY_PCT        = 8;
  static final int DBCOMMON_FRA                 = 9;
  static final int DBCOMMON_LOG_MODE            = 10;
  static final int DBCOMMON_FLASHBACK_ON        = 11;
  static final int DBCOMMON_CELL_COUNT          = 12;

  

  /**
   * Must equal the number of DBCOMMON positions above; initializeDbCommon rejects a result of any
   * other length.
   */
  static final int DBCOMMON_ATTRIBUTES_LENGTH  = 13;


  /**
   * Chart names are assigned by setupSVGCharts and by each SVG initializer, and outputXML's
   * consumers see the same names. The fields are public and non-final, so any code can read or
   * reassign them.
   */
  public static String    CHART_NAME_CPU                 = "cpuChart";

  public static String    CHART_NAME_COUNTS              = "sysstatCountsChart";

  public static String    CHART_NAME_BLOCKS              = "sysstatBlocksChart";

  /**
   * ioChart is the 10gR2-style four-curve I/O chart; the IO_LATENCY, IO_THROUGHPUT and IO_RATE
   * names belong to the release 11 I/O charts.
   */
  public static String    CHART_NAME_IO                  = "ioChart";

  public static String    CHART_NAME_PQ_PAR_SESS         = "pqChartParSess";

  public static String    CHART_NAME_PQ_QC_SLAVES        = "pqChartQCSlaves";

  public static String    CHART_NAME_PQ_DDL_DML          = "pqChartDdlDml";

  public static String    CHART_NAME_PQ_DOWNGRADES       = "pqChartDowngrades";

  public static String    CHART_NAME_IO_LATENCY          = "ioChartLatency";

  public static String    CHART_NAME_IO_THROUGHPUT       = "ioChartThroughput";

  public static String    CHART_NAME_IO_RATE             = "ioChartRate";

  public static String    CHART_NAME_SERVICES            = "services";


	/**
    *
    * Initialize attribute from the agent's home tab metric
    *
    * @param attribute
    * @param con
	*/                   
	private static void initializeFromAgent(DBInstance attribute, EMConnection con)
   {
      attribute.getAlertsUIDataSource();
      // When the bean reports the target down, the method returns before any metric is read, and
      // the active-session derivation at the end is skipped as well.
      if (attribute.getTargetDown()) return;
      String targetName = attribute.getTargetName();
      String targetType = attribute.getTargetType();
      MetricResult result = null;
      EMConnection RTConnection = null;
      Vector v = null;
      try {
        // Only the first MetricResult of the HOMETAB_METRIC history and its first value row are
        // used. With no rows the bean fields keep their earlier values.
        v = DBUtil.getMetricHistory(attribute.getServletRequest(), 
                                    targetName, targetType, "HOMETAB_METRIC");
        if (v != null && v.size() > 0) {
          result = (MetricResult)v.elementAt(0);
          if (result != null && result.getValueRows() != null && result.getValueRows().size() > 0) {
            ValueRow row = (ValueRow)result.getValueRows().elementAt(0);
            float cpuVal = row.getNumValue("user_cpu_time_cnt");
            // The CPU, user I/O and other-wait values, page scan rate and run queue are rounded to
            // two decimals. Host CPU percentage, average instance CPU and the response values are
            // stored unrounded.
            attribute.m_userCpuTime = convertTo2DecimalPoints(cpuVal);
            float userio = row.getNumValue("userio_wait_cnt");
            attribute.m_userioWait = convertTo2DecimalPoints(userio);
            float other = row.getNumValue("other_wait_cnt");
            attribute.m_otherWait = convertTo2DecimalPoints(other);
            attribute.m_cpuUsagePct = row.getNumValue("host_cpu_usage_pct");
            attribute.m_actInstCPU = row.getNumValue("avg_user_cpu_time_pct");            
            attribute.m_pageOutRate = convertTo2DecimalPoints(row.getNumValue("pgScanRate"));
            attribute.m_runQueue = convertTo2DecimalPoints(row.getNumValue("cpuLoad"));
            // Response columns are read only from release 9, and incident counts only from release
            // 11, so older instances leave those fields untouched.
            if (attribute.getInstanceVersion_gte9()) {
              attribute.m_response = row.getNumValue("time");
              attribute.m_responseBaseline = row.getNumValue("baselineTime");
              attribute.m_responseVersion = row.getValue("responseVersion");
            }
            if (attribute.getInstanceVersion_gte11()) {
              int critical_count = (int)row.getNumValue("CRITICAL_INCIDENTS");
              int warning_count = (int)row.getNumValue("WARNING_INCIDENTS");
              attribute.m_incident_meter_severity = row.getValue("SEVERITY_INDEX");
              // Negative counts are treated as zero before summing: critical -1 and warning 3 give
              // a count of 3.
              attribute.m_incident_meter_count = (critical_count < 0 ? 0 : critical_count) + 
                                                 (warning_count < 0 ? 0 : warning_count);
            }
            attribute.m_errorMsg = row.getValue("error_msg");
          }
        }
        // Cleared only when the block completes. A timeout sets the flag, and any other exception
        // leaves its previous value in place.
        attribute.m_homeTabTimeout = false;
      }
      catch (MetricCollectorTimeoutException e) {
        attribute.m_homeTabTimeout = true;
        if (s_log.isDebugEnabled())
        {
          s_log.debug("MetricCollectionTimeoutException for DB Home Tab", e);
        }
      }
      catch (Exception e) {
        s_log.error(e, e);
      }
      // Derive the active session count from its known, non-negative parts
      if (attribute.m_activeSessCount < 0 && 
          (attribute.m_userCpuTime >= 0 || attribute.m_userioWait >= 0 || attribute.m_otherWait >= 0))
      {
        // A count is built only when none is known yet (negative), from whichever of the three
        // parts are non-negative. CPU 1.2, user I/O 0.5 and other -1 give 1.7; negative parts are
        // left out rather than lowering the total.
        double user_cpu_time = 0;
        if (attribute.m_userCpuTime >= 0) user_cpu_time = user_cpu_time + attribute.m_userCpuTime;
        if (attribute.m_userioWait >= 0) user_cpu_time = user_cpu_time + attribute.m_userioWait;
        if (attribute.m_otherWait >= 0)  user_cpu_time = user_cpu_time + attribute.m_otherWait;
        attribute.m_activeSessCount = convertTo2DecimalPoints(user_cpu_time);
      }
  }

    
  /**
  * Setup SVG charts
  *
  * @param attribute
  *
  */
  private static void setupSVGCharts(DBInstance attribute) {        
    // Only assigns the chart names; no data is loaded here, and each name matches the CHART_NAME
    // constant the corresponding initializer also sets.
    attribute.m_sysstatChart.setChartName(CHART_NAME_COUNTS);
    attribute.m_sysstatBlocksChart.setChartName(CHART_NAME_BLOCKS);
    attribute.m_ioChart.setChartName(CHART_NAME_IO);
    attribute.m_hostChart.setChartName(CHART_NAME_CPU);
    attribute.m_PQParSessChart.setChartName(CHART_NAME_PQ_PAR_SESS);
    attribute.m_PQQCSlavesChart.setChartName(CHART_NAME_PQ_QC_SLAVES);
    attribute.m_PQDdlDmlChart.setChartName(CHART_NAME_PQ_DDL_DML);
    attribute.m_PQDowngradesChart.setChartName(CHART_NAME_PQ_DOWNGRADES);
    attribute.m_IOLatencyChart.setChartName(CHART_NAME_IO_LATENCY);
    attribute.m_IORateChart.setChartName(CHART_NAME_IO_RATE);
    attribute.m_IOThroughputChart.setChartName(CHART_NAME_IO_THROUGHPUT);
    attribute.m_servicesChart.setChartName(CHART_NAME_SERVICES);
  }


        /**
	* Initialize waits GIF
	*
	* @param attribute
	* @param con
	*
	*/
   private static void initializeWaitsGIF(DBInstance attribute, EMConnection con)
   {
      // Fills the waits SVG chart first, then has it flatten its data into GIF rows. The number it
      // returns becomes the GIF chart's maximum.
      initializeWaits(attribute, con);
      ArrayList results = new ArrayList();
      attribute.m_waitsGifMaxValue = attribute.m_waitsChart.getSDKChartData(results);
      attribute.m_waits = results;
  }


   /**
    * Initialize waits chart
    */
    protected static void initializeWaits(DBInstance attribute, EMConnection con)
    {
      float maxValue = -1;
      attribute.getBajaContext();
      String targetName = attribute.getTargetName();
      // SGA mode reads the history under the oracle_database_sga target type, and the collector
      // target below is looked up with the same type.
      String targetType = "SGA".equals(attribute.getDatasource()) ? "oracle_database_sga" : attribute.getTargetType() ;
      MetricResult rs = null;
      EMConnection RTConnection = null;
      Vector v = null;
      MetricCollectorTarget t = null;

      try {
        // The history, the collector target and its connection are fetched in one try. Any failure
        // returns with no data and leaves svrMan, the chart and the time window untouched.
        v = DBUtil.getMetricHistory(attribute.getServletRequest(), 
                                    targetName, targetType, "DB_WAIT_CLASS");
        t = DBUtil.getCollectorTarget(attribute.getServletRequest(), attribute.getTargetName(), targetType);
        RTConnection = (EMConnection)t.getConnection(null);
        if (RTConnection != null) {
          // Feature 0 of the real-time connection is stored as svrMan, and the same feature also
          // gates the ADDM icons below.
          attribute.setSvrMan( RTConnection.isFeatureEnabled(0) );
        }
        else {
          attribute.setSvrMan(false);
        }
      }
      catch (Exception e) {
        if (s_log.isDebugEnabled()) {
          s_log.debug("can't get EMD data", e);
        }
        return ; // No data
      }
      if (v != null) {
        initializeWaits(v, attribute.m_waitsChart, RTConnection, attribute.m_includeBackground);
        // The waits chart's begin and end times become the bean's time window. initializeHostChart
        // clips to this window, and addAddmIcons queries ADDM runs inside it.
        attribute.m_firstTimestamp = attribute.m_waitsChart.getBeginTime();
        attribute.m_lastTimestamp = attribute.m_waitsChart.getEndTime();
        if ("SGA".equals(attribute.getDatasource())) {
          // In SGA mode the CPU count comes from the SGA collector, so t must be an
          // SgaMetricCollectorTarget here. initializeMaxCpu returns early in SGA mode, so this is
          // the only source of the value.
          Integer count = new Integer(((SgaMetricCollectorTarget)t).getCpuCount());
          if (count != null) {
            attribute.m_maxCpu = count;
          }
        }

        // ADDM icons are looked up only when the history has samples and feature 0 is enabled on
        // the real-time connection.
        if (RTConnection != null && RTConnection.isFeatureEnabled(0) && v.size() > 0) {
          addAddmIcons(attribute, RTConnection);
        }
      }
   }

	
  /**
   * Initialize data chart (waits or services) from metric rows
   * @param data  Metric rows containing data
   * @param chart DataChart to be initialized
   * @param conn Connection
   * @param includeBackground whether background time is included
   */
   public static void initializeWaits(Vector data, 
                                      GenericChart chart, 
                                      EMConnection conn,
                                      boolean includeBackground)
   {
      // Fills one chart with a curve per service class. Values are laid out sample by sample, with
      // all class values of one sample before the next, and times get one entry per sample.
      ArrayList times = new ArrayList();
      ArrayList values = new ArrayList();

      float[] serviceTimeByClass;
      MetricResult rs = null;

      // Build service class names list: the historical chart's are its target's (Cluster for a
      // cluster only), the classes of the historical wait details that its curves link to
      String[] waitClasses = (chart instanceof WaitsAreaHistoricChart) ? WaitsList.getNonDiscardedWaitClasses(conn)
                                                                       : WaitsList.RAC_NON_DISCARDED_WAIT_CLASSES;
      // Curve order is CPU Used, then CPU Wait from release 11.2, then the wait classes in array
      // order. The index stored in waitIndexHash is a class's position in that array, not its
      // curve number; the _getServiceTimeByClass helpers offset it by one or two.
      ArrayList serviceClassNames = new ArrayList(waitClasses.length + 2);

      HashMap waitIndexHash = new HashMap(waitClasses.length + 2);

      serviceClassNames.add("CPU Used");
      // A null connection counts as pre-11.2: there is no CPU Wait curve, and the pre-11.2 helper
      // is used below.
      if (conn != null && conn.isVersionEqualOrHigher("11.2")) {
        serviceClassNames.add("CPU Wait");
      }

      for(int waitClassNum=0; waitClassNum<waitClasses.length; waitClassNum++)
      {
         waitIndexHash.put(waitClasses[waitClassNum], Integer.valueOf(waitClassNum));
         serviceClassNames.add(waitClasses[waitClassNum]);
      }
      chart.setNames(serviceClassNames);
      chart.setCurveCount(serviceClassNames.size());
      
      for(int hist=0; hist<data.size(); hist++)
      {
         rs = (MetricResult)data.elementAt(hist);
         Vector valueRows = rs.getValueRows();

         times.add(new Long(rs.getComputeTime()));

         // Uses the same version test that decided on the CPU Wait name, so each sample's value
         // count matches the curve count: classes + 2 from 11.2, and classes + 1 before.
         if (conn != null && conn.isVersionEqualOrHigher("11.2")) {
           serviceTimeByClass = _getServiceTimeByClass112(valueRows, waitIndexHash, includeBackground);
         }
         else {
           serviceTimeByClass = _getServiceTimeByClass(valueRows, waitIndexHash, conn);
         }
         for(int i=0; i<serviceTimeByClass.length; i++)
         {
            values.add(new Float(serviceTimeByClass[i]));
         }
      }
      chart.setTimes(times);
      chart.setValues(values);
   }


   /**
   * Initialize max number of CPUs from the database parameters
   * @param attribute, DBInstance
   **/
   public static void initializeMaxCpu(DBInstance attribute)
   {
    // SGA mode is skipped because initializeWaits takes the CPU count from the SGA collector
    // instead.
    if ("SGA".equals(attribute.getDatasource())) return;
    EMConnection conn = attribute.getTargetDBConnection();
    if (conn != null) {
      try {
        // From release 11 the cpu_count parameter is compared with the core count. cpu_count 16
        // with 8 cores marks the host hyperthreaded and stores 8 as max CPU and 16 as threads,
        // while 8 and 8 stores 8 for both. If either value is missing, nothing changes.
        Integer cpuCount = conn.getDatabaseParameterInt("cpu_count");
        if (conn.isVersionEqualOrHigher("11") ) {
          ValueResolver resolver = ValueResolver.getValueResolver(conn);  
          Integer cpuCores = resolver.getCpuCores();
          if (cpuCount != null && cpuCores != null) {
            if (cpuCores.intValue() < cpuCount.intValue()) {
              attribute.m_hyperThreaded = true;
              attribute.m_maxCpu = cpuCores;
              attribute.m_cpuThreads = cpuCount;
            }
            else {
              attribute.m_hyperThreaded = false;
              attribute.m_maxCpu = cpuCount;
              attribute.m_cpuThreads = cpuCount;
            }
          }
        }
        else {
          // Before release 11 only cpu_count is used, and only when the parameter is present.
          if (cpuCount != null) {
            attribute.m_maxCpu = cpuCount;
          }
        }
      }
      catch (Exception e) {
        s_log.error(e, e);
      }
    }
  }


  /**
   * Identify addm details URL and closest chart points 
   * @param attribute
   * @param RTcon
  **/
  public static void addAddmIcons(DBInstance attribute, EMConnection RTcon) 
  {
    // Passes null for request and context, so the overload below takes both from the bean.
    addAddmIcons(attribute, RTcon, null, null);
  }

  
  /**
   * Identify addm details URL and closest chart points 
   * @param attribute
   * @param RTcon
   * @param req
   * @param ctx
  **/
  public static void addAddmIcons(DBInstance attribute, EMConnection RTcon,
            HttpServletRequest req, ServletContext ctx) 
  {    
    Long[] lastHourTimes = null;
    String[] urls = null;
    ConnectionService connSrv = null;
    EMConnection repConn = null;

    try {      
      // The servlet context and request fall back to the bean's own when not supplied. The
      // repository connection from the connection service is used only to resolve the instance
      // number, and it is closed in finally.
      if (ctx == null) {
        ctx = attribute.getServletContext();
      }
      connSrv = (ConnectionService) ServiceUtil.getService(ctx, ConnectionService.class.getName());

      if (req == null) {
        req = attribute.getServletRequest();
      }

      if (connSrv != null) {
        repConn = (EMConnection) connSrv.getConnection(req);
      }
      // The window is the waits chart's time span set by initializeWaits. The true flag selects
      // real-time icon positions on odd minutes.
      HashMap runs = getAddmRuns(RTcon, new Timestamp(attribute.m_firstTimestamp), 
                                 new Timestamp(attribute.m_lastTimestamp), 
                                 true, attribute.getTargetType(), 
                                 attribute.getTargetName(), repConn);
      // Times and URLs are filled at the same index, so icon i's position and link stay paired.
      // Their order is the HashMap's key order, not time order.
      Set keySet = runs.keySet(); 
      lastHourTimes = new Long[keySet.size()];
      urls = new String[keySet.size()];
      int keyCounter = 0;
      Iterator timesIter = keySet.iterator();
      while (timesIter.hasNext()) {
        Object[] info = (Object[])runs.get(timesIter.next());
        lastHourTimes[keyCounter] = new Long(((Date)info[1]).getTime());
        // The task id goes into the URL; outputXML later parses it back out of the text after
        // task_id=.
        urls[keyCounter++] = LinkingUtil.getAddmDetailsURL(attribute.getContextPath(), 
                                                           attribute.getTargetName(), 
                                                           attribute.getTargetType(),
                                                           (String)info[0],
                                                           "2");
      }
      attribute.getWaitsSVGChart().setIconURLs(urls);      
      attribute.getWaitsSVGChart().setIconPositions(lastHourTimes);
    }
    catch (Exception e) {
      s_log.error(e, e);
    }
    finally {
      JDBCUtil.close(repConn);
    }
  }


  // Moves the icon onto an odd minute and drops the seconds
  private static Date getRealTimeIconTime(Date baseDate) 
  {    
    // Moves an even minute forward by one and keeps an odd one, each with seconds cleared:
    // 10:14:37 becomes 10:15 and 10:15:37 also becomes 10:15. Milliseconds are not cleared. Minute
    // 58 becomes 59, so the result never rolls into the next hour.
    Calendar baseCal = Calendar.getInstance();
    Calendar iconCal = Calendar.getInstance();
    baseCal.setTime(baseDate);
    iconCal.setTime(baseDate);
    
    int min = baseCal.get(Calendar.MINUTE);
    if ((min % 2) == 0) {
      iconCal.set(Calendar.MINUTE, min+1);
    } 
    else {
      iconCal.set(Calendar.MINUTE, min);
    }  
    iconCal.clear(Calendar.SECOND);
    return iconCal.getTime();
  }

  
  // Rounds the icon time to the nearest half hour
  private static Date getHistoricalIconTime(Date baseDate) 
  {    
    // Snaps to the nearest hour or half hour: minutes 0 to 15 give :00, 16 to 45 give :30, and 46
    // to 59 give the next hour's :00, so 10:50 becomes 11:00. For hour 23, adding one relies on
    // the lenient default Calendar rolling over into the next day.
    Calendar baseCal = Calendar.getInstance();
    Calendar iconCal = Calendar.getInstance();
    baseCal.setTime(baseDate);
    iconCal.setTime(baseDate);
        
    int hour = baseCal.get(Calendar.HOUR_OF_DAY);
    int min = baseCal.get(Calendar.MINUTE);
    if ((min > 15) && (min <= 45)) {
      iconCal.set(Calendar.MINUTE, 30);
    }
    else if (min > 45) {
      iconCal.set(Calendar.HOUR_OF_DAY, hour+1);
      iconCal.set(Calendar.MINUTE, 00);
    }
    else {
      iconCal.set(Calendar.MINUTE, 00);
    }
    iconCal.clear(Calendar.SECOND);
    return iconCal.getTime();
  }

  

  /**
   * Returns a map from icon time to {task id, icon time}. Two runs that snap to the same icon time
   * share one key, so the later row replaces the earlier one. A null connection or an SQL error is
   * logged, and the map is returned as filled so far.
   */
  protected static HashMap getAddmRuns(EMConnection RTcon,
                                   Timestamp beginTime, 
                                   Timestamp endTime, 
                                   boolean isRealTimeChart,
                                   String targetType, String targetName,
                                   EMConnection repConn)
  {

    PreparedStatement sqlStmt = null;
    ResultSet resultSet = null;
    HashMap addmRuns = new HashMap();
    try {
      if (RTcon == null) {
        throw new SQLException();
      }

      // From release 11 the window is turned into a snapshot range: the smallest and largest
      // snapshot ids whose intervals end inside it. Tasks qualify if their begin snapshot lies
      // from one before the smallest id up to, but not including, the largest, so snapshots 100 to
      // 104 admit begin ids 99 through 103.
      if (RTcon.isVersionEqualOrHigher("11")) {
          
        // A cluster database target uses database-wide AUTO analyses and binds no instance number.
        // Any other type uses instance-level analyses joined to the instance list and filtered by
        // instance number.
        if ("rac_database".equals(targetType)) {
          sqlStmt = RTcon.prepareStatement(
                  "WITH snaps as" +
                  " (SELECT MIN(snap_id) as bid, MAX(snap_id) as eid" +
                  " FROM   DBA_HIST_SNAPSHOT" +
                  " WHERE  dbid = ?" +
                  "   AND  end_interval_time >= ?" +
                  "   AND  end_interval_time <= ?" +
                  " )" +
                  " SELECT t.task_id, t.end_time as end_time" +
                  " FROM   DBA_ADDM_TASKS t, snaps s" +
                  " WHERE  t.dbid = ?" +
                  "  AND  t.begin_snap_id >= s.bid - 1" +
                  "  AND  t.begin_snap_id <  s.eid" +
                  "  AND  t.how_created = 'AUTO'" +
                  "  AND  t.requested_analysis = 'DATABASE'");
        } else {          
          sqlStmt = RTcon.prepareStatement("WITH snaps as " +
                                   "(SELECT MIN(snap_id) as bid, MAX(snap_id) as eid " +
                                   " FROM   DBA_HIST_SNAPSHOT " +
                                   " WHERE  dbid = ? " +
                                   "   AND  end_interval_time >= ? " +
                                   "   AND  end_interval_time <= ? " +
                                   ") " +
                                   "SELECT t.task_id, t.end_time as end_time " +
                                   "FROM   DBA_ADDM_TASKS t, snaps s, DBA_ADDM_INSTANCES i " +
                                   "WHERE  t.dbid = ? " +
                                   "  AND  t.begin_snap_id >= s.bid - 1 " +
                                   "  AND  t.begin_snap_id <  s.eid " +
                                   "  AND  t.how_created = 'AUTO' " +
                                   "  AND  t.requested_analysis = 'INSTANCE' " +
                                   "  AND  t.task_id = i.task_id " +
                                   "  AND  i.instance_number = ?");
        }
        // Binds follow the placeholders in order: DBID, window begin, window end, DBID again, and,
        // for non-cluster targets, the instance number last.
        int bindIndex = 1;
        sqlStmt.setLong(bindIndex++, RTcon.getDBID());
        sqlStmt.setTimestamp(bindIndex++, beginTime);
        sqlStmt.setTimestamp(bindIndex++, endTime);
        sqlStmt.setLong(bindIndex++, RTcon.getDBID());

        if (!"rac_database".equals(targetType)) {
          sqlStmt.setInt(bindIndex++, getInstanceNumber(RTcon, targetName, targetType, repConn));
        } 
      } else {
        // Before release 11, tasks come from advisor parameters: an END_TIME inside the window, a
        // matching INSTANCE value and a matching DB_ID, with execution starting no earlier than
        // the window begin.
        sqlStmt = RTcon.prepareStatement(
            "SELECT /*+ NO_MERGE(t) USE_NL(t) USE_NL(p) ORDERED */ " +
            "       t.task_id, " +
            "       to_timestamp(p.parameter_value, 'MM-DD-YYYY HH24:MI:SS') " +
            "FROM   (SELECT task_id " +
            "         FROM   dba_advisor_tasks " +
            "        WHERE  advisor_id = 1 " +
            "       AND execution_start>= ?" +
            "       ) t, " +
            "       dba_advisor_parameters_proj p, " +
            "       dba_advisor_parameters_proj p1, " +
            "       dba_advisor_parameters_proj p2 " +
            "WHERE  p.task_id = t.task_id " +
            "  AND  p.parameter_name = 'END_TIME' " +
            "  AND  to_timestamp(decode(p.parameter_value, 'UNUSED', null, " +
            "              p.parameter_value), 'MM-DD-YYYY HH24:MI:SS') " +
            "              >= ? " +
            "  AND  to_timestamp(decode(p.parameter_value, 'UNUSED', null, " +
            "              p.parameter_value), 'MM-DD-YYYY HH24:MI:SS') " +
            "              <= ? " +
            "  AND  p1.task_id = t.task_id " +
            "  AND  p1.parameter_name = 'INSTANCE' " +
            "  AND  p1.parameter_value = to_char(?) " +
            "  AND  p2.task_id = t.task_id " +
            "  AND  p2.parameter_name = 'DB_ID' " +
            "  AND  p2.parameter_value = to_char(?)");
        
        int bindIndex = 1;
        // The window begin is bound twice: first for execution_start, then for the lower END_TIME
        // bound.
        sqlStmt.setTimestamp(bindIndex++, beginTime);
        sqlStmt.setTimestamp(bindIndex++, beginTime);
        sqlStmt.setTimestamp(bindIndex++, endTime);

        if ("rac_database".equals(targetType)) {
          // For a cluster database the INSTANCE parameter is compared with the text UNUSED instead
          // of an instance number.
          sqlStmt.setString(bindIndex++, "UNUSED");
        }
        else {
          sqlStmt.setInt(bindIndex++, getInstanceNumber(RTcon, targetName, targetType, repConn));
        }
        sqlStmt.setLong(bindIndex++, RTcon.getDBID());
      }
      resultSet = sqlStmt.executeQuery();
      while (resultSet.next()) {
        String taskID = resultSet.getString(1);
        Date startTime = resultSet.getTimestamp(2);
        Date iconTime = null;
        // The time in the second column is snapped to a chart position: odd minutes for the
        // real-time chart, half hours for the historical one. Rows with a null task id are
        // dropped.
        if (isRealTimeChart) {
          iconTime = getRealTimeIconTime(startTime);
        } else {
          iconTime = getHistoricalIconTime(startTime);
        }
        if (taskID != null && iconTime != null) {
          Object[] info = {taskID, iconTime};
          addmRuns.put(iconTime, info);
        }
      }
    } catch (SQLException e) {
      if(s_log.isDebugEnabled()) 
        s_log.debug("Failed to initialize object: " + e.getMessage());
      s_log.error(e, e);
    } finally
    {
      JDBCUtil.close(sqlStmt, resultSet);
    }
    return addmRuns;
  }


  /**
   * Identify addm details URL and closest chart points for historical 
   * @param attribute
   * @param RTcon
  **/
  public static void addHistoricalAddmIcons(HistPerfPageBean attribute, 
                                            EMConnection RTcon) 
  {
    // Historical counterpart of addAddmIcons. It uses the bean's start and end timestamps and
    // half-hour icon positions, and builds URLs that carry the collection window so the details
    // page opens on the same period.
    Long[] times = null;
    String[] urls = null;
    EMConnection repConn = null;

    try {
      // The repository connection comes from the connection service registered in the servlet
      // context; without that service it stays null and is passed on as null.
      ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(attribute.getServletContext(), ConnectionService.class.getName());
      if (connSrv != null) {
        repConn = (EMConnection) connSrv.getConnection(attribute.getServletRequest());
      }
      HashMap runs = getAddmRuns(RTcon, attribute.m_startTimestamp, 
                                 attribute.m_endTimestamp, 
                                 false, attribute.getTargetType(), 
                                 attribute.getTargetName(), repConn);
      Set keySet = runs.keySet(); 
      times = new Long[keySet.size()];
      urls = new String[keySet.size()];
      int keyCounter = 0;
      Iterator timesIter = keySet.iterator();
      while (timesIter.hasNext()) {
        Object[] info = (Object[])runs.get(timesIter.next());
        times[keyCounter] = new Long(((Date)info[1]).getTime());
        urls[keyCounter++] = LinkingUtil.getAddmDetailsURL(attribute.getContextPath(), 
                                                           attribute.getTargetName(), 
                                                           attribute.getTargetType(),
                                                           (String)info[0],
                                                           "2",
                                                           "HIST_CUST", 
                                                           Long.toString(attribute.getCollectionStartTime().getTime()),
                                                           Long.toString(attribute.getCollectionEndTime().getTime()));
      }
      attribute.m_waitsChart.setIconURLs(urls);      
      attribute.m_waitsChart.m_iconPositions = times;
    }
    catch (Exception e) {
      s_log.error(e, e);
    }
    finally {
      JDBCUtil.close(repConn);
    }
  }

  /**
   * Resource keys for the logons and transactions curve names. Index 0 is always shown; index 1 is
   * shown only for the per-second rate type.
   */
  public static String [] SYSTAT_0_NAMES = new String [] {
    "SP_LP_LOGONS",
    "SP_LP_TRANSACTIONS"
  };


  /**
   * Resource keys for the physical reads and redo size curves of the blocks chart.
   */
  public static String [] SYSTAT_1_NAMES = new String [] { 
    "SP_LP_PHYS_READS_KB",
    "SP_LP_REDO_SIZE_KB" 
  };


  /**
   * Builds the same service class list as initializeWaits and stores both the index hash and the
   * names on the bean. In SGA mode the wait classes come from the servlet context and request
   * instead of the connection. The connection must be non-null because its version is read
   * directly.
   */
  private static void _initializeServiceClassInfo(DBInstance dbInst, EMConnection con)
  {    
    String[] waitClasses = null;
    HttpServletRequest request = dbInst.getBajaContext().getServletRequest();
    if(SgaMetricCollectorTarget.isSGAMode(request)) {
      ServletContext context = (ServletContext) dbInst.getBajaContext().getService(ServletContext.class, null);
      waitClasses = WaitsList.getNonDiscardedWaitClasses(context, request);
    } else {
      waitClasses = WaitsList.getNonDiscardedWaitClasses(con);
    }
    ArrayList serviceClassNames = new ArrayList(waitClasses.length+1);
    HashMap waitIndexHash = new HashMap(waitClasses.length);
    String cpuName = "CPU Used";
    serviceClassNames.add(cpuName);
    if(con.isVersionEqualOrHigher("11.2")) {
        serviceClassNames.add("CPU Wait");      
    }
    for(int waitClassNum = 0; waitClassNum < waitClasses.length; waitClassNum++) {
      waitIndexHash.put(waitClasses[waitClassNum], new Integer(waitClassNum));
      serviceClassNames.add(waitClasses[waitClassNum]);
    }
    dbInst.setWaitIndexHash(waitIndexHash);
    dbInst.setServiceClassNames(serviceClassNames);
  }


  /**
   * Pre-11.2 layout: slot 0 is CPU from value row 0, and wait class k goes to slot k + 1. Rows
   * whose waitName is not in the hash are ignored, and their slot stays 0.
   */
  private static float[] _getServiceTimeByClass(Vector valueRows, HashMap waitIndexHash, EMConnection conn)
  {
    int numWaitClasses = waitIndexHash.size(), waitIdxInt=-1;
    float[] serviceTimes = new float[numWaitClasses+1];
    
    // Get the CPU time
    String cpuTime = ((ValueRow)valueRows.elementAt(0)).getValue("waitTime");
    // Row 0's waitTime is parsed from text, so a null or non-numeric value throws out of this
    // method.
    serviceTimes[0] = Float.valueOf(cpuTime).floatValue();

    for(int i=1; i< valueRows.size(); i++) {
      String waitClass = ((ValueRow)valueRows.elementAt(i)).getValue("waitName");
      Integer waitIdxObj = (Integer) waitIndexHash.get(waitClass);
      if(waitIdxObj != null) {
        waitIdxInt = waitIdxObj.intValue();
        float waitTime = ((ValueRow)valueRows.elementAt(i)).getNumValue("waitTime");
        // Add a place for the CPU time at the beginning
        serviceTimes[waitIdxInt+1] = waitTime;
      }
    }
 
    // Get the time per sec
    for(int i=0; i< serviceTimes.length; i++) {
      // Each slot is divided by 100: a waitTime of 250 becomes 2.5.
      serviceTimes[i] = (float) (serviceTimes[i]/ 100.);
    }
    
    return serviceTimes;
  }


  /**
   * Layout from 11.2: slot 0 is CPU, slot 1 is CPU Wait, and wait class k goes to slot k + 2.
   * Foreground and foreground-plus-background arrays are built side by side, and includeBackground
   * picks which one is returned.
   */
  private static float[] _getServiceTimeByClass112(Vector valueRows,
                                                   HashMap waitIndexHash,
                                                   boolean includeBackground)
  {
    int numWaitClasses = waitIndexHash.size(), waitIdxInt=-1;
    float[] totalTimes = new float[numWaitClasses+2];
    float[] fgTimes = new float[numWaitClasses+2];
    // Get the fg CPU time
    totalTimes[0] = ((ValueRow)valueRows.elementAt(0)).getNumValue("waitTime");
    // The foreground copy is taken before background CPU is added, so fgTimes[0] stays
    // foreground-only.
    fgTimes[0] = totalTimes[0];
    if(includeBackground)
      {
        //Add the bg time to the fg in the total times array
        totalTimes[0] = totalTimes[0] + ((ValueRow)valueRows.elementAt(0)).getNumValue("bgTime");
      }
    totalTimes[1] = 0.0f; // The CPU wait will be calculated later
    fgTimes[1] = 0.0f;
    for(int i=1; i< valueRows.size(); i++) {
      String waitClass = ((ValueRow)valueRows.elementAt(i)).getValue("waitName");
      Integer waitIdxObj = (Integer) waitIndexHash.get(waitClass);
      if(waitIdxObj != null) {
        waitIdxInt = waitIdxObj.intValue();
        float waitTime = ((ValueRow)valueRows.elementAt(i)).getNumValue("waitTime");
        // Add places for the CPU times at the beginning
        fgTimes[waitIdxInt+2] = waitTime;
        waitTime = ((ValueRow)valueRows.elementAt(i)).getNumValue("bgTime");
        // A class's total is its foreground waitTime plus its bgTime.
        totalTimes[waitIdxInt+2] = fgTimes[waitIdxInt+2] + waitTime;
      }
    }
    float sum = 0f;
    // Get the time per sec
    for(int i=0; i< totalTimes.length; i++) {
      // Both arrays are divided by 100. The foreground sum, which includes the still-zero CPU Wait
      // slot, is the value CPU Wait is derived from.
      totalTimes[i] = (float)(totalTimes[i]/100.);
      fgTimes[i] = (float)(fgTimes[i]/100.);
      sum += fgTimes[i];
    }
    // Get the CPU wait using the AAS;
    float aas = ((ValueRow)valueRows.elementAt(0)).getNumValue("dbTime");
    // CPU Wait is row 0's dbTime, which is not divided by 100, minus the foreground sum, floored
    // at 0. dbTime 5.0 with a sum of 3.2 gives 1.8, and a sum of 6.0 gives 0. The same value goes
    // into both arrays, so background time never changes it.
    float cpuWait = aas-sum;

    if (cpuWait < 0)
    {
      cpuWait = 0;
    }
    totalTimes[1] = cpuWait;
    fgTimes[1] = cpuWait;
    if(includeBackground) return totalTimes;
    return fgTimes;
  }


  /**
   * Initializes throughput stats (both per sec/txn and logons/trans) for dbInst
   */
  protected static void initializeThroughput(DBInstance dbInst, EMConnection con) {

    // The blocks chart is filled first; it fetches the same DB_THROUGHPUT history separately.
    initializeThroughputBlocks(dbInst, con);

    Exception ex = null;
    String errMsg = "";
    Date lastLoadTime = null;
    float maxValue = -1.0f;
    dbInst.getBajaContext();
    String targetName = dbInst.getTargetName();
    String targetType = ("SGA".equals(dbInst.getDatasource()) ? "oracle_database_sga" : dbInst.getTargetType());
    MetricResult rs = null;
    Vector v = new Vector();
    ArrayList times = new ArrayList();
    ArrayList values = new ArrayList();
    ArrayList names = new ArrayList();
    ArrayList colors = new ArrayList();
    SysstatChart ssc = dbInst.m_sysstatChart;
    // Rate type 1 reads per-transaction values, where only the logons curve is shown, so the chart
    // has one curve; otherwise it has two.
    if (dbInst.getRateType() == 1) {
      ssc.setCurveCount(SYSTAT_0_NAMES.length - 1);
    }
    else {
      ssc.setCurveCount(SYSTAT_0_NAMES.length);
    }
    ResourceBundle rb =
      ResourceBundle.getBundle(DBMsg.class.getName(),
                               dbInst.getLocale());
    try {
      v =
      DBUtil.getMetricHistory(dbInst.getServletRequest(), targetName, targetType,
                              "DB_THROUGHPUT");
      // Names are added inside the try, so a failed history fetch leaves both names and values
      // empty.
      names.add(rb.getString(SYSTAT_0_NAMES[0]));
      if (dbInst.getRateType() == 0) {
        names.add(rb.getString(SYSTAT_0_NAMES[1]));
      }
    }
    catch (Exception e) {
      ex = e;
      if(s_log.isDebugEnabled())
                s_log.debug("can't get EMD data", e);
    }
    if (ex == null && v != null) {
      try {
        ValueRow logon = null;
        float logon_value = 0.0f;
        // Rate type 0 reads the perSec column; any other value reads perTxn.
        String rateType = (dbInst.m_rateType == 0 ? "perSec" :
        "perTxn");
        // Values are series-major: all logon points from value row 0 first, then, for rate type 0,
        // all transaction points from value row 3. Times get one entry per sample, so each curve
        // has as many values as there are times. maxValue starts at -1 and ends as the largest
        // value of either curve.
        for (int hist = 0; hist < v.size(); hist++) {
          rs = (MetricResult) v.elementAt(hist);
          times.add(new Long(rs.getComputeTime()));
          logon = (ValueRow) rs.getValueRows().elementAt(0);
          logon_value = logon.getNumValue(rateType);
          values.add(new Float(logon_value));
          maxValue = Math.max(logon_value, maxValue);
        }
        if (dbInst.getRateType() == 0) {
          for (int hist = 0; hist < v.size(); hist++) {
            rs = (MetricResult) v.elementAt(hist);
            ValueRow txn = (ValueRow) rs.getValueRows().elementAt(3);
            float txn_value = txn.getNumValue(rateType);
            values.add(new Float(txn_value));
            maxValue = Math.max(txn_value, maxValue);
          }
        }
      }
      catch (Exception e) {
        if(s_log.isDebugEnabled()) {
                s_log.debug(e, e);
        }
      }
    }
    ssc.setNames(names);
    ssc.setTimes(times);
    ssc.setValues(values);
    ssc.setMaxValue(maxValue);
    ssc.setChartName(CHART_NAME_COUNTS);
  }


  /**
   * Initializes I/O stats (physical and other reads and writes) for dbInst
   */

  protected static void initializeIO(DBInstance dbInst, EMConnection con) {

    Exception ex = null;
    String errMsg = "";
    Date lastLoadTime = null;
    float maxValue = -1.0f;
    dbInst.getBajaContext();
    String targetName = dbInst.getTargetName();
    String targetType = ("SGA".equals(dbInst.getDatasource()) ? "oracle_database_sga" : dbInst.getTargetType());
    MetricResult rs = null;
    Vector v = new Vector();
    ArrayList times = new ArrayList();
    ArrayList values = new ArrayList();
    ArrayList names = new ArrayList();
    ArrayList colors = new ArrayList();
    IOChart chart = dbInst.m_ioChart;
    // Four curves whose values are appended series by series from value row 0: physical reads,
    // other reads, physical writes, other writes.
    chart.setCurveCount(4);
    ResourceBundle rb =
      ResourceBundle.getBundle(DBMsg.class.getName(),
                               dbInst.getLocale());
    try {
      v =
      DBUtil.getMetricHistory(dbInst.getServletRequest(), targetName, targetType,
                             "DB_IO");
      names.add(rb.getString("PHYS_READS_KB"));
      names.add(rb.getString("OTHER_READS_KB"));
      names.add(rb.getString("PHYS_WRITES_KB"));
      names.add(rb.getString("OTHER_WRITES_KB"));
    }
    catch (Exception e) {
      ex = e;
      if(s_log.isDebugEnabled())
                s_log.debug("can't get data", e);
    }
    if (ex == null && v != null) {
      try {
        ValueRow row = null;
        float value = 0.0f;
        for (int hist = 0; hist < v.size(); hist++) {
          rs = (MetricResult) v.elementAt(hist);
          row = (ValueRow) rs.getValueRows().elementAt(0);
          value = row.getNumValue("physReadKB");
          values.add(new Float(value));
        }
        for (int hist = 0; hist < v.size(); hist++) {
          rs = (MetricResult) v.elementAt(hist);
          row = (ValueRow) rs.getValueRows().elementAt(0);
          value = row.getNumValue("otherReadKB");
          values.add(new Float(value));
        }
        for (int hist = 0; hist < v.size(); hist++) {
          rs = (MetricResult) v.elementAt(hist);
          row = (ValueRow) rs.getValueRows().elementAt(0);
          value = row.getNumValue("physWriteKB");
          values.add(new Float(value));
        }
        // Times are collected only in this last loop, so there is one time per sample rather than
        // four.
        for (int hist = 0; hist < v.size(); hist++) {
          rs = (MetricResult) v.elementAt(hist);
          times.add(new Long(rs.getComputeTime()));
          row = (ValueRow) rs.getValueRows().elementAt(0);
          value = row.getNumValue("otherWriteKB");
          values.add(new Float(value));
        }
      }
      catch (Exception e) {
        if(s_log.isDebugEnabled()) {
                s_log.debug(e, e);
        }
      }
    }
    chart.setNames(names);
    chart.setTimes(times);
    chart.setValues(values);
    chart.setChartName(CHART_NAME_IO);
  }


  /**
   * Initializes block throughput stats (physical reads and redo size) for dbInst
   */
  protected static void initializeThroughputBlocks(DBInstance dbInst, EMConnection con) {
    Exception ex = null;
    String errMsg = "";
    Date lastLoadTime = null;
    float maxValue = -1.0f;
    dbInst.getBajaContext();
    String targetName = dbInst.getTargetName();
    String targetType = ("SGA".equals(dbInst.getDatasource()) ? "oracle_database_sga" : dbInst.getTargetType());
    MetricResult rs = null;
    Vector v = new Vector();
    ArrayList times = new ArrayList();
    ArrayList values = new ArrayList();
    ArrayList names = new ArrayList();
    ArrayList colors = new ArrayList();
    // Uses value rows 1 and 2 of each DB_THROUGHPUT sample, physical reads then redo size. Values
    // are laid out series by series with one time per sample, and maxValue covers both curves.
    SysstatChart ssc = dbInst.m_sysstatBlocksChart;
    ssc.setCurveCount(SYSTAT_1_NAMES.length);
    ResourceBundle rb =
      ResourceBundle.getBundle(DBMsg.class.getName(),
                               dbInst.getLocale());
    try {
      v =
      DBUtil.getMetricHistory(dbInst.getServletRequest(), targetName, targetType,
                              "DB_THROUGHPUT");
      names.add(rb.getString(SYSTAT_1_NAMES[0]));
      names.add(rb.getString(SYSTAT_1_NAMES[1]));
    }
    catch (Exception e) {
      if(s_log.isDebugEnabled()) {
                s_log.debug(e, e);
      }
      ex = e;
    }
    if (ex == null && v != null) {
      try {
        ValueRow physReads = null;
        ValueRow redoSize = null;
        float physReadsValue = 0;
        float redoSizeValue = 0;
        String rateType = (dbInst.m_rateType == 0 ? "perSec" :
        "perTxn");
        for (int hist = 0; hist < v.size(); hist++) {
          rs = (MetricResult) v.elementAt(hist);
          times.add(new Long(rs.getComputeTime()));
          physReads = (ValueRow) rs.getValueRows().elementAt(1);
          physReadsValue = physReads.getNumValue(rateType);
          values.add(new Float(physReadsValue));
          maxValue = Math.max(maxValue, physReadsValue);
        }
        for (int hist = 0; hist < v.size(); hist++) {
          rs = (MetricResult) v.elementAt(hist);
          redoSize = (ValueRow) rs.getValueRows().elementAt(2);
          redoSizeValue = redoSize.getNumValue(rateType);
          values.add(new Float(redoSizeValue));
          maxValue = Math.max(maxValue, redoSizeValue);
        }
      }
      catch (Exception e) {
        if(s_log.isDebugEnabled()) {
                s_log.debug(e, e);
        }
      }
    }
    ssc.setNames(names);
    ssc.setTimes(times);
    ssc.setValues(values);
    ssc.setMaxValue(maxValue);
    ssc.setChartName(CHART_NAME_BLOCKS);
  }


  /**
   * Initializes CPU stats for dbInst
   */
  protected static void initializeHostChart(DBInstance dbInst, EMConnection con) {
    Exception ex = null;
    String errMsg = "";
    Date lastLoadTime = null;
    float maxValue = -1.0f;
    dbInst.getBajaContext();
    String targetName = dbInst.getTargetName();
    String targetType = ("SGA".equals(dbInst.getDatasource()) ? "oracle_database_sga" : dbInst.getTargetType());
    MetricResult rs = null;
    Vector v = new Vector();
    ArrayList cpu_times = new ArrayList();
    ArrayList cpu_values = new ArrayList();
    ArrayList cpu_names = new ArrayList();
    // hasLoad is decided from the first in-range sample's cpuMetricName: cpuLoad means load
    // average, and anything else means CPU utilization. With no sample in range it defaults to
    // load.
    HostChart hc = dbInst.m_hostChart;
    ResourceBundle rb =
      ResourceBundle.getBundle(DBMsg.class.getName(),
                               dbInst.getLocale());
    try {
      v =
      DBUtil.getMetricHistory(dbInst.getServletRequest(), targetName, targetType, "DB_HOST");
    }
    catch (Exception e) {
      ex = e;
      if(s_log.isDebugEnabled())
                 s_log.debug("can't get EMD data", e);
    }
    Boolean hasLoad = null;
    if (ex == null && v != null) {
      try {
        boolean alreadyAddedPoint = false;
        ValueRow info = null;
        for (int hist = 0; hist < v.size(); hist++) {
          rs = (MetricResult) v.elementAt(hist);
          // Only samples inside the waits chart window set by initializeWaits are plotted. The
          // loop stops at the first sample past the window's end, which assumes the history is in
          // time order.
          if(rs.getComputeTime() >= dbInst.m_firstTimestamp) {
            if(rs.getComputeTime() > dbInst.m_lastTimestamp) {
              // we're done.
              break;
            }

            info = (ValueRow) rs.getValueRows().firstElement();
            float value = 0.0f;
            try {
              if(hasLoad == null) {
                if("cpuLoad".equals(info.getValue("cpuMetricName"))) {
                  hasLoad = Boolean.TRUE;
                }
                else {
                  hasLoad = Boolean.FALSE;
                }
              }
              // A missing cpuMetricValue is plotted as 0 rather than the sample being skipped.
              if(info.getValue("cpuMetricValue") != null) {
                value = info.getNumValue("cpuMetricValue");
              }
            }
            catch (Exception e) {
              if(s_log.isDebugEnabled()) {
                        s_log.debug(e, e);
              }
            }
            // The first plotted value is added twice, once at the window start and once at its own
            // time, so the line begins at the left edge. Samples v1 at t1 and v2 at t2 give times
            // [start, t1, t2, end] and values [v1, v1, v2, v2] after the closing point below.
            cpu_values.add(new Float(value));
            if(alreadyAddedPoint == false) {
              cpu_values.add(new Float(value)); // plot two points
            }
            if(value > maxValue) {
              maxValue = value;
            }
            if(alreadyAddedPoint == false) {
              cpu_times.add(new Long(dbInst.m_firstTimestamp));
              alreadyAddedPoint = true;
            }
            cpu_times.add(new Long(rs.getComputeTime()));
          }
        }
      }
      catch (Exception e) {
        if(s_log.isDebugEnabled()) {
                s_log.debug(e, e);
        }
        ex = e;
        errMsg = "init problems";
      }
    }
    // The last value is repeated at the window end so the line reaches the right edge. An empty
    // chart gets no closing point.
    if(cpu_times.size() > 0) {
      cpu_times.add(new Long(dbInst.m_lastTimestamp));
      cpu_values.add(cpu_values.get(cpu_values.size()-1));
    }
    if(hasLoad == null) {
      hasLoad = Boolean.TRUE;
    }
    cpu_names.add((hasLoad.booleanValue() == true ? rb.getString("LOAD_AVERAGE")  :
                                                    rb.getString("RC_HOST_CPU_UTILIZATION")));

    hc.setNames(cpu_names);
    hc.setTimes(cpu_times);
    hc.setValues(cpu_values);
    hc.setCurveCount(1);
    // Utilization is a percentage, so its axis is fixed at 100. Load uses the largest plotted
    // value, which is -1 when nothing was plotted.
    hc.setMaxValue(hasLoad.booleanValue() == true ? maxValue : 100.0);
    hc.setChartName(CHART_NAME_CPU);
  }


  /**
   * Initializes CPU stats for dbInst
   */
  protected static void initializeHost112(DBInstance dbInst, EMConnection con)
  {
    // Fetches the DB_HOST_112 history under the bean's own target type, with no SGA switch, and
    // hands it to the chart builder below.
    Exception ex = null;
    Vector v = new Vector();
    try {
      v =  DBUtil.getMetricHistory(dbInst.getServletRequest(),
                                   dbInst.getTargetName(),
                                   dbInst.getTargetType(),
                                   "DB_HOST_112");
    }
    catch (Exception e)
    {
      ex = e;
      if(s_log.isDebugEnabled())
        s_log.debug("can't get data", e);
    }

    // The chart is filled only when the fetch succeeded, so a failure leaves the 11.2 host chart
    // as it was.
    if(ex == null)
      {
        initializeHost112(v,dbInst.m_host112Chart, dbInst.getLocale());
      }
  }

  /**
   * Fills a four-curve host chart: foreground CPU, background CPU, non-database host CPU and run
   * queue. It is public so other code can fill a chart from a history it already holds.
   */
  public static void initializeHost112(Vector data, GenericChart chart, Locale locale)
  {
    MetricResult rs = null;
    ArrayList chartNames = new ArrayList();
    ArrayList chartValues = new ArrayList();
    ArrayList chartTimes = new ArrayList();
    // Values are interleaved per sample, four per time, in the same per-sample layout
    // initializeWaits uses. initializeIO and initializeThroughput lay theirs out series by series
    // instead.
    chart.setCurveCount(4);

    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), locale);
    chartNames.add(rb.getString("INST_FG_CPU"));
    chartNames.add(rb.getString("INST_BG_CPU"));
    chartNames.add(rb.getString("NON_DB_HOST_CPU"));
    chartNames.add(rb.getString("LOAD_AVERAGE"));
    try {
      for(int hist=0;hist<data.size();hist++)
        {
          rs = (MetricResult)data.elementAt(hist);
          ValueRow row = (ValueRow)rs.getValueRows().elementAt(0);
          chartTimes.add(new Long(rs.getComputeTime()));
          chartValues.add(new Float(row.getNumValue(DbHost112.FOREGROUND_CPU_METRICID)));
          chartValues.add(new Float(row.getNumValue(DbHost112.BACKGROUND_CPU_METRICID)));
          chartValues.add(new Float(row.getNumValue(DbHost112.NON_DB_HOST_CPU_METRICID)));
          chartValues.add(new Float(row.getNumValue(DbHost112.RUNQUEUE_METRICID)));
        }

    } catch(Exception e) {
      if(s_log.isDebugEnabled()) {
        s_log.debug(e, e);
      }
    }
    chart.setNames(chartNames);
    chart.setTimes(chartTimes);
    chart.setValues(chartValues);
  }

  /**
   * GIF form of the four-curve I/O chart; its rows go into m_ioData.
   */
  private static void initializeIOGIF(DBInstance dbInst, EMConnection con) {
    // m_ioData is left unchanged on this early return.
    if(dbInst.getRender10gR2IOChart() == false) {
      // only needed when the 10gR2 I/O chart is rendered
      return;
    }

    Exception ex = null;
    String errMsg = "";
    Date lastLoadTime = null;
    dbInst.getBajaContext();
    String targetName = dbInst.getTargetName();
    String targetType = ("SGA".equals(dbInst.getDatasource()) ? "oracle_database_sga" : dbInst.getTargetType());
    MetricResult rs = null;
    Vector v = new Vector();
    ArrayList results = new ArrayList();
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), dbInst.getLocale());
    try {
      v =
        DBUtil.getMetricHistory(dbInst.getServletRequest(),
                                targetName, targetType,
                                "DB_IO");
    }
    catch (Exception e)
    {
        ex = e;
        if(s_log.isDebugEnabled())
                s_log.debug("can't get EMD data", e);
    }
    if (ex == null && v != null) {
      try {
        ValueRow row = null;
        Date date = null;
        Object histValues [] = null;
        // Each sample yields four {label, date, value} rows in a fixed order: physical reads,
        // other reads, physical writes, other writes.
        for (int hist = 0; hist < v.size(); hist++) {
          rs = (MetricResult) v.elementAt(hist);
          row = (ValueRow) rs.getValueRows().elementAt(0);
          date = new Date(rs.getComputeTime());
          histValues = new Object[3];
          histValues[0] = rb.getString("PHYS_READS_KB");
          histValues[1] = date;
          histValues[2] = new Float(row.getNumValue("physReadKB"));
          results.add(histValues);
          histValues = new Object[3];
          histValues[0] = rb.getString("OTHER_READS_KB") ;
          histValues[1] = date;
          histValues[2] = new Float(row.getNumValue("otherReadKB"));
          results.add(histValues);
          histValues = new Object[3];
          histValues[0] = rb.getString("PHYS_WRITES_KB");
          histValues[1] = date;
          histValues[2] = new Float(row.getNumValue("physWriteKB"));
          results.add(histValues);
          histValues = new Object[3];
          histValues[0] = rb.getString("OTHER_WRITES_KB");
          histValues[1] = date;
          histValues[2] = new Float(row.getNumValue("otherWriteKB"));
          results.add(histValues);
        }
      }
      catch (Exception e) {
        if(s_log.isDebugEnabled()) {
                s_log.debug(e, e);
        }
        ex = e;
        errMsg = "init problems";
      }
    }
    dbInst.m_ioData = results;
  }

  /**
   * Number of top keys that keep their own curve in the services and consumer group charts. When
   * more keys exist, the rest are summed into one extra curve, giving at most 12 curves.
   */
  public static int PERF_TOP_COUNT = 11;


  /**
   * Fetches the SERVICE_METRIC history and passes it to initializeServicesSVG only when the fetch
   * succeeded.
   */
  protected static void initializeServices(DBInstance attribute, EMConnection con)
  {
    Exception ex = null;
    Vector v = new Vector();

    try 
    {
      v = DBUtil.getMetricHistory(attribute.getServletRequest(), attribute.getTargetName(), attribute.getTargetType(), "SERVICE_METRIC");
    }
    catch (Exception e) 
    {
      ex = e;
      if (s_log.isDebugEnabled()) 
      {
        s_log.debug("can't get data",e);
      }
      
    }

    if (ex == null) 
    {
      initializeServicesSVG(v, attribute.getServicesChart(), attribute.getLocale());
    }

  }


  /**
   * Builds the services chart with one curve per top service, plus one REMAINING_SERVICES curve
   * when there are more than PERF_TOP_COUNT services.
   */
  public static void initializeServicesSVG(Vector data, GenericChart chart, Locale locale) 
  {

    ArrayList values = new ArrayList();
    float maxValue = -1;
    float value = 0;
    ArrayList names = new ArrayList();
    ArrayList times = new ArrayList();

    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(),locale);

    try 
    {
      ArrayList adaptors= new ArrayList(270);
      HashSet keySet = new HashSet(15);
      HashSet topSet = new HashSet(15);

      // keySet collects every service name seen in any sample. topSet gets the PERF_TOP_COUNT
      // names with the largest DB time per second summed over all samples.
      createMetricAdaptorsWithTop(data,
               adaptors,
               DbServiceSummary.COL_SERVICE_NAME,
               keySet,
               topSet,
               DbServiceSummary.COL_SERVICE_DBTIMEPERSEC);

      // if the number of services that can be displayed is less than
      // the number of service metrics returned by the server we need
      // to process the last slot in the 12 slots available differently.
      boolean addRemainingKey = keySet.size()>PERF_TOP_COUNT;

      // Keys are visited in keySet order for every sample. The set is not changed between samples,
      // so each sample's values come out in the same key order, matching the names taken from the
      // first sample.
      for (int hist=0; hist<adaptors.size(); hist++) 
      {
        MetricUIAdaptor adaptor = (MetricUIAdaptor)adaptors.get(hist);
        Iterator iter = keySet.iterator();
        float remainingVal = 0;
        while(iter.hasNext())
        {
          String key = (String)iter.next();
          // With 11 or fewer services every key is in topSet and is named in iteration order. With
          // more, only the top keys are named, followed by the REMAINING_SERVICES entry.
          if(!addRemainingKey && hist==0) 
          {
            names.add(key);
          }
          if(topSet.contains(key))
          {
            value = (adaptor.getValue(key, DbServiceSummary.COL_SERVICE_DBTIMEPERSEC));
            values.add(new Float(value));
            maxValue = value>maxValue?value:maxValue;
                       
            if(addRemainingKey && hist==0) 
            {
              names.add(key);
            }
          }
          else 
          {
            // Non-top services are summed into one value per sample: with 14 services, the 3
            // outside the top 11 become a single twelfth value. That sum counts toward the chart
            // maximum like any other value.
            remainingVal += adaptor.getValue(key, DbServiceSummary.COL_SERVICE_DBTIMEPERSEC);
          }
        }
        if(addRemainingKey) 
        {
          values.add(new Float(remainingVal));
          maxValue = remainingVal>maxValue?remainingVal:maxValue;
        }
        if(addRemainingKey && hist==0) 
        {
          names.add(rb.getString("REMAINING_SERVICES"));
        }
        times.add(new Long(adaptor.getComputeTime()));
      }
    }
    catch (Exception e) 
    {
      if (s_log.isDebugEnabled()) 
      {
        s_log.debug(e,e);
      }
    }

    // The curve count is taken from the names actually added, so an empty or failed history gives
    // zero curves.
    chart.setCurveCount(names.size());
    chart.setNames(names);
    chart.setTimes(times);
    chart.setValues(values);
    chart.setChartName(CHART_NAME_SERVICES);
    chart.setMaxValue(maxValue);
  }


  /**
   * GIF form of the services data: one {service, date, value} row per top service per sample, plus
   * a REMAINING_SERVICES row per sample when there are more than PERF_TOP_COUNT services. An
   * exception keeps the rows built so far.
   */
  public static ArrayList initializeServicesGIF(Vector data, Locale locale) 
  {
    ArrayList results = new ArrayList();

    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(),locale);

    try 
    {
      ArrayList adaptors= new ArrayList(270);
      HashSet keySet = new HashSet(15);
      HashSet topSet = new HashSet(15);

      createMetricAdaptorsWithTop(data,
               adaptors,
               DbServiceSummary.COL_SERVICE_NAME,
               keySet,
               topSet,
               DbServiceSummary.COL_SERVICE_DBTIMEPERSEC);

      // if the number of services that can be displayed is less than
      // the number of service metrics returned by the server we need
      // to process the last slot in the 12 slots available differently.
      boolean addRemainingKey = keySet.size()>PERF_TOP_COUNT;

      for (int hist=0; hist<adaptors.size(); hist++) 
      {
        MetricUIAdaptor adaptor = (MetricUIAdaptor)adaptors.get(hist);
        float remainingVal = 0;
        Date date = new Date(adaptor.getComputeTime());
        
        Iterator iter = keySet.iterator();
        while(iter.hasNext())
        {
          String key = (String)iter.next();
          if(topSet.contains(key))
          {
            Object[] histValues = new Object[3];
            histValues[0] = key;
            histValues[1] = date;
            histValues[2] = new Float(adaptor.getValue(key, DbServiceSummary.COL_SERVICE_DBTIMEPERSEC));
            results.add(histValues);
          }
          else 
          {
            remainingVal += adaptor.getValue(key, DbServiceSummary.COL_SERVICE_DBTIMEPERSEC);
          }
        }
        if(addRemainingKey) 
        {
          Object[] histValues = new Object[3];
          histValues[0] = rb.getString("REMAINING_SERVICES");
          histValues[1] = date;
          histValues[2] = new Float(remainingVal);
          results.add(histValues);
        }
      }
    }
    catch (Exception e) 
    {
      if (s_log.isDebugEnabled()) 
      {
        s_log.debug(e,e);
      }
    }

    return results;

  }


  /**
   * Loads the SERVICE_METRIC history for the services tab in GIF mode.
   */
  private static void initializeServicesGIF(DBInstance attribute, EMConnection con) 
  {

    // Returns with m_ioData unchanged when the performance tabs are hidden.
    if (attribute.getHidePerfTabs()) 
    { 
      return;
    }

    Exception ex = null;
    Vector v = new Vector();

    try {
      v = DBUtil.getMetricHistory(attribute.getServletRequest(), attribute.getTargetName(), attribute.getTargetType(), "SERVICE_METRIC");
    }
    catch (Exception e) 
    {
      ex = e;
      if (s_log.isDebugEnabled()) 
      {
        s_log.debug("can't get EMD data", e);
      }
    }

    if (ex == null) 
    {
      // The services rows go into m_ioData, the same field the I/O GIF steps fill; the tab branch
      // in initialize builds only one of these per call.
      attribute.m_ioData = initializeServicesGIF(v, attribute.getLocale());
    }
  }


  /**
   * GIF form of the four PQ charts, stored in m_pqData as a list of four row lists.
   */
  private static void initializePQGIF(DBInstance attribute, EMConnection con) 
  {
    if (attribute.getHidePerfTabs()) 
    { 
      return;
    }

    Exception ex = null;
    String errMsg = "";
    Date lastLoadTime = null;

    attribute.getBajaContext();
    String targetName = attribute.getTargetName();
    String targetType = attribute.getTargetType();
    MetricResult rs = null;
    Vector v = new Vector();
    ArrayList results = new ArrayList();
    ArrayList serialParallelResults = new ArrayList();
    ArrayList qcSlavesResults = new ArrayList();
    ArrayList ddlDmlQueriesResults = new ArrayList();
    ArrayList downgradesResults = new ArrayList();

    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(),attribute.getLocale());

    try {
      v = DBUtil.getMetricHistory(attribute.getServletRequest(), targetName, targetType, "DB_PQ");
    }
    catch (Exception e) 
    {
      ex = e;
      if (s_log.isDebugEnabled()) 
      {
        s_log.debug("can't get EMD data", e);
      }
    }

    if (ex == null) 
    {
      try 
      {
        // Each sample yields twelve rows from value row 0, spread over four lists: two for
        // parallel/serial sessions, two for slaves/coordinators, three for DDL, DML and queries,
        // and six for downgrade levels.
        for (int hist=0; hist<v.size(); hist++) 
        {
          rs = (MetricResult)v.elementAt(hist);
          ValueRow row = (ValueRow)rs.getValueRows().elementAt(0);
          Date date = new Date(rs.getComputeTime());

          Object[] histValues = new Object[3];
          histValues[0] = rb.getString("ACTIVE_PARALLEL_SESSIONS");
          histValues[1] = date;
          histValues[2] = new Float(row.getNumValue(DbPQ.ACTIVE_PARALLEL_SESSIONS_METRICID));
          serialParallelResults.add(histValues);

          histValues = new Object[3];
          histValues[0] = rb.getString("ACTIVE_SERIAL_SESSIONS");
          histValues[1] = date;
          histValues[2] = new Float(row.getNumValue(DbPQ.ACTIVE_SERIAL_SESSIONS_METRICID));
          serialParallelResults.add(histValues);

          histValues = new Object[3];
          histValues[0] = rb.getString("PARALLEL_SLAVES");
          histValues[1] = date;
          histValues[2] = new Float(row.getNumValue(DbPQ.PARALLEL_SLAVES_METRICID));
          qcSlavesResults.add(histValues);

          histValues = new Object[3];
          histValues[0] = rb.getString("PARALLEL_QC");
          histValues[1] = date;
          histValues[2] = new Float(row.getNumValue(DbPQ.PARALLEL_QC_METRICID));
          qcSlavesResults.add(histValues);

          histValues = new Object[3];
          histValues[0] = rb.getString("DDL_PARALLELIZED");
          histValues[1] = date;
          histValues[2] = new Float(row.getNumValue(DbPQ.DDL_PARALLELIZED_METRICID));
          ddlDmlQueriesResults.add(histValues);                

          histValues = new Object[3];
          histValues[0] = rb.getString("DML_PARALLELIZED");
          histValues[1] = date;
          histValues[2] = new Float(row.getNumValue(DbPQ.DML_PARALLELIZED_METRICID));
          ddlDmlQueriesResults.add(histValues);

          histValues = new Object[3];
          histValues[0] = rb.getString("QUERIES_PARALLELIZED");
          histValues[1] = date;
          histValues[2] = new Float(row.getNumValue(DbPQ.QUERIES_PARALLELIZED_METRICID));
          ddlDmlQueriesResults.add(histValues);

          histValues = new Object[3];
          histValues[0] = rb.getString("DOWNGRADED_0");
          histValues[1] = date;
          histValues[2] = new Float(row.getNumValue(DbPQ.DOWNGRADED_0_METRICID));
          downgradesResults.add(histValues);

          histValues = new Object[3];
          histValues[0] = rb.getString("DOWNGRADED_25");
          histValues[1] = date;
          histValues[2] = new Float(row.getNumValue(DbPQ.DOWNGRADED_25_METRICID));
          downgradesResults.add(histValues);

          histValues = new Object[3];
          histValues[0] = rb.getString("DOWNGRADED_50");
          histValues[1] = date;
          histValues[2] = new Float(row.getNumValue(DbPQ.DOWNGRADED_50_METRICID));
          downgradesResults.add(histValues);

          histValues = new Object[3];
          histValues[0] = rb.getString("DOWNGRADED_75");
          histValues[1] = date;
          histValues[2] = new Float(row.getNumValue(DbPQ.DOWNGRADED_75_METRICID));
          downgradesResults.add(histValues);

          histValues = new Object[3];
          histValues[0] = rb.getString("DOWNGRADED_100");
          histValues[1] = date;
          histValues[2] = new Float(row.getNumValue(DbPQ.DOWNGRADED_100_METRICID));
          downgradesResults.add(histValues);

          histValues = new Object[3];
          histValues[0] = rb.getString("SERIALIZED");
          histValues[1] = date;
          histValues[2] = new Float(row.getNumValue(DbPQ.SERIALIZED_METRICID));
          downgradesResults.add(histValues);
        }
      }
      catch (Exception e) 
      {
        if (s_log.isDebugEnabled()) 
        {
          s_log.debug(e,e);
        }
        ex = e;
        errMsg = "init problems";
      }
    }

    // The four lists are added in a fixed order that matches the four PQ charts. They are added
    // even when the fetch failed, so m_pqData then holds four empty lists.
    results.add(serialParallelResults);
    results.add(qcSlavesResults);
    results.add(ddlDmlQueriesResults);
    results.add(downgradesResults);

    attribute.m_pqData = results;
  }


  /**
   * Fills the four SVG PQ charts from the DB_PQ history: parallel versus serial sessions, slaves
   * versus coordinators, parallelized queries/DML/DDL, and downgrade levels.
   */
  protected static void initializePQ(DBInstance attribute, EMConnection con)
  {
    Exception ex = null;
    String errMsg = "";
    Date lastLoadTime = null;
    float maxValue = -1;

    attribute.getBajaContext();
    String targetName = attribute.getTargetName();
    String targetType = attribute.getTargetType();
    MetricResult rs = null;
    Vector v = new Vector();

    PQChart parSessChart = attribute.m_PQParSessChart;
    ArrayList parSessNames = new ArrayList();
    ArrayList parSessValues = new ArrayList();
    ArrayList parSessTimes = new ArrayList();

    PQChart qcSlavesChart = attribute.m_PQQCSlavesChart;
    ArrayList qcSlavesNames = new ArrayList();
    ArrayList qcSlavesValues = new ArrayList();
    ArrayList qcSlavesTimes = new ArrayList();

    PQChart ddlDmlChart = attribute.m_PQDdlDmlChart;
    ArrayList ddlDmlNames = new ArrayList();
    ArrayList ddlDmlValues = new ArrayList();
    ArrayList ddlDmlTimes = new ArrayList();

    PQChart downgradesChart = attribute.m_PQDowngradesChart;
    ArrayList downgradesNames = new ArrayList();
    ArrayList downgradesValues = new ArrayList();
    ArrayList downgradesTimes = new ArrayList();

    // Curve counts must match the number of names added to each chart below: 2, 2, 3 and 6.
    parSessChart.setCurveCount(2);
    qcSlavesChart.setCurveCount(2);
    ddlDmlChart.setCurveCount(3);
    downgradesChart.setCurveCount(6);

    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(),attribute.getLocale());

    try {
      v = DBUtil.getMetricHistory(attribute.getServletRequest(), targetName, targetType, "DB_PQ");
      parSessNames.add(rb.getString("ACTIVE_PARALLEL_SESSIONS"));
      parSessNames.add(rb.getString("ACTIVE_SERIAL_SESSIONS"));

      qcSlavesNames.add(rb.getString("PARALLEL_SLAVES"));
      qcSlavesNames.add(rb.getString("PARALLEL_QC"));

      ddlDmlNames.add(rb.getString("QUERIES_PARALLELIZED"));
      ddlDmlNames.add(rb.getString("DML_PARALLELIZED"));
      ddlDmlNames.add(rb.getString("DDL_PARALLELIZED"));

      downgradesNames.add(rb.getString("DOWNGRADED_0"));
      downgradesNames.add(rb.getString("DOWNGRADED_25"));
      downgradesNames.add(rb.getString("DOWNGRADED_50"));
      downgradesNames.add(rb.getString("DOWNGRADED_75"));
      downgradesNames.add(rb.getString("DOWNGRADED_100"));
      downgradesNames.add(rb.getString("SERIALIZED"));
    }
    catch (Exception e) 
    {
      ex = e;
      if (s_log.isDebugEnabled()) 
      {
        s_log.debug("can't get data", e);
      }
    }

    if (ex == null) 
    {
      try {
        // Each pass appends one whole series per chart, in the same
        // order as the chart's names were added above.

        for (int hist=0; hist<v.size(); hist++) 
        {
          rs = (MetricResult)v.elementAt(hist);
          ValueRow row = (ValueRow)rs.getValueRows().elementAt(0);

          // Passes one to three carry downgrade levels 0, 25 and 50. Pass four adds queries and
          // level 75; pass five adds the first curve of the session and slave charts, DML and
          // level 100; pass six adds the second curves, DDL, serialized and, once per sample, the
          // shared times.
          float downgradesValue = row.getNumValue(DbPQ.DOWNGRADED_0_METRICID);
          downgradesValues.add(new Float(downgradesValue));
          // maxValue runs over every value of all four charts, but only the downgrades chart
          // receives it.
          maxValue=downgradesValue>maxValue?downgradesValue:maxValue;

        }

        for (int hist=0; hist<v.size(); hist++) 
        {
          rs = (MetricResult)v.elementAt(hist);
          ValueRow row = (ValueRow)rs.getValueRows().elementAt(0);

          float downgradesValue = row.getNumValue(DbPQ.DOWNGRADED_25_METRICID);
          downgradesValues.add(new Float(downgradesValue));
          maxValue=downgradesValue>maxValue?downgradesValue:maxValue;
        }

        for (int hist=0; hist<v.size(); hist++) 
        {
          rs = (MetricResult)v.elementAt(hist);
          ValueRow row = (ValueRow)rs.getValueRows().elementAt(0);

          float downgradesValue = row.getNumValue(DbPQ.DOWNGRADED_50_METRICID);
          downgradesValues.add(new Float(downgradesValue));
          maxValue=downgradesValue>maxValue?downgradesValue:maxValue;
        }

        for (int hist=0; hist<v.size(); hist++) 
        {
          rs = (MetricResult)v.elementAt(hist);
          ValueRow row = (ValueRow)rs.getValueRows().elementAt(0);

          float ddlDmlValue = row.getNumValue(DbPQ.QUERIES_PARALLELIZED_METRICID);
          ddlDmlValues.add(new Float(ddlDmlValue));

          float downgradesValue = row.getNumValue(DbPQ.DOWNGRADED_75_METRICID);
          downgradesValues.add(new Float(downgradesValue));

          maxValue=ddlDmlValue>maxValue?ddlDmlValue:maxValue;
          maxValue=downgradesValue>maxValue?downgradesValue:maxValue;
        }

        for (int hist=0; hist<v.size(); hist++) 
        {
          rs = (MetricResult)v.elementAt(hist);
          ValueRow row = (ValueRow)rs.getValueRows().elementAt(0);

          float parSessValue = row.getNumValue(DbPQ.ACTIVE_PARALLEL_SESSIONS_METRICID);
          parSessValues.add(new Float(parSessValue));

          float qcSlavesValue = row.getNumValue(DbPQ.PARALLEL_SLAVES_METRICID);
          qcSlavesValues.add(new Float(qcSlavesValue));

          float ddlDmlValue = row.getNumValue(DbPQ.DML_PARALLELIZED_METRICID);
          ddlDmlValues.add(new Float(ddlDmlValue));

          float downgradesValue = row.getNumValue(DbPQ.DOWNGRADED_100_METRICID);
          downgradesValues.add(new Float(downgradesValue));

          maxValue=parSessValue>maxValue?parSessValue:maxValue;
          maxValue=qcSlavesValue>maxValue?qcSlavesValue:maxValue;
          maxValue=ddlDmlValue>maxValue?ddlDmlValue:maxValue;
          maxValue=downgradesValue>maxValue?downgradesValue:maxValue;

        }

        for (int hist=0; hist<v.size(); hist++) 
        {
          rs = (MetricResult)v.elementAt(hist);
          ValueRow row = (ValueRow)rs.getValueRows().elementAt(0);
          parSessTimes.add(new Long(rs.getComputeTime()));
          qcSlavesTimes.add(new Long(rs.getComputeTime()));
          ddlDmlTimes.add(new Long(rs.getComputeTime()));
          downgradesTimes.add(new Long(rs.getComputeTime()));

          float parSessValue = row.getNumValue(DbPQ.ACTIVE_SERIAL_SESSIONS_METRICID);
          parSessValues.add(new Float(parSessValue));

          float qcSlavesValue = row.getNumValue(DbPQ.PARALLEL_QC_METRICID);
          qcSlavesValues.add(new Float(qcSlavesValue));

          float ddlDmlValue = row.getNumValue(DbPQ.DDL_PARALLELIZED_METRICID);
          ddlDmlValues.add(new Float(ddlDmlValue));

          float downgradesValue = row.getNumValue(DbPQ.SERIALIZED_METRICID);
          downgradesValues.add(new Float(downgradesValue));

          maxValue=parSessValue>maxValue?parSessValue:maxValue;
          maxValue=qcSlavesValue>maxValue?qcSlavesValue:maxValue;
          maxValue=ddlDmlValue>maxValue?ddlDmlValue:maxValue;
          maxValue=downgradesValue>maxValue?downgradesValue:maxValue;                
        }

      }
      catch (Exception e) 
      {
        if (s_log.isDebugEnabled()) 
        {
          s_log.debug(e,e);
        }
      }
    }

    Integer parallelMaxServers = null;
    try 
    {
      // parallel_max_servers is attached to the slaves/coordinator chart. If the connection or the
      // parameter read fails, it stays null.
      parallelMaxServers = attribute.getTargetDBConnection().getDatabaseParameterInt("parallel_max_servers");
    }
    catch (Exception e) 
    {
      if (s_log.isDebugEnabled()) 
      {
        s_log.debug(e,e);
      }
    }

    parSessChart.setNames(parSessNames);
    parSessChart.setTimes(parSessTimes);
    parSessChart.setValues(parSessValues);
    parSessChart.setChartName(CHART_NAME_PQ_PAR_SESS);

    qcSlavesChart.setNames(qcSlavesNames);
    qcSlavesChart.setTimes(qcSlavesTimes);
    qcSlavesChart.setValues(qcSlavesValues);
    qcSlavesChart.setChartName(CHART_NAME_PQ_QC_SLAVES);
    qcSlavesChart.m_parallelMaxServers = parallelMaxServers;

    ddlDmlChart.setNames(ddlDmlNames);
    ddlDmlChart.setTimes(ddlDmlTimes);
    ddlDmlChart.setValues(ddlDmlValues);
    ddlDmlChart.setChartName(CHART_NAME_PQ_DDL_DML);

    downgradesChart.setNames(downgradesNames);
    downgradesChart.setTimes(downgradesTimes);
    downgradesChart.setValues(downgradesValues);            
    downgradesChart.setChartName(CHART_NAME_PQ_DOWNGRADES);
    downgradesChart.setMaxValue(maxValue);
  }


  /**
   * Fills the release 11 throughput and request-rate charts per resource consumer group.
   */
  protected static void initializeIOConsumerGroup(DBInstance attribute, EMConnection con)
  {
    Exception ex = null;
    Vector  v = new Vector();
    try
    {
      v = DBUtil.getMetricHistory(attribute.getServletRequest(), attribute.getTargetName(), attribute.getTargetType(), 
      "DB_IO_CONSUMER_GROUP");
    }
    catch (MetricCollectorTimeoutException e)
    {
      ex = e;

      // On a collector timeout the no-data text of both charts is set to null, and neither chart
      // is refilled.
      attribute.m_IORateChart.setNoDataAltText(null);
      attribute.m_IOThroughputChart.setNoDataAltText(null);

      if(s_log.isDebugEnabled())
        s_log.debug("MetricCollectionTimeoutException for IO consumer groups", e);
    }
    catch (Exception e)
    {
      ex = e;

      if(s_log.isDebugEnabled())
        s_log.debug("can't get data", e);
    }

    if(ex == null) {
      // The resource manager overview link is passed along as the link shown when no consumer
      // group has data.
      String rsrcMgrUrl = LinkingUtil.getResourceManagerOverviewURL(attribute.getContextPath(),
                                                                     attribute.getTargetName(), attribute.getTargetType());
      initializeIOConsumerGroupSVG(v, attribute.m_IOThroughputChart, attribute.m_IORateChart, attribute.getLocale(),
                                   rsrcMgrUrl);
    }
  }


  /**
   * Builds stacked throughput and request-rate charts that share one name list and one time list.
   */
  protected static void initializeIOConsumerGroupSVG(Vector data, GenericChart throughputChart, GenericChart rateChart, Locale locale, String noDataAltLink)
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), locale);
    ArrayList throughputValues = new ArrayList();
    float throughputMaxValue = -1.0f;
    ArrayList rateValues = new ArrayList();
    float rateMaxValue = -1.0f;
    ArrayList ioNames = new ArrayList();
    ArrayList ioTimes = new ArrayList();
    
    try
    {
      ArrayList adaptors = new ArrayList(270);
      HashSet keySet = new HashSet(15);
      HashSet topSet = new HashSet(15);
      // Consumer groups are ranked by I/O megabytes summed over all samples. The same top set
      // decides which groups also get their own request-rate curve, so both charts share one name
      // list.
      createMetricAdaptorsWithTop(data, adaptors, DbIOConsumerGroup.COL_CG_CONSUMER_GROUP_ID, keySet, 
                                  topSet, DbIOConsumerGroup.COL_CG_IO_MEGABYTES);
      boolean addRemainingKey = (keySet.size() > PERF_TOP_COUNT);
      for (int hist = 0; hist < adaptors.size(); hist++)
      {
        MetricUIAdaptor adaptor = (MetricUIAdaptor)adaptors.get(hist);
        
        Iterator iter = keySet.iterator();
        float remainingThroughputVal = 0.0f;
        float remainingRateVal = 0.0f;
        float throughputSum = 0.0f, rateSum = 0.0f;
        while(iter.hasNext())
        {
          String key = (String)iter.next();
          float val;
          // Names are taken from the first sample only, under the same rule as the services chart:
          // every key when there are 11 or fewer, otherwise the top keys followed by
          // REMAINING_CONSUMER_GROUPS.
          if(!addRemainingKey && hist == 0)
            ioNames.add(key);
          if(topSet.contains(key))
          {
            val = adaptor.getValue(key, DbIOConsumerGroup.COL_CG_IO_MEGABYTES);
            throughputValues.add(new Float(val));
            throughputSum += val;
            val = adaptor.getValue(key, DbIOConsumerGroup.COL_CG_IO_REQUESTS);
            rateValues.add(new Float(val));
            rateSum += val;
            if(addRemainingKey && hist == 0)
              ioNames.add(key); //for topPerfCount trends, we take topPerfCount+1 curves
            continue;
          }
          remainingThroughputVal += adaptor.getValue(key, DbIOConsumerGroup.COL_CG_IO_MEGABYTES);
          remainingRateVal += adaptor.getValue(key, DbIOConsumerGroup.COL_CG_IO_REQUESTS);
        }
  
        if(addRemainingKey)
        {
          throughputValues.add(new Float(remainingThroughputVal));
          throughputSum += remainingThroughputVal;
          rateValues.add(new Float(remainingRateVal));
          rateSum += remainingRateVal;
        }
        // The charts are stacked, so the maximum is the largest total of one sample.
        throughputMaxValue = (throughputSum > throughputMaxValue)?throughputSum:throughputMaxValue;
        // If two samples sum to 40 and 55 MB, the throughput maximum ends at 55. With no samples
        // it stays -1.
        rateMaxValue = (rateSum > rateMaxValue)?rateSum:rateMaxValue;
        if(addRemainingKey && hist == 0)
          ioNames.add(rb.getString("REMAINING_CONSUMER_GROUPS"));

        ioTimes.add(new Long(adaptor.getComputeTime()));
      }
    }
    catch(Exception e)
    {
      if( s_log.isDebugEnabled())
        s_log.debug(e,e);
    }
    
    throughputChart.setCurveCount(ioNames.size());
    throughputChart.setNames(ioNames);
    throughputChart.setTimes(ioTimes);
    throughputChart.setValues(throughputValues);
    throughputChart.setChartName(CHART_NAME_IO_THROUGHPUT);
    throughputChart.setMaxValue(throughputMaxValue);
    // Zero curves, from an empty or failed history, switch both charts to the IO_CG_CHART_NO_DATA
    // text with the resource manager link.
    if(throughputChart.getCurveCount() == 0)
    {
      throughputChart.setNoDataAltText(rb.getString("IO_CG_CHART_NO_DATA"));
      throughputChart.setNoDataAltLink(noDataAltLink);
    }

    rateChart.setCurveCount(ioNames.size());
    rateChart.setNames(ioNames);
    rateChart.setTimes(ioTimes);
    rateChart.setValues(rateValues);
    rateChart.setChartName(CHART_NAME_IO_RATE);
    rateChart.setMaxValue(rateMaxValue);
    if(rateChart.getCurveCount() == 0)
    {
      rateChart.setNoDataAltText(rb.getString("IO_CG_CHART_NO_DATA"));
      rateChart.setNoDataAltLink(noDataAltLink);
    }
  }


  /**
   * GIF form of the consumer group data: a list of two row lists, throughput then request rate.
   * Each holds {group, date, value} rows for the top groups, plus a REMAINING_CONSUMER_GROUPS row
   * per sample when there are more than PERF_TOP_COUNT groups.
   */
  public static ArrayList initializeIOConsumerGroupGIF(Vector data, Locale locale)
  {
    ArrayList results = new ArrayList();
    ArrayList throughputResults = new ArrayList();
    ArrayList rateResults = new ArrayList();
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), locale);

    try
    {
      ArrayList adaptors = new ArrayList(270);
      HashSet keySet = new HashSet(15);
      HashSet topSet = new HashSet(15);
      createMetricAdaptorsWithTop(data, adaptors, DbIOConsumerGroup.COL_CG_CONSUMER_GROUP_ID, keySet, 
                                  topSet, DbIOConsumerGroup.COL_CG_IO_MEGABYTES);
      boolean addRemainingKey = (keySet.size() > PERF_TOP_COUNT);
      for (int hist = 0; hist < adaptors.size(); hist++)
      {
        MetricUIAdaptor adaptor = (MetricUIAdaptor)adaptors.get(hist);
        float remainingThroughputVal = 0.0f;
        float remainingRateVal = 0.0f;
        Date date = new Date(adaptor.getComputeTime());
        Iterator iter = keySet.iterator();
        while(iter.hasNext())
        {
          String key = (String)iter.next();
          if(topSet.contains(key))
          {
            Object[] histValues = new Object[3];
            histValues[0] = key;
            histValues[1] = date;
            histValues[2] = new Float(adaptor.getValue(key, DbIOConsumerGroup.COL_CG_IO_MEGABYTES));
            throughputResults.add(histValues);
            histValues = new Object[3];
            histValues[0] = key;
            histValues[1] = date;
            histValues[2] = new Float(adaptor.getValue(key, DbIOConsumerGroup.COL_CG_IO_REQUESTS));
            rateResults.add(histValues);
            continue;
          }
          remainingThroughputVal += adaptor.getValue(key, DbIOConsumerGroup.COL_CG_IO_MEGABYTES);
          remainingRateVal += adaptor.getValue(key, DbIOConsumerGroup.COL_CG_IO_REQUESTS);
        }
        if(addRemainingKey)
        {
          Object[] histValues = new Object[3];
          histValues[0] = rb.getString("REMAINING_CONSUMER_GROUPS");
          histValues[1] = date;
          histValues[2] = new Float(remainingThroughputVal);
          throughputResults.add(histValues);
          histValues = new Object[3];
          histValues[0] = rb.getString("REMAINING_CONSUMER_GROUPS");
          histValues[1] = date;
          histValues[2] = new Float(remainingRateVal);
          rateResults.add(histValues);
        }
      }
    }
    catch(Exception e)
    {
      if( s_log.isDebugEnabled())
        s_log.debug(e,e);
    }

    results.add(throughputResults);
    results.add(rateResults);
    return results;
  }


  /**
   * Returns with m_ioData unchanged when the performance tabs are hidden or the fetch fails.
   */
  private static void initializeIOConsumerGroupGIF(DBInstance attribute, EMConnection con)
  {
    if(attribute.getHidePerfTabs())
      return;

    Exception ex = null;
    Vector  v = new Vector();
    
    try
    {
      v = DBUtil.getMetricHistory(attribute.getServletRequest(), attribute.getTargetName(), attribute.getTargetType(), 
      "DB_IO_CONSUMER_GROUP");
    }
    catch (Exception e)
    {
      ex = e;

      if(s_log.isDebugEnabled())
        s_log.debug("can't get EMD data", e);
    }

    if(ex == null) {
      // Replaces m_ioData with the two-list result; initializeIOLatencyGIF later inserts the
      // latency list in front of it.
      attribute.m_ioData = initializeIOConsumerGroupGIF(v, attribute.getLocale());
    }
  }


  /**
   * Fills the release 11 throughput and request-rate charts by I/O size and direction, from the
   * DB_IO_FUNCTION history.
   */
  protected static void initializeIOType(DBInstance attribute, EMConnection con)
  {
    Exception ex = null;
    String         errMsg = "";
    Date          lastLoadTime = null;
    attribute.getBajaContext();
    String targetName = attribute.getTargetName(), targetType = attribute.getTargetType();
    MetricResult rs = null;
    Vector  v = new Vector();
    int hist;
    PQChart m_IOLatencyChart = attribute.m_IOLatencyChart;
    ArrayList latencyNames = new ArrayList(), latencyTimes = new ArrayList(), latencyValues = new ArrayList();
                      
    IO11Chart m_IOThroughputChart = attribute.m_IOThroughputChart;
    ArrayList throughputValues = new ArrayList();
    float throughputMaxValue = -1.0f;

    IO11Chart m_IORateChart = attribute.m_IORateChart;
    ArrayList rateValues = new ArrayList();
    float rateMaxValue = -1.0f;

    ArrayList ioNames = new ArrayList();
    ArrayList ioTimes = new ArrayList();

    // Four curves: small reads, large reads, small writes and large writes. The latency chart's
    // curve count and name are set here, but it gets no values in this method.
    m_IOLatencyChart.setCurveCount(1);
    m_IORateChart.setCurveCount(4);
    m_IOThroughputChart.setCurveCount(4);

    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), attribute.getLocale());
    try
    {
      v = DBUtil.getMetricHistory(attribute.getServletRequest(), targetName, targetType, "DB_IO_FUNCTION");
      latencyNames.add(rb.getString("LATENCY"));
      ioNames.add(rb.getString("SMALL_READS"));
      ioNames.add(rb.getString("LARGE_READS"));
      ioNames.add(rb.getString("SMALL_WRITES"));
      ioNames.add(rb.getString("LARGE_WRITES"));
    }
    catch (Exception e)
    {
      ex = e;

      if(s_log.isDebugEnabled())
        s_log.debug("can't get data", e);
    }
    
    if(ex == null)
    {
      try
      {
        for (hist = 0; hist < v.size(); hist++)
        {
          rs = (MetricResult)v.elementAt(hist);
          
          Vector rows = rs.getValueRows();

          ioTimes.add(new Long(rs.getComputeTime()));
          float smallReadsMB = 0.0f, largeReadsMB = 0.0f, smallWritesMB = 0.0f, largeWritesMB = 0.0f;
          float smallReadsIO = 0.0f, largeReadsIO = 0.0f, smallWritesIO = 0.0f, largeWritesIO = 0.0f;
          int rowNum;          
          // Each value row is one I/O function, and the byte and request columns of all rows are
          // summed, so a sample's four values are totals across functions: rows with 3 and 5
          // small-read MB give 8.
          for(rowNum = 0; rowNum < rows.size(); rowNum++)
          {
            ValueRow row = (ValueRow)rows.elementAt(rowNum);
            smallReadsMB += row.getNumValue(DbIOFunction.COL_SMALL_READ_BYTES);
            largeReadsMB += row.getNumValue(DbIOFunction.COL_LARGE_READ_BYTES);
            smallWritesMB += row.getNumValue(DbIOFunction.COL_SMALL_WRITE_BYTES);
            largeWritesMB += row.getNumValue(DbIOFunction.COL_LARGE_WRITE_BYTES);
            smallReadsIO += row.getNumValue(DbIOFunction.COL_SMALL_READ_REQS);
            largeReadsIO += row.getNumValue(DbIOFunction.COL_LARGE_READ_REQS);
            smallWritesIO += row.getNumValue(DbIOFunction.COL_SMALL_WRITE_REQS);
            largeWritesIO += row.getNumValue(DbIOFunction.COL_LARGE_WRITE_REQS);
          }
          // Values are interleaved per sample, four per time, and the stacked maximum is the
          // largest sum of the four.
          throughputValues.add(new Float(smallReadsMB));
          throughputValues.add(new Float(largeReadsMB));
          throughputValues.add(new Float(smallWritesMB));
          throughputValues.add(new Float(largeWritesMB));
          float throughputSum = smallReadsMB + smallWritesMB + largeReadsMB + largeWritesMB;
          throughputMaxValue = (throughputSum > throughputMaxValue)?throughputSum:throughputMaxValue;
          rateValues.add(new Float(smallReadsIO));
          rateValues.add(new Float(largeReadsIO));
          rateValues.add(new Float(smallWritesIO));
          rateValues.add(new Float(largeWritesIO));
          float rateSum = smallReadsIO + smallWritesIO + largeReadsIO + largeWritesIO;
          rateMaxValue = (rateSum > rateMaxValue)?rateSum:rateMaxValue;
        }
      }
      catch(Exception e)
      {
        if( s_log.isDebugEnabled())
          s_log.debug(e,e);
      }
    }
    
    m_IOThroughputChart.setNames(ioNames);
    m_IOThroughputChart.setTimes(ioTimes);
    m_IOThroughputChart.setValues(throughputValues);
    m_IOThroughputChart.setChartName(CHART_NAME_IO_THROUGHPUT);
    m_IOThroughputChart.setMaxValue(throughputMaxValue);

    m_IORateChart.setNames(ioNames);
    m_IORateChart.setTimes(ioTimes);
    m_IORateChart.setValues(rateValues);
    m_IORateChart.setChartName(CHART_NAME_IO_RATE);
    m_IORateChart.setMaxValue(rateMaxValue);
  }


  /**
   * GIF form of the I/O type data, stored in m_ioData as a throughput row list and a request row
   * list.
   */
  private static void initializeIOTypeGIF(DBInstance attribute, EMConnection con)
  {
    if(attribute.getHidePerfTabs())
      return;

    Exception ex = null;
    String         errMsg = "";
    Date          lastLoadTime = null;
    attribute.getBajaContext();
    String targetName = attribute.getTargetName(), targetType = attribute.getTargetType();
    MetricResult rs = null;
    Vector  v = new Vector();
    int hist;
    ArrayList results = new ArrayList();
    ArrayList typeThroughputResults = new ArrayList();
    ArrayList typeRateResults = new ArrayList();

    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), attribute.getLocale());
    try
    {
      v = DBUtil.getMetricHistory(attribute.getServletRequest(), targetName, targetType, "DB_IO_FUNCTION");
    }
    catch (Exception e)
    {
      ex = e;

      if(s_log.isDebugEnabled())
        s_log.debug("can't get EMD data", e);
    }

    if(ex == null)
    {
      try
      {
        for (hist = 0; hist < v.size(); hist++)
        {
          rs = (MetricResult)v.elementAt(hist);
          
          Vector rows = rs.getValueRows();

          Date date = new Date(rs.getComputeTime());
          float smallReadsMB = 0.0f, largeReadsMB = 0.0f, smallWritesMB = 0.0f, largeWritesMB = 0.0f;
          float smallReadsIO = 0.0f, largeReadsIO = 0.0f, smallWritesIO = 0.0f, largeWritesIO = 0.0f;
          int rowNum;
          for(rowNum = 0; rowNum < rows.size(); rowNum++)
          {
            ValueRow row = (ValueRow)rows.elementAt(rowNum);

            smallReadsMB += row.getNumValue(DbIOFunction.COL_SMALL_READ_BYTES);
            largeReadsMB += row.getNumValue(DbIOFunction.COL_LARGE_READ_BYTES);
            smallWritesMB += row.getNumValue(DbIOFunction.COL_SMALL_WRITE_BYTES);
            largeWritesMB += row.getNumValue(DbIOFunction.COL_LARGE_WRITE_BYTES);
            smallReadsIO += row.getNumValue(DbIOFunction.COL_SMALL_READ_REQS);
            largeReadsIO += row.getNumValue(DbIOFunction.COL_LARGE_READ_REQS);
            smallWritesIO += row.getNumValue(DbIOFunction.COL_SMALL_WRITE_REQS);
            largeWritesIO += row.getNumValue(DbIOFunction.COL_LARGE_WRITE_REQS);
          }
          // Each sample yields four throughput rows and four request rows, both in the order small
          // reads, large reads, small writes, large writes, labelled from the resource bundle.
          Object[] histValues = new Object[3];
          histValues[0] = rb.getString("SMALL_READS");
          histValues[1] = date;
          histValues[2] = new Float(smallReadsMB);
          typeThroughputResults.add(histValues);
          histValues = new Object[3];
          histValues[0] = rb.getString("LARGE_READS");
          histValues[1] = date;
          histValues[2] = new Float(largeReadsMB);
          typeThroughputResults.add(histValues);
          histValues = new Object[3];
          histValues[0] = rb.getString("SMALL_WRITES");
          histValues[1] = date;
          histValues[2] = new Float(smallWritesMB);
          typeThroughputResults.add(histValues);
          histValues = new Object[3];
          histValues[0] = rb.getString("LARGE_WRITES");
          histValues[1] = date;
          histValues[2] = new Float(largeWritesMB);
          typeThroughputResults.add(histValues);
          histValues = new Object[3];
          histValues[0] = rb.getString("SMALL_READS");
          histValues[1] = date;
          histValues[2] = new Float(smallReadsIO);
          typeRateResults.add(histValues);
          histValues = new Object[3];
          histValues[0] = rb.getString("LARGE_READS");
          histValues[1] = date;
          histValues[2] = new Float(largeReadsIO);
          typeRateResults.add(histValues);
          histValues = new Object[3];
          histValues[0] = rb.getString("SMALL_WRITES");
          histValues[1] = date;
          histValues[2] = new Float(smallWritesIO);
          typeRateResults.add(histValues);
          histValues = new Object[3];
          histValues[0] = rb.getString("LARGE_WRITES");
          histValues[1] = date;
          histValues[2] = new Float(largeWritesIO);
          typeRateResults.add(histValues);
        }
      }
      catch(Exception e)
      {
        if( s_log.isDebugEnabled())
          s_log.debug(e,e);
        ex = e;
        errMsg = "init problems";
      }
    }
    // Throughput rows go first and request rows second; initializeIOLatencyGIF later inserts
    // latency rows at index 0.
    results.add(typeThroughputResults);
    results.add(typeRateResults);
    attribute.m_ioData = results;
  }


  /**
   * GIF form of the per-function I/O data, with throughput and request row lists stored in
   * m_ioData.
   */
  private static void initializeIOFunctionGIF(DBInstance attribute, EMConnection con)
  {
    if(attribute.getHidePerfTabs())
      return;

    Exception ex = null;
    String         errMsg = "";
    Date          lastLoadTime = null;
    attribute.getBajaContext();
    String targetName = attribute.getTargetName(), targetType = attribute.getTargetType();
    MetricResult rs = null;
    Vector  v = new Vector();
    int hist;
    ArrayList results = new ArrayList();
    ArrayList throughputResults = new ArrayList();
    ArrayList rateResults = new ArrayList();

    ResourceBundle.getBundle(DBMsg.class.getName(), attribute.getLocale());
    try
    {
      v = DBUtil.getMetricHistory(attribute.getServletRequest(), targetName, targetType, "DB_IO_FUNCTION");
    }
    catch (Exception e)
    {
      ex = e;

      if(s_log.isDebugEnabled())
        s_log.debug("can't get EMD data", e);
    }

    if(ex == null)
    {
      try
      {
        ArrayList adaptors = new ArrayList(270);
        // The TreeSet orders function names by the shared ranking, so known functions come out in
        // a fixed order and unknown ones follow them.
        TreeSet functionSet = new TreeSet(getIOFunctionComparator());
        createMetricAdaptors(v, adaptors, DbIOFunction.COL_FUNCTION_ID, functionSet);

        for (hist = 0; hist < adaptors.size(); hist++)
        {
          MetricUIAdaptor adaptor = (MetricUIAdaptor)adaptors.get(hist);
        
          for(Iterator iter = functionSet.iterator(); iter.hasNext(); )
          {
            String key = (String)iter.next();
            Date date = new Date(adaptor.getComputeTime());
            Object[] histValues = new Object[3];
            histValues[0] = key;
            histValues[1] = date;
            // COL_BYTES_SUM and COL_REQS_SUM are read from the adaptor under these literal names.
            // Each function yields one throughput row and one request row per sample.
            histValues[2] = new Float(adaptor.getValue(key, "COL_BYTES_SUM"));
            throughputResults.add(histValues);
            histValues = new Object[3];
            histValues[0] = key;
            histValues[1] = date;
            histValues[2] = new Float(adaptor.getValue(key, "COL_REQS_SUM"));
            rateResults.add(histValues);              
          }
        }
      }
      catch(Exception e)
      {
        if( s_log.isDebugEnabled())
          s_log.debug(e,e);
        ex = e;
        errMsg = "init problems";
      }
    }
    results.add(throughputResults);
    results.add(rateResults);
    attribute.m_ioData = results;
  }


  /**
   * Fills the release 11 throughput and request-rate charts with one stacked curve per I/O
   * function.
   */
  protected static void initializeIOFunction(DBInstance dbInstance, EMConnection con) {
    Exception ex = null;
    String errMsg = "";
    Date lastLoadTime = null;

    dbInstance.getBajaContext();
    String targetName = dbInstance.getTargetName();
    String targetType = dbInstance.getTargetType();

    MetricResult rs = null;

    Vector v = new Vector();
    IO11Chart throughputChart = dbInstance.m_IOThroughputChart;
    ArrayList throughputValues = new ArrayList();
    float throughputMaxValue = -1f;
    IO11Chart rateChart = dbInstance.m_IORateChart;
    ArrayList rateValues = new ArrayList();
    float rateMaxValue = -1f;
    ArrayList ioNames = new ArrayList();
    ArrayList ioTimes = new ArrayList();

    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), dbInstance.getLocale());

    try {
      v = ((DBUtil.getMetricHistory(dbInstance.getServletRequest(), targetName, targetType, "DB_IO_FUNCTION")));
    } catch (Exception e) {
      ex = e;
      if (s_log.isDebugEnabled())
        s_log.debug("can't get data", e);
    }

    if (ex == null) {
      try {
        ArrayList adaptors = new ArrayList(270);
        // Function names are collected across all samples before the curve count is set, so both
        // charts get one curve per distinct function.
        TreeSet functionSet = new TreeSet(getIOFunctionComparator());
        createMetricAdaptors(v,
                             adaptors,
                             DbIOFunction.COL_FUNCTION_ID,
                             functionSet);

        rateChart.setCurveCount(functionSet.size());
        throughputChart.setCurveCount(functionSet.size());

        for (int hist = 0; hist < adaptors.size(); hist++) {
          MetricUIAdaptor adaptor = (MetricUIAdaptor)adaptors.get(hist);
          float throughputSum = 0, rateSum = 0;

          for (Iterator iter = functionSet.iterator(); iter.hasNext(); ) {
            String key = (String)iter.next();

            // Names are taken while walking the first sample. functionSet already holds every
            // function from all samples, so the name list is complete even if that sample lacks
            // some of them.
            if (hist == 0) {
              ioNames.add(key);
            }

            float val = adaptor.getValue(key, "COL_BYTES_SUM");
            throughputValues.add(new Float(val));
            throughputSum += val;

            val = adaptor.getValue(key, "COL_REQS_SUM");
            rateValues.add(new Float(val));
            rateSum += val;
          }
          // The charts are stacked, so the maximum is the largest total of one sample.
          throughputMaxValue = ((throughputSum > throughputMaxValue) ? throughputSum : throughputMaxValue);
          rateMaxValue = ((rateSum > rateMaxValue) ? rateSum : rateMaxValue);

          ioTimes.add(new Long(adaptor.getComputeTime()));
        }
      } catch (Exception e) {
        if (s_log.isDebugEnabled())
          s_log.debug(e, e);
      }
    }

    throughputChart.setNames(ioNames);
    throughputChart.setTimes(ioTimes);
    throughputChart.setValues(throughputValues);
    throughputChart.setChartName(CHART_NAME_IO_THROUGHPUT);
    throughputChart.setMaxValue(throughputMaxValue);

    rateChart.setNames(ioNames);
    rateChart.setTimes(ioTimes);
    rateChart.setValues(rateValues);
    rateChart.setChartName(CHART_NAME_IO_RATE);
    rateChart.setMaxValue(rateMaxValue);
  }


  /**
   * Builds the comparator lazily on first call. The method is synchronized, so concurrent first
   * calls build it only once.
   */
  public static synchronized Comparator getIOFunctionComparator() {
    if (s_ioFunctionComparator == null)
      _setupIOFunctionComparator();

    return s_ioFunctionComparator;
  }


  private static void _setupIOFunctionComparator() {
    // Fixed ranks 0 to 11 set the display order of the known I/O functions; s_ioFunctionMapSize
    // starts just past them.
    s_ioFunctionMap = new HashMap();
    s_ioFunctionMap.put("Buffer Cache Reads", new Integer(0));
    s_ioFunctionMap.put("Direct Reads", new Integer(1));
    s_ioFunctionMap.put("Direct Writes", new Integer(2));
    s_ioFunctionMap.put("DBWR", new Integer(3));
    s_ioFunctionMap.put("LGWR", new Integer(4));
    s_ioFunctionMap.put("ARCH", new Integer(5));
    s_ioFunctionMap.put("RMAN", new Integer(6));
    s_ioFunctionMap.put("Recovery", new Integer(7));
    s_ioFunctionMap.put("Data Pump", new Integer(8));
    s_ioFunctionMap.put("Streams AQ", new Integer(9));
    s_ioFunctionMap.put("XDB", new Integer(10));
    s_ioFunctionMap.put("Others", new Integer(11));
    s_ioFunctionMapSize = 12;

    // unknown function names are appended after the known ones, in order of first appearance
    s_ioFunctionComparator =
      new Comparator() {
        // Looks up both ranks; a name with no rank gets the next free one and keeps it, so
        // unlisted names sort after the fixed ones, in the order they were first compared.
        // Comparing an unlisted name with Buffer Cache Reads assigns it 12 and returns a positive
        // result. The map and counter are static and shared, and the method synchronizes on the
        // comparator instance.
        public synchronized int compare(Object o1, Object o2) {
          Integer v1 = (Integer)s_ioFunctionMap.get(o1);
          Integer v2 = (Integer)s_ioFunctionMap.get(o2);

          if (v1 == null) {
            s_ioFunctionMap.put(o1, new Integer(s_ioFunctionMapSize++));
          }

          if (v2 == null) {
            s_ioFunctionMap.put(o2, new Integer(s_ioFunctionMapSize++));
          }

          // Ranks are re-read only when one was just assigned, so the two values compared are
          // never null.
          if ((v1 == null) || (v2 == null)) {
            v1 = (Integer)s_ioFunctionMap.get(o1);
            v2 = (Integer)s_ioFunctionMap.get(o2);
          }

          return v1.compareTo(v2);
        }
      };
  }


  /**
   * Fills the release 11 latency chart with one curve and attaches an action icon.
   */
  protected static void initializeIOLatency(DBInstance dbInstance, EMConnection con) {
    Exception ex = null;

    String targetName = dbInstance.getTargetName();
    String targetType = dbInstance.getTargetType();

    MetricResult rs = null;

    float maxValue = -1f;
    Vector v = new Vector();
    PQChart latencyChart = dbInstance.m_IOLatencyChart;
    ArrayList latencyNames = new ArrayList();
    ArrayList latencyValues = new ArrayList();
    ArrayList latencyTimes = new ArrayList();
    latencyChart.setCurveCount(1);

    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), dbInstance.getLocale());

    try {
      // Latency is read from value row 0 of the DB_PQ history under DbPQ.LATENCY_METRICID. The
      // chart is touched only when at least one sample came back.
      v = ((DBUtil.getMetricHistory(dbInstance.getServletRequest(), targetName, targetType, "DB_PQ")));
      latencyNames.add(rb.getString("LATENCY"));
    } catch (Exception e) {
      ex = e;
      if (s_log.isDebugEnabled())
        s_log.debug("can't get data", e);
    }

    if ((v != null) && (v.size() != 0)) {
      Long[] l = new Long[v.size()];

      for (int hist = 0; hist < v.size(); hist++) {
        rs = (MetricResult)v.elementAt(hist);

        ValueRow row = (ValueRow)rs.getValueRows().elementAt(0);

        latencyTimes.add(new Long(rs.getComputeTime()));
        float latencyValue = row.getNumValue(DbPQ.LATENCY_METRICID);
        latencyValues.add(new Float(latencyValue));
        maxValue = ((latencyValue > maxValue) ? latencyValue : maxValue);
      }

      latencyChart.setNames(latencyNames);
      latencyChart.setTimes(latencyTimes);
      latencyChart.setValues(latencyValues);
      latencyChart.setChartName(CHART_NAME_IO_LATENCY);
      latencyChart.setMaxValue(maxValue);

      // Attaches one action icon linking to the I/O calibration page, at icon position 100.
      String[] urls = new String[1];
      urls[0] = LinkingUtil.getIOCalibrationURL(dbInstance.getContextPath(),
                                                dbInstance.getTargetName(),
                                                dbInstance.getTargetType());
      latencyChart.setActionIconURLs(urls);

      Long[] temp = new Long[1];
      temp[0] = new Long(100);
      latencyChart.m_iconPositions = temp;
    }
  }


  /**
   * GIF form of the latency data: one {label, date, value} row per sample.
   */
  private static void initializeIOLatencyGIF(DBInstance dbInstance,
                                             EMConnection con) {
    if (dbInstance.getHidePerfTabs())
      return;

    Exception ex = null;
    String errMsg = "";
    Date lastLoadTime = null;

    dbInstance.getBajaContext();
    String targetName = dbInstance.getTargetName();
    String targetType = dbInstance.getTargetType();

    MetricResult rs = null;

    Vector v = new Vector();
    ArrayList results = new ArrayList();


    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), dbInstance.getLocale());

    try {
      v = ((DBUtil.getMetricHistory(dbInstance.getServletRequest(), targetName, targetType, "DB_PQ")));
    } catch (Exception e) {
      ex = e;
      if (s_log.isDebugEnabled())
        s_log.debug("can't get EMD data", e);
    }

    if (ex == null) {
      try {

        for (int hist = 0; hist < v.size(); hist++) {
          rs = (MetricResult)v.elementAt(hist);

          ValueRow row = (ValueRow)rs.getValueRows().elementAt(0);

          Date date = new Date(rs.getComputeTime());
          Object[] histValues = new Object[3];

          histValues[0] = rb.getString("LATENCY");
          histValues[1] = date;
          histValues[2] = new Float(row.getNumValue(DbPQ.LATENCY_METRICID));

          results.add(histValues);
        }
      } catch (Exception e) {
        if (s_log.isDebugEnabled())
          s_log.debug(e, e);
        ex = e;
        errMsg = "init problems";
      }
    }

    // Inserts the latency rows at the front of the m_ioData list built by the function, type or
    // consumer group step, so that step must already have run; initialize calls this method right
    // after it.
    dbInstance.m_ioData.add(0, results);
  }


  /**
   * Builds the blocks rows into m_sysstatBlocksData first, then the logons and transactions rows
   * into m_sysstatData.
   */
  private static void initializeThroughputGIF(DBInstance dbInstance,
                                              EMConnection con) {
    initializeThroughputBlocksGIF(dbInstance, con);

    Exception ex = null;
    String errMsg = "";
    Date lastLoadTime = null;

    dbInstance.getBajaContext();
    String targetName = dbInstance.getTargetName();
    String targetType = "SGA".equals(dbInstance.getDatasource()) ?
                                                                 "oracle_database_sga" : dbInstance.getTargetType();

    MetricResult rs = null;

    Vector v = new Vector();
    ArrayList results = new ArrayList();


    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), dbInstance.getLocale());

    try {
      v =
           ((DBUtil.getMetricHistory(dbInstance.getServletRequest(), targetName, targetType, "DB_THROUGHPUT")));
    } catch (Exception e) {
      ex = e;
      if (s_log.isDebugEnabled())
        s_log.debug("can't get EMD data", e);
    }

    if ((ex == null) && (v != null)) {
      try {
        String rateType =
          (dbInstance.m_rateType == 0) ? "perSec" : "perTxn";

        // Rows are series-major, like the SVG version: all logon rows from value row 0, then, for
        // rate type 0, all transaction rows from value row 3.
        for (int hist = 0; hist < v.size(); hist++) {
          Object[] histValues = new Object[3];

          rs = (MetricResult)v.elementAt(hist);

          histValues[0] = rb.getString(SYSTAT_0_NAMES[0]);
          histValues[1] = new Date(rs.getComputeTime());


          //output row 0 logons
          ValueRow logon = (ValueRow)rs.getValueRows().elementAt(0);
          float logon_value = logon.getNumValue(rateType);
          histValues[2] = new Float(logon_value);
          results.add(histValues);
        }

        if (dbInstance.getRateType() == 0) {
          for (int hist = 0; hist < v.size(); hist++) {
            Object[] histValues = new Object[3];

            rs = (MetricResult)v.elementAt(hist);

            histValues[0] = rb.getString(SYSTAT_0_NAMES[1]);
            histValues[1] = new Date(rs.getComputeTime());

            //output rows 3 txns
            ValueRow txn = (ValueRow)rs.getValueRows().elementAt(3);
            float txn_value = txn.getNumValue(rateType);
            histValues[2] = new Float(txn_value);
            results.add(histValues);
          }
        }
      } catch (Exception e) {
        if (s_log.isDebugEnabled())
          s_log.debug(e, e);
        ex = e;
        errMsg = "init problems";
      }
    }

    dbInstance.m_sysstatData = results;
  }


  /**
   * GIF form of the block throughput data, stored in m_sysstatBlocksData even when the fetch
   * failed.
   */
  private static void initializeThroughputBlocksGIF(DBInstance dbInstance,
                                                    EMConnection con) {
    Exception ex = null;
    String errMsg = "";
    Date lastLoadTime = null;

    dbInstance.getBajaContext();
    String targetName = dbInstance.getTargetName();
    String targetType = "SGA".equals(dbInstance.getDatasource()) ?
                                                                 "oracle_database_sga" : dbInstance.getTargetType();

    MetricResult rs = null;

    Vector v = new Vector();
    ArrayList results = new ArrayList();


    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), dbInstance.getLocale());

    try {
      v = ((DBUtil.getMetricHistory(dbInstance.getServletRequest(), targetName, targetType, "DB_THROUGHPUT")));
    } catch (Exception e) {
      if (s_log.isDebugEnabled())
        s_log.debug(e, e);
      ex = e;
    }

    if ((ex == null) && (v != null)) {
      try {
        String rateType =
          (dbInstance.m_rateType == 0) ? "perSec" : "perTxn";

        // All physical read rows from value row 1 come first, then all redo size rows from value
        // row 2.
        for (int hist = 0; hist < v.size(); hist++) {
          Object[] histValues = new Object[3];

          rs = (MetricResult)v.elementAt(hist);

          histValues[0] = rb.getString(SYSTAT_1_NAMES[0]);
          histValues[1] = new Date(rs.getComputeTime());


          //output row 1 physical reads
          ValueRow physReads = (ValueRow)rs.getValueRows().elementAt(1);
          float physReadsValue = physReads.getNumValue(rateType);
          histValues[2] = new Float(physReadsValue);
          results.add(histValues);
        }

        for (int hist = 0; hist < v.size(); hist++) {
          Object[] histValues = new Object[3];

          rs = (MetricResult)v.elementAt(hist);

          histValues[0] = rb.getString(SYSTAT_1_NAMES[1]);
          histValues[1] = new Date(rs.getComputeTime());

          // output rows 2 redo size
          ValueRow redoSize = (ValueRow)rs.getValueRows().elementAt(2);
          float redoSizeValue = redoSize.getNumValue(rateType);
          histValues[2] = new Float(redoSizeValue);
          results.add(histValues);
        }
      } catch (Exception e) {
        if (s_log.isDebugEnabled())
          s_log.debug(e, e);
        ex = e;
        errMsg = "init problems";
      }
    }

    dbInstance.m_sysstatBlocksData = results;
  }


  /**
   * Adds 99th-percentile baseline levels to the charts of the selected tab, plus the waits chart
   * in every case.
   */
  protected static void initializeBaselines(DBInstance dbInstance,
                                            EMConnection conn) {
    // Baselines need a release 11 connection and a chosen baseline name; otherwise nothing is set,
    // and m_hasBaselineData keeps its value.
    if ((conn == null) || (conn.isVersionEqualOrHigher("11") != true))
        return;

    String baselineName = dbInstance.getBaselineName();
    if (baselineName == null || baselineName.equals(""))
        return;

    HashMap valueMap = null;
    String timeGrouping = null;
    ValueResolver resolver = null;
    try {
        ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), dbInstance.getLocale());
        String text = rb.getString("PERCENTILE_99TH");

        // The baseline's time grouping decides which bucket each chart time falls into. The
        // average active sessions baseline goes on the waits chart, and a non-null value map marks
        // the bean as having baseline data.
        resolver = ValueResolver.getValueResolver(conn);
        timeGrouping = resolver.getTimeGrouping(baselineName);
        valueMap = resolver.getBaselineValues(baselineName, METRIC_ID_AVE_ACTIVE_SESSIONS);
        if (valueMap != null)
            dbInstance.m_hasBaselineData = true;

        _setBaselineValues(timeGrouping, valueMap, dbInstance.m_waitsChart,
                           dbInstance.getBaselineEngine(), new ArrayList(), new ArrayList(), text);

        if (dbInstance.getOnThroughputTab()) {
            // The label and value lists are shared by the calls for one chart, so, for example,
            // the logons and transactions baselines end up as two levels on the same throughput
            // chart.
            ArrayList sysstatBaselines = new ArrayList();
            ArrayList sysstatBlocksBaselines = new ArrayList();
            ArrayList sysstatBaselineLabels = new ArrayList();
            ArrayList sysstatBlocksBaselineLabels = new ArrayList();

            // Per-second mode adds logons and transaction baselines to the counts chart and read
            // and redo baselines to the blocks chart. Per-transaction mode adds only the blocks
            // chart's two.
            if (dbInstance.getRateType() == 0) {
                valueMap = resolver.getBaselineValues(baselineName, METRIC_ID_LOGONS_PS);
                _setBaselineValues(timeGrouping, valueMap, dbInstance.m_sysstatChart,
                                   dbInstance.getBaselineEngine(), sysstatBaselines, sysstatBaselineLabels, text);

                valueMap = resolver.getBaselineValues(baselineName, METRIC_ID_USER_TXN_PS);
                _setBaselineValues(timeGrouping, valueMap, dbInstance.m_sysstatChart,
                                   dbInstance.getBaselineEngine(), sysstatBaselines, sysstatBaselineLabels, text);

                valueMap = resolver.getBaselineValues(baselineName, METRIC_ID_PHYSICAL_READS_PS);
                _setBaselineValues(timeGrouping, valueMap, dbInstance.m_sysstatBlocksChart,
                                   dbInstance.getBaselineEngine(), sysstatBlocksBaselines, sysstatBlocksBaselineLabels, text);

                valueMap = resolver.getBaselineValues(baselineName, METRIC_ID_REDO_GEN_PS);
                _setBaselineValues(timeGrouping, valueMap, dbInstance.m_sysstatBlocksChart,
                                   dbInstance.getBaselineEngine(), sysstatBlocksBaselines, sysstatBlocksBaselineLabels, text);
            } else {
                valueMap = resolver.getBaselineValues(baselineName, METRIC_ID_PHYSICAL_READS_PT);
                _setBaselineValues(timeGrouping, valueMap, dbInstance.m_sysstatBlocksChart,
                                   dbInstance.getBaselineEngine(), sysstatBlocksBaselines, sysstatBlocksBaselineLabels, text);

                valueMap = resolver.getBaselineValues(baselineName, METRIC_ID_REDO_GEN_PT);
                _setBaselineValues(timeGrouping, valueMap, dbInstance.m_sysstatBlocksChart,
                                   dbInstance.getBaselineEngine(), sysstatBlocksBaselines, sysstatBlocksBaselineLabels, text);
            }
        }

        //I/O tab
        if (dbInstance.getOnIOTab()) {
            valueMap = resolver.getBaselineValues(baselineName, METRIC_ID_IO_LATENCY);
            _setBaselineValues(timeGrouping, valueMap, dbInstance.m_IOLatencyChart,
                               dbInstance.getBaselineEngine(), new ArrayList(), new ArrayList(), text);

            valueMap = resolver.getBaselineValues(baselineName, METRIC_ID_IO_REQUESTS_PS);
            _setBaselineValues(timeGrouping, valueMap, dbInstance.m_IORateChart,
                               dbInstance.getBaselineEngine(), new ArrayList(), new ArrayList(), text);

            valueMap = resolver.getBaselineValues(baselineName, METRIC_ID_IO_MB_PS);
            _setBaselineValues(timeGrouping, valueMap, dbInstance.m_IOThroughputChart,
                               dbInstance.getBaselineEngine(), new ArrayList(), new ArrayList(), text);
        }

        //services tab
        if (dbInstance.getOnServicesTab()) {
            valueMap = resolver.getBaselineValues(baselineName, METRIC_ID_AVE_ACTIVE_SESSIONS);
            _setBaselineValues(timeGrouping, valueMap, dbInstance.m_servicesChart,
                               dbInstance.getBaselineEngine(), new ArrayList(), new ArrayList(), text);
        }
    } catch (Exception e) {
        s_log.error(e, e);
    }
  }


  /**
   * Historical counterpart of the method above, with the same per-tab choice of baseline metrics.
   * The connection must be non-null, since its version is read before anything else.
   */
  protected static void initializeBaselines(HistPerfPageBean oHistPerfPageBean, EMConnection oConn )
  {
    if (oConn.isVersionEqualOrHigher("11"))
    {
      String baselineName = oHistPerfPageBean.getBaselineName();
      if (baselineName == null || baselineName.equals("")) return;
      HashMap valueMap = null;
      String timeGrouping = null;
      ValueResolver resolver = null;
      try
      {
        ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(),
                                                     oHistPerfPageBean.getLocale());
        String text = rb.getString("PERCENTILE_99TH");

        resolver = ValueResolver.getValueResolver(oConn);
        timeGrouping = resolver.getTimeGrouping(baselineName);
        valueMap = resolver.getBaselineValues(baselineName,METRIC_ID_AVE_ACTIVE_SESSIONS);
        if (valueMap != null) oHistPerfPageBean.m_hasBaselineData = true;
        _setBaselineValues(timeGrouping, valueMap, oHistPerfPageBean.m_waitsChart,
                           oHistPerfPageBean.getBaselineEngine(), new ArrayList(),new ArrayList(), text);
        //set throughput page baselines
        if (oHistPerfPageBean.getOnThroughputTab())
        {
          ArrayList sysstatBaselines = new ArrayList();
          ArrayList sysstatBlocksBaselines = new ArrayList();
          ArrayList sysstatBaselineLabels = new ArrayList();
          ArrayList sysstatBlocksBaselineLabels = new ArrayList();
          if (oHistPerfPageBean.getRateType() == 0)
          {
            valueMap = resolver.getBaselineValues(baselineName,METRIC_ID_LOGONS_PS );
            _setBaselineValues(timeGrouping, valueMap, oHistPerfPageBean.m_sysstatChart,
                               oHistPerfPageBean.getBaselineEngine(), sysstatBaselines,sysstatBaselineLabels, text);
            valueMap = resolver.getBaselineValues(baselineName,METRIC_ID_USER_TXN_PS );
            _setBaselineValues(timeGrouping, valueMap, oHistPerfPageBean.m_sysstatChart,
                               oHistPerfPageBean.getBaselineEngine(), sysstatBaselines,sysstatBaselineLabels, text);
            valueMap = resolver.getBaselineValues(baselineName,METRIC_ID_PHYSICAL_READS_PS );
            _setBaselineValues(timeGrouping, valueMap, oHistPerfPageBean.m_sysstatBlocksChart,
                               oHistPerfPageBean.getBaselineEngine(), sysstatBlocksBaselines,sysstatBlocksBaselineLabels, text);
            valueMap = resolver.getBaselineValues(baselineName,METRIC_ID_REDO_GEN_PS );
            _setBaselineValues(timeGrouping, valueMap, oHistPerfPageBean.m_sysstatBlocksChart,
                               oHistPerfPageBean.getBaselineEngine(), sysstatBlocksBaselines,sysstatBlocksBaselineLabels, text);
          }
          else
          {
            valueMap = resolver.getBaselineValues(baselineName,METRIC_ID_PHYSICAL_READS_PT );
            _setBaselineValues(timeGrouping, valueMap, oHistPerfPageBean.m_sysstatBlocksChart,
                               oHistPerfPageBean.getBaselineEngine(), sysstatBlocksBaselines,sysstatBlocksBaselineLabels, text);
            valueMap = resolver.getBaselineValues(baselineName,METRIC_ID_REDO_GEN_PT );
            _setBaselineValues(timeGrouping, valueMap, oHistPerfPageBean.m_sysstatBlocksChart,
                               oHistPerfPageBean.getBaselineEngine(), sysstatBlocksBaselines,sysstatBlocksBaselineLabels, text);
          }
        }
        //set i/o page baselines
        if (oHistPerfPageBean.getOnIOTab())
        {
          valueMap = resolver.getBaselineValues(baselineName,METRIC_ID_IO_LATENCY );
          _setBaselineValues(timeGrouping, valueMap, oHistPerfPageBean.m_IOLatencyChart,
                             oHistPerfPageBean.getBaselineEngine(), new ArrayList(),new ArrayList(), text);
          valueMap = resolver.getBaselineValues(baselineName,METRIC_ID_IO_REQUESTS_PS );
          _setBaselineValues(timeGrouping, valueMap, oHistPerfPageBean.m_IORateChart,
                             oHistPerfPageBean.getBaselineEngine(), new ArrayList(),new ArrayList(), text);
          valueMap = resolver.getBaselineValues(baselineName,METRIC_ID_IO_MB_PS);
          _setBaselineValues(timeGrouping, valueMap, oHistPerfPageBean.m_IOThroughputChart,
                             oHistPerfPageBean.getBaselineEngine(), new ArrayList(),new ArrayList(), text);
        }
        if (oHistPerfPageBean.getOnServicesTab())
        {
          valueMap = resolver.getBaselineValues(baselineName,METRIC_ID_AVE_ACTIVE_SESSIONS );
          _setBaselineValues(timeGrouping, valueMap, oHistPerfPageBean.m_servicesChart,
                             oHistPerfPageBean.getBaselineEngine(), new ArrayList(),new ArrayList(), text);
        }
      }
      catch (Exception ex)
      {
        s_log.error(ex,ex);
      }
    }
  }


  /**
   * Maps a baseline onto one chart as a level line holding one value per chart point.
   */
  private static void _setBaselineValues(String timeGrouping,
                                         HashMap valueMap,
                                         GenericChart chart,
                                         BSLNEngine engine,
                                         ArrayList allBaselines,
                                         ArrayList allBaselineLabels,
                                         String text)
  {
    // Needs both a value map and a time grouping. Each x value of curve 0 is mapped to its time
    // group and looked up; a missing group is logged and stored as NaN, so the level keeps one
    // value per point.
    if (valueMap != null && timeGrouping != null)
    {
      ArrayList baselineValues = new ArrayList();
      float maxValue = -1;
      // Relies on the chart's times already being set, so the chart initializers must run before
      // the baselines. An empty chart adds nothing.
      for (int i=0; i<chart.getPointCount(0); i++)
      {
        Long time = (Long)chart.getCurvePointX(0, i);
        String timegroupOf = engine.getTimeGrouping(timeGrouping).timeGroupOf(new Timestamp(time.longValue()));
        Float baselineValue = (Float)valueMap.get(timegroupOf);
        if (baselineValue != null)
        {
          baselineValues.add(baselineValue);
          if (baselineValue > maxValue) maxValue = baselineValue;
        }
        else
        {
          s_log.error("can't find timegroup: " + chart.getChartName() + " " + timegroupOf);
          baselineValues.add(new Float(Float.NaN));
        }
      }
      if (baselineValues != null && baselineValues.size() > 0)
      {
        // The label and value list are appended to the lists passed in, and the whole lists are
        // set on the chart, so repeated calls with the same lists stack their baselines. If the
        // largest baseline value exceeds the chart maximum, the maximum is raised to it.
        allBaselineLabels.add(text);
        chart.setMaxLevelLabels(allBaselineLabels);
        allBaselines.add(baselineValues);
        chart.setMaxLevels(allBaselines);
        if (maxValue > chart.getMaxValue())
          chart.setMaxValue(maxValue);
      }
    }
  }


  /**
   * Returns the name, type and agent URL of the host target the given target runs on. With no
   * matching row all three slots are null; an SQL error before the array is made gives null.
   */
  private static String[] getHostDetails(OurBajaContext oBajaContext, String targetname, String targettype)
  {
    String []oHostdetails               = null;

    ConnectionService   connServiceSrvc = (ConnectionService ) ServiceUtil.getService(oBajaContext,
                                                               ConnectionService.class.getName());
    Connection          connQuery       = null;
    PreparedStatement   stmtQuery       = null;
    ResultSet           rsQuery         = null;

    try
    {
      // Uses its own repository connection from the connection service and closes the connection,
      // statement and result set together in finally.
      connQuery = connServiceSrvc.getConnection(oBajaContext.getServletRequest());
      stmtQuery = connQuery.prepareStatement("select target_name, target_type, emd_url from mgmt_targets where " +
          " host_name = (select host_name from mgmt_targets where " +
          " target_name = ? and target_type = ? ) and target_type='host' ");
      int n = 1;
      stmtQuery.setString(n++, targetname);
      stmtQuery.setString(n++, targettype);
      rsQuery     = stmtQuery.executeQuery();

      oHostdetails = new String[3];
      if(rsQuery.next())
      {
        oHostdetails[0] = rsQuery.getString(1);
        oHostdetails[1] = rsQuery.getString(2);
        oHostdetails[2] = rsQuery.getString(3);
      }
    }
    catch(SQLException e)
    {
      if (s_log.isDebugEnabled()) { s_log.debug(e,e); }
    }
    finally
    {
      JDBCUtil.close(connQuery,stmtQuery,rsQuery);
    }

    return oHostdetails;
  }


  /**
   * Loads the instance's alerts through the DBHomeBaseDB databean, localizing each with the emsys,
   * agent and repository bundles for the target type. m_alerts is set in finally, so it holds the
   * rows built before any failure, or an empty list.
   */
  private static void initializeAlerts(DBInstance oDBInstance, EMConnection oConn )
  {
    DBHomeBaseDB       databean = null;
    ArrayList          al       = new ArrayList();
    HttpServletRequest request  = oDBInstance.getBajaContext().getServletRequest();
    ServletContext     context  = (ServletContext) oDBInstance.getBajaContext().getService(ServletContext.class, null);
    try
    {
      if (s_log.isDebugEnabled())
      {
          s_log.debug("retrieving alert list using new databeans for non-rac DB home");
      }
      // A null bean or a failed populate is turned into GetDataException, which is logged at debug
      // level only.
      databean = (DBHomeBaseDB)DBHomeBaseDB.construct(context, request, "NONE", "NONE", "NONE", "NONE", 32,
                                                 DatabeanBase.getMode(context));
      if (databean == null)
      {
        throw new GetDataException();
      }
      databean.init (context, request, oDBInstance.getTargetName(), oDBInstance.getTargetType());
      if (!databean.populate())
      {
        throw new GetDataException();
      }

      DBHomeBaseDB.AlertData alertData = databean.getAlertData();
      // The first next() decides whether there are any alerts; bundles are loaded only then. A
      // bundle that fails to load stays null and is skipped during localization.
      if(alertData.next ())
      {
        String targetType = oDBInstance.getTargetType();
        Locale locale = oDBInstance.getLocale();
        String agtBundleName = TargetMetricUtil.getGenResourceBundleName(request, targetType);
        String repBundleName = TargetMetricUtil.getExtResourceBundleName(request, targetType);
        ResourceBundle emsysBundle = null;
        try
        {
          emsysBundle = ResourceBundle.getBundle(EMSysMsg.class.getName(), locale);
        }
        catch (Exception ex)
        {
          if (s_log.isDebugEnabled())
          {
            s_log.debug("DBInstanceInitializer.initializeAlerts: failed to get emsysBundle", ex);
          }
        }
        ResourceBundle genBundle = null;
        try
        {
          genBundle = ResourceBundle.getBundle(agtBundleName, locale);
        }
        catch (Exception ex)
        {
          if (s_log.isDebugEnabled())
          {
            s_log.debug("DBInstanceInitializer.initializeAlerts: failed to get " + agtBundleName, ex);
          }
        }
        ResourceBundle extBundle = null;
        try
        {
          extBundle = ResourceBundle.getBundle(repBundleName, locale);
        }
        catch (Exception ex)
        {
          if (s_log.isDebugEnabled())
          {
            s_log.debug("DBInstanceInitializer.initializeAlerts: failed to get " + repBundleName, ex);
          }
        }

        // The current alert is handled before the loop calls next() again, so the first alert is
        // not skipped.
        initializeAlerts(alertData, al, targetType, locale, request,
                         emsysBundle, genBundle, extBundle);
       while(alertData.next ())
       {
            initializeAlerts(alertData,  al,targetType, locale, request,
                             emsysBundle, genBundle, extBundle);
       }
     }
  }
  catch(GetDataException ex)
  {
    if (s_log.isDebugEnabled()) {s_log.debug("Failed to initialize object: "+ex.getMessage()); }
    if (s_log.isDebugEnabled()) {s_log.debug(ex, ex); }
  }
  catch(Exception ex)
  {
    if (s_log.isDebugEnabled()) {s_log.debug("Failed to initialize object: "+ex.getMessage()); }
    if (s_log.isDebugEnabled()) {s_log.debug(ex, ex); }
  }
  finally
  {
    // The databean is closed whether or not loading succeeded.
    oDBInstance.m_alerts = al;
    if (databean != null)
    {
      databean.close();
    }
  }

}


  /**
   * Convenience overload: the request is null, so the overload it calls can use only the locale
   * given.
   */
  public static void initializeAlerts(ResultSet rs, ArrayList al,String target_type, Locale locale)
  {
    initializeAlerts(rs, al, target_type, locale, null);
  }


  /**
   * Convenience overload that takes the locale from the client request and delegates.
   */
  public static void initializeAlerts(ResultSet rs, ArrayList al,String target_type, HttpServletRequest request)
  {
    initializeAlerts(rs, al, target_type,
                     NLSUtil.getClientLocale(request),
                     request);
  }


  /**
   * Same pattern with bundles already loaded: the locale is passed through, and the request is
   * left null.
   */
  public static void initializeAlerts(ResultSet rs, ArrayList al,String target_type, Locale locale,
                                      ResourceBundle emsysBundle, ResourceBundle genBundle, ResourceBundle extBundle)
  {
    initializeAlerts(rs, al, target_type, locale, null, emsysBundle, genBundle, extBundle);
  }

  /**
   * Takes the locale from the request and passes the preloaded bundles through.
   */
  public static void initializeAlerts(ResultSet rs, ArrayList al,String target_type, HttpServletRequest request,
                                      ResourceBundle emsysBundle, ResourceBundle genBundle, ResourceBundle extBundle)
  {
    initializeAlerts(rs, al, target_type,
                     NLSUtil.getClientLocale(request),
                     request,
                     emsysBundle, genBundle, extBundle);
  }


  /**
   * Decodes only three escapes: %26 to &, %3b to ; and %25 to %. Any other % sequence, upper-case
   * %3B included, is copied unchanged, so a%26b%25c becomes a&b%c. Text with no % is returned as
   * is.
   */
  private static String decodeParameter(String arg)
  {
    int first = arg.indexOf('%');
    if (first < 0)
      return arg;
    int length = arg.length();
    StringBuffer buf = new StringBuffer(length);
    buf.append(arg);
    // The part before the first % is copied once, and the loop continues from that position.
    buf.setLength(first);
    for (int i = first; i < length; i++)
    {
      char c = arg.charAt(i);
      if (c != '%')
      {
        buf.append(c);
      }
      else if ((i + 2) < length)
      {
        // Needs two more characters after the %. A % among the last two characters is copied
        // literally, so a trailing %2 stays %2.
        String encStr = arg.substring(i, i + 3);
        if (encStr.equals("%26"))
        {
          buf.append('&');
          i += 2;
        }
        else if (encStr.equals("%3b"))
        {
          buf.append(';');
          i += 2;
        }
        else if (encStr.equals("%25"))
        {
          buf.append('%');
          i += 2;
        }
        else
        {
          buf.append(c);
        }
      }
      else
      {
        buf.append(c);
      }
    }
    return new String(buf);
  }


  /**
   * Formats an alert message from its NLS id and parameter string, falling back to the stored
   * message whenever no bundle resolves the id.
   */
  private static String _getLocalizedSeverityMessage(String message,
                                                     String message_nlsid,
                                                     String message_params,
                                                     ResourceBundle emsysBundle,
                                                     ResourceBundle genBundle,
                                                     ResourceBundle extBundle)
  {
    // With no NLS id, the stored message is returned untouched.
    if (message_nlsid == null)
    {
      return message;
    }

    if (message_params == null)
    {
      //visual aid for the following code
      message_params = "";
    }

    Exception ex = null;
    // Delimiters are returned as tokens so empty arguments can be detected: consecutive &
    // characters yield an empty argument, and a leading or trailing & adds an empty one at that
    // end.
    StringTokenizer parser = new StringTokenizer(message_params, "&", true);
    boolean lastCharIsADelim = message_params.endsWith("&");
    boolean firstCharIsADelim = message_params.startsWith("&");
    String first = null;
    String second = null;
    ArrayList argList = new ArrayList();
    ResourceBundle bundle = null;
    // The emsys bundle is used only for ids starting with EM__SYS__, in any letter case; other ids
    // rely on the agent and repository bundles.
    if (message_nlsid.toUpperCase().startsWith("EM__SYS__"))
    {
      try
      {
        bundle = emsysBundle;
      }
      catch (MissingResourceException expected)
      {
      }
    }

    // With no bundle at all, the stored message is returned without formatting.
    if (bundle == null && genBundle == null && extBundle == null)
    {
      if (m_log.isDebugEnabled())
      {
        m_log.debug("_getLocalizedSeverityMessage: Unable to find bundle ");
      }
      return message;
    }
    String previousToken = "";
    while (parser.hasMoreTokens())
    {
      second = null;
      first = parser.nextToken();
      // Tracing 10;KEY&&x: the first token gives an argument, the lone & is skipped, the second &
      // directly after an & becomes an empty argument, and x is the third, giving [resolved KEY or
      // 10, empty, x].
      if ("&".equals(previousToken) && "&".equals(first))
      {
        first = "";
      }
      else if ("&".equals(first))
      {
        previousToken = first;
        continue;
      }
      previousToken = first;
      // A token of the form value;key uses key to look up a localized argument and falls back to
      // value. The split needs the ; after the first character, so a token starting with ; is kept
      // whole.
      int separator = first.indexOf(';');
      if (separator > 0)
      {
        second = first.substring(separator + 1, first.length());
        first = first.substring(0, separator);
      }

      // Only the value part is percent-decoded; the key part is used as is.
      first = decodeParameter(first);

      if (second != null)
      {
        String resolved = null;

        try
        {
          // Argument keys and the message id are each looked up in emsys, agent, repository order,
          // stopping at the first bundle that has them. Lookup errors are ignored.
          if (bundle != null)
          {
            resolved = bundle.getString(second);
          }
        }
        catch (Exception ignored)
        {
        }

        if (genBundle != null && resolved == null)
        {
          try
          {
            resolved = genBundle.getString(second);
          }
          catch (Exception ignored)
          {
          }
        }

        if (extBundle != null && resolved == null)
        {
          try
          {
            resolved = extBundle.getString(second);
          }
          catch (Exception ignored)
          {
          }
        }

        first = (resolved != null) ? resolved : first;
      }

      argList.add(first);
    }
    if (lastCharIsADelim)
    {
      argList.add("");
    }
    if (firstCharIsADelim)
    {
      argList.add(0, "");
    }

    String msg = null;
    if (bundle != null)
    {
      try
      {
        msg = bundle.getString(message_nlsid);
      }
      catch (Exception ex2)
      {
      }
    }
    if (genBundle != null && msg == null)
    {
      try
      {
        msg = genBundle.getString(message_nlsid);
      }
      catch (Exception ex2)
      {
      }
    }
    if (extBundle != null && msg == null)
    {
      try
      {
        msg = extBundle.getString(message_nlsid);
      }
      catch (Exception ex2)
      {
      }
    }

    // If no bundle has the message id, the stored message is returned and the arguments are
    // discarded.
    if (msg == null)
    {
      if (m_log.isDebugEnabled())
      {
        m_log.debug(
            "_getLocalizedSeverityMessage: Unable to find localized severity message for "
            +
            " message_nlsid -> " + message_nlsid +
            " message_params->" + message_params);
      }
      return message;
    }
    // MessageFormat fills {0}, {1} and so on from the argument list. A pattern it cannot parse
    // throws out of this method to the caller's Throwable catch.
    return MessageFormat.format(msg, argList.toArray());
  }
 //_getLocalizedSeverityMessage

private static String _getLocalizedLabel(String label, String nlsId, ResourceBundle emsysBundle,
                                         ResourceBundle genBundle, ResourceBundle extBundle)
{
  // Same lookup order as for messages: emsys first, and only for EM__SYS__ ids, then agent, then
  // repository. The first non-null string wins, and the stored label is the fallback.
  if (nlsId == null)
  {
    return label;
  }
  ResourceBundle bundle = null;
  String localizedLabel = null;
  if (nlsId.toUpperCase().startsWith("EM__SYS__"))
  {
    if (emsysBundle != null)
    {
      try
      {
        localizedLabel = emsysBundle.getString(nlsId);
      }
      catch (Exception e)
      {
      }
      if (localizedLabel != null)
      {
        return localizedLabel;
      }
    }
  }
  if (genBundle != null)
  {
    try
    {
      localizedLabel = genBundle.getString(nlsId);
    }
    catch (Exception e)
    {
    }
    if (localizedLabel != null)
    {
      return localizedLabel;
    }
  }
  if (extBundle != null)
  {
    try
    {
      localizedLabel = extBundle.getString(nlsId);
    }
    catch (Exception e)
    {
    }
    if (localizedLabel != null)
    {
      return localizedLabel;
    }
  }
  if (m_log.isDebugEnabled())
  {
    m_log.debug("_getLocalizedLabel: Unable to find localized label for nlsId->" + nlsId);
  }

  return label;
}


  /**
   * Builds one alert row from the current alert data and adds it to the list.
   *
   * @param alertData the alert data positioned on the current alert
   * @param al        An array list receiving rows with the following attributes:
   * 0) severity,  1) message,  2) timestamp,  3) value,  4) load_time,  5) metric name,
   * 6) metric column, 7) key value, 8) metric label, 9) column label, 10) target name,
   * 11) target type, 13) impact
   */
  public static void initializeAlerts(DBHomeBaseDB.AlertData alertData, ArrayList al,String target_type, Locale locale, HttpServletRequest request,
                                      ResourceBundle emsysBundle, ResourceBundle genBundle, ResourceBundle extBundle)
  {
    try {
        // Slots follow the layout above; slot 12 is never set and stays null.
        Object row[]        = new Object[14];

        Timestamp timestamp   = null;
        Integer severity      = new Integer(0);
        String message        = "";
        String metric_name    = "";
        String metric_col     = "";
        String key_val        = "";
        Timestamp load_time   = null;
        Float value           = null;
        String  met_label     = "";
        String  col_label     = "";
        String  met_label_nlsid = "";
        String  col_label_nlsid = "";
        String target_name      = "";
        String messageId        = "";
        String messageParams    = "";
        String impact            = "";

        // Get the values from the alert data
        severity                = new Integer(alertData.getSeverity());
        // Reads every field of the current alert first. Localization failures below are logged and
        // leave the unlocalized text in place.
        message                 =             alertData.getMessage();
        timestamp               =             alertData.getTimestamp();
        value                   = new Float(  alertData.getValue());
        load_time               =             alertData.getLoadTime();
        metric_name             =             alertData.getMetricName();
        metric_col              =             alertData.getMetricCol();
        key_val                 =             alertData.getKeyVal();
        met_label               =             alertData.getMetLabel();
        col_label               =             alertData.getColLabel();
        met_label_nlsid         =             alertData.getMetLabelNlsid();
        col_label_nlsid         =             alertData.getColLabelNlsid();
        target_name             =             alertData.getTargetName();
        messageId               =             alertData.getMessageId();
        messageParams           =             alertData.getMessageParams();
        impact                  =             alertData.getImpact();

        try
        {
          message = _getLocalizedSeverityMessage(message, messageId, messageParams,
                                                 emsysBundle, genBundle, extBundle);

          // Labels are localized only when their NLS id is present and non-empty; otherwise the
          // stored label is kept.
          if (met_label_nlsid != null && !met_label_nlsid.equals(""))
          {
            met_label = _getLocalizedLabel(met_label, met_label_nlsid,
                                           emsysBundle, genBundle, extBundle);
          }
          if (col_label_nlsid != null && !col_label_nlsid.equals(""))
          {
            col_label = _getLocalizedLabel(col_label, col_label_nlsid,
                                           emsysBundle, genBundle, extBundle);
          }
        }
        catch (Throwable t)
        {
          ExceptionLogger log = new ExceptionLogger(s_log);
          if (log.isErrorEnabled())
          {
            log.error(t + ": " + t.getMessage());
            log.logStackTrace(t);
          }
        }

        row[0]=severity;
        row[1]=(message==null) ? "" : message;
        row[2]=timestamp;
        // The alert log and user audit metrics carry no numeric value, so their value and load
        // time slots are null.
        if( "alertLog".equals( metric_name ) || "UserAudit".equals(metric_name) )
        {
            row[3] = null;
            row[4] = null;
        }
        else
        {
            row[3]=value;
            row[4]=load_time;
        }
        // Null strings become empty, so slots 1, 5 to 10 and 13 never hold null.
        row[5]=(metric_name==null) ? "" : metric_name;
        row[6]=(metric_col==null) ? "" : metric_col;
        row[7]=(key_val==null) ? "" : key_val;
        row[8]=(met_label==null) ? "" : met_label;
        row[9]=(col_label==null) ? "" : col_label;
        row[10]=(target_name==null) ? "" : target_name;
        row[13]=(impact==null) ? "" : impact;
        // Slot 11 takes the target type passed in, not one read from the alert.
        row[11] = target_type;
        al.add( row );

    }
    catch(Exception eIgnored)
    {
      if (s_log.isDebugEnabled()) {s_log.debug("DBInstanceInitializer.initializeAlerts: failed to initialize alerts", eIgnored);}
    }
  }


  /**
   * ResultSet form. It expects the set already positioned on a row with the sixteen alert query
   * columns: severity, message, timestamp, value, load time, metric name, column, key, metric
   * label, column label, target name, message id, params, impact, metric label id, column label
   * id. Localization goes through TargetMetricUtil.
   */
  public static void initializeAlerts(ResultSet resultSet,
                                      ArrayList al,
                                      String type,
                                      Locale locale,
                                      HttpServletRequest request) {
    try {
      Object[] alert = new Object[14];
      Timestamp timestamp = null;
      Integer severity = new Integer(0);
      String message = "";
      String metric_name = "";
      String metric_col = "";
      String key_val = "";
      Timestamp load_time = null;
      Float value = null;
      String met_label = "";
      String col_label = "";
      String met_label_nlsid = "";
      String col_label_nlsid = "";
      String target_name = "";
      String messageId = "";
      String messageParams = "";
      String impact = "";

      severity = new Integer(resultSet.getInt(1));
      message = resultSet.getString(2);
      timestamp = resultSet.getTimestamp(3);
      // getFloat returns 0 for SQL NULL, so a missing value shows as 0 rather than null.
      value = new Float(resultSet.getFloat(4));
      load_time = resultSet.getTimestamp(5);
      metric_name = resultSet.getString(6);
      metric_col = resultSet.getString(7);
      met_label_nlsid = resultSet.getString(15);
      col_label_nlsid = resultSet.getString(16);
      key_val = resultSet.getString(8);
      met_label = resultSet.getString(9);
      col_label = resultSet.getString(10);
      target_name = resultSet.getString(11);
      messageId = resultSet.getString(12);
      messageParams = resultSet.getString(13);
      impact = resultSet.getString(14);

      try {
        message =
            TargetMetricUtil.getLocalizedSeverityMessage(request, type, message, messageId, messageParams);

        if ((met_label_nlsid != null) && !(met_label_nlsid.equals(""))) {
          met_label =
              TargetMetricUtil.getLocalizedLabel(request, type, met_label, met_label_nlsid);
        }

        if ((col_label_nlsid != null) && !(col_label_nlsid.equals(""))) {
          col_label =
              TargetMetricUtil.getLocalizedLabel(request, type, col_label, col_label_nlsid);
        }
      } catch (Throwable t) {
        ExceptionLogger log = new ExceptionLogger(s_log);
        if (log.isErrorEnabled()) {
          log.error(t + ": " + t.getMessage());
          log.logStackTrace(t);
        }
      }

      alert[0] = severity;
      alert[1] = message == null ? "" : message;
      alert[2] = timestamp;

      if ("alertLog".equals(metric_name) || "UserAudit".equals(metric_name)) {
        alert[3] = null;
        alert[4] = null;
      } else {
        alert[3] = value;
        alert[4] = load_time;
      }

      alert[5] = metric_name == null ? "" : metric_name;
      alert[6] = metric_col == null ? "" : metric_col;
      alert[7] = key_val == null ? "" : key_val;
      alert[8] = met_label == null ? "" : met_label;
      alert[9] = col_label == null ? "" : col_label;
      alert[10] = target_name == null ? "" : target_name;
      alert[13] = impact == null ? "" : impact;

      // Add the target type to the array
      alert[11] = type;

      al.add(alert);
    } catch (SQLException e) {
      if (s_log.isDebugEnabled())
        s_log.debug("Problem getting alerts " + e.getMessage());
    } catch (Exception e) {
      if (s_log.isDebugEnabled())
        s_log.debug("DBInstanceInitializer.initializeAlerts: failed to initialize alerts", e);
    }
  }


  /**
   * Same row layout as the overload above, but messages and labels are localized through the local
   * helpers with the bundles passed in.
   */
  public static void initializeAlerts(ResultSet resultSet,
                                      ArrayList al,
                                      String type,
                                      Locale locale,
                                      HttpServletRequest request,
                                      ResourceBundle emsysBundle,
                                      ResourceBundle genBundle,
                                      ResourceBundle extBundle) {
    try {
      Object[] alert = new Object[14];
      Timestamp timestamp = null;
      Integer severity = new Integer(0);
      String message = "";
      String metric_name = "";
      String metric_col = "";
      String key_val = "";
      Timestamp load_time = null;
      Float value = null;
      String met_label = "";
      String col_label = "";
      String met_label_nlsid = "";
      String col_label_nlsid = "";
      String target_name = "";
      String messageId = "";
      String messageParams = "";
      String impact = "";

      severity = new Integer(resultSet.getInt(1));
      message = resultSet.getString(2);
      timestamp = resultSet.getTimestamp(3);
      value = new Float(resultSet.getFloat(4));
      load_time = resultSet.getTimestamp(5);
      metric_name = resultSet.getString(6);
      metric_col = resultSet.getString(7);
      met_label_nlsid = resultSet.getString(15);
      col_label_nlsid = resultSet.getString(16);
      key_val = resultSet.getString(8);
      met_label = resultSet.getString(9);
      col_label = resultSet.getString(10);
      target_name = resultSet.getString(11);
      messageId = resultSet.getString(12);
      messageParams = resultSet.getString(13);
      impact = resultSet.getString(14);

      try {
        message =
            _getLocalizedSeverityMessage(message, messageId, messageParams, emsysBundle, genBundle,
                                         extBundle);

        if ((met_label_nlsid != null) && !(met_label_nlsid.equals(""))) {
          met_label =
              _getLocalizedLabel(met_label, met_label_nlsid, emsysBundle, genBundle, extBundle);
        }

        if ((col_label_nlsid != null) && !(col_label_nlsid.equals(""))) {
          col_label =
              _getLocalizedLabel(col_label, col_label_nlsid, emsysBundle, genBundle, extBundle);
        }
      } catch (Throwable t) {
        ExceptionLogger log = new ExceptionLogger(s_log);
        if (log.isErrorEnabled()) {
          log.error(t + ": " + t.getMessage());
          log.logStackTrace(t);
        }
      }

      alert[0] = severity;
      alert[1] = message == null ? "" : message;
      alert[2] = timestamp;

      if ("alertLog".equals(metric_name) || "UserAudit".equals(metric_name)) {
        alert[3] = null;
        alert[4] = null;
      } else {
        alert[3] = value;
        alert[4] = load_time;
      }

      alert[5] = metric_name == null ? "" : metric_name;
      alert[6] = metric_col == null ? "" : metric_col;
      alert[7] = key_val == null ? "" : key_val;
      alert[8] = met_label == null ? "" : met_label;
      alert[9] = col_label == null ? "" : col_label;
      alert[10] = target_name == null ? "" : target_name;
      alert[13] = impact == null ? "" : impact;

      // Add the target type to the array
      alert[11] = type;

      al.add(alert);
    } catch (SQLException e) {
      if (s_log.isDebugEnabled())
        s_log.debug("Problem getting alerts " + e.getMessage());
    } catch (Exception e) {
      if (s_log.isDebugEnabled())
        s_log.debug("DBInstanceInitializer.initializeAlerts: failed to initialize alerts", e);
    }
  }


  /**
   * Loads the three bundles once for the whole result set; a bundle that fails to load stays null.
   * The result set must already be on its first row, because the current row is added before the
   * loop advances.
   */
  private static void initAlertsResultSet(ResultSet resultSet,
                                          HttpServletRequest request,
                                          Locale locale,
                                          String targetType,
                                          ArrayList al) throws SQLException {
    String agtBundleName = TargetMetricUtil.getGenResourceBundleName(request, targetType);
    String repBundleName = TargetMetricUtil.getExtResourceBundleName(request, targetType);

    ResourceBundle emsysBundle = null;
    try {
      emsysBundle = ResourceBundle.getBundle(EMSysMsg.class.getName(), locale);
    } catch (Exception e) {
      if (s_log.isDebugEnabled()) {
        s_log.debug("DBInstanceInitializer.initAlertsResultSet: failed to get emsysBundle", e);
      }
    }

    ResourceBundle genBundle = null;
    try {
      genBundle = ResourceBundle.getBundle(agtBundleName, locale);
    } catch (Exception e) {
      if (s_log.isDebugEnabled()) {
        s_log.debug("DBInstanceInitializer.initAlertsResultSet: failed to get " + agtBundleName, e);
      }
    }

    ResourceBundle extBundle = null;
    try {
      extBundle = ResourceBundle.getBundle(repBundleName, locale);
    } catch (Exception e) {
      if (s_log.isDebugEnabled()) {
        s_log.debug("DBInstanceInitializer.initAlertsResultSet: failed to get " + repBundleName, e);
      }
    }

    initializeAlerts(resultSet, al, targetType, locale, request, emsysBundle, genBundle, extBundle);
    while (resultSet.next()) {
      initializeAlerts(resultSet, al, targetType, locale, request, emsysBundle, genBundle,
                       extBundle);
    }
  }


  /**
   * Current severities of the instance's host target, each with the metric's last value and
   * labels. The impact column is filled only for the adrAlertLogIncidentError metric, from its
   * impact column.
   */
  private static void initializeRelatedAlerts(DBInstance attribute, EMConnection con) {
    PreparedStatement sqlStmt = null;
    ResultSet resultSet = null;
    final String SQLtxt =
      "select severity_code, message, " + "b.collection_timestamp, d.value, " +
      "d.collection_timestamp, c.metric_name, metric_column, " + "b.key_value, " +
      "c.metric_label, c.column_label, a.target_name, " +
      "b.message_nlsid, b.message_params, " +
      "case when c.metric_name != 'adrAlertLogIncidentError' then NULL else " + "(select " +
      "p.string_value from mgmt_current_metrics p, mgmt_metrics q " +
      "      where " + "p.metric_guid = q.metric_guid and " +
      "            q.metric_name = 'adrAlertLogIncidentError' and " +
      "            q.metric_column = 'impact' and " + "            p.key_value = b.key_value and " +
      "            p.target_guid = b.target_guid and " + "            q.type_meta_ver = a.type_meta_ver and " +
      "            (q.category_prop_1 = a.category_prop_1 or " + "             q.category_prop_1 = ' ') and " +
      "            (q.category_prop_2 = a.category_prop_2 or " + "             q.category_prop_2 = ' ') and " +
      "            (q.category_prop_3 = a.category_prop_3 or " + "             q.category_prop_3 = ' ') and " +
      "            (q.category_prop_4 = a.category_prop_4 or " + "             q.category_prop_4 = ' ') and " +
      "            (q.category_prop_5 = a.category_prop_5 or " + "             q.category_prop_5 = ' ')) end as impact, " +
      "e.metric_label_nlsid, c.column_label_nlsid " + "from mgmt_targets a, " +
      "mgmt_current_severity b, " + "mgmt_metrics c, " + "mgmt_current_metrics d, " + "(select " +
      "category_prop_1, category_prop_2, category_prop_3, " +
      " category_prop_4, category_prop_5,metric_name, target_type, " + " type_meta_ver, " +
      "metric_label_nlsid " + "from mgmt_metrics " + "where metric_column = ' ') e " +
      "where " +
      "a.target_guid = b.target_guid and " +
      "b.metric_guid = c.metric_guid and " +
      "b.metric_guid = d.metric_guid(+) and " +
      "b.target_guid = d.target_guid(+) and " +
      "e.target_type = a.target_type and " +
      "e.metric_name = c.metric_name and " +
      "b.key_value = d.key_value(+) and " +
      "a.target_name = ? and " +
      "a.target_type = ? and " +
      "c.type_meta_ver = e.type_meta_ver " + "AND c.type_meta_ver = a.type_meta_ver " +
      "AND (c.category_prop_1 = a.category_prop_1 OR " + "          c.category_prop_1 = ' ') " +
      "     AND (c.category_prop_2 = a.category_prop_2 OR " + "           c.category_prop_2 = ' ') " +
      "     AND (c.category_prop_3 = a.category_prop_3 OR " + "           c.category_prop_3 = ' ') " +
      "     AND (c.category_prop_4 = a.category_prop_4 OR " + "           c.category_prop_4 = ' ') " +
      "     AND (c.category_prop_5 = a.category_prop_5 OR " + "           c.category_prop_5 = ' ') " +
      "AND (e.category_prop_1 = a.category_prop_1 OR " + "         e.category_prop_1 = ' ') " +
      "    AND (e.category_prop_2 = a.category_prop_2 OR " + "         e.category_prop_2 = ' ') " +
      "    AND (e.category_prop_3 = a.category_prop_3 OR " + "         e.category_prop_3 = ' ') " +
      "    AND (e.category_prop_4 = a.category_prop_4 OR " + "         e.category_prop_4 = ' ') " +
      "    AND (e.category_prop_5 = a.category_prop_5 OR " + "         e.category_prop_5 = ' ') ";

    // Runs first among the related-alert steps: it replaces m_relatedAlerts in finally, even on
    // error, and the listener, OSM and cell steps append to that list.
    ArrayList al = new ArrayList();

    try {

      if (con == null) {
        throw new SQLException();
      }
      sqlStmt = con.prepareStatement(SQLtxt + "ORDER BY 1 desc");

      // Binds the host name from the site map info and the type host, so these are alerts on the
      // instance's host target.
      sqlStmt.setString(1, attribute.m_hostName);
      sqlStmt.setString(2, "host");
      resultSet = sqlStmt.executeQuery();
      if (resultSet.next()) {
        Locale locale = attribute.getLocale();
        String targetType = "host";
        HttpServletRequest request = attribute.getBajaContext().getServletRequest();
        initAlertsResultSet(resultSet, request, locale, targetType, al);
      }
    } catch (SQLException e) {
      if (s_log.isDebugEnabled()) {
        s_log.debug("Failed to initialize object: " + e.getMessage());
      }
      return;
    } finally {
      attribute.m_relatedAlerts = al;
      JDBCUtil.close(sqlStmt, resultSet);
    }
  }


  /**
   * Alerts of every listener target on the instance's host. Only the host name is bound, since the
   * type is fixed in the SQL.
   */
  private static void initializeListenerAlerts(DBInstance attribute, EMConnection con) {
    PreparedStatement sqlStmt = null;
    ResultSet resultSet = null;
    final String SQLtxt =
      "select severity_code, message, " + "b.collection_timestamp, d.value, " +
      "d.collection_timestamp, c.metric_name, metric_column, " + "b.key_value, " +
      "c.metric_label, c.column_label, a.target_name, " +
      "b.message_nlsid, b.message_params, " +
      "case when c.metric_name != 'adrAlertLogIncidentError' then NULL else " + "(select " +
      "p.string_value from mgmt_current_metrics p, mgmt_metrics q " +
      "      where " + "p.metric_guid = q.metric_guid and " +
      "            q.metric_name = 'adrAlertLogIncidentError' and " +
      "            q.metric_column = 'impact' and " + "            p.key_value = b.key_value and " +
      "            p.target_guid = b.target_guid and " + "            q.type_meta_ver = a.type_meta_ver and " +
      "            (q.category_prop_1 = a.category_prop_1 or " + "             q.category_prop_1 = ' ') and " +
      "            (q.category_prop_2 = a.category_prop_2 or " + "             q.category_prop_2 = ' ') and " +
      "            (q.category_prop_3 = a.category_prop_3 or " + "             q.category_prop_3 = ' ') and " +
      "            (q.category_prop_4 = a.category_prop_4 or " + "             q.category_prop_4 = ' ') and " +
      "            (q.category_prop_5 = a.category_prop_5 or " + "             q.category_prop_5 = ' ')) end as impact, " +
      "e.metric_label_nlsid, c.column_label_nlsid " + "from mgmt_targets a, " +
      "mgmt_current_severity b, " + "mgmt_metrics c, " + "mgmt_current_metrics d, " + "(select " +
      "category_prop_1, category_prop_2, category_prop_3, " +
      " category_prop_4, category_prop_5,metric_name, target_type, " + " type_meta_ver, " +
      "metric_label_nlsid " + "from mgmt_metrics " + "where metric_column = ' ' " +
      " and target_type = 'oracle_listener') e " + "where " +
      "a.target_guid = b.target_guid and " +
      "b.metric_guid = c.metric_guid and " +
      "b.metric_guid = d.metric_guid(+) and " +
      "b.target_guid = d.target_guid(+) and " +
      "e.metric_name = c.metric_name and " +
      "b.key_value = d.key_value(+) and " +
      "a.host_name = ? and " +
      "a.target_type = 'oracle_listener' and " +
      "c.type_meta_ver = e.type_meta_ver " + "AND c.type_meta_ver = a.type_meta_ver " +
      "AND (c.category_prop_1 = a.category_prop_1 OR " + "          c.category_prop_1 = ' ') " +
      "     AND (c.category_prop_2 = a.category_prop_2 OR " + "           c.category_prop_2 = ' ') " +
      "     AND (c.category_prop_3 = a.category_prop_3 OR " + "           c.category_prop_3 = ' ') " +
      "     AND (c.category_prop_4 = a.category_prop_4 OR " + "           c.category_prop_4 = ' ') " +
      "     AND (c.category_prop_5 = a.category_prop_5 OR " + "           c.category_prop_5 = ' ') " +
      "AND (e.category_prop_1 = a.category_prop_1 OR " + "         e.category_prop_1 = ' ') " +
      "    AND (e.category_prop_2 = a.category_prop_2 OR " + "         e.category_prop_2 = ' ') " +
      "    AND (e.category_prop_3 = a.category_prop_3 OR " + "         e.category_prop_3 = ' ') " +
      "    AND (e.category_prop_4 = a.category_prop_4 OR " + "         e.category_prop_4 = ' ') " +
      "    AND (e.category_prop_5 = a.category_prop_5 OR " + "         e.category_prop_5 = ' ') ";

    try {

      if (con == null) {
        throw new SQLException();
      }
      sqlStmt = con.prepareStatement(SQLtxt + "ORDER BY 1 desc");
      sqlStmt.setString(1, attribute.m_hostName);
      resultSet = sqlStmt.executeQuery();
      if (resultSet.next()) {
        Locale locale = attribute.getLocale();
        String targetType = "oracle_listener";
        HttpServletRequest request = attribute.getBajaContext().getServletRequest();
        // Appends to m_relatedAlerts, which initializeRelatedAlerts must already have set to a
        // list.
        initAlertsResultSet(resultSet, request, locale, targetType, attribute.m_relatedAlerts);
      }
    } catch (SQLException e) {
      if (s_log.isDebugEnabled()) {
        s_log.debug("Failed to initialize object: " + e.getMessage());
      }
      return;
    } finally {
      JDBCUtil.close(sqlStmt, resultSet);
    }
  }


  /**
   * Needs both bean and connection. A fresh job status bean is created on each call, keyed by the
   * target GUID from the site map info.
   */
  private static void initializeJobStatus(final DBInstance attribute, final EMConnection con) {
    if ((attribute != null) && (con != null)) {
      // create job status bean
      attribute.m_jobStatusBean = new JobStatusBean();
      attribute.m_jobStatusBean.initialize((ServletContext)attribute.getBajaContext()
                                                                    .getService(ServletContext.class,
                                                                                null),
                                           attribute.getBajaContext().getServletRequest(),
                                           attribute.getTargetName(), attribute.getTargetType(),
                                           attribute.m_targetGuid);
    }
  }


  /**
   * Alerts of the instance's OSM target, appended to m_relatedAlerts.
   */
  private static void initializeOsmAlerts(DBInstance attribute, EMConnection con) {
    if ((attribute == null) || !attribute.getShowOsmUsage()) {
      // Nothing to do unless OSM usage is shown.
      return;
    }

    PreparedStatement sqlStmt = null;
    ResultSet resultSet = null;
    final String SQLtxt =
      "select severity_code, message, " + "b.collection_timestamp, d.value, " +
      "d.collection_timestamp, c.metric_name, metric_column, " + "b.key_value, " +
      "c.metric_label, c.column_label, a.target_name, " +
      "b.message_nlsid, b.message_params, " +
      "case when c.metric_name != 'adrAlertLogIncidentError' then NULL else " + "(select " +
      "p.string_value from mgmt_current_metrics p, mgmt_metrics q " +
      "      where " + "p.metric_guid = q.metric_guid and " +
      "            q.metric_name = 'adrAlertLogIncidentError' and " +
      "            q.metric_column = 'impact' and " + "            p.key_value = b.key_value and " +
      "            p.target_guid = b.target_guid and " + "            q.type_meta_ver = a.type_meta_ver and " +
      "            (q.category_prop_1 = a.category_prop_1 or " + "             q.category_prop_1 = ' ') and " +
      "            (q.category_prop_2 = a.category_prop_2 or " + "             q.category_prop_2 = ' ') and " +
      "            (q.category_prop_3 = a.category_prop_3 or " + "             q.category_prop_3 = ' ') and " +
      "            (q.category_prop_4 = a.category_prop_4 or " + "             q.category_prop_4 = ' ') and " +
      "            (q.category_prop_5 = a.category_prop_5 or " + "             q.category_prop_5 = ' ')) end as impact, " +
      "e.metric_label_nlsid, c.column_label_nlsid " + "from mgmt_targets a, " +
      "mgmt_current_severity b, " + "mgmt_metrics c, " + "mgmt_current_metrics d, " + "(select " +
      "category_prop_1, category_prop_2, category_prop_3, " +
      " category_prop_4, category_prop_5,metric_name, target_type, " + " type_meta_ver, " +
      "metric_label_nlsid " + "from mgmt_metrics " + "where metric_column = ' ') e " +
      "where " +
      "a.target_guid = b.target_guid and " +
      "b.metric_guid = c.metric_guid and " +
      "b.metric_guid = d.metric_guid(+) and " +
      "b.target_guid = d.target_guid(+) and " +
      "e.target_type = a.target_type and " +
      "e.metric_name = c.metric_name and " +
      "b.key_value = d.key_value(+) and " +
      "a.target_name = ? and " +
      "a.target_type = ? and " +
      "c.type_meta_ver = e.type_meta_ver " + "AND c.type_meta_ver = a.type_meta_ver " +
      "AND (c.category_prop_1 = a.category_prop_1 OR " + "          c.category_prop_1 = ' ') " +
      "     AND (c.category_prop_2 = a.category_prop_2 OR " + "           c.category_prop_2 = ' ') " +
      "     AND (c.category_prop_3 = a.category_prop_3 OR " + "           c.category_prop_3 = ' ') " +
      "     AND (c.category_prop_4 = a.category_prop_4 OR " + "           c.category_prop_4 = ' ') " +
      "     AND (c.category_prop_5 = a.category_prop_5 OR " + "           c.category_prop_5 = ' ') " +
      "AND (e.category_prop_1 = a.category_prop_1 OR " + "         e.category_prop_1 = ' ') " +
      "    AND (e.category_prop_2 = a.category_prop_2 OR " + "         e.category_prop_2 = ' ') " +
      "    AND (e.category_prop_3 = a.category_prop_3 OR " + "         e.category_prop_3 = ' ') " +
      "    AND (e.category_prop_4 = a.category_prop_4 OR " + "         e.category_prop_4 = ' ') " +
      "    AND (e.category_prop_5 = a.category_prop_5 OR " + "         e.category_prop_5 = ' ') ";

    try {

      if (con == null) {
        throw new SQLException();
      }

      sqlStmt = con.prepareStatement(SQLtxt + "ORDER BY 1 desc");
      // Binds the OSM target name from the site map info, under the osm_instance type.
      sqlStmt.setString(1, attribute.getOsmTargetName());
      sqlStmt.setString(2, "osm_instance");
      resultSet = sqlStmt.executeQuery();
      if (resultSet.next()) {
        Locale locale = attribute.getLocale();
        String targetType = "osm_instance";
        HttpServletRequest request = attribute.getBajaContext().getServletRequest();
        initAlertsResultSet(resultSet, request, locale, targetType, attribute.m_relatedAlerts);
      }
    } catch (SQLException e) {
      if (s_log.isDebugEnabled()) {
        s_log.debug("Failed to initialize osm alerts: " + e.getMessage());
      }
      return;
    } finally {
      JDBCUtil.close(sqlStmt, resultSet);

    }
  }


  // System statistics names
  protected static String[] SYSTAT_0 = {"SYSTAT_logons cumulative", "LOAD"};

  
  protected static String[] SYSTAT_1 = {"SYSTAT_physical reads", "SYSTAT_redo size"};


  public static String[] SYSTAT_2_NAMES = { "SESSOVERVIEW_ACTIVE", "SESSOVERVIEW_INACTIVE", "SESSOVERVIEW_TOTAL" };


  private static void initializeCellAlerts(DBInstance attribute,
                                           EMConnection con)
  {
    PreparedStatement sqlStmt = null;
    ResultSet resultSet = null;

    try
    {
      if (con == null)
      {
        throw new SQLException();
      }
      // The query has no target name or host filter: it returns current severities of every
      // oracle_cell target in the repository, ordered by severity, with a blank impact column.
      sqlStmt = con.prepareStatement(
        "select severity_code, message, b.collection_timestamp, d.value, " +
        " d.collection_timestamp, c.metric_name, metric_column, b.key_value, " +
        " c.metric_label, c.column_label, a.target_name, b.message_nlsid, " +
        " b.message_params, ' ' as impact, " +
        "  c.metric_label_nlsid, c.column_label_nlsid " +
        " from mgmt_targets a, mgmt_current_severity b, " +
        " mgmt_metrics c, mgmt_current_metrics d " +
        " where " +
        " a.target_guid = b.target_guid and " +
        " b.metric_guid = c.metric_guid and " +
        " b.metric_guid = d.metric_guid(+) and " +
        " b.target_guid = d.target_guid(+) and " +
        " b.key_value = d.key_value(+) and " +
        " a.target_type = 'oracle_cell' and " +
        " c.type_meta_ver = a.type_meta_ver AND " +
        " (c.category_prop_1 = a.category_prop_1 OR " +
        "          c.category_prop_1 = ' ') " +
        "     AND (c.category_prop_2 = a.category_prop_2 OR " +
        "           c.category_prop_2 = ' ') " +
        "     AND (c.category_prop_3 = a.category_prop_3 OR " +
        "           c.category_prop_3 = ' ') " +
        "     AND (c.category_prop_4 = a.category_prop_4 OR " +
        "           c.category_prop_4 = ' ') " +
        "     AND (c.category_prop_5 = a.category_prop_5 OR " +
        "           c.category_prop_5 = ' ') " +
        "ORDER BY 1 desc");

      resultSet = sqlStmt.executeQuery();
      if (resultSet.next())
      {
        Locale locale = attribute.getLocale();
        String targetType = "oracle_cell";
        HttpServletRequest request = attribute.getBajaContext().getServletRequest();
        initAlertsResultSet(resultSet, request, locale, targetType, attribute.m_relatedAlerts);
      }
    }
    catch (SQLException e)
      {
        if (s_log.isDebugEnabled())
          s_log.debug("Failed to initialize object: " + e.getMessage());
      }
    finally
    {
      JDBCUtil.close(sqlStmt, resultSet);
    }
  }


  /**
   * Reads the DV status code from the target's current configuration snapshot.
   */
  private static void initializeDVStatus(DBInstance attribute,
      EMConnection con)
  {
    PreparedStatement stmt = null;
    ResultSet resultSet = null;

    try
    {
      if (con == null)
      {
        throw new SQLException();
      }
      String targetName = attribute.getTargetName();
      String targetType = attribute.getTargetType();
      stmt =
        con.prepareStatement( "SELECT DV_STATUS_CODE FROM "+
            "MGMT_DB_DBNINSTANCEINFO_ECM where ecm_snapshot_id in "+
            "( select ecm_snapshot_id from mgmt$ecm_current_snapshots "+
            "where target_name = ? and target_type = ? )");

      stmt.setString(1, targetName);
      stmt.setString(2, targetType);

      resultSet = stmt.executeQuery();
      // m_DVStatus is changed only when a row with a non-null status exists.
      if (resultSet.next())
      {
        String status = resultSet.getString(1);
        if (status != null)
          attribute.m_DVStatus = status;
      }
    }
    catch (Exception e)
      {
        if (s_log.isDebugEnabled())
          s_log.debug("Failed to initialize DV status: " + e.getMessage());
      }
    finally
    {
      JDBCUtil.close(stmt, resultSet);
    }
  }


  /**
   * Stores the overall streams status for the target, computed by StreamsStatusUtil from the
   * repository connection and the instance version.
   */
  private static void initializeStreamsStatus(DBInstance attribute,
                                              EMConnection con)
  {
    PreparedStatement stmt = null;
    ResultSet resultSet = null;

    try {
      if (con == null) {
        throw new SQLException();
      }

      String targetName = attribute.getTargetName();
      String targetType = attribute.getTargetType();

      StreamsStatusInfo cstatus = null;
      long cp = System.currentTimeMillis();
      StreamsStatusUtil util = StreamsStatusUtil.getInstance();
      cstatus = util.getOverallStatus(con, targetName, targetType, attribute.getInstanceVersion());

      System.out.println("InitializeStreamsStatus : proc count "+cstatus.getComponentCount() );
      attribute.m_streamsStatus = cstatus;

    } catch (SQLException e) {
      if (s_log.isDebugEnabled()) {
        s_log.debug(
                  "DBInstanceInitializer.initializeStreamsStatus: failed to initialize: " +
                  e.getMessage());
      }
    } finally {
      JDBCUtil.close(stmt, resultSet);
    }
  }


  /**
   * Sets m_DGStatus to Error, Warning, Normal or null from the current dg_status metric values.
   */
  private static void initializeDGStatus(DBInstance attribute,
                                         EMConnection con)
  {
    PreparedStatement stmt = null;
    ResultSet resultSet = null;

    try
    {
      if (con == null)
      {
        throw new SQLException();
      }

      // No role, blank text or the literal text null means there is nothing to look up, and
      // m_DGStatus is left as it was.
      if ((attribute.m_DGRole == null) || (attribute.m_DGRole.trim().length() == 0) || (attribute.m_DGRole.equals("null")))
        return;

      String targetName = attribute.getTargetName();
      String targetType = attribute.getTargetType();
      String cstatus    = null;

      // For a non-primary role, the status is read from the primary target named in the common
      // site map info. If that name or type is missing, blank or the text null, nothing is looked
      // up.
      if (!attribute.m_DGRole.equalsIgnoreCase("Primary")) {
        String primaryEMName    = null;
        String primaryType      = null;
        if (s_log.isDebugEnabled())
          s_log.debug("Secondary TargetName / TargetType= " + attribute.getTargetName() + "/" + attribute.getTargetType());

        primaryEMName= attribute.m_prmyEMName;
        primaryType = attribute.m_prmyType;

        if (s_log.isDebugEnabled())
          s_log.debug("primaryEMName / prmiaryType = " + primaryEMName + " / " + primaryType);

        if ((primaryEMName == null)    ||
              (primaryEMName.trim().length() == 0) ||
              (primaryEMName.equals("null"))       ||
              (primaryType == null)                ||
              (primaryType.trim().length() == 0)   ||
              (primaryType.equals("null")))
          return;
        else {
          targetName = primaryEMName;
          targetType = primaryType;
        }
      }

      long tmpTime = System.currentTimeMillis();
      OurBajaContext m_bajaContext = attribute.getBajaContext();
      stmt = con.prepareStatement
        ("select value from mgmt$metric_current where target_name "+
         " = ? and target_type = ? and metric_name like 'dataguard%' and " +
         "metric_column = 'dg_status' ");

      stmt.setString(1, targetName);
      stmt.setString(2, targetType);

      resultSet = stmt.executeQuery();

      // Combines the dg_status values of all matching metrics: the first Error wins and ends the
      // scan, Warning replaces Normal, and Normal is taken only when nothing was set. Normal,
      // Warning, Normal gives Warning, and an empty result leaves null.
      if (resultSet.isBeforeFirst()) {
        while (resultSet.next()) {
          String status = resultSet.getString(1);
          if (status != null && !status.equals("")) {
            if (s_log.isDebugEnabled())
            {
              s_log.debug("DBInstanceInitializer.initializeDGStatus: "
                        + status);
            }
            if (status.startsWith("Error")) {
              cstatus = "Error";
              break;
            } else {
              if (status.startsWith("Warning")) {
                cstatus = "Warning";
              } else if (status.startsWith("Normal")) {
                if (cstatus == null)
                  cstatus = "Normal";
              }
            }
          }
        }
      }
      if (cstatus != null) {
        s_log.debug(
                  "DBInstanceInitializer.initializeDGStatus :: " + cstatus +
                  "  completed in " +
                  (System.currentTimeMillis() - tmpTime));
      } else {
        s_log.debug(
                  "DBInstanceInitializer.initializeDGStatus :: NO STATUS " +
                  "completed in " + (System.currentTimeMillis() - tmpTime));
      }

      // Written even when no status was found, so null here clears an earlier status.
      attribute.m_DGStatus = cstatus;
    }
    catch (SQLException e)
      {
        if (s_log.isDebugEnabled())
        {
          s_log.debug("DBInstanceInitializer.initializeDGStatus: failed to initialize: "
                          + e.getMessage());
        }
      }
      finally {
        JDBCUtil.close(stmt, resultSet);
      }
  }


  private static int NUM_UNAVAILABLE = -1;

  
  /**
   * Loads m_hostName and m_emdUrl, which the historical host queries and callers read.
   */
  private static void initializeHistoricalHostInfo(HistPerfPageBean attribute,
      EMConnection con)
  {
        Exception ex = null;
        final OurBajaContext context = attribute.getBajaContext();
        final String targetName = attribute.getTargetName();
        final String targetType = attribute.getTargetType();
        try
        {
          // hostDetails is null after an SQL error inside getHostDetails; the resulting exception
          // is caught here, and the host fields keep their old values.
          String[] hostDetails = getHostDetails(context, targetName, targetType);
          attribute.m_hostName = hostDetails[0];
          attribute.m_emdUrl = hostDetails[2];
        } catch(Exception e)
        {
          ex = e;
          if(s_log.isDebugEnabled())
            s_log.debug("can't get EMD data", e);
        }
  }



  /**
   * GIF form of the historical host CPU chart. Rows of {legend, time, value} end up in
   * m_hostChartRunQueueGIF, which is replaced even when the query failed.
   */
  private static void initializeHistoricalHostGIF(HistPerfPageBean attribute,
                                                  EMConnection con, Interval interval)
  {
    PreparedStatement sqlStmt = null;
    ResultSet resultSet = null;

    ArrayList cpuData = new ArrayList();

    long _NOW = System.currentTimeMillis();
    
    long timeDifference = 0;
    
    // default to the last day
    if(interval == null) {
      // A null interval means the last 24 hours, ending now.
      interval = new Interval(new Timestamp(_NOW - 86400000L), new Timestamp(_NOW));
    }
      
    final String[] metricColumns = {"cpuLoad"};
    final ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), attribute.getLocale());
    final String legendName = attribute.hasLoad() ? rb.getString("LOAD_AVERAGE") :
          rb.getString("RC_HOST_CPU_UTILIZATION");
    
    String metricColumn;
    timeDifference = _NOW - interval.getStartTime().getTime();
    // From 10.2, the bean's historical CPU vector is used instead of a repository query, and it is
    // plotted without clipping.
    if(attribute.getVersion_gte10_2()) {
      final Vector v = attribute.getHistoricalCpu();
      initializeHistoricalHostValues(true, v, cpuData, null, interval.getStartTime().getTime(), interval.getEndTime().getTime(),
                                   legendName);
    } else { 
      // Before 10.2, the Load metric's cpuLoad or cpuUtil column is queried, chosen by whether the
      // host reports load.
      metricColumn = attribute.hasLoad() ? "cpuLoad" : "cpuUtil";
      
      try {
        if (con == null) {
          throw new SQLException();
        }
        
        // raw data up to 25 hours back, hourly rollups up to 750 hours, daily rollups beyond
        if(timeDifference <= 90000000L){
          // The table depends on how far back the interval starts, not on its length. A start 3
          // days ago is 259,200,000 ms, above 90,000,000 and below 2,700,000,000, so the hourly
          // rollups are read.
          sqlStmt = con.prepareStatement(
          "select data.collection_timestamp, data.value " +
          "from mgmt_targets tgt, mgmt_metrics met, " +
          "mgmt_metrics_raw data where tgt.target_name = ? and " +
          "tgt.target_type = ? and tgt.target_type = met.target_type and " +
          "met.metric_name = ? and met.metric_column = ? and " +
          "met.metric_guid = data.metric_guid and " +
          "tgt.target_guid = data.target_guid and " +
          "data.collection_timestamp >= ? and " +
          "data.collection_timestamp <= ? " +      
          "  AND met.type_meta_ver = tgt.type_meta_ver " + 
          "  AND (met.category_prop_1 = tgt.category_prop_1 OR " +
          "          met.category_prop_1 = ' ') " + 
          "  AND (met.category_prop_2 = tgt.category_prop_2 OR " +
          "           met.category_prop_2 = ' ') " + 
          "  AND (met.category_prop_3 = tgt.category_prop_3 OR " +
          "           met.category_prop_3 = ' ') " + 
          "  AND (met.category_prop_4 = tgt.category_prop_4 OR " +
          "           met.category_prop_4 = ' ') " + 
          "  AND (met.category_prop_5 = tgt.category_prop_5 OR " +
          "           met.category_prop_5 = ' ') " + 
          "order by tgt.target_name, data.key_value, data.collection_timestamp");
        } else if(timeDifference > 90000000L && timeDifference <= 2700000000L) {
          sqlStmt = con.prepareStatement(
          "select data.rollup_timestamp, data.value_average " +
          "from mgmt_targets tgt, mgmt_metrics met, " +
          "mgmt_metrics_1hour data where tgt.target_name = ? and " +
          "tgt.target_type = ? and tgt.target_type = met.target_type and " +
          "met.metric_name = ? and met.metric_column = ? and " +
          "met.metric_guid = data.metric_guid and " +
          "tgt.target_guid = data.target_guid and " +
          "data.rollup_timestamp >= ? and " +
          "data.rollup_timestamp <= ? " +      
          "  AND met.type_meta_ver = tgt.type_meta_ver " + 
          "  AND (met.category_prop_1 = tgt.category_prop_1 OR " +
          "          met.category_prop_1 = ' ') " + 
          "  AND (met.category_prop_2 = tgt.category_prop_2 OR " +
          "           met.category_prop_2 = ' ') " + 
          "  AND (met.category_prop_3 = tgt.category_prop_3 OR " +
          "           met.category_prop_3 = ' ') " + 
          "  AND (met.category_prop_4 = tgt.category_prop_4 OR " +
          "           met.category_prop_4 = ' ') " + 
          "  AND (met.category_prop_5 = tgt.category_prop_5 OR " +
          "           met.category_prop_5 = ' ') " + 
          "order by tgt.target_name, data.key_value, data.rollup_timestamp");
        }
        else {
          sqlStmt = con.prepareStatement(
          "select data.rollup_timestamp, data.value_average " +
          "from mgmt_targets tgt, mgmt_metrics met, " +
          "mgmt_metrics_1day data where tgt.target_name = ? and " +
          "tgt.target_type = ? and tgt.target_type = met.target_type and " +
          "met.metric_name = ? and met.metric_column = ? and " +
          "met.metric_guid = data.metric_guid and " +
          "tgt.target_guid = data.target_guid and " +
          "data.rollup_timestamp >= ? and " +
          "data.rollup_timestamp <= ? " +      
          "  AND met.type_meta_ver = tgt.type_meta_ver " + 
          "  AND (met.category_prop_1 = tgt.category_prop_1 OR " +
          "          met.category_prop_1 = ' ') " + 
          "  AND (met.category_prop_2 = tgt.category_prop_2 OR " +
          "           met.category_prop_2 = ' ') " + 
          "  AND (met.category_prop_3 = tgt.category_prop_3 OR " +
          "           met.category_prop_3 = ' ') " + 
          "  AND (met.category_prop_4 = tgt.category_prop_4 OR " +
          "           met.category_prop_4 = ' ') " + 
          "  AND (met.category_prop_5 = tgt.category_prop_5 OR " +
          "           met.category_prop_5 = ' ') " + 
          "order by tgt.target_name, data.key_value, data.rollup_timestamp");          
        }
        sqlStmt.setString(1, attribute.m_hostName);
        sqlStmt.setString(2, "host");
        sqlStmt.setString(3, "Load");
        sqlStmt.setString(4, metricColumn);
        
        // widen the range by an hour on each side
        sqlStmt.setTimestamp(5, new Timestamp(interval.getStartTime().getTime() - 3600000L));
        // Rows just outside the interval let the value helper interpolate points exactly at its
        // start and end.
        sqlStmt.setTimestamp(6, new Timestamp(interval.getEndTime().getTime() + 3600000L));
        
        resultSet = sqlStmt.executeQuery();
        initializeHistoricalHostValues(true, resultSet, cpuData, null, interval.getStartTime().getTime(), interval.getEndTime().getTime(),
                                       legendName);
      } catch (SQLException e) {
          if (s_log.isDebugEnabled()) {
          s_log.debug("Failed to initialize object: " + e.getMessage());
        }
      } finally {
        JDBCUtil.close(sqlStmt, resultSet);
      }
    }
    
    attribute.m_hostChartRunQueueGIF = cpuData;
  }


  /**
   * Metric ids passed to getBaselineValues; each selects the baseline series for one chart or
   * curve.
   */
  private static final int METRIC_ID_AVE_ACTIVE_SESSIONS      = 2147;


  private static final int METRIC_ID_LOGONS_PS           = 2018;

  private static final int METRIC_ID_USER_TXN_PS         = 2003;

  private static final int METRIC_ID_PHYSICAL_READS_PS   = 2004;

  private static final int METRIC_ID_REDO_GEN_PS         = 2016;

  private static final int METRIC_ID_PHYSICAL_READS_PT   = 2005;

  private static final int METRIC_ID_REDO_GEN_PT         = 2017;


  private static final int METRIC_ID_IO_REQUESTS_PS      = 2146;

  private static final int METRIC_ID_IO_MB_PS            = 2145;

  private static final int METRIC_ID_IO_LATENCY          = 2144;


	/**
	 * SVG counterpart of initializeHistoricalHostGIF, filling m_hostChartRunQueue. A null interval
	 * means the last day, and the legend name and curve count are set before any data is read.
	 */
	private static void initializeHistoricalHost(HistPerfPageBean attribute, EMConnection con, Interval interval)
	{
		PreparedStatement sqlStmt = null;
		ResultSet         resultSet = null;
		long              _1_DAY_MILLI = 86400000L;
		long              _25_HOURS_MILLI = 90000000L;
		long              _NOW = System.currentTimeMillis();
		if (interval == null ) {
			interval = new Interval(new Timestamp(_NOW - _1_DAY_MILLI), new Timestamp(_NOW));
		}
		ResourceBundle rb     = ResourceBundle.getBundle(DBMsg.class.getName(), attribute.getLocale());
		String         legendName = attribute.hasLoad() ? rb.getString("LOAD_AVERAGE") : rb.getString("RC_HOST_CPU_UTILIZATION");
		long           timeDifference = _NOW - interval.getStartTime().getTime();
		float          maxValue = -1;
		ArrayList	   times = new ArrayList();
		ArrayList      values = new ArrayList();
		ArrayList      names = new ArrayList();

		HostHistoricChart hhc = attribute.m_hostChartRunQueue;
		names.add(legendName);
		hhc.setNames(names);
		hhc.setCurveCount(1);

		// The vector path passes no legend name because SVG mode keeps times and values in
		// separate lists.
		if (attribute.getVersion_gte10_2()) {
                        Vector v = attribute.getHistoricalCpu();
                        maxValue = initializeHistoricalHostValues(false, v, times, values, interval.getStartTime().getTime(), interval.getEndTime().getTime(), null);
		} else {
                    String      metricColumn = attribute.hasLoad() ? "cpuLoad" : "cpuUtil";
			try {
			    values = new ArrayList();
			    times  = new ArrayList();
                            if (con == null) {
                                throw new SQLException();
                            }
			    if (timeDifference <= _25_HOURS_MILLI) {
				// raw data
				sqlStmt = con.prepareStatement("select data.collection_timestamp, data.value from mgmt_targets tgt, mgmt_metrics met, mgmt_metrics_raw data " +
								 "where tgt.target_name = ? and tgt.target_type = ? and tgt.target_type = met.target_type " +
								 "and met.metric_name = ? and met.metric_column = ? and met.metric_guid = data.metric_guid " +
								 "and tgt.target_guid = data.target_guid " +
								 "and data.collection_timestamp >= ? and data.collection_timestamp <= ? " +
                                                                 "  AND met.type_meta_ver = tgt.type_meta_ver " +
	                                                         "  AND (met.category_prop_1 = tgt.category_prop_1 OR " +
        	                                                 "          met.category_prop_1 = ' ') " +
                	                                         "  AND (met.category_prop_2 = tgt.category_prop_2 OR " +
                        	                                 "           met.category_prop_2 = ' ') " +
                                	                         "  AND (met.category_prop_3 = tgt.category_prop_3 OR " +
                                        	                 "           met.category_prop_3 = ' ') " +
                                                	         "  AND (met.category_prop_4 = tgt.category_prop_4 OR " +
                                                        	 "           met.category_prop_4 = ' ') " +
	                                                         "  AND (met.category_prop_5 = tgt.category_prop_5 OR " +
        	                                                 "           met.category_prop_5 = ' ') " +
								 "order by tgt.target_name, data.key_value, data.collection_timestamp");
			    } else if (timeDifference > _25_HOURS_MILLI  &&  timeDifference <= 2700000000L){
				// hour rollup data
				sqlStmt = con.prepareStatement("select data.rollup_timestamp, data.value_average from mgmt_targets tgt, mgmt_metrics met, mgmt_metrics_1hour data " +
								 "where tgt.target_name = ? and tgt.target_type = ? and tgt.target_type = met.target_type " +
								 "and met.metric_name = ? and met.metric_column = ? and met.metric_guid = data.metric_guid " +
								 "and tgt.target_guid = data.target_guid " +
								 "and data.rollup_timestamp >= ? and data.rollup_timestamp <= ? " +
                                                                 "  AND met.type_meta_ver = tgt.type_meta_ver " +
	                                                         "  AND (met.category_prop_1 = tgt.category_prop_1 OR " +
        	                                                 "          met.category_prop_1 = ' ') " +
                	                                         "  AND (met.category_prop_2 = tgt.category_prop_2 OR " +
                        	                                 "           met.category_prop_2 = ' ') " +
                                	                         "  AND (met.category_prop_3 = tgt.category_prop_3 OR " +
                                        	                 "           met.category_prop_3 = ' ') " +
                                                	         "  AND (met.category_prop_4 = tgt.category_prop_4 OR " +
                                                        	 "           met.category_prop_4 = ' ') " +
	                                                         "  AND (met.category_prop_5 = tgt.category_prop_5 OR " +
        	                                                 "           met.category_prop_5 = ' ') " +
								 "order by tgt.target_name, data.key_value, data.rollup_timestamp");
			    } else {
				// day rollup data
				sqlStmt = con.prepareStatement("select data.rollup_timestamp, data.value_average from mgmt_targets tgt, mgmt_metrics met, mgmt_metrics_1day data " +
								 "where tgt.target_name = ? and tgt.target_type = ? and tgt.target_type = met.target_type " +
								 "and met.metric_name = ? and met.metric_column = ? and met.metric_guid = data.metric_guid " +
								 "and tgt.target_guid = data.target_guid " +
								 "and data.rollup_timestamp >= ? and data.rollup_timestamp <= ? " +
                                                                 "  AND met.type_meta_ver = tgt.type_meta_ver " +
	                                                         "  AND (met.category_prop_1 = tgt.category_prop_1 OR " +
        	                                                 "          met.category_prop_1 = ' ') " +
                	                                         "  AND (met.category_prop_2 = tgt.category_prop_2 OR " +
                        	                                 "           met.category_prop_2 = ' ') " +
                                	                         "  AND (met.category_prop_3 = tgt.category_prop_3 OR " +
                                        	                 "           met.category_prop_3 = ' ') " +
                                                	         "  AND (met.category_prop_4 = tgt.category_prop_4 OR " +
                                                        	 "           met.category_prop_4 = ' ') " +
	                                                         "  AND (met.category_prop_5 = tgt.category_prop_5 OR " +
        	                                                 "           met.category_prop_5 = ' ') " +
								 "order by tgt.target_name, data.key_value, data.rollup_timestamp");
			    }
			    // Binds the host name, type host, metric Load, the chosen column, and the interval
			    // widened by one hour on each side.
			    sqlStmt.setString(1, attribute.m_hostName);
			    sqlStmt.setString(2, "host");
			    sqlStmt.setString(3, "Load");
			    sqlStmt.setString(4, metricColumn);
			    sqlStmt.setTimestamp(5, new Timestamp(interval.getStartTime().getTime() - 3600000L));
			    sqlStmt.setTimestamp(6, new Timestamp(interval.getEndTime().getTime() + 3600000L));
			    resultSet = sqlStmt.executeQuery();
                            // The helper returns the largest plotted value, which becomes the
                            // chart maximum; it is -1 when nothing was plotted or the query
                            // failed.
                            maxValue = initializeHistoricalHostValues(false, resultSet, times, values, interval.getStartTime().getTime(), interval.getEndTime().getTime(), legendName);
			}
			catch (SQLException e) {
			    if(s_log.isDebugEnabled()) {
				s_log.debug(e, e);
			    }
			}
			finally {
			    JDBCUtil.close(sqlStmt, resultSet);
			}
		}
		hhc.setTimes(times);
		hhc.setValues(values);
		hhc.setMaxValue(maxValue);
		hhc.setChartName(CHART_NAME_CPU);
		attribute.m_hostChartRunQueue = hhc;
	}


        /**
         * Reads either a ResultSet of (timestamp, value) rows or a Vector of MetricResults. In GIF
         * mode each point becomes a {name, time, value} row in times, and values is unused;
         * otherwise times and values get parallel Long and Float entries. Returns the largest
         * value tracked, -1 if none; the GIF ResultSet path does not track it.
         */
        private static float initializeHistoricalHostValues(boolean isGif, Object resultSet, ArrayList times, ArrayList values, long actualStart, long actualEnd, String metricName)
	{
		float		    maxValue = -1;
                long                tempTime = 0L;
                float               tempValue = 0.0f;
                boolean             addedExtraFirstPoint = false;
                boolean             addedExtraLastPoint = false;

		try {
		    if (resultSet instanceof ResultSet) {
			ResultSet r = (ResultSet)resultSet;
			while (r.next()) {
			    long  resultTime = r.getTimestamp(1).getTime();
			    float val = r.getFloat(2);

                            // If the time is before the first valid one, remember the value and get another
                            if (resultTime < actualStart) {
                                // Rows before the interval start are only remembered; the last one
                                // is kept for interpolating the start point.
                                tempTime = resultTime;
                                tempValue = val;
                                continue;
                            }

                            // If the time is at or after the start, but we haven't gotten the first point yet,
                            // add a point at the start time.
                            if (!addedExtraFirstPoint) {
                                // If we had previously set the temp values, we then extrapolate the new point
                                // from that and the new initial value.  If there was no point before the actualStart,
                                // just use the initial val
                                if (tempTime != 0L && tempValue != 0.0f) {
                                    // The first row at or after the start is replaced by a point
                                    // exactly at the start, interpolated from the last earlier
                                    // row: (0, 2) and (10, 4) with start 5 give slope 0.2,
                                    // intercept 2 and value 3. That row's own point is not added.
                                    // With no earlier row, or an earlier value of exactly 0, the
                                    // row's value is used as it is.
                                    double slope = (val - tempValue) / (resultTime - tempTime);
                                    double yIntercept = val - (slope * resultTime);
                                    float newVal = (float) (slope * actualStart + yIntercept);

                                    tempTime = 0L;
                                    tempValue = 0.0f;

                                    if (isGif) {
                                        times.add(createGifRow(metricName, new Timestamp(actualStart), new Float(newVal)));
                                    }
                                    else {
                                        times.add(new Long(actualStart));
                                        values.add(new Float(newVal));
                                        if (newVal > maxValue) { maxValue = newVal; }
                                    }
                                }
                                else {
                                    if (isGif) {
                                        times.add(createGifRow(metricName, new Timestamp(actualStart), new Float(val)));
                                    }
                                    else {
                                        times.add(new Long(actualStart));
                                        values.add(new Float(val));
                                        if (val > maxValue) { maxValue = val; }
                                    }
                                }
                                addedExtraFirstPoint = true;
                            }
                            // Else if it is past the end time, we calculate the extra point and break
                            else if (resultTime >= actualEnd) {
                                // If we've already added the last point, then break
                                if (addedExtraLastPoint) { break; }

                                // The first row at or past the end is replaced by a point at the
                                // end, interpolated from the last point added; any later row stops
                                // the loop.
                                float prevValue;
                                long prevTime;

                                if (isGif) {
                                    Object[] lastRow = (Object[]) times.get(times.size()-1);
                                    prevTime = ((Timestamp)lastRow[1]).getTime();
                                    prevValue = ((Float)lastRow[2]).floatValue();
                                }
                                else {
                                    prevTime = ((Long)times.get(times.size()-1)).longValue();
                                    prevValue = ((Float)values.get(values.size()-1)).floatValue();
                                }

                                double slope = (val - prevValue) / (resultTime - prevTime);
                                double yIntercept = val - (slope * resultTime);
                                float newVal = (float) (slope * actualEnd + yIntercept);

                                if (isGif) {
                                    times.add(createGifRow(metricName, new Timestamp(actualEnd), new Float(newVal)));
                                }
                                else {
                                    times.add(new Long(actualEnd));
                                    values.add(new Float(newVal));
                                    if (newVal > maxValue) { maxValue = newVal; }
                                }
                                addedExtraLastPoint = true;
                            }
                            // Else we add the point
                            else {
                                if (isGif) {
                                    times.add(createGifRow(metricName, new Timestamp(resultTime), new Float(val)));
                                }
                                else {
                                    times.add(new Long(resultTime));
                                    values.add(new Float(val));
                                    if (val > maxValue) { maxValue = val; }
                                }
                            }
                        }
                    } else {
                        Vector v = (Vector) resultSet;
                        MetricResult rs;
                        ValueRow     info;
                        Boolean hasLoad = null;

                        // The vector path plots every sample as it is, with no clipping or edge
                        // points, and a missing cpuMetricValue as 0. Since no edge flag gets set,
                        // the closing step below is skipped.
                        for (int hist = 0; hist < v.size(); ++hist) {
                            rs = (MetricResult) v.elementAt(hist);
                            info = (ValueRow) rs.getValueRows().firstElement();
                            float value = 0.0f;
                            if (info.getValue("cpuMetricValue") != null)
                                value = info.getNumValue("cpuMetricValue");
                            if (isGif) {
                                times.add(createGifRow(metricName, new Timestamp(rs.getComputeTime()), new Float(value)));
                            }
                            else {
                                times.add(new Long(rs.getComputeTime()));
                                values.add(new Float(value));
                            }
                            if (value > maxValue)
                                maxValue = value;
                        }
                    }


                    // If we only added the first point, we just add a new point at the last time with the same value
                    if (!addedExtraLastPoint && addedExtraFirstPoint) {
                        // When the rows stopped before the interval end, the last value is
                        // repeated at the end so the line spans the whole interval.
                        if (isGif) {
                            Object[] lastRow = (Object[]) times.get(times.size()-1);
                            times.add(createGifRow(metricName, new Timestamp(actualEnd), lastRow[2]));
                        }
                        else {
                            times.add(new Long(actualEnd));
                            values.add(new Float(((Float)values.get(values.size()-1)).floatValue()));
                        }
                    }
		}
		catch (SQLException e) {
			if(s_log.isDebugEnabled())
			{
				s_log.debug(e, e);
			}
		}
                return maxValue;
	}


        /**
         * Packs one GIF row in the {name, time, value} order the GIF lists in this file use.
         */
        private static Object[] createGifRow(Object name, Object time, Object value) {
                Object[] resultRow = new Object[3];
                resultRow[0] = name;
                resultRow[1] = time;
                resultRow[2] = value;
                return resultRow;
        }


	/**
	   Determines whether the target is a RAC instance.
	*/
	private static void initializeHeader(DBInstance attribute, EMConnection con)
	{
		// Reset first, so a lookup that is skipped leaves the bean marked non-RAC.
		attribute.m_isRacInstance = false;

		// if the target exists in repository, look it up there
		if (attribute.isRepositoryMode()) {
			// In repository mode, a non-empty result from RacTargetUtil.isRacInstance marks the
			// instance as RAC.
			if (!RacTargetUtil.isRacInstance(con, attribute.getTargetName(), attribute.getTargetType()).equals("")){
				attribute.m_isRacInstance = true;
			}
		} else { // otherwise ask the connection whether the RAC option is supported
			if (con != null) {
				attribute.m_isRacInstance = con.isOptionSupported((short)2);
				// Without the repository, the instance name is also taken from the live
				// connection.
				attribute.m_instanceName = RacTargetUtil.getRACInstName(con);
			}
		}
	}


	private static void initializeRacInterconns(DBInstance attribute, EMConnection con)
	{
		// Runs only for a RAC instance from 10gR2 on, in repository mode. The agent version is
		// stored before the visibility check, so it is loaded even when interconnects are hidden.
		if( attribute.m_isRacInstance && attribute.getInstanceVersion_gte10gR2() && attribute.isRepositoryMode())
		{
			attribute.m_agentVersion = RacClusterInitializer.getAgentVersionFromRep(con, attribute.getTargetName(), attribute.getTargetType());
			// interconnect details are only loaded when they are to be shown
			if(!attribute.isShowRacInterconnects())
			{
				return;
			}
			PreparedStatement stmt = null;
			ResultSet         result = null;
			try
			{
				if(con == null)
					throw new SQLException();
				stmt = con.prepareCall("SELECT t2.property_value, cluster_name, ic_ip FROM ( " +
						"SELECT member_target_guid " +
						", property_value cluster_name, ic_ip " +
						"FROM mgmt_target_memberships a, mgmt_target_properties b, mgmt_ha_rac_intr_conn c, mgmt$ecm_current_snapshots d " +
						"WHERE member_target_type=? AND member_target_name=? AND composite_target_type='rac_database' " +
						"AND composite_target_guid = b.target_guid " +
						"AND property_name = 'ClusterName' " +
						"AND member_target_type = d.target_type " +
						"AND member_target_name = d.target_name " +
						"and snapshot_type = 'ha_rac_intrconn' " +
						"AND d.ecm_snapshot_id = c.ecm_snapshot_id) t1, mgmt_target_properties t2 " +
						"WHERE t1.member_target_guid = t2.target_guid " +
						"AND t2.property_name='DBName'");
				// Parameter 1 is the member target type and 2 the name, matching their order in
				// the SQL, so the setters appear in reverse numeric order.
				stmt.setString(2, attribute.getTargetName());
				stmt.setString(1, attribute.getTargetType());
				result = stmt.executeQuery();
				// Each row repeats the database and cluster names. The first interconnect address
				// is stored, and a second row appends ", ..." and stops, so ip1, ip2, ip3 give
				// "ip1, ...". This assumes m_interconn starts as null.
				while (result != null && result.next())
				{
					attribute.m_racDBTargetName = result.getString(1);
					attribute.m_clusterTargetName = result.getString(2);
					if (attribute.m_interconn != null)
					{
						attribute.m_interconn += ", ...";
						break;
					}
					attribute.m_interconn = result.getString(3);
				}
				// The first statement is closed before the variable is reused; the finally block
				// closes the second.
				JDBCUtil.close(stmt, result);

				// Counts the current severities on this instance's two interconnect metrics and
				// takes the highest severity code, 0 when there are none.
				stmt = con.prepareCall("SELECT NVL(MAX(sev.severity_code),0) severity_code, count(*) " +
						"FROM mgmt_metric_thresholds thr, mgmt_current_severity sev, " +
						"( select t.target_guid, m.metric_guid " +
						" from mgmt_metrics m, mgmt_targets t where (m.metric_name, m.metric_column) in " +
						"( ('ha_rac_intrconn_traffic', 'interconnect_rate'), ('ha_rac_intrconn_type', 'if_type') ) " +
						"AND m.type_meta_ver = t.type_meta_ver AND t.target_type = ? AND t.target_name = ? " +
						"AND (m.category_prop_1 = t.category_prop_1 OR  m.category_prop_1 = ' ') " +
						"AND (m.category_prop_2 = t.category_prop_2 OR  m.category_prop_2 = ' ') " +
						"AND (m.category_prop_3 = t.category_prop_3 OR  m.category_prop_3 = ' ') " +
						"AND (m.category_prop_4 = t.category_prop_4 OR  m.category_prop_4 = ' ') " +
						"AND (m.category_prop_5 = t.category_prop_5 OR  m.category_prop_5 = ' ') " +
						") t1 where thr.target_guid = sev.target_guid " +
						"AND thr.metric_guid = sev.metric_guid " +
						"AND thr.metric_guid = t1.metric_guid " +
						"AND thr.target_guid = t1.target_guid");
				stmt.setString(2, attribute.getTargetName());
				stmt.setString(1, attribute.getTargetType());
				result = stmt.executeQuery();
				if (result != null && result.next()) {
					attribute.m_intrconnSeverity = result.getShort(1);
					attribute.m_intrconnAlerts = result.getInt(2);
				}
			}
			catch (SQLException e)
			{
				if( s_log.isEnabledFor(Priority.ERROR)){
					s_log.error("Failed to initialize rac interconnect: " + e.getMessage());
				}
			}
			finally
			{
				JDBCUtil.close(stmt, result);
			}
		}
	}


    /**
     * Width reserved for Y-axis labels on the real-time page, based on the host, waits and
     * selected-tab charts.
     */
    protected static int getChartWidthRT(DBInstance attribute) {
	ArrayList RTStrings = new ArrayList(10);
    RTStrings.add(attribute.m_hostChart.getMaxValueString());
    RTStrings.add(attribute.m_waitsChart.getMaxValueString());
    if (attribute.getOnPQTab()) {
        RTStrings.add(attribute.m_PQParSessChart.getMaxValueString());
        RTStrings.add(attribute.m_PQQCSlavesChart.getMaxValueString());
        RTStrings.add(attribute.m_PQDdlDmlChart.getMaxValueString());
        RTStrings.add(attribute.m_PQDowngradesChart.getMaxValueString());
    } else if (attribute.getOnIOTab()) {
        RTStrings.add(attribute.m_IOLatencyChart.getMaxValueString());
        RTStrings.add(attribute.m_IOThroughputChart.getMaxValueString());
        RTStrings.add(attribute.m_IORateChart.getMaxValueString());
    } else if (attribute.getOnServicesTab()) {
        RTStrings.add(attribute.getServicesChart().getMaxValueString());
    } else {
        RTStrings.add(attribute.m_sysstatChart.getMaxValueString());
        RTStrings.add(attribute.m_sysstatBlocksChart.getMaxValueString());
    }

    // Find the longest max value string.
	int maxLen = -1, maxIndex = -1;
	// Picks the string with the most characters and measures only that one, so width is judged by
	// character count. Null strings are skipped, and with none at all the label width is 0.
	for (int i=0; i<RTStrings.size(); i++) {
	    if (RTStrings.get(i) != null) {
            int currLen = ((String)RTStrings.get(i)).length();
            if (currLen > maxLen) {
                maxLen = currLen;
                maxIndex = i;
            }
        }
	}
    int maxVal = maxIndex > -1 ? (int) AreaChartGraphicsSVG.getYAxisLabelWidth((String)RTStrings.get(maxIndex)) : 0;

    // The Y-axis title width is added to the label width.
    return maxVal + AreaChartGraphicsSVG.getYAxisTitleWidth();
    }


protected static int getChartRightMarginRT(DBInstance attribute) {
    ArrayList names = new ArrayList();
   // We don't have all the charts initialized
   if (attribute.m_hostChart.getChartLegend() == null || attribute.m_waitsChart.getChartLegend() == null || attribute.m_sysstatChart.getChartLegend() == null || attribute.m_sysstatBlocksChart.getChartLegend() == null) {
        // Returns the fixed margin of 200 when any of the four always-present charts has no legend
        // yet.
        return 200;
   }

    // Gathers the legend labels of the host, waits and I/O charts, the ACTIVITY_DETAILS label and
    // the selected tab's charts. The right margin is the widest label's measured width plus 30.
    names.addAll(attribute.m_hostChart.getChartLegend());
    names.addAll(attribute.m_waitsChart.getChartLegend());
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), attribute.getLocale());
    names.add(rb.getString("ACTIVITY_DETAILS"));
    if (attribute.m_ioChart != null && attribute.m_ioChart.getChartLegend() != null ) {
        names.addAll(attribute.m_ioChart.getChartLegend());
    }
    if (attribute.getOnPQTab()) {
        if (attribute.m_PQParSessChart.getChartLegend() != null) {
            names.addAll(attribute.m_PQParSessChart.getChartLegend());
        }
        if (attribute.m_PQQCSlavesChart.getChartLegend() != null) {
            names.addAll(attribute.m_PQQCSlavesChart.getChartLegend());
        }
        if (attribute.m_PQDdlDmlChart.getChartLegend() != null) {
            names.addAll(attribute.m_PQDdlDmlChart.getChartLegend());
        }
        if (attribute.m_PQDowngradesChart.getChartLegend() != null) {
            names.addAll(attribute.m_PQDowngradesChart.getChartLegend());
        }
    } else if (attribute.getOnIOTab()) {
        if (attribute.m_IOLatencyChart.getChartLegend() != null) {
            names.addAll(attribute.m_IOLatencyChart.getChartLegend());
        }
        if (attribute.m_IOThroughputChart.getChartLegend() != null) {
            names.addAll(attribute.m_IOThroughputChart.getChartLegend());
        }
        if (attribute.m_IORateChart.getChartLegend() != null) {
            names.addAll(attribute.m_IORateChart.getChartLegend());
        }
    } else if (attribute.getOnServicesTab()) {
        if (attribute.getServicesChart().getChartLegend() != null) {
            names.addAll(attribute.getServicesChart().getChartLegend());
        }
    } else {
        names.addAll(attribute.m_sysstatChart.getChartLegend());
        names.addAll(attribute.m_sysstatBlocksChart.getChartLegend());
    }

    int maxVal = -1, curVal;
    for (int i=0; i<names.size(); i++) {
        curVal = (int)AreaChartGraphicsSVG.getLegendLabelWidth((String)names.get(i));
        if (curVal > maxVal) { maxVal = curVal; }
    }
    return maxVal + 30;
    }

  /**
   * Historic counterpart. The run queue, paging and waits legends are read unconditionally, so
   * those charts must have legends set; the other charts are added only when present.
   */
  protected static int getChartRightMarginHistoric(HistPerfPageBean attribute)
  {
    ArrayList names = new ArrayList();
    names.addAll(attribute.m_hostChartRunQueue.getChartLegend());
    names.addAll(attribute.m_hostChartPaging.getChartLegend());
    names.addAll(attribute.m_waitsChart.getChartLegend());
    
    if( (attribute.m_ioChart != null ) && (attribute.m_ioChart.getChartLegend() != null) )
      names.addAll(attribute.m_ioChart.getChartLegend());

    if(attribute.getOnPQTab()) {
      if (attribute.m_PQParSessChart.getChartLegend()!=null)
        names.addAll(attribute.m_PQParSessChart.getChartLegend());
      
      if (attribute.m_PQQCSlavesChart.getChartLegend()!=null)
        names.addAll(attribute.m_PQQCSlavesChart.getChartLegend());
      
      if (attribute.m_PQDdlDmlChart.getChartLegend()!=null)
        names.addAll(attribute.m_PQDdlDmlChart.getChartLegend());
      
      if (attribute.m_PQDowngradesChart.getChartLegend()!=null)
        names.addAll(attribute.m_PQDowngradesChart.getChartLegend());
    } else if(attribute.getOnIOTab()) {
      if(attribute.m_IOLatencyChart.getChartLegend()!=null)
        names.addAll(attribute.m_IOLatencyChart.getChartLegend());
      if(attribute.m_IORateChart.getChartLegend()!=null)
         names.addAll(attribute.m_IORateChart.getChartLegend());
      if(attribute.m_IOThroughputChart.getChartLegend()!=null)
        names.addAll(attribute.m_IOThroughputChart.getChartLegend());
    }else if (attribute.getOnServicesTab()) {
      if(attribute.m_servicesChart.getChartLegend()!=null)
        names.addAll(attribute.m_servicesChart.getChartLegend());
    }else {
      names.addAll(attribute.m_sysstatChart.getChartLegend());
      names.addAll(attribute.m_sysstatBlocksChart.getChartLegend());
    }
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(),attribute.getLocale());
    names.add(rb.getString("ACTIVITY_DETAILS"));

    int maxVal = -1;
    for(int i=0; i<names.size(); i++) {
      int curVal = (int)(AreaChartGraphicsSVG.getLegendLabelWidth((String)names.get(i)));
      if(curVal>maxVal)
        maxVal = curVal;
    }
      // add in a small amount of padding
    return maxVal+30;
  }


  /**
   * Unlike getChartWidthRT, each string is measured and the widest measured width is kept, then
   * the Y-axis title width is added.
   */
  protected static int getChartWidthHistoric(HistPerfPageBean attribute)
  {
    ArrayList HistoricStrings = new ArrayList();
    HistoricStrings.add(attribute.m_hostChartRunQueue.getMaxValueString());
    HistoricStrings.add(attribute.m_hostChartPaging.getMaxValueString());
    HistoricStrings.add(attribute.m_waitsChart.getMaxValueString());
    if(attribute.m_ioChart!=null)
      HistoricStrings.add(attribute.m_ioChart.getMaxValueString());

    if(attribute.getOnPQTab()) {
      HistoricStrings.add(attribute.m_PQParSessChart.getMaxValueString());
      HistoricStrings.add(attribute.m_PQQCSlavesChart.getMaxValueString());
      HistoricStrings.add(attribute.m_PQDdlDmlChart.getMaxValueString());  
      HistoricStrings.add(attribute.m_PQDowngradesChart.getMaxValueString());
    }
    else if(attribute.getOnIOTab()) {
      HistoricStrings.add(attribute.m_IOLatencyChart.getMaxValueString());
      HistoricStrings.add(attribute.m_IOThroughputChart.getMaxValueString());
      HistoricStrings.add(attribute.m_IORateChart.getMaxValueString());
    }
    else if (attribute.getOnServicesTab())
      HistoricStrings.add(attribute.m_servicesChart.getMaxValueString());
    else {
      HistoricStrings.add(attribute.m_sysstatChart.getMaxValueString());
      HistoricStrings.add(attribute.m_sysstatBlocksChart.getMaxValueString());
    }
    int maxVal = -1;
    for(int i=0; i<HistoricStrings.size(); i++) {
      int curVal = (int)(AreaChartGraphicsSVG.getYAxisLabelWidth((String)HistoricStrings.get(i)));
      if(curVal>maxVal)
        maxVal = curVal;
    }
    // add in a small amount of padding for the axis label (right side)
    return maxVal+AreaChartGraphicsSVG.getYAxisTitleWidth();
  }


  /**
   * Initializes the HDM task attributes from the repository and formats the
   * period start, end and duration.
   * Not used if instance is pre-10iR1
   */
  public static void initializeHDM(DBInstance attribute, EMConnection conn, String version)
  {
    // Skipped for versions HDMResultsInitializer does not accept. The task attributes are loaded
    // from the repository by the target GUID from the site map info.
    if(!HDMResultsInitializer.isGte10iR1(version))
      return;
    
    HDMResultsInitializer.initializeHDMFromRepository(attribute.m_hdmTaskCommonAttr,
                                                      attribute.m_targetGuid,
                                                      conn,
                                                      version);

    // Dates use a medium date style and a full time style in the bean's locale.
    DateFormat formatter = DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
                                                          DateFormat.FULL,
                                                          attribute.getLocale());

    if(attribute.m_hdmTaskCommonAttr.m_startPeriodDate!=null)
      attribute.m_hdmTaskCommonAttr.m_startPeriod = formatter.format(attribute.m_hdmTaskCommonAttr.m_startPeriodDate);
    if(attribute.m_hdmTaskCommonAttr.m_endPeriodDate!=null)
      attribute.m_hdmTaskCommonAttr.m_endPeriod = formatter.format(attribute.m_hdmTaskCommonAttr.m_endPeriodDate);
	 
    if (attribute.m_hdmTaskCommonAttr.m_startPeriodDate != null && attribute.m_hdmTaskCommonAttr.m_endPeriodDate != null) {
      // Duration in minutes with at most two fraction digits: a 30-minute task gives 30, and
      // 90,500 ms gives 1.51 (1.50833 rounded).
      double durationInMin = ((double)attribute.m_hdmTaskCommonAttr.m_endPeriodDate.getTime()-attribute.m_hdmTaskCommonAttr.m_startPeriodDate.getTime()) / 60000.0;
      NumberFormat numberFormat = NumberFormat.getNumberInstance(attribute.getLocale());
      numberFormat.setMaximumFractionDigits(2);

      attribute.m_hdmTaskCommonAttr.m_periodDuration = numberFormat.format(durationInMin);
    }
  }



  /**
   * Creates metric adaptors from a Vector of metric results.
   * Every non-empty value of keyColumn is inserted into keySet so that
   * no potential key is lost.
   */
  public static void createMetricAdaptors(Vector metricHistory, ArrayList adaptorList, String keyColumn, Set keySet)
  {
    MetricResult rs;
    ValueRow row;
    int hist;
    // Creates one MetricUIAdaptor per sample, in history order, and collects every non-empty key
    // value seen in any sample. A TreeSet passed as keySet orders the keys by its comparator.
    for(hist=0; hist<metricHistory.size(); hist++)
    {
      rs = (MetricResult)metricHistory.elementAt(hist);
      Vector rows = rs.getValueRows();
      MetricUIAdaptor adaptor = new MetricUIAdaptor(rs, keyColumn);
      if (rows!=null)
      {
         for(int rowNum=0; rowNum<rows.size(); rowNum++)
         {
          row = (ValueRow)rows.elementAt(rowNum);
          String key = row.getValue(keyColumn);
          if (key!=null && !"".equals(key))
            keySet.add(key);
         }
      }
      adaptorList.add(adaptor);
    }
  }

  
   // store top n keys, ranked by the summed values of topColumn
  public static void createMetricAdaptorsWithTop(Vector metricHistory, ArrayList adaptorList, String keyColumn, 
                                                 Set keySet, Set topSet, String topColumn) {
      // Per-key totals of topColumn over every sample go into topMap through addValuesForTop, and
      // keys are ranked on these totals.
      HashMap topMap = new HashMap (20);
      MetricResult rs;
      ValueRow row;
      for (int hist=0; hist<metricHistory.size(); hist++)
      {
        rs = (MetricResult)metricHistory.elementAt(hist);
        Vector rows = rs.getValueRows();
        MetricUIAdaptor adaptor = new MetricUIAdaptor(rs, keyColumn);
        if (rows!=null)
        {
           for(int rowNum=0; rowNum<rows.size(); rowNum++)
           {
            row = (ValueRow)rows.elementAt(rowNum);
            String key = row.getValue(keyColumn);
            if (key!=null && !"".equals(key)) {
              keySet.add(key);
              float value = row.getNumValue(topColumn);
              addValuesForTop(topMap, key, value);
            }
           }
        }
        adaptorList.add(adaptor);
      }
      
      // keep only the top entries
      Set entrySet = topMap.entrySet();
      // Entries are sorted by descending total, and the first PERF_TOP_COUNT keys are kept: totals
      // a=9, b=4 and c=7 all fit, while with 14 keys the 3 smallest totals are left out. topSet is
      // cleared first, so only this call's keys remain.
      Map.Entry[] entries = (Map.Entry[])entrySet.toArray(new Map.Entry[keySet.size()]);
      Arrays.sort(entries, new Comparator() {
        public int compare(Object o1, Object o2) {
         Float v1 = (Float)((Map.Entry)o1).getValue();
         Float v2 = (Float)((Map.Entry)o2).getValue();
         return v2.compareTo(v1);
        }
      });
      topSet.clear();
      for (int i=0; i<entries.length && i<PERF_TOP_COUNT; i++)
        topSet.add((String)entries[i].getKey());
  }

  
  public static void addValuesForTop(HashMap map, String key, float value) {
    // Adds value to the key's running total, starting the total at value on first sight: 2.5 then
    // 1.5 for the same key gives 4.0.
    if (map.get(key)!=null) {
      Float currentSum = (Float)map.get(key);
      map.put(key, new Float(currentSum.floatValue()+value));
    } else {
      map.put(key, new Float(value));
    }
  }

  
  public static String ZERO = "0";

  /**
   * 90,000,000 ms is 25 hours, the same raw-data limit the historical host queries use as a
   * literal.
   */
  private static final long LONG_24_HOURS = 90000000;

  /**
   * 2,700,000,000 ms is 750 hours, the hourly-rollup limit. The l suffix keeps the value a long,
   * since it exceeds the int range.
   */
  private static final long LONG_30_DAYS = 2700000000l;

  /**
   * One hour in milliseconds, the widening applied on each side of the historical host query
   * window.
   */
  private static final long LONG_1_HOUR = 3600000;

  /**
   * Slot of the task id in the arrays getAddmRuns returns; the icon time is in slot 1.
   */
  private static final int ADDM_TASK_ID = 0;

  private final static int ADDM_START_TIME = 1;


  /**
   * Returns "0" if the value is zero (not "0.00").
   */
  protected static String _format2Dec(Float f)
  {
    // Zero is shown as 0 instead of the two-decimal text from format2Dec.
    if(f.floatValue()==0.0f)
      return ZERO;
    else
      return AreaChartGraphicsSVG.format2Dec(f);
  }

  /**
   * Outputs the performance chart data as XML, wrapped in a data element.
   */
  public static String outputXML(DBInstance attribute)
  {
    StringBuffer buf = new StringBuffer();
    ResourceBundle.getBundle(DBMsg.class.getName(),attribute.getLocale());

    // The data element wraps, in this order: host and waits chart data, ADDM icons, the I/O chart
    // when needed, the selected tab's charts and the time zone offset.
    buf.append("<data>\n");

    attribute.getHostChart().outputXML("host", buf);
                                       
   //Output the IDs for the Active Session Chart
    attribute.m_waitsChart.outputXML("actSess", buf);
    Object[] addmTimes  = attribute.m_waitsChart.getIconPositions();
    String[] addmUrls = attribute.m_waitsChart.getIconURLs();
    // Icons are written only when positions and URLs exist and their counts match. Two icons
    // without a value come first, at the first and last x of curve 0, then one per ADDM run with
    // its time and task id.
    if(addmTimes!=null && addmTimes.length>0 && addmTimes.length==addmUrls.length) {
      // The following lines create two chart points,
      // the x values of which represent the min and max times in the graph.
      if(attribute.m_waitsChart.getPointCount(0)>0){
         buf.append(" <addmIcon time=\""+((Long)attribute.m_waitsChart.getCurvePointX(0,0)).toString()+"\"/>");
         buf.append(" <addmIcon time=\""+((Long)attribute.m_waitsChart.getCurvePointX(0,attribute.m_waitsChart.getPointCount(0)-1)).toString()+"\"/>");
      }

      for(int i=0; i<addmTimes.length; i++){
        buf.append(" <addmIcon time=\""+((Long)addmTimes[i]).toString()+"\" value=\"1\" ");
        // The task id is the text between task_id= and the next &: a URL containing
        // task_id=123&type=2 gives 123. Each URL must contain both, or substring throws.
        int taskIdIdx = addmUrls[i].indexOf("task_id=");
        int nextIndex = addmUrls[i].indexOf("&", taskIdIdx + 8);
        buf.append("task_id=\"" + addmUrls[i].substring(taskIdIdx + 8, nextIndex) + "\"/>\n");
      }
    }
    // The four-curve I/O chart is written for 10gR2 instances and for SGA mode on the I/O tab,
    // under the iorPoint tag; the release 11 rate chart in outputTabXMLData uses the same tag.
    if(attribute.getInstanceVersion_eq10gR2() ||
       ("SGA".equals(attribute.getDatasource())
       && attribute.getOnIOTab())) {
      attribute.m_ioChart.outputXML("iorPoint",buf);
    }

    outputTabXMLData(attribute, buf);
  
    if("SGA".equals(attribute.getDatasource()))
    {
      // -1 means no offset is shown. SGA mode uses the offset stored on the bean; otherwise it is
      // computed from the target connection.
      if(attribute.getSgaTZOffset()!=-1) { // are we supposed to display the offset?
        buf.append("<timezoneOffset>"+attribute.getSgaTZOffset()+"</timezoneOffset>");
      }
    }
    else
    {
      int offset = attribute.getTimeZoneOffset(attribute.getTargetDBConnection());
      if(offset!=-1) { // are we supposed to display the offset?
        buf.append("<timezoneOffset>"+offset+"</timezoneOffset>");
      }
    }
    buf.append("</data>\n");

    return buf.toString();
  }


  protected static void outputTabXMLData(DBInstance attribute, StringBuffer buf)
  {
    // Now give a separate XML Section for each chart that needs to be displayed..
    if(attribute.getOnThroughputTab())
    {
      // On the throughput tab, the logons/transactions chart is written only for the per-second
      // rate type and left out in per-transaction mode; the blocks chart is always written.
      if(attribute.getRateType()==0)
      {
        attribute.m_sysstatChart.outputXML("ssPoint",buf);
      }
      attribute.m_sysstatBlocksChart.outputXML("sbPoint",buf);
    }
    if(attribute.getOnIOTab())
    {
      attribute.m_IOLatencyChart.outputXML("latPoint",buf);
      attribute.m_IOThroughputChart.outputXML("iotPoint",buf);
      attribute.m_IORateChart.outputXML("iorPoint",buf);
    }
    if (attribute.getOnServicesTab()) {
      attribute.m_servicesChart.outputXML("servicePoint", buf);
    }
    
    if(attribute.getOnPQTab())
    {
      attribute.m_PQParSessChart.outputXML("parSess",buf);
      attribute.m_PQQCSlavesChart.outputXML("pqQC",buf);
      attribute.m_PQDdlDmlChart.outputXML("ddlDml",buf);
      attribute.m_PQDowngradesChart.outputXML("pqDown",buf);
    }
  }


  public static String outputTabXML(DBInstance attribute)
  {
    // Writes the same tab chart data as outputXML, without the host, waits, ADDM and time zone
    // parts.
    StringBuffer buf = new StringBuffer();
    buf.append("<data>\n");
    outputTabXMLData(attribute, buf);
    buf.append("</data>\n");
    return buf.toString();
  }


  public static String outputXMLMetadata(DBInstance attribute)
  {
    StringBuffer buf = new StringBuffer();
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(),attribute.getLocale());

    buf.append("<data>\n");

    buf.append(" <target>" + attribute.getTargetName() + "</target>\n");
    buf.append(" <type>" + attribute.getTargetType() + "</type>\n");
    buf.append(" <actionButtons>\n");
    
    // The ADDM button appears when the bean reports ADDM runs as supported; the ASH button appears
    // from 10gR2 for any target type other than a cluster database.
    if(attribute.getRunADDMSupported()) {
      buf.append("  <button>\n");
      buf.append("   <text>" + rb.getString("ADDM_REPORT") +"</text>\n");
      buf.append("   <linkID>RUN_ADDM</linkID>\n");
      buf.append("  </button>\n");
    }
    
    if(attribute.getInstanceVersion_gte10gR2() && !"rac_database".equals(attribute.getTargetType())) {
      buf.append("  <button>\n");
      buf.append("   <text>" + rb.getString("ASH_REPORT") +"</text>\n");
      buf.append("   <linkID>ASH_REPORT</linkID>\n");
      buf.append("  </button>\n");
    }
    
    buf.append(" </actionButtons>\n");
    buf.append("<topActivity>"+rb.getString("ACTIVITY_DETAILS")+"</topActivity>");

    String[] tabNames = null;

    tabNames = attribute.getTabNames();
    
    buf.append(" <tabNames>\n");
    for(int i=0; i<tabNames.length; i++)
    {
      buf.append("  <n>"+tabNames[i]+"</n>\n");
    }
    buf.append(" </tabNames>\n");
    buf.append(" <selectedTabIndex>" + attribute.getTabSelection() + "</selectedTabIndex>");

    int radioIndex;
    boolean showRadioButtons;

    // SGA mode on the I/O tab fixes radioIndex at 1 and writes no radio buttons, not even the
    // showRadioButtons element. Otherwise the rate type is the selected button's index.
    if("SGA".equals(attribute.getDatasource()) &&
        DBInstance.TAB_IO.equals(attribute.getTabSelection()))
    {
      radioIndex = 1;
    }
    else
    {
      String[] radioButtons = DBInstance.getRadioButtonNames(attribute.getTabSelection(), attribute.getLocale());
      radioIndex = attribute.getRateType();
      showRadioButtons = ((radioButtons!=null));

      buf.append("<showRadioButtons>"+showRadioButtons+"</showRadioButtons>");
      if(showRadioButtons)
      {
        for(int i=0; i<radioButtons.length; i++)
        {
          buf.append(" <radioButton>\n");
          buf.append("  <n>" + radioButtons[i] + "</n>\n");
          buf.append("  <selected>" + (radioIndex==i) + "</selected>\n");
          buf.append(" </radioButton>\n");
        }
      buf.append("<radioButtonLabel>"+attribute.getRadioButtonLabel(attribute.getTabSelection())+"</radioButtonLabel>\n");
      }
    }

    // A cluster database bean supplies its own host chart and also a coherency chart header.
    if(attribute instanceof RacDB)
    {
      buf.append("<hostLabel>"+((RacDB)attribute).m_hostChart.getCurveLegend(0)+"</hostLabel>");
      buf.append("<hostHeader>"+((RacDB)attribute).m_hostChart.getChartHeader()+"</hostHeader>");
      buf.append("<coheHeader>"+((RacDB)attribute).m_coherencySVGChart.getChartHeader()+"</coheHeader>");
    }
    else
    {
      buf.append("<hostLabel>"+attribute.getHostChart().getCurveLegend(0)+"</hostLabel>");
      buf.append("<hostHeader>"+attribute.getHostChart().getChartHeader()+"</hostHeader>");
    }

    buf.append("<showBaselines>"+(attribute.m_baselineName != null && !attribute.m_baselineName.equals(""))+"</showBaselines>\n");
    // initializeBaselines is called here, before hasBaselineData is written, so that flag reflects
    // the baselines just loaded; the baseline levels are set on the bean's charts as a side
    // effect.
    initializeBaselines(attribute,attribute.getTargetDBConnection());
    buf.append("<hasBaselineData>"+attribute.m_hasBaselineData+"</hasBaselineData>");
    buf.append("<hyperThreaded>"+attribute.m_hyperThreaded+"</hyperThreaded>");
    buf.append("<showLogons>"+((radioIndex==0)&&attribute.getOnThroughputTab())+"</showLogons>\n");
    buf.append("<onThroughputTab>"+attribute.getOnThroughputTab()+"</onThroughputTab>\n");
    buf.append("<onIOTab>"+attribute.getOnIOTab()+"</onIOTab>\n");
    // radioIndex 0, 1 and 2 map to the I/O function, type and consumer group views, the same
    // mapping initialize uses to choose the I/O data.
    buf.append("<onIOFunction>"+((radioIndex==0)&&attribute.getOnIOTab())+"</onIOFunction>\n");
    buf.append("<onIOTypes>"+((radioIndex==1)&&attribute.getOnIOTab())+"</onIOTypes>\n");
    buf.append("<onIOCG>"+((radioIndex==2)&&attribute.getOnIOTab())+"</onIOCG>\n");
    buf.append("<onPQTab>"+attribute.getOnPQTab()+"</onPQTab>\n");
    buf.append("<onServicesTab>"+ (attribute.getOnServicesTab()) +"</onServicesTab>\n");
    
    if(attribute instanceof RacDB)
    {
      buf.append("<includeBackground>"+((RacDB)attribute).m_includeBackground+"</includeBackground>\n");
      buf.append("<onInstancesTab>"+((RacDB)attribute).getOnInstancesTab()+"</onInstancesTab>\n");
    }
    else
    {
      buf.append("<includeBackground>"+attribute.m_includeBackground+"</includeBackground>\n");
    }

    buf.append("<activeSessHeader>"+attribute.m_waitsChart.getChartHeader()+"</activeSessHeader>");
    buf.append("<is102>"+attribute.getInstanceVersion_eq10gR2()+"</is102>");
    buf.append("<is10gOrUp>"+attribute.getInstanceVersion_gte10()+"</is10gOrUp>");

    if(attribute.getOnIOTab()) {
      if(attribute instanceof RacDB) 
      {
        buf.append("<ioThroughputHeader>"+((RacDB)attribute).m_IOThroughputChart.getPerfChartHeader()+"</ioThroughputHeader>\n");
        buf.append("<ioRateHeader>" + ((RacDB)attribute).m_IORateChart.getPerfChartHeader() + "</ioRateHeader>\n");
      }
      else 
      {
        buf.append("<ioThroughputHeader>"+attribute.m_IOThroughputChart.getChartHeader()+"</ioThroughputHeader>\n");
        buf.append("<ioRateHeader>" + attribute.m_IORateChart.getChartHeader() + "</ioRateHeader>\n");
      }
    }

    buf.append("</data>\n");

    return buf.toString();
  }

  
  /**
   * Returns 0 when no number can be found. For a RAC instance, the RACInstNum property is parsed
   * through Float, so 2 and 2.0 both give 2. When there are no properties, and for non-RAC
   * targets, the real-time connection is asked instead.
   */
  public static int getInstanceNumber(EMConnection RTcon, String targetName, String targetType, EMConnection con)
  {
    int instanceNumber = 0;

    if(!RacTargetUtil.isRacInstance(con, targetName, targetType).equals(""))
    {
      String instanceNumberProp = "";
      Hashtable props = ClusterUtil.getPropValues(con, targetName, targetType);
      if (props == null)
      {
        try
        {
          // get the instance number from rtserver
          instanceNumber = RTcon.getInstanceNumber();
        }
        catch (Exception e) {}
        return instanceNumber;
      }

      instanceNumberProp = (String)props.get("RACInstNum");
      try
      {
        instanceNumber = (new Float(instanceNumberProp)).intValue();
      }
      catch (Exception x) {}

      return instanceNumber;
    }

    try
    {
      // get the instance number from rtserver
      instanceNumber = RTcon.getInstanceNumber();
    }
    catch (Exception e) { }
    return instanceNumber;
  }

}
