/*
 * Builds a three-column UIX table of disk backup files. Each row holds a file's source name, its
 * mapped destination name and the file's position in the caller's backup list. populate rebuilds
 * the rows from a Vector of BackupFile objects. selectValue answers the page's named lookups from
 * the inherited current row index, or from the TestDBMsg bundle in the constructor's locale.
 */
package oracle.sysman.db.util.testdb;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.db.rsc.rec.TestDBMsg;
import oracle.sysman.emo.util.UIXDataSource;

import org.apache.log4j.Category;

public class BackupMappingList extends UIXDataSource
{
   private static final Category       s_log = Category.getInstance (BackupMappingList.class);
   private static int []               m_colTypes = {0, 0, 0};
   public static final int             SOURCE_PATH_INDEX = 0;
   public static final int             DEST_PATH_INDEX = 1;
   /**
    * Holds the Integer position of the row's file in the Vector passed to populate, so a filtered
    * row can be traced back to the full list; selectValue has no key that returns it.
    */
   public static final int             INDEX_IN_MASTER_LIST = 2;
   private Locale                      locale = null;

   public BackupMappingList(Locale locale)
      {
         super(3); // Number of columns
         setBlockSize(10);
         this.locale = locale;
      } // End of constructor - BackupMappingList

   public String getMapBackupListAlterText()
      {
         ResourceBundle rb = ResourceBundle.getBundle(TestDBMsg.class.getName(), locale);
         return rb.getString("BACKUP_MAP_ALTER_TEXT");
      } // End of method getMapBackupListAlterText

   public void populate(Vector backupFiles)
      {
         reset();

         // The row counter is kept apart from i because skipped files leave no row: for the input
         // archived log, disk datafile, the datafile lands in row 0 with master index 1.
         int   rowNum = -1;

         for (int i = 0; i < backupFiles.size(); i++)
            {
               BackupFile file = ((BackupFile)backupFiles.get(i));

               // Only files that are not archived logs, are on DISK and have a name not starting
               // with "+" get a row; a null type, device or name that reaches its test throws
               // NullPointerException.
               if (!file.getFileType().equals("ARCHIVED LOG") && file.getDeviceType().equals("DISK") && !file.getFilename().startsWith("+"))
                  {
                     rowNum++;
                     addARow();

                     putDataAt (rowNum, SOURCE_PATH_INDEX, file.getFilename());
                     putDataAt (rowNum, DEST_PATH_INDEX, file.getDestMappedFile());
                     putDataAt (rowNum, INDEX_IN_MASTER_LIST, new Integer (i));
                  } // End if
            } // End for i
      } // End of method populate

   @Override
   public Object selectValue (RenderingContext context, Object select)
      {
         Object retObj = null;

         // Row keys read the current row through the inherited m_rowIndex. numRows gives the count
         // of kept rows, not the input size, and any other key goes to the superclass.
         if      (select.equals("sourcePath"))
            retObj = getDataAt(m_rowIndex, SOURCE_PATH_INDEX);
         else if (select.equals("backupMapAlterText"))
            retObj = getMapBackupListAlterText();
         else if (select.equals("backupMapSummary"))
            {
               ResourceBundle rb = ResourceBundle.getBundle(TestDBMsg.class.getName(), locale);
               retObj = rb.getString("BACKUP_MAPPING");
            }
         else if (select.equals("destPath"))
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

   public int getTableBlockSize()
      {
         return super.getBlockSize();
      } // End of method getTableBlockSize
} // End of class BackupMappingList
