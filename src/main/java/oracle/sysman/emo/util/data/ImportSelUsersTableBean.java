package oracle.sysman.emo.util.data;

import java.util.Vector;

/**
 *
 *  Table bean for the users selected in an import.
 *
 *  @see SelTablePage
 */

public class ImportSelUsersTableBean extends SelTableBean {

  //Holds a parent bean reference
  private ImportBean    m_parentBean       = null;


  /**
   *
   *  Constructor
   */
  public ImportSelUsersTableBean() {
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
   *  @param  objects  A Vector of selected users.
   */

   public String setSelObjects(Vector   objects) {
     // The parent bean is the store for selected users. The table is updated only if its data
     // source already exists.
     m_parentBean.setSelectedUsers(objects);

     if(m_tableDataSource != null) {
       m_tableDataSource.setTableData(objects);
     }

     return null;
   }

  /**
   *  Gets the vector of selected items of this dual list box.
   *
   *  @return  A vector of the selected items from the parent Bean.
   */

  public Vector  getSelObjects() {
    return m_parentBean.getSelectedUsers();
  }

  /**
   * A single column; must agree with getColumnCount.
   */
  public String[] getColumnNames(){
    String[] columnNames = new String[1];
    columnNames[0] = getString("USER");
    return columnNames;
  }

  public int getColumnCount(){
    return 1;
  }


    
} // end of class ImportSelUsersTableBean
