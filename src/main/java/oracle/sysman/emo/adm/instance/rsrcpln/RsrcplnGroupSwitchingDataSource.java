/*
 * Adapts a vector of resource plan directives into a two-dimensional table for editing consumer
 * group switching, with a column layout chosen from the database version the bean reports. The
 * constructor picks the column positions. getColumnNames, getDataAt and setDataAt then dispatch on
 * those positions, converting between directive fields and the strings, Booleans or choice widgets
 * the table shows. Actions are stored as SQL tokens in switch_group and shown as localized labels,
 * and convertActionSQL2String and convertString2ActionSQL translate between the two against the
 * available groups. Sorting uses per-column comparators and a sorting status array, both sized
 * from the column count.
 */
package oracle.sysman.emo.adm.instance.rsrcpln;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Vector;

import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.cabo.ui.beans.form.OptionBean;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emo.adm.instance.rsrcutil.BaseComparator;
import oracle.sysman.emo.adm.instance.rsrcutil.BooleanComparator;
import oracle.sysman.emo.adm.instance.rsrcutil.IntegerComparator;
import oracle.sysman.emo.adm.instance.rsrcutil.StringComparator;

public class RsrcplnGroupSwitchingDataSource extends AbstractTwoDDataSource
{
  /**
   * Column positions; the constructor remaps the non-final ones by version, so on 11 the layout is
   * group 0, execution time 1, I/O limit 2, I/O requests 3, corrective action 4, revert call 5 and
   * use estimate 6, seven columns in all.
   */
  private static final int GROUP_COL = 0;
  private static final int EXEC_TIME_COL = 1;
  private int USE_TIME_IN_CALL_COL = 2;
  private int ACTION_TO_TAKE_COL = 3;

  /**
   * Without remapping, the 10 layout is group 0, execution time 1, revert call 2, action 3 and use
   * estimate 4; before 10 the constructor makes it group 0, execution time 1, action 2 and use
   * estimate 3.
   */
  private int USE_ESTIMATE_COL = 4;
  private int NUM_COLUMNS = 5;

  /**
   * The I/O and corrective positions are only consulted behind getDbVersion11 checks, so they may
   * overlap the positions used by the other layouts.
   */
  private int IO_LIMIT_COL = 2;
  private int IO_REQUEST_LIMIT_COL = 3;
  private int PREVENTIVE_ACTION_TO_TAKE_COL = 4;
  private int CORRECTIVE_ACTION_TO_TAKE_COL = 4;

  public RsrcplnGroupSwitchingBean m_bean = null;
  private boolean m_viewOnly = false;
  /**
   * Every column is set to 1 here; sort marks the sorted column 2 when ascending or 3 when
   * descending.
   */
  private int[] sortingStatus = null;
  private BaseComparator[] columnComparator = null;
  private int sortedColumnIndex = -1;
  private boolean sortedColumnAscending = true;
  /**
   * Rows, each cast to RsrcplnDirectiveAttributes when read; replaced by setDirectives and again
   * at the end of each sort.
   */
  private Vector m_tableData = new Vector();
  /**
   * Group names a directive can switch to; they feed both the choice lists and the reverse lookup
   * from label to token.
   */
  private Vector m_availGroups = new Vector();
  private boolean m_isPre10 = true;
  private boolean m_is11 = true;

  public RsrcplnGroupSwitchingDataSource(Vector directives, RsrcplnGroupSwitchingBean bean)
  {
    m_bean = bean;
    m_isPre10 = bean.getDbVersionPre10();
    m_is11 = bean.getDbVersion11();

    // The remapping must precede the calls below, because the sort status array and the
    // comparators are sized from getColumnNames, which allocates NUM_COLUMNS slots.
    if (bean.getDbVersion11())
    {
      USE_TIME_IN_CALL_COL = 5;
      NUM_COLUMNS = 7;
      USE_ESTIMATE_COL = 6;
    }
    else if (m_isPre10)
    {
      ACTION_TO_TAKE_COL = 2;
      USE_ESTIMATE_COL = 3;
      NUM_COLUMNS = 4;
    }

    setDirectives(directives);
    initializeColumnSortStatus();
    setColumnComparators();
  }

  // choices offered for the action column, depending on the database version
  public String[] getEnumValues(int columnIndex)
  {
    String[] enumValues= null;
    if (m_bean.getDbVersion11())
    {
      enumValues = getEnumValues11(columnIndex);
    }
    else if (m_isPre10)
    {
      enumValues = getEnumValuesPre10(columnIndex);
    }
    else
    {
      enumValues = getEnumValues10(columnIndex);
    }    

    return enumValues;
  }

  /**
   * Before 10 the choices are the bare group names after one empty entry, so groups A and B give
   * "", A, B.
   */
  public String[] getEnumValuesPre10(int columnIndex)
  {
    if (ACTION_TO_TAKE_COL != columnIndex )
    {
      return null;
    }

    Vector availGroups = getAvailGroups();
    int numValues = availGroups.size() + 1;  // leave room for an empty string to indicate undefined

    String[] enumValues = new String[numValues];

    int i = 0;
    enumValues[i++] = new String();  // undefined

    Enumeration e = availGroups.elements();

    while (e.hasMoreElements())
    {
      enumValues[i] = (String)e.nextElement();
      i++;
    }

    return enumValues;
  }


  /**
   * Cache of the 11 corrective choices; once it is built with a non-zero length it is returned as
   * is, so a later setAvailGroups does not change it.
   */
  String[] m_enumValues = null;
  public String[] getEnumValues11(int columnIndex)
  {

    Vector availGroups = getAvailGroups();
    int numValues = 0;
    int i = 0;

    if (CORRECTIVE_ACTION_TO_TAKE_COL == columnIndex)
    {
      if (m_enumValues != null && m_enumValues.length != 0) 
        return m_enumValues;

      // Three fixed entries precede the groups, so two groups give five choices: empty, kill
      // session, cancel SQL, then each group's label.
      numValues = availGroups.size() + 3;  // leave room for an empty string and kill session and cancel sql
      m_enumValues = new String[numValues];
      m_enumValues[i++] = new String();  // undefined
      m_enumValues[i++] = convertActionSQL2String("KILL_SESSION");
      m_enumValues[i++] = convertActionSQL2String("CANCEL_SQL");

      for(Enumeration e = availGroups.elements(); e.hasMoreElements();)
      {
        String switchGroup = (String)e.nextElement();
        m_enumValues[i] = convertActionSQL2String(switchGroup);
        i++;
      }
      return m_enumValues;
    }
    return null;
  }

  /**
   * Same choices as the 11 list, but rebuilt on every call and tied to the action column.
   */
  public String[] getEnumValues10(int columnIndex)
  {
    if (ACTION_TO_TAKE_COL != columnIndex )
    {
      return null;
    }

    Vector availGroups = getAvailGroups();
    int numValues = availGroups.size()+3; // leave room for an empty string and kill session and cancel sql

    String[] enumValues = new String[numValues];

    int i = 0;
    enumValues[i++] = new String();  // undefined
    enumValues[i++] = convertActionSQL2String("KILL_SESSION");
    enumValues[i++] = convertActionSQL2String("CANCEL_SQL");

    for(Enumeration e = availGroups.elements(); e.hasMoreElements();)
    {
      String switchGroup = (String)e.nextElement();
      enumValues[i] = convertActionSQL2String(switchGroup);
      i++;
    }

    return enumValues;
  }

  public void setAvailGroups(Vector availGroups)
  {
    m_availGroups = availGroups;
  }

  public Vector getAvailGroups()
  {
    return m_availGroups;
  }


  public void setDirectives(Vector directives)
  {
    m_tableData = directives;
  }

  public int getColumnCount()
  {
    return getColumnNames().length;
  }

  /**
   * Branch order matters: on 11, column 3 equals ACTION_TO_TAKE_COL, but that branch also requires
   * getDbVersionPre11, otherwise it falls to the I/O request branch. A column matching no branch
   * gets 0, like the group column.
   */
  public int getColumnType(int columnIndex)
  {
    int type = 0;

    if (GROUP_COL == columnIndex)
    {
      type = 0;
    }
    else if (EXEC_TIME_COL == columnIndex)
    {
      type = 1;
    }
    else if (!m_isPre10 && USE_TIME_IN_CALL_COL == columnIndex)
    {
      type = 3;
    }
    else if (m_bean.getDbVersionPre11() && ACTION_TO_TAKE_COL == columnIndex)
    {
       type = 4; // choice bean
    }
    else if (USE_ESTIMATE_COL == columnIndex)
    {
      type = 3;
    }
    else if (m_bean.getDbVersion11() && IO_LIMIT_COL == columnIndex)
    {
      type = 1;
    }
    else if (m_bean.getDbVersion11() && IO_REQUEST_LIMIT_COL == columnIndex)
    {
      type = 1;
    }
    else if (m_bean.getDbVersion11() && CORRECTIVE_ACTION_TO_TAKE_COL == columnIndex)
    {
       type = 108; // choice bean
    }

    return type;
  }

  /**
   * Each version fills its own slots; on 11 all seven positions 0 to 6 receive a label.
   */
  public String[] getColumnNames()
  {
    String[] columnNames = new String[NUM_COLUMNS];

    columnNames[GROUP_COL] = m_bean.getString("GROUP");

    if (m_bean.getDbVersion11())
    {
      columnNames[EXEC_TIME_COL] = m_bean.getString("EXEC_TIME_LIMIT");
      columnNames[IO_LIMIT_COL] = m_bean.getString("IO_LIMIT");
      columnNames[IO_REQUEST_LIMIT_COL] = m_bean.getString("IO_REQ_LIMIT");
      columnNames[USE_TIME_IN_CALL_COL] = m_bean.getString("REVERT_CALL");
      columnNames[CORRECTIVE_ACTION_TO_TAKE_COL] = m_bean.getString("CORRT_ACTION");
      columnNames[USE_ESTIMATE_COL] = m_bean.getString("USE_ESTIMATE_QUESTION");
    }
    else if (m_isPre10)
    {
      columnNames[EXEC_TIME_COL] = m_bean.getString("EXEC_TIME_IN_GROUP");
      columnNames[ACTION_TO_TAKE_COL] = m_bean.getString("SWITCH_TO_GROUP");
      columnNames[USE_ESTIMATE_COL] = m_bean.getString("USE_ESTIMATE_QUESTION");
    }
    else
    {
    columnNames[EXEC_TIME_COL] = m_bean.getString("MAX_EXEC_TIME");
    columnNames[USE_TIME_IN_CALL_COL] = m_bean.getString("SWITCH_BACK_AFTER_CALL");
    columnNames[ACTION_TO_TAKE_COL] = m_bean.getString("ACTION_TO_TAKE");
    columnNames[USE_ESTIMATE_COL] = m_bean.getString("USE_ESTIMATE_QUESTION");
    }
    return columnNames;
  }

  public boolean getViewOnly()
  {
    return m_viewOnly;
  }

  public void setViewOnly(boolean viewOnly)
  {
    m_viewOnly = viewOnly;
  }

  public int getRowCount()
  {
    return m_tableData.size();
  }
 
  /**
   * Names take the form groupSwitchingTable:column:row, listing every row of the estimate column
   * and then of the revert column; with the 10 layout and two rows this gives :4:0, :4:1, :2:0,
   * :2:1.
   */
  public Vector getCheckboxNames()
  {
    Vector checkboxNames = new Vector();
    addColumnCheckboxNames(checkboxNames, USE_ESTIMATE_COL);
    addColumnCheckboxNames(checkboxNames, USE_TIME_IN_CALL_COL);
    return checkboxNames;
  }

  private void addColumnCheckboxNames(Vector checkboxNames, int columnIndex)
  {
    String tablePropertyName = "groupSwitchingTable";
    int tableLen = getRowCount();
    for (int rowIndex = 0; rowIndex < tableLen; rowIndex++)
    {
      checkboxNames.addElement(tablePropertyName + ":"
                               + columnIndex + ":" + rowIndex);
    }
  }

  /**
   * Times and I/O limits go out as strings through getIntAsString, checkbox columns as the
   * directive's Booleans and the pre-11 action as its label; a column that matches no branch
   * yields null.
   */
  public Object getDataAt(int rowIndex, int columnIndex)
  {

    RsrcplnDirectiveAttributes directive = (RsrcplnDirectiveAttributes)m_tableData.get(rowIndex);
    Object data = null;
    if (GROUP_COL == columnIndex)
    {
      data = directive.group_or_subplan;
    }
    else if (EXEC_TIME_COL == columnIndex)
    {
      data = directive.getIntAsString(directive.switch_time);
    }
    else if (!m_isPre10 && USE_TIME_IN_CALL_COL == columnIndex)
    {
      data = directive.use_time_in_call;
    }
    else if (m_bean.getDbVersionPre11() && ACTION_TO_TAKE_COL == columnIndex)
    {
      data = getActionToTake(directive);
    }
    else if (USE_ESTIMATE_COL == columnIndex)
    {
      data = directive.switch_estimate;
    }
    else if (m_bean.getDbVersion11() && IO_LIMIT_COL == columnIndex)
    {
      data = directive.getIntAsString(directive.switch_io_megabytes);
    }
    else if (m_bean.getDbVersion11() && IO_REQUEST_LIMIT_COL == columnIndex)
    {
      data = directive.getIntAsString(directive.switch_io_reqs);
    }
    else if (m_bean.getDbVersion11() && CORRECTIVE_ACTION_TO_TAKE_COL == columnIndex)
    {
      // Reading this cell also resets the row's revert flags, which isReadOnly consults for the
      // revert column.
      data = getUINodeData(directive, rowIndex, columnIndex);
    }

    return data;
  }

  public void setDataAt(int rowIndex, int columnIndex,
                        Object obj)
  {
    // Rows past the end are ignored. Checkbox values count as true only when the submitted string
    // is "on".
    if (rowIndex+1 > getRowCount())
    {
      return;
    }

    RsrcplnDirectiveAttributes directive = (RsrcplnDirectiveAttributes)m_tableData.get(rowIndex);
    if (GROUP_COL == columnIndex)
    {
      directive.group_or_subplan =(String)obj;
    }
    else if (EXEC_TIME_COL == columnIndex)
    {
      directive.switch_time = directive.getStringAsInt((String)obj);
    }
    else if (!m_isPre10 && USE_TIME_IN_CALL_COL == columnIndex)
    {
      directive.use_time_in_call = getBooleanData((String)obj);
    }
    else if (m_bean.getDbVersionPre11() && ACTION_TO_TAKE_COL == columnIndex)
    {
      setActionToTake(directive, (String)obj);
    }
    else if (USE_ESTIMATE_COL == columnIndex) 
    {
      directive.switch_estimate = getBooleanData((String)obj);
    }
    else if (m_bean.getDbVersion11() && IO_LIMIT_COL == columnIndex)
    {
      directive.switch_io_megabytes = directive.getStringAsInt((String)obj);
    }
    else if (m_bean.getDbVersion11() && IO_REQUEST_LIMIT_COL == columnIndex)
    {
      directive.switch_io_reqs = directive.getStringAsInt((String)obj);
    }
    else if (m_bean.getDbVersion11() && CORRECTIVE_ACTION_TO_TAKE_COL == columnIndex)
    {
      setActionToTake(directive, (String)obj);
    }
  }

  /**
   * Stores the SQL token for a displayed label; a null or unrecognized label stores null in
   * switch_group, which disables revert.
   */
  private void setActionToTake(RsrcplnDirectiveAttributes directive, String action)
  {
    if (null == directive)
      return;

    if (null == action)
    {
      action = new String();
    }

    String actionSQL =  convertString2ActionSQL(action);
    directive.switch_group =actionSQL;

    // Only a switch to a consumer group allows switching back after the call;
    // no action, kill session, cancel sql or no operation disable it
    if (actionSQL != null && !"KILL_SESSION".equals(actionSQL) &&
          !"CANCEL_SQL".equals(actionSQL) && !"NO_OPERATION".equals(actionSQL))
        directive.disableRevertCall = new Boolean(false);
    else
      directive.disableRevertCall = new Boolean(true);
  }

  /**
   * Builds the 11 corrective action dropdown for one row. It is named after the column index,
   * lists every getEnumValues11 entry as both value and text, and preselects the label of the
   * current switch_group; a change resubmits planForm.
   */
  private Object getUINodeData(RsrcplnDirectiveAttributes directive, int row, int column)
  {

    String actionSQL = directive.switch_group;

    //if action to take corrective type is not defined, then set revert back call to read only
    if (m_bean.getDbVersion11())
      if (actionSQL != null && !"KILL_SESSION".equals(actionSQL) &&
          !"CANCEL_SQL".equals(actionSQL) && !"NO_OPERATION".equals(actionSQL))
      {
        directive.disableRevertCall = new Boolean(false);
      }
      else
      {
        directive.disableRevertCall = new Boolean(true);
        directive.use_time_in_call = getBooleanData("");  // if disabling reverting back, then the value needs to be false
      }   

    ChoiceBean choiceBean = new ChoiceBean();

    choiceBean.setName(""+CORRECTIVE_ACTION_TO_TAKE_COL);

    choiceBean.setReadOnly(isReadOnly(row, column) );

    String[] enumData = getEnumValues11(CORRECTIVE_ACTION_TO_TAKE_COL);
    for (int i=0; i<enumData.length; i++)
    {
      choiceBean.addIndexedChild(new OptionBean(enumData[i], enumData[i]));
    }

    choiceBean.setSelectedValue((String)getActionToTake(actionSQL));
    choiceBean.setOnChange("submitForm('planForm', true, {event:'groupSwitchingTab'})");
    return choiceBean;
  }


  private Object getActionToTake(RsrcplnDirectiveAttributes directive)
  {
    String actionSQL = directive.switch_group;
    return getActionToTake(actionSQL);
  }

  /**
   * convertActionSQL2String turns a null or empty token into the empty label that heads each
   * choice list.
   */
  private Object getActionToTake(String actionSQL)
  {
    String action = convertActionSQL2String(actionSQL);
    if (null == action)
    {
      action = new String();
    }

    return action;
  }

  /**
   * Reverse lookup that re-renders each candidate token and compares labels. From 10 on, kill
   * session and cancel SQL are tried first, then no operation on 11 only, then each available
   * group in order. The first match wins and no match gives null. Before 10, labels equal group
   * names, so the group loop alone decides.
   */
  private String convertString2ActionSQL(String action)
  {
    String actionSQL = null;

    if (null == action || 0 == action.length())
    {
      return actionSQL;
    }

    if (!m_isPre10)
    {
      actionSQL = "KILL_SESSION";
      if (action.equals(convertActionSQL2String(actionSQL)))
      {
        return actionSQL;
      }

      actionSQL = "CANCEL_SQL";
      if (action.equals(convertActionSQL2String(actionSQL)))
      {
        return actionSQL;
      }

      actionSQL = "NO_OPERATION";
      if (m_is11 && action.equals(convertActionSQL2String(actionSQL)))
      {
        return actionSQL;
      }
      actionSQL = null;
    }

    Vector availGroups = getAvailGroups();

    for(Enumeration e = availGroups.elements(); e.hasMoreElements();)
   {
      String switchGroup = (String)e.nextElement();
      if (action.equals(convertActionSQL2String(switchGroup)))
      {
        actionSQL = switchGroup;
        break;
      }
    }

    return actionSQL;
  }

  /**
   * Before 10 the token is shown unchanged. Otherwise fixed actions use their message text, and
   * any other token is taken as a group name and formatted into SWITCH_TO_GROUP_FMT as its single
   * argument.
   */
  private  String convertActionSQL2String(String actionSQL)
  {
    String action = new String(); // undefined

    if (null == actionSQL || 0 == actionSQL.length())
    {
      return action;
    }

    if (m_isPre10)
    {
      action = actionSQL;
    }
    else if (actionSQL.equals("KILL_SESSION"))
    {
      action = m_bean.getString("KILL_SESSION");
    }
    else if (actionSQL.equals("CANCEL_SQL"))
    {
      action = m_bean.getString("CANCEL_SQL");
    }
    else if (m_is11 && actionSQL.equals("NO_OPERATION"))
    {
      action = m_bean.getString("NO_OPERATION");
    }
    else
    {
      MessageFormat msgFmt = new MessageFormat(m_bean.getString("SWITCH_TO_GROUP_FMT"));
      Object[] args = new Object[1];
      args[0] = actionSQL;
      action = msgFmt.format(args);
    }

    return action;
  }

  /**
   * Only the exact string "on" gives true; an empty string gives false.
   */
  private Boolean getBooleanData(String data)
  {
    Boolean result = new Boolean(false);
    if (data.equals("on"))
    {
      result = new Boolean(true);
    }
    return result;
  }

  public void removeRowAt(int index)
  {
    m_tableData.removeElementAt(index);
  }

  /**
   * The group column is always read-only and view-only mode locks every cell. From 10 on, a row's
   * revert cell is locked while its disableRevertCall is true.
   */
  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    boolean readOnly = (GROUP_COL == columnIndex);
    if (getViewOnly())
    {
      readOnly = true;
    }
    else if (!m_isPre10 && USE_TIME_IN_CALL_COL == columnIndex)
    {
      // check if disableRevertCall is true
      RsrcplnDirectiveAttributes directive = (RsrcplnDirectiveAttributes)m_tableData.get(rowIndex);
      if ((directive.disableRevertCall).booleanValue() == true)
      {
        readOnly = true;  // if true, then cannot revert back after call
      }
    }

    return readOnly;
  }

  /**
   * Picks one comparator per column using the same branch order as getDataAt; the integer
   * arguments are passed through to the comparators unchanged.
   */
  protected void setColumnComparators()
  {
    int numCols = getColumnCount();
    this.columnComparator = new BaseComparator[numCols];
    BaseComparator comparator = null;

    for (int columnIndex = 0; columnIndex < numCols; columnIndex++)
    {
      if (GROUP_COL == columnIndex)
      {
        comparator = new StringComparator(columnIndex);
      }

      else if (EXEC_TIME_COL == columnIndex)
      {
        comparator = new IntegerComparator(13);
      }
      else if (!m_isPre10 && USE_TIME_IN_CALL_COL == columnIndex)
      {
        comparator = new BooleanComparator(23);
      }
      else if (m_bean.getDbVersionPre11() && ACTION_TO_TAKE_COL == columnIndex)
      {
        comparator = new StringComparator(12);
      }
      else if (USE_ESTIMATE_COL == columnIndex)
      {
        comparator = new BooleanComparator(14);
      }
      else if (m_bean.getDbVersion11() && IO_LIMIT_COL == columnIndex)
      {
        comparator = new IntegerComparator(25);
      }
      else if (m_bean.getDbVersion11() && IO_REQUEST_LIMIT_COL == columnIndex)
      {
        comparator = new IntegerComparator(24);
      }
      else if (m_bean.getDbVersion11() && CORRECTIVE_ACTION_TO_TAKE_COL == columnIndex)
      {
        comparator = new StringComparator(12);
      }
      columnComparator[columnIndex] = comparator;
    }
  }

  /**
   * Sorts the bean's selected directives in place with the column's comparator and records the
   * column and direction. It resets every status to 1 and marks this column 2 or 3, then reloads
   * the rows from the bean's selected groups.
   */
  public void sort(int columnIndex, boolean ascending)
  {
    Vector tableData = m_bean.getSelDirectives();

    this.columnComparator[columnIndex].setAscending(ascending);
    Collections.sort(tableData, columnComparator[columnIndex]);

    this.sortedColumnIndex = columnIndex;
    this.sortedColumnAscending = ascending;
    for (int i = 0; i < sortingStatus.length; i++)
    {
      sortingStatus[i] = 1;
    }
    sortingStatus[columnIndex] = ascending ? 2 : 3;
    m_tableData = m_bean.getSelGroups();
  }

  /**
   * Every column starts at status 1 until sort runs.
   */
  protected void initializeColumnSortStatus()
  {
    int numCols = getColumnNames().length;
    sortingStatus = new int[numCols];


    for (int i = 0; i < numCols; i++)
    {
      sortingStatus[i] = 1;
    }
  }

  /**
   * A view-only table reports 0 for every column, whatever was sorted.
   */
  public int getColumnSortingStatus(int columnIndex)
  {
    int status = sortingStatus[columnIndex];
    if (getViewOnly())
      status = 0;
    return status;
  }
}
