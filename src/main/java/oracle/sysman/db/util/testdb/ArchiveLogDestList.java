/*
 * Fills a two-column UIX data source with archived log destinations and answers the page's value
 * lookups for it. populate rebuilds the rows from a Vector of ArchiveLogAttr. selectValue serves
 * the number and directory columns, the row count and a localized hint. The hint text depends on
 * the flag set by setDBUsingFRA, so that flag must be set before the page renders. The locale
 * given to the constructor picks the message bundle.
 */
package oracle.sysman.db.util.testdb;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.db.rsc.rec.TestDBMsg;
import oracle.sysman.emo.util.UIXDataSource;

/**
 * Two-column table of the test database's archived log destinations: number and directory (the
 * page posts the directories back as ARCHIVE_LOG_DEST). With a flash recovery area the page tells
 * that the destination defaults to it.
 */
public class ArchiveLogDestList extends UIXDataSource
{
   public static final int DEST_NUM_INDEX = 0;
   public static final int DEST_INDEX     = 1;

   private Locale  locale = null;
   private boolean m_dbUsingFRA = false;

   public ArchiveLogDestList(Locale locale)
      {
         super(2); // Number of columns
         setBlockSize(25);
         this.locale = locale;
      }

   /** One row a destination, numbered from 1. */
   public void populate(Vector archiveLogDests)
      {
         // Earlier rows are cleared, so calling populate again replaces the table rather than
         // appending; a null Vector leaves it empty.
         reset();
         for (int i = 0; archiveLogDests != null && i < archiveLogDests.size(); i++)
            {
               ArchiveLogAttr attr = (ArchiveLogAttr)archiveLogDests.get(i);
               // The row is added before its cells are set, so row i is the one just created.
               addARow();
               // Numbers are 1-based: the third entry (i = 2) shows "3".
               putDataAt(i, DEST_NUM_INDEX, Integer.toString(i + 1));
               putDataAt(i, DEST_INDEX, attr.getLogDestValue());
            }
      }

   public void setDBUsingFRA(boolean dbUsingFRA)
      {
         m_dbUsingFRA = dbUsingFRA;
      }

   @Override
   public Object selectValue (RenderingContext context, Object select)
      {
         if (select.equals("ARCHIVE_LOG_DEST_NUM"))
            return getDataAt(m_rowIndex, DEST_NUM_INDEX);
         if (select.equals("ARCHIVE_LOG_DEST"))
            return getDataAt(m_rowIndex, DEST_INDEX);
         if (select.equals("archiveLogDestAlterText"))
            {
               ResourceBundle rb = ResourceBundle.getBundle(TestDBMsg.class.getName(), locale);
               // With a flash recovery area the hint says the destination defaults to it;
               // otherwise it uses the empty-destination message.
               return m_dbUsingFRA ? rb.getString("ARC_LOG_ALTER_TEXT_FRA")
                                   : rb.getString("ARCHIVE_LOG_DEST_EMPTY");
            }
         if (select.equals("numRows"))
            return new Integer(getRowCount());
         // Any other key falls through to the parent data source.
         return super.selectValue(context, select);
      }

   public void putDataAt(int row, int col, Object data)
      {
         setDataAt(row, col, data);
      }

   public void addARow()
      {
         addRows(1);
      }

   public int getTableBlockSize()
      {
         return super.getBlockSize();
      }
}
