package oracle.sysman.emo.util.data;

import java.util.Vector;

/**
 * The files of the export and import wizards: file name and directory object, and for export the
 * maximum size of each file, kept in the bean's dump file, directory object and size vectors.
 * The file name list is set through the bean (which also keeps the files as a parameter), so a
 * bean without files gets its list with the first row added.
 */
public class FilesTableDS extends BeanColumnsTableDS
{
   private static final String[] EXPORT_COLUMN_NAME_IDS = { "FILE_NAME", "DIRECTORY_OBJECT", "MAX_FILE_SIZE" };
   private static final String[] IMPORT_COLUMN_NAME_IDS = { "FILE_NAME", "DIRECTORY_OBJECT" };

   public FilesTableDS(CommonBean bean)
   {
      super(bean, bean instanceof ExportBean ? EXPORT_COLUMN_NAME_IDS : IMPORT_COLUMN_NAME_IDS);
   }

   private Vector getFileNames()
   {
      return (m_bean instanceof ExportBean) ? ((ExportBean)m_bean).getDumpFileNames()
                                            : ((ImportBean)m_bean).getImportFile();
   }

   protected Vector getColumn(int columnIndex)
   {
      if (columnIndex == 0)
      {
         Vector names = getFileNames();
         return names != null ? names : new Vector();
      }
      Vector column;
      if (m_bean instanceof ExportBean)
      {
         ExportBean bean = (ExportBean)m_bean;
         column = (columnIndex == 1) ? bean.getFileDirectoryObjects() : bean.getFileMaxSizes();
         if (column == null)
         {
            column = new Vector();
            if (columnIndex == 1) bean.setFileDirectoryObjects(column); else bean.setFileMaxSizes(column);
         }
      }
      else
      {
         ImportBean bean = (ImportBean)m_bean;
         column = bean.getFileDirectoryObjects();
         if (column == null)
         {
            column = new Vector();
            bean.setFileDirectoryObjects(column);
         }
      }
      return column;
   }

   public void addRow()
   {
      if (getFileNames() != null)
      {
         super.addRow();
         return;
      }
      Vector first = new Vector();
      first.addElement("");
      if (m_bean instanceof ExportBean)
         ((ExportBean)m_bean).setDumpFileNames(first);
      else
         ((ImportBean)m_bean).setImportFile(first);
      for (int i = 1; i < getColumnCount(); i++)
         getColumn(i).addElement("");
      setSelectedIndex(0);
   }
}
