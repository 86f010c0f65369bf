/*
 * Adapts capture-process rows, passed in as vectors of strings, to a twelve-column sortable table
 * model built on BaseDataSource. The constructor stores the connection and locale, then builds
 * localized column headers, the row store and one comparator per column. populateData then
 * replaces the rows with CaptureData objects, and getDataAt, isColumnHidden and sort read them by
 * the column positions fixed in columnNameIDs. The connection's version check decides, in both
 * header building and column hiding, how the columns that reduced rows lack are handled. The isRac
 * flag decides whether the instance column is shown, and sorting reorders the shared row vector in
 * place and records each column's sort state.
 */
package oracle.sysman.emo.dist.streams.capture;

import java.util.Collections;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.streams.CaptureMsg;
import oracle.sysman.db.rsc.streams.StreamsMsg;
import oracle.sysman.emo.dist.streams.BaseDataSource;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**************************************************************
  This class is the datasource for the Capture Table-UI.
 ***************************************************************/
public class CaptureDataSource extends BaseDataSource
{

  /**
   * Debug messages below are guarded by isDebugEnabled, so their strings are only built when this
   * category logs at debug level.
   */
  private static final Category s_log = Category.
                                        getInstance("eml.streams.capture");
  /**
   * Display order of the twelve columns; every switch and index test below (getDataAt,
   * isColumnHidden, getColumnType, the comparators) relies on these positions, and each entry is
   * also the CaptureMsg key for its header except where initDataSource takes the label from
   * StreamsMsg.
   */
  private String[] columnNameIDs = { "INSTANCE_NAME", "NAME", "SRC_DB",
                                     "POSITIVE_RULE_SET",
                                     "NEGATIVE_RULE_SET", "QUEUE", "STATE",
                                     "STATUS", "FIRST_SCN", "START_SCN",
                                     "CAPTURE_TYPE", "MOST_RECENT_ERROR"
                                   };
  private  CaptureUIDataSource uiDS = null;
  /**
   * Rows of CaptureData for the table, replaced wholesale by populateData and reordered in place
   * by sort; initDataSource creates it, so it is non-null once the constructor returns.
   */
  private  Vector vData = null;


  // command handler for the Capture container
  private CaptureCommandHandler handler = null;
  // db connection
  private EMConnection conn = null;
  // Set if the instance is a part of a Rac database...
  private boolean isRac = false;
  
  /**
   * The connection and locale must be set before initDataSource runs, because it calls
   * conn.isVersionEqualOrHigher and loads resource bundles for getLocale().
   */
  public CaptureDataSource(Locale locale, EMConnection conn)
  {
    this.conn = conn;
    // Obtained from CaptureCommandHandler.getInstance(); nothing else in this class reads it.
    handler = CaptureCommandHandler.getInstance();
    setLocale(locale);
    initDataSource();
  }

  public boolean getIsRac()
  {
    return isRac;
  }
  /**
   * Only isColumnHidden reads this flag, so a change takes effect the next time the table asks
   * which columns to hide.
   */
  public void setIsRac(boolean r)
  {
    isRac = r;
  }
  
  /**
   * Empties the rows in place and relies on the vector the constructor created.
   */
  public void clearDataSource()
  {
    if (vData.size() > 0)
      vData.removeAllElements();
  }
  
  /*****************************************************
   *
   * Populate the data even if no data is found
   *
   ******************************************************/

public void populateData(Vector vResult)
{ 

 // Previous rows are dropped first, so an empty vResult leaves an empty table rather than stale
 // rows.
 if (vData.size() > 0)
      vData.removeAllElements();
      
 for (int i=0; i < vResult.size(); i++)
 {
   Vector vCols = (Vector)vResult.elementAt(i);

   // Populate rows that carry the full column set
   if( vCols.size() >= 12) 
     {
      // Full rows list fields in query order, not display order: status is element 5 and state
      // element 11, while the table shows state at column 6 and status at column 7. A thirteenth
      // element is the instance name; rows longer than thirteen are still accepted but get no
      // instance name.
      CaptureData data = new CaptureData();
     data.setCaptureName((String)vCols.elementAt(0));
     data.setSrcDb( (String)vCols.elementAt(1));
     data.setPveRuleSetName ( (String)vCols.elementAt(2));
     String negSet = (String)vCols.elementAt(3);
     data.setNveRuleSetName ( (String)vCols.elementAt(3));
     data.setQueueName ( (String)vCols.elementAt(4));
     data.setStatus( (String)vCols.elementAt(5));
     data.setFirstSCN( (String)vCols.elementAt(6));
     data.setAppliedSCN( (String)vCols.elementAt(7));
     data.setCaptureType( (String)vCols.elementAt(8));
     data.setErrorno( (String)vCols.elementAt(9));
     data.setQueueOwner((String)vCols.elementAt(10));
     data.setState((String)vCols.elementAt(11));
    
     if( vCols.size() == 13)
     data.setInstanceName((String)vCols.elementAt(12) );
     vData.addElement(data);
     }
     
     // Populate rows that carry the reduced column set
     if( vCols.size() == 8 || vCols.size() == 9)
     {
     // Reduced rows carry no negative rule set, first SCN, capture type or error number, the same
     // four columns isColumnHidden hides below 10.1.0; element 8 of a nine-element row is the
     // instance name. Rows of any other size (under 8, 10 or 11 elements) match neither branch and
     // are skipped without notice.
     CaptureData data = new CaptureData();
     data.setCaptureName((String)vCols.elementAt(0));
     data.setPveRuleSetName ( (String)vCols.elementAt(1));
     data.setQueueName ( (String)vCols.elementAt(2));
     data.setStatus( (String)vCols.elementAt(3));
     data.setAppliedSCN( (String)vCols.elementAt(4));
     data.setQueueOwner((String)vCols.elementAt(5));
     data.setState((String)vCols.elementAt(6));
     data.setSrcDb( (String)vCols.elementAt(7));
     
     if (vCols.size() ==9)
     data.setInstanceName((String)vCols.elementAt(8) );
     vData.addElement(data);
     }

  }
 
  // The logged count covers only accepted rows, so it can be smaller than vResult.size() when rows
  // of other sizes were skipped.
  if (s_log.isDebugEnabled())
    s_log.debug("CaptureDataSource.populate() -> size of vector = " +
                vData.size());
}
 
 
 
  /**********************************************
   * Initialize the datasource object
   ***********************************************/

  private void initDataSource()
  {
    if (s_log.isDebugEnabled())
      s_log.debug("CaptureDataSource.initDataSource() -> IN");

    // Headers are sized from columnNameIDs; this must come before setColumnComparators, which
    // sizes its comparator array from columnNames.length.
    columnNames = new String[getColumnCount()];
    ResourceBundle rb = ResourceBundle.getBundle(CaptureMsg.class.getName(),
                                                 getLocale());
    ResourceBundle rbs =
    ResourceBundle.getBundle(StreamsMsg.class.getName(), getLocale());
      
    for (int i = 0; i < columnNameIDs.length; i++)
    {
      // Below 10.1.0 the positive rule set header (index 3) takes the general rule set label from
      // StreamsMsg, while the negative rule set column (index 4) is hidden by isColumnHidden; the
      // instance header comes from StreamsMsg on every version.
      if( !conn.isVersionEqualOrHigher("10.1.0"))
      { 
       if ( i == 0)
        columnNames[i] = rbs.getString("INSTANCE_NAME");
      else if ( i == 3 )
        columnNames[i] = rbs.getString("RULE_SET_NAME");
      else 
      columnNames[i] = rb.getString(columnNameIDs[i]);
      }
     else
     {
      if ( i == 0)
       columnNames[i] = rbs.getString("INSTANCE_NAME");
      else
      columnNames[i] = rb.getString(columnNameIDs[i]);
     }
    }

    if (vData == null)
      vData = new Vector();

    
    // initialize the sorting
    initializeColumnSortStatus();

    // set up the not-sortable colum indices
    setNotSortableColumns(new int[0]);

    // set up the comparators for this dataset.
    setColumnComparators();

  }

  
/*****************************************************************
 * Hide the instance column unless the database is RAC
 *****************************************************************/

 public boolean isColumnHidden( int columnIndex)
 {
 // Worked case: on a non-RAC connection below 10.1.0, columns 0, 4, 8, 10 and 11 are hidden,
 // leaving seven visible; on a RAC connection at 10.1.0 or later none are hidden.
 if( isRac == false && columnIndex == 0)
             return true;
         // Before 10.1.0 hide the negative rule set, first SCN, capture type
         // and most recent error columns.
         if( !conn.isVersionEqualOrHigher("10.1.0"))
         { 
          if( columnIndex == 4 || columnIndex == 8 || columnIndex == 10 || 
            columnIndex == 11 )
          return true;
        }
   else 
       return false;
       
     return false;  
 }

/**********************************************************************************
       * Number of columns in the table
       **********************************************************************************/
  public int getColumnCount()
  {
    return columnNameIDs.length;
  }

  /**********************************************************************************
   * Specify which column is numeric...
   **********************************************************************************/
  public int getColumnType(int columnIndex)
  {
    // Columns 1, 3, 4, 5, 8, 9 and 11 report type 100 and every other index, including
    // out-of-range ones, reports 0.
    int colType = 0;

    switch (columnIndex)
    {  
        
      case 1:      
      case 3:    
      case 4:
      case 5:
      case 8:
      case 9:
      case 11:
        colType = 100;
    }

    return colType;
  }

  /*********************************************
  |  Return the nmes of the columns available.
  **********************************************/
  public String[] getColumnNames()
  {
    return columnNames;
  }

  public int getRowCount()
  {
    return vData.size();
  }

    public Object getDataAt(int rowIndex, int colIndex)
    {
        String cellValue = "";
        // Out-of-range row or column indices yield an empty string rather than an exception;
        // in-range cells return whatever the matching CaptureData getter returns.
        if( isValidColIndex(colIndex) && isValidRowIndex(rowIndex) )
        {
            CaptureData data = (CaptureData) vData.get(rowIndex);
            switch (colIndex)
            {
                case 0:
                    cellValue = data.getInstanceName();
                    break;
                case 1:
                    cellValue = data.getCaptureName();
                    break;
                case 2:
                    cellValue = data.getSrcDb();
                    break;
               case 3:
                    cellValue = data.getPveRuleSetName();
                    break;
                case 4:
                    cellValue = data.getNveRuleSetName();
                    break;
                case 5:
                    cellValue = data.getQueueName();
                    break;
                case 6:
                    cellValue = data.getState();
                    break;
                case 7:
                    cellValue = data.getStatus();
                    break;
               case 8:
                    cellValue = data.getFirstSCN();
                    break;
                case 9:
                    cellValue = data.getAppliedSCN();
                    break;
               case 10:
                    cellValue = data.getCaptureType();
                    break;
                case 11:
                    cellValue = data.getErrorno();
                    break;
                default:
                    break;
            }
        }
        return cellValue;
    }
  

  /**************************************************************
  | Gets the queue owner for the given row of data...
  ***************************************************************/
  public String getQueueOwner(int rowNum)
  {
    // Unlike getDataAt, the index is not checked, so a row outside vData makes Vector.get throw
    // ArrayIndexOutOfBoundsException.
    CaptureData data = (CaptureData)vData.get(rowNum);
    return data.getQueueOwner();
  }

  public CaptureUIDataSource getUIDataSource()
  {
    return uiDS;
  }

  public void setUIDataSource( CaptureUIDataSource ds)
  {
    uiDS = ds;
  }

  /******************************************************
   * validate the row index
   ******************************************************/

  private boolean isValidRowIndex(int index)
  {
    // Valid rows run from 0 to vData.size() - 1, so an empty table rejects every index.
    return (index > -1) && (index < vData.size());
  }

/*****************************************************
   * validate the column index
   ******************************************************/
  private boolean isValidColIndex(int index)
  {
    return (index > -1) && (index < getColumnCount());
  }

  /******************************************************
  * Set the column comparators for sorting
  ******************************************************/
  protected void setColumnComparators()
   {
     if (s_log.isDebugEnabled())
       s_log.debug("CaptureDataSource.setColumnComparators() -> IN");

     // The SCN columns (8 and 9) get the numeric comparator; every other column gets the string
     // comparator.
     columnComparator =
     new oracle.sysman.emo.dist.streams.BaseDataSource.BaseComparator[columnNames.length];
     for (int columnIndex = 0; columnIndex < columnNames.length; columnIndex++)
     {

       // SCN columns compare as numbers because string order would put "10" before "9"; the string
       // comparator handles all other columns.
       if (columnIndex == 8 || columnIndex == 9)
         columnComparator[columnIndex] =
         new CaptureNumericComparator( columnIndex);
       else
         columnComparator[columnIndex] =
         new CaptureStringComparator( columnIndex);

     }
   }

  public void sort(int columnIndex, boolean ascending)
  {
    // The whole reorder and status update sits inside this null check, so nothing happens while
    // notSortableColumns is null, and a column listed in it returns before any change.
    if( notSortableColumns != null)
    {
       for (int i=0; i < notSortableColumns.length; i++)
         {
            if (columnIndex == notSortableColumns[i])
               return;
         }

    // If the column is already the sorted one, asking for the same direction changes nothing,
    // sortingStatus included, and asking for the opposite direction only reverses the rows, which
    // assumes they are still in that column's order; any other column is sorted afresh with its
    // comparator set to the requested direction.
    if (columnIndex == sortedColumnIndex)
        if (sortedColumnAscending == ascending)
            return;
      else
            Collections.reverse(vData);
      else {
            columnComparator[columnIndex].setAscending(ascending);
            Collections.sort(vData, columnComparator[columnIndex]);
       }

     // Every column is reset to status 1 and the sorted column then gets 2 for ascending or 3 for
     // descending; for example sort(9, false) leaves 1 everywhere except 3 at index 9.
     for (int i=0; i < sortingStatus.length; i++)
            sortingStatus[i] = 1;

     sortingStatus[columnIndex] = (ascending == true ? 2 : 3);
    }
  }

 /*************************************************************
  *
  * A generic comparator for sorting the UI.
  *
  *************************************************************/
  class CaptureStringComparator extends BaseComparator 
  {

     public CaptureStringComparator( int columnIndex, boolean ascending)
     {
       super(columnIndex, ascending);
     }
          
     public CaptureStringComparator( int columnIndex)
     {
       super(columnIndex);
     }
     

     /**
      * Picks the getter pair for the comparator's columnIndex and compares with String.compareTo,
      * swapping operands for descending order; the comparison is lexicographic and case-sensitive,
      * so "Z" sorts before "a".
      */
     public int compare(Object o1, Object o2)
     {
       if (s_log.isDebugEnabled())
           s_log.debug("CaptureDataSource.CaptureStringComparator.compare(" +
                    ") -> IN");

       CaptureData row1 = (CaptureData)o1;
       CaptureData row2 = (CaptureData)o2;
       String value1 = null;
       String value2 = null;

       if(columnIndex == 0)
       {
         value1 = row1.getInstanceName();
         value2 = row2.getInstanceName();
       }

       // Column 0 is tested on its own and columns 8 to 11 in a second chain, yet each index still
       // selects exactly one pair of getters.
       if (columnIndex == 1) // Name
       {
         value1 = row1.getCaptureName();
         value2 = row2.getCaptureName();
       }
       else if( columnIndex == 2) // srcDB
       {
         value1 = row1.getSrcDb();
         value2 = row2.getSrcDb();
       }
       else if( columnIndex == 3) // Rule set name
       {
         value1 = row1.getPveRuleSetName();
         value2 = row2.getPveRuleSetName();
       }
       else if( columnIndex == 4) // Negative Rule set name
       {
         value1 = row1.getNveRuleSetName();
         value2 = row2.getNveRuleSetName();
       }
       else if( columnIndex == 5) // queue name
       {
         value1 = row1.getQueueName();
         value2 = row2.getQueueName();
       }
       else if( columnIndex == 6) // state
       {
         value1 = row1.getState();
         value2 = row2.getState();
       }
       else if( columnIndex == 7) // status
       {
         value1 = row1.getStatus();
         value2 = row2.getStatus();
       }

       if (columnIndex == 8) // firstSCN
       {
         value1 = row1.getFirstSCN();
         value2 = row2.getFirstSCN();
       }
       else if( columnIndex == 9) // last scn
       {
         value1 = row1.getAppliedSCN();
         value2 = row2.getAppliedSCN();
       }
       else if( columnIndex == 10) // capture type
       {
         value1 = row1.getCaptureType();
         value2 = row2.getCaptureType();
       }
        else if( columnIndex == 11) // most recent error
       {
         value1 = row1.getErrorno();
         value2 = row2.getErrorno();
       }


       if (ascending == true)
         return value1.compareTo(value2);
       else
         return value2.compareTo(value1);
     }

   
   }

 /*************************************************************
   *
   * A numeric comparator for sorting the UI.
   *
   *************************************************************/
   class CaptureNumericComparator extends BaseComparator 
   {

      public CaptureNumericComparator( int columnIndex, boolean ascending)
       {
         super(columnIndex, ascending);
       }
          
     
       public CaptureNumericComparator( int columnIndex)
       {
         super(columnIndex);
       }
         
     public int compare(Object o1, Object o2)
     {
       if (s_log.isDebugEnabled())
          s_log.debug("CaptureDataSource.CaptureNumericComparator.compare"+
                     "() -> IN");

       CaptureData row1 = (CaptureData)o1;
       CaptureData row2 = (CaptureData)o2;
       Long value1 = null;
       Long value2 = null;

       if (columnIndex == 8) // first scn
       {
      // An SCN that is missing (the 9.2 rows have no first SCN) or not a number stays null.
      value1 = toLong(row1.getFirstSCN());
      value2 = toLong(row2.getFirstSCN());
      }
      else if( columnIndex == 9) // applied scn
      {
        value1 = toLong(row1.getAppliedSCN());
        value2 = toLong(row2.getAppliedSCN());
      }



       // A null SCN sorts before any number when ascending and after any number when descending;
       // for example ascending with values null and 500 returns -1, placing the null row first.
       if (ascending == true)
       {
          if (value1 != null && value2 != null)
               return value1.compareTo(value2);
           else
               return (value1 == null ? -1 : 1);
       }
       else
       {
          if (value2 != null && value1 != null)
               return value2.compareTo(value1);
           else
               return (value2 == null ? -1 : 1);
       }
     }

     private Long toLong(String scn)
     {
       try
       {
         // Surrounding blanks are trimmed before parsing as a decimal long, so " 1234 " gives
         // 1234, while "12a" or a value beyond the long range gives null through the caught
         // NumberFormatException.
         return (scn == null) ? null : new Long(scn.trim());
       }
       catch (NumberFormatException e)
       {
         return null;
       }
     }
    
   }

}
