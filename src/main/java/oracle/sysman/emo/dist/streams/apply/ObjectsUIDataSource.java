/*
 * Adapts an ObjectsDataSource for table display: it supplies its own per-column types, starts
 * display at the first row, and passes link and hidden-column questions back to the wrapped data
 * source.
 */
package oracle.sysman.emo.dist.streams.apply;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

import org.apache.log4j.Category;

public class ObjectsUIDataSource extends SimpleTableUIDataSource
{
	private static final Category s_log = Category.getInstance("emo.streams.apply");

	/*
	 * Indicates data type of each column
	 * in consecutive order,
	 */
	private static final int[] columnTypes = {
										 109,
										 109,
										 109,
										 100,
										 0,
										 0,
										 100
	};

    public ObjectsUIDataSource( ObjectsDataSource ds )
    {
    	super( ds );

    	indexOfFirstVisibleRow = 0;
    }

    public int getColumnType( int colIndex )
    {
        return columnTypes[colIndex];
    }

    
    /**
     *	Allows users to edit the Rule
     */
    public String getUrlAt(int rowIndex, int columnIndex) {
    	return ((ObjectsDataSource)twoDDataSource).getUrlAt(rowIndex,columnIndex);
    
    }
 
    public boolean isColumnHidden(int columnIndex) {
    	boolean hidden = ((ObjectsDataSource)twoDDataSource).isColumnHidden(columnIndex); 
    	return hidden;
    }
}
