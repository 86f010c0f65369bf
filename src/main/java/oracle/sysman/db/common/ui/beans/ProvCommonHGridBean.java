package oracle.sysman.db.common.ui.beans;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.cabo.ui.data.tree.HGridDataProxy;
import oracle.sysman.db.common.ui.ProvCommonUtil;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * <p>HGrid Bean class for the DB Common Server Controls</p>
 */

public abstract class ProvCommonHGridBean {

  protected ResourceBundle m_paRB;

  /* Member variables for HGrid */
  protected DictionaryData m_hgrid;

  /* The hgrid data proxy */
  private HGridDataProxy hGridProxy = new ClientStateHGridDataProxy();

  /* Constants */
  public static final int HGRID_DEFAULT_BLOCK_SIZE                        = 5;
  public static final String IS_SELECTED                                  = "IS_SELECTED";
  public static final String IS_DISABLED                                  = "IS_DISABLED";
  public static final String IS_RENDERED                                  = "IS_RENDERED";
  public static final String ON_CLICK_RADIO                               = "ON_CLICK_RADIO";
  public static final String TEXT_ATTR                                    = UIConstants.TEXT_ATTR.getAttributeName();
  public static final String EXPANDABLE_KEY                               = "expandable";
  public static final String NODES_ATTR                                   = UIConstants.NODES_ATTR.getAttributeName();
  public static final String SORTABLE_ATTR                                = UIConstants.SORTABLE_ATTR.getAttributeName();

  /** Map containing the column id and bindings */
  private Map columnBindingsMap=null;

  /**
   * Constructor for the ProvCommonHGridBean object
   *
   * @param  pg The page
   */
  protected ProvCommonHGridBean(PageInfo pg) {

    /** Fetch the Resource Bundle for this request */
    m_paRB = ProvCommonUtil.getResourceBundle(pg.getServletRequest());

    // setColumnBindings is abstract and runs from this constructor, so a subclass implementation
    // executes before the subclass's own field initializers and constructor body. It must not
    // depend on subclass instance fields. The same applies to the request-based constructor.
    columnBindingsMap = setColumnBindings();
  }

  protected ProvCommonHGridBean(HttpServletRequest req) {
    m_paRB = ProvCommonUtil.getResourceBundle(req);
    columnBindingsMap = setColumnBindings();
  }

  /** Fetch the GridRows to display in the HGrid */
  public DictionaryData getRows() {
    return m_hgrid;
  }

  /**
   * Adds the child node to the node list of the parent node
   *
   * @param  childNode The node to be added to the parent
   * @param  parentNode The parent node
   */
  protected void addChildToParent(DictionaryData childNode, DictionaryData parentNode) {
    ListDataObjectList childListOfParent = (ListDataObjectList) parentNode.selectValue(null, NODES_ATTR);
    // The parent must already hold a ListDataObjectList under NODES_ATTR. The child is appended at
    // the end.
    childListOfParent.addItem(childNode);
  }

  /** update the expanded status of the rows. */
  public void updateExpandedStatus(boolean isAllEvent, boolean isExpandAll, String nodeStr) {
    updateExpandedStatus(m_hgrid, isAllEvent, isExpandAll, nodeStr, 0);
  }

  /**
   * Method to update the expanded status for each node of. This method updates
   * the HGrid DictionaryData in a recursive manner.
   *
   * @param  parent Parent node
   * @param  isAllEvent Indicates if the update is for all nodes, or for a
   *      specific node
   * @param  isExpandAll boolean value indicating whether or not to expand all
   *      (if true, will expand rows, if false, will collapse rows)
   * @param  nodeStr String with the (zero-based) node index of the node in the
   *      tree->row->row structure to be expanded if isAllEvent is false.
   * @param  counter Index of the current node in the tree->row->row structure
   * @return The updated counter
   */
  private int updateExpandedStatus(DictionaryData parent, boolean isAllEvent,
          boolean isExpandAll, String nodeStr, int counter) {

    System.out.println("ProvCommonHGridBean.updateExpandedStatus : Method Entry");
    System.out.println("Counter value : " + counter);
    DictionaryData child;

    ListDataObjectList children = (ListDataObjectList) parent.selectValue(null, NODES_ATTR);
    if (isAllEvent) {
      updateNodeExpandedStatus(parent, isExpandAll);
      if (children != null && children.getLength() > 0) {
        for (int i = 0; i < children.getLength(); i++) {
          counter++;
          child = (DictionaryData) children.getItem(i);
          // In all-nodes mode every descendant is counted and visited, whether or not it is
          // expanded. Counter values here are pre-order positions in the full tree, not in the
          // visible rows.
          counter = updateExpandedStatus(child, isAllEvent, isExpandAll, nodeStr, counter);
        }
      }
    } else {
      int nodeInt = -1;
      if (nodeStr != null && !nodeStr.equals("")) {
        // A non-numeric nodeStr throws NumberFormatException. A null or empty nodeStr leaves
        // nodeInt at -1, so no node matches, but the tree is still walked.
        nodeInt = Integer.parseInt(nodeStr);
      }
      String parentExpanded = (String) parent.selectValue(null, EXPANDABLE_KEY);

      // Single-node mode toggles: an "expanded" node collapses and any other status expands.
      // isExpandAll is not used in this branch.
      boolean expvalue = "expanded".equals(parentExpanded) ? false : true;
      if (counter == nodeInt) {
        updateNodeExpandedStatus(parent, expvalue);
      }
      // parentExpanded was read before the toggle above. A node that was just expanded is
      // therefore not descended into on this pass, and a node that was just collapsed still is.
      if ("expanded".equals(parentExpanded) && children != null && children.getLength() > 0) {
        for (int i = 0; i < children.getLength(); i++) {
          counter++;
          // Only children of expanded nodes are counted, so indices follow the visible rows in
          // pre-order with the root at 0. Example: root 0, expanded A 1 with children A1 2 and A2
          // 3, then B 4. If A is collapsed, B becomes 2.
          child = (DictionaryData) children.getItem(i);
          counter = updateExpandedStatus(child, isAllEvent, isExpandAll, nodeStr, counter);
        }
      }
    }

    System.out.println("ProvCommonHGridBean.updateExpandedStatus : Method Exit");
    return counter;

  }

  private void updateNodeExpandedStatus(DictionaryData node, boolean toBeExpanded) {
    String expanded = toBeExpanded ? "expanded" : "collapsed";
    //don't change if status is "no".
    String currStatus = (String) node.selectValue(null, EXPANDABLE_KEY);
    // Every node must carry an EXPANDABLE_KEY value, or this throws NullPointerException. A status
    // of "no" is never overwritten.
    if (!currStatus.equals("no"))
      node.updateValue(null, EXPANDABLE_KEY, expanded);
  }

  /**
   * Method to get the currently selected row in the hgrid. This method just
   * returns the number of the last row it finds marked as selected (0 if none
   * are marked as selected)
   *
   * @return int The (zero-based) index of the currently selected row.
   */
  public int getRowSelected() {
    System.out.println("ProvCommonHGridBean.getRowSelected : Method Entry");
    int row = 0;
    DictionaryData child;

    if (m_hgrid != null) {
      ListDataObjectList children = (ListDataObjectList) m_hgrid.selectValue(
              null, NODES_ATTR);

      if (children != null && children.getLength() > 0) {
        for (int i = 0; i < children.getLength(); i++) {
          child = (DictionaryData) children.getItem(i);
          String isSel = (String) child.selectValue(null, ProvCommonHGridBean.IS_SELECTED);
          if ("true".equals(isSel)) {
            // The loop keeps going, so the last selected row wins. Only the root's direct children
            // are checked, and i is the position among them. That is not the counter numbering
            // used by updateRowSelections, where the root is 0 and the first child is 1. A result
            // of 0 also means nothing is selected.
            row = i;
          }
        }
      }
    }

    System.out.println("Row Selected = " + row);
    System.out.println("ProvCommonHGridBean.getRowSelected : Method Entry");
    return row;
  }

  /**
   * Method to get an integer array of all selected rows.
   *
   * @return int [] int array of the selected rows, or null if none selected.
   */
  public int[] getRowsSelected() {
    System.out.println("ProvCommonHGridBean.getRowSelected : Method Entry");
    int row = 0;
    DictionaryData child;

    int[] rowsSelected = null;
    List rows = new ArrayList();

    if (m_hgrid != null) {
      ListDataObjectList children = (ListDataObjectList) m_hgrid.selectValue(
              null, NODES_ATTR);

      if (children != null && children.getLength() > 0) {
        for (int i = 0; i < children.getLength(); i++) {
          child = (DictionaryData) children.getItem(i);
          String isSel = (String) child.selectValue(null, ProvCommonHGridBean.IS_SELECTED);
          if ("true".equals(isSel)) {
            row = i;
            rows.add(new Integer(row));
            System.out.println("Row Selected = " + row);
          }
        }
      }
    }

    // Returns null, not an empty array, when no top-level row is selected.
    if (null != rows && rows.size() > 0) {
      rowsSelected = new int[rows.size()];
      for (int i = 0; i < rows.size(); i++) {
        rowsSelected[i] = ((Integer) rows.get(i)).intValue();
      }
    }

    System.out.println("ProvCommonHGridBean.getRowSelected : Method Entry");
    return rowsSelected;
  }

  /**
   * Gets all the given fields from the selected rows
   *
   * @param field The field of the selected row to be returned
   * @return A string array consisting of the result values
   */
  public String[] getRowSelectedFields(String field) {
    System.out.println("ProvCommonHGridBean.getRowSelectedField : Method Entry");
    System.out.println("Field to be checked = " + field);

    String value = "";
    DictionaryData child;

    List values = new ArrayList();

    if (m_hgrid != null) {
      ListDataObjectList children = (ListDataObjectList) m_hgrid.selectValue(
              null, NODES_ATTR);

      if (children != null && children.getLength() > 0) {
        for (int i = 0; i < children.getLength(); i++) {
          child = (DictionaryData) children.getItem(i);
          String isSel = (String) child.selectValue(null, ProvCommonHGridBean.IS_SELECTED);
          if ("true".equals(isSel)) {
            System.out.println("Found the selected row");
            value = (String) child.selectValue(null, field);

            // Duplicate values are dropped while first-seen order is kept. The result is an empty
            // array when nothing is selected.
            if (! values.contains(value))
              values.add(value);

            System.out.println("Row Selected Value = " + value);
          }
        }
      }
    }

    System.out.println("ProvCommonHGridBean.getRowSelectedField : Method Entry");
    return (String []) values.toArray(new String[values.size()]);
  }

  /**
   * Gets the selected field from the selected row from specified oracle home
   *
   * @param field The field of the selected row from specified oracle home
   *            to be returned
   * @param oh oracle home to which the selected node belongs
   * @return Returns a column field of the selected row for specified oracle
   *      home
   */
  public String getRowSelectedFieldForOH(String field, String oh) {
    System.out.println("ProvCommonHGridBean.getRowSelectedField : Method Entry");
    System.out.println("Field to be checked = " + field);

    String value = "";
    DictionaryData child;

    if (m_hgrid != null) {
      ListDataObjectList children = (ListDataObjectList) m_hgrid.selectValue(
              null, NODES_ATTR);

      if (children != null && children.getLength() > 0) {
        for (int i = 0; i < children.getLength(); i++) {
          child = (DictionaryData) children.getItem(i);
          String isSel = (String) child.selectValue(null, ProvCommonHGridBean.IS_SELECTED);
          // The owning home is read from the literal key "HOME_ATTR". A selected row without it
          // throws NullPointerException. The oh match ignores case.
          String sOH = (String) child.selectValue(null,
                  "HOME_ATTR");
          if ("true".equals(isSel) && sOH.equalsIgnoreCase(oh)) {
            System.out.println("Found the selected row");
            // Only the first selected row whose home matches is used. The result stays "" when
            // none match.
            value = (String) child.selectValue(null, field);
            break;
          }
        }
      }
    }

    System.out.println("Row Selected Value = " + value);

    System.out.println("ProvCommonHGridBean.getRowSelectedField : Method Entry");
    return value;
  }

  public String getRowSelectedField(String field) {
    System.out.println("ProvCommonHGridBean.getRowSelectedField : Method Entry");
    System.out.println("Field to be checked = " + field);

    String value = "";
    DictionaryData child;

    if (m_hgrid != null) {
      ListDataObjectList children = (ListDataObjectList) m_hgrid.selectValue(
              null, NODES_ATTR);

      if (children != null && children.getLength() > 0) {
        for (int i = 0; i < children.getLength(); i++) {
          child = (DictionaryData) children.getItem(i);
          String isSel = (String) child.selectValue(null, ProvCommonHGridBean.IS_SELECTED);
          if ("true".equals(isSel)) {
            System.out.println("Found the selected row");
            // The first selected top-level row wins. The result is "" when none is selected, and
            // null when that row lacks the field.
            value = (String) child.selectValue(null, field);
            break;
          }
        }
      }
    }

    System.out.println("Row Selected Value = " + value);

    System.out.println("ProvCommonHGridBean.getRowSelectedField : Method Entry");
    return value;
  }

  /**
   * Method to update the dictionary data to mark the proper row of the hgrid as
   * selected - all other rows of the hgrid are marked as not selected.
   *
   * @param  selRow The (zero-based) row index of the row in the tree->row->row
   *      structure in m_hgrid to be marked as selected.
   */
  public void updateRowSelections(int selRow) {
    updateRowSelections(m_hgrid, selRow, 0);
  }

  public void updateRowSelectionsForGpnp(int selRow) {
    updateRowSelectionsForGpnp(m_hgrid, selRow, 0);
  }

  /**
   * Marks the given row as selected and all other top-level rows as not
   * selected. The children of an expanded node are each passed their own
   * index as the row to select. This method operates recursively on a
   * tree->row->row structure.
   *
   * @param  parent The root node of the tree->row->row structure to be updated
   * @param  selRow The (zero-based) row index of the row in the tree->row->row
   *      structure to be marked as selected.
   * @param  counter Index of the current node in the tree->row->row structure
   * @return int The updated counter
   */
  private int updateRowSelectionsForGpnp(DictionaryData parent, int selRow, int counter) {
    System.out.println("ProvCommonHGridBean.updateRowSelections : Method Entry");
    System.out.println("Counter value : " + counter + " Selected Row  : " +
            selRow);
    DictionaryData child;
    ListDataObjectList children = (ListDataObjectList) parent.selectValue(null, NODES_ATTR);

    if (counter == selRow)
      parent.updateValue(null, ProvCommonHGridBean.IS_SELECTED,"true");
    else parent.updateValue(null, ProvCommonHGridBean.IS_SELECTED,"false");

    String parentExpanded = (String) parent.selectValue(null, EXPANDABLE_KEY);

    if ("expanded".equals(parentExpanded) && children != null && children.
            getLength() > 0) {

      for (int i = 0; i < children.getLength(); i++) {

        child = (DictionaryData) children.getItem(i);
        counter++;
        // Each child is passed its own counter as selRow, so every visible descendant of an
        // expanded node ends up marked selected. Only the mark on the node this method is called
        // with depends on selRow.
        counter = updateRowSelections(child, counter, counter);

      }
    }
    System.out.println("ProvCommonHGridBean.updateRowSelections : Method Exit");
    return counter;
  }

  /**
   * Method to update the dictionary data to mark the proper row of the hgrid as
   * selected - all other rows of the hgrid are marked as not selected. This
   * method operates recursively on a tree->row->row structure.
   *
   * @param  parent The root node of the tree->row->row structure to be updated
   * @param  selRow The (zero-based) row index of the row in the tree->row->row
   *      structure to be marked as selected.
   * @param  counter Index of the current node in the tree->row->row structure
   * @return int The updated counter
   */
  private int updateRowSelections(DictionaryData parent, int selRow, int counter) {
    System.out.println("ProvCommonHGridBean.updateRowSelections : Method Entry");
    System.out.println("Counter value : " + counter + " Selected Row  : " +
            selRow);
    DictionaryData child;
    ListDataObjectList children = (ListDataObjectList) parent.selectValue(null,
            NODES_ATTR);

    // Every visited node is written, so exactly one visible row ends up "true". Rows under
    // collapsed nodes keep whatever mark they had.
    if (counter == selRow)
      parent.updateValue(null, ProvCommonHGridBean.IS_SELECTED,
              "true");
    else
      parent.updateValue(null, ProvCommonHGridBean.IS_SELECTED,
              "false");
    String parentExpanded = (String) parent.selectValue(null, EXPANDABLE_KEY);
    if ("expanded".equals(parentExpanded) && children != null &&
            children.getLength() > 0) {
      for (int i = 0; i < children.getLength(); i++) {
        child = (DictionaryData) children.getItem(i);
        counter++;
        counter = updateRowSelections(child, selRow, counter);
      }
    }
    System.out.println("ProvCommonHGridBean.updateRowSelections : Method Exit");
    return counter;
  }

  /** return the hgrid data proxy object */
  public HGridDataProxy getHGridProxy() {
    return hGridProxy;
  }

  public void setHGridProxy(HGridDataProxy gridProxy){
    hGridProxy = gridProxy;
  }

  /**
   * Sort an hgrid column
   *
   * @param column The indexed column to sort
   * @param ascending Whether to sort in an ascending order or not
   */
  public void sort (int column, boolean ascending) {

    if (m_hgrid != null) {
      // Only the root's direct children are reordered. Each keeps its own child list, so subtrees
      // move with their rows. m_hgrid must already hold a NODES list here.
      ListDataObjectList rac = (ListDataObjectList) m_hgrid.selectValue(null, ProvCommonHGridBean.NODES_ATTR);

      List racList = new ArrayList();
      for (int i=0; i < rac.getLength();i++){
        racList.add(rac.getItem(i));
      }
      Object[] objects = racList.toArray(new Object[0]);

      DictionaryDataComparator hGridComp = new DictionaryDataComparator();
      // The comparator looks the column up as a String key. For example, sort(2, true) needs
      // columnBindingsMap to contain "2".
      hGridComp.setColumn(String.valueOf(column));
      hGridComp.setAscending(ascending);
      // Arrays.sort on objects is stable, so rows with equal values keep their previous relative
      // order.
      Arrays.sort(objects, hGridComp);

      // Create a new ListDataObjectList to pass to updateValue()
      rac = new ListDataObjectList();
      for(int i = 0; i < objects.length; i++){
        rac.addItem((DictionaryData)objects[i]);
      }
      // The sorted rows go into a new list that replaces the old NODES value.
      m_hgrid.updateValue(null, ProvCommonHGridBean.NODES_ATTR, rac);
    }
  }
  
  /**
   * Set the column bindings that correspond to column id
   *
   * @return Map of column id to binding key
   */
  public abstract Map setColumnBindings();

  class DictionaryDataComparator implements Comparator {

    private String column;
    private boolean asc;

    /**
     * Sets the column attribute of the hgridComp object
     *
     * @param column The new column value
     */
    public void setColumn (String column) {
      this.column = column;
    }


    /**
     * Sets the ascending attribute of the hgridComp object
     *
     * @param asc The new ascending value
     */
    public void setAscending (boolean asc) {
      this.asc = asc;
    }


    /**
     * Compares two rows by the value bound to the current column
     *
     * @param obj1 The first row
     * @param obj2 The second row
     *
     * @return int The comparison result, reversed when not ascending
     */
    public int compare (Object obj1, Object obj2) {
      String str1,
             str2;
      // The result is -1 when no column is set or either object is not DictionaryData.
      int ret = -1;

      System.out.println("Column is = " + column);

      if ( (column != null) && obj1 instanceof DictionaryData &&
              obj2 instanceof DictionaryData) {
        DictionaryData data1 = (DictionaryData) obj1;
        DictionaryData data2 = (DictionaryData) obj2;

        // Both rows must hold a non-null String under the bound key, or compareTo throws
        // NullPointerException.
        str1 = (String) data1.selectValue(null, columnBindingsMap.get(column));
        str2 = (String) data2.selectValue(null, columnBindingsMap.get(column));

        System.out.println("Str1 = " + str1);
        System.out.println("Str2 = " + str2);

        // String.compareTo returns a character or length difference, so the negation below cannot
        // overflow.
        ret = str1.compareTo(str2);

        if (!this.asc) {
          ret = 0 - ret;
        }

      }

      return ret;
    }


    /**
     * Always returns false
     *
     * @return boolean
     */
    public boolean equals () {
      return false;
    }

  }
  /**
   * Method to update a value in a given row to a given value. 
   *
   * @param  dictDataKey key in dictionary data that should be set.
   * @param  rowCount row count represents the row number. Count starts from zero. 
   * @param  dictDataVal value in dictionary data.
   */
  public void updateRowValue(String dictDataKey, int rowCount, String dictDataVal) {
    updateRowValue(m_hgrid, dictDataKey, rowCount, dictDataVal, 0);
  }

  private int updateRowValue(DictionaryData parent, String dictDataKey, int rowCount, String dictDataVal, int counter) {
    System.out.println("ProvCommonHGridBean.updateRowValue : Method Entry");
    System.out.println("Counter value : " + counter);
    DictionaryData child;

    ListDataObjectList children = (ListDataObjectList) parent.selectValue(null, NODES_ATTR);

    // Only the row whose visible pre-order index equals rowCount is changed, and 0 targets the
    // root itself. Rows under collapsed nodes cannot be reached or counted.
    if (counter == rowCount)
      parent.updateValue(null, dictDataKey, dictDataVal);

    String parentExpanded = (String) parent.selectValue(null, EXPANDABLE_KEY);
    if ("expanded".equals(parentExpanded) && children != null && children.getLength() > 0) {
        for (int i = 0; i < children.getLength(); i++) {
          child = (DictionaryData) children.getItem(i);
          counter++;
          counter = updateRowValue(child, dictDataKey, rowCount, dictDataVal, counter);
        }
    }
    System.out.println("ProvCommonHGridBean.updateRowValue : Method Exit");
    return counter;
  }

} // End of class
