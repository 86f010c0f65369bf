package oracle.sysman.emo.perf.metric.rt;

import java.util.Date;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emo.perf.metric.ash.AshClientDimension;
import oracle.sysman.emo.perf.metric.ash.AshDimension;
import oracle.sysman.emo.perf.metric.ash.AshFileDimension;
import oracle.sysman.emo.perf.metric.ash.AshObjDimension;
import oracle.sysman.emo.perf.metric.ash.AshPlsqlDimension;
import oracle.sysman.emo.perf.metric.ash.AshProcessedData;
import oracle.sysman.emo.perf.metric.ash.AshRawData;
import oracle.sysman.emo.perf.metric.ash.AshSMADimension;
import oracle.sysman.emo.perf.metric.ash.AshSessionDimension;
import oracle.sysman.emo.perf.metric.ash.AshSqlDimension;
import oracle.sysman.emo.perf.metric.ash.DimensionData;
import oracle.sysman.emo.perf.metric.eng.MetricCached;
import oracle.sysman.emo.perf.metric.eng.MetricColType;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorTarget;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * The DbAshRollupMetric obtains the raw ASH data for each sample and rolls it up
 * according to the corresponding dimensions: SQL, session, file, object,
 * service/module/action, client and PL/SQL.
 *
 */
public class DbAshRollupMetric extends MetricCached
{
	/**
	 * A call on any thread other than the collector thread is treated as an on-demand request.
	 */
	@Override
	protected MetricResult getData(Date date, Object clientContext) throws Exception
	{
		// Make a note if this is an on-demand collection request
    boolean isOnDemand = (!getCollectorThread().isCollectorThread(Thread.currentThread()));
    
    // Get the target collection time, used for computing on-demand collection times
    MetricCollectorTarget target = getCollectorThread().getTarget();
    long desiredTime = target.getTargetTime();
    
    return _getData(isOnDemand, date, clientContext, desiredTime);
	}
	
  @Override
  protected MetricResult getMetricResultAtTime(Object context,
                                                long desiredTime)
    throws Exception
  {
    // This is always on demand: it rolls up the full window ending at desiredTime without touching
    // the incremental state.
    return _getData(true, getCollectionDate(), context, desiredTime);
  }

  protected MetricResult _getData(boolean isOnDemand, Date date,
                                  Object clientContext, long desiredTime)
    throws Exception
  {
    MetricResult  result = new MetricResult();
    result.setTypeHdr(s_header);
    
    Object data = null;

    try 
    {
      EMConnection conn = (EMConnection)getCollectorThread().getConnection();
      ServletContext servletContext = getCollectorThread().getTarget().getTargetFactory().getServletContext();
      ConfigManager configManager = ConfigManager.getInstance(servletContext);
      // This is the row limit handed to each dimension's getData as a string, 10 when the property
      // is unset.
      int ashPurgeSize = configManager.getIntProperty("oracle.sysman.db.ashPurgeSize", 10);
      String count = Integer.toString(ashPurgeSize);

      // Verify ASH is available (enabled)
      if(!conn.isFeatureEnabled(0))
      {
        // No result is stored for this time when the feature is off.
        return null;
      }

      DbAshSubMetric subMetric = (DbAshSubMetric)
        getCollectorThread().getThreadState(DbAshSubMetric.class, date,
                                            !isOnDemand);

      // This may be null. Only null, service and module contexts use the retained master
      // dimensions.
      AshCtx ctx = (AshCtx)clientContext;

      // Seed the raw data from the submetric. If an on-demand request is
      // being handled, this will query the raw data. Note that
      // it is possible for zero rows of raw data to be returned.
      AshRawData[]  _rawData = null;
      AshRawData[][] _slicedData = null;

      // If being collected on demand, seed the rollups with the appropriate
      // raw data for the given time
      if(isOnDemand)
      {
        _rawData = subMetric.getAshRawDataForTime(desiredTime);
      }
      // If being collected as part of the collection thread, seed the rollups with
      // the appropraite raw data ensuring any rows being turned off are accounted for
      else
      {
        // First time: initialize incremental rollup from no "off" rows, plus the middle and incremental slices
        if(!m_init)
        {
          AshRawData[] middle_slice = subMetric.getAshRawDataSlice(subMetric.MIDDLE_SLICE);
          AshRawData[] incr_slice = subMetric.getAshRawDataSlice(subMetric.INCR_SLICE);
          int middle_size = (middle_slice == null) ? 0 : middle_slice.length;
          int incr_size = (incr_slice == null) ? 0 : incr_slice.length;
          // On the first run, the middle slice holds the whole initial window, so middle plus
          // increment becomes the first increment. For example, 40 middle rows and 0 increment
          // rows give 40 merged rows.
          AshRawData[] merged = new AshRawData[middle_size + incr_size];
          for(int i = 0; i < middle_size; i++)
            merged[i] = middle_slice[i];
          for(int i = 0; i < incr_size; i++)
            merged[i + middle_size] = incr_slice[i];
          
          // [0] holds the decrement data, [1] the increment data
          _slicedData = new AshRawData[2][];
          // This is an empty array rather than null, so the first pass has nothing to subtract.
          _slicedData[0] = new AshRawData[0];
          _slicedData[1] = merged;
        }
        // Normal 5 minute rollup
        else
        {
          // After the first run, the retained dimensions carry totals from call to call. The
          // decrement slice holds the rows that aged out at the last sample and is subtracted,
          // while the increment slice is added. Each collector rollup therefore has to follow
          // exactly one sample, or the same rows would be applied twice.
          AshRawData[] incr_slice = subMetric.getAshRawDataSlice(subMetric.INCR_SLICE);
          AshRawData[] decr_slice = subMetric.getAshRawDataSlice(subMetric.DECR_SLICE);
          
          _slicedData = new AshRawData[2][];
          _slicedData[0] = decr_slice;
          _slicedData[1] = incr_slice;
        }
      }

      // Apply filter, if applicable
      if(ctx != null)
      {
        // Only one of the two is non-null here: the raw data on demand, the sliced data otherwise.
        _rawData = ctx.filter(_rawData);
        _slicedData = ctx.filter(_slicedData);
      }

      // Re-use master dimensions if possible
      if((ctx == null) || (ctx instanceof AshServiceCtx) || (ctx instanceof AshModuleCtx))
      {
        // Get the relevant dims
        AshSqlDimension          sqlDim = null;
        AshSessionDimension      sessionDim = null;
        AshFileDimension         fileDim = null;
        AshObjDimension          objDim = null;
        AshSMADimension          SMADim = null;
        AshClientDimension       clientDim = null;
        AshPlsqlDimension        plsqlDim = null;
        // On demand, fresh dimensions roll up one full window, so the incremental totals kept for
        // the collector are never touched.
        if(isOnDemand)
        {
          sqlDim = new AshSqlDimension();
          sessionDim = new AshSessionDimension();
          fileDim = new AshFileDimension();
          objDim = new AshObjDimension();
          SMADim = new AshSMADimension();
          clientDim = new AshClientDimension();
          plsqlDim = new AshPlsqlDimension();
        }
        else if(ctx instanceof AshServiceCtx)
        {
          // Each context kind keeps its own set of dimensions, because filtered rows give
          // different running totals.
          sqlDim = m_srvSqlDim;
          sessionDim = m_srvSessionDim;
          fileDim = m_srvFileDim;
          objDim = m_srvObjDim;
          SMADim = m_srvSMADim;
          clientDim = m_srvClientDim;
          plsqlDim = m_srvPlsqlDim;
        }
        else if(ctx instanceof AshModuleCtx)
        {
          sqlDim = m_SMSqlDim;
          sessionDim = m_SMSessionDim;
          fileDim = m_SMFileDim;
          objDim = m_SMObjDim;
          SMADim = m_SMSMADim;
          clientDim = m_SMClientDim;
          plsqlDim = m_SMPlsqlDim;
        }
        else
        {
          sqlDim = m_sqlDim;
          sessionDim = m_sessionDim;
          fileDim = m_fileDim;
          objDim = m_objDim;
          SMADim = m_SMADim;
          clientDim = m_clientDim;
          plsqlDim = m_plsqlDim;
        }
       
        // Process the hierarchies for each of these dimensions
        if(isOnDemand)
        {
          sqlDim.processHierarchies(_rawData);
          sessionDim.processHierarchies(_rawData);
          fileDim.processHierarchies(_rawData);
          objDim.processHierarchies(_rawData);
          SMADim.processHierarchies(_rawData);
          clientDim.processHierarchies(_rawData);
          // All of the PL/SQL APIs are 10gR2 only, so skip processing if not supported
          if(DbAshSubMetric.isVersion10gR2orHigher(conn))
            plsqlDim.processHierarchies(_rawData);
        }
        else
        {
          sqlDim.processHierarchies(_slicedData);
          sessionDim.processHierarchies(_slicedData);
          fileDim.processHierarchies(_slicedData);
          objDim.processHierarchies(_slicedData);
          SMADim.processHierarchies(_slicedData);
          clientDim.processHierarchies(_slicedData);
          // All of the PL/SQL APIs are 10gR2 only, so skip processing if not supported
          if(DbAshSubMetric.isVersion10gR2orHigher(conn))
            plsqlDim.processHierarchies(_slicedData);

          // This is set only after the seed has been applied. If an exception is thrown before
          // this point, the next call repeats the full merged seed.
          if(!m_init)
            m_init = true;
        }
        
        // Get the "data" set for the processed dimensions
        AshProcessedData  processedData = new AshProcessedData(8);

        // The slot order is fixed: 0 SQL, 1 session, 2 file, 3 object, 4 service/module/action, 5
        // client, 6 PL/SQL. Slot 6 stays unset below 10.2.0.2.
        processedData.setDimensionData(0, 
                                        (DimensionData)sqlDim.getData(0, count));
        processedData.setDimensionData(1,
                                        (DimensionData)sessionDim.getData(0, count));
        processedData.setDimensionData(2,
                                        (DimensionData)fileDim.getData(0, count));
        processedData.setDimensionData(3,
                                        (DimensionData)objDim.getData(0, count));
        processedData.setDimensionData(4,
                                        (DimensionData)SMADim.getData(count));
        processedData.setDimensionData(5,
                                        (DimensionData)clientDim.getData(count));
        if(DbAshSubMetric.isVersion10gR2orHigher(conn))
          processedData.setDimensionData(6,
                                          (DimensionData)plsqlDim.getData(count));
        
        // set the data object
        data = processedData;
        
        // Debugging: Roll up everything and confirm the data values are the same
        Category c = getTracingCategory();
        // This runs only for collector runs with debug tracing. It rebuilds the current window
        // from scratch and logs both forms when they differ; the returned result is the same
        // either way.
        if((c != null) && c.isDebugEnabled() && !isOnDemand)
        {
          // Get the full rollup
          // m_rawDataSlice is alraedy in latest->oldest order, so we just need to concatenate
          // middle + incr
          AshRawData[] middle_slice = subMetric.getAshRawDataSlice(subMetric.MIDDLE_SLICE);
          AshRawData[] incr_slice = subMetric.getAshRawDataSlice(subMetric.INCR_SLICE);
          int middle_size = (middle_slice == null) ? 0 : middle_slice.length;
          int incr_size = (incr_slice == null) ? 0 : incr_slice.length;
          AshRawData[] all_rawData = new AshRawData[middle_size + incr_size];
          for(int i = 0; i < middle_size; i++)
            all_rawData[i] = middle_slice[i];
          for(int i = 0; i < incr_size; i++)
            all_rawData[i + middle_size] = incr_slice[i];
          
          // Roll everything up manually 
          AshSqlDimension t_sqlDim = new AshSqlDimension();
          AshSessionDimension t_sessionDim = new AshSessionDimension();
          AshFileDimension t_fileDim = new AshFileDimension();
          AshObjDimension t_objDim = new AshObjDimension();
          AshSMADimension  t_SMADim = new AshSMADimension();
          AshClientDimension  t_clientDim = new AshClientDimension();
          AshPlsqlDimension  t_plsqlDim = new AshPlsqlDimension();
        
          // Process the hierarchies for each of these dimensions
          t_sqlDim.processHierarchies(all_rawData);
          t_sessionDim.processHierarchies(all_rawData);
          t_fileDim.processHierarchies(all_rawData);
          t_objDim.processHierarchies(all_rawData);
          t_SMADim.processHierarchies(all_rawData);
          t_clientDim.processHierarchies(all_rawData);
          // All of the PL/SQL APIs are 10gR2 only, so skip processing if not supported
          if(DbAshSubMetric.isVersion10gR2orHigher(conn))
            t_plsqlDim.processHierarchies(all_rawData);
  
          // Get the "data" set for the processed dimensions
          AshProcessedData  t_processedData = new AshProcessedData(8);
  
          t_processedData.setDimensionData(0, 
                                          (DimensionData)t_sqlDim.getData(0, count));
          t_processedData.setDimensionData(1,
                                          (DimensionData)t_sessionDim.getData(0, count));
          t_processedData.setDimensionData(2,
                                          (DimensionData)t_fileDim.getData(0, count));
          t_processedData.setDimensionData(3,
                                          (DimensionData)t_objDim.getData(0, count));
          t_processedData.setDimensionData(4,
                                           (DimensionData)t_SMADim.getData(count));
          t_processedData.setDimensionData(5,
                                           (DimensionData)t_clientDim.getData(count));
          if(DbAshSubMetric.isVersion10gR2orHigher(conn))
            t_processedData.setDimensionData(6,
                                              (DimensionData)t_plsqlDim.getData(count));
          
          // The check compares toString output, so both rollups must render identically for a
          // match.
          String fullStr = t_processedData.toString();
          String incrStr = processedData.toString();
  
          // Compare them
          if(!fullStr.equals(incrStr.toString()))
          {
            StringBuffer buf = new StringBuffer();
            buf.append("\n");
            buf.append("vvv Data Mismatch vvv\n");
            buf.append("--- Full Rollup\n");
            buf.append(fullStr);
            buf.append("\n");
            buf.append("--- Incr Rollup\n");
            buf.append(incrStr);
            buf.append("\n");
            buf.append("^^^ Data Mismatch ^^^");
            c.debug(buf.toString());
          }
        }
      }
      // Create dynamic dimension objects for the full rollup context
      else
      {
        AshDimension dim = null;
        if(isOnDemand)
        {
          dim = ctx.createDimension();
        }
        // Re-use a single instance for all 5-minute rollups
        else
        {
          // This is created from the context of the first collector run and reused on every later
          // one, so its totals carry forward like the master dimensions.
          if(m_ctxDim == null)
            m_ctxDim = ctx.createDimension();
          dim = m_ctxDim;
        }
        
        if(isOnDemand)
        {
          dim.processHierarchies(_rawData);
        }
        else
        {
          dim.processHierarchies(_slicedData);
          // This shares the same flag as the master dimensions, so the first collector run through
          // either branch ends the merged seeding.
          if(!m_init)
            m_init = true;
        }
        
        data = dim.getData(count);
      }
      
      result.setDataObject(data);

      if(isOnDemand)
      {
        // On-demand results are stored under desiredTime; collector results go through
        // setMetricResult.
        result.setComputeTime(desiredTime);
        setMetricResultAtTime(result, desiredTime);
      }
      else
        setMetricResult(result);
    } 
    catch (Exception e)
    { 
      // The exception is logged and then rethrown unchanged, so the caller still sees the failure.
      if (s_log.isEnabledFor(Priority.ERROR))
        s_log.error(e, e);
      throw e; 
    }
    return result;
	}
  
  @Override
  public void suspending()
  { 
    // The shared DbAshSubMetric state is cleared only when getContext() returns null.
    if(getContext() == null)
      getCollectorThread().clearThreadState(DbAshSubMetric.class);
  }
  
  private AshSqlDimension          m_sqlDim = new AshSqlDimension();
  private AshSessionDimension      m_sessionDim = new AshSessionDimension();
  private AshFileDimension         m_fileDim = new AshFileDimension();
  private AshObjDimension          m_objDim = new AshObjDimension();
  private AshSMADimension          m_SMADim = new AshSMADimension();
  private AshClientDimension       m_clientDim = new AshClientDimension();
  private AshPlsqlDimension        m_plsqlDim = new AshPlsqlDimension();

  private AshSqlDimension          m_srvSqlDim = new AshSqlDimension();
  private AshSessionDimension      m_srvSessionDim = new AshSessionDimension();
  private AshFileDimension         m_srvFileDim = new AshFileDimension();
  private AshObjDimension          m_srvObjDim = new AshObjDimension();
  private AshSMADimension          m_srvSMADim = new AshSMADimension();
  private AshClientDimension       m_srvClientDim = new AshClientDimension();
  private AshPlsqlDimension        m_srvPlsqlDim = new AshPlsqlDimension();

  private AshSqlDimension          m_SMSqlDim = new AshSqlDimension();
  private AshSessionDimension      m_SMSessionDim = new AshSessionDimension();
  private AshFileDimension         m_SMFileDim = new AshFileDimension();
  private AshObjDimension          m_SMObjDim = new AshObjDimension();
  private AshSMADimension          m_SMSMADim = new AshSMADimension();
  private AshClientDimension       m_SMClientDim = new AshClientDimension();
  private AshPlsqlDimension        m_SMPlsqlDim = new AshPlsqlDimension();
 
  private AshDimension             m_ctxDim = null;
 
  /**
   * This stays false until the first collector rollup has applied the merged seed.
   */
  private boolean m_init = false;

  private static TypeHeader          s_header  = null;

	private static Category         s_log                     = Category.getInstance("em.db.perf.sitemap");
	
	static 
	{
    s_header = new TypeHeader();
    
    // The single result column carries the whole processed data object.
    s_header.addColType(new MetricColType("dbObj", Metric.TYPES[1], 0));
	}
}
