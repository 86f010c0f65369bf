package oracle.sysman.emo.util.data;

import java.util.Enumeration;
import java.util.Vector;

/**
 *
 *  Table bean for the tables selected in an import.
 *
 *  @see SelTablePage
 */

public class ImportSelTablesTableBean extends SelTableBean {

  //Holds a parent bean reference
  private ImportBean    m_parentBean       = null;

  private TableComparator m_comparator        = null;



  /**
   *
   *  Constructor
   */
  public ImportSelTablesTableBean() {
  }

  public void setParentBean(Object parentBean) {
		// Throws ClassCastException unless the argument is an ImportBean.
		m_parentBean = (ImportBean)parentBean;
	}

  public Object getParentBean() {
		return m_parentBean;
  }

  /**
  * String object resource handler
  * @param MsgID String key to get string from resource bundle
  * @return String The string in the resource bundle corresponding to MsgID
  * @see java.util.ResourceBundle
  */
	public String getString(String MsgID) {
    // Requires setParentBean to have been called first; otherwise this throws
    // NullPointerException.
    return m_parentBean.getString(MsgID);
	}

  /**
   *  Takes an array of selected items and places them the bean that holds
   *  the total collection and resorts.
   *
   *  @param  objects  A Vector of selected tables.
   */

   public String setSelObjects(Vector   objects) {
     // The parent bean holds the selection. The table data is refreshed only once getTableTable
     // has created the data source.
     m_parentBean.setSelectedTables(objects);

    if(m_tableDataSource != null)
      m_tableDataSource.setTableData(objects);

     return null;
   }

  /**
   *  Gets the vector of selected items of this dual list box.
   *
   *  @return  A vector of the selected table items from the parent Bean.
   */

  public Vector  getSelObjects() {
    return m_parentBean.getSelectedTables();
  }


  // 0 is plain text, 101 is wrapped text
  public int getColumnType(int columnIndex){
    // Column 2 (encrypted columns) wraps its text. Every other index, including out-of-range ones,
    // is plain text.
    switch(columnIndex){
    case 0:
    case 1:
      return 0;
    case 2:
      return 101;
    }
    return 0;
  }


  public String[] getColumnNames(){
    String[] columnNames = new String[3];
    columnNames[0] = getString("SCHEMA");
    columnNames[1] = getString("TABLE");
    // When isDB11107orHigher is false, column 2 gets an empty header and getColumnCount reports
    // only 2 columns.
    if(isDB11107orHigher())
      columnNames[2] = getString("ENCRYPTED_COLUMNS");
    else
      columnNames[2] = "";
    return columnNames;
  }

  public int getColumnCount(){
    return (isDB11107orHigher()? 3:2);
  }


  public Vector getSelObjectNames(Vector rows){
    Vector names = new Vector();
    // This call must come before m_tableDataSource is read. It creates the data source on first
    // use, resets viewOnly to false and reloads the rows from the parent.
    SelTableUIDataSource objectTable = getTableTable();

    Vector data = m_tableDataSource.getTableData();

    int numRows = objectTable.getRowCount();
    Enumeration e=rows.elements();
    while (e.hasMoreElements()){
      String element = (String)e.nextElement();
      // Rows hold row indices as strings, such as "3". Non-numeric text throws
      // NumberFormatException, and indices at or past the row count are skipped.
      int index = Integer.parseInt(element);
      if(index<numRows){
        AvailTableBean.TableItem item = (AvailTableBean.TableItem)data.get(index);
        names.addElement(item);
      }
    }
    return names;
  }

  public SelTableUIDataSource getTableTable(boolean viewOnly){
    // The data source is created once. Later calls reapply viewOnly and reload the selection from
    // the parent bean.
    if(m_tableUIDataSource==null) {
      m_tableDataSource = new SelTableDataSource(getSelObjects(), this);
      m_tableDataSource.setViewOnly(viewOnly);
      m_tableUIDataSource = new SelTableUIDataSource(m_tableDataSource);
    } else {
      m_tableDataSource.setViewOnly(viewOnly);
      m_tableDataSource.setTableData(getSelObjects());
    }
    return m_tableUIDataSource;
  }

  public SelTableUIDataSource getTableTable(){
    return getTableTable(false);
  }


} // end of class ImportSelTablesTableBean
