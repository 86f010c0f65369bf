/*
 * Serves a ten-column table of apply servers: rows are ServerData objects in a Vector given to
 * populateData, headings come once from the ApplyMsg bundle for the locale, and getDataAt turns
 * one getter per column into display text. Only the session ID column carries a link, a session
 * details URL built by getSessionIDUrl from the row's session ID, serial number and instance. The
 * link's target name comes from the instance table when one was supplied. getUIDataSource wraps
 * this source in one lazily created ServerUIDataSource.
 */
package oracle.sysman.emo.dist.streams.apply;

import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.streams.ApplyMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.util.jdk.URLUtil;

import org.apache.log4j.Category;

/**
 * This class acts as the data source for the
 * server summary table which lists various servers.
 * ServerID , State , Session ID etc. 
 * 
 */
public class ServerDataSource extends AbstractTwoDDataSource 
{
	private static final Category s_log = Category.getInstance("emo.streams.apply");

    // Column ID's corresponding to the Column names
    private String[] columnNameIDs = {
    	 "SERVERID",
    	 "STATE",
    	 "SESSION_ID",
    	 "TXN_ID",
    	 "APPLY_MSG_NO",
    	 "APPLY_TIME",
		 "APPLIED_MSG_CREATE_TIME",
		 "TOT_TXN_ASSG",
		 "MSGS_APPL",
		 "COMMIT_SCN"
    };

    private String[] columnNames = null;

    private ServerUIDataSource uiDS = null;

    private Vector vData = null;
    /**
     * Target name and type from the constructor; getSessionIDUrl adds no parameters when either is
     * null.
     */
    private String targetName = null;
    private String targetType = null;
    /**
     * Maps an instance name to the target used in session links; while null, every link uses
     * targetName.
     */
    private Hashtable htInst = null;
    
    public ServerDataSource( Locale locale, String target ,String type )
    {
		setLocale( locale );
		// Runs before the target fields are set, which does not matter since it reads only the
		// locale and column IDs.
		initDataSource();
		targetName = target;
		targetType = type;
		if( s_log.isDebugEnabled() )
        {
    		s_log.debug( "ServerDataSource : Constructor -> OUT" );
        }
    }

	public void populateData(Vector data,Hashtable instances)
	{
    	// Keeps the caller's Vector and Hashtable themselves, not copies.
    	this.vData = data;
    	htInst = instances;
	}

    private void initDataSource()
    {
    	if( s_log.isDebugEnabled() )
    	{
    		s_log.debug( "ServerDataSource : initDataSource -> IN" );
    	}

    	columnNames = new String[getColumnCount()];

    	ResourceBundle rb = ResourceBundle.getBundle( ApplyMsg.class.getName(), getLocale() );

        for( int i = 0; i < columnNameIDs.length; i++ )
        {
            columnNames[i] = rb.getString( columnNameIDs[i] );
        }

		// vData is still null here because this runs only from the constructor, so the table
		// starts with zero rows until populateData.
		if( vData == null )
        {
			vData = new Vector();
        }

    	if( s_log.isDebugEnabled() )
    	{
    		s_log.debug( "ObjectsDataSource : initDataSource -> OUT" );
    	}
    }

    public int getColumnCount()
    {
        return columnNameIDs.length;
    }

    public int getColumnType( int columnIndex )
    {
        // Every column reports type 0 here; ServerUIDataSource supplies its own types, marking
        // column 2 as 100.
        return 0;
    }

    public String[] getColumnNames()
    {
        return columnNames;
    }

    public int getRowCount()
    {
        return vData.size();
    }

    public Object getDataAt( int rowIndex, int colIndex )
    {
    	// Invalid indices yield this empty string instead of an exception, logged only at debug
    	// level.
    	String cellValue = "";

		if( isValidColIndex( colIndex ) && isValidRowIndex( rowIndex ) )
		{
            ServerData data = (ServerData)vData.get( rowIndex );

            switch( colIndex )
            {
            	case 0:
            		cellValue = BeanUtils.prepForDisplay( data.getServerID() );
            		break;

            	case 1:
            		cellValue = BeanUtils.prepForDisplay( data.getState() );
            		break;

            	case 2:
            		cellValue = BeanUtils.prepForDisplay( data.getSessionId() );
            		break;

            	case 3:
            		cellValue = BeanUtils.prepForDisplay( data.getTxnId() );
            		break;

            	case 4:
            		cellValue = BeanUtils.prepForDisplay( data.getAppliedMsgNo() );
            		break;

            	case 5:
            		cellValue = BeanUtils.prepForDisplay( data.getApplyTime() );
            		break;

            	case 6:
            		cellValue = BeanUtils.prepForDisplay( data.getApplyMsgCreateTime() );
            		break;

            	case 7:
            		cellValue = BeanUtils.prepForDisplay( data.getTxnAssg() );
            		break;

            	case 8:
            		cellValue = BeanUtils.prepForDisplay( data.getTxnApplied() );
            		break;

            	case 9:
            		cellValue = BeanUtils.prepForDisplay( data.getCommitSCN() );
            		break;
            }
        }
        else if( s_log.isDebugEnabled() )
        {
            s_log.debug( "Row index : " + rowIndex );
            s_log.debug( "Col index : " + colIndex );
        }

    	return cellValue;
    }

	/** Since the SID will be of type URL, get the cell value so that it will be
	displayed as a link.  The link is only set in the session ID column.
	@param rowIndex int
	@param columnIndex int
	@return String
	*/
	  	public String getUrlAt(int rowIndex, int columnIndex) {

            String strURL = null;

            
            // The row is fetched before the column test, so rowIndex must be in range for every
            // column, not just the linked one; Vector.get throws ArrayIndexOutOfBoundsException
            // otherwise.
            ServerData data = (ServerData)vData.get( rowIndex );

  		// Every column except 2 returns null, meaning no link.
  		if (columnIndex == 2)
			if (data != null){
				strURL = getSessionIDUrl(data.getSessionId(),data.getSerialNo(), targetName, targetType,data.getInstanceName());

			}

		return strURL;

	  	}
	 private String	getSessionIDUrl(String sid,String serialNo,String targetName, String targetType,String instanceName)
	 {
	  	String strURL = "";
	  	Hashtable params = new Hashtable();
	  	// If target name, target type or session ID is null, no parameters are added and an empty
	  	// path is passed to URLUtil.getURL.
	  	if ( (targetName != null) && (targetType != null) && (sid != null)){

	  		strURL = "/em/console/database/instance/sessionDetails";
	  		params.put("event", "doLoad");
	  		params.put("SID", sid);
	  		params.put("viewBy", "userLocks");
	  		params.put("source", "locks");
	  		params.put("serialNum", serialNo);
	  		// Example: with htInst mapping inst1 to some target name, a row on instance inst1
	  		// links to that target's session page; without a table, the constructor's targetName
	  		// is used.
	  		if(htInst!=null){
	  			params.put("target", htInst.get(instanceName));
	  		}
			else {
				params.put("target", targetName);
			}
	  		// The type is fixed rather than taken from targetType, which only decides whether
	  		// parameters are added.
	  		params.put("type", "oracle_database");
	  	}
		strURL = URLUtil.getURL(strURL,params);
		return strURL;

	  }


    public ServerUIDataSource getUIDataSource()
    {
        if( uiDS == null )
        {
        	uiDS = new ServerUIDataSource( this );
        }

        return uiDS;
    }

    private boolean isValidRowIndex( int index )
    {
    	return( index > -1 && index < vData.size() );
    }

    private boolean isValidColIndex( int index )
    {
    	return( index > -1 && index < getColumnCount() );
    }
}
