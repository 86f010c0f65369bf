package oracle.sysman.db.eusr.net;

import oracle.sysman.db.eusr.dir.Attribute;
import oracle.sysman.db.eusr.dir.BinaryAttribute;

/**
 * Only one of the two attribute arrays is set, depending on which constructor was used. The other
 * stays null.
 */
public class NNFLSearchEntry
{

	private String m_objectName;


	/**
	 * Constructor.
	 *
	 * @param   name    Name of Object.
	 * @param   attrs   Attributes of Object.
	 */
	public NNFLSearchEntry(String name, Attribute[] attrs)
	{
		m_objectName = name;
		m_attributes = attrs;
	}
	
	/**
	 * Constructor.
	 *
	 * @param   name    Name of Object.
	 * @param   attrs   Attributes of Object.
	 */
	public NNFLSearchEntry(String name, BinaryAttribute[] attrs)
	{
		m_objectName = name;
		m_binaryAttributes = attrs;
	}

	/**
	 * Returns the name of this Entry.
	 *
	 * @return Name of this Entry.
	 */
	public String getName()
	{
		return m_objectName;
	}

	/**
	 * Returns the <code>Attribute</code>s of this Entry.
	 *
	 * @return <code>Attribute</code>s of this Entry.
	 */
	public Attribute[] getAttributes()
	{
		return getAttributes(null);
	}


	/**
	 * The array returned is the same one that excludeAttributes edits. Any exclusion therefore
	 * changes the stored values, and later calls see the change too.
	 */
	public Attribute[] getAttributes(String excludeAttrVal)
	{
		Attribute[] ret = m_attributes;

		if(excludeAttrVal != null)
			excludeAttributes(excludeAttrVal);

		return ret;
	}

	/**
	 * In each attribute, only the first value matching excludeAttrVal without regard to case is
	 * handled. Its slot becomes null and the array keeps its length.
	 */
	private void excludeAttributes(String excludeAttrVal)
	{
		Attribute attr;
		String[] values;
		String[] newValues;
		int valsLen;
		int j;
		int len;
		int i;
		Attribute[] ret = null;

		// This needs m_attributes to be non-null, which is the case only when the Attribute[]
		// constructor was used.
		len = m_attributes.length;
		for(i = 0; i < len; i++)
		{
			attr = m_attributes[i];

			values = attr.getValues();
			if(values == null)
				continue;

			valsLen = values.length;

			for(j = 0; j < valsLen; j++)
			{
				if(values[j] != null && values[j].equalsIgnoreCase(excludeAttrVal))
				{
					newValues = getAttributeValueSet(values, j);

					attr.resetValues(newValues);

					break;
				}
			}
		}
	}

	/**
	 * Changes init in place and returns that same array, not a copy.
	 */
	private String[] getAttributeValueSet(String[] init, int discardPos)
	{
		init[discardPos] = null;
     
		return init;
	}

	public BinaryAttribute[] getBinaryAttributes()
	{
		return m_binaryAttributes;
	}

	private Attribute[] m_attributes = null;
	private BinaryAttribute[] m_binaryAttributes = null;
}
