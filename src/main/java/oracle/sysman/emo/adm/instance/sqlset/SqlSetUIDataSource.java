package oracle.sysman.emo.adm.instance.sqlset;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emo.util.NLSUtil;

import org.apache.regexp.RE;

/**
 * Serves table rows from sortingList, a filtered and sorted copy of the data source's objects. Row
 * indexes given to getDataAt, getUrlAt and getRowCount are positions in sortingList, not in ds.
 */
public class SqlSetUIDataSource extends SimpleTableUIDataSource
{
  private SqlTuningSetCollection m_stsSet = null;
  protected  Locale m_locale; 

  public void setStsSet(SqlTuningSetCollection s) {m_stsSet = s;}
  public void setLocale(Locale l) {m_locale = l;}

  protected SqlSetDataSource ds = null;
  
  /** sortingList contains rows that are filtered using Name search condition. */
  protected ArrayList sortingList;

  /** Block size. */
  public static final int BLOCKSIZE = 25;

  public SqlSetUIDataSource(SqlSetDataSource tableDataSource, Locale l) 
  {
    super(tableDataSource);
    ds = tableDataSource;
    m_locale = l;

    // initialize sortingList for holding filtered rows and do the initial sorting
    sortingList = new ArrayList(ds.getObjects());
    // The initial order is column 5, last modified, newest first.
    if (sortingList != null)
      sort(5, false);

    setIndexOfFirstVisibleRow(0);
  }
  public void filterByName(String nameReg) {
    // ".*" keeps every row, so the list is rebuilt from all objects instead of testing each name.
    if (nameReg.equals(".*")){
      reinitializeSortingList();
    } else {
      filterByRegExp(nameReg, 0);
      sort(0, true);
      setIndexOfFirstVisibleRow(0);
    }
  }
  
  
  /** filter with a spected regular expression 
      @param regExp       The regular expression string.
      @param columnIndex  The column index.
    */
  public void filterByRegExp(String regExp, int columnIndex)
  {
    if(regExp==null){
      return;
    }
    
    try
    {
      RE r = new RE(regExp, RE.MATCH_CASEINDEPENDENT);

      // Cleared only after the pattern compiles, so an expression the RE constructor rejects
      // leaves the previous rows in place.
      sortingList.clear();
      for (int i=0; i<ds.getRowCount();i++)
            {
        SqlSet row =(SqlSet) ds.getObjectAt(i);
        // get a filtering match 
        String val = row.getName();

        // A match anywhere in the name is enough and case is ignored, so "abc" keeps "MY_ABC_SET".
        if (r.match(val))
        {
          sortingList.add(row);
        }
      }
    }
    catch(Exception e)
    {
    }
  }

  public void reinitializeSortingList()
  {
    // reinitialize the filtered sortingList and redo the default sort
    sortingList = new ArrayList(ds.getObjects());
    sort(0, true);
  }

  public Object getDataAt(int rowIndex, int columnIndex) {
        
    // always get data from sortingList which holds list of filtered rows

    Object row = (SqlSet)sortingList.get(rowIndex);
    Object o = getRowDataAt(row, columnIndex);
    // Columns 4 and 5 hold Timestamps and are shown as locale-formatted dates. Sorting reads the
    // raw values through getRowDataAt, so the order stays chronological.
    if(columnIndex == 4 ||
       columnIndex == 5)
    {
      o = NLSUtil.getFormattedDate((Timestamp)o, m_locale);
    }
    return o;
  }
  
  /**
   * Column map: 0 name, 1 owner, 2 description, 3 SQL count, 4 created, 5 last modified, 6 id. Any
   * other index yields null.
   */
  protected Object getRowDataAt(Object row, int columnIndex)
  {
    SqlSet sts = (SqlSet)row;
    Object value = null;
        
    switch (columnIndex)
    {
      case 0: 
        value = sts.getName();
      break;

      case 1: 
        value = sts.getOwner();
      break;

      case 2: 
        value = sts.getDescription();
      break;

      case 3: 
        value = new Integer(sts.getSqlCount());
      break;

      case 4: 
        value = sts.getCreated();
      break;

      case 5:
        value = sts.getLastModified();
      break;

      case 6:
        value = new Integer(sts.getId());
      break;
    }

    return value;
  }

   public String getFormValueName(int columnIndex)
   {
      String formSessionValueName = "sqlsetName";

      return formSessionValueName;  
   }

   public int getRowCount()
   {
      // always return sortingList size
      return sortingList.size();
   }

   /**
    * Sort the data
    * @param columnIndex The column index for sorting data
    */
  public void sort(int columnIndex, boolean ascending)
  {
    Collections.sort(sortingList, new RowComparator(columnIndex, ascending));
    ((SqlSetDataSource)getTwoDDataSource()).setSortingStatus(columnIndex, ascending);  
  }

  class RowComparator implements Comparator
  {
    private int columnIndex;
    private boolean ascending;

    public RowComparator(int columnIndex, boolean ascending)
    {
      this.columnIndex = columnIndex;
      this.ascending = ascending;
    }
   
    /*
     * Checks whether this RowComparator object is the same as the given object.
     * @param obj the object to compare with
     */
    public boolean equals(Object obj) {
      if(!(obj instanceof RowComparator)) {
        return false;
      }

      RowComparator c = (RowComparator)obj;

      return ((c.columnIndex == this.columnIndex) &&
              (c.ascending == this.ascending));
    }
    
    /**
     * The type of the first value picks the comparison, and descending swaps the operands. Null
     * values sort before non-null ones; an other-typed first value compares as equal.
     */
    public int compare(Object o1,
                       Object o2)
    {
      int val = 0;
      
      SqlSet sts1 = (SqlSet)o1;
      SqlSet sts2 = (SqlSet)o2;

      Object s1 = getRowDataAt(sts1, columnIndex);
      Object s2 = getRowDataAt(sts2, columnIndex);
      
      if(s1 == null || s2 == null)
      {
        val = (s1 == null ? (s2 == null ? 0 : -1) : 1) * (ascending ? 1 : -1);
      }
      else if(s1 instanceof String)
      {
        if (ascending)
          val = ((String)s1).compareTo((String)s2);
        else
          val = ((String)s2).compareTo((String)s1);
      }
      else if(s1 instanceof java.sql.Timestamp)
      {
        if (ascending)
          val = ((java.sql.Timestamp)s1).compareTo((java.sql.Timestamp)s2);
        else
          val = ((java.sql.Timestamp)s2).compareTo((java.sql.Timestamp)s1);
      }
      else if(s1 instanceof Integer)
      {
        val = (ascending) ? ((Integer)s1).compareTo((Integer)s2)
                          : ((Integer)s2).compareTo((Integer)s1);
      }
      return val;
    }
  }
  
  public String getUrlAt(int rowIndex, int columnIndex)
  {
    SqlSet sts = (SqlSet)sortingList.get(rowIndex);
    // Needs setStsSet to have been called, since the link takes its context path and target from
    // the collection.
    return LinkingUtil.getStsDetailsURL(m_stsSet.getContextPath(),
                                        m_stsSet.getTargetName(),
                                        m_stsSet.getTargetType(),
                                        "" + sts.getId());
  }
}
