/*
 * Lists a destination's listeners as name and port rows for a UIX table. populate asks a
 * TestDBObject for its destination listeners over a repository connection. selectValue returns
 * cells of the inherited current row index, or localized texts from TestDBMsg in the constructor's
 * locale.
 */
package oracle.sysman.db.util.testdb;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.db.rsc.rec.TestDBMsg;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class DestListenersList extends UIXDataSource
{
   private static final Category       s_log = Category.getInstance (DestListenersList.class);
   private static int []               m_colTypes = {0, 0};
   public static final int             MAX_ROW_COUNT = 2000;
   public static final int             NAME_INDEX = 0;
   public static final int             PORT_INDEX = 1;
   private Locale                      locale = null;

   public DestListenersList(Locale locale)
      {
         super(2); // Number of columns
         setBlockSize(25);
         this.locale = locale;
      } // End of constructor - DestListenersList

   public String getListenersListAlterText()
      {
         ResourceBundle rb = ResourceBundle.getBundle(TestDBMsg.class.getName(), locale);
         return rb.getString("LISTENERS_ALTER_TEXT");
      } // End of method getListenersListAlterText

   public void populate(TestDBObject object, EMConnection reposConn)
      {
         reset();
         int   rowNum = -1;

         // The listener lookup runs on every populate call, with the repository connection passed
         // straight through; a null Vector returned here would throw NullPointerException at
         // size().
         Vector destListeners = object.getDestListeners(reposConn);
         for (int i = 0; i < destListeners.size(); i++)
            {
               rowNum++;
               addARow();

               // Each element is cast to LsnrBean. Any other type throws ClassCastException after
               // addARow has already added an empty row for it.
               LsnrBean bean = (LsnrBean)destListeners.get(i);

               putDataAt (rowNum, NAME_INDEX, bean.getName());
               // The port is stored as whatever getPort returns, with no conversion.
               putDataAt (rowNum, PORT_INDEX, bean.getPort());
            } // End for i
      } // End of method populate

   @Override
   public Object selectValue (RenderingContext context, Object select)
      {
         Object retObj = null;

         // listener_name and listener_port read the current row, numRows gives the listener count,
         // and unmatched keys are handed to the superclass.
         if      (select.equals("listener_name"))
            retObj = getDataAt(m_rowIndex, NAME_INDEX);
         else if (select.equals("listener_port"))
            retObj = getDataAt (m_rowIndex, PORT_INDEX);
         else if (select.equals("listenersListAlterText"))
            retObj = getListenersListAlterText();
         else if (select.equals("listenersListSummary"))
            {
               ResourceBundle rb = ResourceBundle.getBundle(TestDBMsg.class.getName(), locale);
               retObj = rb.getString("DEST_LISTENERS");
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
} // End of class DestListenersList
