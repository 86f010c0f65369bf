/*
 * Builds and maintains the hierarchical grid data for a failure list: a synthetic, disabled root
 * node whose children are failures and whose grandchildren are each failure's sub-failures, each
 * node being a DictionaryData keyed by column name. The main tree is loaded from the backend bean,
 * filtered by backend filters, a backend failure list, or the search fields held here, and is
 * cached until reinit. Three derived views (failures being repaired, not being repaired, and a
 * third list) are built from copies of nodes in the main tree, so the main tree must be built
 * first. Selection, visibility and expansion state live inside the nodes and are read and changed
 * by recursive walks that rely on every node carrying a NODES list.
 */
package oracle.sysman.db.util.rec.idr;

import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.db.rsc.rec.IdrMsg;
import oracle.sysman.emo.util.rec.idr.IdrBean;
import oracle.sysman.emo.util.rec.idr.IdrException;
import oracle.sysman.emo.util.rec.idr.IdrFailure;
import oracle.sysman.emo.util.rec.idr.IdrFilter;

/**
 * Holds one set of grid trees plus the search and filter settings used to query failures; the same
 * instance is reused across requests, so cached trees persist until reinit or a setter clears
 * them.
 */
public class Hgrid 
{

    /**
     * Untyped list of grid nodes, or of CopyNode pairs in copyList, returned by the tree walkers.
     */
    public static class GridList extends Vector
    {}

    /**
     * Source of the locale, the repair mode and the backend bean; never replaced after
     * construction.
     */
    private IdrUIBean m_idrUIBean       = null;
    private IdrBean   getBackendBean()
    {
        return( m_idrUIBean.getBackendBean() );
    }
    
    /**
     * Resolved once in the constructor with the UI bean's locale and used for every root label and
     * column header.
     */
    private ResourceBundle m_resourceBundle;
    
    public Hgrid(IdrUIBean idrUIBean)
    {
        Locale locale = idrUIBean.getLocale();
        m_resourceBundle = ResourceBundle.getBundle(IdrMsg.class.getName(), locale );
        m_idrUIBean = idrUIBean;
    }
    
    /**
     * Drops only the four cached trees; the failure lists for the derived views, m_failureList and
     * the search fields keep their values, so the next getter call rebuilds the trees from current
     * backend data.
     */
    public void reinit()
    {
        m_failureTreeData = null;
        m_fixedTreeData = null;
        m_notFixedTreeData = null;
        m_mmaTreeData = null;
    }
    
    /**
     * Maps a view ID to its tree; an unknown ID returns null. The derived views return null until
     * getFailureTreeData has built the main tree.
     */
    public DataObject getTreeData(String viewID) throws IdrException
    {
        if( "failures".equals(viewID) )
        {
            return(getFailureTreeData());
        }
        if( "failuresFixed".equals(viewID) )
        {
            return(getFixedTreeData());
        }
        if( "failuresNotFixed".equals(viewID) )
        {
            return(getNotFixedTreeData());
        }
        if( "failuresMMA".equals(viewID) )
        {
            return(getMmaTreeData());
        }
        return(null);
    }
    
    /**
     * Main tree cache; stays null when the query found no failures, so each later call queries
     * again.
     */
    private DataObject m_failureTreeData = null;
    public DataObject getFailureTreeData() throws IdrException
    {
        return(getFailureTreeData(false));
    }

    /**
     * Chooses the data source in a fixed order: a filter list held by the backend bean, then a
     * failure list held by the backend bean, and only if both are null the search fields of this
     * class. The flag matters only on that last path, where an empty result falls back to all open
     * failures.
     */
    public DataObject getFailureTreeData(boolean getAllOpenFailures) throws IdrException
    {
        if( m_failureTreeData==null )
        {
            IdrBean.FilterList filterList = getBackendBean().getFilterList();
            if( filterList!=null )
            {
                m_failureTreeData = getFailureHGridData(filterList);
            }
            else
            {
                IdrBean.FailureList failureList = 
                        getBackendBean().getFailureList();
                if( failureList!=null )
                {
                    m_failureTreeData = getFailureHGridData(failureList);
                }
                else
                {
                    m_failureTreeData = getFailureHGridData(getAllOpenFailures);
                }
            }
        }
        return(m_failureTreeData);
    }
    
    private DataObject m_fixedTreeData = null;    
    /**
     * True only when the list of failures being repaired is set and non-empty.
     */
    public boolean isDisplayFixed()
    {
        return(m_idrFailuresBeingRepaired==null ? false : 
               !m_idrFailuresBeingRepaired.isEmpty());
    }
    
    /**
     * Cached once built; when no nodes match, null is returned and nothing is cached, so the next
     * call tries again. Nodes are pulled from the main tree, so this returns null if
     * m_failureTreeData has not yet been built.
     */
    public DataObject getFixedTreeData()
    {
        if( m_fixedTreeData==null )
        {
            // Each match is a copy of the main-tree node carrying only its selected children, so
            // re-parenting it below the new root leaves the main tree untouched.
            GridList nodes = extractHGridData(m_failureTreeData,
                                              m_idrFailuresBeingRepaired);
            if( nodes==null || nodes.isEmpty() )
            {
                return(null);
            }
            IdrFailure rootFailure = new IdrFailure();
            String string = 
                m_resourceBundle.getString("IDR_FAILURES_RESOLVED");
            rootFailure.description = string;
            // The root uses "always" so getVisibleItems shows all top-level rows without any
            // expand step.
            m_fixedTreeData = createNode(rootFailure, "always");
            // Marks the root and disables it, which keeps selectNode from changing it and keeps it
            // out of getSelectedItems results.
            setRootNode(m_fixedTreeData, true);
            for( int i=0; i < nodes.size(); i++)
            {
                DictionaryData node = (DictionaryData)nodes.get(i);
                // Add as top-level node
                addChildToParent((DictionaryData)m_fixedTreeData, node);
            }
        }
        return(m_fixedTreeData);
    }
    
    private DataObject m_notFixedTreeData = null; 
    /**
     * The not-repaired view is shown only alongside the repaired view; with no failures being
     * repaired this is false even when the not-repaired list has entries.
     */
    public boolean isDisplayNotFixed()
    {
        if( !isDisplayFixed() )
        {
            return(false);
        }
        return(m_idrFailuresNotBeingRepaired==null ? false : 
               !m_idrFailuresNotBeingRepaired.isEmpty());
    }
    
    /**
     * Same build and caching rules as getFixedTreeData, using the list of failures not being
     * repaired and its own root label.
     */
    public DataObject getNotFixedTreeData()
    {
        if( m_notFixedTreeData==null )
        {
            GridList nodes = 
                extractHGridData(m_failureTreeData, 
                                 m_idrFailuresNotBeingRepaired);
            if( nodes==null || nodes.isEmpty() )
            {
                return(null);
            }
            IdrFailure rootFailure = new IdrFailure();
            String string = 
                m_resourceBundle.getString("IDR_FAILURES_NOT_RESOLVED");
            rootFailure.description = string;
            m_notFixedTreeData = createNode(rootFailure, "always");
            setRootNode(m_notFixedTreeData, true);
            for( int i=0; i < nodes.size(); i++)
            {
                DictionaryData node = (DictionaryData)nodes.get(i);
                // Add as top-level node
                addChildToParent((DictionaryData)m_notFixedTreeData, node);
            }
        }
        return(m_notFixedTreeData);
    }
    
    private DataObject m_mmaTreeData = null; 
    /**
     * True only when the list set by setFailuresMma is present and non-empty.
     */
    public boolean isDisplayMma()
    {
        return(m_idrFailuresMma==null ? false : !m_idrFailuresMma.isEmpty());
    }

    /**
     * Same build and caching rules as getFixedTreeData, using the list set by setFailuresMma.
     */
    public DataObject getMmaTreeData()
    {
        if( m_mmaTreeData==null )
        {
            // First, extract all the nodes...
            GridList nodes = extractHGridData(m_failureTreeData, 
                                              m_idrFailuresMma);
            if( nodes==null || nodes.isEmpty() )
            {
                return(null);
            }
            IdrFailure rootFailure = new IdrFailure();
            String string = 
                m_resourceBundle.getString("IDR_FAILURES_NOT_RESOLVED");
            rootFailure.description = string;
            m_mmaTreeData = createNode(rootFailure, "always");
            setRootNode(m_mmaTreeData, true);
            for( int i=0; i < nodes.size(); i++ )
            {
                DictionaryData node = (DictionaryData)nodes.get(i);
                // Add as top-level node
                addChildToParent((DictionaryData)m_mmaTreeData, node);
            }
        }
        return(m_mmaTreeData);
    }

    /**
     * Failures chosen for repair; setting it clears the repaired-view cache so the next
     * getFixedTreeData call rebuilds from the new list.
     */
    private IdrBean.FailureList m_idrFailuresBeingRepaired = null;
    public void setFailuresBeingRepaired(IdrBean.FailureList fl)
    {
        m_idrFailuresBeingRepaired = fl;
        m_fixedTreeData = null;
    }
    public IdrBean.FailureList getFailuresBeingRepaired()
    {
        return(m_idrFailuresBeingRepaired);
    }
    
    /**
     * Setting this list clears only the not-repaired view cache; the other trees stay as they are.
     */
    private IdrBean.FailureList m_idrFailuresNotBeingRepaired = null;
    public void setFailuresNotBeingRepaired(IdrBean.FailureList fl)
    {
        m_idrFailuresNotBeingRepaired = fl;
        m_notFixedTreeData = null;
    }
    
    /**
     * Setting this list clears only its own view cache.
     */
    private IdrBean.FailureList m_idrFailuresMma = null;
    public void setFailuresMma(IdrBean.FailureList fl)
    {
        m_idrFailuresMma = fl;
        m_mmaTreeData = null;
    }
    
    public ListDataObjectList getFixedColumnFormats()
    {
        return(getColumnFormats(false));
    }
    
    public ListDataObjectList getColumnFormats()
    {
        return(getColumnFormats(true));
    }
    
    /**
     * Builds one text-format entry per column with a width; the full set has five entries (25%,
     * 10%, 10%, 20%, 10%) and the reduced set three (40%, 20%, 10%). Each set has one entry more
     * than getColumnHeaderData returns for the same flag.
     */
    private ListDataObjectList getColumnFormats(boolean allColumns)
    {
        ListDataObjectList columnFormats = new ListDataObjectList();
        DictionaryData data; 
        data = new DictionaryData();
        dataPut(data, "columnDataFormat", "textFormat");
        dataPut(data, "width", allColumns ? "25%" : "40%");
        columnFormats.addItem(data);
        data = new DictionaryData();
        dataPut(data, "columnDataFormat", "textFormat");
        dataPut(data, "width", allColumns ? "10%" : "20%");
        columnFormats.addItem(data);
        data = new DictionaryData();
        dataPut(data, "columnDataFormat", "textFormat");
        dataPut(data, "width", "10%");
        columnFormats.addItem(data);
        if( allColumns )
        {
            data = new DictionaryData();
            dataPut(data, "columnDataFormat", "textFormat");
            dataPut(data, "width", "20%");
            columnFormats.addItem(data);
            data = new DictionaryData();
            dataPut(data, "columnDataFormat", "textFormat");
            dataPut(data, "width", "10%");
            columnFormats.addItem(data);            
        }
        return(columnFormats);
    }

    public ListDataObjectList getFixedColumnHeaderData()
    {
        return(getColumnHeaderData(false));
    }
    
    public ListDataObjectList getColumnHeaderData()
    {
        return(getColumnHeaderData(true));
    }
    
    /**
     * Builds localized header labels: impact and priority always, plus status and detection
     * timestamp when allColumns is true, giving four or two entries.
     */
    private ListDataObjectList getColumnHeaderData(boolean allColumns)
    {
        ListDataObjectList columnHeaderData = new ListDataObjectList();
        String string = m_resourceBundle.getString("IDR_IMPACT");
        DictionaryData data; 
        data = new DictionaryData();
        dataPut(data, "text", string);
        columnHeaderData.addItem(data);
        string = m_resourceBundle.getString("IDR_PRIORITY");
        data = new DictionaryData();
        dataPut(data, "text", string);
        columnHeaderData.addItem(data);
        if( allColumns )
        {
            string = m_resourceBundle.getString("IDR_STATUS");
            data = new DictionaryData();
            dataPut(data, "text", string);
            columnHeaderData.addItem(data);
            string = m_resourceBundle.getString("IDR_DETECTION_TIMESTAMP");
            data = new DictionaryData();
            dataPut(data, "text", string);
            columnHeaderData.addItem(data);
        }
        return(columnHeaderData);
    }
    
    /**
     * Copy of the failure list behind the current main tree; setSelected and getIdrFailures look
     * failures up in it by ID, so it must match the tree they walk.
     */
    private IdrBean.FailureList m_failureList = null;
    
    /**
     * Keys under which each node stores its values; SELECTED holds a Boolean, DISABLED holds the
     * string "true" or "false", NODES holds the child ListDataObjectList and PARENT holds the
     * parent node.
     */
    private static final String IDR_FAILURE             = "IDR_FAILURE";
    private static final String IDR_FAILURE_ID          = "IDR_FAILURE_ID";
    private static final String DISABLED                = "disabled";
    private static final String SELECTED                = "selected";
    private static final String NODES                   = "nodes";
    private static final String PARENT                  = "parent";
    private static final String IDR_ROOT_NODE_ATTR      = "IDR_ROOT_NODE_ATTR";

    /**
     * Turns the current search fields into backend filters. Each of priority, status and timestamp
     * adds at most one filter; a choice string matching none of the branches adds nothing for that
     * dimension, so the query is not limited by it.
     */
    private DataObject getFailureHGridData(boolean getAllOpenFailures) throws IdrException
    {
        IdrBean.FilterList filterList = new IdrBean.FilterList();
        
        String searchPriority = getPrioritySearchType();
        if( searchPriority.equals("IDR_PRIORITY_CHOICE_ALL") )
        {
            filterList.add(IdrFilter.PRIORITY_ALL);
        }
        else if(searchPriority.equals("IDR_PRIORITY_CHOICE_CRITICAL_OR_HIGH"))
        {
            filterList.add(IdrFilter.PRIORITY_CRITICAL_OR_HIGH);
        }
        else if(searchPriority.equals("IDR_PRIORITY_CHOICE_CRITICAL"))
        {
            filterList.add(IdrFilter.PRIORITY_CRITICAL);
        }
        else if(searchPriority.equals("IDR_PRIORITY_CHOICE_HIGH"))
        {
            filterList.add(IdrFilter.PRIORITY_HIGH);
        }
        else if(searchPriority.equals("IDR_PRIORITY_CHOICE_LOW"))
        {
            filterList.add(IdrFilter.PRIORITY_LOW);
        }
        
        String searchStatus = getStatusSearchType();
        if( searchStatus.equals("IDR_STATUS_CHOICE_ALL") )
        {
            filterList.add(IdrFilter.STATUS_ALL);
        }
        else if( searchStatus.equals("IDR_STATUS_CHOICE_OPEN") )
        {
            filterList.add(IdrFilter.STATUS_OPEN);
        }
        else if( searchStatus.equals("IDR_STATUS_CHOICE_CLOSED") )
        {
            filterList.add(IdrFilter.STATUS_CLOSED);
        }
        
        String searchTimestamp = getTimestampSearchType();
        if( searchTimestamp.equals("IDR_TIMESTAMP_CHOICE_ALL") )
        {
            filterList.add(IdrFilter.INTERVAL_ALL);
        }
        else if( searchTimestamp.equals("IDR_TIMESTAMP_CHOICE_DAY") )
        {
            filterList.add(IdrFilter.INTERVAL_DAY);
        }
        else if( searchTimestamp.equals("IDR_TIMESTAMP_CHOICE_WEEK") )
        {
            filterList.add(IdrFilter.INTERVAL_WEEK);
        }
        else if( searchTimestamp.equals("IDR_TIMESTAMP_CHOICE_MONTH") )
        {
            filterList.add(IdrFilter.INTERVAL_MONTH);
        }
        // More filters...
        String string = getFailureDescriptionFilter();
        // A null or empty text field adds no LIKE filter, so blank inputs do not narrow the query.
        if( string!=null && !string.equals("") )
        {
            LikeFilter likeFilter = new LikeFilter("description", string);
            filterList.add(likeFilter);
        }
        string = getImpactFilter();
        if( string!=null && !string.equals("") )
        {
            LikeFilter likeFilter = new LikeFilter("impacts", string);
            filterList.add(likeFilter);
        }
        // Passes setUI false so the user's search fields stay as entered rather than being
        // rewritten from this filter list.
        DataObject dataObject = getFailureHGridData(filterList, false);
        // An empty result with the fallback requested reruns the query with only the open-status
        // filter; that call uses setUI true, so the search fields then read priority ALL, status
        // OPEN, timestamp ALL and blank text.
        if( dataObject==null && getAllOpenFailures )
        {
            filterList = new IdrBean.FilterList();
            filterList.add(IdrFilter.STATUS_OPEN);
            dataObject = getFailureHGridData(filterList);
        }
        return(dataObject);
    }
    
    private DataObject getFailureHGridData(IdrBean.FilterList filterList) throws IdrException
    {
        return(getFailureHGridData(filterList, true));
    }

    /**
     * Queries the backend, optionally syncs the search fields to the filters used, then builds the
     * tree. Syncing first resets every field to its ALL or empty default and then overrides it
     * from each matching filter, so a dimension with no filter, or with an ALL filter, shows ALL.
     * LikeFilter entries match none of the branches and leave the text fields blank.
     */
    private DataObject getFailureHGridData(IdrBean.FilterList filterList, boolean setUI) throws IdrException
    {
        IdrBean.FailureList failureList = getBackendBean().listFailures(filterList);
        if( setUI )
        {
            // Default search type
            setPrioritySearchType("IDR_PRIORITY_CHOICE_ALL");
            setStatusSearchType("IDR_STATUS_CHOICE_ALL");
            setTimestampSearchType("IDR_TIMESTAMP_CHOICE_ALL");
            setFailureDescriptionFilter("");
            setImpactFilter("");
    
            // Honor filters
            for( int i=0; i < filterList.size(); i++ )
            {
                IdrFilter idrFilter = (IdrFilter)filterList.get(i);
                if( idrFilter instanceof IdrFilter.Priority )
                {
                    if( idrFilter.equals(IdrFilter.PRIORITY_CRITICAL_OR_HIGH) )
                    {
                        setPrioritySearchType("IDR_PRIORITY_CHOICE_CRITICAL_OR_HIGH");
                    }
                    else if( idrFilter.equals(IdrFilter.PRIORITY_CRITICAL) )
                    {
                        setPrioritySearchType("IDR_PRIORITY_CHOICE_CRITICAL");
                    }
                    else if( idrFilter.equals(IdrFilter.PRIORITY_HIGH) )
                    {
                        setPrioritySearchType("IDR_PRIORITY_CHOICE_HIGH");
                    }
                    else if( idrFilter.equals(IdrFilter.PRIORITY_LOW) )
                    {
                        setPrioritySearchType("IDR_PRIORITY_CHOICE_LOW");
                    }
                }
                else if( idrFilter instanceof IdrFilter.Status )
                {
                    if( idrFilter.equals(IdrFilter.STATUS_OPEN) )
                    {
                        setStatusSearchType("IDR_STATUS_CHOICE_OPEN");
                    }
                    else if( idrFilter.equals(IdrFilter.STATUS_CLOSED) )
                    {
                        setStatusSearchType("IDR_STATUS_CHOICE_CLOSED");
                    }
                }
                else if( idrFilter instanceof IdrFilter.Interval )
                {
                    if( idrFilter.equals(IdrFilter.INTERVAL_DAY) )
                    {
                        setTimestampSearchType("IDR_TIMESTAMP_CHOICE_DAY");
                    }
                    else if( idrFilter.equals(IdrFilter.INTERVAL_WEEK) )
                    {
                        setTimestampSearchType("IDR_TIMESTAMP_CHOICE_WEEK");
                    }
                    else if( idrFilter.equals(IdrFilter.INTERVAL_MONTH) )
                    {
                        setTimestampSearchType("IDR_TIMESTAMP_CHOICE_MONTH");
                    }
                }
            }
        }
        return(getFailureHGridData(failureList));
    }
    
    /**
     * Returns null for a null or empty list; otherwise stores a copy of the list for later lookups
     * and builds a root with one node per failure and one level of child nodes below each. Null
     * entries are skipped. A failure with children is created "collapsed", one without is created
     * "no".
     */
    private DataObject getFailureHGridData(IdrBean.FailureList failureList) throws IdrException
    {
        if( failureList==null || failureList.isEmpty() )
        {
            return(null);
        }
        // We have failure, convert them to Hgrid format:
        m_failureList = new IdrBean.FailureList(failureList);
        // The top-most node is made up for our purpose
        IdrFailure rootFailure = new IdrFailure();
        String string = m_resourceBundle.getString("IDR_DATA_FAILURES");
        rootFailure.description = string;
        DictionaryData rootNode = createNode(rootFailure, "always");
        setRootNode(rootNode, true);
        for( int i=0; i < failureList.size(); i++ )
        {
            IdrFailure failure = (IdrFailure)failureList.get(i);
            if( failure==null )
            {
                continue;
            }
            IdrBean.FailureList childList = failure.getChildren();
            DictionaryData node = createNode(failure, 
                                             childList==null ? "no" : "collapsed");
            addChildToParent(rootNode, node);
            if( childList!=null )
            {
                for( int j=0; j < childList.size(); j++ )
                {
                    failure = (IdrFailure)childList.get(j);
                    if( failure==null )
                    {
                        continue;
                    }
                    DictionaryData childNode = createNode(failure, "no");
                    addChildToParent(node, childNode);
                }
            }
        }
        // Determine which nodes should be shown as selected:
        List selectedFailures = getBackendBean().getSelectedFailures();
        Vector priority = new Vector();
        priority.add("CRITICAL");
        priority.add("HIGH");
        boolean done = setSelected(rootNode, priority, selectedFailures, false);
        if( !done )
        {
            // We failed to find any items selected, select all open failures instead:
            setSelected(rootNode, null, null, false);
        }
        // Return our find...
        return(rootNode);
    }

    /**
     * Walks the subtree in pre-order and returns true once any matching failure has been seen,
     * carrying that flag through the recursion. Closed failures are disabled instead of selected.
     * In data repair mode every match is selected; in logical repair mode only the first match is.
     * Example: open CRITICAL A, open LOW B and closed HIGH C with no explicit selection give A
     * selected, B unselected and C disabled, and the result is true.
     */
    public boolean setSelected(DataObject parentNode, List priority, List selectedFailures, boolean firstSelected)
    {
        if( parentNode==null )
        {
            return(firstSelected);
        }
        boolean selected = false;
        // Nodes without a failure in m_failureList, such as the synthetic root, give a null
        // failure, so they are only recursed through.
        String failureID = (String)parentNode.selectValue(/* value */null, /* id */IDR_FAILURE_ID);
        IdrFailure failure = IdrBean.getFailure(m_failureList, failureID);
        if( failure!=null && !IdrFailure.isUndefined(failure) )
        {
            // Closed failures cannot be selected
            if( "CLOSED".equals(failure.status) )
            {
                disableNode((DictionaryData)parentNode, true);
            }
            else
            {
                // Explicit selected items overrides possible selection by priority
                if( selectedFailures!=null )
                {
                    // Selected items provided by user
                    selected = selectedFailures.contains(failureID);
                }
                else if( priority==null || priority.contains(failure.priority) )
                {
                    // Otherwise select by priority
                    selected = true;
                }
            }
        }
        if( selected )
        {
            if (m_idrUIBean.isDataRepair())
            {
                // Select every matching node
                selectNode((DictionaryData)parentNode, true);
            }
            else if (m_idrUIBean.isLogicalRepair())
            {
                if( !firstSelected )
                {
                    // Only select first one
                    selectNode((DictionaryData)parentNode, true);
                }
            }
            // Set even when neither repair mode applies, so the caller still learns that a match
            // exists and does not run the select-all fallback.
            firstSelected = true;
        }
        // Recurse:
        ListDataObjectList childList = 
            (ListDataObjectList)parentNode.selectValue(null, NODES);
        // Relies on every node carrying a NODES list, which createNode and nodeCopy always store.
        for( int i=0; i < childList.getLength(); i++ )
        {
            DictionaryData childNode = (DictionaryData)childList.getItem(i);
            firstSelected = setSelected(childNode, priority, selectedFailures, firstSelected);
        }
        return(firstSelected);
    }
    
    /**
     * Copies the displayed failure fields into a new node; dataPut drops null values, so a failure
     * without a priority or status gives a node where those keys read back as null. Every node
     * starts with an empty child list and SELECTED false; DISABLED is unset, so isDisabled reports
     * false.
     */
    private DictionaryData createNode(IdrFailure failure, String expandableKey)
    {
        DictionaryData data = new DictionaryData();
        dataPut(data, "IDR_FAILURE_DESCRIPTION", failure.description);
        dataPut(data, "IDR_PRIORITY", failure.priority);
        dataPut(data, "IDR_STATUS", failure.status);
        dataPut(data, "IDR_DETECTION_TIMESTAMP", failure.created);
        dataPut(data, "IDR_IMPACT", failure.impacts);
        dataPut(data, IDR_FAILURE_ID, 
                                    IdrFailure.isUndefined(failure) ? "" : 
                                    Integer.toString(failure.failure_id));
        dataPut(data, "expandable", expandableKey);
        dataPut(data, NODES, new ListDataObjectList());
        selectNode(data, false);
        return(data);
    }
    
    /**
     * Root status is stored as a Boolean and read back by isRootNode; the root is also disabled so
     * selection changes skip it.
     */
    private void setRootNode(DataObject node, boolean isRoot)
    {
        DictionaryData data = (DictionaryData)node;
        dataPut(data, IDR_ROOT_NODE_ATTR, isRoot);
        disableNode(data, true);
    }
    
    /**
     * Nodes that never had the attribute, such as all failure nodes, count as non-root.
     */
    private boolean isRootNode(DataObject node)
    {
       Boolean isRoot = (Boolean)node.selectValue(/* value */null, 
                                                  /* id */IDR_ROOT_NODE_ATTR);
       if( isRoot==null )
       {
           return(false);
       }
       return((boolean)isRoot);
    }
    
    /**
     * Snapshot of a node's values and its current selection state. The copy's child list holds
     * only the children that are selected at copy time, and those entries are the original child
     * objects rather than copies made here. PARENT is not copied, so the copy has no parent until
     * one is assigned.
     */
    private DictionaryData nodeCopy(DictionaryData node)
    {
        DictionaryData data = new DictionaryData();
        dataPut(data, "IDR_FAILURE_DESCRIPTION", 
                node.selectValue(/* value */null, /* id */"IDR_FAILURE_DESCRIPTION"));
        dataPut(data, "IDR_PRIORITY", 
                node.selectValue(/* value */null, /* id */"IDR_PRIORITY"));
        dataPut(data, "IDR_STATUS", 
                node.selectValue(/* value */null, /* id */"IDR_STATUS"));
        dataPut(data, "IDR_DETECTION_TIMESTAMP", 
                node.selectValue(/* value */null, /* id */"IDR_DETECTION_TIMESTAMP"));
        dataPut(data, "IDR_IMPACT", 
                node.selectValue(/* value */null, /* id */"IDR_IMPACT"));
        dataPut(data, IDR_FAILURE_ID, 
                node.selectValue(/* value */null, /* id */IDR_FAILURE_ID));
        dataPut(data, "expandable", 
                node.selectValue(/* value */null, /* id */"expandable"));
        dataPut(data, DISABLED, node.selectValue(/* value */null, 
                          /* id */DISABLED));
        dataPut(data, SELECTED, node.selectValue(/* value */null, 
                          /* id */SELECTED));
        ListDataObjectList childList = 
            (ListDataObjectList)node.selectValue(/* value */null, 
                                                 /* id */NODES);
        ListDataObjectList selectedChildList = new ListDataObjectList();                                         
        for( int i=0; i < childList.getLength(); i++ )
        {
            DictionaryData childNode = (DictionaryData)childList.getItem(i);
            if( isSelected(childNode) )
            {
                selectedChildList.addItem(childNode);
            }
        }
        dataPut(data, NODES, selectedChildList);
        return(data);
    }
    
    /**
     * Ignores null arguments, so storing a null value leaves any previous value for that key in
     * place rather than removing it.
     */
    private static void dataPut(DictionaryData data, String id, Object obj) 
    {
        if (data == null || id == null || obj == null)
        {
            return;
        }
        data.put(id, obj);
    }
    
    /**
     * Appends the child to the parent's NODES list and points the child's PARENT at that parent;
     * selectNode follows this link when a deselection must reach the parent.
     */
    private void addChildToParent(DictionaryData parentNode, 
                                  DictionaryData childNode)
    {
        ListDataObjectList childList = 
            (ListDataObjectList)parentNode.selectValue(/* value */null, 
                                                       /* id */NODES);
        if( childList==null )
        {
            childList = new ListDataObjectList();
        }
        childList.addItem(childNode);
        setParent(childNode, parentNode);
    }
    
    private DictionaryData getParent(DictionaryData childNode)
    {
        DictionaryData parentNode = 
            (DictionaryData)childNode.selectValue(/* value */null, 
                                                  /* id */PARENT);
        return(parentNode);
    }
    
    private void setParent(DictionaryData childNode, DictionaryData parentNode)
    {
        dataPut(childNode, PARENT, parentNode);
    }

    /**
     * Returns the topmost selected non-root nodes: once a node is selected its subtree is not
     * searched, so a selected failure's selected children are not listed separately. A null start
     * node gives null.
     */
    public GridList getSelectedItems(DataObject parentNode)
    {
        if( parentNode==null )
        {
            return(null);
        }
        GridList selectedNodes = new GridList();
        boolean selected = isSelected(parentNode);
        if( selected && !isRootNode(parentNode) )
        {
            selectedNodes.add(parentNode);
            return(selectedNodes);
        }
        ListDataObjectList childList = 
            (ListDataObjectList)parentNode.selectValue(/* value */null, 
                                                       /* id */NODES);
        for( int i=0; i < childList.getLength(); i++ )
        {
            DictionaryData childNode = (DictionaryData)childList.getItem(i);
            selectedNodes.addAll(getSelectedItems(childNode));
        }
        return(selectedNodes);
    }

    /**
     * Unlike getSelectedItems, it keeps descending below selected nodes, so a selected failure and
     * its selected children are all returned; the root is never included.
     */
    public GridList getAllSelectedItems(DataObject parentNode)
    {
        if( parentNode==null )
        {
            return(null);
        }
        GridList selectedNodes = new GridList();
        boolean selected = isSelected(parentNode);
        if( selected && !isRootNode(parentNode) )
        {
            selectedNodes.add(parentNode);
        }
        ListDataObjectList childList = 
            (ListDataObjectList)parentNode.selectValue(/* value */null, 
                                                       /* id */NODES);
        for( int i=0; i < childList.getLength(); i++ )
        {
            DictionaryData childNode = (DictionaryData)childList.getItem(i);
            selectedNodes.addAll(getAllSelectedItems(childNode));
        }
        return(selectedNodes);
    }
    
    /**
     * Applies a row selection from the page: selectedRows holds the indices, as strings, of the
     * visible rows that should be selected, counted in getVisibleItems order with the root at 0.
     * Each row's state is compared against a snapshot taken before any change, because cascading
     * selection on one row would otherwise alter the state read for later rows. Example: rows
     * root(0), A(1, collapsed, child A1 hidden), B(2, selected) with selectedRows ["1"] select A
     * and A1, deselect B, and leave the disabled root unchanged.
     */
    public void selectVisibleItems(DataObject parentNode, Vector selectedRows)
    {
        if( parentNode==null )
        {
            return;
        }
        GridList visibleNodes = getVisibleItems(parentNode);
        GridList copyNodes = copyList(visibleNodes);
        for( int i=0; i < copyNodes.size(); i++ )
        {
            CopyNode copyNode = (CopyNode)copyNodes.get(i);
            DictionaryData copy = copyNode.copyNode;
            boolean selected1 = isSelected(copy);
            String string = Integer.toString(i);
            int index = selectedRows.indexOf(string);
            boolean selected2 = index!=-1;
            // Only rows whose state differs are touched, so unchanged rows keep any selection
            // pushed onto them as children.
            if( selected1!=selected2 )
            {
                // Change the visible item and its child nodes:
                DictionaryData node = copyNode.node;
                selectNode(node, selected2, true);
            }
        }
    }
    
    /**
     * Lists visible nodes in pre-order, the same order as rows on screen; a node's children are
     * included only when it is "expanded" or "always", so "collapsed" and "no" nodes end their
     * branch. A null start node gives null.
     */
    private GridList getVisibleItems(DataObject parentNode)
    {
        if( parentNode==null )
        {
            return(null);
        }
        GridList visibleNodes = new GridList();
        // All top-level nodes always visible (1)
        visibleNodes.add(parentNode);
        String expanded = (String)parentNode.selectValue(/* value */null, 
                                                         /* id */"expandable");
        if( "expanded".equals(expanded) || "always".equals(expanded) )
        {
            // (1) or an expanded node: show all child nodes
            ListDataObjectList childList = 
                (ListDataObjectList)parentNode.selectValue(/* value */null, 
                                                           /* id */NODES);
            for( int i=0; i < childList.getLength(); i++ )
            {
                DictionaryData childNode = (DictionaryData)childList.getItem(i);
                visibleNodes.addAll(getVisibleItems(childNode));
            }
        }
        // else the node is collapsed, ignore it's subtree
        return(visibleNodes);
    }

    /**
     * Pairs each node with a snapshot made now, before any selection changes.
     */
    private GridList copyList(GridList list)
    {
        GridList copyList = new GridList();
        for( int i=0; i < list.size(); i++ )
        {
            DictionaryData node = (DictionaryData)list.get(i);
            CopyNode copyNode = new CopyNode(node);
            copyList.add(copyNode);
        }
        return(copyList);
    }
    
    /**
     * Inner class because the snapshot uses the enclosing instance's nodeCopy; node is the live
     * tree node to change, copyNode the frozen state to compare against.
     */
    public class CopyNode
    {
        public CopyNode(DictionaryData node)
        {
            this.node = node;
            this.copyNode = nodeCopy(node);
        }
        public DictionaryData node = null;
        public DictionaryData copyNode = null;
    }
    
    /**
     * Stored as a string, unlike SELECTED, so isDisabled compares text rather than casting to
     * Boolean.
     */
    private void disableNode(DictionaryData node, boolean disabled)
    {
        dataPut(node, DISABLED, disabled ? Boolean.TRUE.toString() : 
                                           Boolean.FALSE.toString());
    }

    private void selectNode(DictionaryData node, boolean selected)
    {
        // Select this node only
        selectNode(node, selected, /* selectChildParent */ false);
    }
    
    /**
     * Disabled nodes, which include the root and closed failures, are left unchanged and their
     * children are not visited. With cascading on, deselecting also deselects the parent, and
     * children take the new state; the parent and children are set without cascading further, so
     * only one level in each direction changes.
     */
    private void selectNode(DictionaryData node, boolean selected, boolean selectChildParent)
    {
        if( isDisabled(node) )
        {
            return;
        }
        dataPut(node, SELECTED, selected ? Boolean.TRUE : Boolean.FALSE);
        if( !selectChildParent )
        {
            return;
        }
        if( !selected )
        {
            DictionaryData parentNode = getParent(node);
            if( parentNode!=null )
            {
                // Deselecting an item also deselects its parent
                selectNode(parentNode, selected);
            }
        }
        // Children take the same selection state as this item
        ListDataObjectList childList = (ListDataObjectList)node.selectValue(/* value*/ null, /* id */NODES);
        for( int i=0; i < childList.getLength(); i++ )
        {
            DictionaryData childNode = (DictionaryData)childList.getItem(i);
            selectNode(childNode, selected);
        }
    }
    
    /**
     * An unset DISABLED value counts as enabled.
     */
    private boolean isDisabled(DataObject node)
    {
        String disabledString = (String)node.selectValue(/* value*/ null, 
                                                         /* id */DISABLED);
        if( disabledString==null )
        {
            return(false);
        }
        else
        {
            return(disabledString.equals(Boolean.TRUE.toString()));
        }
    }

    /**
     * An unset SELECTED value counts as unselected.
     */
    private boolean isSelected(DataObject node)
    {
        Boolean selectedBoolean = (Boolean)node.selectValue(/* value*/ null, 
                                                            /* id */SELECTED);
        if( selectedBoolean==null )
        {
            return(false);
        }
        return(selectedBoolean.booleanValue());
    }
    
    /**
     * Finds nodes whose failure ID is in the given list, stopping at the first match on each
     * branch so a matching failure's children come along inside its copy rather than as separate
     * entries. Returns null when either argument is null and an empty list when nothing matches.
     */
    private GridList extractHGridData(DataObject parentNode, IdrBean.FailureList failures)
    {
        if( parentNode==null || failures==null )
        {
            return(null);
        }
        GridList selectedNodes = new GridList();
        String failureID = (String)parentNode.selectValue(/* value */null, /* id */IDR_FAILURE_ID);
        // If an item is in the list, only keep this one and children in this subtree
        IdrFailure failure = IdrBean.getFailure(failures, failureID);
        if( failure!=null )
        {
            // Don't destroy the tree, it lives in another view... 
            DictionaryData node = nodeCopy((DictionaryData)parentNode);
            selectedNodes.add(node);
            return(selectedNodes);
        }
        // else Recurse:
        ListDataObjectList childList = 
            (ListDataObjectList)parentNode.selectValue(/* value */null, 
                                                       /* id */NODES);
        for( int i=0; i < childList.getLength(); i++ )
        {
            DictionaryData childNode = (DictionaryData)childList.getItem(i);
            GridList children = extractHGridData(childNode, failures);
            if( children!=null )
            {
                selectedNodes.addAll(children);
            }
        }
        return(selectedNodes);
    }
    
    /**
     * True when every non-root CRITICAL node reached is selected; a CRITICAL node's answer is its
     * own state and its children are not checked. The loop stops at the first false child.
     * Example: root with CRITICAL A selected and CRITICAL B unselected gives true for A, false for
     * B, and false overall. A null node gives true.
     */
    public boolean allCriticalsSelected(DataObject parentNode)
    {
        if( parentNode==null )
        {
            // Trivially true
            return(true);
        }
        boolean allCriticalsSelected = true;
        boolean selected = isSelected(parentNode);
        String priority = (String)parentNode.selectValue(null, "IDR_PRIORITY");
        if( "CRITICAL".equals(priority) && !isRootNode(parentNode) )
        {
            return(selected);
        }
        // Recurse:
        ListDataObjectList childList = 
            (ListDataObjectList)parentNode.selectValue(/* value */null, 
                                                       /* id */NODES);
        for( int i=0; i < childList.getLength() && allCriticalsSelected; i++ )
        {
            DictionaryData childNode = (DictionaryData)childList.getItem(i);
            allCriticalsSelected = allCriticalsSelected(childNode);
        }
        return(allCriticalsSelected);
    }
    
    /**
     * Looks at each listed node and one level of its children only. A listed CRITICAL node gives
     * false at once; a CRITICAL child gives false unless it is closed and unselected.
     */
    public boolean noCriticals(GridList list)
    {
        for( int i=0; i < list.size(); i++ )
        {
            DictionaryData node = (DictionaryData)list.get(i);
            String priority = (String)node.selectValue(null, "IDR_PRIORITY");
            if( "CRITICAL".equals(priority) )
            {
                return(false);
            }
            ListDataObjectList childList = (ListDataObjectList)node.selectValue(/* value*/ null, /* id */NODES);
            for( int j=0; j<childList.getLength(); j++ )
            {
                DictionaryData childNode = (DictionaryData)childList.getItem(j);
                priority = (String)childNode.selectValue(null, "IDR_PRIORITY");
                if("CRITICAL".equals(priority))
                {
                    // Only closed, unselected critical children are ok
                    String status = (String)childNode.selectValue(null, "IDR_STATUS");
                    if( !"CLOSED".equals(status) || isSelected(childNode) )
                    {
                        return(false);
                    }
                }
            }
        }
        return(true);
    }

    /**
     * Looks at each listed node and one level of its children: a closed listed node gives false,
     * while a closed child gives false only when it is selected.
     */
    public boolean noClosed(GridList list)
    {
        for( int i=0; i < list.size(); i++ )
        {
            DictionaryData node = (DictionaryData)list.get(i);
            String status = (String)node.selectValue(null, "IDR_STATUS");
            if( "CLOSED".equals(status) )
            {
                return(false);
            }
            ListDataObjectList childList = (ListDataObjectList)node.selectValue(/* value*/ null, /* id */NODES);
            for( int j=0; j<childList.getLength(); j++ )
            {
                DictionaryData childNode = (DictionaryData)childList.getItem(j);
                status = (String)childNode.selectValue(null, "IDR_STATUS");
                // If a single selected closed failure is found, stop
                if("CLOSED".equals(status) && isSelected(childNode))
                {
                    return(false);
                }
            }
        }
        return(true);
    }

    /**
     * Initial search choices used by getFailureHGridData(boolean) until a setter or a setUI query
     * changes them: priority CRITICAL_OR_HIGH, status OPEN, timestamp ALL.
     */
    private String m_prioritySearchType = "IDR_PRIORITY_CHOICE_CRITICAL_OR_HIGH";
    public void setPrioritySearchType(String prioritySearchType) 
    {
        m_prioritySearchType = prioritySearchType;
    }    
    public String getPrioritySearchType() 
    {
        return m_prioritySearchType;
    }
    
    private String m_statusSearchType = "IDR_STATUS_CHOICE_OPEN";
    public void setStatusSearchType(String statusSearchType) 
    {
        m_statusSearchType = statusSearchType;
    }    
    public String getStatusSearchType() 
    {
        return m_statusSearchType;
    }
    
    private String m_timestampSearchType = "IDR_TIMESTAMP_CHOICE_ALL";
    public void setTimestampSearchType(String timestampSearchType) 
    {
        m_timestampSearchType = timestampSearchType;
    }    
    public String getTimestampSearchType() 
    {
        return m_timestampSearchType;
    }
    
    /**
     * Holds a priority choice string for the page; read and written only through its accessors
     * here.
     */
    private String m_changePriority = "IDR_PRIORITY_CHOICE_HIGH";
    public void setChangePriority(String changePriority) 
    {
        m_changePriority = changePriority;
    }
    public String getChangePriority() 
    {
        return m_changePriority;
    }

    /**
     * Maps grid nodes back to failures by ID through m_failureList; nodes with no match, such as a
     * root node, are skipped, so the result can be shorter than the input.
     */
    public IdrBean.FailureList getIdrFailures(GridList failures)
    {
        IdrBean.FailureList idrFailures = new IdrBean.FailureList();
        for( int i=0; i < failures.size(); i++ )
        {
            DictionaryData node = (DictionaryData)failures.get(i);
            String failureID = (String)node.selectValue(null, IDR_FAILURE_ID);
            IdrFailure idrFailure = IdrBean.getFailure(m_failureList, failureID);
            if( idrFailure!=null )
            {
                idrFailures.add(idrFailure);
            }
        }
        return(idrFailures);
    }

    /**
     * Text matched against failure descriptions; empty means no description filter.
     */
    private String m_failureDescriptionFilter = "";
    public void setFailureDescriptionFilter(String failureDescriptionFilter) 
    {
        m_failureDescriptionFilter = failureDescriptionFilter;
    }
    public String getFailureDescriptionFilter() 
    {
        return m_failureDescriptionFilter;
    }

    /**
     * Text matched against failure impacts; empty means no impact filter.
     */
    private String m_impactFilter = "";
    public void setImpactFilter(String impactFilter) 
    {
        m_impactFilter = impactFilter;
    }
    public String getImpactFilter() 
    {
        return m_impactFilter;
    }
    
    /**
     * Filter whose text is a substring LIKE condition on one field instead of a fixed choice.
     */
    public final class LikeFilter extends IdrFilter
    {
        public LikeFilter(String field, String filter)
        {
            super(field, filter);
        }
        /**
         * Doubles each single quote so the value stays inside the literal. Example: field
         * "description" with filter "disk's" gives description LIKE '%disk''s%'.
         */
        public String getFilter()
        {
            String filter = super.getFilter();
            // Escape quotes so the value stays inside the SQL literal
            if( filter!=null )
            {
                filter = filter.replace("'", "''");
            }
            return(super.getField() + " LIKE '%" + filter + "%'");
        }
    }
    
    /**
     * Switches every "collapsed" node in the subtree to "expanded"; "no" and "always" nodes keep
     * their value but their children are still visited.
     */
    public void expandAll(DataObject parentNode)
    {
        if( parentNode==null )
        {
            return;
        }
        DictionaryData node = (DictionaryData)parentNode;
        String expanded = (String)parentNode.selectValue(/* value */null, 
                                                         /* id */"expandable");
        if( "collapsed".equals(expanded) )
        {
            dataPut(node, "expandable", "expanded");
        }
        
        ListDataObjectList childList = 
            (ListDataObjectList)parentNode.selectValue(/* value */null, 
                                                       /* id */NODES);
        for( int i=0; i < childList.getLength(); i++ )
        {
            DictionaryData childNode = (DictionaryData)childList.getItem(i);
            expandAll(childNode);
        }
    }
    
    /**
     * Switches every "expanded" node in the subtree to "collapsed", leaving "no" and "always"
     * nodes as they are.
     */
    public void collapseAll(DataObject parentNode)
    {
        if( parentNode==null )
        {
            return;
        }
        DictionaryData node = (DictionaryData)parentNode;
        String expanded = (String)parentNode.selectValue(/* value */null, 
                                                         /* id */"expandable");
        if( "expanded".equals(expanded) )
        {
            dataPut(node, "expandable", "collapsed");
        }
        
        ListDataObjectList childList = 
            (ListDataObjectList)parentNode.selectValue(/* value */null, 
                                                       /* id */NODES);
        for( int i=0; i < childList.getLength(); i++ )
        {
            DictionaryData childNode = (DictionaryData)childList.getItem(i);
            collapseAll(childNode);
        }
    }
    
    /**
     * Toggles the node at a visible row index between "collapsed" and "expanded"; rows marked "no"
     * or "always" do not change. An index string that fails to parse falls back to row 0, the
     * root, which is "always" in the trees built here; an index past the visible rows makes
     * Vector.get throw.
     */
    public void expand(DataObject dataObject, String indexString)
    {
        int index;
        try
        {
            index = Integer.parseInt(indexString);
        }
        catch(Exception ex)
        {
            index = 0;
        }
        // Indices count visible rows only, in the same pre-order as selectVisibleItems, so they
        // match what the page shows.
        GridList visibleNodes = getVisibleItems(dataObject);
        DictionaryData node = (DictionaryData)visibleNodes.get(index);
        String expanded = (String)node.selectValue(/* value */null, 
                                                   /* id */"expandable");
        if( expanded==null )
        {
            return;
        }
        if( expanded.equals("collapsed") )
        {
            dataPut(node, "expandable", "expanded");
        }
        else if( expanded.equals("expanded") )
        {
            dataPut(node, "expandable", "collapsed");
        }
    }

}
