/*
 * Computes the Top Activity breakdowns for a cluster database by feeding active session history
 * rows into eight dimension rollups (SQL, session, file, object, SMA, client, PL/SQL and instance)
 * and packing their data into one AshProcessedData result. Periodic collections keep the dimension
 * objects in fields and update them with slices from the RacTopActivitySubMetric thread state,
 * while an on-demand request for a given time builds fresh dimensions from that time's rows. A
 * Long client context selects one service hash through filter, with 0 keeping every row. With
 * debug tracing on, the incremental rollup is compared with one rebuilt from scratch.
 */
package oracle.sysman.emo.rac.perform.metric.rt;

import java.util.ArrayList;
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
import oracle.sysman.emo.perf.metric.rt.DbAshSubMetric;
import oracle.sysman.emo.rac.perform.metric.ash.AshInstanceDimension;
import oracle.sysman.emo.rac.perform.metric.ash.RacAshRawData;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class RacTopActivityMetric extends RacCCCMetric
{
    /**
     * Long-lived rollups for periodic collection, updated in place on each call; on-demand
     * requests use their own objects instead.
     */
    private AshSqlDimension         m_sqlDim        = new AshSqlDimension();
    private AshSessionDimension     m_sessionDim    = new AshSessionDimension();
    private AshFileDimension        m_fileDim       = new AshFileDimension();
    private AshObjDimension         m_objDim        = new AshObjDimension();
    private AshSMADimension         m_SMADim        = new AshSMADimension();
    private AshClientDimension      m_clientDim     = new AshClientDimension();
    private AshPlsqlDimension       m_plsqlDim      = new AshPlsqlDimension();
    private AshInstanceDimension    m_instDim       = new AshInstanceDimension();

    private AshDimension            m_ctxDim        = null;

    /**
     * False until the first periodic collection finishes processing; while false, the full-load
     * path is taken instead of the incremental one.
     */
    private boolean                 m_init          = false;
    /**
     * Single-column header shared by every instance and built once in the static block.
     */
    private static TypeHeader       s_header        = new TypeHeader();

    private static Category         s_log           = Category.getInstance("em.db.perf.sitemap");

    static
    {
        s_header.addColType(new MetricColType( "dbObj", Metric.TYPES[1] , 0));
    }

    public RacTopActivityMetric()
    {
        // Tells the thread-state lookup in _getData which sub-metric supplies the raw slices.
        m_subMetricClass = RacTopActivitySubMetric.class;
    }
    
    /**
     * Returns null when the feature is disabled. onDemand picks both the data source and where
     * results go: on-demand reads rows for desiredTime and stores the result at that time, while
     * periodic runs update the field dimensions and store through setMetricResult. Exceptions are
     * printed, logged and rethrown.
     */
    protected MetricResult _getData(boolean onDemand, Date date, Object clientContext, long desiredTime) throws Exception
    {
        MetricResult result = new MetricResult();
        result.setTypeHdr(s_header);

        Object data = null;

        try
        {
            EMConnection conn = (EMConnection) getCollectorThread().getConnection();
            if(!conn.isFeatureEnabled(0))
                return null;

            RacCCCSubMetric subMetric = (RacCCCSubMetric) getCollectorThread().getThreadState( m_subMetricClass, date, !onDemand) ;

            RacAshRawData[] rawData = null;
            RacAshRawData[][] rawDataSlices = null;

            // Only one of rawData and rawDataSlices is set per call; the other stays null, and
            // filter passes it back as null.
            if(onDemand)
                rawData = subMetric.getAshRawDataForTime(desiredTime, clientContext) ;
            else if(!m_init)
            {
                // First periodic run: slice 1 followed by slice 0 seeds the dimensions as one
                // array, so 3 and 2 rows give 5 with the slice 1 rows first; a null slice counts
                // as empty.
                RacAshRawData[] middle = subMetric.getAshRawDataSlice(1) ;
                RacAshRawData[] incr = subMetric.getAshRawDataSlice(0) ;
                int mSize = (middle == null) ? 0 : middle.length;
                int iSize = (incr == null) ? 0 : incr.length;
                RacAshRawData[] full = new RacAshRawData[mSize + iSize];
                for(int i = 0; i < mSize; i++)
                    full[i] = middle[i];
                for(int i = 0; i < iSize; i++)
                    full[i + mSize] = incr[i];
                // Same pair layout as later calls, with an empty first entry where slice 2 goes
                // afterwards.
                rawDataSlices = new RacAshRawData[2][];
                rawDataSlices[0] = new RacAshRawData[0];
                rawDataSlices[1] = full;
            }
            else
            {
                // Later runs pass slice 2 first and slice 0 second, so the stored dimensions are
                // updated from these two slices rather than reloaded.
                RacAshRawData[] incr = subMetric.getAshRawDataSlice(0) ;
                RacAshRawData[] decr = subMetric.getAshRawDataSlice(2) ;
                rawDataSlices = new RacAshRawData[2][];
                rawDataSlices[0] = decr;
                rawDataSlices[1] = incr;
            }

            // Both forms use the same service hash, so every slice of the pair is filtered by one
            // rule.
            if (clientContext != null)
            {
                rawData = filter(rawData, clientContext);
                rawDataSlices = filter(rawDataSlices, clientContext);
            }


            AshSqlDimension sqlDim= null;
            AshSessionDimension sessionDim= null;
            AshFileDimension fileDim= null;
            AshObjDimension objDim= null;
            AshSMADimension SMADim= null;
            AshClientDimension clientDim= null;
            AshPlsqlDimension plsqlDim= null;
            AshInstanceDimension instDim = null;
            // Fresh objects keep an on-demand request from altering the running rollups held in
            // the fields.
            if (onDemand)
            {
                sqlDim= new AshSqlDimension();
                sessionDim= new AshSessionDimension();
                fileDim= new AshFileDimension();
                objDim= new AshObjDimension();
                SMADim= new AshSMADimension();
                clientDim= new AshClientDimension();
                plsqlDim= new AshPlsqlDimension();
                instDim = new AshInstanceDimension();
            }
            else
            {
                sqlDim= m_sqlDim;
                sessionDim= m_sessionDim;
                fileDim= m_fileDim;
                objDim= m_objDim;
                SMADim= m_SMADim;
                clientDim= m_clientDim;
                plsqlDim= m_plsqlDim;
                instDim = m_instDim;
            }
            if(onDemand)
            {
            	// On-demand passes a single array and periodic runs pass the slice pair; every
            	// dimension receives the same input.
            	sqlDim.processHierarchies(rawData);
                sessionDim.processHierarchies(rawData);
                fileDim.processHierarchies(rawData);
                objDim.processHierarchies(rawData);
                SMADim.processHierarchies(rawData);
                clientDim.processHierarchies(rawData);
                // The PL/SQL and instance dimensions are processed only when
                // isVersion10gR2orHigher holds; otherwise slots 6 and 7 of the result are never
                // set.
                if (DbAshSubMetric.isVersion10gR2orHigher(conn))
                {
                	plsqlDim.processHierarchies(rawData);
                	instDim.processHierarchies(rawData);

                }
            }
            else
            {
            	sqlDim.processHierarchies(rawDataSlices);
                sessionDim.processHierarchies(rawDataSlices);
                fileDim.processHierarchies(rawDataSlices);
                objDim.processHierarchies(rawDataSlices);
                SMADim.processHierarchies(rawDataSlices);
                clientDim.processHierarchies(rawDataSlices);
                if (DbAshSubMetric.isVersion10gR2orHigher(conn))
                {
                	plsqlDim.processHierarchies(rawDataSlices);
                	instDim.processHierarchies(rawDataSlices);

                }

                // Set only after processing succeeds, so an exception keeps the next run on the
                // full-load path.
                if(!m_init)
                    m_init = true;
            }

            // Eight slots in fixed order: 0 SQL, 1 session, 2 file, 3 object, 4 SMA, 5 client, 6
            // PL/SQL, 7 instance.
            AshProcessedData processedData = new AshProcessedData(8);
            processedData.setDimensionData(0, (DimensionData) sqlDim.getData(0) );
            processedData.setDimensionData(1, (DimensionData) sessionDim.getData(0) );
            processedData.setDimensionData(2, (DimensionData) fileDim.getData(0) );
            processedData.setDimensionData(3, (DimensionData) objDim.getData(0) );
            processedData.setDimensionData(4, (DimensionData) SMADim.getData() );
            processedData.setDimensionData(5, (DimensionData) clientDim.getData() );
            if (DbAshSubMetric.isVersion10gR2orHigher(conn))
            {
            	processedData.setDimensionData(6, (DimensionData) plsqlDim.getData() );
            	processedData.setDimensionData(7, (DimensionData) instDim.getData(0) );
            }
            data = processedData;
            Category c = getTracingCategory();
            // Periodic runs only: rebuilds every dimension from slice 1 plus slice 0 in new
            // objects and compares the text form with the incremental result.
            if(c != null && c.isDebugEnabled() && !onDemand)
            {
                RacAshRawData[] middle = subMetric.getAshRawDataSlice(1) ;
                RacAshRawData[] incr = subMetric.getAshRawDataSlice(0);
                int middle_size = middle == null ? 0 : middle.length;
                int incr_size = incr == null ? 0 : incr.length;
                RacAshRawData[] all = new RacAshRawData[middle_size + incr_size];
                for(int i = 0; i < middle_size; i++)
                    all[i] = middle[i];
                for(int i = 0; i < incr_size; i++)
                    all[i + middle_size] = incr[i];

                AshSqlDimension t_sqlDim = new AshSqlDimension();
                AshSessionDimension t_sessionDim = new AshSessionDimension();
                AshFileDimension t_fileDim = new AshFileDimension();
                AshObjDimension t_objDim = new AshObjDimension();
                AshSMADimension t_SMADim = new AshSMADimension();
                AshClientDimension t_clientDim = new AshClientDimension();
                AshPlsqlDimension t_plsqlDim = new AshPlsqlDimension();
                AshInstanceDimension t_instDim = new AshInstanceDimension();

                t_sqlDim.processHierarchies(all);
                t_sessionDim.processHierarchies(all);
                t_fileDim.processHierarchies(all);
                t_objDim.processHierarchies(all);
                t_SMADim.processHierarchies(all);
                t_clientDim.processHierarchies(all);
                if (DbAshSubMetric.isVersion10gR2orHigher(conn))
                {
                    t_plsqlDim.processHierarchies(all);
                    t_instDim.processHierarchies(all);

                }

                AshProcessedData t_processedData = new AshProcessedData(8);
                t_processedData.setDimensionData(0, (DimensionData) t_sqlDim.getData(0) );
                t_processedData.setDimensionData(1, (DimensionData) t_sessionDim.getData(0) );
                t_processedData.setDimensionData(2, (DimensionData) t_fileDim.getData(0) );
                t_processedData.setDimensionData(3, (DimensionData) t_objDim.getData(0) );
                t_processedData.setDimensionData(4, (DimensionData) t_SMADim.getData() );
                t_processedData.setDimensionData(5, (DimensionData) t_clientDim.getData() );
                if (DbAshSubMetric.isVersion10gR2orHigher(conn))
                {
                    t_processedData.setDimensionData(6, (DimensionData) t_plsqlDim.getData() );
                    t_processedData.setDimensionData(7, (DimensionData) t_instDim.getData(0) );
                }

                String fullStr = t_processedData.toString();
                String incrStr = processedData.toString();
                // Only a difference is logged, with the full and incremental rollups between
                // marker lines.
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

            result.setDataObject(data);

            // On-demand results are stamped with desiredTime and stored at that time rather than
            // as the current result.
            if(onDemand)
            {
                result.setComputeTime(desiredTime);
                setMetricResultAtTime(result, desiredTime);
            }
            else
            {
                setMetricResult(result);
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
            if(s_log.isEnabledFor(Priority.ERROR))
                s_log.error(e, e);
            // Rethrown after printing and logging so the caller still sees the failure.
            throw e;
        }


        return result;
    }

    /**
     * Keeps rows whose service hash equals the Long context, or all rows when the context is null
     * or 0; a context of 42 keeps only rows whose getService() is 42. Null or empty input is
     * returned as the same reference, otherwise a new array sized to the matches.
     */
    RacAshRawData[] filter(RacAshRawData[] rawData, Object clientContext)
    {
        if((rawData == null) || (rawData.length == 0))
            return rawData;

        long serviceHash = 0;
        if(clientContext != null)
            serviceHash = ((Long)clientContext).longValue();

        ArrayList list = new ArrayList(rawData.length);
        for(int i = 0; i < rawData.length; i++)
        {
            RacAshRawData data = rawData[i];
            if((data.getService() == serviceHash) || (serviceHash == 0))
                list.add(data);
        }

        RacAshRawData[] newData = new RacAshRawData[list.size()];
        return (RacAshRawData[]) list.toArray(newData);
    }

    /**
     * Filters each slice on its own with the same rule, keeping slice positions; a null outer
     * array returns null and a null slice stays null.
     */
    RacAshRawData[][] filter(RacAshRawData[][] rawDataSlices, Object clientContext)
    {
        if(rawDataSlices == null)
            return null;

        RacAshRawData[][] newSlices = new RacAshRawData[rawDataSlices.length][];
        for(int i = 0; i < rawDataSlices.length; i++)
            newSlices[i] = filter(rawDataSlices[i], clientContext);

        return newSlices;
    }

}
