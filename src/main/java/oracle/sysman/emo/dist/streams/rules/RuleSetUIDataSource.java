/*
 * Adapts a RuleSetDataSource for table rendering: it names each column for form values, makes the
 * selection column carry its row's rule name, and passes link requests back to the wrapped rule
 * source.
 */
package oracle.sysman.emo.dist.streams.rules;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

import org.apache.log4j.Category;

public class RuleSetUIDataSource extends SimpleTableUIDataSource
{
	
	private static final Category s_log = Category.getInstance("emo.streams");


	public RuleSetUIDataSource(RuleSetDataSource ds) {
	super(ds);
	indexOfFirstVisibleRow = 0;
	}

	/**
	 * Column 9 (SELECTED) and any index outside 0 to 8 fall through to "Selected".
	 */
	public String getFormValueName(int colindex) {
			  
		switch (colindex) {
			case RuleSetDataSource.RULE_NAME:
				return "Name";
			case RuleSetDataSource.OBJECT:
				return "Object";
			case RuleSetDataSource.OWNER:
				return "Owner";
			case RuleSetDataSource.RULE_TYPE:
				return "Rule Type";
			case RuleSetDataSource.STREAM_RULE_TYPE:
				return "Streams Rule Type";
			case RuleSetDataSource.RULE_SET_TYPE:
				return "Rule Set Type";
			case RuleSetDataSource.RULE_SET_NAME:
				return "Rule Set";
			case RuleSetDataSource.TRANSFORMATIONS:
				return "Transformations Set";
			case RuleSetDataSource.CONTEXT:
				return "Evaluation Context";

		    default:
		}

		return "Selected";
	}

	public Object getDataAt(int rowIndex, int colIndex) {

		// the selection column reads the data of the first column
		if (RuleSetDataSource.SELECTED == colIndex) {
			colIndex = 0;
		}

		// RuleSetDataSource.getDataAt returns an empty string for column 9, so the remap is what
		// gives the selection cell the rule name.
		return super.getDataAt(rowIndex, colIndex);
	}

     public String getUrlAt (int rowIndex, int columnIndex)
     {
     	 // Yields null unless the wrapped source has page info and the column is RULE_NAME or
     	 // TRANSFORMATIONS.
     	 RuleSetDataSource oprDS = (RuleSetDataSource) twoDDataSource;
	     return oprDS.getUrlAt(rowIndex, columnIndex);
     }
}
