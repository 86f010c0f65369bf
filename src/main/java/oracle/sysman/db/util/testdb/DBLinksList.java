/*
 * Holds database link rows for a UIX table, one row per owner, link name and value. populate
 * rebuilds the rows from three parallel arrays. selectValue serves each cell for the inherited
 * current row index, plus localized alternate and summary texts from TestDBMsg in the
 * constructor's locale.
 */
package oracle.sysman.db.util.testdb;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.db.rsc.rec.TestDBMsg;
import oracle.sysman.emo.util.UIXDataSource;

import org.apache.log4j.Category;

public class DBLinksList extends UIXDataSource
{
   private static final Category       s_log = Category.getInstance (DBLinksList.class);
   private static int []               m_colTypes = {0, 0, 0};
   public static final int             OWNER_INDEX = 0;
   public static final int             NAME_INDEX = 1;
   public static final int             VALUE_INDEX = 2;
   private Locale                      locale = null;

   public DBLinksList(Locale locale)
      {
         super(3); // Number of columns
         setBlockSize(25);
         this.locale = locale;
      } // End of constructor - DBLinksList

   public String getDBlinksAlterText()
      {
         ResourceBundle rb = ResourceBundle.getBundle(TestDBMsg.class.getName(), locale);
         return rb.getString("DBLINKS_ALTER_TEXT");
      } // End of method getDBlinksAlterText

   public void populate(String[] owner, String [] name, String [] value)
      {
         reset();
         int   rowNum = -1;

         // A null array leaves the table empty after reset rather than failing.
         if ((owner == null) || (name == null) || (value == null))
            return;
         else
            {
               // The arrays are read by position, so name and value must be at least as long as
               // owner. A shorter one throws ArrayIndexOutOfBoundsException, and entries past
               // owner.length are ignored.
               for (int i = 0; i < owner.length; i++)
                  {
                     // rowNum always equals i here, since no entry is skipped.
                     rowNum++;
                     addARow();
                     putDataAt (rowNum, OWNER_INDEX, owner[i]);
                     putDataAt (rowNum, NAME_INDEX, name[i]);
                     putDataAt (rowNum, VALUE_INDEX, value[i]);
                  } // End for i
            } // End else
      } // End of method populate

   @Override
   public Object selectValue (RenderingContext context, Object select)
      {
         Object retObj = null;
         // The keys owner, name and value map to the three columns of the current row. numRows
         // reports how many rows populate added, and unknown keys fall through to the superclass.
         if      (select.equals("owner"))
            retObj = getDataAt(m_rowIndex, OWNER_INDEX);
         else if (select.equals("name"))
            retObj = getDataAt(m_rowIndex, NAME_INDEX);
         else if (select.equals("value"))
            retObj = getDataAt(m_rowIndex, VALUE_INDEX);
         else if (select.equals("filteredDbLinksListAlterText"))
            retObj = getDBlinksAlterText();
         else if (select.equals("filteredDbLinksSummary"))
            {
               ResourceBundle rb = ResourceBundle.getBundle(TestDBMsg.class.getName(), locale);
               retObj = rb.getString("DBLINKS_SUMMARY_TEXT");
            }
         else if (select.equals("numRows"))
            retObj = new Integer(getRowCount());
         else
            retObj = super.selectValue (context, select);
         return (retObj);
      } // End of method selectValue

   public void putDataAt(int row, int col, Object data)
      {
         setDataAt (row, col, data);
      } // End of method putDataAt

   public void addARow()
      {
         addRows(1);
      } // End of method addARow

   public int getTableBlockSize()
      {
         return super.getBlockSize();
      } // End of method getTableBlockSize
} // End of class DBLinksList
