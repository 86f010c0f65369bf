/*
 * Holds the state behind a page that lists change-management specs of one kind (baselines,
 * comparisons or synchronizations), optionally scoped to one target. The constructor checks the
 * request, context and spec type parameter, then initialize fills fields in a fixed order: console
 * path and destination, locale, context type, user, target and search prefill, search-type
 * choices, title, and finally the table, whose data source is given this object. Getters feed the
 * page its title, instructions and links to the other two spec kinds. updateRequest and
 * updateContext pass new servlet objects on to the table's data source, and setSelectedIndex turns
 * a row index on the visible page into an absolute one.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.comm;

import java.sql.SQLException;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObjectList;
import oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMLinkUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.mntr.util.GenDataObjectList;

/**
 *----------------------------------------------------------------------------
 * 
 * A class whose primary function is to gather data for scope spec list UI
 * components. It also includes common helper methods to help that task.
 */
public class ScopeSpecList implements SpecListInterface
{
    // m_selectedIndex is zero based.
    private int m_selectedIndex = 0;
    // m_unblockedIndex is the selected index offset by the first visible row.
    //
    private int m_unblockedIndex = 0;
    /**
     * Set from the request parameter; it selects the search types, title, instruction text and
     * related links.
     */
    private SpecType m_specType;
    /**
     * Defaults to a name search with an empty value; initSearchInfo replaces both for database
     * targets.
     */
    private String m_searchType = "NAME";
    private String m_searchValue = "";
    private String m_specDest;
    private String m_titleStr;
    private GenDataObjectList m_searchTypes;
    private SpecListTableUI m_specListTable;
    private String m_target;
    private String m_targetType;
    private String m_console = "/console";
    /**
     * Replaced by the request's locale in initialize; the bundle lookups for the title and link
     * texts use it.
     */
    private Locale m_locale = Locale.getDefault();
    private String m_emUser;

    private HttpServletRequest m_request;
    private ServletContext m_context;
    /**
     * Context type read from the cmCtxType parameter, with "central" when it is absent or empty.
     */
    private String m_container;

    private static final String s_specDestRoot = "/database/changemgr/specList";


    /**
     * *--------------------------------------------------------------------------------  
     * Constructor
     */
    public ScopeSpecList(HttpServletRequest request, 
                         ServletContext context,
                         String specTypeParam)    
      throws IllegalArgumentException, 
             SQLException
    {
        // Validation runs before any field is assigned, so a bad argument leaves no half-built
        // object.
        assertInitParams(request, context, specTypeParam);
        initialize(request, context, SpecType.forRequestParam(specTypeParam));
    }

    /**
     * *--------------------------------------------------------------------------------  
     * initialize routine.
     */
    private void initialize(HttpServletRequest request, 
                    ServletContext context,
                    SpecType specType)
      throws SQLException
    {
        m_specType = specType;
        m_request = request;
        m_context = context;
        // specDest is the console servlet path + /database/changemgr/specList
        m_console = EMServletUtil.getConsoleServletPath (context);    
        // For example, a console path of "/console" gives "/console/database/changemgr/specList".
        m_specDest = m_console + s_specDestRoot;

        // Must come before initSearchTypes and initFromSpecType, which read m_locale for their
        // resource lookups.
        m_locale = request.getLocale ();
        
        initContextType();
          
        m_emUser = LoginUtil.getUserName (request);
        // Runs before initSearchTypes and initSpecListTable, so any search prefill is already in
        // place when the table's data source receives this object.
        initTargetInfo();           
        initSearchTypes ();                       
        initFromSpecType ();
        initSpecListTable();
    }

    /**
     * *--------------------------------------------------------------------------------  
     * Extract this from the request in case it is in dynamic form.
     */
    private void initContextType ()
    {
        // Read through CMUIUtils rather than getParameter, so the value is found even when the
        // request carries a dynamic form.
        m_container = CMUIUtils.getParameterValue (m_request, "cmCtxType");
        if (m_container == null  ||  m_container.equals(""))
           m_container = "central";
    }


    private void initFromSpecType()
    {
        // The title is the localized link label for the current spec type, so it matches the text
        // other pages use to link here.
        ResourceBundle rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), m_locale);
        m_titleStr = CMUIUtils.getDisplayString(
                     rb, CMLinkUtils.getLinkStringId(
                             getSpecType()));
    }
    
    private void initTargetInfo()
    {
        // Only a two-element array (name, type) is taken; null or any other length leaves target
        // and type unset, which also skips the search prefill.
        String[] targ = CMUIUtils.getTargetInfo(m_request);
        if (targ != null  &&  targ.length == 2)
        {
            m_target = targ[0]; 
            m_targetType = targ[1];            
        }
        
        if (m_target != null  &&  m_targetType != null)
            initSearchInfo();
    }
    
    private void initSearchInfo()
    {
        // Only oracle_database and rac_database targets prefill a search. For example, target orcl
        // of type rac_database on a comparisons page gives search type SOURCE_DATABASE and value
        // "orcl" with its quotes; on a synchronizations page the type is DATABASE.
        if (m_target != null  &&
            m_targetType != null  &&
           ("oracle_database".equals(m_targetType)  ||
            "rac_database".equals(m_targetType)))
        {
            // targetType IS set.
            m_searchType = SpecType.SYNCHRONIZATIONS.equals(m_specType) ?
                       "DATABASE" :
                       "SOURCE_DATABASE";
            // The target name is wrapped in literal double quotes.
            m_searchValue = "\"" + m_target + "\"";
        }
    }
          
    private void initSearchTypes ()
    {
        // A fresh list is built on each call, so earlier entries are never carried over.
        m_searchTypes = new GenDataObjectList(false);
        String [] list = SpecListDescriptors.getSearchTypes(m_specType);
        CMUIUtils.populateGenList(m_locale, m_searchTypes, list, null);
    }
               
    private void initSpecListTable() 
      throws SQLException
    {
        // Building a new table throws the old one away and resets both indexes to the first row;
        // refreshSpecListTable depends on this.
        m_specListTable = 
             new SpecListTableUI(new SpecListTwoDS(this));          
        m_selectedIndex = 0;
        m_unblockedIndex = 0;
    }

    /**
     * *--------------------------------------------------------------------------------  
     * basic params check for controller & bean
     */
    private static void assertInitParams(HttpServletRequest request, ServletContext context,
               String specTypeParam)
      throws IllegalArgumentException
    {
        if (request==null)
            throw new IllegalArgumentException (
                "~~~ Failed to init: request.");
        if (context==null)
            throw new IllegalArgumentException (
                "~~~ Failed to init: context.");
        // forRequestParam gives null for an unknown parameter, which is reported as an unexpected
        // spec type.
        if (SpecType.forRequestParam(specTypeParam) != null)
        {
            // ok
        }
        else
        {
            throw new IllegalArgumentException (
            "~~~ Failed to init: Unexpected specType.");
        }
    }

// access methods         
    public boolean getIsBaseline()
    {
        return SpecType.BASELINES.equals(getSpecType());
    }

    public boolean getIsComparison()
    {
        return SpecType.COMPARISONS.equals(getSpecType());
    }

    public boolean getIsSynchronization()
    {
        return SpecType.SYNCHRONIZATIONS.equals(getSpecType());
    }
    
    /**
     * *--------------------------------------------------------------------------------  
     * Edit and Job caps only ever displayed for baselines and comparisons. 
     */
    public boolean getShowEditJobOptions()
    {
        // True for baselines and comparisons; false only on the synchronizations page.
        return !getIsSynchronization();
    }
      
    public String getRelatedLink1Text()
    {
        // A baselines page links to comparisons; comparisons and synchronizations pages link to
        // baselines.
        final SpecType relSpecType = 
                        getIsBaseline() ?
                            SpecType.COMPARISONS : 
                            SpecType.BASELINES;
                            
        ResourceBundle rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), m_locale);
        return rb.getString(CMLinkUtils.getLinkStringId(relSpecType));
    }
    
    public String getRelatedLink1Dest()
    {
        final SpecType relSpecType = 
                        getIsBaseline() ?
                            SpecType.COMPARISONS : 
                            SpecType.BASELINES;
        
        // Re-reads cmCtxType from the current request rather than using m_container, so a request
        // passed to updateRequest takes effect here.
        String ctx = CMUIUtils.getParameterValue (m_request, "cmCtxType");
        if (ctx == null || "".equals(ctx))
            ctx = "central";
        return CMLinkUtils.getSpecListURL(
                m_context, 
                m_target, 
                m_targetType, 
                ctx, 
                relSpecType, 
                "refreshSpec");
    }
    
    public String getRelatedLink2Text()
    {
        // A synchronizations page links to comparisons and the other two link to synchronizations,
        // so together with link 1 each page points to both other kinds.
        final SpecType relSpecType = 
                getIsSynchronization() ?
                    SpecType.COMPARISONS : 
                    SpecType.SYNCHRONIZATIONS;
                    
        ResourceBundle rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), m_locale);
        return rb.getString(CMLinkUtils.getLinkStringId(relSpecType));
    }
    
    public String getRelatedLink2Dest()
    {
        final SpecType relSpecType = 
                            getIsSynchronization() ?
                                SpecType.COMPARISONS : 
                                SpecType.SYNCHRONIZATIONS;
        
        String ctx = CMUIUtils.getParameterValue (m_request, "cmCtxType");
        if (ctx == null || "".equals(ctx))
            ctx = "central";
        return CMLinkUtils.getSpecListURL(
                m_context, 
                m_target, 
                m_targetType, 
                ctx, 
                relSpecType, 
                "refreshSpec");
    }
    
    public String getInstructionText()
    {
        // Stays null if the spec type matches none of the three, and the method then returns null.
        String messageId = null;
        
        if (getIsBaseline())
        {
            messageId = "METADATA_BASELINE_INSTRUCTION";
        }
        else if (getIsComparison())
        {
            messageId = "METADATA_COMPARISON_INSTRUCTION";
        }
        else if (getIsSynchronization())
        {
            messageId = "METADATA_SYNCHRONIZATION_INSTRUCTION";
        }
        
        // This lookup uses the request's locale handling through NLSUtil, not m_locale.
        ResourceBundle messages = NLSUtil.getBundle(ChangeMgrCommonMsg.class.getName(), m_request);
        if (messageId != null)
        {
            return messages.getString(messageId);
        }
        else
        {
            return null;
        }
    }
    
    /**
     * targetType is copied even when it is null; the search type and value are not recomputed.
     */
    public void updateTargetInfo(String target, String targetType)
    {
        // A null or empty target leaves the current target and its type in place.
        if (target != null  &&  target.length() > 0)
        {
            m_target = target;  
            m_targetType = targetType;
        }
    }

    /**
     * A null request is ignored. The cast relies on initSpecListTable always building the table
     * over a SpecListTwoDS.
     */
    public void updateRequest(HttpServletRequest request)
    {
        if (request != null)
        {
            m_request = request;
            if (m_specListTable != null)
            {
                ((SpecListTwoDS)m_specListTable.getTwoDDataSource()).updateRequest(request);
            }
        }
    }

    public void updateContext(ServletContext context)
    {
        if (context != null)
        {
            m_context = context;
            if (m_specListTable != null)
            {
                ((SpecListTwoDS)m_specListTable.getTwoDDataSource()).updateContext(context);
            }   
        }
    }

    public HttpServletRequest getRequestObject ()
    {
        return m_request;
    }

    public ServletContext getContextObject ()
    {
        return m_context;
    }

    public String getTarget()
    {
        return m_target;
    }

    public String getTargetType()
    {
        return m_targetType;
    }

    
    /**
     * Gives null until the table exists, so callers need not check it themselves.
     */
    public String getGuidAtTable(int index)
    {
        return m_specListTable == null ? 
               null : m_specListTable.getGuidAtTable(index);
    }
    
    public void refreshSpecListTable () 
      throws SQLException
    {
        // Rebuilding also resets both the selected and unblocked indexes to zero.
        initSpecListTable ();
    }
//    
// Getters & Setters
//
    public String getContextType()
    {
        return m_container;
    }
    
    public SpecType getSpecType()
    {
        return m_specType;
    }
    /**
     * Changing the type here rebuilds neither the title, the search types nor the table.
     */
    public void setSpecType(SpecType specType)
    {
        m_specType = specType;
    }

    public String getSearchType()
    {
        return m_searchType;
    }
    public void setSearchType(String searchType)
    {
        this.m_searchType = searchType;
    }
    public DataObjectList getSearchTypes()
    {
        return m_searchTypes;
    }
    public String getSearchValue()
    {
        return m_searchValue;
    }
    public void setSearchValue(String searchValue)
    {
        this.m_searchValue = searchValue;
    }
    public TableUIDataSource getSpecListTable()
    {
        return m_specListTable;
    }
    public int getUnblockedIndex ()
    {
        return m_unblockedIndex;
    }
    public int getSelectedIndex()
    {
        return m_selectedIndex;
    }
    public void setSelectedIndex(int selectedIndex)
    {
        // Negative indexes are clamped to 0. With index 3 and a first visible row of 20, the
        // unblocked index is 23. The table must already exist, which the constructor ensures.
        m_selectedIndex = selectedIndex >= 0 ? selectedIndex : 0;
        m_unblockedIndex = m_selectedIndex + m_specListTable.getIndexOfFirstVisibleRow ();
    }
    public String getSpecListDestination()
    {
        return m_specDest;
    }

    public String getBrowserTitle()
    {
        // Wraps the spec-type title in the page's browser title for the current request.
        return CMUIUtils.getBrowserTitle(m_request, getTitleString());
    }

    public String getTitleString()
    {
        return m_titleStr;
    }

    public Locale getLocale()
    {
        return m_locale;
    } 
}
