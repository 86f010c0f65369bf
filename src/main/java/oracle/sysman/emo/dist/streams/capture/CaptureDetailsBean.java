package oracle.sysman.emo.dist.streams.capture;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.db.rsc.streams.CaptureMsg;
import oracle.sysman.db.rsc.streams.StreamsMsg;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/*
  This Class is a simple Java bean that has the data encapsulated
  in it.
*/

public class CaptureDetailsBean implements Cloneable
{

  // the log category
  private static final Category s_log =
  Category.getInstance("emo.streams.capture");
  /**
   * Every field starts as an empty string, so getters return "" rather than null unless a setter
   * was given null.
   */
  private String captureName = "";
  private String queueName = "";
  private String queueSchema = "";
  private String status = "";
  private String errorno = "";
  private String statusChangeTime = "";
  private String srcDb = "";
  private String srcDbID = "";
  private String captureType = "";
  private String useDbLink = "";
  private String logFileAssg = "";
  private String logMinerID = "";
  private String pveRuleSetName = "";
  private String pveRuleSetOwner = "";
  private String nveRuleSetName = "";
  private String nveRuleSetOwner = "";
  private String searchType = "";
  private String firstSCN = "";
  private String startSCN = "";
  private String capturedSCN = "";
  private String appliedSCN = "";
  private String maxChkptSCN = "";
  private String reqChkptSCN = "";
  private String chkptRetnTime = "";
  private String version = "";
  
  private String lastEnqSCN = "";
  
  // the localization of this element
  private Locale locale = null;
  /**
   * Both data sources are built lazily on first request and then reused.
   */
  private ObjectsDataSource ds = null;
  private ObjectsUIDataSource objds = null;
  // the administration context this capture lies in
  private AdminObjectContext context = null;
  // the database connection
  private EMConnection conn = null;

  /**
  *   set/get the capture name
  */
  public String getCaptureName()
  {
    return captureName;
  }
  public void setCaptureName( String cpn )
  {
    captureName = cpn;
  }

  /* set/get the queue name
     *
     * @param  the queue name
     */
  public String getQueueName()
  {
    return queueName;
  }
  public void setQueueName( String qn )
  {
    queueName = qn;
  }

  /* set/get the search type
     *
     * @param  the kind of search -- "RULE_TYPE"/"CHANGE_TYPE"
     */
  public String getSearchType()
  {
    return searchType;
  }
  
  public void setSearchType( String qn )
  {
    searchType = qn;
  }
  
  /**
  * 
  *    returns the list data objects for binding
  */
  public  ListDataObjectList getSearchStrings() 
  {
    ListDataObjectList dataObjList= new ListDataObjectList();
        String[]    values  = null;
        String[]    texts   = null;
    ResourceBundle rb = ResourceBundle.getBundle(StreamsMsg.class.getName(),getLocale());
        // searchType must be non-null or equals throws NullPointerException; conn is needed only
        // for RULE_TYPE.
        if(( searchType.equals( "RULE_TYPE")))
        {
            // From 10.1.0 the rule type list gains the ALL and SUBSET choices; older databases get
            // only TABLE, SCHEMA and GLOBAL.
            if( conn.isVersionEqualOrHigher("10.1.0"))
            {
             values = new String[] {"ALL","TABLE","SCHEMA","GLOBAL","SUBSET"};
             texts = new String[] {rb.getString("ALL"), rb.getString("TABLE"), rb.getString("SCHEMA"), rb.getString("GLOBAL"), rb.getString("SUBSET")};
             }
             else
             {
        values = new String[] {"TABLE","SCHEMA","GLOBAL"};
        texts = new String[] {rb.getString("TABLE"), rb.getString("SCHEMA"), rb.getString("GLOBAL")};
        }
            
    }
        else if( searchType.equals("CHANGE_TYPE"))
        {
            // CHANGE_TYPE offers the same two choices on every database version.
            values = new String[] {"DML","DDL"};
            texts = new String[] { rb.getString("DML"), rb.getString("DDL") };
            
        }
        
    // construct the dictionary data objects
    if( values != null )
        {
            // values and texts are parallel arrays of equal length; each item holds the code under
            // "valueKey" and its localized label under "textKey".
            for(int i = 0; i < values.length; i++)
            {
                DictionaryData data = new DictionaryData();
                data.put("valueKey",values[i]);
                data.put("textKey",texts[i]);
                dataObjList.addItem(data);
            }
        }
    // Any search type other than RULE_TYPE or CHANGE_TYPE returns an empty list.
    return dataObjList;
  }

  /**
  * set/get queue schema
  *
  * @param qs schema for the queue
  */
  public String getQueueSchema()
  {
    return queueSchema;
  }
  public void setQueueSchema( String qs )
  {
    queueSchema = qs;
  }

  /**
  * set/get the  capture status
  *
  * @param s status od the capture
  */

  public String getStatus()
  {
    return status;
  }
  public void setStatus( String s )
  {
    status = s;
  }

  /**
  * set/get error no
  *
  * @param s  error no
  */
  public String getErrorno()
  {
    return errorno;
  }
  public void setErrorno( String en )
  {
    errorno = en;
  }

  /**
  * set/get status change time
  *
  * @param s status change time for capture
  */
  public String getStatusChangeTime()
  {
    return statusChangeTime;
  }
  public void setStatusChangeTime( String s )
  {
    statusChangeTime = s;
  }

  /**
  * set/get the source database
  *
  * @param s source databse
  */

  public String getSrcDb()
  {
    return srcDb;
  }

  public void setSrcDb( String s )
  {
    srcDb = s;
  }
  /**
  * set/get source database's id
  *
  * @param s source database id
  */

  public String getSrcDbID()
  {
    return srcDbID;
  }
  public void setSrcDbID( String s )
  {
    srcDbID = s;
  }

  /**
  * set/get the capture type
  *
  * @param s capturetype
  */

  public String getCaptureType()
  {
    return captureType;
  }
  public void setCaptureType( String s )
  {
    captureType = s;
  }

  /**
  * set/get the dblink/remote
  *
  * @param s usedblink value
  */
  public String getUseDbLink()
  {
    return useDbLink;
  }
  public void setUseDbLink( String s )
  {
    useDbLink = s;
  }

  /**
  * set/get the Log file assignment
  *
  * @param s
  */
  public String getLogFileAssg()
  {
    return logFileAssg;
  }
  public void setLogFileAssg( String s )
  {
    logFileAssg = s;
  }

  /**
  * set/get the logminer id
  *
  * @param s
  */
  public String getLogMinerID()
  {
    return logMinerID;
  }
  public void setLogMinerID( String s )
  {
    logMinerID = s;
  }

  /**
  * set/get the positive rule set name
  *
  * @param s
  */
  public String getPveRuleSetName()
  {
    return pveRuleSetName;
  }
  public void setPveRuleSetName( String s )
  {
    pveRuleSetName = s;
  }

  /**
  * set/get the negative rule set name
  *
  * @param s
  */
  public String getNveRuleSetName()
  {
    return nveRuleSetName;
  }
  public void setNveRuleSetName( String s )
  {
    nveRuleSetName = s;
  }

  /**
  * set/get the positive rule set owner
  *
  * @param s
  */
  public String getPveRuleSetOwner()
  {
    return pveRuleSetOwner;
  }
  public void setPveRuleSetOwner( String s )
  {
    pveRuleSetOwner = s;
  }

  /**
  * set/get the negative rule set owner
  *
  * @param s
  */
  public String getNveRuleSetOwner()
  {
    return nveRuleSetOwner;
  }
  public void setNveRuleSetOwner( String s )
  {
    nveRuleSetOwner = s;
  }

  /**
  * set/get the first scn
  *
  * @param s
  */
  public String getFirstSCN()
  {
    return firstSCN;
  }
  public void setFirstSCN( String s )
  {
    firstSCN = s;
  }

  /**
  * set/get the start scn
  *
  * @param s
  */
  public String getStartSCN()
  {
    return startSCN;
  }
  public void setStartSCN( String s )
  {
    startSCN = s;
  }

  /**
  * set/get the captured scn
  *
  * @param s
  */
  public String getCapturedSCN()
  {
    return capturedSCN;
  }
  public void setCapturedSCN( String s )
  {
    capturedSCN = s;
  }

  /**
  * set/get the applied scn
  *
  * @param s
  */
  public String getAppliedSCN()
  {
    return appliedSCN;
  }
  public void setAppliedSCN( String s )
  {
    appliedSCN = s;
  }

  /**
  * set/get the maximum checkpoint scn
  *
  * @param s
  */
  public String getMaxChkptSCN()
  {
    return maxChkptSCN;
  }
  public void setMaxChkptSCN( String s )
  {
    maxChkptSCN = s;
  }

  /**
  * set/get the required checkpoint scn
  *
  * @param s
  */
  public String getReqChkptSCN()
  {
    return reqChkptSCN;
  }
  public void setReqChkptSCN( String s )
  {
    reqChkptSCN = s;
  }

  /**
  * set/get last enqueued scn
  *
  * @param s
  */
  public String getLastEnqSCN()
  {
    return lastEnqSCN;
  }
  
  public void setLastEnqSCN( String s )
  {
    lastEnqSCN = s;
  }
  
  /**
  * set/get the version
  *
  * @param s
  */
  public String getVersion()
  {
    return version;
  }
  public void setVersion( String s )
  {
    version = s;
  }

  /**
  * set/get the locale
  *
  * @param loc locale
  */
  public Locale getLocale()
  {
    return locale;
  }
  public void setLocale( Locale loc )
  {
    locale = loc;
  }

  /**
  * set/get the admin object context
  *
  * @param ctx admin object context
  */
  public void setContext( AdminObjectContext ctx )
  {
    context = ctx;
  }
  public AdminObjectContext getContext()
  {
    return context;
  }

  /**
  * set/get the EMOnnection context
  *
  * @param conn an EMConnection object
  */
  public void setEMConnection( EMConnection conn )
  {
    this.conn = conn;
  }
  public EMConnection getEMConnection( )
  {
    return conn;
  }

  /**
  * gets the data source for this panel
  *
  * @return the data source, created on first use
  ***/
  public ObjectsUIDataSource getDataSource()
  {
    // Built once; later locale or connection changes do not reach the cached instance.
    if( objds == null )
        {
            objds = new ObjectsUIDataSource( getObjectsDataSource() );
    }
        if (s_log.isDebugEnabled())
            s_log.debug("ObjectsDataSource : getDataSource(): (objds instanceof TableUIDataSource) :"   + (  objds instanceof TableUIDataSource ));
    return objds;
  }

     /**
      * gets the data source for this panel
      *
      * @return the data source, created on first use
      ***/
   public ObjectsDataSource  getObjectsDataSource ()
   {
     if( ds == null )
     {
       Locale locale = getLocale();
       // conn must be set before the first call; the version check is made once and kept in the
       // cached data source.
       ds = new ObjectsDataSource( locale, conn.isVersionEqualOrHigher("10.1.0"));
     }
     return ds;
   }
    /**
    * get the page title
    *
    * @return page title
    */
  public String getTitle()
  {
    // Requires a locale; ResourceBundle.getBundle throws NullPointerException for a null one.
    ResourceBundle rb = ResourceBundle.getBundle( CaptureMsg.class.getName(), getLocale() );
    return rb.getString("VIEW_DETAILS") + ": " + getCaptureName();
  }

    /**
     * @return chkptRetnTime
     */
    public String getChkptRetnTime ()
    {
    	return chkptRetnTime;
    }

   /**
    * @param chkptRetnTime the chkptRetnTime to set
    */
   public void setChkptRetnTime ( String chkptRetnTime )
   {
    this.chkptRetnTime = chkptRetnTime;
   }
}
