/*
 * Holds one directory attribute name with its string values and an AND flag. toString turns each
 * value into a filter term, so name cn with values a and b gives "(cn=a)(cn=b)".
 */
package oracle.sysman.db.eusr.dir;

import java.io.ByteArrayOutputStream;

/**
 * Holds attributes of a directory entry and the associated values.
 */
public class Attribute extends CorbaConverter
{

	/**
	 * Defaults to true; it is only stored and returned.
	 */
	private boolean m_bAndFilter = true;
	String	m_attrName;
	String[] 	m_attrVals;


	public Attribute(String type, String[] als)
	{
		m_attrName = type;
		m_attrVals = als;
	}

	public String getType()
	{
		return m_attrName;
	}

	public String[] getValues()
	{
		return m_attrVals;
	}

	public void resetValues(String[] vals)
	{
		m_attrVals = vals;
	}

	public ByteArrayOutputStream[] getNoUTF8Values()
	{
		return null;
	}

	public String toString()
	{
		String ret = "";
		
		// A null values array, as the byte constructor of BinaryAttribute leaves it, throws
		// NullPointerException here.
		int len = m_attrVals.length;
		for (int i=0; i<len; i++)
		{
			String part = "("+m_attrName+"="+ m_attrVals[i]+")";
			ret = ret + part;
		}
		return ret;
	}

	public Object getCorbaRec()
	{
		return null;
	}

	public boolean isAndFilter()
	{
		return m_bAndFilter;
	}

	public void setAndFilter(boolean flag)
	{
		m_bAndFilter = flag;
	}

}
