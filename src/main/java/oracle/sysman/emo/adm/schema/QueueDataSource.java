/*
 * Keeps a list of queue names for a two-column table and records, for each name, whether its queue
 * table is secure. The names come either from a caller's vector or from a database query that
 * matches queue names against a search pattern. Both columns read the same name string, and the
 * second column passes it through BeanUtils.prepForDisplay. Sorting reorders the shared vector in
 * place and records the sorted column, so setQueueNames can apply the same order again. Only
 * refreshData fills the secure flags.
 */
package oracle.sysman.emo.adm.schema;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.db.rsc.inst.SchedulesMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * QueueDataSource contains the data model for a table of queue names,
 * together with whether each queue is secure.
 */

public class QueueDataSource extends AbstractTwoDDataSource
{
  private static final int[]    columnTypes = 
                                {
                                  0,
                                  105
                                };
  private static final String[] columnNames = 
                                {
                                 "QUEUE",
                                 "HIDDEN"
                                };
  /**
   * The value column gets display formatting in getDataAt.
   */
  private static short VALUE_COL  = 1;
  /**
   * A value of 1 marks a column as not sorted; sort sets 2 for ascending and 3 for descending.
   */
  private int []          sortingStatus       = 
                             {
                                 1,
                                 1
                             };
  private Vector          m_queueNames; // These are the value records.
  private HashMap         m_isQueueSecure;
  public  final Boolean   SECURE = new Boolean(true);
  public  final Boolean   NOT_SECURE = new Boolean(false);

  /**
   * The Constructor
   */
  public QueueDataSource(Vector queueNames)
  {
    super();
    m_queueNames = queueNames;
    m_isQueueSecure = new HashMap();
  }

  public QueueDataSource(EMConnection conn, String queueSearchCriteria)
  {
    super();

    // refreshData creates both collections, so this constructor needs no field setup of its own.
    refreshData(conn, queueSearchCriteria);
  }
  
  public void setQueueNames(Vector queueNames)
  {
    m_queueNames = queueNames;
    // Applies the last recorded sort to the new vector.
    resort();
  }
  public int getColumnCount()
  {
    return columnTypes.length;
  }

  public int getColumnType(int columnIndex)
  {
    return columnTypes[columnIndex];
  }

  public String [] getColumnNames()
  {
    ResourceBundle rb = ResourceBundle.getBundle(SchedulesMsg.class.getName(), getLocale());
    String [] newcol = new String[columnNames.length];

    for (int i = 0; i < columnNames.length; i++)
    {
      // An empty name gives an empty header with no bundle lookup; any other name is a key looked
      // up in the SchedulesMsg bundle for the current locale.
      if (columnNames[i].equals(""))
        newcol[i] = "";
      else
        newcol[i] = rb.getString(columnNames[i]);
    }

    return newcol;
  }

  public int getColumnSortingStatus(int columnIndex)
  {
    return  sortingStatus[columnIndex];
  }

  public int getRowCount()
  {
    // TODO: Handle the case where queueName is null.
    return m_queueNames.size();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    // Both columns read the same element, so columnIndex only changes how the value is formatted.
    String queue = (String)m_queueNames.elementAt(rowIndex);
    if(columnIndex == VALUE_COL)
    {
      queue = BeanUtils.prepForDisplay(queue);
    }
      
    
    return queue;  
  }

  public void setDataAt(int rowIndex, int columnIndex, Object obj)
  {
    // columnIndex is ignored, and the name is replaced in the shared vector.
    m_queueNames.setElementAt(obj, rowIndex);
  }

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return true;
  }

/**
 * Row comparator to sort rows within a column.
 */
class RowComparator implements Comparator
{
    private int     columnIndex;
    private boolean ascending;
    public RowComparator(int columnIndex, boolean ascending)
    {
        this.columnIndex = columnIndex;
        this.ascending = ascending;
    }

    /**
     * Only the name strings are compared, so columnIndex has no effect on the order; for example,
     * descending puts "B.Q2" before "A.Q1".
     */
    public int compare(Object o1, Object o2)
    {
      String queue1 = (String)o1;
      String queue2 = (String)o2;

      if (ascending)
      {
        return queue1.compareTo(queue2);
      }
      else
      {
        return queue2.compareTo(queue1);
      }
    }

    public boolean equals(Object obj)
    {
        if (!(obj instanceof RowComparator))
        {
            return false;
        }
        RowComparator c = (RowComparator) obj;
        return c.columnIndex == columnIndex && c.ascending == ascending;
    }
}


  /**
   * Override
   */

  public void sort(int columnIndex, boolean ascending)
  {
    // Sorts the vector that getQueueNames returns, so any holder of that vector sees the new
    // order.
    Collections.sort(m_queueNames, new RowComparator(columnIndex, ascending));

    for (int i = 0; i < sortingStatus.length; i++)
    {
      sortingStatus[i] = 1;
    }

    sortingStatus[columnIndex] = (ascending) 
                                 ? 2
                                 : 3;
  }

  private void resort()
  {

    // After sort, at most one column is marked, so the first marked column gives the order to
    // reapply; if none is marked, the order stays as given.
    for (int i = 0; i < sortingStatus.length; i++)
    {
      if (sortingStatus[i] != 1)
      {
        sort(i, sortingStatus[i] == 2);
        break;
      }
    }
  }

  public Vector getQueueNames()
  {
    return m_queueNames;
  }

  public boolean isQueueSecure(String queueName)
  {
    // Names that are not in the map give false, which is the case for every name when the vector
    // constructor was used.
    Boolean isSecureQueue = (Boolean)m_isQueueSecure.get(queueName);
    if(isSecureQueue != null)
    {
      return isSecureQueue.booleanValue();
    }

    return false;
  }

  public void refreshData(EMConnection conn, String queueSearchCriteria)
  {    
    m_queueNames = null;
    // Fresh collections are made, so a vector already handed out by getQueueNames is left
    // unchanged.
    m_queueNames = new Vector();

    m_isQueueSecure = null;
    m_isQueueSecure = new HashMap();

    PreparedStatement stmt   = null;
    ResultSet         result = null;
    
    try
    {     
      stmt   = conn.prepareStatement(getQueueSQL());
      if((queueSearchCriteria != null) && !queueSearchCriteria.equals(""))
      {
        stmt.setString(1,SearchKeyUtils.convertSearchKey(queueSearchCriteria));
      }
      else
      {
        // With a null or empty search key, the pattern "%" makes the LIKE clause match every queue
        // name.
        stmt.setString(1,"%");
      }

      result = stmt.executeQuery();
      
      while(result.next())
      {
        m_queueNames.addElement(result.getString(1));
        // A non-null SECURE value other than "No" (in any case) marks the queue as secure; for
        // example, "YES" gives SECURE and null gives NOT_SECURE.
        if( (result.getString("SECURE")!=null) &&
                 (!result.getString("SECURE").equalsIgnoreCase("No")))
        {
          m_isQueueSecure.put(result.getString(1),SECURE);
        }
        else
        {
          m_isQueueSecure.put(result.getString(1), NOT_SECURE);
        }
      }
    }
    catch(SQLException e)
    {
      // On failure, the rows read so far are kept, and finally still closes the statement and
      // result.
      return;
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }

  String getQueueSQL()
  {
    // Column 1 is owner.name, the value that is stored and shown; the single parameter filters by
    // the bare queue name.
    return  "select a.owner||'.'||a.name, a.name, a.owner," +
            "a.queue_table, b.secure  from all_queues a, all_queue_tables b " +
            " where a.queue_table = b.queue_table and a.owner = b.owner " +
            "and a.queue_type = 'NORMAL_QUEUE'  and a.name like ? " +
            "order by a.name";
            
  }

 }
