/*
 * Read-only ten-column table over a list of SqlEntity objects. getRowDataAt extracts raw
 * per-column values, getDataAt formats the two time columns for display, and RowComparator sorts
 * the shared list in place using those same raw values. sort also records the sorted column in
 * sortingStatus. Row selection is stored on the SqlEntity objects themselves, so it survives
 * sorting and is read back by getHasSelection and getSelectedRows.
 */
package oracle.sysman.emo.adm.instance.sqlset;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emo.perf.bean.sql.SqlEntity;

public class STSContentDataSource extends AbstractTwoDDataSource{

  /**
   * Parallel arrays indexed by column: type codes, sort status, and the DBMsg resource keys used
   * for the headers.
   */
  private int[]  columnTypes   = {100, 100, 0, 0, 1, 1, 1, 1, 1, 0};
  private int[]  sortingStatus = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
  private String[]  columnNames = {"SQL_ID", "TSQL_TEXT", "PLAN_HASH_VALUE", "PARSE_SCHEMA",
                                  "TSQL_EXECS", "2443", "2442",
                                   "TSQL_BUFFER_GETS", "TSQL_DISK_READS", "TSQL_MODULE"};
  private ArrayList m_objects;


  /**
   * A non-null list is sorted at once by column 2, the plan hash value, descending. A null list
   * skips sorting and reports zero rows.
   */
  public STSContentDataSource(ArrayList objs){
    m_objects = objs;
    if(objs!=null)
      sort(2, false);
  }
  /**
   * Replaces the list without sorting it or resetting sortingStatus.
   */
  public void setObjects(ArrayList objs){
    m_objects = objs;
  }

  public int getColumnCount(){
    return columnTypes.length;
  }

  public int getColumnType(int columnIndex){
    return columnTypes[columnIndex];
  }

  /**
   * Each key is looked up in the current locale's bundle on every call; an empty key gives an
   * empty header.
   */
  public String[] getColumnNames(){
    ResourceBundle rb = ResourceBundle.getBundle
      (DBMsg.class.getName(), getLocale() );
    String[] newcol = new String[columnNames.length];
      
    for (int i=0; i<columnNames.length; i++)
    {
      if (columnNames[i].equals(""))
        newcol[i] = "";
      else
        newcol[i] = rb.getString( columnNames[i] );
    }
    return newcol;
  }

  public int getColumnSortingStatus(int columnIndex){
    return sortingStatus[columnIndex];
  }

  public int getRowCount(){
    return m_objects == null ? 0 : m_objects.size();
  }

  public Object getDataAt(int rowIndex, int columnIndex){
    Object row = getObjectAt(rowIndex);
    Object value = getRowDataAt(row, columnIndex);

    // The elapsed and CPU time columns come back as text: with the pattern "#0.00", 3.456 becomes
    // "3.46" and 0.5 becomes "0.50", using the locale's decimal separator.
    if (columnIndex==5 || columnIndex==6)
    {
      double dv = ((Double)value).doubleValue();
      NumberFormat nf = NumberFormat.getInstance(getLocale());
      if(nf instanceof DecimalFormat)
        ((DecimalFormat) nf).applyPattern("#0.00");
      value = nf.format(dv);
    }

    return value;
  }

  protected Object getRowDataAt(Object row, int columnIndex){
    SqlEntity sql = (SqlEntity)row;
    Object value = null;

    switch (columnIndex) {
      case 0:
        value = sql.getSqlId();
        break;
      // Text over 60 characters is cut to its first 60 plus "...", so the column holds at most 63
      // characters, and sorting on it compares the shortened text.
      case 1:
        if (sql.getSqlText().length() > 60)
          value = sql.getSqlText().substring(0, 60) + "...";
        else
          value = sql.getSqlText();

        break;
      case 2:
        // Stored as a String, so the comparator orders it as text; descending order therefore puts
        // "9" before "10".
        value = ""+sql.getPlanHashValue();
        break;
      case 3:
        value = sql.getParsingSchema();
        break;
      case 4:
        value = new Long(sql.getExecutions());
        break;
      case 5:
        value = new Double(sql.getElapsedTime());
        break;
      case 6:
        value = new Double(sql.getCpuTime());
        break;
      case 7:
        value = new Long(sql.getBufferGets());
        break;
      case 8:
        value = new Long((long) sql.getDiskReads());
        break;
      case 9:
        value = sql.getModule();
        break;
      default:
        break;
    }
    return value;
  }

  public SqlEntity getObjectAt(int row){
    return (SqlEntity)m_objects.get(row);
  }

  public boolean isReadOnly(int rowIndex, int columnIndex){
      return true;
  }

  /**
   * Orders SqlEntity rows by the raw value getRowDataAt returns for one column, swapping the
   * operands for descending order.
   */
  class RowComparator implements Comparator{
    private int columnIndex;
    private boolean ascending;
    public RowComparator(int columnIndex, boolean ascending){
      this.columnIndex = columnIndex;
      this.ascending = ascending;
    }
    public boolean equals(Object obj){
      if(!(obj instanceof RowComparator)){
        return false;
      }
      RowComparator c = (RowComparator) obj;
      return c.columnIndex == columnIndex && c.ascending == ascending;
    }
    public int compare(Object o1, Object o2){
      SqlEntity sql1 = (SqlEntity)o1;
      SqlEntity sql2 = (SqlEntity)o2;
      Object v1 = getRowDataAt(sql1, columnIndex);
      Object v2 = getRowDataAt(sql2, columnIndex);

      int ret = 0;

      // Columns 0, 1, 2, 3 and 9 hold Strings. Columns 5 and 6 are compared as Double, and 4, 7
      // and 8 as Long. A value of any other type compares as equal.
      if (columnIndex==1 || columnIndex==3 || columnIndex==2 || columnIndex==9 || columnIndex==0)
      {
        if (ascending)
          ret = ((String)v1).compareTo((String)v2);
        else
          ret = ((String)v2).compareTo((String)v1);
      }
      else if (v1 instanceof Double)
      {
        if (ascending)
          ret = ((Double)v1).compareTo((Double)v2);
        else
          ret = ((Double)v2).compareTo((Double)v1);
      }
      else if (v1 instanceof Long)
      {
        if (ascending)
          ret = ((Long)v1).compareTo((Long)v2);
        else
          ret = ((Long)v2).compareTo((Long)v1);
      }

      return ret;
    }
  }

  /**
   * Sorts m_objects in place, so the list given to the constructor or to setObjects is reordered
   * too.
   */
  public void sort(int columnIndex, boolean ascending){
    Collections.sort(m_objects, new RowComparator(columnIndex, ascending));
    // 1 = not sorted, 2 = ascending, 3 = descending
    for(int i = 0; i < sortingStatus.length; i++)
      sortingStatus[i] = 1;
    sortingStatus[columnIndex] = ascending? 2 : 3;
  }

  public static String getName(SqlEntity sql){
    return sql.getParsingSchema();
  }

  /**
   * Row indexes at or past the row count are ignored.
   */
  public void setRowSelected(int row, boolean val)
  {
    if (row<getRowCount())
    {
      SqlEntity sql = getObjectAt(row);
      sql.setSelected(val);
    }
  }

  public boolean getHasSelection()
  {
    int size = getRowCount();
    for (int i=0; i<size; i++)
    {
      SqlEntity sql = (SqlEntity)m_objects.get(i);
      if (sql.getSelected())
        return true;
    }
    return false;
  }

  public ArrayList getSelectedRows()
  {
    ArrayList al = new ArrayList();
    
    int size = getRowCount();
    for (int i=0; i<size; i++)
    {
      SqlEntity sql = (SqlEntity)m_objects.get(i);
      if (sql.getSelected())
        al.add(sql);
    }
    return al;
  }
  
}
