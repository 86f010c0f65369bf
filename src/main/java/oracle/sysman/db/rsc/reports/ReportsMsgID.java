/*
 * Holds the lookup keys shared by ReportsMsg and its locale variants, so callers and bundles name
 * each key through one constant instead of repeating a literal.
 */
package oracle.sysman.db.rsc.reports;

/**
 * This class contains message IDs for the component.
 * 
 */
public class ReportsMsgID
{
	/**
	 * Each value equals its field name, and the bundles reference these constants rather than
	 * literals, so a changed value moves with every bundle row at once.
	 */
	public static final String PREF_CREDS_NOT_SET	= "PREF_CREDS_NOT_SET";
	public static final String NO_TARGET			= "NO_TARGET";
	public static final String SEVERITY				= "SEVERITY";
	public static final String ALERT_TRIGGERED		= "ALERT_TRIGGERED";
	public static final String COLUMN_NAME			= "COLUMN_NAME";
	public static final String MESSAGE			= "MESSAGE";
	public static final String DAYS_OPEN			= "DAYS_OPEN";
	public static final String SEGMENTS				= "SEGMENTS";
	public static final String SEGMENT_COUNT		= "SEGMENT_COUNT";
	public static final String TABLESPACE			= "TABLESPACE";
	public static final String USED_PERCENT			= "USED_PERCENT";
	public static final String FREE_BYTES			= "FREE_BYTES";
	public static final String AVERAGE				= "AVERAGE";
	public static final String MAXIMUM				= "MAXIMUM";
	public static final String MINIMUM				= "MINIMUM";
	public static final String EMPTY				= "EMPTY";
	
	/**
	 * Private so the class only holds constants and cannot be instantiated from outside it.
	 */
	private ReportsMsgID()
	{
	}
}
