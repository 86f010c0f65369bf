package oracle.sysman.emo.rac.perform;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.rac.util.RacCustomization;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.wait.WaitEventAreaChart;
import oracle.sysman.emo.perf.metric.ash.AshHelper;
import oracle.sysman.emo.perf.metric.rt.DbAshWaitEvents;
import oracle.sysman.emo.rac.perform.metric.rt.RacTopActHistCtx;
import oracle.sysman.emo.util.NLSUtil;

/**
 * Historical drill-down for top activity. It stacks per-instance active session counts for one
 * wait class over a time window and builds a max/avg/min series from the same data.
 */
public class RacTopActHistDrillChart extends RacTopActivityDrillChart
{

  public RacTopActHistDrillChart(DBMonitoringObject parentBean)
  {
    super(parentBean);
  }
  
  /**
   * Created on first call and reused afterwards, so every update writes into the same chart
   * object.
   */
  public WaitEventAreaChart getWaitAreaChart()
  {
    if (m_waitAreaChart == null)
    {
      m_waitAreaChart = new RacTopActHistDrillEvent(this);
    }
    return m_waitAreaChart;
  }


  /**
   * Reads RAC_HIST_ACT_DRILL_METRIC for the requested window and fills both charts, the
   * per-instance table and m_minMaxAvgData. Any exception is logged and ends the update, so fields
   * set before it keep their new values.
   */
  protected void _updateWaitAreaChart10i(ServletContext context, HttpServletRequest request)
  {
    float maxValue = -1;
    Vector metricHist = null;
    MetricResult metricRes = null;
    DbAshWaitEvents.WaitStateCount waitStateCount = null;

    //Hash table used to store the Event Obj per instId.
    HashMap eventHash = new HashMap();

    try
    {
      request.getSession();
      NLSUtil.getBundle(DBMsg.class.getName(), request);
      NLSUtil.getBundle(RacCommonMsg.class.getName(), request);

      ArrayList times = new ArrayList();
      ArrayList values = new ArrayList();

      //Value for the Max, Avg, and Min chart.
      ArrayList minMaxAvgChartYdata = new ArrayList();
      ArrayList names = new ArrayList();
      String eventNum = null;
      
      Long earliest = null;
      Long latest = null;
      float maxVal = 0;

      WaitEventAreaChart m_drillWaitChart = getWaitAreaChart();
      
      //populate m_instNameTable
      if (m_instsNameTable == null)
      {
        populateInstTable();
      }
     
      //get the selected service name; the service hash stays 0.
      String serviceName = request.getParameter("service");
      long serviceHash = 0;
      
      Object credentials[] = new Object[3];
      credentials[0] = context;
      credentials[1] = request;
      credentials[2] = null;
      m_parentBean.setCredentials(credentials);

      
      //Get the start and end time, and convert them to millisec.
        String startTime = request.getParameter("startLong");
        String endTime = request.getParameter("endLong");
        
        long endTimeLong= 0;
        long startTimeLong= 0;
        // Both bounds must be present to be used. If either is missing, the window is the last day
        // ending now. A non-numeric value throws here and ends the update through the outer catch.
        if (startTime != null && endTime != null)
        {
                endTimeLong = Long.parseLong(endTime);
                startTimeLong = Long.parseLong(startTime);
        }
        else
        {
                Calendar cal = Calendar.getInstance();
                endTimeLong = m_parentBean.now().getTime();
                cal.setTimeInMillis(endTimeLong);
                // Moves back one calendar day, which can differ from 86,400,000 ms across a
                // daylight saving change.
                cal.add(Calendar.DATE,-1);
                startTimeLong = cal.getTimeInMillis(); 
        }

        //get DBId for metric
        long dbId = 0;
        // If the lookup fails, dbId stays 0 and the metric is still queried.
        try{
        dbId = BaseController.getInstance(m_parentBean.getServletRequest()).getDbId();
        }
        catch(Exception e) { }

        RacTopActHistCtx  ctx  = new RacTopActHistCtx(dbId, new Long(serviceHash), 
                                                new Long(startTimeLong), new Long(endTimeLong), 
                                                RacCustomization.AGGREGATION_BY_WAITS);
         //Call the metric to populate the data
         metricHist = DBUtil.getMetricHistory(request, m_parentBean.getTargetName(), 
                                              m_parentBean.getTargetType(), 
                                             "RAC_HIST_ACT_DRILL_METRIC", ctx);

        if (metricHist != null)
        {
          //construct the objects for drawing the chart.
          //if the metric has some data
          int numDataPoints = metricHist.size();
          ClusterWaitDtlDrillChart.EventObj eventObj = null;
          String waitIdxStr = null;

          String selWCName = request.getParameter("wait");
          // With no "wait" parameter, the class selected last time is reused. A given one becomes
          // the remembered class for later requests.
          if ( selWCName == null )
             selWCName = m_waitClass;
          else
             m_waitClass = selWCName;

          int waitStateIdx = AshHelper.getWaitStateIndexForClass(selWCName);



          ArrayList minMaxAvgKeys = new ArrayList();
          String maxLabel = RacTargetUtil.getNLSHosts(request, "MAX");
          String avgLabel = RacTargetUtil.getNLSHosts(request, "AVG");
          String minLabel = RacTargetUtil.getNLSHosts(request, "MIN");
          minMaxAvgKeys.add(maxLabel);
          minMaxAvgKeys.add(avgLabel);
          minMaxAvgKeys.add(minLabel);
          boolean chartTypeSVG = false;
          Vector minMaxAvgData = new Vector();

          //Currently selected instances plus name
          ArrayList selInstNames = getSelInstNames(request);

          for (int timeIdx=0; timeIdx<numDataPoints; timeIdx++) 
          {
            //Read the metric.
            metricRes = (MetricResult)metricHist.elementAt(timeIdx);
            //get the data for time.
            times.add(new Long(metricRes.getComputeTime()));         

            // With a single data point only earliest is set, and latest stays null.
            if (timeIdx == 0)
            {
              earliest = new Long(metricRes.getComputeTime());
            }
            else if (timeIdx == numDataPoints-1)
            {
              latest = new Long(metricRes.getComputeTime());
            }

            //Get the DbAsh wait event object from the metric.
            waitStateCount = (DbAshWaitEvents.WaitStateCount)metricRes.getDataObject();

            //Check if there are wait place for class for active sessions.
            ArrayList eventsArray = null;
            if (waitStateCount !=null)
            {
              //Get the list of all events for active sessions for current timestamp.
              eventsArray = waitStateCount.getEventsForWaitState(waitStateIdx);
            }

            // Get the min max avg for this timestamp, and set the min, avg, and max data for current timestamp.
            if (eventsArray != null)
            {
              // loop through each of the events for active
              int rows = eventsArray.size();
              // These are computed only over selected instances with a non-zero id, and are reset
              // for each timestamp.
              float min = 0;
              float max = 0;
              float avg = 0;
              float sum = 0;
              boolean minSeeded = false;
              for(int j=0; j<rows; j++)
              {
                eventNum = ((DbAshWaitEvents.EventCount)eventsArray.get(j)).getEventName();
                int instId = ((DbAshWaitEvents.EventCount)eventsArray.get(j)).getInstId();
                float evntCnt= ((DbAshWaitEvents.EventCount)eventsArray.get(j)).getCount();
                String instName= (String) m_instsNameTable.get(instId);

                // unselected instances are not pruned from the data, they are now just excluded
                // from the chart.
                boolean instSel = selInstNames.contains(instName);

                /* Set the data in the table object */
                if (instId != 0) // exclude the dummy pings wits inst id 0
                {
                  if (instSel)
                  {
                    eventObj = (ClusterWaitDtlDrillChart.EventObj)eventHash.get(new Integer(instId));

                    if (eventObj == null)
                    {
                      eventObj = new ClusterWaitDtlDrillChart.EventObj(instId, numDataPoints);
                      eventHash.put(new Integer(instId), eventObj);
                    }             
                    //Using the timeIdx as index for the array, because the active session may or
                    //may not have data point for each time.
                    eventObj.m_countArr[timeIdx] += evntCnt;
                    if (max < evntCnt)
                    {
                      max = evntCnt;
                    }

                    if (!minSeeded)
                    {
                      min = evntCnt;
                      minSeeded = true;
                    }
                    else if (min > evntCnt)
                    {
                      min = evntCnt;
                    }
                    sum += evntCnt;
                  }

                  loadTableData(instId, evntCnt);

                    if (rows == j-1)   // last event
                    {
                      Object[] rowData = (Object[])tableDataMap.get(instName); 
                      rowData[1] = new Float(evntCnt);
                    }
                }
              }
              // eventHash keeps every instance seen up to this timestamp. The divisor can
              // therefore count instances with no event at this time, e.g. sum 6 over 3 instances
              // gives 2.
              if (eventHash.size() == 0)
              {
                //Avoid divide by 0.
                avg = sum;
              }
              else
              {
                avg = sum / (eventHash.size());
              }

              // Appended per timestamp in max, avg, min order to match minMaxAvgKeys, so the list
              // grows by three entries per timestamp.
              minMaxAvgChartYdata.add(new Float(max));
              minMaxAvgChartYdata.add(new Float(avg));
              minMaxAvgChartYdata.add(new Float(min));

              // Update the total value Y value in the chart.
              m_minMaxAvgChart.setValues(minMaxAvgChartYdata);

              // One row per label per timestamp. cnt follows the same max, avg, min order as the
              // keys.
              for (int cnt=0; cnt< minMaxAvgKeys.size(); cnt++)
              {
                Object[] obj = new Object[3];
                obj[0] = (String)minMaxAvgKeys.get(cnt);
                obj[1] = new Date(metricRes.getComputeTime());
                if (cnt == 0)
                {
                  obj[2] = max;
                }
                else if (cnt == 1)
                {
                  obj[2] = avg;
                }
                else if (cnt == 2)
                {
                  obj[2] = min;
                }

                minMaxAvgData.add(obj);
              }
            }
          }
          m_minMaxAvgData = minMaxAvgData;
          //Update the time series chart x and y value in the chart.
          Iterator iter = eventHash.values().iterator();
          // One curve per instance that had at least one selected event. If there were none, the
          // chart gets zero curves.
          int totalEventCount = eventHash.size();
          m_waitAreaChart.setCurveCount(totalEventCount);

          //Get the value for each instance per data time.                    
          float [][] valuesMatrix = new float[totalEventCount][numDataPoints];
          ClusterWaitDtlDrillChart.EventObj currObj = null;
          int currObjNum = 0;
          // names and matrix rows are filled in the same iteration, so they stay aligned even
          // though HashMap order is unspecified.
          while (iter.hasNext())
          {
            currObj =       (ClusterWaitDtlDrillChart.EventObj) iter.next() ;

            String instName= (String) m_instsNameTable.get(currObj.m_instId);
            //Get the instance name from the cache.
            names.add(instName);
            // The row is the EventObj's own array, not a copy.
            valuesMatrix[currObjNum] = currObj.m_countArr;
            currObjNum++; 
          }

          //currObjNum should be number of total event.
          //Now populate the values vector with the data, and populate max values if needed.
          for (int colIndex =0; colIndex<numDataPoints; colIndex++)
          {
            //Get the max value for a time stamp.
            float possibleMax = 0;
            // values is ordered time-major. With 2 instances and 3 times it holds t0i1, t0i2,
            // t1i1, t1i2, t2i1, t2i2.
            for (int rowIndex=0; rowIndex<totalEventCount; rowIndex++)
            {
              float currentVal =  valuesMatrix[rowIndex][colIndex];

              values.add( new Float( currentVal ) );
              possibleMax += currentVal;
            }

            // maxVal is the tallest stacked total at any timestamp, e.g. counts 2 and 3 at one
            // time give 5.
            if (possibleMax > maxVal)
            {
              maxVal = possibleMax;
            }
          }

          //Set the max, avg and min chart's keys, time and value ranges.
          m_minMaxAvgChart.setCurveCount(3);
          m_minMaxAvgChart.setNames(minMaxAvgKeys);             
          m_minMaxAvgChart.setTimes(times);
          m_minMaxAvgChart.setValues(minMaxAvgChartYdata);

        }//if (metricHist != null)

      //Done constructing the object needed to draw the stacked area chart and
      //rolling chart.

      //Update the properties(values, names, etc) for the actual chart.
      m_waitAreaChart.setNames(names);
      // If the metric returned nothing, these lists are empty and m_showChart below becomes false.
      m_waitAreaChart.setTimes(times);
      m_waitAreaChart.setValues(values);

      //Set the header for the top sessions and Min_max_avg chart.      
      ResourceBundle racrb1 = NLSUtil.getBundle(RacCommonMsg.class.getName(),
              request);
      ((RacTopActivityDrillEventChart)m_waitAreaChart).
                     setChartHeader(racrb1.getString("TOP_CHART_HDR"));

      ((RacTopActivityDrillEventChart)m_minMaxAvgChart).
        setChartHeader(racrb1.getString("MIN_MAX_AVG_HDR"));

      //Set that the chart drawn is not historical but realtime            
      m_waitAreaChart.setHistorical(false);
      m_minMaxAvgChart.setHistorical(false);

      // The chart is shown only when at least one instance produced a curve.
      m_showChart = names.size() != 0;

      //Set the max value for the chart
      setActualMaxValue(maxVal);

      m_instNames = names; 
    }
    catch (Exception e)
    {
      // Errors are logged rather than rethrown, so the page still renders with whatever state was
      // set.
      logStackTrace(e);
    } 
  }  

  //Return the String representing the widest value at the top of the
  // chart.
  public String getActualMaxValue() {
    // Uses Float.toString, e.g. 5.0 for a max of 5.
    return Float.toString(m_actualMaxValue);
  }
}
