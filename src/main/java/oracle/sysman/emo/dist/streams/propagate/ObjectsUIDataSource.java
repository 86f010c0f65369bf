/*
 * Wraps ObjectsDataSource for the UI table, supplying fixed per-column type codes. URL and
 * hidden-column questions are forwarded to the wrapped source, which it reaches through the
 * inherited twoDDataSource field cast back to ObjectsDataSource.
 */
package oracle.sysman.emo.dist.streams.propagate;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

import org.apache.log4j.Category;

public class ObjectsUIDataSource extends SimpleTableUIDataSource
{
   private final static Category s_log = Category.getInstance("emo.streams");
   /**
    * Holds one code per column, in ObjectsDataSource column order, with 100 on the link columns 3
    * and 6. An index outside 0 to 6 makes getColumnType throw ArrayIndexOutOfBoundsException.
    */
   private static final int[] columnTypes = 
       new int[] {109, 109, 
                  109, 
                  100, 
                  0, 
                  0, 
                  100};

   public ObjectsUIDataSource(ObjectsDataSource ds)
   {
      super(ds);
     
      // Starts the table display at the first row.
      indexOfFirstVisibleRow = 0;
   }

   public int getColumnType(int colIndex)
   {
      return columnTypes[colIndex];
   }

   public String getUrlAt (int rowIndex, int columnIndex)
   {
      return ((ObjectsDataSource)twoDDataSource).getUrlAt(rowIndex, columnIndex);
   }

   public boolean isColumnHidden (int columnIndex)
   {
      boolean hidden = ((ObjectsDataSource)twoDDataSource).isColumnHidden(columnIndex);
      return hidden;
   }
   

}
