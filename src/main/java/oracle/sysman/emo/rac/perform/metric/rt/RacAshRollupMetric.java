package oracle.sysman.emo.rac.perform.metric.rt;

import java.util.Date;

import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emo.perf.metric.eng.MetricColType;
import oracle.sysman.emo.perf.metric.rt.DbAshRollupMetric;
import oracle.sysman.emo.rac.perform.metric.ash.RacAshClientDimension;
import oracle.sysman.emo.rac.perform.metric.ash.RacAshProcessedData;
import oracle.sysman.emo.rac.perform.metric.ash.RacAshRawData;
import oracle.sysman.emo.rac.perform.metric.ash.RacAshSMADimension;
import oracle.sysman.emo.rac.perform.metric.ash.RacClientData;
import oracle.sysman.emo.rac.perform.metric.ash.RacSMAData;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class RacAshRollupMetric extends DbAshRollupMetric
{
	/**
	 * Gets data for the common code in DbAshRollupMetric.  
	 * Creates Client and SMA dimensions of data, and adds
	 * them to the MetricResult that is returned. 
	 */
	protected MetricResult _getData(boolean isOnDemand, Date prevTime,
			Object clientContext, long desiredTime) throws Exception
	{		
		MetricResult res = new MetricResult();
		res.setTypeHdr(s_header);
		try
		{ 
			EMConnection connection = (EMConnection)getCollectorThread().getConnection();
						
			// Returns null, not the empty result built above, when feature 0 is off, so nothing is
			// stored for this collection.
			if(!connection.isFeatureEnabled(0))
				return null;
			RacAshSubMetric subMet = (RacAshSubMetric)getCollectorThread().getThreadState(RacAshSubMetric.class, prevTime);
			RacAshRawData[] rawData = null;
			if(isOnDemand)
                rawData = subMet.getRacAshRawDataForTime(desiredTime);
            else
                rawData = subMet.getRacAshRawData();
			
			RacAshProcessedData rapd = new RacAshProcessedData(8);

			// Process the raw data for the client hierarchy
			
			m_clientDim.processHierarchies(rawData);
		    // getData returns what processHierarchies just built, so the two calls must stay in
		    // this order. Both dimension fields are reused on every call and read the same
		    // rawData.
		    RacClientData clientData = (RacClientData)m_clientDim.getData();
		    rapd.setDimensionData(5, clientData);

		    // Process the raw data for the service, module, action hierarchy 
		    m_smaDim.processHierarchies(rawData);		    
		    RacSMAData smaData = (RacSMAData)m_smaDim.getData();
		    rapd.setDimensionData(4, smaData);

		    // Set the MetricResult to contain the 
			// processed RAC ASH data.
		    res.setDataObject(rapd);
		    
		    // On demand, the result is stamped and stored at desiredTime instead of replacing the
		    // current result.
		    if(isOnDemand)
		    {
		    	  res.setComputeTime(desiredTime);
		          setMetricResultAtTime(res, desiredTime);
		    }
		    else
		    	setMetricResult(res);
		    
			return res;
		}
		catch(Exception e)
		{
			RacTargetUtil.logStackTrace(s_log, "RacAshRollupMetric.getData exception ", e);		
			if(s_log.isEnabledFor (Priority.ERROR))
				s_log.error("RacAshRollupMetric.getData exception: " + e);				
			// Logged twice, then rethrown unchanged, so the caller still sees the original
			// exception.
			throw e;
		}
	}

	// Client and SMA dimension objects
	// Generate the hierarchies for the 
	// raw ash data 
    private RacAshClientDimension m_clientDim =		new RacAshClientDimension();    
    private RacAshSMADimension m_smaDim = 			new RacAshSMADimension();

    private static Category  			s_log = 			Category.getInstance("em.rac.perform.metric");
	private static TypeHeader  		s_header = 		new TypeHeader();
	
	static 
	{ 
		// The header declares a single column, dbObj. The processed data travels as the result's
		// data object.
		s_header.addColType(new MetricColType("dbObj", Metric.TYPES[1], 0)); 
	}	

}
