/*
 * Backs an editable, paged table of one apply process's parameters, with columns for name, value
 * and set-by, plus its apply tag. populateList loads the rows and tag from the command handler and
 * keeps a copy of both as the original state. Edits change only the table and the current tag.
 * updateParamsList and updateApplyTag send only the values that differ from that original, and
 * revertToOriginal restores it. populateList must run before updating or reverting, because the
 * comparisons index into the original copy.
 */
package oracle.sysman.emo.dist.streams.apply;

import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.db.rsc.streams.ApplyMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class ApplyParamsList extends UIXDataSource
{
    private final static Category s_log = Category.getInstance("emo.streams");
    
    private static int[] m_colTypes =
    {
        0, 0, 0
    };

	private ApplyCommandHandler handler = null;

	private static final int NUM_COLS = 3;
    
	private String applyTag = "";
	private String applyTag_orig = "";

	private int SIZE = 0;
	String applyName = null;
	EMConnection conn = null;

    public static final int PARAM_NAME_INDEX = 0;
    public static final int PARAM_VALUE_INDEX = 1;
    public static final int PARAM_SETBY_INDEX = 2;
    
    private Vector origData = new Vector();
    private Vector currData = new Vector();
    
    /* instantiate the data source with the column count */
    public ApplyParamsList (EMConnection conn, String applyName, Locale  locale)
    {
        super(NUM_COLS);
        // Shows 25 rows per block, starting at the first row.
        super.setBlockSize(25);
        super.setStartIndex(0);
        super.setLocale(locale);
        this.applyName = applyName;
        this.conn = conn;
        handler = ApplyCommandHandler.getInstance();
    }

	
    public void populateList() throws AdminObjectException
    {
		currData = handler.getParamsList(conn, applyName);
		populate(currData);
		applyTag = handler.getApplyTag(conn, applyName);
		applyTag_orig = applyTag;
		// Vector.clone copies only the list, so both vectors hold the same row arrays. The
		// comparison in updateParamsList reads values from these arrays, not from the table cells.
		origData = (Vector)currData.clone(); 
    }    

    /**
     * Clears existing rows before rebuilding, so a repopulate never appends. Each element must be
     * a String array with at least three entries. SIZE keeps the count for "numRows".
     */
    public void populate(Vector data)
    {
		reset();
        int size = data.size();

        SIZE = size;
        
        for (int i = 0; i < size; i++)
        {
			String[] obj = (String[])data.elementAt(i);

            addARow();
            setDataAt(i, PARAM_NAME_INDEX, obj[0]);
			setDataAt(i, PARAM_VALUE_INDEX, obj[1]);
			setDataAt(i, PARAM_SETBY_INDEX, obj[2]);
			System.out.println("--- Setting data "+this.getDataAt(i,PARAM_NAME_INDEX)+","+this.getDataAt(i,PARAM_VALUE_INDEX));
		}
    }
    
    public void setData(int row, int col, Object obj)
    {
    	setDataAt(row, col, obj);
    }	
	

    /**
     * Maps a UI key to a value for the current row or for paging. An unknown key returns null.
     */
    public Object selectValue(RenderingContext ctx, Object select)
    {
        Object retObj = null;
        if (select.equals("paramNameIndex"))
            retObj = getDataAt(m_rowIndex, PARAM_NAME_INDEX);
        else if (select.equals("paramValueIndex"))
        {
            System.out.println("param name - "+getDataAt(m_rowIndex, PARAM_NAME_INDEX));
            System.out.println("param value - "+getDataAt(m_rowIndex, PARAM_VALUE_INDEX));
            retObj = getDataAt(m_rowIndex, PARAM_VALUE_INDEX);
        }
        else if (select.equals("paramSetbyIndex"))
            retObj = getDataAt(m_rowIndex, PARAM_SETBY_INDEX);
        else if (select.equals("blockSize"))
            retObj = super.getBlockSizeInteger();
        else if (select.equals("numRows"))
            retObj = new Integer(SIZE);
        else if (select.equals("startIndex"))
            retObj = new Integer(getStartIndex());
        else if (select.equals("rowData"))
            retObj = getRowData();	
        else if (select.equals("applyTag"))
            retObj = applyTag;	
        else if (select.equals("applyTag_orig"))
            retObj = applyTag_orig;	
            
        return retObj;
    }
    
    public void addARow()
    {
        addRows(1);
    }
    
    public String toString()
    {
        return "ApplyParamsList:" + applyName;
    }
	
	public String getTitle()
    {
        // The title is the localized EDIT_PARAMS_TITLE text followed by the apply name.
        ResourceBundle rb = ResourceBundle.getBundle(ApplyMsg.class.getName(), getLocale());
        return (rb.getString("EDIT_PARAMS_TITLE") + ": " + applyName);
    }

    public String getApplyName()
    {
    	return applyName;
    }

    public String getApplyTage()
    {
    	return applyTag;
    }    

    public void setApplyTag(String s)
    {
    	applyTag = s;
    }
    
    /*
     * This method to be called only if user clicks cancel button. 
     * i.e. if the user cancels any updates to the table 
     */
    public void revertToOriginal()
    {
		// Clones again so that later edits to currData do not replace entries in origData.
		currData = (Vector)origData.clone();
		populate(currData);		
		applyTag = applyTag_orig;
    }
    
    /**
     * Resets known parameters to fixed default values and leaves unlisted names unchanged, then
     * pushes only the values that changed. The tag is set to "00" here but is sent only when
     * updateApplyTag is called.
     */
    public void restoreDefaultParams(Hashtable errors)
    {
		for(int i=0; i< this.getRowCount();i++)
		{      		
			String paramNameCurr = (String)this.getDataAt(i, PARAM_NAME_INDEX);		
     	
	  		if(paramNameCurr.equalsIgnoreCase("PARALLELISM")) 
				setData(i,PARAM_VALUE_INDEX, "1");	
	  		else if(paramNameCurr.equalsIgnoreCase("STARTUP_SECONDS")) 
				setData(i,PARAM_VALUE_INDEX, "0");	
	  		else if(paramNameCurr.equalsIgnoreCase("TRACE_LEVEL")) 
				setData(i,PARAM_VALUE_INDEX, "0");	
	  		else if(paramNameCurr.equalsIgnoreCase("TIME_LIMIT")) 
				setData(i,PARAM_VALUE_INDEX, "INFINITE");	
	  		else if(paramNameCurr.equalsIgnoreCase("TRANSACTION_LIMIT")) 
				setData(i,PARAM_VALUE_INDEX, "INFINITE");	
	  		else if(paramNameCurr.equalsIgnoreCase("MAXIMUM_SCN")) 
				setData(i,PARAM_VALUE_INDEX, "INFINITE");	
	  		else if(paramNameCurr.equalsIgnoreCase("WRITE_ALERT_LOG")) 
				setData(i,PARAM_VALUE_INDEX, "Y");	
	  		else if(paramNameCurr.equalsIgnoreCase("PRESERVE_ENCRYPTION")) 
				setData(i,PARAM_VALUE_INDEX, "Y");	
	  		else if(paramNameCurr.equalsIgnoreCase("DISABLE_ON_LIMIT")) 
				setData(i,PARAM_VALUE_INDEX, "N");	
	  		else if(paramNameCurr.equalsIgnoreCase("DISABLE_ON_ERROR")) 
				setData(i,PARAM_VALUE_INDEX, "Y");	
	  		else if(paramNameCurr.equalsIgnoreCase("COMMIT_SERIALIZATION")) 
				setData(i,PARAM_VALUE_INDEX, "FULL");
	  		else if(paramNameCurr.equalsIgnoreCase("ALLOW_DUPLICATE_ROWS")) 
				setData(i,PARAM_VALUE_INDEX, "N");	
	  		else if(paramNameCurr.equalsIgnoreCase("TXN_LCR_SPILL_THRESHOLD")) 
				setData(i,PARAM_VALUE_INDEX, "10000");				
		}
		
		applyTag = "00";
		this.updateParamsList(errors);

    }
    
  
    public int updateParamsList(Hashtable errors)
    {
    	int changes = 0;
    	for(int i=0; i< this.getRowCount();i++)
    	{      		
      		String paramNameCurr = (String)this.getDataAt(i, PARAM_NAME_INDEX);
      		String paramValCurr = (String)this.getDataAt(i, PARAM_VALUE_INDEX);

      		// Rows are matched to origData by position. A row whose name differs from the original
      		// at the same index is skipped.
      		String[] obj = (String[])origData.elementAt(i);
      		String paramNameOrig = obj[0];
      		String paramValOrig = obj[1];   	
			      		
      		if(paramNameOrig.equals(paramNameCurr))
      		{      			
			  // The comparison ignores case, so changing "y" to "Y" sends nothing. For example,
			  // PARALLELISM "1" edited to "4" sends one update and counts one change.
			  if(!(paramValOrig.equalsIgnoreCase(paramValCurr)))
			  {	  
				try
				{
					handler.updateApplyParams(conn, applyName, paramNameCurr, paramValCurr);
					changes++;
			    }
			    catch(Exception ex)
			    {
						// Processing continues after a failure. Each failure overwrites the same
						// "Exception" key, so only the last error text is kept.
						errors.put("Exception", ex.toString());
			    }
			  }
	  		}
    	}
    	// Counts only successful updates. origData is not refreshed afterwards, so calling this
    	// again resends the same changes.
    	return changes;
    }
    
    public int updateApplyTag(Hashtable errors)
    {
    	int changes = 0;
		try
		{
			// Unlike parameter values, the tag comparison is case-sensitive.
			if(!(applyTag.equals(applyTag_orig)))
			{
				handler.updateApplyTag(conn, applyName, applyTag);	
				changes++;
			}
		}
		catch(Exception ex)
		{
			errors.put("Exception", ex.toString());
		}
		return changes;
    }

}
