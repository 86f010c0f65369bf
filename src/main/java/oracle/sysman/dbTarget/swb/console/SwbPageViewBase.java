/*
 * Base for view beans that the page handler caches between requests. Each view holds a model, a
 * refresh flag, the computed target URL, title, related links and confirmation data for the JSP.
 * The handler drives them in order: reset when no event arrives, fetchData which reloads the model
 * only while the refresh flag is set, prepareDataForRendering, and prepareFinal. prepareFinal
 * consumes page messages and puts the view on the request under its binding name. Errors are
 * passed to a SwbErrorHandler owned by the view.
 */
package oracle.sysman.dbTarget.swb.console;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory.PageID;
import oracle.sysman.dbTarget.swb.console.common.ConfirmationModel;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.msg.InterPageMessage;
import oracle.sysman.emSDK.page.msg.MessageManager;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public abstract class SwbPageViewBase implements ISwbPageView
{
    /**
     * Set by subclasses through setModelBean; getModel creates an empty model on demand if none is
     * set.
     */
    protected ISwbPageModel m_modelBean;

    private static Logger s_logger = Logger.getLogger(SwbPageViewBase.class);

    /**
     * Request attribute that holds "true" or "false" depending on whether a confirmation will be
     * shown.
     */
    private static final String SHOW_CONFIRMATION_KEY = "showConfirmation";
    private static final String MESSAGE_ITEM_KEY      = "messageItem";

    // target
    private String      m_myTarget;
    private String      m_pageTitle;
    private Link[]      m_links;

    protected PageID           m_pageID;
    protected String           m_viewBinding;
    protected String           m_basePageTitleID; // derived class can set their own values
    protected String           m_lastUpdatedTime;
    protected SwbErrorHandler  m_errHandler;

    /**
     * Starts true so the first fetchData loads data. setLastUpdatedTime clears it, and reset sets
     * it again.
     */
    protected boolean          m_needRefresh;
    protected String           m_returnUrl;
    protected ConfirmationModel m_confirmation;
    protected String           m_confirmationType;
    /**
     * Rebuilt from the confirmation's items each time a confirmation is accepted in prepareFinal.
     */
    private   ListDataObjectList m_messageItems;

    private InterPageMessage m_msgSamePage; // message set on the same page, used if no message comes from another page

    public SwbPageViewBase(PageID id, String viewBinding, String titleId)
    {
        m_pageID = id;
        m_viewBinding = viewBinding;
        m_basePageTitleID = titleId;
        m_errHandler = new SwbErrorHandler();
        m_needRefresh = true;
        m_msgSamePage = null;
    }

    /**
     * Called when a request carries no event and by the handler's refreshData. It forces a reload
     * and clears the previous error state.
     */
    public void reset(PageInfo pageInfo)
    {
        m_needRefresh = true;
        m_errHandler.reset();
    }

    public boolean getNeedRefresh() { return m_needRefresh; }
    public void    setNeedRefresh(boolean b) { m_needRefresh = b; }

    public String getJSPPage()
    {
        return SwbUrlFactory.getPage(m_pageID);
    }
    
    protected void setTitleID(String titleId)
    {
        m_basePageTitleID = titleId;
    }
    
    protected void setModelBean(ISwbPageModel modelBean)
    {
        m_modelBean = modelBean;
    }

    /**
     * Lazily creates an empty model so callers never receive null from this method.
     */
    public ISwbPageModel getModel()
    {
        if (m_modelBean == null)
        {
            m_modelBean = SwbModelBase.createEmptyModel();
        }
        return m_modelBean;
    }

    public String getTarget()
    {
        return m_myTarget;
    }

    /**
     * URL of this page with no arguments, used as the view's own target and as a return URL.
     */
    protected String getTarget(PageInfo pageInfo) {
        return SwbUrlFactory.getUrl(pageInfo.getServletRequest(), m_pageID, null);
    }
    
    protected String getTarget(PageInfo pageInfo, PageID page) {
        return SwbUrlFactory.getUrl(pageInfo.getServletRequest(), page, null);
    }

    /**
     * Any returnurl already in args is overwritten with this page's URL when the target page needs
     * one. The id is added only when that page wants it and targetID is not null. A map passed in
     * is changed in place.
     */
    public String getUrlWithReturnUrl(PageInfo pageInfo, PageID pageId, Object targetID, HashMap<String, String> args)
    {
        if (args == null)
        {
            args = new HashMap<String, String>();
        }
        
        SwbUrlFactory.PageDesc pg = SwbUrlFactory.getPageDesc(pageId);
        if (pg.needReturnUrl())
        {
            // set the return url:
            String myTarget = getTarget(pageInfo, m_pageID);
            args.put("returnurl", myTarget);
        }
        if (pg.needIDInUrl() && targetID != null)
            args.put("id", targetID.toString());
        
        return SwbUrlFactory.getUrl(pageInfo.getServletRequest(), pageId, args);
    }
    
    protected String getPageDetailStr(PageInfo pageInfo)
    {
        // Only positive ids count as detail. Zero or a negative value gives null, so the title is
        // shown without a detail.
        long id = SwbUrlFactory.getIDParam(pageInfo);
        if (id > 0)
        {
            return Long.toString(id);
        }
        return null;
    }
    
    protected String getPageActionTitleRscID(PageInfo pageInfo)
    {
        return null;
    }

    /**
     * Example: with id 42 the base title resource is formatted with "42"; without a positive id
     * the plain resource string is used.
     */
    public String getPageTitle(PageInfo pageInfo)
    {
    	String pageTitle;
    	
        {
            String pageDetailStr = getPageDetailStr(pageInfo);
            if (pageDetailStr != null)
            {
                pageTitle = SwbUtil.getFormattedStr(pageInfo, m_basePageTitleID, pageDetailStr);
            }
            else
            {
            	pageTitle = SwbUtil.getRscString(pageInfo, m_basePageTitleID);
            }
        }
    	
    	return pageTitle;
    }
    
    /**
     * Object handed to the model's fetchData; by default this view itself.
     */
    protected Object getViewData(PageInfo pageInfo)
    {
        return this;
    }

    /**
     * Returns true without touching the model when no refresh is pending. If the model throws, the
     * flag stays set and the timestamp is left unchanged, so the next request fetches again.
     */
    public boolean fetchData(PageInfo pageInfo) throws DiagException
    {
        boolean b = true;
        if (m_needRefresh)        
        {
            ISwbPageModel model = getModel();
            b = model.fetchData(pageInfo, getViewData(pageInfo));
            setLastUpdatedTime(pageInfo, new Date());
        }
        return b;
    }
    
    public void setLastUpdatedTime(PageInfo pageInfo, Date tm)
    {
    	// Formatted for the request's locale. Clearing the flag here makes later requests reuse
    	// the loaded data until reset.
    	m_lastUpdatedTime = SwbUtil.dateToLocaleString(pageInfo.getServletRequest(), tm);
        m_needRefresh = false;
    }
    
    public void setPageMsg(InterPageMessage ipm)
    {
    	m_msgSamePage = ipm;
    }

    public void prepareDataForRendering(PageInfo pageInfo) throws DiagException
    {
        pageInfo.getServletRequest();
        // Target, title and return URL are recomputed on every render because the request may
        // differ.
        m_myTarget = getTarget(pageInfo, m_pageID);
        m_pageTitle = getPageTitle(pageInfo);
        m_returnUrl = SwbUrlFactory.getReturnUrl(pageInfo);

        // set related link for page bean
        if (m_links == null)
        {
            try {
                ISwbUIProvider uiDriver = SwbUIManager.getUIProvider(pageInfo);
                if (uiDriver != null)
                {
                    m_links = uiDriver.getRelatedLinks(pageInfo, m_pageID, m_myTarget);
                }
            } catch(DiagException e) {
                s_logger.error(e.getMessage(), e);
            }
        }
    }

    public void prepareFinal(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
  
        // prepare alert messages and confirmation
        m_errHandler.prepareDataForRendering(pageInfo, true);

        m_confirmation = null;
        // A message from another page takes precedence over one set on this page.
        InterPageMessage ipm = MessageManager.consumeMessage(request);
        if (ipm == null)
        {
        	// if there is no message passed from other page, try to get the message from the same page
        	ipm = m_msgSamePage;
        }
        if (ipm != null)
        {
            Object ipmbody = ipm.getBody();
            if (ipmbody instanceof ConfirmationModel)
            {
                m_confirmation = (ConfirmationModel)ipmbody;
                // Confirmations meant for a standalone page are dropped here and not shown inline.
                if (m_confirmation.getStdAlonePage())
                {
                    m_confirmation = null;
                }
                else
                {
                    m_confirmationType = "confirmation";
                    
                    // see if there are items we need to show
                    List<Object> items = m_confirmation.getItems();
                    m_messageItems = new ListDataObjectList();
                    if (items != null)
                    {
                        for (Object f : items)
                        {
                            DictionaryData data = new DictionaryData();
                            data.put(MESSAGE_ITEM_KEY, f.toString());
                            m_messageItems.addItem(data);
                        }
                    }
                }
            }
        }
        // Cleared so a same-page message is shown only once.
        m_msgSamePage = null;
        
        request.setAttribute(SHOW_CONFIRMATION_KEY, Boolean.toString((m_confirmation != null)));
        // The JSP reads this view through the request attribute named by the view binding.
        request.setAttribute(m_viewBinding, this);
    }
    
    public PageForward handleError(PageInfo pageInfo, DiagException e) 
    {
        return m_errHandler.handleError(pageInfo, e);
    }

    public PageForward handleError(PageInfo pageInfo, DiagErrCode code, String msgId, String anchor, String inlineMsg) 
    {
        return m_errHandler.handleError(pageInfo, code, msgId, (String)null, anchor, inlineMsg);
    }

    protected void setRelatedLinks(Link[] links)
    {
        m_links = links;
    }
    
    /**
     * Lays the related links out in rows: one or two links use two columns, three or more use
     * three. Example: five links give rows [l0, l1, l2] and [l3, l4].
     */
    public DataObjectList getRowsRelatedLinks()
    {
        ListDataObjectList rows = new ListDataObjectList();
        
        int linkcnt = (m_links == null) ? 0 : m_links.length;
        if (linkcnt <= 0) return rows;
        
        int colcnt = (linkcnt > 2) ? 3 : 2;
        int rowcnt = (int)(Math.ceil((double)linkcnt/(double)colcnt));
        
        ListDataObjectList oneRowCells = null;
        DictionaryData oneRow = null; 
        int col = 0;
        
        for(int i = 0; i < m_links.length; ++i)
        {
            Link link = m_links[i];
            DictionaryData cell = new DictionaryData();
            cell.put("text", link.getText());
            cell.put("destination", link.getDestination());

            if (col == 0)
            {
                oneRowCells = new ListDataObjectList();
                oneRow = new DictionaryData("colsRelatedLinks", oneRowCells);
            }
            oneRowCells.addItem(cell);
            
            if ((++col) >= colcnt)
            {
                rows.addItem(oneRow);
                col = 0;
            }
        }
    
        // Adds the last, partly filled row.
        if (col != 0)
            rows.addItem(oneRow);
        
        return rows;
    }

    public String getMyTarget() {
        return m_myTarget;
    }
    
    public String getPageTitle() {
        return m_pageTitle;
    }

    public String getLastUpdatedTime() {
        return m_lastUpdatedTime;
    }
    
    public String getReturnUrl() {
        return m_returnUrl;
    }

    public String getShowConfirmation() {
        return Boolean.toString(m_confirmation != null);
    }

    public String getConfirmationType() {
        return m_confirmationType;
    }
    
    /**
     * Valid only while a confirmation is present, as shown by getShowConfirmation; otherwise
     * m_confirmation is null.
     */
    public String getConfirmationMsg() {
        return m_confirmation.getQuestionText();
    }

    public String getConfirmationText() {
        return m_confirmation.getPostQuestionText();
    }
    
    public ListDataObjectList getMessageItems() {
        return m_messageItems;
    }
    
}
