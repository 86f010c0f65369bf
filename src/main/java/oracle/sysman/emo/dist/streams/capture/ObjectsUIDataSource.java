package oracle.sysman.emo.dist.streams.capture;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class ObjectsUIDataSource extends SimpleTableUIDataSource
{
	/**
	 * An array containing column types related to source
	 */
	private final static  int[] columnTypes =  {
            109,109,109,100,0,0,100
	};	
	
	/**
	 * Constructor.
	 */
	public ObjectsUIDataSource(ObjectsDataSource ds)
	{
		super(ds);
		indexOfFirstVisibleRow = 0;
	}
	
	/**
	 * This method would be called with each column index starting from 0 to
	 * number of columns -1, to find column type for a contained by column index
	 * 
	 */
	public int getColumnType(int colIndex)
	{
		// Throws ArrayIndexOutOfBoundsException outside 0 to 6. The seven entries must stay in
		// step with the columns of ObjectsDataSource.
		return columnTypes[colIndex];
	}
	/**
	 * Returns path URL specific to each cell.
	 */
      public String getUrlAt(int rowIndex, int columnIndex)
      {
            // The data source builds the link and returns null for cells without one.
            return ((ObjectsDataSource)twoDDataSource).getUrlAt(rowIndex,columnIndex);
      }    
      
      public boolean isColumnHidden(int columnIndex)
      {
          boolean hidden = ((ObjectsDataSource)twoDDataSource).isColumnHidden(columnIndex);
          return hidden;
      }        
        
}
