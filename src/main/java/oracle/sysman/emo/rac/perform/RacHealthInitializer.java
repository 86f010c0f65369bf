/*
 * Fills a RacHealth object's chart and table members for the RAC performance page, and builds
 * small XML strings from it. initialize chooses which members to initialize from the advanced
 * flag, the paging flag and the tab type. For the default tab it calls initPerformance, which
 * fetches five metrics in one request and gives four of them to chart members. The coherency
 * metric and the convert metric are reduced into formatted summary fields on the same RacHealth.
 * The three output methods only read getters and append tags to a StringBuffer.
 */
package oracle.sysman.emo.rac.perform;

import java.util.ArrayList;
import java.util.Date;
import java.util.Vector;

import oracle.sysman.db.rac.util.RacGenericChart;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.rac.RacDB;

import org.apache.log4j.Category;

public class RacHealthInitializer
{
    /**
     * Advanced mode wins over the paging section; when both flags are false nothing is
     * initialized. Any exception from an init call is logged and swallowed, so the caller can get
     * a partly initialized attribute with no error.
     */
    public static void initialize(RacHealth attribute, boolean hasPagingSection,String tabType)
    {
        try
        {
            if (attribute.getAdvanced())
            {
                attribute.m_topLibCacheLock.init();
                attribute.m_topRowCacheLock.init();
                attribute.m_libCacheLock.init();
                attribute.m_rowCacheLock.init();

            }
            else if (hasPagingSection)
            {
                // The elapsed milliseconds are logged only on the paging-section path, and only
                // when info logging is on.
                long tt = System.currentTimeMillis();
                
                // A null tabType, or any value other than "cacheTransfer" or "segStats", falls
                // through to the default performance branch.
                if(tabType != null && tabType.equals("cacheTransfer"))
                {
                   attribute.m_cacheTransferByInst.init();
                }
                else if (tabType != null && tabType.equals("segStats"))
                {
                    attribute.m_segStatsByInst.init();
                }
                else
                {
                    // initPerformance sets the metric results of m_totalTransferByInst,
                    // m_curBlkRequestByInst, m_CRBlkRequestByInst and, when present,
                    // m_cacheConvertByInst before the init calls below run.
                    initPerformance(attribute);
                    // Chart data and table data
                    attribute.m_totalTransferByInst.init();
                    attribute.m_cacheConvertByInst.init();
                    attribute.m_curBlkRequestByInst.init();
                    attribute.m_CRBlkRequestByInst.init();
                }
                
                if (s_log.isInfoEnabled())
                {
                    s_log.info("## RacHealthInitializer takes:" +
                            (System.currentTimeMillis()-tt));
                }
            }
           
        }
        catch (Exception e)
        {
            RacTargetUtil.logStackTrace(s_log,
                    "## RACHealth init exception is:" + e.toString(), e);
        }
    }

    /**
     * Internal method to get metric data and show them on the performance page
     * @param attribute The service manager provider object
     */
    private static void initPerformance(RacHealth attribute)
    {
        // ex holds the failure from the metric fetch; the summary parsing below runs only when ex
        // is still null.
        Exception ex = null;
        String errMsg = "";
        Date lastLoadTime = null;
        
        String targetName = attribute.getTargetName();
        String targetType = attribute.getTargetType();
        // Get metric data
        MetricResult rs = null;
        MetricResult rs1 = null;
        MetricResult rs2 = null;
        MetricResult rs3 = null;
        
        MetricResult dbrs = null;
        
        Vector v=new Vector();
        String metrics[] = {"RAC_CACHE_COHERENCY_BY_INST", "RAC_TOTAL_TRANSFER_BY_INST",
                "RAC_CACHE_CURBLK_REQUEST_BY_INST", "RAC_CACHE_CRBLK_REQUEST_BY_INST",
                "RAC_CACHE_CONVERT_BY_INST"};
        
        try
        {
            v = DBUtil.getMetricResults(attribute.getServletRequest(), targetName,
                    targetType, metrics);

           // i is post-incremented for the first four lookups; the fifth reads metrics[4]
           // directly.
           int i = 0;
           dbrs = DBUtil.getResultFromSet(metrics[i++],v);
           rs = DBUtil.getResultFromSet(metrics[i++],v);
           attribute.m_totalTransferByInst.setMyMetricResult(rs);
           rs1 =  DBUtil.getResultFromSet(metrics[i++],v);
           attribute.m_curBlkRequestByInst.setMyMetricResult(rs1);
           rs2 =  DBUtil.getResultFromSet(metrics[i++],v);
           attribute.m_CRBlkRequestByInst.setMyMetricResult(rs2);
           rs3 =  DBUtil.getResultFromSet(metrics[i],v);
           // Only the convert result is null-checked; the other three results are handed to their
           // members even when null.
           if (rs3 != null)
           {
             attribute.m_cacheConvertByInst.setMyMetricResult(rs3);
           }
                     
        }
        catch (Exception e)
        {
            RacTargetUtil.logStackTrace(s_log, e.toString(), e);
            ex = e;
        }
        
        // Process rsultset of CoherencyByInst metric
        if (ex == null)
        {
            try
            {
                double db_cache_transfer = 0.0;
                double db_logical_reads = 0.0;
                double db_physical_reads = 0.0;
                double db_cur_request_time = 0.0;
                double db_cr_request_time = 0.0;
                double db_cur_requests = 0.0;
                double db_cr_requests = 0.0;
                
                ValueRow info=null;
                // A null dbrs throws here; the catch at 218 logs it and leaves the summary fields
                // as they were.
                Vector valueRows= dbrs.getValueRows();
        
                TypeHeader th=dbrs.getTypeHdr();
                Vector colH=th.getColTypes();
                int colSize=(colH!=null)?(colH.size()):(0);
                
                int len = valueRows.size();
                
                // Each row is a name/value pair. ratioName is reset per row and must come before
                // the ratioValue column, or the value is dropped.
                for(int k=0;k<len;k++)
                {
                    info=(ValueRow)valueRows.elementAt(k);
                    String ratioName = null;
                    for(int j=0;j<colSize;j++)
                    {
                        ColType ctype=(ColType)colH.elementAt(j);
                        String colName=ctype.getName();
                    
                        String colValue=(String)info.getValue(j);
            
                        if ("ratioName".equals(colName))
                        {
                            // A name containing a colon ends the column loop for this row, so that
                            // row's value is never read.
                            if (colValue.indexOf(":")!=-1) {break;}
                          
                            ratioName = colValue;
                        }
                        else if ("ratioValue".equals(colName)) 
                        {
                            float value = 0.0f;
                            try {
                                // If the numeric read fails, value stays 0 and is still assigned
                                // to the matched name.
                                value = info.getNumValue(j);
                              
                            } catch (Exception e) {
                                RacTargetUtil.logStackTrace(s_log,
                                        "", e);
                            }
                            if (ratioName != null)
                            {
                                if (ratioName.equals("AVGCRTIME"))
                                {
                                    db_cr_request_time = value;
                                }
                                else if (ratioName.equals("AVGCURTIME"))
                                {
                                    db_cur_request_time = value;
                                }
                                else if (ratioName.equals("CRRATIO"))
                                {
                                    db_cr_requests = value;
                                }
                                else if (ratioName.equals("CURRATIO"))
                                {
                                    db_cur_requests = value;
                                }
                                else if (ratioName.equals("PHYSICAL"))
                                {
                                    db_physical_reads = value;
                                }
                                else if (ratioName.equals("TOTAL"))
                                {
                                    db_cache_transfer = value;
                                }
                                else if (ratioName.equals("LOGICAL"))
                                {
                                    db_logical_reads = value;
                                }
                            }
                        }
                    }//end for
                }
                // TOTAL and PHYSICAL are treated as percentages of LOGICAL and turned into counts.
                // For example, LOGICAL 2000 and TOTAL 5 give 5 × 20 = 100. With LOGICAL at 0 they
                // stay as percentages.
                if (db_logical_reads != 0)
                {
                    db_cache_transfer = db_cache_transfer*(db_logical_reads/100);
                    db_physical_reads = db_physical_reads*(db_logical_reads/100);
                }
                // Each summary value is formatted to two decimals via formatDouble before it is
                // stored on the attribute.
                attribute.m_totalTransfer = RacTargetUtil.formatDouble(db_cache_transfer, 2);;
                attribute.m_logicalReads = RacTargetUtil.formatDouble(db_logical_reads, 2);
                attribute.m_physicalReads = RacTargetUtil.formatDouble(db_physical_reads, 2);
                attribute.m_requestTime = RacTargetUtil.formatDouble(db_cur_request_time, 2);
                attribute.m_CRRequestTime = RacTargetUtil.formatDouble(db_cr_request_time, 2);
                attribute.m_curRequests= RacTargetUtil.formatDouble(db_cur_requests, 2);
                attribute.m_CRRequests = RacTargetUtil.formatDouble(db_cr_requests, 2);
                
            }
            catch (Exception e)
            {
                RacTargetUtil.logStackTrace(s_log, e.toString(), e);
                ex = e;
            }
            // This block sits inside the ex == null check, so it is skipped only when the fetch
            // failed. A failure in the coherency parsing above does not stop it.
            if (rs3!=null)
            {
              TypeHeader th=rs3.getTypeHdr();
              Vector colH=th.getColTypes();
              int colSize=(colH!=null)?(colH.size()):(0);
              double db_avg_convert_time = 0;
              double db_avg_get_time = 0;
              double db_avg_converts = 0;
              double db_avg_gets = 0;
               for (int rec = 0; rec < rs3.getValueRows().size() ; rec++)
               {
                double inst_avg_convert_time = 0;
                double inst_avg_get_time = 0;
                double inst_avg_converts = 0;
                double inst_avg_gets = 0;
                ValueRow info = (ValueRow) rs3.getValueRows().elementAt(rec);
                for (int i=0; i < colSize; i++)
                {
                    ColType ctype=(ColType)colH.elementAt(i);
                    String colName=ctype.getName();
                    float value = 0.0f;
                    try
                    {
                       // A value that can't be read is silently left as 0.
                       value = info.getNumValue(i);
                    }
                    catch (Exception e)
                    {
                    }
                    try{
                    if ("avgConvertTime".equals(colName))
                    {
                        inst_avg_convert_time = value;
                    }
                    // Weighting happens when the count column is reached. If "converts" or "gets"
                    // came before its average column, the product would use 0 and the later
                    // average column would overwrite it unweighted.
                    if ("avgGetTime".equals(colName))
                    {
                        inst_avg_get_time = value;
                    }
                    if ("converts".equals(colName))
                    {
                        inst_avg_converts = value;
                        inst_avg_convert_time = inst_avg_convert_time*inst_avg_converts;
                    }
                    if ("gets".equals(colName))
                    {
                        inst_avg_gets = value;
                        inst_avg_get_time = inst_avg_get_time*inst_avg_gets;
                    }
                    }catch (Exception e) {RacTargetUtil.logStackTrace(s_log, e.toString(), e);}
                }
                // each instance's figures are added once, after all of its columns are read
                db_avg_convert_time+=inst_avg_convert_time;
                db_avg_converts += inst_avg_converts;
                db_avg_get_time += inst_avg_get_time;
                db_avg_gets += inst_avg_gets;
              }
             // Weighted mean across instances. For example, 2 ms over 100 converts and 4 ms over
             // 300 converts give (200 + 1200) / 400 = 3.5. With zero converts, the summed time is
             // formatted as it is.
             if (db_avg_converts != 0)
             {
              attribute.m_avgConvertTime = RacTargetUtil.formatDouble(db_avg_convert_time/db_avg_converts, 2);
             }
             else
             {
              attribute.m_avgConvertTime = RacTargetUtil.formatDouble(db_avg_convert_time, 2);
             }
             attribute.m_converts = RacTargetUtil.formatDouble(db_avg_converts, 2);
             if (db_avg_gets != 0)
             {
              attribute.m_avgGetTime = RacTargetUtil.formatDouble(db_avg_get_time/db_avg_gets, 2);
             }
             else
             {
              attribute.m_avgGetTime = RacTargetUtil.formatDouble(db_avg_get_time, 2);
             }
             attribute.m_gets = RacTargetUtil.formatDouble(db_avg_gets, 2);
             
              
            }
          
        }
    }
    
    
    /**
     * Returns a data element holding the target name and type, plus the chart headers of the
     * coherency detail chart and the min/max/avg chart.
     */
    public static String outputXMLMetadata(RacHealth attribute)
    {
        StringBuffer buf = new StringBuffer();

        buf.append("<data>\n");
        buf.append(" <target>"+ attribute.getTargetName() +"</target>\n");
        buf.append(" <type>"+ attribute.getTargetType() +"</type>\n");
        buf.append("<sumHeader>"+attribute.getCoheDetailChart().getChartHeader()+"</sumHeader>\n");
        buf.append("<mmaHeader>"+attribute.getMinMaxAvgChart().getChartHeader()+"</mmaHeader>\n");
        buf.append("</data>");
        return buf.toString();
    }
  
    public static String outputDrillDownTileChartXML(RacHealth attribute)
    {
        StringBuffer buf = new StringBuffer();
        
        try
        {
            buf.append("<data>\n");
    
            ArrayList tileChartList = attribute.getTileChartDataList();
            double maxValue = attribute.getFlexTileChartYAxisMaxValue();
            
            // With a null or empty list, only the optional timezone element is written. Otherwise
            // the first chart writes the whole list under "tile", using the shared y-axis maximum.
            if(tileChartList != null && tileChartList.size() > 0)
            {
                RacGenericChart chart = (RacGenericChart)tileChartList.get(0);
                chart.outputXMLForTilechart("tile", buf, tileChartList, maxValue);
            }
            
            int offset = attribute.getTimeZoneOffset(attribute.getTargetDBConnection());
            // An offset of -1 means none is available, and the element is left out.
            if(offset != -1)
            {
                buf.append("<timezoneOffset>" + offset + "</timezoneOffset>");
            }
    
            buf.append("</data>\n");
        }
        catch(Exception e)
        {
            // On failure the stack trace goes to standard error, and the partial buffer is
            // returned, possibly without its closing data tag.
            e.printStackTrace();
        }
        
        return buf.toString();
    }

    // To output the meta data of the tile chart  
    public static String outputXMLMetadataForTilechart(RacDB attribute)
    {
        // Takes a RacDB instead of a RacHealth and writes only the target name and type.
        StringBuffer buf = new StringBuffer();

        buf.append("<data>\n");
        buf.append(" <target>"+ attribute.getTargetName() +"</target>\n");
        buf.append(" <type>"+ attribute.getTargetType() +"</type>\n");
        buf.append("</data>");
        return buf.toString();
    }
    
    /**
     * A single "db.rac" log category is shared by all methods in this class.
     */
    private static Category s_log = Category.getInstance("db.rac");
}
