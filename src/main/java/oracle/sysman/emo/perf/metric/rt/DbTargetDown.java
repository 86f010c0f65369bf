/*
 * Collects one row describing whether a database target and the listener serving it are reachable.
 * getData reads the database target's properties from a remote agent. It queries the database's
 * Response metric and, for version 10 and up, its health_check metric in one batch. It then finds
 * the listener that shares the database's machine and port and queries that listener's Response
 * metric. Each step runs in its own try block, so a failure leaves that step's columns at their
 * defaults (-1, empty string or null) and adds its message to a list from which error_msg is
 * taken.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.util.ArrayList;
import java.util.Date;
import java.util.Vector;

import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.comm.MetricResultSet;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.perf.metric.eng.MetricCached;
import oracle.sysman.emo.perf.metric.eng.MetricColType;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class DbTargetDown extends MetricCached
{
  /**
   * Built by _getHealthCheckQuery on first use and reused on every later collection by this
   * instance.
   */
  private MetricQuery m_healthCheckQuery;
  /**
   * Built by _getResponseQuery on first use and reused on every later collection by this instance.
   */
  private MetricQuery m_responseQuery;

  // ------------------------------------------------------------------------------
  // Note: the final column name is the same as the property name
  //       where ever possible unless otherwise indicated.
  // ------------------------------------------------------------------------------

  // key db columns
  private static final String RESPONSE_STATUS_COL = "Status";
  /**
   * Source column names read from the agent's results; the database and listener Response metrics
   * use the same names.
   */
  private static final String RESPONSE_ORAERR_COL = "oraerr";
  private static final String HC_STATE_COL        = "State_Table";

  // key listener columns
  private static final String LISTENER_STATUS_COL = "Status";
  /**
   * Same names as the database Response columns, read here from the listener's result.
   */
  private static final String LISTENER_ORAERR_COL = "oraerr";

  // key listener target properties
  private static final String LISTENER_TARGET_TYPE        = "oracle_listener";
  private static final String LISTENER_MACHINE_PROP       = "Machine"; // the property is called Machine but it's really a host
  private static final String LISTENER_PORT_PROP          = "Port";
  private static final String LISTENER_NAME_PROP          = "LsnrName";
  private static final String LISTENER_ORAHOME_PROP       = "OracleHome";
  private static final String LISTENER_LOCATION_PROP      = "ListenerOraDir";

  //key db target properties
  private static final String DB_MACHINE_PROP   = "MachineName";
  private static final String DB_PORT_PROP      = "Port";
  private static final String DB_SID_PROP       = "SID";
  private static final String DB_VERSION_PROP   = "Version";
  private static final String DB_ORAHOME_PROP   = "OracleHome";


  /**
   * Output column names. The listener ones carry a LISTENER suffix because the listener's source
   * columns and properties (Status, oraerr, Port, ...) share names with the database's, and both
   * are written into the one row.
   */
  public static final String LOGICAL_RESPONSE_STATUS_COL                  = "Status";
  public static final String LOGICAL_RESPONSE_ORAERR_COL                  = "oraerr";
  public static final String LOGICAL_HC_STATE_COL                         = "State_Table";
  public static final String LOGICAL_LISTENER_STATUS_COL                  = "StatusLISTENER";
  public static final String LOGICAL_LISTENER_ORAERR_COL                  = "oraerrLISTENER";
  public static final String LOGICAL_LISTENER_TARGET_NAME                 = "LOGICAL_LISTENER_TARGET_NAME";
                                    
  
  public static final String LOGICAL_LISTENER_MACHINE_PROP                = "MachineLISTENER"; 
  public static final String LOGICAL_LISTENER_PORT_PROP                   = "PortLISTENER";
  public static final String LOGICAL_LISTENER_NAME_PROP                   = "LsnrNameLISTENER";
  public static final String LOGICAL_LISTENER_ORAHOME_PROP                = "OracleHomeLISTENER";
  public static final String LOGICAL_LISTENER_LOCATION_PROP               = "ListenerOraDirLISTENER";
                                   
  /**
   * Database property columns keep the agent's property names unchanged.
   */
  public static final String LOGICAL_DB_VERSION_PROP                      ="Version";
  public static final String LOGICAL_DB_MACHINE_PROP                      ="MachineName";
  public static final String LOGICAL_DB_PORT_PROP                         ="Port";
  public static final String LOGICAL_DB_SID_PROP                          ="SID";
  public static final String LOGICAL_DB_ORAHOME_PROP                      ="OracleHome";
  
  public static final String ERROR_MSG_COL = "error_msg";
  public static final String METRIC_HEALTH_CHECK = "health_check";
  public static final String METRIC_RESPONSE     = "Response";
  /**
   * Same metric name as METRIC_RESPONSE; getData queries it against the listener target's type
   * instead of the database's.
   */
  public static final String METRIC_LISTENER_RESPONSE = "Response";
  
  // index for multiple result sets;
  private static final int INDEX_RESPONSE = 0;
  private static final int INDEX_HEALTH_CHECK = 1;  

  //--------------------------------------------------------------------
  // Name: getData
  //--------------------------------------------------------------------
  protected MetricResult getData(Date collectDate, Object clientContext)
    throws Exception
  {
    MetricResultSet resultSet             = null;
    MetricResult    result                = null;
     //holds the final result
    MetricResult    logicalResult         = null;
    // clientContext must be an Object[] whose slot 0 is the agent URL string and slot 1 a Boolean
    // saying whether to collect the database Response metric; a wrong shape throws out of getData
    // before any try block.
    Object[]        contextFields = (Object[]) clientContext;
    String          emdUrl      = (String)contextFields[0];
    boolean         includeDbResponse  = ((Boolean)contextFields[1]).booleanValue();
    EMDClient       emdClient = EMDClient.createRemoteEMDClient(emdUrl);
    // holds all exceptions during collection
    ArrayList       exceptions = new ArrayList(2);
    ValueRow        row = null;
    
    // create logicalResult;
    logicalResult = new MetricResult();
    // Every value below is set on this single row, whose columns follow the list built in the
    // static block.
    logicalResult.setTypeHdr( s_header );
    // all values are stored in the single value row;
    row = addValueRow( logicalResult );
    logicalResult.setComputeTime(collectDate.getTime());

    // Default used when the target lookup yields nothing, so a missing target is treated as older
    // than 10 and the health check is skipped.
    String dbTargetVersion = "8.0";
    String dbTargetMachine = null;
    String dbTargetPort = null;
    String dbTargetSID = null;
    String dbTargetOracleHome = null;
    try
    {
      //get the dbVersion
      TargetInstance dbTarget = _getDatabaseTarget(emdClient);    
      // _getDatabaseTarget logs its own failures and returns null, leaving all five properties at
      // their defaults.
      if (dbTarget != null)
      {
        dbTargetVersion = dbTarget.getProperty( DB_VERSION_PROP);
        dbTargetMachine = dbTarget.getProperty( DB_MACHINE_PROP);
        dbTargetPort = dbTarget.getProperty( DB_PORT_PROP);
        dbTargetSID = dbTarget.getProperty( DB_SID_PROP);
        dbTargetOracleHome = dbTarget.getProperty( DB_ORAHOME_PROP);        
      }
    }
    catch(Exception e)
    {
      handleException(e, exceptions);
    }
    // A target found without a Version property also falls back to 8.0.
    if (dbTargetVersion == null) dbTargetVersion = "8.0";
    
    row.setValue( LOGICAL_DB_VERSION_PROP, dbTargetVersion);
    row.setValue( LOGICAL_DB_MACHINE_PROP, dbTargetMachine);
    row.setValue( LOGICAL_DB_PORT_PROP, dbTargetPort);
    row.setValue( LOGICAL_DB_SID_PROP, dbTargetSID);
    row.setValue( LOGICAL_DB_ORAHOME_PROP, dbTargetOracleHome);

    //-------------------- Database section ----------------------------
    try
    {
      // 1. get the db data
      resultSet = _getDatabaseData( emdClient, dbTargetVersion, includeDbResponse);
    }
    catch(Exception e)
    {
      // On failure resultSet stays null; any section below that reads it then throws, and its own
      // catch records that.
      handleException(e, exceptions);
    }

    //--------Response section -----------------
    float response_status = -1;
    String response_oraerr = "";
    try
    {      
      // if necessary get first result set;
      if (includeDbResponse)
      {      
        // When requested, the response query is added first to the batch, so its result sits at
        // index 0.
        result = (MetricResult) resultSet.getResult( INDEX_RESPONSE); 
        if (result != null && result.getValueRows() != null)
        {
          // Only the last row is read; an empty row vector makes lastElement throw, which the
          // catch below records.
          ValueRow resultRow     = (ValueRow)result.getValueRows().lastElement(); 
          if (resultRow!= null)
          {
            if (result.findColPos( RESPONSE_STATUS_COL ) > -1)
            {
              // getNumValue returns -1 if the column cannot be read, the same value as the
              // default.
              response_status = DbTargetDown.getNumValue( resultRow, RESPONSE_STATUS_COL);
            }
            if (result.findColPos( RESPONSE_ORAERR_COL ) > -1)
            {              
              response_oraerr = (String) resultRow.getValue(RESPONSE_ORAERR_COL);
            }
          }
        }
      }      
    }
    catch(Exception e)
    {
      handleException(e, exceptions);
    }

    //assign response metrics;
    row.setValue(LOGICAL_RESPONSE_STATUS_COL, response_status);
    row.setValue(LOGICAL_RESPONSE_ORAERR_COL, response_oraerr);
    
    //--------End Response section end -----------------    

    //------------------- Listener Response section --------------------
    float listener_status = -1;
    String listener_oraerr = "";
    String listener_target_name = null;
    String listener_machine = null;
    String listener_port = null;
    String listener_name = null;
    String listener_orahome = null;
    String listener_location = null;
    try
    {      
      // 1. Get the Listener Target properties
      TargetInstance listenerTarget = _getListenerTarget(emdClient);      
      // _getListenerTarget returns null when no listener matches or the lookup fails, leaving
      // every listener column at its default.
      if (listenerTarget != null)
      {
        listener_target_name = listenerTarget.getName();
        
        listener_machine = listenerTarget.getProperty( LISTENER_MACHINE_PROP);
        listener_port = listenerTarget.getProperty( LISTENER_PORT_PROP);
        listener_name = listenerTarget.getProperty( LISTENER_NAME_PROP);
        listener_orahome = listenerTarget.getProperty( LISTENER_ORAHOME_PROP);
        listener_location = listenerTarget.getProperty( LISTENER_LOCATION_PROP);
        
        // get the data;
        MetricQuery mquery = new MetricQuery( listenerTarget.getType(),
                                              listenerTarget.getName(),
                                              METRIC_LISTENER_RESPONSE );
        result = emdClient.getMetric( mquery, false );
        if (result != null && result.getValueRows() != null)
        {          
          // Unlike the database Response result, only the first row of the listener result is
          // read.
          ValueRow resultRow     = (ValueRow)result.getValueRows().firstElement(); 
          if (resultRow!= null)
          {
            // get status
            if (result.findColPos( LISTENER_STATUS_COL ) > -1)
            {
              listener_status =DbTargetDown.getNumValue( resultRow, LISTENER_STATUS_COL);
            }
            // get oraerr
            if (result.findColPos( LISTENER_ORAERR_COL ) > -1)
            {              
              listener_oraerr = (String) resultRow.getValue(LISTENER_ORAERR_COL);
            }
          }          
        }
      }
    }
    catch(Exception e)
    {
      handleException(e, exceptions);
    }
    row.setValue( LOGICAL_LISTENER_STATUS_COL, listener_status);
    row.setValue( LOGICAL_LISTENER_ORAERR_COL, listener_oraerr);  
    row.setValue( LOGICAL_LISTENER_TARGET_NAME, listener_target_name);
    row.setValue( LOGICAL_LISTENER_MACHINE_PROP, listener_machine);
    row.setValue( LOGICAL_LISTENER_PORT_PROP, listener_port);
    row.setValue( LOGICAL_LISTENER_NAME_PROP, listener_name);
    row.setValue( LOGICAL_LISTENER_ORAHOME_PROP, listener_orahome);
    row.setValue( LOGICAL_LISTENER_LOCATION_PROP, listener_location);        
    
    //-------------- Health Check section start------------------

    int state_table = -1;
    // check version;
    try
    {
      // Health check data exists only when _getDatabaseData added that query under the matching
      // version test; a version comparing as -1 skips this section and leaves state_table at -1.
      if (-1 != VersionUtil.compareVersion( dbTargetVersion,  "10"))
      {
        // the health check result follows the response result when that was queried
        int hc_index       = 0;    
        // Example: with includeDbResponse true the batch is [Response, health_check], so hc_index
        // is 1; with it false the batch is [health_check] and hc_index stays 0.
        if (includeDbResponse) hc_index++;
        // get result set;
        result = (MetricResult) resultSet.getResult( hc_index);
        if (result != null && result.getValueRows() != null)
        {
          ValueRow resultRow = (ValueRow)result.getValueRows().firstElement();           
          if (resultRow!= null)
          { 
            // get state_table value
            if (result.findColPos( HC_STATE_COL) > -1)
            {
              // The float is truncated to int; the -1 default survives the cast unchanged.
              state_table = (int) DbTargetDown.getNumValue(resultRow,  HC_STATE_COL);
            }
          }
        }
      } 
    }
    catch( Exception e )
    {
      handleException(e, exceptions);
    }   
    
    //-------------- Health Check section end------------------
        
    row.setValue( LOGICAL_HC_STATE_COL, state_table);
    
    // add the exception msgs.
    if  (exceptions.size() == 0)
    {
      // An empty list means no caught exception carried a message; exceptions whose getMessage is
      // null are never added to it.
      row.setValue( ERROR_MSG_COL, (String) null);
    }
    else
    {
      // Only the first recorded message is reported, in section order: database target, database
      // data, Response, listener, health check.
      row.setValue( ERROR_MSG_COL, (String) exceptions.get( 0 ));}

    //-------------- End of composition section ------------------
    setMetricResult(logicalResult);

    // The same object passed to setMetricResult is returned.
    return logicalResult;
  }
  /**
   * Logs the full exception only when debug is enabled, and keeps its message for the error_msg
   * column; an exception with a null message is logged but not listed.
   */
  private void handleException( Exception ex, ArrayList list)
  {
    if (s_log.isEnabledFor( Priority.DEBUG ))
    {
      s_log.debug(ex,ex);
    }
    String msg = ex.getMessage();
    if (msg != null)
    {
      list.add(msg);
    }
  }

  //----------------------------------------------------------------------------
  //  Collect the db data using the following sequence:
  //  1. Compose the current db metrics queries based on the current db version.
  //
  //  2. Collect the data
  // ----------------------------------------------------------------------------
  private MetricResultSet _getDatabaseData( EMDClient emdClient,
                                            String dbTargetVersion,
                                            boolean collectResponse)
    throws Exception
  {
    MetricResultSet resultSet = null;

    try
    {
      // 1. Compose current db metrics
      Vector queryVector = new Vector( 2);
      // Response goes in first so that, when present, it occupies index 0 of the result set, which
      // getData relies on for both INDEX_RESPONSE and hc_index.
      if (collectResponse) queryVector.add( _getResponseQuery());

      // use health check only for 10g and up
      if (-1 != VersionUtil.compareVersion( dbTargetVersion,  "10.0"))      
      {        
        queryVector.add( _getHealthCheckQuery());
      }

      // 2. Collect the data
      if ((emdClient != null) && (queryVector != null))
        resultSet = emdClient.getMetrics( queryVector, false);
      return resultSet;
    }
    catch (Exception e)
    {
      // Logged here and rethrown, so getData's catch also records the message in the error list.
      s_log.error(e,e);
      throw e;    
    }
  }

  /**
   * Builds the health_check query from the collector thread's target type and name on first call;
   * later calls return the cached query without consulting the collector thread again.
   */
  private MetricQuery _getHealthCheckQuery()
  {
    if (m_healthCheckQuery == null)
    {
      DbMetricCollectorTarget collectorTarget  = (DbMetricCollectorTarget) getCollectorThread().getTarget();
      m_healthCheckQuery = new MetricQuery( collectorTarget.getTargetType(),
                                            collectorTarget.getTargetName(),
                                            METRIC_HEALTH_CHECK);   
    }
    return m_healthCheckQuery;
  }
  /**
   * Builds the Response query from the collector thread's target type and name on first call;
   * later calls return the cached query without consulting the collector thread again.
   */
  private MetricQuery _getResponseQuery()
  {
    if (m_responseQuery == null)
    {
      DbMetricCollectorTarget collectorTarget  = (DbMetricCollectorTarget) getCollectorThread().getTarget();
      m_responseQuery = new MetricQuery( collectorTarget.getTargetType(),
                                            collectorTarget.getTargetName(),
                                            METRIC_RESPONSE);                                  
    }
    return m_responseQuery;
  }
  /**
   * Fetches the database target named by the collector thread's target type and name; any
   * exception is logged at error level and the method returns null instead.
   */
  private TargetInstance _getDatabaseTarget(EMDClient emdClient)
  {
    TargetInstance dbTarget = null;
    try
    {      
      DbMetricCollectorTarget collectorTarget  = (DbMetricCollectorTarget) getCollectorThread().getTarget();
      dbTarget = emdClient.getTarget( collectorTarget.getTargetType(),   
                                          collectorTarget.getTargetName());      
    }
    catch(Exception e)
    {
      s_log.error( e,e);
    }
    return dbTarget;
  }
  /**
   * Finds the listener serving the database by comparing each oracle_listener instance's Machine
   * and Port properties with the database's MachineName and Port; the first match in array order
   * wins. For example, a database on host h port 1521 matches the listener whose Machine is h and
   * Port is 1521, while listeners on the same host but other ports are passed over.
   */
  private TargetInstance _getListenerTarget(EMDClient  emdClient)
  {
    try
    {
      DbMetricCollectorTarget collectorTarget  = (DbMetricCollectorTarget) getCollectorThread().getTarget();
      TargetInstance dbTarget = emdClient.getTarget( collectorTarget.getTargetType(), collectorTarget.getTargetName());
      TargetInstance listeners[] = (TargetInstance[]) emdClient.getTargetInstances( LISTENER_TARGET_TYPE);
      // A null database target, or a null machine or port property, throws here or in equals
      // below, and the catch turns that into a null result.
      String machine = dbTarget.getProperty( DB_MACHINE_PROP);
      String port = dbTarget.getProperty( DB_PORT_PROP);

      TargetInstance lsnr;
      if (listeners != null)
      {
        for (int i=0; i<listeners.length; i++)
        {
          lsnr = listeners[i];
          String lsnr_machine = lsnr.getProperty( LISTENER_MACHINE_PROP);
          String lsnr_port = lsnr.getProperty( LISTENER_PORT_PROP);

          // String equals is exact, so the same host written in two forms, such as a short and a
          // fully qualified name, does not match.
          if (machine.equals( lsnr_machine) && port.equals(lsnr_port))
          {
            return lsnr;
          }
        }  
      }              
    }
    catch(Exception e)
    {
      s_log.error(e,e);
    }
    return null;
  }

  /**
   * Returns the column's numeric value, or -1 when vr.getNumValue throws for any reason; the
   * exception is logged only at debug level. The -1 matches the defaults getData keeps for unread
   * status and state columns.
   */
  public static float getNumValue( ValueRow vr, String colname)
  {
    float returnVal = -1;
    try
    {
      returnVal = vr.getNumValue(colname);
    }
    catch(Exception e)
    {
      if (s_log.isEnabledFor(Priority.DEBUG ))
      {
        s_log.debug(e,e);
      }
    }
    return returnVal;
  }

  //
  // Holds the metric structure definition.
  //
  private static TypeHeader s_header = new TypeHeader();
  /**
   * Runs after s_header's initializer above, because static initializers run in text order; moving
   * the field below this block would leave it null here. Columns that getData fills with float or
   * int values use Metric.TYPES[0], and string columns use TYPES[1].
   */
  static
  {
    s_header.addColType( new MetricColType( ERROR_MSG_COL,
                                            Metric.TYPES[1], 0));
    // DB Response section
    s_header.addColType( new MetricColType( LOGICAL_RESPONSE_STATUS_COL,
                                            Metric.TYPES[0], 0));
    s_header.addColType( new MetricColType( LOGICAL_RESPONSE_ORAERR_COL,
                                            Metric.TYPES[1], 0));
    // DB Health Check section
    s_header.addColType( new MetricColType( LOGICAL_HC_STATE_COL,
                                            Metric.TYPES[0], 0));
    // Listener response section
    s_header.addColType( new MetricColType( LOGICAL_LISTENER_STATUS_COL,
                                            Metric.TYPES[0], 0));
    s_header.addColType( new MetricColType( LOGICAL_LISTENER_ORAERR_COL,
                                            Metric.TYPES[1], 0));
    // Listener Properties section
    s_header.addColType( new MetricColType( LOGICAL_LISTENER_TARGET_NAME,
                                            Metric.TYPES[1], 0));
    s_header.addColType( new MetricColType( LOGICAL_LISTENER_MACHINE_PROP,
                                            Metric.TYPES[1], 0));
    s_header.addColType( new MetricColType( LOGICAL_LISTENER_PORT_PROP,
                                            Metric.TYPES[1], 0));
    s_header.addColType( new MetricColType( LOGICAL_LISTENER_NAME_PROP,
                                            Metric.TYPES[1], 0));
    s_header.addColType( new MetricColType( LOGICAL_LISTENER_ORAHOME_PROP,
                                            Metric.TYPES[1], 0));
    s_header.addColType( new MetricColType( LOGICAL_LISTENER_LOCATION_PROP,
                                            Metric.TYPES[1], 0));
    // Db Properties section
    s_header.addColType( new MetricColType( LOGICAL_DB_VERSION_PROP,
                                            Metric.TYPES[1], 0));
    s_header.addColType( new MetricColType( LOGICAL_DB_MACHINE_PROP,
                                            Metric.TYPES[1], 0));
    s_header.addColType( new MetricColType( LOGICAL_DB_PORT_PROP,
                                            Metric.TYPES[1], 0));
    s_header.addColType( new MetricColType( LOGICAL_DB_SID_PROP,
                                            Metric.TYPES[1], 0));
    s_header.addColType( new MetricColType( LOGICAL_DB_ORAHOME_PROP,
                                            Metric.TYPES[1], 0));
  }

  //
  // Enables log4j logging.
  //
  private static Category s_log =
    Category.getInstance("oracle.sysman.emo.perf.metric.rt.DbMetricCollectorTarget");
}
