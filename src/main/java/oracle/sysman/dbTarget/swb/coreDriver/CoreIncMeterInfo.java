/*
 * Exposes one vinc_meter_info row: incident id, flags, creation time, problem id, severity, and
 * four numbered impact values with matching impact strings. The numbered accessors take n from 0
 * to 3 and translate it through IMPACT_IDX or IMPACTSTR_IDX into a SCHEMA position.
 */
package oracle.sysman.dbTarget.swb.coreDriver;

import java.util.Date;

import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagIncMeterInfo;

/**
 *
 * CoreIncMeterInfo.java  --  Implements IDiagIncMeterInfo
 * <p>
 *
 */
public class CoreIncMeterInfo extends CoreRecord implements IDiagIncMeterInfo
{
	private static final float schema_version = 1.0f;
	public static final String	RELATION_NAME = "vinc_meter_info";

	public static final FieldDef[] SCHEMA = {
		new FieldDef( "incident_id", 0 ),
		new FieldDef( "flags", 1 ),
		new FieldDef( "create_time", 3 ),
		new FieldDef( "impact1", 1 ),
		new FieldDef( "impact2", 1 ),
		new FieldDef( "impact3", 1 ),
		new FieldDef( "impact4", 1 ),
		new FieldDef( "problem_id", 1 ),
		new FieldDef( "severity", 1 ),
		new FieldDef( "impact_str1", 2 ),
		new FieldDef( "impact_str2", 2 ),
		new FieldDef( "impact_str3", 2 ),
		new FieldDef( "impact_str4", 2 )
	};

	/**
	 * Positions of impact1 to impact4 and impact_str1 to impact_str4 in SCHEMA; they must be
	 * updated if SCHEMA is reordered.
	 */
	private static final int[] IMPACT_IDX = { 3, 4, 5, 6 };
	private final static int[] IMPACTSTR_IDX = { 9, 10, 11, 12 };

	public CoreIncMeterInfo()
	{
		super( schema_version, RELATION_NAME, SCHEMA );
	}

	public long getIncidentID() throws DiagException
	{
		return getLongProperty(0);
	}

	public int getFlags() throws DiagException
	{
		return getIntProperty(1);
	}

	public Date getCreateTime() throws DiagException
	{
		return getTimestampProperty(2);
	}

	public int getImpact( int n) throws DiagException
	{
		// n outside 0 to 3 raises DiagException with I_FIELD_INDEX; for example, getImpact(2)
		// reads position 5, which is impact3.
		if( n < 0 || n >= IMPACT_IDX.length )
			throw new DiagException( DiagErrCode.I_FIELD_INDEX );
		return getIntProperty( IMPACT_IDX[n] );
	}

	public String getImpactStr( int n) throws DiagException
	{
		if( n < 0 || n >= IMPACTSTR_IDX.length )
			throw new DiagException( DiagErrCode.I_FIELD_INDEX );
		// Same bounds as getImpact; getImpactStr(0) reads position 9, which is impact_str1.
		return getStrProperty( IMPACTSTR_IDX[n] );
	}

	public int getProblemId() throws DiagException
	{
		return getIntProperty(7);
	}

	public int getSeverity() throws DiagException
	{
		return getIntProperty(8);
	}

}
