/*
 * Serves a seven-column table of object rules for an apply process. Each row is an ObjectsData
 * held in a Vector supplied through populateData, and getDataAt turns one getter per column into
 * display text via BeanUtils.prepForDisplay. Column headings are looked up once, at construction,
 * from the StreamsMsg resource bundle for the given locale. For the rule name and transformations
 * columns, getUrlAt builds a link to the rules page; it needs setPageInfo to have been called and
 * adds the apply name if setApplyName was used. getUIDataSource wraps this source in one lazily
 * created ObjectsUIDataSource.
 */
package oracle.sysman.emo.dist.streams.apply;

import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.streams.StreamsMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;

import org.apache.log4j.Category;

public class ObjectsDataSource extends AbstractTwoDDataSource 
{
	private static final Category s_log = Category.getInstance("emo.streams.apply");

    private final static String baseURL = "/console/database/dist/streams/rules";

    // Column ID's corresponding to the Column names
    private String[] columnNameIDs = {
    	 "NAME",
    	 "RULE_SET",
    	 "CHANGE_TYPE",
    	 "RULE_NAME",
    	 "RULE_TYPE",
		 "SAME_RULE_CONDITION",
		 "TRANSFORMATIONS"
    };

    /**
     * Localized headings, filled by initDataSource in the same order as columnNameIDs.
     */
    private String[] columnNames = null;

    private ObjectsUIDataSource uiDS = null;

    private Vector vData = null;
    
    /**
     * When false, isColumnHidden hides the rule set and same rule condition columns; only the
     * constructor sets it.
     */
    private boolean versionHigherthan9_2 = true; 
    
    private String applyName;
    
    /**
     * Set by setPageInfo; getUrlAt reads the current request's context path and parameters from
     * it.
     */
    private PageInfo pageInfo;
    
    public ObjectsDataSource( Locale locale, boolean higherThan9_2 )
    {
    	versionHigherthan9_2 = higherThan9_2;
    	
		setLocale( locale );
		// Must follow setLocale, since the bundle lookup uses getLocale().
		initDataSource();
    }

    public void populateData( Vector data )
	{
    	// Keeps the caller's Vector itself, not a copy, so clearDataSource later empties that same
    	// Vector; elements must be ObjectsData or the cast in getDataAt fails.
    	this.vData = data;
	}

    private void initDataSource()
    {
        columnNames = new String[getColumnCount()];

    	// A key missing from the bundle makes getString throw MissingResourceException, so
    	// construction fails.
    	ResourceBundle rb = ResourceBundle.getBundle( StreamsMsg.class.getName(), getLocale() );

        for( int i = 0; i < columnNameIDs.length; i++ )
        {
            columnNames[i] = rb.getString( columnNameIDs[i] );
        }

        // This runs only from the constructor, before populateData can be called, so an empty
        // Vector is installed and getRowCount returns 0 until data arrives.
        if( vData == null )
        {
			vData = new Vector();
        }
    }

    public int getColumnCount()
    {
        return columnNameIDs.length;
    }

    public int getColumnType( int columnIndex )
    {
    	// These are the two columns getUrlAt links; every other column reports type 0.
    	if( columnIndex == 3
    	||  columnIndex == 6 )
    	{
    		return 100;
    	}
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

    
    //For versions up to 9.2 the rule set and same rule condition columns are hidden.
    public boolean isColumnHidden(int columnIndex) {
    if(!versionHigherthan9_2){
    	if(columnIndex == 1 ||columnIndex == 5)
     		   return true;
     	else
     		   return false;
    	}
    	else
    		return false;	
     }

    public Object getDataAt( int rowIndex, int colIndex )
    {
    	// Out-of-range indices return this empty string instead of throwing, and are only logged
    	// at debug level.
    	String cellValue = "";

        if( isValidColIndex( colIndex ) && isValidRowIndex( rowIndex ) )
        {
            ObjectsData data = (ObjectsData)vData.get( rowIndex );

            switch( colIndex )
            {
                case 0:
                	cellValue = BeanUtils.prepForDisplay( data.getObjName() );
                	break;

                case 1:
                	cellValue = BeanUtils.prepForDisplay( data.getRulesetType() );
                	break;
                	
                case 2:
                	cellValue = BeanUtils.prepForDisplay( data.getChangeType() );
                	break;

                case 3:
                	cellValue = BeanUtils.prepForDisplay( data.getRuleName() );
                	break;

                case 4:
                	cellValue = BeanUtils.prepForDisplay( data.getRuleType() );
                	break;

				case 5:
					cellValue = BeanUtils.prepForDisplay( data.getSameRuleCondition() );
					break;

				case 6:
					cellValue = BeanUtils.prepForDisplay( data.getTransformations() );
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

    /**
     * Created on the first call and reused, so all callers share one UI wrapper over this source.
     */
    public ObjectsUIDataSource getUIDataSource()
    {
        if( uiDS == null )
        {
            uiDS = new ObjectsUIDataSource( this );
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

    public void clearDataSource()
    {
        // Empties the Vector given to populateData in place, so the caller sees it cleared too;
        // headings and settings are kept.
        if( vData != null
        &&  vData.size() > 0 )
        {
            vData.removeAllElements();
        }
    }

    /**
     * Passes the rule name to the edit rules page
     */
    public String getUrlAt(int rowIndex, int columnIndex) {
    	String url = null;
    	Hashtable hash = new Hashtable();
    	//Only the rule name and transformations columns link, and only when page info is available
    	if((pageInfo != null)&&(columnIndex==3 || columnIndex==6)) 
    	{

    		// The rule name is always read from column 3, even for a link on column 6, so both
    		// links open the same rule.
    		String rule = (String) getDataAt(rowIndex,3);
    		
    		if(rule != null)
    		{
    			//The rule can be owner.someRule or just someRulename
    			if(rule.indexOf(".") > 0)
    			{
    				// Example: "HR.MY_RULE" gives ownerName HR and ruleName MY_RULE; only the
    				// first two tokens are used, and a name whose dot is at position 0 fails the
    				// test above and is passed whole.
    				StringTokenizer tok = new StringTokenizer(rule, ".");
    				if(tok != null)
    				{
    					String owner = tok.nextToken();
    					String ruleName = tok.nextToken();
    					
    					if(owner != null)
    						hash.put("ownerName", owner);
    					
    					if(ruleName != null)
    						hash.put("ruleName", ruleName);
    				}
    			}
    			else 
    				//we come here if the rule is just somerule
    				hash.put("ruleName", rule);
    			
    			// The rule set type is the display text of column 1, read even when that column is
    			// hidden.
    			hash.put("ruleSetType", getDataAt(rowIndex, 1));
    			hash.put("event", "editRule");
    			HttpServletRequest request = pageInfo.getServletRequest();
    			// target and type are copied from the current request only when present, so the
    			// rules page keeps the same target context.
    			String target = request.getParameter("target");
    			if(target != null)
    				hash.put("target", target);
				String type = request.getParameter("type");
				if(type != null)
					hash.put("type", type);
				hash.put("stream_type", "apply");
				hash.put("previousPage", "viewDetails");
				if(applyName != null)
					hash.put("stream_name", applyName);
				// The base path is prefixed with the request's context path before the parameters
				// are added.
				url =  URLUtil.getURL(request.getContextPath()+baseURL, hash);
    		}
    	}
    	
    	return url;
    }
    
	public void setApplyName(String apply){
		applyName = apply;
	}

	public void setPageInfo(PageInfo pageInfo) {
		this.pageInfo = pageInfo;
	}
	
	
}
