/*
 * Carries the statistics of one capture process to a chart or detail page: timings, message
 * counters, session details, apply-side send totals and the capture's active transaction and
 * split/merge lists. All of these are held as text or objects set by the caller. The bean also
 * builds two parameterized chart queries on the stored connection, each bound to the current
 * capture name, so setEMConnection and setCaptureName must be called before getQStatement or
 * getMsgStatement. Chart statements and a simple chart data source are kept in fields only for the
 * page to read back. getTitle needs setLocale first because it loads a localized bundle.
 */
package oracle.sysman.emo.dist.streams.capture;

import java.sql.PreparedStatement;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.streams.CaptureMsg;
import oracle.sysman.emSDK.chart.EmChartPreparedStatement;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emo.dist.streams.SplitMergeList;
import oracle.sysman.emo.dist.streams.TxnList;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Data Objects for Capture Process chart
 *
 */
public class CaptureStatsBean
{
    /**
     * Debug output goes to the same category name that CaptureUIDataSource uses, so logging for
     * both is switched on together.
     */
    private static final Category    s_log = Category.getInstance("eml.streams.capture");
    /**
     * The display fields from here through enqdMessageCreateTime start as empty strings, so a
     * value that was never set reads back as blank text rather than null.
     */
    private String                  captureName = "";
    private String                  state = "";
    private String                  captureTime = "";
    private String                  enqueueTime = "";
    private String                  startupTime = "";
    private String                  elapCapTime = "";
    private String                  elapRulTime = "";
    private String                  totalMessagesCaptured = "";
    private String                  capturedMessageNo  = "";
    private String                  capturedMessageCreateTime = "";
    private String                  availableMessageNo = "";
    private String                  availableMessageCreateTime = "";
    private String                  totalMessageEnqd = "";
    private String                  enqdMessageNo = "";
    private String                  enqdMessageCreateTime = "";
    /**
     * Used only by getQStatement and getMsgStatement to prepare statements; this class never opens
     * or closes it.
     */
    private EMConnection            emcon=null;
    /**
     * Unlike the counters above, the LCR time, session, serial and process-number fields start as
     * null, so a reader must allow for null when they were never set.
     */
    private String                  elapLCRTime=null;
    private String                  sessionID=null;
    private String                  sessionIDUrl=null ;
    private String                  serialNo=null ;
    private String                  captureProcessNo = null;
    /**
     * Held only for the page to read back; the debug line in its getter is the only thing this
     * class does with it.
     */
    private SimpleChartDataSource   msgStatsDataSource = null;
    /**
     * Stays null until setLocale is called; getTitle passes it to ResourceBundle.getBundle, which
     * throws NullPointerException for a null locale.
     */
    private Locale                  locale = null;    
    /**
     * Apply name, link and send totals are plain text passed through to the page unchanged.
     */
    private String                  applyName = "";
    private String                  applyDBLink = "";
    private String                  applyMsgsSent = "";
    private String                  applyBytesSent  = "";
    private String                  instanceName  = "";
    /**
     * Both chart statements are stored as given; this class neither executes nor closes them.
     */
    private EmChartPreparedStatement queChartDataSource = null; 
    private EmChartPreparedStatement msgChartDataSource = null;
    private TxnList activeTxnList;
    private SplitMergeList splitMergeList;
    
    public CaptureStatsBean()
    {
    }
    
    public void setQueChartDataSource(EmChartPreparedStatement cds)
    {
        queChartDataSource = cds;
    }
    
    public EmChartPreparedStatement getQueChartDataSource()
    {
        return queChartDataSource;
    }

    public void setMsgChartDataSource(EmChartPreparedStatement cds)
    {
        msgChartDataSource = cds;
    }
    
    public EmChartPreparedStatement getMsgChartDataSource()
    {
        return msgChartDataSource;
    }
    
    public void setLocale(Locale locale)
    {
        this.locale = locale;
    }
    
    public Locale getLocale()
    {
        return locale;
    }
    
        /**
         * get capture name.
         */
        public String getCaptureName()
        {
                return captureName;
        }

        /**
         * set capture name.
         */
        public void setCaptureName(String cpn)
        {
            // The name set here is bound into both chart queries and appended to the title, so it
            // must be set before either statement is built.
            captureName = cpn;
        }

    
        /**
         * set capture state.
         */
        public void setState(String s)
        {
            state = s;
        }

        /**
         * get capture state.
         */
         public String getState()
         {
                return state;
        }

         /**
         * set capture time.
         */
        public void setCaptureTime(String s)
        {
            captureTime = s;
        }

        /**
         * get capture time.
         */
         public String getCaptureTime()
         {
                return captureTime;
        }

        /**
         * set enqueue time.
         */
        public void setEnqueueTime(String s)
        {
            enqueueTime = s;
        }

        /**
         * get enqueue time.
         */
         public String getEnqueueTime()
         {
                return enqueueTime;
        }

        /**
         * set Startup time.
         */
        public void setStartupTime(String s)
        {
            startupTime = s;
        }

        /**
         * get Startup time.
         */
         public String getStartupTime()
         {
                return startupTime;
        }

        /**
         * set elap capt time.
         */
        public void setElapCapTime(String s)
        {
            elapCapTime = s;
        }

        /**
         * get elap capt time.
         */
         public String getElapCapTime()
         {
                return elapCapTime;
        }

        /**
         * set elap rule time.
         */
        public void setElapRulTime(String s)
        {
            elapRulTime = s;
        }

        /**
         * get elap rule time.
         */
         public String getElapRulTime()
         {
                return elapRulTime;
        }

        /**
         * set total messages captured.
         */
        public void setTotalMessagesCaptured(String s)
        {
            totalMessagesCaptured = s;
        }

        /**
         * get total messages captured.
         */
         public String getTotalMessagesCaptured()
         {
                return totalMessagesCaptured;
        }    
        
        /**
         * set total messages captured Number.
         */
        public void setCapturedMessageNo(String s)
        {
            capturedMessageNo = s;
        }

        /**
         * get total messages captured Number.
         */
         public String getCapturedMessageNo()
         {
                return capturedMessageNo;
        }
        
         /**
         * set total messages captured Create time.
         */
        public void setCapturedMessageCreateTime(String s)
        {
            capturedMessageCreateTime = s;
        }

        /**
         * get total messages captured Create time.
         */
         public String getCapturedMessageCreateTime()
         {
                return capturedMessageCreateTime;
        }    
        
        /**
         * set Available messages  Number.
         */
        public void setAvailableMessageNo(String s)
        {
            availableMessageNo=s;
        }

        /**
         * get Available  Number.
         */
         public String getAvailableMessageNo()
         {
                return availableMessageNo;
        }
        
         /**
         * set Available messages  Create time.
         */
        public void setAvailableMessageCreateTime(String s)
        {
            availableMessageCreateTime=s;
        }

        /**
         * get Available  Create time.
         */
         public String getAvailableMessageCreateTime()
         {
                return availableMessageCreateTime;
        }
        
         /**
         * set total messages enqd.
         */
        public void setTotalMessageEnqd(String s)
        {
            totalMessageEnqd = s;
        }

        /**
         * get total messages enqd.
         */
         public String getTotalMessageEnqd()
         {
                return totalMessageEnqd;
        }
        
         /**
         * set total messages enqd  Number.
         */
        public void setEnqdMessageNo(String s)
        {
            enqdMessageNo = s;
        }

        /**
         * get total messages enqd Number.
         */
         public String getEnqdMessageNo()
         {
                return enqdMessageNo;
        }

         /**
         * set total messages enqd  Create time.
         */
        public void setEnqdMessageCreateTime(String s)
        {
            enqdMessageCreateTime= s;
        }

        /**
         * get total messages enqd Create time.
         */
         public String getEnqdMessageCreateTime()
         {
                return enqdMessageCreateTime;
        }         
        
         /**
          * Held by reference and used each time a chart statement is requested, so replacing it
          * affects only statements built afterwards.
          */
         public void setEMConnection(EMConnection con)
         {
            emcon = con;             
         }
         
         public EMConnection getEMConnection()
         {
            return emcon;             
         }        
         
         /**
          * Builds the queue-size chart query without executing it; the caller receives a prepared,
          * bound statement, or null when preparation fails.
          */
         public PreparedStatement getQStatement ()
         {            
            PreparedStatement qStatement = null;            
            try
            {            
                // Returns two columns for the capture's buffered queue: the spilled count, and the
                // in-memory count worked out as total minus spilled, so NUM_MSGS 100 with
                // SPILL_MSGS 30 gives the row 30, 70. The queue is matched on both name and owner
                // looked up from DBA_CAPTURE, which is why the capture name fills two
                // placeholders.
                qStatement = emcon.prepareStatement(
                " SELECT SUM(SPILL_MSGS),SUM(NUM_MSGS)"+"-"+"SUM(SPILL_MSGS) FROM "+
                "V$BUFFERED_QUEUES "+
                "WHERE QUEUE_NAME = (SELECT QUEUE_NAME FROM DBA_CAPTURE"+
                " WHERE CAPTURE_NAME = ?) AND QUEUE_SCHEMA = (SELECT QUEUE_OWNER FROM DBA_CAPTURE"+
                " WHERE CAPTURE_NAME = ?)");
                qStatement.setString(1,captureName);
                qStatement.setString(2,captureName);
            }catch(Exception ex)
            {                
                // Failures while preparing or binding, including a missing connection, are logged
                // only at debug level and not rethrown; when preparation itself fails the method
                // returns null.
                if(s_log.isDebugEnabled())
                   s_log.debug("CaptureStatsBean.getQStatsStmt() -> exception : "+ ex.toString());
            }                          
               if(s_log.isDebugEnabled())
                   s_log.debug("CaptureStatsBean.getQStatsStmt() -> qStatement : "+ qStatement);
               return qStatement;
         }
         
         public PreparedStatement getMsgStatement ()
         {
                PreparedStatement msgStatement = null;                
                try
                {
                    // Reads the capture's cumulative captured and enqueued counts with the
                    // database's current time as formatted text; the cross join with the
                    // single-row DUAL leaves the number of rows unchanged, one per matching
                    // capture.
                    msgStatement = emcon.prepareStatement(
                    " SELECT to_char(SYSDATE,'DD/MM/YYYY HH24:MI AM'), TOTAL_MESSAGES_CAPTURED, "
                    +" TOTAL_MESSAGES_ENQUEUED FROM V$STREAMS_CAPTURE , DUAL"
                    +" WHERE CAPTURE_NAME = ? ");                     
                    msgStatement.setString(1,captureName);                    
                }catch(Exception ex)
                {                    
                    // As in getQStatement, errors are logged at debug level only and a failed
                    // preparation yields null.
                    if(s_log.isDebugEnabled())
                       s_log.debug("CaptureStatsBean.getMsgStatement() -> exception : "+ ex.toString());
                }                              
                   if(s_log.isDebugEnabled())
                       s_log.debug("CaptureStatsBean.getMsgStatement() -> msgStatement : "+ msgStatement);
                   return msgStatement;
         }
         
         public void setMsgStatsDataSource(SimpleChartDataSource src)
         {
             msgStatsDataSource = src;
         }
         
         public SimpleChartDataSource getMsgStatsDataSource()
         {
             if(s_log.isDebugEnabled())
               s_log.debug("CaptureStatsBean.getMsgStatsData() -> IN ");
             return  msgStatsDataSource;             
         }
        
        public String getElapLCRTime()
        {
                return elapLCRTime;
        }

        /**
         * set elap LCR time.
         */
        public void setElapLCRTime(String cpn)
        {
            elapLCRTime = cpn;
        }
        
        public String getSessionID()
        {
                return sessionID;
        }

        /**
         * set session id.
         */
        public void setSessionID(String cpn)
        {
            sessionID = cpn;
        }
        
        /**
         * Holds a ready-made link for the session ID exactly as supplied; nothing here builds or
         * checks it.
         */
        public String getSessionIDUrl()
        {
                return sessionIDUrl;
        }

        /**
         * set session url.
         */
        public void setSessionIDUrl(String cpn)
        {
            sessionIDUrl = cpn;
        }
        
        public String getSerialNo()
        {
                return serialNo;
        }

        /**
         * set serial number.
         */
        public void setSerialNo(String cpn)
        {
            serialNo = cpn;
        } 
        
        public String getCaptureProcessNo()
        {
                return captureProcessNo;
        }

        /**
         * set captureProcessNo. 
         */
        public void setCaptureProcessNo(String cpn)
        {
            captureProcessNo = cpn;
        }        
        
        /**
         * Loads the CaptureMsg bundle for the stored locale and appends the capture name, so for
         * capture CAP1 the result is the bundle's TITLE text followed by ": CAP1".
         */
        public String getTitle()
        {
            ResourceBundle rb = ResourceBundle.getBundle(CaptureMsg.class.getName(),locale);                
            // A bundle without a TITLE key makes getString throw MissingResourceException.
            return rb.getString("TITLE")+": "	+ getCaptureName();                         
        }
        
        public String getApplyName()
        {
        	return applyName;
        }
        
        public void setApplyName(String apn)
        {
        	this.applyName = apn;
        }
        
        public String getApplyDBLink()
        {
        	return applyDBLink;
        }
        
        public void setApplyDBLink(String apn)
        {
        	this.applyDBLink = apn;
        }        
        
        public String getApplyMsgsSent()
        {
        	return applyMsgsSent;
        }
        
        public void setApplyMsgsSent(String apn)
        {
        	this.applyMsgsSent = apn;
        }
        
        public String getApplyBytesSent()
        {
        	return applyBytesSent;
        }
        
        public void setApplyBytesSent(String apn)
        {
        	this.applyBytesSent = apn;
        }
        
        public String getInstanceName()
        {
            return instanceName;
        }
        
        public void setInstanceName(String i)
        {
            this.instanceName = i;
        }        
        
        /**
         * The transaction and split/merge lists are stored by reference, so changes a caller makes
         * to the passed list later show through the getter.
         */
        public TxnList getActiveTxnList() {
            return activeTxnList;
        }

        public void setActiveTxnList(TxnList s) {
            activeTxnList = s;
        }
        
        public SplitMergeList getSplitMergeList() {
            return splitMergeList;
        }

        public void setSplitMergeList(SplitMergeList s) {
            splitMergeList = s;
        }
        
}
