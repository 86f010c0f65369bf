/*
 * Pairs an alias with an identifier value. toString returns only the identifier, which can be null
 * after the no-argument constructor.
 */
package oracle.sysman.db.eusr.dir;

public class AttributeIdentifier extends CorbaConverter
{

private String m_alias;
private String m_identifier;

	public AttributeIdentifier()
	{
	}

	public AttributeIdentifier( String alias, String identifier)
	{
		m_alias = alias;
		m_identifier = identifier;
	}

	public String getAlias()
	{
		return m_alias;
	}

	public void setValue(String v)
	{
		m_identifier = v;
	}

	public void setAlias(String v)
	{
		m_alias = v;
	}

	public String getValue()
	{
		return m_identifier;
	}

	private String lookupAlias(String id)
	{
		return "";
	}

	public String toString()
	{
		return m_identifier;
	}


	public Object getCorbaRec()
	{
		return null;
	}

}
