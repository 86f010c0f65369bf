/*
 * Stand-in for the database driver's RAW value: bytes, written and read as hexadecimal text.
 */
package oracle.sql;

public class RAW extends Datum
{
  private final byte[] m_bytes;

  public RAW(byte[] bytes)
  {
    m_bytes = bytes;
  }

  /** From hexadecimal text such as "DE353FCB". */
  public RAW(String hex)
  {
    m_bytes = hexToBytes(hex);
  }

  public RAW(Object value)
  {
    m_bytes = (value instanceof byte[]) ? (byte[]) value : hexToBytes(String.valueOf(value));
  }

  public byte[] getBytes()
  {
    return m_bytes;
  }

  public Object toJdbc()
  {
    return m_bytes;
  }

  public String stringValue()
  {
    if (m_bytes == null)
      return null;
    StringBuffer sb = new StringBuffer(m_bytes.length * 2);
    for (int i = 0; i < m_bytes.length; i++)
    {
      int b = m_bytes[i] & 0xff;
      sb.append(Character.toUpperCase(Character.forDigit(b >> 4, 16)));
      sb.append(Character.toUpperCase(Character.forDigit(b & 0xf, 16)));
    }
    return sb.toString();
  }

  public static byte[] hexToBytes(String hex)
  {
    if (hex == null)
      return null;
    String h = (hex.length() % 2 == 1) ? "0" + hex : hex;
    byte[] out = new byte[h.length() / 2];
    for (int i = 0; i < out.length; i++)
    {
      int hi = Character.digit(h.charAt(2 * i), 16);
      int lo = Character.digit(h.charAt(2 * i + 1), 16);
      if (hi < 0 || lo < 0)
        throw new IllegalArgumentException("not hexadecimal: " + hex);
      out[i] = (byte) ((hi << 4) | lo);
    }
    return out;
  }
}
