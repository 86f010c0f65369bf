/*
 * Represents one row of the vincident relation and adds operations that reach through the record's
 * connection. These close or track the incident in the ADR viewer and query its files, correlation
 * keys, activity logs and user actions by the incident id. Scalar getters read fixed SCHEMA
 * positions, while getDetails, getSignalingComponent and getSuspectComponent build display strings
 * from several fields. Flag bits 2 and 4 decide ranUserAction and isUserGenerated, and
 * isUserGenerated in turn suppresses the error text in getDetails.
 */
package oracle.sysman.dbTarget.swb.coreDriver;

import java.util.Date;
import java.util.List;

import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.adr.IADRViewer;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagActivityLog;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagCorrKey;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagFile;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagIncident;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagUserAction;

/**
 *
 * CoreIncident.java  --  Implements IDiagIncident
 * <p>
 *
 */

public class CoreIncident extends CoreRecord implements IDiagIncident
{
	private static final float schema_version = 1.0f;
	public static final String	RELATION_NAME = "vincident";

	public static final FieldDef[] SCHEMA = {
		new FieldDef( "incident_id", 0 ),
		new FieldDef( "problem_id", 0 ),
		new FieldDef( "create_time", 3 ),
		new FieldDef( "close_time", 3 ),
		new FieldDef( "status", 1 ),
		new FieldDef( "flags", 1 ),
		new FieldDef( "flood_controlled", 1 ),
		new FieldDef( "error_facility", 2 ),
		new FieldDef( "error_number", 1 ),
		new FieldDef( "error_arg1", 2 ),
		new FieldDef( "error_arg2", 2 ),
		new FieldDef( "error_arg3", 2 ),
		new FieldDef( "error_arg4", 2 ),
		new FieldDef( "error_arg5", 2 ),
		new FieldDef( "error_arg6", 2 ),
		new FieldDef( "error_arg7", 2 ),
		new FieldDef( "error_arg8", 2 ),
		new FieldDef( "signaling_component", 2 ),
		new FieldDef( "signaling_subcomponent", 2 ),
		new FieldDef( "suspect_component", 2 ),
		new FieldDef( "suspect_subcomponent", 2 ),
		new FieldDef( "ecid", 2 ),
		new FieldDef( "impact", 1 ),
		new FieldDef( "impact_str", 2 ),
		new FieldDef( "status_str", 2 ),
		new FieldDef( "active_status", 1 )
	};

	/**
	 * SCHEMA positions of error_arg1 to error_arg8, indexed by getErrorArg's n from 0 to 7.
	 */
	private final static int[] s_errorArgs = { 9, 10, 11, 12, 13, 14, 15, 16 };

	public CoreIncident()
	{
		super( schema_version, RELATION_NAME, SCHEMA );
	}

	public long getID() throws DiagException
	{
		return getLongProperty(0);
	}


	public long getProblemID() throws DiagException
	{
		return getLongProperty(1);
	}

	public int getState() throws DiagException
	{
		return getIntProperty(4);
	}

	public void setState( int state ) throws DiagException
	{
		setIntProperty(4, state);
	}

	public String getStateID() throws DiagException
	{
		return getStrProperty( 24 );
	}

	public int getFlags() throws DiagException
	{
		return getIntProperty(5);
	}

	public int getImpact() throws DiagException
	{
		return getIntProperty(22);
	}

	public void setFlags( int flag ) throws DiagException
	{

	}

	public Date getCreationTime() throws DiagException
	{
		return getTimestampProperty(2);
	}

	public Date getCloseTime() throws DiagException
	{
		return getTimestampProperty(3);
	}
	public boolean hasData() throws DiagException
	{
		// True only when flood_controlled is 0; any other value reports no data.
		return 0 == getIntProperty(6);
	}


	public String getErrorFacility() throws DiagException
	{
		return getStrProperty(7);
	}

	public int getErrorNumber() throws DiagException
	{
		return getIntProperty(8);
	}

	public String getErrorArg( int n ) throws DiagException
	{
		// n outside 0 to 7 raises DiagException with I_FIELD_INDEX.
		if( n < 0 || n >= s_errorArgs.length )
			throw new DiagException( DiagErrCode.I_FIELD_INDEX );
		return getStrProperty( s_errorArgs[n] );
	}

	public String getDetails() throws DiagException
	{
		StringBuffer buf = new StringBuffer();

		// User-generated incidents (flag bit 4) get an empty string.
		if( isUserGenerated() == false )
		{
			buf.append(getStrProperty(7));
			buf.append("-");
			buf.append(Integer.toString(getIntProperty(8)));

			// Find the last non-null/non-empty field
			int nonNullIdx = -1;
			// Scanning backward from the last arg trims only trailing empty args. With facility
			// XYZ, number 1234 and args a, empty, b, then empty, the result is XYZ-1234 [a] []
			// [b].
			for( int i = 7; i >= 0; --i )
			{
				String val = getErrorArg(i);
				if( val != null && val.length() > 0 )
				{
					nonNullIdx = i;
					break;
				}
			}

			for( int i = 0; i <= nonNullIdx; ++i )
			{
				buf.append(" [" + getErrorArg(i) + "]");
			}
		}
		return buf.toString();
	}

	public String getSignalingComponent() throws DiagException
	{
		StringBuffer buf = new StringBuffer();

		buf.append(getStrProperty(17));
		// Both parts are always joined with a slash, so an empty subcomponent leaves a trailing
		// slash.
		buf.append("/" + getStrProperty(18));

		return buf.toString();
	}

	public String getSuspectComponent() throws DiagException
	{
		StringBuffer buf = new StringBuffer();

		buf.append(getStrProperty(19));
		buf.append("/" + getStrProperty(20));

		return buf.toString();
	}

	public String getECID() throws DiagException
	{
		return getStrProperty(21);
	}

	public String getImpactStr() throws DiagException
	{
		return getStrProperty(23);
	}

	public boolean ranUserAction() throws DiagException
	{
		// Flags 6 sets both bit 2 and bit 4, so ranUserAction and isUserGenerated both return
		// true.
		return (getFlags() & 2) != 0;
	}

	public boolean isUserGenerated() throws DiagException
	{
		return (getFlags() & 4)   != 0;
	}

	public boolean isActive() throws DiagException
	{
		// Only the exact value 1 counts as active.
		int active = getIntProperty(25);
		return (active == 1);
	}

	public String[] getAdvisorOutputs() throws DiagException
	{
		return null;
	}

	public void close() throws DiagException
	{
		// Only the viewer is told; the local status field keeps its loaded value.
		IADRViewer adrviewer = m_connection.getADRViewer();
		adrviewer.closeIncident( getID() );
	}

	public void setTracking( boolean tracking ) throws DiagException
	{
		IADRViewer adrviewer = m_connection.getADRViewer();
		// The viewer call runs first, so if it throws, the local status is not changed.
		adrviewer.setIncidentTracking( getID(), tracking );
		// state 3 while tracked, 2 otherwise
		setIntProperty( 4, (tracking?3:2) );
	}

	public List<IDiagFile> getFiles() throws DiagException
	{
		// The 4 here and the 5 in getCorrKeys select what is queried; both match field 0 against
		// this incident's id.
		return m_connection.queryForVal(4, 0 /* INCIDENT_ID field idx*/, getID());
	}

	public List<IDiagCorrKey> getCorrKeys() throws DiagException
	{
		return m_connection.queryForVal(5, 0 /* INCIDENT_ID field idx*/, getID());
	}

	public List<IDiagActivityLog> getActivityLogs() throws DiagException
	{
		CorePredicate predicate = new CorePredicate();

		predicate.setRelation(13);
		// log entries owned by an incident (owner type 1) with this incident's id
		predicate.set( 2, 0, 1 );
		// Together with the owner-type term, this returns only logs for this incident, including
		// those written by addActivityLog.
		predicate.and( 3, 0, getID() );

		return m_connection.query(13, predicate, -1, false, -1, -1 );
	}

	public IDiagActivityLog addActivityLog(int actType, String detail, String user, String jobid) throws DiagException
	{
		// Owner type 1 marks the log as belonging to an incident, the same value getActivityLogs
		// filters on.
		int parentType = 1;
		long parentId = getID();

		return m_connection.addActivityLog( actType, parentType, parentId, detail, user, jobid);
	}

	public List<IDiagUserAction> getUserActions() throws DiagException
	{
		CorePredicate predicate = new CorePredicate();

		predicate.setRelation(3);
		// User actions are matched on field 0 of relation 3 against this incident's id.
		predicate.set( 0, 0, getID() );
		return m_connection.query(3, predicate, -1, false, -1, -1);
	}
}
