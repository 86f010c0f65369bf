/*
 * Attribute carrying one binary value; the byte[][] constructor keeps only the first array, so an
 * empty array throws.
 */
package oracle.sysman.db.eusr.dir;

public class BinaryAttribute extends Attribute
{
	private byte[] m_bin;

public BinaryAttribute(String type, String[] als)
{
	super(type, als);
	m_bin = null;
}

public BinaryAttribute(String type, byte[][] bin)
{
	super(type, new String[0]);
	m_bin = bin[0];
}

public byte[] getBinaryValues()
{
	return m_bin;
}

public void setBinaryValues(byte[] val)
{
	m_bin = val;
}
}
