package oracle.sysman.db.eusr.usradm;

import java.util.ArrayList;

import oracle.sysman.db.eusr.EuserConstants;
import oracle.sysman.db.eusr.rsc.EuserMsg;
import oracle.sysman.db.eusr.rsc.EuserMsgID;

import org.apache.log4j.Category;

/** EuserAdminUserTable implements EuserAdminTable interface class and represent the search result of Enterprise User
 * This class  object will be used to render the search result of
 * Enterprise user using <a href="../../../../SharedJsps/eusr/TableDisplay.jsp">
 *  TableDisplay.jsp </a> called by <a href="../../../../eusr/EnterpriseUserAdministration/euserAdmin.jsp">
 *  EUserAdmin.jsp </a>
 *  </p>
 */

class EuserAdminUserTable extends EuserAdminTable
                          implements EuserConstants, EuserMsgID
{
   /**
     * The <code>Category</code> class of the Enterprise User Administration
     * used for the debug statement.
     * @see org.apache.log4j.Category
     */
   private static final Category s_log = Category.getInstance("eml.euser.EuserAdminUserTable");

   /**
     * Constructor for the <code>EuserAdminUserTable</code> class.
     * @param szSearchKey the search key of the Enterprise user.
     * @param szProps the string representing of the properties delemited by $
     */
   public EuserAdminUserTable(String szSearchKey, String szProps)
   {
      // Field initializers run before this body, so these assignments are not overwritten by the
      // null defaults declared below. If the lookup throws, the exception is logged and the table
      // is left with no rows.
      try
      {
          m_rows = new EuserAdmin().getEUserData(szSearchKey);
          // The props string is appended unchanged to every row URL, so any "$" separator it needs
          // must already be part of it.
          m_props = szProps;
      } catch (Exception e)
      {
          s_log.error("Enterprise user search failed for key " + szSearchKey, e);
          m_rows = new ArrayList();
          e.printStackTrace();
      }
   }

   /**
    *  this method returns the number of columns
    *  @return the number of columns
    */
   public int getColumnCount()
   {
       return columnNames.length;
   }

   /**
    *  this returns the number of table rows
    *  @return the number of rows
    */
   public int getRowCount()
   {
      return m_rows.size();
   }

   /**
    *  this returns the value at row and column
    * @param row the row number
    * @param col the column number
    * @return the column at row and column in String format
    */
   public Object getDataAt(int row, int col)
    {
      // Get the row
      EuserAdminRowData rowData = (EuserAdminRowData)m_rows.get(row);

      // Get the value of the row data
      return rowData.getValue(col);
    }

   /**
    * this  returns the table column names
    * @return the column names in String[] format
    */
   public String[] getColumnNames()
   {
       return columnNames;
   }

   /**
    *  this returns the table column type of the given column
    * @return the column type
    */
   public int getColumnType(int col)
   {
       // col must be below columnTypes.length, or an ArrayIndexOutOfBoundsException is thrown.
       return columnTypes[col];
   }

   /** this returns the URL to be attached to given row and column
    * @return the URL in String format
    */
   public String getUrlAt(int row, int col)
   {
      // Get the row
      EuserAdminRowData rowData = (EuserAdminRowData)m_rows.get(row);

      // Get the value of the row data
      String szName = (String)rowData.getValue(col);
      // The DN always comes from column 1, whichever column was clicked. For col 0 with name
      // "jdoe", DN "cn=jdoe" and props "$target=db1", the result is
      // "/console/euser/userAdmin/euserAdminView$euserName=jdoe$euserDN=cn=jdoe$target=db1".
      String szDN = (String)rowData.getValue(1);

      String szURL = "/console/euser/userAdmin/euserAdminView"
                     + "$euserName=" + szName + "$euserDN=" + szDN
                     + m_props;

      return szURL;
   }

    /**
     * Method to acess the row data
     * @return tablerows.
     */
    public ArrayList getTableRows()
    {
      // This returns the list held by the table itself, so changes made by callers change what the
      // table reports.
      return m_rows;
    }

   /**
    * Column order is fixed: 0 is the user name and 1 is the DN that getUrlAt reads. It must match
    * the order of columnTypes.
    */
   private String[] columnNames = {new EuserMsg().getString("COL_USER_NAME "),
                                   new EuserMsg().getString("COL_USER_DN ") };

   /**
    * This holds one type per column, in the same order as columnNames. Its length must equal
    * columnNames.length because getColumnType indexes it directly.
    */
   private int[] columnTypes = {100, 0};

   private ArrayList m_rows = null;
   private String m_props = null;

}
