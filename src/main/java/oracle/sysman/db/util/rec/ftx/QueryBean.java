package oracle.sysman.db.util.rec.ftx;

import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.rec.RecoveryMsg;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.db.util.lm.LogMinerTxnDS;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.util.lm.LogMinerBean;
import oracle.sysman.emo.util.rec.ftx.FtxException;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * QueryBean is a bean used by the flashback transaction pages, holding
 * the page state and the transaction data source.
 */

public class QueryBean extends LogMinerBean implements PageBean
{
/**
 * Constructor for QueryBean
*/
  public QueryBean(PageInfo pageInfo)
  {
    // The RecoveryMsg bundle is resolved for this request and kept for link text and the data
    // source.
    super(pageInfo);
    m_recoveryRb = NLSUtil.getBundle(
        RecoveryMsg.class.getName(),
        pageInfo.getServletRequest());
  }

  //---------------------------------------------
  //---------------------------------------------
  // PAGE ATTRIBUTES/FLAGS
  // The following attributes/flags are used for
  //    general parts of the page
  //----------------------------------------------
  /**
  * Returns the page title.
  * @return the page title
  */
  public String getPageTitle()
  {
    return m_pageTitle;
  }
  /**
  * Sets the page title.
  * @param s -- the page title
  */
  public void setPageTitle(String s)
  {
    m_pageTitle = s;
  }
  /**
  * Returns the url to go to when Ok or finish is clicked
  * @return the url designation
  */
  public String getOkUrl()
  {
    return m_okUrl;
  }
  /**
  * Sets the url to go to when Ok or finish is clicked
  * @param s -- the url designation
  */
  public void setOkUrl(String s)
  {
    m_okUrl = s;
  }
  /**
  * Returns the url to go to when cancel is clicked
  * @return the url designation
  */
  public String getCancelUrl()
  {
    return m_cancelUrl;
  }
  /**
  * Sets the url to go to when cancel is clicked.
  * @param s -- the url designation
  */
  public void setCancelUrl(String s)
  {
    m_cancelUrl = s;
  }

  /**
  * Sets the restart destination.
  * @param s the restart destination
  */
  public void setRestartDest(String s)
  {
    m_restartDest = s;
  }
  /**
  *
  * @return restart destination
  */
  public String getRestartDest()
  {
    return m_restartDest;
  }
  /**
  * Returns the text for the restart destination link.
  * @return the link text, or null if there is no restart destination
  */
  public String getRestartDestText()
  {
    // Null means there is no restart link. It is also null when the bundle is missing.
    if ((m_restartDest == null) || (m_recoveryRb == null))
    {
      return null;
    }

    return m_recoveryRb.getString("BACK_TO_OBJECT");
  }

  /**
  * Returns the Em user name
  * @return the em user name
  */
  public String getEMUserName()
  {
    return m_emUserName;
  }
  /**
  * Sets the em user name
  * @param s -- the em username.
  */
  public void setEMUserName(String s)
  {
    m_emUserName = s;
  }

  /**
  * Returns the training links.
  * @return the training links
  */
  public String [] getTrainLinks()
  {
    return m_trainLinks;
  }
  /**
  * Sets the training links.
  * @param links
  */
  public void setTrainLinks(String links[])
  {
    m_trainLinks = links;
  }

  /**
  * Returns the frontloads summary.
  * @return the frontload summary.
  */
  public GenDataObjectList getFrontLoadSummary()
  {
    return m_frontLoadSummary;
  }
  /**
  * Sets the frontload summary.
  * @param list generic data list.
  */
  public void setFrontLoadSummary(GenDataObjectList list)
  {
    m_frontLoadSummary = list;
  }

  /**
   * Does nothing
  */
  public void cleanup(PageInfo pageInfo)
  {
    s_log.debug("do nothing");
  }

  /**
  * Initializes the training links for the wizard.
  * @param pageInfo the page information
  */
  public void initLinks(PageInfo pageInfo)
  {
    // Read before anything else, so init must have set the database name first.
    String dbName = getDbName();

    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(
        RecoveryMsg.class.getName(),
        request);

    // The step labels are added in the order the train displays them: query, select transaction,
    // dependencies, review.
    Vector vect = new Vector();
    String linkName = null;
    linkName = rb.getString("FTX_STEP_QUERY");
    vect.addElement(linkName);
    linkName = rb.getString("FTX_STEP_SELECT_TX");
    vect.addElement(linkName);
    linkName = rb.getString("FTX_STEP_DEPENDENCIES");
    vect.addElement(linkName);
    linkName = rb.getString("FTX_STEP_REVIEW");
    vect.addElement(linkName);

    String links[] = new String[vect.size()];
    vect.copyInto(links);
    setTrainLinks(links);

    // Two name/value rows: database name and operation type.
    GenDataObjectList frontLoadSummary = new GenDataObjectList(false);

    DictionaryData option = new DictionaryData();
    option.put("name",rb.getString("FTX_DATABASE_NAME"));
    option.put("value", dbName);
    frontLoadSummary.addItem(option);

    option = new DictionaryData();
    option.put("name",rb.getString("OPERATION_TYPE"));
    String value = rb.getString("FLASHBACK_TRANSACTION");
    option.put("value",value);
    frontLoadSummary.addItem(option);
    setFrontLoadSummary(frontLoadSummary);
  }

  /**
   * Copies state from the FtxBean. The table name comes from getOName and the schema from
   * getSName.
   */
  public void init(PageInfo pageInfo, FtxBean obj, EMConnection conn)
  {
    m_maxPageSequence = obj.getMaxPageSequence();
    m_dbName = obj.getDbName();
    m_schemaName = obj.getSName();
    m_tableName = obj.getOName();
    m_useLogminer = obj.isUseLogminer();
    m_conn = conn;
    setEMUserName(obj.getEMUserName());
    setCancelUrl(obj.getCancelUrl());
    setOkUrl(obj.getOkUrl());
    setRestartDest(obj.getRestartDest());

    // Last step, because initLinks reads the database name set above.
    initLinks(pageInfo);
  }

  /**
   * Schema "hr" and table "emp" give "hr.emp". Returns null if either part is missing.
   */
  public String getFullTableName()
  {
    String schema = getSchemaName();
    String table = getTableName();
    if (schema != null && table != null)
      return schema + "." + table;
    return null;
  }

  /**
  * Returns the max page sequence
  * @return the max page sequence
  */
  public int getMaxPageSequence()
  {
    return m_maxPageSequence;
  }
  /**
  * Returns the page sequence
  * @return the page sequence
  */
  public int getPageSequence()
  {
    return m_pageSequence;
  }
  /**
  * Sets the page sequence
  * @param n the page sequence
  */
  public void setPageSequence(int n)
  {
    m_pageSequence = n;
  }
  /**
  * Returns the database name
  * @return the database name
  */
  public String getDbName()
  {
    return m_dbName;
  }
  /**
  * Returns the table name
  * @return the table name
  */
  public String getTableName()
  {
    return m_tableName;
  }
  /**
  * Returns the schema name
  * @return the schema name
  */
  public String getSchemaName()
  {
    return m_schemaName;
  }

  public boolean isUseLogminer()
  {
    return m_useLogminer;
  }
  private boolean m_useLogminer = false;

  /**
    * Returns the datasource for the selected transactions
    * @return the data source
  */
   @Override
   public LogMinerTxnDS getLogMinerTxnDataSource()
   {
     // The data source is built on first use and rebuilt whenever the show-all flag changed since
     // the last build.
     if (m_txnDataSource == null || m_showAllTxn != m_showAllTxnPrevious)
     {
       try
       {
         // If creation fails, no data source is kept, so the next call tries again.
         m_txnDataSource = new FtxLogminerDSWrapper(this,
           getMessageBundle(), m_recoveryRb, m_conn, m_showAllTxn);
         // The flag is recorded only after a successful build.
         m_showAllTxnPrevious = m_showAllTxn;
       }
       catch (FtxException e)
       {
         s_log.error("create ds err", e);
         m_txnDataSource = null;
       }
     }

     return m_txnDataSource;
   }

   public String getSelectedXid(int ind)
   {
     LogMinerTxnDS ds = getLogMinerTxnDataSource();
     if (ds == null)
       return null;
     // Column 0 of each transaction row holds the XID.
     String xid = (String)ds.getDataAt(ind, 0);
     return xid;
   }


   @Override
   public boolean isFlashbackPage()
   {
     return true;
   }

   @Override
   public int getSelectedIndex()
   {
     // The page sequence is 1-based, so sequence 1 selects row 0.
     return (m_pageSequence - 1);
   }

   public void setShowAllTxnOn(boolean b)
   {
     m_showAllTxn = b;
   }

   public boolean getShowAllTxnOn()
   {
     return m_showAllTxn;
   }
   private boolean m_showAllTxn = false;
   /**
    * The show-all value the current data source was built with.
    */
   private boolean m_showAllTxnPrevious = false;

/**
  * Returns the EM Connection
  * @return the EM Connection
  */
  public EMConnection getEMConnection(){
    return m_conn;
  }

  public String getQueryInst()
  {
      return m_queryInst;
  }

  public void setQueryInst(String s)
  {
      m_queryInst = s;
  }

  private String m_pageTitle;
  private String m_okUrl;
  private String m_cancelUrl;
  private String m_restartDest;
  private String m_emUserName;
  private int m_pageSequence;
  private int m_maxPageSequence;
  private String m_dbName;
  private String m_schemaName;
  private String m_tableName;
  private GenDataObjectList m_frontLoadSummary;
  private String m_trainLinks[];

  /**
   * Resourcebundle for RecoveryMsg.
  */
  private final ResourceBundle m_recoveryRb;

  /**
   * Set only by init. Null until then.
   */
  private EMConnection m_conn = null;
  private static Category s_log = Category.getInstance(QueryBean.class);

  private String m_queryInst;
}
