package oracle.sysman.db.eusr.usradm;

import java.util.ArrayList;

import oracle.sysman.db.eusr.EuserConstants;
import oracle.sysman.db.eusr.rsc.EuserMsg;
import oracle.sysman.db.eusr.rsc.EuserMsgID;

import org.apache.log4j.Category;

/** EuserAttributeTable implements EuserAdminTable interface class and represents
 * the search result of Enterprise User attribute.
 * This class  object will be used to render the search result of Enterprise user
 * attribute using <a href="../../../../SharedJsps/eusr/TableDisplay.jsp">
 *  TableDisplay.jsp </a> called by <a href="../../../../eusr/EnterpriseUserAdministration/euserAdminView.jsp">
 *  euserAdminView.jsp </a>
 *  </p>
 */

class EuserAttributeTable extends EuserAdminTable
                          implements EuserConstants, EuserMsgID
{

     /**
     * The <code>Category</code> class of the Enterprise User Administration
     * used for the debug statement.
     * @see org.apache.log4j.Category
     */
   private static final Category s_log = Category.getInstance("eml.euser.EuserAttributeTable");

   /**
     * Constructor for the <code>EuserAttributeTable</code> class.
     * @param szDN the DN of the Enterprise user.
     */
   public EuserAttributeTable(String szDN)
   {
      // Field initializers run before this body, so the assignment stands. If the lookup throws,
      // the exception is printed and rows is left empty.
      try
      {
          rows = new EuserAdmin().getEuserAttributeData(szDN);
      } catch (Exception e)
      {
          e.printStackTrace();
          rows = new ArrayList();
      }
   }

   /**
     *  this method returns the number of columns
     * @return the number of columns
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
      return rows.size();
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
      EuserAdminRowData rowData = (EuserAdminRowData)rows.get(row);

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
    * this  returns the table column type of the given column
    * @return the column type
    */

   public int getColumnType(int col)
   {
       // col must be 0 or 1, or an ArrayIndexOutOfBoundsException is thrown.
       return columnTypes[col];
   }

   /** this returns the URL to be attached to given row and column
    * @return always null, the attributes have no URL
    */

   public String getUrlAt(int row, int col)
   {
      // No attribute cell is a link, whatever the row and column.
      return null;
   }

   /**
    * The attribute name is in column 0 and the value in column 1. This order must match
    * columnTypes and the row data indexes used by getDataAt.
    */
   private String[] columnNames = {new EuserMsg().getString("COL_ATTRIBUTE_NAME "),
                                   new EuserMsg().getString("COL_ATTRIBUTE_VALUE") };

   /**
    * Both columns use type 0, the same type as the DN column of EuserAdminUserTable. Neither
    * column carries a link.
    */
   private int[] columnTypes = {0, 0};

   private ArrayList rows = null;

}
