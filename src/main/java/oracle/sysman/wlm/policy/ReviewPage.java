package oracle.sysman.wlm.policy;

import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.bali.share.collection.ArrayMap;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.form.CheckBoxBean;
import oracle.cabo.ui.beans.layout.HeaderBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.cabo.ui.beans.table.SortableHeaderBean;
import oracle.cabo.ui.beans.table.TableBean;
import oracle.cabo.ui.beans.table.TableStyle;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.adm.util.DoubleComparator;
import oracle.sysman.db.adm.util.NamedStringComparator;
import oracle.sysman.db.adm.util.NamedValueComparator;
import oracle.sysman.db.util.ColumnInfo;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.wlm.client.WLMLibException;
import oracle.sysman.wlm.xml.policyset.PerformanceObjective;
import oracle.sysman.wlm.xml.policyset.PerformancePolicy;
import oracle.sysman.wlm.xml.policyset.PolicySet;
import oracle.sysman.wlm.xml.policyset.RankType;

/**
 * The ReviewPage class constructs the review page. It displays the
 * performance policies of the PS doc in tables.<ul>
 * <li> Construct all the tables
 * <li> Set up the table format and content
 * </ul>
 *
 */
public class ReviewPage {

  /**
   * Constructor for the ReviewPage.
   *
   * @param polObj The PolicyObject instance.
   *
   */
  public ReviewPage(PolicyObject polObj) {

    // The resource bundle supplies the localized column names, messages and table texts.
    m_PolObj = polObj;
    resBundle = m_PolObj.getResourceBundle();

  }

  /**
   * The constructPage() method creates a StackLayoutBean to hold the tables.
   *
   * @return UINode the StackLayoutBean.
   *
   */
  public UINode constructPage() {

    parent = new StackLayoutBean();

    constructTables(parent);

    return parent;

  }

  /**
   * The constructSingleTable() takes a set of data and constructs a TableBean
   * with the raw data.
   *
   * @param tableName the name of the TableBean to be constructed.
   * @param data the data of a performance policy to be displayed in the table.
   * @return TableBean the TableBean constructed with the raw data
   *
   */
  private TableBean constructSingleTable(String tableName,
                                         GenDataObjectList data) {

    GenDataObjectList columnFormats = new GenDataObjectList(true);

    TableBean tb = new TableBean(tableName, data);

    tb.setTableFormat(TableStyle.getRowBandingFormat());
    // Alternate text combines the localized "POLICY_TABLE" label and the policy name.
    tb.setAlternateText(resBundle.getString("POLICY_TABLE")
                          + " " + tableName);
    tb.setColumnHeaderData(getColumnHeader());

    // Header of table
    SortableHeaderBean header = new SortableHeaderBean();
    // These bindings read the same attribute keys that getColumnHeader() fills for each column.
    header.setTextBinding(UIConstants.TEXT_ATTR.getAttributeName());
    header.setSortableBinding(UIConstants.SORTABLE_ATTR.getAttributeName());
    tb.setColumnHeaderStamp(header);

    // add nodes to the table
    String[] columnNames = getColumnNames();
    for (int i = 0; i < columnNames.length; i++) {

      // indexedChild runs parallel to columns; a non-null entry is a bean class instantiated by
      // reflection for that column.
      String className = indexedChild[i];
      if (className != null) {

        try {

          UINode obj = (UINode) Class.forName(className).newInstance();
          tb.addIndexedChild(i, obj);

          // The check box is read-only and bound by the localized measure-only column name, which
          // is also its key in each row.
          if (obj instanceof CheckBoxBean) {

            ((CheckBoxBean) obj).setDisabled(true);
            ((CheckBoxBean) obj).setCheckedBinding(columnNames[i]);
            ((CheckBoxBean) obj).setShortDesc(
                       resBundle.getString("PERFOBJ_MEASURE_ONLY_COL"));

          }

        } catch (ClassNotFoundException e) {
          e.printStackTrace();
        } catch (InstantiationException e) {
          e.printStackTrace();
        } catch (IllegalAccessException e) {
          e.printStackTrace();
        } catch (ClassCastException e) {
          e.printStackTrace();
        }

      } else {

        // Appended rather than placed at index i; it lands in column i only while every column
        // before it is also a text column.
        StyledTextBean styledText = new StyledTextBean();
        styledText.setTextBinding(columnNames[i]);
        tb.addIndexedChild(styledText);
      }

      DictionaryData column = new DictionaryData();
      column.put("columnDataFormat", colFormat[i]);
      column.put("width", colWidth[i]);

      columnFormats.addItem(column);
    }
    tb.setColumnFormats(columnFormats);
    tb.setWidth("80%");

    return tb;
  }


  /**
   * The constructTables() constructs all the tables and adds them to the
   * StackLayoutBean.
   *
   * @param parent The parent StackLayoutBean.
   *
   */
  protected void constructTables(StackLayoutBean parent) {


    // Builds one header, with its table, per performance policy, in list order.
    PolicySet ps = m_PolObj.getPolicyDocObj().getPolicySet();

    // get all performance policies in a list and construct the tables
    ArrayList perfPolicies = ps.getAllPerformancePolicies();

    for (int i = 0; i < perfPolicies.size(); i++) {

      PerformancePolicy perfPol = (PerformancePolicy)perfPolicies.get(i);

      GenDataObjectList data = getData(perfPol);
      TableBean table = constructSingleTable(perfPol.getName(), data);

      // The policy name serves as the table ID, the summary and the header text.
      table.setID(perfPol.getName());
      table.setSummary(perfPol.getName());

      HeaderBean header = new HeaderBean();
      header.setText(perfPol.getName());

      SpacerBean spacer = new SpacerBean();
      spacer.setHeight(20);

      parent.addIndexedChild(header);
      header.addIndexedChild(spacer);
      header.addIndexedChild(table);

      parent.addIndexedChild(spacer);

    }
  }

  /**
   * The getData() method gets the data of a Performance policy.
   *
   * @param perfPol the PerformancePolicy object.
   * @return GenDataObjectList the GenDataObjectList object of raw data to be
   * displayed.
   *
   */
  protected GenDataObjectList getData(PerformancePolicy perfPol) {

    GenDataObjectList allRows = new GenDataObjectList();
    String[] columnNames = getColumnNames();

    // get all performance objectives within performance policy
    ArrayList perfObjList= perfPol.getAllPerformanceObjectives();

    for (int cnt = 0; cnt < perfObjList.size(); cnt ++) {

      PerformanceObjective perfObj =
                  (PerformanceObjective)perfObjList.get(cnt);

      DictionaryData oneRow = new DictionaryData();
      try {

        String perfClsName = perfObj.getPerformanceClassRef();

        String perfObjImp  = perfObj.getRank().toString();
        // The mode's string form is used as a resource key, so every mode needs an entry in the
        // bundle.
        String perfObjMode = resBundle.getString(perfObj.
                                                 getMode().toString());
        String perfObjVal = perfObj.getValueStr();

        boolean measureOnlyVal = perfObj.isMeasureOnly();

        // get the rank value, kept as a hidden sort key
        RankType perfObjRank = perfObj.getRank();
        // The rank's ordinal is stored under a key outside the visible columns, so it can order
        // rows without being displayed.
        int rankVal = perfObjRank.ordinal();

        // A missing value is shown as "0" unless the objective is measure-only.
        if (perfObjVal == null)
          perfObjVal = "0";

        // Measure-only objectives show the "NOT_APPLICABLE" text instead of a value.
        if (measureOnlyVal)
          perfObjVal = resBundle.getString("NOT_APPLICABLE");

        // Row keys are the localized column names, matching the table's text and check box
        // bindings.
        oneRow.put(columnNames[0], perfClsName);
        oneRow.put(columnNames[1], perfObjImp);
        oneRow.put(columnNames[2], perfObjMode);
        oneRow.put(columnNames[3], perfObjVal);
        oneRow.put(columnNames[4], measureOnlyVal);
        oneRow.put("RANK_VAL_HIDDEN", rankVal);

       } catch (WLMLibException e) {
          e.printStackTrace();
       } catch (Exception e) {
          e.printStackTrace();
       }

      allRows.addItem(oneRow);
    }

    // sort, sorted by rank ascending order
    if (columnNames != null && allRows != null) {

      int colLength = columnNames.length;
      // One slot more than the visible columns, for the hidden rank key; with five columns that
      // key sits at index 5.
      ColumnInfo[] columnInfoArray = new ColumnInfo[colLength + 1];
      for (int i = 0; i < colLength; i++) {

        // Only the value column is compared as a number; the others are compared as strings.
        if (colFormat[i] == "numberFormat") {
          columnInfoArray[i] = new ColumnInfo(columnNames[i],
                               new DoubleComparator(columnNames[i]), true);
        } else {
          columnInfoArray[i] = new ColumnInfo(columnNames[i],
                               new NamedStringComparator(columnNames[i]), true);
        }
      }

      columnInfoArray[colLength] = new ColumnInfo("RANK_VAL_HIDDEN",
                                   new NamedValueComparator(
                                   "RANK_VAL_HIDDEN"), true);

      allRows.setColumnInfo(columnInfoArray);

      // Index 5 is the hidden rank column, so rows are ordered by rank ordinal, ascending.
      allRows.sort(5, true);

    }

    return allRows;

  }

  /**
   * The getColumnHeader() contructs the header for each column.
   *
   * @return GenDataObjectList the array of column headers.
   *
   */
  protected GenDataObjectList getColumnHeader() {

    GenDataObjectList columnHeader = new GenDataObjectList();

    String[] columnNames = getColumnNames();
    for (int i = 0; i < columnNames.length; i++) {

      ArrayMap oneCol = new ArrayMap(2, 2);

      oneCol.put(UIConstants.TEXT_ATTR.getAttributeName(), columnNames[i]);
      // Column headers are marked not sortable, so the table keeps the rank order.
      oneCol.put(UIConstants.SORTABLE_ATTR.getAttributeName(), "no");

      DictionaryData colData = new DictionaryData(oneCol);

      columnHeader.addItem(colData);
    }

    return columnHeader;
  }

  /**
   * The getColumnNames() method returns the column names of the current table
   * in an array.
   *
   * @return String[] an array of column names.
   *
   */
  protected String[] getColumnNames() {

    String[] colNames = new String[columns.length];

    for (int i = 0; i < columns.length; i++) {
        // Localized names double as the data keys, so two columns must never share the same text.
        colNames[i] = resBundle.getString(columns[i]);
    }
    return colNames;
  }

  /**
   * columns, colFormat, colWidth and indexedChild are read by the same index and must keep the
   * same length and order.
   */
  protected String[] columns = {
                                "PERFOBJ_PERFCLASS_COL",
                                "PERFOBJ_RANK_COL",
                                "PERFOBJ_TYPE_COL",
                                "PERFOBJ_VAL_COL",
                                "PERFOBJ_MEASURE_ONLY_COL"
                                };

  protected Object[] colFormat = {
                                  "textFormat",
                                  "textFormat",
                                  "textFormat",
                                  "numberFormat",
                                  "iconButtonFormat"
                                  };

  protected String[] colWidth = {
                                 "30%",
                                 "20%",
                                 "20%",
                                 "20%",
                                 "10%"
                                 };

  protected String[] indexedChild = {
                                     null,
                                     null,
                                     null,
                                     null,
                  "oracle.cabo.ui.beans.form.CheckBoxBean"
                                     };

  StackLayoutBean parent = null;

  PolicyObject m_PolObj = null;
  ResourceBundle resBundle = null;

}
