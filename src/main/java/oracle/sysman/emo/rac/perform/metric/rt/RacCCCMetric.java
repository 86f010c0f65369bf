/*
 * Builds a rolled-up view of RAC ASH samples by feeding raw data slices from a per-thread
 * RacCCCSubMetric state into eight dimension processors, then packing their output into one
 * AshProcessedData object inside a single-column MetricResult. On-demand requests use fresh
 * processors over the full raw data for a simulated time. Normal requests update processors kept
 * in fields: the first call seeds them with middle and additive slices, and later calls apply
 * subtractive and additive slices. m_init records whether seeding has happened. With debug logging
 * on, each incremental result is compared against a full rollup built from scratch.
 */
package oracle.sysman.emo.rac.perform.metric.rt;

import java.util.Date;

import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emo.perf.metric.ash.AshClientDimension;
import oracle.sysman.emo.perf.metric.ash.AshDimension;
import oracle.sysman.emo.perf.metric.ash.AshFileDimension;
import oracle.sysman.emo.perf.metric.ash.AshObjDimension;
import oracle.sysman.emo.perf.metric.ash.AshPlsqlDimension;
import oracle.sysman.emo.perf.metric.ash.AshProcessedData;
import oracle.sysman.emo.perf.metric.ash.AshSMADimension;
import oracle.sysman.emo.perf.metric.ash.AshSessionDimension;
import oracle.sysman.emo.perf.metric.ash.AshSqlDimension;
import oracle.sysman.emo.perf.metric.ash.DimensionData;
import oracle.sysman.emo.perf.metric.eng.MetricColType;
import oracle.sysman.emo.perf.metric.rt.AshCtx;
import oracle.sysman.emo.perf.metric.rt.DbAshRollupMetric;
import oracle.sysman.emo.perf.metric.rt.DbAshSubMetric;
import oracle.sysman.emo.rac.perform.metric.ash.AshInstanceDimension;
import oracle.sysman.emo.rac.perform.metric.ash.RacAshRawData;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class RacCCCMetric extends DbAshRollupMetric
{
    /**
     * This class is the key used to fetch the sub-metric's per-thread state from the collector
     * thread.
     */
    protected Class     m_subMetricClass = RacCCCSubMetric.class;
    /**
     * These processors persist across normal calls and accumulate the incremental rollup;
     * on-demand calls never touch them.
     */
    private AshSqlDimension m_sqlDim = new AshSqlDimension();
    private AshSessionDimension m_sessionDim = new AshSessionDimension();
    private AshFileDimension m_fileDim = new AshFileDimension();
    private AshObjDimension m_objDim = new AshObjDimension();
    private AshSMADimension m_SMADim = new AshSMADimension();
    private AshClientDimension m_clientDim = new AshClientDimension();
    private AshPlsqlDimension m_plsqlDim = new AshPlsqlDimension();
    private AshInstanceDimension m_instDim = new AshInstanceDimension();
    private AshDimension m_ctxDim = null;
    /**
     * Set to true only after a normal rollup has finished processing, so a call that fails or
     * returns early leaves it false and the next normal call seeds again.
     */
    private boolean m_init = false;
    /**
     * One header, built once in the static block, is shared by every result this class produces.
     */
    private static TypeHeader s_header = new TypeHeader();
    private static Category   s_log = Category.getInstance( "em.db.perf.sitemap" );

    static
    {
        // single object column carrying the processed ASH data
        s_header.addColType( new MetricColType( "dbObj", Metric.TYPES[1], 0 ) );
    }

    /**
     * Gets the current stats.
     *
     * @param   isOnDemand      If true, computes a full rollup for the desired time.  If false (normal case),
     *                          computes an incremental rollup from previous rollups
     * @param   prevComputeTime The compute time used to look up the sub-metric thread state
     * @param   clientContext   Optional context passed to the sub-metric for on-demand requests
     * @param   simulatedTime   The OMS time for which on-demand data is computed.
     */
    protected MetricResult _getData( boolean isOnDemand, Date prevComputeTime, Object clientContext, long simulatedTime )
            throws Exception
    {
        // A disabled feature returns null instead of a result; any exception is logged and
        // rethrown.
        MetricResult result = new MetricResult();
        result.setTypeHdr( s_header );

        Object              data = null;

        try
        {
            EMConnection    conn = (EMConnection)getCollectorThread().getConnection();

            // This early return happens before any slice is read or any processor is changed.
            if (!conn.isFeatureEnabled(0))
                return null;

            // if goldStandard, we want to access a different subMetric "context" so that we don't muck with
            // non-goldStandard stuff
            RacCCCSubMetric    subMetric = (RacCCCSubMetric)getCollectorThread().getThreadState( m_subMetricClass, prevComputeTime, !isOnDemand );
            AshCtx              ctx = null;

            RacAshRawData       rawData[] = null;
            RacAshRawData       rawDataSlices[][] = null;

            if (isOnDemand)
            {
                // The client context, when given, selects the overload that also receives it.
                if (clientContext == null)
                {
                    rawData = subMetric.getAshRawDataForTime( simulatedTime );
                }
                else
                {
                    rawData = subMetric.getAshRawDataForTime( simulatedTime, clientContext );
                }
            }
            else if(!m_init)
            {
                //first rollup: pass the middle and additive slices together into a full rollup
                RacAshRawData[] middle = subMetric.getAshRawDataSlice(1);
                RacAshRawData[] incr = subMetric.getAshRawDataSlice(0);
                int mSize = middle==null?0:middle.length;
                int iSize = incr==null?0:incr.length;
                // Null slices count as empty. Example: 3 middle and 2 additive entries give a
                // length-5 array, with middle at 0–2 and additive at 3–4.
                RacAshRawData[] full = new RacAshRawData[mSize+iSize];
                for(int i=0; i<mSize; i++)
                    full[i]=middle[i];
                for(int i=0; i<iSize; i++)
                    full[i+mSize]=incr[i];
                rawDataSlices = new RacAshRawData[2][];
                // The layout is subtractive slice first and additive slice second; an empty
                // subtractive slice means nothing is removed from the freshly created processors.
                rawDataSlices[0] = new RacAshRawData[0];
                rawDataSlices[1] = full;
            }
            else
            {
                RacAshRawData[] incr = subMetric.getAshRawDataSlice(0);
                // Slice 2 is subtractive and slice 0 additive, placed in the same
                // subtract-then-add layout as the seeding branch; unlike that branch, null slices
                // are passed on unchanged.
                RacAshRawData[] decr = subMetric.getAshRawDataSlice(2);
                rawDataSlices = new RacAshRawData[2][];
                rawDataSlices[0] = decr;
                rawDataSlices[1] = incr;
            }

            AshSqlDimension sqlDim = null;
            AshSessionDimension sessionDim = null;
            AshFileDimension fileDim = null;
            AshObjDimension objDim = null;
            AshSMADimension SMADim = null;
            AshClientDimension clientDim = null;
            AshPlsqlDimension plsqlDim = null;
            AshInstanceDimension instDim = null;

            // Fresh processors keep an on-demand rollup from changing the persistent incremental
            // state.
            if (isOnDemand)
            {
                // on-demand case; just create new objects
                sqlDim = new AshSqlDimension();
                sessionDim = new AshSessionDimension();
                fileDim = new AshFileDimension();
                objDim = new AshObjDimension();
                SMADim = new AshSMADimension();
                clientDim = new AshClientDimension();
                plsqlDim = new AshPlsqlDimension();
                instDim = new AshInstanceDimension();
            }
            else
            {
                // use previous dimension objects for incremental rollup
                sqlDim = m_sqlDim;
                sessionDim = m_sessionDim;
                fileDim = m_fileDim;
                objDim = m_objDim;
                SMADim = m_SMADim;
                clientDim = m_clientDim;
                plsqlDim = m_plsqlDim;
                instDim = m_instDim;
            }

            if (isOnDemand)
            {
                // full rollup over the whole raw window
                sqlDim.processHierarchies( rawData );
                sessionDim.processHierarchies( rawData );
                fileDim.processHierarchies( rawData );
                objDim.processHierarchies( rawData );
                SMADim.processHierarchies( rawData );
                clientDim.processHierarchies( rawData );
                // The PL/SQL and instance processors run only on 10gR2 or later servers; otherwise
                // they are left unprocessed and slots 6 and 7 stay unset.
                if (DbAshSubMetric.isVersion10gR2orHigher(conn))
                {
                    plsqlDim.processHierarchies( rawData );
                    instDim.processHierarchies( rawData );
                }
            }
            else
            {
                // use the subtractive/additive slices for normal rollup
                sqlDim.processHierarchies( rawDataSlices );
                sessionDim.processHierarchies( rawDataSlices );
                fileDim.processHierarchies( rawDataSlices );
                objDim.processHierarchies( rawDataSlices );
                SMADim.processHierarchies( rawDataSlices );
                clientDim.processHierarchies( rawDataSlices );
                if (DbAshSubMetric.isVersion10gR2orHigher(conn))
                {
                    plsqlDim.processHierarchies( rawDataSlices );
                    instDim.processHierarchies( rawDataSlices );
                }

                // Set after the first successful incremental pass, so later calls take the
                // subtract-and-add branch.
                if (!m_init)
                    m_init = true;
            }

            // add PLSQL object data if 10gR2
            AshProcessedData    processedData = new AshProcessedData(8);
            processedData.setDimensionData( 0, (DimensionData)sqlDim.getData(0) );
            processedData.setDimensionData( 1, (DimensionData)sessionDim.getData(0) );
            processedData.setDimensionData( 2, (DimensionData)fileDim.getData(0) );
            processedData.setDimensionData( 3, (DimensionData)objDim.getData(0) );
            processedData.setDimensionData( 4, (DimensionData)SMADim.getData() );
            processedData.setDimensionData( 5, (DimensionData)clientDim.getData() );
            // PLSQL and Instance (RAC) info must only be included for 10gR2
            if (DbAshSubMetric.isVersion10gR2orHigher(conn))
            {
                processedData.setDimensionData( 6, (DimensionData)plsqlDim.getData() );
                processedData.setDimensionData( 7, (DimensionData)instDim.getData(0) );
            }

            data = processedData;

            // Only debugging incremental CCC rollups: compare against a full rollup into fresh dimensions
            if (s_log.isDebugEnabled() && !isOnDemand )
            {
                //all = middle slice + additive slice
                RacAshRawData[] middle = subMetric.getAshRawDataSlice(1);
                RacAshRawData[] incr = subMetric.getAshRawDataSlice(0);
                int middle_size = middle==null?0:middle.length;
                int incr_size = incr==null?0:incr.length;
                // This is the same middle-plus-additive concatenation used for seeding, rebuilt
                // here because that branch's array is local to it.
                RacAshRawData[] all = new RacAshRawData[middle_size+incr_size];
                for(int i=0; i<middle_size; i++)
                    all[i]=middle[i];
                for(int i=0; i<incr_size; i++)
                    all[i+middle_size]=incr[i];//leave AshRawData.context as middle
                        
                AshSqlDimension t_sqlDim = new AshSqlDimension();
                AshSessionDimension t_sessionDim = new AshSessionDimension();
                AshFileDimension t_fileDim = new AshFileDimension();
                AshObjDimension t_objDim = new AshObjDimension();
                AshSMADimension t_SMADim = new AshSMADimension();
                AshClientDimension t_clientDim = new AshClientDimension();
                AshPlsqlDimension t_plsqlDim = new AshPlsqlDimension();
                AshInstanceDimension t_instDim = new AshInstanceDimension();
                    
                // Separate processors are used so the check leaves the persistent processors and
                // the returned data unchanged.
                t_sqlDim.processHierarchies( all );
                t_sessionDim.processHierarchies( all );
                t_fileDim.processHierarchies( all );
                t_objDim.processHierarchies( all );
                t_SMADim.processHierarchies( all );
                t_clientDim.processHierarchies( all );
                if (DbAshSubMetric.isVersion10gR2orHigher(conn))
                {
                    t_plsqlDim.processHierarchies( all );
                    t_instDim.processHierarchies( all );
                }
                    
                AshProcessedData    t_processedData = new AshProcessedData(8);
                t_processedData.setDimensionData( 0, (DimensionData)t_sqlDim.getData(0) );
                t_processedData.setDimensionData( 1, (DimensionData)t_sessionDim.getData(0) );
                t_processedData.setDimensionData( 2, (DimensionData)t_fileDim.getData(0) );
                t_processedData.setDimensionData( 3, (DimensionData)t_objDim.getData(0) );
                t_processedData.setDimensionData( 4, (DimensionData)t_SMADim.getData() );
                t_processedData.setDimensionData( 5, (DimensionData)t_clientDim.getData() );
                if (DbAshSubMetric.isVersion10gR2orHigher(conn))
                {
                    t_processedData.setDimensionData( 6, (DimensionData)t_plsqlDim.getData() );
                    t_processedData.setDimensionData( 7, (DimensionData)t_instDim.getData() );
                }

                String  fullStr = t_processedData.toString();
                String  incrStr = processedData.toString();
                // The two rollups are compared only through their string forms, and a dump of both
                // is logged at debug level only when they differ.
                if (!fullStr.equals( incrStr.toString() ))
                {
                    StringBuffer buf = new StringBuffer();
                    buf.append( "\n" );
                    buf.append( "vvv Data Mismatch vvv\n" );
                    buf.append( "--- Full Rollup\n" );
                    buf.append( fullStr );
                    buf.append( "\n" );
                    buf.append( "--- Incr Rollup\n" );
                    buf.append( incrStr );
                    buf.append( "\n" );
                    buf.append( "^^^ Data Mismatch ^^^" );
                    s_log.debug( buf.toString() );
                }
            }

            result.setDataObject( data );

            if (isOnDemand)
            {
                // An on-demand result is stamped with the simulated time and stored at that time;
                // a normal result is stored through setMetricResult with whatever compute time it
                // already carries.
                result.setComputeTime( simulatedTime );
                setMetricResultAtTime( result, simulatedTime );
            }
            else
            {
                setMetricResult( result );
            }
        }
        catch (Exception e)
        {
            // The exception is printed, logged at error level when enabled, and rethrown, so no
            // result is stored for the failed call.
            e.printStackTrace();
            if ( s_log.isEnabledFor( Priority.ERROR ) )
                s_log.error( e, e );
            throw e;
        }

        return result;
    }
}
