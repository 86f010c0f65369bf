/*
 * Adapts a ServerDataSource for table display with its own column types, and passes link requests
 * back to the wrapped source.
 */
package oracle.sysman.emo.dist.streams.apply;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

import org.apache.log4j.Category;

public class ServerUIDataSource extends SimpleTableUIDataSource
{
	private static final Category s_log = Category.getInstance("emo.streams.apply");

	/*
	 * Indicates data type of each column
	 * in consecutive order,
	 */
	private static final int[] columnTypes = {
										 0,
										 0,
										 100,
										 0,
										 0,
										 0,
										 0,
										 0,
										 0,
										 0
	};

    public ServerUIDataSource( ServerDataSource ds )
    {
    	super( ds );

    	indexOfFirstVisibleRow = 0;
    }

    public int getColumnType( int colIndex )
    {
        return columnTypes[colIndex];
    }

    // Same alignment for every column
    public int getColumnAlignment(int colIndex)
	{
		return 202;
	}

    /**
     * Delegates to the underlying server data source.
     */
    public String getUrlAt(int rowIndex, int colIndex)
	{
        if( s_log.isDebugEnabled() )
        {
    		s_log.debug( "ServerUIDataSource : getUrlAt => IN" ); 
        }
        
        ServerDataSource ds = (ServerDataSource)getTwoDDataSource();
    	// Returns null, meaning no link, when no underlying source is attached.
    	if( ds !=null ){
  	  		return ds.getUrlAt(rowIndex,colIndex);
    	}
    	else
    	{
    		return null;
    	}
    }
}
