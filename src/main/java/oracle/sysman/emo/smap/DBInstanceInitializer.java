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
    
    // Any exception ends the remaining steps for this page without logging; steps already run keep
    // their results.
    try
    {
      initializeHeader(attribute, con);

      if(pagenum==1)
      {
            // Alerts, job status and HDM are loaded only when isInstanceInit is true. The
            // DB-common, Data Guard, Vault and Streams steps after this block run either way.
            if( attribute.isInstanceInit() )
            {
              initializeGeneral(attribute, con);

              initializeAlerts( attribute, con ); 
              initializeRelatedAlerts( attribute, con );
              initializeListenerAlerts( attribute, con);
              initializeOsmAlerts( attribute, con );
              
              // Cell alerts are loaded only for a non-RAC instance.
              if ( !attribute.m_isRacInstance )
              {
                initializeCellAlerts( attribute, con );
              }

              initializeJobStatus( attribute, con );
              initializeHDM(attribute, con,
                            attribute.m_instanceVersion);
              
            }
            // On page 1 this runs after initializeGeneral, so its log mode and target GUID
            // overwrite the values set there. It has no init flag and queries on every call.
            initializeDbCommon( attribute, con ); 
          
            initializeDGStatus(attribute, con);
            initializeDVStatus(attribute, con);
            initializeStreamsStatus(attribute, con);
            
      if( attribute.isInstanceInit() )
          {
              initializeFromAgent(attribute, con);
          }
      }
      else if (pagenum == 2)
      {
        if( attribute.isInstanceInit() )
      {
        // On page 2 the general properties are refreshed only in repository mode.
        if( attribute.isRepositoryMode() )
        {
        initializeGeneral(attribute, con);
    }

        initializeMaxCpu(attribute);
        
        if(attribute.getUseSVG())
        {
          
          setupSVGCharts(attribute);
        }
        else
        {                  
      initializeWaitsGIF(attribute, con);
      
        boolean sgaMode = "SGA".equals(attribute.getDatasource());

		// The per-tab charts need a non-SGA data source and a version of 11 or higher. Otherwise
		// only the throughput and I/O charts are drawn.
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
                            // A rate type of 0 draws the function chart and 1 the type chart; any
                            // other value draws the consumer-group chart.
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
         // The latency chart is drawn for every rate type.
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
    		     // A tab other than I/O, PQ or Services falls back to the throughput chart.
    		     initializeThroughputGIF(attribute, con);
    		  }
          }
        else
        {
               initializeThroughputGIF(attribute, con);
            initializeIOGIF(attribute, con);
        }
      }
    }
      }
      else if (pagenum == 3)
      {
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
          // Page 4 refreshes Vault status only after the general properties and only when
          // isInstanceInit is true.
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

    // This runs outside the try, so the interconnect data is loaded for every page number,
    // including unlisted ones, and even after an earlier step throws.
    initializeRacInterconns(attribute, con);
  }

  /**
   * Refresh the general, Data Guard, Streams, Database Vault and header
   * properties of the instance.
   */
  public static void initializeInstanceProperties(DBInstance attribute, EMConnection con)
  {
    // Any exception stops the remaining refreshes without logging. Here the header is loaded last,
    // after the other properties.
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
    // Host info is loaded for every display mode. This method has no catch, so its exceptions
    // reach the caller.
    initializeHistoricalHostInfo(attribute, con);
    if ( attribute.getUseSVG() )
    {
       // With SVG on version 11.2 or later, the bean fills its own host data and the Interval is
       // not used.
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
    // Flag 1 makes the site-map query run at most once per instance object, however many pages
    // call this.
    if (attribute.initialized(1))
    {
      return;
    }

    OracleCallableStatement stmt = null;

    try
    {
      // A null connection is handled like a failed query: it is logged, and the init flag is still
      // set.
      if(con == null)
        throw new SQLException();

      // Parameter 3 is an OUT parameter of the Oracle object type SMP_EMD_DBSITEMAP_OBJ; its
      // attributes come back as an Object array.
      stmt = (OracleCallableStatement) con.prepareCall("begin emd_database.getDBSiteMapInfo(?,?,?); end;" );

      stmt.setString(1, attribute.getTargetName());
      stmt.setString(2, attribute.getTargetType());
      stmt.registerOutParameter(3, OracleTypes.STRUCT, "SMP_EMD_DBSITEMAP_OBJ");
      
      stmt.execute();
      STRUCT dbSiteMapObject = stmt.getSTRUCT(3);
      Object [] dbSiteMapAttributes = dbSiteMapObject.getAttributes();


          // The switch that follows maps values by position, so the object type must have exactly
          // DBSITEMAP_ATTRIBUTES_LENGTH attributes in the order of the DBSITEMAP_ constants. A
          // mismatch throws, and the caller's catch receives it because only SQLException is
          // caught here.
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
      // Closing here covers every exit, including the RuntimeException thrown for a wrong
      // attribute count.
      JDBCUtil.close(stmt);
    }

    // This is reached after a SQLException or a null connection too, so a failed query is not
    // retried on later calls. A RuntimeException, such as the attribute-count mismatch, skips this
    // line and the next call tries again.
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
    // Math.round returns a long, which is cast back before the division so the result keeps its
    // fraction. Example: 0.946 * 100 = 94.6, rounds to 95, result 0.95.
    return ((double) java.lang.Math.round(d * 100)) / 100;
  }

  /**
   * Use the database connection to populate the member fields.
   */
  private static void initializeGeneral(Object[] dbSiteMapAttributes, DBInstance current, EMConnection conn)
  {
    for (int i = 0; i < dbSiteMapAttributes.length; i++)
    {
      // A null attribute leaves the field with whatever value it already had.
      if (dbSiteMapAttributes[i] == null)
      {
        //have an error or a null value -- don't bother parsing value, just get next one
        continue;
      }
      // Each attribute is converted on its own, so a value of an unexpected type only loses that
      // one field. The error is logged with its position, and the loop goes on.
      try
      {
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
            // shortValue keeps only the low 16 bits, so counts above 32767 do not survive.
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
                // The match is exact and case-sensitive; any other text, including "enabled",
                // gives false.
                current.m_keyProfileEnable = dbSiteMapAttributes[i].toString().equals("ENABLED");
            break;
          case DBSITEMAP_AUTOIMPL_ENABLE:
                current.m_autoImplEnable = dbSiteMapAttributes[i].toString().equals("ENABLED");
            break;
        } // end switch
      }

      catch (Exception e)
      {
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
    OracleCallableStatement stmt = null;

    try
    {
      if(con == null)
        throw new SQLException();

      stmt = (OracleCallableStatement) con.prepareCall("begin emd_database.getDBSiteMapCommonInfo(?,?,?); end;" );

      stmt.setString(1, attribute.getTargetName());
      stmt.setString(2, attribute.getTargetType());
      stmt.registerOutParameter(3, OracleTypes.STRUCT, "SMP_EMD_DBSITEMAP_COMMON_OBJ");
      
      stmt.execute();
      STRUCT dbSiteMapObject = stmt.getSTRUCT(3);
      Object [] dbSiteMapAttributes = dbSiteMapObject.getAttributes();


          // Positions in the common object follow the DBCOMMON_ constants, so this count must
          // match the attribute count of SMP_EMD_DBSITEMAP_COMMON_OBJ.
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
    for (int i = 0; i < dbSiteMapAttributes.length; i++)
    {
      // As in the site-map loop, a null attribute keeps the field's earlier value.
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
            // The value is divided by 1024 before it is stored, e.g. 2048 becomes 2.0.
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
            // Any case of "NOARCHIVELOG" gives 0; every other string gives 1.
            current.m_archLogMode = (dbSiteMapAttributes[i].toString().equalsIgnoreCase("NOARCHIVELOG") ? 0 : 1);
            break;
          case DBCOMMON_FLASHBACK_ON:
            current.m_flashbackLogging = dbSiteMapAttributes[i].toString();
            break;
        case DBCOMMON_CELL_COUNT:
            // The cell count is kept as text, not converted to a number.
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

  private static HashMap s_ioFunctionMap;
  private static Comparator s_ioFunctionComparator;
  private static int s_ioFunctionMapSize;

  // Attribute positions in the object returned by emd_database.getDBSiteMapInfo
  
  static final int DBSITEMAP_TYPE_DISPLAY_NAME = 0;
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
   * This must equal the number of DBCOMMON_ positions (0 to 12) and the attribute count of the
   * common object type.
   */
  static final int DBCOMMON_ATTRIBUTES_LENGTH  = 13;

  
}
