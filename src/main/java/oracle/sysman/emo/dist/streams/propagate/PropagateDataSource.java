package oracle.sysman.emo.dist.streams.propagate;

import java.util.Collections;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.streams.PropagateMsg;
import oracle.sysman.db.rsc.streams.StreamsMsg;
import oracle.sysman.emo.dist.streams.BaseDataSource;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Data Source for Oracle Streams Propagate Advisor page
 */

public class PropagateDataSource extends BaseDataSource {

  private static final Category s_log = Category.getInstance("eml.streams.propagate");
  
  /**
   * Column order here fixes the column index used everywhere else in this class: getDataAt,
   * getColumnType, isColumnHidden, the comparators (index 7 is numeric) and the sort-status array.
   * The IDs are also resource keys for the headers.
   */
  private String[]                            columnNameIDs = {"INSTANCE_NAME","NAME","PVRULESET","NVRULESET","SOURCEQ", "DEST_DB_LINK","STATUS","NO_FAIL","MOST_RECENT_ERROR"};
  private PropagateUIDataSource               uiDS = null;
  private Vector                              vData = null;
  private EMConnection                        conn = null;
  private PropagateCommandHandler             hl = null;
  private boolean                             isRacDB = false;

  /**
   * Constructs the Data Source.
   * @param locale    The Client Locale.
   * @param conn      The EM connection.
   * @param isRac     The boolean, true if current database is RAC
   */
  public PropagateDataSource(Locale locale, EMConnection conn, boolean isRac)
  {
    setLocale(locale);
    this.conn = conn;
    this.isRacDB = isRac;
    initDataSource();
  }

  /**
   * Populates data
   * @param vResult Contains data from job results.
   */
  public void populateData(Vector vResult) {
    // Clears the previous rows so that a refresh replaces the table instead of appending to it.
    if (vData.size() > 0) vData.removeAllElements();

    for (int i=0; i<vResult.size(); i++) {
      Vector vRows = (Vector)vResult.elementAt(i);
      // Java groups this as (size 8 and not RAC) or size 9. Rows of this shape carry a negative
      // rule set at index 2, and on RAC also an instance name at index 8. Rows of any size other
      // than 7, 8 or 9 are dropped without notice.
      if (vRows.size() == 8 && isRacDB == false || vRows.size() == 9) {
        PropagateData data = new PropagateData();
        data.setPropagateName((String)vRows.elementAt(0));
        data.setPveRuleSet((String)vRows.elementAt(1));
        String  negSet = (String)vRows.elementAt(2);
        data.setNveRuleSet(negSet);
        data.setSrcQ((String)vRows.elementAt(3));
        data.setDestDbLink((String)vRows.elementAt(4));
        data.setStatus((String)vRows.elementAt(5));
        data.setNoFailures((String)vRows.elementAt(6));
        String mostRecentError = (String)vRows.elementAt(7);
        // Keeps only the text between "ORA-" and the first colon after it. For example, "ORA-02068:
        // following severe error" gives start=0, end=9 and a stored code of "02068".
        int start = mostRecentError.indexOf("ORA-");
        int end   = mostRecentError.indexOf(":", start);
        if (s_log.isDebugEnabled())
        {
          s_log.debug("PropagateDataSource : start=" + start + " end=" + end);
        }
        // A message with no "ORA-", or with no colon after the "ORA-", is stored as an empty
        // string.
        if (start >= 0 && end > 0)
        {
          mostRecentError = mostRecentError.substring(start+4, end);
        }
        else
        {
          mostRecentError = "";
        }
        data.setMostRecentError(mostRecentError);
        if (vRows.size() == 9) {
          data.setInstanceName((String)vRows.elementAt(8));
        }
        vData.addElement(data);
      }
      // These rows have no negative rule set, so every later field sits one index lower than in
      // the branch above. An 8-field row is read here only on RAC, where index 7 is the instance
      // name. The two conditions never both hold for one row.
      if (vRows.size() == 7 || vRows.size() == 8 && isRacDB) {
        PropagateData data = new PropagateData();
        data.setPropagateName((String)vRows.elementAt(0));
        data.setPveRuleSet((String)vRows.elementAt(1));
        data.setSrcQ((String)vRows.elementAt(2));
        data.setDestDbLink((String)vRows.elementAt(3));
        data.setStatus((String)vRows.elementAt(4));
        data.setNoFailures((String)vRows.elementAt(5));
        String mostRecentError = (String)vRows.elementAt(6);
        int start = mostRecentError.indexOf("ORA-");
        int end   = mostRecentError.indexOf(":", start);
        if (start >= 0 && end > 0) {
          mostRecentError = mostRecentError.substring(start+4, end);
        } else {
          mostRecentError = "";
        }
        data.setMostRecentError(mostRecentError);
        if (vRows.size() == 8) {
          data.setInstanceName((String)vRows.elementAt(7));
        }
        vData.addElement(data);
      }
    }
  }

  /**
   * Determines whether the specified column has to be hidden.
   * @param columnIndex the column index
   * @return true if the column is hidden, false otherwise
   */
  public boolean isColumnHidden(int columnIndex) {

    // Before 10.1.0 the negative rule set column (3) is always hidden. On every version, the
    // instance column (0) is hidden unless the database is RAC.
    if (conn.isVersionEqualOrHigher("10.1.0")==false) {
      if (isRacDB==false && columnIndex == 0) {
        return true;
      } else if (columnIndex == 3) {
        return true;
      }
    } else {
      if (isRacDB == false) {
        if (columnIndex==0) {
          return true;
        }
      }
    }

    return false;
  }

  /**
   * Initializes the <code>PropagateDataSource</code>.
   */
  private void initDataSource(){
    // This array must be sized and filled before setColumnComparators runs, because the comparator
    // array takes its length from it.
    columnNames = new String[getColumnCount()];

    ResourceBundle rb = ResourceBundle.getBundle(PropagateMsg.class.getName(), getLocale());
    ResourceBundle rbs = ResourceBundle.getBundle(StreamsMsg.class.getName(), getLocale());
    for(int i=0; i < columnNameIDs.length ; i++){
      // Before 10.1.0, column 2 gets the generic rule-set header because the negative rule set
      // column is hidden. The instance header always comes from the StreamsMsg bundle, and a
      // missing key throws MissingResourceException.
      if (conn.isVersionEqualOrHigher("10.1.0")==false) {
        if (i==0) {
          columnNames[i] = rbs.getString("INSTANCE_NAME");
        } else {
          if (i==2) {
            columnNames[i] = rbs.getString("RULE_SET_NAME");
          } else {
            columnNames[i] = rb.getString(columnNameIDs[i]);
          }
        }
      } else {
        if (i==0) {
          columnNames[i] = rbs.getString("INSTANCE_NAME");
        } else {
          columnNames[i] = rb.getString(columnNameIDs[i]);
        }
      }
    }

    if(vData == null) {
      vData = new Vector();
    }
    initializeColumnSortStatus();
    // sort() does nothing at all while notSortableColumns is null, so this empty array is what
    // makes every column sortable.
    setNotSortableColumns(new int[0]);
    setColumnComparators();
  }

  /**
   * Returns number of columns in the table
   * @return number of columns
   */
  public int getColumnCount() {
    return columnNameIDs.length;
  }

  /**
   * Returns the type of the column being queried
   * @param columnIndex
   * @return column type
   */
  public int getColumnType(int columnIndex) {
    // The columns that return 100 must be kept in step with the order of columnNameIDs. Columns 0,
    // 5 and 7 fall to the default.
    switch (columnIndex) {
      case 1:
      case 2:
      case 3:
      case 4:
      case 6:
      case 8:
        return 100;
      default:
        return 0;
    }
  }

  /**
   * Returns the column names.
   * @return names of all columns
   */
  public String[] getColumnNames() {
    return columnNames;
  }

  /**
   * Returns number of propagations.
   * @return row Count
   */
  public int getRowCount() {
    return vData.size();
  }

  /**
   * Returns the data for specified cell.
   * @return requested cell data
   */
  public Object getDataAt(int rowIndex, int colIndex) {

    String cellValue = "";

    // An out-of-range row or column returns an empty string instead of throwing.
    if(isValidColIndex(colIndex) && isValidRowIndex(rowIndex)){
      PropagateData data = (PropagateData)vData.get(rowIndex);

      switch(colIndex) {
        case 0:
        {
          cellValue = data.getInstanceName();
          break;
        }
        case 1:
        {
          cellValue = data.getPropagateName();
          break;
        }
        case 2:
        {
          cellValue = data.getPveRuleSet();
          break;
        }
        case 3:
        {
          cellValue = data.getNveRuleSet();
          break;
        }
        case 4:
        {
          cellValue = data.getSrcQ();
          break;
        }
        case 5:
        {
          cellValue = data.getDestDbLink();
          break;
        }
        case 6:
        {
          cellValue = data.getStatus();
          break;
        }
        case 7:
        {
          cellValue = data.getNoFailures();
          break;
        }
        case 8:
        {
          cellValue = data.getMostRecentError();
          break;
        }
      }
    }
    if (s_log.isDebugEnabled())
    {
      s_log.debug("PropagateDataSource : getDataAt()  -> row:" + rowIndex + ",col:" + colIndex + ",data:" + cellValue.toString());
    }
    return cellValue;
  }

  /**
   * Gets the UIDataSource
   * @return UIDataSource
   */
  public PropagateUIDataSource getUIDataSource() {
    return uiDS;
  }

  /**
   * Sets the UIDataSource for UIDataSource
   */
  public void setUIDataSource(PropagateUIDataSource ds) {
    uiDS = ds;
  }

  /**
   * Verifies whether the specified row index is valid.
   * @param index  the row index
   * @return true if the row index is valid, false otherwise
   */
  private  boolean isValidRowIndex(int index){
    return index > -1 && index < vData.size();
  }

  /**
   * Verifies whether the specified column index is valid.
   * @param index  the column index
   * @return true if the column index is valid, false otherwise
   */
  private  boolean isValidColIndex(int index){
    return index > -1 && index < getColumnCount();
  }

  /**
   * Sets column comparators.
   */
  protected void setColumnComparators() {
    if (s_log.isDebugEnabled()) {
         s_log.debug("PropagateDataSource.setColumnComparators() -> IN");
       }
    columnComparator = new BaseComparator[columnNames.length];

    for (int columnIndex = 0; columnIndex < columnNames.length; columnIndex++) {

        // Failure counts are stored as strings, so a string comparison would put "10" before "9".
        // The numeric comparator orders them 9, 10.
        if (columnIndex == 7){ //No. of Failures column
           columnComparator[columnIndex] = new PropagateNumericComparator(columnIndex);
        }else {
          columnComparator[columnIndex] = new PropagateStringComparator(columnIndex);
        }
    }
  }

   /**
    * Sorts the data for the specified column.
    * @param columnIndex the column index
    * @param ascending sort order
    */
   public void sort(int columnIndex, boolean ascending) {

       if (notSortableColumns != null) {

           for (int i = 0; i < notSortableColumns.length; i++) {
               if (columnIndex == notSortableColumns[i]) {
                   return;
               }
           }

          // Re-clicking the sorted column only reverses the list. This relies on vData still being
          // in the order the previous sort left it.
          if (columnIndex == sortedColumnIndex) { //Same index

             if (sortedColumnAscending == ascending) {
               return;
            }
             Collections.reverse(vData);
          } else {
             columnComparator[columnIndex].setAscending(ascending);
             Collections.sort(vData, columnComparator[columnIndex]);
          }

          // 1 = not sorted, 2 = sorted ascending, 3 = sorted descending
          for (int i = 0; i < sortingStatus.length; i++) {
              sortingStatus[i] = 1;
          }
          // Only the column just sorted is marked. Every other column was reset to "not sorted"
          // above.
          sortingStatus[columnIndex] = ascending ? 2 : 3;
       }
   }

  /**
   * A comparator for String-based columns.
   */

   class PropagateStringComparator extends BaseComparator {

       public PropagateStringComparator(int columnIndex, boolean ascending) {
           super(columnIndex, ascending);
       }

       public PropagateStringComparator(int columnIndex) {
           super(columnIndex);
       }

//     Implement the abstract method of Comparator class
//     Override the default compare method to suit each column needs

      public int compare(Object o1, Object o2) {
         if (s_log.isDebugEnabled())
              s_log.debug("PropagateDataSource.PropagateStringComparator.compare() -> IN");
               /* Columns:
                 0 -- INSTANCE_NAME
                 1 -- NAME
                 2 -- PVRULESET
                 3 -- NVRULESET
                 4 -- SOURCEQ
                 5 -- DEST_DB_LINK
                 6 -- STATUS
                 7 -- NO_FAIL
                 8 -- MOST_RECENT_ERROR
               */

         PropagateData row1 = (PropagateData)o1;
         PropagateData row2 = (PropagateData)o2;

         String value1 = null;
         String value2 = null;

           if (columnIndex == 0){ //Instance Name column
               value1 = row1.getInstanceName();
               value2 = row2.getInstanceName();
           }else if (columnIndex == 1) { //Propagation column
               value1 = row1.getPropagateName();
               value2 = row2.getPropagateName();
           }else if (columnIndex == 2) { //Pos. Rule Set column
               value1 = row1.getPveRuleSet();
               value2 = row2.getPveRuleSet();
           }else if (columnIndex == 3) { //Neg. Rule Set column
               value1 = row1.getNveRuleSet();
               value2 = row2.getNveRuleSet();
           }else if (columnIndex == 4) { //Source Queue
               value1 = row1.getSrcQ();
               value2 = row2.getSrcQ();
           }else if (columnIndex == 5) { //DB LInk....
               value1 = row1.getDestDbLink();
               value2 = row2.getDestDbLink();
           }else if (columnIndex == 6) {  //STatus column
               value1 = row1.getStatus();
               value2 = row2.getStatus();
           } else if (columnIndex == 8) { //Most Recent Error column
               value1 = row1.getMostRecentError();
               value2 = row2.getMostRecentError();
           }

           // String.compareTo orders by character code, so the order is case-sensitive. Descending
           // order is made by swapping the operands.
           if (ascending) {
              return value1.compareTo(value2);
            }
   	    else {
              return value2.compareTo(value1);
            }
        }
    }


     /**
       * A comparator for Numeric-based columns.
       */

       class PropagateNumericComparator extends BaseComparator {

           public PropagateNumericComparator(int columnIndex, boolean ascending) {
               super(columnIndex, ascending);
           }

           public PropagateNumericComparator(int columnIndex) {
               super(columnIndex);
           }

    //     Implement the abstract method of Comparator class
    //     Override the default compare method to suit each column needs

          public int compare(Object o1, Object o2) {
            if (s_log.isDebugEnabled())
              s_log.debug("PropagateDataSource.PropagateNumericComparator.compare() -> IN");

             PropagateData row1 = (PropagateData)o1;
             PropagateData row2 = (PropagateData)o2;
             Integer value1 = null;
             Integer value2 = null;

             if(columnIndex == 7){//No. of Failures column
                // The Integer constructor parses the stored count, so text that is not a whole
                // number throws NumberFormatException during the sort.
                value1 = new Integer(row1.getNoFailures());
                value2 = new Integer(row2.getNoFailures());
             }

             // value1 and value2 stay null only when this comparator is used for a column other
             // than 7. A null on the first operand is ordered before the second.
             if (ascending) {
               if (value1 != null && value2 != null)
                 return  value1.compareTo(value2);
               else return value1 == null ? -1 : 1;
             }
            else {
               if (value2 != null && value1 != null)
                 return  value2.compareTo(value1);
               else return value2 == null ? -1 : 1;
            }
           }
       }

 }//End of class
