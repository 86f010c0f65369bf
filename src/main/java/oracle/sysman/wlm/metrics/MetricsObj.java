/*
 * Turns one hour of per-performance-class historical workload metrics, fetched through the server
 * proxy, into chart rows, legend links, a class picker list and a min/max/average table for a
 * metrics page. loadPCList and updatePSMChart load the data into histData and share the fetchData
 * flag, which each of them flips on every call. The other chart builders only read histData, so
 * one of those two must have fetched first. Chart rows are three-element arrays of class name,
 * sample time and value, filtered by the selected class. The PSM, demand and response-time charts
 * each feed a MinMaxAvgCompute that getMinMaxAvgTable reads later, so those charts must be built
 * before the table.
 */
package oracle.sysman.wlm.metrics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rac.util.ClusterUtil;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.chart.EmChartImageMapDataSource;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.util.NLSUtil;
import oracle.sysman.wlm.WLMBaseObject;
import oracle.sysman.wlm.WLMMsg;
import oracle.sysman.wlm.WLMUtil;
import oracle.sysman.wlm.client.MetricInterval;
import oracle.sysman.wlm.client.WLMLibException;
import oracle.sysman.wlm.client.WLMServerProxy;
import oracle.sysman.wlm.policy.PolicyDocObj;
import oracle.sysman.wlm.xml.wlmhistdata.HistoricalData;
import oracle.sysman.wlm.xml.wlmhistdata.MetricsData;
import oracle.sysman.wlm.xml.wlmhistdata.ResourceMetric;

import org.apache.log4j.Category;

/**
 * Keeps the fetched data, the selection and the statistics in instance fields, so the results of
 * its methods depend on the order in which the page calls them.
 */
public class MetricsObj extends WLMBaseObject {

	/**
	 * Hands page and bundle to the base object, then records the request's target and type
	 * parameters; either one is null when the request lacks it.
	 */
	public MetricsObj(PageInfo pageInfo ,ResourceBundle bundle){
		super(pageInfo,bundle);
		// the page's target, for the legend links
		setTargetName(pageInfo.getServletRequest().getParameter("target"));
		setTargetType(pageInfo.getServletRequest().getParameter("type"));
	}

	/**
	 * Fetches when fetchData is set, flips the flag, then rebuilds pcNames as the distinct class
	 * names in first-seen order, so a class seen at many timestamps is added once. A
	 * WLMLibException is shown on the page and logged; any other exception is only logged and
	 * leaves pcNames as it was.
	 */
	private void loadPCList(PageInfo pageInfo) {
		try{
		if (fetchData)
		{
			// The end date is derived from the begin date, so the begin date must be loaded first.
			this.loadBeginDate(pageInfo);
			this.loadEndDate(pageInfo);		
			if (wlmServer == null)
				wlmServer = getWLMServerBean(pageInfo);
			// Samples at the 60 interval over the window from one hour ago to now.
			histData = wlmServer.fetchHistoricalData(getBeginDate(),getEndDate(),MetricInterval.WLMMetricInterval_60);
		}
			// Flipped whether or not a fetch happened. Example: with the flag true, loadPCList
			// fetches and clears it, then updatePSMChart reuses histData and sets it back to true.
			fetchData = !fetchData;
			ArrayList<MetricsData>metricDataList = histData.getPCMetricData();
			ArrayList<String> pcNameList = new ArrayList<String>();
			if (metricDataList != null && metricDataList.size() > 0)
			{
				int metDataSize = metricDataList.size();
				for (int i =0;i<metDataSize;i++)
				{
					MetricsData metData = metricDataList.get(i);
					String pcName = metData.getPCRef().getPCName();
					if ( !pcNameList.contains(pcName))
						pcNameList.add(pcName);
			 	}
			}
			// An empty metric list gives an empty array rather than null, so the getPerfClasses()
			// null checks in the chart builders do not reload.
			pcNames = pcNameList.toArray(new String[pcNameList.size()]);
	  	}catch(WLMLibException wlib)
	  	{
			WLMUtil.showError(pageInfo,"WLM_HIST_ERROR", wlib);
			ClusterUtil.logStackTrace(s_log,"fetch historical error", wlib);	
	  	}catch(Exception e)
	  	{
			ClusterUtil.logStackTrace(s_log,"fetch historical error", e);	
	  	}
	}
	
	/**
	 * Created on first use from the page's server bean and reused on later calls.
	 */
	public PolicyDocObj getPolicyDocObj(PageInfo pageInfo) {
		if (m_PolicyDocObj == null) {
			m_PolicyDocObj = new PolicyDocObj(getWLMServerBean(pageInfo),pageInfo);
		}
		return m_PolicyDocObj;
	}
	/**
	 * Plots the PSM as a percentage and records each plotted value for the table; a null or empty
	 * selected class takes every class, otherwise only that one.
	 */
	public Vector updatePSMChart(PageInfo pageInfo) {
		
		Vector psmData = new Vector();
		pageInfo.getServletRequest();
		String selPCName = getSelPCName();
		if ( getPerfClasses() == null)
		{
			loadPCList(pageInfo);
		}
		
		if (initPSMChart) {
			// Rebinds the server bean and starts a fresh collector, so values from an earlier
			// build are dropped.
			wlmServer = getWLMServerBean(pageInfo);
			psmMinMaxAvgObj = new MinMaxAvgCompute();
			try {
				if (fetchData)
				{
					this.loadBeginDate(pageInfo);
					this.loadEndDate(pageInfo);		
					histData = wlmServer.fetchHistoricalData(getBeginDate(),getEndDate(),MetricInterval.WLMMetricInterval_60);
				}
				fetchData = !fetchData;
				HistoricalData psmHistData = histData;
				int psmSize = 0;
				
				if ( psmHistData != null)
				{	
					ArrayList<MetricsData>psmMetricList = psmHistData.getPCMetricData();
					psmSize = psmMetricList.size();
					for (int i = 0;i<psmSize;i++)
					{
						MetricsData metric = psmMetricList.get(i);
						double psmVal = metric.getPerformanceSatisfactionMetric();
						// Scaled to percent: a metric of 0.85 is plotted as 85.0.
						psmVal *=100;
						Calendar time = metric.getTimestamp();
						String pcName  = metric.getPCRef().getPCName();
						String spName  = metric.getPCRef().getServerPoolName();
						// Only rows without a server pool name are charted.
						if ( spName == null )
						{
							if ( (selPCName == null || selPCName.length() == 0) ||
							     (selPCName.equals(pcName)) )
							{
								Object[] row = new Object[3];
								row[0] = pcName;
								row[1] = time.getTime();
								row[2] = psmVal;
								psmMinMaxAvgObj.setPCNameValue(pcName,psmVal);
								psmData.add(row);
							}  
						}
					}
				}
			} catch (WLMLibException wExp) {
				WLMUtil.showError(pageInfo,"WLM_HIST_ERROR", wExp);
				ClusterUtil.logStackTrace(s_log,"fetch historical error", wExp);
			}
		}

		return psmData;
	}

	/**
	 * Reads histData without fetching, relying on an earlier fetch by loadPCList or
	 * updatePSMChart; a null histData yields an empty vector.
	 */
	public Vector updateDemChart(PageInfo pageInfo) {
		Vector demData = new Vector();
		double succVal,othVal,existingVal;
		
		if ( getPerfClasses() == null)
		{
			loadPCList(pageInfo);
		}
		
		if (initDemChart) {
			getWLMServerBean(pageInfo);
			demMinMaxAvgObj = new MinMaxAvgCompute();
			String selPCName = getSelPCName();
			HistoricalData demHistData = histData;
			int demSize = 0;
			
			if (demHistData != null)  
			{
				ArrayList<MetricsData>demMetricList = demHistData.getPCMetricData();
				demSize = demMetricList.size();
				for (int i = 0;i<demSize;i++)
				{
					MetricsData metric = demMetricList.get(i);
					Calendar time = metric.getTimestamp();
					String pcName = metric.getPCRef().getPCName();
					String spName  = metric.getPCRef().getServerPoolName();
					if ( spName == null)
					{
						if ( (selPCName == null || selPCName.length() == 0) ||
						     (selPCName.equals(pcName)) )
						{
							othVal = metric.getOtherCount();
							succVal = metric.getSuccessCount();
							java.util.Date timeVal = time.getTime();
							existingVal = 0.0;
							Object[] row = new Object[3];
							row[0] = pcName;
							row[1] = timeVal;
							// Demand is the success count plus the other count, and existingVal
							// adds 0. Example: 40 successes and 5 others plot 45.0.
							row[2] = succVal + othVal + existingVal;
							demData.add(row);
							demMinMaxAvgObj.setPCNameValue(pcName,(succVal+othVal));
						}
					}
				}
			}
		}
		return demData;
	}

	/**
	 * Uses the same filtering as the demand chart, plotting the response time and feeding
	 * artMinMaxAvgObj.
	 */
	public Vector updateResChart(PageInfo pageInfo) {
		Vector resData = new Vector();
		
		if ( getPerfClasses() == null)
		{
			loadPCList(pageInfo);
		}
		
		if (initResChart) {
			getWLMServerBean(pageInfo);
			artMinMaxAvgObj = new MinMaxAvgCompute();
			String selPCName = getSelPCName(); 
			HistoricalData resHistData = histData;
			int resSize = 0;
			
			if (resHistData != null)
			{
				ArrayList<MetricsData>demMetricList = resHistData.getPCMetricData();
				resSize = demMetricList.size();
				for (int i = 0;i<resSize;i++)
				{
					MetricsData metric = demMetricList.get(i);
					Calendar time = metric.getTimestamp();
					String pcName = metric.getPCRef().getPCName();
					String spName  = metric.getPCRef().getServerPoolName();
					if ( spName == null)
					{
						if (  (selPCName == null || selPCName.length() == 0) ||
						      (selPCName.equals(pcName)) )
						{
							Object[] row = new Object[3];
							row[0] = pcName;
							row[1] = time.getTime();
							row[2] = metric.getResponseTime();
							artMinMaxAvgObj.setPCNameValue(pcName,(metric.getResponseTime()));
							resData.add(row);
						}
					}
				}
			}
		}

		return resData;
	}
	/**
	 * Sets the window start to one hour (1000 * 3600 = 3,600,000 ms) before the current time;
	 * pageInfo is not used.
	 */
	public void loadBeginDate(PageInfo pageInfo) {
		final long ONE_HOUR = 1000*3600;
		beginDate = new Date(new Date().getTime()-ONE_HOUR);
	}

	/**
	 * Sets the end one hour after beginDate, which is about now; it reads getBeginDate(), so
	 * loadBeginDate must run first.
	 */
	public void loadEndDate(PageInfo pageInfo) {

		final long ONE_HOUR = 1000*3600;
		endDate = new Date(getBeginDate().getTime()+ONE_HOUR);
	}

	public Date getBeginDate() {
		
		return beginDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	private String[] getPerfClasses()
	{
		return pcNames;	
	}
	
	/**
	 * Builds one legend item per class, linking back to the metrics page with a pcSelect event for
	 * that class and a jump to the given anchor. It reloads the class list when that list is
	 * missing or empty, and returns null if it is still null.
	 */
	public EmChartImageMapDataSource getLegendLinks( String anchor) {
		
		if (  pcNames == null || pcNames.length == 0 )
			loadPCList(null);

		getTargetName();
		getTargetType();
		if ( pcNames != null )
		{
			EmChartImageMapItem[] legends = new EmChartImageMapItem[pcNames.length];
			String[] items = getPerfClasses();

			for (int i = 0; i < items.length; i++) {
				// For class A and anchor DEM the link ends in "&event=pcSelect&pcName=A#DEM".
				legends[i] = new EmChartImageMapItem(items[i], "/em/console/wlm/wlmMetrics" + "?target=" + getTargetName() + "&type=" + getTargetType() + "&pageId=pcMetric" + "&event=pcSelect" + "&pcName=" + items[i]  +"#" + anchor ) ;
			}

			EmChartImageMapDataSource imageMap = new EmChartImageMapDataSource();
			imageMap.setLegendItems(legends);
			return imageMap;
		}
		return null;
	}

   /**
    * Each of these three getters only picks the anchor that the legend links jump to.
    */
   public EmChartImageMapDataSource getPerf_LegendLinks( ) {
       return getLegendLinks("METRICS_PC_PERF_HDR");
   }

   public EmChartImageMapDataSource getDem_LegendLinks( ) {
       return getLegendLinks("DEM");
   }

   public EmChartImageMapDataSource getActval_LegendLinks( ) {
       return getLegendLinks("ACT_VAL");
   }

	/**
	 * For each timestamp of the selected class, sums the resource wait across all of its resource
	 * metrics. Unlike the three main charts, an empty selection matches no class and rows with a
	 * server pool name are not skipped. Example: waits of 2.0 and 3.5 give one row of 5.5.
	 */
	public Vector updWaitReq(PageInfo pageInfo)
	{
		getWLMServerBean(pageInfo);
		Vector waitReqData = new Vector();
		String selPCName = getSelPCName();
	
		if ( getPerfClasses() == null)
		{
			loadPCList(pageInfo);
		}

		try{
			HistoricalData hisDemData = histData;
			// A null histData throws here; the catch logs it and the empty vector is returned.
			ArrayList<MetricsData>pcData = hisDemData.getPCMetricData();
			if (pcData != null)
			{
				int pcSize = pcData.size();
				for (int i = 0;i<pcSize;i++)
				{
					MetricsData metData = pcData.get(i);
					String pcName = metData.getPCRef().getPCName();
					if ( selPCName != null && selPCName.equals(pcName) )
					{
						ArrayList<ResourceMetric>resMetData = metData.getAllResourceMetrics();
						if (resMetData != null)
						{
							Calendar time = metData.getTimestamp();	
							int resSize = resMetData.size();
							double waitTime = 0;
							for (int j = 0;j<resSize;j++)
							{
								ResourceMetric resMetric = resMetData.get(j);
								waitTime += resMetric.getResourceWait();
							}
							// A timestamp with an empty resource list produces no row rather than
							// a zero.
							if (resSize > 0)
							{
								Object[] row = new Object[3];
								row[0] = pcName;
								row[1] = time.getTime();
								row[2] = waitTime;
								// Records the class in m_Legends, using its name as both key and
								// value.
								m_Legends.put(pcName,pcName);
								waitReqData.add(row);
							}
						}
					}
				}
		 	}
		} catch (Exception e) {
			ClusterUtil.logStackTrace(s_log,"fetch historical error", e);	
		}
		return waitReqData;
	}

	/**
	 * Plots the response time of the selected class only and skips rows with a server pool name,
	 * so it returns rows only when a class is selected.
	 */
	public Vector updResTimePCChart(PageInfo pageInfo)
	{
		getWLMServerBean(pageInfo);
		Vector resTimeData = new Vector();
		String selPCName = getSelPCName();
	 
		if ( getPerfClasses() == null)
		{
			loadPCList(pageInfo);		
		}

		try{
			HistoricalData hisDemData = histData;
			ArrayList<MetricsData>resTimePCData = hisDemData.getPCMetricData();
			if (resTimePCData != null)
			{
				int resTimeSize = resTimePCData.size();
				for (int i = 0;i<resTimeSize;i++)
				{
					MetricsData metData = resTimePCData.get(i);
					String pcName = metData.getPCRef().getPCName();
					String spName  = metData.getPCRef().getServerPoolName();
					Calendar time = metData.getTimestamp();	
					if ( spName == null)
					{
						if ( (selPCName != null) && ( selPCName.equals(pcName)) )
						{
							Object[] row = new Object[3];
							row[0] = pcName;
							row[1] = time.getTime();
							row[2] = metData.getResponseTime();
							m_Legends.put(pcName,pcName);
							resTimeData.add(row);
						}
					}
				}
		 	}
		} catch (Exception e) {
			ClusterUtil.logStackTrace(s_log,"fetch historical error", e);	
		}
		return resTimeData;
	}
	
	/**
	 * Works like updWaitReq but sums resource usage, and it records nothing in m_Legends.
	 */
	public Vector updWaitUsage(PageInfo pageInfo)
	{
		getWLMServerBean(pageInfo);
		Vector waitUsageData = new Vector();
		String selPCName = getSelPCName();
		
		if ( getPerfClasses() == null)
		{
			loadPCList(pageInfo);
		}

		try{
			HistoricalData hisDemData = histData;
			ArrayList<MetricsData>pcData = hisDemData.getPCMetricData();
			if (pcData != null)
			{
				int pcSize = pcData.size();
				for (int i = 0;i<pcSize;i++)
				{
					MetricsData metData = pcData.get(i);
					String pcName = metData.getPCRef().getPCName();
					if ( selPCName != null && selPCName.equals(pcName) )
					{
						ArrayList<ResourceMetric> resMetData = metData.getAllResourceMetrics();
						if (resMetData != null)
						{
							Calendar time = metData.getTimestamp();	
							int resSize = resMetData.size();
							double usageTime = 0;
							for (int j = 0;j<resSize;j++)
							{
								  ResourceMetric resMetric = resMetData.get(j);
								  double ru = resMetric.getResourceUsage();
								  usageTime+=ru;
							}
							if (resSize > 0)
							{
								Object[] row = new Object[3];
								row[0] = pcName;
								row[1] = time.getTime();
								row[2] = usageTime;
								waitUsageData.add(row);
							}
						}
					}
				}
			}
		} catch (Exception e) {
			ClusterUtil.logStackTrace(s_log,"fetch historical error", e);	
		}
		return waitUsageData;
	}

	/**
	 * A null or empty choice is ignored and the previous one is kept (RT_15 at first).
	 */
	public void setRefChoice(String selRefChoice)
	{
		if ( selRefChoice != null && selRefChoice.length() > 0)
			m_SelRefChoice = selRefChoice;
	}

	public String getSelRefChoice()
	{
		return m_SelRefChoice;
	}	

	/**
	 * Maps RT_MAN to "-1" and RT_15 to "60"; any other choice returns the binding last set, which
	 * starts as "60".
	 */
	public String getRefChoiceSVG()
	{
		String refChoice = getSelRefChoice();
		if ( refChoice.equals("RT_MAN")) 
			m_SvgBinding = "-1";
		else if ( refChoice.equals("RT_15"))
			m_SvgBinding = "60";
		return m_SvgBinding;
	}
	
	public String getSelPCName()
	{
		return m_SelPCName;
	}

   	public void setSelPCName( String pcName)
	{
		m_SelPCName = pcName;
	}
	
	/**
	 * Turns the loaded class names into items whose text and val are both the class name. It does
	 * not load names itself, so it returns an empty list until a load has happened.
	 */
	public GenDataObjectList getPerfClsNames()
	{
		String[] pcNamesList = getPerfClasses();
		GenDataObjectList pcNameList = new GenDataObjectList(false);
		if (pcNamesList == null)
			return	pcNameList;
		for (int i=0;i<pcNamesList.length;i++)
		{
			DictionaryData item = new DictionaryData();
			item.put("text", pcNamesList[i]);
			item.put("val", pcNamesList[i]);
			pcNameList.addItem(item);
		}
		return pcNameList;
	}
	
	/**
	 * Collects values per class name and reports their min, max and average; a class with no
	 * values gives 0 for all three.
	 */
	class MinMaxAvgCompute
	{
		/**
		 * The first value seeds the minimum, so negative values are handled. Example: 3, 1, 2
		 * gives 1.
		 */
		public double getMinVal(String pcName)
		{
			double minVal = 0;
			ArrayList pcValues = pcValueMap.get(pcName);
			// a performance class without recorded values yields 0
			Object[] m_Values = pcValues == null ? null : pcValues.toArray();
			if (m_Values != null)
			{
				for (int i = 0;i<m_Values.length;i++)
				{
					double val = ((Double)m_Values[i]).doubleValue();
					if ( i == 0)
					{
						minVal = val;
						continue;
					}
					if (val < minVal)
						minVal = val;
				}
			}
			return minVal;	
 		}
		
		/**
		 * Runs the same scan for the maximum: 3, 1, 2 gives 3.
		 */
		public double getMaxVal(String pcName)
		{
			double maxVal = 0;
			ArrayList pcValues = pcValueMap.get(pcName);
			Object[] m_Values = pcValues == null ? null : pcValues.toArray();
			if (m_Values != null)
			{
				for (int i = 0;i<m_Values.length;i++)
				{
					double val = ((Double)m_Values[i]).doubleValue();
					if ( i == 0)
					{
						maxVal = val;
						continue;
					}
					if (val > maxVal)
						maxVal = val;
				}
			}
			return maxVal;	
 		}
		
		/**
		 * Takes the arithmetic mean: 3, 1, 2 sum to 6, giving 2.0. A stored list is never empty,
		 * because a list is created only when a value is added, so the division never has a zero
		 * count.
		 */
		public double getAvgVal(String pcName)
		{
			double avgVal = 0;
			double sumVal = 0;
			ArrayList pcValues = pcValueMap.get(pcName);
			Object[] m_Values = pcValues == null ? null : pcValues.toArray();
			if (m_Values != null)
			{
				for (int i = 0;i<m_Values.length;i++)
				{
					sumVal += ((Double)m_Values[i]).doubleValue();
				}
				avgVal = sumVal/m_Values.length;
			}
			return avgVal;	
 		}
	
		/**
		 * Appends the value to the class's list and creates the list on first use; insertion order
		 * and duplicates are kept.
		 */
		public void setPCNameValue(String pcName,double value)
		{
			 ArrayList pcValue = pcValueMap.get(pcName);
			 if ( pcValue == null )
			 {
			    	pcValue = new ArrayList();
				pcValueMap.put(pcName,pcValue);
			 }
			
			 pcValue.add(new Double(value)); 
	        }
		
		/**
		 * Keyed by class name; each list holds only Double values.
		 */
		HashMap<String,ArrayList> pcValueMap = new HashMap<String,ArrayList>(); 
	}
	
	/**
	 * Rebuilds the table on each call, with one row per loaded class holding psm, art and dem
	 * min/max/avg plus PC_NAME. updatePSMChart, updateResChart and updateDemChart must have run
	 * first, as the three collectors start null.
	 */
	public GenDataObjectList getMinMaxAvgTable()
    	{	
		minMaxAvgData = new GenDataObjectList();
		DictionaryData row;
		String[] pcClsNames = getPerfClasses();
		if (pcClsNames == null)
			return minMaxAvgData;
		for ( int i = 0; i<pcClsNames.length;i++ ) 
		{
			row = new DictionaryData();
			double pcMinVal = psmMinMaxAvgObj.getMinVal(pcClsNames[i]);
			double pcMaxVal = psmMinMaxAvgObj.getMaxVal(pcClsNames[i]);
			double pcAvgVal = psmMinMaxAvgObj.getAvgVal(pcClsNames[i]);
			
			double artMinVal = artMinMaxAvgObj.getMinVal(pcClsNames[i]);
			double artaxVal = artMinMaxAvgObj.getMaxVal(pcClsNames[i]);
			double artAvgVal = artMinMaxAvgObj.getAvgVal(pcClsNames[i]);
			
			double demMinVal = demMinMaxAvgObj.getMinVal(pcClsNames[i]);
		       	double demMaxVal = demMinMaxAvgObj.getMaxVal(pcClsNames[i]);
			double demAvgVal = demMinMaxAvgObj.getAvgVal(pcClsNames[i]);
			
			
			row.put("psmMin",pcMinVal);
			row.put("psmMax",pcMaxVal);
			row.put("psmAvg",pcAvgVal);
			
			row.put("artMin",artMinVal);
			row.put("artMax",artaxVal);
			row.put("artAvg",artAvgVal);

			row.put("demMin",demMinVal);
			row.put("demMax",demMaxVal);
			row.put("demAvg",demAvgVal);

			row.put("PC_NAME",pcClsNames[i]);	
			minMaxAvgData.addItem(row);
		 	
		}
		return minMaxAvgData; 
	}

	/**
	 * Lets the page force or suppress the fetch on the next loadPCList or updatePSMChart call.
	 */
	public void setFetchData(boolean _fetchData )
	{
		fetchData = _fetchData;
	}

	void print(String label, Vector values) {
		int size =  values == null ? 0 : values.size();
		for (int j = 0; j < size; j++) {
			Object[] array = (Object[])values.get(j);
			
		}
		
	}

	@Override
	protected ResourceBundle getWLMBundle(PageInfo pageInfo) {
		ResourceBundle wlmBundle = (ResourceBundle)this.getCachedObject(pageInfo, "wlmmsgbundle");
		if (wlmBundle == null)
		{
			wlmBundle = NLSUtil.getBundle(
                    WLMMsg.class.getName(),
                    pageInfo.getServletRequest());
			this.setCachedObject(pageInfo, "wlmmsgbundle", wlmBundle);
		}	
		return wlmBundle;
	}

	/**
	 * Window bounds, set by loadBeginDate and loadEndDate before each fetch.
	 */
	Date beginDate = null;
	Date endDate = null;
	PolicyDocObj m_PolicyDocObj = null;
	private boolean initPSMChart = true;
	private boolean initDemChart = true;	
	private boolean initResChart = true;	
	private String m_SelRefChoice="RT_15";
	private String m_SvgBinding = "60";
	/**
	 * Empty by default, which the PSM, demand and response-time charts treat as all classes and
	 * the per-class charts treat as none.
	 */
	private String m_SelPCName="";
	private HashMap m_Legends = new HashMap();
	private MinMaxAvgCompute psmMinMaxAvgObj = null;
	private MinMaxAvgCompute demMinMaxAvgObj = null;
	private MinMaxAvgCompute artMinMaxAvgObj = null;
	private GenDataObjectList minMaxAvgData = null;
	/**
	 * Distinct class names from the last load; null until loadPCList gets that far.
	 */
	String[] pcNames = null;
	/**
	 * Shared by every chart builder; only loadPCList and updatePSMChart replace it.
	 */
	HistoricalData histData = null;
	WLMServerProxy wlmServer = null;
	/**
	 * When true, the next loadPCList or updatePSMChart call fetches.
	 */
	boolean fetchData = true;
	Category             s_log             = Category
                         .getInstance("db.rac");

}
