/*
 * Caches the media servers table after its first build and holds the media server form fields as
 * raw strings, so a request's handler can set them and later read back m_currentMS and m_msn.
 */
package oracle.sysman.db.ob;

import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

/**
 * Holds the media server pages' form values between requests (the media server being added or
 * edited: name, address, access method, NDMP settings) and the media servers table.
 */
public class MediaserverBean
{
  private ResourceBundle m_obBundle = null;
  private MediaserverDS m_mediaserverDataSource = null;
  private String m_currentMS = null;
  private String m_msn = null;
  private String m_accessMethod = null;
  private String m_authType = null;
  private String m_backupType = null;
  private String m_ip = null;
  private String m_ndmpPass = null;
  private String m_ndmpPassOpt = null;
  private String m_ndmpPort = null;
  private String m_ndmpUser = null;
  private String m_protoVer = null;
  private String m_suppress = null;
  private int m_selectedMS = 0;


  /**
   * The bundle is only stored; it is passed to the media servers table when
   * getMediaserverDataSource first builds it.
   */
  public MediaserverBean(ResourceBundle obBundle)
  {
    m_obBundle = obBundle;
  }

  /**
   * The media servers table, made on first use; populating it reads the media servers.
   */
  public MediaserverDS getMediaserverDataSource(HttpServletRequest request)
  {
    if (m_mediaserverDataSource == null)
    {
      // The table is built once with the first caller's request; later requests reuse this
      // instance until setMediaserverDataSource replaces it, and a null there forces a rebuild on
      // the next call.
      m_mediaserverDataSource = new MediaserverDS(null, m_obBundle, request);
    }
    return m_mediaserverDataSource;
  }

  public void setMediaserverDataSource(MediaserverDS ds)
  {
    m_mediaserverDataSource = ds;
  }


  public void setCurrentMS(String value)
  {
    m_currentMS = value;
  }

  public String getCurrentMS()
  {
    return m_currentMS;
  }

  public void setMsn(String value)
  {
    m_msn = value;
  }

  public String getMsn()
  {
    return m_msn;
  }

  public void setAccessMethod(String value)
  {
    m_accessMethod = value;
  }

  public void setAuthType(String value)
  {
    m_authType = value;
  }

  public void setBackupType(String value)
  {
    m_backupType = value;
  }

  public void setIp(String value)
  {
    m_ip = value;
  }

  public void setNdmpPass(String value)
  {
    m_ndmpPass = value;
  }

  public void setNdmpPassOpt(String value)
  {
    m_ndmpPassOpt = value;
  }

  /**
   * The port is kept as the text given, not parsed, so an empty or non-numeric value is accepted
   * here.
   */
  public void setNdmpPort(String value)
  {
    m_ndmpPort = value;
  }

  public void setNdmpUser(String value)
  {
    m_ndmpUser = value;
  }

  public void setProtoVer(String value)
  {
    m_protoVer = value;
  }

  public void setSuppress(String value)
  {
    m_suppress = value;
  }

  /**
   * The index starts at 0, the first row, until a page sets another one; it is not checked against
   * the table's row count.
   */
  public void setSelectedMS(int value)
  {
    m_selectedMS = value;
  }
}
