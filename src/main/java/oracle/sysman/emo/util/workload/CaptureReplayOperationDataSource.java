package oracle.sysman.emo.util.workload;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.workload.CaptureReplayMsg;
import oracle.sysman.db.rsc.workload.WorkloadMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * Represents a data source of Capture Replay Operations which are available to the user. Each entry in
 * the table represents an Operation that can be performed on the workload. Also included in the table is
 * a link to dispatch the user to the correct screen.
 * 
 */
public class CaptureReplayOperationDataSource extends AbstractTwoDDataSource
{
  
  /** <code>COLUMN_SIZE</code> required for the UI. */
  public static final int COLUMN_SIZE = 8;

  /** <code>COLUMN_INDEX_TASK</code> required to index the TASK column */
  public static final int COLUMN_INDEX_TASK = 0;

  /** <code>COLUMN_INDEX_NAME</code> required to index the NAME column */
  public static final int COLUMN_INDEX_NAME = 1;

  /** <code>COLUMN_INDEX_DESCRIPTION</code> required to index the DESCRIPTION column */
  public static final int COLUMN_INDEX_DESCRIPTION = 2;

  /** <code>COLUMN_INDEX_GOTO</code> required to index the GOTO column */
  public static final int COLUMN_INDEX_GOTO = 3;
  
  /** <code>COLUMN_INDEX_OPERATION</code> required to index the OPERATION column */
  public static final int COLUMN_INDEX_OPERATION = 4;
  
  /** <code>COLUMN_INDEX_TASK_RESOURCE</code> required to index the TASK RESOURCE BUNDLE column */
  public static final int COLUMN_INDEX_TASK_RESOURCE = 5;
  
  /** <code>COLUMN_INDEX_NAME_RESOURCE</code> required to index the NAME RESOURCE BUNDLE column */
  public static final int COLUMN_INDEX_NAME_RESOURCE = 6;
  
  /** <code>COLUMN_INDEX_DESCRIPTION_RESOURCE</code> required to index the DESCRIPTION RESOURCE BUNDLE column */
  public static final int COLUMN_INDEX_DESCRIPTION_RESOURCE = 7;
  
  /* =========================================================================
   * Table data constants
   * ========================================================================= */

  /*
   * Table column names. This is an array of two element arrays where the first element is the key used in
   * the resource bundle (message catalog) to look up the column name and the second element is the
   * resource bundle name to search. A null entry yields an empty column name.
   * 
   * Note: The column names must be in one to one correspondence with the column number defined
   * immediately above.
   */
  private static final String[][] s_columnNames = new String[][]
  {
    {"TASK", WorkloadMsg.class.getName()},
    {"TASK_NAME", WorkloadMsg.class.getName()},
    {"DESCRIPTION", WorkloadMsg.class.getName()},
    {"GO_TO_TASK", WorkloadMsg.class.getName()},
    null,
    null,
    null,
    null
  };

  
  /** column types */
  private static final int[] s_columnTypes = new int[]
  {
    1,   //task
    0,   //name
    0,   //description
    108, //goto link
    0,   //operation
    0,   //task resource bundle
    0,   //name resource bundle
    0    //description resource bundle
  };

  /** list of capture operations */
  private static final Operation[] s_defaultOperations = new Operation[]
  {      
    /* capture */ new Operation("NUMBER_1", "TEXT_CAPTURE_OPERATION", "INFO_CAPTURE_OPERATION", 
                                "CAPTURE", WorkloadMsg.class.getName(), CaptureReplayMsg.class.getName(), 
                                CaptureReplayMsg.class.getName()),
    /* preprocess */new Operation("NUMBER_2", "TEXT_PREPROCESS_OPERATION", "INFO_PREPROCESS_OPERATION", 
                                  "PREPROCESS", WorkloadMsg.class.getName(), CaptureReplayMsg.class.getName(),
                                  CaptureReplayMsg.class.getName()),
    /* replay */  new Operation("NUMBER_3", "TEXT_REPLAY_OPERATION", "INFO_REPLAY_OPERATION", 
                                "REPLAY", WorkloadMsg.class.getName(), CaptureReplayMsg.class.getName(), 
                                CaptureReplayMsg.class.getName())
  };
   
  /* =========================================================================
   * Instance data methods
   * ========================================================================= */

  /** datasource */
  private List<Object[]> m_dataSource;  

  /*
   * Constructor. Loads the default operations.
   */
  public CaptureReplayOperationDataSource()
  {
    super();
    
    // One Object[] of COLUMN_SIZE slots per row.
    m_dataSource = new ArrayList<Object[]>();
    
    // Rows follow the array order, so capture, preprocess and replay become rows 0, 1 and 2.
    for (Operation operation : s_defaultOperations)
    {
        addOperation(operation); 
    }   
  }

  // ========== DataSource methods ==========

  /**
   * @see oracle.sysman.emSDK.data.TwoDDataSource#getColumnCount()
   */
  public int getColumnCount()
  {
    // Fixed at 8. s_columnNames, s_columnTypes and getRow all assume 8 columns, so adding a column
    // means changing all four places.
    return COLUMN_SIZE;
  }
  
  /**
   * @see oracle.sysman.emSDK.data.AbstractTwoDDataSource#getColumnType(int)
   */
  public int getColumnType(int index)
  {
    // Indexes outside the local type table fall back to the superclass.
    if (index >= 0 && index < s_columnTypes.length)
    {
      return s_columnTypes[index];
    }
    return super.getColumnType(index);
  }

  /**
   * @see oracle.sysman.emSDK.data.TwoDDataSource#getColumnNames()
   */
  public String[] getColumnNames()
  {
    // The four null entries, for columns 4 to 7, become empty names instead of bundle lookups.
    String[] columnNames = new String[s_columnNames.length];
    for (int i = 0; i < columnNames.length; i++)
    {
      if (s_columnNames[i] == null)
      {
        columnNames[i] = "";
      }
      else
      {
        ResourceBundle resourceBundle = getResourceBundle(s_columnNames[i][1]);
        // getString throws MissingResourceException if the key is absent from the bundle.
        columnNames[i] = resourceBundle.getString(s_columnNames[i][0]);
      }
    }
    return columnNames;
  }

  /**
   * @see oracle.sysman.emSDK.data.TwoDDataSource#getColumnSortingStatus(int)
   */
  public int getColumnSortingStatus(int columnIndex)
  {
    // The same status is returned for every column, whatever the index.
    return 0;
  }

  /**
   * @see oracle.sysman.emSDK.data.TwoDDataSource#getRowCount()
   */
  public int getRowCount()
  {
    return m_dataSource.size();
  }

  /**
   * @see oracle.sysman.emSDK.data.TwoDDataSource#getDataAt(int, int)
   */
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    // An out-of-range row or column yields null rather than an exception.
    if (rowIndex < 0 || rowIndex >= m_dataSource.size())
    {
      return null;
    }
    Object[] row = m_dataSource.get(rowIndex);
    if (columnIndex < 0 || columnIndex >= row.length)
    {
      return null;
    }
    return row[columnIndex];
  }

  /*
   * Resource bundle access 
   */
  
  /*
   * Returns the resource bundle with the given name for this data source's locale.
   */
  public ResourceBundle getResourceBundle(String resourceName)
  {
    // Resolved for the locale returned by getLocale. getBundle throws MissingResourceException if
    // no bundle with this name exists, and NullPointerException if the locale is null.
    return ResourceBundle.getBundle(resourceName, this.getLocale());
  }
      
  /*
   * Adds a table row for the given operation.
   */
  private void addOperation(Operation operation)
  {
    m_dataSource.add(getRow(operation));
  }
  
  private Object[] getRow(Operation operation)
  {
    // The GOTO slot is left null. The UI data source builds that cell itself and never reads it
    // from here.
    Object[] row = new Object[COLUMN_SIZE];

    // Task, name and description hold resource keys, not display text. Each key is resolved
    // through the bundle named in its matching *_RESOURCE slot. For example, NUMBER_1 is looked up
    // in WorkloadMsg and TEXT_CAPTURE_OPERATION in CaptureReplayMsg.
    row[COLUMN_INDEX_TASK] = operation.m_task;  
    row[COLUMN_INDEX_NAME] = operation.m_name;    
    row[COLUMN_INDEX_DESCRIPTION] = operation.m_description;    
    // This value is what the go-to link submits as operationType and what the running check
    // compares against.
    row[COLUMN_INDEX_OPERATION] = operation.m_operation;
    row[COLUMN_INDEX_TASK_RESOURCE] = operation.m_task_resource;    
    row[COLUMN_INDEX_NAME_RESOURCE] = operation.m_name_resource;
    row[COLUMN_INDEX_DESCRIPTION_RESOURCE] = operation.m_description_resource;
    
    return row;
  }
  
  /*
   * Describes one capture/replay operation row.
   */
  private static class Operation 
  {
    
    /**
     * Package-private and read directly by getRow. Every field is a String, so the constructor
     * arguments are told apart only by position.
     */
    String m_task;
    String m_name;    
    String m_description;    
    String m_operation;
    // The following elements are used to support resource bundles
    String m_task_resource;    
    String m_name_resource;
    String m_description_resource;
    
    /*
     * They are all Strings so reordering messes things up. 
     */
    Operation(String task,
              String name,
              String description,            
              String operation,
              String task_resource,
              String name_resource,
              String description_resource)
    {
      m_task = task;
      m_name = name;
      m_description = description;
      m_operation = operation;
      m_task_resource = task_resource;
      m_name_resource = name_resource;
      m_description_resource = description_resource;
    }
  
  }
}
