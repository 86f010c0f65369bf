/*
 * Table UI wrapper over a trial TwoDDataSource: no cell produces a link, and the last-modified
 * column (index 3 in TrialTwoDDataSource) is hidden.
 */
package oracle.sysman.emo.perf.bean.spia;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;

import org.apache.log4j.Logger;

public class TrialTableUIDataSource extends SimpleTableUIDataSource
{
            static final Logger s_log =  Logger.getLogger("em.db.perf.spia");
    
	public TrialTableUIDataSource(TwoDDataSource twoDDataSource)
	{   super(twoDDataSource);
	    
	}
	/**
	 * Returns null for every column, including the name column, so no cell renders as a link.
	 */
	public String getUrlAt(int rowIndex, int columnIndex)
	{
       	  if (columnIndex == TrialTwoDDataSource.NAME_COL){
            return null;
        }
	    return null;
	}
	
	public boolean isColumnHidden(int columnIndex)
	{
	  if (columnIndex==TrialTwoDDataSource.LAST_MODIFIED_COL) return true;
	 
	  return false;
	}

}
