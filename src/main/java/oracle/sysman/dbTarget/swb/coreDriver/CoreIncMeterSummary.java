/*
 * Presents one inc_meter_summary row as typed getters: summary id, a severity index, counts of
 * critical, warning and last-hour incidents, flags, and four timestamps. Each getter reads a fixed
 * position in SCHEMA with the accessor matching that field's type code. No getter takes an
 * argument, so none needs a bounds check.
 */
package oracle.sysman.dbTarget.swb.coreDriver;

import java.util.Date;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagIncMeterSummary;

/**
 *
 * CoreIncMeterSummary.java  --  Implements IDiagIncMeterSummary
 * <p>
 *
 */
public class CoreIncMeterSummary extends CoreRecord implements IDiagIncMeterSummary
{
	private static final float schema_version = 1.0f;
	public static final String	RELATION_NAME = "inc_meter_summary";

	/**
	 * Getter indices 0 to 9 follow this order exactly, so adding a field in the middle shifts
	 * every later getter.
	 */
	public static final FieldDef[] SCHEMA = {
		new FieldDef( "summary_id", 0 ),
		new FieldDef( "severity_index", 1 ),
		new FieldDef( "critical_incidents", 1 ),
		new FieldDef( "warning_incidents", 1 ),
		new FieldDef( "num_incidents_lasthour", 1 ),
		new FieldDef( "flags", 1 ),
		new FieldDef( "create_time", 3 ),
		new FieldDef( "oldest_transient_inc_ctime", 3 ),
		new FieldDef( "oldest_persistent_inc_ctime", 3 ),
		new FieldDef( "latest_inc_ctime", 3 )
	};


	public CoreIncMeterSummary()
	{
		super( schema_version, RELATION_NAME, SCHEMA );
	}


	public long getSummaryID() throws DiagException
	{
		return getLongProperty(0);
	}

	public int getSeverityIndex() throws DiagException
	{
		return getIntProperty(1);
	}

	public int getCriticalIncidents() throws DiagException
	{
		return getIntProperty(2);
	}

	public int getWarningIncidents() throws DiagException
	{
		return getIntProperty(3);
	}

	public int getNumIncidentsLastHour() throws DiagException
	{
		return getIntProperty(4);
	}

	public int getFlags() throws DiagException
	{
		return getIntProperty(5);
	}

	public Date getCreateTime() throws DiagException
	{
		return getTimestampProperty(6);
	}

	/**
	 * The oldest transient, oldest persistent and latest incident creation times sit at positions
	 * 7, 8 and 9.
	 */
	public Date getOldestTransientIncCtime() throws DiagException
	{
		return getTimestampProperty(7);
	}

	public Date getOldestPersistentIncCtime() throws DiagException
	{
		return getTimestampProperty(8);
	}

	public Date getLatestIncCtime() throws DiagException
	{
		return getTimestampProperty(9);
	}
}
