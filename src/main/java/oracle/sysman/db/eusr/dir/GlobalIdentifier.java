package oracle.sysman.db.eusr.dir;

/**
 * Contains the global identifier of a user, can be converted to a String.
 */
public class GlobalIdentifier
{
	// TODO: test impl
	private String m_value = "000";

	public String toString()
	{
	return m_value;
	}
}
