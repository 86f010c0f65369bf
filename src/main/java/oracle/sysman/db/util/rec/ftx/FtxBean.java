/*
 * Holds the state of the flashback transaction wizard pages: the query options and SCN range, the
 * chosen transaction and its details, dependency data, the recovery option, the generated SQL and
 * its result, and the navigation URLs. Most members are plain accessors. The recovery option
 * travels as a string constant or a byte code from 1 to 4, and the two getRecoveryOption overloads
 * with getRecoveryOptionCode convert between the two forms. Labels come from the resource bundle,
 * so setResourceBundle must run before getTrainLinks, setFrontLoadSummary or getRestartDestText.
 * processing compares the request with any stored FtxResult and either returns null or hands off
 * to ProcessingCtl with a rollback flag.
 */
package oracle.sysman.db.util.rec.ftx;

import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.tree.HGridDataProxy;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.util.lm.LogMinerTxn;
import oracle.sysman.emo.util.rec.ftx.DependenciesTableData;
import oracle.sysman.emo.util.rec.ftx.FtxException;
import oracle.sysman.emo.util.rec.ftx.FtxObject;
import oracle.sysman.emo.util.rec.ftx.FtxResult;
import oracle.sysman.emo.util.rec.ftx.FtxTableDataSource;
import oracle.sysman.emo.util.rec.ftx.TxDetails;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class FtxBean extends FtxObject implements PageBean
{
    /**
     * Each recovery option string pairs with one byte code: nocascade is 1, nocascadeforce is 2,
     * nonconflict is 3 and cascade is 4. getRecoveryOption(byte) and getRecoveryOptionCode both
     * hard-code this mapping, so change them together.
     */
    public static final String OPTION_NOCASCADE = "nocascade";
    public static final String OPTION_NONCONFLICT_ONLY = "nonconflict";
    public static final String OPTION_NOCASCADE_FORCE = "nocascadeforce";
    public static final String OPTION_CASCADE = "cascade";
    /**
     * These are the values held in m_txQueryOption; show-all is the default.
     */
    public static final String QUERY_OPT_SHOW_ALL = "showall";
    public static final String QUERY_OPT_TIMESTAMP = "timestamp" ;
    public static final String QUERY_OPT_SCN = "scn" ;

    private static Category s_log = Category.getInstance(FtxBean.class);


    String m_executeSQL;
    String m_sname;
    String m_oname;
    String m_otype;
    /**
      *  contains db credential info
      */
    DBHostCredsBean m_dbHostCredsBean = null;

    private String m_okUrl;
    private String m_cancelUrl;
    private String m_restartDest;

    /**
     * Backs the overridden getObjectType and setObjectType; it is separate from m_otype, which
     * getOType and setOType use.
     */
    private String m_objectType;
    @Override
    public String getObjectType()
    {
        return m_objectType;
    }
    @Override
    public void setObjectType(final String objectType)
    {
        this.m_objectType = objectType;
    }

    /**
     * contains user-specific local string resources
     */
    ResourceBundle m_resourceBundle = null;

    /**
      *  columns that are selected
      */
    Vector m_selectedColumns = null;

    /**
      *  columns that are not selected
      */
    Vector m_nonSelectedColumns = null;

    /**
      *  date page cached
      */
    Date m_creationDate = null;


    /**
      *  number of wizard pages in flashback flow
      */
    int m_maxPageSequence = 4;

    private String m_pageTitle;
    private boolean m_fromLogminer;
    private int m_undoRetention;

    public String getPageTitle()
    {
        return m_pageTitle;
    }
    public void setPageTitle(final String title)
    {
        this.m_pageTitle = title;
    }

    public boolean isFromLogminer()
    {
        return m_fromLogminer;
    }
    public void setFromLogminer(final boolean fromLogminer)
    {
        this.m_fromLogminer = fromLogminer;
    }

    public int getUndoRetention()
    {
        return m_undoRetention;
    }
    public void setUndoRetention(final int retention)
    {
        this.m_undoRetention = retention;
    }

    /**
     * Starts as show-all, so a query option exists before the user picks one.
     */
    private String m_txQueryOption = QUERY_OPT_SHOW_ALL;
    /**
     * The SCN bounds are kept as strings, unlike the int held in m_startScnNum.
     */
    private String m_startScn;
    private String m_endScn;

    private String m_queryInst;
    /**
     * This field is public, so it can be written directly as well as through setDependInst.
     */
    public  String m_dependInst;

    /**
     * Always false here.
     */
    public boolean getNeedsMoreMining()
    {
        return false;
    }
    public String getStartScn()
    {
        return m_startScn;
    }
    public void setStartScn(final String scn)
    {
        this.m_startScn = scn;
    }
    public String getEndScn()
    {
        return m_endScn;
    }
    public void setEndScn(final String scn)
    {
        this.m_endScn = scn;
    }

    public String getQueryInst()
    {
        return m_queryInst;
    }
    public void setQueryInst(final String instance)
    {
        this.m_queryInst = instance;
    }
    public String getDependInst()
    {
        return m_dependInst;
    }
    public void setDependInst(final String instance)
    {
        this.m_dependInst = instance;
    }

    private FtxTableDataSource m_selectTableDataSource = null;
    private String m_selectTableName;
    /**
     * Defaults to 0, the first row of the transaction table.
     */
    private int m_selectedTxTableIndex = 0;

    public FtxTableDataSource getSelectTableDataSource()
    {
        return m_selectTableDataSource;
    }
    public void setSelectTableDataSource(final FtxTableDataSource dataSource)
    {
        this.m_selectTableDataSource = dataSource;
    }

    /**
     * Writes m_xid, which is declared further down; processing also sets it through this method.
     */
    public void setXid(final String transactionID)
    {
        this.m_xid = transactionID;
    }
    public String getXid()
    {
        return m_xid;
    }

    private TxDetails   m_txDetails = null;
    /**
     * Held as a plain Object, so callers must cast it to whatever type they stored.
     */
    private Object      m_dependTxDetailsBean;

    public void setTxDetails(final TxDetails details)
    {
        this.m_txDetails = details;
    }
    public TxDetails getTxDetails()
    {
        return m_txDetails;
    }

    public Object getDependTxDetailsBean()
    {
        return m_dependTxDetailsBean;
    }
    public void setDependTxDetailsBean(final Object obj)
    {
        this.m_dependTxDetailsBean = obj;
    }

    private DependenciesTableData m_dependenciesTableData = null;

    public DependenciesTableData getDependenciesTableData()
    {
        return m_dependenciesTableData;
    }
    public void setDependenciesTableData(final DependenciesTableData data)
    {
        m_dependenciesTableData = data;
    }

    private HGridDataProxy m_proxy = null;
    private String m_xid;
    /**
     * Stays null until set; getRecoveryOption() then fills in nocascade on first read.
     * m_nlsRecoveryOption holds the localized text that setRecoveryOptionDisplay produces.
     */
    private String m_recoveryOption;
    private String m_nlsRecoveryOption;
    private String m_executeSql;
    private String m_resultMessage;

    public HGridDataProxy getProxy()
    {
        return m_proxy;
    }
    public void setProxy(final HGridDataProxy proxy)
    {
        this.m_proxy = proxy;
    }

    public String getNlsRecoveryOption()
    {
        return this.m_nlsRecoveryOption;
    }

    private String m_compensatingXidMsg;
    public String getCompensatingXidMsg()
    {
        return m_compensatingXidMsg;
    }
    public void setCompensatingXidMsg(final String msg)
    {
        m_compensatingXidMsg = msg;
    }

    private List m_executeSqlResult = null;
    private SimpleTableUIDataSource m_txDetailsTableUI;

    private boolean m_fromDependentPage = false;
    public boolean isFromDependentPage()
    {
        return m_fromDependentPage;
    }
    public void setFromDependentPage(final boolean fromDependentPage)
    {
        m_fromDependentPage = fromDependentPage;
    }

    public SimpleTableUIDataSource getTxDetailsTableUI()
    {
        return this.m_txDetailsTableUI;
    }
    public void setTxDetailsTableUI(final SimpleTableUIDataSource tableUI)
    {
        this.m_txDetailsTableUI = tableUI;
    }

    /**
      *  get creation date
      */
    public Date getCreationDate()
    {
        return m_creationDate;
    }

    /**
      *  set creation date
      */
    public void setCreationDate(final Date date)
    {
        m_creationDate = date;
    }

    /**
      *  get selected columns
      */
    public Vector getSelectedColumns()
    {
        return m_selectedColumns;
    }

    /**
      *  set selected columns
      */
    public void setSelectedColumns(final Vector columns)
    {
        m_selectedColumns = columns;
    }

    /**
      *  get non selected columns
      */
    public Vector getNonSelectedColumns()
    {
        return m_nonSelectedColumns;
    }

    /**
      *  set non selected columns
      */
    public void setNonSelectedColumns(final Vector columns)
    {
        m_nonSelectedColumns = columns;
    }

    /**
      *  set resource bundle
      */
    public void setResourceBundle(final ResourceBundle bundle)
    {
        m_resourceBundle = bundle;
    }
    public ResourceBundle getResourceBundle()
    {
        return m_resourceBundle;
    }
    public String getExecuteSQL()
    {
        return m_executeSQL;
    }

    /**
      *  FTX: dummy
      */
    public void reset()
    {
        // Only logs, so no wizard state is cleared here.
        s_log.debug( "do nothing" ) ;
    }

    /**
      *  get db host creds bean
      */
    public DBHostCredsBean getDBHostCredsBean(final PageInfo pageInfo)
    {
        // Built once on first call from that call's pageInfo and the inherited target name and
        // type; later calls return the same bean and ignore their pageInfo.
        if (m_dbHostCredsBean == null)
        {
            m_dbHostCredsBean = new DBHostCredsBean (pageInfo, m_targetName, m_targetType);
        }

        return m_dbHostCredsBean;
    }

    /**
      *  get max wizard pages
      */
    @Override
    public int getMaxPageSequence()
    {
        // The default of 4 matches the four labels from getTrainLinks, but setMaxPageSequence can
        // change the count without changing those labels.
        return m_maxPageSequence;
    }

    /**
      *  set max wizard pages
      */
    public void setMaxPageSequence(final int sequence)
    {
        m_maxPageSequence = sequence;
    }

    /**
      *  get the names of the wizard steps
      */
    public String[] getTrainLinks()
    {
        // With no bundle the method returns null rather than an array, so callers must handle
        // null.
        if (m_resourceBundle == null)
        {
            s_log.error("***error: resourcebundle null");
            return null;
        }

        // The step order is query, select transaction, dependencies, review, which gives four
        // entries. A missing key makes getString throw MissingResourceException.
        Vector vect = new Vector();
        String linkName = null;
        linkName = m_resourceBundle.getString("FTX_STEP_QUERY");
        vect.addElement(linkName);
        linkName = m_resourceBundle.getString("FTX_STEP_SELECT_TX");
        vect.addElement(linkName);
        linkName = m_resourceBundle.getString("FTX_STEP_DEPENDENCIES");
        vect.addElement(linkName);
        linkName = m_resourceBundle.getString("FTX_STEP_REVIEW");
        vect.addElement(linkName);

        String[] links = new String[vect.size()];
        vect.copyInto(links);
        return links;
    }

    private GenDataObjectList m_frontLoadSummary = null;

    public GenDataObjectList getFrontLoadSummary()
    {
        return m_frontLoadSummary;
    }
    /**
     * Despite the setter name, each call builds a new two-row list: a database-name row holding
     * dbName and an operation-type row holding the flashback-transaction label. It needs the
     * resource bundle set first; with a null bundle the first getString throws
     * NullPointerException.
     */
    public void setFrontLoadSummary(final String dbName)
    {
        m_frontLoadSummary = new GenDataObjectList(false);
        DictionaryData option = new DictionaryData();
        option.put("name", m_resourceBundle.getString("FTX_DATABASE_NAME"));
        option.put("value", dbName);
        m_frontLoadSummary.addItem(option);

        option = new DictionaryData();
        option.put("name", m_resourceBundle.getString("OPERATION_TYPE"));
        String value = m_resourceBundle.getString("FLASHBACK_TRANSACTION");
        option.put("value", value);
        m_frontLoadSummary.addItem(option);
    }

    public void setRestartDest(final String dest)
    {
        m_restartDest = dest;
    }

    public String getRestartDest()
    {
        return m_restartDest;
    }

    public String getRestartDestText()
    {
        // Returns the back-to-object label only when both a restart destination and a bundle are
        // present, and null otherwise.
        if ( null != m_restartDest && m_resourceBundle != null)
        {
            return m_resourceBundle.getString("BACK_TO_OBJECT");
        }
        else
            return null;
    }

    public String getDestination()
    {
        // A fixed path, independent of any bean state.
        return "/console/database/rec/ftx";
    }

    /**
      *  get schema name
      */
    public String getSName()
    {
        return m_sname;
    }

    /**
      *  get object name
      */
    public String getOName()
    {
        return m_oname;
    }

    /**
      *  get object type
      */
    public String getOType()
    {
        return m_otype;
    }

    /**
      *  set schema name
      */
    public void setSName(final String sname)
    {
        m_sname = sname;
    }

    /**
      *  set object name
      */
    public void setOName(final String oname)
    {
        m_oname = oname;
    }

    /**
      *  set object type
      */
    public void setOType(final String otype)
    {
        m_otype = otype;
    }


    /**
      * get tx query option
      */
    public String getTxQueryOption()
    {
        return m_txQueryOption;
    }

    /**
      * set tx query option
      */
    public void setTxQueryOption(final String option)
    {
        m_txQueryOption = option;
    }

    /**
      * get selected table name
      */
    public String getSelectTableName()
    {
        return m_selectTableName;
    }

    /**
      * set selected table name
      */
    public void setSelectTableName(final String name)
    {
        m_selectTableName = name;
    }

    /**
      * get selected tx table index
      */
    public int getSelectedTxTableIndex()
    {
        return m_selectedTxTableIndex;
    }

    /**
      * set selected tx table index
      */
    public void setSelectedTxTableIndex(final int index)
    {
        m_selectedTxTableIndex = index;
    }


    /**
      * get Ok Url
      */
    public String getOkUrl()
    {
        return m_okUrl;
    }

    /**
      * set Ok Url
      */
    public void setOkUrl(final String url)
    {
        m_okUrl = url;
    }

    /**
      * get Cancel Url
      */
    public String getCancelUrl()
    {
        return m_cancelUrl;
    }

    /**
      * set Cancel Url
      */
    public void setCancelUrl(final String url)
    {
        m_cancelUrl = url;
    }

    /**
      * get recovery option
      */
    public String getRecoveryOption(final byte code)
    {
        // Decodes a stored byte code; for example, 2 gives nocascadeforce. Any other value, such
        // as 0 or 5, is logged as an error and falls back to nocascade instead of failing.
        switch(code)
        {
        case 1:
            return OPTION_NOCASCADE;
        case 2:
            return OPTION_NOCASCADE_FORCE;
        case 3:
            return OPTION_NONCONFLICT_ONLY;
        case 4:
            return OPTION_CASCADE;
        default:
            s_log.error("code unknown - return nocascade");
            return OPTION_NOCASCADE;
        }
    }
    /**
      * get recovery option
      */
    public String getRecoveryOption()
    {
        // Defaults lazily to nocascade, so this getter never returns null unless
        // setRecoveryOption(null) is called after a read.
        if (m_recoveryOption == null)
        {
            m_recoveryOption = OPTION_NOCASCADE;
        }
        return m_recoveryOption;
    }

    /**
     * The inverse of getRecoveryOption(byte); for example, cascade gives 4. Unlike that method it
     * does not fall back: an unknown or null string throws FtxException, because each equals call
     * on a constant returns false for null.
     */
    public byte getRecoveryOptionCode(final String opt) throws FtxException
    {
        if (OPTION_NOCASCADE.equals(opt))
        {
            return 1;
        }
        else if (OPTION_NONCONFLICT_ONLY.equals(opt))
        {
            return 3;
        }
        else if (OPTION_NOCASCADE_FORCE.equals(opt))
        {
            return 2;
        }
        else if (OPTION_CASCADE.equals(opt))
        {
            return 4;
        }
        else
        {
            throw new FtxException("unknown recovery option " + opt);
        }
    }
    
    /**
      * set recovery option
      */
    public void setRecoveryOption(final String option)
    {
        m_recoveryOption = option;
    }
    
    public void setNlsRecoveryOption(final String opt)
    {
        m_nlsRecoveryOption = opt;
    }

    
    /**
     * Starts from code 1 (nocascade) and uses the result's own code only when a result exists and
     * reports dependencies. A missing result or an FtxException keeps 1. FtxPageUtil then turns
     * the code into localized text, which is stored as the NLS recovery option.
     */
    public void setRecoveryOptionDisplay(final PageInfo pageInfo)
    {
        byte code = 1;
        FtxResult res = getResult();
        if (res != null)
        {
            try
            {
                if (res.hasDependencies())
                {
                    code = res.getRecoveryOptionCode();
                }
            }
            catch (FtxException e )
            {
                s_log.error("call hasdependecies err", e);
            }
        }
        else
        {
            s_log.error("result is null");
        }
            
        String opt = FtxPageUtil.getNlsRecoveryOption(pageInfo, code);
        setNlsRecoveryOption(opt);
    }

    public String getExecuteSql()
    {
        return m_executeSql;
    }
    public void setExecuteSql(final String sql)
    {
        this.m_executeSql = sql;
    }

    public String getResultMessage()
    {
        return m_resultMessage;
    }
    public void setResultMessage(final String message)
    {
        m_resultMessage = message;
    }

    public List getExecuteSqlResult()
    {
        return m_executeSqlResult;
    }
    public void setExecuteSqlResult(final List list)
    {
        m_executeSqlResult = list;
    }

    /**
     * Only logs; it releases nothing.
     */
    public void cleanup(final PageInfo pageInfo)
    {
        s_log.debug("do nothing");
    }

    /**
     * The flag defaults to false, with its field declared below.
     */
    public boolean isUseLogminer()
    {
        return m_useLogminer;
    }

    public void setUseLogminer(final boolean useLogminer)
    {
        this.m_useLogminer = useLogminer;
    }
    private boolean m_useLogminer = false;

    public LogMinerTxn getSelectedTxDetails()
    {
        return m_selectedTxDetails;
    }

    public void setSelectedTxDetails(final LogMinerTxn txn)
    {
        this.m_selectedTxDetails = txn;
    }
    private LogMinerTxn m_selectedTxDetails;

    /**
     * Start and commit times are kept as display strings, not Date values.
     */
    private String m_electedTxnStartTime;
    private String m_electedTxnCommitTime;

    public String getSelectedTxnStartTime()
    {
        return m_electedTxnStartTime;
    }

    public void setSelectedTxnStartTime(final String time)
    {
        m_electedTxnStartTime = time;
    }

    @Override
    public String getSelectedTxnCommitTime()
    {
        return m_electedTxnCommitTime;
    }

    public void setSelectedTxnCommitTime(final String time)
    {
        m_electedTxnCommitTime = time;
    }

    public void setCancelAction( final boolean cancelAction )
    {
        m_cancelAction = cancelAction ;
    }

    public boolean isCancelAction()
    {
        return m_cancelAction ;
    }

    private boolean m_cancelAction = false;

    /**
     * Always true for this bean.
     */
    public boolean isFlashbackPage()
    {
        return true;
    }

    /**
     * processing stores its startScn argument here before deciding anything.
     */
    public void setStartScnNum(final int scn)
    {
       m_startScnNum = scn;        
    }

    public int getStartScnNum()
    {
       return m_startScnNum;        
    }

    private int m_startScnNum = 0;

    /**
      *  helper function
      */
    public PageActionForward processing(final PageInfo pageInfo, final EMConnection conn, final String xid,
                            final byte optCode, final String progEvent, final PageActionMapping mapping, final int startScn)
                                throws FtxException
    {
        if (s_log.isDebugEnabled())
        {
            s_log.debug("xid=" + xid + ", optCode=" + optCode + ", progEvent=" + progEvent + ", startScn="+startScn);
        }

        // A null xid is rejected before any bean state changes.
        if (xid == null)
        {
            throw new FtxException( "onProcessing: xid is null." );
        }


        HttpServletRequest request = pageInfo.getServletRequest();
        // The xid and start SCN are stored first, so even the early null return below leaves them
        // updated.
        setXid(xid);
        setStartScnNum(startScn);

        boolean bRollback = false;

        // With no stored result bRollback stays false. If the result belongs to another xid,
        // bRollback is true. For the same xid and the same code there is nothing to redo and null
        // is returned. For the same xid and a different code, bRollback is true unless the stored
        // code is 3 (nonconflict). For example, a stored result for xid A with code 4 and a
        // request for A with optCode 1 sets bRollback true, while a stored code of 3 with a
        // request of 4 sets it false.
        FtxResult res = getResult();
        if (res != null)
        {
            String resXid = res.getXid();
            if (xid.equals(resXid))
            {
                // verify res option
                byte code = res.getRecoveryOptionCode();
                if (code == optCode )
                {
                    return null;
                }
                else if (code != 3)
                {
                    bRollback = true;
                }
                else
                {
                    bRollback = false;
                }
                
            }
            else
            {
                bRollback = true;
            }
        }

        // launch proc ctl
        ProcessingCtl ctl = new ProcessingCtl (this, conn, xid, optCode, request, progEvent, bRollback, startScn);
        // ProcessingCtl gets this bean and the computed rollback flag, and builds the forward from
        // the same request.
        PageActionForward paf = ctl.getPageForward(request);

        return paf;
    }

    public EMConnection getEMConnection()
    {
        // The connection comes from the inherited target connection, not from a field here.
        return getTargetConnection();
    }

    public void setAdvancedOptions( final boolean option )
    {
        advancedOptions = option;
    }

    public boolean getAdvancedOptions()
    {
        return advancedOptions;
    }

    public void setShowSummary( final boolean option)
    {
        showSummary = option;
    }

    public boolean getShowSummary()
    {
        return showSummary;
    }

    /**
     * By default advanced options are off and the summary is shown.
     */
    private boolean advancedOptions = false;
    private boolean showSummary = true;    

}
