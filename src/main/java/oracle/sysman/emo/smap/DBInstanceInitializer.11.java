package oracle.sysman.emo.smap;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;
import oracle.sysman.db.adm.util.AreaChartGraphicsSVG;
import oracle.sysman.db.rac.util.ClusterUtil;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.perf.bean.hdm.HDMResultsInitializer;
import oracle.sysman.emo.rac.RacDB;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class DBInstanceInitializer
{
  /**
   * Right margin is the widest legend label plus 30 pixels. The host, paging and waits legends
   * must be non-null, since addAll is not guarded for them.
   */
  protected static int getChartRightMarginHistoric(HistPerfPageBean attribute)
  {
    ArrayList names = new ArrayList();
    names.addAll(attribute.m_hostChartRunQueue.getChartLegend());
    names.addAll(attribute.m_hostChartPaging.getChartLegend());
    names.addAll(attribute.m_waitsChart.getChartLegend());
    
    if( (attribute.m_ioChart != null ) && (attribute.m_ioChart.getChartLegend() != null) )
      names.addAll(attribute.m_ioChart.getChartLegend());

    // Tabs are checked PQ, IO, then services. Any other tab falls to the sysstat charts.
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
    // The activity details label is always included, so the list is never empty and the margin is
    // never narrower than that label.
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
   * Width reserved on the left is the widest y-axis label among the charts' max-value strings,
   * plus the y-axis title width.
   */
  protected static int getChartWidthHistoric(HistPerfPageBean attribute)
  {
    ArrayList HistoricStrings = new ArrayList();
    HistoricStrings.add(attribute.m_hostChartRunQueue.getMaxValueString());
    HistoricStrings.add(attribute.m_hostChartPaging.getMaxValueString());
    HistoricStrings.add(attribute.m_waitsChart.getMaxValueString());
    // Only m_ioChart may be null here. The charts for the current tab are assumed present.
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
    // Returns before touching any attribute for versions below 10iR1.
    if(!HDMResultsInitializer.isGte10iR1(version))
      return;
    
    HDMResultsInitializer.initializeHDMFromRepository(attribute.m_hdmTaskCommonAttr,
                                                      attribute.m_targetGuid,
                                                      conn,
                                                      version);

    // Medium date with full time, in the page locale.
    DateFormat formatter = DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
                                                          DateFormat.FULL,
                                                          attribute.getLocale());

    if(attribute.m_hdmTaskCommonAttr.m_startPeriodDate!=null)
      attribute.m_hdmTaskCommonAttr.m_startPeriod = formatter.format(attribute.m_hdmTaskCommonAttr.m_startPeriodDate);
    if(attribute.m_hdmTaskCommonAttr.m_endPeriodDate!=null)
      attribute.m_hdmTaskCommonAttr.m_endPeriod = formatter.format(attribute.m_hdmTaskCommonAttr.m_endPeriodDate);
	 
    if (attribute.m_hdmTaskCommonAttr.m_startPeriodDate != null && attribute.m_hdmTaskCommonAttr.m_endPeriodDate != null) {
      // Millisecond difference over 60000 gives minutes. A 100000 ms span gives 1.666..., shown as
      // "1.67" after the two-digit limit. An end before the start gives a negative duration.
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
    // Every result yields one adaptor, even with null rows, so adaptorList stays in metricHistory
    // order. The list is appended to, never cleared.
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
          // Null and empty keys are skipped. Duplicates collapse in the Set.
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
              // Only rows with a usable key contribute to the top ranking.
              float value = row.getNumValue(topColumn);
              addValuesForTop(topMap, key, value);
            }
           }
        }
        adaptorList.add(adaptor);
      }
      
      // keep only the top entries
      Set entrySet = topMap.entrySet();
      // Entries are sorted by summed value, highest first, so the first PERF_TOP_COUNT entries are
      // the top keys.
      Map.Entry[] entries = (Map.Entry[])entrySet.toArray(new Map.Entry[keySet.size()]);
      Arrays.sort(entries, new Comparator() {
        public int compare(Object o1, Object o2) {
         Float v1 = (Float)((Map.Entry)o1).getValue();
         Float v2 = (Float)((Map.Entry)o2).getValue();
         return v2.compareTo(v1);
        }
      });
      // topSet is cleared so it holds only this call's ranking, while keySet keeps accumulating
      // across calls.
      topSet.clear();
      // At most PERF_TOP_COUNT keys are kept, fewer when there are fewer distinct keys.
      for (int i=0; i<entries.length && i<PERF_TOP_COUNT; i++)
        topSet.add((String)entries[i].getKey());
  }
  
  /**
   * Public and non-final, so changing it alters every later top-n selection.
   */
  public static int PERF_TOP_COUNT = 11;
  
  /**
   * Adds value to the running Float sum for key, starting a new sum on first sight. Values 2.5 and
   * 1.5 for one key give 4.0.
   */
  public static void addValuesForTop(HashMap map, String key, float value) {
    if (map.get(key)!=null) {
      Float currentSum = (Float)map.get(key);
      map.put(key, new Float(currentSum.floatValue()+value));
    } else {
      map.put(key, new Float(value));
    }
  }
  
  public static String ZERO = "0";
  private static final long LONG_24_HOURS = 90000000;
  private static final long LONG_30_DAYS = 2700000000l;
  private static final long LONG_1_HOUR = 3600000;
  private static final int ADDM_TASK_ID = 0;
  private final static int ADDM_START_TIME = 1;

  /**
   * Returns "0" if the value is zero (not "0.00").
   */
  protected static String _format2Dec(Float f)
  {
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

    buf.append("<data>\n");

    attribute.getHostChart().outputXML("host", buf);
                                       
   //Output the IDs for the Active Session Chart
    attribute.m_waitsChart.outputXML("actSess", buf);
    Object[] addmTimes  = attribute.m_waitsChart.getIconPositions();
    String[] addmUrls = attribute.m_waitsChart.getIconURLs();
    // Icons are written only when every time has a matching URL. Mismatched or empty arrays
    // produce no ADDM icons.
    if(addmTimes!=null && addmTimes.length>0 && addmTimes.length==addmUrls.length) {
      // The following lines create two chart points,
      // the x values of which represent the min and max times in the graph.
      if(attribute.m_waitsChart.getPointCount(0)>0){
         buf.append(" <addmIcon time=\""+((Long)attribute.m_waitsChart.getCurvePointX(0,0)).toString()+"\"/>");
         buf.append(" <addmIcon time=\""+((Long)attribute.m_waitsChart.getCurvePointX(0,attribute.m_waitsChart.getPointCount(0)-1)).toString()+"\"/>");
      }

      for(int i=0; i<addmTimes.length; i++){
        buf.append(" <addmIcon time=\""+((Long)addmTimes[i]).toString()+"\" value=\"1\" ");
        // Each URL must contain "task_id=" with a later "&"; the 8 skips the length of "task_id=",
        // so "...task_id=42&x=1" yields "42". Without either marker, substring throws.
        int taskIdIdx = addmUrls[i].indexOf("task_id=");
        int nextIndex = addmUrls[i].indexOf("&", taskIdIdx + 8);
        buf.append("task_id=\"" + addmUrls[i].substring(taskIdIdx + 8, nextIndex) + "\"/>\n");
      }
    }
    // On the IO tab with SGA data, outputTabXMLData also writes iorPoint elements, from
    // m_IORateChart.
    if(attribute.getInstanceVersion_eq10gR2() ||
       ("SGA".equals(attribute.getDatasource())
       && attribute.getOnIOTab())) {
      attribute.m_ioChart.outputXML("iorPoint",buf);
    }

    outputTabXMLData(attribute, buf);
  
    if("SGA".equals(attribute.getDatasource()))
    {
      // -1 means no offset is shown. SGA data uses the stored offset; otherwise it is read through
      // the target DB connection.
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

  /**
   * Writes one section per chart on the current tab. Throughput writes ssPoint only for rate type
   * 0, but sbPoint always.
   */
  protected static void outputTabXMLData(DBInstance attribute, StringBuffer buf)
  {
    // Now give a separate XML Section for each chart that needs to be displayed..
    if(attribute.getOnThroughputTab())
    {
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

  /**
   * Tab charts only, without the host, active session, ADDM icon or timezone data that outputXML
   * adds.
   */
  public static String outputTabXML(DBInstance attribute)
  {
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

    // SGA data on the IO tab forces radio index 1 and writes no showRadioButtons or radioButton
    // elements, so onIOTypes comes out true.
    if("SGA".equals(attribute.getDatasource()) &&
        DBInstance.TAB_IO.equals(attribute.getTabSelection()))
    {
      radioIndex = 1;
    }
    else
    {
      String[] radioButtons = DBInstance.getRadioButtonNames(attribute.getTabSelection(), attribute.getLocale());
      // Also used after this block for the logon and IO flags.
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

    if(attribute instanceof RacDB)
    {
      // RAC reads its own m_hostChart and also adds the coherency chart header.
      buf.append("<hostLabel>"+((RacDB)attribute).m_hostChart.getCurveLegend(0)+"</hostLabel>");
      buf.append("<hostHeader>"+((RacDB)attribute).m_hostChart.getChartHeader()+"</hostHeader>");
      buf.append("<coheHeader>"+((RacDB)attribute).m_coherencySVGChart.getChartHeader()+"</coheHeader>");
    }
    else
    {
      buf.append("<hostLabel>"+attribute.getHostChart().getCurveLegend(0)+"</hostLabel>");
      buf.append("<hostHeader>"+attribute.getHostChart().getChartHeader()+"</hostHeader>");
    }

    // showBaselines depends only on a non-empty baseline name and is computed before
    // initializeBaselines runs.
    buf.append("<showBaselines>"+(attribute.m_baselineName != null && !attribute.m_baselineName.equals(""))+"</showBaselines>\n");
    initializeBaselines(attribute,attribute.getTargetDBConnection());
    // Emitted after initializeBaselines so it reflects whatever that call leaves in
    // m_hasBaselineData.
    buf.append("<hasBaselineData>"+attribute.m_hasBaselineData+"</hasBaselineData>");
    buf.append("<hyperThreaded>"+attribute.m_hyperThreaded+"</hyperThreaded>");
    // Logons appear only for radio index 0 on the throughput tab.
    buf.append("<showLogons>"+((radioIndex==0)&&attribute.getOnThroughputTab())+"</showLogons>\n");
    buf.append("<onThroughputTab>"+attribute.getOnThroughputTab()+"</onThroughputTab>\n");
    buf.append("<onIOTab>"+attribute.getOnIOTab()+"</onIOTab>\n");
    // IO tab radio indexes map 0 to function, 1 to types and 2 to CG.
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
        // RAC charts use getPerfChartHeader, not getChartHeader.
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
  
  public static int getInstanceNumber(EMConnection RTcon, String targetName, String targetType, EMConnection con)
  {
    int instanceNumber = 0;

    // A non-empty result from isRacInstance is taken as a RAC instance.
    if(!RacTargetUtil.isRacInstance(con, targetName, targetType).equals(""))
    {
      String instanceNumberProp = "";
      Hashtable props = ClusterUtil.getPropValues(con, targetName, targetType);
      // With no cluster properties, falls back to the rtserver instance number. Any failure there
      // leaves 0.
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
        // Parsed through Float, so "2.0" gives 2. A missing or unparsable RACInstNum returns 0
        // without asking rtserver.
        instanceNumber = (new Float(instanceNumberProp)).intValue();
      }
      catch (Exception x) {}

      return instanceNumber;
    }

    // Non-RAC targets always use rtserver and return 0 if the call fails.
    try
    {
      // get the instance number from rtserver
      instanceNumber = RTcon.getInstanceNumber();
    }
    catch (Exception e) { }
    return instanceNumber;
  }

  private static Category s_log = Category.getInstance("em.db.perf.sitemap");
} // end class
