/* Stand-in for oracle.sysman.eml.ecm.patch.HttpData: one file fetched from the patch download
   service: the response code, the text, where it came from ("HTTP" or "CACHE"), its size and the
   time the fetch took in milliseconds. */
package oracle.sysman.eml.ecm.patch;

public class HttpData
{
  private final int m_responseCode;
  private final String m_data;
  private final String m_gotFrom;
  private final long m_time;

  public HttpData(int responseCode, String data, String gotFrom, long time)
  {
    m_responseCode = responseCode;
    m_data = data;
    m_gotFrom = gotFrom;
    m_time = time;
  }

  public int getResponseCode()
  {
    return m_responseCode;
  }

  public String getData()
  {
    return m_data;
  }

  public String getGotFrom()
  {
    return m_gotFrom;
  }

  public int getSize()
  {
    return (m_data == null) ? 0 : m_data.length();
  }

  public long getTime()
  {
    return m_time;
  }
}
