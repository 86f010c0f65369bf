/*
 * Maps one row of the incckey relation to typed getters for a correlation key: the owning incident
 * id, flags, and a name/value pair, each read by its position in SCHEMA.
 */
package oracle.sysman.dbTarget.swb.coreDriver;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagCorrKey;

/**
 *
 * CoreCorrKey.java  --  Implements IDiagCorrKey
 * <p>
 *
 */
public class CoreCorrKey extends CoreRecord implements IDiagCorrKey
{
	private static final float schema_version = 1.0f;
	public static final String	RELATION_NAME = "incckey";

	public static final FieldDef[] SCHEMA = {
		new FieldDef( "incident_id", 0 ),
		new FieldDef( "flags", 1 ),
		new FieldDef( "key_name", 2 ),
		new FieldDef( "key_value", 2 )
	};


	public CoreCorrKey()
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

	public String getKeyName() throws DiagException
	{
	return getStrProperty(2);
	}

	public String getKeyValue() throws DiagException
	{
	// key_value is the fourth SCHEMA entry, so it is read at position 3 even though its type code
	// is the same as key_name's.
	return getStrProperty(3);
	}


}
