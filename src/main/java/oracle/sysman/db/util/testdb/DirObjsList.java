/*
 * Shows directory objects with their source and destination paths in a three-column UIX table.
 * populate fills the rows from three parallel arrays after a reset. selectValue returns cells of
 * the inherited current row index, or localized alternate and summary texts from TestDBMsg for the
 * constructor's locale.
 */
package oracle.sysman.db.util.testdb;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.db.rsc.rec.TestDBMsg;
import oracle.sysman.emo.util.UIXDataSource;

import org.apache.log4j.Category;

public class DirObjsList extends UIXDataSource
{
   private static final Category       s_log = Category.getInstance (DirObjsList.class);
   private static int []               m_colTypes = {0, 0, 0};
   public static final int             DIR_NAME_INDEX = 0;
   public static final int             SOURCE_PATH_INDEX = 1;
   public static final int             DEST_PATH_INDEX = 2;
   private Locale                      locale = null;

   public DirObjsList(Locale locale)
      {
         super(3); // Number of columns
         // The block size here is 10, and getTableBlockSize hands it back to callers.
         setBlockSize(10);
         this.locale = locale;
      } // End of constructor - DirObjsList

   public String getDirObjsListAlterText()
      {
         ResourceBundle rb = ResourceBundle.getBundle(TestDBMsg.class.getName(), locale);
         return rb.getString("DIR_OBJS_ALTER_TEXT");
      } // End of method getDirObjsListAlterText

   public void populate(
      String []    dirName,
      String []    sourcePath,
      String []    destPath
   )
      {
         reset();
         int   rowNum = -1;

         // If any of the three arrays is null, the table stays empty.
         if ((dirName == null) || (sourcePath == null) || (destPath == null))
            return;
         else
            {
               // dirName.length drives the loop, so sourcePath and destPath need at least that
               // many entries; with a dirName of length 2 and a sourcePath of length 1, row 1
               // throws ArrayIndexOutOfBoundsException.
               for (int i = 0; i < dirName.length; i++)
                  {
                     rowNum++;
                     addARow();
                     putDataAt (rowNum, DIR_NAME_INDEX, dirName[i]);
                     putDataAt (rowNum, SOURCE_PATH_INDEX, sourcePath[i]);
                     putDataAt (rowNum, DEST_PATH_INDEX, destPath[i]);
                  } // End for i
            } // End else
      } // End of method populate

   @Override
   public Object selectValue (RenderingContext context, Object select)
      {
         Object retObj = null;
         // dir_name, src_dir_value and dest_dir_value map to the three columns of the current row.
         // numRows maps to the row count, and any other key goes to the superclass.
         if      (select.equals("dir_name"))
            retObj = getDataAt(m_rowIndex, DIR_NAME_INDEX);
         else if (select.equals("dirObjsAlterText"))
            retObj = getDirObjsListAlterText();
         else if (select.equals("dirObjsSummary"))
            {
               ResourceBundle rb = ResourceBundle.getBundle(TestDBMsg.class.getName(), locale);
               retObj = rb.getString("DIR_OBJS");
            }
         else if (select.equals("src_dir_value"))
            retObj = getDataAt (m_rowIndex, SOURCE_PATH_INDEX);
         else if (select.equals("dest_dir_value"))
            retObj = getDataAt (m_rowIndex, DEST_PATH_INDEX);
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
   /**
    * Returns the block size set in the constructor.
    */
   public int getTableBlockSize()
      {
         return super.getBlockSize();
      } // End of method getTableBlockSize
} // End of class DirObjsList
