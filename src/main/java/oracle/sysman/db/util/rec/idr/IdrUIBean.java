/*
 * Holds the page state for a failure repair wizard and hands diagnosis and repair work to an
 * IdrBean, which must be supplied through setBackendBean before most methods run. The constructor
 * fixes the client locale and message bundle and creates the failure Hgrid. adviseProcess is the
 * main path: it may save and validate host credentials, turns the failures selected in the Hgrid
 * into a backend advise, and stores the advise ID, the failure lists split by repair state, the
 * repair options and both manual check lists. The repair option and check list tables are built
 * lazily from the stored advise ID and cached until reinit or a new advise clears them. Failures
 * are reported into caller-supplied or stored Hashtables keyed by field or operation name, so
 * pages can show them. The host credential and synchronous repair decisions are each computed once
 * and cached.
 */
package oracle.sysman.db.util.rec.idr;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObject;
import oracle.sysman.db.rsc.rec.IdrMsg;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.creds.CredsUtil;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.emo.util.rec.idr.IdrBean;
import oracle.sysman.emo.util.rec.idr.IdrException;
import oracle.sysman.emo.util.rec.idr.IdrRepair;

import org.apache.log4j.Category;

public class IdrUIBean
{
    /**
     * One logger is shared by all instances; each debug call is guarded by isDebugEnabled, so the
     * concatenated message strings are built only when debug output is on.
     */
    private static final Category m_logger =
        Category.getInstance("em.jobs.idr");

    /**
     * Kept for later calls: getTimestamp reads its servlet request and getRefreshIcon its servlet
     * context. setPageInfo can swap it without changing the locale or bundle chosen in the
     * constructor.
     */
    private PageInfo m_pageInfo = null;

    // locale and ResourceBundle
    //**************************
    private Locale   m_locale   = null;
    /**
     * Bundle for the client locale chosen in the constructor. Labels and error texts produced by
     * this bean are looked up in it by key, and a key that is not present makes getString throw
     * MissingResourceException.
     */
    private ResourceBundle m_resourceBundle;

    /**
     * Locale and bundle are fixed for the life of the bean, and the Hgrid is created with a
     * reference back to this bean. The backend bean stays null here, so setBackendBean must run
     * before any method that calls getBackendBean.
     */
    public IdrUIBean(PageInfo    pageInfo)
    {
        if (m_logger.isDebugEnabled())
        {
            m_logger.debug("IdrUIBean: construct new IdrUIBean");
        }

        m_pageInfo = pageInfo;
       
        HttpServletRequest request = pageInfo.getServletRequest();
                                                                               
        m_locale = NLSUtil.getClientLocale(request);

        m_resourceBundle = ResourceBundle.getBundle(IdrMsg.class.getName(), m_locale);
        m_hgrid = new Hgrid(this);
    }

    //=================================================================
    //
    // Get/Set Methods for PageInfo object
    //
    //=================================================================
    public void setPageInfo(PageInfo pageInfo)
    {
        m_pageInfo = pageInfo;
    }

    //=================================================================
    //
    // Get/Set Methods for backendBean
    //
    //=================================================================
    private IdrBean m_idrBean = null;
  
    public IdrBean getBackendBean()
    {
        return m_idrBean;
    }

    public void setBackendBean(IdrBean idrBean)
    {
        m_idrBean = idrBean;
    }

    //=================================================================
    //
    // Get/Set Methods for hgrid
    //
    //=================================================================
    private Hgrid m_hgrid = null;

    public Hgrid getHgrid()
    {
         return m_hgrid;
    }

    //=================================================================
    //
    // Get/Set Methods for Locale
    //
    //=================================================================
    public Locale getLocale()
    {
        return m_locale;
    }

    //=================================================================
    //
    // Reinitialize ui values for page reselects. (re-do)
    //
    //=================================================================
    public void reinit()
    {
        if (m_logger.isDebugEnabled())
        {
            m_logger.debug("IdrUIBean: reinit()");
        }

        // The Hgrid resets itself first. Then every lazily built table and cached list is dropped,
        // so the getters rebuild them on the next page access. m_adviseID, m_repairOptions and
        // m_useHostCredentials are not cleared here.
        if (getHgrid() != null)
        {
            getHgrid().reinit();
        }

        m_repairOptionsTableUI = null;

        m_checkListTableUI = null;

        m_mmaCheckListTableUI = null;

        m_manualChecks = null;

        m_mmaManualChecks = null;

        m_status = null;

        m_statusErrors = null;
        
        // Dropping the cached Boolean makes isSynchronousRepair work it out again from the backend
        // on its next call.
        m_synchronousRepair = null;

        // The backend reset runs last, and only when a backend bean has been set.
        if (m_idrBean != null)
        {
            m_idrBean.reinit();
        }
    }

    //=================================================================
    //
    // Method to determine if the manual checks page should be displayed.
    //
    //=================================================================
    public boolean displayManualChecksPage()
    {
        // True when at least one of the two lists fetched for the current advise is non-empty.
        // Before any fetch both are null, so a fresh or just reinitialised bean gives false.
        return ( getDisplayManualChecks() ||
                 getDisplayMmaManualChecks() ); 
    }

    //=================================================================
    //
    // Get/Set Methods for manualChecks list
    //
    //=================================================================
    private List m_manualChecks = null;

    public boolean getDisplayManualChecks()
    {
        return ( (m_manualChecks != null) &&
                 (!m_manualChecks.isEmpty()) );
    }

    public List getManualChecks(String adviseID) throws IdrException
    {
        // The backend is asked only while the cache is null. Later calls return the cached list
        // even when a different adviseID is passed, until reinit or setRepairOptions nulls it.
        if (m_manualChecks == null)
        {
            m_manualChecks = getBackendBean().getManualChecks(adviseID);
            if (m_logger.isDebugEnabled())
            {
                m_logger.debug("IdrUIBean: getManualChecks(): manualChecks: "+
                             m_manualChecks);
            }
        }
        return m_manualChecks;
    }

    //=================================================================
    //
    // Get/Set Methods for MMA manualChecks list
    //
    //=================================================================
    private List m_mmaManualChecks = null;

    public boolean getDisplayMmaManualChecks()
    {
        return ( (m_mmaManualChecks  != null) &&
                 (!m_mmaManualChecks.isEmpty()) );
    }

    public List getMmaManualChecks(String adviseID) throws IdrException
    {
        // Same caching as getManualChecks: adviseID is used only when the cached MMA list is null.
        if (m_mmaManualChecks == null)
        {
            m_mmaManualChecks = getBackendBean().getMmaManualChecks(adviseID);
            if (m_logger.isDebugEnabled())
            {
                m_logger.debug("IdrUIBean: getMmaManualChecks(): mmaManualChecks: "+
                               m_mmaManualChecks);
            }
        }
        return m_mmaManualChecks;
    }

    //=================================================================
    //
    // Get/Set Methods for repairOptions table UI object
    //
    //=================================================================
    private RepairOptionsTableUI m_repairOptionsTableUI = null;

    public RepairOptionsTableUI getRepairOptionsTableUI() throws IdrException
    {
        // Built once per advise from the current m_adviseID. If this runs before any
        // setRepairOptions call, the data source receives a null advise ID.
        if (m_repairOptionsTableUI == null)
        {
            RepairOptionsTableDS tableDS =
                new RepairOptionsTableDS(this,m_adviseID);
            m_repairOptionsTableUI = new RepairOptionsTableUI(tableDS);
        }
        return m_repairOptionsTableUI;
    }
  
    // Get appropriate data source
    public RepairOptionsTableDS getRepairOptionsTableDS() throws IdrException
    {
        RepairOptionsTableUI tableUI = getRepairOptionsTableUI();
        // The cast holds because getRepairOptionsTableUI always wraps a RepairOptionsTableDS.
        return (RepairOptionsTableDS)tableUI.getTwoDDataSource();
    }

    //=================================================================
    //
    // Get/Set Methods for checkListTable table UI object
    //
    //=================================================================
    private CheckListTableUI m_checkListTableUI = null;

    public CheckListTableUI getCheckListTableUI() throws IdrException
    {
        if (m_checkListTableUI == null)
        {
            // Going through getManualChecks means the table shares that list's cache, so the table
            // and getDisplayManualChecks always see the same list.
            List manualChecks = getManualChecks(m_adviseID);
            CheckListTableDS tableDS = 
                new CheckListTableDS(this,manualChecks);
            m_checkListTableUI = new CheckListTableUI(tableDS);
        }
        return m_checkListTableUI;
    }
  
    // Get appropriate data source
    public CheckListTableDS getCheckListTableDS() throws IdrException
    {
        CheckListTableUI tableUI = getCheckListTableUI();
        return (CheckListTableDS)tableUI.getTwoDDataSource();
    }

    //=================================================================
    //
    // Get/Set Methods for mmacheckListTable table UI object
    //
    //=================================================================
    private CheckListTableUI m_mmaCheckListTableUI = null;

    public CheckListTableUI getMmaCheckListTableUI() throws IdrException
    {
        if (m_mmaCheckListTableUI == null)
        {
            // Same table and data source types as the manual check table, fed with the MMA list
            // and its separate cache.
            List manualChecks = getMmaManualChecks(m_adviseID);
            CheckListTableDS tableDS = 
                new CheckListTableDS(this,manualChecks);
            m_mmaCheckListTableUI = new CheckListTableUI(tableDS);
        }
        return m_mmaCheckListTableUI;
    }
  
    // Get appropriate data source
    public CheckListTableDS getMmaCheckListTableDS() throws IdrException
    {
        CheckListTableUI tableUI = getMmaCheckListTableUI();
        return (CheckListTableDS)tableUI.getTwoDDataSource();
    }

    //=================================================================
    //
    // Get/Set Methods for RMAN script fields
    //
    //=================================================================
    public String getRmanScript() throws IdrException
    {
        // Uses whichever repair is selected in the repair options table, building that table first
        // if needed. When that repair's script was never initialised, a localized read-error
        // message is returned in place of a script.
        RepairOptionsTableDS repairOptionsTableDS = getRepairOptionsTableDS();
        IdrRepair repair = repairOptionsTableDS.getSelectedRepair();
        if (repair.rman_script_initialized == false)
        {
            return m_resourceBundle.getString("IDR_RMAN_SCRIPT_READ_ERROR");
        }
        if (m_logger.isDebugEnabled())
        {
            m_logger.debug("IdrUIBean: getRmanScript(): repair.rman_script: "+
                repair.rman_script);
        }
        return repair.rman_script;
    }

    public String getRmanScriptTitle() throws IdrException
    {
        return m_resourceBundle.getString("IDR_RMAN_SCRIPT_TITLE");
    }

    //=================================================================
    //
    // Get/Set Methods for type of repair
    // Data Repair is default
    //
    //=================================================================
    private String m_repairType = "IDR_REPAIR_TYPE_PHYSICAL";

    /**
     * Any string is accepted. isDataRepair and isLogicalRepair each match one exact key, so any
     * other value makes both false, while the default makes a new bean a data repair.
     */
    public void setRepairType(String repairType)
    {
        m_repairType = repairType;
    }

    public String getRepairType()
    {
        return m_repairType;
    }

    public boolean isDataRepair()
    {
        return ( m_repairType.equals("IDR_REPAIR_TYPE_PHYSICAL") );
    }
  
    public boolean isLogicalRepair()
    {
        return ( m_repairType.equals("IDR_REPAIR_TYPE_LOGICAL") );
    }

    //=================================================================
    //
    // Main service for generating repair options
    //
    //=================================================================
    public void adviseProcess()
    {
        // Failures are reported through setAdviseProcessErrors, not thrown. A credential error
        // stops before advice is requested, and any exception becomes a titleText and mainText
        // pair.
        try
        {
            // Add host credentials if not set
            if (getUseHostCredentials() == true)
            {
                // Get host credentials.
                DBHostCredsBean dbHostCredsBean = getDBHostCredsBean();

                // dbHostCredsBean is null unless getDBHostCredsBean(PageInfo) ran earlier, and in
                // that case saving and validation are skipped. When validation fails, the stored
                // error message from an earlier advise stays as it was.
                if (dbHostCredsBean != null)
                {
                    CredsUtil.saveCreds(dbHostCredsBean);
                    
                    Hashtable errors = new Hashtable();
                    validateFailurePage(errors);
                    if (errors.isEmpty() == false)
                    {
                        setAdviseProcessErrors(errors);
                        return ;
                    }
                }
            }

            // Get Failures selected and build a list of failures.
            Hgrid hgrid = getHgrid();
            DataObject treeData = hgrid.getFailureTreeData();
            // Only the items returned by getSelectedItems are advised on. closeFailures and
            // changePriority use getAllSelectedItems instead.
            Hgrid.GridList list = hgrid.getSelectedItems(treeData);
         
            // throws oracle.sysman.emo.util.rec.idr.IdrException
            Hashtable errors = new Hashtable();
            // The RMAN advise output is returned and stored as the error message field, while the
            // RMAN exit error lands in errors under the key RMAN.
            String errMsg = setRepairOptions(list,errors);

            setAdviseProcessErrMsg(errMsg);
            setAdviseProcessErrors(errors);
        }
        catch (Exception e)
        {
            // A fresh table replaces any entries gathered before the exception. mainText is the
            // exception's message, which can be null.
            Hashtable errors =  new Hashtable();
            String title =
                m_resourceBundle.getString("IDR_ERROR_TITLE");
            errors.put("titleText", title);
            String text = e.getMessage();
            errors.put("mainText", text);

            setAdviseProcessErrors(errors);
        }
    }

     /**
      * Null until adviseProcess runs. It then holds field-keyed messages, is empty when nothing
      * failed, or holds titleText and mainText after an exception.
      */
     private Hashtable m_adviseProcessErrors = null;
     
     public Hashtable getAdviseProcessErrors()
     {
         return m_adviseProcessErrors;
     }

     public void setAdviseProcessErrors(Hashtable adviseProcessErrors)
     {
         m_adviseProcessErrors = adviseProcessErrors;
     }

     /**
      * adviseProcess sets this to the full RMAN advise output, so it is not limited to error text.
      */
     private String m_adviseProcessErrMsg = null;
     
     public String getAdviseProcessErrMsg()
     {
         return m_adviseProcessErrMsg;
     }

     public void setAdviseProcessErrMsg(String adviseProcessErrMsg)
     {
          m_adviseProcessErrMsg = adviseProcessErrMsg;
     }
    
     //=================================================================
     //
     // Get/Set Methods for repairOptions
     //
     //=================================================================
     private IdrBean.RepairList m_repairOptions = null;
     /**
      * ID of the latest advise, as returned by the backend. The table builders and manual check
      * fetches read it.
      */
     private String m_adviseID = null;

     public String setRepairOptions(Hgrid.GridList failures,Hashtable errors)
         throws IdrException
     {
 
         // The Hgrid converts grid selections into backend failure records before the advise runs.
         IdrBean.FailureList idrFailures = m_hgrid.getIdrFailures(failures);
 
         return setRepairOptions(idrFailures,errors);
     }

     public String setRepairOptions(IdrBean.FailureList idrFailures,Hashtable errors)
         throws IdrException
     {
 
         // The failure, repair option and manual check queries below are all keyed by this ID, so
         // it must be replaced before them.
         m_adviseID = getBackendBean().adviseRepairOptions(idrFailures);
         // the tables of an earlier advise (or of none) are built again for this one
         m_repairOptionsTableUI = null;
         m_checkListTableUI = null;
         m_mmaCheckListTableUI = null;
         m_manualChecks = null;
         m_mmaManualChecks = null;
         if (m_logger.isDebugEnabled())
         {
             m_logger.debug("IdrUIBean: setRepairOptions(): m_adviseID: "+
                            m_adviseID);
         }

         // Add exit value from RMAN to errors

         int exitVal = getBackendBean().getExitVal();
         // The message is formatted with the exit value as its single argument; for example, exit
         // value 3 is passed as the string "3". Processing continues, so the partial results below
         // are still stored.
         if (exitVal != 0)
         {
             MessageFormat msgFmt =
                 new MessageFormat(m_resourceBundle.getString("IDR_RMAN_EXIT_ERROR"));
             Object args[] = {(String.valueOf(exitVal))};
             String error = msgFmt.format(args);
             errors.put("RMAN",error);

             if (m_logger.isDebugEnabled())
             {
                 m_logger.debug("IdrUIBean: setRepairOptions(): exitVal: "+
                                exitVal);
             }
         }

         // Get output from RMAN advise.
         String rmanResults = getBackendBean().getAdviseOutput();
         if (m_logger.isDebugEnabled())
         {
             m_logger.debug("IdrUIBean: setRepairOptions(): rmanResults: "+
                            rmanResults);
         }

         // failures under repair
         IdrBean.FailureList idrFailuresBeingRepaired =
             getBackendBean().getFailuresBeingRepaired(m_adviseID);
         if (m_logger.isDebugEnabled())
         {
             m_logger.debug("IdrUIBean: setRepairOptions(): idrFailuresBeingRepaired: "+
                            idrFailuresBeingRepaired);
         }

         IdrBean.FailureList idrFailuresNotBeingRepaired =
             getBackendBean().getFailuresNotBeingRepaired(m_adviseID);
         if (m_logger.isDebugEnabled())
         {
             m_logger.debug("IdrUIBean: setRepairOptions(): idrFailuresNotBeingRepaired: "+
                            idrFailuresNotBeingRepaired);
         }
         
         // MMA failures
         IdrBean.FailureList idrFailuresMma =
             getBackendBean().getFailuresMma(m_adviseID);
         if (m_logger.isDebugEnabled())
         {
             m_logger.debug("IdrUIBean: setRepairOptions(): idrFailuresMma: "+
                            idrFailuresMma);
         }
         
         // set failures in Hgrid
         m_hgrid.setFailuresBeingRepaired(idrFailuresBeingRepaired);

         // set failures in Hgrid
         m_hgrid.setFailuresNotBeingRepaired(idrFailuresNotBeingRepaired);
         
         // set failures in Hgrid
         m_hgrid.setFailuresMma(idrFailuresMma);

         // Stored for getRepairOptions. isNoRepairOptions asks the backend directly instead of
         // reading this field.
         m_repairOptions = getBackendBean().getRepairOptions(m_adviseID);
         if (m_logger.isDebugEnabled())
         {
             m_logger.debug("IdrUIBean: setRepairOptions(): m_repairOptions: "+
                            m_repairOptions);
         }

         // Get manual checks lists.
         getManualChecks(m_adviseID);
         // Together with the call above, this is made for its side effect. With the caches nulled
         // earlier, both manual check lists are fetched and cached for the new advise, ready for
         // the display checks and check list tables.
         getMmaManualChecks(m_adviseID);


         // The raw RMAN output is returned unchanged; m_rmanResults is not set here.
         return rmanResults;
     }
    
     public IdrBean.RepairList getRepairOptions()
     {
         return m_repairOptions;
     }

     public IdrBean.FailureList getFailuresBeingRepaired()
     {
         // Read from the Hgrid, which received the list during the last setRepairOptions call.
         return m_hgrid.getFailuresBeingRepaired();
     }

    //=================================================================
    //
    // Get/Set methods for rmanResults
    //
    //=================================================================
    private String m_rmanResults = null;

    public String getRmanResults()
    {
        return m_rmanResults;
    }

    public void setRmanResults(String rmanResults)
    {
        // Newlines become HTML breaks for display; for example, "a\nb" is stored as "a<br>b". A
        // null argument throws NullPointerException.
        m_rmanResults = rmanResults.replaceAll("\n", "<br>");
    }

    //=================================================================
    //
    // Get name of strategy selected.
    //
    //=================================================================
    public String getRepairStrategy()
    {
        String str = "";
      
        // Column 0 of the selected row holds the strategy name. On IdrException the error is
        // logged and the empty string is returned.
        try
        {
            RepairOptionsTableDS tableDS = getRepairOptionsTableDS();
            int index = tableDS.getSelectedIndex();
            str = (String) tableDS.getDataAt(index, 0);
        }
        catch (IdrException ie)
        {
            m_logger.error(
                "IdrUIBean: getRepairStrategy(): IdrException: id: "+
                 ie.getId() + " message: " + ie.getMessage());
        }
        return str;
    }

    //=================================================================
    //
    // Allow user to manually close failures listed in selection
    //
    //=================================================================
    public void closeFailures(Hashtable errors)
        throws IdrException
    {
        Hgrid hgrid = getHgrid();
        DataObject treeData = hgrid.getFailureTreeData();
        // Every selected item is closed, not just those picked for advice, as getAllSelectedItems
        // is used here.
        Hgrid.GridList list = hgrid.getAllSelectedItems(treeData);
        IdrBean.FailureList idrFailures = hgrid.getIdrFailures(list);
        
        int errorID = getBackendBean().closeFailures(idrFailures);
        String errorsStr = "";
                
        // A zero error ID means success and adds nothing. Otherwise the backend turns the ID into
        // text stored under CloseFailures.
        if (errorID != 0)
        {
            errorsStr = getBackendBean().getErrors(errorID);
            errors.put("CloseFailures", errorsStr);
        }
    }

    //=================================================================
    //
    // Allow user to change the priority of the failures listed in selection
    //
    //=================================================================
    public void changePriority(String changePriority,
                               Hashtable errors)
        throws IdrException
    {
        Hgrid hgrid = getHgrid();
        DataObject treeData = hgrid.getFailureTreeData();
        Hgrid.GridList list = hgrid.getAllSelectedItems(treeData);      
        IdrBean.FailureList idrFailures = hgrid.getIdrFailures(list);

        // A null argument falls back to the priority choice held by the Hgrid. If that is also
        // null or empty, no backend call is made.
        if (changePriority == null)
        {
            changePriority = hgrid.getChangePriority();
        }
        
        if ( (changePriority != null) && (!changePriority.equals("")) )
        {
            IdrBean.Priority priority = null;
            // Only the two choice keys map to a priority. Any other non-empty value leaves
            // priority null, and the backend is still called with it.
            if ( changePriority.equals("IDR_PRIORITY_CHOICE_HIGH") )
            {
                priority = IdrBean.PRIORITY_HIGH;
            }
            else if ( changePriority.equals("IDR_PRIORITY_CHOICE_LOW") )
            {
                priority = IdrBean.PRIORITY_LOW;
            }
            
            int errorID = getBackendBean().changePriority(idrFailures, priority);
            String errorsStr = "";
        
            // Same error handling as closeFailures, but under the key ChangePriority.
            if (errorID != 0)
            {
                errorsStr = getBackendBean().getErrors(errorID);
                errors.put("ChangePriority", errorsStr);
            }
        }
    }

    //=================================================================
    //
    // Get/Set Methods for DBHostCredsBean
    //
    //=================================================================
    private DBHostCredsBean m_dbHostCredsBean = null;

    /**
     * Save the DBHostCredsBean in member variable (used for validation).
     *
     * @return dbHostCredsBean
     */
    public DBHostCredsBean getDBHostCredsBean(PageInfo pageInfo)
    {
        String targetName = getBackendBean().getTargetName();

        String targetType = getBackendBean().getTargetType();

        // The bean is created only on the first call, for the backend's target name and type at
        // that time. Later calls return the same bean even if the target or pageInfo has changed.
        if (m_dbHostCredsBean == null)
        {
            m_dbHostCredsBean = new DBHostCredsBean(pageInfo,targetName,
                                                    targetType);
        }

        return m_dbHostCredsBean;
    }

    /**
     * Return the DBHostCredsBean stored in member variable (used for
     * validation).
     *
     * @return m_dbHostCredsBean
     */
    public DBHostCredsBean getDBHostCredsBean()
    {
        return m_dbHostCredsBean;
    }

    //=================================================================
    //
    // Get/Set Methods for Host Credentials
    //
    //=================================================================
    public void setHostUserName(String userName)
    {
        // Credentials live on the backend bean, not here. validateFailurePage and
        // getUseHostCredentials read them back from it.
        getBackendBean().setHostUserName(userName);
    }

    public void setHostPassword(String password)
    {
        getBackendBean().setHostPassword(password);
    }

    //=================================================================
    //
    // Get/Set Methods for Deferred Mode
    //
    //=================================================================
    private boolean m_isDeferred = false;

    public boolean getDeferred()
    {
        return m_isDeferred;
    }

    public void setDeferred(boolean isDeferred)
    {
        m_isDeferred = isDeferred;
    }

    //=================================================================
    //
    // Use Host Credentials
    //
    //=================================================================
    // if in deferred mode and creds exist, return false
    // otherwise return true
    private Boolean m_useHostCredentials = null;

    public boolean getUseHostCredentials()
    {
        // Cached after the first call, and reinit does not clear it. Outside deferred mode the
        // answer is true; in deferred mode it is false only when both user name and password are
        // non-empty. For example, deferred mode with a user name but an empty password gives true.
        // Later changes to deferred mode or credentials do not alter a cached answer.
        if (m_useHostCredentials != null)
        {
            return m_useHostCredentials.booleanValue();
        }

        boolean useHostCredentials = true;

        if (m_isDeferred == true)
        {
            String userName = getBackendBean().getHostUserName();
            String password = getBackendBean().getHostPassword();
            if ( (userName != null) && (!userName.equals("")) &&
                 (password != null) && (!password.equals("")) )
            {
               useHostCredentials = false;
            }
            else
            {
                useHostCredentials = true;
            }
        }
        
        m_useHostCredentials = new Boolean(useHostCredentials);
        return m_useHostCredentials.booleanValue();
    }

    //=================================================================
    //
    // Get/Set methods for status
    //
    //=================================================================
    private String m_status = null;
    
    public String getStatus()
    {
        return m_status;
    }
    
    public void setStatus(String status)
    {
        m_status = status;
    }
    
    //=================================================================
    //
    // Get/Set methods for status errors
    //
    //=================================================================
    private Hashtable m_statusErrors = null;
    
    public Hashtable getStatusErrors()
    {
        return m_statusErrors;
    }
    
    public void setStatusErrors(Hashtable statusErrors)
    {
        m_statusErrors = statusErrors;
    }

    //=================================================================
    //
    // Get timestamp for Status page
    //
    //=================================================================
    public String getTimestamp()
    {
        // Long date and time styles in the request's own locale, which need not match the client
        // locale fixed in the constructor.
        HttpServletRequest request = m_pageInfo.getServletRequest();

        DateFormat df =
            DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG, request.getLocale());
        String zone = df.format(new Date());
        return zone;
    }

    //=================================================================
    //
    // Get refresh icon and appropriate context for Status page
    //
    //=================================================================
    public String getRefreshIcon()
    {
        ServletContext context = m_pageInfo.getServletContext();
        // The result is a path under the web context; for example, a context path of /em gives
        // /em/images/refresh.gif.
        String contextPath = EMServletUtil.getContextPath(context)+"/";
        return contextPath + "images/refresh.gif";
    }
    
    //=================================================================
    //
    // Get/Set Methods for refresh source for Status page
    //
    //=================================================================
    private String m_refreshDestination = null;

    public String getRefreshDestination()
    {
        return m_refreshDestination;
    }

    public void setRefreshDestination(String refreshDestination)
    {
        m_refreshDestination = refreshDestination;
    }

    //=================================================================
    //
    // Get/Set methods for processing state of open database option
    //
    //=================================================================
    private boolean m_openDatabaseOnRepair = false;
    
    public boolean isOpenDatabaseOnRepair()
    {
        return m_openDatabaseOnRepair;
    }
    
    public void setOpenDatabaseOnRepair(boolean openDatabaseOnRepair)
    {
        m_openDatabaseOnRepair = openDatabaseOnRepair;
    }

    //=================================================================
    //
    // Get/Set methods for processing state when reselecting failures
    //
    //=================================================================
    private boolean m_returnOnReselect = false;
    
    public boolean getReturnOnReselect()
    {
        return m_returnOnReselect;
    }
    
    public void setReturnOnReselect(boolean returnOnReselect)
    {
        m_returnOnReselect = returnOnReselect;
    }

    //=================================================================
    //
    // Check state of DB
    //
    //=================================================================
    public boolean isDbNotOpen()
    {
        // Only the exact status OPEN counts as open, so MOUNTED or STARTED give true. A null
        // status gives false.
        String status = getBackendBean().getDbStatus();

        if (status == null)
        {
            // if no DB is defined yet, take as "false"
            return false;
        }

        return (!status.equals("OPEN"));
    }

    //=================================================================
    //
    // Determine if check box to optionally open database should be
    // displayed (DB is MOUNTED)
    //
    //=================================================================
    public boolean getShowDBOpenOnRepair()
    {
        // This getter also sets the open-database flag. A synchronous repair forces it to false;
        // otherwise it matches whether the status is exactly MOUNTED, so the flag is on only when
        // the checkbox is shown.
        if (isSynchronousRepair())
        {
            setOpenDatabaseOnRepair(false);
            return false;
        }

        String status = getBackendBean().getDbStatus();

        boolean mounted =
            "MOUNTED".equals(status);

        // if DB is not already mounted then also don't open it
        setOpenDatabaseOnRepair(mounted);

        return mounted;
    }

    /**
     * The calling source and destination strings start empty rather than null, so they stay
     * non-null until a setter passes null.
     */
    private String m_callingSource = "";

    public String getCallingSource()
    {
        return m_callingSource;
    }

    public void setCallingSource(String callingSource)
    {
        m_callingSource = callingSource;
    }

    private String m_callingSourceDest = "";

    public String getCallingSourceDest()
    {
        return m_callingSourceDest;
    }

    public void setCallingSourceDest(String callingSourceDest)
    {
        m_callingSourceDest = callingSourceDest;
    }

    private String m_checkerCentralDest = "";

    public String getCheckerCentralDest()
    {
        return m_checkerCentralDest;
    }

    public void setCheckerCentralDest(String checkerCentralDest)
    {
        m_checkerCentralDest = checkerCentralDest;
    }

    // getNoShowFailures is the inverse of getShowFailures
    public boolean getShowFailures()
    {
        return getBackendBean().getShowFailures();
    }

    public boolean getNoShowFailures()
    {
        return !getBackendBean().getShowFailures();
    }

    public boolean getDataGuardEnabled()
    {
        return getBackendBean().getDataGuardEnabled();
    }

    public boolean isYesRepairOptions()
    {
        return !isNoRepairOptions();
    }

    public boolean isNoRepairOptions()
    {
        // This asks the backend for its current list rather than using m_repairOptions. Null and
        // empty both count as no options.
        IdrBean.RepairList repairOptions = getBackendBean().getRepairOptions();
        return ((repairOptions == null) || repairOptions.isEmpty());
    }

    public boolean getDisplayRecoveryCatalog()
    {
        // if rec con string set
        if (getBackendBean().getRepConnection() != null)
            return false;
      
        // If the embeddedDBConsole mode is false
        if ((getBackendBean().getEmbeddedDBConsoleMode() == false))
        {
            return false;
        }
      
        // Reached only with no repository connection and embedded console mode on. Either
        // condition failing hides the recovery catalog.
        return true;
    }

    public boolean getDisplayBackup()
    {
        return getBackendBean().useBackupDbidAndLocation();
    }

    public String getDestination()
    {
        return "/console/database/rec/idr/idr";
    }

    //=================================================================
    //
    // Get description of repair strategy from page to display in 
    // choice summary page.
    //
    //=================================================================
    public String getRepairStrategyDescription()
    {
        // The description is just the strategy name from getRepairStrategy, so it is empty when
        // that lookup fails.
        String repairOption = getRepairStrategy();
        return repairOption;
    }

    //=================================================================
    //
    // Get/set show job
    //
    //=================================================================
    private boolean m_showJob = true;
    
    public boolean getShowJob()
    {
        return m_showJob;
    }
    
    public void setShowJob(boolean showJob)
    {
        m_showJob = showJob;
    }

    //=================================================================
    //
    // Get/set show intro selection
    //
    //=================================================================
    private boolean m_showIntro = false;
    
    public boolean getShowIntro()
    {
        return m_showIntro;
    }
    
    public void setShowIntro(boolean showIntro)
    {
        m_showIntro = showIntro;
    }

    //=================================================================
    //
    // Get submit button label based on synchronous or asynchronous repair
    //
    //=================================================================
    public String getSubmitButtonLabel()
    {
        String label;
  
        // The label depends on isSynchronousRepair, which caches its answer on the first call.
        if (isSynchronousRepair())
        {
            label =
                m_resourceBundle.getString("IDR_SUBMIT_REPAIR_BUTTON2");
        }
        else
        {  
            label =
                m_resourceBundle.getString("IDR_SUBMIT_REPAIR_BUTTON");
        }
        return label;
    }

    //=================================================================
    //
    // Is synchronous repair?
    //
    //=================================================================
    private Boolean m_synchronousRepair = null;
   
    public boolean isSynchronousRepair()
    {
        // Cached until reinit, resetSynchronousRepair or setSynchronousRepair. A repository
        // connection with status OPEN gives false (asynchronous). A missing repository connection,
        // or status exactly STARTED, gives true.
        if (m_synchronousRepair != null)
        {
            return m_synchronousRepair.booleanValue();
        }
    
        boolean synchronousRepair = false;
        String status = getBackendBean().getDbStatus();
        
        if (getBackendBean().getRepConnection() == null)
        {
            // no repository connection
            synchronousRepair = true;
        }
        else if ("STARTED".equals(status))
        {
            // target database is in nomount open mode
            synchronousRepair = true;
        }
        
        m_synchronousRepair = new Boolean(synchronousRepair);
        return m_synchronousRepair.booleanValue();
    }
   
    public void setSynchronousRepair(boolean synchronousRepair)
    {
        // Overrides the computed value until the next reset.
        m_synchronousRepair = new Boolean(synchronousRepair);
    }
 
    /**
     * Reset so the repair mode is determined again on the next query.
     */
    public void resetSynchronousRepair()
    {
        m_synchronousRepair = null;
    }

    //=================================================================
    //
    // Service to validate user name and password
    //
    //=================================================================
    public void validateFailurePage(Hashtable errors)
    {
        // The user name is always checked. The password check and the credential verification run
        // only when getUseHostCredentials is true. Errors go into the caller's table under
        // HostUserName and HostPassword.
        boolean validCreds =  true;
        
        if ((getBackendBean().getHostUserName() == null) ||
            (getBackendBean().getHostUserName().equals("")))
        {
            String error =  m_resourceBundle.getString("HOST_USER_NAME_ERROR");
            errors.put("HostUserName", error);
            validCreds = false;
        }
        
        // Validate password
        if (getUseHostCredentials() == true)
        {
            if ((getBackendBean().getHostPassword() == null) ||
                (getBackendBean().getHostPassword().equals("")))
            {
                String error =  m_resourceBundle.getString("HOST_PASSWORD_ERROR");
                errors.put("HostPassword", error);
                validCreds = false;
            }

            // Verification runs only when both fields passed their empty checks, so a missing
            // field never also produces a verification error.
            if (validCreds == true)
            {
                ArrayList params = null;

		params =  DBVerify.verifyCredentials(getBackendBean().getRepositoryConnection(), 
						     getBackendBean().getHostUserName(),
						     getBackendBean().getHostPassword(),
						     getBackendBean().getTargetName(),
						     getBackendBean().getTargetType(),
						     getBackendBean().getLocale());

                // The result list is read by position, and only the third entry decides the
                // outcome: an empty message adds nothing.
                String exitVal = (String)params.get(0);
                String severity = (String)params.get(1);
                String errMsg = (String)params.get(2);
                if (errMsg.length() != 0)
                {
                    // No earlier HostPassword entry can be overwritten here, because reaching this
                    // line requires the password check above to have passed.
                    errors.put("HostPassword", errMsg);
                }
            }
        }
    }
    
}
