package oracle.sysman.db.util.data;

import java.util.Vector;

import oracle.sysman.emo.util.data.SelTableBean;
import oracle.sysman.emo.util.data.SelTableDataSource;
import oracle.sysman.emo.util.data.SelTableUIDataSource;

/**
 * Bean class for selected tablespaces.
 */
public class TTSSelectedTbsTableBean extends SelTableBean {

  /* --------------------------------------------------------------------------
   * -- SelTableBean implementation ------------------------------------------
   * ------------------------------------------------------------------------ */

  private Object m_parentBean = (Object)null;

  /**
   * Associate the parent bean with the table bean.
   *
   * @param parentBean  a parent bean
   */
  public void setParentBean(Object parentBean){
    m_parentBean = parentBean;
  }

  public Object getParentBean(){
    return m_parentBean;
  }

  /* --------------------------------------------------------------------------
   * setSelObjects --
   * ------------------------------------------------------------------------ */

  /**
   * Stores the selected objects data.
   *
   * @param objects  vector containing data objects
   */
  public String setSelObjects(Vector objects){
    // Every element must be a String: copyInto into a String[] throws ArrayStoreException
    // otherwise, and a null vector fails on size().
    String[] objectsArray = new String[objects.size()];
    objects.copyInto(objectsArray);

    setSelectedTablespaces(objectsArray);

    // The data source exists only after getTablespaceTable has run once. Before that, only the
    // array is updated and the table picks it up when it is first built.
    if(m_tableDataSource != null)
      m_tableDataSource.setTableData(objects);

    // This always returns null.
    return (String)null;
  }

  /* --------------------------------------------------------------------------
   * getSelObjects --
   * ------------------------------------------------------------------------ */

  /**
   * Returns the selected objects data.
   *
   * @return  vector of rows containing data objects
   */
  public Vector getSelObjects() {
    Vector objects = new Vector();
    String[] objectsArray = getSelectedTablespaces();

    for(int i=0; i < objectsArray.length; i++)
      objects.add(objectsArray[i]);

    return objects;
  }

  /* --------------------------------------------------------------------------
   * getColumnNames --
   * ------------------------------------------------------------------------ */

  /**
   * Returns the names of the columns in the table.
   *
   * @return  column names
   */
  public String[] getColumnNames(){
    String[] columnNames = new String[1];
    columnNames[0] = "Tablespace";
    return columnNames;
  }

  /* --------------------------------------------------------------------------
   * getColumnCount --
   * ------------------------------------------------------------------------ */

  /**
   * Returns the number of columns in the table.
   *
   * @return  number of columns
   */
  public int getColumnCount(){
    // This must stay equal to the length of the getColumnNames array.
    return 1;
  }

  /* --------------------------------------------------------------------------
   * -- TTSSelectedTbsTableBean implementation --------------------------------
   * ------------------------------------------------------------------------ */

  /**
   * Retrieves the table UI data source for the table component.
   *
   * @return  table UI data source
   */
  public SelTableUIDataSource getTablespaceTable(boolean viewOnly){
    // The data sources are built once and then reused. Later calls only refresh the view-only flag
    // and reload the rows from the current selection, so the UI keeps the same data source object.
    if (m_tableUIDataSource == null){
      m_tableDataSource = new SelTableDataSource(getSelObjects(), this);
      m_tableDataSource.setViewOnly(viewOnly);
      m_tableUIDataSource = new SelTableUIDataSource(m_tableDataSource);
    }else{
      m_tableDataSource.setViewOnly(viewOnly);
      m_tableDataSource.setTableData(getSelObjects());
    }
    return m_tableUIDataSource;
  }
  
  /**
   * Retrieves the table UI data source for the table component.
   *
   * @return  table UI data source
   */
  public SelTableUIDataSource getTablespaceTable() {
    // With no argument the table is editable (not view-only).
    return getTablespaceTable(false);
  }


  /* --------------------------------------------------------------------------
   * getSelectedTablespaces --
   * ------------------------------------------------------------------------ */

  private String[] m_selectedTablespaces = new String[0];

  /**
   * Retrieves the array of the selected tablespaces.
   */
  public String[] getSelectedTablespaces(){
    // This returns the stored array itself, so changes a caller makes to it change the selection.
    return m_selectedTablespaces;
  }

  /* --------------------------------------------------------------------------
   * setSelectedTablespaces --
   * ------------------------------------------------------------------------ */

  /**
   * Sets the selected tablespaces.
   *
   * @param selectedTablespaces - names of the selected tablespaces
   */
  public void setSelectedTablespaces(String[] selectedTablespaces){
    // The array is stored as given, without a copy. Unlike setSelObjects, this does not push the
    // rows into an existing table data source.
    m_selectedTablespaces = selectedTablespaces;
  }

} // class TTSSelectedTbsTableBean
