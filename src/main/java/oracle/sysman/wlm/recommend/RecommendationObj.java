/*
 * Turns workload-management data fetched through WLMServerProxy into page models for a
 * recommendations console: a performance overview table with response-time and PSM bar charts, a
 * resource-wait tree grid, recommendation header texts, action detail tables, situation-analysis
 * rows, and active-policy and enable/disable state. Loader methods such as setRecommendation,
 * getPerfOverList, buildHGrid, loadDetails, setSitAnalysis and loadPolicies fetch or read server
 * data and fill instance fields. The getters then return those fields, often replacing a blank
 * with a localized not-available text and storing that replacement. setRecommendation fills the
 * reco field that loadDetails, setRankList, setSitAnalysis and getRecoMsg read, and sets
 * recoPCName, which getPerfOverList uses to flag the target class. getPerfOverList builds
 * pcRankMap, which must exist before loadDetails reaches setActionDtl, and setIsEnabled decides
 * through wlmEnabled whether setRecommendation fetches at all.
 */
package oracle.sysman.wlm.recommend;

import java.awt.Color;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.xml.datatype.DatatypeConfigurationException;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.layout.FlowLayoutBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.sysman.db.adm.util.DoubleComparator;
import oracle.sysman.db.adm.util.NamedStringComparator;
import oracle.sysman.db.adm.util.NamedValueComparator;
import oracle.sysman.db.rac.util.ClusterUtil;
import oracle.sysman.db.util.ColumnInfo;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.chart.ChartColorTable;
import oracle.sysman.emSDK.chart.ChartLegendEntry;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emSDK.chart.StackedCigar;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.util.NLSUtil;
import oracle.sysman.wlm.WLMBaseObject;
import oracle.sysman.wlm.WLMMsg;
import oracle.sysman.wlm.WLMMsgID;
import oracle.sysman.wlm.WLMUtil;
import oracle.sysman.wlm.client.Deployment;
import oracle.sysman.wlm.client.WLMLibException;
import oracle.sysman.wlm.client.WLMServerProxy;
import oracle.sysman.wlm.policy.PerformancePolicyDS;
import oracle.sysman.wlm.policy.PolicyDocObj;
import oracle.sysman.wlm.xml.policyset.Cluster;
import oracle.sysman.wlm.xml.policyset.ModeType;
import oracle.sysman.wlm.xml.policyset.PerformancePolicy;
import oracle.sysman.wlm.xml.policyset.PolicySet;
import oracle.sysman.wlm.xml.policyset.RankType;
import oracle.sysman.wlm.xml.policyset.SystemStructure;
import oracle.sysman.wlm.xml.recommendations.Action;
import oracle.sysman.wlm.xml.recommendations.AlternativeAction;
import oracle.sysman.wlm.xml.recommendations.Message;
import oracle.sysman.wlm.xml.recommendations.ProblemFound;
import oracle.sysman.wlm.xml.recommendations.Projection;
import oracle.sysman.wlm.xml.recommendations.Proposal;
import oracle.sysman.wlm.xml.recommendations.Recommendations;
import oracle.sysman.wlm.xml.recommendations.Results;
import oracle.sysman.wlm.xml.recommendations.SituationAnalysis;
import oracle.sysman.wlm.xml.wlmmetrics.Metrics;
import oracle.sysman.wlm.xml.wlmmetrics.PerformanceClassMetrics;
import oracle.sysman.wlm.xml.wlmmetrics.PerformanceDetails;
import oracle.sysman.wlm.xml.wlmmetrics.ResourceMetric;
import oracle.sysman.wlm.xml.wlmmetrics.ServerPoolMetrics;
import oracle.wlm.util.FormatHelper;

import org.apache.log4j.Category;

/**
 *<p> This class facilitates view logic for Recommendations
 */

public class RecommendationObj extends WLMBaseObject
{
  /**
   * The FormatHelper created here is the one createNode, createSGMetric and getResChartBean use to
   * format wait and usage numbers, so every tree and chart method depends on this constructor
   * having run.
   */
  public RecommendationObj(PageInfo pageInfo, ResourceBundle nlsBundle)
  {
    super(pageInfo, nlsBundle);
    formatter = new FormatHelper ();
  }

  /**
   * Lazily creates one PolicyDocObj per instance and reuses it; the pageInfo passed on later calls
   * is not used once the object exists.
   */
  public PolicyDocObj getPolicyDocObj(PageInfo pageInfo)
  {
    if (m_PolicyDocObj == null)
    {
      m_PolicyDocObj = new PolicyDocObj(getWLMServerBean(pageInfo), pageInfo);
    }
    return m_PolicyDocObj;
  }

  public GenDataObjectList getPerfOverTable()
  {
    return perfOverList;
  }

  /**
   * Rebuilds perfOverList from scratch with one row per PerformanceClassMetrics from fetchMetrics,
   * then attaches column sort info and sorts on the hidden rank column. Each row holds display
   * texts, a response-time chart or fallback text, a PSM chart or "n/a", and links to the metrics
   * and policy pages. The pcRankMap filled alongside is read later by setActionDtl.
   */
  public void getPerfOverList(PageInfo pageInfo)
  {
    perfOverList = new GenDataObjectList(false);
    try
    {
      getPolicyDocObj(pageInfo).getPolicySet();
      WLMServerProxy wlmSvr = getWLMServerBean (pageInfo);
      Metrics metrics = wlmSvr.fetchMetrics();
      HttpServletRequest req = pageInfo.getServletRequest();
      String tgtName = URLUtil.encode(req.getParameter("target"));
      String tgtType = req.getParameter("type");

      // Starting from an empty list means a null metrics result yields zero rows while the column
      // setup after the try block still runs.
      ArrayList<PerformanceClassMetrics> psmList = new ArrayList<PerformanceClassMetrics> ();
      if (metrics != null)
      {
        psmList = metrics.getAllPerformanceClassMetrics();
      }
      int psmCnt = psmList.size();
      // Recreated on every call; it maps a performance class name to the RankType ordinal of its
      // rank, and setActionDtl looks ranks up in it.
      pcRankMap = new HashMap ();
        
      for (int i=0;i<psmCnt;i++)
      {
        PerformanceClassMetrics psm = psmList.get(i);
        String perfClsName  = psm.getName();
        String pcImp  = psm.getPerfObjectiveRank();
        String perfObjMode   = psm.getPerfObjectiveMode();
        // The raw mode "AvgResp" is swapped for the localized METRICS_RES_TIME text before it is
        // shown, so later comparisons work on localized text rather than the raw mode.
        if (perfObjMode.equals("AvgResp"))
          perfObjMode = getResourceBundle ().getString ("METRICS_RES_TIME");
 
        String perfObjStrVal   = psm.getPerfObjectiveValueStr();
        psm.getPerformanceDetails().getAvgDemandStr(); 
        String psmVal  = psm.getPerformanceDetails().getPSMStr();
        String currStrVal = psm.getPerformanceDetails().getAvgValueStr();
        
        // Blank substitutes keep the string concatenations and map keys below free of null, but
        // getRankVal still needs pcImp to name a RankType constant.
        perfClsName = perfClsName == null ? "" : perfClsName;
        pcImp = pcImp == null ? "" : pcImp;
        perfObjMode = perfObjMode == null ? "" : perfObjMode;
        
        // Only the target name is URL-encoded; the type and class name are appended exactly as
        // received.
        String pcMetricLink = req.getContextPath ()+"/console/wlm/wlmMetrics?target="+tgtName+"&type="+tgtType+"&event=pcSelect&pcName="+perfClsName;
        String pcPolicyLink = req.getContextPath ()+"/console/wlm/wlmpolicy?target="+tgtName+"&type="+tgtType+"&event=goto&value=2&pcName="+perfClsName;
           
        // The " secs" suffix is added only when the displayed mode equals the localized label of
        // ModeType.AVERAGE_RESP_TIME, which depends on the resource bundle text.
        String avgONly = getResourceBundle().getString(ModeType.AVERAGE_RESP_TIME.toString());

        boolean isMeasureOnly = psm.isMeasureOnly();
        // recoPCName comes from setRecommendation; if that has not run, it is empty and no row
        // gets the " *" marker and TARGET_PC true.
        boolean isTargetPC    = perfClsName.equals (recoPCName);
        if (perfObjMode.equals (avgONly))
        {
          perfObjStrVal = perfObjStrVal + " secs" ;
          currStrVal = currStrVal + " secs";
        }

       // Measure-only classes have no objective, so the objective and PSM strings become the
       // NOT_APPLICABLE text.
       if (isMeasureOnly)
       {
         perfObjStrVal  = getResourceBundle().getString("NOT_APPLICABLE");
         psmVal = getResourceBundle ().getString("NOT_APPLICABLE");
       }
         PerformanceDetails pDtl = psm.getPerformanceDetails();
         // getResourceTime returns the summed usage at index 0 and the summed wait at index 1;
         // only the usage is taken here, and the wait shown in the chart is derived as average
         // response minus usage.
         ArrayList <Double > resTime = getResourceTime (pDtl);
         double usageTime =  resTime.get (0).doubleValue ();

         String avgValueStr = psm.getPerformanceDetails().getAvgValueStr();
         double avgVal = 0.0d;
         boolean avgValueString = false;
         // An average value that is not numeric text makes avgValueString true, so the row shows
         // that text instead of a chart; a null value leaves avgVal at 0.
         if (avgValueStr != null)
         {
           try
           {
             avgVal = Double.parseDouble (avgValueStr);
           }
           catch (NumberFormatException nfe)
           {
             avgValueString = true;
           }
         }
         // Example: average response 0.8 and usage 0.3 give a wait of 0.5; with a null average and
         // usage 0.3 the wait is -0.3.
         double waitUsageTime = avgVal - usageTime;
         double objValue = psm.getPerfObjectiveValue();
         DictionaryData psmRow = new DictionaryData();
         // The target class gets " *" appended to its displayed name, and TARGET_PC below records
         // the same fact as a boolean.
         if (isTargetPC)
           psmRow.put (WLMMsgID.PSM_PC_NAME,perfClsName+" *");
         else
           psmRow.put (WLMMsgID.PSM_PC_NAME,perfClsName);

         psmRow.put (WLMMsgID.PSM_IMP,pcImp);
         psmRow.put (WLMMsgID.PSM_OBJ_TYPE,perfObjMode);
         // The Boolean goes under the column key that BooleanComparator sorts on, and the string
         // copy under MEASURE_ONLY serves page conditions that need text.
         psmRow.put ("PERFOBJ_MEASURE_ONLY_COL",isMeasureOnly);
         psmRow.put ("MEASURE_ONLY",String.valueOf (isMeasureOnly));
         psmRow.put ("SHOW_WAIT_CHART", "true");
         // Rows with a text average get no CHART_BEAN entry at all, which FlowLayoutComparator
         // then has to order against rows that hold a chart bean.
         if (avgValueString)
         {
           psmRow.put ("AVG_VALUE_STR", avgValueStr);
           psmRow.put ("SHOW_WAIT_CHART", "false");
         } 
         else
           psmRow.put ("CHART_BEAN",getResChartBean (pageInfo, usageTime, waitUsageTime, objValue, isMeasureOnly));
          // Measure-only rows get the "n/a" text and no WHAT_IF_PO_SM bean; other rows get a PSM
          // bar built from the sample period and hex bitmap.
          if (isMeasureOnly)
            psmRow.put ("MEASURE_ONLY_TXT","n/a");
          else
            psmRow.put ("WHAT_IF_PO_SM",getPSMChartBean (pageInfo, psm.getPSMPeriod(), psm.getPSMValues()));
         psmRow.put ("TARGET_PC", isTargetPC);
         psmRow.put ("PC_METRIC_LINK",pcMetricLink);
         psmRow.put ("PC_METRIC_LINK_MET_VAL",pcMetricLink+"#MET_VAL");
         psmRow.put ("PC_METRIC_LINK_ACT_VAL",pcMetricLink+"#ACT_VAL");
         psmRow.put ("PC_METRIC_LINK_DEM_PC",pcMetricLink+"#DEM");
         psmRow.put ("PC_POLICY_LINK",pcPolicyLink);
         // The hidden rank ordinal is the extra sort column added at index colLength below.
         // getRankVal throws for a rank that is not a RankType name, and the generic catch then
         // ends the loop with the rows added so far.
         psmRow.put ("RANK_VAL_HIDDEN", getRankVal (pcImp));
         perfOverList.addItem (psmRow);
         pcRankMap.put (perfClsName,getRankVal (pcImp));
      }
    }
    catch (WLMLibException wlmError)
    {
      // Library fetch failures are shown to the user and logged; any other exception is only
      // logged. Either way the column setup below still runs on the rows built so far.
      WLMUtil.showError (pageInfo,"WLM_FETCH_METRICS_ERROR",wlmError);
      ClusterUtil.logStackTrace(s_log,"RecommendationObj.getPerfOverList()\n",wlmError);
    }
    catch (Exception e)
    {
      ClusterUtil.logStackTrace(s_log,"RecommendationObj.getPerfOverList()\n",e);
    }
    // Column comparators are chosen per index. With the shown colFormat, columns 0 to 2 sort as
    // case-insensitive strings, column 3 with BooleanComparator and columns 4 and 5 with
    // FlowLayoutComparator.
    int colLength = getColumnLength();
    String[] colNames = getColumnNames();
    ResourceBundle rsrcBundle = getResourceBundle();
    // One extra slot holds the hidden rank column, so the rank sort index equals the number of
    // visible columns.
    ColumnInfo [] columnInfoArray =new ColumnInfo[colLength+1];
    for (int i = 0;i<colLength;i++)
    {
      // The reference comparison with == matches because colFormat holds the same interned string
      // literals.
      if (colFormat[i]=="numberFormat")
        columnInfoArray[i] = new ColumnInfo(rsrcBundle.getString(colNames[i]),new DoubleComparator(colNames[i]),true);
      else if (colFormat[i]=="textFormat")
        columnInfoArray[i] = new ColumnInfo(rsrcBundle.getString(colNames[i]),new NamedStringComparator(colNames[i]),true);
      else if (i == 3)
      {
        columnInfoArray[i] = new ColumnInfo(rsrcBundle.getString(colNames[i]),new BooleanComparator(colNames[i]),true);
      }  
      else if (i==4 || i == 5)
          columnInfoArray[i] = new ColumnInfo(rsrcBundle.getString(colNames[i]),new FlowLayoutComparator(colNames[i]),true);
    }
    // The hidden rank column uses NamedValueComparator over the integer ordinals stored in
    // RANK_VAL_HIDDEN.
    columnInfoArray[colLength] = new ColumnInfo ("RANK_VAL_HIDDEN", new NamedValueComparator ("RANK_VAL_HIDDEN"), true);
    setSortInfo (perfOverList,pageInfo,columnInfoArray);
    // Rows are sorted on the hidden rank column with true as the direction flag, whereas
    // setActionDtl passes false for its projected-results table.
    perfOverList.sort (colLength,true);
  }

  @Override
  protected String[] getColumnNames()
  {
    return columnNames;
  }
  @Override
  protected int getColumnLength()
  {
    // Returns 0 when no column names are set, so the column loops simply do nothing.
    int colSize = getColumnNames() == null ? 0 : getColumnNames().length;
    return colSize;
  }

  /**
   * Returns null until getPerfOverList has created the table.
   */
  public DataObjectList getPerfOverColHeader()
  {
    GenDataObjectList dataList = getPerfOverTable();
    if (dataList != null)
      return dataList.getColumnData();
    else
      return null;
  }

  /**
   * Indices 3 and 6 get the icon-button format; with the six names in columnNames, i runs from 0
   * to 5, so only the measure-only column at index 3 takes it.
   */
  public GenDataObjectList getPerfOverColumnFormat()
  {
    int colLength = getColumnLength();
    GenDataObjectList columnFormats = new GenDataObjectList(false);
    for (int i = 0;i<colLength;i++)
    {
    if ((i==3) || (i == 6))
      {
      DictionaryData column = new DictionaryData();
      column.put("columnDataFormat", "iconButtonFormat");
      columnFormats.addItem(column);
    }
    else
    {
      DictionaryData column = new DictionaryData();
      column.put("columnDataFormat", "textFormat");
      columnFormats.addItem(column);
    }
    }
    return columnFormats;
  }

  /**
   * The headers come from the projected-results table that setActionDtl builds; the result is null
   * until loadDetails has built that table.
   */
  public DataObjectList getRecoDtlColHeader()
  {
    GenDataObjectList dataList = getRecoProjectedResults();
    if (dataList != null)
      return dataList.getColumnData();
    else
      return null;
  }

  /**
   * Fetches recommendations and fills the header fields: time, problem class, resource type,
   * in-progress action and the lowest-ranked recommended action. When no action or no problem
   * exists, it fills the matching message instead and raises the matching flag.
   */
  public void setRecommendation(PageInfo pageInfo)
  {
    WLMServerProxy wlmServer = getWLMServerBean(pageInfo);
    HttpServletRequest req = pageInfo.getServletRequest();
    // Clearing first means a failed or empty fetch leaves blank fields, which the getters turn
    // into fallback texts.
    resetRecoAction ();
    try
    {
       // With WLM disabled nothing is fetched, and reco keeps whatever an earlier call on this
       // instance stored, which is then processed again.
       if (wlmEnabled)
         reco = wlmServer.fetchRecommendations();

       // lastRecoFetchTime is static, so this timestamp is shared by every instance.
       if (reco != null)
         lastRecoFetchTime = reco.getTimestamp();

        FormatHelper format = new FormatHelper ();
        // With no recommendation, the method returns with the reset values; getRecoPCName then
        // yields the NO_RECO text.
        if (reco == null)
          return;
        try
        {
          recoTime =  format.since (reco.getTimestamp());
        }
        catch (DatatypeConfigurationException dce)
        {
          dce.printStackTrace ();
        }
        // The in-progress action lines are concatenated onto inProgAction, reset to "" above, with
        // no separator between them.
        Action inPrgActionObj  = reco.getInProgAction();
        if(inPrgActionObj!=null)
        {
          Message inActMsg = inPrgActionObj.getActionLine();
          inActMsg.setLocale(req.getLocale());
          String inProgActions [] = inActMsg.getTextFromMessage();
          if(inProgActions!=null){
            for(int j = 0;j<inProgActions.length;j++)
            {
              inProgAction =  inProgAction + inProgActions[j];
            }
          }
        }
        // A problem report leads to the action selection or the no-action message; otherwise the
        // no-problem message is stored and the no-problem flag is raised.
        ProblemFound pf = reco.getProblemFound();
        if (pf != null)
        {
          recoPCName =  pf.getPCName();
          if (recoPCName != null && recoPCName.length () > 0)
            setPCMetricLink (pageInfo, recoPCName);

          try
          {
            recoPCSince = format.since(pf.getPCSince());
            recoResourceSince = format.since (pf.getResSince());
           }
           catch (DatatypeConfigurationException dce)
           {
             dce.printStackTrace ();
           }          
          // The resource type is shown as server pool name, a dot and resource type, for example
          // "pool1.cpu".
          recoResourceType = pf.getSGName ()+"."+pf.getResType();
          ArrayList <Action> recoActions = pf.getProposal().getRecommendedActions();
          if (recoActions!=null && recoActions.size() > 0)
          {
            int actSize = recoActions.size();
            int minRank = 0;
            // pick the action with the lowest rank
            for (int i=0;i<actSize;i++)
            {
              Action act = recoActions.get(i);
              int rank = act.getRank();
              Message actMsg = act.getActionLine();
              actMsg.setLocale(req.getLocale());
              actMsg.getTextFromMessage();
              // The first action seeds the minimum so that any rank value, including negatives,
              // can win.
              if (i == 0)
              {
                minRank = rank;
                recoAction = act;
              }
              // Strict less-than keeps the earliest action among equal ranks; ranks 2, 1, 1 select
              // the second action.
              if (rank < minRank)
              {
                  minRank = rank;
                  recoAction = act; 
              }
            }
          }
          else
          {
            // With no recommended actions, the proposal's no-action message is shown; a missing
            // message becomes "" through convArrayToString.
            Message msg = pf.getProposal().getNoRecommendedAction();
            String[] msgArray = null;
            if (msg != null)
            {
              msg.setLocale(req.getLocale());
              msgArray = msg.getTextFromMessage();
            }
            noRecoMessage =  convArrayToString(msgArray);
            setNoRecoAction (true);
          }
        }
        else
        {
          // No problem found: the server's no-problem message is stored and getProbFound will
          // report "false".
          Message msg =  reco.getNoProblemFound();
          String[] msgArray = null;
          if (msg != null)
          {
            msg.setLocale(req.getLocale());
            msgArray = msg.getTextFromMessage();
          }
          noProblemMessage =  convArrayToString(msgArray);
          setNoProbFound (true);
        }
      }
      catch (WLMLibException wlm)
      {
        // A fetch failure is treated like having no recommended action, so the page shows no
        // action line.
        setNoRecoAction(true);
        WLMUtil.showError (pageInfo,"WLM_FETCH_RECOMMENDATION_ERROR",wlm);
        ClusterUtil.logStackTrace(s_log,"RecommendationObj.setRecommendation()\n",wlm);
      }
  }

  /**
   * The not-available text is appended directly after the header; a real time is wrapped as " (
   * time )".
   */
  public String getRecoTime()
  {
    if (recoTime == null || recoTime.length () == 0)
      return getResourceBundle().getString(WLMMsgID.PSM_PO_RECO_HDR)+getResourceBundle().getString("NOT_AVALIABLE");
    else
       return getResourceBundle().getString(WLMMsgID.PSM_PO_RECO_HDR)+" ( " + recoTime+" )";
 }

  /**
   * The NO_RECO text is stored back into recoPCName, so later calls, getIsRecoAvl and the
   * target-row check in getPerfOverList all see it instead of an empty name.
   */
  public String getRecoPCName()
  {
    if (recoPCName == null || recoPCName.length () == 0)
      recoPCName = getResourceBundle().getString("NO_RECO");
    return recoPCName;
  }

  /**
   * Only a non-blank value gets the " ( ... )" wrapper; blank gives the bare not-available text.
   */
  public String getRecoPCSince()
  {
    if (recoPCSince == null ||  recoPCSince.length () == 0)
      return getResourceBundle().getString("NOT_AVALIABLE");
    else
      return  " ( "+recoPCSince+" )";
  }

  /**
   * A blank type is replaced by the not-available text and that replacement is kept.
   */
  public String getRecoResourceType()
  {
    if (recoResourceType == null ||  recoResourceType.length () == 0)
      recoResourceType = getResourceBundle().getString("NOT_AVALIABLE");
    return recoResourceType;
  }

  /**
   * Returns a single space when blank, so the page renders nothing visible after the resource
   * type.
   */
  public String getRecoResourceSince()
  {
    if (recoResourceSince == null  ||  recoResourceSince.length () == 0)
      return " ";
    else
      return  " ( "+recoResourceSince+" )";
  }

  public String getPendingAction()
  {
    return inProgAction;
  }

  /**
   * Reports true only when setRecommendation found at least one non-empty in-progress action line.
   */
  public Boolean getIsPendingAction()
  {
    if (inProgAction == null ||  inProgAction.length () == 0)
      return false;
    else
      return true;
  }

  public DictionaryData getTreeData()
  {
    return m_Tree;
  }

  /**
   * Builds m_Tree for the resource-wait tree grid: a root named after a cluster, one child per
   * performance class, and under each class either WRC nodes with server-pool leaves ("wrc" mode)
   * or server-pool leaves directly. Each node carries formatted cpu, global cache, io and other
   * wait values.
   */
  public void buildHGrid(PageInfo pageInfo)
  {
    try
    {
      String selWaitMetric = getSelWaitTimeMetric ();
      WLMServerProxy wlmServer = getWLMServerBean(pageInfo);
      if (wlmServer == null)
        return;
      PolicyDocObj polDoc = new PolicyDocObj(wlmServer, pageInfo);
      PolicySet policySet = polDoc.getPolicySet();
      // The loop overwrites rootName for each cluster, so the root takes the last cluster's name,
      // or "" when the policy set has none.
      String rootName = "";
      if (policySet != null) 
      {
        try
        {
          SystemStructure sysSt = policySet.getSystemStructure ();
          ArrayList <Cluster> clustList = sysSt.getAllClusters ();
          if(clustList != null)
          {
              int clusterSZ = clustList.size();
              for(int i = 0;i<clusterSZ;i++)
              {
                Cluster clus = clustList.get(i);
                rootName = clus.getName();
              }                
          }
        }
        catch (WLMLibException ple)
        {
          ple.printStackTrace ();
        }
      }
      Metrics metrics = wlmServer.fetchMetrics();
      ArrayList<PerformanceClassMetrics> psmList = new ArrayList<PerformanceClassMetrics> ();
      if (metrics != null)
        psmList  = metrics.getAllPerformanceClassMetrics();
      // The root gets an empty uuid, so createNode stores blank metric strings for it.
      m_Tree = createRootNode(rootName,"expanded",true);

      String [] pcNamesEnabled;
      // Arrays.binarySearch gives a reliable answer only when the array is sorted in natural
      // String order; a non-negative result marks the class as enabled for collection.
      pcNamesEnabled = wlmServer.getEnabledPCNames ();

      for (int i =0;i<psmList.size();i++)
      {
        PerformanceClassMetrics psm = psmList.get (i);
        PerformanceDetails pDtl = psm.getPerformanceDetails();
        String pcName = pDtl.getName();
        boolean selected = false; 
         
        if (pcNamesEnabled != null && pcName != null)
        {
          int sel  = Arrays.binarySearch (pcNamesEnabled,pcName);
          selected = (sel >= 0);
          
        } 
        // Class nodes pass false for disableSel, so their selection is active and starts checked
        // when collection is enabled; WRC and pool nodes pass true.
        DictionaryData pcNode = createNode(pcName,0,0,0,pcName,"collapsed",true,selected,false,0,0);
        // The "wrc" choice comes from setSelWaitTimeMetric; any other value, including the initial
        // "", builds pool leaves directly under the class.
        if ("wrc".equals (selWaitMetric))
        {
          ArrayList<PerformanceDetails> pDtlList  = psm.getAllWRCPerfDetails();
          int pDtlSize = pDtlList.size();
          double sumPCCPU = 0, sumPCGC = 0, sumPCIO = 0, sumWaitUsage = 0;
          for(int j=0;j<pDtlSize;j++)
          {
            PerformanceDetails pWRCDtl = pDtlList.get(j);
            String wrcName = pWRCDtl.getName();
            DictionaryData wrcNode = createNode(wrcName,0,0,0,wrcName,"collapsed",true,false,true,0,0);
            createSGMetric (wrcNode, pWRCDtl);
            addChildToParent(pcNode, wrcNode);
            // The casts assume that the values createSGMetric stored through formatter.wait are
            // Double objects.
            sumPCCPU += (Double) wrcNode.selectValue(null, "cpuVal");
            sumPCGC += (Double) wrcNode.selectValue(null, "globalCacheVal");
            sumPCIO += (Double) wrcNode.selectValue(null, "ioVal");
          }
          // The class node gets the raw sums of its WRC children, not values passed through
          // formatter.wait, and no otherVal is set on it.
          pcNode.put("cpuVal",sumPCCPU);
          pcNode.put("globalCacheVal",sumPCGC);
          pcNode.put("ioVal",sumPCIO);
        }
        else
          createSGMetric (pcNode, pDtl);
        
        addChildToParent(m_Tree, pcNode);
        // A new proxy with breadcrumbs off is made per class; with no classes m_proxy keeps its
        // previous value, null on a fresh instance.
        m_proxy = new ClientStateHGridDataProxy ();
        m_proxy.setBreadCrumbsEnabled (false);
      }
    }
    catch (WLMLibException wlme)
    {
      WLMUtil.showError (pageInfo,"WLM_FETCH_METRICS_ERROR",wlme);
      ClusterUtil.logStackTrace(s_log,"RecommendationObj.buildHGrid()\n",wlme);
    }
  }

  /**
   * Adds one child node per server pool and stores the summed wait times on the parent.
   */
  private void createSGMetric (DictionaryData parent,PerformanceDetails pDtl)
  {
     // Each server pool becomes a leaf under parent with its own cpu, io and global-cache waits
     // and an "other" time. The parent then gets the formatted totals, overwriting what createNode
     // stored on it.
     ArrayList <ServerPoolMetrics> sgMetrics = pDtl.getAllServerPoolMetrics ();
     double sumCPU        = 0d;
     double sumGC        = 0d;
     double sumIO        = 0d;
     double cpuVal          = 0d;
     double ioVal          = 0d;
     double globalCacheVal = 0d;
     double usageTime = 0d;
     String sgName = null;
     double sumOfOther = 0d;
     double latVal = 0d;
     // Example pool: LAT 1.0, cpu usage 0.2 and wait 0.3, io usage 0.1 and wait 0.1 give other =
     // 1.0 - 0.3 - 0.4 = 0.3.
     for (int j=0;j<sgMetrics.size();j++)
     {
       ServerPoolMetrics sgm = sgMetrics.get (j);
       ArrayList <ResourceMetric> resMetrics  = sgm.getAllResourceMetrics();
       double sumOfWait = 0;
       double sumOfUsage = 0;
       latVal = sgm.getLATValue ();
       // Resetting per pool keeps a pool that lacks a resource from inheriting the previous pool's
       // value.
       cpuVal = 0d; ioVal = 0d; globalCacheVal = 0d;
       for (int k=0;k<resMetrics.size();k++)
       {
         ResourceMetric rsm = resMetrics.get(k);
         String resourceName =  rsm.getName(); 
         // Any resource name other than "cpu" or "io" is treated as global cache, and if several
         // appear the last one's wait wins.
         if (resourceName.equals ("cpu"))
           cpuVal = rsm.getWait ();
         else if (resourceName.equals ("io"))
           ioVal = rsm.getWait();
         else
           globalCacheVal = rsm.getWait();
         // The pool name is read inside the resource loop, so a pool with no resource metrics
         // keeps the previous pool's name, or null.
         sgName = sgm.getName();
         usageTime  =  rsm.getUsage();
         sumOfUsage = sumOfUsage + rsm.getUsage() ;
         sumOfWait = sumOfWait + rsm.getWait();
       }
       sumCPU = sumCPU +  cpuVal;
       sumGC = sumGC + globalCacheVal;
       sumIO += ioVal;
       // Other time is the pool's LAT value minus all usage and all wait, and can be negative when
       // usage and wait exceed LAT.
       double other = latVal - sumOfUsage - sumOfWait;
       sumOfOther +=  other;
       // Leaf nodes are marked expanded, then "expandable" is overwritten with "no" so the grid
       // shows no expand control.
       DictionaryData sgNode = createNode(sgName,cpuVal,globalCacheVal,ioVal,sgName,"expanded",true,false,true,usageTime,other);
       sgNode.put ("expandable","no");
       addChildToParent(parent, sgNode);
     }
     // The parent's totals are the per-pool sums of cpu, io and global-cache wait plus the summed
     // other time.
     parent.put ("cpuVal",formatter.wait (sumCPU));
     parent.put ("ioVal",formatter.wait (sumIO));
     parent.put ("globalCacheVal",formatter.wait (sumGC));
     parent.put ("otherVal",formatter.wait (sumOfOther));
  }
  
  /**
   * Returns the summed usage time and the summed wait time, in that order.
   */
  private ArrayList getResourceTime (PerformanceDetails pDtl)
  {
     // Sums usage and wait over every resource of every pool. Example: two pools each with cpu
     // usage 0.1 and wait 0.2 and io usage 0.05 and wait 0.1 give [0.3, 0.6].
     ArrayList <ServerPoolMetrics> sgMetrics = pDtl.getAllServerPoolMetrics ();
     double sumUsage      = 0d;
     double sumWaitUsage  = 0d;
     for (int j=0;j<sgMetrics.size();j++)
     {
       ServerPoolMetrics sgm = sgMetrics.get (j);
       ArrayList <ResourceMetric> resMetrics  = sgm.getAllResourceMetrics();
       for (int k=0;k<resMetrics.size();k++)
       {
         ResourceMetric rsm = resMetrics.get(k);
         rsm.getName(); 
         sumUsage += rsm.getUsage();
         sumWaitUsage += rsm.getWait();
       }
     }
     // The index order, usage then wait, is what getPerfOverList relies on when it reads index 0.
     ArrayList<Double>  resTime = new ArrayList <Double>  ();
     resTime.add (sumUsage);
     resTime.add (sumWaitUsage);
     return resTime;
  }
  
  /**
   * Builds one grid row map. The uid is stored only for a non-empty uuid, and each node gets an
   * empty "nodes" list that addChildToParent appends to.
   */
  private DictionaryData createNode(String nodeName, double cpuVal, double globalCacheVal, 
      double ioVal, String uuid, String expandKey, boolean disabled, boolean selected, boolean disableSel, double waitUsage, double otherVal)
  {
    DictionaryData data = new DictionaryData();

    // The root passes "", so it gets no uid and, further down, blank metric strings.
    if(uuid != null && uuid.length() > 0)
    {
      data.put("uid", uuid);
    }
    if (expandKey != null)
    {
      data.put("expandable", expandKey);
    }
    data.put("nodes",  new GenDataObjectList(false));
    // A null or empty expandKey ends as "collapsed"; a non-empty one is written again with the
    // same value.
    if (expandKey != null && expandKey.length () > 0)
      data.put("expandable", expandKey);
    else
        data.put("expandable","collapsed");
    // nodeName must be non-null here; "nodeName", the metric values and "selected" are stored only
    // for a non-empty name.
    if(nodeName.length() > 0)
    {
      data.put("nodeName", nodeName);
      if (uuid == null || uuid.length () == 0)
      {
        data.put("cpuVal", "");
        data.put("globalCacheVal", "");
        data.put("ioVal", "");
        data.put("otherVal", "");
      }
      else
      {
        data.put("cpuVal", formatter.wait(cpuVal));
        data.put("globalCacheVal", formatter.wait(globalCacheVal));
        data.put("ioVal", formatter.wait(ioVal));
        data.put("otherVal", formatter.wait(otherVal));
      }
      // "selected" drives the grid checkbox that enableWRC later reads back from the request.
      data.put("selected", selected);
    }
    // The "disabled" key holds disableSel; the disabled argument is not consulted.
    data.put("disabled", disableSel);
    data.put("nodeNameValue",nodeName);
    return data;
  }

  private DictionaryData createRootNode(String rootName, String expandKey, boolean disabled)
  {
    // Zero metrics and an empty uuid give a root with blank value cells and a disabled selection.
    return createNode(rootName, 0, 0, 0,"", expandKey, disabled, false,  true,0,0);
  }

  private void addChildToParent(DictionaryData parentNode, DictionaryData childNode)
  {
    // Children are appended to the "nodes" list that createNode put on every node, so the parent
    // sees them without a further put.
    GenDataObjectList childList = (GenDataObjectList) parentNode.selectValue(null, "nodes");
    if (childList == null)
    {
      childList = new GenDataObjectList(false);
    }
    childList.addItem(childNode);
  }

  public ClientStateHGridDataProxy getProxy()
  {
    return m_proxy;
  }

  public void setProxy(ClientStateHGridDataProxy proxy)
  {
    m_proxy = proxy;
  }

  public String getSelWaitTimeMetric()
  {
    return m_selWaitTimeMetric;
  }

  public void setSelWaitTimeMetric( String selMetric)
  {
    m_selWaitTimeMetric = selMetric;
  }

  public UINode getWhatIfReco()
  {
     return whatIf;
  }

  /**
   * Joins message fragments, each followed by one space, so {"Move","CPU"} becomes "Move CPU "
   * with a trailing space, and null becomes "". loadDetails compares action lines with equals, so
   * a selected line must come from this same method to match.
   */
  public String convArrayToString(String [] msg)
  {
    String message = "";
    if (msg != null)
    {
      for (int i =0;i<msg.length;i++)
      {
        message = message + msg[i]+" ";
      }
   }
   return message;
  }

  /**
   * The header depends on the same "wrc" choice that buildHGrid uses for the tree shape.
   */
  public String getResWaitHGridHdr()
  {
    String selWaitMetric = getSelWaitTimeMetric ();
    String header = "";
    if ("wrc".equals (selWaitMetric))
      header = getResourceBundle().getString("PSM_RESOURCE_PC_WRC_COL_NAME");
    else
      header = getResourceBundle().getString(WLMMsgID.PSM_RESOURCE_PC_COL_NAME);
    return header;
   }

  /**
   * When recoData is null or empty, it is replaced by a single fixed row (rank 1, text "reco 1",
   * action id 1) that is kept until resetRecoAction clears it.
   */
  public GenDataObjectList getRecoTable()
  {
     if (recoData == null || recoData.getLength () ==0)
     {
       recoData = new GenDataObjectList();
       DictionaryData row = new DictionaryData();
       row.put("rankCnt",1);
       row.put("recoMsg","reco 1");
       row.put("actionId",1);
       recoData.addItem(row);
     }
    return recoData;
  }

  /**
   * Asks the server to apply an action by id and remembers its text in lastAction. A null, empty
   * or "0" id is not sent; it, like a server failure, sets the RECO_MAKEITSO_ERROR text followed
   * by the action line.
   */
  public void implementReco (PageInfo pageInfo, String actionId, String actionLine)
  {
    try
    {
      if (actionId == null || actionId.length () == 0 || actionId.equals ("0"))
        setErrorMsg (getResourceBundle().getString("RECO_MAKEITSO_ERROR")+ actionLine);
      else
      {
        getWLMServerBean(pageInfo).makeItSo (actionId);
        lastAction = actionLine;
      }
    }
    catch (WLMLibException wlib)
    {
       WLMUtil.showError (pageInfo,"WLM_MAKEITSO_ERROR",wlib);
       ClusterUtil.logStackTrace(s_log,"RecommendationObj.implementReco()\n",wlib);
      setErrorMsg (getResourceBundle().getString("RECO_MAKEITSO_ERROR")+ actionLine);
   }
  }

  /**
   * Uses the id stored by loadDetails and the detail text, which becomes the not-available text
   * when blank.
   */
  public void implementReco (PageInfo pageInfo)
  {
     implementReco (pageInfo,getSelRecoActId (),getRecoDetailMsg ());
  }

  /**
   * Fills rankList with one dropdown row per recommended action ("rank n: line") and per rejected
   * alternative ("alt text: line"). It picks the action whose line equals selActionLine, or the
   * first action, stores its id and loads its details through setActionDtl.
   */
  public void loadDetails(PageInfo pageInfo,String selActionLine)
  {
    HttpServletRequest req = pageInfo.getServletRequest();
    // Both resets clear the detail fields, set altActionList to null and the selected id to "", so
    // alternatives do not pile up across calls.
    resetAltActDtlValue ();
    resetRecoActDtlValue ();  
    rankList = new GenDataObjectList ();  
    String notAvl = getResourceBundle().getString("NOT_AVALIABLE");
    String rank = getResourceBundle().getString("PERFOBJ_RANK_COL");
    String altActText    = getResourceBundle().getString("RECO_DTL_ALT_TEXT");
    try
    {
      if (reco == null)
        return;
      ProblemFound pf = reco.getProblemFound();
      if (pf == null)
        return;
      Action selAction = null;
      Action actionObj = null;
      Message msg = null;
      DictionaryData row  = null;
      String actLine =  null;
      Proposal prop = pf.getProposal();
      if (prop == null)
        return;
      ArrayList <Action> recoActList = prop.getRecommendedActions();
      // A missing message gives the not-available text as the action line, and that text is also
      // what a selection must match.
      if (recoActList != null)
      {
        for (int i=0;i<recoActList.size ();i++)
        {
          actLine = null;
          row = new DictionaryData ();
          actionObj =  recoActList.get (i);
          msg =    actionObj.getActionLine();

          if (msg != null)
          {
            msg.setLocale(req.getLocale());
            actLine = convArrayToString (msg.getTextFromMessage());
          }
          actLine = (actLine == null) ? notAvl : actLine;
          row.put ("text",rank+" "+actionObj.getRank ()+": "+actLine);
          row.put ("val",actLine);
          rankList.addItem (row);
          // A later row with the same line overrides an earlier match, so the last equal action
          // wins.
          if (selActionLine != null && actLine.equals (selActionLine))
            selAction = actionObj;
        }
      }
      // Rejected actions of every alternative are gathered in order; lists [a, b] and [c] give [a,
      // b, c].
      ArrayList <AlternativeAction> altAct =  prop.getAlternativeActions();
      if (altAct != null)
      {
        for (int i=0;i<altAct.size();i++)
        {
          ArrayList <Action> rejAction = altAct.get (i).getRejActions();
          if (altActionList != null && altActionList.size () != 0)
            altActionList.addAll (rejAction);
          else
           altActionList = rejAction;
        }
      }
      if (altActionList != null)
      {
        for (int k=0;k<altActionList.size();k++)
        {
          row = new DictionaryData ();
          actLine = null;
          actionObj = altActionList.get (k);
          msg =  actionObj.getActionLine();
          if (msg != null)
          {
            msg.setLocale(req.getLocale());
            actLine = convArrayToString (msg.getTextFromMessage());
          }
          actLine = (actLine == null) ? notAvl : actLine;
          row.put ("text",altActText+": "+actLine);
          row.put ("val",actLine);
          rankList.addItem (row);
          if (selActionLine != null && actLine.equals (selActionLine))
            selAction = actionObj;
        }
      }

      // Recommended actions come first and alternatives after them, so the default pick is the
      // first recommended action, or the first alternative when no recommended list exists.
      actList =  recoActList;
      if (actList == null)
        actList = altActionList;
      else if (altActionList != null)
      {
        actList.addAll (altActionList);
      }
      // With no actions at all, the detail section is marked as absent and the selected id stays
      // "", which keeps the implement button disabled.
      if (actList == null || actList.size()== 0)
       {
         setDetRecoExists (false);
         return;
       }
      if (selAction == null)
      {
        selAction = actList.get (0);
        msg = selAction.getActionLine();
      }
      else
        msg = selAction.getActionLine();
 
       String selActId =  "";
       m_SelActionLine = "";
       if (msg != null)
         {
           msg.setLocale(req.getLocale());
           m_SelActionLine = convArrayToString(msg.getTextFromMessage());
         }
         // A failure reading the id leaves selActId "", so getDisableImplementBtn returns "true".
         try {selActId = selAction.getActionID();} catch (Exception e) {e.getMessage();}
         setSelRecoActId (selActId);
         // Details are stored as recommended-action details even when the selection is an
         // alternative, so the reco getters show whatever was picked.
         setActionDtl (selAction,true, pageInfo);
    }
    catch (WLMLibException wlmError)
    {
      WLMUtil.showError (pageInfo,"WLM_FETCH_RECOMMENDATION_ERROR",wlmError);
      ClusterUtil.logStackTrace(s_log,"fetch Recommendation error",wlmError);
    }
    catch (Exception e)
    {
      ClusterUtil.logStackTrace(s_log,"fetch Recommendation error",e);
    }
  }

  /**
   * Header keys for the projected-results table, in the same order as columnLabel and
   * recoDtlcolFormat.
   */
  protected String[] getRecoDtlColNames()
  {
    return recoDtlColNames;
  }
  protected int getRecoDtlColLength()
  {
    int colSize = getRecoDtlColNames() == null ? 0 : getRecoDtlColNames().length;
    return colSize;
  }

  /**
   * Reads the action's line, detail, duration, rationale and evaluation with not-available
   * fallbacks, and builds a projected-results row for each performance class in the results.
   * recoAction chooses which field group receives them. pcRankMap from getPerfOverList must exist
   * before this runs.
   */
  private void setActionDtl(Action act, boolean recoAction, PageInfo pageInfo)
  {
    try
    {
      if (act != null)
      {
        HttpServletRequest req = pageInfo.getServletRequest();
        String dtlMsg = getResourceBundle().getString("NOT_AVALIABLE");
        String actLine = getResourceBundle().getString("NOT_AVALIABLE");
        Message msg =  act.getActionLine();
        if (msg != null)
        {
          msg.setLocale(req.getLocale());
          actLine = convArrayToString (msg.getTextFromMessage());
        }
        msg =  act.getActionDetail();
        if (msg != null)
        {
          msg.setLocale(req.getLocale());
          dtlMsg = convArrayToString (msg.getTextFromMessage());
        }
        // The duration is stored as given; an empty one becomes the not-available text only in the
        // getters.
        String estimatedTime = act.getDuration();
        msg =  act.getRationale();
        String rationalMsg = getResourceBundle().getString("NOT_AVALIABLE");
        if (msg != null)
        {
          msg.setLocale(req.getLocale());
          rationalMsg = convArrayToString (msg.getTextFromMessage());
        }
        // An action without results fails here; the WLMLibException catch does not cover that
        // case, so the error reaches loadDetails' generic catch.
        Results res = act.getResults();
        msg =  res.getEvaluation();
        String evalMessage = getResourceBundle().getString("NOT_AVALIABLE");
        if (msg != null)
        {
          msg.setLocale(req.getLocale());
          evalMessage = convArrayToString (msg.getTextFromMessage());
        }
        // Rows follow the iteration order of this set before the rank sort reorders them.
        Set set = res.getPerfClasses();

        GenDataObjectList projResults = new GenDataObjectList();
        String tgtName = URLUtil.encode (req.getParameter ("target"));
        String tgtType = req.getParameter ("type");

        // Maps table column index to row key for the comparators, matching recoDtlColNames: column
        // 0 sorts as text, columns 1 to 5 as numbers.
        String [] columnLabel = {"pcName","psmProj","psmProjDel","psmObjVal","psmActVal","psmProjVal"};      
        if (set != null)
        {
          Iterator pcNames  =  set.iterator();
          if (pcNames != null)
          {
            while (pcNames.hasNext ())
            {
              String pcName =  (String) pcNames.next();
              Projection proj =  res.getPerfClassProjection(pcName);

              String pcMetricLink = req.getContextPath ()+"/console/wlm/wlmMetrics?target="+tgtName+"&type="+tgtType+"&event=pcSelect&pcName="+pcName;
              
              // A class that the overview did not list gets rank 10, so it sorts after classes
              // whose rank ordinal is lower than 10.
              Integer rank = (Integer) pcRankMap.get (pcName);
              int rankval = rank == null ? 10 : rank.intValue ();
              
              DictionaryData row = new DictionaryData ();
              row.put ("pcName",pcName);
              row.put ("psmProj",proj.getProjPSMValue ());
              row.put ("psmProjDel",proj.getProjPSMDelta ());
              row.put ("psmObjVal",proj.getTrgtObjValue ());
              row.put ("psmActVal",proj.getCurObjValue ());
              row.put ("psmProjVal",proj.getProjObjValue ());
              row.put ("pcMetricLink",pcMetricLink);
              row.put ("RANK_VAL_HIDDEN",rankval);
              projResults.addItem (row);
            }
          }
        }
        // projResults is created above, so this block runs on every call that reaches it, even
        // with no rows.
        if (projResults != null)
        {
          int colLength = getRecoDtlColLength();
          String[] colNames = getRecoDtlColNames();
          ResourceBundle rsrcBundle = getResourceBundle();
          ColumnInfo [] columnInfoArray =new ColumnInfo[colLength+1];
          for (int i = 0;i<colLength;i++)
          {
            if (recoDtlcolFormat[i]=="numberFormat")
              columnInfoArray[i] = new ColumnInfo(rsrcBundle.getString(colNames[i]),new DoubleComparator(columnLabel[i]),true);
            else
              columnInfoArray[i] = new ColumnInfo(rsrcBundle.getString(colNames[i]),new NamedStringComparator(columnLabel[i]),true);
          }
          // rows are sorted on the hidden rank column
          columnInfoArray[colLength] = new ColumnInfo ("RANK_VAL_HIDDEN", new NamedValueComparator ("RANK_VAL_HIDDEN"), true);
          projResults.setColumnInfo (columnInfoArray);
          // false is the direction flag here, the opposite of the true that getPerfOverList passes
          // for its own rank sort.
          projResults.sort(colLength,false);
        }
        // recoActDtlMsg receives the action line while altActDtlMsg receives the detail message,
        // so the two groups hold different texts under similar names.
        if (recoAction)
        {
          recoActEstimatedTime = estimatedTime;
          recoActRationalMsg = rationalMsg;
          recoActEvalMessage = evalMessage;
          recoActDtlMsg = actLine;
          recoActProjResults = projResults;
        }
        else
        {
          altActEstimatedTime = estimatedTime;
          altActRationalMsg = rationalMsg;
          altActEvalMessage = evalMessage;
          altActDtlMsg = dtlMsg;
          altActProjResults = projResults;
        }
      }
    }
    catch(WLMLibException lg)
    {
      lg.printStackTrace();
    }
  }

  /**
   * A blank detail becomes the not-available text and is kept; implementReco then passes that text
   * as the action line.
   */
  public String getRecoDetailMsg()
  {
    if (recoActDtlMsg == null || recoActDtlMsg.length () == 0)
      recoActDtlMsg = getResourceBundle().getString("NOT_AVALIABLE");
    return recoActDtlMsg;
  }

  public GenDataObjectList getRankList()
  {
    return rankList;
  }

  /**
   * Rebuilds the action dropdown from reco without resetting alternatives, so the rejected actions
   * are those collected by the last loadDetails. reco must be non-null.
   */
  public GenDataObjectList setRankList(PageInfo pageInfo)
  {
    rankList = new GenDataObjectList ();
    HttpServletRequest req = pageInfo.getServletRequest();
    try
    {
      String notAvl = getResourceBundle().getString("NOT_AVALIABLE");
      String rank = getResourceBundle().getString("PERFOBJ_RANK_COL");
      String altActText = getResourceBundle().getString("RECO_DTL_ALT_TEXT");
      // Unlike loadDetails, a missing problem report just leaves the list empty.
      ProblemFound pf = reco.getProblemFound();
      if (pf != null)
      {
        Proposal prop = pf.getProposal();
        ArrayList <Action> recoActList = prop.getRecommendedActions();
        if (recoActList != null)
        {
          int actListSize = recoActList.size();
          for (int i=0;i<actListSize;i++)
          {
            DictionaryData row = new DictionaryData ();
             Action actionObj =  recoActList.get (i);
             Message msg =    actionObj.getActionLine();
             String actLine = null;
             if (msg != null)
             {
               msg.setLocale(req.getLocale());
               actLine = convArrayToString (msg.getTextFromMessage());
             }
             actLine = (actLine == null) ? notAvl : actLine;
            row.put ("text",rank+" "+actionObj.getRank ()+": "+actLine);
            row.put ("val",actLine);
            rankList.addItem (row);
          }
        }
        // The loop condition tests for null on every pass, so a null altActionList adds nothing.
        for (int k=0;altActionList != null && k<altActionList.size();k++)
        {
          Action rejAct = altActionList.get (k);
          String actLine = "";
          Message msg =  rejAct.getActionLine();
          if (msg != null)
          {
            msg.setLocale(req.getLocale());
            actLine = convArrayToString (msg.getTextFromMessage());
          }
          actLine = (actLine == null) ? getResourceBundle().getString("NOT_AVALIABLE")  : actLine;
          // actLine starts as "", so a rejected action without a message is skipped instead of
          // showing the not-available text, unlike recommended actions.
          if (actLine != null && actLine.length () > 0)
            {
              DictionaryData row = new DictionaryData ();
              row.put ("text",altActText+": "+actLine);
              row.put ("val",actLine);
              rankList.addItem (row);
            }
          }
        }
      }
    catch (WLMLibException e)
      {
        e.printStackTrace();
      }
      return rankList;
  }

  /**
   * Set only by a successful implementReco call on this instance.
   */
  public String getLastAction()
  {
    return lastAction;
  }

  public boolean getIsLastAction()
  {
    if (lastAction == null || lastAction.length () == 0)
      return  false;
    return true;
  }

  /**
   * The value is null when the request lacks "refreshChoice"; the field otherwise starts at
   * "RT_15".
   */
  public void updRefreshChoice(PageInfo pageInfo)
  {
    HttpServletRequest req = pageInfo.getServletRequest();
    refChoice = req.getParameter("refreshChoice");
  }

  /**
   * Returns the current server time as Date.toString text, not the time of any fetch.
   */
  public String getLastRefTime()
  {
    return String.valueOf ((new Date ()).toString());
  }

  public String getSelRefChoice()
  {
    return refChoice;
  }

  /**
   * Like the other reco and alt getters, a blank value is replaced with the not-available text and
   * kept.
   */
  public String getRecoEstimatedTime()
  {
    if (recoActEstimatedTime == null || recoActEstimatedTime.length () == 0)
      recoActEstimatedTime = getResourceBundle().getString("NOT_AVALIABLE");
    return recoActEstimatedTime;
  }

  public String getRecoRationalMsg()
  {
   if (recoActRationalMsg == null || recoActRationalMsg.length () == 0)
      recoActRationalMsg = getResourceBundle().getString("NOT_AVALIABLE");
    return recoActRationalMsg;
 }

  public String getRecoEvalMessage()
  {
    if (recoActEvalMessage == null || recoActEvalMessage.length () == 0)
      recoActEvalMessage = getResourceBundle().getString("NOT_AVALIABLE");
    return recoActEvalMessage;
  }

  public GenDataObjectList getRecoProjectedResults()
  {
    return recoActProjResults;
  }

  public String getAltEstimatedTime()
  {
    if (altActEstimatedTime == null || altActEstimatedTime.length () == 0)
      altActEstimatedTime = getResourceBundle().getString("NOT_AVALIABLE");
    return altActEstimatedTime;
  }

  public String getAltRationalMsg()
  {
    if (altActRationalMsg == null || altActRationalMsg.length () == 0)
      altActRationalMsg = getResourceBundle().getString("NOT_AVALIABLE");
    return altActRationalMsg;
   }

  public String getAltEvalMessage()
  {
    if (altActEvalMessage == null || altActEvalMessage.length () == 0)
      altActEvalMessage = getResourceBundle().getString("NOT_AVALIABLE");
    return altActEvalMessage;
  }

  public GenDataObjectList getAltProjectedResults()
  {
    return altActProjResults;
  }

  public String getAltDetailMsg()
  {
    if (altActDtlMsg == null || altActDtlMsg.length () == 0)
      altActDtlMsg = getResourceBundle().getString("NOT_AVALIABLE");
    return altActDtlMsg;
  }

  /**
   * Also gives altActList a fresh empty list, which getActionList returns.
   */
  private void resetAltActDtlValue()
  {
    altActDtlMsg = "";
    altActProjResults = new GenDataObjectList();
    altActEstimatedTime = "";
    altActRationalMsg = "";
    altActEvalMessage = "";
    altActList = new GenDataObjectList ();
  }

  /**
   * Clearing the selected id makes getDisableImplementBtn return "true" until loadDetails selects
   * an action.
   */
  private void resetRecoActDtlValue()
  {
    recoActDtlMsg = "";
    recoActProjResults = new GenDataObjectList();
    recoActEstimatedTime = "";
    recoActRationalMsg = "";
    recoActEvalMessage = "";
    // Setting this to null is what lets loadDetails start a new alternatives list instead of
    // appending to the old one.
    altActionList = null;
    actList = new ArrayList <Action> ();
    setSelRecoActId ("");
  }

  public boolean getShowProjRes()
  {
    return showProjRes;
  }

  public void setShowProjRes(boolean projResult)
  {
    showProjRes = projResult;
  }

  public void setShowAltAction(boolean showAlt)
  {
    showAltActions = showAlt;
  }

  public boolean getShowAltAction()
  {
    return showAltActions;
  }

  public void setShowSitAnal(boolean showSit)
  {
    showSitAnal = showSit;
  }

  public boolean getShowSitAnal()
  {
    return showSitAnal;
  }

  /**
   * Reads the "actVal" request parameter; null when it is absent.
   */
  public void setSelAltActId(PageInfo pageInfo)
  {
    HttpServletRequest req = pageInfo.getServletRequest();
    m_SelAltActId = req.getParameter("actVal");
  }

  public void setSelRecoActId(String actionId)
  {
    m_SelRecoActId = actionId;
  }

  public String getSelRecoActId()
  {
    return m_SelRecoActId;
  }

  public GenDataObjectList getActionList()
  {
    return altActList;
  }

  public GenDataObjectList getRecoSitAnalTable()
  {
    return sitAnalList;
  }

  /**
   * Builds sitAnalList rows that pair the i-th donor class message with the i-th donor pool
   * message; surplus pool messages get rows of their own. Example: two class messages and three
   * pool messages give three rows, the third holding only donorSGMsg.
   */
  public void setSitAnalysis(PageInfo pageInfo)
  {
    resetSitAnalysis ();
    HttpServletRequest req = pageInfo.getServletRequest();
    try
    {
      if (reco == null)
        return;
      SituationAnalysis sitAnal = reco.getSituationAnalysis ();
      if (sitAnal == null)
        return;

      // Both lists come from the same situation analysis; either may be null and is then skipped.
      ArrayList<Message> donorPCs = sitAnal.getDonorPCs();
      ArrayList<Message> donorSPs = sitAnal.getDonorSPs();
      if(donorPCs != null)
      {
        int donorPCSize = donorPCs.size();
        for(int i=0;i<donorPCSize;i++)
        {
          String[] msgs;
          Message msg = donorPCs.get(i);
          if (msg != null)
          {
            msg.setLocale (req.getLocale());
            msgs =  msg.getTextFromMessage();
            // A null message leaves donarPCMsg unchanged, so that row repeats the previous text,
            // or "" after the reset.
            donarPCMsg = convArrayToString(msgs);
          }
          DictionaryData row = new DictionaryData ();
          row.put("donorPCMsg",donarPCMsg);
          sitAnalList.addItem(row);
        }
      }
      if(donorSPs != null)
      {
        int donarSPSize = donorSPs.size();
        for(int i=0;i<donarSPSize;i++)
        {
          String[] msgs;
          Message msg = donorSPs.get(i);
          if (msg != null)
          {
            msg.setLocale (req.getLocale());
            msgs =  msg.getTextFromMessage();
            donarSGMsg = convArrayToString(msgs);
          }
          // Pool messages fill existing rows first and append new rows only past the end.
          if (i < sitAnalList.getLength ())
          {
            DictionaryData row = (DictionaryData) sitAnalList.getItem (i);
            row.put ("donorSGMsg",donarSGMsg);
          }
          else
          {
            DictionaryData row = new DictionaryData ();
            row.put("donorSGMsg",donarSGMsg);
            sitAnalList.addItem(row);
          }
        }
      }
    }
    catch (WLMLibException e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Called at the start of setSitAnalysis so rows from an earlier call do not remain.
   */
  public void resetSitAnalysis()
  {
    donarPCMsg = "";
    donarSGMsg = "";
    perfOverViewMsg = "";
    sitAnalList = new GenDataObjectList();
  }

  /**
   * After setSitAnalysis this holds the last donor class message, not all of them.
   */
  public String getDonorPCMsg()
  {
    if (donarPCMsg == null || donarPCMsg.length () == 0)
      donarPCMsg = getResourceBundle().getString("NOT_AVALIABLE");
    return donarPCMsg;
  }

  public String getDonorSGMsg()
  {
    if (donarSGMsg == null || donarSGMsg.length () == 0)
      donarSGMsg = getResourceBundle().getString("NOT_AVALIABLE");
    return donarSGMsg;
  }

  public String getPerfOverMsg()
  {
    if (perfOverViewMsg == null || perfOverViewMsg.length () == 0)
      perfOverViewMsg = getResourceBundle().getString("NOT_AVALIABLE");
    return perfOverViewMsg;
  }

  public String getNoRecoMessage ()
  {
    return noRecoMessage;
  }

  public String getNoProblemMessage ()
  {
    return noProblemMessage;
  }

  /**
   * Returns "true" unless setRecommendation found no action or failed.
   */
  public String getRecoActionMsg ()
  {
    return String.valueOf (!m_NoRecoAction);
  }

  /**
   * Returns "true" unless setRecommendation saw no problem report.
   */
  public String getProbFound ()
  {
    return String.valueOf (!m_NoProbFound);
  }

  public void setNoProbFound (boolean probFnd)
  {
    m_NoProbFound = probFnd;
  }
  
  public void setNoRecoAction (boolean recoAction)
  {
    m_NoRecoAction = recoAction;
  }

  /**
   * Clears every header field and both flags, and nulls recoData so getRecoTable rebuilds it.
   */
  private void resetRecoAction ()
  {
    noRecoMessage = "";
    noProblemMessage = "";
    m_NoRecoAction = false;
    m_NoProbFound = false;
    recoPCName  = "";
    recoPCSince = "";
    recoResourceType = "";
    recoResourceSince = "";
    recoTime = "";
    recoData = null;
    inProgAction = "";
    recoAction = null;
    m_PCMetricLink = "";
  }

  /**
   * Enables metrics collection for the performance classes selected in the grid
   * @param pageInfo
   */
  public void enableWRC(PageInfo pageInfo)
  {
    // Reads the grid's form fields: "resourceBrk:length" rows, with "resourceBrk:selected:i"
    // present for each checked row and "resourceBrk:nodeNameValue:i" for its name. A non-numeric
    // length throws NumberFormatException to the caller.
    HttpServletRequest req = pageInfo.getServletRequest();
    String noOfRows = req.getParameter ("resourceBrk:length");
    if (noOfRows != null && noOfRows.length () > 0)
    {
      int rowSZ = Integer.parseInt (noOfRows);
      ArrayList selRows = new ArrayList ();
      for(int i = 0;i<rowSZ;i++)
      {
        // Only presence of the selected parameter counts; its value is not inspected.
        String selected = req.getParameter ("resourceBrk:selected:"+i);
        if (selected != null)
        {
          String nodeName = req.getParameter ("resourceBrk:nodeNameValue:"+i);
          if (nodeName != null)
            selRows.add (nodeName);
        }
      }
      // With no checked rows, nothing is sent and the PC_ERROR_MSG text is set; with no length
      // parameter nothing happens at all.
      if (selRows.size () > 0 )
      { 
        WLMServerProxy wlmSvr = getWLMServerBean (pageInfo);
        try
        {
          String [] enableWRC = new String[selRows.size()];
          selRows.toArray(enableWRC);
          wlmSvr.enablePCMetricsCollection (enableWRC);
        }
        catch (WLMLibException wlib)
        {
          wlib.printStackTrace();
          WLMUtil.showError (pageInfo,"WLM_FETCH_ENABLE_ERROR",wlib);
        }
      }
      else
        setErrorMsg (getResourceBundle().getString("PC_ERROR_MSG"));
    }
  }

  public String getRecoMsg()
  {
    // Text of the action chosen in setRecommendation; it uses the locale set on that message
    // there, since no locale is set here.
    if (recoAction != null)
    {
      try
      {
        Message recoActMsg = recoAction.getActionLine();
        if (recoActMsg == null)
          return "";
        String [] recoMsgAry = recoActMsg.getTextFromMessage();
        return convArrayToString (recoMsgAry);
      }
      catch (WLMLibException e)
      {
        e.printStackTrace();
        return "";
      }
    }
    return "";
  }

  public Action getRecoAction()
  {
    return recoAction;
  }

  /**
   * The string result suits a page attribute: "true" disables the button when no action id is
   * selected.
   */
  public String getDisableImplementBtn()
  {
    String actionId = getSelRecoActId (); 
    if (actionId == null || actionId.length () == 0)
       return "true";
    else
      return "false";
  }

  public void setDetRecoExists (boolean recoDetExists)
  {
    m_dtlRecoExists = recoDetExists;
  }

  public String getDetRecoExists ()
  {
    return String.valueOf (m_dtlRecoExists);
  }

  /**
   * This is to load the policy defination xml for Policy present on the DB
   *
   * @param pageInfo
   */
  public void loadPolicies (PageInfo pageInfo)
  {
   // The policy set must be non-null; its performance policies become both the list used for index
   // lookups and the rows of the policy table.
   PolicySet ps = getPolicyDocObj(pageInfo).getPolicySet();
   perfPolicies = ps.getAllPerformancePolicies();
   m_perfPolTable = new PerformancePolicyDS(new ArrayList(), null);
   m_perfPolTable.setObjects(perfPolicies);
  }

  public PerformancePolicyDS getPolicyTable()
  {
    return m_perfPolTable;
  }

  public int  getCurrActPolIdx ()
  {
    return m_CurrActPolIdx;
  }

  public void setCurrActPolIdx (PageInfo pageInfo)
  {
    // Finds the index of the active policy among perfPolicies; with no match the index keeps its
    // previous value, 0 at first.
    String currPolicyName = getCurrActPolicyName ();
    // Policy names must be non-null for equals to be called on them.
    if(perfPolicies!=null)
    {
     int perfPolCnt = perfPolicies.size();
     for(int i = 0;i<perfPolCnt;i++)
     {
       PerformancePolicy perfPolicy = perfPolicies.get(i);
       String polName = perfPolicy.getName();
       if (polName.equals (currPolicyName))
         {
           m_CurrActPolIdx = i;
           return;
         }
     }
   }
  }

 /**
  *This name will be updated as soon as a diff active policy is choosen.
  * Upon saving the policy this name will be persisted
  * @return
  */
  public String getChoosenActPolName ()
  {
  // Until a different policy is chosen, the chosen name falls back to the current active policy
  // name.
  if (choosenPolName == null || choosenPolName.length () == 0)
    choosenPolName = getCurrActPolicyName ();
    return choosenPolName;
  }

  /**
   * Takes the chosen policy name from the selected row of the policy table
   * @param pageInfo
   */
  public void setChoosenActPolName (PageInfo pageInfo)
  {
    // Reads the selected row index of the policy table.
    HttpServletRequest req = pageInfo.getServletRequest();
    String selRow =  req.getParameter("policyTable:selected");
    if(perfPolicies!=null && selRow!=null)
    {
      try
      {
      // A non-numeric index is ignored, but an index outside perfPolicies throws
      // IndexOutOfBoundsException to the caller.
      int selPolicyIdx = Integer.parseInt(selRow);
      PerformancePolicy perfPolicy = perfPolicies.get (selPolicyIdx);
      choosenPolName = perfPolicy.getName();
      }
      catch(NumberFormatException ne)
      {
        ne.getMessage();
      }
    }
  }

  /**
   * This overload writes currActivePolicy, the value getCurrActPolicyName returns, and does not
   * touch choosenPolName.
   */
  public void setChoosenActPolName (String actPolicy)
  {
    currActivePolicy =  actPolicy;
  }

  public String getCurrActPolicyName ()
  {
    return currActivePolicy;
  }

  /**
   * This will set the current Active policy
   * @param pageInfo
   * @return
   */
  public String setCurrActPolicyName (PageInfo pageInfo)
  {
    // Fetches the active policy name; on failure the previous value stays. Either way a null or
    // blank name becomes the not-available text.
    try
    {
      WLMServerProxy wlmServerProxy = getWLMServerBean (pageInfo);
      currActivePolicy  =  wlmServerProxy.fetchStatus().getCurrentPolicyName();
    }
    catch (WLMLibException e)
    {
      e.printStackTrace();
    }
    finally
    {
       // The finally block applies the fallback even after a caught failure, so the check after it
       // repeats the same result.
       if (currActivePolicy == null || currActivePolicy.trim().length () == 0)
        currActivePolicy = getResourceBundle().getString("NOT_AVALIABLE");
    }  
    if (currActivePolicy == null || currActivePolicy.trim().length () == 0)
      currActivePolicy = getResourceBundle().getString("NOT_AVALIABLE");
    return currActivePolicy;
  }

  //WLM Enabled functionality code starts here
  /**
   * This will read the actual status from Server side
   * @param pageInfo
   */
  public void setIsEnabled (PageInfo pageInfo)
  {
    // On failure wlmEnabled keeps its previous value, true on a fresh instance.
    try
    {
      WLMServerProxy wlmServerProxy = getWLMServerBean (pageInfo);
      wlmEnabled = wlmServerProxy.fetchStatus().isEnabled();
    }
    catch (WLMLibException ex)
    {
      ex.printStackTrace();
    }
  }

  public Boolean getIsWLMEnabled ()
  {
    return wlmEnabled;
  }

  public Boolean getIsWLMDisabled ()
  {
    return !wlmEnabled;
  }

  /**
   * Enables or disables WLM on the server when its state differs from the requested one
   * @param pageInfo
   * @param enableWLM
   */
  public void setWLMEnable (PageInfo pageInfo, boolean enableWLM)
  {
    // When the server reports no deployment type or NONE, embedded database console mode gives
    // LOCAL and any other mode GLOBAL.
    Deployment deploy  =  Deployment.GLOBAL ;
    WLMServerProxy wlmServerProxy = getWLMServerBean (pageInfo);
    try
    {
      if (enableWLM)
      {
        if (!wlmServerProxy.isEnabled ())
        {
          deploy = wlmServerProxy.fetchStatus().getDeployType();
          if (deploy == null || deploy == Deployment.NONE )
          {
            if(EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext ()))
              deploy = Deployment.LOCAL;
            else
              deploy = Deployment.GLOBAL;
          }
          wlmServerProxy.enable (deploy);
          // wlmEnabled changes only after a successful call; if the server is already in the
          // requested state, no call is made and the field is left as it is.
          wlmEnabled = enableWLM;
        }
      }
      else
      {
        // Disabling is sent only when the server currently reports WLM as enabled.
        if (wlmServerProxy.isEnabled ())
        {
          wlmServerProxy.disable ();
          wlmEnabled = enableWLM;
        }
      }
    }
    catch (WLMLibException e)
    {
      if (enableWLM)
        WLMUtil.showError (pageInfo,"WLM_FETCH_ENABLE_ERROR",e);
      else
        WLMUtil.showError (pageInfo,"WLM_FETCH_DISABLE_ERROR",e);        
      ClusterUtil.logStackTrace(s_log,"RecommendationObj.setEnableWLM\n",e);
    }
  }
  //WLM Enabled functionality code ends here
  /**
   * This will set the links to the policy, metrics, configuration and recommendation detail pages
   * @param pageInfo
   */
  public void setPolicyLink(PageInfo pageInfo)
  {
    // All four links share the encoded target name and raw type; the first three load their pages
    // with event=doload and the fourth opens recommendation details.
    HttpServletRequest req = pageInfo.getServletRequest();
    String tgtName = URLUtil.encode (req.getParameter ("target"));
    String tgtType = req.getParameter ("type");
    pcPolicyLink = req.getContextPath ()+"/console/wlm/wlmpolicy?target="+tgtName+"&type="+tgtType+"&event=doload";
    metricLink = req.getContextPath ()+"/console/wlm/wlmMetrics?target="+tgtName+"&type="+tgtType+"&event=doload";
    appQosConfigLink = req.getContextPath ()+"/console/wlm/wlmConfigure?target="+tgtName+"&type="+tgtType+"&event=doload";
    m_RecoDtlLink = req.getContextPath ()+"/console/wlm/wlmRecommendation?target="+tgtName+"&type="+tgtType+"&event=recoDtls";
  }

  public String getPolicyLink ()
  {
    return pcPolicyLink;
  }

  public String getMetricLink ()
  {
    return metricLink;
  }

  public String getAppQosConfigLink()
  {
    return appQosConfigLink;
  }

  /**
   * This will write chnaged Active policy Name and persist that
   * @param pageInfo
   * @return
   */
  public boolean saveActivePolicy (PageInfo pageInfo)
  {
    // If the chosen name equals the current one, nothing is sent and the save counts as done; a
    // failed activation returns false after showing CHANGE_ACT_POL_ERR.
    String choosenActPol = getChoosenActPolName ();
    boolean saved = false;
    if (!getCurrActPolicyName().equals(choosenActPol))
    {
      try
      {
        WLMServerProxy wlmServerProxy = getWLMServerBean (pageInfo);
        wlmServerProxy.activatePolicy (choosenActPol);
        // After activation, the name is also set on the fetched status object so that object
        // reports the new policy.
        wlmServerProxy.fetchStatus().setCurrentPolicyName(choosenActPol);
        saved = true;
      }
      catch (WLMLibException e)
      {
        WLMUtil.showError (pageInfo,"CHANGE_ACT_POL_ERR",e);
        ClusterUtil.logStackTrace(s_log,"RecommendationObj.saveActivePolicy()\n",e);
      }
    }
    else
      saved = true;
    return saved;
  }

  /**
   * This will give the time of the last recommendation fetch
   * @return
   */
  public Calendar  getLastRecoFetchTime ()
  {
    // Static field, so this is the last recommendation timestamp seen by any instance.
    return lastRecoFetchTime;
  }

  public int getRankVal(String Rank)
  {
    // RankType.valueOf needs the exact constant name, throwing NullPointerException for null and
    // IllegalArgumentException for an unknown name; the ordinal follows RankType's declaration
    // order.
    int  rankval = RankType.valueOf(Rank).ordinal();
    return rankval;
  }

  @Override
  public void handleSort(PageInfo pageInfo)
  {
    // Sorts either the projected-results table or the overview table according to the "source"
    // parameter. Any other source leaves list null, so the sort calls would throw
    // NullPointerException.
    HttpServletRequest request = pageInfo.getServletRequest();
    String sortVal = "0";
    String sortSt = null;
    GenDataObjectList list = null;
    String source = request.getParameter("source");
    if ("recoProjResTable".equals(source))
    {
       list = getRecoProjectedResults ();
    }
    else if ("perfOvrTable".equals(source))
    {
       list = getPerfOverTable ();
    }
    String sortValue = request.getParameter("value");
    String sortState = request.getParameter("state");
    // Without a "value" parameter, the state is dropped too, so the fallback is column 0 with the
    // plain sort.
    if (sortValue == null)
    {
      sortValue = sortVal;
      sortState = sortSt;
    }
    int columnIndex = 0;
    if (sortValue != null)
    {
      try {
          // A non-numeric value is ignored and column 0 is used.
          columnIndex = Integer.parseInt(sortValue);
      }
      catch (NumberFormatException nfe)
      {}

      // No state means list.sort(column) with the sort state set to true.
      if ((sortState == null) || (sortState.trim().equals("")))
      {
        list.sort(columnIndex);
        list.setSortState(columnIndex, true);
        sortState = "ascending";
      }
      else
      {
        boolean ascending = false;
        // State "ascending" gives sort(column, false) and sort state false; any other state gives
        // true for both.
        if (sortState.equals("ascending"))
        {
          ascending = true;
          sortState = "ascending";
        }
        else
        {
          sortState = "descending";
        }
        list.sort(columnIndex, !ascending);
        list.setSortState(columnIndex, !ascending);
      }
    }
  }

  /**
   * Returns the action line selected to show details
   * @return
   */
  public String getSelActionLine()
  {
    return m_SelActionLine;
  }

  private FlowLayoutBean getResChartBean (PageInfo pageInfo,double usage, double wait, double objValue, boolean measureOnly )
  {
    // Draws a 200-pixel bar of usage, acceptable wait, and either headroom (green) or unacceptable
    // wait (red). Values are scaled by 200 divided by total response, or by the objective when it
    // is non-zero and at least as large.
    int totalBarLength = 200;
     double normalizeFactor = 1d;
     double totalRespTime = usage + wait;
     double normalizedUsage;
     double normalizedWait;
     double normalizedObjValue;

     if (totalRespTime != 0)
       normalizeFactor =  totalBarLength  / totalRespTime;
     // Example: usage 0.2, wait 0.3, objective 1.0: the objective exceeds the total 0.5, so the
     // factor is 200, giving usage 40, wait 60, objective 200 and headroom 100, which fill the bar
     // exactly.
     if(objValue >= totalRespTime && objValue != 0)
       normalizeFactor =  totalBarLength  / objValue;
     normalizedUsage = usage * normalizeFactor;
     normalizedWait = wait *normalizeFactor;
     normalizedObjValue = (objValue)*normalizeFactor;

     double unAccWait        = 0d;
     double acceptableWait   = 0d;
     double headRoom         = 0d;

     double normRT = normalizedWait + normalizedUsage;
     // Measure-only rows count all wait as acceptable. Otherwise, a non-zero objective below the
     // response time makes all wait unacceptable; example: usage 0.2, wait 0.6, objective 0.5 give
     // factor 250, usage 50 and unacceptable 150.
     if (measureOnly)
     {
       acceptableWait = normalizedWait;
     }
     else if ((normalizedObjValue != 0) && !(normalizedObjValue >= normRT))
     {
       acceptableWait = 0d;
       unAccWait = normalizedWait;
     }
     else
     {
       acceptableWait = normalizedWait;
       headRoom = normalizedObjValue - normRT;
     }

     // The third segment, its legend, colour and tooltip all test the same
     // objective-versus-response condition so they stay aligned; with all values zero that
     // condition holds and a zero-width headroom segment is used.
     double[] cigarData = new double[3];
     cigarData[0] = normalizedUsage;
     cigarData[1] = acceptableWait;
     if (normalizedObjValue >= normRT)
       cigarData[2] = headRoom;
     else
       cigarData[2] = unAccWait ;

     String acceptableStr = getResourceBundle().getString("ACCEPTABLE");
     String unAcceptableStr  = getResourceBundle().getString("UNACCEPTABLE");
     String usageStr = getResourceBundle().getString("USAGE");
     String secStr = getResourceBundle().getString("METRICS_RES_YAXIS");
     String headRoomStr = getResourceBundle().getString("HEAD_ROOM");
     ArrayList legends = new ArrayList();

     legends.add(new ChartLegendEntry(usageStr, null,null));
     legends.add(new ChartLegendEntry(acceptableStr, null,null));
     if (normalizedObjValue >= normRT)
     {
       legends.add(new ChartLegendEntry(headRoomStr, null,null));
     }
     else
     {
       // When all wait is unacceptable, that segment is labelled with the WAIT_TIME text instead
       // of UNACCEPTABLE.
       if (acceptableWait == 0)
         unAcceptableStr = getResourceBundle().getString("WAIT_TIME");
       
       legends.add(new ChartLegendEntry(unAcceptableStr, null,null));
     }

     ArrayList cigarList = new ArrayList(1);
     cigarList.add(cigarData);
     String[] colorChips = new String[3];
     colorChips[0] = ChartColorTable.getDefault().getColorChip(BLUE_COLOR);
     colorChips[1] = ChartColorTable.getDefault().getColorChip(GREY_COLOR);
     if (normalizedObjValue >= normRT)
     {
       colorChips[2] = ChartColorTable.getDefault().getColorChip(GREEN_COLOR);
     }
     else
     {
       colorChips[2] = ChartColorTable.getDefault().getColorChip(RED_COLOR);
     }

     EmChartImageMapItem[][] segmentDescriptors = new EmChartImageMapItem[1][3];
     // Dividing by normalizeFactor turns the scaled pixel widths back into seconds for the
     // tooltips.
     segmentDescriptors[0][0] = new EmChartImageMapItem(usageStr+" ("+formatter.usage(normalizedUsage/normalizeFactor)+" "+secStr+" )", null);
     segmentDescriptors[0][1] = new EmChartImageMapItem(acceptableStr+" ("+formatter.wait(acceptableWait/normalizeFactor)+" "+secStr+" )", null);
     if (normalizedObjValue >= normRT)
       segmentDescriptors[0][2] = new EmChartImageMapItem(headRoomStr+" ("+formatter.wait(headRoom/normalizeFactor)+" "+secStr+" )", null);
     else
       segmentDescriptors[0][2] = new EmChartImageMapItem(unAcceptableStr+" ("+formatter.wait(unAccWait/normalizeFactor)+" "+secStr+" )", null);

     StackedCigar cigar = new StackedCigar(cigarList);
     cigar.setColumns(legends);
     cigar.setSegmentColorChips(colorChips);
     cigar.setColumnWidth(totalBarLength);
     cigar.setLegendLabel("perfOverview");
     cigar.setSegmentDescriptors(segmentDescriptors);
     return cigar.getCigar(0);
   }

  /**
   * Builds a bar with one segment per sample; each bit of the hex bitmap
   * selects the colour of its sample (0 green, 1 red).
   */
  private FlowLayoutBean getPSMChartBean (PageInfo pageInfo,double sampleFactor, String bitMapSamples )
  {
     // Parses the hex bitmap; Long.valueOf throws NumberFormatException for values outside the
     // signed long range, which getPerfOverList's generic catch then handles.
     long bitMapValue = Long.valueOf(bitMapSamples,16);
     // toBinaryString drops leading zeros, so the bits are right-aligned below and the missing
     // leading samples stay 0.
     String binaryStr = Long.toBinaryString (bitMapValue);
     int totalSamples = (int) sampleFactor;
     int [] colorChips = new int[totalSamples];
     double normalizeFactor = 4;
     double [] cigarData = new double [totalSamples];
     int totalWidth = (int) Math.round (totalSamples * normalizeFactor);
     
     if (totalSamples < 1)
       return new FlowLayoutBean();
     for(int z = 0;z<totalSamples;z++)
     {
       colorChips[z] = 0;
       cigarData[z] = normalizeFactor;
     }
     int lenOfValue = binaryStr.length ();
     // Example: 8 samples and bitmap "5" give "101", offset 5, so samples 5 and 7 are red and the
     // rest green; bits beyond the sample count at the right end are dropped.
     int prevZero = totalSamples - lenOfValue;
     if (prevZero < 0)
       prevZero = 0;
     for(int x=0;x<lenOfValue;x++)
     {
       int y = x+ prevZero;
       int len = binaryStr.length();
       if(y<totalSamples && x<len)
       {
         char bit = binaryStr.charAt(x);
         // Each character is '0' or '1', so the chip code becomes 0 or 1 for getColor.
         colorChips[y] = Integer.valueOf(bit+"");
       }
     }
   ArrayList cigarList = new ArrayList (1);
   cigarList.add (cigarData);
   String[] colorChipsCol = new String[totalSamples];
   // Each sample is a 4-pixel segment, so 8 samples make a 32-pixel bar.
   for(int y=0;y<totalSamples;y++)
     colorChipsCol[y] = getColor(colorChips[y]);     

   String acceptableStr = getResourceBundle().getString("PSM_MET_PERCENT");
   String unAcceptableStr  = getResourceBundle().getString("PSM_NOT_MET_PERCENT");
   ArrayList legends = new ArrayList();
   
   legends.add(new ChartLegendEntry(acceptableStr, null,null));
   legends.add(new ChartLegendEntry(unAcceptableStr, null,null));
     
   StackedCigar cigar = new StackedCigar (cigarList);
   cigar.setSegmentColorChips(colorChipsCol);
   cigar.setColumnWidth(totalWidth);
   cigar.setLegendLabel("PSM");
   return cigar.getCigar(0);
   }

  private String getColor(int colorCode)
  {
    // Code 0 maps to green, code 1 to red, and anything else to an empty chip string.
    if (colorCode == 0)
      return ChartColorTable.getDefault().getColorChip(GREEN_COLOR);
    else if (colorCode == 1)
      return ChartColorTable.getDefault().getColorChip(RED_COLOR);
    return "";
  }

  @Override
  protected ResourceBundle getWLMBundle(PageInfo pageInfo)
  {
    // The bundle is cached under "wlmmsgbundle" through the base class, so it is looked up with
    // NLSUtil once and then reused.
    ResourceBundle wlmBundle = (ResourceBundle)getCachedObject(pageInfo, "wlmmsgbundle");
    if(wlmBundle == null)
    {
      wlmBundle = NLSUtil.getBundle(WLMMsg.class.getName(), pageInfo.getServletRequest());
      setCachedObject(pageInfo, "wlmmsgbundle", wlmBundle);
    }

    return wlmBundle;
  }
  
  public void setEnableText(String enableText)
  { 
    m_enableText =  enableText;
  }
  public String getEnableText()
  {
    return m_enableText;
  }
  public void setEnableEvent(String enableEvent)
  { 
    m_enableEvent =  enableEvent;
  }
  public String getEnableEvent()
  {
    return m_enableEvent;
  }
  public String getRecoPCMetricLink()
  {
    return m_PCMetricLink;
    
  }
  public String getRecoDtlLink()
  {
    return m_RecoDtlLink;
    
  }
  /**
   * The parameter shadows the field of the same name; the link uses the value passed in, appended
   * unencoded.
   */
  public void setPCMetricLink(PageInfo pageInfo, String recoPCName)
  {
    HttpServletRequest req = pageInfo.getServletRequest();
    String tgtName = URLUtil.encode (req.getParameter ("target"));
    String tgtType = req.getParameter ("type");
    m_PCMetricLink = req.getContextPath ()+"/console/wlm/wlmMetrics?target="+tgtName+"&type="+tgtType+"&event=pcSelect&pcName="+recoPCName;
  }
  
  public String getIsRecoAvl()
  {
    // Compares with the literal "None", so this reports "false" only when the class name or the
    // NO_RECO text substituted by getRecoPCName is exactly that string.
    String recoPCName = getRecoPCName ();
    if ("None".equals (recoPCName))
      return "false";
    
    return "true";
  }
  String m_PCMetricLink = ""; 
  String m_RecoDtlLink = "";
  
  String m_enableEvent = "";
  String m_enableText = "";
  /**
   * Colour constants passed to ChartColorTable to get the segment chips of both bar charts.
   */
  public static final Color GREEN_COLOR  = new Color(0, 204, 0);
  public static final Color RED_COLOR    = new Color(192, 40, 0);
  public static final Color GREY_COLOR   = new Color(113, 115, 84);
  public static final Color BLUE_COLOR   = new Color(61, 61, 222);
  public static final Color ORANGE_COLOR = new Color(255, 205, 155);
  public static final Color WHITE_COLOR  = new Color(255, 255, 255);

  /**
   * Class name to Integer rank ordinal, rebuilt by getPerfOverList and read by setActionDtl.
   */
  private HashMap pcRankMap = null;
  String m_SelActionLine = "";
  String pcPolicyLink = "";
  String metricLink = "";
  String appQosConfigLink = "";
  /**
   * Starts true, so setRecommendation fetches even if setIsEnabled was never called.
   */
  boolean   wlmEnabled = true;
  String  choosenPolName = "";
  String currActivePolicy = "";
  /**
   * Set by loadPolicies and indexed by setCurrActPolIdx and setChoosenActPolName.
   */
  ArrayList <PerformancePolicy>  perfPolicies  = null;
  PerformancePolicyDS m_perfPolTable = null;
  int m_CurrActPolIdx = 0;
  private boolean m_dtlRecoExists = true;
  private String noRecoMessage = "";
  private String noProblemMessage = "";
  private boolean m_NoRecoAction = false;
  private boolean m_NoProbFound = false;
  private String donarPCMsg = "";
  private String donarSGMsg = "";
  private String perfOverViewMsg = "";
  private String m_SelAltActId = "";
  private String m_selWaitTimeMetric = "";

  //recommendation header fields
  private String recoTime = "";
  private String recoPCName = "";
  private String recoPCSince = "";
  private String recoResourceType = "";
  private String recoResourceSince = "";
  private String inProgAction = "";

  private DictionaryData m_Tree = null;
  ClientStateHGridDataProxy m_proxy = null;
  GenDataObjectList perfOverList = null;
  GenDataObjectList recoData = null;
  PolicyDocObj m_PolicyDocObj = null;
  StackLayoutBean whatIf = null;
  private GenDataObjectList rankList = null;
  private String m_SelRecoActId = "";
  private String  lastAction = "";
  /**
   * Default refresh choice until updRefreshChoice reads the request.
   */
  private String refChoice = "RT_15";

  boolean showProjRes = true;
  String recoActEstimatedTime = "";
  String recoActRationalMsg = "";
  String recoActEvalMessage = "";
  String recoActDtlMsg = "";
  GenDataObjectList recoActProjResults = null;

  String altActEstimatedTime = "";
  String altActRationalMsg = "";
  String altActEvalMessage = "";
  String altActDtlMsg = "";
  GenDataObjectList altActProjResults = null;
  boolean showAltActions = false;
  boolean showSitAnal = false;
  GenDataObjectList altActList = null;
  Action recoAction = null;
  ArrayList <Action> actList = null;
  ArrayList <Action> altActionList = null;
  /**
   * Last fetched recommendations; loadDetails, setRankList, setSitAnalysis and the action getters
   * read it.
   */
  Recommendations reco = null;
  /**
   * Static, so one value is shared across all instances and sessions in the same class loader.
   */
  static Calendar lastRecoFetchTime = null;
  FormatHelper formatter = null;
  /**
   * Order matches colFormat and the row keys written in getPerfOverList; the index-based
   * comparator choices depend on it.
   */
  protected String[] columnNames = {"PSM_PC_NAME", "PSM_IMP", "PSM_OBJ_TYPE", "PERFOBJ_MEASURE_ONLY_COL", "CHART_BEAN", "WHAT_IF_PO_SM"};

  /**
   * The null entries route columns 3 to 5 to the index-specific comparators in getPerfOverList.
   */
  protected Object[] colFormat = {"textFormat", "textFormat", "textFormat", null, null, null};
  protected String[] colWidth = null;

  
  /**
   * Same order as recoDtlcolFormat and the columnLabel keys in setActionDtl.
   */
  protected String[] recoDtlColNames = {"PROJ_RESULTS_PC","PROJ_RESULTS_PROJ","PROJ_RESULTS_PROJ_DEL","PERFOBJ_VAL_COL","PERFOBJ_ACTVAL_COL","PROJ_RESULTS_PROJ_VAL"};
  protected Object[] recoDtlcolFormat = {"textFormat", "numberFormat", "numberFormat","numberFormat","numberFormat","numberFormat"};
  /**
   * Created up front so getRecoSitAnalTable returns a list before setSitAnalysis has run.
   */
  GenDataObjectList sitAnalList = new GenDataObjectList();
  
  /**
   * Orders the chart columns of the overview table by the value under keyName: two strings compare
   * case-insensitively, two chart beans are equal, and a bean sorts before any other value.
   */
  class FlowLayoutComparator implements Comparator,Serializable
  {
    private String keyName = "";
    public FlowLayoutComparator(String name)
    {
      if (name != null)
        keyName = name;
    }
    public int compare(Object o1, Object o2)
    {
      DataObject dataobj1 = (DataObject)o1;
      DataObject dataobj2 = (DataObject)o2;
      Object obj1 = dataobj1.selectValue(null, keyName);
      Object obj2 =  dataobj2.selectValue(null, keyName);
      // When neither value is a bean and the string branch does not apply, the result is 1
      // whichever row comes first.
      if (obj1 instanceof String && obj2 instanceof String)
      {
        String name1 = (String)obj1;
        String name2 = (String)obj2;
        if (name1 == null && name2 == null)
          return 0;
        else if (name1 == null && name2 != null)
          return -1;
        else if (name1 != null && name2 == null)
          return 1;
        else
        {
          return String.CASE_INSENSITIVE_ORDER.compare(name1, name2);
        }
      }
      else if (obj1 instanceof FlowLayoutBean && obj2 instanceof FlowLayoutBean)
      {
         return 0;
      }
      else if (obj1 instanceof FlowLayoutBean)
      {
          return -1;
      }
      else
      {
        return 1;
      }
    }
  }
  /**
   * Orders the measure-only column, whose rows hold a Boolean under keyName; a value of any other
   * type fails the cast.
   */
  class BooleanComparator implements Comparator,Serializable
  {
    private String keyName = "";
    public BooleanComparator(String name)
    {
      if (name != null)
        keyName = name;
    }
    /**
     * Null sorts first. Two non-null values compare with false before true.
     */
    public int compare(Object o1, Object o2)
    {
      DataObject  obj1 = (DataObject)o1;
      DataObject obj2 = (DataObject)o2;
      Boolean name1 = (Boolean)obj1.selectValue(null, keyName);
      Boolean name2 =  (Boolean)obj2.selectValue(null, keyName);
      if (name1 == null && name2 == null)
        return 0;
      else if (name1 == null && name2 != null)
        return -1;
      else if (name1 != null && name2 == null)
        return 1;
      else
      {
        //true is higher value then false.
        return name1.compareTo (name2);
      }
    }
  }

  /**
   * The log4j category "db.rac" receives the stack traces logged through ClusterUtil.logStackTrace
   * in the catch blocks above.
   */
  public static final Category s_log = Category.getInstance("db.rac");
}
