/*
 * Builds the data model for a tree table of diagnostic findings. Top-level findings become rows
 * under a disabled "All Findings" root, and each finding's children become leaf rows.
 * getFindingData builds that tree and caches it until sort reorders the findings list and clears
 * the cache. Expand, collapse and selection state live as string flags inside the tree's
 * DictionaryData nodes. Row indices from the UI are resolved against the currently visible rows.
 * Column headers, formats, sort status and comparators are laid out for either five single-target
 * columns or six multi-target columns, where the extra instance column sits at index 2.
 */
package oracle.sysman.dbTarget.swb.console.hm;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.cabo.ui.data.tree.HGridDataProxy;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.objmanager.Finding;
import oracle.sysman.emSDK.util.jdk.URLUtil;

import org.apache.log4j.Logger;

public class FindingTable
{  
  /**
   * Top-level findings in display order. sort reorders this list in place, so a list passed to the
   * constructor is the same list that gets reordered.
   */
  List<Finding> m_findings; 
  Locale m_locale;                              // locale
  String m_className;                           // class name which further denotes target name
  String m_baseURI;                             // base incident url
  HGridDataProxy m_proxy;                       // HGrid proxy
  /**
   * One-based first row of the current block. onNext and onPrevious move it in steps of
   * HGRID_BLOCK_SIZE.
   */
  int m_tableStartIndex;                        // table start index for next/prev
  int m_sortedColumnIndex;                      // sorted column index
  boolean m_sortedColumnAscending;              // indicates if the sorted column direction is ascending
  String[] m_columnNames = null;                // column names
  /**
   * One entry per UI column, holding "yes", "no", "ascending" or "descending". It is read in order
   * by getColumnHeaderData, so its length must match the number of headers built there.
   */
  String[] m_sortingStatus;                     // sorting status of each column
  String m_descSortStatus;                      // description sorting status
  /**
   * Indexed by UI column. Each comparator's own constructor argument is a _getData column, which
   * differs from the UI index once the instance column is present.
   */
  BaseComparator[] m_columnComparator;              // list of comparators on the columns
  DictionaryData m_rootNode;                    // Represents the root node with (a) "All Findings" text (b) No Incident details
  boolean m_multiTarget = false;                // flag to indicate multi-target or not
  private static final String NODES = "nodes";
  private static final String ROOT_NODE = "rootNode";
  private static final int COLUMN_NUM_SINGLE = 5;
  private static final int COLUMN_NUM_MULTI = 6;
  /**
   * Rows per block for next/previous paging. It is also reported to the grid by
   * getChildBlockCount.
   */
  private static final int HGRID_BLOCK_SIZE = 25;

  //-------------------------------------------------------------------------------
  //
  // Function: FindingTable
  // 
  //-------------------------------------------------------------------------------
  /**
   * 
   * Constructor.
   * 
   * @param className (String instance ID) 
   * @param findings  List <Finding> to report
   * @param locale    locale used for the table texts
   */
  public FindingTable(String className, List<Finding> findings, Locale locale)
  {
    m_locale = locale;
    m_className = className;

    // The grid proxy is created with breadcrumbs off. resetProxy recreates it the same way.
    m_proxy = new ClientStateHGridDataProxy();
    ((ClientStateHGridDataProxy) m_proxy).setBreadCrumbsEnabled(false);

    // A null list is replaced by an empty one, so later loops never need a null check on
    // m_findings itself.
    m_findings = (findings == null ? new ArrayList<Finding>() : findings);
    m_tableStartIndex = 1;  // non-zero based
    m_rootNode = null;
    m_baseURI = null;
    // Sets up the single-target layout first. setIsMultiTarget rebuilds it if the table turns out
    // to be multi-target.
    _setColumnComparators();
  }


  //-------------------------------------------------------------------------------------
  //
  public Locale getLocale()
  {
    return this.m_locale;
  }

  //-------------------------------------------------------------------------------
  //
  // Function: setBaseURI
  // 
  //-------------------------------------------------------------------------------
  /**
   * 
   * @param baseURI : incident base http url 
   */
  public void setBaseURI(String baseURI)
  {
    m_baseURI = baseURI;
  }

  public void setProxy(HGridDataProxy proxy)
  {
    m_proxy = proxy;
  }

  public HGridDataProxy getProxy()
  {
    return m_proxy;
  }

  /**
   * Discards whatever proxy state was held and starts again with a fresh client-state proxy,
   * breadcrumbs disabled as in the constructor.
   */
  public void resetProxy()
  {
    m_proxy = new ClientStateHGridDataProxy();
    ((ClientStateHGridDataProxy) m_proxy).setBreadCrumbsEnabled(false);
  }


  public Boolean getIsMultiTarget()
  {
    return new Boolean(m_multiTarget);
  }

  /**
   * API to set multi-target state
   * @param multiTarget - flag to indicate if the findings table is for a multi-target coalesced table.
   */
  public void setIsMultiTarget(Boolean multiTarget)
  {
    // The argument must be non-null, because it is unboxed here. Changing the mode rebuilds the
    // sort-status array and comparators and resets the sorted column to the mode's default.
    m_multiTarget = multiTarget.booleanValue();
    _setColumnComparators();
  }


  public int getFindingCount()
  {
    // get the number of total findings rows (root + children)
    int size = m_findings.size();
    // Each non-null top-level finding counts once, plus the size of its children list. For
    // example, two findings with three and zero children give (3+1)+(0+1)=5.
    int count = 0;
    for(int i = 0; i < size; i++)
    {
      Finding f = m_findings.get(i);
      if (f == null)
        continue;
      count += f.getChildren().size() + 1;
    }
    return count;
  }


  public String getClassName()
  {
    return m_className;
  }

  /**
   * The entries must follow the same column order as getColumnHeaderData. The widths add up to 68%
   * for single-target and 75% when the 7% instance column is inserted at position 2.
   */
  public ListDataObjectList getColumnFormats()
  {
    ListDataObjectList list = new ListDataObjectList();

    DictionaryData column = new DictionaryData();	
    column.put("columnDataFormat", "textFormat");   
    column.put("width", "7%");  // priority

    list.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat"); 
    column.put("width", "32%"); // damage

    list.addItem(column);

    if (m_multiTarget)
    {
      column = new DictionaryData();
      column.put("columnDataFormat", "textFormat"); 
      column.put("width", "7%"); // instance

      list.addItem(column);
    }

    column = new DictionaryData();
    column.put("columnDataFormat", "numberFormat"); 
    column.put("width", "4%");  // incident ID

    list.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");   
    column.put("width", "6%");  // status

    list.addItem(column);


    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat"); 
    column.put("width", "19%"); // time detected

    list.addItem(column);

    return list;
  }

  public String getDescriptionSortingStatus()
  {
    return this.m_descSortStatus;
  }

  public ListDataObjectList getColumnHeaderData()
  {
    ListDataObjectList list = new ListDataObjectList();
    ResourceBundle bundle = ResourceBundle.getBundle(HMMsg.class.getName(),
                                                     this.getLocale());
    // sIndex walks m_sortingStatus in step with the headers as they are added. In multi-target
    // mode it reaches 6 entries and otherwise 5.
    int sIndex = 0;
    String msg = bundle.getString("LABEL_PRIORITY");
    DictionaryData column = new DictionaryData();
    column.put("text", msg);
    column.put("sortableHeader", m_sortingStatus[sIndex++]);
    list.addItem(column);

    msg = bundle.getString("LABEL_DAMAGE_TRANSLATION");
    column = new DictionaryData();
    column.put("sortableHeader", m_sortingStatus[sIndex++]);
    column.put("text", msg);
    list.addItem(column);

    if (m_multiTarget)
    {
      // The instance header label comes from a different message bundle than the other headers.
      msg =
          ResourceBundle.getBundle(SwbMsg.class.getName(), this.getLocale()).getString("PTBL_COL_INSTANCE_NAME");
      column = new DictionaryData();
      column.put("sortableHeader", m_sortingStatus[sIndex++]);
      column.put("text", msg);
      list.addItem(column);
    }

    msg = bundle.getString("INCIDENT_ID");
    column = new DictionaryData();	
    column.put("sortableHeader", m_sortingStatus[sIndex++]);
    column.put("text", msg);
    list.addItem(column);

    msg = bundle.getString("LABEL_FINDING_STATUS");
    column = new DictionaryData();
    column.put("sortableHeader", m_sortingStatus[sIndex++]);
    column.put("text", msg);
    list.addItem(column);

    msg = bundle.getString("LABEL_TIME_DETECTED");
    column = new DictionaryData();
    column.put("sortableHeader", m_sortingStatus[sIndex++]);
    column.put("text", msg);
    list.addItem(column);

    return list;
  }

  //-------------------------------------------------------------------------------
  //
  // Function: getFindingData
  // 
  //-------------------------------------------------------------------------------
  /**
   * Returns hierarchical representation of all findings
   * 
   * @return the root node of a hierarchy of dictionary data elements
   */
  public DataObject getFindingData()
  {
    // The cached tree is returned as is, keeping its expand and selection flags. Only sort clears
    // the cache, and the rebuilt tree starts fully collapsed and unselected.
    if (null != m_rootNode)
    {
      return m_rootNode;
    }

    // root
    DictionaryData rootNode = createRootNode();
    m_rootNode = rootNode;

    for (int i = 0; i < m_findings.size(); ++i)
    {
      Finding finding = m_findings.get(i);

      if (finding == null)
        continue;

      // Construct the finding node with "Expandable" set to collapsed if there
      // are child nodes
      List<Finding> childList = finding.getChildren();
      // A finding with a null or empty children list becomes a plain row, marked "no". Otherwise
      // it starts collapsed, so its children stay hidden until the row is expanded.
      boolean hasNoChildren = (null == childList || childList.size() == 0);
      DictionaryData node =
          createNode(finding, ((hasNoChildren) ? "no" : "collapsed"));
      addChildToParent(rootNode, node);

      if (null == childList || childList.size() == 0)
      {
        continue;
      }

      // Construct the child findings as leaf nodes
      for (Finding f : childList)
      {
        if (f == null)
          continue;

        DictionaryData childNode = createNode(f, "no");
        addChildToParent(node, childNode);
      }
    }

    return rootNode;
  }

  /**
   * Gives the grid the same block size that onNext and onPrevious step by.
   */
  public int getChildBlockCount()
  {
    return this.HGRID_BLOCK_SIZE;
  }


  //-------------------------------------------------------------------------------
  //
  // Function: sort
  // 
  //-------------------------------------------------------------------------------
  /**
   * sort by the given column index and direction
   * 
   * @param columnIndex index of the column to be sorted
   * @param ascending   sort direction
   */
  public void sort(int columnIndex, boolean ascending)
  {

    // The early return is what keeps the null comparator at index 2 in multi-target mode from ever
    // being used.
    if ((columnIndex == 2) && m_multiTarget)
    // instance column not sortable
    {
      return;
    }

    // if the column is the current column then only reverse		
    if (columnIndex == m_sortedColumnIndex)
    {
      // When the same column is requested in the other direction, the list is reversed rather than
      // sorted again. This is only correct while the list is still in that column's order.
      if (m_sortedColumnAscending == ascending)
      {
        // same as what it currently is
        return;
      }
      // else reverse
      Collections.reverse(m_findings);
    }
    else
    {
      try
      {
        // The comparator's direction is set before it is handed to SwbUtil.sort. A DiagException
        // is only logged, and the sort status below is still updated.
        m_columnComparator[columnIndex].setAscending(ascending);
        SwbUtil.sort(m_findings, m_columnComparator[columnIndex]);
      }
      catch (DiagException dx)
      {
        s_logger.error(dx.getMessage());
      }
    }

    // refresh the sort status 
    for (int i = 0; i < m_sortingStatus.length; i++)
    {
      // All sortable columns are reset to "yes", and the instance column stays "no" in
      // multi-target mode. Then only the requested column is marked with its direction.
      if ((i == 2) && m_multiTarget)
        m_sortingStatus[i] = "no";
      else
        m_sortingStatus[i] = "yes";
    }
    m_sortingStatus[columnIndex] = (ascending ? "ascending" : "descending");

    // These are recorded so that the next call can detect a pure direction change on the same
    // column.
    this.m_sortedColumnIndex = columnIndex;
    this.m_sortedColumnAscending = ascending;

    // re-create root node because sorting has changed the order
    m_rootNode = null;
  } // sort 


  /**
   * @param selected - List<Integer> indicating the selected findings in the table
   * @return List<Long> indicating the finding Ids of all selected findings
   */
  public List<Long> getFindingIds(List<Integer> selected)
  {
    List<Long> findingIds = new ArrayList<Long>();
    // Indices in selected refer to rows of the currently visible list, where index 0 is the root.
    // Indices past the end of that list are skipped silently.
    List<DictionaryData> nodes = getVisibleFindings(m_rootNode);

    int size = selected.size();
    for (int i = 0; i < size; ++i)
    {
      // The root's findingID is an empty String, not a Long. So selecting index 0 fails on this
      // cast.
      int index = (int) (selected.get(i));
      if (index >= nodes.size())
        continue;

      DictionaryData node = nodes.get(index);
      findingIds.add((Long) node.selectValue(null, "findingID"));
    }
    return findingIds;
  }

  /**
   * @param selectedIds - List<Integer> indicating the indices of all selected rows
   */
  public void setSelectedIds(List<Integer> selectedIds)
  {
    // The currently selected rows are collected first. setSelected is then applied only to rows
    // whose state changes, so unchanged rows and their subtrees are left alone.
    List<DictionaryData> nodes = getVisibleFindings(m_rootNode);
    int i = 0;
    List<Integer> preSelected = new ArrayList<Integer>();

    for (DictionaryData node : nodes)
    {
      String selected = (String) node.selectValue(null, "selected");
      if ("true".equals(selected))
      {
        preSelected.add(i);
      }
      ++i;
    }

    // Rows are visited in visible order, so a parent is handled before its visible children. A
    // child's own change can still override what the parent's recursion set on it.
    for (int j = 0; j < nodes.size(); ++j)
    {
      boolean wasSelected = preSelected.contains(j);
      boolean isSelected = selectedIds.contains(j);
      DictionaryData node = nodes.get(j);

      if (wasSelected != isSelected)
      {
        setSelected(node, isSelected);
      }
    }
  }

  /**
   * @param node - The node for which the parent is to be returned
   * @return The parent node
   */
  private DictionaryData getParent(DictionaryData node)
  {
    DictionaryData parent = (DictionaryData) node.selectValue(null, "parent");
    return parent;
  }

  /**
   * Sets the flag on the node and its whole subtree, including hidden children. Deselecting also
   * clears the flag on the immediate parent only, via the back-reference set in addChildToParent.
   */
  private void setSelected(DictionaryData node, boolean selected)
  {
    if (null == node)
    {
      return;
    }

    // Stored as the strings "true" or "false", which is what setSelectedIds compares against.
    node.put("selected", new Boolean(selected).toString());
    ListDataObjectList childList =
      (ListDataObjectList) node.selectValue(null, NODES);
    for (int i = 0; i < childList.getLength(); ++i)
    {
      DictionaryData childNode = (DictionaryData) childList.getItem(i);
      setSelected(childNode, selected);
    }

    // If node is not selected then one of its ancestor is not selected too
    if (!selected)
    {
      DictionaryData parent = getParent(node);
      if (null != parent)
      {
        parent.put("selected", Boolean.FALSE.toString());
      }
    }
  }


  private void _setColumnComparators()
  {
    // Multi-target inserts the unsortable instance column at UI index 2, shifting the later
    // columns right by one. Status, at UI index 4, is marked descending as the default.
    if (m_multiTarget)
    {
      this.m_sortedColumnIndex = 4;
      this.m_sortedColumnAscending = false;

      // set the ui string array
      m_sortingStatus = new String[COLUMN_NUM_MULTI];
      for (int i = 0; i < COLUMN_NUM_MULTI; i++)
      {
        if (i == 2)
        // instance column always disabled
        {
          m_sortingStatus[i] = "no";
        }
        else
        {
          m_sortingStatus[i] = "yes";
        }
      }
      m_sortingStatus[4] = "descending";

      // set the comparators; their indices refer to the data columns of _getData
      m_columnComparator = new BaseComparator[COLUMN_NUM_MULTI];
      // UI columns 3 to 5 map to data columns 2 to 4. For example, UI column 3 is the incident ID,
      // read by NumericComparator(2) through _getData case 2.
      m_columnComparator[0] = new PriorityComparator(0);
      m_columnComparator[1] = new StringComparator(1);
      m_columnComparator[2] = null;
      m_columnComparator[3] = new NumericComparator(2);
      m_columnComparator[4] = new StringComparator(3);
      m_columnComparator[5] = new DateComparator(4);
    }
    else
    {
      // set the ui string array		
      this.m_sortedColumnIndex = 3;
      this.m_sortedColumnAscending = false;

      m_sortingStatus = new String[COLUMN_NUM_SINGLE];
      for (int i = 0; i < COLUMN_NUM_SINGLE; i++)
      {
        m_sortingStatus[i] = "yes";
      }
      m_sortingStatus[3] = "descending";

      // set the comparators
      m_columnComparator = new BaseComparator[COLUMN_NUM_SINGLE];
      m_columnComparator[0] = new PriorityComparator(0);
      m_columnComparator[1] = new StringComparator(1);
      m_columnComparator[2] = new NumericComparator(2);
      m_columnComparator[3] = new StringComparator(3);
      m_columnComparator[4] = new DateComparator(4);
    }
  }



  /**
   * @return the value of the given data column for the finding
   */
  private Object _getData(Finding finding, int columnIndex)
  {

    // Gives comparators a sortable value per data column: a localized label String for priority
    // and status, a String for damage, a Long for the incident ID and a Timestamp for the
    // detection time. Any other index yields null.
    switch (columnIndex)
    {
    case 0:
      return _convertPriority(finding.getPriority());
    case 1:
      return finding.getDamageDescription();
    case 2:
      return new Long(finding.getIncidentID());
    case 3:
      return _convertStatus(finding.getStatus());
    case 4:
      return finding.getTimeDetected();
    default:
      return null;
    }
  }


  /**
   * Raw comparator over Finding objects. The single-argument constructor starts in ascending order
   * until setAscending changes it.
   */
  abstract class BaseComparator implements Comparator
  {
    // note, index starts from 0.
    protected int columnIndex;
    protected boolean ascending;

    //--------------------------------------------------------------------------

    public BaseComparator(int columnIndex, boolean ascending)
    {
      this.columnIndex = columnIndex;
      this.ascending = ascending;
    }

    //--------------------------------------------------------------------------

    public BaseComparator(int columnIndex)
    {
      this(columnIndex, true);
    }    

    //--------------------------------------------------------------------------

    public void setAscending(boolean value)
    {
      ascending = value;
    }  
    //--------------------------------------------------------------------------

    public abstract int compare(Object o1, Object o2);

  }
  /////////////////////////////////////////////////////////////////////////
  class PriorityComparator extends BaseComparator
  {
    /**
     * These fields hide the inherited columnIndex and ascending. compare and setAscending in this
     * class work on these copies, not on the ones set by the superclass constructor.
     */
    protected int columnIndex;
    protected boolean ascending;

    //--------------------------------------------------------------------------

    public PriorityComparator(int columnIndex, boolean ascending)
    {
      super(columnIndex, ascending);
    }

    //--------------------------------------------------------------------------

    public PriorityComparator(int columnIndex)
    {
      super(columnIndex);
    }

    //--------------------------------------------------------------------------

    public void setAscending(boolean value)
    {
      ascending = value;
    }

    //--------------------------------------------------------------------------

    public int compare(Object o1, Object o2)
    {
      String value1, value2;
      Finding finding1 = (Finding) o1;
      Finding finding2 = (Finding) o2;

      value1 = (String) _getData(finding1, columnIndex);
      value2 = (String) _getData(finding2, columnIndex);

      if (value1 == null)
        value1 = "";
      if (value2 == null)
        value2 = "";

      if (ascending)
      {
        return value2.compareTo(value1);
      }
      return value1.compareTo(value2);
    }
  }
  /////////////////////////////////////////////////////////////////////////////
  class StringComparator extends BaseComparator
  {

    //--------------------------------------------------------------------------

    public StringComparator(int columnIndex, boolean ascending)
    {
      super(columnIndex, ascending);
    }

    //--------------------------------------------------------------------------

    public StringComparator(int columnIndex)
    {
      super(columnIndex);
    }



    //--------------------------------------------------------------------------

    public int compare(Object o1, Object o2)
    {
      // Null values compare as empty strings, so they sort before any non-empty value in ascending
      // order and after them in descending order.
      String value1, value2;
      Finding finding1 = (Finding) o1;
      Finding finding2 = (Finding) o2;

      value1 = (String) _getData(finding1, columnIndex);
      value2 = (String) _getData(finding2, columnIndex);

      if (value1 == null)
        value1 = "";
      if (value2 == null)
        value2 = "";

      // Ascending uses natural String order. Descending swaps the operands instead of negating the
      // result.
      if (ascending)
      {
        return value1.compareTo(value2);
      }
      return value2.compareTo(value1);
    }
  }
  /////////////////////////////////////////////////////////////////////////////
  class NumericComparator extends BaseComparator
  {

    //--------------------------------------------------------------------------

    public NumericComparator(int columnIndex, boolean ascending)
    {
      super(columnIndex, ascending);
    }

    //--------------------------------------------------------------------------

    public NumericComparator(int columnIndex)
    {
      super(columnIndex);
    }


    //--------------------------------------------------------------------------

    public int compare(Object o1, Object o2)
    {
      // _getData's case 2 always returns a non-null Long, so the null branches below only matter
      // for other columns.
      Long value1, value2;
      Finding finding1 = (Finding) o1;
      Finding finding2 = (Finding) o2;

      value1 = (Long) _getData(finding1, columnIndex);
      value2 = (Long) _getData(finding2, columnIndex);

      // For example, incident IDs 5 and 9 give a negative result in ascending order, putting 5
      // first. In descending order 9 comes first.
      if (ascending)
      {
        if ((value1 != null) && (value2 != null))
        {
          return value1.compareTo(value2);
        }
        else
        {
          return (value1 == null) ? -1 : 1; // putting null's at the start of the sort 
        }
      }
      else if ((value2 != null) && (value1 != null))
      {
        return value2.compareTo(value1);
      }
      else
      {
        return (value2 == null) ? -1 : 1; // putting null's at the end of the sort
      }
    }
  }
  /////////////////////////////////////////////////////////////////////////////
  class DateComparator extends BaseComparator
  {
    //--------------------------------------------------------------------------

    public DateComparator(int columnIndex, boolean ascending)
    {
      super(columnIndex, ascending);
    }

    //--------------------------------------------------------------------------

    public DateComparator(int columnIndex)
    {
      super(columnIndex);
    }


    //--------------------------------------------------------------------------

   /**
    * Compare time column
    */
    public int compare(Object o1, Object o2)
    {
      // Detection times are compared as Timestamp values rather than the formatted text shown in
      // the row, so order follows the actual time.
      Timestamp date1, date2;
      Finding finding1 = (Finding) o1;
      Finding finding2 = (Finding) o2;
      date1 = (Timestamp)_getData(finding1, columnIndex); 
      date2 = (Timestamp)_getData(finding2, columnIndex);

      // Two missing times are equal. A single missing time goes first when ascending and last when
      // descending.
      if ((date1 == null) && (date2 == null))
      {
        return 0;
      }

      if (ascending)
      {
        if (date1 == null)
        {
          return -1;
        }
        else if (date2 == null)
        {
          return 1;
        }
        else
        {         
          return date1.compareTo(date2);
        }

      }
      else
      {
        if (date1 == null)
        {
          return 1;
        }
        else if (date2 == null)
        {
          return -1;
        }
        else
        {        
          return date2.compareTo(date1);
        }
      }

    }

  }

  //-------------------------------------------------------------------------------
  //
  // Function: createRootNode
  // 
  //-------------------------------------------------------------------------------
  /**
   * Create the root tree table bean
   * 
   * @return DictionaryData : root row
   */
  private DictionaryData createRootNode()
  {
    // The root has empty display fields and is disabled. Its "always" expandable value means
    // getVisibleFindings always descends into it, while changeState, expandAll and collapseAll
    // never change it.
    DictionaryData data = new DictionaryData();

    ResourceBundle bundle = 
      ResourceBundle.getBundle(HMMsg.class.getName(), getLocale());

    data.put("priority", "");
    data.put("findingDescription", bundle.getString("MSG_ALL_FINDINGS"));
    data.put("findingDamage", "");
    data.put("incidentId", "");
    data.put("incidentURL", "");
    data.put("findingStatus", "");
    data.put("findingTimeDetected", "");
    data.put("findingID", "");  // root does not have finding ID
    data.put("disabled", Boolean.TRUE.toString());
    data.put("selected", Boolean.FALSE.toString());
    data.put("expandable", "always");
    // root with no children
    data.put(NODES, new ListDataObjectList());

    return data;
  }

  /**
   * Returns rows in depth-first order, each node before its children. It descends only through
   * nodes marked "expanded" or "always", and a null node gives null. For example, root with A
   * (collapsed, two children) and B gives [root, A, B], and after expanding A it gives [root, A,
   * a1, a2, B].
   */
  private List<DictionaryData> getVisibleFindings(
                                                             DictionaryData node)
  {
    if (null == node)
    {
      return null;
    }

    List<DictionaryData> visibleNodes = new ArrayList<DictionaryData>();
    visibleNodes.add(node);

    // Collapsed nodes and leaves marked "no" contribute only themselves, hiding their subtree.
    String expanded = (String) node.selectValue(null, "expandable");
    if (!("expanded".equals(expanded)) && !("always".equals(expanded)))
    {
      return visibleNodes;
    }

    ListDataObjectList childList =
      (ListDataObjectList) node.selectValue(null, NODES);

    // Every node built here carries a NODES list, so this loop relies on that list being present.
    for (int i = 0; i < childList.getLength(); ++i)
    {
      DictionaryData childNode = (DictionaryData) childList.getItem(i);
      visibleNodes.addAll(getVisibleFindings(childNode));
    }

    return visibleNodes;
  }


  /**
   * Walks the whole subtree. Only "collapsed" nodes switch to "expanded", leaving leaves ("no")
   * and the root ("always") unchanged.
   */
  public void expandAll(DataObject node)
  {
    if (null == node)
    {
      return;
    }

    DictionaryData dnode = (DictionaryData) node;
    String expanded = (String) dnode.selectValue(null, "expandable");
    if ("collapsed".equals(expanded))
    {
      dnode.put("expandable", "expanded");
    }

    ListDataObjectList childList =
      (ListDataObjectList) dnode.selectValue(null, NODES);
    for (int i = 0; i < childList.getLength(); ++i)
    {
      DictionaryData childNode = (DictionaryData) childList.getItem(i);
      expandAll(childNode);
    }
  }

  /**
   * The mirror of expandAll: only "expanded" nodes switch to "collapsed", and "always" on the root
   * is never touched.
   */
  public void collapseAll(DataObject node)
  {
    if (null == node)
    {
      return;
    }

    DictionaryData dnode = (DictionaryData) node;
    String expanded = (String) dnode.selectValue(null, "expandable");
    if ("expanded".equals(expanded))
    {
      dnode.put("expandable", "collapsed");
    }

    ListDataObjectList childList =
      (ListDataObjectList) dnode.selectValue(null, NODES);
    for (int i = 0; i < childList.getLength(); ++i)
    {
      DictionaryData childNode = (DictionaryData) childList.getItem(i);
      collapseAll(childNode);
    }
  }

  /**
   * Toggles a single row, picked by its position among the visible rows under dataObject.
   */
  public void changeState(DataObject dataObject, String indexString)
  {
    int index;
    try
    {
      index = Integer.parseInt(indexString);
    }
    catch (Exception e)
    {
      // Any unparsable index, including null, falls back to 0, which is dataObject itself.
      index = 0;
    }
    DictionaryData data = (DictionaryData) dataObject;
    List<DictionaryData> visibleNodes = getVisibleFindings(data);
    DictionaryData node = visibleNodes.get(index);
    String expanded = (String) node.selectValue(null, "expandable");
    if (expanded == null)
    {
      return;
    }
    // Only collapsed and expanded values are toggled. "no" and "always" stay as they are.
    if (expanded.equals("collapsed"))
    {
      node.put("expandable", "expanded");
    }
    else if (expanded.equals("expanded"))
    {
      node.put("expandable", "collapsed");
    }
  }

  /**
   * Advances the one-based start by one block, for example from 1 to 26.
   */
  public void onNext()
  {
    m_tableStartIndex = m_tableStartIndex + HGRID_BLOCK_SIZE;
  }

  public void onPrevious()
  {
    m_tableStartIndex = m_tableStartIndex - HGRID_BLOCK_SIZE;
    // Clamped at 1, so stepping back from 10 gives -15 and then 1.
    m_tableStartIndex =
        (m_tableStartIndex < 1 ? 1 : m_tableStartIndex);
  }
  //-------------------------------------------------------------------------------
  //
  // Function: createNode
  // 
  //-------------------------------------------------------------------------------
  /**
   * Create a table row
   * 
   * @return DictionaryData
   */
  private DictionaryData createNode(Finding finding, String expandableKey)
  {
    // Builds one row from a finding. It gets the same value keys as the root, plus instanceName,
    // so the grid can read every row alike.
    DictionaryData data = new DictionaryData();
    data.put("priority", _convertPriority(finding.getPriority()));

    // description of the finding
    String description = finding.getDescription();
    description = (description == null ? "" : description);
    data.put("findingDescription", description);

    // damage description of the finding
    description = finding.getDamageDescription();
    description = (description == null ? "" : description);
    data.put("findingDamage", description);

    data.put("instanceName", finding.getTargetName());

    long incidentId = finding.getIncidentID();

    // incident ID
    String incidentIdString = (incidentId == 0) ? "" : incidentId + "";

    // An incident ID of 0 is treated as "no incident": it shows an empty cell, and the incident
    // URL below stays empty.
    data.put("incidentId", incidentIdString);

    String url = "";

    // The link is m_baseURI with target, type and id query parameters added. It relies on
    // setBaseURI having been called before the tree is built.
    if (incidentId != 0)
    {
      HashMap queryParams = new HashMap();
      queryParams.put("target", finding.getTargetName());
      queryParams.put("type", finding.getTargetType());
      queryParams.put("id", incidentId + "");
      url = URLUtil.appendQueryParams(m_baseURI, queryParams);
    }

    // incident URL
    data.put("incidentURL", url);
  
    // status
    data.put("findingStatus", _convertStatus(finding.getStatus()));

    // time detected
    java.text.DateFormat df =
        java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.LONG,
                                                 java.text.DateFormat.LONG,
                                                 this.getLocale());
    // Uses the long date and long time styles of the table locale, so the text varies by locale.
    // Sorting uses the raw Timestamp instead.
    data.put("findingTimeDetected", df.format(finding.getTimeDetected()));

    // Finding ID
    data.put("findingID", finding.getID());

    // closed findings are disabled
    data.put("disabled", (finding.getStatus() == 3));

    // by default no finding is selected
    data.put("selected", Boolean.FALSE.toString());
    // Either "no" or "collapsed", as chosen by getFindingData.
    data.put("expandable", expandableKey);
    // empty children list
    data.put(NODES, new ListDataObjectList());

    return data;
  }

  private void setRootNode(DataObject node, boolean isRoot)
  {
    DictionaryData data = (DictionaryData) node;

    data.put(ROOT_NODE, isRoot);
  }

  /**
   * Appends the child to the parent's NODES list and stores a back-reference under "parent".
   * setSelected follows that back-reference when deselecting.
   */
  private void addChildToParent(DictionaryData node, DictionaryData childNode)
  {
    ListDataObjectList childList =
      (ListDataObjectList) node.selectValue(null, NODES);
    // all nodes are created with empty child lists; fall back to a new list
    // if one is missing
    if (null == childList)
    {
      childList = new ListDataObjectList();
    }

    childList.addItem(childNode);
    childNode.put("parent", node);
  }

  private String _convertPriority(int priority)
  {
    ResourceBundle bundle = 
      ResourceBundle.getBundle(HMMsg.class.getName(), getLocale());

    // 3, 2 and 1 map to the critical, high and low labels. Any other value gives an empty string,
    // which also shows an empty priority cell.
    if (priority == 3)
    {
      return bundle.getString("ATTRVAL_FINDING_PRIORITY_CRITICAL");
    }
    if (priority == 2)
    {
      return bundle.getString("ATTRVAL_FINDING_PRIORITY_HIGH");
    }
    if (priority == 1)
    {
      return bundle.getString("ATTRVAL_FINDING_PRIORITY_LOW");
    }
    return "";
  }

  private String _convertStatus(int status)
  {
    ResourceBundle bundle = 
      ResourceBundle.getBundle(HMMsg.class.getName(), getLocale());

    // 1 maps to the open label and 3 to the closed label, and 3 is also the value createNode
    // treats as disabled. Other values show as empty.
    if (status == 1)
    {
      return bundle.getString("ATTRVAL_FINDING_STATUS_OPEN");
    }
    if (status == 3)
    {
      return bundle.getString("ATTRVAL_FINDING_STATUS_CLOSE");
    }
    
    return "";
  }

  /**
   * Receives the message of any DiagException raised while sorting.
   */
  private static final Logger s_logger = 
    Logger.getLogger(FindingTable.class.getName());

}
